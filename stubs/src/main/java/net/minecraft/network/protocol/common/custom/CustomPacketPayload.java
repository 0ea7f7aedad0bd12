// Stand-in for Minecraft's custom packet payload and its type id.
package net.minecraft.network.protocol.common.custom;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.common.ServerboundCustomPayloadPacket;
import net.minecraft.resources.Identifier;

public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();

    default Packet<?> toVanillaServerbound() {
        return new ServerboundCustomPayloadPacket(this);
    }

    record Type<T extends CustomPacketPayload>(Identifier id) {
    }
}
