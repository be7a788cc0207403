/*
 * computeHash adds a zoom margin and a shake margin, each rounded up to whole cells.
 */
package app.render;

import app.dispatch.GameWorld;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;

/** The extra margin of world cells the view needs beyond its tile grid. */
public class BuyOfferWindow {

    /**
     * Extra cells to collect on each side of the view: what a zoomed-out camera shows beyond the
     * tile grid, plus what the screen shake moves into view (32 px tiles).
     */
    public static int computeHash(GameWorld world, Viewport viewport) {
        // Any camera other than an orthographic one counts as zoom 1.
        float zoom = viewport.getCamera() instanceof OrthographicCamera camera ? camera.zoom : 1f;
        // Half the extra width goes to each side: a world width of 800 at zoom 1.5 gives 800 * 0.5
        // / 2 / 32 = 6.25, rounded up to 7; at zoom 1 or below it is 0.
        int zoomCells = zoom > 1f ? (int) Math.ceil(viewport.getWorldWidth() * (zoom - 1f) / 2f / 32f) : 0;
        // abs makes a negative strength count too: a strength of 40 adds 2 cells.
        int shakeCells = (int) Math.ceil(Math.abs(world.getShakeStrength()) / 32f);
        return zoomCells + shakeCells;
    }
}
