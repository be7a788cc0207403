// Shrunk-runtime name for protobuf-java's CodedInputStream (a handle on the real stream).
package com.google.protobuf;

import java.io.IOException;

public final class k_2 {
    final CodedInputStream in;

    private k_2(CodedInputStream in) {
        this.in = in;
    }

    static k_2 of(CodedInputStream in) {
        return new k_2(in);
    }

    public int L() throws IOException {
        try {
            return in.readTag();
        } catch (InvalidProtocolBufferException e) {
            throw L_2.of(e);
        }
    }

    public int readTag() throws IOException {
        return L();
    }

    /**
     * Unlike L, q, B and skipField, this read and the others like it let
     * InvalidProtocolBufferException through without rethrowing it as L_2.
     */
    public int z() throws IOException {
        return in.readInt32();
    }

    public int readInt32() throws IOException {
        return in.readInt32();
    }

    public long A() throws IOException {
        return in.readInt64();
    }

    public long readInt64() throws IOException {
        return in.readInt64();
    }

    public int u() throws IOException {
        return in.readEnum();
    }

    public int readEnum() throws IOException {
        return in.readEnum();
    }

    public boolean r() throws IOException {
        return in.readBool();
    }

    public boolean readBool() throws IOException {
        return in.readBool();
    }

    public float x() throws IOException {
        return in.readFloat();
    }

    public double readDouble() throws IOException {
        return in.readDouble();
    }

    public j_2 s() throws IOException {
        return j_2.of(in.readBytes());
    }

    public j_2 readBytes() throws IOException {
        return s();
    }

    public int D() throws IOException {
        return in.readRawVarint32();
    }

    public int readRawVarint32() throws IOException {
        return in.readRawVarint32();
    }

    public int e() {
        return in.getBytesUntilLimit();
    }

    public int getBytesUntilLimit() {
        return in.getBytesUntilLimit();
    }

    public int q(int byteLimit) throws IOException {
        try {
            return in.pushLimit(byteLimit);
        } catch (InvalidProtocolBufferException e) {
            throw L_2.of(e);
        }
    }

    public int pushLimit(int byteLimit) throws IOException {
        return q(byteLimit);
    }

    public void p(int oldLimit) {
        in.popLimit(oldLimit);
    }

    public void popLimit(int oldLimit) {
        in.popLimit(oldLimit);
    }

    public <T extends MessageLite> T B(Parser<T> parser, w_2 extensionRegistry) throws IOException {
        try {
            return in.readMessage(parser, extensionRegistry.registry);
        } catch (InvalidProtocolBufferException e) {
            throw L_2.of(e);
        }
    }

    public <T extends MessageLite> T readMessage(Parser<T> parser, w_2 extensionRegistry) throws IOException {
        return B(parser, extensionRegistry);
    }

    /**
     * Merges the field into the unknown-field builder rather than just skipping it, as
     * CodedInputStream.skipField would; false means an end-group tag.
     */
    boolean skipField(int tag, S0_2.b_2 unknownFields) throws IOException {
        try {
            return unknownFields.builder.mergeFieldFrom(tag, in);
        } catch (InvalidProtocolBufferException e) {
            throw L_2.of(e);
        }
    }
}
