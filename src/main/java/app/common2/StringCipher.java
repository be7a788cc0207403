/*
 * Masks data with a position-cycled XOR: encode and decode share a 122-based key and invert each
 * other around Base64, while unmask, unmaskLength and XorInputStream apply a separate 22-based key
 * to raw bytes or a stream. getDecoded memoizes decode in a static map kept for the program's run.
 */
package app.common2;

import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.ObjectMap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class StringCipher {
  private static final ObjectMap<String, String> cache = new ObjectMap<>();

  // Each byte is XORed with a key that cycles through 7 values by position.
  public static String encode(String value) {
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    for (int i = 0; i < bytes.length; i++) {
      // Addition binds before XOR, so the key is 122 + i % 7: 122 at i = 0, 128 at i = 6, 122
      // again at i = 7.
      bytes[i] = (byte) (bytes[i] ^ 122 + i % 7);
    }
    return new String(Base64Coder.encode(bytes));
  }

  public static byte[] unmask(byte[] bytes) {
    return unmaskLength(bytes, bytes.length);
  }

  /**
   * Changes bytes in place and returns the same array; length must not exceed bytes.length.
   */
  public static byte[] unmaskLength(byte[] bytes, int length) {
    for (int i = 0; i < length; i++) {
      bytes[i] = (byte) (bytes[i] ^ 22 + i % 7);
    }
    return bytes;
  }

  public static XorInputStream wrapXor(InputStream stream) {
    return new XorInputStream(stream);
  }

  public static String getDecoded(String cipherText) {
    String decoded = cache.get(cipherText);
    if (decoded == null) {
      decoded = decode(cipherText);
      cache.put(cipherText, decoded);
    }
    return decoded;
  }

  public static String decode(String cipherText) {
    byte[] bytes = Base64Coder.decode(cipherText);
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) (bytes[i] ^ 122 + i % 7);
    }
    return new String(bytes, StandardCharsets.UTF_8);
  }

  public static final class XorInputStream extends InputStream {
    private final InputStream source;
    /**
     * Counts bytes read so the key lines up with unmaskLength from the stream's start;
     * InputStream's default bulk reads call read() per byte, keeping it in step.
     */
    private int position;

    XorInputStream(InputStream source) {
      this.source = source;
    }

    @Override
    public void close() throws IOException {
      source.close();
    }

    @Override
    public int read() throws IOException {
      int xorByte = source.read();
      if (xorByte == -1) return -1;
      xorByte = xorByte ^ 22 + position % 7;
      position++;
      return xorByte;
    }
  }
}
