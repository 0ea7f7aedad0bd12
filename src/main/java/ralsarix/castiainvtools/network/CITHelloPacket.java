/*
 * Custom payload that carries a name string and a UUID under the castiainvtools:hello id. CODEC
 * pairs the nested Encoder and Decoder, which write the name first and then the uuid, and read
 * them back in that same order. The static encode and decode methods repeat the same logic.
 */
package ralsarix.castiainvtools.network;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9141;
import net.minecraft.class_9142;

public record CITHelloPacket(String name, UUID uuid) implements class_8710 {

    public static class_8710.class_9154<CITHelloPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("castiainvtools", "hello"));

    /**
     * The write order in Encoder and the read order in Decoder must match. Otherwise the uuid
     * would be read from the bytes of the string.
     */
    public static final class_9139<class_9129, CITHelloPacket> CODEC = class_9139.method_56437(new Encoder(), new Decoder());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void encode(class_9129 byteBuf, CITHelloPacket packet) {
        byteBuf.method_10814(packet.name);
        byteBuf.method_10797(packet.uuid);
    }

    public static CITHelloPacket decode(class_9129 byteBuf) {
        return new CITHelloPacket(byteBuf.method_19772(), byteBuf.method_10790());
    }

    static class Decoder implements class_9141<class_9129, CITHelloPacket> {
        @Override
        public CITHelloPacket decode(class_9129 buf) {
            return new CITHelloPacket(buf.method_19772(), buf.method_10790());
        }
    }

    static class Encoder implements class_9142<class_9129, CITHelloPacket> {
        @Override
        public void encode(class_9129 buf, CITHelloPacket packet) {
            buf.method_10814(packet.name);
            buf.method_10797(packet.uuid);
        }
    }
}
