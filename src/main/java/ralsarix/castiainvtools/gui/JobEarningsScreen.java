/*
 * Shows job earnings as a centered 208x124 panel listing each stat name with its value formatted
 * as dollars, plus a button that switches to the experience screen. init computes positions from
 * the screen size and adds text widgets; extractRenderState draws the background, then the
 * widgets, then the button.
 */
package ralsarix.castiainvtools.gui;

import ralsarix.castiainvtools.gui.widgets.CastiaButton;
import ralsarix.castiainvtools.gui.widgets.PlainText;
import ralsarix.castiainvtools.utils.jobs.JobEarnings;
import ralsarix.utils.helpers.RenderHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class JobEarningsScreen extends Screen {
    private final JobEarnings jobEarnings;
    private final Identifier BG = Identifier.tryBuild("castiainvtools", "textures/gui/earnings_bg.png");
    private final int bgWidth = 208;
    private final int bgHeight = 124;
    private int bgX;
    private int bgY;

    private CastiaButton switchButton;

    public JobEarningsScreen() {
        super(Component.literal("Job Earnings"));
        jobEarnings = JobEarnings.getInstance();
    }

    @Override
    protected void init() {
        int x = this.width / 2;
        int y = this.height / 2;

        bgX = x - bgWidth / 2;
        bgY = y - bgHeight / 2;

        // Each stat must be an Object[] with the name at index 0 and a Double at index 1, or the
        // casts below throw.
        Object[] stats = jobEarnings.getStats();
        String[] statNames = new String[stats.length];
        String[] statValues = new String[statNames.length];
        String[] fullLines = new String[statNames.length];
        int i = 0;
        for (Object object : stats) {
            statNames[i] = String.format("%s: ", ((Object[]) object)[0]);
            // Two decimals, e.g. 12.5 becomes $12.50.
            statValues[i] = String.format("$%.2f", ((Double) ((Object[]) object)[1]).doubleValue());
            fullLines[i] = String.format("%s%s", statNames[i], statValues[i]);
            i++;
        }
        int maxWidth = 184;

        // Rows are 12 pixels apart; e.g. with 4 rows y moves up by 22 so the block sits roughly
        // centered.
        y -= fullLines.length * 6 - 2;
        x -= maxWidth / 2;

        for (i = 0; i < statNames.length; ++i) {
            addRenderableOnly(new PlainText(x, y + i * 12, statNames[i], this.font));
            addRenderableOnly(new PlainText(x + maxWidth, y + i * 12, statValues[i], this.font, true));
        }

        // The 55x14 button sits 16 pixels above the panel, flush with its right edge.
        switchButton = new CastiaButton(bgX + bgWidth - 55, bgY - 16, 55, 14, "Show Exp");
        switchButton.addListener(button -> Minecraft.getInstance().gui.setScreen(new JobExpScreen()));

        // Added only as a child for input, not as a renderable, so extractRenderState draws it
        // explicitly.
        children().add(switchButton);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTicks) {
        context.pose().pushMatrix();
        // Background is drawn before super so the text widgets appear on top of it.
        RenderHelper.drawTexture(context, BG, bgX, bgY, bgWidth, bgHeight, 256, 256);
        context.pose().popMatrix();
        super.extractRenderState(context, mouseX, mouseY, partialTicks);

        switchButton.render(context, mouseX, mouseY, partialTicks);
    }
}
