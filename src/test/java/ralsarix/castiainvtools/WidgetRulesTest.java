/*
 * Drives the widget library directly with mouse, key and character event objects, without a screen
 * loop. One game instance is created for the class. The tests fix the numeric field's focus, digit
 * and bounds rules and the check box's hover rule. They also cover the option list's row layout,
 * scrolling and event routing. Listeners record what they receive, so each test compares the exact
 * sequence of calls.
 */
package ralsarix.castiainvtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.input.MouseButtonInfo;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

import ralsarix.utils.widgets.CheckBox;
import ralsarix.utils.widgets.CustomOptionList;
import ralsarix.utils.widgets.NumericTextField;
import ralsarix.utils.widgets.TextWidget;

/** The rules of the ralsarix.utils.widgets library the settings screens are built from. */
class WidgetRulesTest {
    @BeforeAll
    static void game(@TempDir Path dir) {
        // The game instance must exist first: the field and the list take the font and the game
        // from Minecraft.getInstance().
        Minecraft.create(dir.toFile(), "Player", UUID.randomUUID());
    }

    private static MouseButtonEvent click(double x, double y) {
        // The left button with no modifier keys held.
        return new MouseButtonEvent(x, y, new MouseButtonInfo(GLFW.GLFW_MOUSE_BUTTON_LEFT, 0));
    }

    private static void type(NumericTextField field, String text) {
        text.chars().forEach(c -> field.charTyped(new CharacterEvent(c)));
    }

    private static NumericTextField field(List<String> heard) {
        // The field sits at 200,0 and is 40x20. The traces below show 10 as its starting text and
        // 1 to 30 as its bounds. The listener records the text each time the field passes a change
        // on.
        return new NumericTextField(Minecraft.getInstance().font, 200, 0, 40, 20, 1, 30, 10, f -> heard.add(f.getText()));
    }

    @Test
    void numericFieldTakesDigitsUpToMaxAndPassesOnValuesFromMin() {
        List<String> heard = new ArrayList<>();
        NumericTextField field = field(heard);
        // Typed characters are refused until a click focuses the field.
        assertFalse(field.charTyped(new CharacterEvent('5')), "not focused yet");
        // 205,5 lies inside the 40x20 field at 200,0.
        assertTrue(field.mouseClicked(click(205, 5), false));
        type(field, "a5");                                       // "a" is no digit, "105" is over 30
        assertEquals("10", field.getText());
        // Backspace leaves 1 (heard), 5 makes 15 (heard), and two backspaces give 1 and then empty
        // text (both heard). The 0 then stays in the field but is below 1 and is not heard.
        field.keyPressed(new KeyEvent(GLFW.GLFW_KEY_BACKSPACE, 0, 0));
        type(field, "5");
        field.keyPressed(new KeyEvent(GLFW.GLFW_KEY_BACKSPACE, 0, 0));
        field.keyPressed(new KeyEvent(GLFW.GLFW_KEY_BACKSPACE, 0, 0));
        type(field, "0");                                        // kept in the field, but under min
        assertEquals("0", field.getText());
        assertEquals(List.of("1", "15", "1", ""), heard);
    }

    @Test
    void checkBoxFlipsBeforeItsListenerAndOnlyWhenHovered() {
        List<Boolean> heard = new ArrayList<>();
        CheckBox box = new CheckBox(10, 10, 16, 16, b -> heard.add(b.checked), false);
        // Hover comes from the last render's mouse position, so after rendering at 0,0 the click
        // at 12,12 is refused.
        box.render(GuiGraphicsExtractor.create(), 0, 0, 0);
        assertFalse(box.mouseClicked(click(12, 12), false));
        box.render(GuiGraphicsExtractor.create(), 12, 12, 0);
        // The box is already flipped when its listener runs, so the listener records true, then
        // false on the second click.
        assertTrue(box.mouseClicked(click(12, 12), false));
        box.mouseClicked(click(12, 12), false);
        assertEquals(List.of(true, false), heard);
        assertFalse(box.checked);
    }

    @Test
    void optionListLaysOutRowsScrollsAndPassesInputOnlyToVisibleWidgets() {
        Screen screen = new Screen(Component.literal("List")) {
        };
        screen.height = 240;
        CustomOptionList list = new CustomOptionList(Minecraft.getInstance(), screen, 32, 32);   // rows from 32 down to 208
        List<CheckBox> boxes = new ArrayList<>();
        for (int row = 0; row < 10; row++) {
            // Each box sits 2 px below its row's top, at x 100.
            boxes.add(new CheckBox(100, 2, 16, 16, b -> { }, false));
            list.addWidget(boxes.getLast(), row);
        }
        TextWidget label = new TextWidget(90, "Label:", Minecraft.getInstance().font);
        list.addWidget(label, 1);
        List<String> heard = new ArrayList<>();
        NumericTextField field = field(heard);
        list.addWidget(field, 1);

        // Row top = 32 + 4 padding + 24 per row; each widget keeps its own offset inside the row.
        assertEquals(List.of(62, 66, 60), List.of(boxes.get(1).y, label.y, field.y));
        // Row 7 (188..212) does not fit: it is neither drawn nor clicked.
        list.extractWidgetRenderState(GuiGraphicsExtractor.create(), 105, 200, 0);
        assertFalse(list.mouseClicked(click(105, 200), false));
        assertFalse(boxes.get(7).checked);

        // Keys and typed characters go to the field the list's click focused.
        assertTrue(list.mouseClicked(click(205, 65), false));
        // Backspace on the focused field's starting text 10 gives 1, and typing 2 then gives 12;
        // both are passed on.
        assertTrue(list.keyPressed(new KeyEvent(GLFW.GLFW_KEY_BACKSPACE, 0, 0)));
        assertTrue(list.charTyped(new CharacterEvent('2')));
        assertEquals(List.of("1", "12"), heard);

        // A wheel step moves half a row; the scroll stops at both ends.
        list.mouseScrolled(0, 0, 0, -1);
        // One wheel step of -1 moves the rows up 12 px, from 62 to 50.
        assertEquals(50, boxes.get(1).y);
        list.mouseScrolled(0, 0, 0, 100);
        // +100 is clamped at the top, so the offset returns to zero.
        assertEquals(62, boxes.get(1).y);
        list.mouseScrolled(0, 0, 0, -100);
        // Row 9's box would be at 32 + 4 + 9*24 + 2 = 254 unscrolled; the clamped scroll of 72
        // leaves it at 182.
        assertEquals(182, boxes.get(9).y);                         // 10 rows + padding = 248, shown in 176: scroll 72
    }
}
