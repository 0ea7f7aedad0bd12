// Stand-in for the intermediary name of Minecraft's stream decoder.
package net.minecraft;

import net.minecraft.network.codec.StreamDecoder;

@FunctionalInterface
public interface class_9141<B, V> extends StreamDecoder<B, V> {
}
