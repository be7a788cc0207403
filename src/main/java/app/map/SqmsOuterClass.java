/*
 * Declares the map-data message family and sets up its static descriptors. MapData carries an
 * optional version, repeated PositionHints, PositionDescriptions and TileLayers map changes, and
 * at most one of two tile-stack stores: a QuadrantList of SqmsQuadrant records (compressed bytes
 * plus indexed SqmsChunk pieces), or a PlainSqms list of position-to-tileStackId entries. Each
 * message class is an immutable value. It is made either by its streaming constructor, which reads
 * tagged fields until tag 0 or a false from s0, or by its builder, whose buildPartial freezes
 * lists and hands them to a fresh instance. Builders merge by overwriting scalars, merging
 * sub-messages and appending repeated lists, and they share a source list until a write forces a
 * private copy. The static initializer has to bind every descriptor and accessor table before any
 * message class reaches them through l0 or D0.
 */
package app.map;

import app.action.DialogueTextProto;
import app.action.DialogueTextProto.DialogueText;
import app.messages2.CompassProto;
import app.messages2.CompassProto.Position;
import app.messages2.TileLayerProto;
import app.messages2.TileLayerProto.TileLayers;
import app.map.MapOverlayProto.MapChange;
import app.map.MapOverlayProto.MarkerIcon;

import com.google.protobuf.E0_2;
import com.google.protobuf.I_2;
import com.google.protobuf.J0_2;
import com.google.protobuf.K_2;
import com.google.protobuf.L_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.w_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SqmsOuterClass
{
    /**
     * Java runs static initializers in source order, so this assignment is finished before the
     * static block below calls getDescriptor() and reads from it. Moving the block above this
     * field would leave the value null at that point.
     */
    private static q_2.h_2 fileDescriptor = q_2.h_2.w("app/map/SqmsOuterClass.proto");
    /**
     * Each message type gets a pair: a descriptor taken by list position from the file or parent
     * descriptor, and an accessor table built from that descriptor and a names array. The
     * messages' l0 and the builders' D0 pass the table to d together with the message and builder
     * classes.
     */
    private static final q_2.b_2 customDescriptionDescriptor;
    private static final I_2.f_2 customDescriptionAccessorTable;
    private static final q_2.b_2 positionDescriptionsDescriptor;
    private static final I_2.f_2 positionDescriptionsAccessorTable;
    private static final q_2.b_2 mapChangeDescriptionDescriptor;
    private static final I_2.f_2 mapChangeDescriptionAccessorTable;
    private static final q_2.b_2 positionHintsDescriptor;
    private static final I_2.f_2 positionHintsAccessorTable;
    private static final q_2.b_2 mapDataDescriptor;
    private static final I_2.f_2 mapDataAccessorTable;
    private static final q_2.b_2 plainSqmsDescriptor;
    private static final I_2.f_2 plainSqmsAccessorTable;
    private static final q_2.b_2 plainSqmsEntryDescriptor;
    private static final I_2.f_2 plainSqmsEntryAccessorTable;
    private static final q_2.b_2 sqmsChunkDescriptor;
    private static final I_2.f_2 sqmsChunkAccessorTable;
    private static final q_2.b_2 sqmsQuadrantDescriptor;
    private static final I_2.f_2 sqmsQuadrantAccessorTable;
    private static final q_2.b_2 quadrantListDescriptor;
    private static final I_2.f_2 quadrantListAccessorTable;

    /**
     * Descriptors are bound purely by list position. File-level indexes 0 to 3 must stay in step
     * with CustomDescription, PositionDescriptions, PositionHints and MapData, and nested indexes
     * with the nested types. A shifted index would pair a class with another type's descriptor and
     * field names.
     */
    static
    {
        // Entry 0 of the file-level list gets the CustomDescription pair. Each names array lists
        // field names in the order the message declares them, so adding a field means adding its
        // name at the matching place.
        customDescriptionDescriptor = (q_2.b_2) getDescriptor().r().get(0);
        customDescriptionAccessorTable = new I_2.f_2(
                customDescriptionDescriptor,
                new String[] { "Position", "CustomDescription" });
        positionDescriptionsDescriptor = (q_2.b_2) getDescriptor().r().get(1);
        positionDescriptionsAccessorTable = new I_2.f_2(
                positionDescriptionsDescriptor,
                new String[] { "Position", "Description", "MapChangeDescriptions" });
        // MapChangeDescription is nested, so its descriptor comes from the t() list of the
        // PositionDescriptions descriptor rather than from the file list. That is why the parent
        // has to be bound first, as the statements before this one do.
        mapChangeDescriptionDescriptor = (q_2.b_2) positionDescriptionsDescriptor.t().get(0);
        mapChangeDescriptionAccessorTable = new I_2.f_2(
                mapChangeDescriptionDescriptor,
                new String[] { "MapChangeId", "Description" });
        // Index 2 of the file list becomes PositionHints. Its three names follow that message's
        // fields 1 to 3: position, hint and the MapChange list.
        positionHintsDescriptor = (q_2.b_2) getDescriptor().r().get(2);
        positionHintsAccessorTable = new I_2.f_2(
                positionHintsDescriptor,
                new String[] { "Position", "Hint", "MapChangeHints" });
        mapDataDescriptor = (q_2.b_2) getDescriptor().r().get(3);
        // The seven names are the six stored fields of MapData in field-number order 1, 2, 3, 6,
        // 7, 8, followed by Sqms. Sqms is the name shared by the CompressedSqms and PlainSqms
        // alternatives that SqmsCase tracks.
        mapDataAccessorTable = new I_2.f_2(
                mapDataDescriptor,
                new String[] {
                        "Version",
                        "PositionHints",
                        "PositionDescriptions",
                        "CompressedSqms",
                        "PlainSqms",
                        "MapChanges",
                        "Sqms",
                });
        // The four types nested in MapData are picked from its t() list at indexes 0 to 3:
        // PlainSqms, SqmsChunk, SqmsQuadrant and QuadrantList. PlainSqmsEntry sits one level
        // deeper and is read from the PlainSqms descriptor next.
        plainSqmsDescriptor = (q_2.b_2) mapDataDescriptor.t().get(0);
        plainSqmsAccessorTable = new I_2.f_2(
                plainSqmsDescriptor,
                new String[] { "Entries" });
        // Depends on plainSqmsDescriptor, so this statement has to stay after the PlainSqms
        // assignment just before it.
        plainSqmsEntryDescriptor = (q_2.b_2) plainSqmsDescriptor.t().get(0);
        plainSqmsEntryAccessorTable = new I_2.f_2(
                plainSqmsEntryDescriptor,
                new String[] { "Position", "TileStackId" });
        // SqmsChunk's names, Index and CompressedSerializedSqms, match its fields 1 and 2. The
        // same bytes name is reused by SqmsQuadrant below, but as that message's field 1.
        sqmsChunkDescriptor = (q_2.b_2) mapDataDescriptor.t().get(1);
        sqmsChunkAccessorTable = new I_2.f_2(
                sqmsChunkDescriptor,
                new String[] { "Index", "CompressedSerializedSqms" });
        sqmsQuadrantDescriptor = (q_2.b_2) mapDataDescriptor.t().get(2);
        sqmsQuadrantAccessorTable = new I_2.f_2(
                sqmsQuadrantDescriptor,
                new String[] { "CompressedSerializedSqms", "SqmsChunks" });
        quadrantListDescriptor = (q_2.b_2) mapDataDescriptor.t().get(3);
        quadrantListAccessorTable = new I_2.f_2(
                quadrantListDescriptor,
                new String[] { "Quadrants" });
        // Calling getDescriptor on each imported proto class makes Java initialize those classes
        // here. The types that fields of this file refer to (MarkerIcon, MapChange, DialogueText,
        // Position and TileLayers) are therefore loaded together with this one.
        MapOverlayProto.getDescriptor();
        DialogueTextProto.getDescriptor();
        CompassProto.getDescriptor();
        TileLayerProto.getDescriptor();
    }

    /**
     * Returns the file-level object that was set once during class initialization. The nested
     * getDescriptor methods return descriptors that the static block took from it.
     */
    public static q_2.h_2 getDescriptor()
    {
        return fileDescriptor;
    }

    /**
     * Immutable top-level record with these parts: an optional version (field 1), repeated
     * PositionHints (2), PositionDescriptions (3) and TileLayers map changes (8), and one choice
     * slot, sqms. The slot holds a QuadrantList under field 6 or a PlainSqms under field 7. Only
     * one alternative is kept at a time: sqmsCaseNumber says which, and the getter for the other
     * returns its default instance. Instances come from PARSER, from MapDataBuilder.buildPartial,
     * or are the shared DEFAULT_INSTANCE. They memoize size and hash because no field is
     * reassigned once the instance is handed out.
     */
    public static final class MapData extends I_2 implements k0_2
    {
        private static final long serialVersionUID = 0L;
        /**
         * Made with the no-argument constructor, so its three lists are empty, sqms is null and
         * the case is 0. toBuilder and MapDataBuilder.mergeFrom compare against it by identity to
         * skip needless work.
         */
        private static final MapData DEFAULT_INSTANCE = new MapData();
        @Deprecated
        public static final v0_2<MapData> PARSER = new com.google.protobuf.c_2<MapData>()
        {
            @Override
            public MapData e(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
            {
                return new MapData(input, extensionRegistry);
            }
        };
        // Field number of the member of the sqms oneof that is set, 0 when none is.
        private int sqmsCaseNumber = 0;
        /**
         * Cache for isInitialized: -1 means not yet asked, 1 means the answer was true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * The three repeated fields start as immutable empty lists. Parsing swaps in an ArrayList
         * only on the first matching tag and wraps it as unmodifiable at the end. buildPartial
         * passes on whatever list reference the builder holds.
         */
        private List<PositionHints> positionHints;
        private List<PositionDescriptions> positionDescriptions;
        private List<TileLayers> mapChanges;
        /**
         * Holds a QuadrantList when sqmsCaseNumber is 6 and a PlainSqms when it is 7. With case 0
         * it is null, as in the default instance, which is why every reader checks the case before
         * casting.
         */
        private Object sqms;
        /**
         * Only bit 0x1 is used here; it marks that version was present in the input or set on the
         * builder. The lists need no presence bit, and the choice slot uses its case number
         * instead.
         */
        private int bitField0;
        /**
         * Stays 0 when absent. Only hasVersion, not the value, can tell an explicit version 0
         * apart from a missing one.
         */
        private int version;

        public static MapData getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        public static final q_2.b_2 getDescriptor()
        {
            return mapDataDescriptor;
        }

        /**
         * Goes through DEFAULT_INSTANCE.toBuilder(), which for the default instance returns a
         * blank builder without running mergeFrom.
         */
        public static MapDataBuilder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static v0_2<MapData> parser()
        {
            return PARSER;
        }

        /**
         * Reads the choice slot as a QuadrantList only while case 6 is active. With case 7 or 0 it
         * returns QuadrantList's shared default instead of attempting a cast. Use getSqmsCase to
         * tell an empty QuadrantList from an absent one.
         */
        public QuadrantList getCompressedSqms()
        {
            if (this.sqmsCaseNumber == 6)
            {
                return (QuadrantList) this.sqms;
            }
            return QuadrantList.getDefaultInstance();
        }

        /**
         * Returns b, which the streaming constructor fills from its unknownFields collector.
         * equals, hashCode, getSerializedSize and writeTo all take b into account.
         */
        @Override
        public final S0_2 N()
        {
            return this.b;
        }

        @Override
        public MapData getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }

        public int getPositionDescriptionsCount()
        {
            return this.positionDescriptions.size();
        }

        /**
         * Returns the stored list itself. After parsing it is either an unmodifiable wrapper or
         * the immutable empty list, so a caller that needs to change it must copy it first.
         */
        public List<PositionDescriptions> getPositionDescriptionsList()
        {
            return this.positionDescriptions;
        }

        public List<PositionHints> getPositionHintsList()
        {
            return this.positionHints;
        }

        public int getVersion()
        {
            return this.version;
        }

        /**
         * Case 7 yields the held PlainSqms. Any other case yields PlainSqms' shared default, so a
         * MapData carrying quadrants still returns an empty PlainSqms here.
         */
        public PlainSqms getPlainSqms()
        {
            if (this.sqmsCaseNumber == 7)
            {
                return (PlainSqms) this.sqms;
            }
            return PlainSqms.getDefaultInstance();
        }

        /**
         * Maps the stored number through SqmsCase.forNumber. The constructors and buildPartial
         * here only store 0, 6 or 7, so the result is one of the three constants.
         */
        public SqmsCase getSqmsCase()
        {
            return SqmsCase.forNumber(this.sqmsCaseNumber);
        }

        /**
         * Goes straight to List.get, so an index outside 0 to getMapChangesCount() minus 1 throws
         * IndexOutOfBoundsException.
         */
        public TileLayers getMapChanges(final int index)
        {
            return this.mapChanges.get(index);
        }

        public int getMapChangesCount()
        {
            return this.mapChanges.size();
        }

        public List<TileLayers> getMapChangesList()
        {
            return this.mapChanges;
        }

        /**
         * Reads presence bit 0x1, so a version of 0 that came from the input still reports true.
         * equals and hashCode check this bit before looking at the value.
         */
        public boolean hasVersion()
        {
            return (this.bitField0 & 0x00000001) != 0;
        }

        /**
         * True only while case 7 is active. A MapData holding compressed quadrants reports false
         * here, even though getPlainSqms still returns a default object.
         */
        public boolean hasPlainSqms()
        {
            return this.sqmsCaseNumber == 7;
        }

        @Override
        public MapDataBuilder newBuilderForType()
        {
            return newBuilder();
        }

        /**
         * Creates a builder tied to the given parent object. That builder's constructor passes the
         * parent to super and then runs maybeForceBuilderInitialization.
         */
        @Override
        protected MapDataBuilder o0(final I_2.c_2 parent)
        {
            return new MapDataBuilder(parent);
        }

        @Override
        public MapDataBuilder toBuilder()
        {
            // Skips the merge for the shared default, since merging it would change nothing. Any
            // other instance is copied into a fresh builder through mergeFrom, where its lists are
            // adopted by reference until the builder writes to them.
            return this == DEFAULT_INSTANCE ? new MapDataBuilder() : new MapDataBuilder().mergeFrom(this);
        }

        /**
         * Compares by content: presence and value of version, the three lists in order, the active
         * alternative and its value, and finally b. Objects of another type are left to
         * super.equals.
         */
        @Override
        public boolean equals(final Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof MapData))
            {
                return super.equals(obj);
            }
            final MapData other = (MapData) obj;

            if (hasVersion() != other.hasVersion())
            {
                return false;
            }
            // The values are compared only when both sides carry the bit, so two instances without
            // a version match no matter what int each holds.
            if (hasVersion() && getVersion() != other.getVersion())
            {
                return false;
            }
            if (!getPositionHintsList().equals(other.getPositionHintsList()))
            {
                return false;
            }
            if (!getPositionDescriptionsList().equals(other.getPositionDescriptionsList()))
            {
                return false;
            }
            if (!getMapChangesList().equals(other.getMapChangesList()))
            {
                return false;
            }
            // The case is compared first. So a MapData with an empty QuadrantList (case 6) differs
            // from one with no alternative set (case 0), even though getCompressedSqms returns
            // equal empty objects for both.
            if (!getSqmsCase().equals(other.getSqmsCase()))
            {
                return false;
            }
            // After the case check both sides share one case, so only that alternative is
            // compared. Case 0 has nothing further to compare.
            switch (this.sqmsCaseNumber)
            {
                case 6:
                    if (!getCompressedSqms().equals(other.getCompressedSqms()))
                    {
                        return false;
                    }
                    break;
                case 7:
                    if (!getPlainSqms().equals(other.getPlainSqms()))
                    {
                        return false;
                    }
                    break;
                default:
                    break;
            }
            if (!this.b.equals(other.b))
            {
                return false;
            }
            return true;
        }

        @Override
        public v0_2<MapData> getParserForType()
        {
            return PARSER;
        }

        /**
         * Adds up the encoded size of each present field, in the same order and under the same
         * field numbers that writeTo uses, then adds b's size. Caching the total is sound because
         * the fields stay fixed once the instance is handed out.
         */
        @Override
        public int getSerializedSize()
        {
            // a_5 holds the memoized size, -1 until computed.
            int size = this.a_5;
            if (size != -1)
            {
                return size;
            }

            size = 0;
            if ((this.bitField0 & 0x00000001) != 0)
            {
                size += m_2.x(1, this.version);
            }
            // Each list element is counted as its own field-2 record. Three hints therefore add
            // three separately sized entries, not one combined block.
            for (int i = 0; i < this.positionHints.size(); i++)
            {
                size += m_2.G(2, this.positionHints.get(i));
            }
            for (int i = 0; i < this.positionDescriptions.size(); i++)
            {
                size += m_2.G(3, this.positionDescriptions.get(i));
            }
            // At most one of these two branches applies, because sqmsCaseNumber holds a single
            // value.
            if (this.sqmsCaseNumber == 6)
            {
                size += m_2.G(6, (QuadrantList) this.sqms);
            }
            if (this.sqmsCaseNumber == 7)
            {
                size += m_2.G(7, (PlainSqms) this.sqms);
            }
            // Map changes use field number 8, so in the encoded output they follow the choice slot
            // even though they are declared before it in the accessor table.
            for (int i = 0; i < this.mapChanges.size(); i++)
            {
                size += m_2.G(8, this.mapChanges.get(i));
            }
            size += this.b.getSerializedSize();
            this.a_5 = size;
            return size;
        }

        /**
         * The result is cached in memoizedHashCode, where 0 means not yet computed. A hash that
         * happens to come out as 0 is recomputed on each call, but the value stays the same.
         */
        @Override
        public int hashCode()
        {
            if (this.memoizedHashCode != 0)
            {
                return this.memoizedHashCode;
            }
            // Each present field mixes in its number and then its value. For a MapData with only
            // version 5 the steps are h = 779 + descriptor hash, h = 37h + 1, h = 53h + 5, then h
            // = 29h + b's hash, all in wrapping int arithmetic. Lists count only when non-empty,
            // matching equals, where an empty list equals the default empty list.
            int hash = 779 + getDescriptor().hashCode();
            if (hasVersion())
            {
                hash = 37 * hash + 1;
                hash = 53 * hash + getVersion();
            }
            if (getPositionHintsCount() > 0)
            {
                hash = 37 * hash + 2;
                hash = 53 * hash + getPositionHintsList().hashCode();
            }
            if (getPositionDescriptionsCount() > 0)
            {
                hash = 37 * hash + 3;
                hash = 53 * hash + getPositionDescriptionsList().hashCode();
            }
            if (getMapChangesCount() > 0)
            {
                hash = 37 * hash + 8;
                hash = 53 * hash + getMapChangesList().hashCode();
            }
            // The choice slot contributes its case number (6 or 7) before its value, in line with
            // equals, which also compares the case first.
            switch (this.sqmsCaseNumber)
            {
                case 6:
                    hash = 37 * hash + 6;
                    hash = 53 * hash + getCompressedSqms().hashCode();
                    break;
                case 7:
                    hash = 37 * hash + 7;
                    hash = 53 * hash + getPlainSqms().hashCode();
                    break;
                default:
                    break;
            }
            hash = 29 * hash + this.b.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * No field here is required, so the first call stores 1 and returns true. Later calls read
         * the cached byte.
         */
        @Override
        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
            {
                return true;
            }
            if (isInitialized == 0)
            {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Passes the MapData accessor table to d along with the message and builder classes.
         * MapDataBuilder.D0 makes the same call, so both sides use one table.
         */
        @Override
        protected I_2.f_2 l0()
        {
            return mapDataAccessorTable.d(MapData.class, MapDataBuilder.class);
        }

        /**
         * Returns a blank MapData from the no-argument constructor and ignores its argument.
         */
        @Override
        protected Object p0(final I_2.g_2 unused)
        {
            return new MapData();
        }

        /**
         * Emits fields in ascending number order 1, 2, 3, 6, 7, 8, then b. getSerializedSize walks
         * the same sequence, so the size it reports matches the bytes written here.
         */
        @Override
        public void writeTo(final m_2 output) throws IOException
        {
            if ((this.bitField0 & 0x00000001) != 0)
            {
                output.G0(1, this.version);
            }
            for (int i = 0; i < this.positionHints.size(); i++)
            {
                output.K0(2, this.positionHints.get(i));
            }
            for (int i = 0; i < this.positionDescriptions.size(); i++)
            {
                output.K0(3, this.positionDescriptions.get(i));
            }
            if (this.sqmsCaseNumber == 6)
            {
                output.K0(6, (QuadrantList) this.sqms);
            }
            if (this.sqmsCaseNumber == 7)
            {
                output.K0(7, (PlainSqms) this.sqms);
            }
            for (int i = 0; i < this.mapChanges.size(); i++)
            {
                output.K0(8, this.mapChanges.get(i));
            }
            this.b.writeTo(output);
        }

        public int getPositionHintsCount()
        {
            return this.positionHints.size();
        }

        /**
         * Used by MapDataBuilder.buildPartial. super receives the builder, and buildPartial then
         * assigns the list, version, slot and bit fields of the new object directly.
         */
        private MapData(final I_2.b_2<?> builder)
        {
            super(builder);
        }

        /**
         * Sets the three lists to immutable empties. version stays 0, sqms stays null and the case
         * stays 0, which is the state that DEFAULT_INSTANCE and p0 depend on.
         */
        private MapData()
        {
            this.positionHints = Collections.emptyList();
            this.positionDescriptions = Collections.emptyList();
            this.mapChanges = Collections.emptyList();
        }

        /**
         * Reads one encoded MapData from input. Each tag is field number times 8 plus a wire type:
         * known tags fill fields, and any other tag goes to s0 with the unknownFields collector.
         * The loop stops at tag 0 or when s0 returns false. The finally block freezes lists and
         * stores b whether parsing ends normally or by exception.
         */
        private MapData(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
        {
            this();
            // A null registry is rejected up front, before any input is read.
            if (extensionRegistry == null)
            {
                throw new NullPointerException();
            }
            S0_2.b_2 unknownFields = S0_2.X();
            // Local bits 0x2, 0x4 and 0x20 record which of the hint, description and map-change
            // lists were replaced by a fresh ArrayList. Each list is then allocated once, and only
            // those lists are wrapped in the finally block. The values match MapDataBuilder's
            // list-ownership bits.
            int mutable_bitField0_ = 0;
            try
            {
                boolean done = false;
                while (!done)
                {
                    int tag = input.L();
                    switch (tag)
                    {
                        case 0:
                            done = true;
                            break;
                        // 8 = field 1 × 8 + wire type 0. If version occurs twice, the later value
                        // replaces the earlier one and bit 0x1 stays set.
                        case 8:
                        {
                            this.bitField0 |= 0x00000001;
                            this.version = input.z();
                            break;
                        }
                        // 18 = field 2 × 8 + wire type 2. Each occurrence adds one PositionHints
                        // parsed by that class's PARSER, and the first occurrence replaces the
                        // shared empty list with a private ArrayList.
                        case 18:
                        {
                            if ((mutable_bitField0_ & 0x00000002) == 0)
                            {
                                this.positionHints = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            this.positionHints.add(input.B(PositionHints.PARSER, extensionRegistry));
                            break;
                        }
                        // 26 = field 3 × 8 + wire type 2. The list is handled the same way as the
                        // hints, under local bit 0x4.
                        case 26:
                        {
                            if ((mutable_bitField0_ & 0x00000004) == 0)
                            {
                                this.positionDescriptions = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            this.positionDescriptions.add(input.B(PositionDescriptions.PARSER, extensionRegistry));
                            break;
                        }
                        // 50 = field 6 × 8 + 2. If a QuadrantList is already held under case 6,
                        // the new one is merged into it through its builder, so quadrants from two
                        // occurrences are joined: 2 then 3 give 5. If the slot held a PlainSqms or
                        // nothing, the new value simply replaces it.
                        case 50:
                        {
                            QuadrantList.QuadrantListBuilder subBuilder = null;
                            if (this.sqmsCaseNumber == 6)
                            {
                                subBuilder = ((QuadrantList) this.sqms).toBuilder();
                            }
                            this.sqms = input.B(QuadrantList.PARSER, extensionRegistry);
                            if (subBuilder != null)
                            {
                                subBuilder.mergeFrom((QuadrantList) this.sqms);
                                this.sqms = subBuilder.buildPartial();
                            }
                            this.sqmsCaseNumber = 6;
                            break;
                        }
                        // 58 = field 7 × 8 + 2, handled like field 6. Entries from repeated
                        // PlainSqms occurrences are merged. A PlainSqms that follows a
                        // QuadrantList drops the quadrants, because no sub-builder is made unless
                        // the case is already 7.
                        case 58:
                        {
                            PlainSqms.PlainSqmsBuilder subBuilder = null;
                            if (this.sqmsCaseNumber == 7)
                            {
                                subBuilder = ((PlainSqms) this.sqms).toBuilder();
                            }
                            this.sqms = input.B(PlainSqms.PARSER, extensionRegistry);
                            if (subBuilder != null)
                            {
                                subBuilder.mergeFrom((PlainSqms) this.sqms);
                                this.sqms = subBuilder.buildPartial();
                            }
                            this.sqmsCaseNumber = 7;
                            break;
                        }
                        // 66 = field 8 × 8 + 2. Each occurrence appends one TileLayers, and bit
                        // 0x20 guards the one-time ArrayList allocation.
                        case 66:
                        {
                            if ((mutable_bitField0_ & 0x00000020) == 0)
                            {
                                this.mapChanges = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            this.mapChanges.add(input.B(TileLayers.PARSER, extensionRegistry));
                            break;
                        }
                        // Any other tag goes to s0 together with the collector, including a known
                        // field number with a different wire type (for example 10, which is field
                        // 1 with wire type 2). A false return ends the loop just as tag 0 does.
                        default:
                        {
                            if (!s0(input, unknownFields, extensionRegistry, tag))
                            {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            }
            catch (L_2 e)
            {
                // Parse failures are rethrown with this partly filled object passed to l. The
                // finally block runs before the exception leaves the constructor, so anyone
                // reading the object from the exception sees frozen lists and a built b.
                throw e.l(this);
            }
            catch (IOException e)
            {
                // Plain IOExceptions from input are wrapped in a new L_2, so the constructor only
                // throws that declared type, again carrying this object.
                throw new L_2(e).l(this);
            }
            finally
            {
                // Runs on every exit path, so a partly parsed MapData never exposes a growable
                // list. Lists that were never touched are still the immutable empties from the
                // no-argument constructor and need no wrapping.
                if ((mutable_bitField0_ & 0x00000002) != 0)
                {
                    this.positionHints = Collections.unmodifiableList(this.positionHints);
                }
                if ((mutable_bitField0_ & 0x00000004) != 0)
                {
                    this.positionDescriptions = Collections.unmodifiableList(this.positionDescriptions);
                }
                if ((mutable_bitField0_ & 0x00000020) != 0)
                {
                    this.mapChanges = Collections.unmodifiableList(this.mapChanges);
                }
                // b is built from whatever the collector gathered up to this point, and n0 is
                // called as the last step of construction.
                this.b = unknownFields.build();
                n0();
            }
        }

        /**
         * Holds the field-6 alternative of MapData: one repeated field 1 of SqmsQuadrant records,
         * kept in input order, plus b. Repeated occurrences of field 1 append, and merging two
         * QuadrantLists joins their quadrant lists.
         */
        public static final class QuadrantList extends I_2 implements k0_2
        {
            private static final long serialVersionUID = 0L;
            /**
             * The default has an empty quadrant list. MapData.getCompressedSqms returns this
             * object whenever case 6 is not active.
             */
            private static final QuadrantList DEFAULT_INSTANCE = new QuadrantList();
            @Deprecated
            public static final v0_2<QuadrantList> PARSER = new com.google.protobuf.c_2<QuadrantList>()
            {
                @Override
                public QuadrantList e(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
                {
                    return new QuadrantList(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            /**
             * The immutable empty list in the default, a frozen ArrayList after parsing, or the
             * list that QuadrantListBuilder.buildPartial passed on.
             */
            private List<SqmsQuadrant> quadrants;

            public static QuadrantList getDefaultInstance()
            {
                return DEFAULT_INSTANCE;
            }

            public static final q_2.b_2 getDescriptor()
            {
                return quadrantListDescriptor;
            }

            public static QuadrantListBuilder newBuilder()
            {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Starts from a blank builder and merges prototype into it. For the default prototype
             * nothing is merged and the builder stays blank.
             */
            public static QuadrantListBuilder newBuilder(final QuadrantList prototype)
            {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public QuadrantList getDefaultInstanceForType()
            {
                return DEFAULT_INSTANCE;
            }

            public SqmsQuadrant getQuadrants(final int index)
            {
                return this.quadrants.get(index);
            }

            public int getQuadrantsCount()
            {
                return this.quadrants.size();
            }

            public List<SqmsQuadrant> getQuadrantsList()
            {
                return this.quadrants;
            }

            @Override
            public QuadrantListBuilder newBuilderForType()
            {
                return newBuilder();
            }

            @Override
            protected QuadrantListBuilder o0(final I_2.c_2 parent)
            {
                return new QuadrantListBuilder(parent);
            }

            @Override
            public QuadrantListBuilder toBuilder()
            {
                // Same rule as MapData.toBuilder: the default gets a blank builder, and anything
                // else is merged into a new one, sharing its quadrant list until the builder
                // writes to it.
                return this == DEFAULT_INSTANCE ? new QuadrantListBuilder() : new QuadrantListBuilder().mergeFrom(this);
            }

            @Override
            public final S0_2 N()
            {
                return this.b;
            }

            /**
             * Equal when the quadrant lists are equal element by element in order and the b
             * objects are equal. The same quadrants in a different order do not match.
             */
            @Override
            public boolean equals(final Object obj)
            {
                if (obj == this)
                {
                    return true;
                }
                if (!(obj instanceof QuadrantList))
                {
                    return super.equals(obj);
                }
                final QuadrantList other = (QuadrantList) obj;

                if (!getQuadrantsList().equals(other.getQuadrantsList()))
                {
                    return false;
                }
                if (!this.b.equals(other.b))
                {
                    return false;
                }
                return true;
            }

            @Override
            public v0_2<QuadrantList> getParserForType()
            {
                return PARSER;
            }

            /**
             * One field-1 record per quadrant plus b's size, cached in a_5 on the first call. An
             * empty list contributes nothing, leaving only b's share.
             */
            @Override
            public int getSerializedSize()
            {
                int size = this.a_5;
                if (size != -1)
                {
                    return size;
                }

                size = 0;
                for (int i = 0; i < this.quadrants.size(); i++)
                {
                    size += m_2.G(1, this.quadrants.get(i));
                }
                size += this.b.getSerializedSize();
                this.a_5 = size;
                return size;
            }

            /**
             * Seeded with 779 plus the descriptor hash. The list is mixed in under number 1 only
             * when it has at least one element, so an empty QuadrantList hashes like the default,
             * just as equals treats them as equal.
             */
            @Override
            public int hashCode()
            {
                if (this.memoizedHashCode != 0)
                {
                    return this.memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (getQuadrantsCount() > 0)
                {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + getQuadrantsList().hashCode();
                }
                hash = 29 * hash + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            @Override
            public final boolean isInitialized()
            {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1)
                {
                    return true;
                }
                if (isInitialized == 0)
                {
                    return false;
                }

                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected I_2.f_2 l0()
            {
                return quadrantListAccessorTable.d(QuadrantList.class, QuadrantListBuilder.class);
            }

            @Override
            protected Object p0(final I_2.g_2 unused)
            {
                return new QuadrantList();
            }

            /**
             * Writes each quadrant as a separate field-1 record in list order, then b.
             * getSerializedSize counts the same records.
             */
            @Override
            public void writeTo(final m_2 output) throws IOException
            {
                for (int i = 0; i < this.quadrants.size(); i++)
                {
                    output.K0(1, this.quadrants.get(i));
                }
                this.b.writeTo(output);
            }

            private QuadrantList(final I_2.b_2<?> builder)
            {
                super(builder);
            }

            private QuadrantList()
            {
                this.quadrants = Collections.emptyList();
            }

            /**
             * Reads tag 10 (field 1 × 8 + wire type 2) as one SqmsQuadrant per occurrence. Other
             * tags go to s0, and tag 0 or a false from s0 ends the loop.
             */
            private QuadrantList(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
            {
                this();
                if (extensionRegistry == null)
                {
                    throw new NullPointerException();
                }
                S0_2.b_2 unknownFields = S0_2.X();
                // Bit 0x1 marks that quadrants was replaced by a private ArrayList. The allocation
                // then happens once, and the finally block wraps only a list this constructor
                // created.
                int mutable_bitField0_ = 0;
                try
                {
                    boolean done = false;
                    while (!done)
                    {
                        int tag = input.L();
                        switch (tag)
                        {
                            case 0:
                                done = true;
                                break;
                            case 10:
                            {
                                if ((mutable_bitField0_ & 0x00000001) == 0)
                                {
                                    this.quadrants = new ArrayList<>();
                                    mutable_bitField0_ |= 0x00000001;
                                }
                                this.quadrants.add(input.B(SqmsQuadrant.PARSER, extensionRegistry));
                                break;
                            }
                            default:
                            {
                                if (!s0(input, unknownFields, extensionRegistry, tag))
                                {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                }
                catch (L_2 e)
                {
                    throw e.l(this);
                }
                catch (IOException e)
                {
                    throw new L_2(e).l(this);
                }
                finally
                {
                    // Runs on success and on failure, so the quadrant list is frozen before b is
                    // built and n0 is called.
                    if ((mutable_bitField0_ & 0x00000001) != 0)
                    {
                        this.quadrants = Collections.unmodifiableList(this.quadrants);
                    }
                    this.b = unknownFields.build();
                    n0();
                }
            }

            /**
             * Accumulates quadrants for a QuadrantList. The list is held either directly in
             * quadrants, where bit 0x1 of bitField0 means the builder owns a mutable ArrayList,
             * or, once getQuadrantsFieldBuilder has run, inside quadrantsBuilder with quadrants
             * set to null. buildPartial, clear and mergeFrom check quadrantsBuilder first so they
             * use whichever form is live.
             */
            public static final class QuadrantListBuilder extends I_2.b_2<QuadrantListBuilder> implements k0_2
            {
                /**
                 * Bit 0x1 set: the quadrants list belongs to this builder and may be changed in
                 * place. Bit clear: the list is shared (the empty default, another message's list,
                 * or one already handed to a built QuadrantList) and must be copied before any
                 * change.
                 */
                private int bitField0;
                private E0_2<SqmsQuadrant, SqmsQuadrant.SqmsQuadrantBuilder, Object> quadrantsBuilder;
                private List<SqmsQuadrant> quadrants = Collections.emptyList();

                /**
                 * Copy-on-write guard. While bit 0x1 is clear, the current list is copied into a
                 * new ArrayList and the bit is set, so a list shared with a message is not
                 * changed. Example: after mergeFrom adopted a 3-element list, the next append
                 * first copies those 3 and then adds to the copy.
                 */
                private void ensureQuadrantsIsMutable()
                {
                    if ((this.bitField0 & 0x00000001) == 0)
                    {
                        this.quadrants = new ArrayList<>(this.quadrants);
                        this.bitField0 |= 0x00000001;
                    }
                }

                /**
                 * Moves the list into a new E0_2 object, passing whether the builder owns it (bit
                 * 0x1) along with B0() and G0(), and then drops the direct reference. From then on
                 * buildPartial, clear and mergeFrom go through quadrantsBuilder.
                 */
                private E0_2<SqmsQuadrant, SqmsQuadrant.SqmsQuadrantBuilder, Object> getQuadrantsFieldBuilder()
                {
                    if (this.quadrantsBuilder == null)
                    {
                        this.quadrantsBuilder = new E0_2<>(this.quadrants, (this.bitField0 & 0x00000001) != 0, B0(), G0());
                        this.quadrants = null;
                    }
                    return this.quadrantsBuilder;
                }

                /**
                 * Creates the E0_2 object at once only when the static flag I_2.c is set.
                 * Otherwise the builder keeps using the direct list until something asks for the
                 * E0_2 object.
                 */
                private void maybeForceBuilderInitialization()
                {
                    if (I_2.c)
                    {
                        getQuadrantsFieldBuilder();
                    }
                }

                @Override
                protected I_2.f_2 D0()
                {
                    return quadrantListAccessorTable.d(QuadrantList.class, QuadrantListBuilder.class);
                }

                @Override
                public QuadrantListBuilder l(final q_2.g_2 field, final Object value)
                {
                    return super.l(field, value);
                }

                /**
                 * Calls buildPartial and then, if the result reports itself not initialized,
                 * throws what a_2.a_3.t0 returns for it.
                 */
                @Override
                public QuadrantList build()
                {
                    QuadrantList result = buildPartial();
                    if (!result.isInitialized())
                    {
                        throw com.google.protobuf.a_2.a_3.t0(result);
                    }
                    return result;
                }

                /**
                 * Hands the current list to a new QuadrantList. A privately owned list is first
                 * wrapped as unmodifiable and the ownership bit cleared, so builder and message
                 * now share an immutable list. A later append in the builder then copies it
                 * instead of changing the built message.
                 */
                @Override
                public QuadrantList buildPartial()
                {
                    QuadrantList result = new QuadrantList(this);
                    if (this.quadrantsBuilder == null)
                    {
                        if ((this.bitField0 & 0x00000001) != 0)
                        {
                            this.quadrants = Collections.unmodifiableList(this.quadrants);
                            this.bitField0 &= ~0x00000001;
                        }
                        result.quadrants = this.quadrants;
                    }
                    else
                    {
                        // With an E0_2 object in use, the message's list comes from its e()
                        // instead of the direct field.
                        result.quadrants = this.quadrantsBuilder.e();
                    }
                    I0();
                    return result;
                }

                /**
                 * Resets to an empty list. Without an E0_2 object, the list becomes the immutable
                 * empty list and the ownership bit is cleared, so the next change allocates a
                 * fresh list. With one, the reset goes through its f().
                 */
                @Override
                public QuadrantListBuilder clear()
                {
                    super.clear();
                    if (this.quadrantsBuilder == null)
                    {
                        this.quadrants = Collections.emptyList();
                        this.bitField0 &= ~0x00000001;
                    }
                    else
                    {
                        this.quadrantsBuilder.f();
                    }
                    return this;
                }

                @Override
                public QuadrantListBuilder U(final q_2.g_2 field)
                {
                    return super.U(field);
                }

                @Override
                public QuadrantListBuilder clone()
                {
                    return super.clone();
                }

                @Override
                public QuadrantList getDefaultInstanceForType()
                {
                    return QuadrantList.getDefaultInstance();
                }

                /**
                 * Appends other's quadrants after this builder's own. If this builder's list is
                 * empty, it adopts other's list reference and marks it shared by clearing the bit;
                 * otherwise it makes its own list private and adds all of other's. Example: an
                 * empty builder plus 3 gives a shared 3-element list, while 2 plus 3 gives a
                 * private list of 5.
                 */
                public QuadrantListBuilder mergeFrom(final QuadrantList other)
                {
                    // Merging the shared default changes nothing, so it returns before touching
                    // the list or b.
                    if (other == QuadrantList.getDefaultInstance())
                    {
                        return this;
                    }
                    if (this.quadrantsBuilder == null)
                    {
                        if (!other.quadrants.isEmpty())
                        {
                            if (this.quadrants.isEmpty())
                            {
                                this.quadrants = other.quadrants;
                                this.bitField0 &= ~0x00000001;
                            }
                            else
                            {
                                ensureQuadrantsIsMutable();
                                this.quadrants.addAll(other.quadrants);
                            }
                            J0();
                        }
                    }
                    else if (!other.quadrants.isEmpty())
                    {
                        // With an E0_2 object present, p() decides the route. When p() is true,
                        // the object is released through g(), other's list is adopted as a shared
                        // list, and a new E0_2 object is made only if I_2.c is set. Otherwise
                        // other's quadrants are handed to the object's b().
                        if (this.quadrantsBuilder.p())
                        {
                            this.quadrantsBuilder.g();
                            this.quadrantsBuilder = null;
                            this.quadrants = other.quadrants;
                            this.bitField0 &= ~0x00000001;
                            this.quadrantsBuilder = I_2.c ? getQuadrantsFieldBuilder() : null;
                        }
                        else
                        {
                            this.quadrantsBuilder.b(other.quadrants);
                        }
                    }
                    // Other's b is passed to s0 and J0 is called, whether or not any quadrants
                    // were added.
                    s0(other.b);
                    J0();
                    return this;
                }

                /**
                 * Parses a whole QuadrantList from input and merges it in. If parsing fails, the
                 * partial message carried by the exception (e.b()) is still merged in the finally
                 * block before e.o() is thrown, so the builder keeps what was read before the
                 * failure.
                 */
                @Override
                public QuadrantListBuilder mergeFrom(final com.google.protobuf.k_2 input, final w_2 extensionRegistry)
                        throws IOException
                {
                    QuadrantList parsedMessage = null;
                    try
                    {
                        parsedMessage = QuadrantList.PARSER.e(input, extensionRegistry);
                    }
                    catch (L_2 e)
                    {
                        parsedMessage = (QuadrantList) e.b();
                        throw e.o();
                    }
                    finally
                    {
                        if (parsedMessage != null)
                        {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Takes the typed merge path for a QuadrantList and leaves any other message type
                 * to super.M.
                 */
                @Override
                public QuadrantListBuilder M(final e0_2 other)
                {
                    if (other instanceof QuadrantList)
                    {
                        return mergeFrom((QuadrantList) other);
                    }
                    super.M(other);
                    return this;
                }

                @Override
                public final QuadrantListBuilder s0(final S0_2 unknownFields)
                {
                    return super.s0(unknownFields);
                }

                @Override
                public QuadrantListBuilder a(final q_2.g_2 field, final Object value)
                {
                    return super.a(field, value);
                }

                @Override
                public final QuadrantListBuilder Y(final S0_2 unknownFields)
                {
                    return super.Y(unknownFields);
                }

                @Override
                public q_2.b_2 f()
                {
                    return quadrantListDescriptor;
                }

                private QuadrantListBuilder()
                {
                    maybeForceBuilderInitialization();
                }

                /**
                 * The parent is given to super before maybeForceBuilderInitialization runs, so an
                 * E0_2 object created there is made after the parent link is in place.
                 */
                private QuadrantListBuilder(final I_2.c_2 parent)
                {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        /**
         * Holds the field-7 alternative of MapData: one repeated field 1 of PlainSqmsEntry, each
         * pairing a Position with a tile-stack id, plus b. Parsing, sizing, hashing and the
         * builder follow the same list pattern as QuadrantList, applied to entries.
         */
        public static final class PlainSqms extends I_2 implements k0_2
        {
            private static final long serialVersionUID = 0L;
            private static final PlainSqms DEFAULT_INSTANCE = new PlainSqms();
            @Deprecated
            public static final v0_2<PlainSqms> PARSER = new com.google.protobuf.c_2<PlainSqms>()
            {
                @Override
                public PlainSqms e(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
                {
                    return new PlainSqms(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            /**
             * The immutable empty list in the default, a frozen ArrayList after parsing, or the
             * list handed over by PlainSqmsBuilder.buildPartial.
             */
            private List<PlainSqmsEntry> entries;

            public static PlainSqms getDefaultInstance()
            {
                return DEFAULT_INSTANCE;
            }

            public static final q_2.b_2 getDescriptor()
            {
                return plainSqmsDescriptor;
            }

            public static PlainSqmsBuilder newBuilder()
            {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * A blank builder with prototype merged in. For the default prototype the merge
             * returns at once and the builder stays blank.
             */
            public static PlainSqmsBuilder newBuilder(final PlainSqms prototype)
            {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public PlainSqms getDefaultInstanceForType()
            {
                return DEFAULT_INSTANCE;
            }

            public int getEntriesCount()
            {
                return this.entries.size();
            }

            public List<PlainSqmsEntry> getEntriesList()
            {
                return this.entries;
            }

            @Override
            public PlainSqmsBuilder newBuilderForType()
            {
                return newBuilder();
            }

            @Override
            protected PlainSqmsBuilder o0(final I_2.c_2 parent)
            {
                return new PlainSqmsBuilder(parent);
            }

            @Override
            public PlainSqmsBuilder toBuilder()
            {
                // The default gets a blank builder. Any other instance is merged into a new one,
                // which adopts its entry list by reference until it writes.
                return this == DEFAULT_INSTANCE ? new PlainSqmsBuilder() : new PlainSqmsBuilder().mergeFrom(this);
            }

            @Override
            public final S0_2 N()
            {
                return this.b;
            }

            /**
             * Entry lists are compared in order, along with b. Two PlainSqms listing the same
             * entries in a different order are not equal.
             */
            @Override
            public boolean equals(final Object obj)
            {
                if (obj == this)
                {
                    return true;
                }
                if (!(obj instanceof PlainSqms))
                {
                    return super.equals(obj);
                }
                final PlainSqms other = (PlainSqms) obj;

                if (!getEntriesList().equals(other.getEntriesList()))
                {
                    return false;
                }
                if (!this.b.equals(other.b))
                {
                    return false;
                }
                return true;
            }

            @Override
            public v0_2<PlainSqms> getParserForType()
            {
                return PARSER;
            }

            /**
             * Counts one field-1 record per PlainSqmsEntry: 4 entries give 4 separately sized
             * records plus b, cached in a_5 after the first call.
             */
            @Override
            public int getSerializedSize()
            {
                int size = this.a_5;
                if (size != -1)
                {
                    return size;
                }

                size = 0;
                for (int i = 0; i < this.entries.size(); i++)
                {
                    size += m_2.G(1, this.entries.get(i));
                }
                size += this.b.getSerializedSize();
                this.a_5 = size;
                return size;
            }

            /**
             * The list is mixed in under number 1 only when non-empty. An empty PlainSqms
             * therefore hashes like the default, consistent with equals.
             */
            @Override
            public int hashCode()
            {
                if (this.memoizedHashCode != 0)
                {
                    return this.memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (getEntriesCount() > 0)
                {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + getEntriesList().hashCode();
                }
                hash = 29 * hash + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            @Override
            public final boolean isInitialized()
            {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1)
                {
                    return true;
                }
                if (isInitialized == 0)
                {
                    return false;
                }

                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected I_2.f_2 l0()
            {
                return plainSqmsAccessorTable.d(PlainSqms.class, PlainSqmsBuilder.class);
            }

            @Override
            protected Object p0(final I_2.g_2 unused)
            {
                return new PlainSqms();
            }

            /**
             * Entries go out in list order as separate field-1 records, then b, matching the order
             * and count used by getSerializedSize.
             */
            @Override
            public void writeTo(final m_2 output) throws IOException
            {
                for (int i = 0; i < this.entries.size(); i++)
                {
                    output.K0(1, this.entries.get(i));
                }
                this.b.writeTo(output);
            }

            private PlainSqms(final I_2.b_2<?> builder)
            {
                super(builder);
            }

            private PlainSqms()
            {
                this.entries = Collections.emptyList();
            }

            /**
             * Reads one PlainSqms: tag 10 adds an entry, other tags go to s0, and tag 0 or a false
             * from s0 ends the loop. The finally block wraps the list only if this constructor
             * replaced it.
             */
            private PlainSqms(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
            {
                this();
                if (extensionRegistry == null)
                {
                    throw new NullPointerException();
                }
                S0_2.b_2 unknownFields = S0_2.X();
                int mutable_bitField0_ = 0;
                try
                {
                    boolean done = false;
                    while (!done)
                    {
                        int tag = input.L();
                        switch (tag)
                        {
                            case 0:
                                done = true;
                                break;
                            // 10 = field 1 × 8 + wire type 2. Each occurrence appends one entry,
                            // so the list keeps input order, and local bit 0x1 limits the
                            // ArrayList allocation to the first occurrence.
                            case 10:
                            {
                                if ((mutable_bitField0_ & 0x00000001) == 0)
                                {
                                    this.entries = new ArrayList<>();
                                    mutable_bitField0_ |= 0x00000001;
                                }
                                this.entries.add(input.B(PlainSqmsEntry.PARSER, extensionRegistry));
                                break;
                            }
                            default:
                            {
                                if (!s0(input, unknownFields, extensionRegistry, tag))
                                {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                }
                catch (L_2 e)
                {
                    throw e.l(this);
                }
                catch (IOException e)
                {
                    throw new L_2(e).l(this);
                }
                finally
                {
                    // Runs on every exit, so even the partial object attached to a parse exception
                    // holds an unmodifiable entry list.
                    if ((mutable_bitField0_ & 0x00000001) != 0)
                    {
                        this.entries = Collections.unmodifiableList(this.entries);
                    }
                    this.b = unknownFields.build();
                    n0();
                }
            }

            /**
             * One plain map-cell record: an optional Position (field 1) and an optional int
             * tileStackId (field 2), with presence bits 0x1 and 0x2 in bitField0. An absent
             * position reads as Position's default instance and an absent id reads as 0, so
             * hasTileStackId is the only way to tell id 0 from no id.
             */
            public static final class PlainSqmsEntry extends I_2 implements k0_2
            {
                private static final long serialVersionUID = 0L;
                private static final PlainSqmsEntry DEFAULT_INSTANCE = new PlainSqmsEntry();
                @Deprecated
                public static final v0_2<PlainSqmsEntry> PARSER = new com.google.protobuf.c_2<PlainSqmsEntry>()
                {
                    @Override
                    public PlainSqmsEntry e(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
                    {
                        return new PlainSqmsEntry(input, extensionRegistry);
                    }
                };
                private byte memoizedIsInitialized = -1;
                private int bitField0;
                private int tileStackId;
                /**
                 * Null until a position is parsed or built in. getPosition substitutes the
                 * default, so callers do not have to check for null.
                 */
                private Position position;

                public static PlainSqmsEntry getDefaultInstance()
                {
                    return DEFAULT_INSTANCE;
                }

                public static final q_2.b_2 getDescriptor()
                {
                    return plainSqmsEntryDescriptor;
                }

                public static PlainSqmsEntryBuilder newBuilder()
                {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                @Override
                public PlainSqmsEntry getDefaultInstanceForType()
                {
                    return DEFAULT_INSTANCE;
                }

                public Position getPosition()
                {
                    return this.position == null ? Position.getDefaultInstance() : this.position;
                }

                public int getTileStackId()
                {
                    return this.tileStackId;
                }

                public boolean hasPosition()
                {
                    // Bit 0x1 is set whenever a position was stored, even if that position has no
                    // fields of its own set.
                    return (this.bitField0 & 0x00000001) != 0;
                }

                public boolean hasTileStackId()
                {
                    return (this.bitField0 & 0x00000002) != 0;
                }

                @Override
                public PlainSqmsEntryBuilder newBuilderForType()
                {
                    return newBuilder();
                }

                @Override
                protected PlainSqmsEntryBuilder o0(final I_2.c_2 parent)
                {
                    return new PlainSqmsEntryBuilder(parent);
                }

                @Override
                public PlainSqmsEntryBuilder toBuilder()
                {
                    return this == DEFAULT_INSTANCE ? new PlainSqmsEntryBuilder() : new PlainSqmsEntryBuilder().mergeFrom(this);
                }

                @Override
                public final S0_2 N()
                {
                    return this.b;
                }

                /**
                 * Presence has to match before values are compared. An entry with tileStackId
                 * explicitly 0 differs from one without an id, even though both return 0 from
                 * getTileStackId.
                 */
                @Override
                public boolean equals(final Object obj)
                {
                    if (obj == this)
                    {
                        return true;
                    }
                    if (!(obj instanceof PlainSqmsEntry))
                    {
                        return super.equals(obj);
                    }
                    final PlainSqmsEntry other = (PlainSqmsEntry) obj;

                    if (hasPosition() != other.hasPosition())
                    {
                        return false;
                    }
                    if (hasPosition() && !getPosition().equals(other.getPosition()))
                    {
                        return false;
                    }
                    if (hasTileStackId() != other.hasTileStackId())
                    {
                        return false;
                    }
                    if (hasTileStackId() && getTileStackId() != other.getTileStackId())
                    {
                        return false;
                    }
                    if (!this.b.equals(other.b))
                    {
                        return false;
                    }
                    return true;
                }

                @Override
                public v0_2<PlainSqmsEntry> getParserForType()
                {
                    return PARSER;
                }

                /**
                 * Adds field 1 through getPosition and field 2 from the raw int, each only when
                 * its bit is set, then b. The total is cached in a_5.
                 */
                @Override
                public int getSerializedSize()
                {
                    int size = this.a_5;
                    if (size != -1)
                    {
                        return size;
                    }

                    size = 0;
                    if ((this.bitField0 & 0x00000001) != 0)
                    {
                        size += m_2.G(1, getPosition());
                    }
                    if ((this.bitField0 & 0x00000002) != 0)
                    {
                        size += m_2.x(2, this.tileStackId);
                    }
                    size += this.b.getSerializedSize();
                    this.a_5 = size;
                    return size;
                }

                /**
                 * Example with only tileStackId 7 set: h = 779 + descriptor hash, h = 37h + 2, h =
                 * 53h + 7, then h = 29h + b's hash. Position contributes under number 1 only when
                 * its bit is set.
                 */
                @Override
                public int hashCode()
                {
                    if (this.memoizedHashCode != 0)
                    {
                        return this.memoizedHashCode;
                    }
                    int hash = 779 + getDescriptor().hashCode();
                    if (hasPosition())
                    {
                        hash = 37 * hash + 1;
                        hash = 53 * hash + getPosition().hashCode();
                    }
                    if (hasTileStackId())
                    {
                        hash = 37 * hash + 2;
                        hash = 53 * hash + getTileStackId();
                    }
                    hash = 29 * hash + this.b.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }

                @Override
                public final boolean isInitialized()
                {
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1)
                    {
                        return true;
                    }
                    if (isInitialized == 0)
                    {
                        return false;
                    }

                    this.memoizedIsInitialized = 1;
                    return true;
                }

                @Override
                protected I_2.f_2 l0()
                {
                    return plainSqmsEntryAccessorTable.d(PlainSqmsEntry.class, PlainSqmsEntryBuilder.class);
                }

                @Override
                protected Object p0(final I_2.g_2 unused)
                {
                    return new PlainSqmsEntry();
                }

                /**
                 * Position is written before the id, in field-number order, and each only with its
                 * presence bit. An entry with no bits set writes only b.
                 */
                @Override
                public void writeTo(final m_2 output) throws IOException
                {
                    if ((this.bitField0 & 0x00000001) != 0)
                    {
                        output.K0(1, getPosition());
                    }
                    if ((this.bitField0 & 0x00000002) != 0)
                    {
                        output.G0(2, this.tileStackId);
                    }
                    this.b.writeTo(output);
                }

                private PlainSqmsEntry(final I_2.b_2<?> builder)
                {
                    super(builder);
                }

                /**
                 * Leaves position null and tileStackId 0 with no bits set. This is the state of
                 * DEFAULT_INSTANCE and of the object p0 returns.
                 */
                private PlainSqmsEntry()
                {
                }

                /**
                 * Reads one entry: tag 10 for the position, tag 16 for the id, anything else
                 * through s0. There is no repeated field, so the finally block only builds b and
                 * calls n0.
                 */
                private PlainSqmsEntry(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
                {
                    this();
                    if (extensionRegistry == null)
                    {
                        throw new NullPointerException();
                    }
                    S0_2.b_2 unknownFields = S0_2.X();
                    try
                    {
                        boolean done = false;
                        while (!done)
                        {
                            int tag = input.L();
                            switch (tag)
                            {
                                case 0:
                                    done = true;
                                    break;
                                // 10 = field 1 × 8 + wire type 2. A second position in the same
                                // input is merged into the first through a Position builder
                                // (toBuilder, mergeFrom, buildPartial) instead of replacing it.
                                // The bit is set on either path.
                                case 10:
                                {
                                    Position.Builder subBuilder = null;
                                    if ((this.bitField0 & 0x00000001) != 0)
                                    {
                                        subBuilder = this.position.toBuilder();
                                    }
                                    this.position = input.B(Position.PARSER, extensionRegistry);
                                    if (subBuilder != null)
                                    {
                                        subBuilder.mergeFrom(this.position);
                                        this.position = subBuilder.buildPartial();
                                    }
                                    this.bitField0 |= 0x00000001;
                                    break;
                                }
                                // 16 = field 2 × 8 + wire type 0. A repeated id overwrites the
                                // earlier one.
                                case 16:
                                {
                                    this.bitField0 |= 0x00000002;
                                    this.tileStackId = input.z();
                                    break;
                                }
                                default:
                                {
                                    if (!s0(input, unknownFields, extensionRegistry, tag))
                                    {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    catch (L_2 e)
                    {
                        throw e.l(this);
                    }
                    catch (IOException e)
                    {
                        throw new L_2(e).l(this);
                    }
                    finally
                    {
                        this.b = unknownFields.build();
                        n0();
                    }
                }

                /**
                 * Collects a position and a tileStackId. The position lives either directly in the
                 * position field or, after getPositionFieldBuilder, inside positionBuilder with
                 * the direct field set to null. Bit 0x1 of bitField0 marks a position as present
                 * and 0x2 marks an id as present.
                 */
                public static final class PlainSqmsEntryBuilder extends I_2.b_2<PlainSqmsEntryBuilder> implements k0_2
                {
                    private int bitField0;
                    private Position position;
                    private J0_2<Position, Position.Builder, Object> positionBuilder;
                    private int tileStackId;

                    /**
                     * Creates the J0_2 object from the current getPosition() (the default instance
                     * when none is set), with B0() and G0(), then clears the direct field so only
                     * one of the two forms holds the value.
                     */
                    private J0_2<Position, Position.Builder, Object> getPositionFieldBuilder()
                    {
                        if (this.positionBuilder == null)
                        {
                            this.positionBuilder = new J0_2<>(getPosition(), B0(), G0());
                            this.position = null;
                        }
                        return this.positionBuilder;
                    }

                    /**
                     * Only when the static flag I_2.c is set is the J0_2 object for the position
                     * created right away. Otherwise the direct field is used.
                     */
                    private void maybeForceBuilderInitialization()
                    {
                        if (I_2.c)
                        {
                            getPositionFieldBuilder();
                        }
                    }

                    @Override
                    protected I_2.f_2 D0()
                    {
                        return plainSqmsEntryAccessorTable.d(PlainSqmsEntry.class, PlainSqmsEntryBuilder.class);
                    }

                    @Override
                    public PlainSqmsEntryBuilder l(final q_2.g_2 field, final Object value)
                    {
                        return super.l(field, value);
                    }

                    @Override
                    public PlainSqmsEntry build()
                    {
                        PlainSqmsEntry result = buildPartial();
                        if (!result.isInitialized())
                        {
                            throw com.google.protobuf.a_2.a_3.t0(result);
                        }
                        return result;
                    }

                    /**
                     * Copies only the fields whose bits are set into the new entry and rebuilds
                     * its bitField0 from them. With bit 0x1 clear, result.position stays null and
                     * the entry reads the default Position.
                     */
                    @Override
                    public PlainSqmsEntry buildPartial()
                    {
                        PlainSqmsEntry result = new PlainSqmsEntry(this);
                        int from_bitField0_ = this.bitField0;
                        int to_bitField0_ = 0;
                        if ((from_bitField0_ & 0x00000001) != 0)
                        {
                            // Position comes from the direct field, or from positionBuilder.b()
                            // when the J0_2 object exists.
                            result.position = this.positionBuilder == null ? this.position : this.positionBuilder.b();
                            to_bitField0_ |= 0x00000001;
                        }
                        if ((from_bitField0_ & 0x00000002) != 0)
                        {
                            result.tileStackId = this.tileStackId;
                            to_bitField0_ |= 0x00000002;
                        }
                        result.bitField0 = to_bitField0_;
                        I0();
                        return result;
                    }

                    /**
                     * Empties both fields and clears bits 0x1 and 0x2 together (mask 0x3). A J0_2
                     * object, if present, is reset through c() instead of being dropped.
                     */
                    @Override
                    public PlainSqmsEntryBuilder clear()
                    {
                        super.clear();
                        if (this.positionBuilder == null)
                        {
                            this.position = null;
                        }
                        else
                        {
                            this.positionBuilder.c();
                        }
                        this.tileStackId = 0;
                        this.bitField0 &= ~0x00000003;
                        return this;
                    }

                    @Override
                    public PlainSqmsEntryBuilder U(final q_2.g_2 field)
                    {
                        return super.U(field);
                    }

                    @Override
                    public PlainSqmsEntryBuilder clone()
                    {
                        return super.clone();
                    }

                    @Override
                    public PlainSqmsEntry getDefaultInstanceForType()
                    {
                        return PlainSqmsEntry.getDefaultInstance();
                    }

                    /**
                     * Reads the live form of the position: the direct field with the default
                     * substituted for null, or the J0_2 object's f() once that object exists.
                     */
                    public Position getPosition()
                    {
                        if (this.positionBuilder == null)
                        {
                            return this.position == null ? Position.getDefaultInstance() : this.position;
                        }
                        return this.positionBuilder.f();
                    }

                    /**
                     * Position is merged through mergePosition and the id overwritten through
                     * setTileStackId, each only when other has it. Fields absent in other leave
                     * this builder's values as they are.
                     */
                    public PlainSqmsEntryBuilder mergeFrom(final PlainSqmsEntry other)
                    {
                        if (other == PlainSqmsEntry.getDefaultInstance())
                        {
                            return this;
                        }
                        if (other.hasPosition())
                        {
                            mergePosition(other.getPosition());
                        }
                        if (other.hasTileStackId())
                        {
                            setTileStackId(other.getTileStackId());
                        }
                        s0(other.b);
                        J0();
                        return this;
                    }

                    /**
                     * Parses one entry and merges it in. On failure, the partial entry from the
                     * exception is merged in the finally block before e.o() is thrown.
                     */
                    @Override
                    public PlainSqmsEntryBuilder mergeFrom(final com.google.protobuf.k_2 input,
                            final w_2 extensionRegistry) throws IOException
                    {
                        PlainSqmsEntry parsedMessage = null;
                        try
                        {
                            parsedMessage = PlainSqmsEntry.PARSER.e(input, extensionRegistry);
                        }
                        catch (L_2 e)
                        {
                            parsedMessage = (PlainSqmsEntry) e.b();
                            throw e.o();
                        }
                        finally
                        {
                            if (parsedMessage != null)
                            {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    }

                    @Override
                    public PlainSqmsEntryBuilder M(final e0_2 other)
                    {
                        if (other instanceof PlainSqmsEntry)
                        {
                            return mergeFrom((PlainSqmsEntry) other);
                        }
                        super.M(other);
                        return this;
                    }

                    /**
                     * With no J0_2 object, the incoming value is merged into the existing position
                     * only when bit 0x1 is set and the current one is neither null nor Position's
                     * default. Otherwise value replaces it outright. The presence bit is set on
                     * every path.
                     */
                    public PlainSqmsEntryBuilder mergePosition(final Position value)
                    {
                        if (this.positionBuilder == null)
                        {
                            if ((this.bitField0 & 0x00000001) != 0 && this.position != null
                                    && this.position != Position.getDefaultInstance())
                            {
                                this.position = Position.newBuilder(this.position).mergeFromCompass(value).buildPartial();
                            }
                            else
                            {
                                this.position = value;
                            }
                            J0();
                        }
                        else
                        {
                            this.positionBuilder.g(value);
                        }
                        this.bitField0 |= 0x00000001;
                        return this;
                    }

                    @Override
                    public final PlainSqmsEntryBuilder s0(final S0_2 unknownFields)
                    {
                        return super.s0(unknownFields);
                    }

                    @Override
                    public PlainSqmsEntryBuilder a(final q_2.g_2 field, final Object value)
                    {
                        return super.a(field, value);
                    }

                    /**
                     * Sets bit 0x2 before storing, so 0 is recorded as a present id, and then
                     * calls J0.
                     */
                    public PlainSqmsEntryBuilder setTileStackId(final int value)
                    {
                        this.bitField0 |= 0x00000002;
                        this.tileStackId = value;
                        J0();
                        return this;
                    }

                    @Override
                    public final PlainSqmsEntryBuilder Y(final S0_2 unknownFields)
                    {
                        return super.Y(unknownFields);
                    }

                    @Override
                    public q_2.b_2 f()
                    {
                        return plainSqmsEntryDescriptor;
                    }

                    private PlainSqmsEntryBuilder()
                    {
                        maybeForceBuilderInitialization();
                    }

                    private PlainSqmsEntryBuilder(final I_2.c_2 parent)
                    {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }
                }
            }

            /**
             * Uses the same shared-or-owned list scheme as QuadrantListBuilder, applied to
             * entries. Bit 0x1 of bitField0 means the builder owns a mutable ArrayList; once
             * entriesBuilder exists, entries is null and that object holds the list.
             */
            public static final class PlainSqmsBuilder extends I_2.b_2<PlainSqmsBuilder> implements k0_2
            {
                private int bitField0;
                private E0_2<PlainSqmsEntry, PlainSqmsEntry.PlainSqmsEntryBuilder, Object> entriesBuilder;
                private List<PlainSqmsEntry> entries = Collections.emptyList();

                /**
                 * Copies the list only while bit 0x1 is clear. For example, after buildPartial
                 * handed out a 4-entry list, the next change starts from a fresh copy of those 4
                 * and the built PlainSqms keeps its own.
                 */
                private void ensureEntriesIsMutable()
                {
                    if ((this.bitField0 & 0x00000001) == 0)
                    {
                        this.entries = new ArrayList<>(this.entries);
                        this.bitField0 |= 0x00000001;
                    }
                }

                /**
                 * Moves the entry list and its ownership flag into a new E0_2 object with B0() and
                 * G0(), then nulls the direct field so later operations use the object.
                 */
                private E0_2<PlainSqmsEntry, PlainSqmsEntry.PlainSqmsEntryBuilder, Object> getEntriesFieldBuilder()
                {
                    if (this.entriesBuilder == null)
                    {
                        this.entriesBuilder = new E0_2<>(this.entries, (this.bitField0 & 0x00000001) != 0, B0(), G0());
                        this.entries = null;
                    }
                    return this.entriesBuilder;
                }

                /**
                 * The E0_2 object for entries is created up front only when I_2.c is set.
                 */
                private void maybeForceBuilderInitialization()
                {
                    if (I_2.c)
                    {
                        getEntriesFieldBuilder();
                    }
                }

                @Override
                protected I_2.f_2 D0()
                {
                    return plainSqmsAccessorTable.d(PlainSqms.class, PlainSqmsBuilder.class);
                }

                @Override
                public PlainSqmsBuilder l(final q_2.g_2 field, final Object value)
                {
                    return super.l(field, value);
                }

                @Override
                public PlainSqms build()
                {
                    PlainSqms result = buildPartial();
                    if (!result.isInitialized())
                    {
                        throw com.google.protobuf.a_2.a_3.t0(result);
                    }
                    return result;
                }

                /**
                 * Freezes a privately owned list and clears bit 0x1 before sharing it with the new
                 * PlainSqms. The next builder write then copies instead of altering the built
                 * message. With an E0_2 object, the list comes from its e().
                 */
                @Override
                public PlainSqms buildPartial()
                {
                    PlainSqms result = new PlainSqms(this);
                    if (this.entriesBuilder == null)
                    {
                        if ((this.bitField0 & 0x00000001) != 0)
                        {
                            this.entries = Collections.unmodifiableList(this.entries);
                            this.bitField0 &= ~0x00000001;
                        }
                        result.entries = this.entries;
                    }
                    else
                    {
                        result.entries = this.entriesBuilder.e();
                    }
                    I0();
                    return result;
                }

                /**
                 * Without an E0_2 object, entries returns to the immutable empty list with bit 0x1
                 * cleared. With one, the reset goes through f().
                 */
                @Override
                public PlainSqmsBuilder clear()
                {
                    super.clear();
                    if (this.entriesBuilder == null)
                    {
                        this.entries = Collections.emptyList();
                        this.bitField0 &= ~0x00000001;
                    }
                    else
                    {
                        this.entriesBuilder.f();
                    }
                    return this;
                }

                @Override
                public PlainSqmsBuilder U(final q_2.g_2 field)
                {
                    return super.U(field);
                }

                @Override
                public PlainSqmsBuilder clone()
                {
                    return super.clone();
                }

                @Override
                public PlainSqms getDefaultInstanceForType()
                {
                    return PlainSqms.getDefaultInstance();
                }

                /**
                 * Entries from other are appended after this builder's own. Example: an empty
                 * builder plus 2 entries adopts other's list as shared, while 1 entry plus 2
                 * copies and then adds, giving a private list of 3.
                 */
                public PlainSqmsBuilder mergeFrom(final PlainSqms other)
                {
                    if (other == PlainSqms.getDefaultInstance())
                    {
                        return this;
                    }
                    if (this.entriesBuilder == null)
                    {
                        if (!other.entries.isEmpty())
                        {
                            if (this.entries.isEmpty())
                            {
                                this.entries = other.entries;
                                this.bitField0 &= ~0x00000001;
                            }
                            else
                            {
                                ensureEntriesIsMutable();
                                this.entries.addAll(other.entries);
                            }
                            J0();
                        }
                    }
                    else if (!other.entries.isEmpty())
                    {
                        // With an E0_2 object present and p() true, the object is released through
                        // g() and other's list adopted directly, and a new object is made only if
                        // I_2.c is set. Otherwise other's entries go to the object's b().
                        if (this.entriesBuilder.p())
                        {
                            this.entriesBuilder.g();
                            this.entriesBuilder = null;
                            this.entries = other.entries;
                            this.bitField0 &= ~0x00000001;
                            this.entriesBuilder = I_2.c ? getEntriesFieldBuilder() : null;
                        }
                        else
                        {
                            this.entriesBuilder.b(other.entries);
                        }
                    }
                    s0(other.b);
                    J0();
                    return this;
                }

                /**
                 * Parses a whole PlainSqms and merges it in. A failed parse still merges the
                 * partial result from e.b() before e.o() is thrown.
                 */
                @Override
                public PlainSqmsBuilder mergeFrom(final com.google.protobuf.k_2 input, final w_2 extensionRegistry)
                        throws IOException
                {
                    PlainSqms parsedMessage = null;
                    try
                    {
                        parsedMessage = PlainSqms.PARSER.e(input, extensionRegistry);
                    }
                    catch (L_2 e)
                    {
                        parsedMessage = (PlainSqms) e.b();
                        throw e.o();
                    }
                    finally
                    {
                        if (parsedMessage != null)
                        {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public PlainSqmsBuilder M(final e0_2 other)
                {
                    if (other instanceof PlainSqms)
                    {
                        return mergeFrom((PlainSqms) other);
                    }
                    super.M(other);
                    return this;
                }

                @Override
                public final PlainSqmsBuilder s0(final S0_2 unknownFields)
                {
                    return super.s0(unknownFields);
                }

                @Override
                public PlainSqmsBuilder a(final q_2.g_2 field, final Object value)
                {
                    return super.a(field, value);
                }

                @Override
                public final PlainSqmsBuilder Y(final S0_2 unknownFields)
                {
                    return super.Y(unknownFields);
                }

                @Override
                public q_2.b_2 f()
                {
                    return plainSqmsDescriptor;
                }

                private PlainSqmsBuilder()
                {
                    maybeForceBuilderInitialization();
                }

                private PlainSqmsBuilder(final I_2.c_2 parent)
                {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        /**
         * Assembles a MapData. bitField0 uses 0x1 for version presence, and 0x2, 0x4 and 0x20 to
         * mark the hint, description and map-change lists as owned by this builder; each list may
         * instead live in its E0_2 object. The choice slot is held in sqms with sqmsCase 0, 6 or
         * 7, optionally backed by quadrantListBuilder or plainSqmsBuilder. buildPartial copies the
         * slot only for the active case.
         */
        public static final class MapDataBuilder extends I_2.b_2<MapDataBuilder> implements k0_2
        {
            private E0_2<TileLayers, TileLayers.Builder, Object> mapChangesBuilder;
            /**
             * Holds a QuadrantList for case 6 and a PlainSqms for case 7. clear() sets it to null
             * with case 0.
             */
            private Object sqms;
            private int bitField0;
            private int version;
            private E0_2<PositionHints, PositionHints.PositionHintsBuilder, Object> positionHintsBuilder;
            private E0_2<PositionDescriptions, PositionDescriptions.PositionDescriptionsBuilder, Object> positionDescriptionsBuilder;
            private J0_2<QuadrantList, QuadrantList.QuadrantListBuilder, Object> quadrantListBuilder;
            private J0_2<PlainSqms, PlainSqms.PlainSqmsBuilder, Object> plainSqmsBuilder;
            /**
             * 0 means no alternative is chosen. mergeCompressedSqms sets it to 6 and
             * mergePlainSqms to 7, and the value is copied straight into the built MapData.
             */
            private int sqmsCase = 0;
            private List<PositionHints> positionHints = Collections.emptyList();
            private List<PositionDescriptions> positionDescriptions = Collections.emptyList();
            private List<TileLayers> mapChanges = Collections.emptyList();

            /**
             * Bit 0x4 guards the description list. While it is clear the list is shared, so it is
             * copied into a new ArrayList before the first change.
             */
            private void ensurePositionDescriptionsIsMutable()
            {
                if ((this.bitField0 & 0x00000004) == 0)
                {
                    this.positionDescriptions = new ArrayList<>(this.positionDescriptions);
                    this.bitField0 |= 0x00000004;
                }
            }

            /**
             * Bit 0x2 guards the hint list in the same way. For example, after mergeFrom adopted
             * another message's 2 hints, the next append copies those 2 first.
             */
            private void ensurePositionHintsIsMutable()
            {
                if ((this.bitField0 & 0x00000002) == 0)
                {
                    this.positionHints = new ArrayList<>(this.positionHints);
                    this.bitField0 |= 0x00000002;
                }
            }

            /**
             * Bit 0x20 guards the map-change list, copying a shared list once before it is
             * changed.
             */
            private void ensureMapChangesIsMutable()
            {
                if ((this.bitField0 & 0x00000020) == 0)
                {
                    this.mapChanges = new ArrayList<>(this.mapChanges);
                    this.bitField0 |= 0x00000020;
                }
            }

            /**
             * Moves the description list and its ownership flag into a new E0_2 object and nulls
             * the direct field. Later buildPartial, clear and mergeFrom calls then go through the
             * object.
             */
            private E0_2<PositionDescriptions, PositionDescriptions.PositionDescriptionsBuilder, Object> getPositionDescriptionsFieldBuilder()
            {
                if (this.positionDescriptionsBuilder == null)
                {
                    this.positionDescriptionsBuilder = new E0_2<>(this.positionDescriptions, (this.bitField0 & 0x00000004) != 0, B0(), G0());
                    this.positionDescriptions = null;
                }
                return this.positionDescriptionsBuilder;
            }

            /**
             * Same handoff for the hint list, passing bit 0x2 as the ownership flag.
             */
            private E0_2<PositionHints, PositionHints.PositionHintsBuilder, Object> getPositionHintsFieldBuilder()
            {
                if (this.positionHintsBuilder == null)
                {
                    this.positionHintsBuilder = new E0_2<>(this.positionHints, (this.bitField0 & 0x00000002) != 0, B0(), G0());
                    this.positionHints = null;
                }
                return this.positionHintsBuilder;
            }

            /**
             * Same handoff for the map-change list, passing bit 0x20 as the ownership flag.
             */
            private E0_2<TileLayers, TileLayers.Builder, Object> getMapChangesFieldBuilder()
            {
                if (this.mapChangesBuilder == null)
                {
                    this.mapChangesBuilder = new E0_2<>(this.mapChanges, (this.bitField0 & 0x00000020) != 0, B0(), G0());
                    this.mapChanges = null;
                }
                return this.mapChangesBuilder;
            }

            /**
             * When I_2.c is set, the E0_2 objects for all three lists are created up front. The
             * two J0_2 fields for the choice slot are not touched here.
             */
            private void maybeForceBuilderInitialization()
            {
                if (I_2.c)
                {
                    getPositionHintsFieldBuilder();
                    getPositionDescriptionsFieldBuilder();
                    getMapChangesFieldBuilder();
                }
            }

            @Override
            protected I_2.f_2 D0()
            {
                return mapDataAccessorTable.d(MapData.class, MapDataBuilder.class);
            }

            @Override
            public MapDataBuilder l(final q_2.g_2 field, final Object value)
            {
                return super.l(field, value);
            }

            /**
             * Calls buildPartial and, if the result reports itself not initialized, throws what
             * a_2.a_3.t0 returns for it.
             */
            @Override
            public MapData build()
            {
                MapData result = buildPartial();
                if (!result.isInitialized())
                {
                    throw com.google.protobuf.a_2.a_3.t0(result);
                }
                return result;
            }

            /**
             * Builds a MapData from the current state. Only the version bit is copied into
             * result.bitField0, because the list bits describe builder ownership, not presence.
             * Each list is frozen and shared as in the nested builders, and the choice slot is
             * copied together with sqmsCase, so with case 0 result.sqms stays null.
             */
            @Override
            public MapData buildPartial()
            {
                MapData result = new MapData(this);
                int to_bitField0_ = 0;
                if ((this.bitField0 & 0x00000001) != 0)
                {
                    result.version = this.version;
                    // Plain assignment instead of OR, because this is the first bit placed in
                    // to_bitField0_.
                    to_bitField0_ = 0x00000001;
                }
                // A privately owned hint list is wrapped and bit 0x2 cleared before the message
                // gets it. A later append in this builder then copies the list instead of growing
                // the built message's hints.
                if (this.positionHintsBuilder == null)
                {
                    if ((this.bitField0 & 0x00000002) != 0)
                    {
                        this.positionHints = Collections.unmodifiableList(this.positionHints);
                        this.bitField0 &= ~0x00000002;
                    }
                    result.positionHints = this.positionHints;
                }
                else
                {
                    result.positionHints = this.positionHintsBuilder.e();
                }
                if (this.positionDescriptionsBuilder == null)
                {
                    if ((this.bitField0 & 0x00000004) != 0)
                    {
                        this.positionDescriptions = Collections.unmodifiableList(this.positionDescriptions);
                        this.bitField0 &= ~0x00000004;
                    }
                    result.positionDescriptions = this.positionDescriptions;
                }
                else
                {
                    result.positionDescriptions = this.positionDescriptionsBuilder.e();
                }
                // For case 6, the held object is passed on as it is, unless quadrantListBuilder
                // exists, in which case its b() supplies the value. Case 7 does the same with
                // plainSqmsBuilder.
                if (this.sqmsCase == 6)
                {
                    result.sqms = this.quadrantListBuilder == null ? this.sqms : this.quadrantListBuilder.b();
                }
                if (this.sqmsCase == 7)
                {
                    result.sqms = this.plainSqmsBuilder == null ? this.sqms : this.plainSqmsBuilder.b();
                }
                if (this.mapChangesBuilder == null)
                {
                    if ((this.bitField0 & 0x00000020) != 0)
                    {
                        this.mapChanges = Collections.unmodifiableList(this.mapChanges);
                        this.bitField0 &= ~0x00000020;
                    }
                    result.mapChanges = this.mapChanges;
                }
                else
                {
                    result.mapChanges = this.mapChangesBuilder.e();
                }
                result.bitField0 = to_bitField0_;
                // Copying the case makes the built message's getters read the alternative that
                // buildPartial just placed in result.sqms.
                result.sqmsCaseNumber = this.sqmsCase;
                I0();
                return result;
            }

            /**
             * Resets every field. version goes to 0 with its bit cleared; each list goes to the
             * immutable empty list with its ownership bit cleared, or is reset through f() on its
             * E0_2 object; the choice slot goes to case 0 with sqms null.
             */
            @Override
            public MapDataBuilder clear()
            {
                super.clear();
                this.version = 0;
                this.bitField0 &= ~0x00000001;
                if (this.positionHintsBuilder == null)
                {
                    this.positionHints = Collections.emptyList();
                    this.bitField0 &= ~0x00000002;
                }
                else
                {
                    this.positionHintsBuilder.f();
                }
                if (this.positionDescriptionsBuilder == null)
                {
                    this.positionDescriptions = Collections.emptyList();
                    this.bitField0 &= ~0x00000004;
                }
                else
                {
                    this.positionDescriptionsBuilder.f();
                }
                if (this.mapChangesBuilder == null)
                {
                    this.mapChanges = Collections.emptyList();
                    this.bitField0 &= ~0x00000020;
                }
                else
                {
                    this.mapChangesBuilder.f();
                }
                this.sqmsCase = 0;
                this.sqms = null;
                return this;
            }

            @Override
            public MapDataBuilder U(final q_2.g_2 field)
            {
                return super.U(field);
            }

            @Override
            public MapDataBuilder clone()
            {
                return super.clone();
            }

            @Override
            public MapData getDefaultInstanceForType()
            {
                return MapData.getDefaultInstance();
            }

            /**
             * Without a J0_2 object for the slot: if case 6 already holds a QuadrantList other
             * than the default, value is merged into it through
             * QuadrantList.newBuilder(...).mergeFrom, which appends quadrants (2 held plus 3 in
             * value gives 5). Otherwise value replaces the slot, dropping any PlainSqms held under
             * case 7. sqmsCase becomes 6 on every path.
             */
            public MapDataBuilder mergeCompressedSqms(final QuadrantList value)
            {
                if (this.quadrantListBuilder == null)
                {
                    if (this.sqmsCase == 6 && this.sqms != QuadrantList.getDefaultInstance())
                    {
                        this.sqms = QuadrantList.newBuilder((QuadrantList) this.sqms).mergeFrom(value).buildPartial();
                    }
                    else
                    {
                        this.sqms = value;
                    }
                    J0();
                }
                else
                {
                    if (this.sqmsCase == 6)
                    {
                        this.quadrantListBuilder.g(value);
                    }
                    this.quadrantListBuilder.i(value);
                }
                this.sqmsCase = 6;
                return this;
            }

            /**
             * Folds other into this builder field by field. version is overwritten when other has
             * one; each of the three lists is appended using the share-or-copy rule; the choice
             * slot is merged according to other's case; and finally other's b goes through s0. A
             * default-instance argument returns at once.
             */
            public MapDataBuilder mergeFrom(final MapData other)
            {
                if (other == MapData.getDefaultInstance())
                {
                    return this;
                }
                if (other.hasVersion())
                {
                    setVersion(other.getVersion());
                }
                // Hints without an E0_2 object: an empty builder list adopts other's list
                // reference, clearing bit 0x2 to mark it shared, while a non-empty one is made
                // private and extended. For example, 1 hint plus other's 2 gives 3.
                if (this.positionHintsBuilder == null)
                {
                    if (!other.positionHints.isEmpty())
                    {
                        if (this.positionHints.isEmpty())
                        {
                            this.positionHints = other.positionHints;
                            this.bitField0 &= ~0x00000002;
                        }
                        else
                        {
                            ensurePositionHintsIsMutable();
                            this.positionHints.addAll(other.positionHints);
                        }
                        J0();
                    }
                }
                else if (!other.positionHints.isEmpty())
                {
                    // With an E0_2 object for hints and p() true, that object is released through
                    // g(), other's list adopted, and a new object made only when I_2.c is set.
                    // Otherwise other's hints go to its b().
                    if (this.positionHintsBuilder.p())
                    {
                        this.positionHintsBuilder.g();
                        this.positionHintsBuilder = null;
                        this.positionHints = other.positionHints;
                        this.bitField0 &= ~0x00000002;
                        this.positionHintsBuilder = I_2.c ? getPositionHintsFieldBuilder() : null;
                    }
                    else
                    {
                        this.positionHintsBuilder.b(other.positionHints);
                    }
                }
                // Descriptions follow the same share-or-append rule under bit 0x4.
                if (this.positionDescriptionsBuilder == null)
                {
                    if (!other.positionDescriptions.isEmpty())
                    {
                        if (this.positionDescriptions.isEmpty())
                        {
                            this.positionDescriptions = other.positionDescriptions;
                            this.bitField0 &= ~0x00000004;
                        }
                        else
                        {
                            ensurePositionDescriptionsIsMutable();
                            this.positionDescriptions.addAll(other.positionDescriptions);
                        }
                        J0();
                    }
                }
                else if (!other.positionDescriptions.isEmpty())
                {
                    if (this.positionDescriptionsBuilder.p())
                    {
                        this.positionDescriptionsBuilder.g();
                        this.positionDescriptionsBuilder = null;
                        this.positionDescriptions = other.positionDescriptions;
                        this.bitField0 &= ~0x00000004;
                        this.positionDescriptionsBuilder = I_2.c ? getPositionDescriptionsFieldBuilder() : null;
                    }
                    else
                    {
                        this.positionDescriptionsBuilder.b(other.positionDescriptions);
                    }
                }
                // Map changes follow the same rule under bit 0x20.
                if (this.mapChangesBuilder == null)
                {
                    if (!other.mapChanges.isEmpty())
                    {
                        if (this.mapChanges.isEmpty())
                        {
                            this.mapChanges = other.mapChanges;
                            this.bitField0 &= ~0x00000020;
                        }
                        else
                        {
                            ensureMapChangesIsMutable();
                            this.mapChanges.addAll(other.mapChanges);
                        }
                        J0();
                    }
                }
                else if (!other.mapChanges.isEmpty())
                {
                    if (this.mapChangesBuilder.p())
                    {
                        this.mapChangesBuilder.g();
                        this.mapChangesBuilder = null;
                        this.mapChanges = other.mapChanges;
                        this.bitField0 &= ~0x00000020;
                        this.mapChangesBuilder = I_2.c ? getMapChangesFieldBuilder() : null;
                    }
                    else
                    {
                        this.mapChangesBuilder.b(other.mapChanges);
                    }
                }
                // Other's active alternative decides the merge. A compressed slot goes through
                // mergeCompressedSqms and a plain one through mergePlainSqms, and each of them
                // switches this builder's case. SQMS_NOT_SET leaves this builder's slot as it was.
                switch (other.getSqmsCase())
                {
                    case COMPRESSED_SERIALIZED_SQMS_QUADRANTS:
                    {
                        mergeCompressedSqms(other.getCompressedSqms());
                        break;
                    }
                    case PLAIN_SQMS:
                    {
                        mergePlainSqms(other.getPlainSqms());
                        break;
                    }
                    default:
                        break;
                }
                s0(other.b);
                J0();
                return this;
            }

            /**
             * Parses a whole MapData and merges it in. If parsing fails, the partial MapData from
             * e.b() is merged in the finally block before e.o() is thrown, so fields read before
             * the failure stay in the builder.
             */
            @Override
            public MapDataBuilder mergeFrom(final com.google.protobuf.k_2 input, final w_2 extensionRegistry)
                    throws IOException
            {
                MapData parsedMessage = null;
                try
                {
                    parsedMessage = MapData.PARSER.e(input, extensionRegistry);
                }
                catch (L_2 e)
                {
                    parsedMessage = (MapData) e.b();
                    throw e.o();
                }
                finally
                {
                    if (parsedMessage != null)
                    {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * A MapData argument takes the typed mergeFrom. Any other message type is passed to
             * super.M.
             */
            @Override
            public MapDataBuilder M(final e0_2 other)
            {
                if (other instanceof MapData)
                {
                    return mergeFrom((MapData) other);
                }
                super.M(other);
                return this;
            }

            @Override
            public q_2.b_2 f()
            {
                return mapDataDescriptor;
            }

            /**
             * Without a J0_2 object: if case 7 already holds a PlainSqms other than the default,
             * value's entries are appended to it through PlainSqms.newBuilder(...).mergeFrom.
             * Otherwise value replaces the slot, including any QuadrantList held under case 6.
             * sqmsCase ends as 7.
             */
            public MapDataBuilder mergePlainSqms(final PlainSqms value)
            {
                if (this.plainSqmsBuilder == null)
                {
                    if (this.sqmsCase == 7 && this.sqms != PlainSqms.getDefaultInstance())
                    {
                        this.sqms = PlainSqms.newBuilder((PlainSqms) this.sqms).mergeFrom(value).buildPartial();
                    }
                    else
                    {
                        this.sqms = value;
                    }
                    J0();
                }
                else
                {
                    if (this.sqmsCase == 7)
                    {
                        this.plainSqmsBuilder.g(value);
                    }
                    this.plainSqmsBuilder.i(value);
                }
                this.sqmsCase = 7;
                return this;
            }

            @Override
            public final MapDataBuilder s0(final S0_2 unknownFields)
            {
                return super.s0(unknownFields);
            }

            @Override
            public MapDataBuilder a(final q_2.g_2 field, final Object value)
            {
                return super.a(field, value);
            }

            /**
             * Sets bit 0x1 before storing, so version 0 counts as present in the built MapData,
             * and then calls J0.
             */
            public MapDataBuilder setVersion(final int value)
            {
                this.bitField0 |= 0x00000001;
                this.version = value;
                J0();
                return this;
            }

            @Override
            public final MapDataBuilder Y(final S0_2 unknownFields)
            {
                return super.Y(unknownFields);
            }

            private MapDataBuilder()
            {
                maybeForceBuilderInitialization();
            }

            private MapDataBuilder(final I_2.c_2 parent)
            {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }

        /**
         * Names the state of MapData's choice slot by field number: 6 for the QuadrantList
         * alternative, 7 for the PlainSqms one and 0 for neither.
         */
        public enum SqmsCase implements K_2.c_2
        {
            COMPRESSED_SERIALIZED_SQMS_QUADRANTS(6),
            PLAIN_SQMS(7),
            SQMS_NOT_SET(0);

            private final int value;

            SqmsCase(final int value)
            {
                this.value = value;
            }

            /**
             * Returns null for any number other than 0, 6 or 7, for example forNumber(5). MapData
             * only stores those three values.
             */
            public static SqmsCase forNumber(final int value)
            {
                switch (value)
                {
                    case 0:
                        return SQMS_NOT_SET;
                    case 6:
                        return COMPRESSED_SERIALIZED_SQMS_QUADRANTS;
                    case 7:
                        return PLAIN_SQMS;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber()
            {
                return this.value;
            }
        }

        /**
         * One quadrant of the compressed alternative: an optional bytes value
         * compressedSerializedSqms (field 1, presence bit 0x1) and a repeated list of SqmsChunk
         * pieces (field 2). The bytes value is replaced when set again, both in parsing and
         * through the builder, while chunks are appended in input order.
         */
        public static final class SqmsQuadrant extends I_2 implements k0_2
        {
            private static final long serialVersionUID = 0L;
            private static final SqmsQuadrant DEFAULT_INSTANCE = new SqmsQuadrant();
            @Deprecated
            public static final v0_2<SqmsQuadrant> PARSER = new com.google.protobuf.c_2<SqmsQuadrant>()
            {
                @Override
                public SqmsQuadrant e(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
                {
                    return new SqmsQuadrant(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            /**
             * Starts as j_2.b from the no-argument constructor. Presence is told by
             * hasCompressedSerializedSqms, not by this value.
             */
            private com.google.protobuf.j_2 compressedSerializedSqms;
            private List<SqmsChunk> sqmsChunks;
            /**
             * Only bit 0x1 is kept in built and parsed instances. The list needs no bit here, and
             * 0x2 is used only as the parser's and builder's list-ownership mark.
             */
            private int bitField0;

            public static SqmsQuadrant getDefaultInstance()
            {
                return DEFAULT_INSTANCE;
            }

            public static final q_2.b_2 getDescriptor()
            {
                return sqmsQuadrantDescriptor;
            }

            public static SqmsQuadrantBuilder newBuilder()
            {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public com.google.protobuf.j_2 getCompressedSerializedSqms()
            {
                return this.compressedSerializedSqms;
            }

            @Override
            public SqmsQuadrant getDefaultInstanceForType()
            {
                return DEFAULT_INSTANCE;
            }

            public int getSqmsChunksCount()
            {
                return this.sqmsChunks.size();
            }

            public List<SqmsChunk> getSqmsChunksList()
            {
                return this.sqmsChunks;
            }

            public boolean hasCompressedSerializedSqms()
            {
                return (this.bitField0 & 0x00000001) != 0;
            }

            @Override
            public SqmsQuadrantBuilder newBuilderForType()
            {
                return newBuilder();
            }

            @Override
            protected SqmsQuadrantBuilder o0(final I_2.c_2 parent)
            {
                return new SqmsQuadrantBuilder(parent);
            }

            @Override
            public final S0_2 N()
            {
                return this.b;
            }

            @Override
            public SqmsQuadrantBuilder toBuilder()
            {
                return this == DEFAULT_INSTANCE ? new SqmsQuadrantBuilder() : new SqmsQuadrantBuilder().mergeFrom(this);
            }

            /**
             * Bytes are compared only when both sides have them, and then the chunk lists in order
             * and b. A quadrant holding the j_2.b value explicitly differs from one that never set
             * the field.
             */
            @Override
            public boolean equals(final Object obj)
            {
                if (obj == this)
                {
                    return true;
                }
                if (!(obj instanceof SqmsQuadrant))
                {
                    return super.equals(obj);
                }
                final SqmsQuadrant other = (SqmsQuadrant) obj;

                if (hasCompressedSerializedSqms() != other.hasCompressedSerializedSqms())
                {
                    return false;
                }
                if (hasCompressedSerializedSqms() && !getCompressedSerializedSqms().equals(other.getCompressedSerializedSqms()))
                {
                    return false;
                }
                if (!getSqmsChunksList().equals(other.getSqmsChunksList()))
                {
                    return false;
                }
                if (!this.b.equals(other.b))
                {
                    return false;
                }
                return true;
            }

            @Override
            public v0_2<SqmsQuadrant> getParserForType()
            {
                return PARSER;
            }

            /**
             * The bytes field is sized through m_2.h under number 1 when present, then one
             * number-2 record per chunk, then b. The total is cached in a_5.
             */
            @Override
            public int getSerializedSize()
            {
                int size = this.a_5;
                if (size != -1)
                {
                    return size;
                }

                size = 0;
                if ((this.bitField0 & 0x00000001) != 0)
                {
                    size += m_2.h(1, this.compressedSerializedSqms);
                }
                for (int i = 0; i < this.sqmsChunks.size(); i++)
                {
                    size += m_2.G(2, this.sqmsChunks.get(i));
                }
                size += this.b.getSerializedSize();
                this.a_5 = size;
                return size;
            }

            /**
             * The bytes mix in under number 1 only when present, and the chunk list under 2 only
             * when non-empty, matching what equals compares.
             */
            @Override
            public int hashCode()
            {
                if (this.memoizedHashCode != 0)
                {
                    return this.memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (hasCompressedSerializedSqms())
                {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + getCompressedSerializedSqms().hashCode();
                }
                if (getSqmsChunksCount() > 0)
                {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + getSqmsChunksList().hashCode();
                }
                hash = 29 * hash + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            @Override
            public final boolean isInitialized()
            {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1)
                {
                    return true;
                }
                if (isInitialized == 0)
                {
                    return false;
                }

                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected I_2.f_2 l0()
            {
                return sqmsQuadrantAccessorTable.d(SqmsQuadrant.class, SqmsQuadrantBuilder.class);
            }

            @Override
            protected Object p0(final I_2.g_2 unused)
            {
                return new SqmsQuadrant();
            }

            /**
             * The bytes go out first as field 1 through q0, then each chunk as its own field-2
             * record, then b, matching getSerializedSize.
             */
            @Override
            public void writeTo(final m_2 output) throws IOException
            {
                if ((this.bitField0 & 0x00000001) != 0)
                {
                    output.q0(1, this.compressedSerializedSqms);
                }
                for (int i = 0; i < this.sqmsChunks.size(); i++)
                {
                    output.K0(2, this.sqmsChunks.get(i));
                }
                this.b.writeTo(output);
            }

            private SqmsQuadrant(final I_2.b_2<?> builder)
            {
                super(builder);
            }

            /**
             * Sets the bytes to j_2.b and the chunk list to the immutable empty list with no bits
             * set, the state of DEFAULT_INSTANCE and of p0's result.
             */
            private SqmsQuadrant()
            {
                this.compressedSerializedSqms = com.google.protobuf.j_2.b;
                this.sqmsChunks = Collections.emptyList();
            }

            /**
             * Reads one quadrant: tag 10 for the bytes, tag 18 for each chunk, other tags through
             * s0. Tag 0 or a false from s0 stops the loop.
             */
            private SqmsQuadrant(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
            {
                this();
                if (extensionRegistry == null)
                {
                    throw new NullPointerException();
                }
                S0_2.b_2 unknownFields = S0_2.X();
                int mutable_bitField0_ = 0;
                try
                {
                    boolean done = false;
                    while (!done)
                    {
                        int tag = input.L();
                        switch (tag)
                        {
                            case 0:
                                done = true;
                                break;
                            // 10 = field 1 × 8 + wire type 2. The bytes are read with s() and
                            // replace any earlier value; bit 0x1 is set first.
                            case 10:
                            {
                                this.bitField0 |= 0x00000001;
                                this.compressedSerializedSqms = input.s();
                                break;
                            }
                            // 18 = field 2 × 8 + wire type 2. One SqmsChunk is added per
                            // occurrence, with local bit 0x2 guarding the one-time ArrayList.
                            case 18:
                            {
                                if ((mutable_bitField0_ & 0x00000002) == 0)
                                {
                                    this.sqmsChunks = new ArrayList<>();
                                    mutable_bitField0_ |= 0x00000002;
                                }
                                this.sqmsChunks.add(input.B(SqmsChunk.PARSER, extensionRegistry));
                                break;
                            }
                            default:
                            {
                                if (!s0(input, unknownFields, extensionRegistry, tag))
                                {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                }
                catch (L_2 e)
                {
                    throw e.l(this);
                }
                catch (IOException e)
                {
                    throw new L_2(e).l(this);
                }
                finally
                {
                    // Wraps the chunk list only if this constructor replaced it, and does so on
                    // every exit path before building b.
                    if ((mutable_bitField0_ & 0x00000002) != 0)
                    {
                        this.sqmsChunks = Collections.unmodifiableList(this.sqmsChunks);
                    }
                    this.b = unknownFields.build();
                    n0();
                }
            }

            /**
             * Builder with bit 0x1 of bitField0 marking the bytes as set and 0x2 marking the chunk
             * list as owned. The list may instead live in sqmsChunksBuilder, with the direct field
             * null.
             */
            public static final class SqmsQuadrantBuilder extends I_2.b_2<SqmsQuadrantBuilder> implements k0_2
            {
                private int bitField0;
                private E0_2<SqmsChunk, SqmsChunk.SqmsChunkBuilder, Object> sqmsChunksBuilder;
                private com.google.protobuf.j_2 compressedSerializedSqms = com.google.protobuf.j_2.b;
                private List<SqmsChunk> sqmsChunks = Collections.emptyList();

                /**
                 * While bit 0x2 is clear the chunk list is shared, so it is copied into a new
                 * ArrayList before the first change.
                 */
                private void ensureSqmsChunksIsMutable()
                {
                    if ((this.bitField0 & 0x00000002) == 0)
                    {
                        this.sqmsChunks = new ArrayList<>(this.sqmsChunks);
                        this.bitField0 |= 0x00000002;
                    }
                }

                /**
                 * Moves the chunk list and ownership flag (bit 0x2) into a new E0_2 object with
                 * B0() and G0(), then nulls the direct field.
                 */
                private E0_2<SqmsChunk, SqmsChunk.SqmsChunkBuilder, Object> getSqmsChunksFieldBuilder()
                {
                    if (this.sqmsChunksBuilder == null)
                    {
                        this.sqmsChunksBuilder = new E0_2<>(this.sqmsChunks, (this.bitField0 & 0x00000002) != 0, B0(), G0());
                        this.sqmsChunks = null;
                    }
                    return this.sqmsChunksBuilder;
                }

                private void maybeForceBuilderInitialization()
                {
                    if (I_2.c)
                    {
                        getSqmsChunksFieldBuilder();
                    }
                }

                @Override
                protected I_2.f_2 D0()
                {
                    return sqmsQuadrantAccessorTable.d(SqmsQuadrant.class, SqmsQuadrantBuilder.class);
                }

                @Override
                public SqmsQuadrantBuilder l(final q_2.g_2 field, final Object value)
                {
                    return super.l(field, value);
                }

                @Override
                public SqmsQuadrant build()
                {
                    SqmsQuadrant result = buildPartial();
                    if (!result.isInitialized())
                    {
                        throw com.google.protobuf.a_2.a_3.t0(result);
                    }
                    return result;
                }

                /**
                 * Builds a quadrant carrying only the bytes-presence bit. A privately owned chunk
                 * list is frozen and bit 0x2 cleared before sharing, so a later builder write
                 * copies it first.
                 */
                @Override
                public SqmsQuadrant buildPartial()
                {
                    SqmsQuadrant result = new SqmsQuadrant(this);
                    int to_bitField0_ = 0;
                    if ((this.bitField0 & 0x00000001) != 0)
                    {
                        to_bitField0_ = 0x00000001;
                    }
                    // The bytes reference is copied whether or not bit 0x1 is set. With the bit
                    // clear it is the j_2.b value from the field initializer or clear(), and the
                    // quadrant's hasCompressedSerializedSqms reports false.
                    result.compressedSerializedSqms = this.compressedSerializedSqms;
                    if (this.sqmsChunksBuilder == null)
                    {
                        if ((this.bitField0 & 0x00000002) != 0)
                        {
                            this.sqmsChunks = Collections.unmodifiableList(this.sqmsChunks);
                            this.bitField0 &= ~0x00000002;
                        }
                        result.sqmsChunks = this.sqmsChunks;
                    }
                    else
                    {
                        result.sqmsChunks = this.sqmsChunksBuilder.e();
                    }
                    result.bitField0 = to_bitField0_;
                    I0();
                    return result;
                }

                /**
                 * Puts the bytes back to j_2.b, clears bit 0x1, and resets the chunk list to the
                 * immutable empty list (clearing 0x2), or resets it through f() on its E0_2
                 * object.
                 */
                @Override
                public SqmsQuadrantBuilder clear()
                {
                    super.clear();
                    this.compressedSerializedSqms = com.google.protobuf.j_2.b;
                    this.bitField0 &= ~0x00000001;
                    if (this.sqmsChunksBuilder == null)
                    {
                        this.sqmsChunks = Collections.emptyList();
                        this.bitField0 &= ~0x00000002;
                    }
                    else
                    {
                        this.sqmsChunksBuilder.f();
                    }
                    return this;
                }

                @Override
                public SqmsQuadrantBuilder U(final q_2.g_2 field)
                {
                    return super.U(field);
                }

                @Override
                public SqmsQuadrantBuilder clone()
                {
                    return super.clone();
                }

                @Override
                public SqmsQuadrant getDefaultInstanceForType()
                {
                    return SqmsQuadrant.getDefaultInstance();
                }

                /**
                 * Bytes from other overwrite this builder's when other has them. Chunks are
                 * appended using the share-or-copy rule under bit 0x2; for example 2 chunks here
                 * plus 1 in other gives 3 in a private list.
                 */
                public SqmsQuadrantBuilder mergeFrom(final SqmsQuadrant other)
                {
                    if (other == SqmsQuadrant.getDefaultInstance())
                    {
                        return this;
                    }
                    if (other.hasCompressedSerializedSqms())
                    {
                        setCompressedSerializedSqms(other.getCompressedSerializedSqms());
                    }
                    if (this.sqmsChunksBuilder == null)
                    {
                        if (!other.sqmsChunks.isEmpty())
                        {
                            if (this.sqmsChunks.isEmpty())
                            {
                                this.sqmsChunks = other.sqmsChunks;
                                this.bitField0 &= ~0x00000002;
                            }
                            else
                            {
                                ensureSqmsChunksIsMutable();
                                this.sqmsChunks.addAll(other.sqmsChunks);
                            }
                            J0();
                        }
                    }
                    else if (!other.sqmsChunks.isEmpty())
                    {
                        // With an E0_2 object for chunks and p() true, the object is released
                        // through g() and other's list adopted, and a new object is made only when
                        // I_2.c is set. Otherwise other's chunks go to its b().
                        if (this.sqmsChunksBuilder.p())
                        {
                            this.sqmsChunksBuilder.g();
                            this.sqmsChunksBuilder = null;
                            this.sqmsChunks = other.sqmsChunks;
                            this.bitField0 &= ~0x00000002;
                            this.sqmsChunksBuilder = I_2.c ? getSqmsChunksFieldBuilder() : null;
                        }
                        else
                        {
                            this.sqmsChunksBuilder.b(other.sqmsChunks);
                        }
                    }
                    s0(other.b);
                    J0();
                    return this;
                }

                /**
                 * Parses one quadrant and merges it in. A partial result from a failed parse is
                 * still merged before e.o() is thrown.
                 */
                @Override
                public SqmsQuadrantBuilder mergeFrom(final com.google.protobuf.k_2 input, final w_2 extensionRegistry)
                        throws IOException
                {
                    SqmsQuadrant parsedMessage = null;
                    try
                    {
                        parsedMessage = SqmsQuadrant.PARSER.e(input, extensionRegistry);
                    }
                    catch (L_2 e)
                    {
                        parsedMessage = (SqmsQuadrant) e.b();
                        throw e.o();
                    }
                    finally
                    {
                        if (parsedMessage != null)
                        {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public SqmsQuadrantBuilder M(final e0_2 other)
                {
                    if (other instanceof SqmsQuadrant)
                    {
                        return mergeFrom((SqmsQuadrant) other);
                    }
                    super.M(other);
                    return this;
                }

                @Override
                public final SqmsQuadrantBuilder s0(final S0_2 unknownFields)
                {
                    return super.s0(unknownFields);
                }

                /**
                 * Rejects null with NullPointerException, then sets bit 0x1 and replaces any
                 * earlier bytes outright, since bytes are not merged.
                 */
                public SqmsQuadrantBuilder setCompressedSerializedSqms(final com.google.protobuf.j_2 value)
                {
                    if (value == null)
                    {
                        throw new NullPointerException();
                    }
                    this.bitField0 |= 0x00000001;
                    this.compressedSerializedSqms = value;
                    J0();
                    return this;
                }

                @Override
                public SqmsQuadrantBuilder a(final q_2.g_2 field, final Object value)
                {
                    return super.a(field, value);
                }

                @Override
                public final SqmsQuadrantBuilder Y(final S0_2 unknownFields)
                {
                    return super.Y(unknownFields);
                }

                @Override
                public q_2.b_2 f()
                {
                    return sqmsQuadrantDescriptor;
                }

                private SqmsQuadrantBuilder()
                {
                    maybeForceBuilderInitialization();
                }

                private SqmsQuadrantBuilder(final I_2.c_2 parent)
                {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        /**
         * One numbered piece of a quadrant: an optional int index (field 1, bit 0x1) and an
         * optional bytes value compressedSerializedSqms (field 2, bit 0x2). The bits run the other
         * way from SqmsQuadrant, where 0x1 belongs to the bytes field.
         */
        public static final class SqmsChunk extends I_2 implements k0_2
        {
            private static final long serialVersionUID = 0L;
            private static final SqmsChunk DEFAULT_INSTANCE = new SqmsChunk();
            @Deprecated
            public static final v0_2<SqmsChunk> PARSER = new com.google.protobuf.c_2<SqmsChunk>()
            {
                @Override
                public SqmsChunk e(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
                {
                    return new SqmsChunk(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private com.google.protobuf.j_2 compressedSerializedSqms;
            private int bitField0;
            private int index;

            public static SqmsChunk getDefaultInstance()
            {
                return DEFAULT_INSTANCE;
            }

            public static final q_2.b_2 getDescriptor()
            {
                return sqmsChunkDescriptor;
            }

            public static SqmsChunkBuilder newBuilder()
            {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public com.google.protobuf.j_2 getCompressedSerializedSqms()
            {
                return this.compressedSerializedSqms;
            }

            @Override
            public SqmsChunk getDefaultInstanceForType()
            {
                return DEFAULT_INSTANCE;
            }

            /**
             * Returns 0 when absent. hasIndex separates index 0 from no index.
             */
            public int getIndex()
            {
                return this.index;
            }

            public boolean hasCompressedSerializedSqms()
            {
                return (this.bitField0 & 0x00000002) != 0;
            }

            public boolean hasIndex()
            {
                return (this.bitField0 & 0x00000001) != 0;
            }

            @Override
            public SqmsChunkBuilder newBuilderForType()
            {
                return newBuilder();
            }

            @Override
            protected SqmsChunkBuilder o0(final I_2.c_2 parent)
            {
                return new SqmsChunkBuilder(parent);
            }

            @Override
            public SqmsChunkBuilder toBuilder()
            {
                return this == DEFAULT_INSTANCE ? new SqmsChunkBuilder() : new SqmsChunkBuilder().mergeFrom(this);
            }

            @Override
            public final S0_2 N()
            {
                return this.b;
            }

            /**
             * Index and bytes are each compared only when present on both sides, after checking
             * that presence matches, then b.
             */
            @Override
            public boolean equals(final Object obj)
            {
                if (obj == this)
                {
                    return true;
                }
                if (!(obj instanceof SqmsChunk))
                {
                    return super.equals(obj);
                }
                final SqmsChunk other = (SqmsChunk) obj;

                if (hasIndex() != other.hasIndex())
                {
                    return false;
                }
                if (hasIndex() && getIndex() != other.getIndex())
                {
                    return false;
                }
                if (hasCompressedSerializedSqms() != other.hasCompressedSerializedSqms())
                {
                    return false;
                }
                if (hasCompressedSerializedSqms() && !getCompressedSerializedSqms().equals(other.getCompressedSerializedSqms()))
                {
                    return false;
                }
                if (!this.b.equals(other.b))
                {
                    return false;
                }
                return true;
            }

            @Override
            public v0_2<SqmsChunk> getParserForType()
            {
                return PARSER;
            }

            /**
             * Index sized through m_2.x under number 1 and bytes through m_2.h under number 2,
             * each only when its bit is set, plus b.
             */
            @Override
            public int getSerializedSize()
            {
                int size = this.a_5;
                if (size != -1)
                {
                    return size;
                }

                size = 0;
                if ((this.bitField0 & 0x00000001) != 0)
                {
                    size += m_2.x(1, this.index);
                }
                if ((this.bitField0 & 0x00000002) != 0)
                {
                    size += m_2.h(2, this.compressedSerializedSqms);
                }
                size += this.b.getSerializedSize();
                this.a_5 = size;
                return size;
            }

            /**
             * Example with only index 3 set: h = 779 + descriptor hash, h = 37h + 1, h = 53h + 3,
             * h = 29h + b's hash. The bytes join under number 2 only when bit 0x2 is set.
             */
            @Override
            public int hashCode()
            {
                if (this.memoizedHashCode != 0)
                {
                    return this.memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (hasIndex())
                {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + getIndex();
                }
                if (hasCompressedSerializedSqms())
                {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + getCompressedSerializedSqms().hashCode();
                }
                hash = 29 * hash + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            @Override
            public final boolean isInitialized()
            {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1)
                {
                    return true;
                }
                if (isInitialized == 0)
                {
                    return false;
                }

                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected I_2.f_2 l0()
            {
                return sqmsChunkAccessorTable.d(SqmsChunk.class, SqmsChunkBuilder.class);
            }

            @Override
            protected Object p0(final I_2.g_2 unused)
            {
                return new SqmsChunk();
            }

            /**
             * Index first through G0, then bytes through q0, each guarded by its bit, then b, in
             * the order getSerializedSize counts them.
             */
            @Override
            public void writeTo(final m_2 output) throws IOException
            {
                if ((this.bitField0 & 0x00000001) != 0)
                {
                    output.G0(1, this.index);
                }
                if ((this.bitField0 & 0x00000002) != 0)
                {
                    output.q0(2, this.compressedSerializedSqms);
                }
                this.b.writeTo(output);
            }

            private SqmsChunk(final I_2.b_2<?> builder)
            {
                super(builder);
            }

            /**
             * Sets the bytes to j_2.b and leaves index 0 with no bits set, as DEFAULT_INSTANCE
             * has.
             */
            private SqmsChunk()
            {
                this.compressedSerializedSqms = com.google.protobuf.j_2.b;
            }

            /**
             * Reads one chunk: tag 8 for the index, tag 18 for the bytes, other tags through s0.
             * There is no list, so the finally block only builds b and calls n0.
             */
            private SqmsChunk(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
            {
                this();
                if (extensionRegistry == null)
                {
                    throw new NullPointerException();
                }
                S0_2.b_2 unknownFields = S0_2.X();
                try
                {
                    boolean done = false;
                    while (!done)
                    {
                        int tag = input.L();
                        switch (tag)
                        {
                            case 0:
                                done = true;
                                break;
                            // 8 = field 1 × 8 + wire type 0. A repeated index overwrites the
                            // earlier one.
                            case 8:
                            {
                                this.bitField0 |= 0x00000001;
                                this.index = input.z();
                                break;
                            }
                            // 18 = field 2 × 8 + wire type 2. Repeated bytes overwrite, unlike
                            // message-typed fields elsewhere in this file, which merge.
                            case 18:
                            {
                                this.bitField0 |= 0x00000002;
                                this.compressedSerializedSqms = input.s();
                                break;
                            }
                            default:
                            {
                                if (!s0(input, unknownFields, extensionRegistry, tag))
                                {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                }
                catch (L_2 e)
                {
                    throw e.l(this);
                }
                catch (IOException e)
                {
                    throw new L_2(e).l(this);
                }
                finally
                {
                    this.b = unknownFields.build();
                    n0();
                }
            }

            /**
             * Builder holding index and bytes directly. Bit 0x1 marks index as set and 0x2 marks
             * the bytes as set; there are no nested builders.
             */
            public static final class SqmsChunkBuilder extends I_2.b_2<SqmsChunkBuilder> implements k0_2
            {
                private int bitField0;
                private int index;
                private com.google.protobuf.j_2 compressedSerializedSqms = com.google.protobuf.j_2.b;

                private void maybeForceBuilderInitialization()
                {
                    // This message has no message-typed fields to create builders for.
                    if (I_2.c)
                    {
                    }
                }

                @Override
                protected I_2.f_2 D0()
                {
                    return sqmsChunkAccessorTable.d(SqmsChunk.class, SqmsChunkBuilder.class);
                }

                @Override
                public SqmsChunkBuilder l(final q_2.g_2 field, final Object value)
                {
                    return super.l(field, value);
                }

                @Override
                public SqmsChunk build()
                {
                    SqmsChunk result = buildPartial();
                    if (!result.isInitialized())
                    {
                        throw com.google.protobuf.a_2.a_3.t0(result);
                    }
                    return result;
                }

                /**
                 * Index is copied only with bit 0x1. The bytes reference is copied in every case,
                 * and bit 0x2 alone decides whether the chunk reports the bytes as present.
                 */
                @Override
                public SqmsChunk buildPartial()
                {
                    SqmsChunk result = new SqmsChunk(this);
                    int from_bitField0_ = this.bitField0;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 0x00000001) != 0)
                    {
                        result.index = this.index;
                        to_bitField0_ = 0x00000001;
                    }
                    if ((from_bitField0_ & 0x00000002) != 0)
                    {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.compressedSerializedSqms = this.compressedSerializedSqms;
                    result.bitField0 = to_bitField0_;
                    I0();
                    return result;
                }

                /**
                 * Resets index to 0 and the bytes to j_2.b, clearing both presence bits.
                 */
                @Override
                public SqmsChunkBuilder clear()
                {
                    super.clear();
                    this.index = 0;
                    this.bitField0 &= ~0x00000001;
                    this.compressedSerializedSqms = com.google.protobuf.j_2.b;
                    this.bitField0 &= ~0x00000002;
                    return this;
                }

                @Override
                public SqmsChunkBuilder U(final q_2.g_2 field)
                {
                    return super.U(field);
                }

                @Override
                public SqmsChunkBuilder clone()
                {
                    return super.clone();
                }

                @Override
                public SqmsChunk getDefaultInstanceForType()
                {
                    return SqmsChunk.getDefaultInstance();
                }

                /**
                 * Each field of other overwrites this builder's only when other has it: index
                 * through setIndex and bytes through setCompressedSerializedSqms.
                 */
                public SqmsChunkBuilder mergeFrom(final SqmsChunk other)
                {
                    if (other == SqmsChunk.getDefaultInstance())
                    {
                        return this;
                    }
                    if (other.hasIndex())
                    {
                        setIndex(other.getIndex());
                    }
                    if (other.hasCompressedSerializedSqms())
                    {
                        setCompressedSerializedSqms(other.getCompressedSerializedSqms());
                    }
                    s0(other.b);
                    J0();
                    return this;
                }

                /**
                 * Parses one chunk and merges it in. On failure the partial chunk from e.b() is
                 * merged before e.o() is thrown.
                 */
                @Override
                public SqmsChunkBuilder mergeFrom(final com.google.protobuf.k_2 input, final w_2 extensionRegistry)
                        throws IOException
                {
                    SqmsChunk parsedMessage = null;
                    try
                    {
                        parsedMessage = SqmsChunk.PARSER.e(input, extensionRegistry);
                    }
                    catch (L_2 e)
                    {
                        parsedMessage = (SqmsChunk) e.b();
                        throw e.o();
                    }
                    finally
                    {
                        if (parsedMessage != null)
                        {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public SqmsChunkBuilder M(final e0_2 other)
                {
                    if (other instanceof SqmsChunk)
                    {
                        return mergeFrom((SqmsChunk) other);
                    }
                    super.M(other);
                    return this;
                }

                @Override
                public final SqmsChunkBuilder s0(final S0_2 unknownFields)
                {
                    return super.s0(unknownFields);
                }

                /**
                 * null is refused with NullPointerException before bit 0x2 is set, so a rejected
                 * call leaves the builder unchanged.
                 */
                public SqmsChunkBuilder setCompressedSerializedSqms(final com.google.protobuf.j_2 value)
                {
                    if (value == null)
                    {
                        throw new NullPointerException();
                    }
                    this.bitField0 |= 0x00000002;
                    this.compressedSerializedSqms = value;
                    J0();
                    return this;
                }

                @Override
                public SqmsChunkBuilder a(final q_2.g_2 field, final Object value)
                {
                    return super.a(field, value);
                }

                /**
                 * Sets bit 0x1 before storing, so index 0 is recorded as present, and then calls
                 * J0.
                 */
                public SqmsChunkBuilder setIndex(final int value)
                {
                    this.bitField0 |= 0x00000001;
                    this.index = value;
                    J0();
                    return this;
                }

                @Override
                public final SqmsChunkBuilder Y(final S0_2 unknownFields)
                {
                    return super.Y(unknownFields);
                }

                @Override
                public q_2.b_2 f()
                {
                    return sqmsChunkDescriptor;
                }

                private SqmsChunkBuilder()
                {
                    maybeForceBuilderInitialization();
                }

                private SqmsChunkBuilder(final I_2.c_2 parent)
                {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }
    }

    /**
     * Ties hint data to a map position: an optional Position (field 1, bit 0x1), an optional
     * MarkerIcon hint (field 2, bit 0x2) and a repeated list of MapChange hints (field 3).
     * Singular message fields merge when they repeat in input or in a builder merge; the list
     * appends.
     */
    public static final class PositionHints extends I_2 implements k0_2
    {
        private static final long serialVersionUID = 0L;
        private static final PositionHints DEFAULT_INSTANCE = new PositionHints();
        @Deprecated
        public static final v0_2<PositionHints> PARSER = new com.google.protobuf.c_2<PositionHints>()
        {
            @Override
            public PositionHints e(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
            {
                return new PositionHints(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private List<MapChange> mapChangeHints;
        /**
         * Null until parsed or built in. getHint substitutes MarkerIcon's default, and hasHint
         * reports whether one was actually present.
         */
        private MarkerIcon hint;
        private int bitField0;
        private Position position;

        public static PositionHints getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        public static final q_2.b_2 getDescriptor()
        {
            return positionHintsDescriptor;
        }

        public static PositionHintsBuilder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public PositionHints getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }

        /**
         * Never hands out the null field: an absent hint reads as MarkerIcon's default instance.
         */
        public MarkerIcon getHint()
        {
            return this.hint == null ? MarkerIcon.getDefaultInstance() : this.hint;
        }

        /**
         * Delegates to List.get, so an index outside 0 to getMapChangeHintsCount() minus 1 throws
         * IndexOutOfBoundsException.
         */
        public MapChange getMapChangeHints(final int index)
        {
            return this.mapChangeHints.get(index);
        }

        public int getMapChangeHintsCount()
        {
            return this.mapChangeHints.size();
        }

        public List<MapChange> getMapChangeHintsList()
        {
            return this.mapChangeHints;
        }

        public Position getPosition()
        {
            return this.position == null ? Position.getDefaultInstance() : this.position;
        }

        public boolean hasHint()
        {
            return (this.bitField0 & 0x00000002) != 0;
        }

        @Override
        public final S0_2 N()
        {
            return this.b;
        }

        public boolean hasPosition()
        {
            return (this.bitField0 & 0x00000001) != 0;
        }

        @Override
        public PositionHintsBuilder newBuilderForType()
        {
            return newBuilder();
        }

        @Override
        protected PositionHintsBuilder o0(final I_2.c_2 parent)
        {
            return new PositionHintsBuilder(parent);
        }

        @Override
        public PositionHintsBuilder toBuilder()
        {
            return this == DEFAULT_INSTANCE ? new PositionHintsBuilder() : new PositionHintsBuilder().mergeFrom(this);
        }

        /**
         * Position and hint are each compared only after their presence matches, then the
         * MapChange list in order and b.
         */
        @Override
        public boolean equals(final Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof PositionHints))
            {
                return super.equals(obj);
            }
            final PositionHints other = (PositionHints) obj;

            if (hasPosition() != other.hasPosition())
            {
                return false;
            }
            if (hasPosition() && !getPosition().equals(other.getPosition()))
            {
                return false;
            }
            if (hasHint() != other.hasHint())
            {
                return false;
            }
            if (hasHint() && !getHint().equals(other.getHint()))
            {
                return false;
            }
            if (!getMapChangeHintsList().equals(other.getMapChangeHintsList()))
            {
                return false;
            }
            if (!this.b.equals(other.b))
            {
                return false;
            }
            return true;
        }

        @Override
        public v0_2<PositionHints> getParserForType()
        {
            return PARSER;
        }

        /**
         * Position under number 1, hint under 2, one record per MapChange under 3, then b, cached
         * in a_5.
         */
        @Override
        public int getSerializedSize()
        {
            int size = this.a_5;
            if (size != -1)
            {
                return size;
            }

            size = 0;
            if ((this.bitField0 & 0x00000001) != 0)
            {
                size += m_2.G(1, getPosition());
            }
            if ((this.bitField0 & 0x00000002) != 0)
            {
                size += m_2.G(2, getHint());
            }
            for (int i = 0; i < this.mapChangeHints.size(); i++)
            {
                size += m_2.G(3, this.mapChangeHints.get(i));
            }
            size += this.b.getSerializedSize();
            this.a_5 = size;
            return size;
        }

        /**
         * Position and hint mix in only when present, and the list under 3 only when non-empty,
         * matching equals.
         */
        @Override
        public int hashCode()
        {
            if (this.memoizedHashCode != 0)
            {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasPosition())
            {
                hash = 37 * hash + 1;
                hash = 53 * hash + getPosition().hashCode();
            }
            if (hasHint())
            {
                hash = 37 * hash + 2;
                hash = 53 * hash + getHint().hashCode();
            }
            if (getMapChangeHintsCount() > 0)
            {
                hash = 37 * hash + 3;
                hash = 53 * hash + getMapChangeHintsList().hashCode();
            }
            hash = 29 * hash + this.b.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
            {
                return true;
            }
            if (isInitialized == 0)
            {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected I_2.f_2 l0()
        {
            return positionHintsAccessorTable.d(PositionHints.class, PositionHintsBuilder.class);
        }

        @Override
        protected Object p0(final I_2.g_2 unused)
        {
            return new PositionHints();
        }

        /**
         * Fields are emitted in number order, each singular one only with its bit set and the list
         * one record per element, then b.
         */
        @Override
        public void writeTo(final m_2 output) throws IOException
        {
            if ((this.bitField0 & 0x00000001) != 0)
            {
                output.K0(1, getPosition());
            }
            if ((this.bitField0 & 0x00000002) != 0)
            {
                output.K0(2, getHint());
            }
            for (int i = 0; i < this.mapChangeHints.size(); i++)
            {
                output.K0(3, this.mapChangeHints.get(i));
            }
            this.b.writeTo(output);
        }

        private PositionHints(final I_2.b_2<?> builder)
        {
            super(builder);
        }

        /**
         * Only the list needs a start value here; position and hint stay null with no bits set.
         */
        private PositionHints()
        {
            this.mapChangeHints = Collections.emptyList();
        }

        /**
         * Reads one PositionHints: tag 10 position, tag 18 hint, tag 26 one MapChange per
         * occurrence, other tags through s0. The finally block freezes the list if this
         * constructor replaced it.
         */
        private PositionHints(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
        {
            this();
            if (extensionRegistry == null)
            {
                throw new NullPointerException();
            }
            S0_2.b_2 unknownFields = S0_2.X();
            int mutable_bitField0_ = 0;
            try
            {
                boolean done = false;
                while (!done)
                {
                    int tag = input.L();
                    switch (tag)
                    {
                        case 0:
                            done = true;
                            break;
                        // 10 = field 1 × 8 + wire type 2. A second position is merged into the
                        // first through its builder, and a first one is stored as parsed; bit 0x1
                        // is set after either path.
                        case 10:
                        {
                            Position.Builder subBuilder = null;
                            if ((this.bitField0 & 0x00000001) != 0)
                            {
                                subBuilder = this.position.toBuilder();
                            }
                            this.position = input.B(Position.PARSER, extensionRegistry);
                            if (subBuilder != null)
                            {
                                subBuilder.mergeFrom(this.position);
                                this.position = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00000001;
                            break;
                        }
                        // 18 = field 2 × 8 + wire type 2. A second MarkerIcon is merged into the
                        // first through its builder, and a first one is stored as parsed.
                        case 18:
                        {
                            MarkerIcon.MarkerIconBuilder subBuilder = null;
                            if ((this.bitField0 & 0x00000002) != 0)
                            {
                                subBuilder = this.hint.toBuilder();
                            }
                            this.hint = input.B(MarkerIcon.PARSER, extensionRegistry);
                            if (subBuilder != null)
                            {
                                subBuilder.mergeFrom(this.hint);
                                this.hint = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00000002;
                            break;
                        }
                        // 26 = field 3 × 8 + wire type 2. Each occurrence appends one MapChange,
                        // and local bit 0x4 limits the ArrayList allocation to the first one.
                        case 26:
                        {
                            if ((mutable_bitField0_ & 0x00000004) == 0)
                            {
                                this.mapChangeHints = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            this.mapChangeHints.add(input.B(MapChange.PARSER, extensionRegistry));
                            break;
                        }
                        default:
                        {
                            if (!s0(input, unknownFields, extensionRegistry, tag))
                            {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            }
            catch (L_2 e)
            {
                throw e.l(this);
            }
            catch (IOException e)
            {
                throw new L_2(e).l(this);
            }
            finally
            {
                // Runs on every exit, so the MapChange list is unmodifiable before b is built and
                // n0 is called.
                if ((mutable_bitField0_ & 0x00000004) != 0)
                {
                    this.mapChangeHints = Collections.unmodifiableList(this.mapChangeHints);
                }
                this.b = unknownFields.build();
                n0();
            }
        }

        /**
         * Builder with two singular message fields, each held directly or in a J0_2 object, and
         * one list held directly or in an E0_2 object. bitField0: 0x1 position set, 0x2 hint set,
         * 0x4 mapChangeHints list owned by this builder.
         */
        public static final class PositionHintsBuilder extends I_2.b_2<PositionHintsBuilder> implements k0_2
        {
            private int bitField0;
            private Position position;
            private J0_2<Position, Position.Builder, Object> positionBuilder;
            private MarkerIcon hint;
            private J0_2<MarkerIcon, MarkerIcon.MarkerIconBuilder, Object> hintBuilder;
            private E0_2<MapChange, MapChange.MapChangeBuilder, Object> mapChangeHintsBuilder;
            private List<MapChange> mapChangeHints = Collections.emptyList();

            /**
             * While bit 0x4 is clear the MapChange list is shared with a message or is the empty
             * default, so it is copied before the first change.
             */
            private void ensureMapChangeHintsIsMutable()
            {
                if ((this.bitField0 & 0x00000004) == 0)
                {
                    this.mapChangeHints = new ArrayList<>(this.mapChangeHints);
                    this.bitField0 |= 0x00000004;
                }
            }

            /**
             * Creates the J0_2 object from the current getHint() (the default when none is set),
             * with B0() and G0(), and nulls the direct field.
             */
            private J0_2<MarkerIcon, MarkerIcon.MarkerIconBuilder, Object> getHintFieldBuilder()
            {
                if (this.hintBuilder == null)
                {
                    this.hintBuilder = new J0_2<>(getHint(), B0(), G0());
                    this.hint = null;
                }
                return this.hintBuilder;
            }

            /**
             * Moves the MapChange list and ownership flag (bit 0x4) into a new E0_2 object, then
             * nulls the direct field.
             */
            private E0_2<MapChange, MapChange.MapChangeBuilder, Object> getMapChangeHintsFieldBuilder()
            {
                if (this.mapChangeHintsBuilder == null)
                {
                    this.mapChangeHintsBuilder = new E0_2<>(this.mapChangeHints, (this.bitField0 & 0x00000004) != 0, B0(), G0());
                    this.mapChangeHints = null;
                }
                return this.mapChangeHintsBuilder;
            }

            /**
             * Creates the J0_2 object from the current getPosition() and nulls the direct field,
             * so only one form holds the position.
             */
            private J0_2<Position, Position.Builder, Object> getPositionFieldBuilder()
            {
                if (this.positionBuilder == null)
                {
                    this.positionBuilder = new J0_2<>(getPosition(), B0(), G0());
                    this.position = null;
                }
                return this.positionBuilder;
            }

            /**
             * When I_2.c is set, all three nested objects are created up front: position, hint and
             * the MapChange list.
             */
            private void maybeForceBuilderInitialization()
            {
                if (I_2.c)
                {
                    getPositionFieldBuilder();
                    getHintFieldBuilder();
                    getMapChangeHintsFieldBuilder();
                }
            }

            @Override
            protected I_2.f_2 D0()
            {
                return positionHintsAccessorTable.d(PositionHints.class, PositionHintsBuilder.class);
            }

            @Override
            public PositionHintsBuilder l(final q_2.g_2 field, final Object value)
            {
                return super.l(field, value);
            }

            @Override
            public PositionHints build()
            {
                PositionHints result = buildPartial();
                if (!result.isInitialized())
                {
                    throw com.google.protobuf.a_2.a_3.t0(result);
                }
                return result;
            }

            /**
             * Copies position and hint only when their bits are set, taking each from its J0_2
             * object's b() when one exists. The list is frozen and shared as in the other
             * builders, and only bits 0x1 and 0x2 go into the result.
             */
            @Override
            public PositionHints buildPartial()
            {
                PositionHints result = new PositionHints(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0)
                {
                    result.position = this.positionBuilder == null ? this.position : this.positionBuilder.b();
                    to_bitField0_ = 0x00000001;
                }
                if ((from_bitField0_ & 0x00000002) != 0)
                {
                    result.hint = this.hintBuilder == null ? this.hint : this.hintBuilder.b();
                    to_bitField0_ |= 0x00000002;
                }
                if (this.mapChangeHintsBuilder == null)
                {
                    if ((this.bitField0 & 0x00000004) != 0)
                    {
                        this.mapChangeHints = Collections.unmodifiableList(this.mapChangeHints);
                        this.bitField0 &= ~0x00000004;
                    }
                    result.mapChangeHints = this.mapChangeHints;
                }
                else
                {
                    result.mapChangeHints = this.mapChangeHintsBuilder.e();
                }
                result.bitField0 = to_bitField0_;
                I0();
                return result;
            }

            /**
             * Clears position and hint (or resets their J0_2 objects through c()), clears bits 0x1
             * and 0x2, and returns the list to the immutable empty list with bit 0x4 cleared, or
             * resets it through f().
             */
            @Override
            public PositionHintsBuilder clear()
            {
                super.clear();
                if (this.positionBuilder == null)
                {
                    this.position = null;
                }
                else
                {
                    this.positionBuilder.c();
                }
                this.bitField0 &= ~0x00000001;
                if (this.hintBuilder == null)
                {
                    this.hint = null;
                }
                else
                {
                    this.hintBuilder.c();
                }
                this.bitField0 &= ~0x00000002;
                if (this.mapChangeHintsBuilder == null)
                {
                    this.mapChangeHints = Collections.emptyList();
                    this.bitField0 &= ~0x00000004;
                }
                else
                {
                    this.mapChangeHintsBuilder.f();
                }
                return this;
            }

            @Override
            public PositionHintsBuilder U(final q_2.g_2 field)
            {
                return super.U(field);
            }

            @Override
            public PositionHintsBuilder clone()
            {
                return super.clone();
            }

            @Override
            public PositionHints getDefaultInstanceForType()
            {
                return PositionHints.getDefaultInstance();
            }

            /**
             * Reads the live form of the hint: the direct field with the default for null, or the
             * J0_2 object's f() once it exists.
             */
            public MarkerIcon getHint()
            {
                if (this.hintBuilder == null)
                {
                    return this.hint == null ? MarkerIcon.getDefaultInstance() : this.hint;
                }
                return this.hintBuilder.f();
            }

            /**
             * Same two-form read for the position: the direct field with Position's default for
             * null, or positionBuilder.f().
             */
            public Position getPosition()
            {
                if (this.positionBuilder == null)
                {
                    return this.position == null ? Position.getDefaultInstance() : this.position;
                }
                return this.positionBuilder.f();
            }

            /**
             * Position and hint from other are merged, not replaced, through mergePosition and
             * mergeHint. MapChange hints are appended using the share-or-copy rule under bit 0x4;
             * for example 1 plus other's 2 gives 3.
             */
            public PositionHintsBuilder mergeFrom(final PositionHints other)
            {
                if (other == PositionHints.getDefaultInstance())
                {
                    return this;
                }
                if (other.hasPosition())
                {
                    mergePosition(other.getPosition());
                }
                if (other.hasHint())
                {
                    mergeHint(other.getHint());
                }
                if (this.mapChangeHintsBuilder == null)
                {
                    if (!other.mapChangeHints.isEmpty())
                    {
                        if (this.mapChangeHints.isEmpty())
                        {
                            this.mapChangeHints = other.mapChangeHints;
                            this.bitField0 &= ~0x00000004;
                        }
                        else
                        {
                            ensureMapChangeHintsIsMutable();
                            this.mapChangeHints.addAll(other.mapChangeHints);
                        }
                        J0();
                    }
                }
                else if (!other.mapChangeHints.isEmpty())
                {
                    // With an E0_2 object for the list and p() true, the object is released
                    // through g() and other's list adopted, and a new object is made only when
                    // I_2.c is set. Otherwise other's list goes to its b().
                    if (this.mapChangeHintsBuilder.p())
                    {
                        this.mapChangeHintsBuilder.g();
                        this.mapChangeHintsBuilder = null;
                        this.mapChangeHints = other.mapChangeHints;
                        this.bitField0 &= ~0x00000004;
                        this.mapChangeHintsBuilder = I_2.c ? getMapChangeHintsFieldBuilder() : null;
                    }
                    else
                    {
                        this.mapChangeHintsBuilder.b(other.mapChangeHints);
                    }
                }
                s0(other.b);
                J0();
                return this;
            }

            /**
             * Parses one PositionHints and merges it in. A failed parse still merges the partial
             * result from e.b() before e.o() is thrown.
             */
            @Override
            public PositionHintsBuilder mergeFrom(final com.google.protobuf.k_2 input, final w_2 extensionRegistry)
                    throws IOException
            {
                PositionHints parsedMessage = null;
                try
                {
                    parsedMessage = PositionHints.PARSER.e(input, extensionRegistry);
                }
                catch (L_2 e)
                {
                    parsedMessage = (PositionHints) e.b();
                    throw e.o();
                }
                finally
                {
                    if (parsedMessage != null)
                    {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public PositionHintsBuilder M(final e0_2 other)
            {
                if (other instanceof PositionHints)
                {
                    return mergeFrom((PositionHints) other);
                }
                super.M(other);
                return this;
            }

            /**
             * Without a J0_2 object, value is merged into the held hint only when bit 0x2 is set
             * and the hint is neither null nor MarkerIcon's default. Otherwise value replaces it.
             * Bit 0x2 ends up set on every path.
             */
            public PositionHintsBuilder mergeHint(final MarkerIcon value)
            {
                if (this.hintBuilder == null)
                {
                    if ((this.bitField0 & 0x00000002) != 0 && this.hint != null
                            && this.hint != MarkerIcon.getDefaultInstance())
                    {
                        this.hint = MarkerIcon.newBuilder(this.hint).mergeFrom(value).buildPartial();
                    }
                    else
                    {
                        this.hint = value;
                    }
                    J0();
                }
                else
                {
                    this.hintBuilder.g(value);
                }
                this.bitField0 |= 0x00000002;
                return this;
            }

            @Override
            public q_2.b_2 f()
            {
                return positionHintsDescriptor;
            }

            /**
             * Without a J0_2 object, value goes through
             * Position.newBuilder(current).mergeFromCompass only when bit 0x1 is set and the
             * current position is neither null nor the default. Otherwise value replaces it. Bit
             * 0x1 ends up set on every path.
             */
            public PositionHintsBuilder mergePosition(final Position value)
            {
                if (this.positionBuilder == null)
                {
                    if ((this.bitField0 & 0x00000001) != 0 && this.position != null
                            && this.position != Position.getDefaultInstance())
                    {
                        this.position = Position.newBuilder(this.position).mergeFromCompass(value).buildPartial();
                    }
                    else
                    {
                        this.position = value;
                    }
                    J0();
                }
                else
                {
                    this.positionBuilder.g(value);
                }
                this.bitField0 |= 0x00000001;
                return this;
            }

            @Override
            public final PositionHintsBuilder s0(final S0_2 unknownFields)
            {
                return super.s0(unknownFields);
            }

            @Override
            public PositionHintsBuilder a(final q_2.g_2 field, final Object value)
            {
                return super.a(field, value);
            }

            @Override
            public final PositionHintsBuilder Y(final S0_2 unknownFields)
            {
                return super.Y(unknownFields);
            }

            private PositionHintsBuilder()
            {
                maybeForceBuilderInitialization();
            }

            private PositionHintsBuilder(final I_2.c_2 parent)
            {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    /**
     * Ties text to a map position: an optional Position (field 1, bit 0x1), an optional
     * DialogueText description (field 2, bit 0x2) and a repeated list of MapChangeDescription
     * entries (field 3). It is nested the same way as PositionHints, with DialogueText in place of
     * MarkerIcon.
     */
    public static final class PositionDescriptions extends I_2 implements k0_2
    {
        private static final long serialVersionUID = 0L;
        private static final PositionDescriptions DEFAULT_INSTANCE = new PositionDescriptions();
        @Deprecated
        public static final v0_2<PositionDescriptions> PARSER = new com.google.protobuf.c_2<PositionDescriptions>()
        {
            @Override
            public PositionDescriptions e(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
            {
                return new PositionDescriptions(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private List<MapChangeDescription> mapChangeDescriptions;
        /**
         * Null until parsed or built in. getDescription substitutes DialogueText's default, and
         * hasDescription reports real presence.
         */
        private DialogueText description;
        private int bitField0;
        private Position position;

        public static PositionDescriptions getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        public static final q_2.b_2 getDescriptor()
        {
            return positionDescriptionsDescriptor;
        }

        public static PositionDescriptionsBuilder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public PositionDescriptions getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }

        public DialogueText getDescription()
        {
            return this.description == null ? DialogueText.getDefaultInstance() : this.description;
        }

        /**
         * Delegates to List.get, so indexes outside 0 to getMapChangeDescriptionsCount() minus 1
         * throw IndexOutOfBoundsException.
         */
        public MapChangeDescription getMapChangeDescriptions(final int index)
        {
            return this.mapChangeDescriptions.get(index);
        }

        public int getMapChangeDescriptionsCount()
        {
            return this.mapChangeDescriptions.size();
        }

        public List<MapChangeDescription> getMapChangeDescriptionsList()
        {
            return this.mapChangeDescriptions;
        }

        public Position getPosition()
        {
            return this.position == null ? Position.getDefaultInstance() : this.position;
        }

        public boolean hasDescription()
        {
            return (this.bitField0 & 0x00000002) != 0;
        }

        @Override
        public final S0_2 N()
        {
            return this.b;
        }

        public boolean hasPosition()
        {
            return (this.bitField0 & 0x00000001) != 0;
        }

        @Override
        public PositionDescriptionsBuilder newBuilderForType()
        {
            return newBuilder();
        }

        @Override
        protected PositionDescriptionsBuilder o0(final I_2.c_2 parent)
        {
            return new PositionDescriptionsBuilder(parent);
        }

        @Override
        public PositionDescriptionsBuilder toBuilder()
        {
            // The default yields a blank builder. Any other instance is merged into a new one,
            // which shares its MapChangeDescription list until the builder writes.
            return this == DEFAULT_INSTANCE ? new PositionDescriptionsBuilder() : new PositionDescriptionsBuilder().mergeFrom(
                    this);
        }

        /**
         * Position and description are compared only after presence matches, then the description
         * list in order and b.
         */
        @Override
        public boolean equals(final Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof PositionDescriptions))
            {
                return super.equals(obj);
            }
            final PositionDescriptions other = (PositionDescriptions) obj;

            if (hasPosition() != other.hasPosition())
            {
                return false;
            }
            if (hasPosition() && !getPosition().equals(other.getPosition()))
            {
                return false;
            }
            if (hasDescription() != other.hasDescription())
            {
                return false;
            }
            if (hasDescription() && !getDescription().equals(other.getDescription()))
            {
                return false;
            }
            if (!getMapChangeDescriptionsList().equals(other.getMapChangeDescriptionsList()))
            {
                return false;
            }
            if (!this.b.equals(other.b))
            {
                return false;
            }
            return true;
        }

        @Override
        public v0_2<PositionDescriptions> getParserForType()
        {
            return PARSER;
        }

        /**
         * Position under 1 and description under 2 when present, one record per
         * MapChangeDescription under 3, then b, cached in a_5.
         */
        @Override
        public int getSerializedSize()
        {
            int size = this.a_5;
            if (size != -1)
            {
                return size;
            }

            size = 0;
            if ((this.bitField0 & 0x00000001) != 0)
            {
                size += m_2.G(1, getPosition());
            }
            if ((this.bitField0 & 0x00000002) != 0)
            {
                size += m_2.G(2, getDescription());
            }
            for (int i = 0; i < this.mapChangeDescriptions.size(); i++)
            {
                size += m_2.G(3, this.mapChangeDescriptions.get(i));
            }
            size += this.b.getSerializedSize();
            this.a_5 = size;
            return size;
        }

        /**
         * Singular fields mix in under their numbers only when present, and the list under 3 only
         * when non-empty.
         */
        @Override
        public int hashCode()
        {
            if (this.memoizedHashCode != 0)
            {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasPosition())
            {
                hash = 37 * hash + 1;
                hash = 53 * hash + getPosition().hashCode();
            }
            if (hasDescription())
            {
                hash = 37 * hash + 2;
                hash = 53 * hash + getDescription().hashCode();
            }
            if (getMapChangeDescriptionsCount() > 0)
            {
                hash = 37 * hash + 3;
                hash = 53 * hash + getMapChangeDescriptionsList().hashCode();
            }
            hash = 29 * hash + this.b.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
            {
                return true;
            }
            if (isInitialized == 0)
            {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected I_2.f_2 l0()
        {
            return positionDescriptionsAccessorTable.d(PositionDescriptions.class, PositionDescriptionsBuilder.class);
        }

        @Override
        protected Object p0(final I_2.g_2 unused)
        {
            return new PositionDescriptions();
        }

        /**
         * Emits position, description and then each list entry in field-number order, followed by
         * b.
         */
        @Override
        public void writeTo(final m_2 output) throws IOException
        {
            if ((this.bitField0 & 0x00000001) != 0)
            {
                output.K0(1, getPosition());
            }
            if ((this.bitField0 & 0x00000002) != 0)
            {
                output.K0(2, getDescription());
            }
            for (int i = 0; i < this.mapChangeDescriptions.size(); i++)
            {
                output.K0(3, this.mapChangeDescriptions.get(i));
            }
            this.b.writeTo(output);
        }

        private PositionDescriptions(final I_2.b_2<?> builder)
        {
            super(builder);
        }

        private PositionDescriptions()
        {
            this.mapChangeDescriptions = Collections.emptyList();
        }

        /**
         * Reads one PositionDescriptions: tag 10 position, tag 18 description, tag 26 one
         * MapChangeDescription per occurrence, other tags through s0. The finally block freezes
         * the list if it was replaced.
         */
        private PositionDescriptions(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
        {
            this();
            if (extensionRegistry == null)
            {
                throw new NullPointerException();
            }
            S0_2.b_2 unknownFields = S0_2.X();
            int mutable_bitField0_ = 0;
            try
            {
                boolean done = false;
                while (!done)
                {
                    int tag = input.L();
                    switch (tag)
                    {
                        case 0:
                            done = true;
                            break;
                        // 10 = field 1 × 8 + wire type 2. A repeated position is merged into the
                        // earlier one through its builder instead of replacing it.
                        case 10:
                        {
                            Position.Builder subBuilder = null;
                            if ((this.bitField0 & 0x00000001) != 0)
                            {
                                subBuilder = this.position.toBuilder();
                            }
                            this.position = input.B(Position.PARSER, extensionRegistry);
                            if (subBuilder != null)
                            {
                                subBuilder.mergeFrom(this.position);
                                this.position = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00000001;
                            break;
                        }
                        // 18 = field 2 × 8 + wire type 2. A second DialogueText is merged into the
                        // first through DialogueText's builder, and a first one is stored as
                        // parsed.
                        case 18:
                        {
                            DialogueText.Builder subBuilder = null;
                            if ((this.bitField0 & 0x00000002) != 0)
                            {
                                subBuilder = this.description.toBuilder();
                            }
                            this.description = input.B(DialogueText.PARSER, extensionRegistry);
                            if (subBuilder != null)
                            {
                                subBuilder.mergeFrom(this.description);
                                this.description = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00000002;
                            break;
                        }
                        // 26 = field 3 × 8 + wire type 2. Each occurrence appends one
                        // MapChangeDescription, with local bit 0x4 guarding the one-time
                        // ArrayList.
                        case 26:
                        {
                            if ((mutable_bitField0_ & 0x00000004) == 0)
                            {
                                this.mapChangeDescriptions = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            this.mapChangeDescriptions.add(input.B(MapChangeDescription.PARSER, extensionRegistry));
                            break;
                        }
                        default:
                        {
                            if (!s0(input, unknownFields, extensionRegistry, tag))
                            {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            }
            catch (L_2 e)
            {
                throw e.l(this);
            }
            catch (IOException e)
            {
                throw new L_2(e).l(this);
            }
            finally
            {
                // Runs on every exit path, leaving the description list unmodifiable before b is
                // built.
                if ((mutable_bitField0_ & 0x00000004) != 0)
                {
                    this.mapChangeDescriptions = Collections.unmodifiableList(this.mapChangeDescriptions);
                }
                this.b = unknownFields.build();
                n0();
            }
        }

        /**
         * Pairs an int map-change id (field 1, bit 0x1) with an optional DialogueText description
         * (field 2, bit 0x2). A repeated id overwrites; a repeated description merges into the
         * earlier one.
         */
        public static final class MapChangeDescription extends I_2 implements k0_2
        {
            private static final long serialVersionUID = 0L;
            private static final MapChangeDescription DEFAULT_INSTANCE = new MapChangeDescription();
            @Deprecated
            public static final v0_2<MapChangeDescription> PARSER = new com.google.protobuf.c_2<MapChangeDescription>()
            {
                @Override
                public MapChangeDescription e(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
                {
                    return new MapChangeDescription(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private DialogueText description;
            private int bitField0;
            private int mapChangeId;

            public static MapChangeDescription getDefaultInstance()
            {
                return DEFAULT_INSTANCE;
            }

            public static final q_2.b_2 getDescriptor()
            {
                return mapChangeDescriptionDescriptor;
            }

            public static MapChangeDescriptionBuilder newBuilder()
            {
                return DEFAULT_INSTANCE.toBuilder();
            }

            @Override
            public MapChangeDescription getDefaultInstanceForType()
            {
                return DEFAULT_INSTANCE;
            }

            public DialogueText getDescription()
            {
                return this.description == null ? DialogueText.getDefaultInstance() : this.description;
            }

            /**
             * Returns 0 when absent. hasMapChangeId tells an explicit 0 from no id.
             */
            public int getMapChangeId()
            {
                return this.mapChangeId;
            }

            public boolean hasDescription()
            {
                return (this.bitField0 & 0x00000002) != 0;
            }

            public boolean hasMapChangeId()
            {
                return (this.bitField0 & 0x00000001) != 0;
            }

            @Override
            public MapChangeDescriptionBuilder newBuilderForType()
            {
                return newBuilder();
            }

            @Override
            protected MapChangeDescriptionBuilder o0(final I_2.c_2 parent)
            {
                return new MapChangeDescriptionBuilder(parent);
            }

            @Override
            public MapChangeDescriptionBuilder toBuilder()
            {
                return this == DEFAULT_INSTANCE ? new MapChangeDescriptionBuilder() : new MapChangeDescriptionBuilder().mergeFrom(
                        this);
            }

            @Override
            public final S0_2 N()
            {
                return this.b;
            }

            @Override
            public boolean equals(final Object obj)
            {
                if (obj == this)
                {
                    return true;
                }
                if (!(obj instanceof MapChangeDescription))
                {
                    return super.equals(obj);
                }
                final MapChangeDescription other = (MapChangeDescription) obj;

                // Presence of each field has to match before its value is compared, so an entry
                // with id 0 differs from one without an id.
                if (hasMapChangeId() != other.hasMapChangeId())
                {
                    return false;
                }
                if (hasMapChangeId() && getMapChangeId() != other.getMapChangeId())
                {
                    return false;
                }
                if (hasDescription() != other.hasDescription())
                {
                    return false;
                }
                if (hasDescription() && !getDescription().equals(other.getDescription()))
                {
                    return false;
                }
                if (!this.b.equals(other.b))
                {
                    return false;
                }
                return true;
            }

            @Override
            public v0_2<MapChangeDescription> getParserForType()
            {
                return PARSER;
            }

            /**
             * Id sized under number 1 and description under number 2, each only with its bit set,
             * plus b.
             */
            @Override
            public int getSerializedSize()
            {
                int size = this.a_5;
                if (size != -1)
                {
                    return size;
                }

                size = 0;
                if ((this.bitField0 & 0x00000001) != 0)
                {
                    size += m_2.x(1, this.mapChangeId);
                }
                if ((this.bitField0 & 0x00000002) != 0)
                {
                    size += m_2.G(2, getDescription());
                }
                size += this.b.getSerializedSize();
                this.a_5 = size;
                return size;
            }

            /**
             * Example with only mapChangeId 4 set: h = 779 + descriptor hash, h = 37h + 1, h = 53h
             * + 4, then h = 29h + b's hash. The description joins under 2 only when present.
             */
            @Override
            public int hashCode()
            {
                if (this.memoizedHashCode != 0)
                {
                    return this.memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (hasMapChangeId())
                {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + getMapChangeId();
                }
                if (hasDescription())
                {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + getDescription().hashCode();
                }
                hash = 29 * hash + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            @Override
            public final boolean isInitialized()
            {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1)
                {
                    return true;
                }
                if (isInitialized == 0)
                {
                    return false;
                }

                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected I_2.f_2 l0()
            {
                return mapChangeDescriptionAccessorTable.d(MapChangeDescription.class, MapChangeDescriptionBuilder.class);
            }

            @Override
            protected Object p0(final I_2.g_2 unused)
            {
                return new MapChangeDescription();
            }

            /**
             * Id first through G0, then description through K0, each only when its bit is set,
             * then b.
             */
            @Override
            public void writeTo(final m_2 output) throws IOException
            {
                if ((this.bitField0 & 0x00000001) != 0)
                {
                    output.G0(1, this.mapChangeId);
                }
                if ((this.bitField0 & 0x00000002) != 0)
                {
                    output.K0(2, getDescription());
                }
                this.b.writeTo(output);
            }

            private MapChangeDescription(final I_2.b_2<?> builder)
            {
                super(builder);
            }

            /**
             * Leaves the id 0 and the description null with no bits set, the state of
             * DEFAULT_INSTANCE.
             */
            private MapChangeDescription()
            {
            }

            /**
             * Reads one entry: tag 8 for the id, tag 18 for the description, other tags through
             * s0. With no list, the finally block only builds b and calls n0.
             */
            private MapChangeDescription(final com.google.protobuf.k_2 input, final w_2 extensionRegistry) throws L_2
            {
                this();
                if (extensionRegistry == null)
                {
                    throw new NullPointerException();
                }
                S0_2.b_2 unknownFields = S0_2.X();
                try
                {
                    boolean done = false;
                    while (!done)
                    {
                        int tag = input.L();
                        switch (tag)
                        {
                            case 0:
                                done = true;
                                break;
                            // 8 = field 1 × 8 + wire type 0. A repeated id overwrites the earlier
                            // one.
                            case 8:
                            {
                                this.bitField0 |= 0x00000001;
                                this.mapChangeId = input.z();
                                break;
                            }
                            // 18 = field 2 × 8 + wire type 2. A second description is merged into
                            // the first through DialogueText's builder.
                            case 18:
                            {
                                DialogueText.Builder subBuilder = null;
                                if ((this.bitField0 & 0x00000002) != 0)
                                {
                                    subBuilder = this.description.toBuilder();
                                }
                                this.description = input.B(DialogueText.PARSER, extensionRegistry);
                                if (subBuilder != null)
                                {
                                    subBuilder.mergeFrom(this.description);
                                    this.description = subBuilder.buildPartial();
                                }
                                this.bitField0 |= 0x00000002;
                                break;
                            }
                            default:
                            {
                                if (!s0(input, unknownFields, extensionRegistry, tag))
                                {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                }
                catch (L_2 e)
                {
                    throw e.l(this);
                }
                catch (IOException e)
                {
                    throw new L_2(e).l(this);
                }
                finally
                {
                    this.b = unknownFields.build();
                    n0();
                }
            }

            /**
             * Builder holding the id directly and the description either directly or in a J0_2
             * object. Bit 0x1 marks the id as set and 0x2 the description as set.
             */
            public static final class MapChangeDescriptionBuilder extends I_2.b_2<MapChangeDescriptionBuilder> implements k0_2
            {
                private int bitField0;
                private int mapChangeId;
                private DialogueText description;
                private J0_2<DialogueText, DialogueText.Builder, Object> descriptionBuilder;

                /**
                 * Creates the J0_2 object from the current getDescription() (the default when none
                 * is set) and nulls the direct field.
                 */
                private J0_2<DialogueText, DialogueText.Builder, Object> getDescriptionFieldBuilder()
                {
                    if (this.descriptionBuilder == null)
                    {
                        this.descriptionBuilder = new J0_2<>(getDescription(), B0(), G0());
                        this.description = null;
                    }
                    return this.descriptionBuilder;
                }

                private void maybeForceBuilderInitialization()
                {
                    if (I_2.c)
                    {
                        getDescriptionFieldBuilder();
                    }
                }

                @Override
                protected I_2.f_2 D0()
                {
                    return mapChangeDescriptionAccessorTable.d(MapChangeDescription.class, MapChangeDescriptionBuilder.class);
                }

                @Override
                public MapChangeDescriptionBuilder l(final q_2.g_2 field, final Object value)
                {
                    return super.l(field, value);
                }

                @Override
                public MapChangeDescription build()
                {
                    MapChangeDescription result = buildPartial();
                    if (!result.isInitialized())
                    {
                        throw com.google.protobuf.a_2.a_3.t0(result);
                    }
                    return result;
                }

                /**
                 * Copies the id only with bit 0x1, and the description only with bit 0x2, from
                 * descriptionBuilder.b() when that object exists. The result's bits are rebuilt
                 * from those two checks.
                 */
                @Override
                public MapChangeDescription buildPartial()
                {
                    MapChangeDescription result = new MapChangeDescription(this);
                    int from_bitField0_ = this.bitField0;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 0x00000001) != 0)
                    {
                        result.mapChangeId = this.mapChangeId;
                        to_bitField0_ = 0x00000001;
                    }
                    if ((from_bitField0_ & 0x00000002) != 0)
                    {
                        result.description = this.descriptionBuilder == null ? this.description : this.descriptionBuilder.b();
                        to_bitField0_ |= 0x00000002;
                    }
                    result.bitField0 = to_bitField0_;
                    I0();
                    return result;
                }

                /**
                 * Resets the id to 0 and clears the description (or resets its J0_2 object through
                 * c()), clearing both bits.
                 */
                @Override
                public MapChangeDescriptionBuilder clear()
                {
                    super.clear();
                    this.mapChangeId = 0;
                    this.bitField0 &= ~0x00000001;
                    if (this.descriptionBuilder == null)
                    {
                        this.description = null;
                    }
                    else
                    {
                        this.descriptionBuilder.c();
                    }
                    this.bitField0 &= ~0x00000002;
                    return this;
                }

                @Override
                public MapChangeDescriptionBuilder U(final q_2.g_2 field)
                {
                    return super.U(field);
                }

                @Override
                public MapChangeDescriptionBuilder clone()
                {
                    return super.clone();
                }

                @Override
                public MapChangeDescription getDefaultInstanceForType()
                {
                    return MapChangeDescription.getDefaultInstance();
                }

                /**
                 * Reads the direct field with the default for null until the J0_2 object exists,
                 * and then reads its f().
                 */
                public DialogueText getDescription()
                {
                    if (this.descriptionBuilder == null)
                    {
                        return this.description == null ? DialogueText.getDefaultInstance() : this.description;
                    }
                    return this.descriptionBuilder.f();
                }

                /**
                 * Without a J0_2 object, value is merged into the held description only when bit
                 * 0x2 is set and the current one is neither null nor DialogueText's default.
                 * Otherwise value replaces it. Bit 0x2 is set on every path.
                 */
                public MapChangeDescriptionBuilder mergeDescription(final DialogueText value)
                {
                    if (this.descriptionBuilder == null)
                    {
                        if ((this.bitField0 & 0x00000002) != 0 && this.description != null
                                && this.description != DialogueText.getDefaultInstance())
                        {
                            this.description = DialogueText.newBuilder(this.description).mergeFrom(value).buildPartial();
                        }
                        else
                        {
                            this.description = value;
                        }
                        J0();
                    }
                    else
                    {
                        this.descriptionBuilder.g(value);
                    }
                    this.bitField0 |= 0x00000002;
                    return this;
                }

                /**
                 * The id from other overwrites through setMapChangeId, and the description merges
                 * through mergeDescription, each only when other has it.
                 */
                public MapChangeDescriptionBuilder mergeFrom(final MapChangeDescription other)
                {
                    if (other == MapChangeDescription.getDefaultInstance())
                    {
                        return this;
                    }
                    if (other.hasMapChangeId())
                    {
                        setMapChangeId(other.getMapChangeId());
                    }
                    if (other.hasDescription())
                    {
                        mergeDescription(other.getDescription());
                    }
                    s0(other.b);
                    J0();
                    return this;
                }

                /**
                 * Parses one entry and merges it in. On failure the partial entry from e.b() is
                 * merged before e.o() is thrown.
                 */
                @Override
                public MapChangeDescriptionBuilder mergeFrom(final com.google.protobuf.k_2 input,
                        final w_2 extensionRegistry) throws IOException
                {
                    MapChangeDescription parsedMessage = null;
                    try
                    {
                        parsedMessage = MapChangeDescription.PARSER.e(input, extensionRegistry);
                    }
                    catch (L_2 e)
                    {
                        parsedMessage = (MapChangeDescription) e.b();
                        throw e.o();
                    }
                    finally
                    {
                        if (parsedMessage != null)
                        {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public MapChangeDescriptionBuilder M(final e0_2 other)
                {
                    if (other instanceof MapChangeDescription)
                    {
                        return mergeFrom((MapChangeDescription) other);
                    }
                    super.M(other);
                    return this;
                }

                @Override
                public final MapChangeDescriptionBuilder s0(final S0_2 unknownFields)
                {
                    return super.s0(unknownFields);
                }

                @Override
                public MapChangeDescriptionBuilder a(final q_2.g_2 field, final Object value)
                {
                    return super.a(field, value);
                }

                /**
                 * Sets bit 0x1 first, so id 0 counts as present, then stores the value and calls
                 * J0.
                 */
                public MapChangeDescriptionBuilder setMapChangeId(final int value)
                {
                    this.bitField0 |= 0x00000001;
                    this.mapChangeId = value;
                    J0();
                    return this;
                }

                @Override
                public final MapChangeDescriptionBuilder Y(final S0_2 unknownFields)
                {
                    return super.Y(unknownFields);
                }

                @Override
                public q_2.b_2 f()
                {
                    return mapChangeDescriptionDescriptor;
                }

                private MapChangeDescriptionBuilder()
                {
                    maybeForceBuilderInitialization();
                }

                private MapChangeDescriptionBuilder(final I_2.c_2 parent)
                {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        /**
         * Builder with position and description each held directly or in a J0_2 object, and the
         * MapChangeDescription list held directly or in an E0_2 object. bitField0: 0x1 position
         * set, 0x2 description set, 0x4 list owned by this builder.
         */
        public static final class PositionDescriptionsBuilder extends I_2.b_2<PositionDescriptionsBuilder> implements k0_2
        {
            private int bitField0;
            private Position position;
            private J0_2<Position, Position.Builder, Object> positionBuilder;
            private DialogueText description;
            private J0_2<DialogueText, DialogueText.Builder, Object> descriptionBuilder;
            private E0_2<MapChangeDescription, MapChangeDescription.MapChangeDescriptionBuilder, Object> mapChangeDescriptionsBuilder;
            private List<MapChangeDescription> mapChangeDescriptions = Collections.emptyList();

            /**
             * While bit 0x4 is clear the list is shared, so it is copied into a new ArrayList
             * before the first change.
             */
            private void ensureMapChangeDescriptionsIsMutable()
            {
                if ((this.bitField0 & 0x00000004) == 0)
                {
                    this.mapChangeDescriptions = new ArrayList<>(this.mapChangeDescriptions);
                    this.bitField0 |= 0x00000004;
                }
            }

            /**
             * Moves the current description, or the default when none is set, into a new J0_2
             * object and nulls the direct field.
             */
            private J0_2<DialogueText, DialogueText.Builder, Object> getDescriptionFieldBuilder()
            {
                if (this.descriptionBuilder == null)
                {
                    this.descriptionBuilder = new J0_2<>(getDescription(), B0(), G0());
                    this.description = null;
                }
                return this.descriptionBuilder;
            }

            /**
             * Moves the list and its ownership flag (bit 0x4) into a new E0_2 object, then nulls
             * the direct field.
             */
            private E0_2<MapChangeDescription, MapChangeDescription.MapChangeDescriptionBuilder, Object> getMapChangeDescriptionsFieldBuilder()
            {
                if (this.mapChangeDescriptionsBuilder == null)
                {
                    this.mapChangeDescriptionsBuilder = new E0_2<>(this.mapChangeDescriptions, (this.bitField0 & 0x00000004) != 0, B0(), G0());
                    this.mapChangeDescriptions = null;
                }
                return this.mapChangeDescriptionsBuilder;
            }

            /**
             * Moves the current position, or the default, into a new J0_2 object and nulls the
             * direct field.
             */
            private J0_2<Position, Position.Builder, Object> getPositionFieldBuilder()
            {
                if (this.positionBuilder == null)
                {
                    this.positionBuilder = new J0_2<>(getPosition(), B0(), G0());
                    this.position = null;
                }
                return this.positionBuilder;
            }

            /**
             * When I_2.c is set, the position, description and list objects are all created up
             * front.
             */
            private void maybeForceBuilderInitialization()
            {
                if (I_2.c)
                {
                    getPositionFieldBuilder();
                    getDescriptionFieldBuilder();
                    getMapChangeDescriptionsFieldBuilder();
                }
            }

            @Override
            protected I_2.f_2 D0()
            {
                return positionDescriptionsAccessorTable.d(PositionDescriptions.class, PositionDescriptionsBuilder.class);
            }

            @Override
            public PositionDescriptionsBuilder l(final q_2.g_2 field, final Object value)
            {
                return super.l(field, value);
            }

            @Override
            public PositionDescriptions build()
            {
                PositionDescriptions result = buildPartial();
                if (!result.isInitialized())
                {
                    throw com.google.protobuf.a_2.a_3.t0(result);
                }
                return result;
            }

            /**
             * Copies position and description only when their bits are set, taking each from its
             * J0_2 object's b() when present. The list is frozen before sharing, and only bits 0x1
             * and 0x2 reach the result.
             */
            @Override
            public PositionDescriptions buildPartial()
            {
                PositionDescriptions result = new PositionDescriptions(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0)
                {
                    result.position = this.positionBuilder == null ? this.position : this.positionBuilder.b();
                    to_bitField0_ = 0x00000001;
                }
                if ((from_bitField0_ & 0x00000002) != 0)
                {
                    result.description = this.descriptionBuilder == null ? this.description : this.descriptionBuilder.b();
                    to_bitField0_ |= 0x00000002;
                }
                if (this.mapChangeDescriptionsBuilder == null)
                {
                    if ((this.bitField0 & 0x00000004) != 0)
                    {
                        this.mapChangeDescriptions = Collections.unmodifiableList(this.mapChangeDescriptions);
                        this.bitField0 &= ~0x00000004;
                    }
                    result.mapChangeDescriptions = this.mapChangeDescriptions;
                }
                else
                {
                    result.mapChangeDescriptions = this.mapChangeDescriptionsBuilder.e();
                }
                result.bitField0 = to_bitField0_;
                I0();
                return result;
            }

            /**
             * Clears position and description (or resets their J0_2 objects through c()) with bits
             * 0x1 and 0x2, and returns the list to the immutable empty list with bit 0x4 cleared,
             * or resets it through f().
             */
            @Override
            public PositionDescriptionsBuilder clear()
            {
                super.clear();
                if (this.positionBuilder == null)
                {
                    this.position = null;
                }
                else
                {
                    this.positionBuilder.c();
                }
                this.bitField0 &= ~0x00000001;
                if (this.descriptionBuilder == null)
                {
                    this.description = null;
                }
                else
                {
                    this.descriptionBuilder.c();
                }
                this.bitField0 &= ~0x00000002;
                if (this.mapChangeDescriptionsBuilder == null)
                {
                    this.mapChangeDescriptions = Collections.emptyList();
                    this.bitField0 &= ~0x00000004;
                }
                else
                {
                    this.mapChangeDescriptionsBuilder.f();
                }
                return this;
            }

            @Override
            public PositionDescriptionsBuilder U(final q_2.g_2 field)
            {
                return super.U(field);
            }

            @Override
            public PositionDescriptionsBuilder clone()
            {
                return super.clone();
            }

            @Override
            public PositionDescriptions getDefaultInstanceForType()
            {
                return PositionDescriptions.getDefaultInstance();
            }

            public DialogueText getDescription()
            {
                if (this.descriptionBuilder == null)
                {
                    return this.description == null ? DialogueText.getDefaultInstance() : this.description;
                }
                return this.descriptionBuilder.f();
            }

            public Position getPosition()
            {
                if (this.positionBuilder == null)
                {
                    return this.position == null ? Position.getDefaultInstance() : this.position;
                }
                return this.positionBuilder.f();
            }

            /**
             * Without a J0_2 object, value is merged into the current description only when bit
             * 0x2 is set and the current one is neither null nor the default. Otherwise value
             * replaces it. Bit 0x2 ends up set.
             */
            public PositionDescriptionsBuilder mergeDescription(final DialogueText value)
            {
                if (this.descriptionBuilder == null)
                {
                    if ((this.bitField0 & 0x00000002) != 0 && this.description != null
                            && this.description != DialogueText.getDefaultInstance())
                    {
                        this.description = DialogueText.newBuilder(this.description).mergeFrom(value).buildPartial();
                    }
                    else
                    {
                        this.description = value;
                    }
                    J0();
                }
                else
                {
                    this.descriptionBuilder.g(value);
                }
                this.bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Position and description from other are merged through mergePosition and
             * mergeDescription. The MapChangeDescription list is appended using the share-or-copy
             * rule under bit 0x4; for example 2 here plus 2 in other gives 4 in a private list.
             */
            public PositionDescriptionsBuilder mergeFrom(final PositionDescriptions other)
            {
                if (other == PositionDescriptions.getDefaultInstance())
                {
                    return this;
                }
                if (other.hasPosition())
                {
                    mergePosition(other.getPosition());
                }
                if (other.hasDescription())
                {
                    mergeDescription(other.getDescription());
                }
                if (this.mapChangeDescriptionsBuilder == null)
                {
                    if (!other.mapChangeDescriptions.isEmpty())
                    {
                        if (this.mapChangeDescriptions.isEmpty())
                        {
                            this.mapChangeDescriptions = other.mapChangeDescriptions;
                            this.bitField0 &= ~0x00000004;
                        }
                        else
                        {
                            ensureMapChangeDescriptionsIsMutable();
                            this.mapChangeDescriptions.addAll(other.mapChangeDescriptions);
                        }
                        J0();
                    }
                }
                else if (!other.mapChangeDescriptions.isEmpty())
                {
                    // With an E0_2 object for the list and p() true, the object is released
                    // through g() and other's list adopted, and a new object is made only when
                    // I_2.c is set. Otherwise other's list goes to its b().
                    if (this.mapChangeDescriptionsBuilder.p())
                    {
                        this.mapChangeDescriptionsBuilder.g();
                        this.mapChangeDescriptionsBuilder = null;
                        this.mapChangeDescriptions = other.mapChangeDescriptions;
                        this.bitField0 &= ~0x00000004;
                        this.mapChangeDescriptionsBuilder = I_2.c ? getMapChangeDescriptionsFieldBuilder() : null;
                    }
                    else
                    {
                        this.mapChangeDescriptionsBuilder.b(other.mapChangeDescriptions);
                    }
                }
                s0(other.b);
                J0();
                return this;
            }

            /**
             * Parses one PositionDescriptions and merges it in. A failed parse still merges the
             * partial result from e.b() before e.o() is thrown.
             */
            @Override
            public PositionDescriptionsBuilder mergeFrom(final com.google.protobuf.k_2 input,
                    final w_2 extensionRegistry) throws IOException
            {
                PositionDescriptions parsedMessage = null;
                try
                {
                    parsedMessage = PositionDescriptions.PARSER.e(input, extensionRegistry);
                }
                catch (L_2 e)
                {
                    parsedMessage = (PositionDescriptions) e.b();
                    throw e.o();
                }
                finally
                {
                    if (parsedMessage != null)
                    {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public PositionDescriptionsBuilder M(final e0_2 other)
            {
                if (other instanceof PositionDescriptions)
                {
                    return mergeFrom((PositionDescriptions) other);
                }
                super.M(other);
                return this;
            }

            @Override
            public q_2.b_2 f()
            {
                return positionDescriptionsDescriptor;
            }

            /**
             * Without a J0_2 object, value goes through
             * Position.newBuilder(current).mergeFromCompass only when bit 0x1 is set and the
             * current position is neither null nor the default. Otherwise value replaces it. Bit
             * 0x1 is set on every path.
             */
            public PositionDescriptionsBuilder mergePosition(final Position value)
            {
                if (this.positionBuilder == null)
                {
                    if ((this.bitField0 & 0x00000001) != 0 && this.position != null
                            && this.position != Position.getDefaultInstance())
                    {
                        this.position = Position.newBuilder(this.position).mergeFromCompass(value).buildPartial();
                    }
                    else
                    {
                        this.position = value;
                    }
                    J0();
                }
                else
                {
                    this.positionBuilder.g(value);
                }
                this.bitField0 |= 0x00000001;
                return this;
            }

            @Override
            public final PositionDescriptionsBuilder s0(final S0_2 unknownFields)
            {
                return super.s0(unknownFields);
            }

            @Override
            public PositionDescriptionsBuilder a(final q_2.g_2 field, final Object value)
            {
                return super.a(field, value);
            }

            @Override
            public final PositionDescriptionsBuilder Y(final S0_2 unknownFields)
            {
                return super.Y(unknownFields);
            }

            private PositionDescriptionsBuilder()
            {
                maybeForceBuilderInitialization();
            }

            private PositionDescriptionsBuilder(final I_2.c_2 parent)
            {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }
}
