// Stand-in for Forge's ForgeConfigSpec (not the real thing): typed values defined through a Builder and
// kept in a TOML file through night-config, so a value saved in one run is read in the next.
package net.minecraftforge.common;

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

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> sectionComments;
    private CommentedFileConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
        this.values = values;
        this.sectionComments = sectionComments;
    }

    /**
     * Called when the spec is registered. A missing, mistyped or out-of-range entry gets its default,
     * and the corrected file is written back at once.
     */
    public void load(Path file) {
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
        config.load();
        for (ConfigValue<?> value : values) {
            if (!value.valid.test(config.get(value.path))) {
                config.set(value.path, value.stored());
            }
            if (value.comment != null) {
                config.setComment(value.path, value.comment);
            }
        }
        sectionComments.forEach(config::setComment);
        save();
    }

    public void save() {
        config.save();
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
        private String comment;

        /** Applies to the next push or define only. */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /** Translation keys are for the real game's config screens; this stand-in has none. */
        public Builder translation(String key) {
            return this;
        }

        public Builder push(String name) {
            section.add(name);
            if (comment != null) {
                sectionComments.put(List.copyOf(section), comment);
                comment = null;
            }
            return this;
        }

        public Builder pop() {
            section.removeLast();
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(), name, defaultValue, raw -> raw instanceof Boolean);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(), name, defaultValue, raw -> (raw instanceof Integer || raw instanceof Long)
                    && ((Number) raw).longValue() >= min && ((Number) raw).longValue() <= max);
        }

        /**
         * Forge's builder has no float ranges, only int, long and double ones, so FloatValue
         * exists only in this stub.
         */
        public FloatValue defineInRange(String name, float defaultValue, float min, float max) {
            return add(new FloatValue(), name, defaultValue,
                    raw -> raw instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max);
        }

        /** Kept in the file under the constant's name. */
        public <E extends Enum<E>> EnumValue<E> defineEnum(String name, E defaultValue) {
            Class<E> type = defaultValue.getDeclaringClass();
            return add(new EnumValue<>(type), name, defaultValue,
                    raw -> raw instanceof String s && Arrays.stream(type.getEnumConstants()).anyMatch(c -> c.name().equals(s)));
        }

        /** Runs the holder's constructor against this builder, then builds the spec from what it defined. */
        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> holder) {
            T built = holder.apply(this);
            ForgeConfigSpec spec = new ForgeConfigSpec(values, sectionComments);
            values.forEach(v -> v.spec = spec);
            return Pair.of(built, spec);
        }

        private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue, Predicate<Object> valid) {
            ConfigValue<T> v = value;
            v.path = new ArrayList<>(section);
            v.path.add(name);
            v.defaultValue = defaultValue;
            v.valid = valid;
            v.comment = comment;
            comment = null;
            values.add(v);
            return value;
        }
    }

    public static class ConfigValue<T> {
        private ForgeConfigSpec spec;
        private List<String> path;
        private T defaultValue;
        private Predicate<Object> valid;
        private String comment;

        public T get() {
            // Before load, spec.config is null and this throws NullPointerException, where Forge's
            // ConfigValue throws IllegalStateException for a config that is not loaded yet.
            return fromFile(spec.config.get(path));
        }

        public void set(T value) {
            spec.config.set(path, toFile(value));
        }

        private Object stored() {
            return toFile(defaultValue);
        }

        @SuppressWarnings("unchecked")
        T fromFile(Object raw) {
            return (T) raw;
        }

        Object toFile(T value) {
            return value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
        @Override
        Integer fromFile(Object raw) {
            return ((Number) raw).intValue();
        }
    }

    /** TOML has no single-precision numbers: the file holds the double with the float's digits (0.3, not 0.30000001). */
    public static class FloatValue extends ConfigValue<Float> {
        @Override
        Float fromFile(Object raw) {
            return ((Number) raw).floatValue();
        }

        @Override
        Object toFile(Float value) {
            return Double.parseDouble(Float.toString(value));
        }
    }

    public static class EnumValue<E extends Enum<E>> extends ConfigValue<E> {
        private final Class<E> type;

        EnumValue(Class<E> type) {
            this.type = type;
        }

        @Override
        E fromFile(Object raw) {
            return Enum.valueOf(type, (String) raw);
        }

        @Override
        Object toFile(E value) {
            return value.name();
        }
    }
}
