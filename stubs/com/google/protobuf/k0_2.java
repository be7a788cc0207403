// Shrunk-runtime name for protobuf-java's MessageOrBuilder.
package com.google.protobuf;

public interface k0_2 extends MessageOrBuilder {
}
