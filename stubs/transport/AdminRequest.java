// Stand-in for the data transport runtime's encoded payload: the encoding and the bytes.
package transport;

import transportapi.Encoding;

public final class AdminRequest {
    private final Encoding encoding;
    private final byte[] bytes;

    public AdminRequest(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }

    public Encoding getEncoding() {
        return encoding;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
