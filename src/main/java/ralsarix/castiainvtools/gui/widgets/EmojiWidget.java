/*
 * Shows a grid of emoji buttons just right of the chat box, and clicking one types its shortcode
 * into the open screen one character at a time. The constructor sizes the grid from the chat width
 * and the GUI-scaled window, then builds one button per EMOJIS entry. The owner must call render
 * to draw the grid and handleClick to pass clicks on. A shift-click also sends a Return key press
 * to the screen after the text is typed.
 */
package ralsarix.castiainvtools.gui.widgets;

import com.mojang.blaze3d.platform.InputConstants;

import ralsarix.utils.widgets.ButtonWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.input.MouseButtonInfo;

public class EmojiWidget {

	int x;
	int y;

	Minecraft mc;
	Font font;

	List<EmojiButton> buttons;

	/**
	 * Upper limit on grid width; the constructor may lower it to fit the window.
	 */
	int columns = 9;

	public EmojiWidget()
	{
		this.mc = Minecraft.getInstance();

		// The grid starts 13 pixels right of the chat box's width.
		this.x = ChatComponent.getWidth(mc.options.chatWidth().get()) + 13;
		// Clamped between 1 and 9 cells of 11 pixels. Example: window 480 wide, chat 320 wide
		// gives x 333, (480 - 333) / 11 = 13, capped to 9; a window 340 wide gives 0, raised to 1.
		columns = Math.max(Math.min((mc.getWindow().getGuiScaledWidth() - x) / 11, columns), 1);

		// With the 79 entries and 9 columns this is ceil(79 / 9) = 9 rows; with 1 column it is 79.
		int rows = (int) Math.ceil( (double) EMOJIS.size() / columns );

		// Places the grid's bottom edge 40 pixels above the window bottom. Example: height 270 and
		// 9 rows gives 270 - 40 - 99 = 131.
		this.y = mc.getWindow().getGuiScaledHeight() - 40 - 11 * rows;

		this.font = mc.font;

		buttons = new ArrayList<>();

		int i = 0;
		// EMOJIS is a HashMap, so the order of buttons in the grid follows its iteration order,
		// not the order of the put calls.
		for (Map.Entry<String, String> emoji : EMOJIS.entrySet())
		{
			buttons.add(buildEmojiButton(emoji.getKey(), emoji.getValue(), i++));
		}
	}

	public void render(GuiGraphicsExtractor context, int mouseX, int mouseY, float pTicks)
	{
		// Push and pop keep any pose change made while drawing the buttons from leaking into later
		// drawing.
		context.pose().pushMatrix();

		for (ButtonWidget btn : buttons)
		{
			btn.render(context, mouseX, mouseY, pTicks);
		}

		context.pose().popMatrix();
	}

	public boolean handleClick()
	{
		for (ButtonWidget btn : buttons)
		{
			// The same fixed event is offered to each button in turn, and the loop stops at the
			// first one that reports the click as handled.
			if (btn.mouseClicked(new MouseButtonEvent(0, 0, new MouseButtonInfo(0, 0)), false))
			{
				// shift-click sends the message right away
				if (mc.gui.screen() != null && hasShiftDown())
					mc.gui.screen().keyPressed(new KeyEvent(InputConstants.KEY_RETURN, 0, 0));

				// Returning true tells the caller the click was consumed by the emoji grid.
				return true;
			}
		}

		return false;
	}

	private boolean hasShiftDown() {
		// Either shift key counts.
		return InputConstants.isKeyDown(mc.getWindow(), InputConstants.KEY_LSHIFT) || InputConstants.isKeyDown(mc.getWindow(), InputConstants.KEY_RSHIFT);
	}

	private EmojiButton buildEmojiButton(String key, String command, int index)
	{
		// Cells are filled row by row. Example: index 10 with 9 columns is column 1, row 1, so the
		// button sits at (x + 11, y + 11).
		EmojiButton widget = new EmojiButton(x + index % columns * 11, y + index / columns * 11, 11, 11, key);

		// The listener types the shortcode, not the glyph shown on the button, sending each code
		// point as its own CharacterEvent and checking for an open screen before each one.
		widget.addListener((b) -> {
			command.codePoints().forEach(c -> {
				if (mc.gui.screen() != null)
					mc.gui.screen().charTyped(new CharacterEvent(c));
			});
		});

		return widget;
	}

	/**
	 * Maps the glyph drawn on each button to the shortcode its click types.
	 */
	private static final HashMap<String, String> EMOJIS = new HashMap<>();

	static {
		EMOJIS.put("\ue001", ":grinning:");
		EMOJIS.put("\ue002", ":sweat_smile:");
		EMOJIS.put("\ue003", ":joy:");
		EMOJIS.put("\ue004", ":blush:");
		EMOJIS.put("\ue005", ":slight_smile:");
		EMOJIS.put("\ue006", ":upside_down:");
		EMOJIS.put("\ue007", ":wink:");
		EMOJIS.put("\ue008", ":heart_eyes:");
		EMOJIS.put("\ue009", ":kissing_heart:");
		EMOJIS.put("\ue00a", ":zany_face:");
		EMOJIS.put("\ue00b", ":raised_eyebrow:");
		EMOJIS.put("\ue00c", ":sunglasses:");
		EMOJIS.put("\ue00d", ":partying_face:");
		EMOJIS.put("\ue00e", ":smirk:");
		EMOJIS.put("\ue00f", ":pleading_face:");
		EMOJIS.put("\ue010", ":cry:");
		EMOJIS.put("\ue011", ":sob:");
		EMOJIS.put("\ue012", ":rage:");
		EMOJIS.put("\ue013", ":exploding_head:");
		EMOJIS.put("\ue014", ":flushed:");
		EMOJIS.put("\ue015", ":neutral_face:");
		EMOJIS.put("\ue016", ":rolling_eyes:");
		EMOJIS.put("\ue017", ":open_mouth:");
		EMOJIS.put("\ue018", ":face_vomiting:");
		EMOJIS.put("\ue019", ":money_mouth:");
		EMOJIS.put("\ue01a", ":smiling_imp:");
		EMOJIS.put("\ue01b", ":nerd:");
		EMOJIS.put("\ue01c", ":poop:");
		EMOJIS.put("\ue01d", ":skull:");
		EMOJIS.put("\ue01e", ":thumbsup:");
		EMOJIS.put("\ue01f", ":thumbsdown:");
		EMOJIS.put("\ue020", ":ok_hand:");
		EMOJIS.put("\ue021", ":eyes:");
		EMOJIS.put("\ue022", ":eggplant:");
		EMOJIS.put("\ue023", ":heart:");
		EMOJIS.put("\ue024", ":orange_heart:");
		EMOJIS.put("\ue025", ":yellow_heart:");
		EMOJIS.put("\ue026", ":green_heart:");
		EMOJIS.put("\ue027", ":blue_heart:");
		EMOJIS.put("\ue028", ":purple_heart:");
		EMOJIS.put("\ue029", ":black_heart:");
		EMOJIS.put("\ue02a", ":broken_heart:");
		EMOJIS.put("\ue02b", ":no_entry:");
		EMOJIS.put("\ue02c", ":100:");
		EMOJIS.put("\ue02d", ":cookie:");
		EMOJIS.put("\ue02e", ":kekw:");
		EMOJIS.put("\ue02f", ":check_mark:");
		EMOJIS.put("\ue030", ":x:");
		EMOJIS.put("\ue031", ":pepe_hands:");
		EMOJIS.put("\ue032", ":diamond:");
		EMOJIS.put("\ue033", ":rainbow_flag:");
		EMOJIS.put("\ue034", ":gg:");
		EMOJIS.put("\ue035", ":woozy_face:");
		EMOJIS.put("\ue036", ":sparkles:");
		EMOJIS.put("\ue037", ":cheese:");
		EMOJIS.put("\ue038", ":whale:");
		EMOJIS.put("\ue039", ":bug:");
		EMOJIS.put("\ue03a", ":hot_face:");
		EMOJIS.put("\ue03b", ":cold_face:");
		EMOJIS.put("\ue03c", ":holding_tears:");
		EMOJIS.put("\ue03d", ":sleeping:");
		EMOJIS.put("\ue03e", ":rocket:");
		EMOJIS.put("\ue03f", ":gun:");
		EMOJIS.put("\ue040", ":melting_face:");
		EMOJIS.put("\ue041", ":angry:");
		EMOJIS.put("\ue042", ":tongue_winking:");
		EMOJIS.put("\ue043", ":thinking:");
		EMOJIS.put("\ue044", ":super_angry:");
		EMOJIS.put("\ue045", ":zipper_mouth:");
		EMOJIS.put("\ue046", ":nauseated_face:");
		EMOJIS.put("\ue047", ":innocent:");
		EMOJIS.put("\ue048", ":cowboy:");
		EMOJIS.put("\ue049", ":shushing_face:");
		EMOJIS.put("\ue04a", ":smiling_tear:");
		EMOJIS.put("\ue04b", ":monocle:");
		EMOJIS.put("\ue04c", ":letter_f:");
		EMOJIS.put("\ue04d", ":arrow_up:");
		EMOJIS.put("\ue04e", ":stinky:");
		EMOJIS.put("\ue04f", ":salute:");
	}

}
