// Stand-in for NeoForge's IModBusEvent (not the real thing): marker for events posted on a mod's own bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
