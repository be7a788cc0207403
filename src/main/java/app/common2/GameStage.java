/*
 * Stage that disposes its DefaultSettings batch together with itself.
 */
package app.common2;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Specialization of {@link Stage} for the game.
 */
public class GameStage extends Stage {
    public GameStage(Viewport viewport) {
        super(viewport, new DefaultSettings());
    }

    @Override
    public void dispose() {
        super.dispose();
        // A Stage given its batch through the constructor does not own it, so super.dispose()
        // leaves it alone and it is released here.
        final Disposable batch = getBatch();
        if (batch != null) {
            batch.dispose();
        }
    }
}
