package app.protocol;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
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

public final class ChannelProto {
  private static final Descriptors.Descriptor responseDescriptor = getDescriptor().getMessageTypes().get(0);
  private static final GeneratedMessageV3.FieldAccessorTable responseAccessorTable;
  private static final Descriptors.Descriptor responseHandshakeDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable responseHandshakeAccessorTable;
  private static final Descriptors.Descriptor responseCreateChannelDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable responseCreateChannelAccessorTable;
  private static final GeneratedMessageV3.FieldAccessorTable responseKeepAliveAccessorTable;
  private static final Descriptors.Descriptor responsePingDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable responsePingAccessorTable;
  private static final Descriptors.Descriptor channelDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable channelAccessorTable;
  private static final GeneratedMessageV3.FieldAccessorTable requestAccessorTable;
  private static final Descriptors.Descriptor handshakeDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable handshakeAccessorTable;
  private static final Descriptors.Descriptor createChannelDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable createChannelAccessorTable;
  private static final Descriptors.Descriptor keepAliveDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable keepAliveAccessorTable;
  private static final Descriptors.Descriptor pingDescriptor;

  public static final class Request extends GeneratedMessageV3
      implements
      MessageOrBuilder {
    private static final Request DEFAULT_INSTANCE = new Request();

    @Deprecated
    public static final Parser<Request>
        PARSER = new AbstractParser<Request>() {
      @Override
      public Request parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Request(input, extensionRegistry);
      }
    };

    private Request(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Request() {
    }

    @Override
    @SuppressWarnings({ "unused" })
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Request();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
              // Unrecognised tags are kept in unknownFields and written back out by writeTo, so an
              // older reader passes newer fields through unchanged. A false return marks an
              // end-group tag, and parsing stops there.
              if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tags are (field number << 3) | wire type; wire type 2 means length-delimited, so 10
            // is field 1, 18 is field 2, 26 is field 3 and 34 is field 4. The default branch sits
            // before these cases, but switch matching is by value, so order does not change which
            // branch runs.
            case 10: {
              EnvelopeHandshake.Builder subBuilder = null;
              // When the same oneof member shows up twice in one stream, the second copy is merged
              // into the first rather than replacing it. A different member arriving later drops
              // the earlier one, because requestCase and request are both overwritten.
              if (requestCase == 1) {
                subBuilder = ((EnvelopeHandshake) request).toBuilder();
              }
              // The sub-message is parsed on its own first and then merged into the existing
              // builder. That way one oneof slot stays the only owner of the value.
              request = input.readMessage(EnvelopeHandshake.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((EnvelopeHandshake) request);
                request = subBuilder.buildPartial();
              }
              requestCase = 1;
              break;
            }
            case 18: {
              CreateChannel.Builder subBuilder = null;
              if (requestCase == 2) {
                subBuilder = ((CreateChannel) request).toBuilder();
              }
              request = input.readMessage(CreateChannel.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((CreateChannel) request);
                request = subBuilder.buildPartial();
              }
              requestCase = 2;
              break;
            }
            case 26: {
              EnvelopeKeepAlive.Builder subBuilder = null;
              if (requestCase == 3) {
                subBuilder = ((EnvelopeKeepAlive) request).toBuilder();
              }
              request = input.readMessage(EnvelopeKeepAlive.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((EnvelopeKeepAlive) request);
                request = subBuilder.buildPartial();
              }
              requestCase = 3;
              break;
            }
            case 34: {
              Ping.PingMessageBuilder subBuilder = null;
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
        // The partly built message is attached to the exception, so callers can recover whatever
        // fields were read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are wrapped so that callers only ever see
        // InvalidProtocolBufferException from parsing.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        this.makeExtensionsImmutable();
      }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ChannelProto.requestAccessorTable.ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
    }

    /**
     * Each number matches the field number of the oneof member. 0 means no member is set, and
     * forNumber returns null for any other value.
     */
    public enum RequestCase
        implements
        Internal.EnumLite {
      HANDSHAKE(1),
      CREATE_CHANNEL(2),
      KEEP_ALIVE(3),
      PING(4),
      REQUEST_NOT_SET(0);
      private final int number;

      private RequestCase(int number) {
        this.number = number;
      }

      public static RequestCase forNumber(int value) {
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
            return null;
        }
      }

      @Override
      public int getNumber() {
        return this.number;
      }
    }

    private int bitField0;
    private int requestCase = 0;
    private byte memoizedIsInitialized = -1;
    private Object request;

    @Override
    public Request.Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Request.Builder() : new Request.Builder().mergeFrom(this);
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Request)) {
        return super.equals(obj);
      }
      Request other = (Request) obj;

      // Checking the case first avoids comparing getters of different members. Two messages with
      // no member set compare only by their unknown fields.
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
    public Parser<Request> getParserForType() {
      return PARSER;
    }

    @Override
    public int getSerializedSize() {
      // A size of -1 means it has not been computed yet. The cached value is valid only because
      // the message is immutable after it is built.
      int size = memoizedSize;
      if (size != -1)
        return size;

      size = 0;
      if (requestCase == 1) {
        // computeMessageSize counts the tag, the length prefix and the body. For example, a 5-byte
        // body in field 1 costs 1 + 1 + 5 = 7 bytes.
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

    @Override
    public int hashCode() {
      int hash = memoizedHashCode;
      // A hash of 0 is treated as not yet computed. A message whose real hash is 0 is therefore
      // recomputed on every call, but the result is still correct.
      if (hash != 0) {
        return hash;
      }
      // The field number is mixed in before the value, so equal sub-message values under different
      // oneof members still tend to hash differently.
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

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1)
        return true;
      if (isInitialized == 0)
        return false;

      // There are no required fields, so every instance is initialized. The byte caches the
      // answer: -1 means not computed, 1 means true and 0 means false.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Only the active oneof member is written. With requestCase 0, only the unknown fields are
      // emitted.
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

    public static final class EnvelopeHandshake extends GeneratedMessageV3
        implements
        MessageOrBuilder {
      private static final long serialVersionUID = 0L;

      private EnvelopeHandshake(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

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
              // Tag 10 is field 1 (bytes), tag 16 is field 2 (varint enum) and tag 26 is field 3
              // (bytes). The bit assignments do not follow field order: bit 0x1 is clientHash, 0x2
              // is patch and 0x4 is status.
              case 10: {
                bitField0 |= 0x00000001;
                clientHash = input.readBytes();
                break;
              }
              case 16: {
                int rawValue = input.readEnum();
                // An enum number not listed in Status is not stored in status. It is kept as an
                // unknown varint under field 2, so it survives re-serialisation while hasStatus
                // stays false.
                if (EnvelopeHandshake.Status.valueOf(rawValue) == null) {
                  unknownFields.mergeVarintField(2, rawValue);
                } else {
                  bitField0 |= 0x00000004;
                  status = rawValue;
                }
                break;
              }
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

      public static final Descriptors.Descriptor getDescriptor() {
        return ChannelProto.handshakeDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ChannelProto.handshakeAccessorTable.ensureFieldAccessorsInitialized(EnvelopeHandshake.class,
            EnvelopeHandshake.Builder.class);
      }

      /**
       * These numbers are wire values, so an existing constant must never be renumbered.
       * getValueDescriptor indexes by ordinal, so declaration order has to match the descriptor's
       * value order.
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

        @Deprecated
        public static Status valueOf(int value) {
          return forNumber(value);
        }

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

        public static final Descriptors.EnumDescriptor
            getDescriptor() {
          return EnvelopeHandshake.getDescriptor().getEnumTypes().get(0);
        }

        private static final Internal.EnumLiteMap<Status> internalValueMap =
          new Internal.EnumLiteMap<Status>() {
            @Override
            public Status findValueByNumber(int number) {
              return Status.forNumber(number);
            }
          };
        /**
         * VALUES caches values(), so each lookup avoids the array copy that values() makes.
         */
        private static final Status[] VALUES = values();

        @Override
        public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final int getNumber() {
          return number;
        }

        Status(int number) {
          this.number = number;
        }
      }

      private int bitField0;
      @SuppressWarnings("serial")
      private ByteString clientHash;

      /**
       * Presence is tracked separately from the value. An explicitly set empty ByteString counts
       * as present, and the default field value is also ByteString.EMPTY.
       */
      public boolean hasClientHash() {
        return ((this.bitField0 & 0x00000001) != 0);
      }

      public ByteString getClientHash() {
        return clientHash;
      }

      @SuppressWarnings("serial")
      private int status;

      public boolean hasStatus() {
        return ((this.bitField0 & 0x00000004) != 0);
      }

      public Status getStatus() {
        // A stored number outside the enum maps to UNKNOWN instead of null, so callers never get
        // null from this getter.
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

      @Override
      public void writeTo(CodedOutputStream output) throws java.io.IOException {
        // Only fields whose presence bit is set are written, in field-number order 1, 2, 3. The
        // bit checked for each field must match the one set in the parser and in buildPartial.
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

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof EnvelopeHandshake)) {
          return super.equals(obj);
        }
        EnvelopeHandshake other = (EnvelopeHandshake) obj;

        // Presence is part of equality. A field explicitly set to its default is not equal to one
        // that was never set.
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

      @Override
      public int hashCode() {
        int hash = memoizedHashCode;
        if (hash != 0) {
          return hash;
        }
        // 779 is the seed. Each present field adds 37*hash + field number and then 53*hash +
        // value. The enum is hashed by its number, not by the enum object.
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

      public static EnvelopeHandshake getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(EnvelopeHandshake prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder newBuilderForType() {
        return newBuilder();
      }

      public static final class Builder extends GeneratedMessageV3.Builder<EnvelopeHandshake.Builder>
          implements
          MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return ChannelProto.handshakeAccessorTable.ensureFieldAccessorsInitialized(EnvelopeHandshake.class, EnvelopeHandshake.Builder.class);
        }

        // Construct using EnvelopeHandshake.newBuilder()
        private Builder() {
          this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public Builder clear() {
          super.clear();
          clientHash_ = ByteString.EMPTY;
          patch_ = ByteString.EMPTY;
          status_ = 0;
          // ~0x7 clears exactly the three presence bits: clientHash (0x1), patch (0x2) and status
          // (0x4).
          bitField0_ = (bitField0_ & ~0x00000007);
          return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return ChannelProto.handshakeDescriptor;
        }

        @Override
        public EnvelopeHandshake getDefaultInstanceForType() {
          return EnvelopeHandshake.getDefaultInstance();
        }

        @Override
        public EnvelopeHandshake build() {
          EnvelopeHandshake result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public EnvelopeHandshake buildPartial() {
          // Values are copied over whether or not they were set. Only the presence bits decide
          // what hasX reports and what writeTo emits.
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

        @Override
        public EnvelopeHandshake.Builder mergeFrom(Message other) {
          if (other instanceof EnvelopeHandshake) {
            return this.mergeFrom((EnvelopeHandshake)other);
          }
          else {
            super.mergeFrom(other);
            return this;
          }
        }

        public EnvelopeHandshake.Builder mergeFrom(EnvelopeHandshake other) {
          // Merging the shared default instance changes nothing, so this identity check skips the
          // work.
          if (other == EnvelopeHandshake.getDefaultInstance()) return this;
          // Merge follows last-set-wins for scalar and bytes fields. Fields that are unset in
          // other leave this builder's values as they are.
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

        @Override
        public EnvelopeHandshake.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          EnvelopeHandshake parsedMessage = null;
          try {
            parsedMessage = EnvelopeHandshake.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // On a parse failure, the fields read so far are still merged by the finally block
            // before the I/O cause is rethrown. The builder can therefore hold partial input after
            // an exception.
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
         * Null is rejected here. A field is cleared only through clear or clearField, never by
         * setting null.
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

        public EnvelopeHandshake.Builder setStatus(Status value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000004;
          // The builder stores the wire number, not the enum, so buildPartial can copy it straight
          // into the message.
          status_ = value.getNumber();
          this.onChanged();
          return this;
        }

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

        private ByteString clientHash_ = ByteString.EMPTY;
        private int status_ = 0;
        private ByteString patch_ = ByteString.EMPTY;
        private int bitField0_;
      }

      @Override
      public Builder toBuilder() {
        // The default instance gets an empty builder, which skips a merge that would have no
        // effect.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      protected Builder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      @SuppressWarnings("serial")
      private static final EnvelopeHandshake DEFAULT_INSTANCE = new EnvelopeHandshake();

      @Override
      public EnvelopeHandshake getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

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
  }

}
