// Stand-in for Mojang's render system: nothing is rendered; it records the state later draws read
// (shader colour as their tint, shader textures) and keeps the model-view stack, whose applied
// matrix places GUI items on the frame being drawn.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;

import org.joml.Matrix3x2f;

public class RenderSystem {
    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
    private static final Identifier[] shaderTextures = new Identifier[12];
    private static final PoseStack modelViewStack = new PoseStack();
    private static final Matrix3x2f modelViewMatrix = new Matrix3x2f();
    private static GuiGraphicsExtractor frame;

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    /** The shader colour as an ARGB tint. */
    public static int getShaderColor() {
        return ARGB.color(Math.round(shaderColor[3] * 255), Math.round(shaderColor[0] * 255), Math.round(shaderColor[1] * 255), Math.round(shaderColor[2] * 255));
    }

    public static void setShaderTexture(int unit, Identifier texture) {
        shaderTextures[unit] = texture;
    }

    public static Identifier getShaderTexture(int unit) {
        return shaderTextures[unit];
    }

    public static PoseStack getModelViewStack() {
        return modelViewStack;
    }

    public static void applyModelViewMatrix() {
        modelViewMatrix.set(modelViewStack.pose());
    }

    public static Matrix3x2f getModelViewMatrix() {
        return modelViewMatrix;
    }

    /** Set by a PoseStack built on a draw context: the frame being drawn. */
    public static void setFrame(GuiGraphicsExtractor graphics) {
        frame = graphics;
    }

    public static GuiGraphicsExtractor getFrame() {
        return frame;
    }

    public static void m_69478_() { enableBlend(); }
    public static void m_157429_(float red, float green, float blue, float alpha) { setShaderColor(red, green, blue, alpha); }
    public static void m_157456_(int unit, Identifier texture) { setShaderTexture(unit, texture); }
    public static PoseStack m_157191_() { return getModelViewStack(); }
    public static void m_157182_() { applyModelViewMatrix(); }
}
