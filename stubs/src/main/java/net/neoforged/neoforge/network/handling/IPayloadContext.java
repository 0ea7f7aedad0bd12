// Stand-in for NeoForge's IPayloadContext (not the real thing): what a payload handler is told besides the payload.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
}
