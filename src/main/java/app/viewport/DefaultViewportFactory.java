/*
 * Builds extend viewports sized from candidate virtual resolutions derived from the current
 * screen. A size already stored in the player settings is used as is. Otherwise the first
 * supported size is chosen and written back into the settings, so later calls reuse it.
 */
package app.viewport;

import app.client.PlayerSettings;
import app.client.ScreenSize;
import texture.Bounds;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DefaultViewportFactory implements ViewportFactory {
    private void addSizeIfFits(int screenWidth, int screenHeight, int scale, int coeff, List<Bounds> result) {
        // Only exact divisions of the screen height are tried. For example, on a 1920 by 1080
        // screen with scale 4, h is 270 and w is 480, and that size is then dropped.
        if (screenHeight % scale != 0) {
            return;
        }
        int h = coeff * screenHeight / scale;
        int w = screenWidth * h / screenHeight;
        // Because && binds tighter than ||, heights above 960 are rejected only when they also
        // exceed the screen height.
        if (w < 800 || h < 480 || h > 960 && h > screenHeight) {
            return;
        }
        result.add(Bounds.of(w, h));
    }

    @Override
    public Viewport createViewport(PlayerSettings settings) {
        Bounds size = settings.getOverlayWidgetsViewportSize();
        if (size == null) {
            size = getSupportedSizes().get(0);
            settings.setOverlayWidgetsViewportSize(size);
        }
        return new ExtendViewport(
                size.getWidth(),
                size.getHeight()
        );
    }

    @Override
    public ConfigurableScreenViewport createScreenViewport(PlayerSettings settings) {
        return new ConfigurableScreenViewport();
    }

    @Override
    public List<Graphics.DisplayMode> getDisplayModes() {
        return Collections.emptyList();
    }

    @Override
    public List<Bounds> getSupportedSizes() {
        int screenWidth = ScreenSize.screenWidth();
        int screenHeight = ScreenSize.screenHeight();

        List<Bounds> sizes = new ArrayList<>();
        addSizeIfFits(screenWidth, screenHeight, 4, 1, sizes); // 1/4
        addSizeIfFits(screenWidth, screenHeight, 3, 1, sizes); // 1/3
        addSizeIfFits(screenWidth, screenHeight, 2, 1, sizes);
        addSizeIfFits(screenWidth, screenHeight, 1, 1, sizes);
        addSizeIfFits(screenWidth, screenHeight, 1, 2, sizes);
        addSizeIfFits(screenWidth, screenHeight, 1, 3, sizes);
        addSizeIfFits(screenWidth, screenHeight, 1, 4, sizes);
        // Fitting sizes are added in rising height. For a 1920 by 1080 screen the first fit is
        // 960x540, so 800x480 goes second, giving 960x540, 800x480, 1920x1080, 900x540, 1200x720.
        if (sizes.isEmpty() || sizes.get(0).getHeight() > 540) {
            sizes.add(0, Bounds.of(800, 480));
        } else {
            sizes.add(1, Bounds.of(800, 480));
        }
        sizes.add(Bounds.of(900, 540));
        sizes.add(Bounds.of(1200, 720));

        // Duplicates, judged by Bounds equality, are dropped and the first occurrence is kept.
        List<Bounds> uniqSizes = new ArrayList<>();
        for (Bounds s : sizes) {
            if (!uniqSizes.contains(s)) {
                uniqSizes.add(s);
            }
        }
        return uniqSizes;
    }

    @Override
    public Viewport createActiveViewport(PlayerSettings settings) {
        Bounds bounds = settings.getWidgetsViewportSize();
        if (bounds == null) {
            bounds = getSupportedSizes().get(0);
            settings.setWidgetsViewportSize(bounds);
        }
        return new ExtendViewport(
                bounds.getWidth(),
                bounds.getHeight()
        );
    }
}
