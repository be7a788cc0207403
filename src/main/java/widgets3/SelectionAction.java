/*
 * Single-method interface: defer receives the callback, and each implementation chooses when to
 * call its run method.
 */
package widgets3;

/**
 * Decides when a selection runs: the callback may run now or later (a ChangeHandler's popup is
 * shown through it).
 */
public interface SelectionAction {

  void defer(SelectionCallback callback);

  interface SelectionCallback {
    void run();
  }
}
