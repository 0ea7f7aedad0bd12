/*
 * Runs the game under each loader, opens container screens by title, clicks the mod's side and
 * vault buttons, and reads the draw log and sent commands from the output. screen() cuts out one
 * screen's drawing and icon() looks for a side-button texture in it. The tests cover the delay
 * between closing a container and sending its command, the side button each screen hides, and how
 * vault buttons page under configured maximums.
 */
package ralsarix.castiainvtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Side buttons and vault buttons on container screens, through each loader's ToolsGui. */
class ContainerButtonsTest {
    /**
     * Texture name stems of the six side buttons; icon() turns each into
     * textures/gui/<name>_icon.png.
     */
    private static final List<String> ICONS = List.of("trash", "tv", "pv", "ec", "cr", "inv");
    /**
     * An item tagged with the rare tier, used to make a slot tier marker appear.
     */
    private static final String RARE = "minecraft:diamond_sword data={PublicBukkitValues:{\"oxywire:item_tier\":\"rare\"}}";

    @TempDir
    Path dir;

    /** What a screen drew, from its line "[screen] opened CLASS "TITLE"" to the next screen line. */
    private static String screen(String out, String opened) {
        // Matching through the newline pins the whole opened line, so only that exact class and
        // title match.
        int start = out.indexOf("[screen] opened " + opened + "\n");
        assertTrue(start >= 0, opened + " opened: " + out);
        // Searching from start + 1 skips this screen's own marker; when no later screen line
        // exists, the slice runs to the end.
        int end = out.indexOf("[screen]", start + 1);
        return out.substring(start, end < 0 ? out.length() : end);
    }

    private static boolean icon(String drawn, String icon) {
        return drawn.contains("textures/gui/" + icon + "_icon.png");
    }

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge", "neoforge"})
    void clickClosesTheContainerThenSendsTheCommand(String loader) {
        // The bare words pv-not-yet and tv-sent come back quoted in the output and serve as time
        // marks between the ticks.
        String out = Game.run(loader, dir, "join play.castiamc.com",
                "chest 6 Vault #3", "chestitem 0 " + RARE, "screen",
                "click 107 17", "tick 2", "pv-not-yet", "tick 1",
                "chest 3 Town Vault", "click 107 60", "tick 2", "tv-sent", "key kp.", "key kp0",
                "crafting", "click 303 125", "tick 3",
                "inventory", "click 303 105", "tick 3",
                "chest 3 Shop", "click 303 85", "tick 3");
        String vault = screen(out, "ContainerScreen \"Vault #3\"");
        // With no config written, only vault buttons #1 to #5 are drawn.
        for (int n = 1; n <= 5; n++) assertTrue(vault.contains("text \"#" + n + "\""), vault);
        assertFalse(vault.contains("\"#6\""), vault);
        // uv 92,0 is the texture region of the marked button, here the one for the open vault #3.
        assertTrue(vault.contains("pv_btn.png at 102,42 size 26x14 uv 92,0"), "#3 is marked: " + vault);
        assertTrue(vault.contains("inv_btn.png at 301,208"), "side buttons right of the panel: " + vault);
        if (!loader.equals("forge")) assertTrue(vault.contains("slot_dot_new.png at 133,27"), "slot tier marker: " + vault);

        // Closed a tick after the click; the command a tick later, a vault command two ticks later.
        assertTrue(out.indexOf("[container] closed") < out.indexOf("\"pv-not-yet\"") && out.indexOf("\"pv-not-yet\"") < out.indexOf("[command] /pv 1"), out);
        // The town vault command, from the second button, is already sent within two ticks, before
        // the tv-sent mark.
        int tv = out.indexOf("[command] /t v 2");
        assertTrue(tv > 0 && tv < out.indexOf("\"tv-sent\""), out);
        assertTrue(out.indexOf("[command] /t v 2", tv + 1) > tv, "key kp. sends the last town vault: " + out);
        // kp0 gives /pv 3, the vault last opened, even though /pv 1 was sent after it.
        assertTrue(out.indexOf("[command] /pv 3") > tv, "key kp0 sends the last player vault: " + out);
        assertTrue(out.indexOf("[command] /ec") > out.indexOf("\"Crafting\""), out);
        assertTrue(out.indexOf("[command] /craft") > out.indexOf("opened InventoryScreen"), out);
        assertTrue(out.substring(out.indexOf("\"Shop\"")).contains("[screen] opened InventoryScreen"), out);
    }

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge", "neoforge"})
    void eachScreenHidesItsOwnButton(String loader) {
        String out = Game.run(loader, dir, "join example.org",
                "chest 3 Trashbin", "screen", "close", "chest 3 Town Vault", "screen", "close",
                "chest 3 Vault #2", "screen", "close", "chest 3 Ender Chest", "screen", "close",
                "crafting", "screen", "close", "inventory", "screen", "close",
                "chest 3 Shop", "chestitem 0 " + RARE, "screen");
        // Each screen line is paired with the icon it must hide; Shop has none of its own, so all
        // six are drawn there.
        String[][] own = {{"ContainerScreen \"Trashbin\"", "trash"}, {"ContainerScreen \"Town Vault\"", "tv"},
                {"ContainerScreen \"Vault #2\"", "pv"}, {"ContainerScreen \"Ender Chest\"", "ec"},
                {"CraftingScreen \"Crafting\"", "cr"}, {"InventoryScreen \"Crafting\"", "inv"}, {"ContainerScreen \"Shop\"", ""}};
        for (String[] screen : own) {
            String drawn = screen(out, screen[0]);
            for (String icon : ICONS) assertEquals(!icon.equals(screen[1]), icon(drawn, icon), screen[0] + " / " + icon + ": " + drawn);
        }
        // The Shop holds a rare item, yet off Castia no tier marker is drawn.
        assertFalse(out.contains("slot_dot"), "no tier markers off Castia: " + out);
    }

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge", "neoforge"})
    void vaultButtonsPageInTens(String loader) throws IOException {
        // Both config formats, JSON and TOML, are written so the limits of 25 vaults and 12 town
        // vaults apply whichever loader reads its file.
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/castiainvtools.json"), "{\"pvMax\": 25, \"tvMax\": 12}");
        Files.writeString(dir.resolve("config/castiainvtools-client.toml"), "[client]\npvMax = 25\ntvMax = 12\n");
        String out = Game.run(loader, dir, "join play.castiamc.com",
                "chest 6 Vault #13", "screen", "click 308 0", "screen", "click 107 17", "tick 3",
                "chest 3 Town Vault", "screen", "click 308 60", "tick 3");
        // Each [draw] fill is taken as the start of a frame: piece 0 is what came before, then
        // come the page-2 vault, page-3 vault and town vault frames.
        String[] pages = out.split("\\[draw\\] fill ");
        String page2 = pages[1], page3 = pages[2], town = pages[3];
        assertTrue(page2.contains("\"#11\"") && page2.contains("\"#20\"") && !page2.contains("\"#10\"") && !page2.contains("\"#21\""), page2);
        assertTrue(page2.contains("pv_btn.png at 102,42 size 26x14 uv 92,0"), "#13 is marked: " + page2);
        assertTrue(page2.contains("page_btn.png at 304,-4") && page2.contains("page_btn.png at 109,-4"), "both arrows: " + page2);
        assertTrue(page3.contains("\"#21\"") && page3.contains("\"#25\"") && !page3.contains("\"#20\"") && !page3.contains("\"#26\""), page3);
        // Page 3 holds #21 to #25, the last under pvMax 25, so it has no next arrow.
        assertFalse(page3.contains("page_btn.png at 304"), "no next page past the count: " + page3);
        assertTrue(out.contains("[command] /pv 21") && out.contains("[command] /t v 7"), out);
        // With tvMax 12 the first town page shows #1 to #10 with a next arrow but no previous one.
        assertTrue(town.contains("\"#10\"") && !town.contains("\"#11\"") && town.contains("page_btn.png at 304,23") && !town.contains("page_btn.png at 109"), town);
    }
}
