// Stand-in for Minecraft's Level: a dimension with its clock and weather.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;

public abstract class Level implements LevelReader {
    public static final ResourceKey<Level> OVERWORLD = dimension("overworld");
    public static final ResourceKey<Level> NETHER = dimension("the_nether");

    public final RandomSource random = RandomSource.create();
    private final ResourceKey<Level> dimension;
    protected long gameTime;
    protected long dayTime;
    protected boolean raining;

    protected Level(ResourceKey<Level> dimension) {
        this.dimension = dimension;
    }

    private static ResourceKey<Level> dimension(String name) {
        return ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("minecraft", name));
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    /**
     * A plain flag here, where the game derives it from the rain level passing 0.2.
     */
    public boolean isRaining() {
        return raining;
    }

    public long getGameTime() {
        return gameTime;
    }

    public long getDayTime() {
        return dayTime;
    }

    /**
     * The bounds are fixed for every dimension here, where the game reads them from the dimension
     * type, so the Nether gives 0 and 256.
     */
    public int getMinBuildHeight() {
        return -64;
    }

    public int getMaxBuildHeight() {
        return 320;
    }

    public abstract Holder<Biome> getBiome(BlockPos pos);

    /** One above the highest block in the column that the heightmap type counts. */
    public abstract int getHeight(Heightmap.Types type, int x, int z);

    public abstract void addParticle(ParticleOptions options, double x, double y, double z,
                                     double xd, double yd, double zd);
}
