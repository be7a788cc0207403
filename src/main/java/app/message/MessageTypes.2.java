package app.message;

import app.proto.deps.QuestProto;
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class MessageTypes {
    /**
     * The message type at index 0 of this file's descriptor; these indexes follow declaration
     * order, so reordering types shifts every lookup.
     */
    private static final Descriptors.Descriptor bundleDescriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable0;
    private static final Descriptors.Descriptor descriptor1;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable1;
    private static final Descriptors.Descriptor chestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable2;
    private static final Descriptors.Descriptor descriptor3;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable3;
    private static final Descriptors.Descriptor descriptor4;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable4;
    private static final Descriptors.Descriptor descriptor5;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable5;
    private static final Descriptors.Descriptor descriptor6;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable6;
    private static final Descriptors.Descriptor descriptor7;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable7;
    private static final Descriptors.Descriptor descriptor8;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable8;
    private static final Descriptors.Descriptor descriptor9;
    private static final Descriptors.Descriptor descriptor10;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable9;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable10;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable11;
    private static final Descriptors.Descriptor descriptor11;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable12;
    private static final Descriptors.Descriptor descriptor12;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable13;

    public static final class Envelope extends GeneratedMessageV3 implements MessageOrBuilder {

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
                    output.G0(1, leftId_);
                }
                if (((bitField0_ & 0x00000002) != 0)) {
                    output.writeMessage(2, getRightOperand());
                }
                if (((bitField0_ & 0x00000004) != 0)) {
                    output.writeEnum(3, operator_);
                }
                if (((bitField0_ & 0x00000008) != 0)) {
                    output.G0(4, rightId_);
                }
                if (((bitField0_ & 0x00000010) != 0)) {
                    output.G0(5, tolerance_);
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
                    size += CodedOutputStream.x(1, leftId_);
                }
                if (((bitField0_ & 0x00000002) != 0)) {
                    size += CodedOutputStream.computeMessageSize(2, getRightOperand());
                }
                if (((bitField0_ & 0x00000004) != 0)) {
                    size += CodedOutputStream.computeEnumSize(3, operator_);
                }
                if (((bitField0_ & 0x00000008) != 0)) {
                    size += CodedOutputStream.x(4, rightId_);
                }
                if (((bitField0_ & 0x00000010) != 0)) {
                    size += CodedOutputStream.x(5, tolerance_);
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
                public Builder l(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.l(field, value);
                }
                @Override
                public Builder clearField(
                        Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }
                @Override
                public Builder a(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.a(field, value);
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
                    this.s0(other.unknownFields);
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
                public final Builder s0(
                        final UnknownFieldSet unknownFields) {
                    return super.s0(unknownFields);
                }

                @Override
                public final Builder Y(
                        final UnknownFieldSet unknownFields) {
                    return super.Y(unknownFields);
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
                                leftId_ = input.z();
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
                                rightId_ = input.z();
                                break;
                            }
                            case 40: {
                                bitField0_ |= 0x00000010;
                                tolerance_ = input.z();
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
    }
}
