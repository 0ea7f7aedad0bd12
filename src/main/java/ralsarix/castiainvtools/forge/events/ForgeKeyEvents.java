/*
 * Passes raw key presses to ForgeKeyBinds, wrapped as a vanilla KeyEvent, but only while no screen
 * is open, so typing in chat or menus never reaches the bindings. The listener is registered in
 * the constructor.
 */
package ralsarix.castiainvtools.forge.events;

import ralsarix.castiainvtools.forge.ForgeKeyBinds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.input.KeyEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;

public class ForgeKeyEvents {

    private ForgeKeyBinds keyBinds;

    public ForgeKeyEvents(final ForgeKeyBinds keyBinds) {
        this.keyBinds = keyBinds;
        InputEvent.Key.BUS.addListener(this::onKeyInput);
    }

    @SubscribeEvent
    public void onKeyInput(final InputEvent.Key event) {
        if (Minecraft.getInstance().gui.screen() == null)
            keyBinds.onKey(new KeyEvent(event.getKey(), event.getScanCode(), event.getModifiers()));
    }
}
