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

public final class MessageTypes {
    private static final Descriptors.Descriptor messageDescriptor1 = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable1;
    private static final Descriptors.Descriptor numberComparisonDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable numberComparisonFieldAccessorTable;
    private static final Descriptors.Descriptor messageDescriptor3;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable3;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable4;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable5;
    private static final Descriptors.Descriptor messageDescriptor4;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable6;
    private static final Descriptors.Descriptor messageDescriptor5;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable7;
    private static final Descriptors.Descriptor messageDescriptor6;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable8;
    private static final Descriptors.Descriptor messageDescriptor7;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable9;
    private static final Descriptors.Descriptor messageDescriptor8;
    private static final Descriptors.Descriptor messageDescriptor9;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable10;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable11;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable12;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable13;
    private static final Descriptors.Descriptor messageDescriptor10;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable14;

    public static final class Condition extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final Condition DEFAULT_INSTANCE = new Condition();
        @Deprecated
        public static final Parser<Condition> PARSER = new AbstractParser<Condition>() {
            @Override
            public Condition parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Condition(input, extensionRegistry);
            }
        };
        /**
         * 0 means no oneof member is set; otherwise it equals the field number of the member
         * stored in condition.
         */
        private int conditionCase = 0;
        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        private Object condition;
        private int bitField0;
        private boolean flag;

        /**
         * Parses a Condition from the wire. Only one of the oneof members can be held at a time:
         * conditionCase records which one (0 means none) and condition holds its value, so the two
         * must always change together.
         */
        private Condition(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        Field21Condition.Builder field21Builder = null;
                        Field20Condition.Builder field20Builder = null;
                        Field19Condition.Builder field19Builder = null;
                        Field18Condition.Builder field18Builder = null;
                        Field17Condition.Builder field17Builder = null;
                        Field16Condition.Builder field16Builder = null;
                        Field15Condition.Builder field15Builder = null;
                        Field14Condition.Builder field14Builder = null;
                        Field12Condition.Builder field12Builder = null;
                        Field11Condition.Builder field11Builder = null;
                        Field10Condition.Builder field10Builder = null;
                        Field9Condition.Builder field9Builder = null;
                        Field8Condition.Builder field8Builder = null;
                        // Each of these builder slots is declared fresh for every tag, so a
                        // leftover builder from a previous iteration can never leak into the merge
                        // for a different oneof member.
                        Field7Condition.Builder field7Builder = null;
                        Field6Condition.Builder field6Builder = null;
                        Field5Condition.Builder field5Builder = null;
                        Field4Condition.Builder field4Builder = null;
                        Field3Condition.Builder field3Builder = null;
                        Field2Condition.Builder field2Builder = null;
                        NumberComparison.Builder comparisonBuilder = null;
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
                                    if (conditionCase == 1) {
                                        comparisonBuilder = ((NumberComparison) condition).toBuilder();
                                    }
                                    // The freshly parsed message is stored first so that, when
                                    // nothing was held before, no extra copy is made; the merge
                                    // below then replaces it with the combined value.
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(NumberComparison.PARSER, extensionRegistry));
                                    if (comparisonBuilder != null) {
                                        comparisonBuilder.mergeFrom((NumberComparison) parsed);
                                        // buildPartial is used because a message read off the wire
                                        // may legitimately lack fields; required-field checks are
                                        // left to build().
                                        condition = comparisonBuilder.buildPartial();
                                    }
                                    // conditionCase must be set after the read succeeds; if
                                    // readMessage throws, the previous case number still describes
                                    // whatever object condition holds.
                                    conditionCase = 1;
                                    continue;
                                }
                            case 18:
                                {
                                    if (conditionCase == 2) {
                                        field2Builder = ((Field2Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field2Condition.PARSER, extensionRegistry));
                                    if (field2Builder != null) {
                                        field2Builder.mergeFrom((Field2Condition) parsed);
                                        condition = field2Builder.buildPartial();
                                    }
                                    conditionCase = 2;
                                    continue;
                                }
                            case 26:
                                {
                                    if (conditionCase == 3) {
                                        field3Builder = ((Field3Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field3Condition.PARSER, extensionRegistry));
                                    if (field3Builder != null) {
                                        field3Builder.mergeFrom((Field3Condition) parsed);
                                        condition = field3Builder.buildPartial();
                                    }
                                    conditionCase = 3;
                                    continue;
                                }
                            case 34:
                                {
                                    if (conditionCase == 4) {
                                        field4Builder = ((Field4Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field4Condition.PARSER, extensionRegistry));
                                    if (field4Builder != null) {
                                        field4Builder.mergeFrom((Field4Condition) parsed);
                                        condition = field4Builder.buildPartial();
                                    }
                                    conditionCase = 4;
                                    continue;
                                }
                            case 42:
                                {
                                    if (conditionCase == 5) {
                                        field5Builder = ((Field5Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field5Condition.PARSER, extensionRegistry));
                                    if (field5Builder != null) {
                                        field5Builder.mergeFrom((Field5Condition) parsed);
                                        condition = field5Builder.buildPartial();
                                    }
                                    conditionCase = 5;
                                    continue;
                                }
                            case 50:
                                {
                                    if (conditionCase == 6) {
                                        field6Builder = ((Field6Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field6Condition.PARSER, extensionRegistry));
                                    if (field6Builder != null) {
                                        field6Builder.mergeFrom((Field6Condition) parsed);
                                        condition = field6Builder.buildPartial();
                                    }
                                    conditionCase = 6;
                                    continue;
                                }
                            case 58:
                                {
                                    if (conditionCase == 7) {
                                        field7Builder = ((Field7Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field7Condition.PARSER, extensionRegistry));
                                    if (field7Builder != null) {
                                        field7Builder.mergeFrom((Field7Condition) parsed);
                                        condition = field7Builder.buildPartial();
                                    }
                                    conditionCase = 7;
                                    continue;
                                }
                            case 66:
                                {
                                    if (conditionCase == 8) {
                                        field8Builder = ((Field8Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field8Condition.PARSER, extensionRegistry));
                                    if (field8Builder != null) {
                                        field8Builder.mergeFrom((Field8Condition) parsed);
                                        condition = field8Builder.buildPartial();
                                    }
                                    conditionCase = 8;
                                    continue;
                                }
                            case 74:
                                {
                                    if (conditionCase == 9) {
                                        field9Builder = ((Field9Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field9Condition.PARSER, extensionRegistry));
                                    if (field9Builder != null) {
                                        field9Builder.mergeFrom((Field9Condition) parsed);
                                        condition = field9Builder.buildPartial();
                                    }
                                    conditionCase = 9;
                                    continue;
                                }
                            case 82:
                                {
                                    if (conditionCase == 10) {
                                        field10Builder = ((Field10Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field10Condition.PARSER, extensionRegistry));
                                    if (field10Builder != null) {
                                        field10Builder.mergeFrom((Field10Condition) parsed);
                                        condition = field10Builder.buildPartial();
                                    }
                                    conditionCase = 10;
                                    continue;
                                }
                            case 90:
                                {
                                    if (conditionCase == 11) {
                                        field11Builder = ((Field11Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field11Condition.PARSER, extensionRegistry));
                                    if (field11Builder != null) {
                                        field11Builder.mergeFrom((Field11Condition) parsed);
                                        condition = field11Builder.buildPartial();
                                    }
                                    conditionCase = 11;
                                    continue;
                                }
                            case 98:
                                {
                                    if (conditionCase == 12) {
                                        field12Builder = ((Field12Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field12Condition.PARSER, extensionRegistry));
                                    if (field12Builder != null) {
                                        field12Builder.mergeFrom((Field12Condition) parsed);
                                        condition = field12Builder.buildPartial();
                                    }
                                    conditionCase = 12;
                                    continue;
                                }
                            // Tag 104 is field 13 with wire type 0 (varint), a plain bool outside
                            // the oneof, which is why case 13 of the oneof is absent here.
                            case 104:
                                // Presence of the flag is tracked in bit 0x100000 of bitField0;
                                // that bit must stay in step with any code that reads or writes
                                // this field's presence.
                                bitField0 |= 0x100000;
                                flag = input.readBool();
                                continue;
                            case 114:
                                {
                                    if (conditionCase == 14) {
                                        field14Builder = ((Field14Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field14Condition.PARSER, extensionRegistry));
                                    if (field14Builder != null) {
                                        field14Builder.mergeFrom((Field14Condition) parsed);
                                        condition = field14Builder.buildPartial();
                                    }
                                    conditionCase = 14;
                                    continue;
                                }
                            case 122:
                                {
                                    if (conditionCase == 15) {
                                        field15Builder = ((Field15Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field15Condition.PARSER, extensionRegistry));
                                    if (field15Builder != null) {
                                        field15Builder.mergeFrom((Field15Condition) parsed);
                                        condition = field15Builder.buildPartial();
                                    }
                                    conditionCase = 15;
                                    continue;
                                }
                            case 130:
                                {
                                    if (conditionCase == 16) {
                                        field16Builder = ((Field16Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field16Condition.PARSER, extensionRegistry));
                                    if (field16Builder != null) {
                                        field16Builder.mergeFrom((Field16Condition) parsed);
                                        condition = field16Builder.buildPartial();
                                    }
                                    conditionCase = 16;
                                    continue;
                                }
                            case 138:
                                {
                                    if (conditionCase == 17) {
                                        field17Builder = ((Field17Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field17Condition.PARSER, extensionRegistry));
                                    if (field17Builder != null) {
                                        field17Builder.mergeFrom((Field17Condition) parsed);
                                        condition = field17Builder.buildPartial();
                                    }
                                    conditionCase = 17;
                                    continue;
                                }
                            case 146:
                                {
                                    if (conditionCase == 18) {
                                        field18Builder = ((Field18Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field18Condition.PARSER, extensionRegistry));
                                    if (field18Builder != null) {
                                        field18Builder.mergeFrom((Field18Condition) parsed);
                                        condition = field18Builder.buildPartial();
                                    }
                                    conditionCase = 18;
                                    continue;
                                }
                            case 154:
                                {
                                    if (conditionCase == 19) {
                                        field19Builder = ((Field19Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field19Condition.PARSER, extensionRegistry));
                                    if (field19Builder != null) {
                                        field19Builder.mergeFrom((Field19Condition) parsed);
                                        condition = field19Builder.buildPartial();
                                    }
                                    conditionCase = 19;
                                    continue;
                                }
                            case 162:
                                {
                                    if (conditionCase == 20) {
                                        field20Builder = ((Field20Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field20Condition.PARSER, extensionRegistry));
                                    if (field20Builder != null) {
                                        field20Builder.mergeFrom((Field20Condition) parsed);
                                        condition = field20Builder.buildPartial();
                                    }
                                    conditionCase = 20;
                                    continue;
                                }
                            case 170:
                                {
                                    if (conditionCase == 21) {
                                        field21Builder = ((Field21Condition) condition).toBuilder();
                                    }
                                    MessageLite parsed = (MessageLite) (condition = input.readMessage(Field21Condition.PARSER, extensionRegistry));
                                    if (field21Builder != null) {
                                        field21Builder.mergeFrom((Field21Condition) parsed);
                                        condition = field21Builder.buildPartial();
                                    }
                                    conditionCase = 21;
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
        public static final class NumberComparison extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final NumberComparison DEFAULT_INSTANCE = new NumberComparison();
            @Deprecated
            public static final Parser<NumberComparison> PARSER = new AbstractParser<NumberComparison>() {
                @Override
                public NumberComparison parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new NumberComparison(input, extensionRegistry);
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

            public static NumberComparison getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MessageTypes.numberComparisonDescriptor;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(NumberComparison prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public NumberComparison getDefaultInstanceForType() {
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
                if (!(obj instanceof NumberComparison)) {
                    // For a different message type, the generic descriptor-based comparison of the
                    // superclass decides equality.
                    return super.equals(obj);
                }
                NumberComparison other = (NumberComparison) obj;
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
            public Parser<NumberComparison> getParserForType() {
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
                return MessageTypes.numberComparisonFieldAccessorTable.ensureFieldAccessorsInitialized(NumberComparison.class, Builder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new NumberComparison();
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

            private NumberComparison(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private NumberComparison() {
                operation = 0;
            }

            private NumberComparison(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    return NumberComparison.getDescriptor().getEnumTypes().get(0);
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
                    return MessageTypes.numberComparisonFieldAccessorTable.ensureFieldAccessorsInitialized(NumberComparison.class, Builder.class);
                }

                @Override
                public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public NumberComparison build() {
                    NumberComparison result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public NumberComparison buildPartial() {
                    // Copies only the fields whose presence bit is set in the builder, then
                    // carries the presence bits over to the result.
                    NumberComparison result = new NumberComparison(this);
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
                public NumberComparison getDefaultInstanceForType() {
                    return NumberComparison.getDefaultInstance();
                }

                public Builder mergeFrom(NumberComparison other) {
                    // Merging the shared default instance adds nothing, so the builder is returned
                    // unchanged without firing onChanged.
                    if (other == NumberComparison.getDefaultInstance()) {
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
                    NumberComparison partial = null;
                    NumberComparison parsedMessage;
                    try {
                        try {
                            parsedMessage = NumberComparison.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // On a parse error, the fields read before the failure are still
                            // merged into this builder before the exception is rethrown.
                            partial = (NumberComparison) e.getUnfinishedMessage();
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
                    // A NumberComparison takes the typed fast path; any other Message goes through
                    // the reflective merge of the superclass.
                    if (other instanceof NumberComparison) {
                        return mergeFrom((NumberComparison) other);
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
    }
}
