/*
 * A one-method contract that a widget implements to report whether it is unlocked.
 */
package app.ui3;

/**
 * An actor that takes clicks only once unlocked.
 */
public interface LockableActor {
  boolean isUnlocked();
}
