/*
 * Pushes saved player settings into the running app. It sets the fullscreen mode when a matching
 * display mode exists, plus vsync, back-key capture, music volume, and sound volume through the
 * skin's DefaultSkinStyle.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;

import app.assets2.ResourceLoader;
import app.client.PlayerSettings;
import app.resources4.ResourceManager;
import app.skin.DefaultSkinStyle;

public class SettingsApplier {

    public static void applySettings(PlayerSettings settings, ResourceLoader resources, ResourceManager assets) {
        Graphics.DisplayMode mode = DisplayModes.findDisplayMode(settings.getFullScreenDisplayMode());
        if (mode != null) {
            Gdx.graphics.setFullscreenMode(mode);
        }

        DisplayUtils.applyVsync(settings.isLimitFps());
        PlatformKeys.setCatchBackKeys(settings.isBackKeyEnabled());
        resources.setMusicVolume(settings.getMusicVolume());

        // Sound volume lives on a skin style, so calls made before the skin loads skip it.
        if (assets.isSkinLoaded()) {
            DefaultSkinStyle skinStyle = assets.getSkin().get(DefaultSkinStyle.class);
            skinStyle.setVolume(settings.getSoundVolume());
        }
    }
}
