/*
 * Builds an options screen of label-and-control rows and writes every change straight through to
 * the config. addOptions fills optionList row by row, and each control gets a private callback.
 * The callback pushes the new value into ConfigAccess.INSTANCE, copies it into the configValues
 * object the screen holds, and calls CastiaInvTools.save(). The two cycling buttons read the
 * current value back from ConfigAccess before advancing it, and the numeric callbacks drop text
 * that does not parse. Two buttons open further screens with this one as their parent.
 */
package ralsarix.castiainvtools.gui.screens;

import ralsarix.castiainvtools.CastiaInvTools;
import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.enums.LeftMode;
import ralsarix.castiainvtools.enums.SkillMessageType;
import ralsarix.castiainvtools.platform.ConfigAccess;
import ralsarix.utils.widgets.CheckBox;
import ralsarix.utils.widgets.CustomButton;
import ralsarix.utils.widgets.NumericTextField;
import ralsarix.utils.widgets.TextField;
import ralsarix.utils.widgets.TextWidget;
import ralsarix.utils.widgets.Widget;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.client.gui.screens.Screen;

public class CITConfigScreen extends ChildScreenWithList {
    /**
     * Fetched once when the screen is built. The starting state of every control comes from it,
     * and every callback writes the new value back into it, so the shown controls and the held
     * values stay in step.
     */
    private ConfigValues configValues = CastiaInvTools.configValues();
    public CITConfigScreen(Screen parent, class_2561 title) {
        // The superclass takes the title first and the parent second, the reverse of this
        // constructor's own parameters.
        super(title, parent);
    }


    @Override
    public void addOptions() {
        // Everything is placed relative to posX, which is half of width. Labels sit 20 to
        // the left of it and controls 10 to the right.
        int posX = width / 2;
        // i is the row index. A label and its control are added with the same i, and only the
        // control's call post-increments it, while section headers take a row alone. That gives
        // row 0 header, rows 1 to 6 the six button toggles, row 7 header, rows 8 to 11 the skill
        // options, row 12 header and rows 13 to 18 the rest. Moving a pair means moving both of
        // its lines together.
        int i = 0;
        // Headers sit at posX itself: with a width of 400 that is 200, against 180 for labels and
        // 210 for controls.
        optionList.addWidget(new TextWidget(posX,"Toggle on/off inventory buttons:", font),i++);
        //inventory toggle
        optionList.addWidget(new TextWidget(posX - 20, "Inventory:", font), i);
        // Each CheckBox starts from the matching configValues flag and calls back with itself, so
        // its handler reads box.checked as the new state.
        optionList.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onInventory, configValues.inventoryButton), i++);

        //craft
        optionList.addWidget(new TextWidget(posX - 20, "Craft:", font), i);
        optionList.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onCraft, configValues.craftButton), i++);

        //ec
        optionList.addWidget(new TextWidget(posX - 20, "Ender chest:", font), i);
        optionList.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onEnder, configValues.enderChestButton), i++);

        //pv
        optionList.addWidget(new TextWidget(posX - 20, "Player Vault:", font), i);
        optionList.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onPV, configValues.playerVaultButton), i++);

        //tv
        optionList.addWidget(new TextWidget(posX - 20, "Town Vault:", font), i);
        optionList.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onTV, configValues.townVaultButton), i++);


        //trash
        optionList.addWidget(new TextWidget(posX - 20, "Trash:", font), i);
        optionList.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onTrash, configValues.trashButton), i++);


        //job options
        optionList.addWidget(new TextWidget(posX,"Skill Earnings Options:", font),i++);
        //show job stats or not
        optionList.addWidget(new TextWidget(posX - 20, "Track skill earnings:", font), i);
        optionList.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onJobStats, configValues.jobStats), i++);

        //time range in minutes for skill earnings
        optionList.addWidget(new TextWidget(posX - 20,"Skill Earnings last minutes:", font),i);
        // Edits reach onJobValue, which stores the value only if the text parses as an int.
        optionList.addWidget(new NumericTextField(font,posX + 10,0,40,20,1,30,configValues.jobStatsCustomValue,this::onJobValue),i++);

        //save delay
        optionList.addWidget(new TextWidget(posX - 20,"Skill Earnings save delay:", font),i);
        optionList.addWidget(new NumericTextField(font,posX + 10,0,40,20,0,10,configValues.jobStatsSaveDelay,this::onJobSave),i++);

        optionList.addWidget(new TextWidget(posX - 20,"Skill income messages:", font),i);
        // Labelled with the humanized current type; onSkillMessage relabels it the same way, so
        // the text keeps matching the stored value.
        CustomButton sbtn = new CustomButton(posX + 10, 0, 90, 18, configValues.skillsMessages.humanize(), null, false);
        sbtn.addListener(this::onSkillMessage);
        optionList.addWidget(sbtn, i++);





        //others
        optionList.addWidget(new TextWidget(posX,"Other Options:",font),i++);

        //button for opening tier menu
        optionList.addWidget(new TextWidget(posX - 20, "Tier Icons Menu:", font), i);
        // onTierMenu opens TierConfigGui with this screen as its parent.
        CustomButton tbtn = new CustomButton(posX + 10, 0, 50, 18, "Open", null, false);
        tbtn.addListener(this::onTierMenu);
        optionList.addWidget(tbtn, i++);

        optionList.addWidget(new TextWidget(posX - 20, "Castia Sounds Menu:", font), i);
        CustomButton sound = new CustomButton(posX + 10, 0, 50, 18, "Sound", null, false);
        // Inline listener that does for the sound screen what onTierMenu does for tiers, again
        // passing this as the parent.
        sound.addListener(btn -> class_310.method_1551().method_1507(new SoundConfigScreen(this)));
        optionList.addWidget(sound, i++);

        optionList.addWidget(new TextWidget(posX - 20, "Left side mode:", font), i);
        // The label uses toString(), the same form onLeftMode writes back after each click.
        CustomButton cbtn = new CustomButton(posX + 10, 0, 90, 18, configValues.leftMode.toString(), null, false);
        cbtn.addListener(this::onLeftMode);
        optionList.addWidget(cbtn, i++);

        optionList.addWidget(new TextWidget(posX - 20, "Emoji Buttons:", font), i);
        optionList.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onEmojiButtons, configValues.emojiButtons), i++);

        optionList.addWidget(new TextWidget(posX - 20, "Private Vault Max Count:", font), i);
        // Both vault counts go through callbacks that parse the text, so a bad entry leaves the
        // previous count in place.
        optionList.addWidget(new NumericTextField(font,posX + 10,0,40,20,1,50,configValues.playerVaultsCount,this::onPvChanged),i++);

        optionList.addWidget(new TextWidget(posX - 20, "Town Vault Max Count:", font), i);
        optionList.addWidget(new NumericTextField(font,posX + 10,0,40,20,1,50,configValues.townVaultsCount,this::onTvChanged),i++);

    }
    private void onSkillMessage(Widget btn){
        // Advances from the value in ConfigAccess rather than from configValues, so ConfigAccess
        // drives the cycle and configValues only mirrors it.
        SkillMessageType type = ConfigAccess.INSTANCE.getSkillMessages().next();
        ConfigAccess.INSTANCE.setSkillMessages(type);
        configValues.skillsMessages = type;
        btn.setMessage(type.humanize());
        CastiaInvTools.save();
    }
    private void onJobSave(TextField btn){
        try {
            // Integer.parseInt throws NumberFormatException on empty text, on non-digits such as
            // "5a" and on values past int range. The catch then skips both stores and the save,
            // while "-3" would parse and be stored.
            int value = Integer.parseInt(btn.getText());
            ConfigAccess.INSTANCE.setJobStatsSaveDelay(value);
            configValues.jobStatsSaveDelay = value;
            CastiaInvTools.save();
        } catch (NumberFormatException ignored) {}
    }
    private void onJobValue(TextField btn){
        try {
            int value = Integer.parseInt(btn.getText());
            ConfigAccess.INSTANCE.setJobStatsCustomValue(value);
            configValues.jobStatsCustomValue=value;
            CastiaInvTools.save();
        } catch (NumberFormatException ignored) {}
    }
    /**
     * Every checkbox handler keeps this order: ConfigAccess first, then the configValues copy,
     * then save(), so both stores hold the new value before save() runs.
     */
    private void onJobStats(CheckBox box) {
        ConfigAccess.INSTANCE.setJobStats(box.checked);
        configValues.jobStats=box.checked;
        CastiaInvTools.save();
    }

    private void onEmojiButtons(CheckBox box) {
        ConfigAccess.INSTANCE.setEmojiButtons(box.checked);
        configValues.emojiButtons = box.checked;
        CastiaInvTools.save();
    }



    private void onTierMenu(Widget widget) {
        class_310.method_1551().method_1507(new TierConfigGui(this));
    }

    private void onLeftMode(Widget btn) {
        // Same cycle as onSkillMessage: read from ConfigAccess, step with next(), store in both
        // places, relabel with toString(), save.
        LeftMode mode = ConfigAccess.INSTANCE.getLeftMode().next();
        ConfigAccess.INSTANCE.setLeftMode(mode);
        configValues.leftMode = mode;
        btn.setMessage(mode.toString());
        CastiaInvTools.save();
    }
    private void onPvChanged(TextField btn){
        try {
            // As in onJobSave, text that fails to parse is swallowed and neither the stored
            // maximum nor configValues changes.
            int x = Integer.parseInt(btn.getText());
            ConfigAccess.INSTANCE.setPvMax(x);
            CastiaInvTools.save();
            configValues.playerVaultsCount=x;
        } catch (NumberFormatException ignored) {}
    }
    private void onTvChanged(TextField btn){
        try {
            int x = Integer.parseInt(btn.getText());
            ConfigAccess.INSTANCE.setTvMax(x);
            configValues.townVaultsCount=x;
            CastiaInvTools.save();
        } catch (NumberFormatException ignored) {
        }
    }

    /**
     * The six button toggles below differ only in the ConfigAccess setter and the configValues
     * field they write. Each must stay paired with the CheckBox that passes its flag in
     * addOptions.
     */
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

}
