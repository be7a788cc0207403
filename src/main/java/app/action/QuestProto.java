/*
 * Defines immutable protocol-buffer message types for a staged quest layout and binds them to a
 * descriptor loaded once during class initialization. A Stage2 carries an int, a DialogueText name
 * and a list of Quest entries. A Quest carries texts, two Criterion lists, an Operation, levels,
 * dialogue ids, Position arrows, group ids and a string, and a Position may carry a QuestLeave.
 * Each message is read by a private stream constructor reached through its PARSER, assembled by a
 * nested Builder whose buildPartial copies values and remaps presence bits, and written by writeTo
 * in the field order that getSerializedSize counts.
 */
package app.action;

import app.message.MessageTypes;
import app.messages2.CompassProto;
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the loaded file descriptor plus one descriptor and one reflection accessor table per
 * message type. Every nested message's getDescriptor and internalGetFieldAccessorTable read these
 * static fields, so none of the reflective paths work until the static initialization below has
 * finished.
 */
public final class QuestProto {
  /**
   * Declared first because the next initializer calls getDescriptor(). Java runs static
   * initializers in textual order, so moving this field below stageDescriptor would leave
   * getDescriptor() returning null and make class initialization fail with a NullPointerException.
   */
  private static Descriptors.FileDescriptor fileDescriptor =
      com.google.protobuf.ExistingDescriptors.load("app/action/QuestProto.proto");
  /**
   * Descriptors are found by position. Stage2 is message type 0 of the file. The static block
   * takes Quest, QuestLeave and Position as Stage2's nested types 0, 1 and 2, and Criterion as
   * Quest's nested type 0. Reordering types in the schema without changing these indices would
   * attach the wrong descriptor to a class.
   */
  private static final Descriptors.Descriptor stageDescriptor =
      getDescriptor().getMessageTypes().get(0);
  /**
   * Assigned in the static block once stageDescriptor exists; the remaining descriptor and table
   * fields below follow the same pattern.
   */
  private static final GeneratedMessageV3.FieldAccessorTable stageFieldTable;
  private static final Descriptors.Descriptor questDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable questFieldTable;
  private static final Descriptors.Descriptor criterionDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable criterionFieldTable;
  private static final Descriptors.Descriptor leaveDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable leaveFieldTable;
  private static final Descriptors.Descriptor positionDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable positionFieldTable;

  static {
    // An accessor table pairs its name array with the descriptor's fields by position.
    // ensureFieldAccessorsInitialized later resolves the matching getter and setter methods by
    // those names, so the array's length and order must track the schema's fields.
    stageFieldTable = new GeneratedMessageV3.FieldAccessorTable(
        stageDescriptor, new String[] {"", "Name", "Stage"});
    questDescriptor = stageDescriptor.getNestedTypes().get(0);
    // Twelve names for Quest's twelve fields. A name that does not match an accessor method would
    // only surface when reflection first initializes this table, not at class load.
    questFieldTable = new GeneratedMessageV3.FieldAccessorTable(
        questDescriptor,
        new String[] {"Title", "Description", "CompletedQuest", "StartedQuest", "QuestOperation", "Level",
            "MaximumLevel", "GuidingArrow", "OnStartStoryDialogueId", "OnCompleteStoryDialogueId",
            "SkipAndHideIfInExperimentGroupId", "SpoilerUrl"});
    criterionDescriptor = questDescriptor.getNestedTypes().get(0);
    criterionFieldTable = new GeneratedMessageV3.FieldAccessorTable(
        criterionDescriptor, new String[] {"Position"});
    // QuestLeave is Stage2's second nested type, even though Position, its only user here, is the
    // third.
    leaveDescriptor = stageDescriptor.getNestedTypes().get(1);
    leaveFieldTable = new GeneratedMessageV3.FieldAccessorTable(
        leaveDescriptor, new String[] {"QuestId", "LeaveSqmDistance", "LeaveIgnoresFloor"});
    positionDescriptor = stageDescriptor.getNestedTypes().get(2);
    positionFieldTable = new GeneratedMessageV3.FieldAccessorTable(
        positionDescriptor, new String[] {"Position", "Requirement", "StoryDialogueId", "PositionArrivalSpec"});
    // Calling each dependency's getDescriptor forces that class to initialize. The descriptors of
    // DialogueText, Envelope and the compass Position that fields here refer to are therefore set
    // up before any message in this class is used.
    MessageTypes.getDescriptor();
    DialogueTextProto.getDescriptor();
    CompassProto.getDescriptor();
  }

  /**
   * Returns the file descriptor loaded at class initialization; every nested descriptor above is
   * taken from it.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  /**
   * Top-level message. Field 1 is an optional int32 read by getStage(), field 2 an optional
   * DialogueText read by getName(), and field 3 a repeated Quest list. The getQuest* methods are
   * aliases for getStage(int), getStageCount and getStageList, so both name families reach the
   * same list. Instances never change after construction, which is what lets size and hash be
   * cached.
   */
  public static final class Stage2 extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Built by the no-arg constructor with an empty list, a null name and no presence bits. It is
     * shared by every caller and compared by identity in toBuilder and Builder.mergeFrom to skip
     * work that would copy nothing.
     */
    private static final Stage2 DEFAULT_INSTANCE = new Stage2();
    @Deprecated
    public static final Parser<Stage2> PARSER = new AbstractParser<Stage2>() {
      @Override
      public Stage2 parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Stage2(input, extensionRegistry);
      }
    };
    /**
     * Caches isInitialized: -1 means not yet computed and 1 means true. Nothing in this class ever
     * stores 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Field 3 entries in wire order. Holds Collections.emptyList() by default, an unmodifiable
     * wrapper after parsing, or the list handed over by Builder.buildPartial, so it is never null
     * in a constructed message.
     */
    private List<Quest> stages;
    private DialogueTextProto.DialogueText name;
    /**
     * Presence bits: 0x1 means stage_ was set and 0x2 means name was set. The list has no bit; an
     * empty list counts as absent.
     */
    private int bitField0_;
    private int stage_;

    public static Stage2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return QuestProto.stageDescriptor;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<Stage2> parser() {
      return PARSER;
    }

    @Override
    public Stage2 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Returns 0 when field 1 is absent, so only hasStage() can tell an explicit 0 from a missing
     * value. This overload returns the int field, while getStage(int) returns a list entry.
     */
    public int getStage() {
      return stage_;
    }

    /**
     * The field stays null until set, and the shared default DialogueText is returned instead so
     * callers never receive null. Only hasName() can tell a set default from an absent name.
     */
    public DialogueTextProto.DialogueText getName() {
      return name == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name;
    }

    /**
     * The index must lie between 0 and getStageCount() - 1; List.get throws
     * IndexOutOfBoundsException otherwise.
     */
    public Quest getStage(int index) {
      return stages.get(index);
    }

    public int getStageCount() {
      return stages.size();
    }

    /**
     * Returns the internal list itself rather than a copy.
     */
    public List<Quest> getStageList() {
      return stages;
    }

    public List<Quest> getQuestList() {
      return getStageList();
    }

    public Quest getQuest(int index) {
      return getStage(index);
    }

    public int getQuestCount() {
      return getStageCount();
    }

    /**
     * Bit 0x1 is set by the parser on tag 8, or by Builder.buildPartial when setStage was called
     * on the builder.
     */
    public boolean hasStage() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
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
      // The default instance gets a fresh empty builder, skipping a merge that would copy nothing.
      // Any other instance is merged field by field into a new builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Presence is checked before value, so a message with field 1 set to 0 differs from one with
     * field 1 absent even though getStage() returns 0 for both. Lists compare element by element
     * in order and unknown fields must match too. An object of another type falls back to the
     * superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Stage2)) {
        return super.equals(obj);
      }
      Stage2 other = (Stage2) obj;

      if (hasStage() != other.hasStage()) return false;
      if (hasStage()) {
        if (getStage()
            != other.getStage()) return false;
      }
      if (hasName() != other.hasName()) return false;
      if (hasName()) {
        if (!getName()
            .equals(other.getName())) return false;
      }
      if (!getStageList()
          .equals(other.getStageList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public Parser<Stage2> getParserForType() {
      return PARSER;
    }

    /**
     * Computes the encoded length once and caches it in memoizedSize, which is valid because the
     * message cannot change. For example, stage_ = 3 with no name and one Quest whose own size is
     * 4 gives 2 bytes for field 1, plus 1 tag byte, 1 length byte and 4 body bytes for field 3, so
     * 8 bytes before unknown fields.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, stage_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getName());
      }
      for (int i = 0; i < stages.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, stages.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * Mixes the descriptor, then each present field's number and value, with fixed multipliers,
     * and caches the result. Absent fields and empty lists add nothing, the same way equals
     * ignores them. A computed hash of exactly 0 cannot be told apart from the not-yet-cached
     * state, so it is recomputed on every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasStage()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getStage();
      }
      if (hasName()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getName().hashCode();
      }
      if (getStageCount() > 0) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getStageList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Stage2 declares no required fields, so the first call stores 1 and every call returns true.
     * Builder.build() therefore never throws for missing fields.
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
     * Used by the reflective field API. The table binds its accessors lazily on first use, against
     * both this class and its Builder.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuestProto.stageFieldTable
          .ensureFieldAccessorsInitialized(
              Stage2.class, Builder.class);
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Stage2();
    }

    /**
     * Writes present fields in field-number order, then unknown fields. It must emit exactly what
     * getSerializedSize counts, because when this message is nested, writeMessage writes that
     * cached size as the length prefix and any mismatch corrupts the enclosing message.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, stage_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getName());
      }
      for (int i = 0; i < stages.size(); i++) {
        output.writeMessage(3, stages.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Used only by Builder.buildPartial. The superclass keeps the builder's unknown fields, and
     * buildPartial then assigns each field and presence bit directly.
     */
    private Stage2(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Sets the list to the shared empty list so getters never see null; name stays null and no
     * bits are set. Both the default instance and the parsing constructor start from this state.
     */
    private Stage2() {
      stages = Collections.emptyList();
    }

    /**
     * Reads tags until readTag returns 0 at end of input or an end-group tag stops the loop. A tag
     * is the field number shifted left by 3 plus the wire type: 8 is field 1 as a varint, while 18
     * and 26 are fields 2 and 3 as length-delimited data. A null registry is rejected before any
     * byte is read.
     */
    private Stage2(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Tracks, for this parse only, which lists were swapped for a private ArrayList. Bit 0x4
      // stands for field 3, and the finally block uses it to freeze only the list it created.
      int mutable_bitField0_ = 0;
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
            case 8: {
              bitField0_ |= 0x00000001;
              stage_ = input.readInt32();
              break;
            }
            case 18: {
              DialogueTextProto.DialogueText.Builder subBuilder = null;
              // A second occurrence of field 2 is merged into the first rather than replacing it.
              // Values set in the later copy win, unset ones keep the earlier values, and repeated
              // sub-fields are concatenated.
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = name.toBuilder();
              }
              name = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(name);
                name = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              // The first field 3 entry replaces the shared empty list with a new ArrayList; later
              // entries append, so list order equals wire order.
              if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                stages = new ArrayList<Quest>();
                mutable_bitField0_ |= 0x00000004;
              }
              stages.add(
                  input.readMessage(Quest.PARSER, extensionRegistry));
              break;
            }
            // Unrecognized tags go into the unknown-field set so writeTo can emit them again.
            // parseUnknownField returns false on an end-group tag, which ends the loop.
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
        // Attaches this partly filled instance to the exception, so
        // Builder.mergeFrom(CodedInputStream, ...) can still merge whatever was read before the
        // failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are wrapped so that callers see one exception type, again carrying the
        // partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message exposes an unmodifiable
        // list and a built unknown-field set.
        if (((mutable_bitField0_ & 0x00000004) != 0)) {
          stages = Collections.unmodifiableList(stages);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * One quest entry. It has optional DialogueText title and description (fields 1 and 2),
     * Criterion lists for completed and started quests (3 and 4), an Operation (5), level and
     * maximum level (6 and 9), Position arrows (7), start and completion dialogue ids (8 and 10),
     * repeated int32 group ids (11) and a string (12). Its Builder uses a different presence-bit
     * layout, which buildPartial translates.
     */
    public static final class Quest extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final Quest DEFAULT_INSTANCE = new Quest();
      @Deprecated
      public static final Parser<Quest> PARSER = new AbstractParser<Quest>() {
        @Override
        public Quest parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Quest(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      private List<Criterion> completedQuests;
      private List<Criterion> startedQuests;
      /**
       * Holds the raw enum number of field 5 rather than an Operation constant, starting at 1.
       * getQuestOperation converts it, and hasQuestOperation says whether it was set.
       */
      private int questOperation;
      private List<Position> guidingArrows;
      /**
       * Field 11 values in wire order, whether they arrived packed or one per tag.
       */
      private Internal.IntList skipAndHideIfInExperimentGroupIds;
      /**
       * Holds either a String or the raw ByteString read from field 12. getSpoilerUrl swaps in the
       * decoded String, and volatile makes that swap visible to other threads reading the same
       * message.
       */
      private volatile Object spoilerUrl;
      /**
       * Presence bits: 0x1 title, 0x2 description, 0x4 questOperation, 0x8 level, 0x10
       * maximumLevel, 0x20 onStartStoryDialogueId, 0x40 onCompleteStoryDialogueId and 0x80
       * spoilerUrl. The lists have no bits.
       */
      private int bitField0_;
      private int onCompleteStoryDialogueId;
      private int maximumLevel;
      private int onStartStoryDialogueId;
      private int level;
      private DialogueTextProto.DialogueText description;
      private DialogueTextProto.DialogueText title;

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static Quest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return QuestProto.questDescriptor;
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
        // As in Stage2, the default instance yields an empty builder and any other instance is
        // copied through Builder.mergeFrom.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      public Criterion getCompletedQuest(int index) {
        return completedQuests.get(index);
      }

      public int getCompletedQuestCount() {
        return completedQuests.size();
      }

      public List<Criterion> getCompletedQuestList() {
        return completedQuests;
      }

      @Override
      public Quest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Returns the shared default DialogueText when field 2 is absent; hasDescription() tells the
       * two cases apart.
       */
      public DialogueTextProto.DialogueText getDescription() {
        return description == null ? DialogueTextProto.DialogueText.getDefaultInstance() : description;
      }

      public Position getGuidingArrow(int index) {
        return guidingArrows.get(index);
      }

      public int getGuidingArrowCount() {
        return guidingArrows.size();
      }

      /**
       * Compares presence then value for each singular field, and lists element by element in
       * order. questOperation is compared as its raw number. A title set to the default text still
       * differs from an absent title.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof Quest)) {
          return super.equals(obj);
        }
        Quest other = (Quest) obj;

        if (hasTitle() != other.hasTitle()) return false;
        if (hasTitle()) {
          if (!getTitle()
              .equals(other.getTitle())) return false;
        }
        if (hasDescription() != other.hasDescription()) return false;
        if (hasDescription()) {
          if (!getDescription()
              .equals(other.getDescription())) return false;
        }
        if (!getCompletedQuestList()
            .equals(other.getCompletedQuestList())) return false;
        if (!getStartedQuestList()
            .equals(other.getStartedQuestList())) return false;
        if (hasQuestOperation() != other.hasQuestOperation()) return false;
        if (hasQuestOperation()) {
          if (questOperation != other.questOperation) return false;
        }
        if (hasLevel() != other.hasLevel()) return false;
        if (hasLevel()) {
          if (getLevel()
              != other.getLevel()) return false;
        }
        if (hasMaximumLevel() != other.hasMaximumLevel()) return false;
        if (hasMaximumLevel()) {
          if (getMaximumLevel()
              != other.getMaximumLevel()) return false;
        }
        if (!getGuidingArrowList()
            .equals(other.getGuidingArrowList())) return false;
        if (hasOnStartStoryDialogueId() != other.hasOnStartStoryDialogueId()) return false;
        if (hasOnStartStoryDialogueId()) {
          if (getOnStartStoryDialogueId()
              != other.getOnStartStoryDialogueId()) return false;
        }
        if (hasOnCompleteStoryDialogueId() != other.hasOnCompleteStoryDialogueId()) return false;
        if (hasOnCompleteStoryDialogueId()) {
          if (getOnCompleteStoryDialogueId()
              != other.getOnCompleteStoryDialogueId()) return false;
        }
        if (!getSkipAndHideIfInExperimentGroupIdList()
            .equals(other.getSkipAndHideIfInExperimentGroupIdList())) return false;
        if (hasSpoilerUrl() != other.hasSpoilerUrl()) return false;
        if (hasSpoilerUrl()) {
          if (!getSpoilerUrl()
              .equals(other.getSpoilerUrl())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      public List<Position> getGuidingArrowList() {
        return guidingArrows;
      }

      /**
       * Returns 0 when field 6 is absent; use hasLevel() to tell the cases apart.
       */
      public int getLevel() {
        return level;
      }

      @Override
      public Parser<Quest> getParserForType() {
        return PARSER;
      }

      /**
       * Cached like Stage2's size. A message field costs a tag, a length prefix and its body. Each
       * int32 costs a tag byte plus its varint, which is ten bytes for any negative value.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeMessageSize(1, getTitle());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream
            .computeMessageSize(2, getDescription());
        }
        for (int i = 0; i < completedQuests.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(3, completedQuests.get(i));
        }
        for (int i = 0; i < startedQuests.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(4, startedQuests.get(i));
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          size += CodedOutputStream
            .computeEnumSize(5, questOperation);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(6, level);
        }
        for (int i = 0; i < guidingArrows.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(7, guidingArrows.get(i));
        }
        if (((bitField0_ & 0x00000020) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(8, onStartStoryDialogueId);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(9, maximumLevel);
        }
        if (((bitField0_ & 0x00000040) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(10, onCompleteStoryDialogueId);
        }
        {
          // Field 11 entries are first sized without tags, then one tag byte each is added. For
          // group ids 1 and 300 that is 1 + 2 data bytes plus 2 tag bytes, 5 bytes in total.
          int dataSize = 0;
          for (int i = 0; i < skipAndHideIfInExperimentGroupIds.size(); i++) {
            dataSize += CodedOutputStream
              .computeInt32SizeNoTag(skipAndHideIfInExperimentGroupIds.getInt(i));
          }
          size += dataSize;
          // Field 11 is not packed: one tag byte per element.
          size += getSkipAndHideIfInExperimentGroupIdList().size();
        }
        if (((bitField0_ & 0x00000080) != 0)) {
          // computeStringSize accepts either form the field may hold, a String or an undecoded
          // ByteString.
          size += computeStringSize(12, spoilerUrl);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      public int getMaximumLevel() {
        return maximumLevel;
      }

      /**
       * Same scheme as Stage2, mixing each present field's number before its value. Fields are
       * mixed in the order written here, with field 9 before field 7, so moving a block changes
       * every hash value while hashes stay consistent with equals.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasTitle()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getTitle().hashCode();
        }
        if (hasDescription()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getDescription().hashCode();
        }
        if (getCompletedQuestCount() > 0) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getCompletedQuestList().hashCode();
        }
        if (getStartedQuestCount() > 0) {
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getStartedQuestList().hashCode();
        }
        if (hasQuestOperation()) {
          hash = (37 * hash) + 5;
          hash = (53 * hash) + questOperation;
        }
        if (hasLevel()) {
          hash = (37 * hash) + 6;
          hash = (53 * hash) + getLevel();
        }
        if (hasMaximumLevel()) {
          hash = (37 * hash) + 9;
          hash = (53 * hash) + getMaximumLevel();
        }
        if (getGuidingArrowCount() > 0) {
          hash = (37 * hash) + 7;
          hash = (53 * hash) + getGuidingArrowList().hashCode();
        }
        if (hasOnStartStoryDialogueId()) {
          hash = (37 * hash) + 8;
          hash = (53 * hash) + getOnStartStoryDialogueId();
        }
        if (hasOnCompleteStoryDialogueId()) {
          hash = (37 * hash) + 10;
          hash = (53 * hash) + getOnCompleteStoryDialogueId();
        }
        if (getSkipAndHideIfInExperimentGroupIdCount() > 0) {
          hash = (37 * hash) + 11;
          hash = (53 * hash) + getSkipAndHideIfInExperimentGroupIdList().hashCode();
        }
        if (hasSpoilerUrl()) {
          hash = (37 * hash) + 12;
          hash = (53 * hash) + getSpoilerUrl().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      public int getOnCompleteStoryDialogueId() {
        return onCompleteStoryDialogueId;
      }

      /**
       * Quest has no required fields, so this always returns true and Builder.build() never
       * rejects a Quest.
       */
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      public int getOnStartStoryDialogueId() {
        return onStartStoryDialogueId;
      }

      /**
       * Converts the stored number through Operation.valueOf, which returns null for numbers
       * without a constant, and that case yields AND. When field 5 is unset the stored number is
       * still 1 from the constructor, so valueOf already gives AND.
       */
      public Operation getQuestOperation() {
        @SuppressWarnings("deprecation")
        Operation result = Operation.valueOf(questOperation);
        return result == null ? Operation.AND : result;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuestProto.questFieldTable
            .ensureFieldAccessorsInitialized(
                Quest.class, Builder.class);
      }

      public int getSkipAndHideIfInExperimentGroupIdCount() {
        return skipAndHideIfInExperimentGroupIds.size();
      }

      public List<Integer> getSkipAndHideIfInExperimentGroupIdList() {
        return skipAndHideIfInExperimentGroupIds;
      }

      /**
       * Decodes the ByteString read from field 12 lazily. The decoded String replaces the bytes
       * only when they are valid UTF-8. Invalid input is therefore decoded again on every call,
       * and writeTo re-emits the original bytes rather than a lossy String.
       */
      public String getSpoilerUrl() {
        Object ref = spoilerUrl;
        if (ref instanceof String) {
          return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          spoilerUrl = s;
        }
        return s;
      }

      public Criterion getStartedQuest(int index) {
        return startedQuests.get(index);
      }

      @Override
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Quest();
      }

      public int getStartedQuestCount() {
        return startedQuests.size();
      }

      public List<Criterion> getStartedQuestList() {
        return startedQuests;
      }

      // The storyline page's names: the spoilers are the quests to start, the criteria the
      // quests to complete.
      public int getSpoilerCount() {
        return getStartedQuestCount();
      }

      /**
       * getCriterionCount, getCriterion and getCriterionList read the same field 3 list as the
       * getCompletedQuest methods.
       */
      public int getCriterionCount() {
        return getCompletedQuestCount();
      }

      public Criterion getCriterion(int index) {
        return getCompletedQuest(index);
      }

      public List<Criterion> getCriterionList() {
        return getCompletedQuestList();
      }

      public DialogueTextProto.DialogueText getTitle() {
        return title == null ? DialogueTextProto.DialogueText.getDefaultInstance() : title;
      }

      public boolean hasDescription() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      public boolean hasLevel() {
        return ((bitField0_ & 0x00000008) != 0);
      }

      public boolean hasMaximumLevel() {
        return ((bitField0_ & 0x00000010) != 0);
      }

      public boolean hasOnCompleteStoryDialogueId() {
        return ((bitField0_ & 0x00000040) != 0);
      }

      public boolean hasOnStartStoryDialogueId() {
        return ((bitField0_ & 0x00000020) != 0);
      }

      /**
       * Emits fields in number order, 1 through 12, then unknown fields. Field 11 goes out
       * unpacked, one tag per value, matching the count in getSerializedSize even when the input
       * arrived packed.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeMessage(1, getTitle());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeMessage(2, getDescription());
        }
        for (int i = 0; i < completedQuests.size(); i++) {
          output.writeMessage(3, completedQuests.get(i));
        }
        for (int i = 0; i < startedQuests.size(); i++) {
          output.writeMessage(4, startedQuests.get(i));
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          output.writeEnum(5, questOperation);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          output.writeInt32(6, level);
        }
        for (int i = 0; i < guidingArrows.size(); i++) {
          output.writeMessage(7, guidingArrows.get(i));
        }
        if (((bitField0_ & 0x00000020) != 0)) {
          output.writeInt32(8, onStartStoryDialogueId);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
          output.writeInt32(9, maximumLevel);
        }
        if (((bitField0_ & 0x00000040) != 0)) {
          output.writeInt32(10, onCompleteStoryDialogueId);
        }
        for (int i = 0; i < skipAndHideIfInExperimentGroupIds.size(); i++) {
          output.writeInt32(11, skipAndHideIfInExperimentGroupIds.getInt(i));
        }
        if (((bitField0_ & 0x00000080) != 0)) {
          writeString(output, 12, spoilerUrl);
        }
        unknownFields.writeTo(output);
      }

      public boolean hasQuestOperation() {
        return ((bitField0_ & 0x00000004) != 0);
      }

      public boolean hasSpoilerUrl() {
        return ((bitField0_ & 0x00000080) != 0);
      }

      public boolean hasTitle() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      private Quest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private Quest() {
        // Every list starts as a shared empty instance so getters never see null.
        completedQuests = Collections.emptyList();
        startedQuests = Collections.emptyList();
        // Defaults to AND.
        questOperation = 1;
        guidingArrows = Collections.emptyList();
        skipAndHideIfInExperimentGroupIds = emptyIntList();
        spoilerUrl = "";
      }

      /**
       * Tag values are the field number times 8 plus the wire type. Tags 10, 18, 26, 34 and 58 are
       * the length-delimited fields 1, 2, 3, 4 and 7. Tags 40, 48, 64, 72 and 80 are the varint
       * fields 5, 6, 8, 9 and 10. Field 11 is accepted both as 88, one varint, and as 90, a packed
       * block, and 98 is field 12.
       */
      private Quest(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        // Bits for the lists replaced during this parse: 0x4 for field 3, 0x8 for field 4, 0x80
        // for field 7 and 0x400 for field 11. The finally block freezes exactly these.
        int mutable_bitField0_ = 0;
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
              case 10: {
                DialogueTextProto.DialogueText.Builder subBuilder = null;
                // As in Stage2, a repeated title is merged into the earlier one rather than
                // replacing it; the description case below does the same.
                if (((bitField0_ & 0x00000001) != 0)) {
                  subBuilder = title.toBuilder();
                }
                title = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(title);
                  title = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
              case 18: {
                DialogueTextProto.DialogueText.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) != 0)) {
                  subBuilder = description.toBuilder();
                }
                description = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(description);
                  description = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
              case 26: {
                if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                  completedQuests = new ArrayList<Criterion>();
                  mutable_bitField0_ |= 0x00000004;
                }
                completedQuests.add(
                    input.readMessage(Criterion.PARSER, extensionRegistry));
                break;
              }
              case 34: {
                if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                  startedQuests = new ArrayList<Criterion>();
                  mutable_bitField0_ |= 0x00000008;
                }
                startedQuests.add(
                    input.readMessage(Criterion.PARSER, extensionRegistry));
                break;
              }
              case 40: {
                int rawValue = input.readEnum();
                @SuppressWarnings("deprecation")
                Operation value = Operation.valueOf(rawValue);
                // A number with no Operation constant is kept as an unknown varint field 5, so
                // writeTo emits it again unchanged. The field itself stays unset and
                // getQuestOperation keeps returning AND. For example, raw 7 lands in
                // unknownFields, while raw 2 sets bit 0x4 and stores OR's number.
                if (value == null) {
                  unknownFields.mergeVarintField(5, rawValue);
                } else {
                  bitField0_ |= 0x00000004;
                  questOperation = rawValue;
                }
                break;
              }
              case 48: {
                bitField0_ |= 0x00000008;
                level = input.readInt32();
                break;
              }
              case 58: {
                if (!((mutable_bitField0_ & 0x00000080) != 0)) {
                  guidingArrows = new ArrayList<Position>();
                  mutable_bitField0_ |= 0x00000080;
                }
                guidingArrows.add(
                    input.readMessage(Position.PARSER, extensionRegistry));
                break;
              }
              case 64: {
                bitField0_ |= 0x00000020;
                onStartStoryDialogueId = input.readInt32();
                break;
              }
              case 72: {
                bitField0_ |= 0x00000010;
                maximumLevel = input.readInt32();
                break;
              }
              case 80: {
                bitField0_ |= 0x00000040;
                onCompleteStoryDialogueId = input.readInt32();
                break;
              }
              case 88: {
                if (!((mutable_bitField0_ & 0x00000400) != 0)) {
                  skipAndHideIfInExperimentGroupIds = newIntList();
                  mutable_bitField0_ |= 0x00000400;
                }
                skipAndHideIfInExperimentGroupIds.addInt(input.readInt32());
                break;
              }
              case 90: {
                // Packed field 11: the length prefix sets a temporary limit, readInt32 runs until
                // that limit is used up, and popLimit restores the outer limit. For example, the
                // bytes 90, 3, 1, 172, 2 read a length of 3 and add the ids 1 and 300.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // An empty packed block allocates nothing. The list is replaced only when the
                // block has bytes and no earlier field 11 value created it. Both forms append to
                // the same list, so mixed packed and unpacked input keeps wire order.
                if (!((mutable_bitField0_ & 0x00000400) != 0) && input.getBytesUntilLimit() > 0) {
                  skipAndHideIfInExperimentGroupIds = newIntList();
                  mutable_bitField0_ |= 0x00000400;
                }
                while (input.getBytesUntilLimit() > 0) {
                  skipAndHideIfInExperimentGroupIds.addInt(input.readInt32());
                }
                input.popLimit(limit);
                break;
              }
              case 98: {
                // Keeps the raw bytes without a UTF-8 check; decoding waits until getSpoilerUrl is
                // called.
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000080;
                spoilerUrl = bs;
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
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // Freezes only the lists this parse created; lists never seen on the wire still point at
          // the shared empty instances.
          if (((mutable_bitField0_ & 0x00000004) != 0)) {
            completedQuests = Collections.unmodifiableList(completedQuests);
          }
          if (((mutable_bitField0_ & 0x00000008) != 0)) {
            startedQuests = Collections.unmodifiableList(startedQuests);
          }
          if (((mutable_bitField0_ & 0x00000080) != 0)) {
            guidingArrows = Collections.unmodifiableList(guidingArrows);
          }
          if (((mutable_bitField0_ & 0x00000400) != 0)) {
            // IntList is frozen in place with its own call rather than wrapped like the object
            // lists.
            skipAndHideIfInExperimentGroupIds.makeImmutable();
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      /**
       * Minimal message with one optional int32 in field 1, read through getPosition(). Quest uses
       * it for the entries of fields 3 and 4. It is a different type from the Position message
       * despite the accessor name.
       */
      public static final class Criterion extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Criterion DEFAULT_INSTANCE = new Criterion();
        @Deprecated
        public static final Parser<Criterion> PARSER = new AbstractParser<Criterion>() {
          @Override
          public Criterion parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new Criterion(input, extensionRegistry);
          }
        };
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        /**
         * Field 1 value, 0 when absent; bit 0x1 of bitField0_ records presence.
         */
        private int position;

        public static Criterion getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
          return QuestProto.criterionDescriptor;
        }

        public static Builder newBuilder() {
          return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Criterion getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

        public int getPosition() {
          return position;
        }

        public boolean hasPosition() {
          return ((bitField0_ & 0x00000001) != 0);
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
          return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
          return this.unknownFields;
        }

        @Override
        public boolean equals(final Object obj) {
          if (obj == this) {
            return true;
          }
          if (!(obj instanceof Criterion)) {
            return super.equals(obj);
          }
          Criterion other = (Criterion) obj;

          if (hasPosition() != other.hasPosition()) return false;
          if (hasPosition()) {
            if (getPosition()
                != other.getPosition()) return false;
          }
          if (!unknownFields.equals(other.unknownFields)) return false;
          return true;
        }

        @Override
        public Parser<Criterion> getParserForType() {
          return PARSER;
        }

        /**
         * With field 1 present the size is 1 tag byte plus the varint: position 5 gives 2 bytes
         * and position -1 gives 11.
         */
        @Override
        public int getSerializedSize() {
          int size = memoizedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream
              .computeInt32Size(1, position);
          }
          size += unknownFields.getSerializedSize();
          memoizedSize = size;
          return size;
        }

        /**
         * Example with only position = 5 set. The hash starts at 41 and becomes 19 * 41 plus the
         * descriptor's hash. It then becomes 37 * h + 1 for the field number, 53 * h + 5 for the
         * value, and finally 29 * h plus the unknown fields' hash, with int overflow wrapping at
         * every step.
         */
        @Override
        public int hashCode() {
          if (memoizedHashCode != 0) {
            return memoizedHashCode;
          }
          int hash = 41;
          hash = (19 * hash) + getDescriptor().hashCode();
          if (hasPosition()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getPosition();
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
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return QuestProto.criterionFieldTable
              .ensureFieldAccessorsInitialized(
                  Criterion.class, Builder.class);
        }

        @Override
        protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
          return new Criterion();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                            throws IOException {
          if (((bitField0_ & 0x00000001) != 0)) {
            output.writeInt32(1, position);
          }
          unknownFields.writeTo(output);
        }

        private Criterion(GeneratedMessageV3.Builder<?> builder) {
          super(builder);
        }

        private Criterion() {
        }

        /**
         * Only tag 8, field 1 as a varint, is recognized; a later occurrence overwrites an earlier
         * one, and any other tag goes to unknown fields.
         */
        private Criterion(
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
                case 8: {
                  bitField0_ |= 0x00000001;
                  position = input.readInt32();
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
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
          } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
          }
        }

        /**
         * Mutable counterpart of Criterion. Its bit 0x1 has the same meaning as in the message, so
         * buildPartial copies it unchanged.
         */
        public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            MessageOrBuilder {
          private int bitField0_;
          private int position;

          /**
           * The body is empty because Criterion has no message-typed fields that could need a
           * nested field builder.
           */
          private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
          }

          @Override
          protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return QuestProto.criterionFieldTable
                .ensureFieldAccessorsInitialized(
                    Criterion.class, Builder.class);
          }

          @Override
          public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
            return super.setField(field, value);
          }

          /**
           * Builds first, then applies the initialization check. The check cannot fail for
           * Criterion because it has no required fields.
           */
          @Override
          public Criterion build() {
            Criterion result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }

          /**
           * Copies the value only when its bit is set, so an unset field stays 0 in the result.
           * onBuilt marks the builder clean, so the next change again notifies a parent builder
           * through onChanged.
           */
          @Override
          public Criterion buildPartial() {
            Criterion result = new Criterion(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
              result.position = position;
              to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
          }

          @Override
          public Builder clear() {
            // The base class clear resets the unknown fields before this class resets its own
            // value and bit.
            super.clear();
            position = 0;
            bitField0_ = (bitField0_ & ~0x00000001);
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
          public Criterion getDefaultInstanceForType() {
            return Criterion.getDefaultInstance();
          }

          /**
           * Only a present field 1 in other overwrites this builder's value, and unknown fields
           * are combined. Merging the default instance returns early because it carries nothing.
           */
          public Builder mergeFrom(Criterion other) {
            if (other == Criterion.getDefaultInstance()) return this;
            if (other.hasPosition()) {
              setPosition(other.getPosition());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
          }

          /**
           * Parses a whole Criterion from the stream and merges it. If parsing fails, the partial
           * message taken from the exception is still merged in the finally block before the
           * underlying IOException is rethrown.
           */
          @Override
          public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            Criterion parsedMessage = null;
            try {
              parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              parsedMessage = (Criterion) e.getUnfinishedMessage();
              throw e.unwrapIOException();
            } finally {
              if (parsedMessage != null) {
                mergeFrom(parsedMessage);
              }
            }
            return this;
          }

          /**
           * A Criterion takes the typed merge; any other Message goes through the reflective merge
           * of the base class.
           */
          @Override
          public Builder mergeFrom(Message other) {
            if (other instanceof Criterion) {
              return mergeFrom((Criterion) other);
            }
            super.mergeFrom(other);
            return this;
          }

          @Override
          public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
          }

          @Override
          public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
            return super.addRepeatedField(field, value);
          }

          /**
           * Sets bit 0x1 even for 0, so an explicit 0 is written to the wire and reported by
           * hasPosition.
           */
          public Builder setPosition(int value) {
            bitField0_ |= 0x00000001;
            position = value;
            onChanged();
            return this;
          }

          @Override
          public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
          }

          @Override
          public Descriptors.Descriptor getDescriptorForType() {
            return QuestProto.criterionDescriptor;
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
       * Values of Quest field 5. forNumber maps 0, 1 and 2 to constants and returns null for any
       * other number. The parser keeps such numbers as unknown fields, and getQuestOperation maps
       * them to AND.
       */
      public enum Operation implements ProtocolMessageEnum {
        UNKNOWN_OPERATION(0),
        AND(1),
        OR(2);

        /**
         * Adapter that resolves wire numbers through forNumber.
         */
        private static final Internal.EnumLiteMap<Operation> internalValueMap =
            new Internal.EnumLiteMap<Operation>() {
              @Override
              public Operation findValueByNumber(int number) {
                return Operation.forNumber(number);
              }
            };
        private static final Operation[] VALUES = values();
        private final int value;

        Operation(int value) {
          this.value = value;
        }

        public static Operation forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN_OPERATION;
            case 1: return AND;
            case 2: return OR;
            default: return null;
          }
        }

        /**
         * The enum descriptor is the first enum type nested in Quest's descriptor.
         */
        public static final Descriptors.EnumDescriptor getDescriptor() {
          return Quest.getDescriptor().getEnumTypes().get(0);
        }

        @Deprecated
        public static Operation valueOf(int value) {
          return forNumber(value);
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
          // Looks up the value descriptor by ordinal, so the constants must stay declared in the
          // same order as the schema's enum values.
          return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
          return getDescriptor();
        }

        @Override
        public final int getNumber() {
          return value;
        }
      }

      /**
       * Mutable counterpart of Quest. Each message-typed and list field is held either as a plain
       * value or, once its field builder has been created, only inside that field builder, and
       * every accessor checks which form is active.
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          MessageOrBuilder {
        private int maximumLevel;
        /**
         * Non-null once getGuidingArrowFieldBuilder has run; from then on guidingArrows is null
         * and the entries live only here.
         */
        private RepeatedFieldBuilderV3<
            Position, Position.Builder, MessageOrBuilder> guidingArrowBuilder;
        private int onStartStoryDialogueId;
        private int onCompleteStoryDialogueId;
        /**
         * Builder bits use a different layout from the message's: 0x1 title, 0x2 description, 0x4
         * field 3 list owned, 0x8 field 4 list owned, 0x10 questOperation, 0x20 level, 0x40
         * maximumLevel, 0x80 field 7 list owned, 0x100 onStartStoryDialogueId, 0x200
         * onCompleteStoryDialogueId, 0x400 field 11 list owned and 0x800 spoilerUrl.
         */
        private int bitField0_;
        private DialogueTextProto.DialogueText title;
        private SingleFieldBuilderV3<
            DialogueTextProto.DialogueText,
            DialogueTextProto.DialogueText.Builder,
            MessageOrBuilder> titleBuilder;
        private DialogueTextProto.DialogueText description;
        private SingleFieldBuilderV3<
            DialogueTextProto.DialogueText,
            DialogueTextProto.DialogueText.Builder,
            MessageOrBuilder> descriptionBuilder;
        private RepeatedFieldBuilderV3<
            Criterion, Criterion.Builder, MessageOrBuilder> completedQuestBuilder;
        private RepeatedFieldBuilderV3<
            Criterion, Criterion.Builder, MessageOrBuilder> startedQuestBuilder;
        private int level;
        /**
         * Starts as the shared empty list; ensureCompletedQuestIsMutable copies it before the
         * first append.
         */
        private List<Criterion> completedQuests = Collections.emptyList();
        private List<Criterion> startedQuests = Collections.emptyList();
        /**
         * 1 is AND's number, the same default the message uses.
         */
        private int questOperation = 1;
        private List<Position> guidingArrows = Collections.emptyList();
        private Internal.IntList skipAndHideIfInExperimentGroupIds = emptyIntList();
        private Object spoilerUrl = "";

        /**
         * Copy-on-write: while bit 0x4 is clear the list may be shared with a built Quest or a
         * merged message, so it is copied into a private ArrayList before being changed.
         */
        private void ensureCompletedQuestIsMutable() {
          if (!((bitField0_ & 0x00000004) != 0)) {
            completedQuests = new ArrayList<Criterion>(completedQuests);
            bitField0_ |= 0x00000004;
          }
        }

        private void ensureGuidingArrowIsMutable() {
          if (!((bitField0_ & 0x00000080) != 0)) {
            guidingArrows = new ArrayList<Position>(guidingArrows);
            bitField0_ |= 0x00000080;
          }
        }

        private void ensureSkipAndHideIfInExperimentGroupIdIsMutable() {
          if (!((bitField0_ & 0x00000400) != 0)) {
            // mutableCopy yields a modifiable copy of the possibly frozen IntList, which a built
            // Quest may be sharing.
            skipAndHideIfInExperimentGroupIds = mutableCopy(skipAndHideIfInExperimentGroupIds);
            bitField0_ |= 0x00000400;
          }
        }

        private void ensureStartedQuestIsMutable() {
          if (!((bitField0_ & 0x00000008) != 0)) {
            startedQuests = new ArrayList<Criterion>(startedQuests);
            bitField0_ |= 0x00000008;
          }
        }

        /**
         * Creates the repeated field builder on first use, passing the current list and whether
         * this builder already owns it. The plain list is then set to null, so from here on the
         * field builder alone holds the entries.
         */
        private RepeatedFieldBuilderV3<
            Criterion, Criterion.Builder, MessageOrBuilder>
            getCompletedQuestFieldBuilder() {
          if (completedQuestBuilder == null) {
            completedQuestBuilder = new RepeatedFieldBuilderV3<
                Criterion, Criterion.Builder, MessageOrBuilder>(
                    completedQuests,
                    ((bitField0_ & 0x00000004) != 0),
                    getParentForChildren(),
                    isClean());
            completedQuests = null;
          }
          return completedQuestBuilder;
        }

        private SingleFieldBuilderV3<
            DialogueTextProto.DialogueText,
            DialogueTextProto.DialogueText.Builder,
            MessageOrBuilder>
            getDescriptionFieldBuilder() {
          // Seeds the single field builder with the current description, or the default text if
          // none is set. The plain field is then nulled so only the field builder holds the value.
          if (descriptionBuilder == null) {
            descriptionBuilder = new SingleFieldBuilderV3<
                DialogueTextProto.DialogueText,
                DialogueTextProto.DialogueText.Builder,
                MessageOrBuilder>(
                    getDescription(),
                    getParentForChildren(),
                    isClean());
            description = null;
          }
          return descriptionBuilder;
        }

        private RepeatedFieldBuilderV3<
            Position, Position.Builder, MessageOrBuilder>
            getGuidingArrowFieldBuilder() {
          if (guidingArrowBuilder == null) {
            guidingArrowBuilder = new RepeatedFieldBuilderV3<
                Position, Position.Builder, MessageOrBuilder>(
                    guidingArrows,
                    ((bitField0_ & 0x00000080) != 0),
                    getParentForChildren(),
                    isClean());
            guidingArrows = null;
          }
          return guidingArrowBuilder;
        }

        private RepeatedFieldBuilderV3<
            Criterion, Criterion.Builder, MessageOrBuilder>
            getStartedQuestFieldBuilder() {
          if (startedQuestBuilder == null) {
            startedQuestBuilder = new RepeatedFieldBuilderV3<
                Criterion, Criterion.Builder, MessageOrBuilder>(
                    startedQuests,
                    ((bitField0_ & 0x00000008) != 0),
                    getParentForChildren(),
                    isClean());
            startedQuests = null;
          }
          return startedQuestBuilder;
        }

        private SingleFieldBuilderV3<
            DialogueTextProto.DialogueText,
            DialogueTextProto.DialogueText.Builder,
            MessageOrBuilder>
            getTitleFieldBuilder() {
          if (titleBuilder == null) {
            titleBuilder = new SingleFieldBuilderV3<
                DialogueTextProto.DialogueText,
                DialogueTextProto.DialogueText.Builder,
                MessageOrBuilder>(
                    getTitle(),
                    getParentForChildren(),
                    isClean());
            title = null;
          }
          return titleBuilder;
        }

        /**
         * When the library's global alwaysUseFieldBuilders flag is set, all five field builders
         * are created eagerly, so every message and list field takes the field-builder path.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            getTitleFieldBuilder();
            getDescriptionFieldBuilder();
            getCompletedQuestFieldBuilder();
            getStartedQuestFieldBuilder();
            getGuidingArrowFieldBuilder();
          }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return QuestProto.questFieldTable
              .ensureFieldAccessorsInitialized(
                  Quest.class, Builder.class);
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }

        @Override
        public Quest build() {
          // Quest has no required fields, so this returns the same message buildPartial would.
          Quest result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies values into a new Quest and translates builder bits into message bits. For
         * example, builder bits 0x10 and 0x20 (operation and level set) become message bits 0x4
         * and 0x8, so a builder state of 0x30 yields a message state of 0xC.
         */
        @Override
        public Quest buildPartial() {
          Quest result = new Quest(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            // Takes the plain value or builds the nested field builder, whichever form is active
            // for this field.
            if (titleBuilder == null) {
              result.title = title;
            } else {
              result.title = titleBuilder.build();
            }
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            if (descriptionBuilder == null) {
              result.description = description;
            } else {
              result.description = descriptionBuilder.build();
            }
            to_bitField0_ |= 0x00000002;
          }
          if (completedQuestBuilder == null) {
            // Hands the list to the result and clears the ownership bit, so a later append copies
            // first instead of changing a list that the built Quest now shares.
            if (((bitField0_ & 0x00000004) != 0)) {
              completedQuests = Collections.unmodifiableList(completedQuests);
              bitField0_ = (bitField0_ & ~0x00000004);
            }
            result.completedQuests = completedQuests;
          } else {
            result.completedQuests = completedQuestBuilder.build();
          }
          if (startedQuestBuilder == null) {
            if (((bitField0_ & 0x00000008) != 0)) {
              startedQuests = Collections.unmodifiableList(startedQuests);
              bitField0_ = (bitField0_ & ~0x00000008);
            }
            result.startedQuests = startedQuests;
          } else {
            result.startedQuests = startedQuestBuilder.build();
          }
          // The operation number is copied whether or not it was set; only the bit records
          // presence, and an unset number is 1 from initialization or clear().
          if (((from_bitField0_ & 0x00000010) != 0)) {
            to_bitField0_ |= 0x00000004;
          }
          result.questOperation = questOperation;
          if (((from_bitField0_ & 0x00000020) != 0)) {
            result.level = level;
            to_bitField0_ |= 0x00000008;
          }
          if (((from_bitField0_ & 0x00000040) != 0)) {
            result.maximumLevel = maximumLevel;
            to_bitField0_ |= 0x00000010;
          }
          if (guidingArrowBuilder == null) {
            if (((bitField0_ & 0x00000080) != 0)) {
              guidingArrows = Collections.unmodifiableList(guidingArrows);
              bitField0_ = (bitField0_ & ~0x00000080);
            }
            result.guidingArrows = guidingArrows;
          } else {
            result.guidingArrows = guidingArrowBuilder.build();
          }
          if (((from_bitField0_ & 0x00000100) != 0)) {
            result.onStartStoryDialogueId = onStartStoryDialogueId;
            to_bitField0_ |= 0x00000020;
          }
          if (((from_bitField0_ & 0x00000200) != 0)) {
            result.onCompleteStoryDialogueId = onCompleteStoryDialogueId;
            to_bitField0_ |= 0x00000040;
          }
          // The IntList is frozen in place and shared with the result. Clearing bit 0x400 makes
          // the next change go through mutableCopy.
          if (((bitField0_ & 0x00000400) != 0)) {
            skipAndHideIfInExperimentGroupIds.makeImmutable();
            bitField0_ = (bitField0_ & ~0x00000400);
          }
          result.skipAndHideIfInExperimentGroupIds = skipAndHideIfInExperimentGroupIds;
          if (((from_bitField0_ & 0x00000800) != 0)) {
            to_bitField0_ |= 0x00000080;
          }
          // Copied as stored, String or ByteString, with builder bit 0x800 mapped to the message's
          // bit 0x80 just above.
          result.spoilerUrl = spoilerUrl;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * Resets every field and bit. The masks clear neighboring bits together: ~0x70 drops the
         * operation, level and maximum-level bits, ~0x300 the two dialogue-id bits, and ~0xc00 the
         * field 11 ownership bit and the spoilerUrl bit.
         */
        @Override
        public Builder clear() {
          super.clear();
          if (titleBuilder == null) {
            title = null;
          } else {
            titleBuilder.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          if (descriptionBuilder == null) {
            description = null;
          } else {
            descriptionBuilder.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000002);
          // An existing field builder is cleared in place rather than dropped, so the
          // field-builder form stays active for this field.
          if (completedQuestBuilder == null) {
            completedQuests = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            completedQuestBuilder.clear();
          }
          if (startedQuestBuilder == null) {
            startedQuests = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            startedQuestBuilder.clear();
          }
          questOperation = 1;
          level = 0;
          maximumLevel = 0;
          bitField0_ = (bitField0_ & ~0x00000070);
          if (guidingArrowBuilder == null) {
            guidingArrows = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000080);
          } else {
            guidingArrowBuilder.clear();
          }
          onStartStoryDialogueId = 0;
          onCompleteStoryDialogueId = 0;
          bitField0_ = (bitField0_ & ~0x00000300);
          skipAndHideIfInExperimentGroupIds = emptyIntList();
          spoilerUrl = "";
          bitField0_ = (bitField0_ & ~0x00000c00);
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
        public Quest getDefaultInstanceForType() {
          return Quest.getDefaultInstance();
        }

        /**
         * Reads from the field builder when one exists; otherwise returns the plain value or the
         * default text.
         */
        public DialogueTextProto.DialogueText getDescription() {
          if (descriptionBuilder == null) {
            return description == null ? DialogueTextProto.DialogueText.getDefaultInstance() : description;
          }
          return descriptionBuilder.getMessage();
        }

        public DialogueTextProto.DialogueText getTitle() {
          if (titleBuilder == null) {
            return title == null ? DialogueTextProto.DialogueText.getDefaultInstance() : title;
          }
          return titleBuilder.getMessage();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return QuestProto.questDescriptor;
        }

        /**
         * If a non-default description is already set, value is merged into it field by field;
         * otherwise value replaces it. Either way bit 0x2 ends up set, so merging even the default
         * text marks the field present.
         */
        public Builder mergeDescription(DialogueTextProto.DialogueText value) {
          if (descriptionBuilder == null) {
            if (((bitField0_ & 0x00000002) != 0) &&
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
          bitField0_ |= 0x00000002;
          return this;
        }

        /**
         * Present singular fields in other overwrite this builder's values and message fields
         * merge. Lists and field 11 ids append other's entries after this builder's, the
         * spoilerUrl is replaced, and unknown fields are combined.
         */
        public Builder mergeFrom(Quest other) {
          if (other == Quest.getDefaultInstance()) return this;
          if (other.hasTitle()) {
            mergeTitle(other.getTitle());
          }
          if (other.hasDescription()) {
            mergeDescription(other.getDescription());
          }
          if (completedQuestBuilder == null) {
            // When this builder's list is empty it adopts other's list without copying and clears
            // the ownership bit, so any later append copies first. Otherwise it copies if needed
            // and appends.
            if (!other.completedQuests.isEmpty()) {
              if (completedQuests.isEmpty()) {
                completedQuests = other.completedQuests;
                bitField0_ = (bitField0_ & ~0x00000004);
              } else {
                ensureCompletedQuestIsMutable();
                completedQuests.addAll(other.completedQuests);
              }
              onChanged();
            }
          } else {
            if (!other.completedQuests.isEmpty()) {
              // An empty field builder is discarded and other's list adopted directly. A new field
              // builder is created again only when the global flag requires field builders.
              if (completedQuestBuilder.isEmpty()) {
                completedQuestBuilder.dispose();
                completedQuestBuilder = null;
                completedQuests = other.completedQuests;
                bitField0_ = (bitField0_ & ~0x00000004);
                completedQuestBuilder =
                  GeneratedMessageV3.alwaysUseFieldBuilders ?
                     getCompletedQuestFieldBuilder() : null;
              } else {
                completedQuestBuilder.addAllMessages(other.completedQuests);
              }
            }
          }
          if (startedQuestBuilder == null) {
            if (!other.startedQuests.isEmpty()) {
              if (startedQuests.isEmpty()) {
                startedQuests = other.startedQuests;
                bitField0_ = (bitField0_ & ~0x00000008);
              } else {
                ensureStartedQuestIsMutable();
                startedQuests.addAll(other.startedQuests);
              }
              onChanged();
            }
          } else {
            if (!other.startedQuests.isEmpty()) {
              if (startedQuestBuilder.isEmpty()) {
                startedQuestBuilder.dispose();
                startedQuestBuilder = null;
                startedQuests = other.startedQuests;
                bitField0_ = (bitField0_ & ~0x00000008);
                startedQuestBuilder =
                  GeneratedMessageV3.alwaysUseFieldBuilders ?
                     getStartedQuestFieldBuilder() : null;
              } else {
                startedQuestBuilder.addAllMessages(other.startedQuests);
              }
            }
          }
          if (other.hasQuestOperation()) {
            // hasQuestOperation is true only for numbers that have a constant, so the value
            // carries over unchanged through getQuestOperation.
            setQuestOperation(other.getQuestOperation());
          }
          if (other.hasLevel()) {
            setLevel(other.getLevel());
          }
          if (other.hasMaximumLevel()) {
            setMaximumLevel(other.getMaximumLevel());
          }
          if (guidingArrowBuilder == null) {
            if (!other.guidingArrows.isEmpty()) {
              if (guidingArrows.isEmpty()) {
                guidingArrows = other.guidingArrows;
                bitField0_ = (bitField0_ & ~0x00000080);
              } else {
                ensureGuidingArrowIsMutable();
                guidingArrows.addAll(other.guidingArrows);
              }
              onChanged();
            }
          } else {
            if (!other.guidingArrows.isEmpty()) {
              if (guidingArrowBuilder.isEmpty()) {
                guidingArrowBuilder.dispose();
                guidingArrowBuilder = null;
                guidingArrows = other.guidingArrows;
                bitField0_ = (bitField0_ & ~0x00000080);
                guidingArrowBuilder =
                  GeneratedMessageV3.alwaysUseFieldBuilders ?
                     getGuidingArrowFieldBuilder() : null;
              } else {
                guidingArrowBuilder.addAllMessages(other.guidingArrows);
              }
            }
          }
          if (other.hasOnStartStoryDialogueId()) {
            setOnStartStoryDialogueId(other.getOnStartStoryDialogueId());
          }
          if (other.hasOnCompleteStoryDialogueId()) {
            setOnCompleteStoryDialogueId(other.getOnCompleteStoryDialogueId());
          }
          // Field 11 follows the same adopt-or-append rule as the message lists, using bit 0x400.
          if (!other.skipAndHideIfInExperimentGroupIds.isEmpty()) {
            if (skipAndHideIfInExperimentGroupIds.isEmpty()) {
              skipAndHideIfInExperimentGroupIds = other.skipAndHideIfInExperimentGroupIds;
              bitField0_ = (bitField0_ & ~0x00000400);
            } else {
              ensureSkipAndHideIfInExperimentGroupIdIsMutable();
              skipAndHideIfInExperimentGroupIds.addAll(other.skipAndHideIfInExperimentGroupIds);
            }
            onChanged();
          }
          if (other.hasSpoilerUrl()) {
            // The raw object is copied, so an undecoded ByteString stays undecoded until a built
            // Quest's getSpoilerUrl is called.
            bitField0_ |= 0x00000800;
            spoilerUrl = other.spoilerUrl;
            onChanged();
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
          // Same partial-merge behavior as the Criterion builder's stream merge: a failed parse
          // still merges what was read before the exception propagates.
          Quest parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Quest) e.getUnfinishedMessage();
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
          if (other instanceof Quest) {
            return mergeFrom((Quest) other);
          }
          super.mergeFrom(other);
          return this;
        }

        /**
         * Same merge-or-replace rule as mergeDescription, for field 1 and bit 0x1.
         */
        public Builder mergeTitle(DialogueTextProto.DialogueText value) {
          if (titleBuilder == null) {
            if (((bitField0_ & 0x00000001) != 0) &&
                title != null &&
                title != DialogueTextProto.DialogueText.getDefaultInstance()) {
              title = DialogueTextProto.DialogueText.newBuilder(title).mergeFrom(value).buildPartial();
            } else {
              title = value;
            }
            onChanged();
          } else {
            titleBuilder.mergeFrom(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }

        @Override
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }

        public Builder setLevel(int value) {
          // Builder bit 0x20 maps to message bit 0x8 in buildPartial.
          bitField0_ |= 0x00000020;
          level = value;
          onChanged();
          return this;
        }

        public Builder setMaximumLevel(int value) {
          // Builder bit 0x40 maps to message bit 0x10 in buildPartial.
          bitField0_ |= 0x00000040;
          maximumLevel = value;
          onChanged();
          return this;
        }

        public Builder setOnCompleteStoryDialogueId(int value) {
          // Builder bit 0x200 maps to message bit 0x40 in buildPartial.
          bitField0_ |= 0x00000200;
          onCompleteStoryDialogueId = value;
          onChanged();
          return this;
        }

        public Builder setOnStartStoryDialogueId(int value) {
          // Builder bit 0x100 maps to message bit 0x20 in buildPartial.
          bitField0_ |= 0x00000100;
          onStartStoryDialogueId = value;
          onChanged();
          return this;
        }

        /**
         * Rejects null with a NullPointerException and stores the constant's number under builder
         * bit 0x10, which buildPartial maps to message bit 0x4. UNKNOWN_OPERATION is accepted and
         * stored as 0.
         */
        public Builder setQuestOperation(Operation value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000010;
          questOperation = value.getNumber();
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

        /**
         * The parent form is used when this builder is nested inside an enclosing builder's field
         * builder, so changes here mark that parent dirty.
         */
        private Builder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
      }
    }

    /**
     * Mutable counterpart of Stage2. Bits 0x1 for field 1 and 0x2 for name mean the same as in the
     * message, and 0x4 means this builder owns its stages list.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        MessageOrBuilder {
      private int bitField0_;
      private int stage_;
      private DialogueTextProto.DialogueText name;
      private SingleFieldBuilderV3<
          DialogueTextProto.DialogueText,
          DialogueTextProto.DialogueText.Builder,
          MessageOrBuilder> nameBuilder;
      private RepeatedFieldBuilderV3<
          Quest, Quest.Builder, MessageOrBuilder> stageBuilder;
      /**
       * Shared empty list until the first edit or until a merge adopts another message's list.
       */
      private List<Quest> stages = Collections.emptyList();

      private void ensureStageIsMutable() {
        // Copy-on-write for the Quest list, as in Quest.Builder: a shared list is copied before
        // any change.
        if (!((bitField0_ & 0x00000004) != 0)) {
          stages = new ArrayList<Quest>(stages);
          bitField0_ |= 0x00000004;
        }
      }

      private SingleFieldBuilderV3<
          DialogueTextProto.DialogueText,
          DialogueTextProto.DialogueText.Builder,
          MessageOrBuilder>
          getNameFieldBuilder() {
        if (nameBuilder == null) {
          nameBuilder = new SingleFieldBuilderV3<
              DialogueTextProto.DialogueText,
              DialogueTextProto.DialogueText.Builder,
              MessageOrBuilder>(
                  getName(),
                  getParentForChildren(),
                  isClean());
          name = null;
        }
        return nameBuilder;
      }

      private RepeatedFieldBuilderV3<
          Quest, Quest.Builder, MessageOrBuilder>
          getStageFieldBuilder() {
        // After the repeated field builder is created, the plain list is nulled, so every path
        // checks stageBuilder first.
        if (stageBuilder == null) {
          stageBuilder = new RepeatedFieldBuilderV3<
              Quest, Quest.Builder, MessageOrBuilder>(
                  stages,
                  ((bitField0_ & 0x00000004) != 0),
                  getParentForChildren(),
                  isClean());
          stages = null;
        }
        return stageBuilder;
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getNameFieldBuilder();
          getStageFieldBuilder();
        }
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuestProto.stageFieldTable
            .ensureFieldAccessorsInitialized(
                Stage2.class, Builder.class);
      }

      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public Stage2 build() {
        Stage2 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Stage2 buildPartial() {
        // Bits 0x1 and 0x2 carry over unchanged. The list is handed to the result and its
        // ownership bit cleared, so the next edit copies first.
        Stage2 result = new Stage2(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.stage_ = stage_;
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
        if (stageBuilder == null) {
          if (((bitField0_ & 0x00000004) != 0)) {
            stages = Collections.unmodifiableList(stages);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.stages = stages;
        } else {
          result.stages = stageBuilder.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clear() {
        // Resets field 1 to 0, the name to absent and the list to empty, clearing each bit in
        // turn; existing field builders are cleared in place.
        super.clear();
        stage_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (nameBuilder == null) {
          name = null;
        } else {
          nameBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (stageBuilder == null) {
          stages = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          stageBuilder.clear();
        }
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
      public Stage2 getDefaultInstanceForType() {
        return Stage2.getDefaultInstance();
      }

      /**
       * Reads from the name field builder when one exists; otherwise returns the plain value or
       * the default text.
       */
      public DialogueTextProto.DialogueText getName() {
        if (nameBuilder == null) {
          return name == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name;
        }
        return nameBuilder.getMessage();
      }

      /**
       * Field 1 overwrites when present, the name merges, and other's Quest entries are appended
       * after this builder's, using the same adopt-or-append rule as Quest.Builder.
       */
      public Builder mergeFrom(Stage2 other) {
        if (other == Stage2.getDefaultInstance()) return this;
        if (other.hasStage()) {
          setStage(other.getStage());
        }
        if (other.hasName()) {
          mergeName(other.getName());
        }
        if (stageBuilder == null) {
          if (!other.stages.isEmpty()) {
            if (stages.isEmpty()) {
              stages = other.stages;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureStageIsMutable();
              stages.addAll(other.stages);
            }
            onChanged();
          }
        } else {
          if (!other.stages.isEmpty()) {
            if (stageBuilder.isEmpty()) {
              stageBuilder.dispose();
              stageBuilder = null;
              stages = other.stages;
              bitField0_ = (bitField0_ & ~0x00000004);
              stageBuilder =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getStageFieldBuilder() : null;
            } else {
              stageBuilder.addAllMessages(other.stages);
            }
          }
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
        Stage2 parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Stage2) e.getUnfinishedMessage();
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
        if (other instanceof Stage2) {
          return mergeFrom((Stage2) other);
        }
        super.mergeFrom(other);
        return this;
      }

      /**
       * Merges into an existing non-default name field by field, otherwise replaces it; bit 0x2 is
       * set in both cases.
       */
      public Builder mergeName(DialogueTextProto.DialogueText value) {
        if (nameBuilder == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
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
        bitField0_ |= 0x00000002;
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return QuestProto.stageDescriptor;
      }

      public Builder setStage(int value) {
        // Sets bit 0x1 even for 0, so an explicit 0 is written and reported by hasStage.
        bitField0_ |= 0x00000001;
        stage_ = value;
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

    /**
     * Arrow entry of Quest field 7: an optional compass position in field 1, repeated Envelope
     * requirements in field 2, an optional int32 dialogue id in field 3 and an optional QuestLeave
     * in field 4. Message bits are 0x1, 0x2 and 0x4 for fields 1, 3 and 4, while its Builder uses
     * 0x1, 0x4 and 0x8 and keeps 0x2 for owning the requirement list.
     */
    public static final class Position extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final Position DEFAULT_INSTANCE = new Position();
      @Deprecated
      public static final Parser<Position> PARSER = new AbstractParser<Position>() {
        @Override
        public Position parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Position(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      private List<MessageTypes.Envelope> requirements;
      private QuestLeave positionArrivalSpec;
      private int bitField0_;
      private int storyDialogueId;
      /**
       * Nested compass position, a different type from this class despite the shared simple name;
       * null until set.
       */
      private CompassProto.Position position;

      public static Position getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return QuestProto.positionDescriptor;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public Position getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Returns the compass default instance when field 1 is absent; hasPosition tells the cases
       * apart.
       */
      public CompassProto.Position getPosition() {
        return position == null ? CompassProto.Position.getDefaultInstance() : position;
      }

      /**
       * Returns QuestLeave's default instance when field 4 is absent; hasPositionArrivalSpec tells
       * that apart from a set default.
       */
      public QuestLeave getPositionArrivalSpec() {
        return positionArrivalSpec == null ? QuestLeave.getDefaultInstance() : positionArrivalSpec;
      }

      public int getRequirementCount() {
        return requirements.size();
      }

      public List<MessageTypes.Envelope> getRequirementList() {
        return requirements;
      }

      public int getStoryDialogueId() {
        return storyDialogueId;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      public boolean hasPosition() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      public boolean hasPositionArrivalSpec() {
        return ((bitField0_ & 0x00000004) != 0);
      }

      public boolean hasStoryDialogueId() {
        return ((bitField0_ & 0x00000002) != 0);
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
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof Position)) {
          return super.equals(obj);
        }
        Position other = (Position) obj;

        // Presence is compared before value for fields 1, 3 and 4, and requirements compare
        // element by element in order.
        if (hasPosition() != other.hasPosition()) return false;
        if (hasPosition()) {
          if (!getPosition()
              .equals(other.getPosition())) return false;
        }
        if (!getRequirementList()
            .equals(other.getRequirementList())) return false;
        if (hasStoryDialogueId() != other.hasStoryDialogueId()) return false;
        if (hasStoryDialogueId()) {
          if (getStoryDialogueId()
              != other.getStoryDialogueId()) return false;
        }
        if (hasPositionArrivalSpec() != other.hasPositionArrivalSpec()) return false;
        if (hasPositionArrivalSpec()) {
          if (!getPositionArrivalSpec()
              .equals(other.getPositionArrivalSpec())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public Parser<Position> getParserForType() {
        return PARSER;
      }

      /**
       * Example: storyDialogueId 12 alone costs 2 bytes, 1 tag byte plus 1 varint byte. Each
       * requirement adds a tag byte, its length prefix and its own size.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeMessageSize(1, getPosition());
        }
        for (int i = 0; i < requirements.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(2, requirements.get(i));
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(3, storyDialogueId);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          size += CodedOutputStream
            .computeMessageSize(4, getPositionArrivalSpec());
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
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasPosition()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getPosition().hashCode();
        }
        if (getRequirementCount() > 0) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getRequirementList().hashCode();
        }
        if (hasStoryDialogueId()) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getStoryDialogueId();
        }
        if (hasPositionArrivalSpec()) {
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getPositionArrivalSpec().hashCode();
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
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuestProto.positionFieldTable
            .ensureFieldAccessorsInitialized(
                Position.class, Builder.class);
      }

      @Override
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Position();
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeMessage(1, getPosition());
        }
        for (int i = 0; i < requirements.size(); i++) {
          output.writeMessage(2, requirements.get(i));
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeInt32(3, storyDialogueId);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          output.writeMessage(4, getPositionArrivalSpec());
        }
        unknownFields.writeTo(output);
      }

      private Position(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private Position() {
        requirements = Collections.emptyList();
      }

      /**
       * Tags 10, 18 and 34 are fields 1, 2 and 4 as length-delimited data, and 24 is field 3 as a
       * varint. Repeated occurrences of fields 1 and 4 are merged into the earlier value, while
       * field 2 entries accumulate in wire order.
       */
      private Position(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        // Bit 0x2 marks that the requirement list was replaced during this parse, so the finally
        // block freezes it.
        int mutable_bitField0_ = 0;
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
              case 10: {
                CompassProto.Position.Builder subBuilder = null;
                if (((bitField0_ & 0x00000001) != 0)) {
                  subBuilder = position.toBuilder();
                }
                position = input.readMessage(CompassProto.Position.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(position);
                  position = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
              case 18: {
                if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                  requirements = new ArrayList<MessageTypes.Envelope>();
                  mutable_bitField0_ |= 0x00000002;
                }
                requirements.add(
                    input.readMessage(MessageTypes.Envelope.PARSER, extensionRegistry));
                break;
              }
              case 24: {
                bitField0_ |= 0x00000002;
                storyDialogueId = input.readInt32();
                break;
              }
              case 34: {
                QuestLeave.Builder subBuilder = null;
                if (((bitField0_ & 0x00000004) != 0)) {
                  subBuilder = positionArrivalSpec.toBuilder();
                }
                positionArrivalSpec = input.readMessage(QuestLeave.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(positionArrivalSpec);
                  positionArrivalSpec = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000004;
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
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          if (((mutable_bitField0_ & 0x00000002) != 0)) {
            requirements = Collections.unmodifiableList(requirements);
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      /**
       * Mutable counterpart of Position, following the same plain-value or field-builder scheme as
       * Quest.Builder.
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          MessageOrBuilder {
        /**
         * Bits: 0x1 position, 0x2 requirement list owned, 0x4 storyDialogueId and 0x8
         * positionArrivalSpec.
         */
        private int bitField0_;
        private CompassProto.Position position;
        private SingleFieldBuilderV3<
            CompassProto.Position,
            CompassProto.Position.Builder,
            MessageOrBuilder> positionBuilder;
        private RepeatedFieldBuilderV3<
            MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, MessageOrBuilder> requirementBuilder;
        private int storyDialogueId;
        private QuestLeave positionArrivalSpec;
        private SingleFieldBuilderV3<
            QuestLeave,
            QuestLeave.Builder,
            MessageOrBuilder> positionArrivalSpecBuilder;
        private List<MessageTypes.Envelope> requirements = Collections.emptyList();

        /**
         * Copy-on-write for the requirement list: a list shared with a built Position or a merged
         * message is copied before it is changed.
         */
        private void ensureRequirementIsMutable() {
          if (!((bitField0_ & 0x00000002) != 0)) {
            requirements = new ArrayList<MessageTypes.Envelope>(requirements);
            bitField0_ |= 0x00000002;
          }
        }

        private SingleFieldBuilderV3<
            QuestLeave,
            QuestLeave.Builder,
            MessageOrBuilder>
            getPositionArrivalSpecFieldBuilder() {
          if (positionArrivalSpecBuilder == null) {
            positionArrivalSpecBuilder = new SingleFieldBuilderV3<
                QuestLeave,
                QuestLeave.Builder,
                MessageOrBuilder>(
                    getPositionArrivalSpec(),
                    getParentForChildren(),
                    isClean());
            positionArrivalSpec = null;
          }
          return positionArrivalSpecBuilder;
        }

        private SingleFieldBuilderV3<
            CompassProto.Position,
            CompassProto.Position.Builder,
            MessageOrBuilder>
            getPositionFieldBuilder() {
          if (positionBuilder == null) {
            positionBuilder = new SingleFieldBuilderV3<
                CompassProto.Position,
                CompassProto.Position.Builder,
                MessageOrBuilder>(
                    getPosition(),
                    getParentForChildren(),
                    isClean());
            position = null;
          }
          return positionBuilder;
        }

        private RepeatedFieldBuilderV3<
            MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, MessageOrBuilder>
            getRequirementFieldBuilder() {
          if (requirementBuilder == null) {
            requirementBuilder = new RepeatedFieldBuilderV3<
                MessageTypes.Envelope, MessageTypes.Envelope.RequirementBuilder, MessageOrBuilder>(
                    requirements,
                    ((bitField0_ & 0x00000002) != 0),
                    getParentForChildren(),
                    isClean());
            requirements = null;
          }
          return requirementBuilder;
        }

        /**
         * Under the global flag, all three field builders are created eagerly.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            getPositionFieldBuilder();
            getRequirementFieldBuilder();
            getPositionArrivalSpecFieldBuilder();
          }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return QuestProto.positionFieldTable
              .ensureFieldAccessorsInitialized(
                  Position.class, Builder.class);
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }

        @Override
        public Position build() {
          Position result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public Position buildPartial() {
          // Maps builder bit 0x4 to message bit 0x2 and builder bit 0x8 to message bit 0x4,
          // leaving bit 0x1 unchanged. For example, a builder state of 0xD (position, dialogue id
          // and arrival spec) becomes a message state of 0x7.
          Position result = new Position(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            if (positionBuilder == null) {
              result.position = position;
            } else {
              result.position = positionBuilder.build();
            }
            to_bitField0_ |= 0x00000001;
          }
          if (requirementBuilder == null) {
            if (((bitField0_ & 0x00000002) != 0)) {
              requirements = Collections.unmodifiableList(requirements);
              bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.requirements = requirements;
          } else {
            result.requirements = requirementBuilder.build();
          }
          if (((from_bitField0_ & 0x00000004) != 0)) {
            result.storyDialogueId = storyDialogueId;
            to_bitField0_ |= 0x00000002;
          }
          if (((from_bitField0_ & 0x00000008) != 0)) {
            if (positionArrivalSpecBuilder == null) {
              result.positionArrivalSpec = positionArrivalSpec;
            } else {
              result.positionArrivalSpec = positionArrivalSpecBuilder.build();
            }
            to_bitField0_ |= 0x00000004;
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public Builder clear() {
          // Resets all four fields. The masks follow the builder layout, so ~0x4 drops the
          // dialogue id and ~0x8 drops the arrival spec.
          super.clear();
          if (positionBuilder == null) {
            position = null;
          } else {
            positionBuilder.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          if (requirementBuilder == null) {
            requirements = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            requirementBuilder.clear();
          }
          storyDialogueId = 0;
          bitField0_ = (bitField0_ & ~0x00000004);
          if (positionArrivalSpecBuilder == null) {
            positionArrivalSpec = null;
          } else {
            positionArrivalSpecBuilder.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000008);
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
        public Position getDefaultInstanceForType() {
          return Position.getDefaultInstance();
        }

        public CompassProto.Position getPosition() {
          if (positionBuilder == null) {
            return position == null ? CompassProto.Position.getDefaultInstance() : position;
          }
          return positionBuilder.getMessage();
        }

        public QuestLeave getPositionArrivalSpec() {
          if (positionArrivalSpecBuilder == null) {
            return positionArrivalSpec == null ? QuestLeave.getDefaultInstance() : positionArrivalSpec;
          }
          return positionArrivalSpecBuilder.getMessage();
        }

        /**
         * Merges the compass position and arrival spec, overwrites the dialogue id when present,
         * and appends other's requirements using the adopt-or-append rule.
         */
        public Builder mergeFrom(Position other) {
          if (other == Position.getDefaultInstance()) return this;
          if (other.hasPosition()) {
            mergePosition(other.getPosition());
          }
          if (requirementBuilder == null) {
            if (!other.requirements.isEmpty()) {
              if (requirements.isEmpty()) {
                requirements = other.requirements;
                bitField0_ = (bitField0_ & ~0x00000002);
              } else {
                ensureRequirementIsMutable();
                requirements.addAll(other.requirements);
              }
              onChanged();
            }
          } else {
            if (!other.requirements.isEmpty()) {
              if (requirementBuilder.isEmpty()) {
                requirementBuilder.dispose();
                requirementBuilder = null;
                requirements = other.requirements;
                bitField0_ = (bitField0_ & ~0x00000002);
                requirementBuilder =
                  GeneratedMessageV3.alwaysUseFieldBuilders ?
                     getRequirementFieldBuilder() : null;
              } else {
                requirementBuilder.addAllMessages(other.requirements);
              }
            }
          }
          if (other.hasStoryDialogueId()) {
            setStoryDialogueId(other.getStoryDialogueId());
          }
          if (other.hasPositionArrivalSpec()) {
            mergePositionArrivalSpec(other.getPositionArrivalSpec());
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
          Position parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Position) e.getUnfinishedMessage();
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
          if (other instanceof Position) {
            return mergeFrom((Position) other);
          }
          super.mergeFrom(other);
          return this;
        }

        /**
         * Merges into an existing non-default compass position field by field, otherwise replaces
         * it, and always sets bit 0x1.
         */
        public Builder mergePosition(CompassProto.Position value) {
          if (positionBuilder == null) {
            if (((bitField0_ & 0x00000001) != 0) &&
                position != null &&
                position != CompassProto.Position.getDefaultInstance()) {
              position = CompassProto.Position.newBuilder(position).mergeFrom(value).buildPartial();
            } else {
              position = value;
            }
            onChanged();
          } else {
            positionBuilder.mergeFrom(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return QuestProto.positionDescriptor;
        }

        /**
         * Same rule for field 4, using QuestLeave.newBuilder(prototype) to start from the current
         * spec; bit 0x8 is always set.
         */
        public Builder mergePositionArrivalSpec(QuestLeave value) {
          if (positionArrivalSpecBuilder == null) {
            if (((bitField0_ & 0x00000008) != 0) &&
                positionArrivalSpec != null &&
                positionArrivalSpec != QuestLeave.getDefaultInstance()) {
              positionArrivalSpec = QuestLeave.newBuilder(positionArrivalSpec).mergeFrom(value).buildPartial();
            } else {
              positionArrivalSpec = value;
            }
            onChanged();
          } else {
            positionArrivalSpecBuilder.mergeFrom(value);
          }
          bitField0_ |= 0x00000008;
          return this;
        }

        @Override
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }

        /**
         * Builder bit 0x4 maps to message bit 0x2 in buildPartial.
         */
        public Builder setStoryDialogueId(int value) {
          bitField0_ |= 0x00000004;
          storyDialogueId = value;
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

    /**
     * Holds an optional int32 questId (field 1), int32 leaveSqmDistance (field 2) and bool
     * leaveIgnoresFloor (field 3), and serves as a Position's field 4. Message and builder share
     * the bit layout 0x1, 0x2 and 0x4, so buildPartial copies bits unchanged.
     */
    public static final class QuestLeave extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final QuestLeave DEFAULT_INSTANCE = new QuestLeave();
      @Deprecated
      public static final Parser<QuestLeave> PARSER = new AbstractParser<QuestLeave>() {
        @Override
        public QuestLeave parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new QuestLeave(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      private int bitField0_;
      private boolean leaveIgnoresFloor;
      private int leaveSqmDistance;
      private int questId;

      public static QuestLeave getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return QuestProto.leaveDescriptor;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Starts from the default instance and merges the prototype's present fields, yielding a
       * builder whose build equals the prototype.
       */
      public static Builder newBuilder(QuestLeave prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public QuestLeave getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Returns false when field 3 is absent; hasLeaveIgnoresFloor tells the two cases apart.
       */
      public boolean getLeaveIgnoresFloor() {
        return leaveIgnoresFloor;
      }

      public int getLeaveSqmDistance() {
        return leaveSqmDistance;
      }

      public int getQuestId() {
        return questId;
      }

      public boolean hasLeaveIgnoresFloor() {
        return ((bitField0_ & 0x00000004) != 0);
      }

      public boolean hasLeaveSqmDistance() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      public boolean hasQuestId() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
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
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof QuestLeave)) {
          return super.equals(obj);
        }
        QuestLeave other = (QuestLeave) obj;

        if (hasQuestId() != other.hasQuestId()) return false;
        if (hasQuestId()) {
          if (getQuestId()
              != other.getQuestId()) return false;
        }
        if (hasLeaveSqmDistance() != other.hasLeaveSqmDistance()) return false;
        if (hasLeaveSqmDistance()) {
          if (getLeaveSqmDistance()
              != other.getLeaveSqmDistance()) return false;
        }
        if (hasLeaveIgnoresFloor() != other.hasLeaveIgnoresFloor()) return false;
        if (hasLeaveIgnoresFloor()) {
          if (getLeaveIgnoresFloor()
              != other.getLeaveIgnoresFloor()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public Parser<QuestLeave> getParserForType() {
        return PARSER;
      }

      /**
       * Example: questId 7, leaveSqmDistance 3 and leaveIgnoresFloor true give 2 + 2 + 2 = 6
       * bytes, since a bool always costs one byte after its tag.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(1, questId);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(2, leaveSqmDistance);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          size += CodedOutputStream
            .computeBoolSize(3, leaveIgnoresFloor);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Same mixing scheme as the other messages; the bool is mixed through Internal.hashBoolean
       * rather than as an int.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasQuestId()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getQuestId();
        }
        if (hasLeaveSqmDistance()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getLeaveSqmDistance();
        }
        if (hasLeaveIgnoresFloor()) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + Internal.hashBoolean(
              getLeaveIgnoresFloor());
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
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuestProto.leaveFieldTable
            .ensureFieldAccessorsInitialized(
                QuestLeave.class, Builder.class);
      }

      @Override
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new QuestLeave();
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeInt32(1, questId);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeInt32(2, leaveSqmDistance);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          output.writeBool(3, leaveIgnoresFloor);
        }
        unknownFields.writeTo(output);
      }

      private QuestLeave(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private QuestLeave() {
      }

      /**
       * Tags 8, 16 and 24 are fields 1, 2 and 3 as varints. readBool treats any nonzero varint as
       * true, and a later occurrence of a field overwrites an earlier one.
       */
      private QuestLeave(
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
              case 8: {
                bitField0_ |= 0x00000001;
                questId = input.readInt32();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                leaveSqmDistance = input.readInt32();
                break;
              }
              case 24: {
                bitField0_ |= 0x00000004;
                leaveIgnoresFloor = input.readBool();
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
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          MessageOrBuilder {
        private int bitField0_;
        private int questId;
        private int leaveSqmDistance;
        private boolean leaveIgnoresFloor;

        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return QuestProto.leaveFieldTable
              .ensureFieldAccessorsInitialized(
                  QuestLeave.class, Builder.class);
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }

        @Override
        public QuestLeave build() {
          QuestLeave result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies each value only when its bit is set, so unset fields keep the defaults 0 and
         * false.
         */
        @Override
        public QuestLeave buildPartial() {
          QuestLeave result = new QuestLeave(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.questId = questId;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.leaveSqmDistance = leaveSqmDistance;
            to_bitField0_ |= 0x00000002;
          }
          if (((from_bitField0_ & 0x00000004) != 0)) {
            result.leaveIgnoresFloor = leaveIgnoresFloor;
            to_bitField0_ |= 0x00000004;
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public Builder clear() {
          // ~0x7 drops all three presence bits at once after the values are reset.
          super.clear();
          questId = 0;
          leaveSqmDistance = 0;
          leaveIgnoresFloor = false;
          bitField0_ = (bitField0_ & ~0x00000007);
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
        public QuestLeave getDefaultInstanceForType() {
          return QuestLeave.getDefaultInstance();
        }

        /**
         * Each present field in other overwrites this builder's value and unknown fields are
         * combined; merging the default instance returns early.
         */
        public Builder mergeFrom(QuestLeave other) {
          if (other == QuestLeave.getDefaultInstance()) return this;
          if (other.hasQuestId()) {
            setQuestId(other.getQuestId());
          }
          if (other.hasLeaveSqmDistance()) {
            setLeaveSqmDistance(other.getLeaveSqmDistance());
          }
          if (other.hasLeaveIgnoresFloor()) {
            setLeaveIgnoresFloor(other.getLeaveIgnoresFloor());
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
          // Same partial-merge behavior on a failed parse as the other builders' stream merges.
          QuestLeave parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (QuestLeave) e.getUnfinishedMessage();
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
          if (other instanceof QuestLeave) {
            return mergeFrom((QuestLeave) other);
          }
          super.mergeFrom(other);
          return this;
        }

        @Override
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }

        public Builder setLeaveIgnoresFloor(boolean value) {
          // Sets bit 0x4 even for false, so an explicit false is written and compares unequal to
          // an absent field.
          bitField0_ |= 0x00000004;
          leaveIgnoresFloor = value;
          onChanged();
          return this;
        }

        public Builder setLeaveSqmDistance(int value) {
          // Sets bit 0x2 even for 0, so an explicit 0 is written and reported by
          // hasLeaveSqmDistance.
          bitField0_ |= 0x00000002;
          leaveSqmDistance = value;
          onChanged();
          return this;
        }

        public Builder setQuestId(int value) {
          // Sets bit 0x1 even for 0, so an explicit 0 is written and reported by hasQuestId.
          bitField0_ |= 0x00000001;
          questId = value;
          onChanged();
          return this;
        }

        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return QuestProto.leaveDescriptor;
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
}
