/*
 * Adds a single music disc that plays the mod's "the_hero" sound. It stacks to 1, is rare, always
 * shows the enchant glint and adds one tooltip line. Its comparator output is 0.
 */
package calvatix.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

import calvatix.CalvaTixModElements;

@CalvaTixModElements.ModElement.Tag
public class TheHeroItem extends CalvaTixModElements.ModElement {
	@ObjectHolder("one_punch_craft:the_hero")
	public static final Item block = null;
	public TheHeroItem(CalvaTixModElements instance) {
		super(instance, 34);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound comes from the mod's sounds map by resource location, so it must be
			// registered there before this constructor runs.
			super(0, CalvaTixModElements.sounds.get(new ResourceLocation("one_punch_craft:the_hero")), new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1)
					.func_208103_a(Rarity.RARE));
			setRegistryName("the_hero");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			// Always true, so the disc always glints whether or not it is enchanted.
			return true;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("bzzzz ding deing dong ONE PUNCH !!!"));
		}
	}
}
