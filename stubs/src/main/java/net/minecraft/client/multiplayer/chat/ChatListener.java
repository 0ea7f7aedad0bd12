// Stand-in for Minecraft's chat listener: a system line goes to the action bar (overlay) or the
// chat, unless the loader's chat event hides it.
package net.minecraft.client.multiplayer.chat;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class ChatListener {
    public void handleSystemMessage(Component message, boolean overlay) {
        if (Minecraft.hooks.onSystemChat(message, overlay)) return;
        Minecraft minecraft = Minecraft.getInstance();
        if (overlay) minecraft.gui.hud.setOverlayMessage(message, false);
        else minecraft.gui.hud.getChat().addMessage(message);
    }
}
