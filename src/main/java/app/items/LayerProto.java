/*
 * Defines protocol-buffer message classes for a layer record: a Layer with an id, a name, a layer
 * kind, contained layer kinds, three offset messages, a shop cost, an item cost, vocations, a
 * premium flag, a prize tier and an optional weapon spec. The nested ItemCost holds a gold amount
 * and a list of ItemStack entries, each pairing an item id with a count. Bytes reach each type
 * through its PARSER, which runs a private stream constructor and yields an immutable message;
 * Builders gather values and buildPartial copies them into a fresh message. Each message tracks
 * which optional fields are present with bit masks, and Layer.Builder uses a different bit layout
 * from Layer that buildPartial translates. The descriptors and field accessor tables at the bottom
 * serve reflective access and must be in place before any getDescriptor or accessor-table call.
 */
package app.items;

import app.achievements.AchievementProto;
import app.achievements.AchievementProto.AchievementKind;
import app.achievements.AchievementProto.WeaponSpec;
import app.action.DialogueTextProto;
import app.action.DialogueTextProto.DialogueText;
import app.common3.CharacterClasses;
import app.common3.CharacterClasses.VocationGroup.Vocation;
import app.common3.FrameOffsetsProto;
import app.common3.FrameOffsetsProto.ContainedOffsets;
import app.common3.FrameOffsetsProto.ContainedOffsets.ContainedOffsetsBuilder;
import app.proto3.AppProto;
import app.proto3.AppProto.Partnership.Tier;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the three message types, plus the static descriptor fields they all reach
 * through getDescriptor and internalGetFieldAccessorTable.
 */
public final class LayerProto {
    /**
     * Immutable layer message; every instance is produced by the stream constructor, by
     * Builder.buildPartial, or is the shared DEFAULT_INSTANCE, and no method changes its fields
     * afterwards.
     */
    public static final class Layer extends GeneratedMessageV3 implements MessageOrBuilder {

        /**
         * Cost message nested in Layer: an optional 64-bit gold amount (field 1) and a repeated
         * list of ItemStack entries (field 3).
         */
        public static final class ItemCost extends GeneratedMessageV3 implements MessageOrBuilder {

            /**
             * Smallest message here: two optional 32-bit values, item id as field 1 and item count
             * as field 2.
             */
            public static final class ItemStack extends GeneratedMessageV3 implements MessageOrBuilder {
                /**
                 * Shared empty instance; toBuilder and the merge methods compare against it by
                 * identity to skip needless work.
                 */
                private static final ItemStack DEFAULT_INSTANCE = new ItemStack();
                @Deprecated
                public static final Parser<ItemStack> PARSER = new AbstractParser<ItemStack>() {
                    @Override
                    public ItemStack parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new ItemStack(input, extensionRegistry);
                    }
                };
                private static final long serialVersionUID = 0L;
                /**
                 * Presence bits: 1 means itemId was set, 2 means itemCount was set, so an explicit
                 * 0 can be told apart from an absent field.
                 */
                private int bitField0;
                private int itemCount;
                private int itemId;
                /**
                 * Cache for isInitialized: -1 means not computed yet, 1 means initialized.
                 */
                private byte memoizedIsInitialized = -1;

                /**
                 * Used only by Builder.buildPartial, which fills the fields and presence bits
                 * right after this call.
                 */
                private ItemStack(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                /**
                 * Reads tag after tag until the stream ends (tag 0) or an end-group tag stops
                 * parseUnknownField; tag 8 is field 1 as a varint (1<<3|0) and tag 16 is field 2
                 * (2<<3|0).
                 */
                private ItemStack(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    this();
                    // Calling getClass on a null registry throws NullPointerException before any
                    // byte is read.
                    extensionRegistry.getClass();
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 8) {
                                    this.bitField0 |= 1;
                                    this.itemId = input.readInt32();
                                } else if (tag == 16) {
                                    this.bitField0 |= 2;
                                    this.itemCount = input.readInt32();
                                } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Attaching the half-built message lets Builder.mergeFrom keep
                                // whatever was read before the failure.
                                throw e.setUnfinishedMessage(this);
                            } catch (IOException e2) {
                                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                            }
                        } catch (Throwable th) {
                            this.unknownFields = unknownFields.build();
                            makeExtensionsImmutable();
                            throw th;
                        }
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }

                /**
                 * Used for DEFAULT_INSTANCE and newInstance; both ints start at 0 with no presence
                 * bits set.
                 */
                private ItemStack() {
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return LayerProto.itemStackDescriptor;
                }

                /**
                 * True only when field 1 was parsed or set; getItemId returns 0 either way when it
                 * is absent.
                 */
                public boolean hasItemId() {
                    return (this.bitField0 & 1) != 0;
                }

                /**
                 * Returns 0 when the count was never set; check hasItemCount to tell that apart
                 * from an explicit 0.
                 */
                public int getItemCount() {
                    return this.itemCount;
                }

                public boolean hasItemCount() {
                    return (this.bitField0 & 2) != 0;
                }

                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                @Override
                public ItemStack getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                public int getItemId() {
                    return this.itemId;
                }

                @Override
                public boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof ItemStack)) {
                        return super.equals(obj);
                    }
                    ItemStack other = (ItemStack) obj;
                    if (hasItemId() != other.hasItemId()) {
                        return false;
                    }
                    if (hasItemId() && getItemId() != other.getItemId()) {
                        return false;
                    }
                    if (hasItemCount() != other.hasItemCount()) {
                        return false;
                    }
                    if ((!hasItemCount() || getItemCount() == other.getItemCount()) && this.unknownFields.equals(other.unknownFields)) {
                        return true;
                    }
                    return false;
                }

                @Override
                public Parser<ItemStack> getParserForType() {
                    return PARSER;
                }

                @Override
                public int getSerializedSize() {
                    int size = this.memoizedSize;
                    if (size != -1) {
                        return size;
                    }
                    int computeInt32Size = (this.bitField0 & 1) != 0 ? CodedOutputStream.computeInt32Size(1, this.itemId) + 0 : 0;
                    if ((this.bitField0 & 2) != 0) {
                        computeInt32Size += CodedOutputStream.computeInt32Size(2, this.itemCount);
                    }
                    int computeInt32Size2 = computeInt32Size + this.unknownFields.getSerializedSize();
                    this.memoizedSize = computeInt32Size2;
                    return computeInt32Size2;
                }

                @Override
                public int hashCode() {
                    int i = this.memoizedHashCode;
                    if (i != 0) {
                        return i;
                    }
                    int hash = 779 + getDescriptor().hashCode();
                    if (hasItemId()) {
                        hash = (((hash * 37) + 1) * 53) + getItemId();
                    }
                    if (hasItemCount()) {
                        hash = (((hash * 37) + 2) * 53) + getItemCount();
                    }
                    int hashCode = (hash * 29) + this.unknownFields.hashCode();
                    this.memoizedHashCode = hashCode;
                    return hashCode;
                }

                @Override
                public final boolean isInitialized() {
                    byte isInitialized = this.memoizedIsInitialized;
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
                public Builder newBuilderForType() {
                    return newBuilder();
                }

                public static ItemStack getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Builder newBuilder() {
                    // Starting from the default instance yields an empty builder without any merge
                    // step.
                    return DEFAULT_INSTANCE.toBuilder();
                }

                @Override
                public Builder toBuilder() {
                    // The default instance has nothing to copy, so a plain new Builder is
                    // returned; any other instance is copied in with mergeFromItemStack.
                    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFromItemStack(this);
                }

                @Override
                protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                    return new Builder(parent);
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return LayerProto.itemStackFieldAccessorTable.ensureFieldAccessorsInitialized(ItemStack.class, Builder.class);
                }

                @Override
                protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                    return new ItemStack();
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    if ((this.bitField0 & 1) != 0) {
                        output.writeInt32(1, this.itemId);
                    }
                    if ((this.bitField0 & 2) != 0) {
                        output.writeInt32(2, this.itemCount);
                    }
                    this.unknownFields.writeTo(output);
                }

                /**
                 * Mutable counterpart using the same presence bits as the message: 1 for itemId
                 * and 2 for itemCount.
                 */
                public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
                    private int bitField0;
                    private int itemId;
                    private int itemCount;

                    /**
                     * ItemStack has no message-typed fields, so there are no field builders to
                     * create eagerly.
                     */
                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                            // no message fields to prepare
                        }
                    }

                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return LayerProto.itemStackFieldAccessorTable.ensureFieldAccessorsInitialized(ItemStack.class, Builder.class);
                    }

                    @Override
                    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                        return super.setField(field, value);
                    }

                    @Override
                    public ItemStack build() {
                        ItemStack result = buildPartial();
                        if (result.isInitialized()) {
                            return result;
                        }
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }

                    @Override
                    public ItemStack buildPartial() {
                        ItemStack result = new ItemStack(this);
                        int from_bitField0_ = this.bitField0;
                        int to_bitField0_ = 0;
                        if ((from_bitField0_ & 1) != 0) {
                            result.itemId = this.itemId;
                            to_bitField0_ = 0 | 1;
                        }
                        if ((from_bitField0_ & 2) != 0) {
                            result.itemCount = this.itemCount;
                            to_bitField0_ |= 2;
                        }
                        result.bitField0 = to_bitField0_;
                        onBuilt();
                        return result;
                    }

                    @Override
                    public Builder clear() {
                        super.clear();
                        this.itemId = 0;
                        this.itemCount = 0;
                        // -4 is ~3, which clears bits 1 and 2 together so both fields read as
                        // absent again.
                        this.bitField0 &= -4;
                        return this;
                    }

                    @Override
                    public Builder clearField(Descriptors.FieldDescriptor field) {
                        return super.clearField(field);
                    }

                    @Override
                    public Builder clone() {
                        return super.clone();
                    }

                    @Override
                    public ItemStack getDefaultInstanceForType() {
                        return ItemStack.getDefaultInstance();
                    }

                    /**
                     * Present fields in other overwrite this builder's values and absent ones
                     * leave them alone. Example: builder itemId 3 and count 2, other with only
                     * count 7, gives itemId 3 and count 7. Unknown fields are merged as well.
                     */
                    public Builder mergeFromItemStack(ItemStack other) {
                        if (other == ItemStack.getDefaultInstance()) {
                            return this;
                        }
                        if (other.hasItemId()) {
                            setItemId(other.getItemId());
                        }
                        if (other.hasItemCount()) {
                            setItemCount(other.getItemCount());
                        }
                        mergeUnknownFields(other.unknownFields);
                        onChanged();
                        return this;
                    }

                    @Override
                    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        ItemStack item = null;
                        try {
                            item = ItemStack.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            item = (ItemStack) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        } finally {
                            if (item != null) {
                                mergeFromItemStack(item);
                            }
                        }
                        return this;
                    }

                    @Override
                    public Builder mergeFrom(Message other) {
                        if (other instanceof ItemStack) {
                            return mergeFromItemStack((ItemStack) other);
                        }
                        super.mergeFrom(other);
                        return this;
                    }

                    @Override
                    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                        return super.mergeUnknownFields(unknownFields);
                    }

                    @Override
                    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                        return super.addRepeatedField(field, value);
                    }

                    /**
                     * Each setter marks its presence bit and calls onChanged so a parent builder
                     * learns that this nested value changed.
                     */
                    public Builder setItemCount(int value) {
                        this.bitField0 |= 2;
                        this.itemCount = value;
                        onChanged();
                        return this;
                    }

                    public Builder setItemId(int value) {
                        this.bitField0 |= 1;
                        this.itemId = value;
                        onChanged();
                        return this;
                    }

                    @Override
                    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                        return super.setUnknownFields(unknownFields);
                    }

                    @Override
                    public Descriptors.Descriptor getDescriptorForType() {
                        return LayerProto.itemStackDescriptor;
                    }

                    /**
                     * Private constructors; callers obtain builders through newBuilder or
                     * toBuilder.
                     */
                    private Builder() {
                        maybeForceBuilderInitialization();
                    }

                    /**
                     * Used when this builder is nested under a parent builder that must be told of
                     * changes.
                     */
                    private Builder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }
                }
            }

            /**
             * Shared empty cost with no gold and an empty item list.
             */
            private static final ItemCost DEFAULT_INSTANCE = new ItemCost();
            @Deprecated
            public static final Parser<ItemCost> PARSER = new AbstractParser<ItemCost>() {
                @Override
                public ItemCost parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ItemCost(input, extensionRegistry);
                }
            };
            private static final long serialVersionUID = 0;
            /**
             * Only bit 1 is used here, for goldCost; the item list has no presence bit and is
             * simply empty when absent.
             */
            private int bitField0;
            private long goldCost;
            /**
             * Never mutable on a finished message: it is the shared empty list, an unmodifiable
             * wrapper, or a list taken over from a builder.
             */
            private List<ItemStack> items;
            private byte memoizedIsInitialized = -1;

            private ItemCost(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Tag 8 is field 1 as a varint (1<<3|0), read as int64; tag 26 is field 3
             * length-delimited (3<<3|2), one ItemStack per occurrence. Any other field number,
             * including 2, ends up in unknownFields.
             */
            private ItemCost(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                // Becomes true once this parse has allocated its own ArrayList, so messages
                // without items keep the shared empty list and the list is wrapped only when it
                // was allocated.
                boolean mutable_bitField0_ = false;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0 |= 1;
                                this.goldCost = input.readInt64();
                            } else if (tag == 26) {
                                if (!(mutable_bitField0_)) {
                                    this.items = new ArrayList<>();
                                    mutable_bitField0_ = true;
                                }
                                // Each occurrence of field 3 appends one entry, so the list keeps
                                // the order items appear in the bytes.
                                this.items.add((ItemStack) input.readMessage(ItemStack.PARSER, extensionRegistry));
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // The list is frozen on the failure path too, so the unfinished message
                        // attached to the exception cannot be changed through getItemsList.
                        if (mutable_bitField0_) {
                            this.items = Collections.unmodifiableList(this.items);
                        }
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                if (mutable_bitField0_) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }

            /**
             * The empty list gives DEFAULT_INSTANCE and newInstance results a non-null item list.
             */
            private ItemCost() {
                this.items = Collections.emptyList();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return LayerProto.itemCostDescriptor;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public ItemCost getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public long getGoldCost() {
                return this.goldCost;
            }

            public int getItemsCount() {
                return this.items.size();
            }

            /**
             * Returns the message's own list, which cannot be modified through this reference.
             */
            public List<ItemStack> getItemsList() {
                return this.items;
            }

            /**
             * Lets callers tell a gold cost of 0 apart from no gold cost, since getGoldCost
             * returns 0 in both cases.
             */
            public boolean hasGoldCost() {
                return (this.bitField0 & 1) != 0;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ItemCost)) {
                    return super.equals(obj);
                }
                ItemCost other = (ItemCost) obj;
                if (hasGoldCost() != other.hasGoldCost()) {
                    return false;
                }
                // Item lists are compared element by element in order, so the same stacks in a
                // different order make the messages unequal.
                if ((!hasGoldCost() || getGoldCost() == other.getGoldCost()) && getItemsList().equals(other.getItemsList()) && this.unknownFields.equals(other.unknownFields)) {
                    return true;
                }
                return false;
            }

            @Override
            public Parser<ItemCost> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                // Each item adds its tag, its length prefix and its body through
                // computeMessageSize; the gold field adds a tag plus the varint of the long, which
                // is 10 bytes for a negative value.
                int computeInt64Size = (this.bitField0 & 1) != 0 ? CodedOutputStream.computeInt64Size(1, this.goldCost) + 0 : 0;
                for (int i = 0; i < this.items.size(); i++) {
                    computeInt64Size += CodedOutputStream.computeMessageSize(3, this.items.get(i));
                }
                int size2 = computeInt64Size + this.unknownFields.getSerializedSize();
                this.memoizedSize = size2;
                return size2;
            }

            @Override
            public int hashCode() {
                int i = this.memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (hasGoldCost()) {
                    hash = (((hash * 37) + 1) * 53) + Internal.hashLong(getGoldCost());
                }
                // Items join the hash only when the list is non-empty, mixed in under field number
                // 3.
                if (getItemsCount() > 0) {
                    hash = (((hash * 37) + 3) * 53) + getItemsList().hashCode();
                }
                int hashCode = (hash * 29) + this.unknownFields.hashCode();
                this.memoizedHashCode = hashCode;
                return hashCode;
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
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
            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static ItemCost getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(ItemCost prototype) {
                // Copies prototype into a fresh builder through the same merge that toBuilder
                // uses.
                return DEFAULT_INSTANCE.toBuilder().mergeFromItemCost(prototype);
            }

            @Override
            public Builder toBuilder() {
                return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFromItemCost(this);
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return LayerProto.itemCostFieldAccessorTable.ensureFieldAccessorsInitialized(ItemCost.class, Builder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new ItemCost();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 1) != 0) {
                    output.writeInt64(1, this.goldCost);
                }
                // Each item is written as its own field 3 record in list order, matching how the
                // stream constructor appends them.
                for (int i = 0; i < this.items.size(); i++) {
                    output.writeMessage(3, this.items.get(i));
                }
                this.unknownFields.writeTo(output);
            }

            /**
             * Keeps items in one of two forms: the plain list items, or itemsBuilder once
             * getItemsFieldBuilder has been called, after which items is null and all access goes
             * through itemsBuilder. Bit 2 means items is a private ArrayList this builder may edit
             * in place.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
                private int bitField0;
                private long goldCost;
                private RepeatedFieldBuilderV3<ItemStack, ItemStack.Builder, com.google.protobuf.MessageOrBuilder> itemsBuilder;
                private List<ItemStack> items = Collections.emptyList();

                @Override
                public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public ItemCost build() {
                    ItemCost result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                @Override
                public ItemCost buildPartial() {
                    ItemCost result = new ItemCost(this);
                    int from_bitField0_ = this.bitField0;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) != 0) {
                        result.goldCost = this.goldCost;
                        to_bitField0_ = 0 | 1;
                    }
                    if (this.itemsBuilder == null) {
                        if ((this.bitField0 & 2) != 0) {
                            this.items = Collections.unmodifiableList(this.items);
                            this.bitField0 &= -3;
                        }
                        result.items = this.items;
                    } else {
                        result.items = this.itemsBuilder.build();
                    }
                    result.bitField0 = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * -2 clears the gold bit; -3 clears bit 2, because the list is reset to the shared
                 * empty list, which must not be edited in place.
                 */
                @Override
                public Builder clear() {
                    super.clear();
                    this.goldCost = 0;
                    this.bitField0 &= -2;
                    if (this.itemsBuilder == null) {
                        this.items = Collections.emptyList();
                        this.bitField0 &= -3;
                    } else {
                        this.itemsBuilder.clear();
                    }
                    return this;
                }

                @Override
                public Builder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public ItemCost getDefaultInstanceForType() {
                    return ItemCost.getDefaultInstance();
                }

                /**
                 * Gold in other overwrites this builder's gold; items are appended, never
                 * replaced. Example: builder items [A] merged with other items [B, C] gives [A, B,
                 * C]. An empty builder list simply takes other's list, with bit 2 cleared so a
                 * later edit copies it.
                 */
                public Builder mergeFromItemCost(ItemCost other) {
                    if (other == ItemCost.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasGoldCost()) {
                        setGoldCost(other.getGoldCost());
                    }
                    if (this.itemsBuilder == null) {
                        if (!other.items.isEmpty()) {
                            if (this.items.isEmpty()) {
                                this.items = other.items;
                                this.bitField0 &= -3;
                            } else {
                                ensureItemsIsMutable();
                                this.items.addAll(other.items);
                            }
                            onChanged();
                        }
                    } else if (!other.items.isEmpty()) {
                        // An empty field builder is dropped and other's list adopted directly,
                        // avoiding a per-element copy; a new field builder is made only when
                        // alwaysUseFieldBuilders requires one.
                        if (this.itemsBuilder.isEmpty()) {
                            this.itemsBuilder.dispose();
                            this.itemsBuilder = null;
                            this.items = other.items;
                            this.bitField0 &= -3;
                            this.itemsBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null;
                        } else {
                            this.itemsBuilder.addAllMessages(other.items);
                        }
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    ItemCost itemCost = null;
                    try {
                        itemCost = ItemCost.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        itemCost = (ItemCost) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (itemCost != null) {
                            mergeFromItemCost(itemCost);
                        }
                    }
                    return this;
                }

                @Override
                public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof ItemCost) {
                        return mergeFromItemCost((ItemCost) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Copy-on-write: the list is copied into a private ArrayList only once per
                 * ownership change, and bit 2 records that the copy has been made.
                 */
                private void ensureItemsIsMutable() {
                    if ((this.bitField0 & 2) == 0) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField0 |= 2;
                    }
                }

                public Builder setGoldCost(long value) {
                    this.bitField0 |= 1;
                    this.goldCost = value;
                    onChanged();
                    return this;
                }

                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return LayerProto.itemCostDescriptor;
                }

                /**
                 * When the library flag alwaysUseFieldBuilders is set, the item field builder is
                 * created up front instead of on first need.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        getItemsFieldBuilder();
                    }
                }

                /**
                 * Hands the current list and whether this builder owns it (bit 2) to the field
                 * builder, then drops the plain list so only one of the two forms is ever live.
                 */
                private RepeatedFieldBuilderV3<ItemStack, ItemStack.Builder, com.google.protobuf.MessageOrBuilder> getItemsFieldBuilder() {
                    if (this.itemsBuilder == null) {
                        this.itemsBuilder = new RepeatedFieldBuilderV3<>(this.items, (this.bitField0 & 2) != 0, getParentForChildren(), isClean());
                        this.items = null;
                    }
                    return this.itemsBuilder;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return LayerProto.itemCostFieldAccessorTable.ensureFieldAccessorsInitialized(ItemCost.class, Builder.class);
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        // Which member of the "LayerSpec" oneof is set.
        public enum LayerSpecCase implements Internal.EnumLite {
            WEAPON_SPEC(13),
            LAYERSPEC_NOT_SET(0);

            private final int value;

            private LayerSpecCase(int value2) {
                this.value = value2;
            }

            /**
             * Maps a stored case number back to the enum: 0 is LAYERSPEC_NOT_SET, 13 is
             * WEAPON_SPEC, and any other number yields null.
             */
            public static LayerSpecCase forNumber(int value2) {
                if (value2 == 0) {
                    return LAYERSPEC_NOT_SET;
                }
                if (value2 != 13) {
                    return null;
                }
                return WEAPON_SPEC;
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        private static final Layer DEFAULT_INSTANCE = new Layer();
        /**
         * Turns a stored number into AchievementKind for the list accessors, substituting
         * UNKNOWN_LAYER where forNumber finds no constant, so callers never receive null.
         */
        private static final Internal.ListAdapter.Converter<Integer, AchievementKind> layerConverter = new Internal.ListAdapter.Converter<Integer, AchievementKind>() {
            @Override
            public AchievementKind convert(Integer from) {
                AchievementKind result = AchievementKind.forNumber(from.intValue());
                return result == null ? AchievementKind.UNKNOWN_LAYER : result;
            }
        };
        @Deprecated
        public static final Parser<Layer> PARSER = new AbstractParser<Layer>() {
            @Override
            public Layer parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Layer(input, extensionRegistry);
            }
        };
        /**
         * Same conversion for vocation numbers, substituting Vocation.UNKNOWN where forNumber
         * finds no constant.
         */
        private static final Internal.ListAdapter.Converter<Integer, Vocation> vocationConverter = new Internal.ListAdapter.Converter<Integer, Vocation>() {
            @Override
            public Vocation convert(Integer from) {
                Vocation result = Vocation.forNumber(from.intValue());
                return result == null ? Vocation.UNKNOWN : result;
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Message presence bits: 1 id, 2 name, 4 layer, 8 offset, 16 mountedOffset, 32 field 7, 64
         * shopCost, 128 itemCost, 256 eligibleForPremiumPrize, 1024 premiumPrizeKind.
         */
        private int bitField0;
        /**
         * Holds enum numbers rather than enum objects; getContainedLayer converts each one on
         * read.
         */
        private List<Integer> containedLayers;
        private boolean eligibleForPremiumPrize;
        private int id;
        private ItemCost itemCost;
        private int layer;
        /**
         * Either 0 (no member set) or 13 (layerSpec holds a WeaponSpec); equals, hashCode and
         * writeTo all branch on this number.
         */
        private int layerSpecCase;
        private Object layerSpec;
        /**
         * Declared without an initializer, so each constructor must set it to -1; left at the
         * default 0, isInitialized would report false and build would throw.
         */
        private byte memoizedIsInitialized;
        private ContainedOffsets fastpassKakeleCoinsCost;
        private ContainedOffsets mountedOffset;
        private ContainedOffsets offset;
        private DialogueText name;
        private int premiumPrizeKind;
        private int shopCost;
        private List<Integer> vocations;

        /**
         * The private no-arg constructor is not run on this path, so the oneof case and the
         * initialization cache are set here explicitly.
         */
        private Layer(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.layerSpecCase = 0;
            this.memoizedIsInitialized = -1;
        }

        // Enum values with unknown numbers are kept as unknown fields.
        private Layer(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // Local bits for this parse only: 8 means containedLayers was allocated here, 512
            // means vocations was; they are separate from bitField0 and never stored on the
            // message.
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // A tag is field number shifted left 3 bits OR wire type: 24 is field 3 as
                        // a varint, 34 is field 4 length-delimited (a packed list), and 90 is
                        // field 11 length-delimited.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0 = 1 | this.bitField0;
                                this.id = input.readInt32();
                                break;
                            case 18:
                                // A second occurrence of field 2 is merged into the name read
                                // earlier instead of replacing it, which is how protobuf treats
                                // repeated singular message fields.
                                DialogueText.Builder subBuilder = null;
                                if ((this.bitField0 & 2) != 0) {
                                    subBuilder = this.name.toBuilder();
                                }
                                this.name = (DialogueText) input.readMessage(DialogueText.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.name);
                                    this.name = subBuilder.buildPartial();
                                }
                                this.bitField0 |= 2;
                                break;
                            case 24:
                                // A number with no AchievementKind constant goes to unknownFields
                                // under field 3 and the layer presence bit stays clear, so
                                // getLayer then returns the default constant.
                                int rawValue = input.readEnum();
                                if (AchievementKind.forNumber(rawValue) == null) {
                                    unknownFields.mergeVarintField(3, rawValue);
                                    break;
                                } else {
                                    this.bitField0 |= 4;
                                    this.layer = rawValue;
                                    break;
                                }
                            case 32:
                                int rawValue2 = input.readEnum();
                                if (AchievementKind.forNumber(rawValue2) == null) {
                                    unknownFields.mergeVarintField(4, rawValue2);
                                    break;
                                } else {
                                    // The list is allocated only for the first known value,
                                    // leaving the shared empty list in place when none appear.
                                    if ((mutable_bitField0_ & 8) == 0) {
                                        this.containedLayers = new ArrayList<>();
                                        mutable_bitField0_ |= 8;
                                    }
                                    this.containedLayers.add(Integer.valueOf(rawValue2));
                                    break;
                                }
                            case 34:
                                // A packed run is read by limiting the stream to the given length
                                // and decoding enums until the limit is used up; unknown numbers
                                // in the run are stored one by one as varints under field 4.
                                int oldLimit = input.pushLimit(input.readRawVarint32());
                                while (input.getBytesUntilLimit() > 0) {
                                    int rawValue3 = input.readEnum();
                                    if (AchievementKind.forNumber(rawValue3) == null) {
                                        unknownFields.mergeVarintField(4, rawValue3);
                                    } else {
                                        if ((mutable_bitField0_ & 8) == 0) {
                                            this.containedLayers = new ArrayList<>();
                                            mutable_bitField0_ |= 8;
                                        }
                                        this.containedLayers.add(Integer.valueOf(rawValue3));
                                    }
                                }
                                // Restoring the previous limit lets parsing continue past the
                                // packed run.
                                input.popLimit(oldLimit);
                                break;
                            case 42:
                                // Fields 5, 6 and 7 share one type and follow the same rule: a
                                // repeat occurrence is merged into the earlier value.
                                ContainedOffsetsBuilder subBuilder2 = null;
                                if ((this.bitField0 & 8) != 0) {
                                    subBuilder2 = this.offset.toBuilder();
                                }
                                this.offset = (ContainedOffsets) input.readMessage(ContainedOffsets.parser, extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeContainedOffsets(this.offset);
                                    this.offset = subBuilder2.buildPartial();
                                }
                                this.bitField0 |= 8;
                                break;
                            case 50:
                                ContainedOffsetsBuilder subBuilder3 = null;
                                if ((this.bitField0 & 16) != 0) {
                                    subBuilder3 = this.mountedOffset.toBuilder();
                                }
                                this.mountedOffset = (ContainedOffsets) input.readMessage(ContainedOffsets.parser, extensionRegistry);
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeContainedOffsets(this.mountedOffset);
                                    this.mountedOffset = subBuilder3.buildPartial();
                                }
                                this.bitField0 |= 16;
                                break;
                            case 58:
                                ContainedOffsetsBuilder subBuilder4 = null;
                                if ((this.bitField0 & 32) != 0) {
                                    subBuilder4 = this.fastpassKakeleCoinsCost.toBuilder();
                                }
                                this.fastpassKakeleCoinsCost = (ContainedOffsets) input.readMessage(ContainedOffsets.parser, extensionRegistry);
                                if (subBuilder4 != null) {
                                    subBuilder4.mergeContainedOffsets(this.fastpassKakeleCoinsCost);
                                    this.fastpassKakeleCoinsCost = subBuilder4.buildPartial();
                                }
                                this.bitField0 |= 32;
                                break;
                            case 72:
                                this.bitField0 |= 64;
                                this.shopCost = input.readInt32();
                                break;
                            case 82:
                                ItemCost.Builder subBuilder5 = null;
                                if ((this.bitField0 & 128) != 0) {
                                    subBuilder5 = this.itemCost.toBuilder();
                                }
                                this.itemCost = (ItemCost) input.readMessage(ItemCost.PARSER, extensionRegistry);
                                if (subBuilder5 != null) {
                                    subBuilder5.mergeFromItemCost(this.itemCost);
                                    this.itemCost = subBuilder5.buildPartial();
                                }
                                this.bitField0 |= 128;
                                break;
                            case 88:
                                int rawValue4 = input.readEnum();
                                if (Vocation.forNumber(rawValue4) == null) {
                                    unknownFields.mergeVarintField(11, rawValue4);
                                    break;
                                } else {
                                    if ((mutable_bitField0_ & 512) == 0) {
                                        this.vocations = new ArrayList<>();
                                        mutable_bitField0_ |= 512;
                                    }
                                    this.vocations.add(Integer.valueOf(rawValue4));
                                    break;
                                }
                            case 90:
                                // Vocations may arrive packed (tag 90) or one per record (tag 88);
                                // both forms fill the same list in arrival order.
                                int length = input.readRawVarint32();
                                int oldLimit2 = input.pushLimit(length);
                                while (input.getBytesUntilLimit() > 0) {
                                    int rawValue5 = input.readEnum();
                                    if (Vocation.forNumber(rawValue5) == null) {
                                        unknownFields.mergeVarintField(11, rawValue5);
                                    } else {
                                        if ((mutable_bitField0_ & 512) == 0) {
                                            this.vocations = new ArrayList<>();
                                            mutable_bitField0_ |= 512;
                                        }
                                        this.vocations.add(Integer.valueOf(rawValue5));
                                    }
                                }
                                input.popLimit(oldLimit2);
                                break;
                            case 96:
                                this.bitField0 |= 256;
                                this.eligibleForPremiumPrize = input.readBool();
                                break;
                            case 106:
                                // If a WeaponSpec is already held, the new one is merged into it;
                                // either way the oneof case becomes 13.
                                WeaponSpec.Builder subBuilder6 = null;
                                if (this.layerSpecCase == 13) {
                                    subBuilder6 = ((WeaponSpec) this.layerSpec).toBuilder();
                                }
                                this.layerSpec = input.readMessage(WeaponSpec.PARSER, extensionRegistry);
                                if (subBuilder6 != null) {
                                    subBuilder6.mergeFrom((WeaponSpec) this.layerSpec);
                                    this.layerSpec = subBuilder6.buildPartial();
                                }
                                this.layerSpecCase = 13;
                                break;
                            case 120:
                                int rawValue6 = input.readEnum();
                                // Prize tiers are checked with Tier.valueOfNumber; a number it
                                // does not know is kept only as an unknown field 15.
                                if (Tier.valueOfNumber(rawValue6) == null) {
                                    unknownFields.mergeVarintField(15, rawValue6);
                                    break;
                                } else {
                                    this.bitField0 |= 1024;
                                    this.premiumPrizeKind = rawValue6;
                                    break;
                                }
                            default:
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Both lists are frozen before the exception leaves, so the unfinished message
                    // is as immutable as a complete one.
                    if ((mutable_bitField0_ & 8) != 0) {
                        this.containedLayers = Collections.unmodifiableList(this.containedLayers);
                    }
                    if ((mutable_bitField0_ & 512) != 0) {
                        this.vocations = Collections.unmodifiableList(this.vocations);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 8) != 0) {
                this.containedLayers = Collections.unmodifiableList(this.containedLayers);
            }
            if ((mutable_bitField0_ & 512) != 0) {
                this.vocations = Collections.unmodifiableList(this.vocations);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        /**
         * Enum numbers start at 0 and both lists share the empty list, giving DEFAULT_INSTANCE its
         * all-absent state.
         */
        private Layer() {
            this.layerSpecCase = 0;
            this.memoizedIsInitialized = -1;
            this.layer = 0;
            this.containedLayers = Collections.emptyList();
            this.vocations = Collections.emptyList();
            this.premiumPrizeKind = 0;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LayerProto.layerDescriptor;
        }

        /**
         * Same object as the public PARSER field.
         */
        public static Parser<Layer> parser() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Returns the shared default ContainedOffsets when the field is absent rather than null;
         * hasFastpassKakeleCoinsCost tells the two cases apart.
         */
        public ContainedOffsets getFastpassKakeleCoinsCost() {
            ContainedOffsets containedOffsets = this.fastpassKakeleCoinsCost;
            return containedOffsets == null ? ContainedOffsets.getDefaultInstance() : containedOffsets;
        }

        /**
         * Index range is checked by the list itself, so an index outside 0 to
         * getContainedLayersCount()-1 throws IndexOutOfBoundsException.
         */
        public AchievementKind getContainedLayer(int index) {
            return layerConverter.convert(this.containedLayers.get(index));
        }

        public int getContainedLayersCount() {
            return this.containedLayers.size();
        }

        public boolean getEligibleForPremiumPrize() {
            return this.eligibleForPremiumPrize;
        }

        @Override
        public Layer getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Falls back to Tier.DEFAULT when the stored number has no constant; for an absent field
         * the stored number is 0.
         */
        public Tier getPremiumPrizeKind() {
            Tier result = Tier.valueOfNumber(this.premiumPrizeKind);
            return result == null ? Tier.DEFAULT : result;
        }

        public int getShopCost() {
            return this.shopCost;
        }

        public int getId() {
            return this.id;
        }

        /**
         * Converts the stored number each call, substituting UNKNOWN_LAYER where forNumber finds
         * no constant.
         */
        public AchievementKind getLayer() {
            AchievementKind result = AchievementKind.forNumber(this.layer);
            return result == null ? AchievementKind.UNKNOWN_LAYER : result;
        }

        /**
         * Can return null if layerSpecCase held a number other than 0 or 13.
         */
        public LayerSpecCase getLayerSpecCase() {
            return LayerSpecCase.forNumber(this.layerSpecCase);
        }

        public ContainedOffsets getMountedOffset() {
            ContainedOffsets containedOffsets = this.mountedOffset;
            return containedOffsets == null ? ContainedOffsets.getDefaultInstance() : containedOffsets;
        }

        /**
         * Returns the default DialogueText when no name is stored; hasName reports whether one was
         * set.
         */
        public DialogueText getName() {
            DialogueText dialogueText = this.name;
            return dialogueText == null ? DialogueText.getDefaultInstance() : dialogueText;
        }

        public ContainedOffsets getOffset() {
            ContainedOffsets containedOffsets = this.offset;
            return containedOffsets == null ? ContainedOffsets.getDefaultInstance() : containedOffsets;
        }

        public ItemCost getItemCost() {
            ItemCost itemCost2 = this.itemCost;
            return itemCost2 == null ? ItemCost.getDefaultInstance() : itemCost2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Layer)) {
                return super.equals(obj);
            }
            Layer other = (Layer) obj;
            if (hasId() != other.hasId()) {
                return false;
            }
            if ((hasId() && getId() != other.getId()) || hasName() != other.hasName()) {
                return false;
            }
            if ((hasName() && !getName().equals(other.getName())) || hasLayer() != other.hasLayer()) {
                return false;
            }
            if ((hasLayer() && this.layer != other.layer) || !this.containedLayers.equals(other.containedLayers) || hasOffset() != other.hasOffset()) {
                return false;
            }
            if ((hasOffset() && !getOffset().equals(other.getOffset())) || hasMountedOffset() != other.hasMountedOffset()) {
                return false;
            }
            if ((hasMountedOffset() && !getMountedOffset().equals(other.getMountedOffset())) || hasFastpassKakeleCoinsCost() != other.hasFastpassKakeleCoinsCost()) {
                return false;
            }
            if ((hasFastpassKakeleCoinsCost() && !getFastpassKakeleCoinsCost().equals(other.getFastpassKakeleCoinsCost())) || hasShopCost() != other.hasShopCost()) {
                return false;
            }
            if ((hasShopCost() && getShopCost() != other.getShopCost()) || hasItemCost() != other.hasItemCost()) {
                return false;
            }
            if ((hasItemCost() && !getItemCost().equals(other.getItemCost())) || !this.vocations.equals(other.vocations) || hasEligibleForPremiumPrize() != other.hasEligibleForPremiumPrize()) {
                return false;
            }
            if ((hasEligibleForPremiumPrize() && getEligibleForPremiumPrize() != other.getEligibleForPremiumPrize()) || hasPremiumPrizeKind() != other.hasPremiumPrizeKind()) {
                return false;
            }
            if ((hasPremiumPrizeKind() && this.premiumPrizeKind != other.premiumPrizeKind) || !getLayerSpecCase().equals(other.getLayerSpecCase())) {
                return false;
            }
            if ((this.layerSpecCase == 13 && !getWeaponSpec().equals(other.getWeaponSpec())) || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public Vocation getVocation(int index) {
            return vocationConverter.convert(this.vocations.get(index));
        }

        public int getVocationsCount() {
            return this.vocations.size();
        }

        @Override
        public Parser<Layer> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int dataSize2 = 0;
            if ((this.bitField0 & 1) != 0) {
                dataSize2 = 0 + CodedOutputStream.computeInt32Size(1, this.id);
            }
            if ((this.bitField0 & 2) != 0) {
                dataSize2 += CodedOutputStream.computeMessageSize(2, getName());
            }
            if ((this.bitField0 & 4) != 0) {
                dataSize2 += CodedOutputStream.computeEnumSize(3, this.layer);
            }
            int dataSize3 = 0;
            for (int i = 0; i < this.containedLayers.size(); i++) {
                dataSize3 += CodedOutputStream.computeEnumSizeNoTag(this.containedLayers.get(i).intValue());
            }
            // Adding size() counts one tag byte per element, which holds because the tags for
            // fields 4 (32) and 11 (88) each fit in a single byte.
            int i2 = dataSize2 + dataSize3 + this.containedLayers.size();
            if ((this.bitField0 & 8) != 0) {
                i2 += CodedOutputStream.computeMessageSize(5, getOffset());
            }
            if ((this.bitField0 & 16) != 0) {
                i2 += CodedOutputStream.computeMessageSize(6, getMountedOffset());
            }
            if ((this.bitField0 & 32) != 0) {
                i2 += CodedOutputStream.computeMessageSize(7, getFastpassKakeleCoinsCost());
            }
            if ((this.bitField0 & 64) != 0) {
                i2 += CodedOutputStream.computeInt32Size(9, this.shopCost);
            }
            if ((this.bitField0 & 128) != 0) {
                i2 += CodedOutputStream.computeMessageSize(10, getItemCost());
            }
            int dataSize4 = 0;
            for (int i3 = 0; i3 < this.vocations.size(); i3++) {
                dataSize4 += CodedOutputStream.computeEnumSizeNoTag(this.vocations.get(i3).intValue());
            }
            int i4 = i2 + dataSize4 + this.vocations.size();
            if ((this.bitField0 & 256) != 0) {
                i4 += CodedOutputStream.computeBoolSize(12, this.eligibleForPremiumPrize);
            }
            // The weapon spec counts only while it is the set oneof member.
            if (this.layerSpecCase == 13) {
                i4 += CodedOutputStream.computeMessageSize(13, (WeaponSpec) this.layerSpec);
            }
            if ((this.bitField0 & 1024) != 0) {
                i4 += CodedOutputStream.computeEnumSize(15, this.premiumPrizeKind);
            }
            int serializedSize = i4 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        /**
         * Returns a view that converts each stored number as it is read, not a converted copy, so
         * it reflects the message's own list.
         */
        public List<Vocation> getVocationsList() {
            return new Internal.ListAdapter<>(this.vocations, vocationConverter);
        }

        public boolean hasName() {
            return (this.bitField0 & 2) != 0;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasId()) {
                hash = (((hash * 37) + 1) * 53) + getId();
            }
            if (hasName()) {
                hash = (((hash * 37) + 2) * 53) + getName().hashCode();
            }
            if (hasLayer()) {
                hash = (((hash * 37) + 3) * 53) + this.layer;
            }
            if (getContainedLayersCount() > 0) {
                hash = (((hash * 37) + 4) * 53) + this.containedLayers.hashCode();
            }
            if (hasOffset()) {
                hash = (((hash * 37) + 5) * 53) + getOffset().hashCode();
            }
            if (hasMountedOffset()) {
                hash = (((hash * 37) + 6) * 53) + getMountedOffset().hashCode();
            }
            if (hasFastpassKakeleCoinsCost()) {
                hash = (((hash * 37) + 7) * 53) + getFastpassKakeleCoinsCost().hashCode();
            }
            if (hasShopCost()) {
                hash = (((hash * 37) + 9) * 53) + getShopCost();
            }
            if (hasItemCost()) {
                hash = (((hash * 37) + 10) * 53) + getItemCost().hashCode();
            }
            if (getVocationsCount() > 0) {
                hash = (((hash * 37) + 11) * 53) + this.vocations.hashCode();
            }
            if (hasEligibleForPremiumPrize()) {
                hash = (((hash * 37) + 12) * 53) + Internal.hashBoolean(getEligibleForPremiumPrize());
            }
            if (hasPremiumPrizeKind()) {
                hash = (((hash * 37) + 15) * 53) + this.premiumPrizeKind;
            }
            if (this.layerSpecCase == 13) {
                hash = (((hash * 37) + 13) * 53) + getWeaponSpec().hashCode();
            }
            int hashCode = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        /**
         * Returns the default WeaponSpec unless the oneof case is 13, so callers never see a value
         * stored for another case.
         */
        public WeaponSpec getWeaponSpec() {
            if (this.layerSpecCase == 13) {
                return (WeaponSpec) this.layerSpec;
            }
            return WeaponSpec.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public boolean hasFastpassKakeleCoinsCost() {
            return (this.bitField0 & 32) != 0;
        }

        public boolean hasEligibleForPremiumPrize() {
            return (this.bitField0 & 256) != 0;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LayerProto.layerFieldAccessorTable.ensureFieldAccessorsInitialized(Layer.class, Builder.class);
        }

        public boolean hasPremiumPrizeKind() {
            return (this.bitField0 & 1024) != 0;
        }

        public boolean hasShopCost() {
            return (this.bitField0 & 64) != 0;
        }

        public boolean hasId() {
            return (this.bitField0 & 1) != 0;
        }

        public boolean hasLayer() {
            return (this.bitField0 & 4) != 0;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Layer();
        }

        public boolean hasMountedOffset() {
            return (this.bitField0 & 16) != 0;
        }

        public boolean hasOffset() {
            return (this.bitField0 & 8) != 0;
        }

        public boolean hasItemCost() {
            return (this.bitField0 & 128) != 0;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Layer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so a plain new Builder is returned; other
            // instances are copied in with mergeFromLayer.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFromLayer(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) != 0) {
                output.writeInt32(1, this.id);
            }
            if ((this.bitField0 & 2) != 0) {
                output.writeMessage(2, getName());
            }
            if ((this.bitField0 & 4) != 0) {
                output.writeEnum(3, this.layer);
            }
            for (int i = 0; i < this.containedLayers.size(); i++) {
                output.writeEnum(4, this.containedLayers.get(i).intValue());
            }
            if ((this.bitField0 & 8) != 0) {
                output.writeMessage(5, getOffset());
            }
            if ((this.bitField0 & 16) != 0) {
                output.writeMessage(6, getMountedOffset());
            }
            if ((this.bitField0 & 32) != 0) {
                output.writeMessage(7, getFastpassKakeleCoinsCost());
            }
            if ((this.bitField0 & 64) != 0) {
                output.writeInt32(9, this.shopCost);
            }
            if ((this.bitField0 & 128) != 0) {
                output.writeMessage(10, getItemCost());
            }
            for (int i2 = 0; i2 < this.vocations.size(); i2++) {
                output.writeEnum(11, this.vocations.get(i2).intValue());
            }
            if ((this.bitField0 & 256) != 0) {
                output.writeBool(12, this.eligibleForPremiumPrize);
            }
            if (this.layerSpecCase == 13) {
                output.writeMessage(13, (WeaponSpec) this.layerSpec);
            }
            if ((this.bitField0 & 1024) != 0) {
                output.writeEnum(15, this.premiumPrizeKind);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Builder bits differ from the message's: 1 id, 2 name, 4 layer, 8 containedLayers is a
         * private copy, 16 offset, 32 mountedOffset, 64 field 7, 128 shopCost, 256 itemCost, 512
         * vocations is a private copy, 1024 eligibleForPremiumPrize, 4096 premiumPrizeKind.
         * buildPartial translates them to the message layout.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            /**
             * Holds the WeaponSpec while layerSpecCase is 13 and weaponSpecFieldBuilder is null.
             */
            private Object layerSpecValue;
            private int bitField0;
            private boolean eligibleValue;
            /**
             * Holds the plain name message while nameFieldBuilder is null; once the field builder
             * exists it is set to null and the field builder holds the value.
             */
            private DialogueText nameBuilder;
            private SingleFieldBuilderV3<ContainedOffsets, ContainedOffsetsBuilder, com.google.protobuf.MessageOrBuilder> fastpassFieldBuilder;
            private int shopCostValue;
            private SingleFieldBuilderV3<DialogueText, DialogueText.Builder, com.google.protobuf.MessageOrBuilder> nameFieldBuilder;
            /**
             * Enum fields keep numbers, filled from getNumber by the setters.
             */
            private int premiumPrizeKindValue = 0;
            private int layerValue = 0;
            private List<Integer> containedLayers = Collections.emptyList();
            private ContainedOffsets offsetValue;
            private SingleFieldBuilderV3<ContainedOffsets, ContainedOffsetsBuilder, com.google.protobuf.MessageOrBuilder> offsetFieldBuilder;
            private ContainedOffsets mountedOffsetValue;
            private SingleFieldBuilderV3<ContainedOffsets, ContainedOffsetsBuilder, com.google.protobuf.MessageOrBuilder> mountedOffsetFieldBuilder;
            private ContainedOffsets fastpassValue;
            private List<Integer> vocations = Collections.emptyList();
            private ItemCost itemCostValue;
            private SingleFieldBuilderV3<ItemCost, ItemCost.Builder, com.google.protobuf.MessageOrBuilder> itemCostFieldBuilder;
            private int layerSpecCase = 0;
            private SingleFieldBuilderV3<WeaponSpec, WeaponSpec.Builder, com.google.protobuf.MessageOrBuilder> weaponSpecFieldBuilder;
            private int idValue;

            /**
             * Copy-on-write for the contained-layer list: the list is copied once into a private
             * ArrayList and bit 8 records that it may now be edited in place.
             */
            private void ensureContainedLayerIsMutable() {
                if ((this.bitField0 & 8) == 0) {
                    this.containedLayers = new ArrayList<>(this.containedLayers);
                    this.bitField0 |= 8;
                }
            }

            /**
             * Same copy-on-write rule for vocations, tracked by bit 512.
             */
            private void ensureVocationsIsMutable() {
                if ((this.bitField0 & 512) == 0) {
                    this.vocations = new ArrayList<>(this.vocations);
                    this.bitField0 |= 512;
                }
            }

            /**
             * Field builders are created lazily and seeded with the current value; the plain value
             * is then set to null so getters and buildPartial read only the field builder.
             */
            private SingleFieldBuilderV3<ContainedOffsets, ContainedOffsetsBuilder, com.google.protobuf.MessageOrBuilder> getFastpassKakeleCoinsCostFieldBuilder() {
                if (this.fastpassFieldBuilder == null) {
                    this.fastpassFieldBuilder = new SingleFieldBuilderV3<>(getFastpassKakeleCoinsCost(), getParentForChildren(), isClean());
                    this.fastpassValue = null;
                }
                return this.fastpassFieldBuilder;
            }

            private SingleFieldBuilderV3<ContainedOffsets, ContainedOffsetsBuilder, com.google.protobuf.MessageOrBuilder> getMountedOffsetFieldBuilder() {
                if (this.mountedOffsetFieldBuilder == null) {
                    this.mountedOffsetFieldBuilder = new SingleFieldBuilderV3<>(getMountedOffset(), getParentForChildren(), isClean());
                    this.mountedOffsetValue = null;
                }
                return this.mountedOffsetFieldBuilder;
            }

            private SingleFieldBuilderV3<DialogueText, DialogueText.Builder, com.google.protobuf.MessageOrBuilder> getNameFieldBuilder() {
                if (this.nameFieldBuilder == null) {
                    this.nameFieldBuilder = new SingleFieldBuilderV3<>(getName(), getParentForChildren(), isClean());
                    this.nameBuilder = null;
                }
                return this.nameFieldBuilder;
            }

            private SingleFieldBuilderV3<ContainedOffsets, ContainedOffsetsBuilder, com.google.protobuf.MessageOrBuilder> getOffsetFieldBuilder() {
                if (this.offsetFieldBuilder == null) {
                    // Seeds the offset field builder from getItemCostValueOffset, which returns
                    // this builder's current offset value.
                    this.offsetFieldBuilder = new SingleFieldBuilderV3<>(getItemCostValueOffset(), getParentForChildren(), isClean());
                    this.offsetValue = null;
                }
                return this.offsetFieldBuilder;
            }

            private SingleFieldBuilderV3<ItemCost, ItemCost.Builder, com.google.protobuf.MessageOrBuilder> getItemCostFieldBuilder() {
                if (this.itemCostFieldBuilder == null) {
                    this.itemCostFieldBuilder = new SingleFieldBuilderV3<>(getItemCost(), getParentForChildren(), isClean());
                    this.itemCostValue = null;
                }
                return this.itemCostFieldBuilder;
            }

            /**
             * When the library flag alwaysUseFieldBuilders is set, the five single-message field
             * builders are created up front; the weapon spec is not among them.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getNameFieldBuilder();
                    getOffsetFieldBuilder();
                    getMountedOffsetFieldBuilder();
                    getFastpassKakeleCoinsCostFieldBuilder();
                    getItemCostFieldBuilder();
                }
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            /**
             * Reads from the field builder when one exists, otherwise from the plain value, and
             * returns the default instance rather than null.
             */
            public DialogueText getName() {
                SingleFieldBuilderV3<DialogueText, DialogueText.Builder, com.google.protobuf.MessageOrBuilder> singleFieldBuilder = this.nameFieldBuilder;
                if (singleFieldBuilder == null) {
                    DialogueText dialogueText = this.nameBuilder;
                    return dialogueText == null ? DialogueText.getDefaultInstance() : dialogueText;
                }
                return (DialogueText) singleFieldBuilder.getMessage();
            }

            public ContainedOffsets getItemCostValueOffset() {
                SingleFieldBuilderV3<ContainedOffsets, ContainedOffsetsBuilder, com.google.protobuf.MessageOrBuilder> singleFieldBuilder = this.offsetFieldBuilder;
                if (singleFieldBuilder == null) {
                    ContainedOffsets containedOffsets = this.offsetValue;
                    return containedOffsets == null ? ContainedOffsets.getDefaultInstance() : containedOffsets;
                }
                return (ContainedOffsets) singleFieldBuilder.getMessage();
            }

            public ContainedOffsets getMountedOffset() {
                SingleFieldBuilderV3<ContainedOffsets, ContainedOffsetsBuilder, com.google.protobuf.MessageOrBuilder> singleFieldBuilder = this.mountedOffsetFieldBuilder;
                if (singleFieldBuilder == null) {
                    ContainedOffsets containedOffsets = this.mountedOffsetValue;
                    return containedOffsets == null ? ContainedOffsets.getDefaultInstance() : containedOffsets;
                }
                return (ContainedOffsets) singleFieldBuilder.getMessage();
            }

            public ContainedOffsets getFastpassKakeleCoinsCost() {
                SingleFieldBuilderV3<ContainedOffsets, ContainedOffsetsBuilder, com.google.protobuf.MessageOrBuilder> singleFieldBuilder = this.fastpassFieldBuilder;
                if (singleFieldBuilder == null) {
                    ContainedOffsets containedOffsets = this.fastpassValue;
                    return containedOffsets == null ? ContainedOffsets.getDefaultInstance() : containedOffsets;
                }
                return (ContainedOffsets) singleFieldBuilder.getMessage();
            }

            public ItemCost getItemCost() {
                SingleFieldBuilderV3<ItemCost, ItemCost.Builder, com.google.protobuf.MessageOrBuilder> singleFieldBuilder = this.itemCostFieldBuilder;
                if (singleFieldBuilder == null) {
                    ItemCost itemCost = this.itemCostValue;
                    return itemCost == null ? ItemCost.getDefaultInstance() : itemCost;
                }
                return (ItemCost) singleFieldBuilder.getMessage();
            }

            @Override
            public Layer build() {
                Layer result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public Layer buildPartial() {
                Layer result = new Layer(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.id = this.idValue;
                    to_bitField0_ = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    if (this.nameFieldBuilder == null) {
                        result.name = this.nameBuilder;
                    } else {
                        result.name = (DialogueText) this.nameFieldBuilder.build();
                    }
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    to_bitField0_ |= 4;
                }
                result.layer = this.layerValue;
                // The list is frozen and its private-copy bit cleared, so builder and message
                // share one unmodifiable list and the next edit in the builder copies it first.
                if ((this.bitField0 & 8) != 0) {
                    this.containedLayers = Collections.unmodifiableList(this.containedLayers);
                    this.bitField0 &= -9;
                }
                result.containedLayers = this.containedLayers;
                if ((from_bitField0_ & 16) != 0) {
                    if (this.offsetFieldBuilder == null) {
                        result.offset = this.offsetValue;
                    } else {
                        result.offset = (ContainedOffsets) this.offsetFieldBuilder.build();
                    }
                    to_bitField0_ |= 8;
                }
                if ((from_bitField0_ & 32) != 0) {
                    if (this.mountedOffsetFieldBuilder == null) {
                        result.mountedOffset = this.mountedOffsetValue;
                    } else {
                        result.mountedOffset = (ContainedOffsets) this.mountedOffsetFieldBuilder.build();
                    }
                    to_bitField0_ |= 16;
                }
                if ((from_bitField0_ & 64) != 0) {
                    if (this.fastpassFieldBuilder == null) {
                        result.fastpassKakeleCoinsCost = this.fastpassValue;
                    } else {
                        result.fastpassKakeleCoinsCost = (ContainedOffsets) this.fastpassFieldBuilder.build();
                    }
                    to_bitField0_ |= 32;
                }
                if ((from_bitField0_ & 128) != 0) {
                    result.shopCost = this.shopCostValue;
                    to_bitField0_ |= 64;
                }
                if ((from_bitField0_ & 256) != 0) {
                    if (this.itemCostFieldBuilder == null) {
                        result.itemCost = this.itemCostValue;
                    } else {
                        result.itemCost = (ItemCost) this.itemCostFieldBuilder.build();
                    }
                    to_bitField0_ |= 128;
                }
                if ((this.bitField0 & 512) != 0) {
                    this.vocations = Collections.unmodifiableList(this.vocations);
                    this.bitField0 &= -513;
                }
                result.vocations = this.vocations;
                if ((from_bitField0_ & 1024) != 0) {
                    result.eligibleForPremiumPrize = this.eligibleValue;
                    to_bitField0_ |= 256;
                }
                // The oneof value is copied only for case 13, and the case number itself is copied
                // below in all cases.
                if (this.layerSpecCase == 13) {
                    if (this.weaponSpecFieldBuilder == null) {
                        result.layerSpec = this.layerSpecValue;
                    } else {
                        result.layerSpec = this.weaponSpecFieldBuilder.build();
                    }
                }
                if ((from_bitField0_ & 4096) != 0) {
                    to_bitField0_ |= 1024;
                }
                result.premiumPrizeKind = this.premiumPrizeKindValue;
                result.bitField0 = to_bitField0_;
                result.layerSpecCase = this.layerSpecCase;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.idValue = 0;
                this.bitField0 &= -2;
                if (this.nameFieldBuilder == null) {
                    this.nameBuilder = null;
                } else {
                    this.nameFieldBuilder.clear();
                }
                this.layerValue = 0;
                this.bitField0 &= -7;
                this.containedLayers = Collections.emptyList();
                this.bitField0 &= -9;
                if (this.offsetFieldBuilder == null) {
                    this.offsetValue = null;
                } else {
                    this.offsetFieldBuilder.clear();
                }
                this.bitField0 &= -17;
                if (this.mountedOffsetFieldBuilder == null) {
                    this.mountedOffsetValue = null;
                } else {
                    this.mountedOffsetFieldBuilder.clear();
                }
                this.bitField0 &= -33;
                if (this.fastpassFieldBuilder == null) {
                    this.fastpassValue = null;
                } else {
                    this.fastpassFieldBuilder.clear();
                }
                this.shopCostValue = 0;
                this.bitField0 &= -193;
                if (this.itemCostFieldBuilder == null) {
                    this.itemCostValue = null;
                } else {
                    this.itemCostFieldBuilder.clear();
                }
                this.bitField0 &= -257;
                this.vocations = Collections.emptyList();
                this.bitField0 &= -513;
                this.eligibleValue = false;
                this.premiumPrizeKindValue = 0;
                this.bitField0 &= -5633;
                this.layerSpecCase = 0;
                this.layerSpecValue = null;
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Layer getDefaultInstanceForType() {
                return Layer.getDefaultInstance();
            }

            /**
             * Scalars and enums present in other overwrite, message fields are merged recursively,
             * lists are appended, and a set weapon spec is merged in. Example: vocations [A]
             * merged with [B] give [A, B]. Merging the default instance returns at once.
             */
            public Builder mergeFromLayer(Layer other) {
                if (other == Layer.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasName()) {
                    mergeName(other.getName());
                }
                if (other.hasLayer()) {
                    setLayer(other.getLayer());
                }
                // An empty list here simply takes other's immutable list, with the copy bit
                // cleared so a later edit copies it instead of writing into other's list.
                if (!other.containedLayers.isEmpty()) {
                    if (this.containedLayers.isEmpty()) {
                        this.containedLayers = other.containedLayers;
                        this.bitField0 &= -9;
                    } else {
                        ensureContainedLayerIsMutable();
                        this.containedLayers.addAll(other.containedLayers);
                    }
                    onChanged();
                }
                if (other.hasOffset()) {
                    mergeOffset(other.getOffset());
                }
                if (other.hasMountedOffset()) {
                    mergeMountedOffset(other.getMountedOffset());
                }
                if (other.hasFastpassKakeleCoinsCost()) {
                    mergeFastpassKakeleCoinsCost(other.getFastpassKakeleCoinsCost());
                }
                if (other.hasShopCost()) {
                    setShopCost(other.getShopCost());
                }
                if (other.hasItemCost()) {
                    mergeItemCost(other.getItemCost());
                }
                if (!other.vocations.isEmpty()) {
                    if (this.vocations.isEmpty()) {
                        this.vocations = other.vocations;
                        this.bitField0 &= -513;
                    } else {
                        ensureVocationsIsMutable();
                        this.vocations.addAll(other.vocations);
                    }
                    onChanged();
                }
                if (other.hasEligibleForPremiumPrize()) {
                    setEligibleForPremiumPrize(other.getEligibleForPremiumPrize());
                }
                if (other.hasPremiumPrizeKind()) {
                    setPremiumPrizeKind(other.getPremiumPrizeKind());
                }
                // Only WEAPON_SPEC carries a value; when other has no member set, this builder's
                // oneof is left as it was.
                switch (other.getLayerSpecCase()) {
                    case WEAPON_SPEC:
                        mergeWeaponSpec(other.getWeaponSpec());
                        break;
                    default:
                        break;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Layer layer = null;
                try {
                    layer = Layer.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    layer = (Layer) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (layer != null) {
                        mergeFromLayer(layer);
                    }
                }
                return this;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Layer) {
                    return mergeFromLayer((Layer) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Without a field builder: if no name is stored, or it is null or the default
             * instance, value replaces it; otherwise value is merged into a copy of the stored
             * name. In every case bit 2 ends up set.
             */
            public Builder mergeName(DialogueText value) {
                DialogueText dialogueText;
                SingleFieldBuilderV3<DialogueText, DialogueText.Builder, com.google.protobuf.MessageOrBuilder> singleFieldBuilder = this.nameFieldBuilder;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0 & 2) == 0 || (dialogueText = this.nameBuilder) == null || dialogueText == DialogueText.getDefaultInstance()) {
                        this.nameBuilder = value;
                    } else {
                        this.nameBuilder = DialogueText.newBuilder(this.nameBuilder).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0 |= 2;
                return this;
            }

            public Builder setId(int value) {
                this.bitField0 |= 1;
                this.idValue = value;
                onChanged();
                return this;
            }

            /**
             * A null value throws NullPointerException and leaves the builder unchanged; otherwise
             * only the enum's number is stored.
             */
            public Builder setLayer(AchievementKind value) {
                if (value != null) {
                    this.bitField0 |= 4;
                    this.layerValue = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Same replace-or-merge rule as mergeName, tracked by builder bit 16, which
             * buildPartial maps to message bit 8.
             */
            public Builder mergeOffset(ContainedOffsets value) {
                ContainedOffsets containedOffsets;
                SingleFieldBuilderV3<ContainedOffsets, ContainedOffsetsBuilder, com.google.protobuf.MessageOrBuilder> singleFieldBuilder = this.offsetFieldBuilder;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0 & 16) == 0 || (containedOffsets = this.offsetValue) == null || containedOffsets == ContainedOffsets.getDefaultInstance()) {
                        this.offsetValue = value;
                    } else {
                        this.offsetValue = ContainedOffsets.newBuilderFrom(this.offsetValue).mergeContainedOffsets(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0 |= 16;
                return this;
            }

            /**
             * Same rule for the mounted offset, tracked by builder bit 32.
             */
            public Builder mergeMountedOffset(ContainedOffsets value) {
                ContainedOffsets containedOffsets;
                SingleFieldBuilderV3<ContainedOffsets, ContainedOffsetsBuilder, com.google.protobuf.MessageOrBuilder> singleFieldBuilder = this.mountedOffsetFieldBuilder;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0 & 32) == 0 || (containedOffsets = this.mountedOffsetValue) == null || containedOffsets == ContainedOffsets.getDefaultInstance()) {
                        this.mountedOffsetValue = value;
                    } else {
                        this.mountedOffsetValue = ContainedOffsets.newBuilderFrom(this.mountedOffsetValue).mergeContainedOffsets(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0 |= 32;
                return this;
            }

            /**
             * Same rule for field 7, tracked by builder bit 64.
             */
            public Builder mergeFastpassKakeleCoinsCost(ContainedOffsets value) {
                ContainedOffsets containedOffsets;
                SingleFieldBuilderV3<ContainedOffsets, ContainedOffsetsBuilder, com.google.protobuf.MessageOrBuilder> singleFieldBuilder = this.fastpassFieldBuilder;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0 & 64) == 0 || (containedOffsets = this.fastpassValue) == null || containedOffsets == ContainedOffsets.getDefaultInstance()) {
                        this.fastpassValue = value;
                    } else {
                        this.fastpassValue = ContainedOffsets.newBuilderFrom(this.fastpassValue).mergeContainedOffsets(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0 |= 64;
                return this;
            }

            /**
             * Merging two costs goes through mergeFromItemCost, so gold is overwritten and item
             * stacks are appended.
             */
            public Builder mergeItemCost(ItemCost value) {
                ItemCost itemCost;
                SingleFieldBuilderV3<ItemCost, ItemCost.Builder, com.google.protobuf.MessageOrBuilder> singleFieldBuilder = this.itemCostFieldBuilder;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0 & 256) == 0 || (itemCost = this.itemCostValue) == null || itemCost == ItemCost.getDefaultInstance()) {
                        this.itemCostValue = value;
                    } else {
                        this.itemCostValue = ItemCost.newBuilder(this.itemCostValue).mergeFromItemCost(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0 |= 256;
                return this;
            }

            /**
             * Builder bit 128 here becomes message bit 64 in buildPartial.
             */
            public Builder setShopCost(int value) {
                this.bitField0 |= 128;
                this.shopCostValue = value;
                onChanged();
                return this;
            }

            public Builder setEligibleForPremiumPrize(boolean value) {
                this.bitField0 |= 1024;
                this.eligibleValue = value;
                onChanged();
                return this;
            }

            /**
             * Without a field builder, value replaces the held spec unless case 13 already holds a
             * non-default spec, in which case the two are merged into a copy. The case is then set
             * to 13, so this member becomes the set one.
             */
            public Builder mergeWeaponSpec(WeaponSpec value) {
                SingleFieldBuilderV3<WeaponSpec, WeaponSpec.Builder, com.google.protobuf.MessageOrBuilder> singleFieldBuilder = this.weaponSpecFieldBuilder;
                if (singleFieldBuilder == null) {
                    if (this.layerSpecCase != 13 || this.layerSpecValue == WeaponSpec.getDefaultInstance()) {
                        this.layerSpecValue = value;
                    } else {
                        this.layerSpecValue = WeaponSpec.newBuilder((WeaponSpec) this.layerSpecValue).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    if (this.layerSpecCase == 13) {
                        singleFieldBuilder.mergeFrom(value);
                    }
                    this.weaponSpecFieldBuilder.setMessage(value);
                }
                this.layerSpecCase = 13;
                return this;
            }

            /**
             * A null tier throws NullPointerException; otherwise its number is stored under
             * builder bit 4096.
             */
            public Builder setPremiumPrizeKind(Tier value) {
                if (value != null) {
                    this.bitField0 |= 4096;
                    this.premiumPrizeKindValue = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return LayerProto.layerDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return LayerProto.layerFieldAccessorTable.ensureFieldAccessorsInitialized(Layer.class, Builder.class);
            }

            /**
             * Private constructors; builders are obtained through newBuilder or toBuilder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    /**
     * The file descriptor that all three message descriptors below are taken from; it is loaded
     * while the outer class initializes.
     */
    private static Descriptors.FileDescriptor descriptor = com.google.protobuf.ExistingDescriptors.load("app/items/LayerProto.proto");
    /**
     * Message and nested-type indexes follow declaration order: top-level type 0 is Layer, its
     * nested type 0 is ItemCost, and ItemCost's nested type 0 is ItemStack.
     */
    private static final Descriptors.Descriptor layerDescriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * Accessor names follow the fields in descriptor order, with the oneof name LayerSpec last;
     * reordering them would bind reflective access to the wrong getters.
     */
    private static final GeneratedMessageV3.FieldAccessorTable layerFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(layerDescriptor, new String[]{"Id", "Name", "Layer", "ContainedLayer", "Offset", "MountedOffset", "FastpassKakeleCoinsCost", "ShopCost", "ItemCost", "Vocation", "EligibleForPremiumPrize", "WeaponSpec", "PremiumPrizeKind", "LayerSpec"});
    private static final Descriptors.Descriptor itemCostDescriptor = layerDescriptor.getNestedTypes().get(0);
    /**
     * Names for ItemCost's two fields, in descriptor order.
     */
    private static final GeneratedMessageV3.FieldAccessorTable itemCostFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemCostDescriptor, new String[]{"GoldCost", "Items"});
    private static final Descriptors.Descriptor itemStackDescriptor = itemCostDescriptor.getNestedTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable itemStackFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemStackDescriptor, new String[]{"ItemId", "ItemCount"});

    static {
        AchievementProto.getDescriptor();
        FrameOffsetsProto.getDescriptor();
        CharacterClasses.getDescriptor();
        DialogueTextProto.getDescriptor();
        AppProto.getDescriptor();
    }

    /**
     * Returns the descriptor loaded during class initialization; the message classes read their
     * own descriptors from the static fields above.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
