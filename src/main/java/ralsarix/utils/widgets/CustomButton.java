/*
 * Changes only how a ButtonWidget is drawn, while clicks and listeners stay with the parent:
 * render reads the hover state that the parent's render has just set, and the pressed flag, to
 * pick one of three sprites.
 */
package ralsarix.utils.widgets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

/**
 * Button drawn with the game's button sprites and its text centred on top.
 */
public class CustomButton extends ButtonWidget {
	private static final Identifier SPRITE = Identifier.withDefaultNamespace("widget/button");
	private static final Identifier HIGHLIGHTED_SPRITE = Identifier.withDefaultNamespace("widget/button_highlighted");
	/**
	 * A pressed button gets the disabled look, though ButtonWidget still lets it take clicks.
	 */
	private static final Identifier PRESSED_SPRITE = Identifier.withDefaultNamespace("widget/button_disabled");

	public CustomButton(int x, int y, int width, int height, String msg) {
		this(x, y, width, height, msg, null, false);
	}

	/**
	 * The tooltip may be null; pressed is the starting state (see setPressed).
	 */
	public CustomButton(int x, int y, int width, int height, String msg, ITooltip iTooltip, boolean pressed) {
		super(x, y, width, height, msg, iTooltip);
		this.pressed = pressed;
	}

	@Override
	public void render(GuiGraphicsExtractor gui, int mx, int my, float pTick) {
		// This must come first: it refreshes hovered, which the sprite choice below reads.
		super.render(gui, mx, my, pTick);

		// Pressed wins over hover, so a pressed button under the mouse keeps the disabled sprite.
		Identifier sprite = pressed ? PRESSED_SPRITE : hovered ? HIGHLIGHTED_SPRITE : SPRITE;
		gui.blitSprite(RenderPipelines.GUI_TEXTURED, sprite, this.x, this.y, this.width, this.height, -1);
		// For y 0 and height 20, the text is drawn from y 6.
		gui.centeredText(Minecraft.getInstance().font, this.getMessage(), this.x + this.width / 2, this.y + this.height / 2 - 4, -1);
	}
}
