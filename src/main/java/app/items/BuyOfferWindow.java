/*
 * Defines the Offset message: an optional int id plus three optional MainFrame sub-messages
 * (offset, mountedOffset, attackingOffset). It also provides protobuf wire parsing, serialization,
 * value equality and hashing, and a mutable Builder. Bytes go through PARSER into the private
 * parsing constructor, which yields an immutable Offset. Built values go through
 * Builder.buildPartial, and existing values return to a Builder through toBuilder and mergeFrom.
 * In both the message and the builder, presence is kept in bitField0 as 0x1 id, 0x2 offset, 0x4
 * mountedOffset and 0x8 attackingOffset. Serialization, size, equality and hashing consult only
 * fields whose bit is set.
 */
package app.items;

import app.common3.FrameOffsetsProto;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class BuyOfferWindow {

    /**
     * The file descriptor is loaded from the proto resource path. It must be assigned before
     * offsetDescriptor below is initialised, which Java's textual order of static initialisers
     * guarantees.
     */
    private static Descriptors.FileDescriptor descriptor =
            com.google.protobuf.ExistingDescriptors.load("app/items/BuyOfferWindow.proto");
    /**
     * Offset's descriptor is taken as the first message type in the file, so this index depends on
     * message order in the proto file.
     */
    private static final Descriptors.Descriptor offsetDescriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    static {
        // The names are matched by the reflection runtime against accessor methods such as getId,
        // hasId and setId. They are listed in field-number order 1 to 4 and must stay in step with
        // the descriptor's fields.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(offsetDescriptor,
                new String[]{"Id",  "Offset", "MountedOffset", "AttackingOffset", });
        // Touching FrameOffsetsProto forces its descriptor to initialise, because three of
        // Offset's fields are MainFrame messages described there.
        FrameOffsetsProto.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class Offset extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        private Offset(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        private Offset() {
        }

        /**
         * Parses wire format until readTag returns 0 at end of input, or until parseUnknownField
         * reports an end-group tag. Each tag is the field number shifted left by 3 combined with
         * the wire type. For example, 8 is field 1 as a varint, and 18, 26 and 34 are fields 2, 3
         * and 4 as length-delimited (2<<3|2 = 18).
         */
        private Offset(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // The registry is rejected when null before any byte is read, so no partial message is
            // produced.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }

            // Fields with unrecognised tags are collected here so they are written back out
            // unchanged by writeTo.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // The presence bit is set even if the value read is 0, so hasId stays
                            // true for an explicit zero.
                            bitField0 |= 0x00000001;
                            id = input.readInt32();
                            break;
                        }
                        case 18: {
                            // When field 2 appears more than once in the input, the later copy is
                            // merged into the earlier one rather than replacing it. That is the
                            // protobuf rule for a repeated singular message field.
                            FrameOffsetsProto.MainFrame.MainFrameBuilder subBuilder = null;
                            if ((bitField0 & 0x00000002) != 0) {
                                subBuilder = offset.toBuilder();
                            }
                            offset =
                                    input.readMessage(FrameOffsetsProto.MainFrame.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeMainFrame(offset);
                                offset = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000002;
                            break;
                        }
                        case 26: {
                            FrameOffsetsProto.MainFrame.MainFrameBuilder subBuilder = null;
                            // This uses the same merge-on-repeat handling as field 2, keyed on bit
                            // 0x4.
                            if ((bitField0 & 0x00000004) != 0) {
                                subBuilder = mountedOffset.toBuilder();
                            }
                            mountedOffset =
                                    input.readMessage(FrameOffsetsProto.MainFrame.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeMainFrame(mountedOffset);
                                mountedOffset = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000004;
                            break;
                        }
                        case 34: {
                            FrameOffsetsProto.MainFrame.MainFrameBuilder subBuilder = null;
                            // This uses the same merge-on-repeat handling as field 2, keyed on bit
                            // 0x8.
                            if ((bitField0 & 0x00000008) != 0) {
                                subBuilder = attackingOffset.toBuilder();
                            }
                            attackingOffset =
                                    input.readMessage(FrameOffsetsProto.MainFrame.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeMainFrame(attackingOffset);
                                attackingOffset = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000008;
                            break;
                        }
                        default: {
                            // A false return means an end-group tag was met, which ends this
                            // message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so Builder.mergeFrom can
                // still recover the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain stream failures are wrapped so callers see one exception type that carries
                // the unfinished message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Running in finally ensures unknown fields are stored even when parsing throws,
                // so the unfinished message attached above is usable.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BuyOfferWindow.offsetDescriptor;
        }

        protected @Override GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BuyOfferWindow.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BuyOfferWindow.Offset.class, BuyOfferWindow.Offset.Builder.class);
        }

        /**
         * Called by the protobuf runtime when it needs a fresh empty instance; it returns a
         * message with no presence bits set.
         */
        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new Offset();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static Parser<Offset> parser() {
            return PARSER;
        }

        @Override
        public Parser<Offset> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits for the four fields. They are written only by the parsing constructor and
         * by Builder.buildPartial, so a built Offset never changes them.
         */
        private int bitField0;
        /**
         * Reads 0 when absent, so hasId is the only way to tell an unset id from an explicit 0.
         */
        private int id;

        public boolean hasId() {
            return ((bitField0 & 0x00000001) != 0);
        }

        public int getId() {
            return id;
        }

        /**
         * May stay null when the field was never set; the getter below hides that from callers.
         */
        private FrameOffsetsProto.MainFrame offset;

        public boolean hasOffset() {
            return ((bitField0 & 0x00000002) != 0);
        }

        public FrameOffsetsProto.MainFrame getOffset() {
            // getOffset never returns null; an absent field reads as MainFrame's default instance.
            return offset == null ? FrameOffsetsProto.MainFrame.getDefaultInstance() : offset;
        }

        private FrameOffsetsProto.MainFrame mountedOffset;

        public boolean hasMountedOffset() {
            return ((bitField0 & 0x00000004) != 0);
        }

        public FrameOffsetsProto.MainFrame getMountedOffset() {
            return mountedOffset == null ? FrameOffsetsProto.MainFrame.getDefaultInstance() : mountedOffset;
        }

        private FrameOffsetsProto.MainFrame attackingOffset;

        public boolean hasAttackingOffset() {
            return ((bitField0 & 0x00000008) != 0);
        }

        public FrameOffsetsProto.MainFrame getAttackingOffset() {
            return attackingOffset == null ? FrameOffsetsProto.MainFrame.getDefaultInstance() : attackingOffset;
        }

        /**
         * Caches the result as -1 for not yet computed, 1 for true and 0 for false.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // No field is checked here, so the first call caches 1 and every call reports true.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in field-number order, then the unknown fields. The bytes written
         * must total what getSerializedSize reports, so both methods must test the same bits.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0 & 0x00000001) != 0)) {
                output.writeInt32(1, id);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                output.writeMessage(2, getOffset());
            }
            if (((bitField0 & 0x00000004) != 0)) {
                output.writeMessage(3, getMountedOffset());
            }
            if (((bitField0 & 0x00000008) != 0)) {
                output.writeMessage(4, getAttackingOffset());
            }
            unknownFields.writeTo(output);
        }

        /**
         * The result is cached in memoizedSize, where -1 means not computed, which is valid
         * because a built Offset is not changed. For example, with only id = 5 set the size is 2:
         * one tag byte plus one varint byte. A negative id costs 11 bytes, because int32 varints
         * are sign-extended to 10 bytes.
         */
        public @Override int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(1, id);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                size += CodedOutputStream
                        .computeMessageSize(2, getOffset());
            }
            if (((bitField0 & 0x00000004) != 0)) {
                size += CodedOutputStream
                        .computeMessageSize(3, getMountedOffset());
            }
            if (((bitField0 & 0x00000008) != 0)) {
                size += CodedOutputStream
                        .computeMessageSize(4, getAttackingOffset());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two Offsets are equal only if each field's presence matches and present values are
         * equal, so an id explicitly set to 0 differs from an unset id. Unknown fields must match
         * too. Objects that are not Offsets are handed to the superclass comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Offset)) {
                return super.equals(obj);
            }
            Offset other = (Offset) obj;

            if (hasId() != other.hasId()) return false;
            if (hasId()) {
                if (getId() != other.getId()) return false;
            }
            if (hasOffset() != other.hasOffset()) return false;
            if (hasOffset()) {
                if (!getOffset().equals(other.getOffset())) return false;
            }
            if (hasMountedOffset() != other.hasMountedOffset()) return false;
            if (hasMountedOffset()) {
                if (!getMountedOffset().equals(other.getMountedOffset())) return false;
            }
            if (hasAttackingOffset() != other.hasAttackingOffset()) return false;
            if (hasAttackingOffset()) {
                if (!getAttackingOffset().equals(other.getAttackingOffset())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A cached value of 0 means not yet computed.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes the descriptor, then for each present field its number and value, then the
            // unknown fields. This keeps the hash consistent with equals, since both depend only
            // on presence, values and unknown fields.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasId()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getId();
            }
            if (hasOffset()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getOffset().hashCode();
            }
            if (hasMountedOffset()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getMountedOffset().hashCode();
            }
            if (hasAttackingOffset()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getAttackingOffset().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Starts from the empty default instance, which toBuilder turns into a fresh empty
            // Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so merging is skipped for it.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Offset getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Offset getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Assigned in the static block at the end of the class, which runs after PARSER is
         * created.
         */
        private static final Offset DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<Offset>
                PARSER = new AbstractParser<Offset>() {
            @Override
            public Offset parsePartialFrom(CodedInputStream input,
                                      ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Returns the message without checking initialisation; AbstractParser's parseFrom
                // entry points call this.
                return new Offset(input, extensionRegistry);
            }
        };

        /**
         * Holds each message field either as a plain value or, once requested, inside a
         * SingleFieldBuilderV3. Never both at once, because creating the field builder nulls the
         * plain field. Presence is tracked in the builder's own bitField0 with the same bit layout
         * as the message.
         */
        public static final class Builder
                extends GeneratedMessageV3.Builder<
                Builder> implements MessageOrBuilder {

            protected @Override GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return BuyOfferWindow.fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                BuyOfferWindow.Offset.class, BuyOfferWindow.Offset.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // When the runtime flag is set, all three field builders are created eagerly, so
                // later reads and merges go through them instead of the plain fields.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getOffsetFieldBuilder();
                    getMountedOffsetFieldBuilder();
                    getAttackingOffsetFieldBuilder();
                }
            }
            /**
             * Resets every field and presence bit. An existing field builder is cleared rather
             * than dropped, so nested builders already handed out stay attached.
             */
            public @Override Builder clear() {
                super.clear();
                id = 0;
                bitField0 = (bitField0 & ~0x00000001);
                if (offsetBuilder == null) {
                    offset = null;
                } else {
                    offsetBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000002);
                if (mountedOffsetBuilder == null) {
                    mountedOffset = null;
                } else {
                    mountedOffsetBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000004);
                if (attackingOffsetBuilder == null) {
                    attackingOffset = null;
                } else {
                    attackingOffsetBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000008);
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return BuyOfferWindow.offsetDescriptor;
            }

            @Override
            public Offset getDefaultInstanceForType() {
                return Offset.getDefaultInstance();
            }

            /**
             * Because isInitialized always reports true for Offset, this produces the same result
             * as buildPartial.
             */
            @Override
            public Offset build() {
                Offset result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Offset buildPartial() {
                Offset result = new Offset(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) != 0)) {
                    result.id = id;
                    to_bitField0 |= 0x00000001;
                }
                if (((from_bitField0 & 0x00000002) != 0)) {
                    if (offsetBuilder == null) {
                        result.offset = offset;
                    } else {
                        // A field builder, if present, supplies its current message.
                        result.offset = offsetBuilder.build();
                    }
                    to_bitField0 |= 0x00000002;
                }
                if (((from_bitField0 & 0x00000004) != 0)) {
                    if (mountedOffsetBuilder == null) {
                        result.mountedOffset = mountedOffset;
                    } else {
                        result.mountedOffset = mountedOffsetBuilder.build();
                    }
                    to_bitField0 |= 0x00000004;
                }
                if (((from_bitField0 & 0x00000008) != 0)) {
                    if (attackingOffsetBuilder == null) {
                        result.attackingOffset = attackingOffset;
                    } else {
                        result.attackingOffset = attackingOffsetBuilder.build();
                    }
                    to_bitField0 |= 0x00000008;
                }
                result.bitField0 = to_bitField0;
                // Notifies the runtime that this builder has produced a message.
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
                if (other instanceof Offset) {
                    return mergeFrom((Offset)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merging the default instance is a no-op. Otherwise a present id overwrites this
             * builder's id, present message fields are merged recursively, and unknown fields are
             * added to this builder's set.
             */
            public Builder mergeFrom(Offset other) {
                if (other == Offset.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasOffset()) {
                    mergeOffset(other.getOffset());
                }
                if (other.hasMountedOffset()) {
                    mergeMountedOffset(other.getMountedOffset());
                }
                if (other.hasAttackingOffset()) {
                    mergeAttackingOffset(other.getAttackingOffset());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a whole message and then merges it. If parsing fails, the partial message
             * taken from the exception is merged in the finally block before the error propagates,
             * so fields read before the failure are kept.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Offset parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Offset) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the failure came from the stream
                    // itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0;

            private int id ;
            /**
             * Sets the presence bit even for 0, so the built message reports hasId true.
             */
            public Builder setId(int value) {
                bitField0 |= 0x00000001;
                id = value;
                onChanged();
                return this;
            }

            private FrameOffsetsProto.MainFrame offset;
            private SingleFieldBuilderV3<
                    FrameOffsetsProto.MainFrame, FrameOffsetsProto.MainFrame.MainFrameBuilder, MessageOrBuilder> offsetBuilder;
            /**
             * Returns the field builder's current message once one exists, otherwise the plain
             * value or the default instance.
             */
            public FrameOffsetsProto.MainFrame getOffset() {
                if (offsetBuilder == null) {
                    return offset == null ? FrameOffsetsProto.MainFrame.getDefaultInstance() : offset;
                } else {
                    return offsetBuilder.getMessage();
                }
            }

            /**
             * If the field is already set to a non-default value, value is merged into a copy of
             * it. Otherwise value is stored as given. With a field builder present, the merge is
             * delegated to it. Either way the presence bit ends up set, even when value is the
             * default instance.
             */
            public Builder mergeOffset(FrameOffsetsProto.MainFrame value) {
                if (offsetBuilder == null) {
                    if (((bitField0 & 0x00000002) != 0) &&
                            offset != null &&
                            offset != FrameOffsetsProto.MainFrame.getDefaultInstance()) {
                        offset =
                                FrameOffsetsProto.MainFrame.newBuilderFrom(offset).mergeMainFrame(value).buildPartial();
                    } else {
                        offset = value;
                    }
                    onChanged();
                } else {
                    offsetBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000002;
                return this;
            }

            private SingleFieldBuilderV3<
                    FrameOffsetsProto.MainFrame, FrameOffsetsProto.MainFrame.MainFrameBuilder, MessageOrBuilder>
            getOffsetFieldBuilder() {
                // Created on first use and seeded with the current value, with the builder's clean
                // state passed along. The plain field is then nulled so the field builder is the
                // only holder of this field.
                if (offsetBuilder == null) {
                    offsetBuilder = new SingleFieldBuilderV3<
                            FrameOffsetsProto.MainFrame, FrameOffsetsProto.MainFrame.MainFrameBuilder, MessageOrBuilder>(
                            getOffset(),
                            getParentForChildren(),
                            isClean());
                    offset = null;
                }
                return offsetBuilder;
            }

            private FrameOffsetsProto.MainFrame mountedOffset;
            private SingleFieldBuilderV3<
                    FrameOffsetsProto.MainFrame, FrameOffsetsProto.MainFrame.MainFrameBuilder, MessageOrBuilder> mountedOffsetBuilder;
            /**
             * Works the same way as getOffset, using mountedOffset and its field builder.
             */
            public FrameOffsetsProto.MainFrame getMountedOffset() {
                if (mountedOffsetBuilder == null) {
                    return mountedOffset == null ? FrameOffsetsProto.MainFrame.getDefaultInstance() : mountedOffset;
                } else {
                    return mountedOffsetBuilder.getMessage();
                }
            }

            /**
             * Applies the same merge rules as mergeOffset to field 3 and bit 0x4.
             */
            public Builder mergeMountedOffset(FrameOffsetsProto.MainFrame value) {
                if (mountedOffsetBuilder == null) {
                    if (((bitField0 & 0x00000004) != 0) &&
                            mountedOffset != null &&
                            mountedOffset != FrameOffsetsProto.MainFrame.getDefaultInstance()) {
                        mountedOffset =
                                FrameOffsetsProto.MainFrame.newBuilderFrom(mountedOffset).mergeMainFrame(value).buildPartial();
                    } else {
                        mountedOffset = value;
                    }
                    onChanged();
                } else {
                    mountedOffsetBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000004;
                return this;
            }

            private SingleFieldBuilderV3<
                    FrameOffsetsProto.MainFrame, FrameOffsetsProto.MainFrame.MainFrameBuilder, MessageOrBuilder>
            getMountedOffsetFieldBuilder() {
                // Lazily takes ownership of mountedOffset, in the same way getOffsetFieldBuilder
                // does for offset.
                if (mountedOffsetBuilder == null) {
                    mountedOffsetBuilder = new SingleFieldBuilderV3<
                            FrameOffsetsProto.MainFrame, FrameOffsetsProto.MainFrame.MainFrameBuilder, MessageOrBuilder>(
                            getMountedOffset(),
                            getParentForChildren(),
                            isClean());
                    mountedOffset = null;
                }
                return mountedOffsetBuilder;
            }

            private FrameOffsetsProto.MainFrame attackingOffset;
            private SingleFieldBuilderV3<
                    FrameOffsetsProto.MainFrame, FrameOffsetsProto.MainFrame.MainFrameBuilder, MessageOrBuilder> attackingOffsetBuilder;
            /**
             * Works the same way as getOffset, using attackingOffset and its field builder.
             */
            public FrameOffsetsProto.MainFrame getAttackingOffset() {
                if (attackingOffsetBuilder == null) {
                    return attackingOffset == null ? FrameOffsetsProto.MainFrame.getDefaultInstance() : attackingOffset;
                } else {
                    return attackingOffsetBuilder.getMessage();
                }
            }

            /**
             * Applies the same merge rules as mergeOffset to field 4 and bit 0x8.
             */
            public Builder mergeAttackingOffset(FrameOffsetsProto.MainFrame value) {
                if (attackingOffsetBuilder == null) {
                    if (((bitField0 & 0x00000008) != 0) &&
                            attackingOffset != null &&
                            attackingOffset != FrameOffsetsProto.MainFrame.getDefaultInstance()) {
                        attackingOffset =
                                FrameOffsetsProto.MainFrame.newBuilderFrom(attackingOffset).mergeMainFrame(value).buildPartial();
                    } else {
                        attackingOffset = value;
                    }
                    onChanged();
                } else {
                    attackingOffsetBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000008;
                return this;
            }

            private SingleFieldBuilderV3<
                    FrameOffsetsProto.MainFrame, FrameOffsetsProto.MainFrame.MainFrameBuilder, MessageOrBuilder>
            getAttackingOffsetFieldBuilder() {
                // Lazily takes ownership of attackingOffset, in the same way getOffsetFieldBuilder
                // does for offset.
                if (attackingOffsetBuilder == null) {
                    attackingOffsetBuilder = new SingleFieldBuilderV3<
                            FrameOffsetsProto.MainFrame, FrameOffsetsProto.MainFrame.MainFrameBuilder, MessageOrBuilder>(
                            getAttackingOffset(),
                            getParentForChildren(),
                            isClean());
                    attackingOffset = null;
                }
                return attackingOffsetBuilder;
            }
            /**
             * Declared final so subclasses cannot change how unknown fields are replaced; it only
             * delegates to the superclass.
             */
            @Override
            public final Builder setUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        static {
            // The shared empty instance has no presence bits set. It is what getDefaultInstance
            // returns and what newBuilder starts from.
            DEFAULT_INSTANCE = new Offset();
        }

    }
}
