/*
 * Tests two blocks in a loaded game: the hard diamond ore's stored values, harvest rules, tab,
 * drop and generation, and the rubbered oak wood's placement facing, rotation, drop and
 * generation. Generation checks get each block's underground-ore feature from feature(), fill a 16
 * by 16 column with a host block through filledChunk, run the feature at origin under fixed Random
 * seeds, then collect the block with find.
 */
package calvatix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;

import calvatix.block.HardDiamondOreBlock;
import calvatix.block.RubberedoakwoodBlock;
import calvatix.item.HardDiamondItem;
import calvatix.itemgroup.ONEPUNCHMANItemGroup;
import calvatix.itemgroup.OtherItemGroup;

class BlocksTest {
	/**
	 * JUnit builds a new instance per test method, so each test gets its own world.
	 */
	private final World world = Game.world();

	// the feature that common setup added to every biome for that block
	private static ConfiguredFeature<?, ?> feature(Block block) {
		ConfiguredFeature<?, ?> found = null;
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			List<ConfiguredFeature<?, ?>> features = new ArrayList<>();
			for (ConfiguredFeature<?, ?> feature : biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES))
				if (((OreFeatureConfig) feature.field_222738_b).field_202444_d.func_177230_c() == block)
					features.add(feature);
			// Each biome must hold exactly one feature for block, so a biome lacking it, or
			// holding two, fails the test.
			assertEquals(1, features.size());
			found = features.get(0);
		}
		return found;
	}

	/**
	 * Sets block's func_176223_P state at every x and z from 0 to 15 and y from fromY to toY
	 * inclusive; 0 to 20 fills 16 * 16 * 21 = 5376 positions.
	 */
	private static World filledChunk(DimensionType dimension, Block block, int fromY, int toY) {
		World world = new World(dimension, false);
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = fromY; y <= toY; y++)
					world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 2);
		return world;
	}

	/**
	 * Scans one block past the filled box on every side, so blocks placed just outside the fill
	 * still count; for 0 to 20 that is 18 * 18 * 23 = 7452 positions.
	 */
	private static List<BlockPos> find(World world, Block block, int fromY, int toY) {
		List<BlockPos> found = new ArrayList<>();
		for (int x = -1; x <= 16; x++)
			for (int z = -1; z <= 16; z++)
				for (int y = fromY - 1; y <= toY + 1; y++)
					if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block)
						found.add(new BlockPos(x, y, z));
		return found;
	}

	@Test
	void hardDiamondOreIsAPickaxeLevelThreeBlockThatDropsOneHardDiamond() {
		Block ore = HardDiamondOreBlock.block;
		assertEquals(10f, Game.field(ore, Block.class, "field_149782_v"));
		assertEquals(250f, ore.func_149638_a());
		assertEquals(3, ore.getHarvestLevel(ore.func_176223_P()));
		assertSame(ToolType.PICKAXE, ore.getHarvestTool(ore.func_176223_P()));
		assertSame(ONEPUNCHMANItemGroup.tab, ore.func_199767_j().func_77640_w());
		List<ItemStack> drops = ore.func_220076_a(ore.func_176223_P(), new LootContext.Builder(world));
		assertEquals(1, drops.size());
		assertSame(HardDiamondItem.block, drops.get(0).func_77973_b());
		assertEquals(1, drops.get(0).func_190916_E());
	}

	@Test
	void hardDiamondOreGeneratesInOverworldStoneOrObsidianLowDown() {
		Block ore = HardDiamondOreBlock.block;
		ConfiguredFeature<?, ?> feature = feature(ore);
		Predicate<BlockState> filler = ((OreFeatureConfig) feature.field_222738_b).field_214643_a.func_214738_b();
		// field_150348_b must be accepted because it is the host block filled below; otherwise the
		// feature could place nothing.
		assertTrue(filler.test(Blocks.field_150348_b.func_176223_P()) && filler.test(Blocks.field_150343_Z.func_176223_P()));
		assertFalse(filler.test(Blocks.field_196617_K.func_176223_P()) || filler.test(Blocks.field_150350_a.func_176223_P()));
		// Twenty seeds, 0 to 19, each on a freshly filled world, so the count of 1 to 3 and y
		// range 3 to 13 must hold for every draw.
		for (int seed = 0; seed < 20; seed++) {
			World overworld = filledChunk(DimensionType.field_223227_a_, Blocks.field_150348_b, 0, 20);
			assertTrue(feature.func_222734_a(overworld, null, new Random(seed), new BlockPos(0, 0, 0)));
			List<BlockPos> ores = find(overworld, ore, 0, 20);
			assertTrue(ores.size() >= 1 && ores.size() <= 3);
			for (BlockPos pos : ores)
				assertTrue(pos.func_177956_o() >= 3 && pos.func_177956_o() <= 13);
		}
		// Same host block and box but dimension field_223228_b_: the feature must return false and
		// place nothing, so only the dimension differs from the runs above.
		World nether = filledChunk(DimensionType.field_223228_b_, Blocks.field_150348_b, 0, 20);
		assertFalse(feature.func_222734_a(nether, null, new Random(1), new BlockPos(0, 0, 0)));
		assertTrue(find(nether, ore, 0, 20).isEmpty());
	}

	@Test
	void rubberedOakWoodFacesByTheClickedFaceTurnsAndDropsThreeOfItself() {
		Block wood = RubberedoakwoodBlock.block;
		Item item = wood.func_199767_j();
		assertSame(OtherItemGroup.tab, item.func_77640_w());
		ServerPlayerEntity player = Game.player(world);
		// Pairs are clicked face and expected FACING: WEST and EAST give UP, NORTH and SOUTH give
		// EAST, UP and DOWN give SOUTH, so the result follows the face's axis, not its sign.
		Direction[][] placements = {{Direction.WEST, Direction.UP}, {Direction.EAST, Direction.UP}, {Direction.NORTH, Direction.EAST}, {Direction.SOUTH, Direction.EAST},
				{Direction.UP, Direction.SOUTH}, {Direction.DOWN, Direction.SOUTH}};
		BlockPos clicked = new BlockPos(0, 64, 0);
		for (Direction[] placement : placements) {
			ItemStack held = new ItemStack(item);
			player.func_184611_a(Hand.MAIN_HAND, held);
			item.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, clicked, placement[0]));
			assertEquals(placement[1], world.func_180495_p(clicked.func_177972_a(placement[0])).func_177229_b(RubberedoakwoodBlock.CustomBlock.FACING));
			assertTrue(held.func_190926_b());
		}
		BlockState west = wood.func_176223_P().func_206870_a(RubberedoakwoodBlock.CustomBlock.FACING, Direction.WEST);
		BlockState up = wood.func_176223_P().func_206870_a(RubberedoakwoodBlock.CustomBlock.FACING, Direction.UP);
		// By these checks a quarter turn swaps WEST and UP, and a half turn keeps WEST rather than
		// giving EAST.
		assertEquals(up, wood.func_185499_a(west, Rotation.CLOCKWISE_90));
		assertEquals(west, wood.func_185499_a(up, Rotation.COUNTERCLOCKWISE_90));
		assertEquals(west, wood.func_185499_a(west, Rotation.CLOCKWISE_180));
		assertEquals(Direction.SOUTH, wood.func_176223_P().func_177229_b(RubberedoakwoodBlock.CustomBlock.FACING));
		List<ItemStack> drops = wood.func_220076_a(west, new LootContext.Builder(world));
		assertSame(item, drops.get(0).func_77973_b());
		assertEquals(3, drops.get(0).func_190916_E());
	}

	@Test
	void rubberedOakWoodGeneratesInOverworldLogsAndStone() {
		Block wood = RubberedoakwoodBlock.block;
		ConfiguredFeature<?, ?> feature = feature(wood);
		Predicate<BlockState> filler = ((OreFeatureConfig) feature.field_222738_b).field_214643_a.func_214738_b();
		// field_196617_K is accepted here but rejected by the ore's filler above, so the two
		// blocks use different target predicates.
		for (Block accepted : new Block[]{Blocks.field_196617_K, Blocks.field_196621_O, Blocks.field_201940_ji, Blocks.field_201941_jj, Blocks.field_150348_b})
			assertTrue(filler.test(accepted.func_176223_P()));
		assertFalse(filler.test(Blocks.field_150343_Z.func_176223_P()) || filler.test(Blocks.field_150350_a.func_176223_P()));
		// The host field_196617_K is itself accepted; find then scans y 19 to 133.
		World overworld = filledChunk(DimensionType.field_223227_a_, Blocks.field_196617_K, 20, 132);
		assertTrue(feature.func_222734_a(overworld, null, new Random(7), new BlockPos(0, 0, 0)));
		List<BlockPos> veins = find(overworld, wood, 20, 132);
		// Only seed 7 is tried, so the 10 to 20 count and y range 24 to 128 are checked for that
		// one draw.
		assertTrue(veins.size() >= 10 && veins.size() <= 20);
		for (BlockPos pos : veins)
			assertTrue(pos.func_177956_o() >= 24 && pos.func_177956_o() <= 128);
		// field_150348_b is also accepted, so the false result comes from the dimension, not from
		// the host block.
		World nether = filledChunk(DimensionType.field_223228_b_, Blocks.field_150348_b, 20, 132);
		assertFalse(feature.func_222734_a(nether, null, new Random(7), new BlockPos(0, 0, 0)));
	}
}
