/*
 * Lets one list of sounds be taken from a libGDX pool, filled, and handed back empty for reuse.
 */
package app.interaction;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

/**
 * Poolable list of sounds already queued in one sync; reset clears it for the next use.
 */
public class SoundArray extends Array<Sound> implements Pool.Poolable {

    @Override
    public void reset() {
        this.clear();
    }
}
