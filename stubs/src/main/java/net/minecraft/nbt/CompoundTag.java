// Stand-in for Minecraft's compound NBT tag: named tags; typed getters return Optional, empty when
// the key is missing or holds another type (as in current Minecraft).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public void put(String key, Tag tag) {
        tags.put(key, tag);
    }

    public void putByte(String key, byte value) {
        put(key, new NumericTag(value));
    }

    public void putIntArray(String key, int[] value) {
        put(key, new IntArrayTag(value));
    }

    public void m_128344_(String key, byte value) { putByte(key, value); }
    public void m_128385_(String key, int[] value) { putIntArray(key, value); }
    public void m_128365_(String key, Tag tag) { put(key, tag); }

    public Tag get(String key) {
        return tags.get(key);
    }

    public CompoundTag copy() {
        CompoundTag copy = new net.minecraft.class_2487();
        // Only nested compounds are copied; lists, int arrays and other tags are shared with the
        // original, whereas the game copies every tag.
        tags.forEach((key, tag) -> copy.put(key, tag instanceof CompoundTag c ? c.copy() : tag));
        return copy;
    }

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    public Optional<CompoundTag> getCompound(String key) {
        return tags.get(key) instanceof CompoundTag c ? Optional.of(c) : Optional.empty();
    }

    public Optional<String> getString(String key) {
        return tags.get(key) instanceof StringTag s ? Optional.of(s.value()) : Optional.empty();
    }

    public Optional<Integer> getInt(String key) {
        return tags.get(key) instanceof NumericTag n ? Optional.of(n.value().intValue()) : Optional.empty();
    }

    @Override
    public String getAsString() {
        // This gives Java map text such as {a=1}, not the game's SNBT.
        return tags.toString();
    }

    @Override
    public String toString() {
        return getAsString();
    }
}
