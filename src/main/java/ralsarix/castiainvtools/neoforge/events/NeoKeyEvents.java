/*
 * Forwards each key input from the bus to NeoKeyBinds.onKey, but only while no screen is open, so
 * typing in chat or other GUIs never fires the binds.
 */
package ralsarix.castiainvtools.neoforge.events;

import ralsarix.castiainvtools.neoforge.NeoKeyBinds;

import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.InputEvent;

public class NeoKeyEvents {
    private NeoKeyBinds keyBinds;

    public NeoKeyEvents(NeoKeyBinds keyBinds, IEventBus eventBus) {
        this.keyBinds = keyBinds;
        eventBus.addListener(this::onKeyInput);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.Key event) {
        if (Minecraft.getInstance().gui.screen() == null) { // only trigger keybind if not in screen
            this.keyBinds.onKey(event.getKeyEvent());
        }
    }
}
