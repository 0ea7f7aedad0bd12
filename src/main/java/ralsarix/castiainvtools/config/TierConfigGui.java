/*
 * Builds a settings page of checkboxes that switch individual item-tier icons on or off, plus one
 * option that keeps mithril icons red. Each tier checkbox carries its tier key as its message. A
 * shared handler uses that key to flip the enabled flag on the matching CastiaItemTiers.colorMap
 * entry, persists the value through a ConfigAccess setter passed in as a ConfigValueSetter, saves,
 * and resets the icons in ConfigValues. Closing the page builds a new CITConfigScreen with the
 * stored parent.
 */
package ralsarix.castiainvtools.config;

import ralsarix.castiainvtools.CastiaInvTools;
import ralsarix.castiainvtools.gui.CastiaItemTiers;
import ralsarix.castiainvtools.platform.ConfigAccess;
import ralsarix.utils.widgets.CheckBox;
import ralsarix.utils.widgets.CustomOptionList;
import ralsarix.utils.widgets.TextWidget;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.jetbrains.annotations.NotNull;

public class TierConfigGui extends class_437 {
    private CustomOptionList list;
    /**
     * Never shown directly here; it is only passed on to the CITConfigScreen built when this page
     * closes.
     */
    private final class_437 parent;
    private ConfigValues configValues;

    public TierConfigGui(class_437 parent) {
        super(class_2561.method_43470("Castia Tiers Config"));
        this.parent = parent;
        configValues = CastiaInvTools.configValues();
    }

    @Override
    protected void method_25426() {
        list = new CustomOptionList(field_22787, this, 32);

        int posX = this.field_22789 / 2;
        int i = 0;
        // Initial checkbox states come from the ConfigAccess getters, while the handlers write to
        // both ConfigAccess and configValues.
        ConfigAccess config = ConfigAccess.INSTANCE;

        list.addWidget(new TextWidget(posX, "Toggle on/off tier icons:", field_22793), i++);
        
        list.addWidget(new TextWidget(posX - 20, "Common Tier:", field_22793), i);
        // Each key string given here must exist in CastiaItemTiers.colorMap, because onIcon
        // dereferences the lookup result directly.
        list.addWidget(preparedCheckBox(posX, "common", config::setCommonTier, config.isCommonTier()), i++);
        list.addWidget(new TextWidget(posX - 20, "Rare Tier:", field_22793), i);
        list.addWidget(preparedCheckBox(posX, "rare", config::setRareTier, config.isRareTier()), i++);
        list.addWidget(new TextWidget(posX - 20, "Epic Tier:", field_22793), i);
        list.addWidget(preparedCheckBox(posX, "epic", config::setEpicTier, config.isEpicTier()), i++);
        list.addWidget(new TextWidget(posX - 20, "Legendary Tier:", field_22793), i);
        list.addWidget(preparedCheckBox(posX, "legendary", config::setLegendaryTier, config.isLegendaryTier()), i++);
        list.addWidget(new TextWidget(posX - 20, "Mithril Tier:", field_22793), i);
        list.addWidget(preparedCheckBox(posX, "mithril", config::setMithrilTier, config.isMithrilTier()), i++);
        
        list.addWidget(new TextWidget(posX - 20, "Begrimed Items:", field_22793), i);
        list.addWidget(preparedCheckBox(posX, "begrimed", config::setBegrimedTier, config.isBegrimedTier()), i++);

        list.addWidget(new TextWidget(posX - 20, "Historical Codex:", field_22793), i);
        list.addWidget(preparedCheckBox(posX, "codex", config::setCodexTier, config.isCodexTier()), i++);

        list.addWidget(new TextWidget(posX - 20, "Keep Mithril Icons Red:", field_22793), i);
        // Not built through preparedCheckBox, since it has no tier key and its handler does not
        // touch colorMap.
        list.addWidget(new CheckBox(posX + 10, 2, 16, 16, this::onCastian, config.isKeepMithril()), i++);

        this.method_25396().add(list);
    }

    // The message holds the tier key used to look up the icon in CastiaItemTiers.colorMap
    private CheckBox preparedCheckBox(int posX, String message, ConfigValueSetter setter, boolean initialValue) {
        // The lambda captures setter, so every tier box shares onIcon while still writing to its
        // own ConfigAccess field.
        CheckBox box = new CheckBox(posX + 10, 2, 16, 16, (btn) -> onIcon(btn, setter), initialValue);
        box.setMessage(message);
        return box;
    }

    private void onIcon(CheckBox box, ConfigValueSetter setter) {
        String key = box.getMessage();
        // The in-memory icon entry is updated before persisting, so resetIcons runs after both the
        // map and ConfigAccess already hold the new value.
        CastiaItemTiers.colorMap.get(key).enabled = box.checked;
        setter.save(box.checked);
        CastiaInvTools.save();
        configValues.resetIcons();
    }

    private void onCastian(CheckBox btn) {
        ConfigAccess.INSTANCE.setKeepMithril(btn.checked);
        // Unlike onIcon, this updates no colorMap entry and does not call resetIcons.
        configValues.keepMithrilIconRed = btn.checked;
        CastiaInvTools.save();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float partialTick) {
        context.method_25296(0, 0, context.method_51421(), 32, -587202560, -2013265920);
        renderTitle(context);
        list.method_25394(context, mouseX, mouseY, partialTick);
    }

    public void renderTitle(@NotNull class_332 context) {
        context.method_51448().pushMatrix();
        context.method_51448().translate(this.field_22789 * 0.5f, 10);
        context.method_51448().pushMatrix();
        context.method_51448().scale(2, 2);
        context.method_25300(this.field_22793, this.field_22785.getString(), 0, 0, -1);
        context.method_51448().popMatrix();
        context.method_51448().popMatrix();
    }

    @Override
    public boolean method_25400(char codePoint, int modifiers) {
        if (list.method_25400(codePoint, modifiers)) {
            return true;
        }
        return super.method_25400(codePoint, modifiers);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
        list.method_25403(mouseX, mouseY, button, dragX, dragY);
        // Same as the main settings screen: the drag is forwarded, its result is ignored, and
        // false is always returned.
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (list.method_25404(keyCode, scanCode, modifiers))
            return true;
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_25419() {
        // Creates a fresh CITConfigScreen with its own title rather than reusing the one that
        // opened this page, so that screen's list is built again from current values.
        class_310.method_1551()
                .method_1507(new CITConfigScreen(parent, class_2561.method_43470("Castian InvTools options")));
    }

    /**
     * Matches the ConfigAccess tier setters such as setCommonTier, so each one can be passed as a
     * method reference.
     */
    interface ConfigValueSetter {
        void save(boolean value);
    }
}
