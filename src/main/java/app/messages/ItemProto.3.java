package app.messages;

import app.common3.AmbientProto;
import app.common3.CharacterClasses;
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
import com.google.protobuf.UnknownFieldSet;
import items.ItemsProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemProto {
	private static final Descriptors.Descriptor dailyRewardDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable accessorTable3;
    private static final Descriptors.Descriptor cardDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable couponFieldAccessors;

    private static final Descriptors.Descriptor actionDescriptor2;
	private static final GeneratedMessageV3.FieldAccessorTable equipmentAccessorTable;
    private static final Descriptors.Descriptor combatDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable accessorTable1;
    private static final Descriptors.Descriptor actionDescriptor;
	private static final Descriptors.Descriptor foodDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable actionAccessorTable;
	private static final GeneratedMessageV3.FieldAccessorTable accessorTable4;
	private static final Descriptors.Descriptor firstDescriptor = getDescriptor().getMessageTypes().get(0);
	private static final GeneratedMessageV3.FieldAccessorTable abilityFieldAccessors;
    private static final GeneratedMessageV3.FieldAccessorTable emptyMessageAccessorTable;
	private static final Descriptors.Descriptor stageDescriptor;
	
	private static final GeneratedMessageV3.FieldAccessorTable stageAccessorTable;

    public static final class EquipmentDetail extends GeneratedMessageV3 implements MessageOrBuilder {

        public ItemsProto.EquipSlotInfo.EquipSlot getSlot() {
            ItemsProto.EquipSlotInfo.EquipSlot result = ItemsProto.EquipSlotInfo.EquipSlot.valueOf(this.slot);
            return result == null ? ItemsProto.EquipSlotInfo.EquipSlot.UNKNOWN_SLOT : result;
        }

        public int getFieldIdsCount() {
            return this.fieldIds_.size();
        }

        public List<CharacterClasses.VocationGroup.Vocation> getFieldIdsList() {
            return new Internal.ListAdapter<>(this.fieldIds_, converter);
        }

        public ItemProto.EquipmentDetail.Header getBounds() {
            ItemProto.EquipmentDetail.Header result = this.bounds;
            return result == null ? EquipmentDetail.Header.getDefaultInstance() : result;
        }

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

        @Override
        public EquipmentDetail.Builder toBuilder() {
            // The default instance holds no data, so an empty builder is equivalent and skips a
            // merge.
            return this == DEFAULT_INSTANCE ? new EquipmentDetail.Builder() : new EquipmentDetail.Builder().mergeSummary(this);
        }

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

            // hasLevel guards field 3 but compares through getCount; equals and hashCode both use
            // getCount, so they stay consistent with each other.
            if (this.hasLevel() && this.getCount() != other.getCount()) {
                return false;
            }

            // Repeated fields are compared directly; an empty list and a missing field are the
            // same.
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

            // Unknown fields take part in equality, so two messages with the same known fields but
            // different unrecognised data are unequal.
            return this.unknownFields.equals(other.unknownFields);
        }

        private EquipmentDetail() {
            this.memoizedIsInitialized = -1;
            this.slot = 0;
            // level starts at 1, so the default for field 3 when absent is 1, not 0.
            this.level = 1;
            this.fieldIds_ = Collections.emptyList();
            this.mode = 0;
        }

        private EquipmentDetail(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        @Override
        public Parser<EquipmentDetail> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until first computed; the message is immutable, so the cached
            // value stays valid.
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
            // Repeated field 4 has no presence bit, so its size is counted whenever the list is
            // non-empty.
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

        @Override
        public int hashCode() {
            // Zero means not yet computed; a hash that really is zero is just recomputed on each
            // call.
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }

            // Each present field mixes in its field number and value, so equal messages always
            // hash equally, as equals requires.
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

        private EquipmentDetail (CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Dereferencing the registry makes a null argument fail immediately with
            // NullPointerException.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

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
                            // Unknown slot numbers go to the unknown fields and leave hasSlot
                            // false, so a stored slot value is always one EquipSlot recognises.
                            if (ItemsProto.EquipSlotInfo.EquipSlot.valueOf(slotValue) == null) {
                                unknownFields.mergeVarintField(1, slotValue);
                            } else {
                                this.bitField0 |= 0x00000001;
                                this.slot = slotValue;
                            }
                            break;
                        case 18:
                            // A second occurrence of field 2 merges into the value already read
                            // rather than replacing it, matching protobuf's rule for repeated
                            // singular message fields.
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
                        case 32:
                            int fieldIdValue = input.readEnum();
                            if (CharacterClasses.VocationGroup.Vocation.valueOf(fieldIdValue) == null) {
                                unknownFields.mergeVarintField(4, fieldIdValue);
                            } else {
                                // The bit in i (not bitField0) marks that fieldIds_ has been
                                // swapped for a fresh mutable list during this parse; the
                                // constructor leaves it as the shared immutable empty list, so
                                // adding to it without this swap would throw.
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

                            while (input.getBytesUntilLimit() > 0) {
                                int packedValue = input.readEnum();
                                // Numbers that don't map to a known Vocation are kept as unknown
                                // field 4 instead of being dropped, so they are written back out
                                // on reserialization; they are skipped for the list, so
                                // getFieldIdsCount can be smaller than the entries on the wire.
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
                            // Same merge rule as field 2: a repeated field 5 merges into the
                            // earlier Header.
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
                            int modeValue = input.readEnum();
                            // Field 6 is checked against Ambient.Theme, so an unrecognised number
                            // is kept as unknown field 6 and hasPriority stays false.
                            if (AmbientProto.Ambient.Theme.valueOfNumber(modeValue) == null) {
                                unknownFields.mergeVarintField(6, modeValue);
                            } else {
                                this.bitField0 |= 0x00000010;
                                this.mode = modeValue;
                            }
                            break;
                        case 58:
                            // Same merge rule for field 7: the new ToolProperties is merged over
                            // any earlier one.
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
                        default:
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly built message lets callers such as mergeFrom recover what
                // was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so a partial message handed out via
                // setUnfinishedMessage still carries an unmodifiable list; the list is only
                // wrapped when this parse created it.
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
         * Nested message with three optional fields: active (1), enabled (2) and count (3), each
         * tracked by its own bit in bitField0.
         */
        public static final class Header extends GeneratedMessageV3 implements MessageOrBuilder {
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

                @Override
                public SlotFlagsBuilder clear() {
                    super.clear();
                    this.active = false;
                    // Each field is reset to its default and its presence bit cleared, so has*
                    // reports false after clear.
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

                @Override
                public EquipmentDetail.Header buildPartial() {
                    EquipmentDetail.Header result = new EquipmentDetail.Header(this);
                    // Only fields set on the builder are copied, and their presence bits are
                    // rebuilt, so unset fields read as defaults in the result.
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

                public EquipmentDetail.Header.SlotFlagsBuilder mergeFrom(final Header other) {
                    // Merging the default instance changes nothing, so it returns early.
                    if (other == EquipmentDetail.Header.getDefaultInstance()) {
                        return this;
                    }

                    // Only fields present in other overwrite this builder; absent fields leave
                    // current values as they are.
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

                @Override
                public EquipmentDetail.Header.SlotFlagsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    EquipmentDetail.Header parsedMessage = null;

                    try {
                        // On a parse error the partly read message is still merged in the finally
                        // block before the IOException is rethrown.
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
                    // A Header is merged field by field; any other Message goes through the
                    // reflective merge in the superclass.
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

            public static SlotFlagsBuilder newBuilder() {
                // The default instance yields an empty builder, so this is a fresh builder.
                return DEFAULT_INSTANCE.toBuilder();
            }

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

            @Override
            public int getSerializedSize() {
                int i = this.memoizedSize;
                if (i != -1) {
                    return i;
                }
                i = 0;
                if ((this.bitField0 & 0x00000001) != 0) {
                    // This is the first field counted, so it assigns rather than adds; i is 0 here
                    // either way.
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
                // The total, including unknown fields, is cached so later calls return at once.
                this.memoizedSize = i += this.unknownFields.getSerializedSize();
                return i;
            }

            @Override
            public int hashCode() {
                int memoizedHashCode = this.memoizedHashCode;
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }

                int result = 41;
                result = 19 * result + getDescriptor().hashCode();
                if (this.hasActive()) {
                    // The character literals are the field numbers 1, 2 and 3 as ints.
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
                                // Tags are field number times 8 plus wire type 0 (varint): 8, 16
                                // and 24 are fields 1, 2 and 3.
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
                                // Unrecognised tags are kept in unknownFields so they survive
                                // re-serialization.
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
                    // Runs on success and on failure, so a partial message still has its unknown
                    // fields frozen.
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

            private static final EquipmentDetail.Header DEFAULT_INSTANCE;
            @Deprecated
            public static final Parser<EquipmentDetail.Header> PARSER;

            static {
                // PARSER is set before DEFAULT_INSTANCE within one static block; building the
                // default instance does not use the parser.
                PARSER = new AbstractParser<EquipmentDetail.Header>() {

                	@Override
                    public EquipmentDetail.Header parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new EquipmentDetail.Header(input, extensionRegistry);
                    }
                };
                DEFAULT_INSTANCE = (new EquipmentDetail.Header());
            }
        }

        private int bitField0;
        private int slot;
        private ItemProto.ItemStats config;
        private int level;
        private List<Integer> fieldIds_;
        private ItemProto.EquipmentDetail.Header bounds;
        private int mode;
        private ItemsProto.ToolProperties options;
        private byte memoizedIsInitialized;

        /**
         * Built with the no-argument constructor, so every presence bit is clear and level holds
         * 1.
         */
        private static final EquipmentDetail DEFAULT_INSTANCE = new EquipmentDetail();
        @Deprecated
        public static final Parser<EquipmentDetail> PARSER = new AbstractParser<EquipmentDetail>() {

        	@Override
            public EquipmentDetail parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new EquipmentDetail(input, extensionRegistry);
            }
        };
    }
}
