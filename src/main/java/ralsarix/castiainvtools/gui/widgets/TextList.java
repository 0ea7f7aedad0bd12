/*
 * Draws a panel that lists the newest bid history entries of one auction. The constructor works
 * out how many ten-pixel rows fit and where the first row starts. The draw method reads the
 * container's live list every frame, so new bids appear without rebuilding the widget, and each
 * entry is cut to a fixed pixel width.
 */
package ralsarix.castiainvtools.gui.widgets;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import ralsarix.castiainvtools.tools.auc.AuctionContainer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class TextList extends AbstractWidget {

    AuctionContainer container;
    private final ResourceLocation BG = new ResourceLocation("castiainvtools", "textures/gui/auc/bid_history_bg.png");
    int pos;
    int size;

    public TextList(int x, int y, int width, int height, Component title, AuctionContainer container) {
        super(x, y, width, height, title);
        this.container = container;
        // Rows are 10 pixels tall after 20 pixels are reserved for the title and padding, so a
        // height of 132 gives 11 rows.
        size = (int) ((height-20)/10f);
        // Centres the rows in the spare space below a 17-pixel header: with height 132 and y 100,
        // the 2 spare pixels give pos = 100 + 17 + 1 = 118.
        pos = y+17 + (height-20-size*10)/2;
    }


    @Override
    public void m_6305_(PoseStack mat, int mouseX, int mouseY, float partialTicks) {
        // Both flags follow whether any bid exists, and an empty history skips all drawing below.
        this.f_93624_ = container.getBidHistory().size()>0;
        this.f_93623_ = this.f_93624_;
        if (f_93624_){
            Font font = Minecraft.m_91087_().f_91062_;
            renderBG(mat);
            this.m_93243_(mat, font, this.m_6035_(), f_93620_+5, f_93621_+4, 0xffffff);
            int index = 0;
            int maxI = container.getBidHistory().size();
            // Only the last size entries are drawn, with the newest at the bottom; a shorter
            // history starts at index 0.
            int minI = Math.max(0, maxI-size);
            for (String bid: container.getBidHistory().subList(minI, maxI)){
                String tmp = bid;
                // Capping at 24 characters first bounds how many recursive calls cutString makes.
                if (bid.length()>24){
                    tmp = tmp.substring(0, 24);
                }
                tmp = cutString(font, tmp);
                font.m_92750_(mat, ChatFormatting.GRAY+tmp, f_93620_+5, pos+10*index, 0xffffff);
                ++index;
            }
        }
    }

    /**
     * Removes one trailing character per recursive call until the measured width is 121 pixels or
     * less.
     */
    private String cutString(Font font, String str){
        if (font.m_92895_(str)>121){
            return cutString(font, str.substring(0, str.length()-1));
        }
        return str;
    }



    private void renderBG(PoseStack mat) {
        mat.m_85836_();
        RenderSystem.m_69478_();
        RenderSystem.m_157456_(0, BG);
        int drawWidth = this.f_93618_;
        int halfHeight = this.f_93619_/2;
        // The second half samples from v = 192 - halfHeight, the bottom of the 192-pixel texture,
        // so a height of 132 uses rows 0-65 and 126-191.
        this.m_93133_(mat, f_93620_, f_93621_, 0, 0, drawWidth, halfHeight, 128,192);
        this.m_93133_(mat, f_93620_, f_93621_+this.f_93619_/2, 0, 192 - halfHeight, drawWidth, halfHeight, 128,192);
        mat.m_85849_();
    }

    @Override
    public void m_142291_(NarrationElementOutput output) {
    }
}
