// Stand-in for Minecraft's numeric NBT tags (one class for byte/short/int/long/float/double).
package net.minecraft.nbt;

public record NumericTag(Number value) implements Tag {
    @Override
    public String getAsString() {
        return value.toString();
    }
}
