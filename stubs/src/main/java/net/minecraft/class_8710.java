// Stand-in for the intermediary name of Minecraft's custom packet payload. Its type id (class_9154)
// holds the Mojang type id, a record, which has no subtypes.
package net.minecraft;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public interface class_8710 extends CustomPacketPayload {
    class_9154<? extends class_8710> method_56479();

    @Override
    default Type<? extends CustomPacketPayload> type() {
        return method_56479().type;
    }

    class class_9154<T extends class_8710> {
        private final Type<T> type;

        public class_9154(class_2960 id) {
            this.type = new Type<>(id);
        }
    }
}
