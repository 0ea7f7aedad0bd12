/*
 * Exposes the mod's client settings through the platform-neutral ConfigAccess interface by
 * forwarding every getter and setter to the matching Forge value in THLConfig.Client. The backing
 * THLConfig is held in one static field that init fills, so all instances of this class read and
 * write the same settings. Each call goes through c(), which looks up the Client on whatever
 * config init stored last. Setters only change the held values; save() is the separate step that
 * asks the Forge spec to write them out.
 */
package ralsarix.castiainvtools.forge.config;

import ralsarix.castiainvtools.enums.LeftMode;
import ralsarix.castiainvtools.enums.SkillMessageType;
import ralsarix.castiainvtools.platform.ConfigAccess;

public class ForgeConfigAccess implements ConfigAccess {

    /**
     * Static, so it is shared by every ForgeConfigAccess instance. It stays null until init runs,
     * and any accessor called before then throws NullPointerException inside c().
     */
    private static THLConfig config;

    /**
     * Replaces the shared reference for all instances at once. If it is called again, later reads
     * and writes go to the new config, and nothing is copied over from the old one.
     */
    public static void init(THLConfig cfg) {
        config = cfg;
    }

    /**
     * The Client is fetched on every call rather than cached, so every accessor follows whichever
     * THLConfig init last stored.
     */
    private THLConfig.Client c() { return config.getClient(); }

    /**
     * Each int getter returns the current value of the Forge entry with the same name. The allowed
     * ranges come from THLConfig; for example, pvMax defaults to 5 within 1 to 50.
     */
    @Override public int getPvMax()                 { return c().pvMax.get(); }
    @Override public int getTvMax()                 { return c().tvMax.get(); }
    @Override public int getJobStatsCustomValue()   { return c().jobStatsCustomValue.get(); }
    @Override public int getJobStatsSaveDelay()     { return c().jobStatsSaveDelay.get(); }

    /**
     * These setters pass v through unchanged, and nothing in this class clamps it to the ranges
     * declared in THLConfig, such as 0 to 10 for jobStatsSaveDelay. The change is held in memory
     * until save() is called.
     */
    @Override public void setPvMax(int v)               { c().pvMax.set(v); }
    @Override public void setTvMax(int v)               { c().tvMax.set(v); }
    @Override public void setJobStatsCustomValue(int v) { c().jobStatsCustomValue.set(v); }
    @Override public void setJobStatsSaveDelay(int v)   { c().jobStatsSaveDelay.set(v); }

    /**
     * Boolean getters map one to one onto Client entries of the same name. In THLConfig every one
     * of them defaults to true except keepMithril, which defaults to false.
     */
    @Override public boolean isInvBtn()         { return c().invBtn.get(); }
    @Override public boolean isCrBtn()          { return c().crBtn.get(); }
    @Override public boolean isEcBtn()          { return c().ecBtn.get(); }
    @Override public boolean isPvBtn()          { return c().pvBtn.get(); }
    @Override public boolean isTvBtn()          { return c().tvBtn.get(); }
    @Override public boolean isTrBtn()          { return c().trBtn.get(); }
    @Override public boolean isKeepMithril()    { return c().keepMithril.get(); }
    @Override public boolean isCommonTier()     { return c().commonTier.get(); }
    @Override public boolean isRareTier()       { return c().rareTier.get(); }
    @Override public boolean isEpicTier()       { return c().epicTier.get(); }
    @Override public boolean isLegendaryTier()  { return c().legendaryTier.get(); }
    @Override public boolean isMithrilTier()    { return c().mithrilTier.get(); }
    @Override public boolean isBegrimedTier()   { return c().begrimedTier.get(); }
    @Override public boolean isCodexTier()      { return c().codexTier.get(); }
    @Override public boolean isBlessingDustTier() { return c().blessingDustTier.get(); }
    @Override public boolean isRunestoneTier()  { return c().runestoneTier.get(); }
    @Override public boolean isFishTier()       { return c().fishTier.get(); }
    @Override public boolean isSpawnerTier()    { return c().spawnerTier.get(); }
    @Override public boolean isEmojiButtons()   { return c().emojiButtons.get(); }
    @Override public boolean isJobStats()       { return c().jobStats.get(); }

    /**
     * Same forwarding pattern as the getters above: each boolean setter writes straight into the
     * matching Client entry.
     */
    @Override public void setInvBtn(boolean v)          { c().invBtn.set(v); }
    @Override public void setCrBtn(boolean v)           { c().crBtn.set(v); }
    @Override public void setEcBtn(boolean v)           { c().ecBtn.set(v); }
    @Override public void setPvBtn(boolean v)           { c().pvBtn.set(v); }
    @Override public void setTvBtn(boolean v)           { c().tvBtn.set(v); }
    @Override public void setTrBtn(boolean v)           { c().trBtn.set(v); }
    @Override public void setKeepMithril(boolean v)     { c().keepMithril.set(v); }
    @Override public void setCommonTier(boolean v)      { c().commonTier.set(v); }
    @Override public void setRareTier(boolean v)        { c().rareTier.set(v); }
    @Override public void setEpicTier(boolean v)        { c().epicTier.set(v); }
    @Override public void setLegendaryTier(boolean v)   { c().legendaryTier.set(v); }
    @Override public void setMithrilTier(boolean v)     { c().mithrilTier.set(v); }
    @Override public void setBegrimedTier(boolean v)    { c().begrimedTier.set(v); }
    @Override public void setCodexTier(boolean v)       { c().codexTier.set(v); }
    @Override public void setBlessingDustTier(boolean v){ c().blessingDustTier.set(v); }
    @Override public void setRunestoneTier(boolean v)   { c().runestoneTier.set(v); }
    @Override public void setFishTier(boolean v)        { c().fishTier.set(v); }
    @Override public void setSpawnerTier(boolean v)     { c().spawnerTier.set(v); }
    @Override public void setEmojiButtons(boolean v)    { c().emojiButtons.set(v); }
    @Override public void setJobStats(boolean v)        { c().jobStats.set(v); }

    /**
     * Enum entries are read and written as the enum types themselves. Their defaults in THLConfig
     * are SkillMessageType.SERVER_DEFAULT and LeftMode.NONE.
     */
    @Override public SkillMessageType getSkillMessages()            { return c().skillMessages.get(); }
    @Override public LeftMode getLeftMode()                         { return c().leftMode.get(); }
    @Override public void setSkillMessages(SkillMessageType v)      { c().skillMessages.set(v); }
    @Override public void setLeftMode(LeftMode v)                   { c().leftMode.set(v); }

    /**
     * Sound getters return floats that THLConfig defines within 0.0 to 1.0, each with a default of
     * 1.0.
     */
    @Override public float getSoundMaster()         { return c().soundMaster.get(); }
    @Override public float getSoundQuestComplete()  { return c().soundQuestComplete.get(); }
    @Override public float getSoundGemstone()       { return c().soundGemstone.get(); }
    @Override public float getSoundLevelUp()        { return c().soundLevelUp.get(); }
    @Override public float getSoundBomb()           { return c().soundBomb.get(); }
    @Override public float getSoundRtp()            { return c().soundRtp.get(); }
    @Override public float getSoundLlama()          { return c().soundLlama.get(); }
    @Override public float getSoundMushroom()       { return c().soundMushroom.get(); }
    @Override public float getSoundCore()           { return c().soundCore.get(); }
    @Override public float getSoundVeinMiner()      { return c().soundVeinMiner.get(); }
    @Override public float getSoundTreefeller()     { return c().soundTreefeller.get(); }
    @Override public float getSoundSouls()          { return c().soundSouls.get(); }

    /**
     * Sound setters store v as given and do no range check of their own.
     */
    @Override public void setSoundMaster(float v)           { c().soundMaster.set(v); }
    @Override public void setSoundQuestComplete(float v)    { c().soundQuestComplete.set(v); }
    @Override public void setSoundGemstone(float v)         { c().soundGemstone.set(v); }
    @Override public void setSoundLevelUp(float v)          { c().soundLevelUp.set(v); }
    @Override public void setSoundBomb(float v)             { c().soundBomb.set(v); }
    @Override public void setSoundRtp(float v)              { c().soundRtp.set(v); }
    @Override public void setSoundLlama(float v)            { c().soundLlama.set(v); }
    @Override public void setSoundMushroom(float v)         { c().soundMushroom.set(v); }
    @Override public void setSoundCore(float v)             { c().soundCore.set(v); }
    @Override public void setSoundVeinMiner(float v)        { c().soundVeinMiner.set(v); }
    @Override public void setSoundTreefeller(float v)       { c().soundTreefeller.set(v); }
    @Override public void setSoundSouls(float v)            { c().soundSouls.set(v); }

    /**
     * Saves through the clientSpec of the stored config, so it also depends on init having run.
     * Because every setter writes into values built from this same spec, one save covers all
     * changes made since the last save.
     */
    @Override public void save() { config.clientSpec.save(); }
}
