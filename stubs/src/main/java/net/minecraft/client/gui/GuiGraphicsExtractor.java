// Stand-in for Minecraft's GUI draw context: nothing is rendered; each draw is recorded as a line of
// text with its position (after the pose transform), size and colour, for the game to print.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class GuiGraphicsExtractor {
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    private final List<String> draws = new ArrayList<>();

    protected GuiGraphicsExtractor() {
    }

    /** The game's graphics object, created as the old-named subtype so both names reach it. */
    public static GuiGraphicsExtractor create() {
        return new net.minecraft.class_332();
    }

    public List<String> draws() {
        return draws;
    }

    public Matrix3x2fStack pose() {
        return pose;
    }

    public int guiWidth() {
        return Minecraft.getInstance().getWindow().getGuiScaledWidth();
    }

    public int guiHeight() {
        return Minecraft.getInstance().getWindow().getGuiScaledHeight();
    }

    private String at(float x, float y) {
        Vector2f v = pose.transformPosition(x, y, new Vector2f());
        return Math.round(v.x) + "," + Math.round(v.y);
    }

    private String size(int w, int h) {
        float scale = pose.m00();
        return Math.round(w * scale) + "x" + Math.round(h * scale);
    }

    private static String colour(int argb) {
        return String.format("#%08X", argb);
    }

    public void record(String line) {
        draws.add(line);
    }

    public void text(Font font, String text, int x, int y, int color) {
        record("text \"" + text + "\" at " + at(x, y) + " color " + colour(color));
    }

    public void centeredText(Font font, String text, int x, int y, int color) {
        text(font, text, x - font.width(text) / 2, y, color);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        // Minecraft's fill swaps reversed corners before drawing; this stub does not, so x2 below
        // x1 records a negative width.
        record("fill " + at(x1, y1) + " size " + size(x2 - x1, y2 - y1) + " color " + colour(color));
    }

    public void fillGradient(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        record("gradient " + at(x1, y1) + " size " + size(x2 - x1, y2 - y1) + " color " + colour(colorFrom) + ".." + colour(colorTo));
    }

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blit(pipeline, texture, x, y, u, v, width, height, width, height, textureWidth, textureHeight, -1);
    }

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, int color) {
        blit(pipeline, texture, x, y, u, v, width, height, width, height, textureWidth, textureHeight, color);
    }

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int regionWidth, int regionHeight, int textureWidth, int textureHeight, int color) {
        record("texture " + texture + " at " + at(x, y) + " size " + size(width, height)
                + " uv " + Math.round(u) + "," + Math.round(v) + " region " + regionWidth + "x" + regionHeight
                + " of " + textureWidth + "x" + textureHeight + " tint " + colour(color));
    }

    public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height, int color) {
        record("sprite " + sprite + " at " + at(x, y) + " size " + size(width, height) + " tint " + colour(color));
    }

    /** A styled line, as widgets draw their messages: the style's colour replaces the given one. */
    public void text(Font font, Component text, int x, int y, int color) {
        Style style = text.getStyle();
        if (style.getColor() != null) color = 0xFF000000 | style.getColor().getValue();
        record("text \"" + text.getString() + "\" at " + at(x, y) + " color " + colour(color) + (style.isBold() ? " bold" : ""));
    }

    public void item(ItemStack stack, int x, int y) {
        // Minecraft draws nothing for an empty stack; this stub records an empty stack like any
        // other.
        record("item " + stack.getItem() + " at " + at(x, y));
    }
}
