package com.welmevex.farflungflowers.client;

import com.welmevex.farflungflowers.FFFConfig;
import com.welmevex.farflungflowers.FarFlungFlowers;
import com.welmevex.farflungflowers.ModParticles;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.ParticleStatus;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Client-side, purely cosmetic atmosphere in the overworld.
 *
 * Leaves fall from the underside of leaf blocks in biomes of the FFF
 * namespace (or anywhere, if configured). Fireflies drift above the ground
 * in the configured biomes at night. Both scale with the vanilla "Particles:"
 * setting, so Minimal turns them off and Decreased halves them.
 */
@EventBusSubscriber(modid = FarFlungFlowers.MODID, value = Dist.CLIENT)
public final class AmbientEffects {
    /**
     * Leaves spawn only in biomes whose namespace equals this string, unless LEAVES_EVERYWHERE is
     * on; it differs from the mod id, so edit it with care.
     */
    private static final String FFF_NAMESPACE = "farflungforests";

    private AmbientEffects() {}

    /** Firefly biome cache, rebuilt only when the config list changes. */
    private static List<? extends String> cachedBiomeList = null;
    /**
     * Swapped for a new set on rebuild and never changed in place, so a caller holding the old set
     * never sees it half-filled.
     */
    private static Set<ResourceLocation> fireflyBiomes = new HashSet<>();

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        ClientLevel level = mc.level;
        LocalPlayer player = mc.player;
        // No level or player means no world is loaded yet; while paused no particles spawn, so
        // none pile up.
        if (level == null || player == null || mc.isPaused()) return;
        if (!Level.OVERWORLD.equals(level.dimension())) return;

        ParticleStatus status = mc.options.particles().get();
        if (status == ParticleStatus.MINIMAL) return;
        // DECREASED halves both spawn rates, so a config density of 1.0 gives 5 leaf tries per
        // tick instead of 10.
        float scale = status == ParticleStatus.DECREASED ? 0.5F : 1.0F;

        RandomSource random = level.random;
        if (FFFConfig.FALLING_LEAVES.get()) spawnLeaves(mc, level, player, random, scale);
        if (FFFConfig.FIREFLIES.get()) spawnFireflies(level, player, random, scale);
    }

    // Falling leaves

    private static void spawnLeaves(Minecraft mc, ClientLevel level, Player player,
                                    RandomSource random, float scale) {
        float rate = (float) (FFFConfig.LEAF_DENSITY.get() * 10.0 * scale);
        if (level.isRaining()) rate *= 1.6F;
        // The fraction becomes a chance of one more try, so a rate of 2.3 gives 2 tries, plus a
        // third 30% of the time, and averages 2.3 per tick.
        int attempts = (int) rate + (random.nextFloat() < rate - (int) rate ? 1 : 0);
        if (attempts <= 0) return;

        // Shared "wind": a slow global angle over the day, so the whole
        // canopy leans the same way.
        double angle = (level.getGameTime() % 24000L) / 24000.0 * Math.PI * 2.0;
        // Rain makes the wind 2.5 times stronger as well as raising the leaf rate by 1.6.
        double strength = level.isRaining() ? 0.030 : 0.012;
        double windX = Math.cos(angle) * strength;
        double windZ = Math.sin(angle) * strength;

        BlockPos origin = player.blockPosition();
        boolean everywhere = FFFConfig.LEAVES_EVERYWHERE.get();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        for (int i = 0; i < attempts; i++) {
            // The sample box is 33 by 33 around the player, and vertically runs from 4 below the
            // feet to 17 above, so canopy overhead is reached.
            pos.set(origin.getX() + random.nextInt(33) - 16,
                    origin.getY() + random.nextInt(22) - 4,
                    origin.getZ() + random.nextInt(33) - 16);
            BlockState state = level.getBlockState(pos);
            if (!state.is(BlockTags.LEAVES)) continue;
            // Only from the underside of the canopy.
            if (!level.getBlockState(pos.below()).isAir()) continue;
            // The biome check runs last because it costs the most, and most samples miss leaves
            // anyway.
            if (!everywhere && !isFarFlungBiome(level, pos)) continue;
            // pos is reused by the next loop pass, so the particle must get its own fixed copy.
            BlockPos leafPos = pos.immutable();
            mc.particleEngine.add(new FallingLeafParticle(level,
                    leafPos.getX() + random.nextDouble(),
                    leafPos.getY() - 0.05,
                    leafPos.getZ() + random.nextDouble(),
                    state, leafPos, windX, windZ));
        }
    }

    /**
     * A biome with no registry key is never counted as ours.
     */
    private static boolean isFarFlungBiome(ClientLevel level, BlockPos pos) {
        Optional<ResourceKey<Biome>> key = level.getBiome(pos).unwrapKey();
        return key.isPresent() && FFF_NAMESPACE.equals(key.get().location().getNamespace());
    }

    // Fireflies

    private static void spawnFireflies(ClientLevel level, Player player,
                                       RandomSource random, float scale) {
        long time = level.getDayTime() % 24000L;
        // Ticks 13000 to 23000 of the day count as night; getDayTime can keep growing across days,
        // hence the modulo.
        if (time < 13000L || time > 23000L) return;   // night only
        if (level.isRaining()) return;                // none in the rain

        float nightCurve = Mth.sin((float) ((time - 13000L) / 10000.0 * Math.PI)); // 0 at dusk/dawn, 1 at midnight
        // Even at dusk or dawn 35% of the full rate stays, so a density of 1.0 at midnight gives 2
        // tries per tick and 0.7 at the edges.
        float rate = (float) (FFFConfig.FIREFLY_DENSITY.get() * 2.0 * scale) * (0.35F + 0.65F * nightCurve);
        int attempts = (int) rate + (random.nextFloat() < rate - (int) rate ? 1 : 0);
        if (attempts <= 0) return;

        Set<ResourceLocation> biomes = fireflyBiomes();
        // An empty or fully unparsable list turns fireflies off before any block is read.
        if (biomes.isEmpty()) return;

        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int i = 0; i < attempts; i++) {
            int x = Mth.floor(player.getX()) + random.nextInt(41) - 20;
            int z = Mth.floor(player.getZ()) + random.nextInt(41) - 20;
            int groundY = findGround(level, x, z, pos);
            // MIN_VALUE marks a column with no ground in range, so it is skipped.
            if (groundY == Integer.MIN_VALUE) continue;
            // A random height band above the actual floor.
            double y = groundY + 1.3 + random.nextDouble() * 2.5;
            // This skips columns whose ground is far above or below the player, such as a cave
            // player under open sky.
            if (Math.abs(y - player.getY()) > 24) continue;

            pos.set(x, Mth.floor(y), z);
            BlockState at = level.getBlockState(pos);
            // The spot must be open air, not solid and not in fluid, or the firefly would start
            // stuck inside something.
            if (!at.getCollisionShape(level, pos).isEmpty() || !level.getFluidState(pos).isEmpty()) continue;
            Optional<ResourceKey<Biome>> key = level.getBiome(pos).unwrapKey();
            if (key.isEmpty() || !biomes.contains(key.get().location())) continue;

            // Keep the render offset inside the block we sampled the biome at.
            level.addParticle(ModParticles.FIREFLY.get(),
                    x + random.nextDouble(), y, z + random.nextDouble(),
                    0.0, 0.0, 0.0);
        }
    }

    /** Highest ground block in the column within 40 blocks of the top, or MIN_VALUE if none. */
    private static int findGround(ClientLevel level, int x, int z, BlockPos.MutableBlockPos pos) {
        // The heightmap gives the first free y above the top blocking block, so minus 1 is that
        // block itself.
        int top = level.getHeight(Heightmap.Types.MOTION_BLOCKING, x, z) - 1;
        int bottom = Math.max(level.getMinBuildHeight(), top - 40);
        // bottom itself is never checked, so at most 40 blocks are scanned.
        for (int y = top; y > bottom; y--) {
            pos.set(x, y, z);
            BlockState state = level.getBlockState(pos);
            // A fluid surface counts as ground.
            if (!level.getFluidState(pos).isEmpty()) return y;
            // Skip leaves so fireflies end up below the canopy.
            if (state.isAir() || state.is(BlockTags.LEAVES)) continue;
            if (!state.getCollisionShape(level, pos).isEmpty()) return y;
        }
        return Integer.MIN_VALUE;
    }

    /**
     * The config value is compared by reference, so any new list object, even an equal one,
     * triggers one reparse.
     */
    private static Set<ResourceLocation> fireflyBiomes() {
        List<? extends String> raw = FFFConfig.FIREFLY_BIOMES.get();
        if (raw != cachedBiomeList) {
            Set<ResourceLocation> set = new HashSet<>();
            for (String s : raw) {
                ResourceLocation id = ResourceLocation.tryParse(s.trim());
                // Entries that fail to parse are dropped without error.
                if (id != null) set.add(id);
            }
            fireflyBiomes = set;
            cachedBiomeList = raw;
        }
        return fireflyBiomes;
    }
}
