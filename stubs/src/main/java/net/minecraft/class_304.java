// Stand-in for the intermediary name of Minecraft's key mapping, with its older constructor (the
// category as a string). It keeps its default and bound key as keys (class_306), and method_1420
// clicks every such mapping bound to a key, as the game does for a pressed key.
package net.minecraft;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

public class class_304 extends KeyMapping {
    private static final List<class_304> ALL = new ArrayList<>();
    private final class_3675.class_306 field_1654;
    private final class_3675.class_306 field_1655;

    public class_304(String name, InputConstants.Type type, int key, String category) {
        super(name, type, key, new Category(Identifier.parse(category)));
        field_1654 = new class_3675.class_306(type, key);
        field_1655 = field_1654;
        ALL.add(this);
    }

    public boolean method_1436() {
        return consumeClick();
    }

    public static void method_1420(class_3675.class_306 key) {
        for (class_304 mapping : ALL) {
            if (mapping.field_1655.equals(key)) mapping.click();
        }
    }
}
