// Stand-in for Minecraft's Particle: a point that moves through the world and is ticked until removed.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final ClientLevel level;
    protected final RandomSource random = RandomSource.create();
    protected double xo;
    protected double yo;
    protected double zo;
    protected double x;
    protected double y;
    protected double z;
    protected double xd;
    protected double yd;
    protected double zd;
    protected int age;
    protected int lifetime;
    protected float gravity;
    protected boolean hasPhysics = true;
    protected float friction = 0.98F;
    protected boolean onGround;
    protected float roll;
    protected float oRoll;
    protected float rCol = 1.0F;
    protected float gCol = 1.0F;
    protected float bCol = 1.0F;
    protected float alpha = 1.0F;
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        this.x = this.xo = x;
        this.y = this.yo = y;
        this.z = this.zo = z;
    }

    /**
     * Abstract here; the game's Particle.tick ages, moves and slows the particle.
     */
    public abstract void tick();

    public abstract ParticleRenderType getRenderType();

    public void remove() {
        removed = true;
    }

    public boolean isAlive() {
        return !removed;
    }

    public void setColor(float r, float g, float b) {
        this.rCol = r;
        this.gCol = g;
        this.bCol = b;
    }

    /** With physics, a move down into a block with a collision shape stops on its top. */
    public void move(double dx, double dy, double dz) {
        double toY = y + dy;
        BlockPos at = BlockPos.containing(x + dx, toY, z + dz);
        // Checks downward moves only; the game collides on every axis.
        onGround = hasPhysics && dy < 0 && !level.getBlockState(at).getCollisionShape(level, at).isEmpty();
        if (onGround) toY = at.getY() + 1;
        x += dx;
        y = toY;
        z += dz;
    }

    /** Packed block and sky light; the stand-in has no light engine, so it is dark. */
    protected int getLightColor(float partialTick) {
        return 0;
    }
}
