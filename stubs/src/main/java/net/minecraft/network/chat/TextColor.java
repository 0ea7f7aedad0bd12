// Stand-in for Minecraft's text colour: an RGB value, named when it is one of the 16 chat colours.
package net.minecraft.network.chat;

import com.mojang.serialization.DataResult;

import net.minecraft.ChatFormatting;

public class TextColor {
    private final int value;
    private final String name;

    protected TextColor(int value, String name) {
        this.value = value & 0xFFFFFF;
        this.name = name;
    }

    public static TextColor fromRgb(int value) {
        return new net.minecraft.class_5251(value, null);
    }

    public static TextColor fromLegacyFormat(ChatFormatting formatting) {
        return formatting.isColor() ? new net.minecraft.class_5251(formatting.getColor(), formatting.getName()) : null;
    }

    public int getValue() {
        return value;
    }

    public String serialize() {
        return name != null ? name : String.format("#%06X", value);
    }

    public static DataResult<TextColor> parseColor(String color) {
        if (color.startsWith("#")) {
            try {
                // Values over six hex digits are cut to 24 bits by the constructor, so #1000000
                // gives black, where the game reports the value out of range.
                return DataResult.success(fromRgb(Integer.parseInt(color.substring(1), 16)));
            } catch (NumberFormatException e) {
                return DataResult.error("Invalid color value: " + color);
            }
        }
        ChatFormatting formatting = ChatFormatting.getByName(color);
        return formatting != null && formatting.isColor() ? DataResult.success(fromLegacyFormat(formatting))
                : DataResult.error("Invalid color name: " + color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextColor other && other.value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return serialize();
    }
}
