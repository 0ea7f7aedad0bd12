/*
 * Builds a settings screen as one scrolling CustomOptionList of rows, each a text label paired
 * with a control, all seeded from the current values in CastiaInvTools.getConfig().getClient().
 * Each control's callback writes its setting three ways: the config entry, the matching field of
 * CastiaInvTools.configValues(), and a save through clientSpec. Drawing and input are passed to
 * the list, which the screen both draws itself and registers as a child. The tier-icons row swaps
 * this screen for a TierConfigGui.
 */
package ralsarix.castiainvtools.gui;

import ralsarix.castiainvtools.CastiaInvTools;
import ralsarix.utils.widgets.ButtonWidget;
import ralsarix.utils.widgets.CheckBox;
import ralsarix.utils.widgets.CustomButton;
import ralsarix.utils.widgets.CustomOptionList;
import ralsarix.utils.widgets.NumericTextField;
import ralsarix.utils.widgets.TextWidget;
import ralsarix.castiainvtools.enums.LeftMode;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigGui extends Screen {
	private CustomOptionList list;
	
	public ConfigGui() {
		super(Component.m_237113_("Castia Inventory Tools Config"));
	}
	
	/**
	 * Seeds for the two numeric fields; they are re-read from the config every time the widgets
	 * are rebuilt.
	 */
	private Integer lastpv = 1;
	private Integer lasttv = 1;
	
	@Override
	protected void m_7856_() {
		int posX = this.f_96543_ / 2;
		int posY = 150;
		
		list = new CustomOptionList(f_96541_, this);
		
		// The config values go through strings and back to Integer; if either parse throws, both
		// seeds fall back together to 5 and 9, even when only one value was bad.
		String pv = "" + CastiaInvTools.getConfig().getClient().pvMax.get();
		String tv = "" + CastiaInvTools.getConfig().getClient().tvMax.get();
		try {
			lastpv = Integer.valueOf(pv);
			lasttv = Integer.valueOf(tv);
		} catch (Exception e) {
			lastpv = 5;
			lasttv = 9;
		}
		
		// Row counter: a label is added at row i and its control at the same i with i++, so each
		// pair shares one row and the next pair starts one row lower.
		int i = 0;
		
		// Section headings take a row of their own, so they alone use i++ directly.
		list.addWidget(new TextWidget(posX, "Toggle on/off inventory buttons:", f_96547_), i++);
		
		list.addWidget(new TextWidget(posX - 20, "Inventory:", f_96547_), i);
		list.addWidget(new CheckBox(posX + 10, 2, 16, 16, "inventory", btn -> onInventory(btn), CastiaInvTools.getConfig().getClient().invBtn.get()), i++);
			
		list.addWidget(new TextWidget(posX - 20, "Craft:", f_96547_), i);
		list.addWidget(new CheckBox(posX + 10, 2, 16, 16, "craft", btn -> onCraft(btn), CastiaInvTools.getConfig().getClient().crBtn.get()), i++);
		
		list.addWidget(new TextWidget(posX - 20, "Ender chest:", f_96547_), i);
		list.addWidget(new CheckBox(posX + 10, 2, 16, 16, "enderchest", btn -> onEnder(btn), CastiaInvTools.getConfig().getClient().ecBtn.get()), i++);
		
		list.addWidget(new TextWidget(posX - 20, "Player Vault:", f_96547_), i);
		list.addWidget(new CheckBox(posX + 10, 2, 16, 16, "playervault", btn -> onPV(btn), CastiaInvTools.getConfig().getClient().pvBtn.get()), i++);
		
		list.addWidget(new TextWidget(posX - 20, "Town Vault:", f_96547_), i);
		list.addWidget(new CheckBox(posX + 10, 2, 16, 16, "townvault", btn -> onTV(btn), CastiaInvTools.getConfig().getClient().tvBtn.get()), i++);
		
		list.addWidget(new TextWidget(posX - 20, "Trash:", f_96547_), i);
		list.addWidget(new CheckBox(posX + 10, 2, 16, 16, "trash", btn -> onTrash(btn), CastiaInvTools.getConfig().getClient().trBtn.get()), i++);
		
		list.addWidget(new TextWidget(posX - 20, "Left side mode:", f_96547_), i);
		// The label shows the current LeftMode through toString; onLeftMode later advances it and
		// relabels the button.
		CustomButton cbtn = new CustomButton(posX + 10, 0, 90, 18, CastiaInvTools.getConfig().getClient().leftMode.get().toString(), null, false);
		cbtn.addListener(this::onLeftMode);
		list.addWidget(cbtn, i++);
		
		list.addWidget(new TextWidget(posX, "Other Options:", f_96547_), i++);
		
		list.addWidget(new TextWidget(posX - 20, "Tier Icons Menu:", f_96547_), i);
		CustomButton tbtn = new CustomButton(posX + 10, 0, 50, 18, "Open", null, false);
		tbtn.addListener(this::onTierMenu);
		list.addWidget(tbtn, i++);
		
		list.addWidget(new TextWidget(posX - 20, "Sidebar:", f_96547_), i);
		list.addWidget(new CheckBox(posX + 10, 2, 16, 16, "sidebar", btn -> onSidebar(btn), CastiaInvTools.getConfig().getClient().sidebar.get()), i++);
		
		list.addWidget(new TextWidget(posX - 20, "Private Vault Max Count:", f_96547_), i);
		list.addWidget(new NumericTextField(this.f_96547_, posX + 10, 0, 40, 20, 1, 50, this.lastpv, this::onPvChanged), i++);
		
		list.addWidget(new TextWidget(posX - 20, "Town Vault Max Count:", f_96547_), i);
		list.addWidget(new NumericTextField(this.f_96547_, posX + 10, 0, 40, 20, 1, 50, this.lasttv, this::onTvChanged), i++);

		
		
		// Registers the list as a child of the screen so the screen's own input dispatch reaches
		// it; drawing is still done explicitly in the render override.
		m_6702_().add(list);
	}
	

	/**
	 * Each toggle (the box has already flipped) writes the config value, mirrors it into the
	 * ConfigValues field read at draw time, and saves to disk. Skipping the mirror leaves the change
	 * invisible until reload.
	 */
	private void onSidebar(CheckBox box) {
		CastiaInvTools.getConfig().getClient().sidebar.set(box.checked);
		CastiaInvTools.configValues().sideBar = box.checked;
		CastiaInvTools.getConfig().clientSpec.save();
	}

	private void onTierMenu(ButtonWidget btn) {
		Minecraft.m_91087_().m_91152_(new TierConfigGui());
	}
	
	private void onLeftMode(ButtonWidget btn) {
		// next() gives the mode that follows the stored one, so each click steps once through
		// LeftMode; the config entry, the mirrored field and the button label are all set to that
		// same mode before saving.
		LeftMode mode = CastiaInvTools.getConfig().getClient().leftMode.get().next();
		CastiaInvTools.getConfig().getClient().leftMode.set(mode);
		CastiaInvTools.configValues().leftMode = mode;
		btn.setMessage(mode.toString());
		CastiaInvTools.getConfig().clientSpec.save();
	}
	
	/**
	 * Runs whenever the field reports a change; text that does not parse, such as an empty box
	 * while the user is retyping, throws NumberFormatException and is ignored, so the last good
	 * count stays in both configValues() and the config until a parsable number is entered.
	 */
	private void onPvChanged(NumericTextField btn) {
		try {
			int pv = Integer.valueOf(btn.getText());
			CastiaInvTools.configValues().playerVaultsCount = pv;
			CastiaInvTools.getConfig().getClient().pvMax.set(pv);
			CastiaInvTools.getConfig().clientSpec.save();
		} catch (NumberFormatException e) {}
	}
	
	/**
	 * Same flow as onPvChanged, but for the town-vault count and tvMax.
	 */
	private void onTvChanged(NumericTextField btn) {
		try {
			int tv = Integer.valueOf(btn.getText());
			CastiaInvTools.configValues().townVaultsCount = tv;
			CastiaInvTools.getConfig().getClient().tvMax.set(tv);
			CastiaInvTools.getConfig().clientSpec.save();
		} catch (NumberFormatException e) {}
	}

	private void onTrash(CheckBox btn) {
		CastiaInvTools.getConfig().getClient().trBtn.set(btn.checked);
		CastiaInvTools.configValues().trashButton = btn.checked;
		CastiaInvTools.getConfig().clientSpec.save();
	}

	private void onPV(CheckBox btn) {
		CastiaInvTools.getConfig().getClient().pvBtn.set(btn.checked);
		CastiaInvTools.configValues().playerVaultButton = btn.checked;
		CastiaInvTools.getConfig().clientSpec.save();
	}

	private void onTV(CheckBox btn) {
		CastiaInvTools.getConfig().getClient().tvBtn.set(btn.checked);
		CastiaInvTools.configValues().townVaultButton = btn.checked;
		CastiaInvTools.getConfig().clientSpec.save();
	}

	private void onEnder(CheckBox btn) {
		CastiaInvTools.getConfig().getClient().ecBtn.set(btn.checked);
		CastiaInvTools.configValues().enderChestButton = btn.checked;
		CastiaInvTools.getConfig().clientSpec.save();
	}

	private void onCraft(CheckBox btn) {
		CastiaInvTools.getConfig().getClient().crBtn.set(btn.checked);
		CastiaInvTools.configValues().craftButton = btn.checked;
		CastiaInvTools.getConfig().clientSpec.save();
	}

	private void onInventory(CheckBox btn) {
		CastiaInvTools.getConfig().getClient().invBtn.set(btn.checked);
		CastiaInvTools.configValues().inventoryButton = btn.checked;
		CastiaInvTools.getConfig().clientSpec.save();
	}

	@Override
	public void m_88315_(GuiGraphics context, int mouseX, int mouseY, float partialTick) {
		// The background is drawn first so the list rows paint over it.
		this.m_280273_(context);
		
		list.m_88315_(context, mouseX, mouseY, partialTick);
	}
	
	@Override
	public boolean m_5534_(char codePoint, int modifiers) {
		// Typed characters go to the list first (for the numeric fields); the screen's default
		// handling runs only when the list does not consume them.
		if(list.m_5534_(codePoint, modifiers)) {
			return true;
		}

		return super.m_5534_(codePoint, modifiers);
	}
	
	@Override
	public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
		// The drag is forwarded to the list, but the screen reports it as unhandled whatever the
		// list did.
		list.m_7979_(mouseX, mouseY, button, dragX, dragY);
		return false;
	}
	
	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Key presses follow the same order as typed characters: list first, then the default
		// screen handling.
		if(list.m_7933_(keyCode, scanCode, modifiers)) {
			return true;
		}

		return super.m_7933_(keyCode, scanCode, modifiers);
	}

}
