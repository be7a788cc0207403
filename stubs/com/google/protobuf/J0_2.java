// Shrunk-runtime name for protobuf-java's SingleFieldBuilderV3.
package com.google.protobuf;

@SuppressWarnings("unchecked")
public class J0_2<M extends AbstractMessage, B extends AbstractMessage.Builder, I>
        extends SingleFieldBuilderV3<M, B, MessageOrBuilder> {
    public J0_2(M message, I_2.c_2 parent, boolean isClean) {
        super(message, parent, isClean);
    }

    public M b() {
        return build();
    }

    public J0_2<M, B, I> c() {
        clear();
        return this;
    }

    public M f() {
        return getMessage();
    }

    public J0_2<M, B, I> g(M value) {
        mergeFrom(value);
        return this;
    }

    public J0_2<M, B, I> i(M value) {
        setMessage(value);
        return this;
    }

    public B e() {
        return getBuilder();
    }

    public I h() {
        return (I) getMessageOrBuilder();
    }
}
