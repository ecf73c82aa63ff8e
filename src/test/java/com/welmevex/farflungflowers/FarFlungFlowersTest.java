/*
 * Checks what loading the mod through the launcher stub leaves behind: what each registry event
 * received, how each potted flower links to the vanilla pot, what the creative tabs list and which
 * ground each flower survives on. Main.load caches its result, so every test here shares one load
 * and the static holders in ModBlocks and ModTabs. Registry events are read by index in the order
 * the launcher posts them: blocks, items, particle types, then creative tabs.
 */
package com.welmevex.farflungflowers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.neoforged.fml.config.ModConfig;

/** The mod as the stand-in launcher loads it: registration, flower pots, creative tabs and ground rules. */
class FarFlungFlowersTest {
    private static Main.Loaded mod;

    @BeforeAll
    static void load() throws Exception {
        mod = Main.load();
    }

    /**
     * All of the mod's entries sit in its own namespace, so a flower with id x is looked up as
     * MODID:x and its pot as MODID:potted_x.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(FarFlungFlowers.MODID, path);
    }

    @Test
    void registersEachFlowerWithItsItemAndPotTheFireflyTheTabAndTheClientConfig() {
        Map<ResourceLocation, Object> blocks = mod.registries().get(0).getEntries();
        Map<ResourceLocation, Object> items = mod.registries().get(1).getEntries();
        for (FFFlower f : FFFlower.values()) {
            FFFlowerBlock flower = (FFFlowerBlock) blocks.get(id(f.id()));
            assertSame(f, flower.flower());
            assertSame(flower, ((BlockItem) items.get(id(f.id()))).getBlock());
            assertInstanceOf(FlowerPotBlock.class, blocks.get(id("potted_" + f.id())));
        }
        // The counts are exact: each flower brings two blocks, itself and its pot, and one item,
        // so 4 flowers would have to give 8 blocks and 4 items, and any extra registration fails
        // here.
        assertEquals(2 * FFFlower.values().length, blocks.size());
        assertEquals(FFFlower.values().length, items.size());
        assertInstanceOf(SimpleParticleType.class, mod.registries().get(2).getEntries().get(id("firefly")));
        assertInstanceOf(CreativeModeTab.class, mod.registries().get(3).getEntries().get(id("main")));
        // The spec must be the same object, registered as the CLIENT config.
        assertSame(FFFConfig.SPEC, mod.container().getConfigs().get(ModConfig.Type.CLIENT));
    }

    @Test
    void theVanillaPotTakesEveryFlowerAndItsPotPointsBack() {
        FlowerPotBlock pot = (FlowerPotBlock) Blocks.FLOWER_POT;
        for (FFFlower f : FFFlower.values()) {
            FlowerPotBlock potted = (FlowerPotBlock) ModBlocks.POTTED.get(f).get();
            // The vanilla empty pot maps each flower's registry id to its full pot, so this checks
            // that the mod added every potted block there under its own flower's id.
            assertSame(potted, pot.getFullPotsView().get(ModBlocks.FLOWERS.get(f).getId()).get());
            assertSame(ModBlocks.FLOWERS.get(f).get(), potted.getPotted());
            assertSame(pot, potted.getEmptyPot());
        }
    }

    @Test
    void theModTabAndNaturalBlocksListEveryFlowerInEnumOrder() {
        // The expected order is FFFlower's declaration order, so reordering the enum changes both
        // the mod tab and the Natural Blocks contents.
        List<Item> flowers = Arrays.stream(FFFlower.values()).map(f -> ModBlocks.FLOWER_ITEMS.get(f).get()).toList();
        CreativeModeTab tab = ModTabs.MAIN.get();
        assertEquals("itemGroup.farflungflowers", tab.getDisplayName().getString());
        assertSame(ModBlocks.FLOWER_ITEMS.get(FFFlower.BLUEBELL).get(), tab.getIconItem().getItem());
        assertEquals(flowers, items(tab.getDisplayItems()));
        // The launcher posts Natural Blocks first, then Building Blocks.
        assertEquals(flowers, items(mod.tabs().get(0).getParentEntries()));
        // Nothing of the mod may be added to Building Blocks.
        assertEquals(List.of(), items(mod.tabs().get(1).getParentEntries()));
    }

    private static List<Item> items(List<ItemStack> stacks) {
        return stacks.stream().map(ItemStack::getItem).toList();
    }

    @Test
    void flowersStayOnlyOnTheGroundTheirSoilAllows() {
        // A plains level of its own, separate from the one Minecraft holds, so no other test's
        // world is touched.
        ClientLevel level = new ClientLevel(Level.OVERWORLD,
                ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("minecraft", "plains")));
        for (FFFlower f : FFFlower.values()) {
            // Grass and moss must hold every flower, and air below must hold none.
            assertTrue(survives(level, f, Blocks.GRASS_BLOCK) && survives(level, f, Blocks.MOSS_BLOCK), f.id());
            assertFalse(survives(level, f, Blocks.AIR), f.id());
        }
        assertFalse(survives(level, FFFlower.BLUEBELL, Blocks.SAND));
        for (Block ground : List.of(Blocks.CLAY, Blocks.MUD)) {
            assertTrue(survives(level, FFFlower.MARSH_MARIGOLD, ground));
        }
        for (Block ground : List.of(Blocks.SAND, Blocks.TERRACOTTA, Blocks.PACKED_MUD)) {
            assertTrue(survives(level, FFFlower.DESERT_MARIGOLD, ground));
        }
        assertFalse(survives(level, FFFlower.DESERT_MARIGOLD, Blocks.STONE));
        for (Block ground : List.of(Blocks.STONE, Blocks.GRAVEL, Blocks.CALCITE, Blocks.SAND)) {
            assertTrue(survives(level, FFFlower.EDELWEISS, ground));
        }
        assertFalse(survives(level, FFFlower.EDELWEISS, Blocks.CLAY));
    }

    private static boolean survives(ClientLevel level, FFFlower f, Block ground) {
        // The ground goes at y 63 and the flower is tested at y 64 just above it; each call
        // overwrites the same ground block, so the order of calls does not matter.
        level.setBlock(new BlockPos(0, 63, 0), ground.defaultBlockState(), 3);
        FFFlowerBlock flower = (FFFlowerBlock) ModBlocks.FLOWERS.get(f).get();
        return flower.canSurvive(flower.defaultBlockState(), level, new BlockPos(0, 64, 0));
    }
}
