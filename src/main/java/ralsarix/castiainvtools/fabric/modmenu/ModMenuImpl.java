/*
 * Registers the mod's config screen with Mod Menu; the factory ignores the parent screen it
 * receives and builds a new ConfigGui on each call.
 */
package ralsarix.castiainvtools.fabric.modmenu;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import ralsarix.castiainvtools.gui.screens.ConfigGui;

public class ModMenuImpl implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new ConfigGui();
    }
}
