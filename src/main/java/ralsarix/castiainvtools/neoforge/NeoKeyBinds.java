/*
 * Holds the mod's key bindings as a list of KeyAction pairs, each tying a KeyMapping in one shared
 * controls category to an action. Most actions send a chat command through ChatUtils, and two open
 * screens. The list is registered once through onKeyReg, and onKey walks the same list for each
 * key event. The order of entries is the priority when more than one action could claim a key.
 */
package ralsarix.castiainvtools.neoforge;

import com.mojang.blaze3d.platform.InputConstants;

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
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import org.lwjgl.glfw.GLFW;

public class NeoKeyBinds {

    /**
     * All mappings share this castiainvtools:main category, so the controls screen groups them
     * under one heading.
     */
    private static final KeyMapping.Category CATEGORY = new KeyMapping.Category(Identifier.tryBuild("castiainvtools", "main"));

    public List<KeyAction> keyBindings = new ArrayList<>();

    public NeoKeyBinds(ConfigValues configValues) {
        // GLFW_KEY_UNKNOWN leaves the mapping unbound by default until the player assigns a key.
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.craft", InputConstants.KEY_C, CATEGORY), () -> ChatUtils.sendCommandByLocal("craft")));
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.trash", GLFW.GLFW_KEY_UNKNOWN, CATEGORY), () -> ChatUtils.sendCommandByLocal("trash")));
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.ec", InputConstants.KEY_R, CATEGORY), () -> ChatUtils.sendCommandByLocal("ec")));
        // The lambda reads lastPlayerVault when the key is pressed, not when the binding is built,
        // so the command follows the latest value. For example, if the field is 3, the command
        // sent is "pv 3".
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.pv", GLFW.GLFW_KEY_KP_0, CATEGORY), () -> ChatUtils.sendCommandByLocal("pv " + configValues.lastPlayerVault)));
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.home", InputConstants.KEY_H, CATEGORY), () -> ChatUtils.sendCommandByLocal("home home")));
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.back", InputConstants.KEY_B, CATEGORY), () -> ChatUtils.sendCommandByLocal("back")));
        // Opens a fresh ConfigGui on each press instead of reusing one screen.
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.options", GLFW.GLFW_KEY_LEFT_BRACKET, CATEGORY), () -> Minecraft.getInstance().gui.setScreen(new ConfigGui())));
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.sidebar", InputConstants.KEY_X, CATEGORY), () -> ChatUtils.sendCommandByLocal("sbt")));
        // Like the vault binding above, the town vault number is read at press time. If
        // lastTownVault is 2, the command is "t v 2".
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.tv", GLFW.GLFW_KEY_KP_DECIMAL, CATEGORY), () -> ChatUtils.sendCommandByLocal("t v " + configValues.lastTownVault)));
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.condense", GLFW.GLFW_KEY_UNKNOWN, CATEGORY), () -> ChatUtils.sendCommandByLocal("condense")));
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.jobstats", InputConstants.KEY_J, CATEGORY), () -> Minecraft.getInstance().gui.setScreen(new JobEarningsScreen())));
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.runestone", GLFW.GLFW_KEY_UNKNOWN, CATEGORY), () -> ChatUtils.sendCommandByLocal("runestones")));
        keyBindings.add(new KeyAction(new KeyMapping("key.castiainvtools.fish", GLFW.GLFW_KEY_UNKNOWN, CATEGORY), () -> ChatUtils.sendCommandByLocal("fish")));
    }

    /**
     * Stops at the first KeyAction whose clickKey returns true, so at most one action handles a
     * given key event. Actions later in the list only get a chance when every earlier one
     * declines.
     */
    public void onKey(KeyEvent key) {
        for (KeyAction keyAction : keyBindings) {
            if (keyAction.clickKey(key)) {
                return;
            }
        }
    }

    @SubscribeEvent
    public void onKeyReg(RegisterKeyMappingsEvent event) {
        for (KeyAction action : keyBindings) {
            event.register(action.getMapping());
        }
    }
}
