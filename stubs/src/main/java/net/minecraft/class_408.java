// Stand-in for the intermediary name of Minecraft's chat screen: the game opens its chat screen as
// this type, so both names reach one object.
package net.minecraft;

import net.minecraft.client.gui.screens.ChatScreen;

public class class_408 extends ChatScreen {
    public class_408(String initial) {
        super(initial);
    }
}
