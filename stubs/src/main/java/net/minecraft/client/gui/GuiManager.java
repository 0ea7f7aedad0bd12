// Stand-in for what Minecraft.gui holds: the open screen and the HUD (hud). Opening a screen
// initialises it (the loader's ScreenEvent.Init fires first) and prints "[screen] ...".
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class GuiManager {
    public final Gui hud;
    private final Minecraft minecraft;
    private Screen screen;

    public GuiManager(Minecraft minecraft) {
        this.minecraft = minecraft;
        this.hud = new Gui(minecraft);
    }

    public Screen screen() {
        return screen;
    }

    public void setScreen(Screen screen) {
        if (this.screen != null) this.screen.removed();
        this.screen = screen;
        minecraft.screen = screen;
        minecraft.f_91080_ = screen;
        minecraft.fieldsChanged();
        if (screen == null) {
            System.out.println("[screen] closed");
            return;
        }
        // The game's own screens are created under their intermediary names; the Mojang name is the parent's.
        Class<?> type = screen.getClass().getPackageName().equals("net.minecraft") ? screen.getClass().getSuperclass() : screen.getClass();
        System.out.println("[screen] opened " + type.getSimpleName() + " \"" + screen.getTitle().getString() + "\"");
        screen.init(minecraft.getWindow().getGuiScaledWidth(), minecraft.getWindow().getGuiScaledHeight());
    }

    public ChatComponent getChat() {
        return hud.getChat();
    }

    /** The older shape, from when Minecraft.gui was the HUD itself. */
    public void setOverlayMessage(Component message, boolean animateColor) {
        hud.setOverlayMessage(message, animateColor);
    }
}
