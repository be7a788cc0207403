/*
 * Wraps a label in a Container with 4 units of padding on every side and horizontal fill.
 */
package app.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Puts a label in a padded box that fills the width it is given.
 */
public class LabelFrames {
    public static Container<Label> frame(Label label) {
        Container<Label> frame = new Container<>(label);
        frame.pad(4.0F).fillX();
        return frame;
    }
}
