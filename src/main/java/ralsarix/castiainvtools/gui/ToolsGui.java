/*
 * Adds extra buttons to open container screens and an emoji widget to chat screens, all switched
 * on or off by the shared ConfigValues. onContainerOpen rebuilds invButtons as a column of
 * shortcut buttons along one side of the container, and createVaultButtons rebuilds pvButtons as
 * numbered vault buttons on both sides when the title names a player or town vault. onMouse only
 * records that a button was hit; renderInside, through renderButtons, later delivers the click
 * with the render pass's mouse coordinates and clears the flag. Button actions end in onBTN, which
 * calls method_7346 on field_1724 and then sends a command or triggers a key binding. renderInside
 * also draws a tier icon over each slot whose item CastiaItemTiers maps to a color.
 */
package ralsarix.castiainvtools.gui;

import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.gui.widgets.EmojiWidget;
import ralsarix.castiainvtools.gui.widgets.InventoryButton;
import ralsarix.castiainvtools.gui.widgets.PVButton;
import ralsarix.castiainvtools.gui.widgets.PageButton;
import ralsarix.castiainvtools.references.Identifiers;
import ralsarix.castiainvtools.utils.CastiaItemTiers;
import ralsarix.castiainvtools.utils.ChatUtils;
import ralsarix.castiainvtools.utils.ReflectionUtils;
import ralsarix.utils.helpers.RenderHelper;
import ralsarix.utils.widgets.ButtonWidget;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1735;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_408;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_479;
import net.minecraft.class_490;

public class ToolsGui {
    private final class_310 mc = class_310.method_1551();
    private final String TRASHBIN_TITLE = "Trashbin";
    private final String TOWN_VAULT_TITLE = "Town Vault";
    private final String PLAYER_VAULT_TITLE = "Vault #";
    private final String ENDER_CHEST_TITLE = "Ender Chest";
    /**
     * Raised by onMouse and consumed and cleared at the end of renderButtons, so a click takes
     * effect during the next container render.
     */
    private boolean buttonClicked = false;
    private List<ButtonWidget> invButtons = new ArrayList<>();
    private List<ButtonWidget> pvButtons = new ArrayList<>();
    private EmojiWidget emojiWidget;

    private final ConfigValues configValues;

    public ToolsGui(ConfigValues configValues) {
        this.configValues = configValues;
        // Calls init on the shared ConfigValues each time a ToolsGui is built.
        configValues.init();
    }

    /**
     * Both lists are checked in turn, and the method returns at the first button that reports a
     * hit. On a class_408 screen the click goes straight to the emoji widget, if onChatScreenOpen
     * has created one.
     */
    public void onMouse() {
        if (mc.field_1755 instanceof class_465) {
            for (ButtonWidget b : invButtons) {
                if (b.method_25405(0.0, 0.0)) {
                    buttonClicked = true;
                    return;
                }
            }

            for (ButtonWidget b : pvButtons) {
                if (b.method_25405(0.0, 0.0)) {
                    buttonClicked = true;
                    return;
                }
            }
        } else if (mc.field_1755 instanceof class_408 && emojiWidget != null) emojiWidget.handleClick();
    }

    public void onContainerOpen(int x, int y, int width, int height) {
        class_437 gui = mc.field_1755;

        if (gui instanceof class_465<?> containerScreen)
            setupContainerButtons(containerScreen, x, y, width, height);
    }

    public void onChatScreenOpen() {
        class_437 gui = mc.field_1755;

        if (gui instanceof class_408 && configValues.isOnCastia && configValues.emojiButtons)
            emojiWidget = new EmojiWidget();
    }

    private void setupContainerButtons(class_465<?> gui, int x, int y, int width, int height) {
        boolean leftInv = configValues.leftMode.isLeft(gui instanceof class_490);
        // On the left, the 23-pixel-wide buttons sit flush against the container's left edge; on
        // the right, they start at its right edge.
        int xpos = leftInv ? x - 23 : x + width;
        // Buttons stack upward from this base in 20-pixel steps. With y=50 and height=166 the base
        // is 213, the first button sits at 193 and the second at 173, each 19 high with a 1-pixel
        // gap.
        int ypos = y + height - 3;
        int pvXRight = x + width;
        int pvXLeft = x;
        int pvYpos = y + 3;
        String title = gui.method_25440().getString();
        // Counts only the buttons actually added, so a skipped button leaves no gap in the column.
        int i = 1;

        invButtons = new ArrayList<>();

        // A shortcut is left out when the title already shows its destination, so the Trashbin
        // screen gets no trash button. The craft and inventory buttons use the screen's type
        // instead of its title.
        if (configValues.trashButton && !title.contains(TRASHBIN_TITLE)) {
            invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "b", Identifiers.TRASH_ICON, btn -> onBTN("trash"), leftInv));
            i++;
        }

        if (configValues.townVaultButton && !title.contains(TOWN_VAULT_TITLE)) {
            invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "b", Identifiers.TOWN_VAULT_ICON, btn -> onBTN("t v " + configValues.lastTownVault), leftInv));
            i++;
        }

        if (configValues.playerVaultButton && !title.contains(PLAYER_VAULT_TITLE)) {
            invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "b", Identifiers.PRIVATE_VAULT_ICON, btn -> onBTN("pv " + configValues.lastPlayerVault), leftInv));
            i++;
        }

        if (configValues.enderChestButton && !title.contains(ENDER_CHEST_TITLE)) {
            invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "b", Identifiers.ENDER_CHEST_ICON, btn -> onBTN("ec"), leftInv));
            i++;
        }

        if (configValues.craftButton && !(gui instanceof class_479)) {
            invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "b", Identifiers.CRAFT_ICON, btn -> onBTN("craft"), leftInv));
            i++;
        }

        // The last possible button, so i is not advanced after it.
        if (configValues.inventoryButton && !(gui instanceof class_490)) {
            invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "b", Identifiers.INVENTORY_ICON, btn -> onBTN(""), leftInv));
        }

        createVaultButtons(0, pvXRight, pvXLeft, pvYpos, title);
    }

    private void createVaultButtons(int page, int xpos, int pvXpos, int pvYpos, String title) {
        pvButtons = new ArrayList<>();

        int index = 0;
        int max;
        String commandPrefix;

        if (title.contains(PLAYER_VAULT_TITLE)) {
            // Takes the text after "Vault #" as the vault number, so "Vault #7" gives 7. A suffix
            // that is not a plain integer makes parseInt throw NumberFormatException.
            index = Integer.parseInt(title.split(PLAYER_VAULT_TITLE)[1]);
            configValues.lastPlayerVault = index;
            max = configValues.playerVaultsCount;
            commandPrefix = "pv";
        } else if (title.contains(TOWN_VAULT_TITLE)) {
            // Town vault titles carry no number, so index stays 0, and lastTownVault is updated
            // only when a town vault button is clicked.
            max = configValues.townVaultsCount;
            commandPrefix = "t v";
        } else return;

        final boolean tVault = title.contains(TOWN_VAULT_TITLE);
        // Page 0 means "derive from the open vault", and any other page is 1-based. Integer
        // division maps vault 23 to multiplier 2 (vaults 21-30), and index 0 gives (0-1)/10 = 0
        // because Java truncates toward zero.
        final int pageMultiplier = page == 0 ? ((index - 1) / 10) : (page - 1);

        // The left column holds the first five vaults of the page, for example 21-25, and stops
        // early once max is passed.
        for (int j = 0; j < 5; j++) {
            int pvI = pageMultiplier * 10 + j + 1;

            if (pvI > max) break;

            boolean cpv = (pvI == index);

            String command = String.format("%s %d", commandPrefix, pvI);

            // The button for the open vault is 26 wide instead of 23 and gets an empty action, so
            // clicking it sends nothing.
            pvButtons.add(new PVButton(pvXpos - 23, pvYpos + j * 15, cpv ? 26 : 23, 14, "b", cpv, true, pvI, cpv ? btn -> {
            } : btn -> {
                onBTN(command);

                if (tVault) configValues.lastTownVault = pvI;
            }));
        }
        for (int j = 0; j < 5; j++) {
            int pvI = pageMultiplier * 10 + j + 1 + 5;


            if (pvI > max) break;

            boolean cpv = (pvI == index);

            // Shifting the wider current-vault button 3 pixels left makes it overlap the container
            // edge by 3 pixels, matching the left column, whose 26-wide button reaches 3 pixels
            // past pvXpos.
            int xoff = cpv ? 3 : 0;

            String command = String.format("%s %d", commandPrefix, pvI);

            pvButtons.add(new PVButton(xpos - xoff, pvYpos + j * 15, cpv ? 26 : 23, 14, "b", cpv, false, pvI, cpv ? btn -> {
            } : btn -> {
                onBTN(command);

                if (tVault) configValues.lastTownVault = pvI;
            }));
        }

        // A next-page arrow appears only if vaults remain beyond this page. With max 25,
        // multiplier 0 shows it (25 > 10) and multiplier 2 does not (25 > 30 is false). Passing
        // multiplier+2 as the 1-based page moves one page forward.
        if (max > (pageMultiplier + 1) * 10) {
            pvButtons.add(new PageButton(xpos + 3, pvYpos - 16, 13, 13, "b", false, btn -> createVaultButtons(pageMultiplier + 2, xpos, pvXpos, pvYpos, title)));
        }

        // Passing the current multiplier as the 1-based page moves one page back.
        if (pageMultiplier > 0) {
            pvButtons.add(new PageButton(pvXpos - 16, pvYpos - 16, 13, 13, "b", true, btn -> createVaultButtons(pageMultiplier, xpos, pvXpos, pvYpos, title)));
        }
    }

    private void onBTN(String s) {
        mc.field_1724.method_7346();

        // The comparison is by reference: the inventory button passes the literal "", which is the
        // same interned instance, while the other commands are different strings, so only that
        // button reaches the else branch.
        if (s != "") {
            ChatUtils.sendCommandByLocal(s);
        } else {
            // An empty command presses the inventory key instead
            class_304.method_1420(ReflectionUtils.getCastedFieldValue(mc.field_1690.field_1822, class_304.class, class_3675.class_306.class, 1));
        }
    }

    private List<Runnable> getCastiaDraws(class_332 context, List<class_1735> slots) {
        List<Runnable> result = new ArrayList<>();

        for (class_1735 slot : slots) {
            // The returned draws are run later by renderInside. An empty result lets renderInside
            // skip the matrix push and pop entirely.
            CastiaItemColor tier = CastiaItemTiers.getTierColor(slot.method_7677(), configValues.keepMithrilIconRed);

            if (tier != null)
                result.add(() -> RenderHelper.drawTexture(context, tier.icon, slot.field_7873 + tier.x, slot.field_7872 + tier.y, tier.width, tier.height, tier.rawColor));
        }

        return result;
    }

    public void renderEmojiWidget(class_332 context, int mouseX, int mouseY, float pTick) {
        // The widget persists after creation, so these config checks are repeated on every frame.
        if (mc.field_1755 instanceof class_408 && configValues.isOnCastia && configValues.emojiButtons && emojiWidget != null)
            emojiWidget.render(context, mouseX, mouseY, pTick);
    }

    public void renderInside(class_332 context, int mouseX, int mouseY, float pTick) {
        class_437 screen = mc.field_1755;

        if (!(screen instanceof class_465<?>)) return;

        renderButtons(context, mouseX, mouseY, pTick);

        if (configValues.isOnCastia && configValues.anyTierIcon) {
            List<Runnable> draws = getCastiaDraws(context, ((class_465<?>) screen).method_17577().field_7761);

            if (!draws.isEmpty()) {
                context.method_51448().pushMatrix();
                draws.forEach(Runnable::run);
                context.method_51448().popMatrix();
            }
        }
    }

    private void renderButtons(class_332 context, int mouseX, int mouseY, float pTick) {
        List<Runnable> clicks = new ArrayList<>();

        for (ButtonWidget btn : invButtons) {
            btn.method_25394(context, mouseX, mouseY, pTick);

            // Every button is handed the click, not only the hovered one, and each button's
            // method_25402 decides whether it applies.
            if (buttonClicked) clicks.add(() -> btn.method_25402(mouseX, mouseY, 0));
        }

        for (ButtonWidget btn : pvButtons) {
            btn.method_25394(context, mouseX, mouseY, pTick);

            if (buttonClicked) clicks.add(() -> btn.method_25402(mouseX, mouseY, 0));
        }

        // Clicks run only after both lists have been drawn. A handler that replaces pvButtons
        // through a page button, or that ends in onBTN, therefore acts after this frame's drawing
        // loop has finished.
        clicks.forEach(Runnable::run);

        buttonClicked = false;
    }
}
