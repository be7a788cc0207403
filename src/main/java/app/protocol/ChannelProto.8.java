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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ChannelProto {
    private static final Descriptors.Descriptor requestDescriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable requestAccessorTable;
    private static final Descriptors.Descriptor secondMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable secondAccessorTable;
    private static final Descriptors.Descriptor thirdMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable thirdAccessorTable;
    private static final Descriptors.Descriptor fourthMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fourthAccessorTable;
    private static final Descriptors.Descriptor fifthMessageDescriptor;
    private static final Descriptors.Descriptor pingDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable pingAccessorTable;
    private static final Descriptors.Descriptor seventhMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable sixthAccessorTable;
    private static final Descriptors.Descriptor eighthMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable seventhAccessorTable;
    private static final Descriptors.Descriptor ninthMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable eighthAccessorTable;
    private static final Descriptors.Descriptor tenthMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable ninthAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable tenthAccessorTable;

    /**
     * Envelope holding at most one request kind. requestCase_ selects which kind request_ holds: 1
     * is Handshake, 2 is CreateChannel, 3 is KeepAlive, 4 is Ping and 0 means none.
     */
    public static final class Request extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final Request DEFAULT_INSTANCE = new Request();
        @Deprecated
        public static final Parser<Request> PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private int requestCase_ = 0;
        private byte memoizedIsInitialized = -1;
        private Object request_;

        public static final class Ping extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final Ping DEFAULT_INSTANCE = new Ping();
            @Deprecated
            public static final Parser<Ping> PARSER = new AbstractParser<Ping>() {
                @Override
                public Ping parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Ping(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private int bitField0_;
            private int intValue_;
            private long secondLong_;
            private long firstLong_;

            public static Ping getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ChannelProto.pingDescriptor;
            }

            public static PingBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static PingBuilder newBuilder(Ping ping) {
                return DEFAULT_INSTANCE.toBuilder().mergePing(ping);
            }

            @Override
            public Ping getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public long getSecondLong() {
                return this.secondLong_;
            }

            public int getIntValue() {
                return this.intValue_;
            }

            public long getFirstLong() {
                return this.firstLong_;
            }

            public boolean hasSecondLong() {
                return (this.bitField0_ & 2) != 0;
            }

            public boolean hasIntValue() {
                return (this.bitField0_ & 4) != 0;
            }

            public boolean hasFirstLong() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public PingBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected PingBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new PingBuilder(parent);
            }

            @Override
            public PingBuilder toBuilder() {
                // The default instance maps to an empty builder. Any other instance is copied
                // field by field through mergePing.
                return this == DEFAULT_INSTANCE ? new PingBuilder() : new PingBuilder().mergePing(this);
            }

            /**
             * Two Pings are equal only when the same fields are present with the same values and
             * the unknown fields also match. A field that is absent is not equal to the same field
             * explicitly set to 0.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Ping)) {
                    return super.equals(obj);
                }
                Ping other = (Ping) obj;
                if (hasFirstLong() != other.hasFirstLong()) {
                    return false;
                }
                if (hasFirstLong() && getFirstLong() != other.getFirstLong()) {
                    return false;
                }
                if (hasSecondLong() != other.hasSecondLong()) {
                    return false;
                }
                if (hasSecondLong() && getSecondLong() != other.getSecondLong()) {
                    return false;
                }
                if (hasIntValue() != other.hasIntValue()) {
                    return false;
                }
                if (hasIntValue() && getIntValue() != other.getIntValue()) {
                    return false;
                }
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public Parser<Ping> getParserForType() {
                return PARSER;
            }

            /**
             * The size is cached in memoizedSize; -1 means not yet computed. Only fields whose
             * presence bit is set are counted, so a field explicitly set to 0 still adds bytes,
             * while an unset field adds none.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int total;
                if ((this.bitField0_ & 1) != 0) {
                    total = CodedOutputStream.z(1, this.firstLong_);
                } else {
                    total = 0;
                }
                if ((this.bitField0_ & 2) != 0) {
                    total += CodedOutputStream.z(2, this.secondLong_);
                }
                // Bit 4 (intValue, field 3) is added last, followed by the unknown fields, which
                // matches the order used by writeTo.
                return this.memoizedSize = ((this.bitField0_ & 4) != 0 ? total + CodedOutputStream.x(3, this.intValue_) : total) + this.unknownFields.getSerializedSize();
            }

            /**
             * The hash is cached in memoizedHashCode, with 0 meaning not computed. A hash that
             * really works out to 0 is therefore recomputed on every call. Each present field
             * mixes in (hash*37 + fieldNumber)*53 + value, so the same value in a different field
             * gives a different hash.
             */
            @Override
            public int hashCode() {
                int memoizedHashCode = this.memoizedHashCode;
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (hasFirstLong()) {
                    hash = (hash * 37 + 1) * 53 + Internal.hashLong(getFirstLong());
                }
                if (hasSecondLong()) {
                    hash = (hash * 37 + 2) * 53 + Internal.hashLong(getSecondLong());
                }
                return this.memoizedHashCode = (hasIntValue() ? (hash * 37 + 3) * 53 + getIntValue() : hash) * 29 + this.unknownFields.hashCode();
            }

            /**
             * Ping has no required fields, so the first call always caches 1 and returns true. The
             * 0 branch is never reached by this code.
             */
            @Override
            public final boolean isInitialized() {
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
                return ChannelProto.pingAccessorTable.ensureFieldAccessorsInitialized(Ping.class, PingBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new Ping();
            }

            /**
             * Fields are written in field-number order 1, 2, 3, and each is written only when its
             * presence bit is set. Unknown fields go last so that data from an unrecognised sender
             * survives the round trip.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0_ & 1) != 0) {
                    output.I0(1, this.firstLong_);
                }
                if ((this.bitField0_ & 2) != 0) {
                    output.I0(2, this.secondLong_);
                }
                if ((this.bitField0_ & 4) != 0) {
                    output.G0(3, this.intValue_);
                }
                this.unknownFields.writeTo(output);
            }

            private Ping(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Ping() {}

            /**
             * Parses a Ping straight from the wire. Tag 8 is field 1 as a varint (8 = 1<<3 | 0),
             * tag 16 is field 2 and tag 24 is field 3; a tag of 0 marks the end of input and stops
             * the loop.
             */
            private Ping(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    // The presence bit is set before the value is read, so a
                                    // failed read still leaves the field flagged as present in the
                                    // unfinished message.
                                    this.bitField0_ |= 1;
                                    this.firstLong_ = input.A();
                                    continue;
                                }
                                if (tag == 16) {
                                    this.bitField0_ |= 2;
                                    this.secondLong_ = input.A();
                                    continue;
                                }
                                if (tag == 24) {
                                    this.bitField0_ |= 4;
                                    this.intValue_ = input.z();
                                    continue;
                                }
                                // Any tag other than 8, 16 or 24 is kept in unknownFieldsBuilder
                                // so it is written back out by writeTo; a false return (an
                                // end-group tag) ends parsing like tag 0.
                                if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The partially filled message travels with the exception, so
                            // RequestBuilder.mergeFrom and PingBuilder.mergeFrom can merge
                            // whatever was read before the failure.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable t) {
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw t;
                    }
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }

            /**
             * Mutable counterpart of Ping. bitField0_ uses the same bit layout as the message: 1
             * is firstLong, 2 is secondLong, 4 is intValue.
             */
            public static final class PingBuilder extends GeneratedMessageV3.Builder<PingBuilder> implements MessageOrBuilder {
                private int bitField0_;
                private long firstLong_;
                private long secondLong_;
                private int intValue_;

                private void maybeForceBuilderInitialization() {
                    boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ChannelProto.pingAccessorTable.ensureFieldAccessorsInitialized(Ping.class, PingBuilder.class);
                }

                @Override
                public PingBuilder l(Descriptors.FieldDescriptor field, Object value) {
                    return super.l(field, value);
                }

                @Override
                public Ping build() {
                    Ping result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Only fields whose builder bit is set are copied, and the bits are copied along
                 * with them. A cleared field therefore ends up absent, not just zero, in the
                 * result.
                 */
                @Override
                public Ping buildPartial() {
                    Ping result = new Ping(this);
                    int fromBits = this.bitField0_;
                    int toBits;
                    if ((fromBits & 1) != 0) {
                        result.firstLong_ = this.firstLong_;
                        toBits = 1;
                    } else {
                        toBits = 0;
                    }
                    if ((fromBits & 2) != 0) {
                        result.secondLong_ = this.secondLong_;
                        toBits |= 2;
                    }
                    if ((fromBits & 4) != 0) {
                        result.intValue_ = this.intValue_;
                        toBits |= 4;
                    }
                    result.bitField0_ = toBits;
                    onBuilt();
                    return result;
                }

                /**
                 * Resets all three values and clears only the low three presence bits (~7). Any
                 * higher bits are left as they are.
                 */
                @Override
                public PingBuilder clear() {
                    super.clear();
                    this.firstLong_ = 0L;
                    int bits = this.bitField0_;
                    this.secondLong_ = 0L;
                    this.intValue_ = 0;
                    this.bitField0_ = bits & ~7;
                    return this;
                }

                @Override
                public PingBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public PingBuilder clone() {
                    return super.clone();
                }

                @Override
                public Ping getDefaultInstanceForType() {
                    return Ping.getDefaultInstance();
                }

                /**
                 * Only fields present in other overwrite this builder; absent fields leave the
                 * current values alone. Merging the default instance is a no-op and does not fire
                 * onChanged.
                 */
                public PingBuilder mergePing(Ping other) {
                    if (other == Ping.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasFirstLong()) {
                        setFirstLong(other.getFirstLong());
                    }
                    if (other.hasSecondLong()) {
                        setSecondLong(other.getSecondLong());
                    }
                    if (other.hasIntValue()) {
                        setIntValue(other.getIntValue());
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * When parsing fails partway, the fields read so far are still merged into this
                 * builder before the exception is rethrown. The caller can therefore see a partial
                 * merge.
                 */
                @Override
                public PingBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Ping unfinished = null;
                    Ping parsed;
                    try {
                        try {
                            parsed = Ping.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (Ping) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        if (unfinished != null) {
                            mergePing(unfinished);
                        }
                        throw t;
                    }
                    if (parsed != null) {
                        mergePing(parsed);
                    }
                    return this;
                }

                @Override
                public PingBuilder mergeFrom(Message other) {
                    if (other instanceof Ping) {
                        return mergePing((Ping) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public final PingBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                public PingBuilder setSecondLong(long secondLong) {
                    this.bitField0_ |= 2;
                    this.secondLong_ = secondLong;
                    onChanged();
                    return this;
                }

                @Override
                public PingBuilder a(Descriptors.FieldDescriptor field, Object value) {
                    return super.a(field, value);
                }

                public PingBuilder setIntValue(int intValue) {
                    this.bitField0_ |= 4;
                    this.intValue_ = intValue;
                    onChanged();
                    return this;
                }

                public PingBuilder setFirstLong(long firstLong) {
                    this.bitField0_ |= 1;
                    this.firstLong_ = firstLong;
                    onChanged();
                    return this;
                }

                @Override
                public final PingBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ChannelProto.pingDescriptor;
                }

                private PingBuilder() {
                    maybeForceBuilderInitialization();
                }

                private PingBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        public static final class RequestBuilder extends GeneratedMessageV3.Builder<RequestBuilder> implements MessageOrBuilder {
            private Object request_;
            private SingleFieldBuilderV3<Handshake, Handshake.ChannelBuilder, Object> handshakeBuilder_;
            private SingleFieldBuilderV3<CreateChannel, CreateChannel.CreateChannelBuilder, Object> createChannelBuilder_;
            private SingleFieldBuilderV3<KeepAlive, KeepAlive.KeepAliveBuilder, Object> keepAliveBuilder_;
            private SingleFieldBuilderV3<Ping, Ping.PingBuilder, Object> pingBuilder_;
            private int requestCase_ = 0;

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ChannelProto.requestAccessorTable.ensureFieldAccessorsInitialized(Request.class, RequestBuilder.class);
            }

            @Override
            public RequestBuilder l(Descriptors.FieldDescriptor field, Object value) {
                return super.l(field, value);
            }

            @Override
            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Only the branch matching requestCase_ copies anything. A nested field builder, when
             * one is in use, takes precedence over the raw request_ value. bitField0_ is always
             * reset to 0 because the oneof is tracked by requestCase_ alone.
             */
            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                if (this.requestCase_ == 1) {
                    SingleFieldBuilderV3<Handshake, Handshake.ChannelBuilder, Object> handshakeBuilder = this.handshakeBuilder_;
                    if (handshakeBuilder == null) {
                        result.request_ = this.request_;
                    } else {
                        result.request_ = handshakeBuilder.build();
                    }
                }
                if (this.requestCase_ == 2) {
                    SingleFieldBuilderV3<CreateChannel, CreateChannel.CreateChannelBuilder, Object> createChannelBuilder = this.createChannelBuilder_;
                    if (createChannelBuilder == null) {
                        result.request_ = this.request_;
                    } else {
                        result.request_ = createChannelBuilder.build();
                    }
                }
                if (this.requestCase_ == 3) {
                    SingleFieldBuilderV3<KeepAlive, KeepAlive.KeepAliveBuilder, Object> keepAliveBuilder = this.keepAliveBuilder_;
                    if (keepAliveBuilder == null) {
                        result.request_ = this.request_;
                    } else {
                        result.request_ = keepAliveBuilder.build();
                    }
                }
                if (this.requestCase_ == 4) {
                    SingleFieldBuilderV3<Ping, Ping.PingBuilder, Object> pingBuilder = this.pingBuilder_;
                    if (pingBuilder == null) {
                        result.request_ = this.request_;
                    } else {
                        result.request_ = pingBuilder.build();
                    }
                }
                result.bitField0_ = 0;
                result.requestCase_ = this.requestCase_;
                onBuilt();
                return result;
            }

            @Override
            public RequestBuilder clear() {
                super.clear();
                this.requestCase_ = 0;
                this.request_ = null;
                return this;
            }

            @Override
            public RequestBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public RequestBuilder clone() {
                return super.clone();
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            /**
             * When no nested builder is in use and case 2 already holds a non-default value, the
             * incoming value is merged field by field into it. Otherwise the incoming value
             * replaces whatever was in request_, including a value from another case. The case
             * number is switched to 2 in every path.
             */
            public RequestBuilder mergeCreateChannel(CreateChannel value) {
                SingleFieldBuilderV3<CreateChannel, CreateChannel.CreateChannelBuilder, Object> createChannelBuilder = this.createChannelBuilder_;
                if (createChannelBuilder == null) {
                    if (this.requestCase_ == 2 && this.request_ != CreateChannel.getDefaultInstance()) {
                        this.request_ = CreateChannel.newBuilder((CreateChannel) this.request_).mergeCreateChannel(value).buildPartial();
                    } else {
                        this.request_ = value;
                    }
                    onChanged();
                } else {
                    if (this.requestCase_ == 2) {
                        createChannelBuilder.mergeFrom(value);
                    }
                    this.createChannelBuilder_.setMessage(value);
                }
                this.requestCase_ = 2;
                return this;
            }

            /**
             * Only the one case set in request is merged, so merging a Ping replaces a stored
             * Handshake rather than combining with it. REQUEST_NOT_SET merges nothing except
             * unknown fields.
             */
            public RequestBuilder mergeEnvelope(Request request) {
                if (request == Request.getDefaultInstance()) {
                    return this;
                }
                switch (request.getRequestCase()) {
                    case HANDSHAKE:
                        {
                            mergeHandshake(request.getHandshake());
                            break;
                        }
                    case CREATE_CHANNEL:
                        {
                            mergeCreateChannel(request.getCreateChannel());
                            break;
                        }
                    case KEEP_ALIVE:
                        {
                            mergeKeepAlive(request.getKeepAlive());
                            break;
                        }
                    case PING:
                        {
                            mergePing(request.getPing());
                            break;
                        }
                    default:
                        break;
                }
                mergeUnknownFields(request.unknownFields);
                onChanged();
                return this;
            }

            /**
             * A failed parse still merges the partial envelope before the exception is rethrown,
             * in the same way as PingBuilder.mergeFrom.
             */
            @Override
            public RequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Request unfinished = null;
                Request parsed;
                try {
                    try {
                        parsed = Request.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (Request) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (unfinished != null) {
                        mergeEnvelope(unfinished);
                    }
                    throw t;
                }
                if (parsed != null) {
                    mergeEnvelope(parsed);
                }
                return this;
            }

            @Override
            public RequestBuilder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeEnvelope((Request) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Follows the same merge-or-replace rule as mergeCreateChannel, here for case 1.
             */
            public RequestBuilder mergeHandshake(Handshake handshake) {
                SingleFieldBuilderV3<Handshake, Handshake.ChannelBuilder, Object> handshakeBuilder = this.handshakeBuilder_;
                if (handshakeBuilder == null) {
                    if (this.requestCase_ == 1 && this.request_ != Handshake.getDefaultInstance()) {
                        this.request_ = Handshake.newBuilder((Handshake) this.request_).mergeChannel(handshake).buildPartial();
                    } else {
                        this.request_ = handshake;
                    }
                    onChanged();
                } else {
                    if (this.requestCase_ == 1) {
                        handshakeBuilder.mergeFrom(handshake);
                    }
                    this.handshakeBuilder_.setMessage(handshake);
                }
                this.requestCase_ = 1;
                return this;
            }

            /**
             * Follows the same merge-or-replace rule as mergeCreateChannel, here for case 3.
             */
            public RequestBuilder mergeKeepAlive(KeepAlive value) {
                SingleFieldBuilderV3<KeepAlive, KeepAlive.KeepAliveBuilder, Object> keepAliveBuilder = this.keepAliveBuilder_;
                if (keepAliveBuilder == null) {
                    if (this.requestCase_ == 3 && this.request_ != KeepAlive.getDefaultInstance()) {
                        this.request_ = KeepAlive.newBuilder((KeepAlive) this.request_).mergeKeepAlive(value).buildPartial();
                    } else {
                        this.request_ = value;
                    }
                    onChanged();
                } else {
                    if (this.requestCase_ == 3) {
                        keepAliveBuilder.mergeFrom(value);
                    }
                    this.keepAliveBuilder_.setMessage(value);
                }
                this.requestCase_ = 3;
                return this;
            }

            /**
             * Follows the same merge-or-replace rule as mergeCreateChannel, here for case 4.
             */
            public RequestBuilder mergePing(Ping value) {
                SingleFieldBuilderV3<Ping, Ping.PingBuilder, Object> pingBuilder = this.pingBuilder_;
                if (pingBuilder == null) {
                    if (this.requestCase_ == 4 && this.request_ != Ping.getDefaultInstance()) {
                        this.request_ = Ping.newBuilder((Ping) this.request_).mergePing(value).buildPartial();
                    } else {
                        this.request_ = value;
                    }
                    onChanged();
                } else {
                    if (this.requestCase_ == 4) {
                        pingBuilder.mergeFrom(value);
                    }
                    this.pingBuilder_.setMessage(value);
                }
                this.requestCase_ = 4;
                return this;
            }

            @Override
            public final RequestBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * value.getClass() throws NullPointerException on null before the oneof is touched, so
             * a null never lands in request_.
             */
            public RequestBuilder setCreateChannel(CreateChannel value) {
                SingleFieldBuilderV3<CreateChannel, CreateChannel.CreateChannelBuilder, Object> createChannelBuilder = this.createChannelBuilder_;
                if (createChannelBuilder == null) {
                    value.getClass();
                    this.request_ = value;
                    onChanged();
                } else {
                    createChannelBuilder.setMessage(value);
                }
                this.requestCase_ = 2;
                return this;
            }

            @Override
            public RequestBuilder a(Descriptors.FieldDescriptor field, Object value) {
                return super.a(field, value);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ChannelProto.requestDescriptor;
            }

            /**
             * Handshake replaces whatever request kind was set before; the oneof is switched to
             * case 1.
             */
            public RequestBuilder setHandshake(Handshake handshake) {
                SingleFieldBuilderV3<Handshake, Handshake.ChannelBuilder, Object> handshakeBuilder = this.handshakeBuilder_;
                if (handshakeBuilder == null) {
                    handshake.getClass();
                    this.request_ = handshake;
                    onChanged();
                } else {
                    handshakeBuilder.setMessage(handshake);
                }
                this.requestCase_ = 1;
                return this;
            }

            public RequestBuilder setKeepAlive(KeepAlive value) {
                SingleFieldBuilderV3<KeepAlive, KeepAlive.KeepAliveBuilder, Object> keepAliveBuilder = this.keepAliveBuilder_;
                if (keepAliveBuilder == null) {
                    value.getClass();
                    this.request_ = value;
                    onChanged();
                } else {
                    keepAliveBuilder.setMessage(value);
                }
                this.requestCase_ = 3;
                return this;
            }

            /**
             * build() checks initialization first. Since Ping's isInitialized always returns true,
             * the check never throws here.
             */
            public RequestBuilder setPing(Ping.PingBuilder builderForValue) {
                SingleFieldBuilderV3<Ping, Ping.PingBuilder, Object> pingBuilder = this.pingBuilder_;
                if (pingBuilder == null) {
                    this.request_ = builderForValue.build();
                    onChanged();
                } else {
                    pingBuilder.setMessage(builderForValue.build());
                }
                this.requestCase_ = 4;
                return this;
            }

            @Override
            public final RequestBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            private RequestBuilder() {
                maybeForceBuilderInitialization();
            }

            private RequestBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }

        public enum RequestCase implements Internal.EnumLite {
            HANDSHAKE(1),
            CREATE_CHANNEL(2),
            KEEP_ALIVE(3),
            PING(4),
            REQUEST_NOT_SET(0);

            private final int value;

            RequestCase(int value) {
                this.value = value;
            }

            /**
             * Maps a wire case number to its enum constant. Any number outside 0 to 4 returns
             * null, not REQUEST_NOT_SET, so callers must handle null.
             */
            public static RequestCase forNumber(int n) {
                switch (n) {
                    case 0:
                        return REQUEST_NOT_SET;
                    case 1:
                        return HANDSHAKE;
                    case 2:
                        return CREATE_CHANNEL;
                    case 3:
                        return KEEP_ALIVE;
                    case 4:
                        return PING;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }
    }
}
