/*
 * Serializable trade messages built on the protobuf runtime: TradeRequest carries at most one of
 * an offer or an acceptance, and TradeResponse carries at most one of four payloads (offer status,
 * accept status, the other side's offer, or a completed trade). Two static blocks run in order:
 * the first loads the file descriptor, and the second picks each message descriptor by its
 * position in that file and pairs it with a table of field names. Each message follows the same
 * path: a parsing constructor reads tagged fields off a stream, a builder collects values behind
 * presence bits, and buildPartial copies only the marked values into a message. A built message
 * caches its serialized size and hash on first use. Every nested message keeps one shared empty
 * default instance, which getters return in place of null.
 */
package app.proto3;

import app.proto3.UpgradeProto.EntryList;
import com.google.protobuf.A0_2;
import com.google.protobuf.I_2;
import com.google.protobuf.J0_2;
import com.google.protobuf.K_2;
import com.google.protobuf.L_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.v0_2;

public final class Event2 {
	
	/**
	 * Returns the file descriptor assigned in the first static block. The second static block and
	 * every nested getDescriptor read it through here, so it must already be set when they run.
	 */
	public static com.google.protobuf.q_2.h_2 getDescriptor() {
		return descriptor;
	}
	
	private static com.google.protobuf.q_2.h_2 descriptor;
	
	static {
		String[] descriptorData = { "" };
		// Java runs static initializers in textual order, and the block below reads descriptor
		// through getDescriptor(). This block must therefore stay above it; moved after it, those
		// reads would see null and the casts would fail.
		descriptor = com.google.protobuf.q_2.h_2.w("app/proto3/Event2.proto");
	}
	
	/**
	 * One descriptor and one accessor table per message type. All are final and set once in the
	 * static block below, which assigns them in file-position order 0 to 7 rather than in the
	 * order they are declared here.
	 */
	private static final com.google.protobuf.q_2.b_2   requestDescriptor;
	static private final I_2.f_2 requestFieldAccessors;
	private static final com.google.protobuf.q_2.b_2   responseDescriptor;
	static private final I_2.f_2 responseFieldAccessors;
	private static final com.google.protobuf.q_2.b_2   completedTradeDescriptor;
	static private final I_2.f_2 completedTradeFieldAccessors;
	private static final com.google.protobuf.q_2.b_2   acceptTradeResponseDescriptor;
	static private final I_2.f_2 acceptTradeResponseFieldAccessors;
	private static final com.google.protobuf.q_2.b_2   tradeOfferResponseDescriptor;
	static private final I_2.f_2 tradeOfferResponseFieldAccessors;
	private static final com.google.protobuf.q_2.b_2   otherPlayerTradeOfferDescriptor;
	static private final I_2.f_2 otherPlayerTradeOfferFieldAccessors;
	private static final com.google.protobuf.q_2.b_2   acceptTradeRequestDescriptor;
	static private final I_2.f_2 acceptTradeRequestFieldAccessors;
	private static final com.google.protobuf.q_2.b_2   tradeOfferRequestDescriptor;
	static private final I_2.f_2 tradeOfferRequestFieldAccessors;
	
	static {
		// Message descriptors are taken by index from the list that r() returns: 0 TradeRequest, 1
		// TradeResponse, 2 TradeOfferRequest, 3 AcceptTradeRequest, 4 TradeOfferResponse, 5
		// OtherPlayerTradeOffer, 6 AcceptTradeResponse, 7 CompletedTrade. Reordering messages in
		// the .proto file would pair a class with the wrong descriptor without any error here.
		requestDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().r().get(0);
		// The name list is matched to the descriptor by position. The two field names come first,
		// followed by Request, the name of the group from which at most one of those two fields is
		// set.
		requestFieldAccessors = new I_2.f_2(requestDescriptor, new String[] { "TradeOffer", "AcceptTrade"
			, "Request" });
		
		responseDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().r().get(1);
		// Same layout for the response: the four payload field names, then Response for the group
		// that holds them.
		responseFieldAccessors = new I_2.f_2(responseDescriptor,
			new String[] { "TradeOffer", "AcceptTrade", "OtherPlayerTradeOffer", "CompletedTrade", "Response" });
		
		tradeOfferRequestDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().r().get(2);
		// TradeOfferRequest, AcceptTradeRequest and OtherPlayerTradeOffer share these four names.
		// They are listed in declaration order, not field-number order: Gold is field 4 and Items
		// is field 3, yet Gold comes third.
		tradeOfferRequestFieldAccessors = new I_2.f_2(tradeOfferRequestDescriptor,
			new String[] { "OtherPlayerMapId", "KakeleCoins", "Gold", "Items" });
		
		acceptTradeRequestDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().r().get(3);
		acceptTradeRequestFieldAccessors = new I_2.f_2(acceptTradeRequestDescriptor,
			new String[] { "OtherPlayerMapId", "KakeleCoins", "Gold", "Items" });
		
		tradeOfferResponseDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().r().get(4);
		// Both status messages, here and at index 6, have a single Status field.
		tradeOfferResponseFieldAccessors = new I_2.f_2(tradeOfferResponseDescriptor,
			new String[] { "Status" });
		
		otherPlayerTradeOfferDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().r().get(5);
		otherPlayerTradeOfferFieldAccessors = new I_2.f_2(otherPlayerTradeOfferDescriptor,
			new String[] { "OtherPlayerMapId", "KakeleCoins", "Gold", "Items" });
		
		acceptTradeResponseDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().r().get(6);
		acceptTradeResponseFieldAccessors = new I_2.f_2(acceptTradeResponseDescriptor,
			new String[] { "Status" });
		
		completedTradeDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().r().get(7);
		// NetGold is listed third although it is field 5. The names follow declaration order,
		// which is also the order of the presence bits the builders use.
		completedTradeFieldAccessors = new I_2.f_2(completedTradeDescriptor, new String[] { "OtherPlayerMapId",
			"NetKakeleCoins", "NetGold", "ItemsToRemove", "ItemsToAdd" });
		// Calling a static method of UpgradeProto makes Java initialize that class, so its
		// descriptor, which defines the EntryList type used by every items field here, is loaded
		// alongside this one.
		app.proto3.UpgradeProto.getDescriptor();
	}
	
	/**
	 * Request envelope holding at most one of a TradeOfferRequest (field 1) or an
	 * AcceptTradeRequest (field 2). requestCase_ records which one request_ holds, with 0 meaning
	 * neither. All constructors are private, so instances come only from PARSER, the builder, p0
	 * or defaultInstance.
	 */
	public static final class TradeRequest extends I_2 implements
			k0_2 {
		/**
		 * Used by buildPartial, which fills request_ and requestCase_ straight after this call
		 * returns.
		 */
		private TradeRequest(I_2.b_2<?> builder) {
			super(builder);
		}
		
		/**
		 * Empty state used for defaultInstance and as the starting point of the parsing
		 * constructor; case 0 means no payload.
		 */
		private TradeRequest() {
			requestCase_ = 0;
		}
		
		/**
		 * Returns a fresh empty TradeRequest whatever argument is passed.
		 */
		@Override
		@SuppressWarnings("unused")
		protected Object p0(I_2.g_2 unused) {
			return new TradeRequest();
		}
		
		/**
		 * Returns b, which the parsing constructor fills in its finally block from the unknown
		 * fields it collected.
		 */
		@Override
		public final com.google.protobuf.S0_2
		N() {
			return b;
		}
		
		/**
		 * Parsing constructor. It reads tags until it meets tag 0 or until s0 returns false, fills
		 * request_ from whichever case branch matches, and passes every other tag on with the
		 * unknownFields builder.
		 */
		private TradeRequest(
			com.google.protobuf.k_2 input,
			com.google.protobuf.w_2 extensionRegistry)
				throws L_2 {
			this();
			// A null registry is rejected before any byte is read.
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			com.google.protobuf.S0_2.b_2 unknownFields = com.google.protobuf.S0_2.X();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.L();
					switch (tag) {
						// In protobuf a tag packs the field number and wire type as (field << 3) |
						// type. Tag 0 cannot name a real field, so it is taken as the end of the
						// input.
						case 0:
							done = true;
							break;
						// Any tag not listed goes to s0 together with the unknown-field builder. A
						// false result ends the loop without raising an error.
						default: {
							if (!s0(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10): a length-delimited
						// TradeOfferRequest.
						case 10: {
							TradeOfferRequest.TradeOfferRequestBuilder subBuilder = null;
							// If field 1 was the last case read, the new bytes are merged onto a
							// builder copy of the earlier offer, so two occurrences combine. If
							// field 2 was last instead, subBuilder stays null and the new offer
							// replaces the acceptance.
							if (requestCase_ == 1) {
								subBuilder = ((TradeOfferRequest) request_)
									.toBuilder();
							}
							request_ =
								input.B(TradeOfferRequest.PARSER,
									extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFromTradeOfferRequest((TradeOfferRequest) request_);
								request_ = subBuilder.buildPartial();
							}
							// The case is set only after the value is read. If input.B throws,
							// neither request_ nor requestCase_ has changed, so the pair stays
							// consistent.
							requestCase_ = 1;
							break;
						}
						// Tag 18 is field 2, length-delimited (2 << 3 | 2 = 18). It is handled
						// like field 1 but ends with case 2.
						case 18: {
							AcceptTradeRequest.AcceptTradeRequestBuilder subBuilder = null;
							if (requestCase_ == 2) {
								subBuilder = ((AcceptTradeRequest) request_)
									.toBuilder();
							}
							request_ =
								input.B(AcceptTradeRequest.PARSER,
									extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFromAcceptTradeRequest((AcceptTradeRequest) request_);
								request_ = subBuilder.buildPartial();
							}
							requestCase_ = 2;
							break;
						}
					}
				}
			}
			catch (L_2 e) {
				throw e.l(this);
			}
			catch (java.io.IOException e) {
				throw new L_2(
					e).l(this);
			}
			finally {
				// Runs on both success and failure: it stores the collected unknown fields in b
				// before n0() is called.
				this.b = unknownFields.build();
				n0();
			}
		}
		
		/**
		 * Reading requestDescriptor triggers Event2's static initialization if it has not yet run,
		 * so this never returns a value from a half-built outer class.
		 */
		public static final com.google.protobuf.q_2.b_2
		getDescriptor() {
			return requestDescriptor;
		}
		
		/**
		 * Binds the shared accessor table to this class and its builder. The builder's D0 makes
		 * the same call, so the message and the builder use one table.
		 */
		@Override
		protected I_2.f_2
		l0() {
			return requestFieldAccessors.d(
				TradeRequest.class, TradeRequestBuilder.class);
		}
		
		/**
		 * Names the number held in requestCase_. The numbers match the field numbers, with 0 for
		 * no payload.
		 */
		public enum RequestCase
				implements K_2.c_2 {
			TRADE_OFFER(1),
			ACCEPT_TRADE(2),
			REQUEST_NOT_SET(0);
			private final int value;
			
			private RequestCase(int value) {
				this.value = value;
			}
			
			/**
			 * Returns null for any number outside 0..2 rather than throwing.
			 */
			public static RequestCase
			forNumber(int value) {
				switch (value) {
					case 1:
						return TRADE_OFFER;
					case 2:
						return ACCEPT_TRADE;
					case 0:
						return REQUEST_NOT_SET;
					default:
						return null;
				}
			}
			
			@Override
			public int getNumber() {
				return this.value;
			}
		};
		
		/**
		 * requestCase_ only ever holds 0, 1 or 2 in this class, so the lookup below does not
		 * return null for it.
		 */
		public RequestCase
		getRequestCase() {
			return RequestCase.forNumber(
				requestCase_);
		}
		
		/**
		 * Returns the stored offer only while case 1 is active, and the shared empty
		 * TradeOfferRequest otherwise. Callers never get null, so they must use getRequestCase to
		 * tell an empty offer apart from an absent one.
		 */
		public TradeOfferRequest getTradeOffer() {
			if (requestCase_ == 1) {
				return (TradeOfferRequest) request_;
			}
			return TradeOfferRequest.getDefaultInstance();
		}
		
		public AcceptTradeRequest getAcceptTrade() {
			if (requestCase_ == 2) {
				return (AcceptTradeRequest) request_;
			}
			return AcceptTradeRequest.getDefaultInstance();
		}
		
		/**
		 * -1 means not yet computed. isInitialized stores 1 the first time it runs.
		 */
		private byte memoizedIsInitialized = -1;
		
		/**
		 * No field of this message is checked, so the result is always true. The memo only
		 * short-cuts later calls.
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
		
		/**
		 * Writes only the active payload under its field number, then the unknown fields kept in
		 * b. With case 0 only the unknown fields are written.
		 */
		@Override
		public void
		writeTo(com.google.protobuf.m_2 output)
				throws java.io.IOException {
			if (requestCase_ == 1) {
				output.K0(
					1, (TradeOfferRequest) request_);
			}
			if (requestCase_ == 2) {
				output.K0(
					2, (AcceptTradeRequest) request_);
			}
			b.writeTo(output);
		}
		
		/**
		 * a_5 holding -1 means the size has not been computed yet. The first call adds the active
		 * payload and the unknown fields and stores the total. Later calls return it unchanged,
		 * which holds because no method here changes a message after buildPartial returns it.
		 */
		@Override
		public int
		getSerializedSize() {
			int size = a_5;
			if (size != -1) {
				return size;
			}
			
			size = 0;
			if (requestCase_ == 1) {
				size += com.google.protobuf.m_2
					.G(
						1, (TradeOfferRequest) request_);
			}
			if (requestCase_ == 2) {
				size += com.google.protobuf.m_2
					.G(
						2, (AcceptTradeRequest) request_);
			}
			size += b.getSerializedSize();
			a_5 = size;
			return size;
		}
		
		private static final long serialVersionUID = 0L;
		
		/**
		 * A different type falls back to super.equals. The same type requires the same case, an
		 * equal active payload and equal unknown fields. Two messages with case 0 are compared
		 * only on their unknown fields.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof TradeRequest)) {
				return super.equals(obj);
			}
			TradeRequest other = (TradeRequest) obj;
			
			if (!getRequestCase().equals(other.getRequestCase())) {
				return false;
			}
			switch (requestCase_) {
				case 1:
					if (!getTradeOffer()
						.equals(other.getTradeOffer())) {
						return false;
					}
					break;
				case 2:
					if (!getAcceptTrade()
						.equals(other.getAcceptTrade())) {
						return false;
					}
					break;
			}
			if (!b.equals(other.b)) {
				return false;
			}
			return true;
		}
		
		/**
		 * memoizedHashCode of 0 means not computed, so a hash that really comes out as 0 is
		 * recomputed on every call. The hash mixes in the descriptor, then the field number and
		 * payload hash of the active case, then the unknown fields, which keeps it in step with
		 * equals.
		 */
		@Override
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			hash = 779 + getDescriptor().hashCode();
			switch (requestCase_) {
				case 1:
					hash = (37 * hash) + 1;
					hash = (53 * hash) + getTradeOffer().hashCode();
					break;
				case 2:
					hash = (37 * hash) + 2;
					hash = (53 * hash) + getAcceptTrade().hashCode();
					break;
			}
			hash = (29 * hash) + b.hashCode();
			memoizedHashCode = hash;
			return hash;
		}
		
		@Override
		public TradeRequestBuilder newBuilderForType() {
			return newBuilder();
		}
		
		/**
		 * Starts from the default instance, whose toBuilder returns a fresh empty builder without
		 * merging anything.
		 */
		public static TradeRequestBuilder newBuilder() {
			return defaultInstance.toBuilder();
		}
		
		/**
		 * Copies prototype into a fresh builder through the merge path, so its active case and its
		 * unknown fields are both carried over.
		 */
		public static TradeRequestBuilder newBuilder(TradeRequest prototype) {
			return defaultInstance.toBuilder()
				.mergeFromTradeRequest(prototype);
		}
		
		/**
		 * The default instance skips the merge because it has nothing to copy. Any other instance
		 * is merged into a new builder, and this message stays unchanged.
		 */
		@Override
		public TradeRequestBuilder
		toBuilder() {
			return this == defaultInstance ?
				new TradeRequestBuilder() :
				new TradeRequestBuilder()
					.mergeFromTradeRequest(this);
		}
		
		@Override
		protected TradeRequestBuilder
		o0(I_2.c_2 parent) {
			return new TradeRequestBuilder(parent);
		}
		
		/**
		 * Mutable form of TradeRequest with its own requestCase_ and request_, which buildPartial
		 * copies into a new message. Setting or merging one case overwrites a payload of the
		 * other, keeping the at-most-one rule.
		 */
		public static final class TradeRequestBuilder
				extends I_2.b_2<TradeRequestBuilder>
				implements k0_2 {
			@Override
			protected I_2.f_2
			D0() {
				return requestFieldAccessors.d(
					TradeRequest.class, TradeRequestBuilder.class);
			}
			
			private TradeRequestBuilder() {
				super();
				maybeForceBuilderInitialization();
			}
			
			private TradeRequestBuilder(I_2.c_2 parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			/**
			 * The body of the branch is empty, so constructing this builder does no extra work
			 * whatever I_2.c holds.
			 */
			private void maybeForceBuilderInitialization() {
				if (I_2.c) {}
			}
			
			/**
			 * Resets the base state and drops the payload, which returns the builder to case 0.
			 */
			@Override
			public TradeRequestBuilder clear() {
				super.clear();
				requestCase_ = 0;
				request_ = null;
				return this;
			}
			
			@Override
			public TradeRequestBuilder l(com.google.protobuf.q_2.g_2 field, Object value) {
				return super.l(field, value);
			}
			
			@Override
			public TradeRequestBuilder U(com.google.protobuf.q_2.g_2 field) {
				return super.U(field);
			}
			
			@Override
			public TradeRequestBuilder a(com.google.protobuf.q_2.g_2 field, Object value) {
				return super.a(field, value);
			}
			
			@Override
			public TradeRequestBuilder clone() {
				return super.clone();
			}
			
			@Override
			public com.google.protobuf.q_2.b_2 f() {
				return requestDescriptor;
			}
			
			@Override
			public TradeRequest getDefaultInstanceForType() {
				return TradeRequest.getDefaultInstance();
			}
			
			/**
			 * buildPartial plus the initialization check. For this message the check always
			 * passes, so build never throws from it.
			 */
			@Override
			public TradeRequest build() {
				TradeRequest result = buildPartial();
				if (!result.isInitialized()) {
					throw com.google.protobuf.a_2.a_3.t0(result);
				}
				return result;
			}
			
			/**
			 * Copies the active payload: the held object when no nested builder exists for that
			 * case, otherwise what the nested builder's b() returns. Only the case and the payload
			 * carry over; result.bitField0_ is set to 0 because this message has no presence bits
			 * of its own.
			 */
			@Override
			public TradeRequest buildPartial() {
				TradeRequest result = new TradeRequest(this);
				if (requestCase_ == 1) {
					if (tradeOfferBuilder_ == null) {
						result.request_ = request_;
					}
					else {
						result.request_ = tradeOfferBuilder_.b();
					}
				}
				if (requestCase_ == 2) {
					if (acceptTradeBuilder_ == null) {
						result.request_ = request_;
					}
					else {
						result.request_ = acceptTradeBuilder_.b();
					}
				}
				result.bitField0_ = 0;
				result.requestCase_ = requestCase_;
				I0();
				return result;
			}
			
			/**
			 * A TradeRequest takes the typed merge below; any other message type goes to the
			 * base-class merge.
			 */
			@Override
			public TradeRequestBuilder M(
				e0_2 other) {
				if (other instanceof TradeRequest) {
					return mergeFromTradeRequest((TradeRequest) other);
				}
				else {
					super.M(other);
					return this;
				}
			}
			
			/**
			 * Merging the default instance changes nothing. Otherwise the other message's active
			 * payload is merged into this builder by case, which also switches this builder to
			 * that case. Its unknown fields are then passed to s0.
			 */
			public TradeRequestBuilder mergeFromTradeRequest(TradeRequest other) {
				if (other == TradeRequest.getDefaultInstance())
					return this;
				switch (other.getRequestCase()) {
					case TRADE_OFFER: {
						mergeTradeOffer(other.getTradeOffer());
						break;
					}
					case ACCEPT_TRADE: {
						mergeAcceptTrade(other.getAcceptTrade());
						break;
					}
					case REQUEST_NOT_SET: {
						break;
					}
				}
				this.s0(other.b);
				J0();
				return this;
			}
			
			/**
			 * Parses a complete TradeRequest first, then merges it. On a parse error, the message
			 * taken from the exception is still merged in the finally block before the exception
			 * propagates, so a failed read can still leave the builder changed.
			 */
			@Override
			public TradeRequestBuilder mergeFrom(
				com.google.protobuf.k_2 input,
				com.google.protobuf.w_2 extensionRegistry)
					throws java.io.IOException {
				TradeRequest parsedMessage = null;
				try {
					parsedMessage = TradeRequest.PARSER
						.e(input, extensionRegistry);
				}
				catch (L_2 e) {
					parsedMessage = (TradeRequest) e.b();
					throw e.o();
				}
				finally {
					if (parsedMessage != null) {
						mergeFromTradeRequest(parsedMessage);
					}
				}
				return this;
			}
			
			private int requestCase_ = 0;
			private Object request_;
			
			private J0_2<TradeOfferRequest, TradeOfferRequest.TradeOfferRequestBuilder, Object> tradeOfferBuilder_;
			
			/**
			 * Replaces any current payload, including one of the other case, and switches to case
			 * 1. Null is rejected only on the path without a nested builder.
			 */
			public TradeRequestBuilder setTradeOffer(TradeOfferRequest value) {
				if (tradeOfferBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					request_ = value;
					J0();
				}
				else {
					tradeOfferBuilder_.i(value);
				}
				requestCase_ = 1;
				return this;
			}
			
			/**
			 * Without a nested builder: if case 1 is active with a non-default offer, the two
			 * offers are merged field by field into a new message; otherwise value simply becomes
			 * the payload. For example, a current offer with gold 5 merged with a value holding
			 * gold 9 and some items yields gold 9 and those items. The case ends as 1.
			 */
			public TradeRequestBuilder mergeTradeOffer(TradeOfferRequest value) {
				if (tradeOfferBuilder_ == null) {
					if (requestCase_ == 1
						&&
						request_ != TradeOfferRequest
							.getDefaultInstance()) {
						request_ = TradeOfferRequest
							.newBuilder((TradeOfferRequest) request_)
							.mergeFromTradeOfferRequest(value).buildPartial();
					}
					else {
						request_ = value;
					}
					J0();
				}
				else {
					if (requestCase_ == 1) {
						tradeOfferBuilder_.g(value);
					}
					tradeOfferBuilder_.i(value);
				}
				requestCase_ = 1;
				return this;
			}
			
			private J0_2<AcceptTradeRequest, AcceptTradeRequest.AcceptTradeRequestBuilder, Object> acceptTradeBuilder_;
			
			/**
			 * Replaces any current payload with value and switches to case 2. Null is rejected
			 * only on the path without a nested builder.
			 */
			public TradeRequestBuilder setAcceptTrade(AcceptTradeRequest value) {
				if (acceptTradeBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					request_ = value;
					J0();
				}
				else {
					acceptTradeBuilder_.i(value);
				}
				requestCase_ = 2;
				return this;
			}
			
			/**
			 * Same rule as mergeTradeOffer but for case 2: it merges onto an existing non-default
			 * AcceptTradeRequest, otherwise replaces the payload, and leaves the case at 2.
			 */
			public TradeRequestBuilder
			mergeAcceptTrade(AcceptTradeRequest value) {
				if (acceptTradeBuilder_ == null) {
					if (requestCase_ == 2
						&&
						request_ != AcceptTradeRequest
							.getDefaultInstance()) {
						request_ = AcceptTradeRequest
							.newBuilder((AcceptTradeRequest) request_)
							.mergeFromAcceptTradeRequest(value).buildPartial();
					}
					else {
						request_ = value;
					}
					J0();
				}
				else {
					if (requestCase_ == 2) {
						acceptTradeBuilder_.g(value);
					}
					acceptTradeBuilder_.i(value);
				}
				requestCase_ = 2;
				return this;
			}
			
			@Override
			public final TradeRequestBuilder s0(
				final com.google.protobuf.S0_2 unknownFields) {
				return super.s0(unknownFields);
			}
			
			@Override
			public final TradeRequestBuilder
			Y(final com.google.protobuf.S0_2 unknownFields) {
				return super.Y(unknownFields);
			}
		}
		
		/**
		 * Shared empty message with case 0. The merge and toBuilder shortcuts compare against this
		 * exact object, so an equal but distinct empty message still goes through the full merge.
		 */
		private static final TradeRequest defaultInstance = new TradeRequest();
		
		public static TradeRequest
		getDefaultInstance() {
			return defaultInstance;
		}
		
		/**
		 * buildPartial sets bitField0_ to 0. requestCase_ and request_ always change together,
		 * with request_ holding the object for the case number.
		 */
		private int bitField0_;
		private int requestCase_;
		private Object request_;
		/**
		 * Each parse builds a new TradeRequest through the parsing constructor. The builder's
		 * mergeFrom also parses through this object before merging.
		 */
		@Deprecated
		public static final v0_2<TradeRequest> PARSER = new com.google.protobuf.c_2<TradeRequest>() {
			@Override
			public TradeRequest e(com.google.protobuf.k_2 input,
					com.google.protobuf.w_2 extensionRegistry) throws L_2 {
				return new TradeRequest(input, extensionRegistry);
			}
			
		};
		
		@Override
		public v0_2<TradeRequest> getParserForType() {
			return PARSER;
		}
		
		@Override
		public TradeRequest
		getDefaultInstanceForType() {
			return defaultInstance;
		}
	}
	
	/**
	 * Offer message with otherPlayerMapId (field 1), kakeleCoins (field 2), items (field 3, an
	 * EntryList) and gold (field 4), each tracked by a presence bit in bitField0_. The bits follow
	 * declaration order (0x1 mapId, 0x2 kakeleCoins, 0x4 gold, 0x8 items), so gold and items
	 * differ between bit order and field-number order.
	 */
	public static final class TradeOfferRequest extends I_2
			implements k0_2 {
		private TradeOfferRequest(I_2.b_2<?> builder) {
			super(builder);
		}
		
		/**
		 * Scalars start at 0 and items_ at null, with no bits set; every getter and has-method
		 * below reads from this state.
		 */
		private TradeOfferRequest() {
			otherPlayerMapId_ = 0L;
			kakeleCoins_ = 0L;
			gold_ = 0L;
		}
		
		@Override
		@SuppressWarnings("unused")
		protected Object p0(I_2.g_2 unused) {
			return new TradeOfferRequest();
		}
		
		@Override
		public final com.google.protobuf.S0_2
		N() {
			return b;
		}
		
		/**
		 * Reads the varint fields 1, 2 and 4 and the length-delimited field 3. Each read sets its
		 * presence bit. A scalar field that appears twice keeps the last value read.
		 */
		private TradeOfferRequest(
			com.google.protobuf.k_2 input,
			com.google.protobuf.w_2 extensionRegistry)
				throws L_2 {
			this();
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			com.google.protobuf.S0_2.b_2 unknownFields = com.google.protobuf.S0_2.X();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.L();
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							if (!s0(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tag 8 is field 1 as a varint (1 << 3 | 0 = 8).
						case 8: {
							bitField0_ |= 0x00000001;
							otherPlayerMapId_ = input.A();
							break;
						}
						// Tag 16 is field 2 as a varint (2 << 3 = 16).
						case 16: {
							bitField0_ |= 0x00000002;
							kakeleCoins_ = input.A();
							break;
						}
						// Tag 32 is field 4 as a varint (4 << 3 = 32). It sets bit 0x4, not 0x8,
						// because the bits follow declaration order rather than field numbers.
						case 32: {
							bitField0_ |= 0x00000004;
							gold_ = input.A();
							break;
						}
						// Tag 26 is field 3, length-delimited (3 << 3 | 2 = 26). A second
						// occurrence is merged onto the first through a builder copy instead of
						// replacing it, and bit 0x8 is set only after the read succeeds.
						case 26: {
							EntryList.Builder subBuilder = null;
							if (((bitField0_ & 0x00000008) != 0)) {
								subBuilder = items_.toBuilder();
							}
							items_ = input.B(
								EntryList.PARSER,
								extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(items_);
								items_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000008;
							break;
						}
					}
				}
			}
			catch (L_2 e) {
				throw e.l(this);
			}
			catch (java.io.IOException e) {
				throw new L_2(
					e).l(this);
			}
			finally {
				this.b = unknownFields.build();
				n0();
			}
		}
		
		public static final com.google.protobuf.q_2.b_2
		getDescriptor() {
			return tradeOfferRequestDescriptor;
		}
		
		@Override
		protected I_2.f_2
		l0() {
			return tradeOfferRequestFieldAccessors.d(
				TradeOfferRequest.class, TradeOfferRequestBuilder.class);
		}
		
		private long otherPlayerMapId_;
		
		/**
		 * Presence comes only from bit 0x1. An explicitly sent 0 therefore reads as present, while
		 * an unset field also returns 0 but with hasOtherPlayerMapId false.
		 */
		public boolean hasOtherPlayerMapId() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		
		public long
		getOtherPlayerMapId() {
			return otherPlayerMapId_;
		}
		
		private long kakeleCoins_;
		
		public boolean hasKakeleCoins() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		
		public long
		getKakeleCoins() {
			return kakeleCoins_;
		}
		
		private long gold_;
		
		public boolean hasGold() {
			return ((bitField0_ & 0x00000004) != 0);
		}
		
		public long
		getGold() {
			return gold_;
		}

		/**
		 * Returns the same value as getGold. This message has no separate net field.
		 */
		public long getNetGold() {
			return getGold();
		}

		/**
		 * Returns the same value as getKakeleCoins.
		 */
		public long getNetKakeleCoins() {
			return getKakeleCoins();
		}
		
		private EntryList items_;
		
		public boolean hasItems() {
			return ((bitField0_ & 0x00000008) != 0);
		}
		
		/**
		 * Returns the shared empty EntryList when items_ is null, so callers need hasItems to tell
		 * an absent list from an empty one.
		 */
		public EntryList getItems() {
			return items_ == null ?
				EntryList.getDefaultInstance() :
				items_;
		}
		
		private byte memoizedIsInitialized = -1;
		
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
		
		/**
		 * Writes the set fields in field-number order 1, 2, 3, 4, so items (bit 0x8) go out before
		 * gold (bit 0x4). The unknown fields follow last.
		 */
		@Override
		public void
		writeTo(com.google.protobuf.m_2 output)
				throws java.io.IOException {
			if (((bitField0_ & 0x00000001) != 0)) {
				output.I0(1, otherPlayerMapId_);
			}
			if (((bitField0_ & 0x00000002) != 0)) {
				output.I0(2, kakeleCoins_);
			}
			if (((bitField0_ & 0x00000008) != 0)) {
				output.K0(3, getItems());
			}
			if (((bitField0_ & 0x00000004) != 0)) {
				output.I0(4, gold_);
			}
			b.writeTo(output);
		}
		
		/**
		 * Adds up only fields whose bits are set, in the same order writeTo uses, and caches the
		 * total in a_5 on the first call. -1 marks the size as not yet computed.
		 */
		@Override
		public int
		getSerializedSize() {
			int size = a_5;
			if (size != -1) {
				return size;
			}
			
			size = 0;
			if (((bitField0_ & 0x00000001) != 0)) {
				size += com.google.protobuf.m_2
					.z(
						1, otherPlayerMapId_);
			}
			if (((bitField0_ & 0x00000002) != 0)) {
				size += com.google.protobuf.m_2
					.z(
						2, kakeleCoins_);
			}
			if (((bitField0_ & 0x00000008) != 0)) {
				size += com.google.protobuf.m_2
					.G(
						3, getItems());
			}
			if (((bitField0_ & 0x00000004) != 0)) {
				size += com.google.protobuf.m_2
					.z(
						4, gold_);
			}
			size += b.getSerializedSize();
			a_5 = size;
			return size;
		}
		
		private static final long serialVersionUID = 0L;
		
		/**
		 * For each field, presence must match first, and values are compared only when both sides
		 * have the field. An offer with gold explicitly 0 is therefore not equal to one with gold
		 * unset.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof TradeOfferRequest)) {
				return super.equals(obj);
			}
			TradeOfferRequest other = (TradeOfferRequest) obj;
			
			if (hasOtherPlayerMapId() != other.hasOtherPlayerMapId()) {
				return false;
			}
			if (hasOtherPlayerMapId()) {
				if (!(getOtherPlayerMapId() == other
					.getOtherPlayerMapId())) {
					return false;
				}
			}
			if (hasKakeleCoins() != other.hasKakeleCoins()) {
				return false;
			}
			if (hasKakeleCoins()) {
				if (!(getKakeleCoins() == other.getKakeleCoins())) {
					return false;
				}
			}
			if (hasGold() != other.hasGold()) {
				return false;
			}
			if (hasGold()) {
				if (!(getGold() == other.getGold())) {
					return false;
				}
			}
			if (hasItems() != other.hasItems()) {
				return false;
			}
			if (hasItems()) {
				if (!getItems().equals(other.getItems())) {
					return false;
				}
			}
			if (!b.equals(other.b)) {
				return false;
			}
			return true;
		}
		
		/**
		 * Adds each present field as its field number followed by its value hash. Gold (4) is
		 * mixed in before items (3), so the order differs from writeTo, but it is fixed, so equal
		 * messages still hash alike.
		 */
		@Override
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			hash = 779 + getDescriptor().hashCode();
			if (hasOtherPlayerMapId()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + K_2.h(
					getOtherPlayerMapId());
			}
			if (hasKakeleCoins()) {
				hash = (37 * hash) + 2;
				hash = (53 * hash) + K_2.h(
					getKakeleCoins());
			}
			if (hasGold()) {
				hash = (37 * hash) + 4;
				hash = (53 * hash) + K_2.h(
					getGold());
			}
			if (hasItems()) {
				hash = (37 * hash) + 3;
				hash = (53 * hash) + getItems().hashCode();
			}
			hash = (29 * hash) + b.hashCode();
			memoizedHashCode = hash;
			return hash;
		}
		
		@Override
		public TradeOfferRequestBuilder
		newBuilderForType() {
			return newBuilder();
		}
		
		public static TradeOfferRequestBuilder
		newBuilder() {
			return defaultInstance.toBuilder();
		}
		
		public static TradeOfferRequestBuilder
		newBuilder(TradeOfferRequest prototype) {
			return defaultInstance.toBuilder()
				.mergeFromTradeOfferRequest(prototype);
		}
		
		/**
		 * The default instance gets a fresh builder; any other instance is copied in through
		 * mergeFromTradeOfferRequest.
		 */
		@Override
		public TradeOfferRequestBuilder
		toBuilder() {
			return this == defaultInstance ?
				new TradeOfferRequestBuilder() :
				new TradeOfferRequestBuilder()
					.mergeFromTradeOfferRequest(this);
		}
		
		@Override
		protected TradeOfferRequestBuilder
		o0(I_2.c_2 parent) {
			return new TradeOfferRequestBuilder(parent);
		}
		
		/**
		 * Mutable form with its own presence bits. Each setter sets the value and its bit
		 * together, and buildPartial copies only fields whose bit is on. The items value lives in
		 * items_ until getItemsFieldBuilder runs and in itemsBuilder_ after that, never in both.
		 */
		public static final class TradeOfferRequestBuilder
				extends I_2.b_2<TradeOfferRequestBuilder>
				implements k0_2 {
			@Override
			protected I_2.f_2
			D0() {
				return tradeOfferRequestFieldAccessors.d(
					TradeOfferRequest.class, TradeOfferRequestBuilder.class);
			}
			
			private TradeOfferRequestBuilder() {
				super();
				maybeForceBuilderInitialization();
			}
			
			private TradeOfferRequestBuilder(I_2.c_2 parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			/**
			 * Calls getItemsFieldBuilder eagerly only when I_2.c is true. Otherwise itemsBuilder_
			 * stays null and items_ holds the value.
			 */
			private void maybeForceBuilderInitialization() {
				if (I_2.c) {
					getItemsFieldBuilder();
				}
			}
			
			/**
			 * Zeros every value and clears every bit. If a nested items builder exists it is
			 * cleared in place rather than dropped, so it stays the single holder of the items
			 * value.
			 */
			@Override
			public TradeOfferRequestBuilder
			clear() {
				super.clear();
				otherPlayerMapId_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				kakeleCoins_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000002);
				gold_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000004);
				if (itemsBuilder_ == null) {
					items_ = null;
				}
				else {
					itemsBuilder_.c();
				}
				bitField0_ = (bitField0_ & ~0x00000008);
				return this;
			}
			
			@Override
			public TradeOfferRequestBuilder l(com.google.protobuf.q_2.g_2 field, Object value) {
				return super.l(field, value);
			}
			
			@Override
			public TradeOfferRequestBuilder U(com.google.protobuf.q_2.g_2 field) {
				return super.U(field);
			}
			
			@Override
			public TradeOfferRequestBuilder a(com.google.protobuf.q_2.g_2 field, Object value) {
				return super.a(field, value);
			}
			
			@Override
			public TradeOfferRequestBuilder
			clone() {
				return super.clone();
			}
			
			@Override
			public com.google.protobuf.q_2.b_2 f() {
				return tradeOfferRequestDescriptor;
			}
			
			@Override
			public TradeOfferRequest getDefaultInstanceForType() {
				return TradeOfferRequest.getDefaultInstance();
			}
			
			/**
			 * buildPartial followed by the initialization check, which always passes for this
			 * message.
			 */
			@Override
			public TradeOfferRequest build() {
				TradeOfferRequest result = buildPartial();
				if (!result.isInitialized()) {
					throw com.google.protobuf.a_2.a_3.t0(result);
				}
				return result;
			}
			
			/**
			 * Builds the result's presence bits from scratch: to_bitField0_ starts at 0 and gains
			 * only the bits that are set here. For example, builder bits 0x5 copy mapId and gold
			 * and give the result bits 0x5, while kakeleCoins stays 0 and hasKakeleCoins is false.
			 */
			@Override
			public TradeOfferRequest buildPartial() {
				TradeOfferRequest result = new TradeOfferRequest(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) != 0)) {
					result.otherPlayerMapId_ = otherPlayerMapId_;
					to_bitField0_ |= 0x00000001;
				}
				if (((from_bitField0_ & 0x00000002) != 0)) {
					result.kakeleCoins_ = kakeleCoins_;
					to_bitField0_ |= 0x00000002;
				}
				if (((from_bitField0_ & 0x00000004) != 0)) {
					result.gold_ = gold_;
					to_bitField0_ |= 0x00000004;
				}
				if (((from_bitField0_ & 0x00000008) != 0)) {
					if (itemsBuilder_ == null) {
						result.items_ = items_;
					}
					else {
						result.items_ = itemsBuilder_.b();
					}
					to_bitField0_ |= 0x00000008;
				}
				result.bitField0_ = to_bitField0_;
				I0();
				return result;
			}
			
			@Override
			public TradeOfferRequestBuilder
			M(
				e0_2 other) {
				if (other instanceof TradeOfferRequest) {
					return mergeFromTradeOfferRequest(
						(TradeOfferRequest) other);
				}
				else {
					super.M(other);
					return this;
				}
			}
			
			/**
			 * Scalars present in other overwrite this builder's values, items are merged rather
			 * than replaced, and fields absent in other are left alone. Merging the default
			 * instance returns at once.
			 */
			public TradeOfferRequestBuilder
			mergeFromTradeOfferRequest(TradeOfferRequest other) {
				if (other == TradeOfferRequest.getDefaultInstance())
					return this;
				if (other.hasOtherPlayerMapId()) {
					setOtherPlayerMapId(other.getOtherPlayerMapId());
				}
				if (other.hasKakeleCoins()) {
					setKakeleCoins(other.getKakeleCoins());
				}
				if (other.hasGold()) {
					setGold(other.getGold());
				}
				if (other.hasItems()) {
					mergeItems(other.getItems());
				}
				this.s0(other.b);
				J0();
				return this;
			}
			
			/**
			 * Parses a whole message and then merges it. A message taken from a parse exception is
			 * still merged in finally before the exception is rethrown.
			 */
			@Override
			public TradeOfferRequestBuilder
			mergeFrom(
				com.google.protobuf.k_2 input,
				com.google.protobuf.w_2 extensionRegistry)
					throws java.io.IOException {
				TradeOfferRequest parsedMessage = null;
				try {
					parsedMessage = TradeOfferRequest.PARSER
						.e(input, extensionRegistry);
				}
				catch (L_2 e) {
					parsedMessage = (TradeOfferRequest) e
						.b();
					throw e.o();
				}
				finally {
					if (parsedMessage != null) {
						mergeFromTradeOfferRequest(parsedMessage);
					}
				}
				return this;
			}
			
			private int bitField0_;
			private long otherPlayerMapId_;
			
			/**
			 * Setting a value marks it present even when the value is 0.
			 */
			public TradeOfferRequestBuilder
			setOtherPlayerMapId(long value) {
				bitField0_ |= 0x00000001;
				otherPlayerMapId_ = value;
				J0();
				return this;
			}
			
			private long kakeleCoins_;
			
			public TradeOfferRequestBuilder
			setKakeleCoins(long value) {
				bitField0_ |= 0x00000002;
				kakeleCoins_ = value;
				J0();
				return this;
			}
			
			private long gold_;
			
			public TradeOfferRequestBuilder
			setGold(long value) {
				bitField0_ |= 0x00000004;
				gold_ = value;
				J0();
				return this;
			}

			/**
			 * Alias that forwards to setOtherPlayerMapId.
			 */
			public TradeOfferRequestBuilder setTargetId(long value) {
				return setOtherPlayerMapId(value);
			}

			/**
			 * Alias that forwards to setKakeleCoins.
			 */
			public TradeOfferRequestBuilder setShopCoins(long value) {
				return setKakeleCoins(value);
			}
			
			private EntryList items_;
			private J0_2<EntryList, EntryList.Builder, Object> itemsBuilder_;
			
			/**
			 * Reads from the nested builder once one exists, because items_ is nulled when that
			 * builder is created.
			 */
			public EntryList getItems() {
				if (itemsBuilder_ == null) {
					return items_ == null ?
						EntryList.getDefaultInstance() :
						items_;
				}
				else {
					return itemsBuilder_.f();
				}
			}
			
			/**
			 * Combines with the current items only when bit 0x8 is set and the stored list is
			 * neither null nor the shared empty instance; otherwise value replaces it. For
			 * example, starting empty, mergeItems(a) stores a, and a later mergeItems(b) merges b
			 * into a copy of a. Bit 0x8 is set on every path.
			 */
			public TradeOfferRequestBuilder
			mergeItems(EntryList value) {
				if (itemsBuilder_ == null) {
					if (((bitField0_ & 0x00000008) != 0) &&
							items_ != null &&
							items_ != EntryList.getDefaultInstance()) {
						items_ = EntryList.newBuilder(items_)
							.mergeFrom(value).buildPartial();
					}
					else {
						items_ = value;
					}
					J0();
				}
				else {
					itemsBuilder_.g(value);
				}
				bitField0_ |= 0x00000008;
				return this;
			}
			
			/**
			 * Builds the passed builder and replaces any current items. A null argument fails with
			 * NullPointerException at the build call.
			 */
			public TradeOfferRequestBuilder
			setItems(EntryList.Builder builderForValue) {
				if (itemsBuilder_ == null) {
					items_ = builderForValue.build();
					J0();
				}
				else {
					itemsBuilder_.i(builderForValue.build());
				}
				bitField0_ |= 0x00000008;
				return this;
			}
			
			/**
			 * Creates the nested builder from the current items, or from the empty list, and nulls
			 * items_ so the nested builder is the only holder from then on. Later calls return the
			 * same builder.
			 */
			private J0_2<EntryList, EntryList.Builder, Object> getItemsFieldBuilder() {
				if (itemsBuilder_ == null) {
					itemsBuilder_ = new J0_2<EntryList, EntryList.Builder, Object>(
						getItems(),
						B0(),
						G0());
					items_ = null;
				}
				return itemsBuilder_;
			}
			
			@Override
			public final TradeOfferRequestBuilder s0(
				final com.google.protobuf.S0_2 unknownFields) {
				return super.s0(unknownFields);
			}
			
			@Override
			public final TradeOfferRequestBuilder
			Y(
				final com.google.protobuf.S0_2 unknownFields) {
				return super.Y(unknownFields);
			}
		}
		
		/**
		 * Shared empty offer. The merge and toBuilder shortcuts compare against this exact object.
		 */
		private static final TradeOfferRequest defaultInstance = new TradeOfferRequest();
		
		public static TradeOfferRequest
		getDefaultInstance() {
			return defaultInstance;
		}
		
		/**
		 * Presence bits of the built message, set while parsing or copied in by buildPartial.
		 */
		private int bitField0_;
		@Deprecated
		public static final v0_2<TradeOfferRequest> PARSER = new com.google.protobuf.c_2<TradeOfferRequest>() {
			@Override
			public TradeOfferRequest e(com.google.protobuf.k_2 input,
					com.google.protobuf.w_2 extensionRegistry) throws L_2 {
				return new TradeOfferRequest(input, extensionRegistry);
			}
			
		};
		
		@Override
		public v0_2<TradeOfferRequest> getParserForType() {
			return PARSER;
		}
		
		@Override
		public TradeOfferRequest
		getDefaultInstanceForType() {
			return defaultInstance;
		}
	}
	
	/**
	 * Same four fields, field numbers, tags and presence bits as TradeOfferRequest, but a separate
	 * type with its own descriptor. equals hands a TradeOfferRequest argument to super.equals
	 * rather than comparing it field by field.
	 */
	public static final class AcceptTradeRequest extends I_2
			implements k0_2 {
		private AcceptTradeRequest(I_2.b_2<?> builder) {
			super(builder);
		}
		
		private AcceptTradeRequest() {
			otherPlayerMapId_ = 0L;
			kakeleCoins_ = 0L;
			gold_ = 0L;
		}
		
		@Override
		@SuppressWarnings("unused")
		protected Object p0(I_2.g_2 unused) {
			return new AcceptTradeRequest();
		}
		
		@Override
		public final com.google.protobuf.S0_2
		N() {
			return b;
		}
		
		/**
		 * Same tag handling as TradeOfferRequest: tags 8, 16 and 32 are varints for fields 1, 2
		 * and 4, and tag 26 is the length-delimited items list, merged when it appears more than
		 * once.
		 */
		private AcceptTradeRequest(
			com.google.protobuf.k_2 input,
			com.google.protobuf.w_2 extensionRegistry)
				throws L_2 {
			this();
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			com.google.protobuf.S0_2.b_2 unknownFields = com.google.protobuf.S0_2.X();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.L();
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							if (!s0(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 8: {
							bitField0_ |= 0x00000001;
							otherPlayerMapId_ = input.A();
							break;
						}
						case 16: {
							bitField0_ |= 0x00000002;
							kakeleCoins_ = input.A();
							break;
						}
						case 32: {
							bitField0_ |= 0x00000004;
							gold_ = input.A();
							break;
						}
						case 26: {
							EntryList.Builder subBuilder = null;
							if (((bitField0_ & 0x00000008) != 0)) {
								subBuilder = items_.toBuilder();
							}
							items_ = input.B(
								EntryList.PARSER,
								extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(items_);
								items_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000008;
							break;
						}
					}
				}
			}
			catch (L_2 e) {
				throw e.l(this);
			}
			catch (java.io.IOException e) {
				throw new L_2(
					e).l(this);
			}
			finally {
				this.b = unknownFields.build();
				n0();
			}
		}
		
		public static final com.google.protobuf.q_2.b_2
		getDescriptor() {
			return acceptTradeRequestDescriptor;
		}
		
		@Override
		protected I_2.f_2
		l0() {
			return acceptTradeRequestFieldAccessors.d(
				AcceptTradeRequest.class, AcceptTradeRequestBuilder.class);
		}
		
		private long otherPlayerMapId_;
		
		/**
		 * Presence is bit 0x1 only, so a sent 0 and an unset field both read 0 and differ only in
		 * this result.
		 */
		public boolean hasOtherPlayerMapId() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		
		public long
		getOtherPlayerMapId() {
			return otherPlayerMapId_;
		}
		
		private long kakeleCoins_;
		
		public boolean hasKakeleCoins() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		
		public long
		getKakeleCoins() {
			return kakeleCoins_;
		}
		
		private long gold_;
		
		public boolean hasGold() {
			return ((bitField0_ & 0x00000004) != 0);
		}
		
		public long
		getGold() {
			return gold_;
		}
		
		private EntryList items_;
		
		public boolean hasItems() {
			return ((bitField0_ & 0x00000008) != 0);
		}
		
		/**
		 * Returns the shared empty EntryList when no items were set, so an absent list and an
		 * empty one look the same here.
		 */
		public EntryList getItems() {
			return items_ == null ?
				EntryList.getDefaultInstance() :
				items_;
		}
		
		private byte memoizedIsInitialized = -1;
		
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
		
		/**
		 * Field-number order again: items (field 3, bit 0x8) are written before gold (field 4, bit
		 * 0x4).
		 */
		@Override
		public void
		writeTo(com.google.protobuf.m_2 output)
				throws java.io.IOException {
			if (((bitField0_ & 0x00000001) != 0)) {
				output.I0(1, otherPlayerMapId_);
			}
			if (((bitField0_ & 0x00000002) != 0)) {
				output.I0(2, kakeleCoins_);
			}
			if (((bitField0_ & 0x00000008) != 0)) {
				output.K0(3, getItems());
			}
			if (((bitField0_ & 0x00000004) != 0)) {
				output.I0(4, gold_);
			}
			b.writeTo(output);
		}
		
		/**
		 * Same caching as the other messages: -1 in a_5 means compute now, and the sum covers only
		 * fields whose bits are set.
		 */
		@Override
		public int
		getSerializedSize() {
			int size = a_5;
			if (size != -1) {
				return size;
			}
			
			size = 0;
			if (((bitField0_ & 0x00000001) != 0)) {
				size += com.google.protobuf.m_2
					.z(
						1, otherPlayerMapId_);
			}
			if (((bitField0_ & 0x00000002) != 0)) {
				size += com.google.protobuf.m_2
					.z(
						2, kakeleCoins_);
			}
			if (((bitField0_ & 0x00000008) != 0)) {
				size += com.google.protobuf.m_2
					.G(
						3, getItems());
			}
			if (((bitField0_ & 0x00000004) != 0)) {
				size += com.google.protobuf.m_2
					.z(
						4, gold_);
			}
			size += b.getSerializedSize();
			a_5 = size;
			return size;
		}
		
		private static final long serialVersionUID = 0L;
		
		/**
		 * Presence is compared before values for every field, so an unset field never equals an
		 * explicit 0.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof AcceptTradeRequest)) {
				return super.equals(obj);
			}
			AcceptTradeRequest other = (AcceptTradeRequest) obj;
			
			if (hasOtherPlayerMapId() != other.hasOtherPlayerMapId()) {
				return false;
			}
			if (hasOtherPlayerMapId()) {
				if (!(getOtherPlayerMapId() == other
					.getOtherPlayerMapId())) {
					return false;
				}
			}
			if (hasKakeleCoins() != other.hasKakeleCoins()) {
				return false;
			}
			if (hasKakeleCoins()) {
				if (!(getKakeleCoins() == other.getKakeleCoins())) {
					return false;
				}
			}
			if (hasGold() != other.hasGold()) {
				return false;
			}
			if (hasGold()) {
				if (!(getGold() == other.getGold())) {
					return false;
				}
			}
			if (hasItems() != other.hasItems()) {
				return false;
			}
			if (hasItems()) {
				if (!getItems().equals(other.getItems())) {
					return false;
				}
			}
			if (!b.equals(other.b)) {
				return false;
			}
			return true;
		}
		
		/**
		 * Same mixing order as TradeOfferRequest: field numbers 1, 2, 4, then 3, then the unknown
		 * fields.
		 */
		@Override
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			hash = 779 + getDescriptor().hashCode();
			if (hasOtherPlayerMapId()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + K_2.h(
					getOtherPlayerMapId());
			}
			if (hasKakeleCoins()) {
				hash = (37 * hash) + 2;
				hash = (53 * hash) + K_2.h(
					getKakeleCoins());
			}
			if (hasGold()) {
				hash = (37 * hash) + 4;
				hash = (53 * hash) + K_2.h(
					getGold());
			}
			if (hasItems()) {
				hash = (37 * hash) + 3;
				hash = (53 * hash) + getItems().hashCode();
			}
			hash = (29 * hash) + b.hashCode();
			memoizedHashCode = hash;
			return hash;
		}
		
		@Override
		public AcceptTradeRequestBuilder
		newBuilderForType() {
			return newBuilder();
		}
		
		public static AcceptTradeRequestBuilder
		newBuilder() {
			return defaultInstance.toBuilder();
		}
		
		public static AcceptTradeRequestBuilder
		newBuilder(
			AcceptTradeRequest prototype) {
			return defaultInstance.toBuilder()
				.mergeFromAcceptTradeRequest(prototype);
		}
		
		@Override
		public AcceptTradeRequestBuilder
		toBuilder() {
			return this == defaultInstance ?
				new AcceptTradeRequestBuilder() :
				new AcceptTradeRequestBuilder()
					.mergeFromAcceptTradeRequest(this);
		}
		
		@Override
		protected AcceptTradeRequestBuilder
		o0(I_2.c_2 parent) {
			return new AcceptTradeRequestBuilder(parent);
		}
		
		/**
		 * Same structure as TradeOfferRequestBuilder, plus alias setters and a setItems that takes
		 * a finished EntryList instead of a builder.
		 */
		public static final class AcceptTradeRequestBuilder
				extends I_2.b_2<AcceptTradeRequestBuilder>
				implements k0_2 {
			@Override
			protected I_2.f_2
			D0() {
				return acceptTradeRequestFieldAccessors.d(
					AcceptTradeRequest.class, AcceptTradeRequestBuilder.class);
			}
			
			private AcceptTradeRequestBuilder() {
				super();
				maybeForceBuilderInitialization();
			}
			
			private AcceptTradeRequestBuilder(I_2.c_2 parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			/**
			 * Eager creation of the items builder happens only when I_2.c is true.
			 */
			private void maybeForceBuilderInitialization() {
				if (I_2.c) {
					getItemsFieldBuilder();
				}
			}
			
			/**
			 * Resets every value and bit; an existing nested items builder is cleared rather than
			 * dropped.
			 */
			@Override
			public AcceptTradeRequestBuilder
			clear() {
				super.clear();
				otherPlayerMapId_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				kakeleCoins_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000002);
				gold_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000004);
				if (itemsBuilder_ == null) {
					items_ = null;
				}
				else {
					itemsBuilder_.c();
				}
				bitField0_ = (bitField0_ & ~0x00000008);
				return this;
			}
			
			@Override
			public AcceptTradeRequestBuilder l(com.google.protobuf.q_2.g_2 field, Object value) {
				return super.l(field, value);
			}
			
			@Override
			public AcceptTradeRequestBuilder U(com.google.protobuf.q_2.g_2 field) {
				return super.U(field);
			}
			
			@Override
			public AcceptTradeRequestBuilder a(com.google.protobuf.q_2.g_2 field, Object value) {
				return super.a(field, value);
			}
			
			@Override
			public AcceptTradeRequestBuilder
			clone() {
				return super.clone();
			}
			
			@Override
			public com.google.protobuf.q_2.b_2 f() {
				return acceptTradeRequestDescriptor;
			}
			
			@Override
			public AcceptTradeRequest getDefaultInstanceForType() {
				return AcceptTradeRequest.getDefaultInstance();
			}
			
			@Override
			public AcceptTradeRequest build() {
				AcceptTradeRequest result = buildPartial();
				if (!result.isInitialized()) {
					throw com.google.protobuf.a_2.a_3.t0(result);
				}
				return result;
			}
			
			/**
			 * Copies only fields whose bits are on and rebuilds the result's bits from zero,
			 * taking items from the nested builder when one exists.
			 */
			@Override
			public AcceptTradeRequest buildPartial() {
				AcceptTradeRequest result = new AcceptTradeRequest(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) != 0)) {
					result.otherPlayerMapId_ = otherPlayerMapId_;
					to_bitField0_ |= 0x00000001;
				}
				if (((from_bitField0_ & 0x00000002) != 0)) {
					result.kakeleCoins_ = kakeleCoins_;
					to_bitField0_ |= 0x00000002;
				}
				if (((from_bitField0_ & 0x00000004) != 0)) {
					result.gold_ = gold_;
					to_bitField0_ |= 0x00000004;
				}
				if (((from_bitField0_ & 0x00000008) != 0)) {
					if (itemsBuilder_ == null) {
						result.items_ = items_;
					}
					else {
						result.items_ = itemsBuilder_.b();
					}
					to_bitField0_ |= 0x00000008;
				}
				result.bitField0_ = to_bitField0_;
				I0();
				return result;
			}
			
			@Override
			public AcceptTradeRequestBuilder
			M(
				e0_2 other) {
				if (other instanceof AcceptTradeRequest) {
					return mergeFromAcceptTradeRequest(
						(AcceptTradeRequest) other);
				}
				else {
					super.M(other);
					return this;
				}
			}
			
			/**
			 * Present scalars overwrite, items merge, and absent fields are left alone. The
			 * default instance is skipped by identity.
			 */
			public AcceptTradeRequestBuilder
			mergeFromAcceptTradeRequest(AcceptTradeRequest other) {
				if (other == AcceptTradeRequest.getDefaultInstance())
					return this;
				if (other.hasOtherPlayerMapId()) {
					setOtherPlayerMapId(other.getOtherPlayerMapId());
				}
				if (other.hasKakeleCoins()) {
					setKakeleCoins(other.getKakeleCoins());
				}
				if (other.hasGold()) {
					setGold(other.getGold());
				}
				if (other.hasItems()) {
					mergeItems(other.getItems());
				}
				this.s0(other.b);
				J0();
				return this;
			}
			
			@Override
			public AcceptTradeRequestBuilder
			mergeFrom(
				com.google.protobuf.k_2 input,
				com.google.protobuf.w_2 extensionRegistry)
					throws java.io.IOException {
				AcceptTradeRequest parsedMessage = null;
				try {
					parsedMessage = AcceptTradeRequest.PARSER
						.e(input, extensionRegistry);
				}
				catch (L_2 e) {
					parsedMessage = (AcceptTradeRequest) e
						.b();
					throw e.o();
				}
				finally {
					if (parsedMessage != null) {
						mergeFromAcceptTradeRequest(parsedMessage);
					}
				}
				return this;
			}
			
			private int bitField0_;
			private long otherPlayerMapId_;
			
			public AcceptTradeRequestBuilder
			setOtherPlayerMapId(long value) {
				bitField0_ |= 0x00000001;
				otherPlayerMapId_ = value;
				J0();
				return this;
			}
			
			private long kakeleCoins_;
			
			public AcceptTradeRequestBuilder
			setKakeleCoins(long value) {
				bitField0_ |= 0x00000002;
				kakeleCoins_ = value;
				J0();
				return this;
			}
			
			private long gold_;
			
			public AcceptTradeRequestBuilder
			setGold(long value) {
				bitField0_ |= 0x00000004;
				gold_ = value;
				J0();
				return this;
			}

			/**
			 * Alias that writes gold_; the message has no separate net field.
			 */
			public AcceptTradeRequestBuilder setNetGold(long value) {
				return setGold(value);
			}

			/**
			 * Alias that writes kakeleCoins_.
			 */
			public AcceptTradeRequestBuilder setNetKakeleCoins(long value) {
				return setKakeleCoins(value);
			}

			/**
			 * Forwards to setItems, so it replaces the single items list rather than filling a
			 * separate removal list.
			 */
			public AcceptTradeRequestBuilder setItemsToRemove(EntryList value) {
				return setItems(value);
			}
			
			private EntryList items_;
			private J0_2<EntryList, EntryList.Builder, Object> itemsBuilder_;
			
			public EntryList getItems() {
				if (itemsBuilder_ == null) {
					return items_ == null ?
						EntryList.getDefaultInstance() :
						items_;
				}
				else {
					return itemsBuilder_.f();
				}
			}
			
			/**
			 * Merges into the current list only when bit 0x8 is set and the list is neither null
			 * nor the shared empty instance; otherwise it replaces the list. Bit 0x8 is set
			 * afterwards in every case.
			 */
			public AcceptTradeRequestBuilder
			mergeItems(EntryList value) {
				if (itemsBuilder_ == null) {
					if (((bitField0_ & 0x00000008) != 0) &&
							items_ != null &&
							items_ != EntryList.getDefaultInstance()) {
						items_ = EntryList.newBuilder(items_)
							.mergeFrom(value).buildPartial();
					}
					else {
						items_ = value;
					}
					J0();
				}
				else {
					itemsBuilder_.g(value);
				}
				bitField0_ |= 0x00000008;
				return this;
			}
			
			/**
			 * Replaces the items outright. Null is rejected only on the path without a nested
			 * builder.
			 */
			public AcceptTradeRequestBuilder
			setItems(EntryList value) {
				if (itemsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					items_ = value;
					J0();
				}
				else {
					itemsBuilder_.i(value);
				}
				bitField0_ |= 0x00000008;
				return this;
			}
			
			/**
			 * Moves the items value into a new nested builder and nulls items_, so later reads go
			 * through the builder.
			 */
			private J0_2<EntryList, EntryList.Builder, Object> getItemsFieldBuilder() {
				if (itemsBuilder_ == null) {
					itemsBuilder_ = new J0_2<EntryList, EntryList.Builder, Object>(
						getItems(),
						B0(),
						G0());
					items_ = null;
				}
				return itemsBuilder_;
			}
			
			@Override
			public final AcceptTradeRequestBuilder s0(
				final com.google.protobuf.S0_2 unknownFields) {
				return super.s0(unknownFields);
			}
			
			@Override
			public final AcceptTradeRequestBuilder
			Y(
				final com.google.protobuf.S0_2 unknownFields) {
				return super.Y(unknownFields);
			}
		}
		
		private static final AcceptTradeRequest defaultInstance = new AcceptTradeRequest();
		
		public static AcceptTradeRequest
		getDefaultInstance() {
			return defaultInstance;
		}
		
		private int bitField0_;
		@Deprecated
		public static final v0_2<AcceptTradeRequest> PARSER = new com.google.protobuf.c_2<AcceptTradeRequest>() {
			@Override
			public AcceptTradeRequest e(com.google.protobuf.k_2 input,
					com.google.protobuf.w_2 extensionRegistry) throws L_2 {
				return new AcceptTradeRequest(input, extensionRegistry);
			}
			
		};
		
		@Override
		public v0_2<AcceptTradeRequest> getParserForType() {
			return PARSER;
		}
		
		@Override
		public AcceptTradeRequest
		getDefaultInstanceForType() {
			return defaultInstance;
		}
	}
	
	/**
	 * Carries one enum field, status (field 1), kept as its number in status_ with presence bit
	 * 0x1.
	 */
	public static final class TradeOfferResponse extends I_2
			implements k0_2 {
		private TradeOfferResponse(I_2.b_2<?> builder) {
			super(builder);
		}
		
		private TradeOfferResponse() {
			status_ = 0;
		}
		
		@Override
		@SuppressWarnings("unused")
		protected Object p0(I_2.g_2 unused) {
			return new TradeOfferResponse();
		}
		
		@Override
		public final com.google.protobuf.S0_2
		N() {
			return b;
		}
		
		/**
		 * Only tag 8 (field 1 as a varint) is handled here; every other tag goes to s0.
		 */
		private TradeOfferResponse(
			com.google.protobuf.k_2 input,
			com.google.protobuf.w_2 extensionRegistry)
				throws L_2 {
			this();
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			com.google.protobuf.S0_2.b_2 unknownFields = com.google.protobuf.S0_2.X();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.L();
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							if (!s0(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 8: {
							// A number that TradeOfferStatus does not match is passed to
							// unknownFields.r0 with field number 1 instead of being stored in
							// status_, and the presence bit stays clear. For example, raw value 7
							// gives hasStatus false and getStatus UNKNOWN.
							int rawValue = input.u();
							TradeOfferResponse.TradeOfferStatus value = TradeOfferResponse.TradeOfferStatus
								.valueOf(rawValue);
							if (value == null) {
								unknownFields.r0(
									1, rawValue);
							}
							else {
								bitField0_ |= 0x00000001;
								status_ = rawValue;
							}
							break;
						}
					}
				}
			}
			catch (L_2 e) {
				throw e.l(this);
			}
			catch (java.io.IOException e) {
				throw new L_2(
					e).l(this);
			}
			finally {
				this.b = unknownFields.build();
				n0();
			}
		}
		
		public static final com.google.protobuf.q_2.b_2
		getDescriptor() {
			return tradeOfferResponseDescriptor;
		}
		
		@Override
		protected I_2.f_2
		l0() {
			return tradeOfferResponseFieldAccessors.d(
				TradeOfferResponse.class, TradeOfferResponseBuilder.class);
		}
		
		/**
		 * The numbers are fixed wire values. The declaration order must match the descriptor's
		 * value order, because e() looks values up by ordinal.
		 */
		public enum TradeOfferStatus
				implements A0_2 {
			UNKNOWN(0),
			SUCCESSFUL(1),
			ALREADY_TRADING_WITH_ANOTHER_PLAYER(2),
			ERROR(3),
			;
			
			@Override
			public final int
			getNumber() {
				return value;
			}
			
			/**
			 * @param value The numeric wire value of the corresponding enum entry.
			 * @return The enum associated with the given numeric wire value.
			 * @deprecated Use {@link #forNumber(int)} instead.
			 */
			@Deprecated
			public static TradeOfferStatus
			valueOf(int value) {
				return forNumber(value);
			}
			
			/**
			 * Returns null for anything outside 0..3. The parser and getStatus both check for that
			 * null.
			 */
			public static TradeOfferStatus
			forNumber(int value) {
				switch (value) {
					case 0:
						return UNKNOWN;
					case 1:
						return SUCCESSFUL;
					case 2:
						return ALREADY_TRADING_WITH_ANOTHER_PLAYER;
					case 3:
						return ERROR;
					default:
						return null;
				}
			}
			
			private static final K_2.d_2<TradeOfferStatus> internalValueMap = new K_2.d_2<TradeOfferStatus>() {
				@Override
				public TradeOfferStatus
				findValueByNumber(
					int number) {
					return TradeOfferStatus.forNumber(
						number);
				}
			};
			
			/**
			 * Returns the descriptor value at this constant's ordinal; for example ERROR, ordinal
			 * 3, takes entry 3. Reordering the constants would return the wrong entry.
			 */
			@Override
			public final com.google.protobuf.q_2.f_2
			e() {
				return (com.google.protobuf.q_2.f_2) getDescriptor().r().get(ordinal());
			}
			
			/**
			 * The enum descriptor is entry 0 of the list that r() returns on this message's
			 * descriptor.
			 */
			public static final com.google.protobuf.q_2.e_2
			getDescriptor() {
				return (com.google.protobuf.q_2.e_2) TradeOfferResponse.getDescriptor().r().get(0);
			}
			
			private static final TradeOfferStatus[] VALUES = values();
			
			private final int value;
			
			private TradeOfferStatus(int value) {
				this.value = value;
			}
		}
		
		private int status_;
		
		public boolean hasStatus() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		
		/**
		 * Maps the stored number back to a constant and falls back to UNKNOWN when none matches.
		 * An unset status_ is 0, which is also UNKNOWN, so only hasStatus tells "unset" apart from
		 * an explicit UNKNOWN.
		 */
		public TradeOfferStatus getStatus() {
			TradeOfferStatus result = TradeOfferStatus.valueOf(
				status_);
			return result == null ? TradeOfferStatus.UNKNOWN : result;
		}
		
		private byte memoizedIsInitialized = -1;
		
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
		
		/**
		 * The status is written only when bit 0x1 is set, so an unset status adds nothing but the
		 * unknown fields.
		 */
		@Override
		public void
		writeTo(com.google.protobuf.m_2 output)
				throws java.io.IOException {
			if (((bitField0_ & 0x00000001) != 0)) {
				output.u0(1, status_);
			}
			b.writeTo(output);
		}
		
		@Override
		public int
		getSerializedSize() {
			int size = a_5;
			if (size != -1) {
				return size;
			}
			
			size = 0;
			if (((bitField0_ & 0x00000001) != 0)) {
				size += com.google.protobuf.m_2
					.l(
						1, status_);
			}
			size += b.getSerializedSize();
			a_5 = size;
			return size;
		}
		
		private static final long serialVersionUID = 0L;
		
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof TradeOfferResponse)) {
				return super.equals(obj);
			}
			TradeOfferResponse other = (TradeOfferResponse) obj;
			
			if (hasStatus() != other.hasStatus()) {
				return false;
			}
			// Compares the raw numbers rather than constants, so only presence and the stored
			// number matter.
			if (hasStatus()) {
				if (status_ != other.status_) {
					return false;
				}
			}
			if (!b.equals(other.b)) {
				return false;
			}
			return true;
		}
		
		@Override
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			// Adds the field number and the raw status number only when present, then the unknown
			// fields.
			hash = 779 + getDescriptor().hashCode();
			if (hasStatus()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + status_;
			}
			hash = (29 * hash) + b.hashCode();
			memoizedHashCode = hash;
			return hash;
		}
		
		@Override
		public TradeOfferResponseBuilder
		newBuilderForType() {
			return newBuilder();
		}
		
		public static TradeOfferResponseBuilder
		newBuilder() {
			return defaultInstance.toBuilder();
		}
		
		public static TradeOfferResponseBuilder
		newBuilder(
			TradeOfferResponse prototype) {
			return defaultInstance.toBuilder()
				.mergeFromTradeOfferResponse(prototype);
		}
		
		@Override
		public TradeOfferResponseBuilder
		toBuilder() {
			return this == defaultInstance ?
				new TradeOfferResponseBuilder() :
				new TradeOfferResponseBuilder()
					.mergeFromTradeOfferResponse(this);
		}
		
		@Override
		protected TradeOfferResponseBuilder
		o0(I_2.c_2 parent) {
			return new TradeOfferResponseBuilder(parent);
		}
		
		public static final class TradeOfferResponseBuilder
				extends I_2.b_2<TradeOfferResponseBuilder>
				implements k0_2 {
			@Override
			protected I_2.f_2
			D0() {
				return tradeOfferResponseFieldAccessors
					.d(
						TradeOfferResponse.class,
						TradeOfferResponseBuilder.class);
			}
			
			private TradeOfferResponseBuilder() {
				super();
				maybeForceBuilderInitialization();
			}
			
			private TradeOfferResponseBuilder(
				I_2.c_2 parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			private void maybeForceBuilderInitialization() {
				if (I_2.c) {
				}
			}
			
			@Override
			public TradeOfferResponseBuilder
			clear() {
				super.clear();
				status_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				return this;
			}
			
			@Override
			public TradeOfferResponseBuilder l(com.google.protobuf.q_2.g_2 field, Object value) {
				return super.l(field, value);
			}
			
			@Override
			public TradeOfferResponseBuilder U(com.google.protobuf.q_2.g_2 field) {
				return super.U(field);
			}
			
			@Override
			public TradeOfferResponseBuilder a(com.google.protobuf.q_2.g_2 field, Object value) {
				return super.a(field, value);
			}
			
			@Override
			public TradeOfferResponseBuilder
			clone() {
				return super.clone();
			}
			
			@Override
			public com.google.protobuf.q_2.b_2 f() {
				return tradeOfferResponseDescriptor;
			}
			
			@Override
			public TradeOfferResponse getDefaultInstanceForType() {
				return TradeOfferResponse.getDefaultInstance();
			}
			
			@Override
			public TradeOfferResponse build() {
				TradeOfferResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw com.google.protobuf.a_2.a_3.t0(result);
				}
				return result;
			}
			
			/**
			 * status_ is copied whether or not it is set, but the presence bit is carried over
			 * only when set. An unset status therefore copies 0 with the bit clear.
			 */
			@Override
			public TradeOfferResponse buildPartial() {
				TradeOfferResponse result = new TradeOfferResponse(this);
				int to_bitField0_ = (bitField0_ & 0x00000001) == 0 ? 0 : 0x00000001;
				result.status_ = status_;
				result.bitField0_ = to_bitField0_;
				I0();
				return result;
			}
			
			@Override
			public TradeOfferResponseBuilder
			M(
				e0_2 other) {
				if (other instanceof TradeOfferResponse) {
					return mergeFromTradeOfferResponse(
						(TradeOfferResponse) other);
				}
				else {
					super.M(other);
					return this;
				}
			}
			
			/**
			 * Takes the status only when other has one. getStatus maps an unmatched number to
			 * UNKNOWN, but the parser never stores such numbers in status_, so the copy keeps the
			 * same value.
			 */
			public TradeOfferResponseBuilder
			mergeFromTradeOfferResponse(TradeOfferResponse other) {
				if (other == TradeOfferResponse
					.getDefaultInstance())
					return this;
				if (other.hasStatus()) {
					setStatus(other.getStatus());
				}
				this.s0(other.b);
				J0();
				return this;
			}
			
			@Override
			public TradeOfferResponseBuilder
			mergeFrom(
				com.google.protobuf.k_2 input,
				com.google.protobuf.w_2 extensionRegistry)
					throws java.io.IOException {
				TradeOfferResponse parsedMessage = null;
				try {
					parsedMessage = TradeOfferResponse.PARSER
						.e(input, extensionRegistry);
				}
				catch (L_2 e) {
					parsedMessage = (TradeOfferResponse) e
						.b();
					throw e.o();
				}
				finally {
					if (parsedMessage != null) {
						mergeFromTradeOfferResponse(parsedMessage);
					}
				}
				return this;
			}
			
			private int bitField0_;
			private int status_ = 0;
			
			/**
			 * Rejects null and stores the constant's number, so the builder can hold only numbers
			 * that have a constant.
			 */
			public TradeOfferResponseBuilder
			setStatus(
				TradeOfferStatus value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				status_ = value.getNumber();
				J0();
				return this;
			}
			
			@Override
			public final TradeOfferResponseBuilder s0(
				final com.google.protobuf.S0_2 unknownFields) {
				return super.s0(unknownFields);
			}
			
			@Override
			public final TradeOfferResponseBuilder
			Y(
				final com.google.protobuf.S0_2 unknownFields) {
				return super.Y(unknownFields);
			}
		}
		
		private static final TradeOfferResponse defaultInstance = new TradeOfferResponse();
		
		public static TradeOfferResponse
		getDefaultInstance() {
			return defaultInstance;
		}
		
		private int bitField0_;
		@Deprecated
		public static final v0_2<TradeOfferResponse> PARSER = new com.google.protobuf.c_2<TradeOfferResponse>() {
			@Override
			public TradeOfferResponse e(com.google.protobuf.k_2 input,
					com.google.protobuf.w_2 extensionRegistry) throws L_2 {
				return new TradeOfferResponse(input, extensionRegistry);
			}
			
		};
		
		@Override
		public v0_2<TradeOfferResponse> getParserForType() {
			return PARSER;
		}
		
		@Override
		public TradeOfferResponse
		getDefaultInstanceForType() {
			return defaultInstance;
		}
	}
	
	/**
	 * Mirrors TradeOfferResponse with its own enum, AcceptTradeStatus, whose numbers run from 0 to
	 * 2.
	 */
	public static final class AcceptTradeResponse extends I_2
			implements k0_2 {
		private AcceptTradeResponse(I_2.b_2<?> builder) {
			super(builder);
		}
		
		private AcceptTradeResponse() {
			status_ = 0;
		}
		
		@Override
		@SuppressWarnings("unused")
		protected Object p0(I_2.g_2 unused) {
			return new AcceptTradeResponse();
		}
		
		@Override
		public final com.google.protobuf.S0_2
		N() {
			return b;
		}
		
		private AcceptTradeResponse(
			com.google.protobuf.k_2 input,
			com.google.protobuf.w_2 extensionRegistry)
				throws L_2 {
			this();
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			com.google.protobuf.S0_2.b_2 unknownFields = com.google.protobuf.S0_2.X();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.L();
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							if (!s0(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 8: {
							// Numbers outside 0..2 are passed to unknownFields.r0 under field 1
							// and leave bit 0x1 clear; matched numbers set the bit and are stored
							// raw.
							int rawValue = input.u();
							AcceptTradeResponse.AcceptTradeStatus value = AcceptTradeResponse.AcceptTradeStatus
								.valueOf(rawValue);
							if (value == null) {
								unknownFields.r0(
									1, rawValue);
							}
							else {
								bitField0_ |= 0x00000001;
								status_ = rawValue;
							}
							break;
						}
					}
				}
			}
			catch (L_2 e) {
				throw e.l(this);
			}
			catch (java.io.IOException e) {
				throw new L_2(
					e).l(this);
			}
			finally {
				this.b = unknownFields.build();
				n0();
			}
		}
		
		public static final com.google.protobuf.q_2.b_2
		getDescriptor() {
			return acceptTradeResponseDescriptor;
		}
		
		@Override
		protected I_2.f_2
		l0() {
			return acceptTradeResponseFieldAccessors.d(
				AcceptTradeResponse.class, AcceptTradeResponseBuilder.class);
		}
		
		/**
		 * Same rules as TradeOfferStatus: fixed numbers, and a declaration order that must match
		 * the descriptor's value order.
		 */
		public enum AcceptTradeStatus
				implements A0_2 {
			UNKNOWN(0),
			SUCCESSFUL(1),
			ERROR(2),
			;
			
			@Override
			public final int
			getNumber() {
				return value;
			}
			
			/**
			 * @param value The numeric wire value of the corresponding enum entry.
			 * @return The enum associated with the given numeric wire value.
			 * @deprecated Use {@link #forNumber(int)} instead.
			 */
			@Deprecated
			public static AcceptTradeStatus
			valueOf(int value) {
				return forNumber(value);
			}
			
			public static AcceptTradeStatus
			forNumber(int value) {
				switch (value) {
					case 0:
						return UNKNOWN;
					case 1:
						return SUCCESSFUL;
					case 2:
						return ERROR;
					default:
						return null;
				}
			}
			
			private static final K_2.d_2<AcceptTradeStatus> internalValueMap = new K_2.d_2<AcceptTradeStatus>() {
				@Override
				public AcceptTradeStatus
				findValueByNumber(
					int number) {
					return AcceptTradeStatus.forNumber(
						number);
				}
			};
			
			/**
			 * Ordinal lookup, e.g. ERROR has ordinal 2 and takes entry 2 of the enum descriptor's
			 * value list.
			 */
			@Override
			public final com.google.protobuf.q_2.f_2
			e() {
				return (com.google.protobuf.q_2.f_2) getDescriptor().r().get(ordinal());
			}
			
			public static final com.google.protobuf.q_2.e_2
			getDescriptor() {
				return (com.google.protobuf.q_2.e_2) AcceptTradeResponse.getDescriptor().r().get(0);
			}
			
			private static final AcceptTradeStatus[] VALUES = values();
			
			private final int value;
			
			private AcceptTradeStatus(int value) {
				this.value = value;
			}
		}
		
		private int status_;
		
		public boolean hasStatus() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		
		/**
		 * Falls back to UNKNOWN for a number with no constant, the same as for an unset status.
		 */
		public AcceptTradeStatus getStatus() {
			AcceptTradeStatus result = AcceptTradeStatus
				.valueOf(status_);
			return result == null ? AcceptTradeStatus.UNKNOWN : result;
		}
		
		private byte memoizedIsInitialized = -1;
		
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
		public void
		writeTo(com.google.protobuf.m_2 output)
				throws java.io.IOException {
			if (((bitField0_ & 0x00000001) != 0)) {
				output.u0(1, status_);
			}
			b.writeTo(output);
		}
		
		@Override
		public int
		getSerializedSize() {
			int size = a_5;
			if (size != -1) {
				return size;
			}
			
			size = 0;
			if (((bitField0_ & 0x00000001) != 0)) {
				size += com.google.protobuf.m_2
					.l(
						1, status_);
			}
			size += b.getSerializedSize();
			a_5 = size;
			return size;
		}
		
		private static final long serialVersionUID = 0L;
		
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof AcceptTradeResponse)) {
				return super.equals(obj);
			}
			AcceptTradeResponse other = (AcceptTradeResponse) obj;
			
			if (hasStatus() != other.hasStatus()) {
				return false;
			}
			if (hasStatus()) {
				if (status_ != other.status_) {
					return false;
				}
			}
			if (!b.equals(other.b)) {
				return false;
			}
			return true;
		}
		
		@Override
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			hash = 779 + getDescriptor().hashCode();
			if (hasStatus()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + status_;
			}
			hash = (29 * hash) + b.hashCode();
			memoizedHashCode = hash;
			return hash;
		}
		
		@Override
		public AcceptTradeResponseBuilder
		newBuilderForType() {
			return newBuilder();
		}
		
		public static AcceptTradeResponseBuilder
		newBuilder() {
			return defaultInstance.toBuilder();
		}
		
		public static AcceptTradeResponseBuilder
		newBuilder(
			AcceptTradeResponse prototype) {
			return defaultInstance.toBuilder()
				.mergeFromAcceptTradeResponse(prototype);
		}
		
		@Override
		public AcceptTradeResponseBuilder
		toBuilder() {
			return this == defaultInstance ?
				new AcceptTradeResponseBuilder() :
				new AcceptTradeResponseBuilder()
					.mergeFromAcceptTradeResponse(this);
		}
		
		@Override
		protected AcceptTradeResponseBuilder
		o0(I_2.c_2 parent) {
			return new AcceptTradeResponseBuilder(parent);
		}
		
		public static final class AcceptTradeResponseBuilder
				extends I_2.b_2<AcceptTradeResponseBuilder>
				implements k0_2 {
			@Override
			protected I_2.f_2
			D0() {
				return acceptTradeResponseFieldAccessors
					.d(
						AcceptTradeResponse.class,
						AcceptTradeResponseBuilder.class);
			}
			
			private AcceptTradeResponseBuilder() {
				super();
				maybeForceBuilderInitialization();
			}
			
			private AcceptTradeResponseBuilder(
				I_2.c_2 parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			private void maybeForceBuilderInitialization() {
				if (I_2.c) {
				}
			}
			
			@Override
			public AcceptTradeResponseBuilder
			clear() {
				super.clear();
				status_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				return this;
			}
			
			@Override
			public AcceptTradeResponseBuilder l(com.google.protobuf.q_2.g_2 field, Object value) {
				return super.l(field, value);
			}
			
			@Override
			public AcceptTradeResponseBuilder U(com.google.protobuf.q_2.g_2 field) {
				return super.U(field);
			}
			
			@Override
			public AcceptTradeResponseBuilder a(com.google.protobuf.q_2.g_2 field, Object value) {
				return super.a(field, value);
			}
			
			@Override
			public AcceptTradeResponseBuilder
			clone() {
				return super.clone();
			}
			
			@Override
			public com.google.protobuf.q_2.b_2 f() {
				return acceptTradeResponseDescriptor;
			}
			
			@Override
			public AcceptTradeResponse getDefaultInstanceForType() {
				return AcceptTradeResponse.getDefaultInstance();
			}
			
			@Override
			public AcceptTradeResponse build() {
				AcceptTradeResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw com.google.protobuf.a_2.a_3.t0(result);
				}
				return result;
			}
			
			/**
			 * Copies status_ unconditionally but sets the result's bit only when the builder's bit
			 * is set.
			 */
			@Override
			public AcceptTradeResponse buildPartial() {
				AcceptTradeResponse result = new AcceptTradeResponse(this);
				int to_bitField0_ = (bitField0_ & 0x00000001) == 0 ? 0 : 0x00000001;
				result.status_ = status_;
				result.bitField0_ = to_bitField0_;
				I0();
				return result;
			}
			
			@Override
			public AcceptTradeResponseBuilder
			M(
				e0_2 other) {
				if (other instanceof AcceptTradeResponse) {
					return mergeFromAcceptTradeResponse(
						(AcceptTradeResponse) other);
				}
				else {
					super.M(other);
					return this;
				}
			}
			
			public AcceptTradeResponseBuilder
			mergeFromAcceptTradeResponse(AcceptTradeResponse other) {
				if (other == AcceptTradeResponse
					.getDefaultInstance())
					return this;
				if (other.hasStatus()) {
					setStatus(other.getStatus());
				}
				this.s0(other.b);
				J0();
				return this;
			}
			
			@Override
			public AcceptTradeResponseBuilder
			mergeFrom(
				com.google.protobuf.k_2 input,
				com.google.protobuf.w_2 extensionRegistry)
					throws java.io.IOException {
				AcceptTradeResponse parsedMessage = null;
				try {
					parsedMessage = AcceptTradeResponse.PARSER
						.e(input, extensionRegistry);
				}
				catch (L_2 e) {
					parsedMessage = (AcceptTradeResponse) e
						.b();
					throw e.o();
				}
				finally {
					if (parsedMessage != null) {
						mergeFromAcceptTradeResponse(parsedMessage);
					}
				}
				return this;
			}
			
			private int bitField0_;
			private int status_ = 0;
			
			/**
			 * Stores only the constant's number; null throws before any state changes.
			 */
			public AcceptTradeResponseBuilder
			setStatus(
				AcceptTradeStatus value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				status_ = value.getNumber();
				J0();
				return this;
			}
			
			@Override
			public final AcceptTradeResponseBuilder s0(
				final com.google.protobuf.S0_2 unknownFields) {
				return super.s0(unknownFields);
			}
			
			@Override
			public final AcceptTradeResponseBuilder
			Y(
				final com.google.protobuf.S0_2 unknownFields) {
				return super.Y(unknownFields);
			}
		}
		
		private static final AcceptTradeResponse defaultInstance = new AcceptTradeResponse();
		
		public static AcceptTradeResponse
		getDefaultInstance() {
			return defaultInstance;
		}
		
		private int bitField0_;
		@Deprecated
		public static final v0_2<AcceptTradeResponse> PARSER = new com.google.protobuf.c_2<AcceptTradeResponse>() {
			@Override
			public AcceptTradeResponse e(com.google.protobuf.k_2 input,
					com.google.protobuf.w_2 extensionRegistry) throws L_2 {
				return new AcceptTradeResponse(input, extensionRegistry);
			}
			
		};
		
		@Override
		public v0_2<AcceptTradeResponse> getParserForType() {
			return PARSER;
		}
		
		@Override
		public AcceptTradeResponse
		getDefaultInstanceForType() {
			return defaultInstance;
		}
	}
	
	/**
	 * Same field layout, tags, presence bits and write order as TradeOfferRequest, as a separate
	 * type; TradeResponse carries it as case 3.
	 */
	public static final class OtherPlayerTradeOffer extends I_2
			implements k0_2 {
		private OtherPlayerTradeOffer(I_2.b_2<?> builder) {
			super(builder);
		}
		
		private OtherPlayerTradeOffer() {
			otherPlayerMapId_ = 0L;
			kakeleCoins_ = 0L;
			gold_ = 0L;
		}
		
		@Override
		@SuppressWarnings("unused")
		protected Object p0(I_2.g_2 unused) {
			return new OtherPlayerTradeOffer();
		}
		
		@Override
		public final com.google.protobuf.S0_2
		N() {
			return b;
		}
		
		/**
		 * Tags 8, 16 and 32 are varints for fields 1, 2 and 4; tag 26 holds the items list, merged
		 * on repeat.
		 */
		private OtherPlayerTradeOffer(
			com.google.protobuf.k_2 input,
			com.google.protobuf.w_2 extensionRegistry)
				throws L_2 {
			this();
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			com.google.protobuf.S0_2.b_2 unknownFields = com.google.protobuf.S0_2.X();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.L();
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							if (!s0(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 8: {
							bitField0_ |= 0x00000001;
							otherPlayerMapId_ = input.A();
							break;
						}
						case 16: {
							bitField0_ |= 0x00000002;
							kakeleCoins_ = input.A();
							break;
						}
						case 32: {
							bitField0_ |= 0x00000004;
							gold_ = input.A();
							break;
						}
						case 26: {
							EntryList.Builder subBuilder = null;
							if (((bitField0_ & 0x00000008) != 0)) {
								subBuilder = items_.toBuilder();
							}
							items_ = input.B(
								EntryList.PARSER,
								extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(items_);
								items_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000008;
							break;
						}
					}
				}
			}
			catch (L_2 e) {
				throw e.l(this);
			}
			catch (java.io.IOException e) {
				throw new L_2(
					e).l(this);
			}
			finally {
				this.b = unknownFields.build();
				n0();
			}
		}
		
		public static final com.google.protobuf.q_2.b_2
		getDescriptor() {
			return otherPlayerTradeOfferDescriptor;
		}
		
		@Override
		protected I_2.f_2
		l0() {
			return otherPlayerTradeOfferFieldAccessors
				.d(
					OtherPlayerTradeOffer.class,
					OtherPlayerTradeOfferBuilder.class);
		}
		
		private long otherPlayerMapId_;
		
		public boolean hasOtherPlayerMapId() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		
		public long
		getOtherPlayerMapId() {
			return otherPlayerMapId_;
		}
		
		private long kakeleCoins_;
		
		public boolean hasKakeleCoins() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		
		public long
		getKakeleCoins() {
			return kakeleCoins_;
		}
		
		private long gold_;
		
		public boolean hasGold() {
			return ((bitField0_ & 0x00000004) != 0);
		}
		
		public long
		getGold() {
			return gold_;
		}

		/**
		 * Returns the same value as getGold.
		 */
		public long getNetGold() {
			return getGold();
		}

		/**
		 * Returns the same value as getKakeleCoins.
		 */
		public long getNetKakeleCoins() {
			return getKakeleCoins();
		}
		
		private EntryList items_;
		
		public boolean hasItems() {
			return ((bitField0_ & 0x00000008) != 0);
		}
		
		public EntryList getItems() {
			return items_ == null ?
				EntryList.getDefaultInstance() :
				items_;
		}
		
		private byte memoizedIsInitialized = -1;
		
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
		
		/**
		 * Written in field-number order, so items (field 3) precede gold (field 4).
		 */
		@Override
		public void
		writeTo(com.google.protobuf.m_2 output)
				throws java.io.IOException {
			if (((bitField0_ & 0x00000001) != 0)) {
				output.I0(1, otherPlayerMapId_);
			}
			if (((bitField0_ & 0x00000002) != 0)) {
				output.I0(2, kakeleCoins_);
			}
			if (((bitField0_ & 0x00000008) != 0)) {
				output.K0(3, getItems());
			}
			if (((bitField0_ & 0x00000004) != 0)) {
				output.I0(4, gold_);
			}
			b.writeTo(output);
		}
		
		@Override
		public int
		getSerializedSize() {
			int size = a_5;
			if (size != -1) {
				return size;
			}
			
			size = 0;
			if (((bitField0_ & 0x00000001) != 0)) {
				size += com.google.protobuf.m_2
					.z(
						1, otherPlayerMapId_);
			}
			if (((bitField0_ & 0x00000002) != 0)) {
				size += com.google.protobuf.m_2
					.z(
						2, kakeleCoins_);
			}
			if (((bitField0_ & 0x00000008) != 0)) {
				size += com.google.protobuf.m_2
					.G(
						3, getItems());
			}
			if (((bitField0_ & 0x00000004) != 0)) {
				size += com.google.protobuf.m_2
					.z(
						4, gold_);
			}
			size += b.getSerializedSize();
			a_5 = size;
			return size;
		}
		
		private static final long serialVersionUID = 0L;
		
		/**
		 * Presence first, then value, for each of the four fields, then the unknown fields.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof OtherPlayerTradeOffer)) {
				return super.equals(obj);
			}
			OtherPlayerTradeOffer other = (OtherPlayerTradeOffer) obj;
			
			if (hasOtherPlayerMapId() != other.hasOtherPlayerMapId()) {
				return false;
			}
			if (hasOtherPlayerMapId()) {
				if (!(getOtherPlayerMapId() == other
					.getOtherPlayerMapId())) {
					return false;
				}
			}
			if (hasKakeleCoins() != other.hasKakeleCoins()) {
				return false;
			}
			if (hasKakeleCoins()) {
				if (!(getKakeleCoins() == other.getKakeleCoins())) {
					return false;
				}
			}
			if (hasGold() != other.hasGold()) {
				return false;
			}
			if (hasGold()) {
				if (!(getGold() == other.getGold())) {
					return false;
				}
			}
			if (hasItems() != other.hasItems()) {
				return false;
			}
			if (hasItems()) {
				if (!getItems().equals(other.getItems())) {
					return false;
				}
			}
			if (!b.equals(other.b)) {
				return false;
			}
			return true;
		}
		
		@Override
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			hash = 779 + getDescriptor().hashCode();
			if (hasOtherPlayerMapId()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + K_2.h(
					getOtherPlayerMapId());
			}
			if (hasKakeleCoins()) {
				hash = (37 * hash) + 2;
				hash = (53 * hash) + K_2.h(
					getKakeleCoins());
			}
			if (hasGold()) {
				hash = (37 * hash) + 4;
				hash = (53 * hash) + K_2.h(
					getGold());
			}
			if (hasItems()) {
				hash = (37 * hash) + 3;
				hash = (53 * hash) + getItems().hashCode();
			}
			hash = (29 * hash) + b.hashCode();
			memoizedHashCode = hash;
			return hash;
		}
		
		@Override
		public OtherPlayerTradeOfferBuilder
		newBuilderForType() {
			return newBuilder();
		}
		
		public static OtherPlayerTradeOfferBuilder
		newBuilder() {
			return defaultInstance.toBuilder();
		}
		
		public static OtherPlayerTradeOfferBuilder
		newBuilder(
			OtherPlayerTradeOffer prototype) {
			return defaultInstance.toBuilder()
				.mergeFromOtherPlayerTradeOffer(prototype);
		}
		
		@Override
		public OtherPlayerTradeOfferBuilder
		toBuilder() {
			return this == defaultInstance ?
				new OtherPlayerTradeOfferBuilder() :
				new OtherPlayerTradeOfferBuilder()
					.mergeFromOtherPlayerTradeOffer(this);
		}
		
		@Override
		protected OtherPlayerTradeOfferBuilder
		o0(I_2.c_2 parent) {
			return new OtherPlayerTradeOfferBuilder(parent);
		}
		
		/**
		 * Builder with presence-bit setters and mergeItems, but no setItems of its own.
		 */
		public static final class OtherPlayerTradeOfferBuilder
				extends I_2.b_2<OtherPlayerTradeOfferBuilder>
				implements k0_2 {
			@Override
			protected I_2.f_2
			D0() {
				return otherPlayerTradeOfferFieldAccessors
					.d(
						OtherPlayerTradeOffer.class,
						OtherPlayerTradeOfferBuilder.class);
			}
			
			private OtherPlayerTradeOfferBuilder() {
				super();
				maybeForceBuilderInitialization();
			}
			
			private OtherPlayerTradeOfferBuilder(
				I_2.c_2 parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			private void maybeForceBuilderInitialization() {
				if (I_2.c) {
					getItemsFieldBuilder();
				}
			}
			
			@Override
			public OtherPlayerTradeOfferBuilder
			clear() {
				super.clear();
				otherPlayerMapId_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				kakeleCoins_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000002);
				gold_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000004);
				if (itemsBuilder_ == null) {
					items_ = null;
				}
				else {
					itemsBuilder_.c();
				}
				bitField0_ = (bitField0_ & ~0x00000008);
				return this;
			}
			
			@Override
			public OtherPlayerTradeOfferBuilder l(com.google.protobuf.q_2.g_2 field, Object value) {
				return super.l(field, value);
			}
			
			@Override
			public OtherPlayerTradeOfferBuilder U(com.google.protobuf.q_2.g_2 field) {
				return super.U(field);
			}
			
			@Override
			public OtherPlayerTradeOfferBuilder a(com.google.protobuf.q_2.g_2 field, Object value) {
				return super.a(field, value);
			}
			
			@Override
			public OtherPlayerTradeOfferBuilder
			clone() {
				return super.clone();
			}
			
			@Override
			public com.google.protobuf.q_2.b_2 f() {
				return otherPlayerTradeOfferDescriptor;
			}
			
			@Override
			public OtherPlayerTradeOffer getDefaultInstanceForType() {
				return OtherPlayerTradeOffer.getDefaultInstance();
			}
			
			@Override
			public OtherPlayerTradeOffer build() {
				OtherPlayerTradeOffer result = buildPartial();
				if (!result.isInitialized()) {
					throw com.google.protobuf.a_2.a_3.t0(result);
				}
				return result;
			}
			
			/**
			 * Example: with bits 0x9, mapId and items are copied and the result's bits are 0x9;
			 * gold and kakeleCoins read 0 with has-methods false.
			 */
			@Override
			public OtherPlayerTradeOffer buildPartial() {
				OtherPlayerTradeOffer result = new OtherPlayerTradeOffer(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) != 0)) {
					result.otherPlayerMapId_ = otherPlayerMapId_;
					to_bitField0_ |= 0x00000001;
				}
				if (((from_bitField0_ & 0x00000002) != 0)) {
					result.kakeleCoins_ = kakeleCoins_;
					to_bitField0_ |= 0x00000002;
				}
				if (((from_bitField0_ & 0x00000004) != 0)) {
					result.gold_ = gold_;
					to_bitField0_ |= 0x00000004;
				}
				if (((from_bitField0_ & 0x00000008) != 0)) {
					if (itemsBuilder_ == null) {
						result.items_ = items_;
					}
					else {
						result.items_ = itemsBuilder_.b();
					}
					to_bitField0_ |= 0x00000008;
				}
				result.bitField0_ = to_bitField0_;
				I0();
				return result;
			}
			
			@Override
			public OtherPlayerTradeOfferBuilder
			M(
				e0_2 other) {
				if (other instanceof OtherPlayerTradeOffer) {
					return mergeFromOtherPlayerTradeOffer(
						(OtherPlayerTradeOffer) other);
				}
				else {
					super.M(other);
					return this;
				}
			}
			
			/**
			 * Present scalars overwrite, items merge, and the default instance is skipped.
			 */
			public OtherPlayerTradeOfferBuilder
			mergeFromOtherPlayerTradeOffer(OtherPlayerTradeOffer other) {
				if (other == OtherPlayerTradeOffer
					.getDefaultInstance())
					return this;
				if (other.hasOtherPlayerMapId()) {
					setOtherPlayerMapId(other.getOtherPlayerMapId());
				}
				if (other.hasKakeleCoins()) {
					setKakeleCoins(other.getKakeleCoins());
				}
				if (other.hasGold()) {
					setGold(other.getGold());
				}
				if (other.hasItems()) {
					mergeItems(other.getItems());
				}
				this.s0(other.b);
				J0();
				return this;
			}
			
			@Override
			public OtherPlayerTradeOfferBuilder
			mergeFrom(
				com.google.protobuf.k_2 input,
				com.google.protobuf.w_2 extensionRegistry)
					throws java.io.IOException {
				OtherPlayerTradeOffer parsedMessage = null;
				try {
					parsedMessage = OtherPlayerTradeOffer.PARSER
						.e(input, extensionRegistry);
				}
				catch (L_2 e) {
					parsedMessage = (OtherPlayerTradeOffer) e
						.b();
					throw e.o();
				}
				finally {
					if (parsedMessage != null) {
						mergeFromOtherPlayerTradeOffer(parsedMessage);
					}
				}
				return this;
			}
			
			private int bitField0_;
			private long otherPlayerMapId_;
			
			public OtherPlayerTradeOfferBuilder
			setOtherPlayerMapId(long value) {
				bitField0_ |= 0x00000001;
				otherPlayerMapId_ = value;
				J0();
				return this;
			}
			
			private long kakeleCoins_;
			
			public OtherPlayerTradeOfferBuilder
			setKakeleCoins(long value) {
				bitField0_ |= 0x00000002;
				kakeleCoins_ = value;
				J0();
				return this;
			}
			
			private long gold_;
			
			public OtherPlayerTradeOfferBuilder
			setGold(long value) {
				bitField0_ |= 0x00000004;
				gold_ = value;
				J0();
				return this;
			}
			
			private EntryList items_;
			private J0_2<EntryList, EntryList.Builder, Object> itemsBuilder_;
			
			public EntryList getItems() {
				if (itemsBuilder_ == null) {
					return items_ == null ?
						EntryList.getDefaultInstance() :
						items_;
				}
				else {
					return itemsBuilder_.f();
				}
			}
			
			/**
			 * Merges only into an existing non-empty list whose bit is set; otherwise value
			 * becomes the list.
			 */
			public OtherPlayerTradeOfferBuilder
			mergeItems(EntryList value) {
				if (itemsBuilder_ == null) {
					if (((bitField0_ & 0x00000008) != 0) &&
							items_ != null &&
							items_ != EntryList.getDefaultInstance()) {
						items_ = EntryList.newBuilder(items_)
							.mergeFrom(value).buildPartial();
					}
					else {
						items_ = value;
					}
					J0();
				}
				else {
					itemsBuilder_.g(value);
				}
				bitField0_ |= 0x00000008;
				return this;
			}
			
			/**
			 * Creates the nested builder once and nulls items_ so it is the only holder.
			 */
			private J0_2<EntryList, EntryList.Builder, Object> getItemsFieldBuilder() {
				if (itemsBuilder_ == null) {
					itemsBuilder_ = new J0_2<EntryList, EntryList.Builder, Object>(
						getItems(),
						B0(),
						G0());
					items_ = null;
				}
				return itemsBuilder_;
			}
			
			@Override
			public final OtherPlayerTradeOfferBuilder s0(
				final com.google.protobuf.S0_2 unknownFields) {
				return super.s0(unknownFields);
			}
			
			@Override
			public final OtherPlayerTradeOfferBuilder
			Y(
				final com.google.protobuf.S0_2 unknownFields) {
				return super.Y(unknownFields);
			}
			
		}
		
		private static final OtherPlayerTradeOffer defaultInstance = new OtherPlayerTradeOffer();
		
		public static OtherPlayerTradeOffer
		getDefaultInstance() {
			return defaultInstance;
		}
		
		private int bitField0_;
		@Deprecated
		public static final v0_2<OtherPlayerTradeOffer> PARSER = new com.google.protobuf.c_2<OtherPlayerTradeOffer>() {
			@Override
			public OtherPlayerTradeOffer e(com.google.protobuf.k_2 input,
					com.google.protobuf.w_2 extensionRegistry)
						throws L_2 {
				return new OtherPlayerTradeOffer(input,
					extensionRegistry);
			}
			
		};
		
		@Override
		public v0_2<OtherPlayerTradeOffer> getParserForType() {
			return PARSER;
		}
		
		@Override
		public OtherPlayerTradeOffer
		getDefaultInstanceForType() {
			return defaultInstance;
		}
	}
	
	/**
	 * Message with otherPlayerMapId (field 1), netKakeleCoins (field 2), itemsToRemove (field 3),
	 * itemsToAdd (field 4) and netGold (field 5), all EntryList or long. Presence bits follow
	 * declaration order: 0x1, 0x2, 0x4 for netGold, 0x8 for itemsToRemove and 0x10 for itemsToAdd.
	 */
	public static final class CompletedTrade extends I_2
			implements k0_2 {
		private CompletedTrade(I_2.b_2<?> builder) {
			super(builder);
		}
		
		private CompletedTrade() {
			otherPlayerMapId_ = 0L;
			netKakeleCoins_ = 0L;
			netGold_ = 0L;
		}
		
		@Override
		@SuppressWarnings("unused")
		protected Object p0(I_2.g_2 unused) {
			return new CompletedTrade();
		}
		
		@Override
		public final com.google.protobuf.S0_2
		N() {
			return b;
		}
		
		/**
		 * Reads varint fields 1, 2 and 5 and the two length-delimited lists 3 and 4. Each read
		 * sets its bit, and each list merges when it appears more than once.
		 */
		private CompletedTrade(
			com.google.protobuf.k_2 input,
			com.google.protobuf.w_2 extensionRegistry)
				throws L_2 {
			this();
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			com.google.protobuf.S0_2.b_2 unknownFields = com.google.protobuf.S0_2.X();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.L();
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							if (!s0(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 8: {
							bitField0_ |= 0x00000001;
							otherPlayerMapId_ = input.A();
							break;
						}
						case 16: {
							bitField0_ |= 0x00000002;
							netKakeleCoins_ = input.A();
							break;
						}
						// Tag 40 is field 5 as a varint (5 << 3 = 40), stored with bit 0x4.
						case 40: {
							bitField0_ |= 0x00000004;
							netGold_ = input.A();
							break;
						}
						// Tag 26 is field 3, length-delimited: itemsToRemove, with bit 0x8.
						case 26: {
							EntryList.Builder subBuilder = null;
							if (((bitField0_ & 0x00000008) != 0)) {
								subBuilder = itemsToRemove_.toBuilder();
							}
							itemsToRemove_ = input.B(
								EntryList.PARSER,
								extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(itemsToRemove_);
								itemsToRemove_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000008;
							break;
						}
						// Tag 34 is field 4, length-delimited (4 << 3 | 2 = 34): itemsToAdd, with
						// bit 0x10.
						case 34: {
							EntryList.Builder subBuilder = null;
							if (((bitField0_ & 0x00000010) != 0)) {
								subBuilder = itemsToAdd_.toBuilder();
							}
							itemsToAdd_ = input.B(
								EntryList.PARSER,
								extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(itemsToAdd_);
								itemsToAdd_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000010;
							break;
						}
					}
				}
			}
			catch (L_2 e) {
				throw e.l(this);
			}
			catch (java.io.IOException e) {
				throw new L_2(
					e).l(this);
			}
			finally {
				this.b = unknownFields.build();
				n0();
			}
		}
		
		public static final com.google.protobuf.q_2.b_2
		getDescriptor() {
			return completedTradeDescriptor;
		}
		
		@Override
		protected I_2.f_2
		l0() {
			return completedTradeFieldAccessors
				.d(
					CompletedTrade.class,
					CompletedTradeBuilder.class);
		}
		
		private long otherPlayerMapId_;
		
		public boolean hasOtherPlayerMapId() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		
		public long
		getOtherPlayerMapId() {
			return otherPlayerMapId_;
		}
		
		private long netKakeleCoins_;
		
		public boolean hasNetKakeleCoins() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		
		public long
		getNetKakeleCoins() {
			return netKakeleCoins_;
		}
		
		private long netGold_;
		
		public boolean hasNetGold() {
			return ((bitField0_ & 0x00000004) != 0);
		}
		
		public long
		getNetGold() {
			return netGold_;
		}
		
		private EntryList itemsToRemove_;
		
		public boolean hasItemsToRemove() {
			return ((bitField0_ & 0x00000008) != 0);
		}
		
		/**
		 * Returns the shared empty list when nothing was set; hasItemsToRemove tells the two
		 * apart.
		 */
		public EntryList getItemsToRemove() {
			return itemsToRemove_ == null ?
				EntryList.getDefaultInstance() :
				itemsToRemove_;
		}
		
		private EntryList itemsToAdd_;
		
		public boolean hasItemsToAdd() {
			return ((bitField0_ & 0x00000010) != 0);
		}
		
		/**
		 * Same fallback for the added-items list, guarded by bit 0x10.
		 */
		public EntryList getItemsToAdd() {
			return itemsToAdd_ == null ?
				EntryList.getDefaultInstance() :
				itemsToAdd_;
		}
		
		private byte memoizedIsInitialized = -1;
		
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
		
		/**
		 * Written in field-number order 1 to 5, so netGold (bit 0x4) goes out last, after both
		 * lists.
		 */
		@Override
		public void
		writeTo(com.google.protobuf.m_2 output)
				throws java.io.IOException {
			if (((bitField0_ & 0x00000001) != 0)) {
				output.I0(1, otherPlayerMapId_);
			}
			if (((bitField0_ & 0x00000002) != 0)) {
				output.I0(2, netKakeleCoins_);
			}
			if (((bitField0_ & 0x00000008) != 0)) {
				output.K0(3, getItemsToRemove());
			}
			if (((bitField0_ & 0x00000010) != 0)) {
				output.K0(4, getItemsToAdd());
			}
			if (((bitField0_ & 0x00000004) != 0)) {
				output.I0(5, netGold_);
			}
			b.writeTo(output);
		}
		
		/**
		 * Same order as writeTo; the total is cached in a_5 once computed.
		 */
		@Override
		public int
		getSerializedSize() {
			int size = a_5;
			if (size != -1) {
				return size;
			}
			
			size = 0;
			if (((bitField0_ & 0x00000001) != 0)) {
				size += com.google.protobuf.m_2
					.z(
						1, otherPlayerMapId_);
			}
			if (((bitField0_ & 0x00000002) != 0)) {
				size += com.google.protobuf.m_2
					.z(
						2, netKakeleCoins_);
			}
			if (((bitField0_ & 0x00000008) != 0)) {
				size += com.google.protobuf.m_2
					.G(
						3, getItemsToRemove());
			}
			if (((bitField0_ & 0x00000010) != 0)) {
				size += com.google.protobuf.m_2
					.G(
						4, getItemsToAdd());
			}
			if (((bitField0_ & 0x00000004) != 0)) {
				size += com.google.protobuf.m_2
					.z(
						5, netGold_);
			}
			size += b.getSerializedSize();
			a_5 = size;
			return size;
		}
		
		private static final long serialVersionUID = 0L;
		
		/**
		 * Each of the five fields must match in presence, and in value when present; the unknown
		 * fields are compared last.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof CompletedTrade)) {
				return super.equals(obj);
			}
			CompletedTrade other = (CompletedTrade) obj;
			
			if (hasOtherPlayerMapId() != other.hasOtherPlayerMapId()) {
				return false;
			}
			if (hasOtherPlayerMapId()) {
				if (!(getOtherPlayerMapId() == other
					.getOtherPlayerMapId())) {
					return false;
				}
			}
			if (hasNetKakeleCoins() != other.hasNetKakeleCoins()) {
				return false;
			}
			if (hasNetKakeleCoins()) {
				if (!(getNetKakeleCoins() == other
					.getNetKakeleCoins())) {
					return false;
				}
			}
			if (hasNetGold() != other.hasNetGold()) {
				return false;
			}
			if (hasNetGold()) {
				if (!(getNetGold() == other.getNetGold())) {
					return false;
				}
			}
			if (hasItemsToRemove() != other.hasItemsToRemove()) {
				return false;
			}
			if (hasItemsToRemove()) {
				if (!getItemsToRemove()
					.equals(other.getItemsToRemove())) {
					return false;
				}
			}
			if (hasItemsToAdd() != other.hasItemsToAdd()) {
				return false;
			}
			if (hasItemsToAdd()) {
				if (!getItemsToAdd()
					.equals(other.getItemsToAdd())) {
					return false;
				}
			}
			if (!b.equals(other.b)) {
				return false;
			}
			return true;
		}
		
		/**
		 * Mixing order is fields 1, 2, 5, 3, 4, then the unknown fields; this differs from writeTo
		 * but is fixed for equal messages.
		 */
		@Override
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			hash = 779 + getDescriptor().hashCode();
			if (hasOtherPlayerMapId()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + K_2.h(
					getOtherPlayerMapId());
			}
			if (hasNetKakeleCoins()) {
				hash = (37 * hash) + 2;
				hash = (53 * hash) + K_2.h(
					getNetKakeleCoins());
			}
			if (hasNetGold()) {
				hash = (37 * hash) + 5;
				hash = (53 * hash) + K_2.h(
					getNetGold());
			}
			if (hasItemsToRemove()) {
				hash = (37 * hash) + 3;
				hash = (53 * hash) + getItemsToRemove().hashCode();
			}
			if (hasItemsToAdd()) {
				hash = (37 * hash) + 4;
				hash = (53 * hash) + getItemsToAdd().hashCode();
			}
			hash = (29 * hash) + b.hashCode();
			memoizedHashCode = hash;
			return hash;
		}
		
		@Override
		public CompletedTradeBuilder
		newBuilderForType() {
			return newBuilder();
		}
		
		public static CompletedTradeBuilder
		newBuilder() {
			return defaultInstance.toBuilder();
		}
		
		public static CompletedTradeBuilder
		newBuilder(CompletedTrade prototype) {
			return defaultInstance.toBuilder()
				.mergeFromCompletedTrade(prototype);
		}
		
		@Override
		public CompletedTradeBuilder
		toBuilder() {
			return this == defaultInstance ?
				new CompletedTradeBuilder() :
				new CompletedTradeBuilder()
					.mergeFromCompletedTrade(this);
		}
		
		@Override
		protected CompletedTradeBuilder
		o0(I_2.c_2 parent) {
			return new CompletedTradeBuilder(parent);
		}
		
		/**
		 * Mutable form with two independent nested-builder slots, one per list. Each list lives
		 * either in its plain field or in its nested builder, never both.
		 */
		public static final class CompletedTradeBuilder
				extends I_2.b_2<CompletedTradeBuilder>
				implements k0_2 {
			@Override
			protected I_2.f_2
			D0() {
				return completedTradeFieldAccessors
					.d(
						CompletedTrade.class,
						CompletedTradeBuilder.class);
			}
			
			private CompletedTradeBuilder() {
				super();
				maybeForceBuilderInitialization();
			}
			
			private CompletedTradeBuilder(
				I_2.c_2 parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			/**
			 * Both list builders are created eagerly only when I_2.c is true.
			 */
			private void maybeForceBuilderInitialization() {
				if (I_2.c) {
					getItemsToRemoveFieldBuilder();
					getItemsToAddFieldBuilder();
				}
			}
			
			/**
			 * Clears all five values and bits; any nested list builder is cleared in place and
			 * kept.
			 */
			@Override
			public CompletedTradeBuilder
			clear() {
				super.clear();
				otherPlayerMapId_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				netKakeleCoins_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000002);
				netGold_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000004);
				if (itemsToRemoveBuilder_ == null) {
					itemsToRemove_ = null;
				}
				else {
					itemsToRemoveBuilder_.c();
				}
				bitField0_ = (bitField0_ & ~0x00000008);
				if (itemsToAddBuilder_ == null) {
					itemsToAdd_ = null;
				}
				else {
					itemsToAddBuilder_.c();
				}
				bitField0_ = (bitField0_ & ~0x00000010);
				return this;
			}
			
			@Override
			public CompletedTradeBuilder l(com.google.protobuf.q_2.g_2 field, Object value) {
				return super.l(field, value);
			}
			
			@Override
			public CompletedTradeBuilder U(com.google.protobuf.q_2.g_2 field) {
				return super.U(field);
			}
			
			@Override
			public CompletedTradeBuilder a(com.google.protobuf.q_2.g_2 field, Object value) {
				return super.a(field, value);
			}
			
			@Override
			public CompletedTradeBuilder
			clone() {
				return super.clone();
			}
			
			@Override
			public com.google.protobuf.q_2.b_2 f() {
				return completedTradeDescriptor;
			}
			
			@Override
			public CompletedTrade getDefaultInstanceForType() {
				return CompletedTrade.getDefaultInstance();
			}
			
			@Override
			public CompletedTrade build() {
				CompletedTrade result = buildPartial();
				if (!result.isInitialized()) {
					throw com.google.protobuf.a_2.a_3.t0(result);
				}
				return result;
			}
			
			/**
			 * Copies only fields whose bits are set. For example, bits 0x18 copy just the two
			 * lists and give the result bits 0x18, while the three longs stay 0 with has-methods
			 * false.
			 */
			@Override
			public CompletedTrade buildPartial() {
				CompletedTrade result = new CompletedTrade(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) != 0)) {
					result.otherPlayerMapId_ = otherPlayerMapId_;
					to_bitField0_ |= 0x00000001;
				}
				if (((from_bitField0_ & 0x00000002) != 0)) {
					result.netKakeleCoins_ = netKakeleCoins_;
					to_bitField0_ |= 0x00000002;
				}
				if (((from_bitField0_ & 0x00000004) != 0)) {
					result.netGold_ = netGold_;
					to_bitField0_ |= 0x00000004;
				}
				if (((from_bitField0_ & 0x00000008) != 0)) {
					if (itemsToRemoveBuilder_ == null) {
						result.itemsToRemove_ = itemsToRemove_;
					}
					else {
						result.itemsToRemove_ = itemsToRemoveBuilder_.b();
					}
					to_bitField0_ |= 0x00000008;
				}
				if (((from_bitField0_ & 0x00000010) != 0)) {
					if (itemsToAddBuilder_ == null) {
						result.itemsToAdd_ = itemsToAdd_;
					}
					else {
						result.itemsToAdd_ = itemsToAddBuilder_.b();
					}
					to_bitField0_ |= 0x00000010;
				}
				result.bitField0_ = to_bitField0_;
				I0();
				return result;
			}
			
			@Override
			public CompletedTradeBuilder
			M(
				e0_2 other) {
				if (other instanceof CompletedTrade) {
					return mergeFromCompletedTrade(
						(CompletedTrade) other);
				}
				else {
					super.M(other);
					return this;
				}
			}
			
			/**
			 * Present scalars overwrite, both lists merge independently, and the default instance
			 * is skipped by identity.
			 */
			public CompletedTradeBuilder
			mergeFromCompletedTrade(CompletedTrade other) {
				if (other == CompletedTrade
					.getDefaultInstance())
					return this;
				if (other.hasOtherPlayerMapId()) {
					setOtherPlayerMapId(other.getOtherPlayerMapId());
				}
				if (other.hasNetKakeleCoins()) {
					setNetKakeleCoins(other.getNetKakeleCoins());
				}
				if (other.hasNetGold()) {
					setNetGold(other.getNetGold());
				}
				if (other.hasItemsToRemove()) {
					mergeItemsToRemove(other.getItemsToRemove());
				}
				if (other.hasItemsToAdd()) {
					mergeItemsToAdd(other.getItemsToAdd());
				}
				this.s0(other.b);
				J0();
				return this;
			}
			
			@Override
			public CompletedTradeBuilder
			mergeFrom(
				com.google.protobuf.k_2 input,
				com.google.protobuf.w_2 extensionRegistry)
					throws java.io.IOException {
				CompletedTrade parsedMessage = null;
				try {
					parsedMessage = CompletedTrade.PARSER
						.e(input, extensionRegistry);
				}
				catch (L_2 e) {
					parsedMessage = (CompletedTrade) e
						.b();
					throw e.o();
				}
				finally {
					if (parsedMessage != null) {
						mergeFromCompletedTrade(parsedMessage);
					}
				}
				return this;
			}
			
			private int bitField0_;
			private long otherPlayerMapId_;
			
			public CompletedTradeBuilder
			setOtherPlayerMapId(long value) {
				bitField0_ |= 0x00000001;
				otherPlayerMapId_ = value;
				J0();
				return this;
			}
			
			private long netKakeleCoins_;
			
			public CompletedTradeBuilder
			setNetKakeleCoins(long value) {
				bitField0_ |= 0x00000002;
				netKakeleCoins_ = value;
				J0();
				return this;
			}
			
			private long netGold_;
			
			public CompletedTradeBuilder
			setNetGold(long value) {
				bitField0_ |= 0x00000004;
				netGold_ = value;
				J0();
				return this;
			}
			
			private EntryList itemsToRemove_;
			private J0_2<EntryList, EntryList.Builder, Object> itemsToRemoveBuilder_;
			
			public EntryList getItemsToRemove() {
				if (itemsToRemoveBuilder_ == null) {
					return itemsToRemove_ == null ?
						EntryList.getDefaultInstance() :
						itemsToRemove_;
				}
				else {
					return itemsToRemoveBuilder_
						.f();
				}
			}
			
			/**
			 * Merges into the current removal list only when bit 0x8 is set and the list is
			 * neither null nor the shared empty one; otherwise value replaces it.
			 */
			public CompletedTradeBuilder
			mergeItemsToRemove(EntryList value) {
				if (itemsToRemoveBuilder_ == null) {
					if (((bitField0_ & 0x00000008) != 0) &&
							itemsToRemove_ != null &&
							itemsToRemove_ != EntryList
								.getDefaultInstance()) {
						itemsToRemove_ = EntryList
							.newBuilder(itemsToRemove_)
							.mergeFrom(value)
							.buildPartial();
					}
					else {
						itemsToRemove_ = value;
					}
					J0();
				}
				else {
					itemsToRemoveBuilder_.g(value);
				}
				bitField0_ |= 0x00000008;
				return this;
			}
			
			/**
			 * Moves itemsToRemove_ into a new nested builder and nulls the field.
			 */
			private J0_2<EntryList, EntryList.Builder, Object> getItemsToRemoveFieldBuilder() {
				if (itemsToRemoveBuilder_ == null) {
					itemsToRemoveBuilder_ = new J0_2<EntryList, EntryList.Builder, Object>(
						getItemsToRemove(),
						B0(),
						G0());
					itemsToRemove_ = null;
				}
				return itemsToRemoveBuilder_;
			}
			
			private EntryList itemsToAdd_;
			private J0_2<EntryList, EntryList.Builder, Object> itemsToAddBuilder_;
			
			public EntryList getItemsToAdd() {
				if (itemsToAddBuilder_ == null) {
					return itemsToAdd_ == null ?
						EntryList.getDefaultInstance() :
						itemsToAdd_;
				}
				else {
					return itemsToAddBuilder_.f();
				}
			}
			
			/**
			 * Same rule as mergeItemsToRemove, guarded by bit 0x10.
			 */
			public CompletedTradeBuilder
			mergeItemsToAdd(EntryList value) {
				if (itemsToAddBuilder_ == null) {
					if (((bitField0_ & 0x00000010) != 0) &&
							itemsToAdd_ != null &&
							itemsToAdd_ != EntryList
								.getDefaultInstance()) {
						itemsToAdd_ = EntryList
							.newBuilder(itemsToAdd_)
							.mergeFrom(value).buildPartial();
					}
					else {
						itemsToAdd_ = value;
					}
					J0();
				}
				else {
					itemsToAddBuilder_.g(value);
				}
				bitField0_ |= 0x00000010;
				return this;
			}
			
			/**
			 * Moves itemsToAdd_ into a new nested builder and nulls the field.
			 */
			private J0_2<EntryList, EntryList.Builder, Object> getItemsToAddFieldBuilder() {
				if (itemsToAddBuilder_ == null) {
					itemsToAddBuilder_ = new J0_2<EntryList, EntryList.Builder, Object>(
						getItemsToAdd(),
						B0(),
						G0());
					itemsToAdd_ = null;
				}
				return itemsToAddBuilder_;
			}
			
			@Override
			public final CompletedTradeBuilder s0(
				final com.google.protobuf.S0_2 unknownFields) {
				return super.s0(unknownFields);
			}
			
			@Override
			public final CompletedTradeBuilder
			Y(
				final com.google.protobuf.S0_2 unknownFields) {
				return super.Y(unknownFields);
			}
		}
		
		private static final CompletedTrade defaultInstance = new CompletedTrade();
		
		public static CompletedTrade
		getDefaultInstance() {
			return defaultInstance;
		}
		
		private int bitField0_;
		@Deprecated
		public static final v0_2<CompletedTrade> PARSER = new com.google.protobuf.c_2<CompletedTrade>() {
			@Override
			public CompletedTrade e(com.google.protobuf.k_2 input,
					com.google.protobuf.w_2 extensionRegistry) throws L_2 {
				return new CompletedTrade(input, extensionRegistry);
			}
			
		};
		
		@Override
		public v0_2<CompletedTrade> getParserForType() {
			return PARSER;
		}
		
		@Override
		public CompletedTrade
		getDefaultInstanceForType() {
			return defaultInstance;
		}
	}
	
	/**
	 * Response envelope holding at most one of TradeOfferResponse (field 1), AcceptTradeResponse
	 * (2), OtherPlayerTradeOffer (3) or CompletedTrade (4). responseCase_ names the one held in
	 * response_, with 0 for none.
	 */
	public static final class TradeResponse extends I_2
			implements k0_2 {
		private TradeResponse(I_2.b_2<?> builder) {
			super(builder);
		}
		
		private TradeResponse() {
			responseCase_ = 0;
		}
		
		@Override
		@SuppressWarnings("unused")
		protected Object p0(I_2.g_2 unused) {
			return new TradeResponse();
		}
		
		@Override
		public final com.google.protobuf.S0_2
		N() {
			return b;
		}
		
		/**
		 * Reads until tag 0 or until s0 returns false. Each payload tag updates response_ and
		 * responseCase_ together.
		 */
		private TradeResponse(
			com.google.protobuf.k_2 input,
			com.google.protobuf.w_2 extensionRegistry)
				throws L_2 {
			this();
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			com.google.protobuf.S0_2.b_2 unknownFields = com.google.protobuf.S0_2.X();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.L();
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							if (!s0(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited. Each
						// branch merges onto an earlier payload of the same case and replaces a
						// payload of a different case, so the last case read wins.
						case 10: {
							TradeOfferResponse.TradeOfferResponseBuilder subBuilder = null;
							if (responseCase_ == 1) {
								subBuilder = ((TradeOfferResponse) response_)
									.toBuilder();
							}
							response_ =
								input.B(TradeOfferResponse.PARSER,
									extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFromTradeOfferResponse((TradeOfferResponse) response_);
								response_ = subBuilder.buildPartial();
							}
							responseCase_ = 1;
							break;
						}
						case 18: {
							AcceptTradeResponse.AcceptTradeResponseBuilder subBuilder = null;
							if (responseCase_ == 2) {
								subBuilder = ((AcceptTradeResponse) response_)
									.toBuilder();
							}
							response_ =
								input.B(AcceptTradeResponse.PARSER,
									extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFromAcceptTradeResponse((AcceptTradeResponse) response_);
								response_ = subBuilder.buildPartial();
							}
							responseCase_ = 2;
							break;
						}
						case 26: {
							OtherPlayerTradeOffer.OtherPlayerTradeOfferBuilder subBuilder = null;
							if (responseCase_ == 3) {
								subBuilder = ((OtherPlayerTradeOffer) response_)
									.toBuilder();
							}
							response_ =
								input.B(OtherPlayerTradeOffer.PARSER,
									extensionRegistry);
							if (subBuilder != null) {
								subBuilder
									.mergeFromOtherPlayerTradeOffer((OtherPlayerTradeOffer) response_);
								response_ = subBuilder.buildPartial();
							}
							responseCase_ = 3;
							break;
						}
						case 34: {
							CompletedTrade.CompletedTradeBuilder subBuilder = null;
							if (responseCase_ == 4) {
								subBuilder = ((CompletedTrade) response_)
									.toBuilder();
							}
							response_ =
								input.B(CompletedTrade.PARSER,
									extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFromCompletedTrade((CompletedTrade) response_);
								response_ = subBuilder.buildPartial();
							}
							responseCase_ = 4;
							break;
						}
					}
				}
			}
			catch (L_2 e) {
				throw e.l(this);
			}
			catch (java.io.IOException e) {
				throw new L_2(
					e).l(this);
			}
			finally {
				this.b = unknownFields.build();
				n0();
			}
		}
		
		public static final com.google.protobuf.q_2.b_2
		getDescriptor() {
			return responseDescriptor;
		}
		
		@Override
		protected I_2.f_2
		l0() {
			return responseFieldAccessors.d(
				TradeResponse.class, TradeResponseBuilder.class);
		}
		
		/**
		 * Case numbers equal the field numbers; 0 means no payload.
		 */
		public enum ResponseCase
				implements K_2.c_2 {
			TRADE_OFFER(1),
			ACCEPT_TRADE(2),
			OTHER_PLAYER_TRADE_OFFER(3),
			COMPLETED_TRADE(4),
			RESPONSE_NOT_SET(0);
			private final int value;
			
			private ResponseCase(int value) {
				this.value = value;
			}
			
			/**
			 * Returns null for numbers outside 0..4. responseCase_ only ever holds 0 to 4 here, so
			 * getResponseCase never returns null.
			 */
			public static ResponseCase
			forNumber(int value) {
				switch (value) {
					case 1:
						return TRADE_OFFER;
					case 2:
						return ACCEPT_TRADE;
					case 3:
						return OTHER_PLAYER_TRADE_OFFER;
					case 4:
						return COMPLETED_TRADE;
					case 0:
						return RESPONSE_NOT_SET;
					default:
						return null;
				}
			}
			
			@Override
			public int getNumber() {
				return this.value;
			}
		};
		
		public ResponseCase
		getResponseCase() {
			return ResponseCase.forNumber(
				responseCase_);
		}
		
		/**
		 * Presence of a payload is only a test on responseCase_; there is no separate bit.
		 */
		public boolean hasTradeOffer() {
			return responseCase_ == 1;
		}
		
		/**
		 * Returns the shared empty message when case 1 is not active, so callers should check
		 * hasTradeOffer first.
		 */
		public TradeOfferResponse getTradeOffer() {
			if (responseCase_ == 1) {
				return (TradeOfferResponse) response_;
			}
			return TradeOfferResponse.getDefaultInstance();
		}
		
		public boolean hasAcceptTrade() {
			return responseCase_ == 2;
		}
		
		public AcceptTradeResponse getAcceptTrade() {
			if (responseCase_ == 2) {
				return (AcceptTradeResponse) response_;
			}
			return AcceptTradeResponse.getDefaultInstance();
		}
		
		public boolean hasOtherPlayerTradeOffer() {
			return responseCase_ == 3;
		}
		
		public OtherPlayerTradeOffer getOtherPlayerTradeOffer() {
			if (responseCase_ == 3) {
				return (OtherPlayerTradeOffer) response_;
			}
			return OtherPlayerTradeOffer.getDefaultInstance();
		}
		
		public boolean hasCompletedTrade() {
			return responseCase_ == 4;
		}
		
		public CompletedTrade getCompletedTrade() {
			if (responseCase_ == 4) {
				return (CompletedTrade) response_;
			}
			return CompletedTrade.getDefaultInstance();
		}
		
		private byte memoizedIsInitialized = -1;
		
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
		
		/**
		 * Writes only the active payload under its field number, then the unknown fields.
		 */
		@Override
		public void
		writeTo(com.google.protobuf.m_2 output)
				throws java.io.IOException {
			if (responseCase_ == 1) {
				output.K0(
					1, (TradeOfferResponse) response_);
			}
			if (responseCase_ == 2) {
				output.K0(
					2, (AcceptTradeResponse) response_);
			}
			if (responseCase_ == 3) {
				output.K0(
					3, (OtherPlayerTradeOffer) response_);
			}
			if (responseCase_ == 4) {
				output.K0(
					4, (CompletedTrade) response_);
			}
			b.writeTo(output);
		}
		
		/**
		 * Caches the size of the active payload plus the unknown fields in a_5 on the first call.
		 */
		@Override
		public int
		getSerializedSize() {
			int size = a_5;
			if (size != -1) {
				return size;
			}
			
			size = 0;
			if (responseCase_ == 1) {
				size += com.google.protobuf.m_2
					.G(
						1, (TradeOfferResponse) response_);
			}
			if (responseCase_ == 2) {
				size += com.google.protobuf.m_2
					.G(
						2, (AcceptTradeResponse) response_);
			}
			if (responseCase_ == 3) {
				size += com.google.protobuf.m_2
					.G(
						3, (OtherPlayerTradeOffer) response_);
			}
			if (responseCase_ == 4) {
				size += com.google.protobuf.m_2
					.G(
						4, (CompletedTrade) response_);
			}
			size += b.getSerializedSize();
			a_5 = size;
			return size;
		}
		
		private static final long serialVersionUID = 0L;
		
		/**
		 * Requires the same case and an equal active payload; with case 0 only the unknown fields
		 * are compared.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof TradeResponse)) {
				return super.equals(obj);
			}
			TradeResponse other = (TradeResponse) obj;
			
			if (!getResponseCase().equals(other.getResponseCase())) {
				return false;
			}
			switch (responseCase_) {
				case 1:
					if (!getTradeOffer()
						.equals(other.getTradeOffer())) {
						return false;
					}
					break;
				case 2:
					if (!getAcceptTrade()
						.equals(other.getAcceptTrade())) {
						return false;
					}
					break;
				case 3:
					if (!getOtherPlayerTradeOffer()
						.equals(other.getOtherPlayerTradeOffer())) {
						return false;
					}
					break;
				case 4:
					if (!getCompletedTrade()
						.equals(other.getCompletedTrade())) {
						return false;
					}
					break;
			}
			if (!b.equals(other.b)) {
				return false;
			}
			return true;
		}
		
		/**
		 * Adds the active case's field number and payload hash, so messages with different cases
		 * hash differently even when both payloads are empty.
		 */
		@Override
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			hash = 779 + getDescriptor().hashCode();
			switch (responseCase_) {
				case 1:
					hash = (37 * hash) + 1;
					hash = (53 * hash) + getTradeOffer().hashCode();
					break;
				case 2:
					hash = (37 * hash) + 2;
					hash = (53 * hash) + getAcceptTrade().hashCode();
					break;
				case 3:
					hash = (37 * hash) + 3;
					hash = (53 * hash) + getOtherPlayerTradeOffer()
						.hashCode();
					break;
				case 4:
					hash = (37 * hash) + 4;
					hash = (53 * hash) + getCompletedTrade().hashCode();
					break;
			}
			hash = (29 * hash) + b.hashCode();
			memoizedHashCode = hash;
			return hash;
		}
		
		@Override
		public TradeResponseBuilder
		newBuilderForType() {
			return newBuilder();
		}
		
		public static TradeResponseBuilder
		newBuilder() {
			return defaultInstance.toBuilder();
		}
		
		public static TradeResponseBuilder
		newBuilder(TradeResponse prototype) {
			return defaultInstance.toBuilder()
				.mergeFromTradeResponse(prototype);
		}
		
		@Override
		public TradeResponseBuilder
		toBuilder() {
			return this == defaultInstance ?
				new TradeResponseBuilder() :
				new TradeResponseBuilder()
					.mergeFromTradeResponse(this);
		}
		
		@Override
		protected TradeResponseBuilder
		o0(I_2.c_2 parent) {
			return new TradeResponseBuilder(parent);
		}
		
		/**
		 * Mutable form with one merge method per case. Each of them switches the builder to its
		 * case and replaces a payload of any other case.
		 */
		public static final class TradeResponseBuilder
				extends I_2.b_2<TradeResponseBuilder>
				implements k0_2 {
			@Override
			protected I_2.f_2
			D0() {
				return responseFieldAccessors.d(
					TradeResponse.class, TradeResponseBuilder.class);
			}
			
			private TradeResponseBuilder() {
				super();
				maybeForceBuilderInitialization();
			}
			
			private TradeResponseBuilder(I_2.c_2 parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			private void maybeForceBuilderInitialization() {
				if (I_2.c) {}
			}
			
			@Override
			public TradeResponseBuilder
			clear() {
				super.clear();
				responseCase_ = 0;
				response_ = null;
				return this;
			}
			
			@Override
			public TradeResponseBuilder l(com.google.protobuf.q_2.g_2 field, Object value) {
				return super.l(field, value);
			}
			
			@Override
			public TradeResponseBuilder U(com.google.protobuf.q_2.g_2 field) {
				return super.U(field);
			}
			
			@Override
			public TradeResponseBuilder a(com.google.protobuf.q_2.g_2 field, Object value) {
				return super.a(field, value);
			}
			
			@Override
			public TradeResponseBuilder
			clone() {
				return super.clone();
			}
			
			@Override
			public com.google.protobuf.q_2.b_2 f() {
				return responseDescriptor;
			}
			
			@Override
			public TradeResponse getDefaultInstanceForType() {
				return TradeResponse.getDefaultInstance();
			}
			
			@Override
			public TradeResponse build() {
				TradeResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw com.google.protobuf.a_2.a_3.t0(result);
				}
				return result;
			}
			
			/**
			 * Copies the payload for the active case, from the nested builder when one exists,
			 * together with the case number; the result has no presence bits.
			 */
			@Override
			public TradeResponse buildPartial() {
				TradeResponse result = new TradeResponse(this);
				if (responseCase_ == 1) {
					if (tradeOfferBuilder_ == null) {
						result.response_ = response_;
					}
					else {
						result.response_ = tradeOfferBuilder_.b();
					}
				}
				if (responseCase_ == 2) {
					if (acceptTradeBuilder_ == null) {
						result.response_ = response_;
					}
					else {
						result.response_ = acceptTradeBuilder_.b();
					}
				}
				if (responseCase_ == 3) {
					if (otherPlayerTradeOfferBuilder_ == null) {
						result.response_ = response_;
					}
					else {
						result.response_ = otherPlayerTradeOfferBuilder_.b();
					}
				}
				if (responseCase_ == 4) {
					if (completedTradeBuilder_ == null) {
						result.response_ = response_;
					}
					else {
						result.response_ = completedTradeBuilder_.b();
					}
				}
				result.bitField0_ = 0;
				result.responseCase_ = responseCase_;
				I0();
				return result;
			}
			
			@Override
			public TradeResponseBuilder
			M(
				e0_2 other) {
				if (other instanceof TradeResponse) {
					return mergeFromTradeResponse(
						(TradeResponse) other);
				}
				else {
					super.M(other);
					return this;
				}
			}
			
			/**
			 * Merges the other message's active payload into this builder through the matching
			 * merge method, then its unknown fields. With RESPONSE_NOT_SET only the unknown fields
			 * are merged.
			 */
			public TradeResponseBuilder
			mergeFromTradeResponse(TradeResponse other) {
				if (other == TradeResponse.getDefaultInstance())
					return this;
				switch (other.getResponseCase()) {
					case TRADE_OFFER: {
						mergeTradeOffer(other.getTradeOffer());
						break;
					}
					case ACCEPT_TRADE: {
						mergeAcceptTrade(other.getAcceptTrade());
						break;
					}
					case OTHER_PLAYER_TRADE_OFFER: {
						mergeOtherPlayerTradeOffer(
							other.getOtherPlayerTradeOffer());
						break;
					}
					case COMPLETED_TRADE: {
						mergeCompletedTrade(other.getCompletedTrade());
						break;
					}
					case RESPONSE_NOT_SET: {
						break;
					}
				}
				this.s0(other.b);
				J0();
				return this;
			}
			
			/**
			 * Parses first, merges second; a message taken from a parse exception is merged in
			 * finally before the exception is rethrown.
			 */
			@Override
			public TradeResponseBuilder
			mergeFrom(
				com.google.protobuf.k_2 input,
				com.google.protobuf.w_2 extensionRegistry)
					throws java.io.IOException {
				TradeResponse parsedMessage = null;
				try {
					parsedMessage = TradeResponse.PARSER
						.e(input, extensionRegistry);
				}
				catch (L_2 e) {
					parsedMessage = (TradeResponse) e
						.b();
					throw e.o();
				}
				finally {
					if (parsedMessage != null) {
						mergeFromTradeResponse(parsedMessage);
					}
				}
				return this;
			}
			
			private int responseCase_ = 0;
			private Object response_;
			
			private J0_2<TradeOfferResponse, TradeOfferResponse.TradeOfferResponseBuilder, Object> tradeOfferBuilder_;
			
			/**
			 * Without a nested builder: merges into the current TradeOfferResponse when case 1
			 * holds a non-default one, and replaces the payload otherwise. The case ends as 1.
			 */
			public TradeResponseBuilder
			mergeTradeOffer(TradeOfferResponse value) {
				if (tradeOfferBuilder_ == null) {
					if (responseCase_ == 1
						&&
						response_ != TradeOfferResponse
							.getDefaultInstance()) {
						response_ = TradeOfferResponse
							.newBuilder((TradeOfferResponse) response_)
							.mergeFromTradeOfferResponse(value).buildPartial();
					}
					else {
						response_ = value;
					}
					J0();
				}
				else {
					if (responseCase_ == 1) {
						tradeOfferBuilder_.g(value);
					}
					tradeOfferBuilder_.i(value);
				}
				responseCase_ = 1;
				return this;
			}
			
			private J0_2<AcceptTradeResponse, AcceptTradeResponse.AcceptTradeResponseBuilder, Object> acceptTradeBuilder_;
			
			/**
			 * Same rule for case 2: it merges onto an existing non-default AcceptTradeResponse,
			 * otherwise replaces, and sets the case to 2.
			 */
			public TradeResponseBuilder
			mergeAcceptTrade(AcceptTradeResponse value) {
				if (acceptTradeBuilder_ == null) {
					if (responseCase_ == 2
						&&
						response_ != AcceptTradeResponse
							.getDefaultInstance()) {
						response_ = AcceptTradeResponse
							.newBuilder((AcceptTradeResponse) response_)
							.mergeFromAcceptTradeResponse(value).buildPartial();
					}
					else {
						response_ = value;
					}
					J0();
				}
				else {
					if (responseCase_ == 2) {
						acceptTradeBuilder_.g(value);
					}
					acceptTradeBuilder_.i(value);
				}
				responseCase_ = 2;
				return this;
			}
			
			private J0_2<OtherPlayerTradeOffer, OtherPlayerTradeOffer.OtherPlayerTradeOfferBuilder, Object> otherPlayerTradeOfferBuilder_;
			
			/**
			 * Same rule for case 3 with OtherPlayerTradeOffer; merging copies present scalars and
			 * merges items.
			 */
			public TradeResponseBuilder mergeOtherPlayerTradeOffer(
				OtherPlayerTradeOffer value) {
				if (otherPlayerTradeOfferBuilder_ == null) {
					if (responseCase_ == 3
						&&
						response_ != OtherPlayerTradeOffer
							.getDefaultInstance()) {
						response_ = OtherPlayerTradeOffer
							.newBuilder((OtherPlayerTradeOffer) response_)
							.mergeFromOtherPlayerTradeOffer(value).buildPartial();
					}
					else {
						response_ = value;
					}
					J0();
				}
				else {
					if (responseCase_ == 3) {
						otherPlayerTradeOfferBuilder_
							.g(value);
					}
					otherPlayerTradeOfferBuilder_.i(value);
				}
				responseCase_ = 3;
				return this;
			}
			
			private J0_2<CompletedTrade, CompletedTrade.CompletedTradeBuilder, Object> completedTradeBuilder_;
			
			/**
			 * Same rule for case 4 with CompletedTrade; merging combines both item lists
			 * separately.
			 */
			public TradeResponseBuilder
			mergeCompletedTrade(CompletedTrade value) {
				if (completedTradeBuilder_ == null) {
					if (responseCase_ == 4
						&&
						response_ != CompletedTrade
							.getDefaultInstance()) {
						response_ = CompletedTrade
							.newBuilder((CompletedTrade) response_)
							.mergeFromCompletedTrade(value).buildPartial();
					}
					else {
						response_ = value;
					}
					J0();
				}
				else {
					if (responseCase_ == 4) {
						completedTradeBuilder_.g(value);
					}
					completedTradeBuilder_.i(value);
				}
				responseCase_ = 4;
				return this;
			}
			
			@Override
			public final TradeResponseBuilder s0(
				final com.google.protobuf.S0_2 unknownFields) {
				return super.s0(unknownFields);
			}
			
			@Override
			public final TradeResponseBuilder
			Y(
				final com.google.protobuf.S0_2 unknownFields) {
				return super.Y(unknownFields);
			}
		}
		
		/**
		 * Shared empty response with case 0, returned by every getter whose case is inactive in
		 * the parent and used as the identity shortcut in merges.
		 */
		private static final TradeResponse defaultInstance = new TradeResponse();
		
		public static TradeResponse
		getDefaultInstance() {
			return defaultInstance;
		}
		
		/**
		 * bitField0_ is set to 0 by buildPartial. responseCase_ and response_ always change
		 * together.
		 */
		private int bitField0_;
		private int responseCase_;
		private Object response_;
		/**
		 * Each parse creates a new TradeResponse through the parsing constructor.
		 */
		@Deprecated
		public static final v0_2<TradeResponse> PARSER = new com.google.protobuf.c_2<TradeResponse>() {
			@Override
			public TradeResponse e(com.google.protobuf.k_2 input,
					com.google.protobuf.w_2 extensionRegistry) throws L_2 {
				return new TradeResponse(input, extensionRegistry);
			}
			
		};
		
		@Override
		public v0_2<TradeResponse> getParserForType() {
			return PARSER;
		}
		
		@Override
		public TradeResponse
		getDefaultInstanceForType() {
			return defaultInstance;
		}
	}
}
