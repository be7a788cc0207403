/*
 * Defines two immutable protocol buffer messages, a level definition and its nested item cost,
 * with a mutable builder for each and the descriptor wiring that reflection uses. A message is
 * created in one of two ways: PARSER's stream constructor reads it tag by tag, or a builder's
 * buildPartial copies the set fields across. writeTo and getSerializedSize turn a message back
 * into bytes. Each class records which optional fields were set in its own int bit mask, and the
 * level builder's mask has a wider layout than the message's, so buildPartial translates it bit by
 * bit. The outer class's static initializer builds the descriptors and accessor tables that both
 * messages and both builders look up.
 */
package app.items;

import app.action.DialogueTextProto;
import app.common3.FrameOffsetsProto;
import app.message.MessageTypes;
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
import com.google.protobuf.h0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the two message classes, the file descriptor, and the per-message descriptors and accessor
 * tables that their reflective methods reach through static fields.
 */
public final class LevelConfigProto {

  /**
   * Immutable level record with seventeen fields. Scalar presence is tracked in bitField0_. Nested
   * messages are stored as possibly null references and read back as default instances when unset.
   * The two repeated fields are lists that start as the shared empty list.
   */
  public static final class LevelDefinition extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Shared empty instance with no presence bits set and both lists empty. toBuilder and
   * mergeFromLevelDefinition compare against it by identity so they can skip work that would
   * change nothing.
   */
  private static final LevelDefinition DEFAULT_INSTANCE = new LevelDefinition();

  @Deprecated
  public static final Parser<LevelDefinition> PARSER = new AbstractParser<LevelDefinition>() {
    @Override
    public LevelDefinition parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new LevelDefinition(input, extensionRegistry);
    }
  };

  /**
   * Used by buildPartial, which fills in the field values and presence bits after this constructor
   * returns. The base constructor picks up the builder's unknown fields.
   */
  private LevelDefinition(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Starts with empty lists so the size, hash and write loops never meet a null list. Nested
   * message fields stay null until set, and the getters map null to default instances.
   */
  private LevelDefinition() {
    itemCosts_ = Collections.emptyList();
    transformedRequirement_ = Collections.emptyList();
    eligibleForPremiumPrize_ = 0;
  }

  // Reads the message from the wire; unknown enum values are kept in the unknown fields.
  private LevelDefinition(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // this() runs first so both repeated fields hold empty lists even when the stream contains
    // none of their tags.
    this();
    // A null registry is rejected here, before any nested readMessage call receives it.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Records which repeated fields were swapped to a fresh ArrayList during this parse. It uses
    // the builder's bit positions 0x100 and 0x1000 and stays separate from bitField0_, which uses
    // the message layout.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and wire type as number * 8 + type. So tag 8 is field 1
        // as a varint, and tag 18 is field 2 length-delimited (2 * 8 + 2).
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input, or the current length limit, is exhausted, so the loop ends.
          case 0:
            done = true;
            break;
          // Unrecognized tags are stored in unknownFields. parseUnknownField returns false on an
          // end-group tag, which also stops the loop. The default case sits before the numbered
          // cases, which has no effect because Java matches cases by value.
          default: {
            if (!parseUnknownField(input, unknownFields,
                     extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            // The presence bit is set even when the value read is 0, so a zero that was sent on
            // the wire stays distinguishable from an absent field.
            bitField0_ |= 0x00000001;
            order_ = input.readInt32();
            break;
          }
          case 18: {
            // When field 2 appears more than once, the later occurrence is merged into the earlier
            // one field by field instead of replacing it. The builder is taken only if a name was
            // already read.
            DialogueTextProto.DialogueText.Builder subBuilder = null;
            if (((bitField0_ & 0x00000002) != 0)) {
              subBuilder = name_.toBuilder();
            }
            name_ = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(name_);
              name_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            // Same merge-on-repeat handling as the name, for the Frame type, whose builder merges
            // through mergeFrame.
            FrameOffsetsProto.Frame.FrameBuilder subBuilder = null;
            if (((bitField0_ & 0x00000004) != 0)) {
              subBuilder = mainOffset_.toBuilder();
            }
            mainOffset_ = input.readMessage(FrameOffsetsProto.Frame.parser, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrame(mainOffset_);
              mainOffset_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000004;
            break;
          }
          case 34: {
            FrameOffsetsProto.Frame.FrameBuilder subBuilder = null;
            if (((bitField0_ & 0x00000008) != 0)) {
              subBuilder = addonOffset_.toBuilder();
            }
            addonOffset_ = input.readMessage(FrameOffsetsProto.Frame.parser, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrame(addonOffset_);
              addonOffset_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000008;
            break;
          }
          case 40: {
            bitField0_ |= 0x00000010;
            floorOffsetPx_ = input.readInt32();
            break;
          }
          case 48: {
            bitField0_ |= 0x00000020;
            // Field 6 is read as a 64-bit varint; it is the only long field in this message.
            shopGoldCost_ = input.readInt64();
            break;
          }
          case 56: {
            bitField0_ |= 0x00000040;
            shopKakeleCoinsCost_ = input.readInt32();
            break;
          }
          case 64: {
            bitField0_ |= 0x00000080;
            shopFastpassKakeleCoinsCost_ = input.readInt32();
            break;
          }
          case 74: {
            // The list becomes an ArrayList only on the first element, so a message with no item
            // costs keeps the shared empty list. Each occurrence of tag 74 (field 9) appends one
            // entry in wire order.
            if (!((mutable_bitField0_ & 0x00000100) != 0)) {
              itemCosts_ = new ArrayList<ItemCost>();
              mutable_bitField0_ |= 0x00000100;
            }
            itemCosts_.add(
                input.readMessage(ItemCost.PARSER, extensionRegistry));
            break;
          }
          // Tag 90 is field 11. Description takes message bit 0x100, a position the builder uses
          // for its item-cost list ownership instead.
          case 90: {
            DialogueTextProto.DialogueText.Builder subBuilder = null;
            if (((bitField0_ & 0x00000100) != 0)) {
              subBuilder = description_.toBuilder();
            }
            description_ = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(description_);
              description_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000100;
            break;
          }
          // Tag 96 is field 12 as a varint; readBool turns any nonzero varint into true.
          case 96: {
            bitField0_ |= 0x00000200;
            flier_ = input.readBool();
            break;
          }
          case 106: {
            DialogueTextProto.DialogueText.Builder subBuilder = null;
            if (((bitField0_ & 0x00000400) != 0)) {
              subBuilder = advantageDescription_.toBuilder();
            }
            advantageDescription_ = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(advantageDescription_);
              advantageDescription_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000400;
            break;
          }
          case 114: {
            // Tag 114 is field 14. This follows the same lazy ArrayList swap as item costs,
            // tracked by mutable bit 0x1000.
            if (!((mutable_bitField0_ & 0x00001000) != 0)) {
              transformedRequirement_ = new ArrayList<MessageTypes.Envelope>();
              mutable_bitField0_ |= 0x00001000;
            }
            transformedRequirement_.add(
                input.readMessage(MessageTypes.Envelope.PARSER, extensionRegistry));
            break;
          }
          case 122: {
            FrameOffsetsProto.Frame.FrameBuilder subBuilder = null;
            if (((bitField0_ & 0x00000800) != 0)) {
              subBuilder = transformedMainOffset_.toBuilder();
            }
            transformedMainOffset_ = input.readMessage(FrameOffsetsProto.Frame.parser, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrame(transformedMainOffset_);
              transformedMainOffset_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000800;
            break;
          }
          // Tag 130 is field 16, length-delimited. It takes two varint bytes on the wire because
          // 16 * 8 + 2 exceeds 127.
          case 130: {
            FrameOffsetsProto.Frame.FrameBuilder subBuilder = null;
            if (((bitField0_ & 0x00001000) != 0)) {
              subBuilder = transformedAddonOffset_.toBuilder();
            }
            transformedAddonOffset_ = input.readMessage(FrameOffsetsProto.Frame.parser, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrame(transformedAddonOffset_);
              transformedAddonOffset_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00001000;
            break;
          }
          case 136: {
            bitField0_ |= 0x00002000;
            countAsAchievement_ = input.readBool();
            break;
          }
          // Tag 144 is field 18. If valueOfNumber finds no constant, for example for 99, the
          // number goes to unknown field 18 and the presence bit stays clear.
          // hasEligibleForPremiumPrize then reports false, while writeTo still emits the 99
          // through unknownFields.
          case 144: {
            int rawValue = input.readEnum();
            AppProto.Partnership.Tier value = AppProto.Partnership.Tier.valueOfNumber(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(18, rawValue);
            } else {
              bitField0_ |= 0x00004000;
              eligibleForPremiumPrize_ = rawValue;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message rides on the exception, so a builder's mergeFrom can still merge
      // what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other IO failures are wrapped so that callers see a single exception type, again carrying
      // the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // The finally block runs on success and on failure, so even a partial message exposes only
      // read-only lists.
      if (((mutable_bitField0_ & 0x00000100) != 0)) {
        itemCosts_ = Collections.unmodifiableList(itemCosts_);
      }
      if (((mutable_bitField0_ & 0x00001000) != 0)) {
        transformedRequirement_ = Collections.unmodifiableList(transformedRequirement_);
      }
      // Unknown fields are frozen here as well, and makeExtensionsImmutable is the library hook
      // that runs at the end of a parse.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Returns this message's type descriptor from the outer class. hashCode folds its hash into
   * every message hash.
   */
  public static final Descriptors.Descriptor
      descriptor() {
    return LevelConfigProto.levelDefinitionDescriptor;
  }

  /**
   * Supplies the reflection table built from the camel-case names in the outer static block. On
   * first use, ensureFieldAccessorsInitialized binds them to this class and its builder.
   */
  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return LevelConfigProto.levelDefinitionFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            LevelDefinition.class, LevelDefinitionBuilder.class);
  }

  /**
   * Library hook that creates a fresh empty instance for reflective construction.
   */
  @Override
  protected Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new LevelDefinition();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  /**
   * Presence mask in message layout. Bits 0x1 to 0x80 are fields 1 to 8. Then 0x100 is
   * description, 0x200 flier, 0x400 advantageDescription, 0x800 and 0x1000 the transformed
   * offsets, 0x2000 countAsAchievement and 0x4000 eligibleForPremiumPrize. Repeated fields have no
   * bit.
   */
  private int bitField0_;
  private int order_;
  /**
   * Presence is separate from value. getOrder returns 0 both when unset and when explicitly set to
   * 0, and only this check tells the two apart.
   */
  public boolean hasOrder() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public int getOrder() {
    return order_;
  }

  private DialogueTextProto.DialogueText name_;
  public boolean hasName() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * Does not return null. An unset name reads as the DialogueText default instance, while hasName
   * reports whether one was actually set.
   */
  public DialogueTextProto.DialogueText getName() {
    return name_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name_;
  }

  /**
   * Null until set. The getter below substitutes the Frame default instance, so callers see an
   * empty frame rather than null.
   */
  private FrameOffsetsProto.Frame mainOffset_;
  public boolean hasMainOffset() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public FrameOffsetsProto.Frame getMainOffset() {
    return mainOffset_ == null ? FrameOffsetsProto.Frame.getDefaultInstance() : mainOffset_;
  }

  private FrameOffsetsProto.Frame addonOffset_;
  public boolean hasAddonOffset() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public FrameOffsetsProto.Frame getAddonOffset() {
    return addonOffset_ == null ? FrameOffsetsProto.Frame.getDefaultInstance() : addonOffset_;
  }

  private int floorOffsetPx_;
  public boolean hasFloorOffsetPx() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  public int getFloorOffsetPx() {
    return floorOffsetPx_;
  }

  /**
   * The only 64-bit field. It is hashed with Internal.hashLong and sized with computeInt64Size.
   */
  private long shopGoldCost_;
  public boolean hasShopGoldCost() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  public long getShopGoldCost() {
    return shopGoldCost_;
  }

  private int shopKakeleCoinsCost_;
  public boolean hasShopKakeleCoinsCost() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  public int getShopKakeleCoinsCost() {
    return shopKakeleCoinsCost_;
  }

  /** The shop coins price, under the name the shop handlers use. */
  public int getShopCoinsCost() {
    return getShopKakeleCoinsCost();
  }

  /**
   * Presence bit 0x80, the last bit that has the same position in the message and the builder.
   */
  private int shopFastpassKakeleCoinsCost_;
  public boolean hasShopFastpassKakeleCoinsCost() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  public int getShopFastpassKakeleCoinsCost() {
    return shopFastpassKakeleCoinsCost_;
  }

  /**
   * Null is never stored here; it holds an empty list when there are no entries.
   */
  private List<ItemCost> itemCosts_;
  public List<ItemCost> getItemCostsList() {
    // Returns the list without copying. Lists set by the parser are wrapped read-only.
    return itemCosts_;
  }
  public int getItemCostsCount() {
    // Zero for a message with no item costs, because the field holds an empty list rather than
    // null.
    return itemCosts_.size();
  }

  private DialogueTextProto.DialogueText description_;
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  public DialogueTextProto.DialogueText getDescription() {
    return description_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : description_;
  }

  /**
   * false until set; hasFlier separates an explicit false from absence.
   */
  private boolean flier_;
  public boolean hasFlier() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  public boolean getFlier() {
    return flier_;
  }

  private DialogueTextProto.DialogueText advantageDescription_;
  public boolean hasAdvantageDescription() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  public DialogueTextProto.DialogueText getAdvantageDescription() {
    return advantageDescription_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : advantageDescription_;
  }

  /**
   * Envelope entries in wire order. Like item costs, this holds an empty list rather than null
   * when there are none.
   */
  private List<MessageTypes.Envelope> transformedRequirement_;
  public List<MessageTypes.Envelope> getTransformedRequirementList() {
    return transformedRequirement_;
  }
  public int getTransformedRequirementCount() {
    return transformedRequirement_.size();
  }

  private FrameOffsetsProto.Frame transformedMainOffset_;
  public boolean hasTransformedMainOffset() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  public FrameOffsetsProto.Frame getTransformedMainOffset() {
    return transformedMainOffset_ == null ? FrameOffsetsProto.Frame.getDefaultInstance() : transformedMainOffset_;
  }

  private FrameOffsetsProto.Frame transformedAddonOffset_;
  public boolean hasTransformedAddonOffset() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  public FrameOffsetsProto.Frame getTransformedAddonOffset() {
    return transformedAddonOffset_ == null ? FrameOffsetsProto.Frame.getDefaultInstance() : transformedAddonOffset_;
  }

  private boolean countAsAchievement_;
  public boolean hasCountAsAchievement() {
    return ((bitField0_ & 0x00002000) != 0);
  }
  public boolean getCountAsAchievement() {
    return countAsAchievement_;
  }

  /**
   * Holds the raw enum number, not the Tier object, and is 0 until set.
   */
  private int eligibleForPremiumPrize_;
  public boolean hasEligibleForPremiumPrize() {
    return ((bitField0_ & 0x00004000) != 0);
  }
  /**
   * Maps the stored number back to a Tier. A number with no constant falls back to Tier.DEFAULT,
   * so this getter does not return null.
   */
  public AppProto.Partnership.Tier getEligibleForPremiumPrize() {
    AppProto.Partnership.Tier result = AppProto.Partnership.Tier.valueOfNumber(eligibleForPremiumPrize_);
    return result == null ? AppProto.Partnership.Tier.DEFAULT : result;
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means true, 0 means false. No required
   * fields are checked here, so the first call stores 1 and returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes set fields in ascending field number, writes repeated entries in list order, and writes
   * unknown fields last. Only fields whose presence bit is set are written, so a field set to 0 is
   * still emitted.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeInt32(1, order_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(2, getName());
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      output.writeMessage(3, getMainOffset());
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      output.writeMessage(4, getAddonOffset());
    }
    if (((bitField0_ & 0x00000010) != 0)) {
      output.writeInt32(5, floorOffsetPx_);
    }
    if (((bitField0_ & 0x00000020) != 0)) {
      output.writeInt64(6, shopGoldCost_);
    }
    if (((bitField0_ & 0x00000040) != 0)) {
      output.writeInt32(7, shopKakeleCoinsCost_);
    }
    if (((bitField0_ & 0x00000080) != 0)) {
      output.writeInt32(8, shopFastpassKakeleCoinsCost_);
    }
    // Each item cost becomes its own length-delimited record under tag 74. An empty list writes
    // nothing.
    for (int i = 0; i < itemCosts_.size(); i++) {
      output.writeMessage(9, itemCosts_.get(i));
    }
    if (((bitField0_ & 0x00000100) != 0)) {
      output.writeMessage(11, getDescription());
    }
    if (((bitField0_ & 0x00000200) != 0)) {
      output.writeBool(12, flier_);
    }
    if (((bitField0_ & 0x00000400) != 0)) {
      output.writeMessage(13, getAdvantageDescription());
    }
    for (int i = 0; i < transformedRequirement_.size(); i++) {
      output.writeMessage(14, transformedRequirement_.get(i));
    }
    if (((bitField0_ & 0x00000800) != 0)) {
      output.writeMessage(15, getTransformedMainOffset());
    }
    if (((bitField0_ & 0x00001000) != 0)) {
      output.writeMessage(16, getTransformedAddonOffset());
    }
    if (((bitField0_ & 0x00002000) != 0)) {
      output.writeBool(17, countAsAchievement_);
    }
    if (((bitField0_ & 0x00004000) != 0)) {
      output.writeEnum(18, eligibleForPremiumPrize_);
    }
    // Unknown fields, including unrecognized Tier numbers kept by the parser, are written back
    // after all known fields.
    unknownFields.writeTo(output);
  }

  /**
   * Mirrors writeTo term by term, so a field added to one method must be added to the other. The
   * result is cached in memoizedSize, where -1 means not computed. Example: an order of 5 alone
   * costs 2 bytes, one tag byte and one value byte.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      // A negative int32 is sign-extended to ten varint bytes, so an order of -1 costs 11 bytes
      // including its tag.
      size += CodedOutputStream
        .computeInt32Size(1, order_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(2, getName());
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(3, getMainOffset());
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(4, getAddonOffset());
    }
    if (((bitField0_ & 0x00000010) != 0)) {
      size += CodedOutputStream
        .computeInt32Size(5, floorOffsetPx_);
    }
    if (((bitField0_ & 0x00000020) != 0)) {
      // int64 values are varints too, so a gold cost of 300 takes two value bytes plus one tag
      // byte.
      size += CodedOutputStream
        .computeInt64Size(6, shopGoldCost_);
    }
    if (((bitField0_ & 0x00000040) != 0)) {
      size += CodedOutputStream
        .computeInt32Size(7, shopKakeleCoinsCost_);
    }
    if (((bitField0_ & 0x00000080) != 0)) {
      size += CodedOutputStream
        .computeInt32Size(8, shopFastpassKakeleCoinsCost_);
    }
    // Each entry adds its tag byte, a length prefix and the ItemCost's own serialized size.
    for (int i = 0; i < itemCosts_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(9, itemCosts_.get(i));
    }
    if (((bitField0_ & 0x00000100) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(11, getDescription());
    }
    if (((bitField0_ & 0x00000200) != 0)) {
      size += CodedOutputStream
        .computeBoolSize(12, flier_);
    }
    if (((bitField0_ & 0x00000400) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(13, getAdvantageDescription());
    }
    for (int i = 0; i < transformedRequirement_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(14, transformedRequirement_.get(i));
    }
    if (((bitField0_ & 0x00000800) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(15, getTransformedMainOffset());
    }
    if (((bitField0_ & 0x00001000) != 0)) {
      size += CodedOutputStream
        .computeMessageSize(16, getTransformedAddonOffset());
    }
    if (((bitField0_ & 0x00002000) != 0)) {
      size += CodedOutputStream
        .computeBoolSize(17, countAsAchievement_);
    }
    if (((bitField0_ & 0x00004000) != 0)) {
      size += CodedOutputStream
        .computeEnumSize(18, eligibleForPremiumPrize_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Two messages match only when every field has the same presence and, where present, the same
   * value, so an unset order differs from an explicit order of 0. Objects that are not
   * LevelDefinition go to the base class comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof LevelDefinition)) {
      return super.equals(obj);
    }
    LevelDefinition other = (LevelDefinition) obj;

    boolean result = true;
    result = result && (hasOrder() == other.hasOrder());
    if (hasOrder()) {
      result = result && (getOrder()
          == other.getOrder());
    }
    result = result && (hasName() == other.hasName());
    if (hasName()) {
      result = result && getName()
          .equals(other.getName());
    }
    result = result && (hasMainOffset() == other.hasMainOffset());
    if (hasMainOffset()) {
      result = result && getMainOffset()
          .equals(other.getMainOffset());
    }
    result = result && (hasAddonOffset() == other.hasAddonOffset());
    if (hasAddonOffset()) {
      result = result && getAddonOffset()
          .equals(other.getAddonOffset());
    }
    result = result && (hasFloorOffsetPx() == other.hasFloorOffsetPx());
    if (hasFloorOffsetPx()) {
      result = result && (getFloorOffsetPx()
          == other.getFloorOffsetPx());
    }
    result = result && (hasShopGoldCost() == other.hasShopGoldCost());
    if (hasShopGoldCost()) {
      result = result && (getShopGoldCost()
          == other.getShopGoldCost());
    }
    result = result && (hasShopKakeleCoinsCost() == other.hasShopKakeleCoinsCost());
    if (hasShopKakeleCoinsCost()) {
      result = result && (getShopKakeleCoinsCost()
          == other.getShopKakeleCoinsCost());
    }
    result = result && (hasShopFastpassKakeleCoinsCost() == other.hasShopFastpassKakeleCoinsCost());
    if (hasShopFastpassKakeleCoinsCost()) {
      result = result && (getShopFastpassKakeleCoinsCost()
          == other.getShopFastpassKakeleCoinsCost());
    }
    // Lists are compared element by element in order, so the same costs in a different order are
    // not equal.
    result = result && getItemCostsList()
        .equals(other.getItemCostsList());
    result = result && (hasDescription() == other.hasDescription());
    if (hasDescription()) {
      result = result && getDescription()
          .equals(other.getDescription());
    }
    result = result && (hasFlier() == other.hasFlier());
    if (hasFlier()) {
      result = result && (getFlier()
          == other.getFlier());
    }
    result = result && (hasAdvantageDescription() == other.hasAdvantageDescription());
    if (hasAdvantageDescription()) {
      result = result && getAdvantageDescription()
          .equals(other.getAdvantageDescription());
    }
    result = result && getTransformedRequirementList()
        .equals(other.getTransformedRequirementList());
    result = result && (hasTransformedMainOffset() == other.hasTransformedMainOffset());
    if (hasTransformedMainOffset()) {
      result = result && getTransformedMainOffset()
          .equals(other.getTransformedMainOffset());
    }
    result = result && (hasTransformedAddonOffset() == other.hasTransformedAddonOffset());
    if (hasTransformedAddonOffset()) {
      result = result && getTransformedAddonOffset()
          .equals(other.getTransformedAddonOffset());
    }
    result = result && (hasCountAsAchievement() == other.hasCountAsAchievement());
    if (hasCountAsAchievement()) {
      result = result && (getCountAsAchievement()
          == other.getCountAsAchievement());
    }
    result = result && (hasEligibleForPremiumPrize() == other.hasEligibleForPremiumPrize());
    if (hasEligibleForPremiumPrize()) {
      // Compares the stored numbers directly rather than the Tier objects returned by the getter.
      result = result && eligibleForPremiumPrize_ == other.eligibleForPremiumPrize_;
    }
    // Unknown fields count too: two messages that differ only in an unrecognized tag are not
    // equal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  /**
   * Cached in memoizedHashCode, where 0 means not computed, so a hash that happens to be 0 is
   * recomputed on every call. The hash starts at 41 and folds in the descriptor hash with factor
   * 19. For each present field it multiplies by 37 and adds the field number, then multiplies by
   * 53 and adds the value hash. Unknown fields go in last with factor 29.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + descriptor().hashCode();
    if (hasOrder()) {
      // For a message with only order 3, where h is the value after the descriptor step, this
      // gives 53 * (37 * h + 1) + 3, which then goes through the unknown-field step.
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getOrder();
    }
    if (hasName()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getName().hashCode();
    }
    if (hasMainOffset()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getMainOffset().hashCode();
    }
    if (hasAddonOffset()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getAddonOffset().hashCode();
    }
    if (hasFloorOffsetPx()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getFloorOffsetPx();
    }
    if (hasShopGoldCost()) {
      hash = (37 * hash) + 6;
      // Internal.hashLong folds the 64-bit value into an int before it is mixed in.
      hash = (53 * hash) + Internal.hashLong(getShopGoldCost());
    }
    if (hasShopKakeleCoinsCost()) {
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getShopKakeleCoinsCost();
    }
    if (hasShopFastpassKakeleCoinsCost()) {
      hash = (37 * hash) + 8;
      hash = (53 * hash) + getShopFastpassKakeleCoinsCost();
    }
    // Repeated fields enter the hash only when non-empty; an empty list adds nothing and no field
    // number.
    if (getItemCostsCount() > 0) {
      hash = (37 * hash) + 9;
      hash = (53 * hash) + getItemCostsList().hashCode();
    }
    if (hasDescription()) {
      hash = (37 * hash) + 11;
      hash = (53 * hash) + getDescription().hashCode();
    }
    if (hasFlier()) {
      hash = (37 * hash) + 12;
      hash = (53 * hash) + Internal.hashBoolean(getFlier());
    }
    if (hasAdvantageDescription()) {
      hash = (37 * hash) + 13;
      hash = (53 * hash) + getAdvantageDescription().hashCode();
    }
    if (getTransformedRequirementCount() > 0) {
      hash = (37 * hash) + 14;
      hash = (53 * hash) + getTransformedRequirementList().hashCode();
    }
    if (hasTransformedMainOffset()) {
      hash = (37 * hash) + 15;
      hash = (53 * hash) + getTransformedMainOffset().hashCode();
    }
    if (hasTransformedAddonOffset()) {
      hash = (37 * hash) + 16;
      hash = (53 * hash) + getTransformedAddonOffset().hashCode();
    }
    if (hasCountAsAchievement()) {
      hash = (37 * hash) + 17;
      hash = (53 * hash) + Internal.hashBoolean(getCountAsAchievement());
    }
    if (hasEligibleForPremiumPrize()) {
      hash = (37 * hash) + 18;
      // The raw number is used, matching equals, which also compares numbers rather than Tier
      // constants.
      hash = (53 * hash) + eligibleForPremiumPrize_;
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Returns the shared empty instance, the same object that toBuilder and the merge methods
   * compare against by identity.
   */
  public static LevelDefinition defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<LevelDefinition> parser() {
    return PARSER;
  }

  @Override
  public Parser<LevelDefinition> getParserForType() {
    return PARSER;
  }

  @Override
  public LevelDefinition getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * A builder taken from the default instance starts empty, because toBuilder short-circuits on
   * it.
   */
  public static LevelDefinitionBuilder createBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public LevelDefinitionBuilder newBuilderForType() { return createBuilder(); }

  @Override
  protected LevelDefinitionBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    // Creates a builder nested under a parent builder; its onChanged calls are reported to that
    // parent.
    return new LevelDefinitionBuilder(parent);
  }

  @Override
  public LevelDefinitionBuilder toBuilder() { return this == DEFAULT_INSTANCE ? new LevelDefinitionBuilder() : new LevelDefinitionBuilder().mergeFromLevelDefinition(this); }

  /**
   * Nested message that pairs an item id (field 1) with a count (field 2). Both are optional int32
   * varints, tracked by bits 0x1 and 0x2 in the message and in its builder. LevelDefinition holds
   * a list of these as field 9.
   */
  public  static final class ItemCost extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty ItemCost with neither presence bit set. mergeFromItemCost returns at once when
     * given it.
     */
    private static final ItemCost DEFAULT_INSTANCE = new ItemCost();

    @Deprecated
    public static final Parser<ItemCost> PARSER = new AbstractParser<ItemCost>() {
      @Override
      public ItemCost parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                                 throws InvalidProtocolBufferException {
        // Parses through the stream constructor without checking initialization, so a partial
        // message can still be returned on error.
        return new ItemCost(input, extensionRegistry);
      }
    };

    private ItemCost(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Leaves both ints at 0 with no presence bits, which is the state the default instance holds.
     */
    private ItemCost() {
    }

    /**
     * Uses the same tag loop as LevelDefinition. Tag 8 reads the id, tag 16 reads the count, and
     * any other tag is kept as unknown. A repeated tag overwrites the earlier value.
     */
    private ItemCost(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                       extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              itemId_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              itemCount_ = input.readInt32();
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
        // Unknown fields are frozen whether parsing finished or threw.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        descriptor() {
      return LevelConfigProto.itemCostDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return LevelConfigProto.itemCostFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ItemCost.class, ItemCostBuilder.class);
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new ItemCost();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Message layout and builder layout agree here: 0x1 is itemId and 0x2 is itemCount.
     */
    private int bitField0_;
    private int itemId_;
    public boolean hasItemId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public int getItemId() {
      return itemId_;
    }

    private int itemCount_;
    public boolean hasItemCount() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public int getItemCount() {
      return itemCount_;
    }

    /**
     * Same cache scheme as in LevelDefinition. No required fields are checked, so it settles on 1
     * and returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Example: id 7 and count 2 encode as the four bytes 08 07 10 02, followed by any unknown
     * fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, itemId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(2, itemCount_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * For id 7 and count 2 the total is 4, one tag byte and one value byte per field, and it is
     * cached after the first call.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, itemId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(2, itemCount_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence and value must match for both fields, and unknown fields are compared as well.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ItemCost)) {
        return super.equals(obj);
      }
      ItemCost other = (ItemCost) obj;

      boolean result = true;
      result = result && (hasItemId() == other.hasItemId());
      if (hasItemId()) {
        result = result && (getItemId()
            == other.getItemId());
      }
      result = result && (hasItemCount() == other.hasItemCount());
      if (hasItemCount()) {
        result = result && (getItemCount()
            == other.getItemCount());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Same hashing scheme as LevelDefinition: 41, descriptor with factor 19, field number with
     * factor 37, value with factor 53, unknown fields with factor 29.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + descriptor().hashCode();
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

    public static ItemCost defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<ItemCost> getParserForType() {
      return PARSER;
    }

    @Override
    public ItemCost getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static ItemCostBuilder createBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public ItemCostBuilder newBuilderForType() { return createBuilder(); }

    @Override
    protected ItemCostBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new ItemCostBuilder(parent);
    }

    @Override
    public ItemCostBuilder toBuilder() { return this == DEFAULT_INSTANCE ? new ItemCostBuilder() : new ItemCostBuilder().mergeFromItemCost(this); }

    /**
     * Mutable staging for ItemCost. Its presence bits match the message layout, so buildPartial
     * copies them one to one.
     */
    public  static final class ItemCostBuilder extends
        GeneratedMessageV3.Builder<
          ItemCostBuilder> implements
         MessageOrBuilder {
    private int bitField0_;
    private int itemId_;
    private int itemCount_;

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return LevelConfigProto.itemCostFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ItemCost.class, ItemCostBuilder.class);
    }

    private ItemCostBuilder() {
      maybeForceBuilderInitialization();
    }

    private ItemCostBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    /**
     * ItemCost has no nested message fields, so there is nothing to create eagerly; the library
     * flag is only read.
     */
    private void maybeForceBuilderInitialization() {
      boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * The base class clears unknown fields first. Then both values are reset and mask 0x3 drops
     * bits 0x1 and 0x2.
     */
    @Override
    public ItemCostBuilder clear() {
      super.clear();
      itemId_ = 0;

      itemCount_ = 0;

      bitField0_ = (bitField0_ & ~0x00000003);
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return LevelConfigProto.itemCostDescriptor;
    }

    @Override
    public ItemCost getDefaultInstanceForType() {
      return ItemCost.defaultInstance();
    }

    /**
     * Runs buildPartial and then the initialization check. The check passes because
     * ItemCost.isInitialized returns true.
     */
    @Override
    public ItemCost build() {
      ItemCost result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder
          .newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies only the set values, so unset fields keep the message constructor's zeros, and the
     * result gets exactly the builder's presence bits.
     */
    @Override
    public ItemCost buildPartial() {
      ItemCost result = new ItemCost(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.itemId_ = itemId_;
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.itemCount_ = itemCount_;
        to_bitField0_ |= 0x00000002;
      }
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    /**
     * Delegates to the base clone and returns an independent builder with the same state.
     */
    public ItemCostBuilder clone_2() {
      return super.clone();
    }
    @Override
    public ItemCostBuilder clone() {
      return clone_2();
    }
    @Override
    public ItemCostBuilder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public ItemCostBuilder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public ItemCostBuilder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * A matching type takes the typed merge. Any other message goes through the base class's
     * descriptor-driven merge.
     */
    @Override
    public ItemCostBuilder mergeFrom(Message other) {
      if (other instanceof ItemCost) {
        return mergeFromItemCost((ItemCost)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Set fields in other overwrite this builder's values, and unset fields leave them untouched.
     * Merging the default instance returns at once without marking the builder changed.
     */
    public ItemCostBuilder mergeFromItemCost(ItemCost other) {
      if (other == ItemCost.defaultInstance()) return this;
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

    /**
     * Parses a whole ItemCost and merges it. On a parse error, the finally block still merges the
     * part read so far before the error, unwrapped to its IOException cause where there is one,
     * propagates.
     */
    @Override
    public ItemCostBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ItemCost parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ItemCost) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFromItemCost(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Marks presence even for 0, so a message built afterwards writes field 1.
     */
    public ItemCostBuilder setItemId(int value) {
      bitField0_ |= 0x00000001;
      itemId_ = value;
      onChanged();
      return this;
    }

    /**
     * Sets bit 0x2 and the count. No range is checked, so negative counts are stored as given.
     */
    public ItemCostBuilder setItemCount(int value) {
      bitField0_ |= 0x00000002;
      itemCount_ = value;
      onChanged();
      return this;
    }

    /**
     * Overridden to return this builder type for chaining; the work is done by the base class.
     */
    @Override
    public final ItemCostBuilder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final ItemCostBuilder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }
    }
  }

  /**
   * Mutable staging for LevelDefinition. A nested message lives either in a plain field or, once
   * its field builder exists, inside that SingleFieldBuilderV3. Each repeated field can likewise
   * move into a RepeatedFieldBuilderV3. Its presence bits use a wider layout than the message's.
   */
  public  static final class LevelDefinitionBuilder extends
      GeneratedMessageV3.Builder<
        LevelDefinitionBuilder> implements
       MessageOrBuilder {
  /**
   * Builder layout. Bits 0x1 to 0x80 are as in the message, and 0x100 means itemCosts_ is this
   * builder's own ArrayList. Then 0x200 is description, 0x400 flier, 0x800 advantageDescription,
   * and 0x1000 means transformedRequirement_ is owned. 0x2000 and 0x4000 are the transformed
   * offsets, 0x8000 countAsAchievement and 0x10000 eligibleForPremiumPrize.
   */
  private int bitField0_;

  private int order_;

  /**
   * Null means unset. Once nameBuilder_ exists this field is nulled and the field builder holds
   * the value instead.
   */
  private DialogueTextProto.DialogueText name_;
  private SingleFieldBuilderV3<
      DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> nameBuilder_;

  private FrameOffsetsProto.Frame mainOffset_;
  private SingleFieldBuilderV3<
      FrameOffsetsProto.Frame, FrameOffsetsProto.Frame.FrameBuilder, com.google.protobuf.MessageOrBuilder> mainOffsetBuilder_;

  private FrameOffsetsProto.Frame addonOffset_;
  private SingleFieldBuilderV3<
      FrameOffsetsProto.Frame, FrameOffsetsProto.Frame.FrameBuilder, com.google.protobuf.MessageOrBuilder> addonOffsetBuilder_;

  private int floorOffsetPx_;
  private long shopGoldCost_;
  private int shopKakeleCoinsCost_;
  private int shopFastpassKakeleCoinsCost_;

  /**
   * Starts as the shared empty list and may point at another message's list after a merge.
   * ensureItemCostsIsMutable copies it before any change in place.
   */
  private List<ItemCost> itemCosts_ =
    Collections.emptyList();
  private RepeatedFieldBuilderV3<
      ItemCost, ItemCost.ItemCostBuilder, com.google.protobuf.MessageOrBuilder> itemCostsBuilder_;

  private DialogueTextProto.DialogueText description_;
  private SingleFieldBuilderV3<
      DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> descriptionBuilder_;

  private boolean flier_;

  private DialogueTextProto.DialogueText advantageDescription_;
  private SingleFieldBuilderV3<
      DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> advantageDescriptionBuilder_;

  /**
   * Same ownership rule as itemCosts_, tracked by bit 0x1000.
   */
  private List<MessageTypes.Envelope> transformedRequirement_ =
    Collections.emptyList();
  private RepeatedFieldBuilderV3<
      MessageTypes.Envelope, MessageTypes.Envelope.Builder, com.google.protobuf.MessageOrBuilder> transformedRequirementBuilder_;

  private FrameOffsetsProto.Frame transformedMainOffset_;
  private SingleFieldBuilderV3<
      FrameOffsetsProto.Frame, FrameOffsetsProto.Frame.FrameBuilder, com.google.protobuf.MessageOrBuilder> transformedMainOffsetBuilder_;

  private FrameOffsetsProto.Frame transformedAddonOffset_;
  private SingleFieldBuilderV3<
      FrameOffsetsProto.Frame, FrameOffsetsProto.Frame.FrameBuilder, com.google.protobuf.MessageOrBuilder> transformedAddonOffsetBuilder_;

  private boolean countAsAchievement_;

  /**
   * Raw Tier number. It is copied into the built message whether or not its presence bit is set.
   */
  private int eligibleForPremiumPrize_ = 0;

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return LevelConfigProto.levelDefinitionFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            LevelDefinition.class, LevelDefinitionBuilder.class);
  }

  private LevelDefinitionBuilder() {
    maybeForceBuilderInitialization();
  }

  private LevelDefinitionBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }

  /**
   * When the library's alwaysUseFieldBuilders flag is on, every nested and repeated field builder
   * is created up front; otherwise each is made on demand.
   */
  private void maybeForceBuilderInitialization() {
    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      getNameFieldBuilder();
      getMainOffsetFieldBuilder();
      getAddonOffsetFieldBuilder();
      getItemCostsFieldBuilder();
      getDescriptionFieldBuilder();
      getAdvantageDescriptionFieldBuilder();
      getTransformedRequirementFieldBuilder();
      getTransformedMainOffsetFieldBuilder();
      getTransformedAddonOffsetFieldBuilder();
    }
  }

  /**
   * Copy-on-write. Bit 0x100 says the list is this builder's own ArrayList. Without the bit the
   * list may be shared with a message, so it is copied first and the bit is set.
   */
  private void ensureItemCostsIsMutable() {
    if (!((bitField0_ & 0x00000100) != 0)) {
      itemCosts_ = new ArrayList<ItemCost>(itemCosts_);
      bitField0_ |= 0x00000100;
     }
  }

  /**
   * Same copy-on-write rule for the envelope list, tracked by bit 0x1000.
   */
  private void ensureTransformedRequirementIsMutable() {
    if (!((bitField0_ & 0x00001000) != 0)) {
      transformedRequirement_ = new ArrayList<MessageTypes.Envelope>(transformedRequirement_);
      bitField0_ |= 0x00001000;
     }
  }

  /**
   * Resets every field to its default and clears its presence bit. For nested and repeated fields,
   * whichever storage is active, plain field or field builder, is the one emptied.
   */
  @Override
  public LevelDefinitionBuilder clear() {
    super.clear();
    order_ = 0;
    bitField0_ = (bitField0_ & ~0x00000001);
    if (nameBuilder_ == null) {
      name_ = null;
    } else {
      nameBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000002);
    if (mainOffsetBuilder_ == null) {
      mainOffset_ = null;
    } else {
      mainOffsetBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000004);
    if (addonOffsetBuilder_ == null) {
      addonOffset_ = null;
    } else {
      addonOffsetBuilder_.clear();
    }
    floorOffsetPx_ = 0;
    shopGoldCost_ = 0L;
    shopKakeleCoinsCost_ = 0;
    shopFastpassKakeleCoinsCost_ = 0;
    // Mask 0xf8 clears bits 0x8 to 0x80 together: addonOffset and the four scalar fields 5 to 8.
    bitField0_ = (bitField0_ & ~0x000000f8);
    if (itemCostsBuilder_ == null) {
      itemCosts_ = Collections.emptyList();
      // Dropping bit 0x100 marks the new empty list as shared, so the next add copies it.
      bitField0_ = (bitField0_ & ~0x00000100);
    } else {
      itemCostsBuilder_.clear();
    }
    if (descriptionBuilder_ == null) {
      description_ = null;
    } else {
      descriptionBuilder_.clear();
    }
    flier_ = false;
    // Mask 0x600 clears description (0x200) and flier (0x400) together.
    bitField0_ = (bitField0_ & ~0x00000600);
    if (advantageDescriptionBuilder_ == null) {
      advantageDescription_ = null;
    } else {
      advantageDescriptionBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000800);
    if (transformedRequirementBuilder_ == null) {
      transformedRequirement_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00001000);
    } else {
      transformedRequirementBuilder_.clear();
    }
    if (transformedMainOffsetBuilder_ == null) {
      transformedMainOffset_ = null;
    } else {
      transformedMainOffsetBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00002000);
    if (transformedAddonOffsetBuilder_ == null) {
      transformedAddonOffset_ = null;
    } else {
      transformedAddonOffsetBuilder_.clear();
    }
    countAsAchievement_ = false;
    eligibleForPremiumPrize_ = 0;
    // Mask 0x1c000 clears transformedAddonOffset (0x4000), countAsAchievement (0x8000) and
    // eligibleForPremiumPrize (0x10000).
    bitField0_ = (bitField0_ & ~0x0001c000);
    return this;
  }

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return LevelConfigProto.levelDefinitionDescriptor;
  }

  @Override
  public LevelDefinition getDefaultInstanceForType() {
    return LevelDefinition.defaultInstance();
  }

  /**
   * Runs buildPartial and then the initialization check, which passes because
   * LevelDefinition.isInitialized returns true.
   */
  @Override
  public LevelDefinition build() {
    LevelDefinition result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder
        .newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Translates builder bits to message bits. The first eight carry over unchanged; the bits above
   * 0x80 shrink to close the gaps left by the two list-ownership bits, for example 0x200 becomes
   * 0x100 and 0x10000 becomes 0x4000. Nested values come from the field builder when one exists.
   */
  @Override
  public LevelDefinition buildPartial() {
    LevelDefinition result = new LevelDefinition(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) != 0)) {
      result.order_ = order_;
      to_bitField0_ |= 0x00000001;
    }
    if (((from_bitField0_ & 0x00000002) != 0)) {
      if (nameBuilder_ == null) {
        result.name_ = name_;
      } else {
        result.name_ = nameBuilder_.build();
      }
      to_bitField0_ |= 0x00000002;
    }
    if (((from_bitField0_ & 0x00000004) != 0)) {
      if (mainOffsetBuilder_ == null) {
        result.mainOffset_ = mainOffset_;
      } else {
        result.mainOffset_ = mainOffsetBuilder_.build();
      }
      to_bitField0_ |= 0x00000004;
    }
    if (((from_bitField0_ & 0x00000008) != 0)) {
      if (addonOffsetBuilder_ == null) {
        result.addonOffset_ = addonOffset_;
      } else {
        result.addonOffset_ = addonOffsetBuilder_.build();
      }
      to_bitField0_ |= 0x00000008;
    }
    if (((from_bitField0_ & 0x00000010) != 0)) {
      result.floorOffsetPx_ = floorOffsetPx_;
      to_bitField0_ |= 0x00000010;
    }
    if (((from_bitField0_ & 0x00000020) != 0)) {
      result.shopGoldCost_ = shopGoldCost_;
      to_bitField0_ |= 0x00000020;
    }
    if (((from_bitField0_ & 0x00000040) != 0)) {
      result.shopKakeleCoinsCost_ = shopKakeleCoinsCost_;
      to_bitField0_ |= 0x00000040;
    }
    if (((from_bitField0_ & 0x00000080) != 0)) {
      result.shopFastpassKakeleCoinsCost_ = shopFastpassKakeleCoinsCost_;
      to_bitField0_ |= 0x00000080;
    }
    // The list is wrapped read-only and the ownership bit dropped, so the message and the builder
    // share it. The builder's next add copies it first, and later edits to the builder do not
    // reach the built message.
    if (itemCostsBuilder_ == null) {
      if (((bitField0_ & 0x00000100) != 0)) {
        itemCosts_ = Collections.unmodifiableList(itemCosts_);
        bitField0_ = (bitField0_ & ~0x00000100);
      }
      result.itemCosts_ = itemCosts_;
    } else {
      result.itemCosts_ = itemCostsBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000200) != 0)) {
      if (descriptionBuilder_ == null) {
        result.description_ = description_;
      } else {
        result.description_ = descriptionBuilder_.build();
      }
      // Builder bit 0x200 for description lands on message bit 0x100.
      to_bitField0_ |= 0x00000100;
    }
    if (((from_bitField0_ & 0x00000400) != 0)) {
      result.flier_ = flier_;
      to_bitField0_ |= 0x00000200;
    }
    if (((from_bitField0_ & 0x00000800) != 0)) {
      if (advantageDescriptionBuilder_ == null) {
        result.advantageDescription_ = advantageDescription_;
      } else {
        result.advantageDescription_ = advantageDescriptionBuilder_.build();
      }
      to_bitField0_ |= 0x00000400;
    }
    if (transformedRequirementBuilder_ == null) {
      if (((bitField0_ & 0x00001000) != 0)) {
        transformedRequirement_ = Collections.unmodifiableList(transformedRequirement_);
        bitField0_ = (bitField0_ & ~0x00001000);
      }
      result.transformedRequirement_ = transformedRequirement_;
    } else {
      result.transformedRequirement_ = transformedRequirementBuilder_.build();
    }
    if (((from_bitField0_ & 0x00002000) != 0)) {
      if (transformedMainOffsetBuilder_ == null) {
        result.transformedMainOffset_ = transformedMainOffset_;
      } else {
        result.transformedMainOffset_ = transformedMainOffsetBuilder_.build();
      }
      // Builder bit 0x2000 lands on message bit 0x800, two positions lower because both ownership
      // bits sit below it.
      to_bitField0_ |= 0x00000800;
    }
    if (((from_bitField0_ & 0x00004000) != 0)) {
      if (transformedAddonOffsetBuilder_ == null) {
        result.transformedAddonOffset_ = transformedAddonOffset_;
      } else {
        result.transformedAddonOffset_ = transformedAddonOffsetBuilder_.build();
      }
      to_bitField0_ |= 0x00001000;
    }
    if (((from_bitField0_ & 0x00008000) != 0)) {
      result.countAsAchievement_ = countAsAchievement_;
      to_bitField0_ |= 0x00002000;
    }
    if (((from_bitField0_ & 0x00010000) != 0)) {
      to_bitField0_ |= 0x00004000;
    }
    // Copied regardless of presence; when the bit is unset this is the builder's default of 0.
    result.eligibleForPremiumPrize_ = eligibleForPremiumPrize_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  public LevelDefinitionBuilder clone_2() {
    return super.clone();
  }
  @Override
  public LevelDefinitionBuilder clone() {
    return clone_2();
  }
  @Override
  public LevelDefinitionBuilder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.setField(field, value);
  }
  @Override
  public LevelDefinitionBuilder clearField(
      Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }
  @Override
  public LevelDefinitionBuilder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.addRepeatedField(field, value);
  }
  /**
   * A LevelDefinition takes the typed merge. Other messages go through the base class's
   * descriptor-driven merge.
   */
  @Override
  public LevelDefinitionBuilder mergeFrom(Message other) {
    if (other instanceof LevelDefinition) {
      return mergeFromLevelDefinition((LevelDefinition)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Scalars set in other overwrite this builder's values. Nested messages set in other are merged
   * field by field into existing ones, repeated fields are appended after existing entries, and
   * unknown fields are merged. Example: merging a message with two item costs into a builder
   * already holding one yields three, in that order.
   */
  public LevelDefinitionBuilder mergeFromLevelDefinition(LevelDefinition other) {
    if (other == LevelDefinition.defaultInstance()) return this;
    if (other.hasOrder()) {
      setOrder(other.getOrder());
    }
    if (other.hasName()) {
      mergeName(other.getName());
    }
    if (other.hasMainOffset()) {
      mergeMainOffset(other.getMainOffset());
    }
    if (other.hasAddonOffset()) {
      mergeAddonOffset(other.getAddonOffset());
    }
    if (other.hasFloorOffsetPx()) {
      setFloorOffsetPx(other.getFloorOffsetPx());
    }
    if (other.hasShopGoldCost()) {
      setShopGoldCost(other.getShopGoldCost());
    }
    if (other.hasShopKakeleCoinsCost()) {
      setShopKakeleCoinsCost(other.getShopKakeleCoinsCost());
    }
    if (other.hasShopFastpassKakeleCoinsCost()) {
      setShopFastpassKakeleCoinsCost(other.getShopFastpassKakeleCoinsCost());
    }
    if (itemCostsBuilder_ == null) {
      // When this builder's list is empty, it adopts other's list without copying and clears the
      // ownership bit, deferring the copy until a later add needs one.
      if (!other.itemCosts_.isEmpty()) {
        if (itemCosts_.isEmpty()) {
          itemCosts_ = other.itemCosts_;
          bitField0_ = (bitField0_ & ~0x00000100);
        } else {
          ensureItemCostsIsMutable();
          itemCosts_.addAll(other.itemCosts_);
        }
        onChanged();
      }
    } else {
      if (!other.itemCosts_.isEmpty()) {
        // An empty field builder is disposed so that other's list can be adopted the same way. A
        // new field builder is created at once only under alwaysUseFieldBuilders.
        if (itemCostsBuilder_.isEmpty()) {
          itemCostsBuilder_.dispose();
          itemCostsBuilder_ = null;
          itemCosts_ = other.itemCosts_;
          bitField0_ = (bitField0_ & ~0x00000100);
          itemCostsBuilder_ =
            GeneratedMessageV3.alwaysUseFieldBuilders ?
               getItemCostsFieldBuilder() : null;
        } else {
          // A non-empty field builder appends other's entries after its own.
          itemCostsBuilder_.addAllMessages(other.itemCosts_);
        }
      }
    }
    if (other.hasDescription()) {
      mergeDescription(other.getDescription());
    }
    if (other.hasFlier()) {
      setFlier(other.getFlier());
    }
    if (other.hasAdvantageDescription()) {
      mergeAdvantageDescription(other.getAdvantageDescription());
    }
    if (transformedRequirementBuilder_ == null) {
      if (!other.transformedRequirement_.isEmpty()) {
        if (transformedRequirement_.isEmpty()) {
          transformedRequirement_ = other.transformedRequirement_;
          bitField0_ = (bitField0_ & ~0x00001000);
        } else {
          ensureTransformedRequirementIsMutable();
          transformedRequirement_.addAll(other.transformedRequirement_);
        }
        onChanged();
      }
    } else {
      if (!other.transformedRequirement_.isEmpty()) {
        if (transformedRequirementBuilder_.isEmpty()) {
          transformedRequirementBuilder_.dispose();
          transformedRequirementBuilder_ = null;
          transformedRequirement_ = other.transformedRequirement_;
          bitField0_ = (bitField0_ & ~0x00001000);
          transformedRequirementBuilder_ =
            GeneratedMessageV3.alwaysUseFieldBuilders ?
               getTransformedRequirementFieldBuilder() : null;
        } else {
          transformedRequirementBuilder_.addAllMessages(other.transformedRequirement_);
        }
      }
    }
    if (other.hasTransformedMainOffset()) {
      mergeTransformedMainOffset(other.getTransformedMainOffset());
    }
    if (other.hasTransformedAddonOffset()) {
      mergeTransformedAddonOffset(other.getTransformedAddonOffset());
    }
    if (other.hasCountAsAchievement()) {
      setCountAsAchievement(other.getCountAsAchievement());
    }
    // Goes through the Tier getter, so other's stored number is converted back to a constant
    // before setEligibleForPremiumPrize stores its number.
    if (other.hasEligibleForPremiumPrize()) {
      setEligibleForPremiumPrize(other.getEligibleForPremiumPrize());
    }
    mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  /**
   * Parses a whole LevelDefinition and merges it. On a parse error, the partly read message is
   * merged in the finally block before the unwrapped exception propagates.
   */
  @Override
  public LevelDefinitionBuilder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    LevelDefinition parsedMessage = null;
    try {
      parsedMessage = LevelDefinition.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (LevelDefinition) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFromLevelDefinition(parsedMessage);
      }
    }
    return this;
  }

  /**
   * Marks presence even for 0, so a message built afterwards writes field 1.
   */
  public LevelDefinitionBuilder setOrder(int value) {
    bitField0_ |= 0x00000001;
    order_ = value;
    onChanged();
    return this;
  }

  public DialogueTextProto.DialogueText getName() {
    if (nameBuilder_ == null) {
      return name_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name_;
    } else {
      return nameBuilder_.getMessage();
    }
  }
  /**
   * When a non-default name is already set, value is merged into it field by field. Otherwise
   * value replaces it, including when the current one is the default instance. The presence bit is
   * set either way.
   */
  public LevelDefinitionBuilder mergeName(DialogueTextProto.DialogueText value) {
    if (nameBuilder_ == null) {
      if (((bitField0_ & 0x00000002) != 0) &&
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
   * Lazily creates the field builder seeded with the current name, then nulls name_ so that the
   * field builder alone holds the value. getName, mergeName, clear and buildPartial all check
   * nameBuilder_ first.
   */
  private SingleFieldBuilderV3<
      DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>
      getNameFieldBuilder() {
    if (nameBuilder_ == null) {
      nameBuilder_ = new SingleFieldBuilderV3<>(
              getName(),
              getParentForChildren(),
              isClean());
      name_ = null;
    }
    return nameBuilder_;
  }

  public FrameOffsetsProto.Frame getMainOffset() {
    if (mainOffsetBuilder_ == null) {
      return mainOffset_ == null ? FrameOffsetsProto.Frame.getDefaultInstance() : mainOffset_;
    } else {
      return mainOffsetBuilder_.getMessage();
    }
  }
  /**
   * Same rule as mergeName, using Frame's newBuilderFrom and mergeFrame for the field-by-field
   * merge.
   */
  public LevelDefinitionBuilder mergeMainOffset(FrameOffsetsProto.Frame value) {
    if (mainOffsetBuilder_ == null) {
      if (((bitField0_ & 0x00000004) != 0) &&
          mainOffset_ != null &&
          mainOffset_ != FrameOffsetsProto.Frame.getDefaultInstance()) {
        mainOffset_ =
          FrameOffsetsProto.Frame.newBuilderFrom(mainOffset_).mergeFrame(value).buildPartial();
      } else {
        mainOffset_ = value;
      }
      onChanged();
    } else {
      mainOffsetBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000004;
    return this;
  }
  private SingleFieldBuilderV3<
      FrameOffsetsProto.Frame, FrameOffsetsProto.Frame.FrameBuilder, com.google.protobuf.MessageOrBuilder>
      getMainOffsetFieldBuilder() {
    if (mainOffsetBuilder_ == null) {
      mainOffsetBuilder_ = new SingleFieldBuilderV3<>(
              getMainOffset(),
              getParentForChildren(),
              isClean());
      mainOffset_ = null;
    }
    return mainOffsetBuilder_;
  }

  public FrameOffsetsProto.Frame getAddonOffset() {
    if (addonOffsetBuilder_ == null) {
      return addonOffset_ == null ? FrameOffsetsProto.Frame.getDefaultInstance() : addonOffset_;
    } else {
      return addonOffsetBuilder_.getMessage();
    }
  }
  /**
   * Same merge-or-replace rule as mergeMainOffset, under builder bit 0x8.
   */
  public LevelDefinitionBuilder mergeAddonOffset(FrameOffsetsProto.Frame value) {
    if (addonOffsetBuilder_ == null) {
      if (((bitField0_ & 0x00000008) != 0) &&
          addonOffset_ != null &&
          addonOffset_ != FrameOffsetsProto.Frame.getDefaultInstance()) {
        addonOffset_ =
          FrameOffsetsProto.Frame.newBuilderFrom(addonOffset_).mergeFrame(value).buildPartial();
      } else {
        addonOffset_ = value;
      }
      onChanged();
    } else {
      addonOffsetBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000008;
    return this;
  }
  private SingleFieldBuilderV3<
      FrameOffsetsProto.Frame, FrameOffsetsProto.Frame.FrameBuilder, com.google.protobuf.MessageOrBuilder>
      getAddonOffsetFieldBuilder() {
    if (addonOffsetBuilder_ == null) {
      addonOffsetBuilder_ = new SingleFieldBuilderV3<>(
              getAddonOffset(),
              getParentForChildren(),
              isClean());
      addonOffset_ = null;
    }
    return addonOffsetBuilder_;
  }

  /**
   * Stored as int32 with no range check. Negative values are accepted and take ten varint bytes on
   * the wire.
   */
  public LevelDefinitionBuilder setFloorOffsetPx(int value) {
    bitField0_ |= 0x00000010;
    floorOffsetPx_ = value;
    onChanged();
    return this;
  }

  /**
   * The long value is written as an int64 varint, so larger values cost more bytes.
   */
  public LevelDefinitionBuilder setShopGoldCost(long value) {
    bitField0_ |= 0x00000020;
    shopGoldCost_ = value;
    onChanged();
    return this;
  }

  public LevelDefinitionBuilder setShopKakeleCoinsCost(int value) {
    bitField0_ |= 0x00000040;
    shopKakeleCoinsCost_ = value;
    onChanged();
    return this;
  }

  public LevelDefinitionBuilder setShopFastpassKakeleCoinsCost(int value) {
    bitField0_ |= 0x00000080;
    shopFastpassKakeleCoinsCost_ = value;
    onChanged();
    return this;
  }

  /**
   * Hands the current list and its ownership flag to a RepeatedFieldBuilderV3 and nulls
   * itemCosts_. From then on, clear, buildPartial and merge work through the field builder.
   */
  private RepeatedFieldBuilderV3<
      ItemCost, ItemCost.ItemCostBuilder, com.google.protobuf.MessageOrBuilder>
      getItemCostsFieldBuilder() {
    if (itemCostsBuilder_ == null) {
      itemCostsBuilder_ = new RepeatedFieldBuilderV3<>(
              itemCosts_,
              ((bitField0_ & 0x00000100) != 0),
              getParentForChildren(),
              isClean());
      itemCosts_ = null;
    }
    return itemCostsBuilder_;
  }

  public DialogueTextProto.DialogueText getDescription() {
    if (descriptionBuilder_ == null) {
      return description_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : description_;
    } else {
      return descriptionBuilder_.getMessage();
    }
  }
  /**
   * Same merge-or-replace rule as mergeName, but under builder bit 0x200 rather than the message's
   * 0x100.
   */
  public LevelDefinitionBuilder mergeDescription(DialogueTextProto.DialogueText value) {
    if (descriptionBuilder_ == null) {
      if (((bitField0_ & 0x00000200) != 0) &&
          description_ != null &&
          description_ != DialogueTextProto.DialogueText.getDefaultInstance()) {
        description_ =
          DialogueTextProto.DialogueText.newBuilder(description_).mergeFrom(value).buildPartial();
      } else {
        description_ = value;
      }
      onChanged();
    } else {
      descriptionBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000200;
    return this;
  }
  private SingleFieldBuilderV3<
      DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>
      getDescriptionFieldBuilder() {
    if (descriptionBuilder_ == null) {
      descriptionBuilder_ = new SingleFieldBuilderV3<>(
              getDescription(),
              getParentForChildren(),
              isClean());
      description_ = null;
    }
    return descriptionBuilder_;
  }

  /**
   * Builder bit 0x400 becomes 0x200 in the built message.
   */
  public LevelDefinitionBuilder setFlier(boolean value) {
    bitField0_ |= 0x00000400;
    flier_ = value;
    onChanged();
    return this;
  }

  public DialogueTextProto.DialogueText getAdvantageDescription() {
    if (advantageDescriptionBuilder_ == null) {
      return advantageDescription_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : advantageDescription_;
    } else {
      return advantageDescriptionBuilder_.getMessage();
    }
  }
  /**
   * Merge-or-replace under builder bit 0x800, which becomes 0x400 in the message.
   */
  public LevelDefinitionBuilder mergeAdvantageDescription(DialogueTextProto.DialogueText value) {
    if (advantageDescriptionBuilder_ == null) {
      if (((bitField0_ & 0x00000800) != 0) &&
          advantageDescription_ != null &&
          advantageDescription_ != DialogueTextProto.DialogueText.getDefaultInstance()) {
        advantageDescription_ =
          DialogueTextProto.DialogueText.newBuilder(advantageDescription_).mergeFrom(value).buildPartial();
      } else {
        advantageDescription_ = value;
      }
      onChanged();
    } else {
      advantageDescriptionBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000800;
    return this;
  }
  private SingleFieldBuilderV3<
      DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>
      getAdvantageDescriptionFieldBuilder() {
    if (advantageDescriptionBuilder_ == null) {
      advantageDescriptionBuilder_ = new SingleFieldBuilderV3<>(
              getAdvantageDescription(),
              getParentForChildren(),
              isClean());
      advantageDescription_ = null;
    }
    return advantageDescriptionBuilder_;
  }

  /**
   * Same handover as for item costs, passing ownership bit 0x1000 to the field builder and nulling
   * the plain list.
   */
  private RepeatedFieldBuilderV3<
      MessageTypes.Envelope, MessageTypes.Envelope.Builder, com.google.protobuf.MessageOrBuilder>
      getTransformedRequirementFieldBuilder() {
    if (transformedRequirementBuilder_ == null) {
      transformedRequirementBuilder_ = new RepeatedFieldBuilderV3<>(
              transformedRequirement_,
              ((bitField0_ & 0x00001000) != 0),
              getParentForChildren(),
              isClean());
      transformedRequirement_ = null;
    }
    return transformedRequirementBuilder_;
  }

  public FrameOffsetsProto.Frame getTransformedMainOffset() {
    if (transformedMainOffsetBuilder_ == null) {
      return transformedMainOffset_ == null ? FrameOffsetsProto.Frame.getDefaultInstance() : transformedMainOffset_;
    } else {
      return transformedMainOffsetBuilder_.getMessage();
    }
  }
  /**
   * Merge-or-replace under builder bit 0x2000, which becomes 0x800 in the message.
   */
  public LevelDefinitionBuilder mergeTransformedMainOffset(FrameOffsetsProto.Frame value) {
    if (transformedMainOffsetBuilder_ == null) {
      if (((bitField0_ & 0x00002000) != 0) &&
          transformedMainOffset_ != null &&
          transformedMainOffset_ != FrameOffsetsProto.Frame.getDefaultInstance()) {
        transformedMainOffset_ =
          FrameOffsetsProto.Frame.newBuilderFrom(transformedMainOffset_).mergeFrame(value).buildPartial();
      } else {
        transformedMainOffset_ = value;
      }
      onChanged();
    } else {
      transformedMainOffsetBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00002000;
    return this;
  }
  private SingleFieldBuilderV3<
      FrameOffsetsProto.Frame, FrameOffsetsProto.Frame.FrameBuilder, com.google.protobuf.MessageOrBuilder>
      getTransformedMainOffsetFieldBuilder() {
    if (transformedMainOffsetBuilder_ == null) {
      transformedMainOffsetBuilder_ = new SingleFieldBuilderV3<>(
              getTransformedMainOffset(),
              getParentForChildren(),
              isClean());
      transformedMainOffset_ = null;
    }
    return transformedMainOffsetBuilder_;
  }

  public FrameOffsetsProto.Frame getTransformedAddonOffset() {
    if (transformedAddonOffsetBuilder_ == null) {
      return transformedAddonOffset_ == null ? FrameOffsetsProto.Frame.getDefaultInstance() : transformedAddonOffset_;
    } else {
      return transformedAddonOffsetBuilder_.getMessage();
    }
  }
  /**
   * Merge-or-replace under builder bit 0x4000, which becomes 0x1000 in the message.
   */
  public LevelDefinitionBuilder mergeTransformedAddonOffset(FrameOffsetsProto.Frame value) {
    if (transformedAddonOffsetBuilder_ == null) {
      if (((bitField0_ & 0x00004000) != 0) &&
          transformedAddonOffset_ != null &&
          transformedAddonOffset_ != FrameOffsetsProto.Frame.getDefaultInstance()) {
        transformedAddonOffset_ =
          FrameOffsetsProto.Frame.newBuilderFrom(transformedAddonOffset_).mergeFrame(value).buildPartial();
      } else {
        transformedAddonOffset_ = value;
      }
      onChanged();
    } else {
      transformedAddonOffsetBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00004000;
    return this;
  }
  private SingleFieldBuilderV3<
      FrameOffsetsProto.Frame, FrameOffsetsProto.Frame.FrameBuilder, com.google.protobuf.MessageOrBuilder>
      getTransformedAddonOffsetFieldBuilder() {
    if (transformedAddonOffsetBuilder_ == null) {
      transformedAddonOffsetBuilder_ = new SingleFieldBuilderV3<>(
              getTransformedAddonOffset(),
              getParentForChildren(),
              isClean());
      transformedAddonOffset_ = null;
    }
    return transformedAddonOffsetBuilder_;
  }

  /**
   * Builder bit 0x8000 becomes 0x2000 in the message.
   */
  public LevelDefinitionBuilder setCountAsAchievement(boolean value) {
    bitField0_ |= 0x00008000;
    countAsAchievement_ = value;
    onChanged();
    return this;
  }

  /**
   * Rejects null with NullPointerException, then stores the constant's number under builder bit
   * 0x10000.
   */
  public LevelDefinitionBuilder setEligibleForPremiumPrize(AppProto.Partnership.Tier value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00010000;
    eligibleForPremiumPrize_ = value.getNumber();
    onChanged();
    return this;
  }

  /**
   * Overridden to return this builder type for chaining; the base class does the merge.
   */
  @Override
  public final LevelDefinitionBuilder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final LevelDefinitionBuilder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }
  }
  }

  /**
   * Returns the file descriptor that the message and nested type descriptors below are taken from.
   */
  public static Descriptors.FileDescriptor
    getDescriptor() {
    return descriptor;
  }
  /**
   * Loaded from the named .proto resource through ExistingDescriptors.load.
   * levelDefinitionDescriptor reads it during static initialization, and static fields initialize
   * in text order, so this declaration must stay above that one.
   */
  private static Descriptors.FileDescriptor
    descriptor = com.google.protobuf.ExistingDescriptors.load("app/items/LevelConfigProto.proto");
  /**
   * LevelDefinition is the first message type in the file.
   */
  private static final Descriptors.Descriptor
    levelDefinitionDescriptor =
      getDescriptor().getMessageTypes().get(0);
  private static final
    GeneratedMessageV3.FieldAccessorTable levelDefinitionFieldAccessorTable;
  private static final Descriptors.Descriptor
    itemCostDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable itemCostFieldAccessorTable;

  static {
    // The names are the camel-case suffixes the reflection table uses to find accessor methods,
    // one per field in declaration order. Renaming or reordering them breaks reflective access.
    levelDefinitionFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        levelDefinitionDescriptor,
        new String[] { "Order", "Name", "MainOffset", "AddonOffset", "FloorOffsetPx", "ShopGoldCost", "ShopKakeleCoinsCost", "ShopFastpassKakeleCoinsCost", "ItemCosts", "Description", "Flier", "AdvantageDescription", "TransformedRequirement", "TransformedMainOffset", "TransformedAddonOffset", "CountAsAchievement", "EligibleForPremiumPrize", });
    // ItemCost is the first type nested inside LevelDefinition.
    itemCostDescriptor =
        levelDefinitionDescriptor.getNestedTypes().get(0);
    itemCostFieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        itemCostDescriptor,
        new String[] { "ItemId", "ItemCount", });
    // Touching each dependency's descriptor makes those classes initialize, so the message types
    // this file refers to are ready.
    MessageTypes.getDescriptor();
    FrameOffsetsProto.getDescriptor();
    DialogueTextProto.getDescriptor();
    AppProto.getDescriptor();
  }
}
