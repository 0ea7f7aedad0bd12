// Stand-in for NeoForge's ModConfigSpec (not the real thing): typed values defined through a Builder
// and kept in a TOML file through night-config; a value saved in one run is read in the next.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import org.apache.commons.lang3.tuple.Pair;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> tableComments;
    private CommentedFileConfig config;

    private ModConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> tableComments) {
        this.values = values;
        this.tableComments = tableComments;
    }

    /** Reads the file; a missing or invalid entry gets its default. The result is written back at once. */
    public void load(Path file) {
        // NeoForge's ModConfigSpec has no load(Path); its config tracker opens the file when the
        // mod registers the spec through its container.
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
        config.load();
        for (ConfigValue<?> value : values) {
            if (!value.validator.test(config.get(value.path))) {
                config.set(value.path, value.defaultRaw());
            }
            if (value.comment != null) {
                config.setComment(value.path, value.comment);
            }
        }
        tableComments.forEach(config::setComment);
        save();
    }

    public void save() {
        config.save();
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> tableComments = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String path) {
            currentPath.addAll(Arrays.asList(path.split("\\.")));
            if (comment != null) {
                tableComments.put(List.copyOf(currentPath), comment);
                comment = null;
            }
            return this;
        }

        public Builder pop() {
            currentPath.removeLast();
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(), path, defaultValue, raw -> raw instanceof Boolean);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(), path, defaultValue,
                    raw -> (raw instanceof Integer || raw instanceof Long) && ((Number) raw).longValue() >= min && ((Number) raw).longValue() <= max);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(), path, defaultValue,
                    raw -> raw instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max);
        }

        public <V extends Enum<V>> EnumValue<V> defineEnum(String path, V defaultValue) {
            EnumValue<V> value = new EnumValue<>(defaultValue.getDeclaringClass());
            return add(value, path, defaultValue, raw -> raw instanceof String s
                    && Arrays.stream(value.type.getEnumConstants()).anyMatch(c -> c.name().equals(s)));
        }

        /** Runs the constructor of the holder against this builder, then builds the spec. */
        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
            T holder = consumer.apply(this);
            ModConfigSpec spec = new ModConfigSpec(values, tableComments);
            values.forEach(v -> v.spec = spec);
            return Pair.of(holder, spec);
        }

        private <T, C extends ConfigValue<T>> C add(C value, String path, T defaultValue, Predicate<Object> validator) {
            value.path = new ArrayList<>(currentPath);
            value.path.addAll(Arrays.asList(path.split("\\.")));
            value.defaultValue = defaultValue;
            value.validator = validator;
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        ModConfigSpec spec;
        List<String> path;
        T defaultValue;
        Predicate<Object> validator;
        String comment;

        public T get() {
            // Reads the loaded config on every call and throws NullPointerException before load,
            // whereas NeoForge caches the value and throws IllegalStateException while the config
            // is not loaded.
            return fromRaw(spec.config.get(path));
        }

        public void set(T value) {
            spec.config.set(path, toRaw(value));
        }

        private Object defaultRaw() {
            return toRaw(defaultValue);
        }

        @SuppressWarnings("unchecked")
        T fromRaw(Object raw) {
            return (T) raw;
        }

        Object toRaw(T value) {
            return value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
        @Override
        Integer fromRaw(Object raw) {
            return ((Number) raw).intValue();
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        @Override
        Double fromRaw(Object raw) {
            return ((Number) raw).doubleValue();
        }
    }

    /** Kept in the file under the constant's name. */
    public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
        private final Class<T> type;

        EnumValue(Class<T> type) {
            this.type = type;
        }

        @Override
        T fromRaw(Object raw) {
            return Enum.valueOf(type, (String) raw);
        }

        @Override
        Object toRaw(T value) {
            return value.name();
        }
    }
}
