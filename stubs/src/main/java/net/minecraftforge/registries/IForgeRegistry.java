// Stand-in for Forge's IForgeRegistry (not the real thing): a value looked up by its id.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    V getValue(ResourceLocation key);
}
