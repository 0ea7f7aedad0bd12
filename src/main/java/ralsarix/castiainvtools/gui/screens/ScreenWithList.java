/*
 * Base screen built around a CustomOptionList. Rendering draws a 32 px header band with a
 * double-size title, then the list and its tooltips. Character and key events go to the list first
 * and reach Screen only when the list doesn't handle them. Drag events go only to the list, and
 * release events go to both. Subclasses must assign optionList in init, because every override
 * here dereferences it.
 */
package ralsarix.castiainvtools.gui.screens;

import ralsarix.utils.widgets.CustomOptionList;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.NotNull;

public class ScreenWithList extends Screen {
    protected CustomOptionList optionList;

    protected ScreenWithList(Component title) {
        super(title);
    }

    @Override
    public void extractRenderState(@NotNull GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTick) {
        // The header band covers the top 32 px, the same top offset the subclasses give their
        // lists.
        context.fillGradient(0, 0, context.guiWidth(), 32, -587202560, -2013265920);
        renderTitle(context);
        optionList.extractWidgetRenderState(context, mouseX, mouseY, partialTick);
        optionList.renderTooltips(context, mouseX, mouseY);
    }

    public void renderTitle(@NotNull GuiGraphicsExtractor gui) {
        // The outer push holds the translation to (width/2, 10), and the inner push adds a 2x
        // scale, so the title centred at (0, 0) lands centred at the top; popping both restores
        // the pose.
        gui.pose().pushMatrix();
        gui.pose().translate(this.width * 0.5F, 10.0F);
        gui.pose().pushMatrix();
        gui.pose().scale(2.0F, 2.0F);
        gui.centeredText(this.font, this.title.getString(), 0, 0, -1);
        gui.pose().popMatrix();
        gui.pose().popMatrix();
    }

    @Override
    public boolean charTyped(CharacterEvent event) {
        // The list gets the first chance at the character, so a focused text widget inside it
        // takes priority.
        if (optionList.charTyped(event)) return true;
        return super.charTyped(event);
    }

    public boolean mouseDragged(MouseButtonEvent event, double dx, double dy) {
        // Drags are not passed to Screen at all.
        return optionList.mouseDragged(event, dx, dy);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        if (optionList.keyPressed(event)) return true;
        return super.keyPressed(event);
    }

    @Override
    public boolean mouseReleased(MouseButtonEvent event) {
        // The release always reaches both the list and Screen, whatever the list returns, so
        // neither is left in a dragging state.
        optionList.mouseReleased(event);
        return super.mouseReleased(event);
    }
}
