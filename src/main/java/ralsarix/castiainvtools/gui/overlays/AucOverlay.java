/*
 * Draws the auction popup on the HUD every frame. The frame callback wraps its context in a
 * PoseStack and forwards to the second render, which measures the time since the previous frame
 * and hands it to the auction tools. init must run before render, because render dereferences the
 * auctionTools reference that init fetches.
 */
package ralsarix.castiainvtools.gui.overlays;

import com.mojang.blaze3d.vertex.PoseStack;

import ralsarix.castiainvtools.CastiaInvTools;
import ralsarix.castiainvtools.tools.auc.AuctionTools;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class AucOverlay extends CastiaOverlay{

    AuctionTools auctionTools;
    private long preTime = 0;

    public AucOverlay(String id) {
        super(id);
    }

    @Override
    public void render(GuiGraphicsExtractor context, DeltaTracker deltaTracker) {
        render(null, new PoseStack(context), deltaTracker.getGameTimeDeltaPartialTick(false), context.guiWidth(), context.guiHeight());
    }

    public void render(ForgeGui gui, PoseStack mat, float partialTicks, int width, int height) {
        // Milliseconds times 0.05 counts 50 ms ticks, so 100 ms since the last frame gives a delta
        // of 5.0.
        float delta = (System.currentTimeMillis() - preTime) * 0.05f;
        preTime = System.currentTimeMillis();
        if (auctionTools.isEnabled())
            auctionTools.renderPopup(mat, width, height, delta);
    }

    @Override
    public void init() {
        auctionTools = CastiaInvTools.getInstance().getAucTools();
    }
}
