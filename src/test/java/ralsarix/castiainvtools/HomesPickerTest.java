/*
 * Runs the fabric game to check the homes flow. The homes key sends /homes, and the next homes
 * reply is hidden and opens HomesGui instead, where the picker sorts, filters and teleports. The
 * second test checks that the reply is taken only while a request is pending and only once, and
 * that other chat lines pass through.
 */
package ralsarix.castiainvtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The homes key, the server's homes line and the homes picker. */
class HomesPickerTest {
    private static final String HOMES = "\ue088 Homes: mine, base, farm";

    @TempDir
    Path dir;

    @Test
    void homesKeyReplyOpensPickerWhoseSearchAndClickTeleport() {
        // Typing F leaves only farm, and Enter sends /h farm and closes the picker; the second
        // picker gets a click on mine.
        String out = Game.run("fabric", dir, "join play.castiamc.com", "key y", "chat " + HOMES, "screen",
                "type F", "screen", "key enter", "key y", "chat " + HOMES, "click 203 90");
        assertTrue(out.indexOf("[screen] opened HomesGui") > out.indexOf("[command] /homes"), out);
        assertFalse(out.contains("[chat] " + HOMES), "the reply is hidden: " + out);
        // Each gradient draw is taken as a frame start: piece 1 is the full list, piece 2 the list
        // after typing.
        String[] frames = out.split("\\[draw\\] gradient ");
        String all = frames[1], filtered = frames[2];
        // The reply lists mine, base, farm, and the picker shows them sorted.
        assertTrue(all.indexOf("\"base\"") < all.indexOf("\"farm\"") && all.indexOf("\"farm\"") < all.indexOf("\"mine\""), "sorted: " + all);
        assertTrue(filtered.contains("\"farm\"") && !filtered.contains("\"base\"") && !filtered.contains("\"mine\""), filtered);
        int enter = out.indexOf("[command] /h farm");
        assertTrue(enter > 0 && out.indexOf("[screen] closed", enter) > enter, out);
        assertTrue(out.indexOf("[command] /h mine") > enter, "a click on mine: " + out);
    }

    @Test
    void homesLineIsHookedOnceOnlyAfterTheRequest() {
        // The first reply comes before any request, the second right after one, and the third
        // after the picker is closed.
        String out = Game.run("fabric", dir, "join play.castiamc.com", "chat " + HOMES, "key y", "chat Welcome back",
                "chat " + HOMES, "close", "chat " + HOMES);
        String[] parts = out.split("\\[command\\] /homes");
        assertTrue(parts[0].contains("[chat] " + HOMES) && !parts[0].contains("HomesGui"), "no request pending: " + parts[0]);
        String after = parts[1];
        int welcome = after.indexOf("[chat] Welcome back");
        assertTrue(welcome >= 0 && welcome < after.indexOf("[screen] opened HomesGui"), "other lines untouched: " + after);
        int closed = after.indexOf("[screen] closed");
        assertFalse(after.substring(0, closed).contains("[chat] " + HOMES), after);
        assertTrue(after.indexOf("[chat] " + HOMES) > closed, "one-shot: " + after);
        // Splitting with limit -1 keeps trailing pieces, so the piece count minus one is the
        // number of openings.
        assertEquals(1, after.split("opened HomesGui", -1).length - 1, after);
    }
}
