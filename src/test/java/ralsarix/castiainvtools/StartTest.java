/*
 * Starts the game once per loader in a temporary directory after writing that loader's config file
 * with pvMax 7. Fabric gets it as JSON and the others as a [client] TOML table. The printed output
 * must hold the init message, the command a key sends, and the value a settings screen shows.
 */
package ralsarix.castiainvtools;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Each loader's start loads the mod, reads that loader's config file and answers typed input. */
class StartTest {
    @TempDir
    Path dir;

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge", "neoforge"})
    void startReadsTheLoadersConfigFileAndAnswersInput(String loader) throws IOException {
        Path config = Files.createDirectories(dir.resolve("config"));
        if (loader.equals("fabric")) Files.writeString(config.resolve("castiainvtools.json"), "{\"pvMax\": 7}");
        else Files.writeString(config.resolve("castiainvtools-client.toml"), "[client]\npvMax = 7\n");

        // Joins, presses c and [, then scrolls the settings list by -100 so it runs down until it
        // stops; screen prints what is then shown.
        String out = Game.run(loader, dir, "join play.castiamc.com", "key c", "key [", "scroll 213 120 -100", "screen");
        // The output names each loader in its display spelling.
        String name = Map.of("fabric", "Fabric", "forge", "Forge", "neoforge", "NeoForge").get(loader);
        assertTrue(out.contains("Castia Inventory Tools (" + name + ") has been initialised"), out);
        assertTrue(out.contains("[command] /craft"), out);
        assertTrue(SettingsScreensTest.shows(out, "Private Vault Max Count:", "7"), out);
    }
}
