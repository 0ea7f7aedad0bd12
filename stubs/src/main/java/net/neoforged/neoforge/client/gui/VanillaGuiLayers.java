// Stand-in for NeoForge's VanillaGuiLayers (not the real thing): ids of the game's own HUD layers.
package net.neoforged.neoforge.client.gui;

import net.minecraft.resources.Identifier;

public class VanillaGuiLayers {
    public static final Identifier EFFECTS = Identifier.withDefaultNamespace("effects");
}
