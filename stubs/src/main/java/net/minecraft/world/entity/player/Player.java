// Stand-in for Minecraft's Player: here only where the player stands.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;

public abstract class Player {
    private double x;
    private double y;
    private double z;

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /**
     * Recomputed on each call, where the game caches it when the position is set.
     */
    public BlockPos blockPosition() {
        return BlockPos.containing(x, y, z);
    }
}
