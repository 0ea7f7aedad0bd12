// Stand-in for Minecraft's item stack: an item, a count and data components. Not final, so that
// mixins can add interfaces to it, as in the game. The older NBT tag of a stack is its custom data.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.CustomData;

public class ItemStack {
    public static final ItemStack EMPTY = new net.minecraft.class_1799(Items.AIR, 0);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public boolean isEmpty() {
        return this == EMPTY || item == Items.AIR || count <= 0;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) components.get(type);
    }

    public <T> void set(DataComponentType<? super T> type, T value) {
        components.put(type, value);
    }

    public Component getHoverName() {
        Component name = get(DataComponents.CUSTOM_NAME);
        return name != null ? name : Component.literal(item.getName());
    }

    /** The name in square brackets, as items are shown in chat. */
    public Component getDisplayName() {
        return Component.literal("[" + getHoverName().getString() + "]");
    }

    public void setTag(CompoundTag tag) {
        set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    public CompoundTag getTagElement(String key) {
        CustomData data = get(DataComponents.CUSTOM_DATA);
        return data == null ? null : data.copyTag().getCompound(key).orElse(null);
    }

    public Component m_41786_() { return getHoverName(); }
    public Component m_41611_() { return getDisplayName(); }
    public void m_41751_(CompoundTag tag) { setTag(tag); }
    public CompoundTag m_41737_(String key) { return getTagElement(key); }
    public boolean m_41619_() { return isEmpty(); }
}
