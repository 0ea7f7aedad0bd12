/*
 * Builds the palette of slot markers: texture identifiers in the castiainvtools namespace,
 * CastiaItemColor constants that pair channel values and sizes with those textures, and a map from
 * each chat color to a castian-star variant. Every field is set during class initialization in
 * textual order, so each constant can only use constants declared above it. The static block fills
 * cColors before any method can run. The getColor overloads and getOldColor turn a text color or a
 * name prefix into one of these entries, falling back to aqua or white, or build a new entry from
 * a raw RGB value when the color has no chat-format name.
 */
package ralsarix.castiainvtools.utils;

import ralsarix.castiainvtools.gui.CastiaItemColor;

import java.util.HashMap;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.Identifier;

/**
 * Every member is static; callers read the constants directly or go through the lookup methods.
 */
public class IconUtils {
    /**
     * Identifier.tryBuild returns null instead of throwing when a path has characters an
     * identifier does not allow, so a mistyped path would only surface later as a null sprite.
     * These paths keep to lowercase letters, digits, underscores, slashes and dots.
     */
    public static final Identifier SLOT_DOT = Identifier.tryBuild("castiainvtools", "textures/gui/slot_dot_new.png");
    public static final Identifier SLOT_KEY = Identifier.tryBuild("castiainvtools", "textures/gui/slot_key_new.png");
    public static final Identifier SLOT_CASTIAN = Identifier.tryBuild("castiainvtools", "textures/gui/castian_star.png");
    public static final Identifier SLOT_BOOSTER = Identifier.tryBuild("castiainvtools", "textures/gui/coin_icon.png");
    /**
     * Dust textures numbered 1 to 5, paired one to one with BLESSING_DUST_1 to BLESSING_DUST_5
     * below.
     */
    public static final Identifier SLOT_DUST_1 = Identifier.tryBuild("castiainvtools", "textures/gui/blessing_dust/1.png");
    public static final Identifier SLOT_DUST_2 = Identifier.tryBuild("castiainvtools", "textures/gui/blessing_dust/2.png");
    public static final Identifier SLOT_DUST_3 = Identifier.tryBuild("castiainvtools", "textures/gui/blessing_dust/3.png");
    public static final Identifier SLOT_DUST_4 = Identifier.tryBuild("castiainvtools", "textures/gui/blessing_dust/4.png");
    public static final Identifier SLOT_DUST_5 = Identifier.tryBuild("castiainvtools", "textures/gui/blessing_dust/5.png");
    /**
     * Runestone textures; each tier of a rune has its own file with an _N suffix and its own
     * constant.
     */
    public static final Identifier SLOT_RUNE_COLLECTION = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/collection.png");
    public static final Identifier SLOT_RUNE_VEIN_MINER = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/vein_miner.png");
    public static final Identifier SLOT_RUNE_TREEFELLER = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/treefeller.png");
    public static final Identifier SLOT_RUNE_FIRE_REACT_1 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/fire_react_1.png");
    public static final Identifier SLOT_RUNE_FIRE_REACT_2 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/fire_react_2.png");
    public static final Identifier SLOT_RUNE_FIRE_REACT_3 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/fire_react_3.png");
    public static final Identifier SLOT_RUNE_SOUL_REAP_1 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/soul_reap_1.png");
    public static final Identifier SLOT_RUNE_SOUL_REAP_2 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/soul_reap_2.png");
    public static final Identifier SLOT_RUNE_SOUL_REAP_3 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/soul_reap_3.png");
    public static final Identifier SLOT_RUNE_OBBY_BREAKER_1 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/obby_breaker_1.png");
    public static final Identifier SLOT_RUNE_OBBY_BREAKER_2 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/obby_breaker_2.png");
    public static final Identifier SLOT_RUNE_OBBY_BREAKER_3 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/obby_breaker_3.png");
    public static final Identifier SLOT_RUNE_DEEPFRY = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/deepfry.png");
    public static final Identifier SLOT_RUNE_COMB_CUTTER = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/comb_cutter.png");
    public static final Identifier SLOT_RUNE_CAT_EYES = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/cat_eyes.png");
    public static final Identifier SLOT_RUNE_BAIT_1 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/bait_1.png");
    public static final Identifier SLOT_RUNE_BAIT_2 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/bait_2.png");
    public static final Identifier SLOT_RUNE_BAIT_3 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/bait_3.png");
    public static final Identifier SLOT_RUNE_POTENT_POISON_1 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/potent_poison_1.png");
    public static final Identifier SLOT_RUNE_POTENT_POISON_2 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/potent_poison_2.png");
    public static final Identifier SLOT_RUNE_POTENT_POISON_3 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/potent_poison_3.png");
    public static final Identifier SLOT_RUNE_MINT_BREATH = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/mint_breath.png");
    public static final Identifier SLOT_RUNE_MAGMA_WALKER_1 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/magma_walker_1.png");
    public static final Identifier SLOT_RUNE_MAGMA_WALKER_2 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/magma_walker_2.png");
    public static final Identifier SLOT_RUNE_END_VEIL = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/end_veil.png");
    public static final Identifier SLOT_RUNE_DECAPITATION = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/decapitation.png");
    public static final Identifier SLOT_RUNE_SOLAR_LURE = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/solar_lure.png");
    public static final Identifier SLOT_RUNE_LUNAR_LURE = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/lunar_lure.png");
    public static final Identifier SLOT_RUNE_RUBYS_FIRE = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/rubys_fire.png");
    public static final Identifier SLOT_RUNE_DUNE_WALKER_1 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/dune_walker_1.png");
    public static final Identifier SLOT_RUNE_DUNE_WALKER_2 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/dune_walker_2.png");
    public static final Identifier SLOT_RUNE_DUNE_WALKER_3 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/dune_walker_3.png");
    public static final Identifier SLOT_RUNE_SCULK_SMITE_1 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/sculk_smite_1.png");
    public static final Identifier SLOT_RUNE_SCULK_SMITE_2 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/sculk_smite_2.png");
    public static final Identifier SLOT_RUNE_SCULK_SMITE_3 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/sculk_smite_3.png");
    public static final Identifier SLOT_RUNE_SCULK_SMITE_4 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/sculk_smite_4.png");
    public static final Identifier SLOT_RUNE_SCULK_SMITE_5 = Identifier.tryBuild("castiainvtools", "textures/gui/runestones/sculk_smite_5.png");
    public static final Identifier SLOT_FISH_SMALL = Identifier.tryBuild("castiainvtools", "textures/gui/generic_1_s.png");
    public static final Identifier SLOT_FISH_AVERAGE = Identifier.tryBuild("castiainvtools", "textures/gui/generic_2_s.png");
    public static final Identifier SLOT_FISH_LARGE = Identifier.tryBuild("castiainvtools", "textures/gui/generic_3_s.png");

    /**
     * One base per chat color, each with the dot sprite; the fourth float is 1.00 in every entry.
     * The static block derives castian variants from these, so they must stay declared above it.
     */
    public static final CastiaItemColor BLACK = new CastiaItemColor(0.00f, 0.00f, 0.00f, 1.00f, SLOT_DOT);
    public static final CastiaItemColor DARK_BLUE = new CastiaItemColor(0.00f, 0.00f, 0.65f, 1.00f, SLOT_DOT);
    public static final CastiaItemColor DARK_GREEN = new CastiaItemColor(0.00f, 0.65f, 0.00f, 1.00f, SLOT_DOT);
    public static final CastiaItemColor DARK_AQUA = new CastiaItemColor(0.00f, 0.65f, 0.65f, 1.00f, SLOT_DOT);
    public static final CastiaItemColor DARK_RED = new CastiaItemColor(0.65f, 0.00f, 0.00f, 1.00f, SLOT_DOT);
    public static final CastiaItemColor PURPLE = new CastiaItemColor(0.65f, 0.00f, 0.65f, 1.00f, SLOT_DOT);
    public static final CastiaItemColor GOLD = new CastiaItemColor(0.98f, 0.65f, 0.00f, 1.00f, SLOT_DOT);
    public static final CastiaItemColor LIGHT_GRAY = new CastiaItemColor(0.65f, 0.65f, 0.65f, 1.00f, SLOT_DOT);
    public static final CastiaItemColor GRAY = new CastiaItemColor(0.33f, 0.33f, 0.33f, 1.00f, SLOT_DOT);
    public static final CastiaItemColor LIGHT_BLUE = new CastiaItemColor(0.33f, 0.33f, 0.98f, 1.00f, SLOT_DOT);
    public static final CastiaItemColor LIGHT_GREEN = new CastiaItemColor(0.33f, 0.98f, 0.33f, 1.00f, SLOT_DOT);
    public static final CastiaItemColor AQUA = new CastiaItemColor(0.33f, 0.98f, 0.98f, 1.00f, SLOT_DOT);
    public static final CastiaItemColor RED = new CastiaItemColor(0.98f, 0.33f, 0.33f, 1.00f, SLOT_DOT);
    public static final CastiaItemColor LIGHT_PURPLE = new CastiaItemColor(0.98f, 0.33f, 0.98f, 1.00f, SLOT_DOT);
    public static final CastiaItemColor YELLOW = new CastiaItemColor(0.98f, 0.98f, 0.30f, 1.00f, SLOT_DOT);
    public static final CastiaItemColor WHITE = new CastiaItemColor(0.98f, 0.98f, 0.98f, 1.00f, SLOT_DOT);
    /**
     * GEM and PAPER have no chat-color key in cColors, so none of the lookup methods here ever
     * return them.
     */
    public static final CastiaItemColor GEM = new CastiaItemColor(0.40F, 1.00F, 0.70F, 1.0f, SLOT_DOT);
    public static final CastiaItemColor PAPER = new CastiaItemColor(0.9F, 0.8F, 1.00F, 1.0f, SLOT_DOT);
    /**
     * KEY and BOOSTER use the overload with four ints before the sprite and pass nonzero values in
     * the first two, whereas the rune and spawner entries pass 0, 0 there.
     */
    public static final CastiaItemColor KEY = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 7, 6, 9, SLOT_KEY);
    public static final CastiaItemColor BOOSTER = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 10, 8, 6, 8, SLOT_BOOSTER);
    /**
     * Must stay below RED: static fields initialize in textual order, and Java rejects a
     * simple-name read of a field declared later. This is its own createCastian call, separate
     * from the one that fills the ChatFormatting.RED entry in cColors.
     */
    public static final CastiaItemColor RED_MITHRIL = CastiaItemColor.createCastian(RED, SLOT_CASTIAN);
    /**
     * Uses the packed-int overload, the same one getColor feeds with TextColor.getValue(). After
     * the color come 0, 0 and then a per-tier pair that rises from 4, 4 at tier 1 to 7, 6 at tier
     * 5.
     */
    public static final CastiaItemColor BLESSING_DUST_1 = new CastiaItemColor(0x808080, 0, 0, 4, 4, SLOT_DUST_1);
    public static final CastiaItemColor BLESSING_DUST_2 = new CastiaItemColor(0x1e90ff, 0, 0, 5, 4, SLOT_DUST_2);
    public static final CastiaItemColor BLESSING_DUST_3 = new CastiaItemColor(0xa020f0, 0, 0, 6, 5, SLOT_DUST_3);
    public static final CastiaItemColor BLESSING_DUST_4 = new CastiaItemColor(0xffb300, 0, 0, 6, 6, SLOT_DUST_4);
    public static final CastiaItemColor BLESSING_DUST_5 = new CastiaItemColor(0xe34949, 0, 0, 7, 6, SLOT_DUST_5);
    /**
     * Rune entries keep all four floats at 1.0 and pass 0, 0 before a per-texture pair, the same
     * shape spawner builds. Tiers of one rune mostly share a pair, but not always: MAGMA_WALKER_1
     * has 7, 7 and MAGMA_WALKER_2 has 9, 7.
     */
    public static final CastiaItemColor RUNE_COLLECTION = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 8, 8, SLOT_RUNE_COLLECTION);
    public static final CastiaItemColor RUNE_VEIN_MINER = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 7, SLOT_RUNE_VEIN_MINER);
    public static final CastiaItemColor RUNE_TREEFELLER = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 8, SLOT_RUNE_TREEFELLER);
    public static final CastiaItemColor RUNE_FIRE_REACT_1 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 6, SLOT_RUNE_FIRE_REACT_1);
    public static final CastiaItemColor RUNE_FIRE_REACT_2 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 6, SLOT_RUNE_FIRE_REACT_2);
    public static final CastiaItemColor RUNE_FIRE_REACT_3 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 6, SLOT_RUNE_FIRE_REACT_3);
    public static final CastiaItemColor RUNE_SOUL_REAP_1 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 6, SLOT_RUNE_SOUL_REAP_1);
    public static final CastiaItemColor RUNE_SOUL_REAP_2 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 6, SLOT_RUNE_SOUL_REAP_2);
    public static final CastiaItemColor RUNE_SOUL_REAP_3 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 7, SLOT_RUNE_SOUL_REAP_3);
    public static final CastiaItemColor RUNE_OBBY_BREAKER_1 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 7, SLOT_RUNE_OBBY_BREAKER_1);
    public static final CastiaItemColor RUNE_OBBY_BREAKER_2 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 7, SLOT_RUNE_OBBY_BREAKER_2);
    public static final CastiaItemColor RUNE_OBBY_BREAKER_3 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 7, SLOT_RUNE_OBBY_BREAKER_3);
    public static final CastiaItemColor RUNE_DEEPFRY = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 5, SLOT_RUNE_DEEPFRY);
    public static final CastiaItemColor RUNE_COMB_CUTTER = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 6, 7, SLOT_RUNE_COMB_CUTTER);
    public static final CastiaItemColor RUNE_CAT_EYES = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 5, SLOT_RUNE_CAT_EYES);
    public static final CastiaItemColor RUNE_BAIT_1 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 8, 8, SLOT_RUNE_BAIT_1);
    public static final CastiaItemColor RUNE_BAIT_2 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 8, 8, SLOT_RUNE_BAIT_2);
    public static final CastiaItemColor RUNE_BAIT_3 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 8, 8, SLOT_RUNE_BAIT_3);
    public static final CastiaItemColor RUNE_POTENT_POISON_1 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 6, 8, SLOT_RUNE_POTENT_POISON_1);
    public static final CastiaItemColor RUNE_POTENT_POISON_2 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 6, 8, SLOT_RUNE_POTENT_POISON_2);
    public static final CastiaItemColor RUNE_POTENT_POISON_3 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 6, 8, SLOT_RUNE_POTENT_POISON_3);
    public static final CastiaItemColor RUNE_MINT_BREATH = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 8, 8, SLOT_RUNE_MINT_BREATH);
    public static final CastiaItemColor RUNE_MAGMA_WALKER_1 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 7, SLOT_RUNE_MAGMA_WALKER_1);
    public static final CastiaItemColor RUNE_MAGMA_WALKER_2 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 9, 7, SLOT_RUNE_MAGMA_WALKER_2);
    public static final CastiaItemColor RUNE_END_VEIL = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 5, SLOT_RUNE_END_VEIL);
    public static final CastiaItemColor RUNE_DECAPITATION = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 6, SLOT_RUNE_DECAPITATION);
    public static final CastiaItemColor RUNE_SOLAR_LURE = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 7, SLOT_RUNE_SOLAR_LURE);
    public static final CastiaItemColor RUNE_LUNAR_LURE = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 6, 8, SLOT_RUNE_LUNAR_LURE);
    public static final CastiaItemColor RUNE_RUBYS_FIRE = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 7, SLOT_RUNE_RUBYS_FIRE);
    public static final CastiaItemColor RUNE_DUNE_WALKER_1 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 6, 6, SLOT_RUNE_DUNE_WALKER_1);
    public static final CastiaItemColor RUNE_DUNE_WALKER_2 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 6, SLOT_RUNE_DUNE_WALKER_2);
    public static final CastiaItemColor RUNE_DUNE_WALKER_3 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 8, 6, SLOT_RUNE_DUNE_WALKER_3);
    public static final CastiaItemColor RUNE_SCULK_SMITE_1 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 4, 4, SLOT_RUNE_SCULK_SMITE_1);
    public static final CastiaItemColor RUNE_SCULK_SMITE_2 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 5, SLOT_RUNE_SCULK_SMITE_2);
    public static final CastiaItemColor RUNE_SCULK_SMITE_3 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 7, 6, SLOT_RUNE_SCULK_SMITE_3);
    public static final CastiaItemColor RUNE_SCULK_SMITE_4 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 8, 7, SLOT_RUNE_SCULK_SMITE_4);
    public static final CastiaItemColor RUNE_SCULK_SMITE_5 = new CastiaItemColor(1.0F, 1.0f, 1.0f, 1.0f, 0, 0, 8, 8, SLOT_RUNE_SCULK_SMITE_5);
    /**
     * Built through spawner, so the path pattern and channel values are set in one place. Each
     * name is spliced into the identifier path, so it must be a lowercase path segment with a
     * matching png under textures/gui/spawners.
     */
    public static final CastiaItemColor SPAWNER_ALLAY = spawner("allay", 8, 8);
    public static final CastiaItemColor SPAWNER_BLAZE = spawner("blaze", 8, 8);
    public static final CastiaItemColor SPAWNER_CHICKEN = spawner("chicken", 6, 7);
    public static final CastiaItemColor SPAWNER_COW = spawner("cow", 8, 8);
    public static final CastiaItemColor SPAWNER_CREEPER = spawner("creeper", 8, 8);
    public static final CastiaItemColor SPAWNER_GUARDIAN = spawner("guardian", 9, 9);
    public static final CastiaItemColor SPAWNER_HOGLIN = spawner("hoglin", 10, 8);
    public static final CastiaItemColor SPAWNER_HORSE = spawner("horse", 10, 8);
    public static final CastiaItemColor SPAWNER_HUSK = spawner("husk", 8, 8);
    public static final CastiaItemColor SPAWNER_LLAMA = spawner("llama", 8, 9);
    public static final CastiaItemColor SPAWNER_MOOSHROOM = spawner("mooshroom", 8, 8);
    public static final CastiaItemColor SPAWNER_NAUTILUS = spawner("nautilus", 8, 8);
    public static final CastiaItemColor SPAWNER_PIG = spawner("pig", 8, 8);
    public static final CastiaItemColor SPAWNER_PIGLIN = spawner("piglin", 10, 8);
    public static final CastiaItemColor SPAWNER_PILLAGER = spawner("pillager", 8, 10);
    public static final CastiaItemColor SPAWNER_RABBIT = spawner("rabbit", 8, 9);
    public static final CastiaItemColor SPAWNER_SHEEP = spawner("sheep", 8, 8);
    public static final CastiaItemColor SPAWNER_SILVERFISH = spawner("silverfish", 9, 7);
    public static final CastiaItemColor SPAWNER_SKELETON = spawner("skeleton", 8, 8);
    public static final CastiaItemColor SPAWNER_SLIME = spawner("slime", 8, 8);
    public static final CastiaItemColor SPAWNER_SPIDER = spawner("spider", 8, 8);
    public static final CastiaItemColor SPAWNER_SQUID = spawner("squid", 8, 9);
    public static final CastiaItemColor SPAWNER_VILLAGER = spawner("villager", 8, 10);
    public static final CastiaItemColor SPAWNER_WARDEN = spawner("warden", 12, 9);
    public static final CastiaItemColor SPAWNER_ZOMBIE = spawner("zombie", 8, 8);
    /**
     * Maps each of the sixteen color ChatFormatting constants to a castian variant. Format codes
     * such as bold or reset have no entry, which is why every reader null-checks the result of
     * get. It must stay above the static block that fills it. It is public and non-final, so
     * anything that puts into it changes what every lookup returns.
     */
    public static HashMap<ChatFormatting, CastiaItemColor> cColors = new HashMap<ChatFormatting, CastiaItemColor>();

    /**
     * Builds castiainvtools:textures/gui/spawners/<name>.png and wraps it with all channels at
     * 1.0, followed by 0, 0, width and height. For example, spawner("warden", 12, 9) points at
     * spawners/warden.png and passes 12 and 9 in the last two int slots. It reads no static field,
     * so calling it from field initializers does not depend on their order.
     */
    private static CastiaItemColor spawner(String name, int width, int height) {
        Identifier sprite = Identifier.tryBuild("castiainvtools", "textures/gui/spawners/" + name + ".png");
        return new CastiaItemColor(1.0f, 1.0f, 1.0f, 1.0f, 0, 0, width, height, sprite);
    }

    static {
        // Several formats map to a base with a different name: GRAY uses LIGHT_GRAY, DARK_GRAY
        // uses GRAY, DARK_PURPLE uses PURPLE, BLUE uses LIGHT_BLUE and GREEN uses LIGHT_GREEN.
        cColors.put(ChatFormatting.BLACK, CastiaItemColor.createCastian(BLACK, SLOT_CASTIAN));
        cColors.put(ChatFormatting.DARK_BLUE, CastiaItemColor.createCastian(DARK_BLUE, SLOT_CASTIAN));
        cColors.put(ChatFormatting.DARK_GREEN, CastiaItemColor.createCastian(DARK_GREEN, SLOT_CASTIAN));
        cColors.put(ChatFormatting.DARK_AQUA, CastiaItemColor.createCastian(DARK_AQUA, SLOT_CASTIAN));
        cColors.put(ChatFormatting.DARK_RED, CastiaItemColor.createCastian(DARK_RED, SLOT_CASTIAN));
        cColors.put(ChatFormatting.DARK_PURPLE, CastiaItemColor.createCastian(PURPLE, SLOT_CASTIAN));
        cColors.put(ChatFormatting.GOLD, CastiaItemColor.createCastian(GOLD, SLOT_CASTIAN));
        cColors.put(ChatFormatting.GRAY, CastiaItemColor.createCastian(LIGHT_GRAY, SLOT_CASTIAN));
        cColors.put(ChatFormatting.DARK_GRAY, CastiaItemColor.createCastian(GRAY, SLOT_CASTIAN));
        cColors.put(ChatFormatting.BLUE, CastiaItemColor.createCastian(LIGHT_BLUE, SLOT_CASTIAN));
        cColors.put(ChatFormatting.GREEN, CastiaItemColor.createCastian(LIGHT_GREEN, SLOT_CASTIAN));
        cColors.put(ChatFormatting.AQUA, CastiaItemColor.createCastian(AQUA, SLOT_CASTIAN));
        cColors.put(ChatFormatting.RED, CastiaItemColor.createCastian(RED, SLOT_CASTIAN));
        cColors.put(ChatFormatting.LIGHT_PURPLE, CastiaItemColor.createCastian(LIGHT_PURPLE, SLOT_CASTIAN));
        cColors.put(ChatFormatting.YELLOW, CastiaItemColor.createCastian(YELLOW, SLOT_CASTIAN));
        cColors.put(ChatFormatting.WHITE, CastiaItemColor.createCastian(WHITE, SLOT_CASTIAN));
    }

    /**
     * Matches the start of name against each ChatFormatting's string form, in enum order, and
     * returns on the first hit. A hit whose format has no map entry, or no hit at all, yields a
     * new aqua entry with the castian sprite. name must not be null because startsWith is called
     * on it.
     */
    @Deprecated
    public static CastiaItemColor getOldColor(String name) {
        for (ChatFormatting forms : ChatFormatting.values()) {
            // Concatenating with an empty string calls the constant's toString. A non-color format
            // such as bold can match here too, and it then falls through to the aqua fallback on
            // the next lines.
            if (!name.startsWith(forms + "")) continue;
            CastiaItemColor c = cColors.get(forms);
            // A mapped hit returns the shared map instance, while the fallback builds a fresh
            // instance on every call.
            return c != null ? c : new CastiaItemColor(AQUA, SLOT_CASTIAN);
        }
        return new CastiaItemColor(AQUA, SLOT_CASTIAN);
    }

    /**
     * Returns a TextColor for any string TextColor.parseColor accepts. On a parse failure,
     * result() is an empty Optional and get() throws NoSuchElementException, so callers must pass
     * a parsable string.
     */
    public static TextColor hex2Rgb(String colorStr) {
        return TextColor.parseColor(colorStr).result().get();
    }

    private static ChatFormatting formattingByName(String name) {
        if (name == null) {
            return null;
        }
        try {
            return ChatFormatting.valueOf(name.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }

    /**
     * Always returns a new entry carrying the given icon, width and height after 0, 0. A named
     * color with a map entry copies that castian entry, and a name without one, such as bold,
     * copies the plain WHITE base. Any other serialized form, such as a hex value, uses the raw
     * RGB int from getValue.
     */
    public static CastiaItemColor getColor(TextColor color, Identifier icon, int width, int height) {
        // A null color is treated as WHITE, which is non-null, so the getValue call below is never
        // reached with a null color.
        ChatFormatting f = color == null ? ChatFormatting.WHITE : formattingByName(color.serialize());
        if (f == null) {
            return new CastiaItemColor(color.getValue(), 0, 0, width, height, icon);
        }
        CastiaItemColor c = cColors.get(f);
        // WHITE here is the dot-sprite base, not the castian white stored in the map, so an
        // unmapped format gets different channel data from the white chat color.
        return new CastiaItemColor(c != null ? c : WHITE, 0, 0, width, height, icon);
    }

    /**
     * The shared fallback for getColor(TextColor). It is declared after the static block, which is
     * legal because it is private and only read inside methods, and those run only after class
     * initialization has finished.
     */
    private static final CastiaItemColor AQUA_MITHRIL = CastiaItemColor.createCastian(AQUA, SLOT_CASTIAN);

    /**
     * Unlike the four-argument overload, a null color yields aqua rather than white, and the
     * result is shared: the stored map instance or AQUA_MITHRIL itself. A new entry is created
     * only for a color whose serialized form is not a ChatFormatting name.
     */
    public static CastiaItemColor getColor(TextColor color) {
        if (color == null) {
            return AQUA_MITHRIL;
        }
        ChatFormatting f = formattingByName(color.serialize());
        if (f != null) {
            CastiaItemColor c = cColors.get(f);
            return c != null ? c : AQUA_MITHRIL;
        }
        // Builds a castian entry from the packed RGB value. Nothing is cached, so two calls with
        // the same hex color return two separate instances.
        return CastiaItemColor.createCastian(color.getValue(), SLOT_CASTIAN);
    }
}
