// Stand-in for the intermediary name of Minecraft's data component types: the custom data type,
// whose values are created as the intermediary custom data type.
package net.minecraft;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;

public class class_9334 {
    @SuppressWarnings("unchecked")
    public static final DataComponentType<class_9279> field_49628 = (DataComponentType<class_9279>) (DataComponentType<?>) DataComponents.CUSTOM_DATA;
}
