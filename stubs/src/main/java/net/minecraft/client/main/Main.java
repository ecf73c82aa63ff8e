// Stand-in for the game's client launcher: it does NeoForge's part of loading the mod, then runs a small world.
package net.minecraft.client.main;

import com.welmevex.farflungflowers.FFFDefaults;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Main {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final int TICKS = 400;
    /** The mod's registers are static, so a JVM loads it once. */
    private static Loaded loaded;

    private Main() {
    }

    /** What loading left: the two buses, the mod's container and the events posted to fill the game. */
    public record Loaded(IEventBus modBus, IEventBus gameBus, ModContainer container,
                         List<RegisterEvent> registries, List<BuildCreativeModeTabContentsEvent> tabs) {
    }

    /**
     * This ignores its arguments, unlike Minecraft's launcher, which parses them and starts the
     * game; here it loads the mod, prints what was registered, then runs 400 ticks of a world from
     * midnight.
     */
    public static void main(String[] args) throws Exception {
        Loaded mod = load();
        for (RegisterEvent event : mod.registries()) {
            System.out.println("Registered " + event.getEntries().size() + " in " + event.getRegistryKey().location());
        }
        System.out.println("The vanilla flower pot takes " + ((FlowerPotBlock) Blocks.FLOWER_POT).getFullPotsView().size() + " plants");
        mod.registries().get(3).getEntries().forEach((id, value) -> {
            CreativeModeTab tab = (CreativeModeTab) value;
            System.out.println("Tab " + id + ": title " + tab.getDisplayName().getString() + ", icon "
                    + idOf(mod, tab.getIconItem().getItem()) + ", " + tab.getDisplayItems().size() + " items");
        });
        for (BuildCreativeModeTabContentsEvent event : mod.tabs()) {
            System.out.println("Tab " + event.getTabKey().location() + " received " + event.getParentEntries().size() + " items");
        }

        String biome = FFFDefaults.FIREFLY_BIOMES[0];
        world(Level.OVERWORLD, biome);
        for (int i = 0; i < TICKS; i++) tick(mod.gameBus());
        Map<String, Long> alive = Minecraft.getInstance().particleEngine.getParticles().stream()
                .collect(Collectors.groupingBy(p -> p.getClass().getSimpleName(), TreeMap::new, Collectors.counting()));
        System.out.println("After " + TICKS + " ticks from midnight in " + biome + ", alive: " + alive);
    }

    /**
     * Loads the mod as NeoForge does: finds it by the id in its mods.toml, constructs it with the mod bus, registers
     * its client subscribers on their buses, then fires the registry, setup, creative tab and particle events.
     */
    public static synchronized Loaded load() throws Exception {
        if (loaded != null) return loaded;
        // The game sets up logging; here the bus's log4j-api logs through its simple logger.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        URL toml = Main.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        Path tomlPath = Path.of(toml.toURI());
        Matcher id = MOD_ID.matcher(Files.readString(tomlPath));
        if (!id.find()) throw new IllegalStateException("No modId in " + toml);
        String modId = id.group(1);

        IEventBus modBus = BusBuilder.builder().build();
        IEventBus gameBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        for (Class<?> c : classesUnder(tomlPath.getParent().getParent())) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                // Only a constructor taking the bus and the container is tried here, while
                // NeoForge also accepts mod constructors with other combinations of those and the
                // side.
                c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
            }
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(c);
            }
        }

        List<RegisterEvent> registries = new ArrayList<>();
        // Only these four registries get a RegisterEvent, unlike NeoForge, which posts one for
        // every registry; the tests read them back by index in this order.
        for (ResourceKey<? extends Registry<?>> key : List.of(Registries.BLOCK, Registries.ITEM,
                Registries.PARTICLE_TYPE, Registries.CREATIVE_MODE_TAB)) {
            registries.add(modBus.post(new RegisterEvent(key)));
        }
        modBus.post(new FMLCommonSetupEvent());
        List<BuildCreativeModeTabContentsEvent> tabs = new ArrayList<>();
        // Only these two vanilla tabs are built, unlike NeoForge, which posts this event for every
        // tab, the mod's own included.
        for (ResourceKey<CreativeModeTab> key : List.of(CreativeModeTabs.NATURAL_BLOCKS, CreativeModeTabs.BUILDING_BLOCKS)) {
            tabs.add(modBus.post(new BuildCreativeModeTabContentsEvent(key)));
        }
        modBus.post(new RegisterParticleProvidersEvent(Minecraft.getInstance().particleEngine));
        loaded = new Loaded(modBus, gameBus, container, registries, tabs);
        return loaded;
    }

    /** Every class in the folder that holds the mod, loaded but not yet initialised. */
    private static List<Class<?>> classesUnder(Path root) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Main.class.getClassLoader()));
            }
        }
        return classes;
    }

    /**
     * Lays out a small world as the game would load one and makes it Minecraft's: grass around the player and four
     * trees of oak leaves with air below them, at midnight.
     */
    public static ClientLevel world(ResourceKey<Level> dimension, String biome) {
        ClientLevel level = new ClientLevel(dimension, ResourceKey.create(Registries.BIOME, ResourceLocation.tryParse(biome)));
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) {
                level.setBlock(new BlockPos(x, 63, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
            }
        }
        for (int tree = 0; tree < 4; tree++) {
            for (int x = -4; x <= 4; x++) {
                for (int z = -4; z <= 4; z++) {
                    for (int y = 68; y <= 69; y++) {
                        BlockPos pos = new BlockPos((tree % 2 * 2 - 1) * 8 + x, y, (tree / 2 * 2 - 1) * 8 + z);
                        level.setBlock(pos, Blocks.OAK_LEAVES.defaultBlockState(), 3);
                    }
                }
            }
        }
        level.setDayTime(18000);
        Minecraft mc = Minecraft.getInstance();
        mc.level = level;
        mc.player = new LocalPlayer();
        mc.player.setPos(0.5, 64, 0.5);
        return level;
    }

    /** One client tick: the world's clock moves on, the particles tick, then ClientTickEvent.Post. */
    public static void tick(IEventBus gameBus) {
        Minecraft mc = Minecraft.getInstance();
        mc.level.setGameTime(mc.level.getGameTime() + 1);
        mc.level.setDayTime(mc.level.getDayTime() + 1);
        mc.particleEngine.tick();
        gameBus.post(new ClientTickEvent.Post());
    }

    private static ResourceLocation idOf(Loaded mod, Object value) {
        return mod.registries().stream().flatMap(event -> event.getEntries().entrySet().stream())
                .filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
