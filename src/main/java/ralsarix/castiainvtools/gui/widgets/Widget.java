/*
 * Base screen element that keeps a rectangle, a text message and a tooltip callback. The override
 * at 106 records whether the pointer lies inside the rectangle, and renderTooltip reads that flag
 * to decide whether to call the callback. The hover update must therefore run before renderTooltip
 * in a frame for the tooltip to follow the pointer. Every boolean override returns false, and the
 * void overrides other than the hover update do nothing, so subclasses override only what they
 * need.
 */
package ralsarix.castiainvtools.gui.widgets;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarrationElementOutput;

public class Widget implements Renderable, GuiEventListener, NarratableEntry {
    public interface ITooltip {
        void onTooltip(Widget widget, GuiGraphics context, int mouseX, int mouseY);
    }

    /**
     * A callback that draws nothing, used by the five-argument constructor so such widgets show no
     * tooltip.
     */
    private static final ITooltip DEFAULT_TOOLTIP = (widget, context, mouseX, mouseY) -> {
    };
    public int x;
    public int y;
    public int width;
    public int height;
    private String msg;
    /**
     * Rewritten on each hover update and read by renderTooltip; protected so subclasses can use it
     * too.
     */
    protected boolean hovered;
    private ITooltip iTooltip;

    public Widget(int x, int y, int width, int height, String msg) {
        this(x, y, width, height, msg, DEFAULT_TOOLTIP);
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

    /**
     * Calls the callback only when the last hover update found the pointer inside; mx and my are
     * passed on unchanged.
     */
    public void renderTooltip(GuiGraphics context, int mx, int my) {
        if (hovered) {
            this.iTooltip.onTooltip(this, context, mx, my);
        }
    }

    @Override
    public void m_94757_(double mouseX, double mouseY) {
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int mouseButton) {
        return false;
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int mouseButton) {
        return false;
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int mouseButton, double dragX, double dragY) {
        return false;
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double scrollDelta) {
        return false;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    @Override
    public boolean m_7920_(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        return false;
    }

    @Override
    public boolean m_5953_(double mouseX, double mouseY) {
        return false;
    }

    @Override
    public void m_93692_(boolean focused) {
    }

    @Override
    public boolean m_93696_() {
        return false;
    }

    /**
     * The hover test is half-open: with x=10 and width=20, mouseX 10 to 29 counts as inside and 30
     * does not.
     */
    @Override
    public void m_88315_(GuiGraphics context, int mouseX, int mouseY, float pTicks) {
        this.hovered = (mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height);
    }

    /**
     * NONE priority, with an empty output method below, so this widget adds nothing to narration.
     */
    @Override
    public NarratableEntry.NarrationPriority m_142684_() {
        return NarratableEntry.NarrationPriority.NONE;
    }

    @Override
    public void m_142291_(NarrationElementOutput output) {
    }
}
