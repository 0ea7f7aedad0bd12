/*
 * Mutable settings object shared by reference across the mod. init copies values from
 * ConfigAccess.INSTANCE into the public fields and switches the per-tier enabled flags in the
 * static CastiaItemTiers.colorMap. It then recomputes anyTierIcon from those flags. isOnCastia and
 * isFindingHomes are runtime state set by the event code, not loaded settings. Until init runs,
 * each field holds its declared initialiser or the Java default.
 */
package ralsarix.castiainvtools.config;

import ralsarix.castiainvtools.enums.LeftMode;
import ralsarix.castiainvtools.enums.SkillMessageType;
import ralsarix.castiainvtools.gui.CastiaItemTiers;
import ralsarix.castiainvtools.platform.ConfigAccess;

public class ConfigValues {
    public int playerVaultsCount;
    public int townVaultsCount;
    /**
     * init never loads the last vault numbers, so both start at 1 and the pv and tv keys send 1
     * until something else sets them.
     */
    public int lastPlayerVault = 1;
    public int lastTownVault = 1;
    /**
     * These defaults of 10 and 0 hold only until init overwrites them from config.
     */
    public int jobStatsCustomValue = 10;
    public int jobStatsSaveDelay = 0;

    public boolean inventoryButton;
    public boolean craftButton;
    public boolean enderChestButton;
    public boolean playerVaultButton;
    public boolean townVaultButton;
    public boolean trashButton;
    public boolean keepMithrilIconRed;
    /**
     * Derived rather than loaded; resetIcons sets it.
     */
    public boolean anyTierIcon;
    public boolean emojiButtons;
    public boolean jobStats;

    /**
     * Both enum fields stay null until init runs.
     */
    public SkillMessageType skillsMessages;
    public LeftMode leftMode;
    public boolean isOnCastia = false;
    public boolean isFindingHomes = false;
    /** Not loaded by init(); the sidebar checkbox of gui.ConfigGui sets it. */
    public boolean sideBar = true;

    public void init() {
        ConfigAccess config = ConfigAccess.INSTANCE;
        this.playerVaultsCount = config.getPvMax();
        this.townVaultsCount = config.getTvMax();
        this.jobStatsCustomValue = config.getJobStatsCustomValue();
        this.jobStatsSaveDelay = config.getJobStatsSaveDelay();
        this.inventoryButton = config.isInvBtn();
        this.craftButton = config.isCrBtn();
        this.enderChestButton = config.isEcBtn();
        this.playerVaultButton = config.isPvBtn();
        this.townVaultButton = config.isTvBtn();
        this.trashButton = config.isTrBtn();
        this.keepMithrilIconRed = config.isKeepMithril();
        this.emojiButtons = config.isEmojiButtons();
        this.jobStats = config.isJobStats();
        this.skillsMessages = config.getSkillMessages();
        this.leftMode = config.getLeftMode();

        // Tiers are set before resetIcons, so anyTierIcon reflects the flags just loaded.
        initTiers(config);
        resetIcons();
    }

    private void initTiers(ConfigAccess config) {
        // These writes go to static shared state, and each of the eleven keys must already exist
        // in colorMap for its get to return an entry.
        CastiaItemTiers.colorMap.get("common").enabled = config.isCommonTier();
        CastiaItemTiers.colorMap.get("rare").enabled = config.isRareTier();
        CastiaItemTiers.colorMap.get("epic").enabled = config.isEpicTier();
        CastiaItemTiers.colorMap.get("legendary").enabled = config.isLegendaryTier();
        CastiaItemTiers.colorMap.get("begrimed").enabled = config.isBegrimedTier();
        CastiaItemTiers.colorMap.get("codex").enabled = config.isCodexTier();
        CastiaItemTiers.colorMap.get("mithril").enabled = config.isMithrilTier();
        CastiaItemTiers.colorMap.get("blessing_dust").enabled = config.isBlessingDustTier();
        CastiaItemTiers.colorMap.get("runestone").enabled = config.isRunestoneTier();
        CastiaItemTiers.colorMap.get("fish").enabled = config.isFishTier();
        CastiaItemTiers.colorMap.get("spawner").enabled = config.isSpawnerTier();
    }

    /**
     * Public so that code changing a tier flag can recompute the summary afterwards.
     */
    public void resetIcons() {
        // Scans every colorMap entry, not only the eleven set above: all disabled gives false, and
        // one enabled gives true.
        this.anyTierIcon = CastiaItemTiers.colorMap.values().stream().anyMatch(t -> t.enabled);
    }
}
