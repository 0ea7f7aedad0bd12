// Stand-in for Minecraft's registry-aware packet buffer (the stand-in has no registries to add).
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends net.minecraft.class_9129 {
    public RegistryFriendlyByteBuf() {
    }

    RegistryFriendlyByteBuf(byte[] data) {
        super(data);
    }
}
