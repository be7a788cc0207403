/*
 * Defines the descriptor for a protobuf message with four optional fields (an int level, a
 * DialogueText name, a boolean flier and an int called SqmWalkMillis) and implements it as an
 * immutable Player with a mutable Builder. Bytes enter through PARSER, whose constructor reads
 * tagged fields and records each field's presence in a bit mask. writeTo and getSerializedSize
 * emit only the fields whose bit is set. A Builder keeps the same bit layout, and buildPartial
 * copies its set fields into a new Player. The static initializer fills the descriptor and
 * accessor table that getDescriptor and internalGetFieldAccessorTable return.
 */
package app.card;

import app.action.DialogueTextProto;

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

public final class PlayerProto {

	/**
	 * Assigned once in the static block and returned by getDescriptor.
	 */
	private static Descriptors.FileDescriptor descriptor;
	private static final Descriptors.Descriptor
			internal_static_proto_Player_descriptor;
	/**
	 * Each name is the stem of a getter/setter pair found by reflection, for example
	 * "SqmWalkMillis" maps to getSqmWalkMillis and setSqmWalkMillis, so renaming an accessor
	 * without changing this list breaks reflective access.
	 */
	private static final GeneratedMessageV3.FieldAccessorTable
			internal_static_proto_Player_fieldAccessorTable;

	static {
		String[] descriptorData = {
				""
		};
		descriptor = com.google.protobuf.ExistingDescriptors.load("app/card/PlayerProto.proto");
		// Player is taken as the first message type of the file descriptor, so this depends on the
		// order of messages in that file.
		internal_static_proto_Player_descriptor =
				getDescriptor().getMessageTypes().get(0);
		internal_static_proto_Player_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
				internal_static_proto_Player_descriptor,
				new String[]{"Level", "Name", "Flier", "SqmWalkMillis", });
		// Touching the DialogueText descriptor makes its class initialize alongside this one,
		// because the name field refers to that type.
		DialogueTextProto.getDescriptor();
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	public static final class Player extends GeneratedMessageV3 implements MessageOrBuilder {

		/**
		 * Empty Player with no presence bits set; toBuilder and Builder.mergeFrom compare against
		 * it by identity.
		 */
		private static final PlayerProto.Player DEFAULT_INSTANCE;
		/**
		 * Delegates to the parsing constructor; parsePartialFrom performs no initialization check
		 * on the result.
		 */
		@Deprecated
		public static final Parser<PlayerProto.Player> PARSER = new AbstractParser<PlayerProto.Player>() {

			public PlayerProto.Player parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new PlayerProto.Player(input, extensionRegistry);
			}
		};
		private static final long serialVersionUID = 0L;

		static {
			DEFAULT_INSTANCE = new PlayerProto.Player();
		}

		/**
		 * Presence bits: 1 level, 2 name, 4 flier, 8 sqmWalkMillis. A field that holds 0 or false
		 * with its bit set still counts as present and is written.
		 */
		private int bitField0_;
		private int level_;
		private DialogueTextProto.DialogueText name_;
		private boolean flier_;
		private int sqmWalkMillis_;
		/**
		 * -1 means not yet computed and 1 means initialized; isInitialized caches its answer here.
		 */
		private byte memoizedIsInitialized = -1;

		private Player(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private Player() {
		}

		private Player(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			// Calling getClass on a null registry throws NullPointerException before any input is
			// read.
			extensionRegistry.getClass();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// Each tag is (fieldNumber << 3) | wireType, so 8 is field 1 as a varint, 18
					// is field 2 length-delimited, 24 is field 3 and 32 is field 4, both varints.
					// A tag of 0 means the input has ended.
					int tag = input.readTag();
					if (tag == 0) {
						done = true;
					} else if (tag == 8) {
						bitField0_ |= 1;
						level_ = input.readInt32();
					} else if (tag == 18) {
						DialogueTextProto.DialogueText.Builder subBuilder = null;
						// A second occurrence of field 2 merges into the value read earlier
						// instead of replacing it.
						if ((bitField0_ & 2) != 0) {
							subBuilder = name_.toBuilder();
						}
						name_ = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(name_);
							name_ = subBuilder.buildPartial();
						}
						bitField0_ |= 2;
					} else if (tag == 24) {
						bitField0_ |= 4;
						flier_ = input.readBool();
					} else if (tag == 32) {
						bitField0_ |= 8;
						sqmWalkMillis_ = input.readInt32();
					} else {
						// Unrecognized fields are kept in unknownFields so writeTo can emit them
						// again; a false return ends the loop, as for an end-group tag.
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaching this partly filled message lets callers such as Builder.mergeFrom keep
				// the fields read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure, so a partial message also carries the unknown
				// fields read so far.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static PlayerProto.Player getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static final Descriptors.Descriptor
		getDescriptor() {
			return PlayerProto.internal_static_proto_Player_descriptor;
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Parser<PlayerProto.Player>
		parser() {
			return PARSER;
		}

		public PlayerProto.Player getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		public boolean getFlier() {
			return flier_;
		}

		public int getLevel() {
			return level_;
		}

		public DialogueTextProto.DialogueText getName() {
			// An unset name yields the shared default DialogueText rather than null; hasName is
			// the only way to tell that the field is absent.
			return name_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name_;
		}

		public int getSqmWalkMillis() {
			return sqmWalkMillis_;
		}

		public boolean hasFlier() {
			return (bitField0_ & 4) != 0;
		}

		public boolean hasLevel() {
			return (bitField0_ & 1) != 0;
		}

		public boolean hasName() {
			return (bitField0_ & 2) != 0;
		}

		public boolean hasSqmWalkMillis() {
			return (bitField0_ & 8) != 0;
		}

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			return new Builder(parent);
		}

		public Builder toBuilder() {
			return this == DEFAULT_INSTANCE
					? new Builder() : new Builder().mergeFrom(this);
		}

		/**
		 * Presence is compared before values, so an unset field equals another unset field
		 * whatever its stored value, and unknown fields must match too. Objects that are not
		 * Players fall through to the superclass comparison.
		 */
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof PlayerProto.Player)) {
				return super.equals(obj);
			}
			PlayerProto.Player other = (PlayerProto.Player) obj;

			if (hasLevel() != other.hasLevel()) {
				return false;
			}
			if (hasLevel()) {
				if (getLevel()
						!= other.getLevel()) {
					return false;
				}
			}
			if (hasName() != other.hasName()) {
				return false;
			}
			if (hasName()) {
				if (!getName()
						.equals(other.getName())) {
					return false;
				}
			}
			if (hasFlier() != other.hasFlier()) {
				return false;
			}
			if (hasFlier()) {
				if (getFlier()
						!= other.getFlier()) {
					return false;
				}
			}
			if (hasSqmWalkMillis() != other.hasSqmWalkMillis()) {
				return false;
			}
			if (hasSqmWalkMillis()) {
				if (getSqmWalkMillis()
						!= other.getSqmWalkMillis()) {
					return false;
				}
			}
			if (!unknownFields.equals(other.unknownFields)) {
				return false;
			}
			return true;
		}

		public Parser<PlayerProto.Player> getParserForType() {
			return PARSER;
		}

		/**
		 * The message is immutable, so the size is cached in memoizedSize, where -1 means not yet
		 * computed. Example: only level = 5 set gives one tag byte plus one varint byte, so the
		 * size is 2.
		 */
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if ((bitField0_ & 1) != 0) {
				size += CodedOutputStream
						.computeInt32Size(1, level_);
			}
			if ((bitField0_ & 2) != 0) {
				size += CodedOutputStream.computeMessageSize(2, getName());
			}
			if ((bitField0_ & 4) != 0) {
				size += CodedOutputStream
						.computeBoolSize(3, flier_);
			}
			if ((bitField0_ & 8) != 0) {
				size += CodedOutputStream.computeInt32Size(4, sqmWalkMillis_);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		/**
		 * memoizedHashCode holds 0 until the hash is computed. For each set field the hash mixes
		 * in the field number and then the value. Example: with only level = 5 set, h becomes 37h
		 * + 1 and then 53h + 5 before the unknown fields are mixed in.
		 */
		public int hashCode() {
			if (this.memoizedHashCode != 0) {
				return this.memoizedHashCode;
			}
			int hash = 41;
			hash = (19 * hash) + getDescriptor().hashCode();
			if (hasLevel()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash)
						+ getLevel();
			}
			if (hasName()) {
				hash = (37 * hash) + 2;
				hash = (53 * hash) + getName().hashCode();
			}
			if (hasFlier()) {
				hash = (37 * hash) + 3;
				hash = (53 * hash) + Internal.hashBoolean(
						getFlier());
			}
			if (hasSqmWalkMillis()) {
				hash = (37 * hash) + 4;
				hash = (53 * hash)
						+ getSqmWalkMillis();
			}
			hash = (29 * hash) + unknownFields.hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}


		/**
		 * No field is checked here: the first call caches 1 and returns true.
		 */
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

		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return internal_static_proto_Player_fieldAccessorTable
					.ensureFieldAccessorsInitialized(PlayerProto.Player.class, PlayerProto.Player.Builder.class);
		}

		protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
			return new PlayerProto.Player();
		}

		/**
		 * Writes set fields in field-number order and then the unknown fields; these bytes must
		 * add up to what getSerializedSize counts.
		 */
		public void writeTo(CodedOutputStream output)
				throws java.io.IOException {
			if ((bitField0_ & 1) != 0) {
				output.writeInt32(1, level_);
			}
			if ((bitField0_ & 2) != 0) {
				output.writeMessage(2, getName());
			}
			if ((bitField0_ & 4) != 0) {
				output.writeBool(3, flier_);
			}
			if ((bitField0_ & 8) != 0) {
				output.writeInt32(4, sqmWalkMillis_);
			}
			unknownFields.writeTo(output);
		}

		/**
		 * Uses the same presence bits as Player. Once nameBuilder_ exists it holds the name and
		 * name_ is null, so the name lives in only one of the two fields.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder>
				implements MessageOrBuilder {

			private int bitField0_;
			private int level_;
			private DialogueTextProto.DialogueText name_;
			private SingleFieldBuilderV3<
					DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> nameBuilder_;
			private boolean flier_;
			private int sqmWalkMillis_;

			/**
			 * The nested name builder is created eagerly only when
			 * GeneratedMessageV3.alwaysUseFieldBuilders is true; otherwise getNameFieldBuilder
			 * creates it on first use.
			 */
			private Builder() {
				maybeForceNameBuilder();
			}

			private Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceNameBuilder();
			}

			private SingleFieldBuilderV3<
					DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>
			getNameFieldBuilder() {
				// Seeds the nested builder with the current name and then clears name_, so later
				// reads and writes go through nameBuilder_.
				if (nameBuilder_ == null) {
					nameBuilder_ = new SingleFieldBuilderV3<
							DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>(
							getName(),
							getParentForChildren(),
							isClean());
					name_ = null;
				}
				return nameBuilder_;
			}

			private void maybeForceNameBuilder() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					getNameFieldBuilder();
				}
			}

			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return PlayerProto.internal_static_proto_Player_fieldAccessorTable
						.ensureFieldAccessorsInitialized(PlayerProto.Player.class, PlayerProto.Player.Builder.class);
			}


			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			/**
			 * Unlike buildPartial, this rejects a result whose isInitialized is false.
			 */
			public PlayerProto.Player build() {
				PlayerProto.Player result = buildPartial();

				if (!result.isInitialized()) {
					throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies only fields whose presence bit is set and builds a fresh mask for the result.
			 * The name comes from nameBuilder_ when it exists, otherwise from name_.
			 */
			public PlayerProto.Player buildPartial() {
				PlayerProto.Player result = new PlayerProto.Player(
						this);

				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;

				if ((from_bitField0_ & 1) != 0) {
					result.level_ = level_;
					to_bitField0_ |= 1;
				}
				if ((from_bitField0_ & 2) != 0) {
					if (nameBuilder_ == null) {
						result.name_ = name_;
					} else {
						result.name_ = nameBuilder_.build();
					}
					to_bitField0_ |= 2;
				}
				if ((from_bitField0_ & 4) != 0) {
					result.flier_ = flier_;
					to_bitField0_ |= 4;
				}
				if ((from_bitField0_ & 8) != 0) {
					result.sqmWalkMillis_ = sqmWalkMillis_;
					to_bitField0_ |= 8;
				}
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder clear() {
				super.clear();
				level_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				if (nameBuilder_ == null) {
					name_ = null;
				} else {
					nameBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000002);
				flier_ = false;
				sqmWalkMillis_ = 0;
				// 0x0000000C clears bits 4 and 8, for flier and sqmWalkMillis, in one step.
				bitField0_ = (bitField0_ & ~0x0000000C);
				return this;
			}

			public Builder clearField(Descriptors.FieldDescriptor field) {
				return super.clearField(field);
			}

			public Builder clone() {
				return super.clone();
			}

			public PlayerProto.Player getDefaultInstanceForType() {
				return PlayerProto.Player.getDefaultInstance();
			}

			/**
			 * Reads from whichever of name_ or nameBuilder_ currently holds the name.
			 */
			public DialogueTextProto.DialogueText getName() {
				if (nameBuilder_ == null) {
					return name_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name_;
				} else {
					return nameBuilder_.getMessage();
				}
			}

			/**
			 * Only fields present in other overwrite this builder, and the name is merged rather
			 * than replaced. Merging the default instance returns at once without calling
			 * onChanged.
			 */
			public Builder mergeFrom(PlayerProto.Player other) {
				if (other == PlayerProto.Player.getDefaultInstance()) {
					return this;
				}
				if (other.hasLevel()) {
					setLevel(other.getLevel());
				}
				if (other.hasName()) {
					mergeName(other.getName());
				}
				if (other.hasFlier()) {
					setFlier(other.getFlier());
				}
				if (other.hasSqmWalkMillis()) {
					setSqmWalkMillis(other.getSqmWalkMillis());
				}
				mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			/**
			 * The partly parsed message is merged in the finally block even when parsing fails, so
			 * fields read before the error stay in this builder; the unwrapped IOException is then
			 * rethrown.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				PlayerProto.Player parsedMessage = null;
				try {
					parsedMessage = PlayerProto.Player.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (PlayerProto.Player) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Messages of other types go through the superclass's descriptor-based merge.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof PlayerProto.Player) {
					return mergeFrom((PlayerProto.Player) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeName(DialogueTextProto.DialogueText value) {
				if (nameBuilder_ == null) {
					// Merges into the existing name only when it is present, non-null and not the
					// shared default; otherwise value is stored as is. Either path sets bit 2.
					if ((bitField0_ & 0x00000002) != 0 &&
							name_ != null &&
							name_ != DialogueTextProto.DialogueText.getDefaultInstance()) {
						name_ =
								DialogueTextProto.DialogueText.newBuilder(name_).mergeFrom(value).buildPartial();
					} else {
						name_ = value;
					}
					onChanged();
				} else {
					nameBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000002;
				return this;
			}

			/**
			 * Replaces the name outright, unlike mergeName.
			 */
			public Builder setName(DialogueTextProto.DialogueText value) {
				if (nameBuilder_ == null) {
					name_ = value;
					onChanged();
				} else {
					nameBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000002;
				return this;
			}

			public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			/**
			 * Each setter marks its presence bit, stores the value and calls onChanged to notify
			 * any parent builder.
			 */
			public Builder setFlier(boolean value) {
				bitField0_ |= 0x00000004;
				flier_ = value;
				onChanged();
				return this;
			}

			public Builder setLevel(int value) {
				bitField0_ |= 0x00000001;
				level_ = value;
				onChanged();
				return this;
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return PlayerProto.internal_static_proto_Player_descriptor;
			}

			public Builder setSqmWalkMillis(int value) {
				bitField0_ |= 0x00000008;
				sqmWalkMillis_ = value;
				onChanged();
				return this;
			}

			public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}
		}
	}
}
