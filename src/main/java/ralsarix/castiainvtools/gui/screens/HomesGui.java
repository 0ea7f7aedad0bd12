/*
 * Lists the player's homes as a sorted column of buttons above a search field. Typing in the field
 * lowercases the text into filter and rebuilds the list from scratch, keeping only names that
 * contain it, ignoring case. Clicking a home button, or submitting the field (which picks the
 * first visible match), sends "h <name>" through ChatUtils and closes the screen. updateHomes
 * swaps in a new list later and resizes both the buttons and the field. setSkipFirstChar makes the
 * screen swallow the next typed character once.
 */
package ralsarix.castiainvtools.gui.screens;

import ralsarix.castiainvtools.utils.ChatUtils;
import ralsarix.utils.widgets.ButtonWidget;
import ralsarix.utils.widgets.CustomButton;
import ralsarix.utils.widgets.CustomOptionList;
import ralsarix.utils.widgets.TextField;

import java.util.Locale;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.input.MouseButtonInfo;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.NotNull;

public class HomesGui extends ScreenWithList {

    protected TextField searchField;
    private String[] homes;
    private String filter = "";
    private int maxwidth;
    private boolean skipFirstChar = false;

    public HomesGui(String[] homes) {
        super(Component.literal("Homes"));
        // Stores a sorted copy; the width loop below goes over the unsorted argument, which holds
        // the same names, so it gives the same maximum.
        this.homes = Stream.of(homes).sorted().toArray(String[]::new);
        Font f = Minecraft.getInstance().font;
        for(String s : homes) if(f.width(s) > maxwidth) maxwidth = f.width(s);
        // Width is the widest name plus 20 px of padding; a widest name of 80 px gives 100 px
        // buttons and a 100 px search field.
        maxwidth += 20;
    }

    protected void init() {
        optionList = new CustomOptionList(minecraft, this, 32, 30);
        initHomes();
        // The search field is centred at the bottom, 25 px up, with the same width as the home
        // buttons.
        this.searchField = new TextField(font, width / 2 - maxwidth / 2, height - 25, maxwidth, 20, "", this::filterChanged);
        this.searchField.setMaxStringLength(255);
        this.searchField.setOnSubmit(this::handleSearchSubmit);
        children().add(optionList);
        children().add(searchField);
        // focus the search field right away
        mouseClicked(new MouseButtonEvent(searchField.x+1, searchField.y+1, new MouseButtonInfo(0, 0)), false);
    }

    private void initHomes() {
        int index = 0;
        for (String home : homes) {
            // filter is already lowercase; index counts only matching homes, so the visible rows
            // stay contiguous from 0.
            if(filter.isEmpty() || home.toLowerCase().contains(filter.toLowerCase())) {
                addButton(home, index);
                index++;
            }
        }
    }

    private void addButton(String home, int index){
        CustomButton tmp;
        optionList.addWidget(tmp = new CustomButton(width / 2 - maxwidth / 2, 0, maxwidth, 20, home, null, false), index);
        tmp.addListener(this::handleHomeClick);
    }

    public void setSkipFirstChar() {
        // The next charTyped call is consumed without reaching any widget, and then the flag
        // clears.
        this.skipFirstChar = true;
    }

    public void updateHomes(String[] newHomes) {
        this.homes = Stream.of(newHomes).sorted().toArray(String[]::new);
        Font f = Minecraft.getInstance().font;
        // Reset before taking the new maximum so a shorter list can shrink the width.
        maxwidth = 0;
        for (String s : homes) {
            if (f.width(s) > maxwidth) maxwidth = f.width(s);
        }
        maxwidth += 20;
        // The list is rebuilt with the current filter still applied.
        optionList.clear();
        initHomes();
        // The field is resized and recentred to match the new button width.
        searchField.width = maxwidth;
        searchField.x = width / 2 - maxwidth / 2;
    }

    @Override
    public boolean charTyped(CharacterEvent event) {
        if(skipFirstChar){
            skipFirstChar = false;
            return true;
        }
        return super.charTyped(event);
    }

    private void filterChanged(TextField field){
        filter = field.getText().toLowerCase();
        optionList.clear();
        initHomes();
    }

    @Override
    public void extractRenderState(@NotNull GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(context, mouseX, mouseY, partialTick);
        this.searchField.render(context, mouseX, mouseY, partialTick);
    }

    private void handleHomeClick(ButtonWidget btn) {
        teleportToHome(btn.getMessage());
    }

    private void handleSearchSubmit(TextField _field){
        // With no visible matches, submitting does nothing.
        if(optionList.getWidgets().isEmpty()) return;
        teleportToHome(optionList.getWidgets().getFirst().getMessage());
    }

    private void teleportToHome(String home) {
        // Locale.ROOT keeps the command text independent of the user's locale; setting the screen
        // to null closes the GUI.
        ChatUtils.sendCommandByLocal(String.format(Locale.ROOT, "h %s", home));
        Minecraft.getInstance().gui.setScreen(null);
    }

}
