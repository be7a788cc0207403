/*
 * Static null guards: checkSet throws IllegalStateException naming the class, while the other two
 * return the value unchanged or throw NullPointerException, the second with the given message.
 */
package app.di;

public final class Preconditions {
  public static <T> void checkSet(T instance, Class<T> cls) {
    if (instance == null) {
      throw new IllegalStateException(cls.getCanonicalName() + " must be set");
    }
  }

  public static <T> T checkNotNull(T instance) {
    if (instance == null) {
      throw new NullPointerException();
    }
    return instance;
  }

  public static <T> T checkNotNullWithMessage(T instance, String message) {
    if (instance == null) {
      throw new NullPointerException(message);
    }
    return instance;
  }
}
