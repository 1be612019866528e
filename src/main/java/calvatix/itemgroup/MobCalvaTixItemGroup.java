/*
 * Sets up a creative-menu tab in initElements and stores it in the static tab field, showing a
 * single CrablanteItem.block as its icon and no search bar.
 */
package calvatix.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import calvatix.CalvaTixModElements;
import calvatix.item.CrablanteItem;

@CalvaTixModElements.ModElement.Tag
public class MobCalvaTixItemGroup extends CalvaTixModElements.ModElement {
	public static ItemGroup tab;

	public MobCalvaTixItemGroup(CalvaTixModElements instance) {
		super(instance, 37);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmob_one_punch_craft") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(CrablanteItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
