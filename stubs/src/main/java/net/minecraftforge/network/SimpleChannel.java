// Stand-in for Forge's SimpleChannel (not the real thing): messages are really encoded with the codec
// added for their class and handed to the connection, which prints them.
package net.minecraftforge.network;

import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraftforge.event.network.CustomPayloadEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class SimpleChannel extends Channel<Object> {
    private final Map<Class<?>, StreamCodec<? super RegistryFriendlyByteBuf, ?>> codecs = new HashMap<>();

    SimpleChannel(Identifier name, int protocolVersion) {
        super(name, protocolVersion);
    }

    /** The stand-in has only the play phase; this keeps building the same channel. */
    public SimpleChannel play() {
        return this;
    }

    /** The stand-in only sends from the client; this keeps building the same channel. */
    public SimpleChannel serverbound() {
        return this;
    }

    /** The handler runs on the receiving server, which the stand-in does not have. */
    public <M> SimpleChannel add(Class<M> type, StreamCodec<? super RegistryFriendlyByteBuf, M> codec, BiConsumer<M, CustomPayloadEvent.Context> handler) {
        codecs.put(type, codec);
        return this;
    }

    public SimpleChannel build() {
        return this;
    }

    /** Encodes the message, then decodes the bytes back for the connection's printout. */
    @SuppressWarnings("unchecked")
    public void send(Object msg, Connection connection) {
        StreamCodec<RegistryFriendlyByteBuf, Object> codec = (StreamCodec<RegistryFriendlyByteBuf, Object>) codecs.get(msg.getClass());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        codec.encode(buf, msg);
        connection.sendCustomPayload(getName(), codec.decode(buf.copy()), buf.readableBytes());
    }
}
