package app.protocol;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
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

// Protocol buffer messages for channel requests and client information.
public final class ChannelProto {
    /**
     * Message descriptors are taken by position from the file descriptor, so their order must
     * match the declaration order in the schema.
     */
    private static final Descriptors.Descriptor firstMessageDescriptor =
            (Descriptors.Descriptor) getFileDescriptor().r().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable firstMessageFieldAccessorTable;
    private static final Descriptors.Descriptor secondMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable secondMessageFieldAccessorTable;
    private static final Descriptors.Descriptor thirdMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable thirdMessageFieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable fourthMessageFieldAccessorTable;
    private static final Descriptors.Descriptor fifthMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fifthMessageFieldAccessorTable;
    private static final Descriptors.Descriptor sixthMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable sixthMessageFieldAccessorTable;
    private static final Descriptors.Descriptor ENVELOPE_DESCRIPTOR;
    private static final Descriptors.Descriptor eighthMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable eighthMessageFieldAccessorTable;
    private static final Descriptors.Descriptor ninthMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable ninthMessageFieldAccessorTable;
    private static final Descriptors.Descriptor tenthMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable tenthMessageFieldAccessorTable;
    private static final Descriptors.Descriptor eleventhMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable eleventhMessageFieldAccessorTable;
    private static final Descriptors.Descriptor clientInfoDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable capabilitiesFieldAccessorTable;
    private static final Descriptors.Descriptor thirteenthMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable thirteenthMessageFieldAccessorTable;

    public static final class Request2 extends GeneratedMessageV3
            implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final ChannelProto.Request2 DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<ChannelProto.Request2> PARSER;

        static {
            // The default instance must exist before the parser or any getDefaultInstance call
            // uses it.
            DEFAULT_INSTANCE = new ChannelProto.Request2();
            PARSER = new com.google.protobuf.AbstractParser<ChannelProto.Request2>() {
                @Override
                public ChannelProto.Request2 e(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ChannelProto.Request2(input, extensionRegistry);
                }
            };
        }

        /**
         * Presence bits for fields outside the request case; requestCase tracks which request
         * field is held.
         */
        private int bitField0;
        // Number of the field set in the request oneof; 0 when none is set.
        private int requestCase = 0;
        private byte memoizedIsInitialized = -1;
        private Object request;

        public static ChannelProto.Request2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ChannelProto.ENVELOPE_DESCRIPTOR;
        }

        public static ChannelProto.Request2.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ChannelProto.Request2 parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.a(data);
        }

        public ChannelProto.Request2.CreateChannel getCreateChannel() {
            // Only one request field is held at a time; the getter returns the stored object only
            // when the case number matches, otherwise an empty default.
            if (requestCase == 2) {
                return (ChannelProto.Request2.CreateChannel) request;
            }
            return ChannelProto.Request2.CreateChannel.getDefaultInstance();
        }

        @Override
        public ChannelProto.Request2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public EnvelopeHandshake getHandshake() {
            if (requestCase == 1) {
                return (EnvelopeHandshake) request;
            }
            return EnvelopeHandshake.getDefaultInstance();
        }

        public ChannelProto.Request2.EnvelopeKeepAlive getKeepAlive() {
            if (requestCase == 3) {
                return (ChannelProto.Request2.EnvelopeKeepAlive) request;
            }
            return ChannelProto.Request2.EnvelopeKeepAlive.getDefaultInstance();
        }

        public ChannelProto.Request2.Ping getPing() {
            if (requestCase == 4) {
                return (ChannelProto.Request2.Ping) request;
            }
            return ChannelProto.Request2.Ping.getDefaultInstance();
        }

        public ChannelProto.Request2.RequestCase getRequestCase() {
            return ChannelProto.Request2.RequestCase.forNumber(requestCase);
        }

        public boolean hasPing() {
            return requestCase == 4;
        }

        @Override
        public ChannelProto.Request2.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ChannelProto.Request2.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new ChannelProto.Request2.Builder(parent);
        }

        public enum RequestCase
                implements Internal.EnumLite {
            HANDSHAKE(1),
            CREATE_CHANNEL(2),
            KEEP_ALIVE(3),
            PING(4),
            REQUEST_NOT_SET(0);
            private final int number;

            RequestCase(int value) {
                this.number = value;
            }

            public static ChannelProto.Request2.RequestCase
            forNumber(int value) {
                switch (value) {
                    case 1:
                        return HANDSHAKE;
                    case 2:
                        return CREATE_CHANNEL;
                    case 3:
                        return KEEP_ALIVE;
                    case 4:
                        return PING;
                    case 0:
                        return REQUEST_NOT_SET;
                    default:
                        // Numbers outside 0 to 4 give null, so getRequestCase can return null.
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.number;
            }
        }
    }

    public static final class ClientInfo extends
            GeneratedMessageV3
            implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final ChannelProto.ClientInfo DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<ChannelProto.ClientInfo> PARSER;

        static {
            DEFAULT_INSTANCE = new ChannelProto.ClientInfo();
            PARSER = new com.google.protobuf.AbstractParser<ChannelProto.ClientInfo>() {
                @Override
                public ChannelProto.ClientInfo e(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ChannelProto.ClientInfo(input, extensionRegistry);
                }
            };
        }

        private int bitField0;
        private int buildNumber;
        private boolean enabled;
        private volatile Object label;
        private int level;
        private byte memoizedIsInitialized = -1;
        private ByteString payload;
        private int platform;
        private int priority;
        private volatile Object region;
        private int sequence;
        private volatile Object token;

        private ClientInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ClientInfo() {
            payload = ByteString.EMPTY;
            platform = 0;
            token = "";
            label = "";
            region = "";
        }

        // Reads fields by tag until the end of the input; unknown tags are kept in unknownFields.
        private ClientInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // Tag 0 marks the end of the input; every other tag is (field number << 3) |
                    // wire type, e.g. 50 is field 6 with wire type 2 (length-delimited).
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // Each case sets its presence bit before or after reading;
                            // has-methods, equals, hashCode, getSerializedSize and writeTo all
                            // test these bits rather than the field values, so a field read as
                            // zero still counts as present.
                            bitField0 |= 0x00000001;
                            payload = input.readBytes();
                            break;
                        case 16:
                            bitField0 |= 0x00000002;
                            sequence = input.z();
                            break;
                        case 24:
                            bitField0 |= 0x00000004;
                            priority = input.z();
                            break;
                        case 32:
                            bitField0 |= 0x00000008;
                            buildNumber = input.z();
                            break;
                        case 40: {
                            // The platform field accepts only numbers that Level knows; any other
                            // value is stored as an unknown varint under field 5, so the raw
                            // number survives re-serialization while hasPlatform stays false.
                            int rawValue = input.u();
                            if (ChannelProto.ClientInfo.Level.valueOf(rawValue) == null) {
                                unknownFieldsBuilder.mergeVarintField(5, rawValue);
                            } else {
                                bitField0 |= 0x00000010;
                                platform = rawValue;
                            }
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000020;
                            // The raw bytes are kept instead of a String; the string getters
                            // decode them lazily on first access.
                            token = bs;
                            break;
                        }
                        case 56:
                            bitField0 |= 0x00000040;
                            enabled = input.r();
                            break;
                        case 64:
                            bitField0 |= 0x00000080;
                            level = input.z();
                            break;
                        case 74: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000100;
                            label = bs;
                            break;
                        }
                        case 82: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000200;
                            region = bs;
                            break;
                        }
                        default:
                            // A false return ends the loop the same way as tag 0, so parsing stops
                            // at that tag.
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly built message lets callers recover the fields read before
                // the failure, as Builder.mergeFrom does.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure so the unfinished message handed out in an
                // exception still carries the unknown fields gathered so far.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static ChannelProto.ClientInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return clientInfoDescriptor;
        }

        public static ChannelProto.ClientInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return unknownFields;
        }

        @Override
        public ChannelProto.ClientInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public String getLabel() {
            Object ref = label;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when the check passes; otherwise
                // every call decodes again and the original bytes stay for re-serialization.
                if (bs.O()) {
                    label = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getPayload() {
            return payload;
        }

        public int getSequence() {
            return sequence;
        }

        public int getLevel() {
            return level;
        }

        public int getPriority() {
            return priority;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public String getToken() {
            Object ref = token;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.O()) {
                    token = s;
                }
                return s;
            }
        }

        public int getBuildNumber() {
            return buildNumber;
        }

        public ChannelProto.ClientInfo.Level getPlatform() {
            ChannelProto.ClientInfo.Level result = ChannelProto.ClientInfo.Level.valueOf(platform);
            // An unrecognised stored number never reaches the caller; it reads as
            // UNKNOWN_PLATFORM, though hasPlatform and equals still use the stored number.
            return result == null ? ChannelProto.ClientInfo.Level.UNKNOWN_PLATFORM : result;
        }

        public String getRegion() {
            Object ref = region;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.O()) {
                    region = s;
                }
                return s;
            }
        }

        public boolean hasLabel() {
            return (bitField0 & 0x00000100) != 0;
        }

        public boolean hasPayload() {
            return (bitField0 & 0x00000001) != 0;
        }

        public boolean hasSequence() {
            return (bitField0 & 0x00000002) != 0;
        }

        public boolean hasLevel() {
            return (bitField0 & 0x00000080) != 0;
        }

        public boolean hasPriority() {
            return (bitField0 & 0x00000004) != 0;
        }

        public boolean hasEnabled() {
            return (bitField0 & 0x00000040) != 0;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ChannelProto.ClientInfo)) {
                // A non-ClientInfo argument is handed to the superclass comparison instead of
                // returning false.
                return super.equals(obj);
            }
            ChannelProto.ClientInfo other = (ChannelProto.ClientInfo) obj;

            if (hasPayload() != other.hasPayload()) {
                return false;
            }
            if (hasPayload() && !getPayload().equals(other.getPayload())) {
                return false;
            }
            if (hasSequence() != other.hasSequence()) {
                return false;
            }
            if (hasSequence() && getSequence() != other.getSequence()) {
                return false;
            }
            if (hasPriority() != other.hasPriority()) {
                return false;
            }
            if (hasPriority() && getPriority() != other.getPriority()) {
                return false;
            }
            if (hasBuildNumber() != other.hasBuildNumber()) {
                return false;
            }
            if (hasBuildNumber() && getBuildNumber() != other.getBuildNumber()) {
                return false;
            }
            if (hasPlatform() != other.hasPlatform()) {
                return false;
            }
            // Compares the raw number, not getPlatform(), so two unknown values that both read as
            // UNKNOWN_PLATFORM still differ.
            if (hasPlatform() && platform != other.platform) {
                return false;
            }
            if (hasToken() != other.hasToken()) {
                return false;
            }
            if (hasToken() && !getToken().equals(other.getToken())) {
                return false;
            }
            if (hasEnabled() != other.hasEnabled()) {
                return false;
            }
            if (hasEnabled() && isEnabled() != other.isEnabled()) {
                return false;
            }
            if (hasLevel() != other.hasLevel()) {
                return false;
            }
            if (hasLevel() && getLevel() != other.getLevel()) {
                return false;
            }
            if (hasLabel() != other.hasLabel()) {
                return false;
            }
            if (hasLabel() && !getLabel().equals(other.getLabel())) {
                return false;
            }
            if (hasRegion() != other.hasRegion()) {
                return false;
            }
            if (hasRegion() && !getRegion().equals(other.getRegion())) {
                return false;
            }
            // Unknown fields take part in equality, so messages with identical known fields but
            // different unknown data are not equal.
            return unknownFields.equals(other.unknownFields);
        }

        public boolean hasToken() {
            return (bitField0 & 0x00000020) != 0;
        }

        public boolean hasBuildNumber() {
            return (bitField0 & 0x00000008) != 0;
        }

        @Override
        public Parser<ChannelProto.ClientInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; the size is cached because the message is immutable once
            // built.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0 & 0x00000001) != 0) {
                size += CodedOutputStream.h(1, payload);
            }
            if ((bitField0 & 0x00000002) != 0) {
                size += CodedOutputStream.x(2, sequence);
            }
            if ((bitField0 & 0x00000004) != 0) {
                size += CodedOutputStream.x(3, priority);
            }
            if ((bitField0 & 0x00000008) != 0) {
                size += CodedOutputStream.x(4, buildNumber);
            }
            if ((bitField0 & 0x00000010) != 0) {
                size += CodedOutputStream.l(5, platform);
            }
            if ((bitField0 & 0x00000020) != 0) {
                size += GeneratedMessageV3.computeStringSize(6, token);
            }
            if ((bitField0 & 0x00000040) != 0) {
                size += CodedOutputStream.computeBoolSize(7, enabled);
            }
            if ((bitField0 & 0x00000080) != 0) {
                size += CodedOutputStream.x(8, level);
            }
            if ((bitField0 & 0x00000100) != 0) {
                size += GeneratedMessageV3.computeStringSize(9, label);
            }
            if ((bitField0 & 0x00000200) != 0) {
                size += GeneratedMessageV3.computeStringSize(10, region);
            }
            // Unknown fields are counted so the size matches what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean hasPlatform() {
            return (bitField0 & 0x00000010) != 0;
        }

        @Override
        public int hashCode() {
            // Zero means not yet computed; a hash that really comes out as zero is recomputed on
            // every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each present field mixes in its field number, then its value, so the same value
            // under different fields hashes differently.
            int hash = 779 + getDescriptor().hashCode();
            if (hasPayload()) {
                hash = (hash * 37 + 1) * 53 + getPayload().hashCode();
            }
            if (hasSequence()) {
                hash = (hash * 37 + 2) * 53 + getSequence();
            }
            if (hasPriority()) {
                hash = (hash * 37 + 3) * 53 + getPriority();
            }
            if (hasBuildNumber()) {
                hash = (hash * 37 + 4) * 53 + getBuildNumber();
            }
            if (hasPlatform()) {
                hash = (hash * 37 + 5) * 53 + platform;
            }
            if (hasToken()) {
                hash = (hash * 37 + 6) * 53 + getToken().hashCode();
            }
            if (hasEnabled()) {
                hash = (hash * 37 + 7) * 53 + Internal.hashBoolean(isEnabled());
            }
            if (hasLevel()) {
                hash = (hash * 37 + 8) * 53 + getLevel();
            }
            if (hasLabel()) {
                hash = (hash * 37 + 9) * 53 + getLabel().hashCode();
            }
            if (hasRegion()) {
                hash = (hash * 37 + 10) * 53 + getRegion().hashCode();
            }
            // Unknown fields are folded in last, matching their role in equals.
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public boolean hasRegion() {
            return (bitField0 & 0x00000200) != 0;
        }

        @Override
        public final boolean isInitialized() {
            // Tri-state cache: -1 unknown, 0 false, 1 true; this message has no required fields,
            // so the first check always stores 1.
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
        public ChannelProto.ClientInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return capabilitiesFieldAccessorTable.ensureFieldAccessorsInitialized(ChannelProto.ClientInfo.class,
                    ChannelProto.ClientInfo.Builder.class);
        }

        @Override
        protected ChannelProto.ClientInfo.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new ChannelProto.ClientInfo.Builder(parent);
        }

        @Override
        public ChannelProto.ClientInfo.Builder toBuilder() {
            // The default instance is never merged from, so its builder starts from the plain
            // field defaults.
            return this == DEFAULT_INSTANCE
                    ? new ChannelProto.ClientInfo.Builder()
                    : new ChannelProto.ClientInfo.Builder().mergeFrom(this);
        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ChannelProto.ClientInfo();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0 & 0x00000001) != 0) {
                output.q0(1, payload);
            }
            if ((bitField0 & 0x00000002) != 0) {
                output.G0(2, sequence);
            }
            if ((bitField0 & 0x00000004) != 0) {
                output.G0(3, priority);
            }
            if ((bitField0 & 0x00000008) != 0) {
                output.G0(4, buildNumber);
            }
            if ((bitField0 & 0x00000010) != 0) {
                output.u0(5, platform);
            }
            if ((bitField0 & 0x00000020) != 0) {
                GeneratedMessageV3.writeString(output, 6, token);
            }
            if ((bitField0 & 0x00000040) != 0) {
                output.writeBool(7, enabled);
            }
            if ((bitField0 & 0x00000080) != 0) {
                output.G0(8, level);
            }
            if ((bitField0 & 0x00000100) != 0) {
                GeneratedMessageV3.writeString(output, 9, label);
            }
            if ((bitField0 & 0x00000200) != 0) {
                GeneratedMessageV3.writeString(output, 10, region);
            }
            // Fields are written in field-number order, 1 to 10, followed by any unknown fields
            // kept from parsing.
            unknownFields.writeTo(output);
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<ChannelProto.ClientInfo.Builder>
                implements MessageOrBuilder {
            private int bitField0;
            private int buildNumber;
            private boolean enabled;
            private Object label = "";
            private int level;
            private ByteString payload = ByteString.EMPTY;
            private int platform = 0;
            private int priority;
            private Object region = "";
            private int sequence;
            private Object token = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return capabilitiesFieldAccessorTable.ensureFieldAccessorsInitialized(ChannelProto.ClientInfo.class,
                        ChannelProto.ClientInfo.Builder.class);
            }

            @Override
            public ChannelProto.ClientInfo.Builder l(Descriptors.FieldDescriptor field, Object value) {
                return super.l(field, value);
            }

            @Override
            public ChannelProto.ClientInfo build() {
                ChannelProto.ClientInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ChannelProto.ClientInfo buildPartial() {
                ChannelProto.ClientInfo result = new ChannelProto.ClientInfo(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Payload, platform, token, label and region are copied whether or not their bit
                // is set; the bits alone decide presence in the result.
                result.payload = payload;
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.sequence = sequence;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.priority = priority;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.buildNumber = buildNumber;
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.platform = platform;
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.token = token;
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    result.enabled = enabled;
                    to_bitField0_ |= 0x00000040;
                }
                if (((from_bitField0_ & 0x00000080) != 0)) {
                    result.level = level;
                    to_bitField0_ |= 0x00000080;
                }
                if (((from_bitField0_ & 0x00000100) != 0)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.label = label;
                if (((from_bitField0_ & 0x00000200) != 0)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.region = region;
                // The result gets only the presence bits that were set in the builder.
                result.bitField0 = to_bitField0_;
                I0();
                return result;
            }

            @Override
            public ChannelProto.ClientInfo.Builder clear() {
                super.clear();
                payload = ByteString.EMPTY;
                bitField0 = (bitField0 & ~0x00000001);
                sequence = 0;
                bitField0 = (bitField0 & ~0x00000002);
                priority = 0;
                bitField0 = (bitField0 & ~0x00000004);
                buildNumber = 0;
                bitField0 = (bitField0 & ~0x00000008);
                platform = 0;
                bitField0 = (bitField0 & ~0x00000010);
                token = "";
                bitField0 = (bitField0 & ~0x00000020);
                enabled = false;
                bitField0 = (bitField0 & ~0x00000040);
                level = 0;
                bitField0 = (bitField0 & ~0x00000080);
                label = "";
                bitField0 = (bitField0 & ~0x00000100);
                region = "";
                bitField0 = (bitField0 & ~0x00000200);
                return this;
            }

            @Override
            public ChannelProto.ClientInfo.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public ChannelProto.ClientInfo.Builder clone() {
                return super.clone();
            }

            @Override
            public ChannelProto.ClientInfo getDefaultInstanceForType() {
                return ChannelProto.ClientInfo.getDefaultInstance();
            }

            public ChannelProto.ClientInfo.Builder mergeFrom(ChannelProto.ClientInfo other) {
                // Merging the shared default instance changes nothing, so it returns early.
                if (other == ChannelProto.ClientInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                if (other.hasSequence()) {
                    setSequence(other.getSequence());
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasBuildNumber()) {
                    setBuildNumber(other.getBuildNumber());
                }
                if (other.hasPlatform()) {
                    setPlatform(other.getPlatform());
                }
                if (other.hasToken()) {
                    bitField0 |= 0x00000020;
                    // Copies the stored object, which may still be undecoded bytes, so no UTF-8
                    // decode happens during the merge.
                    token = other.token;
                    J0();
                }
                if (other.hasEnabled()) {
                    setEnabled(other.isEnabled());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasLabel()) {
                    bitField0 |= 0x00000100;
                    label = other.label;
                    J0();
                }
                if (other.hasRegion()) {
                    bitField0 |= 0x00000200;
                    region = other.region;
                    J0();
                }
                // Unknown fields from the other message are merged after the known ones.
                this.s0(other.unknownFields);
                J0();
                return this;
            }

            @Override
            public ChannelProto.ClientInfo.Builder mergeFrom(Message other) {
                if (other instanceof ChannelProto.ClientInfo) {
                    return mergeFrom((ChannelProto.ClientInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public final ChannelProto.ClientInfo.Builder s0(
                    final UnknownFieldSet unknownFields) {
                return super.s0(unknownFields);
            }

            @Override
            public ChannelProto.ClientInfo.Builder a(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.a(field, value);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ChannelProto.clientInfoDescriptor;
            }

            @Override
            public final ChannelProto.ClientInfo.Builder Y(
                    final UnknownFieldSet unknownFields) {
                return super.Y(unknownFields);
            }

            public ChannelProto.ClientInfo.Builder setPayload(com.google.protobuf.ByteString value) {
                // Rejects null with a NullPointerException before any state is changed.
                value.getClass();
                bitField0 |= 0x00000001;
                payload = value;
                J0();
                return this;
            }

            public ChannelProto.ClientInfo.Builder setSequence(int value) {
                bitField0 |= 0x00000002;
                sequence = value;
                J0();
                return this;
            }

            public ChannelProto.ClientInfo.Builder setPriority(int value) {
                bitField0 |= 0x00000004;
                priority = value;
                J0();
                return this;
            }

            public ChannelProto.ClientInfo.Builder setBuildNumber(int value) {
                bitField0 |= 0x00000008;
                buildNumber = value;
                J0();
                return this;
            }

            public ChannelProto.ClientInfo.Builder setPlatform(ChannelProto.ClientInfo.Level value) {
                // Null is rejected; the enum's number is stored, so only known Level values can be
                // set this way.
                value.getClass();
                bitField0 |= 0x00000010;
                platform = value.getNumber();
                J0();
                return this;
            }

            public ChannelProto.ClientInfo.Builder setEnabled(boolean value) {
                bitField0 |= 0x00000040;
                enabled = value;
                J0();
                return this;
            }

            public ChannelProto.ClientInfo.Builder setLevel(int value) {
                bitField0 |= 0x00000080;
                level = value;
                J0();
                return this;
            }

            @Override
            public ChannelProto.ClientInfo.Builder mergeFrom(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ChannelProto.ClientInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.e(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the fields read so far are still merged in the finally
                    // block before the exception is thrown again.
                    parsedMessage = (ChannelProto.ClientInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        public enum Level
                implements ProtocolMessageEnum {
            UNKNOWN_PLATFORM(0),
            DESKTOP(1),
            ANDROID(2),
            IOS(3),
            GOOGLE_PLAY(4),
            STEAM(5),
            HUAWEI(6),
            EPIC(7),
            SAMSUNG(8),
            ;

            private static final Internal.EnumLiteMap<ChannelProto.ClientInfo.Level> internalValueMap =
                    new Internal.EnumLiteMap<ChannelProto.ClientInfo.Level>() {
                        @Override
                        public ChannelProto.ClientInfo.Level findValueByNumber(int number) {
                            return ChannelProto.ClientInfo.Level.forNumber(number);
                        }
                    };
            /**
             * Cached so the values array is not copied on each call.
             */
            private static final ChannelProto.ClientInfo.Level[] VALUES = values();

            private final int value;

            private Level(int value) {
                this.value = value;
            }

            public static ChannelProto.ClientInfo.Level forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_PLATFORM;
                    case 1:
                        return DESKTOP;
                    case 2:
                        return ANDROID;
                    case 3:
                        return IOS;
                    case 4:
                        return GOOGLE_PLAY;
                    case 5:
                        return STEAM;
                    case 6:
                        return HUAWEI;
                    case 7:
                        return EPIC;
                    case 8:
                        return SAMSUNG;
                    default:
                        // Numbers outside 0 to 8 have no constant; callers treat null as an
                        // unknown value.
                        return null;
                }
            }

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return (Descriptors.EnumDescriptor) ChannelProto.ClientInfo.getDescriptor().r().get(0);
            }

            @Deprecated
            public static ChannelProto.ClientInfo.Level valueOf(int value) {
                return forNumber(value);
            }

            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Relies on the constants being declared in the same order as the enum values in
                // the descriptor.
                return (Descriptors.EnumValueDescriptor) getDescriptor().r().get(ordinal());
            }

            @Override
            public final int getNumber() {
                return value;
            }
        }
    }
}
