/*
 * Builds the textra fonts used for map labels and skin rich text, each linked to a texture atlas
 * for inline images, and stores them in the resource manager's FontRegistry. ensureFonts is the
 * entry point: it builds the fonts once, and marking the registry loaded is the last step. Every
 * font shares one atlas made from the game atlas, with the "unknown" region added under any glyph
 * name that a skin entry lists but the atlas lacks. The .fnt assets and the skin must already be
 * loaded before ensureFonts runs.
 */
package app.assets;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.ObjectSet;
import com.github.tommyettinger.textra.Font;

import texture.AtlasFactory;
import app.resources4.FontRegistry;
import app.resources4.ResourceManager;
import app.skins.SkinRegistry;
import app.skins.SkinStyleEntry;
import app.graphics.Atlas;

public class FontSetup {
    /**
     * Every region name listed by the registered skin style entries, gathered once when the class
     * initializes; createAtlas makes sure each of them has a region.
     */
    public static final ObjectSet<String> glyphNames = collectRegionNames();


    /**
     * Maps U+23A8 to a copy of the '{' glyph when the font has no glyph of its own for that
     * character.
     */
    private static void addFallbackGlyph(Font font) {
        if (!font.mapping.containsKey('\u23A8')) {
            font.mapping.put('\u23A8', new Font.GlyphRegion(font.mapping.get('{')));
        }
    }

    /**
     * Builds the two map fonts from .fnt assets and two rich-text fonts from the skin, all using
     * one atlas, then registers them under fixed keys. setLoaded comes last, so ensureFonts sees
     * the registry as loaded only after all four fonts have been put.
     */
    private static void setupFonts(ResourceManager resourceManager, Atlas atlass) {
        TextureAtlas atlas = createAtlas(atlass);
        Font mapFont21 = loadFont(resourceManager, "font/open_sans.fnt", atlas, -16, -10, 0, 6);
        Font mapFont30 = loadFont(resourceManager, "font/open_sans_big.fnt", atlas, -22, -16, 0, 6);
        Skin skin = resourceManager.getSkin();
        Font skinFontSmall = createRichFont(skin, "smallRichText", atlas, 10, 0, 0, 0);
        Font skinFontDefault = createRichFont(skin, "defaultRichText", atlas, 10, 0, 0, 0);
        FontRegistry fontRegistry = resourceManager.getFontRegistry();
        fontRegistry.putFont("map21", mapFont21);
        fontRegistry.putFont("map30", mapFont30);
        fontRegistry.putFont("skinSmall", skinFontSmall);
        fontRegistry.putFont("skinDefault", skinFontDefault);
        fontRegistry.setLoaded(true);
    }

    /**
     * Wraps the BitmapFont in a textra Font, passing baseX and baseY as adjustment values. It
     * turns off integer positioning, attaches the atlas for inline images at the given offsets and
     * adds the bracket fallback glyph.
     */
    private static Font createFont(BitmapFont source, TextureAtlas atlas, float baseX, float baseY, float offsetX, float offsetY) {
        Font font = new Font(source, 0, baseX, 0, baseY);
        font.useIntegerPositions(false);
        font.addAtlas(atlas, offsetX, offsetY, 0);
        addFallbackGlyph(font);
        return font;
    }

    /**
     * Glyphs always come from the skin's unscaledRichText font, and the font named by suffix
     * supplies only its scale. Both rich fonts therefore share glyph data and differ only in size.
     */
    private static Font createRichFont(Skin skin, String suffix, TextureAtlas atlas, float baseX, float baseY, float offsetX, float offsetY) {
        BitmapFont fontUnscaled = skin.get("unscaledRichText", BitmapFont.class);
        BitmapFont fontScaled = skin.get(suffix, BitmapFont.class);
        Font font = createFont(fontUnscaled, atlas, baseX, baseY, offsetX, offsetY);
        font.scale(fontScaled.getScaleX(), fontScaled.getScaleY());
        // Stretches inline images relative to 32 units of height. For example, a cell height of 16
        // gives a stretch of 2.
        font.setInlineImageStretch(32 / (float) font.cellHeight);
        return font;
    }

    /**
     * Works like createRichFont, except the glyphs come from a loaded .fnt asset and no extra
     * scale is applied.
     */
    private static Font loadFont(ResourceManager resourceManager, String key, TextureAtlas atlas, float baseX, float baseY, float offsetX, float offsetY) {
        BitmapFont source = resourceManager.get(key, BitmapFont.class);
        Font font = createFont(source, atlas, baseX, baseY, offsetX, offsetY);
        font.setInlineImageStretch(32 / (float) font.cellHeight);
        return font;
    }

    private static ObjectSet<String> collectRegionNames() {
        ObjectSet<String> glyphNames = new ObjectSet<>();
        for (SkinStyleEntry entry : SkinRegistry.getEntries()) {
            for (String entryGlyphName : entry.getRegionNames()) {
                glyphNames.add(entryGlyphName);
            }
        }
        return glyphNames;
    }

    /**
     * Copies the game atlas regions into a new TextureAtlas. It then adds the "unknown" region
     * under each name in glyphNames that the game atlas has no region for, so inline markup that
     * uses those names still resolves to an image.
     */
    private static TextureAtlas createAtlas(Atlas atlass) {
        TextureRegion defaultTextureRegion = atlass.findRegion("unknown");
        TextureAtlas atlas = AtlasFactory.extractRegions(atlass);
        for (String glyphName : glyphNames) {
            // 缺失的区域用默认区域代替
            if (atlass.findRegions(glyphName).isEmpty()) {
                atlas.addRegion(glyphName, defaultTextureRegion);
            }
        }
        return atlas;
    }

    /**
     * 创建字体(如果还没有创建).
     */
    public static FontRegistry ensureFonts(ResourceManager resourceManager, Atlas atlas) {
        // Calling this again is harmless: a registry already marked loaded is returned unchanged,
        // so repeat calls reuse the same fonts.
        FontRegistry fontRegistry = resourceManager.getFontRegistry();
        if (!fontRegistry.isLoaded()) {
            setupFonts(resourceManager, atlas);
        }
        return fontRegistry;
    }
}
