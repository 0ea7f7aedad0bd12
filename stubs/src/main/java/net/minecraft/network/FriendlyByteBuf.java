// Stand-in for Minecraft's packet buffer: a growable byte array with the real wire formats for the
// calls used (VarInt-prefixed UTF-8 strings with a length cap, UUIDs as two longs).
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ByteBuffer in;

    public FriendlyByteBuf() {
    }

    protected FriendlyByteBuf(byte[] data) {
        in = ByteBuffer.wrap(data);
    }

    public int readableBytes() {
        return in == null ? out.size() : in.remaining();
    }

    /** A reader over the bytes written so far. */
    public RegistryFriendlyByteBuf copy() {
        return new RegistryFriendlyByteBuf(out.toByteArray());
    }

    public FriendlyByteBuf writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
        return this;
    }

    /**
     * Unlike the game, no five-byte limit is kept, so an over-long VarInt is read on without an
     * error.
     */
    public int readVarInt() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = in.get();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    /**
     * Only the character count is checked here, with an IllegalArgumentException; the game throws
     * an EncoderException and also caps the UTF-8 byte length.
     */
    public FriendlyByteBuf writeUtf(String text, int maxLength) {
        if (text.length() > maxLength) {
            throw new IllegalArgumentException("String too big (was " + text.length() + " characters, max " + maxLength + ")");
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        out.writeBytes(bytes);
        return this;
    }

    public FriendlyByteBuf writeUtf(String text) {
        return writeUtf(text, 32767);
    }

    public String readUtf(int maxLength) {
        int length = readVarInt();
        byte[] bytes = new byte[length];
        in.get(bytes);
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (text.length() > maxLength) {
            throw new IllegalStateException("String too long (" + text.length() + " > " + maxLength + ")");
        }
        return text;
    }

    public String readUtf() {
        return readUtf(32767);
    }

    public FriendlyByteBuf writeUUID(UUID id) {
        ByteBuffer b = ByteBuffer.allocate(16).putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits());
        out.writeBytes(b.array());
        return this;
    }

    public UUID readUUID() {
        return new UUID(in.getLong(), in.getLong());
    }
}
