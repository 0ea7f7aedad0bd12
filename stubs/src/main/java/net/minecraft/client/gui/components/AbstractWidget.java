// Stand-in for Minecraft's widget base: a box with a message that takes clicks inside it. Its draw
// goes through the older PoseStack shape (SRG name), which older widgets override.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent implements Renderable, GuiEventListener, NarratableEntry {
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected Component message;
    private boolean focused;
    // Older (SRG) names of x, y, width and height, set together with them; and of the visible and
    // active flags, which only older widgets read.
    protected int f_93620_;
    protected int f_93621_;
    protected int f_93618_;
    protected int f_93619_;
    public boolean f_93624_ = true;
    public boolean f_93623_ = true;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        f_93620_ = x;
        f_93621_ = y;
        f_93618_ = width;
        f_93619_ = height;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
        f_93620_ = x;
        f_93621_ = y;
    }

    public Component getMessage() {
        return message;
    }

    public Component m_6035_() { return getMessage(); }

    @Override
    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        // Clicks reach onClick even when the visible or active flag is false, and no click sound
        // plays; the game's widget ignores clicks on a hidden or inactive widget and plays the
        // button-down sound on a click it takes.
        if (event.button() != 0 || !isMouseOver(event.x(), event.y())) return false;
        onClick(event, doubleClick);
        return true;
    }

    public void onClick(MouseButtonEvent event, boolean doubleClick) {
    }

    @Override
    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    @Override
    public boolean isFocused() {
        return focused;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        m_6305_(new PoseStack(graphics), mouseX, mouseY, partialTick);
    }

    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
        GuiGraphicsExtractor graphics = pose.graphics();
        // A flat grey box with centred text, with no texture or hover look, unlike the game's
        // sprite-drawn widget.
        graphics.fill(x, y, x + width, y + height, 0xFF555555);
        net.minecraft.client.gui.Font font = net.minecraft.client.Minecraft.getInstance().font;
        graphics.text(font, message, x + width / 2 - font.width(message.getString()) / 2, y + (height - 8) / 2, -1);
    }
}
