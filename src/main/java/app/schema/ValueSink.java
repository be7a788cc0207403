/*
 * Declares one call that hands an entry to a target and may throw IOException.
 */
package app.schema;

import java.io.IOException;

public interface ValueSink<T> {
  void accept(Object target, Object entry) throws IOException;
}
