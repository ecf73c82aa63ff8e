/*
 * Holds the default biome ids for the fireflies list, grouped under tree, wet and grass headings.
 */
package com.welmevex.farflungflowers;

/**
 * Default biomes that get fireflies at night.
 */
public final class FFFDefaults {

    /**
     * Read by FFFConfig through Arrays.asList as the default for fireflies.biomes. It holds 33
     * ids: 20 under Trees, 8 under Wet and 5 under Grass. All of them share one namespace, and
     * each is written as "namespace:path".
     */
    public static final String[] FIREFLY_BIOMES = {
            // Trees
            "farflungforests:violet_deep",
            "farflungforests:amethyst_canopy",
            "farflungforests:sanguine_thicket",
            "farflungforests:kauri_cathedral",
            "farflungforests:elder_kauri_stand",
            "farflungforests:rimu_gully",
            "farflungforests:gloamwood_hollow",
            "farflungforests:barrowyew_wood",
            "farflungforests:rowanberry_brae",
            "farflungforests:pollard_wood",
            "farflungforests:silverbeech_glade",
            "farflungforests:beechen_hanger",
            "farflungforests:windash_weald",
            "farflungforests:limeblossom_walk",
            "farflungforests:hollowmere",
            "farflungforests:walnut_weald",
            "farflungforests:elmshade_common",
            "farflungforests:lanternleaf_grove",
            "farflungforests:goldenfan_terrace",
            "farflungforests:incense_grove",
            // Wet
            "farflungforests:mirewick",
            "farflungforests:alder_carr",
            "farflungforests:starleaf_bottoms",
            "farflungforests:tangleroot_mire",
            "farflungforests:sinkmoss_fen",
            "farflungforests:peatsmoke_bog",
            "farflungforests:clayback_reach",
            "farflungforests:mudbank_meander",
            // Grass
            "farflungforests:larkspur_leas",
            "farflungforests:hayfield_heath",
            "farflungforests:cowparsley_vale",
            "farflungforests:buttercup_bowl",
            "farflungforests:thistledown_pasture",
    };

    /**
     * A constant holder that is never instantiated.
     */
    private FFFDefaults() {
    }
}
