// Stand-in for NeoForge's PayloadRegistrar (not the real thing): hands each payload's codec to the game's
// Connection, which encodes the payloads sent. The stand-in game has no server to negotiate with, so
// version, optional and thread change nothing.
package net.neoforged.neoforge.network.registration;

import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    public PayloadRegistrar optional() {
        return this;
    }

    public PayloadRegistrar executesOn(HandlerThread thread) {
        return this;
    }

    /** The handler would run on the server; this client only sends the payload. */
    public <T extends CustomPacketPayload> PayloadRegistrar commonToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        Connection.registerPayload(type.id(), codec);
        return this;
    }
}
