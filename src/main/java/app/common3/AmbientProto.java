/*
 * Defines a message type with no declared fields, its builder, and an enum of four numbered
 * themes, all tied to the descriptor loaded from the AmbientProto.proto path. Because the message
 * stores nothing else, parsing, sizing, writing, equality and hashing all rest on the b field that
 * each message carries. Messages come from PARSER or from a Builder, and the builder keeps no
 * state of its own: buildPartial only passes it to the base constructor. The static fields must be
 * set in the order written, because each one reads the one before it.
 */
package app.common3;

import com.google.protobuf.A0_2;
import com.google.protobuf.I_2;
import com.google.protobuf.K_2;
import com.google.protobuf.L_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.h0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.w_2;

import java.io.IOException;

public final class AmbientProto {
    /** The file descriptor under the name generated code gives an imported file's outer class (src/main/proto-existing). */
    public static final class Desc {
        public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
            return AmbientProto.getDescriptor().unwrap();
        }
    }

    /**
     * Must stay above descriptor. Static fields are set in textual order, and descriptor reads
     * this one through getDescriptor, which would still return null if this line came later.
     */
    private static q_2.h_2 fileDescriptor = q_2.h_2.w("app/common3/AmbientProto.proto");
    /**
     * Entry 0 of the file's r() list. Ambient.getDescriptor and the builder's f both return this
     * same object.
     */
    private static final q_2.b_2 descriptor = (q_2.b_2) getDescriptor().r().get(0);
    /**
     * Takes an empty name array because Ambient declares no fields. Both l0 and D0 call d on this
     * table with the message and builder classes.
     */
    private static final I_2.f_2 fieldAccessorTable = new I_2.f_2(descriptor, new String[0]);

    public static q_2.h_2 getDescriptor() {
        return fileDescriptor;
    }

    public static final class Ambient extends I_2 implements k0_2 {
        private static final long serialVersionUID = 0;
        /**
         * Shared empty instance. toBuilder and mergeAmbient compare against it by reference so
         * they can skip work.
         */
        private static final Ambient DEFAULT_INSTANCE = new Ambient();
        @Deprecated
        public static final v0_2<Ambient> PARSER = new com.google.protobuf.c_2<Ambient>() {
            @Override
            public Ambient e(k_2 input, w_2 extensionRegistry) throws L_2 {
                return new Ambient(input, extensionRegistry);
            }
        };
        /**
         * -1 means not yet checked, and isInitialized then caches 1 here.
         */
        private byte memoizedIsInitialized = -1;

        public static final q_2.b_2 getDescriptor() {
            return AmbientProto.descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Ambient getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder o0(I_2.c_2 parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a bare builder. Any other
            // message goes through mergeAmbient into a new builder.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeAmbient(this);
        }

        @Override
        public final S0_2 N() {
            return b;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Ambient)) {
                return super.equals(obj);
            } else {
                Ambient other = (Ambient) obj;

                if (!this.b.equals(other.b)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public v0_2<Ambient> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // a_5 caches the size, with -1 meaning it has not been computed yet. The whole size is
            // b's serialized size.
            int size = this.a_5;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                size += this.b.getSerializedSize();
                this.a_5 = size;
                return size;
            }
        }

        @Override
        public int hashCode() {
            // A memoizedHashCode of 0 means not computed, so a hash that works out to 0 is
            // recomputed on every call. Otherwise the hash is 779 plus the descriptor's hash,
            // times 29, plus b's hash. For example, a descriptor hash of 10 and a b hash of 3 give
            // (789 * 29) + 3 = 22884.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                hash = hash * 29 + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public final boolean isInitialized() {
            // Only -1 and 1 are ever stored in the shown code, so after the first call this
            // returns true every time.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        protected I_2.f_2 l0() {
            return AmbientProto.fieldAccessorTable.d(Ambient.class, Builder.class);
        }

        @Override
        protected Object p0(I_2.g_2 unused) {
            return new Ambient();
        }

        @Override
        public void writeTo(m_2 output) throws IOException {
            // Writes only b, which matches getSerializedSize counting only b.
            this.b.writeTo(output);
        }

        @Override
        public Ambient getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private Ambient(I_2.b_2<?> builder) {
            super(builder);
        }

        private Ambient() {
        }

        /**
         * Reads tags until it meets tag 0 or s0 returns false. No field is declared, so every
         * nonzero tag goes to s0 together with the unknownFields builder.
         */
        private Ambient(k_2 input, w_2 extensionRegistry) throws L_2 {
            this();
            // Calling getClass throws NullPointerException at once when extensionRegistry is null.
            extensionRegistry.getClass();
            S0_2.b_2 unknownFields = S0_2.X();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.L();
                    if (tag != 0 && s0(input, unknownFields, extensionRegistry, tag)) {
                        continue;
                    }

                    done = true;
                }
            }
            catch (L_2 e) {
                throw e.l(this);
            }
            catch (IOException e) {
                throw new L_2(e).l(this);
            }
            finally {
                // Runs even when reading fails, so b still receives what unknownFields gathered
                // before the error, and n0 is then called.
                this.b = unknownFields.build();
                n0();
            }

        }

        public static final class Builder extends I_2.b_2<Builder> implements k0_2 {

            private void ensureInitialized() {
                if (I_2.c) {
                }

            }

            @Override
            protected I_2.f_2 D0() {
                return AmbientProto.fieldAccessorTable.d(Ambient.class, Builder.class);
            }

            @Override
            public Builder l(q_2.g_2 field, Object value) {
                return super.l(field, value);
            }

            @Override
            public Ambient build() {
                // buildPartial does the work, and build adds the isInitialized check, throwing
                // what t0 returns if that check fails.
                Ambient result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.t0(result);
                } else {
                    return result;
                }
            }

            @Override
            public Ambient buildPartial() {
                // The builder is handed to the base constructor, and I0 is called on the builder
                // only once the message exists.
                Ambient result = new Ambient(this);
                this.I0();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder U(q_2.g_2 field) {
                return super.U(field);
            }

            @Override
            public Builder clone_2() {
                return super.clone_2();
            }

            @Override
            public Ambient getDefaultInstanceForType() {
                return Ambient.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(k_2 input, w_2 extensionRegistry) throws IOException {
                // Stays null if PARSER throws without carrying a message, in which case the
                // finally block merges nothing.
                Ambient parsedMessage = null;

                try {
                    parsedMessage = Ambient.PARSER.e(input, extensionRegistry);
                }
                catch (L_2 e) {
                    // Takes the message carried by the exception so that the finally block merges
                    // what was read before e.o() is thrown.
                    parsedMessage = (Ambient) e.b();
                    throw e.o();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeAmbient(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public Builder M(e0_2 other) {
                // Another Ambient is merged directly, and any other message type is handed to
                // super.M.
                if (other instanceof Ambient) {
                    return this.mergeAmbient((Ambient) other);
                } else {
                    super.M(other);
                    return this;
                }
            }

            public Builder mergeAmbient(Ambient other) {
                // Merging the shared empty instance changes nothing, so the builder comes back
                // untouched and J0 is not called.
                if (other == Ambient.getDefaultInstance()) {
                    return this;
                } else {
                    // Only b is passed on, to s0, and J0 runs afterwards.
                    this.s0(other.b);
                    this.J0();
                    return this;
                }
            }

            @Override
            public final Builder s0(S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            @Override
            public Builder a(q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public final Builder Y(S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            @Override
            public q_2.b_2 f() {
                return AmbientProto.descriptor;
            }

            @Override
            public Builder clone() {
                return clone_2();
            }

            private Builder() {
                this.ensureInitialized();
            }

            private Builder(I_2.c_2 parent) {
                super(parent);
                this.ensureInitialized();
            }

        }

        /**
         * The numbers 0 to 3 match declaration order, and e relies on this when it looks up its
         * value descriptor by ordinal.
         */
        public static enum Theme implements A0_2 {
            NONE(0),
            NATURE(1),
            LIGHT(2),
            DARK(3);

            /**
             * Answers lookups through forNumber, so a number with no matching constant yields
             * null.
             */
            private static final K_2.d_2<Theme> internalValueMap = new K_2.d_2<Theme>() {
                @Override
                public Theme findValueByNumber(int number) {
                    return Theme.forNumber(number);
                }
            };
            private static final Theme[] VALUES = values();
            private final int value;

            @Override
            public final q_2.f_2 e() {
                // Indexes r() by ordinal, so reordering the constants would point each one at the
                // wrong entry.
                return (q_2.f_2) getDescriptor().r().get(this.ordinal());
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Returns null for any number outside 0 to 3, for example forNumber(4).
             */
            public static Theme forNumber(int value) {
                switch (value) {
                    case 0:
                        return NONE;
                    case 1:
                        return NATURE;
                    case 2:
                        return LIGHT;
                    case 3:
                        return DARK;
                    default:
                        return null;
                }
            }

            public static final q_2.e_2 getDescriptor() {
                // Entry 0 of the r() list on Ambient's descriptor.
                return (q_2.e_2) Ambient.getDescriptor().r().get(0);
            }

            @Deprecated
            public static Theme valueOfNumber(int value) {
                return forNumber(value);
            }

            private Theme(int value) {
                this.value = value;
            }
        }
    }
}
