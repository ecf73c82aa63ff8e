// Stand-in for Minecraft's ParticleRenderType: which sheet a particle is drawn from.
package net.minecraft.client.particle;

public enum ParticleRenderType {
    TERRAIN_SHEET,
    PARTICLE_SHEET_TRANSLUCENT
}
