/*
 * Forwards each key press to `KeyBinds` only while no screen is open, so typing in chat or menus
 * does not fire bindings; the constructor registers the listener.
 */
package ralsarix.castiainvtools.events;

import ralsarix.castiainvtools.keybinds.KeyBinds;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;

public class KeyEvents
{
    private KeyBinds keyBinds;
    
    public KeyEvents(final KeyBinds keyBinds) {
        this.keyBinds = keyBinds;
        InputEvent.Key.BUS.addListener(this::onKeyInput);
    }
    
    @SubscribeEvent
    public void onKeyInput(final InputEvent.Key event) {
        if (Minecraft.getInstance().screen == null) {
            keyBinds.onKey(event.getKey());
        }
    }
}
