package app.messages;

import app.action.DialogueTextProto;
import app.common3.LightProto;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import items.ItemsProto;

import java.io.IOException;

public final class ItemProto {
  /**
   * Message types in the file descriptor are found by position, so index 0 must stay the first
   * message declared in the schema.
   */
  private static final Descriptors.Descriptor firstDescriptor = getDescriptor().r().get(0);

  private static final GeneratedMessageV3.FieldAccessorTable
    internalFieldAccessorsEvent;
  private static final GeneratedMessageV3.FieldAccessorTable
    secondFieldAccessorTable;
  private static final Descriptors.Descriptor
    internalDescriptorCard;
  private static final GeneratedMessageV3.FieldAccessorTable
    accessorTable1;
  private static final Descriptors.Descriptor
    foodDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    accessorTable3;
  private static final GeneratedMessageV3.FieldAccessorTable
    accessorTable4;
  private static final Descriptors.Descriptor
    cardDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    cardFieldAccessors;
  private static final Descriptors.Descriptor
    actionDescriptor2;
  private static final GeneratedMessageV3.FieldAccessorTable
    actionAccessorTable;
  private static final Descriptors.Descriptor
    lastDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    lastFieldAccessorTable;

  public static final class Item extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    /**
     * Bit layout of the presence flags: 0x1 is id and 0x2 is name, with each bit matching a field
     * number so that bit (n-1) stands for field n. Bits 0x20 to 0x400 fall on field numbers held
     * by the oneof and are never set here.
     */
    private int bitField0;
    private int id_;
    public boolean hasId() {
      return ((this.bitField0 & 1) != 0);
    }
    private DialogueTextProto.DialogueText name_;
    public boolean hasName() {
      return ((this.bitField0 & 2) != 0);
    }
    public DialogueTextProto.DialogueText getName() {
      return this.name_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : this.name_;
    }
    private DialogueTextProto.DialogueText owner_;
    public boolean hasOwner() {
      return ((this.bitField0 & 4) != 0);
    }
    private int price_;
    public boolean hasPrice() {
      return ((this.bitField0 & 8) != 0);
    }
    private int level_;
    public int getLevel() {
      return this.level_;
    }
    /**
     * The oneof members use no presence bits. Their presence is read from oneofCase_, which holds
     * the field number of the member now set.
     */
    public boolean hasEquipment() {
      return this.oneofCase_ == 6;
    }
    public boolean hasFood() {
      return this.oneofCase_ == 7;
    }
    public boolean hasOther() {
      return this.oneofCase_ == 8;
    }
    /**
     * When a different member, or none, is set, this returns the default instance and not null.
     * Callers must use hasOther to tell the two cases apart.
     */
    public OtherPayload getOther() {
      if (this.oneofCase_ == 8) {
         return (OtherPayload) this.oneofValue; }
      return OtherPayload.getDefaultInstance();
    }
    private ItemProto.Item.Stats stats_;
    public boolean hasStats() {
      return ((this.bitField0 & 0x800) != 0);
    }
    public TeleportPayload getTeleport() {
      if (this.oneofCase_ == 10) {
         return (TeleportPayload) this.oneofValue; }
      return TeleportPayload.getDefaultInstance();
    }
    private LightProto.Light icon_;
    public boolean hasIcon() {
      return ((this.bitField0 & 0x1000) != 0);
    }
    private int rarity_;
    /**
     * valueOf returns null for numbers the enum does not know, and that is mapped to UNKNOWN here.
     * The parser keeps unknown numbers out of rarity_, though, so in practice this only covers the
     * default of 0 if it has no constant.
     */
    public ItemsProto.RarityInfo.Rarity getRarity() {
      ItemsProto.RarityInfo.Rarity result = ItemsProto.RarityInfo.Rarity.valueOf(this.rarity_);
      return result == null ? ItemsProto.RarityInfo.Rarity.UNKNOWN : result;
    }
    private int count_;
    public boolean hasCount() {
      return ((this.bitField0 & 0x4000) != 0);
    }
    public boolean hasAction() {
      return this.oneofCase_ == 14;
    }
    
    public boolean hasCard() {
      return this.oneofCase_ == 15;
    }
    /**
     * This holds either a String or the raw ByteString read from the wire. It is volatile so that
     * the String written back by getDescription is seen by other threads.
     */
    private volatile Object description_;
    public String getDescription() {
      Object ref = this.description_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString)ref;
      
      // When the bytes are not valid UTF-8, the decoded copy is returned but not stored. Each
      // later call decodes the bytes again, and the original bytes stay available for writeTo.
      String s = bs.d0();
      // Cache the decoded text only when the bytes are valid UTF-8.
      if (bs.O()) {
        this.description_ = s;
      }
      
      return s;
    }
    private boolean flag_;
    public boolean hasFlag() {
      return ((this.bitField0 & 0x10000) != 0);
    }
    
    private DialogueTextProto.DialogueText effect_;
    public boolean hasEffect() {
      return ((this.bitField0 & 0x20000) != 0);
    }
    private boolean active_;
    public boolean hasActive() {
      return ((this.bitField0 & 0x40000) != 0);
    }
    /**
     * The numbers used here are the wire field numbers of the oneof members. getTypeCase depends
     * on oneofCase_ only ever holding one of these numbers.
     */
    public enum Category implements Internal.EnumLite {
      EQUIPMENT(6),
      FOOD(7),
      OTHER(8),
      TELEPORT(10),
      ACTION(14),
      CARD(15),
      TYPE_NOT_SET(0);
      private final int number;
      Category(int value) {
        this.number = value;
      }
      public static Category forNumber(int value) {
        switch (value) {
          case 6: return EQUIPMENT;
          case 7: return FOOD;
          case 8: return OTHER;
          case 10: return TELEPORT;
          case 14: return ACTION;
          case 15: return CARD;
          case 0: return TYPE_NOT_SET;
        } 
        // null means oneofCase_ holds a number that is not a member. The parser and the builder
        // only ever assign member numbers, so this should not happen.
        return null;
      }
      @Override
      public int getNumber() {
        return this.number;
      }
    };
    public ItemProto.Item.Category getTypeCase() {
      return ItemProto.Item.Category.forNumber(
          this.oneofCase_); } private int oneofCase_ = 0; private Object oneofValue;
    
    private byte memoizedIsInitialized = -1;
    private Item(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * The defaults set here are rarity number 0 and an empty description. Each getter returns
     * these until the matching presence bit is set.
     */
    private Item() {
      this.rarity_ = 0;
      this.description_ = "";
    }
    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Item();
    }
    
    private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // This throws NullPointerException right away if the registry is null, instead of failing
      // later inside a nested readMessage.
      extensionRegistry.getClass();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.X();
      try {
        boolean done = false;
        while (!done) {
          // Reading stops at tag 0, which marks the end of input, or when the unknown-field
          // handler at the bottom of the loop returns false for an end-group tag.
          int tag = input.L();
          DialogueTextProto.DialogueText.DialogueTextBuilder dialogueTextBuilder1;
          ItemProto.EquipmentDetail.Builder subBuilder;
          Bounds.Builder subBuilder2;
          OtherPayload.Builder subBuilder3;
          ItemProto.Item.Stats.Builder statsBuilder;
          TeleportPayload.Builder subBuilder4;
          LightProto.Light.Builder subBuilder5;
          int rawValue;
          DialogueTextProto.DialogueText.DialogueTextBuilder dialogueTextBuilder;
          ActionDetail.EmptyMessageBuilder subBuilder6;
          CardDetail.Builder subBuilder7;
          ByteString bs;
          switch (tag) {
            case 0:
              done = true;
              continue;
            case 8:
              this.bitField0 |= 0x1;
              this.id_ = input.z();
              continue;
            case 18:
              dialogueTextBuilder1 = null;
              // If field 2 appears more than once in the input, the new value is merged into the
              // earlier one rather than replacing it. The presence bit is tested before the read,
              // so the first occurrence is taken as is.
              if ((this.bitField0 & 0x2) != 0)
                dialogueTextBuilder1 = this.name_.toBuilder(); 
              this.name_ = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
              if (dialogueTextBuilder1 != null) {
                dialogueTextBuilder1.mergeFrom(this.name_);
                this.name_ = dialogueTextBuilder1.buildPartial();
              } 
              this.bitField0 |= 0x2;
              continue;
            case 26:
              dialogueTextBuilder1 = null;
              if ((this.bitField0 & 0x4) != 0)
                dialogueTextBuilder1 = this.owner_.toBuilder(); 
              this.owner_ = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
              if (dialogueTextBuilder1 != null) {
                dialogueTextBuilder1.mergeFrom(this.owner_);
                this.owner_ = dialogueTextBuilder1.buildPartial();
              } 
              this.bitField0 |= 0x4;
              continue;
            case 32:
              this.bitField0 |= 0x8;
              this.price_ = input.z();
              continue;
            case 40:
              this.bitField0 |= 0x10;
              this.level_ = input.z();
              continue;
            case 50:
              subBuilder = null;
              // All six oneof members share oneofValue. A repeat of the same member merges into
              // the earlier value, but a different member replaces it outright, because the
              // builder is only taken when oneofCase_ already equals this tag's field number.
              if (this.oneofCase_ == 6)
                subBuilder = ((ItemProto.EquipmentDetail) this.oneofValue).toBuilder(); 
              this.oneofValue = input.readMessage(ItemProto.EquipmentDetail.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeSummary((ItemProto.EquipmentDetail) this.oneofValue);
                this.oneofValue = subBuilder.buildPartial();
              } 
              // oneofCase_ is set only after readMessage returns. If the read throws, the case
              // still names the previous member, or is 0 when no member had been read.
              this.oneofCase_ = 6;
              continue;
            case 58:
              subBuilder2 = null;
              if (this.oneofCase_ == 7)
                subBuilder2 = ((Bounds) this.oneofValue).toBuilder(); 
              this.oneofValue = input.readMessage(Bounds.PARSER, extensionRegistry);
              if (subBuilder2 != null) {
                subBuilder2.mergeBounds((Bounds) this.oneofValue);
                this.oneofValue = subBuilder2.buildPartial();
              } 
              this.oneofCase_ = 7;
              continue;
            case 66:
              subBuilder3 = null;
              if (this.oneofCase_ == 8)
                subBuilder3 = ((OtherPayload) this.oneofValue).toBuilder(); 
              this.oneofValue = input.readMessage(OtherPayload.PARSER, extensionRegistry);
              if (subBuilder3 != null) {
                subBuilder3.mergeFrom((OtherPayload) this.oneofValue);
                this.oneofValue = subBuilder3.buildPartial();
              } 
              this.oneofCase_ = 8;
              continue;
            case 74:
              statsBuilder = null;
              if ((this.bitField0 & 0x800) != 0)
                statsBuilder = this.stats_.toBuilder(); 
              this.stats_ = input.readMessage(ItemProto.Item.Stats.PARSER, extensionRegistry);
              if (statsBuilder != null) {
                statsBuilder.mergeOther(this.stats_);
                this.stats_ = statsBuilder.buildPartial();
              } 
              this.bitField0 |= 0x800;
              continue;
            case 82:
              subBuilder4 = null;
              if (this.oneofCase_ == 10)
                subBuilder4 = ((TeleportPayload) this.oneofValue).toBuilder(); 
              this.oneofValue = input.readMessage(TeleportPayload.PARSER, extensionRegistry);
              if (subBuilder4 != null) {
                subBuilder4.mergeFrom((TeleportPayload) this.oneofValue);
                this.oneofValue = subBuilder4.buildPartial();
              } 
              this.oneofCase_ = 10;
              continue;
            case 90:
              subBuilder5 = null;
              if ((this.bitField0 & 0x1000) != 0)
                subBuilder5 = this.icon_.toBuilder(); 
              this.icon_ = input.readMessage(LightProto.Light.PARSER, extensionRegistry);
              if (subBuilder5 != null) {
                subBuilder5.mergeLight(this.icon_);
                this.icon_ = subBuilder5.buildPartial();
              } 
              this.bitField0 |= 0x1000;
              continue;
            case 96:
              // The raw varint is read before it is checked against the enum. An unrecognised
              // number is passed to mergeVarintField under field 12, so its presence bit stays
              // clear and rarity_ keeps its earlier value.
              rawValue = input.u();
              // Unrecognised rarity values are kept as unknown fields.
              if (ItemsProto.RarityInfo.Rarity.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(12, rawValue);
                continue;
              } 
              this.bitField0 |= 0x2000;
              this.rarity_ = rawValue;
              continue;
            case 104:
              this.bitField0 |= 0x4000;
              this.count_ = input.z();
              continue;
            case 114:
              subBuilder6 = null;
              if (this.oneofCase_ == 14)
                subBuilder6 = ((ActionDetail) this.oneofValue).toBuilder(); 
              this.oneofValue = input.readMessage(ActionDetail.parser, extensionRegistry);
              if (subBuilder6 != null) {
                subBuilder6.mergeFrom((ActionDetail) this.oneofValue);
                this.oneofValue = subBuilder6.buildPartial();
              } 
              this.oneofCase_ = 14;
              continue;
            case 122:
              subBuilder7 = null;
              if (this.oneofCase_ == 15)
                subBuilder7 = ((CardDetail) this.oneofValue).toBuilder(); 
              this.oneofValue = input.readMessage(CardDetail.PARSER, extensionRegistry);
              if (subBuilder7 != null) {
                subBuilder7.mergeFrom((CardDetail) this.oneofValue);
                this.oneofValue = subBuilder7.buildPartial();
              } 
              this.oneofCase_ = 15;
              continue;
            case 130:
              // The bytes are stored without UTF-8 checking. getDescription decodes them lazily
              // when asked, so a message with bad text still parses.
              bs = input.s();
              this.bitField0 |= 0x8000;
              this.description_ = bs;
              continue;
            case 136:
              this.bitField0 |= 0x10000;
              this.flag_ = input.r();
              continue;
            case 146:
              dialogueTextBuilder = null;
              if ((this.bitField0 & 0x20000) != 0)
                dialogueTextBuilder = this.effect_.toBuilder(); 
              this.effect_ = input.readMessage(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
              if (dialogueTextBuilder != null) {
                dialogueTextBuilder.mergeFrom(this.effect_);
                this.effect_ = dialogueTextBuilder.buildPartial();
              } 
              this.bitField0 |= 0x20000;
              continue;
            case 152:
              this.bitField0 |= 0x40000;
              this.active_ = input.r();
              continue;
          } 
          // Any tag not matched above is handed to the unknown-field handler, so fields this class
          // does not know are kept in unknownFields and written back out by writeTo. This lets an
          // older reader pass newer data through without losing it.
          if (!s0(input, unknownFields, extensionRegistry, tag))
            done = true; 
        } 
      } catch (InvalidProtocolBufferException e) {
        // The instance that was partly filled is attached to the exception so callers can look at
        // whatever was parsed before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // This runs in finally so a partly parsed message still carries the unknown fields read so
        // far. That matters because both catch blocks attach this instance to the exception
        // through setUnfinishedMessage.
        this.unknownFields = unknownFields.build();
        n0();
      }
    }
    
    @Override
    protected GeneratedMessageV3.FieldAccessorTable l0() {
      return ItemProto.internalFieldAccessorsEvent.ensureFieldAccessorsInitialized(ItemProto.Item.class, ItemProto.Item.Builder.class);
    }
    
    @Override
    public Parser<Item> getParserForType() {
      return PARSER;
    }
    
    @Deprecated
    public static final Parser<Item> PARSER = new AbstractParser<ItemProto.Item>()
      {
        @Override
        public ItemProto.Item e(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new ItemProto.Item(input, extensionRegistry);
        }
      };
    
    /**
     * This message declares no required fields, so the check always ends in true. The memo byte
     * only skips the work on later calls.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1)
        return true; 
      if (isInitialized == 0)
        return false; 
      this.memoizedIsInitialized = 1;
      return true;
    }
    
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((this.bitField0 & 0x1) != 0)
        output.G0(1, this.id_); 
      if ((this.bitField0 & 0x2) != 0)
        output.K0(2, getName()); 
      if ((this.bitField0 & 0x4) != 0)
        output.K0(3, getOwner()); 
      if ((this.bitField0 & 0x8) != 0)
        output.G0(4, this.price_); 
      if ((this.bitField0 & 0x10) != 0)
        output.G0(5, this.level_); 
      if (this.oneofCase_ == 6)
        output.K0(6, (ItemProto.EquipmentDetail)this.oneofValue); 
      if (this.oneofCase_ == 7)
        output.K0(7, (Bounds)this.oneofValue); 
      if (this.oneofCase_ == 8)
        output.K0(8, (OtherPayload)this.oneofValue); 
      if ((this.bitField0 & 0x800) != 0)
        output.K0(9, getStats()); 
      if (this.oneofCase_ == 10)
        output.K0(10, (TeleportPayload)this.oneofValue); 
      if ((this.bitField0 & 0x1000) != 0)
        output.K0(11, getIcon()); 
      // Rarity is written as an enum varint, using the raw number stored in rarity_.
      if ((this.bitField0 & 0x2000) != 0)
        output.u0(12, this.rarity_); 
      if ((this.bitField0 & 0x4000) != 0)
        output.G0(13, this.count_); 
      if (this.oneofCase_ == 14)
        output.K0(14, (ItemProto.ActionDetail)this.oneofValue); 
      if (this.oneofCase_ == 15)
        output.K0(15, (ItemProto.CardDetail)this.oneofValue); 
      if ((this.bitField0 & 0x8000) != 0)
        GeneratedMessageV3.writeString(output, 16, this.description_); 
      if ((this.bitField0 & 0x10000) != 0)
        output.writeBool(17, this.flag_); 
      if ((this.bitField0 & 0x20000) != 0)
        output.K0(18, getEffect()); 
      if ((this.bitField0 & 0x40000) != 0)
        output.writeBool(19, this.active_); 
      this.unknownFields.writeTo(output);
    }
    
    @Override
    public int getSerializedSize() {
      // -1 means the size has not yet been worked out. The cached value holds because the message
      // cannot be changed once it is built.
      int size = this.memoizedSize;
      if (size != -1)
        return size; 
      size = 0;
      if ((this.bitField0 & 0x1) != 0)
        size += CodedOutputStream.x(1, this.id_); 
      if ((this.bitField0 & 0x2) != 0)
        size += CodedOutputStream.G(2, getName()); 
      if ((this.bitField0 & 0x4) != 0)
        size += CodedOutputStream.G(3, getOwner()); 
      if ((this.bitField0 & 0x8) != 0)
        size += CodedOutputStream.x(4, this.price_); 
      if ((this.bitField0 & 0x10) != 0)
        size += CodedOutputStream.x(5, this.level_); 
      if (this.oneofCase_ == 6)
        size += CodedOutputStream.G(6, (ItemProto.EquipmentDetail)this.oneofValue); 
      if (this.oneofCase_ == 7)
        size += CodedOutputStream.G(7, (Bounds)this.oneofValue); 
      if (this.oneofCase_ == 8)
        size += CodedOutputStream.G(8, (OtherPayload)this.oneofValue); 
      if ((this.bitField0 & 0x800) != 0)
        size += CodedOutputStream.G(9, getStats()); 
      if (this.oneofCase_ == 10)
        size += CodedOutputStream.G(10, (TeleportPayload)this.oneofValue); 
      if ((this.bitField0 & 0x1000) != 0)
        size += CodedOutputStream.G(11, getIcon()); 
      if ((this.bitField0 & 0x2000) != 0)
        size += CodedOutputStream.l(12, this.rarity_); 
      if ((this.bitField0 & 0x4000) != 0)
        size += CodedOutputStream.x(13, this.count_); 
      if (this.oneofCase_ == 14)
        size += CodedOutputStream.G(14, (ItemProto.ActionDetail)this.oneofValue); 
      if (this.oneofCase_ == 15)
        size += CodedOutputStream.G(15, (ItemProto.CardDetail)this.oneofValue); 
      if ((this.bitField0 & 0x8000) != 0)
        size += GeneratedMessageV3.computeStringSize(16, this.description_); 
      if ((this.bitField0 & 0x10000) != 0)
        size += CodedOutputStream.computeBoolSize(17, this.flag_); 
      if ((this.bitField0 & 0x20000) != 0)
        size += CodedOutputStream.G(18, getEffect()); 
      if ((this.bitField0 & 0x40000) != 0)
        size += CodedOutputStream.computeBoolSize(19, this.active_); 
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
    
    @Override
    public boolean equals(Object obj) {
      if (obj == this)
        return true; 
      if (!(obj instanceof Item))
        return super.equals(obj); 
      Item other = (Item)obj;
      if (hasId() != other.hasId())
        return false; 
      if (hasId() && 
        getId() != other
        .getId())
        return false; 
      if (hasName() != other.hasName())
        return false; 
      if (hasName() && 
        
        !getName().equals(other
          .getName()))
        return false; 
      if (hasOwner() != other.hasOwner())
        return false; 
      if (hasOwner() && 
        
        !getOwner().equals(other
          .getOwner()))
        return false; 
      if (hasPrice() != other.hasPrice())
        return false; 
      if (hasPrice() && 
        getPrice() != other
        .getPrice())
        return false; 
      if (hasLevel() != other.hasLevel())
        return false; 
      if (hasLevel() && 
        getLevel() != other
        .getLevel())
        return false; 
      if (hasStats() != other.hasStats())
        return false; 
      if (hasStats() && 
        
        !getStats().equals(other
          .getStats()))
        return false; 
      if (hasIcon() != other.hasIcon())
        return false; 
      if (hasIcon() && 
        
        !getIcon().equals(other
          .getIcon()))
        return false; 
      if (hasRarity() != other.hasRarity())
        return false; 
      // The raw numbers are compared instead of getRarity(), so two different unknown numbers
      // would not both collapse to UNKNOWN and compare as equal.
      if (hasRarity() && 
        this.rarity_ != other.rarity_)
        return false; 
      if (hasCount() != other.hasCount())
        return false; 
      if (hasCount() && 
        getCount() != other
        .getCount())
        return false; 
      if (hasDescription() != other.hasDescription())
        return false; 
      if (hasDescription() && 
        
        !getDescription()
        .equals(other.getDescription()))
        return false; 
      if (hasFlag() != other.hasFlag())
        return false; 
      if (hasFlag() && 
        getFlag() != other
        .getFlag())
        return false; 
      if (hasEffect() != other.hasEffect())
        return false; 
      if (hasEffect() && 
        
        !getEffect().equals(other
          .getEffect()))
        return false; 
      if (hasActive() != other.hasActive())
        return false; 
      if (hasActive() && 
        isActive() != other
        .isActive())
        return false; 
      // The oneof cases are compared first, so the switch below can assume both messages hold the
      // same member.
      if (!getTypeCase().equals(other.getTypeCase()))
        return false; 
      switch (this.oneofCase_) {
        case 6:
          if (!getEquipment().equals(other
              .getEquipment()))
            return false; 
          break;
        case 7:
          if (!getFood().equals(other
              .getFood()))
            return false; 
          break;
        case 8:
          if (!getOther().equals(other
              .getOther()))
            return false; 
          break;
        case 10:
          if (!getTeleport().equals(other
              .getTeleport()))
            return false; 
          break;
        case 14:
          if (!getAction().equals(other
              .getAction()))
            return false; 
          break;
        case 15:
          if (!getCard().equals(other
              .getCard()))
            return false; 
          break;
      } 
      if (!this.unknownFields.equals(other.unknownFields))
        return false; 
      return true;
    }
    
    @Override
    public int hashCode() {
      int memoizedHashCode = this.memoizedHashCode;
      if (memoizedHashCode != 0)
        return memoizedHashCode; 
      // The per-field step is hash = 37*hash + fieldNumber, then hash = 53*hash + value. Mixing in
      // the field number keeps equal values held in different fields apart; for example a price of
      // 5 does not hash the same as a level of 5.
      int hash = 779 + getDescriptor().hashCode();
      if (hasId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getId();
      } 
      if (hasName()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getName().hashCode();
      } 
      if (hasOwner()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getOwner().hashCode();
      } 
      if (hasPrice()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getPrice();
      } 
      if (hasLevel()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getLevel();
      } 
      if (hasStats()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getStats().hashCode();
      } 
      if (hasIcon()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getIcon().hashCode();
      } 
      if (hasRarity()) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + this.rarity_;
      } 
      if (hasCount()) {
        hash = (37 * hash) + 13;
        hash = (53 * hash) + getCount();
      } 
      if (hasDescription()) {
        hash = (37 * hash) + 16;
        hash = (53 * hash) + getDescription().hashCode();
      } 
      if (hasFlag()) {
        hash = (37 * hash) + 17;
        hash = (53 * hash) + 
          Internal.hashBoolean(
            getFlag());
      } 
      if (hasEffect()) {
        hash = (37 * hash) + 18;
        hash = (53 * hash) + getEffect().hashCode();
      } 
      if (hasActive()) {
        hash = (37 * hash) + 19;
        hash = (53 * hash) + 
          Internal.hashBoolean(
            isActive());
      } 
      // The oneof member is mixed in after all the plain fields, which follows the same order the
      // fields are checked in equals.
      switch (this.oneofCase_) {
        case 6:
          hash = (37 * hash) + 6;
          hash = (53 * hash) + getEquipment().hashCode();
          break;
        case 7:
          hash = (37 * hash) + 7;
          hash = (53 * hash) + getFood().hashCode();
          break;
        case 8:
          hash = (37 * hash) + 8;
          hash = (53 * hash) + getOther().hashCode();
          break;
        case 10:
          hash = (37 * hash) + 10;
          hash = (53 * hash) + getTeleport().hashCode();
          break;
        case 14:
          hash = (37 * hash) + 14;
          hash = (53 * hash) + getAction().hashCode();
          break;
        case 15:
          hash = (37 * hash) + 15;
          hash = (53 * hash) + getCard().hashCode();
          break;
      } 
      // Unknown fields take part in the hash as well, which matches equals, where they are also
      // compared.
      hash = (29 * hash) + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
  }
}
