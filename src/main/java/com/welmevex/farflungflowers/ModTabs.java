/*
 * Registers the mod's own creative tab, which lists each flower item in FFFlower declaration
 * order.
 */
package com.welmevex.farflungflowers;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModTabs {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, FarFlungFlowers.MODID);

    /**
     * Both the icon and the item list are built lazily, so the item lookups run only after the
     * items are registered. The icon is always the BLUEBELL item, and the title uses the
     * "itemGroup.farflungflowers" translation key.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN =
            TABS.register("main", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.farflungflowers"))
                    .icon(() -> new ItemStack(ModBlocks.FLOWER_ITEMS.get(FFFlower.BLUEBELL).get()))
                    .displayItems((params, out) -> {
                        // Loops over values(), so a new FFFlower constant appears here with no
                        // extra code.
                        for (FFFlower f : FFFlower.values()) {
                            out.accept(ModBlocks.FLOWER_ITEMS.get(f).get());
                        }
                    })
                    .build());

    private ModTabs() {
    }
}
