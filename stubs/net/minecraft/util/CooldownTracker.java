// Stand-in for Minecraft 1.15.2 / Forge 31 (stubs/): not the game's own code.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private int ticks;

	public boolean func_185141_a(Item item) {
		return func_185143_a(item, 0.0F) > 0.0F;
	}

	// the part of the item's cooldown still to run
	public float func_185143_a(Item item, float partialTicks) {
		int[] cooldown = cooldowns.get(item);
		if (cooldown == null)
			return 0.0F;
		float left = cooldown[1] - (ticks + partialTicks);
		return Math.max(0.0F, Math.min(1.0F, left / (cooldown[1] - cooldown[0])));
	}

	public void func_185144_a() {
		++ticks;
		cooldowns.values().removeIf(cooldown -> cooldown[1] <= ticks);
	}

	public void func_185145_a(Item item, int ticksIn) {
		cooldowns.put(item, new int[]{ticks, ticks + ticksIn});
	}
}
