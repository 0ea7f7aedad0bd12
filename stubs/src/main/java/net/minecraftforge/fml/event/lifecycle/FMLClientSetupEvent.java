// Stand-in for Forge's FMLClientSetupEvent (not the real thing): posted on the mod's buses after the
// mod is constructed.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class FMLClientSetupEvent extends Event {
    public static EventBus<FMLClientSetupEvent> getBus(BusGroup group) {
        return group.getBus(FMLClientSetupEvent.class);
    }
}
