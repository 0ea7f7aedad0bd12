/*
 * Defines the client config file layout and exposes typed handles to each value. The constructor
 * runs the builder once, which calls the Client constructor to declare every key and produces the
 * spec and the Client holder together. register attaches the spec to the mod container as a CLIENT
 * config, and NeoConfigAccess later reads and writes through the holder's fields.
 */
package ralsarix.castiainvtools.neoforge.config;

import ralsarix.castiainvtools.enums.LeftMode;
import ralsarix.castiainvtools.enums.SkillMessageType;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class NeoTHLConfig {

    /**
     * NeoConfigAccess.save writes through this spec.
     */
    public ModConfigSpec clientSpec;
    private final Client client;

    public NeoTHLConfig() {
        // configure calls Client::new with the builder, then builds the spec from everything that
        // constructor declared. The pair carries the Client on the left and the spec on the right.
        Pair<Client, ModConfigSpec> specPair = new ModConfigSpec.Builder().configure(Client::new);
        this.clientSpec = specPair.getRight();
        this.client = specPair.getLeft();
    }

    public Client getClient() {
        return client;
    }

    public void register(ModContainer container) {
        // CLIENT type means the values belong to this game install and are only loaded on the
        // client side.
        container.registerConfig(ModConfig.Type.CLIENT, this.clientSpec);
    }

    /**
     * Each field is a handle returned by the builder. Reading one gives the current loaded value,
     * not the default it was declared with.
     */
    public static class Client {
        public final ModConfigSpec.IntValue pvMax;
        public final ModConfigSpec.IntValue tvMax;
        public final ModConfigSpec.IntValue jobStatsCustomValue;
        public final ModConfigSpec.IntValue jobStatsSaveDelay;

        public final ModConfigSpec.BooleanValue invBtn;
        public final ModConfigSpec.BooleanValue crBtn;
        public final ModConfigSpec.BooleanValue ecBtn;
        public final ModConfigSpec.BooleanValue pvBtn;
        public final ModConfigSpec.BooleanValue tvBtn;
        public final ModConfigSpec.BooleanValue trBtn;

        public final ModConfigSpec.BooleanValue keepMithril;
        public final ModConfigSpec.BooleanValue commonTier;
        public final ModConfigSpec.BooleanValue rareTier;
        public final ModConfigSpec.BooleanValue epicTier;
        public final ModConfigSpec.BooleanValue legendaryTier;
        public final ModConfigSpec.BooleanValue mithrilTier;
        public final ModConfigSpec.BooleanValue begrimedTier;
        public final ModConfigSpec.BooleanValue codexTier;
        public final ModConfigSpec.BooleanValue blessingDustTier;
        public final ModConfigSpec.BooleanValue runestoneTier;
        public final ModConfigSpec.BooleanValue fishTier;
        public final ModConfigSpec.BooleanValue spawnerTier;
        public final ModConfigSpec.BooleanValue emojiButtons;
        public final ModConfigSpec.BooleanValue jobStats;

        public final ModConfigSpec.EnumValue<SkillMessageType> skillMessages;

        public final ModConfigSpec.EnumValue<LeftMode> leftMode;

        public final ModConfigSpec.DoubleValue soundMaster;
        public final ModConfigSpec.DoubleValue soundQuestComplete;
        public final ModConfigSpec.DoubleValue soundGemstone;
        public final ModConfigSpec.DoubleValue soundLevelUp;
        public final ModConfigSpec.DoubleValue soundBomb;
        public final ModConfigSpec.DoubleValue soundRtp;
        public final ModConfigSpec.DoubleValue soundLlama;
        public final ModConfigSpec.DoubleValue soundMushroom;
        public final ModConfigSpec.DoubleValue soundCore;
        public final ModConfigSpec.DoubleValue soundVeinMiner;
        public final ModConfigSpec.DoubleValue soundTreefeller;
        public final ModConfigSpec.DoubleValue soundSouls;

        Client(ModConfigSpec.Builder builder) {
            // The push opens a "client" section, so every key below sits under it, and the sound
            // keys nest one level deeper under client.sound.
            builder.comment("Client-only settings").push("client");

            // Default 5, accepted range 1 to 50. The comment string is written above the key in
            // the config file.
            pvMax = builder.comment("Private Vault Max Count")
                    .defineInRange("pvMax", 5, 1, 50);

            tvMax = builder.comment("Town Vault Max Count")
                    .defineInRange("tvMax", 5, 1, 50);

            jobStatsCustomValue = builder.comment("Minutes for custom stats")
                    .defineInRange("jobStatsCustomValue", 10, 1, 30);

            // The lower bound is 0 here, unlike the other integers, so zero is a valid setting and
            // also the default.
            jobStatsSaveDelay = builder.comment("Delay between saving stats")
                    .defineInRange("jobStatsSaveDelay", 0, 0, 10);

            // These booleans are declared without a comment, so their file entries carry no
            // description.
            invBtn = builder.define("invBtn", true);
            crBtn = builder.define("crBtn", true);
            ecBtn = builder.define("ecBtn", true);
            pvBtn = builder.define("pvBtn", true);
            tvBtn = builder.define("tvBtn", true);
            trBtn = builder.define("trBtn", true);

            keepMithril = builder.define("keepMithril", false);
            commonTier = builder.define("commonTier", true);
            rareTier = builder.define("rareTier", true);
            epicTier = builder.define("epicTier", true);
            legendaryTier = builder.define("legendaryTier", true);
            mithrilTier = builder.define("mithrilTier", true);
            begrimedTier = builder.define("begrimedTier", true);
            codexTier = builder.define("codexTier", true);
            blessingDustTier = builder.define("blessingDustTier", true);
            runestoneTier = builder.define("runestoneTier", true);
            fishTier = builder.define("fishTier", true);
            spawnerTier = builder.define("spawnerTier", true);
            emojiButtons = builder.define("emojiButtons", true);
            jobStats = builder.define("jobStats", true);

            // Enum values are declared with a default constant whose type fixes the enum used when
            // the value is read back.
            skillMessages = builder.defineEnum("skillMessages", SkillMessageType.SERVER_DEFAULT);

            leftMode = builder.defineEnum("leftMode", LeftMode.NONE);

            // The second push nests the sound section inside client, and every volume is defined
            // with default 1.0 and bounds 0.0 to 1.0.
            builder.comment("Sound settings").push("sound");

            soundMaster = builder.defineInRange("soundMaster", 1.0, 0.0, 1.0);
            soundQuestComplete = builder.defineInRange("soundQuestComplete", 1.0, 0.0, 1.0);
            soundGemstone = builder.defineInRange("soundGemstone", 1.0, 0.0, 1.0);
            soundLevelUp = builder.defineInRange("soundLevelUp", 1.0, 0.0, 1.0);
            soundBomb = builder.defineInRange("soundBomb", 1.0, 0.0, 1.0);
            soundRtp = builder.defineInRange("soundRtp", 1.0, 0.0, 1.0);
            soundLlama = builder.defineInRange("soundLlama", 1.0, 0.0, 1.0);
            soundMushroom = builder.defineInRange("soundMushroom", 1.0, 0.0, 1.0);
            soundCore = builder.defineInRange("soundCore", 1.0, 0.0, 1.0);
            soundVeinMiner = builder.defineInRange("soundVeinMiner", 1.0, 0.0, 1.0);
            soundTreefeller = builder.defineInRange("soundTreefeller", 1.0, 0.0, 1.0);
            soundSouls = builder.defineInRange("soundSouls", 1.0, 0.0, 1.0);

            // The two pops close the sound and client sections in reverse order. They have to
            // match the two pushes above for the spec to be built with the intended nesting.
            builder.pop();
            builder.pop();
        }
    }
}
