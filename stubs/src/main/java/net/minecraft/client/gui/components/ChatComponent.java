// Stand-in for Minecraft's chat box on the HUD: each line shown is printed as "[chat] ...".
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class ChatComponent {
    /** Chat width in pixels for the chat-width option (real formula: 40 + 280 * option). */
    public static int getWidth(double chatWidth) {
        return (int) Math.floor(chatWidth * 280.0 + 40.0);
    }

    public void addMessage(Component message) {
        System.out.println("[chat] " + message.getString());
    }

    public void addServerSystemMessage(Component message) {
        addMessage(message);
    }

    public void addClientSystemMessage(Component message) {
        addMessage(message);
    }
}
