package message;

import com.google.protobuf.AbstractMessage;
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

import java.io.IOException;

public final class AssociationProto {
  // Message descriptors and their field accessor tables.
  private static final Descriptors.Descriptor
    internal_static_Response_descriptor = (Descriptors.Descriptor) getDescriptor().r().get(0);
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_Response_fieldAccessorTable;
  private static final Descriptors.Descriptor secondDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable secondAccessorTable;
  private static final Descriptors.Descriptor thirdDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable thirdAccessorTable;
  private static final Descriptors.Descriptor fourthDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable fourthAccessorTable;
  private static final Descriptors.Descriptor fifthDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable fifthAccessorTable;
  private static final Descriptors.Descriptor sixthDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable sixthAccessorTable;
  private static final GeneratedMessageV3.FieldAccessorTable seventhAccessorTable;
  private static final 
    Descriptors.Descriptor
      internal_static_Response_Item_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_Response_Item_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_Response_PetPointsRequirement_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_Response_PetPointsRequirement_fieldAccessorTable;
  private static final Descriptors.Descriptor tenthDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable tenthAccessorTable;

  public static final class Response extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private int flags = 0;
    private byte memoizedIsInitialized = -1;
    private int bitField0;

    /**
     * Message type with a single optional int field numbered 1. Presence is tracked by bit 0 of
     * bitField0, separate from the value itself.
     */
    public static final class Item extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final Item DEFAULT_INSTANCE = new Item();
      @Deprecated public static final Parser<Item>
          PARSER = new AbstractParser<Item>() {
        @Override
        public Item parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Item(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      private int bitField0;
      private int value;

      public static Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_Response_Item_descriptor;
      }

      public static ItemBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static ItemBuilder newBuilder(Item prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeItem(prototype);
      }

      @Override
      public Item getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public ItemBuilder newBuilderForType() {
        return newBuilder();
      }

      @Override
      protected ItemBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        return new ItemBuilder(parent);
      }

      @Override
      public ItemBuilder toBuilder() {
        // The default instance holds no fields, so a fresh builder is equivalent and skips the
        // merge.
        return this == DEFAULT_INSTANCE
            ? new ItemBuilder() : new ItemBuilder().mergeItem(this);
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      public boolean hasValue() {
        return ((bitField0 & 0x00000001) != 0);
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof Item)) {
          // A non-Item argument is handed to the superclass comparison rather than returning false
          // outright.
          return super.equals(obj);
        }
        Item other = (Item) obj;

        // Presence is compared before the value, so a set 0 and an unset field are not equal.
        if (hasValue() != other.hasValue()) return false;
        if (hasValue()) {
          if (getValue()
              != other.getValue()) return false;
        }
        // Unknown fields take part in equality, so two messages with the same value but different
        // unknown data differ.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public Parser<Item> getParserForType() {
        return PARSER;
      }

      @Override
      public int getSerializedSize() {
        // The size is cached after the first call, which is only correct because a built message
        // never changes; -1 means not yet computed.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Field 1 counts toward the size only when its presence bit is set, matching writeTo so
        // the computed size equals the bytes written.
        if (((bitField0 & 0x00000001) != 0)) {
          size += CodedOutputStream
            .x(1, value);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public int hashCode() {
        // A memoized 0 is read as not yet computed, so a message whose hash really is 0 is simply
        // recomputed each call.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps messages of different types with equal field values from
        // sharing a hash.
        hash = (19 * hash) + getDescriptor().hashCode();
        // The field number (1) and value are mixed in only when present, mirroring equals so equal
        // messages always hash alike.
        if (hasValue()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getValue();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final boolean isInitialized() {
        // The state is cached: -1 not yet checked, 0 false, 1 true. With no required fields the
        // check always ends at true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      public int getValue() {
        return value;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_Response_Item_fieldAccessorTable
            .ensureFieldAccessorsInitialized(Item.class, ItemBuilder.class);
      }

      @Override
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Item();
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Writes field 1 only when its presence bit is set, so an unset value adds no bytes.
        if (((bitField0 & 0x00000001) != 0)) {
          output.G0(1, value);
        }
        // Unknown fields are written after the known field, preserving data that this type does
        // not recognise.
        unknownFields.writeTo(output);
      }

      // Use Item.newBuilder() to construct.
      private Item(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private Item() {
      }

      private Item(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                bitField0 |= 0x00000001;
                value = input.z();
                break;
              }
              default: {
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  // Stops decoding this message when an end-group tag is reached, leaving the rest
                  // of the stream for the enclosing reader.
                  done = true;
                }
                break;
              }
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
       * Mutable builder for Item. Its own bitField0 tracks presence until buildPartial copies it
       * into a new immutable Item.
       */
      public static final class ItemBuilder extends
          GeneratedMessageV3.Builder<
            ItemBuilder> implements
          MessageOrBuilder {
        private int bitField0;
        private int value;

        // No nested field builders to set up.
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return internal_static_Response_Item_fieldAccessorTable
              .ensureFieldAccessorsInitialized(Item.class, ItemBuilder.class);
        }

        @Override
        public ItemBuilder l(Descriptors.FieldDescriptor field, Object value) {
          return super.l(field, value);
        }

        @Override
        public Item build() {
          Item result = buildPartial();
          // Since isInitialized always returns true here, build() never throws and behaves like
          // buildPartial().
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public Item buildPartial() {
          Item result = new Item(this);
          int from_bitField0 = bitField0;
          int to_bitField0 = 0;
          // Presence is copied bit by bit, so a value that was never set stays absent in the built
          // message even when it is zero.
          if (((from_bitField0 & 0x00000001) != 0)) {
            result.value = value;
            to_bitField0 |= 0x00000001;
          }
          result.bitField0 = to_bitField0;
          onBuilt();
          return result;
        }

        @Override
        public ItemBuilder clear() {
          super.clear();
          value = 0;
          // Clears the presence bit as well as the value, so after clear() hasValue() on the built
          // message is false rather than true with 0.
          bitField0 = (bitField0 & ~0x00000001);
          return this;
        }

        @Override
        public ItemBuilder clearField(Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }

        @Override
        public ItemBuilder clone() {
          return super.clone();
        }

        @Override
        public Item getDefaultInstanceForType() {
          return Item.getDefaultInstance();
        }

        public ItemBuilder mergeItem(Item other) {
          // Merging the default instance changes nothing, so it returns early and skips onChanged.
          if (other == Item.getDefaultInstance()) return this;
          // Only a present value overwrites this builder's value; an absent one leaves the current
          // value and its presence bit as they are.
          if (other.hasValue()) {
            setValue(other.getValue());
          }
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public ItemBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          Item parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Item) e.getUnfinishedMessage();
            // The partial message is stored before rethrowing so that the finally block below
            // still merges whatever fields were decoded before the error.
            throw e.unwrapIOException();
          } finally {
            // Runs on both success and failure, so this builder always absorbs the fields that
            // were read, even when the parse throws.
            if (parsedMessage != null) {
              mergeItem(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public ItemBuilder mergeFrom(Message other) {
          if (other instanceof Item) {
            return mergeItem((Item) other);
          }
          super.mergeFrom(other);
          return this;
        }

        @Override
        public final ItemBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public ItemBuilder a(Descriptors.FieldDescriptor field, Object value) {
          return super.a(field, value);
        }

        public ItemBuilder setValue(int value) {
          // Setting marks the field present, so an explicit 0 is still written on the wire and
          // still counts in equals and hashCode.
          bitField0 |= 0x00000001;
          this.value = value;
          onChanged();
          return this;
        }

        @Override
        public final ItemBuilder setUnknownFields(UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return internal_static_Response_Item_descriptor;
        }

        private ItemBuilder() {
          maybeForceBuilderInitialization();
        }

        private ItemBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
      }
    }

    /**
     * Message type with the same shape as Item, one optional int field numbered 1, using
     * QuotaBuilder as its builder.
     */
    public static final class PetPointsRequirement extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final PetPointsRequirement DEFAULT_INSTANCE = new PetPointsRequirement();
      @Deprecated public static final Parser<PetPointsRequirement>
          PARSER = new AbstractParser<PetPointsRequirement>() {
        @Override
        public PetPointsRequirement parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new PetPointsRequirement(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      private int bitField0;
      private int value;

      public static PetPointsRequirement getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_Response_PetPointsRequirement_descriptor;
      }

      public static QuotaBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static QuotaBuilder newBuilder(PetPointsRequirement prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeQuota(prototype);
      }

      @Override
      public PetPointsRequirement getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public int getValue() {
        return value;
      }

      public boolean hasValue() {
        return ((bitField0 & 0x00000001) != 0);
      }

      @Override
      public QuotaBuilder newBuilderForType() {
        return newBuilder();
      }

      @Override
      protected QuotaBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        return new QuotaBuilder(parent);
      }

      @Override
      public QuotaBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new QuotaBuilder() : new QuotaBuilder().mergeQuota(this);
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof PetPointsRequirement)) {
          return super.equals(obj);
        }
        PetPointsRequirement other = (PetPointsRequirement) obj;

        // Presence is compared first, so a set 0 and an absent field are not equal.
        if (hasValue() != other.hasValue()) return false;
        if (hasValue()) {
          if (getValue()
              != other.getValue()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public Parser<PetPointsRequirement> getParserForType() {
        return PARSER;
      }

      @Override
      public int getSerializedSize() {
        // The size is cached on first call; -1 means not yet computed.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
          size += CodedOutputStream
            .x(1, value);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public int hashCode() {
        // A memoized 0 means not yet computed, so a true hash of 0 is recomputed on each call.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasValue()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getValue();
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
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_Response_PetPointsRequirement_fieldAccessorTable
            .ensureFieldAccessorsInitialized(PetPointsRequirement.class, QuotaBuilder.class);
      }

      @Override
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new PetPointsRequirement();
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Writes field 1 only when present, matching getSerializedSize.
        if (((bitField0 & 0x00000001) != 0)) {
          output.G0(1, value);
        }
        unknownFields.writeTo(output);
      }

      // Use PetPointsRequirement.newBuilder() to construct.
      private PetPointsRequirement(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private PetPointsRequirement() {
      }

      private PetPointsRequirement(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 with varint wire type; other tags are kept as unknown fields.
              case 8: {
                bitField0 |= 0x00000001;
                value = input.z();
                break;
              }
              default: {
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Rethrows with this partial message attached so callers can inspect what was decoded.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          // Built in finally so the unknown-field set is never null, even after a failed parse.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static final class QuotaBuilder extends
          GeneratedMessageV3.Builder<
            QuotaBuilder> implements
          MessageOrBuilder {
        private int bitField0;
        private int value;

        // No nested field builders to set up.
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return internal_static_Response_PetPointsRequirement_fieldAccessorTable
              .ensureFieldAccessorsInitialized(PetPointsRequirement.class, QuotaBuilder.class);
        }

        @Override
        public QuotaBuilder l(Descriptors.FieldDescriptor field, Object value) {
          return super.l(field, value);
        }

        @Override
        public PetPointsRequirement build() {
          PetPointsRequirement result = buildPartial();
          // With no required fields, isInitialized is always true and this never throws.
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public PetPointsRequirement buildPartial() {
          PetPointsRequirement result = new PetPointsRequirement(this);
          int from_bitField0 = bitField0;
          int to_bitField0 = 0;
          // Presence is copied with the value, so a never-set field stays absent after building.
          if (((from_bitField0 & 0x00000001) != 0)) {
            result.value = value;
            to_bitField0 |= 0x00000001;
          }
          result.bitField0 = to_bitField0;
          onBuilt();
          return result;
        }

        @Override
        public QuotaBuilder clear() {
          super.clear();
          value = 0;
          // Clears the presence bit together with the value, so the field reads as absent
          // afterwards.
          bitField0 = (bitField0 & ~0x00000001);
          return this;
        }

        @Override
        public QuotaBuilder clearField(Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }

        @Override
        public QuotaBuilder clone() {
          return super.clone();
        }

        @Override
        public PetPointsRequirement getDefaultInstanceForType() {
          return PetPointsRequirement.getDefaultInstance();
        }

        public QuotaBuilder mergeQuota(PetPointsRequirement other) {
          // Merging the default instance changes nothing, so it returns early and skips onChanged.
          if (other == PetPointsRequirement.getDefaultInstance()) return this;
          // Only a present value overwrites; an absent one leaves this builder unchanged.
          if (other.hasValue()) {
            setValue(other.getValue());
          }
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public QuotaBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          PetPointsRequirement parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // The partial message is stored before rethrowing so the finally block merges whatever
            // was decoded.
            parsedMessage = (PetPointsRequirement) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            // Runs whether or not the parse failed, so fields read before an error are kept.
            if (parsedMessage != null) {
              mergeQuota(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public QuotaBuilder mergeFrom(Message other) {
          if (other instanceof PetPointsRequirement) {
            return mergeQuota((PetPointsRequirement) other);
          }
          super.mergeFrom(other);
          return this;
        }

        @Override
        public final QuotaBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        public QuotaBuilder setValue(int value) {
          // Marks the field present, so an explicit 0 is still serialized and compared.
          bitField0 |= 0x00000001;
          this.value = value;
          onChanged();
          return this;
        }

        @Override
        public QuotaBuilder a(Descriptors.FieldDescriptor field, Object value) {
          return super.a(field, value);
        }

        @Override
        public final QuotaBuilder setUnknownFields(UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return internal_static_Response_PetPointsRequirement_descriptor;
        }

        private QuotaBuilder() {
          maybeForceBuilderInitialization();
        }

        private QuotaBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
      }
    }
  }
}
