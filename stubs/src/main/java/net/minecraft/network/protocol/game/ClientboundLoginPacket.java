// Stand-in for Minecraft's login packet: the player's entity id only.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundLoginPacket(int playerId) implements Packet<Object> {
}
