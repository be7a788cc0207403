package app.messages;

import app.action.DialogueTextProto;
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
import com.google.protobuf.UnknownFieldSet;
import app.common3.LightProto;

import java.io.IOException;

public final class ItemProto {
  /**
   * This descriptor is looked up by position, index 0, so the order of message types in the file
   * descriptor determines which descriptor it gets.
   */
  private static final Descriptors.Descriptor firstDescriptor =
      (Descriptors.Descriptor) getDescriptor().r().get(0);
  private static final GeneratedMessageV3.FieldAccessorTable firstAccessorTable;
  private static final Descriptors.Descriptor entryDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable entryAccessorTable;
  private static final Descriptors.Descriptor thirdDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable thirdAccessorTable;
  private static final GeneratedMessageV3.FieldAccessorTable fourthAccessorTable;
  private static final Descriptors.Descriptor fifthDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable fifthAccessorTable;
  private static final Descriptors.Descriptor sixthDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable sixthAccessorTable;
  private static final Descriptors.Descriptor seventhDescriptor;
  private static final Descriptors.Descriptor eighthDescriptor;

  public static final class Item extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    // Which case of the oneof is set in value_.
    private int valueCase_ = 0;
    private int bitField0;
    private Object value_;
    private int id_;
    private DialogueTextProto.DialogueText name_;
    private int category;
    private LightProto.Light icon_;
    private int price_;

    public static final class Entry extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final Entry DEFAULT_INSTANCE = new Entry();

      @Deprecated public static final Parser<Entry>
          PARSER = new AbstractParser<Entry>() {
        @Override
        public Entry e(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Entry(input, extensionRegistry);
        }
      };

      private byte memoizedIsInitialized = -1;
      private int bitField0;
      private boolean flag_;
      private int second_;
      private int first_;

      public static Entry getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return ItemProto.entryDescriptor;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(Entry prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public int getSecond() {
        return second_;
      }

      @Override
      public Entry getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public boolean getFlag() {
        return flag_;
      }

      public int getFirst() {
        return first_;
      }

      public boolean hasSecond() {
        // The has-bits are laid out as bit 0 for first, bit 1 for second and bit 2 for flag. The
        // parser, buildPartial, clear and the setters all rely on this layout.
        return ((bitField0 & 0x00000002) != 0);
      }

      public boolean hasFlag() {
        return ((bitField0 & 0x00000004) != 0);
      }

      public boolean hasFirst() {
        return ((bitField0 & 0x00000001) != 0);
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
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
        // The default instance holds nothing, so an empty builder is enough for it and no merge is
        // needed.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof Entry)) {
          return super.equals(obj);
        }
        Entry other = (Entry) obj;

        // Presence is compared before value, so an unset field and a field explicitly set to 0 are
        // not equal.
        if (hasFirst() != other.hasFirst()) return false;
        if (hasFirst()) {
          if (getFirst()
              != other.getFirst()) return false;
        }
        if (hasSecond() != other.hasSecond()) return false;
        if (hasSecond()) {
          if (getSecond()
              != other.getSecond()) return false;
        }
        if (hasFlag() != other.hasFlag()) return false;
        if (hasFlag()) {
          if (getFlag()
              != other.getFlag()) return false;
        }
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different preserved unknown data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public Parser<Entry> getParserForType() {
        return PARSER;
      }

      @Override
      public int getSerializedSize() {
        // The size is cached in memoizedSize, where -1 means not yet computed. This is only valid
        // because the message cannot change after it is built.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Only fields whose has-bit is set add to the size. This must stay in step with writeTo,
        // or the written bytes will not match the reported length.
        if (((bitField0 & 0x00000001) != 0)) {
          size += CodedOutputStream
            .x(1, first_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          size += CodedOutputStream
            .x(2, second_);
        }
        if (((bitField0 & 0x00000004) != 0)) {
          size += CodedOutputStream
            .computeBoolSize(3, flag_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public int hashCode() {
        // A hash of 0 is taken to mean not yet computed, so a message whose real hash is 0 is
        // recomputed on every call. The result is still correct.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        // The field number is mixed in before each value, so the same value in first and in second
        // gives different hashes.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasFirst()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getFirst();
        }
        if (hasSecond()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getSecond();
        }
        if (hasFlag()) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + Internal.hashBoolean(getFlag());
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // The state is cached in memoizedIsInitialized: -1 means unknown, 0 false, 1 true. Entry
        // has no required fields, so once checked it is always true.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ItemProto.entryAccessorTable
            .ensureFieldAccessorsInitialized(
                Entry.class, Entry.Builder.class);
      }

      @Override
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Entry();
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Fields are written in field-number order and only when present, followed by any
        // preserved unknown fields.
        if (((bitField0 & 0x00000001) != 0)) {
          output.G0(1, first_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          output.G0(2, second_);
        }
        if (((bitField0 & 0x00000004) != 0)) {
          output.writeBool(3, flag_);
        }
        unknownFields.writeTo(output);
      }

      private Entry(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private Entry() {
      }

      // Reads tagged fields until the end of the input; unrecognised tags are kept as unknown fields.
      private Entry(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.L();
            switch (tag) {
              // A tag of 0 marks the end of input, so the loop stops here rather than treating it
              // as a field.
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0. Likewise 16 is field 2
              // and 24 is field 3, so renumbering a field means changing these constants too.
              case 8: {
                bitField0 |= 0x00000001;
                first_ = input.z();
                break;
              }
              case 16: {
                bitField0 |= 0x00000002;
                second_ = input.z();
                break;
              }
              case 24: {
                bitField0 |= 0x00000004;
                flag_ = input.r();
                break;
              }
              default: {
                // A false result means an end-group tag was read, which ends this message; every
                // other unrecognised field is kept in unknownFieldsBuilder so it is written back
                // out unchanged.
                if (!parseUnknownField(
                    input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception so that callers such as
          // Builder.mergeFrom can still merge the fields that were read.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // This runs in finally so that a message handed back through setUnfinishedMessage still
          // carries the unknown fields read before the failure.
          this.unknownFields = unknownFieldsBuilder.build();
          n0();
        }
      }

      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          MessageOrBuilder {
        private int bitField0;
        private int first_;
        private int second_;
        private boolean flag_;

        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            // no nested message fields to prepare
          }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ItemProto.entryAccessorTable
              .ensureFieldAccessorsInitialized(
                  Entry.class, Entry.Builder.class);
        }

        @Override
        public Builder l(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.l(field, value);
        }

        @Override
        public Entry build() {
          Entry result = buildPartial();
          // Entry has no required fields, so this check never fails, but build() still keeps the
          // standard contract.
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder
              .newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public Entry buildPartial() {
          Entry result = new Entry(this);
          // Only the has-bits set on the builder are copied to the result, so a field that was
          // never set stays absent in the message even if its stored value is 0 or false.
          int from_bitField0_ = bitField0;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.first_ = first_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.second_ = second_;
            to_bitField0_ |= 0x00000002;
          }
          if (((from_bitField0_ & 0x00000004) != 0)) {
            result.flag_ = flag_;
            to_bitField0_ |= 0x00000004;
          }
          // The result's has-bits are replaced as a whole, not ORed, so they match the builder
          // exactly.
          result.bitField0 = to_bitField0_;
          I0();
          return result;
        }

        @Override
        public Builder clear() {
          super.clear();
          first_ = 0;
          // Clearing the has-bit along with the value makes the field read as absent again, not as
          // explicitly 0.
          bitField0 = (bitField0 & ~0x00000001);
          second_ = 0;
          bitField0 = (bitField0 & ~0x00000002);
          flag_ = false;
          bitField0 = (bitField0 & ~0x00000004);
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
        public Entry getDefaultInstanceForType() {
          return Entry.getDefaultInstance();
        }

        public Builder mergeFrom(Entry other) {
          // Merging the shared default instance cannot change anything, so it returns early.
          if (other == Entry.getDefaultInstance()) return this;
          // Only fields that are present in other overwrite this builder, so an unset field in
          // other never clears a value here.
          if (other.hasFirst()) {
            setFirst(other.getFirst());
          }
          if (other.hasSecond()) {
            setSecond(other.getSecond());
          }
          if (other.hasFlag()) {
            setFlag(other.getFlag());
          }
          s0(other.unknownFields);
          J0();
          return this;
        }

        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          Entry parsedMessage = null;
          try {
            parsedMessage = PARSER.e(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // Even when parsing fails, the fields read so far are merged by the finally block
            // before the exception is rethrown, so the builder may be left partly updated.
            parsedMessage = (Entry) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        /**
         * A message of a different type goes to the generic merge in the superclass; an Entry
         * takes the typed path above.
         */
        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof Entry) {
            return mergeFrom((Entry) other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        @Override
        public final Builder s0(
            final UnknownFieldSet unknownFields) {
          return super.s0(unknownFields);
        }

        public Builder setSecond(int value) {
          bitField0 |= 0x00000002;
          second_ = value;
          J0();
          return this;
        }

        @Override
        public Builder a(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.a(field, value);
        }

        public Builder setFlag(boolean value) {
          bitField0 |= 0x00000004;
          flag_ = value;
          J0();
          return this;
        }

        public Builder setFirst(int value) {
          bitField0 |= 0x00000001;
          first_ = value;
          J0();
          return this;
        }

        @Override
        public final Builder Y(
            final UnknownFieldSet unknownFields) {
          return super.Y(unknownFields);
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return ItemProto.entryDescriptor;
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
