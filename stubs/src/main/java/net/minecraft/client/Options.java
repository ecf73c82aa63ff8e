// Stand-in for Minecraft's Options: the one client option the mod reads.
package net.minecraft.client;

public class Options {
    private final OptionInstance<ParticleStatus> particles = new OptionInstance<>(ParticleStatus.ALL);

    public OptionInstance<ParticleStatus> particles() {
        return particles;
    }
}
