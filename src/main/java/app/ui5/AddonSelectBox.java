/*
 * A drop-down of layer items that draws each item's localized name and, for most items, a coloured
 * status text. For each row, drawItem first draws the status text with this class's own font, then
 * picks the name colour on the font it was given, then lets the base class draw the name. The
 * status text comes from a reason key: a rejection reason if there is one, otherwise a vocation
 * reason. The default style entry shows the "none" string and never gets a status text.
 */
package app.ui5;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;

import app.client.AddonUtils;
import app.client.ColorPalette2;
import app.client.GameConstants;
import app.client.ItemNames;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Language;
import app.dispatch.GameWorld;
import app.items.LayerProto;
import app.resources4.ResourceManager;

public class AddonSelectBox

	extends SelectBox<LayerProto.Layer> {
	private final GameWorld world;
	private final PlayerSettings settings;
	private final BundleText strings;
	/**
	 * Font for the status text only; the public constructor uses the skin's "tiny" font.
	 */
	private final BitmapFont font;

	/**
	 * Draws the status text 28 pixels right of the row's x, raised by one line height minus 2,
	 * within the row width and without wrapping; items with no text draw nothing.
	 */
	private void drawLabel(Batch batch, LayerProto.Layer item, float x, float y, float width) {
		var text = textFor(item);
		if (text == null) {
			return;
		}

		BitmapFont font = this.font;
		font.setColor(stateColor(item));

		float itemHeight = font.getLineHeight();
		font.draw(batch, text, x + 28, y + itemHeight - 2, width, 16, false);
	}

	/**
	 * The default style and available addons keep the font's current colour; any other item's name
	 * is drawn in red.
	 */
	private Color itemColor(BitmapFont font, LayerProto.Layer item) {
		if (item.equals(GameConstants.DEFAULT_STYLE) || AddonUtils.isAddonAvailable(item, this.world)) {
			return font.getColor();
		} else {
			return ColorPalette2.redColor;
		}
	}

	/**
	 * Yellow for an available addon and red otherwise; this colours only the status text.
	 */
	private Color stateColor(LayerProto.Layer item) {
		if (AddonUtils.isAddonAvailable(item, this.world)) {
			return ColorPalette2.yellowColor;
		} else {
			return ColorPalette2.redColor;
		}
	}

	private String textFor(LayerProto.Layer item) {
		if (item.equals(GameConstants.DEFAULT_STYLE)) {
			return null;
		}

		// A rejection reason takes precedence; a vocation reason is used only when there is no
		// rejection. A null key from both gives null, so no label is drawn.
		var key = AddonUtils.addonRejectReason(item, this.world);
		if (key == null) {
			key = AddonUtils.addonVocationReason(item);
		}

		String text = null;
		if (key != null) {
			text = this.strings.get(key);
		}
		return text;
	}

	@Override
	protected GlyphLayout drawItem(Batch batch, BitmapFont font, LayerProto.Layer item, float x, float y, float width) {
		drawLabel(batch, item, x, y, width);
		// The name colour is set after the status text is drawn, so it is the last colour set
		// before the base class draws the name.
		font.setColor(itemColor(font, item));
		return super.drawItem(batch, font, item, x, y, width);
	}

	@Override
	protected String toString(LayerProto.Layer item) {
		if (item.equals(GameConstants.DEFAULT_STYLE)) {
			return this.strings.get("none");
		}
		Language language = this.settings.getLanguage();
		return ItemNames.localize(language, item.getName());
	}

	public AddonSelectBox(ResourceManager app, GameWorld world, PlayerSettings settings) {
		this(app, world, settings, app.getSkin().getFont("tiny"));
	}

	/**
	 * Lets the caller supply the status font; labels come from the "ClothingAddon" bundle.
	 */
	AddonSelectBox(ResourceManager app, GameWorld world, PlayerSettings settings, BitmapFont font) {
		super(app.getSkin());
		this.world = world;
		this.settings = settings;
		this.strings = new BundleText(app, "ClothingAddon");

		this.font = font;
	}
}
