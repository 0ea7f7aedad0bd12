package ralsarix.utils.widgets;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * Box that flips checked on each click and then calls its listener, so the listener reads the new
 * value.
 */
public class CheckBox extends ButtonWidget {
	public boolean checked;

	public CheckBox(int x, int y, int width, int height, Consumer<CheckBox> onChange, boolean checked) {
		this(x, y, width, height, "", onChange, checked);
	}

	public CheckBox(int x, int y, int width, int height, String msg, Consumer<CheckBox> onChange, boolean checked) {
		super(x, y, width, height, msg);
		this.checked = checked;

		addListener(b -> {
			this.checked = !this.checked;
			onChange.accept(this);
		});
	}

	@Override
	public void render(GuiGraphicsExtractor gui, int mx, int my, float pTick) {
		super.render(gui, mx, my, pTick);

		// A 1 px frame, white while hovered, around a dark inside.
		gui.fill(this.x, this.y, this.x + this.width, this.y + this.height, hovered ? -1 : 0xFFA0A0A0);
		gui.fill(this.x + 1, this.y + 1, this.x + this.width - 1, this.y + this.height - 1, 0xFF000000);
		if (checked) {
			gui.centeredText(Minecraft.getInstance().font, "\u2714", this.x + this.width / 2, this.y + this.height / 2 - 4, -1);
		}
	}
}
