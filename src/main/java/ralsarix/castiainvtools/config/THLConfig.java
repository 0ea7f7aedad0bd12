/*
 * Declares the mod's client-side Forge config and keeps both the built spec and the holder of live
 * value handles. The constructor passes `Client::new` to `Builder.configure`, which runs the
 * `Client` constructor to define every entry and then builds the spec from them. `register` hands
 * that spec to the mod loading context as a CLIENT config. Other code reads settings through the
 * handles returned by `getClient`, so values reflect whatever the loaded config file holds.
 * Entries sit in a "client" section, with the volume entries nested in a "sound" subsection.
 */
package ralsarix.castiainvtools.config;

import ralsarix.castiainvtools.enums.LeftMode;
import ralsarix.castiainvtools.enums.SkillMessageType;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.common.ForgeConfigSpec.EnumValue;
import net.minecraftforge.common.ForgeConfigSpec.FloatValue;
import net.minecraftforge.common.ForgeConfigSpec.IntValue;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.commons.lang3.tuple.Pair;

public class THLConfig
{
    /**
     * Assigned once in the constructor and later passed to `register`; it holds only the
     * definitions, while the actual values are read through the `Client` handles.
     */
    public ForgeConfigSpec clientSpec;
    /**
     * Holder whose fields are handles into the same spec, so reading a field later yields the
     * loaded value rather than a copy taken here.
     */
    private final Client client;

    public THLConfig() {
        // `configure` calls the `Client` constructor with this builder before building the spec,
        // so every entry must be defined inside that constructor to appear in the spec.
        final Pair<Client, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(Client::new);
        this.clientSpec = specPair.getRight();
        this.client = specPair.getLeft();
    }
    
    public Client getClient() {
        return this.client;
    }
    
    /**
     * Registers the spec as a CLIENT config, so its values exist only on the client and are not
     * synced from a server.
     */
    public void register(final ModLoadingContext context) {
        context.registerConfig(ModConfig.Type.CLIENT, this.clientSpec);
    }
    
    /**
     * Each field is a handle to one entry; its full key is the entry name prefixed by the sections
     * pushed before it, e.g. `client.pvMax` or `client.sound.soundBomb`.
     */
    public static class Client
    {
        public final IntValue pvMax;
        public final IntValue tvMax;
        public final IntValue jobStatsCustomValue;
        public final IntValue jobStatsSaveDelay;
        public final BooleanValue invBtn;
        public final BooleanValue crBtn;
        public final BooleanValue ecBtn;
        public final BooleanValue pvBtn;
        public final BooleanValue tvBtn;
        public final BooleanValue trBtn;
        public final BooleanValue keepMithril;
        public final BooleanValue commonTier;
        public final BooleanValue rareTier;
        public final BooleanValue epicTier;
        public final BooleanValue legendaryTier;
        public final BooleanValue mithrilTier;
        public final BooleanValue begrimedTier;
        public final BooleanValue codexTier;
        public final BooleanValue emojiButtons;
        public final BooleanValue jobStats;
        public final EnumValue<SkillMessageType> skillMessages;
        public final EnumValue<LeftMode> leftMode;
        public final BooleanValue sidebar;
        public final BooleanValue auc;
        public final BooleanValue aucSound;
        public final BooleanValue aucOnJoin;
        public final FloatValue soundMaster;
        public final FloatValue soundQuestComplete;
        public final FloatValue soundGemstone;
        public final FloatValue soundLevelUp;
        public final FloatValue soundBomb;
        public final FloatValue soundRtp;
        public final FloatValue soundLlama;
        public final FloatValue soundMushroom;
        public final FloatValue soundCore;
        public final FloatValue soundVeinMiner;
        public final FloatValue soundTreefeller;

        /**
         * Package-private and reached only through `configure` in the outer constructor; the order
         * of `push`, define and `pop` calls here decides which section each key lands in.
         */
        Client(final ForgeConfigSpec.Builder builder) {
            // Opens the "client" section, which stays open until the final `pop`, so every entry
            // below, sound ones included, is nested under it.
            builder.comment("Client-only settings").push("client");
            // Vault counts use default 5 with allowed range 1 to 50, so zero vaults cannot be
            // configured.
            this.pvMax = builder.comment("Private Vault Max Count").translation("castiainvtools.config.client.npv").defineInRange("pvMax", 5, 1, 50);
            this.tvMax = builder.comment("Town Vault Max Count").translation("castiainvtools.config.client.ntv").defineInRange("tvMax", 5, 1, 50);
            // Allowed range 1 to 30 with default 10, so the custom stats window is at least one
            // minute.
            this.jobStatsCustomValue = builder.comment("Minutes for custom stats").translation("castiainvtools.config.client.earnings_custom").defineInRange("jobStatsCustomValue", 10, 1, 30);
            // Zero is both the default and the lower bound of the 0 to 10 range, so no delay is a
            // valid setting.
            this.jobStatsSaveDelay = builder.comment("Delay between saving stats").translation("castiainvtools.config.client.earnings_save").defineInRange("jobStatsSaveDelay", 0, 0, 10);
            // Each button toggle defaults to true, so all inventory buttons show until the user
            // disables them.
            this.invBtn = builder.comment("Toggle on/off Inventory button").translation("castiainvtools.config.client.invbtn").define("invBtn", true);
            this.crBtn = builder.comment("Toggle on/off Craft button").translation("castiainvtools.config.client.crbtn").define("crBtn", true);
            this.ecBtn = builder.comment("Toggle on/off Ender chest button").translation("castiainvtools.config.client.ecbtn").define("ecBtn", true);
            this.pvBtn = builder.comment("Toggle on/off PlayerVault button").translation("castiainvtools.config.client.pvbtn").define("pvBtn", true);
            this.tvBtn = builder.comment("Toggle on/off Town Vault button").translation("castiainvtools.config.client.tvbtn").define("tvBtn", true);
            this.trBtn = builder.comment("Toggle on/off Trash button").translation("castiainvtools.config.client.trbtn").define("trBtn", true);
            // The only boolean here that defaults to false.
            this.keepMithril = builder.comment("Keep Mithril Icons red").translation("castiainvtools.config.client.keepmithril").define("keepMithril", false);
            // The tier icon toggles all default to true.
            this.commonTier = builder.comment("Show Common Tier Icons").translation("castiainvtools.config.client.tiers.common").define("commonTier", true);
            this.rareTier = builder.comment("Show Rare Tier Icons").translation("castiainvtools.config.client.tiers.rare").define("rareTier", true);
            this.epicTier = builder.comment("Show Epic Tier Icons").translation("castiainvtools.config.client.tiers.epic").define("epicTier", true);
            this.legendaryTier = builder.comment("Show Legendary Tier Icons").translation("castiainvtools.config.client.tiers.legendary").define("legendaryTier", true);
            this.mithrilTier = builder.comment("Show Mithril Tier Icons").translation("castiainvtools.config.client.tiers.mithril").define("mithrilTier", true);
            this.begrimedTier = builder.comment("Show Begrimed Tier Icons").translation("castiainvtools.config.client.tiers.begrimed").define("begrimedTier", true);
            this.codexTier = builder.comment("Show Historical Codex Icons").translation("castiainvtools.config.client.tiers.codex").define("codexTier", true);
            this.emojiButtons = builder.comment("Emoji buttons").translation("castianinvtools.config.client.emojibuttons").define("emojiButtons", true);
            this.jobStats = builder.comment("Skills income stats").translation("castianinvtools.config.client.skills_stats").define("jobStats", true);
            // Enum entries store the constant name and default to the given constant when the file
            // has none.
            this.skillMessages = builder.comment("Skills income messages").translation("castianinvtools.config.client.skills_message").defineEnum("skillMessages", SkillMessageType.SERVER_DEFAULT);
            // Unlike most entries above, this one has no translation key, so the config screen has
            // only the key and comment to show.
            this.leftMode = builder.comment("Should inventory buttons be on left side").defineEnum("leftMode", LeftMode.NONE);
            this.sidebar = builder.comment("Show the sidebar").define("sidebar", true);
            this.auc = builder.comment("Auction helper").define("auc", true);
            this.aucSound = builder.comment("Auction helper sound").define("aucSound", true);
            this.aucOnJoin = builder.comment("Auction helper on join").define("aucOnJoin", true);
            // Nested inside "client", so the keys below resolve as `client.sound.<name>`.
            builder.comment("Sound settings").push("sound");
            // Volumes are floats in 0 to 1 and default to 1.0, full volume; 0 mutes the sound.
            this.soundMaster = builder.comment("Master volume").translation("castiainvtools.config.client.sound.master").defineInRange("soundMaster", 1.0F, 0F, 1.0F);
            this.soundQuestComplete = builder.comment("Quest complete sound").translation("castiainvtools.config.client.sound.quest").defineInRange("soundQuestComplete", 1.0F, 0F, 1.0F);
            this.soundGemstone = builder.comment("Gemstone sound").translation("castiainvtools.config.client.sound.gemstone").defineInRange("soundGemstone", 1.0F, 0F, 1.0F);
            this.soundLevelUp = builder.comment("Level up sound").translation("castiainvtools.config.client.sound.levelup").defineInRange("soundLevelUp", 1.0F, 0F, 1.0F);
            this.soundBomb = builder.comment("Bomb sound").translation("castiainvtools.config.client.sound.bomb").defineInRange("soundBomb", 1.0F, 0F, 1.0F);
            this.soundRtp = builder.comment("RTP sound").translation("castiainvtools.config.client.sound.rtp").defineInRange("soundRtp", 1.0F, 0F, 1.0F);
            this.soundLlama = builder.comment("Llama + Elevator sounds").translation("castiainvtools.config.client.sound.llama").defineInRange("soundLlama", 1.0F, 0F, 1.0F);
            this.soundMushroom = builder.comment("Mushroom sound").translation("castiainvtools.config.client.sound.mushroom").defineInRange("soundMushroom", 1.0F, 0F, 1.0F);
            this.soundCore = builder.comment("Core/Spirit sound").translation("castiainvtools.config.client.sound.core").defineInRange("soundCore", 1.0F, 0F, 1.0F);
            this.soundVeinMiner = builder.comment("Vein miner sound").translation("castiainvtools.config.client.sound.veinminer").defineInRange("soundVeinMiner", 1.0F, 0F, 1.0F);
            this.soundTreefeller = builder.comment("Treefeller sound").translation("castiainvtools.config.client.sound.treefeller").defineInRange("soundTreefeller", 1.0F, 0F, 1.0F);
            // The first pop closes "sound" and the second closes "client", unwinding the two
            // pushes in reverse order; they must stay balanced so later definitions land in the
            // right section.
            builder.pop();
            builder.pop();
        }
    }
}
