/*
 * Registers the mod's key bindings through Fabric and checks them after every client tick. The
 * constructor fills a twelve-slot array and hands that same array to a KeyEvents instance. It then
 * hooks the end-of-tick event to run KeyEvents over the array, and onKey runs the same check
 * outside the tick. A thirteenth binding is kept in a public static field instead of the array.
 */
package ralsarix.castiainvtools.keybinds;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class KeyBinds {

    /**
     * Slot order is a contract with KeyEvents, which tests indexes 0 to 11 by position: 0 craft, 1
     * trash, 2 ec, 3 pv, 4 home, 5 back, 6 options, 7 homes, 8 sidebar, 9 tv, 10 condense, 11
     * jobstats. Changing the size or order here means changing KeyEvents to match.
     */
    private class_304[] keyBinding = new class_304[12];

    private KeyEvents keyEvents;
    /**
     * The auction key named by the auction popup; unbound until the player assigns one.
     */
    public static class_304 auc;
    public KeyBinds() {
        // setKeybinds runs first, so the array KeyEvents keeps is populated. keyEvents is assigned
        // before registerKeybinds because the tick handler dereferences it every time it runs.
        setKeybinds();
        this.keyEvents = new KeyEvents(keyBinding);
        registerKeybinds();
    }

    public void setKeybinds() {
        // All thirteen bindings share one category string, so they are grouped together.
        keyBinding[0] =  KeyBindingHelper.registerKeyBinding(new class_304("key.castiainvtools.craft",class_3675.class_307.field_1668, GLFW.GLFW_KEY_C,"key.castiainvtools.category"));
        // GLFW_KEY_UNKNOWN is no key, so trash and condense start with no key bound until the player
        // assigns one.
        keyBinding[1] =  KeyBindingHelper.registerKeyBinding(new class_304("key.castiainvtools.trash",class_3675.class_307.field_1668, GLFW.GLFW_KEY_UNKNOWN,"key.castiainvtools.category"));
        keyBinding[2] =  KeyBindingHelper.registerKeyBinding(new class_304("key.castiainvtools.ec",class_3675.class_307.field_1668, GLFW.GLFW_KEY_R,"key.castiainvtools.category"));
        keyBinding[3] =  KeyBindingHelper.registerKeyBinding(new class_304("key.castiainvtools.pv",class_3675.class_307.field_1668, GLFW.GLFW_KEY_KP_0,"key.castiainvtools.category"));
        keyBinding[4] =  KeyBindingHelper.registerKeyBinding(new class_304("key.castiainvtools.home",class_3675.class_307.field_1668, GLFW.GLFW_KEY_H,"key.castiainvtools.category"));
        keyBinding[5] =  KeyBindingHelper.registerKeyBinding(new class_304("key.castiainvtools.back",class_3675.class_307.field_1668, GLFW.GLFW_KEY_B,"key.castiainvtools.category"));
        keyBinding[6] =  KeyBindingHelper.registerKeyBinding(new class_304("key.castiainvtools.options",class_3675.class_307.field_1668, GLFW.GLFW_KEY_LEFT_BRACKET,"key.castiainvtools.category"));
        keyBinding[7] =  KeyBindingHelper.registerKeyBinding(new class_304("key.castiainvtools.homes",class_3675.class_307.field_1668, GLFW.GLFW_KEY_Y,"key.castiainvtools.category"));
        keyBinding[8] =  KeyBindingHelper.registerKeyBinding(new class_304("key.castiainvtools.sidebar",class_3675.class_307.field_1668, GLFW.GLFW_KEY_X,"key.castiainvtools.category"));
        keyBinding[9] =  KeyBindingHelper.registerKeyBinding(new class_304("key.castiainvtools.tv",class_3675.class_307.field_1668, GLFW.GLFW_KEY_KP_DECIMAL,"key.castiainvtools.category"));
        keyBinding[10] =  KeyBindingHelper.registerKeyBinding(new class_304("key.castiainvtools.condense",class_3675.class_307.field_1668, GLFW.GLFW_KEY_UNKNOWN,"key.castiainvtools.category"));
        keyBinding[11] =  KeyBindingHelper.registerKeyBinding(new class_304("key.castiainvtools.jobstats",class_3675.class_307.field_1668, GLFW.GLFW_KEY_J,"key.castiainvtools.category"));
        // Registered like the others but kept out of the array, so KeyEvents never checks it.
        auc = KeyBindingHelper.registerKeyBinding(new class_304("key.castiainvtools.auc",class_3675.class_307.field_1668, GLFW.GLFW_KEY_UNKNOWN,"key.castiainvtools.category"));
    }

    /**
     * A key was pressed with no screen open: the game has counted the press on its binding, so the
     * bindings are checked now instead of at the end of the tick.
     */
    public void onKey(int key) {
        keyEvents.KeyBindsEvents(class_310.method_1551());
    }

    private void registerKeybinds() {
        // The lambda reads the keyEvents field each time it runs instead of capturing a fixed
        // instance.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            keyEvents.KeyBindsEvents(client);
        });
    }
}
