/*
 * Defines the Light protobuf message, with an optional int32 value (field 1) and an optional
 * nested app.common3.LightProto.Light (field 2), plus its builder and parser. The message type is
 * the first one in a file descriptor loaded once at class initialization. Reflective access goes
 * through one shared accessor table built in the static block. Parsing reads tags from a
 * CodedInputStream into fields and presence bits, and the Builder collects and merges values that
 * buildPartial copies into a new Light. On both the message and the builder, presence of each
 * field is tracked by one bit in bitField0_.
 */
package app.proto2;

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

import java.io.IOException;

public final class LightProto {
  /**
   * Must stay above descriptor, because static fields initialize in text order and descriptor's
   * initializer calls getDescriptor(), which would return null if this field were not yet set.
   */
  private static Descriptors.FileDescriptor
      fileDescriptor = com.google.protobuf.ExistingDescriptors.load("app/proto2/LightProto.proto");
  /**
   * Index 0 takes Light to be the first message type declared in the loaded file.
   */
  private static final Descriptors.Descriptor
    descriptor = getDescriptor().getMessageTypes().get(0);
  private static final
      GeneratedMessageV3.FieldAccessorTable
        fieldAccessorTable;
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  static {
    // Accessor names in field order, which the table uses to find the hasValue/getValue and
    // hasInner/getInner style methods by reflection.
    String[] camelCaseNames = {
      "Value",
      "Inner",
    };
    fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable( descriptor, camelCaseNames);
    // Calling a static method of the other LightProto class forces that class to initialize, so
    // the nested message's descriptor is loaded along with this one.
    app.common3.LightProto.getDescriptor();
  }


  /**
   * Not changed after it is built; instances come from the parser, from Builder.buildPartial, or
   * are the empty DEFAULT_INSTANCE.
   */
  public  static final class Light extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private Light(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private Light() {
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Light();
    }

    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }

    // Reads the fields straight from the wire; unknown tags are kept in unknownFields.
    private Light(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the empty state, so absent fields keep their defaults: value 0 and inner null.
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Collects tags this message does not know, so that writeTo can emit them again.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the end of the input.
            case 0:
              done = true;
              break;
            // A tag is the field number shifted left by 3, ORed with the wire type: field 1 as a
            // varint is 1<<3|0 = 8.
            case 8: {
              bitField0_ |= 0x00000001;
              value_ = input.readInt32();
              break;
            }
            // Field 2 is length-delimited: 2<<3|2 = 18. If field 2 appears more than once, the
            // later copy is merged into the earlier one instead of replacing it.
            case 18: {
              app.common3.LightProto.Light.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = inner_.toBuilder();
              }
              inner_ = input.readMessage(app.common3.LightProto.Light.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeLight(inner_);
                inner_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            default: {
              // A false return means an end-group tag was reached, which also ends this loop.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so callers such as
        // Builder.mergeFrom can still use the fields read so far.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so unknownFields is never left unset.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return LightProto.descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return LightProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(Light.class, Builder.class);
    }
    /**
     * Bit 0x1 marks value as present and bit 0x2 marks inner; a field can hold 0 or the default
     * and still be present.
     */
    private int bitField0_;
    private int value_ = 0;

    public boolean hasValue() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public int getValue() {
      return value_;
    }

    private  app.common3.LightProto.Light inner_;

    public boolean hasInner() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public  app.common3.LightProto.Light getInner() {
      // Never returns null: an unset inner reads as the nested type's default instance, so use
      // hasInner to tell an absent inner from an empty one.
      return inner_ == null ?  app.common3.LightProto.Light.getDefaultInstance() :  inner_;
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field is checked, so the result is always true, and it is cached on the first call.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Only present fields are written, in field-number order, followed by the preserved unknown
      // fields.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, value_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getInner());
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      // memoizedSize is -1 until first computed; caching holds because the message's fields are
      // not changed after construction.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, value_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getInner());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence is compared before values, so a message with value set explicitly to 0 is not equal
     * to one with value unset.
     */
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Light)) {
        // Objects of another class fall back to the inherited comparison.
        return super.equals(obj);
      }
      Light other = (Light) obj;

      if (hasValue() != other.hasValue()) return false;
      if (hasValue()) {
        if (getValue()
            != other.getValue()) return false;
      }
      if (hasInner() != other.hasInner()) return false;
      if (hasInner()) {
        if (!getInner()
            .equals(other.getInner())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 marks a hash not yet computed, so a hash that really works out to 0 is recomputed on
      // each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Each present field mixes in its field number before its value, so the field a number came
      // from also shapes the hash.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasValue()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getValue();
      }
      if (hasInner()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getInner().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder() takes the first branch of toBuilder, so this returns an empty
      // Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public Builder toBuilder() {
      // The default instance is not copied because it has nothing to merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeLight(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return LightProto.fieldAccessorTable
            .ensureFieldAccessorsInitialized(Light.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      @Override
      public Builder clear() {
        super.clear();
        value_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (innerBuilder == null) {
          inner_ = null;
        } else {
          innerBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return LightProto.descriptor;
      }

      public Light getDefaultInstanceForType() {
        return Light.getDefaultInstance();
      }

      public Light build() {
        Light result = buildPartial();
        // Cannot throw here, because isInitialized always returns true for this type.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public Light buildPartial() {
        // Only the bits of fields present in the builder are copied into the new message's
        // bitField0_.
        Light result = new Light(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.value_ = value_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (innerBuilder == null) {
            result.inner_ = inner_;
          } else {
            // Once innerBuilder exists it holds the current inner value and inner_ is null, so the
            // value has to be built from it.
            result.inner_ = innerBuilder.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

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
      @Override
      public Builder mergeFrom(Message other) {
        // Another Light takes the typed path; any other message type is merged by the inherited
        // reflective code.
        if (other instanceof Light) {
          return mergeLight((Light)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeLight(Light other) {
        // Identity check: merging the empty default instance would change nothing.
        if (other == Light.getDefaultInstance()) return this;
        if (other.hasValue()) {
          // A present value overwrites the builder's value, while inner is merged field by field
          // instead of replaced.
          setValue(other.getValue());
        }
        if (other.hasInner()) {
          mergeInner(other.getInner());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Light parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, whatever was read is still merged in the finally block before the
          // underlying IOException is rethrown.
          parsedMessage = (Light) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeLight(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private int value_ ;
      public Builder setValue(int value) {

        value_ = value;
        // Sets the presence bit even when value is 0, so writeTo will still emit it.
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      private  app.common3.LightProto.Light inner_;
      private SingleFieldBuilderV3<
          app.common3.LightProto.Light, app.common3.LightProto.Light.Builder,  app.common3.LightProto.LightOrBuilder> innerBuilder;
      public  app.common3.LightProto.Light getInner() {
        if (innerBuilder == null) {
          return inner_ == null ?  app.common3.LightProto.Light.getDefaultInstance() : inner_;
        } else {
          return innerBuilder.getMessage();
        }
      }
      /**
       * If a non-default inner is already set, the new value is merged into a copy of it;
       * otherwise the new value simply becomes inner. The presence bit is set in both cases.
       */
      public Builder mergeInner( app.common3.LightProto.Light value) {
        if (innerBuilder == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
              inner_ != null &&
              inner_ != app.common3.LightProto.Light.getDefaultInstance()) {
            inner_ =
              app.common3.LightProto.Light.newBuilderFrom(inner_).mergeLight(value).buildPartial();
          } else {
            inner_ = value;
          }
          onChanged();
        } else {
          innerBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      private SingleFieldBuilderV3<
          app.common3.LightProto.Light, app.common3.LightProto.Light.Builder,  app.common3.LightProto.LightOrBuilder>
          getInnerFieldBuilder() {
        // Created on first use from the current inner value. inner_ is then cleared, so
        // innerBuilder is the only holder from here on, which getInner, clear and buildPartial
        // each check.
        if (innerBuilder == null) {
          innerBuilder = new SingleFieldBuilderV3<
              app.common3.LightProto.Light, app.common3.LightProto.Light.Builder,  app.common3.LightProto.LightOrBuilder>(
              getInner(),
              getParentForChildren(),
              isClean());
          inner_ = null;
        }
        return innerBuilder;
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

      private void maybeForceBuilderInitialization() {
        // When this library flag is on, innerBuilder is created eagerly in every new builder.
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getInnerFieldBuilder();
        }
      }
    }
     /**
      * Empty message with no presence bits set. getDefaultInstance returns it, newBuilder starts
      * from it, and toBuilder and mergeLight check for it by identity.
      */
     private static final Light DEFAULT_INSTANCE;
     static {
       DEFAULT_INSTANCE = new Light();
     }

     public static Light getDefaultInstance() {
       return DEFAULT_INSTANCE;
     }

     public Light getDefaultInstanceForType() {
       return DEFAULT_INSTANCE;
     }

     @Deprecated public static final Parser<
         Light>
         PARSER = new AbstractParser<Light>() {
       // Builds the message through the parsing constructor; as a partial parse, it does not call
       // isInitialized.
       public Light parsePartialFrom(
           CodedInputStream input,
           ExtensionRegistryLite extensionRegistry)
           throws InvalidProtocolBufferException {
         return new Light(input, extensionRegistry);
       }
     };

     public static Parser<Light> parser() {
       return PARSER;
     }

     @Override
     public Parser<Light> getParserForType() {
       return PARSER;
     }

  }
}
