/*
 * Defines message classes for object definitions and tile flags, each tied to a descriptor taken
 * from the file descriptor that the outer static initializer loads for
 * app/messages2/ObjectDefinitions.proto. A message is filled in one of two ways. The private
 * stream constructor walks wire-format tags, records presence in a bitField0 mask and keeps
 * unrecognised tags as unknown fields. A builder's buildPartial copies the values it has set and
 * turns builder presence bits into message bits. ObjectDef nests FishList, FishEntry,
 * ResourceList, Resource and ItemStack, and keeps either a FishList or a ResourceList in one
 * resource slot chosen by resourceCase. writeTo and getSerializedSize apply the same presence
 * tests in field-number order and cache their results, while builders merge by overwriting present
 * scalars, merging nested messages and appending lists shared copy-on-write.
 */
package app.messages2;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import items.ItemsProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the file descriptor and for every per-message descriptor and accessor table.
 * The nested message classes read these static fields directly, so all of them rely on this
 * class's static initializer having completed.
 */
public final class ObjectDefinitions {

  /**
   * Returns the file descriptor assigned in the static block. The nested types' descriptors are
   * all looked up through it by index.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptorHolder;
  }
  /**
   * Assigned exactly once, at the start of the static block, before any of the index lookups that
   * read it.
   */
  private static Descriptors.FileDescriptor
      descriptorHolder;
  /**
   * Each message type gets a descriptor and an accessor table. A descriptor is fixed by its
   * position in the file or in its parent's nested types, so reordering message declarations in
   * the .proto would point these fields at different types.
   */
  private static final Descriptors.Descriptor internal_static_PRIVATE_TileFlags_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable internal_static_PRIVATE_TileFlags_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_PRIVATE_Value_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable internal_static_PRIVATE_Value_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_PRIVATE_Value_PlayerGuild_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable internal_static_PRIVATE_Value_PlayerGuild_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_PRIVATE_Value_PlayerName_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable internal_static_PRIVATE_Value_PlayerName_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_PRIVATE_Value_PlayerWorld_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable internal_static_PRIVATE_Value_PlayerWorld_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_PRIVATE_ObjectDef_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable internal_static_PRIVATE_ObjectDef_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_PRIVATE_ObjectDef_FishList_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable internal_static_PRIVATE_ObjectDef_FishList_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_PRIVATE_ObjectDef_FishList_FishEntry_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable internal_static_PRIVATE_ObjectDef_FishList_FishEntry_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_PRIVATE_ObjectDef_ResourceList_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable internal_static_PRIVATE_ObjectDef_ResourceList_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_PRIVATE_ObjectDef_ResourceList_Resource_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable internal_static_PRIVATE_ObjectDef_ResourceList_Resource_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_PRIVATE_ObjectDef_ItemStack_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable internal_static_PRIVATE_ObjectDef_ItemStack_fieldAccessorTable;

  static {
    String[] descriptorData = {
      "",
    };
    // Must come first, because every lookup below reads the file descriptor through
    // getDescriptor().
    descriptorHolder =
        com.google.protobuf.ExistingDescriptors.load("app/messages2/ObjectDefinitions.proto");
    // Top-level types are taken by position: 0 for TileFlags, 1 for Value and 2 for ObjectDef,
    // following their order in the file descriptor.
    internal_static_PRIVATE_TileFlags_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names list one accessor per field in field order. ensureFieldAccessorsInitialized later
    // resolves each one against the getX/setX/hasX methods of the message and builder classes, so
    // every name must match those method suffixes exactly.
    internal_static_PRIVATE_TileFlags_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(internal_static_PRIVATE_TileFlags_descriptor,
        new String[] { "Teleport", "Fire", "Mailbox", "GuildBanner", "CanPlant", "SleepingInBedTileId", "WorldBanner", "PathfinderBlocking", });
    // Value's table lists five accessor names, while its three nested types below receive empty
    // name arrays and so expose no fields through reflection.
    internal_static_PRIVATE_Value_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_PRIVATE_Value_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(internal_static_PRIVATE_Value_descriptor,
        new String[] { "Value", "PlayerGuild", "PlayerName", "PlayerWorld", "ParameterValue", });
    // Nested types are indexed within their parent's descriptor rather than the file: PlayerGuild,
    // PlayerName and PlayerWorld are 0, 1 and 2 under Value.
    internal_static_PRIVATE_Value_PlayerGuild_descriptor =
      internal_static_PRIVATE_Value_descriptor.getNestedTypes().get(0);
    internal_static_PRIVATE_Value_PlayerGuild_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(internal_static_PRIVATE_Value_PlayerGuild_descriptor,
        new String[] { });
    internal_static_PRIVATE_Value_PlayerName_descriptor =
      internal_static_PRIVATE_Value_descriptor.getNestedTypes().get(1);
    internal_static_PRIVATE_Value_PlayerName_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(internal_static_PRIVATE_Value_PlayerName_descriptor,
        new String[] { });
    internal_static_PRIVATE_Value_PlayerWorld_descriptor =
      internal_static_PRIVATE_Value_descriptor.getNestedTypes().get(2);
    internal_static_PRIVATE_Value_PlayerWorld_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(internal_static_PRIVATE_Value_PlayerWorld_descriptor,
        new String[] { });
    internal_static_PRIVATE_ObjectDef_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Seven field names are followed by "Resource", the name of the oneof that holds either Fish
    // or Exchange, so reflection can also ask which member is set.
    internal_static_PRIVATE_ObjectDef_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(internal_static_PRIVATE_ObjectDef_descriptor,
        new String[] { "ExhaustionTimeSeconds", "ConfirmGatherTimeSeconds", "EquipmentProperties", "ConsumeBackpackItem", "Fish", "Exchange", "IsOnlyTileSetInStack", "Resource", });
    // Within ObjectDef, FishList is nested type 0, ResourceList 1 and ItemStack 2. FishEntry and
    // Resource are each nested type 0 of their own parent.
    internal_static_PRIVATE_ObjectDef_FishList_descriptor =
      internal_static_PRIVATE_ObjectDef_descriptor.getNestedTypes().get(0);
    internal_static_PRIVATE_ObjectDef_FishList_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(internal_static_PRIVATE_ObjectDef_FishList_descriptor,
        new String[] { "Fish", });
    internal_static_PRIVATE_ObjectDef_FishList_FishEntry_descriptor =
      internal_static_PRIVATE_ObjectDef_FishList_descriptor.getNestedTypes().get(0);
    internal_static_PRIVATE_ObjectDef_FishList_FishEntry_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(internal_static_PRIVATE_ObjectDef_FishList_FishEntry_descriptor,
        new String[] { "FishId", "MinFishingPoints", "FishingChancePercent", "FishSpeedFactor", });
    // FishEntry exposes four accessors in field order, matching field numbers 1 to 4 read by its
    // parser.
    internal_static_PRIVATE_ObjectDef_ResourceList_descriptor =
      internal_static_PRIVATE_ObjectDef_descriptor.getNestedTypes().get(1);
    // The two names follow field 1 (the repeated Resource list) and field 2 (the Type enum).
    internal_static_PRIVATE_ObjectDef_ResourceList_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(internal_static_PRIVATE_ObjectDef_ResourceList_descriptor,
        new String[] { "Exchange", "Type", });
    internal_static_PRIVATE_ObjectDef_ResourceList_Resource_descriptor =
      internal_static_PRIVATE_ObjectDef_ResourceList_descriptor.getNestedTypes().get(0);
    // Resource has two int32 accessors, for field 1 and field 2.
    internal_static_PRIVATE_ObjectDef_ResourceList_Resource_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(internal_static_PRIVATE_ObjectDef_ResourceList_Resource_descriptor,
        new String[] { "FromBackpackItemId", "ToLootItemId", });
    internal_static_PRIVATE_ObjectDef_ItemStack_descriptor =
      internal_static_PRIVATE_ObjectDef_descriptor.getNestedTypes().get(2);
    // ItemStack has two accessors: the item id in field 1 and the count in field 2.
    internal_static_PRIVATE_ObjectDef_ItemStack_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(internal_static_PRIVATE_ObjectDef_ItemStack_descriptor,
        new String[] { "ItemId", "Count", });
    // Calling a static method of ItemsProto forces that class to initialise during this class's
    // initialization. The ToolProperties type used by ObjectDef field 4 lives there.
    ItemsProto.getDescriptor();
  }

  /**
   * Object definition message with these parts: two optional int32 timers (fields 1 and 2), an
   * optional ToolProperties (field 4), a repeated ItemStack list (field 5), an optional bool
   * (field 7), and a oneof slot holding either a FishList (field 3) or a ResourceList (field 6).
   * Scalar and field-4 presence lives in bitField0, while the oneof is tracked only by
   * resourceCase.
   */
  public static final class ObjectDef extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Built with the no-arg constructor, so it has no presence bits, an empty list and
     * resourceCase 0. toBuilder and the builder merges compare against this exact instance by
     * reference.
     */
    private static final ObjectDef defaultInstance = new ObjectDef();
    /**
     * Parsing goes straight to the private stream constructor. On failure the exception carries
     * the partly filled message, which Builder.mergeFrom recovers and merges.
     */
    @Deprecated
    public static final Parser<ObjectDef>
        PARSER = new AbstractParser<ObjectDef>() {
      @Override
      public ObjectDef parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ObjectDef(input, extensionRegistry);
      }
    };
    // Field number of the member set in the "Resource" oneof, 0 when none is set
    private int resourceCase = 0;
    /**
     * -1 means not yet computed and 1 means initialized; isInitialized caches 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Never null. It starts as Collections.emptyList(), the parser replaces it only once an
     * element is read, and the getters hand out this same list without copying.
     */
    private List<ItemStack> consumeBackpackItem;
    /**
     * Presence mask: 0x01 exhaustionTimeSeconds, 0x02 confirmGatherTimeSeconds, 0x04
     * equipmentProperties, 0x20 isOnlyTileSetInStack. The list and the oneof keep no bits here.
     */
    private int bitField0;
    private boolean isOnlyTileSetInStack;
    /**
     * Holds a FishList while resourceCase is 3 and a ResourceList while it is 6. The casts in
     * getFish, getExchange, writeTo and getSerializedSize depend on the two staying in step.
     */
    private Object resource;
    /**
     * Null when field 4 is absent. The getter substitutes the default instance, so only
     * hasEquipmentProperties tells "absent" from "present but empty".
     */
    private ItemsProto.ToolProperties equipmentProperties;
    private int confirmGatherTimeSeconds;
    private int exhaustionTimeSeconds;

    public static ObjectDef getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return internal_static_PRIVATE_ObjectDef_descriptor;
    }

    /**
     * Goes through toBuilder on the default instance, which hands back a fresh empty Builder
     * without running a merge.
     */
    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    /**
     * Starts empty and merges the prototype, so only fields the prototype has set are copied. A
     * null prototype throws NullPointerException inside mergeFrom.
     */
    public static Builder newBuilder(ObjectDef prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * Returns 0 both when field 2 is absent and when it was set to 0; hasConfirmGatherTimeSeconds
     * separates the two.
     */
    public int getConfirmGatherTimeSeconds() {
      return confirmGatherTimeSeconds;
    }

    public int getConsumeBackpackItemCount() {
      return consumeBackpackItem.size();
    }

    /**
     * Returns the stored list without copying. The parser, buildPartial and the field builder all
     * store an empty or unmodifiable list, so add or remove calls on the result throw.
     */
    public List<ItemStack> getConsumeBackpackItemList() {
      return consumeBackpackItem;
    }

    @Override
    public ObjectDef getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds tags the parser did not recognise. writeTo emits them after the known fields, and
     * equals and hashCode include them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads the field once into a local so the null test and the return see the same reference.
     * Absence yields ToolProperties.getDefaultInstance(), never null.
     */
    public ItemsProto.ToolProperties getEquipmentProperties() {
      ItemsProto.ToolProperties equipmentProperties = this.equipmentProperties;
      return equipmentProperties == null ? ItemsProto.ToolProperties.getDefaultInstance() : equipmentProperties;
    }

    /**
     * Casts resource only when resourceCase is 6. In every other case, including while a FishList
     * fills the slot, it returns the empty ResourceList default instance.
     */
    public ResourceList getExchange() {
      if (resourceCase == 6) {
        return (ResourceList) resource;
      }
      return ResourceList.getDefaultInstance();
    }

    public int getExhaustionTimeSeconds() {
      return exhaustionTimeSeconds;
    }

    /**
     * Mirror of getExchange for case 3: the stored FishList, or the empty default instance
     * whenever the slot holds something else or nothing.
     */
    public FishList getFish() {
      if (resourceCase == 3) {
        return (FishList) resource;
      }
      return FishList.getDefaultInstance();
    }

    /**
     * Returns false both when field 7 is absent and when it is explicitly false.
     */
    public boolean getIsOnlyTileSetInStack() {
      return isOnlyTileSetInStack;
    }

    /**
     * Maps the stored number through forNumber: 0 gives RESOURCE_NOT_SET, 3 gives FISH and 6 gives
     * EXCHANGE, the only values the shown code stores.
     */
    public ResourceCase getResourceCase() {
      return ResourceCase.forNumber(resourceCase);
    }

    /**
     * Presence of field 2 is bit 0x02, set by the parser on tag 16 or copied over by buildPartial.
     */
    public boolean hasConfirmGatherTimeSeconds() {
      return (bitField0 & 0x00000002) != 0;
    }

    public boolean hasEquipmentProperties() {
      return (bitField0 & 0x00000004) != 0;
    }

    /**
     * Oneof members report presence from resourceCase instead of a bit. Because resourceCase is a
     * single number, hasFish and hasExchange are never both true.
     */
    public boolean hasExchange() {
      return resourceCase == 6;
    }

    public boolean hasExhaustionTimeSeconds() {
      return (bitField0 & 0x00000001) != 0;
    }

    public boolean hasFish() {
      return resourceCase == 3;
    }

    /**
     * Message bit 0x20 marks field 7, although the Builder tracks the same field with bit 0x40;
     * buildPartial translates one into the other.
     */
    public boolean hasIsOnlyTileSetInStack() {
      return (bitField0 & 0x00000020) != 0;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Creates a builder bound to a parent builder, so edits made in this child are reported up
     * through the BuilderParent.
     */
    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * For the default instance a merge would add nothing, so a bare Builder is returned. Any other
     * message is copied in through mergeFrom, which transfers only its present fields.
     */
    @Override
    public Builder toBuilder() {
      return this == defaultInstance
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Presence is compared before values, so a field absent on one side and explicitly set to its
     * default on the other (say field 1 = 0) makes the messages unequal. An argument that is not
     * an ObjectDef falls back to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof ObjectDef)) {
        return super.equals(obj);
      }
      ObjectDef other = (ObjectDef) obj;

      // Each optional scalar is compared in two steps: its presence flags must match, and only
      // when both have it do the values have to be equal.
      if (hasExhaustionTimeSeconds() != other.hasExhaustionTimeSeconds()) return false;
      if (hasExhaustionTimeSeconds()) {
        if (getExhaustionTimeSeconds()
            != other.getExhaustionTimeSeconds()) return false;
      }
      if (hasConfirmGatherTimeSeconds() != other.hasConfirmGatherTimeSeconds()) return false;
      if (hasConfirmGatherTimeSeconds()) {
        if (getConfirmGatherTimeSeconds()
            != other.getConfirmGatherTimeSeconds()) return false;
      }
      // Field 4 compares whole ToolProperties messages, and only when both sides mark it present.
      if (hasEquipmentProperties() != other.hasEquipmentProperties()) return false;
      if (hasEquipmentProperties()) {
        if (!getEquipmentProperties()
            .equals(other.getEquipmentProperties())) return false;
      }
      // Lists compare element by element in order. Any two empty lists count as equal, whichever
      // empty list object each holds.
      if (!getConsumeBackpackItemList()
          .equals(other.getConsumeBackpackItemList())) return false;
      if (hasIsOnlyTileSetInStack() != other.hasIsOnlyTileSetInStack()) return false;
      if (hasIsOnlyTileSetInStack()) {
        if (getIsOnlyTileSetInStack()
            != other.getIsOnlyTileSetInStack()) return false;
      }
      // Checked before the switch so that differing members fail here. The switch then compares
      // only the member both sides share, and case 0 compares nothing.
      if (!getResourceCase().equals(other.getResourceCase())) return false;
      switch (resourceCase) {
        case 3:
          if (!getFish()
              .equals(other.getFish())) return false;
          break;
        case 6:
          if (!getExchange()
              .equals(other.getExchange())) return false;
          break;
        default:
      }
      // Unknown fields count too, so two messages that differ only in unrecognised tags are
      // unequal.
      if (!this.unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public Parser<ObjectDef> getParserForType() {
      return PARSER;
    }

    /**
     * Adds up the encoded size of each present field under the same conditions and in the same
     * order as writeTo, then caches it in memoizedSize, where -1 means not yet computed. Example:
     * exhaustionTimeSeconds = 30 costs computeInt32Size(1, 30) = 1 tag byte plus 1 varint byte =
     * 2. A negative int32 is sign-extended to a 10-byte varint and costs 11.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, exhaustionTimeSeconds);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(2, confirmGatherTimeSeconds);
      }
      // Only the oneof member matching resourceCase is counted, cast to its type. Its tag and
      // length prefix are included in computeMessageSize.
      if (resourceCase == 3) {
        size += CodedOutputStream
          .computeMessageSize(3, (FishList) resource);
      }
      // Goes through getEquipmentProperties so a present field is always measured against a
      // non-null message.
      if (((bitField0 & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(4, getEquipmentProperties());
      }
      // Every element is its own length-delimited record under tag 5, so each one adds a tag byte,
      // a length varint and the element's size.
      for (int i = 0; i < consumeBackpackItem.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(5, consumeBackpackItem.get(i));
      }
      if (resourceCase == 6) {
        size += CodedOutputStream
          .computeMessageSize(6, (ResourceList) resource);
      }
      if (((bitField0 & 0x00000020) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(7, isOnlyTileSetInStack);
      }
      // Unknown fields come last, matching their position in writeTo, before the total is cached.
      size += this.unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Cached in memoizedHashCode with 0 meaning not computed, so a hash that comes out as 0 is
     * recomputed on every call. Each present field mixes in its field number (times 37) and then
     * its value (times 53), so equal values in different fields hash differently. The descriptor's
     * hash seeds the result.
     */
    @Override
    public int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0) {
        return hash;
      }
      hash = 41;
      // Seeding with the descriptor's hash ties the result to this message type, not only to the
      // field values.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasExhaustionTimeSeconds()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getExhaustionTimeSeconds();
      }
      if (hasConfirmGatherTimeSeconds()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getConfirmGatherTimeSeconds();
      }
      if (hasEquipmentProperties()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getEquipmentProperties().hashCode();
      }
      // The list contributes only when it is non-empty, which agrees with equals treating any two
      // empty lists as the same.
      if (getConsumeBackpackItemCount() > 0) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getConsumeBackpackItemList().hashCode();
      }
      if (hasIsOnlyTileSetInStack()) {
        hash = (37 * hash) + 7;
        // Internal.hashBoolean maps true to 1231 and false to 1237, the same values as
        // Boolean.hashCode.
        hash = (53 * hash) + Internal.hashBoolean(
            getIsOnlyTileSetInStack());
      }
      // The oneof member is mixed in last under its own field number, 3 or 6, after all the other
      // fields.
      switch (resourceCase) {
        case 3:
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getFish().hashCode();
          break;
        case 6:
          hash = (37 * hash) + 6;
          hash = (53 * hash) + getExchange().hashCode();
          break;
        default:
      }
      // Unknown fields enter last with multiplier 29, keeping the result consistent with equals,
      // which also compares them.
      hash = (29 * hash) + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    /**
     * No field is checked: the first call stores 1 and returns true, and later calls return the
     * cached answer.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Binds the static ObjectDef accessor table to this class and its Builder the first time
     * reflection needs it. Descriptor-based getField and setField go through this table.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return internal_static_PRIVATE_ObjectDef_fieldAccessorTable.ensureFieldAccessorsInitialized(
          ObjectDef.class, Builder.class);
    }

    /**
     * Supplies a blank instance to library code, built with the no-arg constructor so its list
     * starts empty rather than null.
     */
    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new ObjectDef();
    }

    /**
     * Writes present fields in ascending field-number order, with the oneof members 3 and 6 placed
     * at their numeric positions, then appends the unknown fields. The conditions must match
     * getSerializedSize exactly, because that size becomes the length prefix when this message is
     * written inside another.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (((bitField0 & 0x00000001) != 0)) {
        output.writeInt32(1, exhaustionTimeSeconds);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        output.writeInt32(2, confirmGatherTimeSeconds);
      }
      // Field 3 is written only while the FishList member is active; an ObjectDef holding a
      // ResourceList writes field 6 further down instead.
      if (resourceCase == 3) {
        output.writeMessage(3, (FishList) resource);
      }
      // Writes through the getter, so the call never receives a null message when bit 0x04 is set.
      if (((bitField0 & 0x00000004) != 0)) {
        output.writeMessage(4, getEquipmentProperties());
      }
      // Writes one tag-5 record per element, keeping list order. An empty list writes nothing.
      for (int i = 0; i < consumeBackpackItem.size(); i++) {
        output.writeMessage(5, consumeBackpackItem.get(i));
      }
      if (resourceCase == 6) {
        output.writeMessage(6, (ResourceList) resource);
      }
      if (((bitField0 & 0x00000020) != 0)) {
        output.writeBool(7, isOnlyTileSetInStack);
      }
      // Unknown fields are written after every known field, so their original position among the
      // known fields is not kept.
      this.unknownFields.writeTo(output);
    }

    /**
     * Used by buildPartial. The superclass constructor takes the builder's unknown fields, and
     * buildPartial then assigns the other fields one by one.
     */
    private ObjectDef(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Only the list needs setting. The Java defaults of the other fields (0, false, null and
     * resourceCase 0) already mean absent.
     */
    private ObjectDef() {
      consumeBackpackItem = Collections.emptyList();
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
     * false, dispatching on the whole tag value: field number shifted left by 3, plus the wire
     * type. For example 8 is field 1 as a varint, 26 is field 3 length-delimited (3 << 3 | 2), and
     * 42 is field 5 length-delimited. A repeated scalar tag overwrites the earlier value.
     */
    private ObjectDef(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Rejected before any read so a null registry is never handed to the nested parsers.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Local bit 0x08 records whether this parse has already swapped the shared empty list for
      // its own ArrayList. It drives both the lazy allocation and the unmodifiable wrap in the
      // finally block.
      int mutable_bitField0_ = 0;
      // Collects every unrecognised tag. It is built into unknownFields even when parsing fails,
      // so an unfinished message is still complete enough to inspect.
      UnknownFieldSet.Builder b =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input; that case sets done.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField0 |= 0x00000001;
              exhaustionTimeSeconds = input.readInt32();
              break;
            }
            case 16: {
              bitField0 |= 0x00000002;
              confirmGatherTimeSeconds = input.readInt32();
              break;
            }
            // If the oneof already holds a FishList, the new occurrence is merged into it, so two
            // field-3 records combine their fish entries. If the slot held a ResourceList,
            // subBuilder stays null and the FishList simply replaces it.
            case 26: {
              FishList.Builder subBuilder = null;
              if (resourceCase == 3) {
                subBuilder = ((FishList) resource).toBuilder();
              }
              resource = input.readMessage(FishList.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((FishList) resource);
                resource = subBuilder.buildPartial();
              }
              resourceCase = 3;
              break;
            }
            // Bit 0x04 shows whether an earlier field-4 record was read. If so, the new one is
            // merged into it instead of replacing it.
            case 34: {
              ItemsProto.ToolProperties.Builder subBuilder = null;
              if (((bitField0 & 0x00000004) != 0)) {
                subBuilder = equipmentProperties.toBuilder();
              }
              equipmentProperties = input.readMessage(ItemsProto.ToolProperties.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(equipmentProperties);
                equipmentProperties = subBuilder.buildPartial();
              }
              // Set only after the read succeeds, so a read that throws leaves the presence bit
              // unchanged.
              bitField0 |= 0x00000004;
              break;
            }
            // The first element allocates a fresh ArrayList in place of the shared empty list, and
            // later elements are appended in wire order.
            case 42: {
              if ((mutable_bitField0_ & 0x00000008) == 0) {
                consumeBackpackItem = new ArrayList<>();
                mutable_bitField0_ |= 0x00000008;
              }
              consumeBackpackItem.add(input.readMessage(ItemStack.PARSER, extensionRegistry));
              break;
            }
            // Same merge-or-replace rule as field 3, for the ResourceList member. Afterwards
            // resourceCase is 6, so any FishList read earlier is dropped.
            case 50: {
              ResourceList.Builder subBuilder = null;
              if (resourceCase == 6) {
                subBuilder = ((ResourceList) resource).toBuilder();
              }
              resource = input.readMessage(ResourceList.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((ResourceList) resource);
                resource = subBuilder.buildPartial();
              }
              resourceCase = 6;
              break;
            }
            // Tag 56 is field 7 as a varint. The message records its presence with bit 0x20.
            case 56: {
              bitField0 |= 0x00000020;
              isOnlyTileSetInStack = input.readBool();
              break;
            }
            // Everything else lands here, including a known field number that arrives with an
            // unexpected wire type (for instance field 1 as length-delimited, tag 10), because its
            // whole tag value matches no case. The tag is stored in b, and a false return ends the
            // loop.
            default: {
              if (!parseUnknownField(input, b,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly parsed message is attached to the exception so a caller can recover the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped so that callers deal with a single exception type, again
        // carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even a partial message ends with an unmodifiable
        // list and a built unknown-field set.
        if (((mutable_bitField0_ & 0x00000008) != 0)) {
          consumeBackpackItem = Collections.unmodifiableList(consumeBackpackItem);
        }
        this.unknownFields = b.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Wrapper message with a single repeated FishEntry in field 1; it fills the Fish member of
     * ObjectDef's oneof.
     */
    public static final class FishList extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Has an empty list and no unknown fields. Builder.mergeFrom and toBuilder compare against
       * this reference to skip work.
       */
      private static final FishList defaultInstance = new FishList();
      @Deprecated
      public static final Parser<FishList>
          PARSER = new AbstractParser<FishList>() {
        @Override
        public FishList parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new FishList(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      /**
       * Never null: Collections.emptyList() until the parser or buildPartial stores a list.
       */
      private List<FishEntry> fish;

      public static FishList getDefaultInstance() {
        return defaultInstance;
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return internal_static_PRIVATE_ObjectDef_FishList_descriptor;
      }

      public static Builder newBuilder() {
        return defaultInstance.toBuilder();
      }

      public static Builder newBuilder(FishList prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
      }

      @Override
      public FishList getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Throws IndexOutOfBoundsException for any index below 0 or at or above getFishCount().
       */
      public FishEntry getFish(int index) {
        return fish.get(index);
      }

      public int getFishCount() {
        return fish.size();
      }

      /**
       * Returns the stored list itself, which is empty or unmodifiable in every construction path,
       * so callers cannot add to it.
       */
      public List<FishEntry> getFishList() {
        return fish;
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
        return this == defaultInstance
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }

      /**
       * Equality depends only on the ordered entry list and the unknown fields; any two empty
       * lists count as equal.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof FishList)) {
          return super.equals(obj);
        }
        FishList other = (FishList) obj;

        if (!getFishList()
            .equals(other.getFishList())) return false;
        if (!this.unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public Parser<FishList> getParserForType() {
        return PARSER;
      }

      /**
       * Each entry adds a tag byte, a length varint and the entry's own size. An entry whose body
       * is 7 bytes therefore adds 1 + 1 + 7 = 9. The total is cached in memoizedSize.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < fish.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(1, fish.get(i));
        }
        size += this.unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * The list is mixed in only when non-empty, so an empty FishList hashes from the seed and
       * its unknown fields alone.
       */
      @Override
      public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
          return hash;
        }
        hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getFishCount() > 0) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getFishList().hashCode();
        }
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }

      /**
       * Nothing is checked: the first call caches 1 and returns true.
       */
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
        return internal_static_PRIVATE_ObjectDef_FishList_fieldAccessorTable.ensureFieldAccessorsInitialized(
            FishList.class, Builder.class);
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new FishList();
      }

      /**
       * One tag-1 record per entry in list order, then the unknown fields, matching
       * getSerializedSize.
       */
      @Override
      public void writeTo(CodedOutputStream output)
          throws IOException {
        for (int i = 0; i < fish.size(); i++) {
          output.writeMessage(1, fish.get(i));
        }
        this.unknownFields.writeTo(output);
      }

      private FishList(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      /**
       * The list starts as the shared immutable empty list, so a FishList with no entries
       * allocates nothing.
       */
      private FishList() {
        fish = Collections.emptyList();
      }

      /**
       * Only tag 10 (field 1, length-delimited) is recognised. Each occurrence appends one
       * FishEntry, so the list keeps wire order, and every other tag goes to the unknown fields.
       */
      private FishList(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder b =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Local bit 0x01 marks that this parse owns a private ArrayList, so later entries
              // append instead of allocating again.
              case 10: {
                if ((mutable_bitField0_ & 0x00000001) == 0) {
                  fish = new ArrayList<>();
                  mutable_bitField0_ |= 0x00000001;
                }
                fish.add(input.readMessage(FishEntry.PARSER, extensionRegistry));
                break;
              }
              default: {
                if (!parseUnknownField(input, b,
                    extensionRegistry, tag)) {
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
          // Wraps the list only if this parse created one. Otherwise the shared empty list from
          // the no-arg constructor is kept.
          if (((mutable_bitField0_ & 0x00000001) != 0)) {
            fish = Collections.unmodifiableList(fish);
          }
          this.unknownFields = b.build();
          makeExtensionsImmutable();
        }
      }

      /**
       * One fish option. It has an id (field 1), a minimum points value (field 2), a chance
       * percentage (field 3) and a float speed factor (field 4) whose default is 1.0 rather than
       * 0. Presence bits 0x01 to 0x08 follow field numbers 1 to 4.
       */
      public static final class FishEntry extends
          GeneratedMessageV3 implements
          MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final FishEntry defaultInstance = new FishEntry();
        @Deprecated
        public static final Parser<FishEntry>
            PARSER = new AbstractParser<FishEntry>() {
          @Override
          public FishEntry parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new FishEntry(input, extensionRegistry);
          }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * Starts at 1.0 from the no-arg constructor, so an absent speed factor reads as 1.0, not
         * 0.
         */
        private float fishSpeedFactor;
        /**
         * Bits 0x01 fishId, 0x02 minFishingPoints, 0x04 fishingChancePercent, 0x08
         * fishSpeedFactor.
         */
        private int bitField0;
        private int fishingChancePercent;
        private int minFishingPoints;
        private int fishId;

        public static FishEntry getDefaultInstance() {
          return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
          return internal_static_PRIVATE_ObjectDef_FishList_FishEntry_descriptor;
        }

        public static Builder newBuilder() {
          return defaultInstance.toBuilder();
        }

        @Override
        public FishEntry getDefaultInstanceForType() {
          return defaultInstance;
        }

        /**
         * Returns 0 when field 1 is absent; hasFishId separates that from an explicit 0.
         */
        public int getFishId() {
          return fishId;
        }

        /**
         * Returns 1.0 when field 4 is absent, because the no-arg constructor sets the field there
         * before parsing starts.
         */
        public float getFishSpeedFactor() {
          return fishSpeedFactor;
        }

        public int getFishingChancePercent() {
          return fishingChancePercent;
        }

        public int getMinFishingPoints() {
          return minFishingPoints;
        }

        /**
         * Bit 0x01 is set by the parser on tag 8 or carried over by buildPartial from the
         * builder's bit 0x01.
         */
        public boolean hasFishId() {
          return (bitField0 & 0x00000001) != 0;
        }

        public boolean hasFishSpeedFactor() {
          return (bitField0 & 0x00000008) != 0;
        }

        public boolean hasFishingChancePercent() {
          return (bitField0 & 0x00000004) != 0;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
          return this.unknownFields;
        }

        public boolean hasMinFishingPoints() {
          return (bitField0 & 0x00000002) != 0;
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
          return this == defaultInstance
              ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Presence must match field by field before values are compared, so an absent speed factor
         * and an explicit 1.0 are unequal even though both getters return 1.0.
         */
        @Override
        public boolean equals(final Object obj) {
          if (obj == this) {
            return true;
          }
          if (!(obj instanceof FishEntry)) {
            return super.equals(obj);
          }
          FishEntry other = (FishEntry) obj;

          if (hasFishId() != other.hasFishId()) return false;
          if (hasFishId()) {
            if (getFishId()
                != other.getFishId()) return false;
          }
          if (hasMinFishingPoints() != other.hasMinFishingPoints()) return false;
          if (hasMinFishingPoints()) {
            if (getMinFishingPoints()
                != other.getMinFishingPoints()) return false;
          }
          if (hasFishingChancePercent() != other.hasFishingChancePercent()) return false;
          if (hasFishingChancePercent()) {
            if (getFishingChancePercent()
                != other.getFishingChancePercent()) return false;
          }
          if (hasFishSpeedFactor() != other.hasFishSpeedFactor()) return false;
          if (hasFishSpeedFactor()) {
            // Floats are compared by bit pattern. Two NaNs with the same bits are equal, while 0.0
            // and -0.0 are not, which a plain != would treat the other way round.
            if (Float.floatToIntBits(getFishSpeedFactor())
                != Float.floatToIntBits(other.getFishSpeedFactor())) return false;
          }
          if (!this.unknownFields.equals(other.unknownFields)) return false;
          return true;
        }

        @Override
        public Parser<FishEntry> getParserForType() {
          return PARSER;
        }

        /**
         * Each int32 costs a tag byte plus its varint, and computeFloatSize(4, x) is always 5 (tag
         * plus 4 fixed bytes) whatever x is. Example: fishId 12 and speed 1.5 set gives 2 + 5 = 7
         * bytes before unknown fields.
         */
        @Override
        public int getSerializedSize() {
          int size = memoizedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0 & 0x00000001) != 0)) {
            size += CodedOutputStream
              .computeInt32Size(1, fishId);
          }
          if (((bitField0 & 0x00000002) != 0)) {
            size += CodedOutputStream
              .computeInt32Size(2, minFishingPoints);
          }
          if (((bitField0 & 0x00000004) != 0)) {
            size += CodedOutputStream
              .computeInt32Size(3, fishingChancePercent);
          }
          // The float is counted only when present, even though the field always holds a value
          // (1.0 by default).
          if (((bitField0 & 0x00000008) != 0)) {
            size += CodedOutputStream
              .computeFloatSize(4, fishSpeedFactor);
          }
          size += this.unknownFields.getSerializedSize();
          memoizedSize = size;
          return size;
        }

        /**
         * Memoized in memoizedHashCode with 0 as "not computed". Each present field adds its
         * number and value under the 37/53 multipliers.
         */
        @Override
        public int hashCode() {
          int hash = this.memoizedHashCode;
          if (hash != 0) {
            return hash;
          }
          hash = 41;
          hash = (19 * hash) + getDescriptor().hashCode();
          if (hasFishId()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getFishId();
          }
          if (hasMinFishingPoints()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getMinFishingPoints();
          }
          if (hasFishingChancePercent()) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getFishingChancePercent();
          }
          if (hasFishSpeedFactor()) {
            hash = (37 * hash) + 4;
            // Uses the float's bit pattern, consistent with equals, so values that equals
            // considers different (0.0 and -0.0) hash differently too.
            hash = (53 * hash) + Float.floatToIntBits(getFishSpeedFactor());
          }
          hash = (29 * hash) + this.unknownFields.hashCode();
          this.memoizedHashCode = hash;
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
          return internal_static_PRIVATE_ObjectDef_FishList_FishEntry_fieldAccessorTable.ensureFieldAccessorsInitialized(
              FishEntry.class, Builder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
          return new FishEntry();
        }

        /**
         * Writes fields 1 to 4 in order when their bits are set. The float goes out as 4 fixed
         * little-endian bytes under tag 37.
         */
        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
          if (((bitField0 & 0x00000001) != 0)) {
            output.writeInt32(1, fishId);
          }
          if (((bitField0 & 0x00000002) != 0)) {
            output.writeInt32(2, minFishingPoints);
          }
          if (((bitField0 & 0x00000004) != 0)) {
            output.writeInt32(3, fishingChancePercent);
          }
          if (((bitField0 & 0x00000008) != 0)) {
            output.writeFloat(4, fishSpeedFactor);
          }
          this.unknownFields.writeTo(output);
        }

        private FishEntry(GeneratedMessageV3.Builder<?> builder) {
          super(builder);
        }

        /**
         * Gives the speed factor its non-zero default before the parser or builder assigns
         * anything.
         */
        private FishEntry() {
          fishSpeedFactor = 1.0F;
        }

        /**
         * Recognises four tags and sends every other tag to the unknown fields. Tags 8, 16 and 24
         * are fields 1 to 3 as varints.
         */
        private FishEntry(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          this();
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          UnknownFieldSet.Builder b =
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
                  fishId = input.readInt32();
                  break;
                }
                case 16: {
                  bitField0 |= 0x00000002;
                  minFishingPoints = input.readInt32();
                  break;
                }
                case 24: {
                  bitField0 |= 0x00000004;
                  fishingChancePercent = input.readInt32();
                  break;
                }
                // Tag 37 is field 4 with wire type 5 (4 << 3 | 5): a fixed 4-byte float read
                // without varint decoding.
                case 37: {
                  bitField0 |= 0x00000008;
                  fishSpeedFactor = input.readFloat();
                  break;
                }
                default: {
                  if (!parseUnknownField(input, b,
                      extensionRegistry, tag)) {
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
            this.unknownFields = b.build();
            makeExtensionsImmutable();
          }
        }

        /**
         * Mutable counterpart of FishEntry. Each setter records presence with the same bit the
         * message uses, so buildPartial can carry bits across one-to-one.
         */
        public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            MessageOrBuilder {
          /**
           * Builder presence mask with the same layout as the message: 0x01 to 0x08 for fields 1
           * to 4.
           */
          private int bitField0;
          private int fishId;
          private int minFishingPoints;
          private int fishingChancePercent;
          /**
           * Starts at 1.0 so an unset builder value already equals the message default.
           */
          private float fishSpeedFactor = 1.0F;

          private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
          }

          @Override
          protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
            return internal_static_PRIVATE_ObjectDef_FishList_FishEntry_fieldAccessorTable.ensureFieldAccessorsInitialized(
                FishEntry.class, Builder.class);
          }

          @Override
          public Builder setField(
              Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
          }

          /**
           * Throws an uninitialized-message exception when isInitialized is false. FishEntry's
           * check caches 1 and returns true on a fresh result, so build returns what buildPartial
           * returned.
           */
          @Override
          public FishEntry build() {
            FishEntry result = buildPartial();
            if (!result.isInitialized()) {
              throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
          }

          /**
           * Copies every field whose builder bit is set and rebuilds the presence mask from
           * scratch, leaving absent ints at 0 in the result.
           */
          @Override
          public FishEntry buildPartial() {
            FishEntry result = new FishEntry(this);
            int from_bitField0_ = bitField0;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
              result.fishId = fishId;
              to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
              result.minFishingPoints = minFishingPoints;
              to_bitField0_ |= 0x00000002;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
              result.fishingChancePercent = fishingChancePercent;
              to_bitField0_ |= 0x00000004;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
              to_bitField0_ |= 0x00000008;
            }
            // Copied without a bit test. When unset it still holds 1.0, the same value the message
            // constructor would have given, so the result reads the same either way.
            result.fishSpeedFactor = fishSpeedFactor;
            result.bitField0 = to_bitField0_;
            onBuilt();
            return result;
          }

          /**
           * Restores every field to its message default (0, or 1.0 for the speed factor) and
           * clears the four presence bits.
           */
          @Override
          public Builder clear() {
            super.clear();
            fishId = 0;
            minFishingPoints = 0;
            fishingChancePercent = 0;
            fishSpeedFactor = 1.0F;
            // ~0x0f clears bits 0x01 through 0x08 and leaves any higher bits alone.
            bitField0 = (bitField0 & ~0x0000000f);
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
          public FishEntry getDefaultInstanceForType() {
            return FishEntry.getDefaultInstance();
          }

          /**
           * Parses a whole FishEntry and merges it in. If parsing fails partway, the fields read
           * so far are still merged in the finally block before the underlying IOException is
           * rethrown.
           */
          @Override
          public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
            FishEntry parsedMessage = null;
            try {
              parsedMessage = FishEntry.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              // The unfinished message may be null if the failure came before the constructor
              // attached one; the finally block tests for that.
              parsedMessage = (FishEntry) e.getUnfinishedMessage();
              throw e.unwrapIOException();
            } finally {
              if (parsedMessage != null) {
                mergeFrom(parsedMessage);
              }
            }
            return this;
          }

          /**
           * A FishEntry takes the typed merge below; any other message goes through the
           * superclass's descriptor-based merge.
           */
          @Override
          public Builder mergeFrom(Message other) {
            if (other instanceof FishEntry) {
              return mergeFrom((FishEntry) other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }

          /**
           * Copies only the fields present in other, overwriting this builder's values for them.
           * Fields absent in other keep their current values. Example: a builder with fishId 3
           * merged with an entry holding only fishingChancePercent 40 ends with both set.
           */
          public Builder mergeFrom(FishEntry other) {
            // Merging the default instance is a no-op because it has no field set and no unknown
            // fields.
            if (other == FishEntry.getDefaultInstance()) return this;
            if (other.hasFishId()) {
              setFishId(other.getFishId());
            }
            if (other.hasMinFishingPoints()) {
              setMinFishingPoints(other.getMinFishingPoints());
            }
            if (other.hasFishingChancePercent()) {
              setFishingChancePercent(other.getFishingChancePercent());
            }
            if (other.hasFishSpeedFactor()) {
              setFishSpeedFactor(other.getFishSpeedFactor());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
          }

          @Override
          public final Builder mergeUnknownFields(
              UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
          }

          @Override
          public Builder addRepeatedField(
              Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
          }

          /**
           * Marks field 1 present even for 0, so an explicit 0 is written to the wire and counts
           * in equals.
           */
          public Builder setFishId(int value) {
            bitField0 |= 0x00000001;
            fishId = value;
            onChanged();
            return this;
          }

          /**
           * Sets bit 0x08 even when the value is the 1.0 default, so the field is then written out
           * and compared explicitly.
           */
          public Builder setFishSpeedFactor(float value) {
            bitField0 |= 0x00000008;
            fishSpeedFactor = value;
            onChanged();
            return this;
          }

          public Builder setFishingChancePercent(int value) {
            bitField0 |= 0x00000004;
            fishingChancePercent = value;
            onChanged();
            return this;
          }

          public Builder setMinFishingPoints(int value) {
            bitField0 |= 0x00000002;
            minFishingPoints = value;
            onChanged();
            return this;
          }

          @Override
          public final Builder setUnknownFields(
              UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
          }

          @Override
          public Descriptors.Descriptor getDescriptorForType() {
            return internal_static_PRIVATE_ObjectDef_FishList_FishEntry_descriptor;
          }

          /**
           * Plain builder without a parent; changes are not reported anywhere.
           */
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

      /**
       * Holds the entries either as a plain list or, once a field builder is requested, inside
       * fishBuilder_. Only one is in use at a time, because getFishFieldBuilder sets fish to null
       * when it creates the field builder.
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          MessageOrBuilder {
        /**
         * Bit 0x01 means fish is a private ArrayList this builder may change in place; while it is
         * clear the list may be shared.
         */
        private int bitField0;
        /**
         * Null until getFishFieldBuilder runs; while null, every operation works on the plain fish
         * list.
         */
        private RepeatedFieldBuilderV3<FishEntry, FishEntry.Builder, com.google.protobuf.MessageOrBuilder> fishBuilder_;
        private List<FishEntry> fish = Collections.emptyList();

        /**
         * Copy-on-write: while bit 0x01 is clear the list may be the shared empty list or another
         * message's list, so it is copied into a new ArrayList before the first change.
         */
        private void ensureFishIsMutable() {
          if ((bitField0 & 0x00000001) == 0) {
            fish = new ArrayList<>(fish);
            bitField0 |= 0x00000001;
          }
        }

        /**
         * Moves the list into a RepeatedFieldBuilderV3. It passes bit 0x01 so the field builder
         * knows whether the list is already private, and passes isClean() so it starts in the same
         * change state as this builder.
         */
        private RepeatedFieldBuilderV3<FishEntry, FishEntry.Builder, com.google.protobuf.MessageOrBuilder> getFishFieldBuilder() {
          if (fishBuilder_ == null) {
            fishBuilder_ = new RepeatedFieldBuilderV3<>(
                fish,
                ((bitField0 & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
            // From here on fish is null and all access must go through fishBuilder_; code that
            // reads fish directly must check fishBuilder_ first.
            fish = null;
          }
          return fishBuilder_;
        }

        /**
         * Only when the library's alwaysUseFieldBuilders flag is on does construction switch
         * straight to the field-builder form.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            getFishFieldBuilder();
          }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
          return internal_static_PRIVATE_ObjectDef_FishList_fieldAccessorTable.ensureFieldAccessorsInitialized(
              FishList.class, Builder.class);
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        /**
         * Same check as the other builders: FishList's isInitialized caches 1 and returns true, so
         * this returns the buildPartial result.
         */
        @Override
        public FishList build() {
          FishList result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Without a field builder, the private list is wrapped unmodifiable and bit 0x01 cleared.
         * The built message and the builder then share one read-only list, and the next change
         * here copies it first. With a field builder, the list comes from fishBuilder_.build().
         */
        @Override
        public FishList buildPartial() {
          FishList result = new FishList(this);
          if (fishBuilder_ == null) {
            if (((bitField0 & 0x00000001) != 0)) {
              fish = Collections.unmodifiableList(fish);
              bitField0 = (bitField0 & ~0x00000001);
            }
            result.fish = fish;
          } else {
            result.fish = fishBuilder_.build();
          }
          onBuilt();
          return result;
        }

        /**
         * Resets to an empty list either by dropping the plain list back to the shared empty one
         * or by clearing the existing field builder in place.
         */
        @Override
        public Builder clear() {
          super.clear();
          if (fishBuilder_ == null) {
            fish = Collections.emptyList();
            bitField0 = (bitField0 & ~0x00000001);
          } else {
            fishBuilder_.clear();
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
        public FishList getDefaultInstanceForType() {
          return FishList.getDefaultInstance();
        }

        /**
         * Parses a full FishList from the stream and appends its entries through the typed merge,
         * still merging a partial result before rethrowing on failure.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          FishList parsedMessage = null;
          try {
            parsedMessage = FishList.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (FishList) e.getUnfinishedMessage();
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
          if (other instanceof FishList) {
            return mergeFrom((FishList) other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Appends other's entries after the current ones. Example: builder [a] merged with [b, c]
         * gives [a, b, c].
         */
        public Builder mergeFrom(FishList other) {
          if (other == FishList.getDefaultInstance()) return this;
          if (fishBuilder_ == null) {
            // When this builder is empty it adopts other's list by reference with bit 0x01
            // cleared, avoiding a copy until something changes. Otherwise it copies the list if it
            // is still shared and appends.
            if (!other.fish.isEmpty()) {
              if (fish.isEmpty()) {
                fish = other.fish;
                bitField0 = (bitField0 & ~0x00000001);
              } else {
                ensureFishIsMutable();
                fish.addAll(other.fish);
              }
              onChanged();
            }
          } else {
            // An empty field builder is discarded and the list adopted the same way, with a new
            // field builder recreated only when alwaysUseFieldBuilders is set. A non-empty one
            // receives the messages appended.
            if (!other.fish.isEmpty()) {
              if (fishBuilder_.isEmpty()) {
                fishBuilder_.dispose();
                fishBuilder_ = null;
                fish = other.fish;
                bitField0 = (bitField0 & ~0x00000001);
                fishBuilder_ =
                    GeneratedMessageV3.alwaysUseFieldBuilders ? getFishFieldBuilder() : null;
              } else {
                fishBuilder_.addAllMessages(other.fish);
              }
            }
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public final Builder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public final Builder setUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return internal_static_PRIVATE_ObjectDef_FishList_descriptor;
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

    /**
     * An item id (field 1) and a count (field 2) whose default is 1 rather than 0, so an absent
     * count reads as 1. Presence bits are 0x01 and 0x02.
     */
    public static final class ItemStack extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final ItemStack defaultInstance = new ItemStack();
      @Deprecated
      public static final Parser<ItemStack>
          PARSER = new AbstractParser<ItemStack>() {
        @Override
        public ItemStack parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new ItemStack(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      /**
       * Set to 1 by the no-arg constructor, before any parsing or building.
       */
      private int count;
      private int bitField0;
      private int itemId;

      public static ItemStack getDefaultInstance() {
        return defaultInstance;
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return internal_static_PRIVATE_ObjectDef_ItemStack_descriptor;
      }

      public static Builder newBuilder() {
        return defaultInstance.toBuilder();
      }

      /**
       * Returns 1, not 0, when field 2 is absent; hasCount tells an explicit 1 from the default.
       */
      public int getCount() {
        return count;
      }

      public boolean hasItemId() {
        return (bitField0 & 0x00000001) != 0;
      }

      @Override
      public ItemStack getDefaultInstanceForType() {
        return defaultInstance;
      }

      public boolean hasCount() {
        return (bitField0 & 0x00000002) != 0;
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
        return this == defaultInstance
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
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

        // Presence is compared field by field, so an absent count and an explicit count of 1 make
        // the stacks unequal even though both getters return 1.
        if (hasItemId() != other.hasItemId()) return false;
        if (hasItemId()) {
          if (getItemId()
              != other.getItemId()) return false;
        }
        if (hasCount() != other.hasCount()) return false;
        if (hasCount()) {
          if (getCount()
              != other.getCount()) return false;
        }
        if (!this.unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      public int getItemId() {
        return itemId;
      }

      @Override
      public Parser<ItemStack> getParserForType() {
        return PARSER;
      }

      /**
       * Example: itemId 200 (a 2-byte varint) and count 3 cost (1 + 2) + (1 + 1) = 5 bytes before
       * unknown fields.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(1, itemId);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(2, count);
        }
        size += this.unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
          return hash;
        }
        hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasItemId()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getItemId();
        }
        if (hasCount()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getCount();
        }
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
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
        return internal_static_PRIVATE_ObjectDef_ItemStack_fieldAccessorTable.ensureFieldAccessorsInitialized(
            ItemStack.class, Builder.class);
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ItemStack();
      }

      @Override
      public void writeTo(CodedOutputStream output)
          throws IOException {
        if (((bitField0 & 0x00000001) != 0)) {
          output.writeInt32(1, itemId);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          output.writeInt32(2, count);
        }
        this.unknownFields.writeTo(output);
      }

      private ItemStack(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      /**
       * Establishes the count default of 1 that every parsed or blank ItemStack starts from.
       */
      private ItemStack() {
        count = 1;
      }

      /**
       * Tag 8 is field 1 and tag 16 is field 2, both varints. Anything else is kept as an unknown
       * field.
       */
      private ItemStack(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder b =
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
                itemId = input.readInt32();
                break;
              }
              case 16: {
                bitField0 |= 0x00000002;
                count = input.readInt32();
                break;
              }
              default: {
                if (!parseUnknownField(input, b,
                    extensionRegistry, tag)) {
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
          this.unknownFields = b.build();
          makeExtensionsImmutable();
        }
      }

      /**
       * Mutable counterpart of ItemStack, using the same 0x01 and 0x02 presence bits as the
       * message.
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          MessageOrBuilder {
        private int bitField0;
        private int itemId;
        /**
         * Starts at 1 so an unset builder already matches the message default.
         */
        private int count = 1;

        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
          return internal_static_PRIVATE_ObjectDef_ItemStack_fieldAccessorTable.ensureFieldAccessorsInitialized(
              ItemStack.class, Builder.class);
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        public ItemStack build() {
          ItemStack result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies the item id only when set, and the count unconditionally. An unset count still
         * holds 1, the message default, so the result reads the same either way.
         */
        @Override
        public ItemStack buildPartial() {
          ItemStack result = new ItemStack(this);
          int from_bitField0_ = bitField0;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.itemId = itemId;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            to_bitField0_ |= 0x00000002;
          }
          // Presence is decided by the bit copied above, not by this assignment.
          result.count = count;
          result.bitField0 = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * Restores itemId 0 and count 1 and clears both bits with ~0x03.
         */
        @Override
        public Builder clear() {
          super.clear();
          itemId = 0;
          count = 1;
          bitField0 = (bitField0 & ~0x00000003);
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

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          ItemStack parsedMessage = null;
          try {
            parsedMessage = ItemStack.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ItemStack) e.getUnfinishedMessage();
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
          if (other instanceof ItemStack) {
            return mergeFrom((ItemStack) other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Copies present fields from other, overwriting this builder's values for them. The
         * default instance is skipped at once.
         */
        public Builder mergeFrom(ItemStack other) {
          if (other == ItemStack.getDefaultInstance()) return this;
          if (other.hasItemId()) {
            setItemId(other.getItemId());
          }
          if (other.hasCount()) {
            setCount(other.getCount());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public final Builder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Marks field 2 present for any value, including 1. A negative count is still stored as
         * given and encodes as a 10-byte varint.
         */
        public Builder setCount(int value) {
          bitField0 |= 0x00000002;
          count = value;
          onChanged();
          return this;
        }

        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        public Builder setItemId(int value) {
          bitField0 |= 0x00000001;
          itemId = value;
          onChanged();
          return this;
        }

        @Override
        public final Builder setUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return internal_static_PRIVATE_ObjectDef_ItemStack_descriptor;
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

    /**
     * A repeated Resource list (field 1) plus a Type enum (field 2); it fills the Exchange member
     * of ObjectDef's oneof. Only the enum has a presence bit, 0x01.
     */
    public static final class ResourceList extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final ResourceList defaultInstance = new ResourceList();
      @Deprecated
      public static final Parser<ResourceList>
          PARSER = new AbstractParser<ResourceList>() {
        @Override
        public ResourceList parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new ResourceList(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      /**
       * Never null: empty by default, or an unmodifiable list after parsing or building.
       */
      private List<Resource> exchange;
      /**
       * Stored as the raw enum number; the parser only stores numbers that Type recognises.
       */
      private int type;
      private int bitField0;

      public static ResourceList getDefaultInstance() {
        return defaultInstance;
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return internal_static_PRIVATE_ObjectDef_ResourceList_descriptor;
      }

      public static Builder newBuilder() {
        return defaultInstance.toBuilder();
      }

      public static Builder newBuilder(ResourceList prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
      }

      @Override
      public ResourceList getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Throws IndexOutOfBoundsException for any index outside 0 to getExchangeCount() - 1.
       */
      public Resource getExchange(int index) {
        return exchange.get(index);
      }

      public int getExchangeCount() {
        return exchange.size();
      }

      public List<Resource> getExchangeList() {
        return exchange;
      }

      /**
       * Converts the stored number back to a constant. A number with no constant becomes UNKNOWN
       * rather than null, so a stored 1 gives CAMP_FIRE and an unset field (0) gives UNKNOWN.
       */
      public Type getType() {
        Type result = Type.valueOf(type);
        return result == null ? Type.UNKNOWN : result;
      }

      public boolean hasType() {
        return (bitField0 & 0x00000001) != 0;
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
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
        return this == defaultInstance
            ? new Builder() : new Builder().mergeFrom(this);
      }

      /**
       * Compares raw enum numbers instead of constants, so the test does not go through getType's
       * UNKNOWN fallback.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof ResourceList)) {
          return super.equals(obj);
        }
        ResourceList other = (ResourceList) obj;

        if (!getExchangeList()
            .equals(other.getExchangeList())) return false;
        if (hasType() != other.hasType()) return false;
        if (hasType()) {
          // Reads the fields directly; both sides hold numbers accepted by the parser or set
          // through setType.
          if (type != other.type) return false;
        }
        if (!this.unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public Parser<ResourceList> getParserForType() {
        return PARSER;
      }

      /**
       * Each list element adds tag, length and body. The enum costs computeEnumSize(2, n), for
       * example 2 bytes for CAMP_FIRE (1).
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < exchange.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(1, exchange.get(i));
        }
        // The enum counts only when present, even though type always holds a number (0 by
        // default).
        if (((bitField0 & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeEnumSize(2, type);
        }
        size += this.unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
          return hash;
        }
        hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getExchangeCount() > 0) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getExchangeList().hashCode();
        }
        if (hasType()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + type;
        }
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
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
        return internal_static_PRIVATE_ObjectDef_ResourceList_fieldAccessorTable.ensureFieldAccessorsInitialized(
            ResourceList.class, Builder.class);
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ResourceList();
      }

      /**
       * The list goes first under tag 1, then the enum as a varint under tag 2, then unknown
       * fields, matching getSerializedSize.
       */
      @Override
      public void writeTo(CodedOutputStream output)
          throws IOException {
        for (int i = 0; i < exchange.size(); i++) {
          output.writeMessage(1, exchange.get(i));
        }
        if (((bitField0 & 0x00000001) != 0)) {
          output.writeEnum(2, type);
        }
        this.unknownFields.writeTo(output);
      }

      private ResourceList(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      /**
       * Sets the list to the shared empty list and the enum number to 0, which Type maps to
       * UNKNOWN.
       */
      private ResourceList() {
        exchange = Collections.emptyList();
        type = 0;
      }

      /**
       * Tag 10 appends one Resource per occurrence, keeping wire order, and tag 16 reads the enum.
       * Every other tag is kept in the unknown fields.
       */
      private ResourceList(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder b =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                if ((mutable_bitField0_ & 0x00000001) == 0) {
                  exchange = new ArrayList<>();
                  mutable_bitField0_ |= 0x00000001;
                }
                exchange.add(input.readMessage(Resource.PARSER, extensionRegistry));
                break;
              }
              case 16: {
                // Read as a plain number before validation, so a value outside the Type constants
                // does not fail the parse.
                int rawValue = input.readEnum();
                // Unknown enum numbers are kept as unknown fields
                if (Type.valueOf(rawValue) == null) {
                  b.mergeVarintField(2, rawValue);
                } else {
                  // Only a recognised number sets presence. A raw 5 leaves hasType false, while
                  // writeTo still emits it from the unknown fields.
                  bitField0 |= 0x00000001;
                  type = rawValue;
                }
                break;
              }
              default: {
                if (!parseUnknownField(input, b,
                    extensionRegistry, tag)) {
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
          if (((mutable_bitField0_ & 0x00000001) != 0)) {
            exchange = Collections.unmodifiableList(exchange);
          }
          this.unknownFields = b.build();
          makeExtensionsImmutable();
        }
      }

      /**
       * One exchange pair: an int32 backpack item id (field 1) and an int32 loot item id (field
       * 2). Both default to 0, with presence bits 0x01 and 0x02.
       */
      public static final class Resource extends
          GeneratedMessageV3 implements
          MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Resource defaultInstance = new Resource();
        @Deprecated
        public static final Parser<Resource>
            PARSER = new AbstractParser<Resource>() {
          @Override
          public Resource parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new Resource(input, extensionRegistry);
          }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * Bit 0x01 marks fromBackpackItemId and 0x02 marks toLootItemId.
         */
        private int bitField0;
        private int toLootItemId;
        private int fromBackpackItemId;

        public static Resource getDefaultInstance() {
          return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
          return internal_static_PRIVATE_ObjectDef_ResourceList_Resource_descriptor;
        }

        public static Builder newBuilder() {
          return defaultInstance.toBuilder();
        }

        @Override
        public Resource getDefaultInstanceForType() {
          return defaultInstance;
        }

        /**
         * Returns 0 both when field 1 is absent and when it is set to 0; hasFromBackpackItemId
         * tells them apart.
         */
        public int getFromBackpackItemId() {
          return fromBackpackItemId;
        }

        public int getToLootItemId() {
          return toLootItemId;
        }

        public boolean hasFromBackpackItemId() {
          return (bitField0 & 0x00000001) != 0;
        }

        public boolean hasToLootItemId() {
          return (bitField0 & 0x00000002) != 0;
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
          return this == defaultInstance
              ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
          return this.unknownFields;
        }

        @Override
        public boolean equals(final Object obj) {
          if (obj == this) {
            return true;
          }
          if (!(obj instanceof Resource)) {
            return super.equals(obj);
          }
          Resource other = (Resource) obj;

          if (hasFromBackpackItemId() != other.hasFromBackpackItemId()) return false;
          if (hasFromBackpackItemId()) {
            if (getFromBackpackItemId()
                != other.getFromBackpackItemId()) return false;
          }
          if (hasToLootItemId() != other.hasToLootItemId()) return false;
          if (hasToLootItemId()) {
            if (getToLootItemId()
                != other.getToLootItemId()) return false;
          }
          if (!this.unknownFields.equals(other.unknownFields)) return false;
          return true;
        }

        @Override
        public Parser<Resource> getParserForType() {
          return PARSER;
        }

        @Override
        public int getSerializedSize() {
          int size = memoizedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0 & 0x00000001) != 0)) {
            size += CodedOutputStream
              .computeInt32Size(1, fromBackpackItemId);
          }
          if (((bitField0 & 0x00000002) != 0)) {
            size += CodedOutputStream
              .computeInt32Size(2, toLootItemId);
          }
          size += this.unknownFields.getSerializedSize();
          memoizedSize = size;
          return size;
        }

        @Override
        public int hashCode() {
          int hash = this.memoizedHashCode;
          if (hash != 0) {
            return hash;
          }
          hash = 41;
          hash = (19 * hash) + getDescriptor().hashCode();
          if (hasFromBackpackItemId()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getFromBackpackItemId();
          }
          if (hasToLootItemId()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getToLootItemId();
          }
          hash = (29 * hash) + this.unknownFields.hashCode();
          this.memoizedHashCode = hash;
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
          return internal_static_PRIVATE_ObjectDef_ResourceList_Resource_fieldAccessorTable.ensureFieldAccessorsInitialized(
              Resource.class, Builder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
          return new Resource();
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
          if (((bitField0 & 0x00000001) != 0)) {
            output.writeInt32(1, fromBackpackItemId);
          }
          if (((bitField0 & 0x00000002) != 0)) {
            output.writeInt32(2, toLootItemId);
          }
          this.unknownFields.writeTo(output);
        }

        private Resource(GeneratedMessageV3.Builder<?> builder) {
          super(builder);
        }

        /**
         * Nothing to set: both ints default to 0 and no bit is set, which means absent.
         */
        private Resource() {}

        /**
         * Tag 8 is field 1 and tag 16 is field 2, both varints. A later occurrence of either
         * overwrites the earlier value.
         */
        private Resource(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          this();
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          UnknownFieldSet.Builder b =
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
                  fromBackpackItemId = input.readInt32();
                  break;
                }
                case 16: {
                  bitField0 |= 0x00000002;
                  toLootItemId = input.readInt32();
                  break;
                }
                default: {
                  if (!parseUnknownField(input, b,
                      extensionRegistry, tag)) {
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
            this.unknownFields = b.build();
            makeExtensionsImmutable();
          }
        }

        /**
         * Mutable counterpart of Resource, using the same two presence bits as the message.
         */
        public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            MessageOrBuilder {
          private int bitField0;
          private int fromBackpackItemId;
          private int toLootItemId;

          private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
          }

          @Override
          protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
            return internal_static_PRIVATE_ObjectDef_ResourceList_Resource_fieldAccessorTable.ensureFieldAccessorsInitialized(
                Resource.class, Builder.class);
          }

          @Override
          public Builder setField(
              Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
          }

          @Override
          public Resource build() {
            Resource result = buildPartial();
            if (!result.isInitialized()) {
              throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
          }

          /**
           * Each field is copied only when its bit is set; an unset field stays 0 in the result,
           * which matches the message default.
           */
          @Override
          public Resource buildPartial() {
            Resource result = new Resource(this);
            int from_bitField0_ = bitField0;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
              result.fromBackpackItemId = fromBackpackItemId;
              to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
              result.toLootItemId = toLootItemId;
              to_bitField0_ |= 0x00000002;
            }
            result.bitField0 = to_bitField0_;
            onBuilt();
            return result;
          }

          @Override
          public Builder clear() {
            super.clear();
            fromBackpackItemId = 0;
            toLootItemId = 0;
            bitField0 = (bitField0 & ~0x00000003);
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
          public Resource getDefaultInstanceForType() {
            return Resource.getDefaultInstance();
          }

          @Override
          public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
            Resource parsedMessage = null;
            try {
              parsedMessage = Resource.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              parsedMessage = (Resource) e.getUnfinishedMessage();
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
            if (other instanceof Resource) {
              return mergeFrom((Resource) other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }

          /**
           * Overwrites only the ids present in other; the default instance returns immediately.
           */
          public Builder mergeFrom(Resource other) {
            if (other == Resource.getDefaultInstance()) return this;
            if (other.hasFromBackpackItemId()) {
              setFromBackpackItemId(other.getFromBackpackItemId());
            }
            if (other.hasToLootItemId()) {
              setToLootItemId(other.getToLootItemId());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
          }

          @Override
          public final Builder mergeUnknownFields(
              UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
          }

          @Override
          public Builder addRepeatedField(
              Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
          }

          public Builder setFromBackpackItemId(int value) {
            bitField0 |= 0x00000001;
            fromBackpackItemId = value;
            onChanged();
            return this;
          }

          /**
           * Bit 0x02 is set for any value, including 0, so an explicit 0 is written out.
           */
          public Builder setToLootItemId(int value) {
            bitField0 |= 0x00000002;
            toLootItemId = value;
            onChanged();
            return this;
          }

          @Override
          public final Builder setUnknownFields(
              UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
          }

          @Override
          public Descriptors.Descriptor getDescriptorForType() {
            return internal_static_PRIVATE_ObjectDef_ResourceList_Resource_descriptor;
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

      /**
       * Enum for ResourceList field 2, with numbers 0 and 1. Each constant keeps its declared
       * number in value, separately from its ordinal.
       */
      public enum Type
          implements ProtocolMessageEnum {
        UNKNOWN(0),
        CAMP_FIRE(1);

        /**
         * Lets library code look up constants by number; it returns null for numbers without a
         * constant, as forNumber does.
         */
        private static final Internal.EnumLiteMap<Type>
            internalValueMap = new Internal.EnumLiteMap<Type>() {
          @Override
          public Type findValueByNumber(int number) {
            return Type.forNumber(number);
          }
        };
        private static final Type[] VALUES = values();
        private final int value;

        Type(int value) {
          this.value = value;
        }

        /**
         * Returns null for any number other than 0 or 1. getType and the parser both test for that
         * null.
         */
        public static Type forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN;
            case 1: return CAMP_FIRE;
            default: return null;
          }
        }

        /**
         * Type is the first enum declared inside ResourceList, so it is taken at index 0 of that
         * descriptor's enum types.
         */
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
          return ResourceList.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Same lookup as forNumber, including the null result for unrecognised numbers.
         */
        @Deprecated
        public static Type valueOf(int value) {
          return forNumber(value);
        }

        /**
         * Indexes the descriptor's values by ordinal, which holds only while the constants are
         * declared in the same order as in the descriptor.
         */
        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
          return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
          return getDescriptor();
        }

        /**
         * Returns the declared wire number, which setType stores and writeTo emits.
         */
        @Override
        public final int getNumber() {
          return value;
        }
      }

      /**
       * Mutable counterpart of ResourceList whose bits differ from the message. 0x01 marks a
       * private exchange list and 0x02 marks Type as present, and buildPartial turns builder bit
       * 0x02 into message bit 0x01.
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          MessageOrBuilder {
        /**
         * 0x01 private exchange list, 0x02 Type present.
         */
        private int bitField0;
        private RepeatedFieldBuilderV3<Resource, Resource.Builder, com.google.protobuf.MessageOrBuilder> exchangeBuilder_;
        private List<Resource> exchange = Collections.emptyList();
        /**
         * Raw enum number, 0 (UNKNOWN) until setType runs.
         */
        private int type = 0;

        /**
         * Copies the list into a private ArrayList before the first change while it may still be
         * shared with a message.
         */
        private void ensureExchangeIsMutable() {
          if ((bitField0 & 0x00000001) == 0) {
            exchange = new ArrayList<>(exchange);
            bitField0 |= 0x00000001;
          }
        }

        /**
         * Moves the list into a RepeatedFieldBuilderV3, passing whether it is already private, and
         * nulls the plain field so only the field builder is used afterwards.
         */
        private RepeatedFieldBuilderV3<Resource, Resource.Builder, com.google.protobuf.MessageOrBuilder> getExchangeFieldBuilder() {
          if (exchangeBuilder_ == null) {
            exchangeBuilder_ = new RepeatedFieldBuilderV3<>(
                exchange,
                ((bitField0 & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
            exchange = null;
          }
          return exchangeBuilder_;
        }

        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            getExchangeFieldBuilder();
          }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
          return internal_static_PRIVATE_ObjectDef_ResourceList_fieldAccessorTable.ensureFieldAccessorsInitialized(
              ResourceList.class, Builder.class);
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        public ResourceList build() {
          ResourceList result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Builds the list the same copy-on-write way as FishList, then copies the enum number and
         * its translated presence bit.
         */
        @Override
        public ResourceList buildPartial() {
          ResourceList result = new ResourceList(this);
          // Captured before the list step below changes bitField0, so the Type bit is read from
          // the builder's original state.
          int from_bitField0_ = bitField0;
          if (exchangeBuilder_ == null) {
            if (((bitField0 & 0x00000001) != 0)) {
              exchange = Collections.unmodifiableList(exchange);
              bitField0 = (bitField0 & ~0x00000001);
            }
            result.exchange = exchange;
          } else {
            result.exchange = exchangeBuilder_.build();
          }
          // Example: builder bits 0x03 (private list, Type set) give message bits 0x01, and
          // builder bits 0x01 give 0.
          int to_bitField0_ = ((from_bitField0_ & 0x00000002) != 0) ? 0x00000001 : 0;
          result.type = type;
          result.bitField0 = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * Empties the list in whichever form it is held, then resets Type to 0 and clears its bit.
         */
        @Override
        public Builder clear() {
          super.clear();
          if (exchangeBuilder_ == null) {
            exchange = Collections.emptyList();
            bitField0 = (bitField0 & ~0x00000001);
          } else {
            exchangeBuilder_.clear();
          }
          // Number 0 is UNKNOWN, so a cleared builder matches the message default.
          type = 0;
          bitField0 = (bitField0 & ~0x00000002);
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
        public ResourceList getDefaultInstanceForType() {
          return ResourceList.getDefaultInstance();
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          ResourceList parsedMessage = null;
          try {
            parsedMessage = ResourceList.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ResourceList) e.getUnfinishedMessage();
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
          if (other instanceof ResourceList) {
            return mergeFrom((ResourceList) other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Appends other's resources after the current ones, adopting other's list by reference
         * when this builder's list is empty. Type is overwritten only when other has it.
         */
        public Builder mergeFrom(ResourceList other) {
          if (other == ResourceList.getDefaultInstance()) return this;
          if (exchangeBuilder_ == null) {
            if (!other.exchange.isEmpty()) {
              if (exchange.isEmpty()) {
                exchange = other.exchange;
                bitField0 = (bitField0 & ~0x00000001);
              } else {
                ensureExchangeIsMutable();
                exchange.addAll(other.exchange);
              }
              onChanged();
            }
          } else {
            if (!other.exchange.isEmpty()) {
              if (exchangeBuilder_.isEmpty()) {
                exchangeBuilder_.dispose();
                exchangeBuilder_ = null;
                exchange = other.exchange;
                bitField0 = (bitField0 & ~0x00000001);
                exchangeBuilder_ =
                    GeneratedMessageV3.alwaysUseFieldBuilders ? getExchangeFieldBuilder() : null;
              } else {
                exchangeBuilder_.addAllMessages(other.exchange);
              }
            }
          }
          // other.getType() never returns null, so setType always gets a constant here.
          if (other.hasType()) {
            setType(other.getType());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public final Builder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        /**
         * Throws NullPointerException for a null value and stores its number, so CAMP_FIRE is kept
         * as 1.
         */
        public Builder setType(Type value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0 |= 0x00000002;
          // Storing the number rather than the constant keeps the builder's field in the same form
          // as the message's.
          type = value.getNumber();
          onChanged();
          return this;
        }

        @Override
        public final Builder setUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return internal_static_PRIVATE_ObjectDef_ResourceList_descriptor;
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

    /**
     * Mutable counterpart of ObjectDef. The oneof is kept as resource plus resourceCase, mirroring
     * the message. Field builders for nested messages are created lazily and, once created,
     * replace the plain field they wrap.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        MessageOrBuilder {
      private boolean isOnlyTileSetInStack;
      private Object resource;
      /**
       * 0x01 and 0x02 the timers, 0x04 equipment properties, 0x08 a private consumeBackpackItem
       * list, 0x40 isOnlyTileSetInStack.
       */
      private int bitField0;
      private int exhaustionTimeSeconds;
      private int confirmGatherTimeSeconds;
      private ItemsProto.ToolProperties equipmentProperties;
      /**
       * Null until getEquipmentPropertiesFieldBuilder runs; from then on field 4 lives here and
       * equipmentProperties stays null.
       */
      private SingleFieldBuilderV3<ItemsProto.ToolProperties, ItemsProto.ToolProperties.Builder, com.google.protobuf.MessageOrBuilder> equipmentPropertiesBuilder_;
      private RepeatedFieldBuilderV3<ItemStack, ItemStack.Builder, com.google.protobuf.MessageOrBuilder> consumeBackpackItemBuilder_;
      private SingleFieldBuilderV3<FishList, FishList.Builder, com.google.protobuf.MessageOrBuilder> fishBuilder_;
      private SingleFieldBuilderV3<ResourceList, ResourceList.Builder, com.google.protobuf.MessageOrBuilder> exchangeBuilder_;
      /**
       * Uses the same numbering as the message: 0 empty, 3 FishList, 6 ResourceList.
       */
      private int resourceCase = 0;
      private List<ItemStack> consumeBackpackItem = Collections.emptyList();

      /**
       * Copies the list into a private ArrayList before the first change while bit 0x08 is clear
       * and the list may be shared.
       */
      private void ensureConsumeBackpackItemIsMutable() {
        if ((bitField0 & 0x00000008) == 0) {
          consumeBackpackItem = new ArrayList<>(consumeBackpackItem);
          bitField0 |= 0x00000008;
        }
      }

      /**
       * Moves the list into a RepeatedFieldBuilderV3, passing bit 0x08 so the field builder knows
       * whether the list is already private, then nulls the plain field.
       */
      private RepeatedFieldBuilderV3<ItemStack, ItemStack.Builder, com.google.protobuf.MessageOrBuilder> getConsumeBackpackItemFieldBuilder() {
        if (consumeBackpackItemBuilder_ == null) {
          consumeBackpackItemBuilder_ = new RepeatedFieldBuilderV3<>(
              consumeBackpackItem,
              ((bitField0 & 0x00000008) != 0),
              getParentForChildren(),
              isClean());
          consumeBackpackItem = null;
        }
        return consumeBackpackItemBuilder_;
      }

      /**
       * Seeds the field builder with getEquipmentProperties(), which is the default instance when
       * field 4 is unset, so it never starts from null.
       */
      private SingleFieldBuilderV3<ItemsProto.ToolProperties, ItemsProto.ToolProperties.Builder, com.google.protobuf.MessageOrBuilder> getEquipmentPropertiesFieldBuilder() {
        if (equipmentPropertiesBuilder_ == null) {
          equipmentPropertiesBuilder_ = new SingleFieldBuilderV3<>(
              getEquipmentProperties(),
              getParentForChildren(),
              isClean());
          // From here on the plain reference is unused; the getter and buildPartial read through
          // equipmentPropertiesBuilder_.
          equipmentProperties = null;
        }
        return equipmentPropertiesBuilder_;
      }

      /**
       * Only with the library's alwaysUseFieldBuilders flag set are field 4 and the list moved
       * into field builders at construction time.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getEquipmentPropertiesFieldBuilder();
          getConsumeBackpackItemFieldBuilder();
        }
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return internal_static_PRIVATE_ObjectDef_fieldAccessorTable.ensureFieldAccessorsInitialized(
            ObjectDef.class, Builder.class);
      }

      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public ObjectDef build() {
        ObjectDef result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the set fields into a new message and translates builder bits into message bits one
       * field at a time. The oneof member matching resourceCase is copied last, together with the
       * case number.
       */
      @Override
      public ObjectDef buildPartial() {
        ObjectDef result = new ObjectDef(this);
        // Captured before the list step, which clears bit 0x08 in bitField0.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.exhaustionTimeSeconds = exhaustionTimeSeconds;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.confirmGatherTimeSeconds = confirmGatherTimeSeconds;
          to_bitField0_ |= 0x00000002;
        }
        // Field 4 is copied from whichever form is live: the plain reference, or the field
        // builder's build().
        if (((from_bitField0_ & 0x00000004) != 0)) {
          if (equipmentPropertiesBuilder_ == null) {
            result.equipmentProperties = equipmentProperties;
          } else {
            result.equipmentProperties = equipmentPropertiesBuilder_.build();
          }
          to_bitField0_ |= 0x00000004;
        }
        // Without a field builder, a private list is wrapped unmodifiable and bit 0x08 cleared, so
        // the message and the builder share a read-only list and the next change copies it.
        if (consumeBackpackItemBuilder_ == null) {
          if (((bitField0 & 0x00000008) != 0)) {
            consumeBackpackItem = Collections.unmodifiableList(consumeBackpackItem);
            bitField0 = (bitField0 & ~0x00000008);
          }
          result.consumeBackpackItem = consumeBackpackItem;
        } else {
          result.consumeBackpackItem = consumeBackpackItemBuilder_.build();
        }
        // Only the member matching resourceCase is copied, and the case number is copied
        // afterwards, so a result with case 0 keeps resource null.
        if (resourceCase == 3) {
          if (fishBuilder_ == null) {
            result.resource = resource;
          } else {
            result.resource = fishBuilder_.build();
          }
        }
        if (resourceCase == 6) {
          if (exchangeBuilder_ == null) {
            result.resource = resource;
          } else {
            result.resource = exchangeBuilder_.build();
          }
        }
        // Example: after setIsOnlyTileSetInStack(true) the builder has bit 0x40, and the message
        // gets bit 0x20, so its hasIsOnlyTileSetInStack() returns true.
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.isOnlyTileSetInStack = isOnlyTileSetInStack;
          to_bitField0_ |= 0x00000020;
        }
        result.bitField0 = to_bitField0_;
        result.resourceCase = resourceCase;
        onBuilt();
        return result;
      }

      /**
       * Resets every field to its message default and clears the builder's bits, emptying the
       * oneof by setting resourceCase to 0 and dropping resource. Field builders that already
       * exist are cleared in place, not discarded.
       */
      @Override
      public Builder clear() {
        super.clear();
        exhaustionTimeSeconds = 0;
        confirmGatherTimeSeconds = 0;
        bitField0 = (bitField0 & ~0x00000003);
        if (equipmentPropertiesBuilder_ == null) {
          equipmentProperties = null;
        } else {
          equipmentPropertiesBuilder_.clear();
        }
        bitField0 = (bitField0 & ~0x00000004);
        if (consumeBackpackItemBuilder_ == null) {
          consumeBackpackItem = Collections.emptyList();
          bitField0 = (bitField0 & ~0x00000008);
        } else {
          consumeBackpackItemBuilder_.clear();
        }
        isOnlyTileSetInStack = false;
        bitField0 = (bitField0 & ~0x00000040);
        resourceCase = 0;
        resource = null;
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
      public ObjectDef getDefaultInstanceForType() {
        return ObjectDef.getDefaultInstance();
      }

      /**
       * Reads whichever form holds field 4, falling back to the default instance when the plain
       * reference is null.
       */
      public ItemsProto.ToolProperties getEquipmentProperties() {
        if (equipmentPropertiesBuilder_ == null) {
          return equipmentProperties == null ? ItemsProto.ToolProperties.getDefaultInstance() : equipmentProperties;
        }
        return equipmentPropertiesBuilder_.getMessage();
      }

      /**
       * When a non-default value is already present, the incoming message is merged field by field
       * into a copy of it; otherwise the incoming reference replaces it. Bit 0x04 is set
       * afterwards in either case, so merging even a default instance marks field 4 present.
       */
      public Builder mergeEquipmentProperties(ItemsProto.ToolProperties value) {
        if (equipmentPropertiesBuilder_ == null) {
          // All three tests must hold for a real merge. An unset field, a null reference or the
          // shared default instance each mean plain replacement.
          if (((bitField0 & 0x00000004) != 0)
              && equipmentProperties != null
              && equipmentProperties != ItemsProto.ToolProperties.getDefaultInstance()) {
            equipmentProperties =
                ItemsProto.ToolProperties.newBuilder(equipmentProperties).mergeFrom(value).buildPartial();
          } else {
            equipmentProperties = value;
          }
          onChanged();
        } else {
          equipmentPropertiesBuilder_.mergeFrom(value);
        }
        bitField0 |= 0x00000004;
        return this;
      }

      /**
       * With no field builder, a non-default ResourceList already in the slot is merged with
       * value: resources appended, Type overwritten when set. A FishList or an empty slot is
       * replaced instead.
       */
      public Builder mergeExchange(ResourceList value) {
        if (exchangeBuilder_ == null) {
          // Requires case 6 so that a FishList in the slot is never cast to ResourceList.
          if (resourceCase == 6 && resource != ResourceList.getDefaultInstance()) {
            resource = ResourceList.newBuilder((ResourceList) resource).mergeFrom(value).buildPartial();
          } else {
            resource = value;
          }
          onChanged();
        } else {
          if (resourceCase == 6) {
            exchangeBuilder_.mergeFrom(value);
          }
          exchangeBuilder_.setMessage(value);
        }
        // Set after the branches in every path, so a FishList that held the slot before is
        // dropped.
        resourceCase = 6;
        return this;
      }

      /**
       * With no field builder, merges value into a non-default FishList already in the slot by
       * appending its entries. Otherwise value replaces whatever the slot held, and resourceCase
       * becomes 3 afterwards in every path.
       */
      public Builder mergeFish(FishList value) {
        if (fishBuilder_ == null) {
          if (resourceCase == 3 && resource != FishList.getDefaultInstance()) {
            resource = FishList.newBuilder((FishList) resource).mergeFrom(value).buildPartial();
          } else {
            resource = value;
          }
          onChanged();
        } else {
          if (resourceCase == 3) {
            fishBuilder_.mergeFrom(value);
          }
          fishBuilder_.setMessage(value);
        }
        resourceCase = 3;
        return this;
      }

      /**
       * Parses a complete ObjectDef and merges it through the typed mergeFrom. A partial result is
       * merged before the IOException is rethrown.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ObjectDef parsedMessage = null;
        try {
          parsedMessage = ObjectDef.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ObjectDef) e.getUnfinishedMessage();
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
        if (other instanceof ObjectDef) {
          return mergeFrom((ObjectDef) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars present in other overwrite, field 4 merges and the list appends. The oneof merges
       * when both sides hold the same member and otherwise switches to other's member. Example:
       * this builder holds a FishList and other holds a ResourceList, so mergeExchange sees case
       * 3, replaces resource, and only the ResourceList remains.
       */
      public Builder mergeFrom(ObjectDef other) {
        // The default instance has nothing set and no unknown fields, so merging it would change
        // nothing.
        if (other == ObjectDef.getDefaultInstance()) return this;
        if (other.hasExhaustionTimeSeconds()) {
          setExhaustionTimeSeconds(other.getExhaustionTimeSeconds());
        }
        if (other.hasConfirmGatherTimeSeconds()) {
          setConfirmGatherTimeSeconds(other.getConfirmGatherTimeSeconds());
        }
        // Field 4 is merged rather than overwritten, so ToolProperties fields set only in this
        // builder survive.
        if (other.hasEquipmentProperties()) {
          mergeEquipmentProperties(other.getEquipmentProperties());
        }
        // Without a field builder, an empty list adopts other's list by reference with bit 0x08
        // cleared; otherwise the list is copied if still shared and other's items are appended.
        if (consumeBackpackItemBuilder_ == null) {
          if (!other.consumeBackpackItem.isEmpty()) {
            if (consumeBackpackItem.isEmpty()) {
              consumeBackpackItem = other.consumeBackpackItem;
              bitField0 = (bitField0 & ~0x00000008);
            } else {
              ensureConsumeBackpackItemIsMutable();
              consumeBackpackItem.addAll(other.consumeBackpackItem);
            }
            onChanged();
          }
        } else {
          // An empty field builder is discarded and other's list adopted, recreating a field
          // builder only under alwaysUseFieldBuilders; a non-empty one receives the items
          // appended.
          if (!other.consumeBackpackItem.isEmpty()) {
            if (consumeBackpackItemBuilder_.isEmpty()) {
              consumeBackpackItemBuilder_.dispose();
              consumeBackpackItemBuilder_ = null;
              consumeBackpackItem = other.consumeBackpackItem;
              bitField0 = (bitField0 & ~0x00000008);
              consumeBackpackItemBuilder_ =
                  GeneratedMessageV3.alwaysUseFieldBuilders ? getConsumeBackpackItemFieldBuilder() : null;
            } else {
              consumeBackpackItemBuilder_.addAllMessages(other.consumeBackpackItem);
            }
          }
        }
        if (other.hasIsOnlyTileSetInStack()) {
          setIsOnlyTileSetInStack(other.getIsOnlyTileSetInStack());
        }
        // When other's case is RESOURCE_NOT_SET, nothing happens here and the builder keeps its
        // current member.
        switch (other.getResourceCase()) {
          case FISH: {
            mergeFish(other.getFish());
            break;
          }
          case EXCHANGE: {
            mergeExchange(other.getExchange());
            break;
          }
          default:
            break;
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_PRIVATE_ObjectDef_descriptor;
      }

      @Override
      public final Builder mergeUnknownFields(
          UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Marks field 2 present even for 0, so an explicit 0 is written and counts in equals.
       */
      public Builder setConfirmGatherTimeSeconds(int value) {
        bitField0 |= 0x00000002;
        confirmGatherTimeSeconds = value;
        onChanged();
        return this;
      }

      public Builder setExhaustionTimeSeconds(int value) {
        bitField0 |= 0x00000001;
        exhaustionTimeSeconds = value;
        onChanged();
        return this;
      }

      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      /**
       * Uses builder bit 0x40, which buildPartial reports as message bit 0x20.
       */
      public Builder setIsOnlyTileSetInStack(boolean value) {
        bitField0 |= 0x00000040;
        isOnlyTileSetInStack = value;
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Plain builder without a parent. It moves straight to field builders only under
       * alwaysUseFieldBuilders.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
    }

    /**
     * Each member's number equals its oneof field number and 0 means empty, so resourceCase
     * converts directly with forNumber.
     */
    public enum ResourceCase
        implements Internal.EnumLite {
      FISH(3),
      EXCHANGE(6),
      RESOURCE_NOT_SET(0);

      private final int value;

      ResourceCase(int value) {
        this.value = value;
      }

      /**
       * Returns null for any number other than 3, 6 or 0.
       */
      public static ResourceCase forNumber(int value) {
        switch (value) {
          case 3: return FISH;
          case 6: return EXCHANGE;
          case 0: return RESOURCE_NOT_SET;
          default: return null;
        }
      }

      @Override
      public int getNumber() {
        return value;
      }
    }
  }

  /**
   * Eight optional fields: seven bools and one int32 at field 6. Each has its own presence bit,
   * 0x01 to 0x80, in field-number order. Its builder is TileFlagsBuilder, and its typed merge is
   * mergeFrom36.
   */
  public static final class TileFlags extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Has no field set. toBuilder and mergeFrom36 compare against this reference to skip merging.
     */
    private static final TileFlags defaultInstance = new TileFlags();
    @Deprecated
    public static final Parser<TileFlags>
        PARSER = new AbstractParser<TileFlags>() {
      @Override
      public TileFlags parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TileFlags(
            input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    /**
     * Bit 0x01 is field 1 (teleport) through bit 0x80 for field 8 (pathfinderBlocking), one bit
     * per field in number order.
     */
    private int bitField0;
    private boolean pathfinderBlocking;
    private boolean worldBanner;
    private int sleepingInBedTileId;
    private boolean canPlant;
    private boolean guildBanner;
    private boolean mailbox;
    private boolean fire;
    private boolean teleport;

    private TileFlags(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Nothing to set: false, 0 and a zero mask already mean every field is absent.
     */
    private TileFlags() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tags 8 to 64 are fields 1 to 8 as varints (field << 3 | 0). Tag 48 carries the int32
     * sleepingInBedTileId and the rest are bools. A later occurrence of a field overwrites the
     * earlier value.
     */
    private TileFlags(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder b =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Listed before the field cases, which changes nothing: Java matches a switch on the
            // case values, not on their order.
            default: {
              if (!parseUnknownField(input, b,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              this.bitField0 |= 0x00000001;
              this.teleport = input.readBool();
              break;
            }
            case 16: {
              this.bitField0 |= 0x00000002;
              this.fire = input.readBool();
              break;
            }
            case 24: {
              this.bitField0 |= 0x00000004;
              this.mailbox = input.readBool();
              break;
            }
            case 32: {
              this.bitField0 |= 0x00000008;
              this.guildBanner = input.readBool();
              break;
            }
            case 40: {
              this.bitField0 |= 0x00000010;
              this.canPlant = input.readBool();
              break;
            }
            case 48: {
              this.bitField0 |= 0x00000020;
              this.sleepingInBedTileId = input.readInt32();
              break;
            }
            case 56: {
              this.bitField0 |= 0x00000040;
              this.worldBanner = input.readBool();
              break;
            }
            case 64: {
              this.bitField0 |= 0x00000080;
              this.pathfinderBlocking = input.readBool();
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
        this.unknownFields = b.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * TileFlags is message type 0 in the file descriptor.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return internal_static_PRIVATE_TileFlags_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return internal_static_PRIVATE_TileFlags_fieldAccessorTable.ensureFieldAccessorsInitialized(
          TileFlags.class, TileFlagsBuilder.class);
    }

    /**
     * <code>optional bool Teleport = 1;</code>
     */
    public boolean getTeleport() {
      return teleport;
    }

    /**
     * True only when field 1 was read or set. getTeleport returns false both when absent and when
     * explicitly false.
     */
    public boolean hasTeleport() {
      return (bitField0 & 0x00000001) != 0;
    }

    /**
     * <code>optional bool Fire = 2;</code>
     */
    public boolean getFire() {
      return fire;
    }

    public boolean hasFire() {
      return (bitField0 & 0x00000002) != 0;
    }

    /**
     * <code>optional bool Mailbox = 3;</code>
     */
    public boolean getMailbox() {
      return mailbox;
    }

    public boolean hasMailbox() {
      return (bitField0 & 0x00000004) != 0;
    }

    /**
     * <code>optional bool GuildBanner = 4;</code>
     */
    public boolean getGuildBanner() {
      return guildBanner;
    }

    public boolean hasGuildBanner() {
      return (bitField0 & 0x00000008) != 0;
    }

    /**
     * <code>optional bool CanPlant = 5;</code>
     */
    public boolean getCanPlant() {
      return canPlant;
    }

    public boolean hasCanPlant() {
      return (bitField0 & 0x00000010) != 0;
    }

    /**
     * <code>SleepingInBedTileId = 6;</code>
     */
    public int getSleepingInBedTileId() {
      return sleepingInBedTileId;
    }

    /**
     * getSleepingInBedTileId returns 0 both when field 6 is absent and when it is set to 0; this
     * bit tells them apart.
     */
    public boolean hasSleepingInBedTileId() {
      return (bitField0 & 0x00000020) != 0;
    }

    /**
     * <code>optional bool WorldBanner = 7;</code>
     */
    public boolean getWorldBanner() {
      return worldBanner;
    }

    public boolean hasWorldBanner() {
      return (bitField0 & 0x00000040) != 0;
    }

    /**
     * <code>optional bool PathfinderBlocking = 8;</code>
     */
    public boolean getPathfinderBlocking() {
      return pathfinderBlocking;
    }

    public boolean hasPathfinderBlocking() {
      return (bitField0 & 0x00000080) != 0;
    }

    /**
     * Nothing is checked: the first call caches 1 and returns true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each present field in order 1 to 8, then the unknown fields, under exactly the
     * conditions getSerializedSize counts.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (((bitField0 & 0x00000001) != 0)) {
        output.writeBool(1, this.teleport);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        output.writeBool(2, this.fire);
      }
      if (((bitField0 & 0x00000004) != 0)) {
        output.writeBool(3, this.mailbox);
      }
      if (((bitField0 & 0x00000008) != 0)) {
        output.writeBool(4, this.guildBanner);
      }
      if (((bitField0 & 0x00000010) != 0)) {
        output.writeBool(5, this.canPlant);
      }
      if (((bitField0 & 0x00000020) != 0)) {
        output.writeInt32(6, this.sleepingInBedTileId);
      }
      if (((bitField0 & 0x00000040) != 0)) {
        output.writeBool(7, this.worldBanner);
      }
      if (((bitField0 & 0x00000080) != 0)) {
        output.writeBool(8, this.pathfinderBlocking);
      }
      this.unknownFields.writeTo(output);
    }

    /**
     * Each bool costs computeBoolSize = 2 bytes (tag plus one byte). With all seven bools set and
     * sleepingInBedTileId = 5 (2 bytes), the total is 7 × 2 + 2 = 16 bytes before unknown fields,
     * cached in memoizedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(1, this.teleport);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(2, this.fire);
      }
      if (((bitField0 & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(3, this.mailbox);
      }
      if (((bitField0 & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(4, this.guildBanner);
      }
      if (((bitField0 & 0x00000010) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(5, this.canPlant);
      }
      if (((bitField0 & 0x00000020) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(6, this.sleepingInBedTileId);
      }
      if (((bitField0 & 0x00000040) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(7, this.worldBanner);
      }
      if (((bitField0 & 0x00000080) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(8, this.pathfinderBlocking);
      }
      size += this.unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence is compared before value for every field, so an absent flag and an explicit false
     * make two TileFlags unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof TileFlags)) {
        return super.equals(obj);
      }
      TileFlags other = (TileFlags) obj;

      if (hasTeleport() != other.hasTeleport()) return false;
      if (hasTeleport()) {
        if (getTeleport()
            != other.getTeleport()) return false;
      }
      if (hasFire() != other.hasFire()) return false;
      if (hasFire()) {
        if (getFire()
            != other.getFire()) return false;
      }
      if (hasMailbox() != other.hasMailbox()) return false;
      if (hasMailbox()) {
        if (getMailbox()
            != other.getMailbox()) return false;
      }
      if (hasGuildBanner() != other.hasGuildBanner()) return false;
      if (hasGuildBanner()) {
        if (getGuildBanner()
            != other.getGuildBanner()) return false;
      }
      if (hasCanPlant() != other.hasCanPlant()) return false;
      if (hasCanPlant()) {
        if (getCanPlant()
            != other.getCanPlant()) return false;
      }
      if (hasSleepingInBedTileId() != other.hasSleepingInBedTileId()) return false;
      if (hasSleepingInBedTileId()) {
        if (getSleepingInBedTileId()
            != other.getSleepingInBedTileId()) return false;
      }
      if (hasWorldBanner() != other.hasWorldBanner()) return false;
      if (hasWorldBanner()) {
        if (getWorldBanner()
            != other.getWorldBanner()) return false;
      }
      if (hasPathfinderBlocking() != other.hasPathfinderBlocking()) return false;
      if (hasPathfinderBlocking()) {
        if (getPathfinderBlocking()
            != other.getPathfinderBlocking()) return false;
      }
      if (!this.unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Each present flag adds its field number and Internal.hashBoolean value under the 37/53
     * multipliers. The result is cached with 0 meaning not computed.
     */
    @Override
    public int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0) {
        return hash;
      }
      hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasTeleport()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal.hashBoolean(
            getTeleport());
      }
      if (hasFire()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + Internal.hashBoolean(
            getFire());
      }
      if (hasMailbox()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + Internal.hashBoolean(
            getMailbox());
      }
      if (hasGuildBanner()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + Internal.hashBoolean(
            getGuildBanner());
      }
      if (hasCanPlant()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + Internal.hashBoolean(
            getCanPlant());
      }
      if (hasSleepingInBedTileId()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getSleepingInBedTileId();
      }
      if (hasWorldBanner()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + Internal.hashBoolean(
            getWorldBanner());
      }
      if (hasPathfinderBlocking()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + Internal.hashBoolean(
            getPathfinderBlocking());
      }
      hash = (29 * hash) + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    public static TileFlags getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public TileFlags getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new TileFlags();
    }

    /**
     * Returns a fresh, empty TileFlagsBuilder, because toBuilder skips the merge for the default
     * instance.
     */
    public static TileFlagsBuilder newBuilder() {
      return defaultInstance.toBuilder();
    }
    /**
     * Copies only the prototype's present fields into a new builder through mergeFrom36; a null
     * prototype throws NullPointerException there.
     */
    public static TileFlagsBuilder newBuilder(TileFlags prototype) {
      return defaultInstance.toBuilder().mergeFrom36(prototype);
    }
    /**
     * For the default instance a merge would add nothing. Any other message is copied in through
     * mergeFrom36.
     */
    @Override
    public TileFlagsBuilder toBuilder() {
      return this == defaultInstance
          ? new TileFlagsBuilder() : new TileFlagsBuilder().mergeFrom36(this);
    }

    @Override
    public TileFlagsBuilder newBuilderForType() {
      return newBuilder();
    }
    @Override
    protected TileFlagsBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new TileFlagsBuilder(parent);
    }

    @Override
    public Parser<TileFlags> getParserForType() {
      return PARSER;
    }

    /**
     * Mutable counterpart of TileFlags. Its presence bits 0x01 to 0x80 match the message
     * one-to-one, so buildPartial copies them unchanged.
     */
    public static final class TileFlagsBuilder extends
        GeneratedMessageV3.Builder<TileFlagsBuilder> implements
        MessageOrBuilder {
      /**
       * Same layout as the message mask: bit 0x01 for field 1 through bit 0x80 for field 8.
       */
      private int bitField0;
      private boolean teleport;
      private boolean fire;
      private boolean mailbox;
      private boolean guildBanner;
      private boolean canPlant;
      private int sleepingInBedTileId;
      private boolean worldBanner;
      private boolean pathfinderBlocking;

      private void clearBits() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return internal_static_PRIVATE_TileFlags_fieldAccessorTable.ensureFieldAccessorsInitialized(
            TileFlags.class, TileFlagsBuilder.class);
      }

      @Override
      public TileFlagsBuilder setField(
          Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_PRIVATE_TileFlags_descriptor;
      }

      @Override
      public TileFlagsBuilder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public TileFlagsBuilder addRepeatedField(
          Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final TileFlagsBuilder setUnknownFields(
          UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      private TileFlagsBuilder() {
        clearBits();
      }

      private TileFlagsBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        clearBits();
      }

      @Override
      public TileFlagsBuilder clone() {
        return super.clone();
      }

      /**
       * Resets all eight fields to false or 0 and clears their presence bits.
       */
      @Override
      public TileFlagsBuilder clear() {
        super.clear();
        this.teleport = false;
        this.fire = false;
        this.mailbox = false;
        this.guildBanner = false;
        this.canPlant = false;
        this.sleepingInBedTileId = 0;
        this.worldBanner = false;
        this.pathfinderBlocking = false;
        // ~0xff clears bits 0x01 to 0x80 together.
        this.bitField0 = (this.bitField0 & ~0x000000ff);
        return this;
      }

      @Override
      public TileFlags getDefaultInstanceForType() {
        return TileFlags.getDefaultInstance();
      }

      @Override
      public TileFlags build() {
        TileFlags result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field only when its bit is set and carries the bit across unchanged. Unset
       * fields stay false or 0, matching the message defaults.
       */
      @Override
      public TileFlags buildPartial() {
        TileFlags result = new TileFlags(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.teleport = this.teleport;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.fire = this.fire;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.mailbox = this.mailbox;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.guildBanner = this.guildBanner;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.canPlant = this.canPlant;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.sleepingInBedTileId = this.sleepingInBedTileId;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.worldBanner = this.worldBanner;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.pathfinderBlocking = this.pathfinderBlocking;
          to_bitField0_ |= 0x00000080;
        }
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Parses a complete TileFlags and merges it in. A partial result is still merged before the
       * IOException is rethrown.
       */
      @Override
      public TileFlagsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TileFlags parsedMessage = null;
        try {
          parsedMessage = TileFlags.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TileFlags) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom36(parsedMessage);
          }
        }
        return this;
      }
      @Override
      public TileFlagsBuilder mergeFrom(Message other) {
        if (other instanceof TileFlags) {
          return mergeFrom36((TileFlags) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Typed merge that copies only the flags present in other, overwriting this builder's values
       * for them. Example: a builder with fire = true merged with a TileFlags holding only mailbox
       * = true ends with both set.
       */
      public TileFlagsBuilder mergeFrom36(TileFlags other) {
        if (other == TileFlags.getDefaultInstance()) return this;
        if (other.hasTeleport()) {
          setTeleport(other.getTeleport());
        }
        if (other.hasFire()) {
          setFire(other.getFire());
        }
        if (other.hasMailbox()) {
          setMailbox(other.getMailbox());
        }
        if (other.hasGuildBanner()) {
          setGuildBanner(other.getGuildBanner());
        }
        if (other.hasCanPlant()) {
          setCanPlant(other.getCanPlant());
        }
        if (other.hasSleepingInBedTileId()) {
          setSleepingInBedTileId(other.getSleepingInBedTileId());
        }
        if (other.hasWorldBanner()) {
          setWorldBanner(other.getWorldBanner());
        }
        if (other.hasPathfinderBlocking()) {
          setPathfinderBlocking(other.getPathfinderBlocking());
        }
        // Unknown fields from other are added to this builder's own, so tags neither side
        // recognises are kept through the merge.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final TileFlagsBuilder mergeUnknownFields(
          UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Marks field 1 present even for false, so an explicit false is written and counts in
       * equals.
       */
      public TileFlagsBuilder setTeleport(boolean value) {
        bitField0 |= 0x00000001;
        this.teleport = value;
        onChanged();
        return this;
      }

      public TileFlagsBuilder setFire(boolean value) {
        bitField0 |= 0x00000002;
        this.fire = value;
        onChanged();
        return this;
      }

      public TileFlagsBuilder setMailbox(boolean value) {
        bitField0 |= 0x00000004;
        this.mailbox = value;
        onChanged();
        return this;
      }

      public TileFlagsBuilder setGuildBanner(boolean value) {
        bitField0 |= 0x00000008;
        this.guildBanner = value;
        onChanged();
        return this;
      }

      public TileFlagsBuilder setCanPlant(boolean value) {
        bitField0 |= 0x00000010;
        this.canPlant = value;
        onChanged();
        return this;
      }

      /**
       * The only int field. Any int32 is accepted, and a negative value encodes as a 10-byte
       * varint, making the field 11 bytes.
       */
      public TileFlagsBuilder setSleepingInBedTileId(int value) {
        bitField0 |= 0x00000020;
        this.sleepingInBedTileId = value;
        onChanged();
        return this;
      }

      public TileFlagsBuilder setWorldBanner(boolean value) {
        bitField0 |= 0x00000040;
        this.worldBanner = value;
        onChanged();
        return this;
      }

      public TileFlagsBuilder setPathfinderBlocking(boolean value) {
        bitField0 |= 0x00000080;
        this.pathfinderBlocking = value;
        onChanged();
        return this;
      }
    }
  }
}
