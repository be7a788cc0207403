/*
 * Sends each action to the analytics sink under the game category and, for the screenshot action,
 * sets a flag that the next update consumes. update reads the whole back buffer into a Pixmap,
 * writes it as a PNG under a timestamped name, frees the Pixmap, then bumps the world's screenshot
 * version counter.
 */
package app.tracking;

import app.analytics.AnalyticsSink;
import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.share.ScreenshotStore;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;

/**
 * Reports the player's in-game actions to analytics; a "screenshot" action saves the next drawn
 * frame into the screenshot store (update runs once a frame, after drawing).
 */
public class ViewportTracker {
    private static final String CATEGORY = "game";
    private static final String SCREENSHOT = "screenshot";

    private final GameWorld world;
    private final PlayerSettings settings;
    private final app.context.GameContext context;
    private final AnalyticsSink analytics;
    /**
     * Set by recordEvent and cleared at the start of update, so several screenshot actions in one
     * frame save a single file.
     */
    private boolean screenshotPending;

    public ViewportTracker(GameWorld world, PlayerSettings settings, app.context.GameContext context, AnalyticsSink analytics) {
        this.world = world;
        this.settings = settings;
        this.context = context;
        this.analytics = analytics;
    }

    public void recordEvent(String action) {
        analytics.trackEvent(CATEGORY, action);
        if (SCREENSHOT.equals(action)) screenshotPending = true;
    }

    public void update() {
        if (!screenshotPending) return;
        screenshotPending = false;
        int width = Gdx.graphics.getBackBufferWidth();
        int height = Gdx.graphics.getBackBufferHeight();
        Pixmap frame = Pixmap.createFromFrameBuffer(0, 0, width, height);
        try {
            PixmapIO.writePNG(Gdx.files.local(ScreenshotStore.getPath(SCREENSHOT + "_" + System.currentTimeMillis())), frame, -1, true);
        } finally {
            // A Pixmap holds native memory, so it is released even when writing the PNG throws.
            frame.dispose();
        }
        world.setScreenshotVersion(world.getScreenshotVersion() + 1);
    }
}
