/*
 * Registers ConfigGui as this mod's config screen with NeoForge, so the mod list's config button
 * opens it. Each request builds a new ConfigGui.
 */
package ralsarix.castiainvtools.neoforge.config;

import ralsarix.castiainvtools.gui.screens.ConfigGui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class NeoConfigScreenHandler implements IConfigScreenFactory {

    public static void init() {
        ModLoadingContext.get().registerExtensionPoint(
                IConfigScreenFactory.class,
                NeoConfigScreenHandler::new
        );
    }

    @Override
    public Screen createScreen(ModContainer modContainer, Screen screen) {
        return new ConfigGui();
    }
}
