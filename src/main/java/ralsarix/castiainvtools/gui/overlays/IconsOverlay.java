/*
 * Draws tier icons over the hotbar and offhand slots, but only while tier icons are enabled and
 * the client is on Castia. For each of the nine hotbar items and the offhand item it asks
 * CastiaItemTiers for a color entry and queues one draw for each non-null result. The pose is
 * pushed only if at least one draw was queued. init must run before render, because mc is set
 * there and render reads mc.player.
 */
package ralsarix.castiainvtools.gui.overlays;

import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.gui.CastiaItemColor;
import ralsarix.castiainvtools.gui.CastiaItemTiers;
import ralsarix.utils.helpers.RenderHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.HumanoidArm;

public class IconsOverlay extends CastiaOverlay {

    private Minecraft mc;
    private final ConfigValues configValues;

    public IconsOverlay(ConfigValues configValues) {
        super("castia_tier_icons");
        this.configValues = configValues;
    }

    private List<Runnable> getCastiaDraws(GuiGraphicsExtractor context, int width, int height) {
        List<Runnable> result = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            // In the player's inventory menu, slots 36 to 44 are the hotbar, so i + 36 maps hotbar
            // position i to its slot.
            CastiaItemColor tier = CastiaItemTiers.getTierColor(mc.player.inventoryMenu.slots.get(i + 36).getItem(), configValues.keepMithrilIconRed);
            if (tier != null) {
                int finalI = i;
                // Hotbar cells are 20 pixels apart: i = 3 draws at width + 60 plus the tier's own
                // x offset. The index is copied into finalI because the lambda may only capture
                // effectively final locals.
                result.add(() -> RenderHelper.drawTexture(context, tier.icon, width + finalI * 20 + tier.x, height + tier.y, tier.width, tier.height, tier.rawColor));
            }
        }

        CastiaItemColor offhand = CastiaItemTiers.getTierColor(mc.player.getOffhandItem(), configValues.keepMithrilIconRed);
        if (offhand != null) {
            // The offhand slot sits left of the hotbar for a right main arm and right of it
            // otherwise. The two offsets are measured from the first hotbar item's x.
            int offset = mc.player.getMainArm().equals(HumanoidArm.RIGHT) ? -29 : 189;
            result.add(() -> RenderHelper.drawTexture(context, offhand.icon, width + offset + offhand.x, height + offhand.y, offhand.width, offhand.height, offhand.rawColor));
        }
        return result;
    }

    @Override
    public void render(GuiGraphicsExtractor context, DeltaTracker deltaTracker) {
        if (!configValues.anyTierIcon) {
            return;
        }
        if (!configValues.isOnCastia) {
            return;
        }

        // The x of the first hotbar item and the y of the hotbar row: for a GUI width of 400, 400
        // / 2 - 88 = 112.
        int width = context.guiWidth() / 2 - 88;
        int height = context.guiHeight() - 19;
        List<Runnable> draws = getCastiaDraws(context, width, height);
        if (draws.isEmpty()) {
            return;
        }

        context.pose().pushMatrix();
        draws.forEach(Runnable::run);
        context.pose().popMatrix();
    }

    @Override
    public void init() {
        mc = Minecraft.getInstance();
    }
}
