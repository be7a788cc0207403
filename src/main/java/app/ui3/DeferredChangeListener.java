package app.ui3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/** Collapses change events into one callback run on the next frame. */
abstract public class DeferredChangeListener extends ChangeListener {
  /**
   * True from the first change until the posted flush runs; changes in between are dropped.
   */
  private boolean pending;

  private void flush() {
    // Cleared before the callback so changes raised inside onDeferred schedule a new flush.
    pending = false;
    onDeferred();
  }

  @Override public void changed(ChangeEvent event, Actor source) {
    if(pending) {
      return;
    }
    pending = true;
    Gdx.app.postRunnable(() -> flush());
  }

  abstract public void onDeferred();
}
