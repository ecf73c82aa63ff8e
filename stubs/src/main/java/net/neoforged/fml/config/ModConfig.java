// Stand-in for NeoForge's ModConfig.
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type {
        // CLIENT: per player, never sent by a server.
        CLIENT,
        COMMON,
        SERVER
    }
}
