/*
 * Holds a message with three optional fields and its builder: an enum-valued type, an integer
 * sqmRadius and a boolean flicker. A read interface that both the message and the builder
 * implement is included, along with the Color2 enum of nine numbered values. The message and the
 * builder each record which fields were set in a presenceBits mask, using bit 1 for type, 2 for
 * sqmRadius and 4 for flicker. Parsing, sizing, writing, equality, hashing, merging and building
 * all test those bits rather than the stored values. Data enters through PARSER or the builder's
 * setters, and buildPartial copies the set fields and their bits into a new message. The static
 * fields depend on each other in the order written.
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

public final class LightProto {
    /**
     * Must be set before descriptor, which reads it through getDescriptor during static
     * initialization.
     */
    private static q_2.h_2 fileDescriptor = q_2.h_2.w("app/common3/LightProto.proto");
    private static final q_2.b_2 descriptor = (q_2.b_2) getDescriptor().r().get(0);
    /**
     * The names follow field-number order: Type for 1, SqmRadius for 2 and Flicker for 3. Both l0
     * and D0 call d on this table.
     */
    private static final I_2.f_2 fieldAccessorTable = new I_2.f_2(descriptor, new String[]{
            "Type", "SqmRadius", "Flicker"
    });

    public static final class Desc { public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() { return LightProto.getDescriptor().unwrap(); } }
    public static q_2.h_2 getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Read access shared by Light and Light.Builder, so callers can read either one through this
     * type.
     */
    public interface LightOrBuilder extends k0_2 {
        boolean getFlicker();

        int getSqmRadius();

        Light.Color2 getType();
    }

    public static final class Light extends I_2 implements LightOrBuilder {
        private static final long serialVersionUID = 0;
        /**
         * Bit 1 marks type as set, bit 2 marks sqmRadius and bit 4 marks flicker. A field whose
         * bit is clear is skipped when writing, sizing, hashing and comparing.
         */
        private int presenceBits;
        /**
         * Holds the enum's number rather than the constant, and getType maps it back to a
         * constant.
         */
        private int type;
        private int sqmRadius;
        private boolean flicker;
        private byte memoizedIsInitialized = -1;
        /**
         * Made by the no-argument constructor, so no presence bit is set and type is 0.
         */
        private static final Light DEFAULT_INSTANCE = new Light();
        @Deprecated
        public static final v0_2<Light> PARSER = new com.google.protobuf.c_2<Light>() {
            @Override
            public Light e(k_2 input, w_2 extensionRegistry) throws L_2 {
                return new Light(input, extensionRegistry);
            }
        };

        public static Light getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final q_2.b_2 getDescriptor() {
            return LightProto.descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and merges in only the fields that prototype has set.
         */
        public static Builder newBuilderFrom(Light prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeLight(prototype);
        }

        @Override
        public Light getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean getFlicker() {
            return this.flicker;
        }

        public boolean hasFlicker() {
            // Presence check for field 3. getFlicker returns false when flicker was never set, so
            // this is the way to tell unset apart from false.
            return (this.presenceBits & 4) != 0;
        }

        public boolean hasSqmRadius() {
            return (this.presenceBits & 2) != 0;
        }

        public boolean hasType() {
            return (this.presenceBits & 1) != 0;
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
            // The default instance yields a bare builder. Any other message is merged field by
            // field, so only set fields and their bits carry over.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeLight(this);
        }

        @Override
        public final S0_2 N() {
            return this.b;
        }

        @Override
        public int getSqmRadius() {
            return this.sqmRadius;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Light)) {
                return super.equals(obj);
            } else {
                Light other = (Light) obj;
                if (this.hasType() != other.hasType()) {
                    return false;
                } else if (this.hasType() && this.type != other.type) {
                    return false;
                } else if (this.hasSqmRadius() != other.hasSqmRadius()) {
                    return false;
                } else if (this.hasSqmRadius() && this.getSqmRadius() != other.getSqmRadius()) {
                    return false;
                } else if (this.hasFlicker() != other.hasFlicker()) {
                    return false;
                } else if (this.hasFlicker() && this.getFlicker() != other.getFlicker()) {
                    return false;
                } else if (!this.b.equals(other.b)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public v0_2<Light> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // a_5 caches the size, with -1 meaning not computed. Only fields whose bit is set add
            // a term, in the same 1, 2, 3 order that writeTo uses, and b's size is added last.
            int size = this.a_5;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.presenceBits & 1) != 0) {
                    size += m_2.l(1, this.type);
                }

                if ((this.presenceBits & 2) != 0) {
                    size += m_2.x(2, this.sqmRadius);
                }

                if ((this.presenceBits & 4) != 0) {
                    size += m_2.e(3, this.flicker);
                }

                size += this.b.getSerializedSize();
                this.a_5 = size;
                return size;
            }
        }

        @Override
        public Color2 getType() {
            // valueOfNumber gives null for numbers outside 0 to 8, and that case reads as
            // UNKNOWN_TYPE instead of null.
            Color2 result = Color2.valueOfNumber(this.type);
            return result == null ? Color2.UNKNOWN_TYPE : result;
        }

        @Override
        public int hashCode() {
            // A memoizedHashCode of 0 means not computed. For each set field, the hash is
            // multiplied by 37 and the field number added, then multiplied by 53 and the value
            // added. With base h and only sqmRadius 5 set, the result is (h * 37 + 2) * 53 + 5,
            // and b's hash then enters with factor 29.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                if (this.hasType()) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.type;
                }

                if (this.hasSqmRadius()) {
                    hash = hash * 37 + 2;
                    hash = hash * 53 + this.getSqmRadius();
                }

                if (this.hasFlicker()) {
                    hash = hash * 37 + 3;
                    hash = hash * 53 + K_2.c(this.getFlicker());
                }

                hash = hash * 29 + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public final boolean isInitialized() {
            // Only -1 and 1 are ever stored in the shown code, so after caching 1 this returns
            // true.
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
            return LightProto.fieldAccessorTable.d(Light.class, Builder.class);
        }

        @Override
        protected Object p0(I_2.g_2 unused) {
            return new Light();
        }

        @Override
        public void writeTo(m_2 output) throws IOException {
            // Fields are written in number order and only when their bit is set. Each call takes
            // the field number and the value, and b is written last.
            if ((this.presenceBits & 1) != 0) {
                output.u0(1, this.type);
            }

            if ((this.presenceBits & 2) != 0) {
                output.G0(2, this.sqmRadius);
            }

            if ((this.presenceBits & 4) != 0) {
                output.m0(3, this.flicker);
            }

            this.b.writeTo(output);
        }

        private Light(I_2.b_2<?> builder) {
            super(builder);
        }

        private Light() {
            // type starts at 0, the number of UNKNOWN_TYPE.
            this.type = 0;
        }

        /**
         * Each tag is the field number times 8 plus wire type 0, so 8 is field 1, 16 is field 2
         * and 24 is field 3. Tag 0 ends the input, any other tag goes to s0, and the loop stops
         * when s0 returns false.
         */
        private Light(k_2 input, w_2 extensionRegistry) throws L_2 {
            this();
            // Calling getClass throws NullPointerException at once when extensionRegistry is null.
            extensionRegistry.getClass();
            S0_2.b_2 unknownFields = S0_2.X();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            int rawValue = input.u();
                            // Unrecognized enum numbers are kept as unknown fields.
                            if (Color2.valueOfNumber(rawValue) == null) {
                                // The presence bit stays clear here, so a message read with a type
                                // number of 9 reports hasType as false.
                                unknownFields.r0(1, rawValue);
                            } else {
                                this.presenceBits |= 1;
                                this.type = rawValue;
                            }
                            break;
                        case 16:
                            // A repeated tag overwrites the earlier value, and the bit simply
                            // stays set.
                            this.presenceBits |= 2;
                            this.sqmRadius = input.z();
                            break;
                        case 24:
                            this.presenceBits |= 4;
                            this.flicker = input.r();
                            break;
                        default:
                            if (!s0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (L_2 e) {
                throw e.l(this);
            } catch (IOException e) {
                throw new L_2(e).l(this);
            } finally {
                // Runs on success and on failure alike, so a failed read still leaves b holding
                // what unknownFields gathered before n0 is called.
                this.b = unknownFields.build();
                n0();
            }
        }

        /**
         * The numbers 0 to 8 equal the ordinals, and e relies on this when it indexes the value
         * descriptors.
         */
        public static enum Color2 implements A0_2 {
            UNKNOWN_TYPE(0),
            WHITE(1),
            YELLOW(2),
            RED(3),
            GREEN(4),
            BLUE(5),
            PINK(6),
            PURPLE(7),
            GRAY(8);

            private static final K_2.d_2<Color2> internalValueMap = new K_2.d_2<Color2>() {
                @Override
                public Color2 findValueByNumber(int number) {
                    return Color2.forNumber(number);
                }
            };
            private static final Color2[] VALUES = values();
            private final int value;

            @Override
            public final q_2.f_2 e() {
                // Looks up by ordinal, so the declaration order must match the order of the
                // descriptor's r() list.
                return (q_2.f_2) getDescriptor().r().get(this.ordinal());
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Returns null for any number outside 0 to 8. getType and the parser treat that null
             * as an unknown type.
             */
            public static Color2 forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_TYPE;
                    case 1:
                        return WHITE;
                    case 2:
                        return YELLOW;
                    case 3:
                        return RED;
                    case 4:
                        return GREEN;
                    case 5:
                        return BLUE;
                    case 6:
                        return PINK;
                    case 7:
                        return PURPLE;
                    case 8:
                        return GRAY;
                    default:
                        return null;
                }
            }

            public static final q_2.e_2 getDescriptor() {
                // Entry 0 of the r() list on Light's descriptor.
                return (q_2.e_2) Light.getDescriptor().r().get(0);
            }

            @Deprecated
            public static Color2 valueOfNumber(int value) {
                return forNumber(value);
            }

            private Color2(int value) {
                this.value = value;
            }
        }

        public static final class Builder extends I_2.b_2<Builder> implements LightOrBuilder {
            /**
             * Uses the same bit layout as Light.presenceBits: 1 for type, 2 for sqmRadius and 4
             * for flicker.
             */
            private int presenceBits;
            private int type = 0;
            private int sqmRadius;
            private boolean flicker;

            private void ensureInitialized() {
                if (I_2.c) {
                }

            }

            @Override
            protected I_2.f_2 D0() {
                return LightProto.fieldAccessorTable.d(Light.class, Builder.class);
            }

            @Override
            public boolean getFlicker() {
                return this.flicker;
            }

            @Override
            public Builder l(q_2.g_2 field, Object value) {
                return super.l(field, value);
            }

            @Override
            public Light build() {
                // buildPartial does the copying, and build adds the isInitialized check, throwing
                // what t0 returns if that check fails.
                Light result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.t0(result);
                } else {
                    return result;
                }
            }

            @Override
            public Light buildPartial() {
                Light result = new Light(this);
                // Each bit set in the builder is also set in the result. type is copied even when
                // bit 1 is clear, but in the shown builder code its value is 0 whenever that bit
                // is clear. sqmRadius and flicker are copied only together with their bits.
                int from_bitField0_ = this.presenceBits;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    to_bitField0_ |= 1;
                }

                result.type = this.type;
                if ((from_bitField0_ & 2) != 0) {
                    result.sqmRadius = this.sqmRadius;
                    to_bitField0_ |= 2;
                }

                if ((from_bitField0_ & 4) != 0) {
                    result.flicker = this.flicker;
                    to_bitField0_ |= 4;
                }

                result.presenceBits = to_bitField0_;
                // I0 is called only after the copy into result is complete.
                this.I0();
                return result;
            }

            @Override
            public Builder clear() {
                // Each value is reset along with its bit. The masks -2, -3 and -5 have bit 1, 2
                // and 4 cleared respectively, so presenceBits 7 becomes 6, then 4, then 0.
                super.clear();
                this.type = 0;
                this.presenceBits &= -2;
                this.sqmRadius = 0;
                this.presenceBits &= -3;
                this.flicker = false;
                this.presenceBits &= -5;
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
            public Light getDefaultInstanceForType() {
                return Light.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(k_2 input, w_2 extensionRegistry) throws IOException {
                // Stays null when the parser throws without carrying a message, and then the
                // finally block merges nothing.
                Light parsedMessage = null;

                try {
                    parsedMessage = Light.PARSER.e(input, extensionRegistry);
                } catch (L_2 e) {
                    // The message carried by the exception is merged in the finally block before
                    // e.o() is thrown, so fields read before the failure still reach this builder.
                    parsedMessage = (Light) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeLight(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public Builder M(e0_2 other) {
                // A Light goes through mergeLight, and any other message type is handed to
                // super.M.
                if (other instanceof Light) {
                    return this.mergeLight((Light) other);
                } else {
                    super.M(other);
                    return this;
                }
            }

            public Builder mergeLight(Light other) {
                // Merging the shared empty instance is skipped entirely, including the J0 call.
                if (other == Light.getDefaultInstance()) {
                    return this;
                } else {
                    // Only fields set in other overwrite this builder, and fields that other lacks
                    // keep their current values and bits. Going through the setters sets each bit
                    // and calls J0 once per copied field.
                    if (other.hasType()) {
                        this.setType(other.getType());
                    }

                    if (other.hasSqmRadius()) {
                        this.setSqmRadius(other.getSqmRadius());
                    }

                    if (other.hasFlicker()) {
                        this.setFlicker(other.getFlicker());
                    }

                    // b is handed to s0 only after the three fields are copied.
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

            public Builder setFlicker(boolean value) {
                // Setting the bit makes false distinct from unset, so a flicker set to false is
                // still written and compared.
                this.presenceBits |= 4;
                this.flicker = value;
                this.J0();
                return this;
            }

            public Builder setSqmRadius(int value) {
                this.presenceBits |= 2;
                this.sqmRadius = value;
                this.J0();
                return this;
            }

            public Builder setType(Color2 value) {
                // null is refused because the builder stores the constant's number, which it could
                // not take from null.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.presenceBits |= 1;
                    // Stores the constant's number; BLUE, for example, stores 5.
                    this.type = value.getNumber();
                    this.J0();
                    return this;
                }
            }

            @Override
            public final Builder Y(S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            @Override
            public int getSqmRadius() {
                return this.sqmRadius;
            }

            @Override
            public q_2.b_2 f() {
                return LightProto.descriptor;
            }

            @Override
            public Color2 getType() {
                // Uses the same fallback as Light.getType for numbers that have no Color2
                // constant.
                Color2 result = Color2.valueOfNumber(this.type);
                return result == null ? Color2.UNKNOWN_TYPE : result;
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
    }
}
