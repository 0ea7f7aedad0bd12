// Stand-in for Minecraft's older item renderer: a GUI item is recorded on the frame being drawn, placed
// by RenderSystem's applied model-view matrix (not by the caller's own PoseStack).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
    public void renderGuiItem(ItemStack stack, int x, int y) {
        GuiGraphicsExtractor frame = RenderSystem.getFrame();
        frame.pose().pushMatrix().set(RenderSystem.getModelViewMatrix());
        frame.item(stack, x, y);
        frame.pose().popMatrix();
    }

    public void m_115203_(ItemStack stack, int x, int y) { renderGuiItem(stack, x, y); }
}
