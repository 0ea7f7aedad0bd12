// Stand-in for the intermediary name of Minecraft's custom data component: the game creates it as
// this type, so both names reach one object.
package net.minecraft;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.component.CustomData;

public class class_9279 extends CustomData {
    public class_9279(CompoundTag tag) {
        super(tag);
    }

    public class_2487 method_57461() {
        return (class_2487) copyTag();
    }
}
