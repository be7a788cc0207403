/*
 * Holds four immutable message types for a world configuration schema and a builder for each, all
 * bound to descriptors taken by index from one shared file descriptor. WorldConfig is the root,
 * and its parser hands each repeated entry to the PARSER of EventSettings, FeatureMarker,
 * WorldSettings or ZoneSettings. Parsing turns wire tags into field values and presence bits.
 * writeTo and getSerializedSize emit only present fields, list entries and kept unknown fields, in
 * field-number order. Each builder keeps its own bit layout and copies shared lists before its
 * first write, and its buildPartial maps builder bits onto message bits.
 */
package game.world.proto;

import app.action.DialogueTextProto;

import app.map.MapOverlayProto;

import app.messages2.CompassProto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the schema's file descriptor plus, for each of the four message types, its descriptor and
 * reflection accessor table. The nested classes read these static fields directly and do no
 * descriptor lookups of their own.
 */
public final class WorldProto {
    /**
     * This must stay declared above worldConfigDescriptor. Java runs static initializers in
     * textual order, and that initializer calls getDescriptor(), so moving this line below it
     * would make getDescriptor() return null there and the cast would fail.
     */
    private static Descriptors.FileDescriptor descriptor = com.google.protobuf.ExistingDescriptors.load("game/world/proto/WorldProto.proto");

    /**
     * Message types are chosen by their position in the file descriptor: index 0 binds to
     * WorldConfig, 1 to ZoneSettings, 2 to EventSettings and 3 to WorldSettings. If the schema's
     * message order changed, each class would be bound to the wrong descriptor.
     */
    private static final Descriptors.Descriptor worldConfigDescriptor =
            (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);

    /**
     * Each accessor table is built in the static block below. Its name array pairs by index with
     * the descriptor's field list, and the reflection layer uses those camel-case names to find
     * the has/get accessors of the message and builder classes.
     */
    private static final GeneratedMessageV3.FieldAccessorTable worldConfigFieldAccessorTable;

    private static final Descriptors.Descriptor zoneSettingsDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable zoneSettingsFieldAccessorTable;

    private static final Descriptors.Descriptor eventSettingsDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable eventSettingsFieldAccessorTable;

    private static final Descriptors.Descriptor worldSettingsDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable worldSettingsFieldAccessorTable;

    static {
        // WorldConfig's eight names line up, by index, with its eight fields. Adding a field to
        // the schema also needs a name at the matching position here, or reflective access would
        // read the wrong accessor.
        worldConfigFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                worldConfigDescriptor,
                new String[] { "Id", "Name", "MaximumPlayers", "AdditionalPremiumMaximumPlayers", "MapEvent", "Activity",
                        "House", "Region" });
        // ZoneSettings is read from index 1, and its seven names cover id, the repeated int list,
        // the three booleans, the float and the weather flag.
        zoneSettingsDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        zoneSettingsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                zoneSettingsDescriptor,
                new String[] { "Id", "PackedPosition", "Music", "BattleMusic", "Underwater", "AmbientLightMultiplier",
                        "AlwaysDrawActiveWeather" });
        // EventSettings is read from index 2 with ten names. The array lists FeatureTitle ahead of
        // Position, and it has to follow the descriptor's field order, whatever the field numbers
        // are.
        eventSettingsDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        eventSettingsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                eventSettingsDescriptor,
                new String[] { "Id", "Title", "Description", "Summary", "OptOutNotification", "EventPriceKakeleCoins",
                        "ManuallyTriggered", "AnnouncementMinLevel", "FeatureTitle", "Position" });
        // WorldSettings is read from index 3 with five names.
        worldSettingsDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        worldSettingsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                worldSettingsDescriptor,
                new String[] { "Id", "Name", "SizeTier", "Position", "MailboxPosition" });
        // Calling getDescriptor on each referenced schema class forces that class to initialize
        // here. So the static setup behind the DialogueText, FeatureMarker and Position types used
        // by these messages runs while this class loads.
        MapOverlayProto.getDescriptor();
        DialogueTextProto.getDescriptor();
        CompassProto.getDescriptor();
    }

    /**
     * The nested getDescriptor methods do not call this. They return the per-type descriptors that
     * the static block cut out of this file descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Immutable message with an int id, a DialogueText name, an int sizeTier, a repeated list of
     * Position entries and a single mailbox Position. WorldConfig holds a list of these in its
     * house field.
     */
    public static final class WorldSettings extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used only by Builder.buildPartial. That method then copies the field values and the
         * translated presence mask into the new instance. The superclass constructor takes the
         * builder's unknown fields.
         */
        private WorldSettings(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts the list as the shared empty list so that getters, writeTo and equals never meet
         * null. DEFAULT_INSTANCE, newInstance and the parsing constructor all begin here.
         */
        private WorldSettings() {
            this.position = Collections.emptyList();
        }

        /**
         * Reads tags until the end of input, or until an end-group tag, and fills fields and
         * presence bits as it goes. Unrecognised tags are kept so that they can be written out
         * again.
         */
        private WorldSettings(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Calling getClass() on a null registry throws NullPointerException, so a missing
            // registry fails before any bytes are read instead of later, inside a nested
            // readMessage.
            extensionRegistry.getClass();
            // Gathers any tag no case below handles. It is frozen into unknownFields in the
            // finally block, so even a failed parse keeps what it saw.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Records which repeated fields got a new ArrayList during this parse. This is kept
            // apart from bitField0, which holds presence only, so that the finally block wraps
            // only the lists created here and leaves the shared empty list alone when the field
            // never appears.
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    int tag;
                    // readTag returns 0 at the end of input, and the first case treats that as
                    // normal completion.
                    tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8). If the id appears
                        // twice, the later value overwrites the earlier one and bit 0x1 stays set.
                        case 8: {
                            this.bitField0 |= 0x00000001;
                            this.id = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited (2 << 3 | 2 = 18). If a name was
                        // already read, the earlier value becomes a builder and the new one is
                        // merged over it. So two name records on the wire combine field by field
                        // rather than the last one replacing the first.
                        case 18: {
                            DialogueTextProto.DialogueText.Builder subBuilder = null;
                            if ((this.bitField0 & 0x00000002) != 0) {
                                subBuilder = this.name.toBuilder();
                            }
                            this.name = input.readMessage(
                                    DialogueTextProto.DialogueText.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.name);
                                this.name = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00000002;
                            break;
                        }
                        // Tag 24 is field 3 as a varint, and it sets presence bit 0x4.
                        case 24: {
                            this.bitField0 |= 0x00000004;
                            this.sizeTier = input.readInt32();
                            break;
                        }
                        // Tag 34 is field 4. Each occurrence appends one Position, so the list
                        // keeps wire order. The first element replaces the shared empty list with
                        // a new ArrayList and marks 0x8 in the local mask, not in bitField0.
                        case 34: {
                            if ((mutable_bitField0_ & 0x00000008) == 0) {
                                this.position = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            this.position.add(input.readMessage(
                                    CompassProto.Position.PARSER,
                                    extensionRegistry));
                            break;
                        }
                        // Tag 42 is field 5. Its presence goes in message bit 0x8, the next free
                        // bit, because the position list takes no presence bit. A repeated record
                        // merges as the name does.
                        case 42: {
                            CompassProto.Position.Builder subBuilder = null;
                            if ((this.bitField0 & 0x00000008) != 0) {
                                subBuilder = this.mailboxPosition.toBuilder();
                            }
                            this.mailboxPosition = input.readMessage(
                                    CompassProto.Position.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.mailboxPosition);
                                this.mailboxPosition = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00000008;
                            break;
                        }
                        // Any other tag, such as one from a field this class does not define, is
                        // stored in unknownFields. parseUnknownField returns false on an end-group
                        // tag, and that ends this message.
                        default: {
                            if (!parseUnknownField(
                                    input,
                                    unknownFields,
                                    extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled object lets Builder.mergeFrom recover the fields
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other IO failures are wrapped so that callers see one exception type, still
                // carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // This runs after success and after failure alike, so a partial message handed out
                // through an exception still holds an unmodifiable list.
                if ((mutable_bitField0_ & 0x00000008) != 0) {
                    this.position = Collections.unmodifiableList(this.position);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the descriptor at index 3 of the file, resolved once in the static block of the
         * outer class.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return WorldProto.worldSettingsDescriptor;
        }

        /**
         * Called by the reflection layer. ensureFieldAccessorsInitialized binds the shared table
         * to this class and its Builder on first use, and later calls reuse that binding.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WorldProto.worldSettingsFieldAccessorTable.ensureFieldAccessorsInitialized(
                    WorldSettings.class,
                    Builder.class);
        }

        /**
         * Message presence bits are 0x1 for id, 0x2 for name, 0x4 for sizeTier and 0x8 for
         * mailboxPosition. The position list has no bit, and an empty list stands for absence.
         */
        private int bitField0;

        private int id;

        public boolean hasId() {
            return ((this.bitField0 & 0x00000001) != 0);
        }

        /**
         * Returns 0 when the id is absent. Use hasId to tell an explicit 0 from a missing field.
         */
        public int getId() {
            return this.id;
        }

        private DialogueTextProto.DialogueText name;

        public boolean hasName() {
            return ((this.bitField0 & 0x00000002) != 0);
        }

        /**
         * Never returns null, because an absent name yields the DialogueText default instance.
         * hasName is the only way to tell absence from an empty value.
         */
        public DialogueTextProto.DialogueText getName() {
            return this.name == null ?
                    DialogueTextProto.DialogueText.getDefaultInstance() : this.name;
        }

        private int sizeTier;

        public boolean hasSizeTier() {
            return ((this.bitField0 & 0x00000004) != 0);
        }

        public int getSizeTier() {
            return this.sizeTier;
        }

        private CompassProto.Position mailboxPosition;

        public boolean hasMailboxPosition() {
            return ((this.bitField0 & 0x00000008) != 0);
        }

        /**
         * Like getName, this falls back to the Position default instance when the field was never
         * set.
         */
        public CompassProto.Position getMailboxPosition() {
            return this.mailboxPosition == null ?
                    CompassProto.Position.getDefaultInstance() : this.mailboxPosition;
        }

        private List<CompassProto.Position> position;

        /**
         * Returns the internal list itself, not a copy. On the parse and build paths this is
         * either the shared empty list or an unmodifiable list, so callers cannot change the
         * message through it.
         */
        public java.util.List<CompassProto.Position>
                getPositionList() {
            return this.position;
        }

        public int getPositionCount() {
            return this.position.size();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Memo for isInitialized: -1 means not checked yet, 1 means initialized and 0 means not
         * initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No field of this message is checked here, so the first call stores 1 and every call
         * returns true. As a result build() never throws for this type.
         */
        @Override
        public final boolean isInitialized() {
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

        /**
         * Writes fields in ascending field number: id, name, sizeTier, each position, then
         * mailboxPosition. Singular fields whose bit is clear are skipped, and unknown fields go
         * last. For example, a message with only id 5 produces two bytes: tag 8, then 5.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if ((this.bitField0 & 0x00000001) != 0) {
                output.writeInt32(1, this.id);
            }
            if ((this.bitField0 & 0x00000002) != 0) {
                output.writeMessage(2, getName());
            }
            if ((this.bitField0 & 0x00000004) != 0) {
                output.writeInt32(3, this.sizeTier);
            }
            // Each entry is written as its own record under tag 34, in list order, and each has
            // its own length prefix.
            for (int i = 0; i < this.position.size(); i++) {
                output.writeMessage(4, this.position.get(i));
            }
            if ((this.bitField0 & 0x00000008) != 0) {
                output.writeMessage(5, getMailboxPosition());
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * The result is cached in memoizedSize, where -1 means not computed. Caching works because
         * no field changes after construction. For example, id 5 alone costs computeInt32Size(1,
         * 5) = 1 tag byte + 1 value byte = 2 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((this.bitField0 & 0x00000001) != 0) {
                size += CodedOutputStream.computeInt32Size(
                        1,
                        this.id);
            }
            if ((this.bitField0 & 0x00000002) != 0) {
                size += CodedOutputStream.computeMessageSize(
                        2,
                        getName());
            }
            if ((this.bitField0 & 0x00000004) != 0) {
                size += CodedOutputStream.computeInt32Size(
                        3,
                        this.sizeTier);
            }
            for (int i = 0; i < this.position.size(); i++) {
                size += CodedOutputStream.computeMessageSize(
                        4,
                        this.position.get(i));
            }
            if ((this.bitField0 & 0x00000008) != 0) {
                size += CodedOutputStream.computeMessageSize(
                        5,
                        getMailboxPosition());
            }
            // Unknown fields are counted too, so this total matches exactly what writeTo emits.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Two messages are equal only if every singular field has the same presence and, when
         * present, the same value, the position lists match element by element, and the unknown
         * fields match. So an explicit id of 0 differs from an absent id, even though getId
         * returns 0 for both.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Other types fall back to the superclass comparison rather than returning false
            // outright.
            if (!(obj instanceof WorldSettings)) {
                return super.equals(obj);
            }
            WorldSettings other = (WorldSettings) obj;

            if (hasId() != other.hasId()) return false;
            if (hasId()) {
                if (getId() != other.getId()) return false;
            }
            if (hasName() != other.hasName()) return false;
            if (hasName()) {
                if (!getName()
                        .equals(other.getName())) return false;
            }
            if (hasSizeTier() != other.hasSizeTier()) return false;
            if (hasSizeTier()) {
                if (getSizeTier() != other.getSizeTier()) return false;
            }
            if (!getPositionList()
                    .equals(other.getPositionList())) return false;
            if (hasMailboxPosition() != other.hasMailboxPosition()) return false;
            if (hasMailboxPosition()) {
                if (!getMailboxPosition()
                        .equals(other.getMailboxPosition())) return false;
            }
            if (!this.unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * The result is cached in memoizedHashCode, where 0 means not computed. Each present field
         * folds in its number (times 37) and its value (times 53). With only id = 5: h = 779 +
         * descriptor hash, then h*37 + 1, then that times 53 plus 5, then times 29 plus the
         * unknown fields' hash.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779;
            hash += getDescriptor().hashCode();
            if (hasId()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + getId();
            }
            if (hasName()) {
                hash = hash * 37 + 2;
                hash = hash * 53 + getName()
                        .hashCode();
            }
            if (hasSizeTier()) {
                hash = hash * 37 + 3;
                hash = hash * 53 + getSizeTier();
            }
            // The list adds to the hash only when it is non-empty, in line with equals, where two
            // empty lists are equal.
            if (getPositionCount() > 0) {
                hash = hash * 37 + 4;
                hash = hash * 53 + getPositionList()
                        .hashCode();
            }
            if (hasMailboxPosition()) {
                hash = hash * 37 + 5;
                hash = hash * 53 + getMailboxPosition()
                        .hashCode();
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Used when this message type is edited as a child of another builder. The parent link
         * lets changes here notify that parent.
         */
        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * The default instance has nothing to copy, so it gets a plain empty builder. Any other
         * instance is merged into a fresh builder, which then shares this message's immutable list
         * and sub-messages by reference until it changes them.
         */
        @Override
        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE ? new Builder() :
                    new Builder().mergeFromWorldSettings(this));
        }

        /**
         * Always yields a new empty builder, because DEFAULT_INSTANCE.toBuilder takes the no-merge
         * branch.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Reflective factory that returns an empty message whose list is the shared empty list,
         * the same state as DEFAULT_INSTANCE.
         */
        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new WorldSettings();
        }

        @Override
        public WorldSettings getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared empty message with every field absent. toBuilder and mergeFromWorldSettings test
         * for it by identity (==), so a separate but equally empty instance still goes through the
         * full merge.
         */
        private static final WorldSettings DEFAULT_INSTANCE = new WorldSettings();

        public static WorldSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parse builds a fresh message through the stream constructor. WorldConfig's parser
         * reads each of its house entries through this same object.
         */
        @Deprecated
        public static final Parser<WorldSettings> PARSER = new AbstractParser<WorldSettings>() {
                    @Override
                    public WorldSettings parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new WorldSettings(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<WorldSettings>
                getParserForType() {
            return PARSER;
        }

        /**
         * Mutable counterpart of WorldSettings. Scalars and sub-messages sit in plain fields until
         * a nested field builder takes one over. Lists are borrowed by reference and copied only
         * before the first change.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WorldProto.worldSettingsFieldAccessorTable.ensureFieldAccessorsInitialized(
                        WorldSettings.class,
                        Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Nested field builders are created up front only when the library's
             * alwaysUseFieldBuilders switch is on. Otherwise they stay null and the plain fields
             * hold the values.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getNameFieldBuilder();
                    getPositionFieldBuilder();
                    getMailboxPositionFieldBuilder();
                }
            }

            /**
             * Resets every field to its zero value and clears its bit. An existing nested field
             * builder is cleared in place rather than dropped, so child builders already handed
             * out stay attached.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.id = 0;
                this.bitField0 &= ~0x00000001;
                if (this.nameBuilder == null) {
                    this.name = null;
                } else {
                    this.nameBuilder.clear();
                }
                this.bitField0 &= ~0x00000002;
                this.sizeTier = 0;
                this.bitField0 &= ~0x00000004;
                // Without a field builder the list goes back to the shared empty list and
                // ownership bit 0x8 is cleared, so the next write makes a fresh copy.
                if (this.positionBuilder == null) {
                    this.position = Collections.emptyList();
                    this.bitField0 &= ~0x00000008;
                } else {
                    this.positionBuilder.clear();
                }
                if (this.mailboxPositionBuilder == null) {
                    this.mailboxPosition = null;
                } else {
                    this.mailboxPositionBuilder.clear();
                }
                // Bit 0x10 is mailboxPosition's presence in the builder layout, and it is cleared
                // whichever branch ran.
                this.bitField0 &= ~0x00000010;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return WorldProto.worldSettingsDescriptor;
            }

            @Override
            public WorldSettings getDefaultInstanceForType() {
                return WorldSettings.getDefaultInstance();
            }

            /**
             * Wraps buildPartial with the isInitialized check. That check always passes for this
             * type, so build and buildPartial return the same message.
             */
            @Override
            public WorldSettings build() {
                WorldSettings result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Copies each present scalar and sub-message into a new message and rebuilds the
             * presence mask bit by bit. For example, builder bits 0x1 | 0x10 (id and
             * mailboxPosition) become message bits 0x1 | 0x8. Sub-messages held in a field builder
             * are built at this point.
             */
            @Override
            public WorldSettings buildPartial() {
                WorldSettings result = new WorldSettings(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.id = this.id;
                    to_bitField0_ |= 0x00000001;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    if (this.nameBuilder == null) {
                        result.name = this.name;
                    } else {
                        result.name = this.nameBuilder.build();
                    }
                    to_bitField0_ |= 0x00000002;
                }
                if ((from_bitField0_ & 0x00000004) != 0) {
                    result.sizeTier = this.sizeTier;
                    to_bitField0_ |= 0x00000004;
                }
                // When the builder owns a mutable list (bit 0x8), the list is wrapped unmodifiable
                // and the bit is cleared. Message and builder then share it, and a later merge
                // into the builder copies it first, so the built message never changes.
                if (this.positionBuilder == null) {
                    if ((this.bitField0 & 0x00000008) != 0) {
                        this.position = Collections.unmodifiableList(this.position);
                        this.bitField0 &= ~0x00000008;
                    }
                    result.position = this.position;
                } else {
                    result.position = this.positionBuilder.build();
                }
                // Builder bit 0x10 maps to message bit 0x8, because in the message layout the list
                // takes no bit.
                if ((from_bitField0_ & 0x00000010) != 0) {
                    if (this.mailboxPositionBuilder == null) {
                        result.mailboxPosition = this.mailboxPosition;
                    } else {
                        result.mailboxPosition = this.mailboxPositionBuilder.build();
                    }
                    to_bitField0_ |= 0x00000008;
                }
                result.bitField0 = to_bitField0_;
                // Marks the builder clean, so its next change notifies any parent builder again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge when the argument is a WorldSettings. Any other message goes
             * through the superclass's reflection-based merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof WorldSettings) {
                    return mergeFromWorldSettings((WorldSettings) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Present scalars in other overwrite, present sub-messages merge field by field into
             * existing ones, positions are appended after existing entries, and unknown fields
             * merge. Fields absent in other leave this builder unchanged. Passing the default
             * instance returns at once, without calling onChanged.
             */
            public Builder mergeFromWorldSettings(WorldSettings other) {
                if (other == WorldSettings.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasName()) {
                    mergeName(other.getName());
                }
                if (other.hasSizeTier()) {
                    setSizeTier(other.getSizeTier());
                }
                if (this.positionBuilder == null) {
                    if (!other.position.isEmpty()) {
                        // A builder with no entries of its own adopts other's immutable list by
                        // reference and clears 0x8, putting off any copy until it has to write.
                        if (this.position.isEmpty()) {
                            this.position = other.position;
                            this.bitField0 &= ~0x00000008;
                        } else {
                            // Otherwise the list is copied if it is still shared, and then other's
                            // entries are appended. For example, [a] merged with [b, c] gives [a,
                            // b, c].
                            ensurePositionIsMutable();
                            this.position.addAll(other.position);
                        }
                        onChanged();
                    }
                } else {
                    // When a field builder exists and is empty, it is disposed and the list is
                    // adopted directly. A new field builder is recreated only when
                    // alwaysUseFieldBuilders is on. A non-empty field builder has the messages
                    // appended to it.
                    if (!other.position.isEmpty()) {
                        if (this.positionBuilder.isEmpty()) {
                            this.positionBuilder.dispose();
                            this.positionBuilder = null;
                            this.position = other.position;
                            this.bitField0 &= ~0x00000008;
                            this.positionBuilder =
                                    alwaysUseFieldBuilders ?
                                            getPositionFieldBuilder() : null;
                        } else {
                            this.positionBuilder.addAllMessages(other.position);
                        }
                    }
                }
                if (other.hasMailboxPosition()) {
                    mergeMailboxPosition(other.getMailboxPosition());
                }
                // Unknown fields merge too, so tags this class does not define survive a round
                // trip through the builder.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a whole WorldSettings from the stream and merges it into this builder. If
             * parsing fails, the partial message from the exception is still merged in the finally
             * block before the exception leaves, so fields read before the error are kept.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                WorldSettings parsedMessage = null;
                try {
                    parsedMessage = WorldSettings.PARSER.parsePartialFrom(
                            input,
                            extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WorldSettings) e.
                            getUnfinishedMessage();
                    // Throws the wrapped IOException when the parse failure came from one, and
                    // otherwise the protocol exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromWorldSettings(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder bits are 0x1 for id, 0x2 for name, 0x4 for sizeTier and 0x10 for
             * mailboxPosition. Bit 0x8 is not presence: it marks the position list as a private
             * ArrayList this builder may change.
             */
            private int bitField0;

            private int id;

            /**
             * Sets both the value and its presence bit, so an explicit 0 set here is still written
             * out, unlike an absent id. onChanged notifies any parent builder.
             */
            public Builder setId(int value) {
                this.bitField0 |= 0x00000001;
                this.id = value;
                onChanged();
                return this;
            }

            private DialogueTextProto.DialogueText name;

            /**
             * Null until getNameFieldBuilder runs. From then on it owns the value and the plain
             * name field is null, so reads must check it first, as getName does.
             */
            private SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> nameBuilder;

            /**
             * Never returns null. Reads through the field builder when there is one, and otherwise
             * falls back to the default instance when no name is held.
             */
            public DialogueTextProto.DialogueText getName() {
                if (this.nameBuilder == null) {
                    return this.name == null ?
                            DialogueTextProto.DialogueText.getDefaultInstance() : this.name;
                } else {
                    return this.nameBuilder.getMessage();
                }
            }

            /**
             * Without a field builder, a name that is already present and is not the default
             * instance gets value merged into it through a temporary builder. Otherwise value
             * replaces it. For example, an existing name with one field set, merged with a value
             * that sets another field, ends up with both. The bit is set in either case.
             */
            public Builder mergeName(DialogueTextProto.DialogueText value) {
                if (this.nameBuilder == null) {
                    if ((this.bitField0 & 0x00000002) != 0 &&
                            this.name != null &&
                            this.name != DialogueTextProto.DialogueText.getDefaultInstance()) {
                        this.name =
                                DialogueTextProto.DialogueText.newBuilder(this.name).mergeFrom(value).
                                        buildPartial();
                    } else {
                        this.name = value;
                    }
                    onChanged();
                } else {
                    this.nameBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Moves the current name, or the default instance, into a new field builder and nulls
             * the plain field, handing ownership over for good. isClean tells the field builder
             * whether a parent must be notified on its first change.
             */
            private SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> getNameFieldBuilder() {
                if (this.nameBuilder == null) {
                    this.nameBuilder = new SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>(
                            getName(),
                            getParentForChildren(),
                            isClean());
                    this.name = null;
                }
                return this.nameBuilder;
            }

            private int sizeTier;

            public Builder setSizeTier(int value) {
                this.bitField0 |= 0x00000004;
                this.sizeTier = value;
                onChanged();
                return this;
            }

            private CompassProto.Position mailboxPosition;

            private SingleFieldBuilderV3<CompassProto.Position, CompassProto.Position.Builder, com.google.protobuf.MessageOrBuilder> mailboxPositionBuilder;

            public CompassProto.Position getMailboxPosition() {
                if (this.mailboxPositionBuilder == null) {
                    return this.mailboxPosition == null ?
                            CompassProto.Position.getDefaultInstance() : this.mailboxPosition;
                } else {
                    return this.mailboxPositionBuilder.getMessage();
                }
            }

            /**
             * Same merge rule as mergeName, keyed on builder bit 0x10.
             */
            public Builder mergeMailboxPosition(CompassProto.Position value) {
                if (this.mailboxPositionBuilder == null) {
                    if ((this.bitField0 & 0x00000010) != 0 &&
                            this.mailboxPosition != null &&
                            this.mailboxPosition != CompassProto.Position.getDefaultInstance()) {
                        this.mailboxPosition =
                                CompassProto.Position.newBuilder(this.mailboxPosition).mergeFrom(value).
                                        buildPartial();
                    } else {
                        this.mailboxPosition = value;
                    }
                    onChanged();
                } else {
                    this.mailboxPositionBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x00000010;
                return this;
            }

            /**
             * Hands the current mailbox value, or the default instance, to a new field builder and
             * nulls the plain field. Afterwards only mailboxPositionBuilder holds the value.
             */
            private SingleFieldBuilderV3<CompassProto.Position, CompassProto.Position.Builder, com.google.protobuf.MessageOrBuilder> getMailboxPositionFieldBuilder() {
                if (this.mailboxPositionBuilder == null) {
                    this.mailboxPositionBuilder = new SingleFieldBuilderV3<CompassProto.Position, CompassProto.Position.Builder, com.google.protobuf.MessageOrBuilder>(
                            getMailboxPosition(),
                            getParentForChildren(),
                            isClean());
                    this.mailboxPosition = null;
                }
                return this.mailboxPositionBuilder;
            }

            /**
             * Starts as the shared empty list with bit 0x8 clear, so the builder does not own it
             * yet.
             */
            private List<CompassProto.Position> position = Collections.emptyList();

            /**
             * Copy-on-write: while bit 0x8 is clear the list may be the shared empty list or one
             * borrowed from a message. It is copied into a new ArrayList before the first change,
             * and the bit marks the copy as owned.
             */
            private void ensurePositionIsMutable() {
                if ((this.bitField0 & 0x00000008) == 0) {
                    this.position =
                            new ArrayList<CompassProto.Position>(
                                    this.position);
                    this.bitField0 |= 0x00000008;
                }
            }

            private RepeatedFieldBuilderV3<CompassProto.Position, CompassProto.Position.Builder, com.google.protobuf.MessageOrBuilder> positionBuilder;

            /**
             * Passes the list along with the ownership flag, so the field builder knows whether it
             * may modify the list or must copy it first. The plain list is then nulled, and all
             * position access goes through positionBuilder from here on.
             */
            private RepeatedFieldBuilderV3<CompassProto.Position, CompassProto.Position.Builder, com.google.protobuf.MessageOrBuilder> getPositionFieldBuilder() {
                if (this.positionBuilder == null) {
                    this.positionBuilder = new RepeatedFieldBuilderV3<CompassProto.Position, CompassProto.Position.Builder, com.google.protobuf.MessageOrBuilder>(
                            this.position,
                            ((this.bitField0 & 0x00000008) != 0),
                            getParentForChildren(),
                            isClean());
                    this.position = null;
                }
                return this.positionBuilder;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Immutable message with an int id, four DialogueText fields (title, description, summary and
     * featureTitle), two booleans, an int announcementMinLevel, a repeated int price list and a
     * repeated Position list. WorldConfig holds these in its mapEvent list.
     */
    public static final class EventSettings extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        private EventSettings(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Both lists start as shared empty instances, so getters, writeTo and equals never meet
         * null.
         */
        private EventSettings() {
            this.eventPriceKakeleCoins = emptyIntList();
            this.position = Collections.emptyList();
        }

        /**
         * Uses the same tag loop as the other types. The int price list accepts both the
         * one-value-per-tag form and the length-prefixed form, and the two can be mixed in one
         * message, appending in wire order.
         */
        private EventSettings(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    int tag;
                    tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Tag 8 is field 1 as a varint, with presence bit 0x1.
                        case 8: {
                            this.bitField0 |= 0x00000001;
                            this.id = input.readInt32();
                            break;
                        }
                        // Tags 18, 26 and 34 are fields 2, 3 and 4, each a DialogueText. If a
                        // record repeats, the later value is merged into the earlier one.
                        case 18: {
                            DialogueTextProto.DialogueText.Builder subBuilder = null;
                            if ((this.bitField0 & 0x00000002) != 0) {
                                subBuilder = this.title.toBuilder();
                            }
                            this.title = input.readMessage(
                                    DialogueTextProto.DialogueText.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.title);
                                this.title = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00000002;
                            break;
                        }
                        case 26: {
                            DialogueTextProto.DialogueText.Builder subBuilder = null;
                            if ((this.bitField0 & 0x00000004) != 0) {
                                subBuilder = this.description.toBuilder();
                            }
                            this.description = input.readMessage(
                                    DialogueTextProto.DialogueText.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.description);
                                this.description = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00000004;
                            break;
                        }
                        case 34: {
                            DialogueTextProto.DialogueText.Builder subBuilder = null;
                            if ((this.bitField0 & 0x00000008) != 0) {
                                subBuilder = this.summary.toBuilder();
                            }
                            this.summary = input.readMessage(
                                    DialogueTextProto.DialogueText.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.summary);
                                this.summary = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00000008;
                            break;
                        }
                        // Tag 40 is field 5 as a varint boolean, with presence bit 0x10.
                        case 40: {
                            this.bitField0 |= 0x00000010;
                            this.optOutNotification = input.readBool();
                            break;
                        }
                        // Tag 48 is field 6 in unpacked form, one int per tag. The IntList is
                        // created on the first value and marked 0x20 in the local mask.
                        case 48: {
                            if ((mutable_bitField0_ & 0x00000020) == 0) {
                                this.eventPriceKakeleCoins = newIntList();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            this.eventPriceKakeleCoins.addInt(input.readInt32());
                            break;
                        }
                        case 50: {
                            // Packed form of the repeated int field.
                            int length = input.readRawVarint32();
                            // pushLimit caps reading at the declared length, so the loop below
                            // reads varints until exactly those bytes are used. For example, a
                            // length of 3 holding the varints for 3 (one byte) and 200 (two bytes)
                            // yields [3, 200].
                            int limit = input.pushLimit(length);
                            // The list is allocated only when the run has bytes in it, so a
                            // zero-length run leaves the shared empty list untouched and gives the
                            // finally block nothing to freeze.
                            if ((mutable_bitField0_ & 0x00000020) == 0 &&
                                    input.getBytesUntilLimit() > 0) {
                                this.eventPriceKakeleCoins = newIntList();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.eventPriceKakeleCoins.addInt(input.readInt32());
                            }

                            // Restores the enclosing limit so that fields after the run keep
                            // parsing against the whole message.
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 56 is field 7. In the message layout it takes bit 0x20, because the
                        // price list has no presence bit.
                        case 56: {
                            this.bitField0 |= 0x00000020;
                            this.manuallyTriggered = input.readBool();
                            break;
                        }
                        // Tag 64 is field 8, with message bit 0x40.
                        case 64: {
                            this.bitField0 |= 0x00000040;
                            this.announcementMinLevel = input.readInt32();
                            break;
                        }
                        // Tag 74 is field 9. The local mask uses 0x200 for this list, apart from
                        // the 0x20 used for the prices.
                        case 74: {
                            if ((mutable_bitField0_ & 0x00000200) == 0) {
                                this.position = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            this.position.add(input.readMessage(
                                    CompassProto.Position.PARSER,
                                    extensionRegistry));
                            break;
                        }
                        // Tag 146 is field 18, length-delimited (18 << 3 | 2 = 146). Because that
                        // is above 127, the tag takes two varint bytes. Presence goes in bit 0x80.
                        case 146: {
                            DialogueTextProto.DialogueText.Builder subBuilder = null;
                            if ((this.bitField0 & 0x00000080) != 0) {
                                subBuilder = this.featureTitle.toBuilder();
                            }
                            this.featureTitle = input.readMessage(
                                    DialogueTextProto.DialogueText.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.featureTitle);
                                this.featureTitle = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00000080;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(
                                    input,
                                    unknownFields,
                                    extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // The IntList is frozen in place with makeImmutable, while the Position list is
                // wrapped in an unmodifiable view. Both happen only for lists created during this
                // parse.
                if ((mutable_bitField0_ & 0x00000020) != 0) {
                    this.eventPriceKakeleCoins.makeImmutable();
                }
                if ((mutable_bitField0_ & 0x00000200) != 0) {
                    this.position = Collections.unmodifiableList(this.position);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return WorldProto.eventSettingsDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WorldProto.eventSettingsFieldAccessorTable.ensureFieldAccessorsInitialized(
                    EventSettings.class,
                    Builder.class);
        }

        /**
         * Message bits are 0x1 id, 0x2 title, 0x4 description, 0x8 summary, 0x10
         * optOutNotification, 0x20 manuallyTriggered, 0x40 announcementMinLevel and 0x80
         * featureTitle. Neither list has a bit.
         */
        private int bitField0;

        private int id;

        public boolean hasId() {
            return ((this.bitField0 & 0x00000001) != 0);
        }

        public int getId() {
            return this.id;
        }

        private DialogueTextProto.DialogueText title;

        public boolean hasTitle() {
            return ((this.bitField0 & 0x00000002) != 0);
        }

        /**
         * The four DialogueText getters share the same rule: an absent field returns the default
         * instance, never null.
         */
        public DialogueTextProto.DialogueText getTitle() {
            return this.title == null ?
                    DialogueTextProto.DialogueText.getDefaultInstance() : this.title;
        }

        private DialogueTextProto.DialogueText description;

        public boolean hasDescription() {
            return ((this.bitField0 & 0x00000004) != 0);
        }

        public DialogueTextProto.DialogueText getDescription() {
            return this.description == null ?
                    DialogueTextProto.DialogueText.getDefaultInstance() : this.description;
        }

        private DialogueTextProto.DialogueText summary;

        public boolean hasSummary() {
            return ((this.bitField0 & 0x00000008) != 0);
        }

        public DialogueTextProto.DialogueText getSummary() {
            return this.summary == null ?
                    DialogueTextProto.DialogueText.getDefaultInstance() : this.summary;
        }

        private boolean optOutNotification;

        public boolean hasOptOutNotification() {
            return ((this.bitField0 & 0x00000010) != 0);
        }

        /**
         * Returns false when the field is absent, which looks the same as an explicit false unless
         * hasOptOutNotification is checked.
         */
        public boolean getOptOutNotification() {
            return this.optOutNotification;
        }

        private Internal.IntList eventPriceKakeleCoins;

        /**
         * Exposes the IntList as a List of Integer, so each get boxes the value. Use the indexed
         * getter below to read unboxed ints.
         */
        public java.util.List<Integer>
                getEventPriceKakeleCoinsList() {
            return this.eventPriceKakeleCoins;
        }

        public int getEventPriceKakeleCoinsCount() {
            return this.eventPriceKakeleCoins.size();
        }

        /**
         * Reads one unboxed int. An index outside 0 to count − 1 throws IndexOutOfBoundsException
         * from the list.
         */
        public int getEventPriceKakeleCoins(int index) {
            return this.eventPriceKakeleCoins.getInt(index);
        }

        private boolean manuallyTriggered;

        public boolean hasManuallyTriggered() {
            return ((this.bitField0 & 0x00000020) != 0);
        }

        public boolean getManuallyTriggered() {
            return this.manuallyTriggered;
        }

        private int announcementMinLevel;

        public boolean hasAnnouncementMinLevel() {
            return ((this.bitField0 & 0x00000040) != 0);
        }

        public int getAnnouncementMinLevel() {
            return this.announcementMinLevel;
        }

        private DialogueTextProto.DialogueText featureTitle;

        public boolean hasFeatureTitle() {
            return ((this.bitField0 & 0x00000080) != 0);
        }

        public DialogueTextProto.DialogueText getFeatureTitle() {
            return this.featureTitle == null ?
                    DialogueTextProto.DialogueText.getDefaultInstance() : this.featureTitle;
        }

        private List<CompassProto.Position> position;

        public java.util.List<CompassProto.Position>
                getPositionList() {
            return this.position;
        }

        public int getPositionCount() {
            return this.position.size();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No field is checked, so this returns true on every call once 1 is stored in the memo.
         */
        @Override
        public final boolean isInitialized() {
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

        /**
         * Writes in field-number order, so featureTitle (18) comes after the positions (9). Prices
         * are written unpacked, each value under its own tag 48, even though the parser also
         * accepts the packed form.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if ((this.bitField0 & 0x00000001) != 0) {
                output.writeInt32(1, this.id);
            }
            if ((this.bitField0 & 0x00000002) != 0) {
                output.writeMessage(2, getTitle());
            }
            if ((this.bitField0 & 0x00000004) != 0) {
                output.writeMessage(3, getDescription());
            }
            if ((this.bitField0 & 0x00000008) != 0) {
                output.writeMessage(4, getSummary());
            }
            if ((this.bitField0 & 0x00000010) != 0) {
                output.writeBool(5, this.optOutNotification);
            }
            // One tag plus one varint per price. For example, [3, 200] is written as tag 48, 3,
            // tag 48, then the two bytes of 200, five bytes in total.
            for (int i = 0; i < this.eventPriceKakeleCoins.size(); i++) {
                output.writeInt32(6, this.eventPriceKakeleCoins.getInt(i));
            }
            if ((this.bitField0 & 0x00000020) != 0) {
                output.writeBool(7, this.manuallyTriggered);
            }
            if ((this.bitField0 & 0x00000040) != 0) {
                output.writeInt32(8, this.announcementMinLevel);
            }
            for (int i = 0; i < this.position.size(); i++) {
                output.writeMessage(9, this.position.get(i));
            }
            if ((this.bitField0 & 0x00000080) != 0) {
                output.writeMessage(18, getFeatureTitle());
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * The result is cached in memoizedSize like the other types, and it must stay in step with
         * writeTo field for field.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((this.bitField0 & 0x00000001) != 0) {
                size += CodedOutputStream.computeInt32Size(
                        1,
                        this.id);
            }
            if ((this.bitField0 & 0x00000002) != 0) {
                size += CodedOutputStream.computeMessageSize(
                        2,
                        getTitle());
            }
            if ((this.bitField0 & 0x00000004) != 0) {
                size += CodedOutputStream.computeMessageSize(
                        3,
                        getDescription());
            }
            if ((this.bitField0 & 0x00000008) != 0) {
                size += CodedOutputStream.computeMessageSize(
                        4,
                        getSummary());
            }
            if ((this.bitField0 & 0x00000010) != 0) {
                size += CodedOutputStream.computeBoolSize(
                        5,
                        this.optOutNotification);
            }
            {
                // Unpacked size: the varint bytes of every value plus one tag byte per value,
                // since tag 48 fits in one byte. For example, [3, 200] costs 1 + 2 value bytes
                // plus 2 tag bytes = 5, matching writeTo. A negative value costs 10 bytes, because
                // int32 varints are sign-extended to 64 bits.
                int dataSize = 0;
                for (int i = 0; i < this.eventPriceKakeleCoins.size(); i++) {
                    dataSize += CodedOutputStream.computeInt32SizeNoTag(
                            this.eventPriceKakeleCoins.getInt(i));
                }
                size += dataSize;
                size += getEventPriceKakeleCoinsList().size();
            }
            if ((this.bitField0 & 0x00000020) != 0) {
                size += CodedOutputStream.computeBoolSize(
                        7,
                        this.manuallyTriggered);
            }
            if ((this.bitField0 & 0x00000040) != 0) {
                size += CodedOutputStream.computeInt32Size(
                        8,
                        this.announcementMinLevel);
            }
            for (int i = 0; i < this.position.size(); i++) {
                size += CodedOutputStream.computeMessageSize(
                        9,
                        this.position.get(i));
            }
            // computeMessageSize counts the two-byte tag for field 18, the length prefix and the
            // body.
            if ((this.bitField0 & 0x00000080) != 0) {
                size += CodedOutputStream.computeMessageSize(
                        18,
                        getFeatureTitle());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Same presence-then-value rule as the other types. Both lists compare element by element
         * in order, so prices [1, 2] and [2, 1] are not equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof EventSettings)) {
                return super.equals(obj);
            }
            EventSettings other = (EventSettings) obj;

            if (hasId() != other.hasId()) return false;
            if (hasId()) {
                if (getId() != other.getId()) return false;
            }
            if (hasTitle() != other.hasTitle()) return false;
            if (hasTitle()) {
                if (!getTitle()
                        .equals(other.getTitle())) return false;
            }
            if (hasDescription() != other.hasDescription()) return false;
            if (hasDescription()) {
                if (!getDescription()
                        .equals(other.getDescription())) return false;
            }
            if (hasSummary() != other.hasSummary()) return false;
            if (hasSummary()) {
                if (!getSummary()
                        .equals(other.getSummary())) return false;
            }
            if (hasOptOutNotification() != other.hasOptOutNotification()) return false;
            if (hasOptOutNotification()) {
                if (getOptOutNotification() != other.getOptOutNotification()) return false;
            }
            // Uses List.equals on the IntList views, which compares length and each value in turn.
            if (!getEventPriceKakeleCoinsList()
                    .equals(other.getEventPriceKakeleCoinsList())) return false;
            if (hasManuallyTriggered() != other.hasManuallyTriggered()) return false;
            if (hasManuallyTriggered()) {
                if (getManuallyTriggered() != other.getManuallyTriggered()) return false;
            }
            if (hasAnnouncementMinLevel() != other.hasAnnouncementMinLevel()) return false;
            if (hasAnnouncementMinLevel()) {
                if (getAnnouncementMinLevel() != other.getAnnouncementMinLevel()) return false;
            }
            if (hasFeatureTitle() != other.hasFeatureTitle()) return false;
            if (hasFeatureTitle()) {
                if (!getFeatureTitle()
                        .equals(other.getFeatureTitle())) return false;
            }
            if (!getPositionList()
                    .equals(other.getPositionList())) return false;
            if (!this.unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * The blocks follow the code's order, not the field numbers: featureTitle (18) is folded
         * in before the position list (9). Moving the blocks would change the hash values but not
         * equality.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779;
            hash += getDescriptor().hashCode();
            if (hasId()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + getId();
            }
            if (hasTitle()) {
                hash = hash * 37 + 2;
                hash = hash * 53 + getTitle()
                        .hashCode();
            }
            if (hasDescription()) {
                hash = hash * 37 + 3;
                hash = hash * 53 + getDescription()
                        .hashCode();
            }
            if (hasSummary()) {
                hash = hash * 37 + 4;
                hash = hash * 53 + getSummary()
                        .hashCode();
            }
            if (hasOptOutNotification()) {
                hash = hash * 37 + 5;
                // Internal.hashBoolean maps true to 1231 and false to 1237. So with only
                // optOutNotification = true, the step is h*37 + 5, then that times 53 plus 1231.
                hash = hash * 53 + Internal.hashBoolean(
                        getOptOutNotification());
            }
            if (getEventPriceKakeleCoinsCount() > 0) {
                hash = hash * 37 + 6;
                hash = hash * 53 + getEventPriceKakeleCoinsList()
                        .hashCode();
            }
            if (hasManuallyTriggered()) {
                hash = hash * 37 + 7;
                hash = hash * 53 + Internal.hashBoolean(
                        getManuallyTriggered());
            }
            if (hasAnnouncementMinLevel()) {
                hash = hash * 37 + 8;
                hash = hash * 53 + getAnnouncementMinLevel();
            }
            if (hasFeatureTitle()) {
                hash = hash * 37 + 18;
                hash = hash * 53 + getFeatureTitle()
                        .hashCode();
            }
            if (getPositionCount() > 0) {
                hash = hash * 37 + 9;
                hash = hash * 53 + getPositionList()
                        .hashCode();
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // The default instance gets an empty builder. Otherwise every field, both lists
            // included, is merged into a fresh builder by reference.
            return (this == DEFAULT_INSTANCE ? new Builder() :
                    new Builder().mergeFromEventSettings(this));
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new EventSettings();
        }

        @Override
        public EventSettings getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared empty message. mergeFromEventSettings and toBuilder test for it by identity to
         * skip work.
         */
        private static final EventSettings DEFAULT_INSTANCE = new EventSettings();

        public static EventSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builds a new message per parse through the stream constructor. WorldConfig's parser uses
         * it for every mapEvent entry.
         */
        @Deprecated
        public static final Parser<EventSettings> PARSER = new AbstractParser<EventSettings>() {
                    @Override
                    public EventSettings parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new EventSettings(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<EventSettings>
                getParserForType() {
            return PARSER;
        }

        /**
         * Mutable counterpart of EventSettings, with copy-on-write lists and lazily created field
         * builders for the four DialogueText fields and the positions.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WorldProto.eventSettingsFieldAccessorTable.ensureFieldAccessorsInitialized(
                        EventSettings.class,
                        Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Only with alwaysUseFieldBuilders on are the four DialogueText field builders and the
             * position field builder created eagerly.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getTitleFieldBuilder();
                    getDescriptionFieldBuilder();
                    getSummaryFieldBuilder();
                    getFeatureTitleFieldBuilder();
                    getPositionFieldBuilder();
                }
            }

            /**
             * Resets every field and clears its bit, using the builder layout. Existing field
             * builders are cleared in place so that handed-out child builders stay valid.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.id = 0;
                this.bitField0 &= ~0x00000001;
                if (this.titleBuilder == null) {
                    this.title = null;
                } else {
                    this.titleBuilder.clear();
                }
                this.bitField0 &= ~0x00000002;
                if (this.descriptionBuilder == null) {
                    this.description = null;
                } else {
                    this.descriptionBuilder.clear();
                }
                this.bitField0 &= ~0x00000004;
                if (this.summaryBuilder == null) {
                    this.summary = null;
                } else {
                    this.summaryBuilder.clear();
                }
                this.bitField0 &= ~0x00000008;
                this.optOutNotification = false;
                this.bitField0 &= ~0x00000010;
                // Going back to the shared empty list with 0x20 cleared means the builder no
                // longer owns a price list, and the next merge copies again.
                this.eventPriceKakeleCoins = emptyIntList();
                this.bitField0 &= ~0x00000020;
                this.manuallyTriggered = false;
                this.bitField0 &= ~0x00000040;
                this.announcementMinLevel = 0;
                this.bitField0 &= ~0x00000080;
                if (this.featureTitleBuilder == null) {
                    this.featureTitle = null;
                } else {
                    this.featureTitleBuilder.clear();
                }
                this.bitField0 &= ~0x00000100;
                if (this.positionBuilder == null) {
                    this.position = Collections.emptyList();
                    this.bitField0 &= ~0x00000200;
                } else {
                    this.positionBuilder.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return WorldProto.eventSettingsDescriptor;
            }

            @Override
            public EventSettings getDefaultInstanceForType() {
                return EventSettings.getDefaultInstance();
            }

            @Override
            public EventSettings build() {
                EventSettings result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Rebuilds the message mask from the builder mask. Builder bits 0x40, 0x80 and 0x100
             * become message bits 0x20, 0x40 and 0x80, because builder bit 0x20 is the price
             * list's ownership flag. For example, a builder holding id and featureTitle (0x1 |
             * 0x100) yields 0x1 | 0x80.
             */
            @Override
            public EventSettings buildPartial() {
                EventSettings result = new EventSettings(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.id = this.id;
                    to_bitField0_ |= 0x00000001;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    if (this.titleBuilder == null) {
                        result.title = this.title;
                    } else {
                        result.title = this.titleBuilder.build();
                    }
                    to_bitField0_ |= 0x00000002;
                }
                if ((from_bitField0_ & 0x00000004) != 0) {
                    if (this.descriptionBuilder == null) {
                        result.description = this.description;
                    } else {
                        result.description = this.descriptionBuilder.build();
                    }
                    to_bitField0_ |= 0x00000004;
                }
                if ((from_bitField0_ & 0x00000008) != 0) {
                    if (this.summaryBuilder == null) {
                        result.summary = this.summary;
                    } else {
                        result.summary = this.summaryBuilder.build();
                    }
                    to_bitField0_ |= 0x00000008;
                }
                if ((from_bitField0_ & 0x00000010) != 0) {
                    result.optOutNotification = this.optOutNotification;
                    to_bitField0_ |= 0x00000010;
                }
                // Freezing the IntList in place and clearing 0x20 lets the message and builder
                // share one list. The builder's copy-on-write helper for prices duplicates it
                // before any later change, so the built message stays fixed.
                if ((this.bitField0 & 0x00000020) != 0) {
                    this.eventPriceKakeleCoins.makeImmutable();
                    this.bitField0 &= ~0x00000020;
                }
                result.eventPriceKakeleCoins = this.eventPriceKakeleCoins;
                // Reads builder bit 0x40 and writes message bit 0x20. Getting this pairing wrong
                // would mark the wrong field present on the wire.
                if ((from_bitField0_ & 0x00000040) != 0) {
                    result.manuallyTriggered = this.manuallyTriggered;
                    to_bitField0_ |= 0x00000020;
                }
                if ((from_bitField0_ & 0x00000080) != 0) {
                    result.announcementMinLevel = this.announcementMinLevel;
                    to_bitField0_ |= 0x00000040;
                }
                if ((from_bitField0_ & 0x00000100) != 0) {
                    if (this.featureTitleBuilder == null) {
                        result.featureTitle = this.featureTitle;
                    } else {
                        result.featureTitle = this.featureTitleBuilder.build();
                    }
                    to_bitField0_ |= 0x00000080;
                }
                // Same sharing step as for the prices, but for the Position list under builder bit
                // 0x200. The list is wrapped unmodifiable rather than frozen in place.
                if (this.positionBuilder == null) {
                    if ((this.bitField0 & 0x00000200) != 0) {
                        this.position = Collections.unmodifiableList(this.position);
                        this.bitField0 &= ~0x00000200;
                    }
                    result.position = this.position;
                } else {
                    result.position = this.positionBuilder.build();
                }
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof EventSettings) {
                    return mergeFromEventSettings((EventSettings) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Present scalars overwrite, present DialogueText fields merge, and both lists append
             * other's entries after this builder's. Passing the default instance returns without
             * any change.
             */
            public Builder mergeFromEventSettings(EventSettings other) {
                if (other == EventSettings.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasTitle()) {
                    mergeTitle(other.getTitle());
                }
                if (other.hasDescription()) {
                    mergeDescription(other.getDescription());
                }
                if (other.hasSummary()) {
                    mergeSummary(other.getSummary());
                }
                if (other.hasOptOutNotification()) {
                    setOptOutNotification(other.getOptOutNotification());
                }
                // An empty price list adopts other's frozen list by reference and clears 0x20.
                // Otherwise the list is copied if it is still shared, then other's values are
                // appended, so [1] merged with [2, 3] gives [1, 2, 3].
                if (!other.eventPriceKakeleCoins.isEmpty()) {
                    if (this.eventPriceKakeleCoins.isEmpty()) {
                        this.eventPriceKakeleCoins = other.eventPriceKakeleCoins;
                        this.bitField0 &= ~0x00000020;
                    } else {
                        ensureEventPriceKakeleCoinsIsMutable();
                        this.eventPriceKakeleCoins.addAll(other.eventPriceKakeleCoins);
                    }
                    onChanged();
                }
                if (other.hasManuallyTriggered()) {
                    setManuallyTriggered(other.getManuallyTriggered());
                }
                if (other.hasAnnouncementMinLevel()) {
                    setAnnouncementMinLevel(other.getAnnouncementMinLevel());
                }
                if (other.hasFeatureTitle()) {
                    mergeFeatureTitle(other.getFeatureTitle());
                }
                // Positions follow the same adopt-or-append rule, under ownership bit 0x200, or
                // through positionBuilder once one exists.
                if (this.positionBuilder == null) {
                    if (!other.position.isEmpty()) {
                        if (this.position.isEmpty()) {
                            this.position = other.position;
                            this.bitField0 &= ~0x00000200;
                        } else {
                            ensurePositionIsMutable();
                            this.position.addAll(other.position);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.position.isEmpty()) {
                        if (this.positionBuilder.isEmpty()) {
                            this.positionBuilder.dispose();
                            this.positionBuilder = null;
                            this.position = other.position;
                            this.bitField0 &= ~0x00000200;
                            this.positionBuilder =
                                    alwaysUseFieldBuilders ?
                                            getPositionFieldBuilder() : null;
                        } else {
                            this.positionBuilder.addAllMessages(other.position);
                        }
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a full EventSettings and merges it. On failure, whatever was parsed is merged
             * in the finally block before the exception propagates.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                EventSettings parsedMessage = null;
                try {
                    parsedMessage = EventSettings.PARSER.parsePartialFrom(
                            input,
                            extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (EventSettings) e.
                            getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromEventSettings(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder bits are 0x1 id, 0x2 title, 0x4 description, 0x8 summary, 0x10
             * optOutNotification, 0x20 price list owned, 0x40 manuallyTriggered, 0x80
             * announcementMinLevel, 0x100 featureTitle and 0x200 position list owned.
             */
            private int bitField0;

            private int id;

            /**
             * Sets id and its presence bit, so an explicit 0 is kept and written out.
             */
            public Builder setId(int value) {
                this.bitField0 |= 0x00000001;
                this.id = value;
                onChanged();
                return this;
            }

            private DialogueTextProto.DialogueText title;

            /**
             * Once created, this owns the title value and the plain field is null. Every read must
             * go through getTitle.
             */
            private SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> titleBuilder;

            public DialogueTextProto.DialogueText getTitle() {
                if (this.titleBuilder == null) {
                    return this.title == null ?
                            DialogueTextProto.DialogueText.getDefaultInstance() : this.title;
                } else {
                    return this.titleBuilder.getMessage();
                }
            }

            /**
             * Without a field builder, a title that is already present and non-default gets value
             * merged into it, and otherwise value replaces it. With a field builder the merge
             * happens inside that builder. Either way bit 0x2 ends up set.
             */
            public Builder mergeTitle(DialogueTextProto.DialogueText value) {
                if (this.titleBuilder == null) {
                    if ((this.bitField0 & 0x00000002) != 0 &&
                            this.title != null &&
                            this.title != DialogueTextProto.DialogueText.getDefaultInstance()) {
                        this.title =
                                DialogueTextProto.DialogueText.newBuilder(this.title).mergeFrom(
                                        value).buildPartial();
                    } else {
                        this.title = value;
                    }
                    onChanged();
                } else {
                    this.titleBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Moves the current title, or the default instance, into a new field builder and nulls
             * the plain field for the rest of this builder's life.
             */
            private SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> getTitleFieldBuilder() {
                if (this.titleBuilder == null) {
                    this.titleBuilder = new SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>(
                            getTitle(),
                            getParentForChildren(),
                            isClean());
                    this.title = null;
                }
                return this.titleBuilder;
            }

            private DialogueTextProto.DialogueText description;

            private SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> descriptionBuilder;

            public DialogueTextProto.DialogueText getDescription() {
                if (this.descriptionBuilder == null) {
                    return this.description == null ?
                            DialogueTextProto.DialogueText.getDefaultInstance() : this.description;
                } else {
                    return this.descriptionBuilder.getMessage();
                }
            }

            /**
             * Same merge rule as mergeTitle, keyed on builder bit 0x4.
             */
            public Builder mergeDescription(DialogueTextProto.DialogueText value) {
                if (this.descriptionBuilder == null) {
                    if ((this.bitField0 & 0x00000004) != 0 &&
                            this.description != null &&
                            this.description != DialogueTextProto.DialogueText.getDefaultInstance()) {
                        this.description =
                                DialogueTextProto.DialogueText.newBuilder(this.description).
                                        mergeFrom(value).buildPartial();
                    } else {
                        this.description = value;
                    }
                    onChanged();
                } else {
                    this.descriptionBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x00000004;
                return this;
            }

            private SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> getDescriptionFieldBuilder() {
                if (this.descriptionBuilder == null) {
                    this.descriptionBuilder =
                            new SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>(
                                    getDescription(),
                                    getParentForChildren(),
                                    isClean());
                    this.description = null;
                }
                return this.descriptionBuilder;
            }

            private DialogueTextProto.DialogueText summary;

            private SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> summaryBuilder;

            public DialogueTextProto.DialogueText getSummary() {
                if (this.summaryBuilder == null) {
                    return this.summary == null ?
                            DialogueTextProto.DialogueText.getDefaultInstance() : this.summary;
                } else {
                    return this.summaryBuilder.getMessage();
                }
            }

            /**
             * Same merge rule, keyed on builder bit 0x8.
             */
            public Builder mergeSummary(DialogueTextProto.DialogueText value) {
                if (this.summaryBuilder == null) {
                    if ((this.bitField0 & 0x00000008) != 0 &&
                            this.summary != null &&
                            this.summary != DialogueTextProto.DialogueText.getDefaultInstance()) {
                        this.summary =
                                DialogueTextProto.DialogueText.newBuilder(this.summary).mergeFrom(
                                        value).buildPartial();
                    } else {
                        this.summary = value;
                    }
                    onChanged();
                } else {
                    this.summaryBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x00000008;
                return this;
            }

            private SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> getSummaryFieldBuilder() {
                if (this.summaryBuilder == null) {
                    this.summaryBuilder = new SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>(
                            getSummary(),
                            getParentForChildren(),
                            isClean());
                    this.summary = null;
                }
                return this.summaryBuilder;
            }

            private boolean optOutNotification;

            /**
             * Sets the value and bit 0x10, so an explicit false still counts as present and is
             * written.
             */
            public Builder setOptOutNotification(boolean value) {
                this.bitField0 |= 0x00000010;
                this.optOutNotification = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty IntList with 0x20 clear, meaning this builder does not
             * own it yet.
             */
            private Internal.IntList eventPriceKakeleCoins = emptyIntList();

            /**
             * Copy-on-write: while 0x20 is clear the list may be borrowed from a message or be the
             * shared empty list. mutableCopy makes a new list holding the same ints before the
             * first change.
             */
            private void ensureEventPriceKakeleCoinsIsMutable() {
                if ((this.bitField0 & 0x00000020) == 0) {
                    this.eventPriceKakeleCoins =
                            mutableCopy(this.eventPriceKakeleCoins);
                    this.bitField0 |= 0x00000020;
                }
            }

            private boolean manuallyTriggered;

            /**
             * Builder bit 0x40 here becomes message bit 0x20 in buildPartial.
             */
            public Builder setManuallyTriggered(boolean value) {
                this.bitField0 |= 0x00000040;
                this.manuallyTriggered = value;
                onChanged();
                return this;
            }

            private int announcementMinLevel;

            /**
             * Builder bit 0x80 here becomes message bit 0x40 in buildPartial. Any int is accepted,
             * with no range check.
             */
            public Builder setAnnouncementMinLevel(int value) {
                this.bitField0 |= 0x00000080;
                this.announcementMinLevel = value;
                onChanged();
                return this;
            }

            private DialogueTextProto.DialogueText featureTitle;

            private SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> featureTitleBuilder;

            public DialogueTextProto.DialogueText getFeatureTitle() {
                if (this.featureTitleBuilder == null) {
                    return this.featureTitle == null ?
                            DialogueTextProto.DialogueText.getDefaultInstance() : this.featureTitle;
                } else {
                    return this.featureTitleBuilder.getMessage();
                }
            }

            /**
             * Same merge rule as the other DialogueText fields, keyed on builder bit 0x100, which
             * maps to message bit 0x80.
             */
            public Builder mergeFeatureTitle(DialogueTextProto.DialogueText value) {
                if (this.featureTitleBuilder == null) {
                    if ((this.bitField0 & 0x00000100) != 0 &&
                            this.featureTitle != null &&
                            this.featureTitle != DialogueTextProto.DialogueText.getDefaultInstance()) {
                        this.featureTitle =
                                DialogueTextProto.DialogueText.newBuilder(this.featureTitle).
                                        mergeFrom(value).buildPartial();
                    } else {
                        this.featureTitle = value;
                    }
                    onChanged();
                } else {
                    this.featureTitleBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x00000100;
                return this;
            }

            private SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> getFeatureTitleFieldBuilder() {
                if (this.featureTitleBuilder == null) {
                    this.featureTitleBuilder = new SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>(
                            getFeatureTitle(),
                            getParentForChildren(),
                            isClean());
                    this.featureTitle = null;
                }
                return this.featureTitleBuilder;
            }

            /**
             * Starts as the shared empty list, with ownership bit 0x200 clear.
             */
            private List<CompassProto.Position> position = Collections.emptyList();

            /**
             * Copies the list into a new ArrayList the first time it must change while still
             * borrowed, then marks it owned with 0x200.
             */
            private void ensurePositionIsMutable() {
                if ((this.bitField0 & 0x00000200) == 0) {
                    this.position =
                            new ArrayList<CompassProto.Position>(
                                    this.position);
                    this.bitField0 |= 0x00000200;
                }
            }

            private RepeatedFieldBuilderV3<CompassProto.Position, CompassProto.Position.Builder, com.google.protobuf.MessageOrBuilder> positionBuilder;

            /**
             * Hands the list and its ownership flag to the field builder and nulls the plain list.
             * Afterwards positions are reached only through positionBuilder.
             */
            private RepeatedFieldBuilderV3<CompassProto.Position, CompassProto.Position.Builder, com.google.protobuf.MessageOrBuilder> getPositionFieldBuilder() {
                if (this.positionBuilder == null) {
                    this.positionBuilder = new RepeatedFieldBuilderV3<CompassProto.Position, CompassProto.Position.Builder, com.google.protobuf.MessageOrBuilder>(
                            this.position,
                            ((this.bitField0 & 0x00000200) != 0),
                            getParentForChildren(),
                            isClean());
                    this.position = null;
                }
                return this.positionBuilder;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Immutable message with an int id, a repeated int packedPosition list, three booleans, a
     * float ambientLightMultiplier and a boolean alwaysDrawActiveWeather. It has no sub-message
     * fields, so its builder needs no field builders. WorldConfig holds these in its region list.
     */
    public static final class ZoneSettings extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        private ZoneSettings(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * The only list starts as the shared empty IntList, so getters and writeTo never meet
         * null.
         */
        private ZoneSettings() {
            this.packedPosition = emptyIntList();
        }

        /**
         * Uses the same tag loop as the other types. Field 2 accepts the unpacked form (tag 16)
         * and the length-prefixed form (tag 18), and both append to one list in wire order.
         */
        private ZoneSettings(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    int tag;
                    tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            this.bitField0 |= 0x00000001;
                            this.id = input.readInt32();
                            break;
                        }
                        // Tag 16 is field 2 with one varint per tag. The list is created on the
                        // first value and marked 0x2 in the local mask.
                        case 16: {
                            if ((mutable_bitField0_ & 0x00000002) == 0) {
                                this.packedPosition = newIntList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            this.packedPosition.addInt(input.readInt32());
                            break;
                        }
                        case 18: {
                            // Packed form of the repeated int field.
                            int length = input.readRawVarint32();
                            // Here tag 18 is field 2 in length-delimited form, holding a run of
                            // varints. Bytes are read up to the pushed limit, and popLimit then
                            // restores the outer bound.
                            int limit = input.pushLimit(length);
                            if ((mutable_bitField0_ & 0x00000002) == 0 &&
                                    input.getBytesUntilLimit() > 0) {
                                this.packedPosition = newIntList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.packedPosition.addInt(input.readInt32());
                            }

                            input.popLimit(limit);
                            break;
                        }
                        // Tag 24 is field 3. Its message bit is 0x2, because the int list has no
                        // presence bit.
                        case 24: {
                            this.bitField0 |= 0x00000002;
                            this.music = input.readBool();
                            break;
                        }
                        case 32: {
                            this.bitField0 |= 0x00000004;
                            this.battleMusic = input.readBool();
                            break;
                        }
                        case 40: {
                            this.bitField0 |= 0x00000008;
                            this.underwater = input.readBool();
                            break;
                        }
                        // Tag 53 is field 6 with wire type 5 (6 << 3 | 5 = 53), a fixed four-byte
                        // float, stored under presence bit 0x10.
                        case 53: {
                            this.bitField0 |= 0x00000010;
                            this.ambientLightMultiplier = input.readFloat();
                            break;
                        }
                        case 56: {
                            this.bitField0 |= 0x00000020;
                            this.alwaysDrawActiveWeather = input.readBool();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(
                                    input,
                                    unknownFields,
                                    extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // The IntList is frozen in place only if this parse created it, and this happens
                // on the failure path too.
                if ((mutable_bitField0_ & 0x00000002) != 0) {
                    this.packedPosition.makeImmutable();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return WorldProto.zoneSettingsDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WorldProto.zoneSettingsFieldAccessorTable.ensureFieldAccessorsInitialized(
                    ZoneSettings.class,
                    Builder.class);
        }

        /**
         * Message bits are 0x1 id, 0x2 music, 0x4 battleMusic, 0x8 underwater, 0x10
         * ambientLightMultiplier and 0x20 alwaysDrawActiveWeather.
         */
        private int bitField0;

        private int id;

        public boolean hasId() {
            return ((this.bitField0 & 0x00000001) != 0);
        }

        public int getId() {
            return this.id;
        }

        private Internal.IntList packedPosition;

        /**
         * Returns the IntList itself as a boxed List view, and an empty list means the field is
         * absent.
         */
        public java.util.List<Integer>
                getPackedPositionList() {
            return this.packedPosition;
        }

        public int getPackedPositionCount() {
            return this.packedPosition.size();
        }

        private boolean music;

        public boolean hasMusic() {
            return ((this.bitField0 & 0x00000002) != 0);
        }

        public boolean getMusic() {
            return this.music;
        }

        private boolean battleMusic;

        public boolean hasBattleMusic() {
            return ((this.bitField0 & 0x00000004) != 0);
        }

        public boolean getBattleMusic() {
            return this.battleMusic;
        }

        private boolean underwater;

        public boolean hasUnderwater() {
            return ((this.bitField0 & 0x00000008) != 0);
        }

        public boolean getUnderwater() {
            return this.underwater;
        }

        private float ambientLightMultiplier;

        public boolean hasAmbientLightMultiplier() {
            return ((this.bitField0 & 0x00000010) != 0);
        }

        /**
         * Returns 0.0 when the field is absent. Check hasAmbientLightMultiplier before treating
         * 0.0 as a real setting.
         */
        public float getAmbientLightMultiplier() {
            return this.ambientLightMultiplier;
        }

        private boolean alwaysDrawActiveWeather;

        public boolean hasAlwaysDrawActiveWeather() {
            return ((this.bitField0 & 0x00000020) != 0);
        }

        public boolean getAlwaysDrawActiveWeather() {
            return this.alwaysDrawActiveWeather;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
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

        /**
         * Writes in field-number order. The int list is written unpacked, one tag 16 per value,
         * even though the parser also accepts the packed form.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if ((this.bitField0 & 0x00000001) != 0) {
                output.writeInt32(1, this.id);
            }
            for (int i = 0; i < this.packedPosition.size(); i++) {
                output.writeInt32(2, this.packedPosition.getInt(i));
            }
            if ((this.bitField0 & 0x00000002) != 0) {
                output.writeBool(3, this.music);
            }
            if ((this.bitField0 & 0x00000004) != 0) {
                output.writeBool(4, this.battleMusic);
            }
            if ((this.bitField0 & 0x00000008) != 0) {
                output.writeBool(5, this.underwater);
            }
            // A float always costs 5 bytes: one tag byte (53) plus four fixed bytes, whatever the
            // value.
            if ((this.bitField0 & 0x00000010) != 0) {
                output.writeFloat(6, this.ambientLightMultiplier);
            }
            if ((this.bitField0 & 0x00000020) != 0) {
                output.writeBool(7, this.alwaysDrawActiveWeather);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize, where -1 means not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((this.bitField0 & 0x00000001) != 0) {
                size += CodedOutputStream.computeInt32Size(
                        1,
                        this.id);
            }
            {
                // Value bytes plus one tag byte per element, since tag 16 fits in one byte. For
                // example, [1, 300] costs 1 + 2 value bytes plus 2 tag bytes = 5. Each negative
                // value costs 10 value bytes.
                int dataSize = 0;
                for (int i = 0; i < this.packedPosition.size(); i++) {
                    dataSize += CodedOutputStream.computeInt32SizeNoTag(
                            this.packedPosition.getInt(i));
                }
                size += dataSize;
                size += getPackedPositionList().size();
            }
            if ((this.bitField0 & 0x00000002) != 0) {
                size += CodedOutputStream.computeBoolSize(
                        3,
                        this.music);
            }
            if ((this.bitField0 & 0x00000004) != 0) {
                size += CodedOutputStream.computeBoolSize(
                        4,
                        this.battleMusic);
            }
            if ((this.bitField0 & 0x00000008) != 0) {
                size += CodedOutputStream.computeBoolSize(
                        5,
                        this.underwater);
            }
            if ((this.bitField0 & 0x00000010) != 0) {
                size += CodedOutputStream.computeFloatSize(
                        6,
                        this.ambientLightMultiplier);
            }
            if ((this.bitField0 & 0x00000020) != 0) {
                size += CodedOutputStream.computeBoolSize(
                        7,
                        this.alwaysDrawActiveWeather);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Same presence-then-value rule as the other types. The int list compares in order.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ZoneSettings)) {
                return super.equals(obj);
            }
            ZoneSettings other = (ZoneSettings) obj;

            if (hasId() != other.hasId()) return false;
            if (hasId()) {
                if (getId() != other.getId()) return false;
            }
            if (!getPackedPositionList()
                    .equals(other.getPackedPositionList())) return false;
            if (hasMusic() != other.hasMusic()) return false;
            if (hasMusic()) {
                if (getMusic() != other.getMusic()) return false;
            }
            if (hasBattleMusic() != other.hasBattleMusic()) return false;
            if (hasBattleMusic()) {
                if (getBattleMusic() != other.getBattleMusic()) return false;
            }
            if (hasUnderwater() != other.hasUnderwater()) return false;
            if (hasUnderwater()) {
                if (getUnderwater() != other.getUnderwater()) return false;
            }
            if (hasAmbientLightMultiplier() != other.hasAmbientLightMultiplier()) return false;
            if (hasAmbientLightMultiplier()) {
                // Comparing bit patterns rather than using == makes NaN equal to a NaN with the
                // same bits, and makes 0.0 and -0.0 unequal, consistent with hashCode.
                if (Float.floatToIntBits(getAmbientLightMultiplier())
                        != Float.floatToIntBits(other.getAmbientLightMultiplier())) return false;
            }
            if (hasAlwaysDrawActiveWeather() != other.hasAlwaysDrawActiveWeather()) return false;
            if (hasAlwaysDrawActiveWeather()) {
                if (getAlwaysDrawActiveWeather()
                        != other.getAlwaysDrawActiveWeather()) return false;
            }
            if (!this.unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Example with only music = true: h = 779 + descriptor hash, then h*37 + 3, then that
         * times 53 plus 1231, then times 29 plus the unknown fields' hash.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779;
            hash += getDescriptor().hashCode();
            if (hasId()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + getId();
            }
            if (getPackedPositionCount() > 0) {
                hash = hash * 37 + 2;
                hash = hash * 53 + getPackedPositionList()
                        .hashCode();
            }
            if (hasMusic()) {
                hash = hash * 37 + 3;
                hash = hash * 53 + Internal.hashBoolean(
                        getMusic());
            }
            if (hasBattleMusic()) {
                hash = hash * 37 + 4;
                hash = hash * 53 + Internal.hashBoolean(
                        getBattleMusic());
            }
            if (hasUnderwater()) {
                hash = hash * 37 + 5;
                hash = hash * 53 + Internal.hashBoolean(
                        getUnderwater());
            }
            if (hasAmbientLightMultiplier()) {
                hash = hash * 37 + 6;
                // Hashes the float's bit pattern, so values that equals treats as different, such
                // as 0.0 and -0.0, can hash differently.
                hash = hash * 53 + Float.floatToIntBits(
                        getAmbientLightMultiplier());
            }
            if (hasAlwaysDrawActiveWeather()) {
                hash = hash * 37 + 7;
                hash = hash * 53 + Internal.hashBoolean(
                        getAlwaysDrawActiveWeather());
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // The default instance yields an empty builder. Otherwise the message is merged in,
            // and the builder borrows its int list by reference.
            return (this == DEFAULT_INSTANCE ? new Builder() :
                    new Builder().mergeFromZoneSettings(this));
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ZoneSettings();
        }

        @Override
        public ZoneSettings getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared empty message, tested by identity in toBuilder and mergeFromZoneSettings.
         */
        private static final ZoneSettings DEFAULT_INSTANCE = new ZoneSettings();

        public static ZoneSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<ZoneSettings> PARSER = new AbstractParser<ZoneSettings>() {
                    @Override
                    public ZoneSettings parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ZoneSettings(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ZoneSettings> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable counterpart of ZoneSettings. It holds plain scalar fields plus one copy-on-write
         * IntList.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WorldProto.zoneSettingsFieldAccessorTable.ensureFieldAccessorsInitialized(
                        ZoneSettings.class,
                        Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The check has an empty body here because this message has no sub-message fields that
             * would need a field builder.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets each field to its zero value (0, false, 0F or the shared empty list) and
             * clears its bit in the builder layout.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.id = 0;
                this.bitField0 &= ~0x00000001;
                this.packedPosition = emptyIntList();
                this.bitField0 &= ~0x00000002;
                this.music = false;
                this.bitField0 &= ~0x00000004;
                this.battleMusic = false;
                this.bitField0 &= ~0x00000008;
                this.underwater = false;
                this.bitField0 &= ~0x00000010;
                this.ambientLightMultiplier = 0F;
                this.bitField0 &= ~0x00000020;
                this.alwaysDrawActiveWeather = false;
                this.bitField0 &= ~0x00000040;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return WorldProto.zoneSettingsDescriptor;
            }

            @Override
            public ZoneSettings getDefaultInstanceForType() {
                return ZoneSettings.getDefaultInstance();
            }

            @Override
            public ZoneSettings build() {
                ZoneSettings result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Builder bits 0x4, 0x8, 0x10, 0x20 and 0x40 map down one position to message bits
             * 0x2, 0x4, 0x8, 0x10 and 0x20, because builder bit 0x2 is the list's ownership flag.
             * For example, builder bits 0x1 | 0x4 (id and music) become message bits 0x1 | 0x2.
             */
            @Override
            public ZoneSettings buildPartial() {
                ZoneSettings result = new ZoneSettings(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.id = this.id;
                    to_bitField0_ |= 0x00000001;
                }
                // Freezing the owned list in place and clearing 0x2 lets the message and builder
                // share it. A later merge into the builder copies it first.
                if ((this.bitField0 & 0x00000002) != 0) {
                    this.packedPosition.makeImmutable();
                    this.bitField0 &= ~0x00000002;
                }
                result.packedPosition = this.packedPosition;
                if ((from_bitField0_ & 0x00000004) != 0) {
                    result.music = this.music;
                    to_bitField0_ |= 0x00000002;
                }
                if ((from_bitField0_ & 0x00000008) != 0) {
                    result.battleMusic = this.battleMusic;
                    to_bitField0_ |= 0x00000004;
                }
                if ((from_bitField0_ & 0x00000010) != 0) {
                    result.underwater = this.underwater;
                    to_bitField0_ |= 0x00000008;
                }
                if ((from_bitField0_ & 0x00000020) != 0) {
                    result.ambientLightMultiplier = this.ambientLightMultiplier;
                    to_bitField0_ |= 0x00000010;
                }
                if ((from_bitField0_ & 0x00000040) != 0) {
                    result.alwaysDrawActiveWeather = this.alwaysDrawActiveWeather;
                    to_bitField0_ |= 0x00000020;
                }
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ZoneSettings) {
                    return mergeFromZoneSettings((ZoneSettings) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Present scalars in other overwrite, the int list appends other's values after this
             * builder's own, and unknown fields merge. Passing the default instance returns
             * without change.
             */
            public Builder mergeFromZoneSettings(ZoneSettings other) {
                if (other == ZoneSettings.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                // An empty list adopts other's frozen list by reference and clears 0x2. Otherwise
                // the list is copied if it is still shared, then extended, so [5] merged with [6]
                // gives [5, 6].
                if (!other.packedPosition.isEmpty()) {
                    if (this.packedPosition.isEmpty()) {
                        this.packedPosition = other.packedPosition;
                        this.bitField0 &= ~0x00000002;
                    } else {
                        ensurePackedPositionIsMutable();
                        this.packedPosition.addAll(other.packedPosition);
                    }
                    onChanged();
                }
                if (other.hasMusic()) {
                    setMusic(other.getMusic());
                }
                if (other.hasBattleMusic()) {
                    setBattleMusic(other.getBattleMusic());
                }
                if (other.hasUnderwater()) {
                    setUnderwater(other.getUnderwater());
                }
                if (other.hasAmbientLightMultiplier()) {
                    setAmbientLightMultiplier(other
                            .getAmbientLightMultiplier());
                }
                if (other.hasAlwaysDrawActiveWeather()) {
                    setAlwaysDrawActiveWeather(other
                            .getAlwaysDrawActiveWeather());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a whole ZoneSettings and merges it, and still merges the partial result in
             * the finally block when parsing fails.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ZoneSettings parsedMessage = null;
                try {
                    parsedMessage = ZoneSettings.PARSER.parsePartialFrom(
                            input,
                            extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ZoneSettings) e.
                            getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromZoneSettings(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder bits are 0x1 id, 0x2 int list owned, 0x4 music, 0x8 battleMusic, 0x10
             * underwater, 0x20 ambientLightMultiplier and 0x40 alwaysDrawActiveWeather.
             */
            private int bitField0;

            private int id;

            public Builder setId(int value) {
                this.bitField0 |= 0x00000001;
                this.id = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty IntList with ownership bit 0x2 clear.
             */
            private Internal.IntList packedPosition = emptyIntList();

            /**
             * Copy-on-write: a borrowed or shared list is replaced by a mutableCopy before the
             * first change, and 0x2 marks the copy as owned.
             */
            private void ensurePackedPositionIsMutable() {
                if ((this.bitField0 & 0x00000002) == 0) {
                    this.packedPosition =
                            mutableCopy(this.packedPosition);
                    this.bitField0 |= 0x00000002;
                }
            }

            private boolean music;

            public Builder setMusic(boolean value) {
                this.bitField0 |= 0x00000004;
                this.music = value;
                onChanged();
                return this;
            }

            private boolean battleMusic;

            public Builder setBattleMusic(boolean value) {
                this.bitField0 |= 0x00000008;
                this.battleMusic = value;
                onChanged();
                return this;
            }

            private boolean underwater;

            public Builder setUnderwater(boolean value) {
                this.bitField0 |= 0x00000010;
                this.underwater = value;
                onChanged();
                return this;
            }

            private float ambientLightMultiplier;

            /**
             * Any float, NaN and infinities included, is stored and marked present. There is no
             * range check.
             */
            public Builder setAmbientLightMultiplier(float value) {
                this.bitField0 |= 0x00000020;
                this.ambientLightMultiplier = value;
                onChanged();
                return this;
            }

            private boolean alwaysDrawActiveWeather;

            public Builder setAlwaysDrawActiveWeather(boolean value) {
                this.bitField0 |= 0x00000040;
                this.alwaysDrawActiveWeather = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Root message with an int id, a DialogueText name, two int player limits and four repeated
     * lists: mapEvent of EventSettings, activity of FeatureMarker, house of WorldSettings and
     * region of ZoneSettings. Only the first four fields have presence bits, and each list counts
     * as present when it is non-empty.
     */
    public static final class WorldConfig extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        private WorldConfig(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * All four lists start as the shared empty list, so every getter and writeTo loop can run
         * without null checks.
         */
        private WorldConfig() {
            this.mapEvent = Collections.emptyList();
            this.activity = Collections.emptyList();
            this.house = Collections.emptyList();
            this.region = Collections.emptyList();
        }

        /**
         * Uses the same tag loop as the other types. Each list entry is handed to that entry
         * type's PARSER, so one call here decodes the whole nested tree.
         */
        private WorldConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    int tag;
                    tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            this.bitField0 |= 0x00000001;
                            this.id = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2. If the name appears twice, the later record is merged
                        // into the earlier one rather than replacing it.
                        case 18: {
                            DialogueTextProto.DialogueText.Builder subBuilder = null;
                            if ((this.bitField0 & 0x00000002) != 0) {
                                subBuilder = this.name.toBuilder();
                            }
                            this.name = input.readMessage(
                                    DialogueTextProto.DialogueText.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.name);
                                this.name = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00000002;
                            break;
                        }
                        // Tags 24 and 32 are fields 3 and 4, with presence bits 0x4 and 0x8. No
                        // range check is applied to either limit.
                        case 24: {
                            this.bitField0 |= 0x00000004;
                            this.maximumPlayers = input.readInt32();
                            break;
                        }
                        case 32: {
                            this.bitField0 |= 0x00000008;
                            this.additionalPremiumMaximumPlayers = input.readInt32();
                            break;
                        }
                        // Tag 42 is field 5, and each entry is parsed by EventSettings.PARSER with
                        // the same registry. A failure inside an entry propagates as this
                        // message's failure, and the partial WorldConfig keeps the entries
                        // appended so far.
                        case 42: {
                            if ((mutable_bitField0_ & 0x00000010) == 0) {
                                this.mapEvent = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            this.mapEvent.add(input.readMessage(
                                    EventSettings.PARSER,
                                    extensionRegistry));
                            break;
                        }
                        // Tag 50 is field 6, and each record is parsed as a FeatureMarker and
                        // appended to activity in wire order.
                        case 50: {
                            if ((mutable_bitField0_ & 0x00000020) == 0) {
                                this.activity = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            this.activity.add(input.readMessage(
                                    MapOverlayProto.FeatureMarker.PARSER,
                                    extensionRegistry));
                            break;
                        }
                        // Tag 58 is field 7, and each record is parsed by WorldSettings.PARSER
                        // into the house list.
                        case 58: {
                            if ((mutable_bitField0_ & 0x00000040) == 0) {
                                this.house = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            this.house.add(input.readMessage(
                                    WorldSettings.PARSER,
                                    extensionRegistry));
                            break;
                        }
                        // Tag 66 is field 8, and each record is parsed by ZoneSettings.PARSER into
                        // the region list.
                        case 66: {
                            if ((mutable_bitField0_ & 0x00000080) == 0) {
                                this.region = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            this.region.add(input.readMessage(
                                    ZoneSettings.PARSER,
                                    extensionRegistry));
                            break;
                        }
                        default: {
                            if (!parseUnknownField(
                                    input,
                                    unknownFields,
                                    extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Each list created during this parse is wrapped unmodifiable, on success and on
                // failure. Lists that never appeared stay the shared empty list.
                if ((mutable_bitField0_ & 0x00000010) != 0) {
                    this.mapEvent = Collections.unmodifiableList(this.mapEvent);
                }
                if ((mutable_bitField0_ & 0x00000020) != 0) {
                    this.activity = Collections.unmodifiableList(this.activity);
                }
                if ((mutable_bitField0_ & 0x00000040) != 0) {
                    this.house = Collections.unmodifiableList(this.house);
                }
                if ((mutable_bitField0_ & 0x00000080) != 0) {
                    this.region = Collections.unmodifiableList(this.region);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return WorldProto.worldConfigDescriptor;
        }

        /**
         * Returns the same object as PARSER.
         */
        public static Parser<WorldConfig> parser() {
            return PARSER;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WorldProto.worldConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                    WorldConfig.class,
                    Builder.class);
        }

        /**
         * Message bits are 0x1 id, 0x2 name, 0x4 maximumPlayers and 0x8
         * additionalPremiumMaximumPlayers. The lists have no bits.
         */
        private int bitField0;

        private int id;

        public boolean hasId() {
            return ((this.bitField0 & 0x00000001) != 0);
        }

        public int getId() {
            return this.id;
        }

        private DialogueTextProto.DialogueText name;

        public boolean hasName() {
            return ((this.bitField0 & 0x00000002) != 0);
        }

        public DialogueTextProto.DialogueText getName() {
            return this.name == null ?
                    DialogueTextProto.DialogueText.getDefaultInstance() : this.name;
        }

        private int maximumPlayers;

        public boolean hasMaximumPlayers() {
            return ((this.bitField0 & 0x00000004) != 0);
        }

        public int getMaximumPlayers() {
            return this.maximumPlayers;
        }

        private int additionalPremiumMaximumPlayers;

        public boolean hasAdditionalPremiumMaximumPlayers() {
            return ((this.bitField0 & 0x00000008) != 0);
        }

        public int getAdditionalPremiumMaximumPlayers() {
            return this.additionalPremiumMaximumPlayers;
        }

        private List<EventSettings> mapEvent;

        public java.util.List<EventSettings>
                getMapEventList() {
            // Returns the internal list directly. After parsing or building it is the shared empty
            // list or an unmodifiable list.
            return this.mapEvent;
        }

        public int getMapEventCount() {
            return this.mapEvent.size();
        }

        private List<MapOverlayProto.FeatureMarker> activity;

        public java.util.List<MapOverlayProto.FeatureMarker>
                getActivityList() {
            return this.activity;
        }

        public int getActivityCount() {
            return this.activity.size();
        }

        /**
         * Indexes straight into the list, so an index outside 0 to count − 1 throws
         * IndexOutOfBoundsException.
         */
        public MapOverlayProto.FeatureMarker getActivity(int index) {
            return this.activity.get(index);
        }

        private List<WorldSettings> house;

        public java.util.List<WorldSettings>
                getHouseList() {
            return this.house;
        }

        public int getHouseCount() {
            return this.house.size();
        }

        private List<ZoneSettings> region;

        public java.util.List<ZoneSettings>
                getRegionList() {
            return this.region;
        }

        public int getRegionCount() {
            return this.region.size();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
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

        /**
         * Singular fields come first, then each list is written entry by entry in field order 5 to
         * 8, each entry as its own length-delimited record. A reader therefore sees every map
         * event before any activity.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if ((this.bitField0 & 0x00000001) != 0) {
                output.writeInt32(1, this.id);
            }
            if ((this.bitField0 & 0x00000002) != 0) {
                output.writeMessage(2, getName());
            }
            if ((this.bitField0 & 0x00000004) != 0) {
                output.writeInt32(3, this.maximumPlayers);
            }
            if ((this.bitField0 & 0x00000008) != 0) {
                output.writeInt32(4, this.additionalPremiumMaximumPlayers);
            }
            for (int i = 0; i < this.mapEvent.size(); i++) {
                output.writeMessage(5, this.mapEvent.get(i));
            }
            for (int i = 0; i < this.activity.size(); i++) {
                output.writeMessage(6, this.activity.get(i));
            }
            for (int i = 0; i < this.house.size(); i++) {
                output.writeMessage(7, this.house.get(i));
            }
            for (int i = 0; i < this.region.size(); i++) {
                output.writeMessage(8, this.region.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize. Each list entry costs one tag byte, a length varint and its
         * body. For example, a map event whose own size is 10 costs 1 + 1 + 10 = 12 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((this.bitField0 & 0x00000001) != 0) {
                size += CodedOutputStream.computeInt32Size(
                        1,
                        this.id);
            }
            if ((this.bitField0 & 0x00000002) != 0) {
                size += CodedOutputStream.computeMessageSize(
                        2,
                        getName());
            }
            if ((this.bitField0 & 0x00000004) != 0) {
                size += CodedOutputStream.computeInt32Size(
                        3,
                        this.maximumPlayers);
            }
            if ((this.bitField0 & 0x00000008) != 0) {
                size += CodedOutputStream.computeInt32Size(
                        4,
                        this.additionalPremiumMaximumPlayers);
            }
            for (int i = 0; i < this.mapEvent.size(); i++) {
                size += CodedOutputStream.computeMessageSize(
                        5,
                        this.mapEvent.get(i));
            }
            for (int i = 0; i < this.activity.size(); i++) {
                size += CodedOutputStream.computeMessageSize(
                        6,
                        this.activity.get(i));
            }
            for (int i = 0; i < this.house.size(); i++) {
                size += CodedOutputStream.computeMessageSize(
                        7,
                        this.house.get(i));
            }
            for (int i = 0; i < this.region.size(); i++) {
                size += CodedOutputStream.computeMessageSize(
                        8,
                        this.region.get(i));
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Scalars compare presence then value, and the four lists compare element by element in
         * order. Two configs holding the same houses in a different order are therefore not equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof WorldConfig)) {
                return super.equals(obj);
            }
            WorldConfig other = (WorldConfig) obj;

            if (hasId() != other.hasId()) return false;
            if (hasId()) {
                if (getId() != other.getId()) return false;
            }
            if (hasName() != other.hasName()) return false;
            if (hasName()) {
                if (!getName()
                        .equals(other.getName())) return false;
            }
            if (hasMaximumPlayers() != other.hasMaximumPlayers()) return false;
            if (hasMaximumPlayers()) {
                if (getMaximumPlayers() != other.getMaximumPlayers()) return false;
            }
            if (hasAdditionalPremiumMaximumPlayers() != other.hasAdditionalPremiumMaximumPlayers()) return false;
            if (hasAdditionalPremiumMaximumPlayers()) {
                if (getAdditionalPremiumMaximumPlayers()
                        != other.getAdditionalPremiumMaximumPlayers()) return false;
            }
            if (!getMapEventList()
                    .equals(other.getMapEventList())) return false;
            if (!getActivityList()
                    .equals(other.getActivityList())) return false;
            if (!getHouseList()
                    .equals(other.getHouseList())) return false;
            if (!getRegionList()
                    .equals(other.getRegionList())) return false;
            if (!this.unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Cached in memoizedHashCode. Each present scalar and each non-empty list folds in its
         * field number times 37 and its value times 53, in field-number order.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779;
            hash += getDescriptor().hashCode();
            if (hasId()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + getId();
            }
            if (hasName()) {
                hash = hash * 37 + 2;
                hash = hash * 53 + getName()
                        .hashCode();
            }
            if (hasMaximumPlayers()) {
                hash = hash * 37 + 3;
                hash = hash * 53 + getMaximumPlayers();
            }
            if (hasAdditionalPremiumMaximumPlayers()) {
                hash = hash * 37 + 4;
                hash = hash * 53 + getAdditionalPremiumMaximumPlayers();
            }
            if (getMapEventCount() > 0) {
                hash = hash * 37 + 5;
                hash = hash * 53 + getMapEventList()
                        .hashCode();
            }
            if (getActivityCount() > 0) {
                hash = hash * 37 + 6;
                hash = hash * 53 + getActivityList()
                        .hashCode();
            }
            if (getHouseCount() > 0) {
                hash = hash * 37 + 7;
                hash = hash * 53 + getHouseList()
                        .hashCode();
            }
            if (getRegionCount() > 0) {
                hash = hash * 37 + 8;
                hash = hash * 53 + getRegionList()
                        .hashCode();
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // The default instance gets an empty builder. Any other config is merged in, and the
            // builder borrows all four lists by reference until it changes one.
            return (this == DEFAULT_INSTANCE ? new Builder() :
                    new Builder().mergeFromWorldConfig(this));
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new WorldConfig();
        }

        @Override
        public WorldConfig getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared empty config, tested by identity in toBuilder and mergeFromWorldConfig.
         */
        private static final WorldConfig DEFAULT_INSTANCE = new WorldConfig();

        public static WorldConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<WorldConfig> PARSER = new AbstractParser<WorldConfig>() {
                    @Override
                    public WorldConfig parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new WorldConfig(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<WorldConfig>
                getParserForType() {
            return PARSER;
        }

        /**
         * Mutable counterpart of WorldConfig. It keeps four copy-on-write lists, each of which can
         * be taken over by a repeated field builder, plus a lazily created field builder for the
         * name.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WorldProto.worldConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                        WorldConfig.class,
                        Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Only with alwaysUseFieldBuilders on are the name builder and the four list builders
             * created eagerly.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getNameFieldBuilder();
                    getMapEventFieldBuilder();
                    getActivityFieldBuilder();
                    getHouseFieldBuilder();
                    getRegionFieldBuilder();
                }
            }

            /**
             * Resets the scalars and clears their bits. Each list either goes back to the shared
             * empty list with its ownership bit cleared, or has its field builder cleared in
             * place.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.id = 0;
                this.bitField0 &= ~0x00000001;
                if (this.nameBuilder == null) {
                    this.name = null;
                } else {
                    this.nameBuilder.clear();
                }
                this.bitField0 &= ~0x00000002;
                this.maximumPlayers = 0;
                this.bitField0 &= ~0x00000004;
                this.additionalPremiumMaximumPlayers = 0;
                this.bitField0 &= ~0x00000008;
                if (this.mapEventBuilder == null) {
                    this.mapEvent = Collections.emptyList();
                    this.bitField0 &= ~0x00000010;
                } else {
                    this.mapEventBuilder.clear();
                }
                if (this.activityBuilder == null) {
                    this.activity = Collections.emptyList();
                    this.bitField0 &= ~0x00000020;
                } else {
                    this.activityBuilder.clear();
                }
                if (this.houseBuilder == null) {
                    this.house = Collections.emptyList();
                    this.bitField0 &= ~0x00000040;
                } else {
                    this.houseBuilder.clear();
                }
                if (this.regionBuilder == null) {
                    this.region = Collections.emptyList();
                    this.bitField0 &= ~0x00000080;
                } else {
                    this.regionBuilder.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return WorldProto.worldConfigDescriptor;
            }

            @Override
            public WorldConfig getDefaultInstanceForType() {
                return WorldConfig.getDefaultInstance();
            }

            @Override
            public WorldConfig build() {
                WorldConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * The four scalar bits are the same in the builder and message layouts (0x1 to 0x8),
             * so each copies straight across. Bits 0x10 to 0x80 are list ownership flags and never
             * reach the message.
             */
            @Override
            public WorldConfig buildPartial() {
                WorldConfig result = new WorldConfig(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.id = this.id;
                    to_bitField0_ |= 0x00000001;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    if (this.nameBuilder == null) {
                        result.name = this.name;
                    } else {
                        result.name = this.nameBuilder.build();
                    }
                    to_bitField0_ |= 0x00000002;
                }
                if ((from_bitField0_ & 0x00000004) != 0) {
                    result.maximumPlayers = this.maximumPlayers;
                    to_bitField0_ |= 0x00000004;
                }
                if ((from_bitField0_ & 0x00000008) != 0) {
                    result.additionalPremiumMaximumPlayers = this.additionalPremiumMaximumPlayers;
                    to_bitField0_ |= 0x00000008;
                }
                // An owned mapEvent list is wrapped unmodifiable and its bit cleared, so the
                // message and builder share it. Each of the next three blocks does the same for
                // its own list and bit.
                if (this.mapEventBuilder == null) {
                    if ((this.bitField0 & 0x00000010) != 0) {
                        this.mapEvent = Collections.unmodifiableList(this.mapEvent);
                        this.bitField0 &= ~0x00000010;
                    }
                    result.mapEvent = this.mapEvent;
                } else {
                    result.mapEvent = this.mapEventBuilder.build();
                }
                if (this.activityBuilder == null) {
                    if ((this.bitField0 & 0x00000020) != 0) {
                        this.activity = Collections.unmodifiableList(this.activity);
                        this.bitField0 &= ~0x00000020;
                    }
                    result.activity = this.activity;
                } else {
                    result.activity = this.activityBuilder.build();
                }
                if (this.houseBuilder == null) {
                    if ((this.bitField0 & 0x00000040) != 0) {
                        this.house = Collections.unmodifiableList(this.house);
                        this.bitField0 &= ~0x00000040;
                    }
                    result.house = this.house;
                } else {
                    result.house = this.houseBuilder.build();
                }
                if (this.regionBuilder == null) {
                    if ((this.bitField0 & 0x00000080) != 0) {
                        this.region = Collections.unmodifiableList(this.region);
                        this.bitField0 &= ~0x00000080;
                    }
                    result.region = this.region;
                } else {
                    result.region = this.regionBuilder.build();
                }
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof WorldConfig) {
                    return mergeFromWorldConfig((WorldConfig) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Present scalars overwrite, the name merges, and each list appends other's entries
             * after this builder's own. Passing the default instance returns without change.
             */
            public Builder mergeFromWorldConfig(WorldConfig other) {
                if (other == WorldConfig.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasName()) {
                    mergeName(other.getName());
                }
                if (other.hasMaximumPlayers()) {
                    setMaximumPlayers(other.getMaximumPlayers());
                }
                if (other.hasAdditionalPremiumMaximumPlayers()) {
                    setAdditionalPremiumMaximumPlayers(other
                            .getAdditionalPremiumMaximumPlayers());
                }
                // With no field builder, an empty mapEvent list adopts other's list by reference.
                // Otherwise the list is copied if it is still shared and then extended, so [e1]
                // merged with [e2] gives [e1, e2].
                if (this.mapEventBuilder == null) {
                    if (!other.mapEvent.isEmpty()) {
                        if (this.mapEvent.isEmpty()) {
                            this.mapEvent = other.mapEvent;
                            this.bitField0 &= ~0x00000010;
                        } else {
                            ensureMapEventIsMutable();
                            this.mapEvent.addAll(other.mapEvent);
                        }
                        onChanged();
                    }
                } else {
                    // With a field builder, an empty one is disposed and the list adopted
                    // directly. It is recreated only when alwaysUseFieldBuilders is on. A
                    // non-empty field builder has the entries appended.
                    if (!other.mapEvent.isEmpty()) {
                        if (this.mapEventBuilder.isEmpty()) {
                            this.mapEventBuilder.dispose();
                            this.mapEventBuilder = null;
                            this.mapEvent = other.mapEvent;
                            this.bitField0 &= ~0x00000010;
                            this.mapEventBuilder =
                                    alwaysUseFieldBuilders ?
                                            getMapEventFieldBuilder() : null;
                        } else {
                            this.mapEventBuilder.addAllMessages(other.mapEvent);
                        }
                    }
                }
                // activity, house and region below follow the same adopt-or-append rule under
                // ownership bits 0x20, 0x40 and 0x80.
                if (this.activityBuilder == null) {
                    if (!other.activity.isEmpty()) {
                        if (this.activity.isEmpty()) {
                            this.activity = other.activity;
                            this.bitField0 &= ~0x00000020;
                        } else {
                            ensureActivityIsMutable();
                            this.activity.addAll(other.activity);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.activity.isEmpty()) {
                        if (this.activityBuilder.isEmpty()) {
                            this.activityBuilder.dispose();
                            this.activityBuilder = null;
                            this.activity = other.activity;
                            this.bitField0 &= ~0x00000020;
                            this.activityBuilder =
                                    alwaysUseFieldBuilders ?
                                            getActivityFieldBuilder() : null;
                        } else {
                            this.activityBuilder.addAllMessages(other.activity);
                        }
                    }
                }
                if (this.houseBuilder == null) {
                    if (!other.house.isEmpty()) {
                        if (this.house.isEmpty()) {
                            this.house = other.house;
                            this.bitField0 &= ~0x00000040;
                        } else {
                            ensureHouseIsMutable();
                            this.house.addAll(other.house);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.house.isEmpty()) {
                        if (this.houseBuilder.isEmpty()) {
                            this.houseBuilder.dispose();
                            this.houseBuilder = null;
                            this.house = other.house;
                            this.bitField0 &= ~0x00000040;
                            this.houseBuilder =
                                    alwaysUseFieldBuilders ?
                                            getHouseFieldBuilder() : null;
                        } else {
                            this.houseBuilder.addAllMessages(other.house);
                        }
                    }
                }
                if (this.regionBuilder == null) {
                    if (!other.region.isEmpty()) {
                        if (this.region.isEmpty()) {
                            this.region = other.region;
                            this.bitField0 &= ~0x00000080;
                        } else {
                            ensureRegionIsMutable();
                            this.region.addAll(other.region);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.region.isEmpty()) {
                        if (this.regionBuilder.isEmpty()) {
                            this.regionBuilder.dispose();
                            this.regionBuilder = null;
                            this.region = other.region;
                            this.bitField0 &= ~0x00000080;
                            this.regionBuilder =
                                    alwaysUseFieldBuilders ?
                                            getRegionFieldBuilder() : null;
                        } else {
                            this.regionBuilder.addAllMessages(other.region);
                        }
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a whole WorldConfig and merges it. If parsing fails partway through a nested
             * list, the entries read so far are still merged before the exception propagates.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                WorldConfig parsedMessage = null;
                try {
                    parsedMessage = WorldConfig.PARSER.parsePartialFrom(
                            input,
                            extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WorldConfig) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromWorldConfig(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder bits are 0x1 id, 0x2 name, 0x4 maximumPlayers and 0x8
             * additionalPremiumMaximumPlayers. Bits 0x10, 0x20, 0x40 and 0x80 mark the mapEvent,
             * activity, house and region lists as owned.
             */
            private int bitField0;

            private int id;

            public Builder setId(int value) {
                this.bitField0 |= 0x00000001;
                this.id = value;
                onChanged();
                return this;
            }

            private DialogueTextProto.DialogueText name;

            private SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> nameBuilder;

            public DialogueTextProto.DialogueText getName() {
                if (this.nameBuilder == null) {
                    return this.name == null ?
                            DialogueTextProto.DialogueText.getDefaultInstance() : this.name;
                } else {
                    return this.nameBuilder.getMessage();
                }
            }

            /**
             * Without a field builder, a name that is already present and non-default gets value
             * merged into it, and otherwise value replaces it. Bit 0x2 is set either way.
             */
            public Builder mergeName(DialogueTextProto.DialogueText value) {
                if (this.nameBuilder == null) {
                    if ((this.bitField0 & 0x00000002) != 0 &&
                            this.name != null &&
                            this.name != DialogueTextProto.DialogueText.getDefaultInstance()) {
                        this.name =
                                DialogueTextProto.DialogueText.newBuilder(this.name).mergeFrom(
                                        value).buildPartial();
                    } else {
                        this.name = value;
                    }
                    onChanged();
                } else {
                    this.nameBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Moves the current name, or the default instance, into a new field builder and nulls
             * the plain field. From then on all name access goes through nameBuilder.
             */
            private SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> getNameFieldBuilder() {
                if (this.nameBuilder == null) {
                    this.nameBuilder = new SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>(
                            getName(),
                            getParentForChildren(),
                            isClean());
                    this.name = null;
                }
                return this.nameBuilder;
            }

            private int maximumPlayers;

            /**
             * Stores any int, including negatives and 0, and marks it present so that it is
             * written.
             */
            public Builder setMaximumPlayers(int value) {
                this.bitField0 |= 0x00000004;
                this.maximumPlayers = value;
                onChanged();
                return this;
            }

            private int additionalPremiumMaximumPlayers;

            public Builder setAdditionalPremiumMaximumPlayers(int value) {
                this.bitField0 |= 0x00000008;
                this.additionalPremiumMaximumPlayers = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty list, with ownership bit 0x10 clear.
             */
            private List<EventSettings> mapEvent = Collections.emptyList();

            /**
             * Copies a borrowed or shared list into a new ArrayList before its first change, then
             * marks the copy as owned with 0x10.
             */
            private void ensureMapEventIsMutable() {
                if ((this.bitField0 & 0x00000010) == 0) {
                    this.mapEvent =
                            new ArrayList<EventSettings>(
                                    this.mapEvent);
                    this.bitField0 |= 0x00000010;
                }
            }

            private RepeatedFieldBuilderV3<EventSettings, EventSettings.Builder, com.google.protobuf.MessageOrBuilder> mapEventBuilder;

            /**
             * Passes the list and its ownership flag to the field builder, then nulls the plain
             * list. After that, mapEvent is reached only through mapEventBuilder.
             */
            private RepeatedFieldBuilderV3<EventSettings, EventSettings.Builder, com.google.protobuf.MessageOrBuilder> getMapEventFieldBuilder() {
                if (this.mapEventBuilder == null) {
                    this.mapEventBuilder = new RepeatedFieldBuilderV3<EventSettings, EventSettings.Builder, com.google.protobuf.MessageOrBuilder>(
                            this.mapEvent,
                            ((this.bitField0 & 0x00000010) != 0),
                            getParentForChildren(),
                            isClean());
                    this.mapEvent = null;
                }
                return this.mapEventBuilder;
            }

            private List<MapOverlayProto.FeatureMarker> activity = Collections.emptyList();

            private void ensureActivityIsMutable() {
                if ((this.bitField0 & 0x00000020) == 0) {
                    this.activity =
                            new ArrayList<MapOverlayProto.FeatureMarker>(
                                    this.activity);
                    this.bitField0 |= 0x00000020;
                }
            }

            /**
             * The second type parameter is FeatureMarker's builder class, FeatureMarkerBuilder, as
             * declared on FeatureMarker.
             */
            private RepeatedFieldBuilderV3<MapOverlayProto.FeatureMarker, MapOverlayProto.FeatureMarker.FeatureMarkerBuilder, com.google.protobuf.MessageOrBuilder> activityBuilder;

            private RepeatedFieldBuilderV3<MapOverlayProto.FeatureMarker, MapOverlayProto.FeatureMarker.FeatureMarkerBuilder, com.google.protobuf.MessageOrBuilder> getActivityFieldBuilder() {
                if (this.activityBuilder == null) {
                    this.activityBuilder = new RepeatedFieldBuilderV3<MapOverlayProto.FeatureMarker, MapOverlayProto.FeatureMarker.FeatureMarkerBuilder, com.google.protobuf.MessageOrBuilder>(
                            this.activity,
                            ((this.bitField0 & 0x00000020) != 0),
                            getParentForChildren(),
                            isClean());
                    this.activity = null;
                }
                return this.activityBuilder;
            }

            private List<WorldSettings> house = Collections.emptyList();

            /**
             * Same copy-on-write rule for house entries, keyed on bit 0x40.
             */
            private void ensureHouseIsMutable() {
                if ((this.bitField0 & 0x00000040) == 0) {
                    this.house =
                            new ArrayList<WorldSettings>(
                                    this.house);
                    this.bitField0 |= 0x00000040;
                }
            }

            private RepeatedFieldBuilderV3<WorldSettings, WorldSettings.Builder, com.google.protobuf.MessageOrBuilder> houseBuilder;

            private RepeatedFieldBuilderV3<WorldSettings, WorldSettings.Builder, com.google.protobuf.MessageOrBuilder> getHouseFieldBuilder() {
                if (this.houseBuilder == null) {
                    this.houseBuilder = new RepeatedFieldBuilderV3<WorldSettings, WorldSettings.Builder, com.google.protobuf.MessageOrBuilder>(
                            this.house,
                            ((this.bitField0 & 0x00000040) != 0),
                            getParentForChildren(),
                            isClean());
                    this.house = null;
                }
                return this.houseBuilder;
            }

            private List<ZoneSettings> region = Collections.emptyList();

            /**
             * Same copy-on-write rule for region entries, keyed on bit 0x80.
             */
            private void ensureRegionIsMutable() {
                if ((this.bitField0 & 0x00000080) == 0) {
                    this.region =
                            new ArrayList<ZoneSettings>(
                                    this.region);
                    this.bitField0 |= 0x00000080;
                }
            }

            private RepeatedFieldBuilderV3<ZoneSettings, ZoneSettings.Builder, com.google.protobuf.MessageOrBuilder> regionBuilder;

            /**
             * Passes the region list and its ownership flag to a new field builder and nulls the
             * plain list. From then on region is reached only through regionBuilder.
             */
            private RepeatedFieldBuilderV3<ZoneSettings, ZoneSettings.Builder, com.google.protobuf.MessageOrBuilder> getRegionFieldBuilder() {
                if (this.regionBuilder == null) {
                    this.regionBuilder = new RepeatedFieldBuilderV3<ZoneSettings, ZoneSettings.Builder, com.google.protobuf.MessageOrBuilder>(
                            this.region,
                            ((this.bitField0 & 0x00000080) != 0),
                            getParentForChildren(),
                            isClean());
                    this.region = null;
                }
                return this.regionBuilder;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
