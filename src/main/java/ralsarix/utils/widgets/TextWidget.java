package ralsarix.utils.widgets;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * Label for a CustomOptionList row. The text is right-aligned so it ends at the given x, which
 * lines labels up left of the controls beside them.
 */
public class TextWidget extends Widget {
	private final Font font;

	public TextWidget(int x, String text, Font font) {
		// The y offset 6 centres one text line in a 20 px row.
		super(x - font.width(text), 6, font.width(text), font.lineHeight, text);
		this.font = font;
	}

	@Override
	public void render(GuiGraphicsExtractor gui, int mx, int my, float pTick) {
		super.render(gui, mx, my, pTick);
		gui.text(font, this.getMessage(), this.x, this.y, -1);
	}
}
