/*
 * A one-method contract implemented per style, so a registry can gather region names.
 */
package app.skins;

/**
 * A skin style entry of SkinRegistry: the atlas regions its style draws.
 */
public interface SkinStyleEntry {
    String[] getRegionNames();
}
