// Stand-in for Minecraft 1.15.2 / Forge 31 (stubs/): not the game's own code.
package net.minecraft.world.gen.feature;

import java.lang.reflect.Field;
import java.util.function.Predicate;

import com.mojang.datafixers.Dynamic;

import net.minecraft.block.BlockState;
import sun.misc.Unsafe;

public class OreFeatureConfig implements IFeatureConfig {
	public final OreFeatureConfig.FillerBlockType field_214643_a;
	public final int field_202443_c;
	public final BlockState field_202444_d;

	public OreFeatureConfig(OreFeatureConfig.FillerBlockType target, BlockState state, int size) {
		this.field_214643_a = target;
		this.field_202443_c = size;
		this.field_202444_d = state;
	}

	// reads a config from saved data, which the stand-in never holds
	public static OreFeatureConfig func_214641_a(Dynamic<?> dynamic) {
		throw new UnsupportedOperationException("the stand-in reads no saved feature configs");
	}

	public enum FillerBlockType {
		/**
		 * No constants here, unlike Minecraft's enum, which has natural stone and netherrack
		 * fillers.
		 */
		;
		private Predicate<BlockState> targetBlockPredicate;

		// Forge adds a constant to the enum at run time
		public static FillerBlockType create(String enumName, String name, Predicate<BlockState> predicate) {
			try {
				Field field = Unsafe.class.getDeclaredField("theUnsafe");
				field.setAccessible(true);
				Unsafe unsafe = (Unsafe) field.get(null);
				// The new constant is not added to values() and keeps ordinal 0, unlike Forge's
				// create.
				FillerBlockType type = (FillerBlockType) unsafe.allocateInstance(FillerBlockType.class);
				unsafe.putObject(type, unsafe.objectFieldOffset(Enum.class.getDeclaredField("name")), enumName);
				type.targetBlockPredicate = predicate;
				return type;
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}

		public Predicate<BlockState> func_214738_b() {
			return targetBlockPredicate;
		}
	}
}
