// Stand-in for the intermediary name of Minecraft's stream encoder (buffer first, as its callers
// write it).
package net.minecraft;

import net.minecraft.network.codec.StreamEncoder;

@FunctionalInterface
public interface class_9142<B, V> extends StreamEncoder<B, V> {
}
