/*
 * Registers a single particle type named "firefly" under the mod id.
 */
package com.welmevex.farflungflowers;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModParticles {

    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(Registries.PARTICLE_TYPE, FarFlungFlowers.MODID);

    /**
     * The true argument sets the type's override-limiter flag.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FIREFLY =
            PARTICLES.register("firefly", () -> new SimpleParticleType(true));

    private ModParticles() {
    }
}
