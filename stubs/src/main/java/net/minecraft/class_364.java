// Stand-in for the intermediary name of Minecraft's GUI input listener, with its older input calls
// (plain coordinates, button and key codes) made into the current events.
package net.minecraft;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.input.MouseButtonInfo;

public interface class_364 extends GuiEventListener {
    default boolean method_25405(double mouseX, double mouseY) {
        return isMouseOver(mouseX, mouseY);
    }

    default boolean method_25402(double mouseX, double mouseY, int button) {
        return mouseClicked(new MouseButtonEvent(mouseX, mouseY, new MouseButtonInfo(button, 0)), false);
    }

    default boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return mouseDragged(new MouseButtonEvent(mouseX, mouseY, new MouseButtonInfo(button, 0)), dragX, dragY);
    }

    default boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return keyPressed(new KeyEvent(keyCode, scanCode, modifiers));
    }

    default boolean method_25400(char codePoint, int modifiers) {
        return charTyped(new CharacterEvent(codePoint));
    }
}
