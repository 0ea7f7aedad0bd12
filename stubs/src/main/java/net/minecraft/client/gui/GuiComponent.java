// Stand-in for Minecraft's older GUI drawing base (before GuiGraphics): static draws through a
// PoseStack, recorded on the draw context that stack belongs to; blit takes RenderSystem's shader
// texture and colour.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;

public abstract class GuiComponent {
    public static void blit(PoseStack pose, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        pose.graphics().blit(RenderPipelines.GUI_TEXTURED, RenderSystem.getShaderTexture(0), x, y, u, v, width, height, textureWidth, textureHeight, RenderSystem.getShaderColor());
    }

    /**
     * Minecraft's GuiComponent drawString and drawCenteredString draw the text with a drop shadow;
     * this stub records plain text with no shadow mark.
     */
    public static void drawString(PoseStack pose, Font font, String text, int x, int y, int color) {
        pose.graphics().text(font, text, x, y, color);
    }

    public static void drawString(PoseStack pose, Font font, Component text, int x, int y, int color) {
        drawString(pose, font, text.getString(), x, y, color);
    }

    public static void drawCenteredString(PoseStack pose, Font font, String text, int x, int y, int color) {
        pose.graphics().centeredText(font, text, x, y, color);
    }

    public static void drawCenteredString(PoseStack pose, Font font, Component text, int x, int y, int color) {
        drawCenteredString(pose, font, text.getString(), x, y, color);
    }

    public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { blit(pose, x, y, u, v, width, height, textureWidth, textureHeight); }
    public static void m_93236_(PoseStack pose, Font font, String text, int x, int y, int color) { drawString(pose, font, text, x, y, color); }
    public static void m_93243_(PoseStack pose, Font font, Component text, int x, int y, int color) { drawString(pose, font, text, x, y, color); }
    public static void m_93208_(PoseStack pose, Font font, String text, int x, int y, int color) { drawCenteredString(pose, font, text, x, y, color); }
    public static void m_93215_(PoseStack pose, Font font, Component text, int x, int y, int color) { drawCenteredString(pose, font, text, x, y, color); }
}
