// Stand-in for NeoForge's RegisterEvent: posted on the mod bus once for each registry.
package net.neoforged.neoforge.registries;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    private final ResourceKey<? extends Registry<?>> registryKey;
    private final Map<ResourceLocation, Object> entries = new LinkedHashMap<>();

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) {
        this.registryKey = registryKey;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() {
        return registryKey;
    }

    /** Registers the supplied value under the name, if this event is for that registry. */
    public <T> void register(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation name, Supplier<T> valueSupplier) {
        if (registryKey == this.registryKey) entries.put(name, valueSupplier.get());
    }

    /** What was registered, by name, in order. */
    public Map<ResourceLocation, Object> getEntries() {
        return Collections.unmodifiableMap(entries);
    }
}
