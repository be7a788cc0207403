/*
 * Defines the Spell protobuf message, a read-only record with a spell id, name and description
 * (DialogueText messages), a list of vocations, level, learning gold, health and mana costs, three
 * flags and a group id, plus a Builder that assembles it. The private stream constructor, reached
 * through PARSER, turns wire tags into fields and marks each present field with a bit in
 * bitField0. writeTo and getSerializedSize then emit only the marked fields, in field-number
 * order. The Builder has its own bit layout with an extra bit for owning the vocations list, and
 * buildPartial remaps those bits to the message layout. The outer static block loads the
 * descriptor that both classes use for reflection.
 */
package spells;

import app.action.DialogueTextProto;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the file descriptor, the Spell descriptor and the field accessor table that Spell and
 * Spell.Builder share. All three are set once in the static block below.
 */
public final class SpellsOuterClass {
  /**
   * Set once by the static block. The getter returns null only if it is called while that block is
   * still running.
   */
  private static Descriptors.FileDescriptor descriptor;
  /**
   * The Spell entry in the file descriptor. equals, hashCode and reflection through the accessor
   * table all depend on it.
   */
  private static final Descriptors.Descriptor spellDescriptor;
  /**
   * Maps field names to the generated accessors. It resolves them lazily the first time
   * ensureFieldAccessorsInitialized is called.
   */
  private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    String[] descriptorData = {
      ""
    };
    // Loads the descriptor by its resource path. Everything after this line reads from it, so it
    // has to come first in the block.
    descriptor =
        com.google.protobuf.ExistingDescriptors.load("spells/SpellsOuterClass.proto");
    // Spell is taken as the first message type declared in the file, so this index must match the
    // declaration order.
    spellDescriptor = getDescriptor().getMessageTypes().get(0);
    // The accessor table uses these camel-case names to find the get/set/has methods by
    // reflection. Their order has to follow the field order in the descriptor.
    String[] fieldNames = {
      "",
      "Name",
      "Description",
      "Vocation",
      "Level",
      "LearningGold",
      "HealthCost",
      "ManaCost",
      "IsPassive",
      "Targetless",
      "GroupId",
      "AreaDamage",
    };
    fieldAccessorTable =
        new GeneratedMessageV3.FieldAccessorTable(spellDescriptor, fieldNames);
    // Calling getDescriptor on the dependency classes forces their static initialization. Their
    // descriptors then exist before this file's Vocation and DialogueText references are resolved.
    app.common3.CharacterClasses.getDescriptor();
    app.action.DialogueTextProto.getDescriptor();
  }

  /**
   * Built either from a Builder or by the stream constructor. Once built, only the groupId cache
   * and the memoized size, hash and initialized state change.
   */
  public static final class Spell extends GeneratedMessageV3
      implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 0x1 spellId, 0x2 name, 0x4 description, 0x8 level, 0x10 learningGold, 0x20
     * healthCost, 0x40 manaCost, 0x80 passive, 0x100 targetless, 0x200 groupId, 0x400 areaDamage.
     * Vocations has no bit; an empty list counts as absent.
     */
    private int bitField0;
    private int spellId;

    public boolean hasSpellId() {
      return ((bitField0 & 0x00000001) != 0);
    }

    public int getSpellId() {
      return spellId;
    }

    private DialogueTextProto.DialogueText name;

    public boolean hasName() {
      return ((bitField0 & 0x00000002) != 0);
    }

    public DialogueTextProto.DialogueText getName() {
      // Never returns null. An unset name gives the shared DialogueText default instance, so use
      // hasName to tell unset apart from set-to-default.
      return name == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name;
    }

    private DialogueTextProto.DialogueText description;

    public boolean hasDescription() {
      return ((bitField0 & 0x00000004) != 0);
    }

    public DialogueTextProto.DialogueText getDescription() {
      return description == null
          ? DialogueTextProto.DialogueText.getDefaultInstance()
          : description;
    }

    /**
     * Stores raw enum numbers, not Vocation constants. The parser adds only numbers that
     * Vocation.forNumber recognises.
     */
    private List<Integer> vocations;

    /**
     * Turns a stored number into its Vocation constant. A number with no constant becomes UNKNOWN
     * rather than null.
     */
    private static final Internal.ListAdapter.Converter<Integer,
        app.common3.CharacterClasses.VocationGroup.Vocation> VOCATION_CONVERTER =
            new Internal.ListAdapter.Converter<Integer,
            app.common3.CharacterClasses.VocationGroup.Vocation>() {
              @Override
              public app.common3.CharacterClasses.VocationGroup.Vocation convert(Integer from) {
                @SuppressWarnings("deprecation")
                app.common3.CharacterClasses
                    .VocationGroup.Vocation result =
                    app.common3.CharacterClasses.VocationGroup.Vocation.forNumber(from);
                return result == null
                    ? app.common3.CharacterClasses.VocationGroup.Vocation.UNKNOWN
                    : result;
              }
            };

    public List<app.common3.CharacterClasses.VocationGroup.Vocation>
        getVocationsList() {
      // Returns a live view over the stored list, not a copy. Each get converts one element
      // through VOCATION_CONVERTER.
      return new Internal.ListAdapter<Integer,
          app.common3.CharacterClasses.VocationGroup.Vocation>(vocations, VOCATION_CONVERTER);
    }

    /**
     * Counts the raw stored numbers. It matches getVocationsList().size() because the adapter
     * neither drops nor adds elements.
     */
    public int getVocationsCount() {
      return vocations.size();
    }

    private int level;

    public boolean hasLevel() {
      return ((bitField0 & 0x00000008) != 0);
    }

    public int getLevel() {
      return level;
    }

    private int learningGold;

    public boolean hasLearningGold() {
      return ((bitField0 & 0x00000010) != 0);
    }

    public int getLearningGold() {
      return learningGold;
    }

    private int healthCost;

    public boolean hasHealthCost() {
      return ((bitField0 & 0x00000020) != 0);
    }

    public int getHealthCost() {
      return healthCost;
    }

    private int manaCost;

    public boolean hasManaCost() {
      return ((bitField0 & 0x00000040) != 0);
    }

    public int getManaCost() {
      return manaCost;
    }

    private boolean passive;

    public boolean hasPassive() {
      return ((bitField0 & 0x00000080) != 0);
    }

    public boolean isPassive() {
      return passive;
    }

    private boolean targetless;

    public boolean hasTargetless() {
      return ((bitField0 & 0x00000100) != 0);
    }

    public boolean isTargetless() {
      return targetless;
    }

    // Holds either a String or a ByteString until first decoded.
    private volatile Object groupId;

    public boolean hasGroupId() {
      return ((bitField0 & 0x00000200) != 0);
    }

    /**
     * Decodes lazily. After parsing, groupId holds the raw ByteString, and the first call swaps in
     * the decoded String so later calls return it directly.
     */
    public String getGroupId() {
      Object ref = groupId;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only for valid UTF-8. Otherwise groupId keeps the original
        // bytes, so a later write re-emits them unchanged, and each call decodes again with
        // replacement characters.
        if (bs.isValidUtf8()) {
          groupId = s;
        }
        return s;
      }
    }

    private boolean areaDamage;

    public boolean hasAreaDamage() {
      return ((bitField0 & 0x00000400) != 0);
    }

    public boolean getAreaDamage() {
      return areaDamage;
    }

    /**
     * Tri-state cache: -1 means not computed yet, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Spell has no required fields, so the first call stores 1 and every call returns true.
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
     * Writes each present field in ascending field-number order, then any unknown fields that were
     * kept from parsing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0 & 0x00000001) != 0)) {
        output.writeInt32(1, spellId);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        output.writeMessage(2, getName());
      }
      if (((bitField0 & 0x00000004) != 0)) {
        output.writeMessage(3, getDescription());
      }
      // Vocations are written unpacked, one tag per element, even though the parser also accepts
      // the packed form.
      for (int i = 0; i < vocations.size(); i++) {
        output.writeEnum(4, vocations.get(i));
      }
      if (((bitField0 & 0x00000008) != 0)) {
        output.writeInt32(5, level);
      }
      if (((bitField0 & 0x00000010) != 0)) {
        output.writeInt32(6, learningGold);
      }
      if (((bitField0 & 0x00000020) != 0)) {
        output.writeInt32(7, healthCost);
      }
      if (((bitField0 & 0x00000040) != 0)) {
        output.writeInt32(8, manaCost);
      }
      if (((bitField0 & 0x00000080) != 0)) {
        output.writeBool(9, passive);
      }
      if (((bitField0 & 0x00000100) != 0)) {
        output.writeBool(10, targetless);
      }
      if (((bitField0 & 0x00000200) != 0)) {
        // writeString accepts groupId as either a String or a ByteString, so a value that was
        // never decoded is written as its raw bytes.
        GeneratedMessageV3.writeString(output, 11, groupId);
      }
      if (((bitField0 & 0x00000400) != 0)) {
        output.writeBool(12, areaDamage);
      }
      // Unknown fields, including unrecognised vocation numbers saved by the parser, are appended
      // last so a parse-then-write round trip keeps them.
      unknownFields.writeTo(output);
    }

    /**
     * The size is computed once and stored in memoizedSize. This only works because nothing in a
     * built message changes what would be written.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, spellId);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getName());
      }
      if (((bitField0 & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(3, getDescription());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < vocations.size(); i++) {
          dataSize += CodedOutputStream
            .computeEnumSizeNoTag(vocations.get(i));
        }
        size += dataSize;
        // The field 4 tag is 32, which fits in one varint byte, so each element adds one tag byte.
        // Example: vocations [1, 2] give dataSize 2 plus 2 tag bytes, 4 in total.
        size += 1 * vocations.size();
      }
      if (((bitField0 & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(5, level);
      }
      if (((bitField0 & 0x00000010) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(6, learningGold);
      }
      if (((bitField0 & 0x00000020) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(7, healthCost);
      }
      if (((bitField0 & 0x00000040) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(8, manaCost);
      }
      if (((bitField0 & 0x00000080) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(9, passive);
      }
      if (((bitField0 & 0x00000100) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(10, targetless);
      }
      if (((bitField0 & 0x00000200) != 0)) {
        size += GeneratedMessageV3.computeStringSize(11, groupId);
      }
      if (((bitField0 & 0x00000400) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(12, areaDamage);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence first, then values only for fields present on both sides. Two messages
     * that differ only in unset fields' stored defaults are therefore equal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Spell)) {
        // Another Message type is handed to the reflective comparison in the superclass instead of
        // being rejected here.
        return super.equals(obj);
      }
      Spell other = (Spell) obj;

      if (hasSpellId() != other.hasSpellId()) return false;
      if (hasSpellId()) {
        if (getSpellId()
            != other.getSpellId()) return false;
      }
      if (hasName() != other.hasName()) return false;
      if (hasName()) {
        if (!getName()
            .equals(other.getName())) return false;
      }
      if (hasDescription() != other.hasDescription()) return false;
      if (hasDescription()) {
        if (!getDescription()
            .equals(other.getDescription())) return false;
      }
      // The lists of raw Integers are compared element by element, order included, with no
      // presence check.
      if (!vocations.equals(other.vocations)) return false;
      if (hasLevel() != other.hasLevel()) return false;
      if (hasLevel()) {
        if (getLevel()
            != other.getLevel()) return false;
      }
      if (hasLearningGold() != other.hasLearningGold()) return false;
      if (hasLearningGold()) {
        if (getLearningGold()
            != other.getLearningGold()) return false;
      }
      if (hasHealthCost() != other.hasHealthCost()) return false;
      if (hasHealthCost()) {
        if (getHealthCost()
            != other.getHealthCost()) return false;
      }
      if (hasManaCost() != other.hasManaCost()) return false;
      if (hasManaCost()) {
        if (getManaCost()
            != other.getManaCost()) return false;
      }
      if (hasPassive() != other.hasPassive()) return false;
      if (hasPassive()) {
        if (isPassive()
            != other.isPassive()) return false;
      }
      if (hasTargetless() != other.hasTargetless()) return false;
      if (hasTargetless()) {
        if (isTargetless()
            != other.isTargetless()) return false;
      }
      if (hasGroupId() != other.hasGroupId()) return false;
      if (hasGroupId()) {
        if (!getGroupId()
            .equals(other.getGroupId())) return false;
      }
      if (hasAreaDamage() != other.hasAreaDamage()) return false;
      if (hasAreaDamage()) {
        if (getAreaDamage()
            != other.getAreaDamage()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Mixes each present field's number and value so the result agrees with equals. The result is
     * cached in memoizedHashCode.
     */
    @Override
    public int hashCode() {
      // Zero means not yet computed. A hash that happens to come out as 0 is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // The descriptor's hash is mixed in so messages of different types with the same field
      // values tend to hash apart.
      hash = (19 * hash) + getSpellDescriptor().hashCode();
      if (hasSpellId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getSpellId();
      }
      if (hasName()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasDescription()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getDescription().hashCode();
      }
      // Uses a non-empty list as presence, matching equals, where an empty list counts as absent.
      if (getVocationsCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + vocations.hashCode();
      }
      if (hasLevel()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getLevel();
      }
      if (hasLearningGold()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getLearningGold();
      }
      if (hasHealthCost()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getHealthCost();
      }
      if (hasManaCost()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getManaCost();
      }
      if (hasPassive()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + Internal.hashBoolean(
            isPassive());
      }
      if (hasTargetless()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + Internal.hashBoolean(
            isTargetless());
      }
      if (hasGroupId()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getGroupId().hashCode();
      }
      if (hasAreaDamage()) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + Internal.hashBoolean(
            getAreaDamage());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static final Descriptors.Descriptor
        getSpellDescriptor() {
      return SpellsOuterClass.spellDescriptor;
    }

    /**
     * Method lookup for the shared table happens on first reflective use, keyed by the Spell and
     * Builder classes.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return SpellsOuterClass.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Spell.class, Spell.Builder.class);
    }

    public static Spell getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created through the no-argument constructor, so every field is unset, vocations is empty and
     * groupId is the empty String.
     */
    private static final Spell DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Spell();
    }

    @Override
    public Spell getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The builder supplies its unknown fields through super. buildPartial then copies every
     * declared field and the presence bits.
     */
    private Spell(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts with non-null defaults so getters and writeTo work before any field is set.
     */
    private Spell() {
      vocations = Collections.emptyList();
      groupId = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new Spell();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    // Parses from the wire format; vocation numbers without a known constant go to the unknown fields.
    private Spell(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the default constructor first so vocations and groupId are never null even if parsing
      // stops early.
      this();
      // A missing registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Tracks locally whether vocations has been replaced by a new ArrayList. The shared empty
      // list is never modified.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by 3, OR-ed with the wire type. Example: 8 is
          // field 1 as a varint, 18 is field 2 length-delimited, 90 is field 11 length-delimited,
          // and 0 marks the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField0 |= 0x00000001;
              spellId = input.readInt32();
              break;
            }  case 18: {
              // If name appeared earlier in the stream, the new occurrence is merged into the
              // earlier one rather than replacing it. This is how protobuf handles a repeated
              // singular message field.
              DialogueTextProto.DialogueText.Builder subBuilder = null;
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
            }  case 26: {
              DialogueTextProto.DialogueText.Builder subBuilder = null;
              if (((bitField0 & 0x00000004) != 0)) {
                subBuilder = description.toBuilder();
              }
              description = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(description);
                description = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000004;
              break;
            }  case 32: {
              // Tag 32 is field 4 as a single unpacked varint.
              int rawValue = input.readEnum();
                @SuppressWarnings("deprecation")
                app.common3.CharacterClasses
                    .VocationGroup.Vocation value =
                    app.common3.CharacterClasses.VocationGroup.Vocation.forNumber(rawValue);
                // A number with no Vocation constant is kept as an unknown varint on field 4, so
                // it survives re-serialization without entering the typed list.
                if (value == null) {
                  unknownFields.mergeVarintField(4, rawValue);
                } else {
                  if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                    vocations = new ArrayList<Integer>();
                    mutable_bitField0_ |= 0x00000008;
                  }
                  vocations.add(rawValue);
                }
              break;
            }  case 34: {
              // Tag 34 is field 4 in packed form. A length prefix covers several varints, and
              // pushLimit keeps readEnum from reading past them.
              int length = input.readRawVarint32();
              int oldLimit = input.pushLimit(length);
              // Reads enums until the packed block is used up. Each one is sorted into the list or
              // the unknown fields as in case 32.
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                @SuppressWarnings("deprecation")
                app.common3.CharacterClasses
                    .VocationGroup.Vocation value =
                    app.common3.CharacterClasses.VocationGroup.Vocation.forNumber(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(4, rawValue);
                } else {
                  if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                    vocations = new ArrayList<Integer>();
                    mutable_bitField0_ |= 0x00000008;
                  }
                  vocations.add(rawValue);
                }
              }
              // Restores the outer limit so parsing resumes with the next tag after the packed
              // block.
              input.popLimit(oldLimit);
              break;
            }  case 40: {
              bitField0 |= 0x00000008;
              level = input.readInt32();
              break;
            }  case 48: {
              bitField0 |= 0x00000010;
              learningGold = input.readInt32();
              break;
            }  case 56: {
              bitField0 |= 0x00000020;
              healthCost = input.readInt32();
              break;
            }  case 64: {
              bitField0 |= 0x00000040;
              manaCost = input.readInt32();
              break;
            }  case 72: {
              bitField0 |= 0x00000080;
              passive = input.readBool();
              break;
            }  case 80: {
              bitField0 |= 0x00000100;
              targetless = input.readBool();
              break;
            }  case 90: {
              // Stores the raw bytes without decoding. getGroupId decodes on first access and
              // checks UTF-8 validity there.
              ByteString bs = input.readBytes();
              bitField0 |= 0x00000200;
              groupId = bs;
              break;
            }  case 96: {
              bitField0 |= 0x00000400;
              areaDamage = input.readBool();
              break;
            }
            default: {
              // Keeps any tag not listed above in unknownFields. A false return, for an end-group
              // tag, stops the loop.
              if (!parseUnknownField(
                  input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so a caller can still get whatever was read before
        // the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike. It freezes a list this parse created and installs
        // the unknown fields, so the unfinished message is consistent too.
        if (((mutable_bitField0_ & 0x00000008) != 0)) {
          vocations = Collections.unmodifiableList(vocations);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public Spell.Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, whose toBuilder returns an empty Builder without merging
     * anything.
     */
    public static Spell.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public Spell.Builder toBuilder() {
      // Merging the default instance would add nothing, so that case skips straight to a fresh
      // Builder.
      return this == DEFAULT_INSTANCE
          ? new Spell.Builder() : new Spell.Builder().mergeFrom(this);
    }

    @Override
    protected Spell.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Spell.Builder builder = new Spell.Builder(parent);
      return builder;
    }
    /**
     * Collects field values and its own presence bits. build or buildPartial copies them into a
     * new Spell.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Spell.Builder> implements
        MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return SpellsOuterClass.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Spell.class, Spell.Builder.class);
      }
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * When the library's alwaysUseFieldBuilders flag is on, the nested builders for name and
       * description are created up front instead of on demand.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                  getNameFieldBuilder();
                  getDescriptionFieldBuilder();
        }
      }
      /**
       * Resets every field to its default and clears all twelve builder bits. The nested builders
       * are cleared in place rather than dropped, so existing references to them stay attached.
       */
      @Override
      public Builder clear() {
        super.clear();
        spellId = 0;
        bitField0 = (bitField0 & ~0x00000001);
        if (nameBuilder == null) {
          name = null;
        } else {
          nameBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000002);
        if (descriptionBuilder == null) {
          description = null;
        } else {
          descriptionBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000004);
        vocations = Collections.emptyList();
        bitField0 = (bitField0 & ~0x00000008);
        level = 0;
        bitField0 = (bitField0 & ~0x00000010);
        learningGold = 0;
        bitField0 = (bitField0 & ~0x00000020);
        healthCost = 0;
        bitField0 = (bitField0 & ~0x00000040);
        manaCost = 0;
        bitField0 = (bitField0 & ~0x00000080);
        passive = false;
        bitField0 = (bitField0 & ~0x00000100);
        targetless = false;
        bitField0 = (bitField0 & ~0x00000200);
        groupId = "";
        bitField0 = (bitField0 & ~0x00000400);
        areaDamage = false;
        bitField0 = (bitField0 & ~0x00000800);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return SpellsOuterClass.spellDescriptor;
      }

      @Override
      public Spell getDefaultInstanceForType() {
        return Spell.getDefaultInstance();
      }

      /**
       * Spell has no required fields, so isInitialized passes and this gives the same result as
       * buildPartial.
       */
      @Override
      public Spell build() {
        Spell result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field whose builder bit is set and translates the bits into the message
       * layout. The builder stays usable afterwards.
       */
      @Override
      public Spell buildPartial() {
        Spell result = new Spell(this);
        // The bits are snapshotted because the vocations step below changes bitField0 during the
        // copy.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.spellId = spellId;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (nameBuilder == null) {
            result.name = name;
          } else {
            result.name = nameBuilder.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          if (descriptionBuilder == null) {
            result.description = description;
          } else {
            result.description = descriptionBuilder.build();
          }
          to_bitField0_ |= 0x00000004;
        }
        // If the builder owns a mutable list, it is frozen and ownership is dropped. The result
        // then shares the list, and a later edit through ensureVocationsMutable copies it first.
        if (((bitField0 & 0x00000008) != 0)) {
          vocations = Collections.unmodifiableList(vocations);
          bitField0 = (bitField0 & ~0x00000008);
        }
        result.vocations = vocations;
        // From here on builder bits are one place higher than message bits, because the builder
        // spends 0x8 on vocations ownership. Example: level's builder bit 0x10 becomes message bit
        // 0x8.
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.level = level;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.learningGold = learningGold;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.healthCost = healthCost;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.manaCost = manaCost;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.passive = passive;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.targetless = targetless;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          to_bitField0_ |= 0x00000200;
        }
        // The groupId reference is passed whether or not its bit is set. hasGroupId on the result
        // depends only on bit 0x200 set above.
        result.groupId = groupId;
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.areaDamage = areaDamage;
          to_bitField0_ |= 0x00000400;
        }
        // Only the translated bits are stored. The message never sees the builder's vocations
        // ownership bit.
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * A Spell takes the typed merge below. Any other message falls back to the reflective merge
       * in the superclass.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Spell) {
          return mergeFrom((Spell)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges field by field: set scalars and strings overwrite, set messages merge recursively,
       * and vocations are appended.
       */
      public Builder mergeFrom(Spell other) {
        // Merging the default instance changes nothing, so this shortcut avoids the per-field
        // checks.
        if (other == Spell.getDefaultInstance()) return this;
        if (other.hasSpellId()) {
          setSpellId(other.getSpellId());
        }
        if (other.hasName()) {
          mergeName(other.getName());
        }
        if (other.hasDescription()) {
          mergeDescription(other.getDescription());
        }
        // When the builder's list is empty, the other message's list is shared and ownership stays
        // off, so the first later edit copies it. Otherwise the builder makes its own copy and
        // appends.
        if (!other.vocations.isEmpty()) {
          if (vocations.isEmpty()) {
            vocations = other.vocations;
            bitField0 = (bitField0 & ~0x00000008);
          } else {
            ensureVocationsMutable();
            vocations.addAll(other.vocations);
          }
          onChanged();
        }
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        if (other.hasLearningGold()) {
          setLearningGold(other.getLearningGold());
        }
        if (other.hasHealthCost()) {
          setHealthCost(other.getHealthCost());
        }
        if (other.hasManaCost()) {
          setManaCost(other.getManaCost());
        }
        if (other.hasPassive()) {
          setPassive(other.isPassive());
        }
        if (other.hasTargetless()) {
          setTargetless(other.isTargetless());
        }
        // Copies the raw String or ByteString as is, so an undecoded value stays undecoded.
        if (other.hasGroupId()) {
          bitField0 |= 0x00000400;
          groupId = other.groupId;
          onChanged();
        }
        if (other.hasAreaDamage()) {
          setAreaDamage(other.getAreaDamage());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Parses a whole Spell from the stream and merges it into this builder.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Spell parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, whatever was read is still merged in by the finally block before the
          // underlying exception is rethrown.
          parsedMessage = (Spell) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1 spellId, 0x2 name, 0x4 description, 0x8 owns a mutable vocations list,
       * 0x10 level, 0x20 learningGold, 0x40 healthCost, 0x80 manaCost, 0x100 passive, 0x200
       * targetless, 0x400 groupId, 0x800 areaDamage.
       */
      private int bitField0;

      private int spellId ;
      public Builder setSpellId(int value) {
        bitField0 |= 0x00000001;
        spellId = value;
        onChanged();
        return this;
      }

      private DialogueTextProto.DialogueText name;
      private SingleFieldBuilderV3<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> nameBuilder;
      /**
       * Reads from the nested builder once one exists, because getNameFieldBuilder moves the value
       * there and sets name to null.
       */
      public DialogueTextProto.DialogueText getName() {
        if (nameBuilder == null) {
          return name == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name;
        } else {
          return nameBuilder.getMessage();
        }
      }
      /**
       * Merges into an existing non-default name. An unset or default name is simply replaced by
       * value.
       */
      public Builder mergeName(DialogueTextProto.DialogueText value) {
        if (nameBuilder == null) {
          if (((bitField0 & 0x00000002) != 0) &&
            name != null &&
            name != DialogueTextProto.DialogueText.getDefaultInstance()) {
            name = DialogueTextProto.DialogueText.newBuilder(name).mergeFrom(value).buildPartial();
          } else {
            name = value;
          }
          onChanged();
        } else {
          nameBuilder.mergeFrom(value);
        }
        bitField0 |= 0x00000002;
        return this;
      }
      /**
       * Creates the nested builder from the current value and sets name to null, so from then on
       * only the builder holds the value.
       */
      private SingleFieldBuilderV3<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>
          getNameFieldBuilder() {
        if (nameBuilder == null) {
          nameBuilder = new SingleFieldBuilderV3<>(
              getName(), getParentForChildren(), isClean());
          name = null;
        }
        return nameBuilder;
      }

      private DialogueTextProto.DialogueText description;
      private SingleFieldBuilderV3<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> descriptionBuilder;
      public DialogueTextProto.DialogueText getDescription() {
        if (descriptionBuilder == null) {
          return description == null ? DialogueTextProto.DialogueText.getDefaultInstance() : description;
        } else {
          return descriptionBuilder.getMessage();
        }
      }
      /**
       * Follows the same merge-or-replace rule as mergeName, using the description field and bit
       * 0x4.
       */
      public Builder mergeDescription(DialogueTextProto.DialogueText value) {
        if (descriptionBuilder == null) {
          if (((bitField0 & 0x00000004) != 0) &&
            description != null &&
            description != DialogueTextProto.DialogueText.getDefaultInstance()) {
            description = DialogueTextProto.DialogueText.newBuilder(description).mergeFrom(value).buildPartial();
          } else {
            description = value;
          }
          onChanged();
        } else {
          descriptionBuilder.mergeFrom(value);
        }
        bitField0 |= 0x00000004;
        return this;
      }
      /**
       * Moves description into a nested builder the same way getNameFieldBuilder does for name.
       */
      private SingleFieldBuilderV3<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>
          getDescriptionFieldBuilder() {
        if (descriptionBuilder == null) {
          descriptionBuilder = new SingleFieldBuilderV3<>(
              getDescription(), getParentForChildren(), isClean());
          description = null;
        }
        return descriptionBuilder;
      }

      /**
       * Starts as the shared immutable empty list and is replaced by an ArrayList only when this
       * builder must modify it.
       */
      private List<Integer> vocations = Collections.emptyList();
      /**
       * Copies the list before the first change, so a list shared with a built message or another
       * Spell is never altered in place.
       */
      private void ensureVocationsMutable() {
        if (!((bitField0 & 0x00000008) != 0)) {
          vocations = new ArrayList<Integer>(vocations);
          bitField0 |= 0x00000008;
         }
      }
      private int level ;
      public Builder setLevel(int value) {
        bitField0 |= 0x00000010;
        level = value;
        onChanged();
        return this;
      }

      private int learningGold ;
      public Builder setLearningGold(int value) {
        bitField0 |= 0x00000020;
        learningGold = value;
        onChanged();
        return this;
      }

      private int healthCost ;
      public Builder setHealthCost(int value) {
        bitField0 |= 0x00000040;
        healthCost = value;
        onChanged();
        return this;
      }

      private int manaCost ;
      public Builder setManaCost(int value) {
        bitField0 |= 0x00000080;
        manaCost = value;
        onChanged();
        return this;
      }

      private boolean passive ;
      public Builder setPassive(boolean value) {
        bitField0 |= 0x00000100;
        passive = value;
        onChanged();
        return this;
      }

      private boolean targetless ;
      public Builder setTargetless(boolean value) {
        bitField0 |= 0x00000200;
        targetless = value;
        onChanged();
        return this;
      }

      /**
       * Holds a String or a ByteString, matching the message field, and is passed through
       * unchanged by buildPartial.
       */
      private Object groupId = "";

      private boolean areaDamage ;
      public Builder setAreaDamage(boolean value) {
        // Builder bit 0x800 becomes message bit 0x400 in buildPartial.
        bitField0 |= 0x00000800;
        areaDamage = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

    }

    /**
     * Each parse calls the stream constructor. parsePartialFrom skips the initialization check,
     * which cannot fail for Spell anyway.
     */
    @Deprecated public static final Parser<Spell>
        PARSER = new AbstractParser<Spell>() {
      @Override
      public Spell parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Spell(input, extensionRegistry);
      }
    };

    /**
     * Returns the same shared parser instance as PARSER.
     */
    public static Parser<Spell> parser() {
      return PARSER;
    }

    @Override
    public Parser<Spell> getParserForType() {
      return PARSER;
    }

  }


}
