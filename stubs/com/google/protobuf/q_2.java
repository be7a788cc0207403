// Shrunk-runtime name for protobuf-java's Descriptors: handles on the real descriptors.
package com.google.protobuf;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Function;

public final class q_2 {
    private q_2() {
    }

    static <A, B> List<B> view(List<A> list, Function<A, B> wrap) {
        return new AbstractList<B>() {
            @Override
            public B get(int index) {
                // Each read wraps the element anew, so two reads of one index give equal wrappers
                // that are not the same object, unlike protobuf's descriptor lists, which hand
                // back the same descriptor each time; compare with equals, not ==.
                return wrap.apply(list.get(index));
            }

            @Override
            public int size() {
                return list.size();
            }
        };
    }

    /** FileDescriptor. */
    public static final class h_2 {
        final Descriptors.FileDescriptor value;

        h_2(Descriptors.FileDescriptor value) {
            this.value = value;
        }

        /** The descriptor of an existing outer class, built from the descriptor set protoc makes of src/main/proto-existing. */
        public static h_2 w(String protoFileName) {
            return new h_2(ExistingDescriptors.load(protoFileName));
        }

        public Descriptors.FileDescriptor unwrap() {
            return value;
        }

        public List<b_2> r() {
            return view(value.getMessageTypes(), b_2::new);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof h_2 && value == ((h_2) other).value;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }

    /** Descriptor (of a message type). */
    public static final class b_2 {
        final Descriptors.Descriptor value;

        b_2(Descriptors.Descriptor value) {
            this.value = value;
        }

        public List<e_2> r() {
            return view(value.getEnumTypes(), e_2::new);
        }

        public List<b_2> t() {
            return view(value.getNestedTypes(), b_2::new);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof b_2 && value == ((b_2) other).value;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return value.getFullName();
        }
    }

    /** EnumDescriptor. */
    public static final class e_2 {
        final Descriptors.EnumDescriptor value;

        e_2(Descriptors.EnumDescriptor value) {
            this.value = value;
        }

        public List<f_2> r() {
            return view(value.getValues(), f_2::new);
        }

        /** getName. */
        public String j() {
            return value.getName();
        }

        /** getFullName. */
        public String h() {
            return value.getFullName();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof e_2 && value == ((e_2) other).value;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }

    /** EnumValueDescriptor. */
    public static final class f_2 {
        final Descriptors.EnumValueDescriptor value;

        f_2(Descriptors.EnumValueDescriptor value) {
            this.value = value;
        }

        /** The shrunk view of any enum value's descriptor (generated enums included). */
        public static f_2 of(Descriptors.EnumValueDescriptor value) {
            return new f_2(value);
        }

        /** getName. */
        public String j() {
            return value.getName();
        }

        /** getType. */
        public e_2 m() {
            // A new e_2 comes back on every call, so == between two results is false even for one
            // enum, while protobuf's getType returns the same EnumDescriptor each time.
            return new e_2(value.getType());
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof f_2 && value == ((f_2) other).value;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }

    /** FieldDescriptor. */
    public static final class g_2 {
        final Descriptors.FieldDescriptor value;

        g_2(Descriptors.FieldDescriptor value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof g_2 && value == ((g_2) other).value;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }
}
