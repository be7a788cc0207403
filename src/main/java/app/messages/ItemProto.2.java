package app.messages;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

// Protocol buffer message types with their parsers and builders.
public final class ItemProto {
    private static final Descriptors.Descriptor firstDescriptor =
            (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable emptyMessageAccessorTable;
    private static final Descriptors.Descriptor dailyRewardDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable1;
    private static final Descriptors.Descriptor combatDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable2;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable3;
    private static final Descriptors.Descriptor actionDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable4;
    private static final Descriptors.Descriptor cardDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable cardFieldAccessors;
    private static final Descriptors.Descriptor actionDescriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable actionAccessorTable;

    /**
     * A message with no declared fields: its content, equality, hash and serialized form all come
     * from its unknown fields alone.
     */
    public static final class ActionDetail extends GeneratedMessageV3
            implements MessageOrBuilder {
        
        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.actionDescriptor2;
        }
        
        public static EmptyMessageBuilder newBuilderInstance() {
            return defaultInstance.toBuilder();
        }
        
        public static EmptyMessageBuilder newBuilderFrom(final ActionDetail prototype) {
            return defaultInstance.toBuilder().mergeFromMessage(prototype);
        }
        
        public static ActionDetail getDefaultInstance() {
            return defaultInstance;
        }
        
        @Override
        public EmptyMessageBuilder newBuilderForType() {
            return newBuilderInstance();
        }
        
        @Override
        protected EmptyMessageBuilder newBuilderForType(
                final GeneratedMessageV3.BuilderParent parent) {
            return new EmptyMessageBuilder(parent);
        }
        
        @Override
        public EmptyMessageBuilder toBuilder() {
            // The shared default instance has nothing to copy, so a fresh builder is returned
            // without a merge.
            return this == ActionDetail.defaultInstance ? new EmptyMessageBuilder()
                    : new EmptyMessageBuilder().mergeFromMessage(this);
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
        
        private static final long serialVersionUID = 0L;
        
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ActionDetail)) {
                return super.equals(obj);
            }
            final ActionDetail other = (ActionDetail)obj;
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }
        
        @Override
        public Parser<ActionDetail> getParserForType() {
            return ActionDetail.parser;
        }
        
        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1 in the base message; any other value is a cached size,
            // which is valid because the message is immutable once built.
            final int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            this.memoizedSize = this.unknownFields.getSerializedSize();
            return this.memoizedSize;
        }
        
        @Override
        public int hashCode() {
            // A hash of 0 doubles as "not computed", so a message whose real hash is 0 is
            // recomputed on every call, giving the same answer each time.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            return this.memoizedHashCode = hash;
        }
        
        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked. No field is required, so the check always ends by caching
            // 1 and returning true.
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
            return ItemProto.actionAccessorTable.ensureFieldAccessorsInitialized(
                    ActionDetail.class, EmptyMessageBuilder.class);
        }
        
        @Override
        protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ActionDetail();
        }
        
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }
        
        @Override
        public ActionDetail getDefaultInstanceForType() {
            return ActionDetail.defaultInstance;
        }
        
        private final static ActionDetail defaultInstance;
        @Deprecated
        public static final Parser<ActionDetail> parser;
        private byte memoizedIsInitialized;
        
        static {
            // The default instance is created before the parser so that getDefaultInstance and
            // toBuilder can be used as soon as the class is initialized.
            defaultInstance = new ActionDetail();
            parser = new AbstractParser<ActionDetail>() {
                @Override
                public ActionDetail parsePartialFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ActionDetail(input, extensionRegistry);
                }
            };
        }
        
        private ActionDetail(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }
        
        private ActionDetail() {
            this.memoizedIsInitialized = -1;
        }
        
        private ActionDetail(final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
            this();
            // Forces a NullPointerException on a null registry before any bytes are consumed.
            extensionRegistry.getClass();
            final UnknownFieldSet.Builder b = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    final int tag = input.readTag();
                    // A tag of 0 means end of input; parseUnknownField returning false means an
                    // end-group tag was met; either one stops the loop.
                    if (tag != 0) {
                        if (this.parseUnknownField(input, b, extensionRegistry, tag)) {
                            continue;
                        }
                    }
                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = b.build();
                this.makeExtensionsImmutable();
            }
        }
        
        public static final class EmptyMessageBuilder
                extends GeneratedMessageV3.Builder<EmptyMessageBuilder>
                implements MessageOrBuilder {
            
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.actionAccessorTable.ensureFieldAccessorsInitialized(
                        ActionDetail.class, EmptyMessageBuilder.class);
            }
            
            private EmptyMessageBuilder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.initializeBuilder();
            }
            
            // The message has no nested message fields, so there are no field builders to create.
            private void initializeBuilder() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            
            @Override
            public EmptyMessageBuilder l(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.l(field, value);
            }
            
            @Override
            public ActionDetail build() {
                final ActionDetail result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }
            
            @Override
            public ActionDetail buildPartial() {
                // The message has no fields of its own, so building only hands over the unknown
                // fields held by the base builder.
                final ActionDetail result = new ActionDetail(this);
                this.onBuilt();
                return result;
            }
            
            @Override
            public EmptyMessageBuilder clear() {
                super.clear();
                return this;
            }
            
            @Override
            public EmptyMessageBuilder clearField(
                    final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            
            @Override
            public EmptyMessageBuilder clone() {
                return super.clone();
            }
            
            @Override
            public ActionDetail getDefaultInstanceForType() {
                return ActionDetail.getDefaultInstance();
            }
            
            public EmptyMessageBuilder mergeFromMessage(final ActionDetail other) {
                // Merging the default instance is a no-op, so the change notification is skipped
                // as well.
                if (other == ActionDetail.getDefaultInstance()) {
                    return this;
                }
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
            
            @Override
            public EmptyMessageBuilder mergeFrom(final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                ActionDetail parsedMessage = null;
                try {
                    parsedMessage = ActionDetail.parser.parsePartialFrom(input,
                            extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partially read message is still merged in the finally
                    // block before the unwrapped exception propagates, so the builder keeps
                    // whatever fields arrived before the failure.
                    parsedMessage = (ActionDetail)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromMessage(parsedMessage);
                    }
                }
                return this;
            }
            
            @Override
            public EmptyMessageBuilder mergeFrom(
                    final Message other) {
                // A message of the same type takes the typed merge path; any other message falls
                // back to the reflective merge in the base class.
                if (other instanceof ActionDetail) {
                    return this.mergeFromMessage((ActionDetail)other);
                }
                super.mergeFrom(other);
                return this;
            }
            
            @Override
            public final EmptyMessageBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
            
            @Override
            public EmptyMessageBuilder a(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.a(field, value);
            }
            
            @Override
            public final EmptyMessageBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemProto.actionDescriptor2;
            }
            
            private EmptyMessageBuilder() {
                this.initializeBuilder();
            }
        }
    }

    /**
     * A message with one optional int32 field, number 1, whose presence is tracked separately from
     * its value.
     */
    public static final class ValueMessage extends GeneratedMessageV3
            implements MessageOrBuilder {
        
        public static ValueMessage getDefaultInstance() {
            return ValueMessage.defaultInstance;
        }
        
        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.cardDescriptor;
        }
        
        public static ValueMessageBuilder newBuilderInstance() {
            return defaultInstance.toBuilder();
        }
        
        public static ValueMessageBuilder newBuilderFrom(final ValueMessage prototype) {
            return defaultInstance.toBuilder().mergeFromMessage(prototype);
        }
        
        @Override
        public ValueMessage getDefaultInstanceForType() {
            return ValueMessage.defaultInstance;
        }
        
        private int bitField0;
        private int value;
        
        public int getValue() {
            return this.value;
        }
        
        public boolean hasValue() {
            return (this.bitField0 & 0x1) != 0x0;
        }
        
        @Override
        public ValueMessageBuilder newBuilderForType() {
            return newBuilderInstance();
        }
        
        @Override
        protected ValueMessageBuilder newBuilderForType(
                final GeneratedMessageV3.BuilderParent parent) {
            return new ValueMessageBuilder(parent);
        }
        
        @Override
        public ValueMessageBuilder toBuilder() {
            // The shared default instance has nothing to copy, so a fresh builder is returned
            // without a merge.
            return (this == ValueMessage.defaultInstance) ? new ValueMessageBuilder()
                    : new ValueMessageBuilder().mergeFromMessage(this);
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
        
        private static final long serialVersionUID = 0L;
        
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ValueMessage)) {
                return super.equals(obj);
            }
            final ValueMessage other = (ValueMessage)obj;
            // Presence is compared first, so an unset field and one explicitly set to 0 are
            // unequal even though getValue returns 0 for both.
            if (hasValue() != other.hasValue()) {
                return false;
            }
            if (hasValue() && getValue() != other.getValue()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }
        
        @Override
        public Parser<ValueMessage> getParserForType() {
            return ValueMessage.parser;
        }
        
        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed; once computed it is cached, which holds only
            // because a built message never changes.
            final int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            final int n = 0;
            // Field 1 contributes bytes only when its presence bit is set, so an explicit zero is
            // still written while an unset field costs nothing.
            int size2 = ((this.bitField0 & 0x1) != 0x0) ? (0 + CodedOutputStream.x(1, this.value)) : n;
            size2 += this.unknownFields.getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }
        
        @Override
        public int hashCode() {
            // A hash of 0 doubles as "not computed", so a message whose real hash is 0 is
            // recomputed on every call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + ItemProto.cardDescriptor.hashCode();
            // The field number (1) is mixed in before the value, so a present value of 0 hashes
            // differently from an absent field, matching equals, which also compares presence.
            if (hasValue()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getValue();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            return this.memoizedHashCode = hash;
        }
        
        private byte memoizedIsInitialized;
        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked. There are no required fields, so the result is always
            // cached as 1 and true is returned.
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
            return ItemProto.cardFieldAccessors.ensureFieldAccessorsInitialized(
                    ValueMessage.class, ValueMessageBuilder.class);
        }
        
        @Override
        protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ValueMessage();
        }
        
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Written only when present, so a message parsed from a stream that lacked field 1
            // reserializes without it.
            if ((this.bitField0 & 0x1) != 0x0) {
                output.G0(1, this.value);
            }
            this.unknownFields.writeTo(output);
        }
        
        private final static ValueMessage defaultInstance;
        @Deprecated
        public static final Parser<ValueMessage> parser;
        
        static {
            // The default instance is created before the parser so that getDefaultInstance and
            // toBuilder can be used as soon as the class is initialized.
            defaultInstance = new ValueMessage();
            parser = new AbstractParser<ValueMessage>() {
                @Override
                public ValueMessage parsePartialFrom(final CodedInputStream input,
                        final ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                    return new ValueMessage(input, extensionRegistry);
                }
            };
        }
        
        private ValueMessage(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }
        
        private ValueMessage() {
            this.memoizedIsInitialized = -1;
        }
        
        private ValueMessage(final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
            this();
            // Forces a NullPointerException on a null registry before any bytes are consumed.
            extensionRegistry.getClass();
            final UnknownFieldSet.Builder b = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    final int tag = input.readTag();
                    // Tag 8 is field number 1 with wire type 0 (varint), since a tag is the field
                    // number shifted left three bits OR'd with the wire type; any other tag,
                    // including field 1 sent with a different wire type, falls through to the
                    // unknown-field path.
                    if (tag != 0) {
                        if (tag == 8) {
                            // The presence bit is set before the value is read, so a field that
                            // was seen but failed mid-read still counts as present in the
                            // unfinished message attached to the exception.
                            this.bitField0 |= 0x1;
                            this.value = input.z();
                            continue;
                        }
                        if (this.parseUnknownField(input, b, extensionRegistry, tag)) {
                            continue;
                        }
                    }
                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the partial message handed out through
                // setUnfinishedMessage still carries every unknown field read before the error.
                this.unknownFields = b.build();
                this.makeExtensionsImmutable();
            }
        }
        
        public static final class ValueMessageBuilder
                extends GeneratedMessageV3.Builder<ValueMessageBuilder>
                implements MessageOrBuilder {
            
            private int bitField0;
            private int value;
            
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.cardFieldAccessors.ensureFieldAccessorsInitialized(
                        ValueMessage.class, ValueMessageBuilder.class);
            }
            
            private ValueMessageBuilder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.initializeBuilder();
            }
            
            // The message has no nested message fields, so there are no field builders to create.
            private void initializeBuilder() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            
            @Override
            public ValueMessageBuilder l(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.l(field, value);
            }
            
            @Override
            public ValueMessage build() {
                final ValueMessage result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }
            
            @Override
            public ValueMessage buildPartial() {
                final ValueMessage result = new ValueMessage(this);
                // Only fields whose presence bit is set are copied, so the built message's
                // bitField0 records exactly which fields were set on the builder.
                int from_bitField0 = this.bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 0x1) != 0x0) {
                    result.value = this.value;
                    to_bitField0 |= 0x1;
                }
                result.bitField0 = to_bitField0;
                this.onBuilt();
                return result;
            }
            
            @Override
            public ValueMessageBuilder clear() {
                super.clear();
                this.value = 0;
                // Clears bit 0, the presence flag for value; the other bits are kept.
                this.bitField0 &= 0xFFFFFFFE;
                return this;
            }
            
            @Override
            public ValueMessageBuilder clearField(
                    final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            
            @Override
            public ValueMessageBuilder clone() {
                return super.clone();
            }
            
            @Override
            public ValueMessage getDefaultInstanceForType() {
                return ValueMessage.getDefaultInstance();
            }
            
            public ValueMessageBuilder mergeFromMessage(final ValueMessage other) {
                // Merging the default instance is a no-op, so the change notification is skipped
                // as well.
                if (other == ValueMessage.getDefaultInstance()) {
                    return this;
                }
                // Only a present value overwrites; an absent value in the other message leaves
                // this builder's value and presence bit as they are.
                if (other.hasValue()) {
                    this.setValue(other.getValue());
                }
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
            
            @Override
            public ValueMessageBuilder mergeFrom(final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                ValueMessage parsedMessage = null;
                try {
                    parsedMessage = ValueMessage.parser.parsePartialFrom(input,
                            extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partially read message is still merged in the finally
                    // block before the unwrapped exception propagates, so the builder keeps
                    // whatever fields arrived before the failure.
                    parsedMessage = (ValueMessage)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromMessage(parsedMessage);
                    }
                }
                return this;
            }
            
            @Override
            public ValueMessageBuilder mergeFrom(
                    final Message other) {
                // A message of the same type takes the typed merge path; any other message falls
                // back to the reflective merge in the base class.
                if (other instanceof ValueMessage) {
                    return this.mergeFromMessage((ValueMessage)other);
                }
                super.mergeFrom(other);
                return this;
            }
            
            @Override
            public final ValueMessageBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
            
            @Override
            public ValueMessageBuilder a(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.a(field, value);
            }
            
            /**
             * Setting any value, including 0, marks the field present, and it is then serialized.
             */
            public ValueMessageBuilder setValue(final int value) {
                this.bitField0 |= 0x1;
                this.value = value;
                this.onChanged();
                return this;
            }
            
            @Override
            public final ValueMessageBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemProto.cardDescriptor;
            }
            
            private ValueMessageBuilder() {
                this.initializeBuilder();
            }
        }
    }
}
