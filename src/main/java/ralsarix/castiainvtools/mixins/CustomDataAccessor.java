/*
 * Mixin accessor exposing CustomData's tag field, so code can read the underlying CompoundTag
 * after a cast.
 */
package ralsarix.castiainvtools.mixins;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.component.CustomData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(CustomData.class)
public interface CustomDataAccessor {
    @Accessor("tag")
    CompoundTag getTag();
}
