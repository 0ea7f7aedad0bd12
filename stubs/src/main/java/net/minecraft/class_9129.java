// Stand-in for the intermediary name of Minecraft's registry-aware packet buffer. A buffer is what
// the game hands to codecs, so this name sits just above the Mojang one: every RegistryFriendlyByteBuf
// the game creates is one of these, and a codec written for this name accepts them all.
package net.minecraft;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;

public abstract class class_9129 extends FriendlyByteBuf {
    protected class_9129() {
    }

    protected class_9129(byte[] data) {
        super(data);
    }

    public FriendlyByteBuf method_10814(String text) {
        return writeUtf(text);
    }

    public String method_19772() {
        return readUtf();
    }

    public FriendlyByteBuf method_10797(UUID id) {
        return writeUUID(id);
    }

    public UUID method_10790() {
        return readUUID();
    }
}
