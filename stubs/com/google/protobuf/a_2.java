// Shrunk-runtime name for protobuf-java's AbstractMessage.
package com.google.protobuf;

public final class a_2 {
    private a_2() {
    }

    public static final class a_3 {
        private a_3() {
        }

        public static UninitializedMessageException t0(Message message) {
            return AbstractMessage.Builder.newUninitializedMessageException(message);
        }
    }
}
