/*
 * Declares writing a value as text to a Writer, or formatting it.
 */
package app.schema;

import java.io.IOException;
import java.io.Writer;

public interface TextEncoder {
  void write(Object value, Writer output) throws IOException;
  String format(Object value);
}
