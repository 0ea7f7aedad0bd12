// Stand-in for the intermediary name of Minecraft's stream codec.
package net.minecraft;

import net.minecraft.network.codec.StreamCodec;

public interface class_9139<B, V> extends StreamCodec<B, V> {
    static <B, V> class_9139<B, V> method_56437(class_9142<B, V> encoder, class_9141<B, V> decoder) {
        return new class_9139<>() {
            @Override
            public V decode(B buffer) {
                return decoder.decode(buffer);
            }

            @Override
            public void encode(B buffer, V value) {
                encoder.encode(buffer, value);
            }
        };
    }
}
