// Stand-in for Minecraft's FlowerBlock: a small flower that needs dirt under it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class FlowerBlock extends Block {
    /** The effect a suspicious stew made with this flower gives, and for how many seconds. */
    private final Holder<MobEffect> stewEffect;
    private final float seconds;

    public FlowerBlock(Holder<MobEffect> stewEffect, float seconds, Properties properties) {
        super(properties);
        this.stewEffect = stewEffect;
        this.seconds = seconds;
    }

    protected boolean mayPlaceOn(BlockState ground, BlockGetter level, BlockPos pos) {
        // Only the dirt tag here; Minecraft also accepts farmland.
        return ground.is(BlockTags.DIRT);
    }

    public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.below();
        return mayPlaceOn(level.getBlockState(below), level, below);
    }
}
