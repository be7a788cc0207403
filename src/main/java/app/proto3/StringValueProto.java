/*
 * StringValue is a protobuf message with one string field (number 1), plus a Builder and a parser,
 * all tied to a descriptor loaded once when the class initializes. Parsing goes through the parser
 * into the stream constructor: it stores field 1 as raw bytes and keeps every other tag as an
 * unknown field. Builder.mergeFrom(stream) reuses that parser and merges the result in, even a
 * partial result after a failure. The value slot holds either a String or a ByteString, and
 * getValue decodes it on demand. Bit 0 of bitField0 records whether the field is present, and
 * serialization, equality and hashing all check that bit.
 */
package app.proto3;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class StringValueProto {
    /** The file descriptor under the name generated code gives an imported file's outer class (src/main/proto-existing). */
    public static final class Desc {
        public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
            return StringValueProto.getDescriptor();
        }
    }

    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor = com.google.protobuf.ExistingDescriptors.load("app/proto3/StringValueProto.proto");
    /**
     * The message type is taken as index 0 of the loaded file's message types, so that file must
     * declare StringValue first.
     */
    private static final com.google.protobuf.Descriptors.Descriptor descriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * The property name "Value" is the base from which reflective access finds this message's and
     * the Builder's accessor methods by name, once ensureFieldAccessorsInitialized runs.
     */
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"Value"});

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public interface StringValueOrBuilder extends com.google.protobuf.k0_2 {
    }

    public static final class StringValue extends GeneratedMessageV3 implements StringValueOrBuilder {
        private static final long serialVersionUID = 0;
        /**
         * Built by the no-arg constructor, so value is "" and no presence bit is set; toBuilder
         * and Builder.mergeFrom compare against this object by identity.
         */
        private static final StringValue defaultInstance = new StringValue();
        @Deprecated
        public static final Parser<StringValue> parser = new com.google.protobuf.AbstractParser<StringValue>() {
            public StringValue parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new StringValue(input, extensionRegistry);
            }
        };

        public static Parser<StringValue> parser() {
            return parser;
        }
        /**
         * -1 means not yet computed; isInitialized replaces it with 1 on first use.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Holds either a String or a ByteString; volatile so that the String getValue caches in
         * place of bytes is seen by other threads.
         */
        private volatile Object value;
        /**
         * Bit 0 is set whenever field 1 was read or set, even with an empty string, so an explicit
         * "" is still written and is not equal to an unset value.
         */
        private int bitField0;

        private StringValue(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private StringValue() {
            this.value = "";
        }

        private StringValue(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Throws NullPointerException for a null registry before any input is read.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    }
                    else if (tag == 10) {
                        // field 1, length-delimited: the string value
                        com.google.protobuf.ByteString bytes = input.readBytes();
                        // Marks presence; the bytes are kept undecoded, and UTF-8 decoding waits
                        // until getValue is called.
                        this.bitField0 = 1 | this.bitField0;
                        this.value = bytes;
                    }
                    else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message, so a caller such as Builder.mergeFrom can
                // still merge what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so an unfinished message also carries the
                // unknown fields collected so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static StringValue getDefaultInstance() {
            return defaultInstance;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return descriptor;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(StringValue prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        public StringValue getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Decodes a ByteString each time, but stores the String back only when the bytes are valid
         * UTF-8. For example, bytes 0x68 0x69 become "hi" and are cached. Invalid bytes are
         * decoded again on every call with replacement characters, and the original bytes stay in
         * place for writeTo.
         */
        public String getValue() {
            Object ref = this.value;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.value = s;
                }

                return s;
            }
        }

        public boolean hasValue() {
            return (this.bitField0 & 1) != 0;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            // The default instance gives a fresh empty Builder without a merge.
            return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof StringValue)) {
                return super.equals(obj);
            } else {
                StringValue other = (StringValue)obj;
                // Presence is compared first, then the decoded strings, so unset and explicitly ""
                // differ, while String and ByteString forms of the same text are equal.
                if (this.hasValue() != other.hasValue()) {
                    return false;
                } else if (this.hasValue() && !this.getValue().equals(other.getValue())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public Parser<StringValue> getParserForType() {
            return parser;
        }

        /**
         * memoizedSize -1 means not computed yet. For a set value "hi", the size is 1 tag byte + 1
         * length byte + 2 data bytes = 4, plus the unknown fields' size.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0 & 1) != 0) {
                    size += GeneratedMessageV3.computeStringSize(1, this.value);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            // 0 stands for "not computed", so a hash that happens to come out as 0 is recomputed
            // on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.hasValue()) {
                    // Mixes in field number 1 and then the decoded value, only when it is present,
                    // matching equals.
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getValue().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                return this.memoizedHashCode = hash;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                // There are no required fields, so the first call records 1 and returns true.
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return fieldAccessorTable.ensureFieldAccessorsInitialized(StringValue.class, Builder.class);
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new StringValue();
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Writes field 1 only when bit 0 is set, then the unknown fields, in the same order
            // and under the same condition getSerializedSize counts.
            if ((this.bitField0 & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, this.value);
            }

            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0;
            /**
             * Like the message's field, this can hold a String or a ByteString; mergeFrom copies
             * the reference, so the undecoded form carries over.
             */
            private Object value = "";

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // no nested message fields to initialize
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return StringValueProto.fieldAccessorTable.ensureFieldAccessorsInitialized(StringValue.class, Builder.class);
            }

            public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public StringValue build() {
                StringValue result = this.buildPartial();
                // build rejects an uninitialized result, while buildPartial returns it unchecked.
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public StringValue buildPartial() {
                StringValue result = new StringValue(this);
                // Only bit 0 is carried into the result's presence bits; value is copied even when
                // unset, in which case it is "" after clear().
                int from_bitField0 = this.bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 1) != 0) {
                    to_bitField0 |= 1;
                }

                result.value = this.value;
                result.bitField0 = to_bitField0;
                this.onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                this.value = "";
                // -2 has every bit set except the lowest, so this clears only the presence bit for
                // value.
                this.bitField0 &= -2;
                return this;
            }

            public Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clone_2() {
                return (Builder)super.clone();
            }

            public StringValue getDefaultInstanceForType() {
                return StringValue.getDefaultInstance();
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                StringValue parsedMessage = null;

                try {
                    // Parses a full message first and then merges it, instead of reading fields
                    // straight into this builder.
                    parsedMessage = (StringValue)StringValue.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure the unfinished message is merged in the finally block, and then
                    // the underlying IOException is rethrown.
                    parsedMessage = (StringValue)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public Builder mergeFrom(Message other) {
                // A StringValue takes the typed merge below; any other Message goes to the
                // superclass's reflective merge.
                if (other instanceof StringValue) {
                    return this.mergeFrom((StringValue)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(StringValue other) {
                // The identity check skips only the shared default; another instance equal to it
                // still merges its empty unknown fields.
                if (other == StringValue.getDefaultInstance()) {
                    return this;
                } else {
                    // A present value in other overwrites this builder's value, and an absent one
                    // leaves the current value and bit as they are.
                    if (other.hasValue()) {
                        this.bitField0 |= 1;
                        this.value = other.value;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }

            public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }

            public Builder setValue(String value) {
                // null is rejected; any non-null string, "" included, sets the presence bit.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0 |= 1;
                    this.value = value;
                    this.onChanged();
                    return this;
                }
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return StringValueProto.descriptor;
            }

            public Builder clone() {
                // Delegates to clone_2, which casts the superclass clone to Builder.
                return this.clone_2();
            }
        }
    }
}
