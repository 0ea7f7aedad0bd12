/*
 * Plain mutable holder for every client setting: button and tier toggles, other flags, page
 * limits, job-stat numbers, two mode enums and per-sound volumes. The field initialisers are the
 * values a freshly built object carries. Each getter returns its field, and each setter assigns
 * its argument with no range check, clamping or null check, so any int, float or enum reference,
 * null included, is stored as given. FabricConfigAccess reads and writes an instance obtained from
 * FabricCITConfigManager.getConfig(), and persistence is left to that manager.
 */
package ralsarix.castiainvtools.fabric.config;

import ralsarix.castiainvtools.enums.LeftMode;
import ralsarix.castiainvtools.enums.SkillMessageType;

/**
 * Declares no constructor, so the implicit no-argument one yields an object that holds every
 * default listed below.
 */
public class FabricCITConfig {

    // ── Button toggles ────────────────────────────────────────────────────────
    private boolean invBtn = true;
    /**
     * Each button toggle, invBtn included, starts true, so every button is enabled on a new
     * object.
     */
    private boolean crBtn = true;
    private boolean ecBtn = true;
    private boolean pvBtn = true;
    private boolean tvBtn = true;
    private boolean trBtn = true;

    // ── Tier toggles ──────────────────────────────────────────────────────────
    private boolean commonTier = true;
    /**
     * All eleven tier toggles, commonTier included, default to true.
     */
    private boolean rareTier = true;
    private boolean epicTier = true;
    private boolean legendaryTier = true;
    private boolean mithrilTier = true;
    private boolean begrimedTier = true;
    private boolean codexTier = true;
    private boolean blessingDustTier = true;
    private boolean runestoneTier = true;
    private boolean fishTier = true;
    private boolean spawnerTier = true;

    // ── Misc toggles ──────────────────────────────────────────────────────────
    private boolean keepMithril = false;
    /**
     * keepMithril above is the only flag in this group that starts false; emojiButtons and
     * jobStats both start true.
     */
    private boolean emojiButtons = true;
    private boolean jobStats = true;

    // ── Max pages ─────────────────────────────────────────────────────────────
    private int pvMax = 5;
    /**
     * pvMax defaults to 5 and tvMax to 9, and this class enforces no lower or upper bound on
     * either.
     */
    private int tvMax = 9;

    // ── Job stats custom value ─────────────────────────────────────────────────
    private int jobStatsCustomValue = 10;

    // ── Job stats save delay ───────────────────────────────────────────────────
    private int jobStatsSaveDelay = 0;

    // ── Mode settings ─────────────────────────────────────────────────────────
    private LeftMode leftMode = LeftMode.NONE;
    /**
     * leftMode starts at LeftMode.NONE and skillMessage at SkillMessageType.SERVER_DEFAULT.
     * jobStatsCustomValue starts at 10 and jobStatsSaveDelay at 0.
     */
    private SkillMessageType skillMessage = SkillMessageType.SERVER_DEFAULT;

    // ── Sound volumes ─────────────────────────────────────────────────────────
    private float soundMaster = 1.0f;
    /**
     * Every sound volume, soundMaster included, starts at 1.0f, and the setters below do not
     * restrict the range.
     */
    private float soundQuestComplete = 1.0f;
    private float soundGemstone = 1.0f;
    private float soundLevelUp = 1.0f;
    private float soundBomb = 1.0f;
    private float soundRtp = 1.0f;
    private float soundLlama = 1.0f;
    private float soundMushroom = 1.0f;
    private float soundCore = 1.0f;
    private float soundVeinMiner = 1.0f;
    private float soundTreefeller = 1.0f;
    private float soundSouls = 1.0f;

    // ── Getters and setters ───────────────────────────────────────────────────

    public boolean isInvBtn() {
        return invBtn;
    }

    /**
     * The boolean setters in this class only assign their field; they neither save nor notify
     * anything.
     */
    public void setInvBtn(boolean invBtn) {
        this.invBtn = invBtn;
    }

    public boolean isCrBtn() {
        return crBtn;
    }

    public void setCrBtn(boolean crBtn) {
        this.crBtn = crBtn;
    }

    public boolean isEcBtn() {
        return ecBtn;
    }

    public void setEcBtn(boolean ecBtn) {
        this.ecBtn = ecBtn;
    }

    public boolean isPvBtn() {
        return pvBtn;
    }

    public void setPvBtn(boolean pvBtn) {
        this.pvBtn = pvBtn;
    }

    public boolean isTvBtn() {
        return tvBtn;
    }

    public void setTvBtn(boolean tvBtn) {
        this.tvBtn = tvBtn;
    }

    public boolean isTrBtn() {
        return trBtn;
    }

    public void setTrBtn(boolean trBtn) {
        this.trBtn = trBtn;
    }

    public boolean isCommonTier() {
        return commonTier;
    }

    public void setCommonTier(boolean commonTier) {
        this.commonTier = commonTier;
    }

    public boolean isRareTier() {
        return rareTier;
    }

    public void setRareTier(boolean rareTier) {
        this.rareTier = rareTier;
    }

    public boolean isEpicTier() {
        return epicTier;
    }

    public void setEpicTier(boolean epicTier) {
        this.epicTier = epicTier;
    }

    public boolean isLegendaryTier() {
        return legendaryTier;
    }

    public void setLegendaryTier(boolean legendaryTier) {
        this.legendaryTier = legendaryTier;
    }

    public boolean isMithrilTier() {
        return mithrilTier;
    }

    public void setMithrilTier(boolean mithrilTier) {
        this.mithrilTier = mithrilTier;
    }

    public boolean isBegrimedTier() {
        return begrimedTier;
    }

    public void setBegrimedTier(boolean begrimedTier) {
        this.begrimedTier = begrimedTier;
    }

    public boolean isCodexTier() {
        return codexTier;
    }

    public void setCodexTier(boolean codexTier) {
        this.codexTier = codexTier;
    }

    public boolean isBlessingDustTier() {
        return blessingDustTier;
    }

    public void setBlessingDustTier(boolean blessingDustTier) {
        this.blessingDustTier = blessingDustTier;
    }

    public boolean isRunestoneTier() {
        return runestoneTier;
    }

    public void setRunestoneTier(boolean runestoneTier) {
        this.runestoneTier = runestoneTier;
    }

    public boolean isFishTier() {
        return fishTier;
    }

    public void setFishTier(boolean fishTier) {
        this.fishTier = fishTier;
    }

    public boolean isSpawnerTier() {
        return spawnerTier;
    }

    public void setSpawnerTier(boolean spawnerTier) {
        this.spawnerTier = spawnerTier;
    }

    public boolean isKeepMithril() {
        return keepMithril;
    }

    public void setKeepMithril(boolean keepMithril) {
        this.keepMithril = keepMithril;
    }

    public boolean isEmojiButtons() {
        return emojiButtons;
    }

    public void setEmojiButtons(boolean emojiButtons) {
        this.emojiButtons = emojiButtons;
    }

    public boolean isJobStats() {
        return jobStats;
    }

    public void setJobStats(boolean jobStats) {
        this.jobStats = jobStats;
    }

    public int getPvMax() {
        return pvMax;
    }

    /**
     * Stores the value as given, so a page count of zero or below is accepted here.
     */
    public void setPvMax(int pvMax) {
        this.pvMax = pvMax;
    }

    public int getTvMax() {
        return tvMax;
    }

    public void setTvMax(int tvMax) {
        this.tvMax = tvMax;
    }

    public int getJobStatsCustomValue() {
        return jobStatsCustomValue;
    }

    /**
     * Stored without validation, like the other int setters, and the default of 10 applies only to
     * a newly built object.
     */
    public void setJobStatsCustomValue(int jobStatsCustomValue) {
        this.jobStatsCustomValue = jobStatsCustomValue;
    }

    public int getJobStatsSaveDelay() {
        return jobStatsSaveDelay;
    }

    /**
     * The default delay is 0, and negative values are not rejected here.
     */
    public void setJobStatsSaveDelay(int jobStatsSaveDelay) {
        this.jobStatsSaveDelay = jobStatsSaveDelay;
    }

    public LeftMode getLeftMode() {
        return leftMode;
    }

    /**
     * Accepts null as well as any LeftMode constant; after a null, getLeftMode returns null.
     */
    public void setLeftMode(LeftMode leftMode) {
        this.leftMode = leftMode;
    }

    public SkillMessageType getSkillMessage() {
        return skillMessage;
    }

    /**
     * Like setLeftMode, stores the argument unchecked, null included.
     */
    public void setSkillMessage(SkillMessageType skillMessage) {
        this.skillMessage = skillMessage;
    }

    public float getSoundMaster() {
        return soundMaster;
    }

    /**
     * The float setters take the new volume as v and assign it directly, so a value below 0 or
     * above 1.0f is kept exactly as passed.
     */
    public void setSoundMaster(float v) {
        soundMaster = v;
    }

    public float getSoundQuestComplete() {
        return soundQuestComplete;
    }

    public void setSoundQuestComplete(float v) {
        soundQuestComplete = v;
    }

    public float getSoundGemstone() {
        return soundGemstone;
    }

    public void setSoundGemstone(float v) {
        soundGemstone = v;
    }

    public float getSoundLevelUp() {
        return soundLevelUp;
    }

    public void setSoundLevelUp(float v) {
        soundLevelUp = v;
    }

    public float getSoundBomb() {
        return soundBomb;
    }

    public void setSoundBomb(float v) {
        soundBomb = v;
    }

    public float getSoundRtp() {
        return soundRtp;
    }

    public void setSoundRtp(float v) {
        soundRtp = v;
    }

    public float getSoundLlama() {
        return soundLlama;
    }

    public void setSoundLlama(float v) {
        soundLlama = v;
    }

    public float getSoundMushroom() {
        return soundMushroom;
    }

    public void setSoundMushroom(float v) {
        soundMushroom = v;
    }

    public float getSoundCore() {
        return soundCore;
    }

    public void setSoundCore(float v) {
        soundCore = v;
    }

    public float getSoundVeinMiner() {
        return soundVeinMiner;
    }

    public void setSoundVeinMiner(float v) {
        soundVeinMiner = v;
    }

    public float getSoundTreefeller() {
        return soundTreefeller;
    }

    public void setSoundTreefeller(float v) {
        soundTreefeller = v;
    }

    public float getSoundSouls() {
        return soundSouls;
    }

    /**
     * Last of the per-sound setters, with the same direct assignment and no clamping.
     */
    public void setSoundSouls(float v) {
        soundSouls = v;
    }
}
