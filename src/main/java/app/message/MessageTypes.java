package app.message;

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
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import app.proto.deps.QuestProto;
import com.google.protobuf.SingleFieldBuilderV3;
import app.messages2.CompassProto.Position;
import app.messages2.CompassProto.Position.Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageTypes {
    private static final Descriptors.FileDescriptor descriptor = com.google.protobuf.ExistingDescriptors.load("app/message/MessageTypes.proto");
    private static final Descriptors.Descriptor envelopeDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable0;
    private static final Descriptors.Descriptor numberComparisonDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable numberComparisonFieldAccessorTable;
    private static final Descriptors.Descriptor chestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable2;
    private static final Descriptors.Descriptor isPremiumRequirementDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable isPremiumRequirementAccessorTable;
    private static final Descriptors.Descriptor item2Descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable item2AccessorTable;
    private static final Descriptors.Descriptor CONTAINER_DESCRIPTOR;
    private static final GeneratedMessageV3.FieldAccessorTable CONTAINER_FIELD_ACCESSOR_TABLE;
    private static final Descriptors.Descriptor ITEM_DESCRIPTOR;
    private static final GeneratedMessageV3.FieldAccessorTable ITEM_FIELD_ACCESSOR_TABLE;
    private static final Descriptors.Descriptor comparisonDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable bindingFieldAccessorTable;
    private static final Descriptors.Descriptor doubleDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable doubleFieldAccessorTable;
    private static final Descriptors.Descriptor entryInfoDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable7;
    private static final Descriptors.Descriptor eventDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable6;
    private static final Descriptors.Descriptor descriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable5;
    private static final Descriptors.Descriptor callDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable callFieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_HasFreeSlotInContainerRequirement_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_HasFreeSlotInContainerRequirement_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_ContainsWornItemInBackpackRequirement_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ContainsWornItemInBackpackRequirement_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Response_Item_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Response_Item_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Response_PetPointsRequirement_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Response_PetPointsRequirement_fieldAccessorTable;
    private static final Descriptors.Descriptor amountDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable amountFieldAccessorTable;
    private static final Descriptors.Descriptor intMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable intMessageAccessorTable;
    private static final Descriptors.Descriptor hoursDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable9;
    private static final Descriptors.Descriptor groupDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable groupFieldTable;
    private static final Descriptors.Descriptor group2ItemDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable group2ItemAccessorTable;

    static {
        envelopeDescriptor = getDescriptor().getMessageTypes().get(0);
        accessorTable0 = new GeneratedMessageV3.FieldAccessorTable(envelopeDescriptor, new String[] {"Level", "Quest", "WithEquipment", "IsPremium", "ContainsItemInContainer", "HasAtLeastGoldAmount", "TimeOfDay", "EventActive", "HasFreeSlotInContainer", "ContainsWornItemInBackpack", "LastPhraseOnLocalChat", "ExecutedFromPosition", "Health", "Random", "RequirementOr", "UsingMount", "ExperimentGroup", "HasAtLeastReputationCoinsAmount", "PetPoints", "PlayerAge", "Negated", "RequirementType"});
        numberComparisonDescriptor = envelopeDescriptor.getNestedTypes().get(0);
        numberComparisonFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(numberComparisonDescriptor, new String[] {"Value", "Operation"});
        chestDescriptor = envelopeDescriptor.getNestedTypes().get(1);
        accessorTable2 = new GeneratedMessageV3.FieldAccessorTable(chestDescriptor, new String[] {"LeftId", "RightOperand", "Operator", "RightId", "Tolerance"});
        isPremiumRequirementDescriptor = envelopeDescriptor.getNestedTypes().get(2);
        isPremiumRequirementAccessorTable = new GeneratedMessageV3.FieldAccessorTable(isPremiumRequirementDescriptor, new String[] {});
        item2Descriptor = envelopeDescriptor.getNestedTypes().get(3);
        item2AccessorTable = new GeneratedMessageV3.FieldAccessorTable(item2Descriptor, new String[] {"ItemId"});
        CONTAINER_DESCRIPTOR = envelopeDescriptor.getNestedTypes().get(4);
        CONTAINER_FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(CONTAINER_DESCRIPTOR, new String[] {"Slot", "Type"});
        ITEM_DESCRIPTOR = envelopeDescriptor.getNestedTypes().get(5);
        ITEM_FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(ITEM_DESCRIPTOR, new String[] {"ItemId"});
        comparisonDescriptor = envelopeDescriptor.getNestedTypes().get(6);
        bindingFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(comparisonDescriptor, new String[] {"Value", "Operator"});
        doubleDescriptor = envelopeDescriptor.getNestedTypes().get(7);
        doubleFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(doubleDescriptor, new String[] {"Value"});
        entryInfoDescriptor = envelopeDescriptor.getNestedTypes().get(8);
        accessorTable7 = new GeneratedMessageV3.FieldAccessorTable(entryInfoDescriptor, new String[] {"Payload"});
        eventDescriptor = envelopeDescriptor.getNestedTypes().get(9);
        accessorTable6 = new GeneratedMessageV3.FieldAccessorTable(eventDescriptor, new String[] {"Name", "Count"});
        descriptor2 = envelopeDescriptor.getNestedTypes().get(10);
        accessorTable5 = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[] {"ItemId", "Count", "Source", "Hidden", "Equipped"});
        callDescriptor = envelopeDescriptor.getNestedTypes().get(11);
        callFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(callDescriptor, new String[] {"Amount"});
        internal_static_HasFreeSlotInContainerRequirement_descriptor = envelopeDescriptor.getNestedTypes().get(12);
        internal_static_HasFreeSlotInContainerRequirement_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_HasFreeSlotInContainerRequirement_descriptor, new String[] {"Numbers"});
        internal_static_ContainsWornItemInBackpackRequirement_descriptor = envelopeDescriptor.getNestedTypes().get(13);
        internal_static_ContainsWornItemInBackpackRequirement_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ContainsWornItemInBackpackRequirement_descriptor, new String[] {"Start", "End"});
        internal_static_Response_Item_descriptor = envelopeDescriptor.getNestedTypes().get(14);
        internal_static_Response_Item_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Response_Item_descriptor, new String[] {"Value"});
        internal_static_Response_PetPointsRequirement_descriptor = envelopeDescriptor.getNestedTypes().get(15);
        internal_static_Response_PetPointsRequirement_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Response_PetPointsRequirement_descriptor, new String[] {"Value"});
        amountDescriptor = envelopeDescriptor.getNestedTypes().get(16);
        amountFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(amountDescriptor, new String[] {"Value"});
        intMessageDescriptor = envelopeDescriptor.getNestedTypes().get(17);
        intMessageAccessorTable = new GeneratedMessageV3.FieldAccessorTable(intMessageDescriptor, new String[] {"Value"});
        hoursDescriptor = envelopeDescriptor.getNestedTypes().get(18);
        accessorTable9 = new GeneratedMessageV3.FieldAccessorTable(hoursDescriptor, new String[] {"Value"});
        groupDescriptor = envelopeDescriptor.getNestedTypes().get(19);
        groupFieldTable = new GeneratedMessageV3.FieldAccessorTable(groupDescriptor, new String[] {"Items"});
        group2ItemDescriptor = groupDescriptor.getNestedTypes().get(0);
        group2ItemAccessorTable = new GeneratedMessageV3.FieldAccessorTable(group2ItemDescriptor, new String[] {"Bundles"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }


    /**
     * The message type at index 0 of this file's descriptor; these indexes follow declaration
     * order, so reordering types shifts every lookup.
     */

    public static final class Envelope extends GeneratedMessageV3 implements MessageOrBuilder {

        /**
         * Parses an Envelope from the wire. Only one of the oneof members can be held at a time:
         * flags records which one (0 means none) and value holds its value, so the two
         * must always change together.
         */
        private Envelope(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected up front even when no extensions are used, matching the
            // contract of the generated parsers.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        NotRequirement.NotRequirementBuilder field21Builder = null;
                        EventActiveRequirement.LongMessageBuilder field20Builder = null;
                        LongMessage.LongMessageBuilder field19Builder = null;
                        PetPointsRequirement.QuotaBuilder field18Builder = null;
                        Item.ItemBuilder field17Builder = null;
                        Group2.Builder field16Builder = null;
                        DoubleCondition.DoubleConditionBuilder field15Builder = null;
                        ComparisonCondition.ComparisonConditionBuilder field14Builder = null;
                        EntryInfo.EntryInfoBuilder field12Builder = null;
                        HealthRequirement.ItemBuilder field11Builder = null;
                        ExecutedFromPositionRequirement.Builder field10Builder = null;
                        Container2.ContainerBuilder field9Builder = null;
                        ContainsWornItemInBackpackRequirement.RangeBuilder field8Builder = null;
                        // Each of these builder slots is declared fresh for every tag, so a
                        // leftover builder from a previous iteration can never leak into the merge
                        // for a different oneof member.
                        HasFreeSlotInContainerRequirement.PackedNumbersBuilder field7Builder = null;
                        GoldReward.GoldRewardBuilder field6Builder = null;
                        ContainsItemInContainerRequirement.ItemRewardBuilder field5Builder = null;
                        IsPremiumRequirement.MarkerBuilder field4Builder = null;
                        Item2.ItemBuilder field3Builder = null;
                        Comparison2.Builder field2Builder = null;
                        Comparison.Builder comparisonBuilder = null;
                        switch (tag) {
                            // Tag 0 signals end of input; it falls through to done = true and
                            // stops the loop.
                            case 0:
                                break;
                            // Tags are (field number << 3) | wire type; 10 is field 1 with wire
                            // type 2 (length-delimited), so each oneof member's tag is its field
                            // number times 8 plus 2, e.g. 170 = 21 * 8 + 2.
                            case 10:
                                {
                                    // A repeated occurrence of the same oneof member is merged
                                    // into the value already held rather than replacing it, as
                                    // protobuf requires for embedded messages; a different member
                                    // simply overwrites whatever was there.
                                    if (flags == 1) {
                                        comparisonBuilder = ((Comparison) value).toBuilder();
                                    }
                                    // The freshly parsed message is stored first so that, when
                                    // nothing was held before, no extra copy is made; the merge
                                    // below then replaces it with the combined value.
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(Comparison.PARSER, extensionRegistry));
                                    if (comparisonBuilder != null) {
                                        comparisonBuilder.mergeFrom((Comparison) parsed);
                                        // buildPartial is used because a message read off the wire
                                        // may legitimately lack fields; required-field checks are
                                        // left to build().
                                        value = comparisonBuilder.buildPartial();
                                    }
                                    // flags must be set after the read succeeds; if
                                    // readMessage throws, the previous case number still describes
                                    // whatever object value holds.
                                    flags = 1;
                                    continue;
                                }
                            case 18:
                                {
                                    if (flags == 2) {
                                        field2Builder = ((Comparison2) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(Comparison2.PARSER, extensionRegistry));
                                    if (field2Builder != null) {
                                        field2Builder.mergeFrom((Comparison2) parsed);
                                        value = field2Builder.buildPartial();
                                    }
                                    flags = 2;
                                    continue;
                                }
                            case 26:
                                {
                                    if (flags == 3) {
                                        field3Builder = ((Item2) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(Item2.parser, extensionRegistry));
                                    if (field3Builder != null) {
                                        field3Builder.mergeFrom((Item2) parsed);
                                        value = field3Builder.buildPartial();
                                    }
                                    flags = 3;
                                    continue;
                                }
                            case 34:
                                {
                                    if (flags == 4) {
                                        field4Builder = ((IsPremiumRequirement) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(IsPremiumRequirement.parser, extensionRegistry));
                                    if (field4Builder != null) {
                                        field4Builder.mergeFrom((IsPremiumRequirement) parsed);
                                        value = field4Builder.buildPartial();
                                    }
                                    flags = 4;
                                    continue;
                                }
                            case 42:
                                {
                                    if (flags == 5) {
                                        field5Builder = ((ContainsItemInContainerRequirement) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(ContainsItemInContainerRequirement.parser, extensionRegistry));
                                    if (field5Builder != null) {
                                        field5Builder.mergeFrom((ContainsItemInContainerRequirement) parsed);
                                        value = field5Builder.buildPartial();
                                    }
                                    flags = 5;
                                    continue;
                                }
                            case 50:
                                {
                                    if (flags == 6) {
                                        field6Builder = ((GoldReward) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(GoldReward.parser, extensionRegistry));
                                    if (field6Builder != null) {
                                        field6Builder.mergeFrom((GoldReward) parsed);
                                        value = field6Builder.buildPartial();
                                    }
                                    flags = 6;
                                    continue;
                                }
                            case 58:
                                {
                                    if (flags == 7) {
                                        field7Builder = ((HasFreeSlotInContainerRequirement) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(HasFreeSlotInContainerRequirement.PARSER, extensionRegistry));
                                    if (field7Builder != null) {
                                        field7Builder.mergeFrom((HasFreeSlotInContainerRequirement) parsed);
                                        value = field7Builder.buildPartial();
                                    }
                                    flags = 7;
                                    continue;
                                }
                            case 66:
                                {
                                    if (flags == 8) {
                                        field8Builder = ((ContainsWornItemInBackpackRequirement) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(ContainsWornItemInBackpackRequirement.PARSER, extensionRegistry));
                                    if (field8Builder != null) {
                                        field8Builder.mergeFrom((ContainsWornItemInBackpackRequirement) parsed);
                                        value = field8Builder.buildPartial();
                                    }
                                    flags = 8;
                                    continue;
                                }
                            case 74:
                                {
                                    if (flags == 9) {
                                        field9Builder = ((Container2) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(Container2.PARSER, extensionRegistry));
                                    if (field9Builder != null) {
                                        field9Builder.mergeFrom((Container2) parsed);
                                        value = field9Builder.buildPartial();
                                    }
                                    flags = 9;
                                    continue;
                                }
                            case 82:
                                {
                                    if (flags == 10) {
                                        field10Builder = ((ExecutedFromPositionRequirement) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(ExecutedFromPositionRequirement.PARSER_REQ, extensionRegistry));
                                    if (field10Builder != null) {
                                        field10Builder.mergeFrom((ExecutedFromPositionRequirement) parsed);
                                        value = field10Builder.buildPartial();
                                    }
                                    flags = 10;
                                    continue;
                                }
                            case 90:
                                {
                                    if (flags == 11) {
                                        field11Builder = ((HealthRequirement) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(HealthRequirement.PARSER, extensionRegistry));
                                    if (field11Builder != null) {
                                        field11Builder.mergeFrom((HealthRequirement) parsed);
                                        value = field11Builder.buildPartial();
                                    }
                                    flags = 11;
                                    continue;
                                }
                            case 98:
                                {
                                    if (flags == 12) {
                                        field12Builder = ((EntryInfo) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(EntryInfo.PARSER, extensionRegistry));
                                    if (field12Builder != null) {
                                        field12Builder.mergeFrom((EntryInfo) parsed);
                                        value = field12Builder.buildPartial();
                                    }
                                    flags = 12;
                                    continue;
                                }
                            // Tag 104 is field 13 with wire type 0 (varint), a plain bool outside
                            // the oneof, which is why case 13 of the oneof is absent here.
                            case 104:
                                // Presence of the flag is tracked in bit 0x100000 of bitField0;
                                // that bit must stay in step with any code that reads or writes
                                // this field's presence.
                                bitField0 |= 0x100000;
                                enabled = input.readBool();
                                continue;
                            case 114:
                                {
                                    if (flags == 14) {
                                        field14Builder = ((ComparisonCondition) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(ComparisonCondition.PARSER, extensionRegistry));
                                    if (field14Builder != null) {
                                        field14Builder.mergeFrom((ComparisonCondition) parsed);
                                        value = field14Builder.buildPartial();
                                    }
                                    flags = 14;
                                    continue;
                                }
                            case 122:
                                {
                                    if (flags == 15) {
                                        field15Builder = ((DoubleCondition) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(DoubleCondition.PARSER, extensionRegistry));
                                    if (field15Builder != null) {
                                        field15Builder.mergeFrom((DoubleCondition) parsed);
                                        value = field15Builder.buildPartial();
                                    }
                                    flags = 15;
                                    continue;
                                }
                            case 130:
                                {
                                    if (flags == 16) {
                                        field16Builder = ((Group2) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(Group2.PARSER, extensionRegistry));
                                    if (field16Builder != null) {
                                        field16Builder.mergeFrom((Group2) parsed);
                                        value = field16Builder.buildPartial();
                                    }
                                    flags = 16;
                                    continue;
                                }
                            case 138:
                                {
                                    if (flags == 17) {
                                        field17Builder = ((Item) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(Item.PARSER, extensionRegistry));
                                    if (field17Builder != null) {
                                        field17Builder.mergeFrom((Item) parsed);
                                        value = field17Builder.buildPartial();
                                    }
                                    flags = 17;
                                    continue;
                                }
                            case 146:
                                {
                                    if (flags == 18) {
                                        field18Builder = ((PetPointsRequirement) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(PetPointsRequirement.PARSER, extensionRegistry));
                                    if (field18Builder != null) {
                                        field18Builder.mergeFrom((PetPointsRequirement) parsed);
                                        value = field18Builder.buildPartial();
                                    }
                                    flags = 18;
                                    continue;
                                }
                            case 154:
                                {
                                    if (flags == 19) {
                                        field19Builder = ((LongMessage) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(LongMessage.PARSER, extensionRegistry));
                                    if (field19Builder != null) {
                                        field19Builder.mergeFrom((LongMessage) parsed);
                                        value = field19Builder.buildPartial();
                                    }
                                    flags = 19;
                                    continue;
                                }
                            case 162:
                                {
                                    if (flags == 20) {
                                        field20Builder = ((EventActiveRequirement) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(EventActiveRequirement.PARSER, extensionRegistry));
                                    if (field20Builder != null) {
                                        field20Builder.mergeFrom((EventActiveRequirement) parsed);
                                        value = field20Builder.buildPartial();
                                    }
                                    flags = 20;
                                    continue;
                                }
                            case 170:
                                {
                                    if (flags == 21) {
                                        field21Builder = ((NotRequirement) value).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (value = input.readMessage(NotRequirement.PARSER, extensionRegistry));
                                    if (field21Builder != null) {
                                        field21Builder.mergeFrom((NotRequirement) parsed);
                                        value = field21Builder.buildPartial();
                                    }
                                    flags = 21;
                                    continue;
                                }
                            // Any tag not listed is kept in the unknown field set so it survives a
                            // round trip; parseUnknownField returns false only for an end-group
                            // tag, which ends this message.
                            default:
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    break;
                                }
                                continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached so a caller can recover the fields
                        // that were read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }


        /**
         * A single numeric comparison: an int32 value (field 1) and an Operation (field 2), each
         * with its own presence bit.
         */
        public static final class Comparison extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final Comparison DEFAULT_INSTANCE = new Comparison();
            @Deprecated
            public static final Parser<Comparison> PARSER = new AbstractParser<Comparison>() {
                @Override
                public Comparison parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Comparison(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private int operation;
            /**
             * Bit 1 marks value as present and bit 2 marks operation as present; writeTo, equals,
             * hashCode and getSerializedSize all test these bits rather than the raw fields.
             */
            private int bitField0;
            private int value;

            public static Comparison getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MessageTypes.numberComparisonDescriptor;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Comparison prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public Comparison getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public int getValue() {
                return value;
            }

            /**
             * Numbers the enum does not define come back as UNKNOWN_OPERATION instead of null, so
             * callers never need a null check here.
             */
            public Operation getOperation() {
                Operation result = Operation.valueOf(operation);
                return result == null ? Operation.UNKNOWN_OPERATION : result;
            }

            public boolean hasValue() {
                return (bitField0 & 1) != 0;
            }

            public boolean hasOperation() {
                return (bitField0 & 2) != 0;
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            public Builder toBuilder() {
                // The shared default instance gets an empty builder directly; every other message
                // is copied field by field into a new one.
                return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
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
                if (!(obj instanceof Comparison)) {
                    // For a different message type, the generic descriptor-based comparison of the
                    // superclass decides equality.
                    return super.equals(obj);
                }
                Comparison other = (Comparison) obj;
                if (hasValue() != other.hasValue()) {
                    return false;
                }
                // Values are compared only when present, so two messages that both lack value are
                // equal even if their stored ints differ.
                if (hasValue() && getValue() != other.getValue()) {
                    return false;
                }
                if (hasOperation() != other.hasOperation()) {
                    return false;
                }
                if (hasOperation() && operation != other.operation) {
                    return false;
                }
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public Parser<Comparison> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                // The size is cached in memoizedSize with -1 as "not yet computed"; this is sound
                // only because a built message never changes.
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int valueSize;
                if ((bitField0 & 1) != 0) {
                    // For example value = 5 costs 2 bytes: 1 for the tag and 1 for the varint;
                    // negative int32 values are sign-extended to 10 bytes.
                    valueSize = CodedOutputStream.computeInt32Size(1, value);
                } else {
                    valueSize = 0;
                }
                return this.memoizedSize = ((bitField0 & 2) != 0 ? valueSize + CodedOutputStream.computeEnumSize(2, operation) : valueSize) + unknownFields.getSerializedSize();
            }

            @Override
            public int hashCode() {
                // 0 means the hash has not been computed yet; a hash that happens to be 0 is
                // simply recomputed each call.
                int memoizedHashCode = this.memoizedHashCode;
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // Each present field mixes in its field number (times 37) and its value (times
                // 53), so messages differing only in which field is set hash differently.
                int hash = 779 + getDescriptor().hashCode();
                if (hasValue()) {
                    hash = (hash * 37 + 1) * 53 + getValue();
                }
                return this.memoizedHashCode = (hasOperation() ? (hash * 37 + 2) * 53 + operation : hash) * 29 + unknownFields.hashCode();
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                // This message has no required fields, so the first check always records true.
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MessageTypes.numberComparisonFieldAccessorTable.ensureFieldAccessorsInitialized(Comparison.class, Builder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new Comparison();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Fields are written in field-number order and only when their presence bit is
                // set, followed by any unknown fields kept from parsing.
                if ((bitField0 & 1) != 0) {
                    output.writeInt32(1, value);
                }
                if ((bitField0 & 2) != 0) {
                    output.writeEnum(2, operation);
                }
                unknownFields.writeTo(output);
            }

            private Comparison(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Comparison() {
                operation = 0;
            }

            private Comparison(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            // A zero tag ends the message; parsing then stops and the fields read
                            // so far stand.
                            if (tag != 0) {
                                // Tag 8 is field 1 as a varint.
                                if (tag == 8) {
                                    bitField0 |= 1;
                                    value = input.readInt32();
                                    continue;
                                }
                                // Tag 16 is field 2 as a varint, holding the enum number.
                                if (tag == 16) {
                                    int rawValue = input.readEnum();
                                    // Unrecognized enum numbers are kept as unknown fields
                                    if (Operation.valueOf(rawValue) == null) {
                                        // The raw number goes into the unknown field set under
                                        // field 2 so it is written back unchanged; the operation
                                        // presence bit stays clear.
                                        unknownFieldsBuilder.mergeVarintField(2, rawValue);
                                        continue;
                                    }
                                    bitField0 |= 2;
                                    operation = rawValue;
                                    continue;
                                }
                                // Other tags are stored as unknown fields; false means an
                                // end-group tag, which finishes this message.
                                if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw e;
                    }
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }

            /**
             * Wire numbers of the comparison; 0 is the default and is also what getOperation
             * reports for numbers not listed here.
             */
            public enum Operation implements ProtocolMessageEnum {
                UNKNOWN_OPERATION(0),
                EQUAL_OR_LESS_THAN(1),
                EQUAL_OR_GREATER_THAN(2);

                private static final Internal.EnumLiteMap<Operation> internalValueMap = new Internal.EnumLiteMap<Operation>() {
                    @Override
                    public Operation findValueByNumber(int number) {
                        return Operation.forNumber(number);
                    }
                };
                private static final Operation[] VALUES = values();
                private final int value;

                Operation(int value) {
                    this.value = value;
                }

                /**
                 * Returns null for any number other than 0, 1 or 2; callers use that null to
                 * detect unrecognized values.
                 */
                public static Operation forNumber(int number) {
                    if (number != 0) {
                        if (number != 1) {
                            if (number != 2) {
                                return null;
                            }
                            return EQUAL_OR_GREATER_THAN;
                        }
                        return EQUAL_OR_LESS_THAN;
                    }
                    return UNKNOWN_OPERATION;
                }

                public static final Descriptors.EnumDescriptor getDescriptor() {
                    return Comparison.getDescriptor().getEnumTypes().get(0);
                }

                @Deprecated
                public static Operation valueOf(int number) {
                    return forNumber(number);
                }

                @Override
                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    // Relies on the constant order here matching the order of values in the
                    // descriptor, since ordinal() indexes into it.
                    return getDescriptor().getValues().get(ordinal());
                }

                @Override
                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                @Override
                public final int getNumber() {
                    return value;
                }
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
                private int bitField0;
                private int value;
                private int operation = 0;

                private void maybeForceBuilderInitialization() {
                    // This message has no nested field builders to create
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return MessageTypes.numberComparisonFieldAccessorTable.ensureFieldAccessorsInitialized(Comparison.class, Builder.class);
                }

                @Override
                public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public Comparison build() {
                    Comparison result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public Comparison buildPartial() {
                    // Copies only the fields whose presence bit is set in the builder, then
                    // carries the presence bits over to the result.
                    Comparison result = new Comparison(this);
                    int fromBitField0 = bitField0;
                    int toBitField0;
                    if ((fromBitField0 & 1) != 0) {
                        result.value = value;
                        toBitField0 = 1;
                    } else {
                        toBitField0 = 0;
                    }
                    // operation is copied whether or not its bit is set; with the bit clear it is
                    // still the default 0, so nothing observable changes.
                    int resultBits = (fromBitField0 & 2) != 0 ? toBitField0 | 2 : toBitField0;
                    result.operation = operation;
                    result.bitField0 = resultBits;
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clear() {
                    super.clear();
                    value = 0;
                    int fromBitField0 = bitField0;
                    operation = 0;
                    // Clears only the two presence bits (mask ~3), leaving any other bits in
                    // bitField0 untouched.
                    bitField0 = fromBitField0 & ~3;
                    return this;
                }

                @Override
                public Builder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public Comparison getDefaultInstanceForType() {
                    return Comparison.getDefaultInstance();
                }

                public Builder mergeFrom(Comparison other) {
                    // Merging the shared default instance adds nothing, so the builder is returned
                    // unchanged without firing onChanged.
                    if (other == Comparison.getDefaultInstance()) {
                        return this;
                    }
                    // Only fields present in other overwrite this builder; absent ones leave the
                    // current values alone.
                    if (other.hasValue()) {
                        setValue(other.getValue());
                    }
                    if (other.hasOperation()) {
                        setOperation(other.getOperation());
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Comparison partial = null;
                    Comparison parsedMessage;
                    try {
                        try {
                            parsedMessage = Comparison.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // On a parse error, the fields read before the failure are still
                            // merged into this builder before the exception is rethrown.
                            partial = (Comparison) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    return this;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    // A Comparison takes the typed fast path; any other Message goes through
                    // the reflective merge of the superclass.
                    if (other instanceof Comparison) {
                        return mergeFrom((Comparison) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                public Builder setValue(int value) {
                    bitField0 |= 1;
                    this.value = value;
                    onChanged();
                    return this;
                }

                public Builder setOperation(Operation value) {
                    // Null is rejected because the enum number is stored as an int and there is no
                    // number to store for it.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 2;
                    // Only the number is kept, so the builder holds the same representation the
                    // parsed message uses.
                    operation = value.getNumber();
                    onChanged();
                    return this;
                }

                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return MessageTypes.numberComparisonDescriptor;
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        private Envelope(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Envelope() {
        }

        public static Envelope getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Envelope getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MessageTypes.envelopeDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MessageTypes.accessorTable0.ensureFieldAccessorsInitialized(Envelope.class, RequirementBuilder.class);
        }

        @Override
        public Parser<Envelope> getParserForType() {
            return PARSER;
        }

        /** The oneof case of requirement_type: the field number of the member held, NOT_SET when none is. */
        public enum RequirementTypeCase implements Internal.EnumLite {
            LEVEL(1),
            QUEST(2),
            WITH_EQUIPMENT(3),
            IS_PREMIUM(4),
            CONTAINS_ITEM_IN_CONTAINER(5),
            HAS_AT_LEAST_GOLD_AMOUNT(6),
            TIME_OF_DAY(7),
            EVENT_ACTIVE(8),
            HAS_FREE_SLOT_IN_CONTAINER(9),
            CONTAINS_WORN_ITEM_IN_BACKPACK(10),
            LAST_PHRASE_ON_LOCAL_CHAT(11),
            EXECUTED_FROM_POSITION(12),
            HEALTH(14),
            RANDOM(15),
            REQUIREMENT_OR(16),
            USING_MOUNT(17),
            EXPERIMENT_GROUP(18),
            HAS_AT_LEAST_REPUTATION_COINS_AMOUNT(19),
            PET_POINTS(20),
            PLAYER_AGE(21),
            REQUIREMENTTYPE_NOT_SET(0);

            private final int value;

            RequirementTypeCase(int value) {
                this.value = value;
            }

            public static RequirementTypeCase forNumber(int value) {
                switch (value) {
                    case 1: return LEVEL;
                    case 2: return QUEST;
                    case 3: return WITH_EQUIPMENT;
                    case 4: return IS_PREMIUM;
                    case 5: return CONTAINS_ITEM_IN_CONTAINER;
                    case 6: return HAS_AT_LEAST_GOLD_AMOUNT;
                    case 7: return TIME_OF_DAY;
                    case 8: return EVENT_ACTIVE;
                    case 9: return HAS_FREE_SLOT_IN_CONTAINER;
                    case 10: return CONTAINS_WORN_ITEM_IN_BACKPACK;
                    case 11: return LAST_PHRASE_ON_LOCAL_CHAT;
                    case 12: return EXECUTED_FROM_POSITION;
                    case 14: return HEALTH;
                    case 15: return RANDOM;
                    case 16: return REQUIREMENT_OR;
                    case 17: return USING_MOUNT;
                    case 18: return EXPERIMENT_GROUP;
                    case 19: return HAS_AT_LEAST_REPUTATION_COINS_AMOUNT;
                    case 20: return PET_POINTS;
                    case 21: return PLAYER_AGE;
                    case 0: return REQUIREMENTTYPE_NOT_SET;
                    default: return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        public RequirementTypeCase getRequirementTypeCase() {
            return RequirementTypeCase.forNumber(flags);
        }

        public boolean hasLevel() {
            return flags == 1;
        }

        public Comparison getLevel() {
            return flags == 1 ? (Comparison) value : Comparison.getDefaultInstance();
        }

        public boolean hasQuest() {
            return flags == 2;
        }

        public Comparison2 getQuest() {
            return flags == 2 ? (Comparison2) value : Comparison2.getDefaultInstance();
        }

        public boolean hasWithEquipment() {
            return flags == 3;
        }

        public Item2 getWithEquipment() {
            return flags == 3 ? (Item2) value : Item2.getDefaultInstance();
        }

        public boolean hasIsPremium() {
            return flags == 4;
        }

        public IsPremiumRequirement getIsPremium() {
            return flags == 4 ? (IsPremiumRequirement) value : IsPremiumRequirement.getDefaultInstance();
        }

        public boolean hasContainsItemInContainer() {
            return flags == 5;
        }

        public ContainsItemInContainerRequirement getContainsItemInContainer() {
            return flags == 5 ? (ContainsItemInContainerRequirement) value : ContainsItemInContainerRequirement.getDefaultInstance();
        }

        public boolean hasHasAtLeastGoldAmount() {
            return flags == 6;
        }

        public GoldReward getHasAtLeastGoldAmount() {
            return flags == 6 ? (GoldReward) value : GoldReward.getDefaultInstance();
        }

        public boolean hasTimeOfDay() {
            return flags == 7;
        }

        public HasFreeSlotInContainerRequirement getTimeOfDay() {
            return flags == 7 ? (HasFreeSlotInContainerRequirement) value : HasFreeSlotInContainerRequirement.getDefaultInstance();
        }

        public boolean hasEventActive() {
            return flags == 8;
        }

        public ContainsWornItemInBackpackRequirement getEventActive() {
            return flags == 8 ? (ContainsWornItemInBackpackRequirement) value : ContainsWornItemInBackpackRequirement.getDefaultInstance();
        }

        public boolean hasHasFreeSlotInContainer() {
            return flags == 9;
        }

        public Container2 getHasFreeSlotInContainer() {
            return flags == 9 ? (Container2) value : Container2.getDefaultInstance();
        }

        public boolean hasContainsWornItemInBackpack() {
            return flags == 10;
        }

        public ExecutedFromPositionRequirement getContainsWornItemInBackpack() {
            return flags == 10 ? (ExecutedFromPositionRequirement) value : ExecutedFromPositionRequirement.getDefaultInstance();
        }

        public boolean hasLastPhraseOnLocalChat() {
            return flags == 11;
        }

        public HealthRequirement getLastPhraseOnLocalChat() {
            return flags == 11 ? (HealthRequirement) value : HealthRequirement.getDefaultInstance();
        }

        public boolean hasExecutedFromPosition() {
            return flags == 12;
        }

        public EntryInfo getExecutedFromPosition() {
            return flags == 12 ? (EntryInfo) value : EntryInfo.getDefaultInstance();
        }

        public boolean hasHealth() {
            return flags == 14;
        }

        public ComparisonCondition getHealth() {
            return flags == 14 ? (ComparisonCondition) value : ComparisonCondition.getDefaultInstance();
        }

        public boolean hasRandom() {
            return flags == 15;
        }

        public DoubleCondition getRandom() {
            return flags == 15 ? (DoubleCondition) value : DoubleCondition.getDefaultInstance();
        }

        public boolean hasRequirementOr() {
            return flags == 16;
        }

        public Group2 getRequirementOr() {
            return flags == 16 ? (Group2) value : Group2.getDefaultInstance();
        }

        public boolean hasUsingMount() {
            return flags == 17;
        }

        public Item getUsingMount() {
            return flags == 17 ? (Item) value : Item.getDefaultInstance();
        }

        public boolean hasExperimentGroup() {
            return flags == 18;
        }

        public PetPointsRequirement getExperimentGroup() {
            return flags == 18 ? (PetPointsRequirement) value : PetPointsRequirement.getDefaultInstance();
        }

        public boolean hasHasAtLeastReputationCoinsAmount() {
            return flags == 19;
        }

        public LongMessage getHasAtLeastReputationCoinsAmount() {
            return flags == 19 ? (LongMessage) value : LongMessage.getDefaultInstance();
        }

        public boolean hasPetPoints() {
            return flags == 20;
        }

        public EventActiveRequirement getPetPoints() {
            return flags == 20 ? (EventActiveRequirement) value : EventActiveRequirement.getDefaultInstance();
        }

        public boolean hasPlayerAge() {
            return flags == 21;
        }

        public NotRequirement getPlayerAge() {
            return flags == 21 ? (NotRequirement) value : NotRequirement.getDefaultInstance();
        }

        public boolean hasNegated() {
            return (bitField0 & 0x100000) != 0;
        }

        public boolean isNegated() {
            return enabled;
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
        public void writeTo(CodedOutputStream output) throws IOException {
            if (flags == 1) output.writeMessage(1, (Comparison) value);
            if (flags == 2) output.writeMessage(2, (Comparison2) value);
            if (flags == 3) output.writeMessage(3, (Item2) value);
            if (flags == 4) output.writeMessage(4, (IsPremiumRequirement) value);
            if (flags == 5) output.writeMessage(5, (ContainsItemInContainerRequirement) value);
            if (flags == 6) output.writeMessage(6, (GoldReward) value);
            if (flags == 7) output.writeMessage(7, (HasFreeSlotInContainerRequirement) value);
            if (flags == 8) output.writeMessage(8, (ContainsWornItemInBackpackRequirement) value);
            if (flags == 9) output.writeMessage(9, (Container2) value);
            if (flags == 10) output.writeMessage(10, (ExecutedFromPositionRequirement) value);
            if (flags == 11) output.writeMessage(11, (HealthRequirement) value);
            if (flags == 12) output.writeMessage(12, (EntryInfo) value);
            if ((bitField0 & 0x100000) != 0) output.writeBool(13, enabled);
            if (flags == 14) output.writeMessage(14, (ComparisonCondition) value);
            if (flags == 15) output.writeMessage(15, (DoubleCondition) value);
            if (flags == 16) output.writeMessage(16, (Group2) value);
            if (flags == 17) output.writeMessage(17, (Item) value);
            if (flags == 18) output.writeMessage(18, (PetPointsRequirement) value);
            if (flags == 19) output.writeMessage(19, (LongMessage) value);
            if (flags == 20) output.writeMessage(20, (EventActiveRequirement) value);
            if (flags == 21) output.writeMessage(21, (NotRequirement) value);
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;
            size = 0;
            if (flags == 1) size += CodedOutputStream.computeMessageSize(1, (Comparison) value);
            if (flags == 2) size += CodedOutputStream.computeMessageSize(2, (Comparison2) value);
            if (flags == 3) size += CodedOutputStream.computeMessageSize(3, (Item2) value);
            if (flags == 4) size += CodedOutputStream.computeMessageSize(4, (IsPremiumRequirement) value);
            if (flags == 5) size += CodedOutputStream.computeMessageSize(5, (ContainsItemInContainerRequirement) value);
            if (flags == 6) size += CodedOutputStream.computeMessageSize(6, (GoldReward) value);
            if (flags == 7) size += CodedOutputStream.computeMessageSize(7, (HasFreeSlotInContainerRequirement) value);
            if (flags == 8) size += CodedOutputStream.computeMessageSize(8, (ContainsWornItemInBackpackRequirement) value);
            if (flags == 9) size += CodedOutputStream.computeMessageSize(9, (Container2) value);
            if (flags == 10) size += CodedOutputStream.computeMessageSize(10, (ExecutedFromPositionRequirement) value);
            if (flags == 11) size += CodedOutputStream.computeMessageSize(11, (HealthRequirement) value);
            if (flags == 12) size += CodedOutputStream.computeMessageSize(12, (EntryInfo) value);
            if ((bitField0 & 0x100000) != 0) size += CodedOutputStream.computeBoolSize(13, enabled);
            if (flags == 14) size += CodedOutputStream.computeMessageSize(14, (ComparisonCondition) value);
            if (flags == 15) size += CodedOutputStream.computeMessageSize(15, (DoubleCondition) value);
            if (flags == 16) size += CodedOutputStream.computeMessageSize(16, (Group2) value);
            if (flags == 17) size += CodedOutputStream.computeMessageSize(17, (Item) value);
            if (flags == 18) size += CodedOutputStream.computeMessageSize(18, (PetPointsRequirement) value);
            if (flags == 19) size += CodedOutputStream.computeMessageSize(19, (LongMessage) value);
            if (flags == 20) size += CodedOutputStream.computeMessageSize(20, (EventActiveRequirement) value);
            if (flags == 21) size += CodedOutputStream.computeMessageSize(21, (NotRequirement) value);
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) return true;
            if (!(obj instanceof Envelope)) return super.equals(obj);
            Envelope other = (Envelope) obj;
            if (hasNegated() != other.hasNegated()) return false;
            if (hasNegated() && isNegated() != other.isNegated()) return false;
            if (flags != other.flags) return false;
            if (flags != 0 && !value.equals(other.value)) return false;
            return getUnknownFields().equals(other.getUnknownFields());
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) return memoizedHashCode;
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasNegated()) {
                hash = (37 * hash) + 13;
                hash = (53 * hash) + Internal.hashBoolean(isNegated());
            }
            if (flags != 0) {
                hash = (37 * hash) + flags;
                hash = (53 * hash) + value.hashCode();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Envelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequirementBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RequirementBuilder newBuilder(Envelope prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public RequirementBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public RequirementBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new RequirementBuilder() : new RequirementBuilder().mergeFrom(this);
        }

        @Override
        protected RequirementBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RequirementBuilder(parent);
        }


        // ---- Nested: Comparison2 ----
        public static final class Comparison2 extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;

            /**
             * Presence bits: 0x01 leftId, 0x02 rightOperand, 0x04 operator, 0x08 rightId, 0x10
             * tolerance. A field only counts as set when its bit is on, whatever its stored value.
             */
            private int bitField0_;
            private int leftId_;
            public boolean hasLeftId() {
                return ((bitField0_ & 0x00000001) != 0);
            }
            public int getLeftId() {
                return leftId_;
            }

            private QuestProto.QuestProgress rightOperand_;
            public boolean hasRightOperand() {
                return ((bitField0_ & 0x00000002) != 0);
            }
            public QuestProto.QuestProgress getRightOperand() {
                return rightOperand_ == null ? QuestProto.QuestProgress.getDefaultInstance() : rightOperand_;
            }

            private int operator_;
            public boolean hasOperator() {
                return ((bitField0_ & 0x00000004) != 0);
            }
            /**
             * An unrecognised stored number falls back to EQUAL rather than null. With no presence
             * bit the getter still returns EQUAL, because operator_ starts at 1.
             */
            public Operator getOperator() {
                Operator result = Operator.fromNumber(operator_);
                return result == null ? Operator.EQUAL : result;
            }

            private int rightId_;
            public boolean hasRightId() {
                return ((bitField0_ & 0x00000008) != 0);
            }
            public int getRightId() {
                return rightId_;
            }

            private int tolerance_;
            public boolean hasTolerance() {
                return ((bitField0_ & 0x00000010) != 0);
            }
            public int getTolerance() {
                return tolerance_;
            }

            /**
             * -1 means not yet computed, 1 means initialized and 0 means not initialized.
             */
            private byte memoizedIsInitialized = -1;

            @Override
            public final boolean isInitialized() {
                // There are no required fields to check, so after the first call this always
                // caches and returns true.
                byte initialized = memoizedIsInitialized;
                if (initialized == 1) return true;
                if (initialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Only fields whose presence bit is set are written, in ascending field number order,
             * and unknown fields go last so they round-trip. getSerializedSize must follow the
             * same branches or the size would not match the bytes written.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (((bitField0_ & 0x00000001) != 0)) {
                    output.writeInt32(1, leftId_);
                }
                if (((bitField0_ & 0x00000002) != 0)) {
                    output.writeMessage(2, getRightOperand());
                }
                if (((bitField0_ & 0x00000004) != 0)) {
                    output.writeEnum(3, operator_);
                }
                if (((bitField0_ & 0x00000008) != 0)) {
                    output.writeInt32(4, rightId_);
                }
                if (((bitField0_ & 0x00000010) != 0)) {
                    output.writeInt32(5, tolerance_);
                }
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // -1 marks a size not yet computed. The cache is safe to keep because a built
                // message is not changed afterwards.
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) != 0)) {
                    size += CodedOutputStream.computeInt32Size(1, leftId_);
                }
                if (((bitField0_ & 0x00000002) != 0)) {
                    size += CodedOutputStream.computeMessageSize(2, getRightOperand());
                }
                if (((bitField0_ & 0x00000004) != 0)) {
                    size += CodedOutputStream.computeEnumSize(3, operator_);
                }
                if (((bitField0_ & 0x00000008) != 0)) {
                    size += CodedOutputStream.computeInt32Size(4, rightId_);
                }
                if (((bitField0_ & 0x00000010) != 0)) {
                    size += CodedOutputStream.computeInt32Size(5, tolerance_);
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
                if (!(obj instanceof Comparison2)) {
                    return super.equals(obj);
                }
                Comparison2 other = (Comparison2) obj;

                // Presence is compared before values, so an unset field and one explicitly set to
                // its default are not equal.
                if (hasLeftId() != other.hasLeftId()) return false;
                if (hasLeftId()) {
                    if (getLeftId() != other.getLeftId()) return false;
                }
                if (hasRightOperand() != other.hasRightOperand()) return false;
                if (hasRightOperand()) {
                    if (!getRightOperand().equals(other.getRightOperand())) return false;
                }
                if (hasOperator() != other.hasOperator()) return false;
                if (hasOperator()) {
                    // Raw operator numbers are compared, so two numbers that the getter would both
                    // report as EQUAL still differ here.
                    if (operator_ != other.operator_) return false;
                }
                if (hasRightId() != other.hasRightId()) return false;
                if (hasRightId()) {
                    if (getRightId() != other.getRightId()) return false;
                }
                if (hasTolerance() != other.hasTolerance()) return false;
                if (hasTolerance()) {
                    if (getTolerance() != other.getTolerance()) return false;
                }
                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // 0 marks an uncomputed hash. A hash that really comes out as 0 is just recomputed
                // on each call.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasLeftId()) {
                    // The field number is mixed in before the value, so the same value in
                    // different fields hashes differently. For example, leftId=5 alone contributes
                    // 37*h+1 and then 53*(that)+5.
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getLeftId();
                }
                if (hasRightOperand()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getRightOperand().hashCode();
                }
                if (hasOperator()) {
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + operator_;
                }
                if (hasRightId()) {
                    hash = (37 * hash) + 4;
                    hash = (53 * hash) + getRightId();
                }
                if (hasTolerance()) {
                    hash = (37 * hash) + 5;
                    hash = (53 * hash) + getTolerance();
                }
                // Unknown fields take part in the hash, in line with equals.
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new Comparison2();
            }

            /**
             * Builder.getDescriptorForType and internalGetFieldAccessorTable must point at this
             * same descriptor and at accessorTable2, or reflection and parsing would use different
             * field layouts.
             */
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return MessageTypes.chestDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MessageTypes.accessorTable2
                        .ensureFieldAccessorsInitialized(Comparison2.class, Builder.class);
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
                /**
                 * The builder must hand back the same accessor table as the message, or reflective
                 * access would be set up for the wrong type.
                 */
                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return MessageTypes.accessorTable2
                            .ensureFieldAccessorsInitialized(Comparison2.class, Builder.class);
                }

                // Construct using Comparison2.newBuilder()
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        getRightOperandFieldBuilder();
                    }
                }
                @Override
                public Builder clear() {
                    // Every field goes back to its default and loses its presence bit. The
                    // operator default is 1, not 0, to match the no-argument message constructor.
                    super.clear();
                    leftId_ = 0;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    // Once a nested field builder exists it owns the value, so it is cleared
                    // instead of nulling the plain field.
                    if (rightOperandBuilder == null) {
                        rightOperand_ = null;
                    } else {
                        rightOperandBuilder.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000002);
                    operator_ = 1;
                    bitField0_ = (bitField0_ & ~0x00000004);
                    rightId_ = 0;
                    bitField0_ = (bitField0_ & ~0x00000008);
                    tolerance_ = 0;
                    bitField0_ = (bitField0_ & ~0x00000010);
                    return this;
                }

                @Override
                public Descriptors.Descriptor
                        getDescriptorForType() {
                    return MessageTypes.chestDescriptor;
                }

                @Override
                public Comparison2 getDefaultInstanceForType() {
                    return Comparison2.getDefaultInstance();
                }

                /**
                 * isInitialized is always true here, so in practice this never throws.
                 */
                @Override
                public Comparison2 build() {
                    Comparison2 result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public Comparison2 buildPartial() {
                    Comparison2 result = new Comparison2(this);
                    // Only bits that were set in the builder are copied into the result's presence
                    // mask.
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) != 0)) {
                        result.leftId_ = leftId_;
                        to_bitField0_ |= 0x00000001;
                    }
                    if (((from_bitField0_ & 0x00000002) != 0)) {
                        if (rightOperandBuilder == null) {
                            result.rightOperand_ = rightOperand_;
                        } else {
                            // A nested builder, if one was created, holds the current value, and
                            // the plain field is null in that case.
                            result.rightOperand_ = rightOperandBuilder.build();
                        }
                        to_bitField0_ |= 0x00000002;
                    }
                    if (((from_bitField0_ & 0x00000004) != 0)) {
                        to_bitField0_ |= 0x00000004;
                    }
                    // operator_ is copied even when its bit is clear, so the result keeps the
                    // builder's value (1 unless it was set). The bit alone decides hasOperator.
                    result.operator_ = operator_;
                    if (((from_bitField0_ & 0x00000008) != 0)) {
                        result.rightId_ = rightId_;
                        to_bitField0_ |= 0x00000008;
                    }
                    if (((from_bitField0_ & 0x00000010) != 0)) {
                        result.tolerance_ = tolerance_;
                        to_bitField0_ |= 0x00000010;
                    }
                    result.bitField0_ = to_bitField0_;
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
                    // Messages of the same type take the typed fast path. Any other message goes
                    // through the reflective merge in the superclass.
                    if (other instanceof Comparison2) {
                        return mergeFromComparison((Comparison2)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public Builder mergeFromComparison(Comparison2 other) {
                    // An identity check against the default instance skips a merge that would have
                    // no effect.
                    if (other == Comparison2.getDefaultInstance()) {
                        return this;
                    }
                    // Only fields present in other overwrite this builder. The nested operand is
                    // merged field by field rather than replaced.
                    if (other.hasLeftId()) {
                        setLeftId(other.getLeftId());
                    }
                    if (other.hasRightOperand()) {
                        mergeRightOperand(other.getRightOperand());
                    }
                    if (other.hasOperator()) {
                        setOperator(other.getOperator());
                    }
                    if (other.hasRightId()) {
                        setRightId(other.getRightId());
                    }
                    if (other.hasTolerance()) {
                        setTolerance(other.getTolerance());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    // On a parse failure the part read so far is still merged in the finally block
                    // before the exception propagates, so the builder keeps whatever fields
                    // arrived before the error.
                    Comparison2 parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Comparison2) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFromComparison(parsedMessage);
                        }
                    }
                    return this;
                }
                private int bitField0_;

                private int leftId_ ;
                public Builder setLeftId(int value) {
                    bitField0_ |= 0x00000001;
                    leftId_ = value;
                    onChanged();
                    return this;
                }

                private QuestProto.QuestProgress rightOperand_;
                private SingleFieldBuilderV3<
                        QuestProto.QuestProgress, QuestProto.QuestProgress.QuestProgressBuilder, MessageOrBuilder> rightOperandBuilder;
                public QuestProto.QuestProgress getRightOperand() {
                    if (rightOperandBuilder == null) {
                        return rightOperand_ == null ? QuestProto.QuestProgress.getDefaultInstance() : rightOperand_;
                    } else {
                        return rightOperandBuilder.getMessage();
                    }
                }
                public Builder mergeRightOperand(QuestProto.QuestProgress value) {
                    if (rightOperandBuilder == null) {
                        // Merge into the existing operand only when one is set and is not the
                        // default. Otherwise the incoming value is taken as it is, with no copy
                        // made.
                        if (((bitField0_ & 0x00000002) != 0)
                                && rightOperand_ != null
                                && rightOperand_ != QuestProto.QuestProgress.getDefaultInstance()) {
                            rightOperand_ = QuestProto.QuestProgress.newBuilder(rightOperand_).mergeFrom(value).buildPartial();
                        } else {
                            rightOperand_ = value;
                        }
                        onChanged();
                    } else {
                        rightOperandBuilder.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }
                /**
                 * The builder passed in is built at once. Later changes to it do not reach this
                 * field.
                 */
                public Builder setRightOperandBuilder(QuestProto.QuestProgress.QuestProgressBuilder builderForValue) {
                    if (rightOperandBuilder == null) {
                        rightOperand_ = builderForValue.build();
                        onChanged();
                    } else {
                        rightOperandBuilder.setMessage(builderForValue.build());
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }
                private SingleFieldBuilderV3<QuestProto.QuestProgress, QuestProto.QuestProgress.QuestProgressBuilder, MessageOrBuilder>
                        getRightOperandFieldBuilder() {
                    // When the nested builder is created it takes over the current value, and
                    // rightOperand_ is nulled. From then on every read and write for this field
                    // must go through rightOperandBuilder.
                    if (rightOperandBuilder == null) {
                        rightOperandBuilder = new SingleFieldBuilderV3<>(getRightOperand(), getParentForChildren(), isClean());
                        rightOperand_ = null;
                    }
                    return rightOperandBuilder;
                }

                /**
                 * Starts at 1 (EQUAL) to match the message's no-argument constructor. Zero would
                 * map to UNKNOWN_OPERATION.
                 */
                private int operator_ = 1;
                public Builder setOperator(Operator value) {
                    // Null is rejected because the stored value is the enum's number, and an
                    // operator cannot be cleared by passing null.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000004;
                    operator_ = value.getNumber();
                    onChanged();
                    return this;
                }

                private int rightId_ ;
                public Builder setRightId(int value) {
                    bitField0_ |= 0x00000008;
                    rightId_ = value;
                    onChanged();
                    return this;
                }

                private int tolerance_ ;
                public Builder setTolerance(int value) {
                    bitField0_ |= 0x00000010;
                    tolerance_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public final Builder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final Builder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            private static final Comparison2 DEFAULT_INSTANCE;
            static {
                DEFAULT_INSTANCE = new Comparison2();
            }

            public static Comparison2 getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Deprecated public static final Parser<Comparison2>
                    PARSER = new AbstractParser<Comparison2>() {
                @Override
                public Comparison2 parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Comparison2(input, extensionRegistry);
                }
            };

            @Override
            public Parser<Comparison2> getParserForType() {
                return PARSER;
            }

            @Override
            public Comparison2 getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            private Comparison2(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }
            /**
             * The default operator number is 1. getOperator gives EQUAL for a message that never
             * set it.
             */
            private Comparison2() {
                operator_ = 1;
            }

            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return this.unknownFields;
            }
            private Comparison2(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                // Fails at once with a NullPointerException if no extension registry is passed.
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is (field number << 3) | wire type, so 8 = field 1 varint, 18 =
                        // field 2 length-delimited, 24 = field 3 varint, 32 = field 4 varint and
                        // 40 = field 5 varint. Tag 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields with unrecognised tags are kept in unknownFields. A false
                                // return means an end-group tag, and that stops the loop.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // The default branch comes before the numbered cases, but Java matches
                            // switch labels by value, so this order does not change which case
                            // runs.
                            case 8: {
                                bitField0_ |= 0x00000001;
                                leftId_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                QuestProto.QuestProgress.QuestProgressBuilder subBuilder = null;
                                // If field 2 occurs more than once in the input, later occurrences
                                // merge into the earlier one instead of replacing it.
                                if (((bitField0_ & 0x00000002) != 0)) {
                                    subBuilder = rightOperand_.toBuilder();
                                }
                                rightOperand_ = input.readMessage(QuestProto.QuestProgress.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(rightOperand_);
                                    rightOperand_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 24: {
                                int rawValue = input.readEnum();
                                Operator value = Operator.fromNumber(rawValue);
                                if (value == null) {
                                    // Unrecognized operator numbers are kept among the unknown fields.
                                    unknownFields.mergeVarintField(3, rawValue);
                                } else {
                                    // Only known operator numbers set the presence bit, so an
                                    // unknown number leaves hasOperator false and operator_ at 1.
                                    bitField0_ |= 0x00000004;
                                    operator_ = rawValue;
                                }
                                break;
                            }
                            case 32: {
                                bitField0_ |= 0x00000008;
                                rightId_ = input.readInt32();
                                break;
                            }
                            case 40: {
                                bitField0_ |= 0x00000010;
                                tolerance_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly built message is attached to the exception, which lets
                    // Builder.mergeFrom keep the fields read so far.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // This runs even on failure, so the unfinished message still carries the
                    // unknown fields collected up to the error.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static Builder newBuilder() {
                // Builders start from the default instance's values, which includes operator 1.
                return DEFAULT_INSTANCE.toBuilder();
            }
            public static Builder newBuilder(Comparison2 prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFromComparison(prototype);
            }
            @Override
            public Builder toBuilder() {
                // The default instance has nothing to copy, so a fresh builder is returned without
                // a merge.
                return this == DEFAULT_INSTANCE
                        ? new Builder() : new Builder().mergeFromComparison(this);
            }
            @Override
            protected Builder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }
            public enum Operator implements ProtocolMessageEnum {
                /**
                 * <code>UNKNOWN_OPERATION = 0;</code>
                 */
                UNKNOWN_OPERATION(0),
                /**
                 * <code>EQUAL = 1;</code>
                 */
                EQUAL(1),
                /**
                 * <code>NOT_EQUAL = 2;</code>
                 */
                NOT_EQUAL(2),
                /**
                 * <code>EQUAL_OR_LESS_THAN = 3;</code>
                 */
                EQUAL_OR_LESS_THAN(3),
                /**
                 * <code>EQUAL_OR_GREATER_THAN = 4;</code>
                 */
                EQUAL_OR_GREATER_THAN(4),
                /**
                 * <code>BITWISE_AND_EQUALS = 5;</code>
                 */
                BITWISE_AND_EQUALS(5),
                /**
                 * <code>BITWISE_AND_NOT_EQUALS = 6;</code>
                 */
                BITWISE_AND_NOT_EQUALS(6),
                /**
                 * <code>NO_OP = 7;</code>
                 */
                NO_OP(7),
                ;

                /**
                 * The map used for reflective lookups resolves numbers through forNumber, so it
                 * returns null for numbers outside 0..7.
                 */
                private static final Internal.EnumLiteMap<
                        Operator> internalValueMap =
                        new Internal.EnumLiteMap<Operator>() {
                            @Override
                            public Operator findValueByNumber(int number) {
                                return Operator.forNumber(number);
                            }
                        };

                private static final Operator[] VALUES = values();

                private final int value;

                /**
                 * @deprecated Use {@link #forNumber(int)} instead.
                 */
                @Deprecated
                public static Operator fromNumber(int value) {
                    return forNumber(value);
                }
                /**
                 * Returns null, not an exception, for any number outside 0..7. Callers here treat
                 * null as unrecognised.
                 */
                public static Operator forNumber(int value) {
                    switch (value) {
                        case 0: return UNKNOWN_OPERATION;
                        case 1: return EQUAL;
                        case 2: return NOT_EQUAL;
                        case 3: return EQUAL_OR_LESS_THAN;
                        case 4: return EQUAL_OR_GREATER_THAN;
                        case 5: return BITWISE_AND_EQUALS;
                        case 6: return BITWISE_AND_NOT_EQUALS;
                        case 7: return NO_OP;
                        default: return null;
                    }
                }

                @Override
                public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
                    // The value descriptor is looked up by ordinal, so the constants must stay in
                    // the same order as the values in the descriptor.
                    return getDescriptor().getValues().get(ordinal());
                }
                @Override
                public final Descriptors.EnumDescriptor
                getDescriptorForType() {
                    return getDescriptor();
                }
                public static final Descriptors.EnumDescriptor
                getDescriptor() {
                    // Operator is the first enum type declared inside Comparison2's descriptor.
                    return Comparison2.getDescriptor().getEnumTypes().get(0);
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                Operator(int value) {
                    this.value = value;
                }
            }
        }

        /**
         * 0 means no payload case has been selected.
         */
        private int payloadCase_ = 0;
        /**
         * -1 means initialization has not yet been checked.
         */
        private byte memoizedIsInitialized = -1;
        private Object payload_;
        private int bitField0_;
        private boolean enabled_;

        private static final MessageTypes.Envelope DEFAULT_INSTANCE;
        static {
            // The shared default instance is created once, when the class initializes.
            DEFAULT_INSTANCE = new MessageTypes.Envelope();
        }

        @Deprecated public static final Parser<Envelope>
                PARSER = new AbstractParser<Envelope>() {
            @Override
            public Envelope parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Envelope(input, extensionRegistry);
            }
        };
		private int valueCase = 0;

		private int bitField0;

		private Object value;

		public static final class IsPremiumRequirement extends
				GeneratedMessageV3 implements
				MessageOrBuilder {
			private static final long serialVersionUID = 0L;

			private static final IsPremiumRequirement defaultInstance = new IsPremiumRequirement();

			@Deprecated
			public static final Parser<IsPremiumRequirement> parser = new AbstractParser<
					IsPremiumRequirement>() {
				@java.lang.Override
				public IsPremiumRequirement parsePartialFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new IsPremiumRequirement(input, extensionRegistry);
				}
			};

			private byte memoizedIsInitialized = -1;

			// Use IsPremiumRequirement.newBuilder() to construct.
			private IsPremiumRequirement(GeneratedMessageV3.Builder<?> builder) {
				super(builder);
			}
			private IsPremiumRequirement() {
			}

			// Reads fields until the end tag; every tag is kept as an unknown field.
			private IsPremiumRequirement(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				this();
				if (extensionRegistry == null) {
					throw new NullPointerException();
				}
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet
						.newBuilder();
				try {
					boolean done = false;
					while (!done) {
						// A zero tag means end of input; s0 returning false (an end-group tag or a
						// skip it refuses) also stops the loop, so a message can end inside a
						// group.
						int tag = input.readTag();
						if (tag == 0 || !parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					// Attaching the partly read message lets mergeFrom recover whatever fields
					// were decoded before the failure.
					throw e.setUnfinishedMessage(this);
				} catch (IOException e) {
					throw new InvalidProtocolBufferException(
							e).setUnfinishedMessage(this);
				} finally {
					unknownFields = unknownFields;
					// Runs in finally, so unknown fields are captured even when parsing throws;
					// the unfinished message handed to the caller is therefore never left with a
					// null field set.
					this.unknownFields = unknownFields.build();
					makeExtensionsImmutable();
				}
			}

			public static final Descriptors.Descriptor
					getDescriptor() {
				return isPremiumRequirementDescriptor;
			}

			public static MarkerBuilder newBuilder() {
				// Goes through toBuilder on the default instance, which always yields a new empty
				// builder, never a shared one.
				return defaultInstance.toBuilder();
			}

			public static MarkerBuilder newBuilderFrom(IsPremiumRequirement prototype) {
				return defaultInstance.toBuilder().mergeFromRequirement(prototype);
			}

			public static IsPremiumRequirement getDefaultInstance() {
				return defaultInstance;
			}

			@java.lang.Override
			public MarkerBuilder newBuilderForType() {
				return newBuilder();
			}

			@java.lang.Override
			protected MarkerBuilder newBuilderForType(
					GeneratedMessageV3.BuilderParent parent) {
				return new MarkerBuilder(parent);
			}

			@java.lang.Override
			public MarkerBuilder toBuilder() {
				// The default instance gets a fresh empty builder; any other message is copied in
				// through a merge so that the message itself stays immutable.
				return this == defaultInstance ? new MarkerBuilder()
						: new MarkerBuilder().mergeFromRequirement(this);
			}

			@java.lang.Override
			public final UnknownFieldSet getUnknownFields() {
				return unknownFields;
			}

			@java.lang.Override
			public boolean equals(final Object obj) {
				if (obj == this) {
					return true;
				}
				if (!(obj instanceof IsPremiumRequirement)) {
					return super.equals(obj);
				}
				IsPremiumRequirement other = (IsPremiumRequirement) obj;

				boolean result = true;
				// With no declared fields, equality rests only on the unknown fields carried
				// through parsing.
				result = result && unknownFields.equals(other.unknownFields);
				return result;
			}

			@java.lang.Override
			public Parser<IsPremiumRequirement> getParserForType() {
				return parser;
			}

			@java.lang.Override
			public int getSerializedSize() {
				// memoizedSize is -1 until first computed; the message is immutable, so the cached
				// size stays valid.
				int size = memoizedSize;
				if (size != -1)
					return size;

				size = unknownFields.getSerializedSize();
				memoizedSize = size;
				return size;
			}

			@java.lang.Override
			public int hashCode() {
				// Zero marks "not yet computed"; a hash that really comes out as 0 is just
				// recomputed on every call, which is harmless.
				if (memoizedHashCode != 0) {
					return memoizedHashCode;
				}
				int hash = 41;
				// The descriptor hash keeps two empty messages of different types from hashing
				// alike.
				hash = (19 * hash) + getDescriptor().hashCode();
				hash = (29 * hash) + unknownFields.hashCode();
				memoizedHashCode = hash;
				return hash;
			}

			@java.lang.Override
			public final boolean isInitialized() {
				// -1 means unknown, 0 false, 1 true. This type has no required fields, so the
				// check always settles on true.
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized == 1)
					return true;
				if (isInitialized == 0)
					return false;

				memoizedIsInitialized = 1;
				return true;
			}

			@java.lang.Override
			protected GeneratedMessageV3.FieldAccessorTable
					internalGetFieldAccessorTable() {
				return isPremiumRequirementAccessorTable.ensureFieldAccessorsInitialized(
						IsPremiumRequirement.class, MarkerBuilder.class);
			}

			@java.lang.Override
			protected Object newInstance(
					GeneratedMessageV3.UnusedPrivateParameter unused) {
				return new IsPremiumRequirement();
			}

			@java.lang.Override
			public void writeTo(CodedOutputStream output)
					throws IOException {
				unknownFields.writeTo(output);
			}

			@java.lang.Override
			public IsPremiumRequirement getDefaultInstanceForType() {
				return defaultInstance;
			}

			public static final class MarkerBuilder extends
					GeneratedMessageV3.Builder<MarkerBuilder>
					implements
					MessageOrBuilder {
				private void maybeForceBuilderInitialization() {
					if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					}
				}

				@java.lang.Override
				protected GeneratedMessageV3.FieldAccessorTable
						internalGetFieldAccessorTable() {
					return isPremiumRequirementAccessorTable.ensureFieldAccessorsInitialized(
							IsPremiumRequirement.class, MarkerBuilder.class);
				}

				@java.lang.Override
				public MarkerBuilder setField(Descriptors.FieldDescriptor field, Object value) {
					return super.setField(field, value);
				}

				@java.lang.Override
				public IsPremiumRequirement build() {
					IsPremiumRequirement result = buildPartial();
					// This type declares no required fields, so this check never throws here;
					// buildPartial alone gives the same result.
					if (!result.isInitialized()) {
						throw AbstractMessage.Builder.newUninitializedMessageException(result);
					}
					return result;
				}

				@java.lang.Override
				public IsPremiumRequirement buildPartial() {
					IsPremiumRequirement result = new IsPremiumRequirement(this);
					onBuilt();
					return result;
				}

				@java.lang.Override
				public MarkerBuilder clear() {
					super.clear();
					return this;
				}

				@java.lang.Override
				public MarkerBuilder clearField(Descriptors.FieldDescriptor field) {
					return super.clearField(field);
				}

				@java.lang.Override
				public MarkerBuilder clone() {
					return super.clone();
				}

				@java.lang.Override
				public IsPremiumRequirement getDefaultInstanceForType() {
					return IsPremiumRequirement.getDefaultInstance();
				}

				public MarkerBuilder mergeFromRequirement(IsPremiumRequirement other) {
					// Identity check against the default instance: an equal but distinct empty
					// message still goes through the merge and calls onChanged().
					if (other == IsPremiumRequirement.getDefaultInstance()) {
						return this;
					}
					mergeUnknownFields(other.unknownFields);
					onChanged();
					return this;
				}

				@java.lang.Override
				public MarkerBuilder mergeFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws IOException {
					IsPremiumRequirement parsedMessage = null;
					try {
						parsedMessage = IsPremiumRequirement.parser.parsePartialFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						// Even on failure the fields decoded so far are merged in the finally
						// block before the exception propagates, so the builder may hold a partial
						// result.
						parsedMessage = (IsPremiumRequirement) e.getUnfinishedMessage();
						// unwrapIOException rethrows the underlying IOException when the parse
						// failure wrapped one, matching this method's IOException signature.
						throw e.unwrapIOException();
					} finally {
						if (parsedMessage != null) {
							mergeFromRequirement(parsedMessage);
						}
					}
					return this;
				}

				@java.lang.Override
				public MarkerBuilder mergeFrom(Message other) {
					if (other instanceof IsPremiumRequirement) {
						return mergeFromRequirement((IsPremiumRequirement) other);
					}
					super.mergeFrom(other);
					return this;
				}

				@java.lang.Override
				public final MarkerBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
					return super.mergeUnknownFields(unknownFields);
				}

				@java.lang.Override
				public MarkerBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
					return super.addRepeatedField(field, value);
				}

				@java.lang.Override
				public final MarkerBuilder setUnknownFields(UnknownFieldSet unknownFields) {
					return super.setUnknownFields(unknownFields);
				}

				@java.lang.Override
				public Descriptors.Descriptor
						getDescriptorForType() {
					return isPremiumRequirementDescriptor;
				}

				private MarkerBuilder() {
					maybeForceBuilderInitialization();
				}

				private MarkerBuilder(GeneratedMessageV3.BuilderParent parent) {
					super(parent);
					maybeForceBuilderInitialization();
				}
			}
		}
		public static final class Item2 extends
			GeneratedMessageV3 implements
			MessageOrBuilder {
		private static final long serialVersionUID = 0L;

		private static final Item2 defaultInstance = new Item2();

		@Deprecated
		public static final Parser<Item2> parser = new AbstractParser<
				Item2>() {
			@java.lang.Override
			public Item2 parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new Item2(input, extensionRegistry);
			}
		};

		private byte memoizedIsInitialized = -1;
		private int bitField0;
		private int itemId_;

		// Use Item2.newBuilder() to construct.
		private Item2(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}
		private Item2() {
			itemId_ = 0;
		}

		// Reads the item id (field 1) and keeps every other tag as an unknown field.
		private Item2(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0 :
						done = true;
						break;
					default : {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Tag 8 is field 1 with wire type 0 (1 << 3 | 0). The same field number sent
					// with another wire type falls to the default branch and is kept as an unknown
					// field instead of setting itemId_.
					case 8 : {
						// Presence is tracked separately from the value, so an explicit zero item
						// id stays distinguishable from an absent one.
						bitField0 |= 0x00000001;
						// A repeated field 1 overwrites the earlier value; the last occurrence
						// wins.
						itemId_ = input.readInt32();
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
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static Item2 getDefaultInstance() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor
		getDescriptor() {
			return item2Descriptor;
		}

		public static ItemBuilder newBuilder() {
			return defaultInstance.toBuilder();
		}

		public static ItemBuilder newBuilderFrom(Item2 prototype) {
			return defaultInstance.toBuilder().mergeFromItem(prototype);
		}

		@java.lang.Override
		public Item2 getDefaultInstanceForType() {
			return defaultInstance;
		}

		public boolean hasItemId() {
			return (bitField0 & 0x00000001) != 0;
		}

		@java.lang.Override
		public ItemBuilder newBuilderForType() {
			return newBuilder();
		}

		@java.lang.Override
		protected ItemBuilder newBuilderForType(
				GeneratedMessageV3.BuilderParent parent) {
			return new ItemBuilder(parent);
		}

		@java.lang.Override
		public ItemBuilder toBuilder() {
			return this == defaultInstance ? new ItemBuilder()
					: new ItemBuilder().mergeFromItem(this);
		}

		@java.lang.Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		@java.lang.Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Item2)) {
				return super.equals(obj);
			}
			Item2 other = (Item2) obj;

			boolean result = true;
			// Presence must match first: a message with itemId 0 set is not equal to one with no
			// item id, even though both getters return 0.
			result = result && (hasItemId() == other.hasItemId());
			if (hasItemId()) {
				result = result && getItemId() == other.getItemId();
			}
			result = result && unknownFields.equals(other.unknownFields);
			return result;
		}

		public int getItemId() {
			return itemId_;
		}

		@java.lang.Override
		public Parser<Item2> getParserForType() {
			return parser;
		}

		@java.lang.Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			// Size counts field 1 only when its presence bit is set, matching writeTo; a set value
			// of 0 still takes bytes on the wire.
			if (((bitField0 & 0x00000001) != 0)) {
				size += CodedOutputStream.computeInt32Size(1,
						itemId_);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@java.lang.Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			hash = (19 * hash) + getDescriptor().hashCode();
			// The field number (1) is mixed in before the value so that hash stays consistent with
			// equals, which also distinguishes set from unset.
			if (hasItemId()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + getItemId();
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		@java.lang.Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@java.lang.Override
		protected GeneratedMessageV3.FieldAccessorTable
				internalGetFieldAccessorTable() {
			return item2AccessorTable.ensureFieldAccessorsInitialized(Item2.class,
					ItemBuilder.class);
		}

		@java.lang.Override
		protected Object newInstance(
				GeneratedMessageV3.UnusedPrivateParameter unused) {
			return new Item2();
		}

		@java.lang.Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Field order on the wire is known fields first, then unknown fields, the same order
			// getSerializedSize sums them in.
			if (((bitField0 & 0x00000001) != 0)) {
				output.writeInt32(1, itemId_);
			}
			unknownFields.writeTo(output);
		}

		public static final class ItemBuilder extends
				GeneratedMessageV3.Builder<ItemBuilder>
				implements
				MessageOrBuilder {
			private int bitField0;
			private int itemId_;

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			@java.lang.Override
			protected GeneratedMessageV3.FieldAccessorTable
					internalGetFieldAccessorTable() {
				return item2AccessorTable.ensureFieldAccessorsInitialized(Item2.class,
						ItemBuilder.class);
			}

			@java.lang.Override
			public ItemBuilder setField(Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			@java.lang.Override
			public Item2 build() {
				Item2 result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@java.lang.Override
			public Item2 buildPartial() {
				Item2 result = new Item2(this);
				// Only bits that were set in the builder are copied, so an unset item id leaves
				// the built message reporting hasItemId() as false.
				int from_bitField0_ = bitField0;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) != 0)) {
					result.itemId_ = itemId_;
					to_bitField0_ |= 0x00000001;
				}
				result.bitField0 = to_bitField0_;
				onBuilt();
				return result;
			}

			@java.lang.Override
			public ItemBuilder clear() {
				super.clear();
				itemId_ = 0;
				// Clearing the bit as well as zeroing the value is what makes hasItemId() false
				// after clear(); zeroing alone would still report it present.
				bitField0 &= ~0x00000001;
				return this;
			}

			@java.lang.Override
			public ItemBuilder clearField(Descriptors.FieldDescriptor field) {
				return super.clearField(field);
			}

			@java.lang.Override
			public ItemBuilder clone() {
				return super.clone();
			}

			@java.lang.Override
			public Item2 getDefaultInstanceForType() {
				return Item2.getDefaultInstance();
			}

			public ItemBuilder mergeFromItem(Item2 other) {
				// Merging the shared default instance is a no-op and skips onChanged(), so parents
				// are not marked dirty needlessly.
				if (other == Item2.getDefaultInstance()) {
					return this;
				}
				// Only a present item id overwrites; merging a message without one keeps this
				// builder's current value.
				if (other.hasItemId()) {
					setItemId(other.getItemId());
				}
				mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@java.lang.Override
			public ItemBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				Item2 parsedMessage = null;
				try {
					parsedMessage = Item2.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Item2) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFromItem(parsedMessage);
					}
				}
				return this;
			}

			@java.lang.Override
			public ItemBuilder mergeFrom(Message other) {
				if (other instanceof Item2) {
					return mergeFromItem((Item2) other);
				}
				super.mergeFrom(other);
				return this;
			}

			@java.lang.Override
			public final ItemBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@java.lang.Override
			public ItemBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			/**
			 * Setting any value, including 0, marks the field present.
			 */
			public ItemBuilder setItemId(int value) {
				bitField0 |= 0x00000001;
				itemId_ = value;
				onChanged();
				return this;
			}

			@java.lang.Override
			public final ItemBuilder setUnknownFields(UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@java.lang.Override
			public Descriptors.Descriptor
			getDescriptorForType() {
				return item2Descriptor;
			}

			private ItemBuilder() {
				maybeForceBuilderInitialization();
			}

			private ItemBuilder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
		}
	}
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

              @Override
              public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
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
                public ContainerBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.setField(field, value);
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
                public ContainerBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.addRepeatedField(field, value);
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
                public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.setField(field, value);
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
                public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.addRepeatedField(field, value);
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

        private int flags = 0;

        public static final class ComparisonCondition extends GeneratedMessageV3 implements MessageOrBuilder
        {
            private static final long serialVersionUID = 0L;

            /**
             * Shared immutable default. toBuilder() and mergeFrom() compare against it by
             * identity.
             */
            private static final ComparisonCondition DEFAULT_INSTANCE = new ComparisonCondition();

            @Deprecated
            public static final Parser<ComparisonCondition> PARSER = new AbstractParser<ComparisonCondition>()
            {
                @Override
                public ComparisonCondition parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
                {
                    return new ComparisonCondition(input, extensionRegistry);
                }
            };

            public enum Operator implements ProtocolMessageEnum
            {
                UNKNOWN_OPERATION(0),
                EQUAL_OR_LESS_THAN(1),
                EQUAL_OR_GREATER_THAN(2);

                private static final Internal.EnumLiteMap<Operator> internalValueMap = new Internal.EnumLiteMap<Operator>()
                {
                    @Override
                    public Operator findValueByNumber(int number)
                    {
                        return Operator.forNumber(number);
                    }
                };

                private static final Operator[] VALUES = values();

                public static Operator forNumber(int value)
                {
                    switch (value)
                    {
                        case 0:
                            return UNKNOWN_OPERATION;
                        case 1:
                            return EQUAL_OR_LESS_THAN;
                        case 2:
                            return EQUAL_OR_GREATER_THAN;
                        default:
                            // Unknown numbers give null here. Callers either store them as unknown
                            // fields or substitute the default.
                            return null;
                    }
                }

                public static final Descriptors.EnumDescriptor getDescriptor()
                {
                    // The operator enum is the first enum type declared inside
                    // ComparisonCondition's descriptor.
                    return ComparisonCondition.getDescriptor().getEnumTypes().get(0);
                }

                @Deprecated
                public static Operator valueOf(int value)
                {
                    return forNumber(value);
                }

                private final int number;

                Operator(int value)
                {
                    this.number = value;
                }

                @Override
                public final Descriptors.EnumValueDescriptor getValueDescriptor()
                {
                    // This relies on the constant order matching the value order in the enum
                    // descriptor. Reordering the constants breaks the lookup.
                    return getDescriptor().getValues().get(ordinal());
                }

                @Override
                public final int getNumber()
                {
                    return this.number;
                }

              @Override
              public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
              }
            }

            /**
             * -1 means not yet checked, 1 means initialized, and 0 means not initialized.
             */
            private byte memoizedIsInitialized = -1;

            private int bitField0_;

            private int value;

            private int operator;

            private ComparisonCondition(GeneratedMessageV3.Builder<?> builder)
            {
                super(builder);
            }

            private ComparisonCondition()
            {
                // A fresh ComparisonCondition starts with operator number 2,
                // EQUAL_OR_GREATER_THAN, not 0. The builder's field, clear() and getOperator() use
                // the same default, so all four must change together.
                operator = 2;
            }

            private ComparisonCondition(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                this();
                // This forces a NullPointerException right away when no extension registry is
                // passed, instead of failing later in the loop.
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                try
                {
                    boolean done = false;
                    while(!done)
                    {
                        // A tag is the field number shifted left by 3, ORed with the wire type.
                        // For example, 8 is field 1 as a varint, 16 is field 2 as a varint, and 0
                        // means end of input. Changing a field number or type in the descriptor
                        // changes these constants.
                        int tag = input.readTag();
                        switch (tag)
                        {
                            case 0:
                                done = true;
                                break;
                            default:
                                // parseUnknownField returns false on an end-group tag, which also
                                // ends this message.
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
                                {
                                    done = true;
                                }
                                break;
                            case 8:
                                bitField0_ |= 0x00000001;
                                value = input.readInt32();
                                break;
                            case 16:
                                // An operator number that Operator does not know is not dropped.
                                // It goes into the unknown fields as varint field 2, so writeTo
                                // still emits it. The has-bit stays clear, and getOperator()
                                // reports the default.
                                int rawValue = input.readEnum();
                                Operator value = Operator.valueOf(rawValue);
                                if (value == null)
                                {
                                    unknownFieldsBuilder.mergeVarintField(2, rawValue);
                                }
                                else
                                {
                                    bitField0_ |= 0x00000002;
                                    operator = rawValue;
                                }
                                break;
                        }
                    }
                }
                catch (InvalidProtocolBufferException e)
                {
                    // The partly read message is attached to the exception, so
                    // mergeFrom(CodedInputStream, ...) can still merge whatever was read before
                    // the failure.
                    throw e.setUnfinishedMessage(this);
                }
                catch (IOException e)
                {
                    // Plain I/O errors are wrapped the same way, so callers only have to handle
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
                finally
                {
                    // This runs in finally so the unknown fields are set even when parsing fails.
                    // That keeps the unfinished message attached to the exception consistent.
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                }
            }

            public static ComparisonCondition getDefaultInstance()
            {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor()
            {
                return MessageTypes.comparisonDescriptor;
            }

            public static ComparisonConditionBuilder newBuilder()
            {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static ComparisonConditionBuilder newBuilder(ComparisonCondition prototype)
            {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public ComparisonCondition getDefaultInstanceForType()
            {
                return DEFAULT_INSTANCE;
            }

            public int getValue()
            {
                return value;
            }

            public Operator getOperator()
            {
                // forNumber gives null for numbers outside 0..2. Those fall back to
                // EQUAL_OR_GREATER_THAN, so callers never receive null here.
                Operator op = Operator.valueOf(operator);
                return op == null ? Operator.EQUAL_OR_GREATER_THAN : op;
            }

            public boolean hasValue()
            {
                return (bitField0_ & 0x00000001) != 0;
            }

            public boolean hasOperator()
            {
                return (bitField0_ & 0x00000002) != 0;
            }

            @Override
            public ComparisonConditionBuilder newBuilderForType()
            {
                return newBuilder();
            }

            @Override
            protected ComparisonConditionBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
            {
                return new ComparisonConditionBuilder(parent);
            }

            @Override
            public ComparisonConditionBuilder toBuilder()
            {
                // For the shared default instance, a blank builder is equivalent, so the merge is
                // skipped.
                return (this == DEFAULT_INSTANCE) ? new ComparisonConditionBuilder() : new ComparisonConditionBuilder().mergeFrom(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields()
            {
                return unknownFields;
            }

            @Override
            public boolean equals(final Object obj)
            {
                if (obj == this)
                {
                    return true;
                }
                if (!(obj instanceof ComparisonCondition))
                {
                    // Comparisons against other Message types are left to the superclass's
                    // descriptor-based equality.
                    return super.equals(obj);
                }
                ComparisonCondition other = (ComparisonCondition) obj;

                if (hasValue() != other.hasValue())
                {
                    return false;
                }
                if (hasValue())
                {
                    if (getValue() != other.getValue())
                    {
                        return false;
                    }
                }
                if (hasOperator() != other.hasOperator())
                {
                    return false;
                }
                if (hasOperator())
                {
                    // The raw stored numbers are compared, not the Operator objects. An unset
                    // operator is excluded by the has-bit check above.
                    if (operator != other.operator)
                    {
                       return false;
                    }
                }
                // Unknown fields count toward equality, so two messages that differ only in
                // unrecognized data are unequal.
                if (!unknownFields.equals(other.unknownFields))
                {
                    return false;
                }
                return true;
            }

            @Override
            public Parser<ComparisonCondition> getParserForType()
            {
                return PARSER;
            }

            @Override
            public int getSerializedSize()
            {
                // -1 means the size has not been computed yet. Caching is valid only because a
                // built message never changes.
                int size = memoizedSize;
                if (size != -1)
                {
                    return size;
                }
                size = 0;
                if ((bitField0_ & 0x00000001) != 0)
                {
                    size += CodedOutputStream.computeInt32Size(1, value);
                }
                if ((bitField0_ & 0x00000002) != 0)
                {
                    size += CodedOutputStream.computeEnumSize(2, operator);
                }
                // Unknown fields are written back out, so their bytes are included in the size.
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public int hashCode()
            {
                // 0 stands for "not computed". A message whose real hash is 0 is recomputed on
                // every call, with the same result.
                if (memoizedHashCode != 0)
                {
                    return memoizedHashCode;
                }
                // The field number and value are mixed in only for set fields. For example, with
                // only value 5 set, hash becomes 53 * (37 * h + 1) + 5, where h = 779 + the
                // descriptor hash.
                int hash = 779 + getDescriptor().hashCode();
                if (hasValue())
                {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getValue();
                }
                if (hasOperator())
                {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + operator;
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            public final boolean isInitialized()
            {
                // There are no required fields, so after the first call this always answers true.
                // The cached 0 branch is never reached from the code shown.
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1)
                {
                    return true;
                }
                if (isInitialized == 0)
                {
                    return false;
                }

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
            {
                // The accessor table is filled lazily on first reflective use, binding it to these
                // two classes.
                return MessageTypes.bindingFieldAccessorTable.ensureFieldAccessorsInitialized(ComparisonCondition.class,
                                                                                              ComparisonConditionBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
            {
                return new ComparisonCondition();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException
            {
                if ((bitField0_ & 0x00000001) != 0)
                {
                    output.writeInt32(1, value);
                }
                if ((bitField0_ & 0x00000002) != 0)
                {
                    output.writeEnum(2, operator);
                }
                // Unknown fields, including unrecognized operator numbers, are written after the
                // known fields.
                unknownFields.writeTo(output);
            }

            public static final class ComparisonConditionBuilder extends GeneratedMessageV3.Builder<ComparisonConditionBuilder> implements MessageOrBuilder
            {
                private int bitField0;

                private int value;

                private int operator = 2;

                private ComparisonConditionBuilder()
                {
                    maybeForceBuilderInitialization();
                }

                private ComparisonConditionBuilder(GeneratedMessageV3.BuilderParent parent)
                {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization()
                {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders)
                    {
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
                {
                    return MessageTypes.bindingFieldAccessorTable.ensureFieldAccessorsInitialized(ComparisonCondition.class,
                                                                                                  ComparisonConditionBuilder.class);
                }

                @Override
                public ComparisonConditionBuilder setField(Descriptors.FieldDescriptor field, Object value)
                {
                    return super.setField(field, value);
                }

                @Override
                public ComparisonCondition build()
                {
                    // build() checks initialization, while buildPartial() does not. With no
                    // required fields both currently yield the same message.
                    ComparisonCondition result = buildPartial();
                    if (!result.isInitialized())
                    {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public ComparisonCondition buildPartial()
                {
                    ComparisonCondition result = new ComparisonCondition(this);
                    int from_bitField0 = bitField0;
                    int to_bitField0 = 0;
                    if ((from_bitField0 & 0x00000001) != 0)
                    {
                        result.value = value;
                        to_bitField0 |= 0x00000001;
                    }
                    // Only the presence bit is carried here. The operator value itself is copied
                    // unconditionally below.
                    if ((from_bitField0 & 0x00000002) != 0)
                    {
                        to_bitField0 |= 0x00000002;
                    }
                    // operator is copied whether or not its bit is set. Only the has-bit decides
                    // whether it is serialized, compared or hashed.
                    result.operator = operator;
                    result.bitField0_ = to_bitField0;
                    onBuilt();
                    return result;
                }

                @Override
                public ComparisonConditionBuilder clear()
                {
                    super.clear();
                    value = 0;
                    int from_bitField0 = bitField0;
                    operator = 2;
                    // Both presence bits are cleared and the values reset to their defaults (0 and
                    // operator 2). Any other bits in the word are left as they were.
                    bitField0 = from_bitField0 & ~(0x00000001 | 0x00000002);
                    return this;
                }

                @Override
                public ComparisonConditionBuilder clearField(Descriptors.FieldDescriptor field)
                {
                    return super.clearField(field);
                }

                @Override
                public ComparisonConditionBuilder clone()
                {
                    return super.clone();
                }

                @Override
                public ComparisonCondition getDefaultInstanceForType()
                {
                    return ComparisonCondition.getDefaultInstance();
                }

                public ComparisonConditionBuilder mergeFrom(ComparisonCondition other)
                {
                    // Merging the default instance changes nothing, so it returns early without
                    // calling onChanged().
                    if (other == ComparisonCondition.getDefaultInstance())
                    {
                        return this;
                    }
                    // Only fields set in other overwrite this builder. Unset fields leave the
                    // builder's current values alone.
                    if (other.hasValue())
                    {
                        setValue(other.getValue());
                    }
                    if (other.hasOperator())
                    {
                        setOperator(other.getOperator());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public ComparisonConditionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
                {
                    ComparisonCondition parsedMessage = null;
                    try
                    {
                        parsedMessage = ComparisonCondition.PARSER.parsePartialFrom(input, extensionRegistry);
                    }
                    catch (InvalidProtocolBufferException e)
                    {
                        // The fields read before the error are merged in the finally block, and
                        // only then is the exception rethrown. The builder keeps partial data on
                        // failure.
                        parsedMessage = (ComparisonCondition) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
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
                public ComparisonConditionBuilder mergeFrom(Message other)
                {
                    // Another ComparisonCondition takes the typed fast path. Any other message
                    // goes through reflection in the superclass.
                    if (other instanceof ComparisonCondition)
                    {
                        return mergeFrom((ComparisonCondition) other);
                    }
                    else
                    {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                @Override
                public final ComparisonConditionBuilder mergeUnknownFields(final UnknownFieldSet unknownFields)
                {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public ComparisonConditionBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
                {
                    return super.addRepeatedField(field, value);
                }

                public ComparisonConditionBuilder setValue(int value)
                {
                    // Setting any value, zero included, marks the field present, so it is
                    // serialized even when it equals the default.
                    bitField0 |= 0x00000001;
                    this.value = value;
                    onChanged();
                    return this;
                }

                public ComparisonConditionBuilder setOperator(ComparisonCondition.Operator value)
                {
                    // A null operator is rejected. An unknown number can only enter through
                    // parsing, never through this setter.
                    if (value == null)
                    {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x00000002;
                    operator = value.getNumber();
                    onChanged();
                    return this;
                }

                @Override
                public final ComparisonConditionBuilder setUnknownFields(final UnknownFieldSet unknownFields)
                {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType()
                {
                    return MessageTypes.comparisonDescriptor;
                }
            }
        }

        public static final class DoubleCondition extends GeneratedMessageV3 implements MessageOrBuilder
        {
            private static final long serialVersionUID = 0L;

            /**
             * Shared immutable default. toBuilder() and mergeFrom() compare against it by
             * identity.
             */
            private static final DoubleCondition DEFAULT_INSTANCE = new DoubleCondition();

            @Deprecated
            public static final Parser<DoubleCondition> PARSER = new AbstractParser<DoubleCondition>()
            {
                @Override
                public DoubleCondition parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
                {
                    return new DoubleCondition(input, extensionRegistry);
                }
            };

            /**
             * -1 means not yet checked, 1 means initialized, and 0 means not initialized.
             */
            private byte memoizedIsInitialized = -1;

            private int bitField0_;

            private double value;

            private DoubleCondition(GeneratedMessageV3.Builder<?> builder)
            {
                super(builder);
            }

            private DoubleCondition()
            {
            }

            private DoubleCondition(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                this();
                // This forces a NullPointerException right away when no extension registry is
                // passed.
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                try
                {
                    boolean done = false;
                    while (!done)
                    {
                        int tag = input.readTag();
                        switch (tag)
                        {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
                                {
                                    done = true;
                                }
                                break;
                            // Tag 9 is field 1 with wire type 1, a fixed 64-bit value: (1 << 3) |
                            // 1 = 9. A double sent under any other wire type falls to the default
                            // branch and is kept as an unknown field.
                            case 9:
                                bitField0_ |= 0x00000001;
                                value = input.readDouble();
                                break;
                        }
                    }
                }
                catch (InvalidProtocolBufferException e)
                {
                    throw e.setUnfinishedMessage(this);
                }
                catch (IOException e)
                {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
                finally
                {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                }
            }

            public static DoubleCondition getDefaultInstance()
            {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor()
            {
                return MessageTypes.doubleDescriptor;
            }

            public static DoubleConditionBuilder newBuilder()
            {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static DoubleConditionBuilder newBuilder(DoubleCondition prototype)
            {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public DoubleCondition getDefaultInstanceForType()
            {
                return DEFAULT_INSTANCE;
            }

            public double getValue()
            {
                return value;
            }

            public boolean hasValue()
            {
                return (bitField0_ & 0x00000001) != 0;
            }

            @Override
            public DoubleConditionBuilder newBuilderForType()
            {
                return newBuilder();
            }

            @Override
            protected DoubleConditionBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
            {
                return new DoubleConditionBuilder(parent);
            }

            @Override
            public DoubleConditionBuilder toBuilder()
            {
                // For the shared default instance, a blank builder is equivalent, so the merge is
                // skipped.
                return (this == DEFAULT_INSTANCE) ? new DoubleConditionBuilder() : new DoubleConditionBuilder().mergeFrom(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields()
            {
                return unknownFields;
            }

            @Override
            public boolean equals(final Object obj)
            {
                if (obj == this)
                {
                    return true;
                }
                if (!(obj instanceof DoubleCondition))
                {
                    return super.equals(obj);
                }
                DoubleCondition other = (DoubleCondition) obj;

                if (hasValue() != other.hasValue())
                {
                    return false;
                }
                if (hasValue())
                {
                    // Doubles are compared by bit pattern. NaN therefore equals NaN, while 0.0 and
                    // -0.0 are unequal, which matches hashCode below.
                    if (Double.doubleToLongBits(getValue()) != Double.doubleToLongBits(other.getValue()))
                    {
                        return false;
                    }
                }
                if (!unknownFields.equals(other.unknownFields))
                {
                    return false;
                }
                return true;
            }

            @Override
            public Parser<DoubleCondition> getParserForType()
            {
                return PARSER;
            }

            @Override
            public int getSerializedSize()
            {
                // -1 means the size has not been computed yet. The cached value relies on the
                // message being immutable after build.
                int size = memoizedSize;
                if (size != -1)
                {
                    return size;
                }
                size = 0;
                if ((bitField0_ & 0x00000001) != 0)
                {
                    size += CodedOutputStream.computeDoubleSize(1, value);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public int hashCode()
            {
                if (memoizedHashCode != 0)
                {
                    return memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (hasValue())
                {
                    hash = (37 * hash) + 1;
                    // The bit pattern is hashed so that messages equal under equals() get the same
                    // hash, NaN included.
                    hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getValue()));
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            public final boolean isInitialized()
            {
                // There are no required fields, so the result is always true after the first call.
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1)
                {
                    return true;
                }
                if (isInitialized == 0)
                {
                    return false;
                }

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
            {
                // The accessor table is filled lazily on first reflective use.
                return MessageTypes.doubleFieldAccessorTable.ensureFieldAccessorsInitialized(DoubleCondition.class, DoubleConditionBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
            {
                return new DoubleCondition();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException
            {
                if ((bitField0_ & 0x00000001) != 0)
                {
                    output.writeDouble(1, value);
                }
                unknownFields.writeTo(output);
            }

            public static final class DoubleConditionBuilder extends GeneratedMessageV3.Builder<DoubleConditionBuilder> implements MessageOrBuilder
            {
                private int bitField0;

                private double value;
                
                private DoubleConditionBuilder()
                {
                    maybeForceBuilderInitialization();
                }

                private DoubleConditionBuilder(GeneratedMessageV3.BuilderParent parent)
                {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization()
                {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders)
                    {
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
                {
                    return MessageTypes.doubleFieldAccessorTable.ensureFieldAccessorsInitialized(DoubleCondition.class, DoubleConditionBuilder.class);
                }

                @Override
                public DoubleConditionBuilder setField(Descriptors.FieldDescriptor field, Object value)
                {
                    return super.setField(field, value);
                }

                @Override
                public DoubleCondition build()
                {
                    DoubleCondition result = buildPartial();
                    if (!result.isInitialized())
                    {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public DoubleCondition buildPartial()
                {
                    DoubleCondition result = new DoubleCondition(this);
                    int from_bitField0 = bitField0;
                    int to_bitField0 = 0;
                    if ((from_bitField0 & 0x00000001) != 0)
                    {
                        result.value = value;
                        to_bitField0 |= 0x00000001;
                    }
                    result.bitField0_ = to_bitField0;
                    onBuilt();
                    return result;
                }

                @Override
                public DoubleConditionBuilder clear()
                {
                    super.clear();
                    value = 0D;
                    // The presence bit is cleared, so hasValue() is false on the next build.
                    bitField0 = (bitField0 & ~0x00000001);
                    return this;
                }

                @Override
                public DoubleConditionBuilder clearField(Descriptors.FieldDescriptor field)
                {
                    return super.clearField(field);
                }

                @Override
                public DoubleConditionBuilder clone()
                {
                    return super.clone();
                }

                @Override
                public DoubleCondition getDefaultInstanceForType()
                {
                    return DoubleCondition.getDefaultInstance();
                }

                public DoubleConditionBuilder mergeFrom(DoubleCondition other)
                {
                    // Merging the default instance changes nothing, so it returns early.
                    if (other == DoubleCondition.getDefaultInstance())
                    {
                        return this;
                    }
                    if (other.hasValue())
                    {
                        setValue(other.getValue());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public DoubleConditionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
                {
                    DoubleCondition parsedMessage = null;
                    try
                    {
                        parsedMessage = DoubleCondition.PARSER.parsePartialFrom(input, extensionRegistry);
                    }
                    catch (InvalidProtocolBufferException e)
                    {
                        // The fields read before the error are merged in the finally block, and
                        // only then is the exception rethrown.
                        parsedMessage = (DoubleCondition) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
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
                public DoubleConditionBuilder mergeFrom(Message other)
                {
                    // Another DoubleCondition takes the typed fast path. Other messages go through
                    // reflection in the superclass.
                    if (other instanceof DoubleCondition)
                    {
                        return mergeFrom((DoubleCondition) other);
                    }
                    else
                    {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                @Override
                public final DoubleConditionBuilder mergeUnknownFields(final UnknownFieldSet unknownFields)
                {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public DoubleConditionBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
                {
                    return super.addRepeatedField(field, value);
                }

                public DoubleConditionBuilder setValue(double value)
                {
                    // Setting any value, 0.0 included, marks the field present, so it is
                    // serialized.
                    bitField0 |= 0x00000001;
                    this.value = value;
                    onChanged();
                    return this;
                }

                @Override
                public final DoubleConditionBuilder setUnknownFields(final UnknownFieldSet unknownFields)
                {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType()
                {
                    return MessageTypes.doubleDescriptor;
                }
            }
        }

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
                private SingleFieldBuilderV3<Position, Position.Builder, com.google.protobuf.MessageOrBuilder> payloadBuilder;

                private EntryInfoBuilder(BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private EntryInfoBuilder() {
                    maybeForceBuilderInitialization();
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return MessageTypes.accessorTable7.ensureFieldAccessorsInitialized(EntryInfo.class, EntryInfoBuilder.class);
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
                            result.payload = this.payloadBuilder.build();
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
                public EntryInfoBuilder setField(FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public EntryInfoBuilder clearField(FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public EntryInfoBuilder addRepeatedField(FieldDescriptor field, Object value) {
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
                    mergeUnknownFields(other.unknownFields);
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
                        return this.payloadBuilder.getMessage();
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
                            this.payload = Position.newBuilder(this.payload).mergeFrom(value).buildPartial();
                        }
                        onChanged();
                    } else {
                        this.payloadBuilder.mergeFrom(value);
                    }
                    // Presence is set after either branch, so merging even an empty Position marks
                    // the payload as present.
                    this.bitField0 |= 1;
                    return this;
                }

                private SingleFieldBuilderV3<Position, Position.Builder, com.google.protobuf.MessageOrBuilder> getPayloadFieldBuilder() {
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
                return MessageTypes.entryInfoDescriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return MessageTypes.accessorTable7.ensureFieldAccessorsInitialized(EntryInfo.class, EntryInfoBuilder.class);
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
                                Position.Builder subBuilder;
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
                                    subBuilder.mergeFrom(this.payload);
                                    this.payload = subBuilder.buildPartial();
                                }
                                this.bitField0 |= 1;
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
                    return MessageTypes.accessorTable6.ensureFieldAccessorsInitialized(HealthRequirement.class, ItemBuilder.class);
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
                public ItemBuilder setField(FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public ItemBuilder clearField(FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public ItemBuilder addRepeatedField(FieldDescriptor field, Object value) {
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
                    mergeUnknownFields(other.unknownFields);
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
                return MessageTypes.eventDescriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return MessageTypes.accessorTable6.ensureFieldAccessorsInitialized(HealthRequirement.class, ItemBuilder.class);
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
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
                if (bs.isValidUtf8()) {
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
                return MessageTypes.descriptor2;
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
                return MessageTypes.accessorTable5.ensureFieldAccessorsInitialized(ContainsItemInContainerRequirement.class, ItemRewardBuilder.class);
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
                    return MessageTypes.accessorTable5.ensureFieldAccessorsInitialized(ContainsItemInContainerRequirement.class, ItemRewardBuilder.class);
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
                    return MessageTypes.descriptor2;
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
                return MessageTypes.callDescriptor;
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
                return MessageTypes.callFieldAccessorTable.ensureFieldAccessorsInitialized(GoldReward.class, GoldRewardBuilder.class);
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
                    return MessageTypes.callFieldAccessorTable.ensureFieldAccessorsInitialized(GoldReward.class, GoldRewardBuilder.class);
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
                    return MessageTypes.callDescriptor;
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

        /**
         * Holds a repeated int field, numbers (field 1). The parser accepts both packed and
         * unpacked input, while writeTo always emits the unpacked form.
         */
        public static final class HasFreeSlotInContainerRequirement extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final HasFreeSlotInContainerRequirement DEFAULT_INSTANCE = new HasFreeSlotInContainerRequirement();
            @Deprecated
            public static final Parser<HasFreeSlotInContainerRequirement> PARSER = new AbstractParser<HasFreeSlotInContainerRequirement>() {
                @Override
                public HasFreeSlotInContainerRequirement parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new HasFreeSlotInContainerRequirement(input, extensionRegistry);
                }
            };
            /**
             * -1 means not yet checked, 1 means initialized and 0 means not.
             */
            private byte memoizedIsInitialized = -1;
            private Internal.IntList numbers;

            public static HasFreeSlotInContainerRequirement getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MessageTypes.internal_static_HasFreeSlotInContainerRequirement_descriptor;
            }

            public static PackedNumbersBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static PackedNumbersBuilder newBuilder(HasFreeSlotInContainerRequirement prototype) {
                // Starts from a blank builder and merges the prototype in, so the prototype itself
                // is never modified.
                return DEFAULT_INSTANCE.toBuilder().mergeFromPrototype(prototype);
            }

            @Override
            public HasFreeSlotInContainerRequirement getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public int getNumbersCount() {
                return numbers.size();
            }

            public List<Integer> getNumbersList() {
                return numbers;
            }

            @Override
            public PackedNumbersBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected PackedNumbersBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new PackedNumbersBuilder(parent);
            }

            @Override
            public PackedNumbersBuilder toBuilder() {
                // The default instance has nothing to copy, so it gets a blank builder. Any other
                // instance is merged into a fresh builder.
                return this == DEFAULT_INSTANCE ? new PackedNumbersBuilder() : new PackedNumbersBuilder().mergeFromPrototype(this);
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
                // Objects of another type fall back to the generic descriptor-based comparison in
                // the superclass.
                if (!(obj instanceof HasFreeSlotInContainerRequirement)) {
                    return super.equals(obj);
                }
                HasFreeSlotInContainerRequirement other = (HasFreeSlotInContainerRequirement) obj;
                if (!getNumbersList().equals(other.getNumbersList())) {
                    return false;
                }
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public Parser<HasFreeSlotInContainerRequirement> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                // A value of -1 means the size has not been computed yet. Messages are immutable
                // after construction, so the cached result stays valid.
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int dataSize = 0;
                for (int i = 0; i < numbers.size(); i++) {
                    dataSize += CodedOutputStream.computeInt32SizeNoTag(numbers.getInt(i));
                }
                // one tag byte per unpacked element
                return this.memoizedSize = dataSize + getNumbersList().size() + unknownFields.getSerializedSize();
            }

            @Override
            public int hashCode() {
                // Zero means not yet computed. A hash that really works out to 0 is simply
                // recomputed on each call.
                int memoizedHashCode = this.memoizedHashCode;
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // The descriptor hash is mixed in so that messages of different types with equal
                // field contents still hash apart. Field 1 contributes only when the list is
                // non-empty, which matches equals, where an empty list equals an empty list.
                int hash = 779 + getDescriptor().hashCode();
                return this.memoizedHashCode = (getNumbersCount() > 0 ? (hash * 37 + 1) * 53 + getNumbersList().hashCode() : hash) * 29
                        + unknownFields.hashCode();
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                // The message has no required fields, so it is always initialized. The result is
                // cached, and the 0 branch can never be taken.
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MessageTypes.internal_static_HasFreeSlotInContainerRequirement_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(HasFreeSlotInContainerRequirement.class, PackedNumbersBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new HasFreeSlotInContainerRequirement();
            }

            /**
             * Each element is written with its own field-1 tag rather than as one packed run. This
             * must stay in step with the size computed in getSerializedSize.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                for (int i = 0; i < numbers.size(); i++) {
                    output.writeInt32(1, numbers.getInt(i));
                }
                unknownFields.writeTo(output);
            }

            private HasFreeSlotInContainerRequirement(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Starts with the shared empty list so a default instance allocates nothing.
             */
            private HasFreeSlotInContainerRequirement() {
                numbers = emptyIntList();
            }

            /**
             * Reads field 1 in either wire form. Tag 8 is (1 << 3) | 0, a single varint element,
             * and tag 10 is (1 << 3) | 2, a length-delimited packed run. Both forms append to the
             * same list, so a stream that mixes them keeps every element in arrival order.
             */
            private HasFreeSlotInContainerRequirement(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                // Dereferences the registry up front, so a null registry fails at once instead of
                // partway through the stream.
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                // Set the first time the shared empty list is replaced by a fresh one. The finally
                // block seals the list only when it is set, and never touches the shared empty
                // instance.
                boolean mutable_numbers = false;
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        // A tag of 0 means the input is exhausted, so parsing stops cleanly.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Allocate lazily, so a message with no field-1 entries keeps the
                            // shared empty list and allocates nothing.
                            if (!(mutable_numbers)) {
                                numbers = newIntList();
                                mutable_numbers = true;
                            }
                            numbers.addInt(input.readInt32());
                        } else if (tag == 10) {
                            // The length prefix bounds the packed run. The inner loop reads until
                            // the remaining bytes reach zero, and the saved value passed back at
                            // the end restores the outer bound for the fields that follow.
                            int length = input.pushLimit(input.readRawVarint32());
                            // An empty packed run (length 0) allocates nothing and leaves the list
                            // as it was.
                            if (!(mutable_numbers) && input.getBytesUntilLimit() > 0) {
                                numbers = newIntList();
                                mutable_numbers = true;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                numbers.addInt(input.readInt32());
                            }
                            input.popLimit(length);
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    if (mutable_numbers) {
                        numbers.makeImmutable();
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Builder for HasFreeSlotInContainerRequirement. Bit 0x1 of bitField0 records that
             * numbers is a private mutable copy. While the bit is clear, the list may be shared
             * with a built message or with the empty singleton.
             */
            public static final class PackedNumbersBuilder extends GeneratedMessageV3.Builder<PackedNumbersBuilder> implements MessageOrBuilder {
                private int bitField0;
                /**
                 * Starts out sharing the empty list, with the ownership bit clear.
                 */
                private Internal.IntList numbers = emptyIntList();

                /**
                 * Copy-on-write. The list is copied the first time it is mutated, which keeps a
                 * message built earlier from changing when this builder changes.
                 */
                private void ensureNumbersIsMutable() {
                    if ((bitField0 & 0x1) == 0) {
                        numbers = mutableCopy(numbers);
                        bitField0 |= 0x1;
                    }
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return MessageTypes.internal_static_HasFreeSlotInContainerRequirement_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(HasFreeSlotInContainerRequirement.class, PackedNumbersBuilder.class);
                }

                @Override
                public PackedNumbersBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public HasFreeSlotInContainerRequirement build() {
                    HasFreeSlotInContainerRequirement result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * The list is sealed and the ownership bit is cleared, so the built message and
                 * this builder now share an immutable list. A later add copies it first.
                 */
                @Override
                public HasFreeSlotInContainerRequirement buildPartial() {
                    HasFreeSlotInContainerRequirement result = new HasFreeSlotInContainerRequirement(this);
                    if ((bitField0 & 0x1) != 0) {
                        numbers.makeImmutable();
                        bitField0 &= ~0x1;
                    }
                    result.numbers = numbers;
                    onBuilt();
                    return result;
                }

                @Override
                public PackedNumbersBuilder clear() {
                    super.clear();
                    numbers = emptyIntList();
                    bitField0 &= ~0x1;
                    return this;
                }

                @Override
                public PackedNumbersBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public PackedNumbersBuilder clone() {
                    return super.clone();
                }

                @Override
                public HasFreeSlotInContainerRequirement getDefaultInstanceForType() {
                    return HasFreeSlotInContainerRequirement.getDefaultInstance();
                }

                /**
                 * A default instance adds nothing, so merging it returns early. Lists are
                 * appended, never replaced: merging [3] into [1, 2] gives [1, 2, 3].
                 */
                public PackedNumbersBuilder mergeFromPrototype(HasFreeSlotInContainerRequirement other) {
                    if (other == HasFreeSlotInContainerRequirement.getDefaultInstance()) {
                        return this;
                    }
                    if (!other.numbers.isEmpty()) {
                        // When this list is empty, the other message's immutable list is adopted
                        // without copying, and the ownership bit is cleared so the next mutation
                        // copies it.
                        if (numbers.isEmpty()) {
                            numbers = other.numbers;
                            bitField0 &= ~0x1;
                        } else {
                            ensureNumbersIsMutable();
                            numbers.addAll(other.numbers);
                        }
                        onChanged();
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * The partial message carried by a parse failure is still merged in the finally
                 * block before the exception leaves. After an error the builder can therefore hold
                 * a prefix of the input.
                 */
                @Override
                public PackedNumbersBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    HasFreeSlotInContainerRequirement parsedMessage = null;
                    try {
                        parsedMessage = HasFreeSlotInContainerRequirement.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (HasFreeSlotInContainerRequirement) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFromPrototype(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public PackedNumbersBuilder mergeFrom(Message other) {
                    // Messages of the same type take the fast typed merge. Any other Message goes
                    // through the superclass's reflective merge.
                    if (other instanceof HasFreeSlotInContainerRequirement) {
                        return mergeFromPrototype((HasFreeSlotInContainerRequirement) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public final PackedNumbersBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public PackedNumbersBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final PackedNumbersBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return MessageTypes.internal_static_HasFreeSlotInContainerRequirement_descriptor;
                }

                private PackedNumbersBuilder() {
                    maybeForceBuilderInitialization();
                }

                private PackedNumbersBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        /**
         * Holds two optional int fields, start (field 1) and end (field 2). Bits 0x1 and 0x2 of
         * bitField0 record presence, so an explicit 0 differs from an unset field.
         */
        public static final class ContainsWornItemInBackpackRequirement extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final ContainsWornItemInBackpackRequirement DEFAULT_INSTANCE = new ContainsWornItemInBackpackRequirement();
            @Deprecated
            public static final Parser<ContainsWornItemInBackpackRequirement> PARSER = new AbstractParser<ContainsWornItemInBackpackRequirement>() {
                @Override
                public ContainsWornItemInBackpackRequirement parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ContainsWornItemInBackpackRequirement(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private int bitField0;
            private int start;
            private int end;

            public static ContainsWornItemInBackpackRequirement getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MessageTypes.internal_static_ContainsWornItemInBackpackRequirement_descriptor;
            }

            public static RangeBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static RangeBuilder newBuilder(ContainsWornItemInBackpackRequirement prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFromPrototype(prototype);
            }

            @Override
            public ContainsWornItemInBackpackRequirement getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public int getStart() {
                return start;
            }

            public int getEnd() {
                return end;
            }

            public boolean hasStart() {
                return (bitField0 & 0x1) != 0;
            }

            public boolean hasEnd() {
                return (bitField0 & 0x2) != 0;
            }

            @Override
            public RangeBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected RangeBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new RangeBuilder(parent);
            }

            @Override
            public RangeBuilder toBuilder() {
                return this == DEFAULT_INSTANCE ? new RangeBuilder() : new RangeBuilder().mergeFromPrototype(this);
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
                if (!(obj instanceof ContainsWornItemInBackpackRequirement)) {
                    return super.equals(obj);
                }
                ContainsWornItemInBackpackRequirement other = (ContainsWornItemInBackpackRequirement) obj;
                // Presence is compared before value. A message with start set to 0 does not equal
                // one where start is unset.
                if (hasStart() != other.hasStart()) {
                    return false;
                }
                if (hasStart() && getStart() != other.getStart()) {
                    return false;
                }
                if (hasEnd() != other.hasEnd()) {
                    return false;
                }
                if (hasEnd() && getEnd() != other.getEnd()) {
                    return false;
                }
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public Parser<ContainsWornItemInBackpackRequirement> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int dataSize;
                // Only fields that are present are counted, and this must match the fields writeTo
                // emits.
                if ((bitField0 & 0x1) != 0) {
                    dataSize = CodedOutputStream.computeInt32Size(1, start);
                } else {
                    dataSize = 0;
                }
                return this.memoizedSize = ((bitField0 & 0x2) != 0 ? dataSize + CodedOutputStream.computeInt32Size(2, end) : dataSize)
                        + unknownFields.getSerializedSize();
            }

            @Override
            public int hashCode() {
                int memoizedHashCode = this.memoizedHashCode;
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                // Only fields that are present contribute, keeping hashCode consistent with
                // equals. Field numbers 1 and 2 are mixed in, so start = 5 and end = 5 hash
                // differently.
                if (hasStart()) {
                    hash = (hash * 37 + 1) * 53 + getStart();
                }
                return this.memoizedHashCode = (hasEnd() ? (hash * 37 + 2) * 53 + getEnd() : hash) * 29 + unknownFields.hashCode();
            }

            @Override
            public final boolean isInitialized() {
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

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MessageTypes.internal_static_ContainsWornItemInBackpackRequirement_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ContainsWornItemInBackpackRequirement.class, RangeBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new ContainsWornItemInBackpackRequirement();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Absent fields are not written at all, so a parse followed by a write round-trips
                // presence.
                if ((bitField0 & 0x1) != 0) {
                    output.writeInt32(1, start);
                }
                if ((bitField0 & 0x2) != 0) {
                    output.writeInt32(2, end);
                }
                unknownFields.writeTo(output);
            }

            private ContainsWornItemInBackpackRequirement(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Both fields default to 0 with no presence bits set.
             */
            private ContainsWornItemInBackpackRequirement() {
            }

            private ContainsWornItemInBackpackRequirement(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // The presence bit is set with the value, so hasStart reports true
                            // even when the wire value is 0.
                            bitField0 |= 1;
                            start = input.readInt32();
                        } else if (tag == 16) {
                            bitField0 |= 2;
                            end = input.readInt32();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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

            /**
             * Builder for ContainsWornItemInBackpackRequirement. It tracks presence in bitField0
             * using the same bits as the message.
             */
            public static final class RangeBuilder extends GeneratedMessageV3.Builder<RangeBuilder> implements MessageOrBuilder {
                private int bitField0;
                private int start;
                private int end;

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return MessageTypes.internal_static_ContainsWornItemInBackpackRequirement_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(ContainsWornItemInBackpackRequirement.class, RangeBuilder.class);
                }

                @Override
                public RangeBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public ContainsWornItemInBackpackRequirement build() {
                    ContainsWornItemInBackpackRequirement result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public ContainsWornItemInBackpackRequirement buildPartial() {
                    ContainsWornItemInBackpackRequirement result = new ContainsWornItemInBackpackRequirement(this);
                    // Only fields marked present are copied, and the result's presence bits are
                    // rebuilt from scratch. An unset field stays at 0 with its bit clear.
                    int from_bitField0 = bitField0;
                    int to_bitField0 = 0;
                    if ((from_bitField0 & 0x1) != 0) {
                        result.start = start;
                        to_bitField0 |= 0x1;
                    }
                    if ((from_bitField0 & 0x2) != 0) {
                        result.end = end;
                        to_bitField0 |= 0x2;
                    }
                    result.bitField0 = to_bitField0;
                    onBuilt();
                    return result;
                }

                /**
                 * Resets both values and their presence bits. The values are reset as well so a
                 * later build cannot expose stale data through an unset field.
                 */
                @Override
                public RangeBuilder clear() {
                    super.clear();
                    start = 0;
                    end = 0;
                    bitField0 &= ~0x3;
                    return this;
                }

                @Override
                public RangeBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public RangeBuilder clone() {
                    return super.clone();
                }

                @Override
                public ContainsWornItemInBackpackRequirement getDefaultInstanceForType() {
                    return ContainsWornItemInBackpackRequirement.getDefaultInstance();
                }

                /**
                 * Present fields overwrite this builder's values, and absent ones leave them as
                 * they are. Merging {end = 9} into {start = 1, end = 2} gives {start = 1, end =
                 * 9}.
                 */
                public RangeBuilder mergeFromPrototype(ContainsWornItemInBackpackRequirement other) {
                    if (other == ContainsWornItemInBackpackRequirement.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasStart()) {
                        setStart(other.getStart());
                    }
                    if (other.hasEnd()) {
                        setEnd(other.getEnd());
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Same recovery rule as the other builder: a partially parsed message is merged
                 * before the exception is rethrown.
                 */
                @Override
                public RangeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    ContainsWornItemInBackpackRequirement parsedMessage = null;
                    try {
                        parsedMessage = ContainsWornItemInBackpackRequirement.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ContainsWornItemInBackpackRequirement) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFromPrototype(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public RangeBuilder mergeFrom(Message other) {
                    if (other instanceof ContainsWornItemInBackpackRequirement) {
                        return mergeFromPrototype((ContainsWornItemInBackpackRequirement) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public final RangeBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                /**
                 * Setting a value always marks it present, even when the value is 0.
                 */
                public RangeBuilder setStart(int value) {
                    bitField0 |= 0x1;
                    start = value;
                    onChanged();
                    return this;
                }

                @Override
                public RangeBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * Setting a value always marks it present, even when the value is 0.
                 */
                public RangeBuilder setEnd(int value) {
                    bitField0 |= 0x2;
                    end = value;
                    onChanged();
                    return this;
                }

                @Override
                public final RangeBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return MessageTypes.internal_static_ContainsWornItemInBackpackRequirement_descriptor;
                }

                private RangeBuilder() {
                    maybeForceBuilderInitialization();
                }

                private RangeBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

    /**
     * Message type with a single optional int field numbered 1. Presence is tracked by bit 0 of
     * bitField0, separate from the value itself.
     */
    public static final class Item extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final Item DEFAULT_INSTANCE = new Item();
      @Deprecated public static final Parser<Item>
          PARSER = new AbstractParser<Item>() {
        @Override
        public Item parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Item(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      private int bitField0;
      private int value;

      public static Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_Response_Item_descriptor;
      }

      public static ItemBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static ItemBuilder newBuilder(Item prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeItem(prototype);
      }

      @Override
      public Item getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public ItemBuilder newBuilderForType() {
        return newBuilder();
      }

      @Override
      protected ItemBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        return new ItemBuilder(parent);
      }

      @Override
      public ItemBuilder toBuilder() {
        // The default instance holds no fields, so a fresh builder is equivalent and skips the
        // merge.
        return this == DEFAULT_INSTANCE
            ? new ItemBuilder() : new ItemBuilder().mergeItem(this);
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      public boolean hasValue() {
        return ((bitField0 & 0x00000001) != 0);
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof Item)) {
          // A non-Item argument is handed to the superclass comparison rather than returning false
          // outright.
          return super.equals(obj);
        }
        Item other = (Item) obj;

        // Presence is compared before the value, so a set 0 and an unset field are not equal.
        if (hasValue() != other.hasValue()) return false;
        if (hasValue()) {
          if (getValue()
              != other.getValue()) return false;
        }
        // Unknown fields take part in equality, so two messages with the same value but different
        // unknown data differ.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public Parser<Item> getParserForType() {
        return PARSER;
      }

      @Override
      public int getSerializedSize() {
        // The size is cached after the first call, which is only correct because a built message
        // never changes; -1 means not yet computed.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Field 1 counts toward the size only when its presence bit is set, matching writeTo so
        // the computed size equals the bytes written.
        if (((bitField0 & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(1, value);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public int hashCode() {
        // A memoized 0 is read as not yet computed, so a message whose hash really is 0 is simply
        // recomputed each call.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps messages of different types with equal field values from
        // sharing a hash.
        hash = (19 * hash) + getDescriptor().hashCode();
        // The field number (1) and value are mixed in only when present, mirroring equals so equal
        // messages always hash alike.
        if (hasValue()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getValue();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final boolean isInitialized() {
        // The state is cached: -1 not yet checked, 0 false, 1 true. With no required fields the
        // check always ends at true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      public int getValue() {
        return value;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_Response_Item_fieldAccessorTable
            .ensureFieldAccessorsInitialized(Item.class, ItemBuilder.class);
      }

      @Override
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Item();
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Writes field 1 only when its presence bit is set, so an unset value adds no bytes.
        if (((bitField0 & 0x00000001) != 0)) {
          output.writeInt32(1, value);
        }
        // Unknown fields are written after the known field, preserving data that this type does
        // not recognise.
        unknownFields.writeTo(output);
      }

      // Use Item.newBuilder() to construct.
      private Item(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private Item() {
      }

      private Item(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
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
                bitField0 |= 0x00000001;
                value = input.readInt32();
                break;
              }
              default: {
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  // Stops decoding this message when an end-group tag is reached, leaving the rest
                  // of the stream for the enclosing reader.
                  done = true;
                }
                break;
              }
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

      /**
       * Mutable builder for Item. Its own bitField0 tracks presence until buildPartial copies it
       * into a new immutable Item.
       */
      public static final class ItemBuilder extends
          GeneratedMessageV3.Builder<
            ItemBuilder> implements
          MessageOrBuilder {
        private int bitField0;
        private int value;

        // No nested field builders to set up.
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return internal_static_Response_Item_fieldAccessorTable
              .ensureFieldAccessorsInitialized(Item.class, ItemBuilder.class);
        }

        @Override
        public ItemBuilder setField(Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        public Item build() {
          Item result = buildPartial();
          // Since isInitialized always returns true here, build() never throws and behaves like
          // buildPartial().
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public Item buildPartial() {
          Item result = new Item(this);
          int from_bitField0 = bitField0;
          int to_bitField0 = 0;
          // Presence is copied bit by bit, so a value that was never set stays absent in the built
          // message even when it is zero.
          if (((from_bitField0 & 0x00000001) != 0)) {
            result.value = value;
            to_bitField0 |= 0x00000001;
          }
          result.bitField0 = to_bitField0;
          onBuilt();
          return result;
        }

        @Override
        public ItemBuilder clear() {
          super.clear();
          value = 0;
          // Clears the presence bit as well as the value, so after clear() hasValue() on the built
          // message is false rather than true with 0.
          bitField0 = (bitField0 & ~0x00000001);
          return this;
        }

        @Override
        public ItemBuilder clearField(Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }

        @Override
        public ItemBuilder clone() {
          return super.clone();
        }

        @Override
        public Item getDefaultInstanceForType() {
          return Item.getDefaultInstance();
        }

        public ItemBuilder mergeItem(Item other) {
          // Merging the default instance changes nothing, so it returns early and skips onChanged.
          if (other == Item.getDefaultInstance()) return this;
          // Only a present value overwrites this builder's value; an absent one leaves the current
          // value and its presence bit as they are.
          if (other.hasValue()) {
            setValue(other.getValue());
          }
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public ItemBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          Item parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Item) e.getUnfinishedMessage();
            // The partial message is stored before rethrowing so that the finally block below
            // still merges whatever fields were decoded before the error.
            throw e.unwrapIOException();
          } finally {
            // Runs on both success and failure, so this builder always absorbs the fields that
            // were read, even when the parse throws.
            if (parsedMessage != null) {
              mergeItem(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public ItemBuilder mergeFrom(Message other) {
          if (other instanceof Item) {
            return mergeItem((Item) other);
          }
          super.mergeFrom(other);
          return this;
        }

        @Override
        public final ItemBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public ItemBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        public ItemBuilder setValue(int value) {
          // Setting marks the field present, so an explicit 0 is still written on the wire and
          // still counts in equals and hashCode.
          bitField0 |= 0x00000001;
          this.value = value;
          onChanged();
          return this;
        }

        @Override
        public final ItemBuilder setUnknownFields(UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return internal_static_Response_Item_descriptor;
        }

        private ItemBuilder() {
          maybeForceBuilderInitialization();
        }

        private ItemBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
      }
    }

    /**
     * Message type with the same shape as Item, one optional int field numbered 1, using
     * QuotaBuilder as its builder.
     */
    public static final class PetPointsRequirement extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final PetPointsRequirement DEFAULT_INSTANCE = new PetPointsRequirement();
      @Deprecated public static final Parser<PetPointsRequirement>
          PARSER = new AbstractParser<PetPointsRequirement>() {
        @Override
        public PetPointsRequirement parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new PetPointsRequirement(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      private int bitField0;
      private int value;

      public static PetPointsRequirement getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_Response_PetPointsRequirement_descriptor;
      }

      public static QuotaBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static QuotaBuilder newBuilder(PetPointsRequirement prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeQuota(prototype);
      }

      @Override
      public PetPointsRequirement getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public int getValue() {
        return value;
      }

      public boolean hasValue() {
        return ((bitField0 & 0x00000001) != 0);
      }

      @Override
      public QuotaBuilder newBuilderForType() {
        return newBuilder();
      }

      @Override
      protected QuotaBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        return new QuotaBuilder(parent);
      }

      @Override
      public QuotaBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new QuotaBuilder() : new QuotaBuilder().mergeQuota(this);
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof PetPointsRequirement)) {
          return super.equals(obj);
        }
        PetPointsRequirement other = (PetPointsRequirement) obj;

        // Presence is compared first, so a set 0 and an absent field are not equal.
        if (hasValue() != other.hasValue()) return false;
        if (hasValue()) {
          if (getValue()
              != other.getValue()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public Parser<PetPointsRequirement> getParserForType() {
        return PARSER;
      }

      @Override
      public int getSerializedSize() {
        // The size is cached on first call; -1 means not yet computed.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(1, value);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public int hashCode() {
        // A memoized 0 means not yet computed, so a true hash of 0 is recomputed on each call.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasValue()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getValue();
        }
        hash = (29 * hash) + unknownFields.hashCode();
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
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_Response_PetPointsRequirement_fieldAccessorTable
            .ensureFieldAccessorsInitialized(PetPointsRequirement.class, QuotaBuilder.class);
      }

      @Override
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new PetPointsRequirement();
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Writes field 1 only when present, matching getSerializedSize.
        if (((bitField0 & 0x00000001) != 0)) {
          output.writeInt32(1, value);
        }
        unknownFields.writeTo(output);
      }

      // Use PetPointsRequirement.newBuilder() to construct.
      private PetPointsRequirement(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private PetPointsRequirement() {
      }

      private PetPointsRequirement(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 with varint wire type; other tags are kept as unknown fields.
              case 8: {
                bitField0 |= 0x00000001;
                value = input.readInt32();
                break;
              }
              default: {
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Rethrows with this partial message attached so callers can inspect what was decoded.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          // Built in finally so the unknown-field set is never null, even after a failed parse.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static final class QuotaBuilder extends
          GeneratedMessageV3.Builder<
            QuotaBuilder> implements
          MessageOrBuilder {
        private int bitField0;
        private int value;

        // No nested field builders to set up.
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return internal_static_Response_PetPointsRequirement_fieldAccessorTable
              .ensureFieldAccessorsInitialized(PetPointsRequirement.class, QuotaBuilder.class);
        }

        @Override
        public QuotaBuilder setField(Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        public PetPointsRequirement build() {
          PetPointsRequirement result = buildPartial();
          // With no required fields, isInitialized is always true and this never throws.
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public PetPointsRequirement buildPartial() {
          PetPointsRequirement result = new PetPointsRequirement(this);
          int from_bitField0 = bitField0;
          int to_bitField0 = 0;
          // Presence is copied with the value, so a never-set field stays absent after building.
          if (((from_bitField0 & 0x00000001) != 0)) {
            result.value = value;
            to_bitField0 |= 0x00000001;
          }
          result.bitField0 = to_bitField0;
          onBuilt();
          return result;
        }

        @Override
        public QuotaBuilder clear() {
          super.clear();
          value = 0;
          // Clears the presence bit together with the value, so the field reads as absent
          // afterwards.
          bitField0 = (bitField0 & ~0x00000001);
          return this;
        }

        @Override
        public QuotaBuilder clearField(Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }

        @Override
        public QuotaBuilder clone() {
          return super.clone();
        }

        @Override
        public PetPointsRequirement getDefaultInstanceForType() {
          return PetPointsRequirement.getDefaultInstance();
        }

        public QuotaBuilder mergeQuota(PetPointsRequirement other) {
          // Merging the default instance changes nothing, so it returns early and skips onChanged.
          if (other == PetPointsRequirement.getDefaultInstance()) return this;
          // Only a present value overwrites; an absent one leaves this builder unchanged.
          if (other.hasValue()) {
            setValue(other.getValue());
          }
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public QuotaBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          PetPointsRequirement parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // The partial message is stored before rethrowing so the finally block merges whatever
            // was decoded.
            parsedMessage = (PetPointsRequirement) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            // Runs whether or not the parse failed, so fields read before an error are kept.
            if (parsedMessage != null) {
              mergeQuota(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public QuotaBuilder mergeFrom(Message other) {
          if (other instanceof PetPointsRequirement) {
            return mergeQuota((PetPointsRequirement) other);
          }
          super.mergeFrom(other);
          return this;
        }

        @Override
        public final QuotaBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        public QuotaBuilder setValue(int value) {
          // Marks the field present, so an explicit 0 is still serialized and compared.
          bitField0 |= 0x00000001;
          this.value = value;
          onChanged();
          return this;
        }

        @Override
        public QuotaBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public final QuotaBuilder setUnknownFields(UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return internal_static_Response_PetPointsRequirement_descriptor;
        }

        private QuotaBuilder() {
          maybeForceBuilderInitialization();
        }

        private QuotaBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
      }
    }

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
                                value = input.readInt64();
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
                    output.writeInt64(1, value);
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
                            .computeInt64Size(1, value);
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
                    return MessageTypes.amountFieldAccessorTable
                            .ensureFieldAccessorsInitialized(MessageTypes.Envelope.LongMessage.class, MessageTypes.Envelope.LongMessage.LongMessageBuilder.class);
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
                    return MessageTypes.amountDescriptor;
                }

                @Override
                public LongMessage getDefaultInstanceForType() {
                    return LongMessage.getDefaultInstance();
                }

                @Override
                public LongMessage build() {
                    // isInitialized always succeeds here, so build never throws; the check remains
                    // in case required fields are added.
                    MessageTypes.Envelope.LongMessage result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public LongMessage buildPartial() {
                    // The result's presence bits are rebuilt from scratch, so only fields the
                    // builder marked as set come across.
                    MessageTypes.Envelope.LongMessage result = new MessageTypes.Envelope.LongMessage(this);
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
                public LongMessageBuilder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }

                @Override
                public LongMessageBuilder clearField(
                        Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public LongMessageBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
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
                return MessageTypes.intMessageAccessorTable.ensureFieldAccessorsInitialized(EventActiveRequirement.class, LongMessageBuilder.class);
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
                                value = input.readInt32();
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
                return MessageTypes.intMessageDescriptor;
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
                    output.writeInt32(1, value);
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
                            .computeInt32Size(1, value);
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
                    return MessageTypes.intMessageAccessorTable
                            .ensureFieldAccessorsInitialized(MessageTypes.Envelope.EventActiveRequirement.class, MessageTypes.Envelope.EventActiveRequirement.LongMessageBuilder.class);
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
                    return MessageTypes.intMessageDescriptor;
                }

                @Override
                public EventActiveRequirement getDefaultInstanceForType() {
                    return EventActiveRequirement.getDefaultInstance();
                }

                @Override
                public EventActiveRequirement build() {
                    MessageTypes.Envelope.EventActiveRequirement result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public EventActiveRequirement buildPartial() {
                    // Only fields whose presence bit is set in the builder are copied into the
                    // result.
                    MessageTypes.Envelope.EventActiveRequirement result = new MessageTypes.Envelope.EventActiveRequirement(this);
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
                public LongMessageBuilder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }

                @Override
                public LongMessageBuilder clearField(
                        Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public LongMessageBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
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
                return MessageTypes.hoursDescriptor;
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
                return MessageTypes.accessorTable9.ensureFieldAccessorsInitialized(Envelope.NotRequirement.class, NotRequirementBuilder.class);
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
                    return MessageTypes.accessorTable9.ensureFieldAccessorsInitialized(Envelope.NotRequirement.class, NotRequirementBuilder.class);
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
                    return MessageTypes.hoursDescriptor;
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

        /** Requirement "or": met when all requirements of any one of its items are met. */
        public static final class Group2 extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final Group2 DEFAULT_INSTANCE = new Group2();
            @Deprecated
            public static final Parser<Group2> PARSER = new AbstractParser<Group2>() {
                @Override
                public Group2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Group2(input, extensionRegistry);
                }
            };
            private List<Group2.Item> items;
            private byte memoizedIsInitialized = -1;
            /** One alternative of a Group2: all of its requirements must be met. */
            public static final class Item extends GeneratedMessageV3 implements MessageOrBuilder {
                private static final Item DEFAULT_INSTANCE = new Item();
                @Deprecated
                public static final Parser<Item> PARSER = new AbstractParser<Item>() {
                    @Override
                    public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new Item(input, extensionRegistry);
                    }
                };
                private List<Envelope> bundles;
                private byte memoizedIsInitialized = -1;

                private Item(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                private Item() {
                    bundles = Collections.emptyList();
                }

                private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    this();
                    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                    List<Envelope> read = new ArrayList<>();
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                read.add(input.readMessage(Envelope.PARSER, extensionRegistry));
                            } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    } finally {
                        bundles = Collections.unmodifiableList(read);
                        this.unknownFields = unknownFieldsBuilder.build();
                    }
                }

                public static Item getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public Item getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return MessageTypes.group2ItemDescriptor;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return getDescriptor();
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return MessageTypes.group2ItemAccessorTable.ensureFieldAccessorsInitialized(Item.class, Builder.class);
                }

                @Override
                public Parser<Item> getParserForType() {
                    return PARSER;
                }

                public List<Envelope> getBundlesList() {
                    return bundles;
                }

                public int getBundlesCount() {
                    return bundles.size();
                }

                public Envelope getBundles(int index) {
                    return bundles.get(index);
                }

                @Override
                public final boolean isInitialized() {
                    memoizedIsInitialized = 1;
                    return true;
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    for (Envelope element : bundles) {
                        output.writeMessage(1, element);
                    }
                    getUnknownFields().writeTo(output);
                }

                @Override
                public int getSerializedSize() {
                    int size = memoizedSize;
                    if (size != -1) return size;
                    size = 0;
                    for (Envelope element : bundles) {
                        size += CodedOutputStream.computeMessageSize(1, element);
                    }
                    size += getUnknownFields().getSerializedSize();
                    memoizedSize = size;
                    return size;
                }

                @Override
                public boolean equals(Object obj) {
                    if (obj == this) return true;
                    if (!(obj instanceof Item)) return super.equals(obj);
                    Item other = (Item) obj;
                    return bundles.equals(other.bundles) && getUnknownFields().equals(other.getUnknownFields());
                }

                @Override
                public int hashCode() {
                    if (memoizedHashCode != 0) return memoizedHashCode;
                    int hash = 41;
                    hash = (19 * hash) + getDescriptor().hashCode();
                    if (!bundles.isEmpty()) {
                        hash = (37 * hash) + 1;
                        hash = (53 * hash) + bundles.hashCode();
                    }
                    hash = (29 * hash) + getUnknownFields().hashCode();
                    memoizedHashCode = hash;
                    return hash;
                }

                public static Builder newBuilder() {
                    return new Builder();
                }

                @Override
                public Builder newBuilderForType() {
                    return newBuilder();
                }

                @Override
                public Builder toBuilder() {
                    return new Builder().mergeFrom(this);
                }

                @Override
                protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                    return new Builder(parent);
                }

                public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
                    private List<Envelope> bundles = new ArrayList<>();

                    private Builder() {
                    }

                    private Builder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                    }

                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return MessageTypes.group2ItemAccessorTable.ensureFieldAccessorsInitialized(Item.class, Builder.class);
                    }

                    @Override
                    public Descriptors.Descriptor getDescriptorForType() {
                        return Item.getDescriptor();
                    }

                    @Override
                    public Item getDefaultInstanceForType() {
                        return Item.getDefaultInstance();
                    }

                    @Override
                    public Item build() {
                        return buildPartial();
                    }

                    @Override
                    public Item buildPartial() {
                        Item result = new Item(this);
                        result.bundles = Collections.unmodifiableList(new ArrayList<>(bundles));
                        onBuilt();
                        return result;
                    }

                    @Override
                    public Builder clear() {
                        super.clear();
                        bundles = new ArrayList<>();
                        return this;
                    }

                    @Override
                    public final boolean isInitialized() {
                        return true;
                    }

                    @Override
                    public Builder mergeFrom(Message other) {
                        if (other instanceof Item) {
                            return mergeFrom((Item) other);
                        }
                        super.mergeFrom(other);
                        return this;
                    }

                    public Builder mergeFrom(Item other) {
                        if (other == Item.getDefaultInstance()) return this;
                        bundles.addAll(other.bundles);
                        mergeUnknownFields(other.getUnknownFields());
                        onChanged();
                        return this;
                    }

                    @Override
                    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
                    }

                    public List<Envelope> getBundlesList() {
                        return Collections.unmodifiableList(bundles);
                    }

                    public Builder addBundles(Envelope value) {
                        bundles.add(value);
                        onChanged();
                        return this;
                    }

                    public Builder addBundles(Message.Builder builderForValue) {
                        return addBundles((Envelope) builderForValue.build());
                    }
                }
            }

            private Group2(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Group2() {
                items = Collections.emptyList();
            }

            private Group2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                List<Group2.Item> read = new ArrayList<>();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            read.add(input.readMessage(Group2.Item.PARSER, extensionRegistry));
                        } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    items = Collections.unmodifiableList(read);
                    this.unknownFields = unknownFieldsBuilder.build();
                }
            }

            public static Group2 getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Group2 getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MessageTypes.groupDescriptor;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MessageTypes.groupFieldTable.ensureFieldAccessorsInitialized(Group2.class, Builder.class);
            }

            @Override
            public Parser<Group2> getParserForType() {
                return PARSER;
            }

            public List<Group2.Item> getItemsList() {
                return items;
            }

            public int getItemsCount() {
                return items.size();
            }

            public Group2.Item getItems(int index) {
                return items.get(index);
            }

            @Override
            public final boolean isInitialized() {
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                for (Group2.Item element : items) {
                    output.writeMessage(1, element);
                }
                getUnknownFields().writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;
                size = 0;
                for (Group2.Item element : items) {
                    size += CodedOutputStream.computeMessageSize(1, element);
                }
                size += getUnknownFields().getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) return true;
                if (!(obj instanceof Group2)) return super.equals(obj);
                Group2 other = (Group2) obj;
                return items.equals(other.items) && getUnknownFields().equals(other.getUnknownFields());
            }

            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) return memoizedHashCode;
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (!items.isEmpty()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + items.hashCode();
                }
                hash = (29 * hash) + getUnknownFields().hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public Builder toBuilder() {
                return new Builder().mergeFrom(this);
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
                private List<Group2.Item> items = new ArrayList<>();

                private Builder() {
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return MessageTypes.groupFieldTable.ensureFieldAccessorsInitialized(Group2.class, Builder.class);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return Group2.getDescriptor();
                }

                @Override
                public Group2 getDefaultInstanceForType() {
                    return Group2.getDefaultInstance();
                }

                @Override
                public Group2 build() {
                    return buildPartial();
                }

                @Override
                public Group2 buildPartial() {
                    Group2 result = new Group2(this);
                    result.items = Collections.unmodifiableList(new ArrayList<>(items));
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clear() {
                    super.clear();
                    items = new ArrayList<>();
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof Group2) {
                        return mergeFrom((Group2) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public Builder mergeFrom(Group2 other) {
                    if (other == Group2.getDefaultInstance()) return this;
                    items.addAll(other.items);
                    mergeUnknownFields(other.getUnknownFields());
                    onChanged();
                    return this;
                }

                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
                }

                public List<Group2.Item> getItemsList() {
                    return Collections.unmodifiableList(items);
                }

                public Builder addItems(Group2.Item value) {
                    items.add(value);
                    onChanged();
                    return this;
                }

                public Builder addItems(Message.Builder builderForValue) {
                    return addItems((Group2.Item) builderForValue.build());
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
            private SingleFieldBuilderV3<Envelope.Comparison, Envelope.Comparison.Builder, MessageOrBuilder> comparisonBuilder;
            private SingleFieldBuilderV3<Envelope.Comparison2, Envelope.Comparison2.Builder, MessageOrBuilder> comparison2Builder;
            private SingleFieldBuilderV3<Item2, Item2.ItemBuilder, MessageOrBuilder> item2Builder;
            private SingleFieldBuilderV3<Envelope.IsPremiumRequirement, Envelope.IsPremiumRequirement.MarkerBuilder, MessageOrBuilder> isPremiumRequirementBuilder;
            private SingleFieldBuilderV3<Envelope.ContainsItemInContainerRequirement, ContainsItemInContainerRequirement.ItemRewardBuilder, MessageOrBuilder> containsItemInContainerBuilder;
            private SingleFieldBuilderV3<Envelope.GoldReward, Envelope.GoldReward.GoldRewardBuilder, MessageOrBuilder> goldRewardBuilder;
            private SingleFieldBuilderV3<Container2, Container2.ContainerBuilder, MessageOrBuilder> container2Builder;
            private SingleFieldBuilderV3<Envelope.ExecutedFromPositionRequirement, Envelope.ExecutedFromPositionRequirement.Builder, MessageOrBuilder> executedFromPositionBuilder;
            private SingleFieldBuilderV3<HealthRequirement, HealthRequirement.ItemBuilder, MessageOrBuilder> healthRequirementBuilder;
            private SingleFieldBuilderV3<Envelope.EntryInfo, Envelope.EntryInfo.EntryInfoBuilder, MessageOrBuilder> entryInfoBuilder;
            private SingleFieldBuilderV3<Envelope.ComparisonCondition, Envelope.ComparisonCondition.ComparisonConditionBuilder, MessageOrBuilder> comparisonConditionBuilder;
            private SingleFieldBuilderV3<Envelope.Item, Envelope.Item.ItemBuilder, MessageOrBuilder> itemBuilder;
            private SingleFieldBuilderV3<Envelope.PetPointsRequirement, Envelope.PetPointsRequirement.QuotaBuilder, MessageOrBuilder> petPointsRequirementBuilder;
            private SingleFieldBuilderV3<Envelope.LongMessage, Envelope.LongMessage.LongMessageBuilder, MessageOrBuilder> longMessageBuilder;
            private SingleFieldBuilderV3<Envelope.EventActiveRequirement, Envelope.EventActiveRequirement.LongMessageBuilder, MessageOrBuilder> eventActiveRequirementBuilder;
            private SingleFieldBuilderV3<Envelope.NotRequirement, Envelope.NotRequirement.NotRequirementBuilder, MessageOrBuilder> notRequirementBuilder;
            private SingleFieldBuilderV3<Envelope.HasFreeSlotInContainerRequirement, Envelope.HasFreeSlotInContainerRequirement.PackedNumbersBuilder, MessageOrBuilder> hasFreeSlotInContainerBuilder;
            private SingleFieldBuilderV3<Envelope.ContainsWornItemInBackpackRequirement, Envelope.ContainsWornItemInBackpackRequirement.RangeBuilder, MessageOrBuilder> containsWornItemInBackpackBuilder;
            private SingleFieldBuilderV3<Envelope.DoubleCondition, Envelope.DoubleCondition.DoubleConditionBuilder, MessageOrBuilder> doubleConditionBuilder;
            private SingleFieldBuilderV3<Group2, Group2.Builder, MessageOrBuilder> group2Builder;
            private boolean enabled;

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public RequirementBuilder() {
            }

            private RequirementBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Envelope.getDescriptor();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public RequirementBuilder mergeFrom(Message other) {
                if (other instanceof Envelope) {
                    return mergeFrom((Envelope) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public RequirementBuilder mergeFrom(Envelope other) {
                if (other == Envelope.getDefaultInstance()) return this;
                if (other.hasNegated()) setNegated(other.isNegated());
                if (other.flags != 0) mergeCase(other.flags, (Message) other.value);
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public RequirementBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFrom(Envelope.PARSER.parsePartialFrom(input, extensionRegistry));
            }

            /** A member of the same case is merged into the one held; another case replaces it. */
            private RequirementBuilder mergeCase(int number, Message other) {
                if (this.valueCase == number && this.value != null) {
                    this.value = ((Message) this.value).toBuilder().mergeFrom(other).buildPartial();
                } else {
                    this.value = other;
                }
                this.valueCase = number;
                onChanged();
                return this;
            }

            private RequirementBuilder setCase(int number, Message message) {
                this.value = message;
                this.valueCase = number;
                onChanged();
                return this;
            }

            public RequirementBuilder setNegated(boolean value) {
                this.enabled = value;
                this.bitField0 |= 0x100000;
                onChanged();
                return this;
            }

            public RequirementBuilder setLevelBuilder(Envelope.Comparison.Builder builderForValue) {
                return setCase(1, builderForValue.build());
            }

            public RequirementBuilder setQuestBuilder(Envelope.Comparison2.Builder builderForValue) {
                return setCase(2, builderForValue.build());
            }

            public RequirementBuilder setRequirementOrBuilder(Envelope.Group2.Builder builderForValue) {
                return setCase(16, builderForValue.build());
            }

            public RequirementBuilder setPlayerAgeBuilder(Envelope.NotRequirement.NotRequirementBuilder builderForValue) {
                return setCase(21, builderForValue.build());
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
                return MessageTypes.accessorTable0.ensureFieldAccessorsInitialized(Envelope.class, RequirementBuilder.class);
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
                                .value = Envelope.ContainsWornItemInBackpackRequirement.newBuilder((Envelope.ContainsWornItemInBackpackRequirement) this.value).mergeFrom(value2).buildPartial();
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
                        this.value = Envelope.EntryInfo.newBuilder((Envelope.EntryInfo) this.value).mergeFrom(value2).buildPartial();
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
    /**
     * All descriptors come by index from the file descriptor, so reordering message types there
     * shifts every lookup here.
     */
    // Descriptors and field accessor tables of the message types in this file, in file order.
}
