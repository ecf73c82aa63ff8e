// Stand-in for Minecraft's Heightmap.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        // Counts blocks with a collision shape or a fluid.
        MOTION_BLOCKING
    }
}
