// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and a small world use, with their tags.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    /** The game loads its tags from data; here they are fixed beside each block. */
    private static final Map<Block, Set<TagKey<Block>>> TAGS = new HashMap<>();

    public static final Block AIR = register(new Block(Properties.of().noCollission().air()));
    public static final Block WATER = register(new Block(Properties.of().noCollission().liquid()));
    public static final Block GRASS_BLOCK = register(new Block(Properties.of()), BlockTags.DIRT);
    public static final Block DIRT = register(new Block(Properties.of()), BlockTags.DIRT);
    public static final Block SAND = register(new Block(Properties.of()), BlockTags.SAND);
    public static final Block TERRACOTTA = register(new Block(Properties.of()), BlockTags.TERRACOTTA);
    public static final Block STONE = register(new Block(Properties.of()), BlockTags.BASE_STONE_OVERWORLD);
    public static final Block OAK_LEAVES = register(new Block(Properties.of()), BlockTags.LEAVES);
    /**
     * Moss and mud get no tag here, though the game's dirt tag holds both, so
     * FlowerBlock.mayPlaceOn rejects them.
     */
    public static final Block MOSS_BLOCK = register(new Block(Properties.of()));
    public static final Block CLAY = register(new Block(Properties.of()));
    public static final Block MUD = register(new Block(Properties.of()));
    public static final Block PACKED_MUD = register(new Block(Properties.of()));
    public static final Block GRAVEL = register(new Block(Properties.of()));
    public static final Block CALCITE = register(new Block(Properties.of()));
    public static final Block DANDELION = register(
            new FlowerBlock(MobEffects.SATURATION, 0.35F, Properties.of().noCollission()));
    public static final Block FLOWER_POT = register(new FlowerPotBlock(null, () -> AIR, Properties.of()));
    public static final Block POTTED_DANDELION = register(
            new FlowerPotBlock(() -> (FlowerPotBlock) FLOWER_POT, () -> DANDELION, Properties.of()));

    private Blocks() {
    }

    @SafeVarargs
    private static Block register(Block block, TagKey<Block>... tags) {
        TAGS.put(block, Set.of(tags));
        return block;
    }

    public static boolean hasTag(Block block, TagKey<Block> tag) {
        return TAGS.getOrDefault(block, Set.of()).contains(tag);
    }
}
