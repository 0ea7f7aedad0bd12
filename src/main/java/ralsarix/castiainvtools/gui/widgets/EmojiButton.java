package ralsarix.castiainvtools.gui.widgets;

import ralsarix.utils.widgets.ButtonWidget;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * One cell of the emoji grid: its message is the glyph it shows.
 */
public class EmojiButton extends ButtonWidget
{
	public EmojiButton(int x, int y, int width, int height, String glyph)
	{
		super(x, y, width, height, glyph);
	}

	@Override
	public void render(GuiGraphicsExtractor gui, int mx, int my, float pTick)
	{
		super.render(gui, mx, my, pTick);

		if (this.hovered)
		{
			// A faint white square behind the hovered glyph.
			gui.fill(this.x, this.y, this.x + this.width, this.y + this.height, 0x40FFFFFF);
		}

		gui.centeredText(Minecraft.getInstance().font, this.getMessage(), this.x + this.width / 2, this.y + this.height / 2 - 4, -1);
	}
}
