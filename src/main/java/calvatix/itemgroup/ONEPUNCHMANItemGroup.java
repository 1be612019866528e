/*
 * Creates the tabonepunchman creative-menu tab during initElements and exposes it through the
 * static tab field; unlike the other tabs, its icon is built from SaitamasHeadItem.helmet, and it
 * has no search bar.
 */
package calvatix.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import calvatix.CalvaTixModElements;
import calvatix.item.SaitamasHeadItem;

@CalvaTixModElements.ModElement.Tag
public class ONEPUNCHMANItemGroup extends CalvaTixModElements.ModElement {
	public static ItemGroup tab;

	public ONEPUNCHMANItemGroup(CalvaTixModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabonepunchman") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(SaitamasHeadItem.helmet, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
