/*
 * Defines two wire messages, Request and Response, each holding at most one payload chosen from a
 * fixed set of sub-messages: an int records the payload's field number and an Object slot holds
 * the payload. Bytes enter through each PARSER, whose private parsing constructor reads tags and
 * stores the matching sub-message. writeTo and getSerializedSize go the other way and emit only
 * the field whose number equals the stored case, plus any unknown fields kept from parsing.
 * Builders keep the same case number and slot, and buildPartial copies them into a new message.
 * The outer static setup must finish first: it loads the file descriptor, takes message type 0 as
 * Request and type 1 as Response, and builds the reflection accessor tables from them.
 */
package app.proto3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Carries the static descriptor state that both nested messages read. Static field initialisers
 * and the static block at the bottom run in textual order, so fileDescriptor is set before
 * requestDescriptor reads it, and requestDescriptor exists before the static block builds its
 * accessor table.
 */
public final class Envelope {
    /**
     * Descriptor of the whole proto file, obtained from the resource path given here. Every
     * descriptor and accessor table below is derived from it, so an exception at this point stops
     * the outer class, and with it both messages, from initialising.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor = com.google.protobuf.ExistingDescriptors.load("app/proto3/Envelope.proto");
    /**
     * Index 0 of the file's message types is treated as Request. The unqualified getDescriptor
     * here is the outer static method, which returns fileDescriptor, so this line must stay below
     * the line that sets it.
     */
    private static final com.google.protobuf.Descriptors.Descriptor requestDescriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * Left blank here and assigned once in the static block, from requestDescriptor and the Java
     * names of the Request fields; every reflective access to a Request or its builder goes
     * through it.
     */
    private static final GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;
    /**
     * Index 1 of the file's message types, assigned in the static block rather than inline;
     * Response.getDescriptor and the Response builder's getDescriptorForType both return it.
     */
    private static final com.google.protobuf.Descriptors.Descriptor responseDescriptor;
    /**
     * Built in the static block from responseDescriptor and the Response field names; used by
     * Response and ResponseBuilder for reflective field access.
     */
    private static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;

    /**
     * Response message with a oneof of eleven payloads, field numbers 1 to 11, kept in
     * responseCase_ and response_. No method of the message writes these two fields after
     * construction, which is what lets getSerializedSize and hashCode cache their results.
     */
    public final static class Response extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType.
         * toBuilder and the builder's mergeResponse recognise it by reference identity to skip
         * copying or merging.
         */
        private static final Response DEFAULT_INSTANCE = new Response();
        /**
         * Parser used by parseFrom and by the builder's stream mergeFrom. Each call runs the
         * private parsing constructor, so a failed parse still produces a partly filled message,
         * attached to the thrown exception.
         */
        @Deprecated
        public static final Parser<Response> PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        /**
         * Field number of the payload held in response_, or 0 when nothing is set. Getters, hasX
         * methods, writeTo, getSerializedSize, equals and hashCode all branch on this value, and
         * each getter's cast is only valid when the number matches its own field.
         */
        private int responseCase_ = 0;
        /**
         * The payload object; its runtime type follows from responseCase_, for example a
         * MetricsProto.Payload when the case is 1. It stays null in the empty message built by the
         * no-argument constructor.
         */
        private Object response_;
        /**
         * Cached isInitialized result: -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized = -1;


        /**
         * Parsing constructor. It reads tags until the end of input or an end-group tag and fills
         * the oneof as it goes. Because only one payload can be held, a later tag for a different
         * field replaces the earlier payload, while a repeated tag for the same field is merged
         * into it.
         */
        private Response(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Dereferencing the registry makes a null registry fail at once with
            // NullPointerException, before any input is consumed.
            extensionRegistry.getClass();
            // Unrecognised fields collect here and are stored on the message in the finally block
            // below, so writeTo can emit them again and equals and hashCode include them.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;

                while (!done) {
                    // readTag returns 0 when the input is exhausted, which ends the loop through
                    // case 0.
                    int tag = input.readTag();
                    // Each tag is (field number << 3) | 2, a length-delimited sub-message.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, as 1 shifted by 3 is 8 and wire type 2 is added. If
                        // field 1 was already read, the earlier payload becomes a builder so that
                        // the new bytes are merged into it rather than replacing it.
                        case 10: {
                            MetricsProto.Payload.Builder subBuilder = null;
                            if (responseCase_ == 1) {
                                subBuilder = ((MetricsProto.Payload) response_).toBuilder();
                            }
                            // readMessage reads the length prefix, then parses exactly that many
                            // bytes with the given sub-message parser.
                            response_ =
                                    input.readMessage(MetricsProto.Payload.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((MetricsProto.Payload) response_);
                                // buildPartial keeps the merged payload without an initialization
                                // check; only build or the library parse methods check it.
                                response_ = subBuilder.buildPartial();
                            }
                            // The case number is written after the payload, so responseCase_ and
                            // response_ agree once this branch completes.
                            responseCase_ = 1;
                            break;
                        }
                        // Tag 18 is field 2 (16 + 2). When a field 1 payload came first,
                        // subBuilder stays null, response_ is simply overwritten and the case
                        // moves to 2, so the field 1 data is dropped.
                        case 18: {
                            Messages.Envelope2.Builder subBuilder = null;
                            if (responseCase_ == 2) {
                                subBuilder = ((Messages.Envelope2) response_).toBuilder();
                            }
                            response_ =
                                    input.readMessage(Messages.Envelope2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Messages.Envelope2) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 2;
                            break;
                        }
                        // Tag 26 is field 3 (24 + 2). It holds a ServerProto.ServerMessage, read
                        // back through getInventory.
                        case 26: {
                            ServerProto.ServerMessage.Builder subBuilder = null;
                            if (responseCase_ == 3) {
                                subBuilder = ((ServerProto.ServerMessage) response_).toBuilder();
                            }
                            response_ =
                                    input.readMessage(ServerProto.ServerMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ServerProto.ServerMessage) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 3;
                            break;
                        }
                        // Tag 34 is field 4 (32 + 2). The reply builder merges a repeated
                        // occurrence with mergeReply rather than mergeFrom.
                        case 34: {
                            ChatProto.Reply.ReplyBuilder subBuilder = null;
                            if (responseCase_ == 4) {
                                subBuilder = ((ChatProto.Reply) response_).toBuilder();
                            }
                            response_ =
                                    input.readMessage(ChatProto.Reply.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeReply((ChatProto.Reply) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 4;
                            break;
                        }
                        // Tag 42 is field 5 (40 + 2); its EventProto.Envelope payload is read back
                        // through getNpc.
                        case 42: {
                            EventProto.Envelope.Builder subBuilder = null;
                            if (responseCase_ == 5) {
                                subBuilder = ((EventProto.Envelope) response_).toBuilder();
                            }
                            response_ =
                                    input.readMessage(EventProto.Envelope.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((EventProto.Envelope) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 5;
                            break;
                        }
                        // Tag 50 is field 6 (48 + 2), a GuildProto.GuildResponse payload.
                        case 50: {
                            GuildProto.GuildResponse.Builder subBuilder = null;
                            if (responseCase_ == 6) {
                                subBuilder = ((GuildProto.GuildResponse) response_).toBuilder();
                            }
                            response_ =
                                    input.readMessage(GuildProto.GuildResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((GuildProto.GuildResponse) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 6;
                            break;
                        }
                        // Tag 58 is field 7 (56 + 2), a MarketProto.Response payload.
                        case 58: {
                            MarketProto.Response.Builder subBuilder = null;
                            if (responseCase_ == 7) {
                                subBuilder = ((MarketProto.Response) response_).toBuilder();
                            }
                            response_ =
                                    input.readMessage(MarketProto.Response.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((MarketProto.Response) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 7;
                            break;
                        }
                        // Tag 66 is field 8 (64 + 2), a HouseOuterClass.HouseResponse payload.
                        case 66: {
                            HouseOuterClass.HouseResponse.Builder subBuilder = null;
                            if (responseCase_ == 8) {
                                subBuilder = ((HouseOuterClass.HouseResponse) response_).toBuilder();
                            }
                            response_ =
                                    input.readMessage(HouseOuterClass.HouseResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((HouseOuterClass.HouseResponse) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 8;
                            break;
                        }
                        // Tag 74 is field 9 (72 + 2), an Event2.TradeResponse payload.
                        case 74: {
                            Event2.TradeResponse.TradeResponseBuilder subBuilder = null;
                            if (responseCase_ == 9) {
                                subBuilder = ((Event2.TradeResponse) response_).toBuilder();
                            }
                            response_ =
                                    input.readMessage(Event2.TradeResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Event2.TradeResponse) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 9;
                            break;
                        }
                        // Tag 82 is field 10 (80 + 2). Its proto.AdminHomeScreen.Response payload
                        // is read back through getParty.
                        case 82: {
                            proto.AdminHomeScreen.Response.ResponseBuilder subBuilder = null;
                            if (responseCase_ == 10) {
                                subBuilder = ((proto.AdminHomeScreen.Response) response_).toBuilder();
                            }
                            response_ =
                                    input.readMessage(proto.AdminHomeScreen.Response.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((proto.AdminHomeScreen.Response) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 10;
                            break;
                        }
                        // Tag 90 is field 11 (88 + 2), the highest field number Response knows;
                        // any larger field number goes to the default branch.
                        case 90: {
                            BoostProto.BoostEvent.Builder subBuilder = null;
                            if (responseCase_ == 11) {
                                subBuilder = ((BoostProto.BoostEvent) response_).toBuilder();
                            }
                            response_ =
                                    input.readMessage(BoostProto.BoostEvent.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((BoostProto.BoostEvent) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 11;
                            break;
                        }
                        // Any other tag, including a known field number sent with a different wire
                        // type, is kept in unknownFields. parseUnknownField returns false on an
                        // end-group tag, which also stops the loop.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets a caller, such as the builder's stream
                // mergeFrom, keep whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so callers see a single exception type that also
                // carries the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so a message handed out through
                // setUnfinishedMessage still has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only by ResponseBuilder.buildPartial. The base constructor takes the builder's
         * unknown fields, and buildPartial then fills in the case and payload directly.
         */
        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Empty message with case 0 and a null payload; it backs DEFAULT_INSTANCE and newInstance.
         */
        private Response() {
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the Response descriptor. Inside this class an unqualified getDescriptor, such as
         * the one in hashCode, resolves here and not to the outer file descriptor.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return responseDescriptor;
        }

        /**
         * Goes through the default instance, whose toBuilder returns a fresh builder with nothing
         * merged in.
         */
        public static ResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Parses a complete byte array. The library parser follows parsing with an isInitialized
         * check, which always passes here, so only malformed or truncated bytes make this throw.
         */
        public static Response parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Every payload getter follows this pattern: a matching case returns the stored object
         * cast to its type, and any other case returns that type's default instance, never null.
         * With responseCase_ equal to 4, for example, getBoost still returns an empty BoostEvent.
         */
        public BoostProto.BoostEvent getBoost() {
            if (responseCase_ == 11) {
                return (BoostProto.BoostEvent) response_;
            }
            return BoostProto.BoostEvent.getDefaultInstance();
        }

        /**
         * Field 4 getter; it and hasChat test the same number, so a caller can skip hasChat when
         * the empty default reply is acceptable.
         */
        public ChatProto.Reply getChat() {
            if (responseCase_ == 4) {
                return (ChatProto.Reply) response_;
            }
            return ChatProto.Reply.getDefaultInstance();
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public GuildProto.GuildResponse getGuild() {
            if (responseCase_ == 6) {
                return (GuildProto.GuildResponse) response_;
            }
            return GuildProto.GuildResponse.getDefaultInstance();

        }

        public HouseOuterClass.HouseResponse getHouse() {
            if (responseCase_ == 8) {
                return (HouseOuterClass.HouseResponse) response_;
            }
            return HouseOuterClass.HouseResponse.getDefaultInstance();
        }

        /**
         * Field 3 getter, returning the ServerProto.ServerMessage type stored by the parser under
         * tag 26.
         */
        public ServerProto.ServerMessage getInventory() {
            if (responseCase_ == 3) {
                return (ServerProto.ServerMessage) response_;
            }
            return ServerProto.ServerMessage.getDefaultInstance();
        }

        /**
         * Field 1 getter; MetricsProto.Payload is also the type that writeTo and getSerializedSize
         * cast to for case 1.
         */
        public MetricsProto.Payload getMap() {
            if (responseCase_ == 1) {
                return (MetricsProto.Payload) response_;
            }
            return MetricsProto.Payload.getDefaultInstance();
        }

        public MarketProto.Response getMarket() {
            if (responseCase_ == 7) {
                return (MarketProto.Response) response_;
            }
            return MarketProto.Response.getDefaultInstance();
        }

        public Messages.Envelope2 getMisc() {
            if (responseCase_ == 2) {
                return (Messages.Envelope2) response_;
            }
            return Messages.Envelope2.getDefaultInstance();
        }

        public EventProto.Envelope getNpc() {
            if (responseCase_ == 5) {
                return (EventProto.Envelope) response_;
            }
            return EventProto.Envelope.getDefaultInstance();
        }

        /**
         * Fields read from the wire that matched no case, kept so that re-serialising a parsed
         * message does not lose them.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Field 10 getter; the stored type is proto.AdminHomeScreen.Response.
         */
        public proto.AdminHomeScreen.Response getParty() {
            if (responseCase_ == 10) {
                return (proto.AdminHomeScreen.Response) response_;
            }
            return proto.AdminHomeScreen.Response.getDefaultInstance();
        }

        /**
         * forNumber returns null for a number without a constant, but every assignment of
         * responseCase_ in this class stores 0 or a number from 1 to 11.
         */
        public ResponseCase getResponseCase() {
            return ResponseCase.forNumber(
                    responseCase_);
        }

        public Event2.TradeResponse getTrade() {
            if (responseCase_ == 9) {
                return (Event2.TradeResponse) response_;
            }
            return Event2.TradeResponse.getDefaultInstance();
        }

        /**
         * Each hasX method compares the case number with one field number, so at most one of them
         * is true at a time, and all are false when the case is 0.
         */
        public boolean hasBoost() {
            return responseCase_ == 11;
        }

        public boolean hasChat() {
            return responseCase_ == 4;
        }

        public boolean hasGuild() {
            return responseCase_ == 6;
        }

        public boolean hasHouse() {
            return responseCase_ == 8;
        }

        public boolean hasInventory() {
            return responseCase_ == 3;
        }

        public boolean hasMap() {
            return responseCase_ == 1;
        }

        public boolean hasMarket() {
            return responseCase_ == 7;
        }

        public boolean hasMisc() {
            return responseCase_ == 2;
        }

        public boolean hasNpc() {
            return responseCase_ == 5;
        }

        public boolean hasParty() {
            return responseCase_ == 10;
        }

        public boolean hasTrade() {
            return responseCase_ == 9;
        }
        @Override
        public ResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder tied to a parent builder, used when the library edits this message as a nested
         * field of another message; the parent is told about changes through onChanged.
         */
        @Override
        protected ResponseBuilder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new ResponseBuilder(parent);
        }

        /**
         * Equality compares the case, then the active payload, then the unknown fields.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of another type are handed to the superclass comparison.
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            // Different cases mean different messages even when both payloads are empty: a
            // Response with field 1 set to an empty payload does not equal the default instance,
            // whose case is 0.
            if (!getResponseCase().equals(other.getResponseCase())) {
                return false;
            }
            // Only the active payload is compared; case 0 skips straight to the unknown-field
            // comparison.
            switch (responseCase_) {
                case 1:
                    if (!getMap()
                            .equals(other.getMap())) {
                        return false;
                    }
                    break;
                case 2:
                    if (!getMisc()
                            .equals(other.getMisc())) {
                        return false;
                    }
                    break;
                case 3:
                    if (!getInventory()
                            .equals(other.getInventory())) {
                        return false;
                    }
                    break;
                case 4:
                    if (!getChat()
                            .equals(other.getChat())) {
                        return false;
                    }
                    break;
                case 5:
                    if (!getNpc()
                            .equals(other.getNpc())) {
                        return false;
                    }
                    break;
                case 6:
                    if (!getGuild()
                            .equals(other.getGuild())) {
                        return false;
                    }
                    break;
                case 7:
                    if (!getMarket()
                            .equals(other.getMarket())) {
                        return false;
                    }
                    break;
                case 8:
                    if (!getHouse()
                            .equals(other.getHouse())) {
                        return false;
                    }
                    break;
                case 9:
                    if (!getTrade()
                            .equals(other.getTrade())) {
                        return false;
                    }
                    break;
                case 10:
                    if (!getParty()
                            .equals(other.getParty())) {
                        return false;
                    }
                    break;
                case 11:
                    if (!getBoost()
                            .equals(other.getBoost())) {
                        return false;
                    }
                    break;
                case 0:
                default:
            }
            // Unknown fields take part in equality, so two messages parsed from bytes with
            // different unrecognised fields are not equal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public ResponseBuilder toBuilder() {
            // The default instance has nothing to copy, so it gets a plain empty builder; any
            // other message is copied into a new builder through mergeResponse.
            return this == DEFAULT_INSTANCE
                    ? new ResponseBuilder() : new ResponseBuilder().mergeResponse(this);
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        /**
         * Size of the encoded message in bytes, matching exactly what writeTo emits.
         */
        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1 in the library base class. Once computed, the size is
            // reused, which holds because the message's fields are not written after construction.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // At most one of these tests can pass. computeMessageSize counts the tag, the length
            // varint and the body, so a 5-byte payload under field 1 costs 1 + 1 + 5 = 7 bytes.
            if (responseCase_ == 1) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1,
                        (MetricsProto.Payload) response_);
            }
            if (responseCase_ == 2) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2,
                        (Messages.Envelope2) response_);
            }
            if (responseCase_ == 3) {
                size +=
                        com.google.protobuf.CodedOutputStream.computeMessageSize(3,
                                (ServerProto.ServerMessage) response_);
            }
            if (responseCase_ == 4) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4,
                        (ChatProto.Reply) response_);
            }
            if (responseCase_ == 5) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5,
                        (EventProto.Envelope) response_);
            }
            if (responseCase_ == 6) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(6,
                        (GuildProto.GuildResponse) response_);
            }
            if (responseCase_ == 7) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(7,
                        (MarketProto.Response) response_);
            }
            if (responseCase_ == 8) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(8,
                        (HouseOuterClass.HouseResponse) response_);
            }
            if (responseCase_ == 9) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(9,
                        (Event2.TradeResponse) response_);
            }
            if (responseCase_ == 10) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(10,
                        (proto.AdminHomeScreen.Response) response_);
            }
            if (responseCase_ == 11) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(11,
                        (BoostProto.BoostEvent) response_);
            }
            // Unknown fields are written by writeTo as well, so their bytes count here too.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public int hashCode() {
            // 0 marks a hash that has not been computed yet; a hash that happens to come out as 0
            // is simply recomputed on each call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // For a field 1 payload the steps are h = 779 + descriptorHash, then h = 37h + 1, then
            // h = 53h + payloadHash, and finally 29h + unknownFieldsHash. All arithmetic is int
            // and wraps on overflow.
            int hash = 779;
            // This getDescriptor is Response's own, so the message type itself is mixed into the
            // hash.
            hash = hash + getDescriptor().hashCode();
            switch (responseCase_) {
                case 1:
                    // Mixing in the field number separates two cases whose payloads happen to hash
                    // alike.
                    hash = 37 * hash + 1;
                    hash = 53 * hash + getMap().hashCode();
                    break;
                case 2:
                    hash = 37 * hash + 2;
                    hash = 53 * hash + getMisc().hashCode();
                    break;
                case 3:
                    hash = 37 * hash + 3;
                    hash = 53 * hash + getInventory().hashCode();
                    break;
                case 4:
                    hash = 37 * hash + 4;
                    hash = 53 * hash + getChat().hashCode();
                    break;
                case 5:
                    hash = 37 * hash + 5;
                    hash = 53 * hash + getNpc().hashCode();
                    break;
                case 6:
                    hash = 37 * hash + 6;
                    hash = 53 * hash + getGuild().hashCode();
                    break;
                case 7:
                    hash = 37 * hash + 7;
                    hash = 53 * hash + getMarket().hashCode();
                    break;
                case 8:
                    hash = 37 * hash + 8;
                    hash = 53 * hash + getHouse().hashCode();
                    break;
                case 9:
                    hash = 37 * hash + 9;
                    hash = 53 * hash + getTrade().hashCode();
                    break;
                case 10:
                    hash = 37 * hash + 10;
                    hash = 53 * hash + getParty().hashCode();
                    break;
                case 11:
                    hash = 37 * hash + 11;
                    hash = 53 * hash + getBoost().hashCode();
                    break;
                case 0:
                default:
            }
            // Unknown fields go into the hash just as they count in equals, so equal messages
            // still hash equally.
            hash = (29 * hash) + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * No field is checked: the first call moves the cache from -1 to 1, and every call returns
         * true, so build and the library parse methods never reject a Response for missing fields.
         */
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
        protected
        GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the field names given in the static block to
            // this class's and the builder's methods on first use; reflective getField and
            // setField depend on it.
            return responseFieldAccessorTable
                    .ensureFieldAccessorsInitialized(Response.class, ResponseBuilder.class);
        }

        /**
         * Lets the library create an empty Response without going through DEFAULT_INSTANCE.
         */
        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Response();
        }

        /**
         * Writes the active payload as a length-delimited field, then the kept unknown fields. The
         * output length equals getSerializedSize because both methods test the same cases in the
         * same order.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (responseCase_ == 1) {
                output.writeMessage(1, (MetricsProto.Payload) response_);
            }
            if (responseCase_ == 2) {
                output.writeMessage(2, (Messages.Envelope2) response_);
            }
            if (responseCase_ == 3) {
                output.writeMessage(3, (ServerProto.ServerMessage) response_);
            }
            if (responseCase_ == 4) {
                output.writeMessage(4, (ChatProto.Reply) response_);
            }
            if (responseCase_ == 5) {
                output.writeMessage(5, (EventProto.Envelope) response_);
            }
            if (responseCase_ == 6) {
                output.writeMessage(6, (GuildProto.GuildResponse) response_);
            }
            if (responseCase_ == 7) {
                output.writeMessage(7, (MarketProto.Response) response_);
            }
            if (responseCase_ == 8) {
                output.writeMessage(8, (HouseOuterClass.HouseResponse) response_);
            }
            if (responseCase_ == 9) {
                output.writeMessage(9, (Event2.TradeResponse) response_);
            }
            if (responseCase_ == 10) {
                output.writeMessage(10, (proto.AdminHomeScreen.Response) response_);
            }
            if (responseCase_ == 11) {
                output.writeMessage(11, (BoostProto.BoostEvent) response_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Constants carry the wire field numbers stored in responseCase_; RESPONSE_NOT_SET is 0,
         * the unset state.
         */
        public enum ResponseCase implements Internal.EnumLite {
            MAP(1),
            MISC(2),
            INVENTORY(3),
            CHAT(4),
            NPC(5),
            GUILD(6),
            MARKET(7),
            HOUSE(8),
            TRADE(9),
            PARTY(10),
            BOOST(11),
            RESPONSE_NOT_SET(0);
            private final int value;

            private ResponseCase(int value) {
                this.value = value;
            }

            /**
             * Maps a stored field number to its constant; any number outside 0 to 11, such as 12,
             * gives null.
             */
            public static ResponseCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return RESPONSE_NOT_SET;
                    case 1:
                        return MAP;
                    case 2:
                        return MISC;
                    case 3:
                        return INVENTORY;
                    case 4:
                        return CHAT;
                    case 5:
                        return NPC;
                    case 6:
                        return GUILD;
                    case 7:
                        return MARKET;
                    case 8:
                        return HOUSE;
                    case 9:
                        return TRADE;
                    case 10:
                        return PARTY;
                    case 11:
                        return BOOST;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Mutable counterpart of Response with the same case number and payload slot. When a field
         * builder exists for the active case, buildPartial takes the payload from it instead of
         * from response_.
         */
        public static final class ResponseBuilder extends GeneratedMessageV3.Builder<ResponseBuilder>
                implements MessageOrBuilder {
            /**
             * Field number of the payload being built, 0 when unset; every mergeX and clear
             * updates it.
             */
            private int responseCase_ = 0;
            /**
             * Payload for the current case when that case has no field builder; set to null by
             * clear.
             */
            private Object response_;

            /**
             * One field builder per payload, named after its getter. While one is null, its
             * payload, if any, sits in response_ instead.
             */
            private SingleFieldBuilderV3<MetricsProto.Payload, MetricsProto.Payload.Builder, com.google.protobuf.MessageOrBuilder> mapBuilder_;
            private SingleFieldBuilderV3<Messages.Envelope2, Messages.Envelope2.Builder, com.google.protobuf.MessageOrBuilder> miscBuilder_;
            private SingleFieldBuilderV3<ServerProto.ServerMessage, ServerProto.ServerMessage.Builder, com.google.protobuf.MessageOrBuilder> inventoryBuilder_;
            private SingleFieldBuilderV3<ChatProto.Reply, ChatProto.Reply.ReplyBuilder, com.google.protobuf.MessageOrBuilder> chatBuilder_;
            private SingleFieldBuilderV3<EventProto.Envelope, EventProto.Envelope.Builder, com.google.protobuf.MessageOrBuilder> npcBuilder_;
            private SingleFieldBuilderV3<GuildProto.GuildResponse, GuildProto.GuildResponse.Builder, com.google.protobuf.MessageOrBuilder> guildBuilder_;
            private SingleFieldBuilderV3<MarketProto.Response, MarketProto.Response.Builder, com.google.protobuf.MessageOrBuilder> marketBuilder_;
            private SingleFieldBuilderV3<HouseOuterClass.HouseResponse, HouseOuterClass.HouseResponse.Builder, com.google.protobuf.MessageOrBuilder> houseBuilder_;
            private SingleFieldBuilderV3<Event2.TradeResponse, Event2.TradeResponse.TradeResponseBuilder, com.google.protobuf.MessageOrBuilder> tradeBuilder_;
            private SingleFieldBuilderV3<proto.AdminHomeScreen.Response, proto.AdminHomeScreen.Response.ResponseBuilder, com.google.protobuf.MessageOrBuilder> partyBuilder_;
            private SingleFieldBuilderV3<BoostProto.BoostEvent, BoostProto.BoostEvent.Builder, com.google.protobuf.MessageOrBuilder> boostBuilder_;

            /**
             * Builder with no parent, reached through newBuilder and toBuilder.
             */
            private ResponseBuilder() {
                maybeForceBuilderInitialization();
            }

            private ResponseBuilder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Same table as the message uses, so reflective calls on the builder see the same
                // fields as on the message.
                return responseFieldAccessorTable
                        .ensureFieldAccessorsInitialized(Response.class, ResponseBuilder.class);
            }

            /**
             * Reflective set by field descriptor, handled by the base class through the accessor
             * table.
             */
            @Override
            public ResponseBuilder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            /**
             * buildPartial followed by the initialization check; as isInitialized is always true
             * for Response, this returns the partial result unchanged.
             */
            @Override
            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the payload of the current case into a new message, taken from the matching
             * field builder when one exists, else the object stored in response_. The same object
             * is referenced by both builder and message, not copied.
             */
            @Override
            public Response buildPartial() {
                Response result =
                        new Response(this);
                if (responseCase_ == 1) {
                    result.response_ = (mapBuilder_ == null) ? this.response_ : this.mapBuilder_.build();
                }
                if (responseCase_ == 2) {
                    result.response_ = (miscBuilder_ == null) ? this.response_ : this.miscBuilder_.build();
                }
                if (responseCase_ == 3) {
                    result.response_ = (inventoryBuilder_ == null) ? this.response_ : this.inventoryBuilder_.build();
                }
                if (responseCase_ == 4) {
                    result.response_ = (chatBuilder_ == null) ? this.response_ : this.chatBuilder_.build();
                }
                if (responseCase_ == 5) {
                    result.response_ = (npcBuilder_ == null) ? this.response_ : this.npcBuilder_.build();
                }
                if (responseCase_ == 6) {
                    result.response_ = (guildBuilder_ == null) ? this.response_ : this.guildBuilder_.build();
                }
                if (responseCase_ == 7) {
                    result.response_ = (marketBuilder_ == null) ? this.response_ : this.marketBuilder_.build();
                }
                if (responseCase_ == 8) {
                    result.response_ = (houseBuilder_ == null) ? this.response_ : this.houseBuilder_.build();
                }
                if (responseCase_ == 9) {
                    result.response_ = (tradeBuilder_ == null) ? this.response_ : this.tradeBuilder_.build();
                }
                if (responseCase_ == 10) {
                    result.response_ = (partyBuilder_ == null) ? this.response_ : this.partyBuilder_.build();
                }
                if (responseCase_ == 11) {
                    result.response_ = (boostBuilder_ == null) ? this.response_ : this.boostBuilder_.build();
                }
                result.bitField0_ = 0;
                // The case is copied last; the constructor call above has already taken the
                // builder's unknown fields.
                result.responseCase_ = responseCase_;
                // Tells the base builder a message was built, which resets its change tracking.
                onBuilt();
                return result;
            }

            @Override
            public ResponseBuilder clear() {
                // super.clear resets unknown fields; the two lines after it return the oneof to
                // unset, so a following buildPartial gives a message equal to the default
                // instance.
                super.clear();
                responseCase_ = 0;
                response_ = null;
                return this;
            }

            @Override
            public ResponseBuilder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public ResponseBuilder clone() {
                return super.clone();
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            /**
             * Merge rule for field 11, shared by every mergeX: if the builder already holds this
             * case with a payload other than the default instance, the two are combined through
             * the payload's own builder; otherwise value takes the slot and drops whatever payload
             * another case held. The case number is set last. With the builder on case 4, for
             * example, mergeBoost replaces the chat reply and moves the case to 11.
             */
            public ResponseBuilder mergeBoost(
                    BoostProto.BoostEvent value) {
                if (boostBuilder_ == null) {
                    if (responseCase_ == 11 &&
                            response_ != BoostProto.BoostEvent.getDefaultInstance()) {
                        response_ = BoostProto.BoostEvent.newBuilder((BoostProto.BoostEvent) response_).mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    // Notifies any parent builder that this builder changed.
                    onChanged();
                } else {
                    if (responseCase_ == 11) {
                        boostBuilder_.mergeFrom(value);
                    }
                    boostBuilder_.setMessage(value);
                }
                responseCase_ = 11;
                return this;

            }

            /**
             * Field 4 version of the merge rule; the reply builder combines through mergeReply
             * rather than mergeFrom.
             */
            public ResponseBuilder mergeChat(
                    ChatProto.Reply value) {
                if (chatBuilder_ == null) {
                    if (responseCase_ == 4 &&
                            response_ != ChatProto.Reply.getDefaultInstance()) {
                        response_ = ChatProto.Reply.newBuilder((ChatProto.Reply) response_).mergeReply(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 4) {
                        chatBuilder_.mergeFrom(value);
                    }
                    chatBuilder_.setMessage(value);
                }
                responseCase_ = 4;
                return this;
            }

            /**
             * Parses one whole Response from the stream and merges it in. If parsing fails, the
             * finally block still merges whatever was read before the error, and the exception is
             * then rethrown.
             */
            @Override
            public ResponseBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    // unwrapIOException gives back the original IOException when the parse error
                    // wrapped one, otherwise the parse error itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeResponse(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public ResponseBuilder mergeFrom(
                    Message other) {
                // A Response goes through mergeResponse; any other message type is merged
                // reflectively by the base class.
                if (other instanceof Response) {
                    return mergeResponse((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges another Response: its active payload goes through the matching mergeX, so a
             * payload of the same case is combined and one of a different case replaces the
             * current one. When the other is unset, only its unknown fields are added.
             */
            public ResponseBuilder mergeResponse(Response other) {
                // Identity check only; a separately built empty Response still takes the switch
                // and unknown-field merge, with the same net result.
                if (other == Response.getDefaultInstance()) {
                    return this;
                }
                switch (other.getResponseCase()) {
                    case MAP: {
                        mergeMap(other.getMap());
                        break;
                    }
                    case MISC: {
                        mergeMisc(other.getMisc());
                        break;
                    }
                    case INVENTORY: {
                        mergeInventory(other.getInventory());
                        break;
                    }
                    case CHAT: {
                        mergeChat(other.getChat());
                        break;
                    }
                    case NPC: {
                        mergeNpc(other.getNpc());
                        break;
                    }
                    case GUILD: {
                        mergeGuild(other.getGuild());
                        break;
                    }
                    case MARKET: {
                        mergeMarket(other.getMarket());
                        break;
                    }
                    case HOUSE: {
                        mergeHouse(other.getHouse());
                        break;
                    }
                    case TRADE: {
                        mergeTrade(other.getTrade());
                        break;
                    }
                    case PARTY: {
                        mergeParty(other.getParty());
                        break;
                    }
                    case BOOST: {
                        mergeBoost(other.getBoost());
                        break;
                    }
                    case RESPONSE_NOT_SET: {
                        break;
                    }
                }
                // Unknown fields are appended to, not swapped for, the builder's own.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Field 6 version of the merge rule, for a GuildProto.GuildResponse payload.
             */
            public ResponseBuilder mergeGuild(
                    GuildProto.GuildResponse value) {
                if (guildBuilder_ == null) {
                    if (responseCase_ == 6 &&
                            response_ != GuildProto.GuildResponse.getDefaultInstance()) {
                        response_ = GuildProto.GuildResponse.newBuilder((GuildProto.GuildResponse) response_).mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 6) {
                        guildBuilder_.mergeFrom(value);
                    }
                    guildBuilder_.setMessage(value);
                }
                responseCase_ = 6;
                return this;
            }

            /**
             * Field 8 version of the merge rule, for a HouseOuterClass.HouseResponse payload.
             */
            public ResponseBuilder mergeHouse(
                    HouseOuterClass.HouseResponse value) {
                if (houseBuilder_ == null) {
                    if (responseCase_ == 8 &&
                            response_ != HouseOuterClass.HouseResponse.getDefaultInstance()) {
                        response_ = HouseOuterClass.HouseResponse.newBuilder((HouseOuterClass.HouseResponse) response_).mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 8) {
                        houseBuilder_.mergeFrom(value);
                    }
                    houseBuilder_.setMessage(value);
                }
                responseCase_ = 8;
                return this;
            }

            /**
             * Field 3 version of the merge rule; the payload type is ServerProto.ServerMessage.
             */
            public ResponseBuilder mergeInventory(
                    ServerProto.ServerMessage value) {
                if (inventoryBuilder_ == null) {
                    if (responseCase_ == 3 &&
                            response_ != ServerProto.ServerMessage.getDefaultInstance()) {
                        response_ = ServerProto.ServerMessage.newBuilder((ServerProto.ServerMessage) response_).mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 3) {
                        inventoryBuilder_.mergeFrom(value);
                    }
                    inventoryBuilder_.setMessage(value);
                }
                responseCase_ = 3;
                return this;
            }

            /**
             * Field 1 version of the merge rule; the payload type is MetricsProto.Payload.
             */
            public ResponseBuilder mergeMap(
                    MetricsProto.Payload value) {
                if (mapBuilder_ == null) {
                    if (responseCase_ == 1 &&
                            response_ != MetricsProto.Payload.getDefaultInstance()) {
                        response_ = MetricsProto.Payload.newBuilder((MetricsProto.Payload) response_).mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 1) {
                        mapBuilder_.mergeFrom(value);
                    }
                    mapBuilder_.setMessage(value);
                }
                responseCase_ = 1;
                return this;
            }

            /**
             * Field 7 version of the merge rule, for a MarketProto.Response payload.
             */
            public ResponseBuilder mergeMarket(
                    MarketProto.Response value) {
                if (marketBuilder_ == null) {
                    if (responseCase_ == 7 &&
                            response_ != MarketProto.Response.getDefaultInstance()) {
                        response_ = MarketProto.Response.newBuilder((MarketProto.Response) response_).mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 7) {
                        marketBuilder_.mergeFrom(value);
                    }
                    marketBuilder_.setMessage(value);
                }
                responseCase_ = 7;
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return responseDescriptor;
            }

            /**
             * Field 2 version of the merge rule, for a Messages.Envelope2 payload.
             */
            public ResponseBuilder mergeMisc(
                    Messages.Envelope2 value) {
                if (miscBuilder_ == null) {
                    if (responseCase_ == 2 &&
                            response_ != Messages.Envelope2.getDefaultInstance()) {
                        response_ = Messages.Envelope2.newBuilder((Messages.Envelope2) response_).mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 2) {
                        miscBuilder_.mergeFrom(value);
                    }
                    miscBuilder_.setMessage(value);
                }
                responseCase_ = 2;
                return this;
            }

            /**
             * Field 5 version of the merge rule, for an EventProto.Envelope payload.
             */
            public ResponseBuilder mergeNpc(
                    EventProto.Envelope value) {
                if (npcBuilder_ == null) {
                    if (responseCase_ == 5 &&
                            response_ != EventProto.Envelope.getDefaultInstance()) {
                        response_ = EventProto.Envelope.newBuilder((EventProto.Envelope) response_).mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 5) {
                        npcBuilder_.mergeFrom(value);
                    }
                    npcBuilder_.setMessage(value);
                }
                responseCase_ = 5;
                return this;
            }

            /**
             * Field 10 version of the merge rule; this payload's builder combines through
             * mergeResponse.
             */
            public ResponseBuilder mergeParty(
                    proto.AdminHomeScreen.Response value) {
                if (partyBuilder_ == null) {
                    if (responseCase_ == 10 &&
                            response_ != proto.AdminHomeScreen.Response.getDefaultInstance()) {
                        response_ = proto.AdminHomeScreen.Response.newBuilder((proto.AdminHomeScreen.Response) response_).mergeResponse(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 10) {
                        partyBuilder_.mergeFrom(value);
                    }
                    partyBuilder_.setMessage(value);
                }
                responseCase_ = 10;
                return this;
            }

            /**
             * Field 9 version of the merge rule, for an Event2.TradeResponse payload.
             */
            public ResponseBuilder mergeTrade(
                    Event2.TradeResponse value) {
                if (tradeBuilder_ == null) {
                    if (responseCase_ == 9 &&
                            response_ != Event2.TradeResponse.getDefaultInstance()) {
                        response_ = Event2.TradeResponse.newBuilder((Event2.TradeResponse) response_).mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 9) {
                        tradeBuilder_.mergeFrom(value);
                    }
                    tradeBuilder_.setMessage(value);
                }
                responseCase_ = 9;
                return this;
            }

            /**
             * Merges the given set into the builder's unknown fields; values under a field number
             * present in both sets are kept from both.
             */
            @Override
            public final ResponseBuilder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public ResponseBuilder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Replaces the builder's unknown fields outright, unlike mergeUnknownFields.
             */
            @Override
            public final ResponseBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Request message with the same layout as Response but thirteen payloads: fields 1 to 12 and
     * field 1000, held in requestCase_ and request_. Field 1000 is the one outside the run, so its
     * tag, size and hash steps use 1000 and not 13.
     */
    public static final class Request extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Shared empty request; toBuilder and mergeRequest recognise it by reference identity.
         */
        private final static Request DEFAULT_INSTANCE = new Request();
        /**
         * Parser used by the builder's stream mergeFrom; each call runs the private parsing
         * constructor below.
         */
        @Deprecated
        public static final Parser<Request> PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        /**
         * Field number of the payload in request_, 0 when unset; holds one of 0 to 12 or 1000
         * wherever this class assigns it.
         */
        private int requestCase_ = 0;
        /**
         * Payload object whose type follows from requestCase_, for example a StringValue when the
         * case is 1000.
         */
        private Object request_;
        /**
         * Cached isInitialized result: -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized = -1;


        /**
         * Parsing constructor with the same loop, merge-on-repeat and last-field-wins rules as the
         * Response parser, but over thirteen known fields.
         */
        private Request(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Fails with NullPointerException on a null registry before any input is read.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    // Each tag is (field number << 3) | 2, a length-delimited sub-message.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 (8 + 2), here a MetricsProto.PlayerAction.
                        case 10: {
                            MetricsProto.PlayerAction.Builder subBuilder = null;
                            if (requestCase_ == 1) {
                                subBuilder = ((MetricsProto.PlayerAction) request_).toBuilder();
                            }
                            request_ =
                                    input.readMessage(MetricsProto.PlayerAction.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((MetricsProto.PlayerAction) request_);
                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 1;
                            break;
                        }
                        // Tag 18 is field 2, holding a Messages.Envelope; the misc setters of the
                        // builder fill this field.
                        case 18: {
                            Messages.Envelope.Builder subBuilder = null;
                            if (requestCase_ == 2) {
                                subBuilder = ((Messages.Envelope) request_).toBuilder();
                            }
                            request_ =
                                    input.readMessage(Messages.Envelope.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Messages.Envelope) request_);
                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 2;
                            break;
                        }
                        // Tag 26 is field 3, a CaptchaRequest.CosmeticUpdate read back through
                        // getInventory.
                        case 26: {
                            CaptchaRequest.CosmeticUpdate.Builder subBuilder = null;
                            if (requestCase_ == 3) {
                                subBuilder = ((CaptchaRequest.CosmeticUpdate) request_).toBuilder();
                            }
                            request_ =
                                    input.readMessage(CaptchaRequest.CosmeticUpdate.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((CaptchaRequest.CosmeticUpdate) request_);
                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 3;
                            break;
                        }
                        // Tag 34 is field 4; the chat request builder merges a repeated occurrence
                        // with mergeRequest.
                        case 34: {
                            ChatProto.Request.RequestBuilder subBuilder = null;
                            if (requestCase_ == 4) {
                                subBuilder = ((ChatProto.Request) request_).toBuilder();
                            }
                            request_ =
                                    input.readMessage(ChatProto.Request.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeRequest((ChatProto.Request) request_);
                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 4;
                            break;
                        }
                        // Tag 42 is field 5, an EventProto.Envelope2 read back through getNpc.
                        case 42: {
                            EventProto.Envelope2.Builder subBuilder = null;
                            if (requestCase_ == 5) {
                                subBuilder = ((EventProto.Envelope2) request_).toBuilder();
                            }
                            request_ =
                                    input.readMessage(EventProto.Envelope2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((EventProto.Envelope2) request_);
                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 5;
                            break;
                        }
                        // Tag 50 is field 6, a GuildProto.Envelope payload.
                        case 50: {
                            GuildProto.Envelope.Builder subBuilder = null;
                            if (requestCase_ == 6) {
                                subBuilder = ((GuildProto.Envelope) request_).toBuilder();
                            }
                            request_ =
                                    input.readMessage(GuildProto.Envelope.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((GuildProto.Envelope) request_);
                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 6;
                            break;
                        }
                        // Tag 58 is field 7, a MarketProto.MarketRequest payload.
                        case 58: {
                            MarketProto.MarketRequest.Builder subBuilder = null;
                            if (requestCase_ == 7) {
                                subBuilder = ((MarketProto.MarketRequest) request_).toBuilder();
                            }
                            request_ =
                                    input.readMessage(MarketProto.MarketRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((MarketProto.MarketRequest) request_);

                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 7;
                            break;
                        }
                        // Tag 66 is field 8, a HouseOuterClass.HouseEvent payload.
                        case 66: {
                            HouseOuterClass.HouseEvent.Builder subBuilder = null;
                            if (requestCase_ == 8) {
                                subBuilder = ((HouseOuterClass.HouseEvent) request_).toBuilder();
                            }
                            request_ =
                                    input.readMessage(HouseOuterClass.HouseEvent.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((HouseOuterClass.HouseEvent) request_);
                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 8;
                            break;
                        }
                        // Tag 74 is field 9, an Event2.TradeRequest payload.
                        case 74: {
                            Event2.TradeRequest.TradeRequestBuilder subBuilder = null;
                            if (requestCase_ == 9) {
                                subBuilder = ((Event2.TradeRequest) request_).toBuilder();
                            }
                            request_ =
                                    input.readMessage(Event2.TradeRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Event2.TradeRequest) request_);

                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 9;
                            break;
                        }
                        // Tag 82 is field 10; the party request builder merges a repeated
                        // occurrence with mergeRequest.
                        case 82: {
                            proto.AdminHomeScreen.PartyRequest.PartyRequestBuilder subBuilder = null;
                            if (requestCase_ == 10) {
                                subBuilder = ((proto.AdminHomeScreen.PartyRequest) request_).toBuilder();
                            }
                            request_ =
                                    input.readMessage(proto.AdminHomeScreen.PartyRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeRequest((proto.AdminHomeScreen.PartyRequest) request_);
                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 10;
                            break;
                        }
                        // Tag 90 is field 11, a BoostProto.BoostConfig payload.
                        case 90: {
                            BoostProto.BoostConfig.Builder subBuilder = null;
                            if (requestCase_ == 11) {
                                subBuilder = ((BoostProto.BoostConfig) request_).toBuilder();
                            }
                            request_ =
                                    input.readMessage(BoostProto.BoostConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((BoostProto.BoostConfig) request_);
                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 11;
                            break;
                        }
                        // Tag 98 is field 12 (96 + 2), read back through getLoginRewards.
                        case 98: {
                            LoginRewardsOuterClass.CosmeticUpdate.Builder subBuilder = null;
                            if (requestCase_ == 12) {
                                subBuilder = ((LoginRewardsOuterClass.CosmeticUpdate) request_).toBuilder();
                            }
                            request_ =
                                    input.readMessage(LoginRewardsOuterClass.CosmeticUpdate.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((LoginRewardsOuterClass.CosmeticUpdate) request_);
                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 12;
                            break;
                        }
                        // Tag 8002 is field 1000: 1000 shifted by 3 is 8000, plus 2. The tag needs
                        // a two-byte varint on the wire because 8002 is above 127.
                        case 8002: {
                            StringValueProto.StringValue.Builder subBuilder = null;
                            if (requestCase_ == 1000) {
                                subBuilder = ((StringValueProto.StringValue) request_).toBuilder();
                            }
                            request_ =
                                    input.readMessage(StringValueProto.StringValue.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((StringValueProto.StringValue) request_);
                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 1000;
                            break;
                        }
                        // Any other tag, for example field 13, is kept in unknownFields; an
                        // end-group tag stops the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read request travels with the exception so a caller can recover it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so callers see one exception type, carrying the
                // partial request.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure, so any request handed out has its unknown fields
                // set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only by RequestBuilder.buildPartial, which then copies in the case and payload.
         */
        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the Request descriptor; unqualified getDescriptor calls inside Request, such as
         * the one in hashCode, resolve here.
         */
        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return requestDescriptor;
        }

        /**
         * Starts from the default instance, whose toBuilder returns an empty builder.
         */
        public static RequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Field 11 getter; like every getter here it returns the payload type's default instance
         * when another case is set, never null.
         */
        public BoostProto.BoostConfig getBoost() {
            if (requestCase_ == 11) {
                return (BoostProto.BoostConfig) request_;
            }
            return BoostProto.BoostConfig.getDefaultInstance();
        }

        /**
         * True only when the case is 12.
         */
        public boolean hasLoginRewards() {
            return requestCase_ == 12;
        }

        /**
         * Field 12 getter; the payload is stored directly in request_, as the builder has no field
         * builder for this field.
         */
        public LoginRewardsOuterClass.CosmeticUpdate getLoginRewards() {
            if (requestCase_ == 12) {
                return (LoginRewardsOuterClass.CosmeticUpdate) request_;
            }
            return LoginRewardsOuterClass.CosmeticUpdate.getDefaultInstance();
        }

        public ChatProto.Request getChat() {
            if (requestCase_ == 4) {
                return (ChatProto.Request) request_;
            }
            return ChatProto.Request.getDefaultInstance();
        }

        /**
         * Field 1000 getter; any other case yields the default StringValue instance.
         */
        public StringValueProto.StringValue getDebug() {
            if (requestCase_ == 1000) {
                return (StringValueProto.StringValue) request_;
            }
            return StringValueProto.StringValue.getDefaultInstance();
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public GuildProto.Envelope getGuild() {
            if (requestCase_ == 6) {
                return (GuildProto.Envelope) request_;
            }
            return GuildProto.Envelope.getDefaultInstance();
        }

        public HouseOuterClass.HouseEvent getHouse() {
            if (requestCase_ == 8) {
                return (HouseOuterClass.HouseEvent) request_;
            }
            return HouseOuterClass.HouseEvent.getDefaultInstance();
        }

        /**
         * Field 3 getter, returning the CaptchaRequest.CosmeticUpdate type stored under tag 26.
         */
        public CaptchaRequest.CosmeticUpdate getInventory() {
            if (requestCase_ == 3) {
                return (CaptchaRequest.CosmeticUpdate) request_;
            }
            return CaptchaRequest.CosmeticUpdate.getDefaultInstance();
        }

        public MetricsProto.PlayerAction getMap() {
            if (requestCase_ == 1) {
                return (MetricsProto.PlayerAction) request_;
            }
            return MetricsProto.PlayerAction.getDefaultInstance();
        }

        public MarketProto.MarketRequest getMarket() {
            if (requestCase_ == 7) {
                return (MarketProto.MarketRequest) request_;
            }
            return MarketProto.MarketRequest.getDefaultInstance();
        }

        /**
         * Field 2 getter; the builder's misc setters, including setFriends and setShop, all end up
         * in this Messages.Envelope.
         */
        public Messages.Envelope getMisc() {
            if (requestCase_ == 2) {
                return (Messages.Envelope) request_;
            }
            return Messages.Envelope.getDefaultInstance();
        }

        public EventProto.Envelope2 getNpc() {
            if (requestCase_ == 5) {
                return (EventProto.Envelope2) request_;
            }
            return EventProto.Envelope2.getDefaultInstance();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Field 10 getter; the stored type is proto.AdminHomeScreen.PartyRequest.
         */
        public proto.AdminHomeScreen.PartyRequest getParty() {
            if (requestCase_ == 10) {
                return (proto.AdminHomeScreen.PartyRequest) request_;
            }
            return proto.AdminHomeScreen.PartyRequest.getDefaultInstance();
        }

        /**
         * forNumber returns null for numbers without a constant, such as 13, but this class only
         * stores 0 to 12 and 1000.
         */
        public RequestCase getRequestCase() {
            return RequestCase.forNumber(
                    requestCase_);
        }

        public Event2.TradeRequest getTrade() {
            if (requestCase_ == 9) {
                return (Event2.TradeRequest) request_;
            }
            return Event2.TradeRequest.getDefaultInstance();
        }

        public RequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected RequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent
        ) {
            // Builder tied to a parent, used when a Request is edited as a nested field of another
            // message.
            return new RequestBuilder(parent);
        }

        public RequestBuilder toBuilder() {
            // The default instance gets a plain empty builder; any other request is copied through
            // mergeRequest.
            return this == DEFAULT_INSTANCE
                    ? new RequestBuilder() : new RequestBuilder().mergeRequest(this);
        }

        /**
         * Compares case, then the active payload, then unknown fields, as Response.equals does.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            // A request whose case is set to an empty payload differs from one whose case is 0.
            if (!getRequestCase().equals(other.getRequestCase())) {
                return false;
            }
            switch (requestCase_) {
                case 1:
                    if (!getMap()
                            .equals(other.getMap())) {
                        return false;
                    }
                    break;
                case 2:
                    if (!getMisc()
                            .equals(other.getMisc())) {
                        return false;
                    }
                    break;
                case 3:
                    if (!getInventory()
                            .equals(other.getInventory())) {
                        return false;
                    }
                    break;
                case 4:
                    if (!getChat()
                            .equals(other.getChat())) {
                        return false;
                    }
                    break;
                case 5:
                    if (!getNpc()
                            .equals(other.getNpc())) {
                        return false;
                    }
                    break;
                case 6:
                    if (!getGuild()
                            .equals(other.getGuild())) {
                        return false;
                    }
                    break;
                case 7:
                    if (!getMarket()
                            .equals(other.getMarket())) {
                        return false;
                    }
                    break;
                case 8:
                    if (!getHouse()
                            .equals(other.getHouse())) {
                        return false;
                    }
                    break;
                case 9:
                    if (!getTrade()
                            .equals(other.getTrade())) {
                        return false;
                    }
                    break;
                case 10:
                    if (!getParty()
                            .equals(other.getParty())) {
                        return false;
                    }
                    break;
                case 11:
                    if (!getBoost()
                            .equals(other.getBoost())) {
                        return false;
                    }
                    break;
                // Field 12 and field 1000 are compared like the others, through their getters.
                case 12:
                    if (!getLoginRewards()
                            .equals(other.getLoginRewards())) {
                        return false;
                    }
                    break;
                case 1000:
                    if (!getDebug()
                            .equals(other.getDebug())) {
                        return false;
                    }
                    break;
                case 0:
                default:
            }
            // Unknown fields take part in equality.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        /**
         * Encoded size in bytes, cached after the first call; it matches what writeTo emits.
         */
        @Override
        public int getSerializedSize() {
            // -1, the library's starting value, means the size has not been computed yet.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // At most one branch adds a payload. A 5-byte payload under field 1 costs 1 tag byte,
            // 1 length byte and the body, 7 bytes in all.
            if (requestCase_ == 1) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1,
                        (MetricsProto.PlayerAction) request_);
            }
            if (requestCase_ == 2) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2,
                        (Messages.Envelope) request_);
            }
            if (requestCase_ == 3) {
                size +=
                        com.google.protobuf.CodedOutputStream.computeMessageSize(3,
                                (CaptchaRequest.CosmeticUpdate) request_);
            }
            if (requestCase_ == 4) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4,
                        (ChatProto.Request) request_);
            }
            if (requestCase_ == 5) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5,
                        (EventProto.Envelope2) request_);
            }
            if (requestCase_ == 6) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(6,
                        (GuildProto.Envelope) request_);
            }
            if (requestCase_ == 7) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(7,
                        (MarketProto.MarketRequest) request_);
            }
            if (requestCase_ == 8) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(8,
                        (HouseOuterClass.HouseEvent) request_);
            }
            if (requestCase_ == 9) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(9,
                        (Event2.TradeRequest) request_);
            }
            if (requestCase_ == 10) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(10,
                        (proto.AdminHomeScreen.PartyRequest) request_);
            }
            if (requestCase_ == 11) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(11,
                        (BoostProto.BoostConfig) request_);
            }
            if (requestCase_ == 12) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(12,
                        (LoginRewardsOuterClass.CosmeticUpdate) request_);
            }
            // Field 1000 needs two tag bytes, so an empty StringValue under it costs 2 + 1 + 0 = 3
            // bytes, where an empty payload under field 1 costs 2.
            if (requestCase_ == 1000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1000,
                        (StringValueProto.StringValue) request_);
            }
            // Kept unknown fields are written by writeTo, so they are counted as well.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public int hashCode() {
            // A cached value of 0 means not computed; a hash that comes out as 0 is recomputed on
            // each call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // Same scheme as Response: 779 plus the Request descriptor hash, then 37h plus the
            // field number, 53h plus the payload hash, and 29h plus the unknown-field hash, all in
            // wrapping int arithmetic.
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            switch (requestCase_) {
                case 1:
                    hash = 37 * hash + 1;
                    hash = 53 * hash + getMap().hashCode();
                    break;
                case 2:
                    hash = 37 * hash + 2;
                    hash = 53 * hash + getMisc().hashCode();
                    break;
                case 3:
                    hash = 37 * hash + 3;
                    hash = 53 * hash + getInventory().hashCode();
                    break;
                case 4:
                    hash = 37 * hash + 4;
                    hash = 53 * hash + getChat().hashCode();
                    break;
                case 5:
                    hash = 37 * hash + 5;
                    hash = 53 * hash + getNpc().hashCode();
                    break;
                case 6:
                    hash = 37 * hash + 6;
                    hash = 53 * hash + getGuild().hashCode();
                    break;
                case 7:
                    hash = 37 * hash + 7;
                    hash = 53 * hash + getMarket().hashCode();
                    break;
                case 8:
                    hash = 37 * hash + 8;
                    hash = 53 * hash + getHouse().hashCode();
                    break;
                case 9:
                    hash = 37 * hash + 9;
                    hash = 53 * hash + getTrade().hashCode();
                    break;
                case 10:
                    hash = 37 * hash + 10;
                    hash = 53 * hash + getParty().hashCode();
                    break;
                case 11:
                    hash = 37 * hash + 11;
                    hash = 53 * hash + getBoost().hashCode();
                    break;
                case 12:
                    hash = 37 * hash + 12;
                    hash = 53 * hash + getLoginRewards().hashCode();
                    break;
                case 1000:
                    // For the field 1000 payload the number mixed in is 1000, matching its wire
                    // number rather than its position in the list.
                    hash = 37 * hash + 1000;
                    hash = 53 * hash + getDebug().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * No field is checked; the cache moves from -1 to 1 on the first call and the result is
         * always true.
         */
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
        protected
        GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the names from the static block to Request and RequestBuilder methods on first
            // use, for reflective field access.
            return requestFieldAccessorTable
                    .ensureFieldAccessorsInitialized(Request.class, RequestBuilder.class);
        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Lets the library create an empty Request without using DEFAULT_INSTANCE.
            return new Request();
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Writes the active payload as a length-delimited field and then the unknown fields,
            // in the same order getSerializedSize counts them.
            if (requestCase_ == 1) {
                output.writeMessage(1, (MetricsProto.PlayerAction) request_);
            }
            if (requestCase_ == 2) {
                output.writeMessage(2, (Messages.Envelope) request_);
            }
            if (requestCase_ == 3) {
                output.writeMessage(3, (CaptchaRequest.CosmeticUpdate) request_);
            }
            if (requestCase_ == 4) {
                output.writeMessage(4, (ChatProto.Request) request_);
            }
            if (requestCase_ == 5) {
                output.writeMessage(5, (EventProto.Envelope2) request_);
            }
            if (requestCase_ == 6) {
                output.writeMessage(6, (GuildProto.Envelope) request_);
            }
            if (requestCase_ == 7) {
                output.writeMessage(7, (MarketProto.MarketRequest) request_);
            }
            if (requestCase_ == 8) {
                output.writeMessage(8, (HouseOuterClass.HouseEvent) request_);
            }
            if (requestCase_ == 9) {
                output.writeMessage(9, (Event2.TradeRequest) request_);
            }
            if (requestCase_ == 10) {
                output.writeMessage(10, (proto.AdminHomeScreen.PartyRequest) request_);
            }
            if (requestCase_ == 11) {
                output.writeMessage(11, (BoostProto.BoostConfig) request_);
            }
            if (requestCase_ == 12) {
                output.writeMessage(12, (LoginRewardsOuterClass.CosmeticUpdate) request_);
            }
            // Field 1000 is written last among the payload checks, but as at most one case is set,
            // the position does not change the output.
            if (requestCase_ == 1000) {
                output.writeMessage(1000, (StringValueProto.StringValue) request_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Constants carry the wire field numbers; DEBUG is 1000 and REQUEST_NOT_SET is 0.
         */
        public enum RequestCase implements Internal.EnumLite {
            MAP(1),
            MISC(2),
            INVENTORY(3),
            CHAT(4),
            NPC(5),
            GUILD(6),
            MARKET(7),
            HOUSE(8),
            TRADE(9),
            PARTY(10),
            BOOST(11),
            LOGIN_REWARDS(12),
            DEBUG(1000),
            REQUEST_NOT_SET(0);
            private final int value;

            private RequestCase(int value) {
                this.value = value;
            }

            /**
             * Any number without a constant, for example 13 or 999, gives null.
             */
            public static RequestCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return REQUEST_NOT_SET;
                    case 1:
                        return MAP;
                    case 2:
                        return MISC;
                    case 3:
                        return INVENTORY;
                    case 4:
                        return CHAT;
                    case 5:
                        return NPC;
                    case 6:
                        return GUILD;
                    case 7:
                        return MARKET;
                    case 8:
                        return HOUSE;
                    case 9:
                        return TRADE;
                    case 10:
                        return PARTY;
                    case 11:
                        return BOOST;
                    case 12:
                        return LOGIN_REWARDS;
                    case 1000:
                        return DEBUG;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Mutable counterpart of Request. Besides the merge methods it offers setters for each
         * payload, several of which wrap a sub-builder into the misc envelope before storing it.
         */
        public static final class RequestBuilder extends GeneratedMessageV3.Builder<RequestBuilder>
                implements MessageOrBuilder {
            /**
             * Field number of the payload being built, 0 when unset.
             */
            private int requestCase_ = 0;
            /**
             * Payload for the current case when that case has no field builder; cleared to null by
             * clear.
             */
            private Object request_;

            /**
             * One field builder per payload except field 12; when one is null its payload, if any,
             * is kept in request_.
             */
            private SingleFieldBuilderV3<MetricsProto.PlayerAction, MetricsProto.PlayerAction.Builder, com.google.protobuf.MessageOrBuilder> mapBuilder_;
            private SingleFieldBuilderV3<Messages.Envelope, Messages.Envelope.Builder, com.google.protobuf.MessageOrBuilder> miscBuilder_;
            private SingleFieldBuilderV3<CaptchaRequest.CosmeticUpdate, CaptchaRequest.CosmeticUpdate.Builder, com.google.protobuf.MessageOrBuilder> inventoryBuilder_;
            private SingleFieldBuilderV3<ChatProto.Request, ChatProto.Request.RequestBuilder, com.google.protobuf.MessageOrBuilder> chatBuilder_;
            private SingleFieldBuilderV3<EventProto.Envelope2, EventProto.Envelope2.Builder, com.google.protobuf.MessageOrBuilder> npcBuilder_;
            private SingleFieldBuilderV3<GuildProto.Envelope, GuildProto.Envelope.Builder, com.google.protobuf.MessageOrBuilder> guildBuilder_;
            private SingleFieldBuilderV3<MarketProto.MarketRequest, MarketProto.MarketRequest.Builder, com.google.protobuf.MessageOrBuilder> marketBuilder_;
            private SingleFieldBuilderV3<HouseOuterClass.HouseEvent, HouseOuterClass.HouseEvent.Builder, com.google.protobuf.MessageOrBuilder> houseBuilder_;
            private SingleFieldBuilderV3<Event2.TradeRequest, Event2.TradeRequest.TradeRequestBuilder, com.google.protobuf.MessageOrBuilder> tradeBuilder_;
            private SingleFieldBuilderV3<proto.AdminHomeScreen.PartyRequest, proto.AdminHomeScreen.PartyRequest.PartyRequestBuilder, com.google.protobuf.MessageOrBuilder> partyBuilder_;
            private SingleFieldBuilderV3<BoostProto.BoostConfig, BoostProto.BoostConfig.Builder, com.google.protobuf.MessageOrBuilder> boostBuilder_;
            private SingleFieldBuilderV3<StringValueProto.StringValue, StringValueProto.StringValue.Builder, com.google.protobuf.MessageOrBuilder> debugBuilder_;

            /**
             * Builder with no parent, reached through newBuilder and toBuilder.
             */
            private RequestBuilder() {
                maybeForceBuilderInitialization();
            }

            private RequestBuilder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return requestDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return requestFieldAccessorTable
                        .ensureFieldAccessorsInitialized(Request.class, RequestBuilder.class);
            }

            /**
             * Builds the given builder at once and stores the result, so later edits to that
             * builder do not reach this request. The case becomes 9 whichever case was set before.
             */
            public RequestBuilder setTrade(
                    Event2.TradeRequest.TradeRequestBuilder builder) {
                if (tradeBuilder_ == null) {
                    request_ = builder.build();
                    onChanged();
                } else {
                    tradeBuilder_.setMessage(builder.build());
                }
                requestCase_ = 9;
                return this;
            }

            /**
             * Reflective set by field descriptor, handled by the base class through the accessor
             * table.
             */
            @Override
            public RequestBuilder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            /**
             * buildPartial followed by the initialization check, which always passes for Request.
             */
            @Override
            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the current case's payload into a new request, from the matching field
             * builder when one exists, else from request_. The payload object is referenced, not
             * copied.
             */
            @Override
            public Request buildPartial() {
                Request result =
                        new Request(this);
                if (requestCase_ == 1) {
                    result.request_ = (mapBuilder_ == null) ? this.request_ : this.mapBuilder_.build();
                }
                if (requestCase_ == 2) {
                    result.request_ = (miscBuilder_ == null) ? this.request_ : this.miscBuilder_.build();
                }
                if (requestCase_ == 3) {
                    result.request_ = (inventoryBuilder_ == null) ? this.request_ : this.inventoryBuilder_.build();
                }
                if (requestCase_ == 4) {
                    result.request_ = (chatBuilder_ == null) ? this.request_ : this.chatBuilder_.build();
                }
                if (requestCase_ == 5) {
                    result.request_ = (npcBuilder_ == null) ? this.request_ : this.npcBuilder_.build();
                }
                if (requestCase_ == 6) {
                    result.request_ = (guildBuilder_ == null) ? this.request_ : this.guildBuilder_.build();
                }
                if (requestCase_ == 7) {
                    result.request_ = (marketBuilder_ == null) ? this.request_ : this.marketBuilder_.build();
                }
                if (requestCase_ == 8) {
                    result.request_ = (houseBuilder_ == null) ? this.request_ : this.houseBuilder_.build();
                }
                if (requestCase_ == 9) {
                    result.request_ = (tradeBuilder_ == null) ? this.request_ : this.tradeBuilder_.build();
                }
                if (requestCase_ == 10) {
                    result.request_ = (partyBuilder_ == null) ? this.request_ : this.partyBuilder_.build();
                }
                if (requestCase_ == 11) {
                    result.request_ = (boostBuilder_ == null) ? this.request_ : this.boostBuilder_.build();
                }
                // Field 12 has no field builder, so its payload is always taken from request_.
                if (requestCase_ == 12) {
                    result.request_ = this.request_;
                }
                if (requestCase_ == 1000) {
                    result.request_ = (debugBuilder_ == null) ? this.request_ : this.debugBuilder_.build();
                }
                result.bitField0_ = 0;
                // The case is copied after the payload; the constructor above has already taken
                // the unknown fields.
                result.requestCase_ = requestCase_;
                onBuilt();
                return result;
            }

            @Override
            public RequestBuilder clear() {
                // super.clear resets unknown fields; the oneof then returns to unset, so
                // buildPartial afterwards equals the default instance.
                super.clear();
                requestCase_ = 0;
                request_ = null;
                return this;
            }

            @Override
            public RequestBuilder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public RequestBuilder clone() {
                return super.clone();
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            /**
             * Merge rule for field 11: with the same case and a payload other than the default
             * instance, the two are combined through the payload's own builder; otherwise value
             * replaces whatever any case held. The case is set last.
             */
            public RequestBuilder mergeBoost(
                    BoostProto.BoostConfig value) {
                if (boostBuilder_ == null) {
                    if (requestCase_ == 11 &&
                            request_ != BoostProto.BoostConfig.getDefaultInstance()) {
                        request_ = BoostProto.BoostConfig.newBuilder((BoostProto.BoostConfig) request_).mergeFrom(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    onChanged();
                } else {
                    if (requestCase_ == 11) {
                        boostBuilder_.mergeFrom(value);
                    }
                    boostBuilder_.setMessage(value);
                }
                requestCase_ = 11;
                return this;
            }

            /**
             * Field 4 version of the merge rule; the chat request builder combines through
             * mergeRequest.
             */
            public RequestBuilder mergeChat(
                    ChatProto.Request value) {
                if (chatBuilder_ == null) {
                    if (requestCase_ == 4 &&
                            request_ != ChatProto.Request.getDefaultInstance()) {
                        request_ = ChatProto.Request.newBuilder((ChatProto.Request) request_).mergeRequest(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    onChanged();
                } else {
                    if (requestCase_ == 4) {
                        chatBuilder_.mergeFrom(value);
                    }
                    chatBuilder_.setMessage(value);
                }
                requestCase_ = 4;
                return this;
            }

            /**
             * Field 1000 version of the merge rule for a StringValue payload; afterwards the case
             * is 1000 and getDebug returns the result.
             */
            public RequestBuilder mergeDebug(
                    StringValueProto.StringValue value) {
                if (debugBuilder_ == null) {
                    if (requestCase_ == 1000 &&
                            request_ != StringValueProto.StringValue.getDefaultInstance()) {
                        request_ = StringValueProto.StringValue.newBuilder((StringValueProto.StringValue) request_).mergeFrom(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    onChanged();
                } else {
                    if (requestCase_ == 1000) {
                        debugBuilder_.mergeFrom(value);
                    }
                    debugBuilder_.setMessage(value);
                }
                requestCase_ = 1000;
                return this;
            }

            /**
             * Field 6 version of the merge rule, for a GuildProto.Envelope payload.
             */
            public RequestBuilder mergeGuild(
                    GuildProto.Envelope value) {
                if (guildBuilder_ == null) {
                    if (requestCase_ == 6 &&
                            request_ != GuildProto.Envelope.getDefaultInstance()) {
                        request_ = GuildProto.Envelope.newBuilder((GuildProto.Envelope) request_).mergeFrom(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    onChanged();
                } else {
                    if (requestCase_ == 6) {
                        guildBuilder_.mergeFrom(value);
                    }
                    guildBuilder_.setMessage(value);
                }
                requestCase_ = 6;
                return this;
            }

            /**
             * Field 8 version of the merge rule, for a HouseOuterClass.HouseEvent payload.
             */
            public RequestBuilder mergeHouse(
                    HouseOuterClass.HouseEvent value) {
                if (houseBuilder_ == null) {
                    if (requestCase_ == 8 &&
                            request_ != HouseOuterClass.HouseEvent.getDefaultInstance()) {
                        request_ = HouseOuterClass.HouseEvent.newBuilder((HouseOuterClass.HouseEvent) request_).mergeFrom(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    onChanged();
                } else {
                    if (requestCase_ == 8) {
                        houseBuilder_.mergeFrom(value);
                    }
                    houseBuilder_.setMessage(value);
                }
                requestCase_ = 8;
                return this;
            }

            /**
             * Field 3 version of the merge rule, for a CaptchaRequest.CosmeticUpdate payload.
             */
            public RequestBuilder mergeInventory(
                    CaptchaRequest.CosmeticUpdate value) {
                if (inventoryBuilder_ == null) {
                    if (requestCase_ == 3 &&
                            request_ != CaptchaRequest.CosmeticUpdate.getDefaultInstance()) {
                        request_ = CaptchaRequest.CosmeticUpdate.newBuilder((CaptchaRequest.CosmeticUpdate) request_).mergeFrom(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    onChanged();
                } else {
                    if (requestCase_ == 3) {
                        inventoryBuilder_.mergeFrom(value);
                    }
                    inventoryBuilder_.setMessage(value);
                }
                requestCase_ = 3;
                return this;
            }

            /**
             * Field 1 version of the merge rule, for a MetricsProto.PlayerAction payload.
             */
            public RequestBuilder mergeMap(
                    MetricsProto.PlayerAction value) {
                if (mapBuilder_ == null) {
                    if (requestCase_ == 1 &&
                            request_ != MetricsProto.PlayerAction.getDefaultInstance()) {
                        request_ = MetricsProto.PlayerAction.newBuilder((MetricsProto.PlayerAction) request_).mergeFrom(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    onChanged();
                } else {
                    if (requestCase_ == 1) {
                        mapBuilder_.mergeFrom(value);
                    }
                    mapBuilder_.setMessage(value);
                }
                requestCase_ = 1;
                return this;
            }

            /**
             * Field 7 version of the merge rule, for a MarketProto.MarketRequest payload.
             */
            public RequestBuilder mergeMarket(
                    MarketProto.MarketRequest value) {
                if (marketBuilder_ == null) {
                    if (requestCase_ == 7 &&
                            request_ != MarketProto.MarketRequest.getDefaultInstance()) {
                        request_ = MarketProto.MarketRequest.newBuilder((MarketProto.MarketRequest) request_).mergeFrom(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    onChanged();
                } else {
                    if (requestCase_ == 7) {
                        marketBuilder_.mergeFrom(value);
                    }
                    marketBuilder_.setMessage(value);
                }
                requestCase_ = 7;
                return this;
            }

            /**
             * Field 2 version of the merge rule; two misc envelopes are combined field by field by
             * Messages.Envelope's own merge.
             */
            public RequestBuilder mergeMisc(
                    Messages.Envelope value) {
                if (miscBuilder_ == null) {
                    if (requestCase_ == 2 &&
                            request_ != Messages.Envelope.getDefaultInstance()) {
                        request_ = Messages.Envelope.newBuilder((Messages.Envelope) request_).mergeFrom(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    onChanged();
                } else {
                    if (requestCase_ == 2) {
                        miscBuilder_.mergeFrom(value);
                    }
                    miscBuilder_.setMessage(value);
                }
                requestCase_ = 2;
                return this;
            }

            /**
             * Field 5 version of the merge rule, for an EventProto.Envelope2 payload.
             */
            public RequestBuilder mergeNpc(
                    EventProto.Envelope2 value) {
                if (npcBuilder_ == null) {
                    if (requestCase_ == 5 &&
                            request_ != EventProto.Envelope2.getDefaultInstance()) {
                        request_ = EventProto.Envelope2.newBuilder((EventProto.Envelope2) request_).mergeFrom(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    onChanged();
                } else {
                    if (requestCase_ == 5) {
                        npcBuilder_.mergeFrom(value);
                    }
                    npcBuilder_.setMessage(value);
                }
                requestCase_ = 5;
                return this;
            }

            /**
             * Field 10 version of the merge rule; the party request builder combines through
             * mergeRequest.
             */
            public RequestBuilder mergeParty(
                    proto.AdminHomeScreen.PartyRequest value) {
                if (partyBuilder_ == null) {
                    if (requestCase_ == 10 &&
                            request_ != proto.AdminHomeScreen.PartyRequest.getDefaultInstance()) {
                        request_ = proto.AdminHomeScreen.PartyRequest.newBuilder((proto.AdminHomeScreen.PartyRequest) request_).mergeRequest(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    onChanged();
                } else {
                    if (requestCase_ == 10) {
                        partyBuilder_.mergeFrom(value);
                    }
                    partyBuilder_.setMessage(value);
                }
                requestCase_ = 10;
                return this;
            }

            /**
             * Field 9 version of the merge rule, for an Event2.TradeRequest payload.
             */
            public RequestBuilder mergeTrade(
                    Event2.TradeRequest value) {
                if (tradeBuilder_ == null) {
                    if (requestCase_ == 9 &&
                            request_ != Event2.TradeRequest.getDefaultInstance()) {
                        request_ = Event2.TradeRequest.newBuilder((Event2.TradeRequest) request_).mergeFrom(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    onChanged();
                } else {
                    if (requestCase_ == 9) {
                        tradeBuilder_.mergeFrom(value);
                    }
                    tradeBuilder_.setMessage(value);
                }
                requestCase_ = 9;
                return this;
            }

            /**
             * Parses one whole Request from the stream and merges it. On a parse error the finally
             * block still merges what was read, and then the exception is rethrown.
             */
            public RequestBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeRequest(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public RequestBuilder mergeFrom(
                    Message other) {
                // A Request goes through mergeRequest; any other message type is merged
                // reflectively by the base class.
                if (other instanceof Request) {
                    return mergeRequest((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges another Request: its active payload goes through the matching mergeX,
             * combining with a payload of the same case or replacing one of another case. The
             * other's unknown fields are then appended.
             */
            public RequestBuilder mergeRequest(Request other) {
                // Identity check only; an empty Request built separately still reaches the switch,
                // where REQUEST_NOT_SET does nothing.
                if (other == Request.getDefaultInstance()) {
                    return this;
                }
                switch (other.getRequestCase()) {
                    case MAP: {
                        mergeMap(other.getMap());
                        break;
                    }
                    case MISC: {
                        mergeMisc(other.getMisc());
                        break;
                    }
                    case INVENTORY: {
                        mergeInventory(other.getInventory());
                        break;
                    }
                    case CHAT: {
                        mergeChat(other.getChat());
                        break;
                    }
                    case NPC: {
                        mergeNpc(other.getNpc());
                        break;
                    }
                    case GUILD: {
                        mergeGuild(other.getGuild());
                        break;
                    }
                    case MARKET: {
                        mergeMarket(other.getMarket());
                        break;
                    }
                    case HOUSE: {
                        mergeHouse(other.getHouse());
                        break;
                    }
                    case TRADE: {
                        mergeTrade(other.getTrade());
                        break;
                    }
                    case PARTY: {
                        mergeParty(other.getParty());
                        break;
                    }
                    case BOOST: {
                        mergeBoost(other.getBoost());
                        break;
                    }
                    // Field 12 has no mergeX helper: when this builder already holds case 12, the
                    // current payload is turned into a builder and the other's payload merged into
                    // it; otherwise the other's payload is taken as is. setLoginRewards then sets
                    // case 12.
                    case LOGIN_REWARDS: {
                        setLoginRewards(requestCase_ == 12
                                ? ((LoginRewardsOuterClass.CosmeticUpdate) request_).toBuilder().mergeFrom(other.getLoginRewards()).buildPartial()
                                : other.getLoginRewards());
                        break;
                    }
                    case DEBUG: {
                        mergeDebug(other.getDebug());
                        break;
                    }
                    case REQUEST_NOT_SET: {
                        break;
                    }
                }
                // Appends the other's unknown fields to the builder's own.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Builds the given BoostConfig builder at once and stores the result under case 11;
             * later edits to the builder are not seen.
             */
            public RequestBuilder setBoost(
                    BoostProto.BoostConfig.Builder builder) {
                if (boostBuilder_ == null) {
                    request_ = builder.build();

                    onChanged();
                } else {
                    boostBuilder_.setMessage(builder.build());
                }
                requestCase_ = 11;
                return this;
            }

            /**
             * Rejects null with NullPointerException before touching any state, so a failed call
             * leaves the current case and payload intact. There is no field builder path for field
             * 12.
             */
            public RequestBuilder setLoginRewards(LoginRewardsOuterClass.CosmeticUpdate value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                request_ = value;
                requestCase_ = 12;
                onChanged();
                return this;
            }

            /**
             * Builds the builder and stores the result through the value overload, sharing its
             * null check.
             */
            public RequestBuilder setLoginRewards(LoginRewardsOuterClass.CosmeticUpdate.Builder builder) {
                return setLoginRewards(builder.build());
            }

            /**
             * Builds the chat request builder at once and stores the result under case 4,
             * replacing any payload of another case.
             */
            public RequestBuilder setChat(
                    ChatProto.Request.RequestBuilder builder) {
                if (chatBuilder_ == null) {
                    request_ = builder.build();
                    onChanged();
                } else {
                    chatBuilder_.setMessage(builder.build());
                }
                requestCase_ = 4;
                return this;
            }

            /**
             * Builds the StringValue builder and stores it under field 1000, replacing any payload
             * of another case.
             */
            public RequestBuilder setDebug(
                    StringValueProto.StringValue.Builder builder) {
                if (debugBuilder_ == null) {
                    request_ = builder.build();
                    onChanged();
                } else {
                    debugBuilder_.setMessage(builder.build());
                }
                requestCase_ = 1000;
                return this;
            }

            /**
             * Builds the guild builder and stores the result under case 6.
             */
            public RequestBuilder setGuild(GuildProto.Envelope.Builder builder) {
                if (guildBuilder_ == null) {
                    request_ = builder.build();
                    onChanged();
                } else {
                    guildBuilder_.setMessage(builder.build());
                }
                requestCase_ = 6;
                return this;
            }

            /**
             * Builds the house event builder and stores the result under case 8.
             */
            public RequestBuilder setHouse(
                    HouseOuterClass.HouseEvent.Builder builder) {
                if (houseBuilder_ == null) {
                    request_ = builder.build();
                    onChanged();
                } else {
                    houseBuilder_.setMessage(builder.build());
                }
                requestCase_ = 8;
                return this;
            }

            /**
             * Builds the builder and stores the result under case 3; setAction below forwards
             * here.
             */
            public RequestBuilder setInventory(
                    CaptchaRequest.CosmeticUpdate.Builder builder) {
                if (inventoryBuilder_ == null) {
                    request_ = builder.build();
                    onChanged();
                } else {
                    inventoryBuilder_.setMessage(builder.build());
                }
                requestCase_ = 3;
                return this;
            }

            /**
             * Builds the builder and stores the result under case 1.
             */
            public RequestBuilder setMap(
                    MetricsProto.PlayerAction.Builder builder) {
                if (mapBuilder_ == null) {
                    request_ = builder.build();
                    onChanged();
                } else {
                    mapBuilder_.setMessage(builder.build());
                }
                requestCase_ = 1;
                return this;
            }

            /**
             * The null check runs only on the direct path; when a field builder exists, the value
             * is handed to it instead.
             */
            public RequestBuilder setMap(
                    MetricsProto.PlayerAction value) {
                if (mapBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    request_ = value;
                    onChanged();
                } else {
                    mapBuilder_.setMessage(value);
                }
                requestCase_ = 1;
                return this;
            }

            /**
             * Builds the market request builder and stores the result under case 7.
             */
            public RequestBuilder setMarket(
                    MarketProto.MarketRequest.Builder builder) {
                if (marketBuilder_ == null) {
                    request_ = builder.build();
                    onChanged();
                } else {
                    marketBuilder_.setMessage(builder.build());
                }
                requestCase_ = 7;
                return this;
            }

            /**
             * Value overload for field 7, with the same null rule as setMap.
             */
            public RequestBuilder setMarket(
                    MarketProto.MarketRequest value) {
                if (marketBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    request_ = value;
                    onChanged();
                } else {
                    marketBuilder_.setMessage(value);
                }
                requestCase_ = 7;
                return this;
            }

            /**
             * Builds the envelope builder and stores the result under case 2; every misc setter
             * below ends up here.
             */
            public RequestBuilder setMisc(Messages.Envelope.Builder builder) {
                if (miscBuilder_ == null) {
                    request_ = builder.build();
                    onChanged();
                } else {
                    miscBuilder_.setMessage(builder.build());
                }
                requestCase_ = 2;
                return this;
            }

            // The social, friends, account, moderation, online-players, error-report and client
            // update requests travel in the misc envelope (field 2), each in its own field of it.
            public RequestBuilder setSocial(Messages.Envelope.Builder builder) {
                return setMisc(builder);
            }

            public RequestBuilder setMessages(Messages.Envelope.Builder builder) {
                return setMisc(builder);
            }

            public RequestBuilder setEnvelope(Messages.Envelope.Builder builder) {
                return setMisc(builder);
            }

            public RequestBuilder setOnlinePlayers(Messages.Envelope.Builder builder) {
                return setMisc(builder);
            }

            /**
             * Wraps the builder in a new, otherwise empty misc envelope, so each such call
             * replaces the whole misc payload: calling setFriends and then setShop leaves only the
             * shop action.
             */
            public RequestBuilder setFriends(Messages.FriendAction.Builder builder) {
                return setMisc(Messages.Envelope.newBuilder().setFriends(builder));
            }

            /**
             * Same wrapping as setFriends, with the account message as the envelope's only field.
             */
            public RequestBuilder setAccountMessage(Messages.AccountMessage.Builder builder) {
                return setMisc(Messages.Envelope.newBuilder().setAccountMessage(builder));
            }

            /**
             * Wraps the builder as the envelope's player action; this is a Messages.PlayerAction
             * inside field 2, not the MetricsProto.PlayerAction of field 1.
             */
            public RequestBuilder setPlayerAction(Messages.PlayerAction.Builder builder) {
                return setMisc(Messages.Envelope.newBuilder().setPlayerAction(builder));
            }

            /**
             * Wraps the builder as the envelope's shop action, replacing any earlier misc payload.
             */
            public RequestBuilder setShop(Messages.ShopAction.Builder builder) {
                return setMisc(Messages.Envelope.newBuilder().setShopAction(builder));
            }

            /**
             * The StringValue goes into the misc envelope's error-report field, not into field
             * 1000, which setDebug fills.
             */
            public RequestBuilder setErrorReport(StringValueProto.StringValue.Builder builder) {
                return setMisc(Messages.Envelope.newBuilder().setErrorReport(builder));
            }

            /**
             * Wraps the builder as the envelope's client update, replacing any earlier misc
             * payload.
             */
            public RequestBuilder setClientUpdate(Messages.ClientUpdate.Builder builder) {
                return setMisc(Messages.Envelope.newBuilder().setClientUpdate(builder));
            }

            // An item action (a quest delivery, ...) is an inventory request (field 3).
            public RequestBuilder setAction(CaptchaRequest.CosmeticUpdate.Builder builder) {
                return setInventory(builder);
            }

            /**
             * Builds the builder and stores the result under case 5.
             */
            public RequestBuilder setNpc(
                    EventProto.Envelope2.Builder builder) {
                if (npcBuilder_ == null) {
                    request_ = builder.build();
                    onChanged();
                } else {
                    npcBuilder_.setMessage(builder.build());
                }
                requestCase_ = 5;
                return this;
            }

            /**
             * Value overload for field 5; null is rejected only when no field builder exists.
             */
            public RequestBuilder setNpc(
                    EventProto.Envelope2 value) {
                if (npcBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    request_ = value;
                    onChanged();
                } else {
                    npcBuilder_.setMessage(value);
                }
                requestCase_ = 5;
                return this;
            }

            /**
             * Builds the party request builder and stores the result under case 10.
             */
            public RequestBuilder setParty(
                    proto.AdminHomeScreen.PartyRequest.PartyRequestBuilder builder) {
                if (partyBuilder_ == null) {
                    request_ = builder.build();
                    onChanged();
                } else {
                    partyBuilder_.setMessage(builder.build());
                }
                requestCase_ = 10;
                return this;
            }

            /**
             * Merges the given set into the builder's unknown fields rather than replacing them.
             */
            @Override
            public final RequestBuilder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public RequestBuilder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Replaces the builder's unknown fields outright.
             */
            public final RequestBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Returns the file descriptor. The static initialisers call this before the static block runs,
     * so it must depend only on fileDescriptor.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Runs after the field initialisers above, so requestDescriptor already exists. The name
        // array gives each field's Java name in field order and ends with the oneof name: 14
        // entries for Request.
        requestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                requestDescriptor,
                new String[]{"Map", "Misc", "Inventory", "Chat", "Npc", "Guild", "Market", "House", "Trade", "Party", "Boost", "LoginRewards", "Debug", "Request"});
        // Response is the second message type in the file, index 1.
        responseDescriptor = getDescriptor().getMessageTypes().get(1);
        // 12 entries: the 11 payload names followed by the oneof name Response.
        responseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                responseDescriptor,
                new String[]{"Map", "Misc", "Inventory", "Chat", "Npc", "Guild", "Market", "House", "Trade", "Party", "Boost", "Response"});
        // Calling each dependency's getDescriptor forces that class to initialise, so the
        // descriptors of every payload type are loaded by the time Envelope is.
        BoostProto.getDescriptor();
        ChatProto.getDescriptor();
        StringValueProto.getDescriptor();
        GuildProto.getDescriptor();
        HouseOuterClass.getDescriptor();
        CaptchaRequest.getDescriptor();
        MetricsProto.getDescriptor();
        MarketProto.getDescriptor();
        Messages.getDescriptor();
        EventProto.getDescriptor();
        proto.AdminHomeScreen.getDescriptor();
        Event2.getDescriptor();
    }

}
