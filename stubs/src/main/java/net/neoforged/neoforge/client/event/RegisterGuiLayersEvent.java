// Stand-in for NeoForge's RegisterGuiLayersEvent (not the real thing): mod-bus event collecting HUD layers.
package net.neoforged.neoforge.client.event;

import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.gui.GuiLayer;

import java.util.List;

public class RegisterGuiLayersEvent extends Event implements IModBusEvent {
    private final List<GuiLayer> layers;

    /** The game draws only the vanilla layers itself, so mod layers go above them in the order registered. */
    public RegisterGuiLayersEvent(List<GuiLayer> layers) {
        this.layers = layers;
    }

    public void registerAbove(Identifier other, Identifier id, GuiLayer layer) {
        layers.add(layer);
    }
}
