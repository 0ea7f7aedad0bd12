// Stand-in for the intermediary name of Minecraft's item stack: the game creates its stacks as this
// type, so both names reach one object. method_7985/method_7969 are the older tag calls, answered
// from the custom data component that holds such tags now.
package net.minecraft;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class class_1799 extends ItemStack {
    public class_1799(Item item) {
        super(item);
    }

    public class_1799(Item item, int count) {
        super(item, count);
    }

    public boolean method_57826(DataComponentType<?> type) {
        return get(type) != null;
    }

    public <T> T method_58694(DataComponentType<? extends T> type) {
        return get(type);
    }

    public class_2561 method_7964() {
        return (class_2561) getHoverName();
    }

    public boolean method_7985() {
        return method_57826(DataComponents.CUSTOM_DATA);
    }

    public class_2487 method_7969() {
        CustomData data = get(DataComponents.CUSTOM_DATA);
        return data == null ? null : (class_2487) data.copyTag();
    }

    /** A tooltip section and its bit in the hide flags. */
    public static class class_5422 {
        private final int mask;

        public class_5422(int mask) {
            this.mask = mask;
        }

        public int method_30269() {
            return mask;
        }
    }
}
