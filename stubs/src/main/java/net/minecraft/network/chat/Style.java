// Stand-in for Minecraft's text style: colour, bold, italic and click event. Typed chat has no hover
// events, so the older getHoverEvent finds none.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    public static final Style EMPTY = new net.minecraft.class_2583(null, false, false, null);
    public static final Style f_131099_ = EMPTY;
    private final TextColor color;
    private final boolean bold;
    private final boolean italic;
    private final ClickEvent clickEvent;

    protected Style(TextColor color, boolean bold, boolean italic, ClickEvent clickEvent) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.clickEvent = clickEvent;
    }

    public TextColor getColor() {
        return color;
    }

    public boolean isBold() {
        return bold;
    }

    /**
     * Always null here; Minecraft returns the style's stored hover event.
     */
    public HoverEvent getHoverEvent() {
        return null;
    }

    public Style withColor(TextColor color) {
        return new net.minecraft.class_2583(color, bold, italic, clickEvent);
    }

    public Style withColor(ChatFormatting formatting) {
        return withColor(TextColor.fromLegacyFormat(formatting));
    }

    public Style withBold(boolean bold) {
        return new net.minecraft.class_2583(color, bold, italic, clickEvent);
    }

    public Style withItalic(boolean italic) {
        return new net.minecraft.class_2583(color, bold, italic, clickEvent);
    }

    public Style withClickEvent(ClickEvent clickEvent) {
        return new net.minecraft.class_2583(color, bold, italic, clickEvent);
    }

    public Style m_131157_(ChatFormatting formatting) { return withColor(formatting); }
    public Style m_131155_(boolean italic) { return withItalic(italic); }
    public HoverEvent m_131186_() { return getHoverEvent(); }

    public Style applyFormat(ChatFormatting formatting) {
        if (formatting.isColor()) return withColor(formatting);
        if (formatting == ChatFormatting.BOLD) return withBold(true);
        if (formatting == ChatFormatting.ITALIC) return withItalic(true);
        return this;
    }
}
