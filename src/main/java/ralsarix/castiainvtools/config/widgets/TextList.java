/*
 * Draws a panel listing the most recent bid-history strings of an auction container, shown only
 * while that history has entries. The constructor derives how many 10-pixel rows fit and where the
 * first row starts. Each render redraws the stitched background, the title and the newest entries,
 * each clipped to fit the panel's width.
 */
package ralsarix.castiainvtools.config.widgets;

import com.mojang.blaze3d.systems.RenderSystem;

import ralsarix.castiainvtools.tools.auc.AuctionContainer;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;

public class TextList extends ButtonWidget {

    AuctionContainer container;
    private final class_2960 BG = new class_2960("castiainvtools", "textures/gui/auc/bid_history_bg.png");

    int pos,

    size;


    private boolean visible;


    public TextList(int x, int y, int width, int height, class_2561 title, AuctionContainer container) {
        super(x, y, width, height, title.getString());
        this.container = container;

        // Rows that fit after reserving 20 pixels for the title and padding; height 105 gives 85 /
        // 10 = 8 rows.
        this.size = (int) ((float) (height - 20) / 10);
        // Centres the leftover pixels below the title; with height 105, (85 - 80) / 2 = 2, so the
        // first row sits at y + 19.
        this.pos = this.y + 17 + (height - 20 - size * 10) / 2;
    }

    @Override
    public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Recomputed every frame, so the panel appears as soon as a bid is recorded.
        this.visible = container.getBidHistory().size() > 0;
        if (this.visible) {

            final class_327 font = class_310.method_1551().field_1772;

            // Background
            renderBG(matrixStack);

            // Label
            method_27535(matrixStack, font, class_2561.method_30163(getMessage()), x + 5, y + 4, 0xFFFFFF);

            int index = 0;

            int maxIndex = container.getBidHistory().size();
            // Keeps only the last size entries; with 12 bids and 8 rows, entries 4 to 11 are
            // drawn.
            int minIndex = Math.max(0, (maxIndex - size));
            long fTime = 0;
            for (String bid : container.getBidHistory().subList(minIndex, maxIndex)) {
                String tmp = bid;
                // Clips by character count first, so fewer single-character trims are left for
                // cutString.
                if (bid.length() > 24) {
                    tmp = tmp.substring(0, 24);
                }
                tmp = cutString(font, tmp);
                font.method_1720(matrixStack, class_124.field_1080 + tmp, (float) x + 5, (float) pos + (10 * index), 0xFFFFFF);
                index++;
            }

        }
    }

    /**
     * Drops one trailing character per call until the text is at most 121 pixels wide; an empty
     * string measures zero and ends the recursion.
     */
    private String cutString(class_327 font, String text){
        if (font.method_1727(text) > 121) {
            return cutString(font, text.substring(0, text.length() - 1));
        }
        return text;
    }

    private void renderBG(class_4587 mat) {
        mat.method_22903();

        RenderSystem.enableBlend();
        RenderSystem.setShaderTexture(0, BG);
        // The top half and the bottom half are copied from opposite ends of the 128x192 texture,
        // keeping both border edges at any height.
        method_25290(mat, x, y, 0, 0, width, height / 2, 128, 192);
        method_25290(mat, x, y + (height / 2), 0, 192 - (height / 2), width, height / 2, 128, 192);
        mat.method_22909();
    }
}
