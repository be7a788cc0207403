/*
 * Declares typed writes of one value under a FieldDescriptor, each returning the writer for
 * chaining and each able to throw IOException.
 */
package app.schema;

import java.io.IOException;

public interface FieldWriter {
  FieldWriter writeBoolean(FieldDescriptor field, boolean value) throws IOException;
  FieldWriter writeLong(FieldDescriptor field, long value) throws IOException;
  FieldWriter writeInt(FieldDescriptor field, int value) throws IOException;
  FieldWriter writeObject(FieldDescriptor field, Object value) throws IOException;
}
