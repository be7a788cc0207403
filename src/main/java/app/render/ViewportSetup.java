/*
 * Applies the current screen and back-buffer sizes to a ViewportManager. It first sets the compact
 * flag (hasChat in the zoom variant) and, for setupViewportZoom, the zoom inset, since apply reads
 * both.
 */
package app.render;

import app.client.ScreenSize;

public class ViewportSetup {
    public static void setupViewport(ViewportManager camera, boolean compact) {
        camera.setCompact(compact);

        camera.apply(
                ScreenSize.screenWidth(), ScreenSize.screenHeight(),
                ScreenSize.backBufferWidth(), ScreenSize.backBufferHeight()
        );
    }

    public static void setupViewportZoom(ViewportManager camera, boolean hasChat, int initialY) {
        camera.setZoom(initialY);

        setupViewport(camera, hasChat);
    }
}
