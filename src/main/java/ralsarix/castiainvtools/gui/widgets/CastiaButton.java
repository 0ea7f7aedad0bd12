/*
 * Draws a button whose background is a bordered texture, with the hovered look taken from a
 * separate column of that texture and the label centred on top.
 */
package ralsarix.castiainvtools.gui.widgets;

import ralsarix.utils.helpers.RenderHelper;
import ralsarix.utils.widgets.ButtonWidget;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public class CastiaButton extends ButtonWidget
{
	private static final Identifier BG = Identifier.tryBuild("castiainvtools", "textures/gui/btn_bg.png");

	public CastiaButton(int x, int y, int width, int height, String text)
	{
		super(x, y, width, height, text);
	}

	private void renderBtnBg(GuiGraphicsExtractor gui, int offsetX)
	{
		// offsetX selects which column of the background texture is used, so one image holds both
		// the idle and the hovered look.
		RenderHelper.drawTextureWithBorder(gui, BG, this.x, this.y, this.width, this.height, offsetX, 0, 2, 16, 32);
	}

	@Override
	public void render(GuiGraphicsExtractor gui, int mx, int my, float pTick)
	{
		// The parent draws first, so the background and label here are painted over whatever it
		// produces.
		super.render(gui, mx, my, pTick);

		if (this.hovered)
		{
			renderBtnBg(gui, 16);
		}
		else
		{
			renderBtnBg(gui, 0);
		}

		// The label is centred horizontally and placed 4 pixels above the vertical middle of the
		// button.
		gui.centeredText(Minecraft.getInstance().font, this.getMessage(), this.x + this.width / 2, this.y + this.height / 2 - 4, -1);
	}

}
