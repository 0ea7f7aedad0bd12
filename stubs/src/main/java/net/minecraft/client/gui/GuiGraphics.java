// Stand-in for the older name of Minecraft's GUI draw context (before GuiGraphicsExtractor), with the
// older members: pose() as a PoseStack over this context's own pose, and blit tinted by RenderSystem's
// shader colour.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

public class GuiGraphics extends GuiGraphicsExtractor {
    public void blit(Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blit(RenderPipelines.GUI_TEXTURED, texture, x, y, u, v, width, height, textureWidth, textureHeight, RenderSystem.getShaderColor());
    }

    public void drawCenteredString(Font font, String text, int x, int y, int color) {
        centeredText(font, text, x, y, color);
    }

    public void m_280163_(Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { blit(texture, x, y, u, v, width, height, textureWidth, textureHeight); }
    public PoseStack m_280168_() { return new PoseStack(this); }
}
