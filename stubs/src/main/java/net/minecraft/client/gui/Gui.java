// Stand-in for Minecraft's HUD: the chat, the action-bar line and the hotbar; rendering records
// draws in a GuiGraphicsExtractor (mixins may hook renderEffects, as in the real HUD). The older
// constructor and field name (SRG) are kept for older HUD classes.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class Gui extends GuiComponent {
    private final Minecraft minecraft;
    protected final Minecraft f_92986_;
    private final ChatComponent chat;
    private Component overlayMessage;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
        this.f_92986_ = minecraft;
        this.chat = new net.minecraft.class_338();
    }

    public Gui(Minecraft minecraft, ItemRenderer itemRenderer) {
        this(minecraft);
    }

    public ChatComponent getChat() {
        return chat;
    }

    public void setOverlayMessage(Component message, boolean animateColor) {
        overlayMessage = message;
        System.out.println("[actionbar] " + message.getString());
    }

    public void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        if (minecraft.player != null) {
            int left = graphics.guiWidth() / 2 - 91;
            int top = graphics.guiHeight() - 22;
            for (int i = 0; i < 9; i++) {
                ItemStack stack = minecraft.player.getInventory().getItem(i);
                if (!stack.isEmpty()) graphics.item(stack, left + 3 + i * 20, top + 3);
            }
            ItemStack offhand = minecraft.player.getOffhandItem();
            if (!offhand.isEmpty()) graphics.item(offhand, left - 26, top + 3);
        }
        if (overlayMessage != null) {
            graphics.centeredText(minecraft.font, overlayMessage.getString(), graphics.guiWidth() / 2, graphics.guiHeight() - 68, -1);
        }
        // The game's graphics object is always the old-named subtype (see GuiGraphicsExtractor.create).
        renderEffects((GuiGraphics) graphics, deltaTracker);
        Minecraft.hooks.renderHud(graphics, deltaTracker);
    }

    /** The status effect icons; the stand-in has no effects to draw. */
    public void renderEffects(GuiGraphics graphics, DeltaTracker deltaTracker) {
    }
}
