// Stand-in for Minecraft 1.15.2 / Forge 31 (stubs/): not the game's own code.
package net.minecraft.client.renderer.entity;

// hands each entity to its renderer; the stand-in only passes it to the renderers it makes
public class EntityRendererManager {
}
