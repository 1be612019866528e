/*
 * Element with sortid 39 that adds a block named crablantespawner and an item for it in
 * BlocksforspawnItemGroup.tab; the static block field is filled through ObjectHolder.
 */
package calvatix.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import calvatix.CalvaTixModElements;
import calvatix.itemgroup.BlockforspawnItemGroup;

@CalvaTixModElements.ModElement.Tag
public class CrablantespawnerBlock extends CalvaTixModElements.ModElement {
	@ObjectHolder("one_punch_craft:crablantespawner")
	public static final Block block = null;

	public CrablantespawnerBlock(CalvaTixModElements instance) {
		super(instance, 39);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)
				.func_200951_a(0)).setRegistryName("crablantespawner"));
		// The supplier reads block only when CalvaTixMod.registerItems calls it, not during
		// initElements, when the field still holds its initial null.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlockforspawnItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
