// Stand-in for Minecraft's ParticleEngine: the providers by particle type, and the live particles.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();

    /** Gives the type a sprite of the particle atlas and keeps the provider made with it. */
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        TextureAtlasSprite sprite = new TextureAtlasSprite(providers.size());
        providers.put(type, registration.create(random -> sprite));
    }

    public void add(Particle particle) {
        // Added at once and without limit; the game queues new particles for its next tick and
        // caps them per render type.
        particles.add(particle);
    }

    /** Makes the particle with its type's provider and adds it; null for a type with no provider. */
    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z,
                                                               double xd, double yd, double zd) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
        if (provider == null) return null;
        Particle particle = provider.createParticle(options, Minecraft.getInstance().level, x, y, z, xd, yd, zd);
        if (particle != null) add(particle);
        return particle;
    }

    /** Ticks each live particle, then drops those that were removed. */
    public void tick() {
        particles.removeIf(particle -> {
            particle.tick();
            return !particle.isAlive();
        });
    }

    public void clearParticles() {
        particles.clear();
    }

    public List<Particle> getParticles() {
        return Collections.unmodifiableList(particles);
    }

    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
