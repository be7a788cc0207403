/*
 * Defines a protocol-buffer message with an optional int field (number 1) and an optional nested
 * LightProto.Light field (number 2), together with its builder, its parser and the static
 * descriptors they share. The stream constructor reads tagged fields and records which ones are
 * present in bitField0_, using bit 0x1 for the int and 0x2 for the nested message. writeTo,
 * getSerializedSize, equals and hashCode all check those same bits. A builder's buildPartial
 * copies its own presence bits and values into a fresh instance, and mergeFromSettings folds
 * another message in field by field.
 */
package app.proto2;

import app.common3.LightProto;
import com.google.protobuf.I_2;
import com.google.protobuf.J0_2;
import com.google.protobuf.L_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.c_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.w_2;

import java.io.IOException;

/**
 * Outer holder whose static descriptor and accessor-table fields are shared by every LightSettings
 * instance and builder.
 */
public final class LightProto2 {

  /**
   * Message value whose fields are set only by the stream constructor or by a builder's
   * buildPartial. Presence is tracked apart from the value, so an explicit 0 differs from an unset
   * field.
   */
  public  static final class LightSettings extends
      I_2 implements
      k0_2 {
  private static final long serialVersionUID = 0L;
    // Use LightSettings.newBuilder() to construct.
    private LightSettings(I_2.b_2<?> builder) {
      super(builder);
    }
    /**
     * Leaves both fields at their Java defaults and bitField0_ at zero, so no field is present.
     * Used for the default instance and as the starting point of parsing.
     */
    private LightSettings() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object p0(
        I_2.g_2 unused) {
      return new LightSettings();
    }

    @Override
    public final S0_2
    N() {
      return b;
    }
    /**
     * Reads tags until tag 0 or a false result from s0 stops the loop. If field 1 appears twice,
     * the later value wins; if the nested message appears twice, it is merged into the earlier
     * one.
     */
    private LightSettings(
        k_2 input,
        w_2 extensionRegistry)
        throws L_2 {
      this();
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      S0_2.b_2 unknownFields = S0_2.X();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.L();
          switch (tag) {
            // Tag 0 marks the end of input.
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0).
            case 8: {
              bitField0_ |= 0x00000001;
              value_ = input.z();
              break;
            }
            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). When field 2 was already seen, the
            // new message is merged over a builder of the old one, so two partial Light messages
            // combine instead of the second replacing the first.
            case 18: {
              LightProto.Light.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = subMessage_.toBuilder();
              }
              subMessage_ = input.B(
                  LightProto.Light.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeLight(subMessage_);
                subMessage_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Any other tag goes to s0 along with the unknown-field collector; a false result ends
            // the loop.
            default: {
              if (!s0(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (L_2 e) {
        throw e.l(this);
      } catch (IOException e) {
        // Plain IOExceptions are wrapped in L_2, so callers deal with a single exception type.
        throw new L_2(e).l(this);
      } finally {
        // Runs on success and on failure alike, so the unknown fields collected so far are built
        // and stored even when parsing throws.
        b = unknownFields.build();
        n0();
      }
    }

    public static final q_2.b_2
    getDescriptor() {
      return LightProto2.settingsDescriptor;
    }

    @Override
    protected I_2.f_2 l0() {
      return LightProto2.fieldAccessorTable
          .d(LightSettings.class, LightSettingsBuilder.class);
    }

    /**
     * Presence bits: 0x1 means value_ was set and 0x2 means subMessage_ was set.
     */
    private int bitField0_;
    private int value_;

    public boolean hasValue() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * Returns 0 when the field is absent, the same as an explicit 0; only hasValue tells the two
     * apart.
     */
    public int getValue() {
      return value_;
    }

    private LightProto.Light subMessage_;

    public boolean hasSubMessage() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * Never returns null: an absent nested message reads as Light's default instance.
     */
    public LightProto.Light getSubMessage() {
      return subMessage_ == null ? LightProto.Light.getDefaultInstance() : subMessage_;
    }

    /**
     * Cached result of isInitialized: -1 unknown, 0 false, 1 true. This message has no required
     * fields, so the check always settles at 1.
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

    @Override
    public void writeTo(m_2 output)
                        throws IOException {
      // Writes only the fields whose presence bit is set, field 1 before field 2, followed by the
      // stored unknown fields.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.G0(1, value_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.K0(2, getSubMessage());
      }
      b.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The size is cached in a_5, with -1 meaning not yet computed, so later calls skip the
      // per-field sums.
      int size = a_5;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += m_2
          .x(1, value_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += m_2
          .G(2, getSubMessage());
      }
      size += b.getSerializedSize();
      a_5 = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Objects of another type fall back to the superclass comparison instead of returning false.
      if (!(obj instanceof LightSettings)) {
        return super.equals(obj);
      }
      LightSettings other = (LightSettings) obj;

      // Presence must match before values are compared, so an unset field never equals an explicit
      // 0.
      if (hasValue() != other.hasValue()) return false;
      if (hasValue()) {
        if (getValue()
            != other.getValue()) return false;
      }
      if (hasSubMessage() != other.hasSubMessage()) return false;
      if (hasSubMessage()) {
        if (!getSubMessage()
            .equals(other.getSubMessage())) return false;
      }
      if (!b.equals(other.b)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A computed hash of 0 cannot be told apart from "not computed", so such a message
      // recomputes its hash on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes in the descriptor, each present field's number and value, and the unknown fields.
      // For example, with only value 5 set, the field step is 37*hash + 1, then 53*hash + 5.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasValue()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getValue();
      }
      if (hasSubMessage()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getSubMessage().hashCode();
      }
      hash = (29 * hash) + b.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public LightSettingsBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, which toBuilder turns into an empty builder.
     */
    public static LightSettingsBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public LightSettingsBuilder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped.
      return this == DEFAULT_INSTANCE
          ? new LightSettingsBuilder() : new LightSettingsBuilder().mergeFromSettings(this);
    }

    @Override
    protected LightSettingsBuilder o0(
        I_2.c_2 parent) {
      LightSettingsBuilder builder = new LightSettingsBuilder(parent);
      return builder;
    }

    /**
     * Mutable builder with its own presence bits. The nested field lives in subMessage_ until
     * getSubMessageFieldBuilder runs, and in subMessageBuilder_ after that, never in both.
     */
    public static final class LightSettingsBuilder extends
        I_2.b_2<
          LightSettingsBuilder> implements
        k0_2 {

      @Override
      protected I_2.f_2 D0() {
        return LightProto2.fieldAccessorTable
            .d(LightSettings.class, LightSettingsBuilder.class);
      }

      private LightSettingsBuilder() {
        maybeForceBuilderInitialization();
      }

      private LightSettingsBuilder(
          I_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When I_2.c is true, every constructor creates the nested field builder eagerly.
        if (I_2.c) {
          getSubMessageFieldBuilder();
        }
      }
      /**
       * Resets both fields and both presence bits. An existing nested builder is kept and has c
       * called on it rather than being dropped.
       */
      @Override
      public LightSettingsBuilder clear() {
        super.clear();
        value_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (subMessageBuilder_ == null) {
          subMessage_ = null;
        } else {
          subMessageBuilder_.c();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public q_2.b_2
          f() {
        return LightProto2.settingsDescriptor;
      }

      @Override
      public LightSettings getDefaultInstanceForType() {
        return LightSettings.getDefaultInstance();
      }

      /**
       * isInitialized here always returns true, so this check does not throw.
       */
      @Override
      public LightSettings build() {
        LightSettings result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }

      @Override
      public LightSettings buildPartial() {
        // Copies only the fields whose builder presence bit is set and rebuilds the result's mask
        // from zero. For example, a builder with only setValue(3) yields value_ 3 and bitField0_
        // 0x1.
        LightSettings result = new LightSettings(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.value_ = value_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (subMessageBuilder_ == null) {
            result.subMessage_ = subMessage_;
          } else {
            // In builder mode subMessage_ is null, so the value is taken from subMessageBuilder_
            // instead.
            result.subMessage_ = subMessageBuilder_.b();
          }
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        I0();
        return result;
      }

      @Override
      public LightSettingsBuilder clone() {
        return super.clone();
      }
      @Override
      public LightSettingsBuilder l(
          q_2.g_2 field,
          Object value) {
        return super.l(field, value);
      }
      @Override
      public LightSettingsBuilder U(
          q_2.g_2 field) {
        return super.U(field);
      }
      @Override
      public LightSettingsBuilder a(
          q_2.g_2 field,
          Object value) {
        return super.a(field, value);
      }
      @Override
      public final LightSettingsBuilder s0(
          S0_2 unknownFields) {
        return super.s0(unknownFields);
      }

      @Override
      public final LightSettingsBuilder Y(
          S0_2 unknownFields) {
        return super.Y(unknownFields);
      }

      @Override
      public LightSettingsBuilder M(e0_2 other) {
        // Messages of this exact type use the field-wise merge; anything else goes to the
        // superclass merge.
        if (other instanceof LightSettings) {
          return mergeFromSettings((LightSettings)other);
        } else {
          super.M(other);
          return this;
        }
      }

      /**
       * Merging the default instance does nothing. Otherwise a present int overwrites the current
       * one, a present nested message is merged into the current one, and the other message's
       * unknown fields are passed to s0.
       */
      public LightSettingsBuilder mergeFromSettings(LightSettings other) {
        if (other == LightSettings.getDefaultInstance()) return this;
        if (other.hasValue()) {
          setValue(other.getValue());
        }
        if (other.hasSubMessage()) {
          mergeSubMessage(other.getSubMessage());
        }
        s0(other.b);
        J0();
        return this;
      }

      @Override
      public LightSettingsBuilder mergeFrom(
          k_2 input,
          w_2 extensionRegistry)
          throws IOException {
        // On a parse error, the message returned by e.b() is still merged by the finally block
        // before e.o() propagates.
        LightSettings parsedSettings = null;
        try {
          parsedSettings = PARSER.e(input, extensionRegistry);
        } catch (L_2 e) {
          parsedSettings = (LightSettings) e.b();
          throw e.o();
        } finally {
          if (parsedSettings != null) {
            mergeFromSettings(parsedSettings);
          }
        }
        return this;
      }
      private int bitField0_;

      private int value_ ;

      /**
       * Any int, 0 included, marks the field present.
       */
      public LightSettingsBuilder setValue(int value) {

        value_ = value;
        bitField0_ |= 0x00000001;
        J0();
        return this;
      }

      private LightProto.Light subMessage_;
      private J0_2<
          LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder> subMessageBuilder_;

      /**
       * Reads from whichever holder is active. Returns Light's default instance when nothing is
       * set and no nested builder exists.
       */
      public LightProto.Light getSubMessage() {
        if (subMessageBuilder_ == null) {
          return subMessage_ == null ? LightProto.Light.getDefaultInstance() : subMessage_;
        } else {
          return subMessageBuilder_.f();
        }
      }

      /**
       * If a non-default nested message is already present, value is merged over it; otherwise
       * value replaces it. The presence bit is set on both paths.
       */
      public LightSettingsBuilder mergeSubMessage(LightProto.Light value) {
        if (subMessageBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
            subMessage_ != null &&
            subMessage_ != LightProto.Light.getDefaultInstance()) {
            subMessage_ =
              LightProto.Light.newBuilderFrom(subMessage_).mergeLight(value).buildPartial();
          } else {
            subMessage_ = value;
          }
          J0();
        } else {
          subMessageBuilder_.g(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Switches the nested field into builder mode on first call, seeding the builder with the
       * current message and nulling subMessage_.
       */
      private J0_2<
          LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder>
          getSubMessageFieldBuilder() {
        if (subMessageBuilder_ == null) {
          subMessageBuilder_ = new J0_2<
              LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder>(
                  getSubMessage(),
                  B0(),
                  G0());
          subMessage_ = null;
        }
        return subMessageBuilder_;
      }

    }

    /**
     * Shared empty message with no presence bits; newBuilder, toBuilder and mergeFromSettings
     * compare against it by identity.
     */
    private static final LightSettings DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new LightSettings();
    }

    public static LightSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final v0_2<LightSettings>
        PARSER = new com.google.protobuf.c_2<LightSettings>() {
      @Override
      public LightSettings e(
          k_2 input,
          w_2 extensionRegistry)
          throws L_2 {
        return new LightSettings(input, extensionRegistry);
      }
    };

    public static v0_2<LightSettings> parser() {
      return PARSER;
    }

    @Override
    public v0_2<LightSettings> getParserForType() {
      return PARSER;
    }

    @Override
    public LightSettings getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static q_2.h_2
      fileDescriptor;
  private static final q_2.b_2
    settingsDescriptor;
  private static final
    I_2.f_2 fieldAccessorTable;
  static {
    fileDescriptor = q_2.h_2.w("app/proto2/LightProto2.proto");
    // settingsDescriptor is element 0 of the list returned by r() on the file descriptor.
    settingsDescriptor = getFileDescriptor()
      .r().get(0);

    // Accessor names follow field-number order: Value for field 1, SubMessage for field 2.
    fieldAccessorTable = new
    I_2.f_2(
      settingsDescriptor,
      new String[] { "Value", "SubMessage" });
    // Forces LightProto's class initialization, and so its static descriptor setup, during this
    // block.
    LightProto
      .getDescriptor();
  }


  public static q_2.h_2
  getFileDescriptor() {
    return fileDescriptor;
  }
}
