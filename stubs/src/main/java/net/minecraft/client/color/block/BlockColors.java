// Stand-in for Minecraft's BlockColors: the tint of blocks that have one.
package net.minecraft.client.color.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockColors {
    // Foliage and grass green.
    private final Map<Block, Integer> colors = Map.of(Blocks.OAK_LEAVES, 0x48B518, Blocks.GRASS_BLOCK, 0x91BD59);

    /** The block's tint, or -1 for none. */
    public int getColor(BlockState state, BlockGetter level, BlockPos pos, int tintIndex) {
        // Fixed tint; the game's varies by biome.
        return colors.getOrDefault(state.getBlock(), -1);
    }
}
