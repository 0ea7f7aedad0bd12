/*
 * Draws tier icons over the inventory HUD's grid of the 27 main inventory slots, arranged by
 * InventoryGui's orientation, position, alignment and mini setting. Nothing draws unless the
 * client is on Castia, tier icons are on, no container screen is open and the HUD is active. Draws
 * are first queued in grid coordinates with 18-pixel cells. A pushed pose then moves them to the
 * HUD origin and scales them by 0.75 in mini mode, so every icon moves and shrinks together. init
 * must run before render, since mc is set there.
 */
package ralsarix.castiainvtools.gui.overlays;

import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.gui.CastiaItemColor;
import ralsarix.castiainvtools.gui.CastiaItemTiers;
import ralsarix.inventoryhud.InventoryHUDCommon;
import ralsarix.inventoryhud.gui.InventoryGui;
import ralsarix.utils.helpers.RenderHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public class InvHudOverlay extends CastiaOverlay {

    private Minecraft mc;
    private final ConfigValues configValues;

    public InvHudOverlay(ConfigValues configValues) {
        super("inv_hud_castia_tier_icons");
        this.configValues = configValues;
    }

    private List<Runnable> getCastiaDraws(GuiGraphicsExtractor context, int iMax, int jMax) {
        List<Runnable> result = new ArrayList<>();
        for (int i = 0; i < iMax; i++) {
            for (int j = 0; j < jMax; j++) {
                // Both layouts cover inventory indices 9 to 35 and skip the hotbar (0 to 8). When
                // vertical, column i shows a row from the bottom up: i = 0, j = 4 gives 31. When
                // horizontal, i picks the column and j the row: i = 4, j = 1 gives 22.
                int index = InventoryGui.invVert ? (3 - i) * 9 + j : i + (j + 1) * 9;
                CastiaItemColor tier = CastiaItemTiers.getTierColor(mc.player.getInventory().getItem(index), configValues.keepMithrilIconRed);
                if (tier != null) {
                    int finalI = i;
                    int finalJ = j;
                    // i moves along x and j along y in 18-pixel steps. The coordinates are
                    // relative to the grid because render translates and scales them afterwards.
                    result.add(() -> RenderHelper.drawTexture(context, tier.icon, finalI * 18 + tier.x, finalJ * 18 + tier.y, tier.width, tier.height, tier.rawColor));
                }
            }
        }
        return result;
    }

    @Override
    public void render(GuiGraphicsExtractor context, DeltaTracker ticker) {
        if (!checkConditions()) {
            return;
        }

        // Vertical mode is 3 columns by 9 rows; horizontal mode is 9 columns by 3 rows.
        int iMax = InventoryGui.invVert ? 3 : 9;
        int jMax = InventoryGui.invVert ? 9 : 3;

        List<Runnable> draws = getCastiaDraws(context, iMax, jMax);
        if (draws.isEmpty()) {
            return;
        }

        final int width = mc.getWindow().getGuiScaledWidth();
        final int height = mc.getWindow().getGuiScaledHeight();

        final float scale = InventoryGui.invMini ? 0.75f : 1.0f;
        // MIDDLE centres the grid: iMax * 9 * scale is half its scaled width. For a width of 400
        // in horizontal mini mode with invX 0, that is 400 / 2 - 60.75, which becomes 139 after
        // the int cast. invX then moves the grid left from there.
        final int px = switch (InventoryGui.InvAligns.HorAlign) {
            case LEFT -> InventoryGui.invX;
            case MIDDLE -> (int) (width / 2f - iMax * 9 * scale - InventoryGui.invX);
            case RIGHT -> width - InventoryGui.invX;
        };

        // Same rule on the vertical axis, with jMax rows and invY.
        final int py = switch (InventoryGui.InvAligns.VertAlign) {
            case TOP -> InventoryGui.invY;
            case CENTER -> (int) (height / 2f - jMax * 9 * scale - InventoryGui.invY);
            case BOTTOM -> height - InventoryGui.invY;
        };

        context.pose().pushMatrix();
        context.pose().translate(px, py);
        // Translate comes before scale, so the offset stays in screen units and only the grid
        // contents shrink.
        context.pose().scale(scale, scale);

        draws.forEach(Runnable::run);

        context.pose().popMatrix();
    }

    private boolean checkConditions() {
        // Any container screen hides these icons, so they do not draw over an open inventory-style
        // screen.
        return configValues.isOnCastia && configValues.anyTierIcon && !(mc.gui.screen() instanceof AbstractContainerScreen) && InventoryHUDCommon.isActive;
    }

    @Override
    public void init() {
        mc = Minecraft.getInstance();
    }
}
