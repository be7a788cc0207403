// Shrunk-runtime name for protobuf-java's InvalidProtocolBufferException.
package com.google.protobuf;

import java.io.IOException;

public class L_2 extends InvalidProtocolBufferException {
    private static final long serialVersionUID = 0;

    public L_2(String description) {
        super(description);
    }

    public L_2(IOException e) {
        super(e);
    }

    static L_2 of(InvalidProtocolBufferException e) {
        if (e instanceof L_2) {
            return (L_2) e;
        }
        L_2 result = new L_2(e.getMessage());
        // The cause is e, an IOException, so o() (unwrapIOException) returns e rather than this
        // copy.
        result.initCause(e);
        result.setUnfinishedMessage(e.getUnfinishedMessage());
        return result;
    }

    public L_2 l(MessageLite unfinishedMessage) {
        setUnfinishedMessage(unfinishedMessage);
        return this;
    }

    public MessageLite b() {
        return getUnfinishedMessage();
    }

    public IOException o() {
        return unwrapIOException();
    }
}
