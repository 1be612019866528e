/*
 * Element with sortid 102 whose executeProcedure takes entity and itemstack from the map and calls
 * func_185145_a on the player's func_184811_cZ() with the stack's item and 40, against 2 for M240
 * and 4 for MP5.
 */
package calvatix.procedures;

import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

import calvatix.CalvaTixModElements;

@CalvaTixModElements.ModElement.Tag
public class SVDLorsqueLobjetADistanceEstUtiliseProcedure extends CalvaTixModElements.ModElement {
	public SVDLorsqueLobjetADistanceEstUtiliseProcedure(CalvaTixModElements instance) {
		super(instance, 102);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		PlayerEntity entity = (PlayerEntity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		entity.func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 40);
	}
}
