/*
 * Defines the request and reply messages of a protobuf file, the ChannelSelector both of them can
 * carry, and the PlayerInfo and MutedError types nested in Reply, each with a builder and with
 * enums for its slot cases and codes. The static state in ChatProto resolves each message's
 * descriptor by index and builds one accessor table per message; every message and builder reaches
 * these through l0(), D0(), f() and getDescriptor(). Each message is read by a private constructor
 * that loops over wire tags, written by writeTo and sized by a memoized getSerializedSize, and
 * those three must agree field by field. Fields that share a slot are tracked by an int case
 * number next to an Object slot, and optional single fields by bits in bitField0. Builders collect
 * values, merge other instances and copy everything into a new message in buildPartial.
 */
package app.proto3;

import com.google.protobuf.A0_2;
import com.google.protobuf.I_2;
import com.google.protobuf.J0_2;
import com.google.protobuf.K_2;
import com.google.protobuf.L_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.h0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.v0_2;
import settings.LanguageProto;

import java.io.IOException;

/**
 * Static holder for the file descriptor and the per-message descriptor and accessor tables that
 * every nested type reads; the nested message classes carry all per-instance state.
 */
public final class ChatProto {
   /**
    * Assigned first because the next initializer calls getDescriptor(); static initializers and
    * the static block run in source order, so moving this line below internalDescriptorEvent would
    * leave the descriptor null when it is read.
    */
   private static com.google.protobuf.q_2.h_2 descriptor = com.google.protobuf.q_2.h_2.w("app/proto3/ChatProto.proto");
   /**
    * Entry 0 of the file's r() list is the descriptor ChannelSelector returns from
    * getDescriptor(); the indexes 0, 1 and 2 used here and in the static block must match the
    * order of messages in the descriptor.
    */
   private static final com.google.protobuf.q_2.b_2 internalDescriptorEvent = (com.google.protobuf.q_2.b_2)getDescriptor().r().get(0);
   /**
    * Filled in the static block from internalDescriptorEvent and a list of field names;
    * ChannelSelector and its builder bind it to their classes through d(...) in l0() and D0().
    */
   private static final I_2.f_2 internalFieldAccessorsEvent;
   /**
    * Descriptor that Reply, ReplyBuilder and ErrorCode.getDescriptor use; its nested entries
    * supply the descriptors for MutedError and PlayerInfo.
    */
   private static final com.google.protobuf.q_2.b_2 internalDescriptorItem;
   private static final I_2.f_2 internalFieldAccessorsItem;
   private static final com.google.protobuf.q_2.b_2 internalDescriptorCard;
   private static final I_2.f_2 internalFieldAccessorsCard;
   /**
    * Backs MutedError and MutedErrorBuilder; it is nested entry 0 under the Reply descriptor
    * rather than an entry of the file list.
    */
   private static final com.google.protobuf.q_2.b_2 internalDescriptorFood;
   private static final I_2.f_2 internalFieldAccessorsFood;
   /**
    * Backs PlayerInfo and PlayerInfoBuilder; nested entry 1 under the Reply descriptor.
    */
   private static final com.google.protobuf.q_2.b_2 internalDescriptorOther;
   private static final I_2.f_2 internalFieldAccessorsOther;

   static {
      // The name array lists the message's fields in declaration order; ChannelSelector has only
      // Type and Language, so its table covers two fields and no shared slots.
      internalFieldAccessorsEvent = new I_2.f_2(internalDescriptorEvent, new String[]{"Type", "Language"});
      // Entry 1 of the file's message list backs Request and RequestBuilder.
      internalDescriptorItem = (com.google.protobuf.q_2.b_2)getDescriptor().r().get(1);
      // Eight names: the six Request fields in field-number order, then Content and Destination,
      // which name the two shared slots that contentCase and destinationCase track.
      internalFieldAccessorsItem = new I_2.f_2(internalDescriptorItem, new String[]{"Value", "AsciiDevelCommand", "AsciiTestCommand",
            "Canonical", "Player", "MessageId", "Content", "Destination"});
      // Entry 2 of the file's message list backs Reply and ReplyBuilder.
      internalDescriptorCard = (com.google.protobuf.q_2.b_2)getDescriptor().r().get(2);
      // Ten names: the seven Reply fields in field-number order, then Content, ErrorPayload and
      // Destination for the three shared slots.
      internalFieldAccessorsCard = new I_2.f_2(internalDescriptorCard, new String[]{"Value", "Error", "MutedError", "Canonical",
            "Player", "Info", "MessageId", "Content", "ErrorPayload", "Destination"});
      // Nested types come from t() on the Reply descriptor, so this line must stay after
      // internalDescriptorCard is assigned above.
      internalDescriptorFood = (com.google.protobuf.q_2.b_2)internalDescriptorCard.t().get(0);
      // MutedError has two fields, so this table covers DurationMinutes and Reason and nothing
      // else.
      internalFieldAccessorsFood = new I_2.f_2(internalDescriptorFood, new String[]{"DurationMinutes", "Reason"});
      internalDescriptorOther = (com.google.protobuf.q_2.b_2)internalDescriptorCard.t().get(1);
      // Six names, one for each PlayerInfo field, in the same order as the field numbers 1 through
      // 6 used by its parser and writeTo.
      internalFieldAccessorsOther = new I_2.f_2(internalDescriptorOther, new String[]{"PlayerSource", "Level", "NameColor",
            "ModerationAccess", "FidelityStatus", "World"});
      // Makes sure the descriptors of the imported files are loaded.
      CreatureProto.getDescriptor();
      CommandProto.getDescriptor();
      items.ItemsProto.getDescriptor();
      OutfitProto.getDescriptor();
      LanguageProto.getDescriptor();
   }

   /**
    * Returns the shared file descriptor; the per-message getDescriptor methods return entries
    * resolved from it in the static block.
    */
   public static com.google.protobuf.q_2.h_2 getDescriptor() {
      return descriptor;
   }

   /**
    * Reply message. The content slot holds text (field 1) or an error code number (field 2),
    * errorPayload holds an optional MutedError (field 5), and destination holds a ChannelSelector
    * (field 3) or player text (field 4); info (field 6) and messageId (field 7) are optional, with
    * presence bits 32 and 64 in bitField0. Text slots hold either a String or the raw j_2 value
    * read from the wire.
    */
   public static final class Reply extends I_2 implements k0_2 {
      private static final long serialVersionUID = 0L;
      /**
       * Shared empty instance; toBuilder, newBuilder and mergeReply compare against it by identity
       * to skip copying, and getDefaultInstance hands it out.
       */
      private static final ChatProto.Reply defaultInstance = new ChatProto.Reply();
      @Deprecated
      public static final v0_2<ChatProto.Reply> PARSER = new com.google.protobuf.c_2<ChatProto.Reply>() {
         @Override
         public ChatProto.Reply e(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry) throws L_2 {
            return new ChatProto.Reply(input, extensionRegistry);
         }
      };
      /**
       * 0 means the content slot is empty, 1 means it holds text and 2 an error number; every
       * reader checks this before casting content, so content and contentCase must change
       * together.
       */
      private int contentCase = 0;
      /**
       * 0 or 5; only 5 means errorPayload holds a MutedError.
       */
      private int errorPayloadCase = 0;
      /**
       * 0 when empty, 3 when destination holds a ChannelSelector, 4 when it holds player text.
       */
      private int destinationCase = 0;
      /**
       * Starts at -1 and becomes 1 on the first isInitialized call; this class stores no other
       * value.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * Presence bits: 32 marks info set and 64 marks messageId set; no other bit is written in
       * this class.
       */
      private int bitField0;
      private long messageId;
      private ChatProto.Reply.PlayerInfo info;
      /**
       * The three slots are typed Object because each holds a different type per case; read them
       * only after checking the matching case field.
       */
      private Object errorPayload;
      private Object destination;
      private Object content;

      public static ChatProto.Reply getDefaultInstance() {
         return Reply.defaultInstance;
      }

      public static final com.google.protobuf.q_2.b_2 getDescriptor() {
         return ChatProto.internalDescriptorCard;
      }

      /**
       * toBuilder special-cases the default instance, so this yields a fresh empty ReplyBuilder.
       */
      public static ChatProto.Reply.ReplyBuilder newBuilder() {
         return defaultInstance.toBuilder();
      }

      /**
       * Copies the prototype's set fields and its unknown fields into a fresh builder through
       * mergeReply; a default-instance prototype leaves the builder empty.
       */
      public static ChatProto.Reply.ReplyBuilder newBuilder(ChatProto.Reply prototype) {
         return defaultInstance.toBuilder().mergeReply(prototype);
      }

      /**
       * Returns the stored selector only while destinationCase is 3; when the slot holds player
       * text or is empty it returns ChannelSelector's default instance.
       */
      public ChatProto.ChannelSelector getCanonical() {
         return this.destinationCase == 3 ? (ChatProto.ChannelSelector)this.destination : ChatProto.ChannelSelector.getDefaultInstance();
      }

      public ChatProto.Reply.ReplyContentCase getContentCase() {
         return ChatProto.Reply.ReplyContentCase.forNumber(this.contentCase);
      }

      @Override
      public Reply getDefaultInstanceForType() {
         return Reply.defaultInstance;
      }

      @Override
      public final S0_2 N() {
         return this.b;
      }

      public ChatProto.Reply.ReplyDestinationCase getDestinationCase() {
         return ChatProto.Reply.ReplyDestinationCase.forNumber(this.destinationCase);
      }

      /**
       * Reads the Integer kept in content when the case is 2 and maps it back through
       * forNumberDeprecated; an unmatched number, or any other case, gives UNKNOWN. Example:
       * content 3 gives MUTED, while a text value in the slot gives UNKNOWN.
       */
      public ChatProto.Reply.ErrorCode getError() {
         if (this.contentCase == 2) {
            ChatProto.Reply.ErrorCode error = ChatProto.Reply.ErrorCode.forNumberDeprecated((Integer)this.content);
            return error == null ? ChatProto.Reply.ErrorCode.UNKNOWN : error;
         } else {
            return ChatProto.Reply.ErrorCode.UNKNOWN;
         }
      }

      public ChatProto.Reply.ErrorPayloadCase getErrorPayloadCase() {
         return ChatProto.Reply.ErrorPayloadCase.forNumber(this.errorPayloadCase);
      }

      /**
       * Returns the default PlayerInfo when info is null, so callers can read fields without a
       * null check; hasInfo is the only way to tell set from unset.
       */
      public ChatProto.Reply.PlayerInfo getInfo() {
         return this.info == null ? ChatProto.Reply.PlayerInfo.getDefaultInstance() : this.info;
      }

      public long getMessageId() {
         return this.messageId;
      }

      public ChatProto.Reply.MutedError getMutedError() {
         return this.errorPayloadCase == 5 ? (ChatProto.Reply.MutedError)this.errorPayload : ChatProto.Reply.MutedError.getDefaultInstance();
      }

      /**
       * The slot holds either a String or the raw j_2 read by the parser. For j_2, d0() produces
       * the String, and that String replaces the stored value only when bytes.O() is true and the
       * case is still 4, so later calls return it directly. Any case other than 4 returns the
       * empty string.
       */
      public String getPlayer() {
         Object ref = this.destinationCase == 4 ? this.destination : "";
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.j_2 bytes = (com.google.protobuf.j_2)ref;
            String text = bytes.d0();
            if (bytes.O() && this.destinationCase == 4) {
               this.destination = text;
            }

            return text;
         }
      }

      /**
       * Same lazy conversion as getPlayer, applied to the content slot under case 1; an error in
       * the slot reads as the empty string.
       */
      public String getValue() {
         Object ref = this.contentCase == 1 ? this.content : "";
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.j_2 bytes = (com.google.protobuf.j_2)ref;
            String text = bytes.d0();
            if (bytes.O() && this.contentCase == 1) {
               this.content = text;
            }

            return text;
         }
      }

      public boolean hasCanonical() {
         return this.destinationCase == 3;
      }

      public boolean hasError() {
         return this.contentCase == 2;
      }

      /**
       * Bit 32 is set by the parser on tag 50 and by ReplyBuilder.mergeInfo, and buildPartial
       * copies it into the result.
       */
      public boolean hasInfo() {
         return (this.bitField0 & 32) != 0;
      }

      /**
       * A separate bit lets an explicit messageId of 0 be told apart from an unset one;
       * getMessageId returns 0 in both cases.
       */
      public boolean hasMessageId() {
         return (this.bitField0 & 64) != 0;
      }

      @Override
      public ChatProto.Reply.ReplyBuilder newBuilderForType() {
         return newBuilder();
      }

      @Override
      protected ChatProto.Reply.ReplyBuilder o0(I_2.c_2 parent) {
         return new ChatProto.Reply.ReplyBuilder(parent);
      }

      @Override
      public ChatProto.Reply.ReplyBuilder toBuilder() {
         // The default instance has nothing to copy, so it gets a plain new builder; any other
         // Reply is merged into one, unknown fields included.
         return this == Reply.defaultInstance ? new ChatProto.Reply.ReplyBuilder() : new ChatProto.Reply.ReplyBuilder().mergeReply(this);
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ChatProto.Reply)) {
            return super.equals(obj);
         } else {
            ChatProto.Reply other = (ChatProto.Reply)obj;
            if (this.hasInfo() != other.hasInfo()) {
               return false;
            } else if (this.hasInfo() && !this.getInfo().equals(other.getInfo())) {
               return false;
            } else if (this.hasMessageId() != other.hasMessageId()) {
               return false;
            } else if (this.hasMessageId() && this.getMessageId() != other.getMessageId()) {
               return false;
            } else if (!this.getContentCase().equals(other.getContentCase())) {
               return false;
            } else {
               // Only the active member is compared; when both sides have case 0 nothing more is
               // checked for this slot.
               switch(this.contentCase) {
               case 1:
                  if (!this.getValue().equals(other.getValue())) {
                     return false;
                  }
                  break;
               case 2:
                  if (!this.getError().equals(other.getError())) {
                     return false;
                  }
               }

               // Only MutedError can fill this slot, so a single case check replaces the switch
               // used for the other slots.
               if (!this.getErrorPayloadCase().equals(other.getErrorPayloadCase())) {
                  return false;
               } else if (this.errorPayloadCase == 5 && !this.getMutedError().equals(other.getMutedError())) {
                  return false;
               } else if (!this.getDestinationCase().equals(other.getDestinationCase())) {
                  return false;
               } else {
                  switch(this.destinationCase) {
                  case 3:
                     if (!this.getCanonical().equals(other.getCanonical())) {
                        return false;
                     }
                     break;
                  case 4:
                     if (!this.getPlayer().equals(other.getPlayer())) {
                        return false;
                     }
                  }

                  // Unknown fields count toward equality, so two replies that differ only in
                  // unrecognized data are unequal.
                  return !this.b.equals(other.b) ? false : true;
               }
            }
         }
      }

      @Override
      public v0_2<ChatProto.Reply> getParserForType() {
         return ChatProto.Reply.PARSER;
      }

      @Override
      public int getSerializedSize() {
         int size = this.a_5;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.contentCase == 1) {
               size = 0 + I_2.e0(1, this.content);
            }

            if (this.contentCase == 2) {
               // The error number is sized from the Integer in content with the same helper used
               // for enum numbers elsewhere in this file.
               size += com.google.protobuf.m_2.l(2, (Integer)this.content);
            }

            if (this.destinationCase == 3) {
               size += com.google.protobuf.m_2.G(3, (ChatProto.ChannelSelector)this.destination);
            }

            if (this.destinationCase == 4) {
               size += I_2.e0(4, this.destination);
            }

            if (this.errorPayloadCase == 5) {
               size += com.google.protobuf.m_2.G(5, (ChatProto.Reply.MutedError)this.errorPayload);
            }

            if ((this.bitField0 & 32) != 0) {
               size += com.google.protobuf.m_2.G(6, this.getInfo());
            }

            if ((this.bitField0 & 64) != 0) {
               size += com.google.protobuf.m_2.z(7, this.messageId);
            }

            // Unknown fields collected during parsing are counted too, matching writeTo, which
            // writes them out after the known fields.
            size += this.b.getSerializedSize();
            // Cached so repeated calls skip the sum; the cache is never reset in this class.
            this.a_5 = size;
            return size;
         }
      }

      @Override
      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            hash = 779 + getDescriptor().hashCode();
            if (this.hasInfo()) {
               hash = (hash * 37 + 6) * 53 + this.getInfo().hashCode();
            }

            if (this.hasMessageId()) {
               hash = (hash * 37 + 7) * 53 + K_2.h(this.getMessageId());
            }

            switch(this.contentCase) {
            case 1:
               hash = (hash * 37 + 1) * 53 + this.getValue().hashCode();
               break;
            case 2:
               // The error contributes its enum number rather than the enum's identity hash, so
               // equal replies hash alike across runs.
               hash = (hash * 37 + 2) * 53 + this.getError().getNumber();
            }

            if (this.errorPayloadCase == 5) {
               hash = (hash * 37 + 5) * 53 + this.getMutedError().hashCode();
            }

            switch(this.destinationCase) {
            case 3:
               hash = (hash * 37 + 3) * 53 + this.getCanonical().hashCode();
               break;
            case 4:
               hash = (hash * 37 + 4) * 53 + this.getPlayer().hashCode();
            }

            hash = hash * 29 + this.b.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      @Override
      public final boolean isInitialized() {
         byte initialized = this.memoizedIsInitialized;
         if (initialized == 1) {
            return true;
         } else if (initialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      protected I_2.f_2 l0() {
         return ChatProto.internalFieldAccessorsCard.d(ChatProto.Reply.class, ChatProto.Reply.ReplyBuilder.class);
      }

      @Override
      protected Object p0(I_2.g_2 unused) {
         return new ChatProto.Reply();
      }

      @Override
      public void writeTo(com.google.protobuf.m_2 output) throws IOException {
         if (this.contentCase == 1) {
            v0(output, 1, this.content);
         }

         if (this.contentCase == 2) {
            output.u0(2, ((Integer)this.content).intValue());
         }

         if (this.destinationCase == 3) {
            output.K0(3, (ChatProto.ChannelSelector)this.destination);
         }

         if (this.destinationCase == 4) {
            v0(output, 4, this.destination);
         }

         if (this.errorPayloadCase == 5) {
            output.K0(5, (ChatProto.Reply.MutedError)this.errorPayload);
         }

         if ((this.bitField0 & 32) != 0) {
            output.K0(6, this.getInfo());
         }

         if ((this.bitField0 & 64) != 0) {
            output.I0(7, this.messageId);
         }

         this.b.writeTo(output);
      }

      /**
       * Called only from ReplyBuilder.buildPartial, which fills every field and case after
       * super(builder) returns.
       */
      private Reply(I_2.b_2<?> builder) {
         super(builder);
      }

      /**
       * Backs the default instance, the stream constructor and p0; every case starts at 0 and
       * every slot at null.
       */
      private Reply() {
      }

      /**
       * Reads tags with L() until it returns 0 or until s0 refuses an unrecognized tag. A tag is
       * fieldNumber*8 + wireType: 10 is field 1 length-delimited, 16 field 2 varint, 26, 34, 42
       * and 50 are fields 3 to 6 length-delimited, and 56 is field 7 varint.
       */
      private Reply(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry) throws L_2 {
         this();
         // getClass() works as a null check: a null registry throws NullPointerException before
         // any input is read.
         extensionRegistry.getClass();
         // Collects unrecognized tags and unmatched enum numbers; it becomes b in the finally
         // block.
         S0_2.b_2 unknownFields = S0_2.X();
         boolean done = false;
         try {
            while (!done) {
               int tag = input.L();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10: {
                  // Text is kept as the raw j_2 value; getValue turns it into a String on first
                  // read.
                  com.google.protobuf.j_2 bytes = input.s();
                  // Setting the case replaces whatever content held, so if text and an error both
                  // appear on the wire, the later one wins.
                  this.contentCase = 1;
                  this.content = bytes;
                  break;
               }
               case 16: {
                  int rawValue = input.u();
                  // An error number with no ErrorCode constant is kept in the unknown fields under
                  // field 2 and leaves content as it was. Example: raw 9 goes to the unknown
                  // fields, while raw 5 sets content to TOXIC's number.
                  if (ChatProto.Reply.ErrorCode.forNumberDeprecated(rawValue) == null) {
                     unknownFields.r0(2, rawValue);
                  } else {
                     this.contentCase = 2;
                     // Stored boxed as an Integer, which getError, getSerializedSize and writeTo
                     // cast back.
                     this.content = rawValue;
                  }
                  break;
               }
               case 26: {
                  // When the slot already holds a selector, the newly parsed one is merged into
                  // it, so repeated field-3 entries combine; player text in the slot is simply
                  // replaced.
                  ChatProto.ChannelSelector.ChannelSelectorBuilder subBuilder = null;
                  if (this.destinationCase == 3) {
                     subBuilder = ((ChatProto.ChannelSelector)this.destination).toBuilder();
                  }

                  this.destination = input.B(ChatProto.ChannelSelector.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeChannelSelector((ChatProto.ChannelSelector)this.destination);
                     // buildPartial produces the merged selector, which takes the place of the
                     // freshly parsed one.
                     this.destination = subBuilder.buildPartial();
                  }

                  // The case is set after the slot so both name the selector once this branch
                  // finishes.
                  this.destinationCase = 3;
                  break;
               }
               case 34: {
                  com.google.protobuf.j_2 bytes = input.s();
                  // Player text, like field 1, stays raw until getPlayer reads it; any selector in
                  // the slot is dropped.
                  this.destinationCase = 4;
                  this.destination = bytes;
                  break;
               }
               case 42: {
                  // Same merge-on-repeat rule as field 3, for the MutedError slot.
                  ChatProto.Reply.MutedError.MutedErrorBuilder subBuilder = null;
                  if (this.errorPayloadCase == 5) {
                     subBuilder = ((ChatProto.Reply.MutedError)this.errorPayload).toBuilder();
                  }

                  this.errorPayload = input.B(ChatProto.Reply.MutedError.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeMutedError((ChatProto.Reply.MutedError)this.errorPayload);
                     this.errorPayload = subBuilder.buildPartial();
                  }

                  this.errorPayloadCase = 5;
                  break;
               }
               case 50: {
                  ChatProto.Reply.PlayerInfo.PlayerInfoBuilder subBuilder = null;
                  // Presence bit 32, not a case number, tells whether info already holds a value
                  // to merge into.
                  if ((this.bitField0 & 32) != 0) {
                     subBuilder = this.info.toBuilder();
                  }

                  this.info = input.B(ChatProto.Reply.PlayerInfo.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergePlayerInfo(this.info);
                     this.info = subBuilder.buildPartial();
                  }

                  this.bitField0 |= 32;
                  break;
               }
               case 56:
                  // Bit 64 records that messageId was on the wire even when its value is 0; the
                  // value itself is read with A().
                  this.bitField0 |= 64;
                  this.messageId = input.A();
                  break;
               default:
                  // Any other tag goes to s0 with the unknown-field builder; when s0 returns false
                  // the loop ends.
                  if (!this.s0(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (L_2 e) {
            // A parse failure is rethrown after e.l(this); any other IOException is first wrapped
            // in L_2, so callers see one exception type.
            throw e.l(this);
         } catch (IOException e) {
            throw new L_2(e).l(this);
         } finally {
            // Runs on success and failure alike, so b is set even on a partly read message before
            // n0() is called.
            this.b = unknownFields.build();
            this.n0();
         }
      }

      /**
       * Nested message with six optional fields, each tracked by one bit of bitField0:
       * playerSource 1, level 2, nameColor 4, moderationAccess 8, fidelityStatus 16, world 32.
       * Three fields are enum numbers kept as int and resolved through enums of other files on
       * read; two are text kept as String or raw j_2.
       */
      public static final class PlayerInfo extends I_2 implements k0_2 {
         private static final long serialVersionUID = 0L;
         /**
          * Shared empty instance; Reply.getInfo and ReplyBuilder.getInfo return it when no info is
          * held, and mergePlayerInfo skips it by identity.
          */
         private static final ChatProto.Reply.PlayerInfo defaultInstance = new ChatProto.Reply.PlayerInfo();
         @Deprecated
         public static final v0_2<ChatProto.Reply.PlayerInfo> PARSER = new com.google.protobuf.c_2<ChatProto.Reply.PlayerInfo>() {
            @Override
            public ChatProto.Reply.PlayerInfo e(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry) throws L_2 {
               return new ChatProto.Reply.PlayerInfo(input, extensionRegistry);
            }
         };
         /**
          * Set to -1 in both constructors rather than in its declaration.
          */
         private byte memoizedIsInitialized;
         /**
          * Being volatile, a String stored here by the lazy conversion in getPlayerSource becomes
          * visible to other threads.
          */
         private volatile Object playerSource;
         /**
          * The three enum fields hold raw numbers; the getters map them to constants, and the
          * parser sends numbers with no constant to the unknown fields instead of storing them
          * here.
          */
         private int nameColor;
         private int moderationAccess;
         private int fidelityStatus;
         private volatile Object world;
         private int bitField0;
         private int level;

         public static ChatProto.Reply.PlayerInfo getDefaultInstance() {
            return PlayerInfo.defaultInstance;
         }

         public static final com.google.protobuf.q_2.b_2 getDescriptor() {
            return ChatProto.internalDescriptorOther;
         }

         public static ChatProto.Reply.PlayerInfo.PlayerInfoBuilder newBuilder() {
            return defaultInstance.toBuilder();
         }

         public static ChatProto.Reply.PlayerInfo.PlayerInfoBuilder newBuilder(ChatProto.Reply.PlayerInfo prototype) {
            return defaultInstance.toBuilder().mergePlayerInfo(prototype);
         }

         @Override
         public ChatProto.Reply.PlayerInfo getDefaultInstanceForType() {
            return PlayerInfo.defaultInstance;
         }

         /**
          * A number with no AttitudeType falls back to ACTIVE_PLAYER, while the other enum getters
          * in this file fall back to an UNKNOWN constant.
          */
         public CreatureProto.Attitude.AttitudeType getFidelityStatus() {
            CreatureProto.Attitude.AttitudeType result = CreatureProto.Attitude.AttitudeType.valueOf(this.fidelityStatus);
            return result == null ? CreatureProto.Attitude.AttitudeType.ACTIVE_PLAYER : result;
         }

         public int getLevel() {
            return this.level;
         }

         /**
          * A number with no Role constant reads as Role.UNKNOWN.
          */
         public CommandProto.Member.Role getModerationAccess() {
            CommandProto.Member.Role result = CommandProto.Member.Role.forNumber(this.moderationAccess);
            return result == null ? CommandProto.Member.Role.UNKNOWN : result;
         }

         @Override
         public final S0_2 N() {
            return this.b;
         }

         /**
          * A number with no Color2 constant reads as Color2.UNKNOWN.
          */
         public OutfitProto.ColorSet.Color2 getNameColor() {
            OutfitProto.ColorSet.Color2 result = OutfitProto.ColorSet.Color2.valueOfNumber(this.nameColor);
            return result == null ? OutfitProto.ColorSet.Color2.UNKNOWN : result;
         }

         /**
          * Same lazy String conversion as Reply.getPlayer, with no case check since this field has
          * its own slot; when hasPlayerSource is false it returns the stored default, which starts
          * as the empty string.
          */
         public String getPlayerSource() {
            Object ref = this.playerSource;
            if (ref instanceof String) {
               return (String)ref;
            } else {
               com.google.protobuf.j_2 bytes = (com.google.protobuf.j_2)ref;
               String text = bytes.d0();
               if (bytes.O()) {
                  this.playerSource = text;
               }

               return text;
            }
         }

         /**
          * Same lazy conversion as getPlayerSource, for world.
          */
         public String getWorld() {
            Object ref = this.world;
            if (ref instanceof String) {
               return (String)ref;
            } else {
               com.google.protobuf.j_2 bytes = (com.google.protobuf.j_2)ref;
               String text = bytes.d0();
               if (bytes.O()) {
                  this.world = text;
               }

               return text;
            }
         }

         /**
          * Each has* method tests its own bit; the values 1, 2, 4, 8, 16 and 32 must match those
          * set by the parser, mergePlayerInfo, the builder setters and buildPartial.
          */
         public boolean hasFidelityStatus() {
            return (this.bitField0 & 16) != 0;
         }

         public boolean hasLevel() {
            return (this.bitField0 & 2) != 0;
         }

         public boolean hasModerationAccess() {
            return (this.bitField0 & 8) != 0;
         }

         public boolean hasNameColor() {
            return (this.bitField0 & 4) != 0;
         }

         public boolean hasPlayerSource() {
            return (this.bitField0 & 1) != 0;
         }

         public boolean hasWorld() {
            return (this.bitField0 & 32) != 0;
         }

         @Override
         public ChatProto.Reply.PlayerInfo.PlayerInfoBuilder newBuilderForType() {
            return newBuilder();
         }

         @Override
         protected ChatProto.Reply.PlayerInfo.PlayerInfoBuilder o0(I_2.c_2 parent) {
            return new ChatProto.Reply.PlayerInfo.PlayerInfoBuilder(parent);
         }

         @Override
         public ChatProto.Reply.PlayerInfo.PlayerInfoBuilder toBuilder() {
            return this == PlayerInfo.defaultInstance ? new ChatProto.Reply.PlayerInfo.PlayerInfoBuilder() : new ChatProto.Reply.PlayerInfo.PlayerInfoBuilder().mergePlayerInfo(this);
         }

         @Override
         public boolean equals(Object obj) {
            if (obj == this) {
               return true;
            } else if (!(obj instanceof ChatProto.Reply.PlayerInfo)) {
               return super.equals(obj);
            } else {
               ChatProto.Reply.PlayerInfo other = (ChatProto.Reply.PlayerInfo)obj;
               boolean result;
               if (this.hasPlayerSource() != other.hasPlayerSource()) {
                  result = false;
               } else if (this.hasPlayerSource() && !this.getPlayerSource().equals(other.getPlayerSource())) {
                  result = false;
               } else if (this.hasLevel() != other.hasLevel()) {
                  result = false;
               } else if (this.hasLevel() && this.getLevel() != other.getLevel()) {
                  result = false;
               } else if (this.hasNameColor() != other.hasNameColor()) {
                  result = false;
               } else if (this.hasNameColor() && this.nameColor != other.nameColor) {
                  result = false;
               } else if (this.hasModerationAccess() != other.hasModerationAccess()) {
                  result = false;
               } else if (this.hasModerationAccess() && this.moderationAccess != other.moderationAccess) {
                  result = false;
               } else if (this.hasFidelityStatus() != other.hasFidelityStatus()) {
                  result = false;
               } else if (this.hasFidelityStatus() && this.fidelityStatus != other.fidelityStatus) {
                  result = false;
               } else if (this.hasWorld() != other.hasWorld()) {
                  result = false;
               } else if (this.hasWorld() && !this.getWorld().equals(other.getWorld())) {
                  result = false;
               } else {
                  result = this.b.equals(other.b);
               }

               return result;
            }
         }

         @Override
         public v0_2<ChatProto.Reply.PlayerInfo> getParserForType() {
            return ChatProto.Reply.PlayerInfo.PARSER;
         }

         @Override
         public int getSerializedSize() {
            int size = this.a_5;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               if ((this.bitField0 & 1) != 0) {
                  size = 0 + I_2.e0(1, this.playerSource);
               }

               if ((this.bitField0 & 2) != 0) {
                  size += com.google.protobuf.m_2.x(2, this.level);
               }

               if ((this.bitField0 & 4) != 0) {
                  size += com.google.protobuf.m_2.l(3, this.nameColor);
               }

               if ((this.bitField0 & 8) != 0) {
                  size += com.google.protobuf.m_2.l(4, this.moderationAccess);
               }

               if ((this.bitField0 & 16) != 0) {
                  size += com.google.protobuf.m_2.l(5, this.fidelityStatus);
               }

               if ((this.bitField0 & 32) != 0) {
                  size += I_2.e0(6, this.world);
               }

               size += this.b.getSerializedSize();
               this.a_5 = size;
               return size;
            }
         }

         @Override
         public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
               return hash;
            } else {
               hash = 779 + getDescriptor().hashCode();
               int next = hash;
               if (this.hasPlayerSource()) {
                  next = (hash * 37 + 1) * 53 + this.getPlayerSource().hashCode();
               }

               hash = next;
               if (this.hasLevel()) {
                  hash = (next * 37 + 2) * 53 + this.getLevel();
               }

               next = hash;
               if (this.hasNameColor()) {
                  next = (hash * 37 + 3) * 53 + this.nameColor;
               }

               hash = next;
               if (this.hasModerationAccess()) {
                  hash = (next * 37 + 4) * 53 + this.moderationAccess;
               }

               next = hash;
               if (this.hasFidelityStatus()) {
                  next = (hash * 37 + 5) * 53 + this.fidelityStatus;
               }

               hash = next;
               if (this.hasWorld()) {
                  hash = (next * 37 + 6) * 53 + this.getWorld().hashCode();
               }

               hash = hash * 29 + this.b.hashCode();
               this.memoizedHashCode = hash;
               return hash;
            }
         }

         @Override
         public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
               return true;
            } else if (initialized == 0) {
               return false;
            } else {
               this.memoizedIsInitialized = 1;
               return true;
            }
         }

         @Override
         protected I_2.f_2 l0() {
            // Binds the PlayerInfo accessor table to PlayerInfo and its builder through d(...).
            return ChatProto.internalFieldAccessorsOther.d(ChatProto.Reply.PlayerInfo.class, ChatProto.Reply.PlayerInfo.PlayerInfoBuilder.class);
         }

         @Override
         protected Object p0(I_2.g_2 unused) {
            return new ChatProto.Reply.PlayerInfo();
         }

         @Override
         public void writeTo(com.google.protobuf.m_2 output) throws IOException {
            if ((this.bitField0 & 1) != 0) {
               v0(output, 1, this.playerSource);
            }

            if ((this.bitField0 & 2) != 0) {
               output.G0(2, this.level);
            }

            if ((this.bitField0 & 4) != 0) {
               output.u0(3, this.nameColor);
            }

            if ((this.bitField0 & 8) != 0) {
               output.u0(4, this.moderationAccess);
            }

            if ((this.bitField0 & 16) != 0) {
               output.u0(5, this.fidelityStatus);
            }

            if ((this.bitField0 & 32) != 0) {
               v0(output, 6, this.world);
            }

            this.b.writeTo(output);
         }

         /**
          * Called by buildPartial; it resets the memo to -1 because the field has no inline
          * initializer.
          */
         private PlayerInfo(I_2.b_2<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
         }

         /**
          * Backs the default instance, p0 and the parser: text fields start as empty strings and
          * enum numbers at 0, with no presence bit set.
          */
         private PlayerInfo() {
            this.memoizedIsInitialized = -1;
            this.playerSource = "";
            this.nameColor = 0;
            this.moderationAccess = 0;
            this.fidelityStatus = 0;
            this.world = "";
         }

         /**
          * Tags: 10 is field 1 text, 16 field 2 level read with z(), 24, 32 and 40 are fields 3 to
          * 5 as enum varints, and 50 is field 6 text. Example: 24 is 3*8 + 0, so field 3 with wire
          * type 0.
          */
         private PlayerInfo(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry) throws L_2 {
            this();
            extensionRegistry.getClass();
            S0_2.b_2 unknownFields = S0_2.X();
            boolean done = false;
            try {
               while (!done) {
                  int tag = input.L();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10: {
                     com.google.protobuf.j_2 bytes = input.s();
                     this.bitField0 |= 1;
                     this.playerSource = bytes;
                     break;
                  }
                  case 16:
                     this.bitField0 |= 2;
                     this.level = input.z();
                     break;
                  case 24: {
                     int rawValue = input.u();
                     // Each enum number is checked against its enum before it is stored; a number
                     // with no constant goes to the unknown fields under the same field number and
                     // leaves the presence bit clear, so hasNameColor stays false.
                     if (OutfitProto.ColorSet.Color2.valueOfNumber(rawValue) == null) {
                        unknownFields.r0(3, rawValue);
                     } else {
                        this.bitField0 |= 4;
                        this.nameColor = rawValue;
                     }
                     break;
                  }
                  case 32: {
                     int rawValue = input.u();
                     if (CommandProto.Member.Role.forNumber(rawValue) == null) {
                        unknownFields.r0(4, rawValue);
                     } else {
                        this.bitField0 |= 8;
                        this.moderationAccess = rawValue;
                     }
                     break;
                  }
                  case 40: {
                     int rawValue = input.u();
                     if (CreatureProto.Attitude.AttitudeType.valueOf(rawValue) == null) {
                        unknownFields.r0(5, rawValue);
                     } else {
                        this.bitField0 |= 16;
                        this.fidelityStatus = rawValue;
                     }
                     break;
                  }
                  case 50: {
                     com.google.protobuf.j_2 bytes = input.s();
                     this.bitField0 |= 32;
                     this.world = bytes;
                     break;
                  }
                  default:
                     if (!this.s0(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (L_2 e) {
               throw e.l(this);
            } catch (IOException e) {
               throw new L_2(e).l(this);
            } finally {
               this.b = unknownFields.build();
               this.n0();
            }
         }

         /**
          * Mutable counterpart holding its own copies of the six fields and their bits;
          * mergePlayerInfo copies set fields in from another instance, and build or buildPartial
          * copy them out into a new PlayerInfo.
          */
         public static final class PlayerInfoBuilder extends I_2.b_2<ChatProto.Reply.PlayerInfo.PlayerInfoBuilder> implements k0_2 {
            @Override
            public com.google.protobuf.q_2.b_2 f() {
               return ChatProto.internalDescriptorOther;
            }

            @Override
            public ChatProto.Reply.PlayerInfo getDefaultInstanceForType() {
               return ChatProto.Reply.PlayerInfo.getDefaultInstance();
            }

            /**
             * value.getClass() rejects null with NullPointerException before any state changes;
             * the enum's number is stored and bit 8 set.
             */
            public ChatProto.Reply.PlayerInfo.PlayerInfoBuilder setModerationAccess(CommandProto.Member.Role value) {
               value.getClass();
               this.bitField0 |= 8;
               this.moderationAccess = value.getNumber();
               this.J0();
               return this;
            }

            @Override
            public final ChatProto.Reply.PlayerInfo.PlayerInfoBuilder s0(S0_2 unknownFields) {
               return super.s0(unknownFields);
            }

            @Override
            public ChatProto.Reply.PlayerInfo build() {
               ChatProto.Reply.PlayerInfo result = this.buildPartial();
               if (!result.isInitialized()) {
                  throw com.google.protobuf.a_2.a_3.t0(result);
               } else {
                  return result;
               }
            }

            private void maybeForceBuilderInitialization() {
               if (I_2.c) {
                  ;
               }

            }

            @Override
            public ChatProto.Reply.PlayerInfo.PlayerInfoBuilder a(com.google.protobuf.q_2.g_2 field, Object value) {
               return super.a(field, value);
            }

            @Override
            public ChatProto.Reply.PlayerInfo.PlayerInfoBuilder l(com.google.protobuf.q_2.g_2 field, Object value) {
               return super.l(field, value);
            }

            @Override
            public ChatProto.Reply.PlayerInfo.PlayerInfoBuilder mergeFrom(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry) throws IOException {
               ChatProto.Reply.PlayerInfo unfinished = null;

               ChatProto.Reply.PlayerInfo parsed;
               try {
                  parsed = ChatProto.Reply.PlayerInfo.PARSER.e(input, extensionRegistry);
               } catch (L_2 e) {
                  unfinished = (ChatProto.Reply.PlayerInfo)e.b();
                  throw e.o();
               } finally {
                  if (unfinished != null) {
                     this.mergePlayerInfo(unfinished);
                  }

               }

               if (parsed != null) {
                  this.mergePlayerInfo(parsed);
               }

               return this;
            }

            @Override
            public ChatProto.Reply.PlayerInfo.PlayerInfoBuilder clone_2() {
               return super.clone_2();
            }

            @Override
            public PlayerInfoBuilder clone() {
               return this.clone_2();
            }

            /**
             * Stores the enum's number, not the enum; PlayerInfo.getNameColor maps it back. A null
             * value throws before bit 4 is set.
             */
            public ChatProto.Reply.PlayerInfo.PlayerInfoBuilder setNameColor(OutfitProto.ColorSet.Color2 value) {
               value.getClass();
               this.bitField0 |= 4;
               this.nameColor = value.getNumber();
               this.J0();
               return this;
            }

            /**
             * Null is rejected before bit 16 is set; the enum's number is what buildPartial copies
             * into the message.
             */
            public ChatProto.Reply.PlayerInfo.PlayerInfoBuilder setFidelityStatus(CreatureProto.Attitude.AttitudeType value) {
               value.getClass();
               this.bitField0 |= 16;
               this.fidelityStatus = value.getNumber();
               this.J0();
               return this;
            }

            @Override
            public ChatProto.Reply.PlayerInfo.PlayerInfoBuilder M(e0_2 other) {
               if (other instanceof ChatProto.Reply.PlayerInfo) {
                  return this.mergePlayerInfo((ChatProto.Reply.PlayerInfo)other);
               }
               super.M(other);
               return this;
            }

            @Override
            public final ChatProto.Reply.PlayerInfo.PlayerInfoBuilder Y(S0_2 unknownFields) {
               return super.Y(unknownFields);
            }

            @Override
            public ChatProto.Reply.PlayerInfo buildPartial() {
               ChatProto.Reply.PlayerInfo result = new ChatProto.Reply.PlayerInfo(this);
               int from = this.bitField0;
               int to = 0;
               if ((from & 1) != 0) {
                  to = 1;
               }

               result.playerSource = this.playerSource;
               if ((from & 2) != 0) {
                  result.level = this.level;
                  to |= 2;
               }

               if ((from & 4) != 0) {
                  to |= 4;
               }

               result.nameColor = this.nameColor;
               if ((from & 8) != 0) {
                  to |= 8;
               }

               result.moderationAccess = this.moderationAccess;
               if ((from & 16) != 0) {
                  to |= 16;
               }

               result.fidelityStatus = this.fidelityStatus;
               from = to;
               if ((this.bitField0 & 32) != 0) {
                  from = to | 32;
               }

               result.world = this.world;
               result.bitField0 = from;
               this.I0();
               return result;
            }

            @Override
            public ChatProto.Reply.PlayerInfo.PlayerInfoBuilder clear() {
               super.clear();
               this.playerSource = "";
               this.level = 0;
               this.nameColor = 0;
               this.moderationAccess = 0;
               this.fidelityStatus = 0;
               this.world = "";
               this.bitField0 &= -64;
               return this;
            }

            public ChatProto.Reply.PlayerInfo.PlayerInfoBuilder mergePlayerInfo(ChatProto.Reply.PlayerInfo other) {
               // The default instance is skipped by identity. Otherwise each field set in other
               // overwrites this builder's value and sets its bit, and unset fields in other leave
               // this builder alone. Text fields copy the stored Object as is, String or raw j_2;
               // enum fields pass through getter and setter, so they go through the fallback
               // mapping.
               if (other == ChatProto.Reply.PlayerInfo.getDefaultInstance()) {
                  return this;
               } else {
                  if (other.hasPlayerSource()) {
                     this.bitField0 |= 1;
                     this.playerSource = other.playerSource;
                     this.J0();
                  }

                  if (other.hasLevel()) {
                     this.setLevel(other.getLevel());
                  }

                  if (other.hasNameColor()) {
                     this.setNameColor(other.getNameColor());
                  }

                  if (other.hasModerationAccess()) {
                     this.setModerationAccess(other.getModerationAccess());
                  }

                  if (other.hasFidelityStatus()) {
                     this.setFidelityStatus(other.getFidelityStatus());
                  }

                  if (other.hasWorld()) {
                     this.bitField0 |= 32;
                     this.world = other.world;
                     this.J0();
                  }

                  // Unknown fields of other are handed to s0, after the known fields have been
                  // copied.
                  this.s0(other.b);
                  this.J0();
                  return this;
               }
            }

            @Override
            public ChatProto.Reply.PlayerInfo.PlayerInfoBuilder U(com.google.protobuf.q_2.g_2 field) {
               return super.U(field);
            }

            /**
             * Any int is accepted; bit 2 marks it present even when it is 0.
             */
            public ChatProto.Reply.PlayerInfo.PlayerInfoBuilder setLevel(int value) {
               this.bitField0 |= 2;
               this.level = value;
               this.J0();
               return this;
            }

            @Override
            protected I_2.f_2 D0() {
               return ChatProto.internalFieldAccessorsOther.d(ChatProto.Reply.PlayerInfo.class, ChatProto.Reply.PlayerInfo.PlayerInfoBuilder.class);
            }

            /**
             * Used by PlayerInfo.o0 to make a builder that is handed the parent reference.
             */
            private PlayerInfoBuilder(I_2.c_2 parent) {
               super(parent);
               this.maybeForceBuilderInitialization();
            }

            /**
             * Starting values match PlayerInfo's no-arg constructor, so an untouched builder
             * builds a PlayerInfo with the default field values and no bits set.
             */
            private Object world = "";
            private int moderationAccess = 0;
            private int level;
            private Object playerSource = "";
            private int nameColor = 0;
            private int bitField0;
            private int fidelityStatus = 0;

            private PlayerInfoBuilder() {
               this.maybeForceBuilderInitialization();
            }
         }
      }

      /**
       * Nested message with two optional fields: durationMinutes (field 1, bit 1, read with z()
       * and written with G0) and reason (field 2, bit 2, text kept as String or raw j_2).
       */
      public static final class MutedError extends I_2 implements k0_2 {
         private static final long serialVersionUID = 0L;
         private static final ChatProto.Reply.MutedError defaultInstance = new ChatProto.Reply.MutedError();
         @Deprecated
         public static final v0_2<ChatProto.Reply.MutedError> PARSER = new com.google.protobuf.c_2<ChatProto.Reply.MutedError>() {
            @Override
            public ChatProto.Reply.MutedError e(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry) throws L_2 {
               return new ChatProto.Reply.MutedError(input, extensionRegistry);
            }
         };
         private byte memoizedIsInitialized;
         /**
          * Volatile so a String stored by the lazy conversion in getReason becomes visible to
          * other threads.
          */
         private volatile Object reason;
         private int bitField0;
         private int durationMinutes;

         public static ChatProto.Reply.MutedError getDefaultInstance() {
            return MutedError.defaultInstance;
         }

         @Override
         public ChatProto.Reply.MutedError getDefaultInstanceForType() {
            return MutedError.defaultInstance;
         }

         public static final com.google.protobuf.q_2.b_2 getDescriptor() {
            return ChatProto.internalDescriptorFood;
         }

         /**
          * Called from MutedErrorBuilder.buildPartial, which then fills both fields and the bits.
          */
         private MutedError(I_2.b_2<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
         }

         public static ChatProto.Reply.MutedError.MutedErrorBuilder newBuilder(ChatProto.Reply.MutedError prototype) {
            return defaultInstance.toBuilder().mergeMutedError(prototype);
         }

         @Override
         public final S0_2 N() {
            return this.b;
         }

         /**
          * Backs the default instance, p0 and the parser; reason starts as the empty string and no
          * bit is set.
          */
         private MutedError() {
            this.memoizedIsInitialized = -1;
            this.reason = "";
         }

         /**
          * Tag 8 is field 1 as a varint read with z(), and tag 18 is field 2 length-delimited (2*8
          * + 2); a repeated tag overwrites the earlier value.
          */
         private MutedError(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry) throws L_2 {
            this();
            extensionRegistry.getClass();
            S0_2.b_2 unknownFields = S0_2.X();
            boolean done = false;
            try {
               while (!done) {
                  int tag = input.L();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.bitField0 |= 1;
                     this.durationMinutes = input.z();
                     break;
                  case 18: {
                     com.google.protobuf.j_2 bytes = input.s();
                     this.bitField0 |= 2;
                     this.reason = bytes;
                     break;
                  }
                  default:
                     if (!this.s0(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (L_2 e) {
               throw e.l(this);
            } catch (IOException e) {
               throw new L_2(e).l(this);
            } finally {
               this.b = unknownFields.build();
               this.n0();
            }
         }

         public static ChatProto.Reply.MutedError.MutedErrorBuilder newBuilder() {
            return defaultInstance.toBuilder();
         }

         @Override
         public boolean equals(Object obj) {
            if (obj == this) {
               return true;
            } else if (!(obj instanceof ChatProto.Reply.MutedError)) {
               return super.equals(obj);
            } else {
               ChatProto.Reply.MutedError other = (ChatProto.Reply.MutedError)obj;
               if (this.hasDurationMinutes() != other.hasDurationMinutes()) {
                  return false;
               } else if (this.hasDurationMinutes() && this.getDurationMinutes() != other.getDurationMinutes()) {
                  return false;
               } else if (this.hasReason() != other.hasReason()) {
                  return false;
               } else if (this.hasReason() && !this.getReason().equals(other.getReason())) {
                  return false;
               } else {
                  return !this.b.equals(other.b) ? false : true;
               }
            }
         }

         public int getDurationMinutes() {
            return this.durationMinutes;
         }

         @Override
         public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
               return hash;
            } else {
               hash = 779 + getDescriptor().hashCode();
               if (this.hasDurationMinutes()) {
                  hash = (hash * 37 + 1) * 53 + this.getDurationMinutes();
               }

               if (this.hasReason()) {
                  hash = (hash * 37 + 2) * 53 + this.getReason().hashCode();
               }

               hash = hash * 29 + this.b.hashCode();
               this.memoizedHashCode = hash;
               return hash;
            }
         }

         @Override
         protected ChatProto.Reply.MutedError.MutedErrorBuilder o0(I_2.c_2 parent) {
            return new ChatProto.Reply.MutedError.MutedErrorBuilder(parent);
         }

         @Override
         protected I_2.f_2 l0() {
            return ChatProto.internalFieldAccessorsFood.d(ChatProto.Reply.MutedError.class, ChatProto.Reply.MutedError.MutedErrorBuilder.class);
         }

         @Override
         protected Object p0(I_2.g_2 unused) {
            return new ChatProto.Reply.MutedError();
         }

         @Override
         public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
               return true;
            } else if (initialized == 0) {
               return false;
            } else {
               this.memoizedIsInitialized = 1;
               return true;
            }
         }

         public boolean hasDurationMinutes() {
            return (this.bitField0 & 1) != 0;
         }

         @Override
         public void writeTo(com.google.protobuf.m_2 output) throws IOException {
            if ((this.bitField0 & 1) != 0) {
               output.G0(1, this.durationMinutes);
            }

            if ((this.bitField0 & 2) != 0) {
               v0(output, 2, this.reason);
            }

            this.b.writeTo(output);
         }

         @Override
         public ChatProto.Reply.MutedError.MutedErrorBuilder newBuilderForType() {
            return newBuilder();
         }

         @Override
         public ChatProto.Reply.MutedError.MutedErrorBuilder toBuilder() {
            return this == MutedError.defaultInstance ? new ChatProto.Reply.MutedError.MutedErrorBuilder() : new ChatProto.Reply.MutedError.MutedErrorBuilder().mergeMutedError(this);
         }

         @Override
         public v0_2<ChatProto.Reply.MutedError> getParserForType() {
            return ChatProto.Reply.MutedError.PARSER;
         }

         public boolean hasReason() {
            return (this.bitField0 & 2) != 0;
         }

         @Override
         public int getSerializedSize() {
            int size = this.a_5;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               if ((this.bitField0 & 1) != 0) {
                  size = 0 + com.google.protobuf.m_2.x(1, this.durationMinutes);
               }

               if ((this.bitField0 & 2) != 0) {
                  size += I_2.e0(2, this.reason);
               }

               size += this.b.getSerializedSize();
               this.a_5 = size;
               return size;
            }
         }

         /**
          * Same lazy String conversion as PlayerInfo.getPlayerSource; returns the empty string
          * when reason was never set.
          */
         public String getReason() {
            Object ref = this.reason;
            if (ref instanceof String) {
               return (String)ref;
            } else {
               com.google.protobuf.j_2 bytes = (com.google.protobuf.j_2)ref;
               String text = bytes.d0();
               if (bytes.O()) {
                  this.reason = text;
               }

               return text;
            }
         }

         /**
          * Holds durationMinutes, reason and their bits until buildPartial copies them; both
          * constructors set reason to the empty string because the field has no inline
          * initializer.
          */
         public static final class MutedErrorBuilder extends I_2.b_2<ChatProto.Reply.MutedError.MutedErrorBuilder> implements k0_2 {
            @Override
            public ChatProto.Reply.MutedError build() {
               ChatProto.Reply.MutedError result = this.buildPartial();
               if (!result.isInitialized()) {
                  throw com.google.protobuf.a_2.a_3.t0(result);
               } else {
                  return result;
               }
            }

            @Override
            protected I_2.f_2 D0() {
               return ChatProto.internalFieldAccessorsFood.d(ChatProto.Reply.MutedError.class, ChatProto.Reply.MutedError.MutedErrorBuilder.class);
            }

            private void maybeForceBuilderInitialization() {
               if (I_2.c) {
                  ;
               }

            }

            @Override
            public ChatProto.Reply.MutedError getDefaultInstanceForType() {
               return ChatProto.Reply.MutedError.getDefaultInstance();
            }

            @Override
            public ChatProto.Reply.MutedError.MutedErrorBuilder a(com.google.protobuf.q_2.g_2 field, Object value) {
               return super.a(field, value);
            }

            @Override
            public ChatProto.Reply.MutedError.MutedErrorBuilder l(com.google.protobuf.q_2.g_2 field, Object value) {
               return super.l(field, value);
            }

            @Override
            public final ChatProto.Reply.MutedError.MutedErrorBuilder Y(S0_2 unknownFields) {
               return super.Y(unknownFields);
            }

            /**
             * The default instance is skipped by identity; a set duration goes through
             * setDurationMinutes, a set reason copies the stored Object as is, and unknown fields
             * are added last.
             */
            public ChatProto.Reply.MutedError.MutedErrorBuilder mergeMutedError(ChatProto.Reply.MutedError other) {
               if (other == ChatProto.Reply.MutedError.getDefaultInstance()) {
                  return this;
               } else {
                  if (other.hasDurationMinutes()) {
                     this.setDurationMinutes(other.getDurationMinutes());
                  }

                  if (other.hasReason()) {
                     this.bitField0 |= 2;
                     this.reason = other.reason;
                     this.J0();
                  }

                  this.s0(other.b);
                  this.J0();
                  return this;
               }
            }

            @Override
            public final ChatProto.Reply.MutedError.MutedErrorBuilder s0(S0_2 unknownFields) {
               return super.s0(unknownFields);
            }

            /**
             * Any int, including 0 or a negative value, is stored as given; bit 1 marks it
             * present.
             */
            public ChatProto.Reply.MutedError.MutedErrorBuilder setDurationMinutes(int value) {
               this.bitField0 |= 1;
               this.durationMinutes = value;
               this.J0();
               return this;
            }

            @Override
            public ChatProto.Reply.MutedError.MutedErrorBuilder clone_2() {
               return super.clone_2();
            }

            @Override
            public MutedErrorBuilder clone() {
               return this.clone_2();
            }

            @Override
            public ChatProto.Reply.MutedError.MutedErrorBuilder M(e0_2 other) {
               if (other instanceof ChatProto.Reply.MutedError) {
                  return this.mergeMutedError((ChatProto.Reply.MutedError)other);
               }
               super.M(other);
               return this;
            }

            @Override
            public com.google.protobuf.q_2.b_2 f() {
               return ChatProto.internalDescriptorFood;
            }

            @Override
            public ChatProto.Reply.MutedError.MutedErrorBuilder clear() {
               super.clear();
               this.durationMinutes = 0;
               this.bitField0 &= -2;
               this.reason = "";
               this.bitField0 &= -3;
               return this;
            }

            @Override
            public ChatProto.Reply.MutedError.MutedErrorBuilder U(com.google.protobuf.q_2.g_2 field) {
               return super.U(field);
            }

            private MutedErrorBuilder() {
               this.reason = "";
               this.maybeForceBuilderInitialization();
            }

            @Override
            public ChatProto.Reply.MutedError buildPartial() {
               ChatProto.Reply.MutedError result = new ChatProto.Reply.MutedError(this);
               int from = this.bitField0;
               int to = 0;
               if ((from & 1) != 0) {
                  result.durationMinutes = this.durationMinutes;
                  to = 1;
               }

               if ((from & 2) != 0) {
                  to |= 2;
               }

               result.reason = this.reason;
               result.bitField0 = to;
               this.I0();
               return result;
            }

            @Override
            public ChatProto.Reply.MutedError.MutedErrorBuilder mergeFrom(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry) throws IOException {
               ChatProto.Reply.MutedError unfinished = null;

               ChatProto.Reply.MutedError parsed;
               try {
                  parsed = ChatProto.Reply.MutedError.PARSER.e(input, extensionRegistry);
               } catch (L_2 e) {
                  unfinished = (ChatProto.Reply.MutedError)e.b();
                  throw e.o();
               } finally {
                  if (unfinished != null) {
                     this.mergeMutedError(unfinished);
                  }

               }

               if (parsed != null) {
                  this.mergeMutedError(parsed);
               }

               return this;
            }

            private MutedErrorBuilder(I_2.c_2 parent) {
               super(parent);
               this.reason = "";
               this.maybeForceBuilderInitialization();
            }

            private int bitField0;
            private int durationMinutes;
            private Object reason;
         }
      }

      /**
       * Mutable form of Reply with the same three case numbers and Object slots. Nested values can
       * sit directly in info, errorPayload or destination, or inside a J0_2 field builder
       * (infoBuilder, mutedErrorBuilder, canonicalBuilder), and each read, merge and buildPartial
       * checks which of the two is in use.
       */
      public static final class ReplyBuilder extends I_2.b_2<ChatProto.Reply.ReplyBuilder> implements k0_2 {
         @Override
         public ChatProto.Reply getDefaultInstanceForType() {
            return ChatProto.Reply.getDefaultInstance();
         }

         @Override
         public final ChatProto.Reply.ReplyBuilder s0(S0_2 unknownFields) {
            return super.s0(unknownFields);
         }

         /**
          * Reads through infoBuilder.f() once the field builder exists; otherwise it returns info,
          * or the default PlayerInfo when info is null.
          */
         public ChatProto.Reply.PlayerInfo getInfo() {
            return this.infoBuilder == null ? (this.info == null ? ChatProto.Reply.PlayerInfo.getDefaultInstance() : this.info) : this.infoBuilder.f();
         }

         @Override
         public ChatProto.Reply.ReplyBuilder clear() {
            super.clear();
            if (this.infoBuilder == null) {
               this.info = null;
            } else {
               this.infoBuilder.c();
            }

            this.bitField0 &= -33;
            this.messageId = 0L;
            this.bitField0 &= -65;
            this.contentCase = 0;
            this.content = null;
            this.errorPayloadCase = 0;
            this.errorPayload = null;
            this.destinationCase = 0;
            this.destination = null;
            return this;
         }

         /**
          * Without a field builder: if the slot already holds a non-default MutedError, the two
          * are merged field by field through a temporary builder; otherwise value replaces the
          * slot. Either way the case ends at 5.
          */
         public ChatProto.Reply.ReplyBuilder mergeMutedError(ChatProto.Reply.MutedError value) {
            if (this.mutedErrorBuilder == null) {
               if (this.errorPayloadCase == 5 && this.errorPayload != ChatProto.Reply.MutedError.getDefaultInstance()) {
                  this.errorPayload = ChatProto.Reply.MutedError.newBuilder((ChatProto.Reply.MutedError)this.errorPayload).mergeMutedError(value).buildPartial();
               } else {
                  this.errorPayload = value;
               }

               this.J0();
            } else {
               if (this.errorPayloadCase == 5) {
                  this.mutedErrorBuilder.g(value);
               }

               this.mutedErrorBuilder.i(value);
            }

            this.errorPayloadCase = 5;
            return this;
         }

         /**
          * When the static flag I_2.c is true the info field builder is created here, in both
          * constructors.
          */
         private void maybeForceBuilderInitialization() {
            if (I_2.c) {
               this.getInfoFieldBuilder();
            }

         }

         /**
          * Bit 64 is set for any value, so setting 0 still makes hasMessageId true on the built
          * Reply.
          */
         public ChatProto.Reply.ReplyBuilder setMessageId(long value) {
            this.bitField0 |= 64;
            this.messageId = value;
            this.J0();
            return this;
         }

         /**
          * Created once, seeded with the current info (or the default) plus B0() and G0(); info is
          * then set to null, so from here on getInfo, mergeInfo, clear and buildPartial go through
          * infoBuilder.
          */
         private J0_2<ChatProto.Reply.PlayerInfo, ChatProto.Reply.PlayerInfo.PlayerInfoBuilder, Object> getInfoFieldBuilder() {
            if (this.infoBuilder == null) {
               this.infoBuilder = new J0_2<>(this.getInfo(), this.B0(), this.G0());
               this.info = null;
            }

            return this.infoBuilder;
         }

         @Override
         public final ChatProto.Reply.ReplyBuilder Y(S0_2 unknownFields) {
            return super.Y(unknownFields);
         }

         /**
          * Same shape as mergeMutedError for the destination slot: only an existing case-3
          * selector that is not the default triggers the field-by-field merge, so player text in
          * the slot is replaced outright.
          */
         public ChatProto.Reply.ReplyBuilder mergeCanonical(ChatProto.ChannelSelector value) {
            if (this.canonicalBuilder == null) {
               if (this.destinationCase == 3 && this.destination != ChatProto.ChannelSelector.getDefaultInstance()) {
                  this.destination = ChatProto.ChannelSelector.newBuilder((ChatProto.ChannelSelector)this.destination).mergeChannelSelector(value).buildPartial();
               } else {
                  this.destination = value;
               }

               this.J0();
            } else {
               if (this.destinationCase == 3) {
                  this.canonicalBuilder.g(value);
               }

               this.canonicalBuilder.i(value);
            }

            this.destinationCase = 3;
            return this;
         }

         /**
          * Null is rejected before the slot changes; the enum's number is stored boxed, replacing
          * any text held in content.
          */
         public ChatProto.Reply.ReplyBuilder setError(ChatProto.Reply.ErrorCode value) {
            value.getClass();
            this.contentCase = 2;
            this.content = value.getNumber();
            this.J0();
            return this;
         }

         /**
          * The default instance is skipped by identity. Otherwise info is merged field by field,
          * messageId is overwritten when present, and each slot follows other's case: text and
          * player copy the stored Object as is, the error passes through getError and setError,
          * and MutedError and ChannelSelector are merged into what this builder holds. A slot that
          * is empty in other leaves this builder's slot unchanged.
          */
         public ChatProto.Reply.ReplyBuilder mergeReply(ChatProto.Reply other) {
            if (other == ChatProto.Reply.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasInfo()) {
                  this.mergeInfo(other.getInfo());
               }

               if (other.hasMessageId()) {
                  this.setMessageId(other.getMessageId());
               }

               switch(other.getContentCase()) {
               case VALUE:
                  this.contentCase = 1;
                  this.content = other.content;
                  this.J0();
                  break;
               case ERROR:
                  this.setError(other.getError());
                  break;
               default:
                  break;
               }

               switch(other.getErrorPayloadCase()) {
               case MUTED_ERROR:
                  this.mergeMutedError(other.getMutedError());
                  break;
               default:
                  break;
               }

               switch(other.getDestinationCase()) {
               case CANONICAL:
                  this.mergeCanonical(other.getCanonical());
                  break;
               case PLAYER:
                  this.destinationCase = 4;
                  this.destination = other.destination;
                  this.J0();
                  break;
               default:
                  break;
               }

               // Unknown fields of other are added after the known fields.
               this.s0(other.b);
               this.J0();
               return this;
            }
         }

         public ChatProto.Reply.ReplyBuilder mergeInfo(ChatProto.Reply.PlayerInfo value) {
            // Merges field by field only when bit 32 is set and info holds a non-default value;
            // otherwise value becomes info. With infoBuilder present the value is passed to
            // infoBuilder.g. Either way bit 32 ends up set.
            if (this.infoBuilder == null) {
               if ((this.bitField0 & 32) != 0 && this.info != null && this.info != ChatProto.Reply.PlayerInfo.getDefaultInstance()) {
                  this.info = ChatProto.Reply.PlayerInfo.newBuilder(this.info).mergePlayerInfo(value).buildPartial();
               } else {
                  this.info = value;
               }

               this.J0();
            } else {
               this.infoBuilder.g(value);
            }

            this.bitField0 |= 32;
            return this;
         }

         @Override
         public com.google.protobuf.q_2.b_2 f() {
            return ChatProto.internalDescriptorCard;
         }

         @Override
         public ChatProto.Reply.ReplyBuilder mergeFrom(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry) throws IOException {
            ChatProto.Reply unfinished = null;

            ChatProto.Reply parsed;
            try {
               parsed = ChatProto.Reply.PARSER.e(input, extensionRegistry);
            } catch (L_2 e) {
               unfinished = (ChatProto.Reply)e.b();
               throw e.o();
            } finally {
               if (unfinished != null) {
                  this.mergeReply(unfinished);
               }

            }

            if (parsed != null) {
               this.mergeReply(parsed);
            }

            return this;
         }

         @Override
         public ChatProto.Reply.ReplyBuilder M(e0_2 other) {
            // A Reply argument takes mergeReply; any other message is handed to super.M.
            if (other instanceof ChatProto.Reply) {
               return this.mergeReply((ChatProto.Reply)other);
            }
            super.M(other);
            return this;
         }

         @Override
         public ChatProto.Reply.ReplyBuilder a(com.google.protobuf.q_2.g_2 field, Object value) {
            return super.a(field, value);
         }

         @Override
         public ChatProto.Reply.ReplyBuilder l(com.google.protobuf.q_2.g_2 field, Object value) {
            return super.l(field, value);
         }

         @Override
         public ChatProto.Reply.ReplyBuilder U(com.google.protobuf.q_2.g_2 field) {
            return super.U(field);
         }

         @Override
         protected I_2.f_2 D0() {
            return ChatProto.internalFieldAccessorsCard.d(ChatProto.Reply.class, ChatProto.Reply.ReplyBuilder.class);
         }

         @Override
         public ChatProto.Reply build() {
            ChatProto.Reply result = this.buildPartial();
            if (!result.isInitialized()) {
               throw com.google.protobuf.a_2.a_3.t0(result);
            } else {
               return result;
            }
         }

         @Override
         public ChatProto.Reply buildPartial() {
            ChatProto.Reply result = new ChatProto.Reply(this);
            int from = this.bitField0;
            if (this.contentCase == 1) {
               result.content = this.content;
            }

            if (this.contentCase == 2) {
               result.content = this.content;
            }

            if (this.errorPayloadCase == 5) {
               if (this.mutedErrorBuilder == null) {
                  result.errorPayload = this.errorPayload;
               } else {
                  result.errorPayload = this.mutedErrorBuilder.b();
               }
            }

            if (this.destinationCase == 3) {
               if (this.canonicalBuilder == null) {
                  result.destination = this.destination;
               } else {
                  result.destination = this.canonicalBuilder.b();
               }
            }

            if (this.destinationCase == 4) {
               result.destination = this.destination;
            }

            int to;
            if ((from & 32) != 0) {
               if (this.infoBuilder == null) {
                  result.info = this.info;
               } else {
                  result.info = this.infoBuilder.b();
               }

               to = 32;
            } else {
               to = 0;
            }

            if ((from & 64) != 0) {
               result.messageId = this.messageId;
               to |= 64;
            }

            result.bitField0 = to;
            result.contentCase = this.contentCase;
            result.errorPayloadCase = this.errorPayloadCase;
            result.destinationCase = this.destinationCase;
            this.I0();
            return result;
         }

         @Override
         public ChatProto.Reply.ReplyBuilder clone_2() {
            return super.clone_2();
         }

         @Override
         public ReplyBuilder clone() {
            return this.clone_2();
         }

         /**
          * All three slots start empty; maybeForceBuilderInitialization may create the info field
          * builder.
          */
         private ReplyBuilder() {
            this.contentCase = 0;
            this.errorPayloadCase = 0;
            this.destinationCase = 0;
            this.maybeForceBuilderInitialization();
         }

         private ReplyBuilder(I_2.c_2 parent) {
            super(parent);
            this.contentCase = 0;
            this.errorPayloadCase = 0;
            this.destinationCase = 0;
            this.maybeForceBuilderInitialization();
         }

         /**
          * Same slot layout as Reply: content for cases 1 and 2, errorPayload for 5, destination
          * for 3 and 4.
          */
         private Object destination;
         private Object content;
         private int contentCase;
         private int errorPayloadCase;
         private int destinationCase;
         private int bitField0;
         private ChatProto.Reply.PlayerInfo info;
         /**
          * Once non-null, this replaces info as the holder of the nested value; info stays null
          * from then on.
          */
         private J0_2<ChatProto.Reply.PlayerInfo, ChatProto.Reply.PlayerInfo.PlayerInfoBuilder, Object> infoBuilder;
         private long messageId;
         private Object errorPayload;
         private J0_2<ChatProto.ChannelSelector, ChatProto.ChannelSelector.ChannelSelectorBuilder, Object> canonicalBuilder;
         private J0_2<ChatProto.Reply.MutedError, ChatProto.Reply.MutedError.MutedErrorBuilder, Object> mutedErrorBuilder;
      }

      /**
       * Numbers 0 to 6 with UNKNOWN at 0; Reply stores the number rather than the constant, and
       * the parser sends numbers outside 0 to 6 to the unknown fields.
       */
      public static enum ErrorCode implements A0_2 {
         UNKNOWN(0),
         TOO_MANY_MESSAGES(1),
         OTHER_ERROR(2),
         MUTED(3),
         LEVEL_TOO_LOW(4),
         TOXIC(5),
         PLAYER_OFFLINE(6);

         /**
          * Entry 0 of r() on the Reply descriptor.
          */
         public static final com.google.protobuf.q_2.e_2 getDescriptor() {
            return (com.google.protobuf.q_2.e_2)ChatProto.Reply.getDescriptor().r().get(0);
         }

         @Override
         public final int getNumber() {
            return this.value;
         }

         /**
          * Returns null for any number outside 0 to 6, for example forNumber(7); getError turns
          * that null into UNKNOWN and the parser into an unknown field.
          */
         public static ChatProto.Reply.ErrorCode forNumber(int value) {
            switch(value) {
            case 0:
               return UNKNOWN;
            case 1:
               return TOO_MANY_MESSAGES;
            case 2:
               return OTHER_ERROR;
            case 3:
               return MUTED;
            case 4:
               return LEVEL_TOO_LOW;
            case 5:
               return TOXIC;
            case 6:
               return PLAYER_OFFLINE;
            default:
               return null;
            }
         }

         @Override
         public final com.google.protobuf.q_2.f_2 e() {
            return (com.google.protobuf.q_2.f_2)getDescriptor().r().get(this.ordinal());
         }

         private static final ChatProto.Reply.ErrorCode[] VALUES = values();
         private final int value;
         private static final K_2.d_2<ChatProto.Reply.ErrorCode> internalValueMap = new K_2.d_2<ChatProto.Reply.ErrorCode>() {
            @Override
            public ChatProto.Reply.ErrorCode findValueByNumber(int number) {
               return ChatProto.Reply.ErrorCode.forNumber(number);
            }
         };

         @Deprecated
         public static ChatProto.Reply.ErrorCode forNumberDeprecated(int value) {
            return forNumber(value);
         }

         private ErrorCode(int value) {
            this.value = value;
         }
      }

      /**
       * Maps contentCase to a constant: 0 to CONTENT_NOT_SET, 1 to VALUE, 2 to ERROR, and any
       * other number to null.
       */
      public static enum ReplyContentCase implements K_2.c_2 {
         VALUE(1),
         ERROR(2),
         CONTENT_NOT_SET(0);

         @Override
         public int getNumber() {
            return this.value;
         }

         public static ChatProto.Reply.ReplyContentCase forNumber(int value) {
            if (value != 0) {
               if (value != 1) {
                  return value != 2 ? null : ERROR;
               } else {
                  return VALUE;
               }
            } else {
               return CONTENT_NOT_SET;
            }
         }

         private ReplyContentCase(int value) {
            this.value = value;
         }

         private final int value;
      }

      /**
       * Maps destinationCase: 0 to DESTINATION_NOT_SET, 3 to CANONICAL, 4 to PLAYER, anything else
       * to null. Request uses different numbers for the same names.
       */
      public static enum ReplyDestinationCase implements K_2.c_2 {
         CANONICAL(3),
         PLAYER(4),
         DESTINATION_NOT_SET(0);

         @Override
         public int getNumber() {
            return this.value;
         }

         public static ChatProto.Reply.ReplyDestinationCase forNumber(int value) {
            if (value != 0) {
               if (value != 3) {
                  return value != 4 ? null : PLAYER;
               } else {
                  return CANONICAL;
               }
            } else {
               return DESTINATION_NOT_SET;
            }
         }

         private ReplyDestinationCase(int value) {
            this.value = value;
         }

         private final int value;
      }

      /**
       * Maps errorPayloadCase: 0 to ERRORPAYLOAD_NOT_SET, 5 to MUTED_ERROR, anything else to null.
       */
      public static enum ErrorPayloadCase implements K_2.c_2 {
         MUTED_ERROR(5),
         ERRORPAYLOAD_NOT_SET(0);

         @Override
         public int getNumber() {
            return this.value;
         }

         public static ChatProto.Reply.ErrorPayloadCase forNumber(int value) {
            if (value != 0) {
               return value != 5 ? null : MUTED_ERROR;
            } else {
               return ERRORPAYLOAD_NOT_SET;
            }
         }

         private ErrorPayloadCase(int value) {
            this.value = value;
         }

         private final int value;
      }
   }

   /**
    * Request message. The content slot holds one of three text fields (1 Value, 2
    * AsciiDevelCommand, 3 AsciiTestCommand), destination holds a ChannelSelector (field 4) or
    * player text (field 5), and messageId is optional field 6 with presence bit 32. The field
    * numbers differ from Reply's: here the selector is 4 and player 5, not 3 and 4.
    */
   public static final class Request extends I_2 implements k0_2 {
      private static final long serialVersionUID = 0L;
      private static final ChatProto.Request defaultInstance = new ChatProto.Request();
      @Deprecated
      public static final v0_2<ChatProto.Request> PARSER = new com.google.protobuf.c_2<ChatProto.Request>() {
         @Override
         public ChatProto.Request e(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry) throws L_2 {
            return new ChatProto.Request(input, extensionRegistry);
         }
      };
      /**
       * 0 when empty, otherwise 1, 2 or 3 for the text field held in content; all three hold text,
       * so only this number tells them apart.
       */
      private int contentCase = 0;
      /**
       * 0 when empty, 4 for a ChannelSelector, 5 for player text.
       */
      private int destinationCase = 0;
      private byte memoizedIsInitialized = -1;
      private int bitField0;
      private long messageId;
      private Object destination;
      private Object content;

      public static ChatProto.Request getDefaultInstance() {
         return Request.defaultInstance;
      }

      @Override
      public Request getDefaultInstanceForType() {
         return Request.defaultInstance;
      }

      public static final com.google.protobuf.q_2.b_2 getDescriptor() {
         return ChatProto.internalDescriptorItem;
      }

      public static ChatProto.Request.RequestBuilder newBuilder() {
         return defaultInstance.toBuilder();
      }

      public static ChatProto.Request.RequestBuilder newBuilder(ChatProto.Request prototype) {
         return defaultInstance.toBuilder().mergeRequest(prototype);
      }

      @Override
      public final S0_2 N() {
         return this.b;
      }

      /**
       * Checks messageId presence and value, then requires the same case in each slot before
       * comparing only the active member, then compares unknown fields; a non-Request argument
       * falls through to super.equals.
       */
      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ChatProto.Request)) {
            return super.equals(obj);
         } else {
            ChatProto.Request other = (ChatProto.Request)obj;
            if (this.hasMessageId() != other.hasMessageId()) {
               return false;
            } else if (this.hasMessageId() && this.getMessageId() != other.getMessageId()) {
               return false;
            } else if (!this.getContentCase().equals(other.getContentCase())) {
               return false;
            } else {
               switch(this.contentCase) {
               case 1:
                  if (!this.getValue().equals(other.getValue())) {
                     return false;
                  }
                  break;
               case 2:
                  if (!this.getAsciiDevelCommand().equals(other.getAsciiDevelCommand())) {
                     return false;
                  }
                  break;
               case 3:
                  if (!this.getAsciiTestCommand().equals(other.getAsciiTestCommand())) {
                     return false;
                  }
               }

               if (!this.getDestinationCase().equals(other.getDestinationCase())) {
                  return false;
               } else {
                  switch(this.destinationCase) {
                  case 4:
                     if (!this.getCanonical().equals(other.getCanonical())) {
                        return false;
                     }
                     break;
                  case 5:
                     if (!this.getPlayer().equals(other.getPlayer())) {
                        return false;
                     }
                  }

                  return !this.b.equals(other.b) ? false : true;
               }
            }
         }
      }

      /**
       * Bit 32 is set by the parser on tag 48 and by RequestBuilder.setMessageId, and buildPartial
       * copies it.
       */
      public boolean hasMessageId() {
         return (this.bitField0 & 32) != 0;
      }

      public long getMessageId() {
         return this.messageId;
      }

      @Override
      public v0_2<ChatProto.Request> getParserForType() {
         return ChatProto.Request.PARSER;
      }

      @Override
      public int getSerializedSize() {
         int size = this.a_5;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.contentCase == 1) {
               size = 0 + I_2.e0(1, this.content);
            }

            if (this.contentCase == 2) {
               size += I_2.e0(2, this.content);
            }

            if (this.contentCase == 3) {
               size += I_2.e0(3, this.content);
            }

            if (this.destinationCase == 4) {
               size += com.google.protobuf.m_2.G(4, (ChatProto.ChannelSelector)this.destination);
            }

            if (this.destinationCase == 5) {
               size += I_2.e0(5, this.destination);
            }

            if ((this.bitField0 & 32) != 0) {
               size += com.google.protobuf.m_2.z(6, this.messageId);
            }

            size += this.b.getSerializedSize();
            this.a_5 = size;
            return size;
         }
      }

      /**
       * Same lazy conversion as Reply.getValue for case 1; a command in the slot reads as the
       * empty string here.
       */
      public String getValue() {
         Object ref = this.contentCase == 1 ? this.content : "";
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.j_2 bytes = (com.google.protobuf.j_2)ref;
            String text = bytes.d0();
            if (bytes.O() && this.contentCase == 1) {
               this.content = text;
            }

            return text;
         }
      }

      /**
       * Same lazy conversion for case 2; the String replaces the raw value only while the case is
       * still 2.
       */
      public String getAsciiDevelCommand() {
         Object ref = this.contentCase == 2 ? this.content : "";
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.j_2 bytes = (com.google.protobuf.j_2)ref;
            String text = bytes.d0();
            if (bytes.O() && this.contentCase == 2) {
               this.content = text;
            }

            return text;
         }
      }

      /**
       * Same lazy conversion for case 3.
       */
      public String getAsciiTestCommand() {
         Object ref = this.contentCase == 3 ? this.content : "";
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.j_2 bytes = (com.google.protobuf.j_2)ref;
            String text = bytes.d0();
            if (bytes.O() && this.contentCase == 3) {
               this.content = text;
            }

            return text;
         }
      }

      /**
       * Checks case 4 here, where Reply checks case 3.
       */
      public ChatProto.ChannelSelector getCanonical() {
         return this.destinationCase == 4 ? (ChatProto.ChannelSelector)this.destination : ChatProto.ChannelSelector.getDefaultInstance();
      }

      @Override
      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            hash = 779 + getDescriptor().hashCode();
            if (this.hasMessageId()) {
               hash = (hash * 37 + 6) * 53 + K_2.h(this.getMessageId());
            }

            switch(this.contentCase) {
            case 1:
               hash = (hash * 37 + 1) * 53 + this.getValue().hashCode();
               break;
            case 2:
               hash = (hash * 37 + 2) * 53 + this.getAsciiDevelCommand().hashCode();
               break;
            case 3:
               hash = (hash * 37 + 3) * 53 + this.getAsciiTestCommand().hashCode();
            }

            switch(this.destinationCase) {
            case 4:
               hash = (hash * 37 + 4) * 53 + this.getCanonical().hashCode();
               break;
            case 5:
               hash = (hash * 37 + 5) * 53 + this.getPlayer().hashCode();
            }

            hash = hash * 29 + this.b.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      /**
       * Same lazy conversion as Reply.getPlayer, under case 5.
       */
      public String getPlayer() {
         Object ref = this.destinationCase == 5 ? this.destination : "";
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.j_2 bytes = (com.google.protobuf.j_2)ref;
            String text = bytes.d0();
            if (bytes.O() && this.destinationCase == 5) {
               this.destination = text;
            }

            return text;
         }
      }

      @Override
      protected ChatProto.Request.RequestBuilder o0(I_2.c_2 parent) {
         return new ChatProto.Request.RequestBuilder(parent);
      }

      @Override
      public ChatProto.Request.RequestBuilder toBuilder() {
         // The default instance gets a plain new builder; any other Request is merged into one.
         return this == Request.defaultInstance ? new ChatProto.Request.RequestBuilder() : new ChatProto.Request.RequestBuilder().mergeRequest(this);
      }

      @Override
      protected I_2.f_2 l0() {
         return ChatProto.internalFieldAccessorsItem.d(ChatProto.Request.class, ChatProto.Request.RequestBuilder.class);
      }

      @Override
      protected Object p0(I_2.g_2 unused) {
         return new ChatProto.Request();
      }

      @Override
      public final boolean isInitialized() {
         byte initialized = this.memoizedIsInitialized;
         if (initialized == 1) {
            return true;
         } else if (initialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public ChatProto.Request.RequestDestinationCase getDestinationCase() {
         return ChatProto.Request.RequestDestinationCase.forNumber(this.destinationCase);
      }

      public ChatProto.Request.RequestContentCase getContentCase() {
         return ChatProto.Request.RequestContentCase.forNumber(this.contentCase);
      }

      @Override
      public void writeTo(com.google.protobuf.m_2 output) throws IOException {
         if (this.contentCase == 1) {
            v0(output, 1, this.content);
         }

         if (this.contentCase == 2) {
            v0(output, 2, this.content);
         }

         if (this.contentCase == 3) {
            v0(output, 3, this.content);
         }

         if (this.destinationCase == 4) {
            output.K0(4, (ChatProto.ChannelSelector)this.destination);
         }

         if (this.destinationCase == 5) {
            v0(output, 5, this.destination);
         }

         if ((this.bitField0 & 32) != 0) {
            output.I0(6, this.messageId);
         }

         this.b.writeTo(output);
      }

      @Override
      public ChatProto.Request.RequestBuilder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Called from RequestBuilder.buildPartial, which fills the slots, cases and bits.
       */
      private Request(I_2.b_2<?> builder) {
         super(builder);
      }

      private Request() {
      }

      /**
       * Tags 10, 18 and 26 are fields 1 to 3 length-delimited and all land in content, the last
       * one read winning; 34 merges a ChannelSelector as in Reply; 42 stores player text; 48 is
       * field 6 as a varint (6*8 + 0) for messageId.
       */
      private Request(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry) throws L_2 {
         this();
         extensionRegistry.getClass();
         S0_2.b_2 unknownFields = S0_2.X();
         boolean done = false;
         try {
            while (!done) {
               int tag = input.L();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10: {
                  com.google.protobuf.j_2 bytes = input.s();
                  this.contentCase = 1;
                  this.content = bytes;
                  break;
               }
               case 18: {
                  com.google.protobuf.j_2 bytes = input.s();
                  this.contentCase = 2;
                  this.content = bytes;
                  break;
               }
               case 26: {
                  com.google.protobuf.j_2 bytes = input.s();
                  this.contentCase = 3;
                  this.content = bytes;
                  break;
               }
               case 34: {
                  ChatProto.ChannelSelector.ChannelSelectorBuilder subBuilder = null;
                  // A selector already in the slot absorbs the new one through its builder, so
                  // repeated field-4 entries combine.
                  if (this.destinationCase == 4) {
                     subBuilder = ((ChatProto.ChannelSelector)this.destination).toBuilder();
                  }

                  this.destination = input.B(ChatProto.ChannelSelector.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeChannelSelector((ChatProto.ChannelSelector)this.destination);
                     this.destination = subBuilder.buildPartial();
                  }

                  this.destinationCase = 4;
                  break;
               }
               case 42: {
                  com.google.protobuf.j_2 bytes = input.s();
                  this.destinationCase = 5;
                  this.destination = bytes;
                  break;
               }
               case 48:
                  this.bitField0 |= 32;
                  this.messageId = input.A();
                  break;
               default:
                  if (!this.s0(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (L_2 e) {
            throw e.l(this);
         } catch (IOException e) {
            throw new L_2(e).l(this);
         } finally {
            this.b = unknownFields.build();
            this.n0();
         }
      }

      /**
       * Holds the same slots as Request; each setter switches its slot's case, so calling setValue
       * after setAsciiDevelCommand discards the command.
       */
      public static final class RequestBuilder extends I_2.b_2<ChatProto.Request.RequestBuilder> implements k0_2 {
         @Override
         public ChatProto.Request getDefaultInstanceForType() {
            return ChatProto.Request.getDefaultInstance();
         }

         /**
          * Only an existing case-4 selector that is not the default triggers the field-by-field
          * merge; player text in the slot is replaced. The case ends at 4 either way.
          */
         public ChatProto.Request.RequestBuilder mergeCanonical(ChatProto.ChannelSelector value) {
            if (this.canonicalBuilder == null) {
               if (this.destinationCase == 4 && this.destination != ChatProto.ChannelSelector.getDefaultInstance()) {
                  this.destination = ChatProto.ChannelSelector.newBuilder((ChatProto.ChannelSelector)this.destination).mergeChannelSelector(value).buildPartial();
               } else {
                  this.destination = value;
               }

               this.J0();
            } else {
               if (this.destinationCase == 4) {
                  this.canonicalBuilder.g(value);
               }

               this.canonicalBuilder.i(value);
            }

            this.destinationCase = 4;
            return this;
         }

         private void maybeForceBuilderInitialization() {
            if (I_2.c) {
               ;
            }

         }

         @Override
         public ChatProto.Request.RequestBuilder a(com.google.protobuf.q_2.g_2 field, Object value) {
            return super.a(field, value);
         }

         @Override
         public ChatProto.Request.RequestBuilder l(com.google.protobuf.q_2.g_2 field, Object value) {
            return super.l(field, value);
         }

         /**
          * Request.isInitialized returns true, so this never throws and returns the same result as
          * buildPartial.
          */
         @Override
         public ChatProto.Request build() {
            ChatProto.Request result = this.buildPartial();
            if (!result.isInitialized()) {
               throw com.google.protobuf.a_2.a_3.t0(result);
            } else {
               return result;
            }
         }

         /**
          * The null check via getClass() comes before the slot is touched; any selector in
          * destination is replaced and the case becomes 5.
          */
         public ChatProto.Request.RequestBuilder setPlayer(String value) {
            value.getClass();
            this.destinationCase = 5;
            this.destination = value;
            this.J0();
            return this;
         }

         @Override
         public ChatProto.Request.RequestBuilder clear() {
            super.clear();
            this.messageId = 0L;
            this.bitField0 &= -33;
            this.contentCase = 0;
            this.content = null;
            this.destinationCase = 0;
            this.destination = null;
            return this;
         }

         @Override
         public ChatProto.Request.RequestBuilder mergeFrom(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry) throws IOException {
            ChatProto.Request unfinished = null;

            ChatProto.Request parsed;
            try {
               parsed = ChatProto.Request.PARSER.e(input, extensionRegistry);
            } catch (L_2 e) {
               unfinished = (ChatProto.Request)e.b();
               throw e.o();
            } finally {
               if (unfinished != null) {
                  this.mergeRequest(unfinished);
               }

            }

            if (parsed != null) {
               this.mergeRequest(parsed);
            }

            return this;
         }

         /**
          * Unlike mergeCanonical, replaces the slot outright; the null check runs only on the
          * branch without canonicalBuilder.
          */
         public ChatProto.Request.RequestBuilder setCanonical(ChatProto.ChannelSelector value) {
            if (this.canonicalBuilder == null) {
               value.getClass();
               this.destination = value;
               this.J0();
            } else {
               this.canonicalBuilder.i(value);
            }

            this.destinationCase = 4;
            return this;
         }

         /**
          * Returns the stored value even when bit 32 is clear, which is 0 for a fresh or cleared
          * builder.
          */
         public long getMessageId() {
            return this.messageId;
         }

         @Override
         public com.google.protobuf.q_2.b_2 f() {
            return ChatProto.internalDescriptorItem;
         }

         /**
          * Bit 32 is set for any value, so 0 still counts as present after build.
          */
         public ChatProto.Request.RequestBuilder setMessageId(long value) {
            this.bitField0 |= 32;
            this.messageId = value;
            this.J0();
            return this;
         }

         @Override
         public final ChatProto.Request.RequestBuilder Y(S0_2 unknownFields) {
            return super.Y(unknownFields);
         }

         private RequestBuilder() {
            this.contentCase = 0;
            this.destinationCase = 0;
            this.maybeForceBuilderInitialization();
         }

         /**
          * Null is rejected first; any other content variant held in the slot is replaced and the
          * case becomes 3.
          */
         public ChatProto.Request.RequestBuilder setAsciiTestCommand(String value) {
            value.getClass();
            this.contentCase = 3;
            this.content = value;
            this.J0();
            return this;
         }

         @Override
         public ChatProto.Request.RequestBuilder U(com.google.protobuf.q_2.g_2 field) {
            return super.U(field);
         }

         @Override
         protected I_2.f_2 D0() {
            return ChatProto.internalFieldAccessorsItem.d(ChatProto.Request.class, ChatProto.Request.RequestBuilder.class);
         }

         @Override
         public ChatProto.Request.RequestBuilder clone_2() {
            return super.clone_2();
         }

         @Override
         public RequestBuilder clone() {
            return this.clone_2();
         }

         /**
          * Null is rejected first; the String replaces any other content variant and the case
          * becomes 2.
          */
         public ChatProto.Request.RequestBuilder setAsciiDevelCommand(String value) {
            value.getClass();
            this.contentCase = 2;
            this.content = value;
            this.J0();
            return this;
         }

         private RequestBuilder(I_2.c_2 parent) {
            super(parent);
            this.contentCase = 0;
            this.destinationCase = 0;
            this.maybeForceBuilderInitialization();
         }

         /**
          * The default instance is skipped by identity. Each content variant copies the stored
          * Object as is and sets the matching case, a selector is merged through mergeCanonical,
          * and player text is copied; an empty slot in other leaves this builder's slot unchanged.
          * Unknown fields are merged last.
          */
         public ChatProto.Request.RequestBuilder mergeRequest(ChatProto.Request other) {
            if (other == ChatProto.Request.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasMessageId()) {
                  this.setMessageId(other.getMessageId());
               }

               switch(other.getContentCase()) {
               case VALUE:
                  this.contentCase = 1;
                  this.content = other.content;
                  this.J0();
                  break;
               case ASCII_DEVEL_COMMAND:
                  this.contentCase = 2;
                  this.content = other.content;
                  this.J0();
                  break;
               case ASCII_TEST_COMMAND:
                  this.contentCase = 3;
                  this.content = other.content;
                  this.J0();
               }

               switch(other.getDestinationCase()) {
               case CANONICAL:
                  this.mergeCanonical(other.getCanonical());
                  break;
               case PLAYER:
                  this.destinationCase = 5;
                  this.destination = other.destination;
                  this.J0();
               }

               this.s0(other.b);
               this.J0();
               return this;
            }
         }

         @Override
         public final ChatProto.Request.RequestBuilder s0(S0_2 unknownFields) {
            return super.s0(unknownFields);
         }

         @Override
         public ChatProto.Request.RequestBuilder M(e0_2 other) {
            if (other instanceof ChatProto.Request) {
               return this.mergeRequest((ChatProto.Request)other);
            }
            super.M(other);
            return this;
         }

         /**
          * Null is rejected first; the String replaces any command held in the slot and the case
          * becomes 1.
          */
         public ChatProto.Request.RequestBuilder setValue(String value) {
            value.getClass();
            this.contentCase = 1;
            this.content = value;
            this.J0();
            return this;
         }

         @Override
         public ChatProto.Request buildPartial() {
            ChatProto.Request result = new ChatProto.Request(this);
            int from = this.bitField0;
            if (this.contentCase == 1) {
               result.content = this.content;
            }

            if (this.contentCase == 2) {
               result.content = this.content;
            }

            if (this.contentCase == 3) {
               result.content = this.content;
            }

            if (this.destinationCase == 4) {
               if (this.canonicalBuilder == null) {
                  result.destination = this.destination;
               } else {
                  result.destination = this.canonicalBuilder.b();
               }
            }

            if (this.destinationCase == 5) {
               result.destination = this.destination;
            }

            int to = 0;
            if ((from & 32) != 0) {
               result.messageId = this.messageId;
               to = 32;
            }

            result.bitField0 = to;
            result.contentCase = this.contentCase;
            result.destinationCase = this.destinationCase;
            this.I0();
            return result;
         }

         private Object destination;
         private Object content;
         private int contentCase;
         private int destinationCase;
         private int bitField0;
         private long messageId;
         /**
          * When non-null, buildPartial takes the case-4 selector from here instead of from
          * destination.
          */
         private J0_2<ChatProto.ChannelSelector, ChatProto.ChannelSelector.ChannelSelectorBuilder, Object> canonicalBuilder;
      }

      /**
       * Maps destinationCase: 0 to DESTINATION_NOT_SET, 4 to CANONICAL, 5 to PLAYER, anything else
       * to null.
       */
      public static enum RequestDestinationCase implements K_2.c_2 {
         CANONICAL(4),
         PLAYER(5),
         DESTINATION_NOT_SET(0);

         @Override
         public int getNumber() {
            return this.value;
         }

         public static ChatProto.Request.RequestDestinationCase forNumber(int value) {
            if (value != 0) {
               if (value != 4) {
                  return value != 5 ? null : PLAYER;
               } else {
                  return CANONICAL;
               }
            } else {
               return DESTINATION_NOT_SET;
            }
         }

         private RequestDestinationCase(int value) {
            this.value = value;
         }

         private final int value;
      }

      /**
       * Maps contentCase: 0 to CONTENT_NOT_SET, 1 to VALUE, 2 to ASCII_DEVEL_COMMAND, 3 to
       * ASCII_TEST_COMMAND, anything else to null.
       */
      public static enum RequestContentCase implements K_2.c_2 {
         VALUE(1),
         ASCII_DEVEL_COMMAND(2),
         ASCII_TEST_COMMAND(3),
         CONTENT_NOT_SET(0);

         @Override
         public int getNumber() {
            return this.value;
         }

         public static ChatProto.Request.RequestContentCase forNumber(int value) {
            if (value != 0) {
               if (value != 1) {
                  if (value != 2) {
                     return value != 3 ? null : ASCII_TEST_COMMAND;
                  } else {
                     return ASCII_DEVEL_COMMAND;
                  }
               } else {
                  return VALUE;
               }
            } else {
               return CONTENT_NOT_SET;
            }
         }

         private RequestContentCase(int value) {
            this.value = value;
         }

         private final int value;
      }
   }

   /**
    * Two optional enum fields, type (field 1, bit 1) and language (field 2, bit 2), kept as raw
    * ints; Reply and Request each carry it in their destination slot.
    */
   public static final class ChannelSelector extends I_2 implements k0_2 {
      private static final long serialVersionUID = 0L;
      private static final ChatProto.ChannelSelector defaultInstance = new ChatProto.ChannelSelector();
      @Deprecated
      public static final v0_2<ChatProto.ChannelSelector> PARSER = new com.google.protobuf.c_2<ChatProto.ChannelSelector>() {
         @Override
         public ChatProto.ChannelSelector e(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry) throws L_2 {
            return new ChatProto.ChannelSelector(input, extensionRegistry);
         }
      };
      private byte memoizedIsInitialized = -1;
      private int type;
      private int language;
      private int bitField0;

      public static ChatProto.ChannelSelector getDefaultInstance() {
         return ChatProto.ChannelSelector.defaultInstance;
      }

      public static final com.google.protobuf.q_2.b_2 getDescriptor() {
         return ChatProto.internalDescriptorEvent;
      }

      public static ChatProto.ChannelSelector.ChannelSelectorBuilder newBuilder() {
         return defaultInstance.toBuilder();
      }

      public static ChatProto.ChannelSelector.ChannelSelectorBuilder newBuilder(ChatProto.ChannelSelector prototype) {
         return defaultInstance.toBuilder().mergeChannelSelector(prototype);
      }

      public boolean hasType() {
         return (this.bitField0 & 1) != 0;
      }

      public boolean hasLanguage() {
         return (this.bitField0 & 2) != 0;
      }

      /**
       * forNumberDeprecated returns null only for numbers outside 0 to 6, and that null becomes
       * UNKNOWN.
       */
      public ChatProto.ChannelSelector.ChannelType getType() {
         ChatProto.ChannelSelector.ChannelType result = ChatProto.ChannelSelector.ChannelType.forNumberDeprecated(this.type);
         return result == null ? ChatProto.ChannelSelector.ChannelType.UNKNOWN : result;
      }

      /**
       * A number with no matching Language reads as Language.UNKNOWN.
       */
      public LanguageProto.Preferences2.Language getLanguage() {
         LanguageProto.Preferences2.Language result = LanguageProto.Preferences2.Language.valueOf(this.language);
         return result == null ? LanguageProto.Preferences2.Language.UNKNOWN : result;
      }

      @Override
      public ChatProto.ChannelSelector getDefaultInstanceForType() {
         return ChatProto.ChannelSelector.defaultInstance;
      }

      @Override
      public final S0_2 N() {
         return this.b;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ChatProto.ChannelSelector)) {
            return super.equals(obj);
         } else {
            ChatProto.ChannelSelector other = (ChatProto.ChannelSelector)obj;
            if (this.hasType() != other.hasType()) {
               return false;
            } else if (this.hasType() && this.type != other.type) {
               return false;
            } else if (this.hasLanguage() != other.hasLanguage()) {
               return false;
            } else if (this.hasLanguage() && this.language != other.language) {
               return false;
            } else {
               return !this.b.equals(other.b) ? false : true;
            }
         }
      }

      @Override
      public ChatProto.ChannelSelector.ChannelSelectorBuilder toBuilder() {
         return this == ChatProto.ChannelSelector.defaultInstance ? new ChatProto.ChannelSelector.ChannelSelectorBuilder() : new ChatProto.ChannelSelector.ChannelSelectorBuilder().mergeChannelSelector(this);
      }

      @Override
      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            hash = 779 + getDescriptor().hashCode();
            int next = hash;
            if (this.hasType()) {
               next = (hash * 37 + 1) * 53 + this.type;
            }

            hash = next;
            if (this.hasLanguage()) {
               hash = (next * 37 + 2) * 53 + this.language;
            }

            hash = hash * 29 + this.b.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      @Override
      protected ChatProto.ChannelSelector.ChannelSelectorBuilder o0(I_2.c_2 parent) {
         return new ChatProto.ChannelSelector.ChannelSelectorBuilder(parent);
      }

      @Override
      public v0_2<ChatProto.ChannelSelector> getParserForType() {
         return ChatProto.ChannelSelector.PARSER;
      }

      @Override
      protected I_2.f_2 l0() {
         return ChatProto.internalFieldAccessorsEvent.d(ChatProto.ChannelSelector.class, ChatProto.ChannelSelector.ChannelSelectorBuilder.class);
      }

      @Override
      public int getSerializedSize() {
         int size = this.a_5;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) != 0) {
               size = 0 + com.google.protobuf.m_2.l(1, this.type);
            }

            if ((this.bitField0 & 2) != 0) {
               size += com.google.protobuf.m_2.l(2, this.language);
            }

            size += this.b.getSerializedSize();
            this.a_5 = size;
            return size;
         }
      }

      @Override
      public final boolean isInitialized() {
         byte initialized = this.memoizedIsInitialized;
         if (initialized == 1) {
            return true;
         } else if (initialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      protected Object p0(I_2.g_2 unused) {
         return new ChatProto.ChannelSelector();
      }

      @Override
      public void writeTo(com.google.protobuf.m_2 output) throws IOException {
         if ((this.bitField0 & 1) != 0) {
            output.u0(1, this.type);
         }

         if ((this.bitField0 & 2) != 0) {
            output.u0(2, this.language);
         }

         this.b.writeTo(output);
      }

      @Override
      public ChatProto.ChannelSelector.ChannelSelectorBuilder newBuilderForType() {
         return newBuilder();
      }

      private ChannelSelector(I_2.b_2<?> builder) {
         super(builder);
      }

      /**
       * Backs the default instance, p0 and the parser; both numbers start at 0 with no bit set.
       */
      private ChannelSelector() {
         this.type = 0;
         this.language = 0;
      }

      /**
       * Tag 8 is field 1 varint and 16 field 2 varint; numbers without a matching enum constant go
       * to the unknown fields and leave the bit clear. Example: type 4 sets TRADE, while type 7
       * goes to the unknown fields and getType then reads UNKNOWN.
       */
      private ChannelSelector(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry) throws L_2 {
         this();
         extensionRegistry.getClass();
         S0_2.b_2 unknownFields = S0_2.X();
         boolean done = false;
         try {
            while (!done) {
               int tag = input.L();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8: {
                  int rawValue = input.u();
                  if (ChatProto.ChannelSelector.ChannelType.forNumberDeprecated(rawValue) == null) {
                     unknownFields.r0(1, rawValue);
                  } else {
                     this.bitField0 |= 1;
                     this.type = rawValue;
                  }
                  break;
               }
               case 16: {
                  int rawValue = input.u();
                  if (LanguageProto.Preferences2.Language.valueOf(rawValue) == null) {
                     unknownFields.r0(2, rawValue);
                  } else {
                     this.bitField0 |= 2;
                     this.language = rawValue;
                  }
                  break;
               }
               default:
                  if (!this.s0(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (L_2 e) {
            throw e.l(this);
         } catch (IOException e) {
            throw new L_2(e).l(this);
         } finally {
            this.b = unknownFields.build();
            this.n0();
         }
      }

      /**
       * Holds type, language and their bits until buildPartial copies them; both constructors
       * start the numbers at 0.
       */
      public static final class ChannelSelectorBuilder extends I_2.b_2<ChatProto.ChannelSelector.ChannelSelectorBuilder> implements k0_2 {
         @Override
         public final ChatProto.ChannelSelector.ChannelSelectorBuilder s0(S0_2 unknownFields) {
            return super.s0(unknownFields);
         }

         @Override
         public ChatProto.ChannelSelector.ChannelSelectorBuilder M(e0_2 other) {
            if (other instanceof ChatProto.ChannelSelector) {
               return this.mergeChannelSelector((ChatProto.ChannelSelector)other);
            }
            super.M(other);
            return this;
         }

         /**
          * The default instance is skipped by identity; enum fields pass through getType and
          * setType, so they are re-encoded from the enum's number, and unknown fields are merged
          * last.
          */
         public ChatProto.ChannelSelector.ChannelSelectorBuilder mergeChannelSelector(ChatProto.ChannelSelector other) {
            if (other == ChatProto.ChannelSelector.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasType()) {
                  this.setType(other.getType());
               }

               if (other.hasLanguage()) {
                  this.setLanguage(other.getLanguage());
               }

               this.s0(other.b);
               this.J0();
               return this;
            }
         }

         @Override
         public ChannelSelector getDefaultInstanceForType() {
            return ChatProto.ChannelSelector.getDefaultInstance();
         }

         @Override
         public ChatProto.ChannelSelector.ChannelSelectorBuilder mergeFrom(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry) throws IOException {
            ChatProto.ChannelSelector unfinished = null;

            ChatProto.ChannelSelector parsed;
            try {
               parsed = ChatProto.ChannelSelector.PARSER.e(input, extensionRegistry);
            } catch (L_2 e) {
               unfinished = (ChatProto.ChannelSelector)e.b();
               throw e.o();
            } finally {
               if (unfinished != null) {
                  this.mergeChannelSelector(unfinished);
               }

            }

            if (parsed != null) {
               this.mergeChannelSelector(parsed);
            }

            return this;
         }

         @Override
         public ChatProto.ChannelSelector.ChannelSelectorBuilder a(com.google.protobuf.q_2.g_2 field, Object value) {
            return super.a(field, value);
         }

         @Override
         public ChatProto.ChannelSelector.ChannelSelectorBuilder l(com.google.protobuf.q_2.g_2 field, Object value) {
            return super.l(field, value);
         }

         @Override
         public ChatProto.ChannelSelector.ChannelSelectorBuilder clear() {
            super.clear();
            this.type = 0;
            this.bitField0 &= -2;
            this.language = 0;
            this.bitField0 &= -3;
            return this;
         }

         @Override
         protected I_2.f_2 D0() {
            return ChatProto.internalFieldAccessorsEvent.d(ChatProto.ChannelSelector.class, ChatProto.ChannelSelector.ChannelSelectorBuilder.class);
         }

         /**
          * Null is rejected before bit 2 is set; the enum's number is stored.
          */
         public ChatProto.ChannelSelector.ChannelSelectorBuilder setLanguage(LanguageProto.Preferences2.Language value) {
            value.getClass();
            this.bitField0 |= 2;
            this.language = value.getNumber();
            this.J0();
            return this;
         }

         private void maybeForceBuilderInitialization() {
            if (I_2.c) {
               ;
            }

         }

         @Override
         public com.google.protobuf.q_2.b_2 f() {
            return ChatProto.internalDescriptorEvent;
         }

         @Override
         public ChatProto.ChannelSelector.ChannelSelectorBuilder U(com.google.protobuf.q_2.g_2 field) {
            return super.U(field);
         }

         @Override
         public ChatProto.ChannelSelector buildPartial() {
            ChatProto.ChannelSelector result = new ChatProto.ChannelSelector(this);
            int from = this.bitField0;
            int to = 0;
            if ((from & 1) != 0) {
               to = 1;
            }

            result.type = this.type;
            from = to;
            if ((this.bitField0 & 2) != 0) {
               from = to | 2;
            }

            result.language = this.language;
            result.bitField0 = from;
            this.I0();
            return result;
         }

         @Override
         public ChatProto.ChannelSelector.ChannelSelectorBuilder clone_2() {
            return super.clone_2();
         }

         @Override
         public ChannelSelectorBuilder clone() {
            return this.clone_2();
         }

         @Override
         public final ChatProto.ChannelSelector.ChannelSelectorBuilder Y(S0_2 unknownFields) {
            return super.Y(unknownFields);
         }

         @Override
         public ChatProto.ChannelSelector build() {
            ChatProto.ChannelSelector result = this.buildPartial();
            if (!result.isInitialized()) {
               throw com.google.protobuf.a_2.a_3.t0(result);
            } else {
               return result;
            }
         }

         /**
          * Null is rejected before bit 1 is set; the enum's number is stored.
          */
         public ChatProto.ChannelSelector.ChannelSelectorBuilder setType(ChatProto.ChannelSelector.ChannelType value) {
            value.getClass();
            this.bitField0 |= 1;
            this.type = value.getNumber();
            this.J0();
            return this;
         }

         private ChannelSelectorBuilder(I_2.c_2 parent) {
            super(parent);
            this.type = 0;
            this.language = 0;
            this.maybeForceBuilderInitialization();
         }

         private int type;
         private int language;
         private int bitField0;

         private ChannelSelectorBuilder() {
            this.type = 0;
            this.language = 0;
            this.maybeForceBuilderInitialization();
         }
      }

      /**
       * Numbers 0 to 6 with UNKNOWN at 0; ChannelSelector keeps the number, and the parser sends
       * numbers outside this range to the unknown fields.
       */
      public static enum ChannelType implements A0_2 {
         UNKNOWN(0),
         LOCAL(1),
         LANGUAGE(2),
         HELP(3),
         TRADE(4),
         GUILD(5),
         PARTY(6);

         public static final com.google.protobuf.q_2.e_2 getDescriptor() {
            // Entry 0 of r() on the ChannelSelector descriptor.
            return (com.google.protobuf.q_2.e_2)ChatProto.ChannelSelector.getDescriptor().r().get(0);
         }

         @Override
         public final com.google.protobuf.q_2.f_2 e() {
            return (com.google.protobuf.q_2.f_2)getDescriptor().r().get(this.ordinal());
         }

         /**
          * Returns null outside 0 to 6, for example forNumber(9); getType turns that into UNKNOWN.
          */
         public static ChatProto.ChannelSelector.ChannelType forNumber(int value) {
            switch(value) {
            case 0:
               return UNKNOWN;
            case 1:
               return LOCAL;
            case 2:
               return LANGUAGE;
            case 3:
               return HELP;
            case 4:
               return TRADE;
            case 5:
               return GUILD;
            case 6:
               return PARTY;
            default:
               return null;
            }
         }

         @Override
         public final int getNumber() {
            return this.value;
         }

         @Deprecated
         public static ChatProto.ChannelSelector.ChannelType forNumberDeprecated(int value) {
            return forNumber(value);
         }

         private ChannelType(int value) {
            this.value = value;
         }

         private static final ChatProto.ChannelSelector.ChannelType[] VALUES = values();
         private final int value;
         private static final K_2.d_2<ChatProto.ChannelSelector.ChannelType> internalValueMap = new K_2.d_2<ChatProto.ChannelSelector.ChannelType>() {
            @Override
            public ChatProto.ChannelSelector.ChannelType findValueByNumber(int number) {
               return ChatProto.ChannelSelector.ChannelType.forNumber(number);
            }
         };
      }
   }
}
