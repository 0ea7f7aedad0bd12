/*
 * Declares every mod setting as a getter and setter pair, grouped by type: integer limits and job
 * stats timings, boolean toggles for buttons, tiers and features, two enum choices, and float
 * sound volumes. The implementation is located through ServiceLoader, and callers reach all
 * settings through the shared INSTANCE. save() is the separate step for persisting changes made
 * through the setters.
 */
package ralsarix.castiainvtools.platform;

import ralsarix.castiainvtools.enums.LeftMode;
import ralsarix.castiainvtools.enums.SkillMessageType;

import java.util.ServiceLoader;

public interface ConfigAccess {
    /**
     * Resolved once, when the interface is initialized; the first provider found wins, and if none
     * is registered orElseThrow raises NoSuchElementException, which surfaces as an initialization
     * error on first access.
     */
    ConfigAccess INSTANCE = ServiceLoader.load(ConfigAccess.class)
            .findFirst().orElseThrow();

    int getPvMax();
    int getTvMax();
    int getJobStatsCustomValue();
    int getJobStatsSaveDelay();
    void setPvMax(int value);
    void setTvMax(int value);
    void setJobStatsCustomValue(int value);
    void setJobStatsSaveDelay(int value);

    /**
     * Boolean toggles; each has a matching setter below, in the same order.
     */
    boolean isInvBtn();
    boolean isCrBtn();
    boolean isEcBtn();
    boolean isPvBtn();
    boolean isTvBtn();
    boolean isTrBtn();
    boolean isKeepMithril();
    boolean isCommonTier();
    boolean isRareTier();
    boolean isEpicTier();
    boolean isLegendaryTier();
    boolean isMithrilTier();
    boolean isBegrimedTier();
    boolean isCodexTier();
    boolean isBlessingDustTier();
    boolean isRunestoneTier();
    boolean isFishTier();
    boolean isSpawnerTier();
    boolean isEmojiButtons();
    boolean isJobStats();

    void setInvBtn(boolean value);
    void setCrBtn(boolean value);
    void setEcBtn(boolean value);
    void setPvBtn(boolean value);
    void setTvBtn(boolean value);
    void setTrBtn(boolean value);
    void setKeepMithril(boolean value);
    void setCommonTier(boolean value);
    void setRareTier(boolean value);
    void setEpicTier(boolean value);
    void setLegendaryTier(boolean value);
    void setMithrilTier(boolean value);
    void setBegrimedTier(boolean value);
    void setCodexTier(boolean value);
    void setBlessingDustTier(boolean value);
    void setRunestoneTier(boolean value);
    void setFishTier(boolean value);
    void setSpawnerTier(boolean value);
    void setEmojiButtons(boolean value);
    void setJobStats(boolean value);

    /**
     * Enum-valued settings, read and written as their enum types rather than as strings or
     * indices.
     */
    SkillMessageType getSkillMessages();
    LeftMode getLeftMode();
    void setSkillMessages(SkillMessageType value);
    void setLeftMode(LeftMode value);

    /**
     * Volume levels as floats: one master value plus one per event sound, each with a matching
     * setter below.
     */
    float getSoundMaster();
    float getSoundQuestComplete();
    float getSoundGemstone();
    float getSoundLevelUp();
    float getSoundBomb();
    float getSoundRtp();
    float getSoundLlama();
    float getSoundMushroom();
    float getSoundCore();
    float getSoundVeinMiner();
    float getSoundTreefeller();
    float getSoundSouls();
    void setSoundMaster(float value);
    void setSoundQuestComplete(float value);
    void setSoundGemstone(float value);
    void setSoundLevelUp(float value);
    void setSoundBomb(float value);
    void setSoundRtp(float value);
    void setSoundLlama(float value);
    void setSoundMushroom(float value);
    void setSoundCore(float value);
    void setSoundVeinMiner(float value);
    void setSoundTreefeller(float value);
    void setSoundSouls(float value);

    /** Saves the changed config. */
    void save();
}
