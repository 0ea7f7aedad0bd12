/*
 * Mixin accessor that exposes the target class's field named body, which is read through getList.
 */
package ralsarix.castiainvtools.mixins;

import net.minecraft.class_353;
import net.minecraft.class_4667;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = class_4667.class)
public interface GameOptionsScreenAccessor {

    @Accessor("body")
    class_353 getList();
}
