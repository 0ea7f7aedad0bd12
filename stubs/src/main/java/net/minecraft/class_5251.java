// Stand-in for the intermediary name of Minecraft's text colour: the game creates its colours as
// this type, so both names reach one object.
package net.minecraft;

import net.minecraft.network.chat.TextColor;

public class class_5251 extends TextColor {
    public class_5251(int value, String name) {
        super(value, name);
    }
}
