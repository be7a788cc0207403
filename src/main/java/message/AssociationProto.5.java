package message;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class AssociationProto {
    /**
     * The message descriptors are looked up by position in the file descriptor, so message order
     * in the schema decides which entry each field receives. This static field runs first, so
     * getDescriptor() must already work during class initialization.
     */
    private static final com.google.protobuf.Descriptors.Descriptor BUNDLE_DESCRIPTOR = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable0;
    private static final com.google.protobuf.Descriptors.Descriptor bundleNestedDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable1;
    private static final com.google.protobuf.Descriptors.Descriptor chestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable2;
    private static final com.google.protobuf.Descriptors.Descriptor itemDescriptor;
    private static final com.google.protobuf.Descriptors.Descriptor equipmentDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable4;
    private static final com.google.protobuf.Descriptors.Descriptor descriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable5;
    private static final com.google.protobuf.Descriptors.Descriptor callDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable callFieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor CONTAINER_DESCRIPTOR;
    private static final GeneratedMessageV3.FieldAccessorTable CONTAINER_FIELD_ACCESSOR_TABLE;
    private static final com.google.protobuf.Descriptors.Descriptor ITEM_DESCRIPTOR;
    private static final GeneratedMessageV3.FieldAccessorTable ITEM_FIELD_ACCESSOR_TABLE;
    private static final com.google.protobuf.Descriptors.Descriptor eventDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable6;
    private static final com.google.protobuf.Descriptors.Descriptor entryInfoDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable7;
    private static final com.google.protobuf.Descriptors.Descriptor comparisonDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable bindingFieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor doubleDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable doubleFieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor groupDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable groupFieldTable;
    private static final com.google.protobuf.Descriptors.Descriptor bindingDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable itemFieldTable;
    private static final com.google.protobuf.Descriptors.Descriptor itemTypeDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable itemTypeAccessors;
    private static final com.google.protobuf.Descriptors.Descriptor experimentGroupIdDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable8;
    private static final com.google.protobuf.Descriptors.Descriptor amountDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable amountFieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor hoursDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable9;

    public static final class Envelope extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final Envelope DEFAULT_INSTANCE = new Envelope();
        @Deprecated
        public static final Parser<Envelope> PARSER = new com.google.protobuf.AbstractParser<Envelope>() {
            @Override
            public Envelope parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Envelope(input, extensionRegistry);
            }
        };
        /**
         * Holds the number of the oneof case that is set in value. Zero means no case.
         * buildPartial copies it from the builder's valueCase.
         */
        private int flags = 0;
        private Object value;
        private int bitField0;
        private boolean enabled;
        /**
         * Tri-state cache: -1 means not yet checked, 0 means not initialized, 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;

        public static final class NotRequirement extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final NotRequirement DEFAULT_INSTANCE = new NotRequirement();
            @Deprecated
            public static final Parser<NotRequirement> PARSER = new com.google.protobuf.AbstractParser<NotRequirement>() {
                @Override
                public Envelope.NotRequirement parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Envelope.NotRequirement(input, extensionRegistry);
                }
            };
            /**
             * Kept at 0 so the serialized form of this class stays stable for Java serialization.
             */
            private static final long serialVersionUID = 0;
            /**
             * Bit 0 records whether value was explicitly set. It lets a set value of 0 be told
             * apart from an absent one.
             */
            private int bitField0;
            private int value;
            private byte memoizedIsInitialized = -1;

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return AssociationProto.hoursDescriptor;
            }

            public static NotRequirement getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Starts from the default instance. Because of the shortcut in toBuilder, this always
             * yields a fresh empty builder.
             */
            public static NotRequirementBuilder newBuilder() {
                return getDefaultInstance().toBuilder();
            }

            /**
             * The result is a builder holding the prototype's fields. Only fields present in the
             * prototype are copied.
             */
            public static NotRequirementBuilder newBuilderFrom(Envelope.NotRequirement prototype) {
                return getDefaultInstance().toBuilder().mergeFromNotRequirement(prototype);
            }

            @Override
            public NotRequirement getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public int getValue() {
                return value;
            }

            /**
             * Presence comes from bit 0, not from the value. For example, a value set to 0 still
             * reports true.
             */
            public boolean hasValue() {
                return ((this.bitField0 & 1) != 0);
            }

            @Override
            public NotRequirementBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected NotRequirementBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new NotRequirementBuilder(parent);
            }

            @Override
            public NotRequirementBuilder toBuilder() {
                // The default instance has nothing to copy, so it skips the merge and returns an
                // empty builder directly.
                return (this == DEFAULT_INSTANCE) ? new NotRequirementBuilder() : (new NotRequirementBuilder()).mergeFromNotRequirement(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) return true;
                // Any other type falls back to the superclass comparison rather than returning
                // false straight away.
                if (!(obj instanceof Envelope.NotRequirement)) return super.equals(obj);
                Envelope.NotRequirement o = (Envelope.NotRequirement) obj;
                if (hasValue() != o.hasValue()) return false;
                // The value is compared only when both sides have it, so an unset value never
                // breaks equality.
                if (hasValue() && getValue() != o.getValue()) return false;
                // Unknown fields count toward equality. Two messages with the same value but
                // different unknown data are not equal.
                if (!this.unknownFields.equals(o.unknownFields)) return false;

                return true;
            }

            @Override
            public Parser<NotRequirement> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                // -1 means the size has not been computed yet. The message cannot change after it
                // is built, so the cached size stays valid.
                int size = this.memoizedSize;
                if (size != -1) return size;

                size = 0;
                // An absent value adds nothing to the size, which matches writeTo skipping it.
                if ((this.bitField0 & 1) != 0)
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, getValue());
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }

            @Override
            public int hashCode() {
                // Zero doubles as "not computed". A hash that really comes out as 0 is recomputed
                // on every call, with the same result each time.
                if (this.memoizedHashCode != 0) return this.memoizedHashCode;

                int hash = 41;
                // Mixing in the descriptor keeps messages of different types with equal fields
                // from hashing alike.
                hash = hash * 19 + getDescriptor().hashCode();
                if (hasValue()) {
                    // The field number 1 is mixed in before its value, so set fields are keyed by
                    // number, not by position.
                    hash = hash * 37 + 1;
                    hash = hash * 53 + getValue();
                }
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                // This type has no required fields, so the check always ends up true and is cached
                // as 1.
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AssociationProto.accessorTable9.ensureFieldAccessorsInitialized(Envelope.NotRequirement.class, NotRequirementBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new NotRequirement();
            }

            @Override
            public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
                // Field 1 is written only when its presence bit is set. Unknown fields go after it
                // so unrecognized data from parsing is passed on unchanged.
                if ((this.bitField0 & 1) != 0) output.writeInt32(1, this.value);
                this.unknownFields.writeTo(output);
            }

            private NotRequirement(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private NotRequirement() {
            }

            /**
             * Parsing constructor used by PARSER. It reads tags until the end of input or an
             * end-group tag.
             */
            private NotRequirement(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                // fails fast on a null registry
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();

                        switch (tag) {
                            // Tag 0 is what readTag returns at the end of input, so it ends the
                            // loop.
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. A
                            // repeated field 1 overwrites the earlier value, so the last one wins.
                            case 8:
                                this.bitField0 |= 1;
                                this.value = input.readInt32();
                                break;

                            default:
                                // Unrecognized fields are kept in unknownFields2. A false return
                                // means an end-group tag was reached, which ends this message.
                                if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) done = true;
                                break;
                        }

                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached so callers can recover what was read
                    // before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are wrapped so callers see a single exception type that
                    // still carries the partial message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // This runs in finally so that even a failed parse leaves unknownFields set on
                    // the partial message that was attached above.
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                }
            }

            public static final class NotRequirementBuilder extends GeneratedMessageV3.Builder<NotRequirementBuilder> implements MessageOrBuilder {
                private int bitField0;
                private int value;

                /**
                 * The body is empty because this message has no nested message fields that would
                 * need field builders created eagerly.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return AssociationProto.accessorTable9.ensureFieldAccessorsInitialized(Envelope.NotRequirement.class, NotRequirementBuilder.class);
                }

                @Override
                public NotRequirementBuilder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value2) {
                    return (NotRequirementBuilder) super.setField(field, value2);
                }

                @Override
                public Envelope.NotRequirement build() {
                    // The isInitialized check can never fail for this type, but build() keeps the
                    // standard contract with buildPartial().
                    Envelope.NotRequirement result = buildPartial();
                    if (!result.isInitialized()) throw newUninitializedMessageException(result);
                    return result;
                }

                @Override
                public Envelope.NotRequirement buildPartial() {
                    Envelope.NotRequirement result = new Envelope.NotRequirement((GeneratedMessageV3.Builder) this);
                    // Only fields whose presence bit is set in the builder are copied. The
                    // result's bits are rebuilt from that, not copied wholesale.
                    int from_bitField0_ = this.bitField0;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 0x1) != 0) {
                        result.value = this.value;
                        to_bitField0_ |= 0x1;
                    }
                    result.bitField0 = to_bitField0_;
                    // onBuilt tells the builder parent, if there is one, that a message was
                    // produced.
                    onBuilt();
                    return result;
                }

                @Override
                public NotRequirementBuilder clear() {
                    super.clear();
                    this.value = 0;
                    // 0xFFFFFFFE clears bit 0 only, so hasValue() becomes false along with the
                    // value reset to 0.
                    this.bitField0 &= 0xFFFFFFFE;
                    return this;
                }

                @Override
                public NotRequirementBuilder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
                    return (NotRequirementBuilder) super.clearField(field);
                }

                @Override
                public NotRequirementBuilder clone() {
                    return (NotRequirementBuilder) super.clone();
                }

                @Override
                public Envelope.NotRequirement getDefaultInstanceForType() {
                    return Envelope.NotRequirement.getDefaultInstance();
                }

                public NotRequirementBuilder mergeFromNotRequirement(Envelope.NotRequirement other) {
                    // Merging the default instance would change nothing, so it returns early and
                    // onChanged() is not fired.
                    if (other == Envelope.NotRequirement.getDefaultInstance()) return this;
                    // Only a present value overwrites this builder's value. An absent one leaves
                    // it as it is.
                    if (other.hasValue()) setValue(other.getValue());
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public NotRequirementBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                    Envelope.NotRequirement parsedMessage = null;
                    try {
                        // This goes through parsePartialFrom, so missing required fields do not
                        // fail here.
                        parsedMessage = Envelope.NotRequirement.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // On a parse error, whatever was read is still merged in the finally block
                        // before the exception propagates.
                        parsedMessage = (Envelope.NotRequirement) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) mergeFromNotRequirement(parsedMessage);

                    }
                    return this;
                }

                @Override
                public NotRequirementBuilder mergeFrom(Message other) {
                    // A message of the same type takes the typed fast path. Other messages go
                    // through descriptor-based reflection in the superclass.
                    if (other instanceof Envelope.NotRequirement) return mergeFromNotRequirement((Envelope.NotRequirement) other);
                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public final NotRequirementBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (NotRequirementBuilder) super.mergeUnknownFields(unknownFields);
                }

                @Override
                public NotRequirementBuilder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value2) {
                    return (NotRequirementBuilder) super.addRepeatedField(field, value2);
                }

                public NotRequirementBuilder setValue(int value2) {
                    // Setting the bit first makes even 0 count as an explicit value.
                    this.bitField0 |= 0x1;
                    this.value = value2;
                    onChanged();
                    return this;
                }

                @Override
                public final NotRequirementBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return (NotRequirementBuilder) super.setUnknownFields(unknownFields);
                }

                @Override
                public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                    return AssociationProto.hoursDescriptor;
                }

                private NotRequirementBuilder() {
                    maybeForceBuilderInitialization();
                }

                private NotRequirementBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        /**
         * Builder for Envelope. valueCase names the oneof member held in value. Each member can
         * instead be held by its own SingleFieldBuilderV3 when one has been created.
         */
        public static final class RequirementBuilder extends GeneratedMessageV3.Builder<RequirementBuilder> implements MessageOrBuilder {
            /**
             * Zero means no oneof member is set.
             */
            private int valueCase = 0;
            private Object value;
            /**
             * Bit 0x100000 (bit 20) tracks whether enabled was set.
             */
            private int bitField0;
            private SingleFieldBuilderV3<Envelope.Comparison, Envelope.Comparison.ComparisonBuilder, Object> comparisonBuilder;
            private SingleFieldBuilderV3<Envelope.Comparison2, Envelope.Comparison2.Builder, Object> comparison2Builder;
            private SingleFieldBuilderV3<Item2, Item2.ItemBuilder, Object> item2Builder;
            private SingleFieldBuilderV3<Envelope.IsPremiumRequirement, Envelope.IsPremiumRequirement.MarkerBuilder, Object> isPremiumRequirementBuilder;
            private SingleFieldBuilderV3<Envelope.ContainsItemInContainerRequirement, ContainsItemInContainerRequirement.ItemRewardBuilder, Object> containsItemInContainerBuilder;
            private SingleFieldBuilderV3<Envelope.GoldReward, Envelope.GoldReward.GoldRewardBuilder, Object> goldRewardBuilder;
            private SingleFieldBuilderV3<Container2, Container2.ContainerBuilder, Object> container2Builder;
            private SingleFieldBuilderV3<Envelope.ExecutedFromPositionRequirement, Envelope.ExecutedFromPositionRequirement.ItemBuilder, Object> executedFromPositionBuilder;
            private SingleFieldBuilderV3<HealthRequirement, HealthRequirement.ItemBuilder, Object> healthRequirementBuilder;
            private SingleFieldBuilderV3<Envelope.EntryInfo, Envelope.EntryInfo.EntryInfoBuilder, Object> entryInfoBuilder;
            private SingleFieldBuilderV3<Envelope.ComparisonCondition, Envelope.ComparisonCondition.ComparisonConditionBuilder, Object> comparisonConditionBuilder;
            private SingleFieldBuilderV3<Envelope.Item, Envelope.Item.ItemBuilder, Object> itemBuilder;
            private SingleFieldBuilderV3<Envelope.PetPointsRequirement, Envelope.PetPointsRequirement.QuotaBuilder, Object> petPointsRequirementBuilder;
            private SingleFieldBuilderV3<Envelope.LongMessage, Envelope.LongMessage.LongMessageBuilder, Object> longMessageBuilder;
            private SingleFieldBuilderV3<Envelope.EventActiveRequirement, Envelope.EventActiveRequirement.IntMessageBuilder, Object> eventActiveRequirementBuilder;
            private SingleFieldBuilderV3<Envelope.NotRequirement, Envelope.NotRequirement.NotRequirementBuilder, Object> notRequirementBuilder;
            private SingleFieldBuilderV3<Envelope.HasFreeSlotInContainerRequirement, Envelope.HasFreeSlotInContainerRequirement.PackedNumbersBuilder, Object> hasFreeSlotInContainerBuilder;
            private SingleFieldBuilderV3<Envelope.ContainsWornItemInBackpackRequirement, Envelope.ContainsWornItemInBackpackRequirement.RangeBuilder, Object> containsWornItemInBackpackBuilder;
            private SingleFieldBuilderV3<Envelope.DoubleCondition, Envelope.DoubleCondition.DoubleConditionBuilder, Object> doubleConditionBuilder;
            private SingleFieldBuilderV3<Group2, Group2.GroupBuilder, Object> group2Builder;
            private boolean enabled;

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Builds the given builder right away and stores the result under case 17. Later
             * changes to builderForValue are not reflected.
             */
            public RequirementBuilder setMountBuilder(Envelope.Item.ItemBuilder builderForValue) {
                if (this.itemBuilder == null) {
                    this.value = builderForValue.build();
                    onChanged();
                } else {
                    this.itemBuilder.setMessage(builderForValue.build());
                }
                // The case is switched to 17 after storing, which replaces any other oneof member
                // that was set before.
                this.valueCase = 17;
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AssociationProto.accessorTable0.ensureFieldAccessorsInitialized(Envelope.class, RequirementBuilder.class);
            }

            @Override
            public RequirementBuilder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value2) {
                return (RequirementBuilder) super.setField(field, value2);
            }

            @Override
            public Envelope build() {
                Envelope result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            @Override
            public Envelope buildPartial() {
                // At most one of the following checks matches, because valueCase holds a single
                // number. If a field builder exists, its built message is used instead of the raw
                // value. The checks are not in numeric order, which has no effect, since only one
                // can match.
                Envelope result = new Envelope((GeneratedMessageV3.Builder) this);
                int from_bitField0_ = this.bitField0;
                if (this.valueCase == 1) if (this.comparisonBuilder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.comparisonBuilder.build();
                }
                if (this.valueCase == 2) if (this.comparison2Builder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.comparison2Builder.build();
                }
                if (this.valueCase == 3) if (this.item2Builder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.item2Builder.build();
                }
                if (this.valueCase == 4) if (this.isPremiumRequirementBuilder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.isPremiumRequirementBuilder.build();
                }
                if (this.valueCase == 5) if (this.containsItemInContainerBuilder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.containsItemInContainerBuilder.build();
                }
                if (this.valueCase == 6) if (this.goldRewardBuilder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.goldRewardBuilder.build();
                }
                if (this.valueCase == 9) if (this.container2Builder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.container2Builder.build();
                }
                if (this.valueCase == 10) if (this.executedFromPositionBuilder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.executedFromPositionBuilder.build();
                }
                if (this.valueCase == 11) if (this.healthRequirementBuilder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.healthRequirementBuilder.build();
                }
                if (this.valueCase == 12) if (this.entryInfoBuilder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.entryInfoBuilder.build();
                }
                if (this.valueCase == 14) if (this.comparisonConditionBuilder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.comparisonConditionBuilder.build();
                }
                if (this.valueCase == 17) if (this.itemBuilder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.itemBuilder.build();
                }
                if (this.valueCase == 18) if (this.petPointsRequirementBuilder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.petPointsRequirementBuilder.build();
                }
                if (this.valueCase == 19) if (this.longMessageBuilder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.longMessageBuilder.build();
                }
                if (this.valueCase == 20) if (this.eventActiveRequirementBuilder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.eventActiveRequirementBuilder.build();
                }
                if (this.valueCase == 21) if (this.notRequirementBuilder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.notRequirementBuilder.build();
                }
                if (this.valueCase == 7) if (this.hasFreeSlotInContainerBuilder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.hasFreeSlotInContainerBuilder.build();
                }
                if (this.valueCase == 8) if (this.containsWornItemInBackpackBuilder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.containsWornItemInBackpackBuilder.build();
                }
                if (this.valueCase == 15) if (this.doubleConditionBuilder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.doubleConditionBuilder.build();
                }
                if (this.valueCase == 16) if (this.group2Builder == null) {
                    result.value = this.value;
                } else {
                    result.value = this.group2Builder.build();
                }
                // Only the enabled presence bit is carried over to the result.
                int to_bitField0_ = 0;
                // 0x100000 is 1 << 20, the presence bit for enabled.
                if ((from_bitField0_ & 0x100000) != 0) {
                    result.enabled = this.enabled;
                    to_bitField0_ |= 0x100000;
                }
                result.bitField0 = to_bitField0_;
                // The result records which oneof member it holds. With valueCase 0, value stays
                // unset and flags is 0.
                result.flags = this.valueCase;
                onBuilt();
                return result;
            }

            @Override
            public RequirementBuilder clear() {
                super.clear();
                this.enabled = false;
                // 0xFFEFFFFF clears bit 20 only, so enabled reads as unset after clear().
                this.bitField0 &= 0xFFEFFFFF;
                // Resetting the case and dropping value clears whichever oneof member was set.
                this.valueCase = 0;
                this.value = null;
                return this;
            }

            @Override
            public RequirementBuilder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
                return (RequirementBuilder) super.clearField(field);
            }

            @Override
            public RequirementBuilder clone() {
                return (RequirementBuilder) super.clone();
            }

            @Override
            public Envelope getDefaultInstanceForType() {
                return Envelope.getDefaultInstance();
            }

            /**
             * Merges into the current member only if case 5 is already set and is not the default
             * instance. Otherwise value2 simply replaces whatever oneof member was there.
             */
            public RequirementBuilder mergeContainsItemInContainer(Envelope.ContainsItemInContainerRequirement value2) {
                if (this.containsItemInContainerBuilder == null) {
                    // The comparison is by reference against the default instance. A
                    // default-valued copy that is a different object still takes the merge path.
                    if (this.valueCase == 5 && this.value != Envelope.ContainsItemInContainerRequirement.getDefaultInstance()) {
                        // The merged result comes from buildPartial, so it is not checked for
                        // initialization here.
                        this.value = Envelope.ContainsItemInContainerRequirement.newBuilderFrom((Envelope.ContainsItemInContainerRequirement) this.value).mergeFrom(value2).buildPartial();
                    } else {
                        this.value = value2;
                    }
                    onChanged();
                } else {
                    if (this.valueCase == 5) this.containsItemInContainerBuilder.mergeFrom(value2);
                    this.containsItemInContainerBuilder.setMessage(value2);
                }
                // The case is set last, which makes case 5 active whichever branch ran.
                this.valueCase = 5;
                return this;
            }

            /**
             * Follows the same merge rule as mergeContainsItemInContainer, using case 10.
             */
            public RequirementBuilder mergeExecutedFromPosition(Envelope.ExecutedFromPositionRequirement value2) {
                if (this.executedFromPositionBuilder == null) {
                    if (this.valueCase == 10 && this.value != Envelope.ExecutedFromPositionRequirement.getDefaultInstance()) {
                        this
                                .value = Envelope.ExecutedFromPositionRequirement.newBuilder((Envelope.ExecutedFromPositionRequirement) this.value).mergeFrom(value2).buildPartial();
                    } else {
                        this.value = value2;
                    }
                    onChanged();
                } else {
                    if (this.valueCase == 10) this.executedFromPositionBuilder.mergeFrom(value2);
                    this.executedFromPositionBuilder.setMessage(value2);
                }
                this.valueCase = 10;
                return this;
            }

            /**
             * Follows the same merge rule as mergeContainsItemInContainer, using case 8.
             */
            public RequirementBuilder mergeContainsWornItem(Envelope.ContainsWornItemInBackpackRequirement value2) {
                if (this.containsWornItemInBackpackBuilder == null) {
                    if (this.valueCase == 8 && this.value != Envelope.ContainsWornItemInBackpackRequirement.getDefaultInstance()) {
                        this
                                .value = Envelope.ContainsWornItemInBackpackRequirement.newBuilderFrom((Envelope.ContainsWornItemInBackpackRequirement) this.value).mergeFrom(value2).buildPartial();
                    } else {
                        this.value = value2;
                    }
                    onChanged();
                } else {
                    if (this.valueCase == 8) this.containsWornItemInBackpackBuilder.mergeFrom(value2);
                    this.containsWornItemInBackpackBuilder.setMessage(value2);
                }
                this.valueCase = 8;
                return this;
            }

            /**
             * Follows the same merge rule as mergeContainsItemInContainer, using case 12. The
             * existing value is combined through mergeFrom5.
             */
            public RequirementBuilder mergeEntryInfo(Envelope.EntryInfo value2) {
                if (this.entryInfoBuilder == null) {
                    if (this.valueCase == 12 && this.value != Envelope.EntryInfo.getDefaultInstance()) {
                        this.value = Envelope.EntryInfo.newBuilder((Envelope.EntryInfo) this.value).mergeFrom5(value2).buildPartial();
                    } else {
                        this.value = value2;
                    }
                    onChanged();
                } else {
                    if (this.valueCase == 12) this.entryInfoBuilder.mergeFrom(value2);
                    this.entryInfoBuilder.setMessage(value2);
                }
                this.valueCase = 12;
                return this;
            }

            /**
             * Follows the same merge rule as mergeContainsItemInContainer, using case 18.
             */
            public RequirementBuilder mergePetPointsRequirement(Envelope.PetPointsRequirement value2) {
                if (this.petPointsRequirementBuilder == null) {
                    if (this.valueCase == 18 && this.value != Envelope.PetPointsRequirement.getDefaultInstance()) {
                        this
                                .value = Envelope.PetPointsRequirement.newBuilder((Envelope.PetPointsRequirement) this.value).mergeFrom(value2).buildPartial();
                    } else {
                        this.value = value2;
                    }
                    onChanged();
                } else {
                    if (this.valueCase == 18) this.petPointsRequirementBuilder.mergeFrom(value2);
                    this.petPointsRequirementBuilder.setMessage(value2);
                }
                this.valueCase = 18;
                return this;
            }
        }
    }
}
