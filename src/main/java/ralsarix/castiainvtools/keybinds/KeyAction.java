/*
 * Binds a key mapping to an action; each click method runs the action only when the event matches
 * the mapping and the mapping is currently down, and returns true only if it ran.
 */
package ralsarix.castiainvtools.keybinds;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;

public class KeyAction {
    private KeyMapping mapping;
    private Runnable action;

    public KeyAction(KeyMapping mapping, Runnable action) {
        this.mapping = mapping;
        this.action = action;
    }

    public KeyMapping getMapping() {
        return mapping;
    }

    public boolean clickKey(KeyEvent key) {
        if (mapping.matches(key) && mapping.isDown()) {
            action.run();
            return true;
        }

        return false;
    }

    public boolean clickMouse(MouseButtonEvent btn) {
        if (mapping.matchesMouse(btn) && mapping.isDown()) {
            action.run();
            return true;
        }

        return false;
    }
}
