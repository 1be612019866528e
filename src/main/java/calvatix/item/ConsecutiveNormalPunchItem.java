/*
 * Registers a ranged hand item and a custom projectile entity, and draws that projectile with a
 * hand-built arm model. When the item is released on the server, it looks for the ammo item
 * Blocks.field_203214_jx, first through ShootableItem.func_220005_a and then by scanning the main
 * inventory. If ammo is found, or field_75098_d is set, it fires through the first shoot method. A
 * projectile is removed on any tick where its field_70254_i flag is true. On the client,
 * CustomRender turns ModelProjP to the projectile's interpolated yaw and pitch. The block and
 * arrow holders are filled from their registry names, so code reading them must run after
 * registration.
 */
package calvatix.item;

import com.google.common.collect.Multimap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import calvatix.CalvaTixModElements;
import calvatix.itemgroup.ONEPUNCHMANItemGroup;

@CalvaTixModElements.ModElement.Tag
public class ConsecutiveNormalPunchItem extends CalvaTixModElements.ModElement {
	@ObjectHolder("one_punch_craft:consecutive_normal_punch")
	public static final Item block = null;
	/**
	 * arrow is passed to every ArrowCustomEntity constructor call in this class and to the
	 * renderer registration, so all of them rely on it already holding the registered type.
	 */
	@ObjectHolder("one_punch_craft:entitybulletconsecutive_normal_punch")
	public static final EntityType arrow = null;

	public ConsecutiveNormalPunchItem(CalvaTixModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// Suppliers are queued instead of built objects, so the item and the entity type are only
		// constructed when the elements lists are processed.
		elements.items.add(() -> new ItemRanged());
		// The same string is used as the builder id and the registry name, and it matches the
		// arrow holder above. The custom client factory points at the SpawnEntity constructor,
		// which takes its type from that holder.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletconsecutive_normal_punch")
				.setRegistryName("entitybulletconsecutive_normal_punch"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Binds CustomRender to the injected arrow type, so arrow must already be non-null when
		// this runs.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new CustomRender(renderManager));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ONEPUNCHMANItemGroup.tab).func_200917_a(1));
			setRegistryName("consecutive_normal_punch");
		}

		/**
		 * Calls func_184598_c for the hand and returns SUCCESS wrapping the stack in that hand. No
		 * projectile is created here; the shot is made in func_77615_a.
		 */
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
		return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Just a rain of punch (take kelp because saitama love this)"));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		/**
		 * Returns 72000 for every stack. func_77615_a receives timeLeft but never reads it, so how
		 * long the item is held does not change the shot.
		 */
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			if (slot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "ranged_item_damage", 18, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h,
						"ranged_item_attack_speed", -2.4, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}

		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Runs only when world.field_72995_K is false and the user is a ServerPlayerEntity; a
			// release by any other living entity does nothing.
			if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The predicate compares only the item of each stack with that of a fresh one-item
				// stack, so count and tags play no part in the match.
				ItemStack stack = ShootableItem.func_220005_a(entity,
						e -> e.func_77973_b() == new ItemStack(Blocks.field_203214_jx, 1).func_77973_b());
				// Fall back to searching the main inventory for the ammo item
				if (stack == ItemStack.field_190927_a)
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						// Takes the first matching slot in index order and stops there, so only
						// that one stack pays for the shot.
						if (teststack != null && teststack.func_77973_b() == new ItemStack(Blocks.field_203214_jx, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				// The shot still goes ahead with field_75098_d set even when stack is empty, which
				// is why the ammo handling below sits in the else branch.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Uses power 1, damage 10 and knockback 2, so shoot passes a speed of 1 * 2 =
					// 2 to func_70186_c.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 10, 2);
					// Every shot passes 1 to func_222118_a on the launcher, whatever happens to
					// the ammo.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// Shots made with field_75098_d set get CREATIVE_ONLY pickup, and no ammo
						// is taken.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// func_77984_f is asked of a fresh ammo stack, so which branch runs
						// depends only on the ammo's item type.
						if ((new ItemStack(Blocks.field_203214_jx, 1)).func_77984_f()) {
							// Only when func_96631_a returns true does the ammo lose one count;
							// what is left then gets 0 through func_196085_b.
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							// Ammo that fails the func_77984_f check always loses exactly one
							// count per shot; an emptied stack goes to func_184437_d.
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}

				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the client factory; the packet is not read, and the type comes from the arrow
		 * holder.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z,
				World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity,
				World world) {
			super(type, entity, world);
		}

		public IPacket<?> func_213297_N() {
			// Uses the NetworkHooks spawn packet so the client can rebuild this entity through the
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// The client shows Blocks.field_180401_cv, which is a different block from the one
			// returned by func_184550_j.
			return new ItemStack(Blocks.field_180401_cv, 1);
		}

		protected ItemStack func_184550_j() {
			// Uses the same block the launcher searches for as ammo.
			return new ItemStack(Blocks.field_203214_jx, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Runs after super, then sets func_85034_r to one less than the value func_85035_bI
			// returns after the superclass's hit handling.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The punch disappears as soon as it lands
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}

	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation(
				"one_punch_craft:textures/saitamapunch.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
				IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The buffer's render type is built from this renderer's own texture via
			// func_110775_a.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));

			// Push and pop bracket both rotations, so the base renderer's drawing in super is not
			// rotated. For example, with partialTicks 0.5, a previous yaw of 10 and a current yaw
			// of 30, the first turn is 20 - 90 = -70 degrees.
			matrixStackIn.func_227860_a_();
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(
					MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(
					90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new ModelProjP is built on every call, so all of its part setup runs again each
			// time the projectile is drawn.
			EntityModel model = new ModelProjP();
			// The fixed 0.0625f lands in the alpha parameter, and ModelProjP's render does not
			// pass colour or alpha on.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.0625f);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}

	/**
	 * Only the three nested rightArm chains carry boxes; head, body, leftArm and both legs are
	 * empty pivots that render still draws.
	 */
	public static class ModelProjP extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightArm;
		private final ModelRenderer rightArm_r1;
		private final ModelRenderer rightArm_r1_r1;
		private final ModelRenderer rightArm_r2;
		private final ModelRenderer rightArm_r2_r1;
		private final ModelRenderer rightArm_r3;
		private final ModelRenderer rightArm_r3_r1;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;

		public ModelProjP() {
			// The texture sheet is 64 by 32, and the func_78784_a offsets below index into it.
			field_78090_t = 64;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-5.0F, 2.0F, 0.0F);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(5.0F, 2.0F, 0.0F);
			// Each rightArm_rN pair stacks two 1.5708 radian turns, and the child's pivot largely
			// cancels the parent's; for r1, for example, z goes +26 and then -26.
			rightArm_r1 = new ModelRenderer(this);
			rightArm_r1.func_78793_a(-1.0F, 15.0F, 26.0F);
			rightArm.func_78792_a(rightArm_r1);
			setRotationAngle(rightArm_r1, 1.5708F, 0.0F, -1.5708F);
			rightArm_r1_r1 = new ModelRenderer(this);
			rightArm_r1_r1.func_78793_a(-4.0F, 7.0F, -26.0F);
			rightArm_r1.func_78792_a(rightArm_r1_r1);
			setRotationAngle(rightArm_r1_r1, 1.5708F, 0.0F, 0.0F);
			rightArm_r1_r1.func_78784_a(17, 8).func_228303_a_(3.0002F, 16.0F, 23.9998F, 4.0F, 12.0F, 4.0F, 0.0F, true);
			rightArm_r2 = new ModelRenderer(this);
			rightArm_r2.func_78793_a(-1.0F, 26.0F, 13.0F);
			rightArm.func_78792_a(rightArm_r2);
			setRotationAngle(rightArm_r2, 1.5708F, 0.0F, -1.5708F);
			rightArm_r2_r1 = new ModelRenderer(this);
			rightArm_r2_r1.func_78793_a(-4.0F, -4.0F, -13.0F);
			rightArm_r2.func_78792_a(rightArm_r2_r1);
			setRotationAngle(rightArm_r2_r1, 1.5708F, 0.0F, 0.0F);
			rightArm_r2_r1.func_78784_a(17, 9).func_228303_a_(9.0001F, 7.0F, 7.9999F, 4.0F, 12.0F, 4.0F, 0.0F, true);
			rightArm_r3 = new ModelRenderer(this);
			rightArm_r3.func_78793_a(-9.0F, 22.0F, 19.0F);
			rightArm.func_78792_a(rightArm_r3);
			setRotationAngle(rightArm_r3, 1.5708F, 0.0F, -1.5708F);
			rightArm_r3_r1 = new ModelRenderer(this);
			rightArm_r3_r1.func_78793_a(4.0F, 0.0F, -19.0F);
			rightArm_r3.func_78792_a(rightArm_r3_r1);
			setRotationAngle(rightArm_r3_r1, 1.5708F, 0.0F, 0.0F);
			rightArm_r3_r1.func_78784_a(16, 8).func_228303_a_(8.0001F, 12.0F, 15.9999F, 4.0F, 12.0F, 4.0F, 0.0F, true);

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-1.9F, 12.0F, 0.0F);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(1.9F, 12.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder	buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the six root parts are drawn here. The rightArm children are reached through
			// rightArm because they were attached with func_78792_a.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotations directly, in radians, overwriting any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * This method is left empty, so the model's pose never changes with the entity.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}

	}

	/**
	 * Fires along the shooter's look vector at speed power * 2 with zero inaccuracy, then plays
	 * one_punch_craft:onepunch at the shooter. The pitch is 1 / (r * 0.5 + 1) + power / 2 for a
	 * nextFloat value r; at power 1 that ranges from about 1.17 up to 1.5.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("one_punch_craft:onepunch")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at target height plus func_70047_e minus 1.1, and adds 0.2 times the horizontal
	 * distance to the vertical part to arc the shot. For example, dx 3 and dz 4 give a distance of
	 * 5, which adds 1.0. It uses speed 2, inaccuracy 12, damage 10 and knockback 2, and its pitch
	 * lies between about 0.67 and 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double d2 = d0 - entityarrow.func_226278_cu_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, d2 + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2f, dz, 2, 12.0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(10);
		entityarrow.func_70240_a(2);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("one_punch_craft:onepunch")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
