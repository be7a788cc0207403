// Shrunk-runtime name for protobuf-java's AbstractParser: parsePartialFrom hands on to e(k_2, w_2).
package com.google.protobuf;

public abstract class c_2<T extends MessageLite> extends AbstractParser<T> implements v0_2<T> {
    @Override
    public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return e(k_2.of(input), w_2.of(extensionRegistry));
    }
}
