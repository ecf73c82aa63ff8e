package com.welmevex.farflungflowers.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;

/**
 * A drifting firefly: a wandering, loosely homing path with a slow blinking
 * glow (bright at the peak of each flash, near-dark between flashes). Fades
 * in from transparent and fades back out near the end of its life.
 */
public class FireflyParticle extends TextureSheetParticle {
    /**
     * Packed block and sky light both at maximum, so fireflies glow in the dark.
     */
    private static final int FULL_BRIGHT = 0xF000F0;

    private final float blinkSpeed;
    private final float blinkOffset;
    private final double homeY;
    private final float baseSize;

    protected FireflyParticle(ClientLevel level, double x, double y, double z,
                              SpriteSet sprites) {
        super(level, x, y, z);
        this.pickSprite(sprites);

        // Lives 140 to 299 ticks.
        this.lifetime = 140 + this.random.nextInt(160);
        this.baseSize = 0.035F + this.random.nextFloat() * 0.025F;
        this.quadSize = this.baseSize;
        this.gravity = 0.0F;
        this.hasPhysics = true;
        // A friction of 1.0 turns off the base-class slowdown; the damping in tick() is the only
        // one.
        this.friction = 1.0F;   // we manage velocity ourselves (exponential decay)

        // Gentle initial drift.
        this.xd = (this.random.nextDouble() - 0.5) * 0.02;
        this.yd = (this.random.nextDouble() - 0.5) * 0.01;
        this.zd = (this.random.nextDouble() - 0.5) * 0.02;
        // The spawn height set by AmbientEffects becomes the height the firefly is pulled back
        // toward.
        this.homeY = y;

        this.blinkSpeed = 0.06F + this.random.nextFloat() * 0.06F;
        this.blinkOffset = this.random.nextFloat() * Mth.TWO_PI;

        // Warm yellow, with a little per-firefly variation.
        float g = 0.85F + this.random.nextFloat() * 0.15F;
        this.setColor(1.0F, g, 0.25F + this.random.nextFloat() * 0.15F);
        // Starts invisible; tick() fades it in over the first 20 ticks.
        this.alpha = 0.0F;
    }

    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        if (this.age++ >= this.lifetime) {
            remove();
            return;
        }

        // Wander, lightly pulled back toward the spawn height so the swarm
        // hovers around its height band instead of sinking to the floor.
        this.xd += (this.random.nextDouble() - 0.5) * 0.006;
        this.zd += (this.random.nextDouble() - 0.5) * 0.006;
        // The pull back grows with distance: 2 blocks below homeY adds 0.003 per tick upward.
        this.yd += (this.random.nextDouble() - 0.5) * 0.004 + (this.homeY - this.y) * 0.0015;
        // Damping before clamping keeps jitter from adding up, and the speed caps at 0.035
        // sideways and 0.02 up or down.
        this.xd = Mth.clamp(this.xd * 0.97, -0.035, 0.035);
        this.yd = Mth.clamp(this.yd * 0.95, -0.020, 0.020);
        this.zd = Mth.clamp(this.zd * 0.97, -0.035, 0.035);
        this.move(this.xd, this.yd, this.zd);
        if (this.onGround) {
            this.yd = 0.01;     // lift off the ground
        }

        // Glow cycle: raised-sine cubed -> a soft flash with long dark pauses.
        float wave = Mth.sin(this.age * this.blinkSpeed + this.blinkOffset) * 0.5F + 0.5F;
        // At least 12% opacity remains between flashes.
        float blink = 0.12F + 0.88F * wave * wave * wave;
        float fadeIn = Math.min(1.0F, this.age / 20.0F);
        // Fades out over the final 30 ticks; age is above 0 by now, so fade-in never divides to
        // zero.
        float fadeOut = Math.min(1.0F, (this.lifetime - this.age) / 30.0F);
        this.alpha = Mth.clamp(blink * fadeIn * fadeOut, 0.0F, 1.0F);
        this.quadSize = this.baseSize * (0.75F + 0.35F * wave);
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    @Override
    protected int getLightColor(float partialTick) {
        return FULL_BRIGHT;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level,
                                       double x, double y, double z,
                                       double xd, double yd, double zd) {
            // The velocity passed by the spawner is ignored; the constructor picks its own drift.
            return new FireflyParticle(level, x, y, z, this.sprites);
        }
    }
}
