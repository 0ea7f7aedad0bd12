/*
 * Base for sub-screens that return to the screen that opened them. init creates the option list,
 * lets the subclass fill it through addOptions, then adds a Back button at the bottom. Closing, by
 * Back or otherwise, goes to the parent when one was given and falls back to the default close
 * when it wasn't.
 */
package ralsarix.castiainvtools.gui.screens;

import ralsarix.utils.widgets.CustomButton;
import ralsarix.utils.widgets.CustomOptionList;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.NotNull;

public abstract class ChildScreenWithList extends ScreenWithList {
    private Screen parent;
    CustomButton backButton;

    public ChildScreenWithList(Component title, Screen parent) {
        super(title);
        this.parent = parent;
    }

    public void init() {
        // The list must exist before addOptions runs, because subclasses add their widgets
        // straight into optionList.
        optionList = new CustomOptionList(minecraft, this, 32, 32);
        addOptions();
        children().add(optionList);
        backButton = new CustomButton(width/2-100, height-25, 200, 20, "Back");
        backButton.addListener(b -> onClose());
        children().add(backButton);
    }

    public abstract void addOptions();

    @Override
    public void extractRenderState(@NotNull GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTick) {
        context.fillGradient(0, 0, context.guiWidth(), 32, -587202560, -2013265920);
        renderTitle(context);
        // Repeats the parent's list drawing rather than calling super, so the Back button, which
        // is only in children, can be drawn after it.
        optionList.extractWidgetRenderState(context, mouseX, mouseY, partialTick);
        optionList.renderTooltips(context, mouseX, mouseY);

        backButton.render(context, mouseX, mouseY, partialTick);
    }

    @Override
    public void onClose() {
        // A null parent falls back to Screen's own close behaviour.
        if (parent != null) {
            minecraft.gui.setScreen(parent);
        } else super.onClose();
    }
}
