// Stand-in for Minecraft's BlockModelShaper: each block's particle sprite in the block atlas.
package net.minecraft.client.renderer.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockModelShaper {
    private final Map<Block, TextureAtlasSprite> particleIcons = new HashMap<>();

    /**
     * Here sprites follow request order, while Minecraft reads them from block models.
     */
    public TextureAtlasSprite getParticleIcon(BlockState state) {
        return particleIcons.computeIfAbsent(state.getBlock(), block -> new TextureAtlasSprite(particleIcons.size()));
    }
}
