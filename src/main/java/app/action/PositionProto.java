/*
 * Defines two immutable protobuf messages with a mutable builder for each: a Position with an
 * optional int32 version and a repeated list of nested Points, and a Point with optional int32 x
 * and y. Bytes become a message through a PARSER, whose constructor loops over wire tags, fills
 * fields, sets presence bits in bitField0_ and keeps unrecognised tags as unknown fields. Builders
 * set fields directly or merge from another message or a stream, and buildPartial copies only the
 * fields whose presence bits are set. Writing, sizing, equality and hashing all check those same
 * bits, so an unset field and a field set to zero are kept apart. Descriptors and reflective
 * accessor tables are static state shared by both message types, filled in by the static
 * initialisers in the order they appear, with the tables last.
 */
package app.action;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class that owns the descriptors and accessor tables both messages read; no shown code
 * creates an instance of it.
 */
public final class PositionProto {

	/**
	 * Shared by every descriptor lookup below; as the first static it is set before
	 * positionDescriptor reads from it.
	 */
	private static Descriptors.FileDescriptor fileDescriptor = com.google.protobuf.ExistingDescriptors.load("app/action/PositionProto.proto");
	public static Descriptors.FileDescriptor getDescriptor() {
		return fileDescriptor;
	}
	/**
	 * Position is the first top-level message type of the file descriptor; the accessor tables and
	 * Point's descriptor stay unset here and are assigned in the static block at the end of the
	 * class.
	 */
	private static final Descriptors.Descriptor positionDescriptor = getDescriptor().getMessageTypes().get(0);
	private static final GeneratedMessageV3.FieldAccessorTable positionFieldAccessorTable;
	private static final Descriptors.Descriptor pointDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable pointFieldAccessorTable;

	/**
	 * Immutable message whose fields are written only by its parse constructor or by
	 * PositionBuilder.buildPartial; reads go through getters and the presence bits in bitField0_.
	 */
	public static final class Position extends GeneratedMessageV3 implements MessageOrBuilder {

		private static final long serialVersionUID = 0L;
		/**
		 * Shared empty Position, assigned in the static block near the end of the class; toBuilder
		 * and mergeFromPosition compare against it by identity.
		 */
		private static final Position DEFAULT_INSTANCE;

		/**
		 * Each parse builds a fresh Position through the stream constructor; isInitialized always
		 * returns true, so a partial parse and a complete parse give the same result.
		 */
		@Deprecated public static final Parser<Position> PARSER = new AbstractParser<Position>() {
			@Override
			public Position parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new Position(input, extensionRegistry);
			}
		};

		public static Position getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<Position> parser() {
			return PARSER;
		}

		/**
		 * Cache for isInitialized: -1 means not yet computed and 1 means initialized; no shown
		 * code stores 0.
		 */
		private byte memoizedIsInitialized = -1;
		private Position(GeneratedMessageV3.Builder<?> builder){
			super(builder);
		}
		/**
		 * Used for DEFAULT_INSTANCE and as the start of parsing; points starts as an empty
		 * immutable list, so readers never see null.
		 */
		private Position(){
			points = Collections.emptyList();
		}

		/**
		 * Reads fields until end of input or an end-group tag. On failure the partly filled
		 * message is attached to the exception, and the finally block still freezes the list and
		 * the unknown fields, so that partial message is usable.
		 */
		private Position(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
			this();
			// A null registry is rejected before any byte is read.
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			// Bit 2 records that points was replaced by a private ArrayList during this parse; the
			// emptyList set by the no-arg constructor cannot be added to.
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// readTag returns 0 at end of input, which ends the loop through case 0.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							// parseUnknownField stores the unrecognised field in builder and
							// returns false for an end-group tag, which also ends this message.
							if (!parseUnknownField(input, builder, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tag 8 is field 1 with varint wire type (1 << 3 | 0); the presence bit is
						// set even when the value read is 0, so hasVersion can tell an explicit
						// zero from an absent field.
						case 8: {
							bitField0_ |= 1;
							version = input.readInt32();
							break;
						}
						// Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2). Each
						// occurrence appends one Point, so three occurrences give a list of three
						// in wire order.
						case 18: {
							if ((mutable_bitField0_ & 2) == 0) {
								points = new ArrayList<Point>();
								mutable_bitField0_ |= 2;
							}
							points.add(
									input.readMessage(Point.PARSER, extensionRegistry));
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaching this lets a builder's mergeFrom recover the fields read before the
				// error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Plain I/O failures are wrapped so callers see a single exception type, still
				// carrying the partial message.
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// The list is wrapped only if it was replaced; otherwise it is still the immutable
				// emptyList.
				if ((mutable_bitField0_ & 2) != 0) {
					points = Collections.unmodifiableList(points);
				}
				this.unknownFields = builder.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Immutable nested message with two independent optional int32 coordinates; Position keeps
		 * a list of these, and it is parsed and built the same way as Position.
		 */
		public static final class Point extends GeneratedMessageV3 implements MessageOrBuilder {

			private static final long serialVersionUID = 0L;
			private static final Point DEFAULT_INSTANCE;

			@Deprecated public static final Parser<Point> PARSER = new AbstractParser<Point>() {
				@Override
				public Point parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new Point(input, extensionRegistry);
				}
			};

			public static Point getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			private byte memoizedIsInitialized = -1;
			private Point(GeneratedMessageV3.Builder<?> builder){
				super(builder);
			}
			private Point(){

			}
			/**
			 * Same loop as Position's stream constructor, but with no list to freeze; tag 8 is
			 * field 1 (x) and tag 16 is field 2 (y), both varint.
			 */
			private Point(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
				this();
				if (extensionRegistry == null) {
					throw new NullPointerException();
				}
				UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
				try {
					boolean done = false;
					while (!done) {
						int tag = input.readTag();
						switch (tag) {
							case 0:
								done = true;
								break;
							default: {
								if (!parseUnknownField(input, builder, extensionRegistry, tag)) {
									done = true;
								}
								break;
							}
							case 8: {
								bitField0_ |= 1;
								x = input.readInt32();
								break;
							}
							// If a field appears twice in the stream, the later value overwrites
							// the earlier one.
							case 16: {
								bitField0_ |= 2;
								y = input.readInt32();
								break;
							}
						}
					}
				} catch (InvalidProtocolBufferException e) {
					throw e.setUnfinishedMessage(this);
				} catch (IOException e) {
					throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
				} finally {
					this.unknownFields = builder.build();
					makeExtensionsImmutable();
				}
			}

			//get descriptor
			public static final Descriptors.Descriptor getDescriptor(){
				return pointDescriptor;
			}
			@Override
			public Descriptors.Descriptor getDescriptorForType() { return pointDescriptor; }
			//get internalGetFieldAccessorTable
			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable(){
				// ensureFieldAccessorsInitialized binds the reflective accessors to Point and
				// PointBuilder on first use, so reflection-based field access works once this
				// returns.
				return pointFieldAccessorTable.ensureFieldAccessorsInitialized(Point.class,PointBuilder.class);
			}
			//get newInstance
			@Override
			protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
				return new Point();
			}

			/**
			 * Presence bits: 0x1 for x and 0x2 for y. An unset field reads as 0, so getX alone
			 * cannot tell an absent x from x = 0.
			 */
			private int bitField0_;
			// int32 x = 1;
			private int x;
			public int getX() {
				return x;
			}
			public boolean hasX() {
				return ((bitField0_ & 0x00000001) != 0);
			}

			// int32 y = 2;
			private int y;
			public int getY() {
				return y;
			}
			public boolean hasY() {
				return ((bitField0_ & 0x00000002) != 0);
			}
			// write to output
			@Override
			public void writeTo(CodedOutputStream output) throws IOException{
				// Unset fields are skipped; a set field costs one tag byte plus its varint, so x =
				// 5 writes two bytes and a negative x writes eleven, because negative int32 values
				// are sign-extended to ten varint bytes.
				if (((bitField0_ & 0x00000001) != 0)) {
					output.writeInt32(1, x);
				}
				if (((bitField0_ & 0x00000002) != 0)) {
					output.writeInt32(2, y);
				}
				// Unknown fields kept from parsing are written last, so bytes this message did not
				// recognise survive a round trip.
				unknownFields.writeTo(output);
			}
			//getSerializedSize
			@Override
			public int getSerializedSize() {
				// memoizedSize is -1 until first computed; the message is immutable, so the cached
				// value stays valid.
				int size = this.memoizedSize;
				if (size != -1) {
					return size;
				}
				size = 0;
				if (((bitField0_ & 0x00000001) != 0)) {
					size += CodedOutputStream.computeInt32Size(1, x);
				}
				if (((bitField0_ & 0x00000002) != 0)) {
					size += CodedOutputStream.computeInt32Size(2, y);
				}
				size += unknownFields.getSerializedSize();
				// Example: with only x = 5 set and no unknown fields the size is 2, and later
				// calls return 2 without recomputing.
				this.memoizedSize = size;
				return size;
			}

			@Override
			public boolean equals(final Object obj) {
				if (obj == this) {
					return true; 
				}
				if (!(obj instanceof Point)) {
					// Anything that is not a Point goes to the inherited reflective comparison.
					return super.equals(obj);
				}
				Point other = (Point) obj;
				// Presence must match before values are compared, so a Point with x unset is not
				// equal to one with x = 0.
				if (hasX() != other.hasX()) {
					return false; 
				}
				if (hasX()) {
					if (getX() != other.getX()) {
						return false; 
					}
				}
				if (hasY() != other.hasY()) {
					return false; 
				}
				if (hasY()) {
					if (getY() != other.getY()) {
						return false; 
					}
				}
				if (!unknownFields.equals(other.unknownFields)) {
					return false;
				}
				return true; 
			}

			//isInitialized
			@Override
			public final boolean isInitialized() {
				// With no required fields this check always ends in true; the byte cache only
				// skips the branches on repeat calls.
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
			public int hashCode() {
				// 0 means not yet computed; a hash that really is 0 is recomputed on each call but
				// is still correct.
				if (memoizedHashCode != 0) {
					return memoizedHashCode;
				}
				// Field numbers are mixed in with the values, so only set fields contribute and x
				// = 3 hashes differently from y = 3.
				int hash = 41;
				hash = (19 * hash) + getDescriptor().hashCode();
				if (hasX()) {
					hash = (37 * hash) + 1;
					hash = (53 * hash) + getX();
				}
				if (hasY()) {
					hash = (37 * hash) + 2;
					hash = (53 * hash) + getY();
				}
				hash = (29 * hash) + unknownFields.hashCode();
				memoizedHashCode = hash;
				return hash;
			}

			@Override
			public Point getDefaultInstanceForType() {
				return DEFAULT_INSTANCE;
			}
			/**
			 * Mutable builder for Point with its own presence bits: setters set a bit, clear
			 * methods reset both the bit and the value, and buildPartial copies only fields whose
			 * bit is set.
			 */
			public static final class PointBuilder extends GeneratedMessageV3.Builder<PointBuilder>
		 implements MessageOrBuilder {
			 // Construct using PointBuilder()
				private PointBuilder() {
					maybeForceBuilderInitialization();
				}
				private PointBuilder(GeneratedMessageV3.BuilderParent parent) {
					super(parent);
					maybeForceBuilderInitialization();
				}
			// get FieldAccessorTable and set
			@Override
			protected GeneratedMessageV3.FieldAccessorTable 
			internalGetFieldAccessorTable(){
				return pointFieldAccessorTable
			.ensureFieldAccessorsInitialized(Point.class,PointBuilder.class);
			}
				/**
				 * Point has no message-typed fields, so there is no field builder to create here.
				 */
				private void maybeForceBuilderInitialization(){
					if (GeneratedMessageV3.alwaysUseFieldBuilders){
					}
				}
		// get descriptor

			@Override
			public Descriptors.Descriptor getDescriptorForType(){
				return pointDescriptor;
			}
			//clear
			@Override
			public PointBuilder clear(){
				// super.clear also drops unknown fields; both values return to 0 and both presence
				// bits are removed.
				super.clear();
				x = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				y = 0;
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}

			@Override
			public PointBuilder clone(){
				return super.clone();
			}
			@Override
			public PointBuilder clearField(Descriptors.FieldDescriptor field){
				return super.clearField(field); 
			}
			@Override
			public PointBuilder setField(Descriptors.FieldDescriptor field,Object value) {
				return super.setField(field, value);
			}
			@Override
			public PointBuilder addRepeatedField(Descriptors.FieldDescriptor field,Object value) {
				return super.addRepeatedField(field, value);
			}
	  		// getDefaultInstanceForType
  		@Override
  		public Point getDefaultInstanceForType() {
			return Point.getDefaultInstance();
		}
	// build/buildPartial
	@Override
	public Point build() {
		// Point.isInitialized always returns true, so this never throws for Point as shown.
		Point result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	@Override
	public Point buildPartial() {
		// The builder's bits are translated into a fresh bitset for the result, with each field
		// keeping its bit position.
		Point result = new Point(this);
		int from_bitField0_ = bitField0_;
		int to_bitField0_ = 0;
		if (((from_bitField0_ & 0x00000001) != 0)) {
			result.x = x;
			to_bitField0_ |= 0x00000001;
		}
		if (((from_bitField0_ & 0x00000002) != 0)) {
			result.y = y;
			to_bitField0_ |= 0x00000002;
		}
		result.bitField0_ = to_bitField0_;
		onBuilt();
		return result;
	}
		//mergeFrom
		@Override
		public PointBuilder mergeFrom(Message other) {
			// Another Point is merged field by field; any other message goes through the inherited
			// descriptor-based merge.
			if (other instanceof Point) {
				return mergeFromPoint((Point)other);
			} else {
				super.mergeFrom(other);
				return this;
			}
		}
		
		public PointBuilder mergeFromPoint(Point other) {
			// Merging the default instance changes nothing, so it returns at once on an identity
			// match.
			if (other ==Point.getDefaultInstance()) return this;
			// Only fields set in other overwrite this builder, and unset ones leave current
			// values; merging {y = 4} into {x = 1, y = 2} gives {x = 1, y = 4}.
			if (other.hasX()) {
				setX(other.getX());
			}
			if (other.hasY()) {
				setY(other.getY());
			}
			// Unknown fields are merged rather than replaced, so data from both sides is kept.
			this.mergeUnknownFields(other.unknownFields);
			onChanged();
			return this;
		}

		@Override
		public PointBuilder mergeFrom(CodedInputStream input,ExtensionRegistryLite extensionRegistry) throws IOException {
			// Parses a whole Point first and then merges it, so values already in the builder are
			// overwritten only by fields the stream sets.
			Point pt = null;
			try {
				pt = Point.PARSER.parsePartialFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				// On a parse error the fields read so far are still merged by the finally block
				// before the error is rethrown.
				pt = (Point) e.getUnfinishedMessage();
				// unwrapIOException rethrows the original IOException when that was the cause.
				throw e.unwrapIOException();
			} finally {
				if (pt != null) {
					mergeFromPoint(pt);
				}
			}
			return this;
		}

		/**
		 * Builder presence bits, laid out as in Point: 0x1 for x and 0x2 for y.
		 */
		private int bitField0_;

		// int32 x = 1;
		private int x ;
		public boolean hasX() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		public int getX() {
			return x;
		}
		/**
		 * Marks the field present even for 0, so buildPartial copies it and writeTo later writes
		 * it.
		 */
		public PointBuilder setX(int value) {
			bitField0_ |= 0x00000001;
			x = value;
			onChanged();
			return this;
		}
		/**
		 * Returns x to unset, so it is neither written nor compared in equals.
		 */
		public PointBuilder clearX() {
			bitField0_ = (bitField0_ & ~0x00000001);
			x = 0;
			onChanged();
			return this;
		}

		// int32 y = 2;
		private int y ;
		public boolean hasY() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		public int getY() {
			return y;
		}
		public PointBuilder setY(int value) {
			bitField0_ |= 0x00000002;
			y = value;
			onChanged();
			return this;
		}
		public PointBuilder clearY() {
			bitField0_ = (bitField0_ & ~0x00000002);
			y = 0;
			onChanged();
			return this;
		}

		@Override
		public final PointBuilder setUnknownFields(
				final UnknownFieldSet unknownFields) {
			return super.setUnknownFields(unknownFields);
		}

		@Override
		public final PointBuilder mergeUnknownFields(
				final UnknownFieldSet unknownFields) {
			return super.mergeUnknownFields(unknownFields);
		}
	}
			//newBuilder
			public static PointBuilder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
			@Override
			public PointBuilder newBuilderForType() { return newBuilder(); }
			/**
			 * The default instance gets an empty builder directly; any other Point is copied into
			 * a new builder through mergeFromPoint, so editing the builder never touches this
			 * message.
			 */
			@Override
			public PointBuilder toBuilder() { return this == DEFAULT_INSTANCE ? new PointBuilder() : new PointBuilder().mergeFromPoint(this); }
			@Override
			protected PointBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
				PointBuilder builder = new PointBuilder(parent);
				return builder;}
			static {
				// Built with the no-arg constructor, so both presence bits are 0 and x and y read
				// as 0.
				DEFAULT_INSTANCE = new Point();
			}
			@Override
			public Parser<Point> getParserForType() {
				return PARSER;}
			@Override
			public final UnknownFieldSet getUnknownFields() { return this.unknownFields; }
	}

		// get getDescriptor
		public static final Descriptors.Descriptor getDescriptor() {
	        return positionDescriptor;
	      }
		@Override
		public Descriptors.Descriptor getDescriptorForType() { return positionDescriptor; }
	    // get internalGetFieldAccessorTable
	    @Override
	    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
	        return positionFieldAccessorTable
	                .ensureFieldAccessorsInitialized(Position.class, PositionBuilder.class);
	    }
		//get newInstance
		@Override
		protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
			return new Position();
		}

		/**
		 * Presence bit 0x1 tracks version. points has no presence bit, so an empty list is the
		 * only way to mean no points.
		 */
		private int bitField0_;
		// int32 version = 1;
		private int version;
		// repeated Point points = 2;
		private List<Position.Point> points;

		public int getVersion() {
			return version;
		}

		/**
		 * In every shown path this is an unmodifiable or empty list, so callers cannot change the
		 * message through it.
		 */
		public List<Position.Point> getPointsList() {
			return points;
		}

		public int getPointsCount() {
			return points.size();
		}

		/**
		 * Throws IndexOutOfBoundsException for an index outside 0 to getPointsCount() - 1.
		 */
		public Position.Point getPoints(int index) {
			return points.get(index);
		}

	    // write to output
	    @Override
	    public void writeTo(CodedOutputStream output) throws IOException {
	        if (((bitField0_ & 0x00000001) != 0)) {
	            output.writeInt32(1, version);
	        }
	        // Each Point is written as its own length-delimited field 2, in list order, so parsing
	        // restores the same order.
	        for (int i = 0; i < points.size(); i++) {
	            output.writeMessage(2, points.get(i));
	        }
	        unknownFields.writeTo(output);
	    }

	    @Override
	    public int getSerializedSize() {
	        int size = this.memoizedSize;
	        if (size != -1) {
	          return size;
	        }
	        size = 0;
	        if (((bitField0_ & 0x00000001) != 0)) {
	          size += CodedOutputStream.computeInt32Size(1, version);
	        }
	        // computeMessageSize counts the tag, the length prefix and the Point's own size, which
	        // each Point memoizes.
	        for (int i = 0; i < points.size(); i++) {
	            size += CodedOutputStream.computeMessageSize(2, points.get(i));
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
	        if (!(obj instanceof Position)) {
	          return super.equals(obj);
	        }
	        Position other = (Position) obj;

	        if (hasVersion() != other.hasVersion()) {
	          return false;
	        }
	        if (hasVersion()) {
	          if (getVersion()
	              != other.getVersion()) {
	            return false;
	          }
	        }
	        // List equality compares Points pairwise in order, so the same points in a different
	        // order are unequal.
	        if (!getPointsList().equals(other.getPointsList())) {
	          return false;
	        }
	        if (!unknownFields.equals(other.unknownFields)) {
				return false;
			}
	        return true;
	    }

	    //isInitialized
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
	    public int hashCode() {
	        if (memoizedHashCode != 0) {
	          return memoizedHashCode;
	        }
	        int hash = 41;
	        hash = (19 * hash) + getDescriptor().hashCode();
	        if (hasVersion()) {
	          hash = (37 * hash) + 1;
	          hash = (53 * hash) + getVersion();
	        }
	        // An empty list adds nothing to the hash, which matches equals treating two empty
	        // lists as equal.
	        if (getPointsCount() > 0) {
	          hash = (37 * hash) + 2;
	          hash = (53 * hash) + getPointsList().hashCode();
	        }
	        hash = (29 * hash) + unknownFields.hashCode();
	        memoizedHashCode = hash;
	        return hash;
	    }
		// has int version
	    public boolean hasVersion() {
	    	return ((bitField0_ & 0x00000001) != 0);
	    }

	    @Override
	    public Position getDefaultInstanceForType() {
	    	return DEFAULT_INSTANCE;
	    }

		/**
		 * Holds points in one of two modes: a plain list in points_ while pointsBuilder_ is null,
		 * or a RepeatedFieldBuilderV3 once getPointsFieldBuilder has run. Every list method checks
		 * pointsBuilder_ first; only mergeFromPosition ever sets it back to null.
		 */
		public static final class PositionBuilder extends GeneratedMessageV3.Builder<PositionBuilder> implements MessageOrBuilder {
			// Construct using PositionBuilder()
			private PositionBuilder() {
				maybeForceBuilderInitialization();
			}

			private PositionBuilder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			//get FieldAccessorTable and set
			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { return positionFieldAccessorTable.ensureFieldAccessorsInitialized(Position.class, PositionBuilder.class); }

				/**
				 * When alwaysUseFieldBuilders is set, the field builder is created at once and the
				 * plain-list mode is never used.
				 */
				private void maybeForceBuilderInitialization() {
					if (GeneratedMessageV3.alwaysUseFieldBuilders) {
						getPointsFieldBuilder();
					}
				}
				// Point points
				private RepeatedFieldBuilderV3<Point, Point.PointBuilder, MessageOrBuilder> pointsBuilder_;

				/**
				 * Bit 0x2 of bitField0_ says whether this is a private ArrayList owned by the
				 * builder; when the bit is clear the list may be emptyList or a list shared with a
				 * built or merged message, and must not be changed.
				 */
				private List<Point> points_ = Collections.emptyList();

			   /**
			    * Copy-on-write step run before every change to points_: the first call copies, and
			    * later calls see the bit and reuse the copy.
			    */
			   private void ensurePointsIsMutable() {
				if ((bitField0_ & 0x00000002) == 0) {
					points_ = new ArrayList<Point>(points_);
					bitField0_ |= 0x00000002;
				}
			}
		/**
		 * Created lazily; it takes over the current list and its ownership flag, and points_ is
		 * then set to null so no stale copy stays in use.
		 */
		private RepeatedFieldBuilderV3<Point, Point.PointBuilder, MessageOrBuilder> getPointsFieldBuilder() {
			if (pointsBuilder_ == null) {
				pointsBuilder_ = new RepeatedFieldBuilderV3<Point, Point.PointBuilder, MessageOrBuilder>(
						points_, ((bitField0_&0x00000002) != 0),
						getParentForChildren(), isClean());
				points_ = null;
			}return pointsBuilder_;}
		public List<Point> getPointsList() {
			// Without the field builder the list is wrapped, so callers cannot change points_
			// behind the ownership bit.
			return pointsBuilder_ == null ? Collections.unmodifiableList(points_) : pointsBuilder_.getMessageList();
		}
		public int getPointsCount() {
			return pointsBuilder_ == null ? points_.size() : pointsBuilder_.getCount();
		}
		public Point getPoints(int index) {
			return pointsBuilder_ == null ? points_.get(index) : pointsBuilder_.getMessage(index);
		}
		/**
		 * Goes through getPointsFieldBuilder, so after this call the builder stays in
		 * field-builder mode.
		 */
		public Point.PointBuilder getPointsBuilder(int index) {
			return getPointsFieldBuilder().getBuilder(index);
		}
		/**
		 * In the plain-list path null is rejected before the list is copied, so a failed call
		 * leaves the list unchanged.
		 */
		public PositionBuilder setPoints(int index, Point value) {
			if (pointsBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensurePointsIsMutable();
				points_.set(index, value);
				onChanged();
			} else {
				pointsBuilder_.setMessage(index, value);
			}
			return this;
		}
		/**
		 * Appends at the end; with two points already present, the new one gets index 2.
		 */
		public PositionBuilder addPoints(Point value) {
			if (pointsBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensurePointsIsMutable();
				points_.add(value);
				onChanged();
			} else {
				pointsBuilder_.addMessage(value);
			}
			return this;
		}
		/**
		 * Resets to the shared emptyList and drops the ownership bit, so the next add creates a
		 * fresh ArrayList.
		 */
		public PositionBuilder clearPoints() {
			if (pointsBuilder_ == null) {
				points_ = Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000002);
				onChanged();
			} else {
				pointsBuilder_.clear();
			}
			return this;
		}

 		@Override
 		public PositionBuilder clear() {
		// super.clear also drops unknown fields; an existing field builder is emptied but kept, so
		// the builder stays in its current mode.
		super.clear();
		version = 0;
		bitField0_ = (bitField0_ & ~0x00000001);
		if (pointsBuilder_ ==null) {
			  points_ = Collections.emptyList();
			  bitField0_ = (bitField0_ & ~0x00000002);
		} else {
		  pointsBuilder_.clear();
		}return this;}

		@Override
		public PositionBuilder clone() { return super.clone(); }
		@Override
		public PositionBuilder clearField(Descriptors.FieldDescriptor field) {return super.clearField(field);}

  @Override
  public PositionBuilder setField(Descriptors.FieldDescriptor field, Object value) {return super.setField(field, value);}
// get descriptor
@Override
public Descriptors.Descriptor getDescriptorForType() {return positionDescriptor;}
  		// getDefaultInstanceForType
		@Override
		public Position getDefaultInstanceForType() {return Position.getDefaultInstance();}
// build/buildPartial
@Override
public Position build() {
Position result = buildPartial();
if (!result.isInitialized()) {
  	throw newUninitializedMessageException(result);
}
return result;
}

@Override
public Position buildPartial() {
	// version is copied only if it is set; the points list is handed over rather than copied.
	Position result = new Position(this);
	int from_bitField0_ = bitField0_;
	int to_bitField0_ = 0;
	if ((from_bitField0_ & 0x00000001) != 0) {
	result.version = version;
		to_bitField0_ |= 0x00000001;
	}
	if (pointsBuilder_ == null) {
		// A privately owned list is frozen and given to the result, and the ownership bit is
		// cleared so a later add on this builder copies the list instead of changing the built
		// message's list.
		if (( bitField0_ & 0x00000002)!=0) {
			points_ = Collections.unmodifiableList(points_);
			bitField0_ = (bitField0_ & ~0x00000002);
		}
		result.points = points_;
	} else {
		result.points = pointsBuilder_.build();
	}
	// Only version's bit is carried into the result, since Position keeps no presence bit for
	// points.
	result.bitField0_ = to_bitField0_;
	onBuilt();
	return result;
}

@Override
public PositionBuilder mergeFrom(Message other) {
if (other instanceof  Position) {
	return mergeFromPosition((Position)other);
} else {
	super.mergeFrom(other);
	return this;
}
}
//mergeFromPosition
public  PositionBuilder mergeFromPosition(Position other) {
if (other ==Position.getDefaultInstance()) return this;
// version is taken from other only when it is set there.
if (other.hasVersion()) {
	setVersion(other.getVersion());
}
  if (pointsBuilder_ ==null) {
	if (!other.points.isEmpty()) {
	  // An empty list here takes other's list without copying; the ownership bit is cleared so the
	  // list is copied before any change.
	  if (points_.isEmpty()) {
		points_ = other.points;
		bitField0_ = (bitField0_ & ~0x00000002);
	  } else {
		// Otherwise other's points are appended after the existing ones: merging two points into
		// three gives five, in that order.
		ensurePointsIsMutable();
		points_.addAll(other.points);
	  }
	  onChanged();
	}
  } else {
	if (!other.points.isEmpty()) {
	  // An empty field builder is discarded and other's list taken as in the plain-list path; the
	  // field builder is recreated only when alwaysUseFieldBuilders requires it.
	  if (pointsBuilder_.isEmpty()) {
		pointsBuilder_.dispose();
		pointsBuilder_ = null;
		points_ = other.points;
		bitField0_ = (bitField0_ & ~0x00000002);
		pointsBuilder_ = 
	          GeneratedMessageV3.alwaysUseFieldBuilders? getPointsFieldBuilder() : null;
	  } else {
		pointsBuilder_.addAllMessages(other.points);
	  }
	}
  }
this.mergeUnknownFields(other.unknownFields);
onChanged();
return this;}

	// mergeFrom
	@Override
	public PositionBuilder mergeFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws IOException {
		// As in PointBuilder, fields read before a parse error are merged before the exception
		// propagates.
		Position pt = null;
		try {
	pt =  Position.PARSER.parsePartialFrom(input, extensionRegistry);
	} catch (InvalidProtocolBufferException e) {
	pt = (Position) e.getUnfinishedMessage();
	throw e.unwrapIOException();
	} finally {
	if (pt != null) {
	mergeFromPosition(pt);
	}
	}
	return this;
	}

	private int bitField0_;
	// int32 version = 1;
	private int version ;
	public boolean hasVersion() {
	return ((bitField0_ & 0x00000001) != 0);
	}
	public int getVersion() {
	return version;
	}
	/**
	 * Marks version present even for 0, so Position.writeTo writes an explicit zero.
	 */
	public PositionBuilder setVersion(int value) {
	bitField0_ |= 0x00000001;
	version = value;
	onChanged();
	return this;
	}
	public PositionBuilder clearVersion() {
	bitField0_ = (bitField0_ & ~0x00000001);
	version = 0;
	onChanged();
	return this;
	}
	// final setunknownfield and mergeunknownfields
	@Override
	public final PositionBuilder setUnknownFields(
			final UnknownFieldSet unknownFields) {
		return super.setUnknownFields(unknownFields);
	}
	@Override
	public final PositionBuilder mergeUnknownFields(
			final UnknownFieldSet unknownFields) {
		return super.mergeUnknownFields(unknownFields);
	}
	@Override
	public PositionBuilder addRepeatedField(Descriptors.FieldDescriptor field,Object value) {
		return super.addRepeatedField(field, value);
	}
	}
	// newBuilder
	public static PositionBuilder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
    @Override
    public PositionBuilder newBuilderForType() { return newBuilder(); }
    /**
     * As for Point, the default instance gets an empty builder and any other instance gets a copy
     * through mergeFromPosition; the copy shares the immutable points list until a change forces a
     * copy.
     */
    @Override
    public PositionBuilder toBuilder() { return this == DEFAULT_INSTANCE ? new PositionBuilder() : new PositionBuilder().mergeFromPosition(this); }
    @Override
    protected PositionBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    	PositionBuilder builder = new PositionBuilder(parent);
		return builder;}
	// DEFAULT_INSTANCE
	static {
		// Runs after PARSER and the other statics of Position, giving an instance with version
		// unset and no points.
		DEFAULT_INSTANCE = new Position();
	}
	@Override
	public Parser<Position> getParserForType() {return PARSER;}
	@Override
	public final UnknownFieldSet getUnknownFields() { return this.unknownFields; }
	}

	static {
		// These names must match the method names of the message and builder, such as getVersion
		// and getPointsList, because the accessor table finds those methods reflectively by name.
		String[] positionFieldNames = { "Version", "Points" };
		positionFieldAccessorTable =
		      new GeneratedMessageV3.FieldAccessorTable(
		        positionDescriptor,
		        positionFieldNames);
		// Point is the first nested type of Position, so its descriptor can be taken only after
		// positionDescriptor has been set.
		pointDescriptor = positionDescriptor.getNestedTypes().get(0);
		String[] pointFieldNames = {"X","Y"};
		pointFieldAccessorTable =
		  new GeneratedMessageV3.FieldAccessorTable(pointDescriptor,pointFieldNames);
	}
}
