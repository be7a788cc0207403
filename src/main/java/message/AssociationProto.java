package message;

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

public final class AssociationProto {
    /**
     * Message type 0 of this file's descriptor. The other descriptors and accessor tables index
     * into the same file descriptor.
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
    private static final Descriptors.Descriptor eventDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable6;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable7;
    private static final Descriptors.Descriptor comparisonDescriptor;
    private static final Descriptors.Descriptor doubleDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable8;
    private static final Descriptors.Descriptor amountDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable amountFieldAccessorTable;

    /**
     * Top-level message holding the nested requirement and reward types below. Its parser and
     * default instance are shared static singletons.
     */
    public static final class Envelope extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final Envelope DEFAULT_INSTANCE = new Envelope();
        @Deprecated
        public static final Parser<Envelope> PARSER = new AbstractParser<Envelope>() {
            @Override
            public Envelope parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return new Envelope(input, registry);
            }
        };
        private int flags = 0;
        private byte memoizedIsInitialized = -1;
        private Object value;
        private int bitField0;
        private boolean enabled;

        /**
         * Requirement that an item be present. Five optional fields, each tracked by one bit of
         * bitField0, from 1 for itemId through 16 for equipped.
         */
        public static final class ContainsItemInContainerRequirement extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private static final ContainsItemInContainerRequirement defaultInstance = new ContainsItemInContainerRequirement();
            @Deprecated
            public static final Parser<ContainsItemInContainerRequirement> parser = new AbstractParser<ContainsItemInContainerRequirement>() {
                @Override
                public ContainsItemInContainerRequirement parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return new ContainsItemInContainerRequirement(input, registry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private int sourceValue;
            private int bitField0;
            private boolean equipped;
            private boolean hidden;
            private int count;
            private int itemId;

            public static ContainsItemInContainerRequirement getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AssociationProto.descriptor2;
            }

            public static ItemRewardBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            public static ItemRewardBuilder newBuilderFrom(ContainsItemInContainerRequirement other) {
                return defaultInstance.toBuilder().mergeItemReward(other);
            }

            public boolean hasItemId() {
                return (bitField0 & 1) != 0;
            }

            public boolean getEquipped() {
                return equipped;
            }

            public Source getSource() {
                Source source = Source.fromNumber(sourceValue);
                // Any number that forNumber does not map falls back to BACKPACK. The parser never
                // stores such a number, but this keeps the getter from ever returning null.
                return source == null ? Source.BACKPACK : source;
            }

            public int getCount() {
                return count;
            }

            @Override
            public ContainsItemInContainerRequirement getDefaultInstanceForType() {
                return defaultInstance;
            }

            public boolean getHidden() {
                return hidden;
            }

            public boolean hasEquipped() {
                return (bitField0 & 0x10) != 0;
            }

            public boolean hasSource() {
                return (bitField0 & 4) != 0;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            public boolean hasCount() {
                return (bitField0 & 2) != 0;
            }

            public boolean hasHidden() {
                return (bitField0 & 8) != 0;
            }

            @Override
            public ItemRewardBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected ItemRewardBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new ItemRewardBuilder(parent);
            }

            @Override
            public ItemRewardBuilder toBuilder() {
                // The default instance starts a fresh builder instead of merging, because merging
                // the default instance is a no-op anyway.
                return this == defaultInstance ? new ItemRewardBuilder() : new ItemRewardBuilder().mergeItemReward(this);
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ContainsItemInContainerRequirement)) {
                    return super.equals(obj);
                }
                ContainsItemInContainerRequirement other = (ContainsItemInContainerRequirement) obj;
                // Presence is compared before values, so an unset field and a field explicitly set
                // to its default value are not equal.
                if (hasItemId() != other.hasItemId()) {
                    return false;
                }
                if (hasItemId() && getItemId() != other.getItemId()) {
                    return false;
                }
                if (hasCount() != other.hasCount()) {
                    return false;
                }
                if (hasCount() && getCount() != other.getCount()) {
                    return false;
                }
                if (hasSource() != other.hasSource()) {
                    return false;
                }
                // The raw source numbers are compared rather than the values from getSource(),
                // which would map unmapped numbers to BACKPACK.
                if (hasSource() && sourceValue != other.sourceValue) {
                    return false;
                }
                if (hasHidden() != other.hasHidden()) {
                    return false;
                }
                if (hasHidden() && getHidden() != other.getHidden()) {
                    return false;
                }
                if (hasEquipped() != other.hasEquipped()) {
                    return false;
                }
                if (hasEquipped() && getEquipped() != other.getEquipped()) {
                    return false;
                }
                // Unknown fields take part in equality, so two messages that differ only in
                // unrecognized wire data are not equal.
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            public int getItemId() {
                return itemId;
            }

            @Override
            public Parser<ContainsItemInContainerRequirement> getParserForType() {
                return parser;
            }

            @Override
            public int getSerializedSize() {
                // The size is cached in memoizedSize, where -1 means not yet computed. The message
                // is immutable once built, so the cached value stays valid.
                int memoizedSize = this.memoizedSize;
                if (memoizedSize != -1) {
                    return memoizedSize;
                }
                int size;
                // Only fields whose has-bit is set are counted, matching writeTo. Absent fields
                // add 0 bytes; for example, a message with only itemId = 5 takes 2 bytes (one tag
                // byte and one varint byte).
                if ((bitField0 & 1) != 0) {
                    size = CodedOutputStream.computeInt32Size(1, itemId);
                } else {
                    size = 0;
                }
                if ((bitField0 & 2) != 0) {
                    size += CodedOutputStream.computeInt32Size(2, count);
                }
                if ((bitField0 & 4) != 0) {
                    size += CodedOutputStream.computeEnumSize(3, sourceValue);
                }
                if ((bitField0 & 8) != 0) {
                    size += CodedOutputStream.computeBoolSize(4, hidden);
                }
                if ((bitField0 & 0x10) != 0) {
                    size += CodedOutputStream.computeBoolSize(5, equipped);
                }
                return this.memoizedSize = size + unknownFields.getSerializedSize();
            }

            @Override
            public int hashCode() {
                // A cached hash of 0 is treated as not computed. A message whose hash really is 0
                // is recomputed on every call, with the same result.
                int memoizedHashCode = this.memoizedHashCode;
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // Each present field mixes in its field number (times 37) and its value (times
                // 53), so equal values in different fields hash differently. Unset fields leave
                // the hash unchanged, in line with equals.
                int hash = 779 + getDescriptor().hashCode();
                if (hasItemId()) {
                    hash = (((hash * 37) + 1) * 53) + getItemId();
                }
                if (hasCount()) {
                    hash = (((hash * 37) + 2) * 53) + getCount();
                }
                if (hasSource()) {
                    hash = (((hash * 37) + 3) * 53) + sourceValue;
                }
                if (hasHidden()) {
                    hash = (((hash * 37) + 4) * 53) + Internal.hashBoolean(getHidden());
                }
                if (hasEquipped()) {
                    hash = (((hash * 37) + 5) * 53) + Internal.hashBoolean(getEquipped());
                }
                return this.memoizedHashCode = (hash * 29) + unknownFields.hashCode();
            }

            @Override
            public final boolean isInitialized() {
                // The result is cached in memoizedIsInitialized: -1 not yet checked, 0 false, 1
                // true. This message has no required fields, so the check always ends in true.
                byte isInit = memoizedIsInitialized;
                if (isInit == 1) {
                    return true;
                }
                if (isInit == 0) {
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // The accessor table is initialized lazily on first reflective use, binding it to
                // this message class and its builder class.
                return AssociationProto.accessorTable5.ensureFieldAccessorsInitialized(ContainsItemInContainerRequirement.class, ItemRewardBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new ContainsItemInContainerRequirement();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Fields are written in ascending field-number order, and only when their has-bit
                // is set. Unknown fields are appended last.
                if ((bitField0 & 1) != 0) {
                    output.writeInt32(1, itemId);
                }
                if ((bitField0 & 2) != 0) {
                    output.writeInt32(2, count);
                }
                if ((bitField0 & 4) != 0) {
                    output.writeEnum(3, sourceValue);
                }
                if ((bitField0 & 8) != 0) {
                    output.writeBool(4, hidden);
                }
                if ((bitField0 & 0x10) != 0) {
                    output.writeBool(5, equipped);
                }
                unknownFields.writeTo(output);
            }

            private ContainsItemInContainerRequirement(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private ContainsItemInContainerRequirement() {
                // The default source is 1 (BACKPACK), not 0. A message with no source on the wire
                // therefore reports BACKPACK from getSource(), while hasSource() stays false.
                sourceValue = 1;
            }

            private ContainsItemInContainerRequirement(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                this();
                // A null registry is rejected up front, before any input is read.
                if (registry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            // readTag returns 0 at the end of input, which ends the loop normally.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                bitField0 |= 1;
                                itemId = input.readInt32();
                            } else if (tag == 16) {
                                bitField0 |= 2;
                                count = input.readInt32();
                            } else if (tag == 24) {
                                int enumValue = input.readEnum();
                                // Unrecognized enum numbers are kept as unknown fields.
                                if (Source.fromNumber(enumValue) == null) {
                                    unknownFieldsBuilder.mergeVarintField(3, enumValue);
                                } else {
                                    bitField0 |= 4;
                                    sourceValue = enumValue;
                                }
                            } else if (tag == 32) {
                                bitField0 |= 8;
                                hidden = input.readBool();
                            } else if (tag != 40) {
                                // parseUnknownField returns false on an end-group tag, which also
                                // ends this message.
                                if (!parseUnknownField(input, unknownFieldsBuilder, registry, tag)) {
                                    done = true;
                                }
                            } else {
                                bitField0 |= 16;
                                equipped = input.readBool();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message rides on the exception so that a builder's
                            // mergeFrom can still merge whatever fields were read before the
                            // failure.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e3) {
                        unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw e3;
                    }
                }
                unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }

            public enum Source implements ProtocolMessageEnum {
                UNKNOWN(0),
                BACKPACK(1),
                LOOT(2);

                private static final Internal.EnumLiteMap<Source> internalValueMap = new Internal.EnumLiteMap<Source>() {
                    @Override
                    public Source findValueByNumber(int number) {
                        return Source.forNumber(number);
                    }
                };
                private static final Source[] VALUES = values();
                private final int number;

                @Override
                public final int getNumber() {
                    return number;
                }

                @Deprecated
                public static Source fromNumber(int number2) {
                    return forNumber(number2);
                }

                /**
                 * Maps wire numbers 0, 1 and 2 to constants and returns null for any other number.
                 * Callers treat null as unrecognized.
                 */
                public static Source forNumber(int number2) {
                    if (number2 == 0) {
                        return UNKNOWN;
                    }
                    if (number2 == 1) {
                        return BACKPACK;
                    }
                    if (number2 != 2) {
                        return null;
                    }
                    return LOOT;
                }

                public static final Descriptors.EnumDescriptor getDescriptor() {
                    return ContainsItemInContainerRequirement.getDescriptor().getEnumTypes().get(0);
                }

                @Override
                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    // This relies on the enum constants being declared in the same order as the
                    // descriptor's values.
                    return getDescriptor().getValues().get(ordinal());
                }

                @Override
                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                private Source(int value) {
                    this.number = value;
                }
            }

            /**
             * Mutable builder for the requirement. Its has-bits use the same layout as the
             * message's bitField0, and buildPartial copies them across.
             */
            public static final class ItemRewardBuilder extends GeneratedMessageV3.Builder<ItemRewardBuilder> implements MessageOrBuilder {
                private int bitField0;
                private int itemId;
                private int count;
                private boolean hidden;
                private boolean equipped;
                private int source = 1;

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return AssociationProto.accessorTable5.ensureFieldAccessorsInitialized(ContainsItemInContainerRequirement.class, ItemRewardBuilder.class);
                }

                @Override
                public ItemRewardBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public ContainsItemInContainerRequirement build() {
                    ContainsItemInContainerRequirement result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                @Override
                public ContainsItemInContainerRequirement buildPartial() {
                    ContainsItemInContainerRequirement result = new ContainsItemInContainerRequirement(this);
                    int fromBitField = bitField0;
                    int toBitField = 0;
                    if ((fromBitField & 1) != 0) {
                        result.itemId = itemId;
                        toBitField = 0 | 1;
                    }
                    if ((fromBitField & 2) != 0) {
                        result.count = count;
                        toBitField |= 2;
                    }
                    if ((fromBitField & 4) != 0) {
                        toBitField |= 4;
                    }
                    // The source number is copied even when bit 4 is clear, so an unset source
                    // still carries the builder's current number (BACKPACK, 1, unless changed).
                    // Only hasSource() tells a set value from this default.
                    result.sourceValue = source;
                    if ((fromBitField & 8) != 0) {
                        result.hidden = hidden;
                        toBitField |= 8;
                    }
                    if ((fromBitField & 16) != 0) {
                        result.equipped = equipped;
                        toBitField |= 16;
                    }
                    result.bitField0 = toBitField;
                    onBuilt();
                    return result;
                }

                @Override
                public ItemRewardBuilder clear() {
                    super.clear();
                    itemId = 0;
                    int fromBitField = bitField0;
                    count = 0;
                    source = 1;
                    hidden = false;
                    equipped = false;
                    // Masking with -32 (all bits except the low five) clears the has-bits for the
                    // five fields: 1 itemId, 2 count, 4 source, 8 hidden, 16 equipped. Any higher
                    // bits are kept.
                    bitField0 = fromBitField & -32;
                    return this;
                }

                @Override
                public ItemRewardBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public ItemRewardBuilder clone() {
                    return super.clone();
                }

                @Override
                public ContainsItemInContainerRequirement getDefaultInstanceForType() {
                    return ContainsItemInContainerRequirement.getDefaultInstance();
                }

                public ItemRewardBuilder mergeItemReward(ContainsItemInContainerRequirement other) {
                    // Merging the shared default instance is short-circuited because it has no set
                    // fields and no unknown fields.
                    if (other == ContainsItemInContainerRequirement.getDefaultInstance()) {
                        return this;
                    }
                    // Only fields present in other overwrite this builder. Absent fields leave the
                    // builder's current values untouched.
                    if (other.hasItemId()) {
                        setItemId(other.getItemId());
                    }
                    if (other.hasCount()) {
                        setCount(other.getCount());
                    }
                    if (other.hasSource()) {
                        setSource(other.getSource());
                    }
                    if (other.hasHidden()) {
                        setHidden(other.getHidden());
                    }
                    if (other.hasEquipped()) {
                        setEquipped(other.getEquipped());
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public ItemRewardBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                    ContainsItemInContainerRequirement parsedMessage = null;
                    try {
                        try {
                            ContainsItemInContainerRequirement parsedMessage2 = ContainsItemInContainerRequirement.parser.parsePartialFrom(input, registry);
                            if (parsedMessage2 != null) {
                                mergeItemReward(parsedMessage2);
                            }
                            return this;
                        } catch (InvalidProtocolBufferException e) {
                            // When parsing fails, the fields read so far are merged into this
                            // builder in the outer catch before the error is rethrown. The builder
                            // therefore keeps partial input.
                            parsedMessage = (ContainsItemInContainerRequirement) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        if (parsedMessage != null) {
                            mergeItemReward(parsedMessage);
                        }
                        throw th;
                    }
                }

                @Override
                public ItemRewardBuilder mergeFrom(Message other) {
                    // A message of the same type takes the typed fast path; any other message
                    // falls back to reflective merging by descriptor.
                    if (other instanceof ContainsItemInContainerRequirement) {
                        return mergeItemReward((ContainsItemInContainerRequirement) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public final ItemRewardBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                public ItemRewardBuilder setEquipped(boolean value) {
                    bitField0 |= 16;
                    equipped = value;
                    onChanged();
                    return this;
                }

                public ItemRewardBuilder setSource(Source value) {
                    // A null source is rejected with NullPointerException instead of clearing the
                    // field.
                    if (value != null) {
                        bitField0 |= 4;
                        source = value.getNumber();
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                public ItemRewardBuilder setCount(int value) {
                    bitField0 |= 2;
                    count = value;
                    onChanged();
                    return this;
                }

                public ItemRewardBuilder setHidden(boolean value) {
                    bitField0 |= 8;
                    hidden = value;
                    onChanged();
                    return this;
                }

                @Override
                public ItemRewardBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                public ItemRewardBuilder setItemId(int value) {
                    bitField0 |= 1;
                    itemId = value;
                    onChanged();
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return AssociationProto.descriptor2;
                }

                @Override
                public final ItemRewardBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                private ItemRewardBuilder() {
                    maybeForceBuilderInitialization();
                }

                private ItemRewardBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        /**
         * Reward carrying a single optional int64 amount, tracked by bit 1 of bitField0.
         */
        public static final class GoldReward extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private static final GoldReward defaultInstance = new GoldReward();
            @Deprecated
            public static final Parser<GoldReward> parser = new AbstractParser<GoldReward>() {
                @Override
                public GoldReward parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return new GoldReward(input, registry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private int bitField0;
            private long amount;

            public static GoldReward getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AssociationProto.callDescriptor;
            }

            public static GoldRewardBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            public static GoldRewardBuilder newBuilderFrom(GoldReward other) {
                return defaultInstance.toBuilder().mergeGoldReward(other);
            }

            public long getAmount() {
                return amount;
            }

            @Override
            public GoldReward getDefaultInstanceForType() {
                return defaultInstance;
            }

            public boolean hasAmount() {
                return (bitField0 & 1) != 0;
            }

            @Override
            public GoldRewardBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected GoldRewardBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new GoldRewardBuilder(parent);
            }

            @Override
            public GoldRewardBuilder toBuilder() {
                return this == defaultInstance ? new GoldRewardBuilder() : new GoldRewardBuilder().mergeGoldReward(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof GoldReward)) {
                    return super.equals(obj);
                }
                GoldReward other = (GoldReward) obj;
                if (hasAmount() != other.hasAmount()) {
                    return false;
                }
                if (hasAmount() && getAmount() != other.getAmount()) {
                    return false;
                }
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public Parser<GoldReward> getParserForType() {
                return parser;
            }

            @Override
            public int getSerializedSize() {
                int memoizedSize = this.memoizedSize;
                if (memoizedSize != -1) {
                    return memoizedSize;
                }
                int size = 0;
                if ((bitField0 & 1) != 0) {
                    // amount is encoded as an int64 varint. Negative values always take 10 bytes
                    // plus the tag byte.
                    size = 0 + CodedOutputStream.computeInt64Size(1, amount);
                }
                return this.memoizedSize = size + unknownFields.getSerializedSize();
            }

            @Override
            public int hashCode() {
                int memoizedHashCode = this.memoizedHashCode;
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (hasAmount()) {
                    // hashLong folds the 64-bit amount into an int before it is mixed in.
                    hash = (((hash * 37) + 1) * 53) + Internal.hashLong(getAmount());
                }
                return this.memoizedHashCode = (hash * 29) + unknownFields.hashCode();
            }

            @Override
            public final boolean isInitialized() {
                // Same cache as above; GoldReward has no required fields, so it always reports
                // initialized.
                byte isInit = memoizedIsInitialized;
                if (isInit == 1) {
                    return true;
                }
                if (isInit == 0) {
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AssociationProto.callFieldAccessorTable.ensureFieldAccessorsInitialized(GoldReward.class, GoldRewardBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new GoldReward();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((bitField0 & 1) != 0) {
                    output.writeInt64(1, amount);
                }
                unknownFields.writeTo(output);
            }

            private GoldReward(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private GoldReward() {
            }

            private GoldReward(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                this();
                if (registry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag != 8) {
                                if (!parseUnknownField(input, unknownFieldsBuilder, registry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.bitField0 |= 1;
                                this.amount = input.readInt64();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }

            /**
             * Mutable builder for GoldReward. Bit 1 of bitField0 marks amount as set.
             */
            public static final class GoldRewardBuilder extends GeneratedMessageV3.Builder<GoldRewardBuilder> implements MessageOrBuilder {
                private int bitField0;
                private long amount;

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return AssociationProto.callFieldAccessorTable.ensureFieldAccessorsInitialized(GoldReward.class, GoldRewardBuilder.class);
                }

                @Override
                public GoldRewardBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public GoldReward build() {
                    GoldReward result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                @Override
                public GoldReward buildPartial() {
                    GoldReward result = new GoldReward(this);
                    int fromBitField = bitField0;
                    int toBitField = 0;
                    // amount is copied and marked present only when it was set on the builder, so
                    // build() on a fresh builder yields a message with no amount.
                    if ((fromBitField & 1) != 0) {
                        result.amount = amount;
                        toBitField = 0 | 1;
                    }
                    result.bitField0 = toBitField;
                    onBuilt();
                    return result;
                }

                @Override
                public GoldRewardBuilder clear() {
                    super.clear();
                    amount = 0;
                    // Masking with -2 clears only bit 1, the has-bit for amount.
                    bitField0 &= -2;
                    return this;
                }

                @Override
                public GoldRewardBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public GoldRewardBuilder clone() {
                    return super.clone();
                }

                @Override
                public GoldReward getDefaultInstanceForType() {
                    return GoldReward.getDefaultInstance();
                }

                public GoldRewardBuilder mergeGoldReward(GoldReward other) {
                    if (other == GoldReward.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasAmount()) {
                        setAmount(other.getAmount());
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public GoldRewardBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                    GoldReward parsedMessage = null;
                    try {
                        try {
                            GoldReward parsedMessage2 = GoldReward.parser.parsePartialFrom(input, registry);
                            if (parsedMessage2 != null) {
                                mergeGoldReward(parsedMessage2);
                            }
                            return this;
                        } catch (InvalidProtocolBufferException e) {
                            // Same partial-merge rule as for the item requirement: fields read
                            // before a parse error still end up in this builder.
                            parsedMessage = (GoldReward) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        if (parsedMessage != null) {
                            mergeGoldReward(parsedMessage);
                        }
                        throw th;
                    }
                }

                @Override
                public GoldRewardBuilder mergeFrom(Message other) {
                    // A GoldReward merges field by field; any other message goes through
                    // reflective merging, which checks descriptor compatibility.
                    if (other instanceof GoldReward) {
                        return mergeGoldReward((GoldReward) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public final GoldRewardBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                public GoldRewardBuilder setAmount(long value) {
                    bitField0 |= 1;
                    amount = value;
                    onChanged();
                    return this;
                }

                @Override
                public GoldRewardBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final GoldRewardBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return AssociationProto.callDescriptor;
                }

                private GoldRewardBuilder() {
                    maybeForceBuilderInitialization();
                }

                private GoldRewardBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }
    }
}
