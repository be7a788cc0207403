package app.message;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class MessageTypes {
	private static final Descriptors.Descriptor envelopeDescriptor = getDescriptor().getMessageTypes().get(0);
	private static final GeneratedMessageV3.FieldAccessorTable envelopeAccessorTable;
	private static final Descriptors.Descriptor secondDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable secondAccessorTable;
	private static final Descriptors.Descriptor thirdDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable thirdAccessorTable;
	private static final Descriptors.Descriptor item2Descriptor;
	private static final GeneratedMessageV3.FieldAccessorTable item2AccessorTable;
	private static final Descriptors.Descriptor isPremiumRequirementDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable isPremiumRequirementAccessorTable;
	private static final GeneratedMessageV3.FieldAccessorTable sixthAccessorTable;
	private static final Descriptors.Descriptor sixthDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable seventhAccessorTable;
	private static final Descriptors.Descriptor seventhDescriptor;
	private static final Descriptors.Descriptor eighthDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable eighthAccessorTable;
	private static final GeneratedMessageV3.FieldAccessorTable ninthAccessorTable;
	private static final Descriptors.Descriptor ninthDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable tenthAccessorTable;
	private static final Descriptors.Descriptor tenthDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable eleventhAccessorTable;

	public static final class Envelope extends GeneratedMessageV3
	implements MessageOrBuilder {
		private int valueCase = 0;

		private int bitField0;

		private Object value;

		private byte memoizedIsInitialized = -1;

		public static final class IsPremiumRequirement extends
				GeneratedMessageV3 implements
				MessageOrBuilder {
			private static final long serialVersionUID = 0L;

			private static final IsPremiumRequirement defaultInstance = new IsPremiumRequirement();

			@Deprecated
			public static final Parser<IsPremiumRequirement> parser = new AbstractParser<
					IsPremiumRequirement>() {
				@java.lang.Override
				public IsPremiumRequirement parsePartialFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new IsPremiumRequirement(input, extensionRegistry);
				}
			};

			private byte memoizedIsInitialized = -1;

			// Use IsPremiumRequirement.newBuilder() to construct.
			private IsPremiumRequirement(GeneratedMessageV3.Builder<?> builder) {
				super(builder);
			}
			private IsPremiumRequirement() {
			}

			// Reads fields until the end tag; every tag is kept as an unknown field.
			private IsPremiumRequirement(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				this();
				if (extensionRegistry == null) {
					throw new NullPointerException();
				}
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet
						.newBuilder();
				try {
					boolean done = false;
					while (!done) {
						// A zero tag means end of input; s0 returning false (an end-group tag or a
						// skip it refuses) also stops the loop, so a message can end inside a
						// group.
						int tag = input.readTag();
						if (tag == 0 || !s0(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					// Attaching the partly read message lets mergeFrom recover whatever fields
					// were decoded before the failure.
					throw e.setUnfinishedMessage(this);
				} catch (IOException e) {
					throw new InvalidProtocolBufferException(
							e).setUnfinishedMessage(this);
				} finally {
					unknownFields = unknownFields;
					// Runs in finally, so unknown fields are captured even when parsing throws;
					// the unfinished message handed to the caller is therefore never left with a
					// null field set.
					this.unknownFields = unknownFields.build();
					n0();
				}
			}

			public static final Descriptors.Descriptor
					getDescriptor() {
				return isPremiumRequirementDescriptor;
			}

			public static MarkerBuilder newBuilder() {
				// Goes through toBuilder on the default instance, which always yields a new empty
				// builder, never a shared one.
				return defaultInstance.toBuilder();
			}

			public static MarkerBuilder newBuilderFrom(IsPremiumRequirement prototype) {
				return defaultInstance.toBuilder().mergeFromRequirement(prototype);
			}

			public static IsPremiumRequirement getDefaultInstance() {
				return defaultInstance;
			}

			@java.lang.Override
			public MarkerBuilder newBuilderForType() {
				return newBuilder();
			}

			@java.lang.Override
			protected MarkerBuilder newBuilderForType(
					GeneratedMessageV3.BuilderParent parent) {
				return new MarkerBuilder(parent);
			}

			@java.lang.Override
			public MarkerBuilder toBuilder() {
				// The default instance gets a fresh empty builder; any other message is copied in
				// through a merge so that the message itself stays immutable.
				return this == defaultInstance ? new MarkerBuilder()
						: new MarkerBuilder().mergeFromRequirement(this);
			}

			@java.lang.Override
			public final UnknownFieldSet getUnknownFields() {
				return unknownFields;
			}

			@java.lang.Override
			public boolean equals(final Object obj) {
				if (obj == this) {
					return true;
				}
				if (!(obj instanceof IsPremiumRequirement)) {
					return super.equals(obj);
				}
				IsPremiumRequirement other = (IsPremiumRequirement) obj;

				boolean result = true;
				// With no declared fields, equality rests only on the unknown fields carried
				// through parsing.
				result = result && unknownFields.equals(other.unknownFields);
				return result;
			}

			@java.lang.Override
			public Parser<IsPremiumRequirement> getParserForType() {
				return parser;
			}

			@java.lang.Override
			public int getSerializedSize() {
				// memoizedSize is -1 until first computed; the message is immutable, so the cached
				// size stays valid.
				int size = memoizedSize;
				if (size != -1)
					return size;

				size = unknownFields.getSerializedSize();
				memoizedSize = size;
				return size;
			}

			@java.lang.Override
			public int hashCode() {
				// Zero marks "not yet computed"; a hash that really comes out as 0 is just
				// recomputed on every call, which is harmless.
				if (memoizedHashCode != 0) {
					return memoizedHashCode;
				}
				int hash = 41;
				// The descriptor hash keeps two empty messages of different types from hashing
				// alike.
				hash = (19 * hash) + getDescriptor().hashCode();
				hash = (29 * hash) + unknownFields.hashCode();
				memoizedHashCode = hash;
				return hash;
			}

			@java.lang.Override
			public final boolean isInitialized() {
				// -1 means unknown, 0 false, 1 true. This type has no required fields, so the
				// check always settles on true.
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized == 1)
					return true;
				if (isInitialized == 0)
					return false;

				memoizedIsInitialized = 1;
				return true;
			}

			@java.lang.Override
			protected GeneratedMessageV3.FieldAccessorTable
					internalGetFieldAccessorTable() {
				return isPremiumRequirementAccessorTable.ensureFieldAccessorsInitialized(
						IsPremiumRequirement.class, MarkerBuilder.class);
			}

			@java.lang.Override
			protected Object newInstance(
					GeneratedMessageV3.UnusedPrivateParameter unused) {
				return new IsPremiumRequirement();
			}

			@java.lang.Override
			public void writeTo(CodedOutputStream output)
					throws IOException {
				unknownFields.writeTo(output);
			}

			@java.lang.Override
			public IsPremiumRequirement getDefaultInstanceForType() {
				return defaultInstance;
			}

			public static final class MarkerBuilder extends
					GeneratedMessageV3.Builder<MarkerBuilder>
					implements
					MessageOrBuilder {
				private void maybeForceBuilderInitialization() {
					if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					}
				}

				@java.lang.Override
				protected GeneratedMessageV3.FieldAccessorTable
						internalGetFieldAccessorTable() {
					return isPremiumRequirementAccessorTable.ensureFieldAccessorsInitialized(
							IsPremiumRequirement.class, MarkerBuilder.class);
				}

				@java.lang.Override
				public MarkerBuilder l(Descriptors.FieldDescriptor field, Object value) {
					return super.l(field, value);
				}

				@java.lang.Override
				public IsPremiumRequirement build() {
					IsPremiumRequirement result = buildPartial();
					// This type declares no required fields, so this check never throws here;
					// buildPartial alone gives the same result.
					if (!result.isInitialized()) {
						throw AbstractMessage.Builder.newUninitializedMessageException(result);
					}
					return result;
				}

				@java.lang.Override
				public IsPremiumRequirement buildPartial() {
					IsPremiumRequirement result = new IsPremiumRequirement(this);
					onBuilt();
					return result;
				}

				@java.lang.Override
				public MarkerBuilder clear() {
					super.clear();
					return this;
				}

				@java.lang.Override
				public MarkerBuilder clearField(Descriptors.FieldDescriptor field) {
					return super.clearField(field);
				}

				@java.lang.Override
				public MarkerBuilder clone() {
					return super.clone();
				}

				@java.lang.Override
				public IsPremiumRequirement getDefaultInstanceForType() {
					return IsPremiumRequirement.getDefaultInstance();
				}

				public MarkerBuilder mergeFromRequirement(IsPremiumRequirement other) {
					// Identity check against the default instance: an equal but distinct empty
					// message still goes through the merge and calls onChanged().
					if (other == IsPremiumRequirement.getDefaultInstance()) {
						return this;
					}
					mergeUnknownFields(other.unknownFields);
					onChanged();
					return this;
				}

				@java.lang.Override
				public MarkerBuilder mergeFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws IOException {
					IsPremiumRequirement parsedMessage = null;
					try {
						parsedMessage = IsPremiumRequirement.parser.parsePartialFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						// Even on failure the fields decoded so far are merged in the finally
						// block before the exception propagates, so the builder may hold a partial
						// result.
						parsedMessage = (IsPremiumRequirement) e.getUnfinishedMessage();
						// unwrapIOException rethrows the underlying IOException when the parse
						// failure wrapped one, matching this method's IOException signature.
						throw e.unwrapIOException();
					} finally {
						if (parsedMessage != null) {
							mergeFromRequirement(parsedMessage);
						}
					}
					return this;
				}

				@java.lang.Override
				public MarkerBuilder mergeFrom(Message other) {
					if (other instanceof IsPremiumRequirement) {
						return mergeFromRequirement((IsPremiumRequirement) other);
					}
					super.mergeFrom(other);
					return this;
				}

				@java.lang.Override
				public final MarkerBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
					return super.mergeUnknownFields(unknownFields);
				}

				@java.lang.Override
				public MarkerBuilder a(Descriptors.FieldDescriptor field, Object value) {
					return super.a(field, value);
				}

				@java.lang.Override
				public final MarkerBuilder setUnknownFields(UnknownFieldSet unknownFields) {
					return super.setUnknownFields(unknownFields);
				}

				@java.lang.Override
				public Descriptors.Descriptor
						getDescriptorForType() {
					return isPremiumRequirementDescriptor;
				}

				private MarkerBuilder() {
					maybeForceBuilderInitialization();
				}

				private MarkerBuilder(GeneratedMessageV3.BuilderParent parent) {
					super(parent);
					maybeForceBuilderInitialization();
				}
			}
		}
		public static final class Item2 extends
			GeneratedMessageV3 implements
			MessageOrBuilder {
		private static final long serialVersionUID = 0L;

		private static final Item2 defaultInstance = new Item2();

		@Deprecated
		public static final Parser<Item2> parser = new AbstractParser<
				Item2>() {
			@java.lang.Override
			public Item2 parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new Item2(input, extensionRegistry);
			}
		};

		private byte memoizedIsInitialized = -1;
		private int bitField0;
		private int itemId_;

		// Use Item2.newBuilder() to construct.
		private Item2(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}
		private Item2() {
			itemId_ = 0;
		}

		// Reads the item id (field 1) and keeps every other tag as an unknown field.
		private Item2(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0 :
						done = true;
						break;
					default : {
						if (!s0(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Tag 8 is field 1 with wire type 0 (1 << 3 | 0). The same field number sent
					// with another wire type falls to the default branch and is kept as an unknown
					// field instead of setting itemId_.
					case 8 : {
						// Presence is tracked separately from the value, so an explicit zero item
						// id stays distinguishable from an absent one.
						bitField0 |= 0x00000001;
						// A repeated field 1 overwrites the earlier value; the last occurrence
						// wins.
						itemId_ = input.z();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(
						e).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				n0();
			}
		}

		public static Item2 getDefaultInstance() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor
		getDescriptor() {
			return item2Descriptor;
		}

		public static ItemBuilder newBuilder() {
			return defaultInstance.toBuilder();
		}

		public static ItemBuilder newBuilderFrom(Item2 prototype) {
			return defaultInstance.toBuilder().mergeFromItem(prototype);
		}

		@java.lang.Override
		public Item2 getDefaultInstanceForType() {
			return defaultInstance;
		}

		public boolean hasItemId() {
			return (bitField0 & 0x00000001) != 0;
		}

		@java.lang.Override
		public ItemBuilder newBuilderForType() {
			return newBuilder();
		}

		@java.lang.Override
		protected ItemBuilder newBuilderForType(
				GeneratedMessageV3.BuilderParent parent) {
			return new ItemBuilder(parent);
		}

		@java.lang.Override
		public ItemBuilder toBuilder() {
			return this == defaultInstance ? new ItemBuilder()
					: new ItemBuilder().mergeFromItem(this);
		}

		@java.lang.Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		@java.lang.Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Item2)) {
				return super.equals(obj);
			}
			Item2 other = (Item2) obj;

			boolean result = true;
			// Presence must match first: a message with itemId 0 set is not equal to one with no
			// item id, even though both getters return 0.
			result = result && (hasItemId() == other.hasItemId());
			if (hasItemId()) {
				result = result && getItemId() == other.getItemId();
			}
			result = result && unknownFields.equals(other.unknownFields);
			return result;
		}

		public int getItemId() {
			return itemId_;
		}

		@java.lang.Override
		public Parser<Item2> getParserForType() {
			return parser;
		}

		@java.lang.Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			// Size counts field 1 only when its presence bit is set, matching writeTo; a set value
			// of 0 still takes bytes on the wire.
			if (((bitField0 & 0x00000001) != 0)) {
				size += CodedOutputStream.x(1,
						itemId_);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@java.lang.Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			hash = (19 * hash) + getDescriptor().hashCode();
			// The field number (1) is mixed in before the value so that hash stays consistent with
			// equals, which also distinguishes set from unset.
			if (hasItemId()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + getItemId();
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		@java.lang.Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@java.lang.Override
		protected GeneratedMessageV3.FieldAccessorTable
				internalGetFieldAccessorTable() {
			return item2AccessorTable.ensureFieldAccessorsInitialized(Item2.class,
					ItemBuilder.class);
		}

		@java.lang.Override
		protected Object newInstance(
				GeneratedMessageV3.UnusedPrivateParameter unused) {
			return new Item2();
		}

		@java.lang.Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Field order on the wire is known fields first, then unknown fields, the same order
			// getSerializedSize sums them in.
			if (((bitField0 & 0x00000001) != 0)) {
				output.G0(1, itemId_);
			}
			unknownFields.writeTo(output);
		}

		public static final class ItemBuilder extends
				GeneratedMessageV3.Builder<ItemBuilder>
				implements
				MessageOrBuilder {
			private int bitField0;
			private int itemId_;

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			@java.lang.Override
			protected GeneratedMessageV3.FieldAccessorTable
					internalGetFieldAccessorTable() {
				return item2AccessorTable.ensureFieldAccessorsInitialized(Item2.class,
						ItemBuilder.class);
			}

			@java.lang.Override
			public ItemBuilder l(Descriptors.FieldDescriptor field, Object value) {
				return super.l(field, value);
			}

			@java.lang.Override
			public Item2 build() {
				Item2 result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@java.lang.Override
			public Item2 buildPartial() {
				Item2 result = new Item2(this);
				// Only bits that were set in the builder are copied, so an unset item id leaves
				// the built message reporting hasItemId() as false.
				int from_bitField0_ = bitField0;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) != 0)) {
					result.itemId_ = itemId_;
					to_bitField0_ |= 0x00000001;
				}
				result.bitField0 = to_bitField0_;
				onBuilt();
				return result;
			}

			@java.lang.Override
			public ItemBuilder clear() {
				super.clear();
				itemId_ = 0;
				// Clearing the bit as well as zeroing the value is what makes hasItemId() false
				// after clear(); zeroing alone would still report it present.
				bitField0 &= ~0x00000001;
				return this;
			}

			@java.lang.Override
			public ItemBuilder clearField(Descriptors.FieldDescriptor field) {
				return super.clearField(field);
			}

			@java.lang.Override
			public ItemBuilder clone() {
				return super.clone();
			}

			@java.lang.Override
			public Item2 getDefaultInstanceForType() {
				return Item2.getDefaultInstance();
			}

			public ItemBuilder mergeFromItem(Item2 other) {
				// Merging the shared default instance is a no-op and skips onChanged(), so parents
				// are not marked dirty needlessly.
				if (other == Item2.getDefaultInstance()) {
					return this;
				}
				// Only a present item id overwrites; merging a message without one keeps this
				// builder's current value.
				if (other.hasItemId()) {
					setItemId(other.getItemId());
				}
				mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@java.lang.Override
			public ItemBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				Item2 parsedMessage = null;
				try {
					parsedMessage = Item2.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Item2) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFromItem(parsedMessage);
					}
				}
				return this;
			}

			@java.lang.Override
			public ItemBuilder mergeFrom(Message other) {
				if (other instanceof Item2) {
					return mergeFromItem((Item2) other);
				}
				super.mergeFrom(other);
				return this;
			}

			@java.lang.Override
			public final ItemBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@java.lang.Override
			public ItemBuilder a(Descriptors.FieldDescriptor field, Object value) {
				return super.a(field, value);
			}

			/**
			 * Setting any value, including 0, marks the field present.
			 */
			public ItemBuilder setItemId(int value) {
				bitField0 |= 0x00000001;
				itemId_ = value;
				onChanged();
				return this;
			}

			@java.lang.Override
			public final ItemBuilder setUnknownFields(UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@java.lang.Override
			public Descriptors.Descriptor
			getDescriptorForType() {
				return item2Descriptor;
			}

			private ItemBuilder() {
				maybeForceBuilderInitialization();
			}

			private ItemBuilder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
		}
	}
	}
}
