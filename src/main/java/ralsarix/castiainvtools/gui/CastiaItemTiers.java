/*
 * Maps an item stack's server-side custom data to a tier marker icon for inventory slots. dataFor
 * reuses a result cached on the stack and otherwise calls classify, which reads the
 * PublicBukkitValues compound and tries fish size, spawner tier, item tier and item id in that
 * order against static lookup tables filled at class load. Any missing required tag ends in NONE.
 * Fish icons are memoized per size and name color.
 */
package ralsarix.castiainvtools.gui;

import ralsarix.castiainvtools.CastiaInvToolsCommon;
import ralsarix.castiainvtools.mixins.CustomDataAccessor;
import ralsarix.castiainvtools.utils.CastiaRunestone;
import ralsarix.castiainvtools.utils.CastiaStack;
import ralsarix.castiainvtools.utils.CastiaTier;
import ralsarix.castiainvtools.utils.IconUtils;

import java.util.HashMap;
import java.util.NoSuchElementException;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class CastiaItemTiers {

    /**
     * Tier name to marker tier; its keys also serve as the toggle keys CastiaTierData looks up, so
     * each category classify emits needs an entry here.
     */
    public static final HashMap<String, CastiaTier> colorMap;
    public static final HashMap<String, CastiaItemColor> blessingDustMap;
    public static final HashMap<String, CastiaRunestone> runestoneMap;
    /**
     * Fish size value (small, average, large) to the sprite that is later tinted by the fish
     * name's color.
     */
    private static final HashMap<String, Identifier> fishSizeMap;
    /**
     * Upper-case spawner tier values to ready-made spawner icons; an unlisted value yields no
     * marker.
     */
    private static final HashMap<String, CastiaItemColor> spawnerMap = new HashMap<>();

    /**
     * Tinted fish icons keyed by size plus serialized name color, so each combination is built
     * once.
     */
    private static final HashMap<String, CastiaItemColor> fishIconCache = new HashMap<>();

    /**
     * Set on the first uncached call so the warning is logged only once.
     */
    private static boolean cacheMixinWarned;

    // ItemStack → CastiaTierData, cached on the stack instance behind CastiaStack. Recomputed
    // when the CUSTOM_DATA component instance changes. Same rendering as the uncached path.
    public static CastiaTierData dataFor(ItemStack stack) {
        // Read before the cache check because a cached entry is valid only for this exact
        // component instance.
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        if (stack instanceof CastiaStack cached) {
            CastiaTierData data = cached.castiainvtools$tierData();
            // Reference comparison: a replaced component, even with equal contents, forces
            // reclassification; the result and its source are stored together.
            if (data != null && cached.castiainvtools$tierDataSource() == customData) return data;
            data = classify(stack, customData);
            cached.castiainvtools$setTierData(data, customData);
            return data;
        }
        if (!cacheMixinWarned) {
            cacheMixinWarned = true;
            CastiaInvToolsCommon.LOGGER.warn("ItemStackCacheMixin did not apply; tier icons will be resolved every frame");
        }
        return classify(stack, customData);
    }

    // Marker for the stack, or null when it has none or its tier is turned off.
    public static CastiaItemColor getTierColor(ItemStack stack, boolean redMithril) {
        // dataFor never yields null, since classify and the CastiaTierData factories fall back to
        // NONE.
        return dataFor(stack).icon(redMithril);
    }

    private static CastiaTierData classify(ItemStack stack, CustomData customData) {
        // Stacks with no custom data get no marker.
        if (customData == null) return CastiaTierData.NONE;

        try {
            // A missing PublicBukkitValues compound throws NoSuchElementException here, which the
            // catch below turns into NONE.
            CompoundTag itemTag = ((CustomDataAccessor) (Object) customData).getTag()
                    .getCompound("PublicBukkitValues").orElseThrow();

            // Fish size is checked first, so a stack carrying both fish and spawner tags is
            // treated as a fish.
            String fishTier = itemTag.getString("oxyfishing:fish_size").orElse("");
            if (!fishTier.isEmpty())
                return CastiaTierData.of("fish", fishIcon(stack, fishTier));

            String spawnerTier = itemTag.getString("oxyspawners:tier").orElse("");
            if (!spawnerTier.isEmpty()) {
                CastiaItemColor spawnerIcon = spawnerMap.get(spawnerTier);
                // A spawner tag with an unlisted mob returns NONE right away instead of falling
                // through to the item checks.
                return spawnerIcon == null ? CastiaTierData.NONE : CastiaTierData.of("spawner", spawnerIcon);
            }

            String itemTier = itemTag.getString("oxywire:item_tier").orElse("");

            if (itemTier.isEmpty()) {
                // Without an item tier the item id is required; if it is absent, orElseThrow jumps
                // to the catch and yields NONE.
                itemTier = itemTag.getString("oxywire:item_id").orElseThrow();

                if (itemTier.isEmpty()) return CastiaTierData.NONE;

                // Ids are tried as blessing dust, then runestone, then the two fixed ids, in that
                // order.
                CastiaItemColor dust = blessingDustMap.get(itemTier);
                if (dust != null) return CastiaTierData.of("blessing_dust", dust);

                CastiaRunestone runestone = runestoneMap.get(itemTier);
                // The runestone entry chooses its icon from the stack itself; flat and leveled
                // entries are set up in the static block.
                if (runestone != null) return CastiaTierData.of("runestone", runestone.icon(stack));

                return switch (itemTier) {
                    case "BegrimedItem" -> CastiaTierData.of("begrimed", colorMap.get("begrimed").color);
                    case "HistoricalCodex" -> CastiaTierData.of("codex", colorMap.get("codex").color);
                    // Every other item id is treated as mithril, tinted by the first color found
                    // in the hover name; a null icon here becomes NONE inside mithril.
                    default -> CastiaTierData.mithril(IconUtils.getColor(deepColor(stack.getHoverName())));
                };
            }

            // An item tier such as rare is its own toggle key and uses that tier's color; tiers
            // missing from colorMap give NONE.
            CastiaTier tier = colorMap.get(itemTier);
            return tier == null ? CastiaTierData.NONE : CastiaTierData.of(itemTier, tier.color);
        } catch (NoSuchElementException ignored) {
            return CastiaTierData.NONE;
        }
    }

    private static CastiaItemColor fishIcon(ItemStack stack, String size) {
        // Sizes not in fishSizeMap get no icon.
        Identifier sprite = fishSizeMap.get(size);
        if (sprite == null) return null;
        TextColor color = deepColor(stack.getHoverName());
        // Key joins size and color, e.g. size small on an uncolored name gives key small, so
        // differently colored fish of one size get separate icons.
        String key = size + (color == null ? "" : color.serialize());
        // computeIfAbsent builds the tinted 7x7 icon only on the first request for a key.
        return fishIconCache.computeIfAbsent(key, k -> IconUtils.getColor(color, sprite, 7, 7));
    }

    // Effective color of a name: its own style first, then siblings in order.
    private static TextColor deepColor(Component component) {
        Style style = component.getStyle();
        if (style.getColor() != null) return style.getColor();
        // Siblings are searched depth-first, so a nested sibling's color wins over a later
        // sibling's; null means no part of the name has a color.
        for (Component sibling : component.getSiblings()) {
            TextColor color = deepColor(sibling);
            if (color != null) return color;
        }
        return null;
    }

    static {
        // spawnerMap is created at its declaration, so it exists when this block fills it; the
        // other maps are created here before any lookup can run.
        spawnerMap.put("ALLAY", IconUtils.SPAWNER_ALLAY);
        spawnerMap.put("BLAZE", IconUtils.SPAWNER_BLAZE);
        spawnerMap.put("CHICKEN", IconUtils.SPAWNER_CHICKEN);
        spawnerMap.put("COW", IconUtils.SPAWNER_COW);
        spawnerMap.put("CREEPER", IconUtils.SPAWNER_CREEPER);
        spawnerMap.put("GUARDIAN", IconUtils.SPAWNER_GUARDIAN);
        spawnerMap.put("HOGLIN", IconUtils.SPAWNER_HOGLIN);
        spawnerMap.put("HORSE", IconUtils.SPAWNER_HORSE);
        spawnerMap.put("HUSK", IconUtils.SPAWNER_HUSK);
        spawnerMap.put("LLAMA", IconUtils.SPAWNER_LLAMA);
        spawnerMap.put("MOOSHROOM", IconUtils.SPAWNER_MOOSHROOM);
        spawnerMap.put("NAUTILUS", IconUtils.SPAWNER_NAUTILUS);
        spawnerMap.put("PIG", IconUtils.SPAWNER_PIG);
        spawnerMap.put("PIGLIN", IconUtils.SPAWNER_PIGLIN);
        spawnerMap.put("PILLAGER", IconUtils.SPAWNER_PILLAGER);
        spawnerMap.put("RABBIT", IconUtils.SPAWNER_RABBIT);
        spawnerMap.put("SHEEP", IconUtils.SPAWNER_SHEEP);
        spawnerMap.put("SILVERFISH", IconUtils.SPAWNER_SILVERFISH);
        spawnerMap.put("SKELETON", IconUtils.SPAWNER_SKELETON);
        spawnerMap.put("SLIME", IconUtils.SPAWNER_SLIME);
        spawnerMap.put("SPIDER", IconUtils.SPAWNER_SPIDER);
        spawnerMap.put("SQUID", IconUtils.SPAWNER_SQUID);
        spawnerMap.put("VILLAGER", IconUtils.SPAWNER_VILLAGER);
        spawnerMap.put("WARDEN", IconUtils.SPAWNER_WARDEN);
        spawnerMap.put("ZOMBIE", IconUtils.SPAWNER_ZOMBIE);

        fishSizeMap = new HashMap<>();
        fishSizeMap.put("small", IconUtils.SLOT_FISH_SMALL);
        fishSizeMap.put("average", IconUtils.SLOT_FISH_AVERAGE);
        fishSizeMap.put("large", IconUtils.SLOT_FISH_LARGE);

        // Every entry starts enabled; keys begrimed, codex, mithril, blessing_dust, runestone,
        // fish and spawner are category toggles used by classify, while common to legendary match
        // item tier values.
        colorMap = new HashMap<>();
        colorMap.put("common", new CastiaTier("common", IconUtils.LIGHT_GRAY, true));
        colorMap.put("rare", new CastiaTier("rare", IconUtils.LIGHT_BLUE, true));
        colorMap.put("epic", new CastiaTier("epic", IconUtils.PURPLE, true));
        colorMap.put("legendary", new CastiaTier("legendary", IconUtils.GOLD, true));
        colorMap.put("begrimed", new CastiaTier("begrimed", IconUtils.GRAY, true));
        colorMap.put("codex", new CastiaTier("codex", IconUtils.LIGHT_PURPLE, true));
        colorMap.put("mithril", new CastiaTier("mithril", IconUtils.RED, true));
        colorMap.put("blessing_dust", new CastiaTier("blessing_dust", IconUtils.BLESSING_DUST_5, true));
        colorMap.put("runestone", new CastiaTier("runestone", IconUtils.RUNE_COLLECTION, true));
        // The fish tier's own color is the average-size sprite built with no tint color.
        colorMap.put("fish", new CastiaTier("fish", IconUtils.getColor(null, IconUtils.SLOT_FISH_AVERAGE, 7, 7), true));
        colorMap.put("spawner", new CastiaTier("spawner", IconUtils.SPAWNER_CREEPER, true));

        blessingDustMap = new HashMap<>();
        // Blessing dust item ids map straight to one icon per dust level, 1 to 5.
        blessingDustMap.put("BlessingDust1", IconUtils.BLESSING_DUST_1);
        blessingDustMap.put("BlessingDust2", IconUtils.BLESSING_DUST_2);
        blessingDustMap.put("BlessingDust3", IconUtils.BLESSING_DUST_3);
        blessingDustMap.put("BlessingDust4", IconUtils.BLESSING_DUST_4);
        blessingDustMap.put("BlessingDust5", IconUtils.BLESSING_DUST_5);

        runestoneMap = new HashMap<>();
        runestoneMap.put("Collection", CastiaRunestone.flat(IconUtils.RUNE_COLLECTION));
        runestoneMap.put("VeinMiner", CastiaRunestone.flat(IconUtils.RUNE_VEIN_MINER));
        runestoneMap.put("TreeFeller", CastiaRunestone.flat(IconUtils.RUNE_TREEFELLER));
        // Leveled runestones take a custom-data key plus an icon list; MagmaWalker has two icons,
        // SculkSmite five and the rest three.
        runestoneMap.put("FireReact", CastiaRunestone.leveled("oxywire:fire_react",
                IconUtils.RUNE_FIRE_REACT_1, IconUtils.RUNE_FIRE_REACT_2, IconUtils.RUNE_FIRE_REACT_3));
        runestoneMap.put("SoulReap", CastiaRunestone.leveled("oxywire:soulreap",
                IconUtils.RUNE_SOUL_REAP_1, IconUtils.RUNE_SOUL_REAP_2, IconUtils.RUNE_SOUL_REAP_3));
        runestoneMap.put("ObbyBreaker", CastiaRunestone.leveled("oxywire:obby_breaker",
                IconUtils.RUNE_OBBY_BREAKER_1, IconUtils.RUNE_OBBY_BREAKER_2, IconUtils.RUNE_OBBY_BREAKER_3));
        runestoneMap.put("Deepfry", CastiaRunestone.flat(IconUtils.RUNE_DEEPFRY));
        runestoneMap.put("CombCutter", CastiaRunestone.flat(IconUtils.RUNE_COMB_CUTTER));
        runestoneMap.put("CatEyes", CastiaRunestone.flat(IconUtils.RUNE_CAT_EYES));
        runestoneMap.put("Bait", CastiaRunestone.leveled("oxywire:bait",
                IconUtils.RUNE_BAIT_1, IconUtils.RUNE_BAIT_2, IconUtils.RUNE_BAIT_3));
        runestoneMap.put("PotentPoison", CastiaRunestone.leveled("oxywire:potent_poison",
                IconUtils.RUNE_POTENT_POISON_1, IconUtils.RUNE_POTENT_POISON_2, IconUtils.RUNE_POTENT_POISON_3));
        runestoneMap.put("MintBreath", CastiaRunestone.flat(IconUtils.RUNE_MINT_BREATH));
        runestoneMap.put("MagmaWalker", CastiaRunestone.leveled("oxywire:magma_walker",
                IconUtils.RUNE_MAGMA_WALKER_1, IconUtils.RUNE_MAGMA_WALKER_2));
        runestoneMap.put("EndVeil", CastiaRunestone.flat(IconUtils.RUNE_END_VEIL));
        runestoneMap.put("Decapitation", CastiaRunestone.flat(IconUtils.RUNE_DECAPITATION));
        runestoneMap.put("SolarLure", CastiaRunestone.flat(IconUtils.RUNE_SOLAR_LURE));
        runestoneMap.put("LunarLure", CastiaRunestone.flat(IconUtils.RUNE_LUNAR_LURE));
        runestoneMap.put("RubysFire", CastiaRunestone.flat(IconUtils.RUNE_RUBYS_FIRE));

        runestoneMap.put("DuneWalker", CastiaRunestone.leveled("oxywire:dune_walker",
                IconUtils.RUNE_DUNE_WALKER_1, IconUtils.RUNE_DUNE_WALKER_2, IconUtils.RUNE_DUNE_WALKER_3));
        runestoneMap.put("SculkSmite", CastiaRunestone.leveled("oxywire:sculk_smite",
                IconUtils.RUNE_SCULK_SMITE_1, IconUtils.RUNE_SCULK_SMITE_2, IconUtils.RUNE_SCULK_SMITE_3,
                IconUtils.RUNE_SCULK_SMITE_4, IconUtils.RUNE_SCULK_SMITE_5));
    }
}
