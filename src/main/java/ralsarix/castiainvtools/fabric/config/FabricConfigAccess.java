/*
 * Adapter that serves the platform-neutral ConfigAccess contract by passing each call, one to one,
 * to the matching accessor on FabricCITConfig. The class keeps no fields: each method resolves the
 * current config object through cfg() at call time, so if the manager swaps in a different object,
 * later calls use the new one. A setter call only changes that object in memory and nothing is
 * written until save() is called, so a caller that changes several values can persist them all
 * with a single save.
 */
package ralsarix.castiainvtools.fabric.config;

import ralsarix.castiainvtools.enums.LeftMode;
import ralsarix.castiainvtools.enums.SkillMessageType;
import ralsarix.castiainvtools.platform.ConfigAccess;

/**
 * Fabric implementation of ConfigAccess.
 * Values are read from and written to the config held by FabricCITConfigManager;
 * save() persists them through FabricCITConfigManager.
 */
public class FabricConfigAccess implements ConfigAccess {

    /**
     * Fetched anew on every call rather than cached, which keeps this class stateless and makes it
     * follow whatever object the manager currently holds.
     */
    private FabricCITConfig cfg() {
        return FabricCITConfigManager.getConfig();
    }

    // ── Integer values ────────────────────────────────────────────────────────

    @Override
    public int getPvMax() {
        // Returns the stored page limit unchanged: 5 on a new config, with no bounds applied.
        return cfg().getPvMax();
    }

    @Override
    public int getTvMax() {
        return cfg().getTvMax();
    }

    @Override
    public int getJobStatsCustomValue() {
        return cfg().getJobStatsCustomValue();
    }

    @Override
    public int getJobStatsSaveDelay() {
        return cfg().getJobStatsSaveDelay();
    }

    /**
     * Changes only the in-memory value; save() must be called afterwards for it to be persisted.
     */
    @Override
    public void setPvMax(int value) {
        cfg().setPvMax(value);
    }

    @Override
    public void setTvMax(int value) {
        cfg().setTvMax(value);
    }

    @Override
    public void setJobStatsCustomValue(int value) {
        cfg().setJobStatsCustomValue(value);
    }

    /**
     * The delay is passed through unchecked, so 0 (the default) and negative values reach the
     * config exactly as given.
     */
    @Override
    public void setJobStatsSaveDelay(int value) {
        cfg().setJobStatsSaveDelay(value);
    }

    // ── Boolean values ────────────────────────────────────────────────────────

    @Override
    public boolean isInvBtn() {
        // Each boolean getter in this section reads one field of the current config; none of them
        // combines or derives values.
        return cfg().isInvBtn();
    }

    @Override
    public boolean isCrBtn() {
        return cfg().isCrBtn();
    }

    @Override
    public boolean isEcBtn() {
        return cfg().isEcBtn();
    }

    @Override
    public boolean isPvBtn() {
        return cfg().isPvBtn();
    }

    @Override
    public boolean isTvBtn() {
        return cfg().isTvBtn();
    }

    @Override
    public boolean isTrBtn() {
        return cfg().isTrBtn();
    }

    /**
     * isKeepMithril is the only boolean here whose config default is false.
     */
    @Override
    public boolean isKeepMithril() {
        return cfg().isKeepMithril();
    }

    @Override
    public boolean isCommonTier() {
        return cfg().isCommonTier();
    }

    @Override
    public boolean isRareTier() {
        return cfg().isRareTier();
    }

    @Override
    public boolean isEpicTier() {
        return cfg().isEpicTier();
    }

    @Override
    public boolean isLegendaryTier() {
        return cfg().isLegendaryTier();
    }

    @Override
    public boolean isMithrilTier() {
        return cfg().isMithrilTier();
    }

    @Override
    public boolean isBegrimedTier() {
        return cfg().isBegrimedTier();
    }

    @Override
    public boolean isCodexTier() {
        return cfg().isCodexTier();
    }

    @Override
    public boolean isBlessingDustTier() {
        return cfg().isBlessingDustTier();
    }

    @Override
    public boolean isRunestoneTier() {
        return cfg().isRunestoneTier();
    }

    @Override
    public boolean isFishTier() {
        return cfg().isFishTier();
    }

    @Override
    public boolean isSpawnerTier() {
        return cfg().isSpawnerTier();
    }

    @Override
    public boolean isEmojiButtons() {
        return cfg().isEmojiButtons();
    }

    @Override
    public boolean isJobStats() {
        return cfg().isJobStats();
    }

    /**
     * The boolean setters mirror the getters above and, like every setter here, do not persist
     * anything on their own.
     */
    @Override
    public void setInvBtn(boolean value) {
        cfg().setInvBtn(value);
    }

    @Override
    public void setCrBtn(boolean value) {
        cfg().setCrBtn(value);
    }

    @Override
    public void setEcBtn(boolean value) {
        cfg().setEcBtn(value);
    }

    @Override
    public void setPvBtn(boolean value) {
        cfg().setPvBtn(value);
    }

    @Override
    public void setTvBtn(boolean value) {
        cfg().setTvBtn(value);
    }

    @Override
    public void setTrBtn(boolean value) {
        cfg().setTrBtn(value);
    }

    @Override
    public void setKeepMithril(boolean value) {
        cfg().setKeepMithril(value);
    }

    @Override
    public void setCommonTier(boolean value) {
        cfg().setCommonTier(value);
    }

    @Override
    public void setRareTier(boolean value) {
        cfg().setRareTier(value);
    }

    @Override
    public void setEpicTier(boolean value) {
        cfg().setEpicTier(value);
    }

    @Override
    public void setLegendaryTier(boolean value) {
        cfg().setLegendaryTier(value);
    }

    @Override
    public void setMithrilTier(boolean value) {
        cfg().setMithrilTier(value);
    }

    @Override
    public void setBegrimedTier(boolean value) {
        cfg().setBegrimedTier(value);
    }

    @Override
    public void setCodexTier(boolean value) {
        cfg().setCodexTier(value);
    }

    @Override
    public void setBlessingDustTier(boolean value) {
        cfg().setBlessingDustTier(value);
    }

    @Override
    public void setRunestoneTier(boolean value) {
        cfg().setRunestoneTier(value);
    }

    @Override
    public void setFishTier(boolean value) {
        cfg().setFishTier(value);
    }

    @Override
    public void setSpawnerTier(boolean value) {
        cfg().setSpawnerTier(value);
    }

    @Override
    public void setEmojiButtons(boolean value) {
        cfg().setEmojiButtons(value);
    }

    @Override
    public void setJobStats(boolean value) {
        cfg().setJobStats(value);
    }

    /**
     * The interface method is plural (getSkillMessages) while the config accessor is singular
     * (getSkillMessage); both reach the same skillMessage field.
     */
    @Override
    public SkillMessageType getSkillMessages() {
        return cfg().getSkillMessage();
    }

    @Override
    public LeftMode getLeftMode() {
        return cfg().getLeftMode();
    }

    /**
     * Stores any value, null included, because neither this layer nor the config checks it.
     */
    @Override
    public void setSkillMessages(SkillMessageType value) {
        cfg().setSkillMessage(value);
    }

    @Override
    public void setLeftMode(LeftMode value) {
        cfg().setLeftMode(value);
    }

    // ── Sound volume getters ──────────────────────────────────────────────────

    @Override
    public float getSoundMaster() {
        // The sound getters return the raw stored volumes; a new config yields 1.0f for each.
        return cfg().getSoundMaster();
    }

    @Override
    public float getSoundQuestComplete() {
        return cfg().getSoundQuestComplete();
    }

    @Override
    public float getSoundGemstone() {
        return cfg().getSoundGemstone();
    }

    @Override
    public float getSoundLevelUp() {
        return cfg().getSoundLevelUp();
    }

    @Override
    public float getSoundBomb() {
        return cfg().getSoundBomb();
    }

    @Override
    public float getSoundRtp() {
        return cfg().getSoundRtp();
    }

    @Override
    public float getSoundLlama() {
        return cfg().getSoundLlama();
    }

    @Override
    public float getSoundMushroom() {
        return cfg().getSoundMushroom();
    }

    @Override
    public float getSoundCore() {
        return cfg().getSoundCore();
    }

    @Override
    public float getSoundVeinMiner() {
        return cfg().getSoundVeinMiner();
    }

    @Override
    public float getSoundTreefeller() {
        return cfg().getSoundTreefeller();
    }

    @Override
    public float getSoundSouls() {
        return cfg().getSoundSouls();
    }

    // ── Sound volume setters ──────────────────────────────────────────────────

    @Override
    public void setSoundMaster(float value) {
        // Volumes are passed on without clamping, so out-of-range floats are stored as given.
        cfg().setSoundMaster(value);
    }

    @Override
    public void setSoundQuestComplete(float value) {
        cfg().setSoundQuestComplete(value);
    }

    @Override
    public void setSoundGemstone(float value) {
        cfg().setSoundGemstone(value);
    }

    @Override
    public void setSoundLevelUp(float value) {
        cfg().setSoundLevelUp(value);
    }

    @Override
    public void setSoundBomb(float value) {
        cfg().setSoundBomb(value);
    }

    @Override
    public void setSoundRtp(float value) {
        cfg().setSoundRtp(value);
    }

    @Override
    public void setSoundLlama(float value) {
        cfg().setSoundLlama(value);
    }

    @Override
    public void setSoundMushroom(float value) {
        cfg().setSoundMushroom(value);
    }

    @Override
    public void setSoundCore(float value) {
        cfg().setSoundCore(value);
    }

    @Override
    public void setSoundVeinMiner(float value) {
        cfg().setSoundVeinMiner(value);
    }

    @Override
    public void setSoundTreefeller(float value) {
        cfg().setSoundTreefeller(value);
    }

    @Override
    public void setSoundSouls(float value) {
        cfg().setSoundSouls(value);
    }

    /**
     * Hands persistence to the manager, which writes whatever the in-memory config holds at that
     * moment, including every change made through the setters since the last save.
     */
    @Override
    public void save() {
        FabricCITConfigManager.save();
    }
}
