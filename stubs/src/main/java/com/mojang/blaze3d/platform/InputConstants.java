// Stand-in for Mojang's input constants: GLFW key codes (from lwjgl-glfw, constants only) and the
// key state kept by the stand-in window.
package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.GLFW;

public class InputConstants {
    public static final int KEY_B = GLFW.GLFW_KEY_B;
    public static final int KEY_C = GLFW.GLFW_KEY_C;
    public static final int KEY_H = GLFW.GLFW_KEY_H;
    public static final int KEY_J = GLFW.GLFW_KEY_J;
    public static final int KEY_R = GLFW.GLFW_KEY_R;
    public static final int KEY_X = GLFW.GLFW_KEY_X;
    public static final int KEY_RETURN = GLFW.GLFW_KEY_ENTER;
    public static final int KEY_LSHIFT = GLFW.GLFW_KEY_LEFT_SHIFT;
    public static final int KEY_RSHIFT = GLFW.GLFW_KEY_RIGHT_SHIFT;

    public static boolean isKeyDown(Window window, int key) {
        return window.heldKeys.contains(key);
    }

    public enum Type {
        KEYSYM, SCANCODE, MOUSE
    }

    /** A key of a type; its name is the translation key "key.keyboard.<letter or digit>". */
    public record Key(Type type, int value) {
        public String getName() {
            boolean named = type == Type.KEYSYM && (value >= GLFW.GLFW_KEY_0 && value <= GLFW.GLFW_KEY_9 || value >= GLFW.GLFW_KEY_A && value <= GLFW.GLFW_KEY_Z);
            return named ? "key.keyboard." + Character.toLowerCase((char) value) : "key.keyboard.unknown";
        }

        public String m_84874_() { return getName(); }
    }
}
