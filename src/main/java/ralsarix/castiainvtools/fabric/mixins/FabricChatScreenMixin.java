/*
 * Forwards three chat screen events to the tools GUI holder: screen init, render-state extraction
 * and left clicks. Each hook runs at HEAD, before the screen's own code, and does nothing while
 * the holder returns null. No hook cancels, so the chat screen's normal behaviour always continues
 * afterwards.
 */
package ralsarix.castiainvtools.fabric.mixins;

import ralsarix.castiainvtools.fabric.gui.FabricToolsGuiHolder;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.input.MouseButtonEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ChatScreen.class)
public class FabricChatScreenMixin {

    @Inject(method = "init", at = @At("HEAD"))
    public void initScreen(CallbackInfo ci) {
        if (FabricToolsGuiHolder.get() != null) {
            FabricToolsGuiHolder.get().onChatScreenOpen();
        }
    }

    /**
     * Runs on every frame the chat screen extracts its render state, so the emoji widget's state
     * is gathered before the screen's own.
     */
    @Inject(method = "extractRenderState", at = @At("HEAD"))
    public void render(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (FabricToolsGuiHolder.get() != null) {
            FabricToolsGuiHolder.get().renderEmojiWidget(context, mouseX, mouseY, delta);
        }
    }

    /**
     * Button 0 is the primary (left) button; other buttons are ignored. The return value is left
     * untouched, so the screen still handles the click itself.
     */
    @Inject(method = "mouseClicked", at = @At("HEAD"))
    public void mouse(MouseButtonEvent event, boolean doubleClick, CallbackInfoReturnable<Boolean> ci) {
        if (event.button() == 0 && FabricToolsGuiHolder.get() != null) {
            FabricToolsGuiHolder.get().onMouse();
        }
    }
}
