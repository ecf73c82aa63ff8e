// Stand-in for Minecraft's TextureAtlasSprite: a square of a texture atlas.
package net.minecraft.client.renderer.texture;

public final class TextureAtlasSprite {
    /** Sprites per row of an atlas. */
    private static final int ROW = 32;

    private final float u0;
    private final float v0;

    /** The index-th square of an atlas, row by row. */
    public TextureAtlasSprite(int index) {
        this.u0 = (float) (index % ROW) / ROW;
        this.v0 = (float) (index / ROW) / ROW;
    }

    /** The atlas coordinate at that fraction across the sprite. */
    public float getU(float fraction) {
        return u0 + fraction / ROW;
    }

    public float getV(float fraction) {
        return v0 + fraction / ROW;
    }
}
