// Stand-in for Minecraft's font: every character is 6 px wide, lines are 9 px high. The older draw
// through a PoseStack records the text on that stack's draw context.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
    public final int lineHeight = 9;

    public int width(String text) {
        return text.codePointCount(0, text.length()) * 6;
    }

    public void draw(PoseStack pose, String text, float x, float y, int color) {
        pose.graphics().text(this, text, Math.round(x), Math.round(y), color);
    }

    public int m_92895_(String text) { return width(text); }
    public void m_92750_(PoseStack pose, String text, float x, float y, int color) { draw(pose, text, x, y, color); }
}
