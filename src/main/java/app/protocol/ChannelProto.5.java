package app.protocol;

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

  /**
   * Only the first message type in the file descriptor is fetched here; every other descriptor and
   * accessor table below is declared without an initializer in this file.
   */
  private static final Descriptors.Descriptor REQUEST_DESCRIPTOR =
      (Descriptors.Descriptor) getDescriptor().r().get(0);
  private static final GeneratedMessageV3.FieldAccessorTable REQUEST_FIELD_ACCESSOR_TABLE;
  private static final Descriptors.Descriptor REQUEST_HANDSHAKE_DESCRIPTOR;
  private static final GeneratedMessageV3.FieldAccessorTable REQUEST_HANDSHAKE_FIELD_ACCESSOR_TABLE;
  private static final Descriptors.Descriptor REQUEST_CREATE_CHANNEL_DESCRIPTOR;
  private static final GeneratedMessageV3.FieldAccessorTable REQUEST_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE;
  private static final Descriptors.Descriptor REQUEST_KEEP_ALIVE_DESCRIPTOR;
  private static final GeneratedMessageV3.FieldAccessorTable REQUEST_KEEP_ALIVE_FIELD_ACCESSOR_TABLE;
  private static final Descriptors.Descriptor REQUEST_PING_DESCRIPTOR;
  private static final GeneratedMessageV3.FieldAccessorTable REQUEST_PING_FIELD_ACCESSOR_TABLE;
  private static final Descriptors.Descriptor ENVELOPE_DESCRIPTOR;
  private static final GeneratedMessageV3.FieldAccessorTable ENVELOPE_FIELD_ACCESSOR_TABLE;
  private static final Descriptors.Descriptor ENVELOPE_HANDSHAKE_DESCRIPTOR;
  private static final GeneratedMessageV3.FieldAccessorTable ENVELOPE_HANDSHAKE_FIELD_ACCESSOR_TABLE;
  private static final Descriptors.Descriptor ENVELOPE_CREATE_CHANNEL_DESCRIPTOR;
  private static final GeneratedMessageV3.FieldAccessorTable ENVELOPE_CREATE_CHANNEL_FIELD_ACCESSOR_TABLE;
  private static final Descriptors.Descriptor ENVELOPE_KEEP_ALIVE_DESCRIPTOR;
  private static final GeneratedMessageV3.FieldAccessorTable ENVELOPE_KEEP_ALIVE_FIELD_ACCESSOR_TABLE;
  private static final Descriptors.Descriptor ENVELOPE_PING_DESCRIPTOR;
  private static final GeneratedMessageV3.FieldAccessorTable ENVELOPE_PING_FIELD_ACCESSOR_TABLE;

  public static final class Request2 extends GeneratedMessageV3
      implements MessageOrBuilder {
    private static final Request2 DEFAULT_INSTANCE = new Request2();
    @Deprecated public static final Parser<Request2>
        PARSER = new com.google.protobuf.AbstractParser<Request2>() {
      @Override
      public Request2 e(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Request2(input, extensionRegistry);
      }
    };
    private int bitField0;
    private int requestCase = 0;
    private byte memoizedIsInitialized = -1;
    private Object request;

    public static final class Ping extends GeneratedMessageV3
        implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final Ping DEFAULT_INSTANCE = new Ping();
      @Deprecated public static final Parser<Ping>
          PARSER = new com.google.protobuf.AbstractParser<Ping>() {
        @Override
        public Ping e(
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
        // The shared default instance gets an empty builder instead of a merge from itself.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      /**
       * Ping has no declared fields, so equality reduces to comparing unknown fields. Objects of
       * another type fall back to the superclass comparison.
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

        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public Parser<Ping> getParserForType() {
        return PARSER;
      }

      /**
       * memoizedSize of -1 means not yet computed. Messages are immutable after construction, so
       * the cached size stays valid.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * A hash of 0 is treated as "not cached", so a message whose real hash is 0 is recomputed on
       * every call.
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

      /**
       * memoizedIsInitialized uses -1 for unknown, 0 for false and 1 for true. Ping has no
       * required fields, so it always resolves to true.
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
       * Parses until tag 0, which marks end of input, or until the unknown-field handler reports
       * an end-group tag. Every field of Ping is kept as an unknown field. The finally block
       * freezes whatever was read, so a partially parsed message stays consistent when an
       * exception is thrown.
       */
      private Ping(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front, before any input is consumed.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.L();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!s0(
                    input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partial message so Builder.mergeFrom can still merge what was read.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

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
        public Builder l(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.l(field, value);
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

        public Builder mergeFrom(Ping other) {
          if (other == Ping.getDefaultInstance()) return this;
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * On a parse error the partial message is merged in the finally block before the unwrapped
         * exception escapes.
         */
        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          Ping parsedMessage = null;
          try {
            parsedMessage = PARSER.e(input, extensionRegistry);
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
        public Builder mergeFrom(Message other) {
          if (other instanceof Ping) {
            return mergeFrom((Ping) other);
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
            Object value) {
          return super.a(field, value);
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

    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        MessageOrBuilder {
      private Object request;
      private SingleFieldBuilderV3<
          EnvelopeHandshake, EnvelopeHandshake.Builder, Object> handshakeBuilder;
      private SingleFieldBuilderV3<
          CreateChannel, CreateChannel.Builder, Object> createChannelBuilder;
      private SingleFieldBuilderV3<
          EnvelopeKeepAlive, EnvelopeKeepAlive.Builder, Object> keepAliveBuilder;
      private SingleFieldBuilderV3<
          Ping, Ping.Builder, Object> pingBuilder;
      private int requestCase = 0;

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
      public Builder l(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.l(field, value);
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
       * Copies only the payload that matches requestCase into the result. Each case prefers its
       * nested field builder when one exists, otherwise it takes the plain request object. The
       * checks are exclusive, so at most one branch writes result.request.
       */
      @Override
      public Request2 buildPartial() {
        Request2 result = new Request2(this);
        if (requestCase == 1) {
          if (handshakeBuilder == null) {
            result.request = request;
          } else {
            result.request = handshakeBuilder.b();
          }
        }
        if (requestCase == 2) {
          if (createChannelBuilder == null) {
            result.request = request;
          } else {
            result.request = createChannelBuilder.b();
          }
        }
        if (requestCase == 3) {
          if (keepAliveBuilder == null) {
            result.request = request;
          } else {
            result.request = keepAliveBuilder.b();
          }
        }
        if (requestCase == 4) {
          if (pingBuilder == null) {
            result.request = request;
          } else {
            result.request = pingBuilder.b();
          }
        }
        // The oneof is carried by requestCase and request alone, so the result's bit field always
        // starts at zero.
        result.bitField0 = 0;
        result.requestCase = requestCase;
        onBuilt();
        return result;
      }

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
       * Merges into the create_channel slot of the oneof. If that slot already holds a non-default
       * CreateChannel, the two are combined field by field. If any other case is set, or the slot
       * holds the default, the incoming value replaces it. Either way the case becomes 2, which
       * discards any payload that belonged to another case.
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
          // When a field builder is in use, its existing content is only kept if this case was
          // already active.
          if (requestCase == 2) {
            createChannelBuilder.g(value);
          }
          createChannelBuilder.i(value);
        }
        requestCase = 2;
        return this;
      }

      /**
       * Merging the default instance is a no-op. Otherwise only the active oneof case of other is
       * merged, then its unknown fields. REQUEST_NOT_SET falls through, so a value set here is
       * kept.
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
       * A failed parse still merges the partial message carried by the exception before the error
       * propagates. Callers can therefore see a partly updated builder after an exception.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Request2 parsedMessage = null;
        try {
          parsedMessage = PARSER.e(input, extensionRegistry);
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

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Request2) {
          return mergeFrom((Request2) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Same merge-or-replace rule as mergeCreateChannel, for case 1.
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
            handshakeBuilder.g(value);
          }
          handshakeBuilder.i(value);
        }
        requestCase = 1;
        return this;
      }

      /**
       * Same merge-or-replace rule as mergeCreateChannel, for case 3.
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
            keepAliveBuilder.g(value);
          }
          keepAliveBuilder.i(value);
        }
        requestCase = 3;
        return this;
      }

      /**
       * Same merge-or-replace rule as mergeCreateChannel, for case 4.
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
            pingBuilder.g(value);
          }
          pingBuilder.i(value);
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
      public Builder a(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.a(field, value);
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

    /**
     * Oneof case numbers must match the field numbers used in requestCase and the serialization
     * branches. 0 means no case is set.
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
       * Unknown numbers map to null rather than REQUEST_NOT_SET, so callers must null-check before
       * switching on the result.
       */
      public static RequestCase forNumber(
          int value) {
        switch (value) {
          case 0: return REQUEST_NOT_SET;
          case 1: return HANDSHAKE;
          case 2: return CREATE_CHANNEL;
          case 3: return KEEP_ALIVE;
          case 4: return PING;
          default: return null;
        }
      }

      @Override
      public int getNumber() {
        return number;
      }
    }
  }

  public static final class Request extends GeneratedMessageV3
      implements MessageOrBuilder {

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

      public static RequestCase forNumber(
          int value) {
        switch (value) {
          case 0: return REQUEST_NOT_SET;
          case 1: return HANDSHAKE;
          case 2: return CREATE_CHANNEL;
          case 3: return KEEP_ALIVE;
          case 4: return PING;
          default: return null;
        }
      }

      @Override
      public int getNumber() {
        return number;
      }
    }

    private static final long serialVersionUID = 0L;
    private static final Request DEFAULT_INSTANCE = new Request();
    @Deprecated public static final Parser<Request>
        PARSER = new com.google.protobuf.AbstractParser<Request>() {
      @Override
      public Request e(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Request(input, extensionRegistry);
      }
    };
    private int bitField0;
    private int requestCase = 0;
    private byte memoizedIsInitialized = -1;
    private Object request;

    public static Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return REQUEST_DESCRIPTOR;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Returns the shared default CreateChannel when another case, or none, is set. The call never
     * returns null and never throws for a mismatched case.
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

    public Handshake getHandshake() {
      if (requestCase == 1) {
        return (Handshake) request;
      }
      return Handshake.getDefaultInstance();
    }

    public KeepAlive getKeepAlive() {
      if (requestCase == 3) {
        return (KeepAlive) request;
      }
      return KeepAlive.getDefaultInstance();
    }

    public Ping getPing() {
      if (requestCase == 4) {
        return (Ping) request;
      }
      return Ping.getDefaultInstance();
    }

    /**
     * Can return null if requestCase ever holds a number outside 0..4.
     */
    public RequestCase getRequestCase() {
      return RequestCase.forNumber(requestCase);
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

    /**
     * Two requests are equal only if they have the same active case, an equal payload for that
     * case and equal unknown fields. REQUEST_NOT_SET compares only unknown fields.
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
     * Only the active oneof field contributes, written under its own field number 1 to 4, plus the
     * unknown fields. The result is cached in memoizedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (requestCase == 1) {
        size += CodedOutputStream.G(1, (Handshake) request);
      }
      if (requestCase == 2) {
        size += CodedOutputStream.G(2, (CreateChannel) request);
      }
      if (requestCase == 3) {
        size += CodedOutputStream.G(3, (KeepAlive) request);
      }
      if (requestCase == 4) {
        size += CodedOutputStream.G(4, (Ping) request);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * The field number is mixed in before the payload hash, so equal payloads under different
     * cases still hash differently. Example: for case 2 the sequence is hash = 37*hash + 2, then
     * 53*hash + payload hash.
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
     * Request has no required fields, so once checked this always reports true.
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
              Request.class, Request.Builder.class);
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Request();
    }
  }
}
