/*
 * Exposes the private list field of class_4667 so mixins can add rows to it.
 */
package ralsarix.castiainvtools.fabric.mixins;

import net.minecraft.class_353;
import net.minecraft.class_4667;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = class_4667.class)
public interface FabricOptionsSubScreenAccessor {
    @Accessor("list")
    class_353 getList();
}
