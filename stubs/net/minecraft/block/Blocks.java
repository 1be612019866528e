// Stand-in for Minecraft 1.15.2 / Forge 31 (stubs/): not the game's own code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

// the game's blocks that the mod names, each with its item (air has none)
public class Blocks {
	public static final Block field_150350_a = register("air", Material.field_151579_a, false);
	public static final Block field_150348_b = register("stone", Material.field_151576_e, true);
	public static final Block field_150343_Z = register("obsidian", Material.field_151576_e, true);
	public static final Block field_196617_K = register("oak_log", Material.field_151575_d, true);
	public static final Block field_196621_O = register("acacia_log", Material.field_151575_d, true);
	// two more log or wood blocks; their names are the stand-in's guess
	public static final Block field_201940_ji = register("oak_wood", Material.field_151575_d, true);
	public static final Block field_201941_jj = register("spruce_wood", Material.field_151575_d, true);
	public static final Block field_203214_jx = register("kelp", Material.field_151579_a, true);
	public static final Block field_203216_jz = register("dried_kelp_block", Material.field_151575_d, true);
	public static final Block field_150479_bC = register("tripwire_hook", Material.field_151579_a, true);
	public static final Block field_180401_cv = register("barrier", Material.field_151576_e, true);

	private static Block register(String name, Material material, boolean withItem) {
		// Every block here gets hardness and resistance 0 and no harvest tool, unlike the game's
		// stone or obsidian.
		Block block = new Block(Block.Properties.func_200945_a(material)).setRegistryName(new ResourceLocation(name));
		ForgeRegistries.BLOCKS.register(block);
		if (withItem)
			ForgeRegistries.ITEMS.register(new BlockItem(block, new Item.Properties()).setRegistryName(new ResourceLocation(name)));
		return block;
	}
}
