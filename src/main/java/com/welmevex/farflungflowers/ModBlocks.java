/*
 * Registers, for each FFFlower, a flower block, its BlockItem and a potted block, and keeps the
 * deferred handles in three EnumMaps keyed by flower. The static block fills the maps while the
 * class loads, but the objects themselves are built later by the registers. Other classes call
 * get() on the handles only after registration.
 */
package com.welmevex.farflungflowers;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

// Every flower's block, its item and its potted form
public final class ModBlocks {

    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks(FarFlungFlowers.MODID);
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(FarFlungFlowers.MODID);

    /**
     * EnumMaps keyed by FFFlower; each one holds an entry for every constant once the static block
     * has run.
     */
    public static final Map<FFFlower, DeferredBlock<Block>> FLOWERS =
            new EnumMap<>(FFFlower.class);
    public static final Map<FFFlower, DeferredBlock<Block>> POTTED =
            new EnumMap<>(FFFlower.class);
    public static final Map<FFFlower, DeferredItem<Item>> FLOWER_ITEMS =
            new EnumMap<>(FFFlower.class);

    static {
        for (FFFlower f : FFFlower.values()) {
            // Copies every property of the vanilla dandelion, so the flowers take its sound, shape
            // behaviour and other settings.
            DeferredBlock<Block> flower = BLOCKS.register(f.id(),
                    () -> new FFFlowerBlock(f,
                            BlockBehaviour.Properties.ofFullCopy(Blocks.DANDELION)));
            FLOWERS.put(f, flower);
            // flower.get() sits inside the supplier, so it runs only when the item is created,
            // after blocks are registered.
            FLOWER_ITEMS.put(f, ITEMS.register(f.id(),
                    () -> new BlockItem(flower.get(), new Item.Properties())));
            // The first supplier returns the empty vanilla pot, and the DeferredBlock stands in as
            // the potted plant's supplier.
            POTTED.put(f, BLOCKS.register("potted_" + f.id(),
                    () -> new FlowerPotBlock(
                            () -> (FlowerPotBlock) Blocks.FLOWER_POT,
                            flower,
                            BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_DANDELION))));
        }
    }

    private ModBlocks() {
    }
}
