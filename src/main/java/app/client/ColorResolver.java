/*
 * Turns item-style color names into libGDX colors. A few fixed overrides are checked first, then
 * the libGDX named-color registry, and light gray is the last fallback. Each resolver keeps its
 * own cache of every name it has resolved.
 */
package app.client;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Locale;

public class ColorResolver {
	/**
	 * Static and shared by all instances; only the per-instance cache below grows.
	 */
	private static final ObjectMap<String, Color> presetColors = ColorResolver.createPresetColors();
	private final ObjectMap<String, Color> colorCache = new ObjectMap();

	private static ObjectMap<String, Color> createPresetColors() {
		ObjectMap<String, Color> map = new ObjectMap<String, Color>();
		map.put("EMERALD", Color.CYAN);
		map.put("BLUE", ColorPalette2.azureColor);
		map.put("GREEN", ColorPalette2.darkGreenColor);
		map.put("LIME", ColorPalette2.limeColor);
		map.put("BLACK", ColorPalette2.darkGreyColor);
		return map;
	}

	// Resolves the last dash-separated part of the name, falling back to light gray.
	public Color resolveColor(String name) {
		// Every name is cached, including ones that fell back to gray, so each distinct name is
		// split and looked up at most once per instance.
		if (this.colorCache.containsKey(name)) {
			return this.colorCache.get(name);
		}
		String[] split = name.split("-");
		// A name without a dash is used whole. For example, "item-blue" gives "BLUE", which maps
		// to the azure preset rather than to libGDX's own blue.
		String colorName = split[split.length - 1].toUpperCase(Locale.ROOT);
		Color color = presetColors.get(colorName);
		if (color == null) {
			color = Colors.get(colorName);
		}
		if (color == null) {
			color = Color.LIGHT_GRAY;
		}
		this.colorCache.put(name, color);
		return color;
	}
}
