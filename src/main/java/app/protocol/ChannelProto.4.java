package app.protocol;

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

public final class ChannelProto {
    /**
     * The message descriptors are looked up by position in the file descriptor, so index 0 must
     * stay the Request message. Reordering the message types in the schema would silently bind
     * these fields to the wrong types.
     */
    private static final Descriptors.Descriptor requestDescriptor = getFileDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable REQUEST_FIELD_ACCESSOR_TABLE;
    private static final Descriptors.Descriptor requestHandshakeDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable requestHandshakeAccessorTable;
    private static final Descriptors.Descriptor requestCreateChannelDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable REQUEST_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE;
    private static final GeneratedMessageV3.FieldAccessorTable requestCreateChannelAccessorTable;
    private static final Descriptors.Descriptor requestKeepAliveDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable requestKeepAliveAccessorTable;
    private static final Descriptors.Descriptor requestPingDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable REQUEST_PING_FIELD_ACCESSOR_TABLE;
    private static final Descriptors.Descriptor responseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable RESPONSE_FIELD_ACCESSOR_TABLE;
    private static final Descriptors.Descriptor channelDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable ENVELOPE_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE;
    private static final Descriptors.Descriptor responseKeepAliveDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable ENVELOPE_KEEP_ALIVE_FIELD_ACCESSOR_TABLE;
    private static final Descriptors.Descriptor ENVELOPE_PING_DESCRIPTOR;
    private static final GeneratedMessageV3.FieldAccessorTable ENVELOPE_PING_FIELD_ACCESSOR_TABLE;
    private static final GeneratedMessageV3.FieldAccessorTable extraFieldAccessor;

    public static final class Request extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final Request DEFAULT_INSTANCE = new Request();
        @Deprecated
        public static final Parser<Request> PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return new Request(input, registry);
            }
        };
        private int bitField0;
        /**
         * 0 corresponds to REQUEST_NOT_SET, so a fresh Request has no oneof member chosen.
         */
        private int requestCase = 0;
        private byte memoizedIsInitialized = -1;
        private Object request;

        /**
         * Each constant's number equals the field number of that oneof member in the schema. These
         * must stay in step with the tags the parser reads.
         */
        public enum RequestCase implements Internal.EnumLite {
            HANDSHAKE(1),
            CREATE_CHANNEL(2),
            KEEP_ALIVE(3),
            PING(4),
            REQUEST_NOT_SET(0);

            private final int number;

            RequestCase(int i) {
                this.number = i;
            }

            /**
             * Maps a oneof field number to its case. 0 means no field of the oneof is set, and any
             * number above 4 gives null.
             */
            public static RequestCase forNumber(int i) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    return null;
                                }
                                return PING;
                            }
                            return KEEP_ALIVE;
                        }
                        return CREATE_CHANNEL;
                    }
                    return HANDSHAKE;
                }
                return REQUEST_NOT_SET;
            }

            @Override
            public int getNumber() {
                return this.number;
            }
        }

        public static final class CreateChannel extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private static final CreateChannel defaultInstance = new CreateChannel();
            @Deprecated
            public static final Parser<CreateChannel> parser = new AbstractParser<CreateChannel>() {
                @Override
                public CreateChannel parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return new CreateChannel(input, registry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private int statusValue_;
            private int bitField0;
            private int channelId_;

            public static CreateChannel getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return channelDescriptor;
            }

            public static Builder newBuilder() {
                return defaultInstance.toBuilder();
            }

            public static Builder newBuilder(CreateChannel createChannel) {
                return defaultInstance.toBuilder().mergeFromResult(createChannel);
            }

            @Override
            public CreateChannel getDefaultInstanceForType() {
                return defaultInstance;
            }

            public int getChannelId() {
                return channelId_;
            }

            public Status getStatus() {
                Status result = Status.valueOf(statusValue_);
                // Any stored number with no matching constant reads as UNKNOWN rather than null,
                // so callers never see null from this getter.
                return result == null ? Status.UNKNOWN : result;
            }

            public boolean hasChannelId() {
                return ((bitField0 & 0x00000001) != 0);
            }

            public boolean hasStatus() {
                return ((bitField0 & 0x00000002) != 0);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            public Builder toBuilder() {
                // The default instance has nothing to copy, so it gets a bare builder and skips
                // the merge.
                return this == defaultInstance ? new Builder() : new Builder().mergeFromResult(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof CreateChannel)) {
                    // Objects of another type fall back to the generic field-by-field comparison
                    // instead of returning false outright.
                    return super.equals(o);
                }
                CreateChannel other = (CreateChannel) o;
                // Presence is compared before the value. An explicitly set 0 is therefore not
                // equal to an unset field, even though both read as 0.
                if (hasChannelId() != other.hasChannelId()) {
                    return false;
                }
                if (hasChannelId() && getChannelId() != other.getChannelId()) {
                    return false;
                }
                if (hasStatus() != other.hasStatus()) {
                    return false;
                }
                if (hasStatus() && statusValue_ != other.statusValue_) {
                    return false;
                }
                // Unknown fields take part in equality, so two messages that differ only in
                // unrecognised data are not equal.
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public Parser<CreateChannel> getParserForType() {
                return parser;
            }

            @Override
            public int getSerializedSize() {
                // A cached size of -1 means the size has not been computed yet. Caching is sound
                // only because a built message never changes.
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int channelIdSize;
                if ((bitField0 & 1) != 0) {
                    channelIdSize = CodedOutputStream.x(1, channelId_);
                } else {
                    channelIdSize = 0;
                }
                // The status bytes are counted only when presence bit 2 is set, matching writeTo.
                // Size and output must agree or length-prefixed framing breaks.
                return this.memoizedSize = ((bitField0 & 2) != 0 ? channelIdSize + CodedOutputStream.computeEnumSize(2, statusValue_) : channelIdSize) + unknownFields.getSerializedSize();
            }

            @Override
            public int hashCode() {
                // A cached hash of 0 is treated as not yet computed. A message whose real hash is
                // 0 is simply recomputed on every call.
                int memoizedHashCode = this.memoizedHashCode;
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // 779 is 41 * 19, the fixed seed mixed with the descriptor hash. Each present
                // field then adds (hash * 37 + fieldNumber) * 53 + value. For example, with only
                // channel id 5 present, the seed h becomes (h * 37 + 1) * 53 + 5.
                int hash = 779 + getDescriptor().hashCode();
                if (hasChannelId()) {
                    hash = (hash * 37 + 1) * 53 + getChannelId();
                }
                // The status is hashed by its raw number, consistent with equals comparing raw
                // numbers.
                return this.memoizedHashCode = (hasStatus() ? (hash * 37 + 2) * 53 + statusValue_ : hash) * 29 + unknownFields.hashCode();
            }

            @Override
            public final boolean isInitialized() {
                // -1 means not yet checked, 1 initialized, 0 not initialized. There are no
                // required fields here, so the check always ends at 1.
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
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ChannelProto.ENVELOPE_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(CreateChannel.class, Builder.class);
            }

            @Override
            protected Object newInstance(
                    GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new CreateChannel();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Fields are written in field-number order, and only when their presence bit is
                // set. Unknown fields always come last.
                if ((bitField0 & 1) != 0) {
                    output.G0(1, channelId_);
                }
                if ((bitField0 & 2) != 0) {
                    output.writeEnum(2, statusValue_);
                }
                unknownFields.writeTo(output);
            }

            private CreateChannel(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private CreateChannel() {
                // Status defaults to 0, which is UNKNOWN.
                this.statusValue_ = 0;
            }

            private CreateChannel(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException {
                this();
                // A null registry is rejected up front, even though this message has no extensions
                // to look up.
                if (extensionRegistryLite == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int readTag = input.readTag();
                        switch (readTag) {
                            // A tag of 0 marks the end of the input or of the enclosing
                            // length-delimited section, so parsing stops here.
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. It is
                            // the only tag accepted for the channel id; any other encoding of
                            // field 1 falls to the default branch.
                            case 8:
                                this.bitField0 |= 0x00000001;
                                this.channelId_ = input.z();
                                break;
                            // Tag 16 is field 2 with varint wire type: (2 << 3) | 0 = 16.
                            case 16:
                                int rawValue = input.readEnum();
                                Status value = Status.valueOf(rawValue);
                                // A status number this build does not know is kept as a raw varint
                                // under field 2 in the unknown fields, not dropped. It is
                                // therefore written back out unchanged. hasStatus() stays false
                                // for such a value, so getStatus() gives UNKNOWN.
                                if (value == null) {
                                    unknownFieldsBuilder.mergeVarintField(2, rawValue);
                                } else {
                                    this.bitField0 |= 0x00000002;
                                    this.statusValue_ = rawValue;
                                }
                                break;
                            default:
                                // The unknown-field parser returns false on an end-group tag,
                                // which ends this message. Every other unrecognised field is
                                // stored so it survives a re-serialise.
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistryLite,
                                        readTag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached so Builder.mergeFrom can still merge
                    // what was read before rethrowing.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are wrapped so callers of the parser only ever see
                    // InvalidProtocolBufferException, with the partial message attached.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // This runs on success and on failure alike, so the partial message attached
                    // to a thrown exception still carries whatever unknown fields were read before
                    // the error.
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                }
            }

            public enum Status implements ProtocolMessageEnum {
                UNKNOWN(0),
                SUCCESSFUL(1),
                INVALID_CHANNEL(2),
                ;

                private static final Internal.EnumLiteMap<Status>
                        internalValueMap =
                        new Internal.EnumLiteMap<Status>() {
                            @Override
                            public Status findValueByNumber(int number) {
                                return Status.forNumber(number);
                            }
                        };

                /**
                 * Cached copy of values(), so repeated lookups do not allocate a fresh array.
                 */
                private static final Status[] VALUES = values();

                private final int number;

                Status(int number) {
                    this.number = number;
                }

                /**
                 * Returns null for any number outside 0 to 2. Callers must treat null as an
                 * unrecognised value.
                 */
                public static Status forNumber(int value) {
                    switch (value) {
                        case 0: return UNKNOWN;
                        case 1: return SUCCESSFUL;
                        case 2: return INVALID_CHANNEL;
                        default: return null;
                    }
                }

                public static final Descriptors.EnumDescriptor
                getDescriptor() {
                    return CreateChannel.getDescriptor().getEnumTypes().get(0);
                }

                @Deprecated
                public static Status valueOf(int value) {
                    return forNumber(value);
                }

                @Override
                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    // The enum value descriptor is fetched by ordinal, so the declaration order of
                    // the constants must match the order in the schema.
                    return getDescriptor().getValues().get(ordinal());
                }

                @Override
                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                @Override
                public final int getNumber() {
                    return number;
                }
            }

            public static final class Builder extends
                    GeneratedMessageV3.Builder<Builder>
                    implements MessageOrBuilder {
                private int bitField0_;
                private int channelId_;
                private int statusValue_ = 0;

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ChannelProto.ENVELOPE_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(CreateChannel.class, Builder.class);
                }

                @Override
                public Builder l(
                        Descriptors.FieldDescriptor field,
                        Object o) {
                    return super.l(field, o);
                }

                @Override
                public CreateChannel build() {
                    CreateChannel result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public CreateChannel buildPartial() {
                    // Presence bits are rebuilt for the result from the builder's own bits. Only
                    // the bits set in the builder end up set on the message.
                    CreateChannel result = new CreateChannel(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_;
                    if (((from_bitField0_ & 0x00000001) != 0)) {
                        result.channelId_ = channelId_;
                        to_bitField0_ = 0x00000001;
                    } else {
                        to_bitField0_ = 0;
                    }
                    if (((from_bitField0_ & 0x00000002) != 0)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    // The status number is copied regardless of presence. When bit 2 is clear, the
                    // message still reports hasStatus() false.
                    result.statusValue_ = statusValue_;
                    result.bitField0 = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clear() {
                    super.clear();
                    channelId_ = 0;
                    statusValue_ = 0;
                    // ~3 clears presence bits 1 and 2 together, leaving any higher bits untouched.
                    bitField0_ = bitField0_ & ~3;
                    return this;
                }

                @Override
                public Builder clearField(
                        Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public CreateChannel getDefaultInstanceForType() {
                    return CreateChannel.getDefaultInstance();
                }

                public Builder mergeFromResult(CreateChannel other) {
                    // Merging the default instance is a no-op and skips onChanged().
                    if (other == CreateChannel.getDefaultInstance())
                        return this;
                    // Only fields present on the other message overwrite this builder, so unset
                    // fields never reset values already held here.
                    if (other.hasChannelId()) {
                        setChannelId(other.getChannelId());
                    }
                    if (other.hasStatus()) {
                        setStatus(other.getStatus());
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
                    CreateChannel parsedMessage = null;
                    try {
                        parsedMessage = CreateChannel.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // On a parse error the fields read so far are still merged into this
                        // builder, in the finally block, before the I/O cause is rethrown. A
                        // failed mergeFrom can therefore leave the builder partly changed.
                        parsedMessage = (CreateChannel) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFromResult(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof CreateChannel) {
                        return mergeFromResult((CreateChannel) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                @Override
                public final Builder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public Builder a(
                        Descriptors.FieldDescriptor field,
                        Object o) {
                    return super.a(field, o);
                }

                public Builder setChannelId(int value) {
                    // Setting the id marks it present even when the value is 0, so it will be
                    // serialised and hasChannelId() reports true.
                    bitField0_ |= 0x00000001;
                    channelId_ = value;
                    onChanged();
                    return this;
                }

                public Builder setStatus(Status value) {
                    // A null status is rejected. There is no way to set an unrecognised number
                    // through this setter.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    statusValue_ = value.getNumber();
                    onChanged();
                    return this;
                }

                @Override
                public final Builder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ChannelProto.channelDescriptor;
                }

                // Construct using CreateChannel.newBuilder()
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        /**
         * This message declares no fields. Its content, size, hash and equality depend only on the
         * unknown fields carried with it.
         */
        public static final class EnvelopeKeepAlive extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final EnvelopeKeepAlive defaultInstance = new EnvelopeKeepAlive();
            @Deprecated
            public static final Parser<EnvelopeKeepAlive> parser = new AbstractParser<EnvelopeKeepAlive>() {
                @Override
                public EnvelopeKeepAlive parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return new EnvelopeKeepAlive(input, registry);
                }
            };
            private byte memoizedIsInitialized = -1;

            public static final Descriptors.Descriptor getDescriptor() {
                return responseKeepAliveDescriptor;
            }

            public static Builder newBuilder() {
                return defaultInstance.toBuilder();
            }

            public static Builder newBuilder(EnvelopeKeepAlive envelopeKeepAlive) {
                return defaultInstance.toBuilder().mergeFromResult(envelopeKeepAlive);
            }

            public static EnvelopeKeepAlive getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            public Builder toBuilder() {
                return this == defaultInstance ? new Builder() : new Builder().mergeFromResult(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof EnvelopeKeepAlive)) {
                    return super.equals(o);
                }
                EnvelopeKeepAlive other = (EnvelopeKeepAlive) o;
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public Parser<EnvelopeKeepAlive> getParserForType() {
                return parser;
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                // With no declared fields, the size is exactly the size of the preserved unknown
                // fields; an empty message is 0 bytes.
                return this.memoizedSize = unknownFields.getSerializedSize();
            }

            @Override
            public int hashCode() {
                int memoizedHashCode = this.memoizedHashCode;
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // The same seed as the other messages, 41 * 19 = 779, with no field terms,
                // followed by the unknown-field hash times 29.
                return this.memoizedHashCode = (779 + getDescriptor().hashCode()) * 29 + unknownFields.hashCode();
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
                return ChannelProto.ENVELOPE_KEEP_ALIVE_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(EnvelopeKeepAlive.class, Builder.class);
            }

            @Override
            protected Object newInstance(
                    GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new EnvelopeKeepAlive();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Only unknown fields are written, so data from a newer schema passes through
                // unchanged.
                unknownFields.writeTo(output);
            }

            @Override
            public EnvelopeKeepAlive getDefaultInstanceForType() {
                return defaultInstance;
            }

            private EnvelopeKeepAlive(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private EnvelopeKeepAlive() {
            }

            private EnvelopeKeepAlive(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException {
                this();
                if (extensionRegistryLite == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int readTag = input.readTag();
                        switch (readTag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                // Every tag other than 0 is kept as an unknown field. Parsing
                                // stops early only on an end-group tag.
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistryLite,
                                        readTag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // Unknown fields are fixed in place even when parsing fails, so the unfinished
                    // message is consistent.
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                }
            }

            public static final class Builder extends
                    GeneratedMessageV3.Builder<Builder>
                    implements MessageOrBuilder {
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ChannelProto.ENVELOPE_KEEP_ALIVE_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(EnvelopeKeepAlive.class, Builder.class);
                }

                @Override
                public Builder l(
                        Descriptors.FieldDescriptor field,
                        Object o) {
                    return super.l(field, o);
                }

                @Override
                public EnvelopeKeepAlive build() {
                    EnvelopeKeepAlive result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public EnvelopeKeepAlive buildPartial() {
                    // There is no field state to copy; only the unknown fields held by the builder
                    // pass to the result.
                    EnvelopeKeepAlive result = new EnvelopeKeepAlive(this);
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clear() {
                    super.clear();
                    return this;
                }

                @Override
                public Builder clearField(
                        Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public EnvelopeKeepAlive getDefaultInstanceForType() {
                    return EnvelopeKeepAlive.getDefaultInstance();
                }

                public Builder mergeFromResult(EnvelopeKeepAlive other) {
                    // Merging the default instance changes nothing and does not fire onChanged().
                    if (other == EnvelopeKeepAlive.getDefaultInstance())
                        return this;
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    EnvelopeKeepAlive parsedMessage = null;
                    try {
                        parsedMessage = EnvelopeKeepAlive.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // As in the other builder, whatever was parsed before the error is merged
                        // before the cause is rethrown.
                        parsedMessage = (EnvelopeKeepAlive) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFromResult(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof EnvelopeKeepAlive) {
                        return mergeFromResult((EnvelopeKeepAlive) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                @Override
                public final Builder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public Builder a(
                        Descriptors.FieldDescriptor field,
                        Object o) {
                    return super.a(field, o);
                }

                @Override
                public final Builder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ChannelProto.responseKeepAliveDescriptor;
                }

                // Construct using EnvelopeKeepAlive.newBuilder()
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
