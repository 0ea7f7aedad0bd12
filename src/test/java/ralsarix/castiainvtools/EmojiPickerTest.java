package ralsarix.castiainvtools;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** J13: the emoji grid on the chat screen; a click types the name, shift-click also sends it. */
class EmojiPickerTest {
    @TempDir
    Path dir;

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge", "neoforge"})
    void clickTypesTheNameAndShiftClickSendsIt(String loader) {
        // The window is 320 wide and the chat too, so the grid is one column at x 333 whose rows
        // reach past the top: ":rocket:" (\ue03e) sits at y 2, ":gun:" (\ue03f) at y 13.
        String out = Game.run(loader, dir, "chatscreen", "screen", "close", "join play.castiamc.com", "chatscreen", "screen",
                "click 338 7", "screen", "click 338 18 shift");
        int joined = out.indexOf("[login] joined");
        assertFalse(out.substring(0, joined).contains("\ue03e"), "no grid off Castia: " + out);
        assertTrue(out.indexOf("[draw] text \"\ue03e\" at 335,3", joined) > 0, out);
        assertTrue(out.contains("[draw] text \":rocket:\" at 4,228"), "typed into the chat box: " + out);
        assertTrue(out.contains("[chat sent] :rocket::gun:"), out);
    }
}
