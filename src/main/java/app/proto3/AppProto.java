/*
 * Defines ten protocol-buffer message classes and their nested enums, for creators, referrals,
 * partnerships, weather regions and localized text. Each class parses itself from a stream,
 * serializes itself, compares and hashes by its field values, and is assembled through a nested
 * Builder. Data in every message takes one path: the private stream constructor reads tags in a
 * loop and sets fields and presence bits, writeTo and getSerializedSize walk the set fields in
 * field-number order, and a Builder gathers values that buildPartial copies into a new instance.
 * Message descriptors are fetched once, by index, from the file descriptor when the class loads,
 * so the static fields must keep their order. Where a message has optional fields, their presence
 * is tracked in bitField0; each Builder keeps its own bits, which Creator remaps when it builds.
 */
package app.proto3;

import com.google.protobuf.A0_2;
import com.google.protobuf.I_2;
import com.google.protobuf.J0_2;
import com.google.protobuf.K_2;
import com.google.protobuf.L_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.v0_2;

import app.messages2.WeatherProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppProto
{
    /** The file descriptor under the name generated code gives an imported file's outer class (src/main/proto-existing). */
    public static final class Desc {
        /**
         * Calls unwrap on the h_2 value that AppProto.getDescriptor returns, so a caller that
         * expects the library's Descriptors.FileDescriptor type gets it without a cast.
         */
        public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
            return AppProto.getDescriptor().unwrap();
        }
    }

    /**
     * Created once from the path string passed to h_2.w. Every descriptor field below calls
     * getDescriptor in its initializer, and Java runs static initializers in text order, so this
     * assignment must stay above those fields or they would read null.
     */
    private static com.google.protobuf.q_2.h_2 descriptor = com.google.protobuf.q_2.h_2.w("app/proto3/AppProto.proto");

    /**
     * Returns the shared file descriptor. Each message class reads its own descriptor from the
     * static fields derived from this value instead of calling this method again.
     */
    public static com.google.protobuf.q_2.h_2 getDescriptor()
    {
        return descriptor;
    }

    /**
     * Message descriptors are chosen by position in r(): index 0 is LocalizedText, 1 Creator, 2
     * ReferralCode, 3 Referral, 4 CreatorStatus, 5 Partnership, 6 WeatherRegion, 7 the empty
     * message, 8 Fishing and 9 Social. If that order changes, every one of these fields points at
     * a different message.
     */
    private static final com.google.protobuf.q_2.b_2 localizedTextDescriptor = (com.google.protobuf.q_2.b_2)getDescriptor().r().get(0);
    /**
     * Each accessor pairs a message descriptor with the field names in its array. The message's l0
     * override and the Builder's D0 override both call d on it, passing the message class and the
     * Builder class.
     */
    private static final I_2.f_2 localizedTextAccessor = new I_2.f_2(localizedTextDescriptor, new String[] { "Text", "Country", "Variant", "Language", });
    private static final com.google.protobuf.q_2.b_2 creatorDescriptor = (com.google.protobuf.q_2.b_2)getDescriptor().r().get(1);
    private static final I_2.f_2 creatorAccessor = new I_2.f_2(creatorDescriptor, new String[] { "CreatedUnixSeconds", "PartnershipTier", "PremiumType", "ModerationAccess", "Content", });
    /**
     * Link is nested inside Creator, so its descriptor is the first entry of Creator's t() list,
     * not an entry in the file-level r() list.
     */
    private static final com.google.protobuf.q_2.b_2 linkDescriptor = (com.google.protobuf.q_2.b_2)creatorDescriptor.t().get(0);
    private static final I_2.f_2 linkAccessor = new I_2.f_2(linkDescriptor, new String[] { "Title", "Content", "Signature", "ImageName", "CallToActionUrl", "CallToActionText", });
    private static final com.google.protobuf.q_2.b_2 referralCodeDescriptor = (com.google.protobuf.q_2.b_2)getDescriptor().r().get(2);
    private static final I_2.f_2 referralCodeAccessor = new I_2.f_2(referralCodeDescriptor, new String[] { "ReferralCode", "PublisherCode", "Code", });
    private static final com.google.protobuf.q_2.b_2 referralDescriptor = (com.google.protobuf.q_2.b_2)getDescriptor().r().get(3);
    private static final I_2.f_2 referralAccessor = new I_2.f_2(referralDescriptor, new String[] { "ReferralId", "Name", "Experience", "StartDateUnixSeconds", "Claimed", });
    private static final com.google.protobuf.q_2.b_2 creatorStatusDescriptor = (com.google.protobuf.q_2.b_2)getDescriptor().r().get(4);
    /**
     * An empty name array goes with a message that declares no fields of its own. Here that is
     * CreatorStatus; Partnership, the empty message and Social are set up the same way.
     */
    private static final I_2.f_2 creatorStatusAccessor = new I_2.f_2(creatorStatusDescriptor, new String[] { });
    private static final com.google.protobuf.q_2.b_2 partnershipDescriptor = (com.google.protobuf.q_2.b_2)getDescriptor().r().get(5);
    private static final I_2.f_2 partnershipAccessor = new I_2.f_2(partnershipDescriptor, new String[] { });
    private static final com.google.protobuf.q_2.b_2 weatherRegionDescriptor = (com.google.protobuf.q_2.b_2)getDescriptor().r().get(6);
    private static final I_2.f_2 weatherRegionAccessor = new I_2.f_2(weatherRegionDescriptor, new String[] { "RegionId", "WeatherType", });
    private static final com.google.protobuf.q_2.b_2 emptyMessageDescriptor = (com.google.protobuf.q_2.b_2)getDescriptor().r().get(7);
    private static final I_2.f_2 emptyMessageAccessor = new I_2.f_2(emptyMessageDescriptor, new String[] { });
    private static final com.google.protobuf.q_2.b_2 fishingDescriptor = (com.google.protobuf.q_2.b_2)getDescriptor().r().get(8);
    private static final I_2.f_2 fishingAccessor = new I_2.f_2(fishingDescriptor, new String[] { "Fishing", });
    private static final com.google.protobuf.q_2.b_2 socialDescriptor = (com.google.protobuf.q_2.b_2)getDescriptor().r().get(9);
    private static final I_2.f_2 socialAccessor = new I_2.f_2(socialDescriptor, new String[] { });

    static {
        // Calling a static method on each imported class runs that class's static initialization
        // as part of AppProto's own class loading. WeatherRegion reads WeatherProto's Condition2
        // and Creator reads CommandProto's Member.Role, so both are ready before any message here
        // is used.
        WeatherProto.getDescriptor();
        CommandProto.getDescriptor();
    }

    /**
     * Message with no fields of its own. An instance carries only the b value that its stream
     * constructor builds from unknownFields. The class also nests the Platform enum.
     */
    public static final class Social extends I_2 implements k0_2
    {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance. toBuilder and mergeSocial compare against it by reference, so the
         * common empty case skips all copying.
         */
        private static final Social defaultInstance = new Social();

        @Deprecated
        public static final v0_2<Social> parser = new com.google.protobuf.c_2<Social>() {
            @Override
            public Social e(com.google.protobuf.k_2 input, com.google.protobuf.w_2 registry)
                    throws L_2 {
                return new Social(input, registry);
            }
        };

        /**
         * Cache for isInitialized: -1 means not computed yet and 1 means true. This class never
         * stores any other value.
         */
        private byte memoizedIsInitialized = -1;

        public static final com.google.protobuf.q_2.b_2 getDescriptor() {
            return socialDescriptor;
        }

        public static Builder newBuilder() {
            // Returns toBuilder on the default instance, which takes the branch that hands back a
            // fresh Builder with nothing merged into it.
            return defaultInstance.toBuilder();
        }

        public static Social getDefaultInstance() {
            return defaultInstance;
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
            // A fresh Builder already matches the default instance, so only a non-default instance
            // is copied in, through mergeSocial.
            return this == defaultInstance
                    ? new Builder() : new Builder().mergeSocial(this);
        }

        @Override
        public final S0_2 N() {
            return this.b;
        }

        @Override
        public boolean equals(final Object obj) {
            // The same reference is equal at once. An object of another class is left to
            // super.equals. Two Social instances differ only if their b values differ, because the
            // class has no other state to compare.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Social)) {
                return super.equals(obj);
            }
            Social other = (Social) obj;

            if (!b.equals(other.b)) return false;
            return true;
        }

        @Override
        public v0_2<Social> getParserForType() {
            return parser;
        }

        @Override
        public int getSerializedSize() {
            // a_5 keeps a size computed earlier, and any value other than -1 is returned directly.
            // Otherwise the size is just b's serialized size, which is stored in a_5 before it is
            // returned, so the sum is done once per instance.
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            size += b.getSerializedSize();
            a_5 = size;
            return size;
        }

        @Override
        public int hashCode() {
            // A memoizedHashCode of 0 means not computed yet, so a message whose hash happens to
            // come out as 0 is hashed again on every call. From the seed 41 the first step gives
            // 19 * 41 + d = 779 + d, where d is the descriptor's hash. The result is then
            // multiplied by 29 and b's hash is added.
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
        public final boolean isInitialized() {
            // There is nothing to check, so the first call stores 1 and returns true. Nothing in
            // this class ever stores 0, so the false branch is never taken here.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected I_2.f_2 l0() {
            return socialAccessor.d(
                    Social.class, Builder.class);
        }

        @Override
        protected Object p0(I_2.g_2 unused) {
            // Returns a plain new instance through the no-argument constructor. The argument is
            // not used.
            return new Social();
        }

        @Override
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            // Writes only b, the same content that getSerializedSize counts. If either method
            // changes, the other must change with it.
            b.writeTo(output);
        }

        @Override
        public Social getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Used by buildPartial, which passes this Builder so that the super constructor can take
         * its inherited state.
         */
        private Social(I_2.b_2<?> builder) {
            super(builder);
        }

        private Social() {
        }

        /**
         * Parse loop: every tag from input.L() is dispatched. Tag 0 ends the loop. Every other tag
         * goes to s0 together with unknownFields, and a false result also ends the loop. A null
         * registry throws before anything is read. An L_2 is rethrown through l(this), and an
         * IOException is wrapped in a new L_2 the same way. In every case the finally block sets b
         * from unknownFields and calls n0.
         */
        private Social(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 registry)
                throws L_2 {
            this();
            if (registry == null) {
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
                        default: {
                            if (!s0(
                                    input, unknownFields, registry, tag)) {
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
                b = unknownFields.build();
                n0();
            }
        }

        /**
         * Holds only inherited state, so build, clear and the merge methods pass just the other
         * message's b through s0.
         */
        public static final class Builder extends
                I_2.b_2<Builder> implements
                k0_2
        {
            /**
             * The body inside the I_2.c check is empty because Social has no message-typed fields.
             * Link.Builder's version shows the filled form of this method.
             */
            private void maybeForceBuilderInitialization() {
                if (I_2.c) {
                }
            }

            @Override
            protected I_2.f_2 D0() {
                return socialAccessor.d(
                        Social.class, Builder.class);
            }

            @Override
            public Builder l(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.l(field, value);
            }

            @Override
            public Social build() {
                // Calls buildPartial and then isInitialized. Social's isInitialized always returns
                // true, so the throw through t0 is never reached for this type.
                Social result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.t0(result);
                }
                return result;
            }

            @Override
            public Social buildPartial() {
                // Creates the instance from this Builder's state, then calls I0 before returning
                // it.
                Social result = new Social(this);
                I0();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder U(com.google.protobuf.q_2.g_2 field) {
                return super.U(field);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Social getDefaultInstanceForType() {
                return Social.getDefaultInstance();
            }

            /**
             * Parses one whole Social with the shared parser and merges it into this Builder. If
             * parsing throws L_2, the message held by the exception (e.b()) is kept, and the
             * finally block merges it before e.o() propagates. Whatever was read before the
             * failure still reaches this Builder.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 registry)
                    throws IOException {
                Social parsedMessage = null;
                try {
                    parsedMessage = Social.parser.e(input, registry);
                } catch (L_2 e) {
                    parsedMessage = (Social) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeSocial(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder M(e0_2 other) {
                if (other instanceof Social) {
                    return mergeSocial((Social)other);
                } else {
                    super.M(other);
                    return this;
                }
            }

            public Builder mergeSocial(Social other) {
                // Merging the default instance changes nothing, so the method returns at once.
                // Otherwise only other's b is handed to s0, followed by J0.
                if (other == Social.getDefaultInstance()) return this;
                this.s0(other.b);
                J0();
                return this;
            }

            @Override
            public final Builder s0(
                    final S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            @Override
            public Builder a(
                    com.google.protobuf.q_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }

            @Override
            public final Builder Y(S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            @Override
            public com.google.protobuf.q_2.b_2 f()
            {
                return socialDescriptor;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    I_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }

        /**
         * Platform numbers run from 0 to 4 in declaration order, so each constant's ordinal equals
         * its number.
         */
        public enum Platform implements A0_2
        {
            UNKNOWN(0),
            TWITCH(1),
            INSTAGRAM(2),
            YOUTUBE(3),
            TIKTOK(4),
            ;

            /**
             * Number lookup object that delegates to forNumber, so it also yields null for an
             * unknown number.
             */
            private static final K_2.d_2<Platform> internalValueMap =
                    new K_2.d_2<Platform>()
                    {
                        @Override
                        public Platform findValueByNumber(final int number)
                        {
                            return Platform.forNumber(number);
                        }
                    };

            private static final Platform[] valueArray = values();

            private final int value;

            Platform(final int value)
            {
                this.value = value;
            }

            /**
             * Maps a wire number to its constant. Any number outside 0 to 4, negative ones
             * included, returns null instead of throwing, so callers must handle null.
             */
            public static Platform forNumber(final int value)
            {
                switch (value)
                {
                    case 0: return UNKNOWN;
                    case 1: return TWITCH;
                    case 2: return INSTAGRAM;
                    case 3: return YOUTUBE;
                    case 4: return TIKTOK;
                    default: return null;
                }
            }

            /**
             * The enum's descriptor is the first enum nested in Social's descriptor, index 0 of
             * that descriptor's r() list.
             */
            public static final com.google.protobuf.q_2.e_2 getDescriptor()
            {
                return (com.google.protobuf.q_2.e_2) Social.getDescriptor().r().get(0);
            }

            @Deprecated
            public static Platform valueOfNumber(final int value)
            {
                return forNumber(value);
            }

            @Override
            public final com.google.protobuf.q_2.f_2 e()
            {
                return (com.google.protobuf.q_2.f_2) getDescriptor().r().get(ordinal());
            }

            @Override
            public final int getNumber()
            {
                return value;
            }
        }
    }

    /**
     * Message with one optional int field, number 1. Its presence is tracked apart from its value,
     * so a field set to 0 is not the same as an unset field.
     */
    public static final class Fishing extends I_2 implements k0_2
    {
        private static final long serialVersionUID = 0L;
        private static final Fishing defaultInstance = new Fishing();

        @Deprecated
        public static final v0_2<Fishing> parser = new com.google.protobuf.c_2<Fishing>() {
            @Override
            public Fishing e(com.google.protobuf.k_2 input, com.google.protobuf.w_2 registry)
                    throws L_2 {
                return new Fishing(input, registry);
            }
        };

        private byte memoizedIsInitialized = -1;
        /**
         * Bit 0x01 marks fishing as present. Parsing, buildPartial and Builder.setFishing are the
         * only places that set it.
         */
        private int bitField0;
        private int fishing;

        public static Fishing getDefaultInstance() {
            return defaultInstance;
        }

        public static final com.google.protobuf.q_2.b_2 getDescriptor() {
            return fishingDescriptor;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(Fishing prototype) {
            // Starts from an empty Builder and merges the prototype into it, so only the
            // prototype's set field and its b are copied.
            return defaultInstance.toBuilder().mergeFishing(prototype);
        }

        @Override
        public Fishing getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Returns 0 when the field is unset; only hasFishing can tell that case apart from a
         * stored 0.
         */
        public int getFishing() {
            return fishing;
        }

        public boolean hasFishing() {
            return (bitField0 & 0x00000001) != 0;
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
            return this == defaultInstance
                    ? new Builder() : new Builder().mergeFishing(this);
        }

        @Override
        public final S0_2 N() {
            return this.b;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Fishing)) {
                return super.equals(obj);
            }
            Fishing other = (Fishing) obj;

            // Presence must match before values are compared. The ints are compared only when both
            // instances carry the field; b is compared last.
            if (hasFishing() != other.hasFishing()) return false;
            if (hasFishing()) {
                if (getFishing()
                        != other.getFishing()) return false;
            }
            if (!b.equals(other.b)) return false;
            return true;
        }

        @Override
        public v0_2<Fishing> getParserForType() {
            return parser;
        }

        /**
         * Field 1 adds to the size only while its bit is set, just as writeTo writes it only then.
         * The size of b is added last, and the total is cached in a_5.
         */
        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) != 0)) {
                size += com.google.protobuf.m_2.x(1, fishing);
            }
            size += b.getSerializedSize();
            a_5 = size;
            return size;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each present field first mixes in its field number with 37 and then its value with
            // 53. With fishing = 5 and an intermediate hash h, that step gives 53 * (37 * h + 1) +
            // 5.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasFishing()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getFishing();
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected I_2.f_2 l0() {
            return fishingAccessor.d(
                    Fishing.class, Builder.class);
        }

        @Override
        protected Object p0(I_2.g_2 unused) {
            return new Fishing();
        }

        @Override
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            // The int goes out under field number 1 only when bit 0x01 is set, followed by b.
            if (((bitField0 & 0x00000001) != 0)) {
                output.G0(1, fishing);
            }
            b.writeTo(output);
        }

        private Fishing(I_2.b_2<?> builder) {
            super(builder);
        }

        private Fishing() {
        }

        /**
         * Tag 8 is field 1 with the varint wire type ((1 << 3) | 0). That case sets bit 0x01 and
         * reads the value with input.z(). If field 1 appears twice in the stream, the later value
         * overwrites the earlier one.
         */
        private Fishing(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 registry)
                throws L_2 {
            this();
            if (registry == null) {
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
                        case 8: {
                            bitField0 |= 0x00000001;
                            fishing = input.z();
                            break;
                        }
                        default: {
                            if (!s0(
                                    input, unknownFields, registry, tag)) {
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
                b = unknownFields.build();
                n0();
            }
        }

        /**
         * Keeps its own bitField0 and fishing, which buildPartial copies into the new message.
         * Both use the same bit, 0x01, as the message.
         */
        public static final class Builder extends
                I_2.b_2<Builder> implements
                k0_2
        {
            private int bitField0;
            private int fishing;

            private void maybeForceBuilderInitialization() {
                if (I_2.c) {
                }
            }

            @Override
            protected I_2.f_2 D0() {
                return fishingAccessor.d(
                        Fishing.class, Builder.class);
            }

            @Override
            public Builder l(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.l(field, value);
            }

            @Override
            public Fishing build() {
                Fishing result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.t0(result);
                }
                return result;
            }

            @Override
            public Fishing buildPartial() {
                // fishing and its bit are copied only when the Builder's bit 0x01 is set.
                // Otherwise the result keeps the default 0 with no presence.
                Fishing result = new Fishing(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.fishing = fishing;
                    to_bitField0_ |= 0x00000001;
                }
                result.bitField0 = to_bitField0_;
                I0();
                return result;
            }

            @Override
            public Builder clear() {
                // Resets the value to 0 and clears bit 0x01, on top of the inherited clear.
                super.clear();
                fishing = 0;
                bitField0 = (bitField0 & ~0x00000001);
                return this;
            }

            @Override
            public Builder U(com.google.protobuf.q_2.g_2 field) {
                return super.U(field);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Fishing getDefaultInstanceForType() {
                return Fishing.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 registry)
                    throws IOException {
                Fishing parsedMessage = null;
                try {
                    parsedMessage = Fishing.parser.e(input, registry);
                } catch (L_2 e) {
                    parsedMessage = (Fishing) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeFishing(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder M(e0_2 other) {
                if (other instanceof Fishing) {
                    return mergeFishing((Fishing)other);
                } else {
                    super.M(other);
                    return this;
                }
            }

            /**
             * A present field in other overwrites this Builder's value through setFishing, while
             * an absent one leaves it as it was. Then other's b is merged.
             */
            public Builder mergeFishing(Fishing other) {
                if (other == Fishing.getDefaultInstance()) return this;
                if (other.hasFishing()) {
                    setFishing(other.getFishing());
                }
                this.s0(other.b);
                J0();
                return this;
            }

            @Override
            public final Builder s0(
                    final S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            @Override
            public Builder a(
                    com.google.protobuf.q_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }

            /**
             * Sets the bit before storing the value, so hasFishing becomes true even when the
             * value is 0.
             */
            public Builder setFishing(int value) {
                bitField0 |= 0x00000001;
                fishing = value;
                J0();
                return this;
            }

            @Override
            public final Builder Y(S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            @Override
            public com.google.protobuf.q_2.b_2 f()
            {
                return fishingDescriptor;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    I_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    public interface WeatherRegionOrBuilder extends com.google.protobuf.k0_2 {
    }

    /**
     * Message with an optional int regionId (field 1) and an optional weatherType (field 2), which
     * is kept as the raw wire number of a WeatherProto.Weather.Condition2 value.
     */
    public static final class WeatherRegion extends I_2 implements WeatherRegionOrBuilder
    {
        private static final long serialVersionUID = 0L;
        private static final WeatherRegion defaultInstance = new WeatherRegion();

        @Deprecated
        public static final v0_2<WeatherRegion> parser = new com.google.protobuf.c_2<WeatherRegion>() {
            @Override
            public WeatherRegion e(com.google.protobuf.k_2 input, com.google.protobuf.w_2 registry)
                    throws L_2 {
                return new WeatherRegion(input, registry);
            }
        };

        /**
         * Static access to the same parser that the deprecated field holds.
         */
        public static v0_2<WeatherRegion> parser() {
            return parser;
        }

        private byte memoizedIsInitialized = -1;
        /**
         * Holds the enum's wire number rather than the constant. getWeatherType converts it on
         * every call.
         */
        private int weatherType;
        /**
         * Bit 0x01 marks regionId and bit 0x02 marks weatherType.
         */
        private int bitField0;
        private int regionId;

        public static WeatherRegion getDefaultInstance() {
            return defaultInstance;
        }

        public static final com.google.protobuf.q_2.b_2 getDescriptor() {
            return weatherRegionDescriptor;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        public WeatherRegion getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getRegionId() {
            return regionId;
        }

        /**
         * Converts the stored number with Condition2.valueOf. If valueOf returns null, NONE is
         * returned instead, so this getter never returns null.
         */
        public WeatherProto.Weather.Condition2 getWeatherType() {
            WeatherProto.Weather.Condition2 result = WeatherProto.Weather.Condition2.valueOf(weatherType);
            return result == null ? WeatherProto.Weather.Condition2.NONE : result;
        }

        public boolean hasRegionId() {
            return (bitField0 & 0x00000001) != 0;
        }

        public boolean hasWeatherType() {
            return (bitField0 & 0x00000002) != 0;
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
            return this == defaultInstance
                    ? new Builder() : new Builder().mergeWeatherRegion(this);
        }

        @Override
        public final S0_2 N() {
            return this.b;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof WeatherRegion)) {
                return super.equals(obj);
            }
            WeatherRegion other = (WeatherRegion) obj;

            if (hasRegionId() != other.hasRegionId()) return false;
            if (hasRegionId()) {
                if (getRegionId()
                        != other.getRegionId()) return false;
            }
            if (hasWeatherType() != other.hasWeatherType()) return false;
            if (hasWeatherType()) {
                // weatherType is compared as raw numbers, without going through getWeatherType.
                if (this.weatherType
                        != other.weatherType) return false;
            }
            if (!b.equals(other.b)) return false;
            return true;
        }

        @Override
        public v0_2<WeatherRegion> getParserForType() {
            return parser;
        }

        /**
         * Field 1 is counted with m_2.x and field 2 with m_2.l, each only while its bit is set.
         * These match the G0 and u0 calls in writeTo.
         */
        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) != 0)) {
                size += com.google.protobuf.m_2.x(1, regionId);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                size += com.google.protobuf.m_2.l(2, this.weatherType);
            }
            size += b.getSerializedSize();
            a_5 = size;
            return size;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Field numbers 1 and 2 are mixed in with 37 before their values are mixed in with 53;
            // weatherType contributes its raw number.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasRegionId()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getRegionId();
            }
            if (hasWeatherType()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + this.weatherType;
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected I_2.f_2 l0() {
            return weatherRegionAccessor.d(
                    WeatherRegion.class, Builder.class);
        }

        @Override
        protected Object p0(I_2.g_2 unused) {
            return new WeatherRegion();
        }

        @Override
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            if (((bitField0 & 0x00000001) != 0)) {
                output.G0(1, regionId);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                output.u0(2, this.weatherType);
            }
            b.writeTo(output);
        }

        private WeatherRegion(I_2.b_2<?> builder) {
            super(builder);
        }

        /**
         * Starts weatherType at 0, the same value the Builder's field initializer and clear use.
         */
        private WeatherRegion() {
            this.weatherType = 0;
        }

        /**
         * Tag 8 (field 1, varint) reads regionId with input.z(). Tag 16 (field 2, varint, (2 << 3)
         * | 0) reads an enum number with input.u().
         */
        private WeatherRegion(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 registry)
                throws L_2 {
            this();
            if (registry == null) {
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
                        case 8: {
                            bitField0 |= 0x00000001;
                            regionId = input.z();
                            break;
                        }
                        case 16: {
                            int rawValue = input.u();
                            final WeatherProto.Weather.Condition2 value =
                                    WeatherProto.Weather.Condition2.valueOf(rawValue);
                            // A number that Condition2.valueOf does not know is handed to
                            // unknownFields under field number 2, and the presence bit stays
                            // clear. hasWeatherType is then false, while the number is kept in the
                            // b built from unknownFields.
                            if (value == null) {
                                unknownFields.r0(2, rawValue);
                            } else {
                                bitField0 |= 0x00000002;
                                this.weatherType = rawValue;
                            }
                            break;
                        }
                        default: {
                            if (!s0(
                                    input, unknownFields, registry, tag)) {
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
                b = unknownFields.build();
                n0();
            }
        }

        public static final class Builder extends
                I_2.b_2<Builder> implements
                k0_2
        {
            /**
             * The Builder uses the message's bit layout: 0x01 for regionId and 0x02 for
             * weatherType.
             */
            private int bitField0;
            private int regionId;
            private int weatherType = 0;

            private void maybeForceBuilderInitialization() {
                if (I_2.c) {
                }
            }

            @Override
            protected I_2.f_2 D0() {
                return weatherRegionAccessor.d(
                        WeatherRegion.class, Builder.class);
            }

            @Override
            public Builder l(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.l(field, value);
            }

            @Override
            public WeatherRegion build() {
                WeatherRegion result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.t0(result);
                }
                return result;
            }

            @Override
            public WeatherRegion buildPartial() {
                // regionId is copied only when present, but weatherType is copied every time. Its
                // bit still follows the Builder's bit 0x02, so an unset weatherType travels as 0
                // without presence.
                WeatherRegion result = new WeatherRegion(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.regionId = regionId;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.weatherType = weatherType;
                result.bitField0 = to_bitField0_;
                I0();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                regionId = 0;
                weatherType = 0;
                // ~0x03 clears both presence bits in one step, after the values are reset.
                bitField0 = (bitField0 & ~0x00000003);
                return this;
            }

            @Override
            public Builder U(com.google.protobuf.q_2.g_2 field) {
                return super.U(field);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public WeatherRegion getDefaultInstanceForType() {
                return WeatherRegion.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 registry)
                    throws IOException {
                WeatherRegion parsedMessage = null;
                try {
                    parsedMessage = WeatherRegion.parser.e(input, registry);
                } catch (L_2 e) {
                    parsedMessage = (WeatherRegion) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeWeatherRegion(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder M(e0_2 other) {
                if (other instanceof WeatherRegion) {
                    return mergeWeatherRegion((WeatherRegion)other);
                } else {
                    super.M(other);
                    return this;
                }
            }

            /**
             * Each field present in other overwrites this Builder's value. weatherType passes
             * through getWeatherType and then setWeatherType, so the number is converted to a
             * constant and back with getNumber.
             */
            public Builder mergeWeatherRegion(WeatherRegion other) {
                if (other == WeatherRegion.getDefaultInstance()) return this;
                if (other.hasRegionId()) {
                    setRegionId(other.getRegionId());
                }
                if (other.hasWeatherType()) {
                    setWeatherType(other.getWeatherType());
                }
                this.s0(other.b);
                J0();
                return this;
            }

            @Override
            public final Builder s0(
                    final S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            @Override
            public Builder a(
                    com.google.protobuf.q_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }

            public Builder setRegionId(int value) {
                bitField0 |= 0x00000001;
                regionId = value;
                J0();
                return this;
            }

            @Override
            public final Builder Y(S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            /**
             * Null is rejected before the bit is touched, so a failed call leaves the Builder
             * unchanged. The constant is stored as its getNumber() value.
             */
            public Builder setWeatherType(WeatherProto.Weather.Condition2 value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                weatherType = value.getNumber();
                J0();
                return this;
            }

            @Override
            public com.google.protobuf.q_2.b_2 f()
            {
                return weatherRegionDescriptor;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    I_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    /**
     * Message with no fields of its own. It holds the Tier enum that Creator's partnershipTiers
     * list uses.
     */
    public static final class Partnership extends I_2 implements k0_2
    {
        private static final long serialVersionUID = 0L;
        private static final Partnership defaultInstance = new Partnership();

        /**
         * Each parse call runs the private stream constructor, as Social's parser does.
         */
        @Deprecated
        public static final v0_2<Partnership> parser = new com.google.protobuf.c_2<Partnership>() {
            @Override
            public Partnership e(
                    final com.google.protobuf.k_2 input,
                    final com.google.protobuf.w_2 registry)
                    throws L_2 {
                return new Partnership(input, registry);
            }
        };

        private byte memoizedIsInitialized = -1;

        public static final com.google.protobuf.q_2.b_2 getDescriptor() {
            return partnershipDescriptor;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Partnership getDefaultInstance() {
            return defaultInstance;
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
            // Only a non-default instance is merged into the fresh Builder; the default instance
            // gets an empty one.
            return this == defaultInstance
                    ? new Builder() : new Builder().mergePartnership(this);
        }

        @Override
        public final S0_2 N() {
            return this.b;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Partnership)) {
                return super.equals(obj);
            }
            Partnership other = (Partnership) obj;

            // With no fields declared, equality between two Partnership instances rests entirely
            // on b.
            if (!b.equals(other.b)) return false;
            return true;
        }

        @Override
        public v0_2<Partnership> getParserForType() {
            return parser;
        }

        @Override
        public int getSerializedSize() {
            // Returns the size cached in a_5 unless it is -1. Otherwise the size is b's size
            // alone, which is cached before it is returned.
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            size += b.getSerializedSize();
            a_5 = size;
            return size;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // 41, then the descriptor's hash mixed in with 19, then b's hash mixed in with 29. A
            // result of 0 is never cached, because 0 means not computed.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            // The first call stores 1 and returns true, since there are no fields to check.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected I_2.f_2 l0() {
            return partnershipAccessor.d(
                    Partnership.class, Builder.class);
        }

        @Override
        protected Object p0(I_2.g_2 unused) {
            return new Partnership();
        }

        @Override
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            // Writes b and nothing else, matching getSerializedSize.
            b.writeTo(output);
        }

        @Override
        public Partnership getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Partnership(I_2.b_2<?> builder) {
            super(builder);
        }

        private Partnership() {
        }

        /**
         * Same loop as Social's stream constructor: tag 0 or a false result from s0 ends it, every
         * tag goes to unknownFields through s0, and the finally block sets b and calls n0 even
         * when parsing fails.
         */
        private Partnership(
                final com.google.protobuf.k_2 input,
                final com.google.protobuf.w_2 registry)
                throws L_2 {
            this();
            if (registry == null) {
                throw new NullPointerException();
            }
            S0_2.b_2 unknownFields =
                    S0_2.X();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!s0(
                                    input, unknownFields, registry, tag)) {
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
                b = unknownFields.build();
                n0();
            }
        }

        public static final class Builder extends
                I_2.b_2<Builder> implements
                k0_2
        {
            private void maybeForceBuilderInitialization() {
                if (I_2.c) {
                }
            }

            @Override
            protected I_2.f_2 D0() {
                return partnershipAccessor.d(
                        Partnership.class, Builder.class);
            }

            @Override
            public Builder
            l(
                    final com.google.protobuf.q_2.g_2 field,
                    final Object value)
            {
                return super.l(field, value);
            }

            @Override
            public Partnership build() {
                Partnership result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.t0(result);
                }
                return result;
            }

            /**
             * Creates the instance from this Builder, then calls I0.
             */
            @Override
            public Partnership buildPartial() {
                Partnership result = new Partnership(this);
                I0();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder U(
                    final com.google.protobuf.q_2.g_2 field)
            {
                return super.U(field);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Partnership
            getDefaultInstanceForType()
            {
                return Partnership.getDefaultInstance();
            }

            /**
             * A failed parse still merges the message held by the L_2 (e.b()) in the finally block
             * before e.o() is thrown.
             */
            @Override
            public Builder mergeFrom(
                    final com.google.protobuf.k_2 input,
                    final com.google.protobuf.w_2 registry)
                    throws IOException {
                Partnership parsedMessage = null;
                try {
                    parsedMessage = Partnership.parser.e(input, registry);
                } catch (L_2 e) {
                    parsedMessage = (Partnership) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergePartnership(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder M(e0_2 other) {
                if (other instanceof Partnership) {
                    return mergePartnership((Partnership)other);
                } else {
                    super.M(other);
                    return this;
                }
            }

            /**
             * Returns early for the default instance; otherwise it merges only other's b.
             */
            public Builder mergePartnership(Partnership other) {
                if (other == Partnership.getDefaultInstance()) return this;
                this.s0(other.b);
                J0();
                return this;
            }

            @Override
            public final Builder s0(
                    final S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            @Override
            public Builder
            a(
                    final com.google.protobuf.q_2.g_2 field,
                    final Object value)
            {
                return super.a(field, value);
            }

            @Override
            public final Builder Y(S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            @Override
            public com.google.protobuf.q_2.b_2
            f()
            {
                return partnershipDescriptor;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(I_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }

        /**
         * Tier numbers are 0, 1 and 3. No constant has number 2, so forNumber(2) returns null.
         * Ordinals follow declaration order, which makes GOLD ordinal 2 but number 3.
         */
        public enum Tier implements A0_2
        {
            DEFAULT(0),
            BRONZE(1),
            GOLD(3),
            ;

            /**
             * Delegates to forNumber, so number 2 and any other unlisted number give null here as
             * well.
             */
            private static final K_2.d_2<Tier> internalValueMap =
                    new K_2.d_2<Tier>()
                    {
                        @Override
                        public Tier findValueByNumber(final int number)
                        {
                            return Tier.forNumber(number);
                        }
                    };

            private static final Tier[] valueArray = values();

            private final int value;

            Tier(final int value)
            {
                this.value = value;
            }

            /**
             * The switch goes by number, so only 0, 1 and 3 return a constant.
             */
            public static Tier forNumber(final int value)
            {
                switch (value)
                {
                    case 0: return DEFAULT;
                    case 1: return BRONZE;
                    case 3: return GOLD;
                    default: return null;
                }
            }

            public static final com.google.protobuf.q_2.e_2 getDescriptor()
            {
                return (com.google.protobuf.q_2.e_2) Partnership.getDescriptor().r().get(0);
            }

            @Deprecated
            public static Tier valueOfNumber(final int value)
            {
                return forNumber(value);
            }

            /**
             * The index is the ordinal, not the number: GOLD is looked up at index 2 although its
             * number is 3.
             */
            @Override
            public final com.google.protobuf.q_2.f_2 e()
            {
                return (com.google.protobuf.q_2.f_2) getDescriptor().r().get(ordinal());
            }

            @Override
            public final int getNumber()
            {
                return value;
            }
        }
    }

    /**
     * Message with no fields of its own. It holds the PremiumType enum that Creator's premiumTypes
     * list uses.
     */
    public static final class CreatorStatus extends I_2 implements k0_2
    {
        private static final long serialVersionUID = 0L;
        private static final CreatorStatus defaultInstance = new CreatorStatus();

        /**
         * Each parse call builds the instance through the private stream constructor.
         */
        @Deprecated
        public static final v0_2<CreatorStatus> parser = new com.google.protobuf.c_2<CreatorStatus>() {
            @Override
            public CreatorStatus e(com.google.protobuf.k_2 input, com.google.protobuf.w_2 registry)
                    throws L_2 {
                return new CreatorStatus(input, registry);
            }
        };

        private byte memoizedIsInitialized = -1;

        public static final com.google.protobuf.q_2.b_2 getDescriptor() {
            return creatorStatusDescriptor;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static CreatorStatus getDefaultInstance() {
            return defaultInstance;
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
            // A non-default instance is merged into a fresh Builder through mergeCreatorStatus.
            return this == defaultInstance
                    ? new Builder() : new Builder().mergeCreatorStatus(this);
        }

        @Override
        public final S0_2 N() {
            return this.b;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CreatorStatus)) {
                return super.equals(obj);
            }
            CreatorStatus other = (CreatorStatus) obj;

            // Only b can differ between two CreatorStatus instances.
            if (!b.equals(other.b)) return false;
            return true;
        }

        @Override
        public v0_2<CreatorStatus> getParserForType() {
            return parser;
        }

        @Override
        public int getSerializedSize() {
            // The size cached in a_5 is reused unless it is -1; otherwise it is b's size.
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            size += b.getSerializedSize();
            a_5 = size;
            return size;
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
        public final boolean isInitialized() {
            // No fields to check, so the first call stores 1 and returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected I_2.f_2 l0() {
            return creatorStatusAccessor.d(
                    CreatorStatus.class, Builder.class);
        }

        @Override
        protected Object p0(I_2.g_2 unused) {
            return new CreatorStatus();
        }

        @Override
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            b.writeTo(output);
        }

        @Override
        public CreatorStatus getDefaultInstanceForType() {
            return defaultInstance;
        }

        private CreatorStatus(I_2.b_2<?> builder) {
            super(builder);
        }

        private CreatorStatus() {
        }

        /**
         * Same tag loop as the other field-less messages: every nonzero tag goes through s0 into
         * unknownFields, and b is set in the finally block.
         */
        private CreatorStatus(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 registry)
                throws L_2 {
            this();
            if (registry == null) {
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
                        default: {
                            if (!s0(
                                    input, unknownFields, registry, tag)) {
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
                b = unknownFields.build();
                n0();
            }
        }

        public static final class Builder extends
                I_2.b_2<Builder> implements
                k0_2
        {
            private void maybeForceBuilderInitialization() {
                if (I_2.c) {
                }
            }

            @Override
            protected I_2.f_2 D0() {
                return creatorStatusAccessor.d(
                        CreatorStatus.class, Builder.class);
            }

            @Override
            public Builder l(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.l(field, value);
            }

            @Override
            public CreatorStatus build() {
                CreatorStatus result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.t0(result);
                }
                return result;
            }

            @Override
            public CreatorStatus buildPartial() {
                CreatorStatus result = new CreatorStatus(this);
                I0();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder U(com.google.protobuf.q_2.g_2 field) {
                return super.U(field);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public CreatorStatus getDefaultInstanceForType() {
                return CreatorStatus.getDefaultInstance();
            }

            /**
             * The message held by a thrown L_2 is merged in the finally block before e.o()
             * propagates.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 registry)
                    throws IOException {
                CreatorStatus parsedMessage = null;
                try {
                    parsedMessage = CreatorStatus.parser.e(input, registry);
                } catch (L_2 e) {
                    parsedMessage = (CreatorStatus) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeCreatorStatus(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder M(e0_2 other) {
                if (other instanceof CreatorStatus) {
                    return mergeCreatorStatus((CreatorStatus)other);
                } else {
                    super.M(other);
                    return this;
                }
            }

            /**
             * Only other's b is merged, because the class declares no fields.
             */
            public Builder mergeCreatorStatus(CreatorStatus other) {
                if (other == CreatorStatus.getDefaultInstance()) return this;
                this.s0(other.b);
                J0();
                return this;
            }

            @Override
            public final Builder s0(
                    final S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            @Override
            public Builder a(
                    com.google.protobuf.q_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }

            @Override
            public final Builder Y(S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            @Override
            public com.google.protobuf.q_2.b_2 f()
            {
                return creatorStatusDescriptor;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    I_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }

        /**
         * Declared out of number order: INCUBATOR(5) is listed second, so its ordinal is 1, while
         * BRONZE through MODERATOR have ordinals 2 to 5 and numbers 1 to 4.
         */
        public enum PremiumType implements A0_2
        {
            UNKNOWN(0),
            INCUBATOR(5),
            BRONZE(1),
            SILVER(2),
            GOLD(3),
            MODERATOR(4),
            ;

            /**
             * Delegates to forNumber, so unknown numbers give null.
             */
            private static final K_2.d_2<PremiumType> internalValueMap =
                    new K_2.d_2<PremiumType>()
                    {
                        @Override
                        public PremiumType findValueByNumber(final int number)
                        {
                            return PremiumType.forNumber(number);
                        }
                    };

            private static final PremiumType[] valueArray = values();

            private final int value;

            PremiumType(final int value)
            {
                this.value = value;
            }

            /**
             * The switch is by number, so declaration order does not affect it: 5 maps to
             * INCUBATOR, and anything outside 0 to 5 maps to null.
             */
            public static PremiumType forNumber(final int value)
            {
                switch (value)
                {
                    case 0: return UNKNOWN;
                    case 1: return BRONZE;
                    case 2: return SILVER;
                    case 3: return GOLD;
                    case 4: return MODERATOR;
                    case 5: return INCUBATOR;
                    default: return null;
                }
            }

            public static final com.google.protobuf.q_2.e_2 getDescriptor()
            {
                return (com.google.protobuf.q_2.e_2) CreatorStatus.getDescriptor().r().get(0);
            }

            @Deprecated
            public static PremiumType valueOfNumber(final int value)
            {
                return forNumber(value);
            }

            /**
             * Indexed by ordinal, so the declaration order above decides which value descriptor
             * each constant gets; INCUBATOR, for example, uses index 1. Moving a constant changes
             * what this returns.
             */
            @Override
            public final com.google.protobuf.q_2.f_2 e()
            {
                return (com.google.protobuf.q_2.f_2) getDescriptor().r().get(ordinal());
            }

            @Override
            public final int getNumber()
            {
                return value;
            }
        }
    }

    public interface ReferralOrBuilder extends com.google.protobuf.k0_2 {
    }

    /**
     * Message with five optional fields. referralId (1), experience (3) and startDateUnixSeconds
     * (4) are 64-bit varints, name (2) is a string and claimed (5) is a bool.
     */
    public static final class Referral extends I_2 implements ReferralOrBuilder
    {
        private static final long serialVersionUID = 0L;
        private static final Referral defaultInstance = new Referral();

        @Deprecated
        public static final v0_2<Referral> parser = new com.google.protobuf.c_2<Referral>() {
            @Override
            public Referral e(com.google.protobuf.k_2 input, com.google.protobuf.w_2 registry)
                    throws L_2 {
                return new Referral(input, registry);
            }
        };

        /**
         * Static access to the same parser object as the field.
         */
        public static v0_2<Referral> parser() {
            return parser;
        }
        /**
         * The same object as parser, under a second name.
         */
        public static final v0_2<Referral> PARSER = parser;

        private byte memoizedIsInitialized = -1;
        /**
         * Holds either a String or the j_2 read from the stream; getName turns the latter into a
         * String when first asked. volatile makes a String cached by one thread visible to other
         * threads.
         */
        private volatile Object name;
        /**
         * Bits: 0x01 referralId, 0x02 name, 0x04 experience, 0x08 startDateUnixSeconds, 0x10
         * claimed.
         */
        private int bitField0;
        private boolean claimed;
        private long startDateUnixSeconds;
        private long experience;
        private long referralId;

        public static Referral getDefaultInstance() {
            return defaultInstance;
        }

        public static final com.google.protobuf.q_2.b_2 getDescriptor() {
            return referralDescriptor;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Returns false when unset; hasClaimed tells that apart from a stored false.
         */
        public boolean getClaimed() {
            return claimed;
        }

        @Override
        public Referral getDefaultInstanceForType() {
            return defaultInstance;
        }

        public long getExperience() {
            return experience;
        }

        public long getReferralId() {
            return referralId;
        }

        public long getStartDateUnixSeconds() {
            return startDateUnixSeconds;
        }

        public boolean hasClaimed() {
            return (bitField0 & 0x00000010) != 0;
        }

        @Override
        public final S0_2 N() {
            return this.b;
        }

        public boolean hasExperience() {
            return (bitField0 & 0x00000004) != 0;
        }

        public boolean hasReferralId() {
            return (bitField0 & 0x00000001) != 0;
        }

        public boolean hasStartDateUnixSeconds() {
            return (bitField0 & 0x00000008) != 0;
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
            return this == defaultInstance
                    ? new Builder() : new Builder().mergeReferral(this);
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Referral)) {
                return super.equals(obj);
            }
            Referral other = (Referral) obj;

            // Each field in number order must agree in presence and then in value. name is
            // compared as decoded Strings, so a String and a j_2 holding the same text compare
            // equal.
            if (hasReferralId() != other.hasReferralId()) return false;
            if (hasReferralId()) {
                if (getReferralId()
                        != other.getReferralId()) return false;
            }
            if (hasName() != other.hasName()) return false;
            if (hasName()) {
                if (!getName()
                        .equals(other.getName())) return false;
            }
            if (hasExperience() != other.hasExperience()) return false;
            if (hasExperience()) {
                if (getExperience()
                        != other.getExperience()) return false;
            }
            if (hasStartDateUnixSeconds() != other.hasStartDateUnixSeconds()) return false;
            if (hasStartDateUnixSeconds()) {
                if (getStartDateUnixSeconds()
                        != other.getStartDateUnixSeconds()) return false;
            }
            if (hasClaimed() != other.hasClaimed()) return false;
            if (hasClaimed()) {
                if (getClaimed()
                        != other.getClaimed()) return false;
            }
            if (!b.equals(other.b)) return false;
            return true;
        }

        /**
         * A String is returned as it is. Otherwise the j_2 is decoded with d0(), and the result
         * replaces the stored bytes only when bs.O() is true. After that, later calls skip the
         * decode; if O() is false, every call decodes again.
         */
        public String getName() {
            Object ref = name;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.j_2 bs =
                        (com.google.protobuf.j_2) ref;
                String s = bs.d0();
                if (bs.O()) {
                    name = s;
                }
                return s;
            }
        }

        @Override
        public v0_2<Referral> getParserForType() {
            return parser;
        }

        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            // Every field is counted only while its bit is set. name is passed to I_2.e0 as the
            // raw Object, which may be a String or a j_2.
            if (((bitField0 & 0x00000001) != 0)) {
                size += com.google.protobuf.m_2.z(1, referralId);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                size += I_2.e0(2, name);
            }
            if (((bitField0 & 0x00000004) != 0)) {
                size += com.google.protobuf.m_2.z(3, experience);
            }
            if (((bitField0 & 0x00000008) != 0)) {
                size += com.google.protobuf.m_2.z(4, startDateUnixSeconds);
            }
            if (((bitField0 & 0x00000010) != 0)) {
                size += com.google.protobuf.m_2.e(5, claimed);
            }
            size += b.getSerializedSize();
            a_5 = size;
            return size;
        }

        public boolean hasName() {
            return (bitField0 & 0x00000002) != 0;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Long fields go through K_2.h and claimed through K_2.c before mixing. Each present
            // field adds 37 * hash + its field number and then 53 * hash + that value; with
            // referralId present, that step gives 53 * (37 * h + 1) + K_2.h(referralId).
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasReferralId()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + K_2.h(
                        getReferralId());
            }
            if (hasName()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getName().hashCode();
            }
            if (hasExperience()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + K_2.h(
                        getExperience());
            }
            if (hasStartDateUnixSeconds()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + K_2.h(
                        getStartDateUnixSeconds());
            }
            if (hasClaimed()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + K_2.c(
                        getClaimed());
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected I_2.f_2 l0() {
            return referralAccessor.d(
                    Referral.class, Builder.class);
        }

        @Override
        protected Object p0(I_2.g_2 unused) {
            return new Referral();
        }

        @Override
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            // Fields go out in number order, each only under its bit: I0 for the longs, I_2.v0
            // with the raw name Object, and m0 for the bool.
            if (((bitField0 & 0x00000001) != 0)) {
                output.I0(1, referralId);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                I_2.v0(output, 2, name);
            }
            if (((bitField0 & 0x00000004) != 0)) {
                output.I0(3, experience);
            }
            if (((bitField0 & 0x00000008) != 0)) {
                output.I0(4, startDateUnixSeconds);
            }
            if (((bitField0 & 0x00000010) != 0)) {
                output.m0(5, claimed);
            }
            b.writeTo(output);
        }

        private Referral(I_2.b_2<?> builder) {
            super(builder);
        }

        /**
         * name starts as an empty String, so getName never meets null on an instance where the
         * field is unset.
         */
        private Referral() {
            name = "";
        }

        /**
         * Tags 8, 24 and 32 are fields 1, 3 and 4 as varints, read with input.A(). Tag 18 is field
         * 2, length-delimited ((2 << 3) | 2). Tag 40 is field 5, read with input.r(). A field that
         * appears twice keeps its last value.
         */
        private Referral(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 registry)
                throws L_2 {
            this();
            if (registry == null) {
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
                        case 8: {
                            bitField0 |= 0x00000001;
                            referralId = input.A();
                            break;
                        }
                        case 18: {
                            // The j_2 from input.s() is stored without decoding; getName decodes
                            // it on first use.
                            com.google.protobuf.j_2 bs = input.s();
                            bitField0 |= 0x00000002;
                            name = bs;
                            break;
                        }
                        case 24: {
                            bitField0 |= 0x00000004;
                            experience = input.A();
                            break;
                        }
                        case 32: {
                            bitField0 |= 0x00000008;
                            startDateUnixSeconds = input.A();
                            break;
                        }
                        case 40: {
                            bitField0 |= 0x00000010;
                            claimed = input.r();
                            break;
                        }
                        default: {
                            if (!s0(
                                    input, unknownFields, registry, tag)) {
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
                b = unknownFields.build();
                n0();
            }
        }

        public static final class Builder extends
                I_2.b_2<Builder> implements
                ReferralOrBuilder
        {
            private int bitField0;
            private long referralId;
            private long experience;
            private long startDateUnixSeconds;
            private boolean claimed;
            /**
             * Starts as an empty String. setName always stores a String, while mergeReferral may
             * store other's raw j_2.
             */
            private Object name = "";

            private void maybeForceBuilderInitialization() {
                if (I_2.c) {
                }
            }

            @Override
            protected I_2.f_2 D0() {
                return referralAccessor.d(Referral.class, Builder.class);
            }

            @Override
            public Builder l(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.l(field, value);
            }

            @Override
            public Referral build() {
                Referral result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.t0(result);
                }
                return result;
            }

            @Override
            public Referral buildPartial() {
                // Scalars move across only under their bits, but name is always copied as the raw
                // Object. Its presence still follows the Builder's bit 0x02, so an unset name
                // travels as the empty String with no presence.
                Referral result = new Referral(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.referralId = referralId;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name = name;
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.experience = experience;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.startDateUnixSeconds = startDateUnixSeconds;
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.claimed = claimed;
                    to_bitField0_ |= 0x00000010;
                }
                result.bitField0 = to_bitField0_;
                I0();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                referralId = 0L;
                name = "";
                experience = 0L;
                startDateUnixSeconds = 0L;
                claimed = false;
                // ~0x1f clears all five presence bits (0x01 through 0x10) after the values are
                // reset.
                bitField0 = (bitField0 & ~0x0000001f);
                return this;
            }

            @Override
            public Builder U(com.google.protobuf.q_2.g_2 field) {
                return super.U(field);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Referral getDefaultInstanceForType() {
                return Referral.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 registry)
                    throws IOException {
                Referral parsedMessage = null;
                try {
                    parsedMessage = Referral.parser.e(input, registry);
                } catch (L_2 e) {
                    parsedMessage = (Referral) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeReferral(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder M(e0_2 other) {
                if (other instanceof Referral) {
                    return mergeReferral((Referral)other);
                } else {
                    super.M(other);
                    return this;
                }
            }

            public Builder mergeReferral(Referral other) {
                if (other == Referral.getDefaultInstance()) return this;
                if (other.hasReferralId()) {
                    setReferralId(other.getReferralId());
                }
                // name is copied as the raw Object rather than through getName, so a j_2 value
                // crosses without being decoded. No setter is used here, so the bit and J0 are
                // handled directly.
                if (other.hasName()) {
                    bitField0 |= 0x00000002;
                    name = other.name;
                    J0();
                }
                if (other.hasExperience()) {
                    setExperience(other.getExperience());
                }
                if (other.hasStartDateUnixSeconds()) {
                    setStartDateUnixSeconds(other.getStartDateUnixSeconds());
                }
                if (other.hasClaimed()) {
                    setClaimed(other.getClaimed());
                }
                this.s0(other.b);
                J0();
                return this;
            }

            @Override
            public final Builder s0(
                    final S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            /**
             * Sets bit 0x10, so hasClaimed turns true even for false.
             */
            public Builder setClaimed(boolean value) {
                bitField0 |= 0x00000010;
                claimed = value;
                J0();
                return this;
            }

            public Builder setExperience(long value) {
                bitField0 |= 0x00000004;
                experience = value;
                J0();
                return this;
            }

            @Override
            public Builder a(
                    com.google.protobuf.q_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }

            /**
             * Null throws before any state changes; otherwise the String replaces whatever name
             * held.
             */
            public Builder setName(String value) {
                if (value == null) { throw new NullPointerException(); }
                name = value;
                bitField0 |= 0x00000002;
                J0();
                return this;
            }

            public Builder setReferralId(long value) {
                bitField0 |= 0x00000001;
                referralId = value;
                J0();
                return this;
            }

            public Builder setStartDateUnixSeconds(long value) {
                bitField0 |= 0x00000008;
                startDateUnixSeconds = value;
                J0();
                return this;
            }

            @Override
            public final Builder Y(S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            @Override
            public com.google.protobuf.q_2.b_2 f()
            {
                return referralDescriptor;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    I_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    public interface ReferralCodeOrBuilder extends com.google.protobuf.k0_2 {
    }

    /**
     * Message with two string members that share one storage slot. codeCase tells which one is
     * set: 1 for the referral code (field 1), 2 for the publisher code (field 2) and 0 for
     * neither. code holds the value.
     */
    public static final class ReferralCode extends I_2 implements ReferralCodeOrBuilder
    {
        private static final long serialVersionUID = 0L;
        private static final ReferralCode defaultInstance = new ReferralCode();

        @Deprecated
        public static final v0_2<ReferralCode> parser = new com.google.protobuf.c_2<ReferralCode>() {
            @Override
            public ReferralCode e(com.google.protobuf.k_2 input, com.google.protobuf.w_2 registry)
                    throws L_2 {
                return new ReferralCode(input, registry);
            }
        };

        /**
         * Static access to the same parser object as the field.
         */
        public static v0_2<ReferralCode> parser() {
            return parser;
        }

        private int bitField0;
        /**
         * Only 0, 1 or 2 is ever stored here, so getCodeCase never returns null for instances of
         * this class.
         */
        private int codeCase = 0;
        private byte memoizedIsInitialized = -1;
        /**
         * String or j_2 for whichever member codeCase names. It is never assigned when codeCase is
         * 0, and Builder.clear sets its own copy to null.
         */
        private Object code;

        public static ReferralCode getDefaultInstance() {
            return defaultInstance;
        }

        public static final com.google.protobuf.q_2.b_2 getDescriptor() {
            return referralCodeDescriptor;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(ReferralCode prototype) {
            return defaultInstance.toBuilder().mergeReferralCode(prototype);
        }

        public CodeCase getCodeCase() {
            return CodeCase.forNumber(codeCase);
        }

        @Override
        public ReferralCode getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * If codeCase is not 2, ref stays the empty String literal and that is returned, so the
         * other member's value never shows through. If it is 2 and the value is a j_2, it is
         * decoded, and the String is cached only when bs.O() is true; the inner codeCase check
         * guards that write.
         */
        public String getPublisherCode() {
            Object ref = "";
            if (codeCase == 2) {
                ref = code;
            }
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.j_2 bs =
                        (com.google.protobuf.j_2) ref;
                String s = bs.d0();
                if (bs.O()) {
                    if (codeCase == 2) {
                        code = s;
                    }
                }
                return s;
            }
        }

        /**
         * Mirrors getPublisherCode for case 1: any other case returns the empty String, and a
         * decoded j_2 is cached only under case 1 and only when bs.O() is true.
         */
        public String getReferralCode() {
            Object ref = "";
            if (codeCase == 1) {
                ref = code;
            }
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.j_2 bs =
                        (com.google.protobuf.j_2) ref;
                String s = bs.d0();
                if (bs.O()) {
                    if (codeCase == 1) {
                        code = s;
                    }
                }
                return s;
            }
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
            return this == defaultInstance
                    ? new Builder() : new Builder().mergeReferralCode(this);
        }

        @Override
        public final S0_2 N() {
            return this.b;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ReferralCode)) {
                return super.equals(obj);
            }
            ReferralCode other = (ReferralCode) obj;

            // Cases must match first. Then only the member that codeCase names is compared, and
            // case 0 compares nothing but b.
            if (!getCodeCase().equals(other.getCodeCase())) return false;
            switch (codeCase) {
                case 1:
                    if (!getReferralCode()
                            .equals(other.getReferralCode())) return false;
                    break;
                case 2:
                    if (!getPublisherCode()
                            .equals(other.getPublisherCode())) return false;
                    break;
                case 0:
                default:
            }
            if (!b.equals(other.b)) return false;
            return true;
        }

        @Override
        public v0_2<ReferralCode> getParserForType() {
            return parser;
        }

        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            // At most one of these branches runs, because codeCase holds one value. The set member
            // is counted under its own field number, 1 or 2.
            if (codeCase == 1) {
                size += I_2.e0(1, code);
            }
            if (codeCase == 2) {
                size += I_2.e0(2, code);
            }
            size += b.getSerializedSize();
            a_5 = size;
            return size;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // The case number goes in with 37 before the string's hash with 53, so the same text
            // stored in different members hashes differently.
            switch (codeCase) {
                case 1:
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getReferralCode().hashCode();
                    break;
                case 2:
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getPublisherCode().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected I_2.f_2 l0() {
            return referralCodeAccessor.d(
                    ReferralCode.class, Builder.class);
        }

        @Override
        protected Object p0(I_2.g_2 unused) {
            return new ReferralCode();
        }

        @Override
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            // Writes only the member named by codeCase, under field number 1 or 2; case 0 writes
            // just b.
            if (codeCase == 1) {
                I_2.v0(output, 1, code);
            }
            if (codeCase == 2) {
                I_2.v0(output, 2, code);
            }
            b.writeTo(output);
        }

        private ReferralCode(I_2.b_2<?> builder) {
            super(builder);
        }

        private ReferralCode() {
        }

        /**
         * Tag 10 is field 1 and tag 18 is field 2, both length-delimited. Whichever comes later in
         * the stream sets codeCase and replaces code, so a stream carrying both ends up holding
         * the last one.
         */
        private ReferralCode(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 registry)
                throws L_2 {
            this();
            if (registry == null) {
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
                        case 10: {
                            com.google.protobuf.j_2 bs = input.s();
                            codeCase = 1;
                            code = bs;
                            break;
                        }
                        case 18: {
                            com.google.protobuf.j_2 bs = input.s();
                            codeCase = 2;
                            code = bs;
                            break;
                        }
                        default: {
                            if (!s0(
                                    input, unknownFields, registry, tag)) {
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
                b = unknownFields.build();
                n0();
            }
        }

        public static final class Builder extends
                I_2.b_2<Builder> implements
                k0_2
        {
            /**
             * Same slot scheme as the message: codeCase says which member code holds, and both
             * start out empty, with case 0.
             */
            private Object code;
            private int codeCase = 0;

            private void maybeForceBuilderInitialization() {
                if (I_2.c) {
                }
            }

            @Override
            protected I_2.f_2 D0() {
                return referralCodeAccessor.d(ReferralCode.class, Builder.class);
            }

            @Override
            public Builder l(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.l(field, value);
            }

            @Override
            public ReferralCode build() {
                ReferralCode result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.t0(result);
                }
                return result;
            }

            @Override
            public ReferralCode buildPartial() {
                // code is copied only for cases 1 and 2, so for case 0 the result keeps a null
                // code. codeCase is copied in every case, and the result's bitField0 is set to 0.
                ReferralCode result = new ReferralCode(this);
                if (codeCase == 1) {
                    result.code = code;
                }
                if (codeCase == 2) {
                    result.code = code;
                }
                result.bitField0 = 0;
                result.codeCase = this.codeCase;
                I0();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                codeCase = 0;
                code = null;
                return this;
            }

            @Override
            public Builder U(com.google.protobuf.q_2.g_2 field) {
                return super.U(field);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public ReferralCode getDefaultInstanceForType() {
                return ReferralCode.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 registry)
                    throws IOException {
                ReferralCode parsedMessage = null;
                try {
                    parsedMessage = ReferralCode.parser.e(input, registry);
                } catch (L_2 e) {
                    parsedMessage = (ReferralCode) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeReferralCode(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder M(e0_2 other) {
                if (other instanceof ReferralCode) {
                    return mergeReferralCode((ReferralCode)other);
                } else {
                    super.M(other);
                    return this;
                }
            }

            /**
             * The member set in other replaces whatever this Builder held, even if that was the
             * other member. If other has neither, this Builder's member stays. code is copied raw,
             * so a j_2 stays undecoded.
             */
            public Builder mergeReferralCode(ReferralCode other) {
                if (other == ReferralCode.getDefaultInstance()) return this;
                switch (other.getCodeCase()) {
                    case REFERRAL_CODE: {
                        codeCase = 1;
                        code = other.code;
                        J0();
                        break;
                    }
                    case PUBLISHER_CODE: {
                        codeCase = 2;
                        code = other.code;
                        J0();
                        break;
                    }
                    default: {
                        break;
                    }
                }
                this.s0(other.b);
                J0();
                return this;
            }

            @Override
            public final Builder s0(
                    final S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            @Override
            public Builder a(
                    com.google.protobuf.q_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }

            /**
             * Switches the case to 2 and replaces code, discarding any referral code held before.
             * Null is rejected first.
             */
            public Builder setPublisherCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                codeCase = 2;
                code = value;
                J0();
                return this;
            }

            /**
             * Switches the case to 1 and replaces code, discarding any publisher code held before.
             * Null is rejected first.
             */
            public Builder setReferralCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                codeCase = 1;
                code = value;
                J0();
                return this;
            }

            @Override
            public final Builder Y(S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            @Override
            public com.google.protobuf.q_2.b_2 f()
            {
                return referralCodeDescriptor;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    I_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }

        /**
         * The numbers match the values stored in codeCase; CODE_NOT_SET stands for 0.
         */
        public enum CodeCase implements K_2.c_2 {
            REFERRAL_CODE(1),
            PUBLISHER_CODE(2),
            CODE_NOT_SET(0);

            private final int value;

            CodeCase(int value) {
                this.value = value;
            }

            /**
             * Returns null for any number other than 0, 1 and 2.
             */
            public static CodeCase forNumber(int value) {
                switch (value) {
                    case 0: return CODE_NOT_SET;
                    case 1: return REFERRAL_CODE;
                    case 2: return PUBLISHER_CODE;
                    default: return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }
    }

    public interface CreatorOrBuilder extends com.google.protobuf.k0_2 {
    }

    /**
     * Message with an optional createdUnixSeconds (field 2), three repeated enum lists kept as raw
     * Integer numbers (premiumTypes 3, partnershipTiers 4, moderationAccess 5) and an optional
     * nested Link (field 6). It nests Link and its own Builder.
     */
    public static final class Creator extends I_2 implements CreatorOrBuilder
    {
        private static final long serialVersionUID = 0L;

        // Converters for the repeated enum fields; unknown numbers map to each enum's default value.
        private static final K_2.h_2.a_2<Integer, CreatorStatus.PremiumType> premiumTypeConverter =
                new K_2.h_2.a_2<Integer, CreatorStatus.PremiumType>() {
                    @Override
                    public CreatorStatus.PremiumType convert(Integer from) {
                        CreatorStatus.PremiumType result = CreatorStatus.PremiumType.valueOfNumber(from);
                        return result == null ? CreatorStatus.PremiumType.UNKNOWN : result;
                    }
                };
        private static final K_2.h_2.a_2<Integer, Partnership.Tier> partnershipTierConverter =
                new K_2.h_2.a_2<Integer, Partnership.Tier>() {
                    @Override
                    public Partnership.Tier convert(Integer from) {
                        Partnership.Tier result = Partnership.Tier.valueOfNumber(from);
                        return result == null ? Partnership.Tier.DEFAULT : result;
                    }
                };
        private static final K_2.h_2.a_2<Integer, CommandProto.Member.Role> moderationAccessConverter =
                new K_2.h_2.a_2<Integer, CommandProto.Member.Role>() {
                    @Override
                    public CommandProto.Member.Role convert(Integer from) {
                        CommandProto.Member.Role result = CommandProto.Member.Role.forNumber(from);
                        return result == null ? CommandProto.Member.Role.UNKNOWN : result;
                    }
                };
        private static final Creator defaultInstance = new Creator();

        @Deprecated
        public static final v0_2<Creator> parser = new com.google.protobuf.c_2<Creator>() {
            @Override
            public Creator e(com.google.protobuf.k_2 input, com.google.protobuf.w_2 registry)
                    throws L_2 {
                return new Creator(input, registry);
            }
        };

        /**
         * Static access to the same parser object as the field.
         */
        public static v0_2<Creator> parser() {
            return parser;
        }

        private byte memoizedIsInitialized = -1;
        /**
         * These lists hold enum wire numbers. They are the shared empty list or an unmodifiable
         * wrapper once an instance is parsed or built, so an instance's lists never change after
         * construction.
         */
        private List<Integer> premiumTypes;
        private List<Integer> partnershipTiers;
        private List<Integer> moderationAccess;
        /**
         * Stays null until set; getContent substitutes Link's default instance, so callers never
         * see null.
         */
        private Link content;
        /**
         * Message bits: 0x01 createdUnixSeconds and 0x02 content. The Builder uses a different
         * layout, which buildPartial translates.
         */
        private int bitField0;
        private long createdUnixSeconds;

        public static Creator getDefaultInstance() {
            return defaultInstance;
        }

        public static final com.google.protobuf.q_2.b_2 getDescriptor() {
            return creatorDescriptor;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(Creator prototype) {
            return defaultInstance.toBuilder().mergeCreator(prototype);
        }

        public Link getContent() {
            return content == null ? Link.getDefaultInstance() : content;
        }

        public long getCreatedUnixSeconds() {
            return createdUnixSeconds;
        }

        @Override
        public Creator getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * A repeated field has no presence bit; an empty list is the unset state, and this count
         * is then 0.
         */
        public int getModerationAccessCount() {
            return moderationAccess.size();
        }

        @Override
        public final S0_2 N() {
            return this.b;
        }

        public int getPremiumTypesCount() {
            return premiumTypes.size();
        }

        public int getPartnershipTiersCount() {
            return partnershipTiers.size();
        }

        public boolean hasContent() {
            return (bitField0 & 0x00000002) != 0;
        }

        public boolean hasCreatedUnixSeconds() {
            return (bitField0 & 0x00000001) != 0;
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
            return this == defaultInstance
                    ? new Builder() : new Builder().mergeCreator(this);
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Creator)) {
                return super.equals(obj);
            }
            Creator other = (Creator) obj;

            // The lists are compared with List.equals on the raw numbers, so order and duplicates
            // matter. For repeated fields, presence is simply whether the list is empty.
            if (hasCreatedUnixSeconds() != other.hasCreatedUnixSeconds()) return false;
            if (hasCreatedUnixSeconds()) {
                if (getCreatedUnixSeconds()
                        != other.getCreatedUnixSeconds()) return false;
            }
            if (!premiumTypes.equals(other.premiumTypes)) return false;
            if (!partnershipTiers.equals(other.partnershipTiers)) return false;
            if (!moderationAccess.equals(other.moderationAccess)) return false;
            if (hasContent() != other.hasContent()) return false;
            if (hasContent()) {
                if (!getContent()
                        .equals(other.getContent())) return false;
            }
            if (!b.equals(other.b)) return false;
            return true;
        }

        @Override
        public v0_2<Creator> getParserForType() {
            return parser;
        }

        @Override
        public int getSerializedSize() {
            // Repeated enums are written unpacked, one tag per element. Each element adds m_2.m of
            // its number plus 1 byte for its tag, so a two-element list adds two m_2.m results
            // plus 2. createdUnixSeconds counts under bit 0x01 and content under bit 0x02.
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) != 0)) {
                size += com.google.protobuf.m_2.z(2, createdUnixSeconds);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < premiumTypes.size(); i++) {
                    dataSize += com.google.protobuf.m_2.m(premiumTypes.get(i));
                }
                size += dataSize;
                // The 1 is the tag size: tags 24, 32 and 40 are each below 128, so each fits in
                // one varint byte.
                size += 1 * premiumTypes.size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < partnershipTiers.size(); i++) {
                    dataSize += com.google.protobuf.m_2.m(partnershipTiers.get(i));
                }
                size += dataSize;
                size += 1 * partnershipTiers.size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < moderationAccess.size(); i++) {
                    dataSize += com.google.protobuf.m_2.m(moderationAccess.get(i));
                }
                size += dataSize;
                size += 1 * moderationAccess.size();
            }
            if (((bitField0 & 0x00000002) != 0)) {
                size += com.google.protobuf.m_2.G(6, getContent());
            }
            size += b.getSerializedSize();
            a_5 = size;
            return size;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasCreatedUnixSeconds()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + K_2.h(
                        getCreatedUnixSeconds());
            }
            // Lists are mixed in only when non-empty, under field numbers 3, 4 and 5, using
            // List.hashCode over the raw numbers.
            if (getPremiumTypesCount() > 0) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + premiumTypes.hashCode();
            }
            if (getPartnershipTiersCount() > 0) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + partnershipTiers.hashCode();
            }
            if (getModerationAccessCount() > 0) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + moderationAccess.hashCode();
            }
            if (hasContent()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getContent().hashCode();
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected I_2.f_2 l0() {
            return creatorAccessor.d(
                    Creator.class, Builder.class);
        }

        @Override
        protected Object p0(I_2.g_2 unused) {
            return new Creator();
        }

        @Override
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            // Each list element is written under its own tag through u0, which matches the
            // per-element tag byte counted in getSerializedSize. content goes out last, as field
            // 6.
            if (((bitField0 & 0x00000001) != 0)) {
                output.I0(2, createdUnixSeconds);
            }
            for (int i = 0; i < premiumTypes.size(); i++) {
                output.u0(3, premiumTypes.get(i));
            }
            for (int i = 0; i < partnershipTiers.size(); i++) {
                output.u0(4, partnershipTiers.get(i));
            }
            for (int i = 0; i < moderationAccess.size(); i++) {
                output.u0(5, moderationAccess.get(i));
            }
            if (((bitField0 & 0x00000002) != 0)) {
                output.K0(6, getContent());
            }
            b.writeTo(output);
        }

        private Creator(I_2.b_2<?> builder) {
            super(builder);
        }

        /**
         * Empty immutable lists, so a default Creator never holds null lists and the count methods
         * return 0.
         */
        private Creator() {
            this.premiumTypes = Collections.emptyList();
            this.partnershipTiers = Collections.emptyList();
            this.moderationAccess = Collections.emptyList();
        }

        /**
         * Accepts each repeated enum as a single varint (tags 24, 32 and 40) and also packed into
         * one length-delimited record (tags 26, 34 and 42, that is (n << 3) | 2), as the
         * protocol-buffer wire format allows either form. Lists start as the shared empty list and
         * get a fresh ArrayList on the first accepted element, which mutableBitField0 records.
         */
        private Creator(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 registry)
                throws L_2 {
            this();
            if (registry == null) {
                throw new NullPointerException();
            }
            S0_2.b_2 unknownFields =
                    S0_2.X();
            // Tracks which repeated fields were replaced by a mutable list while parsing.
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 16: {
                            // Tag 16 is field 2 as a varint; this message has no field 1.
                            bitField0 |= 0x00000001;
                            createdUnixSeconds = input.A();
                            break;
                        }
                        case 24: {
                            int rawValue = input.u();
                            final CreatorStatus.PremiumType value =
                                    CreatorStatus.PremiumType.valueOfNumber(rawValue);
                            // A number that PremiumType does not know goes to unknownFields under
                            // field 3 and is not added to the list, so premiumTypes only ever
                            // holds known numbers.
                            if (value == null) {
                                unknownFields.r0(3, rawValue);
                            } else {
                                // The first accepted element swaps the shared empty list for an
                                // ArrayList, and the bit stops later elements from replacing it
                                // again.
                                if (!((mutableBitField0 & 0x00000002) != 0)) {
                                    premiumTypes = new ArrayList<Integer>();
                                    mutableBitField0 |= 0x00000002;
                                }
                                premiumTypes.add(rawValue);
                            }
                            break;
                        }
                        case 26: {
                            // The record's length is read with input.D() and given to input.q. The
                            // loop then reads varints while input.e() is above 0, and afterwards
                            // input.p receives the value that q returned, before the next tag is
                            // read.
                            int length = input.q(input.D());
                            while (input.e() > 0) {
                                int rawValue = input.u();
                                final CreatorStatus.PremiumType value =
                                        CreatorStatus.PremiumType.valueOfNumber(rawValue);
                                if (value == null) {
                                    unknownFields.r0(3, rawValue);
                                } else {
                                    if (!((mutableBitField0 & 0x00000002) != 0)) {
                                        premiumTypes = new ArrayList<Integer>();
                                        mutableBitField0 |= 0x00000002;
                                    }
                                    premiumTypes.add(rawValue);
                                }
                            }
                            input.p(length);
                            break;
                        }
                        case 32: {
                            int rawValue = input.u();
                            // Tier has no constant for 2, so a 2 read here goes to unknownFields
                            // under field 4 rather than into partnershipTiers.
                            final Partnership.Tier value =
                                    Partnership.Tier.valueOfNumber(rawValue);
                            if (value == null) {
                                unknownFields.r0(4, rawValue);
                            } else {
                                if (!((mutableBitField0 & 0x00000004) != 0)) {
                                    partnershipTiers = new ArrayList<Integer>();
                                    mutableBitField0 |= 0x00000004;
                                }
                                partnershipTiers.add(rawValue);
                            }
                            break;
                        }
                        case 34: {
                            int length = input.q(input.D());
                            while (input.e() > 0) {
                                int rawValue = input.u();
                                final Partnership.Tier value =
                                        Partnership.Tier.valueOfNumber(rawValue);
                                if (value == null) {
                                    unknownFields.r0(4, rawValue);
                                } else {
                                    if (!((mutableBitField0 & 0x00000004) != 0)) {
                                        partnershipTiers = new ArrayList<Integer>();
                                        mutableBitField0 |= 0x00000004;
                                    }
                                    partnershipTiers.add(rawValue);
                                }
                            }
                            input.p(length);
                            break;
                        }
                        case 40: {
                            int rawValue = input.u();
                            // Uses CommandProto's Member.Role.forNumber; a null result sends the
                            // number to unknownFields under field 5.
                            final CommandProto.Member.Role value =
                                    CommandProto.Member.Role.forNumber(rawValue);
                            if (value == null) {
                                unknownFields.r0(5, rawValue);
                            } else {
                                if (!((mutableBitField0 & 0x00000008) != 0)) {
                                    moderationAccess = new ArrayList<Integer>();
                                    mutableBitField0 |= 0x00000008;
                                }
                                moderationAccess.add(rawValue);
                            }
                            break;
                        }
                        case 42: {
                            // The packed form of field 5 applies the same rule per element: known
                            // Role numbers are added, the rest go to unknownFields.
                            int length = input.q(input.D());
                            while (input.e() > 0) {
                                int rawValue = input.u();
                                final CommandProto.Member.Role value =
                                        CommandProto.Member.Role.forNumber(rawValue);
                                if (value == null) {
                                    unknownFields.r0(5, rawValue);
                                } else {
                                    if (!((mutableBitField0 & 0x00000008) != 0)) {
                                        moderationAccess = new ArrayList<Integer>();
                                        mutableBitField0 |= 0x00000008;
                                    }
                                    moderationAccess.add(rawValue);
                                }
                            }
                            input.p(length);
                            break;
                        }
                        case 50: {
                            // If a Link was already read, the new one is merged into a Builder
                            // made from the earlier one and rebuilt, so repeated field 6 records
                            // combine instead of replacing. The bit is set after either path.
                            Link.Builder subBuilder = null;
                            if (((bitField0 & 0x00000002) != 0)) {
                                subBuilder = content.toBuilder();
                            }
                            content = input.B(
                                    Link.parser, registry);
                            if (subBuilder != null) {
                                subBuilder.mergeLink(content);
                                content = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000002;
                            break;
                        }
                        default: {
                            if (!s0(
                                    input, unknownFields, registry, tag)) {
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
                // Runs even when parsing fails, so any list that was filled is frozen with
                // unmodifiableList before the exception leaves, and b is set from unknownFields. A
                // list that was never replaced stays the shared empty list.
                if (((mutableBitField0 & 0x00000002) != 0)) {
                    premiumTypes = Collections.unmodifiableList(premiumTypes);
                }
                if (((mutableBitField0 & 0x00000004) != 0)) {
                    partnershipTiers = Collections.unmodifiableList(partnershipTiers);
                }
                if (((mutableBitField0 & 0x00000008) != 0)) {
                    moderationAccess = Collections.unmodifiableList(moderationAccess);
                }
                b = unknownFields.build();
                n0();
            }
        }

        /**
         * Nested message with six optional LocalizedText fields, numbered 1 to 6: title, content,
         * signature, imageName, callToActionUrl and callToActionText, each with its own presence
         * bit.
         */
        public static final class Link extends I_2 implements k0_2
        {
            private static final long serialVersionUID = 0L;
            private static final Link defaultInstance = new Link();

            /**
             * Each parse call builds a new Link through the private stream constructor.
             */
            @Deprecated
            public static final v0_2<Link> parser = new com.google.protobuf.c_2<Link>() {
                @Override
                public Link e(com.google.protobuf.k_2 input, com.google.protobuf.w_2 registry)
                        throws L_2 {
                    return new Link(input, registry);
                }
            };

            private byte memoizedIsInitialized = -1;
            private LocalizedText callToActionText;
            /**
             * Bits: 0x01 title, 0x02 content, 0x04 signature, 0x08 imageName, 0x10 callToActionUrl
             * and 0x20 callToActionText. Link.Builder uses the same layout.
             */
            private int bitField0;
            private LocalizedText callToActionUrl;
            private LocalizedText imageName;
            private LocalizedText signature;
            private LocalizedText content;
            private LocalizedText title;

            public static Link getDefaultInstance() {
                return defaultInstance;
            }

            public static final com.google.protobuf.q_2.b_2 getDescriptor() {
                return linkDescriptor;
            }

            public static Builder newBuilder() {
                return defaultInstance.toBuilder();
            }

            /**
             * Starts from an empty Builder and merges the prototype, so each present LocalizedText
             * comes across through the merge methods.
             */
            public static Builder newBuilder(Link prototype) {
                return defaultInstance.toBuilder().mergeLink(prototype);
            }

            /**
             * Returns LocalizedText's default instance when unset, never null. The same holds for
             * the other five getters.
             */
            public LocalizedText getCallToActionText() {
                return callToActionText == null ? LocalizedText.getDefaultInstance() : callToActionText;
            }

            public LocalizedText getCallToActionUrl() {
                return callToActionUrl == null ? LocalizedText.getDefaultInstance() : callToActionUrl;
            }

            public LocalizedText getContent() {
                return content == null ? LocalizedText.getDefaultInstance() : content;
            }

            @Override
            public Link getDefaultInstanceForType() {
                return defaultInstance;
            }

            public LocalizedText getImageName() {
                return imageName == null ? LocalizedText.getDefaultInstance() : imageName;
            }

            public LocalizedText getSignature() {
                return signature == null ? LocalizedText.getDefaultInstance() : signature;
            }

            @Override
            public final S0_2 N() {
                return this.b;
            }

            public LocalizedText getTitle() {
                return title == null ? LocalizedText.getDefaultInstance() : title;
            }

            public boolean hasCallToActionText() {
                return (bitField0 & 0x00000020) != 0;
            }

            public boolean hasCallToActionUrl() {
                return (bitField0 & 0x00000010) != 0;
            }

            public boolean hasContent() {
                return (bitField0 & 0x00000002) != 0;
            }

            public boolean hasImageName() {
                return (bitField0 & 0x00000008) != 0;
            }

            public boolean hasSignature() {
                return (bitField0 & 0x00000004) != 0;
            }

            public boolean hasTitle() {
                return (bitField0 & 0x00000001) != 0;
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
                return this == defaultInstance
                        ? new Builder() : new Builder().mergeLink(this);
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Link)) {
                    return super.equals(obj);
                }
                Link other = (Link) obj;

                // For each field in number order, presence must match and then the values must be
                // equal through LocalizedText.equals. b is compared last.
                if (hasTitle() != other.hasTitle()) return false;
                if (hasTitle()) {
                    if (!getTitle()
                            .equals(other.getTitle())) return false;
                }
                if (hasContent() != other.hasContent()) return false;
                if (hasContent()) {
                    if (!getContent()
                            .equals(other.getContent())) return false;
                }
                if (hasSignature() != other.hasSignature()) return false;
                if (hasSignature()) {
                    if (!getSignature()
                            .equals(other.getSignature())) return false;
                }
                if (hasImageName() != other.hasImageName()) return false;
                if (hasImageName()) {
                    if (!getImageName()
                            .equals(other.getImageName())) return false;
                }
                if (hasCallToActionUrl() != other.hasCallToActionUrl()) return false;
                if (hasCallToActionUrl()) {
                    if (!getCallToActionUrl()
                            .equals(other.getCallToActionUrl())) return false;
                }
                if (hasCallToActionText() != other.hasCallToActionText()) return false;
                if (hasCallToActionText()) {
                    if (!getCallToActionText()
                            .equals(other.getCallToActionText())) return false;
                }
                if (!b.equals(other.b)) return false;
                return true;
            }

            @Override
            public v0_2<Link> getParserForType() {
                return parser;
            }

            @Override
            public int getSerializedSize() {
                // Every present field is counted with m_2.G and its field number; unset fields add
                // nothing. The total is cached in a_5.
                int size = a_5;
                if (size != -1) return size;

                size = 0;
                if (((bitField0 & 0x00000001) != 0)) {
                    size += com.google.protobuf.m_2.G(1, getTitle());
                }
                if (((bitField0 & 0x00000002) != 0)) {
                    size += com.google.protobuf.m_2.G(2, getContent());
                }
                if (((bitField0 & 0x00000004) != 0)) {
                    size += com.google.protobuf.m_2.G(3, getSignature());
                }
                if (((bitField0 & 0x00000008) != 0)) {
                    size += com.google.protobuf.m_2.G(4, getImageName());
                }
                if (((bitField0 & 0x00000010) != 0)) {
                    size += com.google.protobuf.m_2.G(5, getCallToActionUrl());
                }
                if (((bitField0 & 0x00000020) != 0)) {
                    size += com.google.protobuf.m_2.G(6, getCallToActionText());
                }
                size += b.getSerializedSize();
                a_5 = size;
                return size;
            }

            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // Each present field mixes in its number with 37 and then its LocalizedText's hash
                // with 53, in field order 1 to 6.
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasTitle()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getTitle().hashCode();
                }
                if (hasContent()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getContent().hashCode();
                }
                if (hasSignature()) {
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + getSignature().hashCode();
                }
                if (hasImageName()) {
                    hash = (37 * hash) + 4;
                    hash = (53 * hash) + getImageName().hashCode();
                }
                if (hasCallToActionUrl()) {
                    hash = (37 * hash) + 5;
                    hash = (53 * hash) + getCallToActionUrl().hashCode();
                }
                if (hasCallToActionText()) {
                    hash = (37 * hash) + 6;
                    hash = (53 * hash) + getCallToActionText().hashCode();
                }
                hash = (29 * hash) + b.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            /**
             * None of the six fields is checked here, so the first call stores 1 and every call
             * returns true.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected I_2.f_2 l0() {
                return linkAccessor.d(
                        Link.class, Builder.class);
            }

            @Override
            protected Object p0(I_2.g_2 unused) {
                return new Link();
            }

            @Override
            public void writeTo(com.google.protobuf.m_2 output)
                    throws IOException {
                // Writes the present fields through K0 in number order 1 to 6, the same set
                // getSerializedSize counts.
                if (((bitField0 & 0x00000001) != 0)) {
                    output.K0(1, getTitle());
                }
                if (((bitField0 & 0x00000002) != 0)) {
                    output.K0(2, getContent());
                }
                if (((bitField0 & 0x00000004) != 0)) {
                    output.K0(3, getSignature());
                }
                if (((bitField0 & 0x00000008) != 0)) {
                    output.K0(4, getImageName());
                }
                if (((bitField0 & 0x00000010) != 0)) {
                    output.K0(5, getCallToActionUrl());
                }
                if (((bitField0 & 0x00000020) != 0)) {
                    output.K0(6, getCallToActionText());
                }
                b.writeTo(output);
            }

            private Link(I_2.b_2<?> builder) {
                super(builder);
            }

            private Link() {
            }

            /**
             * Tags 10, 18, 26, 34, 42 and 50 are fields 1 to 6 as length-delimited records ((n <<
             * 3) | 2). Each is read with input.B and LocalizedText's parser.
             */
            private Link(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 registry)
                    throws L_2 {
                this();
                if (registry == null) {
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
                            case 10: {
                                // An earlier title is turned into a Builder and the new one is
                                // merged into it, so two title records combine field by field. The
                                // bit is set after either branch.
                                LocalizedText.Builder subBuilder = null;
                                if (((bitField0 & 0x00000001) != 0)) {
                                    subBuilder = title.toBuilder();
                                }
                                title = input.B(
                                        LocalizedText.parser, registry);
                                if (subBuilder != null) {
                                    subBuilder.mergeLocalizedText(title);
                                    title = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000001;
                                break;
                            }
                            case 18: {
                                // Same merge-on-repeat rule as for title, using bit 0x02.
                                LocalizedText.Builder subBuilder = null;
                                if (((bitField0 & 0x00000002) != 0)) {
                                    subBuilder = content.toBuilder();
                                }
                                content = input.B(
                                        LocalizedText.parser, registry);
                                if (subBuilder != null) {
                                    subBuilder.mergeLocalizedText(content);
                                    content = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000002;
                                break;
                            }
                            case 26: {
                                // A second signature record is merged into the first one through a
                                // Builder rather than overwriting it.
                                LocalizedText.Builder subBuilder = null;
                                if (((bitField0 & 0x00000004) != 0)) {
                                    subBuilder = signature.toBuilder();
                                }
                                signature = input.B(
                                        LocalizedText.parser, registry);
                                if (subBuilder != null) {
                                    subBuilder.mergeLocalizedText(signature);
                                    signature = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000004;
                                break;
                            }
                            case 34: {
                                // For imageName too, an earlier value is merged with the new
                                // record; bit 0x08 marks presence.
                                LocalizedText.Builder subBuilder = null;
                                if (((bitField0 & 0x00000008) != 0)) {
                                    subBuilder = imageName.toBuilder();
                                }
                                imageName = input.B(
                                        LocalizedText.parser, registry);
                                if (subBuilder != null) {
                                    subBuilder.mergeLocalizedText(imageName);
                                    imageName = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000008;
                                break;
                            }
                            case 42: {
                                // A repeated callToActionUrl record combines with the earlier one
                                // through mergeLocalizedText.
                                LocalizedText.Builder subBuilder = null;
                                if (((bitField0 & 0x00000010) != 0)) {
                                    subBuilder = callToActionUrl.toBuilder();
                                }
                                callToActionUrl = input.B(
                                        LocalizedText.parser, registry);
                                if (subBuilder != null) {
                                    subBuilder.mergeLocalizedText(callToActionUrl);
                                    callToActionUrl = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000010;
                                break;
                            }
                            case 50: {
                                // The last field, number 6, follows the same merge rule and sets
                                // bit 0x20.
                                LocalizedText.Builder subBuilder = null;
                                if (((bitField0 & 0x00000020) != 0)) {
                                    subBuilder = callToActionText.toBuilder();
                                }
                                callToActionText = input.B(
                                        LocalizedText.parser, registry);
                                if (subBuilder != null) {
                                    subBuilder.mergeLocalizedText(callToActionText);
                                    callToActionText = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000020;
                                break;
                            }
                            default: {
                                if (!s0(
                                        input, unknownFields, registry, tag)) {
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
                    b = unknownFields.build();
                    n0();
                }
            }

            /**
             * Each field lives either in its plain field or, once its getXFieldBuilder has been
             * called, in a J0_2 object that then holds the value. From then on the plain field is
             * null, and every getter, setter, merge and clear checks the J0_2 reference first.
             */
            public static final class Builder extends
                    I_2.b_2<Builder> implements
                    k0_2 {
                private LocalizedText callToActionText;
                private J0_2<
                        LocalizedText, LocalizedText.Builder, Object> callToActionTextBuilder;
                private int bitField0;
                private LocalizedText title;
                private J0_2<
                        LocalizedText, LocalizedText.Builder, Object> titleBuilder;
                private LocalizedText content;
                private J0_2<
                        LocalizedText, LocalizedText.Builder, Object> contentBuilder;
                private LocalizedText signature;
                private J0_2<
                        LocalizedText, LocalizedText.Builder, Object> signatureBuilder;
                private LocalizedText imageName;
                private J0_2<
                        LocalizedText, LocalizedText.Builder, Object> imageNameBuilder;
                private LocalizedText callToActionUrl;
                private J0_2<
                        LocalizedText, LocalizedText.Builder, Object> callToActionUrlBuilder;

                /**
                 * Created lazily from the current value (the default instance if unset) together
                 * with B0() and G0(). Afterwards the plain field is null, so the null test on the
                 * J0_2 reference decides where reads and writes go. The five methods below work
                 * the same way.
                 */
                private J0_2<
                        LocalizedText, LocalizedText.Builder, Object>
                getCallToActionTextFieldBuilder() {
                    if (callToActionTextBuilder == null) {
                        callToActionTextBuilder = new J0_2<LocalizedText,
                                LocalizedText.Builder, Object>(
                                getCallToActionText(),
                                B0(),
                                G0());
                        callToActionText = null;
                    }
                    return callToActionTextBuilder;
                }

                private J0_2<
                        LocalizedText, LocalizedText.Builder, Object>
                getCallToActionUrlFieldBuilder() {
                    if (callToActionUrlBuilder == null) {
                        callToActionUrlBuilder = new J0_2<LocalizedText,
                                LocalizedText.Builder, Object>(
                                getCallToActionUrl(),
                                B0(),
                                G0());
                        callToActionUrl = null;
                    }
                    return callToActionUrlBuilder;
                }

                private J0_2<
                        LocalizedText, LocalizedText.Builder, Object>
                getContentFieldBuilder() {
                    if (contentBuilder == null) {
                        contentBuilder = new J0_2<LocalizedText,
                                LocalizedText.Builder, Object>(
                                getContent(),
                                B0(),
                                G0());
                        content = null;
                    }
                    return contentBuilder;
                }

                private J0_2<
                        LocalizedText, LocalizedText.Builder, Object>
                getImageNameFieldBuilder() {
                    if (imageNameBuilder == null) {
                        imageNameBuilder = new J0_2<LocalizedText,
                                LocalizedText.Builder, Object>(
                                getImageName(),
                                B0(),
                                G0());
                        imageName = null;
                    }
                    return imageNameBuilder;
                }

                private J0_2<
                        LocalizedText, LocalizedText.Builder, Object>
                getSignatureFieldBuilder() {
                    if (signatureBuilder == null) {
                        signatureBuilder = new J0_2<LocalizedText,
                                LocalizedText.Builder, Object>(
                                getSignature(),
                                B0(),
                                G0());
                        signature = null;
                    }
                    return signatureBuilder;
                }

                private J0_2<
                        LocalizedText, LocalizedText.Builder, Object>
                getTitleFieldBuilder() {
                    if (titleBuilder == null) {
                        titleBuilder = new J0_2<LocalizedText,
                                LocalizedText.Builder, Object>(
                                getTitle(),
                                B0(),
                                G0());
                        title = null;
                    }
                    return titleBuilder;
                }

                /**
                 * When I_2.c is true, all six J0_2 objects are created at construction, so the
                 * plain fields of that Builder are never used.
                 */
                private void maybeForceBuilderInitialization() {
                    if (I_2.c) {
                        getTitleFieldBuilder();
                        getContentFieldBuilder();
                        getSignatureFieldBuilder();
                        getImageNameFieldBuilder();
                        getCallToActionUrlFieldBuilder();
                        getCallToActionTextFieldBuilder();
                    }
                }

                /**
                 * Stores builderForValue.build(), in the plain field or through i on the J0_2
                 * object; the bit is set on both paths.
                 */
                public Builder setSignature(
                        LocalizedText.Builder builderForValue) {
                    if (signatureBuilder == null) {
                        signature = builderForValue.build();
                        J0();
                    } else {
                        signatureBuilder.i(builderForValue.build());
                    }
                    bitField0 |= 0x00000004;
                    return this;
                }

                /**
                 * Null is rejected only on the plain-field path. With a J0_2 object, the value
                 * goes to its i method with no check here.
                 */
                public Builder setSignature(LocalizedText value) {
                    if (signatureBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        signature = value;
                        J0();
                    } else {
                        signatureBuilder.i(value);
                    }
                    bitField0 |= 0x00000004;
                    return this;
                }

                /**
                 * Builds the given LocalizedText.Builder and stores the result the same way
                 * setSignature does, then sets bit 0x01.
                 */
                public Builder setTitle(LocalizedText.Builder builderForValue) {
                    if (titleBuilder == null) {
                        title = builderForValue.build();
                        J0();
                    } else {
                        titleBuilder.i(builderForValue.build());
                    }
                    bitField0 |= 0x00000001;
                    return this;
                }

                @Override
                protected I_2.f_2 D0() {
                    return linkAccessor.d(Link.class, Builder.class);
                }

                /**
                 * Same rule as the other setters: the null check applies only when no J0_2 object
                 * exists.
                 */
                public Builder setTitle(LocalizedText value) {
                    if (titleBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        title = value;
                        J0();
                    } else {
                        titleBuilder.i(value);
                    }
                    bitField0 |= 0x00000001;
                    return this;
                }

                @Override
                public final Builder Y(S0_2 unknownFields) {
                    return super.Y(unknownFields);
                }

                @Override
                public Builder l(com.google.protobuf.q_2.g_2 field, Object value) {
                    return super.l(field, value);
                }

                @Override
                public Link build() {
                    Link result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.a_2.a_3.t0(result);
                    }
                    return result;
                }

                @Override
                public Link buildPartial() {
                    // For each set bit, the value comes from the plain field or from the J0_2
                    // object's b(). Builder and message bit layouts match, so each bit is copied
                    // to the same position.
                    Link result = new Link(this);
                    int from_bitField0_ = bitField0;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) != 0)) {
                        if (titleBuilder == null) {
                            result.title = title;
                        } else {
                            result.title = titleBuilder.b();
                        }
                        to_bitField0_ |= 0x00000001;
                    }
                    if (((from_bitField0_ & 0x00000002) != 0)) {
                        if (contentBuilder == null) {
                            result.content = content;
                        } else {
                            result.content = contentBuilder.b();
                        }
                        to_bitField0_ |= 0x00000002;
                    }
                    if (((from_bitField0_ & 0x00000004) != 0)) {
                        if (signatureBuilder == null) {
                            result.signature = signature;
                        } else {
                            result.signature = signatureBuilder.b();
                        }
                        to_bitField0_ |= 0x00000004;
                    }
                    if (((from_bitField0_ & 0x00000008) != 0)) {
                        if (imageNameBuilder == null) {
                            result.imageName = imageName;
                        } else {
                            result.imageName = imageNameBuilder.b();
                        }
                        to_bitField0_ |= 0x00000008;
                    }
                    if (((from_bitField0_ & 0x00000010) != 0)) {
                        if (callToActionUrlBuilder == null) {
                            result.callToActionUrl = callToActionUrl;
                        } else {
                            result.callToActionUrl = callToActionUrlBuilder.b();
                        }
                        to_bitField0_ |= 0x00000010;
                    }
                    if (((from_bitField0_ & 0x00000020) != 0)) {
                        if (callToActionTextBuilder == null) {
                            result.callToActionText = callToActionText;
                        } else {
                            result.callToActionText = callToActionTextBuilder.b();
                        }
                        to_bitField0_ |= 0x00000020;
                    }
                    result.bitField0 = to_bitField0_;
                    I0();
                    return result;
                }

                @Override
                public Builder clear() {
                    // Each field is cleared in whichever place holds it: the plain field becomes
                    // null, or c() is called on the J0_2 object. Then its bit is cleared.
                    super.clear();
                    if (titleBuilder == null) {
                        title = null;
                    } else {
                        titleBuilder.c();
                    }
                    bitField0 = (bitField0 & ~0x00000001);
                    if (contentBuilder == null) {
                        content = null;
                    } else {
                        contentBuilder.c();
                    }
                    bitField0 = (bitField0 & ~0x00000002);
                    if (signatureBuilder == null) {
                        signature = null;
                    } else {
                        signatureBuilder.c();
                    }
                    bitField0 = (bitField0 & ~0x00000004);
                    if (imageNameBuilder == null) {
                        imageName = null;
                    } else {
                        imageNameBuilder.c();
                    }
                    bitField0 = (bitField0 & ~0x00000008);
                    if (callToActionUrlBuilder == null) {
                        callToActionUrl = null;
                    } else {
                        callToActionUrlBuilder.c();
                    }
                    bitField0 = (bitField0 & ~0x00000010);
                    if (callToActionTextBuilder == null) {
                        callToActionText = null;
                    } else {
                        callToActionTextBuilder.c();
                    }
                    bitField0 = (bitField0 & ~0x00000020);
                    return this;
                }

                @Override
                public Builder U(com.google.protobuf.q_2.g_2 field) {
                    return super.U(field);
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                /**
                 * Reads through the J0_2 object's f() when one exists; otherwise it reads the
                 * plain field, with the default instance in place of null. The other five getters
                 * follow the same rule.
                 */
                public LocalizedText getCallToActionText() {
                    if (callToActionTextBuilder == null) {
                        return callToActionText == null ? LocalizedText.getDefaultInstance() : callToActionText;
                    } else {
                        return callToActionTextBuilder.f();
                    }
                }

                public LocalizedText getCallToActionUrl() {
                    if (callToActionUrlBuilder == null) {
                        return callToActionUrl == null ? LocalizedText.getDefaultInstance() : callToActionUrl;
                    } else {
                        return callToActionUrlBuilder.f();
                    }
                }

                public LocalizedText getContent() {
                    if (contentBuilder == null) {
                        return content == null ? LocalizedText.getDefaultInstance() : content;
                    } else {
                        return contentBuilder.f();
                    }
                }

                @Override
                public Link getDefaultInstanceForType() {
                    return Link.getDefaultInstance();
                }

                public LocalizedText getImageName() {
                    if (imageNameBuilder == null) {
                        return imageName == null ? LocalizedText.getDefaultInstance() : imageName;
                    } else {
                        return imageNameBuilder.f();
                    }
                }

                public LocalizedText getSignature() {
                    if (signatureBuilder == null) {
                        return signature == null ? LocalizedText.getDefaultInstance() : signature;
                    } else {
                        return signatureBuilder.f();
                    }
                }

                public LocalizedText getTitle() {
                    if (titleBuilder == null) {
                        return title == null ? LocalizedText.getDefaultInstance() : title;
                    } else {
                        return titleBuilder.f();
                    }
                }

                @Override
                public com.google.protobuf.q_2.b_2 f() {
                    return linkDescriptor;
                }

                /**
                 * If a non-default value is already set, the two are combined through
                 * LocalizedText.newBuilder(old).mergeLocalizedText(value); otherwise value
                 * replaces it. With a J0_2 object, the merge is left to its g method. The bit is
                 * set either way.
                 */
                public Builder mergeCallToActionText(LocalizedText value) {
                    if (callToActionTextBuilder == null) {
                        if (((bitField0 & 0x00000020) != 0)
                                && callToActionText != null
                                && callToActionText != LocalizedText.getDefaultInstance()) {
                            callToActionText =
                                    LocalizedText.newBuilder(callToActionText).mergeLocalizedText(value).buildPartial();
                        } else {
                            callToActionText = value;
                        }
                        J0();
                    } else {
                        callToActionTextBuilder.g(value);
                    }
                    bitField0 |= 0x00000020;
                    return this;
                }

                public Builder mergeCallToActionUrl(LocalizedText value) {
                    if (callToActionUrlBuilder == null) {
                        if (((bitField0 & 0x00000010) != 0)
                                && callToActionUrl != null
                                && callToActionUrl != LocalizedText.getDefaultInstance()) {
                            callToActionUrl =
                                    LocalizedText.newBuilder(callToActionUrl).mergeLocalizedText(value).buildPartial();
                        } else {
                            callToActionUrl = value;
                        }
                        J0();
                    } else {
                        callToActionUrlBuilder.g(value);
                    }
                    bitField0 |= 0x00000010;
                    return this;
                }

                /**
                 * Same merge rule for content: a set, non-default content is combined with value,
                 * and anything else is replaced.
                 */
                public Builder mergeContent(LocalizedText value) {
                    if (contentBuilder == null) {
                        if (((bitField0 & 0x00000002) != 0)
                                && content != null
                                && content != LocalizedText.getDefaultInstance()) {
                            content =
                                    LocalizedText.newBuilder(content).mergeLocalizedText(value).buildPartial();
                        } else {
                            content = value;
                        }
                        J0();
                    } else {
                        contentBuilder.g(value);
                    }
                    bitField0 |= 0x00000002;
                    return this;
                }

                /**
                 * A failed parse still merges the Link held by the L_2 (e.b()) in the finally
                 * block before e.o() is thrown.
                 */
                @Override
                public Builder mergeFrom(
                        com.google.protobuf.k_2 input,
                        com.google.protobuf.w_2 registry)
                        throws IOException {
                    Link parsedMessage = null;
                    try {
                        parsedMessage = Link.parser.e(input, registry);
                    } catch (L_2 e) {
                        parsedMessage = (Link) e.b();
                        throw e.o();
                    } finally {
                        if (parsedMessage != null) {
                            mergeLink(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public Builder M(e0_2 other) {
                    if (other instanceof Link) {
                        return mergeLink((Link)other);
                    } else {
                        super.M(other);
                        return this;
                    }
                }

                /**
                 * Each field present in other is merged, not replaced, through the matching mergeX
                 * method, so nested LocalizedText values combine field by field. b is merged last.
                 */
                public Builder mergeLink(Link other) {
                    if (other == Link.getDefaultInstance()) return this;
                    if (other.hasTitle()) {
                        mergeTitle(other.getTitle());
                    }
                    if (other.hasContent()) {
                        mergeContent(other.getContent());
                    }
                    if (other.hasSignature()) {
                        mergeSignature(other.getSignature());
                    }
                    if (other.hasImageName()) {
                        mergeImageName(other.getImageName());
                    }
                    if (other.hasCallToActionUrl()) {
                        mergeCallToActionUrl(other.getCallToActionUrl());
                    }
                    if (other.hasCallToActionText()) {
                        mergeCallToActionText(other.getCallToActionText());
                    }
                    this.s0(other.b);
                    J0();
                    return this;
                }

                /**
                 * imageName follows the same merge-or-replace rule under bit 0x08.
                 */
                public Builder mergeImageName(LocalizedText value) {
                    if (imageNameBuilder == null) {
                        if (((bitField0 & 0x00000008) != 0)
                                && imageName != null
                                && imageName != LocalizedText.getDefaultInstance()) {
                            imageName =
                                    LocalizedText.newBuilder(imageName).mergeLocalizedText(value).buildPartial();
                        } else {
                            imageName = value;
                        }
                        J0();
                    } else {
                        imageNameBuilder.g(value);
                    }
                    bitField0 |= 0x00000008;
                    return this;
                }

                /**
                 * signature follows the same merge-or-replace rule under bit 0x04.
                 */
                public Builder mergeSignature(LocalizedText value) {
                    if (signatureBuilder == null) {
                        if (((bitField0 & 0x00000004) != 0)
                                && signature != null
                                && signature != LocalizedText.getDefaultInstance()) {
                            signature =
                                    LocalizedText.newBuilder(signature).mergeLocalizedText(value).buildPartial();
                        } else {
                            signature = value;
                        }
                        J0();
                    } else {
                        signatureBuilder.g(value);
                    }
                    bitField0 |= 0x00000004;
                    return this;
                }

                /**
                 * title follows the same merge-or-replace rule under bit 0x01.
                 */
                public Builder mergeTitle(LocalizedText value) {
                    if (titleBuilder == null) {
                        if (((bitField0 & 0x00000001) != 0)
                                && title != null
                                && title != LocalizedText.getDefaultInstance()) {
                            title =
                                    LocalizedText.newBuilder(title).mergeLocalizedText(value).buildPartial();
                        } else {
                            title = value;
                        }
                        J0();
                    } else {
                        titleBuilder.g(value);
                    }
                    bitField0 |= 0x00000001;
                    return this;
                }

                @Override
                public final Builder s0(
                        final S0_2 unknownFields) {
                    return super.s0(unknownFields);
                }

                /**
                 * Sets callToActionText from a built LocalizedText.Builder and marks bit 0x20.
                 */
                public Builder setCallToActionText(
                        LocalizedText.Builder builderForValue) {
                    if (callToActionTextBuilder == null) {
                        callToActionText = builderForValue.build();
                        J0();
                    } else {
                        callToActionTextBuilder.i(builderForValue.build());
                    }
                    bitField0 |= 0x00000020;
                    return this;
                }

                public Builder setCallToActionText(LocalizedText value) {
                    if (callToActionTextBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        callToActionText = value;
                        J0();
                    } else {
                        callToActionTextBuilder.i(value);
                    }
                    bitField0 |= 0x00000020;
                    return this;
                }

                public Builder setCallToActionUrl(
                        LocalizedText.Builder builderForValue) {
                    if (callToActionUrlBuilder == null) {
                        callToActionUrl = builderForValue.build();
                        J0();
                    } else {
                        callToActionUrlBuilder.i(builderForValue.build());
                    }
                    bitField0 |= 0x00000010;
                    return this;
                }

                /**
                 * callToActionUrl is rejected when null, but only while no J0_2 object exists; bit
                 * 0x10 is set on success.
                 */
                public Builder setCallToActionUrl(LocalizedText value) {
                    if (callToActionUrlBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        callToActionUrl = value;
                        J0();
                    } else {
                        callToActionUrlBuilder.i(value);
                    }
                    bitField0 |= 0x00000010;
                    return this;
                }

                public Builder setContent(LocalizedText.Builder builderForValue) {
                    if (contentBuilder == null) {
                        content = builderForValue.build();
                        J0();
                    } else {
                        contentBuilder.i(builderForValue.build());
                    }
                    bitField0 |= 0x00000002;
                    return this;
                }

                /**
                 * content is stored directly or through the J0_2 object's i method, then bit 0x02
                 * is set.
                 */
                public Builder setContent(LocalizedText value) {
                    if (contentBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        content = value;
                        J0();
                    } else {
                        contentBuilder.i(value);
                    }
                    bitField0 |= 0x00000002;
                    return this;
                }

                @Override
                public Builder a(
                        com.google.protobuf.q_2.g_2 field,
                        Object value) {
                    return super.a(field, value);
                }

                public Builder setImageName(
                        LocalizedText.Builder builderForValue) {
                    if (imageNameBuilder == null) {
                        imageName = builderForValue.build();
                        J0();
                    } else {
                        imageNameBuilder.i(builderForValue.build());
                    }
                    bitField0 |= 0x00000008;
                    return this;
                }

                /**
                 * imageName is stored the same way as the other setters, then bit 0x08 is set.
                 */
                public Builder setImageName(LocalizedText value) {
                    if (imageNameBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        imageName = value;
                        J0();
                    } else {
                        imageNameBuilder.i(value);
                    }
                    bitField0 |= 0x00000008;
                    return this;
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(
                        I_2.c_2 parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        /**
         * Builder bits: 0x01 is createdUnixSeconds. 0x02, 0x04 and 0x08 mean that premiumTypes,
         * partnershipTiers or moderationAccess is an ArrayList this Builder owns and may change.
         * 0x10 is content.
         */
        public static final class Builder extends
                I_2.b_2<Builder> implements
                k0_2
        {
            private int bitField0;
            private long createdUnixSeconds;
            private Link content;
            private J0_2<
                    Link, Link.Builder, Object> contentBuilder;
            /**
             * Each list starts as the shared empty list; its ownership bit tells whether it is
             * this Builder's own copy.
             */
            private List<Integer> premiumTypes = Collections.emptyList();
            private List<Integer> partnershipTiers = Collections.emptyList();
            private List<Integer> moderationAccess = Collections.emptyList();

            /**
             * Copy-on-write: a list shared with a built message or another Creator is copied into
             * a new ArrayList before its first change, and the bit records that the copy is owned.
             * The other two methods do the same for their lists.
             */
            private void ensureModerationAccessIsMutable() {
                if (!((bitField0 & 0x00000008) != 0)) {
                    moderationAccess = new ArrayList<Integer>(moderationAccess);
                    bitField0 |= 0x00000008;
                }
            }

            private void ensurePremiumTypesIsMutable() {
                if (!((bitField0 & 0x00000002) != 0)) {
                    premiumTypes = new ArrayList<Integer>(premiumTypes);
                    bitField0 |= 0x00000002;
                }
            }

            private void ensurePartnershipTiersIsMutable() {
                if (!((bitField0 & 0x00000004) != 0)) {
                    partnershipTiers = new ArrayList<Integer>(partnershipTiers);
                    bitField0 |= 0x00000004;
                }
            }

            /**
             * Created lazily from the current Link (the default instance if unset) with B0() and
             * G0(). Afterwards content is null, and reads go through the J0_2 object.
             */
            private J0_2<
                    Link, Link.Builder, Object>
            getContentFieldBuilder() {
                if (contentBuilder == null) {
                    contentBuilder = new J0_2<
                            Link, Link.Builder, Object>(
                            getContent(),
                            B0(),
                            G0());
                    content = null;
                }
                return contentBuilder;
            }

            /**
             * When I_2.c is true, the content J0_2 object is created at construction, so the plain
             * content field is not used.
             */
            private void maybeForceBuilderInitialization() {
                if (I_2.c) {
                    getContentFieldBuilder();
                }
            }

            @Override
            protected I_2.f_2 D0() {
                return creatorAccessor.d(
                        Creator.class, Builder.class);
            }

            /**
             * Stores each Role's getNumber(). The list is made owned first, so a list adopted from
             * another message is never changed in place.
             */
            public Builder addAllModerationAccess(
                    Iterable<? extends CommandProto.Member.Role> values) {
                ensureModerationAccessIsMutable();
                for (CommandProto.Member.Role value : values) {
                    moderationAccess.add(value.getNumber());
                }
                J0();
                return this;
            }

            /**
             * Makes premiumTypes owned, then appends the numbers of the given constants.
             */
            public Builder addAllPremiumTypes(
                    Iterable<? extends CreatorStatus.PremiumType> values) {
                ensurePremiumTypesIsMutable();
                for (CreatorStatus.PremiumType value : values) {
                    premiumTypes.add(value.getNumber());
                }
                J0();
                return this;
            }

            /**
             * Makes partnershipTiers owned, then appends each Tier's number.
             */
            public Builder addAllPartnershipTiers(
                    Iterable<? extends Partnership.Tier> values) {
                ensurePartnershipTiersIsMutable();
                for (Partnership.Tier value : values) {
                    partnershipTiers.add(value.getNumber());
                }
                J0();
                return this;
            }

            @Override
            public Builder l(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.l(field, value);
            }

            /**
             * isInitialized is always true for Creator, so build returns what buildPartial made.
             */
            @Override
            public Creator build() {
                Creator result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.t0(result);
                }
                return result;
            }

            @Override
            public Creator buildPartial() {
                // Owned lists are frozen with unmodifiableList and their bits cleared, and those
                // same list objects go to the result, so the next change on this Builder copies
                // first. content is read under Builder bit 0x10 and set as message bit 0x02; a
                // Builder bitField0 of 0x11 yields a message bitField0 of 0x03.
                Creator result = new Creator(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.createdUnixSeconds = createdUnixSeconds;
                    to_bitField0_ |= 0x00000001;
                }
                // Tests and changes bitField0 itself, not the from_bitField0_ copy, because
                // freezing the list here must also clear the Builder's ownership bit.
                if (((bitField0 & 0x00000002) != 0)) {
                    premiumTypes = Collections.unmodifiableList(premiumTypes);
                    bitField0 = (bitField0 & ~0x00000002);
                }
                result.premiumTypes = premiumTypes;
                if (((bitField0 & 0x00000004) != 0)) {
                    partnershipTiers = Collections.unmodifiableList(partnershipTiers);
                    bitField0 = (bitField0 & ~0x00000004);
                }
                result.partnershipTiers = partnershipTiers;
                if (((bitField0 & 0x00000008) != 0)) {
                    moderationAccess = Collections.unmodifiableList(moderationAccess);
                    bitField0 = (bitField0 & ~0x00000008);
                }
                result.moderationAccess = moderationAccess;
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    if (contentBuilder == null) {
                        result.content = content;
                    } else {
                        result.content = contentBuilder.b();
                    }
                    to_bitField0_ |= 0x00000002;
                }
                result.bitField0 = to_bitField0_;
                I0();
                return result;
            }

            @Override
            public Builder clear() {
                // Lists return to the shared empty list and their ownership bits are cleared,
                // together with the bits for createdUnixSeconds and content.
                super.clear();
                createdUnixSeconds = 0L;
                bitField0 = (bitField0 & ~0x00000001);
                premiumTypes = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000002);
                partnershipTiers = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000004);
                moderationAccess = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000008);
                if (contentBuilder == null) {
                    content = null;
                } else {
                    contentBuilder.c();
                }
                bitField0 = (bitField0 & ~0x00000010);
                return this;
            }

            @Override
            public Builder U(com.google.protobuf.q_2.g_2 field) {
                return super.U(field);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * Reads through the J0_2 object once it exists; otherwise it returns the plain content
             * or Link's default instance.
             */
            public Link getContent() {
                if (contentBuilder == null) {
                    return content == null ? Link.getDefaultInstance() : content;
                } else {
                    return contentBuilder.f();
                }
            }

            @Override
            public Creator getDefaultInstanceForType() {
                return Creator.getDefaultInstance();
            }

            /**
             * A set, non-default content is combined with value through
             * Link.newBuilder(content).mergeLink(value); otherwise value replaces it. With a J0_2
             * object, the merge is left to its g method. Bit 0x10 is set either way.
             */
            public Builder mergeContent(Link value) {
                if (contentBuilder == null) {
                    if (((bitField0 & 0x00000010) != 0)
                            && content != null
                            && content != Link.getDefaultInstance()) {
                        content =
                                Link.newBuilder(content).mergeLink(value).buildPartial();
                    } else {
                        content = value;
                    }
                    J0();
                } else {
                    contentBuilder.g(value);
                }
                bitField0 |= 0x00000010;
                return this;
            }

            /**
             * The Creator held by a thrown L_2 (e.b()) is merged in the finally block, so elements
             * read before the failure are kept.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 registry)
                    throws IOException {
                Creator parsedMessage = null;
                try {
                    parsedMessage = Creator.parser.e(input, registry);
                } catch (L_2 e) {
                    parsedMessage = (Creator) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeCreator(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public com.google.protobuf.q_2.b_2 f() {
                return creatorDescriptor;
            }

            @Override
            public Builder M(e0_2 other) {
                if (other instanceof Creator) {
                    return mergeCreator((Creator)other);
                } else {
                    super.M(other);
                    return this;
                }
            }

            /**
             * Lists are appended, not replaced. If this Builder's list is empty, it adopts other's
             * list object and clears the ownership bit, so nothing is copied until a later change;
             * otherwise other's numbers are added after this Builder's own. For example,
             * premiumTypes [1] merged with [5, 2] gives [1, 5, 2].
             */
            public Builder mergeCreator(Creator other) {
                if (other == Creator.getDefaultInstance()) return this;
                if (other.hasCreatedUnixSeconds()) {
                    setCreatedUnixSeconds(other.getCreatedUnixSeconds());
                }
                if (!other.premiumTypes.isEmpty()) {
                    if (premiumTypes.isEmpty()) {
                        premiumTypes = other.premiumTypes;
                        bitField0 = (bitField0 & ~0x00000002);
                    } else {
                        ensurePremiumTypesIsMutable();
                        premiumTypes.addAll(other.premiumTypes);
                    }
                    J0();
                }
                if (!other.partnershipTiers.isEmpty()) {
                    if (partnershipTiers.isEmpty()) {
                        partnershipTiers = other.partnershipTiers;
                        bitField0 = (bitField0 & ~0x00000004);
                    } else {
                        ensurePartnershipTiersIsMutable();
                        partnershipTiers.addAll(other.partnershipTiers);
                    }
                    J0();
                }
                if (!other.moderationAccess.isEmpty()) {
                    if (moderationAccess.isEmpty()) {
                        moderationAccess = other.moderationAccess;
                        bitField0 = (bitField0 & ~0x00000008);
                    } else {
                        ensureModerationAccessIsMutable();
                        moderationAccess.addAll(other.moderationAccess);
                    }
                    J0();
                }
                // content is merged through mergeContent, so a nested Link combines field by field
                // with one already held.
                if (other.hasContent()) {
                    mergeContent(other.getContent());
                }
                this.s0(other.b);
                J0();
                return this;
            }

            @Override
            public final Builder s0(
                    final S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            /**
             * Builds the given Link.Builder and stores the result in the plain field or through
             * the J0_2 object's i method, then sets bit 0x10.
             */
            public Builder setContent(Link.Builder builderForValue) {
                if (contentBuilder == null) {
                    content = builderForValue.build();
                    J0();
                } else {
                    contentBuilder.i(builderForValue.build());
                }
                bitField0 |= 0x00000010;
                return this;
            }

            /**
             * Sets bit 0x01 with the value, so a 0 timestamp still counts as present.
             */
            public Builder setCreatedUnixSeconds(long value) {
                bitField0 |= 0x00000001;
                createdUnixSeconds = value;
                J0();
                return this;
            }

            @Override
            public Builder a(
                    com.google.protobuf.q_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }

            @Override
            public final Builder Y(S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    I_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    /**
     * Message with four optional string fields, numbered 1 to 4: text, language, country and
     * variant. Each is stored as a String, or as the j_2 read from the stream until it is first
     * read.
     */
    public static final class LocalizedText extends I_2 implements k0_2
    {
        private static final long serialVersionUID = 0L;
        private static final LocalizedText defaultInstance = new LocalizedText();

        /**
         * Each parse call builds the instance through the private stream constructor.
         */
        @Deprecated
        public static final v0_2<LocalizedText> parser = new com.google.protobuf.c_2<LocalizedText>() {
            @Override
            public LocalizedText e(com.google.protobuf.k_2 input, com.google.protobuf.w_2 registry)
                    throws L_2 {
                return new LocalizedText(input, registry);
            }
        };

        private byte memoizedIsInitialized = -1;
        private volatile Object text;
        private volatile Object language;
        private volatile Object country;
        private volatile Object variant;
        /**
         * Bits: 0x01 text, 0x02 language, 0x04 country and 0x08 variant, in field-number order.
         */
        private int bitField0;

        public static LocalizedText getDefaultInstance() {
            return defaultInstance;
        }

        public static final com.google.protobuf.q_2.b_2 getDescriptor() {
            return localizedTextDescriptor;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Starts from an empty Builder and merges the prototype's present strings as raw Objects.
         */
        public static Builder newBuilder(LocalizedText prototype) {
            return defaultInstance.toBuilder().mergeLocalizedText(prototype);
        }

        @Override
        public LocalizedText getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Decodes j_2 content on first read and keeps the resulting String only when bs.O() is
         * true; otherwise each call decodes again.
         */
        public String getText() {
            Object ref = text;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.j_2 bs =
                        (com.google.protobuf.j_2) ref;
                String s = bs.d0();
                if (bs.O()) {
                    text = s;
                }
                return s;
            }
        }

        /**
         * Same decode-and-cache rule for country: a stored String is returned as it is, and a j_2
         * is decoded with d0().
         */
        public String getCountry() {
            Object ref = country;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.j_2 bs =
                        (com.google.protobuf.j_2) ref;
                String s = bs.d0();
                if (bs.O()) {
                    country = s;
                }
                return s;
            }
        }

        /**
         * variant uses the same rule; the String replaces the bytes only when bs.O() is true.
         */
        public String getVariant() {
            Object ref = variant;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.j_2 bs =
                        (com.google.protobuf.j_2) ref;
                String s = bs.d0();
                if (bs.O()) {
                    variant = s;
                }
                return s;
            }
        }

        @Override
        public final S0_2 N() {
            return this.b;
        }

        // The four-language names the news code reads, by field number (DialogueText's wire shape).
        public String getPortuguese() { return getText(); }
        public String getSpanish() { return getLanguage(); }
        public String getPolish() { return getCountry(); }
        public String getEnglish() { return getVariant(); }

        /**
         * language uses the same rule as the other three getters.
         */
        public String getLanguage() {
            Object ref = language;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.j_2 bs =
                        (com.google.protobuf.j_2) ref;
                String s = bs.d0();
                if (bs.O()) {
                    language = s;
                }
                return s;
            }
        }

        public boolean hasText() {
            return (bitField0 & 0x00000001) != 0;
        }

        public boolean hasCountry() {
            return (bitField0 & 0x00000004) != 0;
        }

        public boolean hasVariant() {
            return (bitField0 & 0x00000008) != 0;
        }

        public boolean hasLanguage() {
            return (bitField0 & 0x00000002) != 0;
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
            return this == defaultInstance
                    ? new Builder() : new Builder().mergeLocalizedText(this);
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LocalizedText)) {
                return super.equals(obj);
            }
            LocalizedText other = (LocalizedText) obj;

            // For each of the four strings, presence must match and then the decoded values must
            // be equal.
            if (hasText() != other.hasText()) return false;
            if (hasText()) {
                if (!getText()
                        .equals(other.getText())) return false;
            }
            if (hasLanguage() != other.hasLanguage()) return false;
            if (hasLanguage()) {
                if (!getLanguage()
                        .equals(other.getLanguage())) return false;
            }
            if (hasCountry() != other.hasCountry()) return false;
            if (hasCountry()) {
                if (!getCountry()
                        .equals(other.getCountry())) return false;
            }
            if (hasVariant() != other.hasVariant()) return false;
            if (hasVariant()) {
                if (!getVariant()
                        .equals(other.getVariant())) return false;
            }
            if (!b.equals(other.b)) return false;
            return true;
        }

        @Override
        public v0_2<LocalizedText> getParserForType() {
            return parser;
        }

        @Override
        public int getSerializedSize() {
            // Each present string is counted through I_2.e0 with its field number and the raw
            // Object; the total is cached in a_5.
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) != 0)) {
                size += I_2.e0(1, text);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                size += I_2.e0(2, language);
            }
            if (((bitField0 & 0x00000004) != 0)) {
                size += I_2.e0(3, country);
            }
            if (((bitField0 & 0x00000008) != 0)) {
                size += I_2.e0(4, variant);
            }
            size += b.getSerializedSize();
            a_5 = size;
            return size;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Present strings mix in their field number with 37 and their hash with 53, in order 1
            // to 4.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasText()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getText().hashCode();
            }
            if (hasLanguage()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getLanguage().hashCode();
            }
            if (hasCountry()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getCountry().hashCode();
            }
            if (hasVariant()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getVariant().hashCode();
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected I_2.f_2 l0() {
            return localizedTextAccessor.d(
                    LocalizedText.class, Builder.class);
        }

        @Override
        protected Object p0(I_2.g_2 unused) {
            return new LocalizedText();
        }

        @Override
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            // Present strings are written through I_2.v0 in number order, the same set
            // getSerializedSize counts.
            if (((bitField0 & 0x00000001) != 0)) {
                I_2.v0(output, 1, text);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                I_2.v0(output, 2, language);
            }
            if (((bitField0 & 0x00000004) != 0)) {
                I_2.v0(output, 3, country);
            }
            if (((bitField0 & 0x00000008) != 0)) {
                I_2.v0(output, 4, variant);
            }
            b.writeTo(output);
        }

        private LocalizedText(I_2.b_2<?> builder) {
            super(builder);
        }

        /**
         * All four start as empty Strings, so an unset field reads as an empty String rather than
         * null.
         */
        private LocalizedText() {
            text = "";
            language = "";
            country = "";
            variant = "";
        }

        /**
         * Tags 10, 18, 26 and 34 are fields 1 to 4, length-delimited. Each keeps the j_2 from
         * input.s() undecoded, and a later record for the same field replaces the earlier one.
         */
        private LocalizedText(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 registry)
                throws L_2 {
            this();
            if (registry == null) {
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
                        case 10: {
                            com.google.protobuf.j_2 bs = input.s();
                            bitField0 |= 0x00000001;
                            text = bs;
                            break;
                        }
                        case 18: {
                            com.google.protobuf.j_2 bs = input.s();
                            bitField0 |= 0x00000002;
                            language = bs;
                            break;
                        }
                        case 26: {
                            com.google.protobuf.j_2 bs = input.s();
                            bitField0 |= 0x00000004;
                            country = bs;
                            break;
                        }
                        case 34: {
                            com.google.protobuf.j_2 bs = input.s();
                            bitField0 |= 0x00000008;
                            variant = bs;
                            break;
                        }
                        default: {
                            if (!s0(
                                    input, unknownFields, registry, tag)) {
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
                b = unknownFields.build();
                n0();
            }
        }

        public static final class Builder extends
                I_2.b_2<Builder> implements
                k0_2
        {
            /**
             * Same bit layout as the message; the four values start as empty Strings.
             */
            private int bitField0;
            private Object text = "";
            private Object language = "";
            private Object country = "";
            private Object variant = "";

            private void maybeForceBuilderInitialization() {
                if (I_2.c) {
                }
            }

            @Override
            protected I_2.f_2 D0() {
                return localizedTextAccessor.d(
                        LocalizedText.class, Builder.class);
            }

            @Override
            public Builder l(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.l(field, value);
            }

            @Override
            public LocalizedText build() {
                LocalizedText result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.t0(result);
                }
                return result;
            }

            @Override
            public LocalizedText buildPartial() {
                // All four values are copied whether set or not, and only the bits decide
                // presence, so a Builder with no text set still hands over the empty String.
                LocalizedText result = new LocalizedText(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.text = text;
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.language = language;
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.country = country;
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.variant = variant;
                result.bitField0 = to_bitField0_;
                I0();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                text = "";
                language = "";
                country = "";
                variant = "";
                // ~0x0f clears all four presence bits after the strings are reset.
                bitField0 = (bitField0 & ~0x0000000f);
                return this;
            }

            @Override
            public Builder U(com.google.protobuf.q_2.g_2 field) {
                return super.U(field);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public LocalizedText getDefaultInstanceForType() {
                return LocalizedText.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 registry)
                    throws IOException {
                LocalizedText parsedMessage = null;
                try {
                    parsedMessage = LocalizedText.parser.e(input, registry);
                } catch (L_2 e) {
                    parsedMessage = (LocalizedText) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeLocalizedText(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder M(final e0_2 other) {
                if (other instanceof LocalizedText) {
                    return mergeLocalizedText((LocalizedText)other);
                } else {
                    super.M(other);
                    return this;
                }
            }

            /**
             * Copies other's raw Objects for its present fields, so undecoded j_2 values cross
             * without decoding. Absent fields leave this Builder's values as they were.
             */
            public Builder mergeLocalizedText(LocalizedText other) {
                if (other == LocalizedText.getDefaultInstance()) return this;
                if (other.hasText()) {
                    bitField0 |= 0x00000001;
                    text = other.text;
                    J0();
                }
                if (other.hasLanguage()) {
                    bitField0 |= 0x00000002;
                    language = other.language;
                    J0();
                }
                if (other.hasCountry()) {
                    bitField0 |= 0x00000004;
                    country = other.country;
                    J0();
                }
                if (other.hasVariant()) {
                    bitField0 |= 0x00000008;
                    variant = other.variant;
                    J0();
                }
                this.s0(other.b);
                J0();
                return this;
            }

            @Override
            public final Builder s0(
                    final S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            /**
             * Null throws before the bit is set, so a failed call leaves the Builder unchanged.
             */
            public Builder setText(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                text = value;
                J0();
                return this;
            }

            public Builder setCountry(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                country = value;
                J0();
                return this;
            }

            @Override
            public Builder a(
                    com.google.protobuf.q_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }

            public Builder setVariant(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000008;
                variant = value;
                J0();
                return this;
            }

            /**
             * As with the other string setters, the bit is set and then the value is stored; null
             * is rejected first.
             */
            public Builder setLanguage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                language = value;
                J0();
                return this;
            }

            // The four-language names the news code uses, by field number (DialogueText's wire shape).
            public Builder setPortuguese(String value) { return setText(value); }
            public Builder setSpanish(String value) { return setLanguage(value); }
            public Builder setPolish(String value) { return setCountry(value); }
            public Builder setEnglish(String value) { return setVariant(value); }

            @Override
            public final Builder Y(S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            @Override
            public com.google.protobuf.q_2.b_2 f()
            {
                return localizedTextDescriptor;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(I_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }
}
