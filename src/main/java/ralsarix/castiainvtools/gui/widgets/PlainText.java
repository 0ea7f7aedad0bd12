/*
 * Draws a fixed string at a fixed position, optionally aligned so that the given x marks its right
 * edge.
 */
package ralsarix.castiainvtools.gui.widgets;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Renderable;

public class PlainText implements Renderable
{
    private int x;
    private int y;

    private String message;
    private Font font;

    public PlainText(int x, int y, String message, Font font, boolean rightSided)
    {
        this.x = x;
        this.y = y;

        this.message = message;
        this.font = font;

        // Shifts the start left by the text's width. Example: x 100 and a message 30 pixels wide
        // draws from 70, ending at 100.
        if (rightSided)
            this.x -= font.width(message);
    }

    /**
     * Defaults to left alignment, where x is the text's left edge.
     */
    public PlainText(int x, int y, String message, Font font)
    {
        this(x, y, message, font, false);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor context, int mX, int mY, float pTick)
    {
        context.text(this.font, this.message, x, y, -1);
    }
}
