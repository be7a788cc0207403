/*
 * Defines two immutable protocol buffer messages with builders: a Dialogue holding an optional
 * int32 order and a repeated list of DialogueLine entries, each line holding optional text and
 * name messages of type DialogueText and a repeated int32 list of durations in milliseconds.
 * Parsing goes from PARSER into a private stream constructor that reads tag by tag and freezes its
 * lists in a finally block. Builders collect values, share lists with messages until a write
 * forces a copy, and hand state to a message in buildPartial. The static initializer at the end
 * must run before any descriptor or reflective accessor is used, since every descriptor field and
 * accessor table is assigned only there.
 */
package app.action;

import app.action.DialogueTextProto.DialogueText;

public final class Mode {

	/**
	 * Assigned once in the static initializer. The descriptor and accessor table fields below are
	 * all derived from it in that same block.
	 */
	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	private static final com.google.protobuf.Descriptors.Descriptor dialogueDescriptor;
	/**
	 * Each accessor table maps the field names passed in the static initializer to reflective
	 * accessors, for the reflective builder methods that the overrides below delegate to super.
	 */
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable dialogueFieldAccessorTable;
	private static final com.google.protobuf.Descriptors.Descriptor lineDescriptor;
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable lineFieldAccessorTable;

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {return descriptor;}

	public static final class Dialogue extends com.google.protobuf.GeneratedMessageV3
			implements com.google.protobuf.MessageOrBuilder {
		/**
		 * The shared empty message. Instance equality against it lets toBuilder and mergeDialogue
		 * skip work for the default value.
		 */
		private static final Dialogue DEFAULT_INSTANCE = new Dialogue();
		private static final long serialVersionUID = 0L;
		/**
		 * Presence bits for the message: 0x1 means order was set. The builder's 0x2 bit, which
		 * tracks list ownership, is never copied here.
		 */
		private int bitField;
		/**
		 * Tri-state cache for isInitialized: -1 not yet computed, 1 initialized, 0 not
		 * initialized.
		 */
		private byte memoizedIsInitialized = -1;
		/**
		 * Each parse creates a new Dialogue through the stream constructor below, so partial data
		 * lives only in that new object.
		 */
		@Deprecated public static final com.google.protobuf.Parser<Dialogue> PARSER = new com.google.protobuf.AbstractParser<Dialogue>() {
			@Override public Dialogue parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {return new Dialogue(input, extensionRegistry);}
		};

		public static Dialogue getDefaultInstance() {return DEFAULT_INSTANCE;}

		public static final com.google.protobuf.Descriptors.Descriptor getDialogueDescriptor() {return dialogueDescriptor;}

		/**
		 * Starting from the default instance gives a fresh empty builder, because toBuilder
		 * special-cases DEFAULT_INSTANCE.
		 */
		public static DialogueBuilder newBuilder() {return DEFAULT_INSTANCE.toBuilder();}

		public static com.google.protobuf.Parser<Dialogue> parser() {return PARSER;}

		@Override public Dialogue getDefaultInstanceForType() {return DEFAULT_INSTANCE;}
		public DialogueLine getLines(int index) {return lines.get(index);}
		/**
		 * An empty immutable list by default. After parsing or buildPartial it is an unmodifiable
		 * list that builders may share instead of copying.
		 */
		@SuppressWarnings("serial") private java.util.List<DialogueLine> lines;
		public int getLinesCount() {return lines.size();}
		public java.util.List<DialogueLine> getLinesList() {return lines;}

		public int getOrder() {return order;}
		private int order;

		/**
		 * Presence is tracked apart from the value, so an order explicitly set to 0 reports true
		 * here while getOrder returns 0 either way.
		 */
		public boolean hasOrder() {return (bitField & 0x00000001) != 0;}
		@Override public DialogueBuilder newBuilderForType() {return newBuilder();}
		@Override public final com.google.protobuf.UnknownFieldSet getUnknownFields() {return unknownFields;}
		@Override protected DialogueBuilder newBuilderForType(BuilderParent parent) {return new DialogueBuilder(parent);}

		/**
		 * For any other instance, the builder starts empty and mergeDialogue copies order and
		 * shares the lines list.
		 */
		@Override public DialogueBuilder toBuilder() {return this == DEFAULT_INSTANCE ? new DialogueBuilder() : new DialogueBuilder().mergeDialogue(this);}

		@Override public boolean equals(final Object obj) {
			if (obj == this) return true;
			if (! (obj instanceof Dialogue)) return super.equals(obj);
			Dialogue other = (Dialogue)obj;

			// Presence is compared before value, so a message with order set to 0 is not equal to
			// one with order unset.
			if (hasOrder() != other.hasOrder()) return false;
			if (hasOrder()) {if (getOrder() != other.getOrder()) return false;}
			// List equality compares lines element by element in order, using DialogueLine.equals.
			if (!getLinesList().equals(other.getLinesList())) return false;
			if (!unknownFields.equals(other.unknownFields)) return false;
			return true;
		}
		@Override public com.google.protobuf.Parser<Dialogue> getParserForType() {return PARSER;}

		/**
		 * The result is cached in memoizedSize (-1 means not computed), which is sound because the
		 * message is immutable. The byte count must match exactly what writeTo emits.
		 */
		@Override public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) return size;

			size = 0;
			// For example, order 5 costs 1 tag byte plus 1 varint byte, which is 2 bytes. A
			// negative order is sign-extended to 64 bits and costs 1 plus 10 bytes.
			if ((bitField & 0x00000001) != 0) {size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, order);}
			// Each line costs its tag byte, a varint length prefix, and the line's own serialized
			// size.
			for (int i = 0; i < lines.size(); i++) {size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, lines.get(i));}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		/**
		 * Mixes the descriptor, then each present field's number and value with the multipliers 37
		 * and 53, then the unknown fields. Fields that are absent or empty contribute nothing,
		 * which keeps the hash consistent with equals.
		 */
		@Override public int hashCode() {
			// Zero means not computed yet, so a hash that actually comes out as 0 is recomputed on
			// every call.
			if (memoizedHashCode != 0) return memoizedHashCode;

			int hash = 779;
			hash += getDialogueDescriptor().hashCode();
			if (hasOrder()) {
				hash = (37*hash)+ 1;
				hash = (53*hash)+ getOrder();
			}
			if (getLinesCount() > 0) {
				hash = (37*hash)+ 2;
				hash = (53*hash)+ getLinesList().hashCode();
			}
			hash = (29*hash)+ unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * No field is required, and this method only ever stores 1 into the cache that starts at
		 * -1, so it returns true.
		 */
		@Override public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * The accessor table is completed lazily for these two classes the first time reflection
		 * needs it.
		 */
		@Override protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return dialogueFieldAccessorTable.ensureFieldAccessorsInitialized(
					Dialogue.class,
					DialogueBuilder.class);
		}

		@Override protected Object newInstance(UnusedPrivateParameter unused) {return new Dialogue();}

		/**
		 * Fields are written in ascending field number, then the preserved unknown fields. This
		 * sequence must stay in step with getSerializedSize.
		 */
		@Override @SuppressWarnings("unused") public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
			if ((bitField & 0x00000001) != 0) {output.writeInt32(1, order);}
			for (int i = 0; i < lines.size(); i++) {output.writeMessage(2, lines.get(i));}
			unknownFields.writeTo(output);
		}

		/**
		 * Used only by buildPartial, which assigns order, lines and bitField directly after
		 * construction.
		 */
		private Dialogue(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {super(builder);}

		/**
		 * Sets lines to an empty list so getters never see null before parsing or building fills
		 * it.
		 */
		private Dialogue() {lines = java.util.Collections.emptyList();}

		/**
		 * Reads fields until end of input. A repeated order keeps the last value read, and lines
		 * are appended in wire order.
		 */
		private Dialogue(com.google.protobuf.CodedInputStream input,
										 com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			this();
			// The registry is dereferenced later for nested line parsing, so a null registry fails
			// here up front.
			if (extensionRegistry == null) {throw new NullPointerException();}
			com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
			boolean done = false;
			// Local bit 0x2 records that lines was replaced by a private ArrayList, which the
			// finally block must then wrap as unmodifiable.
			int mutable_bitField0 = 0;

			try {
				while (!done) {
					// Tag values are the field number shifted left by 3, plus the wire type: 8 is
					// field 1 as a varint, and 18 is field 2 as length-delimited bytes.
					int tag = input.readTag();
					switch (tag) {
						// A tag of 0 marks the end of the input.
						case 0: {done = true; break;}
						case 8: {
							bitField |= 0x00000001;
							order = input.readInt32();
							break;
						}
						case 18: {
							if ((mutable_bitField0 & 0x00000002) == 0) {
								// The list is allocated only on the first line read, so a message
								// without lines keeps the shared empty list.
								lines = new java.util.ArrayList<>();
								mutable_bitField0 |= 0x00000002;
							}
							lines.add(input.readMessage(DialogueLine.PARSER, extensionRegistry));
							break;
						}
						default:
							// Tags with other field numbers are kept in unknownFields so they are
							// written back out unchanged. A false return ends the loop, as for an
							// end-group tag.
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {done = true;}
							break;
					}
				}
			}
			catch (com.google.protobuf.InvalidProtocolBufferException e) {throw e.setUnfinishedMessage(this);}
			catch (java.io.IOException e) {throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);}
			finally {
				// Runs even when parsing fails, so the unfinished message attached to the
				// exception is already frozen when mergeFrom merges it.
				if ((mutable_bitField0 & 0x00000002) != 0) {
					lines = java.util.Collections.unmodifiableList(lines);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * One line of a dialogue. It follows the same pattern as Dialogue, with two optional
		 * message fields and a repeated int32 field that may arrive packed or unpacked.
		 */
		public static final class DialogueLine extends
				com.google.protobuf.GeneratedMessageV3 implements
				com.google.protobuf.MessageOrBuilder {

			private byte memoizedIsInitialized = -1;
			/**
			 * Presence bits: 0x1 means text was set, and 0x2 means name was set.
			 */
			private int bitField;
			private DialogueText name;
			/**
			 * A primitive int list that avoids boxing. The message keeps it immutable once it has
			 * been parsed or built.
			 */
			private com.google.protobuf.Internal.IntList durationsMillis;
			private DialogueText text;

			public static DialogueLine getDefaultInstance() {return DEFAULT_INSTANCE;}

			public static final com.google.protobuf.Descriptors.Descriptor getLineDescriptor() {return lineDescriptor;}

			public static DialogueLineBuilder newBuilder() {return DEFAULT_INSTANCE.toBuilder();}

			@Override public DialogueLine getDefaultInstanceForType() {return DEFAULT_INSTANCE;}
			public int getDurationsMillis(int index) {return durationsMillis.getInt(index);}
			public int getDurationsMillisCount() {return durationsMillis.size();}
			public java.util.List<Integer> getDurationsMillisList() {return durationsMillis;}

			/**
			 * An absent name reads as the DialogueText default instance rather than null. Use
			 * hasName to tell an absent name from an empty one.
			 */
			public DialogueText getName() {return name == null ? DialogueText.getDefaultInstance() : name;}
			@Override public final com.google.protobuf.UnknownFieldSet getUnknownFields() {return unknownFields;}
			public DialogueText getText() {return text == null ? DialogueText.getDefaultInstance() : text;}
			public boolean hasText() {return (bitField & 0x00000001) != 0;}
			@Override public DialogueLineBuilder newBuilderForType() {return newBuilder();}

			@Override protected DialogueLineBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {return new DialogueLineBuilder(parent);}

			@Override public DialogueLineBuilder toBuilder() {return this == DEFAULT_INSTANCE ? new DialogueLineBuilder() : new DialogueLineBuilder().mergeLine(this);}

			@Override public boolean equals(final Object obj) {
				if (obj == this) return true;
				if (! (obj instanceof DialogueLine)) return super.equals(obj);
				DialogueLine other = (DialogueLine)obj;

				// Text and name are compared by presence first, then by value. Durations are
				// compared as ordered lists.
				if (hasText() != other.hasText()) return false;
				if (hasText()) {if (!getText().equals(other.getText())) return false;}
				if (hasName() != other.hasName()) return false;
				if (hasName()) {if (!getName().equals(other.getName())) return false;}
				if (!getDurationsMillisList().equals(other.getDurationsMillisList())) return false;
				if (!unknownFields.equals(other.unknownFields)) return false;
				return true;
			}
			@Override public com.google.protobuf.Parser<DialogueLine> getParserForType() {return PARSER;}

			@Override public int getSerializedSize() {
				int size = memoizedSize;
				if (size != -1) return size;

				size = 0;
				// Uses getText so the computed size covers the same message that writeTo emits.
				if ((bitField & 0x00000001) != 0) {size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getText());}
				if ((bitField & 0x00000002) != 0) {size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getName());}
				{
					int dataSize = 0;
					// Each duration costs its varint length alone, for example 1 byte for 100, 2
					// bytes for 1000, and 10 bytes for any negative value.
					for (int i = 0; i < durationsMillis.size(); i++) {dataSize += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(durationsMillis.getInt(i));}
					size += dataSize;
					// one tag byte per unpacked element
					size += 1 * durationsMillis.size();
				}
				size += unknownFields.getSerializedSize();
				memoizedSize = size;
				return size;
			}

			public boolean hasName() {return (bitField & 0x00000002) != 0;}

			/**
			 * Mixes field numbers 1 to 3 with their values only when the field is present or
			 * non-empty, matching what equals compares.
			 */
			@Override public int hashCode() {
				if (memoizedHashCode != 0) return memoizedHashCode;

				int hash = 779;
				hash += getLineDescriptor().hashCode();
				if (hasText()) {
					hash = (37*hash)+ 1;
					hash = (53*hash)+ getText().hashCode();
				}
				if (hasName()) {
					hash = (37*hash)+ 2;
					hash = (53*hash)+ getName().hashCode();
				}
				if (getDurationsMillisCount() > 0) {
					hash = (37*hash)+ 3;
					hash = (53*hash)+ getDurationsMillisList().hashCode();
				}
				hash = (29*hash)+ unknownFields.hashCode();
				memoizedHashCode = hash;
				return hash;
			}

			@Override public final boolean isInitialized() {
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized == 1) return true;
				if (isInitialized == 0) return false;

				memoizedIsInitialized = 1;
				return true;
			}

			@Override protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return lineFieldAccessorTable.ensureFieldAccessorsInitialized(
						DialogueLine.class,
						DialogueLineBuilder.class);
			}

			@Override protected Object newInstance(UnusedPrivateParameter unused) {return new DialogueLine();}

			/**
			 * Durations are always written unpacked, with tag 24 before each element, even when
			 * they were read in packed form.
			 */
			@Override @SuppressWarnings("unused") public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
				if ((bitField & 0x00000001) != 0) {output.writeMessage(1, getText());}
				if ((bitField & 0x00000002) != 0) {output.writeMessage(2, getName());}
				for (int i = 0; i < durationsMillis.size(); i++) {output.writeInt32(3, durationsMillis.getInt(i));}
				unknownFields.writeTo(output);
			}

			private DialogueLine(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {super(builder);}

			/**
			 * Starts durations as the shared empty int list, so a line without durations allocates
			 * nothing.
			 */
			private DialogueLine() {durationsMillis = emptyIntList();}

			/**
			 * Reads text, name and durations from the stream. Both unpacked and packed duration
			 * runs append to the same list in wire order.
			 */
			private DialogueLine(com.google.protobuf.CodedInputStream input,
																 com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
				this();
				if (extensionRegistry == null) {throw new NullPointerException();}
				com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
				boolean done = false;
				int mutable_bitField0 = 0;

				try {
					while (!done) {
						int tag = input.readTag();
						switch (tag) {
							case 0: {done = true; break;}
							// Tag 10 is field 1 as a length-delimited message. Field 2 uses tag
							// 18.
							case 10: {
								DialogueText.Builder subBuilder = null;
								// A second occurrence of text on the wire is merged into the first
								// rather than replacing it. The builder holds the earlier value so
								// the new fields can overlay it.
								if ((bitField & 0x00000001) != 0) {subBuilder = text.toBuilder();}
								text = input.readMessage(DialogueText.PARSER, extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(text);
									text = subBuilder.buildPartial();
								}
								bitField |= 0x00000001;
								break;
							}
							case 18: {
								DialogueText.Builder subBuilder = null;
								if ((bitField & 0x00000002) != 0) {subBuilder = name.toBuilder();}
								name = input.readMessage(DialogueText.PARSER, extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(name);
									name = subBuilder.buildPartial();
								}
								bitField |= 0x00000002;
								break;
							}
							// Tag 24 is field 3 as a single varint element.
							case 24: {
								if ((mutable_bitField0 & 0x00000004) == 0) {
									durationsMillis = newIntList();
									mutable_bitField0 |= 0x00000004;
								}
								durationsMillis.addInt(input.readInt32());
								break;
							}
							case 26: {
								// packed encoding of the durations
								int length = input.readRawVarint32();
								// The limit confines the inner loop to the length-prefixed block,
								// and popLimit restores the outer limit afterwards.
								int limit = input.pushLimit(length);
								// A zero-length packed block allocates no list, so the shared
								// empty list is kept.
								if ((mutable_bitField0 & 0x00000004) == 0 && input.getBytesUntilLimit() > 0) {
									durationsMillis = newIntList();
									mutable_bitField0 |= 0x00000004;
								}
								while (input.getBytesUntilLimit() > 0) {durationsMillis.addInt(input.readInt32());}
								input.popLimit(limit);
								break;
							}
							default:
								if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {done = true;}
								break;
						}
					}
				}
				catch (com.google.protobuf.InvalidProtocolBufferException e) {throw e.setUnfinishedMessage(this);}
				catch (java.io.IOException e) {throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);}
				finally {
					// Freezes the list only if this parse allocated it. The shared empty list is
					// left untouched.
					if ((mutable_bitField0 & 0x00000004) != 0) {durationsMillis.makeImmutable();}   
					this.unknownFields = unknownFields.build();
					makeExtensionsImmutable();
				}
			}

			/**
			 * Builder for DialogueLine. Each message field is held either directly or through a
			 * lazily created SingleFieldBuilderV3, never both at once.
			 */
			public static final class DialogueLineBuilder extends
					com.google.protobuf.GeneratedMessageV3.Builder<DialogueLineBuilder> implements
					com.google.protobuf.MessageOrBuilder {

				/**
				 * Bits 0x1 and 0x2 mark text and name as set. Bit 0x4 means durationsMillis is a
				 * private mutable copy owned by this builder.
				 */
				private int bitField;
				private DialogueText name;
				private com.google.protobuf.Internal.IntList durationsMillis= emptyIntList();
				private DialogueText text;

				/**
				 * Copy-on-write: a list shared with a built or merged message is copied before the
				 * first change, and the 0x4 bit then marks the copy as owned.
				 */
				private void ensureDurationsMillisIsMutable() {
					if ((bitField & 0x00000004) == 0) {
						durationsMillis = mutableCopy(durationsMillis);
						bitField |= 0x00000004;
					}
				}

				@Override protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
					return lineFieldAccessorTable.ensureFieldAccessorsInitialized(
							DialogueLine.class,
							DialogueLineBuilder.class);
				}

				@Override public DialogueLineBuilder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {return super.setField(field, value);}

				@Override public DialogueLine build() {
					DialogueLine result = buildPartial();
					if (!result.isInitialized()) {throw newUninitializedMessageException(result);}
					return result;
				}

				/**
				 * Copies only the presence bits 0x1 and 0x2 into the message. A nested field
				 * builder, if one exists, is built into the field's value.
				 */
				@Override public DialogueLine buildPartial() {
					DialogueLine result = new DialogueLine(this);
					int from_bitField0 = bitField;
					int to_bitField0 = 0;
					if ((from_bitField0 & 0x00000001) != 0) {
						if (textBuilder == null) {result.text = text;}
						else {result.text = textBuilder.build();}
						to_bitField0 |= 0x00000001;
					}
					if ((from_bitField0 & 0x00000002) != 0) {
						if (nameBuilder == null) {result.name = name;}
						else {result.name = nameBuilder.build();}
						to_bitField0 |= 0x00000002;
					}
					// The list is frozen and handed to the message, and clearing bit 0x4 makes the
					// next builder change copy it instead of altering the built message.
					if ((bitField & 0x00000004) != 0) {
						durationsMillis.makeImmutable();
						bitField = (bitField & ~0x00000004);
					}
					result.durationsMillis = durationsMillis;
					result.bitField = to_bitField0;
					onBuilt();
					return result;
				}

				/**
				 * Resets each field and its presence bit. Field builders are cleared in place
				 * rather than discarded, so their parent links are kept.
				 */
				@Override public DialogueLineBuilder clear() {
					super.clear();
					if (textBuilder == null) {text = null;}
					else {textBuilder.clear();}
					bitField = (bitField & ~0x00000001);
					if (nameBuilder == null) {name = null;}
					else {nameBuilder.clear();}
					bitField = (bitField & ~0x00000002);
					durationsMillis = emptyIntList();
					bitField = (bitField & ~0x00000004);
					return this;
				}

				@Override public DialogueLineBuilder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {return super.clearField(field);}
				@Override public DialogueLineBuilder clone() {return super.clone();}

				@Override public DialogueLine getDefaultInstanceForType() {return DialogueLine.getDefaultInstance();}

				/**
				 * Present text and name are merged field by field through mergeText and mergeName.
				 * Durations are appended after the existing ones.
				 */
				public DialogueLineBuilder mergeLine(DialogueLine other) {
					if (other == DialogueLine.getDefaultInstance()) return this;
					if (other.hasText()) {mergeText(other.getText());}
					if (other.hasName()) {mergeName(other.getName());}
					// When this builder has no durations, the other's list is shared and bit 0x4
					// is cleared, so any later change copies it first.
					if (!other.durationsMillis.isEmpty()) {
						if (durationsMillis.isEmpty()) {
							durationsMillis = other.durationsMillis;
							bitField = (bitField & ~0x00000004);
						} else {
							ensureDurationsMillisIsMutable();
							durationsMillis.addAll(other.durationsMillis);
						}
						onChanged();
					}
					this.mergeUnknownFields(other.unknownFields);
					onChanged();
					return this;
				}
				/**
				 * Parses a whole line, then merges it into this builder. On failure, whatever was
				 * read before the error is still merged before the exception is rethrown.
				 */
				@Override public DialogueLineBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
						 throws java.io.IOException {
					DialogueLine parsedMessage = null;
					try {
						parsedMessage = DialogueLine.PARSER.parsePartialFrom(input, extensionRegistry);
					} catch (com.google.protobuf.InvalidProtocolBufferException e) {
						// The unfinished message is already frozen by the parsing constructor's
						// finally block.
						parsedMessage = (DialogueLine) e.getUnfinishedMessage();
						throw e.unwrapIOException();
					} finally {
						if (parsedMessage != null) {mergeLine(parsedMessage);}
					}
					return this;
				}

				/**
				 * Other message types go through the reflective merge in the superclass.
				 */
				@Override public DialogueLineBuilder mergeFrom(com.google.protobuf.Message other) {
					if (other instanceof DialogueLine) {return mergeLine((DialogueLine)other);}
					super.mergeFrom(other);
					return this;
				}

				@Override public final DialogueLineBuilder setUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
					return super.setUnknownFields(unknownFields);
				}

				@Override public DialogueLineBuilder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {return super.addRepeatedField(field, value);}

				/**
				 * Example: when the builder already holds a non-default name, the fields of value
				 * overlay it, and unset fields of value leave the old ones alone. Otherwise value
				 * simply replaces name.
				 */
				public DialogueLineBuilder mergeName(DialogueText value) {
					if (nameBuilder == null) {
						// The default-instance check skips building a merge copy when there is
						// nothing to merge into.
						if ((bitField & 0x00000002) != 0 &&
								name != null &&
								name != DialogueText.getDefaultInstance()) {
							name = DialogueText.newBuilder(name).mergeFrom(value).buildPartial();
						} else {
							name = value;
						}
						onChanged();
					} else {nameBuilder.mergeFrom(value);}
					bitField |= 0x00000002;
					return this;
				}

				public DialogueLineBuilder mergeText(DialogueText value) {
					if (textBuilder == null) {
						if ((bitField & 0x00000001) != 0 &&
								text != null &&
								text != DialogueText.getDefaultInstance()) {
							text = DialogueText.newBuilder(text).mergeFrom(value).buildPartial();
						} else {
							text = value;
						}
						onChanged();
					} else {textBuilder.mergeFrom(value);}
					bitField |= 0x00000001;
					return this;
				}

				@Override public final DialogueLineBuilder mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
					return super.mergeUnknownFields(unknownFields);
				}

				@Override public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {return lineDescriptor;}

				private DialogueLineBuilder() {maybeForceBuilderInitialization();}

				private DialogueLineBuilder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
					super(parent);
					maybeForceBuilderInitialization();
				}

				/**
				 * Created lazily by getNameBuilder. Once it exists it holds the current name, and
				 * the plain name field is null.
				 */
				private com.google.protobuf.SingleFieldBuilderV3<DialogueText, DialogueText.Builder, com.google.protobuf.MessageOrBuilder> nameBuilder;

				private com.google.protobuf.SingleFieldBuilderV3<DialogueText, DialogueText.Builder, com.google.protobuf.MessageOrBuilder> textBuilder;

				/**
				 * Moves the current text into a field builder linked to this builder's parent,
				 * then nulls text, so reads and merges go through textBuilder from then on.
				 */
				private com.google.protobuf.SingleFieldBuilderV3<DialogueText, DialogueText.Builder, com.google.protobuf.MessageOrBuilder> getTextBuilder() {
					if (textBuilder == null) {
						textBuilder =
							 new com.google.protobuf.SingleFieldBuilderV3<>(
									 getText(),
									 getParentForChildren(),
									 isClean());
						text = null;
					}
					return textBuilder;
				}

				private com.google.protobuf.SingleFieldBuilderV3<DialogueText, DialogueText.Builder, com.google.protobuf.MessageOrBuilder> getNameBuilder() {
					if (nameBuilder == null) {
						nameBuilder =
							 new com.google.protobuf.SingleFieldBuilderV3<>(
									 getName(),
									 getParentForChildren(),
									 isClean());
						name = null;
					}
					return nameBuilder;
				}

				/**
				 * Reads from whichever holder is active and falls back to the default instance, so
				 * callers never receive null.
				 */
				public DialogueText getName() {
					if (nameBuilder == null) {return name == null ? DialogueText.getDefaultInstance() : name;}
					else {return nameBuilder.getMessage();}
				}

				public DialogueText getText() {
					if (textBuilder == null) {return text == null ? DialogueText.getDefaultInstance() : text;}
					else {return textBuilder.getMessage();}
				}

				/**
				 * When the library's alwaysUseFieldBuilders flag is set, both field builders are
				 * created at construction, so the direct text and name fields stay unused.
				 */
				private void maybeForceBuilderInitialization() {if (alwaysUseFieldBuilders) {getTextBuilder();getNameBuilder();}}

			} private static final DialogueLine DEFAULT_INSTANCE = new DialogueLine();

			/**
			 * Delegates to the parsing constructor. The deprecated public field and parser()
			 * return the same object.
			 */
			@Deprecated public static final com.google.protobuf.Parser<DialogueLine> PARSER = new com.google.protobuf.AbstractParser<DialogueLine>() {
				@Override public DialogueLine parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {return new DialogueLine(input, extensionRegistry);}
			};
			private static final long serialVersionUID = 0L;

		} //DialogueLine

		/**
		 * Builder for Dialogue. Lines are held either as a plain list or, once a field builder is
		 * requested, inside a RepeatedFieldBuilderV3.
		 */
		public static final class DialogueBuilder extends com.google.protobuf.GeneratedMessageV3.Builder<DialogueBuilder> implements com.google.protobuf.MessageOrBuilder {

			/**
			 * Bit 0x1 marks order as set. Bit 0x2 means lines is a private mutable ArrayList owned
			 * by this builder.
			 */
			private int bitField;
			private int order;

			/**
			 * Copies a shared or immutable list before the first change and marks it as owned.
			 */
			private void ensureLinesIsMutable() {
				if ((bitField & 0x00000002) == 0) {
					lines = new java.util.ArrayList<>(lines);
					bitField |= 0x00000002;
				}
			}

			@Override protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return dialogueFieldAccessorTable.ensureFieldAccessorsInitialized(
						Dialogue.class,
						DialogueBuilder.class);
			}

			@Override public DialogueBuilder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {return super.setField(field, value);}

			@Override public Dialogue build() {
				Dialogue result = buildPartial();
				if (!result.isInitialized()) {throw newUninitializedMessageException(result);}
				return result;
			}

			/**
			 * Only the order presence bit is carried into the message. The ownership bit 0x2 stays
			 * builder-side.
			 */
			@Override public Dialogue buildPartial() {
				Dialogue result = new Dialogue(this);
				int from_bitField0 = bitField;
				int to_bitField0 = 0;
				if ((from_bitField0 & 0x00000001) != 0) {
					result.order = order;
					to_bitField0 |= 0x00000001;
				}
				// Without a field builder, lines is wrapped as unmodifiable and shared with the
				// result, and clearing 0x2 makes the next change copy it.
				if (linesBuilder_ == null) {
					if ((bitField & 0x00000002) != 0) {
						lines = java.util.Collections.unmodifiableList(lines);
						bitField = (bitField & ~0x00000002);
					}
					result.lines = lines;
				} else {result.lines = linesBuilder_.build();}
				result.bitField = to_bitField0;
				onBuilt();
				return result;
			}

			/**
			 * Resets order and its bit, and lines to the shared empty list, or clears the field
			 * builder in place when one exists.
			 */
			@Override public DialogueBuilder clear() {
				super.clear();
				order = 0;
				bitField = (bitField & ~0x00000001);
				if (linesBuilder_ == null) {
					lines = java.util.Collections.emptyList();
					bitField = (bitField & ~0x00000002);
				} else {linesBuilder_.clear();}
				return this;
			}

			@Override public DialogueBuilder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {return super.clearField(field);}
			@Override public DialogueBuilder clone() {return super.clone();}

			@Override public Dialogue getDefaultInstanceForType() {return Dialogue.getDefaultInstance();}

			/**
			 * Merging the default instance returns at once. Otherwise a present order overwrites
			 * this builder's order, and lines are appended after existing ones.
			 */
			public DialogueBuilder mergeDialogue(Dialogue other) {
				if (other == Dialogue.getDefaultInstance()) return this;
				if (other.hasOrder()) {setOrder(other.getOrder());}
				// With plain-list storage and no lines yet, the other's immutable list is shared
				// without copying.
				if (linesBuilder_ == null) {
					if (!other.lines.isEmpty()) {
						if (lines.isEmpty()) {
							lines = other.lines;
							bitField = (bitField & ~0x00000002);
						} else {
							ensureLinesIsMutable();
							lines.addAll(other.lines);
						}
						onChanged();
					}
				} else if (!other.lines.isEmpty()) {
					// An empty field builder is dropped and the other's list adopted directly. A
					// new field builder is created only when the library's alwaysUseFieldBuilders
					// flag is set.
					if (linesBuilder_.isEmpty()) {
						linesBuilder_.dispose();
						linesBuilder_ = null;
						lines = other.lines;
						bitField = (bitField & ~0x00000002);
						linesBuilder_ =
								alwaysUseFieldBuilders ?
										getLinesFieldBuilder() : null;
					} else {linesBuilder_.addAllMessages(other.lines);}
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			/**
			 * Parses a whole Dialogue, then merges it. Partial data read before a failure is
			 * merged before the exception propagates.
			 */
			@Override public DialogueBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					 throws java.io.IOException {
				Dialogue parsedMessage = null;
				try {
					parsedMessage = Dialogue.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (Dialogue) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {mergeDialogue(parsedMessage);}
				}
				return this;
			}

			@Override public DialogueBuilder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof Dialogue) {return mergeDialogue((Dialogue)other);}
				super.mergeFrom(other);
				return this;
			}

			@Override public final DialogueBuilder setUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override public DialogueBuilder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {return super.addRepeatedField(field, value);}

			/**
			 * Sets the value and marks it present, so even 0 is serialized and counted by
			 * hasOrder.
			 */
			public DialogueBuilder setOrder(int value) {
				order = value;
				bitField |= 0x00000001;
				onChanged();
				return this;
			}

			@Override public final DialogueBuilder mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {return dialogueDescriptor;}
			/**
			 * When non-null it holds the lines and lines is null. getLinesFieldBuilder performs
			 * that handover.
			 */
			private com.google.protobuf.RepeatedFieldBuilderV3<DialogueLine, DialogueLine.DialogueLineBuilder, com.google.protobuf.MessageOrBuilder> linesBuilder_;
			@SuppressWarnings("serial") private java.util.List<DialogueLine> lines = java.util.Collections.emptyList();

			private DialogueBuilder() {maybeForceBuilderInitialization();}

			private DialogueBuilder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * Passes whether this builder owns lines (bit 0x2), so the field builder knows if it
			 * may change the list in place. lines is nulled so only the field builder holds the
			 * data.
			 */
			private com.google.protobuf.RepeatedFieldBuilderV3<DialogueLine, DialogueLine.DialogueLineBuilder, com.google.protobuf.MessageOrBuilder> getLinesFieldBuilder() {
				if (linesBuilder_ == null) {
					linesBuilder_ =
							new com.google.protobuf.RepeatedFieldBuilderV3<>(
									lines,
									(bitField & 0x00000002) != 0,
									getParentForChildren(),
									isClean());
					lines = null;
				}
				return linesBuilder_;
			}

			/**
			 * When the library's alwaysUseFieldBuilders flag is set, the lines field builder is
			 * created at construction.
			 */
			private void maybeForceBuilderInitialization() {if (alwaysUseFieldBuilders) {getLinesFieldBuilder();}}

		} //DialogueBuilder
	} //Dialogue

	static {String[] descriptorData = {""};
		// Every descriptor and accessor table below is derived from this file descriptor, so it
		// must be assigned first.
		descriptor = com.google.protobuf.ExistingDescriptors.load("app/action/Mode.proto");
		// Index 0 is taken as Dialogue, and its nested type 0 as DialogueLine. These positions
		// must match the loaded descriptor.
		dialogueDescriptor = getDescriptor().getMessageTypes().get(0);
		// Names are listed in field order (order is field 1, lines is field 2) and are combined
		// with get and set prefixes for reflective access.
		dialogueFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(dialogueDescriptor, new String[] {"Order", "Lines"});
		lineDescriptor = dialogueDescriptor.getNestedTypes().get(0);
		// Text, Name and DurationsMillis correspond to fields 1, 2 and 3 of the line.
		lineFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(lineDescriptor, new String[] {"Text", "Name", "DurationsMillis"});
// Calling a static method forces DialogueTextProto's class initialization, so the descriptor of
// the nested DialogueText type is set up as well.
app.action.DialogueTextProto.getDescriptor();
	}
}
