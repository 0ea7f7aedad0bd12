/*
 * Mutable holder for settings: sixteen boolean switches for toolbar buttons, tier icons, emoji
 * buttons and job stats, two enum choices, four integers and eleven float sound volumes, each
 * field with one getter and one setter that read or write it directly. Defaults come from the
 * field initializers, so a new instance starts with every button switch on, the common, rare and
 * epic tier flags off, the higher tier flags on and every volume at full 1.0. Only the sound
 * setters alter their input, clamping it into 0..1; the boolean, enum and integer setters store
 * whatever they are given.
 */
package ralsarix.castiainvtools.config;

import ralsarix.castiainvtools.enums.LeftMode;
import ralsarix.castiainvtools.enums.SkillMessageType;

public class CITConfig {
    // Gui
    private boolean invBtn = true;
    private boolean crBtn = true;
    private boolean ecBtn = true;
    private boolean pvBtn = true;
    private boolean tvBtn = true;
    private boolean trBtn = true;
    private boolean commonTier = false;
    private boolean rareTier = false;
    private boolean epic = false;
    private boolean legendaryTier = true;
    private boolean mithrilTier = true;
    private boolean begrimedTier = true;
    private boolean codexTier = true;
    /**
     * Starts at NONE; setLeftMode stores its argument unchecked, so passing null makes getLeftMode
     * return null.
     */
    private LeftMode leftMode = LeftMode.NONE;
    private boolean keepCastians = false;
    private boolean emojiButtons = true;
    private boolean jobStats = true;
    /**
     * Starts at SERVER_DEFAULT and, like leftMode, is replaced with whatever setSkillMessage
     * receives, null included.
     */
    private SkillMessageType skillMessage = SkillMessageType.SERVER_DEFAULT;
    /**
     * These counts are only defaults; setPvMax and setTvMax do not bound them, so zero or negative
     * values are stored and returned as given.
     */
    private int pvMax = 5;
    private int tvMax = 9;
    private int jobStatsCustomValue = 10;
    /**
     * Starts at 0, and like jobStatsCustomValue it accepts any int through its setter with no
     * range check.
     */
    private int jobStatsSaveDelay = 0;

    // Sound
    private float soundMaster = 1f;
    private float soundQuestComplete = 1f;
    private float soundGemstone = 1f;
    private float soundLevelUp = 1f;
    private float soundBomb = 1f;
    private float soundRtp = 1f;
    private float soundLlama = 1f;
    private float soundMushroom = 1f;
    private float soundCore = 1f;
    private float soundVeinMiner = 1f;
    private float soundTreefeller = 1f;


    public SkillMessageType getSkillMessage() {
        return skillMessage;
    }

    public void setSkillMessage(SkillMessageType skillMessage) {
        this.skillMessage = skillMessage;
    }

    public void setJobStatsSaveDelay(int jobStatsSaveDelay) {
        this.jobStatsSaveDelay = jobStatsSaveDelay;
    }

    public void setJobStatsCustomValue(int jobStatsCustomValue) {
        this.jobStatsCustomValue = jobStatsCustomValue;
    }

    public void setJobStats(boolean jobStats) {
        this.jobStats = jobStats;
    }

    public boolean isJobStats() {
        return jobStats;
    }

    public int getJobStatsSaveDelay() {
        return jobStatsSaveDelay;
    }

    public int getJobStatsCustomValue() {
        return jobStatsCustomValue;
    }

    public boolean isEmojiButtons() {
        return emojiButtons;
    }

    public void setEmojiButtons(boolean emojiButtons) {
        this.emojiButtons = emojiButtons;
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

    /**
     * The accessors follow the field name epic, so they are isEpic and setEpic rather than the
     * ...Tier form the other tier flags use.
     */
    public boolean isEpic() {
        return epic;
    }

    public void setEpic(boolean epic) {
        this.epic = epic;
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

    public LeftMode getLeftMode() {
        return leftMode;
    }

    public void setLeftMode(LeftMode leftMode) {
        this.leftMode = leftMode;
    }

    public boolean isKeepCastians() {
        return keepCastians;
    }

    public void setKeepCastians(boolean keepCastians) {
        this.keepCastians = keepCastians;
    }

    public boolean isInvBtn() {
        return invBtn;
    }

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

    public boolean isTvBtn() {
        return tvBtn;
    }

    public void setPvBtn(boolean pvBtn) {
        this.pvBtn = pvBtn;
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

    public int getPvMax() {
        return pvMax;
    }

    public void setPvMax(int pvMax) {
        this.pvMax = pvMax;
    }

    public int getTvMax() {
        return tvMax;
    }

    public void setTvMax(int tvMax) {
        this.tvMax = tvMax;
    }

    /*

    Sound getters, setters

     */

    public float getSoundMaster() {
        // Returns the stored value as is; since values enter only through the initializer or the
        // clamping setter, a finite input always ends up between 0 and 1 here.
        return soundMaster;
    }

    public void setSoundMaster(float soundMaster) {
        // Out-of-range input is pinned to the nearest bound instead of rejected: 1.5f stores 1.0f,
        // -0.2f stores 0.0f, and 0.4f is kept as it is.
        this.soundMaster = Math.clamp(soundMaster, 0.0f, 1.0f);
    }

    public float getSoundQuestComplete() {
        return soundQuestComplete;
    }

    public void setSoundQuestComplete(float soundQuestComplete) {
        // Clamped on its own like the master volume; no setter here reads soundMaster, so any
        // combining of master and per-sound levels happens outside this class.
        this.soundQuestComplete = Math.clamp(soundQuestComplete, 0.0f, 1.0f);
    }

    public float getSoundGemstone() {
        return soundGemstone;
    }

    public void setSoundGemstone(float soundGemstone) {
        this.soundGemstone = Math.clamp(soundGemstone, 0.0f, 1.0f);
    }

    public float getSoundLevelUp() {
        return soundLevelUp;
    }

    public void setSoundLevelUp(float soundLevelUp) {
        this.soundLevelUp = Math.clamp(soundLevelUp, 0.0f, 1.0f);
    }

    public float getSoundBomb() {
        return soundBomb;
    }

    public void setSoundBomb(float soundBomb) {
        this.soundBomb = Math.clamp(soundBomb, 0.0f, 1.0f);
    }

    public float getSoundRtp() {
        return soundRtp;
    }

    public void setSoundRtp(float soundRtp) {
        this.soundRtp = Math.clamp(soundRtp, 0.0f, 1.0f);
    }

    public float getSoundLlama() {
        return soundLlama;
    }

    public void setSoundLlama(float soundLlama) {
        this.soundLlama = Math.clamp(soundLlama, 0.0f, 1.0f);
    }

    public float getSoundMushroom() {
        return soundMushroom;
    }

    public void setSoundMushroom(float soundMushroom) {
        this.soundMushroom = Math.clamp(soundMushroom, 0.0f, 1.0f);
    }

    public float getSoundCore() {
        return soundCore;
    }

    public void setSoundCore(float soundCore) {
        this.soundCore = Math.clamp(soundCore, 0.0f, 1.0f);
    }

    public float getSoundVeinMiner() {
        return soundVeinMiner;
    }

    public void setSoundVeinMiner(float soundVeinMiner) {
        this.soundVeinMiner = Math.clamp(soundVeinMiner, 0.0f, 1.0f);
    }

    public float getSoundTreefeller() {
        return soundTreefeller;
    }

    public void setSoundTreefeller(float soundTreefeller) {
        // The last clamped setter; a new sound field keeps the same 0..1 bound only if its setter
        // repeats this Math.clamp call.
        this.soundTreefeller = Math.clamp(soundTreefeller, 0.0f, 1.0f);
    }

}
