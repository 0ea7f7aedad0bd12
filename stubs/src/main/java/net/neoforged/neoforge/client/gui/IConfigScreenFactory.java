// Stand-in for NeoForge's IConfigScreenFactory (not the real thing): makes a mod's config screen for the mod list.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public interface IConfigScreenFactory {
    Screen createScreen(ModContainer modContainer, Screen modListScreen);
}
