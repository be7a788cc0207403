/*
 * Defines a protobuf message type with no declared fields, plus a nested enum, bound to a
 * descriptor that is loaded once when the outer class initializes. Parsing goes through the shared
 * parser into the stream constructor, which stores every tag it reads as an unknown field. Size,
 * serialization, equality and hashing all work from that unknown-field set alone. The builder
 * collects unknown fields from other messages or from a stream, and build hands that state to a
 * new message.
 */
package app.messages2;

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

public final class MonsterProto {

    private static Descriptors.FileDescriptor fileDescriptor = com.google.protobuf.ExistingDescriptors.load("app/messages2/MonsterProto.proto");

    /**
     * Static initializers run in source order, so fileDescriptor must already be assigned above;
     * moved before it, getFileDescriptor would return null and this call would throw.
     */
    private static final Descriptors.Descriptor messageDescriptor = getFileDescriptor().getMessageTypes().get(0);

    /**
     * The empty name array matches the message having no declared fields, and field accessors are
     * bound lazily by ensureFieldAccessorsInitialized.
     */
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            messageDescriptor,
            new String[]{});

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public static final class Monster extends GeneratedMessageV3 implements MessageOrBuilder {

        /**
         * Shared empty instance that newBuilder, toBuilder and mergeFromMessage compare against by
         * identity.
         */
        private static final Monster defaultInstance = new Monster();
        /**
         * Every parse path ends here, and parsePartialFrom builds through the stream constructor
         * without checking isInitialized.
         */
        @Deprecated
        public static final Parser<Monster>
                parser = new AbstractParser<Monster>() {
            public Monster parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Monster(input, extensionRegistry);
            }
        };
        /**
         * Caches the isInitialized result: -1 means not yet computed, 0 false and 1 true.
         */
        private byte memoizedIsInitialized = -1;
        private static final long serialVersionUID = 0L;

        private Monster(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Monster() {
        }

        /**
         * Reads tags until tag 0 or until parseUnknownField returns false, copying each field into
         * unknownFields; a null registry throws NullPointerException before anything is read.
         */
        private Monster(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    // Every field of this message is kept as an unknown field.
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop normally.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly read message is attached so that callers such as
                    // Builder.mergeFrom can still merge what was read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are wrapped, so the constructor only throws
                    // InvalidProtocolBufferException.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // This runs on failure too, so the unfinished message attached in the catch
                    // blocks already carries the fields read so far by the time the caller sees
                    // it.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            } else {
                throw new NullPointerException();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MonsterProto.messageDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // On first reflective access, binds the shared table to Monster and Builder; the
            // builder makes the same call, so both share one table.
            return MonsterProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Monster.class, Builder.class);
        }

        public static Monster getDefaultInstance() {
            return defaultInstance;
        }

        public Monster getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Goes through toBuilder, which gives a fresh empty builder for the default instance.
            return defaultInstance.toBuilder();
        }

        public Parser<Monster> getParserForType() {
            return parser;
        }

        public int getSerializedSize() {
            // memoizedSize is -1 until it is first computed; the size is just the encoded unknown
            // fields, e.g. one varint field with tag 8 and value 1 gives 2 bytes.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Monster();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            // The default instance has nothing to copy, so the merge is skipped.
            return this == defaultInstance ? new Builder() : (new Builder()).mergeFromMessage(this);
        }

        public int hashCode() {
            int hash;
            // Zero means not yet computed, so a hash that itself works out to 0 is recomputed on
            // every call.
            if ((hash = this.memoizedHashCode) != 0) {
                return hash;
            } else {
                // Mixes the descriptor hash and the unknown fields with 779 and 29, so messages
                // that are equal under equals get equal hashes.
                hash = 779 + getDescriptor().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                return this.memoizedHashCode = hash;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Monster)) {
                // Objects that are not a Monster fall back to the superclass comparison.
                return super.equals(obj);
            } else {
                boolean result = true;
                Monster other = (Monster) obj;

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        /**
         * With no required fields, the first call caches 1 and every call returns true; nothing in
         * this class stores 0.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Output is only the unknown fields, which are the same bytes that getSerializedSize
            // counts.
            this.unknownFields.writeTo(output);
        }

        /**
         * Collects unknown fields for a new Monster; buildPartial passes this state to the
         * Monster(Builder) constructor and then calls onBuilt.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MonsterProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Monster.class, Builder.class);
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MonsterProto.messageDescriptor;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return super.clone();
            }

            public Monster build() {
                Monster result = this.buildPartial();
                // For this type isInitialized always returns true, so build returns the same
                // result as buildPartial and does not throw here.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public Monster buildPartial() {
                Monster result = new Monster(this);
                this.onBuilt();
                return result;
            }

            public Monster getDefaultInstanceForType() {
                return Monster.getDefaultInstance();
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            /**
             * Another Monster is merged directly through its unknown fields, and any other message
             * takes the superclass's generic descriptor-based merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof Monster) {
                    return this.mergeFromMessage((Monster) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFromMessage(Monster other) {
                // The identity check skips merging the empty default and avoids an onChanged call.
                if (other == Monster.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.unknownFields);
                    // Notifies any parent builder that this builder's contents changed.
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Parses a whole message and merges it; on a parse error the finally block merges the
             * partly read message before the exception propagates, so the builder keeps the fields
             * read up to the failure.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Monster partialMessage = null;

                Monster parsedMessage;
                try {
                    parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    partialMessage = (Monster) e.getUnfinishedMessage();
                    // unwrapIOException returns the underlying IOException when the parse error
                    // wrapped one, otherwise the parse error itself.
                    throw e.unwrapIOException();
                } finally {
                    if (partialMessage != null) {
                        this.mergeFromMessage(partialMessage);
                    }

                }

                if (parsedMessage != null) {
                    this.mergeFromMessage(parsedMessage);
                }

                return this;
            }

            private void maybeForceBuilderInitialization() {
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            /**
             * Parent-linked form returned by newBuilderForType(parent), so changes can be reported
             * to the enclosing builder.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
        }

        /**
         * Each constant's number equals its ordinal, and getValueDescriptor depends on that when
         * it indexes descriptor values by ordinal().
         */
        public enum MonsterType implements ProtocolMessageEnum {

            NORMAL(0),
            ELITE(1),
            ENRAGED(2),
            DUNGEON(3),
            RAID(4),
            RAID_BOSS(5);

            /**
             * Maps wire numbers to constants for protobuf's own lookups by delegating to
             * forNumber.
             */
            private static final Internal.EnumLiteMap<MonsterType>
                    internalValueMap = new Internal.EnumLiteMap<MonsterProto.Monster.MonsterType>() {
                public MonsterType findValueByNumber(int number) {
                    return forNumber(number);
                }
            };

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Takes the first enum type declared in the message descriptor as this enum's
                // descriptor.
                return Monster.getDescriptor().getEnumTypes().get(0);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            private static final MonsterType[] values = values();
            private final int number;

            private MonsterType(int number) {
                this.number = number;
            }

            @Deprecated
            public static MonsterType valueOf(int number) {
                return forNumber(number);
            }

            public final int getNumber() {
                return this.number;
            }

            /**
             * Numbers outside 0 to 5, e.g. 6 or -1, return null rather than throwing, so callers
             * must check for null.
             */
            public static MonsterType forNumber(int number) {
                switch (number) {
                    case 0:
                        return NORMAL;
                    case 1:
                        return ELITE;
                    case 2:
                        return ENRAGED;
                    case 3:
                        return DUNGEON;
                    case 4:
                        return RAID;
                    case 5:
                        return RAID_BOSS;
                    default:
                        return null;
                }
            }
        }
    }
}
