// Shrunk-runtime name for protobuf-java's UnknownFieldSet (a handle on the real set).
package com.google.protobuf;

import java.io.IOException;

public final class S0_2 {
    private static final S0_2 EMPTY = new S0_2(UnknownFieldSet.getDefaultInstance());
    final UnknownFieldSet set;

    private S0_2(UnknownFieldSet set) {
        this.set = set;
    }

    static S0_2 of(UnknownFieldSet set) {
        return set == EMPTY.set ? EMPTY : new S0_2(set);
    }

    public static S0_2 c() {
        return EMPTY;
    }

    public static b_2 X() {
        return new b_2(UnknownFieldSet.newBuilder());
    }

    public int getSerializedSize() {
        return set.getSerializedSize();
    }

    public void writeTo(m_2 output) throws IOException {
        set.writeTo(output.out);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof S0_2 && set.equals(((S0_2) other).set);
    }

    @Override
    public int hashCode() {
        return set.hashCode();
    }

    @Override
    public String toString() {
        return set.toString();
    }

    /**
     * Unlike protobuf-java's UnknownFieldSet.Builder, this handle offers only varint merging and
     * build; other fields reach the wrapped builder through k_2.skipField.
     */
    public static final class b_2 {
        final UnknownFieldSet.Builder builder;

        b_2(UnknownFieldSet.Builder builder) {
            this.builder = builder;
        }

        public S0_2 build() {
            return of(builder.build());
        }

        public b_2 r0(int number, int value) {
            builder.mergeVarintField(number, value);
            return this;
        }

        public b_2 mergeVarintField(int number, int value) {
            return r0(number, value);
        }
    }
}
