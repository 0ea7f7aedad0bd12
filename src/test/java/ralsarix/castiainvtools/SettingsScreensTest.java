package ralsarix.castiainvtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** The options screen, the tier screen and the sounds screen, driven through the running game. */
class SettingsScreensTest {
    @TempDir
    Path dir;

    /** True when the control drawn right after the row's label shows value (a checkbox's tick, a field's or button's text). */
    static boolean shows(String out, String label, String value) {
        return Pattern.compile("\"" + Pattern.quote(label) + "\" [^\n]*\n(\\[draw\\] (fill|texture|sprite) [^\n]*\n)*\\[draw\\] text \""
                + Pattern.quote(value) + "\"").matcher(out).find();
    }

    private static int count(String out, String text) {
        return out.split(Pattern.quote(text), -1).length - 1;
    }

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge", "neoforge"})
    void configGuiChangesAreKeptAndShownAfterRestart(String loader) {
        // The mod list's (Mod Menu's) button; Inventory off; at the bottom: left mode cycles, PV max 5 -> "" -> 12 ("x" is no digit).
        String out = Game.run(loader, dir, "modconfig", "click 228 70", "scroll 213 120 -100", "click 253 148",
                "click 233 196", "key backspace", "type x1", "type 2", "close", "key [", "screen");
        String reopened = out.substring(out.lastIndexOf("opened ConfigGui"));
        assertTrue(shows(reopened, "Craft:", "\u2714") && !shows(reopened, "Inventory:", "\u2714"), out);

        out = Game.run(loader, dir, "key [", "screen", "scroll 213 120 -100", "screen");
        assertTrue(out.contains("[screen] opened ConfigGui"), out);
        assertFalse(shows(out, "Inventory:", "\u2714"), out);
        assertTrue(shows(out, "Left side mode:", "INVENTORY_ONLY"), out);
        assertTrue(shows(out, "Private Vault Max Count:", "12"), out);
    }

    @Test
    void tierTogglesApplyAtOnceAndAreKept() throws IOException {
        // Every tier off in the file, so no marker shows until a toggle turns one on again.
        Path config = Files.createDirectories(dir.resolve("config"));
        Files.writeString(config.resolve("castiainvtools.json"), Stream.of("common", "rare", "epic", "legendary", "mithril", "begrimed",
                "codex", "blessingDust", "runestone", "fish", "spawner").map(t -> "\"" + t + "Tier\": false").collect(Collectors.joining(",", "{", "}")));
        // ConfigGui > Open; Common and Mithril on; at the bottom "Keep Mithril Icons Red" on.
        String out = Game.run("fabric", dir, "join play.castiamc.com",
                "item 0 minecraft:diamond_sword data={PublicBukkitValues:{\"oxywire:item_tier\":\"common\"}}",
                "item 1 minecraft:iron_pickaxe data={PublicBukkitValues:{\"oxywire:item_id\":\"MithrilPick\"}}",
                "key [", "scroll 213 120 -100", "click 233 98", "click 228 70", "click 228 166", "scroll 213 120 -100", "click 228 190",
                "close", "close", "hud");
        assertTrue(out.contains("[screen] opened TierConfigGui"), out);
        assertTrue(out.contains("[hud] texture castiainvtools:textures/gui/slot_dot_new.png at 125,221"), out);
        assertTrue(out.contains("[hud] texture castiainvtools:textures/gui/castian_star.png at 145,221 size 7x6 uv 0,0 region 7x6 of 7x6 tint #FFF95454"), out);

        out = Game.run("fabric", dir, "key [", "scroll 213 120 -100", "click 233 98", "screen", "scroll 213 120 -100", "screen");
        assertTrue(shows(out, "Common Tier:", "\u2714"), out);
        assertFalse(shows(out, "Rare Tier:", "\u2714"), out);
        assertTrue(shows(out, "Keep Mithril Icons Red:", "\u2714"), out);
    }

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge", "neoforge"})
    void soundScreenOpensFromSoundOptionsAndFromConfigGui(String loader) throws IOException {
        // Sound Options > Castia Sounds; Master to the middle; back, close; then ConfigGui > Sound.
        String out = Game.run(loader, dir, "soundoptions", "screen", "click 153 195", "click 213 46", "key esc", "close",
                "key [", "scroll 213 120 -100", "click 233 122", "screen");
        assertEquals(1, count(out, "text \"Castia Sounds\" at "), out);
        assertTrue(out.contains("text \"Castia Sounds\" at 174,192 color #FFFFAA00 bold"), out);
        assertEquals(2, count(out, "[screen] opened SoundConfigScreen"), out);
        String last = out.substring(out.lastIndexOf("opened SoundConfigScreen"));
        assertEquals(12, count(last, "sprite minecraft:widget/slider "), out);
        assertTrue(last.contains("text \"Master: 50%\""), out);
        Path config = dir.resolve("config").resolve(loader.equals("fabric") ? "castiainvtools.json" : "castiainvtools-client.toml");
        assertTrue(Pattern.compile("soundMaster\"?\\s*[:=]\\s*0\\.5\\b").matcher(Files.readString(config)).find());
    }
}
