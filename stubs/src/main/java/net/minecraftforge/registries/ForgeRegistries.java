// Stand-in for Forge's ForgeRegistries (not the real thing): the game's registries under Forge's names.
package net.minecraftforge.registries;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = key -> Items.byId(Identifier.parse(key.toString()));
}
