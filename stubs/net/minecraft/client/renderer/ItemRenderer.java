// Stand-in for Minecraft 1.15.2 / Forge 31 (stubs/): not the game's own code.
package net.minecraft.client.renderer;

// draws items; the stand-in draws nothing
public class ItemRenderer {
}
