// Stand-in for the older Fabric API KeyBindingHelper (not the real thing), intermediary names:
// same work as KeyMappingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.class_304;

public final class KeyBindingHelper {
    private KeyBindingHelper() {
    }

    public static class_304 registerKeyBinding(class_304 keyBinding) {
        KeyMappingHelper.registerKeyMapping(keyBinding);
        return keyBinding;
    }
}
