package ralsarix.utils.widgets;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.sounds.SoundEvents;

/**
 * Widget that calls its listeners when clicked while hovered.
 */
public class ButtonWidget extends Widget {
	public interface ButtonClickListener {
		void onClick(ButtonWidget button);
	}

	protected final List<ButtonClickListener> listeners = new ArrayList<>();

	/**
	 * A pressed button is drawn held down; it still takes clicks.
	 */
	protected boolean pressed;

	public ButtonWidget(int x, int y, int width, int height, String msg) {
		super(x, y, width, height, msg);
	}

	public ButtonWidget(int x, int y, int width, int height, String msg, ITooltip iTooltip) {
		super(x, y, width, height, msg, iTooltip);
	}

	public void addListener(ButtonClickListener listener) {
		listeners.add(listener);
	}

	public void setPressed(boolean pressed) {
		this.pressed = pressed;
	}

	public boolean isActive() {
		return true;
	}

	/**
	 * The event position is not tested: hovered from the last render decides, so callers may pass
	 * any coordinates.
	 */
	@Override
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		if (!hovered) return false;

		playDownSound(Minecraft.getInstance().getSoundManager());
		// Iterates a copy, so a listener may add listeners or rebuild the screen.
		for (ButtonClickListener listener : List.copyOf(listeners)) {
			listener.onClick(this);
		}
		return true;
	}

	/**
	 * Same as hovered from the last render; the arguments are not used.
	 */
	@Override
	public boolean isMouseOver(double mouseX, double mouseY) {
		return hovered;
	}

	public void playDownSound(SoundManager soundManager) {
		soundManager.play(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1.0F));
	}
}
