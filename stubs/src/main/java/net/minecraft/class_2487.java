// Stand-in for the intermediary name of Minecraft's compound tag: the game creates its compounds
// as this type, so both names reach one object. method_10573/method_10550 are the older calls that
// take a tag type (99: any number) and read a missing int as 0.
package net.minecraft;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NumericTag;

public class class_2487 extends CompoundTag {
    public Optional<class_2487> method_10562(String key) {
        return getCompound(key).map(tag -> (class_2487) tag);
    }

    public Optional<String> method_10558(String key) {
        return getString(key);
    }

    public boolean method_10573(String key, int type) {
        return type == 99 ? get(key) instanceof NumericTag : contains(key);
    }

    public int method_10550(String key) {
        return getInt(key).orElse(0);
    }
}
