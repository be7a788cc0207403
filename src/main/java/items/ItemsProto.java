/*
 * Defines four protobuf message types for item data, each with a Builder and a PARSER. ItemStats
 * holds two optional ints. ToolProperties holds five optional booleans and a nested ItemStats.
 * RarityInfo and EquipSlotInfo declare no fields of their own and carry the Rarity and EquipSlot
 * enums. A message is made either through its Builder's setters followed by build or buildPartial,
 * or by PARSER, which calls a private constructor that reads tagged fields until a zero tag. One
 * bit per field in a bitField0_ int records which fields are set, and the builder uses the same
 * bit for each field as its message. The file descriptor loaded when the class starts must exist
 * before the final static block looks up each message's descriptor by index and pairs it with the
 * field accessor table that the nested classes read.
 */
package items;

import com.google.protobuf.A0_2;
import com.google.protobuf.I_2;
import com.google.protobuf.J0_2;
import com.google.protobuf.K_2;
import com.google.protobuf.L_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.w_2;

import java.io.IOException;

/**
 * Outer holder class for the file-level descriptor, the four message classes, and the static
 * descriptor and accessor-table fields each message class reads through its getDescriptor and l0
 * methods.
 */
public final class ItemsProto {

    /**
     * Assigned by the static block that follows. Java runs static blocks in textual order, so this
     * value is set before the last static block of the class calls getDescriptor() to look up each
     * message by index.
     */
    private static q_2.h_2 descriptor;
    static {
        descriptor = q_2.h_2.w("items/ItemsProto.proto");
    }

    /**
     * Exposes the same file descriptor as the library's Descriptors.FileDescriptor type, by
     * calling unwrap on the value that getDescriptor returns.
     */
    public static final class Desc { public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() { return ItemsProto.getDescriptor().unwrap(); } }
    public static q_2.h_2 getDescriptor() {
        return descriptor;
    }

    /**
     * Message with two optional int fields, sizePx (field 1) and betterFishIncreasePercent (field
     * 2). Presence is tracked separately from value, so a field explicitly set to 0 is
     * distinguishable from one never set.
     */
    public static final class ItemStats extends
            I_2 implements
            k0_2 {
        private static final long serialVersionUID = 0L;
        // Use ItemStats.newBuilder() to construct.
        private ItemStats(I_2.b_2<?> builder) {
            super(builder);
        }

        /**
         * Leaves both ints at 0 and bitField0_ at 0, so every has method returns false.
         * DEFAULT_INSTANCE, p0 and the parsing constructor all start from this state.
         */
        private ItemStats() {
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object p0(
                I_2.g_2 unused) {
            // Ignores its argument and returns a new empty ItemStats, the same state as
            // DEFAULT_INSTANCE but a distinct object.
            return new ItemStats();
        }

        @Override
        public final S0_2 N() {
            // Returns b, which the parsing constructor fills from its unknownFields builder and
            // which writeTo, equals and hashCode all include.
            return this.b;
        }

        /**
         * Parsing constructor used by PARSER. It reads wire tags in a loop, stores recognised
         * fields and sets their presence bits, and hands every other tag to s0 together with the
         * unknownFields builder.
         */
        private ItemStats(k_2 input, w_2 extensionRegistry) throws L_2 {
            this();
            // A null registry is rejected before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            S0_2.b_2 unknownFields = S0_2.X();
            try {
                boolean done = false;
                // Runs until a tag of 0 is read or s0 returns false. If a field number appears
                // more than once, the later value overwrites the earlier one, because each case
                // assigns the field directly.
                while (!done) {
                    int tag = input.L();
                    switch (tag) {
                        // Under the protobuf wire format a tag of 0 is not a valid field, so
                        // reading 0 ends the message.
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 shifted left three bits with wire type 0 (varint), that
                        // is 1 << 3 | 0.
                        case 8:
                        {
                            // The bit is set before the value is read. If the read fails, the
                            // finally block still runs and the exception carries this partly
                            // filled object.
                            bitField0_ |= 0x00000001;
                            sizePx_ = input.z();
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0, that is 2 << 3 | 0.
                        case 16:
                        {
                            bitField0_ |= 0x00000002;
                            betterFishIncreasePercent_ = input.z();
                            break;
                        }
                        // Only the exact tags above are matched. Field 1 sent with another wire
                        // type, for example tag 10 (1 << 3 | 2), falls through to here and goes to
                        // s0 with unknownFields rather than into sizePx_.
                        default: {
                            if (!s0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (L_2 e) {
                // Protocol errors leave with this partly built message passed to e.l, so callers
                // such as Builder.mergeFrom can still get at whatever was read.
                throw e.l(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped in L_2, so the constructor declares only L_2 and
                // callers handle one exception type.
                throw new L_2(
                        e).l(this);
            } finally {
                // This sits in the finally block, so b is assigned on success and on every failure
                // path alike, and N() never sees an unassigned value after construction.
                this.b = unknownFields.build();
                n0();
            }
        }
        /**
         * Returns the descriptor taken at index 3 in the outer class's last static block.
         */
        public static final q_2.b_2 getDescriptor() {
            return ItemsProto.itemStatsDescriptor;
        }

        @Override
        protected I_2.f_2
        l0() {
            return ItemsProto.itemStatsFieldAccessorTable
                    .d(
                            ItemStats.class, Builder.class);
        }

        /**
         * Presence bits: 0x1 marks sizePx and 0x2 marks betterFishIncreasePercent. Only the
         * parsing constructor and Builder.buildPartial assign this field.
         */
        private int bitField0_;
        private int sizePx_;
        /**
         * @return Whether the sizePx field is set.
         */
        public boolean hasSizePx() {
            // Tests the bit, not the value, so a message built with setSizePx(0) reports true here
            // while DEFAULT_INSTANCE reports false.
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * @return The sizePx.
         */
        public int getSizePx() {
            // Returns 0 when the field is unset. Use hasSizePx to tell unset apart from an
            // explicit 0.
            return sizePx_;
        }

        private int betterFishIncreasePercent_;
        /**
         * @return Whether the betterFishIncreasePercent field is set.
         */
        public boolean hasBetterFishIncreasePercent() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * @return The betterFishIncreasePercent.
         */
        public int getBetterFishIncreasePercent() {
            return betterFishIncreasePercent_;
        }

        /**
         * Cache of the initialization check, where -1 means not yet computed and 1 means it
         * passed.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // ItemStats has no required fields, so the check has nothing to test. It stores 1 and
            // returns true, which means every later call takes the early return.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(m_2 output)
                throws IOException {
            // Only fields whose bit is set are written, in ascending field number. A message with
            // no bits set writes nothing but b.
            if (((bitField0_ & 0x00000001) != 0)) {
                output.G0(1, sizePx_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.G0(2, betterFishIncreasePercent_);
            }
            // b is written after the known fields, so it keeps what the parsing constructor passed
            // to s0.
            b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A value other than -1 in a_5 is taken as an already computed size and returned.
            // Fields are not changed after construction in the shown code, so the cached value
            // stays valid.
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            // These conditions must match writeTo one for one. If a field is added to one method
            // and not the other, the size reported here will differ from the bytes actually
            // written.
            if (((bitField0_ & 0x00000001) != 0)) {
                size += m_2
                        .x(1, sizePx_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += m_2
                        .x(2, betterFishIncreasePercent_);
            }
            size += b.getSerializedSize();
            // Caches the total so later calls return at once.
            a_5 = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity short-cut. It also covers comparing DEFAULT_INSTANCE with itself.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemStats)) {
                // Anything that is not an ItemStats is passed to the superclass's equals instead
                // of returning false here.
                return super.equals(obj);
            }
            ItemStats other = (ItemStats) obj;

            // Presence is compared before value. A message with sizePx set to 0 is therefore not
            // equal to one with sizePx unset, even though both getters return 0.
            if (hasSizePx() != other.hasSizePx()) return false;
            if (hasSizePx()) {
                if (getSizePx()
                        != other.getSizePx()) return false;
            }
            if (hasBetterFishIncreasePercent() != other.hasBetterFishIncreasePercent()) return false;
            if (hasBetterFishIncreasePercent()) {
                if (getBetterFishIncreasePercent()
                        != other.getBetterFishIncreasePercent()) return false;
            }
            // Two messages whose known fields match but whose b differs are not equal.
            if (!b.equals(other.b)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A stored 0 is read as not yet computed. A message whose hash happens to work out to
            // 0 recomputes it on each call and gets the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts at 41 and becomes 19 * 41 = 779 plus the descriptor's hash. Each set field
            // then mixes in 37 * hash plus its field number, followed by 53 * hash plus its value.
            // With only sizePx = 4 set, that is hash = 37 * hash + 1, then hash = 53 * hash + 4.
            // Unset fields add nothing.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasSizePx()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getSizePx();
            }
            if (hasBetterFishIncreasePercent()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getBetterFishIncreasePercent();
            }
            // b is mixed in last with factor 29, which matches equals comparing b.
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            // Returns an empty builder, the same as newBuilder().
            return newBuilder();
        }
        public static Builder newBuilder() {
            // DEFAULT_INSTANCE.toBuilder() takes its first branch, so this returns a new Builder
            // with no fields set.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ItemStats prototype) {
            // Starts from an empty builder and copies in only the fields set in prototype, plus
            // its b.
            return DEFAULT_INSTANCE.toBuilder().mergeStats(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a plain new Builder. Any other
            // instance is merged into a new Builder through mergeStats.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeStats(this);
        }

        @Override
        protected Builder o0(
                I_2.c_2 parent) {
            // Creates a Builder through the constructor that takes a parent, unlike newBuilder,
            // which uses the no-argument one.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of ItemStats. Setters store values and set the presence bits that
         * buildPartial copies into a new message.
         */
        public static final class Builder extends
                I_2.b_2<
                        Builder> implements
                k0_2 {

            @Override
            protected I_2.f_2
            D0() {
                return ItemsProto.itemStatsFieldAccessorTable
                        .d(ItemStats.class, Builder.class);
            }

            private Builder() {
                // For ItemStats this call has no effect, because the if in
                // maybeForceBuilderInitialization has an empty body.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    I_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (I_2.c) {
                }
            }
            @Override
            public Builder clear() {
                // Calls the superclass clear first, then zeroes both values and removes their
                // bits, so a following build produces a message with both has methods false.
                super.clear();
                sizePx_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                betterFishIncreasePercent_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public q_2.b_2
            f() {
                // Returns the same descriptor as ItemStats.getDescriptor.
                return ItemsProto.itemStatsDescriptor;
            }

            @Override
            public ItemStats getDefaultInstanceForType() {
                return ItemStats.getDefaultInstance();
            }

            @Override
            public ItemStats build() {
                // build differs from buildPartial only by the isInitialized check.
                // ItemStats.isInitialized returns true in every case, so build never reaches t0
                // for this type.
                ItemStats result = buildPartial();
                if (!result.isInitialized()) {
                    throw t0(result);
                }
                return result;
            }

            @Override
            public ItemStats buildPartial() {
                // Creates the message through the private builder constructor, then copies each
                // field whose bit is set and rebuilds the message's bits from scratch.
                ItemStats result = new ItemStats(this);
                // Fields whose bit is clear are not copied and keep the message's default of 0.
                // For example, a builder with only bit 0x2 set yields to_bitField0_ = 0x2.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.sizePx_ = sizePx_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.betterFishIncreasePercent_ = betterFishIncreasePercent_;
                    to_bitField0_ |= 0x00000002;
                }
                // The copied bits are assigned once at the end, so the message's has methods
                // report exactly the fields copied above.
                result.bitField0_ = to_bitField0_;
                I0();
                return result;
            }

            /**
             * clone, l, U, a and Y below only call super. They exist to declare Builder as the
             * return type, so chained calls keep the concrete builder type.
             */
            @Override
            public Builder clone() {
                return super.clone();
            }
            @Override
            public Builder l(
                    q_2.g_2 field,
                    Object value) {
                return super.l(field, value);
            }
            @Override
            public Builder U(
                    q_2.g_2 field) {
                return super.U(field);
            }
            @Override
            public Builder a(
                    q_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }
            @Override
            public final Builder Y(
                    S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            @Override
            public Builder M(e0_2 other) {
                // An ItemStats argument takes the field-aware mergeStats path. Any other message
                // type is passed to the superclass's M.
                if (other instanceof ItemStats) {
                    return mergeStats((ItemStats)other);
                } else {
                    super.M(other);
                    return this;
                }
            }

            /**
             * Merges other into this builder. Set fields in other overwrite the builder's values,
             * unset fields leave them alone, and b is merged as well.
             */
            public Builder mergeStats(ItemStats other) {
                // This is an identity test against the single DEFAULT_INSTANCE. A different
                // ItemStats object with no fields set goes through the full merge, which copies
                // nothing but still merges its b.
                if (other == ItemStats.getDefaultInstance()) {
                    return this;
                }
                // For example, a builder holding sizePx = 3 that merges an ItemStats with only
                // betterFishIncreasePercent = 7 ends with sizePx = 3 and betterFishIncreasePercent
                // = 7.
                if (other.hasSizePx()) {
                    setSizePx(other.getSizePx());
                }
                if (other.hasBetterFishIncreasePercent()) {
                    setBetterFishIncreasePercent(other.getBetterFishIncreasePercent());
                }
                // Passes other's b to the s0 override, which delegates to the superclass.
                s0(other.b);
                J0();
                return this;
            }

            @Override
            public final Builder s0(
                    S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            @Override
            public Builder mergeFrom(
                    k_2 input,
                    w_2 extensionRegistry)
                    throws IOException {
                ItemStats parsedMessage = null;
                try {
                    // Parses a whole ItemStats through PARSER, then merges it in. The builder is
                    // changed only by way of mergeStats in the finally block.
                    parsedMessage = PARSER.e(input, extensionRegistry);
                } catch (L_2 e) {
                    // On a parse error, the ItemStats held by the exception is kept so the finally
                    // block can merge it before the exception rethrown from e.o() leaves this
                    // method.
                    parsedMessage = (ItemStats) e.b();
                    throw e.o();
                } finally {
                    // The null check covers the case where no message was obtained, so a failed
                    // parse then leaves the builder unchanged.
                    if (parsedMessage != null) {
                        mergeStats(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Same bit layout as ItemStats.bitField0_ (0x1 for sizePx, 0x2 for
             * betterFishIncreasePercent), which buildPartial copies one to one.
             */
            private int bitField0_;

            private int sizePx_ ;
            /**
             * @param value The sizePx to set.
             * @return This builder for chaining.
             */
            public Builder setSizePx(int value) {

                // Any int is accepted, including 0 and negative values. The bit is set regardless,
                // so after setSizePx(0) the built message reports hasSizePx() as true.
                sizePx_ = value;
                bitField0_ |= 0x00000001;
                J0();
                return this;
            }

            private int betterFishIncreasePercent_ ;
            /**
             * @param value The betterFishIncreasePercent to set.
             * @return This builder for chaining.
             */
            public Builder setBetterFishIncreasePercent(int value) {

                // Like setSizePx, this sets bit 0x2 even when the value is 0.
                betterFishIncreasePercent_ = value;
                bitField0_ |= 0x00000002;
                J0();
                return this;
            }
        }

        /**
         * Single shared empty instance. newBuilder, toBuilder and mergeStats compare against it by
         * identity, so it must not be replaced by a second empty instance.
         */
        private static final ItemStats DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ItemStats();
        }

        public static ItemStats getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse creates a new ItemStats through the private parsing constructor. The same
         * PARSER is used for the nested fishingRod field in ToolProperties.
         */
        @Deprecated public static final v0_2<ItemStats>
                PARSER = new com.google.protobuf.c_2<ItemStats>() {
            @Override
            public ItemStats e(
                    k_2 input,
                    w_2 extensionRegistry)
                    throws L_2 {
                // Passes the input and registry straight to the parsing constructor, so a null
                // registry throws there.
                return new ItemStats(input, extensionRegistry);
            }
        };

        @Override
        public v0_2<ItemStats> getParserForType() {
            // Returns the same PARSER object on every call.
            return PARSER;
        }

        @Override
        public ItemStats getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Assigned from index 3 in the last static block of this class.
     */
    private static final q_2.b_2
            itemStatsDescriptor;
    private static final I_2.f_2
            itemStatsFieldAccessorTable;

    /**
     * Message with five optional booleans (fields 1 to 5) and an optional nested ItemStats named
     * fishingRod (field 6). Each field has its own presence bit.
     */
    public static final class ToolProperties extends
            I_2 implements
            k0_2 {
        private static final long serialVersionUID = 0L;
        // Use ToolProperties.newBuilder() to construct.
        private ToolProperties(I_2.b_2<?> builder) {
            super(builder);
        }

        /**
         * All booleans start false and bitField0_ starts at 0, so every has method returns false
         * and getFishingRod falls back to ItemStats' default instance.
         */
        private ToolProperties() {
            isPickaxe_ = false;
            isCutter_ = false;
            isBuilder_ = false;
            isShovel_ = false;
            allowsUnderwaterBreathing_ = false;
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object p0(
                I_2.g_2 unused) {
            return new ToolProperties();
        }

        @Override
        public final S0_2 N() {
            return this.b;
        }

        /**
         * Parsing constructor used by PARSER. It matches the booleans and the nested message by
         * exact tag and sends everything else to s0 with the unknownFields builder.
         */
        private ToolProperties(k_2 input, w_2 extensionRegistry) throws L_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            S0_2.b_2 unknownFields = S0_2.X();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 with wire type 0. For
                        // example, 40 is 5 << 3 | 0.
                        case 8:
                        {
                            bitField0_ |= 0x00000001;
                            isPickaxe_ = input.r();
                            break;
                        }
                        case 16:
                        {
                            bitField0_ |= 0x00000002;
                            isCutter_ = input.r();
                            break;
                        }
                        case 24:
                        {
                            bitField0_ |= 0x00000004;
                            isBuilder_ = input.r();
                            break;
                        }
                        case 32:
                        {
                            bitField0_ |= 0x00000008;
                            isShovel_ = input.r();
                            break;
                        }
                        case 40:
                        {
                            bitField0_ |= 0x00000010;
                            allowsUnderwaterBreathing_ = input.r();
                            break;
                        }
                        // Tag 50 is field 6 with wire type 2 (length-delimited), that is 6 << 3 |
                        // 2, which carries the nested ItemStats.
                        case 50: {
                            ItemStats.Builder subBuilder = null;
                            // When field 6 has already been read, the earlier value is turned into
                            // a builder so the new occurrence is merged into it rather than
                            // replacing it.
                            if (((bitField0_ & 0x00000020) != 0)) {
                                subBuilder = fishingRod_.toBuilder();
                            }
                            // The nested bytes are read through ItemStats.PARSER with the same
                            // registry, so they pass through ItemStats' own parsing constructor.
                            fishingRod_ = input.B(ItemStats.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // For example, a first occurrence with sizePx = 10 and a second
                                // with betterFishIncreasePercent = 5 give a result with both set.
                                // If the second also sets sizePx = 20, that value wins.
                                subBuilder.mergeStats(fishingRod_);
                                fishingRod_ = subBuilder.buildPartial();
                            }
                            // Set only after the nested read has succeeded. If it fails, bit 0x20
                            // still shows whether any earlier occurrence was stored.
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        default: {
                            // Unmatched tags, including a known field number with another wire
                            // type, are handed to s0. A false return ends the loop.
                            if (!s0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (L_2 e) {
                throw e.l(this);
            } catch (IOException e) {
                throw new L_2(
                        e).l(this);
            } finally {
                // Runs on success and on failure, so b is assigned even when the exception is the
                // one thrown above.
                this.b = unknownFields.build();
                n0();
            }
        }
        public static final q_2.b_2 getDescriptor() {
            return ItemsProto.toolPropertiesDescriptor;
        }

        @Override
        protected I_2.f_2
        l0() {
            return ItemsProto.toolPropertiesFieldAccessorTable
                    .d(
                            ToolProperties.class, Builder.class);
        }

        /**
         * Presence bits: 0x01 isPickaxe, 0x02 isCutter, 0x04 isBuilder, 0x08 isShovel, 0x10
         * allowsUnderwaterBreathing, 0x20 fishingRod. The Builder uses the same layout.
         */
        private int bitField0_;
        private boolean isPickaxe_;
        /**
         * @return Whether the isPickaxe field is set.
         */
        public boolean hasIsPickaxe() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * @return The isPickaxe.
         */
        public boolean getIsPickaxe() {
            return isPickaxe_;
        }

        private boolean isCutter_;
        /**
         * @return Whether the isCutter field is set.
         */
        public boolean hasIsCutter() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * @return The isCutter.
         */
        public boolean getIsCutter() {
            return isCutter_;
        }

        private boolean isBuilder_;
        /**
         * @return Whether the isBuilder field is set.
         */
        public boolean hasIsBuilder() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * @return The isBuilder.
         */
        public boolean getIsBuilder() {
            return isBuilder_;
        }

        private boolean isShovel_;
        /**
         * @return Whether the isShovel field is set.
         */
        public boolean hasIsShovel() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * @return The isShovel.
         */
        public boolean getIsShovel() {
            return isShovel_;
        }

        private boolean allowsUnderwaterBreathing_;
        /**
         * @return Whether the allowsUnderwaterBreathing field is set.
         */
        public boolean hasAllowsUnderwaterBreathing() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        /**
         * @return The allowsUnderwaterBreathing.
         */
        public boolean getAllowsUnderwaterBreathing() {
            return allowsUnderwaterBreathing_;
        }

        /**
         * Stays null until field 6 is parsed or copied in by buildPartial. Read it through
         * getFishingRod, never directly.
         */
        private ItemStats fishingRod_;
        /**
         * @return Whether the fishingRod field is set.
         */
        public boolean hasFishingRod() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        /**
         * @return The fishingRod.
         */
        public ItemStats getFishingRod() {
            // A null field is replaced by ItemStats' default instance, so callers never get null.
            // Use hasFishingRod to tell unset apart from an empty nested message.
            return fishingRod_ == null ? ItemStats.getDefaultInstance() : fishingRod_;
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(m_2 output)
                throws IOException {
            // Writes only set fields, in field-number order 1 to 6, followed by b.
            if (((bitField0_ & 0x00000001) != 0)) {
                output.m0(1, isPickaxe_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.m0(2, isCutter_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                output.m0(3, isBuilder_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                output.m0(4, isShovel_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                output.m0(5, allowsUnderwaterBreathing_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                // The nested message is written through getFishingRod, the same accessor
                // getSerializedSize uses, so both see the same object.
                output.K0(6, getFishingRod());
            }
            b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Same caching rule as in ItemStats: a_5 is returned when it is not -1, and otherwise
            // the size is computed and stored.
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += m_2
                        .e(1, isPickaxe_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += m_2
                        .e(2, isCutter_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += m_2
                        .e(3, isBuilder_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += m_2
                        .e(4, isShovel_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                size += m_2
                        .e(5, allowsUnderwaterBreathing_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                // This condition and argument must stay in step with writeTo's field 6 branch, or
                // the reported size will not match the bytes written.
                size += m_2
                        .G(6, getFishingRod());
            }
            size += b.getSerializedSize();
            a_5 = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ToolProperties)) {
                return super.equals(obj);
            }
            ToolProperties other = (ToolProperties) obj;

            // Each field is compared by presence first and then by value. isPickaxe unset and
            // isPickaxe set to false therefore make two messages unequal.
            if (hasIsPickaxe() != other.hasIsPickaxe()) return false;
            if (hasIsPickaxe()) {
                if (getIsPickaxe()
                        != other.getIsPickaxe()) return false;
            }
            if (hasIsCutter() != other.hasIsCutter()) return false;
            if (hasIsCutter()) {
                if (getIsCutter()
                        != other.getIsCutter()) return false;
            }
            if (hasIsBuilder() != other.hasIsBuilder()) return false;
            if (hasIsBuilder()) {
                if (getIsBuilder()
                        != other.getIsBuilder()) return false;
            }
            if (hasIsShovel() != other.hasIsShovel()) return false;
            if (hasIsShovel()) {
                if (getIsShovel()
                        != other.getIsShovel()) return false;
            }
            if (hasAllowsUnderwaterBreathing() != other.hasAllowsUnderwaterBreathing()) return false;
            if (hasAllowsUnderwaterBreathing()) {
                if (getAllowsUnderwaterBreathing()
                        != other.getAllowsUnderwaterBreathing()) return false;
            }
            if (hasFishingRod() != other.hasFishingRod()) return false;
            if (hasFishingRod()) {
                // The nested messages are compared with ItemStats.equals, which in turn checks
                // presence, values and b.
                if (!getFishingRod()
                        .equals(other.getFishingRod())) return false;
            }
            if (!b.equals(other.b)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Same scheme as in ItemStats. Each boolean is folded in through K_2.c, and the nested
            // message through its own hashCode, after 37 * hash plus the field number.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasIsPickaxe()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + K_2.c(
                        getIsPickaxe());
            }
            if (hasIsCutter()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + K_2.c(
                        getIsCutter());
            }
            if (hasIsBuilder()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + K_2.c(
                        getIsBuilder());
            }
            if (hasIsShovel()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + K_2.c(
                        getIsShovel());
            }
            if (hasAllowsUnderwaterBreathing()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + K_2.c(
                        getAllowsUnderwaterBreathing());
            }
            if (hasFishingRod()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getFishingRod().hashCode();
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ToolProperties prototype) {
            // Copies only the fields set in prototype. Its fishingRod goes through
            // mergeFishingRod, so it is merged into whatever nested value the builder already
            // holds.
            return DEFAULT_INSTANCE.toBuilder().mergeProperties(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance skips the merge. Other instances are copied into a new Builder
            // through mergeProperties.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeProperties(this);
        }

        @Override
        protected Builder o0(
                I_2.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Builder for ToolProperties. The nested fishingRod is held either as a plain ItemStats in
         * fishingRod_ or, once fishingRodBuilder_ exists, inside that J0_2 object, and every
         * accessor checks which one is in use.
         */
        public static final class Builder extends
                I_2.b_2<
                        Builder> implements
                k0_2 {

            @Override
            protected I_2.f_2
            D0() {
                return ItemsProto.toolPropertiesFieldAccessorTable
                        .d(ToolProperties.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    I_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // This is the only call site of getFishingRodFieldBuilder. When I_2.c is true at
                // construction, the builder uses fishingRodBuilder_ from the start.
                if (I_2.c) {
                    getFishingRodFieldBuilder();
                }
            }
            @Override
            public Builder clear() {
                // Resets every boolean and its bit. fishingRod is cleared through whichever holder
                // is in use, and bit 0x20 is cleared afterwards in both cases.
                super.clear();
                isPickaxe_ = false;
                bitField0_ = (bitField0_ & ~0x00000001);
                isCutter_ = false;
                bitField0_ = (bitField0_ & ~0x00000002);
                isBuilder_ = false;
                bitField0_ = (bitField0_ & ~0x00000004);
                isShovel_ = false;
                bitField0_ = (bitField0_ & ~0x00000008);
                allowsUnderwaterBreathing_ = false;
                bitField0_ = (bitField0_ & ~0x00000010);
                if (fishingRodBuilder_ == null) {
                    fishingRod_ = null;
                } else {
                    fishingRodBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            @Override
            public q_2.b_2
            f() {
                return ItemsProto.toolPropertiesDescriptor;
            }

            @Override
            public ToolProperties getDefaultInstanceForType() {
                return ToolProperties.getDefaultInstance();
            }

            /**
             * ToolProperties.isInitialized returns true in every case, so build never reaches the
             * t0 branch.
             */
            @Override
            public ToolProperties build() {
                ToolProperties result = buildPartial();
                if (!result.isInitialized()) {
                    throw t0(result);
                }
                return result;
            }

            @Override
            public ToolProperties buildPartial() {
                // Copies each set field and its bit into the new message. Bits that are clear
                // leave the message field at its default.
                ToolProperties result = new ToolProperties(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.isPickaxe_ = isPickaxe_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.isCutter_ = isCutter_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.isBuilder_ = isBuilder_;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.isShovel_ = isShovel_;
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.allowsUnderwaterBreathing_ = allowsUnderwaterBreathing_;
                    to_bitField0_ |= 0x00000010;
                }
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    // The nested value is taken from fishingRod_ or from fishingRodBuilder_,
                    // whichever holder this builder is using.
                    if (fishingRodBuilder_ == null) {
                        result.fishingRod_ = fishingRod_;
                    } else {
                        result.fishingRod_ = fishingRodBuilder_.b();
                    }
                    to_bitField0_ |= 0x00000020;
                }
                result.bitField0_ = to_bitField0_;
                I0();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
            @Override
            public Builder l(
                    q_2.g_2 field,
                    Object value) {
                return super.l(field, value);
            }
            @Override
            public Builder U(
                    q_2.g_2 field) {
                return super.U(field);
            }
            @Override
            public Builder a(
                    q_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }
            @Override
            public final Builder Y(
                    S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            @Override
            public Builder M(e0_2 other) {
                // A ToolProperties argument uses mergeProperties. Any other message type is passed
                // to the superclass's M.
                if (other instanceof ToolProperties) {
                    return mergeProperties((ToolProperties)other);
                } else {
                    super.M(other);
                    return this;
                }
            }

            /**
             * Set booleans in other overwrite the builder's values, a set fishingRod is merged
             * field by field, and other.b is merged as well.
             */
            public Builder mergeProperties(ToolProperties other) {
                // This is an identity test against DEFAULT_INSTANCE, so only that exact object
                // skips the merge.
                if (other == ToolProperties.getDefaultInstance()) {
                    return this;
                }
                if (other.hasIsPickaxe()) {
                    setIsPickaxe(other.getIsPickaxe());
                }
                if (other.hasIsCutter()) {
                    setIsCutter(other.getIsCutter());
                }
                if (other.hasIsBuilder()) {
                    setIsBuilder(other.getIsBuilder());
                }
                if (other.hasIsShovel()) {
                    setIsShovel(other.getIsShovel());
                }
                if (other.hasAllowsUnderwaterBreathing()) {
                    setAllowsUnderwaterBreathing(other.getAllowsUnderwaterBreathing());
                }
                // The nested message is merged, not replaced. A builder holding fishingRod sizePx
                // = 10 that merges one with only betterFishIncreasePercent = 5 ends up with both
                // values.
                if (other.hasFishingRod()) {
                    mergeFishingRod(other.getFishingRod());
                }
                s0(other.b);
                J0();
                return this;
            }

            @Override
            public final Builder s0(
                    S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            @Override
            public Builder mergeFrom(
                    k_2 input,
                    w_2 extensionRegistry)
                    throws IOException {
                ToolProperties parsedMessage = null;
                try {
                    // Parses through PARSER. On error, the ToolProperties held by the exception is
                    // still merged in the finally block before the exception from e.o()
                    // propagates.
                    parsedMessage = PARSER.e(input, extensionRegistry);
                } catch (L_2 e) {
                    parsedMessage = (ToolProperties) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeProperties(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Same bit layout as ToolProperties.bitField0_, so buildPartial maps each bit one to
             * one.
             */
            private int bitField0_;

            private boolean isPickaxe_ ;
            /**
             * @param value The isPickaxe to set.
             * @return This builder for chaining.
             */
            public Builder setIsPickaxe(boolean value) {

                // Setting false still sets bit 0x01, so the built message reports hasIsPickaxe()
                // true with a value of false.
                isPickaxe_ = value;
                bitField0_ |= 0x00000001;
                J0();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearIsPickaxe() {
                // Clears the bit and resets the value, so a following buildPartial leaves
                // isPickaxe unset in the result.
                bitField0_ = (bitField0_ & ~0x00000001);
                isPickaxe_ = false;
                J0();
                return this;
            }

            private boolean isCutter_ ;
            /**
             * @param value The isCutter to set.
             * @return This builder for chaining.
             */
            public Builder setIsCutter(boolean value) {

                // Sets bit 0x02 even when value is false.
                isCutter_ = value;
                bitField0_ |= 0x00000002;
                J0();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearIsCutter() {
                // After this call, mergeProperties or setIsCutter are the only ways the bit comes
                // back.
                bitField0_ = (bitField0_ & ~0x00000002);
                isCutter_ = false;
                J0();
                return this;
            }

            private boolean isBuilder_ ;
            /**
             * @param value The isBuilder to set.
             * @return This builder for chaining.
             */
            public Builder setIsBuilder(boolean value) {

                // Sets bit 0x04 even when value is false.
                isBuilder_ = value;
                bitField0_ |= 0x00000004;
                J0();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearIsBuilder() {
                bitField0_ = (bitField0_ & ~0x00000004);
                isBuilder_ = false;
                J0();
                return this;
            }

            private boolean isShovel_ ;
            /**
             * @param value The isShovel to set.
             * @return This builder for chaining.
             */
            public Builder setIsShovel(boolean value) {

                // Sets bit 0x08 even when value is false.
                isShovel_ = value;
                bitField0_ |= 0x00000008;
                J0();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearIsShovel() {
                bitField0_ = (bitField0_ & ~0x00000008);
                isShovel_ = false;
                J0();
                return this;
            }

            private boolean allowsUnderwaterBreathing_ ;
            /**
             * @param value The allowsUnderwaterBreathing to set.
             * @return This builder for chaining.
             */
            public Builder setAllowsUnderwaterBreathing(boolean value) {

                // Sets bit 0x10 even when value is false.
                allowsUnderwaterBreathing_ = value;
                bitField0_ |= 0x00000010;
                J0();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearAllowsUnderwaterBreathing() {
                bitField0_ = (bitField0_ & ~0x00000010);
                allowsUnderwaterBreathing_ = false;
                J0();
                return this;
            }

            /**
             * Holds the nested value only while fishingRodBuilder_ is null.
             * getFishingRodFieldBuilder sets it to null when it hands the value over.
             */
            private ItemStats fishingRod_;
            /**
             * Null until getFishingRodFieldBuilder creates it. Once it exists, getFishingRod,
             * mergeFishingRod, clearFishingRod, clear and buildPartial all go through it instead
             * of fishingRod_.
             */
            private J0_2<
                    ItemStats, ItemStats.Builder, Object> fishingRodBuilder_;
            /**
             * @return The fishingRod.
             */
            public ItemStats getFishingRod() {
                // Returns ItemStats' default instance in place of a null fishingRod_, the same as
                // the message's getter.
                if (fishingRodBuilder_ == null) {
                    return fishingRod_ == null ? ItemStats.getDefaultInstance() : fishingRod_;
                } else {
                    return fishingRodBuilder_.f();
                }
            }
            /**
             * Merges value into the current nested message. Bit 0x20 is set afterwards in both
             * modes.
             */
            public Builder mergeFishingRod(ItemStats value) {
                if (fishingRodBuilder_ == null) {
                    // A real merge happens only when a nested value is already set, present and
                    // not the shared default instance. Otherwise there is nothing to keep.
                    if (((bitField0_ & 0x00000020) != 0)
                            && fishingRod_ != null
                            && fishingRod_ != ItemStats.getDefaultInstance()) {
                        // Copies the current value into a new ItemStats builder, applies value's
                        // set fields over it, and stores the result. For example, sizePx = 10
                        // merged with betterFishIncreasePercent = 5 keeps both.
                        fishingRod_ = ItemStats.newBuilder(fishingRod_).mergeStats(value).buildPartial();
                    } else {
                        // When there is nothing to merge into, the given object itself is stored,
                        // not a copy.
                        fishingRod_ = value;
                    }
                    J0();
                } else {
                    fishingRodBuilder_.g(value);
                }
                bitField0_ |= 0x00000020;

                return this;
            }
            /**
             * Empties whichever holder is in use and clears bit 0x20, so hasFishingRod on a later
             * build is false.
             */
            public Builder clearFishingRod() {
                if (fishingRodBuilder_ == null) {
                    fishingRod_ = null;
                    J0();
                } else {
                    fishingRodBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000020);

                return this;
            }

            /**
             * Creates fishingRodBuilder_ on first use from the current getFishingRod() value,
             * which is the default instance when nothing is set. Later calls return the same
             * object.
             */
            private J0_2<
                    ItemStats, ItemStats.Builder, Object> getFishingRodFieldBuilder() {
                if (fishingRodBuilder_ == null) {
                    fishingRodBuilder_ =
                            new J0_2<ItemStats, ItemStats.Builder, Object>(getFishingRod(), B0(), G0());
                    // Drops the plain value so the nested message lives in only one holder.
                    fishingRod_ = null;
                }
                return fishingRodBuilder_;
            }
        }

        /**
         * Shared empty ToolProperties. Its fishingRod_ is null and every bit is clear.
         */
        private static final ToolProperties DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ToolProperties();
        }

        public static ToolProperties getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse creates a new ToolProperties through the private parsing constructor.
         */
        @Deprecated public static final v0_2<ToolProperties>
                PARSER = new com.google.protobuf.c_2<ToolProperties>() {
            @Override
            public ToolProperties e(
                    k_2 input,
                    w_2 extensionRegistry)
                    throws L_2 {
                return new ToolProperties(input, extensionRegistry);
            }
        };

        @Override
        public v0_2<ToolProperties> getParserForType() {
            return PARSER;
        }

        @Override
        public ToolProperties getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    private static final q_2.b_2
            toolPropertiesDescriptor;
    private static final I_2.f_2
            toolPropertiesFieldAccessorTable;

    /**
     * Message with no declared fields. Its contents are only b, and it serves as the container of
     * the Rarity enum.
     */
    public static final class RarityInfo extends
            I_2 implements
            k0_2 {
        private static final long serialVersionUID = 0L;
        // Use RarityInfo.newBuilder() to construct.
        private RarityInfo(I_2.b_2<?> builder) {
            super(builder);
        }

        private RarityInfo() {
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object p0(
                I_2.g_2 unused) {
            return new RarityInfo();
        }

        @Override
        public final S0_2 N() {
            return this.b;
        }

        /**
         * With no known fields, every nonzero tag goes to s0 with the unknownFields builder, and
         * that data is kept in b.
         */
        private RarityInfo(k_2 input, w_2 extensionRegistry) throws L_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            S0_2.b_2 unknownFields = S0_2.X();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!s0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (L_2 e) {
                throw e.l(this);
            } catch (IOException e) {
                throw new L_2(
                        e).l(this);
            } finally {
                this.b = unknownFields.build();
                n0();
            }
        }
        public static final q_2.b_2 getDescriptor() {
            return ItemsProto.rarityInfoDescriptor;
        }

        @Override
        protected I_2.f_2
        l0() {
            return ItemsProto.rarityInfoFieldAccessorTable
                    .d(
                            RarityInfo.class, Builder.class);
        }

        /**
         * Numeric rarity levels carried by protobuf enum fields. getNumber gives the wire value
         * and forNumber maps it back.
         */
        public enum Rarity
                implements A0_2 {
            /**
             * Wire numbers run 0 to 5 in declaration order, so each constant's ordinal equals its
             * number.
             */
            UNKNOWN(0),
            COMMON(1),
            UNCOMMON(2),
            RARE(3),
            RELIC(4),
            LEGENDARY(5),
            ;

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Rarity valueOf(int value) {
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static Rarity forNumber(int value) {
                // Numbers outside 0 to 5, such as 6 or -1, return null rather than throwing, so
                // callers must handle null.
                switch (value) {
                    case 0: return UNKNOWN;
                    case 1: return COMMON;
                    case 2: return UNCOMMON;
                    case 3: return RARE;
                    case 4: return RELIC;
                    case 5: return LEGENDARY;
                    default: return null;
                }
            }

            /**
             * Lookup object that delegates to forNumber, with the same null result for unmatched
             * numbers.
             */
            private static final K_2.d_2<
                    Rarity> internalValueMap =
                    new K_2.d_2<Rarity>() {
                        @Override
                        public Rarity findValueByNumber(int number) {
                            return Rarity.forNumber(number);
                        }
                    };

            @Override
            public final q_2.f_2
            e() {
                // Looks up the value descriptor by ordinal, not by number. It gives the right
                // entry only while declaration order matches the order in the enum descriptor.
                return getDescriptor().r().get(ordinal());
            }
            public static final q_2.e_2
            getDescriptor() {
                // Index 0 selects the first enum type in RarityInfo's descriptor, which this code
                // takes to be Rarity.
                return RarityInfo.getDescriptor().r().get(0);
            }

            /**
             * Caches the array from values() once, because each values() call returns a new array.
             */
            private static final Rarity[] values = values();

            private final int value;

            private Rarity(int value) {
                this.value = value;
            }
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(m_2 output)
                throws IOException {
            // Nothing but b is written, so an empty RarityInfo serializes to zero bytes plus
            // whatever b holds.
            b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            // The size is only b's size. The -1 check on a_5 caches it after the first call.
            size += b.getSerializedSize();
            a_5 = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RarityInfo)) {
                return super.equals(obj);
            }
            RarityInfo other = (RarityInfo) obj;

            // With no fields, equality of two RarityInfo messages comes down to their b.
            if (!b.equals(other.b)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // 19 * 41 = 779 plus the descriptor hash, then 29 times that plus b's hash.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        @Override
        public Builder toBuilder() {
            // Only a RarityInfo other than the default instance needs the merge, and that merge
            // copies only b.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeRarityInfo(this);
        }

        @Override
        protected Builder o0(
                I_2.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                I_2.b_2<
                        Builder> implements
                k0_2 {

            @Override
            protected I_2.f_2
            D0() {
                return ItemsProto.rarityInfoFieldAccessorTable
                        .d(RarityInfo.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    I_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (I_2.c) {
                }
            }
            @Override
            public Builder clear() {
                // No fields of its own to reset, so only the superclass clear runs.
                super.clear();
                return this;
            }

            @Override
            public q_2.b_2
            f() {
                return ItemsProto.rarityInfoDescriptor;
            }

            @Override
            public RarityInfo getDefaultInstanceForType() {
                return RarityInfo.getDefaultInstance();
            }

            @Override
            public RarityInfo build() {
                RarityInfo result = buildPartial();
                if (!result.isInitialized()) {
                    // isInitialized returns true in every case here, so build returns the same
                    // result as buildPartial.
                    throw t0(result);
                }
                return result;
            }

            @Override
            public RarityInfo buildPartial() {
                // No fields to copy. The message is formed through the private builder
                // constructor.
                RarityInfo result = new RarityInfo(this);
                I0();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
            @Override
            public Builder l(
                    q_2.g_2 field,
                    Object value) {
                return super.l(field, value);
            }
            @Override
            public Builder U(
                    q_2.g_2 field) {
                return super.U(field);
            }
            @Override
            public Builder a(
                    q_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }
            @Override
            public final Builder Y(
                    S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            @Override
            public Builder M(e0_2 other) {
                if (other instanceof RarityInfo) {
                    return mergeRarityInfo((RarityInfo)other);
                } else {
                    super.M(other);
                    return this;
                }
            }

            /**
             * Skips DEFAULT_INSTANCE by identity. Otherwise it merges other.b, which is the only
             * content a RarityInfo has.
             */
            public Builder mergeRarityInfo(RarityInfo other) {
                if (other == RarityInfo.getDefaultInstance()) {
                    return this;
                }
                s0(other.b);
                J0();
                return this;
            }

            @Override
            public final Builder s0(
                    S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            @Override
            public Builder mergeFrom(
                    k_2 input,
                    w_2 extensionRegistry)
                    throws IOException {
                RarityInfo parsedMessage = null;
                try {
                    // Same pattern as in the other builders: a message held by a parse exception
                    // is merged in the finally block before the exception from e.o() leaves.
                    parsedMessage = PARSER.e(input, extensionRegistry);
                } catch (L_2 e) {
                    parsedMessage = (RarityInfo) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeRarityInfo(parsedMessage);
                    }
                }
                return this;
            }

        }

        /**
         * Shared empty RarityInfo, compared by identity in toBuilder and mergeRarityInfo.
         */
        private static final RarityInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new RarityInfo();
        }

        public static RarityInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final v0_2<RarityInfo>
                PARSER = new com.google.protobuf.c_2<RarityInfo>() {
            @Override
            public RarityInfo e(
                    k_2 input,
                    w_2 extensionRegistry)
                    throws L_2 {
                // Passes straight to the parsing constructor, which rejects a null registry.
                return new RarityInfo(input, extensionRegistry);
            }
        };

        @Override
        public v0_2<RarityInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public RarityInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Assigned from index 1 in the last static block.
     */
    private static final q_2.b_2
            rarityInfoDescriptor;
    private static final I_2.f_2
            rarityInfoFieldAccessorTable;

    /**
     * Fieldless message whose content is only b. It serves as the container of the EquipSlot enum.
     */
    public static final class EquipSlotInfo extends
            I_2 implements
            k0_2 {
        private static final long serialVersionUID = 0L;
        // Use EquipSlotInfo.newBuilder() to construct.
        private EquipSlotInfo(I_2.b_2<?> builder) {
            super(builder);
        }

        private EquipSlotInfo() {
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object p0(
                I_2.g_2 unused) {
            return new EquipSlotInfo();
        }

        @Override
        public final S0_2 N() {
            return this.b;
        }

        /**
         * Parses the same way as RarityInfo: tag 0 ends the loop, and every other tag goes to s0.
         */
        private EquipSlotInfo(k_2 input, w_2 extensionRegistry) throws L_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            S0_2.b_2 unknownFields = S0_2.X();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!s0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (L_2 e) {
                throw e.l(this);
            } catch (IOException e) {
                throw new L_2(
                        e).l(this);
            } finally {
                this.b = unknownFields.build();
                n0();
            }
        }
        public static final q_2.b_2 getDescriptor() {
            return ItemsProto.equipSlotInfoDescriptor;
        }

        @Override
        protected I_2.f_2
        l0() {
            return ItemsProto.equipSlotInfoFieldAccessorTable
                    .d(
                            EquipSlotInfo.class, Builder.class);
        }

        /**
         * Equipment slot kinds carried by protobuf enum fields, numbered 0 to 11 with UNKNOWN_SLOT
         * at 0.
         */
        public enum EquipSlot
                implements A0_2 {
            UNKNOWN_SLOT(0),
            HEAD(1),
            CHEST(2),
            FEET(3),
            OFF_HAND(4),
            NECK(5),
            FINGER(6),
            WEAPON(7),
            LEGS(8),
            TOOL(9),
            PET_FOOD(10),
            BACKPACK(11),
            ;

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static EquipSlot valueOf(int value) {
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static EquipSlot forNumber(int value) {
                // Only 0 to 11 map to a constant. 12, or any negative number, returns null.
                switch (value) {
                    case 0: return UNKNOWN_SLOT;
                    case 1: return HEAD;
                    case 2: return CHEST;
                    case 3: return FEET;
                    case 4: return OFF_HAND;
                    case 5: return NECK;
                    case 6: return FINGER;
                    case 7: return WEAPON;
                    case 8: return LEGS;
                    case 9: return TOOL;
                    case 10: return PET_FOOD;
                    case 11: return BACKPACK;
                    default: return null;
                }
            }

            private static final K_2.d_2<
                    EquipSlot> internalValueMap =
                    new K_2.d_2<EquipSlot>() {
                        @Override
                        public EquipSlot findValueByNumber(int number) {
                            return EquipSlot.forNumber(number);
                        }
                    };

            @Override
            public final q_2.f_2
            e() {
                // Looks up by ordinal, which equals the number for all twelve constants only while
                // they stay declared in numeric order with no gaps.
                return getDescriptor().r().get(ordinal());
            }
            public static final q_2.e_2
            getDescriptor() {
                // Index 0 selects the first enum type in EquipSlotInfo's descriptor.
                return EquipSlotInfo.getDescriptor().r().get(0);
            }

            private static final EquipSlot[] values = values();

            private final int value;

            private EquipSlot(int value) {
                this.value = value;
            }
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(m_2 output)
                throws IOException {
            // Only b is written, because the message declares no fields.
            b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            size += b.getSerializedSize();
            a_5 = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof EquipSlotInfo)) {
                return super.equals(obj);
            }
            EquipSlotInfo other = (EquipSlotInfo) obj;

            // Equality depends only on b.
            if (!b.equals(other.b)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        @Override
        public Builder toBuilder() {
            // The default instance gets a fresh Builder. Any other instance has its b merged into
            // one.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeEquipSlotInfo(this);
        }

        @Override
        protected Builder o0(
                I_2.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                I_2.b_2<
                        Builder> implements
                k0_2 {

            @Override
            protected I_2.f_2
            D0() {
                return ItemsProto.equipSlotInfoFieldAccessorTable
                        .d(EquipSlotInfo.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    I_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (I_2.c) {
                }
            }
            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public q_2.b_2
            f() {
                return ItemsProto.equipSlotInfoDescriptor;
            }

            @Override
            public EquipSlotInfo getDefaultInstanceForType() {
                return EquipSlotInfo.getDefaultInstance();
            }

            @Override
            public EquipSlotInfo build() {
                EquipSlotInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw t0(result);
                }
                return result;
            }

            @Override
            public EquipSlotInfo buildPartial() {
                EquipSlotInfo result = new EquipSlotInfo(this);
                I0();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
            @Override
            public Builder l(
                    q_2.g_2 field,
                    Object value) {
                return super.l(field, value);
            }
            @Override
            public Builder U(
                    q_2.g_2 field) {
                return super.U(field);
            }
            @Override
            public Builder a(
                    q_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }
            @Override
            public final Builder Y(
                    S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            @Override
            public Builder M(e0_2 other) {
                if (other instanceof EquipSlotInfo) {
                    return mergeEquipSlotInfo((EquipSlotInfo)other);
                } else {
                    super.M(other);
                    return this;
                }
            }

            /**
             * Only b is merged. DEFAULT_INSTANCE is skipped by identity.
             */
            public Builder mergeEquipSlotInfo(EquipSlotInfo other) {
                if (other == EquipSlotInfo.getDefaultInstance()) {
                    return this;
                }
                s0(other.b);
                J0();
                return this;
            }

            @Override
            public final Builder s0(
                    S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            @Override
            public Builder mergeFrom(
                    k_2 input,
                    w_2 extensionRegistry)
                    throws IOException {
                EquipSlotInfo parsedMessage = null;
                try {
                    // A parse failure still merges the message held by the exception before
                    // rethrowing.
                    parsedMessage = PARSER.e(input, extensionRegistry);
                } catch (L_2 e) {
                    parsedMessage = (EquipSlotInfo) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeEquipSlotInfo(parsedMessage);
                    }
                }
                return this;
            }

        }

        /**
         * Shared empty EquipSlotInfo, compared by identity in toBuilder and mergeEquipSlotInfo.
         */
        private static final EquipSlotInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new EquipSlotInfo();
        }

        public static EquipSlotInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final v0_2<EquipSlotInfo>
                PARSER = new com.google.protobuf.c_2<EquipSlotInfo>() {
            @Override
            public EquipSlotInfo e(
                    k_2 input,
                    w_2 extensionRegistry)
                    throws L_2 {
                return new EquipSlotInfo(input, extensionRegistry);
            }
        };

        @Override
        public v0_2<EquipSlotInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public EquipSlotInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Assigned from index 0 in the static block below.
     */
    private static final q_2.b_2
            equipSlotInfoDescriptor;
    private static final I_2.f_2
            equipSlotInfoFieldAccessorTable;

    static {
        // The index passed to get, not the order of declaration, decides which descriptor each
        // class receives: 0 EquipSlotInfo, 1 RarityInfo, 2 ToolProperties, 3 ItemStats. Swapping
        // indices would hand a class another message's descriptor.
        equipSlotInfoDescriptor =
                getDescriptor().r().get(0);
        // The name array is empty because EquipSlotInfo declares no fields.
        equipSlotInfoFieldAccessorTable = new I_2.f_2(
                equipSlotInfoDescriptor,
                new String[] { });
        rarityInfoDescriptor =
                getDescriptor().r().get(1);
        // Empty name array for the same reason, since RarityInfo has no fields of its own.
        rarityInfoFieldAccessorTable = new I_2.f_2(
                rarityInfoDescriptor,
                new String[] { });
        toolPropertiesDescriptor =
                getDescriptor().r().get(2);
        // The names equal the suffixes of ToolProperties' has, get and set methods, listed in
        // field-number order 1 to 6. They must be kept in step when fields are renamed or added.
        toolPropertiesFieldAccessorTable = new I_2.f_2(
                toolPropertiesDescriptor,
                new String[] { "IsPickaxe", "IsCutter", "IsBuilder", "IsShovel", "AllowsUnderwaterBreathing", "FishingRod", });
        itemStatsDescriptor =
                getDescriptor().r().get(3);
        // The names match hasSizePx and hasBetterFishIncreasePercent and their getters, in
        // field-number order 1 and 2.
        itemStatsFieldAccessorTable = new I_2.f_2(
                itemStatsDescriptor,
                new String[] { "SizePx", "BetterFishIncreasePercent", });
    }
}
