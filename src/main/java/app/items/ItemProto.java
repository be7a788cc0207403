/*
 * Holds the protobuf message type Item and its nested ItemStack, plus a builder for each, all tied
 * to descriptors loaded by the static block at the end of the class. Item carries an id, a name as
 * DialogueText, several shop prices, a repeated list of ItemStack costs, three frame offset sets,
 * a light, an attacking size and a partnership tier. Bytes enter through PARSER, whose stream
 * constructor fills the fields and sets a presence bit for each one it reads. writeTo and
 * getSerializedSize walk the same fields in ascending field-number order. Builders gather values
 * under their own bit layout, which buildPartial remaps into the message layout when it copies
 * them into a new message. The memoized size, hash and initialization flag are cached on the
 * message, since a built message is not changed afterwards.
 */
package app.items;

import app.action.DialogueTextProto;

import app.common3.FrameOffsetsProto;

import app.proto3.AppProto;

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
 * Outer holder for both message classes and for the static descriptor fields they read; any access
 * to those fields runs the static initializer at the bottom of the class first.
 */
public final class ItemProto {

  /**
   * Each optional scalar or message field records its presence in bitField0. Light is present when
   * it is non-null, and itemCost when its list is non-empty, so neither of them has a bit.
   */
  public static final class Item extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private static final long serialVersionUID = 0L;
    private Item(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE, newInstance and the start of parsing; it gives itemCost an empty
     * immutable list, so list getters never return null, and it sets the tier number to 0.
     */
    private Item() {
      itemCost = Collections.emptyList();
      eligibleForPremiumPrize = 0;
    }

    // Reads the message from the wire; unrecognized tags and enum values are kept as unknown fields.
    private Item(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are read, so a parse never gets partway
      // through.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Tags this switch does not handle, and tier numbers it does not recognize, collect here and
      // are attached to the message in the finally block.
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;
      // Local flag word for this parse only: bit 0x8 means the itemCost ArrayList has been
      // allocated. It has nothing to do with bit 0x8 of bitField0, which marks countAsAchievement.
      int mutableBitField0 = 0;
      try {
        while (!done) {
          // A tag is (field number << 3) | wire type, and readTag returns 0 at the end of input.
          // For example 18 = (2 << 3) | 2 is field 2 length-delimited, and 120 = (15 << 3) | 0 is
          // field 15 varint.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 = (1 << 3) | 0, field 1 as a varint int32; a later occurrence overwrites the
            // earlier one.
            case 8: {
              bitField0 |= 0x00000001;
              id = input.readInt32();
              break;
            }
            case 18: {
              DialogueTextProto.DialogueText.Builder subBuilder = null;
              // If field 2 already appeared, the new DialogueText is merged into the earlier one
              // rather than replacing it, so two name records combine field by field.
              if (((bitField0 & 0x00000002) != 0)) {
                subBuilder = name.toBuilder();
              }
              name = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(name);
                name = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000002;
              break;
            }
            // Tag 24 is field 3 as a varint int64.
            case 24: {
              bitField0 |= 0x00000004;
              shopCost = input.readInt64();
              break;
            }
            case 34: {
              // The list is allocated lazily on the first field-4 record; with no such record
              // itemCost stays the shared empty list from this().
              if (((mutableBitField0 & 0x00000008) == 0)) {
                itemCost = new ArrayList<>();
                mutableBitField0 |= 0x00000008;
              }
              // Each field-4 record appends one ItemStack, so the order on the wire becomes the
              // list order.
              itemCost.add(input.readMessage(ItemStack.PARSER, extensionRegistry));
              break;
            }
            case 48: {
              // Tag 48 is field 6. No case handles field 5, so a field-5 record goes to the
              // default branch and is kept as an unknown field.
              bitField0 |= 0x00000008;
              countAsAchievement = input.readBool();
              break;
            }
            case 56: {
              // Tag 56 is field 7; tag 64 below is field 8. Both are varint int32 values that
              // overwrite earlier ones.
              bitField0 |= 0x00000010;
              shopKakeleCoinsCost = input.readInt32();
              break;
            }
            case 64: {
              bitField0 |= 0x00000020;
              shopFastpassKakeleCoinsCost = input.readInt32();
              break;
            }
            case 74: {
              FrameOffsetsProto.OffsetSet.OffsetSetBuilder subBuilder = null;
              // Tag 74 is field 9. It uses the same merge-on-repeat rule as name, and so do tags
              // 82 (field 10) and 90 (field 11) below.
              if (((bitField0 & 0x00000040) != 0)) {
                subBuilder = offset.toBuilder();
              }
              offset = input.readMessage(FrameOffsetsProto.OffsetSet.parser, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeOffsetSet(offset);
                offset = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000040;
              break;
            }
            case 82: {
              FrameOffsetsProto.OffsetSet.OffsetSetBuilder subBuilder = null;
              if (((bitField0 & 0x00000080) != 0)) {
                subBuilder = mountedOffset.toBuilder();
              }
              mountedOffset = input.readMessage(FrameOffsetsProto.OffsetSet.parser, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeOffsetSet(mountedOffset);
                mountedOffset = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000080;
              break;
            }
            case 90: {
              FrameOffsetsProto.OffsetSet.OffsetSetBuilder subBuilder = null;
              if (((bitField0 & 0x00000100) != 0)) {
                subBuilder = attackingOffset.toBuilder();
              }
              attackingOffset = input.readMessage(FrameOffsetsProto.OffsetSet.parser, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeOffsetSet(attackingOffset);
                attackingOffset = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000100;
              break;
            }
            case 96: {
              // Tag 96 is field 12, a varint int32.
              bitField0 |= 0x00000200;
              attackingSizePx = input.readInt32();
              break;
            }
            case 120: {
              int rawValue = input.readEnum();
              // A number that Tier does not know is stored as unknown varint field 15, and
              // presence bit 0x400 stays clear. hasEligibleForPremiumPrize then returns false, yet
              // writeTo still emits the raw number through unknownFields.
              if (AppProto.Partnership.Tier.valueOfNumber(rawValue) == null) {
                unknownFields.mergeVarintField(15, rawValue);
              } else {
                bitField0 |= 0x00000400;
                eligibleForPremiumPrize = rawValue;
              }
              break;
            }
            case 106: {
              // Tag 106 is field 13. Light has no presence bit, so it counts as present once
              // non-null; a repeated occurrence replaces the previous value and is not merged with
              // it.
              light = input.readMessage(app.common3.LightProto.Light.PARSER, extensionRegistry);
              break;
            }
            default: {
              // Covers field 14 and every other unhandled number. parseUnknownField returns false
              // on an end-group tag, and that ends the loop just as tag 0 does.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so a caller can recover the
        // fields that were read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure. The list is frozen only if this parse allocated it,
        // because otherwise it is already the immutable empty list.
        if (((mutableBitField0 & 0x00000008) != 0)) {
          itemCost = Collections.unmodifiableList(itemCost);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads a static field of the outer class, which triggers the descriptor-loading static block
     * the first time it is used.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ItemProto.itemDescriptor;
    }

    @Override
    @SuppressWarnings({"rawtypes"})
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflective accessors to Item and ItemBuilder; ensureFieldAccessorsInitialized
      // does the work only once and later calls return the same table.
      return ItemProto.itemFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Item.class, ItemBuilder.class);
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      // Called by the protobuf runtime when it needs a new blank instance; it returns an empty
      // Item with no presence bits set.
      return new Item();
    }

    /**
     * Message presence bits: 0x1 id, 0x2 name, 0x4 shopCost, 0x8 countAsAchievement, 0x10
     * shopKakeleCoinsCost, 0x20 shopFastpassKakeleCoinsCost, 0x40 offset, 0x80 mountedOffset,
     * 0x100 attackingOffset, 0x200 attackingSizePx, 0x400 eligibleForPremiumPrize. ItemBuilder
     * uses a different layout.
     */
    private int bitField0;
    private int id;
    public boolean hasId() {
      return ((bitField0 & 0x00000001) != 0);
    }
    /**
     * Returns 0 when the id is absent; only hasId tells an unset id apart from an id explicitly
     * set to 0.
     */
    public int getId() {
      return id;
    }

    private DialogueTextProto.DialogueText name;
    public boolean hasName() {
      return ((bitField0 & 0x00000002) != 0);
    }
    public DialogueTextProto.DialogueText getName() {
      // Never returns null: an unset name reads as the DialogueText default instance.
      return name == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name;
    }

    private long shopCost;
    public boolean hasShopCost() {
      return ((bitField0 & 0x00000004) != 0);
    }
    public long getShopCost() {
      return shopCost;
    }

    @SuppressWarnings("serial")
    private List<ItemStack> itemCost;
    /**
     * The list is unmodifiable when it comes from parsing or buildPartial; otherwise it is the
     * shared empty list.
     */
    public List<ItemStack> getItemCostList() {
      return itemCost;
    }
    public int getItemCostCount() {
      return itemCost.size();
    }

    private boolean countAsAchievement;
    public boolean hasCountAsAchievement() {
      return ((bitField0 & 0x00000008) != 0);
    }
    public boolean getCountAsAchievement() {
      return countAsAchievement;
    }

    private int shopKakeleCoinsCost;
    public boolean hasShopKakeleCoinsCost() {
      return ((bitField0 & 0x00000010) != 0);
    }
    public int getShopKakeleCoinsCost() {
      return shopKakeleCoinsCost;
    }

    /** The shop coins price, under the name the shop handlers use. */
    public int getShopCoinsCost() {
      return getShopKakeleCoinsCost();
    }

    private int shopFastpassKakeleCoinsCost;
    public boolean hasShopFastpassKakeleCoinsCost() {
      return ((bitField0 & 0x00000020) != 0);
    }
    public int getShopFastpassKakeleCoinsCost() {
      return shopFastpassKakeleCoinsCost;
    }

    private FrameOffsetsProto.OffsetSet offset;
    public boolean hasOffset() {
      return ((bitField0 & 0x00000040) != 0);
    }
    public FrameOffsetsProto.OffsetSet getOffset() {
      // Like the mounted and attacking getters below, this returns the OffsetSet default instance
      // when the field is unset, so callers can read it without a null check.
      return offset == null ? FrameOffsetsProto.OffsetSet.getDefaultInstance() : offset;
    }

    private FrameOffsetsProto.OffsetSet mountedOffset;
    public boolean hasMountedOffset() {
      return ((bitField0 & 0x00000080) != 0);
    }
    public FrameOffsetsProto.OffsetSet getMountedOffset() {
      return mountedOffset == null ? FrameOffsetsProto.OffsetSet.getDefaultInstance() : mountedOffset;
    }

    private FrameOffsetsProto.OffsetSet attackingOffset;
    public boolean hasAttackingOffset() {
      return ((bitField0 & 0x00000100) != 0);
    }
    public FrameOffsetsProto.OffsetSet getAttackingOffset() {
      return attackingOffset == null ? FrameOffsetsProto.OffsetSet.getDefaultInstance() : attackingOffset;
    }

    private app.common3.LightProto.Light light;
    /** The light the outfit gives its wearer (field 13); none (radius 0) when the data has none. */
    public app.common3.LightProto.Light getLight() {
      return light == null ? app.common3.LightProto.Light.getDefaultInstance() : light;
    }

    private int attackingSizePx;
    public boolean hasAttackingSizePx() {
      return ((bitField0 & 0x00000200) != 0);
    }
    public int getAttackingSizePx() {
      return attackingSizePx;
    }

    private int eligibleForPremiumPrize;
    public boolean hasEligibleForPremiumPrize() {
      return ((bitField0 & 0x00000400) != 0);
    }
    public AppProto.Partnership.Tier getEligibleForPremiumPrize() {
      // The tier is kept as a raw number and converted on every call; a number with no matching
      // constant reads as Tier.DEFAULT.
      AppProto.Partnership.Tier result = AppProto.Partnership.Tier.valueOfNumber(eligibleForPremiumPrize);
      return result == null ? AppProto.Partnership.Tier.DEFAULT : result;
    }

    /**
     * Caches the result of isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Item declares no required fields, so the first call records 1 and every call returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields are written in ascending field-number order. Light is written when non-null because
     * it has no presence bit, and the repeated field 4 writes one record per list element.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0 & 0x00000001) != 0)) {
        output.writeInt32(1, id);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        output.writeMessage(2, getName());
      }
      if (((bitField0 & 0x00000004) != 0)) {
        output.writeInt64(3, shopCost);
      }
      for (int i = 0; i < itemCost.size(); i++) {
        output.writeMessage(4, itemCost.get(i));
      }
      if (((bitField0 & 0x00000008) != 0)) {
        output.writeBool(6, countAsAchievement);
      }
      if (((bitField0 & 0x00000010) != 0)) {
        output.writeInt32(7, shopKakeleCoinsCost);
      }
      if (((bitField0 & 0x00000020) != 0)) {
        output.writeInt32(8, shopFastpassKakeleCoinsCost);
      }
      if (((bitField0 & 0x00000040) != 0)) {
        output.writeMessage(9, getOffset());
      }
      if (((bitField0 & 0x00000080) != 0)) {
        output.writeMessage(10, getMountedOffset());
      }
      if (((bitField0 & 0x00000100) != 0)) {
        output.writeMessage(11, getAttackingOffset());
      }
      if (((bitField0 & 0x00000200) != 0)) {
        output.writeInt32(12, attackingSizePx);
      }
      if (light != null) {
        output.writeMessage(13, getLight());
      }
      if (((bitField0 & 0x00000400) != 0)) {
        output.writeEnum(15, eligibleForPremiumPrize);
      }
      // Unknown fields go last, so unrecognized tier numbers and unhandled field numbers survive a
      // parse and re-serialize round trip.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call. The cached value stays valid because the message
      // is not changed after construction, but it must count exactly what writeTo emits.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) != 0)) {
        // For example id = 5 costs 1 tag byte plus 1 varint byte, so 2 bytes; a negative int32 is
        // sign-extended to a 10-byte varint, so 11 bytes.
        size += CodedOutputStream
          .computeInt32Size(1, id);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getName());
      }
      if (((bitField0 & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(3, shopCost);
      }
      for (int i = 0; i < itemCost.size(); i++) {
        // Each element adds its tag, a length prefix and its own serialized size, so a list with
        // no elements adds nothing.
        size += CodedOutputStream
          .computeMessageSize(4, itemCost.get(i));
      }
      if (((bitField0 & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(6, countAsAchievement);
      }
      if (((bitField0 & 0x00000010) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(7, shopKakeleCoinsCost);
      }
      if (((bitField0 & 0x00000020) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(8, shopFastpassKakeleCoinsCost);
      }
      if (((bitField0 & 0x00000040) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(9, getOffset());
      }
      if (((bitField0 & 0x00000080) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(10, getMountedOffset());
      }
      if (((bitField0 & 0x00000100) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(11, getAttackingOffset());
      }
      if (((bitField0 & 0x00000200) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(12, attackingSizePx);
      }
      if (light != null) {
        size += CodedOutputStream
          .computeMessageSize(13, getLight());
      }
      if (((bitField0 & 0x00000400) != 0)) {
        size += CodedOutputStream
          .computeEnumSize(15, eligibleForPremiumPrize);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence is compared before values. An Item with id explicitly set to 0 is therefore not
     * equal to one with no id, even though getId returns 0 for both.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Item)) {
        // Any other object goes to the superclass comparison rather than returning false at once.
        return super.equals(obj);
      }
      Item other = (Item) obj;

      if (hasId() != other.hasId()) return false;
      if (hasId()) {
        if (getId()
            != other.getId()) return false;
      }
      if (hasName() != other.hasName()) return false;
      if (hasName()) {
        if (!getName()
            .equals(other.getName())) return false;
      }
      if (hasShopCost() != other.hasShopCost()) return false;
      if (hasShopCost()) {
        if (getShopCost()
            != other.getShopCost()) return false;
      }
      // List equality compares element by element, so the same ItemStacks in a different order
      // make the Items unequal.
      if (!getItemCostList()
          .equals(other.getItemCostList())) return false;
      if (hasCountAsAchievement() != other.hasCountAsAchievement()) return false;
      if (hasCountAsAchievement()) {
        if (getCountAsAchievement()
            != other.getCountAsAchievement()) return false;
      }
      if (hasShopKakeleCoinsCost() != other.hasShopKakeleCoinsCost()) return false;
      if (hasShopKakeleCoinsCost()) {
        if (getShopKakeleCoinsCost()
            != other.getShopKakeleCoinsCost()) return false;
      }
      if (hasShopFastpassKakeleCoinsCost() != other.hasShopFastpassKakeleCoinsCost()) return false;
      if (hasShopFastpassKakeleCoinsCost()) {
        if (getShopFastpassKakeleCoinsCost()
            != other.getShopFastpassKakeleCoinsCost()) return false;
      }
      if (hasOffset() != other.hasOffset()) return false;
      if (hasOffset()) {
        if (!getOffset()
            .equals(other.getOffset())) return false;
      }
      if (hasMountedOffset() != other.hasMountedOffset()) return false;
      if (hasMountedOffset()) {
        if (!getMountedOffset()
            .equals(other.getMountedOffset())) return false;
      }
      if (hasAttackingOffset() != other.hasAttackingOffset()) return false;
      if (hasAttackingOffset()) {
        if (!getAttackingOffset()
            .equals(other.getAttackingOffset())) return false;
      }
      if (hasAttackingSizePx() != other.hasAttackingSizePx()) return false;
      if (hasAttackingSizePx()) {
        if (getAttackingSizePx()
            != other.getAttackingSizePx()) return false;
      }
      // Light has no presence bit, so its null state is compared first and only two non-null
      // lights are compared by value.
      if ((light != null) != (other.light != null)) return false;
      if (light != null) {
        if (!getLight()
            .equals(other.getLight())) return false;
      }
      if (hasEligibleForPremiumPrize() != other.hasEligibleForPremiumPrize()) return false;
      if (hasEligibleForPremiumPrize()) {
        // Raw numbers are compared, not the converted enums, and the comparison runs only when
        // both sides have the presence bit set.
        if (eligibleForPremiumPrize != other.eligibleForPremiumPrize) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A memoizedHashCode of 0 means the hash has not been computed; a hash that happens to come
      // out as 0 is simply recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasId()) {
        // Each present field mixes in its field number and then its value, so the same value in
        // different fields hashes differently. For id = 5: hash = 37 * hash + 1, then hash = 53 *
        // hash + 5.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getId();
      }
      if (hasName()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasShopCost()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + Internal.hashLong(
            getShopCost());
      }
      // The list is hashed only when it is non-empty, in line with writeTo and equals, which treat
      // an empty list and an unset list the same way.
      if (getItemCostCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getItemCostList().hashCode();
      }
      if (hasCountAsAchievement()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + Internal.hashBoolean(
            getCountAsAchievement());
      }
      if (hasShopKakeleCoinsCost()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getShopKakeleCoinsCost();
      }
      if (hasShopFastpassKakeleCoinsCost()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getShopFastpassKakeleCoinsCost();
      }
      if (hasOffset()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getOffset().hashCode();
      }
      if (hasMountedOffset()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + getMountedOffset().hashCode();
      }
      if (hasAttackingOffset()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getAttackingOffset().hashCode();
      }
      if (hasAttackingSizePx()) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + getAttackingSizePx();
      }
      if (light != null) {
        hash = (37 * hash) + 13;
        hash = (53 * hash) + getLight().hashCode();
      }
      if (hasEligibleForPremiumPrize()) {
        hash = (37 * hash) + 15;
        hash = (53 * hash) + eligibleForPremiumPrize;
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public ItemBuilder newBuilderForType() { return newBuilder(); }
    public static ItemBuilder newBuilder() {
      // Goes through toBuilder on the default instance, which returns a new empty builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public ItemBuilder toBuilder() {
      // The default instance skips the merge, because merging an empty message would change
      // nothing.
      return this == DEFAULT_INSTANCE
          ? new ItemBuilder() : new ItemBuilder().mergeFrom(this);
    }

    @Override
    protected ItemBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // A builder created with a parent reports its changes upward through onChanged, so an
      // enclosing builder sees edits made through this child.
      ItemBuilder builder = new ItemBuilder(parent);
      return builder;
    }

    /**
     * A pair of item id and item count, used as one element of Item's itemCost list. Each of the
     * two fields has its own presence bit.
     */
    public static final class ItemStack extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
    private static final long serialVersionUID = 0L;
      private ItemStack(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private ItemStack() {
      }

      private ItemStack(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Uses the same read loop as Item: tag 8 is field 1 and tag 16 is field 2, both varint
        // int32. With no repeated fields, no allocation tracking is needed.
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                bitField0 |= 0x00000001;
                itemId = input.readInt32();
                break;
              }
              case 16: {
                bitField0 |= 0x00000002;
                itemCount = input.readInt32();
                break;
              }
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
          // The partly read ItemStack travels with the exception, just as it does in Item's
          // parser.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // Unknown fields are attached whether the loop ends normally or by an exception.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return ItemProto.itemCostDescriptor;
      }

      @Override
      @SuppressWarnings({"rawtypes"})
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ItemProto.itemCostFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ItemStack.class, ItemStackBuilder.class);
      }

      @Override
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ItemStack();
      }

      /**
       * Bit 0x1 marks itemId and 0x2 marks itemCount. ItemStackBuilder uses the same layout, so
       * its buildPartial copies the bits one-to-one.
       */
      private int bitField0;
      private int itemId;
      public boolean hasItemId() {
        return ((bitField0 & 0x00000001) != 0);
      }
      public int getItemId() {
        return itemId;
      }

      private int itemCount;
      public boolean hasItemCount() {
        return ((bitField0 & 0x00000002) != 0);
      }
      public int getItemCount() {
        return itemCount;
      }

      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields, so the first call records 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Writes only the fields that are present; an ItemStack with neither set produces nothing
        // but its unknown fields.
        if (((bitField0 & 0x00000001) != 0)) {
          output.writeInt32(1, itemId);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          output.writeInt32(2, itemCount);
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        // Example: itemId = 3 and itemCount = 10 take 2 bytes each (one tag byte and one varint
        // byte), so the size is 4 plus any unknown fields.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(1, itemId);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(2, itemCount);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof ItemStack)) {
          return super.equals(obj);
        }
        ItemStack other = (ItemStack) obj;

        // As in Item, an unset field and a field set to 0 do not compare equal.
        if (hasItemId() != other.hasItemId()) return false;
        if (hasItemId()) {
          if (getItemId()
              != other.getItemId()) return false;
        }
        if (hasItemCount() != other.hasItemCount()) return false;
        if (hasItemCount()) {
          if (getItemCount()
              != other.getItemCount()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor hash keeps this hash apart from that of a different message
        // type with the same field values.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasItemId()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getItemId();
        }
        if (hasItemCount()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getItemCount();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public ItemStackBuilder newBuilderForType() { return newBuilder(); }
      public static ItemStackBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      @Override
      public ItemStackBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new ItemStackBuilder() : new ItemStackBuilder().mergeFrom(this);
      }

      @Override
      protected ItemStackBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        ItemStackBuilder builder = new ItemStackBuilder(parent);
        return builder;
      }

      /**
       * Mutable builder for ItemStack; the setters mark presence and notify any parent builder.
       */
      public static final class ItemStackBuilder extends
          GeneratedMessageV3.Builder<
            ItemStackBuilder> implements
          MessageOrBuilder {
        @Override
        @SuppressWarnings({"rawtypes"})
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ItemProto.itemCostFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  ItemStack.class, ItemStackBuilder.class);
        }

        private ItemStackBuilder() {
          maybeForceBuilderInitialization();
        }

        private ItemStackBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * The if has an empty body because ItemStack has no message-typed fields that would need a
         * field builder.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }
        @Override
        public ItemStackBuilder clear() {
          // super.clear resets the unknown fields; the lines below zero both values and clear
          // their presence bits, so build() then yields an empty ItemStack.
          super.clear();
          itemId_ = 0;
          bitField0 = (bitField0 & ~0x00000001);
          itemCount_ = 0;
          bitField0 = (bitField0 & ~0x00000002);
          return this;
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return ItemProto.itemCostDescriptor;
        }

        @Override
        public ItemStack getDefaultInstanceForType() {
          return ItemStack.getDefaultInstance();
        }

        @Override
        public ItemStack build() {
          // isInitialized is always true for ItemStack, so this never throws in practice and
          // behaves like buildPartial.
          ItemStack result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public ItemStack buildPartial() {
          // Only present fields are copied. An unset field keeps its 0 default in the result and
          // its presence bit stays clear.
          ItemStack result = new ItemStack(this);
          int from_bitField0_ = bitField0;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.itemId = itemId_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.itemCount = itemCount_;
            to_bitField0_ |= 0x00000002;
          }
          result.bitField0 = to_bitField0_;
          // onBuilt lets the runtime know the builder has handed off a message.
          onBuilt();
          return result;
        }

        @Override
        public ItemStackBuilder clone() {
          return super.clone();
        }
        @Override
        public ItemStackBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }

        @Override
        public ItemStackBuilder clearField(
            Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }

        @Override
        public ItemStackBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public ItemStackBuilder mergeFrom(Message other) {
          // A message of any other type is merged through the superclass's generic field-by-field
          // path.
          if (other instanceof ItemStack) {
            return mergeFrom((ItemStack)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public ItemStackBuilder mergeFrom(ItemStack other) {
          // The default instance has nothing to merge, so it returns at once. Otherwise present
          // fields overwrite: merging {itemId=7} into {itemId=3, itemCount=2} gives {itemId=7,
          // itemCount=2}.
          if (other == ItemStack.getDefaultInstance()) return this;
          if (other.hasItemId()) {
            setItemId(other.getItemId());
          }
          if (other.hasItemCount()) {
            setItemCount(other.getItemCount());
          }
          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }

        @Override
        public ItemStackBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          ItemStack parsedMessage = null;
          try {
            // Parses a whole ItemStack first and then merges it. On failure, the finally block
            // still merges whatever was read before the exception propagates.
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ItemStack) e.getUnfinishedMessage();
            // If the parse failure wrapped an IOException, the original IOException is rethrown
            // instead of the wrapper.
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        private int bitField0;

        private int itemId_ ;
        /**
         * Setting any value, 0 included, marks the field present, so it will be written and
         * compared.
         */
        public ItemStackBuilder setItemId(int value) {
          bitField0 |= 0x00000001;
          itemId_ = value;
          onChanged();
          return this;
        }

        private int itemCount_ ;
        public ItemStackBuilder setItemCount(int value) {
          bitField0 |= 0x00000002;
          itemCount_ = value;
          onChanged();
          return this;
        }

        @Override
        public final ItemStackBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final ItemStackBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }
      }

      private static final ItemStack DEFAULT_INSTANCE;
      static {
        // The shared empty ItemStack. mergeFrom detects it by identity and toBuilder checks it
        // before merging.
        DEFAULT_INSTANCE = new ItemStack();
      }

      public static ItemStack getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Deprecated
      public static final Parser<
          ItemStack> PARSER = new AbstractParser<
          ItemStack>() {
        @Override
        public ItemStack parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new ItemStack(input, extensionRegistry);
        }
      };

      @Override
      public Parser<ItemStack> getParserForType() {
        return PARSER;
      }

      @Override
      public ItemStack getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Builder bit layout, which differs from Item's: 0x1 id, 0x2 name, 0x4 shopCost, 0x8 means
     * itemCost_ is a private mutable list, 0x10 countAsAchievement, 0x20 shopKakeleCoinsCost, 0x40
     * shopFastpassKakeleCoinsCost, 0x80 offset, 0x100 mountedOffset, 0x200 attackingOffset, 0x400
     * attackingSizePx, 0x800 eligibleForPremiumPrize. Light has no bit.
     */
    public static final class ItemBuilder extends
        GeneratedMessageV3.Builder<
          ItemBuilder> implements
        MessageOrBuilder {
      @Override
      @SuppressWarnings({"rawtypes"})
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ItemProto.itemFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Item.class, ItemBuilder.class);
      }

      private ItemBuilder() {
        maybeForceBuilderInitialization();
      }

      private ItemBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the runtime flag is set, field builders are created up front for name, itemCost and
        // the three offsets. Their plain fields are then nulled, and every read goes through the
        // field builders.
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getNameFieldBuilder();
          getItemCostFieldBuilder();
          getOffsetFieldBuilder();
          getMountedOffsetFieldBuilder();
          getAttackingOffsetFieldBuilder();
        }
      }
      @Override
      public ItemBuilder clear() {
        // For each message field, clear resets whichever holder currently owns the value: the
        // plain field or its field builder.
        super.clear();
        id_ = 0;
        bitField0 = (bitField0 & ~0x00000001);
        if (nameBuilder_ == null) {
          name_ = null;
        } else {
          nameBuilder_.clear();
        }
        bitField0 = (bitField0 & ~0x00000002);
        shopCost_ = 0L;
        bitField0 = (bitField0 & ~0x00000004);
        if (itemCostBuilder_ == null) {
          // With no field builder, the list goes back to the shared empty list and the mutable bit
          // is cleared, so the next add copies into a new ArrayList.
          itemCost_ = Collections.emptyList();
          bitField0 = (bitField0 & ~0x00000008);
        } else {
          itemCostBuilder_.clear();
        }
        countAsAchievement_ = false;
        bitField0 = (bitField0 & ~0x00000010);
        shopKakeleCoinsCost_ = 0;
        bitField0 = (bitField0 & ~0x00000020);
        shopFastpassKakeleCoinsCost_ = 0;
        bitField0 = (bitField0 & ~0x00000040);
        if (offsetBuilder_ == null) {
          offset_ = null;
        } else {
          offsetBuilder_.clear();
        }
        bitField0 = (bitField0 & ~0x00000080);
        if (mountedOffsetBuilder_ == null) {
          mountedOffset_ = null;
        } else {
          mountedOffsetBuilder_.clear();
        }
        bitField0 = (bitField0 & ~0x00000100);
        if (attackingOffsetBuilder_ == null) {
          attackingOffset_ = null;
        } else {
          attackingOffsetBuilder_.clear();
        }
        bitField0 = (bitField0 & ~0x00000200);
        attackingSizePx_ = 0;
        bitField0 = (bitField0 & ~0x00000400);
        // Light has no presence bit, so nulling it is enough to make it absent.
        light_ = null;
        eligibleForPremiumPrize_ = 0;
        bitField0 = (bitField0 & ~0x00000800);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ItemProto.itemDescriptor;
      }

      @Override
      public Item getDefaultInstanceForType() {
        return Item.getDefaultInstance();
      }

      @Override
      public Item build() {
        // Item has no required fields, so this check never fails and build returns the same
        // message as buildPartial.
        Item result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Item buildPartial() {
        Item result = new Item(this);
        int from_bitField0_ = bitField0;
        // The builder's bits are remapped to Item's layout. For example, builder bit 0x10
        // (countAsAchievement) becomes message bit 0x8, which is the bit hasCountAsAchievement
        // reads.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.id = id_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          // If a field builder exists it owns the value and is built; otherwise the plain field is
          // used as it stands.
          result.name = nameBuilder_ == null
              ? name_ : nameBuilder_.build();
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.shopCost = shopCost_;
          to_bitField0_ |= 0x00000004;
        }
        if (itemCostBuilder_ == null) {
          // This reads the live bitField0, not the snapshot, because it changes builder state. The
          // list is frozen and the bit cleared, so the message and the builder share it, and a
          // later add in the builder copies it before writing.
          if (((bitField0 & 0x00000008) != 0)) {
            itemCost_ = Collections.unmodifiableList(itemCost_);
            bitField0 = (bitField0 & ~0x00000008);
          }
          result.itemCost = itemCost_;
        } else {
          result.itemCost = itemCostBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.countAsAchievement = countAsAchievement_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.shopKakeleCoinsCost = shopKakeleCoinsCost_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.shopFastpassKakeleCoinsCost = shopFastpassKakeleCoinsCost_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.offset = offsetBuilder_ == null
              ? offset_ : offsetBuilder_.build();
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.mountedOffset = mountedOffsetBuilder_ == null
              ? mountedOffset_ : mountedOffsetBuilder_.build();
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.attackingOffset = attackingOffsetBuilder_ == null
              ? attackingOffset_ : attackingOffsetBuilder_.build();
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.attackingSizePx = attackingSizePx_;
          to_bitField0_ |= 0x00000200;
        }
        // Light is copied whatever its state: a null light_ leaves the built Item without a light.
        result.light = light_;
        // The tier's presence bit moves from builder bit 0x800 to message bit 0x400.
        if (((from_bitField0_ & 0x00000800) != 0)) {
          to_bitField0_ |= 0x00000400;
        }
        // The number is copied even when its bit is clear; it is then 0, from the initializer or
        // from clear.
        result.eligibleForPremiumPrize = eligibleForPremiumPrize_;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public ItemBuilder clone() {
        return super.clone();
      }
      @Override
      public ItemBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public ItemBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public ItemBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public ItemBuilder mergeFrom(Message other) {
        // A message of another type goes through the superclass's generic merge.
        if (other instanceof Item) {
          return mergeFrom((Item)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public ItemBuilder mergeFrom(Item other) {
        // Merge rules: present scalars and the tier overwrite, present sub-messages merge field by
        // field, itemCost elements are appended, and unknown fields are combined.
        if (other == Item.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasName()) {
          mergeName(other.getName());
        }
        if (other.hasShopCost()) {
          setShopCost(other.getShopCost());
        }
        if (itemCostBuilder_ == null) {
          if (!other.itemCost.isEmpty()) {
            // When the builder's list is empty, it adopts the other message's immutable list
            // directly and clears the mutable bit, so ensureItemCostIsMutable copies it before any
            // write. A non-empty list is copied and then extended: [A] merged with [B, C] gives
            // [A, B, C].
            if (itemCost_.isEmpty()) {
              itemCost_ = other.itemCost;
              bitField0 = (bitField0 & ~0x00000008);
            } else {
              ensureItemCostIsMutable();
              itemCost_.addAll(other.itemCost);
            }
            onChanged();
          }
        } else {
          if (!other.itemCost.isEmpty()) {
            // An empty field builder is discarded and the other message's list adopted. A new
            // field builder is created only under the runtime flag; otherwise the elements are
            // appended to the existing builder.
            if (itemCostBuilder_.isEmpty()) {
              itemCostBuilder_.dispose();
              itemCostBuilder_ = null;
              itemCost_ = other.itemCost;
              bitField0 = (bitField0 & ~0x00000008);
              itemCostBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders
                   ? getItemCostFieldBuilder() : null;
            } else {
              itemCostBuilder_.addAllMessages(other.itemCost);
            }
          }
        }
        if (other.hasCountAsAchievement()) {
          setCountAsAchievement(other.getCountAsAchievement());
        }
        if (other.hasShopKakeleCoinsCost()) {
          setShopKakeleCoinsCost(other.getShopKakeleCoinsCost());
        }
        if (other.hasShopFastpassKakeleCoinsCost()) {
          setShopFastpassKakeleCoinsCost(other.getShopFastpassKakeleCoinsCost());
        }
        if (other.hasOffset()) {
          mergeOffset(other.getOffset());
        }
        if (other.hasMountedOffset()) {
          mergeMountedOffset(other.getMountedOffset());
        }
        if (other.hasAttackingOffset()) {
          mergeAttackingOffset(other.getAttackingOffset());
        }
        if (other.hasAttackingSizePx()) {
          setAttackingSizePx(other.getAttackingSizePx());
        }
        if (other.light != null) {
          // With no light of its own, the builder takes the other light as is; otherwise the two
          // are merged field by field through a Light builder.
          light_ = light_ == null ? other.light
              : app.common3.LightProto.Light.newBuilderFrom(light_).mergeLight(other.light).buildPartial();
          onChanged();
        }
        // The presence check keeps an unset tier in the other message from overwriting this
        // builder's tier.
        if (other.hasEligibleForPremiumPrize()) {
          setEligibleForPremiumPrize(other.getEligibleForPremiumPrize());
        }
        // Unknown fields are merged too, so unrecognized tier numbers carried by the other message
        // are kept.
        this.mergeUnknownFields(other.unknownFields);
        this.onChanged();
        return this;
      }

      @Override
      public ItemBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Item parsedMessage = null;
        try {
          // Parses a whole Item first and then merges it; on failure the partly read Item is still
          // merged before the exception leaves.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Item) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0;

      private int id_ ;
      /**
       * Setting any id, 0 included, marks it present in the built Item.
       */
      public ItemBuilder setId(int value) {
        bitField0 |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }

      private DialogueTextProto.DialogueText name_;
      private SingleFieldBuilderV3<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> nameBuilder_;
      public DialogueTextProto.DialogueText getName() {
        // Reads from whichever holder owns the name at the moment; after the field builder exists,
        // name_ is null and is not consulted.
        if (nameBuilder_ == null) {
          return name_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name_;
        } else {
          return nameBuilder_.getMessage();
        }
      }
      public ItemBuilder mergeName(DialogueTextProto.DialogueText value) {
        if (nameBuilder_ == null) {
          // A name that is already set and is not the default instance is merged field by field
          // with value. Otherwise value replaces it, so merging into an unset name just stores
          // value.
          if (((bitField0 & 0x00000002) != 0) &&
            name_ != null &&
            name_ != DialogueTextProto.DialogueText.getDefaultInstance()) {
            name_ = DialogueTextProto.DialogueText.newBuilder(name_).mergeFrom(value).buildPartial();
          } else {
            name_ = value;
          }
          onChanged();
        } else {
          nameBuilder_.mergeFrom(value);
        }
        bitField0 |= 0x00000002;
        return this;
      }
      private SingleFieldBuilderV3<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>
          getNameFieldBuilder() {
        if (nameBuilder_ == null) {
          // The current name moves into the field builder, and name_ is nulled so that only one
          // holder owns the value.
          nameBuilder_ = new SingleFieldBuilderV3<
              DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>(
                  getName(),
                  getParentForChildren(),
                  isClean());
          name_ = null;
        }
        return nameBuilder_;
      }

      private long shopCost_ ;
      public ItemBuilder setShopCost(long value) {
        bitField0 |= 0x00000004;
        shopCost_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list. Bit 0x8 is set only while itemCost_ is a
       * private ArrayList that may be changed in place.
       */
      private List<ItemStack> itemCost_ =
        Collections.emptyList();
      private void ensureItemCostIsMutable() {
        if (!((bitField0 & 0x00000008) != 0)) {
          // Copies the current elements into a new ArrayList the first time a write is needed. For
          // example, an adopted list [B] becomes a private [B] before anything is appended.
          itemCost_ = new ArrayList<ItemStack>(itemCost_);
          bitField0 |= 0x00000008;
         }
      }

      private RepeatedFieldBuilderV3<
          ItemStack, ItemStack.ItemStackBuilder, com.google.protobuf.MessageOrBuilder> itemCostBuilder_;

      private RepeatedFieldBuilderV3<
          ItemStack, ItemStack.ItemStackBuilder, com.google.protobuf.MessageOrBuilder>
          getItemCostFieldBuilder() {
        if (itemCostBuilder_ == null) {
          // The second argument tells the field builder whether the list is already private and
          // may be changed in place; itemCost_ is then nulled because the field builder owns the
          // elements.
          itemCostBuilder_ = new RepeatedFieldBuilderV3<
              ItemStack, ItemStack.ItemStackBuilder, com.google.protobuf.MessageOrBuilder>(
                  itemCost_,
                  ((bitField0 & 0x00000008) != 0),
                  getParentForChildren(),
                  isClean());
          itemCost_ = null;
        }
        return itemCostBuilder_;
      }

      private boolean countAsAchievement_ ;
      public ItemBuilder setCountAsAchievement(boolean value) {
        bitField0 |= 0x00000010;
        countAsAchievement_ = value;
        onChanged();
        return this;
      }

      private int shopKakeleCoinsCost_ ;
      public ItemBuilder setShopKakeleCoinsCost(int value) {
        bitField0 |= 0x00000020;
        shopKakeleCoinsCost_ = value;
        onChanged();
        return this;
      }

      private int shopFastpassKakeleCoinsCost_ ;
      public ItemBuilder setShopFastpassKakeleCoinsCost(int value) {
        bitField0 |= 0x00000040;
        shopFastpassKakeleCoinsCost_ = value;
        onChanged();
        return this;
      }

      private FrameOffsetsProto.OffsetSet offset_;
      private SingleFieldBuilderV3<
          FrameOffsetsProto.OffsetSet, FrameOffsetsProto.OffsetSet.OffsetSetBuilder, com.google.protobuf.MessageOrBuilder> offsetBuilder_;
      public FrameOffsetsProto.OffsetSet getOffset() {
        if (offsetBuilder_ == null) {
          return offset_ == null ? FrameOffsetsProto.OffsetSet.getDefaultInstance() : offset_;
        } else {
          return offsetBuilder_.getMessage();
        }
      }
      public ItemBuilder mergeOffset(FrameOffsetsProto.OffsetSet value) {
        if (offsetBuilder_ == null) {
          // Same rule as mergeName with bit 0x80: an existing non-default OffsetSet is merged
          // through its builder, and otherwise value replaces it. mergeMountedOffset (0x100) and
          // mergeAttackingOffset (0x200) below follow the same pattern.
          if (((bitField0 & 0x00000080) != 0) &&
            offset_ != null &&
            offset_ != FrameOffsetsProto.OffsetSet.getDefaultInstance()) {
            offset_ = FrameOffsetsProto.OffsetSet.newBuilderFrom(offset_).mergeOffsetSet(value).buildPartial();
          } else {
            offset_ = value;
          }
          onChanged();
        } else {
          offsetBuilder_.mergeFrom(value);
        }
        bitField0 |= 0x00000080;
        return this;
      }
      private SingleFieldBuilderV3<
          FrameOffsetsProto.OffsetSet, FrameOffsetsProto.OffsetSet.OffsetSetBuilder, com.google.protobuf.MessageOrBuilder>
          getOffsetFieldBuilder() {
        if (offsetBuilder_ == null) {
          // Hands the current offset to a field builder and nulls offset_; the mounted and
          // attacking versions below do the same for their fields.
          offsetBuilder_ = new SingleFieldBuilderV3<
              FrameOffsetsProto.OffsetSet, FrameOffsetsProto.OffsetSet.OffsetSetBuilder, com.google.protobuf.MessageOrBuilder>(
                  getOffset(),
                  getParentForChildren(),
                  isClean());
          offset_ = null;
        }
        return offsetBuilder_;
      }

      private FrameOffsetsProto.OffsetSet mountedOffset_;
      private SingleFieldBuilderV3<
          FrameOffsetsProto.OffsetSet, FrameOffsetsProto.OffsetSet.OffsetSetBuilder, com.google.protobuf.MessageOrBuilder> mountedOffsetBuilder_;
      public FrameOffsetsProto.OffsetSet getMountedOffset() {
        if (mountedOffsetBuilder_ == null) {
          return mountedOffset_ == null ? FrameOffsetsProto.OffsetSet.getDefaultInstance() : mountedOffset_;
        } else {
          return mountedOffsetBuilder_.getMessage();
        }
      }
      public ItemBuilder mergeMountedOffset(FrameOffsetsProto.OffsetSet value) {
        if (mountedOffsetBuilder_ == null) {
          if (((bitField0 & 0x00000100) != 0) &&
            mountedOffset_ != null &&
            mountedOffset_ != FrameOffsetsProto.OffsetSet.getDefaultInstance()) {
            mountedOffset_ = FrameOffsetsProto.OffsetSet.newBuilderFrom(mountedOffset_).mergeOffsetSet(value).buildPartial();
          } else {
            mountedOffset_ = value;
          }
          onChanged();
        } else {
          mountedOffsetBuilder_.mergeFrom(value);
        }
        bitField0 |= 0x00000100;
        return this;
      }
      private SingleFieldBuilderV3<
          FrameOffsetsProto.OffsetSet, FrameOffsetsProto.OffsetSet.OffsetSetBuilder, com.google.protobuf.MessageOrBuilder>
          getMountedOffsetFieldBuilder() {
        if (mountedOffsetBuilder_ == null) {
          mountedOffsetBuilder_ = new SingleFieldBuilderV3<
              FrameOffsetsProto.OffsetSet, FrameOffsetsProto.OffsetSet.OffsetSetBuilder, com.google.protobuf.MessageOrBuilder>(
                  getMountedOffset(),
                  getParentForChildren(),
                  isClean());
          mountedOffset_ = null;
        }
        return mountedOffsetBuilder_;
      }

      private FrameOffsetsProto.OffsetSet attackingOffset_;
      private SingleFieldBuilderV3<
          FrameOffsetsProto.OffsetSet, FrameOffsetsProto.OffsetSet.OffsetSetBuilder, com.google.protobuf.MessageOrBuilder> attackingOffsetBuilder_;
      public FrameOffsetsProto.OffsetSet getAttackingOffset() {
        if (attackingOffsetBuilder_ == null) {
          return attackingOffset_ == null ? FrameOffsetsProto.OffsetSet.getDefaultInstance() : attackingOffset_;
        } else {
          return attackingOffsetBuilder_.getMessage();
        }
      }
      public ItemBuilder mergeAttackingOffset(FrameOffsetsProto.OffsetSet value) {
        if (attackingOffsetBuilder_ == null) {
          if (((bitField0 & 0x00000200) != 0) &&
            attackingOffset_ != null &&
            attackingOffset_ != FrameOffsetsProto.OffsetSet.getDefaultInstance()) {
            attackingOffset_ = FrameOffsetsProto.OffsetSet.newBuilderFrom(attackingOffset_).mergeOffsetSet(value).buildPartial();
          } else {
            attackingOffset_ = value;
          }
          onChanged();
        } else {
          attackingOffsetBuilder_.mergeFrom(value);
        }
        bitField0 |= 0x00000200;
        return this;
      }
      private SingleFieldBuilderV3<
          FrameOffsetsProto.OffsetSet, FrameOffsetsProto.OffsetSet.OffsetSetBuilder, com.google.protobuf.MessageOrBuilder>
          getAttackingOffsetFieldBuilder() {
        if (attackingOffsetBuilder_ == null) {
          attackingOffsetBuilder_ = new SingleFieldBuilderV3<
              FrameOffsetsProto.OffsetSet, FrameOffsetsProto.OffsetSet.OffsetSetBuilder, com.google.protobuf.MessageOrBuilder>(
                  getAttackingOffset(),
                  getParentForChildren(),
                  isClean());
          attackingOffset_ = null;
        }
        return attackingOffsetBuilder_;
      }

      private int attackingSizePx_ ;
      public ItemBuilder setAttackingSizePx(int value) {
        bitField0 |= 0x00000400;
        attackingSizePx_ = value;
        onChanged();
        return this;
      }

      /**
       * Null means no light. Within this builder it is assigned in clear and in mergeFrom(Item),
       * and buildPartial copies it without a presence bit.
       */
      private app.common3.LightProto.Light light_;

      /**
       * Holds the tier as its number; 0 until a tier is set.
       */
      private int eligibleForPremiumPrize_ = 0;
      public ItemBuilder setEligibleForPremiumPrize(AppProto.Partnership.Tier value) {
        // A null tier throws NullPointerException instead of clearing the field; otherwise the
        // enum's number is stored and bit 0x800 set.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000800;
        eligibleForPremiumPrize_ = value.getNumber();
        onChanged();
        return this;
      }

      @Override
      public final ItemBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final ItemBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    private static final Item DEFAULT_INSTANCE;
    static {
      // The shared empty Item, compared by identity in mergeFrom and toBuilder, and also the
      // object newBuilder starts from.
      DEFAULT_INSTANCE = new Item();
    }

    public static Item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated
    public static final Parser<
        Item> PARSER = new AbstractParser<
        Item>() {
      @Override
      public Item parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Item(input, extensionRegistry);
      }
    };

    public static Parser<Item> parser() {
      return PARSER;
    }

    @Override
    public Parser<Item> getParserForType() {
      return PARSER;
    }

    @Override
    public Item getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * The descriptor and accessor-table fields are assigned once in the static block below, and Item
   * and ItemStack read them through their getDescriptor and internalGetFieldAccessorTable methods.
   */
  private static final Descriptors.Descriptor
    itemDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable itemFieldAccessorTable;
  private static final Descriptors.Descriptor
    itemCostDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable itemCostFieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      ""
    };
    // The message descriptors are picked out of this file descriptor by position: Item is message
    // type 0 and ItemStack is Item's nested type 0.
    descriptor = com.google.protobuf.ExistingDescriptors.load("app/items/ItemProto.proto");
    itemDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor table links descriptor fields to generated getters and setters by their
    // camel-case names, for use by reflection-based calls such as setField.
    itemFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        itemDescriptor,
        new String[] { "Id", "Name", "ShopCost", "ItemCost", "CountAsAchievement", "ShopKakeleCoinsCost", "ShopFastpassKakeleCoinsCost", "Offset", "MountedOffset", "AttackingOffset", "AttackingSizePx", "EligibleForPremiumPrize", });
    itemCostDescriptor =
      itemDescriptor.getNestedTypes().get(0);
    itemCostFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        itemCostDescriptor,
        new String[] { "ItemId", "ItemCount", });
    // Asking each imported class for its descriptor forces that class's static initialization to
    // run as well.
    FrameOffsetsProto.getDescriptor();
    DialogueTextProto.getDescriptor();
    AppProto.getDescriptor();
  }

}
