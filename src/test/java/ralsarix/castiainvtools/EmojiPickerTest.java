package ralsarix.castiainvtools;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** The emoji grid on the chat screen; a click types the name, shift-click also sends it. */
class EmojiPickerTest {
    @TempDir
    Path dir;

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge", "neoforge"})
    void clickTypesTheNameAndShiftClickSendsIt(String loader) {
        // The grid is 8 columns from x 333, y 90: ":rocket:" (\ue03e) sits at 390,168, ":gun:" (\ue03f)
        // right of it.
        String out = Game.run(loader, dir, "chatscreen", "screen", "close", "join play.castiamc.com", "chatscreen", "screen",
                "click 393 172", "screen", "click 404 172 shift");
        int joined = out.indexOf("[login] joined");
        assertFalse(out.substring(0, joined).contains("\ue03e"), "no grid off Castia: " + out);
        assertTrue(out.indexOf("[draw] text \"\ue03e\" at 390,168", joined) > 0, out);
        assertTrue(out.contains("[draw] text \":rocket:\" at 4,228"), "typed into the chat box: " + out);
        assertTrue(out.contains("[chat sent] :rocket::gun:"), out);
    }
}
