/*
 * Maps key bindings to actions: most send a chat command through ChatUtils.sendCommandByLocal, and
 * two open screens. KeyBinds calls KeyBindsEvents after each client tick and from onKey. It reads
 * the shared config for the last vault numbers and sets the homes flag.
 */
package ralsarix.castiainvtools.keybinds;

import ralsarix.castiainvtools.CastiaInvTools;
import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.gui.JobEarningsScreen;
import ralsarix.castiainvtools.gui.screens.CITConfigScreen;
import ralsarix.castiainvtools.utils.ChatUtils;

import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;

public class KeyEvents {
    /**
     * The same array instance that KeyBinds filled, so these positions must match its slot order.
     */
    private class_304[] keyBinding;


    public KeyEvents(class_304[] keyBinding) {
        this.keyBinding = keyBinding;
    }

    public void KeyBindsEvents(class_310 client) {
        ConfigValues configValues = CastiaInvTools.configValues();

        // The else-if chain tests bindings in index order and stops at the first check that
        // returns true. One call acts on at most one binding, and later ones wait for the next
        // call.
        if (this.keyBinding[0].method_1436()) {
            ChatUtils.sendCommandByLocal("craft");
        } else if (this.keyBinding[1].method_1436()) {
            ChatUtils.sendCommandByLocal("trash");
        } else if (this.keyBinding[2].method_1436()) {
            ChatUtils.sendCommandByLocal("ec");
        } else if (this.keyBinding[3].method_1436()) {
            // The vault number is read at call time, so a stored lastPlayerVault of 3 sends "pv
            // 3".
            ChatUtils.sendCommandByLocal("pv " + configValues.lastPlayerVault);
        } else if (this.keyBinding[4].method_1436()) {
            ChatUtils.sendCommandByLocal("home home");
        } else if (this.keyBinding[5].method_1436()) {
            ChatUtils.sendCommandByLocal("back");
        } else if (this.keyBinding[6].method_1436()) {
            // Opened with a null parent, while the sub-screens it opens itself pass that screen as
            // theirs.
            client.method_1507(new CITConfigScreen(null, class_2561.method_43470("Castian InvTools options")));
        } else if (this.keyBinding[7].method_1436()) {
            ChatUtils.sendCommandByLocal("homes");
            // Only this branch sets isFindingHomes, and nothing in this class clears it.
            configValues.isFindingHomes = true;
        } else if (this.keyBinding[8].method_1436()) {
            ChatUtils.sendCommandByLocal("sbt");
        } else if (this.keyBinding[9].method_1436()) {
            ChatUtils.sendCommandByLocal("t v " + configValues.lastTownVault);
        } else if (this.keyBinding[10].method_1436()) {
            ChatUtils.sendCommandByLocal("condense");
        } else if (this.keyBinding[11].method_1436()) {
            class_310.method_1551().method_1507(new JobEarningsScreen());
        }
    }
}
