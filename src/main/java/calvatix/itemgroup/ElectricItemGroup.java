/*
 * Creates the tabelectric creative-menu tab when initElements runs and publishes it through the
 * static tab field; its icon is one MotherBoardItem.block and it hides the search box.
 */
package calvatix.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import calvatix.CalvaTixModElements;
import calvatix.item.MotherBoardItem;

@CalvaTixModElements.ModElement.Tag
public class ElectricItemGroup extends CalvaTixModElements.ModElement {
	public static ItemGroup tab;

	public ElectricItemGroup(CalvaTixModElements instance) {
		super(instance, 47);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabelectric") {
			// @OnlyIn(Dist.CLIENT) keeps this method on the client side only, so server-side code
			// must not call it.
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(MotherBoardItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
