// Shrunk-runtime name for protobuf-java's RepeatedFieldBuilderV3.
package com.google.protobuf;

import java.util.List;

public class E0_2<M extends AbstractMessage, B extends AbstractMessage.Builder, I>
        extends RepeatedFieldBuilderV3<M, B, MessageOrBuilder> {
    public E0_2(List<M> messages, boolean isMessagesListMutable, I_2.c_2 parent, boolean isClean) {
        super(messages, isMessagesListMutable, parent, isClean);
    }

    public E0_2<M, B, I> b(Iterable<? extends M> values) {
        addAllMessages(values);
        return this;
    }

    public List<M> e() {
        return build();
    }

    public void f() {
        clear();
    }

    public void g() {
        dispose();
    }

    public boolean p() {
        return isEmpty();
    }
}
