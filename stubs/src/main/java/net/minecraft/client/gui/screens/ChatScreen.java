// Stand-in for Minecraft's chat screen: a text box at the bottom; Enter sends the text as a chat
// line, or as a command when it starts with "/", and closes the screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class ChatScreen extends net.minecraft.class_437 {
    protected final StringBuilder input = new StringBuilder();

    public ChatScreen(String initial) {
        super(Component.literal("Chat screen"));
        input.append(initial);
    }

    @Override
    protected void init() {
    }

    @Override
    public boolean charTyped(CharacterEvent event) {
        input.appendCodePoint(event.codepoint());
        return true;
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        if (event.key() == GLFW.GLFW_KEY_ENTER || event.key() == GLFW.GLFW_KEY_KP_ENTER) {
            handleChatInput(input.toString());
            minecraft.gui.setScreen(null);
            return true;
        }
        if (event.key() == GLFW.GLFW_KEY_BACKSPACE) {
            // Typed text has no length cap and is neither trimmed nor kept in history; the game's
            // chat screen trims and limits the message and adds it to the recent-chat history
            // before sending.
            if (!input.isEmpty()) input.setLength(input.length() - 1);
            return true;
        }
        return super.keyPressed(event);
    }

    public void handleChatInput(String text) {
        if (text.isBlank() || minecraft.player == null) return;
        if (text.startsWith("/")) minecraft.player.connection.sendCommand(text.substring(1));
        else minecraft.player.connection.sendChat(text);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        return super.mouseClicked(event, doubleClick);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.fill(2, height - 14, width - 2, height - 2, 0x80000000);
        graphics.text(font, input.toString(), 4, height - 12, 0xFFE0E0E0);
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
    }
}
