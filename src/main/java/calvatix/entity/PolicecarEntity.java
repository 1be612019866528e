/*
 * Registers a rideable creature entity with the mod's element system, adds a spawn egg for it, and
 * on the client binds a renderer drawn from a hand-built box model. initElements builds the
 * EntityType into the static entity field. CustomEntity's packet constructor, the spawn egg
 * supplier and the renderer registration all read that field later, so initElements must run
 * before any of them. CustomEntity sets attributes, sounds, damage filtering and an extra drop,
 * and while it has a passenger it takes its facing and movement input from that passenger.
 * ModelPolice_car builds its part tree once in the constructor and renders four root parts.
 */
package calvatix.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import calvatix.CalvaTixModElements;
import calvatix.item.PolicecarspawnItem;

@CalvaTixModElements.ModElement.Tag
public class PolicecarEntity extends CalvaTixModElements.ModElement {
	/**
	 * Raw type that stays null until initElements assigns it. The lambdas and the packet
	 * constructor below read it when they run, not when they are created.
	 */
	public static EntityType entity = null;
	public PolicecarEntity(CalvaTixModElements instance) {
		super(instance, 71);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the custom client factory; the
		// client one resolves to the FMLPlayMessages.SpawnEntity constructor. The string
		// "policecar" is passed both to func_206830_a and as the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.2f, 2f))
				.func_206830_a("policecar").setRegistryName("policecar");
		// The supplier defers reading entity until the element list is consumed, after the
		// assignment above.
		elements.entities.add(() -> entity);
		// The egg's registry name differs from the entity's, and -1 is passed for both colour
		// arguments.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(null)).setRegistryName("policecar_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory runs once per renderManager and wraps a fresh ModelPolice_car in an
		// anonymous MobRenderer.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelPolice_car(), 2f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Every instance gets the same texture whatever its state; a new
					// ResourceLocation is built on each call.
					return new ResourceLocation("one_punch_craft:textures/police_car.png");
				}
			};
		});
	}
	/**
	 * Mob that drops an extra item, plays fixed block sounds and ignores some damage. When ridden
	 * by a living entity, it turns with the rider and moves from the rider's input at its own
	 * field_111263_d speed.
	 */
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet's contents are ignored. The static entity type is used instead, so this
		 * throws off nothing but depends on initElements having run first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Both constructors end up here, so the settings below apply on client and server
			// alike.
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet is what makes the client build the entity through the
			// FMLPlayMessages.SpawnEntity constructor registered as the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance value.
			return false;
		}

		@Override
		public double func_70042_X() {
			// The result is the inherited value shifted down by 2.0.
			return super.func_70042_X() + -2.0;
		}

		@Override
		protected void func_213333_a(DamageSource ds, int looting, boolean recentlyHitIn) {
			super.func_213333_a(ds, looting, recentlyHitIn);
			// The inherited drops come first, then one PolicecarspawnItem.block stack is added on
			// every call.
			func_199701_a_(new ItemStack(PolicecarspawnItem.block, 1));
		}

		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Ignores pos and blockIn; always plays the same registry sound, passing 0.15 and 1 to
			// func_184185_a.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), 0.15f, 1);
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.iron_door.open"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This may be null for sources with no such entity. instanceof is then false, and
			// checking moves on to the constant comparisons.
			Entity entity = source.func_76364_f();
			if (entity instanceof PotionEntity)
				return false;
			// These are identity comparisons against shared DamageSource constants, so only those
			// exact instances are ignored. Any other source falls through to super.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// The inherited result is discarded. The player is always passed to func_184220_m with
			// this entity and the interaction reports true, whichever hand is used.
			super.func_184645_a(sourceentity, hand);
			sourceentity.func_184220_m(this);
			return true;
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if present, giving 0.7, 140 and 0. field_111264_e is
			// instead added when missing, so the call at the end never dereferences null, and is
			// then set to 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.7000000000000001);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(140);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			}
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}
		@Override
		public void func_213352_e(Vec3d dir) {
			// Takes the first passenger, or null when the passenger list is empty.
			Entity rider = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				// while ridden, follow the rider's facing and movement input
				this.field_70177_z = rider.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// Copies half of the rider's field_70125_A, while the three yaw-style fields below
				// take the rider's field_70177_z unchanged.
				this.field_70125_A = rider.field_70125_A * 0.5f;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// field_70747_aH is 0.15 times func_70689_ay() while ridden, against 0.02 when
				// not.
				this.field_70747_aH = this.func_70689_ay() * 0.15f;
				this.field_70761_aq = rider.field_70177_z;
				this.field_70759_as = rider.field_70177_z;
				this.field_70138_W = 1;
				// For a non-living rider, no movement is applied this tick, but the bookkeeping
				// below still runs.
				if (rider instanceof LivingEntity) {
					this.func_70659_e((float) (this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()));
					float forward = ((LivingEntity) rider).field_191988_bg;
					float strafe = ((LivingEntity) rider).field_70702_br;
					// Builds the input vector with strafe in x, 0 in y and forward in z, all taken
					// from the rider.
					super.func_213352_e(new Vec3d(strafe, 0, forward));
				}
				this.field_184618_aE = this.field_70721_aZ;
				double dx = this.func_226277_ct_() - this.field_70169_q;
				double dz = this.func_226281_cx_() - this.field_70166_s;
				// Example: dx 0.1 and dz 0 give sqrt(0.01) times 4, which is 0.4, so no clamp. dx
				// 0.3 gives 1.2, clamped to 1.
				float f1 = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;
				if (f1 > 1.0F)
					f1 = 1.0F;
				// Eases toward f1 by 40 percent each tick: from 0 with f1 0.4, the value becomes
				// 0.16, and that amount is added to field_184619_aG.
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
				// Returning here keeps the unridden values below from overwriting the ridden ones.
				return;
			}
			// Restores the unridden defaults each tick, undoing the 1 and the scaled speed set
			// while ridden.
			this.field_70138_W = 0.5F;
			this.field_70747_aH = 0.02f;
			super.func_213352_e(dir);
		}
	}
	/**
	 * cube_r1 to cube_r9 are children of Capot and cube_r10 and cube_r11 of bb_main, so each is
	 * drawn through its parent. pimpon and FAR are roots, and FAR holds no boxes.
	 */
	public static class ModelPolice_car extends EntityModel<Entity> {
		private final ModelRenderer Capot;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer pimpon;
		private final ModelRenderer FAR;
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		public ModelPolice_car() {
			// Both fields are set to 512 before any ModelRenderer is created, since the renderers
			// are built against this model.
			field_78090_t = 512;
			field_78089_u = 512;
			Capot = new ModelRenderer(this);
			Capot.func_78793_a(0.0F, 9.0F, 0.0F);
			Capot.func_78784_a(372, 466).func_228303_a_(-12.0F, 12.0F, -25.0F, 24.0F, 1.0F, 47.0F, 0.0F, false);
			Capot.func_78784_a(372, 466).func_228303_a_(-12.0F, 0.0F, -25.0F, 24.0F, 1.0F, 47.0F, 0.0F, false);
			Capot.func_78784_a(372, 466).func_228303_a_(-12.0F, -14.0F, -14.0F, 24.0F, 1.0F, 27.0F, 0.0F, false);
			Capot.func_78784_a(457, 34).func_228303_a_(2.0F, 3.0F, -27.0F, 8.0F, 5.0F, 1.0F, 0.0F, false);
			Capot.func_78784_a(473, 153).func_228303_a_(-10.0F, 5.0F, 22.0F, 8.0F, 5.0F, 1.0F, 0.0F, false);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(1.0F, 0.0F, -25.0F);
			Capot.func_78792_a(cube_r1);
			// The angles are stored in fields that are only read at render time, so setting them
			// before adding the box gives the same result.
			setRotationAngle(cube_r1, 1.5708F, 0.0F, 1.5708F);
			cube_r1.func_78784_a(185, 196).func_228303_a_(-1.0F, -1.0F, -13.0F, 13.0F, 1.0F, 24.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(1.0F, -11.0F, -13.0F);
			Capot.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 1.5708F, 0.0F, 1.5708F);
			cube_r2.func_78784_a(316, 85).func_228303_a_(-2.0F, -1.0F, -13.0F, 14.0F, 1.0F, 24.0F, 0.0F, false);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(1.0F, -12.0F, 13.0F);
			Capot.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 1.5708F, 0.0F, 1.5708F);
			cube_r3.func_78784_a(185, 196).func_228303_a_(-1.0F, -1.0F, -13.0F, 13.0F, 1.0F, 24.0F, 0.0F, false);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(12.0F, -12.0F, 0.0F);
			Capot.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 3.1416F, 0.0F, 1.5708F);
			cube_r4.func_78784_a(185, 196).func_228303_a_(-1.0F, -1.0F, -14.0F, 13.0F, 1.0F, 27.0F, 0.0F, false);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-12.0F, 0.0F, 0.0F);
			Capot.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.0F, 1.5708F);
			cube_r5.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, -25.0F, 13.0F, 1.0F, 47.0F, 0.0F, false);
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(12.0F, 0.0F, -3.0F);
			Capot.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 3.1416F, 0.0F, 1.5708F);
			cube_r6.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, -25.0F, 13.0F, 1.0F, 47.0F, 0.0F, false);
			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-16.0F, 17.0F, -21.0F);
			Capot.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 3.1416F, 0.0F, -1.5708F);
			cube_r7.func_78784_a(25, 466).func_228303_a_(2.0F, -4.0F, -13.0F, 10.0F, 4.0F, 10.0F, 0.0F, false);
			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(-16.0F, 17.0F, -3.0F);
			Capot.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 3.1416F, 0.0F, -1.5708F);
			cube_r8.func_78784_a(25, 466).func_228303_a_(2.0F, -4.0F, -13.0F, 10.0F, 4.0F, 10.0F, 0.0F, false);
			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(16.0F, 17.0F, 14.0F);
			Capot.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.0F, 0.0F, -1.5708F);
			cube_r9.func_78784_a(25, 466).func_228303_a_(2.0F, -4.0F, -13.0F, 10.0F, 4.0F, 10.0F, 0.0F, false);
			cube_r9.func_78784_a(25, 466).func_228303_a_(2.0F, -4.0F, -31.0F, 10.0F, 4.0F, 10.0F, 0.0F, false);
			pimpon = new ModelRenderer(this);
			pimpon.func_78793_a(-16.0F, 26.0F, -3.0F);
			pimpon.func_78784_a(370, 299).func_228303_a_(5.0F, -33.0F, 0.0F, 11.0F, 2.0F, 8.0F, 0.0F, false);
			pimpon.func_78784_a(260, 327).func_228303_a_(16.0F, -33.0F, 0.0F, 11.0F, 2.0F, 8.0F, 0.0F, false);
			FAR = new ModelRenderer(this);
			FAR.func_78793_a(11.0F, -5.0F, -3.0F);
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(457, 34).func_228303_a_(-10.0F, -12.0F, -27.0F, 8.0F, 5.0F, 1.0F, 0.0F, false);
			bb_main.func_78784_a(473, 153).func_228303_a_(2.0F, -10.0F, 22.0F, 8.0F, 5.0F, 1.0F, 0.0F, false);
			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(-1.0F, -15.0F, 21.0F);
			bb_main.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -1.5708F, 0.0F, 1.5708F);
			cube_r10.func_78784_a(185, 196).func_228303_a_(-1.0F, -1.0F, -13.0F, 13.0F, 1.0F, 24.0F, 0.0F, false);
			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(-12.0F, -27.0F, 0.0F);
			bb_main.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 0.0F, 0.0F, 1.5708F);
			cube_r11.func_78784_a(185, 196).func_228303_a_(-1.0F, -1.0F, -14.0F, 13.0F, 1.0F, 27.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the four roots are drawn, and the red, green, blue and alpha arguments are not
			// passed on, so the model is never tinted.
			Capot.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			pimpon.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			FAR.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes the three angle fields directly; called only while the constructor builds the
		 * parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Left empty, so the pose never follows limb swing, age or head angles, and the parts stay
		 * as built.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
