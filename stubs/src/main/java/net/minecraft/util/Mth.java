// Stand-in for Minecraft's Mth: the maths helpers the mod calls.
package net.minecraft.util;

public final class Mth {
    public static final float TWO_PI = (float) (Math.PI * 2.0);

    private Mth() {
    }

    /**
     * Exact here, where the game reads sine from a lookup table, so values differ slightly.
     */
    public static float sin(float value) {
        return (float) Math.sin(value);
    }

    public static float cos(float value) {
        return (float) Math.cos(value);
    }

    public static int floor(double value) {
        return (int) Math.floor(value);
    }

    public static float clamp(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }

    public static double clamp(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }
}
