/*
 * Tests how job payout lines in chat and the action bar are counted and shown. One game run per
 * loader sets the save delay and message mode in the options screen, pays twice, leaves and reads
 * the month files, then reopens the game to check the job screen totals. Another switches between
 * the income and exp screens. The in-process test calls ClientEventHandler.handleMessage directly
 * and captures System.out to see which lines it shows again and where.
 */
package ralsarix.castiainvtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.enums.SkillMessageType;
import ralsarix.castiainvtools.utils.JsonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.YearMonth;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Job income (counted, hidden, re-shown, month files) and the job screens. */
class JobEarningsTest {
    /**
     * The offline-mode id derived from the name Player; the month files are stored under it.
     */
    private static final String PLAYER = UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)).toString();

    @TempDir
    Path dir;

    private static String income(String money, String xp) {
        return "\ue08a You received $" + money + " and " + xp + "xp";
    }

    /** The value drawn right after a label on a job screen. */
    private static String value(String draws, String label) {
        // Matches the label's text draw, then on the next line the text draw holding its value;
        // when nothing matches, it returns a message naming the label so the failure shows which
        // one.
        Matcher m = Pattern.compile("\"" + label + ": \" at \\S+ color \\S+\\R\\[draw] text \"([^\"]*)\"").matcher(draws);
        return m.find() ? m.group(1) : "missing " + label;
    }

    private double month(String kind) throws IOException {
        // YearMonth.now() prints as year-month, so this reads the current month's file.
        Path file = dir.resolve("config/CastiaInventoryTools/" + kind + "/season4/" + PLAYER + "/" + YearMonth.now() + ".json");
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("month").getAsDouble();
    }

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge", "neoforge"})
    void incomeIsCountedReshownAndKeptInTheMonthFiles(String loader) throws IOException {
        // In the options screen: save delay 5 minutes, skill income messages "Chat".
        String out = Game.run(loader, dir, "key [", "scroll 213 120 -10", "click 243 165", "key backspace", "type 5",
                "click 253 188", "close", "join play.castiamc.com", "chat " + income("12.50", "3.2"),
                "actionbar " + income("1.50", "0.8"), "chat hello", "actionbar hi", "leave");
        // With mode Chat both payouts come back as chat lines, the action-bar one too, while other
        // lines keep their own channel.
        assertEquals(List.of("[chat] " + income("12.50", "3.2"), "[chat] " + income("1.50", "0.8"), "[chat] hello", "[actionbar] hi"),
                out.lines().filter(l -> l.startsWith("[chat] ") || l.startsWith("[actionbar] ")).toList(), out);
        // The first payout saves at once, the second only on leaving.
        assertEquals(14.0, month("income"), 1e-9);
        // Exp is 3.2 + 0.8 = 4.0, matching income of 12.50 + 1.50 = 14.0.
        assertEquals(4.0, month("exp"), 1e-9);

        // An older month worth 100 counts only toward the overall total: 100 + 14 = 114 overall,
        // 14 this month, and 0 for the new session.
        Files.writeString(dir.resolve("config/CastiaInventoryTools/income/season4/" + PLAYER + "/2020-01.json"), "{\"month\":100.0,\"data\":{}}");
        String next = Game.run(loader, dir, "key j", "screen");
        assertEquals("$114.00", value(next, "Overall income"), next);
        assertEquals("$14.00", value(next, "This month income"), next);
        assertEquals("$0.00", value(next, "Session income"), next);
    }

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge", "neoforge"})
    void jobKeyOpensIncomeAndButtonsSwitchToExpAndBack(String loader) {
        String out = Game.run(loader, dir, "join play.castiamc.com", "chat " + income("12.50", "3.2"),
                "key j", "screen", "click 288 48", "screen", "click 288 48");
        int exp = out.indexOf("[screen] opened JobExpScreen");
        assertTrue(out.indexOf("[screen] opened JobEarningsScreen") < exp && out.indexOf("[screen] opened JobEarningsScreen", exp) > exp, out);
        // Output before the exp screen opened belongs to the income screen; the exp value prints
        // with two decimals, so 3.2 shows as 3.20xp.
        assertEquals("$12.50", value(out.substring(0, exp), "Session income"), out);
        assertTrue(out.substring(0, exp).contains("\"Show Exp\""), out);
        assertEquals("3.20xp", value(out.substring(exp), "Session exp"), out);
        assertTrue(out.substring(exp).contains("\"Show Income\""), out);
    }

    /** The income rule in-process: ClientEventHandler.handleMessage with the game's HUD. */
    @Test
    void incomeRuleBranches() {
        // The game, per-player data and handler are set up in this process under a fresh random
        // id.
        UUID id = UUID.randomUUID();
        Minecraft.create(dir.toFile(), "Player", id);
        JsonUtils.initForPlayer(id);
        ConfigValues values = new ConfigValues();
        values.jobStats = true;
        values.skillsMessages = SkillMessageType.SERVER_DEFAULT;
        ClientEventHandler handler = new ClientEventHandler(values);
        Component line = Component.literal(income("10", "1"));

        // Each of these lines must be refused: not on Castia, job stats off, a payout without its
        // leading glyph, and an unrelated line.
        String shown = printed(() -> {
            assertFalse(handler.handleMessage(line, true), "off Castia");
            values.isOnCastia = true;
            values.jobStats = false;
            assertFalse(handler.handleMessage(line, false), "job stats off");
            values.jobStats = true;
            assertFalse(handler.handleMessage(Component.literal("You received $10 and 1xp"), true), "no glyph");
            assertFalse(handler.handleMessage(Component.literal("hello"), true), "other line");
        });
        assertEquals("", shown, "nothing is re-shown");
        // Element 1 of the stats holds an array whose element 1 is the session income.
        assertEquals(0.0, (double) ((Object[]) handler.getJobEarnings().getStats()[1])[1], "nothing is counted");

        // Each case gives the mode, whether the line came from chat, and the channel it must be
        // shown in: SERVER_DEFAULT keeps the source, while CHAT and ACTION_BAR force their own.
        Object[][] cases = {{SkillMessageType.SERVER_DEFAULT, true, "[chat] "}, {SkillMessageType.SERVER_DEFAULT, false, "[actionbar] "},
                {SkillMessageType.CHAT, false, "[chat] "}, {SkillMessageType.ACTION_BAR, true, "[actionbar] "}};
        for (Object[] c : cases) {
            values.skillsMessages = (SkillMessageType) c[0];
            shown = printed(() -> assertTrue(handler.handleMessage(line, (boolean) c[1])));
            assertEquals(c[2] + line.getString(), shown.strip(), c[0] + " from " + (((boolean) c[1]) ? "chat" : "action bar"));
        }
        // Four accepted $10 payouts make 40.
        assertEquals(40.0, (double) ((Object[]) handler.getJobEarnings().getStats()[1])[1], "session income");
    }

    private static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The new stream flushes on each println, so bytes holds all output once the action
        // returns; finally restores System.out even when an assertion inside throws.
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
