/*
 * Callbacks for key presses, and for keys held during each tracker update.
 */
package app.dispatch;

public interface KeyListener {
  void onKeyHeld(int keycode);

  void keyDown(int keycode);
}
