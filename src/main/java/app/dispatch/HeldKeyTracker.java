/*
 * Tracks which keys are down and forwards them to a listener, ignoring keys while any Alt, Control
 * or Shift key is held. keyDown records a key and forwards it at once. update must be called each
 * frame: it polls the platform to drop released keys, then reports every still-held key. A
 * modifier key itself is never forwarded, because holding it makes anyModifierHeld true.
 */
package app.dispatch;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntSet;

public class HeldKeyTracker extends InputAdapter {
  private static final IntArray modifierKeys = IntArray.with(
    Input.Keys.ALT_LEFT,
    Input.Keys.ALT_RIGHT,
    Input.Keys.CONTROL_LEFT,
    Input.Keys.CONTROL_RIGHT,
    Input.Keys.SHIFT_LEFT,
    Input.Keys.SHIFT_RIGHT
  );

  private final KeyListener listener;

  private final IntSet pressedKeys;
  private final IntArray heldKeys;

  public HeldKeyTracker(KeyListener listener) {
    this.listener = listener;

    pressedKeys = new IntSet();
    heldKeys = new IntArray();
  }

  private boolean anyModifierHeld() {
    for (int i = 0; i < modifierKeys.size; i++) {
      if (pressedKeys.contains(modifierKeys.get(i))) return true;
    }

    return false;
  }

  @Override
  public boolean keyDown(int keycode) {
    pressedKeys.add(keycode);
    if (!anyModifierHeld()) listener.keyDown(keycode);

    // Returning false leaves the event unhandled, so other input processors still receive it.
    return false;
  }

  public void update() {
    // Held keys are collected first and reported after the iteration ends, so listener calls
    // happen outside the set iteration.
    heldKeys.clear();
    IntSet.IntSetIterator iterator = pressedKeys.iterator();

    while (iterator.hasNext) {
      int key = iterator.next();

      if (!Gdx.input.isKeyPressed(key)) {
        iterator.remove();
        continue;
      }

      if (!anyModifierHeld()) heldKeys.add(key);
    }

    for (int i = 0; i < heldKeys.size; i++) {
      listener.onKeyHeld(heldKeys.get(i));
    }
  }
}
