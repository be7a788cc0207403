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
import java.util.List;

public final class AssociationProto {
    // Descriptors and field accessor tables of the message types in this file, in file order.
    private static final Descriptors.Descriptor internal_static_Response_descriptor = (Descriptors.Descriptor) getDescriptor().r().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Response_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Message2_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Message2_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Message3_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Message3_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_HasFreeSlotInContainerRequirement_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_HasFreeSlotInContainerRequirement_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_ContainsWornItemInBackpackRequirement_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ContainsWornItemInBackpackRequirement_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Message6_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Message6_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Message7_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Message7_fieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Message8_fieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Message9_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Message10_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Message10_fieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Message11_fieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Message12_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Message13_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Message13_fieldAccessorTable;

    /**
     * Container for the two requirement message types declared below.
     */
    public static final class Response extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final Response DEFAULT_INSTANCE = new Response();
        private int flags = 0;
        private Object value;
        private int bitField0;
        private boolean enabled;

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
                public HasFreeSlotInContainerRequirement e(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                return AssociationProto.internal_static_HasFreeSlotInContainerRequirement_descriptor;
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
                    dataSize += CodedOutputStream.y(numbers.getInt(i));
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
                return AssociationProto.internal_static_HasFreeSlotInContainerRequirement_fieldAccessorTable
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
                    output.G0(1, numbers.getInt(i));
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
                        int tag = input.L();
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
                            numbers.o(input.z());
                        } else if (tag == 10) {
                            // The length prefix bounds the packed run. The inner loop reads until
                            // the remaining bytes reach zero, and the saved value passed back at
                            // the end restores the outer bound for the fields that follow.
                            int length = input.q(input.D());
                            // An empty packed run (length 0) allocates nothing and leaves the list
                            // as it was.
                            if (!(mutable_numbers) && input.e() > 0) {
                                numbers = newIntList();
                                mutable_numbers = true;
                            }
                            while (input.e() > 0) {
                                numbers.o(input.z());
                            }
                            input.p(length);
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
                        numbers.k();
                    }
                    this.unknownFields = unknownFields.build();
                    n0();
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
                    return AssociationProto.internal_static_HasFreeSlotInContainerRequirement_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(HasFreeSlotInContainerRequirement.class, PackedNumbersBuilder.class);
                }

                @Override
                public PackedNumbersBuilder l(Descriptors.FieldDescriptor field, Object value) {
                    return super.l(field, value);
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
                        numbers.k();
                        bitField0 &= ~0x1;
                    }
                    result.numbers = numbers;
                    I0();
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
                        J0();
                    }
                    s0(other.unknownFields);
                    J0();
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
                        parsedMessage = HasFreeSlotInContainerRequirement.PARSER.e(input, extensionRegistry);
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
                public final PackedNumbersBuilder s0(UnknownFieldSet unknownFields) {
                    return super.s0(unknownFields);
                }

                @Override
                public PackedNumbersBuilder a(Descriptors.FieldDescriptor field, Object value) {
                    return super.a(field, value);
                }

                @Override
                public final PackedNumbersBuilder Y(UnknownFieldSet unknownFields) {
                    return super.Y(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return AssociationProto.internal_static_HasFreeSlotInContainerRequirement_descriptor;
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
                public ContainsWornItemInBackpackRequirement e(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                return AssociationProto.internal_static_ContainsWornItemInBackpackRequirement_descriptor;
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
                    dataSize = CodedOutputStream.x(1, start);
                } else {
                    dataSize = 0;
                }
                return this.memoizedSize = ((bitField0 & 0x2) != 0 ? dataSize + CodedOutputStream.x(2, end) : dataSize)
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
                return AssociationProto.internal_static_ContainsWornItemInBackpackRequirement_fieldAccessorTable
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
                    output.G0(1, start);
                }
                if ((bitField0 & 0x2) != 0) {
                    output.G0(2, end);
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
                        int tag = input.L();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // The presence bit is set with the value, so hasStart reports true
                            // even when the wire value is 0.
                            bitField0 |= 1;
                            start = input.z();
                        } else if (tag == 16) {
                            bitField0 |= 2;
                            end = input.z();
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
                    n0();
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
                    return AssociationProto.internal_static_ContainsWornItemInBackpackRequirement_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(ContainsWornItemInBackpackRequirement.class, RangeBuilder.class);
                }

                @Override
                public RangeBuilder l(Descriptors.FieldDescriptor field, Object value) {
                    return super.l(field, value);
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
                    I0();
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
                    s0(other.unknownFields);
                    J0();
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
                        parsedMessage = ContainsWornItemInBackpackRequirement.PARSER.e(input, extensionRegistry);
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
                public final RangeBuilder s0(UnknownFieldSet unknownFields) {
                    return super.s0(unknownFields);
                }

                /**
                 * Setting a value always marks it present, even when the value is 0.
                 */
                public RangeBuilder setStart(int value) {
                    bitField0 |= 0x1;
                    start = value;
                    J0();
                    return this;
                }

                @Override
                public RangeBuilder a(Descriptors.FieldDescriptor field, Object value) {
                    return super.a(field, value);
                }

                /**
                 * Setting a value always marks it present, even when the value is 0.
                 */
                public RangeBuilder setEnd(int value) {
                    bitField0 |= 0x2;
                    end = value;
                    J0();
                    return this;
                }

                @Override
                public final RangeBuilder Y(UnknownFieldSet unknownFields) {
                    return super.Y(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return AssociationProto.internal_static_ContainsWornItemInBackpackRequirement_descriptor;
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
    }
}
