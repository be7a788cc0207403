/*
 * Defines PlayerInfo, a protocol buffer message with four optional fields, numbered 1 to 4: a coin
 * count, a DialogueText name, a light value and a Light details message, each with one presence
 * bit in bitField. Instances come from the stream constructor, which PARSER calls, or from
 * Builder, whose setters raise bits and whose buildPartial copies only flagged fields. writeTo,
 * getSerializedSize, equals and hashCode test the same bits, so unset fields are skipped. The
 * outer static blocks run in textual order: the file descriptor is loaded first, then
 * messageDescriptor and fieldAccessorTable are derived from it.
 */
package app.action;

import app.common3.LightProto;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.I_2;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.J0_2;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PlayerInfoProto {
  
  static {
    java.lang.String[] descriptorData = {
      ""
    };
    descriptor = com.google.protobuf.ExistingDescriptors.load("app/action/PlayerInfoProto.proto");
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static Descriptors.FileDescriptor descriptor;
  public static final class PlayerInfo extends
      I_2 implements
      MessageOrBuilder {
    
    private PlayerInfo(I_2.b_2<?> builder) {
      super(builder);
    }
    private PlayerInfo() {
      shopKakeleCoins_ = 0;
      light_ = 0;
    }

    private PlayerInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the no-argument constructor first so both int fields start at 0 before any tag is
      // read.
      this();
      // A null registry is rejected before any bytes are consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left three bits plus the wire type, e.g. 18 = (2 <<
          // 3) | 2 for field 2 length-delimited and 24 = (3 << 3) | 0 for field 3 varint. A tag of
          // 0 ends the loop. Each case sets its bit, so a value of 0 read from the wire still
          // counts as present.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField |= 0x00000001;
              shopKakeleCoins_ = input.readInt32();
              break;
            }
            case 18: {
              DialogueTextProto.DialogueText.Builder subBuilder = null;
              // If field 2 already appeared earlier in the same stream, the new occurrence is
              // merged onto the earlier value instead of replacing it.
              if (((bitField & 0x00000002) != 0)) {
                subBuilder = name_.toBuilder();
              }
              name_ = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(name_);
                name_ = subBuilder.buildPartial();
              }
              bitField |= 0x00000002;
              break;
            }
            case 24: {
              bitField |= 0x00000004;
              light_ = input.readInt32();
              break;
            }
            case 34: {
              LightProto.Light.Builder subBuilder = null;
              // Same merge-on-repeat rule as the name field, using mergeLight to combine the
              // earlier and later Light values.
              if (((bitField & 0x00000008) != 0)) {
                subBuilder = lightDetails_.toBuilder();
              }
              lightDetails_ = input.readMessage(LightProto.Light.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeLight(lightDetails_);
                lightDetails_ = subBuilder.buildPartial();
              }
              bitField |= 0x00000008;
              break;
            }
            default: {
              // Tags not handled above are passed to parseUnknownField with unknownFields; a false
              // return stops the loop.
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this partly filled message lets a caller such as Builder.mergeFrom recover the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message carries the unknown
        // fields gathered up to that point.
        this.unknownFields = unknownFields.build();
        n0();
      }
    }

    @Override
    protected Object p0(I_2.g_2 unused) {
      return new PlayerInfo();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return super.getUnknownFields();
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return PlayerInfoProto.messageDescriptor;
    }

    @Override
    protected I_2.f_2
        l0() {
      return PlayerInfoProto.fieldAccessorTable
          .d(
              PlayerInfo.class, Builder.class);
    }

    private int bitField;
    private int shopKakeleCoins_;
    
    /**
     * Presence comes from bit 0x1, so a coin count explicitly set to 0 reports true here, while
     * getShopKakeleCoins returns 0 whether or not the field is set.
     */
    public boolean hasShopKakeleCoins() {
      return ((bitField & 0x00000001) != 0);
    }
    
    public int getShopKakeleCoins() {
      return shopKakeleCoins_;
    }

    private DialogueTextProto.DialogueText name_;
    
    public boolean hasName() {
      return ((bitField & 0x00000002) != 0);
    }
    
    public DialogueTextProto.DialogueText getName() {
      // Never returns null: an absent name yields the DialogueText default instance, so use
      // hasName to tell an absent name from an empty one.
      return name_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name_;
    }

    private int light_;
    
    public boolean hasLight() {
      return ((bitField & 0x00000004) != 0);
    }
    
    public int getLight() {
      return light_;
    }

    private LightProto.Light lightDetails_;
    
    public boolean hasLightDetails() {
      return ((bitField & 0x00000008) != 0);
    }
    
    public LightProto.Light getLightDetails() {
      // As with getName, an absent value yields the Light default instance rather than null.
      return lightDetails_ == null ? LightProto.Light.getDefaultInstance() : lightDetails_;
    }

    /**
     * Cache for isInitialized, where -1 means not yet checked, 1 true and 0 false; the method
     * checks nothing further, so the first call stores 1.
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
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in ascending field number, each only when its bit is set, and the
      // unknown fields kept from parsing are written last.
      if (((bitField & 0x00000001) != 0)) {
        output.writeInt32(1, shopKakeleCoins_);
      }
      if (((bitField & 0x00000002) != 0)) {
        output.writeMessage(2, getName());
      }
      if (((bitField & 0x00000004) != 0)) {
        output.writeInt32(3, light_);
      }
      if (((bitField & 0x00000008) != 0)) {
        output.writeMessage(4, getLightDetails());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // a_5 holds the size from an earlier call, and -1 means none has been computed yet. Example:
      // with only coins = 5 set, computeInt32Size gives 1 tag byte plus 1 varint byte, so 2 before
      // the final term is added.
      int size = a_5;
      if (size != -1) return size;

      size = 0;
      if (((bitField & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, shopKakeleCoins_);
      }
      if (((bitField & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getName());
      }
      if (((bitField & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(3, light_);
      }
      if (((bitField & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(4, getLightDetails());
      }
      size += b.getSerializedSize();
      a_5 = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // An argument that is not a PlayerInfo goes to the superclass comparison instead of
      // returning false directly.
      if (!(obj instanceof PlayerInfo)) {
        return super.equals(obj);
      }
      PlayerInfo other = (PlayerInfo) obj;

      // Presence is compared before value, so a message with coins unset is not equal to one with
      // coins set to 0.
      if (hasShopKakeleCoins() != other.hasShopKakeleCoins()) return false;
      if (hasShopKakeleCoins()) {
        if (getShopKakeleCoins()
            != other.getShopKakeleCoins()) return false;
      }
      if (hasName() != other.hasName()) return false;
      if (hasName()) {
        if (!getName()
            .equals(other.getName())) return false;
      }
      if (hasLight() != other.hasLight()) return false;
      if (hasLight()) {
        if (getLight()
            != other.getLight()) return false;
      }
      if (hasLightDetails() != other.hasLightDetails()) return false;
      if (hasLightDetails()) {
        if (!getLightDetails()
            .equals(other.getLightDetails())) return false;
      }
      if (!b.equals(other.b)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A nonzero memoizedHashCode is returned without recomputing.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts at 41, mixes in the descriptor's hash, then for each present field its number and
      // value, e.g. coins 5 alone turns h into (37 * h + 1) * 53 + 5.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasShopKakeleCoins()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getShopKakeleCoins();
      }
      if (hasName()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasLight()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getLight();
      }
      if (hasLightDetails()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getLightDetails().hashCode();
      }
      hash = (29 * hash) + b.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance's toBuilder returns an empty Builder, so a new builder starts with
      // every bit clear.
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Builder toBuilder() {
      // A non-default message is copied in through mergePlayerInfo, so only its set fields and its
      // unknown fields carry over.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergePlayerInfo(this);
    }

    @Override
    protected Builder o0(
        I_2.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of PlayerInfo with its own bitField and field copies: setters raise
     * bits, clear drops them, and buildPartial snapshots the flagged fields into a new message.
     */
    public static final class Builder extends
        I_2.b_2<
          Builder> implements
        MessageOrBuilder {
      @Override
      protected I_2.f_2
          D0() {
        return PlayerInfoProto.fieldAccessorTable
            .d(
                PlayerInfo.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          I_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When I_2.c is true, both nested field builders are created here, and from then on the
        // getters and setters in this Builder go through them instead of name_ and lightDetails_.
        if (I_2.c) {
                  getNameFieldBuilder();
                  getLightDetailsFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        shopKakeleCoins_ = 0;
        bitField &= ~0x00000001;
        // A message field lives either in its plain field or in its nested builder, so clear
        // resets whichever one is in use and then drops the presence bit.
        if (nameBuilder == null) {
          name_ = null;
        } else {
          nameBuilder.c();
        }
        bitField &= ~0x00000002;
        light_ = 0;
        bitField &= ~0x00000004;
        if (lightDetailsBuilder == null) {
          lightDetails_ = null;
        } else {
          lightDetailsBuilder.c();
        }
        bitField &= ~0x00000008;
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PlayerInfoProto.messageDescriptor;
      }

      @Override
      public PlayerInfo getDefaultInstanceForType() {
        return PlayerInfo.getDefaultInstance();
      }

      @Override
      public PlayerInfo build() {
        PlayerInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }

      @Override
      public PlayerInfo buildPartial() {
        // Copies only the fields whose builder bit is set and gives the result a bitField made of
        // those same bits, e.g. builder bits 0x1 and 0x4 produce a message with coins and light
        // present and name and light details absent.
        PlayerInfo result = new PlayerInfo(this);
        int from_bitField = bitField;
        int to_bitField = 0;
        if (((from_bitField & 0x00000001) != 0)) {
          result.shopKakeleCoins_ = shopKakeleCoins_;
          to_bitField |= 0x00000001;
        }
        if (((from_bitField & 0x00000002) != 0)) {
          if (nameBuilder == null) {
            result.name_ = name_;
          } else {
            result.name_ = nameBuilder.b();
          }
          to_bitField |= 0x00000002;
        }
        if (((from_bitField & 0x00000004) != 0)) {
          result.light_ = light_;
          to_bitField |= 0x00000004;
        }
        if (((from_bitField & 0x00000008) != 0)) {
          if (lightDetailsBuilder == null) {
            result.lightDetails_ = lightDetails_;
          } else {
            result.lightDetails_ = lightDetailsBuilder.b();
          }
          to_bitField |= 0x00000008;
        }
        result.bitField = to_bitField;
        I0();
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
      @Override
      public final Builder setUnknownFields(
          UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }
      @Override
      public final Builder mergeUnknownFields(
          UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // Takes the typed merge when other is a PlayerInfo; any other Message goes through the
        // superclass merge.
        if (other instanceof PlayerInfo) {
          return mergePlayerInfo((PlayerInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergePlayerInfo(PlayerInfo other) {
        // Returns early for the default instance, which has no fields set.
        if (other == PlayerInfo.getDefaultInstance()) return this;
        // Each field set in other overwrites this builder's value, except name and light details,
        // which their setters merge into an existing non-default value.
        if (other.hasShopKakeleCoins()) {
          setShopKakeleCoins(other.getShopKakeleCoins());
        }
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasLight()) {
          setLight(other.getLight());
        }
        if (other.hasLightDetails()) {
          setLightDetails(other.getLightDetails());
        }
        this.s0(other.b);
        J0();
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PlayerInfo parsedMessage = null;
        try {
          // If parsing fails, the partial message attached by the stream constructor is still
          // merged in the finally block before the unwrapped IOException is rethrown.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PlayerInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergePlayerInfo(parsedMessage);
          }
        }
        return this;
      }
      private int bitField;

      private int shopKakeleCoins_ ;
      
      /**
       * Sets bit 0x1, so the value counts as present even when it is 0.
       */
      public Builder setShopKakeleCoins(int value) {
        bitField |= 0x00000001;
        shopKakeleCoins_ = value;
        J0();
        return this;
      }
      

      private DialogueTextProto.DialogueText name_;
      private J0_2<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> nameBuilder;
      
      public DialogueTextProto.DialogueText getName() {
        return nameBuilder == null ? name_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name_ : nameBuilder.f();
      }
      
      // Merges into an already set, non-default name.
      public Builder setName(DialogueTextProto.DialogueText value) {
        if (nameBuilder == null) {
          if ((bitField & 0x00000002) != 0 &&
              name_ != null && name_ != DialogueTextProto.DialogueText.getDefaultInstance()) {
            name_ = DialogueTextProto.DialogueText.newBuilder(name_).mergeFrom(value).buildPartial();
          } else {
            name_ = value;
          }
          J0();
        } else {
          nameBuilder.g(value);
        }
        bitField |= 0x00000002;
        return this;
      }

      private J0_2<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object>
          getNameFieldBuilder() {
        // Moves the current name into a new nested builder and sets name_ to null, so from then on
        // the nested builder holds the field; this is why getName and setName check nameBuilder
        // first.
        if (nameBuilder == null) {
          nameBuilder = new J0_2<>(
                  getName(),
                  B0(),
                  G0());
          name_ = null;
        }
        return nameBuilder;
      }
      

      private int light_ ;
      
      public Builder setLight(int value) {
        bitField |= 0x00000004;
        light_ = value;
        J0();
        return this;
      }
      

      private LightProto.Light lightDetails_;
      private J0_2<
          LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder> lightDetailsBuilder;
      
      public LightProto.Light getLightDetails() {
        return lightDetailsBuilder == null ? lightDetails_ == null ? LightProto.Light.getDefaultInstance() : lightDetails_ : lightDetailsBuilder.f();
      }
      
      // Merges into already set, non-default light details.
      public Builder setLightDetails(LightProto.Light value) {
        if (lightDetailsBuilder == null) {
          if ((bitField & 0x00000008) != 0 &&
              lightDetails_ != null && lightDetails_ != LightProto.Light.getDefaultInstance()) {
             lightDetails_ = LightProto.Light.newBuilderFrom(lightDetails_).mergeLight(value).buildPartial();
          } else {
            lightDetails_ = value;
          }
          J0();
        } else {
          lightDetailsBuilder.g(value);
        }
        bitField |= 0x00000008;
        return this;
      }

      private J0_2<
          LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder>
          getLightDetailsFieldBuilder() {
        // Same hand-over as getNameFieldBuilder: after the first call, lightDetails_ is null and
        // lightDetailsBuilder holds the value.
        if (lightDetailsBuilder == null) {
          lightDetailsBuilder = new J0_2<>(
                  getLightDetails(),
                  B0(),
                  G0());
          lightDetails_ = null;
        }
        return lightDetailsBuilder;
      }
      

    }

    /**
     * Every parse through this parser builds a new PlayerInfo with the stream constructor;
     * parser() and getParserForType return this same instance.
     */
    @Deprecated public static final Parser<PlayerInfo>
        PARSER = new AbstractParser<PlayerInfo>() {
      @Override
      public PlayerInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new PlayerInfo(input, extensionRegistry);
      }
    };

    public static Parser<PlayerInfo> parser() {
      return PARSER;
    }

    @Override
    public Parser<PlayerInfo> getParserForType() {
      return PARSER;
    }

    @Override
    public PlayerInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private static final PlayerInfo DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor, so every bit is clear and the getters return 0 or
      // default submessages.
      DEFAULT_INSTANCE = new PlayerInfo();
    }

    public static PlayerInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    
  }


  private static final Descriptors.Descriptor
    messageDescriptor;
  private static final 
    I_2.f_2 fieldAccessorTable;

  static {
    // This static block comes after the one that assigns descriptor, and static blocks run in
    // textual order, so getDescriptor already returns the loaded file descriptor here.
    messageDescriptor = getDescriptor().getMessageTypes().get(0);
    // One name per field, listed in field-number order 1 to 4.
    String ss[] = new String[] {
      "ShopKakeleCoins",
      "Name",
      "Light",
      "LightDetails",
    };
    fieldAccessorTable = new
      I_2.f_2(
        messageDescriptor,
        ss);
    // Calling these getDescriptor methods initializes LightProto and DialogueTextProto, whose
    // message types PlayerInfo holds as fields.
    app.common3.LightProto.getDescriptor();
    DialogueTextProto.getDescriptor();
  }

  
}
