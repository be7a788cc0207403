package app.protocol;

import com.google.protobuf.I_2;
import com.google.protobuf.K_2;
import com.google.protobuf.L_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.h0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.w_2;
import settings.LanguageProto;

import java.io.IOException;
import java.util.Objects;

public final class ChannelProto {
    /**
     * Message descriptors come from the file descriptor by index; index 0 is taken to be Request,
     * so reordering messages in the file descriptor shifts every lookup below.
     */
    private static final q_2.b_2 DESCRIPTOR = (q_2.b_2) getFileDescriptor().r().get(0);
    private static final I_2.f_2 REQUEST_FIELD_ACCESSOR_TABLE;
    private static final q_2.b_2 handshakeDescriptor;
    private static final I_2.f_2 handshakeAccessorTable;
    private static final q_2.b_2 createChannelDescriptor;
    private static final q_2.b_2 pingDescriptor;
    private static final I_2.f_2 REQUEST_PING_FIELD_ACCESSOR_TABLE;
    private static final I_2.f_2 ENVELOPE_HANDSHAKE_FIELD_ACCESSOR_TABLE;
    private static final q_2.b_2 channelDescriptor;
    private static final I_2.f_2 ENVELOPE_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE;
    private static final q_2.b_2 responseDescriptor;
    private static final I_2.f_2 ENVELOPE_KEEP_ALIVE_FIELD_ACCESSOR_TABLE;
    private static final q_2.b_2 ENVELOPE_PING_DESCRIPTOR;
    private static final I_2.f_2 ENVELOPE_PING_FIELD_ACCESSOR_TABLE;
    private static final q_2.b_2 clientInfoDescriptor;
    private static final I_2.f_2 capabilitiesFieldAccessorTable;
    private static final q_2.b_2 capabilitiesDescriptor;
    private static final I_2.f_2 extraFieldAccessor;

    public static final class Request extends I_2 implements k0_2 {
        private static final Request defaultInstance = new Request();

        @Deprecated
        public static final v0_2<Request> PARSER = new com.google.protobuf.c_2<Request>() {
            @Override
            public Request e(k_2 input, w_2 extensionRegistry) throws L_2 {
                return new Request(input, extensionRegistry);
            }
        };
        private int bitField0;
        /**
         * Oneof discriminator: 0 means no case is set, 1 to 4 match the field numbers of
         * handshake, create_channel, keep_alive and ping, and request holds the message of that
         * case.
         */
        private int requestCase = 0;
        /**
         * Tri-state cache: -1 not computed yet, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        private Object request;

        public enum RequestCase implements K_2.c_2 {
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
             * Maps a wire number to its oneof case; any number outside 0 to 4 yields null rather
             * than an exception, so callers must handle null.
             */
            public static RequestCase forNumber(int i) {
                if (i == 0) {
                    return REQUEST_NOT_SET;
                }
                if (i == 1) {
                    return HANDSHAKE;
                }
                if (i == 2) {
                    return CREATE_CHANNEL;
                }
                if (i == 3) {
                    return KEEP_ALIVE;
                }
                if (i != 4) {
                    return null;
                }
                return PING;
            }

            @Override
            public int getNumber() {
                return this.number;
            }
        }

        @Override
        public void writeTo(m_2 output) throws IOException {
            if (this.requestCase == 1) {
                output.K0(1, (Handshake) this.request);
            }
            if (this.requestCase == 2) {
                output.K0(2, (CreateChannel) this.request);
            }
            if (this.requestCase == 3) {
                output.K0(3, (KeepAlive) this.request);
            }
            if (this.requestCase == 4) {
                output.K0(4, (Ping) this.request);
            }
            this.b.writeTo(output);
        }

        private Request(I_2.b_2<?> builder) {
            super(builder);
        }

        private Request() {
        }

        /**
         * Parses from the stream until tag 0 or an end-group tag; unknown fields collected during
         * the parse are attached in the finally block even when parsing fails, so a partial
         * message still carries them.
         */
        private Request(k_2 input, w_2 extensionRegistry) throws L_2 {
            this();
            Objects.requireNonNull(extensionRegistry);
            S0_2.b_2 unknownFields = S0_2.X();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        // A tag packs the field number and wire type as (number << 3) | type; 10,
                        // 18, 26 and 34 are fields 1 to 4 with wire type 2 (length-delimited).
                        int tag = input.L();
                        if (tag != 0) {
                            CreateChannel.CreateChannelBuilder createChannelBuilder = null;
                            KeepAlive.KeepAliveBuilder keepAliveBuilder = null;
                            Ping.PingBuilder pingBuilder = null;
                            h0_2 message;
                            // A repeated occurrence of the same oneof case is merged into the existing message.
                            if (tag == 10) {
                                // The builder is captured before the new message is parsed,
                                // because the assignment below overwrites request; taking it
                                // afterwards would merge the new message into itself.
                                Handshake.ChannelBuilder builder = this.requestCase == 1 ? ((Handshake) this.request).toBuilder() : null;
                                // The newly parsed message replaces request first; when the same
                                // case was already present it is merged on top of the earlier
                                // value below.
                                message = (h0_2) (this.request = input.B(Handshake.PARSER, extensionRegistry));
                                if (builder != null) {
                                    builder.mergeChannel((Handshake) message);
                                    this.request = builder.buildPartial();
                                }
                                this.requestCase = 1;
                                continue;
                            } else if (tag == 18) {
                                if (this.requestCase == 2) {
                                    createChannelBuilder = ((CreateChannel) this.request).toBuilder();
                                }
                                message = (h0_2) (this.request = input.B(CreateChannel.parser, extensionRegistry));
                                if (createChannelBuilder != null) {
                                    createChannelBuilder.mergeFromCreateChannel((CreateChannel) message);
                                    this.request = createChannelBuilder.buildPartial();
                                }
                                this.requestCase = 2;
                                continue;
                            } else if (tag == 26) {
                                if (this.requestCase == 3) {
                                    keepAliveBuilder = ((KeepAlive) this.request).toBuilder();
                                }
                                message = (h0_2) (this.request = input.B(KeepAlive.parser, extensionRegistry));
                                if (keepAliveBuilder != null) {
                                    keepAliveBuilder.mergeFromKeepAlive((KeepAlive) message);
                                    this.request = keepAliveBuilder.buildPartial();
                                }
                                this.requestCase = 3;
                                continue;
                            } else if (tag == 34) {
                                if (this.requestCase == 4) {
                                    pingBuilder = ((Ping) this.request).toBuilder();
                                }
                                message = (h0_2) (this.request = input.B(Ping.parser, extensionRegistry));
                                if (pingBuilder != null) {
                                    pingBuilder.mergeFromPing((Ping) message);
                                    this.request = pingBuilder.buildPartial();
                                }
                                this.requestCase = 4;
                                continue;
                            } else if (s0(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (L_2 e) {
                        // The partially built message is attached to the exception so callers can
                        // inspect what was read before the failure.
                        throw e.l(this);
                    } catch (IOException e) {
                        // Plain I/O failures are wrapped in the protobuf parse exception type so
                        // the parser reports a single exception kind.
                        throw new L_2(e).l(this);
                    }
                }
            } finally {
                // Runs on success and failure alike, so the unknown-field set is always installed
                // and the message is made immutable.
                this.b = unknownFields.build();
                n0();
            }
        }

        public static final class Handshake extends I_2 implements k0_2 {
            private static final long serialVersionUID = 0;
            private static final Handshake DEFAULT_INSTANCE = new Handshake();
            @Deprecated
            public static final v0_2<Handshake> PARSER = new com.google.protobuf.c_2<Handshake>() {
                @Override
                public Handshake e(k_2 input, w_2 extensionRegistry) throws L_2 {
                    return new Handshake(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            /**
             * Fields below are presence-tracked through bitField0; bit values 1, 2, 4 up to 16384
             * belong to field numbers 1 to 15 in order.
             */
            private com.google.protobuf.j_2 clientId;
            private int platform;
            /**
             * String fields hold either a String or raw bytes; the getters decode them lazily and
             * cache the String only when the bytes are valid UTF-8.
             */
            private volatile Object deviceName;
            private volatile Object host;
            private volatile Object appVersion;
            private volatile Object description;
            private int status;
            private int bitField0;
            private Address address;
            private float ratio;
            private long timestamp;
            private int buildNumber;
            private boolean compressed;
            private int count;
            private int level;
            private int protocolVersion;

            public static ChannelBuilder builderFrom(Handshake prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeChannel(prototype);
            }

            public static Handshake getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final q_2.b_2 getDescriptor() {
                return ChannelProto.handshakeDescriptor;
            }

            public static ChannelBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            @Override
            public ChannelBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected ChannelBuilder o0(I_2.c_2 parent) {
                return new ChannelBuilder(parent);
            }

            @Override
            public ChannelBuilder toBuilder() {
                // The default instance starts an empty builder directly; any other instance is
                // copied into a fresh builder, so changing the builder never touches this
                // immutable message.
                return this == DEFAULT_INSTANCE ? new ChannelBuilder() : new ChannelBuilder().mergeChannel(this);
            }

            @Override
            public final S0_2 N() {
                return this.b;
            }

            public long getTimestampMillis() {
                return this.timestamp;
            }

            @Override
            public Handshake getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Reads field 9 (the host field); invalid UTF-8 still decodes to text but is not
             * cached, so the same decode runs again on the next call.
             */
            public String getLocale() {
                Object obj = this.host;
                if (obj instanceof String) {
                    return (String) obj;
                }
                com.google.protobuf.j_2 bytes = (com.google.protobuf.j_2) obj;
                String text = bytes.d0();
                if (bytes.O()) {
                    this.host = text;
                }
                return text;
            }

            public com.google.protobuf.j_2 getClientId() {
                return this.clientId;
            }

            /**
             * Values missing from the Language enum map to UNKNOWN instead of null; the parser
             * keeps such values out of this field in any case.
             */
            public LanguageProto.Preferences2.Language getStatus() {
                LanguageProto.Preferences2.Language valueOf = LanguageProto.Preferences2.Language.valueOf(this.status);
                return valueOf == null ? LanguageProto.Preferences2.Language.UNKNOWN : valueOf;
            }

            public String getUserAgent() {
                Object obj = this.description;
                if (obj instanceof String) {
                    return (String) obj;
                }
                com.google.protobuf.j_2 bytes = (com.google.protobuf.j_2) obj;
                String text = bytes.d0();
                if (bytes.O()) {
                    this.description = text;
                }
                return text;
            }

            public int getProtocolVersion() {
                return this.protocolVersion;
            }

            public int getBuildNumber() {
                return this.buildNumber;
            }

            /**
             * Returns field 3, which is stored in level.
             */
            public int getMaxFrameSize() {
                return this.level;
            }

            public boolean isCompressed() {
                return this.compressed;
            }

            public String getDeviceName() {
                Object obj = this.deviceName;
                if (obj instanceof String) {
                    return (String) obj;
                }
                com.google.protobuf.j_2 bytes = (com.google.protobuf.j_2) obj;
                String text = bytes.d0();
                if (bytes.O()) {
                    this.deviceName = text;
                }
                return text;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Handshake)) {
                    return super.equals(obj);
                }
                Handshake other = (Handshake) obj;
                if (hasClientId() != other.hasClientId()) {
                    return false;
                }
                // Each field is compared only when both sides have the same presence bit; a field
                // set to its default still differs from a field that is unset.
                if ((!hasClientId() || getClientId().equals(other.getClientId())) && hasProtocolVersion() == other.hasProtocolVersion()) {
                    if ((!hasProtocolVersion() || getProtocolVersion() == other.getProtocolVersion()) && hasMaxFrameSize() == other.hasMaxFrameSize()) {
                        if ((!hasMaxFrameSize() || getMaxFrameSize() == other.getMaxFrameSize()) && hasSessionTimeout() == other.hasSessionTimeout()) {
                            if ((!hasSessionTimeout() || getSessionTimeout() == other.getSessionTimeout()) && hasPlatform() == other.hasPlatform()) {
                                if ((!hasPlatform() || this.platform == other.platform) && hasDeviceName() == other.hasDeviceName()) {
                                    if ((!hasDeviceName() || getDeviceName().equals(other.getDeviceName())) && hasCompressed() == other.hasCompressed()) {
                                        if ((!hasCompressed() || isCompressed() == other.isCompressed()) && hasBuildNumber() == other.hasBuildNumber()) {
                                            if ((!hasBuildNumber() || getBuildNumber() == other.getBuildNumber()) && hasLocale() == other.hasLocale()) {
                                                if ((!hasLocale() || getLocale().equals(other.getLocale())) && hasAppVersion() == other.hasAppVersion()) {
                                                    if ((!hasAppVersion() || getAppVersion().equals(other.getAppVersion())) && hasTimestampMillis() == other.hasTimestampMillis()) {
                                                        if ((!hasTimestampMillis() || getTimestampMillis() == other.getTimestampMillis()) && hasUserAgent() == other.hasUserAgent()) {
                                                            if ((!hasUserAgent() || getUserAgent().equals(other.getUserAgent())) && hasRatio() == other.hasRatio()) {
                                                                // Floats are compared by bit pattern, so NaN equals
                                                                // NaN and 0.0f differs from -0.0f, in line with
                                                                // hashCode.
                                                                if ((!hasRatio() || Float.floatToIntBits(getRatio()) == Float.floatToIntBits(other.getRatio())) && hasCapabilities() == other.hasCapabilities()) {
                                                                    // Field 14 is compared through getAddress, which
                                                                    // falls back to the default instance when no address
                                                                    // is stored.
                                                                    if ((!hasCapabilities() || getAddress().equals(other.getAddress())) && hasStatus() == other.hasStatus()) {
                                                                        return (!hasStatus() || this.status == other.status) && this.b.equals(other.b);
                                                                    }
                                                                    return false;
                                                                }
                                                                return false;
                                                            }
                                                            return false;
                                                        }
                                                        return false;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }

            /**
             * Returns field 4, which is stored in count.
             */
            public int getSessionTimeout() {
                return this.count;
            }

            public float getRatio() {
                return this.ratio;
            }

            @Override
            public v0_2<Handshake> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                // Cached size; -1 means it has not been computed yet. This is safe because the
                // message is immutable once built.
                int i = this.a_5;
                if (i != -1) {
                    return i;
                }
                // Each set field adds its tag plus the encoded value; for example, protocolVersion
                // 150 in field 2 takes 1 tag byte and 2 varint bytes, 3 in total.
                int h = (this.bitField0 & 1) != 0 ? 0 + m_2.h(1, this.clientId) : 0;
                if ((this.bitField0 & 2) != 0) {
                    h += m_2.x(2, this.protocolVersion);
                }
                if ((this.bitField0 & 4) != 0) {
                    h += m_2.x(3, this.level);
                }
                if ((this.bitField0 & 8) != 0) {
                    h += m_2.x(4, this.count);
                }
                if ((this.bitField0 & 16) != 0) {
                    h += m_2.l(5, this.platform);
                }
                if ((this.bitField0 & 32) != 0) {
                    h += I_2.e0(6, this.deviceName);
                }
                if ((this.bitField0 & 64) != 0) {
                    h += m_2.e(7, this.compressed);
                }
                if ((this.bitField0 & 128) != 0) {
                    h += m_2.x(8, this.buildNumber);
                }
                if ((this.bitField0 & 256) != 0) {
                    h += I_2.e0(9, this.host);
                }
                if ((this.bitField0 & 512) != 0) {
                    h += I_2.e0(10, this.appVersion);
                }
                if ((this.bitField0 & 1024) != 0) {
                    h += m_2.z(11, this.timestamp);
                }
                if ((this.bitField0 & 2048) != 0) {
                    h += I_2.e0(12, this.description);
                }
                if ((this.bitField0 & 4096) != 0) {
                    h += m_2.r(13, this.ratio);
                }
                if ((this.bitField0 & 8192) != 0) {
                    h += m_2.G(14, getAddress());
                }
                if ((this.bitField0 & 16384) != 0) {
                    h += m_2.l(15, this.status);
                }
                // Unknown fields count towards the size because writeTo emits them as well.
                int serializedSize = h + this.b.getSerializedSize();
                // Memoised only after the full sum, so a concurrent caller at worst recomputes the
                // same value.
                this.a_5 = serializedSize;
                return serializedSize;
            }

            public DeviceInfo.Platform getPlatform() {
                DeviceInfo.Platform platform = DeviceInfo.Platform.forNumber(this.platform);
                return platform == null ? DeviceInfo.Platform.UNKNOWN_PLATFORM : platform;
            }

            @Override
            public int hashCode() {
                // 0 means not computed; a hash that really is 0 is simply recomputed every call.
                int i = this.memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                // Mixes in the descriptor so messages of different types with identical fields are
                // unlikely to collide.
                int hashCode = ChannelProto.handshakeDescriptor.hashCode() + 779;
                if (hasClientId()) {
                    // Each present field folds in its field number and value with the multipliers
                    // 37 and 53, matching the presence rule of equals.
                    hashCode = (((hashCode * 37) + 1) * 53) + getClientId().hashCode();
                }
                if (hasProtocolVersion()) {
                    hashCode = (((hashCode * 37) + 2) * 53) + getProtocolVersion();
                }
                if (hasMaxFrameSize()) {
                    hashCode = (((hashCode * 37) + 3) * 53) + getMaxFrameSize();
                }
                if (hasSessionTimeout()) {
                    hashCode = (((hashCode * 37) + 4) * 53) + getSessionTimeout();
                }
                if (hasPlatform()) {
                    hashCode = (((hashCode * 37) + 5) * 53) + this.platform;
                }
                if (hasDeviceName()) {
                    hashCode = (((hashCode * 37) + 6) * 53) + getDeviceName().hashCode();
                }
                if (hasCompressed()) {
                    hashCode = (((hashCode * 37) + 7) * 53) + K_2.c(isCompressed());
                }
                if (hasBuildNumber()) {
                    hashCode = (((hashCode * 37) + 8) * 53) + getBuildNumber();
                }
                if (hasLocale()) {
                    hashCode = (((hashCode * 37) + 9) * 53) + getLocale().hashCode();
                }
                if (hasAppVersion()) {
                    hashCode = (((hashCode * 37) + 10) * 53) + getAppVersion().hashCode();
                }
                if (hasTimestampMillis()) {
                    hashCode = (((hashCode * 37) + 11) * 53) + K_2.h(getTimestampMillis());
                }
                if (hasUserAgent()) {
                    hashCode = (((hashCode * 37) + 12) * 53) + getUserAgent().hashCode();
                }
                if (hasRatio()) {
                    hashCode = (((hashCode * 37) + 13) * 53) + Float.floatToIntBits(getRatio());
                }
                if (hasCapabilities()) {
                    hashCode = (((hashCode * 37) + 14) * 53) + getAddress().hashCode();
                }
                if (hasStatus()) {
                    hashCode = (((hashCode * 37) + 15) * 53) + this.status;
                }
                // Unknown fields take part in the hash, as they do in equals.
                int hashCode2 = (hashCode * 29) + this.b.hashCode();
                this.memoizedHashCode = hashCode2;
                return hashCode2;
            }

            /**
             * Never returns null; an unset field 14 reads as the default Address.
             */
            public Address getAddress() {
                Address current = this.address;
                return current == null ? Address.getDefaultInstance() : current;
            }

            @Override
            public final boolean isInitialized() {
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return true;
                }
                if (b == 0) {
                    return false;
                }
                // There are no required fields, so the check always passes and the answer is
                // cached as true.
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            public String getAppVersion() {
                Object obj = this.appVersion;
                if (obj instanceof String) {
                    return (String) obj;
                }
                com.google.protobuf.j_2 bytes = (com.google.protobuf.j_2) obj;
                String text = bytes.d0();
                if (bytes.O()) {
                    this.appVersion = text;
                }
                return text;
            }

            public boolean hasTimestampMillis() {
                return (this.bitField0 & 1024) != 0;
            }

            @Override
            protected I_2.f_2 l0() {
                return ChannelProto.handshakeAccessorTable.d(Handshake.class, ChannelBuilder.class);
            }

            public boolean hasLocale() {
                return (this.bitField0 & 256) != 0;
            }

            public boolean hasClientId() {
                return (this.bitField0 & 1) != 0;
            }

            public boolean hasStatus() {
                return (this.bitField0 & 16384) != 0;
            }

            public boolean hasUserAgent() {
                return (this.bitField0 & 2048) != 0;
            }

            @Override
            protected Object p0(I_2.g_2 unused) {
                return new Handshake();
            }

            public boolean hasProtocolVersion() {
                return (this.bitField0 & 2) != 0;
            }

            public boolean hasBuildNumber() {
                return (this.bitField0 & 128) != 0;
            }

            public boolean hasMaxFrameSize() {
                return (this.bitField0 & 4) != 0;
            }

            public boolean hasCompressed() {
                return (this.bitField0 & 64) != 0;
            }

            public boolean hasDeviceName() {
                return (this.bitField0 & 32) != 0;
            }

            public boolean hasSessionTimeout() {
                return (this.bitField0 & 8) != 0;
            }

            public boolean hasRatio() {
                return (this.bitField0 & 4096) != 0;
            }

            public boolean hasPlatform() {
                return (this.bitField0 & 16) != 0;
            }

            @Override
            public void writeTo(m_2 output) throws IOException {
                if ((this.bitField0 & 1) != 0) {
                    output.q0(1, this.clientId);
                }
                if ((this.bitField0 & 2) != 0) {
                    output.G0(2, this.protocolVersion);
                }
                if ((this.bitField0 & 4) != 0) {
                    output.G0(3, this.level);
                }
                if ((this.bitField0 & 8) != 0) {
                    output.G0(4, this.count);
                }
                if ((this.bitField0 & 16) != 0) {
                    output.u0(5, this.platform);
                }
                if ((this.bitField0 & 32) != 0) {
                    I_2.v0(output, 6, this.deviceName);
                }
                if ((this.bitField0 & 64) != 0) {
                    output.m0(7, this.compressed);
                }
                if ((this.bitField0 & 128) != 0) {
                    output.G0(8, this.buildNumber);
                }
                if ((this.bitField0 & 256) != 0) {
                    I_2.v0(output, 9, this.host);
                }
                if ((this.bitField0 & 512) != 0) {
                    I_2.v0(output, 10, this.appVersion);
                }
                if ((this.bitField0 & 1024) != 0) {
                    output.I0(11, this.timestamp);
                }
                if ((this.bitField0 & 2048) != 0) {
                    I_2.v0(output, 12, this.description);
                }
                if ((this.bitField0 & 4096) != 0) {
                    output.A0(13, this.ratio);
                }
                if ((this.bitField0 & 8192) != 0) {
                    // Written through getAddress so that a set bit with a null field still writes
                    // the default message instead of failing.
                    output.K0(14, getAddress());
                }
                if ((this.bitField0 & 16384) != 0) {
                    output.u0(15, this.status);
                }
                this.b.writeTo(output);
            }

            public boolean hasCapabilities() {
                return (this.bitField0 & 8192) != 0;
            }

            public boolean hasAppVersion() {
                return (this.bitField0 & 512) != 0;
            }

            private Handshake(I_2.b_2<?> builder) {
                super(builder);
            }

            /**
             * Defaults: empty bytes and strings, enums at 0, numeric fields at the Java zero; all
             * presence bits stay clear.
             */
            private Handshake() {
                this.clientId = com.google.protobuf.j_2.b;
                this.platform = 0;
                this.deviceName = "";
                this.host = "";
                this.appVersion = "";
                this.description = "";
                this.status = 0;
            }

            /**
             * The parser sets the presence bit for each field it reads; when a scalar field
             * repeats, the last value wins.
             */
            private Handshake(k_2 input, w_2 extensionRegistry) throws L_2 {
                this();
                Objects.requireNonNull(extensionRegistry);
                S0_2.b_2 unknownFields = S0_2.X();
                boolean done = false;
                try {
                    while (!done) {
                        try {
                            int tag = input.L();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.bitField0 |= 1;
                                    this.clientId = input.s();
                                    break;
                                case 16:
                                    this.bitField0 |= 2;
                                    this.protocolVersion = input.z();
                                    break;
                                case 24:
                                    this.bitField0 |= 4;
                                    this.level = input.z();
                                    break;
                                case 32:
                                    this.bitField0 |= 8;
                                    this.count = input.z();
                                    break;
                                case 40:
                                    // Enum values this build does not know are kept as unknown fields.
                                    int platformValue = input.u();
                                    // Keeps the field clear, and the raw number is still written
                                    // back out through the unknown-field set, so no data is lost
                                    // when the message is re-serialised.
                                    if (DeviceInfo.Platform.forNumber(platformValue) != null) {
                                        this.bitField0 |= 16;
                                        this.platform = platformValue;
                                        break;
                                    } else {
                                        unknownFields.r0(5, platformValue);
                                        break;
                                    }
                                case 50:
                                    this.bitField0 |= 32;
                                    this.deviceName = input.s();
                                    break;
                                case 56:
                                    this.bitField0 |= 64;
                                    this.compressed = input.r();
                                    break;
                                case 64:
                                    this.bitField0 |= 128;
                                    this.buildNumber = input.z();
                                    break;
                                case 74:
                                    this.bitField0 |= 256;
                                    this.host = input.s();
                                    break;
                                case 82:
                                    this.bitField0 |= 512;
                                    this.appVersion = input.s();
                                    break;
                                case 88:
                                    this.bitField0 |= 1024;
                                    this.timestamp = input.A();
                                    break;
                                case 98:
                                    this.bitField0 |= 2048;
                                    this.description = input.s();
                                    break;
                                // Tag 109 is field 13 with wire type 5 (fixed 32-bit), the float
                                // encoding.
                                case 109:
                                    this.bitField0 |= 4096;
                                    this.ratio = input.x();
                                    break;
                                case 114:
                                    // A repeated field 14 is merged into the earlier value instead
                                    // of replacing it, as protobuf requires for embedded messages.
                                    Address.AddressBuilder builder = (this.bitField0 & 8192) != 0 ? this.address.toBuilder() : null;
                                    Address parsedAddress = this.address = input.B(Address.parser, extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeAddress(parsedAddress);
                                        this.address = builder.buildPartial();
                                    }
                                    this.bitField0 |= 8192;
                                    break;
                                case 120:
                                    int statusValue = input.u();
                                    // Language values this build does not know go to the unknown
                                    // fields under field 15, just like the platform values above.
                                    if (LanguageProto.Preferences2.Language.valueOf(statusValue) != null) {
                                        this.bitField0 |= 16384;
                                        this.status = statusValue;
                                        break;
                                    } else {
                                        unknownFields.r0(15, statusValue);
                                        break;
                                    }
                                default:
                                    if (!s0(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (L_2 e) {
                            throw e.l(this);
                        } catch (IOException e) {
                            throw new L_2(e).l(this);
                        }
                    }
                } finally {
                    this.b = unknownFields.build();
                    n0();
                }
            }
        }
    }
}
