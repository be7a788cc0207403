package app.messages;

import app.action.DialogueTextProto;
import app.cache.proto.EffectsProto;
import app.common3.AmbientProto;
import app.common3.CharacterClasses;
import app.common3.LightProto;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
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
import items.ItemsProto;

import java.io.IOException;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Internal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.I_2;

// Protobuf file descriptor with the field accessor tables of its messages, and the CardDetail message with its Builder.
public final class ItemProto {
    /**
     * Descriptor for the whole .proto file; every message descriptor below is taken from it by
     * index. Java runs static initializers in textual order, and the very next declaration already
     * reads this field through getDescriptor(), so this declaration has to stay first.
     */
    private static Descriptors.FileDescriptor fileDescriptor = com.google.protobuf.ExistingDescriptors.load("app/messages/ItemProto.proto");
    /**
     * Message type 0 of the file, used by Item in getDescriptor and in its builder's
     * getDescriptorForType. Its nested type 0 becomes Entry's descriptor in the static block
     * below, so both descriptors come from the same parent.
     */
    private static final Descriptors.Descriptor firstDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    /**
     * Accessor table for Item. It lists nineteen field names in field-number order, from Id as
     * field 1 to Active as field 19, followed by Type, the name of the oneof. The library matches
     * these strings to accessor methods of Item and Item.Builder the first time
     * ensureFieldAccessorsInitialized runs, so their order and spelling must follow the
     * descriptor.
     */
    private static final GeneratedMessageV3.FieldAccessorTable emptyMessageAccessorTable = new GeneratedMessageV3.FieldAccessorTable(firstDescriptor, new String[]{"Id", "Name", "Owner", "Price", "Level", "Equipment", "Food", "Other", "Stats", "Teleport", "Icon", "Rarity", "Count", "Action", "Card", "Description", "Flag", "Effect", "Active", "Type"});
    /**
     * This field and the descriptor and table fields after it are blank finals assigned in the
     * static block below. That block states which message class reads each pair, because the names
     * alone do not tell.
     */
    private static final Descriptors.Descriptor dailyRewardDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable1;
    private static final Descriptors.Descriptor combatDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable2;
    private static final Descriptors.Descriptor countsDescriptor;
    /**
     * The accessor table that ItemStats.Effect and EffectBuilder return from
     * internalGetFieldAccessorTable. It is built from countsDescriptor in the static block.
     */
    private static final GeneratedMessageV3.FieldAccessorTable descriptor;
    private static final Descriptors.Descriptor equipmentDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable equipmentAccessorTable;
    private static final Descriptors.Descriptor foodDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable3;
    private static final Descriptors.Descriptor foodDescriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable foodAccessorTable;
    private static final Descriptors.Descriptor actionDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable4;
    private static final Descriptors.Descriptor cardDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable cardFieldAccessors;
    private static final Descriptors.Descriptor actionDescriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable actionAccessorTable;
    private static final Descriptors.Descriptor eighthMessageType;
    private static final GeneratedMessageV3.FieldAccessorTable modeFieldTable;

    /**
     * Returns the loaded file descriptor. The indices passed to getMessageTypes() in the static
     * blocks are positions in the order the file declares its top-level messages, so each index
     * ties exactly one Java class here to one descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Nested type 0 of message 0 serves Item.Entry, which reads it through the entryDescriptor
        // alias set in the next static block. Its table names First, Second and Flag, fields 1 to
        // 3.
        dailyRewardDescriptor = (Descriptors.Descriptor)firstDescriptor.getNestedTypes().get(0);
        accessorTable1 = new GeneratedMessageV3.FieldAccessorTable(dailyRewardDescriptor, new String[]{"First", "Second", "Flag"});
        // Message type 1 serves ItemStats. The eight names follow field numbers, which is why
        // Entries, the repeated Effect field 4, sits between ThirdValue and FifthValue.
        combatDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
        accessorTable2 = new GeneratedMessageV3.FieldAccessorTable(combatDescriptor, new String[]{"FirstValue", "SecondValue", "ThirdValue", "Entries", "FifthValue", "SixthValue", "SeventhValue", "EighthValue"});
        // Nested type 0 of ItemStats serves ItemStats.Effect. Its table, stored in the field
        // called descriptor, lists Type as field 1 and Value as field 2.
        countsDescriptor = (Descriptors.Descriptor)combatDescriptor.getNestedTypes().get(0);
        descriptor = new GeneratedMessageV3.FieldAccessorTable(countsDescriptor, new String[]{"Type", "Value"});
        // Message type 2 serves EquipmentDetail. The seven names are fields 1 to 7, with FieldIds
        // as the repeated enum field 4.
        equipmentDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
        equipmentAccessorTable = new GeneratedMessageV3.FieldAccessorTable(equipmentDescriptor, new String[]{"Slot", "Config", "Level", "FieldIds", "Bounds", "Mode", "Options"});
        // Nested type 0 of EquipmentDetail serves EquipmentDetail.Header, whose fields 1 to 3 are
        // Active, Enabled and Count. Header and SlotFlagsBuilder both read accessorTable3.
        foodDescriptor = (Descriptors.Descriptor)equipmentDescriptor.getNestedTypes().get(0);
        accessorTable3 = new GeneratedMessageV3.FieldAccessorTable(foodDescriptor, new String[]{"Active", "Enabled", "Count"});
        // Message type 3 serves Bounds, the payload of Item's oneof case 7, with Start, End and
        // Step as fields 1 to 3.
        foodDescriptor2 = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(3);
        foodAccessorTable = new GeneratedMessageV3.FieldAccessorTable(foodDescriptor2, new String[]{"Start", "End", "Step"});
        // Message type 4 serves OtherPayload, the payload of Item's oneof case 8, with Width,
        // Height and ExperienceLossReductionPercent as fields 1 to 3.
        actionDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(4);
        accessorTable4 = new GeneratedMessageV3.FieldAccessorTable(actionDescriptor, new String[]{"Width", "Height", "ExperienceLossReductionPercent"});
        // Message type 5 serves ValueMessage, the payload of Item's oneof case 10, with the single
        // field Value.
        cardDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(5);
        cardFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(cardDescriptor, new String[]{"Value"});
        // Message type 6 serves ActionDetail, Item's oneof case 14. It declares no fields, so its
        // name array is empty.
        actionDescriptor2 = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(6);
        actionAccessorTable = new GeneratedMessageV3.FieldAccessorTable(actionDescriptor2, new String[0]);
        // Message type 7 serves CardDetail, Item's oneof case 15, with Code as field 1 and
        // FourLetterName as field 2.
        eighthMessageType = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(7);
        modeFieldTable = new GeneratedMessageV3.FieldAccessorTable(eighthMessageType, new String[]{"Code", "FourLetterName"});
        // Calling a static method forces each of these classes to initialize. That way the
        // descriptors of the types this file refers to (effect types, equip slots, rarity, tool
        // properties, themes, lights, vocations and dialogue text) exist once ItemProto is
        // initialized. The return values are not needed and are discarded.
        EffectsProto.getDescriptor();
        ItemsProto.getDescriptor();
        AmbientProto.getDescriptor();
        LightProto.getDescriptor();
        CharacterClasses.getDescriptor();
        DialogueTextProto.getDescriptor();
    }

    static {
        // These aliases are declared further down, beside ItemStats, Item and Entry. A static
        // block may assign a blank static final by its simple name before the declaration, and
        // this block runs after the one above, so the values copied here are already set.
        // ItemStats reads through the aliases the same objects its builder reads directly as
        // combatDescriptor and accessorTable2.
        itemStatsDescriptor = combatDescriptor;
        itemStatsAccessorTable = accessorTable2;
        // Item and Item.Builder read the table built from message type 0 through this alias; Entry
        // and its builder read the nested-type pair through the next two.
        internalFieldAccessorsEvent = emptyMessageAccessorTable;
        entryDescriptor = dailyRewardDescriptor;
        entryAccessorTable = accessorTable1;
    }

    /**
     * Payload of Item's oneof case 15: an optional int32 code (field 1, presence bit 0x1) and an
     * optional string fourLetterName (field 2, bit 0x2). Instances do not change once built or
     * parsed; changes are made on a Builder and produce a new instance.
     */
    public static final class CardDetail extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance. toBuilder and Builder.mergeFromMessage compare against it by
         * identity to skip copying, and Item.getCard returns it whenever another oneof case is
         * active.
         */
        private static final CardDetail defaultInstance = new CardDetail();
        @Deprecated
        public static final Parser<CardDetail> PARSER = new AbstractParser<CardDetail>() {
            public CardDetail parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CardDetail(input, extensionRegistry);
            }
        };
        /**
         * -1 means isInitialized has not run yet; the first call stores 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Holds either a String or the raw ByteString the parser read. The field is volatile, so a
         * decoded String cached by one thread is seen whole by the others. It starts as the empty
         * String set in the no-arg constructor.
         */
        private volatile Object fourLetterName;
        /**
         * Presence bits: 0x1 for code and 0x2 for fourLetterName. The Builder uses the same
         * layout.
         */
        private int bitField0_;
        private int code;

        public static CardDetail getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.eighthMessageType;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilderFrom(CardDetail prototype) {
            return defaultInstance.toBuilder().mergeFromMessage(prototype);
        }

        public CardDetail getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Decodes lazily: a parsed message holds bytes, and the first call converts them. The
         * String replaces the bytes only if they are valid UTF-8. Otherwise every call decodes
         * again and returns text with replacement characters where the bytes were malformed.
         */
        public String getFourLetterName() {
            Object ref = this.fourLetterName;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.fourLetterName = s;
                }

                return s;
            }
        }

        /**
         * Returns 0 when code is absent; hasCode tells absence apart from an explicit 0.
         */
        public int getCode() {
            return this.code;
        }

        public boolean hasFourLetterName() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * Presence comes from bit 0x1, not from the value. A code of 0 set through the builder or
         * read from the wire still reports true and is written out again.
         */
        public boolean hasCode() {
            return (this.bitField0_ & 1) != 0;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * The default instance returns a fresh empty Builder without merging. Any other instance
         * is copied in through mergeFromMessage, which takes only the fields that are set plus the
         * unknown fields.
         */
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : (new Builder()).mergeFromMessage(this);
        }

        /**
         * Two CardDetails are equal when each field has the same presence in both, values match
         * where present, and the unknown fields match. Values of absent fields are not compared.
         * Arguments that are not CardDetail are passed to the superclass.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof CardDetail)) {
                return super.equals(obj);
            } else {
                CardDetail other = (CardDetail)obj;
                if (this.hasCode() != other.hasCode()) {
                    return false;
                } else if (this.hasCode() && this.getCode() != other.getCode()) {
                    return false;
                } else if (this.hasFourLetterName() != other.hasFourLetterName()) {
                    return false;
                } else if (this.hasFourLetterName() && !this.getFourLetterName().equals(other.getFourLetterName())) {
                    return false;
                } else if (this.unknownFields.equals(other.unknownFields)) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        public Parser<CardDetail> getParserForType() {
            return PARSER;
        }

        /**
         * Computed once and cached in memoizedSize, where -1 means not yet computed; caching is
         * valid because a built message does not change. Example: code 5 and name "ABCD" cost 2
         * bytes (tag 8, varint 5) plus 6 bytes (tag 18, length 4, four bytes), 8 bytes before
         * unknown fields.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.code);
                }

                if ((this.bitField0_ & 2) != 0) {
                    // computeStringSize accepts either the String or the ByteString form, so
                    // sizing does not force decoding.
                    size += computeStringSize(2, this.fourLetterName);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Starts from 779 plus the descriptor hash. Each present field is then mixed in as its
         * number times 37 and its value times 53, and the unknown fields times 29. The result is
         * cached in memoizedHashCode, where 0 means not computed, so a hash that happens to be 0
         * is recomputed on every call.
         */
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                if (this.hasCode()) {
                    hash = (hash * 37 + 1) * 53 + this.getCode();
                }

                if (this.hasFourLetterName()) {
                    hash = (hash * 37 + 2) * 53 + this.getFourLetterName().hashCode();
                }

                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * No field is required, so the first call records 1 and returns true. Nothing in this
         * class stores 0, and the memo only saves repeating the check.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Binds the CardDetail table to this class and to Builder on first use. Reflective
         * getField and setField calls are routed through it.
         */
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemProto.modeFieldTable.ensureFieldAccessorsInitialized(CardDetail.class, Builder.class);
        }

        /**
         * Returns a new empty instance through the no-arg constructor, so fourLetterName starts as
         * the empty String and no bits are set.
         */
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CardDetail();
        }

        /**
         * Writes set fields in number order, then the unknown fields. The bytes must match what
         * getSerializedSize reports, because callers size buffers from it, so the two methods
         * always change together.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt32(1, this.code);
            }

            if ((this.bitField0_ & 2) != 0) {
                // writeString writes whichever form is held, String or ByteString, without
                // decoding the bytes first.
                writeString(output, 2, this.fourLetterName);
            }

            this.unknownFields.writeTo(output);
        }

        private CardDetail(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private CardDetail() {
            // Gives the default instance and every parse an empty-String name. Code starts at 0
            // and no presence bit is set.
            this.fourLetterName = "";
        }

        /**
         * Reads tags until tag 0, the end of input, or until parseUnknownField returns false on an
         * end-group tag. A tag is the field number shifted left by 3 plus the wire type: 8 is
         * field 1 as a varint and 18 is field 2 length-delimited.
         */
        private CardDetail(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Throws NullPointerException for a null registry before any byte is read.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            while(!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // If field 1 occurs more than once, the last value read wins, as
                                // scalar fields do on the wire.
                                this.bitField0_ |= 1;
                                this.code = input.readInt32();
                                break;
                            case 18:
                                // Keeps the bytes undecoded; getFourLetterName turns them into a
                                // String on first read.
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 2;
                                this.fourLetterName = bs;
                                break;
                            default:
                                // Unknown field numbers, and known numbers with an unexpected wire
                                // type, are collected here so that writeTo emits them again.
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this half-filled message lets Builder.mergeFrom keep whatever
                        // was read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O failures are wrapped, so this constructor throws only
                        // InvalidProtocolBufferException for read problems.
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                    throw t;
                }
            }

            // Normal end of parsing: the collected unknown fields become immutable and extensions
            // are frozen.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

        /**
         * Mutable counterpart of CardDetail with the same bit layout (0x1 code, 0x2
         * fourLetterName), so buildPartial moves the bits one to one. The builder keeps its values
         * after build and can build again.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            /**
             * Like the message field, this may hold a String or a ByteString copied unchanged from
             * another message by mergeFromMessage.
             */
            private Object fourLetterName = "";
            private int code;

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.modeFieldTable.ensureFieldAccessorsInitialized(CardDetail.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            /**
             * CardDetail has no message fields, so there are no nested field builders to create,
             * and the test has no effect either way.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Resets each field and clears its bit. In two's complement -2 is ~1 and -3 is ~2, so
             * each mask clears exactly one bit and leaves the other in place until its own turn.
             */
            public Builder clear() {
                super.clear();
                this.code = 0;
                this.bitField0_ &= -2;
                this.fourLetterName = "";
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ItemProto.eighthMessageType;
            }

            public CardDetail getDefaultInstanceForType() {
                return CardDetail.getDefaultInstance();
            }

            /**
             * Adds the initialization check to buildPartial. With no required fields, every result
             * passes it.
             */
            public CardDetail build() {
                CardDetail result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * code is copied only when its bit is set, but fourLetterName is copied as stored in
             * both cases; the bits in the result decide what counts as present. The builder keeps
             * its values and can build again.
             */
            public CardDetail buildPartial() {
                CardDetail result = new CardDetail(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.code = this.code;
                    to_bitField0_ |= 1;
                }

                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ |= 2;
                }

                result.fourLetterName = this.fourLetterName;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            /**
             * A CardDetail argument takes the typed merge; other Message types go to the
             * superclass's descriptor-driven merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof CardDetail) {
                    return this.mergeFromMessage((CardDetail)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Set fields of other overwrite this builder's, unset ones leave them alone, and the
             * unknown fields are merged. The name is copied as whatever object other holds, String
             * or ByteString, without decoding. Merging the default instance changes nothing.
             */
            public Builder mergeFromMessage(CardDetail other) {
                if (other == CardDetail.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasCode()) {
                        this.setCode(other.getCode());
                    }

                    if (other.hasFourLetterName()) {
                        this.bitField0_ |= 2;
                        this.fourLetterName = other.fourLetterName;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Parses a whole CardDetail and merges it in. If parsing fails, the partly parsed
             * message taken from the exception is still merged in the finally block before the
             * underlying IOException is rethrown, so the builder keeps everything read before the
             * error.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CardDetail parsedMessage = null;

                try {
                    parsedMessage = (CardDetail)CardDetail.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CardDetail)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromMessage(parsedMessage);
                    }

                }

                return this;
            }

            /**
             * Sets presence even for 0, so hasCode becomes true on the built message and writeTo
             * emits the field.
             */
            public Builder setCode(int value) {
                this.bitField0_ |= 1;
                this.code = value;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Payload of Item's oneof case 14. It declares no fields and carries only unknown fields,
     * which it keeps through parse, merge and write, so data it does not declare passes through
     * unchanged.
     */
    public static final class ActionDetail extends GeneratedMessageV3
            implements MessageOrBuilder {
        
        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.actionDescriptor2;
        }
        
        /**
         * Goes through the default instance's toBuilder, which returns a fresh empty builder.
         */
        public static EmptyMessageBuilder newBuilderInstance() {
            return defaultInstance.toBuilder();
        }
        
        /**
         * Starts from an empty builder and merges prototype's unknown fields into it.
         */
        public static EmptyMessageBuilder newBuilderFrom(final ActionDetail prototype) {
            return defaultInstance.toBuilder().mergeFromMessage(prototype);
        }
        
        public static ActionDetail getDefaultInstance() {
            return defaultInstance;
        }
        
        @Override
        public EmptyMessageBuilder newBuilderForType() {
            return newBuilderInstance();
        }
        
        @Override
        protected EmptyMessageBuilder newBuilderForType(
                final GeneratedMessageV3.BuilderParent parent) {
            return new EmptyMessageBuilder(parent);
        }
        
        /**
         * The default instance returns an empty builder without merging; any other instance has
         * its unknown fields merged into a new builder.
         */
        @Override
        public EmptyMessageBuilder toBuilder() {
            return this == ActionDetail.defaultInstance ? new EmptyMessageBuilder()
                    : new EmptyMessageBuilder().mergeFromMessage(this);
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
        
        private static final long serialVersionUID = 0L;
        
        /**
         * With no fields, two ActionDetails are equal exactly when their unknown field sets are
         * equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ActionDetail)) {
                return super.equals(obj);
            }
            final ActionDetail other = (ActionDetail)obj;
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }
        
        @Override
        public Parser<ActionDetail> getParserForType() {
            return ActionDetail.parser;
        }
        
        /**
         * The size is that of the unknown fields, cached in memoizedSize after the first call. An
         * instance with none serializes to 0 bytes.
         */
        @Override
        public int getSerializedSize() {
            final int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            this.memoizedSize = this.unknownFields.getSerializedSize();
            return this.memoizedSize;
        }
        
        /**
         * 779 plus the descriptor hash, then the unknown fields times 29. Cached, with 0 meaning
         * not computed.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            return this.memoizedHashCode = hash;
        }
        
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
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
            return ItemProto.actionAccessorTable.ensureFieldAccessorsInitialized(
                    ActionDetail.class, EmptyMessageBuilder.class);
        }
        
        @Override
        protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ActionDetail();
        }
        
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }
        
        @Override
        public ActionDetail getDefaultInstanceForType() {
            return ActionDetail.defaultInstance;
        }
        
        /**
         * defaultInstance and parser are blank finals assigned in the static block below. That
         * block runs during class initialization, which completes before any outside call to a
         * static method here.
         */
        private final static ActionDetail defaultInstance;
        @Deprecated
        public static final Parser<ActionDetail> parser;
        /**
         * No initializer here; each constructor sets it to -1, meaning not computed.
         */
        private byte memoizedIsInitialized;
        
        static {
            defaultInstance = new ActionDetail();
            parser = new AbstractParser<ActionDetail>() {
                @Override
                public ActionDetail parsePartialFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ActionDetail(input, extensionRegistry);
                }
            };
        }
        
        private ActionDetail(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }
        
        private ActionDetail() {
            this.memoizedIsInitialized = -1;
        }
        
        /**
         * Every nonzero tag goes to parseUnknownField. The loop ends on tag 0 or when that call
         * returns false, and the finally block freezes the unknown fields whether parsing
         * succeeded or threw.
         */
        private ActionDetail(final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
            this();
            // Throws NullPointerException for a null registry before reading.
            extensionRegistry.getClass();
            final UnknownFieldSet.Builder b = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    final int tag = input.readTag();
                    if (tag != 0) {
                        if (this.parseUnknownField(input, b, extensionRegistry, tag)) {
                            continue;
                        }
                    }
                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = b.build();
                this.makeExtensionsImmutable();
            }
        }
        
        /**
         * Builder for ActionDetail; its only state is the unknown field set held by the base
         * class.
         */
        public static final class EmptyMessageBuilder
                extends GeneratedMessageV3.Builder<EmptyMessageBuilder>
                implements MessageOrBuilder {
            
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.actionAccessorTable.ensureFieldAccessorsInitialized(
                        ActionDetail.class, EmptyMessageBuilder.class);
            }
            
            private EmptyMessageBuilder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.initializeBuilder();
            }
            
            // The message has no nested message fields, so there are no field builders to create.
            private void initializeBuilder() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            
            @Override
            public EmptyMessageBuilder setField(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.setField(field, value);
            }
            
            @Override
            public ActionDetail build() {
                final ActionDetail result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }
            
            /**
             * The result receives only the unknown fields, passed through the builder-taking
             * constructor; there are no other fields to copy.
             */
            @Override
            public ActionDetail buildPartial() {
                final ActionDetail result = new ActionDetail(this);
                this.onBuilt();
                return result;
            }
            
            @Override
            public EmptyMessageBuilder clear() {
                super.clear();
                return this;
            }
            
            @Override
            public EmptyMessageBuilder clearField(
                    final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            
            @Override
            public EmptyMessageBuilder clone() {
                return super.clone();
            }
            
            @Override
            public ActionDetail getDefaultInstanceForType() {
                return ActionDetail.getDefaultInstance();
            }
            
            /**
             * Merges other's unknown fields and marks the builder changed. Merging the default
             * instance changes nothing.
             */
            public EmptyMessageBuilder mergeFromMessage(final ActionDetail other) {
                if (other == ActionDetail.getDefaultInstance()) {
                    return this;
                }
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
            
            @Override
            public EmptyMessageBuilder mergeFrom(final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                // If parsing fails, the partial message from the exception is merged before the
                // IOException is rethrown, so the builder keeps what was read.
                ActionDetail parsedMessage = null;
                try {
                    parsedMessage = ActionDetail.parser.parsePartialFrom(input,
                            extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ActionDetail)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromMessage(parsedMessage);
                    }
                }
                return this;
            }
            
            @Override
            public EmptyMessageBuilder mergeFrom(
                    final Message other) {
                if (other instanceof ActionDetail) {
                    return this.mergeFromMessage((ActionDetail)other);
                }
                super.mergeFrom(other);
                return this;
            }
            
            @Override
            public final EmptyMessageBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
            
            @Override
            public EmptyMessageBuilder addRepeatedField(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.addRepeatedField(field, value);
            }
            
            @Override
            public final EmptyMessageBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemProto.actionDescriptor2;
            }
            
            private EmptyMessageBuilder() {
                this.initializeBuilder();
            }
        }
    }

    /**
     * Payload of Item's oneof case 10: one optional int32 value (field 1, presence bit 0x1). The
     * message and its builder share this layout.
     */
    public static final class ValueMessage extends GeneratedMessageV3
            implements MessageOrBuilder {
        
        public static ValueMessage getDefaultInstance() {
            return ValueMessage.defaultInstance;
        }
        
        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.cardDescriptor;
        }
        
        public static ValueMessageBuilder newBuilderInstance() {
            return defaultInstance.toBuilder();
        }
        
        public static ValueMessageBuilder newBuilderFrom(final ValueMessage prototype) {
            return defaultInstance.toBuilder().mergeFromMessage(prototype);
        }
        
        @Override
        public ValueMessage getDefaultInstanceForType() {
            return ValueMessage.defaultInstance;
        }
        
        private int bitField0;
        private int value;
        
        /**
         * Returns 0 when absent; hasValue tells absence apart from an explicit 0.
         */
        public int getValue() {
            return this.value;
        }
        
        public boolean hasValue() {
            return (this.bitField0 & 0x1) != 0x0;
        }
        
        @Override
        public ValueMessageBuilder newBuilderForType() {
            return newBuilderInstance();
        }
        
        @Override
        protected ValueMessageBuilder newBuilderForType(
                final GeneratedMessageV3.BuilderParent parent) {
            return new ValueMessageBuilder(parent);
        }
        
        @Override
        public ValueMessageBuilder toBuilder() {
            return (this == ValueMessage.defaultInstance) ? new ValueMessageBuilder()
                    : new ValueMessageBuilder().mergeFromMessage(this);
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
        
        private static final long serialVersionUID = 0L;
        
        /**
         * Equal when presence matches, the values match where present, and the unknown fields
         * match.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ValueMessage)) {
                return super.equals(obj);
            }
            final ValueMessage other = (ValueMessage)obj;
            if (hasValue() != other.hasValue()) {
                return false;
            }
            if (hasValue() && getValue() != other.getValue()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }
        
        @Override
        public Parser<ValueMessage> getParserForType() {
            return ValueMessage.parser;
        }
        
        @Override
        public int getSerializedSize() {
            final int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            final int n = 0;
            // Starts from n, which is 0, and adds the tag and varint when value is set. Example:
            // value 300 needs a two-byte varint, so 3 bytes with the tag. A negative value is
            // sign-extended to a ten-byte varint, 11 bytes in all.
            int size2 = ((this.bitField0 & 0x1) != 0x0) ? (0 + CodedOutputStream.computeInt32Size(1, this.value)) : n;
            size2 += this.unknownFields.getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }
        
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // Same formula as the other messages here: 779 plus the descriptor hash, field number
            // times 37, value times 53, then unknown fields times 29. Cached with 0 meaning not
            // computed.
            int hash = 779 + ItemProto.cardDescriptor.hashCode();
            if (hasValue()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getValue();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            return this.memoizedHashCode = hash;
        }
        
        private byte memoizedIsInitialized;
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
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
            return ItemProto.cardFieldAccessors.ensureFieldAccessorsInitialized(
                    ValueMessage.class, ValueMessageBuilder.class);
        }
        
        @Override
        protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ValueMessage();
        }
        
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 0x1) != 0x0) {
                output.writeInt32(1, this.value);
            }
            this.unknownFields.writeTo(output);
        }
        
        private final static ValueMessage defaultInstance;
        @Deprecated
        public static final Parser<ValueMessage> parser;
        
        static {
            defaultInstance = new ValueMessage();
            parser = new AbstractParser<ValueMessage>() {
                @Override
                public ValueMessage parsePartialFrom(final CodedInputStream input,
                        final ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                    return new ValueMessage(input, extensionRegistry);
                }
            };
        }
        
        private ValueMessage(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }
        
        private ValueMessage() {
            this.memoizedIsInitialized = -1;
        }
        
        /**
         * Tag 8 is field 1 as a varint, and a repeated occurrence overwrites the earlier value.
         * Other nonzero tags go to the unknown fields until tag 0 or a false return from
         * parseUnknownField; the finally block freezes them either way.
         */
        private ValueMessage(final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            final UnknownFieldSet.Builder b = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    final int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            this.bitField0 |= 0x1;
                            this.value = input.readInt32();
                            continue;
                        }
                        if (this.parseUnknownField(input, b, extensionRegistry, tag)) {
                            continue;
                        }
                    }
                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = b.build();
                this.makeExtensionsImmutable();
            }
        }
        
        /**
         * Builder with the message's bit layout; buildPartial copies value only when bit 0x1 is
         * set.
         */
        public static final class ValueMessageBuilder
                extends GeneratedMessageV3.Builder<ValueMessageBuilder>
                implements MessageOrBuilder {
            
            private int bitField0;
            private int value;
            
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.cardFieldAccessors.ensureFieldAccessorsInitialized(
                        ValueMessage.class, ValueMessageBuilder.class);
            }
            
            private ValueMessageBuilder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.initializeBuilder();
            }
            
            // The message has no nested message fields, so there are no field builders to create.
            private void initializeBuilder() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            
            @Override
            public ValueMessageBuilder setField(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.setField(field, value);
            }
            
            @Override
            public ValueMessage build() {
                final ValueMessage result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }
            
            @Override
            public ValueMessage buildPartial() {
                final ValueMessage result = new ValueMessage(this);
                int from_bitField0 = this.bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 0x1) != 0x0) {
                    result.value = this.value;
                    to_bitField0 |= 0x1;
                }
                result.bitField0 = to_bitField0;
                this.onBuilt();
                return result;
            }
            
            /**
             * 0xFFFFFFFE is ~1, so only the value's presence bit is cleared.
             */
            @Override
            public ValueMessageBuilder clear() {
                super.clear();
                this.value = 0;
                this.bitField0 &= 0xFFFFFFFE;
                return this;
            }
            
            @Override
            public ValueMessageBuilder clearField(
                    final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            
            @Override
            public ValueMessageBuilder clone() {
                return super.clone();
            }
            
            @Override
            public ValueMessage getDefaultInstanceForType() {
                return ValueMessage.getDefaultInstance();
            }
            
            /**
             * Copies value only if other has it set, merges unknown fields, and returns at once
             * for the default instance.
             */
            public ValueMessageBuilder mergeFromMessage(final ValueMessage other) {
                if (other == ValueMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasValue()) {
                    this.setValue(other.getValue());
                }
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
            
            @Override
            public ValueMessageBuilder mergeFrom(final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                // If parsing fails, the partial message from the exception is merged before the
                // IOException is rethrown.
                ValueMessage parsedMessage = null;
                try {
                    parsedMessage = ValueMessage.parser.parsePartialFrom(input,
                            extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ValueMessage)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromMessage(parsedMessage);
                    }
                }
                return this;
            }
            
            @Override
            public ValueMessageBuilder mergeFrom(
                    final Message other) {
                if (other instanceof ValueMessage) {
                    return this.mergeFromMessage((ValueMessage)other);
                }
                super.mergeFrom(other);
                return this;
            }
            
            @Override
            public final ValueMessageBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
            
            @Override
            public ValueMessageBuilder addRepeatedField(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.addRepeatedField(field, value);
            }
            
            /**
             * Marks presence even for 0, so the value is written on serialization.
             */
            public ValueMessageBuilder setValue(final int value) {
                this.bitField0 |= 0x1;
                this.value = value;
                this.onChanged();
                return this;
            }
            
            @Override
            public final ValueMessageBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemProto.cardDescriptor;
            }
            
            private ValueMessageBuilder() {
                this.initializeBuilder();
            }
        }
    }
	

    /**
     * Payload of Item's oneof case 6. Its fields are a slot enum (1), an ItemStats config (2), an
     * int32 level (3, default 1), repeated vocation enum numbers (4), a Header bounds (5), a theme
     * enum mode (6) and a ToolProperties options (7). The message's presence bits are 0x1, 0x2 and
     * 0x4 for fields 1 to 3 and 0x8, 0x10 and 0x20 for fields 5 to 7; the repeated field has none.
     */
    public static final class EquipmentDetail extends GeneratedMessageV3 implements MessageOrBuilder {

        /**
         * The slot is stored as a raw number. A number with no EquipSlot constant reads as
         * UNKNOWN_SLOT rather than null.
         */
        public ItemsProto.EquipSlotInfo.EquipSlot getSlot() {
            ItemsProto.EquipSlotInfo.EquipSlot result = ItemsProto.EquipSlotInfo.EquipSlot.valueOf(this.slot);
            return result == null ? ItemsProto.EquipSlotInfo.EquipSlot.UNKNOWN_SLOT : result;
        }

        /**
         * Counts the stored numbers. The parser stores only numbers that pass the Vocation.valueOf
         * check.
         */
        public int getFieldIdsCount() {
            return this.fieldIds_.size();
        }

        /**
         * Returns a read-only view that converts each stored Integer through converter when it is
         * read. Nothing is copied, and the view reflects the underlying list.
         */
        public List<CharacterClasses.VocationGroup.Vocation> getFieldIdsList() {
            return new Internal.ListAdapter<>(this.fieldIds_, converter);
        }

        /**
         * A null bounds reads as the Header default instance, so callers always receive an object.
         */
        public ItemProto.EquipmentDetail.Header getBounds() {
            ItemProto.EquipmentDetail.Header result = this.bounds;
            return result == null ? EquipmentDetail.Header.getDefaultInstance() : result;
        }

        /**
         * Turns a stored number into a Vocation, using UNKNOWN where forNumber finds no constant.
         */
        private static final Internal.ListAdapter.Converter<Integer, CharacterClasses.VocationGroup.Vocation> converter = value -> {
            CharacterClasses.VocationGroup.Vocation result = CharacterClasses.VocationGroup.Vocation.forNumber(value);
            return result == null ? CharacterClasses.VocationGroup.Vocation.UNKNOWN : result;
        };

        public static EquipmentDetail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static EquipmentDetail.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.equipmentDescriptor;
        }

        @Override
        public EquipmentDetail getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * A null config reads as the ItemStats default instance.
         */
        public ItemProto.ItemStats getConfig() {
            return this.config == null ? ItemProto.ItemStats.getDefaultInstance() : this.config;
        }

        /**
         * Reads 1 when the field is absent, because both the no-arg constructor and the builder
         * start level at 1. Only hasLevel tells absence apart from an explicit 1.
         */
        public int getLevel() {
            return this.level;
        }

        /**
         * Returns the level under another name; equals and hashCode read the level through it.
         */
        public int getCount() {
            return getLevel();
        }

        /**
         * Returns the same converted view as getFieldIdsList.
         */
        public List<CharacterClasses.VocationGroup.Vocation> getVocationsList() {
            return getFieldIdsList();
        }

        /**
         * Returns getBounds(), so the Header default instance is returned when bounds is null.
         */
        public ItemProto.EquipmentDetail.Header getWeaponInfo() {
            return getBounds();
        }

        /**
         * Mode presence is bit 0x10, tested through hasPriority; Builder.mergeSummary checks mode
         * through this name.
         */
        public boolean hasMode() {
            return hasPriority();
        }

        /**
         * Theme numbers that valueOfNumber does not recognise read as NONE.
         */
        public AmbientProto.Ambient.Theme getMode() {
            AmbientProto.Ambient.Theme result = AmbientProto.Ambient.Theme.valueOfNumber(this.mode);
            return result == null ? AmbientProto.Ambient.Theme.NONE : result;
        }

        /**
         * Same result as getMode.
         */
        public AmbientProto.Ambient.Theme getTheme() {
            return getMode();
        }

        /**
         * A null options reads as the ToolProperties default instance.
         */
        public ItemsProto.ToolProperties getOptions() {
            return this.options == null ? ItemsProto.ToolProperties.getDefaultInstance() : this.options;
        }

        /**
         * Returns options under another name. equals, hashCode, writeTo and getSerializedSize all
         * read field 7 through it.
         */
        public ItemsProto.ToolProperties getHeader() {
            return getOptions();
        }

        /**
         * Same result as getConfig.
         */
        public ItemProto.ItemStats getCombatStats() {
            return getConfig();
        }

        /**
         * Message bit map: slot 0x1, config 0x2, level 0x4, bounds 0x8, mode 0x10 (hasPriority),
         * options 0x20. The builder numbers bounds, mode and options differently, and its
         * buildPartial translates between the two.
         */
        public boolean hasConfig() {
            return (this.bitField0 & 0x00000002) != 0;
        }

        public boolean hasPriority() {
            return (this.bitField0 & 0x00000010) != 0;
        }

        public boolean hasLevel() {
            return (this.bitField0 & 0x00000004) != 0;
        }

        public boolean hasOptions() {
            return (this.bitField0 & 0x00000020) != 0;
        }

        public boolean hasSlot() {
            return (this.bitField0 & 0x00000001) != 0;
        }

        public boolean hasBounds() {
            return (this.bitField0 & 0x00000008) != 0;
        }

        @Override
        public EquipmentDetail.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected EquipmentDetail.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new EquipmentDetail.Builder(parent);
        }

        /**
         * The default instance returns a fresh builder; any other instance is copied in through
         * mergeSummary.
         */
        @Override
        public EquipmentDetail.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new EquipmentDetail.Builder() : new EquipmentDetail.Builder().mergeSummary(this);
        }

        /**
         * Compares field by field in number order, first by presence and then by value. Enum
         * fields compare raw numbers rather than converted constants. The vocation list compares
         * stored Integers, so order and duplicates count. The unknown fields must also match.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof EquipmentDetail)) {
                return super.equals(obj);
            }

            EquipmentDetail other = ((EquipmentDetail) obj);
            if (this.hasSlot() != other.hasSlot()) {
                return false;
            }

            if (this.hasSlot() && this.slot != other.slot) {
                return false;
            }

            if (this.hasConfig() != other.hasConfig()) {
                return false;
            }

            if (this.hasConfig() && !this.getConfig().equals(other.getConfig())) {
                return false;
            }

            if (this.hasLevel() != other.hasLevel()) {
                return false;
            }

            if (this.hasLevel() && this.getCount() != other.getCount()) {
                return false;
            }

            if (!this.fieldIds_.equals(other.fieldIds_)) {
                return false;
            }

            if (this.hasBounds() != other.hasBounds()) {
                return false;
            }

            if (this.hasBounds() && !this.getBounds().equals(other.getBounds())) {
                return false;
            }

            if (this.hasPriority() != other.hasPriority()) {
                return false;
            }

            if (this.hasPriority() && this.mode != other.mode) {
                return false;
            }

            if (this.hasOptions() != other.hasOptions()) {
                return false;
            }

            if (this.hasOptions() && !this.getHeader().equals(other.getHeader())) {
                return false;
            }

            return this.unknownFields.equals(other.unknownFields);
        }

        /**
         * Defaults for the default instance and for parsing: slot and mode 0, level 1, and the
         * shared empty list, which the parser replaces before adding anything.
         */
        private EquipmentDetail() {
            this.memoizedIsInitialized = -1;
            this.slot = 0;
            this.level = 1;
            this.fieldIds_ = Collections.emptyList();
            this.mode = 0;
        }

        /**
         * Builder path: Builder.buildPartial fills every field after this returns.
         * memoizedIsInitialized starts as not computed.
         */
        private EquipmentDetail(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        @Override
        public Parser<EquipmentDetail> getParserForType() {
            return PARSER;
        }

        /**
         * Computed once into memoizedSize. Each branch mirrors one in writeTo, including the calls
         * to getConfig, getBounds and getHeader, which return default instances in place of null.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 0x00000001) != 0) {
                size += CodedOutputStream.computeEnumSize(1, this.slot);
            }
            if ((this.bitField0 & 0x00000002) != 0) {
                size += CodedOutputStream.computeMessageSize(2, this.getConfig());
            }
            if ((this.bitField0 & 0x00000004) != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.level);
            }
            // Example for the unpacked field 4: vocation numbers 2, 5 and 130 take 1, 1 and 2
            // bytes as varints, so dataSize is 4, and one tag byte each adds 3, for 7 bytes.
            int dataSize = 0;
            for (int i = 0; i < this.fieldIds_.size(); i++) {
                dataSize += CodedOutputStream.computeEnumSizeNoTag(this.fieldIds_.get(i));
            }
            // one tag byte per unpacked entry of field 4
            size += dataSize + this.fieldIds_.size();
            if ((this.bitField0 & 0x00000008) != 0) {
                size += CodedOutputStream.computeMessageSize(5, this.getBounds());
            }
            if ((this.bitField0 & 0x00000010) != 0) {
                size += CodedOutputStream.computeEnumSize(6, this.mode);
            }
            if ((this.bitField0 & 0x00000020) != 0) {
                size += CodedOutputStream.computeMessageSize(7, this.getHeader());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Starts at 41 and then computes 19*41 plus the descriptor hash, the same
         * 779-plus-descriptor start the other messages here use. Set fields are mixed in by
         * number, enums by raw number, and the vocation list only when it is non-empty.
         */
        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }

            int result = 41;
            result = 19 * result + getDescriptor().hashCode();
            if (this.hasSlot()) {
                result = 37 * result + 1;
                result = 53 * result + this.slot;
            }

            if (this.hasConfig()) {
                result = 37 * result + 2;
                result = 53 * result + this.getConfig().hashCode();
            }

            if (this.hasLevel()) {
                result = 37 * result + 3;
                result = 53 * result + this.getCount();
            }

            if (this.getFieldIdsCount() > 0) {
                result = 37 * result + 4;
                result = 53 * result + this.fieldIds_.hashCode();
            }

            if (this.hasBounds()) {
                result = 37 * result + 5;
                result = 53 * result + this.getBounds().hashCode();
            }

            if (this.hasPriority()) {
                result = 37 * result + 6;
                result = 53 * result + this.mode;
            }

            if (this.hasOptions()) {
                result = 37 * result + 7;
                result = 53 * result + this.getHeader().hashCode();
            }

            result = 29 * result + this.unknownFields.hashCode();
            return this.memoizedHashCode = result;
        }

        /**
         * No required fields, so the first call stores 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }

            if (memoizedIsInitialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemProto.equipmentAccessorTable
                    .ensureFieldAccessorsInitialized(
                            EquipmentDetail.class,
                            EquipmentDetail.Builder.class
                    );
        }

        /**
         * Writes field 4 unpacked, one tag and varint per element, although the parser also
         * accepts the packed form. This method must stay in step with getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 0x00000001) != 0) {
                output.writeEnum(1, this.slot);
            }
            if ((this.bitField0 & 0x00000002) != 0) {
                output.writeMessage(2, this.getConfig());
            }
            if ((this.bitField0 & 0x00000004) != 0) {
                output.writeInt32(3, this.level);
            }
            for (int i = 0; i < this.fieldIds_.size(); i++) {
                output.writeEnum(4, this.fieldIds_.get(i));
            }
            if ((this.bitField0 & 0x00000008) != 0) {
                output.writeMessage(5, this.getBounds());
            }
            if ((this.bitField0 & 0x00000010) != 0) {
                output.writeEnum(6, this.mode);
            }
            if ((this.bitField0 & 0x00000020) != 0) {
                output.writeMessage(7, this.getHeader());
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Reads fields in any order. For enum fields 1, 4 and 6, a number its enum does not
         * recognise is not stored; it goes into the unknown fields under the same field number, so
         * it survives a round trip but no getter returns it. A message field seen twice is merged
         * into the earlier value.
         */
        private EquipmentDetail (CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            // Local flag for this parse only: 0x8 says fieldIds_ has been replaced by a growable
            // ArrayList, so the finally block knows to wrap it.
            int i = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            int slotValue = input.readEnum();
                            if (ItemsProto.EquipSlotInfo.EquipSlot.valueOf(slotValue) == null) {
                                unknownFields.mergeVarintField(1, slotValue);
                            } else {
                                this.bitField0 |= 0x00000001;
                                this.slot = slotValue;
                            }
                            break;
                        case 18:
                            // If config was already read, it is turned into a builder, the new
                            // occurrence is read, and the two are merged field by field, as the
                            // wire format does for a message field seen twice.
                            ItemStats.ItemStatsBuilder configBuilder = null;
                            if ((this.bitField0 & 0x00000002) != 0) {
                                configBuilder = this.config.toBuilder();
                            }

                            this.config = (input.readMessage(ItemProto.ItemStats.PARSER, extensionRegistry));
                            if (configBuilder != null) {
                                configBuilder.mergeFromStats(this.config);
                                this.config = configBuilder.buildPartial();
                            }

                            this.bitField0 |= 0x00000002;
                            break;
                        case 24:
                            this.bitField0 |= 0x00000004;
                            this.level = (input.readInt32());
                            break;
                        // Unpacked form of field 4: one element per tag, checked against Vocation
                        // like the packed form.
                        case 32:
                            int fieldIdValue = input.readEnum();
                            if (CharacterClasses.VocationGroup.Vocation.valueOf(fieldIdValue) == null) {
                                unknownFields.mergeVarintField(4, fieldIdValue);
                            } else {
                                // The first accepted element replaces the shared empty list with
                                // an ArrayList; later elements reuse that list.
                                if ((i & 0x00000008) == 0) {
                                    this.fieldIds_ = new ArrayList<>();
                                    i |= 0x00000008;
                                }

                                this.fieldIds_.add(fieldIdValue);
                            }
                            break;
                        case 34:
                            // packed form of field 4
                            int oldLimit = input.pushLimit(input.readRawVarint32());

                            // The pushLimit call above bounds reading to the length prefix.
                            // Elements are read until that length is used up, and popLimit then
                            // restores the outer limit. Example: bytes 34, 3, 1, 4, 2 carry the
                            // numbers 1, 4 and 2, each checked against Vocation.
                            while (input.getBytesUntilLimit() > 0) {
                                int packedValue = input.readEnum();
                                // An unrecognised number goes into the unknown fields as a varint
                                // of field 4, so it is written back unpacked.
                                if (CharacterClasses.VocationGroup.Vocation.valueOf(packedValue) == null) {
                                    unknownFields.mergeVarintField(4, packedValue);
                                    continue;
                                }

                                if ((i & 0x00000008) == 0) {
                                    this.fieldIds_ = new ArrayList<>();
                                    i |= 0x00000008;
                                }

                                this.fieldIds_.add(packedValue);
                            }

                            input.popLimit(oldLimit);
                            break;
                        case 42:
                            // A second Header for field 5 is merged into the first through a
                            // builder, in the same way as config.
                            ItemProto.EquipmentDetail.Header.SlotFlagsBuilder boundsBuilder = null;
                            if ((this.bitField0 & 0x00000008) != 0) {
                                boundsBuilder = this.bounds.toBuilder();
                            }

                            this.bounds = (input.readMessage(ItemProto.EquipmentDetail.Header.PARSER, extensionRegistry));
                            if (boundsBuilder != null) {
                                boundsBuilder.mergeFrom(this.bounds);
                                this.bounds = boundsBuilder.buildPartial();
                            }

                            this.bitField0 |= 0x00000008;
                            break;
                        case 48:
                            // An unrecognised theme number is kept as unknown field 6 and leaves
                            // mode unset.
                            int modeValue = input.readEnum();
                            if (AmbientProto.Ambient.Theme.valueOfNumber(modeValue) == null) {
                                unknownFields.mergeVarintField(6, modeValue);
                            } else {
                                this.bitField0 |= 0x00000010;
                                this.mode = modeValue;
                            }
                            break;
                        case 58:
                            // A second ToolProperties for field 7 is merged into the first through
                            // mergeProperties.
                            ItemsProto.ToolProperties.Builder propertiesBuilder = null;
                            if ((this.bitField0 & 0x00000020) != 0) {
                                propertiesBuilder = this.options.toBuilder();
                            }

                            this.options = (input.readMessage(ItemsProto.ToolProperties.PARSER, extensionRegistry));
                            if (propertiesBuilder != null) {
                                propertiesBuilder.mergeProperties(this.options);
                                this.options = propertiesBuilder.buildPartial();
                            }

                            this.bitField0 |= 0x00000020;
                            break;
                        // Unmatched tags, including known field numbers with another wire type,
                        // become unknown fields; a false return ends the loop.
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Wraps the list only if this parse allocated it; otherwise fieldIds_ is still the
                // shared empty list. The unknown fields are frozen on success and failure alike,
                // so the unfinished message attached to an exception is consistent.
                if ((i & 0x00000008) != 0) {
                    this.fieldIds_ = Collections.unmodifiableList(this.fieldIds_);
                }

                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new EquipmentDetail();
        }

        /**
         * Nested message of EquipmentDetail, its field 5: optional booleans active (field 1, bit
         * 0x1) and enabled (field 2, bit 0x2) and an optional int32 count (field 3, bit 0x4). The
         * message and SlotFlagsBuilder share this bit layout.
         */
        public static final class Header extends GeneratedMessageV3 implements MessageOrBuilder {
            /**
             * Builder for Header. It holds the three values and their bits until buildPartial
             * copies them into a new Header.
             */
            public static final class SlotFlagsBuilder extends GeneratedMessageV3.Builder<SlotFlagsBuilder> implements MessageOrBuilder {
                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return accessorTable3
                            .ensureFieldAccessorsInitialized(
                                    EquipmentDetail.Header.class,
                                    SlotFlagsBuilder.class
                            );
                }

                private void maybeForceBuilderInitialization() {
                    // Header has no message fields, so there are no nested builders to create
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                /**
                 * Clears a single field in the message.
                 */
                @Override
                public EquipmentDetail.Header.SlotFlagsBuilder clearField(final Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                /**
                 * Each mask clears one bit: 0xfffffffe clears 0x1, 0xfffffffd clears 0x2 and
                 * 0xfffffffb clears 0x4.
                 */
                @Override
                public SlotFlagsBuilder clear() {
                    super.clear();
                    this.active = false;
                    this.bitField0 = ((this.bitField0) & 0xfffffffe);
                    this.enabled = false;
                    this.bitField0 = ((this.bitField0) & 0xfffffffd);
                    this.count = 0;
                    this.bitField0 = ((this.bitField0) & 0xfffffffb);
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ItemProto.foodDescriptor;
                }

                @Override
                public EquipmentDetail.Header getDefaultInstanceForType() {
                    return EquipmentDetail.Header.getDefaultInstance();
                }

                @Override
                public EquipmentDetail.Header build() {
                    EquipmentDetail.Header result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(
                                        result
                                );
                    }
                    return result;
                }

                /**
                 * Copies each value only when its bit is set; fields whose bits are clear keep the
                 * message defaults, false and 0.
                 */
                @Override
                public EquipmentDetail.Header buildPartial() {
                    EquipmentDetail.Header result = new EquipmentDetail.Header(this);
                    int from_bitField0_ = this.bitField0;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 0x00000001) != 0) {
                        result.active = this.active;
                        to_bitField0_ |= 0x00000001;
                    }

                    if ((from_bitField0_ & 0x00000002) != 0) {
                        result.enabled = this.enabled;
                        to_bitField0_ |= 0x00000002;
                    }

                    if ((from_bitField0_ & 0x00000004) != 0) {
                        result.count = this.count;
                        to_bitField0_ |= 0x00000004;
                    }

                    result.bitField0 = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public SlotFlagsBuilder clone() {
                    return super.clone();
                }

                /**
                 * Copies each field other has set through the setters, so the bits are set too.
                 * The unknown fields are merged, and the default instance is skipped.
                 */
                public EquipmentDetail.Header.SlotFlagsBuilder mergeFrom(final Header other) {
                    if (other == EquipmentDetail.Header.getDefaultInstance()) {
                        return this;
                    }

                    if (other.hasActive()) {
                        this.setActive(other.getActive());
                    }

                    if (other.hasEnabled()) {
                        this.setEnabled(other.getEnabled());
                    }

                    if (other.hasCount()) {
                        this.setCount(other.getCount());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final EquipmentDetail.Header.SlotFlagsBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                /**
                 * If parsing fails, the partial Header from the exception is merged before the
                 * IOException is rethrown.
                 */
                @Override
                public EquipmentDetail.Header.SlotFlagsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    EquipmentDetail.Header parsedMessage = null;

                    try {
                        parsedMessage = EquipmentDetail.Header.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (EquipmentDetail.Header) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                }

                @Override
                public EquipmentDetail.Header.SlotFlagsBuilder mergeFrom(Message other) {
                    if (other instanceof EquipmentDetail.Header) {
                        return this.mergeFrom((EquipmentDetail.Header) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public final EquipmentDetail.Header.SlotFlagsBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public SlotFlagsBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.setField(field, value);
                }

                @Override
                public SlotFlagsBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * Marks presence even for false, so an explicit false is written out.
                 */
                public SlotFlagsBuilder setEnabled(boolean value) {
                    this.bitField0 |= 2;
                    this.enabled = value;
                    onChanged();
                    return this;
                }

                public SlotFlagsBuilder setCount(int count) {
                    this.bitField0 |= 4;
                    this.count = count;
                    onChanged();
                    return this;
                }

                public SlotFlagsBuilder setActive(boolean active) {
                    this.bitField0 |= 1;
                    this.active = active;
                    onChanged();
                    return this;
                }

                private int bitField0;
                private boolean active;
                private boolean enabled;
                private int count;

                private SlotFlagsBuilder() {
                    this.maybeForceBuilderInitialization();
                }

                private SlotFlagsBuilder(final GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }
            }

            /**
             * Returns a fresh builder through the default instance's toBuilder.
             */
            public static SlotFlagsBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Starts from an empty builder and merges prototype's set fields into it.
             */
            public static EquipmentDetail.Header.SlotFlagsBuilder newBuilder(final EquipmentDetail.Header prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public EquipmentDetail.Header getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static EquipmentDetail.Header getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return foodDescriptor;
            }

            /**
             * Returns false when absent; hasEnabled tells the two cases apart.
             */
            public boolean getEnabled() {
                return this.enabled;
            }

            public int getCount() {
                return this.count;
            }

            public boolean getActive() {
                return this.active;
            }

            public boolean hasEnabled() {
                return ((this.bitField0) & 0x00000002) != 0;
            }

            public boolean hasCount() {
                return ((this.bitField0) & 0x00000004) != 0;
            }

            public boolean hasActive() {
                return ((this.bitField0) & 0x00000001) != 0;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public SlotFlagsBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected SlotFlagsBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
                return new SlotFlagsBuilder(parent);
            }

            @Override
            public SlotFlagsBuilder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new SlotFlagsBuilder()
                        : new SlotFlagsBuilder()
                        .mergeFrom(this);
            }

            /**
             * Equal when each of the three fields has the same presence in both, values match
             * where present, and the unknown fields match.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }

                if (!(obj instanceof Header)) {
                    return super.equals(obj);
                }

                Header other = ((Header) obj);
                if (this.hasActive() != other.hasActive()) {
                    return false;
                }

                if (this.hasActive() && this.getActive() != other.getActive()) {
                    return false;
                }

                if (this.hasEnabled() != other.hasEnabled()) {
                    return false;
                }

                if (this.hasEnabled() && this.getEnabled() != other.getEnabled()) {
                    return false;
                }

                if (this.hasCount() != other.hasCount()) {
                    return false;
                }

                if (this.hasCount() && this.getCount() != other.getCount()) {
                    return false;
                }

                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                }

                return true;
            }

            @Override
            public Parser<EquipmentDetail.Header> getParserForType() {
                return PARSER;
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new EquipmentDetail.Header();
            }

            /**
             * Cached in memoizedSize. i is 0 when the first field is checked, so assigning there
             * gives the same sum as adding. Example: all three fields set with count 1 cost 2
             * bytes each (tag plus one-byte value), 6 bytes before unknown fields.
             */
            @Override
            public int getSerializedSize() {
                int i = this.memoizedSize;
                if (i != -1) {
                    return i;
                }
                i = 0;
                if ((this.bitField0 & 0x00000001) != 0) {
                    i = CodedOutputStream.computeBoolSize(1, this.active);
                }
                if ((this.bitField0 & 0x00000002) != 0) {
                    i
                            +=
                            CodedOutputStream.computeBoolSize(
                                    2,
                                    this.enabled
                            );
                }
                if ((this.bitField0 & 0x00000004) != 0) {
                    i
                            +=
                            CodedOutputStream.computeInt32Size(
                                    3,
                                    this.count
                            );
                }
                // Stores the total in the cache and returns it in one expression.
                this.memoizedSize = i += this.unknownFields.getSerializedSize();
                return i;
            }

            /**
             * The char literals '\001' to '\003' are the field numbers 1 to 3, and booleans go
             * through Internal.hashBoolean. The start, 19*41 plus the descriptor hash, equals 779
             * plus the descriptor hash.
             */
            @Override
            public int hashCode() {
                int memoizedHashCode = this.memoizedHashCode;
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }

                int result = 41;
                result = 19 * result + getDescriptor().hashCode();
                if (this.hasActive()) {
                    result = 37 * result + '\001';
                    result = 53 * result + Internal.hashBoolean(this.getActive());
                }

                if (this.hasEnabled()) {
                    result = 37 * result + '\002';
                    result = 53 * result + Internal.hashBoolean(this.getEnabled());
                }

                if (this.hasCount()) {
                    result = 37 * result + '\003';
                    result = 53 * result + getCount();
                }

                result = 29 * result + this.unknownFields.hashCode();
                return this.memoizedHashCode = result;
            }

            @Override
            public final boolean isInitialized() {
                byte memoizedIsInitialized = this.memoizedIsInitialized;
                if (memoizedIsInitialized == 1) {
                    return true;
                }

                if (memoizedIsInitialized == 0) {
                    return false;
                }

                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return accessorTable3
                        .ensureFieldAccessorsInitialized(
                                EquipmentDetail.Header.class,
                                Header.SlotFlagsBuilder.class
                        );
            }

            /**
             * Writes set fields in number order, then the unknown fields, matching
             * getSerializedSize.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 0x00000001) != 0) {
                    output.writeBool(1, this.active);
                }
                if ((this.bitField0 & 0x00000002) != 0) {
                    output.writeBool(2, this.enabled);
                }
                if ((this.bitField0 & 0x00000004) != 0) {
                    output.writeInt32(3, this.count);
                }
                this.unknownFields.writeTo(
                        output
                );
            }

            /**
             * Tags 8, 16 and 24 are fields 1, 2 and 3, all varints, and a repeated field
             * overwrites the earlier value. The finally block freezes the unknown fields whether
             * parsing ends normally or throws.
             */
            private Header(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet
                        .newBuilder();

                try {
                    boolean done = false;

                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0 |= 0x00000001;
                                this.active = (input.readBool());
                                break;
                            case 16:
                                this.bitField0 |= 0x00000002;
                                this.enabled = (input.readBool());
                                break;
                            case 24:
                                this.bitField0 |= 0x00000004;
                                this.count = (input.readInt32());
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (
                            new InvalidProtocolBufferException(
                                    e
                            )
                    ).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }

            private Header(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private byte memoizedIsInitialized;
            private int bitField0;
            private boolean active;
            private boolean enabled;
            private int count;
            private static final long serialVersionUID = 0L;

            private Header() {
                this.memoizedIsInitialized = -1;
            }

            /**
             * DEFAULT_INSTANCE and PARSER are assigned in the static block below during class
             * initialization, before any outside call can reach them.
             */
            private static final EquipmentDetail.Header DEFAULT_INSTANCE;
            @Deprecated
            public static final Parser<EquipmentDetail.Header> PARSER;

            static {
                PARSER = new AbstractParser<EquipmentDetail.Header>() {

                	@Override
                    public EquipmentDetail.Header parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new EquipmentDetail.Header(input, extensionRegistry);
                    }
                };
                DEFAULT_INSTANCE = (new EquipmentDetail.Header());
            }
        }

        /**
         * Message presence bits, laid out as listed at hasConfig.
         */
        private int bitField0;
        private int slot;
        private ItemProto.ItemStats config;
        private int level;
        /**
         * Raw Vocation numbers for field 4, with no presence bit. In built and parsed messages
         * this list is not modified after the message is made.
         */
        private List<Integer> fieldIds_;
        private ItemProto.EquipmentDetail.Header bounds;
        private int mode;
        private ItemsProto.ToolProperties options;
        private byte memoizedIsInitialized;

        /**
         * Shared empty instance with level 1. Item.getEquipment returns it when case 6 is not
         * active, and the builders skip it by identity.
         */
        private static final EquipmentDetail DEFAULT_INSTANCE = new EquipmentDetail();
        @Deprecated
        public static final Parser<EquipmentDetail> PARSER = new AbstractParser<EquipmentDetail>() {

        	@Override
            public EquipmentDetail parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new EquipmentDetail(input, extensionRegistry);
            }
        };
    private List<Integer> fieldIds;
    private int pageFlags;

    /**
     * Builder for EquipmentDetail. Its bit layout differs from the message: slot 0x1, config 0x2,
     * level 0x4, list ownership 0x8, bounds 0x10, mode 0x20, options 0x40. Each of the three
     * message fields has a plain value and a field builder created when first needed.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        MessageOrBuilder {
      private int bitField0_;
      private ItemStats config;
      /**
       * At most one of config and configBuilder holds the value. Creating the field builder sets
       * config to null, and from then on reads and merges go through configBuilder.
       */
      private SingleFieldBuilderV3<
          ItemStats, ItemStats.ItemStatsBuilder, MessageOrBuilder> configBuilder;
      private Header bounds;
      private SingleFieldBuilderV3<
          Header, Header.SlotFlagsBuilder, MessageOrBuilder> boundsBuilder;
      private ItemsProto.ToolProperties options;
      private SingleFieldBuilderV3<
          ItemsProto.ToolProperties, ItemsProto.ToolProperties.Builder, MessageOrBuilder> optionsBuilder;
      /**
       * Defaults match the message: slot and mode 0, level 1, and the shared empty list.
       */
      private int slot = 0;
      private int level = 1;
      private List<Integer> fieldIds = Collections.emptyList();
      private int mode = 0;

      // Bit 0x08 marks fieldIds as a private mutable copy owned by this builder.
      private void ensureFieldIdsIsMutable() {
        if ((bitField0_ & 0x00000008) == 0) {
          // Copying before the first in-place edit keeps a list that is shared with a built or
          // merged message from changing underneath it.
          fieldIds = new ArrayList<>(fieldIds);
          bitField0_ |= 0x00000008;
        }
      }

      /**
       * Creates the field builder from the current value, linked to this builder through
       * getParentForChildren, and then drops the plain config reference, so later reads go through
       * the field builder.
       */
      private SingleFieldBuilderV3<
          ItemStats, ItemStats.ItemStatsBuilder, MessageOrBuilder>
          getConfigFieldBuilder() {
        if (configBuilder == null) {
          configBuilder = new SingleFieldBuilderV3<>(
              getConfig(),
              getParentForChildren(),
              isClean());
          config = null;
        }
        return configBuilder;
      }

      /**
       * Same pattern for options: the field builder takes the current value and options is set to
       * null.
       */
      private SingleFieldBuilderV3<
          ItemsProto.ToolProperties, ItemsProto.ToolProperties.Builder, MessageOrBuilder>
          getOptionsFieldBuilder() {
        if (optionsBuilder == null) {
          optionsBuilder = new SingleFieldBuilderV3<>(
              getOptions(),
              getParentForChildren(),
              isClean());
          options = null;
        }
        return optionsBuilder;
      }

      /**
       * Same pattern for bounds: the field builder takes the current value and bounds is set to
       * null.
       */
      private SingleFieldBuilderV3<
          Header, Header.SlotFlagsBuilder, MessageOrBuilder>
          getBoundsFieldBuilder() {
        if (boundsBuilder == null) {
          boundsBuilder = new SingleFieldBuilderV3<>(
              getBounds(),
              getParentForChildren(),
              isClean());
          bounds = null;
        }
        return boundsBuilder;
      }

      /**
       * When alwaysUseFieldBuilders is set, all three field builders are created at construction
       * instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getConfigFieldBuilder();
          getBoundsFieldBuilder();
          getOptionsFieldBuilder();
        }
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ItemProto.equipmentAccessorTable
            .ensureFieldAccessorsInitialized(EquipmentDetail.class, Builder.class);
      }

      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public EquipmentDetail build() {
        EquipmentDetail result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builds a new EquipmentDetail from the current values and leaves the builder usable.
       */
      @Override
      public EquipmentDetail buildPartial() {
        EquipmentDetail result = new EquipmentDetail(this);
        // Example: builder bits 0x51 (slot, bounds, options) become message bits 0x29, because 0x1
        // stays, 0x10 becomes 0x8 and 0x40 becomes 0x20.
        int from_bitField0_ = bitField0_;
        int to_pageFlags = 0;
        // The builder's bits are remapped to the message's presence bits; fieldIds has none.
        if (((from_bitField0_ & 0x00000001) != 0)) { to_pageFlags |= 0x00000001; }
        // slot, level and mode are copied whether or not they are set, so an unset level carries
        // its default 1 into the message.
        result.slot = slot;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          // While no field builder exists the plain value is used; otherwise the field builder
          // builds the nested message.
          if (configBuilder == null) {
            result.config = config;
          } else {
            result.config = configBuilder.build();
          }
          to_pageFlags |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) { to_pageFlags |= 0x00000004; }
        result.level = level;
        // Wrapping the list and clearing bit 0x8 hands it over to the message. The next edit on
        // this builder copies the list first, so the built message's list does not change through
        // this builder afterwards.
        if (((bitField0_ & 0x00000008) != 0)) {
          fieldIds = Collections.unmodifiableList(fieldIds);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.fieldIds_ = fieldIds;
        if (((from_bitField0_ & 0x00000010) != 0)) {
          if (boundsBuilder == null) {
            result.bounds = bounds;
          } else {
            result.bounds = boundsBuilder.build();
          }
          to_pageFlags |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) { to_pageFlags |= 0x00000010; }
        result.mode = mode;
        if (((from_bitField0_ & 0x00000040) != 0)) {
          if (optionsBuilder == null) {
            result.options = options;
          } else {
            result.options = optionsBuilder.build();
          }
          to_pageFlags |= 0x00000020;
        }
        result.bitField0 = to_pageFlags;
        onBuilt();
        return result;
      }

      /**
       * Resets every field, putting level back to 1, and clears bits 0x1 to 0x40. Field builders
       * that exist are cleared in place rather than dropped.
       */
      @Override
      public Builder clear() {
        super.clear();
        slot = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (configBuilder == null) {
          config = null;
        } else {
          configBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        level = 1;
        bitField0_ = (bitField0_ & ~0x00000004);
        fieldIds = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        if (boundsBuilder == null) {
          bounds = null;
        } else {
          boundsBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        mode = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        if (optionsBuilder == null) {
          options = null;
        } else {
          optionsBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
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

      /**
       * Reads through the field builder once it exists; otherwise returns config, or the ItemStats
       * default instance when config is null.
       */
      public ItemStats getConfig() {
        if (configBuilder == null) {
          return config == null ? ItemStats.getDefaultInstance() : config;
        } else {
          return configBuilder.getMessage();
        }
      }

      @Override
      public EquipmentDetail getDefaultInstanceForType() {
        return EquipmentDetail.getDefaultInstance();
      }

      /**
       * Same lookup order as getConfig, for options.
       */
      public ItemsProto.ToolProperties getOptions() {
        if (optionsBuilder == null) {
          return options == null ? ItemsProto.ToolProperties.getDefaultInstance() : options;
        } else {
          return optionsBuilder.getMessage();
        }
      }

      /**
       * Same lookup order as getConfig, for bounds.
       */
      public Header getBounds() {
        if (boundsBuilder == null) {
          return bounds == null ? Header.getDefaultInstance() : bounds;
        } else {
          return boundsBuilder.getMessage();
        }
      }

      /**
       * With no field builder, a non-default config that is already set is combined with value
       * field by field through a temporary ItemStats builder; otherwise value replaces it. With a
       * field builder, the merge is passed to it. Bit 0x2 is set in every case.
       */
      public Builder mergeConfig(ItemStats value) {
        if (configBuilder == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
            config != null &&
            config != ItemStats.getDefaultInstance()) {
            config = ItemStats.newBuilder(config).mergeFromStats(value).buildPartial();
          } else {
            config = value;
          }
          onChanged();
        } else {
          configBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Typed merge: set scalars and enums overwrite, the three message fields merge into the
       * existing values, the vocation list is appended to, and the unknown fields merge. The
       * default instance returns at once.
       */
      public Builder mergeSummary(EquipmentDetail other) {
        if (other == EquipmentDetail.getDefaultInstance()) return this;
        // The slot arrives through getSlot, so a stored number with no constant arrives as
        // UNKNOWN_SLOT, and setSlot then stores that constant's number.
        if (other.hasSlot()) {
          setSlot(other.getSlot());
        }
        if (other.hasConfig()) {
          mergeConfig(other.getConfig());
        }
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        // If the builder's list is empty it simply shares other's list and clears bit 0x8, so a
        // later edit copies first. Example: an empty builder merged with [2, 5] shares [2, 5];
        // merging [7] afterwards copies and gives [2, 5, 7].
        if (!other.fieldIds_.isEmpty()) {
          if (fieldIds.isEmpty()) {
            fieldIds = other.fieldIds_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureFieldIdsIsMutable();
            fieldIds.addAll(other.fieldIds_);
          }
          onChanged();
        }
        if (other.hasBounds()) {
          mergeBounds(other.getBounds());
        }
        // hasMode reads other's bit 0x10, and the value arrives through getMode, so an
        // unrecognised number arrives as NONE.
        if (other.hasMode()) {
          setMode(other.getMode());
        }
        if (other.hasOptions()) {
          mergeOptions(other.getOptions());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * If parsing fails, the partial message from the exception is merged through mergeSummary
       * before the IOException is rethrown.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        EquipmentDetail parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (EquipmentDetail) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeSummary(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ItemProto.equipmentDescriptor;
      }

      /**
       * An EquipmentDetail argument takes mergeSummary; other Message types go to the superclass's
       * descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof EquipmentDetail) {
          return mergeSummary((EquipmentDetail) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Same rule as mergeConfig, applied to options and bit 0x40: combine with a non-default
       * existing value, otherwise replace, or pass the merge to the field builder.
       */
      public Builder mergeOptions(ItemsProto.ToolProperties value) {
        if (optionsBuilder == null) {
          if (((bitField0_ & 0x00000040) != 0) &&
            options != null &&
            options != ItemsProto.ToolProperties.getDefaultInstance()) {
            options = ItemsProto.ToolProperties.newBuilder(options).mergeProperties(value).buildPartial();
          } else {
            options = value;
          }
          onChanged();
        } else {
          optionsBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Same rule as mergeConfig, applied to bounds and builder bit 0x10, using Header's builder
       * to combine the two.
       */
      public Builder mergeBounds(Header value) {
        if (boundsBuilder == null) {
          if (((bitField0_ & 0x00000010) != 0) &&
            bounds != null &&
            bounds != Header.getDefaultInstance()) {
            bounds = Header.newBuilder(bounds).mergeFrom(value).buildPartial();
          } else {
            bounds = value;
          }
          onChanged();
        } else {
          boundsBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }

      /**
       * Rejects null, then stores the theme's number and sets builder bit 0x20, which buildPartial
       * turns into message bit 0x10.
       */
      public Builder setMode(AmbientProto.Ambient.Theme value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000020;
        mode = value.getNumber();
        onChanged();
        return this;
      }

      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      /**
       * Sets builder bit 0x4 even when value is 1, so an explicit 1 is written out while the
       * default 1 is not.
       */
      public Builder setLevel(int value) {
        bitField0_ |= 0x00000004;
        level = value;
        onChanged();
        return this;
      }

      /**
       * Rejects null, then stores the slot's number and sets bit 0x1.
       */
      public Builder setSlot(ItemsProto.EquipSlotInfo.EquipSlot
          value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000001;
        slot = value.getNumber();
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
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
  private static final Descriptors.Descriptor itemStatsDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable itemStatsAccessorTable;

  /**
   * Stats message nested in EquipmentDetail as field 2. It has seven optional int32 fields,
   * numbers 1 to 3 and 5 to 8, and a repeated Effect list as field 4. Message bits are first 0x1,
   * second 0x2, third 0x4, fifth 0x8, sixth 0x10, seventh 0x20 and eighth 0x40; ItemStatsBuilder
   * uses its own layout and field names.
   */
  public static final class ItemStats extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance. EquipmentDetail.getConfig and the builders return it in place of
     * null, and merges skip it by identity.
     */
    private static final ItemStats DEFAULT_INSTANCE = new ItemStats();
    @Deprecated
    public static final Parser<ItemStats> PARSER = new AbstractParser<ItemStats>() {
      @Override
      public ItemStats parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ItemStats(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    /**
     * The Effect list, empty by default; the parser wraps it read-only once it has filled it.
     */
    private List<Effect> entries;
    private int bitField0_;
    private int eighthValue;
    private int seventhValue;
    private int sixthValue;
    private int fifthValue;
    private int thirdValue;
    private int secondValue;
    private int firstValue;

    public static ItemStats getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return ItemProto.itemStatsDescriptor;
    }

    public static ItemStatsBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static ItemStatsBuilder newBuilder(ItemStats prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFromStats(prototype);
    }

    public int getEighthValue() {
      return eighthValue;
    }

    /**
     * The alias pairs read the numbered fields: Offset is field 1, Total 2, MaxPage 3, Limit 5,
     * MinPage 6, Cursor 7 and Revision 8. ItemStatsBuilder.mergeFromStats reads the other message
     * through these names.
     */
    public boolean hasOffset() {
      return hasFirstValue();
    }

    public int getOffset() {
      return getFirstValue();
    }

    public boolean hasTotal() {
      return hasSecondValue();
    }

    public int getTotal() {
      return getSecondValue();
    }

    public boolean hasMaxPage() {
      return hasThirdValue();
    }

    public int getMaxPage() {
      return getThirdValue();
    }

    public boolean hasLimit() {
      return hasFifthValue();
    }

    public int getLimit() {
      return getFifthValue();
    }

    public boolean hasMinPage() {
      return hasSixthValue();
    }

    public int getMinPage() {
      return getSixthValue();
    }

    public boolean hasCursor() {
      return hasSeventhValue();
    }

    public int getCursor() {
      return getSeventhValue();
    }

    public boolean hasRevision() {
      return hasEighthValue();
    }

    public int getRevision() {
      return getEighthValue();
    }

    public int getSecondValue() {
      return secondValue;
    }

    public int getFirstValue() {
      return firstValue;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public ItemStats getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public int getFifthValue() {
      return fifthValue;
    }

    public int getEntriesCount() {
      return entries.size();
    }

    /**
     * Returns the stored list itself, not a copy; a parsed message holds either a read-only list
     * or the shared empty list.
     */
    public List<Effect> getEntriesList() {
      return entries;
    }

    /**
     * Return the Effect list's count and the list itself under other names.
     */
    public int getPagesCount() {
      return getEntriesCount();
    }

    public List<Effect> getPagesList() {
      return getEntriesList();
    }

    /** Physical, magic and distance attack: the values DiffLabels adds clampFirst, clampSecond and clampThird to (DamageCalc's pairing). */
    public int getPhysicalAttack() {
      return getSecondValue();
    }

    public int getMagicAttack() {
      return getFirstValue();
    }

    public int getDistanceAttack() {
      return getThirdValue();
    }

    /** The additional backpack slots the item gives: what the carry limit sums over equipped items. */
    public int getWeight() {
      return getEighthValue();
    }

    public int getThirdValue() {
      return thirdValue;
    }

    public int getSixthValue() {
      return sixthValue;
    }

    public int getSeventhValue() {
      return seventhValue;
    }

    /**
     * Presence bits. Fields five to eight sit at 0x8 to 0x40 because the repeated field 4 takes no
     * bit.
     */
    public boolean hasEighthValue() {
      return ((bitField0_ & 0x00000040) != 0);
    }

    public boolean hasSecondValue() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public boolean hasFirstValue() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public boolean hasFifthValue() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    public boolean hasThirdValue() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    public boolean hasSixthValue() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    public boolean hasSeventhValue() {
      return ((bitField0_ & 0x00000020) != 0);
    }

    @Override
    public ItemStatsBuilder newBuilderForType() { return newBuilder(); }

    /**
     * Compares fields in number order by presence and value. The Effect list compares element by
     * element, so order matters, and the unknown fields must also match.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ItemStats)) {
        return super.equals(obj);
      }
      ItemStats other = (ItemStats) obj;

      if (hasFirstValue() != other.hasFirstValue()) return false;
      if (hasFirstValue()) {
        if (getFirstValue() != other.getFirstValue()) return false;
      }
      if (hasSecondValue() != other.hasSecondValue()) return false;
      if (hasSecondValue()) {
        if (getSecondValue() != other.getSecondValue()) return false;
      }
      if (hasThirdValue() != other.hasThirdValue()) return false;
      if (hasThirdValue()) {
        if (getThirdValue() != other.getThirdValue()) return false;
      }
      if (!getEntriesList()
          .equals(other.getEntriesList())) return false;
      if (hasFifthValue() != other.hasFifthValue()) return false;
      if (hasFifthValue()) {
        if (getFifthValue() != other.getFifthValue()) return false;
      }
      if (hasSixthValue() != other.hasSixthValue()) return false;
      if (hasSixthValue()) {
        if (getSixthValue() != other.getSixthValue()) return false;
      }
      if (hasSeventhValue() != other.hasSeventhValue()) return false;
      if (hasSeventhValue()) {
        if (getSeventhValue() != other.getSeventhValue()) return false;
      }
      if (hasEighthValue() != other.hasEighthValue()) return false;
      if (hasEighthValue()) {
        if (getEighthValue() != other.getEighthValue()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    protected ItemStatsBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new ItemStatsBuilder(parent);
    }

    @Override
    public ItemStatsBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new ItemStatsBuilder() : new ItemStatsBuilder().mergeFromStats(this);
    }

    @Override
    public Parser<ItemStats> getParserForType() {
      return PARSER;
    }

    /**
     * Cached in memoizedSize. Each set int32 costs one tag byte plus its varint.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream.computeInt32Size(1, firstValue);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream.computeInt32Size(2, secondValue);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream.computeInt32Size(3, thirdValue);
      }
      // Each Effect costs a tag, a length prefix and its own serialized size.
      for (int i = 0; i < entries.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, entries.get(i));
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream.computeInt32Size(5, fifthValue);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream.computeInt32Size(6, sixthValue);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream.computeInt32Size(7, seventhValue);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += CodedOutputStream.computeInt32Size(8, eighthValue);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Starts at 41 and then computes 19*41 plus the descriptor hash. Set fields are mixed in by
     * number, and the Effect list only when it is non-empty.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasFirstValue()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getFirstValue();
      }
      if (hasSecondValue()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getSecondValue();
      }
      if (hasThirdValue()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getThirdValue();
      }
      if (getEntriesCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getEntriesList().hashCode();
      }
      if (hasFifthValue()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getFifthValue();
      }
      if (hasSixthValue()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getSixthValue();
      }
      if (hasSeventhValue()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getSeventhValue();
      }
      if (hasEighthValue()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getEighthValue();
      }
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
      return ItemProto.itemStatsAccessorTable
          .ensureFieldAccessorsInitialized(ItemStats.class, ItemStatsBuilder.class);
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new ItemStats();
    }

    /**
     * Writes in field-number order, with each Effect as a length-delimited field 4 between fields
     * 3 and 5.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, firstValue);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(2, secondValue);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt32(3, thirdValue);
      }
      for (int i = 0; i < entries.size(); i++) {
        output.writeMessage(4, entries.get(i));
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeInt32(5, fifthValue);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeInt32(6, sixthValue);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeInt32(7, seventhValue);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeInt32(8, eighthValue);
      }
      unknownFields.writeTo(output);
    }

    private ItemStats(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Starts with the shared empty list; the int fields start at 0 with no bits set.
     */
    private ItemStats() {
      entries = Collections.emptyList();
    }

    /**
     * Tags 8, 16, 24, 40, 48, 56 and 64 are the int32 fields 1 to 3 and 5 to 8 as varints, and 34
     * is the length-delimited Effect field 4. A null registry is rejected with an explicit test
     * before reading.
     */
    private ItemStats(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      // Local flag: 0x8 marks that entries has been replaced by a growable list during this parse.
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bitField0_ |= 0x00000001;
              firstValue = input.readInt32();
              break;
            case 16:
              bitField0_ |= 0x00000002;
              secondValue = input.readInt32();
              break;
            case 24:
              bitField0_ |= 0x00000004;
              thirdValue = input.readInt32();
              break;
            case 34:
              if ((mutable_bitField0_ & 0x00000008) == 0) {
                entries = new ArrayList<>();
                mutable_bitField0_ |= 0x00000008;
              }
              // Each occurrence of field 4 appends one Effect, in wire order.
              entries.add(input.readMessage(Effect.PARSER, extensionRegistry));
              break;
            case 40:
              bitField0_ |= 0x00000008;
              fifthValue = input.readInt32();
              break;
            case 48:
              bitField0_ |= 0x00000010;
              sixthValue = input.readInt32();
              break;
            case 56:
              bitField0_ |= 0x00000020;
              seventhValue = input.readInt32();
              break;
            case 64:
              bitField0_ |= 0x00000040;
              eighthValue = input.readInt32();
              break;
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
        // Wraps the list read-only only if this parse allocated it. The unknown fields are frozen
        // on success and failure alike.
        if ((mutable_bitField0_ & 0x00000008) != 0) {
          entries = Collections.unmodifiableList(entries);
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }
        private static final ItemStats defaultInstance = new ItemStats();

        /**
         * Element of ItemStats' repeated field 4: an effect type enum (field 1, bit 1) and an
         * int32 value (field 2, bit 2).
         */
        public static final class Effect extends GeneratedMessageV3
                implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            /**
             * Shared empty instance; toBuilder and mergeFromEffect compare against it by identity.
             */
            private static final Effect defaultInstance = new Effect();
            @Deprecated
            public static final Parser<Effect> PARSER = new com.google.protobuf.AbstractParser<Effect>() {
                @Override
                public Effect parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Effect(input, extensionRegistry);
                }
            };
            private int bitField0;
            private int typeCode;
            private int value;
            private byte memoizedIsInitialized = -1;

            private Effect(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Effect() {
                typeCode = 0;
            }

            public static Effect getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ItemProto.countsDescriptor;
            }

            public static EffectBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            @Override
            public Effect getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * Converts the stored number, and reads a number with no constant as UNKNOWN.
             */
            public EffectsProto.Effect.Type getType() {
                EffectsProto.Effect.Type result = EffectsProto.Effect.Type.forNumber(typeCode);
                return result == null ? EffectsProto.Effect.Type.UNKNOWN : result;
            }

            public int getValue() {
                return value;
            }

            public boolean hasType() {
                return (bitField0 & 1) != 0;
            }

            public boolean hasValue() {
                return (bitField0 & 2) != 0;
            }

            @Override
            public EffectBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected EffectBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new EffectBuilder(parent);
            }

            @Override
            public EffectBuilder toBuilder() {
                // The default instance returns a fresh builder; any other instance is copied in
                // through mergeFromEffect.
                return this == defaultInstance ? new EffectBuilder() : new EffectBuilder().mergeFromEffect(this);
            }

            /**
             * Type compares by raw number and value as an int, each only when present in both, and
             * then the unknown fields compare.
             */
            @Override
            public boolean equals(final Object obj) {
                if(obj == this) {
                    return true;
                }
                if(!(obj instanceof Effect)) {
                    return super.equals(obj);
                }
                Effect other = (Effect) obj;
                if(hasType() != other.hasType()) {
                    return false;
                }
                if(hasType() && typeCode != other.typeCode) {
                    return false;
                }
                if(hasValue() != other.hasValue()) {
                    return false;
                }
                if(hasValue() && getValue() != other.getValue()) {
                    return false;
                }
                if(!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public Parser<Effect> getParserForType() {
                return PARSER;
            }

            /**
             * Cached in memoizedSize; the type is sized as an enum varint and the value as an
             * int32.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                if ((bitField0 & 1) != 0) {
                    size += CodedOutputStream
                            .computeEnumSize(1, typeCode);
                }
                if ((bitField0 & 2) != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(2, value);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            /**
             * 779 plus the descriptor hash, then the type number and the value keyed by field
             * numbers 1 and 2, then the unknown fields.
             */
            @Override
            public int hashCode() {
                if(memoizedHashCode != 0){
                    return memoizedHashCode;
                }

                int hash = 779 + getDescriptor().hashCode();
                if (hasType()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + typeCode;
                }
                if(hasValue()){
                    hash = (hash * 37) + 2;
                    hash = (53 * hash) + getValue();
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if(isInitialized == 1){
                    return true;
                }
                if(isInitialized == 0){
                    return false;
                }

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.descriptor
                        .ensureFieldAccessorsInitialized(Effect.class, EffectBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
                return new Effect();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if((bitField0 & 1) != 0){
                    output.writeEnum(1, typeCode);
                }
                if((bitField0 & 2) != 0){
                    output.writeInt32(2, value);
                }
                unknownFields.writeTo(output);
            }

            /**
             * Reads tags until tag 0 or a false return from parseUnknownField; the finally block
             * freezes the unknown fields either way.
             */
            private Effect(CodedInputStream input,
                           ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
                boolean shouldBreakLoop = false;
                try {
                    while (!shouldBreakLoop) {
                        int inputTag = input.readTag();
                        switch (inputTag) {
                            case 0:
                                shouldBreakLoop = true;
                                break;

                            case 8: {
                                int numEnum = input.readEnum();
                                // Unrecognised enum numbers are kept as unknown fields.
                                if (EffectsProto.Effect.Type.forNumber(numEnum) == null) {
                                    // Stored under field 1, so the number is written back
                                    // unchanged.
                                    builder.mergeVarintField(1, numEnum);
                                    break;
                                }

                                bitField0 |= 1;
                                typeCode = numEnum;
                                break;
                            }

                            case 16: {
                                bitField0 |= 2;
                                value = input.readInt32();
                                // continue starts the next loop iteration, which here has the same
                                // effect as break.
                                continue;
                            }

                            default:
                                // A true return means the field was kept; a false one, on an
                                // end-group tag, ends the loop.
                                if (parseUnknownField(input, builder, extensionRegistry, inputTag)) {
                                    break;
                                }
                                shouldBreakLoop = true;
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException exception) {
                    throw exception.setUnfinishedMessage(this);

                } catch (IOException exception) {
                    throw new InvalidProtocolBufferException(exception).setUnfinishedMessage(this);
                } finally {
                    unknownFields = builder.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Builder for Effect with the message's bit layout.
             */
            public static final class EffectBuilder
                    extends GeneratedMessageV3.Builder<EffectBuilder>
                    implements MessageOrBuilder {
                private int bitField0;

                private int typeCode;
                private int value;

                private EffectBuilder() {
                    typeCode = 0;

                    maybeForceBuilderInitialization();
                }

                private EffectBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    typeCode = 0;

                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // Effect has no nested message fields, so there are no field builders to create.
                    if (Effect.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return ItemProto.descriptor
                            .ensureFieldAccessorsInitialized(Effect.class, EffectBuilder.class);
                }

                @Override
                public EffectBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public Effect build() {
                    Effect result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder
                                .newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * typeCode is copied even when its bit is clear, in which case it is 0; value is
                 * copied only when bit 2 is set.
                 */
                @Override
                public Effect buildPartial() {
                    Effect result = new Effect(this);
                    int fromBitField0 = bitField0;
                    int toBitField0 = 0;
                    if ((fromBitField0 & 1) != 0) {
                        toBitField0 |= 1;
                    }
                    result.typeCode = typeCode;
                    if ((fromBitField0 & 2) != 0) {
                        result.value = value;
                        toBitField0 |= 2;
                    }
                    result.bitField0 = toBitField0;
                    onBuilt();
                    return result;
                }

                /**
                 * Clears both values and their bits with ~1 and ~2.
                 */
                @Override
                public EffectBuilder clear() {
                    super.clear();
                    typeCode = 0;
                    bitField0 = bitField0 & ~1;
                    value = 0;
                    bitField0 = bitField0 & ~2;
                    return this;
                }

                @Override
                public EffectBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public EffectBuilder clone() {
                    return super.clone();
                }

                @Override
                public Effect getDefaultInstanceForType() {
                    return Effect.getDefaultInstance();
                }

                /**
                 * The type arrives through getType, so a stored number with no constant is merged
                 * as UNKNOWN's number. The unknown fields are merged, and the default instance is
                 * skipped.
                 */
                public EffectBuilder mergeFromEffect(Effect other) {
                    if (other == Effect.getDefaultInstance()) {
                        return this;
                    }

                    if(other.hasType()){
                        setType(other.getType());
                    }
                    if(other.hasValue()){
                        setValue(other.getValue());
                    }

                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * If parsing fails, the partial Effect from the exception is merged before the
                 * IOException is rethrown.
                 */
                @Override
                public EffectBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Effect parsedMessage = null;
                    try {
                        parsedMessage = Effect.PARSER.parsePartialFrom(input, extensionRegistry);

                    } catch (InvalidProtocolBufferException exception) {
                        parsedMessage = (Effect) exception.getUnfinishedMessage();
                        throw exception.unwrapIOException();

                    } finally {
                        if (parsedMessage != null) {
                            mergeFromEffect(parsedMessage);
                        }

                    }

                    return this;
                }

                @Override
                public EffectBuilder mergeFrom(Message other) {
                    if (other instanceof Effect) {
                        return mergeFromEffect((Effect) other);
                    }

                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public final EffectBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public EffectBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * Throws NullPointerException for null; otherwise stores the constant's number and
                 * sets bit 1.
                 */
                public EffectBuilder setType(EffectsProto.Effect.Type value) {
                    if (value != null) {
                        bitField0 |= 1;
                        typeCode = value.getNumber();
                        onChanged();

                    } else {
                        throw new NullPointerException();
                    }
                    return this;
                }

                @Override
                public final EffectBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                /**
                 * Sets bit 2 even for 0, so the value is written out.
                 */
                public EffectBuilder setValue(int value) {
                    bitField0 |= 2;
                    this.value = value;
                    onChanged();
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ItemProto.countsDescriptor;
                }
            }
        }

        /**
         * Builder for ItemStats with its own names and bits: attack 1, defense 2, speed 4, crit
         * 16, mana 32, luck 64 and range 128, with 8 marking the effects list as owned by this
         * builder. buildPartial maps these onto the message fields first, second, third, fifth,
         * sixth, seventh and eighth.
         */
        public static final class ItemStatsBuilder extends GeneratedMessageV3.Builder<ItemStatsBuilder> implements MessageOrBuilder {
            private int bitField0;

            private int attack;
            private int defense;
            private int speed;
            /**
             * At most one of effects and effectsFieldBuilder holds the list; creating the field
             * builder sets effects to null.
             */
            private List<ItemStats.Effect> effects;
            private RepeatedFieldBuilderV3<ItemStats.Effect, ItemStats.Effect.EffectBuilder, MessageOrBuilder> effectsFieldBuilder;
            private int crit;
            private int mana;
            private int luck;
            private int range;

            private ItemStatsBuilder() {
                effects = Collections.emptyList();

                maybeForceBuilderInitialization();
            }

            private ItemStatsBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                effects = Collections.emptyList();

                maybeForceBuilderInitialization();
            }

            /**
             * Copies the list before the first in-place edit, so a list shared with a message
             * stays unchanged; bit 8 records that this builder now owns the copy.
             */
            private void ensureEffectsIsMutable() {
                if ((bitField0 & 8) == 0) {
                    effects = new ArrayList<>(effects);
                    bitField0 |= 8;
                }
            }

            /**
             * Hands the current list, together with whether this builder owns it (bit 8), to a
             * RepeatedFieldBuilderV3 and drops the plain reference. From then on the field builder
             * holds the entries.
             */
            private RepeatedFieldBuilderV3<ItemStats.Effect, ItemStats.Effect.EffectBuilder, MessageOrBuilder> getEffectsFieldBuilder() {
                if (effectsFieldBuilder == null) {
                    effectsFieldBuilder = new RepeatedFieldBuilderV3<>(effects, (bitField0 & 8) != 0, getParentForChildren(), isClean());
                    effects = null;
                }

                return effectsFieldBuilder;
            }

            /**
             * With alwaysUseFieldBuilders set, the list's field builder is created at
             * construction.
             */
            private void maybeForceBuilderInitialization() {
                if (ItemStats.alwaysUseFieldBuilders) {
                    getEffectsFieldBuilder();
                }
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.accessorTable2
                        .ensureFieldAccessorsInitialized(ItemProto.ItemStats.class, ItemProto.ItemStats.ItemStatsBuilder.class);
            }

            @Override
            public ItemStatsBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ItemStats build() {
                ItemStats result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Maps builder fields onto message fields and bits. Example: builder bits 1 | 16 | 128
             * = 145 (attack, crit, range) become message bits 1 | 8 | 64 = 73, for firstValue,
             * fifthValue and eighthValue.
             */
            @Override
            public ItemStats buildPartial() {
                ItemStats result = new ItemStats(this);
                int n = 0;
                int from_bitField0_ = bitField0;

                if ((from_bitField0_ & 1) != 0) {
                    result.firstValue = attack;
                    n |= 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    result.secondValue = defense;
                    n |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    result.thirdValue = speed;
                    n |= 4;
                }
                RepeatedFieldBuilderV3<ItemStats.Effect, ItemStats.Effect.EffectBuilder, MessageOrBuilder> repeatedFieldBuilder = effectsFieldBuilder;
                // Without a field builder, an owned list is wrapped read-only and ownership is
                // dropped, so the next edit copies it; with one, the field builder produces the
                // list.
                if(repeatedFieldBuilder == null) {
                    if ((bitField0 & 8) != 0) {
                        effects = Collections.unmodifiableList(effects);
                        bitField0 &= ~8;
                    }
                    result.entries = effects;
                } else {
                    result.entries = repeatedFieldBuilder.build();
                }
                if((from_bitField0_ & 16) != 0){
                    result.fifthValue = crit;
                    n |= 8;
                }
                if((from_bitField0_ & 32) != 0){
                    result.sixthValue = mana;
                    n |= 16;
                }
                if((from_bitField0_ & 64) != 0){
                    result.seventhValue = luck;
                    n |= 32;
                }
                if((from_bitField0_ & 128) != 0){
                    result.eighthValue = range;
                    n |= 64;
                }

                result.bitField0_ = n;
                onBuilt();
                return result;
            }

            /**
             * Resets every value and bit; an existing list field builder is cleared in place.
             */
            @Override
            public ItemStatsBuilder clear() {
                super.clear();
                attack = 0;
                bitField0 &= ~1;
                defense = 0;
                bitField0 &= ~2;
                speed = 0;
                bitField0 &= ~4;
                RepeatedFieldBuilderV3<ItemStats.Effect, ItemStats.Effect.EffectBuilder, MessageOrBuilder> repeatedFieldBuilder = effectsFieldBuilder;
                if(repeatedFieldBuilder == null){
                    effects = Collections.emptyList();
                    bitField0 &= ~8;
                } else {
                    repeatedFieldBuilder.clear();
                }
                crit = 0;
                bitField0 &= ~16;
                mana = 0;
                bitField0 &= ~32;
                luck = 0;
                bitField0 &= ~64;
                range = 0;
                bitField0 &= ~128;
                return this;
            }

            @Override
            public ItemStatsBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public ItemStatsBuilder clone() {
                return super.clone();
            }

            @Override
            public ItemStats getDefaultInstanceForType() {
                return ItemStats.getDefaultInstance();
            }

            /**
             * Reads other through its alias getters and writes through the builder's setters:
             * Offset to attack, Total to defense, MaxPage to speed, Limit to crit, MinPage to
             * mana, Cursor to luck and Revision to range. The Effect list is appended, the unknown
             * fields merge, and the default instance returns at once.
             */
            public ItemStatsBuilder mergeFromStats(ItemStats other) {
                if (other == ItemProto.ItemStats.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOffset()) {
                    setAttack(other.getOffset());
                }
                if(other.hasTotal()) {
                    setDefense(other.getTotal());
                }
                if (other.hasMaxPage()) {
                    setSpeed(other.getMaxPage());
                }
                RepeatedFieldBuilderV3<ItemStats.Effect, ItemStats.Effect.EffectBuilder, MessageOrBuilder> repeatedFieldBuilder = effectsFieldBuilder;
                // Without a field builder, an empty list simply shares other's list and clears bit
                // 8; a non-empty one is copied if needed and then extended.
                if(repeatedFieldBuilder == null){
                    if (!other.entries.isEmpty()) {
                        if (effects.isEmpty()) {
                            effects = other.entries;
                            bitField0 &= ~8;
                        } else {
                            ensureEffectsIsMutable();
                            effects.addAll(other.entries);
                        }
                        onChanged();
                    }
                } else {
                    // With a field builder, an empty one is disposed of and replaced by sharing
                    // other's list, and a new field builder is created again only when
                    // alwaysUseFieldBuilders is set. A non-empty field builder appends other's
                    // entries.
                    if (!other.entries.isEmpty()) {
                        if (repeatedFieldBuilder.isEmpty()) {
                            repeatedFieldBuilder.dispose();
                            effectsFieldBuilder = null;
                            effects = other.entries;
                            bitField0 &= ~8;
                            repeatedFieldBuilder = ItemStats.alwaysUseFieldBuilders ? getEffectsFieldBuilder() : null;
                            effectsFieldBuilder = repeatedFieldBuilder;
                        } else {
                            repeatedFieldBuilder.addAllMessages(other.entries);
                        }
                    }
                }
                if (other.hasLimit()) {
                    setCrit(other.getLimit());
                }
                if (other.hasMinPage()) {
                    setMana(other.getMinPage());
                }
                if (other.hasCursor()) {
                    setLuck(other.getCursor());
                }
                if (other.hasRevision()) {
                    setRange(other.getRevision());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * If parsing fails, the partial ItemStats from the exception is merged before the
             * IOException is rethrown.
             */
            @Override
            public ItemStatsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemStats parsedMessage = null;
                try {
                    parsedMessage = ItemProto.ItemStats.PARSER.parsePartialFrom(input, extensionRegistry);

                } catch (InvalidProtocolBufferException exception) {
                    parsedMessage = (ItemStats) exception.getUnfinishedMessage();
                    throw exception.unwrapIOException();

                } finally {
                    if (parsedMessage != null) {
                        mergeFromStats(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public ItemStatsBuilder mergeFrom(Message other) {
                if (other instanceof ItemStats) {
                    return mergeFromStats((ItemStats) other);
                }

                super.mergeFrom(other);
                return this;
            }

            @Override
            public final ItemStatsBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Sets bit 128; buildPartial stores range as eighthValue, message field 8.
             */
            public ItemStatsBuilder setRange(int value) {
                bitField0 |= 128;
                range = value;
                onChanged();
                return this;
            }

            /**
             * Sets bit 2; buildPartial stores defense as secondValue, field 2.
             */
            public ItemStatsBuilder setDefense(int value) {
                bitField0 |= 2;
                defense = value;
                onChanged();
                return this;
            }

            /**
             * Sets bit 1; buildPartial stores attack as firstValue, field 1.
             */
            public ItemStatsBuilder setAttack(int value) {
                bitField0 |= 1;
                attack = value;
                onChanged();
                return this;
            }

            /**
             * Sets bit 16; buildPartial stores crit as fifthValue, field 5.
             */
            public ItemStatsBuilder setCrit(int value) {
                bitField0 |= 16;
                crit = value;
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemProto.combatDescriptor;
            }

            @Override
            public ItemStatsBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Sets bit 4; buildPartial stores speed as thirdValue, field 3.
             */
            public ItemStatsBuilder setSpeed(int value) {
                bitField0 |= 4;
                speed = value;
                onChanged();
                return this;
            }

            /**
             * Sets bit 32; buildPartial stores mana as sixthValue, field 6.
             */
            public ItemStatsBuilder setMana(int value) {
                bitField0 |= 32;
                mana = value;
                onChanged();
                return this;
            }

            /**
             * Sets bit 64; buildPartial stores luck as seventhValue, field 7.
             */
            public ItemStatsBuilder setLuck(int value) {
                bitField0 |= 64;
                luck = value;
                onChanged();
                return this;
            }

            @Override
            public final ItemStatsBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }

        private int attack;
        private int defense;
        private int speed;
        private List<Effect> effects;
        private int crit;
        private int mana;
        private int luck;
        private int range;
        private int bitField0;
  }

    /**
     * Top-level item message with nineteen fields. Fields 1 to 5, 9, 11 to 13 and 16 to 19 are
     * ordinary optional fields with presence bits. Fields 6, 7, 8, 10, 14 and 15 form a oneof,
     * recorded as a case number plus an Object, so at most one payload is held. state and cooldown
     * are kept beside the fields but are neither written nor parsed.
     */
    public static final class Item
        extends GeneratedMessageV3
        implements MessageOrBuilder {

        /**
         * Oneof case of Item. Each constant's number equals the field number of its member, and
         * TYPE_NOT_SET (0) means no member is set.
         */
        public enum Category implements Internal.EnumLite {
            EQUIPMENT(6),
            FOOD(7),
            OTHER(8),
            TELEPORT(10),
            ACTION(14),
            CARD(15),
            TYPE_NOT_SET(0);

            private final int value;

            Category(int value) {
                this.value = value;
            }

            /**
             * Returns null for numbers that are not case numbers.
             */
            public static Category forNumber(int value) {
                switch (value) {
                    case 0:
                        return TYPE_NOT_SET;
                    case 6:
                        return EQUIPMENT;
                    case 7:
                        return FOOD;
                    case 8:
                        return OTHER;
                    case 10:
                        return TELEPORT;
                    case 14:
                        return ACTION;
                    case 15:
                        return CARD;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return value;
            }
        }

        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance; getDefaultInstance returns it and mergeFromItem skips it by
         * identity.
         */
        private static final Item defaultInstance = new Item();
        @Deprecated
        public static final Parser<Item> PARSER = new com.google.protobuf.AbstractParser<Item>() {
            @Override
            public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemProto.Item(input, extensionRegistry);
            }
        };
        /**
         * Field number of the active oneof member, or 0 when none is set. oneofValue holds that
         * member, and each getter casts it only after checking the case, so the two always change
         * together.
         */
        private int oneofCase_ = 0;
        private Object oneofValue;
        /**
         * Presence bits, shared with Item.Builder: id 0x1, name 0x2, owner 0x4, price 0x8, level
         * 0x10, stats 0x800, icon 0x1000, rarity 0x2000, count 0x4000, description 0x8000, flag
         * 0x10000, effect 0x20000, active 0x40000.
         */
        private int bitField0;
        private int id_;
        private DialogueTextProto.DialogueText name_;
        private DialogueTextProto.DialogueText owner_;
        private int amount_;
        private boolean flag_;
        private boolean active_;
        private int price_;
        private LightProto.Light icon_;
        private int category;
        /**
         * Holds a String or a ByteString; it is volatile for the lazy decoding in getDescription.
         */
        private volatile Object description_;
        private int count_;
        private Entry stats_;
        private DialogueTextProto.DialogueText effect_;
        private byte memoizedIsInitialized = -1;

        public static Item.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Item getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.firstDescriptor;
        }

        public static Parser<Item> parser() {
            return PARSER;
        }

        /**
         * Rarity presence is bit 0x2000. A rarity number the parser does not recognise leaves this
         * bit clear.
         */
        public boolean hasRarity() {
            return (bitField0 & 8192) != 0;
        }

        public boolean hasLevel() {
            return (bitField0 & 16) != 0;
        }

        public boolean hasDescription() {
            return (bitField0 & 32768) != 0;
        }

        /**
         * True only while the oneof holds a ValueMessage, case 10.
         */
        public boolean hasTeleport() {
            return oneofCase_ == 10;
        }

        @Override
        public Item.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Item.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Item.Builder(builderParent);
        }

        /**
         * The default instance returns a fresh builder; any other instance is copied in through
         * mergeFromItem.
         */
        @Override
        public Item.Builder toBuilder() {
            return this == defaultInstance ? new Item.Builder() : new Item.Builder().mergeFromItem(this);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Returns the member only when case 14 is active and otherwise the ActionDetail default,
         * so reading an inactive member does not fail.
         */
        public ActionDetail getAction() {
            if (oneofCase_ == 14) {
                return (ActionDetail) oneofValue;
            }
            return ActionDetail.getDefaultInstance();
        }

        public boolean getFlag() {
            return flag_;
        }

        /**
         * Case 15 holds a CardDetail; otherwise the CardDetail default is returned.
         */
        public CardDetail getCard() {
            if (oneofCase_ == 15) {
                return (CardDetail) oneofValue;
            }
            return CardDetail.getDefaultInstance();
        }

        /**
         * A null stats reads as the Entry default instance.
         */
        public Entry getStats() {
            Entry stats = stats_;
            return stats == null ? Entry.getDefaultInstance() : stats;
        }

        @Override
        public Item getDefaultInstanceForType() {
            return defaultInstance;
        }

        public DialogueTextProto.DialogueText getName() {
            DialogueTextProto.DialogueText name = name_;
            return name == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name;
        }

        /**
         * Case 6 holds an EquipmentDetail; otherwise its default instance, with level 1, is
         * returned.
         */
        public EquipmentDetail getEquipment() {
            if (oneofCase_ == 6) {
                return (EquipmentDetail) oneofValue;
            }
            return EquipmentDetail.getDefaultInstance();
        }

        public int getAmount() {
            return amount_;
        }

        public DialogueTextProto.DialogueText getOwner() {
            DialogueTextProto.DialogueText owner = owner_;
            return owner == null ? DialogueTextProto.DialogueText.getDefaultInstance() : owner;
        }

        /**
         * Case 7 holds a Bounds; otherwise the Bounds default is returned.
         */
        public Bounds getFood() {
            if (oneofCase_ == 7) {
                return (Bounds) oneofValue;
            }
            return Bounds.getDefaultInstance();
        }

        public int getPrice() {
            return price_;
        }

        public boolean getActive() {
            return active_;
        }

        /**
         * A null icon reads as the Light default instance.
         */
        public LightProto.Light getIcon() {
            LightProto.Light icon = icon_;
            return icon == null ? LightProto.Light.getDefaultInstance() : icon;
        }

        public int getCategory() {
            return category;
        }

        public int getId() {
            return id_;
        }

        public int getCount() {
            return count_;
        }

        public DialogueTextProto.DialogueText getEffect() {
            DialogueTextProto.DialogueText effect = effect_;
            return effect == null ? DialogueTextProto.DialogueText.getDefaultInstance() : effect;
        }

        /**
         * Same value as getActive; equals and hashCode read it under this name.
         */
        public boolean isActive() {
            return active_;
        }

        /**
         * Builder for Item with the message's bit layout, so buildPartial copies bitField0 whole.
         * The oneof is held as a case number plus a value, and each member setter replaces
         * whatever member was there before.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0;
            private int oneofCase_ = 0;
            private Object oneofValue;
            private int id_;
            private DialogueTextProto.DialogueText name_;
            private DialogueTextProto.DialogueText owner_;
            private int price_;
            private int level_;
            private Entry stats_;
            private LightProto.Light icon_;
            private int rarity_;
            private int count_;
            private Object description_ = "";
            private boolean flag_;
            private DialogueTextProto.DialogueText effect_;
            private boolean active_;
            /**
             * state_ and cooldown_ have no presence bit and are never serialized; buildPartial and
             * mergeFromItem copy them directly.
             */
            private int state_;
            private int cooldown_;

            private Builder() {
            }

            /** Runtime state of a held item (not sent): its state number and cooldown. */
            public Builder setState(int value) {
                state_ = value;
                return this;
            }

            public Builder setCooldown(int value) {
                cooldown_ = value;
                return this;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.internalFieldAccessorsEvent.ensureFieldAccessorsInitialized(Item.class, Item.Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemProto.firstDescriptor;
            }

            @Override
            public Item getDefaultInstanceForType() {
                return Item.getDefaultInstance();
            }

            @Override
            public Item build() {
                Item result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field as stored, including the references to nested messages and the
             * oneof member, so the result shares those immutable objects with the builder.
             */
            @Override
            public Item buildPartial() {
                Item result = new Item(this);
                result.id_ = id_;
                result.name_ = name_;
                result.owner_ = owner_;
                result.price_ = price_;
                result.level_ = level_;
                result.stats_ = stats_;
                result.icon_ = icon_;
                result.rarity_ = rarity_;
                result.count_ = count_;
                result.description_ = description_;
                result.flag_ = flag_;
                result.effect_ = effect_;
                result.active_ = active_;
                result.state_ = state_;
                result.cooldown_ = cooldown_;
                result.bitField0 = bitField0;
                result.oneofCase_ = oneofCase_;
                result.oneofValue = oneofValue;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Item) {
                    return mergeFromItem((Item) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * If parsing fails, the partial Item from the exception is merged through
             * mergeFromItem before the IOException is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Item parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Item) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromItem(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Set fields of other replace these; the oneof member is taken as a whole, the way the
             * parser takes a member of another case.
             */
            public Builder mergeFromItem(Item other) {
                if (other == Item.getDefaultInstance()) return this;
                // state_ and cooldown_ are copied unconditionally, so a merge overwrites them even
                // with 0.
                state_ = other.state_;
                cooldown_ = other.cooldown_;
                if (other.hasId()) {
                    id_ = other.id_;
                    bitField0 |= 0x1;
                }
                if (other.hasName()) {
                    name_ = other.name_;
                    bitField0 |= 0x2;
                }
                if (other.hasOwner()) {
                    owner_ = other.owner_;
                    bitField0 |= 0x4;
                }
                if (other.hasPrice()) {
                    price_ = other.price_;
                    bitField0 |= 0x8;
                }
                if (other.hasLevel()) {
                    level_ = other.level_;
                    bitField0 |= 0x10;
                }
                if (other.hasStats()) {
                    stats_ = other.stats_;
                    bitField0 |= 0x800;
                }
                if (other.hasIcon()) {
                    icon_ = other.icon_;
                    bitField0 |= 0x1000;
                }
                if (other.hasRarity()) {
                    rarity_ = other.rarity_;
                    bitField0 |= 0x2000;
                }
                if (other.hasCount()) {
                    count_ = other.count_;
                    bitField0 |= 0x4000;
                }
                if (other.hasDescription()) {
                    description_ = other.description_;
                    bitField0 |= 0x8000;
                }
                if (other.hasFlag()) {
                    flag_ = other.flag_;
                    bitField0 |= 0x10000;
                }
                if (other.hasEffect()) {
                    effect_ = other.effect_;
                    bitField0 |= 0x20000;
                }
                if (other.hasActive()) {
                    active_ = other.active_;
                    bitField0 |= 0x40000;
                }
                // The case and value are replaced only when other has a member. An other with no
                // member leaves this builder's member in place.
                if (other.oneofCase_ != 0) {
                    oneofCase_ = other.oneofCase_;
                    oneofValue = other.oneofValue;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Each setter stores the value and sets its presence bit even for 0, false or the
             * empty String, so the field is written out.
             */
            public Builder setId(int value) {
                id_ = value;
                bitField0 |= 0x1;
                onChanged();
                return this;
            }

            public Builder setName(DialogueTextProto.DialogueText value) {
                name_ = value;
                bitField0 |= 0x2;
                onChanged();
                return this;
            }

            public Builder setOwner(DialogueTextProto.DialogueText value) {
                owner_ = value;
                bitField0 |= 0x4;
                onChanged();
                return this;
            }

            public Builder setPrice(int value) {
                price_ = value;
                bitField0 |= 0x8;
                onChanged();
                return this;
            }

            public Builder setLevel(int value) {
                level_ = value;
                bitField0 |= 0x10;
                onChanged();
                return this;
            }

            public Builder setStats(Entry value) {
                stats_ = value;
                bitField0 |= 0x800;
                onChanged();
                return this;
            }

            public Builder setIcon(LightProto.Light value) {
                icon_ = value;
                bitField0 |= 0x1000;
                onChanged();
                return this;
            }

            public Builder setCount(int value) {
                count_ = value;
                bitField0 |= 0x4000;
                onChanged();
                return this;
            }

            public Builder setFlag(boolean value) {
                flag_ = value;
                bitField0 |= 0x10000;
                onChanged();
                return this;
            }

            public Builder setEffect(DialogueTextProto.DialogueText value) {
                effect_ = value;
                bitField0 |= 0x20000;
                onChanged();
                return this;
            }

            public Builder setActive(boolean value) {
                active_ = value;
                bitField0 |= 0x40000;
                onChanged();
                return this;
            }

            /**
             * Stores the constant's number with bit 0x2000; a null value throws
             * NullPointerException at getNumber().
             */
            public Builder setRarity(ItemsProto.RarityInfo.Rarity value) {
                rarity_ = value.getNumber();
                bitField0 |= 0x2000;
                onChanged();
                return this;
            }

            /**
             * Stored as a String, so the built Item's getDescription needs no decoding.
             */
            public Builder setDescription(String value) {
                description_ = value;
                bitField0 |= 0x8000;
                onChanged();
                return this;
            }

            /**
             * Sets case 6; a previous member of any other case is dropped rather than merged.
             */
            public Builder setEquipment(EquipmentDetail value) {
                oneofValue = value;
                oneofCase_ = 6;
                onChanged();
                return this;
            }

            /**
             * Sets case 7 and drops any other member.
             */
            public Builder setFood(Bounds value) {
                oneofValue = value;
                oneofCase_ = 7;
                onChanged();
                return this;
            }

            public Builder setOther(OtherPayload value) {
                oneofValue = value;
                oneofCase_ = 8;
                onChanged();
                return this;
            }

            public Builder setTeleport(ValueMessage value) {
                oneofValue = value;
                oneofCase_ = 10;
                onChanged();
                return this;
            }

            public Builder setAction(ActionDetail value) {
                oneofValue = value;
                oneofCase_ = 14;
                onChanged();
                return this;
            }

            public Builder setCard(CardDetail value) {
                oneofValue = value;
                oneofCase_ = 15;
                onChanged();
                return this;
            }

        }
    public boolean hasId() {
      return ((this.bitField0 & 1) != 0);
    }
    public boolean hasName() {
      return ((this.bitField0 & 2) != 0);
    }
    public boolean hasOwner() {
      return ((this.bitField0 & 4) != 0);
    }
    public boolean hasPrice() {
      return ((this.bitField0 & 8) != 0);
    }
    /**
     * Level value for field 5; its presence is bit 0x10, read by hasLevel.
     */
    private int level_;
    public int getLevel() {
      return this.level_;
    }
    public boolean hasEquipment() {
      return this.oneofCase_ == 6;
    }
    public boolean hasFood() {
      return this.oneofCase_ == 7;
    }
    public boolean hasOther() {
      return this.oneofCase_ == 8;
    }
    /**
     * Case 8 holds an OtherPayload; otherwise its default instance is returned.
     */
    public OtherPayload getOther() {
      if (this.oneofCase_ == 8) {
         return (OtherPayload) this.oneofValue; }
      return OtherPayload.getDefaultInstance();
    }
    public boolean hasStats() {
      return ((this.bitField0 & 0x800) != 0);
    }
    /**
     * Case 10 holds a ValueMessage; otherwise its default instance is returned.
     */
    public ValueMessage getTeleport() {
      if (this.oneofCase_ == 10) {
         return (ValueMessage) this.oneofValue; }
      return ValueMessage.getDefaultInstance();
    }
    public boolean hasIcon() {
      return ((this.bitField0 & 0x1000) != 0);
    }
    private int rarity_;
    /**
     * Numbers that valueOf does not recognise read as UNKNOWN; the parser keeps such numbers out
     * of this field.
     */
    public ItemsProto.RarityInfo.Rarity getRarity() {
      ItemsProto.RarityInfo.Rarity result = ItemsProto.RarityInfo.Rarity.valueOf(this.rarity_);
      return result == null ? ItemsProto.RarityInfo.Rarity.UNKNOWN : result;
    }
    public boolean hasCount() {
      return ((this.bitField0 & 0x4000) != 0);
    }
    public boolean hasAction() {
      return this.oneofCase_ == 14;
    }
    
    public boolean hasCard() {
      return this.oneofCase_ == 15;
    }
    /**
     * A parsed item holds the bytes until the first read; a builder-made one already holds a
     * String.
     */
    public String getDescription() {
      Object ref = this.description_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString)ref;
      
      String s = bs.toStringUtf8();
      // Cache the decoded text only when the bytes are valid UTF-8.
      if (bs.isValidUtf8()) {
        this.description_ = s;
      }
      
      return s;
    }
    public boolean hasFlag() {
      return ((this.bitField0 & 0x10000) != 0);
    }
    public boolean hasEffect() {
      return ((this.bitField0 & 0x20000) != 0);
    }
    public boolean hasActive() {
      return ((this.bitField0 & 0x40000) != 0);
    };
    /**
     * Converts oneofCase_ to its constant; forNumber finds one for every case number the parser
     * and setters use.
     */
    public ItemProto.Item.Category getTypeCase() {
      return ItemProto.Item.Category.forNumber(
          this.oneofCase_); }
    private int state_;
    private int cooldown_;

    /** Runtime state of a held item (not sent; 0 for item definitions). */
    public int getState() {
        return state_;
    }

    /** Runtime cooldown of a held item (not sent; 0 for item definitions). */
    public int getCooldown() {
        return cooldown_;
    }

    private Item(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Defaults for the default instance and for parsing: rarity 0 and an empty-String description;
     * every other field starts at 0, false or null with no bits set.
     */
    private Item() {
      this.rarity_ = 0;
      this.description_ = "";
    }
    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Item();
    }
    
    /**
     * Reads tags until tag 0 or a false return from parseUnknownField. Scalars overwrite when
     * repeated, and a message field seen twice is merged into the earlier value through its
     * builder. A oneof member merges only if the same case is already active; otherwise it
     * replaces the member and sets the case.
     */
    private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      extensionRegistry.getClass();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // The case locals are declared once per iteration, and each case assigns its locals
          // before using them.
          DialogueTextProto.DialogueText.Builder dialogueTextBuilder1;
          ItemProto.EquipmentDetail.Builder subBuilder;
          Bounds.Builder subBuilder2;
          OtherPayload.Builder subBuilder3;
          ItemProto.Item.Entry.Builder statsBuilder;
          ValueMessage.ValueMessageBuilder subBuilder4;
          LightProto.Light.Builder subBuilder5;
          int rawValue;
          DialogueTextProto.DialogueText.Builder dialogueTextBuilder;
          ActionDetail.EmptyMessageBuilder subBuilder6;
          CardDetail.Builder subBuilder7;
          ByteString bs;
          switch (tag) {
            case 0:
              done = true;
              continue;
            case 8:
              this.bitField0 |= 0x1;
              this.id_ = input.readInt32();
              continue;
            // A second occurrence of field 2 is merged into the earlier DialogueText rather than
            // replacing it; owner and effect below follow the same rule.
            case 18:
              dialogueTextBuilder1 = null;
              if ((this.bitField0 & 0x2) != 0)
                dialogueTextBuilder1 = this.name_.toBuilder(); 
              this.name_ = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
              if (dialogueTextBuilder1 != null) {
                dialogueTextBuilder1.mergeFrom(this.name_);
                this.name_ = dialogueTextBuilder1.buildPartial();
              } 
              this.bitField0 |= 0x2;
              continue;
            case 26:
              dialogueTextBuilder1 = null;
              if ((this.bitField0 & 0x4) != 0)
                dialogueTextBuilder1 = this.owner_.toBuilder(); 
              this.owner_ = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
              if (dialogueTextBuilder1 != null) {
                dialogueTextBuilder1.mergeFrom(this.owner_);
                this.owner_ = dialogueTextBuilder1.buildPartial();
              } 
              this.bitField0 |= 0x4;
              continue;
            case 32:
              this.bitField0 |= 0x8;
              this.price_ = input.readInt32();
              continue;
            case 40:
              this.bitField0 |= 0x10;
              this.level_ = input.readInt32();
              continue;
            // If case 6 is already active, the new EquipmentDetail merges into it through
            // mergeSummary; otherwise any other member is discarded and the case becomes 6.
            case 50:
              subBuilder = null;
              if (this.oneofCase_ == 6)
                subBuilder = ((ItemProto.EquipmentDetail) this.oneofValue).toBuilder(); 
              this.oneofValue = input.readMessage(ItemProto.EquipmentDetail.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeSummary((ItemProto.EquipmentDetail) this.oneofValue);
                this.oneofValue = subBuilder.buildPartial();
              } 
              this.oneofCase_ = 6;
              continue;
            // Same rule for Bounds, case 7, merged through mergeBounds.
            case 58:
              subBuilder2 = null;
              if (this.oneofCase_ == 7)
                subBuilder2 = ((Bounds) this.oneofValue).toBuilder(); 
              this.oneofValue = input.readMessage(Bounds.PARSER, extensionRegistry);
              if (subBuilder2 != null) {
                subBuilder2.mergeBounds((Bounds) this.oneofValue);
                this.oneofValue = subBuilder2.buildPartial();
              } 
              this.oneofCase_ = 7;
              continue;
            case 66:
              subBuilder3 = null;
              if (this.oneofCase_ == 8)
                subBuilder3 = ((OtherPayload) this.oneofValue).toBuilder(); 
              this.oneofValue = input.readMessage(OtherPayload.PARSER, extensionRegistry);
              if (subBuilder3 != null) {
                subBuilder3.mergeFrom((OtherPayload) this.oneofValue);
                this.oneofValue = subBuilder3.buildPartial();
              } 
              this.oneofCase_ = 8;
              continue;
            // Tag 74 is field 9, the Entry stats, merged into an earlier Entry if one was read.
            case 74:
              statsBuilder = null;
              if ((this.bitField0 & 0x800) != 0)
                statsBuilder = this.stats_.toBuilder(); 
              this.stats_ = input.readMessage(ItemProto.Item.Entry.PARSER, extensionRegistry);
              if (statsBuilder != null) {
                statsBuilder.mergeFrom(this.stats_);
                this.stats_ = statsBuilder.buildPartial();
              } 
              this.bitField0 |= 0x800;
              continue;
            case 82:
              subBuilder4 = null;
              if (this.oneofCase_ == 10)
                subBuilder4 = ((ValueMessage) this.oneofValue).toBuilder(); 
              this.oneofValue = input.readMessage(ValueMessage.parser, extensionRegistry);
              if (subBuilder4 != null) {
                subBuilder4.mergeFrom((ValueMessage) this.oneofValue);
                this.oneofValue = subBuilder4.buildPartial();
              } 
              this.oneofCase_ = 10;
              continue;
            // Tag 90 is field 11, the Light icon, merged through mergeLight when it is repeated.
            case 90:
              subBuilder5 = null;
              if ((this.bitField0 & 0x1000) != 0)
                subBuilder5 = this.icon_.toBuilder(); 
              this.icon_ = input.readMessage(LightProto.Light.PARSER, extensionRegistry);
              if (subBuilder5 != null) {
                subBuilder5.mergeLight(this.icon_);
                this.icon_ = subBuilder5.buildPartial();
              } 
              this.bitField0 |= 0x1000;
              continue;
            case 96:
              rawValue = input.readEnum();
              // Unrecognised rarity values are kept as unknown fields.
              if (ItemsProto.RarityInfo.Rarity.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(12, rawValue);
                continue;
              } 
              this.bitField0 |= 0x2000;
              this.rarity_ = rawValue;
              continue;
            case 104:
              this.bitField0 |= 0x4000;
              this.count_ = input.readInt32();
              continue;
            case 114:
              subBuilder6 = null;
              if (this.oneofCase_ == 14)
                subBuilder6 = ((ActionDetail) this.oneofValue).toBuilder(); 
              this.oneofValue = input.readMessage(ActionDetail.parser, extensionRegistry);
              if (subBuilder6 != null) {
                subBuilder6.mergeFrom((ActionDetail) this.oneofValue);
                this.oneofValue = subBuilder6.buildPartial();
              } 
              this.oneofCase_ = 14;
              continue;
            case 122:
              subBuilder7 = null;
              if (this.oneofCase_ == 15)
                subBuilder7 = ((CardDetail) this.oneofValue).toBuilder(); 
              this.oneofValue = input.readMessage(CardDetail.PARSER, extensionRegistry);
              if (subBuilder7 != null) {
                subBuilder7.mergeFrom((CardDetail) this.oneofValue);
                this.oneofValue = subBuilder7.buildPartial();
              } 
              this.oneofCase_ = 15;
              continue;
            // Field numbers from 16 up need two-byte tags: 16 << 3 | 2 = 130, encoded as 0x82
            // 0x01. The description bytes stay undecoded until getDescription reads them.
            case 130:
              bs = input.readBytes();
              this.bitField0 |= 0x8000;
              this.description_ = bs;
              continue;
            // 17 << 3 = 136: field 17, flag, as a varint.
            case 136:
              this.bitField0 |= 0x10000;
              this.flag_ = input.readBool();
              continue;
            // Tags 146 and 152 are fields 18 (the effect message) and 19 (the active bool).
            case 146:
              dialogueTextBuilder = null;
              if ((this.bitField0 & 0x20000) != 0)
                dialogueTextBuilder = this.effect_.toBuilder(); 
              this.effect_ = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
              if (dialogueTextBuilder != null) {
                dialogueTextBuilder.mergeFrom(this.effect_);
                this.effect_ = dialogueTextBuilder.buildPartial();
              } 
              this.bitField0 |= 0x20000;
              continue;
            case 152:
              this.bitField0 |= 0x40000;
              this.active_ = input.readBool();
              continue;
          } 
          // Reached only for tags no case matched, including known numbers with another wire type.
          // These are kept as unknown fields, and a false return ends the loop.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
            done = true; 
        } 
      } catch (InvalidProtocolBufferException e) {
        // The unfinished Item is attached, so Builder.mergeFrom keeps what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // The unknown fields are frozen whether parsing ended normally or threw.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ItemProto.internalFieldAccessorsEvent.ensureFieldAccessorsInitialized(ItemProto.Item.class, ItemProto.Item.Builder.class);
    }
    
    @Override
    public Parser<Item> getParserForType() {
      return PARSER;
    }
    
    /**
     * No required fields, so the first call stores 1 and returns true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1)
        return true; 
      if (isInitialized == 0)
        return false; 
      this.memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes in field-number order with the oneof member at its own number, then the unknown
     * fields. Nested fields are read through getters, which return default instances in place of
     * null, and getSerializedSize must match this method field for field.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((this.bitField0 & 0x1) != 0)
        output.writeInt32(1, this.id_); 
      if ((this.bitField0 & 0x2) != 0)
        output.writeMessage(2, getName()); 
      if ((this.bitField0 & 0x4) != 0)
        output.writeMessage(3, getOwner()); 
      if ((this.bitField0 & 0x8) != 0)
        output.writeInt32(4, this.price_); 
      if ((this.bitField0 & 0x10) != 0)
        output.writeInt32(5, this.level_); 
      if (this.oneofCase_ == 6)
        output.writeMessage(6, (ItemProto.EquipmentDetail)this.oneofValue); 
      if (this.oneofCase_ == 7)
        output.writeMessage(7, (Bounds)this.oneofValue); 
      if (this.oneofCase_ == 8)
        output.writeMessage(8, (OtherPayload)this.oneofValue); 
      if ((this.bitField0 & 0x800) != 0)
        output.writeMessage(9, getStats()); 
      if (this.oneofCase_ == 10)
        output.writeMessage(10, (ValueMessage)this.oneofValue); 
      if ((this.bitField0 & 0x1000) != 0)
        output.writeMessage(11, getIcon()); 
      if ((this.bitField0 & 0x2000) != 0)
        output.writeEnum(12, this.rarity_); 
      if ((this.bitField0 & 0x4000) != 0)
        output.writeInt32(13, this.count_); 
      if (this.oneofCase_ == 14)
        output.writeMessage(14, (ItemProto.ActionDetail)this.oneofValue); 
      if (this.oneofCase_ == 15)
        output.writeMessage(15, (ItemProto.CardDetail)this.oneofValue); 
      // writeString takes either String or ByteString, so writing does not force decoding.
      if ((this.bitField0 & 0x8000) != 0)
        GeneratedMessageV3.writeString(output, 16, this.description_); 
      if ((this.bitField0 & 0x10000) != 0)
        output.writeBool(17, this.flag_); 
      if ((this.bitField0 & 0x20000) != 0)
        output.writeMessage(18, getEffect()); 
      if ((this.bitField0 & 0x40000) != 0)
        output.writeBool(19, this.active_); 
      this.unknownFields.writeTo(output);
    }
    
    /**
     * Cached in memoizedSize; each branch mirrors one in writeTo, with computeStringSize accepting
     * either form of the description.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1)
        return size; 
      size = 0;
      if ((this.bitField0 & 0x1) != 0)
        size += CodedOutputStream.computeInt32Size(1, this.id_); 
      if ((this.bitField0 & 0x2) != 0)
        size += CodedOutputStream.computeMessageSize(2, getName()); 
      if ((this.bitField0 & 0x4) != 0)
        size += CodedOutputStream.computeMessageSize(3, getOwner()); 
      if ((this.bitField0 & 0x8) != 0)
        size += CodedOutputStream.computeInt32Size(4, this.price_); 
      if ((this.bitField0 & 0x10) != 0)
        size += CodedOutputStream.computeInt32Size(5, this.level_); 
      if (this.oneofCase_ == 6)
        size += CodedOutputStream.computeMessageSize(6, (ItemProto.EquipmentDetail)this.oneofValue); 
      if (this.oneofCase_ == 7)
        size += CodedOutputStream.computeMessageSize(7, (Bounds)this.oneofValue); 
      if (this.oneofCase_ == 8)
        size += CodedOutputStream.computeMessageSize(8, (OtherPayload)this.oneofValue); 
      if ((this.bitField0 & 0x800) != 0)
        size += CodedOutputStream.computeMessageSize(9, getStats()); 
      if (this.oneofCase_ == 10)
        size += CodedOutputStream.computeMessageSize(10, (ValueMessage)this.oneofValue); 
      if ((this.bitField0 & 0x1000) != 0)
        size += CodedOutputStream.computeMessageSize(11, getIcon()); 
      if ((this.bitField0 & 0x2000) != 0)
        size += CodedOutputStream.computeEnumSize(12, this.rarity_); 
      if ((this.bitField0 & 0x4000) != 0)
        size += CodedOutputStream.computeInt32Size(13, this.count_); 
      if (this.oneofCase_ == 14)
        size += CodedOutputStream.computeMessageSize(14, (ItemProto.ActionDetail)this.oneofValue); 
      if (this.oneofCase_ == 15)
        size += CodedOutputStream.computeMessageSize(15, (ItemProto.CardDetail)this.oneofValue); 
      if ((this.bitField0 & 0x8000) != 0)
        size += GeneratedMessageV3.computeStringSize(16, this.description_); 
      if ((this.bitField0 & 0x10000) != 0)
        size += CodedOutputStream.computeBoolSize(17, this.flag_); 
      if ((this.bitField0 & 0x20000) != 0)
        size += CodedOutputStream.computeMessageSize(18, getEffect()); 
      if ((this.bitField0 & 0x40000) != 0)
        size += CodedOutputStream.computeBoolSize(19, this.active_); 
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
    
    /**
     * Regular fields compare by presence and value in number order. The oneof then compares by
     * case and, for the active case only, by member, and the unknown fields compare last.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this)
        return true; 
      if (!(obj instanceof Item))
        return super.equals(obj); 
      Item other = (Item)obj;
      if (hasId() != other.hasId())
        return false; 
      if (hasId() && 
        getId() != other
        .getId())
        return false; 
      if (hasName() != other.hasName())
        return false; 
      if (hasName() && 
        
        !getName().equals(other
          .getName()))
        return false; 
      if (hasOwner() != other.hasOwner())
        return false; 
      if (hasOwner() && 
        
        !getOwner().equals(other
          .getOwner()))
        return false; 
      if (hasPrice() != other.hasPrice())
        return false; 
      if (hasPrice() && 
        getPrice() != other
        .getPrice())
        return false; 
      if (hasLevel() != other.hasLevel())
        return false; 
      if (hasLevel() && 
        getLevel() != other
        .getLevel())
        return false; 
      if (hasStats() != other.hasStats())
        return false; 
      if (hasStats() && 
        
        !getStats().equals(other
          .getStats()))
        return false; 
      if (hasIcon() != other.hasIcon())
        return false; 
      if (hasIcon() && 
        
        !getIcon().equals(other
          .getIcon()))
        return false; 
      if (hasRarity() != other.hasRarity())
        return false; 
      if (hasRarity() && 
        this.rarity_ != other.rarity_)
        return false; 
      if (hasCount() != other.hasCount())
        return false; 
      if (hasCount() && 
        getCount() != other
        .getCount())
        return false; 
      if (hasDescription() != other.hasDescription())
        return false; 
      if (hasDescription() && 
        
        !getDescription()
        .equals(other.getDescription()))
        return false; 
      if (hasFlag() != other.hasFlag())
        return false; 
      if (hasFlag() && 
        getFlag() != other
        .getFlag())
        return false; 
      if (hasEffect() != other.hasEffect())
        return false; 
      if (hasEffect() && 
        
        !getEffect().equals(other
          .getEffect()))
        return false; 
      if (hasActive() != other.hasActive())
        return false; 
      if (hasActive() && 
        isActive() != other
        .isActive())
        return false; 
      // The case constants compare first, so two items with different members are unequal before
      // any member is read.
      if (!getTypeCase().equals(other.getTypeCase()))
        return false; 
      switch (this.oneofCase_) {
        case 6:
          if (!getEquipment().equals(other
              .getEquipment()))
            return false; 
          break;
        case 7:
          if (!getFood().equals(other
              .getFood()))
            return false; 
          break;
        case 8:
          if (!getOther().equals(other
              .getOther()))
            return false; 
          break;
        case 10:
          if (!getTeleport().equals(other
              .getTeleport()))
            return false; 
          break;
        case 14:
          if (!getAction().equals(other
              .getAction()))
            return false; 
          break;
        case 15:
          if (!getCard().equals(other
              .getCard()))
            return false; 
          break;
      } 
      if (!this.unknownFields.equals(other.unknownFields))
        return false; 
      return true;
    }
    
    /**
     * Cached, with 0 meaning not computed. It starts from 779 plus the descriptor hash, mixes in
     * set fields by number, then the active oneof member keyed by its field number, then the
     * unknown fields.
     */
    @Override
    public int hashCode() {
      int memoizedHashCode = this.memoizedHashCode;
      if (memoizedHashCode != 0)
        return memoizedHashCode; 
      int hash = 779 + getDescriptor().hashCode();
      if (hasId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getId();
      } 
      if (hasName()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getName().hashCode();
      } 
      if (hasOwner()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getOwner().hashCode();
      } 
      if (hasPrice()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getPrice();
      } 
      if (hasLevel()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getLevel();
      } 
      if (hasStats()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getStats().hashCode();
      } 
      if (hasIcon()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getIcon().hashCode();
      } 
      if (hasRarity()) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + this.rarity_;
      } 
      if (hasCount()) {
        hash = (37 * hash) + 13;
        hash = (53 * hash) + getCount();
      } 
      if (hasDescription()) {
        hash = (37 * hash) + 16;
        hash = (53 * hash) + getDescription().hashCode();
      } 
      if (hasFlag()) {
        hash = (37 * hash) + 17;
        hash = (53 * hash) + 
          Internal.hashBoolean(
            getFlag());
      } 
      if (hasEffect()) {
        hash = (37 * hash) + 18;
        hash = (53 * hash) + getEffect().hashCode();
      } 
      if (hasActive()) {
        hash = (37 * hash) + 19;
        hash = (53 * hash) + 
          Internal.hashBoolean(
            isActive());
      } 
      switch (this.oneofCase_) {
        case 6:
          hash = (37 * hash) + 6;
          hash = (53 * hash) + getEquipment().hashCode();
          break;
        case 7:
          hash = (37 * hash) + 7;
          hash = (53 * hash) + getFood().hashCode();
          break;
        case 8:
          hash = (37 * hash) + 8;
          hash = (53 * hash) + getOther().hashCode();
          break;
        case 10:
          hash = (37 * hash) + 10;
          hash = (53 * hash) + getTeleport().hashCode();
          break;
        case 14:
          hash = (37 * hash) + 14;
          hash = (53 * hash) + getAction().hashCode();
          break;
        case 15:
          hash = (37 * hash) + 15;
          hash = (53 * hash) + getCard().hashCode();
          break;
      } 
      hash = (29 * hash) + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
    // Which case of the oneof is set in value_.
    private int valueCase_ = 0;
    private Object value_;

    /**
     * Nested message of Item, held as field 9 (stats): int32 first (field 1, bit 0x1), int32
     * second (field 2, bit 0x2) and bool flag (field 3, bit 0x4). Its builder shares this bit
     * layout.
     */
    public static final class Entry extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final Entry DEFAULT_INSTANCE = new Entry();

      @Deprecated public static final Parser<Entry>
          PARSER = new AbstractParser<Entry>() {
        @Override
        public Entry parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Entry(input, extensionRegistry);
        }
      };

      private byte memoizedIsInitialized = -1;
      private int bitField0;
      private boolean flag_;
      private int second_;
      private int first_;

      public static Entry getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return ItemProto.entryDescriptor;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(Entry prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public int getSecond() {
        return second_;
      }

      @Override
      public Entry getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public boolean getFlag() {
        return flag_;
      }

      public int getFirst() {
        return first_;
      }

      public boolean hasSecond() {
        return ((bitField0 & 0x00000002) != 0);
      }

      public boolean hasFlag() {
        return ((bitField0 & 0x00000004) != 0);
      }

      public boolean hasFirst() {
        return ((bitField0 & 0x00000001) != 0);
      }

      /**
       * getLoginPoints, getPoints and isClaimable return first, second and flag under other names.
       */
      public int getLoginPoints() {
        return getFirst();
      }

      public int getPoints() {
        return getSecond();
      }

      public boolean isClaimable() {
        return getFlag();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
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
        // The default instance returns a fresh builder; any other instance is copied in through
        // Builder.mergeFrom.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      /**
       * Each field compares by presence, then by value where present, and the unknown fields
       * compare last.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof Entry)) {
          return super.equals(obj);
        }
        Entry other = (Entry) obj;

        if (hasFirst() != other.hasFirst()) return false;
        if (hasFirst()) {
          if (getFirst()
              != other.getFirst()) return false;
        }
        if (hasSecond() != other.hasSecond()) return false;
        if (hasSecond()) {
          if (getSecond()
              != other.getSecond()) return false;
        }
        if (hasFlag() != other.hasFlag()) return false;
        if (hasFlag()) {
          if (getFlag()
              != other.getFlag()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public Parser<Entry> getParserForType() {
        return PARSER;
      }

      /**
       * Cached in memoizedSize. A set bool costs 2 bytes (a tag and a one-byte value), and each
       * int32 a tag plus its varint.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(1, first_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(2, second_);
        }
        if (((bitField0 & 0x00000004) != 0)) {
          size += CodedOutputStream
            .computeBoolSize(3, flag_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Starts at 41, then computes 19*41 plus the descriptor hash; set fields are mixed in by
       * number and booleans through Internal.hashBoolean.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasFirst()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getFirst();
        }
        if (hasSecond()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getSecond();
        }
        if (hasFlag()) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + Internal.hashBoolean(getFlag());
        }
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
        return ItemProto.entryAccessorTable
            .ensureFieldAccessorsInitialized(
                Entry.class, Entry.Builder.class);
      }

      @Override
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Entry();
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0 & 0x00000001) != 0)) {
          output.writeInt32(1, first_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          output.writeInt32(2, second_);
        }
        if (((bitField0 & 0x00000004) != 0)) {
          output.writeBool(3, flag_);
        }
        unknownFields.writeTo(output);
      }

      private Entry(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private Entry() {
      }

      // Reads tagged fields until the end of the input; unrecognised tags are kept as unknown fields.
      private Entry(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException for a null registry before reading.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                bitField0 |= 0x00000001;
                first_ = input.readInt32();
                break;
              }
              case 16: {
                bitField0 |= 0x00000002;
                second_ = input.readInt32();
                break;
              }
              case 24: {
                bitField0 |= 0x00000004;
                flag_ = input.readBool();
                break;
              }
              default: {
                if (!parseUnknownField(
                    input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
                }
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
          this.unknownFields = unknownFieldsBuilder.build();
          makeExtensionsImmutable();
        }
      }

      /**
       * Builder for Entry; buildPartial copies each value only when its bit is set.
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          MessageOrBuilder {
        private int bitField0;
        private int first_;
        private int second_;
        private boolean flag_;

        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            // no nested message fields to prepare
          }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ItemProto.entryAccessorTable
              .ensureFieldAccessorsInitialized(
                  Entry.class, Entry.Builder.class);
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }

        @Override
        public Entry build() {
          Entry result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder
              .newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public Entry buildPartial() {
          Entry result = new Entry(this);
          int from_bitField0_ = bitField0;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.first_ = first_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.second_ = second_;
            to_bitField0_ |= 0x00000002;
          }
          if (((from_bitField0_ & 0x00000004) != 0)) {
            result.flag_ = flag_;
            to_bitField0_ |= 0x00000004;
          }
          result.bitField0 = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * Clears each value and its bit in turn.
         */
        @Override
        public Builder clear() {
          super.clear();
          first_ = 0;
          bitField0 = (bitField0 & ~0x00000001);
          second_ = 0;
          bitField0 = (bitField0 & ~0x00000002);
          flag_ = false;
          bitField0 = (bitField0 & ~0x00000004);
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
        public Entry getDefaultInstanceForType() {
          return Entry.getDefaultInstance();
        }

        /**
         * Copies set fields through the setters, merges the unknown fields, and skips the default
         * instance.
         */
        public Builder mergeFrom(Entry other) {
          if (other == Entry.getDefaultInstance()) return this;
          if (other.hasFirst()) {
            setFirst(other.getFirst());
          }
          if (other.hasSecond()) {
            setSecond(other.getSecond());
          }
          if (other.hasFlag()) {
            setFlag(other.getFlag());
          }
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * If parsing fails, the partial Entry from the exception is merged before the IOException
         * is rethrown.
         */
        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          Entry parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Entry) e.getUnfinishedMessage();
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
          if (other instanceof Entry) {
            return mergeFrom((Entry) other);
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

        /**
         * Each setter marks presence even for 0 or false, so the value is written out.
         */
        public Builder setSecond(int value) {
          bitField0 |= 0x00000002;
          second_ = value;
          onChanged();
          return this;
        }

        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }

        public Builder setFlag(boolean value) {
          bitField0 |= 0x00000004;
          flag_ = value;
          onChanged();
          return this;
        }

        public Builder setFirst(int value) {
          bitField0 |= 0x00000001;
          first_ = value;
          onChanged();
          return this;
        }

        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return ItemProto.entryDescriptor;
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
    }

  private static final GeneratedMessageV3.FieldAccessorTable
    internalFieldAccessorsEvent;
  private static final Descriptors.Descriptor entryDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable entryAccessorTable;

  // Food values of an item: health and mana gained and the level it needs.
  public static final class Bounds extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance; Item.getFood returns it when case 7 is not active.
     */
    private static final Bounds DEFAULT_INSTANCE = new Bounds();
    @Deprecated public static final Parser<Bounds> PARSER = new AbstractParser<Bounds>() {
      @Override
      public Bounds parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Bounds(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    /**
     * Presence bits: start 0x1, end 0x2, step 0x4 (fields 1 to 3), shared with the builder.
     */
    private int bitField0;
    private int start_;
    private int end_;
    private int step_;

    public static Bounds getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return ItemProto.foodDescriptor2;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public boolean hasStart() {
      return (bitField0 & 0x00000001) != 0;
    }

    public int getStart() {
      return start_;
    }

    public boolean hasEnd() {
      return (bitField0 & 0x00000002) != 0;
    }

    public int getEnd() {
      return end_;
    }

    public boolean hasStep() {
      return (bitField0 & 0x00000004) != 0;
    }

    public int getStep() {
      return step_;
    }


    @Override
    public Bounds getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeBounds(this);
    }

    /**
     * A field counts as equal only when both its presence and its stored value match. Absent
     * fields hold 0 in instances from the parser and from this builder, so the value test does not
     * tell them apart. The unknown fields must also match.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Bounds)) {
        return super.equals(obj);
      }
      Bounds other = (Bounds) obj;
      if (hasStart() != other.hasStart() || getStart() != other.getStart()) return false;
      if (hasEnd() != other.hasEnd() || getEnd() != other.getEnd()) return false;
      if (hasStep() != other.hasStep() || getStep() != other.getStep()) return false;
      return unknownFields.equals(other.unknownFields);
    }

    /**
     * Starts at 41, then computes 19*41 plus the descriptor hash; set fields are mixed in by
     * number.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasStart()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getStart();
      }
      if (hasEnd()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getEnd();
      }
      if (hasStep()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getStep();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * No required fields, so every call stores 1 and returns true without reading the memo.
     */
    @Override
    public final boolean isInitialized() {
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ItemProto.foodAccessorTable.ensureFieldAccessorsInitialized(Bounds.class, Bounds.Builder.class);
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Bounds();
    }

    @Override
    public Parser<Bounds> getParserForType() {
      return PARSER;
    }

    /**
     * Writes set fields in number order, then the unknown fields, matching getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0 & 0x00000001) != 0) {
        output.writeInt32(1, start_);
      }
      if ((bitField0 & 0x00000002) != 0) {
        output.writeInt32(2, end_);
      }
      if ((bitField0 & 0x00000004) != 0) {
        output.writeInt32(3, step_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0 & 0x00000001) != 0) {
        size += CodedOutputStream.computeInt32Size(1, start_);
      }
      if ((bitField0 & 0x00000002) != 0) {
        size += CodedOutputStream.computeInt32Size(2, end_);
      }
      if ((bitField0 & 0x00000004) != 0) {
        size += CodedOutputStream.computeInt32Size(3, step_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    private Bounds(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Bounds() {
    }

    /**
     * Tags 8, 16 and 24 are fields 1 to 3 as varints, and a repeat overwrites. Other tags become
     * unknown fields until tag 0 or a false return, and the unknown fields are frozen either way.
     */
    private Bounds(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bitField0 |= 0x00000001;
              start_ = input.readInt32();
              break;
            case 16:
              bitField0 |= 0x00000002;
              end_ = input.readInt32();
              break;
            case 24:
              bitField0 |= 0x00000004;
              step_ = input.readInt32();
              break;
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

    /**
     * Builder for Bounds with the message's bit layout.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
      private int bitField0;
      private int start_;
      private int end_;
      private int step_;

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ItemProto.foodAccessorTable.ensureFieldAccessorsInitialized(Bounds.class, Bounds.Builder.class);
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return ItemProto.foodDescriptor2;
      }

      @Override
      public Bounds getDefaultInstanceForType() {
        return Bounds.getDefaultInstance();
      }

      @Override
      public Bounds build() {
        Bounds result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all three values and the whole bit field. Values behind clear bits are 0 here,
       * which matches the message defaults.
       */
      @Override
      public Bounds buildPartial() {
        Bounds result = new Bounds(this);
        result.start_ = start_;
        result.end_ = end_;
        result.step_ = step_;
        result.bitField0 = bitField0;
        onBuilt();
        return result;
      }

      /**
       * Setting bitField0 to 0 clears all three presence bits at once.
       */
      @Override
      public Builder clear() {
        super.clear();
        start_ = 0;
        end_ = 0;
        step_ = 0;
        bitField0 = 0;
        return this;
      }

      /**
       * Copies set fields through the setters, merges the unknown fields, and skips the default
       * instance.
       */
      public Builder mergeBounds(Bounds other) {
        if (other == Bounds.getDefaultInstance()) return this;
        if (other.hasStart()) {
          setStart(other.getStart());
        }
        if (other.hasEnd()) {
          setEnd(other.getEnd());
        }
        if (other.hasStep()) {
          setStep(other.getStep());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Bounds) {
          return mergeBounds((Bounds) other);
        }
        super.mergeFrom(other);
        return this;
      }

      /**
       * If parsing fails, the partial Bounds from the exception is merged before the IOException
       * is rethrown.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Bounds parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Bounds) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeBounds(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Each setter marks presence even for 0.
       */
      public Builder setStart(int value) {
        bitField0 |= 0x00000001;
        start_ = value;
        onChanged();
        return this;
      }

      public Builder setEnd(int value) {
        bitField0 |= 0x00000002;
        end_ = value;
        onChanged();
        return this;
      }

      public Builder setStep(int value) {
        bitField0 |= 0x00000004;
        step_ = value;
        onChanged();
        return this;
      }

    }
  }

  // Herb values of an item: health and mana points it adds on an upgrade.
  public static final class OtherPayload extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance; Item.getOther returns it when case 8 is not active.
     */
    private static final OtherPayload DEFAULT_INSTANCE = new OtherPayload();
    @Deprecated public static final Parser<OtherPayload> PARSER = new AbstractParser<OtherPayload>() {
      @Override
      public OtherPayload parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new OtherPayload(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    /**
     * Presence bits: width 0x1, height 0x2, experienceLossReductionPercent 0x4 (fields 1 to 3),
     * shared with the builder.
     */
    private int bitField0;
    private int width_;
    private int height_;
    private int experienceLossReductionPercent_;

    public static OtherPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return ItemProto.actionDescriptor;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public boolean hasWidth() {
      return (bitField0 & 0x00000001) != 0;
    }

    public int getWidth() {
      return width_;
    }

    public boolean hasHeight() {
      return (bitField0 & 0x00000002) != 0;
    }

    public int getHeight() {
      return height_;
    }

    public boolean hasExperienceLossReductionPercent() {
      return (bitField0 & 0x00000004) != 0;
    }

    public int getExperienceLossReductionPercent() {
      return experienceLossReductionPercent_;
    }

    /**
     * Returns width under another name.
     */
    public int getBonusCount() {
      return getWidth();
    }

    /**
     * Returns height under another name.
     */
    public int getBonusValue() {
      return getHeight();
    }

    @Override
    public OtherPayload getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Same rule as Bounds.equals: presence and stored value per field, then the unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof OtherPayload)) {
        return super.equals(obj);
      }
      OtherPayload other = (OtherPayload) obj;
      if (hasWidth() != other.hasWidth() || getWidth() != other.getWidth()) return false;
      if (hasHeight() != other.hasHeight() || getHeight() != other.getHeight()) return false;
      if (hasExperienceLossReductionPercent() != other.hasExperienceLossReductionPercent() || getExperienceLossReductionPercent() != other.getExperienceLossReductionPercent()) return false;
      return unknownFields.equals(other.unknownFields);
    }

    /**
     * Starts at 41, then computes 19*41 plus the descriptor hash; set fields are mixed in by
     * number.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasWidth()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getWidth();
      }
      if (hasHeight()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getHeight();
      }
      if (hasExperienceLossReductionPercent()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getExperienceLossReductionPercent();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * No required fields, so every call stores 1 and returns true.
     */
    @Override
    public final boolean isInitialized() {
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ItemProto.accessorTable4.ensureFieldAccessorsInitialized(OtherPayload.class, OtherPayload.Builder.class);
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new OtherPayload();
    }

    @Override
    public Parser<OtherPayload> getParserForType() {
      return PARSER;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0 & 0x00000001) != 0) {
        output.writeInt32(1, width_);
      }
      if ((bitField0 & 0x00000002) != 0) {
        output.writeInt32(2, height_);
      }
      if ((bitField0 & 0x00000004) != 0) {
        output.writeInt32(3, experienceLossReductionPercent_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0 & 0x00000001) != 0) {
        size += CodedOutputStream.computeInt32Size(1, width_);
      }
      if ((bitField0 & 0x00000002) != 0) {
        size += CodedOutputStream.computeInt32Size(2, height_);
      }
      if ((bitField0 & 0x00000004) != 0) {
        size += CodedOutputStream.computeInt32Size(3, experienceLossReductionPercent_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    private OtherPayload(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private OtherPayload() {
    }

    /**
     * Tags 8, 16 and 24 are fields 1 to 3 as varints. Other tags become unknown fields until tag 0
     * or a false return, and the unknown fields are frozen either way.
     */
    private OtherPayload(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bitField0 |= 0x00000001;
              width_ = input.readInt32();
              break;
            case 16:
              bitField0 |= 0x00000002;
              height_ = input.readInt32();
              break;
            case 24:
              bitField0 |= 0x00000004;
              experienceLossReductionPercent_ = input.readInt32();
              break;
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

    /**
     * Builder with the message's bit layout; buildPartial copies all values and bits directly.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
      private int bitField0;
      private int width_;
      private int height_;
      private int experienceLossReductionPercent_;

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ItemProto.accessorTable4.ensureFieldAccessorsInitialized(OtherPayload.class, OtherPayload.Builder.class);
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return ItemProto.actionDescriptor;
      }

      @Override
      public OtherPayload getDefaultInstanceForType() {
        return OtherPayload.getDefaultInstance();
      }

      @Override
      public OtherPayload build() {
        OtherPayload result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public OtherPayload buildPartial() {
        OtherPayload result = new OtherPayload(this);
        result.width_ = width_;
        result.height_ = height_;
        result.experienceLossReductionPercent_ = experienceLossReductionPercent_;
        result.bitField0 = bitField0;
        onBuilt();
        return result;
      }

      /**
       * Setting bitField0 to 0 clears every presence bit at once.
       */
      @Override
      public Builder clear() {
        super.clear();
        width_ = 0;
        height_ = 0;
        experienceLossReductionPercent_ = 0;
        bitField0 = 0;
        return this;
      }

      /**
       * Copies set fields through the setters, merges the unknown fields, and skips the default
       * instance.
       */
      public Builder mergeFrom(OtherPayload other) {
        if (other == OtherPayload.getDefaultInstance()) return this;
        if (other.hasWidth()) {
          setWidth(other.getWidth());
        }
        if (other.hasHeight()) {
          setHeight(other.getHeight());
        }
        if (other.hasExperienceLossReductionPercent()) {
          setExperienceLossReductionPercent(other.getExperienceLossReductionPercent());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof OtherPayload) {
          return mergeFrom((OtherPayload) other);
        }
        super.mergeFrom(other);
        return this;
      }

      /**
       * If parsing fails, the partial OtherPayload from the exception is merged before the
       * IOException is rethrown.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        OtherPayload parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (OtherPayload) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Each setter marks presence even for 0.
       */
      public Builder setWidth(int value) {
        bitField0 |= 0x00000001;
        width_ = value;
        onChanged();
        return this;
      }

      public Builder setHeight(int value) {
        bitField0 |= 0x00000002;
        height_ = value;
        onChanged();
        return this;
      }

      public Builder setExperienceLossReductionPercent(int value) {
        bitField0 |= 0x00000004;
        experienceLossReductionPercent_ = value;
        onChanged();
        return this;
      }

    }
  }

  /**
   * The blacksmith's upgrade requirements: per rank, an item and the quantity it takes, and how
   * much more each tier above that rank takes (score).
   */
  public static final class ItemList {
    /**
     * Record whose four values are final and exposed only through getters, so an instance never
     * changes after construction.
     */
    public static final class Item {
      private final int rank;
      private final int score;
      private final int quantity;
      private final int itemId;

      /**
       * Stores the four values as given, without any checks.
       */
      public Item(int rank, int score, int quantity, int itemId) {
        this.rank = rank;
        this.score = score;
        this.quantity = quantity;
        this.itemId = itemId;
      }

      public int getRank() { return rank; }
      public int getScore() { return score; }
      public int getQuantity() { return quantity; }
      public int getItemId() { return itemId; }
    }

    /**
     * Starts empty, and getItemList returns this list itself, so callers add to and read the same
     * list; nothing here copies, sorts or checks it.
     */
    private final java.util.List<Item> items = new java.util.ArrayList<>();

    public java.util.List<Item> getItemList() { return items; }
  }
}
