/*
 * Child screen of sound volume sliders. Master spans the whole first row, and the other sliders
 * follow in left/right pairs, with the last one alone. Each slider starts from its current
 * ConfigAccess value. On change, each slider passes the matching ConfigAccess setter to onApply,
 * which stores the new value and saves at once.
 */
package ralsarix.castiainvtools.gui.screens;

import ralsarix.castiainvtools.platform.ConfigAccess;
import ralsarix.utils.widgets.SliderWidget;

import java.util.function.Consumer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SoundConfigScreen extends ChildScreenWithList {
    public SoundConfigScreen(Screen parent) {
        super(Component.literal("Castia Sounds Config"), parent);
    }

    @Override
    public void addOptions() {
        var posX = width / 2;
        var config = ConfigAccess.INSTANCE;
        // Row counter: a left slider keeps i and its right partner advances it, putting the two on
        // one row.
        var i = 0;
        //Master
        optionList.addWidget(new SliderWidget(posX-150, 0, 300, 20, "Master", config.getSoundMaster(), b -> onApply((SliderWidget) b, config::setSoundMaster)), i++);
        // Half-width pairs: the left one spans posX-150 to posX-5 and the right one posX+5 to
        // posX+150, leaving a 10 px gap and together matching Master's 300 px width.
        optionList.addWidget(new SliderWidget(posX-150, 0, 145, 20, "Level Up", config.getSoundLevelUp(), b -> onApply((SliderWidget) b, config::setSoundLevelUp)), i);
        optionList.addWidget(new SliderWidget(posX+5, 0, 145, 20, "Quest Complete", config.getSoundQuestComplete(), b -> onApply((SliderWidget) b, config::setSoundQuestComplete)), i++);
        optionList.addWidget(new SliderWidget(posX-150, 0, 145, 20, "RTP", config.getSoundRtp(), b -> onApply((SliderWidget) b, config::setSoundRtp)), i);
        optionList.addWidget(new SliderWidget(posX+5, 0, 145, 20, "Llama/Elevator", config.getSoundLlama(), b -> onApply((SliderWidget) b, config::setSoundLlama)), i++);
        optionList.addWidget(new SliderWidget(posX-150, 0, 145, 20, "Gemstone", config.getSoundGemstone(), b -> onApply((SliderWidget) b, config::setSoundGemstone)), i);
        optionList.addWidget(new SliderWidget(posX+5, 0, 145, 20, "Mushroom", config.getSoundMushroom(), b -> onApply((SliderWidget) b, config::setSoundMushroom)), i++);
        optionList.addWidget(new SliderWidget(posX-150, 0, 145, 20, "Vein Miner", config.getSoundVeinMiner(), b -> onApply((SliderWidget) b, config::setSoundVeinMiner)), i);
        optionList.addWidget(new SliderWidget(posX+5, 0, 145, 20, "Treefeller", config.getSoundTreefeller(), b -> onApply((SliderWidget) b, config::setSoundTreefeller)), i++);
        optionList.addWidget(new SliderWidget(posX-150, 0, 145, 20, "Bomb", config.getSoundBomb(), b -> onApply((SliderWidget) b, config::setSoundBomb)), i);
        optionList.addWidget(new SliderWidget(posX+5, 0, 145, 20, "Mithril Core", config.getSoundCore(), b -> onApply((SliderWidget) b, config::setSoundCore)), i++);
        // The last slider doesn't advance i and sits alone on the left of its row.
        optionList.addWidget(new SliderWidget(posX-150, 0, 145, 20, "Souls", config.getSoundSouls(), b -> onApply((SliderWidget) b, config::setSoundSouls)), i);
    }

    private void onApply(SliderWidget sliderWidget, Consumer<Float> setter){
        // The slider's value is narrowed to float for the setter, and the config is saved on every
        // change event, not only when the screen closes.
        setter.accept((float) sliderWidget.getValue());
        ConfigAccess.INSTANCE.save();
    }
}
