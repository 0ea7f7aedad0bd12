/*
 * Intercepts system and action bar messages before the client handles them and offers each to the
 * mod's handleMessage. A message the mod claims is logged and cancelled, so the client never
 * processes it.
 */
package ralsarix.castiainvtools.fabric.mixins;

import ralsarix.castiainvtools.CastiaInvToolsCommon;

import java.util.UUID;

import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5223;
import net.minecraft.class_7594;

import org.apache.commons.lang3.StringUtils;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_7594.class)
public class FabricChatMixin {

    @Inject(method = "handleSystemMessage", at = @At("HEAD"), cancellable = true)
    public void onSystemChat(class_2561 message, boolean actionBar, CallbackInfo callback) {
        // The mod sees the message only when the option check is false or the client check on the
        // guessed sender UUID is false.
        if (!class_310.method_1551().field_1690.method_42451().method_41753() || !class_310.method_1551().method_29042(guessChatUUID(message))) {
            if (CastiaInvToolsCommon.getInstance().getClientEvents().handleMessage(message, !actionBar)) {
                CastiaInvToolsCommon.LOGGER.info("[System] [CANCELED CHAT] {}", message.getString());
                callback.cancel();
            }
        }
    }

    private UUID guessChatUUID(class_2561 message) {
        String text = class_5223.method_31402(message);
        // For "<abc> hi" the name is "abc". With no angle brackets, substringBetween returns null
        // and the class_156 constant UUID is used instead.
        String name = StringUtils.substringBetween(text, "<", ">");
        return name == null ? class_156.field_25140 : class_310.method_1551().method_31320().method_31407(name);
    }

}
