/*
 * Checks the tier markers drawn over item slots. Items carrying PublicBukkitValues data are fed
 * into a scripted game run, and the [hud] texture lines it prints are read back. Marker words
 * typed as input (m1, m2, ...) echo into the output and fence each hud frame, so markers() slices
 * out one frame's draws and drawn() matches a texture, a position and an opaque tint. The tests
 * cover the hotbar on all three loaders, a toggle that turns one tier off, the 9x3 grid of an
 * extra mod, and which marker and tint the classifier picks for each kind of data.
 */
package ralsarix.castiainvtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Tier markers on the hotbar and off hand, markers over InventoryHUD's grid, and the tier classifier. */
class TierIconsHudTest {
    /**
     * Plain tier dot; only its tint tells tiers apart, e.g. F9A500 for legendary and A500A5 for
     * epic below.
     */
    private static final String DOT = "textures/gui/slot_dot_new.png";
    private static final String STAR = "textures/gui/castian_star.png";

    @TempDir
    Path dir;

    /**
     * item(0, "minecraft:diamond_sword", "\"oxywire:item_tier\":\"legendary\"") gives: item 0
     * minecraft:diamond_sword data={PublicBukkitValues:{"oxywire:item_tier":"legendary"}}.
     */
    private static String item(int slot, String id, String bukkitValues) {
        return "item " + slot + " " + id + " data={PublicBukkitValues:{" + bukkitValues + "}}";
    }

    /** The [hud] texture lines printed between two marker lines (unknown input lines echo as [game] lines). */
    private static List<String> markers(String out, String from, String to) {
        // The marker is searched in quotes, as its echo line shows it, and only the first
        // occurrence counts, so each marker word must be unique in a run.
        int start = out.indexOf("\"" + from + "\"");
        int end = out.indexOf("\"" + to + "\"");
        // Fails with the whole output when a marker is missing or the two come in the wrong order.
        assertTrue(start >= 0 && end > start, out);
        return out.substring(start, end).lines().filter(l -> l.startsWith("[hud] texture")).toList();
    }

    private static boolean drawn(List<String> markers, String texture, String at, String tint) {
        // The space after the position keeps a shorter coordinate from matching a longer one, and
        // the #FF prefix requires a fully opaque tint.
        return markers.stream().anyMatch(m -> m.contains(texture + " at " + at + " ") && m.endsWith("tint #FF" + tint));
    }

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge", "neoforge"})
    void hotbarMarkersFollowTheTierToggles(String loader) {
        // Hotbar slots sit 20 px apart on y 221: slot 0 at x 125, slot 2 at 165. The stone in slot
        // 4 has no data and gets no marker.
        String out = Game.run(loader, dir, "join play.castiamc.com",
                item(0, "minecraft:diamond_sword", "\"oxywire:item_tier\":\"legendary\""),
                item(2, "minecraft:iron_pickaxe", "\"oxywire:item_id\":\"MithrilPick\""),
                "item 4 minecraft:stone", "m1", "hud", "m2",
                // ConfigGui > Open (tier screen) > Legendary off.
                "key [", "scroll 213 120 -30", "click 248 100", "click 231 142", "close", "close", "m3", "hud", "m4");
        List<String> before = markers(out, "m1", "m2");
        // Two items have tier data, so two lines mean no item is drawn twice in one frame.
        assertEquals(2, before.size(), "one marker per tiered item, drawn once: " + before);
        assertTrue(drawn(before, DOT, "125,221", "F9A500"), "legendary in slot 0: " + before);
        assertTrue(drawn(before, STAR, "165,221", "54F9F9"), "mithril in slot 2: " + before);
        List<String> after = markers(out, "m3", "m4");
        assertEquals(1, after.size(), "legendary turned off: " + after);
        assertTrue(drawn(after, STAR, "165,221", "54F9F9"), after.toString());
    }

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge", "neoforge"})
    void inventoryHudGridGetsMarkersWhileNoContainerIsOpen(String loader) {
        // The -D option names the extra mod whose grid is checked; inventory slots 9 to 35 fill
        // its 9x3 cells.
        String out = Game.run(loader, dir, List.of("-Dcastia.mods=inventoryhud"), "join play.castiamc.com",
                item(9, "minecraft:diamond_sword", "\"oxywire:item_tier\":\"legendary\""),
                item(35, "minecraft:bow", "\"oxywire:item_tier\":\"rare\""),
                "item 20 minecraft:stone", "m1", "hud", "m2", "chest 3 Chest", "hud", "m3");
        // The 9x3 grid, full size, centred and 110 px above the bottom of the 427x240 GUI.
        List<String> grid = markers(out, "m1", "m2");
        assertEquals(2, grid.size(), grid.toString());
        // Cells are 18 px apart: slot 35 is column 8, row 2, so 132 + 8*18 = 276 and 130 + 2*18 =
        // 166.
        assertTrue(drawn(grid, DOT, "132,130", "F9A500"), "slot 9, first cell: " + grid);
        assertTrue(drawn(grid, DOT, "276,166", "5454F9"), "slot 35, last cell: " + grid);
        // Once chest 3 Chest opens a container, the frame between m2 and m3 has no markers at all.
        assertTrue(markers(out, "m2", "m3").isEmpty(), "hidden under a container: " + out);
    }

    @Test
    void classifierPicksTheMarkerFromTheCustomData() {
        // The first batch puts one marker kind in each hotbar slot. Slot 3's mythic tier and slot
        // 40's plain stone get nothing, so ten items give eight markers. The second batch
        // overwrites slots 1 to 4 and 6 with harder cases.
        String out = Game.run("fabric", dir, "join play.castiamc.com",
                "item 0 minecraft:cod name={text:\"Cod\",color:\"gold\"} data={PublicBukkitValues:{\"oxyfishing:fish_size\":\"large\",\"oxywire:item_tier\":\"epic\"}}",
                item(1, "minecraft:spawner", "\"oxyspawners:tier\":\"WARDEN\""),
                item(2, "minecraft:diamond_sword", "\"oxywire:item_tier\":\"epic\""),
                item(3, "minecraft:diamond_sword", "\"oxywire:item_tier\":\"mythic\""),
                item(4, "minecraft:sugar", "\"oxywire:item_id\":\"BlessingDust2\""),
                item(5, "minecraft:paper", "\"oxywire:item_id\":\"SculkSmite\"") + " ench=minecraft:unbreaking:3,oxywire:sculk_smite:4",
                item(6, "minecraft:stick", "\"oxywire:item_id\":\"BegrimedItem\""),
                item(7, "minecraft:book", "\"oxywire:item_id\":\"HistoricalCodex\""),
                "item 8 minecraft:iron_pickaxe name={text:\"Pick\",color:\"dark_green\"} data={PublicBukkitValues:{\"oxywire:item_id\":\"MithrilPick\"}}",
                "item 40 minecraft:stone name={text:\"Stone\",color:\"gold\"}", "m1", "hud", "m2",
                item(1, "minecraft:spawner", "\"oxyspawners:tier\":\"DRAGON\",\"oxywire:item_tier\":\"epic\""),
                item(2, "minecraft:paper", "\"oxywire:item_id\":\"FireReact\"") + " ench=oxywire:soulreap:3",
                "item 3 minecraft:iron_pickaxe name={text:\"Pick\",color:\"#123456\"} data={PublicBukkitValues:{\"oxywire:item_id\":\"MithrilPick\"}}",
                "item 4 minecraft:stone data={other:1b}",
                item(6, "minecraft:stone", "\"oxywire:uses\":\"3\""), "m3", "hud", "m4",
                // Tier screen > Keep Mithril Icons Red.
                "key [", "scroll 213 120 -30", "click 248 100", "scroll 213 120 -30", "click 231 190", "close", "close",
                "m5", "hud", "m6");
        List<String> first = markers(out, "m1", "m2");
        assertTrue(drawn(first, "generic_3_s.png", "125,221", "F9A500"), "fish size wins, tinted by the name: " + first);
        assertTrue(drawn(first, "spawners/warden.png", "145,221", "FFFFFF"), first.toString());
        assertTrue(drawn(first, DOT, "165,221", "A500A5"), "epic: " + first);
        assertTrue(drawn(first, "blessing_dust/2.png", "205,221", "1E90FF"), first.toString());
        // The 4 comes from the oxywire:sculk_smite:4 enchantment; unbreaking:3 is passed over.
        assertTrue(drawn(first, "runestones/sculk_smite_4.png", "225,221", "FFFFFF"), "level from its enchantment: " + first);
        assertTrue(drawn(first, DOT, "245,221", "545454"), "begrimed: " + first);
        assertTrue(drawn(first, DOT, "265,221", "F954F9"), "codex: " + first);
        assertTrue(drawn(first, STAR, "285,221", "00A500"), "mithril tinted by its name: " + first);
        assertEquals(8, first.size(), "no marker for an unknown tier or an item without tier data: " + first);

        List<String> second = markers(out, "m3", "m4");
        // FireReact takes level 3 from oxywire:soulreap:3 even though the enchantment name differs
        // from the item id.
        assertTrue(drawn(second, "runestones/fire_react_3.png", "165,221", "FFFFFF"), "level of the only oxywire enchantment: " + second);
        assertTrue(drawn(second, STAR, "185,221", "123456"), "mithril with a custom name colour: " + second);
        // Slot 1's DRAGON spawner does not fall back to its epic item tier. Slot 4 has no
        // PublicBukkitValues, and slot 6 has neither tier nor id, so none of those positions is
        // drawn.
        assertFalse(second.stream().anyMatch(m -> m.contains(" at 145,221 ") || m.contains(" at 205,221 ") || m.contains(" at 245,221 ")),
                "unknown spawner tier ends there; no PublicBukkitValues, no tier or id: none: " + second);

        List<String> red = markers(out, "m5", "m6");
        // With the option on, both stars turn F95454: slot 3 despite its #123456 name and slot 8
        // despite its dark_green name.
        assertTrue(drawn(red, STAR, "185,221", "F95454") && drawn(red, STAR, "285,221", "F95454"), "keep mithril red: " + red);
        assertTrue(drawn(red, DOT, "265,221", "F954F9"), "others keep their colour: " + red);
    }
}
