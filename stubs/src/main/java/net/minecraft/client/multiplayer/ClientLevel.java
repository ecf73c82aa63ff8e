// Stand-in for Minecraft's ClientLevel: the world this client shows, all of one biome.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;

public class ClientLevel extends Level {
    /** Blocks that were set; air elsewhere. */
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Holder<Biome> biome;

    public ClientLevel(ResourceKey<Level> dimension, ResourceKey<Biome> biome) {
        super(dimension);
        this.biome = new Holder.Reference<>(biome, new Biome());
    }

    /**
     * The flags are ignored here and no neighbours are updated, unlike Minecraft, where the flags
     * choose those updates.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos.immutable(), state);
        return true;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    public FluidState getFluidState(BlockPos pos) {
        return getBlockState(pos).getFluidState();
    }

    @Override
    public Holder<Biome> getBiome(BlockPos pos) {
        return biome;
    }

    @Override
    public int getHeight(Heightmap.Types type, int x, int z) {
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int y = getMaxBuildHeight() - 1; y >= getMinBuildHeight(); y--) {
            BlockState state = getBlockState(pos.set(x, y, z));
            if (!state.getCollisionShape(this, pos).isEmpty() || !state.getFluidState().isEmpty()) return y + 1;
        }
        return getMinBuildHeight();
    }

    /** Minecraft's particle engine makes the particle with the provider of its type and adds it. */
    @Override
    public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        Minecraft.getInstance().particleEngine.createParticle(options, x, y, z, xd, yd, zd);
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }
}
