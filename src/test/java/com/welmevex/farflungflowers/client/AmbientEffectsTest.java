/*
 * Runs the launcher stub's client tick loop in small built worlds and counts the live falling
 * leaves and fireflies to check when the mod spawns them. Each test changes Minecraft's shared
 * options, pause state and world and the static client config. setBack puts all of them back after
 * every test, so the next test starts from defaults.
 */
package com.welmevex.farflungflowers.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welmevex.farflungflowers.FFFConfig;
import com.welmevex.farflungflowers.FFFDefaults;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.ParticleStatus;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.ModConfigSpec;

/** Falling leaves and fireflies, through AmbientEffects on the game bus in the launcher's world. */
class AmbientEffectsTest {
    /**
     * The first default firefly biome serves as the biome of the whole world, where both leaves
     * and fireflies are expected.
     */
    private static final String FFF_BIOME = FFFDefaults.FIREFLY_BIOMES[0];
    private static Main.Loaded mod;
    private final Minecraft mc = Minecraft.getInstance();

    @BeforeAll
    static void load() throws Exception {
        mod = Main.load();
    }

    @AfterEach
    void setBack() {
        for (ModConfigSpec.ConfigValue<?> value : List.of(FFFConfig.FALLING_LEAVES, FFFConfig.LEAVES_EVERYWHERE, FFFConfig.FIREFLY_BIOMES)) {
            reset(value);
        }
        mc.level = null;
        mc.player = null;
        mc.options.particles().set(ParticleStatus.ALL);
        mc.setPaused(false);
        mc.particleEngine.clearParticles();
    }

    /**
     * The type parameter lets the value from getDefault go back into set, which a wildcard
     * ConfigValue<?> would not allow.
     */
    private static <T> void reset(ModConfigSpec.ConfigValue<T> value) {
        value.set(value.getDefault());
    }

    /** Runs the client that many ticks, then counts the live particles of that kind. */
    private long run(int ticks, Class<?> kind) {
        // Particles spawned in the last tick are counted too, along with any still alive from
        // earlier runs.
        for (int i = 0; i < ticks; i++) Main.tick(mod.gameBus());
        return mc.particleEngine.getParticles().stream().filter(kind::isInstance).count();
    }

    @Test
    void leavesFallUnderCanopiesInFarFlungBiomesAndAreGoneWellBeforeTheirCap() {
        Main.world(Level.OVERWORLD, FFF_BIOME);
        assertTrue(run(200, FallingLeafParticle.class) > 0);
        // With spawning off, the last leaves fall about four blocks, rest and shrink away in under 300 ticks.
        FFFConfig.FALLING_LEAVES.set(false);
        assertEquals(0, run(300, FallingLeafParticle.class));
        FFFConfig.FALLING_LEAVES.set(true);

        // The Minimal particle setting, a paused game and the Nether each stop leaves, even in the
        // right biome.
        mc.options.particles().set(ParticleStatus.MINIMAL);
        assertEquals(0, run(200, FallingLeafParticle.class));
        mc.options.particles().set(ParticleStatus.ALL);
        mc.setPaused(true);
        assertEquals(0, run(200, FallingLeafParticle.class));
        mc.setPaused(false);
        Main.world(Level.NETHER, FFF_BIOME);
        assertEquals(0, run(200, FallingLeafParticle.class));

        // Forest is not one of the far-flung biomes, so leaves fall there only once
        // LEAVES_EVERYWHERE is on.
        Main.world(Level.OVERWORLD, "minecraft:forest");
        assertEquals(0, run(200, FallingLeafParticle.class));
        FFFConfig.LEAVES_EVERYWHERE.set(true);
        assertTrue(run(200, FallingLeafParticle.class) > 0);
    }

    @Test
    void firefliesDriftAtNightInListedBiomesAndGoWhenTheirLifetimeIsOver() {
        ClientLevel level = Main.world(Level.OVERWORLD, FFF_BIOME);
        assertTrue(run(20, FireflyParticle.class) > 0);
        // None from dawn into the next morning, and the night's are gone once their lifetime of at most 299
        // ticks is over.
        level.setDayTime(23900);
        assertEquals(0, run(300, FireflyParticle.class));
        level.setDayTime(18000);
        level.setRaining(true);
        assertEquals(0, run(20, FireflyParticle.class));
        level.setRaining(false);

        FFFConfig.FIREFLY_BIOMES.set(List.of("not a biome!", FFF_BIOME));
        assertTrue(run(20, FireflyParticle.class) > 0);
        // Cleared so that the next counts see only new fireflies, not those still alive from the
        // last 20 ticks.
        mc.particleEngine.clearParticles();
        FFFConfig.FIREFLY_BIOMES.set(List.of("minecraft:swamp"));
        assertEquals(0, run(20, FireflyParticle.class));
        // An empty list lets no biome have fireflies.
        FFFConfig.FIREFLY_BIOMES.set(List.of());
        assertEquals(0, run(20, FireflyParticle.class));
    }
}
