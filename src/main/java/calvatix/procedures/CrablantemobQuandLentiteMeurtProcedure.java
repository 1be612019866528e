/*
 * Element with sortid 42 whose executeProcedure drops one CrablanteItem stack as an ItemEntity at
 * the given coordinates, reading x, y, z and world from the map, and only when field_72995_K is
 * false.
 */
package calvatix.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import calvatix.CalvaTixModElements;
import calvatix.item.CrablanteItem;

@CalvaTixModElements.ModElement.Tag
public class CrablantemobQuandLentiteMeurtProcedure extends CalvaTixModElements.ModElement {
	public CrablantemobQuandLentiteMeurtProcedure(CalvaTixModElements instance) {
		super(instance, 42);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each coordinate must be stored as a Double: another boxed type throws ClassCastException
		// and a missing key throws NullPointerException on unboxing.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K) {
			world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(CrablanteItem.block, 1)));
		}
	}
}
