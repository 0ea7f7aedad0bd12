/*
 * Registers fourteen key mappings under one mod category and polls them at the end of every client
 * tick, sending a server command or opening one of the mod's screens for each press handled.
 * Mappings given GLFW_KEY_UNKNOWN start unbound until the player assigns a key. The vault keys
 * read the last vault numbers kept in ConfigValues, which FabricToolsGui updates when vaults are
 * opened or clicked.
 */
package ralsarix.castiainvtools.fabric.keybinds;

import com.mojang.blaze3d.platform.InputConstants;

import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.gui.JobEarningsScreen;
import ralsarix.castiainvtools.gui.screens.ConfigGui;
import ralsarix.castiainvtools.utils.ChatUtils;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import org.lwjgl.glfw.GLFW;

public class FabricKeyBinds {

    private static final KeyMapping.Category CATEGORY = new KeyMapping.Category(Identifier.tryBuild("castiainvtools", "main"));
    /**
     * Indices must match the order checked in the tick handler below; the array size fixes the
     * count at fourteen.
     */
    private final KeyMapping[] keyBindings = new KeyMapping[14];

    public FabricKeyBinds(ConfigValues configValues) {
        // Each mapping is registered through Fabric so it shows in the controls menu under
        // CATEGORY.
        keyBindings[0] = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.castiainvtools.craft", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_C, CATEGORY));
        keyBindings[1] = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.castiainvtools.trash", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_UNKNOWN, CATEGORY));
        keyBindings[2] = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.castiainvtools.ec", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_R, CATEGORY));
        keyBindings[3] = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.castiainvtools.pv", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_KP_0, CATEGORY));
        keyBindings[4] = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.castiainvtools.home", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_H, CATEGORY));
        keyBindings[5] = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.castiainvtools.back", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_B, CATEGORY));
        keyBindings[6] = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.castiainvtools.options", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_LEFT_BRACKET, CATEGORY));
        keyBindings[7] = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.castiainvtools.homes", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_Y, CATEGORY));
        keyBindings[8] = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.castiainvtools.sidebar", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_X, CATEGORY));
        keyBindings[9] = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.castiainvtools.tv", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_KP_DECIMAL, CATEGORY));
        keyBindings[10] = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.castiainvtools.condense", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_UNKNOWN, CATEGORY));
        keyBindings[11] = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.castiainvtools.jobstats", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_J, CATEGORY));
        keyBindings[12] = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.castiainvtools.runestone", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_UNKNOWN, CATEGORY));
        keyBindings[13] = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.castiainvtools.fish", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_UNKNOWN, CATEGORY));

        // The else-if chain handles at most one press per tick: once a key's consumeClick returns
        // true, later keys are not checked that tick, so their presses stay pending for following
        // ticks. Commands are sent at once, without the container close and delay used by the GUI
        // buttons.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (keyBindings[0].consumeClick()) {
                ChatUtils.sendCommandByLocal("craft");
            } else if (keyBindings[1].consumeClick()) {
                ChatUtils.sendCommandByLocal("trash");
            } else if (keyBindings[2].consumeClick()) {
                ChatUtils.sendCommandByLocal("ec");
            } else if (keyBindings[3].consumeClick()) {
                // Uses the player vault number last recorded from an opened vault's title.
                ChatUtils.sendCommandByLocal("pv " + configValues.lastPlayerVault);
            } else if (keyBindings[4].consumeClick()) {
                ChatUtils.sendCommandByLocal("home home");
            } else if (keyBindings[5].consumeClick()) {
                ChatUtils.sendCommandByLocal("back");
            } else if (keyBindings[6].consumeClick()) {
                Minecraft.getInstance().gui.setScreen(new ConfigGui());
            } else if (keyBindings[7].consumeClick()) {
                ChatUtils.sendCommandByLocal("homes");
                // Marks in the shared ConfigValues that a homes listing was requested by this key.
                configValues.isFindingHomes = true;
            } else if (keyBindings[8].consumeClick()) {
                ChatUtils.sendCommandByLocal("sbt");
            } else if (keyBindings[9].consumeClick()) {
                // Town vault number recorded when a town vault button was last clicked in the
                // vault pager.
                ChatUtils.sendCommandByLocal("t v " + configValues.lastTownVault);
            } else if (keyBindings[10].consumeClick()) {
                ChatUtils.sendCommandByLocal("condense");
            } else if (keyBindings[11].consumeClick()) {
                Minecraft.getInstance().gui.setScreen(new JobEarningsScreen());
            } else if (keyBindings[12].consumeClick()) {
                ChatUtils.sendCommandByLocal("runestones");
            } else if (keyBindings[13].consumeClick()) {
                ChatUtils.sendCommandByLocal("fish");
            }
        });
    }
}
