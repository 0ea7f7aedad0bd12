// Stand-in for Minecraft's game options: only the options the mod reads, plus the registered key
// mappings (which the real game keeps in Options.keyMappings).
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

public class Options {
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final KeyMapping keyInventory = new net.minecraft.class_304("key.inventory", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_E, "key.categories.inventory");
    private final OptionInstance<Double> chatWidth = new net.minecraft.class_7172<>(1.0);
    private final OptionInstance<Boolean> hideMatchedNames = new net.minecraft.class_7172<>(true);

    public OptionInstance<Double> chatWidth() {
        return chatWidth;
    }

    public OptionInstance<Boolean> hideMatchedNames() {
        return hideMatchedNames;
    }
}
