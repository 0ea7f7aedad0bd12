/*
 * Runs the game under each loader, joining another server and then Castia. It checks that the
 * hello packet goes only to Castia, that payouts elsewhere are not counted, and that leaving
 * writes the income month file.
 */
package ralsarix.castiainvtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.stream.Stream;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Join and leave: the hello packet on Castia only, isOnCastia per address, job stats saved on leaving. */
class JoinLeaveTest {
    @TempDir
    Path dir;

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge", "neoforge"})
    void helloOnlyOnCastiaAndStatsSavedOnLeave(String loader) throws IOException {
        // Save at most every 10 minutes, so of two payouts only the first is written before leaving.
        Path config = Files.createDirectories(dir.resolve("config"));
        // Fabric reads JSON, the other loaders TOML.
        if (loader.equals("fabric")) Files.writeString(config.resolve("castiainvtools.json"), "{\"jobStatsSaveDelay\": 10}");
        else Files.writeString(config.resolve("castiainvtools-client.toml"), "[client]\njobStatsSaveDelay = 10\n");
        String pay = "chat \ue08a You received $";
        String out = Game.run(loader, dir, "join mc.example.net", pay + "100 and 1xp", "join play.castiamc.com",
                pay + "12.50 and 3xp", pay + "1 and 1xp", "leave");

        UUID id = UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8));
        // Splitting on the joined line gives three pieces: before any join, the first server, and
        // Castia.
        String[] parts = out.split("\\[login\\] joined ");
        assertEquals(3, parts.length, out);
        assertTrue(!parts[1].contains("[packet]") && parts[1].contains("[chat] \ue08a You received $100"), out);
        // The packet is 23 bytes, and its printout carries the player's name and the offline-mode
        // id.
        assertTrue(parts[2].startsWith("play.castiamc.com") && parts[2].contains("[packet] castiainvtools:hello (23 bytes) ")
                && parts[2].contains("[name=Player, ") && parts[2].contains("=" + id + "]"), out);
        try (Stream<Path> files = Files.walk(config.resolve("CastiaInventoryTools/income"))) {
            Path month = files.filter(Files::isRegularFile).findFirst().orElseThrow();
            // 12.50 + 1 = 13.5 covers both Castia payouts, saved on leaving, and leaves out the
            // $100 from the other server.
            assertTrue(Files.readString(month).startsWith("{\"month\":13.5,"), Files.readString(month));
        }
    }
}
