/*
 * Builds a creative-menu tab in initElements, holds it in the static tab field, and uses one
 * RubberItem.block as its icon.
 */
package calvatix.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import calvatix.CalvaTixModElements;
import calvatix.item.RubberItem;

@CalvaTixModElements.ModElement.Tag
public class OtherItemGroup extends CalvaTixModElements.ModElement {
	public static ItemGroup tab;

	public OtherItemGroup(CalvaTixModElements instance) {
		super(instance, 77);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabother") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(RubberItem.block, 1);
			}

			// Returning false leaves this tab without a search box; like the icon method, it
			// exists only on the client.
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
