/*
 * Draws a mob effect icon over a bordered background texture. The effect is looked up by its
 * identifier string in the built-in mob effect registry, both at construction and through
 * setEffectAtlasSprite, and the sprite found is kept for render. An identifier with no registered
 * effect leaves the sprite null, so only the background is drawn.
 */
package ralsarix.utils.widgets;

import ralsarix.utils.helpers.RenderHelper;

import java.util.Optional;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;

import org.jetbrains.annotations.NotNull;

public class IconWidget extends Widget {
	private final Identifier BG = Identifier.tryBuild("guilib", "textures/gui/tf_bg.png");
	
	private Identifier effectTexture;
	
	public IconWidget(int x, int y, int width, int height, String effectName) {
		super(x, y, width, height, "");

		setEffectAtlasSprite(effectName);
	}
	
	public void setEffectAtlasSprite(String effectName) {
		Identifier id = Identifier.parse(effectName);
		Optional<Holder.Reference<MobEffect>> optional = BuiltInRegistries.MOB_EFFECT.get(id);
		
		// Clearing the field matters when called again later, so an earlier icon is not kept for
		// an unknown effect.
		if (optional.isEmpty()) {
			effectTexture = null;
			return;
		}
		
		effectTexture = RenderHelper.getMobEffectSprite(optional.get());
	}
	
	@Override
	public void render(@NotNull GuiGraphicsExtractor gui, int mouseX, int mouseY, float pt) {
		super.render(gui, mouseX, mouseY, pt);
		
		// Both draws sit inside one push/pop pair, so any pose changes they make stay out of later
		// rendering.
		gui.pose().pushMatrix();
		
		renderBackground(gui);
		renderIcon(gui);

		gui.pose().popMatrix();
	}
	
	private void renderIcon(GuiGraphicsExtractor gui) {
		if (effectTexture == null) return;
		
		// The 16-pixel icon sits 2 pixels in from the top-left corner, inside the background's
		// border.
		RenderHelper.drawSprite(gui, effectTexture, x + 2, y + 2, 16);
	}
	
	private void renderBackground(GuiGraphicsExtractor gui) {
		RenderHelper.drawTextureWithBorder(gui, BG, x, y, width, height, 16, 0, 2, 16, 32);
	}

}
