// Stand-in for Minecraft's registry: values by id, each id handed out as a Holder.Reference; a
// lookup of an unknown id registers it (the stand-in has no data packs to read them from).
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.resources.Identifier;

public class Registry<T> {
    private final Map<Identifier, Holder.Reference<T>> entries = new HashMap<>();
    private final Function<Identifier, T> factory;

    public Registry(Function<Identifier, T> factory) {
        this.factory = factory;
    }

    public Optional<Holder.Reference<T>> get(Identifier id) {
        return Optional.of(entries.computeIfAbsent(id, i -> new Holder.Reference<>(i, factory.apply(i))));
    }
}
