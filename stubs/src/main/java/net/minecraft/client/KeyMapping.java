// Stand-in for Minecraft's key mapping: a named key with a default GLFW key, a down state and a
// click counter, as the game sets them when a key is pressed.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    private final InputConstants.Type type;
    private final int key;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, int key, Category category) {
        this(name, InputConstants.Type.KEYSYM, key, category);
    }

    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.type = type;
        this.key = key;
    }

    public InputConstants.Key getKey() {
        return new InputConstants.Key(type, key);
    }

    public boolean matches(KeyEvent event) {
        return type == InputConstants.Type.KEYSYM && key != -1 && event.key() == key;
    }

    public boolean matchesMouse(MouseButtonEvent event) {
        return type == InputConstants.Type.MOUSE && event.button() == key;
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public void click() {
        clickCount++;
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public record Category(Identifier id) {
    }
}
