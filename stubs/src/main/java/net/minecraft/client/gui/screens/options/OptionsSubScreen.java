// Stand-in for Minecraft's options sub-screen: a parent and the options list that addOptions()
// fills.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public abstract class OptionsSubScreen extends net.minecraft.class_437 {
    protected final Screen lastScreen;
    protected OptionsList list;

    public OptionsSubScreen(Screen lastScreen, Options options, Component title) {
        super(title);
        // The options argument is dropped and never saved, whereas the game's sub-screen saves the
        // options when it closes.
        this.lastScreen = lastScreen;
    }

    @Override
    protected void init() {
        list = addWidget(new OptionsList(width, 32));
        addOptions();
    }

    protected abstract void addOptions();

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.centeredText(font, title.getString(), width / 2, 12, -1);
        list.extractRenderState(graphics, mouseX, mouseY, partialTick);
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void onClose() {
        minecraft.gui.setScreen(lastScreen);
    }
}
