// Stand-in for Minecraft's ResourceLocation: a "namespace:path" id.
package net.minecraft.resources;

public final class ResourceLocation {
    private final String namespace;
    private final String path;

    private ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        // No characters are checked here, where the game throws on an invalid namespace or path.
        return new ResourceLocation(namespace, path);
    }

    /** "namespace:path", or "path" in the minecraft namespace; null when either part is not valid. */
    public static ResourceLocation tryParse(String id) {
        int colon = id.indexOf(':');
        // A leading colon, as in ":stone", gives an empty namespace here, where the game uses
        // minecraft.
        String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        String path = id.substring(colon + 1);
        return valid(namespace, "") && valid(path, "/") ? new ResourceLocation(namespace, path) : null;
    }

    private static boolean valid(String part, String extra) {
        return part.chars().allMatch(c -> c >= 'a' && c <= 'z' || c >= '0' && c <= '9'
                || c == '_' || c == '.' || c == '-' || extra.indexOf(c) >= 0);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
