// Stand-in for Minecraft's GUI input listener: every input method defaults to "not handled". The
// older shapes (SRG names and the older Mojang signatures) delegate to the current ones.
package net.minecraft.client.gui.components.events;

import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.input.MouseButtonInfo;

public interface GuiEventListener {
    default void mouseMoved(double mouseX, double mouseY) {}
    default boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) { return false; }
    default boolean mouseReleased(MouseButtonEvent event) { return false; }
    default boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) { return false; }
    default boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) { return false; }
    default boolean keyPressed(KeyEvent event) { return false; }
    default boolean keyReleased(KeyEvent event) { return false; }
    default boolean charTyped(CharacterEvent event) { return false; }
    default boolean isMouseOver(double mouseX, double mouseY) { return false; }
    /**
     * Focus does nothing by default here, so a listener that doesn't override it never reports
     * focus; in the game both focus methods are abstract and every listener must implement them.
     */
    default void setFocused(boolean focused) {}
    default boolean isFocused() { return false; }

    default boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return mouseDragged(new MouseButtonEvent(mouseX, mouseY, new MouseButtonInfo(button, 0)), dragX, dragY);
    }
    default boolean keyPressed(int keyCode, int scanCode, int modifiers) { return keyPressed(new KeyEvent(keyCode, scanCode, modifiers)); }
    default boolean charTyped(char codePoint, int modifiers) { return charTyped(new CharacterEvent(codePoint)); }

    default void m_94757_(double mouseX, double mouseY) { mouseMoved(mouseX, mouseY); }
    default boolean m_6375_(double mouseX, double mouseY, int button) { return mouseClicked(new MouseButtonEvent(mouseX, mouseY, new MouseButtonInfo(button, 0)), false); }
    default boolean m_6348_(double mouseX, double mouseY, int button) { return mouseReleased(new MouseButtonEvent(mouseX, mouseY, new MouseButtonInfo(button, 0))); }
    default boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) { return mouseDragged(mouseX, mouseY, button, dragX, dragY); }
    default boolean m_6050_(double mouseX, double mouseY, double scroll) { return mouseScrolled(mouseX, mouseY, 0, scroll); }
    default boolean m_7933_(int keyCode, int scanCode, int modifiers) { return keyPressed(keyCode, scanCode, modifiers); }
    default boolean m_7920_(int keyCode, int scanCode, int modifiers) { return keyReleased(new KeyEvent(keyCode, scanCode, modifiers)); }
    default boolean m_5534_(char codePoint, int modifiers) { return charTyped(codePoint, modifiers); }
    default boolean m_5953_(double mouseX, double mouseY) { return isMouseOver(mouseX, mouseY); }
    default void m_93692_(boolean focused) { setFocused(focused); }
    default boolean m_93696_() { return isFocused(); }
}
