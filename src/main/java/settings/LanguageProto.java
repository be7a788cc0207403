/*
 * Defines the protocol buffer message Preferences2, which declares no fields of its own and so
 * carries only unknown fields, along with its nested Language enum and Builder. The message and
 * enum descriptors come from a descriptor file loaded once in a static initializer, and both the
 * message and the builder reach their field accessor table through the shared static fields.
 * Parsing goes from PARSER into the stream constructor, which keeps the tags it reads as unknown
 * fields; building goes from Builder through buildPartial into the builder constructor.
 * Serialization, size, hashing and equality therefore depend only on the unknown field set.
 */
package settings;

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

public final class LanguageProto {

    /**
     * Loaded once when the class initializes; the descriptors below are all read from it.
     */
    private static Descriptors.FileDescriptor descriptor = com.google.protobuf.ExistingDescriptors.load("settings/LanguageProto.proto");

    /**
     * Static fields initialize in textual order, so descriptor must stay above this line or
     * getDescriptor would still return null here.
     */
    private static final Descriptors.Descriptor preferencesDescriptor = getDescriptor().getMessageTypes().get(0);

    /**
     * The empty field name array matches a message with no declared fields.
     */
    private static final GeneratedMessageV3.FieldAccessorTable preferencesFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(preferencesDescriptor, new String[]{});

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class Preferences2 extends GeneratedMessageV3 implements MessageOrBuilder {

        private static final long serialVersionUID = 0L;

        private Preferences2() {
        }

        /**
         * Shared empty message; toBuilder and mergeFrom3 compare against it by identity to skip
         * needless copying.
         */
        private static final Preferences2 DEFAULT_INSTANCE = new Preferences2();

        @Deprecated
        public static final Parser<Preferences2> PARSER = new AbstractParser<Preferences2>() {
            @Override
            public Preferences2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Preferences2(input, extensionRegistry);
            }
        };

        /**
         * -1 means not yet checked, and 1 means checked and valid.
         */
        private byte memoizedIsInitialized = -1;

        private Preferences2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            if (extensionRegistry == null) {
                throw new NullPointerException();
            }

            // Every field read is collected here, since the message declares none of its own.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();

                    // A tag of 0 marks the end of input, and parseUnknownField stores the field
                    // but returns false on an end-group tag; either case ends the loop.
                    if (tag != 0 && parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        continue;
                    }

                    done = true;
                    continue;
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partial message lets callers recover the fields read before the
                // error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Running in finally stores the fields read so far even when parsing throws, so
                // the unfinished message carries them.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        private Preferences2(GeneratedMessageV3.Builder<?> builder) {
            // The base constructor takes the builder's unknown fields, which are the only content
            // this message has.
            super(builder);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return preferencesDescriptor;
        }

        public static Builder newBuilder() {
            // Goes through toBuilder on the default instance, which returns a fresh empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Preferences2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LanguageProto.preferencesFieldAccessorTable.ensureFieldAccessorsInitialized(Preferences2.class, Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public Preferences2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Preferences2();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh builder; any other
            // message has its unknown fields merged in.
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom3(this);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // No required fields exist, so the first check passes and caches 1 for later calls.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            // Only unknown fields are written, because there are no declared fields to serialize.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed; later calls reuse the cached value.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            this.memoizedSize = this.unknownFields.getSerializedSize();
            return this.memoizedSize;
        }

        @Override
        public Parser<Preferences2> getParserForType() {
            return PARSER;
        }

        @Override
        public int hashCode() {
            // A cached value of 0 means the hash has not been computed yet.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }

            // With descriptor hash d and unknown-field hash u, the result is 29 * (19 * 41 + d) +
            // u, that is 29 * (779 + d) + u, with int overflow wrapping around.
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof Preferences2)) {
                // Objects of other types are compared by the base implementation.
                return super.equals(obj);
            }

            Preferences2 other = (Preferences2) obj;
            // With no declared fields, two messages are equal exactly when their unknown fields
            // are equal.
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }

            return true;
        }

        /**
         * Numbers 0 to 4 follow the declared order, which getValueDescriptor relies on.
         */
        public enum Language implements ProtocolMessageEnum {
            UNKNOWN(0),
            ENGLISH(1),
            PORTUGUESE(2),
            SPANISH(3),
            POLISH(4);

            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static Language valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Maps a wire number to its constant; for example, 3 gives SPANISH.
             */
            public static Language forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN;

                    case 1:
                        return ENGLISH;

                    case 2:
                        return PORTUGUESE;

                    case 3:
                        return SPANISH;

                    case 4:
                        return POLISH;
                }

                // Any number outside 0 to 4, such as 7, yields null, so callers must check the
                // result.
                return null;
            }

            private static final Language[] values = values();

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // The first enum type declared inside the Preferences2 descriptor.
                return (Descriptors.EnumDescriptor) Preferences2.getDescriptor().getEnumTypes().get(0);
            }

            Language(int value) {
                this.value = value;
            }

            /**
             * Number-to-constant lookup that delegates to forNumber, so it also returns null for
             * unknown numbers.
             */
            private static final Internal.EnumLiteMap<Language> valueMap = new Internal.EnumLiteMap<Language>() {
                @Override
                public Language findValueByNumber(int number) {
                    return Language.forNumber(number);
                }
            };

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Indexes the descriptor's values by ordinal, so the constants must stay declared
                // in the same order as in the descriptor; POLISH, at ordinal 4, picks the fifth
                // value.
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }


            @Override public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getValueDescriptor().getType(); }
        }


        /**
         * Mutable builder for Preferences2; since there are no declared fields, its state is only
         * the unknown field set kept by the base class.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return LanguageProto.preferencesDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Same accessor table as the message, initialized on first use for both classes.
                return LanguageProto.preferencesFieldAccessorTable.ensureFieldAccessorsInitialized(Preferences2.class, Builder.class);
            }

            private Builder() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Preferences2) {
                    // A Preferences2 is merged directly; any other message goes through the
                    // generic descriptor-based merge.
                    return mergeFrom3((Preferences2) other);
                }

                super.mergeFrom(other);
                return this;
            }

            @Override
            public Preferences2 getDefaultInstanceForType() {
                return Preferences2.getDefaultInstance();

            }

            @Override
            public Preferences2 build() {
                Preferences2 result = buildPartial();
                if ((result).isInitialized()) {
                    return result;
                }

                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public Preferences2 buildPartial() {
                Preferences2 result = new Preferences2(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder mergeFrom3(Preferences2 other) {
                // Merging the default instance would add nothing, so this returns early without
                // flagging a change.
                if (other == Preferences2.getDefaultInstance()) {
                    return this;
                }

                mergeUnknownFields(other.unknownFields);
                // onChanged notifies a parent builder, if there is one, that this builder's
                // content changed.
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Preferences2 parsedMessage = null;

                try {
                    parsedMessage = Preferences2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partly read message is recovered from the exception and
                    // merged in the finally block. The exception is then rethrown, unwrapped to
                    // its IOException cause when there is one.
                    parsedMessage = (Preferences2) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Null only when parsing failed without an unfinished message, in which case
                    // nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom3(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }


        }
    }

}
