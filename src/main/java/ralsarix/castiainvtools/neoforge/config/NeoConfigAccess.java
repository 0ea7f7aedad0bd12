/*
 * Implements the platform ConfigAccess interface on top of NeoForge config values. Each getter and
 * setter forwards to the matching field of the NeoTHLConfig.Client holder. The holder comes from a
 * static field filled by init, so every instance of this class shares one config. Setters only
 * change the values in memory, and save writes the whole client spec out. Sound volumes are stored
 * as doubles and exposed as floats, so those methods convert in both directions.
 */
package ralsarix.castiainvtools.neoforge.config;

import ralsarix.castiainvtools.enums.LeftMode;
import ralsarix.castiainvtools.enums.SkillMessageType;
import ralsarix.castiainvtools.platform.ConfigAccess;

public class NeoConfigAccess implements ConfigAccess {

    /**
     * Static and shared by all instances. It stays null until init runs, and CastiaInvToolsNeo
     * calls init in its constructor before registering any listener.
     */
    private static NeoTHLConfig config;

    public static void init(NeoTHLConfig cfg) {
        config = cfg;
    }

    /**
     * Every accessor goes through here, so calling any getter or setter before init throws a
     * NullPointerException when getClient is called on the null config.
     */
    private NeoTHLConfig.Client client() {
        return config.getClient();
    }

    // All Integer Getters:
    @Override
    public int getPvMax() {
        // Returns the current in-memory value, which reflects values loaded from the config file
        // and any setter calls since then. The allowed range, 1 to 50 for pvMax, is defined in
        // NeoTHLConfig.
        return client().pvMax.get();
    }

    @Override
    public int getTvMax() {
        return client().tvMax.get();
    }

    @Override
    public int getJobStatsCustomValue() {
        return client().jobStatsCustomValue.get();
    }

    @Override
    public int getJobStatsSaveDelay() {
        return client().jobStatsSaveDelay.get();
    }

    // All Integer Setters:
    @Override
    public void setPvMax(int value) {
        // Changes only the in-memory value. Nothing reaches the config file until save is called,
        // so several setters can be batched before one save.
        client().pvMax.set(value);
    }

    @Override
    public void setTvMax(int value) {
        client().tvMax.set(value);
    }

    @Override
    public void setJobStatsCustomValue(int value) {
        client().jobStatsCustomValue.set(value);
    }

    @Override
    public void setJobStatsSaveDelay(int value) {
        client().jobStatsSaveDelay.set(value);
    }

    // Boolean Getters:
    @Override
    public boolean isInvBtn() {
        // Each boolean reads the live value on every call, so a toggle set elsewhere is seen at
        // once without caching.
        return client().invBtn.get();
    }

    @Override
    public boolean isCrBtn() {
        return client().crBtn.get();
    }

    @Override
    public boolean isEcBtn() {
        return client().ecBtn.get();
    }

    @Override
    public boolean isPvBtn() {
        return client().pvBtn.get();
    }

    @Override
    public boolean isTvBtn() {
        return client().tvBtn.get();
    }

    @Override
    public boolean isTrBtn() {
        return client().trBtn.get();
    }

    @Override
    public boolean isKeepMithril() {
        // keepMithril defaults to false while every tier flag defaults to true, as defined in
        // NeoTHLConfig.
        return client().keepMithril.get();
    }

    @Override
    public boolean isCommonTier() {
        return client().commonTier.get();
    }

    @Override
    public boolean isRareTier() {
        return client().rareTier.get();
    }

    @Override
    public boolean isEpicTier() {
        return client().epicTier.get();
    }

    @Override
    public boolean isLegendaryTier() {
        return client().legendaryTier.get();
    }

    @Override
    public boolean isMithrilTier() {
        return client().mithrilTier.get();
    }

    @Override
    public boolean isBegrimedTier() {
        return client().begrimedTier.get();
    }

    @Override
    public boolean isCodexTier() {
        return client().codexTier.get();
    }

    @Override
    public boolean isBlessingDustTier() {
        return client().blessingDustTier.get();
    }

    @Override
    public boolean isRunestoneTier() {
        return client().runestoneTier.get();
    }

    @Override
    public boolean isFishTier() {
        return client().fishTier.get();
    }

    @Override
    public boolean isSpawnerTier() {
        return client().spawnerTier.get();
    }

    @Override
    public boolean isEmojiButtons() {
        return client().emojiButtons.get();
    }

    @Override
    public boolean isJobStats() {
        return client().jobStats.get();
    }

    // Boolean Setters:
    @Override
    public void setInvBtn(boolean value) {
        // Like the integer setters, boolean setters leave the file untouched until save.
        client().invBtn.set(value);
    }

    @Override
    public void setCrBtn(boolean value) {
        client().crBtn.set(value);
    }

    @Override
    public void setEcBtn(boolean value) {
        client().ecBtn.set(value);
    }

    @Override
    public void setPvBtn(boolean value) {
        client().pvBtn.set(value);
    }

    @Override
    public void setTvBtn(boolean value) {
        client().tvBtn.set(value);
    }

    @Override
    public void setTrBtn(boolean value) {
        client().trBtn.set(value);
    }

    @Override
    public void setKeepMithril(boolean value) {
        client().keepMithril.set(value);
    }

    @Override
    public void setCommonTier(boolean value) {
        client().commonTier.set(value);
    }

    @Override
    public void setRareTier(boolean value) {
        client().rareTier.set(value);
    }

    @Override
    public void setEpicTier(boolean value) {
        client().epicTier.set(value);
    }

    @Override
    public void setLegendaryTier(boolean value) {
        client().legendaryTier.set(value);
    }

    @Override
    public void setMithrilTier(boolean value) {
        client().mithrilTier.set(value);
    }

    @Override
    public void setBegrimedTier(boolean value) {
        client().begrimedTier.set(value);
    }

    @Override
    public void setCodexTier(boolean value) {
        client().codexTier.set(value);
    }

    @Override
    public void setBlessingDustTier(boolean value) {
        client().blessingDustTier.set(value);
    }

    @Override
    public void setRunestoneTier(boolean value) {
        client().runestoneTier.set(value);
    }

    @Override
    public void setFishTier(boolean value) {
        client().fishTier.set(value);
    }

    @Override
    public void setSpawnerTier(boolean value) {
        client().spawnerTier.set(value);
    }

    @Override
    public void setEmojiButtons(boolean value) {
        client().emojiButtons.set(value);
    }

    @Override
    public void setJobStats(boolean value) {
        client().jobStats.set(value);
    }

    // Enum Getters and Setters:
    @Override
    public SkillMessageType getSkillMessages() {
        // Enum values come back as the enum constant itself. The defaults are SERVER_DEFAULT here
        // and NONE for leftMode.
        return client().skillMessages.get();
    }

    @Override
    public LeftMode getLeftMode() {
        return client().leftMode.get();
    }

    @Override
    public void setSkillMessages(SkillMessageType value) {
        // Expects a constant of the same enum type the spec was defined with.
        client().skillMessages.set(value);
    }

    @Override
    public void setLeftMode(LeftMode value) {
        client().leftMode.set(value);
    }

    // Sound Getters:
    @Override
    public float getSoundMaster() {
        // Stored as a double in the range 0.0 to 1.0 and narrowed to float here. A value written
        // through the matching setter comes back as the same float, because float to double
        // widening is exact. For example, 0.1f widens to 0.10000000149011612 and narrows back to
        // 0.1f.
        return client().soundMaster.get().floatValue();
    }

    @Override
    public float getSoundQuestComplete() {
        return client().soundQuestComplete.get().floatValue();
    }

    @Override
    public float getSoundGemstone() {
        return client().soundGemstone.get().floatValue();
    }

    @Override
    public float getSoundLevelUp() {
        return client().soundLevelUp.get().floatValue();
    }

    @Override
    public float getSoundBomb() {
        return client().soundBomb.get().floatValue();
    }

    @Override
    public float getSoundRtp() {
        return client().soundRtp.get().floatValue();
    }

    @Override
    public float getSoundLlama() {
        return client().soundLlama.get().floatValue();
    }

    @Override
    public float getSoundMushroom() {
        return client().soundMushroom.get().floatValue();
    }

    @Override
    public float getSoundCore() {
        return client().soundCore.get().floatValue();
    }

    @Override
    public float getSoundVeinMiner() {
        return client().soundVeinMiner.get().floatValue();
    }

    @Override
    public float getSoundTreefeller() {
        return client().soundTreefeller.get().floatValue();
    }

    @Override
    public float getSoundSouls() {
        return client().soundSouls.get().floatValue();
    }

    // Sound Setters:
    @Override
    public void setSoundMaster(float value) {
        // The cast widens without losing precision, so the stored double is exactly the float the
        // caller passed.
        client().soundMaster.set((double) value);
    }

    @Override
    public void setSoundQuestComplete(float value) {
        client().soundQuestComplete.set((double) value);
    }

    @Override
    public void setSoundGemstone(float value) {
        client().soundGemstone.set((double) value);
    }

    @Override
    public void setSoundLevelUp(float value) {
        client().soundLevelUp.set((double) value);
    }

    @Override
    public void setSoundBomb(float value) {
        client().soundBomb.set((double) value);
    }

    @Override
    public void setSoundRtp(float value) {
        client().soundRtp.set((double) value);
    }

    @Override
    public void setSoundLlama(float value) {
        client().soundLlama.set((double) value);
    }

    @Override
    public void setSoundMushroom(float value) {
        client().soundMushroom.set((double) value);
    }

    @Override
    public void setSoundCore(float value) {
        client().soundCore.set((double) value);
    }

    @Override
    public void setSoundVeinMiner(float value) {
        client().soundVeinMiner.set((double) value);
    }

    @Override
    public void setSoundTreefeller(float value) {
        client().soundTreefeller.set((double) value);
    }

    @Override
    public void setSoundSouls(float value) {
        client().soundSouls.set((double) value);
    }

    @Override
    public void save() {
        // Writes every client value, including unchanged ones, through the spec that NeoTHLConfig
        // registered with the mod container.
        config.clientSpec.save();
    }
}
