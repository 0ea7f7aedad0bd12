package ralsarix.utils.widgets;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;

/**
 * Scrolling list of rows between top and the screen height less the bottom margin. Several widgets
 * may share a row: a widget keeps its own x, and its y is an offset within the row. Only rows that
 * fit wholly in the area are drawn and take input.
 */
public class CustomOptionList implements class_4068, class_364 {
	private static final int ROW_HEIGHT = 24;
	private static final int PADDING = 4;

	private record Entry(Widget widget, int row, int offsetY) {
	}

	private final Screen screen;
	private final int top;
	private final int bottomMargin;
	private final List<Entry> entries = new ArrayList<>();
	private double scroll;
	private boolean focused;

	public CustomOptionList(Minecraft mc, Screen screen) {
		this(mc, screen, 32);
	}

	public CustomOptionList(Minecraft mc, Screen screen, int top) {
		this(mc, screen, top, 0);
	}

	public CustomOptionList(Minecraft mc, Screen screen, int top, int bottomMargin) {
		this.screen = screen;
		this.top = top;
		this.bottomMargin = bottomMargin;
	}

	public void addWidget(Widget widget, int row) {
		entries.add(new Entry(widget, row, widget.y));
		widget.y = rowTop(row) + widget.y;
	}

	public void clear() {
		entries.clear();
	}

	public List<Widget> getWidgets() {
		return entries.stream().map(Entry::widget).toList();
	}

	private int bottom() {
		return screen.height - bottomMargin;
	}

	private int rowTop(int row) {
		return top + PADDING + row * ROW_HEIGHT - (int) scroll;
	}

	private boolean visible(Entry e) {
		return rowTop(e.row) >= top && rowTop(e.row) + ROW_HEIGHT <= bottom();
	}

	private int maxScroll() {
		int rows = entries.stream().mapToInt(Entry::row).max().orElse(-1) + 1;
		return Math.max(0, rows * ROW_HEIGHT + 2 * PADDING - (bottom() - top));
	}

	/**
	 * Clamps the scroll and moves every widget to its row's place.
	 */
	private void layout() {
		scroll = Math.clamp(scroll, 0, maxScroll());
		for (Entry e : entries) {
			e.widget.y = rowTop(e.row) + e.offsetY;
		}
	}

	private List<Widget> visibleWidgets() {
		return entries.stream().filter(this::visible).map(Entry::widget).toList();
	}

	public void extractWidgetRenderState(GuiGraphicsExtractor gui, int mouseX, int mouseY, float pTicks) {
		layout();
		for (Entry e : entries) {
			if (visible(e)) {
				e.widget.render(gui, mouseX, mouseY, pTicks);
			} else {
				// A hidden widget must not keep a hover from an earlier frame, or it could take a
				// click.
				e.widget.hovered = false;
			}
		}

		int max = maxScroll();
		if (max > 0) {
			// A 4 px thumb on the right edge, as long as the visible share of the rows.
			int area = bottom() - top;
			int thumb = Math.max(8, area * area / (area + max));
			int thumbY = top + (int) (scroll * (area - thumb) / max);
			gui.fill(screen.width - 6, thumbY, screen.width - 2, thumbY + thumb, 0xFFA0A0A0);
		}
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor gui, int mouseX, int mouseY, float pTicks) {
		extractWidgetRenderState(gui, mouseX, mouseY, pTicks);
	}

	public void renderTooltips(GuiGraphicsExtractor gui, int mouseX, int mouseY) {
		for (Widget w : visibleWidgets()) {
			w.renderTooltip(gui, mouseX, mouseY);
		}
	}

	/**
	 * The first visible widget taking the click becomes the focused one; all others lose focus.
	 */
	@Override
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		Widget clicked = null;
		for (Widget w : visibleWidgets()) {
			if (w.mouseClicked(event, doubleClick)) {
				clicked = w;
				break;
			}
		}
		for (Widget w : getWidgets()) {
			w.setFocused(w == clicked);
		}
		return clicked != null;
	}

	private Widget focusedWidget() {
		for (Widget w : visibleWidgets()) {
			if (w.isFocused()) return w;
		}
		return null;
	}

	// Keys, typed characters, drags and releases go to the focused widget.

	@Override
	public boolean keyPressed(KeyEvent event) {
		Widget w = focusedWidget();
		return w != null && w.keyPressed(event);
	}

	@Override
	public boolean charTyped(CharacterEvent event) {
		Widget w = focusedWidget();
		return w != null && w.charTyped(event);
	}

	@Override
	public boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) {
		Widget w = focusedWidget();
		return w != null && w.mouseDragged(event, dragX, dragY);
	}

	@Override
	public boolean mouseReleased(MouseButtonEvent event) {
		Widget w = focusedWidget();
		return w != null && w.mouseReleased(event);
	}

	/**
	 * One wheel step moves half a row.
	 */
	@Override
	public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
		scroll -= scrollY * ROW_HEIGHT / 2;
		layout();
		return true;
	}

	@Override
	public boolean isMouseOver(double mouseX, double mouseY) {
		return mouseY >= top && mouseY < bottom();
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
