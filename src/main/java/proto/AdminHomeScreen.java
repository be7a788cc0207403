/*
 * Protocol buffer message classes for forming and leaving a party: PartyRequest wraps one of two
 * field-less request messages in a oneof, and Response wraps one of five messages that carry a
 * status enum, int64 player map ids or an int64 time value. Parsing goes through a message's
 * static PARSER into its private stream constructor, which fills known fields, keeps unrecognized
 * ones as unknown fields and attaches the partial message to any parse error. Builders collect
 * values through setters and merge methods and pass them to a new message in buildPartial, while
 * messages cache their serialized size and hash on first use. Descriptor and accessor-table
 * lookups read static fields that the static block at the bottom of AdminHomeScreen fills by index
 * from a loaded file descriptor.
 */
package proto;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

/**
 * Acts only as a container: it nests the nine message classes and keeps their descriptors and
 * accessor tables in private static fields that the static block at the bottom assigns once, when
 * the outer class is first initialized.
 */
public final class AdminHomeScreen  {
  /**
   * Request envelope holding at most one of two sub-requests in a oneof; requestCase says which
   * one is present and request holds the object, so the getters, writeTo, equals and hashCode all
   * branch on the same int.
   */
  public static final class PartyRequest extends
      GeneratedMessageV3
      implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Reached from buildPartial; the superclass constructor takes over the builder's unknown
     * fields, and buildPartial then fills in request and requestCase directly on the new object.
     */
    private PartyRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Leaves requestCase at 0 and request null, which is the state of DEFAULT_INSTANCE and the
     * starting state of the parsing constructor, which calls this() first.
     */
    private PartyRequest() {
    }
    /**
     * Runtime hook that asks for a blank instance; the UnusedPrivateParameter argument type keeps
     * code outside the protobuf runtime from calling it.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new PartyRequest();
    }
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one message from the stream tag by tag until end of input, routing fields 1 and 2 into
     * the oneof and keeping every other field in unknownFields so it survives a later writeTo.
     */
    private PartyRequest(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Calling getClass on a null registry throws NullPointerException, so a null registry fails
      // here before any bytes are read.
      extensionRegistry.getClass();
      // Collected in a local builder and stored into the message only in the finally block, so the
      // field is set whether parsing ends normally or by an exception.
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      boolean done = false;
      try {
        while (!done) {
          // readTag returns 0 at the end of the input, which the outer else branch turns into the
          // end of the loop.
          int tag = input.readTag();
          if (tag != 0) {
            // Tag 10 is field 1 with wire type 2, a length-delimited sub-message: (1 << 3) | 2 =
            // 10.
            if (tag == 10) {
              FormPartyRequest.FormPartyRequestBuilder subBuilder = null;
              // If a form party was already read earlier in the same input, the new copy is merged
              // into it rather than replacing it, following protobuf's rule that repeated
              // occurrences of a message field merge.
              if (this.requestCase == 1) {
                subBuilder = ((FormPartyRequest) this.request).toBuilder();
              }
              // readMessage reads the length prefix, then parses exactly that many bytes with
              // FormPartyRequest's parser, passing the same registry down.
              this.request =
                  input.readMessage(FormPartyRequest.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFormPartyRequest(
                    (FormPartyRequest) this.request);
                this.request = subBuilder.buildPartial();
              }
              // Set only after the read succeeds, so an exception inside readMessage leaves the
              // earlier case and value on the unfinished message.
              this.requestCase = 1;
            } else if (tag == 18) {
              LeavePartyRequest.LeavePartyRequestBuilder subBuilder = null;
              if (this.requestCase == 2) {
                subBuilder = ((LeavePartyRequest) this.request).toBuilder();
              }
              this.request =
                  input.readMessage(LeavePartyRequest.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeLeavePartyRequest(
                    (LeavePartyRequest) this.request);
                this.request = subBuilder.buildPartial();
              }
              this.requestCase = 2;
            } else {
              // Any other tag, such as a field added in a newer schema, is copied into
              // unknownFields; a false return, as for an end-group tag, ends parsing.
              if (!parseUnknownField(
                  input,unknownFields,
                  extensionRegistry,
                  tag)) {
                done = true;
              }
            }
          } else {
            // A zero tag means the input is exhausted, so the loop stops with the message as read
            // so far.
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the half-built message so callers such as the builder's mergeFrom can still
        // recover the fields read before the failure.
        throw e.setUnfinishedMessage(
            this);
      } catch (IOException e) {
        // Plain IOExceptions from the stream are wrapped, so this constructor reports failures
        // only as InvalidProtocolBufferException, again carrying the unfinished message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so the unfinished message attached to an exception
        // also has its unknown fields in place.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor that the static block takes from index 0 of the file's message types.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return AdminHomeScreen.partyRequestDescriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors to this class and its builder
     * on first use, using the camel-case names listed for this table in the static block.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AdminHomeScreen.partyRequestFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PartyRequest.class, PartyRequest.PartyRequestBuilder.class);
    }
    private int bitField0;
    /**
     * 0 means no request is set, 1 a FormPartyRequest and 2 a LeavePartyRequest; whenever it is
     * non-zero, request must hold an object of the matching type, because the getters and writeTo
     * cast on that assumption.
     */
    private int requestCase = 0;
    private Object request;
    /**
     * Names the oneof states; getNumber returns the same number that requestCase stores, with
     * REQUEST_NOT_SET as 0.
     */
    public enum RequestCase
        implements Internal.EnumLite {
      FORM_PARTY(1),
      LEAVE_PARTY(2),
      REQUEST_NOT_SET(0);
      private final int value;
      private RequestCase(int value) {
        this.value = value;
      }
      
      /**
       * Maps 1, 2 and 0 to their constants and returns null for any other number, so forNumber(3)
       * is null.
       */
      public static RequestCase forNumber(int value) {
        switch (value) {
          case 1: return FORM_PARTY;
          case 2: return LEAVE_PARTY;
          case 0: return REQUEST_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    };
    /**
     * requestCase is only ever assigned 0, 1 or 2 in this class, so this conversion does not
     * return null here.
     */
    public RequestCase
    getRequestCase() {
      return RequestCase.forNumber(
          this.requestCase);
    }
    public static final int FORM_PARTY_FIELD_NUMBER = 1;
    /**
     * Returns the shared default FormPartyRequest, not null, when the oneof holds the other case
     * or nothing; an unset field and an empty one look alike here, so callers use getRequestCase
     * to tell them apart.
     */
    public FormPartyRequest getFormParty() {
      if (requestCase == 1) {
         return (FormPartyRequest) request;
      }
      return FormPartyRequest.getDefaultInstance();
    }
    public static final int LEAVE_PARTY_FIELD_NUMBER = 2;
    /**
     * Same pattern as getFormParty for case 2, falling back to LeavePartyRequest's default
     * instance.
     */
    public LeavePartyRequest getLeaveParty() {
      if (requestCase == 2) {
         return (LeavePartyRequest) request;
      }
      return LeavePartyRequest.getDefaultInstance();
    }
    /**
     * Cached result of isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The check has no fields to inspect, so the first call stores 1 and later calls return true
      // from the cache.
      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes at most one oneof branch, since requestCase holds a single value, then appends the
     * unknown fields.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (requestCase == 1) {
        output.writeMessage(
            1, (FormPartyRequest) request);
      }
      if (requestCase == 2) {
        output.writeMessage(
            2, (LeavePartyRequest) request);
      }
      // Unknown fields keep the tags they were parsed with, so a field this class skipped comes
      // out as it came in, after the known fields.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1 and is filled on the first call; caching is valid because a
      // built PartyRequest is not changed afterwards.
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      // computeMessageSize counts the tag, the length varint and the body; an empty
      // FormPartyRequest gives 1 + 1 + 0 = 2 bytes, written as tag 10 followed by length 0.
      if (requestCase == 1) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, (FormPartyRequest) request);
      }
      if (requestCase == 2) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, (LeavePartyRequest) request);
      }
      size += unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    /**
     * Objects of another class go to the superclass comparison; two PartyRequests are equal only
     * if case, payload and unknown fields all match.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PartyRequest)) {
        return super.equals(obj);
      }
      PartyRequest other = (PartyRequest) obj;

      // Comparing cases first keeps the switch below from comparing payloads of different types.
      if (!getRequestCase().equals(other.getRequestCase())) return false;
      switch (requestCase) {
        case 1:
          if (!getFormParty()
              .equals(other.getFormParty())) return false;
          break;
        case 2:
          if (!getLeaveParty()
              .equals(other.getLeaveParty())) return false;
          break;
        case 0:
        default:
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Cached in memoizedHashCode with 0 meaning not yet computed, so a hash that truly works out
     * to 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 41;
      // Mixing in the descriptor hash separates messages of different types whose field contents
      // would otherwise hash alike.
      hash = (19 * hash) + getDescriptor().hashCode();
      switch (requestCase) {
        case 1:
          // The field number is folded in before the payload hash so that equal payload hashes
          // under different oneof cases still give different results.
          hash = (37 * hash) + FORM_PARTY_FIELD_NUMBER;
          hash = (53 * hash) + getFormParty().hashCode();
          break;
        case 2:
          hash = (37 * hash) + LEAVE_PARTY_FIELD_NUMBER;
          hash = (53 * hash) + getLeaveParty().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    /**
     * Shared empty instance with requestCase 0; mergeRequest and toBuilder detect it by identity,
     * not by equals.
     */
    public static PartyRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Public parser; parsePartialFrom builds through the stream constructor and does not check
     * isInitialized.
     */
    @Deprecated
    public static final Parser<PartyRequest> PARSER =
            new com.google.protobuf.AbstractParser<PartyRequest>() {
        @Override
        public PartyRequest parsePartialFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new PartyRequest(input, extensionRegistry);
        }
      };

    @Override
    public Parser<PartyRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public PartyRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    /**
     * Created in the static initializer below; getDefaultInstance and getDefaultInstanceForType
     * hand out this one object.
     */
    private static final PartyRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PartyRequest();
    }

    /**
     * toBuilder on the default instance returns a new empty builder, so each call gets an
     * independent builder.
     */
    public static PartyRequestBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype in, so the result copies the
     * prototype's oneof value and unknown fields.
     */
    public static PartyRequestBuilder newBuilder(PartyRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeRequest(prototype);
    }

    @Override
    public PartyRequestBuilder newBuilderForType() {
      return newBuilder();
    }
    @Override
    protected PartyRequestBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      PartyRequestBuilder builder = new PartyRequestBuilder(parent);
      return builder;
    }

    /**
     * The default instance skips the merge because mergeRequest would return immediately for it
     * anyway.
     */
    @Override
    public PartyRequestBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new PartyRequestBuilder() : new PartyRequestBuilder().mergeRequest(this);
    }

    /**
     * Mutable counterpart of PartyRequest; it keeps its own requestCase and request, and
     * buildPartial copies them into a new message.
     */
    public static final class PartyRequestBuilder
        extends GeneratedMessageV3.Builder<
          PartyRequestBuilder> implements MessageOrBuilder {
      /**
       * Same 0, 1, 2 meaning as the message's requestCase; the setters and merges assign it last,
       * after the value is stored.
       */
      private int requestCase = 0;
      private Object request;
      
      /**
       * When non-null, the form party value is held here rather than in request; setFormParty,
       * mergeFormParty and buildPartial each check this field before touching request.
       */
      private SingleFieldBuilderV3<
          FormPartyRequest, FormPartyRequest.FormPartyRequestBuilder, MessageOrBuilder> formPartyBuilder;
      /**
       * Replaces whatever the oneof held; switching from a leave party to a form party drops the
       * leave party, because request is overwritten and requestCase becomes 1.
       */
      public PartyRequestBuilder setFormParty(FormPartyRequest value) {
        if (formPartyBuilder == null) {
          if (value == null) {
            // Null is rejected on this path, since writeTo would otherwise dereference a null
            // message under requestCase 1.
            throw new NullPointerException();
          }
          request = value;
          // onChanged tells any parent builder that this builder's contents changed.
          onChanged();
        } else {
          formPartyBuilder.setMessage(value);
        }
        requestCase = 1;
        return this;
      }
      /**
       * Merges value into the current form party if one is set and is not the default instance;
       * otherwise value simply becomes the oneof content.
       */
      public PartyRequestBuilder mergeFormParty(FormPartyRequest value) {
        if (formPartyBuilder == null) {
          // The identity test against the default instance avoids building a merged copy when the
          // current content is empty and merging would only reproduce value.
          if (requestCase == 1 &&
              request != FormPartyRequest.getDefaultInstance()) {
            // Builds a new merged object instead of changing the stored one, which may also be
            // referenced by a message built earlier.
            request = FormPartyRequest.newBuilder((FormPartyRequest) request)
                .mergeFormPartyRequest(value).buildPartial();
          } else {
            request = value;
          }
          onChanged();
        } else {
          if (requestCase == 1) {
            formPartyBuilder.mergeFrom(value);
          }
          formPartyBuilder.setMessage(value);
        }
        // Set even when the previous case was 2, so merging a form party into a builder holding a
        // leave party replaces the leave party rather than combining them.
        requestCase = 1;
        return this;
      }

      private SingleFieldBuilderV3<
          LeavePartyRequest, LeavePartyRequest.LeavePartyRequestBuilder, MessageOrBuilder> leavePartyBuilder;
      /**
       * Case-2 twin of setFormParty: null rejected on the direct path, request overwritten,
       * requestCase set to 2.
       */
      public PartyRequestBuilder setLeaveParty(LeavePartyRequest value) {
        if (leavePartyBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          request = value;
          onChanged();
        } else {
          leavePartyBuilder.setMessage(value);
        }
        requestCase = 2;
        return this;
      }
      /**
       * Case-2 twin of mergeFormParty; with requestCase 2 and a non-default current value, the
       * merged LeavePartyRequest carries the unknown fields of both, since that is all the type
       * holds.
       */
      public PartyRequestBuilder mergeLeaveParty(LeavePartyRequest value) {
        if (leavePartyBuilder == null) {
          if (requestCase == 2 &&
              request != LeavePartyRequest.getDefaultInstance()) {
            request = LeavePartyRequest.newBuilder((LeavePartyRequest) request)
                .mergeLeavePartyRequest(value).buildPartial();
          } else {
            request = value;
          }
          onChanged();
        } else {
          if (requestCase == 2) {
            leavePartyBuilder.mergeFrom(value);
          }
          leavePartyBuilder.setMessage(value);
        }
        requestCase = 2;
        return this;
      }
      /**
       * Overridden only to return this builder type for chaining; the superclass does the work.
       */
      @Override
      public final PartyRequestBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final PartyRequestBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return AdminHomeScreen.partyRequestFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PartyRequest.class, PartyRequest.PartyRequestBuilder.class);
      }

      /**
       * Parses a whole PartyRequest from the stream and merges it into this builder; on a parse
       * error the partial message is still merged before the error propagates.
       */
      @Override
      public PartyRequestBuilder mergeFrom(final com.google.protobuf.CodedInputStream input,
                                     final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PartyRequest parsedMessage = null;
        try {
          parsedMessage = PartyRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // getUnfinishedMessage returns the object attached by the parsing constructor, holding
          // whatever fields were read before the failure.
          parsedMessage = (PartyRequest) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when the failure came from the
          // stream rather than from malformed data.
          throw e.unwrapIOException();
        } finally {
          // The finally merge runs after the catch assigned the partial message, so data read
          // before an error is kept in the builder.
          if (parsedMessage != null) {
            mergeRequest(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same-type arguments take the typed mergeRequest path; other Message types go through the
       * superclass's descriptor-based merge.
       */
      @Override
      public PartyRequestBuilder mergeFrom(Message other) {
        if (other instanceof PartyRequest) {
          return mergeRequest((PartyRequest) other);
        }
        super.mergeFrom(other);
        return this;
      }
      @Override
      public PartyRequestBuilder clone() {
        return (PartyRequestBuilder) super.clone();
      }
      /**
       * Returns the same as clone(), with this builder's type.
       */
      public PartyRequestBuilder clone_2() {
        return clone();
      }

      @Override
      public PartyRequest getDefaultInstanceForType() {
        return PartyRequest.getDefaultInstance();
      }
      /**
       * Returns buildPartial's result once isInitialized accepts it.
       */
      @Override
      public PartyRequest build() {
        PartyRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }
      /**
       * Copies only the value of the active case; with requestCase 0 the new message keeps request
       * null.
       */
      @Override
      public PartyRequest buildPartial() {
        // The builder constructor brings over the unknown fields; the oneof is copied right after.
        PartyRequest result = new PartyRequest(this);
        if (requestCase == 1) {
          if (formPartyBuilder == null) {
            result.request = request;
          } else {
            result.request = formPartyBuilder.build();
          }
        }
        if (requestCase == 2) {
          if (leavePartyBuilder == null) {
            result.request = request;
          } else {
            result.request = leavePartyBuilder.build();
          }
        }
        result.bitField0 = 0;
        // Copied together with request so the result's case and value match.
        result.requestCase = this.requestCase;
        // onBuilt marks the builder clean, so its next change is reported to a parent builder
        // again.
        onBuilt();
        return result;
      }
      /**
       * Merges other's active oneof member through the matching merge method, then its unknown
       * fields; an other with REQUEST_NOT_SET contributes only unknown fields.
       */
      public PartyRequestBuilder mergeRequest(PartyRequest other) {
        // The default instance has nothing to merge, so the method returns at once; a separate but
        // equal empty instance still runs the full path.
        if (other == PartyRequest.getDefaultInstance())
          return this;
        switch (other.getRequestCase()) {
          case FORM_PARTY: {
            mergeFormParty(other.getFormParty());
            break;
          }
          case LEAVE_PARTY: {
            mergeLeaveParty(other.getLeaveParty());
            break;
          }
          default: {
            break;
          }
        }
        // Unknown fields are merged even when other had no oneof member set.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      /**
       * Used when this builder is nested inside another builder; the parent receives change
       * notices.
       */
      private PartyRequestBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private PartyRequestBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets unknown fields through the superclass, then the oneof state.
       */
      @Override
      public PartyRequestBuilder clear() {
        super.clear();
        // Resetting the case alone would leave a stale object in request, so both are reset.
        requestCase = 0;
        request = null;
        return this;
      }

      /**
       * This and the descriptor-driven overrides below only narrow the return type; the superclass
       * does the work through the accessor table.
       */
      @Override
      public PartyRequestBuilder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      /**
       * Same descriptor the message's static getDescriptor returns.
       */
      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return AdminHomeScreen.partyRequestDescriptor;
      }

      @Override
      public PartyRequestBuilder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public PartyRequestBuilder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
    }
  }

  /**
   * Assigned once in the static block from message type index 0 of the file descriptor.
   */
  private static final 
    com.google.protobuf.Descriptors.Descriptor partyRequestDescriptor;
  /**
   * Accessor table for PartyRequest, built with the names FormParty, LeaveParty and Request.
   */
  private static 
    final GeneratedMessageV3.FieldAccessorTable partyRequestFieldAccessorTable;
  /**
   * Message with no declared fields: everything on the wire is kept as unknown fields, so its
   * content is only what it was parsed or merged with.
   */
  public static final class FormPartyRequest extends
      GeneratedMessageV3
      implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private FormPartyRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Nothing to set; the instance starts with the superclass's empty unknown-field set.
     */
    private FormPartyRequest() {
    }
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new FormPartyRequest();
    }
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * With no known fields, every non-zero tag is routed to parseUnknownField, so any content
     * survives a parse and write round trip.
     */
    private FormPartyRequest(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Throws NullPointerException for a null registry before reading.
      extensionRegistry.getClass();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          if (tag != 0) {
            // Any field lands here; a varint field 1, for example, becomes an unknown varint entry
            // under number 1.
            if (!parseUnknownField(
                input,unknownFields,
                extensionRegistry, tag)) {
              done = true;
            }
          } else {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(
            this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Stored in finally so the unfinished message attached to an exception also carries what
        // was read.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return AdminHomeScreen.formPartyRequestDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AdminHomeScreen.formPartyRequestFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FormPartyRequest.class, FormPartyRequest.FormPartyRequestBuilder.class);
    }
    /**
     * -1 until the first call; the check finds no field that could fail, so it caches 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only the unknown fields; the default instance writes zero bytes.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      unknownFields.writeTo(output);
    }

    /**
     * Equals the unknown fields' size, 0 for the default instance, and is cached in memoizedSize
     * after the first call.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      size += unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    /**
     * Two instances are equal when their unknown fields match, so empty instances all compare
     * equal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof FormPartyRequest)) {
        return super.equals(obj);
      }
      FormPartyRequest other = (FormPartyRequest) obj;

      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Hash built from the descriptor and unknown fields alone.
     */
    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    /**
     * Returned by PartyRequest.getFormParty when the oneof holds another case.
     */
    public static FormPartyRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Used by PartyRequest's parsing constructor when tag 10 appears.
     */
    @Deprecated
    public static final Parser<FormPartyRequest> PARSER =
            new com.google.protobuf.AbstractParser<FormPartyRequest>() {
        @Override
        public FormPartyRequest parsePartialFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new FormPartyRequest(input, extensionRegistry);
        }
      };

    @Override
    public Parser<FormPartyRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public FormPartyRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    private static final FormPartyRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FormPartyRequest();
    }

    /**
     * Fresh empty builder from toBuilder on the default instance.
     */
    public static FormPartyRequestBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static FormPartyRequestBuilder newBuilder(FormPartyRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFormPartyRequest(prototype);
    }

    @Override
    public FormPartyRequestBuilder newBuilderForType() {
      return newBuilder();
    }
    @Override
    protected FormPartyRequestBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      FormPartyRequestBuilder builder = new FormPartyRequestBuilder(parent);
      return builder;
    }

    @Override
    public FormPartyRequestBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new FormPartyRequestBuilder() : new FormPartyRequestBuilder().mergeFormPartyRequest(this);
    }

    /**
     * Builder with no field setters; its state is the unknown-field set kept by the superclass.
     */
    public static final class FormPartyRequestBuilder
        extends GeneratedMessageV3.Builder<
          FormPartyRequestBuilder> implements MessageOrBuilder {
      @Override
      public final FormPartyRequestBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final FormPartyRequestBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return AdminHomeScreen.formPartyRequestFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FormPartyRequest.class, FormPartyRequest.FormPartyRequestBuilder.class);
      }

      /**
       * Same recover-then-rethrow pattern as PartyRequestBuilder.mergeFrom: partial data is merged
       * in the finally before the IOException leaves.
       */
      @Override
      public FormPartyRequestBuilder mergeFrom(final com.google.protobuf.CodedInputStream input,
                                     final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FormPartyRequest parsedMessage = null;
        try {
          parsedMessage = FormPartyRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FormPartyRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFormPartyRequest(parsedMessage);
          }
        }
        return this;
      }
      @Override
      public FormPartyRequestBuilder mergeFrom(Message other) {
        if (other instanceof FormPartyRequest) {
          return mergeFormPartyRequest((FormPartyRequest) other);
        }
        super.mergeFrom(other);
        return this;
      }
      @Override
      public FormPartyRequestBuilder clone() {
        return (FormPartyRequestBuilder) super.clone();
      }
      public FormPartyRequestBuilder clone_2() {
        return clone();
      }

      @Override
      public FormPartyRequest getDefaultInstanceForType() {
        return FormPartyRequest.getDefaultInstance();
      }
      /**
       * Returns buildPartial's result once isInitialized accepts it.
       */
      @Override
      public FormPartyRequest build() {
        FormPartyRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }
      /**
       * Only the builder's unknown fields carry over, through the constructor.
       */
      @Override
      public FormPartyRequest buildPartial() {
        FormPartyRequest result = new FormPartyRequest(this);
        onBuilt();
        return result;
      }
      /**
       * The default instance is skipped by identity; any other instance contributes only its
       * unknown fields.
       */
      public FormPartyRequestBuilder mergeFormPartyRequest(FormPartyRequest other) {
        if (other == FormPartyRequest.getDefaultInstance())
          return this;
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      private FormPartyRequestBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private FormPartyRequestBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * super.clear resets the unknown fields, which are this builder's only state.
       */
      @Override
      public FormPartyRequestBuilder clear() {
        super.clear();
        return this;
      }

      @Override
      public FormPartyRequestBuilder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() { return AdminHomeScreen.formPartyRequestDescriptor;
      }

      @Override
      public FormPartyRequestBuilder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public FormPartyRequestBuilder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
    }
  }
  /**
   * Index 2 of the file's message types.
   */
  private static final 
    com.google.protobuf.Descriptors.Descriptor formPartyRequestDescriptor;
  private static 
    final GeneratedMessageV3.FieldAccessorTable formPartyRequestFieldAccessorTable;
  /**
   * Field-less message with the same structure as FormPartyRequest; it fills case 2 of
   * PartyRequest's oneof.
   */
  public static final class LeavePartyRequest extends
      GeneratedMessageV3
      implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private LeavePartyRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private LeavePartyRequest() {
    }
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new LeavePartyRequest();
    }
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Same loop as FormPartyRequest's: each tag goes to unknown fields until readTag returns 0 or
     * parseUnknownField returns false.
     */
    private LeavePartyRequest(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Fails with NullPointerException for a null registry.
      extensionRegistry.getClass();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          if (tag != 0) {
            if (!parseUnknownField(
                input,unknownFields,
                extensionRegistry, tag)) {
              done = true;
            }
          } else {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(
            this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return AdminHomeScreen.leavePartyRequestDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AdminHomeScreen.leavePartyRequestFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LeavePartyRequest.class, LeavePartyRequest.LeavePartyRequestBuilder.class);
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Only unknown fields are written, so a LeavePartyRequest parsed from bytes holding, say,
     * field 3 writes field 3 back unchanged.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      size += unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    /**
     * Equality depends only on the unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof LeavePartyRequest)) {
        return super.equals(obj);
      }
      LeavePartyRequest other = (LeavePartyRequest) obj;

      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    /**
     * Fallback returned by PartyRequest.getLeaveParty when case 2 is not active.
     */
    public static LeavePartyRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Used by PartyRequest's parsing constructor for tag 18.
     */
    @Deprecated
    public static final Parser<LeavePartyRequest> PARSER =
            new com.google.protobuf.AbstractParser<LeavePartyRequest>() {
        @Override
        public LeavePartyRequest parsePartialFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new LeavePartyRequest(input, extensionRegistry);
        }
      };

    @Override
    public Parser<LeavePartyRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public LeavePartyRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    private static final LeavePartyRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LeavePartyRequest();
    }

    public static LeavePartyRequestBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static LeavePartyRequestBuilder newBuilder(LeavePartyRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeLeavePartyRequest(prototype);
    }

    @Override
    public LeavePartyRequestBuilder newBuilderForType() {
      return newBuilder();
    }
    @Override
    protected LeavePartyRequestBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      LeavePartyRequestBuilder builder = new LeavePartyRequestBuilder(parent);
      return builder;
    }

    @Override
    public LeavePartyRequestBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new LeavePartyRequestBuilder() : new LeavePartyRequestBuilder().mergeLeavePartyRequest(this);
    }

    /**
     * Builder whose state is only the inherited unknown-field set.
     */
    public static final class LeavePartyRequestBuilder
        extends GeneratedMessageV3.Builder<
          LeavePartyRequestBuilder> implements MessageOrBuilder {
      @Override
      public final LeavePartyRequestBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final LeavePartyRequestBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return AdminHomeScreen.leavePartyRequestFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                LeavePartyRequest.class, LeavePartyRequest.LeavePartyRequestBuilder.class);
      }

      /**
       * Merges the parsed or partially parsed message before any IOException propagates.
       */
      @Override
      public LeavePartyRequestBuilder mergeFrom(final com.google.protobuf.CodedInputStream input,
                                     final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        LeavePartyRequest parsedMessage = null;
        try {
          parsedMessage = LeavePartyRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LeavePartyRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeLeavePartyRequest(parsedMessage);
          }
        }
        return this;
      }
      @Override
      public LeavePartyRequestBuilder mergeFrom(Message other) {
        if (other instanceof LeavePartyRequest) {
          return mergeLeavePartyRequest((LeavePartyRequest) other);
        }
        super.mergeFrom(other);
        return this;
      }
      @Override
      public LeavePartyRequestBuilder clone() {
        return (LeavePartyRequestBuilder) super.clone();
      }
      public LeavePartyRequestBuilder clone_2() {
        return clone();
      }

      @Override
      public LeavePartyRequest getDefaultInstanceForType() {
        return LeavePartyRequest.getDefaultInstance();
      }
      @Override
      public LeavePartyRequest build() {
        LeavePartyRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }
      /**
       * Unknown fields pass through the constructor; there is nothing else to copy.
       */
      @Override
      public LeavePartyRequest buildPartial() {
        LeavePartyRequest result = new LeavePartyRequest(this);
        onBuilt();
        return result;
      }
      /**
       * Skips the default instance by identity and otherwise merges only unknown fields.
       */
      public LeavePartyRequestBuilder mergeLeavePartyRequest(LeavePartyRequest other) {
        if (other == LeavePartyRequest.getDefaultInstance())
          return this;
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      private LeavePartyRequestBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private LeavePartyRequestBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public LeavePartyRequestBuilder clear() {
        super.clear();
        return this;
      }

      @Override
      public LeavePartyRequestBuilder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() { return AdminHomeScreen.leavePartyRequestDescriptor;
      }

      @Override
      public LeavePartyRequestBuilder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public LeavePartyRequestBuilder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
    }
  }
  /**
   * Index 6 of the file's message types.
   */
  private static final 
    com.google.protobuf.Descriptors.Descriptor leavePartyRequestDescriptor;
  private static 
    final GeneratedMessageV3.FieldAccessorTable leavePartyRequestFieldAccessorTable;
  /**
   * Reply envelope: a oneof of five messages numbered 1 to 5, with a hasX method for each so
   * callers can test presence without getResponseCase.
   */
  public static final class Response extends
      GeneratedMessageV3
      implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private Response(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private Response() {
    }
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Response();
    }
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses fields 1 to 5 into the oneof, each as a length-delimited sub-message; the last member
     * read decides the case, and a repeat of the same member merges into the earlier one.
     */
    private Response(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      extensionRegistry.getClass();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          if (tag != 0) {
            // Tag 10 is field 1, wire type 2, a FormPartyResponse.
            if (tag == 10) {
              FormPartyResponse.FormPartyResponseBuilder subBuilder = null;
              // A second FormPartyResponse in the same input merges into the first, so a later
              // status overrides an earlier one.
              if (this.responseCase == 1) {
                subBuilder = ((FormPartyResponse) this.response).toBuilder();
              }
              this.response =
                  input.readMessage(FormPartyResponse.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFormPartyResponse(
                    (FormPartyResponse) this.response);
                this.response = subBuilder.buildPartial();
              }
              this.responseCase = 1;
            } else if (tag == 18) {
              // Field 2 (tag 18) holds a PlayerFormingParty; as with field 1, a second occurrence
              // merges only while responseCase is still 2.
              PlayerFormingParty.PlayerFormingPartyBuilder subBuilder = null;
              if (this.responseCase == 2) {
                subBuilder = ((PlayerFormingParty) this.response).toBuilder();
              }
              this.response =
                  input.readMessage(PlayerFormingParty.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergePlayerFormingParty(
                    (PlayerFormingParty) this.response);
                this.response = subBuilder.buildPartial();
              }
              this.responseCase = 2;
            } else if (tag == 26) {
              // Field 3, tag 26 = (3 << 3) | 2, a PartyFormed; merging two of them appends their
              // player map id lists.
              PartyFormed.PartyFormedBuilder subBuilder = null;
              if (this.responseCase == 3) {
                subBuilder = ((PartyFormed) this.response).toBuilder();
              }
              this.response =
                  input.readMessage(PartyFormed.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergePartyFormed(
                    (PartyFormed) this.response);
                this.response = subBuilder.buildPartial();
              }
              this.responseCase = 3;
            } else if (tag == 34) {
              // Field 4, tag 34 = (4 << 3) | 2, a LeavePartyResponse.
              LeavePartyResponse.LeavePartyResponseBuilder subBuilder = null;
              if (this.responseCase == 4) {
                subBuilder = ((LeavePartyResponse) this.response).toBuilder();
              }
              this.response =
                  input.readMessage(LeavePartyResponse.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeLeavePartyResponse(
                    (LeavePartyResponse) this.response);
                this.response = subBuilder.buildPartial();
              }
              this.responseCase = 4;
            } else if (tag == 42) {
              // Field 5, tag 42 = (5 << 3) | 2, a PlayerLeftParty; tags other than these five fall
              // through to unknown fields.
              PlayerLeftParty.PlayerLeftPartyBuilder subBuilder = null;
              if (this.responseCase == 5) {
                subBuilder = ((PlayerLeftParty) this.response).toBuilder();
              }
              this.response =
                  input.readMessage(PlayerLeftParty.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergePlayerLeftParty(
                    (PlayerLeftParty) this.response);
                this.response = subBuilder.buildPartial();
              }
              this.responseCase = 5;
            } else {
              // Unrecognized tags are kept; a false return ends the loop.
              if (!parseUnknownField(
                  input,unknownFields,
                  extensionRegistry,
                  tag)) {
                done = true;
              }
            }
          } else {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial Response so builders can merge what was read.
        throw e.setUnfinishedMessage(
            this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Unknown fields are stored whether parsing succeeded or failed.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Descriptor taken from index 1 of the file's message types.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return AdminHomeScreen.responseDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AdminHomeScreen.responseFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Response.class, Response.ResponseBuilder.class);
    }
    private int bitField0;
    /**
     * 0 means nothing set and 1 to 5 name the member held in response; the getters and writeTo
     * cast response according to this number.
     */
    private int responseCase = 0;
    private Object response;
    /**
     * Oneof states numbered like the wire fields, with RESPONSE_NOT_SET as 0.
     */
    public enum ResponseCase
        implements Internal.EnumLite {
      FORM_PARTY(1),
      PLAYER_FORMING_PARTY(2),
      PARTY_FORMED(3),
      LEAVE_PARTY(4),
      PLAYER_LEFT_PARTY(5),
      RESPONSE_NOT_SET(0);
      private final int value;
      private ResponseCase(int value) {
        this.value = value;
      }
      
      /**
       * Returns null for numbers outside 0 to 5, for example 6 or -1.
       */
      public static ResponseCase forNumber(int value) {
        switch (value) {
          case 1: return FORM_PARTY;
          case 2: return PLAYER_FORMING_PARTY;
          case 3: return PARTY_FORMED;
          case 4: return LEAVE_PARTY;
          case 5: return PLAYER_LEFT_PARTY;
          case 0: return RESPONSE_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    };
    /**
     * responseCase is only assigned 0 to 5 in this class, so this does not return null.
     */
    public ResponseCase
    getResponseCase() {
      return ResponseCase.forNumber(
          this.responseCase);
    }
    public static final int FORM_PARTY_FIELD_NUMBER = 1;
    /**
     * True only in case 1; a set but empty FormPartyResponse still reports true here, while
     * getFormParty would look the same as when unset.
     */
    public boolean hasFormParty() {
      return responseCase == 1;
    }
    /**
     * Falls back to FormPartyResponse's shared default instance when another case is active.
     */
    public FormPartyResponse getFormParty() {
      if (responseCase == 1) {
         return (FormPartyResponse) response;
      }
      return FormPartyResponse.getDefaultInstance();
    }
    public static final int PLAYER_FORMING_PARTY_FIELD_NUMBER = 2;
    public boolean hasPlayerFormingParty() {
      return responseCase == 2;
    }
    public PlayerFormingParty getPlayerFormingParty() {
      if (responseCase == 2) {
         return (PlayerFormingParty) response;
      }
      return PlayerFormingParty.getDefaultInstance();
    }
    public static final int PARTY_FORMED_FIELD_NUMBER = 3;
    public boolean hasPartyFormed() {
      return responseCase == 3;
    }
    public PartyFormed getPartyFormed() {
      if (responseCase == 3) {
         return (PartyFormed) response;
      }
      return PartyFormed.getDefaultInstance();
    }
    public static final int LEAVE_PARTY_FIELD_NUMBER = 4;
    public boolean hasLeaveParty() {
      return responseCase == 4;
    }
    public LeavePartyResponse getLeaveParty() {
      if (responseCase == 4) {
         return (LeavePartyResponse) response;
      }
      return LeavePartyResponse.getDefaultInstance();
    }
    public static final int PLAYER_LEFT_PARTY_FIELD_NUMBER = 5;
    public boolean hasPlayerLeftParty() {
      return responseCase == 5;
    }
    public PlayerLeftParty getPlayerLeftParty() {
      if (responseCase == 5) {
         return (PlayerLeftParty) response;
      }
      return PlayerLeftParty.getDefaultInstance();
    }
    /**
     * -1 until the first isInitialized call, then 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes at most one of the five branches, then the unknown fields.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (responseCase == 1) {
        output.writeMessage(
            1, (FormPartyResponse) response);
      }
      if (responseCase == 2) {
        output.writeMessage(
            2, (PlayerFormingParty) response);
      }
      if (responseCase == 3) {
        output.writeMessage(
            3, (PartyFormed) response);
      }
      if (responseCase == 4) {
        output.writeMessage(
            4, (LeavePartyResponse) response);
      }
      if (responseCase == 5) {
        output.writeMessage(
            5, (PlayerLeftParty) response);
      }
      unknownFields.writeTo(output);
    }

    /**
     * For a PlayerLeftParty with playerMapId 5, the inner size is 2 (tag 8, value 5), and field 5
     * adds its tag 42 and length byte: 1 + 1 + 2 = 4 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (responseCase == 1) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, (FormPartyResponse) response);
      }
      if (responseCase == 2) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, (PlayerFormingParty) response);
      }
      if (responseCase == 3) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, (PartyFormed) response);
      }
      if (responseCase == 4) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, (LeavePartyResponse) response);
      }
      if (responseCase == 5) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, (PlayerLeftParty) response);
      }
      size += unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    /**
     * Other classes go to the superclass; two Responses must match in case, payload and unknown
     * fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Response)) {
        return super.equals(obj);
      }
      Response other = (Response) obj;

      // Matching cases are required before payloads of the same type are compared.
      if (!getResponseCase().equals(other.getResponseCase())) return false;
      switch (responseCase) {
        case 1:
          if (!getFormParty()
              .equals(other.getFormParty())) return false;
          break;
        case 2:
          if (!getPlayerFormingParty()
              .equals(other.getPlayerFormingParty())) return false;
          break;
        case 3:
          if (!getPartyFormed()
              .equals(other.getPartyFormed())) return false;
          break;
        case 4:
          if (!getLeaveParty()
              .equals(other.getLeaveParty())) return false;
          break;
        case 5:
          if (!getPlayerLeftParty()
              .equals(other.getPlayerLeftParty())) return false;
          break;
        case 0:
        default:
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Memoized in memoizedHashCode; 0 means not yet computed.
     */
    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      switch (responseCase) {
        case 1:
          // Field number first, then the payload hash, so the same payload hash under different
          // members differs.
          hash = (37 * hash) + FORM_PARTY_FIELD_NUMBER;
          hash = (53 * hash) + getFormParty().hashCode();
          break;
        case 2:
          hash = (37 * hash) + PLAYER_FORMING_PARTY_FIELD_NUMBER;
          hash = (53 * hash) + getPlayerFormingParty().hashCode();
          break;
        case 3:
          hash = (37 * hash) + PARTY_FORMED_FIELD_NUMBER;
          hash = (53 * hash) + getPartyFormed().hashCode();
          break;
        case 4:
          hash = (37 * hash) + LEAVE_PARTY_FIELD_NUMBER;
          hash = (53 * hash) + getLeaveParty().hashCode();
          break;
        case 5:
          hash = (37 * hash) + PLAYER_LEFT_PARTY_FIELD_NUMBER;
          hash = (53 * hash) + getPlayerLeftParty().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    /**
     * Shared empty Response with responseCase 0.
     */
    public static Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Public parser that builds through the private stream constructor without an initialization
     * check.
     */
    @Deprecated
    public static final Parser<Response> PARSER =
            new com.google.protobuf.AbstractParser<Response>() {
        @Override
        public Response parsePartialFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Response(input, extensionRegistry);
        }
      };

    @Override
    public Parser<Response> getParserForType() {
      return PARSER;
    }

    @Override
    public Response getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    /**
     * Created in the static initializer; newBuilder starts from it.
     */
    private static final Response DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Response();
    }

    public static ResponseBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static ResponseBuilder newBuilder(Response prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeResponse(prototype);
    }

    @Override
    public ResponseBuilder newBuilderForType() {
      return newBuilder();
    }
    @Override
    protected ResponseBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      ResponseBuilder builder = new ResponseBuilder(parent);
      return builder;
    }

    /**
     * The default instance gets a fresh builder without merging, since mergeResponse would return
     * at once for it.
     */
    @Override
    public ResponseBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new ResponseBuilder() : new ResponseBuilder().mergeResponse(this);
    }

    /**
     * Mutable counterpart of Response; it keeps its own responseCase and response, and
     * buildPartial copies them into a new message.
     */
    public static final class ResponseBuilder
        extends GeneratedMessageV3.Builder<
          ResponseBuilder> implements MessageOrBuilder {
      /**
       * Same 0 to 5 meaning as the message's responseCase.
       */
      private int responseCase = 0;
      private Object response;
      
      /**
       * When non-null, the form party value is held here instead of in response; mergeFormParty
       * and buildPartial check it first.
       */
      private SingleFieldBuilderV3<
          FormPartyResponse, FormPartyResponse.FormPartyResponseBuilder, MessageOrBuilder> formPartyBuilder;
      /**
       * With case 1 active and a non-default current value, the two are merged, so a current
       * status SUCCESSFUL merged with a value holding OTHER_ERROR ends as OTHER_ERROR; otherwise
       * value replaces the oneof content.
       */
      public ResponseBuilder mergeFormParty(FormPartyResponse value) {
        if (formPartyBuilder == null) {
          if (responseCase == 1 &&
              response != FormPartyResponse.getDefaultInstance()) {
            // A new merged object is built rather than altering the stored one, which an earlier
            // built Response may share.
            response = FormPartyResponse.newBuilder((FormPartyResponse) response)
                .mergeFormPartyResponse(value).buildPartial();
          } else {
            response = value;
          }
          onChanged();
        } else {
          if (responseCase == 1) {
            formPartyBuilder.mergeFrom(value);
          }
          formPartyBuilder.setMessage(value);
        }
        // Set even if another member was held, so that member is dropped.
        responseCase = 1;
        return this;
      }

      private SingleFieldBuilderV3<
          PlayerFormingParty, PlayerFormingParty.PlayerFormingPartyBuilder, MessageOrBuilder> playerFormingPartyBuilder;
      /**
       * Merging keeps fields set on either side: a current playerMapId 5 without time merged with
       * a value holding only partyFormingUnixMillis 100 gives both.
       */
      public ResponseBuilder mergePlayerFormingParty(PlayerFormingParty value) {
        if (playerFormingPartyBuilder == null) {
          if (responseCase == 2 &&
              response != PlayerFormingParty.getDefaultInstance()) {
            response = PlayerFormingParty.newBuilder((PlayerFormingParty) response)
                .mergePlayerFormingParty(value).buildPartial();
          } else {
            response = value;
          }
          onChanged();
        } else {
          if (responseCase == 2) {
            playerFormingPartyBuilder.mergeFrom(value);
          }
          playerFormingPartyBuilder.setMessage(value);
        }
        responseCase = 2;
        return this;
      }

      private SingleFieldBuilderV3<
          PartyFormed, PartyFormed.PartyFormedBuilder, MessageOrBuilder> partyFormedBuilder;
      /**
       * Merging with case 3 active appends lists: ids [1, 2] merged with [3] become [1, 2, 3], and
       * a set status in value overrides.
       */
      public ResponseBuilder mergePartyFormed(PartyFormed value) {
        if (partyFormedBuilder == null) {
          if (responseCase == 3 &&
              response != PartyFormed.getDefaultInstance()) {
            response = PartyFormed.newBuilder((PartyFormed) response)
                .mergePartyFormed(value).buildPartial();
          } else {
            response = value;
          }
          onChanged();
        } else {
          if (responseCase == 3) {
            partyFormedBuilder.mergeFrom(value);
          }
          partyFormedBuilder.setMessage(value);
        }
        responseCase = 3;
        return this;
      }

      private SingleFieldBuilderV3<
          LeavePartyResponse, LeavePartyResponse.LeavePartyResponseBuilder, MessageOrBuilder> leavePartyBuilder;
      /**
       * Case-4 merge; a status present in value replaces the current one, and an absent status
       * leaves it.
       */
      public ResponseBuilder mergeLeaveParty(LeavePartyResponse value) {
        if (leavePartyBuilder == null) {
          if (responseCase == 4 &&
              response != LeavePartyResponse.getDefaultInstance()) {
            response = LeavePartyResponse.newBuilder((LeavePartyResponse) response)
                .mergeLeavePartyResponse(value).buildPartial();
          } else {
            response = value;
          }
          onChanged();
        } else {
          if (responseCase == 4) {
            leavePartyBuilder.mergeFrom(value);
          }
          leavePartyBuilder.setMessage(value);
        }
        responseCase = 4;
        return this;
      }

      private SingleFieldBuilderV3<
          PlayerLeftParty, PlayerLeftParty.PlayerLeftPartyBuilder, MessageOrBuilder> playerLeftPartyBuilder;
      /**
       * Case-5 merge; value's playerMapId wins when it is set, otherwise the current one stays.
       */
      public ResponseBuilder mergePlayerLeftParty(PlayerLeftParty value) {
        if (playerLeftPartyBuilder == null) {
          if (responseCase == 5 &&
              response != PlayerLeftParty.getDefaultInstance()) {
            response = PlayerLeftParty.newBuilder((PlayerLeftParty) response)
                .mergePlayerLeftParty(value).buildPartial();
          } else {
            response = value;
          }
          onChanged();
        } else {
          if (responseCase == 5) {
            playerLeftPartyBuilder.mergeFrom(value);
          }
          playerLeftPartyBuilder.setMessage(value);
        }
        responseCase = 5;
        return this;
      }
      /**
       * Overridden to return this builder type; the superclass merges the sets.
       */
      @Override
      public final ResponseBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final ResponseBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return AdminHomeScreen.responseFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Response.class, Response.ResponseBuilder.class);
      }

      /**
       * Merges the parsed, or partially parsed, Response before any IOException reaches the
       * caller.
       */
      @Override
      public ResponseBuilder mergeFrom(final com.google.protobuf.CodedInputStream input,
                                     final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Response parsedMessage = null;
        try {
          parsedMessage = Response.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The unfinished message holds the fields read before the error.
          parsedMessage = (Response) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeResponse(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same-type messages go through mergeResponse; others through the superclass's descriptor
       * merge.
       */
      @Override
      public ResponseBuilder mergeFrom(Message other) {
        if (other instanceof Response) {
          return mergeResponse((Response) other);
        }
        super.mergeFrom(other);
        return this;
      }
      @Override
      public ResponseBuilder clone() {
        return (ResponseBuilder) super.clone();
      }
      public ResponseBuilder clone_2() {
        return clone();
      }

      @Override
      public Response getDefaultInstanceForType() {
        return Response.getDefaultInstance();
      }
      /**
       * Returns buildPartial's result once isInitialized accepts it.
       */
      @Override
      public Response build() {
        Response result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }
      /**
       * Copies only the active member, from its field builder if one is attached or else from
       * response; with case 0 the result's response stays null.
       */
      @Override
      public Response buildPartial() {
        Response result = new Response(this);
        if (responseCase == 1) {
          if (formPartyBuilder == null) {
            result.response = response;
          } else {
            result.response = formPartyBuilder.build();
          }
        }
        if (responseCase == 2) {
          if (playerFormingPartyBuilder == null) {
            result.response = response;
          } else {
            result.response = playerFormingPartyBuilder.build();
          }
        }
        if (responseCase == 3) {
          if (partyFormedBuilder == null) {
            result.response = response;
          } else {
            result.response = partyFormedBuilder.build();
          }
        }
        if (responseCase == 4) {
          if (leavePartyBuilder == null) {
            result.response = response;
          } else {
            result.response = leavePartyBuilder.build();
          }
        }
        if (responseCase == 5) {
          if (playerLeftPartyBuilder == null) {
            result.response = response;
          } else {
            result.response = playerLeftPartyBuilder.build();
          }
        }
        result.bitField0 = 0;
        // Copied with the value so the result's case and object match.
        result.responseCase = this.responseCase;
        onBuilt();
        return result;
      }
      /**
       * Dispatches on other's case to the matching merge method, then merges unknown fields;
       * RESPONSE_NOT_SET contributes only unknown fields.
       */
      public ResponseBuilder mergeResponse(Response other) {
        // Identity check: the default instance has nothing to merge.
        if (other == Response.getDefaultInstance())
          return this;
        switch (other.getResponseCase()) {
          case FORM_PARTY: {
            mergeFormParty(other.getFormParty());
            break;
          }
          case PLAYER_FORMING_PARTY: {
            mergePlayerFormingParty(other.getPlayerFormingParty());
            break;
          }
          case PARTY_FORMED: {
            mergePartyFormed(other.getPartyFormed());
            break;
          }
          case LEAVE_PARTY: {
            mergeLeaveParty(other.getLeaveParty());
            break;
          }
          case PLAYER_LEFT_PARTY: {
            mergePlayerLeftParty(other.getPlayerLeftParty());
            break;
          }
          default: {
            break;
          }
        }
        // Unknown fields are merged whatever case other had.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      /**
       * Nested-builder constructor; the parent is told of changes.
       */
      private ResponseBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private ResponseBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets unknown fields through the superclass, then the oneof.
       */
      @Override
      public ResponseBuilder clear() {
        super.clear();
        // Case and value are reset together so no stale object remains.
        responseCase = 0;
        response = null;
        return this;
      }

      @Override
      public ResponseBuilder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      /**
       * Same descriptor as Response.getDescriptor.
       */
      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() { return AdminHomeScreen.responseDescriptor;
      }

      @Override
      public ResponseBuilder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public ResponseBuilder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
    }
  }

  /**
   * Index 1 of the file's message types.
   */
  private static final 
    com.google.protobuf.Descriptors.Descriptor responseDescriptor;
  private static 
    final GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;
  /**
   * Single optional status enum with an explicit presence bit, so an explicit UNKNOWN_STATUS
   * differs from no status at all.
   */
  public static final class FormPartyResponse extends
      GeneratedMessageV3
      implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private FormPartyResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * 0 is UNKNOWN_STATUS's number; the presence bit stays clear, so hasStatus is false.
     */
    private FormPartyResponse() {
      status = 0;
    }
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new FormPartyResponse();
    }
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads field 1 as an enum and keeps all other fields as unknown fields.
     */
    private FormPartyResponse(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      extensionRegistry.getClass();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          if (tag != 0) {
            // Tag 8 is field 1 with wire type 0, a varint: (1 << 3) | 0 = 8.
            if (tag == 8) {
              // readEnum returns the raw number without checking it against Status.
              int rawValue = input.readEnum();
              // Numbers without a Status constant are kept as an unknown varint under field 1 so
              // they survive re-serialization; raw 7 leaves status 0 and hasStatus false, and
              // writeTo emits bytes 8, 7 from unknownFields.
              if (Status.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                // Known numbers set bit 0x1, which is how hasStatus, writeTo and equals tell an
                // explicit UNKNOWN_STATUS from an absent status.
                bitField0 |= 0x00000001;
                status = rawValue;
              }
            } else {
              if (!parseUnknownField(
                  input,unknownFields,
                  extensionRegistry,
                  tag)) {
                done = true;
              }
            }
          } else {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(
            this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return AdminHomeScreen.formPartyResponseDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AdminHomeScreen.formPartyResponseFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FormPartyResponse.class, FormPartyResponse.FormPartyResponseBuilder.class);
    }
    
    /**
     * Status values 0 to 2; getValueDescriptor indexes the descriptor by ordinal, so the
     * declaration order must match the order of values in the descriptor.
     */
    public enum Status
        implements ProtocolMessageEnum {
      UNKNOWN_STATUS(0),
      SUCCESSFUL(1),
      OTHER_ERROR(2),
      ;

      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * Delegates to forNumber, returning null for numbers outside 0 to 2.
       */
      @Deprecated
      public static Status valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps wire numbers to constants; any other number, such as 3, gives null, which callers
       * treat as unknown.
       */
      public static Status forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_STATUS;
          case 1: return SUCCESSFUL;
          case 2: return OTHER_ERROR;
          default: return null;
        }
      }

      /**
       * Adapts forNumber to the Internal.EnumLiteMap interface used for number lookups.
       */
      private static final Internal.EnumLiteMap<
          Status> internalValueMap =
            new Internal.EnumLiteMap<Status>() {
              @Override
              public Status findValueByNumber(int number) {
                return Status.forNumber(number);
              }
            };

      /**
       * Picks the value descriptor at this constant's ordinal, so SUCCESSFUL (ordinal 1) maps to
       * the descriptor's second value.
       */
      @Override
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * The first enum type declared inside FormPartyResponse's descriptor.
       */
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        return FormPartyResponse.getDescriptor().getEnumTypes().get(0);
      }

      private static final Status[] VALUES = values();

      /**
       * Wire number of the constant, returned by getNumber.
       */
      private final int value;

      private Status(int value) {
        this.value = value;
      }
    }
    /**
     * Bit 0x1 records that status was present on the wire or set in the builder.
     */
    private int bitField0;
    public static final int STATUS_FIELD_NUMBER = 1;
    /**
     * Wire number of the status; the parser and buildPartial only store numbers that have a Status
     * constant, or 0 when unset.
     */
    private int status;
    /**
     * Reads the presence bit, not the value, so a status of 0 set explicitly still reports true.
     */
    public boolean hasStatus() {
      return ((bitField0 & 0x00000001) != 0);
    }
    /**
     * Converts the stored number back to a constant, returning UNKNOWN_STATUS if the number has
     * none; an unset status also reads as UNKNOWN_STATUS since the field is 0.
     */
    public Status getStatus() {
      Status result = Status.valueOf(status);
      return result == null ? Status.UNKNOWN_STATUS : result;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Gated on the presence bit: SUCCESSFUL writes bytes 8, 1, and an explicitly set
     * UNKNOWN_STATUS still writes 8, 0.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (((bitField0 & 0x00000001) != 0)) {
        output.writeEnum(1, status);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      // computeEnumSize(1, n) for n from 0 to 2 is 1 tag byte plus 1 value byte, so a present
      // status adds 2.
      if (((bitField0 & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, status);
      }
      size += unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof FormPartyResponse)) {
        return super.equals(obj);
      }
      FormPartyResponse other = (FormPartyResponse) obj;

      // Presence must match before values are compared, so a message with UNKNOWN_STATUS set is
      // not equal to the default instance.
      if (hasStatus() != other.hasStatus()) return false;
      if (hasStatus()) {
        if (status != other.status) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // Only a present status contributes, using its raw number.
      if (hasStatus()) {
        hash = (37 * hash) + STATUS_FIELD_NUMBER;
        hash = (53 * hash) + status;
      }
      hash = (29 * hash) + unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    /**
     * Shared instance with no status and no unknown fields.
     */
    public static FormPartyResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Public parser building through the private stream constructor.
     */
    @Deprecated
    public static final Parser<FormPartyResponse> PARSER =
            new com.google.protobuf.AbstractParser<FormPartyResponse>() {
        @Override
        public FormPartyResponse parsePartialFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new FormPartyResponse(input, extensionRegistry);
        }
      };

    @Override
    public Parser<FormPartyResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public FormPartyResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    private static final FormPartyResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FormPartyResponse();
    }

    /**
     * Fresh empty builder from the default instance's toBuilder.
     */
    public static FormPartyResponseBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static FormPartyResponseBuilder newBuilder(FormPartyResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFormPartyResponse(prototype);
    }

    @Override
    public FormPartyResponseBuilder newBuilderForType() {
      return newBuilder();
    }
    @Override
    protected FormPartyResponseBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      FormPartyResponseBuilder builder = new FormPartyResponseBuilder(parent);
      return builder;
    }

    @Override
    public FormPartyResponseBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new FormPartyResponseBuilder() : new FormPartyResponseBuilder().mergeFormPartyResponse(this);
    }

    /**
     * Builder holding status and its presence bit until buildPartial copies them.
     */
    public static final class FormPartyResponseBuilder
        extends GeneratedMessageV3.Builder<
          FormPartyResponseBuilder> implements MessageOrBuilder {
      /**
       * Bit 0x1 is set by setStatus and cleared by clear.
       */
      private int bitField0;

      /**
       * Starts at 0, which buildPartial copies even when the bit is clear.
       */
      private int status = 0;
      /**
       * Null is rejected; the enum's number is stored and the presence bit set, so
       * setStatus(UNKNOWN_STATUS) makes hasStatus true on the built message.
       */
      public FormPartyResponseBuilder setStatus(Status value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        status = value.getNumber();
        onChanged();
        return this;
      }
      @Override
      public final FormPartyResponseBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final FormPartyResponseBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return AdminHomeScreen.formPartyResponseFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FormPartyResponse.class, FormPartyResponse.FormPartyResponseBuilder.class);
      }

      @Override
      public FormPartyResponseBuilder mergeFrom(final com.google.protobuf.CodedInputStream input,
                                     final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FormPartyResponse parsedMessage = null;
        try {
          parsedMessage = FormPartyResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FormPartyResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFormPartyResponse(parsedMessage);
          }
        }
        return this;
      }
      @Override
      public FormPartyResponseBuilder mergeFrom(Message other) {
        if (other instanceof FormPartyResponse) {
          return mergeFormPartyResponse((FormPartyResponse) other);
        }
        super.mergeFrom(other);
        return this;
      }
      @Override
      public FormPartyResponseBuilder clone() {
        return (FormPartyResponseBuilder) super.clone();
      }
      public FormPartyResponseBuilder clone_2() {
        return clone();
      }

      @Override
      public FormPartyResponse getDefaultInstanceForType() {
        return FormPartyResponse.getDefaultInstance();
      }
      @Override
      public FormPartyResponse build() {
        FormPartyResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }
      /**
       * Translates builder bits into message bits; only bit 0x1 is defined.
       */
      @Override
      public FormPartyResponse buildPartial() {
        FormPartyResponse result = new FormPartyResponse(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied regardless of the bit; an unset builder holds 0, so the message ends with 0 and
        // hasStatus false.
        result.status = status;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }
      /**
       * Skips the default instance by identity, then copies the status only if other has one.
       */
      public FormPartyResponseBuilder mergeFormPartyResponse(FormPartyResponse other) {
        if (other == FormPartyResponse.getDefaultInstance())
          return this;
        // A message without status leaves this builder's status and presence bit as they were.
        if (other.hasStatus()) {
          // getStatus then setStatus turns the number into a constant and back, so the stored
          // number is unchanged.
          setStatus(other.getStatus());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      private FormPartyResponseBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private FormPartyResponseBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets unknown fields, the status value and its presence bit.
       */
      @Override
      public FormPartyResponseBuilder clear() {
        super.clear();
        status = 0;
        // Clearing bit 0x1 makes the next build report hasStatus false.
        bitField0 = (bitField0 & ~0x00000001);
        return this;
      }

      @Override
      public FormPartyResponseBuilder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() { return AdminHomeScreen.formPartyResponseDescriptor;
      }

      @Override
      public FormPartyResponseBuilder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public FormPartyResponseBuilder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
    }
  }
  /**
   * Index 3 of the file's message types.
   */
  private static final 
    com.google.protobuf.Descriptors.Descriptor formPartyResponseDescriptor;
  private static 
    final GeneratedMessageV3.FieldAccessorTable formPartyResponseFieldAccessorTable;
  /**
   * Two optional int64 fields, with presence bits 0x1 for playerMapId and 0x2 for
   * partyFormingUnixMillis.
   */
  public static final class PlayerFormingParty extends
      GeneratedMessageV3
      implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private PlayerFormingParty(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private PlayerFormingParty() {
    }
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new PlayerFormingParty();
    }
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private PlayerFormingParty(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      extensionRegistry.getClass();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          if (tag != 0) {
            // Tag 8 is field 1 as a varint; if the field appears twice, the later value overwrites
            // the earlier.
            if (tag == 8) {
              bitField0 |= 0x00000001;
              playerMapId = input.readInt64();
            } else if (tag == 16) {
              // Tag 16 = (2 << 3) | 0, field 2 as a varint, recorded with bit 0x2.
              bitField0 |= 0x00000002;
              partyFormingUnixMillis = input.readInt64();
            } else {
              if (!parseUnknownField(
                  input,unknownFields,
                  extensionRegistry,
                  tag)) {
                done = true;
              }
            }
          } else {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(
            this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return AdminHomeScreen.playerFormingPartyDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AdminHomeScreen.playerFormingPartyFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PlayerFormingParty.class, PlayerFormingParty.PlayerFormingPartyBuilder.class);
    }
    /**
     * Presence bits for the two fields; a field is written, compared and hashed only when its bit
     * is set.
     */
    private int bitField0;
    public static final int PLAYER_MAP_ID_FIELD_NUMBER = 1;
    private long playerMapId;
    public boolean hasPlayerMapId() {
      return ((bitField0 & 0x00000001) != 0);
    }
    /**
     * Returns 0 when the field is absent; hasPlayerMapId tells that apart from a real 0.
     */
    public long getPlayerMapId() {
      return playerMapId;
    }
    
    public static final int PARTY_FORMING_UNIX_MILLIS_FIELD_NUMBER = 2;
    private long partyFormingUnixMillis;
    public boolean hasPartyFormingUnixMillis() {
      return ((bitField0 & 0x00000002) != 0);
    }
    /**
     * Returns 0 when absent; check hasPartyFormingUnixMillis first.
     */
    public long getPartyFormingUnixMillis() {
      return partyFormingUnixMillis;
    }
    
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Each present field is written as its tag then a varint; playerMapId 5 alone gives bytes 8,
     * 5.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (((bitField0 & 0x00000001) != 0)) {
        output.writeInt64(1, playerMapId);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        output.writeInt64(2, partyFormingUnixMillis);
      }
      unknownFields.writeTo(output);
    }

    /**
     * playerMapId 5 takes 1 + 1 = 2 bytes, and a time of 2^40 needs 41 bits, so 6 varint bytes
     * plus a tag, 7 bytes; together 9. Negative values take 10 varint bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, playerMapId);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, partyFormingUnixMillis);
      }
      size += unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PlayerFormingParty)) {
        return super.equals(obj);
      }
      PlayerFormingParty other = (PlayerFormingParty) obj;

      // A field set to 0 is not equal to the same field absent, because presence is compared
      // first.
      if (hasPlayerMapId() != other.hasPlayerMapId()) return false;
      if (hasPlayerMapId()) {
        if (getPlayerMapId()
            != other.getPlayerMapId()) return false;
      }
      if (hasPartyFormingUnixMillis() != other.hasPartyFormingUnixMillis()) return false;
      if (hasPartyFormingUnixMillis()) {
        if (getPartyFormingUnixMillis()
            != other.getPartyFormingUnixMillis()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // Internal.hashLong folds the 64-bit value to 32 bits as (int) (v ^ (v >>> 32)); for 5 it
      // gives 5.
      if (hasPlayerMapId()) {
        hash = (37 * hash) + PLAYER_MAP_ID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getPlayerMapId());
      }
      if (hasPartyFormingUnixMillis()) {
        hash = (37 * hash) + PARTY_FORMING_UNIX_MILLIS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getPartyFormingUnixMillis());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    /**
     * Shared instance with neither field present.
     */
    public static PlayerFormingParty getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated
    public static final Parser<PlayerFormingParty> PARSER =
            new com.google.protobuf.AbstractParser<PlayerFormingParty>() {
        @Override
        public PlayerFormingParty parsePartialFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new PlayerFormingParty(input, extensionRegistry);
        }
      };

    @Override
    public Parser<PlayerFormingParty> getParserForType() {
      return PARSER;
    }

    @Override
    public PlayerFormingParty getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    private static final PlayerFormingParty DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PlayerFormingParty();
    }

    public static PlayerFormingPartyBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static PlayerFormingPartyBuilder newBuilder(PlayerFormingParty prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergePlayerFormingParty(prototype);
    }

    @Override
    public PlayerFormingPartyBuilder newBuilderForType() {
      return newBuilder();
    }
    @Override
    protected PlayerFormingPartyBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      PlayerFormingPartyBuilder builder = new PlayerFormingPartyBuilder(parent);
      return builder;
    }

    @Override
    public PlayerFormingPartyBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new PlayerFormingPartyBuilder() : new PlayerFormingPartyBuilder().mergePlayerFormingParty(this);
    }

    /**
     * Builder holding both values and their presence bits until buildPartial.
     */
    public static final class PlayerFormingPartyBuilder
        extends GeneratedMessageV3.Builder<
          PlayerFormingPartyBuilder> implements MessageOrBuilder {
      /**
       * Same bit layout as the message: 0x1 playerMapId, 0x2 partyFormingUnixMillis.
       */
      private int bitField0;

      private long playerMapId;
      /**
       * Accepts any long, including 0 and negatives, and marks the field present.
       */
      public PlayerFormingPartyBuilder setPlayerMapId(long value) {
        bitField0 |= 0x00000001;
        playerMapId = value;
        onChanged();
        return this;
      }

      private long partyFormingUnixMillis;
      /**
       * Marks field 2 present; the value is stored as given.
       */
      public PlayerFormingPartyBuilder setPartyFormingUnixMillis(long value) {
        bitField0 |= 0x00000002;
        partyFormingUnixMillis = value;
        onChanged();
        return this;
      }
      @Override
      public final PlayerFormingPartyBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final PlayerFormingPartyBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return AdminHomeScreen.playerFormingPartyFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PlayerFormingParty.class, PlayerFormingParty.PlayerFormingPartyBuilder.class);
      }

      @Override
      public PlayerFormingPartyBuilder mergeFrom(final com.google.protobuf.CodedInputStream input,
                                     final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PlayerFormingParty parsedMessage = null;
        try {
          parsedMessage = PlayerFormingParty.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PlayerFormingParty) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergePlayerFormingParty(parsedMessage);
          }
        }
        return this;
      }
      @Override
      public PlayerFormingPartyBuilder mergeFrom(Message other) {
        if (other instanceof PlayerFormingParty) {
          return mergePlayerFormingParty((PlayerFormingParty) other);
        }
        super.mergeFrom(other);
        return this;
      }
      @Override
      public PlayerFormingPartyBuilder clone() {
        return (PlayerFormingPartyBuilder) super.clone();
      }
      public PlayerFormingPartyBuilder clone_2() {
        return clone();
      }

      @Override
      public PlayerFormingParty getDefaultInstanceForType() {
        return PlayerFormingParty.getDefaultInstance();
      }
      @Override
      public PlayerFormingParty build() {
        PlayerFormingParty result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }
      /**
       * Copies a value only when its bit is set, so an unset field stays 0 on the result.
       */
      @Override
      public PlayerFormingParty buildPartial() {
        PlayerFormingParty result = new PlayerFormingParty(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.playerMapId = playerMapId;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.partyFormingUnixMillis = partyFormingUnixMillis;
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }
      /**
       * Copies each field other has present, overwriting this builder's value; builder id 5 merged
       * with other's id 9 and millis 100 gives id 9 and millis 100.
       */
      public PlayerFormingPartyBuilder mergePlayerFormingParty(PlayerFormingParty other) {
        if (other == PlayerFormingParty.getDefaultInstance())
          return this;
        if (other.hasPlayerMapId()) {
          setPlayerMapId(other.getPlayerMapId());
        }
        if (other.hasPartyFormingUnixMillis()) {
          setPartyFormingUnixMillis(other.getPartyFormingUnixMillis());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      private PlayerFormingPartyBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private PlayerFormingPartyBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets both values to 0 and clears both presence bits.
       */
      @Override
      public PlayerFormingPartyBuilder clear() {
        super.clear();
        playerMapId = 0L;
        bitField0 = (bitField0 & ~0x00000001);
        partyFormingUnixMillis = 0L;
        bitField0 = (bitField0 & ~0x00000002);
        return this;
      }

      @Override
      public PlayerFormingPartyBuilder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() { return AdminHomeScreen.playerFormingPartyDescriptor;
      }

      @Override
      public PlayerFormingPartyBuilder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public PlayerFormingPartyBuilder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
    }
  }
  /**
   * Index 4 of the file's message types.
   */
  private static final 
    com.google.protobuf.Descriptors.Descriptor playerFormingPartyDescriptor;
  private static 
    final GeneratedMessageV3.FieldAccessorTable playerFormingPartyFieldAccessorTable;
  /**
   * Optional status enum plus a repeated int64 list of player map ids; the parser accepts the list
   * packed or unpacked, and writeTo emits it unpacked.
   */
  public static final class PartyFormed extends
      GeneratedMessageV3
      implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private PartyFormed(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Both fields start empty: status 0 without presence, and the shared empty list from
     * emptyLongList, which the parser replaces before its first add.
     */
    private PartyFormed() {
      status = 0;
      playerMapIds = emptyLongList();
    }
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new PartyFormed();
    }
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private PartyFormed(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      extensionRegistry.getClass();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      // Bit 0x2 here records that playerMapIds was replaced with a new list owned by this parse,
      // so the finally block knows what to freeze.
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          if (tag != 0) {
            // Tag 8, field 1 as an enum, handled as in FormPartyResponse.
            if (tag == 8) {
              int rawValue = input.readEnum();
              // Unknown numbers go to unknownFields under field 1 and leave hasStatus false.
              if (Status.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0 |= 0x00000001;
                status = rawValue;
              }
            } else if (tag == 16) {
              // The first element allocates a fresh list, since the shared empty list must not be
              // added to.
              if (((mutable_bitField0_ & 0x00000002) == 0)) {
                playerMapIds = newLongList();
                mutable_bitField0_ |= 0x00000002;
              }
              // Unpacked form: each occurrence of tag 16 appends one value, so three tagged values
              // give a list of three.
              playerMapIds.addLong(input.readInt64());
            } else if (tag == 18) {
              // Tag 18 = (2 << 3) | 2 is field 2 in packed form: a length prefix, then varints
              // back to back.
              int length = input.readRawVarint32();
              // pushLimit stops reads at the end of this payload; the returned old limit is
              // restored after the loop.
              int limit = input.pushLimit(length);
              // A zero-length packed payload does not allocate a list.
              if (!((mutable_bitField0_ & 0x00000002) != 0) && input.getBytesUntilLimit() > 0) {
                playerMapIds = newLongList();
                mutable_bitField0_ |= 0x00000002;
              }
              // Reads until the payload is used up; length 3 with bytes 1, 2, 3 appends the values
              // 1, 2 and 3.
              while (input.getBytesUntilLimit() > 0) {
                playerMapIds.addLong(input.readInt64());
              }
              // Restores the outer limit so parsing continues with the next tag of this message.
              input.popLimit(limit);
            } else {
              if (!parseUnknownField(
                  input,unknownFields,
                  extensionRegistry,
                  tag)) {
                done = true;
              }
            }
          } else {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(
            this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Only a list created by this parse is frozen; the shared empty list is left as is.
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          playerMapIds.makeImmutable();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return AdminHomeScreen.partyFormedDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AdminHomeScreen.partyFormedFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PartyFormed.class, PartyFormed.PartyFormedBuilder.class);
    }
    
    public enum Status
        implements ProtocolMessageEnum {
      UNKNOWN_STATUS(0),
      SUCCESSFUL(1),
      OTHER_ERROR(2),
      ;

      @Override
      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static Status valueOf(int value) {
        return forNumber(value);
      }

      public static Status forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_STATUS;
          case 1: return SUCCESSFUL;
          case 2: return OTHER_ERROR;
          default: return null;
        }
      }

      private static final Internal.EnumLiteMap<
          Status> internalValueMap =
            new Internal.EnumLiteMap<Status>() {
              @Override
              public Status findValueByNumber(int number) {
                return Status.forNumber(number);
              }
            };

      @Override
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        return PartyFormed.getDescriptor().getEnumTypes().get(0);
      }

      private static final Status[] VALUES = values();

      private final int value;

      private Status(int value) {
        this.value = value;
      }
    }
    private int bitField0;
    public static final int STATUS_FIELD_NUMBER = 1;
    private int status;
    public boolean hasStatus() {
      return ((bitField0 & 0x00000001) != 0);
    }
    public Status getStatus() {
      Status result = Status.valueOf(status);
      return result == null ? Status.UNKNOWN_STATUS : result;
    }

    public static final int PLAYER_MAP_IDS_FIELD_NUMBER = 2;
    /**
     * Holds the player map ids in wire order; duplicates are kept.
     */
    private Internal.LongList playerMapIds;
    /**
     * Returns the stored list object itself rather than a copy.
     */
    public List<Long>
        getPlayerMapIdsList() {
      return playerMapIds;
    }
    public int getPlayerMapIdsCount() {
      return playerMapIds.size();
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (((bitField0 & 0x00000001) != 0)) {
        output.writeEnum(1, status);
      }
      // Each element gets its own tag 16 followed by a varint; ids 5 and 300 write 16, 5, 16, 172,
      // 2.
      for (int i = 0; i < playerMapIds.size(); i++) {
        output.writeInt64(2, playerMapIds.getLong(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, status);
      }
      {
        // Sums the varint lengths of the values alone; for ids 5 and 300 that is 1 + 2 = 3, so
        // with their tags the list takes 5 bytes, and a present SUCCESSFUL status adds 2 more.
        int dataSize = 0;
        for (int i = 0; i < playerMapIds.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(playerMapIds.getLong(i));
        }
        size += dataSize;
        // one tag byte per element
        size += 1 * getPlayerMapIdsList().size();
      }
      size += unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PartyFormed)) {
        return super.equals(obj);
      }
      PartyFormed other = (PartyFormed) obj;

      if (hasStatus() != other.hasStatus()) return false;
      if (hasStatus()) {
        if (status != other.status) return false;
      }
      // Lists are compared element by element, so the same ids in another order are not equal.
      if (!getPlayerMapIdsList()
          .equals(other.getPlayerMapIdsList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasStatus()) {
        hash = (37 * hash) + STATUS_FIELD_NUMBER;
        hash = (53 * hash) + status;
      }
      // An empty list leaves the hash unchanged, matching equals, where two empty lists are equal.
      if (getPlayerMapIdsCount() > 0) {
        hash = (37 * hash) + PLAYER_MAP_IDS_FIELD_NUMBER;
        hash = (53 * hash) + getPlayerMapIdsList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    /**
     * Shared instance with no status and an empty id list.
     */
    public static PartyFormed getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated
    public static final Parser<PartyFormed> PARSER =
            new com.google.protobuf.AbstractParser<PartyFormed>() {
        @Override
        public PartyFormed parsePartialFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new PartyFormed(input, extensionRegistry);
        }
      };

    @Override
    public Parser<PartyFormed> getParserForType() {
      return PARSER;
    }

    @Override
    public PartyFormed getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    private static final PartyFormed DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PartyFormed();
    }

    public static PartyFormedBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static PartyFormedBuilder newBuilder(PartyFormed prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergePartyFormed(prototype);
    }

    @Override
    public PartyFormedBuilder newBuilderForType() {
      return newBuilder();
    }
    @Override
    protected PartyFormedBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      PartyFormedBuilder builder = new PartyFormedBuilder(parent);
      return builder;
    }

    @Override
    public PartyFormedBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new PartyFormedBuilder() : new PartyFormedBuilder().mergePartyFormed(this);
    }

    /**
     * Builder holding status, the id list and two bits of bookkeeping until buildPartial.
     */
    public static final class PartyFormedBuilder
        extends GeneratedMessageV3.Builder<
          PartyFormedBuilder> implements MessageOrBuilder {
      /**
       * Bit 0x1 means status was set; bit 0x2 means playerMapIds is a mutable copy owned by this
       * builder.
       */
      private int bitField0;

      private int status = 0;
      public PartyFormedBuilder setStatus(Status value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        status = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list, which this builder must not modify.
       */
      private Internal.LongList playerMapIds = emptyLongList();
      /**
       * Copies the list on the first change and sets bit 0x2, so lists shared with messages stay
       * untouched.
       */
      private void ensurePlayerMapIdsIsMutable() {
        if (!((bitField0 & 0x00000002) != 0)) {
          playerMapIds = mutableCopy(playerMapIds);
          bitField0 |= 0x00000002;
         }
      }
      @Override
      public final PartyFormedBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final PartyFormedBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return AdminHomeScreen.partyFormedFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PartyFormed.class, PartyFormed.PartyFormedBuilder.class);
      }

      @Override
      public PartyFormedBuilder mergeFrom(final com.google.protobuf.CodedInputStream input,
                                     final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PartyFormed parsedMessage = null;
        try {
          parsedMessage = PartyFormed.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PartyFormed) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergePartyFormed(parsedMessage);
          }
        }
        return this;
      }
      @Override
      public PartyFormedBuilder mergeFrom(Message other) {
        if (other instanceof PartyFormed) {
          return mergePartyFormed((PartyFormed) other);
        }
        super.mergeFrom(other);
        return this;
      }
      @Override
      public PartyFormedBuilder clone() {
        return (PartyFormedBuilder) super.clone();
      }
      public PartyFormedBuilder clone_2() {
        return clone();
      }

      @Override
      public PartyFormed getDefaultInstanceForType() {
        return PartyFormed.getDefaultInstance();
      }
      @Override
      public PartyFormed build() {
        PartyFormed result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }
      /**
       * Copies status and its presence bit, then hands the id list to the result.
       */
      @Override
      public PartyFormed buildPartial() {
        PartyFormed result = new PartyFormed(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.status = status;
        // An owned list is frozen and the ownership bit cleared, so a later change in this builder
        // copies again rather than altering the built message.
        if (((bitField0 & 0x00000002) != 0)) {
          playerMapIds.makeImmutable();
          bitField0 = (bitField0 & ~0x00000002);
        }
        // The result shares this list object with the builder.
        result.playerMapIds = playerMapIds;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }
      /**
       * Skips the default instance by identity; otherwise merges status, ids and unknown fields.
       */
      public PartyFormedBuilder mergePartyFormed(PartyFormed other) {
        if (other == PartyFormed.getDefaultInstance())
          return this;
        // A present status in other overrides this builder's.
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        // An empty list in other leaves this builder's list as it was.
        if (!other.playerMapIds.isEmpty()) {
          // With this builder's list empty, other's list is taken by reference and ownership
          // cleared, so a later change copies it first instead of altering other.
          if (playerMapIds.isEmpty()) {
            playerMapIds = other.playerMapIds;
            bitField0 = (bitField0 & ~0x00000002);
          } else {
            // Otherwise this builder's list is made mutable and other's ids appended: [1] merged
            // with [2, 3] gives [1, 2, 3].
            ensurePlayerMapIdsIsMutable();
            playerMapIds.addAll(other.playerMapIds);
          }
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      private PartyFormedBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private PartyFormedBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets unknown fields, status, the id list and both bits.
       */
      @Override
      public PartyFormedBuilder clear() {
        super.clear();
        status = 0;
        bitField0 = (bitField0 & ~0x00000001);
        // Returns to the shared empty list and clears ownership, so the next change copies again.
        playerMapIds = GeneratedMessageV3.emptyLongList();
        bitField0 = (bitField0 & ~0x00000002);
        return this;
      }

      @Override
      public PartyFormedBuilder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() { return AdminHomeScreen.partyFormedDescriptor;
      }

      @Override
      public PartyFormedBuilder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public PartyFormedBuilder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
    }
  }
  /**
   * Index 5 of the file's message types.
   */
  private static final 
    com.google.protobuf.Descriptors.Descriptor partyFormedDescriptor;
  private static 
    final GeneratedMessageV3.FieldAccessorTable partyFormedFieldAccessorTable;
  /**
   * Single optional status enum with a presence bit, following the same rules as
   * FormPartyResponse.
   */
  public static final class LeavePartyResponse extends
      GeneratedMessageV3
      implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private LeavePartyResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private LeavePartyResponse() {
      status = 0;
    }
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new LeavePartyResponse();
    }
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private LeavePartyResponse(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      extensionRegistry.getClass();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          if (tag != 0) {
            // Tag 8 = (1 << 3) | 0, field 1 as a varint.
            if (tag == 8) {
              int rawValue = input.readEnum();
              // A number with no constant, such as 9, stays in unknownFields under field 1 and
              // leaves hasStatus false.
              if (Status.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                // Known numbers set bit 0x1 and are stored as given.
                bitField0 |= 0x00000001;
                status = rawValue;
              }
            } else {
              if (!parseUnknownField(
                  input,unknownFields,
                  extensionRegistry,
                  tag)) {
                done = true;
              }
            }
          } else {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(
            this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return AdminHomeScreen.leavePartyResponseDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AdminHomeScreen.leavePartyResponseFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LeavePartyResponse.class, LeavePartyResponse.LeavePartyResponseBuilder.class);
    }
    
    /**
     * A separate type from FormPartyResponse.Status even though the numbers match; values pass
     * between the two only by number.
     */
    public enum Status
        implements ProtocolMessageEnum {
      UNKNOWN_STATUS(0),
      SUCCESSFUL(1),
      OTHER_ERROR(2),
      ;

      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * Delegates to forNumber and returns null for numbers outside 0 to 2.
       */
      @Deprecated
      public static Status valueOf(int value) {
        return forNumber(value);
      }

      public static Status forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_STATUS;
          case 1: return SUCCESSFUL;
          case 2: return OTHER_ERROR;
          default: return null;
        }
      }

      private static final Internal.EnumLiteMap<
          Status> internalValueMap =
            new Internal.EnumLiteMap<Status>() {
              @Override
              public Status findValueByNumber(int number) {
                return Status.forNumber(number);
              }
            };

      /**
       * Indexes the descriptor's values by ordinal, so constants must stay in descriptor order.
       */
      @Override
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * The first enum type nested in LeavePartyResponse's descriptor.
       */
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        return LeavePartyResponse.getDescriptor().getEnumTypes().get(0);
      }

      private static final Status[] VALUES = values();

      private final int value;

      private Status(int value) {
        this.value = value;
      }
    }
    private int bitField0;
    public static final int STATUS_FIELD_NUMBER = 1;
    private int status;
    /**
     * Presence bit test; an explicit UNKNOWN_STATUS still counts as present.
     */
    public boolean hasStatus() {
      return ((bitField0 & 0x00000001) != 0);
    }
    /**
     * Returns UNKNOWN_STATUS when the stored number has no constant or the status is unset.
     */
    public Status getStatus() {
      Status result = Status.valueOf(status);
      return result == null ? Status.UNKNOWN_STATUS : result;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * OTHER_ERROR writes bytes 8, 2; an absent status writes nothing before the unknown fields.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (((bitField0 & 0x00000001) != 0)) {
        output.writeEnum(1, status);
      }
      unknownFields.writeTo(output);
    }

    /**
     * A present status adds 2 bytes; the total is cached in memoizedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, status);
      }
      size += unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof LeavePartyResponse)) {
        return super.equals(obj);
      }
      LeavePartyResponse other = (LeavePartyResponse) obj;

      // Presence and value must both match, so OTHER_ERROR on one side and no status on the other
      // are unequal.
      if (hasStatus() != other.hasStatus()) return false;
      if (hasStatus()) {
        if (status != other.status) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // Only a present status changes the hash.
      if (hasStatus()) {
        hash = (37 * hash) + STATUS_FIELD_NUMBER;
        hash = (53 * hash) + status;
      }
      hash = (29 * hash) + unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    public static LeavePartyResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated
    public static final Parser<LeavePartyResponse> PARSER =
            new com.google.protobuf.AbstractParser<LeavePartyResponse>() {
        @Override
        public LeavePartyResponse parsePartialFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new LeavePartyResponse(input, extensionRegistry);
        }
      };

    @Override
    public Parser<LeavePartyResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public LeavePartyResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    private static final LeavePartyResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LeavePartyResponse();
    }

    public static LeavePartyResponseBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static LeavePartyResponseBuilder newBuilder(LeavePartyResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeLeavePartyResponse(prototype);
    }

    @Override
    public LeavePartyResponseBuilder newBuilderForType() {
      return newBuilder();
    }
    @Override
    protected LeavePartyResponseBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      LeavePartyResponseBuilder builder = new LeavePartyResponseBuilder(parent);
      return builder;
    }

    @Override
    public LeavePartyResponseBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new LeavePartyResponseBuilder() : new LeavePartyResponseBuilder().mergeLeavePartyResponse(this);
    }

    /**
     * Builder holding status and its presence bit until buildPartial.
     */
    public static final class LeavePartyResponseBuilder
        extends GeneratedMessageV3.Builder<
          LeavePartyResponseBuilder> implements MessageOrBuilder {
      private int bitField0;

      private int status = 0;
      /**
       * Null is rejected; the number is stored and bit 0x1 set.
       */
      public LeavePartyResponseBuilder setStatus(Status value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        status = value.getNumber();
        onChanged();
        return this;
      }
      @Override
      public final LeavePartyResponseBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final LeavePartyResponseBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return AdminHomeScreen.leavePartyResponseFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                LeavePartyResponse.class, LeavePartyResponse.LeavePartyResponseBuilder.class);
      }

      @Override
      public LeavePartyResponseBuilder mergeFrom(final com.google.protobuf.CodedInputStream input,
                                     final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        LeavePartyResponse parsedMessage = null;
        try {
          parsedMessage = LeavePartyResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LeavePartyResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeLeavePartyResponse(parsedMessage);
          }
        }
        return this;
      }
      @Override
      public LeavePartyResponseBuilder mergeFrom(Message other) {
        if (other instanceof LeavePartyResponse) {
          return mergeLeavePartyResponse((LeavePartyResponse) other);
        }
        super.mergeFrom(other);
        return this;
      }
      @Override
      public LeavePartyResponseBuilder clone() {
        return (LeavePartyResponseBuilder) super.clone();
      }
      public LeavePartyResponseBuilder clone_2() {
        return clone();
      }

      @Override
      public LeavePartyResponse getDefaultInstanceForType() {
        return LeavePartyResponse.getDefaultInstance();
      }
      @Override
      public LeavePartyResponse build() {
        LeavePartyResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }
      /**
       * status is copied even without the bit, holding 0 in that case, and the presence bit is
       * carried separately.
       */
      @Override
      public LeavePartyResponse buildPartial() {
        LeavePartyResponse result = new LeavePartyResponse(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.status = status;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }
      /**
       * Copies other's status only if present, then merges unknown fields.
       */
      public LeavePartyResponseBuilder mergeLeavePartyResponse(LeavePartyResponse other) {
        if (other == LeavePartyResponse.getDefaultInstance())
          return this;
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      private LeavePartyResponseBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private LeavePartyResponseBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets status to 0 and clears its presence bit.
       */
      @Override
      public LeavePartyResponseBuilder clear() {
        super.clear();
        status = 0;
        bitField0 = (bitField0 & ~0x00000001);
        return this;
      }

      @Override
      public LeavePartyResponseBuilder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() { return AdminHomeScreen.leavePartyResponseDescriptor;
      }

      @Override
      public LeavePartyResponseBuilder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public LeavePartyResponseBuilder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
    }
  }
  /**
   * Index 7 of the file's message types.
   */
  private static final 
    com.google.protobuf.Descriptors.Descriptor leavePartyResponseDescriptor;
  private static 
    final GeneratedMessageV3.FieldAccessorTable leavePartyResponseFieldAccessorTable;
  /**
   * Single optional int64 playerMapId with presence bit 0x1.
   */
  public static final class PlayerLeftParty extends
      GeneratedMessageV3
      implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private PlayerLeftParty(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private PlayerLeftParty() {
    }
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new PlayerLeftParty();
    }
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private PlayerLeftParty(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      extensionRegistry.getClass();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          if (tag != 0) {
            // Tag 8 = (1 << 3) | 0, field 1 as a varint.
            if (tag == 8) {
              bitField0 |= 0x00000001;
              // A repeated occurrence overwrites, so the last value read wins.
              playerMapId = input.readInt64();
            } else {
              if (!parseUnknownField(
                  input,unknownFields,
                  extensionRegistry,
                  tag)) {
                done = true;
              }
            }
          } else {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(
            this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return AdminHomeScreen.playerLeftPartyDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AdminHomeScreen.playerLeftPartyFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PlayerLeftParty.class, PlayerLeftParty.PlayerLeftPartyBuilder.class);
    }
    private int bitField0;
    public static final int PLAYER_MAP_ID_FIELD_NUMBER = 1;
    /**
     * Stays 0 when absent; hasPlayerMapId tells the cases apart.
     */
    private long playerMapId;
    public boolean hasPlayerMapId() {
      return ((bitField0 & 0x00000001) != 0);
    }
    public long getPlayerMapId() {
      return playerMapId;
    }
    
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Written only when present; -1 takes a 10-byte varint after the tag, 11 bytes in all.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (((bitField0 & 0x00000001) != 0)) {
        output.writeInt64(1, playerMapId);
      }
      unknownFields.writeTo(output);
    }

    /**
     * computeInt64Size(1, 5) is 2, computeInt64Size(1, -1) is 11.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, playerMapId);
      }
      size += unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PlayerLeftParty)) {
        return super.equals(obj);
      }
      PlayerLeftParty other = (PlayerLeftParty) obj;

      // Presence compared before value, so an explicit 0 differs from an absent id.
      if (hasPlayerMapId() != other.hasPlayerMapId()) return false;
      if (hasPlayerMapId()) {
        if (getPlayerMapId()
            != other.getPlayerMapId()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // hashLong folds the high and low halves; for -1 they cancel: (int) (-1 ^ (-1 >>> 32)) is 0.
      if (hasPlayerMapId()) {
        hash = (37 * hash) + PLAYER_MAP_ID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getPlayerMapId());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    public static PlayerLeftParty getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated
    public static final Parser<PlayerLeftParty> PARSER =
            new com.google.protobuf.AbstractParser<PlayerLeftParty>() {
        @Override
        public PlayerLeftParty parsePartialFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new PlayerLeftParty(input, extensionRegistry);
        }
      };

    @Override
    public Parser<PlayerLeftParty> getParserForType() {
      return PARSER;
    }

    @Override
    public PlayerLeftParty getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    private static final PlayerLeftParty DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PlayerLeftParty();
    }

    public static PlayerLeftPartyBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static PlayerLeftPartyBuilder newBuilder(PlayerLeftParty prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergePlayerLeftParty(prototype);
    }

    @Override
    public PlayerLeftPartyBuilder newBuilderForType() {
      return newBuilder();
    }
    @Override
    protected PlayerLeftPartyBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      PlayerLeftPartyBuilder builder = new PlayerLeftPartyBuilder(parent);
      return builder;
    }

    @Override
    public PlayerLeftPartyBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new PlayerLeftPartyBuilder() : new PlayerLeftPartyBuilder().mergePlayerLeftParty(this);
    }

    /**
     * Builder holding playerMapId and its presence bit.
     */
    public static final class PlayerLeftPartyBuilder
        extends GeneratedMessageV3.Builder<
          PlayerLeftPartyBuilder> implements MessageOrBuilder {
      private int bitField0;

      private long playerMapId;
      /**
       * Any long is accepted and marked present.
       */
      public PlayerLeftPartyBuilder setPlayerMapId(long value) {
        bitField0 |= 0x00000001;
        playerMapId = value;
        onChanged();
        return this;
      }
      @Override
      public final PlayerLeftPartyBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final PlayerLeftPartyBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return AdminHomeScreen.playerLeftPartyFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PlayerLeftParty.class, PlayerLeftParty.PlayerLeftPartyBuilder.class);
      }

      @Override
      public PlayerLeftPartyBuilder mergeFrom(final com.google.protobuf.CodedInputStream input,
                                     final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PlayerLeftParty parsedMessage = null;
        try {
          parsedMessage = PlayerLeftParty.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PlayerLeftParty) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergePlayerLeftParty(parsedMessage);
          }
        }
        return this;
      }
      @Override
      public PlayerLeftPartyBuilder mergeFrom(Message other) {
        if (other instanceof PlayerLeftParty) {
          return mergePlayerLeftParty((PlayerLeftParty) other);
        }
        super.mergeFrom(other);
        return this;
      }
      @Override
      public PlayerLeftPartyBuilder clone() {
        return (PlayerLeftPartyBuilder) super.clone();
      }
      public PlayerLeftPartyBuilder clone_2() {
        return clone();
      }

      @Override
      public PlayerLeftParty getDefaultInstanceForType() {
        return PlayerLeftParty.getDefaultInstance();
      }
      @Override
      public PlayerLeftParty build() {
        PlayerLeftParty result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }
      /**
       * Copies the id only when its bit is set, leaving 0 otherwise.
       */
      @Override
      public PlayerLeftParty buildPartial() {
        PlayerLeftParty result = new PlayerLeftParty(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.playerMapId = playerMapId;
          to_bitField0_ |= 0x00000001;
        }
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }
      /**
       * A present id in other overrides this builder's value.
       */
      public PlayerLeftPartyBuilder mergePlayerLeftParty(PlayerLeftParty other) {
        if (other == PlayerLeftParty.getDefaultInstance())
          return this;
        if (other.hasPlayerMapId()) {
          setPlayerMapId(other.getPlayerMapId());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      private PlayerLeftPartyBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private PlayerLeftPartyBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets the id to 0 and clears its presence bit.
       */
      @Override
      public PlayerLeftPartyBuilder clear() {
        super.clear();
        playerMapId = 0L;
        bitField0 = (bitField0 & ~0x00000001);
        return this;
      }

      @Override
      public PlayerLeftPartyBuilder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() { return AdminHomeScreen.playerLeftPartyDescriptor;
      }

      @Override
      public PlayerLeftPartyBuilder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public PlayerLeftPartyBuilder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
    }
  }
  /**
   * Index 8 of the file's message types.
   */
  private static final 
    com.google.protobuf.Descriptors.Descriptor playerLeftPartyDescriptor;
  private static 
    final GeneratedMessageV3.FieldAccessorTable playerLeftPartyFieldAccessorTable;

  /**
   * File-level descriptor that the message descriptors below are taken from.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Set once in the static block and read through getDescriptor.
   */
  private static 
      com.google.protobuf.Descriptors.FileDescriptor
        descriptor;
  static {
    String[] descriptorData = {
      ""
    };
    // The file descriptor comes from ExistingDescriptors.load for the given proto path; every
    // message descriptor below is picked from it by index, so the indices must match the order of
    // message types in that file.
    descriptor = com.google.protobuf.ExistingDescriptors.load("proto/AdminHomeScreen.proto");
    // Index 0 is PartyRequest; the other indices follow the file's order, not the order of the
    // classes above.
    partyRequestDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // Camel-case names of the fields, followed by the oneof name Request; the table uses them to
    // find the matching accessor methods by reflection.
    partyRequestFieldAccessorTable = new 
      GeneratedMessageV3.FieldAccessorTable(
        partyRequestDescriptor,
        new String[] { "FormParty", "LeaveParty", "Request", });
    // Index 2; the empty name list reflects that FormPartyRequest declares no fields.
    formPartyRequestDescriptor =
      getDescriptor().getMessageTypes().get(2);
    formPartyRequestFieldAccessorTable = new 
      GeneratedMessageV3.FieldAccessorTable(
        formPartyRequestDescriptor,
        new String[] { });
    // Index 6, again with no field names.
    leavePartyRequestDescriptor =
      getDescriptor().getMessageTypes().get(6);
    leavePartyRequestFieldAccessorTable = new 
      GeneratedMessageV3.FieldAccessorTable(
        leavePartyRequestDescriptor,
        new String[] { });
    // Index 1; five member names followed by the oneof name Response, six entries in all.
    responseDescriptor =
      getDescriptor().getMessageTypes().get(1);
    responseFieldAccessorTable = new 
      GeneratedMessageV3.FieldAccessorTable(
        responseDescriptor,
        new String[] { "FormParty", "PlayerFormingParty", "PartyFormed", "LeaveParty", "PlayerLeftParty", "Response", });
    // Index 3, with the one field name Status.
    formPartyResponseDescriptor =
      getDescriptor().getMessageTypes().get(3);
    formPartyResponseFieldAccessorTable = new 
      GeneratedMessageV3.FieldAccessorTable(
        formPartyResponseDescriptor,
        new String[] { "Status", });
    // Index 4, with names for the two int64 fields.
    playerFormingPartyDescriptor =
      getDescriptor().getMessageTypes().get(4);
    playerFormingPartyFieldAccessorTable = new 
      GeneratedMessageV3.FieldAccessorTable(
        playerFormingPartyDescriptor,
        new String[] { "PlayerMapId", "PartyFormingUnixMillis", });
    // Index 5: Status and the repeated PlayerMapIds.
    partyFormedDescriptor =
      getDescriptor().getMessageTypes().get(5);
    partyFormedFieldAccessorTable = new 
      GeneratedMessageV3.FieldAccessorTable(
        partyFormedDescriptor,
        new String[] { "Status", "PlayerMapIds", });
    // Index 7, with the single field Status.
    leavePartyResponseDescriptor =
      getDescriptor().getMessageTypes().get(7);
    leavePartyResponseFieldAccessorTable = new 
      GeneratedMessageV3.FieldAccessorTable(
        leavePartyResponseDescriptor,
        new String[] { "Status", });
    // Index 8, with the single field PlayerMapId.
    playerLeftPartyDescriptor =
      getDescriptor().getMessageTypes().get(8);
    playerLeftPartyFieldAccessorTable = new 
      GeneratedMessageV3.FieldAccessorTable(
        playerLeftPartyDescriptor,
        new String[] { "PlayerMapId", });
  }

}
