/*
 * Defines the NPC record as protocol buffer messages: Npc, with the nested Boss, NoShadow and
 * BestiaryInfo messages, each with parsing, serialization, equality, hashing and a builder. The
 * static block resolves every message descriptor and reflection accessor table from one file
 * descriptor, and the message classes read those shared fields. Data enters either as bytes,
 * through PARSER and a private stream constructor that fills fields and presence bits, or through
 * a Builder whose buildPartial copies the set fields into a new message. On output, writeTo and
 * getSerializedSize visit the same present fields in the same order and then append any unknown
 * fields. The Shadow choice is a oneof stored as a case number plus one value: either a NoShadow
 * message or an integer offset.
 */
package app.card;

import app.action.DialogueTextProto;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import app.common3.AmbientProto;
import app.common3.LightProto;

import java.io.IOException;
import java.util.List;

/**
 * Holds the descriptor and accessor-table fields for all four message types and nests the message
 * classes. Each static field is assigned exactly once in the static block, so nothing here may be
 * read before class initialization has finished.
 */
public final class NpcOuterClass {

   /**
    * File descriptor from which every message descriptor below is taken. It is declared before the
    * static block, so Java's textual initialization order assigns it before that block calls
    * getDescriptor.
    */
   private static Descriptors.FileDescriptor descriptor = com.google.protobuf.ExistingDescriptors.load("app/card/NpcOuterClass.proto");

   /**
    * Descriptor for Npc, the first message type of the file. Npc.getDescriptor and
    * Npc.Builder.getDescriptorForType both return this same object.
    */
   private static final Descriptors.Descriptor npcDescriptor;

   /**
    * Reflection table for Npc. ensureFieldAccessorsInitialized binds it to Npc and Npc.Builder the
    * first time either one asks for it.
    */
   private static final GeneratedMessageV3.FieldAccessorTable npcFieldAccessorTable;

   /**
    * Descriptor for Boss, the first nested type of Npc.
    */
   private static final Descriptors.Descriptor bossDescriptor;

   private static final GeneratedMessageV3.FieldAccessorTable bossFieldAccessorTable;

   /**
    * Descriptor for NoShadow, the second nested type of Npc.
    */
   private static final Descriptors.Descriptor noShadowDescriptor;

   private static final GeneratedMessageV3.FieldAccessorTable noShadowFieldAccessorTable;

   /**
    * Descriptor for BestiaryInfo, the third nested type of Npc.
    */
   private static final Descriptors.Descriptor bestiaryInfoDescriptor;

   private static final GeneratedMessageV3.FieldAccessorTable bestiaryInfoFieldAccessorTable;

   static {
      // Message types are looked up by position, so index 0 must remain the Npc message. If the
      // descriptor's message order changed, these tables would be bound to the wrong types.
      npcDescriptor = getDescriptor()
            .getMessageTypes()
            .get(0);
      // One camel-case name for each Npc field, followed by the oneof name Shadow. The reflection
      // table derives accessor names such as getId and hasId from these strings, so the order must
      // match the descriptor's field order.
      String[] fieldNames = new String[]{
         "Id",
         "Name",
         "WalkingSpeedFactor",
         "Boss",
         "Flier",
         "MaxHealth",
         "Light",
         "Music",
         "Energy",
         "ExcludeFromTextFeature",
         "NoShadow",
         "ShadowYOffset",
         "BestiaryInfo",
         "FeatureName",
         "AppearanceVariants",
         "IgnoreForBestiary",
         "Shadow"
      };
      npcFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(npcDescriptor, fieldNames);
      // Nested types are also taken by position: 0 is Boss, 1 is NoShadow and 2 is BestiaryInfo.
      // The three assignments below depend on that order.
      bossDescriptor = npcDescriptor.getNestedTypes().get(0);
      // Boss field names in descriptor order. They must match the Boss getters and setters for
      // reflection to find them.
      fieldNames = new String[]{
         "IgnoreScreenshots", "Giga", "IgnoreForBossMusic", "BosstiaryKillCount", "MaxTokens"
      };
      bossFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(bossDescriptor, fieldNames);
      noShadowDescriptor = npcDescriptor.getNestedTypes().get(1);
      // NoShadow declares no fields, so its table gets an empty name array.
      fieldNames = new String[0];
      noShadowFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(noShadowDescriptor, fieldNames);
      bestiaryInfoDescriptor = npcDescriptor.getNestedTypes().get(2);
      // BestiaryInfo names in descriptor order. LootItemId is the repeated field, so reflection
      // maps it to the list accessors rather than to a single value.
      fieldNames = new String[]{"Level", "LootItemId", "Experience", "Ranged", "FleeingHealth", "InvisibilityImmune", "FireImmune"};
      bestiaryInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(bestiaryInfoDescriptor, fieldNames);
      // Calls getDescriptor on each imported file so that those classes are initialized before any
      // Npc message is used. The returned values are discarded.
      AmbientProto.getDescriptor();
      DialogueTextProto.getDescriptor();
      LightProto.getDescriptor();
   }

   /**
    * Returns the shared file descriptor. The static block calls this method and relies on the
    * field being set before the block runs.
    */
   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Immutable NPC message. Scalar and message fields record their presence in bitField0_, while
    * the Shadow oneof is stored as shadowCase plus shadowValue. Instances come from PARSER, from
    * Builder.buildPartial or from the shared default instance.
    */
   public static final class Npc extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Active member of the Shadow oneof: 0 means none, 13 means NoShadow and 14 means
       * ShadowYOffset. These numbers equal the field numbers and the ShadowCase constants.
       */
      private int shadowCase = 0;
      // Value of the Shadow oneof: a NoShadow message for case 13, an Integer for case 14.
      private Object shadowValue;
      /**
       * Presence bits: 1 id, 2 name, 4 walkingSpeedFactor, 8 boss, 0x10 flier, 0x20 maxHealth,
       * 0x40 light, 0x80 music, 0x100 energy, 0x200 excludeFromTextFeature, 0x1000 bestiaryInfo,
       * 0x2000 featureName, 0x4000 appearanceVariants, 0x8000 ignoreForBestiary. The oneof members
       * have no bit; shadowCase tracks them instead.
       */
      private int bitField0_;
      private int id_;
      /**
       * Null until set. The getter substitutes the default DialogueText, so hasName is the only
       * way to tell absence apart.
       */
      private DialogueTextProto.DialogueText name_;
      private int walkingSpeedFactor_;
      private Boss boss_;
      private boolean flier_;
      private int maxHealth_;
      private LightProto.Light light_;
      private boolean music_;
      /**
       * Stores the enum number of an Ambient.Theme, not the constant itself. getEnergy converts it
       * back, and equals and hashCode compare the raw number.
       */
      private int energy_;
      private boolean excludeFromTextFeature_;
      private BestiaryInfo bestiaryInfo_;
      private DialogueTextProto.DialogueText featureName_;
      private int appearanceVariants_;
      private boolean ignoreForBestiary_;
      /**
       * Cache for isInitialized: -1 means not yet computed and 1 means computed as true.
       */
      private byte memoizedIsInitialized = -1;


      /**
       * Shared empty message. toBuilder and the builders' mergeFrom compare against it by identity
       * to skip needless copying.
       */
      private static final NpcOuterClass.Npc DEFAULT_INSTANCE;
      /**
       * Parser used by Builder.mergeFrom and by the library's static parsing helpers. Each call
       * runs the stream constructor, which may throw with a partly filled message attached.
       */
      @Deprecated
      public static final Parser<NpcOuterClass.Npc> PARSER;

      static {
         // The default instance is created before PARSER. Both exist once class initialization
         // ends, before any static accessor can return them.
         DEFAULT_INSTANCE = new Npc();
         PARSER = new AbstractParser<Npc>() {
            @Override
            public Npc parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new Npc(input, extensionRegistry);
            }
         };
      }

      public static NpcOuterClass.Npc getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return NpcOuterClass.npcDescriptor;
      }

      public static Parser<NpcOuterClass.Npc> parser() {
         return PARSER;
      }

      /**
       * Starts from the default instance, so toBuilder takes its identity fast path and returns an
       * empty Builder.
       */
      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public Builder toBuilder() {
         // The default instance has nothing to copy. For any other message, mergeFrom copies every
         // present field, so later builder edits never reach this message.
         return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return unknownFields;
      }

      /**
       * Returns 0 when the field is unset. Call hasAppearanceVariants to tell an unset field from
       * a stored 0.
       */
      public int getAppearanceVariants() {
         return appearanceVariants_;
      }

      /**
       * Never returns null: an unset field yields the shared empty BestiaryInfo. Callers that need
       * to detect absence must check hasBestiaryInfo.
       */
      public BestiaryInfo getBestiaryInfo() {
         return bestiaryInfo_ == null ? BestiaryInfo.getDefaultInstance() : bestiaryInfo_;
      }

      /**
       * Never returns null: an unset field yields the empty Boss, whose getters all return false
       * or 0.
       */
      public Boss getBoss() {
         return boss_ == null ? Boss.getDefaultInstance() : boss_;
      }

      @Override
      public NpcOuterClass.Npc getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      /**
       * Converts the stored number with forNumber and falls back to NONE when no constant matches.
       * If energy was never set, the stored number is 0, so the result is the constant with number
       * 0.
       */
      public AmbientProto.Ambient.Theme getEnergy() {
         AmbientProto.Ambient.Theme result = AmbientProto.Ambient.Theme.forNumber(energy_);
         return result == null ? AmbientProto.Ambient.Theme.NONE : result;
      }

      public boolean getExcludeFromTextFeature() {
         return excludeFromTextFeature_;
      }

      /**
       * Never returns null: an unset field yields the default DialogueText.
       */
      public DialogueTextProto.DialogueText getFeatureName() {
         return featureName_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : featureName_;
      }

      public boolean getFlier() {
         return flier_;
      }

      public int getId() {
         return id_;
      }

      public boolean getIgnoreForBestiary() {
         return ignoreForBestiary_;
      }

      /**
       * Never returns null: an unset field yields the default Light message.
       */
      public LightProto.Light getLight() {
         return light_ == null ? LightProto.Light.getDefaultInstance() : light_;
      }

      public int getMaxHealth() {
         return maxHealth_;
      }

      public boolean getMusic() {
         return music_;
      }

      public DialogueTextProto.DialogueText getName() {
         return name_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name_;
      }

      /**
       * Two Npc values are equal only when every field has the same presence and, where present,
       * the same value, and when they also share the Shadow case and value and the unknown fields.
       * An unset field and a field set to its default therefore differ: id unset against id set to
       * 0 returns false at the first presence check.
       */
      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (!(obj instanceof Npc)) {
            // Any other Message type is handed to the base class comparison.
            return super.equals(obj);
         }
         Npc other = (Npc) obj;
         if (hasId() != other.hasId()) {
            return false;
         }
         if (hasId() && getId() != other.getId()) {
            return false;
         }
         if (hasName() != other.hasName()) {
            return false;
         }
         if (hasName() && !getName().equals(other.getName())) {
            return false;
         }
         if (hasWalkingSpeedFactor() != other.hasWalkingSpeedFactor()) {
            return false;
         }
         if (hasWalkingSpeedFactor() && getWalkingSpeedFactor() != other.getWalkingSpeedFactor()) {
            return false;
         }
         if (hasBoss() != other.hasBoss()) {
            return false;
         }
         if (hasBoss() && !getBoss().equals(other.getBoss())) {
            return false;
         }
         if (hasFlier() != other.hasFlier()) {
            return false;
         }
         if (hasFlier() && getFlier() != other.getFlier()) {
            return false;
         }
         if (hasMaxHealth() != other.hasMaxHealth()) {
            return false;
         }
         if (hasMaxHealth() && getMaxHealth() != other.getMaxHealth()) {
            return false;
         }
         if (hasLight() != other.hasLight()) {
            return false;
         }
         if (hasLight() && !getLight().equals(other.getLight())) {
            return false;
         }
         if (hasMusic() != other.hasMusic()) {
            return false;
         }
         if (hasMusic() && getMusic() != other.getMusic()) {
            return false;
         }
         if (hasEnergy() != other.hasEnergy()) {
            return false;
         }
         // Compares the stored numbers directly, matching hashCode, which hashes the same raw
         // number.
         if (hasEnergy() && energy_ != other.energy_) {
            return false;
         }
         if (hasExcludeFromTextFeature() != other.hasExcludeFromTextFeature()) {
            return false;
         }
         if (hasExcludeFromTextFeature() && getExcludeFromTextFeature() != other.getExcludeFromTextFeature()) {
            return false;
         }
         if (hasBestiaryInfo() != other.hasBestiaryInfo()) {
            return false;
         }
         if (hasBestiaryInfo() && !getBestiaryInfo().equals(other.getBestiaryInfo())) {
            return false;
         }
         if (hasFeatureName() != other.hasFeatureName()) {
            return false;
         }
         if (hasFeatureName() && !getFeatureName().equals(other.getFeatureName())) {
            return false;
         }
         if (hasAppearanceVariants() != other.hasAppearanceVariants()) {
            return false;
         }
         if (hasAppearanceVariants() && getAppearanceVariants() != other.getAppearanceVariants()) {
            return false;
         }
         if (hasIgnoreForBestiary() != other.hasIgnoreForBestiary()) {
            return false;
         }
         if (hasIgnoreForBestiary() && getIgnoreForBestiary() != other.getIgnoreForBestiary()) {
            return false;
         }
         // The cases must be compared first because the getters return defaults for an inactive
         // member. For example, case 0 against case 14 holding 0 would give 0 from both
         // getShadowYOffset calls.
         if (!getShadowCase().equals(other.getShadowCase())) {
            return false;
         }
         if (shadowCase == 13) {
            if (!getNoShadow().equals(other.getNoShadow())) {
               return false;
            }
         } else if (shadowCase == 14 && getShadowYOffset() != other.getShadowYOffset()) {
            return false;
         }
         // Unknown fields take part in equality, so two messages that differ only in unrecognized
         // input bytes are not equal.
         if (!unknownFields.equals(other.unknownFields)) {
            return false;
         }
         return true;
      }

      /**
       * Returns the stored NoShadow only while case 13 is active. Otherwise it returns the empty
       * default, even when a ShadowYOffset is set.
       */
      public NoShadow getNoShadow() {
         if (shadowCase == 13) {
            return (NoShadow) shadowValue;
         }
         return NoShadow.getDefaultInstance();
      }

      /**
       * Maps shadowCase to a constant through ShadowCase.forNumber. The shown code only ever
       * assigns 0, 13 or 14 to shadowCase.
       */
      public ShadowCase getShadowCase() {
         return ShadowCase.forNumber(shadowCase);
      }

      @Override
      public Parser<NpcOuterClass.Npc> getParserForType() {
         return PARSER;
      }

      /**
       * Sums the encoded size of each present field and of the unknown fields, then caches the
       * total in memoizedSize, where -1 means not yet computed. The cache holds because these
       * fields are not changed after construction.
       */
      @Override
      public int getSerializedSize() {
         int size = memoizedSize;
         if (size != -1) {
            return size;
         }
         // Each computeInt32Size counts one tag byte plus a varint. An id of 5 costs 1 + 1 = 2
         // bytes, while a negative id costs 1 + 10 = 11 bytes, because negative int32 values are
         // sign-extended to ten varint bytes.
         if ((bitField0_ & 1) != 0) {
            size = CodedOutputStream.computeInt32Size(1, id_);
         } else {
            size = 0;
         }
         if ((bitField0_ & 2) != 0) {
            // A message field costs its tag, a length varint and the sub-message's own serialized
            // size, which that message caches in turn.
            size += CodedOutputStream.computeMessageSize(2, getName());
         }
         if ((bitField0_ & 4) != 0) {
            size += CodedOutputStream.computeInt32Size(3, walkingSpeedFactor_);
         }
         if ((bitField0_ & 8) != 0) {
            size += CodedOutputStream.computeMessageSize(5, getBoss());
         }
         if ((bitField0_ & 0x10) != 0) {
            size += CodedOutputStream.computeBoolSize(6, flier_);
         }
         if ((bitField0_ & 0x20) != 0) {
            size += CodedOutputStream.computeInt32Size(8, maxHealth_);
         }
         if ((bitField0_ & 0x40) != 0) {
            size += CodedOutputStream.computeMessageSize(9, getLight());
         }
         if ((bitField0_ & 0x80) != 0) {
            size += CodedOutputStream.computeBoolSize(10, music_);
         }
         if ((bitField0_ & 0x100) != 0) {
            // The enum is sized by its stored number, so only recognized numbers are counted here.
            // Unrecognized ones are counted among the unknown fields.
            size += CodedOutputStream.computeEnumSize(11, energy_);
         }
         if ((bitField0_ & 0x200) != 0) {
            size += CodedOutputStream.computeBoolSize(12, excludeFromTextFeature_);
         }
         // At most one of these two branches holds, because shadowCase has a single value. Each
         // cast matches the type that the parser and the builder store for that case.
         if (shadowCase == 13) {
            size += CodedOutputStream.computeMessageSize(13, (NoShadow) shadowValue);
         }
         if (shadowCase == 14) {
            size += CodedOutputStream.computeInt32Size(14, (Integer) shadowValue);
         }
         if ((bitField0_ & 0x1000) != 0) {
            size += CodedOutputStream.computeMessageSize(15, getBestiaryInfo());
         }
         if ((bitField0_ & 0x2000) != 0) {
            // Tags for field numbers 16 and above need two varint bytes, so a present featureName
            // adds 2 tag bytes, a length prefix and its content.
            size += CodedOutputStream.computeMessageSize(16, getFeatureName());
         }
         if ((bitField0_ & 0x4000) != 0) {
            size += CodedOutputStream.computeInt32Size(17, appearanceVariants_);
         }
         if ((bitField0_ & 0x8000) != 0) {
            size += CodedOutputStream.computeBoolSize(18, ignoreForBestiary_);
         }
         // Unknown fields are counted so that writeTo, which re-emits them, and this total stay
         // equal.
         size += unknownFields.getSerializedSize();
         memoizedSize = size;
         return size;
      }

      /**
       * Unboxes the stored Integer only while case 14 is active; otherwise returns 0. A result of
       * 0 is therefore ambiguous without getShadowCase.
       */
      public int getShadowYOffset() {
         if (shadowCase == 14) {
            return (Integer) shadowValue;
         }
         return 0;
      }

      public boolean hasName() {
         return (bitField0_ & 2) != 0;
      }

      /**
       * Mixes the descriptor hash with each present field's number and value, then the oneof, then
       * the unknown fields, and caches the result in memoizedHashCode, where 0 means not computed.
       * Only present fields contribute, in line with equals, so equal messages always hash alike.
       */
      @Override
      public int hashCode() {
         if (memoizedHashCode != 0) {
            return memoizedHashCode;
         }
         int hash = 779 + getDescriptor().hashCode();
         if (hasId()) {
            // Each step computes (hash*37 + fieldNumber)*53 + value. For example, a running value
            // h with id 2 becomes (h*37 + 1)*53 + 2. Overflow wraps, as Java int arithmetic does.
            hash = (hash * 37 + 1) * 53 + getId();
         }
         if (hasName()) {
            hash = (hash * 37 + 2) * 53 + getName().hashCode();
         }
         if (hasWalkingSpeedFactor()) {
            hash = (hash * 37 + 3) * 53 + getWalkingSpeedFactor();
         }
         if (hasBoss()) {
            hash = (hash * 37 + 5) * 53 + getBoss().hashCode();
         }
         if (hasFlier()) {
            // Booleans pass through Internal.hashBoolean, which maps true and false to two fixed
            // ints.
            hash = (hash * 37 + 6) * 53 + Internal.hashBoolean(getFlier());
         }
         if (hasMaxHealth()) {
            hash = (hash * 37 + 8) * 53 + getMaxHealth();
         }
         if (hasLight()) {
            hash = (hash * 37 + 9) * 53 + getLight().hashCode();
         }
         if (hasMusic()) {
            hash = (hash * 37 + 10) * 53 + Internal.hashBoolean(getMusic());
         }
         if (hasEnergy()) {
            // Hashes the raw stored number, in line with equals, which compares energy_ directly.
            hash = (hash * 37 + 11) * 53 + energy_;
         }
         if (hasExcludeFromTextFeature()) {
            hash = (hash * 37 + 12) * 53 + Internal.hashBoolean(getExcludeFromTextFeature());
         }
         if (hasBestiaryInfo()) {
            hash = (hash * 37 + 15) * 53 + getBestiaryInfo().hashCode();
         }
         if (hasFeatureName()) {
            hash = (hash * 37 + 16) * 53 + getFeatureName().hashCode();
         }
         if (hasAppearanceVariants()) {
            hash = (hash * 37 + 17) * 53 + getAppearanceVariants();
         }
         if (hasIgnoreForBestiary()) {
            hash = (hash * 37 + 18) * 53 + Internal.hashBoolean(getIgnoreForBestiary());
         }
         // The oneof member is hashed under its own field number, 13 or 14, and after all other
         // fields.
         if (shadowCase == 13) {
            hash = (hash * 37 + 13) * 53 + getNoShadow().hashCode();
         } else if (shadowCase == 14) {
            hash = (hash * 37 + 14) * 53 + getShadowYOffset();
         }
         hash = hash * 29 + unknownFields.hashCode();
         memoizedHashCode = hash;
         return hash;
      }

      public int getWalkingSpeedFactor() {
         return walkingSpeedFactor_;
      }

      /**
       * Npc checks no required fields, so the first call caches 1 and every call returns true. As
       * a result, Builder.build never throws for an Npc.
       */
      @Override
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

      public boolean hasAppearanceVariants() {
         return (bitField0_ & 0x4000) != 0;
      }

      public boolean hasBestiaryInfo() {
         return (bitField0_ & 0x1000) != 0;
      }

      /**
       * Binds the shared Npc accessor table to this class and its Builder on first use; later
       * calls return the already bound table.
       */
      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return NpcOuterClass.npcFieldAccessorTable.ensureFieldAccessorsInitialized(Npc.class, Npc.Builder.class);
      }

      public boolean hasBoss() {
         return (bitField0_ & 8) != 0;
      }

      public boolean hasEnergy() {
         return (bitField0_ & 0x100) != 0;
      }

      public boolean hasExcludeFromTextFeature() {
         return (bitField0_ & 0x200) != 0;
      }

      public boolean hasFeatureName() {
         return (bitField0_ & 0x2000) != 0;
      }

      /**
       * Used by the library to create a fresh, empty instance by reflection.
       */
      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new Npc();
      }

      public boolean hasFlier() {
         return (bitField0_ & 0x10) != 0;
      }

      public boolean hasId() {
         return (bitField0_ & 1) != 0;
      }

      public boolean hasIgnoreForBestiary() {
         return (bitField0_ & 0x8000) != 0;
      }

      public boolean hasLight() {
         return (bitField0_ & 0x40) != 0;
      }

      public boolean hasMaxHealth() {
         return (bitField0_ & 0x20) != 0;
      }

      public boolean hasMusic() {
         return (bitField0_ & 0x80) != 0;
      }

      /**
       * Presence of NoShadow is the oneof case, not a bit. Setting ShadowYOffset makes this return
       * false.
       */
      public boolean hasNoShadow() {
         return shadowCase == 13;
      }

      public boolean hasWalkingSpeedFactor() {
         return (bitField0_ & 4) != 0;
      }

      /**
       * Emits the present fields in ascending field-number order, with the oneof member at its own
       * position (13 or 14), and then the unknown fields. It makes exactly the same checks as
       * getSerializedSize, so the bytes written equal the size reported there.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if ((bitField0_ & 1) != 0) {
            output.writeInt32(1, id_);
         }
         if ((bitField0_ & 2) != 0) {
            output.writeMessage(2, getName());
         }
         if ((bitField0_ & 4) != 0) {
            output.writeInt32(3, walkingSpeedFactor_);
         }
         if ((bitField0_ & 8) != 0) {
            output.writeMessage(5, getBoss());
         }
         if ((bitField0_ & 0x10) != 0) {
            output.writeBool(6, flier_);
         }
         if ((bitField0_ & 0x20) != 0) {
            output.writeInt32(8, maxHealth_);
         }
         if ((bitField0_ & 0x40) != 0) {
            output.writeMessage(9, getLight());
         }
         if ((bitField0_ & 0x80) != 0) {
            output.writeBool(10, music_);
         }
         if ((bitField0_ & 0x100) != 0) {
            // Only recognized numbers are stored in energy_ with the bit set. An unrecognized
            // input number is written back later by unknownFields.writeTo.
            output.writeEnum(11, energy_);
         }
         if ((bitField0_ & 0x200) != 0) {
            output.writeBool(12, excludeFromTextFeature_);
         }
         if (shadowCase == 13) {
            output.writeMessage(13, (NoShadow) shadowValue);
         }
         if (shadowCase == 14) {
            output.writeInt32(14, (Integer) shadowValue);
         }
         if ((bitField0_ & 0x1000) != 0) {
            output.writeMessage(15, getBestiaryInfo());
         }
         if ((bitField0_ & 0x2000) != 0) {
            output.writeMessage(16, getFeatureName());
         }
         if ((bitField0_ & 0x4000) != 0) {
            output.writeInt32(17, appearanceVariants_);
         }
         if ((bitField0_ & 0x8000) != 0) {
            output.writeBool(18, ignoreForBestiary_);
         }
         // Unknown fields always come after the known ones. If unknown tags were interleaved in
         // the input, the output order differs from it.
         unknownFields.writeTo(output);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      @Override
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Builder(parent);
      }

      /**
       * Used by buildPartial, which fills in the fields right after this call.
       */
      private Npc(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      /**
       * Sets energy_ to 0 explicitly, so an unset enum reads as number 0.
       */
      private Npc() {
         energy_ = 0;
      }

      /**
       * Reads tags until tag 0 (end of input) or an end-group tag, switching on the full tag
       * value, which is fieldNumber << 3 | wireType. For example, 8 is field 1 as a varint, 18 is
       * field 2 length-delimited and 130 is field 16 length-delimited. A scalar that appears more
       * than once keeps its last value.
       */
      private Npc(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         // A null registry is rejected before any byte is read.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         }
         // Collects unrecognized tags. The finally block attaches them to the message even when
         // parsing fails.
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         boolean done = false;
         try {
            while (!done) {
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     bitField0_ |= 1;
                     id_ = input.readInt32();
                     break;
                  // If field 2 was already read, the new occurrence is merged into the old one
                  // instead of replacing it: a first name with one field set and a second with
                  // another field yields a name that carries both.
                  case 18: {
                     DialogueTextProto.DialogueText.Builder subBuilder = null;
                     if ((bitField0_ & 2) != 0) {
                        subBuilder = name_.toBuilder();
                     }
                     name_ = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(name_);
                        name_ = subBuilder.buildPartial();
                     }
                     bitField0_ |= 2;
                     break;
                  }
                  case 24:
                     bitField0_ |= 4;
                     walkingSpeedFactor_ = input.readInt32();
                     break;
                  // Tag 42 is field 5, the Boss sub-message, and a repeat follows the same merge
                  // rule as name.
                  case 42: {
                     Boss.Builder subBuilder = null;
                     if ((bitField0_ & 8) != 0) {
                        subBuilder = boss_.toBuilder();
                     }
                     boss_ = input.readMessage(Boss.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(boss_);
                        boss_ = subBuilder.buildPartial();
                     }
                     bitField0_ |= 8;
                     break;
                  }
                  // Tag 48 is field 6 as a varint. readBool treats any nonzero varint as true.
                  case 48:
                     bitField0_ |= 0x10;
                     flier_ = input.readBool();
                     break;
                  case 64:
                     bitField0_ |= 0x20;
                     maxHealth_ = input.readInt32();
                     break;
                  // Tag 74 is field 9, the Light sub-message. Repeated occurrences merge into the
                  // earlier value.
                  case 74: {
                     LightProto.Light.Builder subBuilder = null;
                     if ((bitField0_ & 0x40) != 0) {
                        subBuilder = light_.toBuilder();
                     }
                     light_ = input.readMessage(LightProto.Light.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(light_);
                        light_ = subBuilder.buildPartial();
                     }
                     bitField0_ |= 0x40;
                     break;
                  }
                  case 80:
                     bitField0_ |= 0x80;
                     music_ = input.readBool();
                     break;
                  case 88: {
                     // Reads field 11 as a varint enum number. When the number has no Theme
                     // constant, the presence bit and energy_ stay as they were, so hasEnergy
                     // remains false unless an earlier recognized value set it.
                     int rawValue = input.readEnum();
                     // Unrecognized enum numbers are kept as unknown fields.
                     if (AmbientProto.Ambient.Theme.forNumber(rawValue) == null) {
                        unknownFields.mergeVarintField(11, rawValue);
                     } else {
                        bitField0_ |= 0x100;
                        energy_ = rawValue;
                     }
                     break;
                  }
                  case 96:
                     bitField0_ |= 0x200;
                     excludeFromTextFeature_ = input.readBool();
                     break;
                  // Field 13 merges into the existing NoShadow only while case 13 is active. If a
                  // ShadowYOffset was read earlier, it is replaced and the case becomes 13.
                  case 106: {
                     NoShadow.Builder subBuilder = null;
                     if (shadowCase == 13) {
                        subBuilder = ((NoShadow) shadowValue).toBuilder();
                     }
                     shadowValue = input.readMessage(NoShadow.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((NoShadow) shadowValue);
                        shadowValue = subBuilder.buildPartial();
                     }
                     shadowCase = 13;
                     break;
                  }
                  // Field 14 always overwrites and switches the case to 14, dropping any NoShadow
                  // read before it. Whichever oneof member comes last in the input wins.
                  case 112:
                     shadowValue = input.readInt32();
                     shadowCase = 14;
                     break;
                  // Tag 122 is field 15, BestiaryInfo. Repeated occurrences merge, so their
                  // LootItemId lists are concatenated in input order.
                  case 122: {
                     BestiaryInfo.Builder subBuilder = null;
                     if ((bitField0_ & 0x1000) != 0) {
                        subBuilder = bestiaryInfo_.toBuilder();
                     }
                     bestiaryInfo_ = input.readMessage(BestiaryInfo.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(bestiaryInfo_);
                        bestiaryInfo_ = subBuilder.buildPartial();
                     }
                     bitField0_ |= 0x1000;
                     break;
                  }
                  // Tag 130 is field 16 with wire type 2. Its two-byte tag still arrives as a
                  // single int from readTag.
                  case 130: {
                     DialogueTextProto.DialogueText.Builder subBuilder = null;
                     if ((bitField0_ & 0x2000) != 0) {
                        subBuilder = featureName_.toBuilder();
                     }
                     featureName_ = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(featureName_);
                        featureName_ = subBuilder.buildPartial();
                     }
                     bitField0_ |= 0x2000;
                     break;
                  }
                  // Tags 136 and 144 are fields 17 and 18 as varints.
                  case 136:
                     bitField0_ |= 0x4000;
                     appearanceVariants_ = input.readInt32();
                     break;
                  case 144:
                     bitField0_ |= 0x8000;
                     ignoreForBestiary_ = input.readBool();
                     break;
                  // Any tag not handled above is stored in unknownFields. parseUnknownField
                  // returns false on an end-group tag, which ends the loop.
                  default:
                     if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly built message so that callers such as Builder.mergeFrom can keep
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Other I/O failures are wrapped, so this constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure, so the partial message attached above also has its
            // unknown fields set by the time the exception leaves.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
         }
      }

      /**
       * Immutable sub-message with six optional scalars and the repeated int field LootItemId. The
       * scalars have presence bits; the list has none and counts as present when it is non-empty.
       */
      public static final class BestiaryInfo extends GeneratedMessageV3 implements MessageOrBuilder {
         private static final long serialVersionUID = 0L;
         private static final BestiaryInfo DEFAULT_INSTANCE = new BestiaryInfo();
         @Deprecated
         public static final Parser<BestiaryInfo> PARSER = new AbstractParser<BestiaryInfo>() {
            @Override
            public BestiaryInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new BestiaryInfo(input, extensionRegistry);
            }
         };
         private byte memoizedIsInitialized = -1;
         /**
          * Never null: either the shared empty list or a list made immutable at the end of parsing
          * or by the builder's buildPartial.
          */
         private Internal.IntList lootItemId_;
         /**
          * Presence bits in the message: 1 level, 2 experience, 4 ranged, 8 fleeingHealth, 0x10
          * invisibilityImmune, 0x20 fireImmune. The builder uses a different layout and
          * buildPartial translates between them.
          */
         private int bitField0_;
         private boolean fireImmune_;
         private boolean invisibilityImmune_;
         private int fleeingHealth_;
         private boolean ranged_;
         private int experience_;
         private int level_;

         public static BestiaryInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return NpcOuterClass.bestiaryInfoDescriptor;
         }

         public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
         }

         /**
          * Copies the prototype's present fields and list into a fresh builder. The default
          * prototype yields an empty builder.
          */
         public static Builder newBuilder(BestiaryInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
         }

         @Override
         public BestiaryInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
         }

         @Override
         public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
         }

         public int getExperience() {
            return experience_;
         }

         public boolean getFireImmune() {
            return fireImmune_;
         }

         public int getFleeingHealth() {
            return fleeingHealth_;
         }

         public boolean getInvisibilityImmune() {
            return invisibilityImmune_;
         }

         public int getLevel() {
            return level_;
         }

         /**
          * Size of the list, which is 0 when the field never appeared.
          */
         public int getLootItemIdCount() {
            return lootItemId_.size();
         }

         /**
          * Returns the internal list itself rather than a copy. The list is made immutable when
          * the message is parsed or built.
          */
         public List<Integer> getLootItemIdList() {
            return lootItemId_;
         }

         public boolean getRanged() {
            return ranged_;
         }

         public boolean hasExperience() {
            return (bitField0_ & 2) != 0;
         }

         public boolean hasFireImmune() {
            return (bitField0_ & 0x20) != 0;
         }

         public boolean hasFleeingHealth() {
            return (bitField0_ & 8) != 0;
         }

         public boolean hasInvisibilityImmune() {
            return (bitField0_ & 0x10) != 0;
         }

         public boolean hasLevel() {
            return (bitField0_ & 1) != 0;
         }

         public boolean hasRanged() {
            return (bitField0_ & 4) != 0;
         }

         @Override
         public Builder newBuilderForType() {
            return newBuilder();
         }

         @Override
         protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
         }

         /**
          * The list is compared with List.equals, so element order matters and an empty list
          * counts the same as an absent one.
          */
         @Override
         public boolean equals(Object obj) {
            if (obj == this) {
               return true;
            }
            if (!(obj instanceof BestiaryInfo)) {
               return super.equals(obj);
            }
            BestiaryInfo other = (BestiaryInfo) obj;
            if (hasLevel() != other.hasLevel()) {
               return false;
            }
            if (hasLevel() && getLevel() != other.getLevel()) {
               return false;
            }
            if (!getLootItemIdList().equals(other.getLootItemIdList())) {
               return false;
            }
            if (hasExperience() != other.hasExperience()) {
               return false;
            }
            if (hasExperience() && getExperience() != other.getExperience()) {
               return false;
            }
            if (hasRanged() != other.hasRanged()) {
               return false;
            }
            if (hasRanged() && getRanged() != other.getRanged()) {
               return false;
            }
            if (hasFleeingHealth() != other.hasFleeingHealth()) {
               return false;
            }
            if (hasFleeingHealth() && getFleeingHealth() != other.getFleeingHealth()) {
               return false;
            }
            if (hasInvisibilityImmune() != other.hasInvisibilityImmune()) {
               return false;
            }
            if (hasInvisibilityImmune() && getInvisibilityImmune() != other.getInvisibilityImmune()) {
               return false;
            }
            if (hasFireImmune() != other.hasFireImmune()) {
               return false;
            }
            if (hasFireImmune() && getFireImmune() != other.getFireImmune()) {
               return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
               return false;
            }
            return true;
         }

         @Override
         public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
         }

         @Override
         public Parser<BestiaryInfo> getParserForType() {
            return PARSER;
         }

         @Override
         public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
               return size;
            }
            // Level is field 1, so the running size starts from its cost, or from 0 when it is
            // unset.
            size = (bitField0_ & 1) != 0 ? CodedOutputStream.computeInt32Size(1, level_) : 0;
            int dataSize = 0;
            // Values are sized without tags here, and one tag byte per element is added below. For
            // example, [5, 200] gives 1 + 2 data bytes plus 2 tag bytes, 5 bytes in all.
            for (int i = 0; i < lootItemId_.size(); i++) {
               dataSize += CodedOutputStream.computeInt32SizeNoTag(lootItemId_.getInt(i));
            }
            // One tag byte per unpacked element.
            size += dataSize + getLootItemIdList().size();
            if ((bitField0_ & 2) != 0) {
               size += CodedOutputStream.computeInt32Size(3, experience_);
            }
            if ((bitField0_ & 4) != 0) {
               size += CodedOutputStream.computeBoolSize(4, ranged_);
            }
            if ((bitField0_ & 8) != 0) {
               size += CodedOutputStream.computeInt32Size(5, fleeingHealth_);
            }
            if ((bitField0_ & 0x10) != 0) {
               size += CodedOutputStream.computeBoolSize(6, invisibilityImmune_);
            }
            if ((bitField0_ & 0x20) != 0) {
               size += CodedOutputStream.computeBoolSize(7, fireImmune_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
         }

         @Override
         public int hashCode() {
            if (memoizedHashCode != 0) {
               return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasLevel()) {
               hash = (hash * 37 + 1) * 53 + getLevel();
            }
            // The list joins the hash only when non-empty, matching equals, which treats empty and
            // absent alike.
            if (getLootItemIdCount() > 0) {
               hash = (hash * 37 + 2) * 53 + getLootItemIdList().hashCode();
            }
            if (hasExperience()) {
               hash = (hash * 37 + 3) * 53 + getExperience();
            }
            if (hasRanged()) {
               hash = (hash * 37 + 4) * 53 + Internal.hashBoolean(getRanged());
            }
            if (hasFleeingHealth()) {
               hash = (hash * 37 + 5) * 53 + getFleeingHealth();
            }
            if (hasInvisibilityImmune()) {
               hash = (hash * 37 + 6) * 53 + Internal.hashBoolean(getInvisibilityImmune());
            }
            if (hasFireImmune()) {
               hash = (hash * 37 + 7) * 53 + Internal.hashBoolean(getFireImmune());
            }
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
         }

         /**
          * BestiaryInfo checks no required fields, so this caches 1 and returns true every time.
          */
         @Override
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

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NpcOuterClass.bestiaryInfoFieldAccessorTable.ensureFieldAccessorsInitialized(BestiaryInfo.class, Builder.class);
         }

         @Override
         protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new BestiaryInfo();
         }

         /**
          * Writes the list unpacked, one tag 16 plus a varint per element, between level and
          * experience, so the output stays in field-number order. The parser accepts both this
          * form and the packed form.
          */
         @Override
         public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
               output.writeInt32(1, level_);
            }
            for (int i = 0; i < lootItemId_.size(); i++) {
               output.writeInt32(2, lootItemId_.getInt(i));
            }
            if ((bitField0_ & 2) != 0) {
               output.writeInt32(3, experience_);
            }
            if ((bitField0_ & 4) != 0) {
               output.writeBool(4, ranged_);
            }
            if ((bitField0_ & 8) != 0) {
               output.writeInt32(5, fleeingHealth_);
            }
            if ((bitField0_ & 0x10) != 0) {
               output.writeBool(6, invisibilityImmune_);
            }
            if ((bitField0_ & 0x20) != 0) {
               output.writeBool(7, fireImmune_);
            }
            unknownFields.writeTo(output);
         }

         private BestiaryInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
         }

         /**
          * Starts with the shared empty list, so an unset field allocates nothing.
          */
         private BestiaryInfo() {
            lootItemId_ = emptyIntList();
         }

         /**
          * Uses the same tag loop as Npc. Repeated field 2 arrives either as separate varints (tag
          * 16) or packed in one length-delimited block (tag 18), and both forms append to the same
          * list in input order.
          */
         private BestiaryInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
               throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Local flag whose bit 2 records that a fresh mutable list was allocated during this
            // parse. The default list is shared and must never be appended to.
            int mutableBitField0 = 0;
            try {
               while (!done) {
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        bitField0_ |= 1;
                        level_ = input.readInt32();
                        break;
                     case 16:
                        // The first element allocates a private list; later elements reuse it,
                        // whether they come unpacked or packed.
                        if ((mutableBitField0 & 2) == 0) {
                           lootItemId_ = newIntList();
                           mutableBitField0 = 2;
                        }
                        lootItemId_.addInt(input.readInt32());
                        break;
                     case 18: {
                        // Packed encoding of the repeated field.
                        int limit = input.pushLimit(input.readRawVarint32());
                        // A zero-length packed block allocates nothing and leaves the shared empty
                        // list in place. A block of length 3 holding 1 and 300 adds two elements,
                        // because 300 takes two varint bytes.
                        if ((mutableBitField0 & 2) == 0 && input.getBytesUntilLimit() > 0) {
                           lootItemId_ = newIntList();
                           mutableBitField0 = 2;
                        }
                        // Reads values until the pushed limit is used up; a value that crosses the
                        // limit makes readInt32 throw.
                        while (input.getBytesUntilLimit() > 0) {
                           lootItemId_.addInt(input.readInt32());
                        }
                        // Restores the enclosing limit so that reading continues right after the
                        // packed block.
                        input.popLimit(limit);
                        break;
                     }
                     case 24:
                        bitField0_ |= 2;
                        experience_ = input.readInt32();
                        break;
                     case 32:
                        bitField0_ |= 4;
                        ranged_ = input.readBool();
                        break;
                     case 40:
                        bitField0_ |= 8;
                        fleeingHealth_ = input.readInt32();
                        break;
                     case 48:
                        bitField0_ |= 0x10;
                        invisibilityImmune_ = input.readBool();
                        break;
                     case 56:
                        bitField0_ |= 0x20;
                        fireImmune_ = input.readBool();
                        break;
                     default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
               // Freezes the list only if this parse created it; the shared default is left
               // untouched.
               if ((mutableBitField0 & 2) != 0) {
                  lootItemId_.makeImmutable();
               }
               this.unknownFields = unknownFields.build();
               makeExtensionsImmutable();
            }
         }

         /**
          * Mutable builder whose bit layout differs from the message: 1 level, 2 means lootItemId_
          * is this builder's own mutable copy, 4 experience, 8 ranged, 0x10 fleeingHealth, 0x20
          * invisibilityImmune, 0x40 fireImmune. buildPartial shifts the scalar bits back into the
          * message layout.
          */
         public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private int level_;
            private int experience_;
            private boolean ranged_;
            private int fleeingHealth_;
            private boolean invisibilityImmune_;
            private boolean fireImmune_;
            private Internal.IntList lootItemId_ = emptyIntList();

            /**
             * Copies the list before its first change unless bit 2 shows it is already this
             * builder's own copy. This keeps a list shared with a built or merged message from
             * being changed.
             */
            private void ensureLootItemIdIsMutable() {
               if ((bitField0_ & 2) == 0) {
                  lootItemId_ = mutableCopy(lootItemId_);
                  bitField0_ |= 2;
               }
            }

            /**
             * BestiaryInfo has no message fields, so there is nothing to create even when
             * alwaysUseFieldBuilders is set.
             */
            private void maybeForceBuilderInitialization() {
               if (GeneratedMessageV3.alwaysUseFieldBuilders) {
               }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
               return NpcOuterClass.bestiaryInfoFieldAccessorTable.ensureFieldAccessorsInitialized(BestiaryInfo.class, Builder.class);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
               return super.setField(field, value);
            }

            /**
             * isInitialized always returns true for BestiaryInfo, so this returns the same result
             * as buildPartial.
             */
            @Override
            public BestiaryInfo build() {
               BestiaryInfo result = buildPartial();
               if (!result.isInitialized()) {
                  throw AbstractMessage.Builder.newUninitializedMessageException(result);
               }
               return result;
            }

            /**
             * Copies each set scalar and renumbers its bit: builder bit 4 (experience) becomes
             * message bit 2, and builder bit 0x40 (fireImmune) becomes 0x20. The bits are read
             * from a snapshot taken before the list step changes bitField0_.
             */
            @Override
            public BestiaryInfo buildPartial() {
               BestiaryInfo result = new BestiaryInfo(this);
               int fromBitField0 = bitField0_;
               int toBitField0 = 0;
               if ((fromBitField0 & 1) != 0) {
                  result.level_ = level_;
                  toBitField0 |= 1;
               }
               // The list is frozen and handed to the message without copying. Clearing bit 2
               // makes the builder's next list change copy first, so the built message never
               // changes.
               if ((bitField0_ & 2) != 0) {
                  lootItemId_.makeImmutable();
                  bitField0_ &= ~2;
               }
               result.lootItemId_ = lootItemId_;
               if ((fromBitField0 & 4) != 0) {
                  result.experience_ = experience_;
                  toBitField0 |= 2;
               }
               if ((fromBitField0 & 8) != 0) {
                  result.ranged_ = ranged_;
                  toBitField0 |= 4;
               }
               if ((fromBitField0 & 0x10) != 0) {
                  result.fleeingHealth_ = fleeingHealth_;
                  toBitField0 |= 8;
               }
               if ((fromBitField0 & 0x20) != 0) {
                  result.invisibilityImmune_ = invisibilityImmune_;
                  toBitField0 |= 0x10;
               }
               if ((fromBitField0 & 0x40) != 0) {
                  result.fireImmune_ = fireImmune_;
                  toBitField0 |= 0x20;
               }
               result.bitField0_ = toBitField0;
               onBuilt();
               return result;
            }

            /**
             * Resets every field. The mask 0x7e covers bits 2 through 0x40, so together with the
             * earlier ~1 it clears every presence bit and the list-ownership bit.
             */
            @Override
            public Builder clear() {
               super.clear();
               level_ = 0;
               bitField0_ &= ~1;
               lootItemId_ = emptyIntList();
               experience_ = 0;
               ranged_ = false;
               fleeingHealth_ = 0;
               invisibilityImmune_ = false;
               fireImmune_ = false;
               bitField0_ &= ~0x7e;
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
            public BestiaryInfo getDefaultInstanceForType() {
               return BestiaryInfo.getDefaultInstance();
            }

            /**
             * Present scalars in other overwrite this builder's values, and list elements are
             * appended after the existing ones. For example, a builder holding [1] merged with [2,
             * 3] gives [1, 2, 3].
             */
            public Builder mergeFrom(BestiaryInfo other) {
               if (other == BestiaryInfo.getDefaultInstance()) {
                  return this;
               }
               if (other.hasLevel()) {
                  setLevel(other.getLevel());
               }
               if (!other.lootItemId_.isEmpty()) {
                  // When this builder's list is empty, the other message's list is adopted by
                  // reference and bit 2 is cleared, so the copy waits until the next change.
                  if (lootItemId_.isEmpty()) {
                     lootItemId_ = other.lootItemId_;
                     bitField0_ &= ~2;
                  } else {
                     ensureLootItemIdIsMutable();
                     lootItemId_.addAll(other.lootItemId_);
                  }
                  onChanged();
               }
               if (other.hasExperience()) {
                  setExperience(other.getExperience());
               }
               if (other.hasRanged()) {
                  setRanged(other.getRanged());
               }
               if (other.hasFleeingHealth()) {
                  setFleeingHealth(other.getFleeingHealth());
               }
               if (other.hasInvisibilityImmune()) {
                  setInvisibilityImmune(other.getInvisibilityImmune());
               }
               if (other.hasFireImmune()) {
                  setFireImmune(other.getFireImmune());
               }
               mergeUnknownFields(other.unknownFields);
               onChanged();
               return this;
            }

            /**
             * Parses a whole message and then merges it in. On a parse error, whatever was read
             * before the error is still merged in the finally block, and then the underlying
             * IOException is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               BestiaryInfo parsedMessage = null;
               try {
                  parsedMessage = BestiaryInfo.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (BestiaryInfo) e.getUnfinishedMessage();
                  throw e.unwrapIOException();
               } finally {
                  if (parsedMessage != null) {
                     mergeFrom(parsedMessage);
                  }
               }
               return this;
            }

            /**
             * Messages of other classes are merged reflectively by the base class.
             */
            @Override
            public Builder mergeFrom(Message other) {
               if (other instanceof BestiaryInfo) {
                  return mergeFrom((BestiaryInfo) other);
               }
               super.mergeFrom(other);
               return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
               return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Sets experience and its builder bit 4. onChanged notifies an attached parent
             * builder, if any.
             */
            public Builder setExperience(int value) {
               bitField0_ |= 4;
               experience_ = value;
               onChanged();
               return this;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
               return super.addRepeatedField(field, value);
            }

            /**
             * Uses bit 0x40 in the builder, which becomes 0x20 in the built message.
             */
            public Builder setFireImmune(boolean value) {
               bitField0_ |= 0x40;
               fireImmune_ = value;
               onChanged();
               return this;
            }

            /**
             * Uses bit 0x10 in the builder, which becomes 8 in the built message.
             */
            public Builder setFleeingHealth(int value) {
               bitField0_ |= 0x10;
               fleeingHealth_ = value;
               onChanged();
               return this;
            }

            /**
             * Uses bit 0x20 in the builder, which becomes 0x10 in the built message.
             */
            public Builder setInvisibilityImmune(boolean value) {
               bitField0_ |= 0x20;
               invisibilityImmune_ = value;
               onChanged();
               return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
               return NpcOuterClass.bestiaryInfoDescriptor;
            }

            public Builder setLevel(int value) {
               bitField0_ |= 1;
               level_ = value;
               onChanged();
               return this;
            }

            /**
             * Uses bit 8 in the builder, which becomes 4 in the built message.
             */
            public Builder setRanged(boolean value) {
               bitField0_ |= 8;
               ranged_ = value;
               onChanged();
               return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
               return super.setUnknownFields(unknownFields);
            }

            /**
             * Reachable only through newBuilder, toBuilder or newBuilderForType.
             */
            private Builder() {
               maybeForceBuilderInitialization();
            }

            /**
             * The parent is notified of changes, so a parent builder holding this builder for a
             * nested field sees every edit.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
               super(parent);
               maybeForceBuilderInitialization();
            }
         }
      }

      /**
       * Immutable sub-message with three booleans and two ints. The builder and the message share
       * one bit layout: 1 ignoreScreenshots, 2 giga, 4 ignoreForBossMusic, 8 bosstiaryKillCount,
       * 0x10 maxTokens.
       */
      public static final class Boss extends GeneratedMessageV3 implements MessageOrBuilder {
         private static final long serialVersionUID = 0L;
         private static final Boss DEFAULT_INSTANCE = new Boss();
         @Deprecated
         public static final Parser<Boss> PARSER = new AbstractParser<Boss>() {
            @Override
            public Boss parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new Boss(input, extensionRegistry);
            }
         };
         private byte memoizedIsInitialized = -1;
         private int bitField0_;
         private int maxTokens_;
         private int bosstiaryKillCount_;
         private boolean ignoreForBossMusic_;
         private boolean giga_;
         private boolean ignoreScreenshots_;

         public static Boss getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return NpcOuterClass.bossDescriptor;
         }

         public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
         }

         public static Builder newBuilder(Boss prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
         }

         /**
          * Returns 0 when unset; use hasBosstiaryKillCount to tell that apart from a stored 0.
          */
         public int getBosstiaryKillCount() {
            return bosstiaryKillCount_;
         }

         @Override
         public Boss getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
         }

         public boolean getGiga() {
            return giga_;
         }

         public boolean getIgnoreForBossMusic() {
            return ignoreForBossMusic_;
         }

         public boolean getIgnoreScreenshots() {
            return ignoreScreenshots_;
         }

         public int getMaxTokens() {
            return maxTokens_;
         }

         public boolean hasBosstiaryKillCount() {
            return (bitField0_ & 8) != 0;
         }

         @Override
         public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
         }

         public boolean hasGiga() {
            return (bitField0_ & 2) != 0;
         }

         public boolean hasIgnoreForBossMusic() {
            return (bitField0_ & 4) != 0;
         }

         public boolean hasIgnoreScreenshots() {
            return (bitField0_ & 1) != 0;
         }

         public boolean hasMaxTokens() {
            return (bitField0_ & 0x10) != 0;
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
          * Uses the same presence-then-value rule as Npc: giga set to false is not equal to giga
          * unset.
          */
         @Override
         public boolean equals(Object obj) {
            if (obj == this) {
               return true;
            }
            if (!(obj instanceof Boss)) {
               return super.equals(obj);
            }
            Boss other = (Boss) obj;
            if (hasIgnoreScreenshots() != other.hasIgnoreScreenshots()) {
               return false;
            }
            if (hasIgnoreScreenshots() && getIgnoreScreenshots() != other.getIgnoreScreenshots()) {
               return false;
            }
            if (hasGiga() != other.hasGiga()) {
               return false;
            }
            if (hasGiga() && getGiga() != other.getGiga()) {
               return false;
            }
            if (hasIgnoreForBossMusic() != other.hasIgnoreForBossMusic()) {
               return false;
            }
            if (hasIgnoreForBossMusic() && getIgnoreForBossMusic() != other.getIgnoreForBossMusic()) {
               return false;
            }
            if (hasBosstiaryKillCount() != other.hasBosstiaryKillCount()) {
               return false;
            }
            if (hasBosstiaryKillCount() && getBosstiaryKillCount() != other.getBosstiaryKillCount()) {
               return false;
            }
            if (hasMaxTokens() != other.hasMaxTokens()) {
               return false;
            }
            if (hasMaxTokens() && getMaxTokens() != other.getMaxTokens()) {
               return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
               return false;
            }
            return true;
         }

         @Override
         public Parser<Boss> getParserForType() {
            return PARSER;
         }

         /**
          * Each present bool costs 2 bytes (tag plus one byte), and each int costs one tag byte
          * plus its varint length. For example, maxTokens 3 costs 2 bytes and maxTokens 200 costs
          * 3.
          */
         @Override
         public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
               return size;
            }
            if ((bitField0_ & 1) != 0) {
               size = CodedOutputStream.computeBoolSize(1, ignoreScreenshots_);
            } else {
               size = 0;
            }
            if ((bitField0_ & 2) != 0) {
               size += CodedOutputStream.computeBoolSize(2, giga_);
            }
            if ((bitField0_ & 4) != 0) {
               size += CodedOutputStream.computeBoolSize(3, ignoreForBossMusic_);
            }
            if ((bitField0_ & 8) != 0) {
               size += CodedOutputStream.computeInt32Size(4, bosstiaryKillCount_);
            }
            if ((bitField0_ & 0x10) != 0) {
               size += CodedOutputStream.computeInt32Size(5, maxTokens_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
         }

         @Override
         public int hashCode() {
            if (memoizedHashCode != 0) {
               return memoizedHashCode;
            }
            // Uses the same mixing scheme as Npc.hashCode, with field numbers 1 to 5.
            int hash = 779 + getDescriptor().hashCode();
            if (hasIgnoreScreenshots()) {
               hash = (hash * 37 + 1) * 53 + Internal.hashBoolean(getIgnoreScreenshots());
            }
            if (hasGiga()) {
               hash = (hash * 37 + 2) * 53 + Internal.hashBoolean(getGiga());
            }
            if (hasIgnoreForBossMusic()) {
               hash = (hash * 37 + 3) * 53 + Internal.hashBoolean(getIgnoreForBossMusic());
            }
            if (hasBosstiaryKillCount()) {
               hash = (hash * 37 + 4) * 53 + getBosstiaryKillCount();
            }
            if (hasMaxTokens()) {
               hash = (hash * 37 + 5) * 53 + getMaxTokens();
            }
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
         }

         /**
          * No required fields are checked, so this caches 1 and returns true every time.
          */
         @Override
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

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NpcOuterClass.bossFieldAccessorTable.ensureFieldAccessorsInitialized(Boss.class, Builder.class);
         }

         @Override
         protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Boss();
         }

         /**
          * Writes the present fields in field-number order 1 to 5, then the unknown fields. It
          * mirrors getSerializedSize check for check.
          */
         @Override
         public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
               output.writeBool(1, ignoreScreenshots_);
            }
            if ((bitField0_ & 2) != 0) {
               output.writeBool(2, giga_);
            }
            if ((bitField0_ & 4) != 0) {
               output.writeBool(3, ignoreForBossMusic_);
            }
            if ((bitField0_ & 8) != 0) {
               output.writeInt32(4, bosstiaryKillCount_);
            }
            if ((bitField0_ & 0x10) != 0) {
               output.writeInt32(5, maxTokens_);
            }
            unknownFields.writeTo(output);
         }

         private Boss(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
         }

         private Boss() {}

         /**
          * The varint tags 8, 16, 24, 32 and 40 are fields 1 to 5. Any other tag goes to the
          * unknown fields, and a repeated tag keeps its last value.
          */
         private Boss(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                     case 8:
                        bitField0_ |= 1;
                        ignoreScreenshots_ = input.readBool();
                        break;
                     case 16:
                        bitField0_ |= 2;
                        giga_ = input.readBool();
                        break;
                     case 24:
                        bitField0_ |= 4;
                        ignoreForBossMusic_ = input.readBool();
                        break;
                     case 32:
                        bitField0_ |= 8;
                        bosstiaryKillCount_ = input.readInt32();
                        break;
                     case 40:
                        bitField0_ |= 0x10;
                        maxTokens_ = input.readInt32();
                        break;
                     default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
               this.unknownFields = unknownFields.build();
               makeExtensionsImmutable();
            }
         }

         /**
          * Mutable counterpart of Boss with the same bit layout, so buildPartial copies bits one
          * to one.
          */
         public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private boolean ignoreScreenshots_;
            private boolean giga_;
            private boolean ignoreForBossMusic_;
            private int bosstiaryKillCount_;
            private int maxTokens_;

            private void maybeForceBuilderInitialization() {
               if (GeneratedMessageV3.alwaysUseFieldBuilders) {
               }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
               return NpcOuterClass.bossFieldAccessorTable.ensureFieldAccessorsInitialized(Boss.class, Builder.class);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
               return super.setField(field, value);
            }

            @Override
            public Boss build() {
               Boss result = buildPartial();
               if (!result.isInitialized()) {
                  throw AbstractMessage.Builder.newUninitializedMessageException(result);
               }
               return result;
            }

            /**
             * Copies only the set fields together with their bits. Unset fields keep the zero
             * values of the new message.
             */
            @Override
            public Boss buildPartial() {
               Boss result = new Boss(this);
               int fromBitField0 = bitField0_;
               int toBitField0 = 0;
               if ((fromBitField0 & 1) != 0) {
                  result.ignoreScreenshots_ = ignoreScreenshots_;
                  toBitField0 |= 1;
               }
               if ((fromBitField0 & 2) != 0) {
                  result.giga_ = giga_;
                  toBitField0 |= 2;
               }
               if ((fromBitField0 & 4) != 0) {
                  result.ignoreForBossMusic_ = ignoreForBossMusic_;
                  toBitField0 |= 4;
               }
               if ((fromBitField0 & 8) != 0) {
                  result.bosstiaryKillCount_ = bosstiaryKillCount_;
                  toBitField0 |= 8;
               }
               if ((fromBitField0 & 0x10) != 0) {
                  result.maxTokens_ = maxTokens_;
                  toBitField0 |= 0x10;
               }
               result.bitField0_ = toBitField0;
               onBuilt();
               return result;
            }

            /**
             * The mask 0x1f clears all five presence bits after the values are reset.
             */
            @Override
            public Builder clear() {
               super.clear();
               ignoreScreenshots_ = false;
               giga_ = false;
               ignoreForBossMusic_ = false;
               bosstiaryKillCount_ = 0;
               maxTokens_ = 0;
               bitField0_ &= ~0x1f;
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
            public Boss getDefaultInstanceForType() {
               return Boss.getDefaultInstance();
            }

            /**
             * Present fields in other overwrite this builder's values; absent fields leave them as
             * they are. Unknown fields are merged as well.
             */
            public Builder mergeFrom(Boss other) {
               if (other == Boss.getDefaultInstance()) {
                  return this;
               }
               if (other.hasIgnoreScreenshots()) {
                  setIgnoreScreenshots(other.getIgnoreScreenshots());
               }
               if (other.hasGiga()) {
                  setGiga(other.getGiga());
               }
               if (other.hasIgnoreForBossMusic()) {
                  setIgnoreForBossMusic(other.getIgnoreForBossMusic());
               }
               if (other.hasBosstiaryKillCount()) {
                  setBosstiaryKillCount(other.getBosstiaryKillCount());
               }
               if (other.hasMaxTokens()) {
                  setMaxTokens(other.getMaxTokens());
               }
               mergeUnknownFields(other.unknownFields);
               onChanged();
               return this;
            }

            /**
             * Parses a whole Boss and merges it; after a parse error, the fields read so far are
             * merged before the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               Boss parsedMessage = null;
               try {
                  parsedMessage = Boss.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (Boss) e.getUnfinishedMessage();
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
               if (other instanceof Boss) {
                  return mergeFrom((Boss) other);
               }
               super.mergeFrom(other);
               return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
               return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Sets bosstiaryKillCount and bit 8, then notifies any parent builder.
             */
            public Builder setBosstiaryKillCount(int value) {
               bitField0_ |= 8;
               bosstiaryKillCount_ = value;
               onChanged();
               return this;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
               return super.addRepeatedField(field, value);
            }

            /**
             * Sets giga and bit 2; false still counts as present.
             */
            public Builder setGiga(boolean value) {
               bitField0_ |= 2;
               giga_ = value;
               onChanged();
               return this;
            }

            public Builder setIgnoreForBossMusic(boolean value) {
               bitField0_ |= 4;
               ignoreForBossMusic_ = value;
               onChanged();
               return this;
            }

            public Builder setIgnoreScreenshots(boolean value) {
               bitField0_ |= 1;
               ignoreScreenshots_ = value;
               onChanged();
               return this;
            }

            /**
             * Sets maxTokens and bit 0x10.
             */
            public Builder setMaxTokens(int value) {
               bitField0_ |= 0x10;
               maxTokens_ = value;
               onChanged();
               return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
               return NpcOuterClass.bossDescriptor;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
               return super.setUnknownFields(unknownFields);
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

      /**
       * Message with no declared fields, so its content can only be unknown fields. Within Npc it
       * selects case 13 of the Shadow oneof.
       */
      public static final class NoShadow extends GeneratedMessageV3 implements MessageOrBuilder {
         private static final long serialVersionUID = 0L;
         private static final NoShadow DEFAULT_INSTANCE = new NoShadow();
         @Deprecated
         public static final Parser<NoShadow> PARSER = new AbstractParser<NoShadow>() {
            @Override
            public NoShadow parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new NoShadow(input, extensionRegistry);
            }
         };
         private byte memoizedIsInitialized = -1;

         public static final Descriptors.Descriptor getDescriptor() {
            return NpcOuterClass.noShadowDescriptor;
         }

         public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
         }

         public static Builder newBuilder(NoShadow prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
         }

         public static NoShadow getDefaultInstance() {
            return DEFAULT_INSTANCE;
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

         @Override
         public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
         }

         /**
          * Equality depends only on the unknown fields, so any two empty NoShadow values are
          * equal.
          */
         @Override
         public boolean equals(Object obj) {
            if (obj == this) {
               return true;
            }
            if (!(obj instanceof NoShadow)) {
               return super.equals(obj);
            }
            NoShadow other = (NoShadow) obj;
            if (!unknownFields.equals(other.unknownFields)) {
               return false;
            }
            return true;
         }

         @Override
         public Parser<NoShadow> getParserForType() {
            return PARSER;
         }

         /**
          * The size is just that of the unknown fields. An empty NoShadow takes 0 bytes, so inside
          * Npc it costs only tag 106 and a zero length byte, 2 bytes in all.
          */
         @Override
         public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
               return size;
            }
            size = unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
         }

         @Override
         public int hashCode() {
            if (memoizedHashCode != 0) {
               return memoizedHashCode;
            }
            // With no fields, the hash reduces to the descriptor hash followed by the
            // unknown-fields hash.
            int hash = (779 + getDescriptor().hashCode()) * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
         }

         @Override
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

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NpcOuterClass.noShadowFieldAccessorTable.ensureFieldAccessorsInitialized(NoShadow.class, Builder.class);
         }

         @Override
         protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new NoShadow();
         }

         @Override
         public void writeTo(CodedOutputStream output) throws IOException {
            unknownFields.writeTo(output);
         }

         @Override
         public NoShadow getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
         }

         private NoShadow(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
         }

         private NoShadow() {}

         /**
          * Every nonzero tag is passed to parseUnknownField. The loop stops at tag 0, or when that
          * call returns false on an end-group tag.
          */
         private NoShadow(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
               throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
               while (!done) {
                  int tag = input.readTag();
                  if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               makeExtensionsImmutable();
            }
         }

         /**
          * Builder for NoShadow. It holds no fields of its own, only the unknown fields kept by
          * the base class.
          */
         public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private void maybeForceBuilderInitialization() {
               if (GeneratedMessageV3.alwaysUseFieldBuilders) {
               }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
               return NpcOuterClass.noShadowFieldAccessorTable.ensureFieldAccessorsInitialized(NoShadow.class, Builder.class);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
               return super.setField(field, value);
            }

            @Override
            public NoShadow build() {
               NoShadow result = buildPartial();
               if (!result.isInitialized()) {
                  throw AbstractMessage.Builder.newUninitializedMessageException(result);
               }
               return result;
            }

            /**
             * Creates the message from the builder's unknown fields; there is nothing else to
             * copy.
             */
            @Override
            public NoShadow buildPartial() {
               NoShadow result = new NoShadow(this);
               onBuilt();
               return result;
            }

            @Override
            public Builder clear() {
               super.clear();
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
            public NoShadow getDefaultInstanceForType() {
               return NoShadow.getDefaultInstance();
            }

            /**
             * Only unknown fields can be merged, and merging the shared default is skipped.
             */
            public Builder mergeFrom(NoShadow other) {
               if (other == NoShadow.getDefaultInstance()) {
                  return this;
               }
               mergeUnknownFields(other.unknownFields);
               onChanged();
               return this;
            }

            /**
             * Parses and merges a NoShadow; anything read before an error is merged before the
             * exception is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               NoShadow parsedMessage = null;
               try {
                  parsedMessage = NoShadow.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (NoShadow) e.getUnfinishedMessage();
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
               if (other instanceof NoShadow) {
                  return mergeFrom((NoShadow) other);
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

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
               return super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
               return NpcOuterClass.noShadowDescriptor;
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

      /**
       * Mutable counterpart of Npc with the same presence-bit layout. Each message field is held
       * either as a plain value or, once its field builder has been requested, inside a
       * SingleFieldBuilderV3, whose value then takes precedence while the plain field is set to
       * null.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
         private LightProto.Light light_;
         private SingleFieldBuilderV3<LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder> lightBuilder_;
         private boolean music_;
         private boolean excludeFromTextFeature_;
         private SingleFieldBuilderV3<NoShadow, NoShadow.Builder, MessageOrBuilder> noShadowBuilder_;
         private BestiaryInfo bestiaryInfo_;
         private SingleFieldBuilderV3<BestiaryInfo, BestiaryInfo.Builder, MessageOrBuilder> bestiaryInfoBuilder_;
         private DialogueTextProto.DialogueText featureName_;
         private SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, MessageOrBuilder> featureNameBuilder_;
         private int appearanceVariants_;
         private boolean ignoreForBestiary_;
         /**
          * Value of the Shadow oneof while building. Its type follows shadowCase exactly as in the
          * message.
          */
         private Object shadowValue;
         private int bitField0_;
         private int id_;
         private DialogueTextProto.DialogueText name_;
         private SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, MessageOrBuilder> nameBuilder_;
         private int walkingSpeedFactor_;
         private Boss boss_;
         private SingleFieldBuilderV3<Boss, Boss.Builder, MessageOrBuilder> bossBuilder_;
         private boolean flier_;
         private int maxHealth_;
         private int shadowCase = 0;
         /**
          * Starts at number 0. buildPartial copies it even when the presence bit is clear.
          */
         private int energy_ = 0;

         /**
          * Creates the nested builder on first use, seeded with the current value, and sets
          * bestiaryInfo_ to null so that the field builder becomes the value's only holder.
          * getParentForChildren links them, so nested edits mark this builder as changed.
          */
         private SingleFieldBuilderV3<BestiaryInfo, BestiaryInfo.Builder, MessageOrBuilder> getBestiaryInfoFieldBuilder() {
            if (bestiaryInfoBuilder_ == null) {
               bestiaryInfoBuilder_ = new SingleFieldBuilderV3<>(getBestiaryInfo(), getParentForChildren(), isClean());
               bestiaryInfo_ = null;
            }
            return bestiaryInfoBuilder_;
         }

         /**
          * Same lazy creation as the BestiaryInfo field builder, applied to boss_.
          */
         private SingleFieldBuilderV3<Boss, Boss.Builder, MessageOrBuilder> getBossFieldBuilder() {
            if (bossBuilder_ == null) {
               bossBuilder_ = new SingleFieldBuilderV3<>(getBoss(), getParentForChildren(), isClean());
               boss_ = null;
            }
            return bossBuilder_;
         }

         /**
          * Same lazy creation, applied to featureName_.
          */
         private SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, MessageOrBuilder> getFeatureNameFieldBuilder() {
            if (featureNameBuilder_ == null) {
               featureNameBuilder_ = new SingleFieldBuilderV3<>(getFeatureName(), getParentForChildren(), isClean());
               featureName_ = null;
            }
            return featureNameBuilder_;
         }

         /**
          * Same lazy creation, applied to light_.
          */
         private SingleFieldBuilderV3<LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder> getLightFieldBuilder() {
            if (lightBuilder_ == null) {
               lightBuilder_ = new SingleFieldBuilderV3<>(getLight(), getParentForChildren(), isClean());
               light_ = null;
            }
            return lightBuilder_;
         }

         /**
          * Same lazy creation, applied to name_.
          */
         private SingleFieldBuilderV3<DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, MessageOrBuilder> getNameFieldBuilder() {
            if (nameBuilder_ == null) {
               nameBuilder_ = new SingleFieldBuilderV3<>(getName(), getParentForChildren(), isClean());
               name_ = null;
            }
            return nameBuilder_;
         }

         /**
          * When the library flag alwaysUseFieldBuilders is set, the five listed message fields get
          * field builders at construction.
          */
         private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
               getNameFieldBuilder();
               getBossFieldBuilder();
               getLightFieldBuilder();
               getBestiaryInfoFieldBuilder();
               getFeatureNameFieldBuilder();
            }
         }

         /**
          * Sets walkingSpeedFactor and bit 4, then notifies any parent builder.
          */
         public Builder setWalkingSpeedFactor(int value) {
            bitField0_ |= 4;
            walkingSpeedFactor_ = value;
            onChanged();
            return this;
         }

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NpcOuterClass.npcFieldAccessorTable.ensureFieldAccessorsInitialized(Npc.class, Npc.Builder.class);
         }

         @Override
         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         /**
          * Npc.isInitialized always returns true, so build never throws here.
          */
         @Override
         public Npc build() {
            Npc result = buildPartial();
            if (!result.isInitialized()) {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
         }

         /**
          * Copies each set field into a new Npc under the same bit, taking message fields from
          * their field builder when one exists. Unset fields keep the new message's zero or null
          * values, which its getters turn into defaults.
          */
         @Override
         public Npc buildPartial() {
            Npc result = new Npc(this);
            int fromBitField0 = bitField0_;
            int toBitField0 = 0;
            if ((fromBitField0 & 1) != 0) {
               result.id_ = id_;
               toBitField0 |= 1;
            }
            if ((fromBitField0 & 2) != 0) {
               if (nameBuilder_ == null) {
                  result.name_ = name_;
               } else {
                  result.name_ = nameBuilder_.build();
               }
               toBitField0 |= 2;
            }
            if ((fromBitField0 & 4) != 0) {
               result.walkingSpeedFactor_ = walkingSpeedFactor_;
               toBitField0 |= 4;
            }
            if ((fromBitField0 & 8) != 0) {
               if (bossBuilder_ == null) {
                  result.boss_ = boss_;
               } else {
                  result.boss_ = bossBuilder_.build();
               }
               toBitField0 |= 8;
            }
            if ((fromBitField0 & 0x10) != 0) {
               result.flier_ = flier_;
               toBitField0 |= 0x10;
            }
            if ((fromBitField0 & 0x20) != 0) {
               result.maxHealth_ = maxHealth_;
               toBitField0 |= 0x20;
            }
            if ((fromBitField0 & 0x40) != 0) {
               if (lightBuilder_ == null) {
                  result.light_ = light_;
               } else {
                  result.light_ = lightBuilder_.build();
               }
               toBitField0 |= 0x40;
            }
            if ((fromBitField0 & 0x80) != 0) {
               result.music_ = music_;
               toBitField0 |= 0x80;
            }
            if ((fromBitField0 & 0x100) != 0) {
               toBitField0 |= 0x100;
            }
            // Copied whether or not bit 0x100 is set. With the bit clear the value is 0, because
            // the initializer and clear both set it and only setEnergy changes it.
            result.energy_ = energy_;
            if ((fromBitField0 & 0x200) != 0) {
               result.excludeFromTextFeature_ = excludeFromTextFeature_;
               toBitField0 |= 0x200;
            }
            // The oneof has no presence bit. Only the value for the active case is copied here,
            // and shadowCase itself is copied after the bits.
            if (shadowCase == 13) {
               if (noShadowBuilder_ == null) {
                  result.shadowValue = shadowValue;
               } else {
                  result.shadowValue = noShadowBuilder_.build();
               }
            }
            if (shadowCase == 14) {
               result.shadowValue = shadowValue;
            }
            if ((fromBitField0 & 0x1000) != 0) {
               if (bestiaryInfoBuilder_ == null) {
                  result.bestiaryInfo_ = bestiaryInfo_;
               } else {
                  result.bestiaryInfo_ = bestiaryInfoBuilder_.build();
               }
               toBitField0 |= 0x1000;
            }
            if ((fromBitField0 & 0x2000) != 0) {
               if (featureNameBuilder_ == null) {
                  result.featureName_ = featureName_;
               } else {
                  result.featureName_ = featureNameBuilder_.build();
               }
               toBitField0 |= 0x2000;
            }
            if ((fromBitField0 & 0x4000) != 0) {
               result.appearanceVariants_ = appearanceVariants_;
               toBitField0 |= 0x4000;
            }
            if ((fromBitField0 & 0x8000) != 0) {
               result.ignoreForBestiary_ = ignoreForBestiary_;
               toBitField0 |= 0x8000;
            }
            result.bitField0_ = toBitField0;
            result.shadowCase = shadowCase;
            onBuilt();
            return result;
         }

         /**
          * Resets fields in groups and clears their bits with masks: ~6 drops name and
          * walkingSpeedFactor, ~0x38 drops boss, flier and maxHealth, ~0x3c0 drops light through
          * excludeFromTextFeature, and ~0xe000 drops appearanceVariants and ignoreForBestiary
          * along with featureName. Existing field builders are cleared in place rather than
          * discarded.
          */
         @Override
         public Builder clear() {
            super.clear();
            id_ = 0;
            bitField0_ &= ~1;
            if (nameBuilder_ == null) {
               name_ = null;
            } else {
               nameBuilder_.clear();
            }
            walkingSpeedFactor_ = 0;
            bitField0_ &= ~6;
            if (bossBuilder_ == null) {
               boss_ = null;
            } else {
               bossBuilder_.clear();
            }
            flier_ = false;
            maxHealth_ = 0;
            bitField0_ &= ~0x38;
            if (lightBuilder_ == null) {
               light_ = null;
            } else {
               lightBuilder_.clear();
            }
            music_ = false;
            energy_ = 0;
            excludeFromTextFeature_ = false;
            bitField0_ &= ~0x3c0;
            if (bestiaryInfoBuilder_ == null) {
               bestiaryInfo_ = null;
            } else {
               bestiaryInfoBuilder_.clear();
            }
            bitField0_ &= ~0x1000;
            if (featureNameBuilder_ == null) {
               featureName_ = null;
            } else {
               featureNameBuilder_.clear();
            }
            appearanceVariants_ = 0;
            ignoreForBestiary_ = false;
            bitField0_ &= ~0xe000;
            // Returns the oneof to the not-set case and drops its value.
            shadowCase = 0;
            shadowValue = null;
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

         /**
          * Reads through the field builder when one exists, otherwise the plain field, and
          * otherwise the default instance, so it never returns null.
          */
         public BestiaryInfo getBestiaryInfo() {
            if (bestiaryInfoBuilder_ == null) {
               return bestiaryInfo_ == null ? BestiaryInfo.getDefaultInstance() : bestiaryInfo_;
            }
            return bestiaryInfoBuilder_.getMessage();
         }

         /**
          * Same three-step lookup as getBestiaryInfo, applied to boss.
          */
         public Boss getBoss() {
            if (bossBuilder_ == null) {
               return boss_ == null ? Boss.getDefaultInstance() : boss_;
            }
            return bossBuilder_.getMessage();
         }

         @Override
         public Npc getDefaultInstanceForType() {
            return Npc.getDefaultInstance();
         }

         /**
          * Same three-step lookup, applied to featureName.
          */
         public DialogueTextProto.DialogueText getFeatureName() {
            if (featureNameBuilder_ == null) {
               return featureName_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : featureName_;
            }
            return featureNameBuilder_.getMessage();
         }

         /**
          * Same three-step lookup, applied to light.
          */
         public LightProto.Light getLight() {
            if (lightBuilder_ == null) {
               return light_ == null ? LightProto.Light.getDefaultInstance() : light_;
            }
            return lightBuilder_.getMessage();
         }

         /**
          * Same three-step lookup, applied to name.
          */
         public DialogueTextProto.DialogueText getName() {
            if (nameBuilder_ == null) {
               return name_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name_;
            }
            return nameBuilder_.getMessage();
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return NpcOuterClass.npcDescriptor;
         }

         /**
          * If a non-default value is already set, value is merged into it field by field;
          * otherwise value replaces it. For example, an existing level 5 merged with a value
          * holding only experience 10 gives level 5 and experience 10. The bit is set in both
          * cases.
          */
         public Builder mergeBestiaryInfo(BestiaryInfo value) {
            if (bestiaryInfoBuilder_ == null) {
               if ((bitField0_ & 0x1000) != 0 && bestiaryInfo_ != null && bestiaryInfo_ != BestiaryInfo.getDefaultInstance()) {
                  bestiaryInfo_ = BestiaryInfo.newBuilder(bestiaryInfo_).mergeFrom(value).buildPartial();
               } else {
                  bestiaryInfo_ = value;
               }
               onChanged();
            } else {
               bestiaryInfoBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x1000;
            return this;
         }

         /**
          * Same merge rule as mergeBestiaryInfo: an existing Boss with giga true merged with a
          * value holding maxTokens 3 keeps both fields.
          */
         public Builder mergeBoss(Boss value) {
            if (bossBuilder_ == null) {
               if ((bitField0_ & 8) != 0 && boss_ != null && boss_ != Boss.getDefaultInstance()) {
                  boss_ = Boss.newBuilder(boss_).mergeFrom(value).buildPartial();
               } else {
                  boss_ = value;
               }
               onChanged();
            } else {
               bossBuilder_.mergeFrom(value);
            }
            bitField0_ |= 8;
            return this;
         }

         /**
          * Same merge rule, applied to the featureName DialogueText.
          */
         public Builder mergeFeatureName(DialogueTextProto.DialogueText value) {
            if (featureNameBuilder_ == null) {
               if ((bitField0_ & 0x2000) != 0 && featureName_ != null && featureName_ != DialogueTextProto.DialogueText.getDefaultInstance()) {
                  featureName_ = DialogueTextProto.DialogueText.newBuilder(featureName_).mergeFrom(value).buildPartial();
               } else {
                  featureName_ = value;
               }
               onChanged();
            } else {
               featureNameBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x2000;
            return this;
         }

         /**
          * Present scalars in other overwrite this builder's values, and present message fields
          * are merged through the matching merge method. Fields absent from other keep the
          * builder's values, and the default instance is skipped entirely.
          */
         public Builder mergeFrom(Npc other) {
            if (other == Npc.getDefaultInstance()) {
               return this;
            }
            if (other.hasId()) {
               setId(other.getId());
            }
            if (other.hasName()) {
               mergeName(other.getName());
            }
            if (other.hasWalkingSpeedFactor()) {
               setWalkingSpeedFactor(other.getWalkingSpeedFactor());
            }
            if (other.hasBoss()) {
               mergeBoss(other.getBoss());
            }
            if (other.hasFlier()) {
               setFlier(other.getFlier());
            }
            if (other.hasMaxHealth()) {
               setMaxHealth(other.getMaxHealth());
            }
            if (other.hasLight()) {
               mergeLight(other.getLight());
            }
            if (other.hasMusic()) {
               setMusic(other.getMusic());
            }
            // Goes through setEnergy with the converted constant, so the builder stores that
            // constant's number.
            if (other.hasEnergy()) {
               setEnergy(other.getEnergy());
            }
            if (other.hasExcludeFromTextFeature()) {
               setExcludeFromTextFeature(other.getExcludeFromTextFeature());
            }
            if (other.hasBestiaryInfo()) {
               mergeBestiaryInfo(other.getBestiaryInfo());
            }
            if (other.hasFeatureName()) {
               mergeFeatureName(other.getFeatureName());
            }
            if (other.hasAppearanceVariants()) {
               setAppearanceVariants(other.getAppearanceVariants());
            }
            if (other.hasIgnoreForBestiary()) {
               setIgnoreForBestiary(other.getIgnoreForBestiary());
            }
            // The oneof follows other's case: ShadowYOffset overwrites, NoShadow merges, and a
            // not-set case in other leaves this builder's oneof unchanged.
            switch (other.getShadowCase()) {
               case NO_SHADOW: {
                  mergeNoShadow(other.getNoShadow());
                  break;
               }
               case SHADOW_Y_OFFSET: {
                  setShadowYOffset(other.getShadowYOffset());
                  break;
               }
               default:
                  break;
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
         }

         /**
          * Parses a whole Npc and merges it; on a parse error, the fields read before the error
          * are merged before the IOException is rethrown.
          */
         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Npc parsedMessage = null;
            try {
               parsedMessage = Npc.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (Npc) e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
               }
            }
            return this;
         }

         /**
          * Npc values take the typed merge; any other message is merged reflectively by the base
          * class.
          */
         @Override
         public Builder mergeFrom(Message other) {
            if (other instanceof Npc) {
               return mergeFrom((Npc) other);
            }
            super.mergeFrom(other);
            return this;
         }

         /**
          * Same merge rule as the other message fields, building the merged value with
          * LightProto.Light.newBuilderFrom.
          */
         public Builder mergeLight(LightProto.Light value) {
            if (lightBuilder_ == null) {
               if ((bitField0_ & 0x40) != 0 && light_ != null && light_ != LightProto.Light.getDefaultInstance()) {
                  light_ = LightProto.Light.newBuilderFrom(light_).mergeFrom(value).buildPartial();
               } else {
                  light_ = value;
               }
               onChanged();
            } else {
               lightBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x40;
            return this;
         }

         /**
          * Same merge rule, applied to name: a repeated merge accumulates fields into the existing
          * DialogueText.
          */
         public Builder mergeName(DialogueTextProto.DialogueText value) {
            if (nameBuilder_ == null) {
               if ((bitField0_ & 2) != 0 && name_ != null && name_ != DialogueTextProto.DialogueText.getDefaultInstance()) {
                  name_ = DialogueTextProto.DialogueText.newBuilder(name_).mergeFrom(value).buildPartial();
               } else {
                  name_ = value;
               }
               onChanged();
            } else {
               nameBuilder_.mergeFrom(value);
            }
            bitField0_ |= 2;
            return this;
         }

         /**
          * Without a field builder, value is merged into the current NoShadow only while case 13
          * is active and the stored value is not the shared default; otherwise value is stored
          * directly. Either way the case becomes 13, replacing any ShadowYOffset.
          */
         public Builder mergeNoShadow(NoShadow value) {
            if (noShadowBuilder_ == null) {
               if (shadowCase == 13 && shadowValue != NoShadow.getDefaultInstance()) {
                  shadowValue = NoShadow.newBuilder((NoShadow) shadowValue).mergeFrom(value).buildPartial();
               } else {
                  shadowValue = value;
               }
               onChanged();
            } else {
               if (shadowCase == 13) {
                  noShadowBuilder_.mergeFrom(value);
               }
               noShadowBuilder_.setMessage(value);
            }
            shadowCase = 13;
            return this;
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         /**
          * Sets appearanceVariants and bit 0x4000.
          */
         public Builder setAppearanceVariants(int value) {
            bitField0_ |= 0x4000;
            appearanceVariants_ = value;
            onChanged();
            return this;
         }

         /**
          * Rejects null before changing anything, then stores the constant's number and sets bit
          * 0x100.
          */
         public Builder setEnergy(AmbientProto.Ambient.Theme value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x100;
            energy_ = value.getNumber();
            onChanged();
            return this;
         }

         /**
          * Sets excludeFromTextFeature and bit 0x200.
          */
         public Builder setExcludeFromTextFeature(boolean value) {
            bitField0_ |= 0x200;
            excludeFromTextFeature_ = value;
            onChanged();
            return this;
         }

         @Override
         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         /**
          * Sets flier and bit 0x10; false still counts as present.
          */
         public Builder setFlier(boolean value) {
            bitField0_ |= 0x10;
            flier_ = value;
            onChanged();
            return this;
         }

         /**
          * Sets id and bit 1.
          */
         public Builder setId(int value) {
            bitField0_ |= 1;
            id_ = value;
            onChanged();
            return this;
         }

         /**
          * Sets ignoreForBestiary and bit 0x8000.
          */
         public Builder setIgnoreForBestiary(boolean value) {
            bitField0_ |= 0x8000;
            ignoreForBestiary_ = value;
            onChanged();
            return this;
         }

         /**
          * Sets maxHealth and bit 0x20.
          */
         public Builder setMaxHealth(int value) {
            bitField0_ |= 0x20;
            maxHealth_ = value;
            onChanged();
            return this;
         }

         /**
          * Sets music and bit 0x80.
          */
         public Builder setMusic(boolean value) {
            bitField0_ |= 0x80;
            music_ = value;
            onChanged();
            return this;
         }

         /**
          * Switches the oneof to case 14 and boxes the value, discarding any NoShadow held before.
          */
         public Builder setShadowYOffset(int value) {
            shadowCase = 14;
            shadowValue = value;
            onChanged();
            return this;
         }

         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         /**
          * Reachable only through newBuilder, toBuilder or newBuilderForType.
          */
         private Builder() {
            maybeForceBuilderInitialization();
         }

         /**
          * Links this builder to a parent builder, which is told of every change.
          */
         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
         }
      }

      /**
       * Names the active member of the Shadow oneof by its field number; SHADOW_NOT_SET is 0.
       */
      public enum ShadowCase implements Internal.EnumLite {
         NO_SHADOW(13),
         SHADOW_Y_OFFSET(14),
         SHADOW_NOT_SET(0);

         private final int value;

         ShadowCase(int value) {
            this.value = value;
         }

         /**
          * Returns null for any number other than 0, 13 or 14. Within this class it is only called
          * with shadowCase values.
          */
         public static ShadowCase forNumber(int value) {
            switch (value) {
               case 0:
                  return SHADOW_NOT_SET;
               case 13:
                  return NO_SHADOW;
               case 14:
                  return SHADOW_Y_OFFSET;
               default:
                  return null;
            }
         }

         /**
          * Returns the field number of the member, or 0 for SHADOW_NOT_SET.
          */
         @Override
         public int getNumber() {
            return value;
         }
      }
   }
}
