/*
 * Lists the 61 flowers, each joining a registry id, a ground class and a suspicious stew effect
 * with its length in seconds. Other classes loop over values(). ModBlocks registers a block, an
 * item and a potted block for each constant, FFFlowerBlock reads soil() to choose its allowed
 * ground, and FarFlungFlowers and ModTabs add each flower's item to creative tabs. Because of
 * this, declaration order is the order in which items appear in those tabs, and adding a constant
 * is enough to give a flower all of these.
 */
package com.welmevex.farflungflowers;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;

/**
 * The full list of flowers this pack adds.
 *
 * Each flower has a suspicious stew effect with its duration in seconds,
 * and a {@link Soil} that decides which ground it survives on.
 */
public enum FFFlower {

    /**
     * The arguments are id, soil, effect and seconds. In this list each effect always comes with
     * the same seconds: for example REGENERATION and WATER_BREATHING with 8, FIRE_RESISTANCE with
     * 4 and POISON with 12. A new constant can copy the pair from a sibling that has the same
     * effect.
     */
    HELICONIA("heliconia", Soil.SOIL, MobEffects.REGENERATION, 8f),
    TORCH_GINGER("torch_ginger", Soil.SOIL, MobEffects.FIRE_RESISTANCE, 4f),
    PASSIONFLOWER("passionflower", Soil.SOIL, MobEffects.NIGHT_VISION, 5f),
    BIRD_OF_PARADISE("bird_of_paradise", Soil.SOIL, MobEffects.JUMP, 6f),
    BLACK_BAT_FLOWER("black_bat_flower", Soil.SOIL, MobEffects.NIGHT_VISION, 5f),
    JADE_VINE("jade_vine", Soil.SOIL, MobEffects.WATER_BREATHING, 8f),
    KOWHAI_BLOSSOM("kowhai_blossom", Soil.SOIL, MobEffects.SATURATION, 7f),
    RATA_BLOOM("rata_bloom", Soil.SOIL, MobEffects.REGENERATION, 8f),
    MOUNTAIN_CLEMATIS("mountain_clematis", Soil.SOIL, MobEffects.SLOW_FALLING, 6f),
    FLAME_LILY("flame_lily", Soil.SOIL, MobEffects.FIRE_RESISTANCE, 4f),
    GERBERA_DAISY("gerbera_daisy", Soil.SOIL, MobEffects.SATURATION, 7f),
    BUSH_MARIGOLD("bush_marigold", Soil.SOIL, MobEffects.SATURATION, 7f),
    PLUMBAGO("plumbago", Soil.SOIL, MobEffects.MOVEMENT_SPEED, 6f),
    CHOCOLATE_COSMOS("chocolate_cosmos", Soil.SOIL, MobEffects.SATURATION, 7f),
    WILD_LAVENDER("wild_lavender", Soil.SOIL, MobEffects.REGENERATION, 8f),
    ROCKROSE("rockrose", Soil.SOIL, MobEffects.FIRE_RESISTANCE, 4f),
    WILD_GLADIOLUS("wild_gladiolus", Soil.SOIL, MobEffects.DAMAGE_BOOST, 5f),
    CROWN_ANEMONE("crown_anemone", Soil.SOIL, MobEffects.WEAKNESS, 9f),

    /**
     * This second run of SOIL constants carries the first POISON entries, both at 12 seconds.
     */
    BLUEBELL("bluebell", Soil.SOIL, MobEffects.NIGHT_VISION, 5f),
    FOXGLOVE("foxglove", Soil.SOIL, MobEffects.POISON, 12f),
    WOOD_SORREL("wood_sorrel", Soil.SOIL, MobEffects.SATURATION, 7f),
    GREEN_HELLEBORE("green_hellebore", Soil.SOIL, MobEffects.POISON, 12f),
    WILD_GARLIC("wild_garlic", Soil.SOIL, MobEffects.SATURATION, 7f),
    WOOD_ANEMONE("wood_anemone", Soil.SOIL, MobEffects.REGENERATION, 8f),
    PRIMROSE("primrose", Soil.SOIL, MobEffects.SATURATION, 7f),
    RED_CAMPION("red_campion", Soil.SOIL, MobEffects.DAMAGE_BOOST, 5f),
    CHRYSANTHEMUM("chrysanthemum", Soil.SOIL, MobEffects.REGENERATION, 8f),
    RED_SPIDER_LILY("red_spider_lily", Soil.SOIL, MobEffects.WEAKNESS, 9f),
    BALLOON_FLOWER("balloon_flower", Soil.SOIL, MobEffects.SLOW_FALLING, 6f),
    CAMELLIA("camellia", Soil.SOIL, MobEffects.REGENERATION, 8f),
    // Wet flowers

    MARSH_MARIGOLD("marsh_marigold", Soil.WET, MobEffects.WATER_BREATHING, 8f),
    RAGGED_ROBIN("ragged_robin", Soil.WET, MobEffects.MOVEMENT_SPEED, 6f),
    PURPLE_LOOSESTRIFE("purple_loosestrife", Soil.WET, MobEffects.WATER_BREATHING, 8f),
    BOG_COTTON("bog_cotton", Soil.WET, MobEffects.SLOW_FALLING, 6f),
    WATER_FORGET_ME_NOT("water_forget_me_not", Soil.WET, MobEffects.WATER_BREATHING, 8f),
    YELLOW_FLAG_IRIS("yellow_flag_iris", Soil.WET, MobEffects.WATER_BREATHING, 8f),
    BOG_ASPHODEL("bog_asphodel", Soil.WET, MobEffects.SATURATION, 7f),

    /**
     * This returns to SOIL ground after the seven WET flowers above.
     */
    CORNCOCKLE("corncockle", Soil.SOIL, MobEffects.WEAKNESS, 9f),
    MEADOW_CRANESBILL("meadow_cranesbill", Soil.SOIL, MobEffects.MOVEMENT_SPEED, 6f),
    YELLOW_RATTLE("yellow_rattle", Soil.SOIL, MobEffects.JUMP, 6f),
    RED_CLOVER("red_clover", Soil.SOIL, MobEffects.SATURATION, 7f),
    KNAPWEED("knapweed", Soil.SOIL, MobEffects.DAMAGE_BOOST, 5f),
    SCARLET_PIMPERNEL("scarlet_pimpernel", Soil.SOIL, MobEffects.DIG_SPEED, 6f),
    HAREBELL("harebell", Soil.SOIL, MobEffects.NIGHT_VISION, 5f),
    HEATH_SPOTTED_ORCHID("heath_spotted_orchid", Soil.SOIL, MobEffects.REGENERATION, 8f),
    TORMENTIL("tormentil", Soil.SOIL, MobEffects.DIG_SPEED, 6f),

    /**
     * This group mixes soils: the first three are HARDY, so they can also sit on gravel, calcite
     * or overworld stone, while the last four use SOIL.
     */
    ALPINE_GENTIAN("alpine_gentian", Soil.HARDY, MobEffects.JUMP, 6f),
    EDELWEISS("edelweiss", Soil.HARDY, MobEffects.SLOW_FALLING, 6f),
    PURPLE_SAXIFRAGE("purple_saxifrage", Soil.HARDY, MobEffects.FIRE_RESISTANCE, 4f),
    SNOWDROP("snowdrop", Soil.SOIL, MobEffects.FIRE_RESISTANCE, 4f),
    ARCTIC_POPPY("arctic_poppy", Soil.SOIL, MobEffects.FIRE_RESISTANCE, 4f),
    FIREWEED("fireweed", Soil.SOIL, MobEffects.FIRE_RESISTANCE, 4f),
    TWINFLOWER("twinflower", Soil.SOIL, MobEffects.REGENERATION, 8f),

    /**
     * The four DRY flowers come first, then four HARDY ones. GHOST_FLOWER is the only constant
     * with INVISIBILITY.
     */
    DESERT_MARIGOLD("desert_marigold", Soil.DRY, MobEffects.FIRE_RESISTANCE, 4f),
    SAND_VERBENA("sand_verbena", Soil.DRY, MobEffects.MOVEMENT_SPEED, 6f),
    GLOBE_MALLOW("globe_mallow", Soil.DRY, MobEffects.FIRE_RESISTANCE, 4f),
    GHOST_FLOWER("ghost_flower", Soil.DRY, MobEffects.INVISIBILITY, 8f),
    SEA_THRIFT("sea_thrift", Soil.HARDY, MobEffects.WATER_BREATHING, 8f),
    SEA_CAMPION("sea_campion", Soil.HARDY, MobEffects.WATER_BREATHING, 8f),
    YELLOW_HORNED_POPPY("yellow_horned_poppy", Soil.HARDY, MobEffects.SATURATION, 7f),
    SEA_HOLLY("sea_holly", Soil.HARDY, MobEffects.WATER_BREATHING, 8f),
    /**
     * The lone semicolon ends the constant list, so new constants can be added above it with a
     * trailing comma. The totals are 43 SOIL, 7 WET, 4 DRY and 7 HARDY.
     */
    ;

    /** What kind of ground the flower needs to stay on, besides the vanilla flower ground and moss. */
    public enum Soil {
        SOIL,  // only the vanilla flower ground and moss
        WET,   // also clay or mud
        DRY,   // also sand, terracotta or packed mud
        HARDY  // also sand, gravel, calcite or overworld stone
    }

    /**
     * Used as the block and item registry path in ModBlocks, and with a "potted_" prefix for the
     * pot block. It must stay a valid lowercase resource path.
     */
    private final String id;
    private final Soil soil;
    /**
     * A MobEffects holder, passed as given to the vanilla FlowerBlock constructor.
     */
    private final Holder<MobEffect> effect;
    /**
     * The stew effect length in seconds; HELICONIA's 8f means 8 seconds. It goes to FlowerBlock
     * unchanged.
     */
    private final float effectSeconds;

    /**
     * Stores the arguments without checks; every constant above passes non-null values.
     */
    FFFlower(String id, Soil soil, Holder<MobEffect> effect, float effectSeconds) {
        this.id = id;
        this.soil = soil;
        this.effect = effect;
        this.effectSeconds = effectSeconds;
    }

    public String id() {
        return id;
    }

    public Soil soil() {
        return soil;
    }

    public Holder<MobEffect> effect() {
        return effect;
    }

    public float effectSeconds() {
        return effectSeconds;
    }
}
