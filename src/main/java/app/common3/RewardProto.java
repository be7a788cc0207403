/*
 * Defines a protobuf message type, Reward, that declares no fields, together with its builder, its
 * parser and a nested enum, Tier. Its descriptor is taken at class load from a file descriptor
 * loaded by the .proto path in the static block. Parsing goes from PARSER through the private
 * stream constructor, which keeps every tag it reads as an unknown field. The builder merges those
 * unknown fields back, and writeTo, getSerializedSize, equals and hashCode all work on that
 * unknown-field set alone.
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

import java.io.IOException;

public final class RewardProto {
    /** The file descriptor under the name generated code gives an imported file's outer class (src/main/proto-existing). */
    public static final class Desc {
        public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
            return RewardProto.getDescriptor();
        }
    }

  /**
   * Set once in the static block below and read by every descriptor lookup in this file.
   */
  private static Descriptors.FileDescriptor fileDescriptor;

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  static {
    java.lang.String descriptorData[] = {""};
    // Static initializers run in textual order, so this assignment must come before the field
    // initializer that follows, which calls getDescriptor(); moved below it, that call would see
    // null and class loading would fail.
    fileDescriptor = com.google.protobuf.ExistingDescriptors.load("app/common3/RewardProto.proto");
  }

  /**
   * Index 0 means Reward must be the first message type declared in the loaded .proto file.
   */
  private static final Descriptors.Descriptor internal_static_common_Reward_descriptor = getDescriptor().getMessageTypes().get(0);
  /**
   * The empty field-name array matches a message with no fields; the table binds to the message
   * and builder classes lazily through ensureFieldAccessorsInitialized.
   */
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_common_Reward_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_common_Reward_descriptor, new java.lang.String[] {});

  public static final class Reward extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Holds -1 while unchecked, 0 for false and 1 for true. With no fields to check, the first
     * call stores 1 and returns true, so build() never throws for this type.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
      // The serialized form is only the unknown fields kept from parsing or merging, so a default
      // instance writes zero bytes.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // A value of -1 means the size is not yet computed; caching is sound because a built message
      // does not change.
      int size = memoizedSize;
      if (size != -1) return size;

      size = unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      // A message of another class is handed to the library's generic comparison instead of the
      // typed check below.
      if (!(obj instanceof app.common3.RewardProto.Reward)) {
        return super.equals(obj);
      }
      app.common3.RewardProto.Reward other = (app.common3.RewardProto.Reward) obj;

      // With no declared fields, two Rewards are equal exactly when their unknown-field sets are
      // equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // A value of 0 means the hash is not yet computed; a hash that really is 0 is just
      // recomputed each call, which still gives the same result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // For a descriptor hash d and an unknown-field hash u this gives 29 * (19 * 41 + d) + u = 29
      // * (779 + d) + u, with int overflow wrapping.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * This shadows the outer class's getDescriptor, so unqualified calls inside Reward and Tier
     * get the message descriptor, not the file descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return RewardProto.internal_static_common_Reward_descriptor;
    }

    @java.lang.Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return RewardProto.internal_static_common_Reward_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              app.common3.RewardProto.Reward.class, app.common3.RewardProto.Reward.RewardBuilder.class);
    }

    @java.lang.Deprecated
    public static final Parser<app.common3.RewardProto.Reward> PARSER = new AbstractParser<app.common3.RewardProto.Reward>() {
      @java.lang.Override
      public app.common3.RewardProto.Reward parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new  app.common3.RewardProto.Reward(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public Parser<app.common3.RewardProto.Reward> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public app.common3.RewardProto.Reward getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Carries an empty unknown-field set; newBuilder starts from it and mergeReward skips it by
     * identity.
     */
    private static final app.common3.RewardProto.Reward DEFAULT_INSTANCE = new app.common3.RewardProto.Reward();

    public static app.common3.RewardProto.Reward getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Wire numbers 0 to 3, which here equal the ordinals.
     */
    public enum Tier implements ProtocolMessageEnum {
      UNKNOWN(0),
      REWARDED_AD(1),
      BRONZE(2),
      GOLD(3);

      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      @java.lang.Deprecated
      public static Tier valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Any other number, for example forNumber(4), returns null, so callers must handle null.
       */
      public static Tier forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return REWARDED_AD;
          case 2: return BRONZE;
          case 3: return GOLD;
          default: return null;
        }
      }

      /**
       * Routes number lookups through forNumber, so unlisted numbers also give null here.
       */
      private static final Internal.EnumLiteMap<
          Tier> internalValueMap =
            new Internal.EnumLiteMap<Tier>() {
              @java.lang.Override
              public Tier findValueByNumber(int number) {
                return Tier.forNumber(number);
              }
            };

      @java.lang.Override
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Indexes by ordinal, so the constants must stay in the same order as the values in the
        // enum descriptor; reordering them would return the wrong value descriptor.
        return getTierDescriptor().getValues().get(ordinal());
      }
      @java.lang.Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getTierDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getTierDescriptor() {
        // Resolves to Reward.getDescriptor(), so Tier must be the first enum nested in Reward.
        return getDescriptor().getEnumTypes().get(0);
      }

      private static final Tier[] VALUES = values();

      private final int value;

      private Tier(int value) {
        this.value = value;
      }
    }

    public static final class RewardBuilder extends
        GeneratedMessageV3.Builder<
          app.common3.RewardProto.Reward.RewardBuilder> implements MessageOrBuilder {
      @java.lang.Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RewardProto.internal_static_common_Reward_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                app.common3.RewardProto.Reward.class, app.common3.RewardProto.Reward.RewardBuilder.class);
      }

      @java.lang.Override
      public RewardBuilder setField(
          Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }

      @java.lang.Override
      public RewardBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @java.lang.Override
      public RewardBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }

      @java.lang.Override
      public RewardBuilder mergeFrom(Message other) {
        // A Reward takes the typed path; any other message goes to the library's generic
        // reflective merge.
        if (other instanceof app.common3.RewardProto.Reward) {
          return mergeReward((app.common3.RewardProto.Reward)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public RewardBuilder mergeReward(app.common3.RewardProto.Reward other) {
        // The identity check skips the default instance, which carries nothing; otherwise the
        // unknown fields are merged and onChanged() notifies any parent builder.
        if (other == app.common3.RewardProto.Reward.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @java.lang.Override
      public final RewardBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final RewardBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public RewardBuilder mergeFrom(
          final CodedInputStream input,
          final ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // If parsing fails, the partly read message taken from the exception is still merged in
        // the finally block before the IOException is rethrown, so the builder keeps whatever was
        // read before the error.
        app.common3.RewardProto.Reward parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (app.common3.RewardProto.Reward) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeReward(parsedMessage);
          }
        }
        return this;
      }

      private RewardBuilder() {
        initializeBuilder();
      }

      private RewardBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        initializeBuilder();
      }

      // Reads the library's static builder flag; this message has no nested builders to set up.
      private void initializeBuilder() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @java.lang.Override
      public app.common3.RewardProto.Reward build() {
        // Builds through buildPartial and then checks initialization, which always passes for this
        // field-less type.
        app.common3.RewardProto.Reward result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public app.common3.RewardProto.Reward buildPartial() {
        // The builder-taking constructor picks up the builder's unknown fields; onBuilt() then
        // tells the library the builder has been built.
        app.common3.RewardProto.Reward result = new app.common3.RewardProto.Reward(this);
        onBuilt();
        return result;
      }

      @java.lang.Override
      public RewardBuilder clone() {
        return super.clone();
      }

      @java.lang.Override
      public RewardBuilder clear() {
        super.clear();
        return this;
      }

      @java.lang.Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return RewardProto.internal_static_common_Reward_descriptor;
      }

      @java.lang.Override
      public app.common3.RewardProto.Reward getDefaultInstanceForType() {
        return app.common3.RewardProto.Reward.getDefaultInstance();
      }

    }

    @java.lang.Override
    public RewardBuilder newBuilderForType() {
      return newBuilder();
    }
    public static RewardBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    @java.lang.Override
    public RewardBuilder toBuilder() {
      // The default instance gets a fresh empty builder; any other instance is copied into a new
      // builder through mergeReward.
      return this == DEFAULT_INSTANCE
          ? new RewardBuilder() : new RewardBuilder().mergeReward(this);
    }

    @java.lang.Override
    protected RewardBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // The parent is passed on so that changes made in this builder are reported to an enclosing
      // builder.
      RewardBuilder builder = new RewardBuilder(parent);
      return builder;
    }

    @java.lang.Override
    protected java.lang.Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      // Used by the library to create an empty instance reflectively.
      return new app.common3.RewardProto.Reward();
    }

    private Reward(
        GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private Reward() {
    }

    @java.lang.Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private Reward(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // The message declares no fields, so every tag is kept as an unknown field.
        while (!done) {
          // readTag returns 0 at end of input, which ends the loop; parseUnknownField returns
          // false on an end-group tag, which also stops reading.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this partly filled message lets the builder's mergeFrom recover it; a plain
        // IOException is wrapped so it can carry the message in the same way.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message holds every field
        // read before the error.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

  }
}
