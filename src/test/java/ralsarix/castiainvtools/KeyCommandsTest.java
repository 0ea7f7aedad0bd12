/*
 * Presses the mod's keys under each loader and checks the exact commands sent, in order, and the
 * screens opened.
 */
package ralsarix.castiainvtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** The mod's keys send their commands or open their screens, through each loader's key binds. */
class KeyCommandsTest {
    @TempDir
    Path dir;

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge", "neoforge"})
    void keysSendTheirCommands(String loader) {
        // The first c comes before joining and must send nothing; opening Vault #3 gives kp0 its
        // number, while kp. sends 1 with no town vault opened.
        String out = Game.run(loader, dir, "key c", "join play.castiamc.com", "chest 6 Vault #3", "close",
                "key c", "key r", "key kp0", "key h", "key b", "key x", "key kp.", "key [", "close", "key j");
        List<String> commands = out.lines().filter(l -> l.startsWith("[command] ")).toList();
        // In key order these are c, r, kp0, h, b, x and kp.; the [ and j keys open screens
        // instead.
        assertEquals(List.of("[command] /craft", "[command] /ec", "[command] /pv 3", "[command] /home home",
                "[command] /back", "[command] /sbt", "[command] /t v 1"), commands, out);
        assertTrue(out.indexOf("[command]") > out.indexOf("[login] joined") && !out.contains("[error]"), "nothing is sent before joining: " + out);
        assertTrue(out.contains("[screen] opened ConfigGui"), out);
        assertTrue(out.contains("[screen] opened JobEarningsScreen"), out);
    }
}
