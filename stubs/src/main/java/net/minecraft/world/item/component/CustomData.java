// Stand-in for Minecraft's custom data component: a private compound tag named "tag", handed out
// only as a copy (mods read it directly through an accessor mixin).
package net.minecraft.world.item.component;

import net.minecraft.nbt.CompoundTag;

public class CustomData {
    private final CompoundTag tag;

    protected CustomData(CompoundTag tag) {
        this.tag = tag;
    }

    public static CustomData of(CompoundTag tag) {
        return new net.minecraft.class_9279(tag.copy());
    }

    public CompoundTag copyTag() {
        return tag.copy();
    }
}
