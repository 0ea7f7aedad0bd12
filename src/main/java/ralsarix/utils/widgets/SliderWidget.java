/*
 * A horizontal slider whose value lies in [0, 1], drawn as a track, an 8-pixel-wide handle and a
 * "name: N%" label. A mouse press on the hovered widget records the button and sets the value from
 * the cursor x, and drags with that same button keep updating it until release. The selection key
 * toggles whether the arrow keys move the value, and focus by mouse or Tab turns this on. Each
 * change goes through setValue, which clamps the value, notifies the listeners when it really
 * changed and refreshes the label.
 */
package ralsarix.utils.widgets;

import net.minecraft.client.InputType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

import org.lwjgl.glfw.GLFW;

public class SliderWidget extends ButtonWidget {
	private static final Identifier SLIDER_SPRITE = Identifier.withDefaultNamespace("widget/slider");
	private static final Identifier HIGHLIGHTED_SPRITE = Identifier.withDefaultNamespace("widget/slider_highlighted");
	private static final Identifier SLIDER_HANDLE_SPRITE = Identifier.withDefaultNamespace("widget/slider_handle");
	private static final Identifier SLIDER_HANDLE_HIGHLIGHTED_SPRITE = Identifier
			.withDefaultNamespace("widget/slider_handle_highlighted");

	protected double value;

	/**
	 * When true, the left and right arrows adjust the value. It is cleared on blur and toggled by
	 * the selection key.
	 */
	private boolean canChangeValue;

	private String name;

	/**
	 * A value of -1 means no drag is active. Otherwise it holds the button that began the drag, so
	 * drag and release events from other buttons are ignored.
	 */
	private int dragButton = -1;

	public SliderWidget(int x, int y, int width, int height, String message, double value,
			ButtonWidget.ButtonClickListener onApply) {
		super(x, y, width, height, message);
		name = message;
		this.value = value;

		this.listeners.add(onApply);

		this.updateMessage();
	}

	/**
	 * @return a [0, 1] double value representing the current value of slider
	 */
	public double getValue() {
		return value;
	}

	protected Identifier getSprite() {
		// The highlighted track shows focus only while the arrow keys are not yet adjusting the
		// value.
		return this.isActive() && this.isFocused() && !this.canChangeValue ? HIGHLIGHTED_SPRITE : SLIDER_SPRITE;
	}

	protected Identifier getHandleSprite() {
		return !this.isActive() || (!this.hovered && !this.canChangeValue) ? SLIDER_HANDLE_SPRITE
				: SLIDER_HANDLE_HIGHLIGHTED_SPRITE;
	}

	@Override
	public void render(GuiGraphicsExtractor gui, int mx, int my, float pTick) {
		super.render(gui, mx, my, pTick);

		Minecraft minecraft = Minecraft.getInstance();

		gui.blitSprite(RenderPipelines.GUI_TEXTURED, this.getSprite(), this.x, this.y, this.width, this.height, -1);
		// The handle travels width - 8 pixels. With width 108 and value 0.5, it is drawn at x +
		// 50.
		gui.blitSprite(RenderPipelines.GUI_TEXTURED, this.getHandleSprite(), this.x + (int) (this.value * (this.width - 8)), this.y, 8, this.height, -1);

		gui.centeredText(minecraft.font, this.getMessage(), this.x + this.width / 2, this.y + this.height / 2 - 4, -1);
	}

	@Override
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		if (!this.hovered) {
			return false;
		} else {
			this.dragButton = event.button();
			this.setValueFromMouse(event.x());
			return true;
		}
	}

	@Override
	public void setFocused(boolean focused) {
		super.setFocused(focused);
		if (!focused) {
			this.canChangeValue = false;
		} else {
			InputType inputType = Minecraft.getInstance().getLastInputType();
			if (inputType == InputType.MOUSE || inputType == InputType.KEYBOARD_TAB) {
				this.canChangeValue = true;
			}
		}
	}

	@Override
	public boolean keyPressed(KeyEvent keyEvent) {
		if (keyEvent.isSelection()) {
			this.canChangeValue = !this.canChangeValue;
			return true;
		} else {
			if (this.canChangeValue) {
				boolean left = keyEvent.key() == GLFW.GLFW_KEY_LEFT;
				if (left || keyEvent.key() == GLFW.GLFW_KEY_RIGHT) {
					float step = left ? -1.0F : 1.0F;
					// One press moves the value by one pixel of handle travel. With width 108 the
					// step is 0.01.
					this.setValue(this.value + step / (this.width - 8));
					return true;
				}
			}

			return false;
		}
	}

	private void setValueFromMouse(double mx) {
		// Offsetting by x + 4 centres the 8-pixel handle under the cursor. With x 0, width 108 and
		// mx 54, the value is (54 - 4) / 100 = 0.5.
		this.setValue((mx - (this.x + 4)) / (this.width - 8));
	}

	private void setValue(double newValue) {
		double oldValue = this.value;
		this.value = Mth.clamp(newValue, 0.0, 1.0);
		// Listeners fire only when the clamped value differs, so dragging past either end does not
		// notify them again.
		if (oldValue != this.value) {
			this.listeners.forEach(l -> l.onClick(this));
		}

		this.updateMessage();
	}

	@Override
	public boolean mouseDragged(MouseButtonEvent event, double deltaX, double deltaY) {
		if (dragButton != event.button()) {
			return false;
		} else {
			this.setValueFromMouse(event.x());
			return true;
		}
	}

	@Override
	public boolean mouseReleased(MouseButtonEvent event) {
		if (dragButton == event.button()) {
			this.dragButton = -1;
			super.playDownSound(Minecraft.getInstance().getSoundManager());
		}
		// Returns hovered, not whether a drag ended, so a release outside the widget is reported
		// as unhandled.
		return hovered;
	}

	protected void updateMessage() {
		// The cast truncates the percentage: a value of 0.999 shows as 99%.
		this.setMessage(name + ": " + (int) (value * 100) + "%");
	}
}
