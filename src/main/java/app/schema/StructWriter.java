/*
 * Declares chainable writes of a string or a boolean.
 */
package app.schema;

import java.io.IOException;

public interface StructWriter {
  StructWriter writeString(String value) throws IOException;
  StructWriter writeBool(boolean value) throws IOException;
}
