/*
 * Creates the tabpolice creative-menu tab when initElements runs and keeps it in the static tab
 * field, using a PolicecarspawnItem.block icon and no search bar.
 */
package calvatix.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import calvatix.CalvaTixModElements;
import calvatix.item.PolicecarspawnItem;

@CalvaTixModElements.ModElement.Tag
public class POLICEItemGroup extends CalvaTixModElements.ModElement {
	/**
	 * Reassigned on each initElements call, so readers should take it after initialisation, not
	 * cache an earlier null.
	 */
	public static ItemGroup tab;

	public POLICEItemGroup(CalvaTixModElements instance) {
		super(instance, 73);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabpolice") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(PolicecarspawnItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
