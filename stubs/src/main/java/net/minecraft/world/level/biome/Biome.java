// Stand-in for Minecraft's Biome: the mod reads only a biome's key.
package net.minecraft.world.level.biome;

public class Biome {
}
