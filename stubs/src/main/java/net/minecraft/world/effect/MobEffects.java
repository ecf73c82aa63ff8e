// Stand-in for Minecraft's MobEffects: the effects the mod's flowers give in stews.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = effect();
    public static final Holder<MobEffect> DIG_SPEED = effect();
    public static final Holder<MobEffect> DAMAGE_BOOST = effect();
    public static final Holder<MobEffect> JUMP = effect();
    public static final Holder<MobEffect> REGENERATION = effect();
    public static final Holder<MobEffect> FIRE_RESISTANCE = effect();
    public static final Holder<MobEffect> WATER_BREATHING = effect();
    public static final Holder<MobEffect> INVISIBILITY = effect();
    public static final Holder<MobEffect> NIGHT_VISION = effect();
    public static final Holder<MobEffect> WEAKNESS = effect();
    public static final Holder<MobEffect> POISON = effect();
    public static final Holder<MobEffect> SATURATION = effect();
    public static final Holder<MobEffect> SLOW_FALLING = effect();

    private MobEffects() {
    }

    /**
     * These holders carry no registry key, so unwrapKey is empty, where the game's effects are
     * registered references with keys.
     */
    private static Holder<MobEffect> effect() {
        return Holder.direct(new MobEffect());
    }
}
