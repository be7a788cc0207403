/*
 * Defines a Weather message with no declared fields and a nested Condition2 enum. Its accessor
 * table names no fields, and its parse loop has only the end-of-input and default cases. So every
 * field read ends up in the unknown-field set, and writing, sizing, equality and hashing depend on
 * that set alone. Condition2 maps the numbers 0 to 4 to constants and finds its descriptors
 * through Weather's type descriptor. WeatherBuilder carries only unknown fields from a parsed or
 * merged message into the next build.
 */
package app.messages2;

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

public final class WeatherProto {
  
  /**
   * Descriptor for Weather, taken in the static block as the first message type of this file's
   * descriptor.
   */
  private static final Descriptors.Descriptor
    internal_static_weather_Weather_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_weather_Weather_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned before the static block runs, because static initializers run in source order.
   */
  private static  Descriptors.FileDescriptor
      descriptor = com.google.protobuf.ExistingDescriptors.load("app/messages2/WeatherProto.proto");
  static {
    internal_static_weather_Weather_descriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // The empty name array means reflective access finds no declared fields on Weather.
    internal_static_weather_Weather_fieldAccessorTable = new 
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_weather_Weather_descriptor,
        new java.lang.String[] {
        });
  }

  /**
   * Immutable message whose whole content is its unknown-field set.
   */
  public  static final class Weather extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private static final long serialVersionUID = 
      0L;
    // Use Weather.newBuilder() to construct.

    private Weather(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    
    private Weather() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }

    /**
     * With no known field numbers, every tag except 0 goes to parseUnknownField. There it is kept,
     * or it ends the loop if parseUnknownField returns false.
     */
    private
       Weather(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Rejects a null registry before reading, since it is passed to parseUnknownField.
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
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Keeps the unknown fields read so far with the exception, for a builder to merge.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Assigned in finally, so the partial message attached to an exception still has a usable
        // unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    

    /**
     * Numbered condition constants, from NONE = 0 through SANDSTORM = 4. Each constant stores its
     * own wire number.
     */
    public enum Condition2 implements ProtocolMessageEnum {
      /**
       * <code>NONE = 0;</code>
       */
      NONE(0),
      /**
       * <code>RAIN = 1;</code>
       */
      RAIN(1),
      /**
       * <code>SNOW = 2;</code>
       */
      SNOW(2),
      /**
       * <code>FOG = 3;</code>
       */
      FOG(3),
      /**
       * <code>SANDSTORM = 4;</code>
       */
      SANDSTORM(4),
      ;


      /**
       * Returns the stored wire number, not the ordinal. The two happen to match for all five
       * constants.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Condition2 valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Condition2 forNumber(int value) {
        // Any number outside 0 to 4 gives null. For example, forNumber(7) returns null, so callers
        // must check before using the result.
        switch (value) {
          case 0: return NONE;
          case 1: return RAIN;
          case 2: return SNOW;
          case 3: return FOG;
          case 4: return SANDSTORM;
          default: return null;
        }
      }

      /**
       * Lookup object that hands numbers to forNumber, with the same null result for unknown
       * numbers.
       */
      private static final Internal.EnumLiteMap<Condition2>
          internalValueMap =
            new Internal.EnumLiteMap<Condition2>() {
              @Override
              public Condition2 findValueByNumber(int number) {
                return Condition2.forNumber(number);
              }
            };

      @Override
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Uses ordinal() as an index into the descriptor's values, which only works if the
        // constants are declared in the descriptor's order.
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // The enum's descriptor is the first enum type nested in Weather's type descriptor.
        return (Descriptors.EnumDescriptor) Weather.getTypeDescriptor().getEnumTypes().get(0);
      }

      private static final Condition2[] VALUES = values();

      private final int value;

      private Condition2(int value) {
        this.value = value;
      }
        /**
         * Goes through this constant's value descriptor to reach the enum descriptor that owns it.
         */
        @Override public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getValueDescriptor().getType(); }
    }

    public static final Descriptors.Descriptor
        getTypeDescriptor() {
      return internal_static_weather_Weather_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_weather_Weather_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Weather.class, WeatherBuilder.class);
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Weather();
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Weather has no required fields, so this always stores 1 and returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Only unknown fields are written. A Weather parsed from bytes with fields 1 to 5 keeps
      // those fields and writes them out again.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // The size is just the unknown fields' size. An empty Weather serializes to 0 bytes.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Weather)) {
        return super.equals(obj);
      }
      Weather other = (Weather) obj;

      // Equality rests only on the unknown fields. Two messages parsed from the same fields
      // compare equal, and one with an extra unknown field does not.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // The type descriptor is mixed in so that an empty Weather hashes differently from empty
      // messages of other types.
      hash = (19 * hash) + getTypeDescriptor().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public WeatherBuilder newBuilderForType() { return newBuilder(); }
    public static WeatherBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    
    @Override
    public WeatherBuilder toBuilder() {
      // The default instance gets a fresh builder. Any other instance has its unknown fields
      // merged into one.
      return this == DEFAULT_INSTANCE
          ? new WeatherBuilder() : new WeatherBuilder().mergeFromWeather(this);
    }

    @Override
    protected WeatherBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      WeatherBuilder builder = new WeatherBuilder(parent);
      return builder;
    }
    public static final class WeatherBuilder extends
        GeneratedMessageV3.Builder<
          WeatherBuilder> implements
        MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_weather_Weather_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Weather.class, WeatherBuilder.class);
      }

      // Construct using Weather.newBuilder()
      private WeatherBuilder() {
        maybeForceBuilderInitialization();
      }

      private WeatherBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public WeatherBuilder clear() {
        // Only the superclass state is reset, because this builder declares no fields of its own.
        super.clear();
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_weather_Weather_descriptor;
      }

      @Override
      public Weather getDefaultInstanceForType() {
        return Weather.getDefaultInstance();
      }

      @Override
      public Weather build() {
        Weather result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Weather buildPartial() {
        // No field values are copied here. The result gets only what the superclass constructor
        // takes from the builder.
        Weather result = new Weather(this);
        onBuilt();
        return result;
      }

      @Override
      public WeatherBuilder clone() {
        return super.clone();
      }
      @Override
      public WeatherBuilder setField(
          Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }
      @Override
      public WeatherBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public WeatherBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public WeatherBuilder mergeFrom(
          Message other) {
        // A Weather merges through mergeFromWeather. Any other message uses the superclass's
        // reflective merge.
        if (other instanceof Weather) {
          return mergeFromWeather((Weather)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public WeatherBuilder mergeFromWeather(Weather other) {
        // Identity check against the empty default instance, which skips onChanged when there is
        // nothing to merge.
        if (other == Weather.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final WeatherBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final WeatherBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public WeatherBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Weather parsedMessage = null;
        try {
          // The message is parsed whole, then merged, so unknown fields already in the builder are
          // kept alongside the new ones.
          parsedMessage = Weather.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the unknown fields read before the failure are still merged before
          // the IOException reaches the caller.
          parsedMessage = (Weather) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromWeather(parsedMessage);
          }
        }
        return this;
      }
    }

    /**
     * Shared empty instance that newBuilder, toBuilder and mergeFromWeather compare against by
     * identity.
     */
    private static final Weather DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Weather();
    }

    public static Weather getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final Parser<Weather>
        PARSER = new AbstractParser<Weather>() {
      @Override
      public Weather parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each parse builds a new Weather through the stream constructor.
        return new Weather(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Weather> getParserForType() {
      return PARSER;
    }

    @Override
    public Weather getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

}
