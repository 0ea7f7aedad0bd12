/*
 * Builds the main settings screen as one scrolling list of rows: section headings,
 * label-and-control pairs, checkboxes, numeric fields and buttons that cycle through enum values.
 * Each control calls a handler that writes the new value both into the shared ConfigValues object
 * and through ConfigAccess.INSTANCE, then saves at once, so there is no separate apply step. Two
 * buttons open sub-screens (TierConfigGui and SoundConfigScreen) and pass this screen as their
 * parent, so their Back buttons return here.
 */
package ralsarix.castiainvtools.gui.screens;

import ralsarix.castiainvtools.CastiaInvToolsCommon;
import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.enums.LeftMode;
import ralsarix.castiainvtools.enums.SkillMessageType;
import ralsarix.castiainvtools.platform.ConfigAccess;
import ralsarix.utils.widgets.ButtonWidget;
import ralsarix.utils.widgets.CheckBox;
import ralsarix.utils.widgets.CustomButton;
import ralsarix.utils.widgets.CustomOptionList;
import ralsarix.utils.widgets.NumericTextField;
import ralsarix.utils.widgets.TextField;
import ralsarix.utils.widgets.TextWidget;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class ConfigGui extends ScreenWithList {

    /**
     * In-memory settings that other code reads; every handler updates these fields alongside
     * ConfigAccess so the two stay in step.
     */
    private final ConfigValues configValues = CastiaInvToolsCommon.configValues();

    public ConfigGui() {
        super(Component.literal("Castia Inventory Tools Config"));
    }

    protected void init() {
        int posX = this.width / 2;
        optionList = new CustomOptionList(minecraft, this, 32);
        // Row counter: a label and its control share the same i and i advances after the control,
        // so each pair sits on one row, while headings advance i at once and take a row of their
        // own.
        int i = 0;
        optionList.addWidget(new TextWidget(posX, "Toggle on/off inventory buttons:", font), i++);

        optionList.addWidget(new TextWidget(posX - 20, "Inventory:", font), i);
        optionList.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onInventory, configValues.inventoryButton), i++);

        optionList.addWidget(new TextWidget(posX - 20, "Craft:", font), i);
        optionList.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onCraft, configValues.craftButton), i++);

        optionList.addWidget(new TextWidget(posX - 20, "Ender chest:", font), i);
        optionList.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onEnder, configValues.enderChestButton), i++);

        optionList.addWidget(new TextWidget(posX - 20, "Player Vault:", font), i);
        optionList.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onPV, configValues.playerVaultButton), i++);

        optionList.addWidget(new TextWidget(posX - 20, "Town Vault:", font), i);
        optionList.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onTV, configValues.townVaultButton), i++);

        optionList.addWidget(new TextWidget(posX - 20, "Trash:", font), i);
        optionList.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onTrash, configValues.trashButton), i++);

        optionList.addWidget(new TextWidget(posX, "Skill Earnings Options:", font), i++);
        optionList.addWidget(new TextWidget(posX - 20, "Track skill earnings:", font), i);
        optionList.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onJobStats, configValues.jobStats), i++);

        optionList.addWidget(new TextWidget(posX - 20, "Skill Earnings last minutes:", font), i);
        optionList.addWidget(new NumericTextField(font, posX + 10, 0, 40, 20, 1, 30, configValues.jobStatsCustomValue, this::onJobValue), i++);

        optionList.addWidget(new TextWidget(posX - 20, "Skill Earnings save delay:", font), i);
        optionList.addWidget(new NumericTextField(font, posX + 10, 0, 40, 20, 0, 10, configValues.jobStatsSaveDelay, this::onJobSave), i++);

        optionList.addWidget(new TextWidget(posX - 20, "Skill income messages:", font), i);
        // The button starts with the current enum value's humanized label and is relabelled by
        // onSkillMessage on each click.
        CustomButton sbtn = new CustomButton(posX + 10, 0, 90, 18, configValues.skillsMessages.humanize(), null, false);
        sbtn.addListener(this::onSkillMessage);
        optionList.addWidget(sbtn, i++);

        optionList.addWidget(new TextWidget(posX, "Other Options:", font), i++);
        optionList.addWidget(new TextWidget(posX - 20, "Tier Icons Menu:", font), i);
        CustomButton tbtn = new CustomButton(posX + 10, 0, 50, 18, "Open", null, false);
        tbtn.addListener(this::onTierMenu);
        optionList.addWidget(tbtn, i++);
        optionList.addWidget(new TextWidget(posX - 20, "Castia Sounds Menu:", font), i);
        CustomButton sound = new CustomButton(posX + 10, 0, 50, 18, "Sound", null, false);
        // ConfigGui.this is passed as the parent, so closing the sound screen comes back here.
        sound.addListener(btn -> Minecraft.getInstance().gui.setScreen(new SoundConfigScreen(ConfigGui.this)));
        optionList.addWidget(sound, i++);
        optionList.addWidget(new TextWidget(posX - 20, "Left side mode:", font), i);
        CustomButton cbtn = new CustomButton(posX + 10, 0, 90, 18, configValues.leftMode.toString(), null, false);
        cbtn.addListener(this::onLeftMode);
        optionList.addWidget(cbtn, i++);
        optionList.addWidget(new TextWidget(posX - 20, "Emoji Buttons:", font), i);
        optionList.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onEmojiButtons, configValues.emojiButtons), i++);

        optionList.addWidget(new TextWidget(posX - 20, "Private Vault Max Count:", font), i);
        optionList.addWidget(new NumericTextField(font, posX + 10, 0, 40, 20, 1, 50, configValues.playerVaultsCount, this::onPvChanged), i++);

        optionList.addWidget(new TextWidget(posX - 20, "Town Vault Max Count:", font), i);
        // The last row doesn't advance i because nothing follows it.
        optionList.addWidget(new NumericTextField(font, posX + 10, 0, 40, 20, 1, 50, configValues.townVaultsCount, this::onTvChanged), i);

        // Only the list is added to children; the widgets inside it get their input through the
        // list.
        children().add(optionList);
    }

    private void onJobSave(TextField btn) {
        try {
            // An empty or non-numeric field throws here and is ignored, so the previously saved
            // value stays in both ConfigValues and ConfigAccess; this handler applies no range
            // check itself.
            int value = Integer.parseInt(btn.getText());
            configValues.jobStatsSaveDelay = value;
            ConfigAccess.INSTANCE.setJobStatsSaveDelay(value);
            ConfigAccess.INSTANCE.save();
        } catch (NumberFormatException ignored) {

        }
    }

    private void onJobValue(TextField btn) {
        try {
            // Same parse-or-ignore rule as onJobSave: text that isn't an integer leaves the old
            // value in place.
            int value = Integer.parseInt(btn.getText());
            configValues.jobStatsCustomValue = value;
            ConfigAccess.INSTANCE.setJobStatsCustomValue(value);
            ConfigAccess.INSTANCE.save();
        } catch (NumberFormatException ignored) {

        }
    }

    private void onJobStats(CheckBox box) {
        // The checkbox's checked state after the toggle becomes the stored value.
        ConfigAccess.INSTANCE.setJobStats(box.checked);
        configValues.jobStats = box.checked;
        ConfigAccess.INSTANCE.save();
    }

    private void onSkillMessage(ButtonWidget btn) {
        // The next value is taken from ConfigAccess's stored value rather than from configValues,
        // and the enum's next() sets the cycle order; the button text is then updated to match.
        SkillMessageType stype = ConfigAccess.INSTANCE.getSkillMessages().next();
        ConfigAccess.INSTANCE.setSkillMessages(stype);
        configValues.skillsMessages = stype;
        btn.setMessage(stype.humanize());
        ConfigAccess.INSTANCE.save();
    }

    private void onEmojiButtons(CheckBox box) {
        ConfigAccess.INSTANCE.setEmojiButtons(box.checked);
        configValues.emojiButtons = box.checked;
        ConfigAccess.INSTANCE.save();
    }

    private void onTierMenu(ButtonWidget btn) {
        Minecraft.getInstance().gui.setScreen(new TierConfigGui(this));
    }

    private void onLeftMode(ButtonWidget btn) {
        // Cycles like onSkillMessage, with the enum's toString as the label instead of humanize.
        LeftMode mode = ConfigAccess.INSTANCE.getLeftMode().next();
        ConfigAccess.INSTANCE.setLeftMode(mode);
        configValues.leftMode = mode;
        btn.setMessage(mode.toString());
        ConfigAccess.INSTANCE.save();
    }

    private void onPvChanged(TextField btn) {
        try {
            // Unparsable text is ignored, keeping the previous vault count.
            int pv = Integer.parseInt(btn.getText());
            configValues.playerVaultsCount = pv;
            ConfigAccess.INSTANCE.setPvMax(pv);
            ConfigAccess.INSTANCE.save();
        } catch (NumberFormatException ignored) {
        }
    }

    private void onTvChanged(TextField btn) {
        try {
            int tv = Integer.parseInt(btn.getText());
            configValues.townVaultsCount = tv;
            ConfigAccess.INSTANCE.setTvMax(tv);
            ConfigAccess.INSTANCE.save();
        } catch (NumberFormatException ignored) {
        }
    }

    private void onTrash(CheckBox btn) {
        // The same checkbox pattern as the other button toggles: write to ConfigAccess, mirror
        // into configValues, then save.
        ConfigAccess.INSTANCE.setTrBtn(btn.checked);
        configValues.trashButton = btn.checked;
        ConfigAccess.INSTANCE.save();
    }

    private void onPV(CheckBox btn) {
        ConfigAccess.INSTANCE.setPvBtn(btn.checked);
        configValues.playerVaultButton = btn.checked;
        ConfigAccess.INSTANCE.save();
    }

    private void onTV(CheckBox btn) {
        ConfigAccess.INSTANCE.setTvBtn(btn.checked);
        configValues.townVaultButton = btn.checked;
        ConfigAccess.INSTANCE.save();
    }

    private void onEnder(CheckBox btn) {
        ConfigAccess.INSTANCE.setEcBtn(btn.checked);
        configValues.enderChestButton = btn.checked;
        ConfigAccess.INSTANCE.save();
    }

    private void onCraft(CheckBox btn) {
        ConfigAccess.INSTANCE.setCrBtn(btn.checked);
        configValues.craftButton = btn.checked;
        ConfigAccess.INSTANCE.save();
    }

    private void onInventory(CheckBox btn) {
        ConfigAccess.INSTANCE.setInvBtn(btn.checked);
        configValues.inventoryButton = btn.checked;
        ConfigAccess.INSTANCE.save();
    }
}
