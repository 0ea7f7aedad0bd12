package ralsarix.castiainvtools.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2583;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.ItemEnchantments;

@Deprecated
public class ItemUtils {

    private static final class_2583 LORE_STYLE = class_2583.field_24360.method_10977(class_124.field_1064).method_10978(true);

    private static int getHideFlags(class_1799 item) {
        // Without a tag or a HideFlags entry the flags are 0, so every section counts as visible.
        return item.method_7985() && item.method_7969().method_10573("HideFlags", 99) ? item.method_7969().method_10550("HideFlags") : 0;
    }

    /**
     * A section shows unless its own bit is set in the flags.
     */
    private static boolean isSectionVisible(int flags, class_1799.class_5422 tooltipSection) {
        boolean isHidden = (flags & tooltipSection.method_30269()) != 0; // section's bit is set in the hide flags
        return !isHidden;
    }

    /**
     * The lines shown under the item's name: each enchantment with its level. A new list, so the
     * caller may add lines to it.
     */
    public static List<Component> getTooltip(ItemStack item) {
        List<Component> lines = new ArrayList<>();
        ItemEnchantments enchantments = item.get(DataComponents.ENCHANTMENTS);
        if (enchantments != null) {
            enchantments.entrySet().forEach(e -> lines.add(Component.literal(e.getKey().getRegisteredName() + " " + e.getIntValue())));
        }
        return lines;
    }
}
