/*
 * Registers the client-side factory for the FIREFLY particle type on the mod event bus, so each
 * spawn of that type builds a FireflyParticle from its loaded sprite set.
 */
package com.welmevex.farflungflowers.client;

import com.welmevex.farflungflowers.FarFlungFlowers;
import com.welmevex.farflungflowers.ModParticles;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(modid = FarFlungFlowers.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class FFFClient {
    private FFFClient() {}

    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent e) {
        // The provider drops the spawn velocity arguments and passes the sprite set on, from which
        // each firefly picks its sprite.
        e.registerSpriteSet(ModParticles.FIREFLY.get(), FireflyParticle.Provider::new);
    }
}
