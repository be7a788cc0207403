/*
 * The base of an ad overlay that lives inside a host activity; the host forwards creation to it,
 * and its lifecycle position is kept in state.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * An ad overlay shown inside a host activity; the host hands its lifecycle on to it.
 */
public abstract class AdOverlayActivity {
    protected final Activity activity;
    /**
     * The overlay's lifecycle state; 4 means finished.
     */
    protected int state;

    /**
     * Keeps the host activity for subclasses; state starts at 0.
     */
    public AdOverlayActivity(Activity activity) {
        this.activity = activity;
    }

    public abstract void onCreate(Bundle savedInstanceState);
}
