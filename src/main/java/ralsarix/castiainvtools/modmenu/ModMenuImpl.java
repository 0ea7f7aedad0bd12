/*
 * Gives Mod Menu a factory for the mod's config screen. Each call builds a new CITConfigScreen
 * with the given parent screen and a fixed literal title.
 */
package ralsarix.castiainvtools.modmenu;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import ralsarix.castiainvtools.gui.screens.CITConfigScreen;

import net.minecraft.class_2561;

public class ModMenuImpl implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new CITConfigScreen(parent, class_2561.method_43470("Castian InvTools options"));
    }
}
