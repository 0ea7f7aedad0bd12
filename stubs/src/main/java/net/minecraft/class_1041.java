// Stand-in for the intermediary name of Minecraft's window: the game's window is created as this
// type, so both names reach one object.
package net.minecraft;

import com.mojang.blaze3d.platform.Window;

public class class_1041 extends Window {
    public int method_4486() {
        return getGuiScaledWidth();
    }

    public int method_4502() {
        return getGuiScaledHeight();
    }
}
