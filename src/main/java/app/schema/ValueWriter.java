/*
 * Declares one call that writes a value to a destination and may throw IOException.
 */
package app.schema;

import java.io.IOException;

public interface ValueWriter<T> {
  void writeValue(Object dest, Object value) throws IOException;
}
