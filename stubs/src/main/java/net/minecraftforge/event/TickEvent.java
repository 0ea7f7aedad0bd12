// Stand-in for Forge's TickEvent (not the real thing): the client tick.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class TickEvent extends Event {
    public static class ClientTickEvent extends TickEvent {
        /** At the end of a client tick. */
        public static class Post extends ClientTickEvent {
            public static final EventBus<Post> BUS = new EventBus<>();
        }
    }
}
