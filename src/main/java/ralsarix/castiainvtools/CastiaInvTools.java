/*
 * Sets up the client side of a Forge mod and gives static access to its config and logging. The
 * constructor does nothing on a dedicated server. On a client it builds the overlays and key
 * binds, registers them and a setup listener on the mod event bus, and registers the config spec
 * and a config screen. When client setup fires, init creates the tools GUI and auction tools and
 * registers the runtime handlers on the game event bus. Config values and logging are passed on to
 * CastiaInvToolsCommon, and saving goes through ConfigAccess.INSTANCE.
 */
package ralsarix.castiainvtools;

import com.mojang.logging.LogUtils;

import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.config.THLConfig;
import ralsarix.castiainvtools.events.ClientEvents;
import ralsarix.castiainvtools.events.KeyEvents;
import ralsarix.castiainvtools.events.OverlayRegister;
import ralsarix.castiainvtools.gui.ConfigGui;
import ralsarix.castiainvtools.gui.InvHUDGui;
import ralsarix.castiainvtools.gui.ToolsGui;
import ralsarix.castiainvtools.gui.overlays.CastiaOverlay;
import ralsarix.castiainvtools.gui.overlays.IconsOverlay;
import ralsarix.castiainvtools.keybinds.KeyBinds;
import ralsarix.castiainvtools.platform.ConfigAccess;
import ralsarix.castiainvtools.tools.auc.AuctionTools;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

/**
 * Static access to the Forge config spec, ConfigAccess and ConfigValues. No loader creates this
 * class, so getInstance() stays null.
 */
public class CastiaInvTools {
    /**
     * Assigned only by the constructor on a client, so it stays null on a dedicated server.
     */
    public static CastiaInvTools instance;
    public static final String modid = "castiainvtools";
    public static final Logger logger = LogUtils.getLogger();
    /**
     * Created when the class loads, before any constructor runs.
     */
    private static final THLConfig CONFIG = new THLConfig();
    /**
     * The same list object is handed to OverlayRegister, so initOverlays works on exactly the
     * overlays registered there.
     */
    private List<CastiaOverlay> overlayList;
    private KeyBinds keyBinds;
    /**
     * Null until init handles client setup.
     */
    private AuctionTools aucTools;
    public ToolsGui gui;
    public static boolean connectedOnce;

    public CastiaInvTools() {
    	// Returning here leaves instance, overlayList and keyBinds null on a dedicated server.
    	if (FMLEnvironment.dist.isDedicatedServer()) return;
        instance = this;
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        
        overlayList = new ArrayList<>();
        // Config values are read at construction time and passed into the overlay.
        overlayList.add(new IconsOverlay(configValues()));
        
        bus.register(new OverlayRegister(overlayList));
        keyBinds = new KeyBinds();
        bus.register(keyBinds);
        // The remaining objects are built later, at client setup, so gui and aucTools are still
        // null when the constructor returns.
        bus.addListener(this::init);
        CONFIG.register(ModLoadingContext.get());
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((mc, screen) -> new ConfigGui()));
        logger.info("Castia Inventory Tools has been initialised");
    }

    /**
     * The Forge client spec (getClient(), clientSpec); the setters live on ConfigAccess.INSTANCE,
     * which save() writes.
     */
    public static THLConfig getConfig() {
        return CONFIG;
    }

    public static void save() {
        ConfigAccess.INSTANCE.save();
    }

    public static ConfigValues configValues() {
        return CastiaInvToolsCommon.configValues();
    }

    public static void log(String format, Object... args) {
        CastiaInvToolsCommon.log(format, args);
    }

    public static CastiaInvTools getInstance() {
        return instance;
    }

    public AuctionTools getAucTools() {
        return aucTools;
    }
    
    /**
     * Needs the client constructor to have filled overlayList; calls init on each overlay in
     * insertion order.
     */
    public void initOverlays() {
    	overlayList.forEach(CastiaOverlay::init);
    }

    public void init(final FMLClientSetupEvent event) {
        gui = new ToolsGui(configValues());
        aucTools = new AuctionTools(Minecraft.getInstance());
        MinecraftForge.EVENT_BUS.register(gui);
        // Reuses the KeyBinds object registered on the mod bus, so both buses share its state.
        MinecraftForge.EVENT_BUS.register(new KeyEvents(keyBinds));
        MinecraftForge.EVENT_BUS.register(new ClientEvents(configValues()));
        // InvHUDGui is registered only when the inventoryhud mod is loaded.
        if (ModList.get().isLoaded("inventoryhud")) {
            MinecraftForge.EVENT_BUS.register(new InvHUDGui());
        }
    }
}
