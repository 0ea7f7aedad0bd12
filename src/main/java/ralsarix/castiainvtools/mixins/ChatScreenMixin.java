/*
 * Forwards three chat-screen events to the shared gui object held by the CastiaInvTools instance:
 * opening, each render call and left clicks. All hooks run at HEAD, before the screen's own code.
 */
package ralsarix.castiainvtools.mixins;

import ralsarix.castiainvtools.CastiaInvTools;

import net.minecraft.class_332;
import net.minecraft.class_408;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_408.class)
public class ChatScreenMixin {
    @Inject(method = "init", at = @At("HEAD"))
    public void initScreen(CallbackInfo ci) {
        CastiaInvTools.getInstance().gui.onChatScreenOpen();
    }

    @Inject(method = "render", at = @At("HEAD"))
    public void render(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        CastiaInvTools.getInstance().gui.renderEmojiWidget(context, mouseX, mouseY, delta);
    }

    /**
     * Only button 0 reaches onMouse. The click is never cancelled, so the screen still handles it
     * afterwards.
     */
    @Inject(method = "mouseClicked", at = @At("HEAD"))
    public void mouse(double mouseX, double mouseY, int button, CallbackInfoReturnable cb) {
        if(button == 0)
        CastiaInvTools.getInstance().gui.onMouse();
    }
}
