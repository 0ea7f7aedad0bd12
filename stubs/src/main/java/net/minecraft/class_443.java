// Stand-in for the intermediary name of Minecraft's Sound Options screen: the game opens it as this
// type, and its addOptions carries the name mixins target.
package net.minecraft;

import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.SoundOptionsScreen;

public class class_443 extends SoundOptionsScreen {
    public class_443(Screen lastScreen, Options options) {
        super(lastScreen, options);
    }

    @Override
    protected void addOptions() {
        super.addOptions();
    }
}
