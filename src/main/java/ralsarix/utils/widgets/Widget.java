package ralsarix.utils.widgets;

import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * Base GUI element that tracks its bounds, hover and focus; the input handlers keep the listener
 * defaults (not consumed), so subclasses override only what they need.
 */
public class Widget implements class_4068, class_364 {
	public interface ITooltip {
		void onTooltip(Widget widget, GuiGraphicsExtractor gui, int mouseX, int mouseY);
	}

	public int x;
	public int y;
	public int width;
	public int height;
	private String msg;
	protected boolean hovered;
	private boolean focused;
	private ITooltip iTooltip;

	public Widget(int x, int y, int width, int height, String msg) {
		this(x, y, width, height, msg, null);
	}

	public Widget(int x, int y, int width, int height, String msg, ITooltip iTooltip) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.msg = msg;
		this.iTooltip = iTooltip;
	}

	public void setMessage(String msg) {
		this.msg = msg;
	}

	public String getMessage() {
		return msg;
	}

	public void renderTooltip(GuiGraphicsExtractor gui, int mx, int my) {
		// hovered is only refreshed by render, so the tooltip follows the last rendered frame.
		if (hovered && iTooltip != null) {
			iTooltip.onTooltip(this, gui, mx, my);
		}
	}

	public void render(GuiGraphicsExtractor gui, int mouseX, int mouseY, float pTicks) {
		// Inclusive left/top, exclusive right/bottom: for x=10, width=20, mouseX 10..29 hovers.
		this.hovered = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor gui, int mouseX, int mouseY, float pTicks) {
		render(gui, mouseX, mouseY, pTicks);
	}

	@Override
	public void setFocused(boolean focused) {
		this.focused = focused;
	}

	@Override
	public boolean isFocused() {
		return focused;
	}
}
