/*
 * Keeps one process-wide instance that owns the shared ConfigValues, the client event handler and
 * the list of HUD overlays. init replaces that instance, prepares per-player JSON storage, builds
 * a new ConfigValues and adds the icons overlay as the first list entry. The static accessors then
 * read from that instance, so configValues() needs init to have run first. Other overlays must be
 * added before initOverlays runs, or they are never initialised.
 */
package ralsarix.castiainvtools;

import com.mojang.logging.LogUtils;

import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.gui.overlays.CastiaOverlay;
import ralsarix.castiainvtools.gui.overlays.IconsOverlay;
import ralsarix.castiainvtools.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;

public class CastiaInvToolsCommon {

    public static final String MOD_ID = "castiainvtools";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Null until init runs; each later init call replaces it with a fresh instance and a fresh
     * overlay list.
     */
    private static CastiaInvToolsCommon instance;
    private ConfigValues configValues;
    private ClientEventHandler clientEvents;
    private final List<CastiaOverlay> overlays = new ArrayList<>();

    public static CastiaInvToolsCommon getInstance() {
        return instance;
    }

    public static ConfigValues configValues() {
        // Throws NullPointerException when init has not run; configValuesOrNull is the
        // null-tolerant variant.
        return instance.configValues;
    }

    /** Returns config or null if not yet initialized (e.g. on dedicated server). */
    public static ConfigValues configValuesOrNull() {
        return instance == null ? null : instance.configValues;
    }

    public static void init(UUID playerUUID) {
        instance = new CastiaInvToolsCommon();
        JsonUtils.initForPlayer(playerUUID);
        // The fields keep their declared defaults here, because this method does not call
        // ConfigValues.init.
        instance.configValues = new ConfigValues();
        instance.overlays.add(new IconsOverlay(instance.configValues));
    }

    public ClientEventHandler getClientEvents() {
        return clientEvents;
    }

    public void setClientEvents(ClientEventHandler events) {
        clientEvents = events;
    }

    public List<CastiaOverlay> getOverlays() {
        return overlays;
    }

    /**
     * Calls init on every overlay in the list, in insertion order.
     */
    public void initOverlays() {
        overlays.forEach(CastiaOverlay::init);
    }

    public ConfigValues getConfigValues() {
        return configValues;
    }

    public static void log(String format, Object... args) {
        // The format string uses SLF4J "{}" placeholders, filled from args in order.
        LOGGER.info(format, args);
    }
}
