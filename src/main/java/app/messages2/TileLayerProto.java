/*
 * Defines the TileLayers message type: five optional int32 fields, numbered 1 to 5, each with its
 * own presence bit. Bytes come in through PARSER into the parsing constructor, which reads tags
 * until the input ends and fills fields and presence bits. Values go out through writeTo and
 * getSerializedSize, and only fields whose bit is set are written. Builder keeps its own copy of
 * the values and bits, and buildPartial copies only the present ones into a new immutable message.
 * The descriptor and the reflective accessor table are shared static state, set up once when the
 * outer class is loaded.
 */
package app.messages2;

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
import com.google.protobuf.UnknownFieldSet;

public final class TileLayerProto {
  /**
   * Returns the same file descriptor as the outer getDescriptor, so either path gives one shared
   * object.
   */
  public static final class Desc { public static Descriptors.FileDescriptor getDescriptor() { return descriptor; } }
  public interface TileLayersOrBuilder extends MessageOrBuilder {}
  
  /**
   * Descriptor for TileLayers. It is the first message type in the file descriptor, which is how
   * the static block looks it up.
   */
  private static final Descriptors.Descriptor
    internal_static_battle_TileLayers_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_battle_TileLayers_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * This initializer comes before the static block in the source, so descriptor is already
   * assigned when that block calls getDescriptor().
   */
  private static  Descriptors.FileDescriptor
      descriptor = com.google.protobuf.ExistingDescriptors.load("app/messages2/TileLayerProto.proto");
  static {
    // Index 0 only works while TileLayers is the first message declared in the loaded file
    // descriptor.
    internal_static_battle_TileLayers_descriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // Reflective access builds method names from these names, such as getGroundTileId,
    // hasGroundTileId and setGroundTileId. Each name must match an accessor in TileLayers and
    // Builder, in the descriptor's field order.
    internal_static_battle_TileLayers_fieldAccessorTable = new 
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_battle_TileLayers_descriptor,
        new java.lang.String[] {
              "GroundTileId", 
              "BorderTileId", 
              "MaskTileId", 
              "CeilingTileId", 
              "RoofTileId", 
        });
  }

  /**
   * Immutable message holding five optional tile ids. Each has and get pair reads a shared bit
   * mask and the stored int.
   */
  public  static final class TileLayers extends
      GeneratedMessageV3 implements
      TileLayersOrBuilder {
  private static final long serialVersionUID = 
      0L;
    // Use TileLayers.newBuilder() to construct.

    private TileLayers(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    
    private TileLayers() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }
    
    
    
    /**
     * Parses one message straight from the stream. Tag 0 or an end-group tag ends the loop, and
     * any field number it does not know is kept in the unknown-field set.
     */
    private
       TileLayers(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // The registry is passed down to parseUnknownField, so a null one is rejected here before
      // any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, and case 0 uses that to stop the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches cases by value, so putting default before cases 8 to 40 does not change
            // which branch runs.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // A tag is the field number shifted left by 3, ORed with the wire type. Field 1 as a
            // varint gives (1<<3)|0 = 8, and fields 2 to 5 give 16, 24, 32 and 40.
            case 8: {
              // The bit is set even when the value read is 0, so an explicit zero on the wire
              // still reports hasGroundTileId() as true.
              bitField0_ |= 0x00000001;
              groundTileId_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              borderTileId_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              maskTileId_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              ceilingTileId_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              roofTileId_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message, so a caller such as Builder.mergeFrom can still
        // merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even a partial message has a built unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getTypeDescriptor() {
      return internal_static_battle_TileLayers_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_battle_TileLayers_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TileLayers.class, Builder.class);
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new TileLayers();
    }

    /**
     * Presence bits: 0x01 ground, 0x02 border, 0x04 mask, 0x08 ceiling, 0x10 roof. A field counts
     * as present only if its bit is set, whatever its int value.
     */
    private int bitField0_;
    private int groundTileId_;
    /**
     * @return Whether the groundTileId field is set.
     */
    public boolean hasGroundTileId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The groundTileId.
     */
    public int getGroundTileId() {
      return groundTileId_;
    }

    private int borderTileId_;
    /**
     * @return Whether the borderTileId field is set.
     */
    public boolean hasBorderTileId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The borderTileId.
     */
    public int getBorderTileId() {
      return borderTileId_;
    }

    private int maskTileId_;
    /**
     * @return Whether the maskTileId field is set.
     */
    public boolean hasMaskTileId() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The maskTileId.
     */
    public int getMaskTileId() {
      return maskTileId_;
    }

    private int ceilingTileId_;
    /**
     * @return Whether the ceilingTileId field is set.
     */
    public boolean hasCeilingTileId() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * @return The ceilingTileId.
     */
    public int getCeilingTileId() {
      return ceilingTileId_;
    }

    private int roofTileId_;
    /**
     * @return Whether the roofTileId field is set.
     */
    public boolean hasRoofTileId() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * @return The roofTileId.
     */
    public int getRoofTileId() {
      return roofTileId_;
    }

    /**
     * Cached result: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // TileLayers has no required fields to check, so the first call stores 1 and every later
      // call returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Writes the fields in ascending field-number order, and only those whose presence bit is
      // set, then writes the unknown fields.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, groundTileId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(2, borderTileId_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt32(3, maskTileId_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeInt32(4, ceilingTileId_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeInt32(5, roofTileId_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until first computed. Caching it is only valid because the message
      // cannot change after construction.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // computeInt32Size counts the tag plus the varint value. groundTileId 5 takes 1 + 1 = 2
        // bytes, while -1 takes 1 + 10 = 11, because negative int32 values are sign-extended to 64
        // bits.
        size += CodedOutputStream
          .computeInt32Size(1, groundTileId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(2, borderTileId_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(3, maskTileId_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(4, ceilingTileId_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(5, roofTileId_);
      }
      // Unknown fields are counted here too, because writeTo writes them out.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // For any object that is not a TileLayers, the result comes from the superclass comparison.
      if (!(obj instanceof TileLayers)) {
        return super.equals(obj);
      }
      TileLayers other = (TileLayers) obj;

      // Presence is compared before value, so one message with ground set to 0 and another with
      // ground unset are not equal.
      if (hasGroundTileId() != other.hasGroundTileId()) return false;
      if (hasGroundTileId()) {
        if (getGroundTileId()
            != other.getGroundTileId()) return false;
      }
      if (hasBorderTileId() != other.hasBorderTileId()) return false;
      if (hasBorderTileId()) {
        if (getBorderTileId()
            != other.getBorderTileId()) return false;
      }
      if (hasMaskTileId() != other.hasMaskTileId()) return false;
      if (hasMaskTileId()) {
        if (getMaskTileId()
            != other.getMaskTileId()) return false;
      }
      if (hasCeilingTileId() != other.hasCeilingTileId()) return false;
      if (hasCeilingTileId()) {
        if (getCeilingTileId()
            != other.getCeilingTileId()) return false;
      }
      if (hasRoofTileId() != other.hasRoofTileId()) return false;
      if (hasRoofTileId()) {
        if (getRoofTileId()
            != other.getRoofTileId()) return false;
      }
      // Two messages with equal known fields still differ if they parsed different unknown fields.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 stands for "not computed", so a hash that happens to come out as 0 is recomputed on each
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixing in the type descriptor keeps the hash apart from messages of other types that have
      // the same field values.
      hash = (19 * hash) + getTypeDescriptor().hashCode();
      if (hasGroundTileId()) {
        // Each present field adds its field number and then its value. Leaving a field unset
        // therefore changes the hash, while an explicit 0 still adds a term.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getGroundTileId();
      }
      if (hasBorderTileId()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getBorderTileId();
      }
      if (hasMaskTileId()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getMaskTileId();
      }
      if (hasCeilingTileId()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getCeilingTileId();
      }
      if (hasRoofTileId()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getRoofTileId();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance has no fields set, so toBuilder gives it an empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TileLayers prototype) {
      // Starts from an empty Builder and copies in only the prototype's present fields and its
      // unknown fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFromTileLayers(prototype);
    }

    @Override
    public Builder toBuilder() {
      // An identity check against the default instance skips a merge that would add nothing.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFromTileLayers(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart to TileLayers, with its own fields and bit mask. Setters and clears
     * change only this builder until buildPartial copies the present values into a new message.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_battle_TileLayers_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TileLayers.class, Builder.class);
      }

      // Construct using TileLayers.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        groundTileId_ = 0;
        borderTileId_ = 0;
        maskTileId_ = 0;
        ceilingTileId_ = 0;
        roofTileId_ = 0;
        // ~0x1F clears the low five bits, one per field, and leaves any higher bits as they were.
        bitField0_ = (bitField0_ & ~0x0000001F);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_battle_TileLayers_descriptor;
      }

      @Override
      public TileLayers getDefaultInstanceForType() {
        return TileLayers.getDefaultInstance();
      }

      @Override
      public TileLayers build() {
        TileLayers result = buildPartial();
        // isInitialized always returns true for TileLayers, so this check never throws here.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TileLayers buildPartial() {
        // Rebuilds the presence mask from scratch. A field whose bit is clear is not copied and
        // keeps int's default of 0 in the result.
        TileLayers result = new TileLayers(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.groundTileId_ = groundTileId_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.borderTileId_ = borderTileId_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.maskTileId_ = maskTileId_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.ceilingTileId_ = ceilingTileId_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.roofTileId_ = roofTileId_;
          to_bitField0_ |= 0x00000010;
        }
        // The result's mask holds only bits for fields that were copied, never a stale bit.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field, Object value) {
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
      public Builder mergeFrom(
          Message other) {
        // A TileLayers goes through the typed field-by-field merge. Any other message goes through
        // the superclass's reflective merge.
        if (other instanceof TileLayers) {
          return mergeFromTileLayers((TileLayers)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFromTileLayers(TileLayers other) {
        // Merging the default instance would change nothing, so the method returns at once without
        // calling onChanged.
        if (other == TileLayers.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder. For example, if this has ground 3
        // and other has only border 7, the result has ground 3 and border 7.
        if (other.hasGroundTileId()) {
          setGroundTileId(other.getGroundTileId());
        }
        if (other.hasBorderTileId()) {
          setBorderTileId(other.getBorderTileId());
        }
        if (other.hasMaskTileId()) {
          setMaskTileId(other.getMaskTileId());
        }
        if (other.hasCeilingTileId()) {
          setCeilingTileId(other.getCeilingTileId());
        }
        if (other.hasRoofTileId()) {
          setRoofTileId(other.getRoofTileId());
        }
        // Unknown fields are merged as well, not replaced, so unknown fields already in the
        // builder are kept.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        TileLayers parsedMessage = null;
        try {
          // Reads a whole message first and then merges it, so the builder keeps its existing
          // values for any field the input leaves out.
          parsedMessage = TileLayers.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the partial message from the exception is what the finally block
          // merges. The caller then gets the unwrapped IOException.
          parsedMessage = (TileLayers) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromTileLayers(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Separate from the message's bitField0_. It is copied into a new mask only in buildPartial.
       */
      private int bitField0_;

      private int groundTileId_ ;
      /**
       * @return Whether the groundTileId field is set.
       */
      public boolean hasGroundTileId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * @return The groundTileId.
       */
      public int getGroundTileId() {
        return groundTileId_;
      }
      /**
       * @param value The groundTileId to set.
       * @return This builder for a chained call.
       */
      public Builder setGroundTileId(int value) {
        
        // Setting a value, even 0, marks the field present, so writeTo will emit it. For example,
        // ground 0 takes 2 bytes on the wire.
        bitField0_ |= 0x00000001;
        groundTileId_ = value;
        onChanged();
        return this;
      }
      /**
       * @return This builder for a chained call.
       */
      public Builder clearGroundTileId() {
        // Clearing drops the presence bit and resets the value, so the field is left out of the
        // next buildPartial.
        bitField0_ = (bitField0_ & ~0x00000001);
        groundTileId_ = 0;
        onChanged();
        return this;
      }

      private int borderTileId_ ;
      /**
       * @return Whether the borderTileId field is set.
       */
      public boolean hasBorderTileId() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * @return The borderTileId.
       */
      public int getBorderTileId() {
        return borderTileId_;
      }
      /**
       * @param value The borderTileId to set.
       * @return This builder for a chained call.
       */
      public Builder setBorderTileId(int value) {
        
        bitField0_ |= 0x00000002;
        borderTileId_ = value;
        onChanged();
        return this;
      }
      /**
       * @return This builder for a chained call.
       */
      public Builder clearBorderTileId() {
        // Same clear pattern for field 2: bit 0x02 is removed and the value goes back to 0.
        bitField0_ = (bitField0_ & ~0x00000002);
        borderTileId_ = 0;
        onChanged();
        return this;
      }

      private int maskTileId_ ;
      /**
       * @return Whether the maskTileId field is set.
       */
      public boolean hasMaskTileId() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * @return The maskTileId.
       */
      public int getMaskTileId() {
        return maskTileId_;
      }
      /**
       * @param value The maskTileId to set.
       * @return This builder for a chained call.
       */
      public Builder setMaskTileId(int value) {
        
        bitField0_ |= 0x00000004;
        maskTileId_ = value;
        onChanged();
        return this;
      }
      /**
       * @return This builder for a chained call.
       */
      public Builder clearMaskTileId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        maskTileId_ = 0;
        onChanged();
        return this;
      }

      private int ceilingTileId_ ;
      /**
       * @return Whether the ceilingTileId field is set.
       */
      public boolean hasCeilingTileId() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * @return The ceilingTileId.
       */
      public int getCeilingTileId() {
        return ceilingTileId_;
      }
      /**
       * @param value The ceilingTileId to set.
       * @return This builder for a chained call.
       */
      public Builder setCeilingTileId(int value) {
        
        bitField0_ |= 0x00000008;
        ceilingTileId_ = value;
        onChanged();
        return this;
      }
      /**
       * @return This builder for a chained call.
       */
      public Builder clearCeilingTileId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        ceilingTileId_ = 0;
        onChanged();
        return this;
      }

      private int roofTileId_ ;
      /**
       * @return Whether the roofTileId field is set.
       */
      public boolean hasRoofTileId() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * @return The roofTileId.
       */
      public int getRoofTileId() {
        return roofTileId_;
      }
      /**
       * @param value The roofTileId to set.
       * @return This builder for a chained call.
       */
      public Builder setRoofTileId(int value) {
        
        // Bit 0x10 marks field 5, the highest bit included in clear()'s 0x1F mask.
        bitField0_ |= 0x00000010;
        roofTileId_ = value;
        onChanged();
        return this;
      }
      /**
       * @return This builder for a chained call.
       */
      public Builder clearRoofTileId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        roofTileId_ = 0;
        onChanged();
        return this;
      }
    }

    /**
     * Shared empty instance. newBuilder, toBuilder and mergeFromTileLayers compare against it by
     * identity.
     */
    private static final TileLayers DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TileLayers();
    }

    public static TileLayers getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final Parser<TileLayers>
        PARSER = new AbstractParser<TileLayers>() {
      @Override
      public TileLayers parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each parse goes through the stream constructor. A failure throws
        // InvalidProtocolBufferException carrying the partial message.
        return new TileLayers(input, extensionRegistry);
      }
    };

    /**
     * Returns the same parser object as the PARSER field.
     */
    public static Parser<TileLayers> parser() { return PARSER; }

    @Override
    public Parser<TileLayers> getParserForType() {
      return PARSER;
    }

    @Override
    public TileLayers getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

}
