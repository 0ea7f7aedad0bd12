/*
 * Chooses the icon for a runestone item stack. A flat runestone always shows its single icon. A
 * leveled one finds a level from the stack's enchantments and uses it as a 1-based index into its
 * icon array, clamped to the array's bounds.
 */
package ralsarix.castiainvtools.utils;

import ralsarix.castiainvtools.gui.CastiaItemColor;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class CastiaRunestone {
    private static final String OXYWIRE = "oxywire:";

    private final String enchantment;     // null = flat icon, only icons[0]
    private final CastiaItemColor[] icons;

    private CastiaRunestone(String enchantment, CastiaItemColor[] icons) {
        this.enchantment = enchantment;
        this.icons = icons;
    }

    public static CastiaRunestone flat(CastiaItemColor icon) {
        return new CastiaRunestone(null, new CastiaItemColor[]{icon});
    }

    public static CastiaRunestone leveled(String enchantment, CastiaItemColor... icons) {
        return new CastiaRunestone(enchantment, icons);
    }

    public CastiaItemColor icon(ItemStack stack) {
        if (enchantment == null) return icons[0];
        // Example: with three icons, level 5 clamps to 3 and picks icons[2]; level 0 clamps to 1
        // and picks icons[0].
        return icons[Math.clamp(level(stack), 1, icons.length) - 1];
    }

    /**
     * Returns the named enchantment's level if it is present; otherwise, if exactly one
     * enchantment id starts with oxywire:, that one's level; otherwise 1.
     */
    private int level(ItemStack stack) {
        ItemEnchantments enchantments = stack.get(DataComponents.ENCHANTMENTS);
        if (enchantments == null) return 1;

        int onlyOxywire = 0;
        int oxywireCount = 0;
        for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.entrySet()) {
            String id = entry.getKey().getRegisteredName();
            // A match returns at once, even if an oxywire entry was counted earlier.
            if (id.equals(enchantment)) return entry.getIntValue();
            if (id.startsWith(OXYWIRE)) {
                oxywireCount++;
                onlyOxywire = entry.getIntValue();
            }
        }

        // Two or more oxywire enchantments give no single level, so they fall back to 1, the same
        // as none.
        return oxywireCount == 1 ? onlyOxywire : 1;
    }
}
