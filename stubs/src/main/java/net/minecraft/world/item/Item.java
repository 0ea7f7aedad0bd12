// Stand-in for Minecraft's item type: its id; the default name is derived from the id.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

public class Item {
    private final Identifier id;

    public Item(Identifier id) {
        this.id = id;
    }

    public String getName() {
        String path = id.getPath().replace('_', ' ');
        return Character.toUpperCase(path.charAt(0)) + path.substring(1);
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
