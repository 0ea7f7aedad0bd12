/*
 * Draws a page-turn button from a 52 by 52 sheet of four 26 by 26 frames, one row for each
 * direction and one column for each hover state. The click listener is attached in the
 * constructor.
 */
package ralsarix.castiainvtools.gui.widgets;

import ralsarix.utils.helpers.RenderHelper;
import ralsarix.utils.widgets.ButtonWidget;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.NotNull;

public class PageButton extends ButtonWidget
{
    /**
     * Built for each instance, but every button points at the same texture path.
     */
    private final Identifier BG = Identifier.tryBuild("castiainvtools", "textures/gui/page_btn.png");

    private final boolean left;

    public PageButton(int x, int y, int width, int height, String text, boolean left, ButtonWidget.ButtonClickListener onPress)
    {
        super(x, y, width, height, text);

        this.left = left;

        addListener(onPress);
    }

    public void render(@NotNull GuiGraphicsExtractor context, int mouseX, int mouseY, float pt)
    {
        super.render(context, mouseX, mouseY, pt);
        renderButton(context);
    }

    public void renderButton(GuiGraphicsExtractor context)
    {
        // Left buttons read the top row at v 0 and right buttons the lower row at v 26.
        int offset = left ? 0 : 26;

        if (this.hovered) {
            // The 26 by 26 art is scaled into the button's width and height.
            RenderHelper.drawTexture(context, BG, this.x, this.y, 26, offset, this.width, this.height, 26, 26, 52, 52);
        } else {
            // The idle frame is the left column at u 0; the hovered branch above reads the column
            // at u 26 of the same row.
            RenderHelper.drawTexture(context, BG, this.x, this.y, 0, offset, this.width, this.height, 26, 26, 52, 52);
        }
    }
}
