// Stand-in for Minecraft's packet type marker.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
