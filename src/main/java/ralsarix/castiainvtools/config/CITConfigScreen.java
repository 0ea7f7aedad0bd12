/*
 * Builds a scrolling settings page whose rows pair a text label with a checkbox, numeric field or
 * cycling button, and applies each change the moment it is made. Every callback follows the same
 * path: it pushes the new value into ConfigAccess.INSTANCE, mirrors it into the ConfigValues
 * object taken from CastiaInvTools.configValues(), and calls CastiaInvTools.save(), so there is no
 * separate apply step. Rendering paints a header band and a scaled title above the list. Typed
 * characters and key presses reach the list first. The tier-icon button swaps to TierConfigGui,
 * which later rebuilds this screen with the same parent.
 */
package ralsarix.castiainvtools.config;

import ralsarix.castiainvtools.CastiaInvTools;
import ralsarix.castiainvtools.enums.LeftMode;
import ralsarix.castiainvtools.enums.SkillMessageType;
import ralsarix.castiainvtools.platform.ConfigAccess;
import ralsarix.utils.widgets.CheckBox;
import ralsarix.utils.widgets.CustomButton;
import ralsarix.utils.widgets.CustomOptionList;
import ralsarix.utils.widgets.NumericTextField;
import ralsarix.utils.widgets.TextField;
import ralsarix.utils.widgets.TextWidget;
import ralsarix.utils.widgets.Widget;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.jetbrains.annotations.NotNull;

public class CITConfigScreen extends class_437 {
    /**
     * Screen to return to on close, possibly null. It is handed to TierConfigGui in place of this
     * instance, so the tier page can later recreate a fresh copy of this screen with the same
     * parent.
     */
    private class_437 parent;
    /**
     * Rebuilt from scratch on each call to method_25426, so its controls take their starting
     * values from configValues at that moment.
     */
    private CustomOptionList list;
    /**
     * Fetched once in the constructor, and every callback below writes into this same reference.
     */
    private ConfigValues configValues;

    public CITConfigScreen(class_437 parent, class_2561 title) {
        super(title);
        this.parent = parent;
        configValues = CastiaInvTools.configValues();
    }

    @Override
    protected void method_25426() {
        // The 32 passed here equals the height of the header band painted in method_25394.
        list = new CustomOptionList(field_22787, this, 32);

        int posX = this.field_22789 / 2;
        // Row index: a label and its control are added with the same i, and only the control's
        // call advances it, so both land on one row, while section headings take a row of their
        // own. For example, the heading is row 0, "Inventory:" and its checkbox share row 1, and
        // "Craft:" is row 2.
        int i = 0;

        list.addWidget(new TextWidget(posX, "Toggle on/off inventory buttons:", field_22793), i++);

        list.addWidget(new TextWidget(posX - 20, "Inventory:", field_22793), i);
        list.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onInventory, configValues.inventoryButton), i++);
        list.addWidget(new TextWidget(posX - 20, "Craft:", field_22793), i);
        list.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onCraft, configValues.craftButton), i++);
        list.addWidget(new TextWidget(posX - 20, "Ender chest:", field_22793), i);
        list.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onEnder, configValues.enderChestButton), i++);
        list.addWidget(new TextWidget(posX - 20, "Player Vault:", field_22793), i);
        list.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onPV, configValues.playerVaultButton), i++);
        list.addWidget(new TextWidget(posX - 20, "Town Vault:", field_22793), i);
        list.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onTV, configValues.townVaultButton), i++);
        list.addWidget(new TextWidget(posX - 20, "Trash:", field_22793), i);
        list.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onTrash, configValues.trashButton), i++);

        list.addWidget(new TextWidget(posX, "Skill Earnings Options:", field_22793), i++);
        list.addWidget(new TextWidget(posX - 20, "Track skill earnings:", field_22793), i);
        list.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onJobStats, configValues.jobStats), i++);
        list.addWidget(new TextWidget(posX - 20, "Skill Earnings last minutes:", field_22793), i);
        list.addWidget(new NumericTextField(field_22793, posX + 10, 0, 40, 20, 1, 30, configValues.jobStatsCustomValue,
                this::onJobValue), i++);
        list.addWidget(new TextWidget(posX - 20, "Skill Earnings save delay:", field_22793), i);
        list.addWidget(new NumericTextField(field_22793, posX + 10, 0, 40, 20, 0, 10, configValues.jobStatsSaveDelay,
                this::onJobSave), i++);
        list.addWidget(new TextWidget(posX - 20, "Skill income messages:", field_22793), i);
        // The label shows the current SkillMessageType through humanize(), and onSkillMessage
        // relabels it the same way after cycling.
        CustomButton sbtn = new CustomButton(posX + 10, 0, 90, 18, configValues.skillsMessages.humanize(), null, false);
        sbtn.addListener(this::onSkillMessage);
        list.addWidget(sbtn, i++);

        list.addWidget(new TextWidget(posX, "Other Options:", field_22793), i++);
        list.addWidget(new TextWidget(posX - 20, "Tier Icons Menu:", field_22793), i);
        // Opens the tier icon page rather than editing a value here.
        CustomButton tbtn = new CustomButton(posX + 10, 0, 50, 18, "Open", null, false);
        tbtn.addListener(this::onTierMenu);
        list.addWidget(tbtn, i++);
        list.addWidget(new TextWidget(posX - 20, "Left side mode:", field_22793), i);
        // This label uses LeftMode.toString(), and onLeftMode relabels with toString() too, so the
        // text format stays the same after each cycle.
        CustomButton cbtn = new CustomButton(posX + 10, 0, 90, 18, configValues.leftMode.toString(), null, false);
        cbtn.addListener(this::onLeftMode);
        list.addWidget(cbtn, i++);

        list.addWidget(new TextWidget(posX - 20, "Emoji Buttons:", field_22793), i);
        list.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onEmojiButtons, configValues.emojiButtons), i++);

        list.addWidget(new TextWidget(posX - 20, "Private Vault Max Count:", field_22793), i);
        list.addWidget(new NumericTextField(field_22793, posX + 10, 0, 40, 20, 1, 50, configValues.playerVaultsCount,
                this::onPvChanged), i++);
        list.addWidget(new TextWidget(posX - 20, "Town Vault Max Count:", field_22793), i);
        list.addWidget(new NumericTextField(field_22793, posX + 10, 0, 40, 20, 1, 50, configValues.townVaultsCount,
                this::onTvChanged), i++);

        // Adds the freshly built list to method_25396(), alongside the direct forwarding of
        // character, drag and key events in the overrides below.
        this.method_25396().add(list);
    }

    private void onSkillMessage(Widget btn) {
        // The next type is derived from the value held by ConfigAccess, not from configValues or
        // the button text. ConfigAccess therefore drives the cycle, and the result is then copied
        // into configValues and onto the button label.
        SkillMessageType type = ConfigAccess.INSTANCE.getSkillMessages().next();
        ConfigAccess.INSTANCE.setSkillMessages(type);
        configValues.skillsMessages = type;
        btn.setMessage(type.humanize());
        CastiaInvTools.save();
    }

    private void onJobSave(TextField btn) {
        try {
            // Empty or non-numeric text, such as a half-typed entry, throws NumberFormatException
            // and is ignored, leaving the stored delay unchanged and skipping the save. Only a
            // successful parse updates ConfigAccess and configValues.
            int value = Integer.parseInt(btn.getText());
            ConfigAccess.INSTANCE.setJobStatsSaveDelay(value);
            configValues.jobStatsSaveDelay = value;
            CastiaInvTools.save();
        } catch (NumberFormatException ignored) {
        }
    }

    private void onJobValue(TextField btn) {
        try {
            // Follows the same parse-or-ignore rule as onJobSave: "12" stores 12, while "" or "1a"
            // leaves the previous value in place.
            int value = Integer.parseInt(btn.getText());

            ConfigAccess.INSTANCE.setJobStatsCustomValue(value);
            configValues.jobStatsCustomValue = value;
            CastiaInvTools.save();

        } catch (NumberFormatException ignored) {
        }
    }

    private void onJobStats(CheckBox box) {
        // Each checkbox callback reads box.checked and writes that same boolean to ConfigAccess
        // and then to configValues before saving.
        ConfigAccess.INSTANCE.setJobStats(box.checked);
        configValues.jobStats = box.checked;
        CastiaInvTools.save();
    }

    private void onEmojiButtons(CheckBox box) {
        ConfigAccess.INSTANCE.setEmojiButtons(box.checked);
        configValues.emojiButtons = box.checked;
        CastiaInvTools.save();
    }

    private void onTierMenu(Widget widget) {
        // Passes this screen's parent rather than this, so when TierConfigGui closes it builds a
        // new CITConfigScreen with that parent instead of returning to this instance.
        class_310.method_1551().method_1507(new TierConfigGui(this.parent));
    }

    private void onLeftMode(Widget btn) {
        // Uses the same cycle pattern as onSkillMessage: it advances from the ConfigAccess value,
        // stores the result in both places, relabels the button, then saves.
        LeftMode mode = ConfigAccess.INSTANCE.getLeftMode().next();
        ConfigAccess.INSTANCE.setLeftMode(mode);
        configValues.leftMode = mode;
        btn.setMessage(mode.toString());
        CastiaInvTools.save();
    }

    private void onPvChanged(TextField btn) {
        try {
            // Here save runs before configValues.playerVaultsCount is assigned. If the parse
            // fails, neither the save nor the assignment happens.
            int x = Integer.parseInt(btn.getText());
            ConfigAccess.INSTANCE.setPvMax(x);
            CastiaInvTools.save();
            configValues.playerVaultsCount = x;
        } catch (NumberFormatException ignored) {
        }
    }

    private void onTvChanged(TextField btn) {
        try {
            int x = Integer.parseInt(btn.getText());
            ConfigAccess.INSTANCE.setTvMax(x);
            configValues.townVaultsCount = x;
            CastiaInvTools.save();
        } catch (NumberFormatException ignored) {
        }
    }

    private void onTrash(CheckBox btn) {
        ConfigAccess.INSTANCE.setTrBtn(btn.checked);
        configValues.trashButton = btn.checked;
        CastiaInvTools.save();
    }

    private void onTV(CheckBox btn) {
        ConfigAccess.INSTANCE.setTvBtn(btn.checked);
        configValues.townVaultButton = btn.checked;
        CastiaInvTools.save();
    }

    private void onPV(CheckBox btn) {
        ConfigAccess.INSTANCE.setPvBtn(btn.checked);
        configValues.playerVaultButton = btn.checked;
        CastiaInvTools.save();
    }

    private void onEnder(CheckBox btn) {
        ConfigAccess.INSTANCE.setEcBtn(btn.checked);
        configValues.enderChestButton = btn.checked;
        CastiaInvTools.save();
    }

    private void onCraft(CheckBox btn) {
        ConfigAccess.INSTANCE.setCrBtn(btn.checked);
        configValues.craftButton = btn.checked;
        CastiaInvTools.save();
    }

    private void onInventory(CheckBox btn) {
        ConfigAccess.INSTANCE.setInvBtn(btn.checked);
        configValues.inventoryButton = btn.checked;
        CastiaInvTools.save();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float partialTick) {
        // Paints a vertical gradient across the full width for the top 32 pixels, the same value
        // given to the list, before the title so the text is drawn over it.
        context.method_25296(0, 0, context.method_51421(), 32, -587202560, -2013265920);
        renderTitle(context);
        // The list is drawn last, after the header band and title.
        list.method_25394(context, mouseX, mouseY, partialTick);
    }

    public void renderTitle(@NotNull class_332 context) {
        // The outer push moves the origin to half the width and 10 down, and the inner push
        // doubles the scale. Drawing at (0,0) therefore places the title at (width/2, 10) at twice
        // size, and the two pops restore the matrix.
        context.method_51448().pushMatrix();
        context.method_51448().translate(this.field_22789 * 0.5f, 10);
        context.method_51448().pushMatrix();
        context.method_51448().scale(2, 2);
        context.method_25300(this.field_22793, this.field_22785.getString(), 0, 0, -1);
        context.method_51448().popMatrix();
        context.method_51448().popMatrix();
    }

    @Override
    public boolean method_25400(char codePoint, int modifiers) {
        // Characters go to the list first, so any of its widgets can claim them. Only input the
        // list does not handle falls through to the base screen.
        if (list.method_25400(codePoint, modifiers)) {
            return true;
        }
        return super.method_25400(codePoint, modifiers);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // The drag is forwarded, but the list's result is discarded and false is always returned.
        list.method_25403(mouseX, mouseY, button, dragX, dragY);
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Follows the same list-first order as method_25400, so a key the list consumes never
        // reaches the base screen.
        if (list.method_25404(keyCode, scanCode, modifiers))
            return true;
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_25419() {
        // Both branches pass parent to method_1507, so with no parent the call receives null.
        if (parent != null) {
            field_22787.method_1507(parent);
        } else {
            field_22787.method_1507(null);
        }
    }
}
