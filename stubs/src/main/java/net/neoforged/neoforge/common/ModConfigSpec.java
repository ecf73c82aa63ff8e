// Stand-in for NeoForge's ModConfigSpec: config values, each with its path and default.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ModConfigSpec {
    public static class Builder {
        private final List<String> scope = new ArrayList<>();

        /** Starts a section: the paths defined until pop() begin with it. */
        public Builder push(String name) {
            scope.add(name);
            return this;
        }

        public Builder pop() {
            scope.remove(scope.size() - 1);
            return this;
        }

        /** The comment the config file shows above the next value; the stand-in writes no file. */
        public Builder comment(String comment) {
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return new BooleanValue(path(path), defaultValue);
        }

        /**
         * The min and max bounds are ignored, so no value is ever checked against them, unlike
         * NeoForge, which corrects loaded values that fall outside the range.
         */
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return new DoubleValue(path(path), defaultValue);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue,
                Supplier<T> newElementSupplier, Predicate<Object> elementValidator) {
            return new ConfigValue<>(path(path), defaultValue);
        }

        public ModConfigSpec build() {
            return new ModConfigSpec();
        }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(scope);
            path.add(name);
            return List.copyOf(path);
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private T value;

        ConfigValue(List<String> path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        /** The value set, or the default until one is. */
        public T get() {
            // This returns the default until set is called, whereas NeoForge throws if the value
            // is read before its config is loaded.
            return value != null ? value : defaultValue;
        }

        public void set(T value) {
            this.value = value;
        }

        public T getDefault() {
            return defaultValue;
        }

        public List<String> getPath() {
            return path;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue) {
            super(path, defaultValue);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, double defaultValue) {
            super(path, defaultValue);
        }
    }
}
