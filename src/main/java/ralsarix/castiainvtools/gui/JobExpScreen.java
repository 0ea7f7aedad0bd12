/*
 * Shows a centred panel listing experience totals from the shared JobExpEarnings instance, one row
 * per stat, with the stat name on the left and its value placed at the panel's right edge. init
 * works out the whole layout from the current screen size, so it has to run again after a resize.
 * The text rows are registered as render-only widgets. The "Show Income" button is registered for
 * input only and drawn by hand after the background. Clicking it replaces this screen with
 * JobEarningsScreen.
 */
package ralsarix.castiainvtools.gui;

import ralsarix.castiainvtools.gui.widgets.CastiaButton;
import ralsarix.castiainvtools.gui.widgets.PlainText;
import ralsarix.castiainvtools.utils.jobs.JobExpEarnings;
import ralsarix.utils.helpers.RenderHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class JobExpScreen extends Screen {
    private final JobExpEarnings jobExpEarnings;
    private final Identifier BG = Identifier.tryBuild("castiainvtools", "textures/gui/earnings_bg.png");
    private final int bgWidth = 208;
    private final int bgHeight = 124;
    private int bgX;
    private int bgY;
    private CastiaButton switchButton;

    public JobExpScreen() {
        super(Component.literal("Job Exp"));
        jobExpEarnings = JobExpEarnings.getInstance();

    }

    @Override
    protected void init() {
        int x = width / 2;
        int y = height / 2;
        bgX = x - bgWidth / 2;
        bgY = y - bgHeight / 2;
        var stats = jobExpEarnings.getStats();
        String[] statNames = new String[stats.length];
        String[] statValues = new String[statNames.length];
        String[] fullLines = new String[statNames.length];
        int index = 0;
        for(var stat : stats){
            // Each stat is read as an Object[] whose element 0 is the name and element 1 a Double,
            // so any other value type there throws ClassCastException; for example, 12.3456
            // becomes "12.35xp".
            statNames[index] = String.format("%s: ", ((Object[]) stat)[0]);
            statValues[index] = String.format("%.2fxp", (Double) ((Object[]) stat)[1]);
            fullLines[index] = String.format("%s%s", statNames[index], statValues[index]);
            index++;
        }
        int maxWidth = 184;
        // Moves the first row up by about half the block's height, since rows are 12 px apart;
        // with 4 rows, y drops by 4*6-2 = 22.
        y -= fullLines.length*6-2;
        x -= maxWidth/2;
        for(int i = 0; i < statNames.length; i++){
            addRenderableOnly(new PlainText(x, y+(i*12), statNames[i], font));
            addRenderableOnly(new PlainText(x+maxWidth, y+(i*12), statValues[i], font, true));
        }
        // Puts the button 16 px above the panel, with its 70 px width ending at the panel's right
        // edge.
        switchButton = new CastiaButton(bgX+bgWidth-70, bgY-16, 70, 14, "Show Income");
        switchButton.addListener(btn -> Minecraft.getInstance().gui.setScreen(new JobEarningsScreen()));
        // Adding the button to children gives it input only, so it must also be drawn in
        // extractRenderState.
        children().add(switchButton);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTicks) {
        context.pose().pushMatrix();
        // The background is drawn before super renders the text widgets, so the text lands on top
        // of it.
        RenderHelper.drawTexture(context, BG, bgX, bgY, bgWidth, bgHeight, 256, 256);
        context.pose().popMatrix();
        super.extractRenderState(context, mouseX, mouseY, partialTicks);
        switchButton.render(context, mouseX, mouseY, partialTicks);
    }
}
