// Shrunk-runtime name for protobuf-java's CodedOutputStream (a handle on the real stream).
package com.google.protobuf;

import java.io.IOException;

/**
 * Unlike CodedOutputStream, this handle has no flush, so bytes buffered in out reach their sink
 * only when code holding out flushes it.
 */
public final class m_2 {
    final CodedOutputStream out;

    private m_2(CodedOutputStream out) {
        this.out = out;
    }

    static m_2 of(CodedOutputStream out) {
        return new m_2(out);
    }

    public static int G(int fieldNumber, MessageLite value) {
        return CodedOutputStream.computeMessageSize(fieldNumber, value);
    }

    public static int x(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    public static int l(int fieldNumber, int value) {
        return CodedOutputStream.computeEnumSize(fieldNumber, value);
    }

    public static int z(int fieldNumber, long value) {
        return CodedOutputStream.computeInt64Size(fieldNumber, value);
    }

    public static int e(int fieldNumber, boolean value) {
        return CodedOutputStream.computeBoolSize(fieldNumber, value);
    }

    public static int h(int fieldNumber, ByteString value) {
        return CodedOutputStream.computeBytesSize(fieldNumber, value);
    }

    public static int r(int fieldNumber, float value) {
        return CodedOutputStream.computeFloatSize(fieldNumber, value);
    }

    public static int m(int value) {
        return CodedOutputStream.computeEnumSizeNoTag(value);
    }

    public void K0(int fieldNumber, MessageLite value) throws IOException {
        out.writeMessage(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, MessageLite value) throws IOException {
        out.writeMessage(fieldNumber, value);
    }

    public void G0(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    public void I0(int fieldNumber, long value) throws IOException {
        out.writeInt64(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        out.writeInt64(fieldNumber, value);
    }

    public void u0(int fieldNumber, int value) throws IOException {
        out.writeEnum(fieldNumber, value);
    }

    public void writeEnum(int fieldNumber, int value) throws IOException {
        out.writeEnum(fieldNumber, value);
    }

    public void m0(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    public void q0(int fieldNumber, ByteString value) throws IOException {
        out.writeBytes(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        out.writeBytes(fieldNumber, value);
    }

    public void A0(int fieldNumber, float value) throws IOException {
        out.writeFloat(fieldNumber, value);
    }

    public void writeDouble(int fieldNumber, double value) throws IOException {
        out.writeDouble(fieldNumber, value);
    }
}
