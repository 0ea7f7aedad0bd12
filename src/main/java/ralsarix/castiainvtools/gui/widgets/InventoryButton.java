/*
 * Draws an inventory button from a two-frame background sheet, idle or hovered, with a square icon
 * drawn over it. The inverted flag picks a different background texture and shifts the icon one
 * pixel further right. The click listener is attached in the constructor.
 */
package ralsarix.castiainvtools.gui.widgets;

import ralsarix.utils.helpers.RenderHelper;
import ralsarix.utils.widgets.ButtonWidget;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.NotNull;

public class InventoryButton extends ButtonWidget
{
    private final Identifier BG;
    private final Identifier icon;

    private final int iconX;

    public InventoryButton(int x, int y, int width, int height, String text, Identifier icon, ButtonWidget.ButtonClickListener onPress, boolean inverted)
    {
        super(x, y, width, height, text);
        // Inverted buttons use their own background image and move the icon to 2 pixels in instead
        // of 1.
        this.BG = inverted ? Identifier.tryBuild("castiainvtools", "textures/gui/inverted_inv_btn.png") : Identifier.tryBuild("castiainvtools", "textures/gui/inv_btn.png") ;
        this.icon = icon;
        this.iconX = inverted ? 2 : 1;
        addListener(onPress);
    }

    public void render(@NotNull GuiGraphicsExtractor context, int mouseX, int mouseY, float pt)
    {
        super.render(context, mouseX, mouseY, pt);
        renderButton(context);
    }

    public void renderButton(GuiGraphicsExtractor context)
    {
        if (hovered) {
            // The 92 by 38 sheet holds the idle frame at u 0 and the hovered frame at u 46, and a
            // source region twice the button's size is drawn into the button's width and height.
            RenderHelper.drawTexture(context, BG, this.x, this.y, 46, 0, this.width, this.height, width * 2, height * 2, 92, 38);
        } else {
            RenderHelper.drawTexture(context, BG, this.x, this.y, 0, 0, this.width, this.height, width * 2, height * 2, 92, 38);
        }

        // The icon is drawn as a square the height of the button, scaled down from a double-size
        // region of its 38 by 38 texture.
        RenderHelper.drawTexture(context, icon, this.x + iconX, this.y, 0, 0, this.height, this.height, height * 2, height * 2, 38, 38);
    }
}
