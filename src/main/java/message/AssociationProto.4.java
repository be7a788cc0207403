package message;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds two protobuf message types nested in Envelope, each with a single optional field number 1:
 * LongMessage carries a long and EventActiveRequirement carries an int. All descriptor and
 * accessor-table statics must be assigned before any message class touches them, since
 * getDescriptor and internalGetFieldAccessorTable read them directly.
 */
public final class AssociationProto {

    /**
     * Index 0 picks the first top-level message type of this file's descriptor; changing the order
     * of message types in the schema shifts which type this refers to.
     */
    private static final Descriptors.Descriptor BUNDLE_DESCRIPTOR = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable0;
    private static final Descriptors.Descriptor bundleNestedDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable1;
    private static final Descriptors.Descriptor chestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable2;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable3;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable4;
    private static final Descriptors.Descriptor CONTAINER_DESCRIPTOR;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable5;
    private static final Descriptors.Descriptor comparisonDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable6;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable7;
    private static final Descriptors.Descriptor descriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable8;
    private static final Descriptors.Descriptor amountDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable amountFieldAccessorTable;
    private static final Descriptors.Descriptor intMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable intMessageAccessorTable;

    public static final class Envelope extends GeneratedMessageV3
            implements MessageOrBuilder {

        private int flags = 0;
        private int bitField0;
        private byte memoizedIsInitialized = -1;

        /**
         * Message holding one optional 64-bit value as field 1. Presence is tracked separately
         * from the value, so a set value of 0 is distinguishable from an unset field.
         */
        public static final class LongMessage extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            /**
             * Shared empty instance; toBuilder and mergeLongMessage compare against it by
             * reference to skip work, so it must stay the single default instance.
             */
            private static final LongMessage DEFAULT_INSTANCE = new LongMessage();
            @Deprecated
            public static final Parser<LongMessage> PARSER = new AbstractParser<LongMessage>() {
                @Override
                public LongMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new LongMessage(input, extensionRegistry);
                }
            };
            /**
             * Tri-state cache: -1 means not yet computed, 0 means false, 1 means true.
             */
            private byte memoizedIsInitialized = -1;
            /**
             * Bit 0 records whether field 1 was set; the rest of the bits are unused.
             */
            private int bitField;
            private long value;

            private LongMessage(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private LongMessage() {
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return amountFieldAccessorTable.ensureFieldAccessorsInitialized(LongMessage.class, LongMessageBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new LongMessage();
            }

            /**
             * Parsing constructor. It reads tags until end of input (tag 0) or until
             * parseUnknownField reports an end-group tag, keeping any unrecognised fields so they
             * are written back on serialization.
             */
            private LongMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                // A null registry is rejected up front rather than failing later inside
                // parseUnknownField.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();

                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint.
                            if (tag == 8) {
                                // Presence is marked before the read, so if the read throws, the
                                // unfinished message attached to the exception already reports the
                                // field as set.
                                bitField |= 1;
                                value = input.A();
                            } else {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            }
                        } else {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the partly filled message lets callers such as the builder
                    // mergeFrom recover whatever fields were read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static LongMessage getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return amountDescriptor;
            }

            @Override
            public LongMessage getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public Parser<LongMessage> getParserForType() {
                return PARSER;
            }

            public boolean hasValue() {
                return ((bitField & 1) != 0);
            }

            public long getValue() {
                return value;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields exist, so the answer is always true once computed; the cache
                // only avoids repeating the check.
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // An unset field is not written at all, while a set field is written even when its
                // value is 0.
                if (((bitField & 1) != 0)) {
                    output.I0(1, value);
                }
                // Unknown fields are written after the known field, keeping bytes that were read
                // but not understood.
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // memoizedSize starts at -1, which means not yet computed; the message is
                // immutable, so the cached size never goes stale.
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField & 1) != 0)) {
                    size += CodedOutputStream
                            .z(1, value);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                // A non-LongMessage argument falls back to the base comparison instead of
                // returning false outright.
                if (!(obj instanceof LongMessage)) {
                    return super.equals(obj);
                }
                LongMessage other = (LongMessage) obj;

                // Presence has to match as well as value: an unset field and a field explicitly
                // set to 0 are not equal.
                if (hasValue() != other.hasValue()) return false;
                if (hasValue()) {
                    if (getValue()
                            != other.getValue()) return false;
                }
                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // A computed hash of 0 is indistinguishable from "not cached", so such a message
                // would recompute its hash on every call; the result is the same either way.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // The field number (1) is mixed in before the value, so a set field hashes
                // differently from an absent one even when its value is 0.
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasValue()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + Internal.hashLong(
                            getValue());
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            public LongMessageBuilder newBuilderForType() {
                return newBuilder();
            }

            public static LongMessageBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static LongMessageBuilder newBuilder(LongMessage prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeLongMessage(prototype);
            }

            @Override
            public LongMessageBuilder toBuilder() {
                // The default instance has nothing to copy, so it gets a fresh builder without a
                // merge.
                return this == DEFAULT_INSTANCE
                        ? new LongMessageBuilder() : new LongMessageBuilder().mergeLongMessage(this);
            }

            @Override
            protected LongMessageBuilder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                LongMessageBuilder builder = new LongMessageBuilder(parent);
                return builder;
            }

            /**
             * Mutable builder for LongMessage. Its bit field mirrors the message's presence bit so
             * that buildPartial copies only fields that were set.
             */
            public static final class LongMessageBuilder
                    extends GeneratedMessageV3.Builder<LongMessageBuilder>
                    implements MessageOrBuilder {
                private int bitField;

                private long value;

                @Override
                protected GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return AssociationProto.amountFieldAccessorTable
                            .ensureFieldAccessorsInitialized(AssociationProto.Envelope.LongMessage.class, AssociationProto.Envelope.LongMessage.LongMessageBuilder.class);
                }

                private LongMessageBuilder() {
                    maybeForceBuilderInitialization();
                }

                private LongMessageBuilder(
                        GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                // There are no nested field builders to create.
                private void maybeForceBuilderInitialization() {
                    // The branch is empty because the message has no message-typed fields that
                    // would need builders.
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public LongMessageBuilder clear() {
                    super.clear();
                    value = 0L;
                    // Clearing both the value and the presence bit makes hasValue report false
                    // after clear.
                    bitField = (bitField & ~1);
                    return this;
                }

                @Override
                public Descriptors.Descriptor
                getDescriptorForType() {
                    return AssociationProto.amountDescriptor;
                }

                @Override
                public LongMessage getDefaultInstanceForType() {
                    return LongMessage.getDefaultInstance();
                }

                @Override
                public LongMessage build() {
                    // isInitialized always succeeds here, so build never throws; the check remains
                    // in case required fields are added.
                    AssociationProto.Envelope.LongMessage result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public LongMessage buildPartial() {
                    // The result's presence bits are rebuilt from scratch, so only fields the
                    // builder marked as set come across.
                    AssociationProto.Envelope.LongMessage result = new AssociationProto.Envelope.LongMessage(this);
                    int from_bitField = bitField;
                    int to_bitField = 0;
                    if (((from_bitField & 1) != 0)) {
                        result.value = value;
                        to_bitField |= 1;
                    }
                    result.bitField = to_bitField;
                    // Notifies the base builder that this builder has produced a message.
                    onBuilt();
                    return result;
                }

                @Override
                public LongMessageBuilder clone() {
                    return super.clone();
                }

                @Override
                public LongMessageBuilder l(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.l(field, value);
                }

                @Override
                public LongMessageBuilder clearField(
                        Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public LongMessageBuilder a(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.a(field, value);
                }

                /**
                 * Same-type merges take the typed path; any other Message goes through the
                 * reflective merge of the base class.
                 */
                @Override
                public LongMessageBuilder mergeFrom(Message other) {
                    if (other instanceof LongMessage) {
                        return mergeLongMessage((LongMessage) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public LongMessageBuilder mergeLongMessage(LongMessage other) {
                    // Merging the shared empty instance changes nothing, so it returns early
                    // without calling onChanged.
                    if (other == LongMessage.getDefaultInstance()) return this;
                    // Merge overwrites the scalar only when the source has it set; an unset source
                    // leaves this builder's value alone.
                    if (other.hasValue()) {
                        setValue(other.getValue());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Parses from the stream and merges the result. On a parse error, whatever was
                 * read before the failure is still merged in the finally block before the
                 * IOException propagates.
                 */
                @Override
                public LongMessageBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    LongMessage parsedMessage = null;
                    try {
                        parsedMessage = LongMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (LongMessage) e.getUnfinishedMessage();
                        // unwrapIOException rethrows the underlying I/O failure if there was one,
                        // otherwise the protocol error itself.
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeLongMessage(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Setting any value, including 0, marks the field as present.
                 */
                public LongMessageBuilder setValue(long value) {
                    bitField |= 1;
                    this.value = value;
                    onChanged();
                    return this;
                }


                @Override
                public final LongMessageBuilder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final LongMessageBuilder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

            }
        }

        /**
         * Message holding one optional 32-bit int as field 1. It has the same layout, parsing loop
         * and presence rules as LongMessage, but uses a different descriptor and accessor table.
         */
        public static final class EventActiveRequirement extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final EventActiveRequirement DEFAULT_INSTANCE = new EventActiveRequirement();
            @Deprecated
            public static final Parser<EventActiveRequirement> PARSER = new AbstractParser<EventActiveRequirement>() {
                @Override
                public EventActiveRequirement parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new EventActiveRequirement(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private int bitField;
            private int value;

            private EventActiveRequirement(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private EventActiveRequirement() {
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // The accessor table binds this type to its own nested builder class, which shares
                // the simple name LongMessageBuilder with the one in LongMessage but is a separate
                // type.
                return AssociationProto.intMessageAccessorTable.ensureFieldAccessorsInitialized(EventActiveRequirement.class, LongMessageBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new EventActiveRequirement();
            }

            /**
             * Parsing constructor with the same termination rules as LongMessage: tag 0 or an
             * end-group tag stops the loop.
             */
            private EventActiveRequirement(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();

                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint.
                            if (tag == 8) {
                                // As in LongMessage, presence is set before the read so that an
                                // unfinished message reports the field.
                                bitField |= 1;
                                value = input.z();
                            } else {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            }
                        } else {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static EventActiveRequirement getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return AssociationProto.intMessageDescriptor;
            }

            @Override
            public EventActiveRequirement getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public Parser<EventActiveRequirement> getParserForType() {
                return PARSER;
            }

            public int getValue() {
                return value;
            }

            public boolean hasValue() {
                return ((bitField & 1) != 0);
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
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // An unset field is omitted from the output; a set 0 is still written.
                if (((bitField & 1) != 0)) {
                    output.G0(1, value);
                }
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField & 1) != 0)) {
                    size += CodedOutputStream
                            .x(1, value);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof EventActiveRequirement)) {
                    return super.equals(obj);
                }
                EventActiveRequirement other = (EventActiveRequirement) obj;

                // Presence must match for equality; an unset field never equals a field set to 0.
                if (hasValue() != other.hasValue()) return false;
                if (hasValue()) {
                    if (getValue()
                            != other.getValue()) return false;
                }
                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasValue()) {
                    hash = (37 * hash) + 1;
                    // The int is added directly, while LongMessage folds its long with
                    // Internal.hashLong first.
                    hash = (53 * hash) + getValue();
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            public LongMessageBuilder newBuilderForType() {
                return newBuilder();
            }

            public static LongMessageBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static LongMessageBuilder newBuilder(EventActiveRequirement prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeIntMessage(prototype);
            }

            @Override
            public LongMessageBuilder toBuilder() {
                // As in LongMessage, the default instance skips the merge step.
                return this == DEFAULT_INSTANCE
                        ? new LongMessageBuilder() : new LongMessageBuilder().mergeIntMessage(this);
            }

            @Override
            protected LongMessageBuilder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                LongMessageBuilder builder = new LongMessageBuilder(parent);
                return builder;
            }

            /**
             * Builder for EventActiveRequirement. This is a separate class from
             * LongMessage.LongMessageBuilder despite having the same simple name, and its value
             * field is an int.
             */
            public static final class LongMessageBuilder
                    extends GeneratedMessageV3.Builder<LongMessageBuilder>
                    implements MessageOrBuilder {
                private int bitField;

                private int value;

                @Override
                protected GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return AssociationProto.intMessageAccessorTable
                            .ensureFieldAccessorsInitialized(AssociationProto.Envelope.EventActiveRequirement.class, AssociationProto.Envelope.EventActiveRequirement.LongMessageBuilder.class);
                }

                private LongMessageBuilder() {
                    maybeForceBuilderInitialization();
                }

                private LongMessageBuilder(
                        GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                // There are no nested field builders to create.
                private void maybeForceBuilderInitialization() {
                    // The branch is empty because there are no nested message fields.
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public LongMessageBuilder clear() {
                    super.clear();
                    value = 0;
                    // Resetting the presence bit is what makes hasValue false after clear.
                    bitField = (bitField & ~1);
                    return this;
                }

                @Override
                public Descriptors.Descriptor
                getDescriptorForType() {
                    return AssociationProto.intMessageDescriptor;
                }

                @Override
                public EventActiveRequirement getDefaultInstanceForType() {
                    return EventActiveRequirement.getDefaultInstance();
                }

                @Override
                public EventActiveRequirement build() {
                    AssociationProto.Envelope.EventActiveRequirement result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public EventActiveRequirement buildPartial() {
                    // Only fields whose presence bit is set in the builder are copied into the
                    // result.
                    AssociationProto.Envelope.EventActiveRequirement result = new AssociationProto.Envelope.EventActiveRequirement(this);
                    int from_bitField = bitField;
                    int to_bitField = 0;
                    if (((from_bitField & 1) != 0)) {
                        result.value = value;
                        to_bitField |= 1;
                    }
                    result.bitField = to_bitField;
                    onBuilt();
                    return result;
                }

                @Override
                public LongMessageBuilder clone() {
                    return super.clone();
                }

                @Override
                public LongMessageBuilder l(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.l(field, value);
                }

                @Override
                public LongMessageBuilder clearField(
                        Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public LongMessageBuilder a(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.a(field, value);
                }

                @Override
                public LongMessageBuilder mergeFrom(Message other) {
                    if (other instanceof EventActiveRequirement) {
                        return mergeIntMessage((EventActiveRequirement) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public LongMessageBuilder mergeIntMessage(EventActiveRequirement other) {
                    // Identity check against the shared empty instance skips the merge and
                    // onChanged.
                    if (other == EventActiveRequirement.getDefaultInstance()) return this;
                    if (other.hasValue()) {
                        setValue(other.getValue());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Any fields read before a parse failure are merged before the exception is
                 * rethrown.
                 */
                @Override
                public LongMessageBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    EventActiveRequirement parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (EventActiveRequirement) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeIntMessage(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Any value, including 0, marks the field as present.
                 */
                public LongMessageBuilder setValue(int value) {
                    bitField |= 1;
                    this.value = value;
                    onChanged();
                    return this;
                }


                @Override
                public final LongMessageBuilder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final LongMessageBuilder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

            }
        }
    }
}
