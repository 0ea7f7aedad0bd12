/*
 * Shows one full-width button per home name, sorted by name, in a scrolling CustomOptionList. The
 * constructor sorts the names and measures the widest one with the client font, and that width is
 * used for both the list and every button. Clicking a button sends "h <name>" as a command through
 * ChatUtils and clears the current screen.
 */
package ralsarix.castiainvtools.gui;

import ralsarix.utils.widgets.ButtonWidget;
import ralsarix.utils.widgets.CustomButton;
import ralsarix.utils.widgets.CustomOptionList;
import ralsarix.utils.widgets.Widget;
import ralsarix.castiainvtools.utils.ChatUtils;

import java.util.Locale;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class HomesGui extends Screen {

	protected CustomOptionList optionList;
	private String[] homes;
	private int maxwidth;

	public HomesGui(String[] homes) {
		super(Component.m_237113_("Homes"));
		// Sorted copy in natural String order, which is case-sensitive, so "Zoo" comes before
		// "base".
		this.homes = Stream.of(homes).sorted().toArray(String[]::new);
		
		Font f = Minecraft.m_91087_().f_91062_;
		
		// Width is measured over the unsorted argument, which holds the same names, so the maximum
		// is the same; a widest name of 80 pixels gives maxwidth 100 after the 20-pixel padding.
		for (var s : homes) {
			if (f.m_92895_(s) > this.maxwidth) {
				this.maxwidth = f.m_92895_(s);
			}
		}
		this.maxwidth += 20;
	}

	@Override
	protected void m_7856_() {
		optionList = new CustomOptionList(f_96541_, this, maxwidth);

		for (int i = 0; i < homes.length; i++) {
			CustomButton tmp;
			optionList.addWidget(tmp =
					new CustomButton(f_96543_ / 2 - maxwidth / 2, 0, maxwidth, 20, homes[i], null, false), i);
			tmp.addListener(this::goToHome);
		}

		m_6702_().add(optionList);
	}

	@Override
	public void m_88315_(GuiGraphics context, int mouseX, int mouseY, float partialTick) {
		this.m_280273_(context);
		optionList.m_88315_(context, mouseX, mouseY, partialTick);

		// Tooltips are drawn after the list so they sit on top of the buttons.
		optionList.renderTooltips(context, mouseX, mouseY);
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		return super.m_6375_(mouseX, mouseY, button);
	}

	@Override
	public boolean m_5534_(char codePoint, int modifiers) {
		if(optionList.m_5534_(codePoint, modifiers)) {
			return true;
		}

		return super.m_5534_(codePoint, modifiers);
	}
	
	@Override
	public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
		optionList.m_7979_(mouseX, mouseY, button, dragX, dragY);
		return false;
	}
	
	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if(optionList.m_7933_(keyCode, scanCode, modifiers)) {
			return true;
		}

		return super.m_7933_(keyCode, scanCode, modifiers);
	}
	
	private void goToHome(Widget btn) {
		// The button's own label is the home name, so a button reading "base" sends "h base";
		// Locale.ROOT keeps the formatting independent of the user's locale.
		ChatUtils.sendCommand(f_96541_.f_91074_, String.format(Locale.ROOT, "h %s", btn.getMessage()));
		Minecraft.m_91087_().m_91152_(null);
	}
	
	/**
	 * Sends "delhome <name>" for the given home button and marks both the triggering widget and
	 * that home button as pressed.
	 */
	private void delHome(ButtonWidget w, CustomButton home) {
		ChatUtils.sendCommand(f_96541_.f_91074_, String.format(Locale.ROOT, "delhome %s", home.getMessage()));
		w.setPressed(true);
		home.setPressed(true);
	}
}
