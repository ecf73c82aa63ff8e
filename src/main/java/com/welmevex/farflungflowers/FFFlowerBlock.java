/*
 * A flower block for every FFFlower that hands the flower's stew effect and seconds to the vanilla
 * FlowerBlock. It widens the allowed ground according to the flower's Soil. Placement and survival
 * both go through mayPlaceOn, so a flower can stay only on ground it could be placed on.
 */
package com.welmevex.farflungflowers;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Flower block shared by every {@link FFFlower}, with ground rules that
 * follow the flower's {@link FFFlower.Soil}.
 */
public class FFFlowerBlock extends FlowerBlock {

    /**
     * Fixed per block instance; ModBlocks creates one block for each constant.
     */
    private final FFFlower flower;

    public FFFlowerBlock(FFFlower flower, BlockBehaviour.Properties props) {
        super(flower.effect(), flower.effectSeconds(), props);
        this.flower = flower;
    }

    public FFFlower flower() {
        return flower;
    }

    /**
     * The vanilla check and moss are tried first, so Soil only adds ground and never removes it.
     * For example, a DRY flower on red sand passes through BlockTags.SAND, but the same flower on
     * clay reaches the DRY case and returns false.
     */
    @Override
    protected boolean mayPlaceOn(BlockState ground, BlockGetter level, BlockPos pos) {
        // Vanilla flower ground and moss work for every soil
        if (super.mayPlaceOn(ground, level, pos) || ground.is(Blocks.MOSS_BLOCK)) {
            return true;
        }
        // Must name every Soil value, since a switch expression over an enum has to be exhaustive.
        return switch (flower.soil()) {
            case SOIL -> false;
            case WET -> ground.is(Blocks.CLAY) || ground.is(Blocks.MUD);
            case DRY -> ground.is(BlockTags.SAND)
                    || ground.is(BlockTags.TERRACOTTA)
                    || ground.is(Blocks.PACKED_MUD);
            case HARDY -> ground.is(BlockTags.SAND)
                    || ground.is(Blocks.GRAVEL)
                    || ground.is(Blocks.CALCITE)
                    || ground.is(BlockTags.BASE_STONE_OVERWORLD);
        };
    }

    /**
     * Looks only at the block directly below and gives mayPlaceOn that block's own position, not
     * the flower's. This keeps the survival check identical to the placement rules above.
     */
    @Override
    public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos ground = pos.below();
        return mayPlaceOn(level.getBlockState(ground), level, ground);
    }
}
