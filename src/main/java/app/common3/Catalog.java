/*
 * Defines two protobuf message types, Tint and Timer2, that declare no fields, each with a nested
 * enum (Hue and Duration) and a builder. Both messages take their descriptors by position from one
 * shared file descriptor that is loaded when Catalog is initialized. Every byte a message holds
 * lives in its unknown field set: parsing stores each tag there, and writing, sizing, equality and
 * hashing all read it back. Builders collect unknown fields from parsed or merged messages and
 * then freeze them into a new message. Static initialization must run in order: the file
 * descriptor first, then the two message descriptors, then the accessor tables that need those
 * descriptors.
 */
package app.common3;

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

public final class Catalog {
    /** The file descriptor under the name generated code gives an imported file's outer class (src/main/proto-existing). */
    public static final class Desc {
        /**
         * Delegates to Catalog so that both class names return the same descriptor instance rather
         * than loading a second copy.
         */
        public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
            return Catalog.getDescriptor();
        }
    }


    /**
     * Returns the descriptor set by the static block below; callers that run before that block has
     * finished would see null.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Assigned once in the static initializer and read by the message descriptor fields further
     * down, which are declared later so that they see it already set.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = new String[]{""};
        // Loads the descriptor by its proto path; descriptorData on the line above is not passed
        // to this call.
        fileDescriptor = com.google.protobuf.ExistingDescriptors.load("app/common3/Catalog.proto");
    }

    public static final class Tint
            extends GeneratedMessageV3
            implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        @Deprecated
        public static final Parser<Catalog.Tint> PARSER = new AbstractParser<Catalog.Tint>() {
            @Override
            public Catalog.Tint parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Catalog.Tint(input, extensionRegistry);
            }
        };
        /**
         * The shared empty instance; toBuilder and mergeFrom compare against it by identity to
         * skip needless work.
         */
        private static final Catalog.Tint defaultInstance = new Catalog.Tint();
        /**
         * Caches the initialization check: -1 means not yet computed, and isInitialized stores 1.
         */
        private byte memoizedIsInitialized = -1;

        public static final Descriptors.Descriptor getDescriptor() {
            return Catalog.tintDescriptor;
        }

        /**
         * Goes through the default instance's toBuilder, which hands back a fresh empty builder
         * without a merge.
         */
        public static Catalog.Tint.TintBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflective accessor table to the message and builder classes on first use;
            // the table itself is created in Catalog's last static block.
            return Catalog.tintAccessors.ensureFieldAccessorsInitialized(Catalog.Tint.class, Catalog.Tint.TintBuilder.class);
        }

        public static Catalog.Tint getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Catalog.Tint getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Catalog.Tint.TintBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Catalog.Tint.TintBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Catalog.Tint.TintBuilder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Catalog.Tint();
        }

        @Override
        public Catalog.Tint.TintBuilder toBuilder() {
            // The default instance has nothing to copy, so it gets an empty builder; any other
            // instance has its unknown fields merged into the new builder.
            return this == defaultInstance
                    ? new Catalog.Tint.TintBuilder()
                    : new Catalog.Tint.TintBuilder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // With no declared fields, the encoding is exactly the preserved unknown fields, so
            // parsing and then writing reproduces the tags that were read.
            this.unknownFields.writeTo(output);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Catalog.Tint)) {
                // Objects of another type fall back to the superclass comparison instead of
                // returning false directly.
                return super.equals(obj);
            } else {
                Catalog.Tint other = (Catalog.Tint) obj;
                boolean result = true;
                // Two Tint messages are equal exactly when their unknown field sets are equal,
                // since nothing else is stored.
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        /**
         * Used by buildPartial; the superclass constructor takes the builder's unknown fields.
         */
        private Tint(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Tint() {
        }

        // The message declares no fields, so every tag is kept as an unknown field.
        private Tint(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Starts from the empty state so that unknownFields is set before any tag is read.
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message when it is nested as a group.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message so that callers such as the builder's mergeFrom
                // can keep what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped so that callers only handle
                // InvalidProtocolBufferException, and it still carries the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so the unfinished message attached to an
                // exception still holds the fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<Catalog.Tint> getParserForType() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            // The first call sees -1, stores 1 and returns true; later calls return from the
            // cache.
            byte isInitialized = this.memoizedIsInitialized;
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
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1 in the superclass, so -1 means not computed yet; a size of
            // 0 is cached as well.
            int serializedSize = this.memoizedSize;
            if (serializedSize != -1) {
                return serializedSize;
            }
            serializedSize = 0;
            // The size is just that of the unknown fields, for example 0 for an empty message,
            // matching what writeTo emits.
            serializedSize += this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public int hashCode() {
            // A stored 0 means not computed, so a hash that happens to come out as 0 is recomputed
            // on each call.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // With descriptor hash d and unknown field hash u the result is (19*41 + d)*29 + u =
            // (779 + d)*29 + u; mixing in the descriptor keeps Tint and Timer2 hashes apart when
            // both are empty.
            hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Mutable counterpart of Tint; its only state is the unknown field set held by the
         * superclass builder.
         */
        public static final class TintBuilder
                extends GeneratedMessageV3.Builder<Catalog.Tint.TintBuilder>
                implements MessageOrBuilder {

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Catalog.tintAccessors.ensureFieldAccessorsInitialized(Catalog.Tint.class, Catalog.Tint.TintBuilder.class);
            }

            private TintBuilder() {
                maybeForceBuilderInitialization();
            }

            private TintBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Catalog.Tint.TintBuilder clear() {
                // The superclass clear drops the collected unknown fields; this override only
                // narrows the return type.
                super.clear();
                return this;
            }

            @Override
            public TintBuilder clone() {
                return super.clone();
            }

            @Override
            public Catalog.Tint getDefaultInstanceForType() {
                return Catalog.Tint.getDefaultInstance();
            }

            @Override
            public Catalog.Tint build() {
                // isInitialized always returns true for Tint, so build returns the same result as
                // buildPartial.
                Catalog.Tint result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Catalog.Tint buildPartial() {
                // onBuilt runs after the message is made so that a parent builder, if there is
                // one, is told this builder has produced a message.
                Catalog.Tint result = new Catalog.Tint(this);
                onBuilt();
                return result;
            }

            @Override
            public TintBuilder mergeFrom(Message other) {
                // A Tint goes to the typed overload, which merges unknown fields directly instead
                // of going through descriptor reflection.
                if (other instanceof Catalog.Tint) {
                    return mergeFrom((Catalog.Tint) other);
                }
                // Any other message is merged by the superclass field by field through
                // descriptors.
                super.mergeFrom(other);
                return this;
            }

            @Override
            public TintBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                Catalog.Tint parsedMessage = null;
                try {
                    // Parses a complete Tint first and merges it afterwards, so this builder is
                    // never touched by a half-read tag.
                    parsedMessage = Catalog.Tint.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partial message attached to the exception is kept so
                    // that the finally block can still merge it.
                    parsedMessage = (Catalog.Tint) e.getUnfinishedMessage();
                    // unwrapIOException gives back the underlying IOException when the parse error
                    // wrapped one, so callers see the original failure.
                    throw e.unwrapIOException();
                } finally {
                    // Null only if parsing failed without a partial message; otherwise whatever
                    // was read is merged even when an exception is on its way out.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final TintBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public TintBuilder mergeFrom(Catalog.Tint other) {
                // Identity check against the shared empty instance; merging it would change
                // nothing, so onChanged is not called.
                if (other == Catalog.Tint.getDefaultInstance()) {
                    return this;
                }
                // Unknown fields merge by field number, so repeated numbers from both sides are
                // kept together rather than one replacing the other.
                mergeUnknownFields(other.unknownFields);
                // Notifies a parent builder, if one is attached, that this builder's contents
                // changed.
                onChanged();
                return this;
            }

            @Override
            public TintBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Catalog.Tint.TintBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public final TintBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public TintBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // Same descriptor as Tint.getDescriptor, so reflective calls on the builder see
                // Tint's empty field list.
                return Catalog.tintDescriptor;
            }
        }

        /**
         * Each constant's number is its wire value; UNKNOWN holds 0, the value proto3 uses when an
         * enum field is absent.
         */
        public static enum Hue implements ProtocolMessageEnum {
            UNKNOWN(0),
            WHITE(1),
            YELLOW(2),
            RED(3),
            GREEN(4),
            BLUE(5),
            PINK(6),
            PURPLE(7),
            GRAY(8),
            CYAN(9),
            ;

            /**
             * Lookup used by the protobuf runtime to map wire numbers to constants; it delegates
             * to forNumber.
             */
            private static final Internal.EnumLiteMap<Catalog.Tint.Hue> internalValueMap;
            private static final Catalog.Tint.Hue[] VALUES;
            private final int number;

            static {
                internalValueMap = new Internal.EnumLiteMap<Catalog.Tint.Hue>() {
                    @Override
                    public Catalog.Tint.Hue findValueByNumber(int number) {
                        return Catalog.Tint.Hue.forNumber(number);
                    }
                };
                // values() returns a new array on each call, so it is cached once here.
                VALUES = values();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Takes the first enum declared inside Tint's message descriptor, so Hue must stay
                // that enum in the proto.
                return Catalog.Tint.getDescriptor().getEnumTypes().get(0);
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final int getNumber() {
                return this.number;
            }

            @Deprecated
            public static Catalog.Tint.Hue valueOfNumber(int number) {
                return forNumber(number);
            }

            /**
             * Returns the constant for wire numbers 0 through 9, for example 3 gives RED; any
             * other number gives null, which callers must handle.
             */
            public static Catalog.Tint.Hue forNumber(int value) {
                Catalog.Tint.Hue result;
                switch (value) {
                    case 0: {
                        result = UNKNOWN;
                        break;
                    }
                    case 1: {
                        result = WHITE;
                        break;
                    }
                    case 2: {
                        result = YELLOW;
                        break;
                    }
                    case 3: {
                        result = RED;
                        break;
                    }
                    case 4: {
                        result = GREEN;
                        break;
                    }
                    case 5: {
                        result = BLUE;
                        break;
                    }
                    case 6: {
                        result = PINK;
                        break;
                    }
                    case 7: {
                        result = PURPLE;
                        break;
                    }
                    case 8: {
                        result = GRAY;
                        break;
                    }
                    case 9: {
                        result = CYAN;
                        break;
                    }
                    // Numbers the enum does not know, for example 10 or -1, fall through here and
                    // map to null.
                    default: {
                        result = null;
                        break;
                    }
                }
                return result;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Looks up by ordinal, not by number, so the constants must stay declared in the
                // same order as the descriptor's values.
                return getDescriptor().getValues().get(ordinal());
            }

            Hue(int number) {
                this.number = number;
            }
        }
    }

    /**
     * Index 0 of the file's message types; this initializer relies on fileDescriptor having been
     * set by the static block above, which runs first in textual order.
     */
    private static final Descriptors.Descriptor tintDescriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * Assigned in the last static block, after both message descriptors exist.
     */
    private static final GeneratedMessageV3.FieldAccessorTable tintAccessors;

    /**
     * Timer2 follows the same layout as Tint: no declared fields, with every tag kept in the
     * unknown field set and its own descriptor, accessor table and enum.
     */
    public static final class Timer2
            extends GeneratedMessageV3
            implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        @Deprecated
        public static final Parser<Catalog.Timer2> PARSER = new AbstractParser<Catalog.Timer2>() {
            @Override
            public Catalog.Timer2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Catalog.Timer2(input, extensionRegistry);
            }
        };
        private static final Catalog.Timer2 defaultInstance = new Catalog.Timer2();
        private byte memoizedIsInitialized = -1;

        public static final Descriptors.Descriptor getDescriptor() {
            return Catalog.timerDescriptor;
        }

        /**
         * As with Tint, the default instance yields a fresh empty builder.
         */
        public static Catalog.Timer2.TimerBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Catalog.timerAccessors.ensureFieldAccessorsInitialized(Catalog.Timer2.class, Catalog.Timer2.TimerBuilder.class);
        }

        public static Catalog.Timer2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Catalog.Timer2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Catalog.Timer2.TimerBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Catalog.Timer2.TimerBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Catalog.Timer2.TimerBuilder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Catalog.Timer2();
        }

        @Override
        public Catalog.Timer2.TimerBuilder toBuilder() {
            // The default instance gets an empty builder; others have their unknown fields copied
            // in by mergeFrom.
            return this == defaultInstance
                    ? new Catalog.Timer2.TimerBuilder()
                    : new Catalog.Timer2.TimerBuilder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes back only the unknown fields, so output matches what was parsed.
            this.unknownFields.writeTo(output);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Catalog.Timer2)) {
                return super.equals(obj);
            } else {
                Catalog.Timer2 other = (Catalog.Timer2) obj;
                boolean result = true;
                // Equality rests only on the unknown fields, as with Tint.
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        private Timer2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Timer2() {
        }

        // The message declares no fields, so every tag is kept as an unknown field.
        private Timer2(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Same loop as Tint: tag 0 or an end-group tag stops it, and every other tag is kept
            // as an unknown field.
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
                // Set in finally so that an exception's unfinished message keeps the tags read
                // before the failure.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<Catalog.Timer2> getParserForType() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            // Caches 1 on the first call; nothing in Timer2 can fail the check.
            byte isInitialized = this.memoizedIsInitialized;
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
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int getSerializedSize() {
            int serializedSize = this.memoizedSize;
            if (serializedSize != -1) {
                return serializedSize;
            }
            serializedSize = 0;
            // Size equals the unknown field size and is cached in memoizedSize.
            serializedSize += this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 41;
            // The descriptor hash separates an empty Timer2 from an empty Tint that has the same
            // unknown fields.
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Builder for Timer2; its state is only the unknown field set it gathers from merges.
         */
        public static final class TimerBuilder
                extends GeneratedMessageV3.Builder<Catalog.Timer2.TimerBuilder>
                implements MessageOrBuilder {

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Catalog.timerAccessors.ensureFieldAccessorsInitialized(Catalog.Timer2.class, Catalog.Timer2.TimerBuilder.class);
            }

            private TimerBuilder() {
                maybeForceBuilderInitialization();
            }

            private TimerBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Catalog.Timer2.TimerBuilder clear() {
                super.clear();
                return this;
            }

            @Override
            public TimerBuilder clone() {
                return super.clone();
            }

            @Override
            public Catalog.Timer2 getDefaultInstanceForType() {
                return Catalog.Timer2.getDefaultInstance();
            }

            @Override
            public Catalog.Timer2 build() {
                Catalog.Timer2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Catalog.Timer2 buildPartial() {
                // onBuilt tells a parent builder, if any, that a message was produced.
                Catalog.Timer2 result = new Catalog.Timer2(this);
                onBuilt();
                return result;
            }

            @Override
            public TimerBuilder mergeFrom(Message other) {
                if (other instanceof Catalog.Timer2) {
                    return mergeFrom((Catalog.Timer2) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public TimerBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                Catalog.Timer2 parsedMessage = null;
                try {
                    // Parses a full message before merging, and in finally merges whatever partial
                    // message a failed parse left attached.
                    parsedMessage = Catalog.Timer2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Catalog.Timer2) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final TimerBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public TimerBuilder mergeFrom(Catalog.Timer2 other) {
                // Merging the shared empty instance is skipped; other messages have their unknown
                // fields merged and onChanged called.
                if (other == Catalog.Timer2.getDefaultInstance()) {
                    return this;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public TimerBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Catalog.Timer2.TimerBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public final TimerBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public TimerBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Catalog.timerDescriptor;
            }
        }

        /**
         * Wire numbers run from 0 to 3, with UNKNOWN as 0; the number is not a length of time in
         * seconds.
         */
        public static enum Duration implements ProtocolMessageEnum {
            UNKNOWN(0),
            DURATION_10_SECONDS(1),
            DURATION_20_SECONDS(2),
            DURATION_60_SECONDS(3),
            ;

            private static final Internal.EnumLiteMap<Catalog.Timer2.Duration> internalValueMap;
            private static final Catalog.Timer2.Duration[] VALUES;
            private final int number;

            static {
                internalValueMap = new Internal.EnumLiteMap<Catalog.Timer2.Duration>() {
                    @Override
                    public Catalog.Timer2.Duration findValueByNumber(int number) {
                        return Catalog.Timer2.Duration.forNumber(number);
                    }
                };
                VALUES = values();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Duration must stay the first enum declared inside Timer2's message descriptor.
                return Catalog.Timer2.getDescriptor().getEnumTypes().get(0);
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final int getNumber() {
                return this.number;
            }

            @Deprecated
            public static Catalog.Timer2.Duration valueOfNumber(int number) {
                return forNumber(number);
            }

            /**
             * Maps 0 to 3 onto the constants, for example 2 gives DURATION_20_SECONDS; anything
             * else returns null.
             */
            public static Catalog.Timer2.Duration forNumber(int value) {
                Catalog.Timer2.Duration result;
                switch (value) {
                    case 0: {
                        result = UNKNOWN;
                        break;
                    }
                    case 1: {
                        result = DURATION_10_SECONDS;
                        break;
                    }
                    case 2: {
                        result = DURATION_20_SECONDS;
                        break;
                    }
                    case 3: {
                        result = DURATION_60_SECONDS;
                        break;
                    }
                    default: {
                        result = null;
                        break;
                    }
                }
                return result;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Uses the ordinal, so declaration order must match the order of the descriptor's
                // values.
                return getDescriptor().getValues().get(ordinal());
            }

            Duration(int number) {
                this.number = number;
            }
        }
    }

    /**
     * Index 1 of the file's message types, set after fileDescriptor and tintDescriptor because of
     * textual order.
     */
    private static final Descriptors.Descriptor timerDescriptor = getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable timerAccessors;

    static {
        // This block runs last of Catalog's static steps, after both message descriptors are
        // assigned, since the tables below need them.
        String[] propNames;

        // Tint has no fields
        propNames = new String[] { };
        // An empty property name array matches Tint's lack of fields; the table is bound to
        // classes later by ensureFieldAccessorsInitialized.
        tintAccessors = new GeneratedMessageV3.FieldAccessorTable(tintDescriptor, propNames);

        // Timer2 has no fields
        propNames = new String[] { };
        // Same as for Tint, with Timer2's descriptor and its own empty name list.
        timerAccessors = new GeneratedMessageV3.FieldAccessorTable(timerDescriptor, propNames);
    }
}
