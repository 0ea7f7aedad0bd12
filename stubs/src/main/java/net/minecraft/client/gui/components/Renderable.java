// Stand-in for Minecraft's renderable GUI element. The older draw shapes (GuiGraphics render and its
// SRG name) each call the next, round to extractRenderState, so an element written under any one of
// them is drawn whichever the caller uses.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public interface Renderable {
    /** The game's graphics object is always the old-named subtype (see GuiGraphicsExtractor.create). */
    default void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        m_88315_((GuiGraphics) graphics, mouseX, mouseY, partialTick);
    }

    default void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        extractRenderState(graphics, mouseX, mouseY, partialTick);
    }

    default void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { render(graphics, mouseX, mouseY, partialTick); }
}
