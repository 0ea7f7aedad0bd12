/*
 * Hooks into the target's join, action-bar and sound handlers. On join it sets the shared
 * isOnCastia config flag from whether the connection text names either of two hosts and, if so,
 * sends a CITHelloPacket. Action-bar messages that ChatUtils.handleMessage accepts are logged and
 * dropped. Each sound packet is passed to SoundUtils.patchSoundPacket before the original handler
 * runs.
 */
package ralsarix.castiainvtools.mixins;

import ralsarix.castiainvtools.CastiaInvTools;
import ralsarix.castiainvtools.network.CITHelloPacket;
import ralsarix.castiainvtools.utils.ChatUtils;
import ralsarix.castiainvtools.utils.SoundUtils;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2535;
import net.minecraft.class_2678;
import net.minecraft.class_2765;
import net.minecraft.class_2767;
import net.minecraft.class_310;
import net.minecraft.class_5894;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class CPListenerMixin {

    /**
     * TAIL places this after the original join logic has finished, so the hello packet goes out
     * only once that handling is done.
     */
    @Inject(at = @At("TAIL"), method = "onGameJoin")
    public void onLogin(class_2678 packet, CallbackInfo ci) {
        class_2535 connection = ((class_634)(Object)this).method_48296();
        String serverIP = connection.method_10755().toString().toLowerCase();
        // Matching is a substring test on lowercased text, so any address that contains either
        // name counts, including a subdomain or one with extra text appended. The else branch
        // resets the flag, so joining any other server clears a value left from an earlier
        // session.
        if (serverIP.contains("castiamc.com") || serverIP.contains("stickymc.com")) {
            CastiaInvTools.configValues().isOnCastia = true;
            ClientPlayNetworking.send(new CITHelloPacket(
                    class_310.method_1551().method_1548().method_1676(),
                    class_310.method_1551().method_1548().method_44717()));

        } else CastiaInvTools.configValues().isOnCastia = false;
    }

    /**
     * Cancellable HEAD injection: cancelling here stops the original handler from ever processing
     * the message.
     */
    @Inject(at = @At("HEAD"), method = "onOverlayMessage", cancellable = true)
    public void onOverlayMessage(class_5894 packet, CallbackInfo ci) {
        if (ChatUtils.handleMessage(packet.comp_2279(), false)) {
            CastiaInvTools.log("[System] [CANCELED ACTION BAR] %s", packet.comp_2279().getString());
            ci.cancel();
        }
    }

    /**
     * HEAD means whatever patchSoundPacket does to the packet happens before the original handler
     * reads it.
     */
    @Inject(method = "onPlaySound", at = @At("HEAD"))
    public void onSoundEvent(class_2767 packet, CallbackInfo cb) {
        SoundUtils.patchSoundPacket(packet);
    }

    @Inject(method = "onPlaySoundFromEntity", at = @At("HEAD"))
    public void onSoundEntityEvent(class_2765 packet, CallbackInfo cb) {
        SoundUtils.patchSoundPacket(packet);
    }
}
