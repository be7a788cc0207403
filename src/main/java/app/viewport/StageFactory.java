/*
 * Creates the main, default and screen scene2d stages.
 */
package app.viewport;

import com.badlogic.gdx.scenes.scene2d.Stage;

public interface StageFactory {
    Stage createMainStage();

    Stage createDefaultStage();

    Stage createScreenStage();
}
