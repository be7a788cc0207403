/*
 * Defines two protobuf message types, Timer2 and Step, that declare no fields, along with their
 * builders and the nested enums Duration and StepType. The static block loads the file descriptor
 * once and binds each message class to a descriptor and a field accessor table by position.
 * Parsing runs from each class's PARSER into a private stream constructor that keeps every tag it
 * reads as an unknown field. Builders merge those unknown fields back. Serialization, size,
 * equality and hashing therefore depend only on the unknown field set. The enums map wire numbers
 * to constants through forNumber and find their descriptors by index inside the owning message's
 * descriptor.
 */
package app.common3;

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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.h0_2;

import java.io.IOException;

public final class TutorialProto {
    /** The file descriptor under the name generated code gives an imported file's outer class (src/main/proto-existing). */
    public static final class Desc {
        public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
            return TutorialProto.getDescriptor();
        }
    }


  /**
   * Returns the descriptor set in the static block below; any call here or through Desc first
   * triggers class initialization, so the load has run before the value is read.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned once in the static block; every descriptor and accessor table below is read from it,
   * so the load must come first in that block.
   */
  private static  Descriptors.FileDescriptor descriptor;
  static {
    // All later statements in this block read the descriptor through getDescriptor, so this
    // assignment has to stay first.
    descriptor = com.google.protobuf.ExistingDescriptors.load("app/common3/TutorialProto.proto");
    // Binds by position: message type 0 is taken as Timer2 and type 1 as Step. If the loaded file
    // listed its messages in another order, each class would get the other's descriptor.
    internal_static_Timer2_descriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // The field name array is empty because Timer2 declares no fields. The qualified TutorialProto
    // prefix is needed because the field is declared below this block, and Java rejects a read of
    // it by simple name here.
    internal_static_Timer2_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        TutorialProto.internal_static_Timer2_descriptor,
        new String[] { });
    internal_static_Step_descriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
    internal_static_Step_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        TutorialProto.internal_static_Step_descriptor,
        new String[] { });
  }
  /**
   * Blank finals assigned in the static block above, which Java allows before their textual
   * declaration.
   */
  private static final Descriptors.Descriptor internal_static_Timer2_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Timer2_fieldAccessorTable;

   /**
    * Message with no declared fields; its whole content is its unknown field set, which it parses,
    * stores, writes and compares.
    */
   public static final class Timer2 extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance; toBuilder and mergeTimer compare against it by identity to skip
     * needless copying.
     */
    private static final Timer2 DEFAULT_INSTANCE = new Timer2();
    @Deprecated
    public static final Parser<Timer2> PARSER = new AbstractParser<Timer2>() {
      @Override
      public Timer2 parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Timer2(input, extensionRegistry);
      }
    };
    /**
     * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 means not initialized.
     * With no required fields, isInitialized only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;

    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_Timer2_descriptor;
    }

    /**
     * Goes through toBuilder on the default instance, which takes the branch that returns a fresh
     * builder without merging.
     */
    public static TimerBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Timer2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public TimerBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected TimerBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new TimerBuilder(parent);
    }

    /**
     * The identity check skips the merge for the shared empty instance; any other instance has its
     * unknown fields copied in through mergeTimer.
     */
    @Override
    public TimerBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new TimerBuilder() : new TimerBuilder().mergeTimer(this);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      // An object that is not a Timer2 falls back to the superclass comparison; two Timer2 values
      // are equal exactly when their unknown field sets are equal.
      if (!(obj instanceof Timer2)) {
        return super.equals(obj);
      }
      Timer2 other = (Timer2) obj;
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public Parser<Timer2> getParserForType() {
      return PARSER;
    }

    @Override
    public int getSerializedSize() {
      // -1 marks the size as not computed. The size counts unknown fields only. For example, a
      // message parsed from field 1 holding varint 5 has size 2: one key byte plus one value byte.
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      }
      return this.memoizedSize = unknownFields.getSerializedSize();
    }

    @Override
    public int hashCode() {
      // 0 marks the hash as not computed. With descriptor hash D and unknown field hash U, the
      // result is (779 + D) * 29 + U with int wraparound; a result that happens to be 0 is
      // recomputed on every call.
      int hash = this.memoizedHashCode;
      if (hash != 0) {
        return hash;
      }
      return this.memoizedHashCode = (779 + getDescriptor().hashCode()) * 29 + unknownFields.hashCode();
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
      // No required fields exist, so the first check always caches and returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the shared accessor table to the message and builder classes on first use; later
      // calls return the already bound table.
      return TutorialProto.internal_static_Timer2_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Timer2.class, TimerBuilder.class);
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Timer2();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Writes only the unknown fields, so parsed bytes are written back as they were kept.
      unknownFields.writeTo(output);
    }

    @Override
    public Timer2 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Used by buildPartial; the superclass constructor takes the builder's unknown fields.
     */
    private Timer2(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Timer2() {
    }

    private Timer2(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any byte is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Collects fields locally; they are stored in the finally block, so even an aborted parse
      // leaves a usable partial message.
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input, and parseUnknownField returns false on an end-group
          // tag; either one ends the loop.
          int tag = input.readTag();
          // The message has no known fields, so every tag is kept as an unknown field.
          if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers such as the builder's stream merge can
        // recover what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped so that callers see a single exception type that still
        // carries the partial message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so the message attached to any thrown exception
        // already holds its fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

     /**
      * Mutable counterpart of Timer2; its only state is the unknown field set handled by the
      * superclass.
      */
     public static final class TimerBuilder extends
        GeneratedMessageV3.Builder<TimerBuilder> implements
        MessageOrBuilder {

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TutorialProto.internal_static_Timer2_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Timer2.class, TimerBuilder.class);
      }

      // Construct using TutorialProto.Timer2.newBuilder()
      private TimerBuilder() {
        maybeForceBuilderInitialization();
      }

      private TimerBuilder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets the unknown fields through the superclass and returns this builder for chaining.
       */
      @Override
      public TimerBuilder clear() {
        super.clear();
        return this;
      }

      /**
       * Routes through clone_2, which returns the superclass copy already typed as TimerBuilder.
       */
      @Override
      public TimerBuilder clone() {
        return clone_2();
      }

      public TimerBuilder clone_2() {
        return super.clone();
      }

      /**
       * This override and the ones after it only narrow the return type to TimerBuilder, so
       * chained calls keep the concrete builder type.
       */
      @Override
      public TimerBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public TimerBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public TimerBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      /**
       * Final, because mergeTimer relies on this exact behaviour to copy fields.
       */
      @Override
      public final TimerBuilder mergeUnknownFields(
          UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final TimerBuilder setUnknownFields(
          UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return TutorialProto.internal_static_Timer2_descriptor;
      }

      @Override
      public Timer2 getDefaultInstanceForType() {
        return Timer2.getDefaultInstance();
      }

      /**
       * The initialization check always passes here, so build returns the same result as
       * buildPartial.
       */
      @Override
      public Timer2 build() {
        Timer2 result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Timer2 buildPartial() {
        // Copies the builder's unknown fields into a new message. onBuilt then tells the library
        // that this builder has produced a message.
        Timer2 result = new Timer2(this);
        onBuilt();
        return result;
      }

    @Override
    public TimerBuilder mergeFrom(
          Message other) {
        // A Timer2 takes the direct path; any other message goes through the descriptor-driven
        // merge in the superclass.
        if (other instanceof Timer2) {
          return mergeTimer((Timer2)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

    public TimerBuilder mergeTimer(Timer2 other) {
        // Merging the empty default instance is a no-op, so onChanged is not fired for it.
        if (other == Timer2.getDefaultInstance()) {
          return this;
        }
          mergeUnknownFields(other.unknownFields);
          // Notifies a parent builder, if one exists, that this builder's content changed.
          onChanged();
        return this;
      }

    @Override
    public TimerBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Timer2 parsedMessage = null;
        try {
          // The parser builds a complete Timer2, which the finally block then merges into this
          // builder.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Timer2) e.getUnfinishedMessage();
          // The partial message is kept before rethrowing; unwrapIOException restores the
          // underlying I/O exception if the failure was one.
          throw e.unwrapIOException();
        } finally {
          // The merge runs even while an exception propagates, so fields read before the failure
          // end up in this builder.
          if (parsedMessage != null) {
            mergeTimer(parsedMessage);
          }
        }
        return this;
      }
    }

    /**
     * Wire values 0 to 3, listed in ascending number order.
     */
    public enum Duration
        implements ProtocolMessageEnum {
      UNKNOWN(0),
      DURATION_10_SECONDS(1),
      DURATION_20_SECONDS(2),
      DURATION_60_SECONDS(3),
      ;

      /**
       * Returns the wire number passed to the constructor, not the ordinal, although the two
       * coincide for this enum.
       */
      @Override public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Duration valueOfNumber(int value) {
        return forNumber(value);
      }

      @Override
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Looks up the value descriptor by ordinal, so the constants must stay in the same order
        // as the values in the descriptor.
        return (Descriptors.EnumValueDescriptor) getDescriptor()
            .getValues()
            .get(ordinal());
      }

      /**
       * Any number outside 0 to 3 gives null. For example, forNumber(4) returns null, so callers
       * must handle a missing constant.
       */
      public static Duration forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return DURATION_10_SECONDS;
          case 2: return DURATION_20_SECONDS;
          case 3: return DURATION_60_SECONDS;
          default: return null;
        }
      }

      private static final Duration[] VALUES = values();
      private static final Internal.EnumLiteMap<
          Duration> internalValueMap =
              new Internal.EnumLiteMap<Duration>() {
                @Override
                public Duration findValueByNumber(int number) {
                  // Delegates to forNumber, so an unknown number yields null here as well.
                  return Duration.forNumber(number);
                }
              };

      private final int value;

      private Duration(int value) {
        this.value = value;
      }

      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Takes enum type 0 of Timer2's descriptor, so this relies on the outer static block
        // having loaded it.
        return (Descriptors.EnumDescriptor) Timer2.getDescriptor().getEnumTypes().get(0);
      }

      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }
    }
  }

  /**
   * Assigned in the static block from message type index 1.
   */
  private static final Descriptors.Descriptor internal_static_Step_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Step_fieldAccessorTable;

   /**
    * Built exactly like Timer2 but bound to message type 1. It has no declared fields, so all its
    * content lives in its unknown field set.
    */
   public static final class Step extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Empty instance compared by identity in toBuilder and mergeStep.
     */
    private static final Step DEFAULT_INSTANCE = new Step();
    @Deprecated
    public static final Parser<Step> PARSER = new AbstractParser<Step>() {
      @Override
      public Step parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Step(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;

    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_Step_descriptor;
    }

    public static StepBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Step getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public StepBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected StepBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new StepBuilder(parent);
    }

    @Override
    public StepBuilder toBuilder() {
      // The default instance yields a fresh builder; any other instance is copied through
      // mergeStep.
      return this == DEFAULT_INSTANCE
          ? new StepBuilder() : new StepBuilder().mergeStep(this);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      // Equality falls back to the superclass for other types; otherwise it compares the unknown
      // field sets only.
      if (!(obj instanceof Step)) {
        return super.equals(obj);
      }
      Step other = (Step) obj;
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public Parser<Step> getParserForType() {
      return PARSER;
    }

    @Override
    public int getSerializedSize() {
      // Cached size of the unknown fields, with -1 marking that it has not been computed.
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      }
      return this.memoizedSize = unknownFields.getSerializedSize();
    }

    @Override
    public int hashCode() {
      // Same formula as Timer2, but it uses Step's descriptor hash, so an empty Step and an empty
      // Timer2 normally hash differently.
      int hash = this.memoizedHashCode;
      if (hash != 0) {
        return hash;
      }
      return this.memoizedHashCode = (779 + getDescriptor().hashCode()) * 29 + unknownFields.hashCode();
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
      // With no required fields, the first check caches 1 and returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return TutorialProto.internal_static_Step_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Step.class, StepBuilder.class);
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Step();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Output contains only the stored unknown fields.
      unknownFields.writeTo(output);
    }

    @Override
    public Step getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private Step(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Step() {
    }

    private Step(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // The registry must be non-null even though no extensions are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A zero tag marks the end of input; an end-group tag makes parseUnknownField return
          // false, which also stops the loop.
          int tag = input.readTag();
          // The message has no known fields, so every tag is kept as an unknown field.
          if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial Step so that mergeFrom can still merge what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Stored in finally so that the unfinished message carries its fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

     /**
      * Builder whose only state is Step's unknown field set.
      */
     public static final class StepBuilder extends
        GeneratedMessageV3.Builder<StepBuilder> implements
        MessageOrBuilder {

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TutorialProto.internal_static_Step_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Step.class, StepBuilder.class);
      }

      // Construct using TutorialProto.Step.newBuilder()
      private StepBuilder() {
        maybeForceBuilderInitialization();
      }

      private StepBuilder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public StepBuilder clear() {
        super.clear();
        return this;
      }

      /**
       * clone_2 returns the superclass copy typed as StepBuilder.
       */
      @Override
      public StepBuilder clone() {
        return clone_2();
      }

      public StepBuilder clone_2() {
        return super.clone();
      }

      /**
       * Like the overrides after it, this only narrows the return type for chaining.
       */
      @Override
      public StepBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public StepBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public StepBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final StepBuilder mergeUnknownFields(
          UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final StepBuilder setUnknownFields(
          UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return TutorialProto.internal_static_Step_descriptor;
      }

      @Override
      public Step getDefaultInstanceForType() {
        return Step.getDefaultInstance();
      }

      @Override
      public Step build() {
        // The check cannot fail here, so build matches buildPartial.
        Step result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Step buildPartial() {
        // Copies the unknown fields into a new Step, then records through onBuilt that a message
        // was produced.
        Step result = new Step(this);
        onBuilt();
        return result;
      }

    @Override
    public StepBuilder mergeFrom(
          Message other) {
        // A Step merges directly; any other type goes through the superclass descriptor merge.
        if (other instanceof Step) {
          return mergeStep((Step)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

    public StepBuilder mergeStep(Step other) {
        // Returns early for the empty default instance without calling onChanged.
        if (other == Step.getDefaultInstance()) {
          return this;
        }
          mergeUnknownFields(other.unknownFields);
          onChanged();
        return this;
      }

    @Override
    public StepBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Step parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partially parsed Step before the exception is rethrown.
          parsedMessage = (Step) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // Merges whatever was parsed, even when the parse failed part way.
          if (parsedMessage != null) {
            mergeStep(parsedMessage);
          }
        }
        return this;
      }
    }

    /**
     * Wire numbers are sparse. For example, 5 to 7 have no constant, and LEARN_NPC (ordinal 5) has
     * number 8.
     */
    public enum StepType
        implements ProtocolMessageEnum {
      UNKNOWN(0),
      HERE(1),
      LEARN_ATTACK(2),
      LEARN_INSPECT(3),
      LEARN_OPEN_CHEST(4),
      LEARN_NPC(8),
      LEARN_COLLECT_FRUIT(11),
      LEARN_CHAT(12),
      LEARN_OUTFIT(14),
      LEARN_CONFIG(15),
      LEARN_MOVE_PC(18),
      LEARN_COLLECT_FLOWER(20),
      LEARN_AUTO_ATTACK(22),
      LEARN_PET(23),
      LEARN_STORYLINE(24),
      WELCOME(25),
      LEARN_SWAP(27),
      LEARN_MOVE_ON_CLICK(29),
      THIS_WAY_WEST(30),
      THIS_WAY_EAST(31),
      ;

      @Override public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static StepType valueOfNumber(int value) {
        return forNumber(value);
      }

      /**
       * Indexed by ordinal rather than number. LEARN_NPC sits at ordinal 5 but carries number 8,
       * so the descriptor's values must be listed in declaration order.
       */
      @Override
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return (Descriptors.EnumValueDescriptor) getDescriptor()
            .getValues()
            .get(ordinal());
      }

      /**
       * Gaps map to null. For example, forNumber(8) returns LEARN_NPC while forNumber(5) and
       * forNumber(32) return null.
       */
      public static StepType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return HERE;
          case 2: return LEARN_ATTACK;
          case 3: return LEARN_INSPECT;
          case 4: return LEARN_OPEN_CHEST;
          case 8: return LEARN_NPC;
          case 11: return LEARN_COLLECT_FRUIT;
          case 12: return LEARN_CHAT;
          case 14: return LEARN_OUTFIT;
          case 15: return LEARN_CONFIG;
          case 18: return LEARN_MOVE_PC;
          case 20: return LEARN_COLLECT_FLOWER;
          case 22: return LEARN_AUTO_ATTACK;
          case 23: return LEARN_PET;
          case 24: return LEARN_STORYLINE;
          case 25: return WELCOME;
          case 27: return LEARN_SWAP;
          case 29: return LEARN_MOVE_ON_CLICK;
          case 30: return THIS_WAY_WEST;
          case 31: return THIS_WAY_EAST;
          default: return null;
        }
      }

      private static final Internal.EnumLiteMap<
          StepType> internalValueMap =
              new Internal.EnumLiteMap<StepType>() {
                @Override
                public StepType findValueByNumber(int number) {
                  // Same null result as forNumber for numbers without a constant.
                  return StepType.forNumber(number);
                }
              };
      private static final StepType[] VALUES = values();

      private final int value;

      private StepType(int value) {
        this.value = value;
      }

      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Takes enum type 0 of Step's descriptor, which the outer static block must have loaded.
        return (Descriptors.EnumDescriptor) Step.getDescriptor().getEnumTypes().get(0);
      }

      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }
    }
  }

}
