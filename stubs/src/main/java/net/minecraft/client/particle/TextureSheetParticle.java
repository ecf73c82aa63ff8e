// Stand-in for Minecraft's TextureSheetParticle: a particle drawn as one sprite.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/**
 * Nothing is drawn in this stub, unlike Minecraft, which renders the sprite as a camera-facing
 * quad.
 */
public abstract class TextureSheetParticle extends Particle {
    protected TextureAtlasSprite sprite;
    protected float quadSize;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    protected void setSprite(TextureAtlasSprite sprite) {
        this.sprite = sprite;
    }

    public void pickSprite(SpriteSet sprites) {
        setSprite(sprites.get(random));
    }

    protected float getU0() {
        return sprite.getU(0.0F);
    }

    protected float getU1() {
        return sprite.getU(1.0F);
    }

    protected float getV0() {
        return sprite.getV(0.0F);
    }

    protected float getV1() {
        return sprite.getV(1.0F);
    }
}
