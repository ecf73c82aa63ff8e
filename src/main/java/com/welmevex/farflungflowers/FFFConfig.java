/*
 * Declares one NeoForge config spec with two sections, fallingLeaves and fireflies. Each section
 * has an on/off switch and a density from 0.0 to 5.0 that defaults to 1.0, and the fireflies
 * section also holds a list of biome ids. The static block fills the public value handles in order
 * and builds SPEC last, so SPEC and every handle are ready once the class loads. FarFlungFlowers
 * registers SPEC as a CLIENT config.
 */
package com.welmevex.farflungflowers;

import java.util.Arrays;
import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Client-side visual options for the pack: falling leaves and fireflies.
 */
public final class FFFConfig {

    /**
     * Built only after every value below has been defined, so it holds all of them.
     */
    public static final ModConfigSpec SPEC;

    // Falling leaves
    public static final ModConfigSpec.BooleanValue FALLING_LEAVES;
    /**
     * A value outside 0.0 to 5.0 is out of range for the spec built below.
     */
    public static final ModConfigSpec.DoubleValue LEAF_DENSITY;
    public static final ModConfigSpec.BooleanValue LEAVES_EVERYWHERE;

    // Fireflies
    public static final ModConfigSpec.BooleanValue FIREFLIES;
    public static final ModConfigSpec.DoubleValue FIREFLY_DENSITY;
    /**
     * Holds strings in "namespace:path" form, as in FFFDefaults.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> FIREFLY_BIOMES;

    static {
        ModConfigSpec.Builder b = new ModConfigSpec.Builder();

        // push and pop must stay paired, and both sections use the same keys "enabled" and
        // "density" because each sits under its own path.
        b.push("fallingLeaves");
        FALLING_LEAVES = b.comment("Leaves drift down from the trees now and then. Purely visual.")
                .define("enabled", true);
        LEAF_DENSITY = b.comment("How many falling leaves: 0.25 = a few, 1.0 = normal, 3.0 = autumn storm.")
                .defineInRange("density", 1.0, 0.0, 5.0);
        LEAVES_EVERYWHERE = b
                .comment("false = only in the Far Flung Forests biomes. true = under every tree in the Overworld, any mod.")
                .define("everywhere", false);
        b.pop();

        b.push("fireflies");
        FIREFLIES = b
                .comment("Little glowing fireflies at night in some biomes. Purely visual: you cannot hit, catch or break them.")
                .define("enabled", true);
        FIREFLY_DENSITY = b.comment("How many fireflies: 0.25 = a few, 1.0 = normal, 3.0 = swarms.")
                .defineInRange("density", 1.0, 0.0, 5.0);
        // Defaults to the FFFDefaults array. The supplier gives "minecraft:swamp" as the starting
        // value for a new list entry, and the validator accepts an element only if it is a String.
        FIREFLY_BIOMES = b
                .comment("Biomes that get fireflies at night. Any biome id works, "
                        + "e.g. \"minecraft:swamp\" or \"biomesoplenty:bayou\".")
                .defineList("biomes", Arrays.asList(FFFDefaults.FIREFLY_BIOMES), () -> "minecraft:swamp",
                        value -> value instanceof String);
        b.pop();

        SPEC = b.build();
    }

    /**
     * No instances; only the static fields are used.
     */
    private FFFConfig() {
    }
}
