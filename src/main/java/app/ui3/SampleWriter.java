/*
 * Two static steps: create returns the hints entry keyed by the field's actor name, and attach
 * sets whatever string it is given as the field's message text.
 */
package app.ui3;

import app.common2.BundleText;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

/**
 * Writes a sample of what a text field expects into the field while it is empty (its message
 * text). The sample is the hint bundle's entry named after the field (Hint.passwordTextField, ...).
 */
public final class SampleWriter {

    /**
     * Only static methods are offered, so no instance is ever made.
     */
    private SampleWriter() {
    }

    /** The sample for the field, looked up by the field's actor name. */
    public static String create(TextField target, Skin skin, BundleText hints) {
        return hints.get(target.getName());
    }

    public static void attach(TextField target, Skin skin, String sample) {
        target.setMessageText(sample);
    }
}
