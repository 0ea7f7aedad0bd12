/*
 * Defines the mod's key mappings under one category, each paired with its action in a KeyAction.
 * onKeyReg registers every mapping with Forge, and onKey hands a key event to each KeyAction in
 * list order until one clickKey call returns true. Most actions send a server command through
 * ChatUtils.sendCommandByLocal, while the options and jobstats keys open screens instead. The
 * vault lambdas read configValues when the key is pressed, not when it is built, so later changes
 * to the last vault numbers take effect.
 */
package ralsarix.castiainvtools.forge;

import com.mojang.blaze3d.platform.InputConstants;

import ralsarix.castiainvtools.CastiaInvToolsCommon;
import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.gui.JobEarningsScreen;
import ralsarix.castiainvtools.gui.screens.ConfigGui;
import ralsarix.castiainvtools.keybinds.KeyAction;
import ralsarix.castiainvtools.utils.ChatUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.resources.Identifier;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;

import org.lwjgl.glfw.GLFW;

public class ForgeKeyBinds {

    /**
     * All mappings share the category identifier castiainvtools:main.
     */
    private static final KeyMapping.Category CATEGORY = new KeyMapping.Category(Identifier.tryBuild(CastiaInvToolsCommon.MOD_ID, "main"));
    /**
     * List order sets both registration order and which action wins in onKey when two mappings
     * react to the same event.
     */
    public List<KeyAction> keyBindings = new ArrayList<>();

    public ForgeKeyBinds(ConfigValues configValues) {
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.craft", InputConstants.KEY_C, CATEGORY), () -> ChatUtils.sendCommandByLocal("craft")));
        // GLFW_KEY_UNKNOWN leaves the mapping unbound by default, so the player must assign a key
        // before it does anything.
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.trash", GLFW.GLFW_KEY_UNKNOWN, CATEGORY), () -> ChatUtils.sendCommandByLocal("trash")));
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.ec", InputConstants.KEY_R, CATEGORY), () -> ChatUtils.sendCommandByLocal("ec")));
        // Reads lastPlayerVault at press time, so a value of 3 sends "pv 3", and the default of 1
        // sends "pv 1".
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.pv", GLFW.GLFW_KEY_KP_0, CATEGORY), () -> ChatUtils.sendCommandByLocal("pv " + configValues.lastPlayerVault)));
        // The home key always sends the fixed argument "home".
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.home", InputConstants.KEY_H, CATEGORY), () -> ChatUtils.sendCommandByLocal("home home")));
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.back", InputConstants.KEY_B, CATEGORY), () -> ChatUtils.sendCommandByLocal("back")));
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.options", GLFW.GLFW_KEY_LEFT_BRACKET, CATEGORY), () -> Minecraft.getInstance().gui.setScreen(new ConfigGui())));
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.sidebar", InputConstants.KEY_X, CATEGORY), () -> ChatUtils.sendCommandByLocal("sbt")));
        // Same pattern as the pv key: a lastTownVault of 2 sends "t v 2".
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.tv", GLFW.GLFW_KEY_KP_DECIMAL, CATEGORY), () -> ChatUtils.sendCommandByLocal("t v " + configValues.lastTownVault)));
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.condense", GLFW.GLFW_KEY_UNKNOWN, CATEGORY), () -> ChatUtils.sendCommandByLocal("condense")));
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.jobstats", InputConstants.KEY_J, CATEGORY), () -> Minecraft.getInstance().gui.setScreen(new JobEarningsScreen())));
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.runestone", GLFW.GLFW_KEY_UNKNOWN, CATEGORY), () -> ChatUtils.sendCommandByLocal("runestones")));
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.fish", GLFW.GLFW_KEY_UNKNOWN, CATEGORY), () -> ChatUtils.sendCommandByLocal("fish")));
    }

    public void onKey(KeyEvent key) {
        for (KeyAction keyAction : keyBindings) {
            // Returning on the first true means one key event runs at most one action.
            if (keyAction.clickKey(key)) return;
        }
    }

    /**
     * Listener wiring is done explicitly in CastiaInvToolsForge through addListener, which calls
     * this method for RegisterKeyMappingsEvent.
     */
    @SubscribeEvent
    public void onKeyReg(RegisterKeyMappingsEvent event) {
        for (KeyAction action : keyBindings) {
            // Every mapping in the list is registered, including the unbound ones.
            event.register(action.getMapping());
        }
    }
}
