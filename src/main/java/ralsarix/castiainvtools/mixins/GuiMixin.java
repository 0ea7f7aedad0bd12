/*
 * Draws each overlay held by the shared CastiaInvToolsCommon instance whenever the game HUD
 * renders status effects, passing along the same graphics context and frame timing.
 */
package ralsarix.castiainvtools.mixins;

import ralsarix.castiainvtools.CastiaInvToolsCommon;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
public class GuiMixin {

    /**
     * Injecting at HEAD runs the overlays before any of renderEffects' own drawing.
     */
    @Inject(method = "renderEffects", at = @At("HEAD"))
    public void render(GuiGraphics graphics, DeltaTracker tracker, CallbackInfo ci){
        // Frames with no instance skip overlay drawing instead of throwing a NullPointerException.
        if(CastiaInvToolsCommon.getInstance() != null){
            CastiaInvToolsCommon.getInstance().getOverlays().forEach(o -> o.render(graphics, tracker));
        }
    }
}
