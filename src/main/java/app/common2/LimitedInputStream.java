/*
 * Caps how many bytes can be read or skipped from a wrapped stream. Once the budget in remaining
 * reaches zero, reads report end of stream even if the wrapped stream has more.
 */
package app.common2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Allows limiting maximum number of bytes to read from the stream.
 */
final class LimitedInputStream extends FilterInputStream {

    private int remaining;

    LimitedInputStream(InputStream in, int limit) {
        super(in);
        this.remaining = limit;
    }

    @Override
    public int available() throws IOException {
        return Math.min(super.available(), remaining);
    }

    @Override
    public int read() throws IOException {
        if (remaining <= 0) {
            return -1;
        }

        final int result = super.read();
        // End of stream (-1) does not consume budget.
        if (result >= 0) {
            remaining--;
        }

        return result;
    }

    @Override
    public long skip(long n) throws IOException {
        final long skipped = super.skip(Math.min(n, remaining));
        if (skipped >= 0) {
            remaining -= skipped;
        }
        return skipped;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (remaining <= 0) {
            return -1;
        }

        // Clamps the request: with 3 bytes left and len 8, at most 3 are read and the next call
        // returns -1. FilterInputStream.read(byte[]) routes here, so it is capped too.
        final int result = super.read(b, off, Math.min(len, remaining));
        if (result >= 0) {
            remaining -= result;
        }

        return result;
    }
}
