/*
 * Draws a numbered button, labelled "#" plus its number, from a 144 by 56 sheet whose rows split
 * left and right variants and whose columns hold idle, hovered and clicked frames. The clicked
 * state is fixed when the button is built, so a different state needs a new button.
 */
package ralsarix.castiainvtools.gui.widgets;

import ralsarix.utils.helpers.RenderHelper;
import ralsarix.utils.widgets.ButtonWidget;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.NotNull;

public class PVButton extends ButtonWidget
{
    private final Identifier BG = Identifier.tryBuild("castiainvtools", "textures/gui/pv_btn.png");
    /**
     * Captured once at construction and used only for its font.
     */
    private final Minecraft mc = Minecraft.getInstance();

    private final boolean left;
    private final int num;
    private final boolean clicked;

    public PVButton(int x, int y, int width, int height, String text, boolean clicked, boolean left, int num, ButtonWidget.ButtonClickListener onPress)
    {
        super(x, y, width, height, text);

        this.left = left;
        this.num = num;
        this.clicked = clicked;

        addListener(onPress);
    }

    public void render(@NotNull GuiGraphicsExtractor context, int mouseX, int mouseY, float pt)
    {
        super.render(context, mouseX, mouseY, pt);
        renderButton(context);
    }

    public void renderButton(GuiGraphicsExtractor context)
    {
        // Selects the sheet row: left variants at v 0, right variants at v 28.
        int offset = left ? 0 : 28;

        // Clicked takes priority over hover, so a clicked button shows the u 92 frame even under
        // the mouse; otherwise hover uses u 46 and idle uses u 0.
        if (clicked) {
            RenderHelper.drawTexture(context, BG, this.x, this.y, 92, offset, this.width, this.height, this.width * 2, this.height * 2, 144, 56);
        } else if (this.hovered) {
            RenderHelper.drawTexture(context, BG, this.x, this.y, 46, offset, this.width, this.height, this.width * 2, this.height * 2, 144, 56);
        } else {
            RenderHelper.drawTexture(context, BG, this.x, this.y, 0, offset, this.width, this.height, this.width * 2, this.height * 2, 144, 56);
        }

        // Example: num 3 draws "#3", centred horizontally and 3 pixels below the top edge.
        context.centeredText(mc.font, "#" + num, this.x + this.width / 2, this.y + 3, -1);
    }
}
