// Stand-in for Minecraft 1.15.2 / Forge 31 (stubs/): not the game's own code.
package com.mojang.datafixers;

// a value read from saved data; the stand-in reads no saved world-generation settings
public class Dynamic<T> {
}
