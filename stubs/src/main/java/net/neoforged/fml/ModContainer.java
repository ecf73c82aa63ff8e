// Stand-in for NeoForge's ModContainer: what the loader keeps for one mod.
package net.neoforged.fml;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final Map<ModConfig.Type, ModConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        // The spec is only stored, where NeoForge also builds a ModConfig with its file.
        configs.put(type, spec);
    }

    public Map<ModConfig.Type, ModConfigSpec> getConfigs() {
        return Collections.unmodifiableMap(configs);
    }
}
