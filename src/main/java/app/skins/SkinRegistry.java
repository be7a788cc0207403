/*
 * A static, process-wide list of skin style entries shared by all callers.
 */
package app.skins;

import com.badlogic.gdx.utils.Array;

/**
 * The skin styles whose regions rich text may show as inline glyphs (FontSetup collects their
 * region names when it loads). No style of the project's skin lists such regions yet, so the
 * registry is empty.
 */
public final class SkinRegistry {
    private static final Array<SkinStyleEntry> entries = new Array<>();

    private SkinRegistry() {
    }

    public static Array<SkinStyleEntry> getEntries() {
        // Returns the live list itself, so anything added to it is seen by every later caller.
        return entries;
    }
}
