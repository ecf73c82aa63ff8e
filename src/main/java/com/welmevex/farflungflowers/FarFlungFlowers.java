/*
 * Mod entry point. The constructor attaches the four deferred registers and two listeners to the
 * mod event bus and registers the client config. At common setup it makes each flower fit the
 * vanilla flower pot, and when the vanilla Natural Blocks tab is built it adds each flower item to
 * it.
 */
package com.welmevex.farflungflowers;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@Mod(FarFlungFlowers.MODID)
public class FarFlungFlowers {

    public static final String MODID = "farflungflowers";

    /**
     * Registers must be attached here in the constructor so their entries exist when the registry
     * events fire.
     */
    public FarFlungFlowers(IEventBus bus, ModContainer container) {
        ModBlocks.BLOCKS.register(bus);
        ModBlocks.ITEMS.register(bus);
        ModParticles.PARTICLES.register(bus);
        ModTabs.TABS.register(bus);
        bus.addListener(this::setup);
        bus.addListener(this::addToVanillaTabs);
        container.registerConfig(ModConfig.Type.CLIENT, FFFConfig.SPEC);
    }

    private void setup(FMLCommonSetupEvent event) {
        // enqueueWork runs the loop on the main thread after parallel setup, since addPlant
        // changes the pot block's shared plant map.
        event.enqueueWork(() -> {
            // Make each flower placeable in the vanilla flower pot
            FlowerPotBlock pot = (FlowerPotBlock) Blocks.FLOWER_POT;
            for (FFFlower f : FFFlower.values()) {
                // The key is the flower block's registry id, and the value is the potted block's
                // DeferredBlock, used as its supplier.
                pot.addPlant(ModBlocks.FLOWERS.get(f).getId(), ModBlocks.POTTED.get(f));
            }
        });
    }

    // Also list every flower in the vanilla Natural Blocks tab
    private void addToVanillaTabs(BuildCreativeModeTabContentsEvent event) {
        // Every other tab is left untouched.
        if (event.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
            for (FFFlower f : FFFlower.values()) {
                event.accept(ModBlocks.FLOWER_ITEMS.get(f).get());
            }
        }
    }
}
