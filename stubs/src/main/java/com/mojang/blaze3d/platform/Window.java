// Stand-in for Minecraft's window: a fixed 427x240 GUI-scaled size (854x480 at GUI scale 2); keys
// held during a typed input line (e.g. shift while clicking) are kept here for InputConstants.isKeyDown.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class Window {
    public final Set<Integer> heldKeys = new HashSet<>();

    public int getGuiScaledWidth() {
        return 427;
    }

    public int getGuiScaledHeight() {
        return 240;
    }

    public int m_85445_() { return getGuiScaledWidth(); }
    public int m_85446_() { return getGuiScaledHeight(); }
}
