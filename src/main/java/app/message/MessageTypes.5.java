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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class MessageTypes
{
    /**
     * The first message type in the file descriptor. This depends on declaration order in the
     * schema.
     */
    private static final Descriptors.Descriptor BUNDLE_DESCRIPTOR = getDescriptor().getMessageTypes().get(0);

    private static final GeneratedMessageV3.FieldAccessorTable accessorTable0;

    private static final Descriptors.Descriptor bundleNestedDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable1;
    private static final Descriptors.Descriptor chestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable2;
    private static final Descriptors.Descriptor itemDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable3;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable4;
    private static final Descriptors.Descriptor descriptor0;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable5;
    private static final Descriptors.Descriptor containsItemInContainerDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable containsItemInContainerFieldAccessorTable;

    private static final Descriptors.Descriptor callDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable callFieldAccessorTable;
    private static final Descriptors.Descriptor descriptor1;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable6;
    private static final Descriptors.Descriptor descriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable7;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable8;
    private static final Descriptors.Descriptor comparisonDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable bindingFieldAccessorTable;
    private static final Descriptors.Descriptor doubleDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable doubleFieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable9;
    private static final Descriptors.Descriptor descriptor3;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable10;

    public static final class Envelope extends GeneratedMessageV3 implements MessageOrBuilder
    {
        /**
         * Shared immutable default. toBuilder() and mergeFrom() compare against it by identity.
         */
        private static final Envelope DEFAULT_INSTANCE = new Envelope();

        @Deprecated
        public static final Parser<Envelope> PARSER = new AbstractParser<Envelope>()
        {
            @Override
            public Envelope parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                return new Envelope(input, extensionRegistry);
            }
        };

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
                public ComparisonConditionBuilder l(Descriptors.FieldDescriptor field, Object value)
                {
                    return super.l(field, value);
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
                public ComparisonConditionBuilder a(Descriptors.FieldDescriptor field, Object value)
                {
                    return super.a(field, value);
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
                public DoubleConditionBuilder l(Descriptors.FieldDescriptor field, Object value)
                {
                    return super.l(field, value);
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
                public DoubleConditionBuilder a(Descriptors.FieldDescriptor field, Object value)
                {
                    return super.a(field, value);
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

        private int bitField0;

        private boolean enabled;

        private byte memoizedIsInitialized = -1;

        private Object value;
    }
}
