// Stand-in for Minecraft's Component: a text; it has no language table, so a key reads as itself.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component translatable(String key) {
        return () -> key;
    }
}
