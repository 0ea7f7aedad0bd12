// Stand-in for Minecraft's Sound Options screen: the vanilla sound sliders are shown as plain
// buttons (the stand-in plays no audio); mods may add options in addOptions().
package net.minecraft.client.gui.screens.options;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Options;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;

public class SoundOptionsScreen extends net.minecraft.class_4667 {
    public SoundOptionsScreen(Screen lastScreen, Options options) {
        super(lastScreen, options, Component.literal("Music & Sounds"));
    }

    @Override
    protected void addOptions() {
        List<AbstractWidget> volumes = new ArrayList<>();
        for (SoundSource source : SoundSource.values()) {
            volumes.add(new Button.Builder(Component.literal(source.getName() + ": 100%"), b -> {}).build());
        }
        list.addSmall(volumes);
    }
}
