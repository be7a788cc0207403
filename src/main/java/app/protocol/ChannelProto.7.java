package app.protocol;

import com.google.protobuf.I_2;
import com.google.protobuf.J0_2;
import com.google.protobuf.K_2;
import com.google.protobuf.L_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.w_2;
import settings.LanguageProto;

import java.io.IOException;

public final class ChannelProto {
    /**
     * Descriptors are looked up by position in the file descriptor's message list, so index 0 must
     * stay the first message type declared in the schema; reordering messages there shifts every
     * lookup.
     */
    private static final q_2.b_2 requestDescriptor = (q_2.b_2) getDescriptor().r().get(0);
    private static final I_2.f_2 requestFieldAccessorTable;
    private static final q_2.b_2 handshakeDescriptor;
    private static final I_2.f_2 handshakeFieldAccessorTable;
    private static final q_2.b_2 addressDescriptor;
    private static final I_2.f_2 addressFieldAccessorTable;
    private static final q_2.b_2 createChannelDescriptor;
    private static final q_2.b_2 keepAliveDescriptor;
    private static final I_2.f_2 keepAliveFieldAccessorTable;
    private static final q_2.b_2 pingDescriptor;
    private static final I_2.f_2 pingFieldAccessorTable;
    private static final q_2.b_2 responseDescriptor;
    private static final I_2.f_2 responseFieldAccessorTable;
    private static final q_2.b_2 responseHandshakeDescriptor;
    private static final I_2.f_2 responseHandshakeFieldAccessorTable;
    private static final q_2.b_2 responseCreateChannelDescriptor;
    private static final I_2.f_2 responseCreateChannelFieldAccessorTable;
    private static final q_2.b_2 responseKeepAliveDescriptor;
    private static final I_2.f_2 responseKeepAliveFieldAccessorTable;
    private static final q_2.b_2 responsePingDescriptor;
    private static final I_2.f_2 responsePingFieldAccessorTable;

    public static final class Request extends
            I_2 implements
            k0_2 {
        private static final Request defaultInstance = new Request();

        @Deprecated
        public static final v0_2<Request> PARSER =
                new com.google.protobuf.c_2<Request>() {
                    @Override
                    public Request
                    e(k_2 input,
                            w_2 extensionRegistry)
                            throws L_2 {
                        return new Request(input,
                                extensionRegistry);
                    }
                };

        private int bitField0;
        /**
         * Holds the field number of the oneof member currently set, with 0 meaning none; it must
         * agree with the type stored in the request field below.
         */
        private int requestCase = 0;
        /**
         * Tri-state cache: -1 not yet computed, 0 known uninitialized, 1 known initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Shared slot for whichever oneof member is set; its runtime type depends on the request
         * case, so callers must check the case before casting.
         */
        private Object request;

        public enum RequestCase
                implements
                K_2.c_2 {
            HANDSHAKE(1),
            CREATE_CHANNEL(2),
            KEEP_ALIVE(3),
            PING(4),
            REQUEST_NOT_SET(0);
            private final int value;

            private RequestCase(int value) {
                this.value = value;
            }

            /**
             * Maps a wire field number to its case; unknown numbers give null rather than an
             * exception, so callers must handle null when reading newer peers' data.
             */
            public static RequestCase forNumber(int value) {
                switch (value) {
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
                return value;
            }
        }

        public static final class Handshake extends
                I_2 implements
                k0_2 {
            @Deprecated
            public static final v0_2<Handshake> PARSER =
                    new com.google.protobuf.c_2<Handshake>() {
                        @Override
                        public Handshake e(k_2 input,
                                w_2 extensionRegistry) throws L_2 {
                            return new Handshake(input, extensionRegistry);
                        }
                    };

            private byte memoizedIsInitialized = -1;
            /**
             * Each field has a presence bit in bitField0, so an explicit default value and an
             * absent field stay distinguishable when serialized.
             */
            private com.google.protobuf.j_2 payload;
            private int resultCode;
            /**
             * String fields hold either a String or raw bytes from parsing; volatile makes the
             * lazily cached String conversion visible to other threads.
             */
            private volatile Object clientName;
            private volatile Object deviceId;
            private volatile Object userAgent;
            private volatile Object appVersion;
            private int language;
            private int bitField0;
            private Address address;
            private float scale;
            private long timestamp;
            private int timeout;
            private boolean compressed;
            private int status;
            private int clientId;
            private int protocolVersion;

            public static final class Address extends
                    I_2 implements
                    k0_2 {
                private static final long serialVersionUID = 0L;
                private static final Address defaultInstance = new Address();

                @Deprecated
                public static final v0_2<Address> PARSER =
                        new com.google.protobuf.c_2<Address>() {
                            @Override
                            public Address e(k_2 input,
                                    w_2 extensionRegistry) throws L_2 {
                                return new Address(input, extensionRegistry);
                            }
                        };

                private byte memoizedIsInitialized = -1;
                private volatile Object address;
                private int bitField0;

                public static Address getDefaultInstance() {
                    return defaultInstance;
                }

                public static final q_2.b_2 getDescriptor() {
                    return ChannelProto.addressDescriptor;
                }

                public static AddressBuilder newBuilder() {
                    return defaultInstance.toBuilder();
                }

                public static AddressBuilder newBuilder(Address prototype) {
                    return defaultInstance.toBuilder().mergeFrom(prototype);
                }

                @Override
                public Address getDefaultInstanceForType() {
                    return defaultInstance;
                }

                /**
                 * Converts lazily from the parsed byte form to a String and caches it only when
                 * the bytes are valid UTF-8; invalid bytes are decoded again on every call and
                 * never overwrite the raw value.
                 */
                public String getAddress() {
                    Object ref = address;
                    if (!(ref instanceof String)) {
                        com.google.protobuf.j_2 bs = (com.google.protobuf.j_2) ref;
                        String s = bs.d0();
                        if (bs.O()) {
                            address = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                public boolean hasAddress() {
                    // Bit 0x1 records that the address field was set or parsed, even when its
                    // value is the empty string.
                    return ((bitField0 & 0x00000001)
                            != 0);
                }

                @Override
                public AddressBuilder newBuilderForType() {
                    return newBuilder();
                }

                @Override
                protected AddressBuilder o0(
                        I_2.c_2 builderParent) {
                    AddressBuilder builder =
                            new AddressBuilder(builderParent);
                    return builder;
                }

                @Override
                public AddressBuilder toBuilder() {
                    // The shared default instance has nothing to copy, so it gets a fresh builder
                    // without a merge.
                    return this == defaultInstance
                            ? new AddressBuilder()
                            : new AddressBuilder()
                            .mergeFrom(this);
                }

                @Override
                public final S0_2 N() {
                    return b;
                }

                @Override
                public boolean equals(final Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof Address)) {
                        // Non-Address objects fall back to the superclass comparison instead of
                        // returning false directly.
                        return super.equals(obj);
                    }
                    Address other = (Address) obj;

                    boolean result = true;
                    // Presence must match as well as value, so an unset address and an explicitly
                    // empty one are not equal.
                    result = result && (hasAddress() == other.hasAddress());
                    if (hasAddress()) {
                        result = result && getAddress()
                                .equals(other.getAddress());
                    }
                    // Unknown fields take part in equality, so two messages with the same known
                    // fields but different unknown data compare unequal.
                    result = result && b
                            .equals(other.b);
                    return result;
                }

                @Override
                public v0_2<Address> getParserForType() {
                    return PARSER;
                }

                @Override
                public int getSerializedSize() {
                    // The serialized size is cached in a_5 with -1 meaning not yet computed; the
                    // message is immutable, so the cache never goes stale.
                    int size = this.a_5;
                    if (size != -1) {
                        return size;
                    }
                    size = 0;
                    if (((bitField0 & 0x00000001)
                            != 0)) {
                        size += I_2.e0(1,
                                address);
                    }
                    size += this.b.getSerializedSize();
                    this.a_5 = size;
                    return size;
                }

                @Override
                public int hashCode() {
                    // A zero hash means not yet computed; a message whose real hash is 0 is simply
                    // recomputed every time.
                    if (memoizedHashCode != 0) {
                        return memoizedHashCode;
                    }
                    // Mixing in the descriptor hash keeps different message types with equal field
                    // values from colliding; 37 and 53 fold in the field number and then its
                    // value.
                    int hash = 779 + getDescriptor().hashCode();
                    if (hasAddress()) {
                        hash = (37 * hash) + 1;
                        hash = (53 * hash) + getAddress()
                                .hashCode();
                    }
                    hash = (29 * hash) + b
                            .hashCode();
                    memoizedHashCode = hash;
                    return hash;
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

                    // Address has no required fields, so it is always initialized and the cache is
                    // set to true on the first call.
                    memoizedIsInitialized = 1;
                    return true;
                }

                @Override
                protected I_2.f_2 l0() {
                    return ChannelProto.addressFieldAccessorTable.d(
                            Address.class,
                            AddressBuilder.class);
                }

                @Override
                protected Object p0(I_2.g_2 unused) {
                    return new Address();
                }

                @Override
                public void writeTo(m_2 output)
                        throws IOException {
                    // Only fields whose presence bit is set are written; field 1 goes out before
                    // the unknown fields.
                    if (((bitField0 & 0x00000001)
                            != 0)) {
                        I_2.v0(output,
                                1,
                                address);
                    }
                    b.writeTo(output);
                }

                private Address(I_2.b_2<?> builder) {
                    super(builder);
                }

                private Address() {
                    // Starts from an empty string so an unset address reads as "" rather than
                    // null.
                    address = "";
                }

                // Reads the fields from the stream; unknown tags go to the unknown field set.
                private Address(
                        k_2 input,
                        w_2 extensionRegistry)
                        throws L_2 {
                    this();
                    // A registry is required even when the message has no extensions; null is
                    // rejected before any input is read.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    S0_2.b_2 unknownFields = S0_2.X();
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag 0 marks end of input; tag 10 is field 1 with the
                            // length-delimited wire type, i.e. (1 << 3) | 2.
                            int tag = input.L();
                            switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                com.google.protobuf.j_2 bs = input.s();
                                bitField0 |= 0x00000001;
                                // Raw bytes are stored without decoding; UTF-8 conversion waits
                                // until getAddress is called.
                                address = bs;
                                break;
                            }
                            default:
                                // Unrecognized tags are kept as unknown fields so they survive a
                                // re-serialize; a false return, such as at an end-group tag, stops
                                // the parse.
                                if (!s0(input,
                                        unknownFields,
                                        extensionRegistry,
                                        tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (L_2 e) {
                        // The partly built message is attached to the exception so callers can
                        // recover the fields read before the failure.
                        throw e.l(this);
                    } catch (IOException e) {
                        throw new L_2(e).l(this);
                    } finally {
                        // Runs on success and on failure alike, so unknown fields are always
                        // attached and the message is made immutable even when it was only partly
                        // parsed.
                        b = unknownFields.build();
                        n0();
                    }
                }

                public static final class AddressBuilder
                        extends
                        I_2.b_2<AddressBuilder> implements
                        k0_2 {
                    private int bitField0;

                    /**
                     * The builder starts with an empty string, matching the message default, so a
                     * cleared builder and a new one behave alike.
                     */
                    private Object address = "";

                    private void maybeForceBuilderInitialization() {
                        // Left empty because Address has no nested message fields that would need
                        // a sub-builder.
                        if (I_2.c) {
                        }
                    }

                    @Override
                    protected I_2.f_2 D0() {
                        return ChannelProto.addressFieldAccessorTable.d(Address.class,
                                AddressBuilder.class);
                    }

                    @Override
                    public AddressBuilder l(
                            q_2.g_2 field,
                            Object value) {
                        return super.l(field, value);
                    }

                    @Override
                    public Address build() {
                        Address result = buildPartial();
                        if (!result.isInitialized()) {
                            // Kept for the common builder contract; it never throws here because
                            // isInitialized is always true for Address.
                            throw com.google.protobuf.a_2.a_3.t0(result);
                        }
                        return result;
                    }

                    @Override
                    public Address buildPartial() {
                        Address result = new Address(this);
                        // Carries over only the presence bit; the address value is copied whether
                        // or not the bit is set.
                        int toBitField0 = (bitField0 & 0x00000001) == 0 ? 0 : 0x00000001;
                        result.address = address;
                        result.bitField0 = toBitField0;
                        I0();
                        return result;
                    }

                    @Override
                    public AddressBuilder clear() {
                        super.clear();
                        address = "";
                        // Clears the presence bit together with the value, so hasAddress reads
                        // false after clear.
                        bitField0 &= ~0x00000001;
                        return this;
                    }

                    @Override
                    public AddressBuilder U(q_2.g_2 field) {
                        return super.U(field);
                    }

                    @Override
                    public AddressBuilder clone() {
                        return super.clone();
                    }

                    @Override
                    public Address getDefaultInstanceForType() {
                        return Address.getDefaultInstance();
                    }

                    public AddressBuilder mergeFrom(
                            Address other) {
                        // Merging the default instance is a no-op, which skips the unknown-field
                        // merge and the change notification.
                        if (other == Address
                                .getDefaultInstance()) {
                            return this;
                        }
                        if (other.hasAddress()) {
                            bitField0 |= 0x00000001;
                            // Copies the raw field, which may still be bytes, so the other
                            // message's form is reused without decoding.
                            address = other.address;
                            // Tells any parent builder that this builder changed, so cached nested
                            // results are rebuilt.
                            J0();
                        }
                        this.s0(other.b);
                        J0();
                        return this;
                    }

                    @Override
                    public AddressBuilder mergeFrom(k_2 input,
                                                    w_2 extensionRegistry) throws IOException {
                        // If parsing fails partway, whatever was read is still merged in the
                        // finally block before the exception goes up.
                        Address parsedMessage = null;
                        try {
                            parsedMessage = Address.PARSER.e(input, extensionRegistry);
                        } catch (L_2 e) {
                            parsedMessage = (Address) e.b();
                            // The error is rethrown as an IOException after the partial message is
                            // saved for the finally block.
                            throw e.o();
                        } finally {
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    }

                    @Override
                    public AddressBuilder M(e0_2 other) {
                        // The typed merge keeps presence bits; other message types go through the
                        // generic descriptor-based merge.
                        if (other instanceof Address) {
                            return mergeFrom((Address) other);
                        }
                        super.M(other);
                        return this;
                    }

                    @Override
                    public final AddressBuilder s0(S0_2 unknownFields) {
                        return super.s0(unknownFields);
                    }

                    @Override
                    public AddressBuilder a(
                            q_2.g_2 field,
                            Object value) {
                        return super.a(field, value);
                    }

                    public AddressBuilder setAddress(
                            String value) {
                        // Null is rejected; to unset the field use clear, which also drops the
                        // presence bit.
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        bitField0 |= 0x00000001;
                        address = value;
                        J0();
                        return this;
                    }

                    @Override
                    public final AddressBuilder Y(S0_2 unknownFields) {
                        return super.Y(unknownFields);
                    }

                    @Override
                    public q_2.b_2
                    f() {
                        return ChannelProto.addressDescriptor;
                    }

                    private AddressBuilder() {
                        maybeForceBuilderInitialization();
                    }

                    private AddressBuilder(
                            I_2.c_2 parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }
                }
            }

            public static final class HandshakeBuilder
                    extends
                    I_2.b_2<HandshakeBuilder> implements
                    k0_2 {
                private long timestamp;
                private float scale;
                private Address address;
                /**
                 * Created lazily; once it exists it owns the nested address value and the plain
                 * field below is set to null, so exactly one of the two is live.
                 */
                private J0_2<Address, Address.AddressBuilder, Object> addressBuilder;
                private int bitField0;
                private int protocolVersion;
                private int clientId;
                private int status;
                private boolean compressed;
                private int timeout;
                private com.google.protobuf.j_2 payload = com.google.protobuf.j_2.b;
                private int resultCode = 0;
                private Object clientName = "";
                private Object deviceId = "";
                private Object userAgent = "";
                private Object appVersion = "";
                private int language = 0;

                private J0_2<Address, Address.AddressBuilder, Object> getAddressFieldBuilder() {
                    if (addressBuilder == null) {
                        // The current address is handed to the field builder and the plain field
                        // is nulled, so later reads and writes must go through addressBuilder.
                        addressBuilder = new J0_2<>(getAddress(), B0(), G0());
                        address = null;
                    }
                    return addressBuilder;
                }

                private void maybeForceBuilderInitialization() {
                    // The flag forces eager creation of the nested builder, so nested changes
                    // always go through it.
                    if (I_2.c) {
                        getAddressFieldBuilder();
                    }
                }

                @Override
                protected I_2.f_2 D0() {
                    return ChannelProto.handshakeFieldAccessorTable.d(
                            Handshake.class,
                            HandshakeBuilder.class);
                }

                @Override
                public HandshakeBuilder l(
                        q_2.g_2 field,
                        Object value) {
                    return super.l(field, value);
                }

                @Override
                public Handshake build() {
                    Handshake result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.a_2.a_3.t0(result);
                    }
                    return result;
                }

                @Override
                public Handshake buildPartial() {
                    Handshake result = new Handshake(this);
                    // Presence bits are copied one by one; scalar values are copied only when
                    // their bit is set, while payload, resultCode, the string fields and language
                    // are copied unconditionally so their defaults still carry over.
                    int fromBitField0 = bitField0;
                    int toBitField0 = 0;
                    if ((fromBitField0 & 0x1) != 0) {
                        toBitField0 |= 0x1;
                    }
                    // Copied regardless of bit 0x1 so an unset payload still carries the builder's
                    // empty default.
                    result.payload = payload;
                    if ((fromBitField0 & 0x2) != 0) {
                        result.protocolVersion = protocolVersion;
                        toBitField0 |= 0x2;
                    }
                    if ((fromBitField0 & 0x4) != 0) {
                        result.clientId = clientId;
                        toBitField0 |= 0x4;
                    }
                    if ((fromBitField0 & 0x8) != 0) {
                        result.status = status;
                        toBitField0 |= 0x8;
                    }
                    if ((fromBitField0 & 0x10) != 0) {
                        toBitField0 |= 0x10;
                    }
                    result.resultCode = resultCode;
                    if ((fromBitField0 & 0x20) != 0) {
                        toBitField0 |= 0x20;
                    }
                    result.clientName = clientName;
                    if ((fromBitField0 & 0x40) != 0) {
                        result.compressed = compressed;
                        toBitField0 |= 0x40;
                    }
                    if ((fromBitField0 & 0x80) != 0) {
                        result.timeout = timeout;
                        toBitField0 |= 0x80;
                    }
                    if ((fromBitField0 & 0x100) != 0) {
                        toBitField0 |= 0x100;
                    }
                    result.deviceId = deviceId;
                    if ((fromBitField0 & 0x200) != 0) {
                        toBitField0 |= 0x200;
                    }
                    result.userAgent = userAgent;
                    if ((fromBitField0 & 0x400) != 0) {
                        result.timestamp = timestamp;
                        toBitField0 |= 0x400;
                    }
                    if ((fromBitField0 & 0x800) != 0) {
                        toBitField0 |= 0x800;
                    }
                    result.appVersion = appVersion;
                    if ((fromBitField0 & 0x1000) != 0) {
                        result.scale = scale;
                        toBitField0 |= 0x1000;
                    }
                    if ((fromBitField0 & 0x2000) != 0) {
                        // With a nested builder the address comes from its build result; otherwise
                        // the plain field is used directly.
                        if (addressBuilder == null) {
                            result.address = address;
                        } else {
                            result.address = addressBuilder.b();
                        }
                        toBitField0 |= 0x2000;
                    }
                    if ((fromBitField0 & 0x4000) != 0) {
                        toBitField0 |= 0x4000;
                    }
                    result.language = language;
                    result.bitField0 = toBitField0;
                    I0();
                    return result;
                }

                @Override
                public HandshakeBuilder clear() {
                    super.clear();
                    payload = com.google.protobuf.j_2.b;
                    protocolVersion = 0;
                    clientId = 0;
                    status = 0;
                    resultCode = 0;
                    clientName = "";
                    compressed = false;
                    timeout = 0;
                    deviceId = "";
                    userAgent = "";
                    timestamp = 0L;
                    appVersion = "";
                    scale = 0.0F;
                    // 0x1fff clears bits 0x1 through 0x1000 for the thirteen scalar and string
                    // fields; the address and language bits, 0x2000 and 0x4000, are cleared by
                    // 0x6000 below after the nested address is reset.
                    bitField0 &= ~0x1fff;
                    if (addressBuilder == null) {
                        address = null;
                    } else {
                        // Clears the nested builder in place instead of dropping it, so a parent
                        // holding it stays linked.
                        addressBuilder.c();
                    }
                    language = 0;
                    bitField0 &= ~0x6000;
                    return this;
                }

                @Override
                public HandshakeBuilder U(q_2.g_2 field) {
                    return super.U(field);
                }

                @Override
                public HandshakeBuilder clone() {
                    return super.clone();
                }

                public long getTimestamp() {
                    return timestamp;
                }

                @Override
                public Handshake getDefaultInstanceForType() {
                    return Handshake.getDefaultInstance();
                }

                public Address getAddress() {
                    if (addressBuilder == null) {
                        // A null address means unset, and reads then fall back to the shared
                        // default instead of returning null.
                        return address == null ? Address.getDefaultInstance() : address;
                    }
                    return addressBuilder.f();
                }

                public HandshakeBuilder mergeFrom(Handshake other) {
                    // Merging the default instance changes nothing, so it returns early.
                    if (other == Handshake.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasPayload()) {
                        setPayload(other.getPayload());
                    }
                    if (other.hasProtocolVersion()) {
                        setProtocolVersion(other.getProtocolVersion());
                    }
                    if (other.hasClientId()) {
                        setClientId(other.getClientId());
                    }
                    if (other.hasStatus()) {
                        setStatus(other.getStatus());
                    }
                    if (other.hasResultCode()) {
                        setResultCode(other.getResultCode());
                    }
                    if (other.hasClientName()) {
                        bitField0 |= 0x20;
                        // The string fields are copied in their stored form, String or bytes,
                        // without going through the setter, which avoids decoding and the null
                        // check.
                        clientName = other.clientName;
                        J0();
                    }
                    if (other.hasCompressed()) {
                        setCompressed(other.getCompressed());
                    }
                    if (other.hasTimeout()) {
                        setTimeout(other.getTimeout());
                    }
                    if (other.hasDeviceId()) {
                        bitField0 |= 0x100;
                        deviceId = other.deviceId;
                        J0();
                    }
                    if (other.hasUserAgent()) {
                        bitField0 |= 0x200;
                        userAgent = other.userAgent;
                        J0();
                    }
                    if (other.hasTimestamp()) {
                        setTimestamp(other.getTimestamp());
                    }
                    if (other.hasAppVersion()) {
                        bitField0 |= 0x800;
                        appVersion = other.appVersion;
                        J0();
                    }
                    if (other.hasScale()) {
                        setScale(other.getScale());
                    }
                    if (other.hasAddress()) {
                        // A present address is merged field by field into the existing one rather
                        // than replacing it.
                        mergeAddress(other.getAddress());
                    }
                    if (other.hasLanguage()) {
                        setLanguage(other.getLanguage());
                    }
                    // Unknown fields from the other message are merged after the known ones.
                    this.s0(other.b);
                    J0();
                    return this;
                }

                @Override
                public HandshakeBuilder mergeFrom(k_2 input,
                                                  w_2 extensionRegistry) throws IOException {
                    Handshake parsedMessage = null;
                    try {
                        parsedMessage = Handshake.PARSER.e(input, extensionRegistry);
                    } catch (L_2 e) {
                        parsedMessage = (Handshake) e.b();
                        throw e.o();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public HandshakeBuilder M(e0_2 other) {
                    if (other instanceof Handshake) {
                        return mergeFrom((Handshake) other);
                    }
                    super.M(other);
                    return this;
                }

                public HandshakeBuilder mergeAddress(Address value) {
                    if (addressBuilder == null) {
                        // Field-wise merging happens only when an address is already set and is
                        // not the default; otherwise the incoming value simply replaces it.
                        if ((bitField0 & 0x2000) != 0 && address != null
                                && address != Address.getDefaultInstance()) {
                            // Builds a new merged Address and never changes the existing instance,
                            // which may be shared.
                            address = Address.newBuilder(address).mergeFrom(value).buildPartial();
                        } else {
                            address = value;
                        }
                        J0();
                    } else {
                        // When a nested builder exists, the merge is delegated to it so the parent
                        // stays notified.
                        addressBuilder.g(value);
                    }
                    // Sets presence after merging, so a merge into an unset field still marks the
                    // address as present.
                    bitField0 |= 0x2000;
                    return this;
                }

                @Override
                public final HandshakeBuilder s0(
                        S0_2 unknownFields) {
                    return super.s0(unknownFields);
                }

                public HandshakeBuilder setTimestamp(long value) {
                    bitField0 |= 0x400;
                    timestamp = value;
                    J0();
                    return this;
                }

                public HandshakeBuilder setDeviceId(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x100;
                    deviceId = value;
                    J0();
                    return this;
                }

                @Override
                public q_2.b_2
                f() {
                    return ChannelProto.handshakeDescriptor;
                }

                public HandshakeBuilder setPayload(com.google.protobuf.j_2 value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x1;
                    payload = value;
                    J0();
                    return this;
                }

                @Override
                public HandshakeBuilder a(
                        q_2.g_2 field,
                        Object value) {
                    return super.a(field, value);
                }

                public HandshakeBuilder setLanguage(LanguageProto.Language.Code value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x4000;
                    // Only the enum's wire number is stored, so values this build doesn't know can
                    // still be held after a parse.
                    language = value.getNumber();
                    J0();
                    return this;
                }

                public HandshakeBuilder setAppVersion(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x800;
                    appVersion = value;
                    J0();
                    return this;
                }

                public HandshakeBuilder setProtocolVersion(
                        int value) {
                    bitField0 |= 0x2;
                    protocolVersion = value;
                    J0();
                    return this;
                }

                public HandshakeBuilder setTimeout(int value) {
                    bitField0 |= 0x80;
                    timeout = value;
                    J0();
                    return this;
                }

                public HandshakeBuilder setClientId(int value) {
                    bitField0 |= 0x4;
                    clientId = value;
                    J0();
                    return this;
                }

                public HandshakeBuilder setCompressed(boolean value) {
                    bitField0 |= 0x40;
                    compressed = value;
                    J0();
                    return this;
                }

                public HandshakeBuilder setClientName(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x20;
                    clientName = value;
                    J0();
                    return this;
                }

                public HandshakeBuilder setStatus(int value) {
                    bitField0 |= 0x8;
                    status = value;
                    J0();
                    return this;
                }

                public HandshakeBuilder setScale(float value) {
                    bitField0 |= 0x1000;
                    scale = value;
                    J0();
                    return this;
                }

                public HandshakeBuilder setResultCode(Response.ResultCode value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x10;
                    // Stores the enum's number rather than the constant, in the same way as
                    // language.
                    resultCode = value.getNumber();
                    J0();
                    return this;
                }

                public HandshakeBuilder setAddress(Address value) {
                    // The null check happens only on the plain-field path; with a nested builder,
                    // null handling is left to that builder.
                    if (addressBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        address = value;
                        J0();
                    } else {
                        addressBuilder.i(value);
                    }
                    bitField0 |= 0x2000;
                    return this;
                }

                public HandshakeBuilder setUserAgent(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x200;
                    userAgent = value;
                    J0();
                    return this;
                }

                @Override
                public final HandshakeBuilder Y(S0_2 unknownFields) {
                    return super.Y(unknownFields);
                }

                private HandshakeBuilder() {
                    maybeForceBuilderInitialization();
                }

                private HandshakeBuilder(
                        I_2.c_2 parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }
    }
}
