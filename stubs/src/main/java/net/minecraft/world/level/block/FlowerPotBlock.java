// Stand-in for Minecraft's FlowerPotBlock as NeoForge extends it: a pot, empty or holding a plant.
package net.minecraft.world.level.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class FlowerPotBlock extends Block {
    private final Supplier<FlowerPotBlock> emptyPot;
    private final Supplier<? extends Block> flower;
    /** For the empty pot: each plant's id to the pot that holds it. */
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots = new HashMap<>();

    /** emptyPot is null for the empty pot itself. */
    public FlowerPotBlock(Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> flower, Properties properties) {
        super(properties);
        this.emptyPot = emptyPot;
        this.flower = flower;
    }

    public void addPlant(ResourceLocation flowerId, Supplier<? extends Block> fullPot) {
        fullPots.put(flowerId, fullPot);
    }

    public Map<ResourceLocation, Supplier<? extends Block>> getFullPotsView() {
        return Collections.unmodifiableMap(fullPots);
    }

    public FlowerPotBlock getEmptyPot() {
        return emptyPot == null ? this : emptyPot.get();
    }

    public Block getPotted() {
        return flower.get();
    }
}
