package ralsarix.castiainvtools.fabric.mixins;

import ralsarix.castiainvtools.fabric.gui.FabricToolsGuiHolder;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.MouseButtonEvent;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Forwards container screen events to the tools GUI holder, as the Forge and NeoForge screen events
 * do; each hook does nothing while the holder is null.
 */
@Mixin(AbstractContainerScreen.class)
public class FabricContainerScreenMixin {
    @Shadow protected int leftPos;
    @Shadow protected int topPos;
    @Shadow protected int imageWidth;
    @Shadow protected int imageHeight;

    /**
     * At HEAD, like the init event on the other loaders, so the buttons exist before the first frame.
     */
    @Inject(method = "init", at = @At("HEAD"))
    public void initScreen(CallbackInfo ci) {
        if (FabricToolsGuiHolder.get() != null) {
            FabricToolsGuiHolder.get().onContainerOpen(leftPos, topPos, imageWidth, imageHeight);
        }
    }

    /**
     * The labels are drawn relative to the container, so the mouse is made relative too.
     */
    @Inject(method = "extractLabels", at = @At("TAIL"))
    public void render(GuiGraphicsExtractor context, int mouseX, int mouseY, CallbackInfo ci) {
        if (FabricToolsGuiHolder.get() != null) {
            FabricToolsGuiHolder.get().renderInside(context, mouseX - leftPos, mouseY - topPos, 0);
        }
    }

    /**
     * A left click that a tool button takes is consumed, so the container does not get it too.
     */
    @Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
    public void mouse(MouseButtonEvent event, boolean doubleClick, CallbackInfoReturnable<Boolean> ci) {
        if (event.button() == 0 && FabricToolsGuiHolder.get() != null && FabricToolsGuiHolder.get().onMouse()) {
            ci.setReturnValue(true);
        }
    }
}
