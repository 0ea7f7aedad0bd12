// Stand-in for Mod Menu's ModMenuApi (not the real thing): the `modmenu` entrypoint type; Mod Menu's
// config button opens the screen its factory makes (see FabricStart).
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
