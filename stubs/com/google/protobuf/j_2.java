// Shrunk-runtime name for protobuf-java's ByteString: a ByteString that hands on to a real one.
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;

public final class j_2 extends ByteString.LeafByteString {
    private static final long serialVersionUID = 0;
    public static final j_2 b = new j_2(ByteString.EMPTY);
    final ByteString bytes;

    private j_2(ByteString bytes) {
        this.bytes = bytes;
    }

    static j_2 of(ByteString bytes) {
        if (bytes instanceof j_2) {
            return (j_2) bytes;
        }
        return bytes.isEmpty() ? b : new j_2(bytes);
    }

    public static j_2 E(byte[] data) {
        return of(ByteString.copyFrom(data));
    }

    /** toStringUtf8. */
    public String d0() {
        return bytes.toStringUtf8();
    }

    /** isValidUtf8. */
    public boolean O() {
        return bytes.isValidUtf8();
    }

    public byte[] Z() {
        return bytes.toByteArray();
    }

    @Override
    public byte byteAt(int index) {
        return bytes.byteAt(index);
    }

    @Override
    byte internalByteAt(int index) {
        return bytes.internalByteAt(index);
    }

    @Override
    public int size() {
        return bytes.size();
    }

    @Override
    public ByteString substring(int beginIndex, int endIndex) {
        return of(bytes.substring(beginIndex, endIndex));
    }

    @Override
    protected void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        bytes.copyToInternal(target, sourceOffset, targetOffset, numberToCopy);
    }

    @Override
    public void copyTo(ByteBuffer target) {
        bytes.copyTo(target);
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        bytes.writeTo(out);
    }

    @Override
    void writeToInternal(OutputStream out, int sourceOffset, int numberToWrite) throws IOException {
        bytes.writeToInternal(out, sourceOffset, numberToWrite);
    }

    @Override
    void writeTo(ByteOutput byteOutput) throws IOException {
        bytes.writeTo(byteOutput);
    }

    @Override
    public ByteBuffer asReadOnlyByteBuffer() {
        return bytes.asReadOnlyByteBuffer();
    }

    @Override
    public List<ByteBuffer> asReadOnlyByteBufferList() {
        return bytes.asReadOnlyByteBufferList();
    }

    @Override
    protected String toStringInternal(Charset charset) {
        return bytes.toString(charset);
    }

    @Override
    public boolean isValidUtf8() {
        return bytes.isValidUtf8();
    }

    @Override
    protected int partialIsValidUtf8(int state, int offset, int length) {
        return bytes.partialIsValidUtf8(state, offset, length);
    }

    @Override
    boolean equalsRange(ByteString other, int offset, int length) {
        // Bounds past either end throw IndexOutOfBoundsException from substring here, where
        // protobuf-java's LiteralByteString throws IllegalArgumentException.
        return other.substring(offset, offset + length).equals(bytes.substring(0, length));
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof j_2) {
            other = ((j_2) other).bytes;
        }
        return bytes.equals(other);
    }

    @Override
    public InputStream newInput() {
        return bytes.newInput();
    }

    @Override
    public CodedInputStream newCodedInput() {
        return bytes.newCodedInput();
    }

    @Override
    protected int partialHash(int h, int offset, int length) {
        return bytes.partialHash(h, offset, length);
    }
}
