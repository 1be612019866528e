// Stand-in for Minecraft 1.15.2 / Forge 31 (stubs/): not the game's own code.
package net.minecraft.world.gen;

// what shapes a world's chunks; the mod's features only hand it on
public abstract class ChunkGenerator<C> {
}
