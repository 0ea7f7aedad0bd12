/*
 * Builds a settings screen listing one row per item category, each a text label beside a checkbox,
 * plus a final row for keeping mithril icons red. Every checkbox starts from the current
 * ConfigAccess value. Toggling a category box goes through onIcon, which updates the matching
 * CastiaItemTiers.colorMap entry, stores the value through the row's setter, saves, and then
 * resets icons. The mithril-colour box goes through onCastian instead, which updates configValues
 * and saves without touching colorMap or resetting icons.
 */
package ralsarix.castiainvtools.gui.screens;

import ralsarix.castiainvtools.CastiaInvToolsCommon;
import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.gui.CastiaItemTiers;
import ralsarix.castiainvtools.platform.ConfigAccess;
import ralsarix.utils.widgets.CheckBox;
import ralsarix.utils.widgets.TextWidget;

import java.util.function.Consumer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class TierConfigGui extends ChildScreenWithList {
	/**
	 * Fetched once when the screen is built; both click handlers write to this same instance.
	 */
	private ConfigValues configValues = CastiaInvToolsCommon.configValues();
	public TierConfigGui(Screen parent)
	{
		super(Component.literal("Castia Tiers Config"), parent);
	}

	public void addOptions()
	{
		int posX = width / 2;
		// Row index: each label and its checkbox share the value of i, which only advances after
		// the checkbox is added, so the header takes row 0 alone and the thirteen rows run 0 to
		// 12.
		int i = 0;
		optionList.addWidget(new TextWidget(posX, "Toggle on/off tier icons:", font), i++);

		// Labels sit 20 pixels left of centre and checkboxes 10 pixels right of it, leaving a 30
		// pixel gap between the two columns.
		optionList.addWidget(new TextWidget(posX - 20, "Common Tier:", font), i);
		optionList.addWidget(preparedCheckBox(posX, "common", ConfigAccess.INSTANCE.isCommonTier(), ConfigAccess.INSTANCE::setCommonTier), i++);

		optionList.addWidget(new TextWidget(posX - 20, "Rare Tier:", font), i);
		optionList.addWidget(preparedCheckBox(posX, "rare", ConfigAccess.INSTANCE.isRareTier(), ConfigAccess.INSTANCE::setRareTier), i++);

		optionList.addWidget(new TextWidget(posX - 20, "Epic Tier:", font), i);
		optionList.addWidget(preparedCheckBox(posX, "epic", ConfigAccess.INSTANCE.isEpicTier(), ConfigAccess.INSTANCE::setEpicTier), i++);

		optionList.addWidget(new TextWidget(posX - 20, "Legendary Tier:", font), i);
		optionList.addWidget(preparedCheckBox(posX, "legendary", ConfigAccess.INSTANCE.isLegendaryTier(), ConfigAccess.INSTANCE::setLegendaryTier), i++);

		optionList.addWidget(new TextWidget(posX - 20, "Mithril Tier:", font), i);
		optionList.addWidget(preparedCheckBox(posX, "mithril", ConfigAccess.INSTANCE.isMithrilTier(), ConfigAccess.INSTANCE::setMithrilTier), i++);

		optionList.addWidget(new TextWidget(posX - 20, "Begrimed Items:", font), i);
		optionList.addWidget(preparedCheckBox(posX, "begrimed", ConfigAccess.INSTANCE.isBegrimedTier(), ConfigAccess.INSTANCE::setBegrimedTier), i++);

		optionList.addWidget(new TextWidget(posX - 20, "Historical Codex:", font), i);
		optionList.addWidget(preparedCheckBox(posX, "codex", ConfigAccess.INSTANCE.isCodexTier(), ConfigAccess.INSTANCE::setCodexTier), i++);

		optionList.addWidget(new TextWidget(posX - 20, "Blessing Dust:", font), i);
		optionList.addWidget(preparedCheckBox(posX, "blessing_dust", ConfigAccess.INSTANCE.isBlessingDustTier(), ConfigAccess.INSTANCE::setBlessingDustTier), i++);

		optionList.addWidget(new TextWidget(posX - 20, "Runestones:", font), i);
		optionList.addWidget(preparedCheckBox(posX, "runestone", ConfigAccess.INSTANCE.isRunestoneTier(), ConfigAccess.INSTANCE::setRunestoneTier), i++);

		optionList.addWidget(new TextWidget(posX - 20, "Fish:", font), i);
		optionList.addWidget(preparedCheckBox(posX, "fish", ConfigAccess.INSTANCE.isFishTier(), ConfigAccess.INSTANCE::setFishTier), i++);

		optionList.addWidget(new TextWidget(posX - 20, "Spawners:", font), i);
		optionList.addWidget(preparedCheckBox(posX, "spawner", ConfigAccess.INSTANCE.isSpawnerTier(), ConfigAccess.INSTANCE::setSpawnerTier), i++);

		optionList.addWidget(new TextWidget(posX - 20, "Keep Mithril Icons Red:", font), i);
		// This box gets no message and uses onCastian, so it never looks anything up in colorMap.
		optionList.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onCastian, ConfigAccess.INSTANCE.isKeepMithril()) , i++);
	}

	/**
	 * The message string doubles as the colorMap key that onIcon reads back, so it must match a
	 * key present in CastiaItemTiers.colorMap, since the lookup result is dereferenced directly.
	 */
	private CheckBox preparedCheckBox(int posX, String message, boolean value, Consumer<Boolean> setter) {
		CheckBox box = new CheckBox(posX + 10, 2, 16, 16, btn -> onIcon(btn, setter), value);
		box.setMessage(message);
		return box;
	}

	/**
	 * The in-memory tier flag and the stored config are both updated before save, and resetIcons
	 * runs last, once both already hold the new checked state.
	 */
	private void onIcon(CheckBox box, Consumer<Boolean> setter) {
		String key = box.getMessage();
		CastiaItemTiers.colorMap.get(key).enabled = box.checked;
		setter.accept(box.checked);
		ConfigAccess.INSTANCE.save();
		configValues.resetIcons();
	}

	/**
	 * Mirrors the checkbox into the stored config and the live configValues field, then saves; no
	 * icon reset follows.
	 */
	private void onCastian(CheckBox btn)
	{
		ConfigAccess.INSTANCE.setKeepMithril(btn.checked);
		configValues.keepMithrilIconRed = btn.checked;
		ConfigAccess.INSTANCE.save();
	}
}
