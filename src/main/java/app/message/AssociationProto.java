package app.message;

import app.messages2.CompassProto.Position;
import app.messages2.CompassProto.Position.PositionBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class AssociationProto {
    private static final Descriptor BUNDLE_DESCRIPTOR = (Descriptor) getDescriptor().getMessageTypes().get(0);
    private static final FieldAccessorTable accessorTable0;
    private static final Descriptor bundleNestedDescriptor;
    private static final FieldAccessorTable accessorTable1;
    private static final Descriptor chestDescriptor;
    private static final FieldAccessorTable accessorTable2;
    private static final Descriptor itemDescriptor;
    private static final FieldAccessorTable accessorTable4;
    private static final Descriptor descriptor2;
    private static final FieldAccessorTable accessorTable5;
    private static final Descriptor callDescriptor;
    private static final Descriptor CONTAINER_DESCRIPTOR;
    private static final FieldAccessorTable CONTAINER_FIELD_ACCESSOR_TABLE;
    private static final Descriptor ITEM_DESCRIPTOR;
    private static final Descriptor eventDescriptor;
    private static final FieldAccessorTable accessorTable6;
    private static final Descriptor entryInfoDescriptor;
    private static final FieldAccessorTable accessorTable7;
    private static final FieldAccessorTable bindingFieldAccessorTable;
    private static final Descriptor bindingDescriptor;
    private static final FieldAccessorTable accessorTable8;
    private static final Descriptor amountDescriptor;
    private static final FieldAccessorTable amountFieldAccessorTable;
    private static final Descriptor intMessageDescriptor;

    public static final class Response extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * This is the shared empty instance. The code compares against it by identity in mergeFrom
         * and toBuilder, so it must never be mutated.
         */
        private static final Response DEFAULT_INSTANCE = new Response();
        @Deprecated
        public static final Parser<Response> PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private int bitField0;
        private Object value;
        private int flags = 0;
        private byte memoizedIsInitialized = (byte) -1;

        /**
         * The message wraps one optional Position payload (field 1), whose presence is tracked in
         * bit 0 of bitField0.
         */
        public static final class EntryInfo extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private static final EntryInfo DEFAULT_INSTANCE = new EntryInfo();
            @Deprecated
            public static final Parser<EntryInfo> PARSER = new AbstractParser<EntryInfo>() {
                @Override
                public EntryInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new EntryInfo(input, extensionRegistry);
                }
            };
            private int bitField0;
            private Position payload;
            private byte memoizedIsInitialized = (byte) -1;

            public static final class EntryInfoBuilder extends GeneratedMessageV3.Builder<EntryInfoBuilder> implements MessageOrBuilder {
                private int bitField0;
                private Position payload;
                private SingleFieldBuilderV3<Position, PositionBuilder, com.google.protobuf.MessageOrBuilder> payloadBuilder;

                private EntryInfoBuilder(BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private EntryInfoBuilder() {
                    maybeForceBuilderInitialization();
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return AssociationProto.accessorTable7.ensureFieldAccessorsInitialized(EntryInfo.class, EntryInfoBuilder.class);
                }

                private void maybeForceBuilderInitialization() {
                    if (EntryInfo.alwaysUseFieldBuilders) {
                        getPayloadFieldBuilder();
                    }
                }

                @Override
                public EntryInfoBuilder clear() {
                    super.clear();
                    if (this.payloadBuilder == null) {
                        this.payload = null;
                    } else {
                        this.payloadBuilder.clear();
                    }
                    // The mask -2 clears only bit 0, the has-payload bit, and leaves all other
                    // bits as they are.
                    this.bitField0 &= -2;
                    return this;
                }

                @Override
                public Descriptor getDescriptorForType() {
                    return entryInfoDescriptor;
                }

                @Override
                public EntryInfo getDefaultInstanceForType() {
                    return EntryInfo.getDefaultInstance();
                }

                @Override
                public EntryInfo build() {
                    EntryInfo result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                @Override
                public EntryInfo buildPartial() {
                    EntryInfo result = new EntryInfo(this);
                    // Presence bits are copied only for fields the builder has set. The result's
                    // bitField0 is rebuilt from zero, so stray builder bits never reach the
                    // message.
                    int from_bitField0_ = this.bitField0;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) != 0) {
                        if (this.payloadBuilder == null) {
                            result.payload = this.payload;
                        } else {
                            result.payload = this.payloadBuilder.b();
                        }
                        to_bitField0_ = 0 | 1;
                    }
                    result.bitField0 = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public EntryInfoBuilder clone() {
                    return super.clone();
                }

                @Override
                public EntryInfoBuilder l(FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public EntryInfoBuilder clearField(FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public EntryInfoBuilder a(FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public EntryInfoBuilder mergeFrom(Message other) {
                    if (other instanceof EntryInfo) {
                        return mergeFrom((EntryInfo) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public EntryInfoBuilder mergeFrom(EntryInfo other) {
                    // Merging the shared default instance is a no-op and returns early. This skips
                    // the unknown-field merge and the J0 call as well.
                    if (other == EntryInfo.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasPayload()) {
                        mergePayload(other.getPayload());
                    }
                    s0(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public EntryInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    EntryInfo parsedMessage = null;
                    try {
                        // If parsing fails partway, the partly read message is still merged in the
                        // finally block before the exception propagates. This builder therefore
                        // keeps whatever fields were read before the error.
                        parsedMessage = EntryInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (EntryInfo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                public Position getPayload() {
                    if (this.payloadBuilder == null) {
                        // A null payload reads as Position's default instance, so callers never
                        // get null. hasPayload-style checks must use the presence bit, not null.
                        return this.payload == null ? Position.getDefaultInstance() : this.payload;
                    } else {
                        return this.payloadBuilder.f();
                    }
                }

                public EntryInfoBuilder mergePayload(Position value) {
                    if (this.payloadBuilder == null) {
                        // Plain assignment is used when the payload is unset, null or the shared
                        // default instance. Only a real existing payload is field-merged with
                        // value. This avoids building a copy of the default instance.
                        if ((this.bitField0 & 1) == 0 || this.payload == null || this.payload == Position.getDefaultInstance()) {
                            this.payload = value;
                        } else {
                            // Fields set in value override those already in the payload, and
                            // fields unset in value keep their current values.
                            this.payload = Position.newBuilderFrom(this.payload).mergeFromPosition(value).buildPartial();
                        }
                        onChanged();
                    } else {
                        this.payloadBuilder.g(value);
                    }
                    // Presence is set after either branch, so merging even an empty Position marks
                    // the payload as present.
                    this.bitField0 |= 1;
                    return this;
                }

                private SingleFieldBuilderV3<Position, PositionBuilder, com.google.protobuf.MessageOrBuilder> getPayloadFieldBuilder() {
                    if (this.payloadBuilder == null) {
                        // The builder is seeded from getPayload, which may be the default
                        // instance. The plain field is then cleared, so from this point only
                        // payloadBuilder holds the value. Every accessor branches on
                        // payloadBuilder == null for this reason.
                        this.payloadBuilder = new SingleFieldBuilderV3<>(getPayload(), getParentForChildren(), isClean());
                        this.payload = null;
                    }
                    return this.payloadBuilder;
                }

                @Override
                public final EntryInfoBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final EntryInfoBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }
            }

            private EntryInfo(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private EntryInfo() {
            }

            public static final Descriptor getDescriptor() {
                return AssociationProto.entryInfoDescriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return AssociationProto.accessorTable7.ensureFieldAccessorsInitialized(EntryInfo.class, EntryInfoBuilder.class);
            }

            @Override
            protected Object newInstance(UnusedPrivateParameter unused) {
                return new EntryInfo();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            private EntryInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                // A null registry is rejected before any input is read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        // The inner try turns any I/O failure into InvalidProtocolBufferException
                        // carrying this partly read message. The outer catch still seals the
                        // unknown fields before rethrowing, so a caller that recovers the
                        // unfinished message sees a consistent object.
                        try {
                            int tag = input.readTag();
                            // A tag of 0 means the end of input. Any tag that is not recognised
                            // goes to s0, and a false result from it also ends the loop.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                PositionBuilder subBuilder;
                                // The existing payload is copied into a builder before the new one
                                // is read, because the read overwrites this.payload. Without the
                                // copy, the earlier occurrence would be lost rather than merged.
                                if ((this.bitField0 & 1) != 0) {
                                    subBuilder = this.payload.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                this.payload = input.readMessage(Position.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFromPosition(this.payload);
                                    this.payload = subBuilder.buildPartial();
                                }
                                this.bitField0 |= 1;
                            } else if (!s0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // This runs on every exit path by exception, so unknownFields is never
                        // left unset. The same two steps are repeated after the loop for normal
                        // completion.
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }

            public static EntryInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<EntryInfo> getParserForType() {
                return PARSER;
            }

            @Override
            public EntryInfo getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public boolean hasPayload() {
                return (this.bitField0 & 1) != 0;
            }

            public Position getPayload() {
                // The getter never returns null. Use hasPayload to tell an absent payload from one
                // that was explicitly set to default values.
                return this.payload == null ? Position.getDefaultInstance() : this.payload;
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return true;
                }
                if (isInitialized == (byte) 0) {
                    return false;
                }
                // These types have no required fields, so the check always succeeds. The first
                // call caches 1, and the branch returning false is never reached by the code in
                // this class.
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Only present fields are written, followed by the unknown fields kept from
                // parsing. A message parsed and then rewritten therefore keeps fields this type
                // does not know.
                if ((this.bitField0 & 1) != 0) {
                    output.writeMessage(1, getPayload());
                }
                this.unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // The size is memoised. -1 means it has not been computed yet. This relies on the
                // message being immutable once built.
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if ((this.bitField0 & 1) != 0) {
                    size2 = 0 + CodedOutputStream.computeMessageSize(1, getPayload());
                }
                size = size2 + this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof EntryInfo)) {
                    // A non-EntryInfo argument is passed to the superclass comparison rather than
                    // answered false here.
                    return super.equals(obj);
                }
                EntryInfo other = (EntryInfo) obj;
                if (hasPayload() != other.hasPayload()) {
                    return false;
                }
                if ((hasPayload() && !getPayload().equals(other.getPayload())) || !this.unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int hash;
                // A cached value of 0 is taken to mean not computed. A hash that really works out
                // to 0 is simply recomputed on each call.
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                // Each present field mixes in its field number, then its value. For example, with
                // only name set, the result is (((d + 779) * 37 + 1) * 53 + name.hashCode()) * 29
                // + unknownFields.hashCode(), where d is the descriptor's hash code.
                hash = getDescriptor().hashCode() + 779;
                if (hasPayload()) {
                    hash = (((hash * 37) + 1) * 53) + getPayload().hashCode();
                }
                hash = (hash * 29) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            @Override
            public EntryInfoBuilder newBuilderForType() {
                return newBuilder();
            }

            public static EntryInfoBuilder newBuilder() {
                // newBuilder goes through the default instance, so it always returns an empty
                // builder.
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static EntryInfoBuilder newBuilder(EntryInfo prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public EntryInfoBuilder toBuilder() {
                // The default instance starts a fresh builder. Any other message is merged into a
                // new builder, so edits to the builder never touch this immutable message.
                return this == DEFAULT_INSTANCE ? new EntryInfoBuilder() : new EntryInfoBuilder().mergeFrom(this);
            }

            @Override
            protected EntryInfoBuilder newBuilderForType(BuilderParent parent) {
                return new EntryInfoBuilder(parent);
            }
        }

        /**
         * The message has an optional name (field 1) and an optional count (field 2). Presence of
         * each is tracked in bits 0 and 1 of bitField0.
         */
        public static final class HealthRequirement extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private static final HealthRequirement DEFAULT_INSTANCE = new HealthRequirement();
            @Deprecated
            public static final Parser<HealthRequirement> PARSER = new AbstractParser<HealthRequirement>() {
                @Override
                public HealthRequirement parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new HealthRequirement(input, extensionRegistry);
                }
            };
            private int bitField0;
            private int count_;
            private volatile Object name_;
            private byte memoizedIsInitialized = (byte) -1;

            public static final class ItemBuilder extends GeneratedMessageV3.Builder<ItemBuilder> implements MessageOrBuilder {
                private int bitField0;
                private int count_;
                private Object name_;

                private ItemBuilder(BuilderParent parent) {
                    super(parent);
                    // name_ starts as "" rather than null, so buildPartial can copy it without a
                    // null check.
                    this.name_ = "";
                    maybeForceBuilderInitialization();
                }

                private ItemBuilder() {
                    this.name_ = "";
                    maybeForceBuilderInitialization();
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return AssociationProto.accessorTable6.ensureFieldAccessorsInitialized(HealthRequirement.class, ItemBuilder.class);
                }

                private void maybeForceBuilderInitialization() {
                    if (HealthRequirement.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public ItemBuilder clear() {
                    super.clear();
                    this.name_ = "";
                    int from_bitField0_ = this.bitField0;
                    this.count_ = 0;
                    // The mask -4 clears bits 0 and 1, which are the has-name and has-count bits.
                    // For example, 0b111 & -4 gives 0b100.
                    this.bitField0 = from_bitField0_ & -4;
                    return this;
                }

                @Override
                public Descriptor getDescriptorForType() {
                    return eventDescriptor;
                }

                @Override
                public HealthRequirement getDefaultInstanceForType() {
                    return HealthRequirement.getDefaultInstance();
                }

                @Override
                public HealthRequirement build() {
                    HealthRequirement result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                @Override
                public HealthRequirement buildPartial() {
                    HealthRequirement result = new HealthRequirement(this);
                    int from_bitField0_ = this.bitField0;
                    int to_bitField0_ = 0;
                    // Bit 0 marks name presence. name_ is copied unconditionally because the
                    // builder always holds a non-null value, "" by default, while presence is
                    // carried only by the bit.
                    if ((from_bitField0_ & 1) != 0) {
                        to_bitField0_ = 0 | 1;
                    }
                    result.name_ = this.name_;
                    // count_ is copied only when bit 1 is set. Otherwise the message keeps its
                    // default of 0, and hasCount reports false.
                    if ((from_bitField0_ & 2) != 0) {
                        result.count_ = this.count_;
                        to_bitField0_ |= 2;
                    }
                    result.bitField0 = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public ItemBuilder clone() {
                    return super.clone();
                }

                @Override
                public ItemBuilder l(FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public ItemBuilder clearField(FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public ItemBuilder a(FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public ItemBuilder mergeFrom(Message other) {
                    if (other instanceof HealthRequirement) {
                        return mergeFrom((HealthRequirement) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public ItemBuilder mergeFrom(HealthRequirement other) {
                    // Merging the default instance returns at once, leaving this builder
                    // unchanged.
                    if (other == HealthRequirement.getDefaultInstance()) {
                        return this;
                    }
                    // The raw name_ object is copied as it is, either a String or a ByteString, so
                    // no UTF-8 decoding happens during the merge.
                    if (other.hasName()) {
                        this.bitField0 |= 1;
                        this.name_ = other.name_;
                        onChanged();
                    }
                    if (other.hasCount()) {
                        setCount(other.getCount());
                    }
                    s0(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public ItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    HealthRequirement parsedMessage = null;
                    try {
                        // This follows the same pattern as the EntryInfo builder. Fields that were
                        // read before a parse failure are merged into this builder even though the
                        // exception is rethrown.
                        parsedMessage = HealthRequirement.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (HealthRequirement) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                public ItemBuilder setCount(int value) {
                    // Setting count also sets the presence bit, so a value of 0 still counts as
                    // present and is serialised.
                    this.bitField0 |= 2;
                    this.count_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public final ItemBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final ItemBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }
            }

            private HealthRequirement(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private HealthRequirement() {
                this.name_ = "";
            }

            public static final Descriptor getDescriptor() {
                return AssociationProto.eventDescriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return AssociationProto.accessorTable6.ensureFieldAccessorsInitialized(HealthRequirement.class, ItemBuilder.class);
            }

            @Override
            protected Object newInstance(UnusedPrivateParameter unused) {
                return new HealthRequirement();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            private HealthRequirement(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Tag 10 is field 1 with wire type 2. The raw bytes are stored
                                // without decoding, and getName converts them lazily. Malformed
                                // UTF-8 therefore does not fail the parse here.
                                ByteString bs = input.readBytes();
                                this.bitField0 |= 1;
                                this.name_ = bs;
                            } else if (tag == 16) {
                                this.bitField0 |= 2;
                                this.count_ = input.readInt32();
                            } else if (!s0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }

            public static HealthRequirement getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<HealthRequirement> getParserForType() {
                return PARSER;
            }

            @Override
            public HealthRequirement getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public boolean hasName() {
                return (this.bitField0 & 1) != 0;
            }

            // The name is kept as bytes until first read; the decoded string is cached only if it is valid UTF-8.
            public String getName() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded string replaces the bytes only when O() on the ByteString returns
                // true. Otherwise every call decodes again, and the original bytes are kept for
                // reserialisation.
                if (bs.O()) {
                    this.name_ = s;
                }
                return s;
            }

            public boolean hasCount() {
                return (this.bitField0 & 2) != 0;
            }

            public int getCount() {
                return this.count_;
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return true;
                }
                if (isInitialized == (byte) 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 1) != 0) {
                    GeneratedMessageV3.writeString(output, 1, this.name_);
                }
                if ((this.bitField0 & 2) != 0) {
                    output.writeInt32(2, this.count_);
                }
                this.unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if ((this.bitField0 & 1) != 0) {
                    size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.name_);
                }
                if ((this.bitField0 & 2) != 0) {
                    // count_ is sized as field 2. The result must agree with the G0 write in
                    // writeTo, or the length prefixes computed by enclosing messages would be
                    // wrong.
                    size2 += CodedOutputStream.computeInt32Size(2, this.count_);
                }
                size = size2 + this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof HealthRequirement)) {
                    return super.equals(obj);
                }
                HealthRequirement other = (HealthRequirement) obj;
                if (hasName() != other.hasName()) {
                    return false;
                }
                // The name is compared only when both sides have it. Two messages that both lack
                // the field compare equal no matter what is stored in name_.
                if ((hasName() && !getName().equals(other.getName())) || hasCount() != other.hasCount()) {
                    return false;
                }
                if ((hasCount() && getCount() != other.getCount()) || !this.unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int hash;
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                hash = getDescriptor().hashCode() + 779;
                if (hasName()) {
                    hash = (((hash * 37) + 1) * 53) + getName().hashCode();
                }
                if (hasCount()) {
                    // The int count is added directly as its own hash. The field number 2 in the
                    // mix keeps it distinct from a name contribution of the same value.
                    hash = (((hash * 37) + 2) * 53) + getCount();
                }
                hash = (hash * 29) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            @Override
            public ItemBuilder newBuilderForType() {
                return newBuilder();
            }

            public static ItemBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static ItemBuilder newBuilder(HealthRequirement prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public ItemBuilder toBuilder() {
                return this == DEFAULT_INSTANCE ? new ItemBuilder() : new ItemBuilder().mergeFrom(this);
            }

            @Override
            protected ItemBuilder newBuilderForType(BuilderParent parent) {
                return new ItemBuilder(parent);
            }
        }
    }
}
