package ralsarix.castiainvtools.mixins;

import ralsarix.castiainvtools.CastiaInvTools;
import ralsarix.castiainvtools.events.ChatEvents;

import net.minecraft.class_2561;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks chat display so auction tools and chat events can see and hide messages.
 */
@Mixin(class_338.class)
public class ChatMixin {

    /**
     * HEAD with cancellable lets a message be dropped before it is shown.
     */
    @Inject(method = "addMessage", at = @At("HEAD"), cancellable = true)
    public void addMessage(class_2561 text, CallbackInfo ci){

        if(CastiaInvTools.getInstance().getAucTools().isEnabled()) {
            // Auction tools see the message first, so this runs before the chat-event check.
            CastiaInvTools.getInstance().getAucTools().AuctionCheck(text);
        }

        // Chat events are checked for auction messages too.
        if(ChatEvents.onChatMessage(text.getString())) {
            ci.cancel();
        }
    }
}
