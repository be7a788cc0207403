/*
 * Provides the shared ResourceManager and loads resources into one for a given Language.
 */
package app.resources4;

import app.common2.Language;

public interface SkinProvider {

    ResourceManager getAssetManager();

    void load(ResourceManager assetManager, Language language);
}
