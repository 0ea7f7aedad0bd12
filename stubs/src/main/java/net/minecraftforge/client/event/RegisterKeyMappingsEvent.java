// Stand-in for Forge's RegisterKeyMappingsEvent (not the real thing): adds mappings to the game's options.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class RegisterKeyMappingsEvent extends Event {
    public static final EventBus<RegisterKeyMappingsEvent> BUS = new EventBus<>();
    private final Options options;

    public RegisterKeyMappingsEvent(Options options) {
        this.options = options;
    }

    public void register(KeyMapping mapping) {
        options.keyMappings.add(mapping);
    }
}
