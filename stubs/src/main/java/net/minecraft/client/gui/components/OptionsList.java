// Stand-in for Minecraft's options list: rows of option widgets, two small ones per row, laid out
// from the top of the list; clicks go to the widgets.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.input.MouseButtonEvent;

public class OptionsList implements Renderable, GuiEventListener {
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private final int width;
    private final int top;
    private int rows;

    public OptionsList(int width, int top) {
        this.width = width;
        this.top = top;
    }

    public void addSmall(List<AbstractWidget> options) {
        for (int i = 0; i < options.size(); i++) {
            AbstractWidget widget = options.get(i);
            int x = width / 2 - 155 + (i % 2) * 160;
            if (i % 2 == 0 && i > 0) rows++;
            // Rows stay fixed 25 pixels apart from the top and never scroll, unlike the game's
            // options list, which scrolls.
            widget.setPosition(widget.width > 150 ? width / 2 - widget.width / 2 : x, top + 4 + rows * 25);
            widgets.add(widget);
        }
        rows++;
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        for (AbstractWidget widget : widgets) {
            if (widget.mouseClicked(event, doubleClick)) return true;
        }
        return false;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        widgets.forEach(w -> w.extractRenderState(graphics, mouseX, mouseY, partialTick));
    }
}
