/*
 * Builds a client settings screen with one checkbox per item tier and a toggle that keeps Mithril
 * icons red, each beside a label in a scrolling option list. `init` fills the rows top to bottom.
 * Each tier checkbox callback updates the in-memory tier color map and the Forge config value,
 * saves the client spec, and then refreshes the icons. Rendering, key and character input go to
 * the list first. Closing the screen reopens `ConfigGui`.
 */
package ralsarix.castiainvtools.gui;

import ralsarix.castiainvtools.CastiaInvTools;
import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.config.THLConfig;
import ralsarix.utils.widgets.CheckBox;
import ralsarix.utils.widgets.CustomOptionList;
import ralsarix.utils.widgets.TextWidget;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.ForgeConfigSpec;

import org.jetbrains.annotations.NotNull;

public class TierConfigGui extends Screen {

    private CustomOptionList list;
    /**
     * Captured once, when the screen object is created.
     */
    private ConfigValues configValues = CastiaInvTools.configValues();

    public TierConfigGui() {
        super(Component.literal("Castia Tiers Config"));
    }

    @Override
    protected void init() {
        // `init` rebuilds the list from scratch, so the checkboxes always reflect the current
        // config values.
        this.list = new CustomOptionList(this.minecraft, this, 32);
        int posX = this.width / 2;
        // The row index is shared by each label and its checkbox so the two sit on the same row:
        // header 0, common 1, rare 2, through codex 7 and keep-Mithril 8.
        int i = 0;
        THLConfig.Client client = CastiaInvTools.getConfig().getClient();

        this.list.addWidget(new TextWidget(posX, "Toggle on/off tier icons:", this.font), i);
        i++;

        //common
        this.list.addWidget(new TextWidget(posX - 20, "Common Tier:", this.font), i);
        this.list.addWidget(preparedCheckBox(posX, "common", client.commonTier), i);
        i++;

        //rare
        this.list.addWidget(new TextWidget(posX - 20, "Rare Tier:", this.font), i);
        this.list.addWidget(preparedCheckBox(posX, "rare", client.rareTier), i);
        i++;

        //epic
        this.list.addWidget(new TextWidget(posX - 20, "Epic Tier:", this.font), i);
        this.list.addWidget(preparedCheckBox(posX, "epic", client.epicTier), i);
        i++;

        //legendary
        this.list.addWidget(new TextWidget(posX - 20, "Legendary Tier:", this.font), i);
        this.list.addWidget(preparedCheckBox(posX, "legendary", client.legendaryTier), i);
        i++;

        //mithril
        this.list.addWidget(new TextWidget(posX - 20, "Mithril Tier:", this.font), i);
        this.list.addWidget(preparedCheckBox(posX, "mithril", client.mithrilTier), i);
        i++;

        //begrimed
        this.list.addWidget(new TextWidget(posX - 20, "Begrimed Items:", this.font), i);
        this.list.addWidget(preparedCheckBox(posX, "begrimed", client.begrimedTier), i);
        i++;

        //codex
        this.list.addWidget(new TextWidget(posX - 20, "Historical Codex:", this.font), i);
        this.list.addWidget(preparedCheckBox(posX, "codex", client.codexTier), i);
        i++;

        //Keep mithril icons red
        this.list.addWidget(new TextWidget(posX - 20, "Keep Mithril Icons Red:", this.font), i);
        // Unlike the tier boxes, this checkbox gets no message, because `onCastian` does not look
        // anything up by key.
        this.list.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onCastian, CastiaInvTools.getConfig().getClient().keepMithril.get()), i);
        i++;

        // Putting the list among the screen's children lets the screen's default event handling
        // pass clicks on to the list.
        this.children().add(this.list);
    }

    //Builds a tier checkbox whose message is the tier key
    private CheckBox preparedCheckBox(int posX, String message, ForgeConfigSpec.BooleanValue accessor) {
        // The callback closes over `accessor`, so each box writes back to its own config entry.
        CheckBox box = new CheckBox(posX + 10, 2, 16, 16, (btn) -> this.onIcon(btn, accessor), accessor.get());
        // The message doubles as the lookup key in `onIcon`, so it must match a key in
        // `CastiaItemTiers.colorMap`.
        box.setMessage(message);
        return box;
    }

    /**
     * Steps run in this order: the color map first so icons change at once, then the config value,
     * a save to disk, and last `resetIcons`, which rebuilds from the updated state.
     */
    private void onIcon(CheckBox box, ForgeConfigSpec.BooleanValue value) {
        String key = box.getMessage();
        //update fast
        CastiaItemTiers.colorMap.get(key).enabled = box.checked;
        //double
        value.set(box.checked);
        //now save
        CastiaInvTools.getConfig().clientSpec.save();
        //now update values
        this.configValues.resetIcons();
    }

    private void onCastian(CheckBox btn) {
        CastiaInvTools.getConfig().getClient().keepMithril.set(btn.checked);
        this.configValues.keepMithrilIconRed = btn.checked;
        CastiaInvTools.getConfig().clientSpec.save();
    }

    @Override
    public void render(@NotNull GuiGraphics context, int mouseX, int mouseY, float partialTicks) {
        // Draws a dark gradient band 32 pixels high behind the title.
        context.fillGradient(0, 0, context.guiWidth(), 32, -587202560, -2013265920);
        this.renderTitle(context);
        this.list.render(context, mouseX, mouseY, partialTicks);
    }

    /**
     * Translates to the horizontal centre at y 10, then scales by 2, so drawing at 0,0 centres a
     * double-size title. The matching pops restore the pose for later drawing.
     */
    public void renderTitle(@NotNull GuiGraphics gui) {
        gui.pose().pushMatrix();
        gui.pose().translate(this.width * 0.5f, 10f);
        gui.pose().pushMatrix();
        gui.pose().scale(2.0f, 2.0f);
        gui.drawCenteredString(this.font, this.title.getString(), 0, 0, -1);
        gui.pose().popMatrix();
        gui.pose().popMatrix();
    }

    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        if (this.list.charTyped(codePoint, modifiers)) {
            return true;
        } else {
            return super.charTyped(codePoint, modifiers);
        }
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        this.list.mouseDragged(mouseX, mouseY, button, dragX, dragY);
        // Returns false whatever the list does with the drag.
        return false;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (this.list.keyPressed(keyCode, scanCode, modifiers)) {
            return true;
        } else {
            return super.keyPressed(keyCode, scanCode, modifiers);
        }
    }

    @Override
    public void onClose() {
        // Goes back to the parent config screen instead of closing to the game.
        Minecraft.getInstance().setScreen(new ConfigGui());
    }

}
