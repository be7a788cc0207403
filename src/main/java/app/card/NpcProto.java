/*
 * Defines four wire-format message classes, Npc, Action2, Travel and Travel's nested Destination
 * and PositionOffset, each with a builder, all tied to descriptors resolved once in the static
 * block. Each message is read from a stream by a private constructor that loops over tags until
 * tag 0 or a tag that s0 declines. A repeated singular sub-message is merged into its earlier
 * occurrence, and repeated fields are collected into lists that are frozen as unmodifiable at the
 * end. Builders hold values plus presence bits, turn them into messages in buildPartial, and copy
 * in only the fields a source message has set. writeTo and getSerializedSize visit fields in the
 * same field-number order, and sizes and hash codes are cached on first use. An Npc carries at
 * most one shop payload, selected by shopCase and exposed through ShopCase.
 */
package app.card;

import app.action.DialogueTextProto;
import app.cache.proto.CacheProto;
import app.message.MessageTypes;
import app.messages2.CompassProto;

import com.google.protobuf.E0_2;
import com.google.protobuf.I_2;
import com.google.protobuf.J0_2;
import com.google.protobuf.K_2;
import com.google.protobuf.L_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.h0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.w_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Container for the shared static descriptor fields; every nested message class reads its
 * descriptor and accessor table from the fields declared here, and those fields are filled by the
 * static block below in text order.
 */
public final class NpcProto {
    /**
     * Obtained from the resource path string through q_2.h_2.w. All other descriptors are read out
     * of it by position, and npcDescriptor on the next line already calls getDescriptor(), so this
     * initializer must stay above it; Java runs static initializers in the order they appear.
     */
    private static q_2.h_2 descriptor = q_2.h_2.w("app/card/NpcProto.proto");
    /**
     * Npc is matched to its message only by index 0 of the list returned by r(); Action2 and
     * Travel take indices 1 and 2 in the static block, so the order of that list is what links
     * each class to its message.
     */
    private static final q_2.b_2 npcDescriptor = (q_2.b_2) getDescriptor().r().get(0);
    /**
     * Set once in the static block; Npc.l0 and NpcBuilder.D0 both pass it the Npc and NpcBuilder
     * classes through d on every call.
     */
    private static final I_2.f_2 npcFieldAccessorTable;
    /**
     * Resolved in the static block from index 1; Action2.getDescriptor and ActionBuilder.f both
     * return it.
     */
    private static final q_2.b_2 actionDescriptor;
    private static final I_2.f_2 actionFieldAccessorTable;
    /**
     * Resolved from index 2; Destination's descriptor is then taken from inside this one, so
     * Travel must be resolved before Destination.
     */
    private static final q_2.b_2 travelDescriptor;
    private static final I_2.f_2 travelFieldAccessorTable;
    /**
     * Nested inside travelDescriptor rather than top-level, which matches the Travel.Destination
     * class nesting.
     */
    private static final q_2.b_2 destinationDescriptor;
    private static final I_2.f_2 destinationFieldAccessorTable;
    /**
     * Nested one level further, inside destinationDescriptor, matching
     * Travel.Destination.PositionOffset.
     */
    private static final q_2.b_2 positionOffsetDescriptor;
    private static final I_2.f_2 positionOffsetFieldAccessorTable;

    // Resolves the message descriptors of this file and their field accessor tables.
    static {
        // Twenty-five names for the Npc accessor table, given as plain strings, so a misspelled or
        // dropped entry still compiles; the list ends with Shop, the same stem as the shop and
        // shopCase pair that holds the one active shop payload.
        String[] npcFields = {"Flag", "Name", "ItemShop", "SpellShop", "BankShop", "OutfitShop", "BlacksmithShop",
                "HerbalistShop", "PetShop", "MarketBroker", "BlesserShop", "MountShop", "TaskGiver", "PetEvolver",
                "AddonShop", "Traveler", "Flier", "MinimapHintId", "ExcludeFromTextFeature", "NoShadow",
                "ShopRequirements", "Actions", "FeatureName", "TransformedRequirements", "Shop"};
        npcFieldAccessorTable = new I_2.f_2(npcDescriptor, npcFields);
        // Action2 and Travel are read by position from the same list used for Npc; nothing but the
        // index connects each class to its message.
        actionDescriptor = (q_2.b_2) getDescriptor().r().get(1);
        // Four names for Action2, in the same order as the getters ActionSound, LoopFrame,
        // LoopFrameCount and TotalFrameCount that the class exposes.
        String[] actionFields = {"ActionSound", "LoopFrame", "LoopFrameCount", "TotalFrameCount"};
        actionFieldAccessorTable = new I_2.f_2(actionDescriptor, actionFields);
        travelDescriptor = (q_2.b_2) getDescriptor().r().get(2);
        // Travel has a single repeated field, so its table lists just Destinations.
        String[] travelFields = {"Destinations"};
        travelFieldAccessorTable = new I_2.f_2(travelDescriptor, travelFields);
        // Destination is taken from index 0 of travelDescriptor.t() rather than from the
        // file-level list, and PositionOffset is taken the same way from Destination below.
        destinationDescriptor = (q_2.b_2) travelDescriptor.t().get(0);
        // Five names in the order of Destination's fields 1, 3, 4, 5 and 6: position, offset, name
        // and the two requirement lists.
        String[] destinationFields = {"Position", "PositionOffset", "Name", "Requirements", "SoftRequirements"};
        destinationFieldAccessorTable = new I_2.f_2(destinationDescriptor, destinationFields);
        positionOffsetDescriptor = (q_2.b_2) destinationDescriptor.t().get(0);
        String[] positionOffsetFields = {"", "", ""};
        positionOffsetFieldAccessorTable = new I_2.f_2(positionOffsetDescriptor, positionOffsetFields);
        // These four calls are made only for their side effect: invoking a static method makes the
        // JVM initialize MessageTypes, DialogueTextProto, CacheProto and CompassProto, whose
        // message types appear as field types in the classes below.
        MessageTypes.getDescriptor();
        DialogueTextProto.getDescriptor();
        CacheProto.getDescriptor();
        CompassProto.getDescriptor();
    }

    /**
     * Returns the file-level descriptor; the per-message getDescriptor methods of the nested
     * classes return the fields resolved from it instead.
     */
    public static q_2.h_2 getDescriptor() {
        return descriptor;
    }

    /**
     * A list of Destination entries stored as repeated field 1. It is parsed by the private stream
     * constructor, built by TravelBuilder, and carried inside an Npc as the TRAVELER payload, shop
     * case 21.
     */
    public static final class Travel extends I_2 implements k0_2 {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance created through the no-argument constructor, so its destinations
         * list is the shared empty list; toBuilder and mergeTravel compare against it by identity
         * to skip work.
         */
        private static final Travel defaultInstance = new Travel();
        @Deprecated
        public static final v0_2<Travel> parser = new com.google.protobuf.c_2<Travel>() {
            @Override
            public Travel e(com.google.protobuf.k_2 input, w_2 extensionRegistry) throws L_2 {
                return new Travel(input, extensionRegistry);
            }
        };
        /**
         * -1 until isInitialized is first called; only -1 and 1 are ever stored in the shown code.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Starts as Collections.emptyList(); after parsing it is either that same empty list or an
         * unmodifiable wrapper around the list the parser filled.
         */
        private List<Destination> destinations;

        /**
         * Returns the single shared empty Travel; getTraveler on an Npc returns it when the Npc's
         * shop case is not 21.
         */
        public static Travel getDefaultInstance() {
            return defaultInstance;
        }

        public static final q_2.b_2 getDescriptor() {
            return travelDescriptor;
        }

        /**
         * Goes through toBuilder on the default instance, which returns a fresh empty builder
         * without any merge step.
         */
        public static TravelBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Starts from an empty builder and merges prototype into it; passing the default instance
         * returns the empty builder unchanged because mergeTravel returns early on that identity.
         */
        public static TravelBuilder newBuilder(Travel prototype) {
            return defaultInstance.toBuilder().mergeTravel(prototype);
        }

        @Override
        public Travel getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Index rules are those of List.get: anything outside 0 to getDestinationsCount() - 1
         * throws IndexOutOfBoundsException.
         */
        public Destination getDestinations(int index) {
            return destinations.get(index);
        }

        /**
         * Never fails on an empty Travel, because every constructor path leaves destinations
         * non-null.
         */
        public int getDestinationsCount() {
            return destinations.size();
        }

        /**
         * Returns the stored list itself; when it came from parsing it is an unmodifiable wrapper,
         * so callers can read it but adding to it throws.
         */
        public List<Destination> getDestinationsList() {
            return destinations;
        }

        @Override
        public TravelBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected TravelBuilder o0(I_2.c_2 parent) {
            return new TravelBuilder(parent);
        }

        @Override
        public TravelBuilder toBuilder() {
            // The default instance gets a plain new builder, since merging it would change
            // nothing; any other instance is copied in through mergeTravel, which shares its
            // destinations list until the builder changes it.
            return this == defaultInstance ? new TravelBuilder() : new TravelBuilder().mergeTravel(this);
        }

        @Override
        public final S0_2 N() {
            // Returns b, which the stream constructor sets from its unknownFields collector;
            // writeTo, getSerializedSize, equals and hashCode all include it.
            return b;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Travel)) {
                // An argument that is not a Travel is left to the superclass comparison instead of
                // returning false here.
                return super.equals(obj);
            }
            Travel other = (Travel) obj;
            if (!getDestinationsList().equals(other.getDestinationsList())) {
                return false;
            }
            if (!b.equals(other.b)) {
                return false;
            }
            return true;
        }

        @Override
        public v0_2<Travel> getParserForType() {
            return parser;
        }

        @Override
        public int getSerializedSize() {
            // a_5 holds -1 until the first call; the computed total is stored there so later calls
            // return it at once, which assumes the message does not change after it is built or
            // parsed.
            int size = this.a_5;
            if (size != -1) {
                return size;
            }
            int result = 0;
            // Each destination adds m_2.G(1, element), using field number 1 exactly as writeTo
            // does; changing the number here means changing writeTo and the parser's tag 10 as
            // well.
            for (int i = 0; i < destinations.size(); i++) {
                result += m_2.G(1, destinations.get(i));
            }
            // The assignment both caches the total in a_5 and returns it; b's size is added last,
            // matching b being written last.
            return this.a_5 = result + b.getSerializedSize();
        }

        @Override
        public int hashCode() {
            // A stored value of 0 means not yet computed, so a hash that really works out to 0 is
            // recomputed on every call but still comes out the same.
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Example: if 779 plus the descriptor hash is 1000 and there is at least one
            // destination, the next step gives (1000 * 37 + 1) * 53 = 1,961,053 before the list
            // hash is added; with no destinations that step is skipped. int products wrap on
            // overflow without error.
            int hash = 779 + getDescriptor().hashCode();
            // The * 29 + b.hashCode() step runs whether or not destinations are present, so two
            // Travels differing only in b usually hash apart.
            return this.memoizedHashCode = (getDestinationsCount() > 0 ? (hash * 37 + 1) * 53 + getDestinationsList().hashCode() : hash) * 29 + b.hashCode();
        }

        @Override
        public final boolean isInitialized() {
            // Nothing is actually checked: the first call records 1 and every call returns true,
            // which is why build() never throws for a Travel.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected I_2.f_2 l0() {
            // Passes travelFieldAccessorTable the Travel and TravelBuilder classes through d on
            // each call; TravelBuilder.D0 does the same.
            return travelFieldAccessorTable.d(Travel.class, TravelBuilder.class);
        }

        @Override
        protected Object p0(I_2.g_2 unused) {
            // Returns a fresh empty Travel; the argument is ignored.
            return new Travel();
        }

        @Override
        public void writeTo(m_2 output) throws IOException {
            // Writes destinations in list order as repeated field 1, then b; this order and these
            // field numbers must stay identical to getSerializedSize, or the cached size no longer
            // describes the written bytes.
            for (int i = 0; i < destinations.size(); i++) {
                output.K0(1, destinations.get(i));
            }
            b.writeTo(output);
        }

        /**
         * Used by TravelBuilder.buildPartial, which fills destinations right after the superclass
         * constructor returns.
         */
        private Travel(I_2.b_2<?> builder) {
            super(builder);
        }

        /**
         * Used for the default instance, for p0 and as the first step of the stream constructor,
         * so every instance starts with a non-null list.
         */
        private Travel() {
            destinations = Collections.emptyList();
        }

        /**
         * Reads tags until input.L() returns 0 or s0 declines one. Tag 10 is field 1 with wire
         * type 2 (1 * 8 + 2), the same field number writeTo uses for each destination.
         */
        private Travel(com.google.protobuf.k_2 input, w_2 extensionRegistry) throws L_2 {
            this();
            // Calling getClass() on a null registry throws NullPointerException here, before any
            // input is read.
            extensionRegistry.getClass();
            S0_2.b_2 unknownFields = S0_2.X();
            boolean done = false;
            // mutableBits records whether destinations has been replaced by a private ArrayList;
            // the shared list from this() comes from Collections.emptyList(), whose add throws
            // UnsupportedOperationException.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.L();
                        if (tag != 0) {
                            if (tag == 10) {
                                // The first tag 10 swaps in a new ArrayList; later ones append to
                                // it, so destinations keep the order they had in the stream.
                                if (mutableBits == 0) {
                                    destinations = new ArrayList<>();
                                    mutableBits = 1;
                                }
                                destinations.add(input.B(Destination.parser, extensionRegistry));
                                continue;
                            }
                            // Any other tag goes to s0 along with the unknownFields collector; a
                            // true result keeps reading, a false one falls through to end the loop
                            // exactly as tag 0 does.
                            if (s0(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (L_2 ex) {
                        // The partly filled Travel is passed to ex.l before rethrowing;
                        // TravelBuilder.mergeFrom later casts ex.b() back to Travel and merges it,
                        // so the outer handler below finishes this object first.
                        throw ex.l(this);
                    } catch (IOException ex) {
                        // Plain I/O failures are wrapped in L_2 and get the same partial Travel
                        // through l, so callers deal with a single exception type.
                        throw new L_2(ex).l(this);
                    }
                } catch (Throwable t) {
                    // Runs on every failure, including the L_2 rethrown above, so a partial Travel
                    // handed out with the exception has an unmodifiable list and b set just like a
                    // complete one.
                    if (mutableBits != 0) {
                        destinations = Collections.unmodifiableList(destinations);
                    }
                    b = unknownFields.build();
                    n0();
                    throw t;
                }
            }
            // Normal end: the list is frozen only if this parser created it; when no tag 10 was
            // seen it is still the shared empty list.
            if (mutableBits != 0) {
                destinations = Collections.unmodifiableList(destinations);
            }
            b = unknownFields.build();
            n0();
        }

        /**
         * One travel target: optional position (field 1), position offset (field 3) and name
         * (field 4), plus two repeated Envelope lists in fields 5 and 6. A field-2 tag in the
         * input is not matched and goes to s0.
         */
        public static final class Destination extends I_2 implements k0_2 {
            private static final long serialVersionUID = 0L;
            /**
             * Built with the no-argument constructor: both lists empty, every message field null,
             * bitField0 zero.
             */
            private static final Destination defaultInstance = new Destination();
            @Deprecated
            public static final v0_2<Destination> parser = new com.google.protobuf.c_2<Destination>() {
                @Override
                public Destination e(com.google.protobuf.k_2 input, w_2 extensionRegistry) throws L_2 {
                    return new Destination(input, extensionRegistry);
                }
            };
            /**
             * -1 until isInitialized is first called; only 1 is ever stored after that.
             */
            private byte memoizedIsInitialized = -1;
            /**
             * requirements and softRequirements start as the shared empty list and, after parsing,
             * hold either that list or an unmodifiable wrapper.
             */
            private List<MessageTypes.Envelope> requirements;
            private List<MessageTypes.Envelope> softRequirements;
            /**
             * Null when absent; getName substitutes DialogueText's default instance, and hasName
             * reads bit 4 rather than testing for null.
             */
            private DialogueTextProto.DialogueText name;
            /**
             * Presence bits: 1 position, 2 positionOffset, 4 name. The repeated lists need no bit,
             * because an empty list already means absent.
             */
            private int bitField0;
            /**
             * Null when absent; getPositionOffset returns PositionOffset's default instance
             * instead.
             */
            private PositionOffset positionOffset;
            /**
             * Null when absent; getPosition returns CompassProto.Position's default instance
             * instead.
             */
            private CompassProto.Position position;

            public static Destination getDefaultInstance() {
                return defaultInstance;
            }

            public static final q_2.b_2 getDescriptor() {
                return destinationDescriptor;
            }

            /**
             * Goes through the default instance's toBuilder, which returns a fresh empty
             * DestinationBuilder.
             */
            public static DestinationBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            @Override
            public Destination getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * Never returns null: an absent name reads as DialogueText's default instance, so only
             * hasName tells an unset name from an empty one.
             */
            public DialogueTextProto.DialogueText getName() {
                DialogueTextProto.DialogueText name = this.name;
                return name == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name;
            }

            /**
             * Never returns null; equals and hashCode call it only after hasPosition confirms the
             * field is set.
             */
            public CompassProto.Position getPosition() {
                CompassProto.Position position = this.position;
                return position == null ? CompassProto.Position.getDefaultInstance() : position;
            }

            /**
             * Returns b, set from the unknownFields collector at the end of parsing; it takes part
             * in equality, hashing and output.
             */
            @Override
            public final S0_2 N() {
                return b;
            }

            /**
             * Never returns null; an unset offset reads as PositionOffset's default instance,
             * whose offsets are 0 and flag false.
             */
            public PositionOffset getPositionOffset() {
                PositionOffset offset = positionOffset;
                return offset == null ? PositionOffset.getDefaultInstance() : offset;
            }

            /**
             * Counts only the list; an empty count means field 5 was absent from the stream or
             * never added in a builder.
             */
            public int getRequirementsCount() {
                return requirements.size();
            }

            /**
             * Returns the stored list directly; after parsing it cannot be modified.
             */
            public List<MessageTypes.Envelope> getRequirementsList() {
                return requirements;
            }

            public int getSoftRequirementsCount() {
                return softRequirements.size();
            }

            public List<MessageTypes.Envelope> getSoftRequirementsList() {
                return softRequirements;
            }

            /**
             * Bit 1 is set by the parser on tag 10 or by DestinationBuilder.buildPartial when the
             * builder had position set.
             */
            public boolean hasPosition() {
                return (bitField0 & 1) != 0;
            }

            /**
             * Bit 2 is set by tag 26 in the parser or by buildPartial copying the builder's bit 2.
             */
            public boolean hasPositionOffset() {
                return (bitField0 & 2) != 0;
            }

            @Override
            public DestinationBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected DestinationBuilder o0(I_2.c_2 parent) {
                return new DestinationBuilder(parent);
            }

            @Override
            public DestinationBuilder toBuilder() {
                // The default instance gets a bare new builder; any other Destination is merged in
                // through mergeDestination.
                return this == defaultInstance ? new DestinationBuilder() : new DestinationBuilder().mergeDestination(this);
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Destination)) {
                    return super.equals(obj);
                }
                Destination other = (Destination) obj;
                if (hasPosition() != other.hasPosition()) {
                    return false;
                }
                // Values are compared only when both sides have position, since the presence check
                // above has already ruled out a mismatch in presence.
                if (hasPosition() && !getPosition().equals(other.getPosition())) {
                    return false;
                }
                if (hasPositionOffset() != other.hasPositionOffset()) {
                    return false;
                }
                if (hasPositionOffset() && !getPositionOffset().equals(other.getPositionOffset())) {
                    return false;
                }
                if (hasName() != other.hasName()) {
                    return false;
                }
                if (hasName() && !getName().equals(other.getName())) {
                    return false;
                }
                // Both lists are compared in order with List.equals, so the same requirements in
                // another order make the destinations unequal.
                if (!getRequirementsList().equals(other.getRequirementsList())) {
                    return false;
                }
                if (!getSoftRequirementsList().equals(other.getSoftRequirementsList())) {
                    return false;
                }
                if (!b.equals(other.b)) {
                    return false;
                }
                return true;
            }

            @Override
            public v0_2<Destination> getParserForType() {
                return parser;
            }

            /**
             * Starts from 0 or the size of field 1, then adds fields 3 and 4 when present and one
             * m_2.G term per list element under field numbers 5 and 6, the same order writeTo
             * uses.
             */
            @Override
            public int getSerializedSize() {
                // A cached value other than -1 is returned at once; the total is stored in a_5 on
                // the return line below.
                int size = this.a_5;
                if (size != -1) {
                    return size;
                }
                int result;
                if ((bitField0 & 1) != 0) {
                    // getPosition() rather than the field is passed, so the size is computed from
                    // the same object writeTo writes.
                    result = m_2.G(1, getPosition());
                } else {
                    result = 0;
                }
                if ((bitField0 & 2) != 0) {
                    result += m_2.G(3, getPositionOffset());
                }
                if ((bitField0 & 4) != 0) {
                    result += m_2.G(4, getName());
                }
                // Each requirement is sized on its own as field 5; an empty list adds nothing.
                for (int i = 0; i < requirements.size(); i++) {
                    result += m_2.G(5, requirements.get(i));
                }
                for (int i = 0; i < softRequirements.size(); i++) {
                    result += m_2.G(6, softRequirements.get(i));
                }
                return this.a_5 = result + b.getSerializedSize();
            }

            /**
             * Bit 4 is set by tag 34 in the parser and copied from the builder by buildPartial.
             */
            public boolean hasName() {
                return (bitField0 & 4) != 0;
            }

            @Override
            public int hashCode() {
                int memoizedHashCode = this.memoizedHashCode;
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // Each present field mixes in its own field number first, e.g. positionOffset
                // contributes (hash * 37 + 3) * 53 plus its hash, so equal values in different
                // fields do not feed identical steps into the hash.
                int hash = 779 + getDescriptor().hashCode();
                if (hasPosition()) {
                    hash = (hash * 37 + 1) * 53 + getPosition().hashCode();
                }
                if (hasPositionOffset()) {
                    hash = (hash * 37 + 3) * 53 + getPositionOffset().hashCode();
                }
                if (hasName()) {
                    hash = (hash * 37 + 4) * 53 + getName().hashCode();
                }
                // The lists join the hash only when non-empty, which keeps empty lists from
                // changing the hash of an otherwise equal Destination.
                if (getRequirementsCount() > 0) {
                    hash = (hash * 37 + 5) * 53 + getRequirementsList().hashCode();
                }
                // Soft requirements use field number 6 in the mix; the final * 29 + b.hashCode()
                // step always runs and the result is cached.
                return this.memoizedHashCode = (getSoftRequirementsCount() > 0 ? (hash * 37 + 6) * 53 + getSoftRequirementsList().hashCode() : hash) * 29 + b.hashCode();
            }

            @Override
            public final boolean isInitialized() {
                // No field of Destination is checked; the first call stores 1 and every call
                // returns true.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected I_2.f_2 l0() {
                // Hands destinationFieldAccessorTable both concrete classes through d;
                // DestinationBuilder.D0 makes the same call.
                return destinationFieldAccessorTable.d(Destination.class, DestinationBuilder.class);
            }

            @Override
            protected Object p0(I_2.g_2 unused) {
                // Returns a fresh empty Destination; the argument is not used.
                return new Destination();
            }

            @Override
            public void writeTo(m_2 output) throws IOException {
                if ((bitField0 & 1) != 0) {
                    output.K0(1, getPosition());
                }
                if ((bitField0 & 2) != 0) {
                    output.K0(3, getPositionOffset());
                }
                if ((bitField0 & 4) != 0) {
                    output.K0(4, getName());
                }
                for (int i = 0; i < requirements.size(); i++) {
                    output.K0(5, requirements.get(i));
                }
                for (int i = 0; i < softRequirements.size(); i++) {
                    output.K0(6, softRequirements.get(i));
                }
                b.writeTo(output);
            }

            /**
             * Used by DestinationBuilder.buildPartial, which then fills every field of the new
             * instance itself.
             */
            private Destination(I_2.b_2<?> builder) {
                super(builder);
            }

            /**
             * Only the two lists need setting; the message fields stay null and read as defaults
             * through the getters.
             */
            private Destination() {
                requirements = Collections.emptyList();
                softRequirements = Collections.emptyList();
            }

            /**
             * Tags handled: 10 position, 26 positionOffset, 34 name, 42 requirements, 50
             * softRequirements, each field number * 8 + 2. Any other non-zero tag goes to s0.
             */
            private Destination(com.google.protobuf.k_2 input, w_2 extensionRegistry) throws L_2 {
                this();
                // getClass() makes a null registry fail at once with NullPointerException.
                extensionRegistry.getClass();
                S0_2.b_2 unknownFields = S0_2.X();
                boolean done = false;
                // Local bits 8 and 0x10 say whether requirements and softRequirements have been
                // swapped for private ArrayLists; they are separate from bitField0's presence bits
                // 1, 2 and 4.
                int mutableBits = 0;
                while (!done) {
                    try {
                        try {
                            int tag = input.L();
                            if (tag != 0) {
                                // The three sub-builders are reset to null on every pass, so a
                                // merge happens only when the same field was already read earlier
                                // in this stream.
                                DialogueTextProto.DialogueText.Builder nameSubBuilder = null;
                                PositionOffset.PositionOffsetBuilder offsetSubBuilder = null;
                                CompassProto.Position.Builder positionSubBuilder = null;
                                if (tag == 10) {
                                    // A second tag 10 does not simply replace the first position:
                                    // the earlier value is turned into a builder, the new one
                                    // merged into it with mergeFrom, and the merged result stored.
                                    if ((bitField0 & 1) != 0) {
                                        positionSubBuilder = position.toBuilder();
                                    }
                                    // The new value is stored at once and stays as it is when no
                                    // earlier position existed; otherwise it is replaced by the
                                    // merged result below.
                                    CompassProto.Position parsed = position = input.B(CompassProto.Position.PARSER, extensionRegistry);
                                    if (positionSubBuilder != null) {
                                        positionSubBuilder.mergeFrom(parsed);
                                        position = positionSubBuilder.buildPartial();
                                    }
                                    bitField0 |= 1;
                                    continue;
                                }
                                if (tag == 26) {
                                    // Same merge-on-repeat rule for the offset, but through
                                    // PositionOffsetBuilder.mergePositionOffset, so a later offset
                                    // only overrides the coordinates and flag it actually carries.
                                    if ((bitField0 & 2) != 0) {
                                        offsetSubBuilder = positionOffset.toBuilder();
                                    }
                                    // Example: a stream with an offset carrying only offsetX 4 and
                                    // then one carrying only offsetY 9 ends with both set, offsetX
                                    // 4 and offsetY 9.
                                    PositionOffset parsed = positionOffset = input.B(PositionOffset.parser, extensionRegistry);
                                    if (offsetSubBuilder != null) {
                                        offsetSubBuilder.mergePositionOffset(parsed);
                                        positionOffset = offsetSubBuilder.buildPartial();
                                    }
                                    bitField0 |= 2;
                                    continue;
                                }
                                if (tag == 34) {
                                    // A repeated tag 34 merges the new DialogueText into the
                                    // earlier name rather than discarding it.
                                    if ((bitField0 & 4) != 0) {
                                        nameSubBuilder = name.toBuilder();
                                    }
                                    DialogueTextProto.DialogueText parsed = name = input.B(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
                                    if (nameSubBuilder != null) {
                                        nameSubBuilder.mergeFrom(parsed);
                                        name = nameSubBuilder.buildPartial();
                                    }
                                    bitField0 |= 4;
                                    continue;
                                }
                                if (tag == 42) {
                                    // The first tag 42 swaps the shared empty list for a new
                                    // ArrayList and sets local bit 8; every later one appends,
                                    // keeping stream order.
                                    if ((mutableBits & 8) == 0) {
                                        requirements = new ArrayList<>();
                                        mutableBits |= 8;
                                    }
                                    requirements.add(input.B(MessageTypes.Envelope.PARSER, extensionRegistry));
                                    continue;
                                }
                                if (tag == 50) {
                                    // Same as requirements but tracked with local bit 0x10, so the
                                    // two lists are switched to private copies independently.
                                    if ((mutableBits & 0x10) == 0) {
                                        softRequirements = new ArrayList<>();
                                        mutableBits |= 0x10;
                                    }
                                    softRequirements.add(input.B(MessageTypes.Envelope.PARSER, extensionRegistry));
                                    continue;
                                }
                                // Tags not listed above, including field 2, go to s0; a false
                                // result ends the loop like tag 0.
                                if (s0(input, unknownFields, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (L_2 ex) {
                            // The partial Destination travels with the exception via ex.l;
                            // DestinationBuilder.mergeFrom casts ex.b() back and merges it.
                            throw ex.l(this);
                        } catch (IOException ex) {
                            throw new L_2(ex).l(this);
                        }
                    } catch (Throwable t) {
                        // Runs for every failure so the partial Destination handed out with the
                        // exception has unmodifiable lists and b set, like a complete one.
                        if ((mutableBits & 8) != 0) {
                            requirements = Collections.unmodifiableList(requirements);
                        }
                        if ((mutableBits & 0x10) != 0) {
                            softRequirements = Collections.unmodifiableList(softRequirements);
                        }
                        b = unknownFields.build();
                        n0();
                        throw t;
                    }
                }
                // Only lists this parser created are wrapped; an untouched list is still the
                // shared empty list from this().
                if ((mutableBits & 8) != 0) {
                    requirements = Collections.unmodifiableList(requirements);
                }
                if ((mutableBits & 0x10) != 0) {
                    softRequirements = Collections.unmodifiableList(softRequirements);
                }
                b = unknownFields.build();
                n0();
            }

            /**
             * Three optional scalars: offsetX (field 1), offsetY (field 2) and flag (field 3),
             * each with its own presence bit so 0 and false can be told apart from unset.
             */
            public static final class PositionOffset extends I_2 implements k0_2 {
                private static final long serialVersionUID = 0L;
                /**
                 * Default instance: both offsets 0, flag false, no bits set; builders compare
                 * against it by identity.
                 */
                private static final PositionOffset defaultInstance = new PositionOffset();
                @Deprecated
                public static final v0_2<PositionOffset> parser = new com.google.protobuf.c_2<PositionOffset>() {
                    @Override
                    public PositionOffset e(com.google.protobuf.k_2 input, w_2 extensionRegistry) throws L_2 {
                        return new PositionOffset(input, extensionRegistry);
                    }
                };
                /**
                 * -1 until the first isInitialized call, 1 afterwards.
                 */
                private byte memoizedIsInitialized = -1;
                /**
                 * Presence bits: 1 offsetX, 2 offsetY, 4 flag.
                 */
                private int bitField0;
                private boolean flag;
                private int offsetY;
                private int offsetX;

                public static PositionOffset getDefaultInstance() {
                    return defaultInstance;
                }

                public static final q_2.b_2 getDescriptor() {
                    return positionOffsetDescriptor;
                }

                public static PositionOffsetBuilder newBuilder() {
                    return defaultInstance.toBuilder();
                }

                /**
                 * Starts from an empty builder and merges prototype into it; Destination's merge
                 * and parse code use this to combine two offsets.
                 */
                public static PositionOffsetBuilder newBuilder(PositionOffset prototype) {
                    return defaultInstance.toBuilder().mergePositionOffset(prototype);
                }

                @Override
                public PositionOffset getDefaultInstanceForType() {
                    return defaultInstance;
                }

                /**
                 * Returns false when unset as well as when set to false; hasFlag separates the
                 * two.
                 */
                public boolean isFlag() {
                    return flag;
                }

                /**
                 * Returns 0 when unset; hasOffsetX tells an explicit 0 from an absent value.
                 */
                public int getOffsetX() {
                    return offsetX;
                }

                public int getOffsetY() {
                    return offsetY;
                }

                public boolean hasFlag() {
                    return (bitField0 & 4) != 0;
                }

                public boolean hasOffsetX() {
                    return (bitField0 & 1) != 0;
                }

                public boolean hasOffsetY() {
                    return (bitField0 & 2) != 0;
                }

                @Override
                public final S0_2 N() {
                    return b;
                }

                @Override
                public PositionOffsetBuilder newBuilderForType() {
                    return newBuilder();
                }

                @Override
                protected PositionOffsetBuilder o0(I_2.c_2 parent) {
                    return new PositionOffsetBuilder(parent);
                }

                @Override
                public PositionOffsetBuilder toBuilder() {
                    // The default instance gets an empty builder; any other instance is copied in
                    // field by field through mergePositionOffset.
                    return this == defaultInstance ? new PositionOffsetBuilder() : new PositionOffsetBuilder().mergePositionOffset(this);
                }

                @Override
                public boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof PositionOffset)) {
                        return super.equals(obj);
                    }
                    PositionOffset other = (PositionOffset) obj;
                    // Presence is compared before value, so an explicit offsetX of 0 is not equal
                    // to an absent offsetX.
                    if (hasOffsetX() != other.hasOffsetX()) {
                        return false;
                    }
                    if (hasOffsetX() && getOffsetX() != other.getOffsetX()) {
                        return false;
                    }
                    if (hasOffsetY() != other.hasOffsetY()) {
                        return false;
                    }
                    if (hasOffsetY() && getOffsetY() != other.getOffsetY()) {
                        return false;
                    }
                    if (hasFlag() != other.hasFlag()) {
                        return false;
                    }
                    // flag values are compared only when both sides have it; b must also match for
                    // equality.
                    if (hasFlag() && isFlag() != other.isFlag()) {
                        return false;
                    }
                    if (!b.equals(other.b)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public v0_2<PositionOffset> getParserForType() {
                    return parser;
                }

                @Override
                public int getSerializedSize() {
                    // A value other than -1 is the cached size from an earlier call.
                    int size = this.a_5;
                    if (size != -1) {
                        return size;
                    }
                    int result;
                    // Each present scalar adds one term: m_2.x with field number 1 or 2 for the
                    // offsets and m_2.e with field number 3 for the flag. With only offsetX set,
                    // the total is m_2.x(1, offsetX) plus b's size.
                    if ((bitField0 & 1) != 0) {
                        result = m_2.x(1, offsetX);
                    } else {
                        result = 0;
                    }
                    if ((bitField0 & 2) != 0) {
                        result += m_2.x(2, offsetY);
                    }
                    // The flag term, b's size and the cache store in a_5 are all folded into this
                    // one return.
                    return this.a_5 = ((bitField0 & 4) != 0 ? result + m_2.e(3, flag) : result) + b.getSerializedSize();
                }

                @Override
                public int hashCode() {
                    int memoizedHashCode = this.memoizedHashCode;
                    if (memoizedHashCode != 0) {
                        return memoizedHashCode;
                    }
                    // Example: with only offsetY set to 2 and a starting hash h, the next value is
                    // (h * 37 + 2) * 53 + 2; the offsets enter as their own int values.
                    int hash = 779 + getDescriptor().hashCode();
                    if (hasOffsetX()) {
                        hash = (hash * 37 + 1) * 53 + getOffsetX();
                    }
                    if (hasOffsetY()) {
                        hash = (hash * 37 + 2) * 53 + getOffsetY();
                    }
                    // flag enters through K_2.c(isFlag()) with field number 3, and the * 29 +
                    // b.hashCode() step always runs before caching.
                    return this.memoizedHashCode = (hasFlag() ? (hash * 37 + 3) * 53 + K_2.c(isFlag()) : hash) * 29 + b.hashCode();
                }

                @Override
                public final boolean isInitialized() {
                    // No field is checked; the method only records and returns 1.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return true;
                    }
                    if (isInitialized == 0) {
                        return false;
                    }
                    this.memoizedIsInitialized = 1;
                    return true;
                }

                @Override
                protected I_2.f_2 l0() {
                    return positionOffsetFieldAccessorTable.d(PositionOffset.class, PositionOffsetBuilder.class);
                }

                @Override
                protected Object p0(I_2.g_2 unused) {
                    return new PositionOffset();
                }

                @Override
                public void writeTo(m_2 output) throws IOException {
                    if ((bitField0 & 1) != 0) {
                        output.G0(1, offsetX);
                    }
                    if ((bitField0 & 2) != 0) {
                        output.G0(2, offsetY);
                    }
                    if ((bitField0 & 4) != 0) {
                        output.m0(3, flag);
                    }
                    b.writeTo(output);
                }

                private PositionOffset(I_2.b_2<?> builder) {
                    super(builder);
                }

                /**
                 * Leaves all fields at Java defaults: offsets 0, flag false, bitField0 0.
                 */
                private PositionOffset() {}

                /**
                 * Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0 (field * 8). Scalars
                 * are plain assignments, so if a field appears twice the later value replaces the
                 * earlier one.
                 */
                private PositionOffset(com.google.protobuf.k_2 input, w_2 extensionRegistry) throws L_2 {
                    this();
                    extensionRegistry.getClass();
                    S0_2.b_2 unknownFields = S0_2.X();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = input.L();
                                if (tag != 0) {
                                    // Example: two tag-16 entries in one stream leave offsetY
                                    // holding the second value read, with bit 2 set once.
                                    if (tag == 8) {
                                        bitField0 |= 1;
                                        offsetX = input.z();
                                        continue;
                                    }
                                    if (tag == 16) {
                                        bitField0 |= 2;
                                        offsetY = input.z();
                                        continue;
                                    }
                                    // The flag is read with input.r() and bit 4 set before
                                    // continuing.
                                    if (tag == 24) {
                                        bitField0 |= 4;
                                        flag = input.r();
                                        continue;
                                    }
                                    // Any other non-zero tag goes to s0; a false result ends
                                    // parsing.
                                    if (s0(input, unknownFields, extensionRegistry, tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (L_2 ex) {
                                // The partial PositionOffset goes out with the exception through
                                // ex.l; PositionOffsetBuilder.mergeFrom casts ex.b() back and
                                // merges it.
                                throw ex.l(this);
                            } catch (IOException ex) {
                                throw new L_2(ex).l(this);
                            }
                        } catch (Throwable t) {
                            // No lists exist here, so the failure path only sets b and calls n0
                            // before rethrowing.
                            b = unknownFields.build();
                            n0();
                            throw t;
                        }
                    }
                    b = unknownFields.build();
                    n0();
                }

                /**
                 * Collects offsetX, offsetY and flag using the same bit layout as the message (1,
                 * 2, 4), so buildPartial can copy bits across unchanged.
                 */
                public static final class PositionOffsetBuilder extends I_2.b_2<PositionOffsetBuilder> implements k0_2 {
                    /**
                     * Bits 1, 2 and 4 mark offsetX, offsetY and flag as set; clear removes exactly
                     * these three.
                     */
                    private int bitField0;
                    private int offsetX;
                    private int offsetY;
                    private boolean flag;

                    private void maybeForceBuilderInitialization() {
                        // This message has no nested message fields to prepare.
                        if (I_2.c) {
                        }
                    }

                    @Override
                    protected I_2.f_2 D0() {
                        // Same table and classes as PositionOffset.l0, so message and builder go
                        // through one accessor table.
                        return positionOffsetFieldAccessorTable.d(PositionOffset.class, PositionOffsetBuilder.class);
                    }

                    @Override
                    public PositionOffsetBuilder l(q_2.g_2 field, Object value) {
                        return super.l(field, value);
                    }

                    @Override
                    public PositionOffset build() {
                        PositionOffset result = buildPartial();
                        if (!result.isInitialized()) {
                            throw com.google.protobuf.a_2.a_3.t0(result);
                        }
                        return result;
                    }

                    @Override
                    public PositionOffset buildPartial() {
                        PositionOffset result = new PositionOffset(this);
                        int from = this.bitField0;
                        int to;
                        if ((from & 1) != 0) {
                            result.offsetX = offsetX;
                            to = 1;
                        } else {
                            to = 0;
                        }
                        if ((from & 2) != 0) {
                            result.offsetY = offsetY;
                            to |= 2;
                        }
                        if ((from & 4) != 0) {
                            result.flag = flag;
                            to |= 4;
                        }
                        result.bitField0 = to;
                        I0();
                        return result;
                    }

                    @Override
                    public PositionOffsetBuilder clear() {
                        super.clear();
                        offsetX = 0;
                        int bits = this.bitField0;
                        offsetY = 0;
                        flag = false;
                        this.bitField0 = bits & ~7;
                        return this;
                    }

                    @Override
                    public PositionOffsetBuilder U(q_2.g_2 field) {
                        return super.U(field);
                    }

                    @Override
                    public PositionOffsetBuilder clone_2() {
                        return super.clone_2();
                    }

                    @Override
                    public PositionOffset getDefaultInstanceForType() {
                        return PositionOffset.getDefaultInstance();
                    }

                    public PositionOffsetBuilder mergePositionOffset(PositionOffset other) {
                        // Merging the default instance changes nothing, so it returns at once;
                        // other is compared by identity, not equality.
                        if (other == PositionOffset.getDefaultInstance()) {
                            return this;
                        }
                        // Copies each field other has set through the setters, so an unset field
                        // in other never overwrites a value here. Example: this has offsetX 5,
                        // other has only offsetY 2; afterwards both are set and offsetX is still
                        // 5.
                        if (other.hasOffsetX()) {
                            setOffsetX(other.getOffsetX());
                        }
                        if (other.hasOffsetY()) {
                            setOffsetY(other.getOffsetY());
                        }
                        if (other.hasFlag()) {
                            setFlag(other.isFlag());
                        }
                        // other's b is folded in through s0 before J0 is called and the builder
                        // returned for chaining.
                        s0(other.b);
                        J0();
                        return this;
                    }

                    @Override
                    public PositionOffsetBuilder mergeFrom(com.google.protobuf.k_2 input, w_2 extensionRegistry) throws IOException {
                        PositionOffset partial = null;
                        PositionOffset parsed;
                        try {
                            try {
                                parsed = PositionOffset.parser.e(input, extensionRegistry);
                            } catch (L_2 ex) {
                                partial = (PositionOffset) ex.b();
                                // ex.o() is thrown in place of ex itself; the outer handler still
                                // sees it and merges partial first.
                                throw ex.o();
                            }
                        } catch (Throwable t) {
                            if (partial != null) {
                                mergePositionOffset(partial);
                            }
                            throw t;
                        }
                        if (parsed != null) {
                            mergePositionOffset(parsed);
                        }
                        return this;
                    }

                    @Override
                    public PositionOffsetBuilder M(e0_2 other) {
                        if (other instanceof PositionOffset) {
                            return mergePositionOffset((PositionOffset) other);
                        }
                        super.M(other);
                        return this;
                    }

                    @Override
                    public final PositionOffsetBuilder s0(S0_2 unknownFields) {
                        return super.s0(unknownFields);
                    }

                    @Override
                    public PositionOffsetBuilder a(q_2.g_2 field, Object value) {
                        return super.a(field, value);
                    }

                    /**
                     * Sets bit 4 as well as the value, so setFlag(false) still counts as present
                     * and writeTo emits it.
                     */
                    public PositionOffsetBuilder setFlag(boolean flag) {
                        bitField0 |= 4;
                        this.flag = flag;
                        J0();
                        return this;
                    }

                    @Override
                    public final PositionOffsetBuilder Y(S0_2 unknownFields) {
                        return super.Y(unknownFields);
                    }

                    /**
                     * Marks offsetX present even for 0, so an explicit zero is written out and
                     * compared as set.
                     */
                    public PositionOffsetBuilder setOffsetX(int value) {
                        bitField0 |= 1;
                        offsetX = value;
                        J0();
                        return this;
                    }

                    /**
                     * Marks offsetY present; an explicit 0 is written and compared like any other
                     * value.
                     */
                    public PositionOffsetBuilder setOffsetY(int offsetY) {
                        bitField0 |= 2;
                        this.offsetY = offsetY;
                        J0();
                        return this;
                    }

                    @Override
                    public q_2.b_2 f() {
                        // Returns the same descriptor as PositionOffset.getDescriptor.
                        return positionOffsetDescriptor;
                    }

                    @Override
                    public PositionOffsetBuilder clone() {
                        // Returns clone_2() so the result is typed as PositionOffsetBuilder.
                        return clone_2();
                    }

                    /**
                     * Runs maybeForceBuilderInitialization, whose body is empty for this builder.
                     */
                    private PositionOffsetBuilder() {
                        maybeForceBuilderInitialization();
                    }

                    private PositionOffsetBuilder(I_2.c_2 parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }
                }
            }

            /**
             * Each message field lives either as a plain value or, once its getter of the field
             * holder is called, in a J0_2 holder; each list lives either in a List guarded by a
             * copy bit or in an E0_2 holder. Getters and buildPartial always check the holder
             * first.
             */
            public static final class DestinationBuilder extends I_2.b_2<DestinationBuilder> implements k0_2 {
                /**
                 * Bits 1, 2 and 4 mark position, positionOffset and name as set; 8 and 0x10 only
                 * say that requirements and softRequirements are private mutable copies.
                 */
                private int bitField0;
                private CompassProto.Position position;
                /**
                 * Null until getPositionFieldBuilder runs; from then on position is null and this
                 * holder carries the value.
                 */
                private J0_2<CompassProto.Position, CompassProto.Position.Builder, Object> positionBuilder;
                private PositionOffset positionOffset;
                private J0_2<PositionOffset, PositionOffset.PositionOffsetBuilder, Object> positionOffsetBuilder;
                private DialogueTextProto.DialogueText name;
                private J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> nameBuilder;
                /**
                 * Null until getRequirementsFieldBuilder runs; afterwards the plain requirements
                 * list is null and only this holder is read.
                 */
                private E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> requirementsBuilder;
                private E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> softRequirementsBuilder;
                /**
                 * Starts as the shared empty list; merges may also point it at another message's
                 * unmodifiable list, so it is copied before any add.
                 */
                private List<MessageTypes.Envelope> requirements = Collections.emptyList();
                private List<MessageTypes.Envelope> softRequirements = Collections.emptyList();

                private void ensureRequirementsIsMutable() {
                    // Copy-on-write: with bit 8 clear the current list may be shared or
                    // unmodifiable, so it is copied into an ArrayList and bit 8 set; later calls
                    // reuse that same copy.
                    if ((bitField0 & 8) == 0) {
                        requirements = new ArrayList<>(requirements);
                        bitField0 |= 8;
                    }
                }

                private void ensureSoftRequirementsIsMutable() {
                    // Same copy-on-write step for softRequirements, keyed on bit 0x10.
                    if ((bitField0 & 0x10) == 0) {
                        softRequirements = new ArrayList<>(softRequirements);
                        bitField0 |= 0x10;
                    }
                }

                private J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> getNameFieldBuilder() {
                    // First call wraps the current name, or the default instance when none is set,
                    // in a J0_2 together with B0() and G0(), then clears the plain field so the
                    // holder alone carries the value from then on.
                    if (nameBuilder == null) {
                        nameBuilder = new J0_2<>(getName(), B0(), G0());
                        name = null;
                    }
                    return nameBuilder;
                }

                private J0_2<CompassProto.Position, CompassProto.Position.Builder, Object> getPositionFieldBuilder() {
                    // Built from getPosition(), so an unset position enters the holder as the
                    // default instance; the plain field is then set to null.
                    if (positionBuilder == null) {
                        positionBuilder = new J0_2<>(getPosition(), B0(), G0());
                        position = null;
                    }
                    return positionBuilder;
                }

                private J0_2<PositionOffset, PositionOffset.PositionOffsetBuilder, Object> getPositionOffsetFieldBuilder() {
                    // Same handover for the offset: the holder starts from getPositionOffset() and
                    // the plain field is nulled.
                    if (positionOffsetBuilder == null) {
                        positionOffsetBuilder = new J0_2<>(getPositionOffset(), B0(), G0());
                        positionOffset = null;
                    }
                    return positionOffsetBuilder;
                }

                private E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> getRequirementsFieldBuilder() {
                    // Hands the current list to E0_2 along with whether bit 8 is set, i.e. whether
                    // the list is already a private copy, then drops the plain reference.
                    if (requirementsBuilder == null) {
                        requirementsBuilder = new E0_2<>(requirements, (bitField0 & 8) != 0, B0(), G0());
                        requirements = null;
                    }
                    return requirementsBuilder;
                }

                private E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> getSoftRequirementsFieldBuilder() {
                    // Same handover for softRequirements, passing bit 0x10 as the copy flag.
                    if (softRequirementsBuilder == null) {
                        softRequirementsBuilder = new E0_2<>(softRequirements, (bitField0 & 0x10) != 0, B0(), G0());
                        softRequirements = null;
                    }
                    return softRequirementsBuilder;
                }

                private void maybeForceBuilderInitialization() {
                    // When I_2.c is true every holder is created at construction, so the
                    // plain-value branches in the other methods are not taken for this builder.
                    if (I_2.c) {
                        getPositionFieldBuilder();
                        getPositionOffsetFieldBuilder();
                        getNameFieldBuilder();
                        getRequirementsFieldBuilder();
                        getSoftRequirementsFieldBuilder();
                    }
                }

                @Override
                protected I_2.f_2 D0() {
                    return destinationFieldAccessorTable.d(Destination.class, DestinationBuilder.class);
                }

                @Override
                public DestinationBuilder l(q_2.g_2 field, Object value) {
                    return super.l(field, value);
                }

                @Override
                public Destination build() {
                    Destination result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.a_2.a_3.t0(result);
                    }
                    return result;
                }

                @Override
                public Destination buildPartial() {
                    Destination result = new Destination(this);
                    int from = this.bitField0;
                    int to;
                    // Example: with bits 1 and 0x10 set, position is copied and to starts at 1;
                    // bit 0x10 never reaches the result because it is only a copy marker.
                    if ((from & 1) != 0) {
                        J0_2<CompassProto.Position, CompassProto.Position.Builder, Object> positionBuilder = this.positionBuilder;
                        if (positionBuilder == null) {
                            result.position = position;
                        } else {
                            result.position = positionBuilder.b();
                        }
                        to = 1;
                    } else {
                        to = 0;
                    }
                    if ((from & 2) != 0) {
                        J0_2<PositionOffset, PositionOffset.PositionOffsetBuilder, Object> positionOffsetBuilder = this.positionOffsetBuilder;
                        if (positionOffsetBuilder == null) {
                            result.positionOffset = positionOffset;
                        } else {
                            result.positionOffset = positionOffsetBuilder.b();
                        }
                        to |= 2;
                    }
                    if ((from & 4) != 0) {
                        J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> nameBuilder = this.nameBuilder;
                        if (nameBuilder == null) {
                            result.name = name;
                        } else {
                            result.name = nameBuilder.b();
                        }
                        to |= 4;
                    }
                    E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> requirementsBuilder = this.requirementsBuilder;
                    if (requirementsBuilder == null) {
                        // Freezes the builder's private list and clears bit 8 before sharing it
                        // with the result, so a later add on this builder copies again instead of
                        // changing the built message.
                        if ((this.bitField0 & 8) != 0) {
                            requirements = Collections.unmodifiableList(requirements);
                            this.bitField0 &= ~8;
                        }
                        result.requirements = requirements;
                    } else {
                        // With a holder present the list comes from requirementsBuilder.e()
                        // instead of the plain field.
                        result.requirements = requirementsBuilder.e();
                    }
                    E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> softRequirementsBuilder = this.softRequirementsBuilder;
                    if (softRequirementsBuilder == null) {
                        // Same freeze-and-share step for softRequirements, clearing bit 0x10.
                        if ((this.bitField0 & 0x10) != 0) {
                            softRequirements = Collections.unmodifiableList(softRequirements);
                            this.bitField0 &= ~0x10;
                        }
                        result.softRequirements = softRequirements;
                    } else {
                        result.softRequirements = softRequirementsBuilder.e();
                    }
                    // Only the presence bits collected in to are stored; the copy bits stay with
                    // the builder.
                    result.bitField0 = to;
                    I0();
                    return result;
                }

                @Override
                public DestinationBuilder clear() {
                    super.clear();
                    J0_2<CompassProto.Position, CompassProto.Position.Builder, Object> positionBuilder = this.positionBuilder;
                    if (positionBuilder == null) {
                        position = null;
                    } else {
                        positionBuilder.c();
                    }
                    // Presence bits are cleared whether the value lived in the plain field or in a
                    // holder.
                    bitField0 &= ~1;
                    J0_2<PositionOffset, PositionOffset.PositionOffsetBuilder, Object> positionOffsetBuilder = this.positionOffsetBuilder;
                    if (positionOffsetBuilder == null) {
                        positionOffset = null;
                    } else {
                        positionOffsetBuilder.c();
                    }
                    bitField0 &= ~2;
                    J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> nameBuilder = this.nameBuilder;
                    if (nameBuilder == null) {
                        name = null;
                    } else {
                        nameBuilder.c();
                    }
                    bitField0 &= ~4;
                    E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> requirementsBuilder = this.requirementsBuilder;
                    if (requirementsBuilder == null) {
                        // The plain list goes back to the shared empty list and bit 8 is cleared,
                        // so the next add copies again.
                        requirements = Collections.emptyList();
                        bitField0 &= ~8;
                    } else {
                        requirementsBuilder.f();
                    }
                    E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> softRequirementsBuilder = this.softRequirementsBuilder;
                    if (softRequirementsBuilder == null) {
                        softRequirements = Collections.emptyList();
                        bitField0 &= ~0x10;
                    } else {
                        softRequirementsBuilder.f();
                    }
                    return this;
                }

                @Override
                public DestinationBuilder U(q_2.g_2 field) {
                    return super.U(field);
                }

                @Override
                public DestinationBuilder clone_2() {
                    return super.clone_2();
                }

                @Override
                public Destination getDefaultInstanceForType() {
                    return Destination.getDefaultInstance();
                }

                public DialogueTextProto.DialogueText getName() {
                    // Reads the holder when it exists, otherwise the plain field, otherwise
                    // DialogueText's default instance; the result is never null.
                    J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> nameBuilder = this.nameBuilder;
                    if (nameBuilder == null) {
                        DialogueTextProto.DialogueText name = this.name;
                        return name == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name;
                    }
                    return nameBuilder.f();
                }

                public CompassProto.Position getPosition() {
                    // Same lookup order as getName: holder, then plain field, then the default
                    // Position.
                    J0_2<CompassProto.Position, CompassProto.Position.Builder, Object> positionBuilder = this.positionBuilder;
                    if (positionBuilder == null) {
                        CompassProto.Position current = position;
                        return current == null ? CompassProto.Position.getDefaultInstance() : current;
                    }
                    return positionBuilder.f();
                }

                public PositionOffset getPositionOffset() {
                    // Holder first, then plain field, then PositionOffset's default instance.
                    J0_2<PositionOffset, PositionOffset.PositionOffsetBuilder, Object> positionOffsetBuilder = this.positionOffsetBuilder;
                    if (positionOffsetBuilder == null) {
                        PositionOffset positionOffset = this.positionOffset;
                        return positionOffset == null ? PositionOffset.getDefaultInstance() : positionOffset;
                    }
                    return positionOffsetBuilder.f();
                }

                @Override
                public q_2.b_2 f() {
                    return destinationDescriptor;
                }

                public DestinationBuilder mergeDestination(Destination other) {
                    // Merging the default instance changes nothing and returns at once; the check
                    // is by identity.
                    if (other == Destination.getDefaultInstance()) {
                        return this;
                    }
                    // Singular message fields are merged through mergePosition,
                    // mergePositionOffset and mergeName rather than replaced, so fields already
                    // set here survive unless other overrides them.
                    if (other.hasPosition()) {
                        mergePosition(other.getPosition());
                    }
                    if (other.hasPositionOffset()) {
                        mergePositionOffset(other.getPositionOffset());
                    }
                    if (other.hasName()) {
                        mergeName(other.getName());
                    }
                    E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> requirementsBuilder = this.requirementsBuilder;
                    if (requirementsBuilder == null) {
                        // When this list is empty it simply takes other's list and clears bit 8,
                        // marking it shared; the next add then copies it through
                        // ensureRequirementsIsMutable. Example: an empty builder merged with a
                        // Destination holding two requirements now references that same
                        // two-element list.
                        if (!other.requirements.isEmpty()) {
                            if (requirements.isEmpty()) {
                                requirements = other.requirements;
                                bitField0 &= ~8;
                            } else {
                                // Non-empty on both sides: a private copy is made if needed and
                                // other's elements are appended after the current ones.
                                ensureRequirementsIsMutable();
                                requirements.addAll(other.requirements);
                            }
                            J0();
                        }
                    } else if (!other.requirements.isEmpty()) {
                        // With a holder present and p() true, the holder is dropped via g(), the
                        // list replaced by other's as on the plain path, and the holder recreated
                        // only when I_2.c is true; otherwise other's list is added through b.
                        if (this.requirementsBuilder.p()) {
                            this.requirementsBuilder.g();
                            this.requirementsBuilder = null;
                            requirements = other.requirements;
                            bitField0 &= ~8;
                            this.requirementsBuilder = I_2.c ? getRequirementsFieldBuilder() : null;
                        } else {
                            this.requirementsBuilder.b(other.requirements);
                        }
                    }
                    // Same steps for softRequirements using bit 0x10 and its own holder.
                    if (softRequirementsBuilder == null) {
                        if (!other.softRequirements.isEmpty()) {
                            if (softRequirements.isEmpty()) {
                                softRequirements = other.softRequirements;
                                bitField0 &= ~0x10;
                            } else {
                                ensureSoftRequirementsIsMutable();
                                softRequirements.addAll(other.softRequirements);
                            }
                            J0();
                        }
                    } else if (!other.softRequirements.isEmpty()) {
                        if (softRequirementsBuilder.p()) {
                            softRequirementsBuilder.g();
                            softRequirementsBuilder = null;
                            softRequirements = other.softRequirements;
                            bitField0 &= ~0x10;
                            softRequirementsBuilder = I_2.c ? getSoftRequirementsFieldBuilder() : null;
                        } else {
                            softRequirementsBuilder.b(other.softRequirements);
                        }
                    }
                    // other's b is folded in last, after all known fields.
                    s0(other.b);
                    J0();
                    return this;
                }

                @Override
                public DestinationBuilder mergeFrom(com.google.protobuf.k_2 input, w_2 extensionRegistry) throws IOException {
                    Destination partial = null;
                    Destination parsed;
                    try {
                        try {
                            parsed = Destination.parser.e(input, extensionRegistry);
                        } catch (L_2 ex) {
                            partial = (Destination) ex.b();
                            throw ex.o();
                        }
                    } catch (Throwable t) {
                        if (partial != null) {
                            mergeDestination(partial);
                        }
                        throw t;
                    }
                    if (parsed != null) {
                        mergeDestination(parsed);
                    }
                    return this;
                }

                @Override
                public DestinationBuilder M(e0_2 other) {
                    if (other instanceof Destination) {
                        return mergeDestination((Destination) other);
                    }
                    super.M(other);
                    return this;
                }

                /**
                 * If a non-default name is already set, the incoming one is merged into it through
                 * a DialogueText builder; otherwise it replaces the stored value. Either way bit 4
                 * ends up set, so even merging a default name marks the field present.
                 */
                public DestinationBuilder mergeName(DialogueTextProto.DialogueText name) {
                    J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> nameBuilder = this.nameBuilder;
                    if (nameBuilder == null) {
                        DialogueTextProto.DialogueText current;
                        if ((bitField0 & 4) != 0 && (current = this.name) != null && current != DialogueTextProto.DialogueText.getDefaultInstance()) {
                            this.name = DialogueTextProto.DialogueText.newBuilder(this.name).mergeFrom(name).buildPartial();
                        } else {
                            this.name = name;
                        }
                        J0();
                    } else {
                        nameBuilder.g(name);
                    }
                    bitField0 |= 4;
                    return this;
                }

                /**
                 * Same rule for position: combine with an existing non-default value, else
                 * replace; bit 1 is set at the end in every path.
                 */
                public DestinationBuilder mergePosition(CompassProto.Position value) {
                    J0_2<CompassProto.Position, CompassProto.Position.Builder, Object> positionBuilder = this.positionBuilder;
                    if (positionBuilder == null) {
                        CompassProto.Position current;
                        if ((bitField0 & 1) != 0 && (current = position) != null && current != CompassProto.Position.getDefaultInstance()) {
                            position = CompassProto.Position.newBuilder(position).mergeFrom(value).buildPartial();
                        } else {
                            position = value;
                        }
                        J0();
                    } else {
                        positionBuilder.g(value);
                    }
                    bitField0 |= 1;
                    return this;
                }

                /**
                 * Combines through PositionOffsetBuilder.mergePositionOffset, so only the
                 * coordinates and flag set in the argument override stored ones. Example: stored
                 * offsetX 3 merged with an offset carrying only flag true gives offsetX 3 and flag
                 * true.
                 */
                public DestinationBuilder mergePositionOffset(PositionOffset positionOffset) {
                    J0_2<PositionOffset, PositionOffset.PositionOffsetBuilder, Object> positionOffsetBuilder = this.positionOffsetBuilder;
                    if (positionOffsetBuilder == null) {
                        PositionOffset current;
                        if ((bitField0 & 2) != 0 && (current = this.positionOffset) != null && current != PositionOffset.getDefaultInstance()) {
                            this.positionOffset = PositionOffset.newBuilder(this.positionOffset).mergePositionOffset(positionOffset).buildPartial();
                        } else {
                            this.positionOffset = positionOffset;
                        }
                        J0();
                    } else {
                        positionOffsetBuilder.g(positionOffset);
                    }
                    bitField0 |= 2;
                    return this;
                }

                @Override
                public final DestinationBuilder s0(S0_2 unknownFields) {
                    return super.s0(unknownFields);
                }

                @Override
                public DestinationBuilder a(q_2.g_2 field, Object value) {
                    return super.a(field, value);
                }

                @Override
                public final DestinationBuilder Y(S0_2 unknownFields) {
                    return super.Y(unknownFields);
                }

                @Override
                public DestinationBuilder clone() {
                    return clone_2();
                }

                /**
                 * Both constructors run maybeForceBuilderInitialization, which creates all five
                 * holders up front when I_2.c is true.
                 */
                private DestinationBuilder() {
                    maybeForceBuilderInitialization();
                }

                private DestinationBuilder(I_2.c_2 parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        /**
         * Builds a Travel. Bit 1 of bitField0 only marks destinations as a private mutable copy,
         * since Travel itself has no presence bits.
         */
        public static final class TravelBuilder extends I_2.b_2<TravelBuilder> implements k0_2 {
            private int bitField0;
            private E0_2<Destination, Destination.DestinationBuilder, Object> destinationsBuilder;
            /**
             * Starts as the shared empty list and may also point at another Travel's list after
             * mergeTravel, so it is copied before any add.
             */
            private List<Destination> destinations = Collections.emptyList();

            private void ensureDestinationsIsMutable() {
                // Copies the list into a new ArrayList when bit 1 is clear, then sets bit 1 so
                // later adds reuse the copy.
                if ((bitField0 & 1) == 0) {
                    destinations = new ArrayList<>(destinations);
                    bitField0 |= 1;
                }
            }

            private E0_2<Destination, Destination.DestinationBuilder, Object> getDestinationsFieldBuilder() {
                // Hands the current list and its copy flag to E0_2, then nulls the plain field;
                // from then on buildPartial reads the holder.
                if (destinationsBuilder == null) {
                    destinationsBuilder = new E0_2<>(destinations, (bitField0 & 1) != 0, B0(), G0());
                    destinations = null;
                }
                return destinationsBuilder;
            }

            private void maybeForceBuilderInitialization() {
                // When I_2.c is true the destinations holder is created during construction.
                if (I_2.c) {
                    getDestinationsFieldBuilder();
                }
            }

            @Override
            protected I_2.f_2 D0() {
                return travelFieldAccessorTable.d(Travel.class, TravelBuilder.class);
            }

            @Override
            public TravelBuilder l(q_2.g_2 field, Object value) {
                return super.l(field, value);
            }

            @Override
            public Travel build() {
                Travel result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.t0(result);
                }
                return result;
            }

            @Override
            public Travel buildPartial() {
                Travel result = new Travel(this);
                int from = this.bitField0;
                E0_2<Destination, Destination.DestinationBuilder, Object> destinationsBuilder = this.destinationsBuilder;
                if (destinationsBuilder == null) {
                    if ((from & 1) != 0) {
                        destinations = Collections.unmodifiableList(destinations);
                        this.bitField0 &= ~1;
                    }
                    result.destinations = destinations;
                } else {
                    // With a holder the list comes from destinationsBuilder.e() instead.
                    result.destinations = destinationsBuilder.e();
                }
                I0();
                return result;
            }

            @Override
            public TravelBuilder clear() {
                super.clear();
                E0_2<Destination, Destination.DestinationBuilder, Object> destinationsBuilder = this.destinationsBuilder;
                if (destinationsBuilder == null) {
                    destinations = Collections.emptyList();
                    bitField0 &= ~1;
                } else {
                    destinationsBuilder.f();
                }
                return this;
            }

            @Override
            public TravelBuilder U(q_2.g_2 field) {
                return super.U(field);
            }

            @Override
            public TravelBuilder clone_2() {
                return super.clone_2();
            }

            @Override
            public Travel getDefaultInstanceForType() {
                return Travel.getDefaultInstance();
            }

            public TravelBuilder mergeTravel(Travel other) {
                // Merging the default instance changes nothing; the check is by identity.
                if (other == Travel.getDefaultInstance()) {
                    return this;
                }
                // Appends other's destinations after the current ones; with an empty builder the
                // list is shared instead of copied until the next change. Example: a builder
                // holding [A] merged with a Travel holding [B, C] ends with [A, B, C] in a private
                // ArrayList.
                if (destinationsBuilder == null) {
                    if (!other.destinations.isEmpty()) {
                        if (destinations.isEmpty()) {
                            destinations = other.destinations;
                            bitField0 &= ~1;
                        } else {
                            ensureDestinationsIsMutable();
                            destinations.addAll(other.destinations);
                        }
                        J0();
                    }
                } else if (!other.destinations.isEmpty()) {
                    // With a holder, p() decides between rebuilding the holder around other's list
                    // and adding other's elements through b.
                    if (destinationsBuilder.p()) {
                        destinationsBuilder.g();
                        destinationsBuilder = null;
                        destinations = other.destinations;
                        bitField0 &= ~1;
                        destinationsBuilder = I_2.c ? getDestinationsFieldBuilder() : null;
                    } else {
                        destinationsBuilder.b(other.destinations);
                    }
                }
                s0(other.b);
                J0();
                return this;
            }

            @Override
            public TravelBuilder mergeFrom(com.google.protobuf.k_2 input, w_2 extensionRegistry) throws IOException {
                Travel partial = null;
                Travel parsed;
                try {
                    try {
                        parsed = Travel.parser.e(input, extensionRegistry);
                    } catch (L_2 ex) {
                        partial = (Travel) ex.b();
                        throw ex.o();
                    }
                } catch (Throwable t) {
                    if (partial != null) {
                        mergeTravel(partial);
                    }
                    throw t;
                }
                if (parsed != null) {
                    mergeTravel(parsed);
                }
                return this;
            }

            @Override
            public TravelBuilder M(e0_2 other) {
                if (other instanceof Travel) {
                    return mergeTravel((Travel) other);
                }
                super.M(other);
                return this;
            }

            @Override
            public final TravelBuilder s0(S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            @Override
            public TravelBuilder a(q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public final TravelBuilder Y(S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            @Override
            public q_2.b_2 f() {
                return travelDescriptor;
            }

            @Override
            public TravelBuilder clone() {
                return clone_2();
            }

            private TravelBuilder() {
                maybeForceBuilderInitialization();
            }

            private TravelBuilder(I_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    /**
     * Record of four optional fields: actionSound string as field 1, loopFrame as field 2,
     * loopFrameCount as field 4 and totalFrameCount as field 5. Npc stores a repeated list of
     * these as its field 23.
     */
    public static final class Action2 extends I_2 implements k0_2 {
        private static final long serialVersionUID = 0L;
        /**
         * Default instance: actionSound is the empty String, numbers 0, no bits set.
         */
        private static final Action2 defaultInstance = new Action2();
        @Deprecated
        public static final v0_2<Action2> parser = new com.google.protobuf.c_2<Action2>() {
            @Override
            public Action2 e(com.google.protobuf.k_2 input, w_2 extensionRegistry) throws L_2 {
                return new Action2(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * Holds either a String or the raw bytes object stored by the parser; volatile makes the
         * String cached by getActionSound visible to other threads without locking.
         */
        private volatile Object actionSound;
        /**
         * Presence bits: 1 actionSound, 2 loopFrame, 4 loopFrameCount, 8 totalFrameCount.
         */
        private int bitField0;
        private int totalFrameCount;
        private int loopFrameCount;
        private int loopFrame;

        public static Action2 getDefaultInstance() {
            return defaultInstance;
        }

        public static final q_2.b_2 getDescriptor() {
            return actionDescriptor;
        }

        public static ActionBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * A stored String is returned at once. Stored bytes are converted with d0(); the String
         * replaces the bytes only when bytes.O() is true, otherwise the conversion repeats on
         * every call.
         */
        public String getActionSound() {
            Object ref = this.actionSound;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.j_2 bytes = (com.google.protobuf.j_2) ref;
            String s = bytes.d0();
            if (bytes.O()) {
                this.actionSound = s;
            }
            return s;
        }

        @Override
        public Action2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Returns 0 when unset; hasLoopFrame tells an explicit 0 apart from an absent value.
         */
        public int getLoopFrame() {
            return loopFrame;
        }

        public int getLoopFrameCount() {
            return loopFrameCount;
        }

        /**
         * Returns 0 when unset; hasTotalFrameCount distinguishes the two.
         */
        public int getTotalFrameCount() {
            return totalFrameCount;
        }

        public boolean hasActionSound() {
            return (bitField0 & 1) != 0;
        }

        public boolean hasLoopFrame() {
            return (bitField0 & 2) != 0;
        }

        @Override
        public final S0_2 N() {
            return b;
        }

        public boolean hasLoopFrameCount() {
            return (bitField0 & 4) != 0;
        }

        public boolean hasTotalFrameCount() {
            return (bitField0 & 8) != 0;
        }

        @Override
        public ActionBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ActionBuilder o0(I_2.c_2 parent) {
            return new ActionBuilder(parent);
        }

        @Override
        public ActionBuilder toBuilder() {
            // The default instance gets a bare builder; any other instance is copied through
            // mergeAction.
            return this == defaultInstance ? new ActionBuilder() : new ActionBuilder().mergeAction(this);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Action2)) {
                return super.equals(obj);
            }
            Action2 other = (Action2) obj;
            // Presence is compared before value, so an explicit empty sound differs from an absent
            // one.
            if (hasActionSound() != other.hasActionSound()) {
                return false;
            }
            // getActionSound runs on both sides, so stored bytes are converted before the String
            // comparison.
            if (hasActionSound() && !getActionSound().equals(other.getActionSound())) {
                return false;
            }
            if (hasLoopFrame() != other.hasLoopFrame()) {
                return false;
            }
            if (hasLoopFrame() && getLoopFrame() != other.getLoopFrame()) {
                return false;
            }
            if (hasLoopFrameCount() != other.hasLoopFrameCount()) {
                return false;
            }
            if (hasLoopFrameCount() && getLoopFrameCount() != other.getLoopFrameCount()) {
                return false;
            }
            if (hasTotalFrameCount() != other.hasTotalFrameCount()) {
                return false;
            }
            if (hasTotalFrameCount() && getTotalFrameCount() != other.getTotalFrameCount()) {
                return false;
            }
            if (!b.equals(other.b)) {
                return false;
            }
            return true;
        }

        @Override
        public v0_2<Action2> getParserForType() {
            return parser;
        }

        @Override
        public int getSerializedSize() {
            // A value other than -1 is the size cached by an earlier call.
            int size = this.a_5;
            if (size != -1) {
                return size;
            }
            int result;
            if ((bitField0 & 1) != 0) {
                // I_2.e0 receives the stored object, String or bytes, so sizing does not go
                // through getActionSound.
                result = I_2.e0(1, actionSound);
            } else {
                result = 0;
            }
            if ((bitField0 & 2) != 0) {
                result += m_2.x(2, loopFrame);
            }
            if ((bitField0 & 4) != 0) {
                result += m_2.x(4, loopFrameCount);
            }
            // Example: with only loopFrame and totalFrameCount set, the total is m_2.x(2,
            // loopFrame) + m_2.x(5, totalFrameCount) plus b's size, cached in a_5.
            return this.a_5 = ((bitField0 & 8) != 0 ? result + m_2.x(5, totalFrameCount) : result) + b.getSerializedSize();
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Field numbers 1, 2, 4 and 5 feed the hash in that order; the sound's String hash is
            // used, which converts stored bytes first.
            int hash = 779 + getDescriptor().hashCode();
            if (hasActionSound()) {
                hash = (hash * 37 + 1) * 53 + getActionSound().hashCode();
            }
            if (hasLoopFrame()) {
                hash = (hash * 37 + 2) * 53 + getLoopFrame();
            }
            if (hasLoopFrameCount()) {
                hash = (hash * 37 + 4) * 53 + getLoopFrameCount();
            }
            // The * 29 + b.hashCode() step runs whether or not totalFrameCount is present.
            return this.memoizedHashCode = (hasTotalFrameCount() ? (hash * 37 + 5) * 53 + getTotalFrameCount() : hash) * 29 + b.hashCode();
        }

        @Override
        public final boolean isInitialized() {
            // No field is checked; only 1 is ever recorded, so the method returns true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected I_2.f_2 l0() {
            return actionFieldAccessorTable.d(Action2.class, ActionBuilder.class);
        }

        @Override
        protected Object p0(I_2.g_2 unused) {
            return new Action2();
        }

        @Override
        public void writeTo(m_2 output) throws IOException {
            if ((bitField0 & 1) != 0) {
                I_2.v0(output, 1, actionSound);
            }
            if ((bitField0 & 2) != 0) {
                output.G0(2, loopFrame);
            }
            if ((bitField0 & 4) != 0) {
                output.G0(4, loopFrameCount);
            }
            if ((bitField0 & 8) != 0) {
                output.G0(5, totalFrameCount);
            }
            b.writeTo(output);
        }

        private Action2(I_2.b_2<?> builder) {
            super(builder);
        }

        /**
         * actionSound starts as an empty String rather than null, so getActionSound always finds a
         * String or bytes.
         */
        private Action2() {
            actionSound = "";
        }

        /**
         * Tags 10, 16, 32 and 40 are fields 1, 2, 4 and 5. The sound is kept as the bytes object
         * from input.s() and is only converted when getActionSound reads it.
         */
        private Action2(com.google.protobuf.k_2 input, w_2 extensionRegistry) throws L_2 {
            this();
            extensionRegistry.getClass();
            S0_2.b_2 unknownFields = S0_2.X();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.L();
                        if (tag != 0) {
                            if (tag == 10) {
                                // The bytes are stored unconverted; a repeated tag 10 simply
                                // replaces them, as do the integer tags below.
                                com.google.protobuf.j_2 bytes = input.s();
                                bitField0 |= 1;
                                actionSound = bytes;
                                continue;
                            }
                            if (tag == 16) {
                                bitField0 |= 2;
                                loopFrame = input.z();
                                continue;
                            }
                            if (tag == 32) {
                                bitField0 |= 4;
                                loopFrameCount = input.z();
                                continue;
                            }
                            if (tag == 40) {
                                bitField0 |= 8;
                                totalFrameCount = input.z();
                                continue;
                            }
                            // Any other tag, including field 3, goes to s0; a false result ends
                            // the loop.
                            if (s0(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (L_2 ex) {
                        // The partial Action2 leaves with the exception via ex.l;
                        // ActionBuilder.mergeFrom casts ex.b() back and merges it.
                        throw ex.l(this);
                    } catch (IOException ex) {
                        throw new L_2(ex).l(this);
                    }
                } catch (Throwable t) {
                    // No lists exist here, so the failure path only sets b and calls n0 before
                    // rethrowing.
                    b = unknownFields.build();
                    n0();
                    throw t;
                }
            }
            b = unknownFields.build();
            n0();
        }

        /**
         * Builds an Action2 with the same bit layout as the message (1, 2, 4, 8), so buildPartial
         * copies bits unchanged.
         */
        public static final class ActionBuilder extends I_2.b_2<ActionBuilder> implements k0_2 {
            private int bitField0;
            private int loopFrame;
            private int loopFrameCount;
            private int totalFrameCount;
            /**
             * Starts as an empty String and may later hold whatever object mergeAction copied
             * across, String or bytes.
             */
            private Object actionSound = "";

            private void maybeForceBuilderInitialization() {
                // This message has no nested message fields to prepare.
                if (I_2.c) {
                }
            }

            @Override
            protected I_2.f_2 D0() {
                return actionFieldAccessorTable.d(Action2.class, ActionBuilder.class);
            }

            @Override
            public ActionBuilder l(q_2.g_2 field, Object value) {
                return super.l(field, value);
            }

            @Override
            public Action2 build() {
                Action2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.t0(result);
                }
                return result;
            }

            @Override
            public Action2 buildPartial() {
                Action2 result = new Action2(this);
                int from = this.bitField0;
                int to;
                if ((from & 1) != 0) {
                    to = 1;
                } else {
                    to = 0;
                }
                result.actionSound = actionSound;
                if ((from & 2) != 0) {
                    result.loopFrame = loopFrame;
                    to |= 2;
                }
                if ((from & 4) != 0) {
                    result.loopFrameCount = loopFrameCount;
                    to |= 4;
                }
                if ((from & 8) != 0) {
                    result.totalFrameCount = totalFrameCount;
                    to |= 8;
                }
                result.bitField0 = to;
                I0();
                return result;
            }

            @Override
            public ActionBuilder clear() {
                super.clear();
                actionSound = "";
                int bits = this.bitField0;
                loopFrame = 0;
                loopFrameCount = 0;
                totalFrameCount = 0;
                this.bitField0 = bits & ~0xf;
                return this;
            }

            @Override
            public ActionBuilder U(q_2.g_2 field) {
                return super.U(field);
            }

            @Override
            public ActionBuilder clone_2() {
                return super.clone_2();
            }

            @Override
            public Action2 getDefaultInstanceForType() {
                return Action2.getDefaultInstance();
            }

            public ActionBuilder mergeAction(Action2 other) {
                // Merging the default instance changes nothing; the check is by identity.
                if (other == Action2.getDefaultInstance()) {
                    return this;
                }
                // The sound is copied as the stored object, bypassing getActionSound, so bytes
                // stay bytes until someone reads them; the numeric fields go through their
                // setters.
                if (other.hasActionSound()) {
                    bitField0 |= 1;
                    actionSound = other.actionSound;
                    J0();
                }
                if (other.hasLoopFrame()) {
                    setLoopFrame(other.getLoopFrame());
                }
                if (other.hasLoopFrameCount()) {
                    setLoopFrameCount(other.getLoopFrameCount());
                }
                if (other.hasTotalFrameCount()) {
                    setTotalFrameCount(other.getTotalFrameCount());
                }
                s0(other.b);
                J0();
                return this;
            }

            @Override
            public ActionBuilder mergeFrom(com.google.protobuf.k_2 input, w_2 extensionRegistry) throws IOException {
                Action2 partial = null;
                Action2 parsed;
                try {
                    try {
                        parsed = Action2.parser.e(input, extensionRegistry);
                    } catch (L_2 ex) {
                        partial = (Action2) ex.b();
                        throw ex.o();
                    }
                } catch (Throwable t) {
                    if (partial != null) {
                        mergeAction(partial);
                    }
                    throw t;
                }
                if (parsed != null) {
                    mergeAction(parsed);
                }
                return this;
            }

            @Override
            public ActionBuilder M(e0_2 other) {
                if (other instanceof Action2) {
                    return mergeAction((Action2) other);
                }
                super.M(other);
                return this;
            }

            @Override
            public final ActionBuilder s0(S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            @Override
            public ActionBuilder a(q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            /**
             * Sets bit 2 together with the value, so an explicit 0 is kept as present.
             */
            public ActionBuilder setLoopFrame(int loopFrame) {
                bitField0 |= 2;
                this.loopFrame = loopFrame;
                J0();
                return this;
            }

            /**
             * Sets bit 4 together with the value; writeTo then emits it as field 4.
             */
            public ActionBuilder setLoopFrameCount(int loopFrameCount) {
                bitField0 |= 4;
                this.loopFrameCount = loopFrameCount;
                J0();
                return this;
            }

            /**
             * Sets bit 8 together with the value; writeTo emits it as field 5.
             */
            public ActionBuilder setTotalFrameCount(int totalFrameCount) {
                bitField0 |= 8;
                this.totalFrameCount = totalFrameCount;
                J0();
                return this;
            }

            @Override
            public final ActionBuilder Y(S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            @Override
            public q_2.b_2 f() {
                return actionDescriptor;
            }

            @Override
            public ActionBuilder clone() {
                return clone_2();
            }

            private ActionBuilder() {
                maybeForceBuilderInitialization();
            }

            private ActionBuilder(I_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    /**
     * Record with scalar fields, name and featureName texts, three repeated lists, and at most one
     * shop payload chosen from fourteen message types. The payload lives in shop, and shopCase
     * holds that payload's field number.
     */
    public static final class Npc extends I_2 implements k0_2 {
        private static final long serialVersionUID = 0L;
        /**
         * Default instance: all three lists empty, shopCase 0, shop null, no bits set.
         */
        private static final Npc defaultInstance = new Npc();
        @Deprecated
        public static final v0_2<Npc> parser = new com.google.protobuf.c_2<Npc>() {
            @Override
            public Npc e(com.google.protobuf.k_2 input, w_2 extensionRegistry) throws L_2 {
                return new Npc(input, extensionRegistry);
            }
        };
        /**
         * 0 means no payload; otherwise it equals the field number under which shop is written,
         * e.g. 21 when shop holds a Travel.
         */
        private int shopCase = 0;
        /**
         * -1 until isInitialized first runs, then 1.
         */
        private byte memoizedIsInitialized = -1;
        private List<MessageTypes.Envelope> shopRequirements;
        private List<Action2> actions;
        private List<MessageTypes.Envelope> transformedRequirements;
        private DialogueTextProto.DialogueText featureName;
        /**
         * Presence bits: 1 minimapHintId, 2 name, 0x10000 excludeFromTextFeature, 0x20000 flier,
         * 0x40000 noShadow, 0x80000 flag, 0x100000 featureName. NpcBuilder gives some of these
         * numbers other meanings.
         */
        private int bitField0;
        /**
         * Holds the active payload; getters, writeTo and getSerializedSize cast it based on
         * shopCase alone, so its runtime type must match that case or a ClassCastException
         * follows.
         */
        private Object shop;
        private boolean flag;
        private boolean noShadow;
        private int flier;
        private boolean excludeFromTextFeature;
        private DialogueTextProto.DialogueText name;
        private int minimapHintId;

        public static NpcBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Npc getDefaultInstance() {
            return defaultInstance;
        }

        public static final q_2.b_2 getDescriptor() {
            return npcDescriptor;
        }

        /**
         * Static access to the same parser the parser field holds.
         */
        public static v0_2<Npc> parser() {
            return parser;
        }

        /**
         * Shop presence comes from shopCase, not from bitField0: true only while case 13 is
         * active.
         */
        public boolean hasBlesserShop() {
            return shopCase == 13;
        }

        /**
         * Bit 0x40000, set by tag 120 in the parser or copied from the builder.
         */
        public boolean hasNoShadow() {
            return (bitField0 & 0x40000) != 0;
        }

        /**
         * Bit 0x100000 in the message; the builder tracks the same field with 0x400000 and
         * buildPartial translates it.
         */
        public boolean hasFeatureName() {
            return (bitField0 & 0x100000) != 0;
        }

        public boolean hasExcludeFromTextFeature() {
            return (bitField0 & 0x10000) != 0;
        }

        public boolean hasHerbalistShop() {
            return shopCase == 10;
        }

        /**
         * Bit 1, set by tag 8 in the parser.
         */
        public boolean hasMinimapHintId() {
            return (bitField0 & 1) != 0;
        }

        public boolean hasItemShop() {
            return shopCase == 4;
        }

        public boolean hasMarketBroker() {
            return shopCase == 12;
        }

        public boolean hasFlier() {
            return (bitField0 & 0x20000) != 0;
        }

        public boolean hasMountShop() {
            return shopCase == 16;
        }

        public boolean hasFlag() {
            return (bitField0 & 0x80000) != 0;
        }

        public boolean hasOutfitShop() {
            return shopCase == 7;
        }

        public boolean hasPetEvolver() {
            return shopCase == 18;
        }

        @Override
        public final S0_2 N() {
            return b;
        }

        public boolean hasPetShop() {
            return shopCase == 11;
        }

        public boolean hasSpellShop() {
            return shopCase == 5;
        }

        public boolean hasTaskGiver() {
            return shopCase == 17;
        }

        /**
         * True only while the payload is a Travel, case 21.
         */
        public boolean hasTraveler() {
            return shopCase == 21;
        }

        /**
         * Follows List.get rules for the index.
         */
        public Action2 getActions(int index) {
            return actions.get(index);
        }

        public int getActionsCount() {
            return actions.size();
        }

        @Override
        public NpcBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns the stored list; after parsing it is unmodifiable or the shared empty list.
         */
        public List<Action2> getActionsList() {
            return actions;
        }

        @Override
        protected NpcBuilder o0(I_2.c_2 parent) {
            return new NpcBuilder(parent);
        }

        /**
         * Returns the payload only when shopCase is 19; any other case, including another active
         * shop, reads as Addon's default instance.
         */
        public CacheProto.Addon getAddonShop() {
            if (shopCase == 19) {
                return (CacheProto.Addon) shop;
            }
            return CacheProto.Addon.getDefaultInstance();
        }

        @Override
        public NpcBuilder toBuilder() {
            // The default instance gets a bare builder; any other Npc is copied through mergeNpc.
            return this == defaultInstance ? new NpcBuilder() : new NpcBuilder().mergeNpc(this);
        }

        /**
         * Case 6 returns the stored PageStats; otherwise its default instance, never null.
         */
        public CacheProto.PageStats getBankShop() {
            if (shopCase == 6) {
                return (CacheProto.PageStats) shop;
            }
            return CacheProto.PageStats.getDefaultInstance();
        }

        /**
         * Case 9 returns the stored ItemList; otherwise its default instance.
         */
        public CacheProto.ItemList getBlacksmithShop() {
            if (shopCase == 9) {
                return (CacheProto.ItemList) shop;
            }
            return CacheProto.ItemList.getDefaultInstance();
        }

        /**
         * Case 13 returns the stored EmptyMessage; otherwise its default instance.
         */
        public CacheProto.EmptyMessage getBlesserShop() {
            if (shopCase == 13) {
                return (CacheProto.EmptyMessage) shop;
            }
            return CacheProto.EmptyMessage.getDefaultInstance();
        }

        @Override
        public Npc getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Returns false when unset; hasNoShadow distinguishes an explicit false.
         */
        public boolean getNoShadow() {
            return noShadow;
        }

        /**
         * Never returns null; an absent feature name reads as DialogueText's default instance.
         */
        public DialogueTextProto.DialogueText getFeatureName() {
            DialogueTextProto.DialogueText featureName = this.featureName;
            return featureName == null ? DialogueTextProto.DialogueText.getDefaultInstance() : featureName;
        }

        public boolean getExcludeFromTextFeature() {
            return excludeFromTextFeature;
        }

        /**
         * Case 10 returns the stored EmptyResponse; otherwise its default instance.
         */
        public CacheProto.EmptyResponse getHerbalistShop() {
            if (shopCase == 10) {
                return (CacheProto.EmptyResponse) shop;
            }
            return CacheProto.EmptyResponse.getDefaultInstance();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Npc)) {
                return super.equals(obj);
            }
            Npc other = (Npc) obj;
            if (hasMinimapHintId() != other.hasMinimapHintId()) {
                return false;
            }
            if (hasMinimapHintId() && getMinimapHintId() != other.getMinimapHintId()) {
                return false;
            }
            if (hasName() != other.hasName()) {
                return false;
            }
            if (hasName() && !getName().equals(other.getName())) {
                return false;
            }
            if (hasExcludeFromTextFeature() != other.hasExcludeFromTextFeature()) {
                return false;
            }
            if (hasExcludeFromTextFeature() && getExcludeFromTextFeature() != other.getExcludeFromTextFeature()) {
                return false;
            }
            if (hasFlier() != other.hasFlier()) {
                return false;
            }
            if (hasFlier() && getFlier() != other.getFlier()) {
                return false;
            }
            if (hasNoShadow() != other.hasNoShadow()) {
                return false;
            }
            if (hasNoShadow() && getNoShadow() != other.getNoShadow()) {
                return false;
            }
            if (hasFlag() != other.hasFlag()) {
                return false;
            }
            if (hasFlag() && getFlag() != other.getFlag()) {
                return false;
            }
            // Lists are compared with List.equals, so element order matters.
            if (!getShopRequirementsList().equals(other.getShopRequirementsList())) {
                return false;
            }
            if (!getActionsList().equals(other.getActionsList())) {
                return false;
            }
            if (hasFeatureName() != other.hasFeatureName()) {
                return false;
            }
            if (hasFeatureName() && !getFeatureName().equals(other.getFeatureName())) {
                return false;
            }
            if (!getTransformedRequirementsList().equals(other.getTransformedRequirementsList())) {
                return false;
            }
            // Matching ShopCase on both sides lets the switch below look only at this side's case;
            // with SHOP_NOT_SET the default branch compares nothing.
            if (!getShopCase().equals(other.getShopCase())) {
                return false;
            }
            switch (shopCase) {
                case 4:
                    if (!getItemShop().equals(other.getItemShop())) {
                        return false;
                    }
                    break;
                case 5:
                    if (!getSpellShop().equals(other.getSpellShop())) {
                        return false;
                    }
                    break;
                case 6:
                    if (!getBankShop().equals(other.getBankShop())) {
                        return false;
                    }
                    break;
                case 7:
                    if (!getOutfitShop().equals(other.getOutfitShop())) {
                        return false;
                    }
                    break;
                case 9:
                    if (!getBlacksmithShop().equals(other.getBlacksmithShop())) {
                        return false;
                    }
                    break;
                case 10:
                    if (!getHerbalistShop().equals(other.getHerbalistShop())) {
                        return false;
                    }
                    break;
                case 11:
                    if (!getPetShop().equals(other.getPetShop())) {
                        return false;
                    }
                    break;
                case 12:
                    if (!getMarketBroker().equals(other.getMarketBroker())) {
                        return false;
                    }
                    break;
                case 13:
                    if (!getBlesserShop().equals(other.getBlesserShop())) {
                        return false;
                    }
                    break;
                case 16:
                    if (!getMountShop().equals(other.getMountShop())) {
                        return false;
                    }
                    break;
                case 17:
                    if (!getTaskGiver().equals(other.getTaskGiver())) {
                        return false;
                    }
                    break;
                case 18:
                    if (!getPetEvolver().equals(other.getPetEvolver())) {
                        return false;
                    }
                    break;
                case 19:
                    if (!getAddonShop().equals(other.getAddonShop())) {
                        return false;
                    }
                    break;
                case 21:
                    if (!getTraveler().equals(other.getTraveler())) {
                        return false;
                    }
                    break;
                default:
                    break;
            }
            if (!b.equals(other.b)) {
                return false;
            }
            return true;
        }

        /**
         * Returns 0 when unset; hasMinimapHintId tells an explicit 0 from an absent value.
         */
        public int getMinimapHintId() {
            return minimapHintId;
        }

        /**
         * Case 4 returns the stored Cart; otherwise Cart's default instance.
         */
        public CacheProto.Cart getItemShop() {
            if (shopCase == 4) {
                return (CacheProto.Cart) shop;
            }
            return CacheProto.Cart.getDefaultInstance();
        }

        @Override
        public v0_2<Npc> getParserForType() {
            return parser;
        }

        @Override
        public int getSerializedSize() {
            int size = this.a_5;
            if (size != -1) {
                return size;
            }
            int result;
            if ((bitField0 & 1) != 0) {
                result = m_2.x(1, minimapHintId);
            } else {
                result = 0;
            }
            if ((bitField0 & 2) != 0) {
                result += m_2.G(2, getName());
            }
            // Each shop branch casts shop to the type tied to its field number, the same casts
            // writeTo uses.
            if (shopCase == 4) {
                result += m_2.G(4, (CacheProto.Cart) shop);
            }
            if (shopCase == 5) {
                result += m_2.G(5, (CacheProto.PageIndex) shop);
            }
            if (shopCase == 6) {
                result += m_2.G(6, (CacheProto.PageStats) shop);
            }
            if (shopCase == 7) {
                result += m_2.G(7, (CacheProto.PageRef) shop);
            }
            // The boolean scalars are sized with m_2.e and the int scalars with m_2.x, each under
            // its own field number.
            if ((bitField0 & 0x10000) != 0) {
                result += m_2.e(8, excludeFromTextFeature);
            }
            if (shopCase == 9) {
                result += m_2.G(9, (CacheProto.ItemList) shop);
            }
            if (shopCase == 10) {
                result += m_2.G(10, (CacheProto.EmptyResponse) shop);
            }
            if (shopCase == 11) {
                result += m_2.G(11, (CacheProto.PackedIntList) shop);
            }
            if (shopCase == 12) {
                result += m_2.G(12, (CacheProto.EmptyPayload) shop);
            }
            if (shopCase == 13) {
                result += m_2.G(13, (CacheProto.EmptyMessage) shop);
            }
            if ((bitField0 & 0x20000) != 0) {
                result += m_2.x(14, flier);
            }
            if ((bitField0 & 0x40000) != 0) {
                result += m_2.e(15, noShadow);
            }
            if (shopCase == 16) {
                result += m_2.G(16, (CacheProto.PackedInts) shop);
            }
            if (shopCase == 17) {
                result += m_2.G(17, (CacheProto.Command) shop);
            }
            if (shopCase == 18) {
                result += m_2.G(18, (CacheProto.EmptyMessage2) shop);
            }
            if (shopCase == 19) {
                result += m_2.G(19, (CacheProto.Addon) shop);
            }
            if ((bitField0 & 0x80000) != 0) {
                result += m_2.e(20, flag);
            }
            if (shopCase == 21) {
                result += m_2.G(21, (Travel) shop);
            }
            // Every list element adds its own m_2.G term; empty lists add nothing.
            for (int i = 0; i < shopRequirements.size(); i++) {
                result += m_2.G(22, shopRequirements.get(i));
            }
            for (int i = 0; i < actions.size(); i++) {
                result += m_2.G(23, actions.get(i));
            }
            if ((bitField0 & 0x100000) != 0) {
                result += m_2.G(24, getFeatureName());
            }
            for (int i = 0; i < transformedRequirements.size(); i++) {
                result += m_2.G(25, transformedRequirements.get(i));
            }
            // b's size is added last and the total cached in a_5 for later calls.
            return this.a_5 = result + b.getSerializedSize();
        }

        /**
         * Case 12 returns the stored EmptyPayload; otherwise its default instance.
         */
        public CacheProto.EmptyPayload getMarketBroker() {
            if (shopCase == 12) {
                return (CacheProto.EmptyPayload) shop;
            }
            return CacheProto.EmptyPayload.getDefaultInstance();
        }

        /**
         * Bit 2, set by tag 18 in the parser.
         */
        public boolean hasName() {
            return (bitField0 & 2) != 0;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasMinimapHintId()) {
                hash = (hash * 37 + 1) * 53 + getMinimapHintId();
            }
            if (hasName()) {
                hash = (hash * 37 + 2) * 53 + getName().hashCode();
            }
            if (hasExcludeFromTextFeature()) {
                // Booleans enter through K_2.c with their field numbers 8, 15 and 20.
                hash = (hash * 37 + 8) * 53 + K_2.c(getExcludeFromTextFeature());
            }
            if (hasFlier()) {
                hash = (hash * 37 + 14) * 53 + getFlier();
            }
            if (hasNoShadow()) {
                hash = (hash * 37 + 15) * 53 + K_2.c(getNoShadow());
            }
            if (hasFlag()) {
                hash = (hash * 37 + 20) * 53 + K_2.c(getFlag());
            }
            if (getShopRequirementsCount() > 0) {
                hash = (hash * 37 + 22) * 53 + getShopRequirementsList().hashCode();
            }
            if (getActionsCount() > 0) {
                hash = (hash * 37 + 23) * 53 + getActionsList().hashCode();
            }
            if (hasFeatureName()) {
                hash = (hash * 37 + 24) * 53 + getFeatureName().hashCode();
            }
            if (getTransformedRequirementsCount() > 0) {
                hash = (hash * 37 + 25) * 53 + getTransformedRequirementsList().hashCode();
            }
            switch (shopCase) {
                case 4:
                    hash = (hash * 37 + 4) * 53 + getItemShop().hashCode();
                    break;
                case 5:
                    hash = (hash * 37 + 5) * 53 + getSpellShop().hashCode();
                    break;
                case 6:
                    hash = (hash * 37 + 6) * 53 + getBankShop().hashCode();
                    break;
                case 7:
                    hash = (hash * 37 + 7) * 53 + getOutfitShop().hashCode();
                    break;
                case 9:
                    hash = (hash * 37 + 9) * 53 + getBlacksmithShop().hashCode();
                    break;
                case 10:
                    hash = (hash * 37 + 10) * 53 + getHerbalistShop().hashCode();
                    break;
                case 11:
                    hash = (hash * 37 + 11) * 53 + getPetShop().hashCode();
                    break;
                case 12:
                    hash = (hash * 37 + 12) * 53 + getMarketBroker().hashCode();
                    break;
                case 13:
                    hash = (hash * 37 + 13) * 53 + getBlesserShop().hashCode();
                    break;
                case 16:
                    hash = (hash * 37 + 16) * 53 + getMountShop().hashCode();
                    break;
                case 17:
                    hash = (hash * 37 + 17) * 53 + getTaskGiver().hashCode();
                    break;
                case 18:
                    hash = (hash * 37 + 18) * 53 + getPetEvolver().hashCode();
                    break;
                case 19:
                    hash = (hash * 37 + 19) * 53 + getAddonShop().hashCode();
                    break;
                case 21:
                    hash = (hash * 37 + 21) * 53 + getTraveler().hashCode();
                    break;
                default:
                    break;
            }
            // The * 29 + b.hashCode() step always runs; the result is cached in memoizedHashCode.
            return this.memoizedHashCode = hash * 29 + b.hashCode();
        }

        /**
         * Returns 0 when unset; hasFlier distinguishes an explicit 0.
         */
        public int getFlier() {
            return flier;
        }

        @Override
        public final boolean isInitialized() {
            // No field is checked; the first call records 1 and every call returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Case 16 returns the stored PackedInts; otherwise its default instance.
         */
        public CacheProto.PackedInts getMountShop() {
            if (shopCase == 16) {
                return (CacheProto.PackedInts) shop;
            }
            return CacheProto.PackedInts.getDefaultInstance();
        }

        /**
         * Never returns null; an absent name reads as DialogueText's default instance.
         */
        public DialogueTextProto.DialogueText getName() {
            DialogueTextProto.DialogueText name = this.name;
            return name == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name;
        }

        @Override
        protected I_2.f_2 l0() {
            // Passes npcFieldAccessorTable the Npc and NpcBuilder classes through d, as
            // NpcBuilder.D0 also does.
            return npcFieldAccessorTable.d(Npc.class, NpcBuilder.class);
        }

        /**
         * Returns false when unset; hasFlag distinguishes an explicit false.
         */
        public boolean getFlag() {
            return flag;
        }

        /**
         * Case 7 returns the stored PageRef; otherwise its default instance.
         */
        public CacheProto.PageRef getOutfitShop() {
            if (shopCase == 7) {
                return (CacheProto.PageRef) shop;
            }
            return CacheProto.PageRef.getDefaultInstance();
        }

        /**
         * Case 18 returns the stored EmptyMessage2; otherwise its default instance.
         */
        public CacheProto.EmptyMessage2 getPetEvolver() {
            if (shopCase == 18) {
                return (CacheProto.EmptyMessage2) shop;
            }
            return CacheProto.EmptyMessage2.getDefaultInstance();
        }

        /**
         * Case 11 returns the stored PackedIntList; otherwise its default instance.
         */
        public CacheProto.PackedIntList getPetShop() {
            if (shopCase == 11) {
                return (CacheProto.PackedIntList) shop;
            }
            return CacheProto.PackedIntList.getDefaultInstance();
        }

        @Override
        protected Object p0(I_2.g_2 unused) {
            return new Npc();
        }

        /**
         * Maps the stored int through ShopCase.forNumber; every value this class assigns to
         * shopCase has a constant there, so the result is not null for instances built here.
         */
        public ShopCase getShopCase() {
            return ShopCase.forNumber(shopCase);
        }

        public int getShopRequirementsCount() {
            return shopRequirements.size();
        }

        public List<MessageTypes.Envelope> getShopRequirementsList() {
            return shopRequirements;
        }

        /**
         * Case 5 returns the stored PageIndex; otherwise its default instance.
         */
        public CacheProto.PageIndex getSpellShop() {
            if (shopCase == 5) {
                return (CacheProto.PageIndex) shop;
            }
            return CacheProto.PageIndex.getDefaultInstance();
        }

        /**
         * Case 17 returns the stored Command; otherwise its default instance.
         */
        public CacheProto.Command getTaskGiver() {
            if (shopCase == 17) {
                return (CacheProto.Command) shop;
            }
            return CacheProto.Command.getDefaultInstance();
        }

        public int getTransformedRequirementsCount() {
            return transformedRequirements.size();
        }

        public List<MessageTypes.Envelope> getTransformedRequirementsList() {
            return transformedRequirements;
        }

        /**
         * Case 21 returns the stored Travel; otherwise Travel's shared empty instance.
         */
        public Travel getTraveler() {
            if (shopCase == 21) {
                return (Travel) shop;
            }
            return Travel.getDefaultInstance();
        }

        @Override
        public void writeTo(m_2 output) throws IOException {
            if ((bitField0 & 1) != 0) {
                output.G0(1, minimapHintId);
            }
            if ((bitField0 & 2) != 0) {
                output.K0(2, getName());
            }
            if (shopCase == 4) {
                output.K0(4, (CacheProto.Cart) shop);
            }
            if (shopCase == 5) {
                output.K0(5, (CacheProto.PageIndex) shop);
            }
            if (shopCase == 6) {
                output.K0(6, (CacheProto.PageStats) shop);
            }
            if (shopCase == 7) {
                output.K0(7, (CacheProto.PageRef) shop);
            }
            // The scalar bits are written where their field numbers fall, so 8 sits between the
            // shop fields 7 and 9, and 14 and 15 between 13 and 16.
            if ((bitField0 & 0x10000) != 0) {
                output.m0(8, excludeFromTextFeature);
            }
            if (shopCase == 9) {
                output.K0(9, (CacheProto.ItemList) shop);
            }
            if (shopCase == 10) {
                output.K0(10, (CacheProto.EmptyResponse) shop);
            }
            if (shopCase == 11) {
                output.K0(11, (CacheProto.PackedIntList) shop);
            }
            if (shopCase == 12) {
                output.K0(12, (CacheProto.EmptyPayload) shop);
            }
            if (shopCase == 13) {
                output.K0(13, (CacheProto.EmptyMessage) shop);
            }
            if ((bitField0 & 0x20000) != 0) {
                output.G0(14, flier);
            }
            if ((bitField0 & 0x40000) != 0) {
                output.m0(15, noShadow);
            }
            if (shopCase == 16) {
                output.K0(16, (CacheProto.PackedInts) shop);
            }
            if (shopCase == 17) {
                output.K0(17, (CacheProto.Command) shop);
            }
            if (shopCase == 18) {
                output.K0(18, (CacheProto.EmptyMessage2) shop);
            }
            if (shopCase == 19) {
                output.K0(19, (CacheProto.Addon) shop);
            }
            if ((bitField0 & 0x80000) != 0) {
                output.m0(20, flag);
            }
            if (shopCase == 21) {
                output.K0(21, (Travel) shop);
            }
            // Lists go out as fields 22, 23 and 25, with featureName's field 24 between actions
            // and transformed requirements.
            for (int i = 0; i < shopRequirements.size(); i++) {
                output.K0(22, shopRequirements.get(i));
            }
            for (int i = 0; i < actions.size(); i++) {
                output.K0(23, actions.get(i));
            }
            if ((bitField0 & 0x100000) != 0) {
                output.K0(24, getFeatureName());
            }
            for (int i = 0; i < transformedRequirements.size(); i++) {
                output.K0(25, transformedRequirements.get(i));
            }
            b.writeTo(output);
        }

        public boolean hasAddonShop() {
            return shopCase == 19;
        }

        public boolean hasBankShop() {
            return shopCase == 6;
        }

        public boolean hasBlacksmithShop() {
            return shopCase == 9;
        }

        /**
         * Used by NpcBuilder.buildPartial, which fills every field and sets shopCase last.
         */
        private Npc(I_2.b_2<?> builder) {
            super(builder);
        }

        /**
         * Only the three lists need setting; texts and shop stay null and shopCase stays 0.
         */
        private Npc() {
            shopRequirements = Collections.emptyList();
            actions = Collections.emptyList();
            transformedRequirements = Collections.emptyList();
        }

        /**
         * Dispatches on the whole tag value in a switch: handled tags continue the loop, while
         * case 0 and any tag that s0 declines reach the break that sets done.
         */
        private Npc(com.google.protobuf.k_2 input, w_2 extensionRegistry) throws L_2 {
            this();
            extensionRegistry.getClass();
            S0_2.b_2 unknownFields = S0_2.X();
            boolean done = false;
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.L();
                        // Fifteen sub-builders are reset to null on every pass, so a text or
                        // payload is merged only with an earlier occurrence of the same field in
                        // this same stream.
                        Travel.TravelBuilder travelSubBuilder = null;
                        CacheProto.Addon.Builder addonSubBuilder = null;
                        CacheProto.EmptyMessage2.Builder petEvolverSubBuilder = null;
                        CacheProto.Command.Builder taskGiverSubBuilder = null;
                        CacheProto.PackedInts.Builder mountShopSubBuilder = null;
                        CacheProto.EmptyMessage.Builder blesserShopSubBuilder = null;
                        CacheProto.EmptyPayload.Builder marketBrokerSubBuilder = null;
                        CacheProto.PackedIntList.Builder petShopSubBuilder = null;
                        CacheProto.EmptyResponse.Builder herbalistShopSubBuilder = null;
                        CacheProto.ItemList.Builder blacksmithShopSubBuilder = null;
                        CacheProto.PageRef.Builder outfitShopSubBuilder = null;
                        CacheProto.PageStats.Builder bankShopSubBuilder = null;
                        CacheProto.PageIndex.Builder spellShopSubBuilder = null;
                        CacheProto.Cart.Builder itemShopSubBuilder = null;
                        DialogueTextProto.DialogueText.Builder textSubBuilder = null;
                        switch (tag) {
                            case 0:
                                break;
                            // Tag 8 is field 1 with wire type 0; a repeat simply overwrites
                            // minimapHintId.
                            case 8:
                                bitField0 |= 1;
                                minimapHintId = input.z();
                                continue;
                            case 18:
                                {
                                    // A repeated tag 18 merges the new name into the earlier one
                                    // instead of replacing it.
                                    if ((bitField0 & 2) != 0) {
                                        textSubBuilder = name.toBuilder();
                                    }
                                    DialogueTextProto.DialogueText parsedText = name = input.B(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
                                    if (textSubBuilder != null) {
                                        textSubBuilder.mergeFrom(parsedText);
                                        name = textSubBuilder.buildPartial();
                                    }
                                    bitField0 |= 2;
                                    continue;
                                }
                            case 34:
                                {
                                    // A Cart merges with the previous payload only if that payload
                                    // is already a Cart (case 4); if another shop was active it is
                                    // replaced and shopCase switched. Example: tag 34 then tag 42
                                    // leaves only the PageIndex, case 5.
                                    if (shopCase == 4) {
                                        itemShopSubBuilder = ((CacheProto.Cart) shop).toBuilder();
                                    }
                                    Object parsed = (shop = input.B(CacheProto.Cart.PARSER, extensionRegistry));
                                    if (itemShopSubBuilder != null) {
                                        itemShopSubBuilder.mergeFrom((CacheProto.Cart) parsed);
                                        shop = itemShopSubBuilder.buildPartial();
                                    }
                                    shopCase = 4;
                                    continue;
                                }
                            case 42:
                                {
                                    // Tag 42 is field 5, a PageIndex; same merge-only-if-same-case
                                    // rule.
                                    if (shopCase == 5) {
                                        spellShopSubBuilder = ((CacheProto.PageIndex) shop).toBuilder();
                                    }
                                    Object parsed = (shop = input.B(CacheProto.PageIndex.PARSER, extensionRegistry));
                                    if (spellShopSubBuilder != null) {
                                        spellShopSubBuilder.mergeFrom((CacheProto.PageIndex) parsed);
                                        shop = spellShopSubBuilder.buildPartial();
                                    }
                                    shopCase = 5;
                                    continue;
                                }
                            case 50:
                                {
                                    // Tag 50 is field 6, a PageStats; merged only if case 6 is
                                    // already active.
                                    if (shopCase == 6) {
                                        bankShopSubBuilder = ((CacheProto.PageStats) shop).toBuilder();
                                    }
                                    Object parsed = (shop = input.B(CacheProto.PageStats.PARSER, extensionRegistry));
                                    if (bankShopSubBuilder != null) {
                                        bankShopSubBuilder.mergeFrom((CacheProto.PageStats) parsed);
                                        shop = bankShopSubBuilder.buildPartial();
                                    }
                                    shopCase = 6;
                                    continue;
                                }
                            case 58:
                                {
                                    // Tag 58 is field 7, a PageRef; merged only if case 7 is
                                    // already active.
                                    if (shopCase == 7) {
                                        outfitShopSubBuilder = ((CacheProto.PageRef) shop).toBuilder();
                                    }
                                    Object parsed = (shop = input.B(CacheProto.PageRef.PARSER, extensionRegistry));
                                    if (outfitShopSubBuilder != null) {
                                        outfitShopSubBuilder.mergeFrom((CacheProto.PageRef) parsed);
                                        shop = outfitShopSubBuilder.buildPartial();
                                    }
                                    shopCase = 7;
                                    continue;
                                }
                            // Tag 64 is field 8, a boolean read with input.r(); it is not part of
                            // the shop group.
                            case 64:
                                bitField0 |= 0x10000;
                                excludeFromTextFeature = input.r();
                                continue;
                            case 74:
                                {
                                    // Tag 74 is field 9, an ItemList; merged only if case 9 is
                                    // active.
                                    if (shopCase == 9) {
                                        blacksmithShopSubBuilder = ((CacheProto.ItemList) shop).toBuilder();
                                    }
                                    Object parsed = (shop = input.B(CacheProto.ItemList.PARSER, extensionRegistry));
                                    if (blacksmithShopSubBuilder != null) {
                                        blacksmithShopSubBuilder.mergeFrom((CacheProto.ItemList) parsed);
                                        shop = blacksmithShopSubBuilder.buildPartial();
                                    }
                                    shopCase = 9;
                                    continue;
                                }
                            case 82:
                                {
                                    // Tag 82 is field 10, an EmptyResponse; merged only if case 10
                                    // is active.
                                    if (shopCase == 10) {
                                        herbalistShopSubBuilder = ((CacheProto.EmptyResponse) shop).toBuilder();
                                    }
                                    Object parsed = (shop = input.B(CacheProto.EmptyResponse.PARSER, extensionRegistry));
                                    if (herbalistShopSubBuilder != null) {
                                        herbalistShopSubBuilder.mergeFrom((CacheProto.EmptyResponse) parsed);
                                        shop = herbalistShopSubBuilder.buildPartial();
                                    }
                                    shopCase = 10;
                                    continue;
                                }
                            case 90:
                                {
                                    // Tag 90 is field 11, a PackedIntList; merged only if case 11
                                    // is active.
                                    if (shopCase == 11) {
                                        petShopSubBuilder = ((CacheProto.PackedIntList) shop).toBuilder();
                                    }
                                    Object parsed = (shop = input.B(CacheProto.PackedIntList.PARSER, extensionRegistry));
                                    if (petShopSubBuilder != null) {
                                        petShopSubBuilder.mergeFrom((CacheProto.PackedIntList) parsed);
                                        shop = petShopSubBuilder.buildPartial();
                                    }
                                    shopCase = 11;
                                    continue;
                                }
                            case 98:
                                {
                                    // Tag 98 is field 12, an EmptyPayload; merged only if case 12
                                    // is active.
                                    if (shopCase == 12) {
                                        marketBrokerSubBuilder = ((CacheProto.EmptyPayload) shop).toBuilder();
                                    }
                                    Object parsed = (shop = input.B(CacheProto.EmptyPayload.PARSER, extensionRegistry));
                                    if (marketBrokerSubBuilder != null) {
                                        marketBrokerSubBuilder.mergeFrom((CacheProto.EmptyPayload) parsed);
                                        shop = marketBrokerSubBuilder.buildPartial();
                                    }
                                    shopCase = 12;
                                    continue;
                                }
                            case 106:
                                {
                                    // Tag 106 is field 13, an EmptyMessage; merged only if case 13
                                    // is active.
                                    if (shopCase == 13) {
                                        blesserShopSubBuilder = ((CacheProto.EmptyMessage) shop).toBuilder();
                                    }
                                    Object parsed = (shop = input.B(CacheProto.EmptyMessage.PARSER, extensionRegistry));
                                    if (blesserShopSubBuilder != null) {
                                        blesserShopSubBuilder.mergeFrom((CacheProto.EmptyMessage) parsed);
                                        shop = blesserShopSubBuilder.buildPartial();
                                    }
                                    shopCase = 13;
                                    continue;
                                }
                            // Tags 112 and 120 are fields 14 and 15 with wire type 0; repeats
                            // overwrite.
                            case 112:
                                bitField0 |= 0x20000;
                                flier = input.z();
                                continue;
                            case 120:
                                bitField0 |= 0x40000;
                                noShadow = input.r();
                                continue;
                            case 130:
                                {
                                    // Tag 130 is field 16, a PackedInts; merged only if case 16 is
                                    // active.
                                    if (shopCase == 16) {
                                        mountShopSubBuilder = ((CacheProto.PackedInts) shop).toBuilder();
                                    }
                                    Object parsed = (shop = input.B(CacheProto.PackedInts.PARSER, extensionRegistry));
                                    if (mountShopSubBuilder != null) {
                                        mountShopSubBuilder.mergeFrom((CacheProto.PackedInts) parsed);
                                        shop = mountShopSubBuilder.buildPartial();
                                    }
                                    shopCase = 16;
                                    continue;
                                }
                            case 138:
                                {
                                    // Tag 138 is field 17, a Command; merged only if case 17 is
                                    // active.
                                    if (shopCase == 17) {
                                        taskGiverSubBuilder = ((CacheProto.Command) shop).toBuilder();
                                    }
                                    Object parsed = (shop = input.B(CacheProto.Command.PARSER, extensionRegistry));
                                    if (taskGiverSubBuilder != null) {
                                        taskGiverSubBuilder.mergeFrom((CacheProto.Command) parsed);
                                        shop = taskGiverSubBuilder.buildPartial();
                                    }
                                    shopCase = 17;
                                    continue;
                                }
                            case 146:
                                {
                                    // Tag 146 is field 18, an EmptyMessage2; merged only if case
                                    // 18 is active.
                                    if (shopCase == 18) {
                                        petEvolverSubBuilder = ((CacheProto.EmptyMessage2) shop).toBuilder();
                                    }
                                    Object parsed = (shop = input.B(CacheProto.EmptyMessage2.PARSER, extensionRegistry));
                                    if (petEvolverSubBuilder != null) {
                                        petEvolverSubBuilder.mergeFrom((CacheProto.EmptyMessage2) parsed);
                                        shop = petEvolverSubBuilder.buildPartial();
                                    }
                                    shopCase = 18;
                                    continue;
                                }
                            case 154:
                                {
                                    // Tag 154 is field 19, an Addon; merged only if case 19 is
                                    // active.
                                    if (shopCase == 19) {
                                        addonSubBuilder = ((CacheProto.Addon) shop).toBuilder();
                                    }
                                    Object parsed = (shop = input.B(CacheProto.Addon.PARSER, extensionRegistry));
                                    if (addonSubBuilder != null) {
                                        addonSubBuilder.mergeFrom((CacheProto.Addon) parsed);
                                        shop = addonSubBuilder.buildPartial();
                                    }
                                    shopCase = 19;
                                    continue;
                                }
                            // Tag 160 is field 20, a boolean; a repeat overwrites flag.
                            case 160:
                                bitField0 |= 0x80000;
                                flag = input.r();
                                continue;
                            case 170:
                                {
                                    // Travel payloads merge through TravelBuilder.mergeTravel, so
                                    // two tag-170 entries concatenate their destinations: [A]
                                    // followed by [B] yields [A, B].
                                    if (shopCase == 21) {
                                        travelSubBuilder = ((Travel) shop).toBuilder();
                                    }
                                    Object parsed = (shop = input.B(Travel.parser, extensionRegistry));
                                    if (travelSubBuilder != null) {
                                        travelSubBuilder.mergeTravel((Travel) parsed);
                                        shop = travelSubBuilder.buildPartial();
                                    }
                                    shopCase = 21;
                                    continue;
                                }
                            case 178:
                                {
                                    // These local bits (0x100000, 0x200000, 0x800000) only track
                                    // which lists were swapped for private ArrayLists; they never
                                    // reach bitField0, where 0x100000 means featureName.
                                    if ((mutableBits & 0x100000) == 0) {
                                        shopRequirements = new ArrayList<>();
                                        mutableBits |= 0x100000;
                                    }
                                    shopRequirements.add(input.B(MessageTypes.Envelope.PARSER, extensionRegistry));
                                    continue;
                                }
                            case 186:
                                {
                                    // Tag 186 entries are parsed as Action2 and appended in stream
                                    // order.
                                    if ((mutableBits & 0x200000) == 0) {
                                        actions = new ArrayList<>();
                                        mutableBits |= 0x200000;
                                    }
                                    actions.add(input.B(Action2.parser, extensionRegistry));
                                    continue;
                                }
                            case 194:
                                {
                                    // Tag 194 is field 24; a repeat merges into the earlier
                                    // featureName, and bit 0x100000 is set in the message's
                                    // bitField0.
                                    if ((bitField0 & 0x100000) != 0) {
                                        textSubBuilder = featureName.toBuilder();
                                    }
                                    DialogueTextProto.DialogueText parsedText = featureName = input.B(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
                                    if (textSubBuilder != null) {
                                        textSubBuilder.mergeFrom(parsedText);
                                        featureName = textSubBuilder.buildPartial();
                                    }
                                    bitField0 |= 0x100000;
                                    continue;
                                }
                            case 202:
                                {
                                    // Tag 202 is field 25; the list is created on first sight and
                                    // appended after.
                                    if ((mutableBits & 0x800000) == 0) {
                                        transformedRequirements = new ArrayList<>();
                                        mutableBits |= 0x800000;
                                    }
                                    transformedRequirements.add(input.B(MessageTypes.Envelope.PARSER, extensionRegistry));
                                    continue;
                                }
                            default:
                                // Unknown tags go to s0; a false result breaks out of the switch
                                // into done = true.
                                if (!s0(input, unknownFields, extensionRegistry, tag)) {
                                    break;
                                }
                                continue;
                        }
                        done = true;
                    } catch (L_2 ex) {
                        // The partial Npc leaves with the exception via ex.l; NpcBuilder.mergeFrom
                        // casts ex.b() back to Npc and merges it.
                        throw ex.l(this);
                    } catch (IOException ex) {
                        throw new L_2(ex).l(this);
                    }
                } catch (Throwable t) {
                    // Runs for every failure, so the partial Npc has unmodifiable lists and b set
                    // before the exception reaches the caller.
                    if ((mutableBits & 0x100000) != 0) {
                        shopRequirements = Collections.unmodifiableList(shopRequirements);
                    }
                    if ((mutableBits & 0x200000) != 0) {
                        actions = Collections.unmodifiableList(actions);
                    }
                    if ((mutableBits & 0x800000) != 0) {
                        transformedRequirements = Collections.unmodifiableList(transformedRequirements);
                    }
                    b = unknownFields.build();
                    n0();
                    throw t;
                }
            }
            // Only lists this parser created are wrapped; untouched ones remain the shared empty
            // list.
            if ((mutableBits & 0x100000) != 0) {
                shopRequirements = Collections.unmodifiableList(shopRequirements);
            }
            if ((mutableBits & 0x200000) != 0) {
                actions = Collections.unmodifiableList(actions);
            }
            if ((mutableBits & 0x800000) != 0) {
                transformedRequirements = Collections.unmodifiableList(transformedRequirements);
            }
            b = unknownFields.build();
            n0();
        }

        /**
         * Builds an Npc. Each shop type has its own J0_2 holder field, but the active payload sits
         * either in shop or in the holder for the current case, and shopCase decides which one
         * buildPartial reads.
         */
        public static final class NpcBuilder extends I_2.b_2<NpcBuilder> implements k0_2 {
            /**
             * Stays null in the shown code paths unless set elsewhere through the superclass;
             * buildPartial falls back to shop when it is null.
             */
            private J0_2<CacheProto.EmptyResponse, CacheProto.EmptyResponse.Builder, Object> herbalistShopBuilder;
            private J0_2<CacheProto.PackedIntList, CacheProto.PackedIntList.Builder, Object> petShopBuilder;
            private J0_2<CacheProto.EmptyPayload, CacheProto.EmptyPayload.Builder, Object> marketBrokerBuilder;
            private J0_2<CacheProto.EmptyMessage, CacheProto.EmptyMessage.Builder, Object> blesserShopBuilder;
            private J0_2<CacheProto.PackedInts, CacheProto.PackedInts.Builder, Object> mountShopBuilder;
            private J0_2<CacheProto.Command, CacheProto.Command.Builder, Object> taskGiverBuilder;
            private J0_2<CacheProto.EmptyMessage2, CacheProto.EmptyMessage2.Builder, Object> petEvolverBuilder;
            private J0_2<CacheProto.Addon, CacheProto.Addon.Builder, Object> addonShopBuilder;
            private J0_2<Travel, Travel.TravelBuilder, Object> travelerBuilder;
            private boolean excludeFromTextFeature;
            private int flier;
            private boolean noShadow;
            private boolean flag;
            private E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> shopRequirementsBuilder;
            private E0_2<Action2, Action2.ActionBuilder, Object> actionsBuilder;
            private DialogueTextProto.DialogueText featureName;
            private J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> featureNameBuilder;
            private E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> transformedRequirementsBuilder;
            /**
             * The active payload in plain form; its type must match shopCase for buildPartial to
             * hand a consistent object to the Npc.
             */
            private Object shop;
            /**
             * Builder bit layout: 1 minimapHintId, 2 name, 0x10000–0x80000 the four scalars as in
             * Npc, 0x400000 featureName present, and 0x100000, 0x200000, 0x800000 marking the
             * three lists as private mutable copies.
             */
            private int bitField0;
            private int minimapHintId;
            private DialogueTextProto.DialogueText name;
            private J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> nameBuilder;
            private J0_2<CacheProto.Cart, CacheProto.Cart.Builder, Object> itemShopBuilder;
            private J0_2<CacheProto.PageIndex, CacheProto.PageIndex.Builder, Object> spellShopBuilder;
            private J0_2<CacheProto.PageStats, CacheProto.PageStats.Builder, Object> bankShopBuilder;
            private J0_2<CacheProto.PageRef, CacheProto.PageRef.Builder, Object> outfitShopBuilder;
            private J0_2<CacheProto.ItemList, CacheProto.ItemList.Builder, Object> blacksmithShopBuilder;
            /**
             * 0 for no payload; every merge method for a shop type sets it to that type's field
             * number.
             */
            private int shopCase = 0;
            /**
             * The three lists start as the shared empty list and may point at another Npc's lists
             * after mergeNpc, so they are copied before any add.
             */
            private List<MessageTypes.Envelope> shopRequirements = Collections.emptyList();
            private List<Action2> actions = Collections.emptyList();
            private List<MessageTypes.Envelope> transformedRequirements = Collections.emptyList();

            private void ensureActionsIsMutable() {
                // Copies actions into an ArrayList when bit 0x200000 is clear, then sets the bit
                // so later adds reuse the copy.
                if ((bitField0 & 0x200000) == 0) {
                    actions = new ArrayList<>(actions);
                    bitField0 |= 0x200000;
                }
            }

            private void ensureShopRequirementsIsMutable() {
                // Same copy-on-write step keyed on 0x100000; in this builder that bit means a
                // private shopRequirements copy, not featureName.
                if ((bitField0 & 0x100000) == 0) {
                    shopRequirements = new ArrayList<>(shopRequirements);
                    bitField0 |= 0x100000;
                }
            }

            private void ensureTransformedRequirementsIsMutable() {
                // Same step for transformedRequirements, keyed on 0x800000.
                if ((bitField0 & 0x800000) == 0) {
                    transformedRequirements = new ArrayList<>(transformedRequirements);
                    bitField0 |= 0x800000;
                }
            }

            private E0_2<Action2, Action2.ActionBuilder, Object> getActionsFieldBuilder() {
                // Hands the actions list and its copy flag to E0_2, then nulls the plain field;
                // afterwards buildPartial reads the holder.
                if (actionsBuilder == null) {
                    actionsBuilder = new E0_2<>(actions, (bitField0 & 0x200000) != 0, B0(), G0());
                    actions = null;
                }
                return actionsBuilder;
            }

            private J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> getFeatureNameFieldBuilder() {
                // Wraps the current featureName, or the default instance, in a J0_2 and nulls the
                // plain field.
                if (featureNameBuilder == null) {
                    featureNameBuilder = new J0_2<>(getFeatureName(), B0(), G0());
                    featureName = null;
                }
                return featureNameBuilder;
            }

            private J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> getNameFieldBuilder() {
                // Wraps the current name, or the default instance, in a J0_2 and nulls the plain
                // field.
                if (nameBuilder == null) {
                    nameBuilder = new J0_2<>(getName(), B0(), G0());
                    name = null;
                }
                return nameBuilder;
            }

            private E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> getShopRequirementsFieldBuilder() {
                // Hands shopRequirements and its 0x100000 copy flag to E0_2, then nulls the plain
                // field.
                if (shopRequirementsBuilder == null) {
                    shopRequirementsBuilder = new E0_2<>(shopRequirements, (bitField0 & 0x100000) != 0, B0(), G0());
                    shopRequirements = null;
                }
                return shopRequirementsBuilder;
            }

            private E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> getTransformedRequirementsFieldBuilder() {
                // Hands transformedRequirements and its 0x800000 copy flag to E0_2, then nulls the
                // plain field.
                if (transformedRequirementsBuilder == null) {
                    transformedRequirementsBuilder = new E0_2<>(transformedRequirements, (bitField0 & 0x800000) != 0, B0(), G0());
                    transformedRequirements = null;
                }
                return transformedRequirementsBuilder;
            }

            private void maybeForceBuilderInitialization() {
                // When I_2.c is true, holders for name, featureName and the three lists are
                // created at construction; the shop holders are not created here.
                if (I_2.c) {
                    getNameFieldBuilder();
                    getShopRequirementsFieldBuilder();
                    getActionsFieldBuilder();
                    getFeatureNameFieldBuilder();
                    getTransformedRequirementsFieldBuilder();
                }
            }

            @Override
            public NpcBuilder a(q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            /**
             * Sets bit 0x10000 together with the value, so an explicit false is still written as
             * field 8.
             */
            public NpcBuilder setExcludeFromTextFeature(boolean value) {
                bitField0 |= 0x10000;
                excludeFromTextFeature = value;
                J0();
                return this;
            }

            /**
             * Sets bit 1 together with the value, so an explicit 0 is still written as field 1.
             */
            public NpcBuilder setMinimapHintId(int minimapHintId) {
                bitField0 |= 1;
                this.minimapHintId = minimapHintId;
                J0();
                return this;
            }

            @Override
            protected I_2.f_2 D0() {
                return npcFieldAccessorTable.d(Npc.class, NpcBuilder.class);
            }

            /**
             * Sets bit 0x20000; an explicit 0 is kept as present.
             */
            public NpcBuilder setFlier(int value) {
                bitField0 |= 0x20000;
                flier = value;
                J0();
                return this;
            }

            /**
             * Sets bit 0x80000; an explicit false is kept as present.
             */
            public NpcBuilder setFlag(boolean value) {
                bitField0 |= 0x80000;
                flag = value;
                J0();
                return this;
            }

            @Override
            public final NpcBuilder Y(S0_2 unknownFields) {
                return super.Y(unknownFields);
            }

            @Override
            public NpcBuilder l(q_2.g_2 field, Object value) {
                return super.l(field, value);
            }

            @Override
            public Npc build() {
                Npc result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.t0(result);
                }
                return result;
            }

            @Override
            public Npc buildPartial() {
                Npc result = new Npc(this);
                int from = this.bitField0;
                int to;
                if ((from & 1) != 0) {
                    result.minimapHintId = minimapHintId;
                    to = 1;
                } else {
                    to = 0;
                }
                if ((from & 2) != 0) {
                    J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> nameBuilder = this.nameBuilder;
                    if (nameBuilder == null) {
                        result.name = name;
                    } else {
                        result.name = nameBuilder.b();
                    }
                    to |= 2;
                }
                // Only the branch equal to shopCase runs, taking the value from that case's holder
                // when one exists; with shopCase 0 the result's shop stays null.
                if (shopCase == 4) {
                    J0_2<CacheProto.Cart, CacheProto.Cart.Builder, Object> itemShopBuilder = this.itemShopBuilder;
                    if (itemShopBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = itemShopBuilder.b();
                    }
                }
                if (shopCase == 5) {
                    J0_2<CacheProto.PageIndex, CacheProto.PageIndex.Builder, Object> spellShopBuilder = this.spellShopBuilder;
                    if (spellShopBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = spellShopBuilder.b();
                    }
                }
                if (shopCase == 6) {
                    J0_2<CacheProto.PageStats, CacheProto.PageStats.Builder, Object> bankShopBuilder = this.bankShopBuilder;
                    if (bankShopBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = bankShopBuilder.b();
                    }
                }
                if (shopCase == 7) {
                    J0_2<CacheProto.PageRef, CacheProto.PageRef.Builder, Object> outfitShopBuilder = this.outfitShopBuilder;
                    if (outfitShopBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = outfitShopBuilder.b();
                    }
                }
                if (shopCase == 9) {
                    J0_2<CacheProto.ItemList, CacheProto.ItemList.Builder, Object> blacksmithShopBuilder = this.blacksmithShopBuilder;
                    if (blacksmithShopBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = blacksmithShopBuilder.b();
                    }
                }
                if (shopCase == 10) {
                    J0_2<CacheProto.EmptyResponse, CacheProto.EmptyResponse.Builder, Object> fieldBuilder = herbalistShopBuilder;
                    if (fieldBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = fieldBuilder.b();
                    }
                }
                if (shopCase == 11) {
                    J0_2<CacheProto.PackedIntList, CacheProto.PackedIntList.Builder, Object> fieldBuilder = petShopBuilder;
                    if (fieldBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = fieldBuilder.b();
                    }
                }
                if (shopCase == 12) {
                    J0_2<CacheProto.EmptyPayload, CacheProto.EmptyPayload.Builder, Object> fieldBuilder = marketBrokerBuilder;
                    if (fieldBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = fieldBuilder.b();
                    }
                }
                if (shopCase == 13) {
                    J0_2<CacheProto.EmptyMessage, CacheProto.EmptyMessage.Builder, Object> fieldBuilder = blesserShopBuilder;
                    if (fieldBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = fieldBuilder.b();
                    }
                }
                if (shopCase == 16) {
                    J0_2<CacheProto.PackedInts, CacheProto.PackedInts.Builder, Object> fieldBuilder = mountShopBuilder;
                    if (fieldBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = fieldBuilder.b();
                    }
                }
                if (shopCase == 17) {
                    J0_2<CacheProto.Command, CacheProto.Command.Builder, Object> fieldBuilder = taskGiverBuilder;
                    if (fieldBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = fieldBuilder.b();
                    }
                }
                if (shopCase == 18) {
                    J0_2<CacheProto.EmptyMessage2, CacheProto.EmptyMessage2.Builder, Object> fieldBuilder = petEvolverBuilder;
                    if (fieldBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = fieldBuilder.b();
                    }
                }
                if (shopCase == 19) {
                    J0_2<CacheProto.Addon, CacheProto.Addon.Builder, Object> fieldBuilder = addonShopBuilder;
                    if (fieldBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = fieldBuilder.b();
                    }
                }
                if (shopCase == 21) {
                    J0_2<Travel, Travel.TravelBuilder, Object> fieldBuilder = travelerBuilder;
                    if (fieldBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = fieldBuilder.b();
                    }
                }
                if ((from & 0x10000) != 0) {
                    result.excludeFromTextFeature = excludeFromTextFeature;
                    to |= 0x10000;
                }
                if ((from & 0x20000) != 0) {
                    result.flier = flier;
                    to |= 0x20000;
                }
                if ((from & 0x40000) != 0) {
                    result.noShadow = noShadow;
                    to |= 0x40000;
                }
                if ((from & 0x80000) != 0) {
                    result.flag = flag;
                    to |= 0x80000;
                }
                // Freezes and shares the plain list after clearing its copy bit, so a later add on
                // this builder copies again instead of changing the built Npc.
                E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> shopRequirementsBuilder = this.shopRequirementsBuilder;
                if (shopRequirementsBuilder == null) {
                    if ((this.bitField0 & 0x100000) != 0) {
                        shopRequirements = Collections.unmodifiableList(shopRequirements);
                        this.bitField0 &= ~0x100000;
                    }
                    result.shopRequirements = shopRequirements;
                } else {
                    result.shopRequirements = shopRequirementsBuilder.e();
                }
                E0_2<Action2, Action2.ActionBuilder, Object> actionsBuilder = this.actionsBuilder;
                if (actionsBuilder == null) {
                    if ((this.bitField0 & 0x200000) != 0) {
                        actions = Collections.unmodifiableList(actions);
                        this.bitField0 &= ~0x200000;
                    }
                    result.actions = actions;
                } else {
                    result.actions = actionsBuilder.e();
                }
                // The builder tracks featureName with 0x400000 because 0x100000 is its
                // shopRequirements copy bit; the result stores 0x100000, the bit
                // Npc.hasFeatureName reads.
                if ((from & 0x400000) != 0) {
                    J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> featureNameBuilder = this.featureNameBuilder;
                    if (featureNameBuilder == null) {
                        result.featureName = featureName;
                    } else {
                        result.featureName = featureNameBuilder.b();
                    }
                    to |= 0x100000;
                }
                E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> transformedRequirementsBuilder = this.transformedRequirementsBuilder;
                if (transformedRequirementsBuilder == null) {
                    if ((this.bitField0 & 0x800000) != 0) {
                        transformedRequirements = Collections.unmodifiableList(transformedRequirements);
                        this.bitField0 &= ~0x800000;
                    }
                    result.transformedRequirements = transformedRequirements;
                } else {
                    result.transformedRequirements = transformedRequirementsBuilder.e();
                }
                // Only the translated presence bits reach the result; the list copy bits stay in
                // the builder.
                result.bitField0 = to;
                result.shopCase = shopCase;
                I0();
                return result;
            }

            @Override
            public NpcBuilder clear() {
                super.clear();
                minimapHintId = 0;
                this.bitField0 &= ~1;
                J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> nameBuilder = this.nameBuilder;
                if (nameBuilder == null) {
                    name = null;
                } else {
                    nameBuilder.c();
                }
                int bits = this.bitField0;
                excludeFromTextFeature = false;
                flier = 0;
                noShadow = false;
                flag = false;
                // ~0xf0002 clears bit 2 and the four scalar bits 0x10000–0x80000 at once. Example:
                // bits 0x4f0002 become 0x400000, and that remaining featureName bit is cleared a
                // few lines below.
                this.bitField0 = bits & ~0xf0002;
                E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> shopRequirementsBuilder = this.shopRequirementsBuilder;
                if (shopRequirementsBuilder == null) {
                    shopRequirements = Collections.emptyList();
                    this.bitField0 &= ~0x100000;
                } else {
                    shopRequirementsBuilder.f();
                }
                E0_2<Action2, Action2.ActionBuilder, Object> actionsBuilder = this.actionsBuilder;
                if (actionsBuilder == null) {
                    actions = Collections.emptyList();
                    this.bitField0 &= ~0x200000;
                } else {
                    actionsBuilder.f();
                }
                J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> featureNameBuilder = this.featureNameBuilder;
                if (featureNameBuilder == null) {
                    featureName = null;
                } else {
                    featureNameBuilder.c();
                }
                // The builder's featureName bit is 0x400000, so that is the one cleared here.
                this.bitField0 &= ~0x400000;
                E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> transformedRequirementsBuilder = this.transformedRequirementsBuilder;
                if (transformedRequirementsBuilder == null) {
                    transformedRequirements = Collections.emptyList();
                    this.bitField0 &= ~0x800000;
                } else {
                    transformedRequirementsBuilder.f();
                }
                // With shopCase 0, buildPartial skips every payload branch, whatever shop or the
                // holders still hold.
                shopCase = 0;
                shop = null;
                return this;
            }

            @Override
            public NpcBuilder U(q_2.g_2 field) {
                return super.U(field);
            }

            @Override
            public NpcBuilder clone_2() {
                return super.clone_2();
            }

            @Override
            public Npc getDefaultInstanceForType() {
                return Npc.getDefaultInstance();
            }

            public DialogueTextProto.DialogueText getFeatureName() {
                // Holder first, then plain field, then DialogueText's default instance; never
                // null.
                J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> featureNameBuilder = this.featureNameBuilder;
                if (featureNameBuilder == null) {
                    DialogueTextProto.DialogueText current = featureName;
                    return current == null ? DialogueTextProto.DialogueText.getDefaultInstance() : current;
                }
                return featureNameBuilder.f();
            }

            public DialogueTextProto.DialogueText getName() {
                // Same lookup order for name; never null.
                J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> nameBuilder = this.nameBuilder;
                if (nameBuilder == null) {
                    DialogueTextProto.DialogueText name = this.name;
                    return name == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name;
                }
                return nameBuilder.f();
            }

            @Override
            public q_2.b_2 f() {
                return npcDescriptor;
            }

            /**
             * Without a holder: an already active non-default Addon is combined with value through
             * Addon.newBuilder(...).mergeFrom; otherwise value replaces shop, even when a payload
             * of another type was active. shopCase is 19 afterwards in every path.
             */
            public NpcBuilder mergeAddonShop(CacheProto.Addon value) {
                J0_2<CacheProto.Addon, CacheProto.Addon.Builder, Object> fieldBuilder = addonShopBuilder;
                if (fieldBuilder == null) {
                    if (shopCase == 19 && shop != CacheProto.Addon.getDefaultInstance()) {
                        shop = CacheProto.Addon.newBuilder((CacheProto.Addon) shop).mergeFrom(value).buildPartial();
                    } else {
                        shop = value;
                    }
                    J0();
                } else {
                    if (shopCase == 19) {
                        fieldBuilder.g(value);
                    }
                    addonShopBuilder.i(value);
                }
                shopCase = 19;
                return this;
            }

            /**
             * Case 6. A non-default PageStats already active is combined with value; otherwise
             * value replaces shop. Example: shop holding a Cart (case 4) and then mergeBankShop(p)
             * leaves shop == p and shopCase 6.
             */
            public NpcBuilder mergeBankShop(CacheProto.PageStats value) {
                J0_2<CacheProto.PageStats, CacheProto.PageStats.Builder, Object> bankShopBuilder = this.bankShopBuilder;
                if (bankShopBuilder == null) {
                    if (shopCase == 6 && shop != CacheProto.PageStats.getDefaultInstance()) {
                        shop = CacheProto.PageStats.newBuilder((CacheProto.PageStats) shop).mergeFrom(value).buildPartial();
                    } else {
                        shop = value;
                    }
                    J0();
                } else {
                    if (shopCase == 6) {
                        bankShopBuilder.g(value);
                    }
                    this.bankShopBuilder.i(value);
                }
                shopCase = 6;
                return this;
            }

            /**
             * Case 9. Combines with an active non-default ItemList, else replaces shop; shopCase
             * ends as 9.
             */
            public NpcBuilder mergeBlacksmithShop(CacheProto.ItemList value) {
                J0_2<CacheProto.ItemList, CacheProto.ItemList.Builder, Object> blacksmithShopBuilder = this.blacksmithShopBuilder;
                if (blacksmithShopBuilder == null) {
                    if (shopCase == 9 && shop != CacheProto.ItemList.getDefaultInstance()) {
                        shop = CacheProto.ItemList.newBuilder((CacheProto.ItemList) shop).mergeFrom(value).buildPartial();
                    } else {
                        shop = value;
                    }
                    J0();
                } else {
                    if (shopCase == 9) {
                        blacksmithShopBuilder.g(value);
                    }
                    this.blacksmithShopBuilder.i(value);
                }
                shopCase = 9;
                return this;
            }

            /**
             * Case 13. Combines with an active non-default EmptyMessage, else replaces shop;
             * shopCase ends as 13.
             */
            public NpcBuilder mergeBlesserShop(CacheProto.EmptyMessage value) {
                J0_2<CacheProto.EmptyMessage, CacheProto.EmptyMessage.Builder, Object> fieldBuilder = blesserShopBuilder;
                if (fieldBuilder == null) {
                    if (shopCase == 13 && shop != CacheProto.EmptyMessage.getDefaultInstance()) {
                        shop = CacheProto.EmptyMessage.newBuilder((CacheProto.EmptyMessage) shop).mergeFrom(value).buildPartial();
                    } else {
                        shop = value;
                    }
                    J0();
                } else {
                    if (shopCase == 13) {
                        fieldBuilder.g(value);
                    }
                    blesserShopBuilder.i(value);
                }
                shopCase = 13;
                return this;
            }

            /**
             * Checks and sets the builder's featureName bit 0x400000: an existing non-default
             * value is combined with the new one, otherwise it is replaced. Even a default
             * argument leaves the field marked present.
             */
            public NpcBuilder mergeFeatureName(DialogueTextProto.DialogueText value) {
                J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> fieldBuilder = featureNameBuilder;
                if (fieldBuilder == null) {
                    DialogueTextProto.DialogueText current;
                    if ((bitField0 & 0x400000) != 0 && (current = featureName) != null && current != DialogueTextProto.DialogueText.getDefaultInstance()) {
                        featureName = DialogueTextProto.DialogueText.newBuilder(featureName).mergeFrom(value).buildPartial();
                    } else {
                        featureName = value;
                    }
                    J0();
                } else {
                    fieldBuilder.g(value);
                }
                bitField0 |= 0x400000;
                return this;
            }

            public NpcBuilder mergeNpc(Npc other) {
                // Merging the default instance changes nothing; the check is by identity.
                if (other == Npc.getDefaultInstance()) {
                    return this;
                }
                // Scalars from other overwrite those here only when other has them set; name and
                // featureName are merged; the lists are appended; the shop payload goes to the
                // merge method for other's case, which replaces a payload of a different type.
                if (other.hasMinimapHintId()) {
                    setMinimapHintId(other.getMinimapHintId());
                }
                if (other.hasName()) {
                    mergeName(other.getName());
                }
                if (other.hasExcludeFromTextFeature()) {
                    setExcludeFromTextFeature(other.getExcludeFromTextFeature());
                }
                if (other.hasFlier()) {
                    setFlier(other.getFlier());
                }
                if (other.hasNoShadow()) {
                    setNoShadow(other.getNoShadow());
                }
                if (other.hasFlag()) {
                    setFlag(other.getFlag());
                }
                E0_2<MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, Object> fieldBuilder = shopRequirementsBuilder;
                if (fieldBuilder == null) {
                    if (!other.shopRequirements.isEmpty()) {
                        // When this list is empty it takes other's list and clears 0x100000,
                        // marking it shared; the next add copies it. Otherwise other's elements
                        // are appended to a private copy.
                        if (shopRequirements.isEmpty()) {
                            shopRequirements = other.shopRequirements;
                            bitField0 &= ~0x100000;
                        } else {
                            ensureShopRequirementsIsMutable();
                            shopRequirements.addAll(other.shopRequirements);
                        }
                        J0();
                    }
                } else if (!other.shopRequirements.isEmpty()) {
                    // With a holder, p() decides between rebuilding the holder around other's list
                    // and adding other's elements through b.
                    if (shopRequirementsBuilder.p()) {
                        shopRequirementsBuilder.g();
                        shopRequirementsBuilder = null;
                        shopRequirements = other.shopRequirements;
                        bitField0 &= ~0x100000;
                        shopRequirementsBuilder = I_2.c ? getShopRequirementsFieldBuilder() : null;
                    } else {
                        shopRequirementsBuilder.b(other.shopRequirements);
                    }
                }
                // Same append-or-share steps for actions, using copy bit 0x200000.
                if (actionsBuilder == null) {
                    if (!other.actions.isEmpty()) {
                        if (actions.isEmpty()) {
                            actions = other.actions;
                            bitField0 &= ~0x200000;
                        } else {
                            ensureActionsIsMutable();
                            actions.addAll(other.actions);
                        }
                        J0();
                    }
                } else if (!other.actions.isEmpty()) {
                    if (actionsBuilder.p()) {
                        actionsBuilder.g();
                        actionsBuilder = null;
                        actions = other.actions;
                        bitField0 &= ~0x200000;
                        actionsBuilder = I_2.c ? getActionsFieldBuilder() : null;
                    } else {
                        actionsBuilder.b(other.actions);
                    }
                }
                if (other.hasFeatureName()) {
                    mergeFeatureName(other.getFeatureName());
                }
                // Same steps for transformedRequirements, using copy bit 0x800000.
                if (transformedRequirementsBuilder == null) {
                    if (!other.transformedRequirements.isEmpty()) {
                        if (transformedRequirements.isEmpty()) {
                            transformedRequirements = other.transformedRequirements;
                            bitField0 &= ~0x800000;
                        } else {
                            ensureTransformedRequirementsIsMutable();
                            transformedRequirements.addAll(other.transformedRequirements);
                        }
                        J0();
                    }
                } else if (!other.transformedRequirements.isEmpty()) {
                    if (transformedRequirementsBuilder.p()) {
                        transformedRequirementsBuilder.g();
                        transformedRequirementsBuilder = null;
                        transformedRequirements = other.transformedRequirements;
                        bitField0 &= ~0x800000;
                        transformedRequirementsBuilder = I_2.c ? getTransformedRequirementsFieldBuilder() : null;
                    } else {
                        transformedRequirementsBuilder.b(other.transformedRequirements);
                    }
                }
                // Only one payload is merged, the one named by other's case; SHOP_NOT_SET reaches
                // the default branch and leaves this builder's payload alone.
                switch (other.getShopCase()) {
                    case ITEM_SHOP:
                        {
                            mergeItemShop(other.getItemShop());
                            break;
                        }
                    case SPELL_SHOP:
                        {
                            mergeSpellShop(other.getSpellShop());
                            break;
                        }
                    case BANK_SHOP:
                        {
                            mergeBankShop(other.getBankShop());
                            break;
                        }
                    case OUTFIT_SHOP:
                        {
                            mergeOutfitShop(other.getOutfitShop());
                            break;
                        }
                    case BLACKSMITH_SHOP:
                        {
                            mergeBlacksmithShop(other.getBlacksmithShop());
                            break;
                        }
                    case HERBALIST_SHOP:
                        {
                            mergeHerbalistShop(other.getHerbalistShop());
                            break;
                        }
                    case PET_SHOP:
                        {
                            mergePetShop(other.getPetShop());
                            break;
                        }
                    case MARKET_BROKER:
                        {
                            mergeMarketBroker(other.getMarketBroker());
                            break;
                        }
                    case BLESSER_SHOP:
                        {
                            mergeBlesserShop(other.getBlesserShop());
                            break;
                        }
                    case MOUNT_SHOP:
                        {
                            mergeMountShop(other.getMountShop());
                            break;
                        }
                    case TASK_GIVER:
                        {
                            mergeTaskGiver(other.getTaskGiver());
                            break;
                        }
                    case PET_EVOLVER:
                        {
                            mergePetEvolver(other.getPetEvolver());
                            break;
                        }
                    case ADDON_SHOP:
                        {
                            mergeAddonShop(other.getAddonShop());
                            break;
                        }
                    case TRAVELER:
                        {
                            mergeTraveler(other.getTraveler());
                            break;
                        }
                    default:
                        break;
                }
                // other's b is folded in last, after every known field.
                s0(other.b);
                J0();
                return this;
            }

            @Override
            public NpcBuilder mergeFrom(com.google.protobuf.k_2 input, w_2 extensionRegistry) throws IOException {
                Npc partial = null;
                Npc parsed;
                try {
                    try {
                        parsed = Npc.parser.e(input, extensionRegistry);
                    } catch (L_2 ex) {
                        partial = (Npc) ex.b();
                        throw ex.o();
                    }
                } catch (Throwable t) {
                    if (partial != null) {
                        mergeNpc(partial);
                    }
                    throw t;
                }
                if (parsed != null) {
                    mergeNpc(parsed);
                }
                return this;
            }

            @Override
            public NpcBuilder M(e0_2 other) {
                if (other instanceof Npc) {
                    return mergeNpc((Npc) other);
                }
                super.M(other);
                return this;
            }

            /**
             * Case 10. Combines with an active non-default EmptyResponse, else replaces shop;
             * shopCase ends as 10.
             */
            public NpcBuilder mergeHerbalistShop(CacheProto.EmptyResponse value) {
                J0_2<CacheProto.EmptyResponse, CacheProto.EmptyResponse.Builder, Object> fieldBuilder = herbalistShopBuilder;
                if (fieldBuilder == null) {
                    if (shopCase == 10 && shop != CacheProto.EmptyResponse.getDefaultInstance()) {
                        shop = CacheProto.EmptyResponse.newBuilder((CacheProto.EmptyResponse) shop).mergeFrom(value).buildPartial();
                    } else {
                        shop = value;
                    }
                    J0();
                } else {
                    if (shopCase == 10) {
                        fieldBuilder.g(value);
                    }
                    herbalistShopBuilder.i(value);
                }
                shopCase = 10;
                return this;
            }

            /**
             * Case 4. Combines with an active non-default Cart, else replaces shop; shopCase ends
             * as 4.
             */
            public NpcBuilder mergeItemShop(CacheProto.Cart value) {
                J0_2<CacheProto.Cart, CacheProto.Cart.Builder, Object> itemShopBuilder = this.itemShopBuilder;
                if (itemShopBuilder == null) {
                    if (shopCase == 4 && shop != CacheProto.Cart.getDefaultInstance()) {
                        shop = CacheProto.Cart.newBuilder((CacheProto.Cart) shop).mergeFrom(value).buildPartial();
                    } else {
                        shop = value;
                    }
                    J0();
                } else {
                    if (shopCase == 4) {
                        itemShopBuilder.g(value);
                    }
                    this.itemShopBuilder.i(value);
                }
                shopCase = 4;
                return this;
            }

            /**
             * Case 12. Combines with an active non-default EmptyPayload, else replaces shop;
             * shopCase ends as 12.
             */
            public NpcBuilder mergeMarketBroker(CacheProto.EmptyPayload value) {
                J0_2<CacheProto.EmptyPayload, CacheProto.EmptyPayload.Builder, Object> fieldBuilder = marketBrokerBuilder;
                if (fieldBuilder == null) {
                    if (shopCase == 12 && shop != CacheProto.EmptyPayload.getDefaultInstance()) {
                        shop = CacheProto.EmptyPayload.newBuilder((CacheProto.EmptyPayload) shop).mergeFrom(value).buildPartial();
                    } else {
                        shop = value;
                    }
                    J0();
                } else {
                    if (shopCase == 12) {
                        fieldBuilder.g(value);
                    }
                    marketBrokerBuilder.i(value);
                }
                shopCase = 12;
                return this;
            }

            /**
             * Case 16. Combines with an active non-default PackedInts, else replaces shop;
             * shopCase ends as 16.
             */
            public NpcBuilder mergeMountShop(CacheProto.PackedInts value) {
                J0_2<CacheProto.PackedInts, CacheProto.PackedInts.Builder, Object> fieldBuilder = mountShopBuilder;
                if (fieldBuilder == null) {
                    if (shopCase == 16 && shop != CacheProto.PackedInts.getDefaultInstance()) {
                        shop = CacheProto.PackedInts.newBuilder((CacheProto.PackedInts) shop).mergeFrom(value).buildPartial();
                    } else {
                        shop = value;
                    }
                    J0();
                } else {
                    if (shopCase == 16) {
                        fieldBuilder.g(value);
                    }
                    mountShopBuilder.i(value);
                }
                shopCase = 16;
                return this;
            }

            /**
             * An existing non-default name is combined with the incoming one through a
             * DialogueText builder; otherwise the argument replaces it. Bit 2 is set in every
             * path.
             */
            public NpcBuilder mergeName(DialogueTextProto.DialogueText name) {
                J0_2<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> nameBuilder = this.nameBuilder;
                if (nameBuilder == null) {
                    DialogueTextProto.DialogueText current;
                    if ((bitField0 & 2) != 0 && (current = this.name) != null && current != DialogueTextProto.DialogueText.getDefaultInstance()) {
                        this.name = DialogueTextProto.DialogueText.newBuilder(this.name).mergeFrom(name).buildPartial();
                    } else {
                        this.name = name;
                    }
                    J0();
                } else {
                    nameBuilder.g(name);
                }
                bitField0 |= 2;
                return this;
            }

            /**
             * Case 7. Combines with an active non-default PageRef, else replaces shop; shopCase
             * ends as 7.
             */
            public NpcBuilder mergeOutfitShop(CacheProto.PageRef value) {
                J0_2<CacheProto.PageRef, CacheProto.PageRef.Builder, Object> outfitShopBuilder = this.outfitShopBuilder;
                if (outfitShopBuilder == null) {
                    if (shopCase == 7 && shop != CacheProto.PageRef.getDefaultInstance()) {
                        shop = CacheProto.PageRef.newBuilder((CacheProto.PageRef) shop).mergeFrom(value).buildPartial();
                    } else {
                        shop = value;
                    }
                    J0();
                } else {
                    if (shopCase == 7) {
                        outfitShopBuilder.g(value);
                    }
                    this.outfitShopBuilder.i(value);
                }
                shopCase = 7;
                return this;
            }

            /**
             * Case 18. Combines with an active non-default EmptyMessage2, else replaces shop;
             * shopCase ends as 18.
             */
            public NpcBuilder mergePetEvolver(CacheProto.EmptyMessage2 value) {
                J0_2<CacheProto.EmptyMessage2, CacheProto.EmptyMessage2.Builder, Object> fieldBuilder = petEvolverBuilder;
                if (fieldBuilder == null) {
                    if (shopCase == 18 && shop != CacheProto.EmptyMessage2.getDefaultInstance()) {
                        shop = CacheProto.EmptyMessage2.newBuilder((CacheProto.EmptyMessage2) shop).mergeFrom(value).buildPartial();
                    } else {
                        shop = value;
                    }
                    J0();
                } else {
                    if (shopCase == 18) {
                        fieldBuilder.g(value);
                    }
                    petEvolverBuilder.i(value);
                }
                shopCase = 18;
                return this;
            }

            /**
             * Case 11. Combines with an active non-default PackedIntList, else replaces shop;
             * shopCase ends as 11.
             */
            public NpcBuilder mergePetShop(CacheProto.PackedIntList value) {
                J0_2<CacheProto.PackedIntList, CacheProto.PackedIntList.Builder, Object> fieldBuilder = petShopBuilder;
                if (fieldBuilder == null) {
                    if (shopCase == 11 && shop != CacheProto.PackedIntList.getDefaultInstance()) {
                        shop = CacheProto.PackedIntList.newBuilder((CacheProto.PackedIntList) shop).mergeFrom(value).buildPartial();
                    } else {
                        shop = value;
                    }
                    J0();
                } else {
                    if (shopCase == 11) {
                        fieldBuilder.g(value);
                    }
                    petShopBuilder.i(value);
                }
                shopCase = 11;
                return this;
            }

            /**
             * Case 5. Combines with an active non-default PageIndex, else replaces shop; shopCase
             * ends as 5.
             */
            public NpcBuilder mergeSpellShop(CacheProto.PageIndex value) {
                J0_2<CacheProto.PageIndex, CacheProto.PageIndex.Builder, Object> spellShopBuilder = this.spellShopBuilder;
                if (spellShopBuilder == null) {
                    if (shopCase == 5 && shop != CacheProto.PageIndex.getDefaultInstance()) {
                        shop = CacheProto.PageIndex.newBuilder((CacheProto.PageIndex) shop).mergeFrom(value).buildPartial();
                    } else {
                        shop = value;
                    }
                    J0();
                } else {
                    if (shopCase == 5) {
                        spellShopBuilder.g(value);
                    }
                    this.spellShopBuilder.i(value);
                }
                shopCase = 5;
                return this;
            }

            /**
             * Case 17. Combines with an active non-default Command, else replaces shop; shopCase
             * ends as 17.
             */
            public NpcBuilder mergeTaskGiver(CacheProto.Command value) {
                J0_2<CacheProto.Command, CacheProto.Command.Builder, Object> fieldBuilder = taskGiverBuilder;
                if (fieldBuilder == null) {
                    if (shopCase == 17 && shop != CacheProto.Command.getDefaultInstance()) {
                        shop = CacheProto.Command.newBuilder((CacheProto.Command) shop).mergeFrom(value).buildPartial();
                    } else {
                        shop = value;
                    }
                    J0();
                } else {
                    if (shopCase == 17) {
                        fieldBuilder.g(value);
                    }
                    taskGiverBuilder.i(value);
                }
                shopCase = 17;
                return this;
            }

            /**
             * Case 21. An active non-default Travel is combined through Travel.newBuilder and
             * mergeTravel, so destinations are appended: [A] merged with [B] gives [A, B].
             * Otherwise value replaces shop.
             */
            public NpcBuilder mergeTraveler(Travel value) {
                J0_2<Travel, Travel.TravelBuilder, Object> fieldBuilder = travelerBuilder;
                if (fieldBuilder == null) {
                    if (shopCase == 21 && shop != Travel.getDefaultInstance()) {
                        shop = Travel.newBuilder((Travel) shop).mergeTravel(value).buildPartial();
                    } else {
                        shop = value;
                    }
                    J0();
                } else {
                    if (shopCase == 21) {
                        fieldBuilder.g(value);
                    }
                    travelerBuilder.i(value);
                }
                shopCase = 21;
                return this;
            }

            @Override
            public final NpcBuilder s0(S0_2 unknownFields) {
                return super.s0(unknownFields);
            }

            /**
             * Sets bit 0x40000 together with the value, so an explicit false is still written as
             * field 15.
             */
            public NpcBuilder setNoShadow(boolean value) {
                bitField0 |= 0x40000;
                noShadow = value;
                J0();
                return this;
            }

            @Override
            public NpcBuilder clone() {
                return clone_2();
            }

            /**
             * Both constructors run maybeForceBuilderInitialization, which creates the text and
             * list holders up front when I_2.c is true.
             */
            private NpcBuilder() {
                maybeForceBuilderInitialization();
            }

            private NpcBuilder(I_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }

        /**
         * Each constant carries the field number its payload is written under, and SHOP_NOT_SET
         * carries 0; the gaps 8, 14, 15 and 20 are Npc's scalar fields, not shops.
         */
        public enum ShopCase implements K_2.c_2 {
            ITEM_SHOP(4),
            SPELL_SHOP(5),
            BANK_SHOP(6),
            OUTFIT_SHOP(7),
            BLACKSMITH_SHOP(9),
            HERBALIST_SHOP(10),
            PET_SHOP(11),
            MARKET_BROKER(12),
            BLESSER_SHOP(13),
            MOUNT_SHOP(16),
            TASK_GIVER(17),
            PET_EVOLVER(18),
            ADDON_SHOP(19),
            TRAVELER(21),
            SHOP_NOT_SET(0);

            private final int value;

            ShopCase(int value) {
                this.value = value;
            }

            /**
             * Returns null for any number without a constant, e.g. 8 or 22, so a caller passing
             * arbitrary ints must check the result.
             */
            public static ShopCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return SHOP_NOT_SET;
                    case 4:
                        return ITEM_SHOP;
                    case 5:
                        return SPELL_SHOP;
                    case 6:
                        return BANK_SHOP;
                    case 7:
                        return OUTFIT_SHOP;
                    case 9:
                        return BLACKSMITH_SHOP;
                    case 10:
                        return HERBALIST_SHOP;
                    case 11:
                        return PET_SHOP;
                    case 12:
                        return MARKET_BROKER;
                    case 13:
                        return BLESSER_SHOP;
                    case 16:
                        return MOUNT_SHOP;
                    case 17:
                        return TASK_GIVER;
                    case 18:
                        return PET_EVOLVER;
                    case 19:
                        return ADDON_SHOP;
                    case 21:
                        return TRAVELER;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return value;
            }
        }
    }
}
