/*
 * Draws item-tier icons over the InventoryHUD inventory overlay after it renders. The Forge
 * handler runs only when an instance is registered on the event bus. It proceeds only for the
 * inventoryhud:inventory overlay, when no container screen is open, and when the HUD is active,
 * tier icons are enabled and the player is on Castia. getCastiaDraws turns each HUD grid cell into
 * an inventory slot, looks up its tier, and queues a draw for each tiered item. The handler then
 * positions and scales the pose stack to match InventoryGui's alignment and runs the queued draws
 * under blending.
 */
package ralsarix.castiainvtools.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import ralsarix.castiainvtools.CastiaInvTools;
import ralsarix.castiainvtools.utils.ServerType;
import ralsarix.inventoryhud.InventoryHUD;
import ralsarix.inventoryhud.gui.InventoryGui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class InvHUDGui extends Gui {
    public InvHUDGui() {
        super(Minecraft.m_91087_(), Minecraft.m_91087_().m_91291_());
    }

    private static final ResourceLocation INVHUD = new ResourceLocation("inventoryhud", "inventory");

    /**
     * i walks the grid's x axis and j its y axis, matching the 18-pixel cell offsets used when
     * drawing.
     */
    private List<Runnable> getCastiaDraws(GuiGraphics context, int iMax, int jMax) {
        List<Runnable> result = new ArrayList<>();

        for (int i = 0; i < iMax; i++) {
            for (int j = 0; j < jMax; j++) {
                // Both layouts cover slots 9 to 35 and skip 0 to 8. In the vertical layout, column
                // i=0 holds 27 to 35 and i=2 holds 9 to 17, so cell (1,2) maps to 2*9+2 = 20. In
                // the horizontal layout, row j holds 9(j+1) to 9(j+1)+8, so cell (1,2) maps to
                // 1+27 = 28.
                int index = InventoryGui.invVert ? (3 - i) * 9 + j : i + (j + 1) * 9;
                CastiaItemColor tier = CastiaItemTiers.getTierColor(f_92986_.f_91074_.m_150109_().f_35974_.get(index), CastiaInvTools.configValues().keepMithrilIconRed);

                if (tier != null) {
                    // Copies the loop counters because the lambda may only capture effectively
                    // final locals.
                    int finalI = i;
                    int finalJ = j;
                    // Draws are deferred so the handler can skip the pose and blend setup entirely
                    // when no slot has a tier.
                    result.add(() -> {
                        RenderSystem.setShaderColor(tier.r, tier.g, tier.b, tier.a);
                        context.m_280163_(tier.icon, (finalI * 18) + tier.x, (finalJ * 18) + tier.y, tier.width, tier.height, tier.width, tier.height, tier.width, tier.height);
                    });
                }
            }
        }

        return result;
    }

    @SubscribeEvent
    public void onInventoryHUDRender(RenderGuiOverlayEvent.Post event) {
        if (!event.getOverlay().id().equals(INVHUD))
            return;

        if (f_92986_.f_91080_ instanceof AbstractContainerScreen)
            return;

        if (InventoryHUD.isActive) {
            if (!CastiaInvTools.configValues().anyTierIcon)
                return;

            if (!CastiaInvTools.configValues().isOnCastia)
                return;

            var context = event.getGuiGraphics();

            // Vertical mode is 3 columns by 9 rows; otherwise 9 columns by 3 rows.
            int iMax = InventoryGui.invVert ? 3 : 9;
            int jMax = InventoryGui.invVert ? 9 : 3;

            var draws = getCastiaDraws(context, iMax, jMax);

            if (draws.size() > 0) {
                int width = f_92986_.m_91268_().m_85445_();
                int height = f_92986_.m_91268_().m_85446_();
                float scale = InventoryGui.invMini ? 0.75f : 1f;
                int px = switch(InventoryGui.InvAligns.HorAlign) {
                    case LEFT -> InventoryGui.invX;
                    // Centres the grid: iMax*9*scale is half the scaled grid width. With width
                    // 400, 9 columns and scale 1 this gives 200-81 = 119 minus invX; in mini mode
                    // 200-60.75 = 139.25 truncates to 139 minus invX.
                    case MIDDLE -> (int) (width / 2 - iMax * 9 * scale - InventoryGui.invX);
                    // For RIGHT and BOTTOM the offset is counted back from the far screen edge.
                    case RIGHT -> width - InventoryGui.invX;
                };
                int py = switch(InventoryGui.InvAligns.VertAlign) {
                    case TOP -> InventoryGui.invY;
                    case CENTER -> (int) (height / 2 - jMax * 9 * scale - InventoryGui.invY);
                    case BOTTOM -> height - InventoryGui.invY;
                };

                context.m_280168_().m_85836_();
                // Translation happens before scaling, so px and py are in unscaled screen units
                // while the cell offsets inside each draw are scaled.
                context.m_280168_().m_85837_(px, py, 255d);
                context.m_280168_().m_85841_(scale, scale, scale);

                RenderSystem.enableBlend();
                draws.forEach(Runnable::run);
                // Resets the shader colour that each draw tinted, so rendering after this handler
                // is not tinted; the pop below matches the push before the translate.
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                RenderSystem.disableBlend();
                
                context.m_280168_().m_85849_();
            }

        }
    }
}
