// Stand-in for Minecraft's container screen: a 176x166 panel centred on the screen with the menu's
// slots; its labels (foreground) are drawn in panel-relative coordinates, where the loader's
// container foreground event fires.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends net.minecraft.class_437 {
    protected final T menu;
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    protected int leftPos;
    protected int topPos;

    protected AbstractContainerScreen(T menu, Component title) {
        super(title);
        this.menu = menu;
    }

    @Override
    protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    public T getMenu() {
        return menu;
    }

    public int getXSize() {
        return imageWidth;
    }

    public int getYSize() {
        return imageHeight;
    }

    public int getGuiLeft() {
        return leftPos;
    }

    public int getGuiTop() {
        return topPos;
    }

    /** Whether the active effects are shown beside the panel (the player's inventory shows them). */
    public boolean showsActiveEffects() {
        return false;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFFC6C6C6);
        for (Slot slot : menu.slots) {
            if (!slot.getItem().isEmpty()) graphics.item(slot.getItem(), leftPos + slot.x, topPos + slot.y);
        }
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
        graphics.pose().pushMatrix();
        graphics.pose().translate(leftPos, topPos);
        extractLabels(graphics, mouseX, mouseY);
        Minecraft.hooks.onContainerForeground(this, graphics, mouseX, mouseY);
        graphics.pose().popMatrix();
    }

    protected void extractLabels(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
        // Only the title is drawn, without the player-inventory label the game also draws.
        graphics.text(font, title.getString(), 8, 6, 0xFF404040);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        if (super.mouseClicked(event, doubleClick)) return true;
        for (Slot slot : menu.slots) {
            double x = event.x() - leftPos - slot.x;
            double y = event.y() - topPos - slot.y;
            if (x >= 0 && y >= 0 && x < 16 && y < 16) {
                // A slot click only prints a line: no item moves and nothing is sent, whereas the
                // game passes the click to the game mode to pick up or place the item.
                System.out.println("[container] click slot " + slot.index + " (" + slot.getItem().getItem() + ")");
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClose() {
        if (minecraft.player != null) minecraft.player.closeContainer();
        else super.onClose();
    }
}
