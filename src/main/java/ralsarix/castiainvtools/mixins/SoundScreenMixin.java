/*
 * Adds a button to the vanilla sound options screen that opens the mod's own sound settings
 * screen.
 */
package ralsarix.castiainvtools.mixins;

import ralsarix.castiainvtools.gui.screens.SoundConfigScreen;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.options.SoundOptionsScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SoundOptionsScreen.class)
public class SoundScreenMixin {
    /**
     * Runs at the end of addOptions, after the vanilla entries are already in the list, so the
     * button is appended below them.
     */
    @Inject(method = "addOptions", at = @At("TAIL"))
    public void onAddOptions(CallbackInfo ci) {
        // The mixin instance is the screen itself, so it can be cast to the accessor to reach its
        // options list.
        OptionsList list = ((OptionsSubScreenAccessor)this).getList();

        // The current screen is handed to SoundConfigScreen; the cast goes through Object because
        // the mixin class is not a subtype of SoundOptionsScreen at compile time.
        list.addSmall(List.of(new Button.Builder(Component.literal("Castia Sounds").withStyle(ChatFormatting.GOLD).withStyle(ChatFormatting.BOLD),
                b -> Minecraft.getInstance().gui.setScreen(new SoundConfigScreen((SoundOptionsScreen)(Object)this))).width(200).build()));
    }
}
