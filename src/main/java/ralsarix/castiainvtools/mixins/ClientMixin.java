/*
 * Hooks the client class so auction tools tick after each client tick and reset when the client
 * disconnects.
 */
package ralsarix.castiainvtools.mixins;

import ralsarix.castiainvtools.CastiaInvTools;

import net.minecraft.class_310;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class ClientMixin {

    /**
     * Runs after the client's own tick logic for that tick has finished.
     */
    @Inject(at = @At("TAIL"), method = "tick")
    public void tick(CallbackInfo ci) {
        CastiaInvTools.getInstance().getAucTools().tick();
    }

    /**
     * Runs before disconnect work starts, so the auction tools are cleared while the session is
     * still in place; connectedOnce is reset either way.
     */
    @Inject(at = @At("HEAD"), method = "disconnect(Lnet/minecraft/client/gui/screen/Screen;)V")
    public void onDisconnect(class_437 screen, CallbackInfo ci) {
        if (CastiaInvTools.getInstance().getAucTools().isEnabled()) {
            CastiaInvTools.getInstance().getAucTools().removeAll();
        }
        CastiaInvTools.connectedOnce = false;
    }

}
