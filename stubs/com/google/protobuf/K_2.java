// Shrunk-runtime name for protobuf-java's Internal.
package com.google.protobuf;

public final class K_2 {
    private K_2() {
    }

    public static int c(boolean b) {
        return Internal.hashBoolean(b);
    }

    public static int h(long n) {
        return Internal.hashLong(n);
    }

    public interface c_2 extends Internal.EnumLite {
    }

    public interface d_2<T extends Internal.EnumLite> extends Internal.EnumLiteMap<T> {
    }

    public static final class h_2 {
        private h_2() {
        }

        public interface a_2<F, T> extends Internal.ListAdapter.Converter<F, T> {
        }
    }
}
