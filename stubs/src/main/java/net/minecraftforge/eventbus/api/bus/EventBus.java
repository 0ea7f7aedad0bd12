// Stand-in for Forge's EventBus 7 per-event bus (not the real thing): the static BUS field of an event.
package net.minecraftforge.eventbus.api.bus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus<T> {
    private final List<Consumer<T>> listeners = new ArrayList<>();

    public void addListener(Consumer<T> listener) {
        listeners.add(listener);
    }

    /** Calls every listener in the order they were added. */
    public void post(T event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
