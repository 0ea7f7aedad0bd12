/*
 * Holds the result of classifying one stack: the tier whose enabled flag gates the marker, the
 * icon to draw, and whether red-mithril substitution applies; the factories return the shared NONE
 * when the icon or tier is missing.
 */
package ralsarix.castiainvtools.gui;

import ralsarix.castiainvtools.utils.CastiaTier;
import ralsarix.castiainvtools.utils.IconUtils;
import ralsarix.utils.helpers.RenderHelper;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public class CastiaTierData {
    /**
     * Its null tier makes icon() return null, so NONE never draws.
     */
    public static final CastiaTierData NONE = new CastiaTierData(null, null, false);

    private final CastiaTier tier;
    private final CastiaItemColor icon;
    private final boolean mithril;

    private CastiaTierData(CastiaTier tier, CastiaItemColor icon, boolean mithril) {
        this.tier = tier;
        this.icon = icon;
        this.mithril = mithril;
    }

    // Tier marker backed by a resolved per-item icon (fish size, spawner, runestone, ...).
    public static CastiaTierData of(String toggleKey, CastiaItemColor icon) {
        CastiaTier tier = CastiaItemTiers.colorMap.get(toggleKey);
        return (icon == null || tier == null) ? NONE : new CastiaTierData(tier, icon, false);
    }

    // Mithril quality marker; red-mithril highlighting applies at render time.
    public static CastiaTierData mithril(CastiaItemColor icon) {
        CastiaTier tier = CastiaItemTiers.colorMap.get("mithril");
        return (icon == null || tier == null) ? NONE : new CastiaTierData(tier, icon, true);
    }

    public CastiaItemColor icon(boolean redMithril) {
        // enabled is read on every call, so toggling a tier takes effect without reclassifying
        // cached stacks.
        if (tier == null || !tier.enabled) return null;
        return mithril && redMithril ? IconUtils.RED_MITHRIL : icon;
    }

    public void render(GuiGraphicsExtractor context, int x, int y, boolean redMithril) {
        CastiaItemColor color = icon(redMithril);
        if (color == null) return;
        // The icon's own x and y offsets are added to the slot position, and rawColor tints the
        // texture.
        RenderHelper.drawTexture(context, color.icon, x + color.x, y + color.y,
                color.width, color.height, color.rawColor);
    }
}
