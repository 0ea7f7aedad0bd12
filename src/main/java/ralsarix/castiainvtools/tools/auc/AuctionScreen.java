/*
 * Shows the full details of one auction: a tooltip panel with the item, its icon and its tooltip
 * lines, a column of auction facts beside it, action buttons, and a bid history list on the right.
 * Setup measures the tooltip text to size every panel. It then picks the buttons by whether
 * container.owner matches the sending player's name: the owner gets Cancel, and others get Bid, an
 * optional Buy and a custom bid field. Each button sends a chat command. Drawing reads the shared
 * container every frame, so timer and bid changes show at once.
 */
package ralsarix.castiainvtools.tools.auc;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import ralsarix.castiainvtools.gui.widgets.NumericField;
import ralsarix.castiainvtools.gui.widgets.TextList;
import ralsarix.castiainvtools.utils.ChatUtils;
import ralsarix.castiainvtools.utils.ItemUtils;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;

public class AuctionScreen extends Screen {
    AuctionContainer container;
    List<Component> itemTooltip;
    private static final Style LORE_STYLE = Style.f_131099_.m_131157_(ChatFormatting.DARK_PURPLE).m_131155_(true);
    private static final ResourceLocation BG = new ResourceLocation("castiainvtools", "textures/gui/auc/auc_bg.png");
    private static final ResourceLocation TOOLTIP = new ResourceLocation("castiainvtools", "textures/gui/auc/tooltip.png");
    private static final ResourceLocation ICON_BG = new ResourceLocation("castiainvtools", "textures/gui/auc/icon_bg.png");
    private int tooltipWidth;
    private int tooltipHeight;
    private int fullWidth;
    private int bgHeight;
    private int x;
    private int y;
    private boolean isSelf = false;
    private Font font;
    private NumericField customBid;

    public AuctionScreen(Component titleIn, AuctionContainer container) {
        super(titleIn);
        this.container = container;
    }

    protected void m_7856_() {
        itemTooltip = ItemUtils.getTooltip(container.item);
        if (container.head != null){
            itemTooltip.add(Component.m_237113_(container.head));
        }
        // Starts from the width of the item name plus 12 pixels of padding, then widens to fit the
        // longest tooltip line.
        tooltipWidth = (f_96541_.f_91062_.m_92895_(container.item.m_41611_().getString())) + 12;
        for (Component line: itemTooltip) {
            int tmp = f_96541_.f_91062_.m_92895_(line.getString()) + 12;
            if (tmp > tooltipWidth){
                tooltipWidth = tmp;
            }
        }
        tooltipWidth = Math.max(70, tooltipWidth);
        // keep the width even so the two halves of the tooltip fill it exactly
        if ((tooltipWidth % 2) != 0) {
            tooltipWidth+=1;
        }
        // Allows 10 pixels per tooltip line below a 70-pixel region for the name, icon and amount,
        // with a minimum of 132, so 8 lines give 150.
        tooltipHeight = Math.max(132, itemTooltip.size() * 10 + 70);
        // The background is 8 pixels taller than the tooltip, at least 140, and y centres it
        // vertically.
        bgHeight = Math.max(140, tooltipHeight+8);
        y = f_96544_/2 - bgHeight/2;
        // The tooltip panel ends 8 pixels left of the screen centre, so the info column drawn at
        // tooltipWidth + 8 starts exactly at the centre, and the buttons at centre + 5 sit beside
        // it.
        x = f_96543_ / 2 - tooltipWidth - 8;
        // Matches renderBg, which draws tooltipWidth + 8 pixels of left part plus a 150-pixel
        // right part; the history list is placed right after it.
        fullWidth = 158 + tooltipWidth;
        font = f_96541_.f_91062_;
        if (container.owner.equals(f_96541_.f_91074_.m_7755_().getString())){
            isSelf=true;
            this.m_142416_(new Button(f_96543_/2+5, f_96544_/2+5,50, 20, Component.m_237113_("Cancel"), this::onCancel));
        }else {
            this.m_142416_(new Button(f_96543_ / 2 + 5, f_96544_ / 2 + 5, 45, 20, Component.m_237113_("Bid"), this::onBid));
            // An autobuy of -1 means there is no buy-out price, so neither the Buy button nor the
            // Auto-buy line appears.
            if (container.autobuy != -1)
                this.m_142416_(new Button(f_96543_ / 2 + 75, f_96544_ / 2 + 5, 45, 20, Component.m_237113_("Buy"), this::onBuy));
            // Pre-filled with the starting price plus one bid step, for example 100 + 10 = 110.
            this.m_142416_(customBid = new NumericField(font, f_96543_ / 2 + 5, f_96544_ / 2 + 42, 80, 20, Component.m_237113_("Custom bid"), container.price+container.bid));
            this.m_142416_(new Button(f_96543_ / 2 + 90, f_96544_ / 2 + 42, 30, 20, Component.m_237113_("Bid"), this::onCustomBid));
        }
        // The history list shares tooltipHeight, so it grows along with the item's tooltip lines.
        this.m_142416_(new TextList(x+fullWidth, y+4, 128, tooltipHeight, Component.m_237113_("Bid history:"), container));
    }

    private void onCancel(Button button) {
        // Each action returns early once the auction is finished, so no command is sent after
        // that.
        if (container.finished) return;
        ChatUtils.sendMessage(f_96541_.f_91074_, "/auction cancel");
    }

    private void onCustomBid(Button button) {
        if (container.finished) return;
        ChatUtils.sendMessage(f_96541_.f_91074_, "/bid "+customBid.getInt());
    }

    private void onBuy(Button button) {
        if (container.finished) return;
        ChatUtils.sendMessage(f_96541_.f_91074_, "/bid "+ container.autobuy);
    }

    private void onBid(Button b){
        if (container.finished) return;
        ChatUtils.sendMessage(f_96541_.f_91074_, "/bid");
    }

    @Override
    public void m_6305_(PoseStack mat, int x, int y, float partialTicks) {
        // The x and y parameters shadow the panel fields; this.x and this.y are the panel origin
        // applied by the translate below.
        m_7333_(mat);
        mat.m_85836_();
        RenderSystem.m_69478_();
        mat.m_85837_(this.x, this.y, 0f);
        RenderSystem.m_157429_(1.0f,1.0f,1.0f,1);
        renderBg(mat);
        RenderSystem.m_157429_(1.0f,1.0f,1.0f,1);
        renderTooltip(mat);
        RenderSystem.m_157429_(1.0f,1.0f,1.0f,1);
        renderTools(mat);
        mat.m_85849_();
        // Called after the pop, so its drawing uses unshifted coordinates.
        super.m_6305_(mat, x,y, partialTicks);
    }

    void renderTools(PoseStack mat){
        mat.m_85836_();
        mat.m_85837_(tooltipWidth + 8, 4, 0);
        int index = 0;
        m_93236_(mat, font, "Owner: " + container.owner, 5, (index++)*10, 0xffffff);
        m_93236_(mat, font, "Starting price: $"+container.price, 5, (index++)*10, 0xffffff);
        // Sealed auctions hide the current bid amount.
        String bid =container.sealed? "Current bid: "+ChatFormatting.DARK_AQUA+"Sealed": "Current bid: $"+container.currentBid;
        m_93236_(mat, font, bid, 5, (index++)*10, 0xffffff);
        if (container.amount > 1){
            // Uses float division for the per-item price, so 250 over 4 items shows 62.50.
            m_93236_(mat, font, "Price per item: $"+String.format("%.2f", container.currentBid/(float) container.amount), 5, (index++)*10, 0xffffff);
        }
        m_93236_(mat, font, "Bid step: $"+container.bid, 5, (index++)*10, 0xffffff);
        if (container.autobuy != -1)
            m_93236_(mat, font, "Auto-buy: $"+container.autobuy, 5, (index++)*10, 0xffffff);
        String time = container.getTime();
        // The protector count is shown only while the auction is open and not sealed.
        if (!container.sealed && !container.finished)
            time += ChatFormatting.WHITE+" ("+container.protector+")";

        m_93236_(mat, font, "Time left: "+time, 5, (index++)*10, 0xffffff);
        if (!isSelf)
            m_93236_(mat, font, "Custom bid:", 5, tooltipHeight/2+30, 0xffffff);
        mat.m_85849_();
    }

    void renderBg(PoseStack mat){
        RenderSystem.m_157456_(0, BG);
        // ltw equals tooltipWidth + 8. The right part comes from u 170 to 320, and each column is
        // split into a top half and a bottom half taken from the texture's top and bottom edges.
        int ltw = f_96543_/2-x;
        int hh = bgHeight/2;
        this.m_93133_(mat, 0, 0, 0, 0, ltw, hh, 320, 240);
        this.m_93133_(mat, ltw, 0, 170, 0, 150, hh, 320, 240);
        this.m_93133_(mat, 0, hh, 0, 240-hh, ltw, hh, 320, 240);
        this.m_93133_(mat, ltw, hh, 170, 240-hh, 150, hh, 320, 240);
    }

    void renderTooltip(PoseStack mat){
        mat.m_85836_();
        mat.m_85837_(4, 4, 0);
        RenderSystem.m_157456_(0, TOOLTIP);
        // Uses the same four-quarter scheme on the 192x192 texture; halving is exact because
        // tooltipWidth is made even and tooltipHeight is always 132 or a multiple of 10 plus 70.
        int hw = tooltipWidth/2;
        int hh = tooltipHeight/2;
        this.m_93133_(mat, 0, 0, 0, 0, hw, hh, 192, 192);
        this.m_93133_(mat, hw, 0, 192-hw, 0, hw, hh, 192, 192);
        this.m_93133_(mat, 0, hh,0, 192-hh,hw,hh,192,192);
        this.m_93133_(mat, hw, hh, 192-hw, 192-hh, hw, hh, 192, 192);


        RenderSystem.m_157456_(0, ICON_BG);
        // A 38-pixel icon frame centred on the tooltip at hw - 19.
        this.m_93133_(mat, hw-19, 16, 0, 0, 38, 38, 38, 38);
        PoseStack matr = RenderSystem.m_157191_();
        matr.m_85836_();
        // Re-adds the panel offset x + 4, y + 4 that mat holds, then uses hw - 16 to centre a
        // 32-pixel icon (16 at double scale).
        matr.m_85837_(x+4, y+4, 0.0);
        matr.m_85837_(hw-16, 19, 0.0);
        matr.m_85841_(2.0F, 2.0F, 2.0F);
        RenderSystem.m_157182_();
        f_96541_.m_91291_().m_115203_(container.item, 0, 0);
        matr.m_85849_();
        RenderSystem.m_157182_();
        m_93215_(mat, font, container.item.m_41786_(), hw, 4, 0xffffff);
        this.m_93236_(mat, font,"Amount: "+container.amount, 4, 58, 0xffffff);
        int index = 0;
        for (Component text: itemTooltip){
            // Tooltip lines start at 70 pixels, matching the 70 reserved in tooltipHeight.
            m_93243_(mat, font, text, 4, 70+index*10, 0xffffff);
            ++index;
        }
        mat.m_85849_();
    }

}
