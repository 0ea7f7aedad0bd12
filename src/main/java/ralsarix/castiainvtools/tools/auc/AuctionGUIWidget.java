/*
 * Draws a short-lived auction card. Its vertical offset is interpolated from the inherited
 * animation progress using finishY (minus the card height), zero and middleY, chosen by the
 * enabled and waiting flags. wTime counts down 120 ticks before the waiting phase starts. Once the
 * card is disabled and its animation is at zero, it removes itself from the parent. Each frame it
 * shows the time, the key that opens the auction screen, the item with its amount, the last bid or
 * starting price, and a triple-scale icon.
 */
package ralsarix.castiainvtools.tools.auc;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import ralsarix.castiainvtools.keybinds.KeyBinds;
import ralsarix.castiainvtools.tools.AnimatedWidget;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class AuctionGUIWidget extends AnimatedWidget {

    int x, y, startY, finishY, middleY;
    Minecraft mc;
    final int width = 128;
    final int height = 92;
    private final ResourceLocation BG = new ResourceLocation("castiainvtools", "textures/gui/auc/gui_widget_bg.png");
    boolean waiting = false;
    int wTime = 120;
    AuctionContainer container;
    AuctionTools parent;

    public AuctionGUIWidget(int x, int startY, int middleY, AuctionContainer container, AuctionTools parent) {
        // Stores the left edge, so the 128-pixel card ends at the given x.
        this.x = x - width;
        this.y = startY;
        this.startY = startY;
        this.middleY = middleY;
        this.finishY = -height;
        this.container = container;
        this.parent = parent;
        mc = Minecraft.m_91087_();
    }

    private void setWaiting(){
        waiting = true;
        // Mirrors the progress around animationTime, so with animationTime 20 an animation of 15
        // becomes 5.
        animation = animationTime-animation;
    }

    protected void tick(){
        if (wTime > 0) {
            wTime--;
            if (wTime == 0){
                setWaiting();
            }
        }
    }

    @Override
    public void render(PoseStack mat, int width, int height, float partialTicks) {
        super.render(mat, width, height, partialTicks);
        // The return keeps a removed widget from drawing.
        if (!enabled && animation == 0){
            parent.removeWidget(this);
            return;
        }
        // anim is a 0-1 fraction. For example, when enabled and waiting with middleY 40 and anim
        // 0.5, y = 40 - 46 - 20 = -26.
        float anim = animation/animationTime;
        if (enabled){
            if (waiting){
                y = (int) (middleY+anim*finishY-anim*middleY);
            }
            else {
                y = (int) (finishY - anim * finishY);
            }
        } else{
            if (!waiting) {
                y = (int) (anim * finishY);
            }
            else {
                y = (int) (anim * middleY);
            }
        }
        mat.m_85836_();
        // width and height here are the method parameters, which shadow the card's own 128x92
        // fields.
        mat.m_85837_(width+this.x, height+this.y, 0.0);
        RenderSystem.m_69478_();
        RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1);
        RenderSystem.m_157456_(0, BG);
        Gui.m_93133_(mat, 0, 0, 0, 0, this.width, this.height, this.width, this.height);
        String message = "";
        if (!container.finished)
            message += container.getTime()+ChatFormatting.WHITE + " ";
        message += "Press "+ Component.m_237115_(KeyBinds.auc.getKey().m_84874_()).getString() + " to open";
        String lastBid = getLastBid();
        Gui.m_93208_(mat, mc.f_91062_, message, this.width/2, 4, 0xffffff);
        Component item = container.amount>1?Component.m_237113_(container.amount+" ").m_7220_(container.item.m_41786_()):container.item.m_41786_();
        Gui.m_93215_(mat, mc.f_91062_, item, this.width/2, 14,0xffffff);
        Gui.m_93208_(mat, mc.f_91062_, lastBid, this.width/2, 24, 0xffffff);
        // matr gets the same card offset, then is shifted by width/2 - 24 to centre a 48-pixel
        // icon (16 scaled by 3), and it is popped before mat.
        PoseStack matr = RenderSystem.m_157191_();
        matr.m_85836_();
        matr.m_85837_(width + this.x, height + this.y, 0.0);
        matr.m_85837_(this.width/2-24, 38, 0.0);
        matr.m_85841_(3.0F, 3.0F, 3.0F);
        RenderSystem.m_157182_();
        mc.m_91291_().m_115203_(container.item, 0, 0);
        matr.m_85849_();
        RenderSystem.m_157182_();
        mat.m_85849_();
    }

    private String getLastBid() {
        // Falls back to the starting price while no bid has been recorded.
        return container.getLastBid()==null?"Price: $"+container.price:container.getLastBid();
    }
}
