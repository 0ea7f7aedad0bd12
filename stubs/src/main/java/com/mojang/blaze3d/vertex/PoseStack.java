// Stand-in for Mojang's older pose stack: a stack of 2D transforms (z is dropped). Built on a draw
// context it is that context's own pose (one storage), and draws made through it are recorded there;
// RenderSystem's model-view stack is a separate one.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphicsExtractor;

import org.joml.Matrix3x2fStack;

public class PoseStack {
    private final GuiGraphicsExtractor graphics;
    private final Matrix3x2fStack pose;

    public PoseStack() {
        this.graphics = null;
        this.pose = new Matrix3x2fStack(16);
    }

    /** The context also becomes the frame RenderSystem's model-view draws (items) go to. */
    public PoseStack(GuiGraphicsExtractor graphics) {
        this.graphics = graphics;
        this.pose = graphics.pose();
        RenderSystem.setFrame(graphics);
    }

    public GuiGraphicsExtractor graphics() {
        return graphics;
    }

    public Matrix3x2fStack pose() {
        return pose;
    }

    public void pushPose() {
        pose.pushMatrix();
    }

    public void popPose() {
        pose.popMatrix();
    }

    public void translate(double x, double y, double z) {
        pose.translate((float) x, (float) y);
    }

    public void scale(float x, float y, float z) {
        pose.scale(x, y);
    }

    public void m_85836_() { pushPose(); }
    public void m_85849_() { popPose(); }
    public void m_85837_(double x, double y, double z) { translate(x, y, z); }
    public void m_85841_(float x, float y, float z) { scale(x, y, z); }
}
