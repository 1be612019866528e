/*
 * Registers a single helmet, using a custom armor material and a custom head model, that runs a
 * procedure on every tick it is worn. The material's arrays are indexed by slot, so the head slot
 * reads the last entry. When drawing the armor, the client swaps the default head part for the
 * head of ModelSaitamaHead, and the armor texture comes from a fixed path. The other three holders
 * name chest, leg and boot items that this file does not register.
 */
package calvatix.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import calvatix.CalvaTixModElements;
import calvatix.itemgroup.ONEPUNCHMANItemGroup;
import calvatix.procedures.SaitamasHeadEvenementDeTickDuCasqueProcedure;

@CalvaTixModElements.ModElement.Tag
public class SaitamasHeadItem extends CalvaTixModElements.ModElement {
	@ObjectHolder("one_punch_craft:saitamas_head_helmet")
	public static final Item helmet = null;
	@ObjectHolder("one_punch_craft:saitamas_head_chestplate")
	public static final Item body = null;
	@ObjectHolder("one_punch_craft:saitamas_head_leggings")
	public static final Item legs = null;
	@ObjectHolder("one_punch_craft:saitamas_head_boots")
	public static final Item boots = null;
	public SaitamasHeadItem(CalvaTixModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// Anonymous material created once and shared by the helmet supplier below.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Slot indices run feet 0, legs 1, chest 2, head 3, so the helmet gets 11*25 = 275
				// durability.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Only the head entry is non-zero, giving the helmet 12 armor points.
				return new int[] { 0, 0, 0, 12 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// With the empty ingredient, no item can repair this armor.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Armor texture lookups would use this name, but getArmorTexture below overrides
				// the path.
				return "saitamas_head";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// Registered as "saitamas_head_helmet", which must match the helmet holder's name for that
		// field to be filled.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ONEPUNCHMANItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A fresh model is built on each call. It copies crouching, child state and the
				// default model's sitting flag so the head follows the wearer's pose.
				BipedModel armorModel = new BipedModel(1.0f);
				// Only the head part is replaced; the model's other parts keep their defaults.
				armorModel.field_78116_c = new ModelSaitamaHead().Head;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("This Impossible to equip correctely this mask"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A fixed texture is returned for every slot and layer type.
				return "one_punch_craft:textures/sh.png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The procedure runs each tick while the helmet is worn, with the wearing player
				// under key "entity".
				super.onArmorTick(itemstack, world, entity);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					SaitamasHeadEvenementDeTickDuCasqueProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("saitamas_head_helmet"));
	}
	/**
	 * Bedrock-style model in which only Head has geometry. The other parts set pivot points and
	 * render nothing.
	 */
	public static class ModelSaitamaHead extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
		public ModelSaitamaHead() {
			// Texture size of 64 by 64; the box below maps its UVs from offset (18, 42) on it.
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			// Box starting at (-5, -8, -5) and sized 8 by 8 by 9, grown by 0.5 on each side so it
			// sits outside the skin.
			Head.func_78784_a(18, 42).func_228303_a_(-5.0F, -8.0F, -5.0F, 8.0F, 8.0F, 9.0F, 0.5F, false);
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Each part is drawn with the same light and overlay. The color and alpha arguments
			// are not passed on.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
