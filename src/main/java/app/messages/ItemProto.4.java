package app.messages;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import app.common3.AmbientProto;
import items.ItemsProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemProto {
  private static final Descriptors.Descriptor firstDescriptor = getDescriptor().getMessageTypes().get(0);
  private static final GeneratedMessageV3.FieldAccessorTable firstAccessorTable;
  private static final Descriptors.Descriptor secondDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable secondAccessorTable;
  private static final Descriptors.Descriptor itemStatsDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable itemStatsAccessorTable;
  private static final Descriptors.Descriptor fourthDescriptor;
  private static final Descriptors.Descriptor equipmentDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable equipmentAccessorTable;
  private static final GeneratedMessageV3.FieldAccessorTable fifthAccessorTable;
  private static final Descriptors.Descriptor sixthDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable sixthAccessorTable;
  private static final Descriptors.Descriptor seventhDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable seventhAccessorTable;
  private static final Descriptors.Descriptor eighthDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable eighthAccessorTable;
  private static final Descriptors.Descriptor ninthDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable ninthAccessorTable;

  public static final class EquipmentDetail extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final EquipmentDetail DEFAULT_INSTANCE = new EquipmentDetail();
    @Deprecated
    public static final Parser<EquipmentDetail> PARSER = new AbstractParser<EquipmentDetail>() {
      @Override
      public EquipmentDetail parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new EquipmentDetail(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    private int slot;
    private int level;
    private List<Integer> fieldIds;
    private int mode;
    private ItemsProto.ToolProperties options;
    private int pageFlags;
    private Header bounds;
    private ItemStats config;

    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        MessageOrBuilder {
      private int bitField0_;
      private ItemStats config;
      private SingleFieldBuilderV3<
          ItemStats, ItemStats.ItemStatsBuilder, Object> configBuilder;
      private Header bounds;
      private SingleFieldBuilderV3<
          Header, Header.SlotFlagsBuilder, Object> boundsBuilder;
      private ItemsProto.ToolProperties options;
      private SingleFieldBuilderV3<
          ItemsProto.ToolProperties, ItemsProto.ToolProperties.Builder, Object> optionsBuilder;
      private int slot = 0;
      private int level = 1;
      private List<Integer> fieldIds = Collections.emptyList();
      private int mode = 0;

      // Bit 0x08 marks fieldIds as a private mutable copy owned by this builder.
      private void ensureFieldIdsIsMutable() {
        // A list shared from a message or from Collections.emptyList cannot be written to, so it
        // is copied before the first write.
        if ((bitField0_ & 0x00000008) == 0) {
          fieldIds = new ArrayList<>(fieldIds);
          bitField0_ |= 0x00000008;
        }
      }

      private SingleFieldBuilderV3<
          ItemStats, ItemStats.ItemStatsBuilder, Object>
          getConfigFieldBuilder() {
        // Once a field builder exists it holds the value, and the plain field is nulled. Every
        // getter and merge checks the builder first for that reason.
        if (configBuilder == null) {
          configBuilder = new SingleFieldBuilderV3<>(
              getConfig(),
              getParentForChildren(),
              isClean());
          config = null;
        }
        return configBuilder;
      }

      private SingleFieldBuilderV3<
          ItemsProto.ToolProperties, ItemsProto.ToolProperties.Builder, Object>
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

      private SingleFieldBuilderV3<
          Header, Header.SlotFlagsBuilder, Object>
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

      private void maybeForceBuilderInitialization() {
        // When the library flag is set, all three nested field builders are created at once
        // instead of on first use.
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
      public Builder l(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.l(field, value);
      }

      @Override
      public EquipmentDetail build() {
        EquipmentDetail result = buildPartial();
        // build fails on an uninitialized result, while buildPartial does not.
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public EquipmentDetail buildPartial() {
        EquipmentDetail result = new EquipmentDetail(this);
        int from_bitField0_ = bitField0_;
        int to_pageFlags = 0;
        // The builder's bits are remapped to the message's presence bits; fieldIds has none.
        if (((from_bitField0_ & 0x00000001) != 0)) { to_pageFlags |= 0x00000001; }
        // Slot, level and mode are copied even when unset, so an unset slot carries 0 and an unset
        // level carries 1 into the message.
        result.slot = slot;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (configBuilder == null) {
            result.config = config;
          } else {
            result.config = configBuilder.build();
          }
          to_pageFlags |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) { to_pageFlags |= 0x00000004; }
        result.level = level;
        // Unlike the other checks, this one reads bitField0_ itself rather than the
        // from_bitField0_ snapshot; it is the only bit cleared while building. The list is frozen
        // and ownership passes to the message, so a later add on this builder copies it first.
        if (((bitField0_ & 0x00000008) != 0)) {
          fieldIds = Collections.unmodifiableList(fieldIds);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.fieldIds = fieldIds;
        if (((from_bitField0_ & 0x00000010) != 0)) {
          if (boundsBuilder == null) {
            result.bounds = bounds;
          } else {
            result.bounds = boundsBuilder.build();
          }
          // Bounds is builder bit 0x10 but message bit 0x08, because fieldIds takes no presence
          // bit in the message.
          to_pageFlags |= 0x00000008;
        }
        // Mode is builder bit 0x20 and message bit 0x10.
        if (((from_bitField0_ & 0x00000020) != 0)) { to_pageFlags |= 0x00000010; }
        result.mode = mode;
        if (((from_bitField0_ & 0x00000040) != 0)) {
          if (optionsBuilder == null) {
            result.options = options;
          } else {
            result.options = optionsBuilder.build();
          }
          // Options is builder bit 0x40 and message bit 0x20.
          to_pageFlags |= 0x00000020;
        }
        result.pageFlags = to_pageFlags;
        onBuilt();
        return result;
      }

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
        // Level goes back to 1, not 0, the same as its initial value. A cleared builder and a new
        // builder therefore build equal values.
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

      public ItemsProto.ToolProperties getOptions() {
        if (optionsBuilder == null) {
          return options == null ? ItemsProto.ToolProperties.getDefaultInstance() : options;
        } else {
          return optionsBuilder.getMessage();
        }
      }

      public Header getBounds() {
        if (boundsBuilder == null) {
          return bounds == null ? Header.getDefaultInstance() : bounds;
        } else {
          return boundsBuilder.getMessage();
        }
      }

      public Builder mergeConfig(ItemStats value) {
        if (configBuilder == null) {
          // A value is only merged field by field when one is already set and is not the shared
          // default. Otherwise the incoming value is stored as is, with no copy.
          if (((bitField0_ & 0x00000002) != 0) &&
            config != null &&
            config != ItemStats.getDefaultInstance()) {
            // This goes through a new builder and buildPartial, so the stored config is never
            // modified in place.
            config = ItemStats.newBuilder(config).mergeFromStats(value).buildPartial();
          } else {
            config = value;
          }
          onChanged();
        } else {
          configBuilder.mergeFrom(value);
        }
        // The presence bit is set even when value equals the default, so hasConfig becomes true
        // after any merge.
        bitField0_ |= 0x00000002;
        return this;
      }

      public Builder mergeSummary(EquipmentDetail other) {
        // Merging the shared default is a no-op, and even onChanged is skipped.
        if (other == EquipmentDetail.getDefaultInstance()) return this;
        if (other.hasSlot()) {
          setSlot(other.getSlot());
        }
        if (other.hasConfig()) {
          mergeConfig(other.getConfig());
        }
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        if (!other.fieldIds.isEmpty()) {
          // When this list is empty, the other message's list is shared instead of copied. Bit
          // 0x08 is cleared, so the next add copies it before writing and the other message stays
          // unchanged.
          if (fieldIds.isEmpty()) {
            fieldIds = other.fieldIds;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureFieldIdsIsMutable();
            // Repeated ids are appended, not replaced, so merging twice duplicates them.
            fieldIds.addAll(other.fieldIds);
          }
          onChanged();
        }
        if (other.hasBounds()) {
          mergeBounds(other.getBounds());
        }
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

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        EquipmentDetail parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // A partly parsed message is still merged in by the finally block before the error is
          // rethrown. The builder can therefore keep fields that came before the bad bytes.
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

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof EquipmentDetail) {
          return mergeSummary((EquipmentDetail) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeOptions(ItemsProto.ToolProperties value) {
        if (optionsBuilder == null) {
          if (((bitField0_ & 0x00000040) != 0) &&
            options != null &&
            options != ItemsProto.ToolProperties.getDefaultInstance()) {
            options = ItemsProto.ToolProperties.newBuilderFrom(options).mergeProperties(value).buildPartial();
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

      public Builder mergeBounds(Header value) {
        if (boundsBuilder == null) {
          if (((bitField0_ & 0x00000010) != 0) &&
            bounds != null &&
            bounds != Header.getDefaultInstance()) {
            bounds = Header.newBuilder(bounds).mergeFromHeader(value).buildPartial();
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

      public Builder setMode(AmbientProto.Ambient.Theme value) {
        // Enum setters reject null and store only the enum's number.
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000020;
        mode = value.getNumber();
        onChanged();
        return this;
      }

      @Override
      public Builder a(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.a(field, value);
      }

      /**
       * No range check is done here; any int, including 0 or a negative value, is stored and
       * marked present.
       */
      public Builder setLevel(int value) {
        bitField0_ |= 0x00000004;
        level = value;
        onChanged();
        return this;
      }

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

  public static final class ItemStats extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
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
    private List<StatEntry> entries;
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

    public List<StatEntry> getEntriesList() {
      return entries;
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

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ItemStats)) {
        return super.equals(obj);
      }
      ItemStats other = (ItemStats) obj;

      // Presence is compared before value, so an unset field and a field set to 0 are not equal.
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
      // Entries are compared as a list, so order and duplicates matter.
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
      // The shared default gives a fresh empty builder, so nothing needs merging from it.
      return this == DEFAULT_INSTANCE
          ? new ItemStatsBuilder() : new ItemStatsBuilder().mergeFromStats(this);
    }

    @Override
    public Parser<ItemStats> getParserForType() {
      return PARSER;
    }

    @Override
    public int getSerializedSize() {
      // A value of -1 means not yet computed. A message is immutable after construction, so the
      // cached size stays valid.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream.x(1, firstValue);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream.x(2, secondValue);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream.x(3, thirdValue);
      }
      // Each entry is sized as its own field-4 record, so an empty list adds nothing.
      for (int i = 0; i < entries.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, entries.get(i));
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream.x(5, fifthValue);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream.x(6, sixthValue);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream.x(7, seventhValue);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += CodedOutputStream.x(8, eighthValue);
      }
      // Unknown fields are counted and written last, so they round-trip unchanged.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public int hashCode() {
      // A hash of 0 counts as not cached and is recomputed on every call.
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
      // Entries only affect the hash when the list is non-empty. This matches equals, where an
      // empty list and the default are the same.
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

      // There are no required fields, so the check always passes and is cached as 1.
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

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The write order is the field number order 1 through 8, matching getSerializedSize. Fields
      // with no presence bit set are skipped.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.G0(1, firstValue);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.G0(2, secondValue);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.G0(3, thirdValue);
      }
      for (int i = 0; i < entries.size(); i++) {
        output.writeMessage(4, entries.get(i));
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.G0(5, fifthValue);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.G0(6, sixthValue);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.G0(7, seventhValue);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.G0(8, eighthValue);
      }
      unknownFields.writeTo(output);
    }

    private ItemStats(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private ItemStats() {
      entries = Collections.emptyList();
    }

    private ItemStats(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the end of input.
            case 0:
              done = true;
              break;
            // Each tag is the field number times 8 plus the wire type. For example 8 = field 1
            // varint, and 34 = field 4 length-delimited.
            case 8:
              bitField0_ |= 0x00000001;
              firstValue = input.z();
              break;
            case 16:
              bitField0_ |= 0x00000002;
              secondValue = input.z();
              break;
            case 24:
              bitField0_ |= 0x00000004;
              thirdValue = input.z();
              break;
            case 34:
              // The list is replaced by a mutable one only on the first entry, so a message
              // without entries keeps the shared empty list.
              if ((mutable_bitField0_ & 0x00000008) == 0) {
                entries = new ArrayList<>();
                mutable_bitField0_ |= 0x00000008;
              }
              entries.add(input.readMessage(StatEntry.PARSER, extensionRegistry));
              break;
            case 40:
              bitField0_ |= 0x00000008;
              fifthValue = input.z();
              break;
            case 48:
              bitField0_ |= 0x00000010;
              sixthValue = input.z();
              break;
            case 56:
              bitField0_ |= 0x00000020;
              seventhValue = input.z();
              break;
            case 64:
              bitField0_ |= 0x00000040;
              eighthValue = input.z();
              break;
            default:
              // An end-group tag stops the loop. Other unknown tags are kept in
              // unknownFieldsBuilder.
              if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception so that callers can recover what
        // was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // This runs even when parsing fails, so the unfinished message also holds a read-only
        // entries list and a built unknown-field set.
        if ((mutable_bitField0_ & 0x00000008) != 0) {
          entries = Collections.unmodifiableList(entries);
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }
  }

}
