// Stand-in for Minecraft 1.15.2 / Forge 31 (stubs/): not the game's own code.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76420_g = new Effect();
}
