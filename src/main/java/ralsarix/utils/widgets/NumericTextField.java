package ralsarix.utils.widgets;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;

/**
 * Text field for a whole number in [min, max]. Only digits are taken, and no edit may make the
 * number larger than max. The listener hears each change whose text is empty or in range; a
 * number below min (such as 0 with min 1) is kept in the field but not passed on.
 */
public class NumericTextField extends TextField {
	private final int min;
	private final int max;

	public NumericTextField(Font font, int x, int y, int width, int height, int min, int max, int value, Consumer<NumericTextField> onChange) {
		super(font, x, y, width, height, "", field -> onChange.accept((NumericTextField) field));
		this.min = min;
		this.max = max;
		setText(String.valueOf(value));
	}

	@Override
	protected boolean isAllowed(String newText) {
		if (newText.isEmpty()) return true;
		if (!newText.chars().allMatch(c -> c >= '0' && c <= '9')) return false;
		try {
			return Integer.parseInt(newText) <= max;
		} catch (NumberFormatException e) {
			// More digits than an int holds is past any max.
			return false;
		}
	}

	@Override
	protected void onChanged() {
		if (getText().isEmpty() || Integer.parseInt(getText()) >= min) {
			super.onChanged();
		}
	}
}
