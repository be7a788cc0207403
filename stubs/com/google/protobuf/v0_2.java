// Shrunk-runtime name for protobuf-java's Parser.
package com.google.protobuf;

public interface v0_2<T> extends Parser<T> {
    T e(k_2 input, w_2 extensionRegistry) throws L_2;
}
