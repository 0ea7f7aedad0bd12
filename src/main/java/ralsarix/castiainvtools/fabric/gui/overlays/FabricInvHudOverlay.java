/*
 * Draws Castia tier icons over the inventory HUD for slots 9 to 35 of the inventory read through
 * mc. render checks config and screen state, then collects one deferred draw per slot that has a
 * tier. If any were collected, it positions and scales the grid once and runs them. init must run
 * before render, because it is the only place mc is set.
 */
package ralsarix.castiainvtools.fabric.gui.overlays;

import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.gui.CastiaItemColor;
import ralsarix.castiainvtools.gui.CastiaItemTiers;
import ralsarix.castiainvtools.gui.overlays.CastiaOverlay;
import ralsarix.inventoryhud.InventoryHUD;
import ralsarix.inventoryhud.gui.InventoryHUDGui;
import ralsarix.utils.helpers.RenderHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public class FabricInvHudOverlay extends CastiaOverlay {

    /**
     * Null until init runs, and both render and getCastiaDraws dereference it.
     */
    private class_310 mc;
    private final ConfigValues configValues;

    public FabricInvHudOverlay(ConfigValues configValues) {
        super("inv_hud_castia_tier_icons");
        this.configValues = configValues;
    }

    private InventoryHUDGui invHud() {
        return InventoryHUD.getInstance().getInvhudGUI();
    }

    /**
     * Walks an iMax by jMax grid in which i steps x and j steps y by 18 pixels each. It returns
     * draw actions instead of drawing, so render can skip all matrix work when no slot has a tier.
     */
    private List<Runnable> getCastiaDraws(class_332 context, int iMax, int jMax) {
        List<Runnable> result = new ArrayList<>();
        for (int i = 0; i < iMax; i++) {
            for (int j = 0; j < jMax; j++) {
                // In vertical mode, i=0,j=0 gives 27 and i=2,j=8 gives 17. In horizontal mode, j=0
                // covers 9 to 17 and j=2 covers 27 to 35.
                int index = invHud().invVert ? (3 - i) * 9 + j : i + (j + 1) * 9;
                CastiaItemColor tier = CastiaItemTiers.getTierColor(
                        mc.field_1724.method_31548().method_5438(index), configValues.keepMithrilIconRed
                );

                if (tier != null) {
                    // The lambda cannot capture the changing loop variables, so they are copied
                    // first.
                    int finalI = i;
                    int finalJ = j;
                    result.add(() -> RenderHelper.drawTexture(
                            context, tier.icon, finalI * 18 + tier.x,
                            finalJ * 18 + tier.y, tier.width, tier.height, tier.rawColor
                    ));
                }
            }
        }
        return result;
    }

    @Override
    public void render(GuiGraphicsExtractor graphics, DeltaTracker ticker) {
        class_332 context = (class_332) graphics;
        if (!checkConditions())
            return;

        int iMax = invHud().invVert ? 3 : 9;
        int jMax = invHud().invVert ? 9 : 3;

        List<Runnable> draws = getCastiaDraws(context, iMax, jMax); // list of draw calls

        if (draws.isEmpty())
            return;

        int width = mc.method_22683().method_4486();
        int height = mc.method_22683().method_4502();
        float scale = (invHud().invMini ? 0.75F : 1);
        int px = switch (invHud().InvAligns.HorAlign) {
            case LEFT -> invHud().invX;
            // iMax*9 is half the 18-pixel grid width, which centres the grid. With width 400, iMax
            // 9 and mini scale 0.75 this is 200 - 60.75 - invX, truncated to 139 - invX.
            case MIDDLE -> (int) (width / 2F - (iMax * 9) * scale - invHud().invX);
            case RIGHT -> width - invHud().invX;
        };

        int py = switch (invHud().InvAligns.VertAlign) {
            case TOP -> invHud().invY;
            case CENTER -> (int) (height / 2F - (jMax * 9) * scale - invHud().invY);
            case BOTTOM -> height - invHud().invY;
        };

        // Translating before scaling scales the icon offsets but not the anchor, and popMatrix
        // restores the stack for later drawing.
        context.method_51448().pushMatrix();
        context.method_51448().translate(px, py);
        context.method_51448().scale(scale, scale);

        draws.forEach(Runnable::run);

        context.method_51448().popMatrix();
    }

    private boolean checkConditions() {
        return (configValues.isOnCastia && configValues.anyTierIcon) // if we are on castia and tier icons are enabled
                && !(mc.field_1755 instanceof class_465) // if no container screen is open
                && InventoryHUD.InvHUD; // if inventory hud is enabled
    }

    @Override
    public void init() {
        mc = class_310.method_1551();
    }

}
