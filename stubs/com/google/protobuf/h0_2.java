// Shrunk-runtime name for protobuf-java's MessageLite.
package com.google.protobuf;

public interface h0_2 extends MessageLite {
    interface a_2 extends MessageLite.Builder {
    }
}
