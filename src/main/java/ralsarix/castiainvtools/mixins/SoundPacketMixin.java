/*
 * Hooks the client packet listener so positional and entity-bound sound packets both pass through
 * SoundUtils.patchSoundPacket before the game handles them.
 */
package ralsarix.castiainvtools.mixins;

import ralsarix.castiainvtools.utils.SoundUtils;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.game.ClientboundSoundEntityPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Neither injection is cancellable, so the game's own handling still runs after each patch.
 */
@Mixin(ClientPacketListener.class)
public class SoundPacketMixin {
    /**
     * Runs at HEAD so the patched packet is what the normal sound handling reads.
     */
    @Inject(method = "handleSoundEvent", at = @At("HEAD"))
    public void onSoundEvent(ClientboundSoundPacket packet, CallbackInfo cb) {
        SoundUtils.patchSoundPacket(packet);
    }

    /**
     * Entity-bound sounds are hooked at HEAD too, for the same reason as positional ones.
     */
    @Inject(method = "handleSoundEntityEvent", at = @At("HEAD"))
    public void onSoundEntityEvent(ClientboundSoundEntityPacket packet, CallbackInfo cb) {
        SoundUtils.patchSoundPacket(packet);
    }
}
