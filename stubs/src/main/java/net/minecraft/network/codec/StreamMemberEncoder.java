// Stand-in for Minecraft's member-style stream encoder (value first, buffer second).
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamMemberEncoder<B, V> {
    void encode(V value, B buffer);
}
