// Stand-in for Minecraft's client: the loaded world, its player, the options and the particles.
package net.minecraft.client;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** Null while no world is loaded. */
    public ClientLevel level;
    public LocalPlayer player;
    public final Options options = new Options();
    public final ParticleEngine particleEngine = new ParticleEngine();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final BlockColors blockColors = new BlockColors();
    private boolean paused;

    /**
     * This is never null in this stub, unlike Minecraft, where it stays null until the game
     * constructs its client.
     */
    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public BlockRenderDispatcher getBlockRenderer() {
        return blockRenderer;
    }

    public BlockColors getBlockColors() {
        return blockColors;
    }
}
