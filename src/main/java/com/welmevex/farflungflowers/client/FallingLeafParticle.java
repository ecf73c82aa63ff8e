package com.welmevex.farflungflowers.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A single tumbling leaf: a patch of the particle texture of the block it fell
 * from, tinted to match that block, spinning and drifting down and sideways in
 * the shared breeze. Comes to rest in fluid or on the ground, then shrinks away.
 */
public class FallingLeafParticle extends TextureSheetParticle {
    private final float uOffset;
    private final float vOffset;
    private final float spin;
    private final float swayPhase;
    private final float swayAmount;
    private final double windX;
    private final double windZ;
    private final float baseSize;
    /**
     * Counts ticks spent on the ground or in fluid; it drives the shrink-away at the end.
     */
    private int restTicks;

    public FallingLeafParticle(ClientLevel level, double x, double y, double z,
                               BlockState leaves, BlockPos pos, double windX, double windZ) {
        super(level, x, y, z);
        Minecraft mc = Minecraft.getInstance();

        // Use the leaf block's own particle texture.
        setSprite(mc.getBlockRenderer().getBlockModelShaper().getParticleIcon(leaves));

        int tint = mc.getBlockColors().getColor(leaves, level, pos, 0);
        float r = 1.0F, g = 1.0F, b = 1.0F;
        // With no tint the colors stay at 1.0, so the sprite shows its own colors.
        if (tint != -1) {   // -1 = vanilla "no tint" sentinel
            r = ((tint >> 16) & 0xFF) / 255.0F;
            g = ((tint >> 8) & 0xFF) / 255.0F;
            b = (tint & 0xFF) / 255.0F;
        }
        // Small per-leaf shift so a tree's fall isn't one flat blob of color.
        float shade = 0.8F + random.nextFloat() * 0.2F;
        setColor(r * shade, g * shade, b * shade);

        // Each leaf shows a random quarter-sized patch of the sprite.
        this.uOffset = random.nextFloat() * 3.0F;
        this.vOffset = random.nextFloat() * 3.0F;

        this.baseSize = 0.07F + random.nextFloat() * 0.04F;
        this.quadSize = baseSize;
        // The hard cap is 600 ticks; resting leaves usually go earlier, about 100 ticks after
        // landing.
        this.lifetime = 600; // upper bound
        // With no gravity and no drag, every tick sets the velocity itself.
        this.gravity = 0.0F;
        this.hasPhysics = true;

        // tick() drives the motion.
        this.xd = 0.0;
        this.yd = 0.0;
        this.zd = 0.0;
        this.roll = random.nextFloat() * Mth.TWO_PI;
        this.oRoll = roll;
        this.spin = (random.nextFloat() - 0.5F) * 0.16F;
        this.swayPhase = random.nextFloat() * Mth.TWO_PI;
        this.swayAmount = 0.02F + random.nextFloat() * 0.03F;
        this.windX = windX;
        this.windZ = windZ;
    }

    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        this.oRoll = this.roll;

        // age is compared before it is raised, so the leaf lives exactly lifetime ticks.
        if (this.age++ >= this.lifetime) {
            remove();
            return;
        }

        boolean inFluid = !this.level.getFluidState(BlockPos.containing(x, y, z)).isEmpty();
        if (!this.onGround && !inFluid) {
            float t = this.age * 0.09F + this.swayPhase;
            this.xd = (double) Mth.sin(t) * this.swayAmount + this.windX;
            this.zd = (double) Mth.cos(t * 0.7F) * this.swayAmount * 0.7F + this.windZ;
            // Fall speed swings between 0.03 and 0.05 blocks per tick with the sway phase.
            this.yd = -0.03D - 0.02D * Math.abs(Mth.cos(t));
            // Spin speed pulses with the sway.
            this.roll += this.spin * (1.0F + Mth.sin(t));
            this.move(this.xd, this.yd, this.zd);
        } else {
            this.restTicks++;
            // Leaves in fluid still ride the wind.
            if (inFluid) this.move(this.windX * 0.5D, 0.0D, this.windZ * 0.5D);
            // It rests 60 ticks, then shrinks linearly across 40 more; it is removed once size
            // falls to 0.005 or below.
            if (this.restTicks > 60) {
                float shrink = 1.0F - (this.restTicks - 60) / 40.0F;
                this.quadSize = this.baseSize * Math.max(0.0F, shrink);
                if (this.quadSize <= 0.005F) {
                    remove();
                }
            }
        }
    }

    @Override
    public ParticleRenderType getRenderType() {
        // Terrain sheet, because the sprite comes from the block atlas, not the particle atlas.
        return ParticleRenderType.TERRAIN_SHEET;
    }

    @Override
    protected float getU0() {
        // U0 and U1 are swapped, which mirrors the patch horizontally.
        return this.sprite.getU((this.uOffset + 1.0F) / 4.0F);
    }

    @Override
    protected float getU1() {
        return this.sprite.getU(this.uOffset / 4.0F);
    }

    @Override
    protected float getV0() {
        return this.sprite.getV(this.vOffset / 4.0F);
    }

    @Override
    protected float getV1() {
        return this.sprite.getV((this.vOffset + 1.0F) / 4.0F);
    }
}
