// Stand-in for Minecraft's NBT tag.
package net.minecraft.nbt;

public interface Tag {
    String getAsString();
}
