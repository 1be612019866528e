// Stand-in for Minecraft 1.15.2 / Forge 31 (stubs/): not the game's own code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

// the goal's behaviour is the game's AI, which the stand-in does not run
public class MeleeAttackGoal extends Goal {
	public MeleeAttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory) {
	}
}
