/*
 * Builds the Forge client config spec for the mod and registers it with Forge's mod loading. A
 * single Builder pass creates both the spec and a Client object whose public fields hold a handle
 * to each setting; ForgeConfigAccess reads and writes through those handles. The settings are int
 * counts with ranges, boolean toggles, two enums and a nested group of floats between 0.0 and 1.0.
 * register must be called with the loading context so that Forge manages the spec as a CLIENT
 * config.
 */
package ralsarix.castiainvtools.forge.config;

import ralsarix.castiainvtools.enums.LeftMode;
import ralsarix.castiainvtools.enums.SkillMessageType;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.commons.lang3.tuple.Pair;

public class THLConfig {

    /**
     * Public and not final; ForgeConfigAccess.save reaches through this field to save the config,
     * and register hands it to Forge.
     */
    public ForgeConfigSpec clientSpec;
    private final Client client;

    public THLConfig() {
        // configure runs the Client constructor with a fresh builder and then builds the spec, so
        // the left side holds the value handles and the right side the spec they belong to, both
        // from the same pass.
        Pair<Client, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(Client::new);
        clientSpec = specPair.getRight();
        client = specPair.getLeft();
    }

    public Client getClient() { return client; }

    /**
     * Registers clientSpec as a CLIENT config with the given context, which is how Forge comes to
     * load the values from its config file.
     */
    public void register(ModLoadingContext context) {
        context.registerConfig(ModConfig.Type.CLIENT, clientSpec);
    }

    /**
     * Holds one handle per setting. The handles are final and are assigned only while the spec is
     * being built in the constructor.
     */
    public static class Client {
        public final ForgeConfigSpec.IntValue pvMax;
        public final ForgeConfigSpec.IntValue tvMax;
        public final ForgeConfigSpec.IntValue jobStatsCustomValue;
        public final ForgeConfigSpec.IntValue jobStatsSaveDelay;

        public final ForgeConfigSpec.BooleanValue invBtn;
        public final ForgeConfigSpec.BooleanValue crBtn;
        public final ForgeConfigSpec.BooleanValue ecBtn;
        public final ForgeConfigSpec.BooleanValue pvBtn;
        public final ForgeConfigSpec.BooleanValue tvBtn;
        public final ForgeConfigSpec.BooleanValue trBtn;
        public final ForgeConfigSpec.BooleanValue keepMithril;
        public final ForgeConfigSpec.BooleanValue commonTier;
        public final ForgeConfigSpec.BooleanValue rareTier;
        public final ForgeConfigSpec.BooleanValue epicTier;
        public final ForgeConfigSpec.BooleanValue legendaryTier;
        public final ForgeConfigSpec.BooleanValue mithrilTier;
        public final ForgeConfigSpec.BooleanValue begrimedTier;
        public final ForgeConfigSpec.BooleanValue codexTier;
        public final ForgeConfigSpec.BooleanValue blessingDustTier;
        public final ForgeConfigSpec.BooleanValue runestoneTier;
        public final ForgeConfigSpec.BooleanValue fishTier;
        public final ForgeConfigSpec.BooleanValue spawnerTier;
        public final ForgeConfigSpec.BooleanValue emojiButtons;
        public final ForgeConfigSpec.BooleanValue jobStats;

        public final ForgeConfigSpec.EnumValue<SkillMessageType> skillMessages;
        public final ForgeConfigSpec.EnumValue<LeftMode> leftMode;

        public final ForgeConfigSpec.FloatValue soundMaster;
        public final ForgeConfigSpec.FloatValue soundQuestComplete;
        public final ForgeConfigSpec.FloatValue soundGemstone;
        public final ForgeConfigSpec.FloatValue soundLevelUp;
        public final ForgeConfigSpec.FloatValue soundBomb;
        public final ForgeConfigSpec.FloatValue soundRtp;
        public final ForgeConfigSpec.FloatValue soundLlama;
        public final ForgeConfigSpec.FloatValue soundMushroom;
        public final ForgeConfigSpec.FloatValue soundCore;
        public final ForgeConfigSpec.FloatValue soundVeinMiner;
        public final ForgeConfigSpec.FloatValue soundTreefeller;
        public final ForgeConfigSpec.FloatValue soundSouls;

        Client(ForgeConfigSpec.Builder builder) {
            // Opens the "client" section, and every key defined before the final pop is placed
            // under it, for example client.pvMax. The comment text is attached to that section.
            builder.comment("Client-only settings").push("client");

            // defineInRange takes the name, default, minimum and maximum in that order: pvMax
            // defaults to 5 and must fall between 1 and 50, and tvMax has the same limits.
            pvMax = builder.comment("Private Vault Max Count").defineInRange("pvMax", 5, 1, 50);
            tvMax = builder.comment("Town Vault Max Count").defineInRange("tvMax", 5, 1, 50);
            // Defaults to 10 within a range of 1 to 30.
            jobStatsCustomValue = builder.comment("Minutes for custom stats").defineInRange("jobStatsCustomValue", 10, 1, 30);
            // The default of 0 is also the lowest allowed value, so the range is 0 to 10 and this
            // entry starts at its minimum.
            jobStatsSaveDelay = builder.comment("Delay between saving stats").defineInRange("jobStatsSaveDelay", 0, 0, 10);

            // define registers a boolean with its default value and no comment text. Among the
            // boolean keys that follow, keepMithril is the only one whose default is false.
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

            // defineEnum takes the enum type from the default's class, so these entries accept
            // only SkillMessageType and LeftMode constants.
            skillMessages = builder.defineEnum("skillMessages", SkillMessageType.SERVER_DEFAULT);
            leftMode = builder.defineEnum("leftMode", LeftMode.NONE);

            // Opens a section nested inside client, so the keys below become
            // client.sound.soundMaster and so on.
            builder.comment("Sound settings").push("sound");
            // Each sound value defaults to 1.0 and is bounded to the range 0.0 to 1.0, with both
            // ends allowed.
            soundMaster = builder.defineInRange("soundMaster", 1.0F, 0.0F, 1.0F);
            soundQuestComplete = builder.defineInRange("soundQuestComplete", 1.0F, 0.0F, 1.0F);
            soundGemstone = builder.defineInRange("soundGemstone", 1.0F, 0.0F, 1.0F);
            soundLevelUp = builder.defineInRange("soundLevelUp", 1.0F, 0.0F, 1.0F);
            soundBomb = builder.defineInRange("soundBomb", 1.0F, 0.0F, 1.0F);
            soundRtp = builder.defineInRange("soundRtp", 1.0F, 0.0F, 1.0F);
            soundLlama = builder.defineInRange("soundLlama", 1.0F, 0.0F, 1.0F);
            soundMushroom = builder.defineInRange("soundMushroom", 1.0F, 0.0F, 1.0F);
            soundCore = builder.defineInRange("soundCore", 1.0F, 0.0F, 1.0F);
            soundVeinMiner = builder.defineInRange("soundVeinMiner", 1.0F, 0.0F, 1.0F);
            soundTreefeller = builder.defineInRange("soundTreefeller", 1.0F, 0.0F, 1.0F);
            soundSouls = builder.defineInRange("soundSouls", 1.0F, 0.0F, 1.0F);
            // Closes the sound section and returns to the client level. Without it, any key
            // defined after this point would also land under sound.
            builder.pop();

            // Closes the client section so that the two pushes and two pops are balanced before
            // configure builds the spec.
            builder.pop();
        }
    }
}
