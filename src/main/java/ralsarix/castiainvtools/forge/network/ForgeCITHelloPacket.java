/*
 * Serverbound hello message holding a name and a profile UUID; STREAM_CODEC writes the name as a
 * UTF string capped at 16 characters, then the UUID, and decode reads them back in that order.
 */
package ralsarix.castiainvtools.forge.network;

import java.util.UUID;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraftforge.event.network.CustomPayloadEvent;

public record ForgeCITHelloPacket(String name, UUID profileId) {
    public static final StreamCodec<RegistryFriendlyByteBuf, ForgeCITHelloPacket> STREAM_CODEC =
            StreamCodec.ofMember(ForgeCITHelloPacket::encode, ForgeCITHelloPacket::decode);

    private static ForgeCITHelloPacket decode(RegistryFriendlyByteBuf byteBuffer) {
        // Field order must match encode, or the UUID bytes would be read as string data.
        return new ForgeCITHelloPacket(byteBuffer.readUtf(16), byteBuffer.readUUID());
    }

    private static void encode(ForgeCITHelloPacket packet, RegistryFriendlyByteBuf buffer) {
        buffer.writeUtf(packet.name, 16);
        buffer.writeUUID(packet.profileId);
    }

    // Server does nothing
    public void handle(ForgeCITHelloPacket msg, CustomPayloadEvent.Context ctx) {
    }
}
