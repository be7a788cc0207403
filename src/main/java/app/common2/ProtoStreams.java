/*
 * Reads length-prefixed protobuf messages from a stream: a varint byte count, then the message
 * bytes. A clean end of stream before any prefix byte gives null, while a message missing required
 * fields or one stopped by a stray end-group tag raises InvalidProtocolBufferException carrying
 * the partial message.
 */
package app.common2;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;

public class ProtoStreams {
  private static <M extends MessageLite> M checkInitialized(M message)
      throws InvalidProtocolBufferException {
    // Null passes through so end of stream reaches the caller as null.
    if (message != null && !message.isInitialized()) {
      throw new UninitializedMessageException(message)
          .asInvalidProtocolBufferException()
          .setUnfinishedMessage(message);
    }

    return message;
  }

  public static <M extends MessageLite> M parseDelimited(
      InputStream input,
      Parser<M> parser
  ) throws InvalidProtocolBufferException {
    return checkInitialized(readMessage(input, parser));
  }

  // Reads a varint size prefix, then parses a message of that many bytes.
  private static <M extends MessageLite> M readMessage(
      InputStream input,
      Parser<M> parser
  ) throws InvalidProtocolBufferException {
    int size;
    try {
      int firstByte = input.read();
      // Only an end of stream at the very first byte counts as clean; ending inside the varint
      // makes readRawVarint32 throw.
      if (firstByte == -1) {
        return null;
      }
      size = CodedInputStream.readRawVarint32(firstByte, input);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e);
    }
    return parseWithLimit(
        new LimitedInputStream(input, size),
        parser
    );
  }

  private static <M extends MessageLite> M parseWithLimit(
      InputStream input,
      Parser<M> parser
  ) throws InvalidProtocolBufferException {
    CodedInputStream codedInput = CodedInputStream.newInstance(input, 64);
    // parsePartialFrom accepts missing required fields, which checkInitialized then rejects.
    M result = parser.parsePartialFrom(codedInput);
    try {
      codedInput.checkLastTagWas(0);
      return result;
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(result);
    }
  }
}
