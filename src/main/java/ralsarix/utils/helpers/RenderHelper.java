package ralsarix.utils.helpers;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;

/**
 * Texture drawing shortcuts. Every form ends in one full blit: a (u, v) region of
 * regionWidth x regionHeight out of a textureWidth x textureHeight texture, scaled into
 * width x height at (x, y) and tinted with an ARGB colour (-1 leaves it untinted).
 */
public class RenderHelper {

	/**
	 * The whole texture scaled into width x height and tinted with argb.
	 */
	public static void drawTexture(GuiGraphicsExtractor gui, Identifier texture, int x, int y, int width, int height, int argb) {
		gui.blit(RenderPipelines.GUI_TEXTURED, texture, x, y, 0, 0, width, height, width, height, width, height, argb);
	}

	/**
	 * The top-left width x height of a textureWidth x textureHeight texture, unscaled.
	 */
	public static void drawTexture(GuiGraphicsExtractor gui, Identifier texture, int x, int y, int width, int height, int textureWidth, int textureHeight) {
		drawTexture(gui, texture, x, y, 0, 0, width, height, textureWidth, textureHeight);
	}

	/**
	 * The width x height region at (u, v), unscaled.
	 */
	public static void drawTexture(GuiGraphicsExtractor gui, Identifier texture, int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
		drawTexture(gui, texture, x, y, u, v, width, height, width, height, textureWidth, textureHeight);
	}

	/**
	 * The regionWidth x regionHeight region at (u, v), scaled into width x height.
	 */
	public static void drawTexture(GuiGraphicsExtractor gui, Identifier texture, int x, int y, int u, int v, int width, int height, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
		gui.blit(RenderPipelines.GUI_TEXTURED, texture, x, y, u, v, width, height, regionWidth, regionHeight, textureWidth, textureHeight, -1);
	}

	/**
	 * Nine-slice: the frame x frame square at (u, v) of a texture x texture sheet is drawn into
	 * width x height. Its border-wide corners stay unscaled, its edges stretch along one axis and its
	 * middle along both.
	 */
	public static void drawTextureWithBorder(GuiGraphicsExtractor gui, Identifier texture, int x, int y, int width, int height, int u, int v, int border, int frame, int textureSize) {
		int b = border;
		int innerW = width - 2 * b;
		int innerH = height - 2 * b;
		int innerF = frame - 2 * b;
		int right = x + width - b;
		int bottom = y + height - b;
		int uRight = u + frame - b;
		int vBottom = v + frame - b;

		// corners
		drawTexture(gui, texture, x, y, u, v, b, b, textureSize, textureSize);
		drawTexture(gui, texture, right, y, uRight, v, b, b, textureSize, textureSize);
		drawTexture(gui, texture, x, bottom, u, vBottom, b, b, textureSize, textureSize);
		drawTexture(gui, texture, right, bottom, uRight, vBottom, b, b, textureSize, textureSize);
		// edges
		drawTexture(gui, texture, x + b, y, u + b, v, innerW, b, innerF, b, textureSize, textureSize);
		drawTexture(gui, texture, x + b, bottom, u + b, vBottom, innerW, b, innerF, b, textureSize, textureSize);
		drawTexture(gui, texture, x, y + b, u, v + b, b, innerH, b, innerF, textureSize, textureSize);
		drawTexture(gui, texture, right, y + b, uRight, v + b, b, innerH, b, innerF, textureSize, textureSize);
		// middle
		drawTexture(gui, texture, x + b, y + b, u + b, v + b, innerW, innerH, innerF, innerF, textureSize, textureSize);
	}

	/**
	 * A sprite from the GUI atlas as a size x size square.
	 */
	public static void drawSprite(GuiGraphicsExtractor gui, Identifier sprite, int x, int y, int size) {
		gui.blitSprite(RenderPipelines.GUI_TEXTURED, sprite, x, y, size, size, -1);
	}

	/**
	 * The atlas sprite of an effect: minecraft:speed gives minecraft:mob_effect/speed.
	 */
	public static Identifier getMobEffectSprite(Holder<MobEffect> effect) {
		Identifier id = Identifier.parse(effect.getRegisteredName());
		return Identifier.fromNamespaceAndPath(id.getNamespace(), "mob_effect/" + id.getPath());
	}
}
