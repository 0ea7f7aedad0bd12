/*
 * Maps data stored on a stack under the PublicBukkitValues compound to a tier colour. getTierColor
 * looks up the oxywire:item_tier string in colorMap. When that string is absent, it falls back to
 * oxywire:item_id and picks the begrimed, codex or mithril entry. A disabled tier gives null. The
 * mithril colour is either a fixed red or taken from the first text colour found in the item's
 * name.
 */
package ralsarix.castiainvtools.utils;

import ralsarix.castiainvtools.gui.CastiaItemColor;

import java.util.HashMap;
import java.util.NoSuchElementException;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5251;
import net.minecraft.class_9334;

public class CastiaItemTiers {
    /**
     * Public and mutable. The enabled flag on each entry decides whether getTierColor returns the
     * entry's colour or null.
     */
    public static final HashMap<String, CastiaTier> colorMap = new HashMap<>();

    static {
        colorMap.put("common", new CastiaTier("common", IconUtils.LIGHT_GRAY, true));
        colorMap.put("rare", new CastiaTier("rare", IconUtils.LIGHT_BLUE,true));
        colorMap.put("epic", new CastiaTier("epic", IconUtils.PURPLE,true));
        colorMap.put("legendary", new CastiaTier("legendary", IconUtils.GOLD,true));
        colorMap.put("begrimed", new CastiaTier("begrimed", IconUtils.GRAY,true));
        colorMap.put("codex", new CastiaTier("codex", IconUtils.LIGHT_PURPLE,true));
        colorMap.put("mithril", new CastiaTier("mithril", IconUtils.RED,true));
    }

    public static CastiaItemColor getTierColor(class_1799 stack, boolean redMithril) {
        if (!stack.method_57826(class_9334.field_49628)) return null;
        try {
            // If the PublicBukkitValues compound is missing, orElseThrow throws
            // NoSuchElementException, and the catch turns that into null.
            class_2487 tag = stack.method_58694(class_9334.field_49628).method_57461().method_10562("PublicBukkitValues").orElseThrow();
            String tier = tag.method_10558("oxywire:item_tier").orElse("");
            if (tier.isEmpty()) {
                tier = tag.method_10558("oxywire:item_id").orElse("");
                if (tier.isEmpty()) return null;
                // Any item_id other than the two named cases falls to the default branch and is
                // treated as mithril.
                switch (tier) {
                    case "BegrimedItem" -> {
                        CastiaTier begrimed = colorMap.get("begrimed");
                        if(!begrimed.enabled) return null;
                        return begrimed.color;
                    }
                    case "HistoricalCodex" -> {
                        CastiaTier codex = colorMap.get("codex");
                        if(!codex.enabled) return null;
                        return codex.color;
                    }
                    default -> {
                        CastiaTier mithril = colorMap.get("mithril");
                        if(!mithril.enabled) return null;
                        // If the name has no colour anywhere, deepColor returns null and
                        // IconUtils.getColor receives that null.
                        return (redMithril) ? IconUtils.RED_MITHRIL : IconUtils.getColor(deepColor(stack.method_7964()));
                    }
                }
            }

            // An item_tier string that is not one of the seven keys returns null. It does not fall
            // back to item_id, because that fallback runs only when the tier string is empty.
            CastiaTier castiaTier = colorMap.get(tier);
            if (castiaTier == null) return null;
            return castiaTier.enabled ? castiaTier.color : null;

        } catch (NoSuchElementException ignored) {
            return null;
        }
    }

    // First text color found in the component or, depth-first, in its siblings
    private static class_5251 deepColor(class_2561 component) {

        class_2583 style = component.method_10866();
        if (style.method_10973() != null) {
            return style.method_10973();
        }
        // Returns as soon as a sibling subtree gives a colour. A component with no colour anywhere
        // in its tree gives null.
        for (class_2561 sibling : component.method_10855()) {

            class_5251 color = deepColor(sibling);
            if (color!=null) return color;
        }
        return null;
    }
}
