/*
 * Defines three protocol buffer message types for one proto file. Batch2 holds a repeated list of
 * Record entries under field 1. Record carries an optional nested TypeInfo, a string reference and
 * a boolean flag. TypeInfo is a oneof holding either a package-type enum from AuthProto or a tier
 * enum from RewardProto. The static block below loads the file descriptor and binds each message's
 * descriptor and accessor table by position; the reflective builder methods depend on these. Each
 * message is immutable and has a builder that tracks field presence with bits, while its parsing
 * constructor keeps unrecognized fields so they are written back out.
 */
package app.action;

import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import app.proto3.AuthProto;
import app.common3.RewardProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the descriptors and accessor tables that the nested message classes share. The static
 * initializer must finish before any message uses reflection.
 */
public final class PaymentsProto {
  /**
   * Descriptor of the message at index 0 of the file, which Record.getDescriptor returns.
   */
  private static final Descriptors.Descriptor
    recordDescriptor;
  /**
   * Maps Record's field names to its accessor methods for reflective get and set. It is bound to
   * the classes lazily through ensureFieldAccessorsInitialized.
   */
  private static final 
    GeneratedMessageV3.FieldAccessorTable recordFieldAccessorTable;
  /**
   * Descriptor of the first nested type inside Record, which TypeInfo.getDescriptor returns.
   */
  private static final Descriptors.Descriptor
    typeInfoDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable typeInfoFieldAccessorTable;
  /**
   * Descriptor of the message at index 1 of the file, which Batch2 uses as its type.
   */
  private static final Descriptors.Descriptor
    paymentDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable paymentFieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      ""
    };
    // Loads the file descriptor by proto path. Every message descriptor below is taken from it by
    // position, so the message order in that proto must match these indexes.
    descriptor = com.google.protobuf.ExistingDescriptors.load("app/action/PaymentsProto.proto");
    // Index 0 is taken to be Record's type. If the messages in the proto were reordered, Record
    // would be bound to the wrong descriptor without any error.
    recordDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names pair with the descriptor's fields by position: Type is field 1, UniqueReference is
    // 2, Processed is 3. Each name is used to find methods such as getType and hasType by
    // reflection.
    recordFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        recordDescriptor,
        new String[] { "Type", "UniqueReference", "Processed", });
    typeInfoDescriptor =
      recordDescriptor.getNestedTypes().get(0);
    // The first two names are the oneof's two fields, 1 and 2. The trailing Type names the oneof
    // itself, since the accessor table takes field names followed by oneof names.
    typeInfoFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        typeInfoDescriptor,
        new String[] { "PackageType", "StarterPackType", "Type", });
    // Batch2 is bound to the second top-level message type, at index 1.
    paymentDescriptor =
      getDescriptor().getMessageTypes().get(1);
    paymentFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        paymentDescriptor,
        new String[] { "Items", });
    // Touching the imported files' descriptors loads those classes, so the enum types that
    // TypeInfo reads are initialized.
    RewardProto.getDescriptor();
    AuthProto.getDescriptor();
  }

  /**
   * Message with one repeated Record field, number 1. After construction its items list is not
   * changed by this class.
   */
  public  static final class Batch2 extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Batch2.newBuilder() to construct.
    private Batch2(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Creates the default instance and gives parsing its starting state. Items starts as the
     * shared empty list, so a batch with no records allocates no list.
     */
    private Batch2() {
      items = Collections.emptyList();
    }

    /**
     * Lets the protobuf runtime create a blank instance without the builder.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Batch2();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor. It reads tags until readTag returns 0 at end of input, or until
     * parseUnknownField reports an end-group tag, and then freezes the collected state.
     */
    private Batch2(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any reading starts, because each nested Record parse
      // receives it.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x1 records whether items has been replaced by a fresh ArrayList during this parse.
      // The first Record allocates the list and later ones append to it.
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
            default: {
              // Fields with other numbers are kept in unknownFields. A false result means an
              // end-group tag was read, which ends this message.
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (field 1 << 3) | wire type 2, a length-delimited field. Each occurrence
            // adds one Record, so two such tags on the wire give a two-element list in wire order.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                items = new ArrayList<Record>();
                mutable_bitField0_ |= 0x00000001;
              }
              items.add(
                  input.readMessage(Record.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so a caller can still get the
        // records read before the error.
        throw e.setUnfinishedMessage(this); 
      } catch (IOException e) {
        // Any other I/O failure is wrapped, so callers handle a single exception type.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure, so even a partly read message ends with an
        // unmodifiable list and built unknown fields.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          items = Collections.unmodifiableList(items);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return paymentDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflective accessors to this class and its builder the first time they are
      // needed.
      return paymentFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Batch2.class, BatchBuilder.class);
    }

    /**
     * Field number mixed into hashCode when the list is non-empty.
     */
    private static final int ITEMS_FIELD_NUMBER = 1;
    private List<Record> items;

    /**
     * Returns the message's own list without copying it; the list is the shared empty list or a
     * frozen one.
     */
    public List<Record> getItemsList() {
      return items;
    }

    public int getItemsCount() {
      return items.size();
    }

    /**
     * The value is -1 until the first check, then 1 or 0. Batch2 declares no required fields, so
     * the check below stores 1.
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
      // Each record is written as field 1 in list order. Unknown fields follow, so a parsed
      // message re-serializes with the fields this class does not know.
      for (int i = 0; i < items.size(); i++) {
        output.writeMessage(1, items.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1. Caching holds because the message does not change after
      // construction.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < items.size(); i++) {
        // The count includes the tag, the length varint and the record's own bytes. For example, a
        // 20-byte record adds 1 + 1 + 20 = 22.
        size += CodedOutputStream
          .computeMessageSize(1, items.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Batch2)) {
        // Objects other than Batch2 go to the base class's descriptor-based comparison.
        return super.equals(obj);
      }
      Batch2 other = (Batch2) obj;

      if (!getItemsList()
          .equals(other.getItemsList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A stored 0 means the hash has not been computed, so a hash that really comes out as 0 is
      // recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // An empty list adds nothing, so the default instance hashes from its descriptor and unknown
      // fields only.
      if (getItemsCount() > 0) {
        hash = (37 * hash) + ITEMS_FIELD_NUMBER;
        hash = (53 * hash) + getItemsList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a complete Batch2 from bytes and throws InvalidProtocolBufferException on malformed
     * input.
     */
    public static Batch2 parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public BatchBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Goes through the default instance, whose toBuilder returns a fresh empty builder without
     * merging.
     */
    public static BatchBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public BatchBuilder toBuilder() {
      // Only a non-default message is merged in. Into an empty builder, mergeBatch adopts this
      // message's items list instead of copying it.
      return this == DEFAULT_INSTANCE
          ? new BatchBuilder() : new BatchBuilder().mergeBatch(this);
    }

    @Override
    protected BatchBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // Creates a builder that reports its edits to a parent builder.
      return new BatchBuilder(parent);
    }

    @Override
    public Batch2 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Mutable builder for Batch2. Records live either in the plain list items or, once a nested
     * builder is requested, in itemsBuilder_. After the switch, items is null and only
     * itemsBuilder_ is used.
     */
    public static final class BatchBuilder extends
        GeneratedMessageV3.Builder<BatchBuilder> implements
        MessageOrBuilder {

      /**
       * Bit 0x1 set means items is an ArrayList owned by this builder and may be changed in place.
       * Clear means the list may be shared, with the empty list or with another message, and must
       * be copied before any write.
       */
      private int bitField0_;

      private List<Record> items =
        Collections.emptyList();
      /**
       * Copy-on-write step. The first write copies a shared list, for example three records into a
       * new ArrayList of three, then sets the bit so later writes skip the copy.
       */
      private void ensureItemsIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          items = new ArrayList<Record>(items);
          bitField0_ |= 0x00000001;
         }
      }

      private BatchBuilder() {
        maybeForceBuilderInitialization();
      }

      private BatchBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return paymentFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Batch2.class, BatchBuilder.class);
      }

      /**
       * Creates the nested list builder at once only when alwaysUseFieldBuilders is set; otherwise
       * it is created on first request.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getItemsFieldBuilder();
        }
      }

      @Override
      public BatchBuilder clear() {
        super.clear();
        // Resets whichever storage is active: the shared empty list with the ownership bit
        // dropped, or the nested builder's contents.
        if (itemsBuilder_ == null) {
          items = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          itemsBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return paymentDescriptor;
      }

      @Override
      public Batch2 getDefaultInstanceForType() {
        return Batch2.getDefaultInstance();
      }

      @Override
      public Batch2 build() {
        // Batch2 declares no required fields, so isInitialized returns true and this check does
        // not throw.
        Batch2 result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder
            .newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Batch2 buildPartial() {
        Batch2 result = new Batch2(this);
        if (itemsBuilder_ == null) {
          // An owned list is frozen and its bit cleared. The list is now shared with the result,
          // so a later addItems copies it first instead of changing the built message.
          if (((bitField0_ & 0x00000001) != 0)) {
            items = Collections.unmodifiableList(items);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.items = items;
        } else {
          // In nested-builder mode, the list comes from building each child record.
          result.items = itemsBuilder_.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public BatchBuilder clone() {
        return super.clone();
      }
      @Override
      public BatchBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public BatchBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public BatchBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public BatchBuilder mergeFrom(Message other) {
        // A Batch2 takes the typed merge path. Any other Message goes through the base class's
        // reflective field-by-field merge.
        if (other instanceof Batch2) {
          return mergeBatch((Batch2)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Repeated fields concatenate: a builder holding [a] merged with [b, c] ends with [a, b, c].
       * Merging the default instance returns at once with no change.
       */
      public BatchBuilder mergeBatch(Batch2 other) {
        if (other == Batch2.getDefaultInstance()) return this;
        if (itemsBuilder_ == null) {
          if (!other.items.isEmpty()) {
            // An empty builder adopts the other list without copying. The bit is cleared so the
            // first later write copies the list.
            if (items.isEmpty()) {
              items = other.items;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureItemsIsMutable();
              items.addAll(other.items);
            }
            onChanged();
          }
        } else {
          if (!other.items.isEmpty()) {
            // When the nested builder holds nothing, it is dropped and the list is adopted
            // directly. A new field builder is made again only when alwaysUseFieldBuilders is set.
            if (itemsBuilder_.isEmpty()) {
              itemsBuilder_.dispose();
              itemsBuilder_ = null;
              items = other.items;
              bitField0_ = (bitField0_ & ~0x00000001);
              itemsBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders
                   ? getItemsFieldBuilder() : null;
            } else {
              // Otherwise the records are appended through the nested builder, after the ones it
              // already holds.
              itemsBuilder_.addAllMessages(other.items);
            }
          }
        }
        // Unknown fields from the other message are merged as well, so they are kept on rebuild.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final BatchBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Parses a whole Batch2 from the stream, then merges it. On failure, the finally block still
       * merges whatever was parsed before the error is rethrown, so this builder keeps those
       * records.
       */
      @Override
      public BatchBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Batch2 parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Batch2) e.getUnfinishedMessage();
          // Rethrows the underlying IOException when the parse failure came from the stream
          // itself.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeBatch(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Null until getItemsFieldBuilder creates it, for example through getItemsBuilder or when
       * alwaysUseFieldBuilders is set.
       */
      private RepeatedFieldBuilderV3<
          Record, Record.RecordBuilder, MessageOrBuilder> itemsBuilder_;

      /**
       * Counts from whichever storage is currently active.
       */
      public int getItemsCount() {
        if (itemsBuilder_ == null) {
          return items.size();
        } else {
          return itemsBuilder_.getCount();
        }
      }

      /**
       * Appends one record at the end of the list. In plain-list mode a null value throws
       * NullPointerException before anything changes.
       */
      public BatchBuilder addItems(Record value) {
        if (itemsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          items.add(value);
          onChanged();
        } else {
          itemsBuilder_.addMessage(value);
        }
        return this;
      }

      /**
       * Switches this builder to nested-builder storage for the rest of its life. The index must
       * be below getItemsCount().
       */
      public Record.RecordBuilder getItemsBuilder(
          int index) {
        return getItemsFieldBuilder().getBuilder(index);
      }

      /**
       * Hands the current list to the nested builder. The ownership bit tells it whether the list
       * may be changed in place. Items is then nulled so the two stores never both hold records.
       */
      private RepeatedFieldBuilderV3<
          Record, Record.RecordBuilder, MessageOrBuilder>
          getItemsFieldBuilder() {
        if (itemsBuilder_ == null) {
          itemsBuilder_ = new RepeatedFieldBuilderV3<
              Record, Record.RecordBuilder, MessageOrBuilder>(
                  items,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          items = null;
        }
        return itemsBuilder_;
      }
      @Override
      public final BatchBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty message. The identity checks in toBuilder and mergeBatch compare against it.
     */
    private static final Batch2
        DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Batch2();
    }

    public static Batch2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser whose parsePartialFrom runs the parsing constructor above; parseFrom in
     * AbstractParser wraps it.
     */
    @Deprecated public static final Parser<Batch2>
        PARSER = new com.google.protobuf.AbstractParser<Batch2>() {
      @Override
      public Batch2 parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Batch2(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Batch2> getParserForType() {
      return PARSER;
    }

  }

  /**
   * One entry with an optional TypeInfo (field 1), a UTF-8 string reference (field 2) and a
   * boolean (field 3). Presence bits 0x1, 0x2 and 0x4 in bitField0_ track which fields were set,
   * so a field set to its default value, such as processed = false, is still told apart from unset
   * and is serialized.
   */
  public  static final class Record extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Record.newBuilder() to construct.
    private Record(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * The default has an empty reference, no type, processed false and no presence bits set.
     */
    private Record() {
      uniqueReference = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Record();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor. It reads fields in any order until end of input and keeps unrecognized
     * ones in unknownFields.
     */
    private Record(
        com.google.protobuf.CodedInputStream input,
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
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, length-delimited. If TypeInfo appears more than once, each later
            // copy is merged into the earlier one through a builder. Because TypeInfo is a oneof,
            // a case set in the later copy replaces the earlier case.
            case 10: {
              Record.TypeInfo.TypeInfoBuilder subBuilder = null;
              if (((bitField0_ & 0x00000001) != 0)) {
                subBuilder = type.toBuilder();
              }
              type = input.readMessage(Record.TypeInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeTypeInfo(type);
                type = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2, length-delimited. The raw bytes are stored and decoded to a
            // String only on the first getUniqueReference call.
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              uniqueReference = bs;
              break;
            }
            // Tag 24 is field 3 as a varint. When the field repeats on the wire, the last value
            // wins.
            case 24: {
              bitField0_ |= 0x00000004;
              processed = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this); 
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so a partly parsed Record still gets its unknown
        // fields built.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return recordDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return recordFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Record.class, RecordBuilder.class);
    }

    /**
     * Oneof named type with two enum alternatives. Field 1 is a package type from AuthProto and
     * field 2 is a tier from RewardProto. typeCase_ records which alternative is active, with 0
     * meaning none, and type_ holds the raw enum number as an Integer.
     */
    public  static final class TypeInfo extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
    private static final long serialVersionUID = 0L;
      // Use TypeInfo.newBuilder() to construct.
      private TypeInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private TypeInfo() {
        typeCase_ = 0;
      }

      @Override
      @SuppressWarnings({"unused"})
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new TypeInfo();
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parsing constructor for the oneof. Each valid enum field read replaces the current case
       * and value.
       */
      private TypeInfo(
          com.google.protobuf.CodedInputStream input,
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
              default: {
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 as a varint. A number with no PackageType constant is kept as
              // unknown field 1 instead of setting the case, so it is written back out while
              // hasPackageType stays false.
              case 8: {
                int rawValue = input.readEnum();
                 if (AuthProto.PackageOption.PackageType.forNumber(rawValue) == null) {
                  unknownFields.mergeVarintField(1, rawValue);
                } else {
                  typeCase_ = 1;
                  type_ = rawValue;
                }
                break;
              }
              // Tag 16 is field 2 as a varint, with the same rule applied against Reward.Tier. A
              // later valid field 1 or 2 overwrites the case, so the last one on the wire wins.
              case 16: {
                int rawValue = input.readEnum();
                 if (RewardProto.Reward.Tier.valueOf(rawValue) == null) {
                  unknownFields.mergeVarintField(2, rawValue);
                } else {
                  typeCase_ = 2;
                  type_ = rawValue;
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

      public static final Descriptors.Descriptor
          getDescriptor() {
        return typeInfoDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return typeInfoFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TypeInfo.class, TypeInfoBuilder.class);
      }

      private int bitField0_;
      /**
       * 0 means no alternative is set; 1 or 2 equals the field number of the active alternative.
       */
      private int typeCase_ = 0;
      /**
       * Holds the active alternative's enum number as a boxed Integer, for both cases.
       */
      private Object type_;
      /**
       * Each constant's number equals the field number of its alternative, with 0 for none.
       */
      public enum TypeCase
          implements Internal.EnumLite {
        PACKAGE_TYPE(1),
        STARTER_PACK_TYPE(2),
        TYPE_NOT_SET(0);
        private final int value;
        private TypeCase(int value) {
          this.value = value;
        }

        /**
         * Returns null for any number other than 0, 1 or 2.
         */
        public static TypeCase forNumber(int value) {
          switch (value) {
            case 1: return PACKAGE_TYPE;
            case 2: return STARTER_PACK_TYPE;
            case 0: return TYPE_NOT_SET;
            default: return null;
          }
        }
        @Override
        public int getNumber() {
          return this.value;
        }
      };

      public TypeCase
      getTypeCase() {
        return TypeCase.forNumber(
            typeCase_);
      }

      private static final int PACKAGETYPE_FIELD_NUMBER = 1;

      public boolean hasPackageType() {
        return typeCase_ == 1;
      }

      /**
       * Returns UNKNOWN_PACKAGE_TYPE when the active case is not 1, or when the stored number maps
       * to no constant. For example, after setStarterPackType this getter gives
       * UNKNOWN_PACKAGE_TYPE.
       */
      public AuthProto.PackageOption.PackageType getPackageType() {
        if (typeCase_ == 1) {
          @SuppressWarnings("deprecation")
          AuthProto.PackageOption.PackageType result = AuthProto.PackageOption.PackageType.forNumber(
              (Integer) type_);
          return result == null ? AuthProto.PackageOption.PackageType.UNKNOWN_PACKAGE_TYPE : result;
        }
        return AuthProto.PackageOption.PackageType.UNKNOWN_PACKAGE_TYPE;
      }

      private static final int STARTERPACKTYPE_FIELD_NUMBER = 2;

      public boolean hasStarterPackType() {
        return typeCase_ == 2;
      }

      /**
       * Returns Tier.UNKNOWN when the active case is not 2, or when the stored number has no Tier
       * constant.
       */
      public RewardProto.Reward.Tier getStarterPackType() {
        if (typeCase_ == 2) {
          @SuppressWarnings("deprecation")
          RewardProto.Reward.Tier result = RewardProto.Reward.Tier.valueOf(
              (Integer) type_);
          return result == null ? RewardProto.Reward.Tier.UNKNOWN : result;
        }
        return RewardProto.Reward.Tier.UNKNOWN;
      }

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
        // Only one of these two branches can run, since typeCase_ holds a single value. With case
        // 0, only the unknown fields are written.
        if (typeCase_ == 1) {
          output.writeEnum(1, ((Integer) type_));
        }
        if (typeCase_ == 2) {
          output.writeEnum(2, ((Integer) type_));
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Counts the tag byte plus the number as a varint. For example, enum number 3 on field 1
        // takes 2 bytes.
        if (typeCase_ == 1) {
          size += CodedOutputStream.computeEnumSize(1, ((Integer) type_));
        }
        if (typeCase_ == 2) {
          size += CodedOutputStream
            .computeEnumSize(2, ((Integer) type_));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof TypeInfo)) {
          return super.equals(obj);
        }
        TypeInfo other = (TypeInfo) obj;

        // Messages with different active cases are unequal. With the same case, the converted enum
        // constants are compared, not the raw numbers.
        if (!getTypeCase().equals(other.getTypeCase())) return false;
        switch (typeCase_) {
          case 1:
            if (!getPackageType()
                .equals(other.getPackageType())) return false;
            break;
          case 2:
            if (!getStarterPackType()
                .equals(other.getStarterPackType())) return false;
            break;
          case 0:
          default:
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Mixes in the field number and the enum number of the active alternative only.
        switch (typeCase_) {
          case 1:
            hash = (37 * hash) + PACKAGETYPE_FIELD_NUMBER;
            hash = (53 * hash) + getPackageType().getNumber();
            break;
          case 2:
            hash = (37 * hash) + STARTERPACKTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getStarterPackType().getNumber();
            break;
          case 0:
          default:
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public TypeInfoBuilder newBuilderForType() { return newBuilder(); }
      public static TypeInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Starts from an empty builder and copies the prototype's case, value and unknown fields
       * into it.
       */
      public static TypeInfoBuilder newBuilder(TypeInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeTypeInfo(prototype);
      }
      @Override
      public TypeInfoBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new TypeInfoBuilder() : new TypeInfoBuilder().mergeTypeInfo(this);
      }

      @Override
      protected TypeInfoBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        return new TypeInfoBuilder(parent);
      }

      /**
       * Mutable builder holding its own typeCase_ and type_, which buildPartial copies into the
       * new message.
       */
      public static final class TypeInfoBuilder extends
          GeneratedMessageV3.Builder<TypeInfoBuilder> implements
          MessageOrBuilder {

        private int typeCase_ = 0;
        private Object type_;

        private TypeInfoBuilder() {
          maybeForceBuilderInitialization();
        }

        private TypeInfoBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return typeInfoFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  TypeInfo.class, TypeInfoBuilder.class);
        }

        /**
         * TypeInfo has no message-typed fields, so nothing is created here even when
         * alwaysUseFieldBuilders is set.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
          }
        }

        @Override
        public TypeInfoBuilder clear() {
          // Returns the oneof to the unset case and drops the stored number.
          super.clear();
          typeCase_ = 0;
          type_ = null;
          return this;
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return typeInfoDescriptor;
        }

        @Override
        public TypeInfo getDefaultInstanceForType() {
          return TypeInfo.getDefaultInstance();
        }

        @Override
        public TypeInfo build() {
          TypeInfo result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder
              .newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public TypeInfo buildPartial() {
          // Only an active alternative's value is copied, so with case 0 the result's type_ stays
          // null.
          TypeInfo result = new TypeInfo(this);
          if (typeCase_ == 1) {
            result.type_ = type_;
          }
          if (typeCase_ == 2) {
            result.type_ = type_;
          }
          result.bitField0_ = 0;
          result.typeCase_ = typeCase_;
          onBuilt();
          return result;
        }

        @Override
        public TypeInfoBuilder clone() {
          return super.clone();
        }
        @Override
        public TypeInfoBuilder clearField(
            Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }
        @Override
        public TypeInfoBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }
        @Override
        public TypeInfoBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }
        @Override
        public TypeInfoBuilder mergeFrom(Message other) {
          if (other instanceof TypeInfo) {
            return mergeTypeInfo((TypeInfo)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * If other has an active case, it replaces this builder's case and value through the
         * setters. If other has none, this builder's choice stays. For example, a builder holding
         * a package type merged with a message holding a tier ends up holding the tier.
         */
        public TypeInfoBuilder mergeTypeInfo(TypeInfo other) {
          if (other == TypeInfo.getDefaultInstance()) return this;
          switch (other.getTypeCase()) {
            case PACKAGE_TYPE: {
              // The value passes through getPackageType, so an unmapped number would arrive here
              // as UNKNOWN_PACKAGE_TYPE.
              setPackageType(other.getPackageType());
              break;
            }
            case STARTER_PACK_TYPE: {
              setStarterPackType(other.getStarterPackType());
              break;
            }
            case TYPE_NOT_SET: {
              break;
            }
          }
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public final TypeInfoBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public TypeInfoBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // Same partial-merge rule as the other builders: whatever was parsed before a failure is
          // merged before the exception propagates.
          TypeInfo parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (TypeInfo) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeTypeInfo(parsedMessage);
            }
          }
          return this;
        }

        /**
         * Switches the oneof to case 1 and drops any tier set before. Only the enum's number is
         * stored.
         */
        public TypeInfoBuilder setPackageType(AuthProto.PackageOption.PackageType value) {
          if (value == null) {
            throw new NullPointerException();
          }
          typeCase_ = 1;
          type_ = value.getNumber();
          onChanged();
          return this;
        }

        /**
         * Switches the oneof to case 2 and drops any package type set before. A null value throws
         * before any state changes.
         */
        public TypeInfoBuilder setStarterPackType(RewardProto.Reward.Tier value) {
          if (value == null) {
            throw new NullPointerException();
          }
          typeCase_ = 2;
          type_ = value.getNumber();
          onChanged();
          return this;
        }
        @Override
        public final TypeInfoBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }
      }

      /**
       * Shared empty TypeInfo with case 0, used for identity checks in toBuilder, mergeTypeInfo
       * and mergeType.
       */
      private static final TypeInfo
          DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new TypeInfo();
      }

      public static TypeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Parser that runs the TypeInfo parsing constructor. Record's parser uses it for field 1.
       */
      @Deprecated public static final Parser<TypeInfo>
          PARSER = new com.google.protobuf.AbstractParser<TypeInfo>() {
        @Override
        public TypeInfo parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new TypeInfo(input, extensionRegistry);
        }
      };

      @Override
      public Parser<TypeInfo> getParserForType() {
        return PARSER;
      }

      @Override
      public TypeInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Presence bits: 0x1 for type, 0x2 for uniqueReference, 0x4 for processed.
     */
    private int bitField0_;
    private static final int TYPE_FIELD_NUMBER = 1;
    private TypeInfo type;

    public boolean hasType() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * Returns the default TypeInfo when none is stored, so callers use hasType to tell unset from
     * empty.
     */
    public TypeInfo getType() {
      return type == null ? TypeInfo.getDefaultInstance() : type;
    }

    private static final int UNIQUEREFERENCE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. It is volatile so that a String cached by one thread
     * is seen by others.
     */
    private volatile Object uniqueReference;

    public boolean hasUniqueReference() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * Decodes lazily. The String is cached only when the bytes are valid UTF-8, so invalid bytes
     * are decoded again on each call, with replacement characters, and keep their original form
     * for serialization.
     */
    public String getUniqueReference() {
      Object ref = uniqueReference;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          uniqueReference = s;
        }
        return s;
      }
    }

    private static final int PROCESSED_FIELD_NUMBER = 3;
    private boolean processed;

    public boolean hasProcessed() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * Returns false when unset; hasProcessed tells that apart from an explicit false.
     */
    public boolean getProcessed() {
      return processed;
    }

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
      // Only fields whose presence bit is set are written, in field-number order, followed by
      // unknown fields.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getType());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        // Writes the reference whether it is held as a String or as raw bytes.
        GeneratedMessageV3.writeString(output, 2, uniqueReference);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeBool(3, processed);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(1, getType());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += GeneratedMessageV3.computeStringSize(2, uniqueReference);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(3, processed);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Record)) {
        return super.equals(obj);
      }
      Record other = (Record) obj;

      // Presence must match before values are compared. A record with processed explicitly false
      // differs from one where processed is unset.
      if (hasType() != other.hasType()) return false;
      if (hasType()) {
        if (!getType()
            .equals(other.getType())) return false;
      }
      if (hasUniqueReference() != other.hasUniqueReference()) return false;
      if (hasUniqueReference()) {
        if (!getUniqueReference()
            .equals(other.getUniqueReference())) return false;
      }
      if (hasProcessed() != other.hasProcessed()) return false;
      if (hasProcessed()) {
        if (getProcessed()
            != other.getProcessed()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // Only present fields are mixed in, each as its field number followed by its value's hash.
      if (hasType()) {
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getType().hashCode();
      }
      if (hasUniqueReference()) {
        hash = (37 * hash) + UNIQUEREFERENCE_FIELD_NUMBER;
        hash = (53 * hash) + getUniqueReference().hashCode();
      }
      if (hasProcessed()) {
        hash = (37 * hash) + PROCESSED_FIELD_NUMBER;
        // Maps the boolean to one of two fixed integers for mixing.
        hash = (53 * hash) + Internal.hashBoolean(
            getProcessed());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public RecordBuilder newBuilderForType() { return newBuilder(); }
    public static RecordBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public RecordBuilder toBuilder() {
      // A non-default record is copied into a fresh builder through mergeRecord.
      return this == DEFAULT_INSTANCE
          ? new RecordBuilder() : new RecordBuilder().mergeRecord(this);
    }

    @Override
    protected RecordBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new RecordBuilder(parent);
    }

    /**
     * Mutable builder for Record. The type value lives either in the plain field type or in
     * typeBuilder_, and getTypeFieldBuilder moves it from the first to the second.
     */
    public static final class RecordBuilder extends
        GeneratedMessageV3.Builder<RecordBuilder> implements
        MessageOrBuilder {

      /**
       * The same presence bits as the message: 0x1 type, 0x2 reference, 0x4 processed.
       */
      private int bitField0_;

      private RecordBuilder() {
        maybeForceBuilderInitialization();
      }

      private RecordBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return recordFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Record.class, RecordBuilder.class);
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getTypeFieldBuilder();
        }
      }

      @Override
      public RecordBuilder clear() {
        // Resets all three fields to their defaults. Clearing 0x6 drops the reference and
        // processed bits together.
        super.clear();
        if (typeBuilder_ == null) {
          type = null;
        } else {
          typeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        uniqueReference = "";
        processed = false;
        bitField0_ = (bitField0_ & ~0x00000006);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return recordDescriptor;
      }

      @Override
      public Record getDefaultInstanceForType() {
        return Record.getDefaultInstance();
      }

      @Override
      public Record build() {
        Record result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder
            .newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Record buildPartial() {
        // Presence bits are copied one at a time into to_bitField0_, which becomes the result's
        // bitField0_.
        Record result = new Record(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          if (typeBuilder_ == null) {
            result.type = type;
          } else {
            // In nested-builder mode, the child TypeInfo is built at this point.
            result.type = typeBuilder_.build();
          }
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        // The reference is copied even without its bit. When the bit is clear it holds "", set at
        // construction or by clear.
        result.uniqueReference = uniqueReference;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.processed = processed;
          to_bitField0_ |= 0x00000004;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public RecordBuilder clone() {
        return super.clone();
      }
      @Override
      public RecordBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public RecordBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public RecordBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public RecordBuilder mergeFrom(Message other) {
        if (other instanceof Record) {
          return mergeRecord((Record)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each present field of other overrides this builder's value. Type is merged recursively
       * through mergeType instead of replaced.
       */
      public RecordBuilder mergeRecord(Record other) {
        if (other == Record.getDefaultInstance()) return this;
        if (other.hasType()) {
          mergeType(other.getType());
        }
        if (other.hasUniqueReference()) {
          bitField0_ |= 0x00000002;
          // Copies the stored object as it is, String or ByteString, without decoding it.
          uniqueReference = other.uniqueReference;
          onChanged();
        }
        if (other.hasProcessed()) {
          setProcessed(other.getProcessed());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final RecordBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public RecordBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a whole Record and merges it. A partly parsed record is still merged before the
        // failure is rethrown.
        Record parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Record) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeRecord(parsedMessage);
          }
        }
        return this;
      }

      /**
       * In plain mode, null means no TypeInfo has been stored.
       */
      private Record.TypeInfo type;
      private SingleFieldBuilderV3<
          Record.TypeInfo, Record.TypeInfo.TypeInfoBuilder, MessageOrBuilder> typeBuilder_;

      /**
       * Reads from whichever storage is active and falls back to the default TypeInfo.
       */
      public Record.TypeInfo getType() {
        if (typeBuilder_ == null) {
          return type == null ? Record.TypeInfo.getDefaultInstance() : type;
        } else {
          return typeBuilder_.getMessage();
        }
      }

      /**
       * Replaces the whole value. The presence bit is set on both storage paths.
       */
      public RecordBuilder setType(Record.TypeInfo value) {
        if (typeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          type = value;
          onChanged();
        } else {
          typeBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * Builds builderForValue at once, so later changes to that builder do not reach this record.
       */
      public RecordBuilder setType(
          Record.TypeInfo.TypeInfoBuilder builderForValue) {
        if (typeBuilder_ == null) {
          type = builderForValue.build();
          onChanged();
        } else {
          typeBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * If a non-default type is already present, value is merged into it, so the incoming case
       * wins only when it is set. Otherwise value is taken as it is. For example, an existing
       * package type merged with a TypeInfo that has no case keeps the package type.
       */
      public RecordBuilder mergeType(Record.TypeInfo value) {
        if (typeBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0) &&
              type != null &&
              type != Record.TypeInfo.getDefaultInstance()) {
            type = Record.TypeInfo.newBuilder(type).mergeTypeInfo(value).buildPartial();
          } else {
            type = value;
          }
          onChanged();
        } else {
          typeBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * Seeds the nested builder with the current value, or with the default, then nulls type so
       * only the nested builder holds it.
       */
      private SingleFieldBuilderV3<
          Record.TypeInfo, Record.TypeInfo.TypeInfoBuilder, MessageOrBuilder>
          getTypeFieldBuilder() {
        if (typeBuilder_ == null) {
          typeBuilder_ = new SingleFieldBuilderV3<
              Record.TypeInfo, Record.TypeInfo.TypeInfoBuilder, MessageOrBuilder>(
                  getType(),
                  getParentForChildren(),
                  isClean());
          type = null;
        }
        return typeBuilder_;
      }

      /**
       * Holds a String or a ByteString and starts as "".
       */
      private Object uniqueReference = "";

      /**
       * Uses the same lazy decode and UTF-8 caching rule as the message's getter.
       */
      public String getUniqueReference() {
        Object ref = uniqueReference;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            uniqueReference = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * A null value is rejected. Setting "" still sets presence bit 0x2, so the empty string is
       * serialized.
       */
      public RecordBuilder setUniqueReference(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        uniqueReference = value;
        onChanged();
        return this;
      }

      private boolean processed ;

      /**
       * Sets the presence bit even for false, so an explicit false is written and counts in
       * equals.
       */
      public RecordBuilder setProcessed(boolean value) {
        bitField0_ |= 0x00000004;
        processed = value;
        onChanged();
        return this;
      }
      @Override
      public final RecordBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty Record, used for identity checks in toBuilder and mergeRecord.
     */
    private static final Record
        DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Record();
    }

    public static Record getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser that runs the Record parsing constructor. Batch2 uses it for each element of its
     * list.
     */
    @Deprecated public static final Parser<Record>
        PARSER = new com.google.protobuf.AbstractParser<Record>() {
      @Override
      public Record parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Record(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Record> getParserForType() {
      return PARSER;
    }

    @Override
    public Record getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

}
