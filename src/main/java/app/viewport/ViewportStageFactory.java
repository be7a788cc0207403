/*
 * Creates each stage as a new GameStage on a viewport from the shared ViewportSet. The main and
 * default stages both use the secondary viewport, while the screen stage uses the primary one
 * rather than the set's screen viewport.
 */
package app.viewport;

import app.common2.GameStage;

import com.badlogic.gdx.scenes.scene2d.Stage;

public class ViewportStageFactory implements StageFactory {
    protected final ViewportSet viewportSet;

    public ViewportStageFactory(ViewportSet viewportSet) {
        this.viewportSet = viewportSet;
    }

    @Override
    public com.badlogic.gdx.scenes.scene2d.Stage createMainStage() {
        return new GameStage(viewportSet.getSecondaryViewport());
    }

    @Override
    public com.badlogic.gdx.scenes.scene2d.Stage createDefaultStage() {
        return new GameStage(viewportSet.getSecondaryViewport());
    }

    @Override
    public com.badlogic.gdx.scenes.scene2d.Stage createScreenStage() {
        return new GameStage(viewportSet.getPrimaryViewport());
    }
}
