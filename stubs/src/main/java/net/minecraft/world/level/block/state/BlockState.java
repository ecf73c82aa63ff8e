// Stand-in for Minecraft's BlockState: here a block has a single state.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class BlockState {
    private final Block owner;
    private final BlockBehaviour.Properties properties;

    public BlockState(Block owner) {
        this.owner = owner;
        this.properties = ((BlockBehaviour) owner).properties;
    }

    public Block getBlock() {
        return owner;
    }

    public boolean is(Block block) {
        return owner == block;
    }

    public boolean is(TagKey<Block> tag) {
        return Blocks.hasTag(owner, tag);
    }

    public boolean isAir() {
        return properties.isAir;
    }

    /**
     * A full cube or nothing here, where the game asks the block, so slabs and stairs get partial
     * shapes.
     */
    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
        return properties.hasCollision ? VoxelShape.BLOCK : VoxelShape.EMPTY;
    }

    public FluidState getFluidState() {
        return properties.liquid ? FluidState.WATER : FluidState.EMPTY;
    }
}
