// Stand-in for the intermediary name of Minecraft's options sub-screen: the game's options screens
// derive from it. It declares its options list as "list" of the intermediary list type (accessor
// mixins find a field only in the class they target); both fields hold the same list.
package net.minecraft;

import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.network.chat.Component;

public abstract class class_4667 extends OptionsSubScreen {
    protected class_353 list;

    protected class_4667(Screen lastScreen, Options options, Component title) {
        super(lastScreen, options, title);
    }

    @Override
    protected void init() {
        super.list = list = addWidget(new class_353(width, 32));
        addOptions();
    }
}
