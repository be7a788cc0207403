/*
 * Holds the protobuf message Player with four optional fields: an int energy (field 1), a nested
 * DialogueText name (2), and two enum-backed ints, rank as Theme (3) and category as Tier (4). One
 * bit of bitField0_ tracks whether each field is present, and serialization, equality, hashing and
 * merging all consult those bits. Parsing goes through PARSER into the private stream constructor,
 * and building goes through Builder, whose buildPartial copies values and bits into a new Player.
 * The static descriptor and accessor-table fields are set once in the static block and read by
 * both classes.
 */
package app.proto;

import app.action.DialogueTextProto;
import app.action.DialogueTextProto.DialogueText;

import app.common3.AmbientProto;
import app.common3.AmbientProto.Ambient.Theme;

import app.proto3.AppProto;
import app.proto3.AppProto.Partnership.Tier;

import com.google.protobuf.I_2;
import com.google.protobuf.J0_2;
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

public final class PlayerProto {

    /**
     * Presence masks are 0x1 for energy, 0x2 for name, 0x4 for rank and 0x8 for category; when a
     * field's bit is clear, its getter returns a default value.
     */
    public static final class Player extends
            I_2 implements
            k0_2 {
        private static final long serialVersionUID = 0L;

        private Player(com.google.protobuf.I_2.b_2<?> builder) {
            super(builder);
        }

        /**
         * Leaves every presence bit clear, so each has-method on an instance made here returns
         * false.
         */
        private Player() {
            rank_ = 0;
            category_ = 0;
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object p0(
                I_2.g_2 unused) {
            return new Player();
        }

        @Override
        public final S0_2
        N() {
            return this.b;
        }

        /**
         * Reads tags until it sees tag 0 or until the default branch says to stop. A tag is the
         * field number shifted left three bits plus the wire type, so 8 is field 1 as a varint, 18
         * is field 2 length-delimited, and 24 and 32 are fields 3 and 4 as varints.
         */
        private Player(
                k_2 input,
                w_2 extensionRegistry)
                throws L_2 {
            this();
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            S0_2.b_2 unknownFields =
                    S0_2.X();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A later occurrence of field 1 overwrites an earlier one, so only the
                        // last value is kept.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            energy_ = input.z();
                            break;
                        }
                        // If field 2 appeared earlier, the old name is turned into a builder and
                        // the newly parsed name is merged into it, so repeated occurrences combine
                        // rather than replace each other.
                        case 18: {
                            DialogueText.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) != 0)) {
                                subBuilder = name_.toBuilder();
                            }
                            name_ = input.B(
                                    DialogueText.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(name_);
                                name_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // A number that Theme does not define, such as 99, is kept as unknown
                        // field 3 instead of being stored, so hasRank stays false while the value
                        // still goes back out with the unknown fields in writeTo.
                        case 24: {
                            int rawValue = input.u();
                            if (Theme.valueOfNumber(rawValue) == null) {
                                unknownFields.r0(3, rawValue);
                            } else {
                                bitField0_ |= 0x00000004;
                                rank_ = rawValue;
                            }
                            break;
                        }
                        // Follows the same rule as field 3, checked against Tier and kept as
                        // unknown field 4.
                        case 32: {
                            int rawValue = input.u();
                            if (Tier.valueOfNumber(rawValue) == null) {
                                unknownFields.r0(4, rawValue);
                            } else {
                                bitField0_ |= 0x00000008;
                                category_ = rawValue;
                            }
                            break;
                        }
                        // Any other tag is passed on together with the unknown-field set, and a
                        // false result ends the loop.
                        default: {
                            if (!s0(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (L_2 e) {
                throw e.l(this);
            } catch (java.io.IOException e) {
                throw new L_2(
                        e).l(this);
            } finally {
                this.b = unknownFields.build();
                n0();
            }
        }
        public static final q_2.b_2
        getDescriptor() {
            return PlayerProto.playerDescriptor;
        }

        @Override
        protected I_2.f_2
        l0() {
            return PlayerProto.playerFieldAccessorTable
                    .d(
                            Player.class, Builder.class);
        }

        private int bitField0_;
        private DialogueText name_;

        public boolean hasName() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * Never returns null: an absent name reads as the DialogueText default instance, so
         * callers use hasName to tell an absent name from an empty one.
         */
        public DialogueText getName() {
            return name_ == null ? DialogueText.getDefaultInstance() : name_;
        }

        private int rank_;

        public boolean hasRank() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * rank_ holds a raw number, and a number with no Theme constant reads as Theme.NONE
         * instead of null.
         */
        public Theme getRank() {
            Theme result = Theme.valueOfNumber(rank_);
            return result == null ? Theme.NONE : result;
        }

        private int category_;

        public boolean hasCategory() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        /**
         * A category number with no Tier constant reads as Tier.DEFAULT instead of null.
         */
        public Tier getCategory() {
            Tier result = Tier.valueOfNumber(category_);
            return result == null ? Tier.DEFAULT : result;
        }

        private int energy_;

        public boolean hasEnergy() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * Returns 0 when energy is unset, and hasEnergy tells that apart from a stored 0.
         */
        public int getEnergy() {
            return energy_;
        }

        /**
         * A value of -1 means not yet computed, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No field is checked, so the first call caches 1 and every call returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(m_2 output)
                throws java.io.IOException {
            // Fields are written in field-number order, each only when its presence bit is set,
            // with the unknown-field set built during parsing written last.
            if (((bitField0_ & 0x00000001) != 0)) {
                output.G0(1, energy_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.K0(2, getName());
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                output.u0(3, rank_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                output.u0(4, category_);
            }
            this.b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A cached size other than -1 is returned at once; otherwise the size is summed field
            // by field, mirroring writeTo so both count the same fields, then stored for later
            // calls.
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += m_2
                        .x(1, energy_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += m_2
                        .G(2, getName());
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += m_2
                        .l(3, rank_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += m_2
                        .l(4, category_);
            }
            size += this.b.getSerializedSize();
            a_5 = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // A non-Player argument is left to the superclass comparison.
            if (!(obj instanceof Player)) {
                return super.equals(obj);
            }
            Player other = (Player) obj;

            // Presence is compared before value, so an unset energy and an energy set to 0 are
            // unequal even though both read as 0.
            if (hasEnergy() != other.hasEnergy()) return false;
            if (hasEnergy()) {
                if (getEnergy()
                        != other.getEnergy()) return false;
            }
            if (hasName() != other.hasName()) return false;
            if (hasName()) {
                if (!getName()
                        .equals(other.getName())) return false;
            }
            if (hasRank() != other.hasRank()) return false;
            if (hasRank()) {
                // Enum fields are compared by their raw numbers, not by the mapped enum constants.
                if (rank_ != other.rank_) return false;
            }
            if (hasCategory() != other.hasCategory()) return false;
            if (hasCategory()) {
                if (category_ != other.category_) return false;
            }
            // Unknown fields also take part, so two messages that differ only in unrecognized data
            // are unequal.
            if (!this.b.equals(other.b)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A stored hash of 0 counts as not computed, so a hash that comes out as exactly 0 is
            // recalculated on every call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Each set field mixes in its field number and then its value. With energy 5 set, the
            // step is hash = 37*hash + 1 and then hash = 53*hash + 5, so the same value under a
            // different field number hashes differently.
            if (hasEnergy()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getEnergy();
            }
            if (hasName()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getName().hashCode();
            }
            if (hasRank()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + rank_;
            }
            if (hasCategory()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + category_;
            }
            hash = (29 * hash) + this.b.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The default instance needs no merge, and mergePlayer would return at once for it
            // anyway.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergePlayer(this);
        }

        @Override
        protected Builder o0(
                I_2.c_2 parent) {
            return new Builder(parent);
        }

        public static Player getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static v0_2<Player> parser() {
            return PARSER;
        }

        @Override
        public v0_2<Player> getParserForType() {
            return PARSER;
        }

        @Override
        public Player getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Keeps its own copies of the four fields and their presence bits; each setter sets the
         * matching bit, and buildPartial copies both into a fresh Player. The name lives either in
         * name_ or, once getNameFieldBuilder has run, in nameBuilder, never in both.
         */
        public static final class Builder extends
                I_2.b_2<Builder> implements
                k0_2 {

            @Override
            protected I_2.f_2
            D0() {
                return PlayerProto.playerFieldAccessorTable
                        .d(
                                Player.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    I_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Creates the nested name builder up front only when the static flag I_2.c is true;
             * otherwise it is created lazily on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.I_2
                        .c) {
                    getNameFieldBuilder();
                }
            }
            @Override
            public Builder clear() {
                // Each value is reset together with its bit, so the next build reports every field
                // as absent.
                super.clear();
                energy_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                // The name is cleared wherever it currently lives: name_ directly, or through the
                // nested builder when one exists.
                if (nameBuilder == null) {
                    name_ = null;
                } else {
                    nameBuilder.c();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                rank_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                category_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            @Override
            public q_2.b_2
            f() {
                return PlayerProto.playerDescriptor;
            }

            @Override
            public Player getDefaultInstanceForType() {
                return Player.getDefaultInstance();
            }

            @Override
            public Player build() {
                // Player.isInitialized always returns true, so this check never throws.
                Player result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3
                            .t0(result);
                }
                return result;
            }

            @Override
            public Player buildPartial() {
                Player result = new Player(this);
                // Only the bits set on the builder carry over, one mask at a time; for example,
                // bits 0x1|0x4 give a Player with energy and rank present and name and category
                // absent.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.energy_ = energy_;
                    to_bitField0_ |= 0x00000001;
                }
                // The value is taken from the nested builder when one exists, because name_ is
                // null in that state.
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    if (nameBuilder == null) {
                        result.name_ = name_;
                    } else {
                        result.name_ = nameBuilder.b();
                    }
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    to_bitField0_ |= 0x00000004;
                }
                // Rank and category numbers are copied even when their bit is clear, and the clear
                // bit still makes the Player report them as absent.
                result.rank_ = rank_;
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.category_ = category_;
                result.bitField0_ = to_bitField0_;
                I0();
                return result;
            }

            @Override
            public Builder clone_2() {
                return super.clone_2();
            }

            @Override
            public Builder clone() {
                return clone_2();
            }
            @Override
            public Builder a(
                    q_2.g_2 field,
                    Object value) {
                return super.a(field, value);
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
            public Builder M(e0_2 other) {
                // Another Player takes the field-by-field path, while any other message goes
                // through the superclass's generic merge.
                if (other instanceof Player) {
                    return mergePlayer((Player)other);
                } else {
                    super.M(other);
                    return this;
                }
            }

            public Builder mergePlayer(Player other) {
                // Merging the default instance would change nothing, so the work is skipped.
                if (other == Player.getDefaultInstance()) return this;
                // Only fields present in other are copied, so unset fields never overwrite values
                // already in this builder; the name goes through setName and so merges into a name
                // that is already set.
                if (other.hasEnergy()) {
                    setEnergy(other.getEnergy());
                }
                if (other.hasName()) {
                    setName(other.getName());
                }
                if (other.hasRank()) {
                    setRank(other.getRank());
                }
                if (other.hasCategory()) {
                    setCategory(other.getCategory());
                }
                this.s0(other.b);
                J0();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    k_2 input,
                    w_2 extensionRegistry)
                    throws java.io.IOException {
                Player parsedMessage = null;
                try {
                    // If parsing fails, the partially parsed Player recovered from the exception
                    // is still merged in the finally block before the failure is rethrown, so the
                    // builder keeps whatever was read.
                    parsedMessage = PARSER.e(input, extensionRegistry);
                } catch (L_2 e) {
                    parsedMessage = (Player) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergePlayer(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private int energy_ ;

            public Builder setEnergy(int value) {

                energy_ = value;
                bitField0_ |= 0x00000001;
                J0();
                return this;
            }


            /**
             * name_ is used only while nameBuilder is null; getNameFieldBuilder moves the value
             * into nameBuilder and sets name_ to null.
             */
            private DialogueText name_;
            private J0_2<
                    DialogueText, DialogueText.Builder, Object> nameBuilder;

            /**
             * Reads from whichever holder is active, falling back to the default instance when
             * name_ is null.
             */
            public DialogueText getName() {
                if (nameBuilder == null) {
                    return name_ == null ? DialogueText.getDefaultInstance() : name_;
                } else {
                    return nameBuilder.f();
                }
            }

            // Merges into an already set name instead of replacing it.
            public Builder setName(DialogueText value) {
                // Without a nested builder, the merge happens only when the bit is set and name_
                // is a real non-default value; otherwise value is stored as it is. With a nested
                // builder, the value is passed to that builder instead.
                if (nameBuilder == null) {
                    if (((bitField0_ & 0x00000002) != 0)
                            && name_ != null
                            && name_ != DialogueText.getDefaultInstance()) {
                        name_ = DialogueText.newBuilder(name_).mergeFrom(value).buildPartial();
                    } else {
                        name_ = value;
                    }
                    J0();
                } else {
                    nameBuilder.g(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            private J0_2<
                    DialogueText, DialogueText.Builder, Object>
            getNameFieldBuilder() {
                // Created lazily and seeded with the current name; name_ is then set to null, so
                // later reads and writes go only through the nested builder.
                if (nameBuilder == null) {
                    nameBuilder = new J0_2<
                            DialogueText, DialogueText.Builder, Object>(
                            getName(),
                            B0(),
                            G0());
                    name_ = null;
                }
                return nameBuilder;
            }

            private int rank_ = 0;

            public Builder setRank(Theme value) {
                // A null enum is refused, so this setter can only store the number of a defined
                // constant.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                rank_ = value.getNumber();
                J0();
                return this;
            }

            private int category_ = 0;

            public Builder setCategory(Tier value) {
                // As with setRank, null is refused and only a defined Tier number can be stored.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                category_ = value.getNumber();
                J0();
                return this;
            }

            @Override
            public final Builder s0(
                    final S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            @Override
            public final Builder Y(
                    final S0_2 unknownFields) {
                return super.Y(unknownFields);
            }
        }

        /**
         * Built with the no-argument constructor, so none of its presence bits is set.
         */
        private static final Player DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Player();
        }

        @Deprecated
        public static final v0_2<Player>
                PARSER = new com.google.protobuf.c_2<Player>() {
            @Override
            public Player e(
                    k_2 input,
                    w_2 extensionRegistry)
                    throws L_2 {
                return new Player(input, extensionRegistry);
            }
        };
    }

    /**
     * Set once in the static block below and read by getDescriptor and by the field accessor
     * lookups in both classes.
     */
    private static final q_2.b_2
            playerDescriptor;
    private static final
    I_2.f_2
            playerFieldAccessorTable;

    public static q_2.h_2
    getDescriptor() {
        return descriptor;
    }
    private static  q_2.h_2
            descriptor;
    static {
        String[] descriptorData = {
                "",
        };
        Object[] internalDescriptorAssigner = {
                AmbientProto.getDescriptor(),
                DialogueTextProto.getDescriptor(),
                AppProto.getDescriptor(),
        };
        descriptor = q_2.h_2.w("app/proto/PlayerProto.proto");
        playerDescriptor = getDescriptor().r().get(0);
        playerFieldAccessorTable = new
                I_2.f_2(
                playerDescriptor,
                new String[] { "Rank", "Name", "Energy", "Category" });
        AmbientProto.getDescriptor();
        DialogueTextProto.getDescriptor();
        AppProto.getDescriptor();
    }

}
