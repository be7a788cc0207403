// Shrunk-runtime name for protobuf-java's Message.
package com.google.protobuf;

public interface e0_2 extends Message, h0_2 {
}
