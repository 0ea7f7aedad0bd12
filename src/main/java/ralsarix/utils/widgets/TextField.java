package ralsarix.utils.widgets;

import ralsarix.utils.helpers.RenderHelper;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;

/**
 * One-line text input. Typed characters are appended and backspace removes the last one; the
 * listener is called after each change and the submit listener on Enter. Input is only taken
 * while focused, and a click focuses it when it lands inside and unfocuses it otherwise.
 */
public class TextField extends Widget {
	private static final Identifier BG = Identifier.tryBuild("guilib", "textures/gui/tf_bg.png");

	private final Font font;
	private final Consumer<TextField> onChange;
	private Consumer<TextField> onSubmit;
	private String text = "";
	private int maxLength = 32;

	public TextField(Font font, int x, int y, int width, int height, String msg, Consumer<TextField> onChange) {
		super(x, y, width, height, msg);
		this.font = font;
		this.onChange = onChange;
	}

	public String getText() {
		return text;
	}

	/**
	 * Sets the text without calling the listener.
	 */
	public void setText(String text) {
		this.text = text;
	}

	public void setMaxStringLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public void setOnSubmit(Consumer<TextField> onSubmit) {
		this.onSubmit = onSubmit;
	}

	/**
	 * Subclasses narrow what the text may become; an edit giving a refused text is dropped.
	 */
	protected boolean isAllowed(String newText) {
		return true;
	}

	protected void onChanged() {
		onChange.accept(this);
	}

	private void edit(String newText) {
		if (!isAllowed(newText)) return;
		text = newText;
		onChanged();
	}

	@Override
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		// The event position is tested rather than hovered, so a click before the first render
		// still focuses the field.
		boolean inside = event.x() >= this.x && event.y() >= this.y && event.x() < this.x + this.width && event.y() < this.y + this.height;
		setFocused(inside);
		return inside;
	}

	@Override
	public boolean charTyped(CharacterEvent event) {
		if (!isFocused()) return false;

		if (text.length() < maxLength) {
			edit(text + Character.toString(event.codepoint()));
		}
		return true;
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		if (!isFocused()) return false;

		switch (event.key()) {
			case GLFW.GLFW_KEY_BACKSPACE:
				if (!text.isEmpty()) {
					edit(text.substring(0, text.offsetByCodePoints(text.length(), -1)));
				}
				return true;
			case GLFW.GLFW_KEY_ENTER:
			case GLFW.GLFW_KEY_KP_ENTER:
				if (onSubmit != null) onSubmit.accept(this);
				return true;
			default:
				// Other keys, such as Escape, are left to the screen.
				return false;
		}
	}

	@Override
	public void render(GuiGraphicsExtractor gui, int mx, int my, float pTick) {
		super.render(gui, mx, my, pTick);

		// The focused frame sits 16 pixels to the right of the normal frame in the texture.
		RenderHelper.drawTextureWithBorder(gui, BG, this.x, this.y, this.width, this.height, isFocused() ? 16 : 0, 0, 2, 16, 32);
		// A trailing underscore marks the caret while focused.
		gui.text(font, isFocused() ? text + "_" : text, this.x + 4, this.y + (this.height - 8) / 2, -1);
	}
}
