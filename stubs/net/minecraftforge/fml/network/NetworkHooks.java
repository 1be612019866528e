// Stand-in for Minecraft 1.15.2 / Forge 31 (stubs/): not the game's own code.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		// Keeps the entity object; Forge serializes its spawn data.
		return new FMLPlayMessages.SpawnEntity(entity);
	}
}
