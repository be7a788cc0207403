/*
 * Protocol buffer message classes for a channel protocol, plus a static block that resolves each
 * message's descriptor and builds a reflection accessor table for it. Request and Request2 are
 * oneof containers: an untyped request field holds at most one of four nested messages (a
 * handshake, a channel creation, a keep-alive or a ping), and an integer case from 0 to 4 says
 * which one. ClientInfo stands alone with ten optional fields. Most messages read their fields in
 * a private stream constructor, keep unrecognized tags so they are written back out, and mark each
 * field they read with a bit in a presence mask. Serialisation, equality and hashing then skip
 * fields whose bit is clear, and builders copy values and bits into a new instance in
 * buildPartial. Request.CreateChannel has no presence bit: its one string field counts as absent
 * when it is empty.
 */
package app.protocol;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.I_2;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.J0_2;
import com.google.protobuf.K_2;
import com.google.protobuf.L_2;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.S0_2;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.e0_2;
import com.google.protobuf.h0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.w_2;
import java.io.IOException;
import java.util.Objects;
import settings.LanguageProto;


/**
 * Has only static members of its own. The nested message classes read its private static
 * descriptor and table fields directly, which Java allows because they are members of this class.
 * The first time a nested class touches one of those fields, this class's static initializer runs,
 * so every descriptor and table is assigned before any message reads it.
 */
public final class ChannelProto {
    /** The file descriptor under the name generated code gives an imported file's outer class (src/main/proto-existing). */
    public static final class Desc {
        /**
         * Returns the same object as getFileDescriptor below, so code that goes through Desc and
         * code that uses the outer class share one descriptor instance.
         */
        public static Descriptors.FileDescriptor getDescriptor() {
            return ChannelProto.getFileDescriptor();
        }
    }

    /**
     * Returns the descriptor assigned at the start of the static block. The later statements in
     * that block also read it through this method, which is why that assignment has to come first.
     */
    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * Not final, unlike the descriptor and table fields below, but it is assigned only once,
     * inside the static block.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Descriptor of the first message type declared in the .proto file. Request.getDescriptor and
     * RequestBuilder.getDescriptorForType return it, and its nested types supply the descriptors
     * of Request's channel-creation, keep-alive and ping members.
     */
    private static final Descriptors.Descriptor requestDescriptor;
    /**
     * Reflection table for Request. ensureFieldAccessorsInitialized binds it to Request and
     * RequestBuilder the first time either class asks for it; later calls return the bound table.
     */
    private static final GeneratedMessageV3.FieldAccessorTable REQUEST_FIELD_ACCESSOR_TABLE;
    /**
     * Read by Handshake and by its ChannelBuilder. Unlike most pairs here, it and its table are
     * typed with q_2 and I_2 instead of the Descriptors types, so it can't be swapped for a
     * Descriptors.Descriptor.
     */
    private static final q_2.b_2 handshakeDescriptor;
    private static final I_2.f_2 handshakeAccessorTable;
    /**
     * Despite its name, this is the descriptor that Handshake.Address and its Builder report, and
     * the table on the next line is the one they bind.
     */
    private static final q_2.b_2 createChannelDescriptor;
    private static final I_2.f_2 REQUEST_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE;
    /**
     * Nested type at index 1 of requestDescriptor. Request.CreateChannel reports it and binds
     * createChannelAccessorTable to it.
     */
    private static final Descriptors.Descriptor createChannelDescriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable createChannelAccessorTable;
    /**
     * Nested type at index 2 of requestDescriptor, used by Request.KeepAlive. Its table is built
     * from an empty name array because that message declares no fields.
     */
    private static final Descriptors.Descriptor keepAliveDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable keepAliveAccessorTable;
    /**
     * Nested type at index 3 of requestDescriptor, used by Request.Ping and PingBuilder together
     * with the table on the next line.
     */
    private static final Descriptors.Descriptor pingDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable REQUEST_PING_FIELD_ACCESSOR_TABLE;
    /**
     * Descriptor of the second message type in the file. Request2.getDescriptor returns it, and
     * Request2 and its Builder bind ENVELOPE_FIELD_ACCESSOR_TABLE to it.
     */
    private static final Descriptors.Descriptor ENVELOPE_DESCRIPTOR;
    private static final GeneratedMessageV3.FieldAccessorTable ENVELOPE_FIELD_ACCESSOR_TABLE;
    /**
     * Nested type at index 0 of ENVELOPE_DESCRIPTOR, used by Request2.EnvelopeHandshake. Its
     * Status enum takes its enum descriptor from here.
     */
    private static final Descriptors.Descriptor ENVELOPE_HANDSHAKE_DESCRIPTOR;
    private static final GeneratedMessageV3.FieldAccessorTable ENVELOPE_HANDSHAKE_FIELD_ACCESSOR_TABLE;
    /**
     * Nested type at index 1 of ENVELOPE_DESCRIPTOR. Request2.CreateChannel and its Builder report
     * it, and its Status enum reads the first enum type declared under it.
     */
    private static final Descriptors.Descriptor channelDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable ENVELOPE_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE;
    /**
     * Nested type at index 2 of ENVELOPE_DESCRIPTOR, used by Request2.EnvelopeKeepAlive and its
     * Builder despite the field's name.
     */
    private static final Descriptors.Descriptor responseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable ENVELOPE_KEEP_ALIVE_FIELD_ACCESSOR_TABLE;
    /**
     * Nested type at index 3 of ENVELOPE_DESCRIPTOR, used by Request2.Ping and its Builder.
     */
    private static final Descriptors.Descriptor ENVELOPE_PING_DESCRIPTOR;
    private static final GeneratedMessageV3.FieldAccessorTable ENVELOPE_PING_FIELD_ACCESSOR_TABLE;
    /**
     * Descriptor of the third message type in the file, returned by ClientInfo.getDescriptor.
     * ClientInfo binds capabilitiesFieldAccessorTable to it, and ClientInfo.Level takes its enum
     * descriptor from it.
     */
    private static final Descriptors.Descriptor clientInfoDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable capabilitiesFieldAccessorTable;
    /**
     * Descriptor of the fourth message type in the file, paired with the two-name table on the
     * next line.
     */
    private static final Descriptors.Descriptor capabilitiesDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable extraFieldAccessor;

    // Resolves the message descriptors of this file and builds their field accessor tables.
    static {
        // Every later statement in this block reads descriptors that come from the value assigned
        // here, either through the wrapper kept in this local or through getFileDescriptor(), so
        // this must stay the first statement.
        final q_2.h_2 file = q_2.h_2.w("app/protocol/ChannelProto.proto");
        ChannelProto.fileDescriptor = file.unwrap();
        // Message types are indexed in the order they are declared in the .proto file, so
        // reordering messages in the schema would change which descriptor each field here
        // receives.
        requestDescriptor = getFileDescriptor().getMessageTypes().get(0);
        // Camel-case names that FieldAccessorTable turns into getter and setter lookups by
        // reflection when ensureFieldAccessorsInitialized first runs, not at this point. The first
        // four name the oneof's member fields and the last, Request, names the oneof itself.
        final String[] ss = { "Handshake", "CreateChannel", "KeepAlive", "Ping", "Request" };
        REQUEST_FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(ChannelProto.requestDescriptor, ss);
        handshakeDescriptor = file.r().get(0).t().get(0);
        // Fifteen names, one per field of the handshake message in descriptor order, matching the
        // fifteen presence bits, 0x1 through 0x4000, that Handshake keeps.
        final String[] ss2 = { "EncryptedSessionKey", "MajorVersion", "MinorVersion", "PatchVersion", "Platform", "OpenglVersion", "Opengl3Available", "MaxTextureSizePx", "DeviceName", "UniqueIdentifier", "ConnectionId", "LocalStoragePath", "PixelDensity", "Tokens", "Language" };
        handshakeAccessorTable = new I_2.f_2(ChannelProto.handshakeDescriptor, ss2);
        // Taken from inside handshakeDescriptor, so this statement must run after
        // handshakeDescriptor is assigned.
        createChannelDescriptor = ChannelProto.handshakeDescriptor.t().get(0);
        // A single name because the message behind this descriptor, used by Handshake.Address, has
        // one field.
        final String[] ss3 = { "FirebaseRegistrationToken" };
        REQUEST_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE = new I_2.f_2(ChannelProto.createChannelDescriptor, ss3);
        // Nested types are indexed in their order of declaration inside the message, so indexes 1
        // to 3 here depend on the schema keeping that order.
        createChannelDescriptor2 = ChannelProto.requestDescriptor.getNestedTypes().get(1);
        // Three names, one per field of the channel-creation message; position i names field i of
        // the descriptor.
        final String[] ss4 = { "ConnectionId", "Index", "UniqueIdentifier" };
        createChannelAccessorTable = new GeneratedMessageV3.FieldAccessorTable(ChannelProto.createChannelDescriptor2, ss4);
        keepAliveDescriptor = ChannelProto.requestDescriptor.getNestedTypes().get(2);
        // Empty because the keep-alive message has no fields. The table still has to exist so the
        // message and its builder can be bound to it.
        final String[] ss5 = new String[0];
        keepAliveAccessorTable = new GeneratedMessageV3.FieldAccessorTable(ChannelProto.keepAliveDescriptor, ss5);
        pingDescriptor = ChannelProto.requestDescriptor.getNestedTypes().get(3);
        // Three names, one for each of the ping's fields 1 to 3.
        final String[] ss6 = { "PingMillis", "ExternalPingMillis", "Fps" };
        REQUEST_PING_FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(ChannelProto.pingDescriptor, ss6);
        // Second message type in the file; its four nested types are read right after this.
        ENVELOPE_DESCRIPTOR = getFileDescriptor().getMessageTypes().get(1);
        // The same five names as the request table: the four member fields first, then the oneof
        // they share.
        final String[] ss7 = { "Handshake", "CreateChannel", "KeepAlive", "Ping", "Request" };
        ENVELOPE_FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(ChannelProto.ENVELOPE_DESCRIPTOR, ss7);
        ENVELOPE_HANDSHAKE_DESCRIPTOR = ChannelProto.ENVELOPE_DESCRIPTOR.getNestedTypes().get(0);
        // Three names for the three fields of the envelope handshake.
        final String[] ss8 = { "SessionKeyFingerprint", "Random", "Status" };
        ENVELOPE_HANDSHAKE_FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(ChannelProto.ENVELOPE_HANDSHAKE_DESCRIPTOR, ss8);
        channelDescriptor = ChannelProto.ENVELOPE_DESCRIPTOR.getNestedTypes().get(1);
        // Two names for the two fields of the envelope channel-creation message.
        final String[] ss9 = { "Index", "Status" };
        ENVELOPE_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(ChannelProto.channelDescriptor, ss9);
        responseDescriptor = ChannelProto.ENVELOPE_DESCRIPTOR.getNestedTypes().get(2);
        // Empty: the envelope keep-alive declares no fields.
        final String[] ss10 = new String[0];
        ENVELOPE_KEEP_ALIVE_FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(ChannelProto.responseDescriptor, ss10);
        ENVELOPE_PING_DESCRIPTOR = ChannelProto.ENVELOPE_DESCRIPTOR.getNestedTypes().get(3);
        // Empty: the envelope ping declares no fields.
        final String[] ss11 = new String[0];
        ENVELOPE_PING_FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(ChannelProto.ENVELOPE_PING_DESCRIPTOR, ss11);
        // Third message type in the file, the one ClientInfo reports.
        clientInfoDescriptor = getFileDescriptor().getMessageTypes().get(2);
        // Ten names, one per ClientInfo field, matching its ten presence bits 0x1 through 0x200.
        final String[] ss12 = { "EncryptedSessionKey", "MajorVersion", "MinorVersion", "PatchVersion", "Platform", "OpenglVersion", "Opengl3Available", "MaxTextureSizePx", "DeviceName", "UniqueIdentifier" };
        capabilitiesFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(ChannelProto.clientInfoDescriptor, ss12);
        // Fourth message type in the file.
        capabilitiesDescriptor = getFileDescriptor().getMessageTypes().get(3);
        final String[] ss13 = { "SessionKeyFingerprint", "Status" };
        extraFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(ChannelProto.capabilitiesDescriptor, ss13);
        // Called only for its side effect, and the result is dropped. It makes sure the imported
        // language file is initialized, since Handshake returns that file's Language enum from
        // getStatus.
        LanguageProto.getDescriptor();
    }

    /**
     * Oneof container described by ENVELOPE_DESCRIPTOR. The untyped request field holds at most
     * one of EnvelopeHandshake, CreateChannel, EnvelopeKeepAlive or Ping, and requestCase, 1 to 4
     * or 0 for none, says which. The getters check the case before casting and otherwise return
     * the member's empty instance, so reading a member that isn't chosen never throws.
     */
    public static final class Request2 extends GeneratedMessageV3
            implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance with case 0. toBuilder compares against it by identity, so
         * building from it skips the merge.
         */
        private static final Request2 DEFAULT_INSTANCE = new Request2();

    /**
     * Each call builds a fresh Request2 through the private stream constructor. On bad input the
     * thrown exception carries the partly filled message.
     */
    @Deprecated
    public static final Parser<Request2>
        PARSER = new AbstractParser<Request2>() {
      @Override
      public Request2 parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Request2(input, extensionRegistry);
      }
    };

        /**
         * buildPartial resets this to 0. Which member is present is tracked by requestCase, not by
         * bits in this mask.
         */
        private int bitField0;
        /**
         * 0 corresponds to REQUEST_NOT_SET, so a fresh Request2 has no oneof member chosen.
         */
        private int requestCase = 0;
        /**
         * -1 means not yet computed; isInitialized stores 1 here on its first call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Holds the chosen member, or null on a fresh instance. Its runtime type must agree with
         * requestCase, because writeTo, getSerializedSize, equals and the getters cast it
         * according to the case.
         */
        private Object request;

        /**
         * Returns the one shared empty instance rather than a new object per call.
         */
        public static ChannelProto.Request2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns ENVELOPE_DESCRIPTOR, the second message type in the file.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ChannelProto.ENVELOPE_DESCRIPTOR;
        }

        /**
         * Goes through the default instance's toBuilder, which returns an empty Builder without
         * merging anything.
         */
        public static ChannelProto.Request2.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Parses a whole byte array through PARSER. Because isInitialized here always returns
         * true, only malformed or truncated bytes make it throw.
         */
        public static ChannelProto.Request2 parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Case 2 means the channel-creation member is chosen; any other case returns the empty
         * CreateChannel instead of null.
         */
        public ChannelProto.Request2.CreateChannel getCreateChannel() {
            if (requestCase == 2) {
                return (ChannelProto.Request2.CreateChannel) request;
            }
            return ChannelProto.Request2.CreateChannel.getDefaultInstance();
        }

        @Override
        public ChannelProto.Request2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Case 1 is the handshake member. Otherwise the empty EnvelopeHandshake is returned, so an
         * absent handshake can't be told from an empty one without getRequestCase.
         */
        public EnvelopeHandshake getHandshake() {
            if (requestCase == 1) {
                return (EnvelopeHandshake) request;
            }
            return EnvelopeHandshake.getDefaultInstance();
        }

        /**
         * Case 3 is the keep-alive member; otherwise the empty instance is returned.
         */
        public ChannelProto.Request2.EnvelopeKeepAlive getKeepAlive() {
            if (requestCase == 3) {
                return (ChannelProto.Request2.EnvelopeKeepAlive) request;
            }
            return ChannelProto.Request2.EnvelopeKeepAlive.getDefaultInstance();
        }

        /**
         * Case 4 is the ping member. Otherwise the empty instance is returned, so pair this with
         * hasPing to know whether a ping was actually chosen.
         */
        public ChannelProto.Request2.Ping getPing() {
            if (requestCase == 4) {
                return (ChannelProto.Request2.Ping) request;
            }
            return ChannelProto.Request2.Ping.getDefaultInstance();
        }

        /**
         * Maps the stored number through forNumber. requestCase is only ever set to a value from 0
         * to 4 in this class, so the result isn't null.
         */
        public ChannelProto.Request2.RequestCase getRequestCase() {
            return ChannelProto.Request2.RequestCase.forNumber(requestCase);
        }

        /**
         * True only when the ping is the chosen member. An empty Ping that was set or parsed still
         * counts, a difference that getPing alone can't show.
         */
        public boolean hasPing() {
            return requestCase == 4;
        }

        @Override
        public ChannelProto.Request2.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Used when this message is edited as a child of another builder; the superclass wires the
         * parent so that edits are reported to it.
         */
        @Override
        protected ChannelProto.Request2.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new ChannelProto.Request2.Builder(parent);
        }

        /**
         * Oneof case values. The numbers equal the member fields' numbers in the schema, and 0
         * means no member is set.
         */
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

            /**
             * The nested checks map 0 to 4 to their constants; any other number, such as 7 or -1,
             * falls through to null.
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

    /**
     * Used by Builder.buildPartial. The superclass takes the builder's unknown fields, and
     * buildPartial then sets request and requestCase on the result.
     */
    private Request2(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Leaves requestCase at 0 and request at null. Used for DEFAULT_INSTANCE, by newInstance, and
     * first thing in the stream constructor.
     */
    private Request2() {
    }

    /**
     * Lets the superclass create a blank instance reflectively; the parameter only selects this
     * overload.
     */
    @Override
    @SuppressWarnings({ "unused" })
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Request2();
    }

    /**
     * Returns the unknown field set filled by the stream constructor or taken over from a builder.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false, which it
     * does for an end-group tag. The finally block freezes the collected unknown fields even when
     * parsing throws, so the unfinished message attached to the exception is complete up to the
     * failure.
     */
    private Request2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before anything is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Any tag not handled below, including a field added in a newer schema, is stored by
            // parseUnknownField so that writeTo can emit it again.
            default: {
              if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10. The other
            // members follow the same rule, so 18, 26 and 34 are fields 2, 3 and 4.
            case 10: {
              EnvelopeHandshake.Builder subBuilder = null;
              // When the handshake was already the chosen member, its builder is captured first so
              // the second occurrence is merged into it rather than replacing it. This follows
              // protobuf's rule for a message field that appears twice.
              if (requestCase == 1) {
                subBuilder = ((EnvelopeHandshake) request).toBuilder();
              }
              // Any member chosen before is overwritten here, so the last member on the wire wins.
              // Example: a ping (tag 34) followed by a handshake (tag 10) leaves case 1 holding
              // the handshake.
              request = input.readMessage(EnvelopeHandshake.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((EnvelopeHandshake) request);
                request = subBuilder.buildPartial();
              }
              // Assigned only after readMessage returns. If the read throws, neither request nor
              // the case changes, so the unfinished message stays consistent.
              requestCase = 1;
              break;
            }
            // Field 2 with wire type 2; merged into an existing CreateChannel in the same way as
            // the handshake branch.
            case 18: {
              CreateChannel.Builder subBuilder = null;
              if (requestCase == 2) {
                subBuilder = ((CreateChannel) request).toBuilder();
              }
              request = input.readMessage(CreateChannel.parser, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((CreateChannel) request);
                request = subBuilder.buildPartial();
              }
              requestCase = 2;
              break;
            }
            // Field 3 with wire type 2. The keep-alive carries only unknown fields, so a merge
            // combines those.
            case 26: {
              EnvelopeKeepAlive.Builder subBuilder = null;
              if (requestCase == 3) {
                subBuilder = ((EnvelopeKeepAlive) request).toBuilder();
              }
              request = input.readMessage(EnvelopeKeepAlive.parser, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((EnvelopeKeepAlive) request);
                request = subBuilder.buildPartial();
              }
              requestCase = 3;
              break;
            }
            // Field 4 with wire type 2; merged into an earlier ping when a ping was already
            // chosen.
            case 34: {
              Ping.Builder subBuilder = null;
              if (requestCase == 4) {
                subBuilder = ((Ping) request).toBuilder();
              }
              request = input.readMessage(Ping.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((Ping) request);
                request = subBuilder.buildPartial();
              }
              requestCase = 4;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly read message so that callers such as Builder.mergeFrom can still
        // merge what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are wrapped, so callers only need to handle
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so unknownFields is always assigned before the
        // constructor exits.
        this.unknownFields = unknownFields.build();
        this.makeExtensionsImmutable();
      }
    }

    /**
     * Binds the shared table to Request2 and its Builder on the first call; later calls return the
     * bound table.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ChannelProto.ENVELOPE_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Request2.class, Request2.Builder.class);
    }

    /**
     * The default instance gets a plain empty Builder; any other instance is copied into a new one
     * through mergeFrom.
     */
    @Override
    public Request2.Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Request2.Builder() : new Request2.Builder().mergeFrom(this);
    }

    /**
     * Compares the case first and then only the chosen member, so two messages that both have case
     * 0 are equal exactly when their unknown fields are.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      // A Message of another type goes to the superclass's descriptor-based comparison instead of
      // returning false at once.
      if (!(obj instanceof Request2)) {
        return super.equals(obj);
      }
      Request2 other = (Request2) obj;

      if (!getRequestCase().equals(other.getRequestCase()))
        return false;
      switch (requestCase) {
        case 1:
          if (!getHandshake().equals(other.getHandshake()))
            return false;
          break;
        case 2:
          if (!getCreateChannel().equals(other.getCreateChannel()))
            return false;
          break;
        case 3:
          if (!getKeepAlive().equals(other.getKeepAlive()))
            return false;
          break;
        case 4:
          if (!getPing().equals(other.getPing()))
            return false;
          break;
        default:
      }
      if (!unknownFields.equals(other.unknownFields))
        return false;
      return true;
    }

    @Override
    public Parser<Request2> getParserForType() {
      return PARSER;
    }

    /**
     * Cached in memoizedSize, where -1 means not yet computed; caching works because the message
     * is not changed after construction. At most one branch adds, since requestCase holds one
     * value. Example: an empty Ping as the member costs computeMessageSize(4, ping) = 1 tag byte +
     * 1 length byte + 0 = 2 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1)
        return size;

      size = 0;
      if (requestCase == 1) {
        size += CodedOutputStream.computeMessageSize(1, (EnvelopeHandshake) request);
      }
      if (requestCase == 2) {
        size += CodedOutputStream.computeMessageSize(2, (CreateChannel) request);
      }
      if (requestCase == 3) {
        size += CodedOutputStream.computeMessageSize(3, (EnvelopeKeepAlive) request);
      }
      if (requestCase == 4) {
        size += CodedOutputStream.computeMessageSize(4, (Ping) request);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Cached in memoizedHashCode with 0 meaning not computed, so a hash that happens to come out
     * as 0 is recomputed on every call. The case number enters with factor 37, the member's hash
     * with 53, and the unknown fields with 29.
     */
    @Override
    public int hashCode() {
      int hash = memoizedHashCode;
      if (hash != 0) {
        return hash;
      }
      // 779 is 19 × 41. Request2.Ping and Request reach the same starting point in two steps: 41,
      // then 19 × 41 + descriptor hash.
      hash = 779 + getDescriptor().hashCode();
      switch (requestCase) {
        case 1:
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getHandshake().hashCode();
          break;
        case 2:
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getCreateChannel().hashCode();
          break;
        case 3:
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getKeepAlive().hashCode();
          break;
        case 4:
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getPing().hashCode();
          break;
        default:
      }
      hash = (29 * hash) + this.unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The message has no required fields, so the first call stores 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1)
        return true;
      if (isInitialized == 0)
        return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only the chosen member under its field number, then the unknown fields.
     * getSerializedSize follows the same branches, so the size it reports matches what is written
     * here.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (requestCase == 1) {
        output.writeMessage(1, (EnvelopeHandshake) request);
      }
      if (requestCase == 2) {
        output.writeMessage(2, (CreateChannel) request);
      }
      if (requestCase == 3) {
        output.writeMessage(3, (EnvelopeKeepAlive) request);
      }
      if (requestCase == 4) {
        output.writeMessage(4, (Ping) request);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Three optional fields: clientHash as bytes at field 1, status as an enum at field 2, and
     * patch as bytes at field 3. Presence lives in bitField0, but the bits don't follow field
     * order: clientHash is 0x1, patch 0x2 and status 0x4.
     */
    public static final class EnvelopeHandshake extends GeneratedMessageV3
        implements
        MessageOrBuilder {
      private static final long serialVersionUID = 0L;

      private EnvelopeHandshake(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      /**
       * Empty byte strings and status 0 (UNKNOWN) are what the getters return while the matching
       * bit is clear.
       */
      private EnvelopeHandshake() {
        clientHash = ByteString.EMPTY;
        patch = ByteString.EMPTY;
        status = 0;
      }

      @Override
      @SuppressWarnings({ "unused" })
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new EnvelopeHandshake();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      /**
       * Same loop as Request2's stream constructor: it reads until tag 0 or an end-group tag,
       * keeps unknown tags, and freezes them in finally.
       */
      private EnvelopeHandshake(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1, length-delimited; a repeated occurrence replaces the earlier
              // bytes.
              case 10: {
                bitField0 |= 0x00000001;
                clientHash = input.readBytes();
                break;
              }
              // Tag 16 is field 2 as a varint. A number outside 0 to 5 isn't stored: it goes to
              // the unknown fields under field 2 so it is written back out, and hasStatus stays
              // false. Example: raw 9 leaves getStatus returning UNKNOWN.
              case 16: {
                int rawValue = input.readEnum();
                if (EnvelopeHandshake.Status.valueOf(rawValue) == null) {
                  unknownFields.mergeVarintField(2, rawValue);
                } else {
                  bitField0 |= 0x00000004;
                  status = rawValue;
                }
                break;
              }
              // Tag 26 is field 3, length-delimited; note that it sets bit 0x2, not 0x4.
              case 26: {
                bitField0 |= 0x00000002;
                patch = input.readBytes();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          this.makeExtensionsImmutable();
        }
      }

      /**
       * Returns ENVELOPE_HANDSHAKE_DESCRIPTOR, nested type 0 of the envelope message.
       */
      public static final Descriptors.Descriptor getDescriptor() {
        return ChannelProto.ENVELOPE_HANDSHAKE_DESCRIPTOR;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ChannelProto.ENVELOPE_HANDSHAKE_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(EnvelopeHandshake.class,
            EnvelopeHandshake.Builder.class);
      }

      /**
       * Result codes of the handshake. The numbers are what travel on the wire, so they have to
       * stay as the schema defines them.
       */
      public enum Status implements ProtocolMessageEnum {
        UNKNOWN(0),
        SUCCESSFUL(1),
        SUCCESSFUL_BUT_PATCH_MISMATCH(2),
        OLD_CLIENT_VERSION(3),
        SERVER_UPDATING(4),
        OTHER_ERROR(5),
        ;

        private final int number;

        /**
         * Kept for older callers. It behaves exactly like forNumber, including returning null for
         * unknown numbers.
         */
        @Deprecated
        public static Status valueOf(int value) {
          return forNumber(value);
        }

        /**
         * Returns null for anything outside 0 to 5; the parser and getStatus use that null to spot
         * numbers this enum doesn't know.
         */
        public static Status forNumber(int value) {
          switch (value) {
            case 0:
              return UNKNOWN;
            case 1:
              return SUCCESSFUL;
            case 2:
              return SUCCESSFUL_BUT_PATCH_MISMATCH;
            case 3:
              return OLD_CLIENT_VERSION;
            case 4:
              return SERVER_UPDATING;
            case 5:
              return OTHER_ERROR;
            default:
              return null;
          }
        }

        /**
         * The first enum type declared inside the envelope handshake message.
         */
        public static final Descriptors.EnumDescriptor
            getDescriptor() {
          return EnvelopeHandshake.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Adapter that lets protobuf runtime code look a constant up by number through forNumber.
         */
        private static final Internal.EnumLiteMap<Status> internalValueMap =
          new Internal.EnumLiteMap<Status>() {
            @Override
            public Status findValueByNumber(int number) {
              return Status.forNumber(number);
            }
          };
        /**
         * Cached copy of values(), so the array isn't recreated on each lookup.
         */
        private static final Status[] VALUES = values();

        /**
         * Looks the value descriptor up by ordinal, which is correct only while the constants stay
         * declared in the same order as the schema's values.
         */
        @Override
        public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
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

        Status(int number) {
          this.number = number;
        }
      }

      /**
       * Presence bits: 0x1 for clientHash, 0x2 for patch, 0x4 for status.
       */
      private int bitField0;
      @SuppressWarnings("serial")
      private ByteString clientHash;

      public boolean hasClientHash() {
        return ((this.bitField0 & 0x00000001) != 0);
      }

      /**
       * Returns the stored bytes. ByteString is immutable, so a caller can't change the message
       * through the returned value.
       */
      public ByteString getClientHash() {
        return clientHash;
      }

      /**
       * Raw enum number, kept as an int so that getStatus can fall back to UNKNOWN.
       */
      @SuppressWarnings("serial")
      private int status;

      public boolean hasStatus() {
        return ((this.bitField0 & 0x00000004) != 0);
      }

      /**
       * Maps the raw number to a constant; anything forNumber doesn't know comes back as UNKNOWN
       * rather than null.
       */
      public Status getStatus() {
        Status result = Status.valueOf(status);
        return result == null ? Status.UNKNOWN : result;
      }

      @SuppressWarnings("serial")
      private ByteString patch;

      public boolean hasPatch() {
        return ((this.bitField0 & 0x00000002) != 0);
      }

      public ByteString getPatch() {
        return patch;
      }

      private byte memoizedIsInitialized = -1;

      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
          return true;
        if (isInitialized == 0)
          return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Emits fields in field-number order 1, 2, 3 even though the bits are tested as 0x1, 0x4,
       * 0x2, then the unknown fields.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws java.io.IOException {
        if (((this.bitField0 & 0x00000001) != 0)) {
          output.writeBytes(1, clientHash);
        }
        if (((this.bitField0 & 0x00000004) != 0)) {
          output.writeEnum(2, status);
        }
        if (((this.bitField0 & 0x00000002) != 0)) {
          output.writeBytes(3, patch);
        }
        unknownFields.writeTo(output);
      }

      /**
       * Memoized like Request2's size. Example: a 32-byte clientHash costs 1 tag + 1 length + 32 =
       * 34 bytes, and status SUCCESSFUL adds 1 tag + 1 value = 2, for 36 plus any unknown fields.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1)
          return size;

        size = 0;
        if (((this.bitField0 & 0x00000001) != 0)) {
          size += CodedOutputStream.computeBytesSize(1, clientHash);
        }
        if (((this.bitField0 & 0x00000004) != 0)) {
          size += CodedOutputStream.computeEnumSize(2, status);
        }
        if (((this.bitField0 & 0x00000002) != 0)) {
          size += CodedOutputStream.computeBytesSize(3, patch);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Presence has to match before values are compared. status is compared as the stored number,
       * which the parser fills only with numbers the enum knows.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof EnvelopeHandshake)) {
          return super.equals(obj);
        }
        EnvelopeHandshake other = (EnvelopeHandshake) obj;

        if (hasClientHash() != other.hasClientHash())
          return false;
        if (hasClientHash()) {
          if (!getClientHash()
              .equals(other.getClientHash()))
            return false;
        }
        if (hasPatch() != other.hasPatch())
          return false;
        if (hasPatch()) {
          if (!getPatch()
              .equals(other.getPatch()))
            return false;
        }
        if (hasStatus() != other.hasStatus())
          return false;
        if (hasStatus()) {
          if (status != other.status)
            return false;
        }
        if (!unknownFields.equals(other.unknownFields))
          return false;
        return true;
      }

      /**
       * Mixes in each present field as (37 × hash + field number) × 53 + value hash, in the order
       * 1, 3, 2. The order only affects the number produced, and equal messages still get equal
       * hashes.
       */
      @Override
      public int hashCode() {
        int hash = memoizedHashCode;
        if (hash != 0) {
          return hash;
        }
        hash = 779 + getDescriptor().hashCode();
        if (hasClientHash()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getClientHash().hashCode();
        }
        if (hasPatch()) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getPatch().hashCode();
        }
        if (hasStatus()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + status;
        }
        hash = (29 * hash) + this.unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Shared empty instance with all three bits clear.
       */
      public static EnvelopeHandshake getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Returns an empty builder; toBuilder on the default instance skips the merge.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Starts empty and copies only the prototype's present fields and its unknown fields.
       */
      public static Builder newBuilder(EnvelopeHandshake prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder newBuilderForType() {
        return newBuilder();
      }

      /**
       * Mutable counterpart of EnvelopeHandshake. Setters record presence in bitField0_ with the
       * same bit layout as the message, and buildPartial copies both into a new instance.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<EnvelopeHandshake.Builder>
          implements
          MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return ChannelProto.ENVELOPE_HANDSHAKE_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(EnvelopeHandshake.class, EnvelopeHandshake.Builder.class);
        }

        // Construct using EnvelopeHandshake.newBuilder()
        private Builder() {
          this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          this.maybeForceBuilderInitialization();
        }

        /**
         * Empty body: this message has no nested message fields whose builders could be created
         * early.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        /**
         * Resets the three values to their defaults, and ~0x7 clears all three presence bits.
         */
        @Override
        public Builder clear() {
          super.clear();
          clientHash_ = ByteString.EMPTY;
          patch_ = ByteString.EMPTY;
          status_ = 0;
          bitField0_ = (bitField0_ & ~0x00000007);
          return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return ChannelProto.ENVELOPE_HANDSHAKE_DESCRIPTOR;
        }

        @Override
        public EnvelopeHandshake getDefaultInstanceForType() {
          return EnvelopeHandshake.getDefaultInstance();
        }

        /**
         * Throws only when isInitialized is false, which never happens for this message because it
         * has no required fields.
         */
        @Override
        public EnvelopeHandshake build() {
          EnvelopeHandshake result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Values are copied unconditionally, but bits are copied one by one, so a field whose
         * setter was never called stays absent even though its default value is carried over.
         */
        @Override
        public EnvelopeHandshake buildPartial() {
          EnvelopeHandshake result = new EnvelopeHandshake(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            to_bitField0_ |= 0x00000001;
          }
          result.clientHash = clientHash_;
          if (((from_bitField0_ & 0x00000002) != 0)) {
            to_bitField0_ |= 0x00000002;
          }
          result.patch = patch_;
          if (((from_bitField0_ & 0x00000004) != 0)) {
            to_bitField0_ |= 0x00000004;
          }
          result.status = status_;
          result.bitField0 = to_bitField0_;
          this.onBuilt();
          return result;
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return (Builder) super.setField(field, value);
        }

        @Override
        public Builder clearField(
            Descriptors.FieldDescriptor field) {
          return (Builder) super.clearField(field);
        }

        @Override
        public Builder clone()  {
          return (Builder) super.clone();
        }

        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * Skips the shared empty instance by identity. Only fields present in other overwrite this
         * builder. status passes through getStatus and setStatus, so only a known number is
         * stored.
         */
        public EnvelopeHandshake.Builder mergeFrom(EnvelopeHandshake other) {
          if (other == EnvelopeHandshake.getDefaultInstance()) return this;
          if (other.hasClientHash()) {
            setClientHash(other.getClientHash());
          }
          if (other.hasPatch()) {
            setPatch(other.getPatch());
          }
          if (other.hasStatus()) {
            setStatus(other.getStatus());
          }
          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }

        /**
         * If parsing fails partway, whatever was read is still merged in the finally block before
         * the unwrapped IOException propagates.
         */
        @Override
        public EnvelopeHandshake.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          EnvelopeHandshake parsedMessage = null;
          try {
            parsedMessage = EnvelopeHandshake.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (EnvelopeHandshake) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              this.mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        /**
         * Rejects null before touching any state, so a failed call leaves presence unchanged.
         */
        public EnvelopeHandshake.Builder setClientHash(ByteString value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          clientHash_ = value;
          this.onChanged();
          return this;
        }

        /**
         * Stores the constant's number under bit 0x4; a null constant is rejected.
         */
        public EnvelopeHandshake.Builder setStatus(Status value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000004;
          status_ = value.getNumber();
          this.onChanged();
          return this;
        }

        /**
         * Sets bit 0x2, the patch bit; null is rejected first.
         */
        public EnvelopeHandshake.Builder setPatch(ByteString value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          patch_ = value;
          this.onChanged();
          return this;
        }

        @Override
        public final EnvelopeHandshake.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final EnvelopeHandshake.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Builder-side values, starting at the same defaults as the message's no-argument
         * constructor.
         */
        private ByteString clientHash_ = ByteString.EMPTY;
        private int status_ = 0;
        private ByteString patch_ = ByteString.EMPTY;
        private int bitField0_;
      }

      /**
       * The default instance yields a plain new Builder; any other instance is copied through
       * mergeFrom.
       */
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      /**
       * Builder attached to a parent builder, for editing this message as a nested member.
       */
      @Override
      protected Builder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      /**
       * The shared empty instance. Its constructor reads no static state, so creating it while the
       * class initializes only needs ByteString.EMPTY.
       */
      @SuppressWarnings("serial")
      private static final EnvelopeHandshake DEFAULT_INSTANCE = new EnvelopeHandshake();

      @Override
      public EnvelopeHandshake getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Builds each message through the private stream constructor.
       */
      @Deprecated
      public static final Parser<EnvelopeHandshake>
          PARSER = new AbstractParser<EnvelopeHandshake>() {
        @Override
        public EnvelopeHandshake parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new EnvelopeHandshake(input, extensionRegistry);
        }
      };

      @Override
      public Parser<EnvelopeHandshake> getParserForType() {
        return PARSER;
      }
    }

        /**
         * Two optional fields: an int32 channel id at field 1 (bit 0x1) and a Status enum at field
         * 2 (bit 0x2). Built like EnvelopeHandshake, with mergeFromResult as the builder's typed
         * merge.
         */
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
            /**
             * Raw status number. Only numbers Status knows are stored here; others go to the
             * unknown fields.
             */
            private int statusValue_;
            /**
             * Presence bits: 0x1 for the channel id, 0x2 for the status.
             */
            private int bitField0;
            /**
             * Returned by getChannelId; it is 0 while bit 0x1 is clear.
             */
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

            /**
             * Starts from an empty builder and merges only the present fields of the given
             * message.
             */
            public static Builder newBuilder(CreateChannel createChannel) {
                return defaultInstance.toBuilder().mergeFromResult(createChannel);
            }

            @Override
            public CreateChannel getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * Returns 0 when absent; use hasChannelId to tell an explicit 0 from no value.
             */
            public int getChannelId() {
                return channelId_;
            }

            /**
             * Falls back to UNKNOWN for any number forNumber doesn't recognise.
             */
            public Status getStatus() {
                Status result = Status.valueOf(statusValue_);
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
                return this == defaultInstance ? new Builder() : new Builder().mergeFromResult(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            /**
             * Presence has to match before values are compared, so an id explicitly set to 0
             * differs from an id never set.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof CreateChannel)) {
                    return super.equals(o);
                }
                CreateChannel other = (CreateChannel) o;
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
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public Parser<CreateChannel> getParserForType() {
                return parser;
            }

            /**
             * Memoized. Example: channel id 5 and status SUCCESSFUL cost 1 + 1 for field 1 and 1 +
             * 1 for field 2, 4 bytes in all. A negative id such as -1 takes a 10-byte varint, so
             * field 1 alone then costs 11.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int channelIdSize;
                if ((bitField0 & 1) != 0) {
                    channelIdSize = CodedOutputStream.computeInt32Size(1, channelId_);
                } else {
                    channelIdSize = 0;
                }
                return this.memoizedSize = ((bitField0 & 2) != 0 ? channelIdSize + CodedOutputStream.computeEnumSize(2, statusValue_) : channelIdSize) + unknownFields.getSerializedSize();
            }

            /**
             * Same mixing as the other messages, folded into two expressions: field 1 adds the id
             * itself, field 2 the raw status number, and then the unknown fields are added with
             * factor 29.
             */
            @Override
            public int hashCode() {
                int memoizedHashCode = this.memoizedHashCode;
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (hasChannelId()) {
                    hash = (hash * 37 + 1) * 53 + getChannelId();
                }
                return this.memoizedHashCode = (hasStatus() ? (hash * 37 + 2) * 53 + statusValue_ : hash) * 29 + unknownFields.hashCode();
            }

            /**
             * No required fields, so this always ends up true.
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
                return ChannelProto.ENVELOPE_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(CreateChannel.class, Builder.class);
            }

            @Override
            protected Object newInstance(
                    GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new CreateChannel();
            }

            /**
             * Writes field 1, then field 2, when their bits are set, then the unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((bitField0 & 1) != 0) {
                    output.writeInt32(1, channelId_);
                }
                if ((bitField0 & 2) != 0) {
                    output.writeEnum(2, statusValue_);
                }
                unknownFields.writeTo(output);
            }

            private CreateChannel(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Sets the status to 0 (UNKNOWN); the id keeps Java's default of 0.
             */
            private CreateChannel() {
                this.statusValue_ = 0;
            }

            /**
             * Reads tags until 0 or an end-group tag. Tag 8 is field 1 as a varint, and tag 16 is
             * field 2 as a varint.
             */
            private CreateChannel(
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
                            case 8:
                                this.bitField0 |= 0x00000001;
                                this.channelId_ = input.readInt32();
                                break;
                            case 16:
                                // An unknown status number is kept as an unknown varint under
                                // field 2, and the status bit stays clear.
                                int rawValue = input.readEnum();
                                Status value = Status.valueOf(rawValue);
                                if (value == null) {
                                    unknownFieldsBuilder.mergeVarintField(2, rawValue);
                                } else {
                                    this.bitField0 |= 0x00000002;
                                    this.statusValue_ = rawValue;
                                }
                                break;
                            // Other tags are kept so that they survive re-serialisation.
                            default:
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistryLite,
                                        readTag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly read message so the builder's mergeFrom can still use
                    // it.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                }
            }

            /**
             * Result of a channel-creation attempt. The numbers come from the schema and are what
             * travels on the wire.
             */
            public enum Status implements ProtocolMessageEnum {
                UNKNOWN(0),
                SUCCESSFUL(1),
                INVALID_CHANNEL(2),
                ;

                /**
                 * Number-to-constant adapter for the protobuf runtime.
                 */
                private static final Internal.EnumLiteMap<Status>
                        internalValueMap =
                        new Internal.EnumLiteMap<Status>() {
                            @Override
                            public Status findValueByNumber(int number) {
                                return Status.forNumber(number);
                            }
                        };

                private static final Status[] VALUES = values();

                private final int number;

                Status(int number) {
                    this.number = number;
                }

                /**
                 * Returns null for anything outside 0 to 2.
                 */
                public static Status forNumber(int value) {
                    switch (value) {
                        case 0: return UNKNOWN;
                        case 1: return SUCCESSFUL;
                        case 2: return INVALID_CHANNEL;
                        default: return null;
                    }
                }

                /**
                 * The first enum type declared in the channel-creation message.
                 */
                public static final Descriptors.EnumDescriptor
                getDescriptor() {
                    return CreateChannel.getDescriptor().getEnumTypes().get(0);
                }

                @Deprecated
                public static Status valueOf(int value) {
                    return forNumber(value);
                }

                /**
                 * Indexed by ordinal, so the declaration order has to match the schema's.
                 */
                @Override
                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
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

            /**
             * Builder for Request2.CreateChannel; its fields mirror the message's.
             */
            public static final class Builder extends
                    GeneratedMessageV3.Builder<Builder>
                    implements MessageOrBuilder {
                /**
                 * Same bit layout as the message: 0x1 for the channel id, 0x2 for the status.
                 */
                private int bitField0_;
                private int channelId_;
                private int statusValue_ = 0;

                /**
                 * Empty body: there are no nested message fields to prepare.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ChannelProto.ENVELOPE_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(CreateChannel.class, Builder.class);
                }

                @Override
                public Builder setField(
                        Descriptors.FieldDescriptor field,
                        Object o) {
                    return super.setField(field, o);
                }

                /**
                 * No required fields, so this check never throws.
                 */
                @Override
                public CreateChannel build() {
                    CreateChannel result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * The id is copied only when its bit is set, while the status number is always
                 * copied; in both cases the result's bits match this builder's.
                 */
                @Override
                public CreateChannel buildPartial() {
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
                    result.statusValue_ = statusValue_;
                    result.bitField0 = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * ~3 clears both presence bits after the values are reset.
                 */
                @Override
                public Builder clear() {
                    super.clear();
                    channelId_ = 0;
                    statusValue_ = 0;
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

                /**
                 * Typed merge. It skips the default instance by identity, then copies only present
                 * fields and merges the unknown fields.
                 */
                public Builder mergeFromResult(CreateChannel other) {
                    if (other == CreateChannel.getDefaultInstance())
                        return this;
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

                /**
                 * On a parse error the partly read message is merged in the finally block before
                 * the unwrapped IOException is thrown.
                 */
                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    CreateChannel parsedMessage = null;
                    try {
                        parsedMessage = CreateChannel.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (CreateChannel) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFromResult(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Uses the typed merge for the same message type; any other Message goes through
                 * the superclass's descriptor-based merge.
                 */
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
                public Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object o) {
                    return super.addRepeatedField(field, o);
                }

                /**
                 * Any int is accepted, including 0 and negatives, and setting 0 still marks the
                 * field present.
                 */
                public Builder setChannelId(int value) {
                    bitField0_ |= 0x00000001;
                    channelId_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Null is rejected; the constant's number is stored.
                 */
                public Builder setStatus(Status value) {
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

                /**
                 * Reports channelDescriptor, the same descriptor the message returns.
                 */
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
         * Message with no declared fields. All it carries is its unknown fields, which equals,
         * hashCode, getSerializedSize and writeTo work from.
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
                return responseDescriptor;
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
                // An empty keep-alive serializes to 0 bytes, so the size is just the unknown
                // fields' size.
                return this.memoizedSize = unknownFields.getSerializedSize();
            }

            @Override
            public int hashCode() {
                int memoizedHashCode = this.memoizedHashCode;
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // (779 + descriptor hash) × 29 + the unknown fields' hash; there are no field
                // terms because there are no fields.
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

            /**
             * Every nonzero tag goes through parseUnknownField, since the message declares no
             * fields.
             */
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
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                }
            }

            /**
             * Builder that holds only unknown fields. buildPartial passes the builder to the
             * message constructor, and the superclass takes those fields from it.
             */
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
                public Builder setField(
                        Descriptors.FieldDescriptor field,
                        Object o) {
                    return super.setField(field, o);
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

                /**
                 * Skips the default instance by identity; otherwise it merges only the unknown
                 * fields.
                 */
                public Builder mergeFromResult(EnvelopeKeepAlive other) {
                    if (other == EnvelopeKeepAlive.getDefaultInstance())
                        return this;
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Same pattern as the other builders: the partial result is merged, then the
                 * unwrapped exception is rethrown.
                 */
                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    EnvelopeKeepAlive parsedMessage = null;
                    try {
                        parsedMessage = EnvelopeKeepAlive.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (EnvelopeKeepAlive) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFromResult(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Typed merge for keep-alive messages; the superclass's descriptor-based merge for
                 * anything else.
                 */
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
                public Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object o) {
                    return super.addRepeatedField(field, o);
                }

                @Override
                public final Builder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ChannelProto.responseDescriptor;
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

    /**
     * Envelope ping with no declared fields; like EnvelopeKeepAlive it carries only unknown
     * fields.
     */
    public static final class Ping extends GeneratedMessageV3
        implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final Ping DEFAULT_INSTANCE = new Ping();
      @Deprecated public static final Parser<Ping>
          PARSER = new com.google.protobuf.AbstractParser<Ping>() {
        @Override
        public Ping parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Ping(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;

      public static final Descriptors.Descriptor
          getDescriptor() {
        return ENVELOPE_PING_DESCRIPTOR;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(Ping prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static Ping getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof Ping)) {
          return super.equals(obj);
        }
        Ping other = (Ping) obj;

        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public Parser<Ping> getParserForType() {
        return PARSER;
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Starts from 41, then computes 19 × 41 + descriptor hash = 779 + descriptor hash, the same
       * base the other messages use, and then mixes in the unknown fields with 29.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ENVELOPE_PING_FIELD_ACCESSOR_TABLE
            .ensureFieldAccessorsInitialized(
                Ping.class, Ping.Builder.class);
      }

      @Override
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Ping();
      }

      @Override
      public void writeTo(CodedOutputStream output)
          throws IOException {
        unknownFields.writeTo(output);
      }

      @Override
      public Ping getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      private Ping(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private Ping() {
      }

      /**
       * All nonzero tags are kept as unknown fields; the loop ends at tag 0 or an end-group tag.
       */
      private Ping(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(
                    input, unknownFields,
                    extensionRegistry, tag)) {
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
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      /**
       * Builder that carries only unknown fields.
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          MessageOrBuilder {

        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ENVELOPE_PING_FIELD_ACCESSOR_TABLE
              .ensureFieldAccessorsInitialized(
                  Ping.class, Ping.Builder.class);
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }

        @Override
        public Ping build() {
          Ping result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public Ping buildPartial() {
          Ping result = new Ping(this);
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
        public Ping getDefaultInstanceForType() {
          return Ping.getDefaultInstance();
        }

        /**
         * Skips the default instance; otherwise it merges the other ping's unknown fields.
         */
        public Builder mergeFrom(Ping other) {
          if (other == Ping.getDefaultInstance()) return this;
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Typed merge for pings; the superclass merge for any other Message.
         */
        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof Ping) {
            return mergeFrom((Ping) other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * A partly parsed ping is merged in finally before the unwrapped IOException propagates.
         */
        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          Ping parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Ping) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return ENVELOPE_PING_DESCRIPTOR;
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
      }
    }

    /**
     * Builder for Request2. request and requestCase mirror the message's pair. The build and merge
     * methods check the four SingleFieldBuilderV3 fields first and use request directly while the
     * matching field is null.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        MessageOrBuilder {
      /**
       * Holds the chosen member while no field builder exists for it; its runtime type has to
       * match requestCase.
       */
      private Object request;
      private SingleFieldBuilderV3<
          EnvelopeHandshake, EnvelopeHandshake.Builder, MessageOrBuilder> handshakeBuilder;
      private SingleFieldBuilderV3<
          CreateChannel, CreateChannel.Builder, MessageOrBuilder> createChannelBuilder;
      private SingleFieldBuilderV3<
          EnvelopeKeepAlive, EnvelopeKeepAlive.Builder, MessageOrBuilder> keepAliveBuilder;
      private SingleFieldBuilderV3<
          Ping, Ping.Builder, MessageOrBuilder> pingBuilder;
      /**
       * 0 means no member is chosen. The merge methods set it to 1 through 4, and clear resets it.
       */
      private int requestCase = 0;

      /**
       * Empty body: no field builders are created up front.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ENVELOPE_FIELD_ACCESSOR_TABLE
            .ensureFieldAccessorsInitialized(
                Request2.class, Request2.Builder.class);
      }

      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public Request2 build() {
        Request2 result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies request only for the chosen case, taking the member from its field builder when one
       * exists and from request otherwise. With case 0 the result keeps a null request and case 0.
       */
      @Override
      public Request2 buildPartial() {
        Request2 result = new Request2(this);
        if (requestCase == 1) {
          if (handshakeBuilder == null) {
            result.request = request;
          } else {
            result.request = handshakeBuilder.build();
          }
        }
        if (requestCase == 2) {
          if (createChannelBuilder == null) {
            result.request = request;
          } else {
            result.request = createChannelBuilder.build();
          }
        }
        if (requestCase == 3) {
          if (keepAliveBuilder == null) {
            result.request = request;
          } else {
            result.request = keepAliveBuilder.build();
          }
        }
        if (requestCase == 4) {
          if (pingBuilder == null) {
            result.request = request;
          } else {
            result.request = pingBuilder.build();
          }
        }
        // The oneof's presence is carried by the case, so the message's bits are reset to 0.
        result.bitField0 = 0;
        result.requestCase = requestCase;
        onBuilt();
        return result;
      }

      /**
       * Drops the chosen member and the case together, so the two stay consistent.
       */
      @Override
      public Builder clear() {
        super.clear();
        requestCase = 0;
        request = null;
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
      public Request2 getDefaultInstanceForType() {
        return Request2.getDefaultInstance();
      }

      /**
       * With no field builder: if the channel-creation member is already chosen and isn't the
       * shared empty instance, the incoming value is merged field by field; otherwise it replaces
       * whatever member was there. Example: a stored id 3 merged with a value carrying only status
       * SUCCESSFUL keeps id 3 and gains the status.
       */
      public Builder mergeCreateChannel(CreateChannel value) {
        if (createChannelBuilder == null) {
          if (requestCase == 2 &&
              request != CreateChannel.getDefaultInstance()) {
            request = CreateChannel.newBuilder((CreateChannel) request)
                .mergeFrom(value).buildPartial();
          } else {
            request = value;
          }
          onChanged();
        } else {
          if (requestCase == 2) {
            createChannelBuilder.setMessage(value);
          }
          createChannelBuilder.mergeFrom(value);
        }
        // Case 2 is set last, after the member is in place.
        requestCase = 2;
        return this;
      }

      /**
       * Dispatches on other's case to the matching merge method, which also switches this
       * builder's case to other's. A case of 0 merges only the unknown fields.
       */
      public Builder mergeFrom(Request2 other) {
        if (other == Request2.getDefaultInstance()) return this;
        switch (other.getRequestCase()) {
          case HANDSHAKE: {
            mergeHandshake(other.getHandshake());
            break;
          }
          case CREATE_CHANNEL: {
            mergeCreateChannel(other.getCreateChannel());
            break;
          }
          case KEEP_ALIVE: {
            mergeKeepAlive(other.getKeepAlive());
            break;
          }
          case PING: {
            mergePing(other.getPing());
            break;
          }
          default:
            break;
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * A partly parsed message is still merged before the unwrapped IOException is rethrown.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Request2 parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Request2) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same pattern as mergeCreateChannel, for the handshake member with case 1: merge into an
       * existing non-empty handshake, replace otherwise.
       */
      public Builder mergeHandshake(EnvelopeHandshake value) {
        if (handshakeBuilder == null) {
          if (requestCase == 1 &&
              request != EnvelopeHandshake.getDefaultInstance()) {
            request = EnvelopeHandshake.newBuilder((EnvelopeHandshake) request)
                .mergeFrom(value).buildPartial();
          } else {
            request = value;
          }
          onChanged();
        } else {
          if (requestCase == 1) {
            handshakeBuilder.setMessage(value);
          }
          handshakeBuilder.mergeFrom(value);
        }
        requestCase = 1;
        return this;
      }

      /**
       * Same pattern with case 3. Because the keep-alive holds only unknown fields, a merge
       * combines those.
       */
      public Builder mergeKeepAlive(EnvelopeKeepAlive value) {
        if (keepAliveBuilder == null) {
          if (requestCase == 3 &&
              request != EnvelopeKeepAlive.getDefaultInstance()) {
            request = EnvelopeKeepAlive.newBuilder((EnvelopeKeepAlive) request)
                .mergeFrom(value).buildPartial();
          } else {
            request = value;
          }
          onChanged();
        } else {
          if (requestCase == 3) {
            keepAliveBuilder.setMessage(value);
          }
          keepAliveBuilder.mergeFrom(value);
        }
        requestCase = 3;
        return this;
      }

      /**
       * Same pattern with case 4; merging two pings combines their unknown fields.
       */
      public Builder mergePing(Ping value) {
        if (pingBuilder == null) {
          if (requestCase == 4 &&
              request != Ping.getDefaultInstance()) {
            request = Ping.newBuilder((Ping) request)
                .mergeFrom(value).buildPartial();
          } else {
            request = value;
          }
          onChanged();
        } else {
          if (requestCase == 4) {
            pingBuilder.setMessage(value);
          }
          pingBuilder.mergeFrom(value);
        }
        requestCase = 4;
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return ENVELOPE_DESCRIPTOR;
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
    }
    }

    /**
     * Standalone message with ten optional fields numbered 1 to 10, each with its own presence
     * bit, 0x1 to 0x200 in field order. The string fields hold either a String or the raw
     * ByteString and are decoded on first read; platform is stored as a raw Level number.
     */
    public static final class ClientInfo extends
            GeneratedMessageV3
            implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final ChannelProto.ClientInfo DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<ChannelProto.ClientInfo> PARSER;

        static {
            // Both statics are assigned in this block rather than where they are declared; the
            // default instance needs nothing from PARSER, so the order between them doesn't
            // matter.
            DEFAULT_INSTANCE = new ChannelProto.ClientInfo();
            PARSER = new com.google.protobuf.AbstractParser<ChannelProto.ClientInfo>() {
                @Override
                public ChannelProto.ClientInfo parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ChannelProto.ClientInfo(input, extensionRegistry);
                }
            };
        }

        /**
         * Presence bits follow field numbers: field n uses 1 << (n − 1), so region, field 10, is
         * 0x200.
         */
        private int bitField0;
        private int buildNumber;
        private boolean enabled;
        /**
         * Either the ByteString read from the wire or the String decoded from it. It is volatile
         * so that a String cached by one thread is seen by others.
         */
        private volatile Object label;
        private int level;
        private byte memoizedIsInitialized = -1;
        private ByteString payload;
        /**
         * Raw Level number. Numbers Level doesn't know never get here, because the parser keeps
         * them as unknown fields and the builder stores only known constants.
         */
        private int platform;
        private int priority;
        private volatile Object region;
        private int sequence;
        private volatile Object token;

        private ClientInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Empty bytes, platform 0 (UNKNOWN_PLATFORM) and empty strings are what the getters return
         * for absent fields; the int and boolean fields rely on Java's zero defaults.
         */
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
            // getClass() is called only so that a null registry throws NullPointerException.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags follow (field << 3) | wire type: 10 is field 1, length-delimited;
                        // 16, 24 and 32 are fields 2 to 4 as varints; 40 is field 5; 50 is field
                        // 6; 56 is field 7; 64 is field 8; 74 is field 9; and 82 is field 10.
                        case 10:
                            bitField0 |= 0x00000001;
                            payload = input.readBytes();
                            break;
                        case 16:
                            bitField0 |= 0x00000002;
                            sequence = input.readInt32();
                            break;
                        case 24:
                            bitField0 |= 0x00000004;
                            priority = input.readInt32();
                            break;
                        case 32:
                            bitField0 |= 0x00000008;
                            buildNumber = input.readInt32();
                            break;
                        // An unrecognized platform number goes to the unknown fields under field 5
                        // and the bit stays clear, so getPlatform then reports UNKNOWN_PLATFORM.
                        case 40: {
                            int rawValue = input.readEnum();
                            if (ChannelProto.ClientInfo.Level.valueOf(rawValue) == null) {
                                unknownFieldsBuilder.mergeVarintField(5, rawValue);
                            } else {
                                bitField0 |= 0x00000010;
                                platform = rawValue;
                            }
                            break;
                        }
                        // String fields keep the raw bytes and decoding waits for the getter, so
                        // invalid UTF-8 isn't rejected during parsing.
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000020;
                            token = bs;
                            break;
                        }
                        // Tag 56 is field 7, a varint read as a boolean.
                        case 56:
                            bitField0 |= 0x00000040;
                            enabled = input.readBool();
                            break;
                        case 64:
                            bitField0 |= 0x00000080;
                            level = input.readInt32();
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
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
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

        /**
         * Decodes a stored ByteString and caches the String only when the bytes are valid UTF-8.
         * Invalid bytes are decoded again on every call, with malformed sequences replaced.
         */
        public String getLabel() {
            Object ref = label;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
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

        /**
         * Same lazy decoding and caching rule as getLabel.
         */
        public String getToken() {
            Object ref = token;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    token = s;
                }
                return s;
            }
        }

        public int getBuildNumber() {
            return buildNumber;
        }

        /**
         * Falls back to UNKNOWN_PLATFORM for numbers Level doesn't know.
         */
        public ChannelProto.ClientInfo.Level getPlatform() {
            ChannelProto.ClientInfo.Level result = ChannelProto.ClientInfo.Level.valueOf(platform);
            return result == null ? ChannelProto.ClientInfo.Level.UNKNOWN_PLATFORM : result;
        }

        /**
         * Same lazy decoding and caching rule as getLabel.
         */
        public String getRegion() {
            Object ref = region;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    region = s;
                }
                return s;
            }
        }

        /**
         * Each has-method tests one bit. The getters return defaults when their bit is clear, so
         * these methods are the only way to tell a field set to 0 or "" from an absent one.
         */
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

        /**
         * Walks the fields in number order; for each, presence has to match and, when present, the
         * values. Strings are compared after decoding, so a stored ByteString and an equal String
         * compare equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ChannelProto.ClientInfo)) {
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

        /**
         * Memoized. computeStringSize accepts either stored form of a string field. Example: token
         * "abc" costs 1 tag + 1 length + 3 = 5 bytes, and enabled costs 2.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0 & 0x00000001) != 0) {
                size += CodedOutputStream.computeBytesSize(1, payload);
            }
            if ((bitField0 & 0x00000002) != 0) {
                size += CodedOutputStream.computeInt32Size(2, sequence);
            }
            if ((bitField0 & 0x00000004) != 0) {
                size += CodedOutputStream.computeInt32Size(3, priority);
            }
            if ((bitField0 & 0x00000008) != 0) {
                size += CodedOutputStream.computeInt32Size(4, buildNumber);
            }
            if ((bitField0 & 0x00000010) != 0) {
                size += CodedOutputStream.computeEnumSize(5, platform);
            }
            if ((bitField0 & 0x00000020) != 0) {
                size += GeneratedMessageV3.computeStringSize(6, token);
            }
            if ((bitField0 & 0x00000040) != 0) {
                size += CodedOutputStream.computeBoolSize(7, enabled);
            }
            if ((bitField0 & 0x00000080) != 0) {
                size += CodedOutputStream.computeInt32Size(8, level);
            }
            if ((bitField0 & 0x00000100) != 0) {
                size += GeneratedMessageV3.computeStringSize(9, label);
            }
            if ((bitField0 & 0x00000200) != 0) {
                size += GeneratedMessageV3.computeStringSize(10, region);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean hasPlatform() {
            return (bitField0 & 0x00000010) != 0;
        }

        /**
         * Mixes in each present field as (hash × 37 + field number) × 53 + value, with the boolean
         * going through Internal.hashBoolean and platform entering as its raw number.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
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
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public boolean hasRegion() {
            return (bitField0 & 0x00000200) != 0;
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

        /**
         * The default instance yields an empty builder; others are copied with mergeFrom.
         */
        @Override
        public ChannelProto.ClientInfo.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new ChannelProto.ClientInfo.Builder()
                    : new ChannelProto.ClientInfo.Builder().mergeFrom(this);
        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ChannelProto.ClientInfo();
        }

        /**
         * Writes present fields in number order 1 to 10, then the unknown fields; writeString
         * handles either stored form of a string.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0 & 0x00000001) != 0) {
                output.writeBytes(1, payload);
            }
            if ((bitField0 & 0x00000002) != 0) {
                output.writeInt32(2, sequence);
            }
            if ((bitField0 & 0x00000004) != 0) {
                output.writeInt32(3, priority);
            }
            if ((bitField0 & 0x00000008) != 0) {
                output.writeInt32(4, buildNumber);
            }
            if ((bitField0 & 0x00000010) != 0) {
                output.writeEnum(5, platform);
            }
            if ((bitField0 & 0x00000020) != 0) {
                GeneratedMessageV3.writeString(output, 6, token);
            }
            if ((bitField0 & 0x00000040) != 0) {
                output.writeBool(7, enabled);
            }
            if ((bitField0 & 0x00000080) != 0) {
                output.writeInt32(8, level);
            }
            if ((bitField0 & 0x00000100) != 0) {
                GeneratedMessageV3.writeString(output, 9, label);
            }
            if ((bitField0 & 0x00000200) != 0) {
                GeneratedMessageV3.writeString(output, 10, region);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Mutable copy of ClientInfo's fields with the same bit layout. The string fields start as
         * empty Strings and may later hold a ByteString copied from a parsed message.
         */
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
            public ChannelProto.ClientInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ChannelProto.ClientInfo build() {
                ChannelProto.ClientInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * sequence, priority, buildNumber, enabled and level are copied only when their bits
             * are set, while payload, platform, token, label and region are always copied. Either
             * way the result's bits equal the builder's.
             */
            @Override
            public ChannelProto.ClientInfo buildPartial() {
                ChannelProto.ClientInfo result = new ChannelProto.ClientInfo(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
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
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Resets each field and clears its bit one by one, leaving the builder in the same
             * state as a new one.
             */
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

            /**
             * Skips the default instance by identity. token, label and region are copied as the
             * raw stored object without a setter, so a ByteString not yet decoded stays undecoded.
             * platform passes through getPlatform, so only a known number is stored.
             */
            public ChannelProto.ClientInfo.Builder mergeFrom(ChannelProto.ClientInfo other) {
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
                    token = other.token;
                    onChanged();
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
                    onChanged();
                }
                if (other.hasRegion()) {
                    bitField0 |= 0x00000200;
                    region = other.region;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final ChannelProto.ClientInfo.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public ChannelProto.ClientInfo.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ChannelProto.clientInfoDescriptor;
            }

            @Override
            public final ChannelProto.ClientInfo.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * getClass() rejects null with NullPointerException before any state changes.
             */
            public ChannelProto.ClientInfo.Builder setPayload(com.google.protobuf.ByteString value) {
                value.getClass();
                bitField0 |= 0x00000001;
                payload = value;
                onChanged();
                return this;
            }

            /**
             * Any int is stored, and setting 0 still marks the field present; the other int
             * setters behave the same way.
             */
            public ChannelProto.ClientInfo.Builder setSequence(int value) {
                bitField0 |= 0x00000002;
                sequence = value;
                onChanged();
                return this;
            }

            public ChannelProto.ClientInfo.Builder setPriority(int value) {
                bitField0 |= 0x00000004;
                priority = value;
                onChanged();
                return this;
            }

            public ChannelProto.ClientInfo.Builder setBuildNumber(int value) {
                bitField0 |= 0x00000008;
                buildNumber = value;
                onChanged();
                return this;
            }

            /**
             * Null is rejected by getClass(); the constant's number is stored under bit 0x10.
             */
            public ChannelProto.ClientInfo.Builder setPlatform(ChannelProto.ClientInfo.Level value) {
                value.getClass();
                bitField0 |= 0x00000010;
                platform = value.getNumber();
                onChanged();
                return this;
            }

            public ChannelProto.ClientInfo.Builder setEnabled(boolean value) {
                bitField0 |= 0x00000040;
                enabled = value;
                onChanged();
                return this;
            }

            public ChannelProto.ClientInfo.Builder setLevel(int value) {
                bitField0 |= 0x00000080;
                level = value;
                onChanged();
                return this;
            }

            /**
             * A partly parsed message is still merged in finally before the unwrapped IOException
             * propagates.
             */
            @Override
            public ChannelProto.ClientInfo.Builder mergeFrom(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ChannelProto.ClientInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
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

        /**
         * Platform values, with numbers 0 to 8 taken from the schema. Handshake reuses this enum
         * for its own platform field.
         */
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

            /**
             * Number-to-constant adapter for the protobuf runtime.
             */
            private static final Internal.EnumLiteMap<ChannelProto.ClientInfo.Level> internalValueMap =
                    new Internal.EnumLiteMap<ChannelProto.ClientInfo.Level>() {
                        @Override
                        public ChannelProto.ClientInfo.Level findValueByNumber(int number) {
                            return ChannelProto.ClientInfo.Level.forNumber(number);
                        }
                    };
            private static final ChannelProto.ClientInfo.Level[] VALUES = values();

            private final int value;

            private Level(int value) {
                this.value = value;
            }

            /**
             * Returns null for numbers outside 0 to 8.
             */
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
                        return null;
                }
            }

            /**
             * The first enum type declared in the ClientInfo message.
             */
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return (Descriptors.EnumDescriptor) ChannelProto.ClientInfo.getDescriptor().getEnumTypes().get(0);
            }

            @Deprecated
            public static ChannelProto.ClientInfo.Level valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Indexed by ordinal, so the declaration order has to match the schema's.
             */
            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final int getNumber() {
                return value;
            }
        }
    }

  /**
   * Oneof container described by requestDescriptor. It parallels Request2 but holds this class's
   * own Handshake, CreateChannel, KeepAlive and Ping. requestCase 1 to 4 says which one request
   * holds, and 0 means none. Its builder is RequestBuilder, whose typed merge is mergeEnvelope.
   */
  public static final class Request extends GeneratedMessageV3
      implements MessageOrBuilder {

    /**
     * Case numbers equal the members' field numbers; 0 means no member.
     */
    public enum RequestCase
        implements Internal.EnumLite {
            HANDSHAKE(1),
            CREATE_CHANNEL(2),
            KEEP_ALIVE(3),
            PING(4),
            REQUEST_NOT_SET(0);
            
            private final int number;

            private RequestCase(int value) {
                this.number = value;
            }

            /**
             * Returns null for numbers outside 0 to 4.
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
                return this.number;
            }
    }

    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance with case 0.
     */
    private static final Request DEFAULT_INSTANCE = new Request();
    @Deprecated public static final Parser<Request>
        PARSER = new com.google.protobuf.AbstractParser<Request>() {
      @Override
      public Request parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Request(input, extensionRegistry);
      }
    };
    /**
     * RequestBuilder.buildPartial sets this to 0; the member's presence is given by requestCase.
     */
    private int bitField0;
    /**
     * Holds 0 to 4 and has to match the runtime type of request, since the getters, writeTo and
     * getSerializedSize cast according to it.
     */
    private int requestCase = 0;
    private byte memoizedIsInitialized = -1;
    private Object request;

    public static Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return requestDescriptor;
    }

    /**
     * Returns an empty RequestBuilder through the default instance's toBuilder.
     */
    public static RequestBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Case 2 returns the stored CreateChannel; otherwise the empty instance.
     */
    public CreateChannel getCreateChannel() {
      if (requestCase == 2) {
        return (CreateChannel) request;
      }
      return CreateChannel.getDefaultInstance();
    }

    @Override
    public Request getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Case 1 returns the stored handshake; otherwise Handshake's empty instance.
     */
    public Handshake getHandshake() {
      if (requestCase == 1) {
        return (Handshake) request;
      }
      return Handshake.getDefaultInstance();
    }

    /**
     * Case 3 returns the stored keep-alive; otherwise the empty instance.
     */
    public KeepAlive getKeepAlive() {
      if (requestCase == 3) {
        return (KeepAlive) request;
      }
      return KeepAlive.getDefaultInstance();
    }

    /**
     * Case 4 returns the stored ping. Otherwise the empty instance is returned, which can't be
     * told from a chosen empty ping without getRequestCase.
     */
    public Ping getPing() {
      if (requestCase == 4) {
        return (Ping) request;
      }
      return Ping.getDefaultInstance();
    }

    /**
     * Not null here, since requestCase is only set to a value from 0 to 4.
     */
    public RequestCase getRequestCase() {
      return RequestCase.forNumber(requestCase);
    }

    @Override
    public RequestBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected RequestBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new RequestBuilder(parent);
    }

    @Override
    public RequestBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new RequestBuilder() : new RequestBuilder().mergeFrom(this);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Compares the case first, then only the chosen member, then the unknown fields.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Request)) {
        return super.equals(obj);
      }
      Request other = (Request) obj;

      if (!getRequestCase().equals(other.getRequestCase())) return false;
      switch (requestCase) {
        case 1:
          if (!getHandshake().equals(other.getHandshake())) return false;
          break;
        case 2:
          if (!getCreateChannel().equals(other.getCreateChannel())) return false;
          break;
        case 3:
          if (!getKeepAlive().equals(other.getKeepAlive())) return false;
          break;
        case 4:
          if (!getPing().equals(other.getPing())) return false;
          break;
        default:
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public Parser<Request> getParserForType() {
      return PARSER;
    }

    /**
     * Memoized, and adds at most one member. Example: a KeepAlive member with no unknown fields
     * costs computeMessageSize(3, ...) = 1 tag + 1 length + 0 = 2 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (requestCase == 1) {
        size += CodedOutputStream.computeMessageSize(1, (Handshake) request);
      }
      if (requestCase == 2) {
        size += CodedOutputStream.computeMessageSize(2, (CreateChannel) request);
      }
      if (requestCase == 3) {
        size += CodedOutputStream.computeMessageSize(3, (KeepAlive) request);
      }
      if (requestCase == 4) {
        size += CodedOutputStream.computeMessageSize(4, (Ping) request);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Starts at 41 and then computes 19 × 41 + descriptor hash = 779 + descriptor hash, like the
     * other messages. The case and the member's hash are mixed in with 37 and 53, then the unknown
     * fields with 29.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      switch (requestCase) {
        case 1:
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getHandshake().hashCode();
          break;
        case 2:
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getCreateChannel().hashCode();
          break;
        case 3:
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getKeepAlive().hashCode();
          break;
        case 4:
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getPing().hashCode();
          break;
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * No required fields, so the first call stores 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return REQUEST_FIELD_ACCESSOR_TABLE
          .ensureFieldAccessorsInitialized(
              Request.class, Request.RequestBuilder.class);
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Request();
    }

        /**
         * Writes only the chosen member under its field number, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.requestCase == 1) {
                output.writeMessage(1, (Handshake) this.request);
            }
            if (this.requestCase == 2) {
                output.writeMessage(2, (CreateChannel) this.request);
            }
            if (this.requestCase == 3) {
                output.writeMessage(3, (KeepAlive) this.request);
            }
            if (this.requestCase == 4) {
                output.writeMessage(4, (Ping) this.request);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Used by RequestBuilder.buildPartial, which then sets request and requestCase on the
         * result.
         */
        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
        }

        /**
         * The loop is inverted: each recognised tag, and each unknown tag stored successfully,
         * continues the loop, and reaching done = true means tag 0 (end of input) or an end-group
         * tag. Exceptions are converted inside the loop, and the outer finally freezes the unknown
         * fields on every exit.
         */
        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Fails at once on a null registry, before any read.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Fresh nulls on each pass; each one is set only when its member was
                            // already the chosen one.
                            CreateChannel.CreateChannelBuilder createChannelBuilder = null;
                            KeepAlive.KeepAliveBuilder keepAliveBuilder = null;
                            Ping.PingBuilder pingBuilder = null;
                            Object message;
                            // A repeated occurrence of the same oneof case is merged into the existing message.
                            if (tag == 10) {
                                // Tag 10 is field 1, length-delimited. The old handshake's builder
                                // is taken before readMessage overwrites request.
                                Handshake.ChannelBuilder builder = this.requestCase == 1 ? ((Handshake) this.request).toBuilder() : null;
                                message = (this.request = input.readMessage(Handshake.PARSER, extensionRegistry));
                                if (builder != null) {
                                    builder.mergeFrom((Handshake) message);
                                    this.request = builder.buildPartial();
                                }
                                this.requestCase = 1;
                                continue;
                            } else if (tag == 18) {
                                // Tag 18, field 2: the existing CreateChannel's builder is
                                // captured before the new value overwrites request.
                                if (this.requestCase == 2) {
                                    createChannelBuilder = ((CreateChannel) this.request).toBuilder();
                                }
                                message = (this.request = input.readMessage(CreateChannel.parser, extensionRegistry));
                                if (createChannelBuilder != null) {
                                    createChannelBuilder.mergeFrom((CreateChannel) message);
                                    this.request = createChannelBuilder.buildPartial();
                                }
                                this.requestCase = 2;
                                continue;
                            } else if (tag == 26) {
                                // Tag 26, field 3: the same capture and merge for the keep-alive.
                                if (this.requestCase == 3) {
                                    keepAliveBuilder = ((KeepAlive) this.request).toBuilder();
                                }
                                message = (this.request = input.readMessage(KeepAlive.parser, extensionRegistry));
                                if (keepAliveBuilder != null) {
                                    keepAliveBuilder.mergeFrom((KeepAlive) message);
                                    this.request = keepAliveBuilder.buildPartial();
                                }
                                this.requestCase = 3;
                                continue;
                            } else if (tag == 34) {
                                // Tag 34, field 4. The merge here goes through
                                // PingBuilder.mergePing, Ping's typed merge.
                                if (this.requestCase == 4) {
                                    pingBuilder = ((Ping) this.request).toBuilder();
                                }
                                message = (this.request = input.readMessage(Ping.PARSER, extensionRegistry));
                                if (pingBuilder != null) {
                                    pingBuilder.mergePing((Ping) message);
                                    this.request = pingBuilder.buildPartial();
                                }
                                this.requestCase = 4;
                                continue;
                            } else if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        // Reached for tag 0, or when parseUnknownField returned false.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly read message for RequestBuilder.mergeFrom.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs on every exit, so the unknown fields are always frozen before the
                // constructor ends.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

                /** Opens one more socket of a session: names the session it joins. */
        public static final class CreateChannel extends GeneratedMessageV3 implements MessageOrBuilder {
            /**
             * Has one string field, channelName, written as field 3 with no presence bit: writeTo,
             * getSerializedSize and the builder's merge treat an empty name as absent. It defines
             * no equals or hashCode of its own, so those come from the superclass's
             * descriptor-based versions.
             */
            private static final long serialVersionUID = 0L;
            private static final CreateChannel DEFAULT_INSTANCE = new CreateChannel();
            /**
             * Unlike most parsers here, this one fills a builder and builds from it. On failure
             * the exception carries whatever the builder had read so far.
             */
            public static final Parser<CreateChannel> parser = new AbstractParser<CreateChannel>() {
                @Override
                public CreateChannel parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    CreateChannelBuilder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                }
            };
            /**
             * A String, or a ByteString, both of which getChannelName handles. It starts empty,
             * which counts as no name.
             */
            private Object channelName = "";

            private CreateChannel(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private CreateChannel() {
            }

            public static CreateChannel getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Descriptors.Descriptor getDescriptor() {
                return ChannelProto.createChannelDescriptor2;
            }

            /**
             * Always a new builder, not a copy of the default instance.
             */
            public static CreateChannelBuilder newBuilder() {
                return new CreateChannelBuilder();
            }

            /**
             * Copies the prototype's name when non-empty, along with its unknown fields.
             */
            public static CreateChannelBuilder newBuilder(CreateChannel prototype) {
                return new CreateChannelBuilder().mergeFrom(prototype);
            }

            /**
             * Returns a String directly, or decodes a ByteString on every call without caching the
             * result.
             */
            public String getChannelName() {
                return channelName instanceof String ? (String) channelName : ((ByteString) channelName).toStringUtf8();
            }

            @Override
            public CreateChannel getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<CreateChannel> getParserForType() {
                return parser;
            }

            @Override
            public CreateChannelBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected CreateChannelBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new CreateChannelBuilder(parent);
            }

            /**
             * Merges even for the default instance; that merge copies nothing, because the
             * default's name is empty.
             */
            @Override
            public CreateChannelBuilder toBuilder() {
                return new CreateChannelBuilder().mergeFrom(this);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ChannelProto.createChannelAccessorTable.ensureFieldAccessorsInitialized(CreateChannel.class, CreateChannelBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new CreateChannel();
            }

            /**
             * An empty name is not written at all. Example: name "ab" is written as tag 26, length
             * 2, then its 2 bytes, 4 bytes in all.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (!getChannelName().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 3, channelName);
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * Memoized with -1 meaning not computed. It mirrors writeTo, so an empty name adds 0.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size == -1) {
                    size = getChannelName().isEmpty() ? 0 : GeneratedMessageV3.computeStringSize(3, channelName);
                    size += getUnknownFields().getSerializedSize();
                    memoizedSize = size;
                }
                return size;
            }

            /**
             * Builder with a single name field. Its stream merge parses tags itself instead of
             * going through the message's parser.
             */
            public static final class CreateChannelBuilder extends GeneratedMessageV3.Builder<CreateChannelBuilder> implements MessageOrBuilder {
                private Object channelName = "";

                private CreateChannelBuilder() {
                }

                private CreateChannelBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                }

                /**
                 * Stores the value and calls onChanged so that a parent builder sees the edit.
                 */
                public CreateChannelBuilder setChannelName(String value) {
                    channelName = value;
                    onChanged();
                    return this;
                }

                /**
                 * An empty name in other doesn't overwrite this builder's name; unknown fields are
                 * merged in either case.
                 */
                public CreateChannelBuilder mergeFrom(CreateChannel other) {
                    if (!other.getChannelName().isEmpty()) {
                        setChannelName(other.getChannelName());
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Starts from the builder's current unknown fields and reads until tag 0. Tag 26
                 * is field 3, length-delimited, read with a UTF-8 check that throws on invalid
                 * bytes; a later occurrence overwrites an earlier one. Other tags are stored as
                 * unknown fields, and a false return from mergeFieldFrom (end-group tag) stops the
                 * loop.
                 */
                @Override
                public CreateChannelBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                    for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                        if (tag == 26) {
                            channelName = input.readStringRequireUtf8();
                        } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                            break;
                        }
                    }
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                }

                @Override
                public CreateChannel getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * Returns buildPartial's result directly; there is no initialization check to
                 * fail.
                 */
                @Override
                public CreateChannel build() {
                    return buildPartial();
                }

                /**
                 * Copies the name; the superclass constructor takes the unknown fields from this
                 * builder.
                 */
                @Override
                public CreateChannel buildPartial() {
                    CreateChannel result = new CreateChannel(this);
                    result.channelName = channelName;
                    onBuilt();
                    return result;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ChannelProto.createChannelAccessorTable.ensureFieldAccessorsInitialized(CreateChannel.class, CreateChannelBuilder.class);
                }
            }
        }

        /** Tells the server that the session is still alive; carries nothing. */
        public static final class KeepAlive extends GeneratedMessageV3 implements MessageOrBuilder {
            /**
             * Parsing goes through KeepAliveBuilder. Since the message declares no fields, every
             * tag read is stored as an unknown field, and writeTo and getSerializedSize emit only
             * those.
             */
            private static final long serialVersionUID = 0L;
            private static final KeepAlive DEFAULT_INSTANCE = new KeepAlive();
            /**
             * Same builder-based parse as Request.CreateChannel's parser, attaching the builder's
             * partial result on failure.
             */
            public static final Parser<KeepAlive> parser = new AbstractParser<KeepAlive>() {
                @Override
                public KeepAlive parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    KeepAliveBuilder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                }
            };

            private KeepAlive(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private KeepAlive() {
            }

            public static KeepAlive getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Descriptors.Descriptor getDescriptor() {
                return ChannelProto.keepAliveDescriptor;
            }

            public static KeepAliveBuilder newBuilder() {
                return new KeepAliveBuilder();
            }

            public static KeepAliveBuilder newBuilder(KeepAlive prototype) {
                return new KeepAliveBuilder().mergeFrom(prototype);
            }

            @Override
            public KeepAlive getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<KeepAlive> getParserForType() {
                return parser;
            }

            @Override
            public KeepAliveBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected KeepAliveBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new KeepAliveBuilder(parent);
            }

            /**
             * Always merges, even for the default instance, whose unknown fields are empty.
             */
            @Override
            public KeepAliveBuilder toBuilder() {
                return new KeepAliveBuilder().mergeFrom(this);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ChannelProto.keepAliveAccessorTable.ensureFieldAccessorsInitialized(KeepAlive.class, KeepAliveBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new KeepAlive();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                getUnknownFields().writeTo(output);
            }

            /**
             * Not memoized: it is recomputed from the unknown fields on every call.
             */
            @Override
            public int getSerializedSize() {
                return getUnknownFields().getSerializedSize();
            }

            public static final class KeepAliveBuilder extends GeneratedMessageV3.Builder<KeepAliveBuilder> implements MessageOrBuilder {
                private KeepAliveBuilder() {
                }

                private KeepAliveBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                }

                /**
                 * Merges only the unknown fields; there is nothing else to copy.
                 */
                public KeepAliveBuilder mergeFrom(KeepAlive other) {
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Every tag until 0 is stored as an unknown field; a false return from
                 * mergeFieldFrom (end-group tag) stops the loop early.
                 */
                @Override
                public KeepAliveBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                    for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                        if (!unknownFields.mergeFieldFrom(tag, input)) {
                            break;
                        }
                    }
                    setUnknownFields(unknownFields.build());
                    return this;
                }

                @Override
                public KeepAlive getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * No initialization check; returns buildPartial's result.
                 */
                @Override
                public KeepAlive build() {
                    return buildPartial();
                }

                @Override
                public KeepAlive buildPartial() {
                    KeepAlive result = new KeepAlive(this);
                    onBuilt();
                    return result;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ChannelProto.keepAliveAccessorTable.ensureFieldAccessorsInitialized(KeepAlive.class, KeepAliveBuilder.class);
                }
            }
        }

        /**
         * Fifteen optional fields numbered 1 to 15, each with presence bit 1 << (n − 1) in
         * bitField0: ints at 2, 3, 4 and 8, a long at 11, a float at 13, a boolean at 7, strings
         * at 6, 9, 10 and 12, the platform enum at 5, the status enum at 15, a nested Address at
         * 14, and clientId at 1. Serialization, equality and hashing all skip fields whose bit is
         * clear.
         */
        public static final class Handshake extends I_2 implements k0_2 {
            private static final long serialVersionUID = 0;
            private static final Handshake DEFAULT_INSTANCE = new Handshake();
            /**
             * Each parse runs the private stream constructor.
             */
            @Deprecated
            public static final v0_2<Handshake> PARSER = new com.google.protobuf.c_2<Handshake>() {
                @Override
                public Handshake e(k_2 input, w_2 extensionRegistry) throws L_2 {
                    return new Handshake(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            /**
             * Set to j_2.b by the no-argument constructor, and replaced by parsing or by the
             * builder.
             */
            private com.google.protobuf.j_2 clientId;
            private int platform;
            /**
             * deviceName, host, appVersion and description each hold either a String or the raw
             * value read from the stream; their getters turn the raw value into a String when
             * asked.
             */
            private volatile Object deviceName;
            private volatile Object host;
            private volatile Object appVersion;
            private volatile Object description;
            /**
             * Raw number of the status field, which getStatus reads as a Language from the
             * imported file.
             */
            private int status;
            /**
             * Presence bits, one per field: field n uses 1 << (n − 1), so address (field 14) is
             * 8192 and status (field 15) is 16384.
             */
            private int bitField0;
            /**
             * Null until an address is parsed or built in; getAddress substitutes the default
             * instance.
             */
            private Address address;
            /**
             * Compared and hashed through Float.floatToIntBits.
             */
            private float ratio;
            private long timestamp;
            private int buildNumber;
            private boolean compressed;
            private int count;
            private int level;
            private int protocolVersion;

            /**
             * Same as toBuilder on the default instance followed by mergeFrom: an empty builder
             * holding the prototype's present fields.
             */
            public static ChannelBuilder builderFrom(Handshake prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static Handshake getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Returns handshakeDescriptor, which ChannelBuilder reports too.
             */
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

            /**
             * The default instance yields an empty ChannelBuilder; others are copied with
             * mergeFrom.
             */
            @Override
            public ChannelBuilder toBuilder() {
                return this == DEFAULT_INSTANCE ? new ChannelBuilder() : new ChannelBuilder().mergeFrom(this);
            }

            @Override
            public final S0_2 N() {
                return this.b;
            }

            /**
             * 0 when absent; hasTimestamp tells the difference.
             */
            public long getTimestamp() {
                return this.timestamp;
            }

            @Override
            public Handshake getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * A stored String is returned as is. Otherwise the String comes from bytes.d0(), and
             * it replaces the stored value only when bytes.O() is true; when it is false, every
             * call repeats the conversion.
             */
            public String getHost() {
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
             * Typed as the imported Language enum; a number Language doesn't know falls back to
             * Language.UNKNOWN.
             */
            public LanguageProto.Preferences2.Language getStatus() {
                LanguageProto.Preferences2.Language valueOf = LanguageProto.Preferences2.Language.valueOf(this.status);
                return valueOf == null ? LanguageProto.Preferences2.Language.UNKNOWN : valueOf;
            }

            /**
             * Same caching rule as getHost.
             */
            public String getDescription() {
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

            public int getLevel() {
                return this.level;
            }

            public boolean isCompressed() {
                return this.compressed;
            }

            /**
             * Same caching rule as getHost.
             */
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

            /**
             * Checks fields in number order. Each step needs matching presence and, when present,
             * equal values, and the first mismatch returns false. ratio is compared through
             * Float.floatToIntBits, so a NaN equals an identical NaN while 0.0 and -0.0 differ.
             * The last step also requires this.b to equal other.b.
             */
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
                if ((!hasClientId() || getClientId().equals(other.getClientId())) && hasProtocolVersion() == other.hasProtocolVersion()) {
                    if ((!hasProtocolVersion() || getProtocolVersion() == other.getProtocolVersion()) && hasLevel() == other.hasLevel()) {
                        if ((!hasLevel() || getLevel() == other.getLevel()) && hasCount() == other.hasCount()) {
                            if ((!hasCount() || getCount() == other.getCount()) && hasPlatform() == other.hasPlatform()) {
                                if ((!hasPlatform() || this.platform == other.platform) && hasDeviceName() == other.hasDeviceName()) {
                                    if ((!hasDeviceName() || getDeviceName().equals(other.getDeviceName())) && hasCompressed() == other.hasCompressed()) {
                                        if ((!hasCompressed() || isCompressed() == other.isCompressed()) && hasBuildNumber() == other.hasBuildNumber()) {
                                            if ((!hasBuildNumber() || getBuildNumber() == other.getBuildNumber()) && hasHost() == other.hasHost()) {
                                                if ((!hasHost() || getHost().equals(other.getHost())) && hasAppVersion() == other.hasAppVersion()) {
                                                    if ((!hasAppVersion() || getAppVersion().equals(other.getAppVersion())) && hasTimestamp() == other.hasTimestamp()) {
                                                        if ((!hasTimestamp() || getTimestamp() == other.getTimestamp()) && hasDescription() == other.hasDescription()) {
                                                            if ((!hasDescription() || getDescription().equals(other.getDescription())) && hasRatio() == other.hasRatio()) {
                                                                if ((!hasRatio() || Float.floatToIntBits(getRatio()) == Float.floatToIntBits(other.getRatio())) && hasAddress() == other.hasAddress()) {
                                                                    if ((!hasAddress() || getAddress().equals(other.getAddress())) && hasStatus() == other.hasStatus()) {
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
             * 0 when absent; hasCount tells the difference.
             */
            public int getCount() {
                return this.count;
            }

            public float getRatio() {
                return this.ratio;
            }

            @Override
            public v0_2<Handshake> getParserForType() {
                return PARSER;
            }

            /**
             * The result is kept in a_5, where -1 means not yet computed. Each present field adds
             * its size in field-number order, and then this.b's size is added.
             */
            @Override
            public int getSerializedSize() {
                int i = this.a_5;
                if (i != -1) {
                    return i;
                }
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
                int serializedSize = h + this.b.getSerializedSize();
                this.a_5 = serializedSize;
                return serializedSize;
            }

            /**
             * Shares ClientInfo's Level enum; an unknown number falls back to UNKNOWN_PLATFORM.
             */
            public ClientInfo.Level getPlatform() {
                ClientInfo.Level platform = ClientInfo.Level.forNumber(this.platform);
                return platform == null ? ClientInfo.Level.UNKNOWN_PLATFORM : platform;
            }

            /**
             * Cached in memoizedHashCode with 0 meaning not computed. Each present field adds
             * (hash × 37 + n) × 53 + value hash, with the float going through floatToIntBits to
             * match equals, and then this.b's hash is added with factor 29.
             */
            @Override
            public int hashCode() {
                int i = this.memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                int hashCode = ChannelProto.handshakeDescriptor.hashCode() + 779;
                if (hasClientId()) {
                    hashCode = (((hashCode * 37) + 1) * 53) + getClientId().hashCode();
                }
                if (hasProtocolVersion()) {
                    hashCode = (((hashCode * 37) + 2) * 53) + getProtocolVersion();
                }
                if (hasLevel()) {
                    hashCode = (((hashCode * 37) + 3) * 53) + getLevel();
                }
                if (hasCount()) {
                    hashCode = (((hashCode * 37) + 4) * 53) + getCount();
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
                if (hasHost()) {
                    hashCode = (((hashCode * 37) + 9) * 53) + getHost().hashCode();
                }
                if (hasAppVersion()) {
                    hashCode = (((hashCode * 37) + 10) * 53) + getAppVersion().hashCode();
                }
                if (hasTimestamp()) {
                    hashCode = (((hashCode * 37) + 11) * 53) + K_2.h(getTimestamp());
                }
                if (hasDescription()) {
                    hashCode = (((hashCode * 37) + 12) * 53) + getDescription().hashCode();
                }
                if (hasRatio()) {
                    hashCode = (((hashCode * 37) + 13) * 53) + Float.floatToIntBits(getRatio());
                }
                if (hasAddress()) {
                    hashCode = (((hashCode * 37) + 14) * 53) + getAddress().hashCode();
                }
                if (hasStatus()) {
                    hashCode = (((hashCode * 37) + 15) * 53) + this.status;
                }
                int hashCode2 = (hashCode * 29) + this.b.hashCode();
                this.memoizedHashCode = hashCode2;
                return hashCode2;
            }

            /**
             * Never returns null: an unset address yields Address's default instance.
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
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            /**
             * Same caching rule as getHost.
             */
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

            /**
             * Each has-method tests one bit. The getters return 0, false or the empty default when
             * the bit is clear, so these are the only way to tell a field set to its default from
             * an absent one.
             */
            public boolean hasTimestamp() {
                return (this.bitField0 & 1024) != 0;
            }

            @Override
            protected I_2.f_2 l0() {
                return ChannelProto.handshakeAccessorTable.d(Handshake.class, ChannelBuilder.class);
            }

            public boolean hasHost() {
                return (this.bitField0 & 256) != 0;
            }

            public boolean hasClientId() {
                return (this.bitField0 & 1) != 0;
            }

            public boolean hasStatus() {
                return (this.bitField0 & 16384) != 0;
            }

            public boolean hasDescription() {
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

            public boolean hasLevel() {
                return (this.bitField0 & 4) != 0;
            }

            public boolean hasCompressed() {
                return (this.bitField0 & 64) != 0;
            }

            /**
             * Returns the same value as isCompressed; ChannelBuilder.mergeFrom reads this one.
             */
            public boolean getCompressed() {
                return this.compressed;
            }

            public boolean hasDeviceName() {
                return (this.bitField0 & 32) != 0;
            }

            public boolean hasCount() {
                return (this.bitField0 & 8) != 0;
            }

            public boolean hasRatio() {
                return (this.bitField0 & 4096) != 0;
            }

            public boolean hasPlatform() {
                return (this.bitField0 & 16) != 0;
            }

            /**
             * Writes present fields in number order 1 to 15, taking the address through
             * getAddress, and then writes this.b.
             */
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
                    output.K0(14, getAddress());
                }
                if ((this.bitField0 & 16384) != 0) {
                    output.u0(15, this.status);
                }
                this.b.writeTo(output);
            }

            public boolean hasAddress() {
                return (this.bitField0 & 8192) != 0;
            }

            public boolean hasAppVersion() {
                return (this.bitField0 & 512) != 0;
            }

            private Handshake(I_2.b_2<?> builder) {
                super(builder);
            }

            /**
             * Defaults that getters return while fields are absent: empty strings, and platform
             * and status 0.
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
             * Reads tags until 0 or until s0 returns false. Each recognised tag sets its bit and
             * overwrites its field, so a repeated scalar keeps the last value while a repeated
             * address is merged. Errors are converted inside the loop, and the finally block
             * assigns this.b on every exit.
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
                                // Tags follow (field << 3) | wire type: 10 is field 1,
                                // length-delimited, and 16, 24 and 32 are fields 2 to 4 as
                                // varints.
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
                                    if (ClientInfo.Level.forNumber(platformValue) != null) {
                                        this.bitField0 |= 16;
                                        this.platform = platformValue;
                                        break;
                                    } else {
                                        unknownFields.r0(5, platformValue);
                                        break;
                                    }
                                // Tag 50 is field 6, length-delimited. The raw value is stored,
                                // and becomes a String only when a getter asks for it.
                                case 50:
                                    this.bitField0 |= 32;
                                    this.deviceName = input.s();
                                    break;
                                // Tag 56 is field 7 as a varint.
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
                                // Tag 88 is field 11 as a varint, read into the long timestamp.
                                case 88:
                                    this.bitField0 |= 1024;
                                    this.timestamp = input.A();
                                    break;
                                case 98:
                                    this.bitField0 |= 2048;
                                    this.description = input.s();
                                    break;
                                // Tag 109 is field 13 with wire type 5, a 4-byte fixed value: (13
                                // << 3) | 5 = 109.
                                case 109:
                                    this.bitField0 |= 4096;
                                    this.ratio = input.x();
                                    break;
                                // Tag 114 is field 14, length-delimited. If an address was already
                                // read, its builder is captured first so that the new address is
                                // merged into it rather than replacing it.
                                case 114:
                                    Address.Builder builder = (this.bitField0 & 8192) != 0 ? this.address.toBuilder() : null;
                                    Address parsedAddress = this.address = input.B(Address.PARSER, extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom(parsedAddress);
                                        this.address = builder.buildPartial();
                                    }
                                    this.bitField0 |= 8192;
                                    break;
                                // Tag 120 is field 15 as a varint. Numbers Language doesn't know
                                // are handed to unknownFields.r0 under field 15 instead of being
                                // stored, and the status bit stays clear.
                                case 120:
                                    int statusValue = input.u();
                                    if (LanguageProto.Preferences2.Language.valueOf(statusValue) != null) {
                                        this.bitField0 |= 16384;
                                        this.status = statusValue;
                                        break;
                                    } else {
                                        unknownFields.r0(15, statusValue);
                                        break;
                                    }
                                // Other tags go to s0; a false return ends the loop.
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

            public interface AddressOrBuilder extends k0_2 {
            }

            /**
             * A single optional string field, address, at field 1 with bit 0x1. It is held as a
             * String or as the raw value read from the stream, like Handshake's strings.
             */
            public static final class Address extends
                    I_2 implements
                    AddressOrBuilder {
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

                /**
                 * Returns the same object as PARSER.
                 */
                public static v0_2<Address> parser() {
                    return PARSER;
                }

                private byte memoizedIsInitialized = -1;
                /**
                 * A String or the raw value read from the stream; volatile so that a cached String
                 * is visible across threads.
                 */
                private volatile Object address;
                private int bitField0;

                public static Address getDefaultInstance() {
                    return defaultInstance;
                }

                public static final q_2.b_2 getDescriptor() {
                    return ChannelProto.createChannelDescriptor;
                }

                public static Builder newBuilder() {
                    return defaultInstance.toBuilder();
                }

                public static Builder newBuilder(Address prototype) {
                    return defaultInstance.toBuilder().mergeFrom(prototype);
                }

                @Override
                public Address getDefaultInstanceForType() {
                    return defaultInstance;
                }

                /**
                 * A stored String is returned as is; otherwise the result of bs.d0() is returned,
                 * and it is cached only when bs.O() is true.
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
                    return ((bitField0 & 0x00000001)
                            != 0);
                }

                @Override
                public Builder newBuilderForType() {
                    return newBuilder();
                }

                @Override
                protected Builder o0(
                        I_2.c_2 builderParent) {
                    Builder builder =
                            new Builder(builderParent);
                    return builder;
                }

                @Override
                public Builder toBuilder() {
                    return this == defaultInstance
                            ? new Builder()
                            : new Builder()
                            .mergeFrom(this);
                }

                @Override
                public final S0_2 N() {
                    return b;
                }

                /**
                 * Accumulates into result: presence has to match, the value too when present, and
                 * finally this.b has to equal other.b.
                 */
                @Override
                public boolean equals(final Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof Address)) {
                        return super.equals(obj);
                    }
                    Address other = (Address) obj;

                    boolean result = true;
                    result = result && (hasAddress() == other.hasAddress());
                    if (hasAddress()) {
                        result = result && getAddress()
                                .equals(other.getAddress());
                    }
                    result = result && b
                            .equals(other.b);
                    return result;
                }

                @Override
                public v0_2<Address> getParserForType() {
                    return PARSER;
                }

                /**
                 * Kept in a_5, with -1 meaning not computed; only a present address adds to
                 * this.b's size.
                 */
                @Override
                public int getSerializedSize() {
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

                /**
                 * Cached in memoizedHashCode, with 0 meaning not computed; the address term is
                 * added only when present.
                 */
                @Override
                public int hashCode() {
                    if (memoizedHashCode != 0) {
                        return memoizedHashCode;
                    }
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

                    memoizedIsInitialized = 1;
                    return true;
                }

                @Override
                protected I_2.f_2 l0() {
                    return ChannelProto.REQUEST_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE.d(
                            Address.class,
                            Builder.class);
                }

                @Override
                protected Object p0(I_2.g_2 unused) {
                    return new Address();
                }

                @Override
                public void writeTo(m_2 output)
                        throws IOException {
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
                    address = "";
                }

                // Reads the fields from the stream; unknown tags go to the unknown field set.
                private Address(
                        k_2 input,
                        w_2 extensionRegistry)
                        throws L_2 {
                    this();
                    // A null registry is rejected before any read.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    S0_2.b_2 unknownFields = S0_2.X();
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.L();
                            switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, length-delimited; a later occurrence overwrites
                            // the earlier value.
                            case 10: {
                                com.google.protobuf.j_2 bs = input.s();
                                bitField0 |= 0x00000001;
                                address = bs;
                                break;
                            }
                            default:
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
                        throw e.l(this);
                    } catch (IOException e) {
                        throw new L_2(e).l(this);
                    } finally {
                        b = unknownFields.build();
                        n0();
                    }
                }

                /**
                 * Builder with one field: buildPartial always copies the value, and copies the bit
                 * only when it is set.
                 */
                public static final class Builder
                        extends
                        I_2.b_2<Builder> implements
                        AddressOrBuilder {
                    private int bitField0;

                    private Object address = "";

                    /**
                     * Does nothing either way, since the message has no nested message fields.
                     */
                    private void maybeForceBuilderInitialization() {
                        if (I_2.c) {
                        }
                    }

                    @Override
                    protected I_2.f_2 D0() {
                        return ChannelProto.REQUEST_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE.d(Address.class,
                                Builder.class);
                    }

                    @Override
                    public Builder l(
                            q_2.g_2 field,
                            Object value) {
                        return super.l(field, value);
                    }

                    @Override
                    public Address build() {
                        Address result = buildPartial();
                        if (!result.isInitialized()) {
                            throw com.google.protobuf.a_2.a_3.t0(result);
                        }
                        return result;
                    }

                    /**
                     * The value is copied even when absent, in which case it is the empty default;
                     * the result's bit matches this builder's.
                     */
                    @Override
                    public Address buildPartial() {
                        Address result = new Address(this);
                        int toBitField0 = (bitField0 & 0x00000001) == 0 ? 0 : 0x00000001;
                        result.address = address;
                        result.bitField0 = toBitField0;
                        I0();
                        return result;
                    }

                    /**
                     * Resets the value and clears bit 0x1.
                     */
                    @Override
                    public Builder clear() {
                        super.clear();
                        address = "";
                        bitField0 &= ~0x00000001;
                        return this;
                    }

                    @Override
                    public Builder U(q_2.g_2 field) {
                        return super.U(field);
                    }

                    @Override
                    public Builder clone() {
                        return super.clone();
                    }

                    @Override
                    public Address getDefaultInstanceForType() {
                        return Address.getDefaultInstance();
                    }

                    /**
                     * Skips the default instance by identity. A present address is copied as the
                     * raw stored object, so a value not yet converted stays that way; this.s0 is
                     * then called with other.b.
                     */
                    public Builder mergeFrom(
                            Address other) {
                        if (other == Address
                                .getDefaultInstance()) {
                            return this;
                        }
                        if (other.hasAddress()) {
                            bitField0 |= 0x00000001;
                            address = other.address;
                            J0();
                        }
                        this.s0(other.b);
                        J0();
                        return this;
                    }

                    /**
                     * A partly parsed Address is merged in finally before e.o()'s result is
                     * thrown.
                     */
                    @Override
                    public Builder mergeFrom(k_2 input,
                                                    w_2 extensionRegistry) throws IOException {
                        Address parsedMessage = null;
                        try {
                            parsedMessage = Address.PARSER.e(input, extensionRegistry);
                        } catch (L_2 e) {
                            parsedMessage = (Address) e.b();
                            throw e.o();
                        } finally {
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    }

                    /**
                     * Address instances use the typed merge; anything else goes to the
                     * superclass's M.
                     */
                    @Override
                    public Builder M(e0_2 other) {
                        if (other instanceof Address) {
                            return mergeFrom((Address) other);
                        }
                        super.M(other);
                        return this;
                    }

                    @Override
                    public final Builder s0(S0_2 unknownFields) {
                        return super.s0(unknownFields);
                    }

                    @Override
                    public Builder a(
                            q_2.g_2 field,
                            Object value) {
                        return super.a(field, value);
                    }

                    /**
                     * Null is rejected before the bit is set.
                     */
                    public Builder setAddress(
                            String value) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        bitField0 |= 0x00000001;
                        address = value;
                        J0();
                        return this;
                    }

                    @Override
                    public final Builder Y(S0_2 unknownFields) {
                        return super.Y(unknownFields);
                    }

                    @Override
                    public q_2.b_2
                    f() {
                        return ChannelProto.createChannelDescriptor;
                    }

                    private Builder() {
                        maybeForceBuilderInitialization();
                    }

                    private Builder(
                            I_2.c_2 parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }
                }
            }

            /**
             * Builder for Handshake with the same fifteen fields and bit layout. The address lives
             * in either address or addressBuilder, never in both: getAddressFieldBuilder moves it
             * into addressBuilder, and buildPartial, clear, getAddress, mergeAddress and
             * setAddress each check addressBuilder first.
             */
            public static final class ChannelBuilder
                    extends
                    I_2.b_2<ChannelBuilder> implements
                    k0_2 {
                private long timestamp;
                private float ratio;
                private Address address;
                private J0_2<Address, Address.Builder, Object> addressBuilder;
                private int bitField0;
                private int protocolVersion;
                private int level;
                private int count;
                private boolean compressed;
                private int buildNumber;
                private com.google.protobuf.j_2 clientId = com.google.protobuf.j_2.b;
                private int platform = 0;
                private Object deviceName = "";
                private Object host = "";
                private Object appVersion = "";
                private Object description = "";
                private int status = 0;

                /**
                 * Creates addressBuilder on the first call from the current address, which is the
                 * default instance when unset, and then drops address; later calls return the same
                 * object.
                 */
                private J0_2<Address, Address.Builder, Object> getAddressFieldBuilder() {
                    if (addressBuilder == null) {
                        addressBuilder = new J0_2<>(getAddress(), B0(), G0());
                        address = null;
                    }
                    return addressBuilder;
                }

                /**
                 * When I_2.c is true the address field builder is created right away; otherwise it
                 * is created only when first requested.
                 */
                private void maybeForceBuilderInitialization() {
                    if (I_2.c) {
                        getAddressFieldBuilder();
                    }
                }

                @Override
                protected I_2.f_2 D0() {
                    return ChannelProto.handshakeAccessorTable.d(
                            Handshake.class,
                            ChannelBuilder.class);
                }

                @Override
                public ChannelBuilder l(
                        q_2.g_2 field,
                        Object value) {
                    return super.l(field, value);
                }

                /**
                 * Throws only if the built Handshake reports itself uninitialized, which its
                 * isInitialized never does.
                 */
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
                    // their bit is set, while clientId, platform, the string fields and status
                    // are copied unconditionally so their defaults still carry over.
                    int fromBitField0 = bitField0;
                    int toBitField0 = 0;
                    if ((fromBitField0 & 0x1) != 0) {
                        toBitField0 |= 0x1;
                    }
                    // Copied regardless of bit 0x1 so an unset clientId still carries the builder's
                    // empty default.
                    result.clientId = clientId;
                    if ((fromBitField0 & 0x2) != 0) {
                        result.protocolVersion = protocolVersion;
                        toBitField0 |= 0x2;
                    }
                    if ((fromBitField0 & 0x4) != 0) {
                        result.level = level;
                        toBitField0 |= 0x4;
                    }
                    if ((fromBitField0 & 0x8) != 0) {
                        result.count = count;
                        toBitField0 |= 0x8;
                    }
                    if ((fromBitField0 & 0x10) != 0) {
                        toBitField0 |= 0x10;
                    }
                    result.platform = platform;
                    if ((fromBitField0 & 0x20) != 0) {
                        toBitField0 |= 0x20;
                    }
                    result.deviceName = deviceName;
                    if ((fromBitField0 & 0x40) != 0) {
                        result.compressed = compressed;
                        toBitField0 |= 0x40;
                    }
                    if ((fromBitField0 & 0x80) != 0) {
                        result.buildNumber = buildNumber;
                        toBitField0 |= 0x80;
                    }
                    if ((fromBitField0 & 0x100) != 0) {
                        toBitField0 |= 0x100;
                    }
                    result.host = host;
                    if ((fromBitField0 & 0x200) != 0) {
                        toBitField0 |= 0x200;
                    }
                    result.appVersion = appVersion;
                    if ((fromBitField0 & 0x400) != 0) {
                        result.timestamp = timestamp;
                        toBitField0 |= 0x400;
                    }
                    if ((fromBitField0 & 0x800) != 0) {
                        toBitField0 |= 0x800;
                    }
                    result.description = description;
                    if ((fromBitField0 & 0x1000) != 0) {
                        result.ratio = ratio;
                        toBitField0 |= 0x1000;
                    }
                    // The address bit decides whether anything is copied. An unset address leaves
                    // result.address null, which Handshake.getAddress turns into the default
                    // instance.
                    if ((fromBitField0 & 0x2000) != 0) {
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
                    result.status = status;
                    result.bitField0 = toBitField0;
                    I0();
                    return result;
                }

                @Override
                public ChannelBuilder clear() {
                    super.clear();
                    clientId = com.google.protobuf.j_2.b;
                    protocolVersion = 0;
                    level = 0;
                    count = 0;
                    platform = 0;
                    deviceName = "";
                    compressed = false;
                    buildNumber = 0;
                    host = "";
                    appVersion = "";
                    timestamp = 0L;
                    description = "";
                    ratio = 0.0F;
                    // 0x1fff clears bits 0x1 through 0x1000 for the thirteen scalar and string
                    // fields; the address and status bits, 0x2000 and 0x4000, are cleared by
                    // 0x6000 below after the nested address is reset.
                    bitField0 &= ~0x1fff;
                    // With a field builder, addressBuilder.c() is called instead of nulling
                    // address, because address is already null in that mode.
                    if (addressBuilder == null) {
                        address = null;
                    } else {
                        addressBuilder.c();
                    }
                    status = 0;
                    bitField0 &= ~0x6000;
                    return this;
                }

                @Override
                public ChannelBuilder U(q_2.g_2 field) {
                    return super.U(field);
                }

                @Override
                public ChannelBuilder clone() {
                    return super.clone();
                }

                public long getTimestamp() {
                    return timestamp;
                }

                @Override
                public Handshake getDefaultInstanceForType() {
                    return Handshake.getDefaultInstance();
                }

                /**
                 * Returns addressBuilder.f() when a field builder exists; otherwise the stored
                 * address or, if it is null, the default instance.
                 */
                public Address getAddress() {
                    if (addressBuilder == null) {
                        return address == null ? Address.getDefaultInstance() : address;
                    }
                    return addressBuilder.f();
                }

                /**
                 * Skips the default instance by identity. Present scalars go through their
                 * setters, and the four strings are copied as raw stored objects without
                 * conversion. The address is merged, not replaced. platform and status pass
                 * through their enum getters, so only known numbers get stored.
                 */
                public ChannelBuilder mergeFrom(Handshake other) {
                    if (other == Handshake.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasClientId()) {
                        setClientId(other.getClientId());
                    }
                    if (other.hasProtocolVersion()) {
                        setProtocolVersion(other.getProtocolVersion());
                    }
                    if (other.hasLevel()) {
                        setLevel(other.getLevel());
                    }
                    if (other.hasCount()) {
                        setCount(other.getCount());
                    }
                    if (other.hasPlatform()) {
                        setPlatform(other.getPlatform());
                    }
                    if (other.hasDeviceName()) {
                        bitField0 |= 0x20;
                        deviceName = other.deviceName;
                        J0();
                    }
                    if (other.hasCompressed()) {
                        setCompressed(other.getCompressed());
                    }
                    if (other.hasBuildNumber()) {
                        setBuildNumber(other.getBuildNumber());
                    }
                    if (other.hasHost()) {
                        bitField0 |= 0x100;
                        host = other.host;
                        J0();
                    }
                    if (other.hasAppVersion()) {
                        bitField0 |= 0x200;
                        appVersion = other.appVersion;
                        J0();
                    }
                    if (other.hasTimestamp()) {
                        setTimestamp(other.getTimestamp());
                    }
                    if (other.hasDescription()) {
                        bitField0 |= 0x800;
                        description = other.description;
                        J0();
                    }
                    if (other.hasRatio()) {
                        setRatio(other.getRatio());
                    }
                    if (other.hasAddress()) {
                        mergeAddress(other.getAddress());
                    }
                    if (other.hasStatus()) {
                        setStatus(other.getStatus());
                    }
                    this.s0(other.b);
                    J0();
                    return this;
                }

                /**
                 * A partly parsed Handshake is merged in finally before e.o()'s result is thrown.
                 */
                @Override
                public ChannelBuilder mergeFrom(k_2 input,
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

                /**
                 * Handshake instances use the typed merge; anything else goes to the superclass's
                 * M.
                 */
                @Override
                public ChannelBuilder M(e0_2 other) {
                    if (other instanceof Handshake) {
                        return mergeFrom((Handshake) other);
                    }
                    super.M(other);
                    return this;
                }

                /**
                 * With no field builder: if an address is already set and isn't the shared empty
                 * instance, the incoming one is merged into a copy of it; otherwise the incoming
                 * one replaces the stored one. With a field builder the value goes to
                 * addressBuilder.g. Either way the address bit is then set.
                 */
                public ChannelBuilder mergeAddress(Address value) {
                    if (addressBuilder == null) {
                        if ((bitField0 & 0x2000) != 0 && address != null
                                && address != Address.getDefaultInstance()) {
                            address = Address.newBuilder(address).mergeFrom(value).buildPartial();
                        } else {
                            address = value;
                        }
                        J0();
                    } else {
                        addressBuilder.g(value);
                    }
                    bitField0 |= 0x2000;
                    return this;
                }

                @Override
                public final ChannelBuilder s0(
                        S0_2 unknownFields) {
                    return super.s0(unknownFields);
                }

                /**
                 * Any long is stored, and 0 still marks the field present.
                 */
                public ChannelBuilder setTimestamp(long value) {
                    bitField0 |= 0x400;
                    timestamp = value;
                    J0();
                    return this;
                }

                /**
                 * Null is rejected; the String is stored as given under bit 0x100.
                 */
                public ChannelBuilder setHost(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x100;
                    host = value;
                    J0();
                    return this;
                }

                @Override
                public q_2.b_2
                f() {
                    return ChannelProto.handshakeDescriptor;
                }

                /**
                 * Null is rejected; sets bit 0x1.
                 */
                public ChannelBuilder setClientId(com.google.protobuf.j_2 value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x1;
                    clientId = value;
                    J0();
                    return this;
                }

                @Override
                public ChannelBuilder a(
                        q_2.g_2 field,
                        Object value) {
                    return super.a(field, value);
                }

                /**
                 * Stores the Language constant's number under bit 0x4000; null is rejected.
                 */
                public ChannelBuilder setStatus(LanguageProto.Preferences2.Language value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x4000;
                    status = value.getNumber();
                    J0();
                    return this;
                }

                public ChannelBuilder setDescription(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x800;
                    description = value;
                    J0();
                    return this;
                }

                /**
                 * Any int is stored, and 0 still counts as present.
                 */
                public ChannelBuilder setProtocolVersion(
                        int value) {
                    bitField0 |= 0x2;
                    protocolVersion = value;
                    J0();
                    return this;
                }

                public ChannelBuilder setBuildNumber(int value) {
                    bitField0 |= 0x80;
                    buildNumber = value;
                    J0();
                    return this;
                }

                public ChannelBuilder setLevel(int value) {
                    bitField0 |= 0x4;
                    level = value;
                    J0();
                    return this;
                }

                public ChannelBuilder setCompressed(boolean value) {
                    bitField0 |= 0x40;
                    compressed = value;
                    J0();
                    return this;
                }

                public ChannelBuilder setDeviceName(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x20;
                    deviceName = value;
                    J0();
                    return this;
                }

                public ChannelBuilder setCount(int value) {
                    bitField0 |= 0x8;
                    count = value;
                    J0();
                    return this;
                }

                /**
                 * Any float, NaN included, is stored; equality later compares its bit pattern.
                 */
                public ChannelBuilder setRatio(float value) {
                    bitField0 |= 0x1000;
                    ratio = value;
                    J0();
                    return this;
                }

                public ChannelBuilder setPlatform(ClientInfo.Level value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x10;
                    // Stores the enum's number rather than the constant, in the same way as
                    // status.
                    platform = value.getNumber();
                    J0();
                    return this;
                }

                /**
                 * Without a field builder, null is rejected and the value replaces address; with
                 * one, the value goes to addressBuilder.i. The bit is set in both cases.
                 */
                public ChannelBuilder setAddress(Address value) {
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

                public ChannelBuilder setAppVersion(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x200;
                    appVersion = value;
                    J0();
                    return this;
                }

                @Override
                public final ChannelBuilder Y(S0_2 unknownFields) {
                    return super.Y(unknownFields);
                }

                private ChannelBuilder() {
                    maybeForceBuilderInitialization();
                }

                private ChannelBuilder(
                        I_2.c_2 parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        /**
         * Three optional fields: fields 1 and 2 are 64-bit integers (bits 1 and 2), and field 3 is
         * a 32-bit integer (bit 4). Equality, hashing and serialization skip fields whose bit is
         * clear.
         */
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
            /**
             * Presence bits: 1 for firstLong_, 2 for secondLong_, 4 for intValue_.
             */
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

            /**
             * An empty builder merged with the given ping's present fields through mergePing.
             */
            public static PingBuilder newBuilder(Ping ping) {
                return DEFAULT_INSTANCE.toBuilder().mergePing(ping);
            }

            @Override
            public Ping getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * 0 when absent; hasSecondLong tells the difference.
             */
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
                return this == DEFAULT_INSTANCE ? new PingBuilder() : new PingBuilder().mergePing(this);
            }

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
             * Memoized. Example: firstLong_ = 1000 costs 1 tag byte + 2 varint bytes = 3, while a
             * negative value costs 1 + 10 = 11, because int64 varints take ten bytes for
             * negatives.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int total;
                if ((this.bitField0_ & 1) != 0) {
                    total = CodedOutputStream.computeInt64Size(1, this.firstLong_);
                } else {
                    total = 0;
                }
                if ((this.bitField0_ & 2) != 0) {
                    total += CodedOutputStream.computeInt64Size(2, this.secondLong_);
                }
                return this.memoizedSize = ((this.bitField0_ & 4) != 0 ? total + CodedOutputStream.computeInt32Size(3, this.intValue_) : total) + this.unknownFields.getSerializedSize();
            }

            /**
             * The longs go in through Internal.hashLong, which folds the high and low 32 bits
             * together; the int goes in as is.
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
                return ChannelProto.REQUEST_PING_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Ping.class, PingBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new Ping();
            }

            /**
             * Writes fields 1, 2 and 3 in order when present, then the unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0_ & 1) != 0) {
                    output.writeInt64(1, this.firstLong_);
                }
                if ((this.bitField0_ & 2) != 0) {
                    output.writeInt64(2, this.secondLong_);
                }
                if ((this.bitField0_ & 4) != 0) {
                    output.writeInt32(3, this.intValue_);
                }
                this.unknownFields.writeTo(output);
            }

            private Ping(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Ping() {}

            /**
             * Reads tags until 0 or an end-group tag: tag 8 is field 1, 16 is field 2 and 24 is
             * field 3, all varints. The inner catches convert errors, the outer catch freezes the
             * unknown fields before rethrowing, and the statements after the loop do the same on a
             * normal exit.
             */
            private Ping(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                // getClass() serves only as a null check on the registry.
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.bitField0_ |= 1;
                                    this.firstLong_ = input.readInt64();
                                    continue;
                                }
                                if (tag == 16) {
                                    this.bitField0_ |= 2;
                                    this.secondLong_ = input.readInt64();
                                    continue;
                                }
                                if (tag == 24) {
                                    this.bitField0_ |= 4;
                                    this.intValue_ = input.readInt32();
                                    continue;
                                }
                                if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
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
             * Builder for Request.Ping; mergePing is its typed merge.
             */
            public static final class PingBuilder extends GeneratedMessageV3.Builder<PingBuilder> implements MessageOrBuilder {
                private int bitField0_;
                private long firstLong_;
                private long secondLong_;
                private int intValue_;

                /**
                 * Reads the flag but does nothing with it, since there are no nested message
                 * fields.
                 */
                private void maybeForceBuilderInitialization() {
                    boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ChannelProto.REQUEST_PING_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Ping.class, PingBuilder.class);
                }

                @Override
                public PingBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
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
                 * Each value and its bit are copied only when the bit is set, so an unset field
                 * keeps the message's zero default.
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
                 * Resets all three values and clears bits 1, 2 and 4 with ~7.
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
                 * Skips the default instance by identity, copies present fields through the
                 * setters, and merges the unknown fields.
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
                 * On a parse error, the unfinished message, if there is one, is merged before the
                 * exception propagates; on success the parsed ping is merged.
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

                /**
                 * Typed merge for pings; the superclass merge for any other Message.
                 */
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

                /**
                 * Sets bit 2; 0 still counts as present.
                 */
                public PingBuilder setSecondLong(long secondLong) {
                    this.bitField0_ |= 2;
                    this.secondLong_ = secondLong;
                    onChanged();
                    return this;
                }

                @Override
                public PingBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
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

        /**
         * Builder for Request. request_ and requestCase_ mirror the message's pair. The four
         * SingleFieldBuilderV3 fields are checked first in the build and merge methods, and
         * request_ is used while the matching one is null.
         */
        public static final class RequestBuilder extends GeneratedMessageV3.Builder<RequestBuilder> implements MessageOrBuilder {
            private Object request_;
            private SingleFieldBuilderV3<Handshake, Handshake.ChannelBuilder, MessageOrBuilder> handshakeBuilder_;
            private SingleFieldBuilderV3<CreateChannel, CreateChannel.CreateChannelBuilder, MessageOrBuilder> createChannelBuilder_;
            private SingleFieldBuilderV3<KeepAlive, KeepAlive.KeepAliveBuilder, MessageOrBuilder> keepAliveBuilder_;
            private SingleFieldBuilderV3<Ping, Ping.PingBuilder, MessageOrBuilder> pingBuilder_;
            /**
             * 0 until a member is set or merged; clear returns it to 0.
             */
            private int requestCase_ = 0;

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ChannelProto.REQUEST_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Request.class, RequestBuilder.class);
            }

            @Override
            public RequestBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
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
             * Copies the member only for the chosen case, from its field builder when there is one
             * and from request_ otherwise; case 0 leaves the result's request null. The case is
             * copied at the end.
             */
            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                if (this.requestCase_ == 1) {
                    SingleFieldBuilderV3<Handshake, Handshake.ChannelBuilder, MessageOrBuilder> handshakeBuilder = this.handshakeBuilder_;
                    if (handshakeBuilder == null) {
                        result.request = this.request_;
                    } else {
                        result.request = handshakeBuilder.build();
                    }
                }
                if (this.requestCase_ == 2) {
                    SingleFieldBuilderV3<CreateChannel, CreateChannel.CreateChannelBuilder, MessageOrBuilder> createChannelBuilder = this.createChannelBuilder_;
                    if (createChannelBuilder == null) {
                        result.request = this.request_;
                    } else {
                        result.request = createChannelBuilder.build();
                    }
                }
                if (this.requestCase_ == 3) {
                    SingleFieldBuilderV3<KeepAlive, KeepAlive.KeepAliveBuilder, MessageOrBuilder> keepAliveBuilder = this.keepAliveBuilder_;
                    if (keepAliveBuilder == null) {
                        result.request = this.request_;
                    } else {
                        result.request = keepAliveBuilder.build();
                    }
                }
                if (this.requestCase_ == 4) {
                    SingleFieldBuilderV3<Ping, Ping.PingBuilder, MessageOrBuilder> pingBuilder = this.pingBuilder_;
                    if (pingBuilder == null) {
                        result.request = this.request_;
                    } else {
                        result.request = pingBuilder.build();
                    }
                }
                result.bitField0 = 0;
                result.requestCase = this.requestCase_;
                onBuilt();
                return result;
            }

            /**
             * Drops the member and the case together.
             */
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
             * Without a field builder: when case 2 is already chosen and the stored value isn't
             * the shared empty instance, the two are combined through a CreateChannelBuilder,
             * where a non-empty incoming name overwrites the stored one; otherwise the incoming
             * value replaces any member. The case becomes 2 on every path.
             */
            public RequestBuilder mergeCreateChannel(CreateChannel value) {
                SingleFieldBuilderV3<CreateChannel, CreateChannel.CreateChannelBuilder, MessageOrBuilder> createChannelBuilder = this.createChannelBuilder_;
                if (createChannelBuilder == null) {
                    if (this.requestCase_ == 2 && this.request_ != CreateChannel.getDefaultInstance()) {
                        this.request_ = CreateChannel.newBuilder((CreateChannel) this.request_).mergeFrom(value).buildPartial();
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
             * Typed merge for Request. The default instance is skipped by identity; otherwise the
             * method dispatches on the other message's case, which switches this builder's case to
             * it, and case 0 merges only unknown fields.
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
             * A partly parsed Request is merged through mergeEnvelope before the exception
             * propagates; a successful parse is merged afterwards.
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

            /**
             * Typed merge for Request; the superclass merge for any other Message.
             */
            @Override
            public RequestBuilder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeEnvelope((Request) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Without a field builder, an existing non-empty handshake is merged with the new one
             * through Handshake.builderFrom and ChannelBuilder.mergeFrom, so the new one's present
             * fields win and its absent ones keep the old values; otherwise the new one replaces
             * the member. Example: old host set with protocolVersion 2, new protocolVersion 3
             * only, gives host kept and version 3. The case becomes 1.
             */
            public RequestBuilder mergeHandshake(Handshake handshake) {
                SingleFieldBuilderV3<Handshake, Handshake.ChannelBuilder, MessageOrBuilder> handshakeBuilder = this.handshakeBuilder_;
                if (handshakeBuilder == null) {
                    if (this.requestCase_ == 1 && this.request_ != Handshake.getDefaultInstance()) {
                        this.request_ = Handshake.builderFrom((Handshake) this.request_).mergeFrom(handshake).buildPartial();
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
             * Same pattern for the keep-alive with case 3; a merge combines unknown fields.
             */
            public RequestBuilder mergeKeepAlive(KeepAlive value) {
                SingleFieldBuilderV3<KeepAlive, KeepAlive.KeepAliveBuilder, MessageOrBuilder> keepAliveBuilder = this.keepAliveBuilder_;
                if (keepAliveBuilder == null) {
                    if (this.requestCase_ == 3 && this.request_ != KeepAlive.getDefaultInstance()) {
                        this.request_ = KeepAlive.newBuilder((KeepAlive) this.request_).mergeFrom(value).buildPartial();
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
             * Same pattern for the ping with case 4, merging through PingBuilder.mergePing.
             */
            public RequestBuilder mergePing(Ping value) {
                SingleFieldBuilderV3<Ping, Ping.PingBuilder, MessageOrBuilder> pingBuilder = this.pingBuilder_;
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
             * Replaces any member with value and sets case 2; getClass() rejects null in the
             * branch without a field builder.
             */
            public RequestBuilder setCreateChannel(CreateChannel value) {
                SingleFieldBuilderV3<CreateChannel, CreateChannel.CreateChannelBuilder, MessageOrBuilder> createChannelBuilder = this.createChannelBuilder_;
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
            public RequestBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ChannelProto.requestDescriptor;
            }

            /**
             * Replaces any member with the handshake and sets case 1; getClass() rejects null when
             * there is no field builder.
             */
            public RequestBuilder setHandshake(Handshake handshake) {
                SingleFieldBuilderV3<Handshake, Handshake.ChannelBuilder, MessageOrBuilder> handshakeBuilder = this.handshakeBuilder_;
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

            /**
             * Replaces any member with the keep-alive and sets case 3; getClass() rejects null
             * when there is no field builder.
             */
            public RequestBuilder setKeepAlive(KeepAlive value) {
                SingleFieldBuilderV3<KeepAlive, KeepAlive.KeepAliveBuilder, MessageOrBuilder> keepAliveBuilder = this.keepAliveBuilder_;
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
             * Takes a builder and stores its build() result. build can't fail for a Ping, because
             * isInitialized always returns true.
             */
            public RequestBuilder setPing(Ping.PingBuilder builderForValue) {
                SingleFieldBuilderV3<Ping, Ping.PingBuilder, MessageOrBuilder> pingBuilder = this.pingBuilder_;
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

            /**
             * Private constructors: callers obtain builders through Request.newBuilder or
             * toBuilder.
             */
            private RequestBuilder() {
                maybeForceBuilderInitialization();
            }

            private RequestBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
  }
}
