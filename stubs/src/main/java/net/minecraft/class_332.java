// Stand-in for the intermediary name of Minecraft's GUI draw context: the game's draw context is
// created as this type, so both names reach one object.
package net.minecraft;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

import org.joml.Matrix3x2fStack;

public class class_332 extends GuiGraphics {
    public int method_51421() {
        return guiWidth();
    }

    public Matrix3x2fStack method_51448() {
        return pose();
    }

    public void method_25296(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        fillGradient(x1, y1, x2, y2, colorFrom, colorTo);
    }

    public void method_25300(class_327 font, String text, int x, int y, int color) {
        centeredText(font, text, x, y, color);
    }

    public void method_25290(Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blit(RenderPipelines.GUI_TEXTURED, texture, x, y, u, v, width, height, textureWidth, textureHeight);
    }
}
