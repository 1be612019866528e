/*
 * Builds a creative-menu tab in initElements, keeps it in the static tab field, and gives it a
 * CrablantespawnerBlock.block icon and no search bar.
 */
package calvatix.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import calvatix.CalvaTixModElements;
import calvatix.block.CrablantespawnerBlock;

@CalvaTixModElements.ModElement.Tag
public class BlockforspawnItemGroup extends CalvaTixModElements.ModElement {
	/**
	 * Null until initElements runs, so any code reading tab must run after that call.
	 */
	public static ItemGroup tab;

	public BlockforspawnItemGroup(CalvaTixModElements instance) {
		super(instance, 40);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabblockforspawn") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(CrablantespawnerBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
