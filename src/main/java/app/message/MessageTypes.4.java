package app.message;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class MessageTypes {
    /**
     * All descriptors come by index from the file descriptor, so reordering message types there
     * shifts every lookup here.
     */
    private static final Descriptors.Descriptor BUNDLE_DESCRIPTOR = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable0;
    private static final Descriptors.Descriptor bundleNestedDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable1;
    private static final Descriptors.Descriptor chestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable2;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable3;
    private static final GeneratedMessageV3.FieldAccessorTable isPremiumFieldAccessorTable;
    private static final Descriptors.Descriptor containsItemInContainerDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable4;
    private static final Descriptors.Descriptor descriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable5;
    private static final Descriptors.Descriptor callDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable callFieldAccessorTable;
    private static final Descriptors.Descriptor CONTAINER_DESCRIPTOR;
    private static final GeneratedMessageV3.FieldAccessorTable CONTAINER_FIELD_ACCESSOR_TABLE;
    private static final Descriptors.Descriptor ITEM_DESCRIPTOR;
    private static final GeneratedMessageV3.FieldAccessorTable ITEM_FIELD_ACCESSOR_TABLE;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable7;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable8;
    private static final Descriptors.Descriptor amountDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable amountFieldAccessorTable;
    private static final Descriptors.Descriptor doubleDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable doubleFieldAccessorTable;

    public static final class Envelope extends GeneratedMessageV3 implements MessageOrBuilder {

        private static final Envelope DEFAULT_INSTANCE = new Envelope();
        @Deprecated
        public static final Parser<Envelope> PARSER = new AbstractParser<Envelope>() {

            @Override
            public Envelope parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Envelope(input, extensionRegistry);
            }
        };
        private int valueCase = 0;
        private byte memoizedIsInitialized = -1;
        private Object value;
        private int bitField0;
        private boolean enabled;

        public static final class Container2 extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final Container2 memoizedIsInitializedDefault = new Container2();
            @Deprecated
            public static final Parser<Container2> PARSER = new AbstractParser<Container2>() {
                @Override
                public Container2 parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Container2(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private int slot;
            private int type;
            private int bitField0;

            public static Container2 getDefaultInstance() {
                return memoizedIsInitializedDefault;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MessageTypes.CONTAINER_DESCRIPTOR;
            }

            public static ContainerBuilder newBuilder() {
                return Container2.memoizedIsInitializedDefault.toBuilder();
            }

            public static ContainerBuilder newBuilder(final Container2 prototype) {
                return Container2.memoizedIsInitializedDefault.toBuilder().mergeContainer(prototype);
            }

            public ContainerType getType() {
                final ContainerType result = ContainerType.valueOfNumber(this.type);
                // Falls back to BACKPACK, not UNKNOWN, when the stored number has no constant;
                // with the constructor default of 1 an unset type also reads as BACKPACK.
                return (result == null) ? ContainerType.BACKPACK : result;
            }

            public int getSlot() {
                return this.slot;
            }

            @Override
            public Container2 getDefaultInstanceForType() {
                return Container2.memoizedIsInitializedDefault;
            }

            public boolean hasType() {
                return (this.bitField0 & 0x2) != 0x0;
            }

            public boolean hasSlot() {
                return (this.bitField0 & 0x1) != 0x0;
            }

            @Override
            public ContainerBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected ContainerBuilder newBuilderForType(final BuilderParent parent) {
                return new ContainerBuilder(parent);
            }

            @Override
            public ContainerBuilder toBuilder() {
                // The default instance skips merging; any other instance is copied field by field,
                // including unknown fields.
                return (this == Container2.memoizedIsInitializedDefault) ? new ContainerBuilder() : new ContainerBuilder().mergeContainer(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Container2)) {
                    return super.equals(obj);
                }
                final Container2 other = (Container2) obj;
                // Presence is compared before values, so an explicit slot of 1 does not equal an
                // unset slot even though both read as 1.
                if (hasSlot() != other.hasSlot()) {
                    return false;
                }
                if (hasSlot() && getSlot() != other.getSlot()) {
                    return false;
                }
                if (hasType() != other.hasType()) {
                    return false;
                }
                // Compares the raw stored number, not the enum, so two messages whose type numbers
                // differ are unequal even if both map to the same fallback.
                if (hasType() && this.type != other.type) {
                    return false;
                }
                return this.unknownFields.equals(other.unknownFields);
            }

            @Override
            public Parser<Container2> getParserForType() {
                return Container2.PARSER;
            }

            @Override
            public int getSerializedSize() {
                // -1 marks the size as not yet computed; the message is immutable, so the first
                // result is cached for good.
                int memoizedSize = this.memoizedSize;
                if (memoizedSize != -1) {
                    return memoizedSize;
                }
                int size = 0;
                // Only fields whose presence bit is set are counted, matching exactly what writeTo
                // emits.
                if ((this.bitField0 & 0x1) != 0x0) {
                    size += CodedOutputStream.computeInt32Size(1, this.slot);
                }
                if ((this.bitField0 & 0x2) != 0x0) {
                    size += CodedOutputStream.computeEnumSize(2, this.type);
                }
                size += this.unknownFields.getSerializedSize();
                return this.memoizedSize = size;
            }

            @Override
            public int hashCode() {
                // A zero cache means not computed; a hash that happens to equal 0 is simply
                // recomputed on each call.
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                // Field numbers 1 and 2 are mixed in before each value so equal values in
                // different fields hash differently.
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                if (hasSlot()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + getSlot();
                }
                if (hasType()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.type;
                }
                hash = 29 * hash + this.unknownFields.hashCode();
                return this.memoizedHashCode = hash;
            }

            @Override
            public final boolean isInitialized() {
                // Cached as -1 unknown, 0 false, 1 true; this message has no required fields, so
                // it always settles on true.
                final byte isInitialized = this.memoizedIsInitialized;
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
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MessageTypes.CONTAINER_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Container2.class, ContainerBuilder.class);
            }

            @Override
            protected Object newInstance(final UnusedPrivateParameter unused) {
                return new Container2();
            }

            @Override
            public void writeTo(final CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 0x1) != 0x0) {
                    output.writeInt32(1, this.slot);
                }
                if ((this.bitField0 & 0x2) != 0x0) {
                    output.writeEnum(2, this.type);
                }
                this.unknownFields.writeTo(output);
            }

            private Container2(final GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Slot and type both start at 1 rather than 0, so an unset field reads as 1; hasSlot()
             * and hasType() are the only way to tell unset from an explicit 1.
             */
            private Container2() {
                this.slot = 1;
                this.type = 1;
            }

            /**
             * Delegates to the no-arg constructor first so slot and type start at 1 before any tag
             * is read.
             */
            private Container2(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 0 marks end of input; tag 8 is field 1 as a varint (1 << 3 | 0) and
                        // tag 16 is field 2 as a varint (2 << 3 | 0).
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            case 8: {
                                this.bitField0 |= 0x1;
                                this.slot = input.readInt32();
                                continue;
                            }
                            case 16: {
                                final int rawValue = input.readEnum();
                                // An enum number with no ContainerType constant is kept as a
                                // varint under field 2 in the unknown fields, so it survives
                                // re-serialization, but hasType() stays false and type keeps its
                                // prior value.
                                if (ContainerType.valueOfNumber(rawValue) == null) {
                                    unknownFields.mergeVarintField(2, rawValue);
                                    continue;
                                }
                                this.bitField0 |= 0x2;
                                this.type = rawValue;
                                continue;
                            }
                            default: {
                                // A false return means an end-group tag was reached, which also
                                // ends this message.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    continue;
                                }
                                continue;
                            }
                        }
                    }
                } catch (final InvalidProtocolBufferException e) {
                    // The partly parsed message is attached so callers can still recover the
                    // fields read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (final IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                } finally {
                    // Runs on every exit, including failures, so the unfinished message always has
                    // a built unknown-field set.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public enum ContainerType implements ProtocolMessageEnum {
                UNKNOWN(0),
                BACKPACK(1),
                LOOT(2),
                ;

                /**
                 * Lets protobuf runtime code map wire numbers to constants without going through
                 * the deprecated valueOfNumber.
                 */
                private static final Internal.EnumLiteMap<ContainerType> internalValueMap;
                private static final ContainerType[] VALUES;
                private final int number;

                private ContainerType(final int number) {
                    this.number = number;
                }

                /**
                 * Returns null for any number outside 0 to 2; callers must treat null as an
                 * unrecognized value.
                 */
                public static ContainerType forNumber(final int value) {
                    switch (value) {
                        case 0: {
                            return ContainerType.UNKNOWN;
                        }
                        case 1: {
                            return ContainerType.BACKPACK;
                        }
                        case 2: {
                            return ContainerType.LOOT;
                        }
                        default: {
                            return null;
                        }
                    }
                }

                public static final Descriptors.EnumDescriptor getDescriptor() {
                    return Container2.getDescriptor().getEnumTypes().get(0);
                }

                @Deprecated
                public static ContainerType valueOfNumber(final int value) {
                    return forNumber(value);
                }

                @Override
                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    // Relies on the declaration order of the constants matching the order of
                    // values in the enum descriptor.
                    return getDescriptor().getValues().get(this.ordinal());
                }

                @Override
                public final int getNumber() {
                    return this.number;
                }

                static {
                    internalValueMap = new Internal.EnumLiteMap<ContainerType>() {
                        @Override
                        public ContainerType findValueByNumber(final int number) {
                            return ContainerType.forNumber(number);
                        }
                    };
                    VALUES = values();
                }
            }

            public static final class ContainerBuilder extends GeneratedMessageV3.Builder<ContainerBuilder> implements MessageOrBuilder {
                private int bitField0;
                /**
                 * These defaults must match the message constructor's defaults of 1, or clear()
                 * followed by build() would yield values differing from the default instance.
                 */
                private int slot = 1;
                private int type = 1;

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        // this message has no nested message fields that would need builders
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return MessageTypes.CONTAINER_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Container2.class, ContainerBuilder.class);
                }

                @Override
                public ContainerBuilder l(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.l(field, value);
                }

                @Override
                public Container2 build() {
                    final Container2 result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public Container2 buildPartial() {
                    final Container2 result = new Container2(this);
                    int bitField0 = 0;
                    final int from_bitField0 = this.bitField0;
                    if ((from_bitField0 & 0x1) != 0x0) {
                        bitField0 |= 0x1;
                    }
                    // Slot and type are copied even when their presence bit is clear; this is
                    // harmless only because the builder holds the default 1 whenever the bit is
                    // clear.
                    result.slot = this.slot;
                    if ((from_bitField0 & 0x2) != 0x0) {
                        bitField0 |= 0x2;
                    }
                    result.type = this.type;
                    result.bitField0 = bitField0;
                    onBuilt();
                    return result;
                }

                @Override
                public ContainerBuilder clear() {
                    super.clear();
                    this.slot = 1;
                    // 0xFFFFFFFE clears bit 0x1 (slot present); the next mask 0xFFFFFFFD clears
                    // bit 0x2 (type present).
                    this.bitField0 &= 0xFFFFFFFE;
                    this.type = 1;
                    this.bitField0 &= 0xFFFFFFFD;
                    return this;
                }

                @Override
                public ContainerBuilder clearField(final Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public ContainerBuilder clone() {
                    return super.clone();
                }

                @Override
                public Container2 getDefaultInstanceForType() {
                    return Container2.getDefaultInstance();
                }

                public ContainerBuilder mergeContainer(final Container2 other) {
                    // Merging the default instance is a no-op and skips onChanged().
                    if (other == Container2.getDefaultInstance()) {
                        return this;
                    }
                    // Only fields present in other overwrite this builder; absent fields leave
                    // current values alone.
                    if (other.hasSlot()) {
                        setSlot(other.getSlot());
                    }
                    if (other.hasType()) {
                        setType(other.getType());
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public ContainerBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                    Container2 parsedMessage = null;
                    try {
                        parsedMessage = Container2.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (final InvalidProtocolBufferException e) {
                        // Whatever was parsed before the error is still merged in the finally
                        // block before the exception propagates.
                        parsedMessage = (Container2) e.getUnfinishedMessage();
                        // Rethrows the underlying IOException when the parse failure came from the
                        // stream rather than bad data.
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeContainer(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public ContainerBuilder mergeFrom(final Message other) {
                    // Takes the typed merge path for Container2 and falls back to the reflective
                    // merge for any other message.
                    if (other instanceof Container2) {
                        return mergeContainer((Container2) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public final ContainerBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                public ContainerBuilder setType(final ContainerType value) {
                    // Null is rejected because an enum field must map to a wire number.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0 |= 0x2;
                    // Stores the wire number, not the constant, so writeTo and getType work from
                    // the same int.
                    this.type = value.getNumber();
                    onChanged();
                    return this;
                }

                public ContainerBuilder setSlot(final int value) {
                    // Setting the presence bit makes even the default value 1 be serialized and
                    // counted in equals.
                    this.bitField0 |= 0x1;
                    this.slot = value;
                    onChanged();
                    return this;
                }

                @Override
                public ContainerBuilder a(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.a(field, value);
                }

                @Override
                public final ContainerBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return MessageTypes.CONTAINER_DESCRIPTOR;
                }

                private ContainerBuilder() {
                    maybeForceBuilderInitialization();
                }

                private ContainerBuilder(final GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        public static final class ExecutedFromPositionRequirement extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            /**
             * The default instance has no fields present and itemId 0.
             */
            private static final ExecutedFromPositionRequirement DEFAULT_INSTANCE_REQ = new ExecutedFromPositionRequirement();
            @Deprecated
            public static final Parser<ExecutedFromPositionRequirement> PARSER_REQ = new AbstractParser<ExecutedFromPositionRequirement>() {
                @Override
                public ExecutedFromPositionRequirement parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ExecutedFromPositionRequirement(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private int bitField0;
            private int itemId;

            public static ExecutedFromPositionRequirement getDefaultInstance() {
                return ExecutedFromPositionRequirement.DEFAULT_INSTANCE_REQ;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MessageTypes.ITEM_DESCRIPTOR;
            }

            public static Builder newBuilder() {
                return ExecutedFromPositionRequirement.DEFAULT_INSTANCE_REQ.toBuilder();
            }

            public static Builder newBuilder(final ExecutedFromPositionRequirement prototype) {
                return ExecutedFromPositionRequirement.DEFAULT_INSTANCE_REQ.toBuilder().mergePrototype(prototype);
            }

            @Override
            public ExecutedFromPositionRequirement getDefaultInstanceForType() {
                return ExecutedFromPositionRequirement.DEFAULT_INSTANCE_REQ;
            }

            public boolean hasItemId() {
                return (this.bitField0 & 1) != 0;
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(final BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            public Builder toBuilder() {
                // Avoids merging when copying the default instance, since it carries nothing to
                // merge.
                return (this == ExecutedFromPositionRequirement.DEFAULT_INSTANCE_REQ) ? new Builder() : new Builder().mergePrototype(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ExecutedFromPositionRequirement)) {
                    return super.equals(obj);
                }
                final ExecutedFromPositionRequirement other = (ExecutedFromPositionRequirement) obj;
                // Presence must match first, so an explicit itemId of 0 differs from an unset one.
                if (hasItemId() != other.hasItemId()) {
                    return false;
                }
                if (hasItemId() && getItemId() != other.getItemId()) {
                    return false;
                }
                return this.unknownFields.equals(other.unknownFields);
            }

            public int getItemId() {
                return this.itemId;
            }

            @Override
            public Parser<ExecutedFromPositionRequirement> getParserForType() {
                return ExecutedFromPositionRequirement.PARSER_REQ;
            }

            @Override
            public int getSerializedSize() {
                // -1 means not computed; the cached size is reused on later calls.
                int memoizedSize = this.memoizedSize;
                if (memoizedSize != -1) {
                    return memoizedSize;
                }
                int size = 0;
                if ((this.bitField0 & 0x1) != 0x0) {
                    size += CodedOutputStream.computeInt32Size(1, this.itemId);
                }
                size += this.unknownFields.getSerializedSize();
                return this.memoizedSize = size;
            }

            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                // Same mixing scheme as Container2: descriptor hash, then field number and value
                // per present field, then unknown fields.
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                if (hasItemId()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + getItemId();
                }
                hash = 29 * hash + this.unknownFields.hashCode();
                return this.memoizedHashCode = hash;
            }

            @Override
            public final boolean isInitialized() {
                final byte isInitialized = this.memoizedIsInitialized;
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
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MessageTypes.ITEM_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(ExecutedFromPositionRequirement.class, Builder.class);
            }

            @Override
            protected Object newInstance(final UnusedPrivateParameter unused) {
                return new ExecutedFromPositionRequirement();
            }

            @Override
            public void writeTo(final CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 0x1) != 0x0) {
                    output.writeInt32(1, this.itemId);
                }
                this.unknownFields.writeTo(output);
            }

            private ExecutedFromPositionRequirement(final GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private ExecutedFromPositionRequirement() {
            }

            /**
             * Reads tags until end of input or an end-group tag; tag 8 is field 1 as a varint.
             */
            private ExecutedFromPositionRequirement(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            case 8: {
                                this.bitField0 |= 0x1;
                                this.itemId = input.readInt32();
                                continue;
                            }
                            default: {
                                // Unrecognized fields are kept in unknownFields so they are
                                // written back out unchanged.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    continue;
                                }
                                continue;
                            }
                        }
                    }
                } catch (final InvalidProtocolBufferException e) {
                    // Attaches the partial message so mergeFrom can merge what was read before the
                    // error.
                    throw e.setUnfinishedMessage(this);
                } catch (final IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                } finally {
                    // Always builds unknown fields, even on failure, so the unfinished message is
                    // usable.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
                private int bitField0;
                private int itemId;

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        // this message has no nested message fields that would need builders
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return MessageTypes.ITEM_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(ExecutedFromPositionRequirement.class, Builder.class);
                }

                @Override
                public Builder l(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.l(field, value);
                }

                @Override
                public ExecutedFromPositionRequirement build() {
                    ExecutedFromPositionRequirement result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public ExecutedFromPositionRequirement buildPartial() {
                    ExecutedFromPositionRequirement result = new ExecutedFromPositionRequirement(this);
                    int from_bitField0 = this.bitField0;
                    int to_bitField0 = 0;
                    // Unlike Container2, itemId is copied only when present, so an unset itemId
                    // stays at 0 in the result.
                    if ((from_bitField0 & 1) != 0) {
                        result.itemId = this.itemId;
                        to_bitField0 = 0 | 1;
                    }
                    result.bitField0 = to_bitField0;
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clear() {
                    super.clear();
                    this.itemId = 0;
                    // -2 is 0xFFFFFFFE, clearing only the itemId presence bit 0x1.
                    this.bitField0 &= -2;
                    return this;
                }

                @Override
                public Builder clearField(final Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public ExecutedFromPositionRequirement getDefaultInstanceForType() {
                    return ExecutedFromPositionRequirement.getDefaultInstance();
                }

                public Builder mergePrototype(final ExecutedFromPositionRequirement other) {
                    // Merging the default instance changes nothing and fires no change
                    // notification.
                    if (other == ExecutedFromPositionRequirement.getDefaultInstance()) {
                        return this;
                    }
                    // Only a present itemId overwrites; otherwise the builder keeps its current
                    // value.
                    if (other.hasItemId()) {
                        setItemId(other.getItemId());
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                    ExecutedFromPositionRequirement parsedMessage = null;
                    try {
                        parsedMessage = ExecutedFromPositionRequirement.PARSER_REQ.parsePartialFrom(input, extensionRegistry);
                    } catch (final InvalidProtocolBufferException e) {
                        // Merges the fields read before the failure, then rethrows.
                        parsedMessage = (ExecutedFromPositionRequirement) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergePrototype(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public Builder mergeFrom(final Message other) {
                    if (other instanceof ExecutedFromPositionRequirement) {
                        return mergePrototype((ExecutedFromPositionRequirement) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public Builder a(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.a(field, value);
                }

                public Builder setItemId(final int value) {
                    // The presence bit is set even for 0, so an explicit 0 is written and counted
                    // in equals.
                    this.bitField0 |= 1;
                    this.itemId = value;
                    onChanged();
                    return this;
                }

                @Override
                public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return MessageTypes.ITEM_DESCRIPTOR;
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(final GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }
    }
}
