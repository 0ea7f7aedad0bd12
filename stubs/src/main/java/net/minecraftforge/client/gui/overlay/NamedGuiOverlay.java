// Stand-in for Forge's NamedGuiOverlay (not the real thing): a HUD overlay by its id.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public record NamedGuiOverlay(ResourceLocation id) {
}
