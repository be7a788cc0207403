/*
 * Holds protobuf message classes for quest data built on GeneratedMessageV3: a progress message
 * whose single state is one of three int32 counts or an empty completed marker, a display flag, an
 * item reference with three optional ints, and a rewards list of item entries. A static block
 * loads the file descriptor and binds each message descriptor to a reflective field accessor
 * table, and every message and builder class reads these tables. Each message is immutable once
 * parsed or built. Its builder collects values behind presence bits, and buildPartial copies them
 * across. Parsing reads wire tags in a loop and keeps unrecognised fields, and writeTo emits the
 * set fields in field-number order followed by those unknown fields.
 */
package app.proto.deps;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder whose static descriptor fields are shared by every nested message and builder.
 * Reading any of them from a nested class triggers this class's static block, so the descriptors
 * are assigned before a getDescriptor or internalGetFieldAccessorTable call returns them.
 */
public final class QuestProto {
   /**
    * File-level descriptor. Every message descriptor below is taken from it, so the static block
    * must assign it first.
    */
   private static  Descriptors.FileDescriptor descriptor;
   /**
    * Descriptor and accessor table for QuestProgress, the first message type in the file.
    * CompletedState's pair just below is nested inside it.
    */
   private static final Descriptors.Descriptor progressDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable progressFieldAccessorTable;
   private static final Descriptors.Descriptor completedDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable completedFieldAccessorTable;
   /**
    * Descriptor for StateDisplay, the second message type. The fields are named displayState, but
    * the StateDisplay class reads them.
    */
   private static final Descriptors.Descriptor displayStateDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable displayStateFieldAccessorTable;
   /**
    * Descriptor for ItemReference, the third message type.
    */
   private static final Descriptors.Descriptor itemReferenceDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable itemReferenceFieldAccessorTable;
   /**
    * Rewards is the fourth message type, and ItemReward is its first nested type.
    */
   private static final Descriptors.Descriptor rewardsDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable rewardsFieldAccessorTable;
   private static final Descriptors.Descriptor itemRewardDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable itemRewardFieldAccessorTable;

   /**
    * Returns the file descriptor loaded by the static block. The block calls this right after
    * assigning it, so within the block it is never read unset.
    */
   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   // Message descriptors are taken by index from the file descriptor, nested ones from their parent.
   static {
      // The file descriptor comes from this call with the .proto path. Every later line indexes
      // into it, so if the call throws or returns null, QuestProto cannot finish initialising and
      // no message class can reach its descriptor.
      descriptor = com.google.protobuf.ExistingDescriptors.load("app/proto/deps/QuestProto.proto");
      // Indexes 0 to 3 follow the declaration order of messages in the file. If the messages in
      // the .proto were reordered, these classes would be bound to the wrong descriptors.
      progressDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      // Camel-case field names in descriptor order, followed by the oneof name.
      // ensureFieldAccessorsInitialized later resolves these names by reflection to methods such
      // as getMonstersCount and hasMonstersCount, and it maps the final State entry to
      // getStateCase.
      progressFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(progressDescriptor, new String[]{"MonstersCount", "ItemsCount", "StateValue", "Completed", "State"});
      completedDescriptor = (Descriptors.Descriptor)progressDescriptor.getNestedTypes().get(0);
      // CompletedState declares no fields, so its table gets an empty name array.
      completedFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(completedDescriptor, new String[0]);
      displayStateDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
      // One name, resolved to getDisplayStateAsPoints, hasDisplayStateAsPoints and the builder's
      // setter.
      displayStateFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(displayStateDescriptor, new String[]{"DisplayStateAsPoints"});
      itemReferenceDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
      // Three names, matching ItemReference fields 1, 2 and 3 in that order.
      itemReferenceFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemReferenceDescriptor, new String[]{"ItemId", "Count", "ReferenceMonsterId"});
      rewardsDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(3);
      // ItemReward is a repeated field, so reflection looks for list-style accessors such as
      // getItemRewardList and getItemRewardCount.
      rewardsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rewardsDescriptor, new String[]{"ItemReward"});
      itemRewardDescriptor = (Descriptors.Descriptor)rewardsDescriptor.getNestedTypes().get(0);
      // Names for the two int32 fields of the nested ItemReward message.
      itemRewardFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemRewardDescriptor, new String[]{"ItemId", "Count"});
   }

   /**
    * Immutable message holding a repeated field 1 of ItemReward entries. The list starts as the
    * shared empty list, becomes an unmodifiable ArrayList after parsing, and is taken over from a
    * RewardsBuilder in buildPartial.
    */
   public static final class Rewards extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Never null: the no-arg constructor sets it to an empty list, and the parse and build paths
       * assign a non-null list.
       */
      private List<ItemReward> itemReward_;
      /**
       * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
       */
      private byte memoizedIsInitialized;
      /**
       * Shared empty instance. Builder merges compare against it by reference to return early.
       */
      private static final Rewards DEFAULT_INSTANCE = new Rewards();
      @Deprecated
      public static final Parser<Rewards> PARSER = new com.google.protobuf.AbstractParser<Rewards>() {
         public Rewards parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Rewards(input, extensionRegistry);
         }
      };

      /**
       * Used by buildPartial, which assigns itemReward_ right afterwards. That is why the list is
       * not set here.
       */
      private Rewards(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      /**
       * Empty-message constructor, and also the first step of parsing. A parse that reads no
       * field-1 records therefore ends with the empty list.
       */
      private Rewards() {
         this.memoizedIsInitialized = -1;
         this.itemReward_ = Collections.emptyList();
      }

      /**
       * Hook the base class uses to obtain a blank Rewards without going through a builder.
       */
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new Rewards();
      }

      /**
       * Fields read during parsing that this schema does not name. writeTo emits them again, so
       * they survive a parse followed by re-serialisation.
       */
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Reads tags until the end of input (readTag returns 0) or an end-group tag. Tag 10 is field
       * 1 with wire type 2 (1 << 3 | 2), carrying one length-delimited ItemReward per record.
       * Three rewards therefore arrive as three tag-10 records and are appended in that order.
       */
      private Rewards(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         // A null registry is refused before any byte is read.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // Records whether itemReward_ has been swapped from the shared empty list to a private
            // ArrayList. The first entry allocates the list and later entries only append.
            boolean mutable_bitField0_ = false;

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     if (!(mutable_bitField0_ & true)) {
                        this.itemReward_ = new ArrayList();
                        mutable_bitField0_ |= true;
                     }

                     this.itemReward_.add(input.readMessage(QuestProto.Rewards.ItemReward.PARSER, extensionRegistry));
                     break;
                  default:
                     // Unrecognised tags are stored in the unknown-field set. A false return means
                     // an end-group tag closed this message, so the loop stops.
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // The partly filled message travels with the exception, so callers such as the
               // builder's stream mergeFrom can keep the entries read before the error.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               // Plain I/O failures are wrapped so that callers see one exception type, and the
               // wrapper also carries the partial message.
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               // Runs on success and on failure, so even a partial message exposes a read-only
               // list and built unknown fields.
               if (mutable_bitField0_ & true) {
                  this.itemReward_ = Collections.unmodifiableList(this.itemReward_);
               }

               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      /**
       * Descriptor bound by QuestProto's static block to the fourth message type.
       */
      public static final Descriptors.Descriptor getDescriptor() {
         return QuestProto.rewardsDescriptor;
      }

      /**
       * Resolves the reflective accessors against this class and its builder the first time it is
       * used.
       */
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return QuestProto.rewardsFieldAccessorTable.ensureFieldAccessorsInitialized(Rewards.class, RewardsBuilder.class);
      }

      public Parser<Rewards> getParserForType() {
         return PARSER;
      }

      /**
       * Returns the stored list without copying it. The parse path wraps that list as
       * unmodifiable.
       */
      public List<ItemReward> getItemRewardList() {
         return this.itemReward_;
      }

      /**
       * Zero for the default instance and for a message parsed without field-1 records.
       */
      public int getItemRewardCount() {
         return this.itemReward_.size();
      }

      /**
       * Throws IndexOutOfBoundsException for an index outside 0 to getItemRewardCount() - 1.
       */
      public ItemReward getItemReward(int index) {
         return (ItemReward)this.itemReward_.get(index);
      }

      /**
       * No field is required and no code here sets the cache to 0, so the first call stores 1 and
       * every call returns true. The nested entries are not checked.
       */
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes each entry as its own field-1 record in list order, which is the layout the parse
       * loop reads back.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
         for(int i = 0; i < this.itemReward_.size(); ++i) {
            output.writeMessage(1, this.itemReward_.get(i));
         }

         this.unknownFields.writeTo(output);
      }

      /**
       * Computed once and cached in memoizedSize, where -1 means not yet computed. The cache holds
       * because the message does not change after construction. Each entry costs one tag byte, a
       * varint length and the entry's own bytes: an ItemReward of 3 bytes adds 1 + 1 + 3 = 5.
       */
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;

            for(int i = 0; i < this.itemReward_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(1, this.itemReward_.get(i));
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      /**
       * Objects of other classes go to the base equals. Otherwise the lists are compared element
       * by element and then the unknown fields are compared, so the same entries in a different
       * order make two messages unequal.
       */
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof Rewards)) {
            return super.equals(obj);
         } else {
            Rewards other = (Rewards)obj;
            if (!this.getItemRewardList().equals(other.getItemRewardList())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      /**
       * Cached in memoizedHashCode, where 0 means not computed, so a message whose hash works out
       * to 0 recomputes it on each call. The field number and list hash are mixed in only when the
       * list is non-empty.
       */
      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            // Starts at 779 plus the descriptor hash, h. With a non-empty list the hash becomes 53
            // * (37 * h + 1) + listHash, and then 29 * that + the unknown-field hash.
            hash = 779 + getDescriptor().hashCode();
            if (this.getItemRewardCount() > 0) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getItemRewardList().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static Rewards getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public Rewards getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      /**
       * Yields an empty builder, because toBuilder on the default instance skips merging.
       */
      public static RewardsBuilder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Starts from an empty builder and merges the prototype, so the builder begins with the
       * prototype's entries and unknown fields.
       */
      public static RewardsBuilder newBuilder(Rewards prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * The default instance has nothing to copy, so it gets a bare builder. Any other message is
       * merged in, and its read-only list is shared until the builder first has to modify it.
       */
      public RewardsBuilder toBuilder() {
         return this == DEFAULT_INSTANCE ? new RewardsBuilder() : (new RewardsBuilder()).mergeFrom(this);
      }

      /**
       * Returns a builder tied to a parent builder, which onChanged notifies when this builder is
       * edited.
       */
      protected RewardsBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         RewardsBuilder builder = new RewardsBuilder(parent);
         return builder;
      }

      public RewardsBuilder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Mutable counterpart of Rewards. Entries live either in itemReward_ (list mode) or, once
       * getItemRewardFieldBuilder has run, in itemRewardBuilder_ with itemReward_ set to null.
       * Every method checks which mode is active before touching the entries.
       */
      public static final class RewardsBuilder extends GeneratedMessageV3.Builder<RewardsBuilder> implements MessageOrBuilder {
         /**
          * When bit 0 (value 1) is set, itemReward_ is a private ArrayList this builder may
          * modify. When it is clear, the list may be empty or shared and read-only, and it must be
          * copied before any change.
          */
         private int bitField0_;
         private List<ItemReward> itemReward_;
         /**
          * Non-null only in field-builder mode, which makes this the sole holder of the entries.
          */
         private RepeatedFieldBuilderV3<ItemReward, ItemReward.ItemRewardBuilder, MessageOrBuilder> itemRewardBuilder_;

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return QuestProto.rewardsFieldAccessorTable.ensureFieldAccessorsInitialized(Rewards.class, RewardsBuilder.class);
         }

         /**
          * Starts with the shared empty list and bit 0 clear, so the first edit copies into a new
          * ArrayList.
          */
         private RewardsBuilder() {
            this.itemReward_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         /**
          * Same start state as the no-arg constructor, but changes are reported to the given
          * parent.
          */
         private RewardsBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.itemReward_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         /**
          * Switches to field-builder mode at once only when the library's alwaysUseFieldBuilders
          * flag is on. Otherwise list mode lasts until something asks for the field builder.
          */
         private void maybeForceBuilderInitialization() {
            if (Rewards.alwaysUseFieldBuilders) {
               this.getItemRewardFieldBuilder();
            }

         }

         /**
          * In list mode this restores the empty list and clears bit 0 with & -2, a mask of every
          * bit except bit 0 (for example 1 & -2 = 0). In field-builder mode the field builder
          * empties itself.
          */
         public RewardsBuilder clear() {
            super.clear();
            if (this.itemRewardBuilder_ == null) {
               this.itemReward_ = Collections.emptyList();
               this.bitField0_ &= -2;
            } else {
               this.itemRewardBuilder_.clear();
            }

            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return QuestProto.rewardsDescriptor;
         }

         public Rewards getDefaultInstanceForType() {
            return Rewards.getDefaultInstance();
         }

         /**
          * isInitialized on a Rewards always returns true, so this never throws and gives the same
          * result as buildPartial.
          */
         public Rewards build() {
            Rewards result = this.buildPartial();
            if (!result.isInitialized()) {
               throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * In list mode, a private list is wrapped read-only and bit 0 is cleared before the
          * result receives it. Later edits on this builder then copy again instead of changing the
          * built message. In field-builder mode, the field builder produces the list.
          */
         public Rewards buildPartial() {
            Rewards result = new Rewards(this);
            int from_bitField0_ = this.bitField0_;
            if (this.itemRewardBuilder_ == null) {
               if ((from_bitField0_ & 1) != 0) {
                  this.itemReward_ = Collections.unmodifiableList(this.itemReward_);
                  this.bitField0_ &= -2;
               }

               result.itemReward_ = this.itemReward_;
            } else {
               result.itemReward_ = this.itemRewardBuilder_.build();
            }

            this.onBuilt();
            return result;
         }

         public RewardsBuilder clone() {
            return (RewardsBuilder)super.clone();
         }

         public RewardsBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            return (RewardsBuilder)super.setField(field, value);
         }

         public RewardsBuilder clearField(Descriptors.FieldDescriptor field) {
            return (RewardsBuilder)super.clearField(field);
         }

         public RewardsBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (RewardsBuilder)super.addRepeatedField(field, value);
         }

         /**
          * A Rewards goes to the typed merge. Any other message goes through the base class's
          * descriptor-driven merge.
          */
         public RewardsBuilder mergeFrom(Message other) {
            if (other instanceof Rewards) {
               return this.mergeFrom((Rewards)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Appends other's entries after this builder's and never replaces them. Merging the
          * default instance returns at once.
          */
         public RewardsBuilder mergeFrom(Rewards other) {
            if (other == Rewards.getDefaultInstance()) {
               return this;
            } else {
               if (this.itemRewardBuilder_ == null) {
                  if (!other.itemReward_.isEmpty()) {
                     // When this builder has no entries, it shares other's read-only list and
                     // clears bit 0, so the copy is put off until the first later edit.
                     if (this.itemReward_.isEmpty()) {
                        this.itemReward_ = other.itemReward_;
                        this.bitField0_ &= -2;
                     } else {
                        // Otherwise the list is made private if needed and other's entries are
                        // appended: merging two entries into three gives five, in order.
                        this.ensureItemRewardIsMutable();
                        this.itemReward_.addAll(other.itemReward_);
                     }

                     this.onChanged();
                  }
               } else if (!other.itemReward_.isEmpty()) {
                  // An empty field builder is discarded and other's list is adopted directly. A
                  // new field builder is created only if alwaysUseFieldBuilders requires one.
                  if (this.itemRewardBuilder_.isEmpty()) {
                     this.itemRewardBuilder_.dispose();
                     this.itemRewardBuilder_ = null;
                     this.itemReward_ = other.itemReward_;
                     this.bitField0_ &= -2;
                     this.itemRewardBuilder_ = Rewards.alwaysUseFieldBuilders ? this.getItemRewardFieldBuilder() : null;
                  } else {
                     this.itemRewardBuilder_.addAllMessages(other.itemReward_);
                  }
               }

               // Unknown fields from other are merged as well, so they carry through rebuilds.
               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         /**
          * Whatever was parsed before an error is merged in the finally block before the exception
          * leaves, so the builder keeps those entries. unwrapIOException rethrows the underlying
          * IOException when the parse failure wrapped one.
          */
         public RewardsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Rewards parsedMessage = null;

            try {
               parsedMessage = (Rewards)Rewards.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (Rewards)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Copy-on-write: only when bit 0 is clear does this copy the current list into a new
          * ArrayList and set the bit. Later calls do nothing.
          */
         private void ensureItemRewardIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
               this.itemReward_ = new ArrayList(this.itemReward_);
               this.bitField0_ |= 1;
            }

         }

         /**
          * Switches to field-builder mode once. The field builder receives the current list and,
          * through bit 0, whether it may modify that list, and itemReward_ is set to null so no
          * code reads a stale list. Later calls return the same builder.
          */
         private RepeatedFieldBuilderV3<ItemReward, ItemReward.ItemRewardBuilder, MessageOrBuilder> getItemRewardFieldBuilder() {
            if (this.itemRewardBuilder_ == null) {
               this.itemRewardBuilder_ = new RepeatedFieldBuilderV3(this.itemReward_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
               this.itemReward_ = null;
            }

            return this.itemRewardBuilder_;
         }

         public final RewardsBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return (RewardsBuilder)super.setUnknownFields(unknownFields);
         }

         public final RewardsBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (RewardsBuilder)super.mergeUnknownFields(unknownFields);
         }
      }

      /**
       * Nested message with two optional int32 fields, item id (field 1) and count (field 2). Each
       * has its own presence bit, so an explicit 0 differs from an absent value.
       */
      public static final class ItemReward extends GeneratedMessageV3 implements MessageOrBuilder {
         private static final long serialVersionUID = 0L;
         /**
          * Presence bits: 1 for itemId_ and 2 for count_.
          */
         private int bitField0_;
         private int itemId_;
         private int count_;
         private byte memoizedIsInitialized;
         /**
          * Shared empty instance with both presence bits clear.
          */
         private static final ItemReward DEFAULT_INSTANCE = new ItemReward();
         @Deprecated
         public static final Parser<ItemReward> PARSER = new com.google.protobuf.AbstractParser<ItemReward>() {
            public ItemReward parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new ItemReward(input, extensionRegistry);
            }
         };

         private ItemReward(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
         }

         private ItemReward() {
            this.memoizedIsInitialized = -1;
         }

         protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ItemReward();
         }

         public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
         }

         /**
          * Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 16 is field 2 (2 << 3 | 0). Each
          * read sets the field's bit. A repeated tag overwrites the earlier value, so the last one
          * read wins.
          */
         private ItemReward(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
               throw new NullPointerException();
            } else {
               UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

               try {
                  boolean done = false;

                  while(!done) {
                     int tag = input.readTag();
                     switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        this.bitField0_ |= 1;
                        this.itemId_ = input.readInt32();
                        break;
                     case 16:
                        this.bitField0_ |= 2;
                        this.count_ = input.readInt32();
                        break;
                     default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                  throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
               } finally {
                  // Builds the unknown fields even after a failure, so the partial message
                  // attached to the exception is complete enough to read.
                  this.unknownFields = unknownFields.build();
                  this.makeExtensionsImmutable();
               }

            }
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return QuestProto.itemRewardDescriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return QuestProto.itemRewardFieldAccessorTable.ensureFieldAccessorsInitialized(ItemReward.class, ItemRewardBuilder.class);
         }

         public Parser<ItemReward> getParserForType() {
            return PARSER;
         }

         /**
          * True only when field 1 was read or set. getItemId returns 0 both when the field is
          * unset and when it was set to 0.
          */
         public boolean hasItemId() {
            return (this.bitField0_ & 1) != 0;
         }

         public int getItemId() {
            return this.itemId_;
         }

         /**
          * Same check for count, using bit 2.
          */
         public boolean hasCount() {
            return (this.bitField0_ & 2) != 0;
         }

         public int getCount() {
            return this.count_;
         }

         /**
          * Every field is optional, so the first call stores 1 and each later call returns it.
          */
         public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
               return true;
            } else if (isInitialized == 0) {
               return false;
            } else {
               this.memoizedIsInitialized = 1;
               return true;
            }
         }

         /**
          * Only fields whose presence bit is set are written. An unset count costs no bytes, while
          * a count set to 0 is still written.
          */
         public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
               output.writeInt32(1, this.itemId_);
            }

            if ((this.bitField0_ & 2) != 0) {
               output.writeInt32(2, this.count_);
            }

            this.unknownFields.writeTo(output);
         }

         /**
          * Sizes follow the int32 varint rules: itemId 150 costs one tag byte plus two value
          * bytes, 3 in all. A negative value is sign-extended to 64 bits and costs 1 + 10 = 11
          * bytes.
          */
         public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               if ((this.bitField0_ & 1) != 0) {
                  size += CodedOutputStream.computeInt32Size(1, this.itemId_);
               }

               if ((this.bitField0_ & 2) != 0) {
                  size += CodedOutputStream.computeInt32Size(2, this.count_);
               }

               size += this.unknownFields.getSerializedSize();
               this.memoizedSize = size;
               return size;
            }
         }

         /**
          * Presence is compared before value, so an unset count and a count explicitly set to 0
          * make two messages unequal.
          */
         public boolean equals(Object obj) {
            if (obj == this) {
               return true;
            } else if (!(obj instanceof ItemReward)) {
               return super.equals(obj);
            } else {
               ItemReward other = (ItemReward)obj;
               if (this.hasItemId() != other.hasItemId()) {
                  return false;
               } else if (this.hasItemId() && this.getItemId() != other.getItemId()) {
                  return false;
               } else if (this.hasCount() != other.hasCount()) {
                  return false;
               } else if (this.hasCount() && this.getCount() != other.getCount()) {
                  return false;
               } else {
                  return this.unknownFields.equals(other.unknownFields);
               }
            }
         }

         /**
          * Each present field mixes in its number and then its value. With only itemId 5 present,
          * hash = 53 * (37 * h + 1) + 5, where h = 779 + descriptor hash, before the unknown
          * fields are folded in with 29.
          */
         public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
               return hash;
            } else {
               hash = 779 + getDescriptor().hashCode();
               if (this.hasItemId()) {
                  hash = 37 * hash + 1;
                  hash = 53 * hash + this.getItemId();
               }

               if (this.hasCount()) {
                  hash = 37 * hash + 2;
                  hash = 53 * hash + this.getCount();
               }

               hash = 29 * hash + this.unknownFields.hashCode();
               this.memoizedHashCode = hash;
               return hash;
            }
         }

         public static ItemReward getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         public ItemReward getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
         }

         public static ItemRewardBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
         }

         /**
          * The default instance yields a bare builder. Any other instance is copied in field by
          * field through mergeFrom.
          */
         public ItemRewardBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new ItemRewardBuilder() : (new ItemRewardBuilder()).mergeFrom(this);
         }

         protected ItemRewardBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            ItemRewardBuilder builder = new ItemRewardBuilder(parent);
            return builder;
         }

         public ItemRewardBuilder newBuilderForType() {
            return newBuilder();
         }

         /**
          * Holds pending values with the same bit layout as ItemReward. Setters set the matching
          * bit, and buildPartial copies only flagged fields.
          */
         public static final class ItemRewardBuilder extends GeneratedMessageV3.Builder<ItemRewardBuilder> implements MessageOrBuilder {
            private int bitField0_;
            private int itemId_;
            private int count_;

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
               return QuestProto.itemRewardFieldAccessorTable.ensureFieldAccessorsInitialized(ItemReward.class, ItemRewardBuilder.class);
            }

            private ItemRewardBuilder() {
               this.maybeForceBuilderInitialization();
            }

            private ItemRewardBuilder(GeneratedMessageV3.BuilderParent parent) {
               super(parent);
               this.maybeForceBuilderInitialization();
            }

            /**
             * There are no sub-message fields, so nothing needs creating even when
             * alwaysUseFieldBuilders is on.
             */
            private void maybeForceBuilderInitialization() {
               if (ItemReward.alwaysUseFieldBuilders) {
               }

            }

            /**
             * & -4 clears bits 0 and 1 (the mask ends in binary 100), so 3 & -4 = 0 and both
             * fields read as absent again.
             */
            public ItemRewardBuilder clear() {
               super.clear();
               this.itemId_ = 0;
               this.count_ = 0;
               this.bitField0_ &= -4;
               return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
               return QuestProto.itemRewardDescriptor;
            }

            public ItemReward getDefaultInstanceForType() {
               return ItemReward.getDefaultInstance();
            }

            /**
             * ItemReward has no required fields, so this check does not fail.
             */
            public ItemReward build() {
               ItemReward result = this.buildPartial();
               if (!result.isInitialized()) {
                  throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
               } else {
                  return result;
               }
            }

            /**
             * The result's bits are rebuilt from scratch. A builder with only setCount called
             * yields bitField0_ = 2, so hasItemId is false on the result.
             */
            public ItemReward buildPartial() {
               ItemReward result = new ItemReward(this);
               int from_bitField0_ = this.bitField0_;
               int to_bitField0_ = 0;
               if ((from_bitField0_ & 1) != 0) {
                  result.itemId_ = this.itemId_;
                  to_bitField0_ |= 1;
               }

               if ((from_bitField0_ & 2) != 0) {
                  result.count_ = this.count_;
                  to_bitField0_ |= 2;
               }

               result.bitField0_ = to_bitField0_;
               this.onBuilt();
               return result;
            }

            public ItemRewardBuilder clone() {
               return (ItemRewardBuilder)super.clone();
            }

            public ItemRewardBuilder setField(Descriptors.FieldDescriptor field, Object value) {
               return (ItemRewardBuilder)super.setField(field, value);
            }

            public ItemRewardBuilder clearField(Descriptors.FieldDescriptor field) {
               return (ItemRewardBuilder)super.clearField(field);
            }

            public ItemRewardBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
               return (ItemRewardBuilder)super.addRepeatedField(field, value);
            }

            public ItemRewardBuilder mergeFrom(Message other) {
               if (other instanceof ItemReward) {
                  return this.mergeFrom((ItemReward)other);
               } else {
                  super.mergeFrom(other);
                  return this;
               }
            }

            /**
             * Copies only the fields present in other, overwriting this builder's values. Fields
             * absent in other leave this builder unchanged.
             */
            public ItemRewardBuilder mergeFrom(ItemReward other) {
               if (other == ItemReward.getDefaultInstance()) {
                  return this;
               } else {
                  if (other.hasItemId()) {
                     this.setItemId(other.getItemId());
                  }

                  if (other.hasCount()) {
                     this.setCount(other.getCount());
                  }

                  this.mergeUnknownFields(other.unknownFields);
                  this.onChanged();
                  return this;
               }
            }

            /**
             * As in Rewards, data read before an error is merged before the exception is rethrown.
             */
            public ItemRewardBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               ItemReward parsedMessage = null;

               try {
                  parsedMessage = (ItemReward)ItemReward.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (ItemReward)e.getUnfinishedMessage();
                  throw e.unwrapIOException();
               } finally {
                  if (parsedMessage != null) {
                     this.mergeFrom(parsedMessage);
                  }

               }

               return this;
            }

            /**
             * Accepts any int, including 0 and negatives. The bit makes the field present even
             * when the value is 0.
             */
            public ItemRewardBuilder setItemId(int value) {
               this.itemId_ = value;
               this.bitField0_ |= 1;
               this.onChanged();
               return this;
            }

            /**
             * Sets bit 2, so hasCount is true on the next build.
             */
            public ItemRewardBuilder setCount(int value) {
               this.count_ = value;
               this.bitField0_ |= 2;
               this.onChanged();
               return this;
            }

            public final ItemRewardBuilder setUnknownFields(UnknownFieldSet unknownFields) {
               return (ItemRewardBuilder)super.setUnknownFields(unknownFields);
            }

            public final ItemRewardBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
               return (ItemRewardBuilder)super.mergeUnknownFields(unknownFields);
            }
         }
      }
   }

   /**
    * Top-level message with three optional int32 fields: item id (1), count (2) and reference
    * monster id (3). Each has a presence bit, so set-to-zero and absent stay distinct through
    * parsing, equality and serialisation.
    */
   public static final class ItemReference extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Bits 1, 2 and 4 mark itemId_, count_ and referenceMonsterId_ as present.
       */
      private int bitField0_;
      private int itemId_;
      private int count_;
      private int referenceMonsterId_;
      private byte memoizedIsInitialized;
      private static final ItemReference DEFAULT_INSTANCE = new ItemReference();
      @Deprecated
      public static final Parser<ItemReference> PARSER = new com.google.protobuf.AbstractParser<ItemReference>() {
         public ItemReference parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemReference(input, extensionRegistry);
         }
      };

      private ItemReference(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private ItemReference() {
         this.memoizedIsInitialized = -1;
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new ItemReference();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Tags 8, 16 and 24 are fields 1, 2 and 3 as varints (n << 3). Bytes 08 05 18 02 set itemId
       * 5 and referenceMonsterId 2 and leave count absent. A repeated tag keeps the last value.
       */
      private ItemReference(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.bitField0_ |= 1;
                     this.itemId_ = input.readInt32();
                     break;
                  case 16:
                     this.bitField0_ |= 2;
                     this.count_ = input.readInt32();
                     break;
                  case 24:
                     this.bitField0_ |= 4;
                     this.referenceMonsterId_ = input.readInt32();
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return QuestProto.itemReferenceDescriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return QuestProto.itemReferenceFieldAccessorTable.ensureFieldAccessorsInitialized(ItemReference.class, ItemReferenceBuilder.class);
      }

      public Parser<ItemReference> getParserForType() {
         return PARSER;
      }

      /**
       * True only after field 1 was parsed or merged in.
       */
      public boolean hasItemId() {
         return (this.bitField0_ & 1) != 0;
      }

      public int getItemId() {
         return this.itemId_;
      }

      public boolean hasCount() {
         return (this.bitField0_ & 2) != 0;
      }

      public int getCount() {
         return this.count_;
      }

      /**
       * Uses bit 4, the third presence flag.
       */
      public boolean hasReferenceMonsterId() {
         return (this.bitField0_ & 4) != 0;
      }

      /**
       * Returns 0 when the field is absent. Check hasReferenceMonsterId to tell absent from zero.
       */
      public int getReferenceMonsterId() {
         return this.referenceMonsterId_;
      }

      /**
       * No required fields, so this caches 1 and returns true.
       */
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Fields go out in number order 1, 2, 3, whatever order they were parsed or set in, followed
       * by the unknown fields.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.itemId_);
         }

         if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.count_);
         }

         if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.referenceMonsterId_);
         }

         this.unknownFields.writeTo(output);
      }

      /**
       * itemId 5 and count 1 give 2 + 2 = 4 bytes when no unknown fields are kept. Absent fields
       * add nothing.
       */
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
               size += CodedOutputStream.computeInt32Size(1, this.itemId_);
            }

            if ((this.bitField0_ & 2) != 0) {
               size += CodedOutputStream.computeInt32Size(2, this.count_);
            }

            if ((this.bitField0_ & 4) != 0) {
               size += CodedOutputStream.computeInt32Size(3, this.referenceMonsterId_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      /**
       * Each of the three fields needs matching presence and, if present, an equal value. The
       * first mismatch returns false, and unknown fields are compared last.
       */
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ItemReference)) {
            return super.equals(obj);
         } else {
            ItemReference other = (ItemReference)obj;
            if (this.hasItemId() != other.hasItemId()) {
               return false;
            } else if (this.hasItemId() && this.getItemId() != other.getItemId()) {
               return false;
            } else if (this.hasCount() != other.hasCount()) {
               return false;
            } else if (this.hasCount() && this.getCount() != other.getCount()) {
               return false;
            } else if (this.hasReferenceMonsterId() != other.hasReferenceMonsterId()) {
               return false;
            } else if (this.hasReferenceMonsterId() && this.getReferenceMonsterId() != other.getReferenceMonsterId()) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      /**
       * Mixing field numbers 1, 2 and 3 in with 37 means the same value held under different
       * fields adds different terms to the hash.
       */
      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            hash = 779 + getDescriptor().hashCode();
            if (this.hasItemId()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getItemId();
            }

            if (this.hasCount()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getCount();
            }

            if (this.hasReferenceMonsterId()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getReferenceMonsterId();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static ItemReference getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public ItemReference getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static ItemReferenceBuilder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Copies only the fields present in the prototype into a fresh builder.
       */
      public static ItemReferenceBuilder newBuilder(ItemReference prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public ItemReferenceBuilder toBuilder() {
         return this == DEFAULT_INSTANCE ? new ItemReferenceBuilder() : (new ItemReferenceBuilder()).mergeFrom(this);
      }

      protected ItemReferenceBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         ItemReferenceBuilder builder = new ItemReferenceBuilder(parent);
         return builder;
      }

      public ItemReferenceBuilder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Builder with the same three-bit layout as ItemReference. Setters set the bits, and
       * buildPartial copies only flagged fields.
       */
      public static final class ItemReferenceBuilder extends GeneratedMessageV3.Builder<ItemReferenceBuilder> implements MessageOrBuilder {
         private int bitField0_;
         private int itemId_;
         private int count_;
         private int referenceMonsterId_;

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return QuestProto.itemReferenceFieldAccessorTable.ensureFieldAccessorsInitialized(ItemReference.class, ItemReferenceBuilder.class);
         }

         private ItemReferenceBuilder() {
            this.maybeForceBuilderInitialization();
         }

         private ItemReferenceBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (ItemReference.alwaysUseFieldBuilders) {
            }

         }

         /**
          * -8 clears bits 0 to 2, the three presence flags, so 7 & -8 = 0 and every field reads as
          * absent.
          */
         public ItemReferenceBuilder clear() {
            super.clear();
            this.itemId_ = 0;
            this.count_ = 0;
            this.referenceMonsterId_ = 0;
            this.bitField0_ &= -8;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return QuestProto.itemReferenceDescriptor;
         }

         public ItemReference getDefaultInstanceForType() {
            return ItemReference.getDefaultInstance();
         }

         /**
          * ItemReference has no required fields, so this returns the same as buildPartial.
          */
         public ItemReference build() {
            ItemReference result = this.buildPartial();
            if (!result.isInitialized()) {
               throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Builds the result's bits afresh from the flagged fields, so a field never set on the
          * builder is absent on the result.
          */
         public ItemReference buildPartial() {
            ItemReference result = new ItemReference(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               result.itemId_ = this.itemId_;
               to_bitField0_ |= 1;
            }

            if ((from_bitField0_ & 2) != 0) {
               result.count_ = this.count_;
               to_bitField0_ |= 2;
            }

            if ((from_bitField0_ & 4) != 0) {
               result.referenceMonsterId_ = this.referenceMonsterId_;
               to_bitField0_ |= 4;
            }

            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public ItemReferenceBuilder clone() {
            return (ItemReferenceBuilder)super.clone();
         }

         public ItemReferenceBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            return (ItemReferenceBuilder)super.setField(field, value);
         }

         public ItemReferenceBuilder clearField(Descriptors.FieldDescriptor field) {
            return (ItemReferenceBuilder)super.clearField(field);
         }

         public ItemReferenceBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (ItemReferenceBuilder)super.addRepeatedField(field, value);
         }

         public ItemReferenceBuilder mergeFrom(Message other) {
            if (other instanceof ItemReference) {
               return this.mergeFrom((ItemReference)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Each field present in other replaces this builder's value: merging {count 3} into
          * {itemId 1, count 2} gives {itemId 1, count 3}.
          */
         public ItemReferenceBuilder mergeFrom(ItemReference other) {
            if (other == ItemReference.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasItemId()) {
                  this.setItemId(other.getItemId());
               }

               if (other.hasCount()) {
                  this.setCount(other.getCount());
               }

               if (other.hasReferenceMonsterId()) {
                  this.setReferenceMonsterId(other.getReferenceMonsterId());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         /**
          * Partial data read before an error is merged in before the exception propagates.
          */
         public ItemReferenceBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ItemReference parsedMessage = null;

            try {
               parsedMessage = (ItemReference)ItemReference.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (ItemReference)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public ItemReferenceBuilder setItemId(int value) {
            this.itemId_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
         }

         public ItemReferenceBuilder setCount(int value) {
            this.count_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
         }

         /**
          * Sets bit 4. Any int, including 0, makes the field present.
          */
         public ItemReferenceBuilder setReferenceMonsterId(int value) {
            this.referenceMonsterId_ = value;
            this.bitField0_ |= 4;
            this.onChanged();
            return this;
         }

         public final ItemReferenceBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return (ItemReferenceBuilder)super.setUnknownFields(unknownFields);
         }

         public final ItemReferenceBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (ItemReferenceBuilder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   /**
    * Top-level message with one optional bool in field 1. A presence bit keeps an explicitly set
    * false distinct from unset.
    */
   public static final class StateDisplay extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      private boolean displayStateAsPoints_;
      private byte memoizedIsInitialized;
      private static final StateDisplay DEFAULT_INSTANCE = new StateDisplay();
      @Deprecated
      public static final Parser<StateDisplay> PARSER = new com.google.protobuf.AbstractParser<StateDisplay>() {
         public StateDisplay parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new StateDisplay(input, extensionRegistry);
         }
      };

      private StateDisplay(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private StateDisplay() {
         this.memoizedIsInitialized = -1;
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new StateDisplay();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Tag 8 is field 1 as a varint. readBool treats any nonzero varint as true.
       */
      private StateDisplay(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.bitField0_ |= 1;
                     this.displayStateAsPoints_ = input.readBool();
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return QuestProto.displayStateDescriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return QuestProto.displayStateFieldAccessorTable.ensureFieldAccessorsInitialized(StateDisplay.class, StateDisplayBuilder.class);
      }

      public Parser<StateDisplay> getParserForType() {
         return PARSER;
      }

      /**
       * True only when field 1 was read or set, whatever its value.
       */
      public boolean hasDisplayStateAsPoints() {
         return (this.bitField0_ & 1) != 0;
      }

      /**
       * Returns false when unset. Use hasDisplayStateAsPoints to tell unset from false.
       */
      public boolean getDisplayStateAsPoints() {
         return this.displayStateAsPoints_;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * A set field costs 2 bytes: one tag byte and one value byte.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) != 0) {
            output.writeBool(1, this.displayStateAsPoints_);
         }

         this.unknownFields.writeTo(output);
      }

      /**
       * The result is 2 bytes when the flag is set, plus the unknown fields, and is cached after
       * the first call.
       */
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
               size += CodedOutputStream.computeBoolSize(1, this.displayStateAsPoints_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      /**
       * An unset flag and a flag set to false compare unequal because presence is checked first.
       */
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof StateDisplay)) {
            return super.equals(obj);
         } else {
            StateDisplay other = (StateDisplay)obj;
            if (this.hasDisplayStateAsPoints() != other.hasDisplayStateAsPoints()) {
               return false;
            } else if (this.hasDisplayStateAsPoints() && this.getDisplayStateAsPoints() != other.getDisplayStateAsPoints()) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      /**
       * Internal.hashBoolean maps true and false to two fixed ints before they are mixed in with
       * 53.
       */
      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            hash = 779 + getDescriptor().hashCode();
            if (this.hasDisplayStateAsPoints()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + Internal.hashBoolean(this.getDisplayStateAsPoints());
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static StateDisplay getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public StateDisplay getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static StateDisplayBuilder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static StateDisplayBuilder newBuilder(StateDisplay prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * The default instance yields a bare builder. Others merge their flag in only if it is
       * present.
       */
      public StateDisplayBuilder toBuilder() {
         return this == DEFAULT_INSTANCE ? new StateDisplayBuilder() : (new StateDisplayBuilder()).mergeFrom(this);
      }

      protected StateDisplayBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         StateDisplayBuilder builder = new StateDisplayBuilder(parent);
         return builder;
      }

      public StateDisplayBuilder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Holds the pending flag and its presence bit until buildPartial copies them.
       */
      public static final class StateDisplayBuilder extends GeneratedMessageV3.Builder<StateDisplayBuilder> implements MessageOrBuilder {
         private int bitField0_;
         private boolean displayStateAsPoints_;

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return QuestProto.displayStateFieldAccessorTable.ensureFieldAccessorsInitialized(StateDisplay.class, StateDisplayBuilder.class);
         }

         private StateDisplayBuilder() {
            this.maybeForceBuilderInitialization();
         }

         private StateDisplayBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (StateDisplay.alwaysUseFieldBuilders) {
            }

         }

         /**
          * Resets the value to false and clears bit 0 with & -2, so the field reads as unset.
          */
         public StateDisplayBuilder clear() {
            super.clear();
            this.displayStateAsPoints_ = false;
            this.bitField0_ &= -2;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return QuestProto.displayStateDescriptor;
         }

         public StateDisplay getDefaultInstanceForType() {
            return StateDisplay.getDefaultInstance();
         }

         public StateDisplay build() {
            StateDisplay result = this.buildPartial();
            if (!result.isInitialized()) {
               throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * The flag is copied and marked present only when bit 0 is set on the builder.
          */
         public StateDisplay buildPartial() {
            StateDisplay result = new StateDisplay(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               result.displayStateAsPoints_ = this.displayStateAsPoints_;
               to_bitField0_ |= 1;
            }

            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public StateDisplayBuilder clone() {
            return (StateDisplayBuilder)super.clone();
         }

         public StateDisplayBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            return (StateDisplayBuilder)super.setField(field, value);
         }

         public StateDisplayBuilder clearField(Descriptors.FieldDescriptor field) {
            return (StateDisplayBuilder)super.clearField(field);
         }

         public StateDisplayBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (StateDisplayBuilder)super.addRepeatedField(field, value);
         }

         public StateDisplayBuilder mergeFrom(Message other) {
            if (other instanceof StateDisplay) {
               return this.mergeFrom((StateDisplay)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Takes other's flag only when it is present, so merging an unset message keeps this
          * builder's value.
          */
         public StateDisplayBuilder mergeFrom(StateDisplay other) {
            if (other == StateDisplay.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasDisplayStateAsPoints()) {
                  this.setDisplayStateAsPoints(other.getDisplayStateAsPoints());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         /**
          * As in the other builders, fields parsed before an error are merged before rethrowing.
          */
         public StateDisplayBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            StateDisplay parsedMessage = null;

            try {
               parsedMessage = (StateDisplay)StateDisplay.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (StateDisplay)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Setting false still marks the field present, so it is written out.
          */
         public StateDisplayBuilder setDisplayStateAsPoints(boolean value) {
            this.displayStateAsPoints_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
         }

         public final StateDisplayBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return (StateDisplayBuilder)super.setUnknownFields(unknownFields);
         }

         public final StateDisplayBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (StateDisplayBuilder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   /**
    * Holds a single state chosen from four alternatives in one slot. stateCase_ names the active
    * one (0 none, 1 monsters count, 2 items count, 3 state value, 4 completed), and state_ holds a
    * boxed Integer for 1 to 3 or a CompletedState for 4. Parsing or setting any alternative
    * replaces the previous one.
    */
   public static final class QuestProgress extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      /**
       * Takes the values listed in StateCase. Every accessor checks it before casting state_.
       */
      private int stateCase_;
      /**
       * An Integer when stateCase_ is 1, 2 or 3, a CompletedState when it is 4, and null in a
       * fresh message with case 0.
       */
      private Object state_;
      private byte memoizedIsInitialized;
      private static final QuestProgress DEFAULT_INSTANCE = new QuestProgress();
      @Deprecated
      public static final Parser<QuestProgress> PARSER = new com.google.protobuf.AbstractParser<QuestProgress>() {
         public QuestProgress parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new QuestProgress(input, extensionRegistry);
         }
      };

      /**
       * Starts at case 0, and buildPartial then copies state_ and stateCase_ from the builder.
       */
      private QuestProgress(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.stateCase_ = 0;
         this.memoizedIsInitialized = -1;
      }

      private QuestProgress() {
         this.stateCase_ = 0;
         this.memoizedIsInitialized = -1;
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new QuestProgress();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Tags 8, 16 and 24 are fields 1 to 3 as varints, and tag 34 is field 4, length-delimited (4
       * << 3 | 2). Each read overwrites both state_ and stateCase_, so when the input holds
       * several alternatives the last wins. Field 1 = 5 followed by field 2 = 7 leaves stateCase_
       * at 2 and getMonstersCount() at 0.
       */
      private QuestProgress(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.state_ = input.readInt32();
                     this.stateCase_ = 1;
                     break;
                  case 16:
                     this.state_ = input.readInt32();
                     this.stateCase_ = 2;
                     break;
                  case 24:
                     this.state_ = input.readInt32();
                     this.stateCase_ = 3;
                     break;
                  case 34:
                     CompletedState.CompletedStateBuilder subBuilder = null;
                     // A second field-4 record is merged into the earlier CompletedState instead
                     // of replacing it. If a count field was read in between, the case is no
                     // longer 4 and no merge happens.
                     if (this.stateCase_ == 4) {
                        subBuilder = ((CompletedState)this.state_).toBuilder();
                     }

                     this.state_ = input.readMessage(QuestProto.QuestProgress.CompletedState.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((CompletedState)this.state_);
                        this.state_ = subBuilder.buildPartial();
                     }

                     this.stateCase_ = 4;
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return QuestProto.progressDescriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return QuestProto.progressFieldAccessorTable.ensureFieldAccessorsInitialized(QuestProgress.class, QuestProgressBuilder.class);
      }

      public Parser<QuestProgress> getParserForType() {
         return PARSER;
      }

      /**
       * Maps the stored number to the enum through forNumber.
       */
      public StateCase getStateCase() {
         return QuestProto.QuestProgress.StateCase.forNumber(this.stateCase_);
      }

      /**
       * Presence of an alternative is the case number itself, so hasMonstersCount is true even
       * when the value is 0.
       */
      public boolean hasMonstersCount() {
         return this.stateCase_ == 1;
      }

      /**
       * Returns 0 when another alternative is active, so 0 alone does not show whether this one
       * was set.
       */
      public int getMonstersCount() {
         return this.stateCase_ == 1 ? (Integer)this.state_ : 0;
      }

      public boolean hasItemsCount() {
         return this.stateCase_ == 2;
      }

      /**
       * Unboxes state_ only in case 2. Otherwise it returns 0.
       */
      public int getItemsCount() {
         return this.stateCase_ == 2 ? (Integer)this.state_ : 0;
      }

      public boolean hasStateValue() {
         return this.stateCase_ == 3;
      }

      /**
       * Unboxes state_ only in case 3. Otherwise it returns 0.
       */
      public int getStateValue() {
         return this.stateCase_ == 3 ? (Integer)this.state_ : 0;
      }

      public boolean hasCompleted() {
         return this.stateCase_ == 4;
      }

      /**
       * Returns the shared empty CompletedState when case 4 is not active, so the result is never
       * null.
       */
      public CompletedState getCompleted() {
         return this.stateCase_ == 4 ? (CompletedState)this.state_ : CompletedState.getDefaultInstance();
      }

      /**
       * No required fields and the completed marker has none either, so this caches 1 and returns
       * true.
       */
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * At most one of the four branches matches, so at most one state field is written, followed
       * by the unknown fields.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.stateCase_ == 1) {
            output.writeInt32(1, (Integer)this.state_);
         }

         if (this.stateCase_ == 2) {
            output.writeInt32(2, (Integer)this.state_);
         }

         if (this.stateCase_ == 3) {
            output.writeInt32(3, (Integer)this.state_);
         }

         if (this.stateCase_ == 4) {
            output.writeMessage(4, (CompletedState)this.state_);
         }

         this.unknownFields.writeTo(output);
      }

      /**
       * itemsCount 300 gives 1 tag byte plus 2 varint bytes, 3 in all. A CompletedState with no
       * unknown fields gives 1 tag byte + 1 length byte + 0 = 2.
       */
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.stateCase_ == 1) {
               size += CodedOutputStream.computeInt32Size(1, (Integer)this.state_);
            }

            if (this.stateCase_ == 2) {
               size += CodedOutputStream.computeInt32Size(2, (Integer)this.state_);
            }

            if (this.stateCase_ == 3) {
               size += CodedOutputStream.computeInt32Size(3, (Integer)this.state_);
            }

            if (this.stateCase_ == 4) {
               size += CodedOutputStream.computeMessageSize(4, (CompletedState)this.state_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      /**
       * Different active cases make two messages unequal before any value is compared. For
       * matching cases only the active value is compared, then the unknown fields. With case 0 the
       * switch compares nothing.
       */
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof QuestProgress)) {
            return super.equals(obj);
         } else {
            QuestProgress other = (QuestProgress)obj;
            if (!this.getStateCase().equals(other.getStateCase())) {
               return false;
            } else {
               switch (this.stateCase_) {
                  case 1:
                     if (this.getMonstersCount() != other.getMonstersCount()) {
                        return false;
                     }
                     break;
                  case 2:
                     if (this.getItemsCount() != other.getItemsCount()) {
                        return false;
                     }
                     break;
                  case 3:
                     if (this.getStateValue() != other.getStateValue()) {
                        return false;
                     }
                     break;
                  case 4:
                     if (!this.getCompleted().equals(other.getCompleted())) {
                        return false;
                     }
               }

               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      /**
       * Only the active alternative contributes: its case number through 37 and its value through
       * 53. Case 0 adds neither term.
       */
      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            hash = 779 + getDescriptor().hashCode();
            switch (this.stateCase_) {
               case 1:
                  hash = 37 * hash + 1;
                  hash = 53 * hash + this.getMonstersCount();
                  break;
               case 2:
                  hash = 37 * hash + 2;
                  hash = 53 * hash + this.getItemsCount();
                  break;
               case 3:
                  hash = 37 * hash + 3;
                  hash = 53 * hash + this.getStateValue();
                  break;
               case 4:
                  hash = 37 * hash + 4;
                  hash = 53 * hash + this.getCompleted().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static QuestProgress getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public QuestProgress getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static QuestProgressBuilder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static QuestProgressBuilder newBuilder(QuestProgress prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * The default instance gives a bare builder at case 0. Any other message is merged in
       * through its active alternative.
       */
      public QuestProgressBuilder toBuilder() {
         return this == DEFAULT_INSTANCE ? new QuestProgressBuilder() : (new QuestProgressBuilder()).mergeFrom(this);
      }

      protected QuestProgressBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         QuestProgressBuilder builder = new QuestProgressBuilder(parent);
         return builder;
      }

      public QuestProgressBuilder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Holds the same case and value pair as QuestProgress. Each setter writes both, so the last
       * call decides the alternative: setMonstersCount(4) followed by setCompleted(c) gives case 4
       * and drops the 4.
       */
      public static final class QuestProgressBuilder extends GeneratedMessageV3.Builder<QuestProgressBuilder> implements MessageOrBuilder {
         private int stateCase_;
         private Object state_;
         /**
          * When non-null, this holds the completed value in place of state_, and the methods below
          * check it before reading state_.
          */
         private SingleFieldBuilderV3<CompletedState, CompletedState.CompletedStateBuilder, MessageOrBuilder> completedBuilder_;

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return QuestProto.progressFieldAccessorTable.ensureFieldAccessorsInitialized(QuestProgress.class, QuestProgressBuilder.class);
         }

         private QuestProgressBuilder() {
            this.stateCase_ = 0;
            this.maybeForceBuilderInitialization();
         }

         private QuestProgressBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.stateCase_ = 0;
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (QuestProgress.alwaysUseFieldBuilders) {
            }

         }

         /**
          * Returns to case 0 with no stored value. super.clear resets the unknown fields.
          */
         public QuestProgressBuilder clear() {
            super.clear();
            this.stateCase_ = 0;
            this.state_ = null;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return QuestProto.progressDescriptor;
         }

         public QuestProgress getDefaultInstanceForType() {
            return QuestProgress.getDefaultInstance();
         }

         /**
          * QuestProgress has no required fields, so this returns the same as buildPartial.
          */
         public QuestProgress build() {
            QuestProgress result = this.buildPartial();
            if (!result.isInitialized()) {
               throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Copies the slot for whichever case is active, then the case number. The four separate
          * ifs match at most one case. to_bitField0_ stays 0 because the oneof uses the case
          * number, not presence bits.
          */
         public QuestProgress buildPartial() {
            QuestProgress result = new QuestProgress(this);
            int to_bitField0_ = 0;
            if (this.stateCase_ == 1) {
               result.state_ = this.state_;
            }

            if (this.stateCase_ == 2) {
               result.state_ = this.state_;
            }

            if (this.stateCase_ == 3) {
               result.state_ = this.state_;
            }

            if (this.stateCase_ == 4) {
               // With no sub-builder, the stored CompletedState instance is shared with the result
               // as is.
               if (this.completedBuilder_ == null) {
                  result.state_ = this.state_;
               } else {
                  result.state_ = this.completedBuilder_.build();
               }
            }

            result.bitField0_ = to_bitField0_;
            result.stateCase_ = this.stateCase_;
            this.onBuilt();
            return result;
         }

         public QuestProgressBuilder clone() {
            return (QuestProgressBuilder)super.clone();
         }

         public QuestProgressBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            return (QuestProgressBuilder)super.setField(field, value);
         }

         public QuestProgressBuilder clearField(Descriptors.FieldDescriptor field) {
            return (QuestProgressBuilder)super.clearField(field);
         }

         public QuestProgressBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (QuestProgressBuilder)super.addRepeatedField(field, value);
         }

         public QuestProgressBuilder mergeFrom(Message other) {
            if (other instanceof QuestProgress) {
               return this.mergeFrom((QuestProgress)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Takes other's active alternative. Counts replace whatever this builder held, while a
          * completed state is passed to mergeCompleted. If other has no state, this builder keeps
          * its own.
          */
         public QuestProgressBuilder mergeFrom(QuestProgress other) {
            if (other == QuestProgress.getDefaultInstance()) {
               return this;
            } else {
               switch (other.getStateCase()) {
                  case MONSTERS_COUNT:
                     this.setMonstersCount(other.getMonstersCount());
                     break;
                  case ITEMS_COUNT:
                     this.setItemsCount(other.getItemsCount());
                     break;
                  case STATE_VALUE:
                     this.setStateValue(other.getStateValue());
                     break;
                  case COMPLETED:
                     // Control then falls into STATE_NOT_SET, which has no statements, so nothing
                     // more happens.
                     this.mergeCompleted(other.getCompleted());
                  case STATE_NOT_SET:
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         /**
          * Partial data read before an error is merged in before the exception leaves.
          */
         public QuestProgressBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            QuestProgress parsedMessage = null;

            try {
               parsedMessage = (QuestProgress)QuestProgress.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (QuestProgress)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Switches to case 1 and boxes the value. Any earlier alternative, including a completed
          * state, is dropped.
          */
         public QuestProgressBuilder setMonstersCount(int value) {
            this.stateCase_ = 1;
            this.state_ = value;
            this.onChanged();
            return this;
         }

         /**
          * Switches to case 2 and replaces whatever state_ held.
          */
         public QuestProgressBuilder setItemsCount(int value) {
            this.stateCase_ = 2;
            this.state_ = value;
            this.onChanged();
            return this;
         }

         /**
          * Switches to case 3 and replaces whatever state_ held.
          */
         public QuestProgressBuilder setStateValue(int value) {
            this.stateCase_ = 3;
            this.state_ = value;
            this.onChanged();
            return this;
         }

         /**
          * With no sub-builder, a null value is refused with NullPointerException before anything
          * changes. The case becomes 4 once the value is stored.
          */
         public QuestProgressBuilder setCompleted(CompletedState value) {
            if (this.completedBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.state_ = value;
               this.onChanged();
            } else {
               this.completedBuilder_.setMessage(value);
            }

            this.stateCase_ = 4;
            return this;
         }

         /**
          * With no sub-builder, an existing non-default completed state is merged with value
          * through a fresh builder. If the case is not 4, or the stored state is the shared
          * default, value replaces the state outright.
          */
         public QuestProgressBuilder mergeCompleted(CompletedState value) {
            if (this.completedBuilder_ == null) {
               if (this.stateCase_ == 4 && this.state_ != CompletedState.getDefaultInstance()) {
                  this.state_ = CompletedState.newBuilder((CompletedState)this.state_).mergeFrom(value).buildPartial();
               } else {
                  this.state_ = value;
               }

               this.onChanged();
            } else {
               if (this.stateCase_ == 4) {
                  this.completedBuilder_.mergeFrom(value);
               }

               this.completedBuilder_.setMessage(value);
            }

            this.stateCase_ = 4;
            return this;
         }

         public final QuestProgressBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return (QuestProgressBuilder)super.setUnknownFields(unknownFields);
         }

         public final QuestProgressBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (QuestProgressBuilder)super.mergeUnknownFields(unknownFields);
         }
      }

      /**
       * Empty nested message: it declares no fields, so its only content is unknown fields. Placed
       * in QuestProgress field 4, its presence alone marks the completed case.
       */
      public static final class CompletedState extends GeneratedMessageV3 implements MessageOrBuilder {
         private static final long serialVersionUID = 0L;
         private byte memoizedIsInitialized;
         private static final CompletedState DEFAULT_INSTANCE = new CompletedState();
         @Deprecated
         public static final Parser<CompletedState> PARSER = new com.google.protobuf.AbstractParser<CompletedState>() {
            public CompletedState parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new CompletedState(input, extensionRegistry);
            }
         };

         private CompletedState(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
         }

         private CompletedState() {
            this.memoizedIsInitialized = -1;
         }

         protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CompletedState();
         }

         public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
         }

         /**
          * Every tag other than 0 is unknown here and is kept in the unknown-field set, stopping
          * only at the end of input or an end-group tag.
          */
         private CompletedState(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
               throw new NullPointerException();
            } else {
               UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

               try {
                  boolean done = false;

                  while(!done) {
                     int tag = input.readTag();
                     switch(tag) {
                     case 0:
                        done = true;
                        break;
                     default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                  throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
               } finally {
                  this.unknownFields = unknownFields.build();
                  this.makeExtensionsImmutable();
               }

            }
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return QuestProto.completedDescriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return QuestProto.completedFieldAccessorTable.ensureFieldAccessorsInitialized(CompletedState.class, CompletedStateBuilder.class);
         }

         public Parser<CompletedState> getParserForType() {
            return PARSER;
         }

         public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
               return true;
            } else if (isInitialized == 0) {
               return false;
            } else {
               this.memoizedIsInitialized = 1;
               return true;
            }
         }

         /**
          * Only unknown fields are written, so a CompletedState parsed from an empty record
          * serialises to zero bytes.
          */
         public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
         }

         /**
          * Zero for an instance without unknown fields, which makes the enclosing field-4 record 2
          * bytes long.
          */
         public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               size += this.unknownFields.getSerializedSize();
               this.memoizedSize = size;
               return size;
            }
         }

         /**
          * Two instances are equal exactly when their unknown fields are equal, so any two empty
          * ones are equal.
          */
         public boolean equals(Object obj) {
            if (obj == this) {
               return true;
            } else if (!(obj instanceof CompletedState)) {
               return super.equals(obj);
            } else {
               CompletedState other = (CompletedState)obj;
               return this.unknownFields.equals(other.unknownFields);
            }
         }

         /**
          * Depends only on the descriptor and the unknown fields, so all empty instances share one
          * hash.
          */
         public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
               return hash;
            } else {
               hash = 779 + getDescriptor().hashCode();
               hash = 29 * hash + this.unknownFields.hashCode();
               this.memoizedHashCode = hash;
               return hash;
            }
         }

         public static CompletedState getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         public CompletedState getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
         }

         public static CompletedStateBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
         }

         public static CompletedStateBuilder newBuilder(CompletedState prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
         }

         /**
          * Only unknown fields can differ between instances, so a non-default instance's builder
          * starts with those fields merged in.
          */
         public CompletedStateBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new CompletedStateBuilder() : (new CompletedStateBuilder()).mergeFrom(this);
         }

         protected CompletedStateBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            CompletedStateBuilder builder = new CompletedStateBuilder(parent);
            return builder;
         }

         public CompletedStateBuilder newBuilderForType() {
            return newBuilder();
         }

         /**
          * Has no fields of its own. It carries only the unknown fields kept by the base builder.
          */
         public static final class CompletedStateBuilder extends GeneratedMessageV3.Builder<CompletedStateBuilder> implements MessageOrBuilder {
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
               return QuestProto.completedFieldAccessorTable.ensureFieldAccessorsInitialized(CompletedState.class, CompletedStateBuilder.class);
            }

            private CompletedStateBuilder() {
               this.maybeForceBuilderInitialization();
            }

            private CompletedStateBuilder(GeneratedMessageV3.BuilderParent parent) {
               super(parent);
               this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
               if (CompletedState.alwaysUseFieldBuilders) {
               }

            }

            /**
             * Leaves nothing but what super.clear resets, namely the unknown fields.
             */
            public CompletedStateBuilder clear() {
               super.clear();
               return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
               return QuestProto.completedDescriptor;
            }

            public CompletedState getDefaultInstanceForType() {
               return CompletedState.getDefaultInstance();
            }

            public CompletedState build() {
               CompletedState result = this.buildPartial();
               if (!result.isInitialized()) {
                  throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
               } else {
                  return result;
               }
            }

            /**
             * Unknown fields reach the result through the base constructor that takes the builder.
             */
            public CompletedState buildPartial() {
               CompletedState result = new CompletedState(this);
               this.onBuilt();
               return result;
            }

            public CompletedStateBuilder clone() {
               return (CompletedStateBuilder)super.clone();
            }

            public CompletedStateBuilder setField(Descriptors.FieldDescriptor field, Object value) {
               return (CompletedStateBuilder)super.setField(field, value);
            }

            public CompletedStateBuilder clearField(Descriptors.FieldDescriptor field) {
               return (CompletedStateBuilder)super.clearField(field);
            }

            public CompletedStateBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
               return (CompletedStateBuilder)super.addRepeatedField(field, value);
            }

            public CompletedStateBuilder mergeFrom(Message other) {
               if (other instanceof CompletedState) {
                  return this.mergeFrom((CompletedState)other);
               } else {
                  super.mergeFrom(other);
                  return this;
               }
            }

            /**
             * Merging the default instance changes nothing. Otherwise only unknown fields are
             * merged.
             */
            public CompletedStateBuilder mergeFrom(CompletedState other) {
               if (other == CompletedState.getDefaultInstance()) {
                  return this;
               } else {
                  this.mergeUnknownFields(other.unknownFields);
                  this.onChanged();
                  return this;
               }
            }

            /**
             * As elsewhere, unknown fields read before an error are merged before the exception is
             * rethrown.
             */
            public CompletedStateBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               CompletedState parsedMessage = null;

               try {
                  parsedMessage = (CompletedState)CompletedState.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (CompletedState)e.getUnfinishedMessage();
                  throw e.unwrapIOException();
               } finally {
                  if (parsedMessage != null) {
                     this.mergeFrom(parsedMessage);
                  }

               }

               return this;
            }

            public final CompletedStateBuilder setUnknownFields(UnknownFieldSet unknownFields) {
               return (CompletedStateBuilder)super.setUnknownFields(unknownFields);
            }

            public final CompletedStateBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
               return (CompletedStateBuilder)super.mergeUnknownFields(unknownFields);
            }
         }
      }

      /**
       * Names the active alternative of QuestProgress. Numbers 1 to 4 match the wire field
       * numbers, and 0 means no alternative is set.
       */
      public static enum StateCase implements Internal.EnumLite {
         MONSTERS_COUNT(1),
         ITEMS_COUNT(2),
         STATE_VALUE(3),
         COMPLETED(4),
         STATE_NOT_SET(0);

         private final int value;

         private StateCase(int value) {
            this.value = value;
         }

         /**
          * Returns null for any number outside 0 to 4 instead of throwing. Callers that pass a
          * number read from elsewhere must check for null.
          */
         public static StateCase forNumber(int value) {
            switch (value) {
               case 0:
                  return STATE_NOT_SET;
               case 1:
                  return MONSTERS_COUNT;
               case 2:
                  return ITEMS_COUNT;
               case 3:
                  return STATE_VALUE;
               case 4:
                  return COMPLETED;
               default:
                  return null;
            }
         }

         /**
          * The number stored in stateCase_ for this alternative, equal to the field number for 1
          * to 4.
          */
         public int getNumber() {
            return this.value;
         }
      }
   }
}
