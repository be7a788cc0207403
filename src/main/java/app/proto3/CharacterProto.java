/*
 * Holds a character record as a protocol-buffers message: an immutable Character value with
 * fourteen optional fields, a mutable Builder that assembles it, and a parser that reads it from
 * bytes. Each field's presence is tracked by its own bit in bitField0_. Setters and the parser
 * raise that bit, and buildPartial, writeTo, getSerializedSize, equals and hashCode check it
 * before using the value. Data enters through setters and buildPartial, or through the parsing
 * constructor, and leaves through writeTo. String fields may hold raw ByteString until first read,
 * when the getters decode them and, if the bytes are valid UTF-8, cache the result. The static
 * descriptor fields at the bottom back getDescriptor and the reflective field accessor table.
 */
package app.proto3;

import app.common3.CharacterClasses;
import app.common3.ClanOuterClass;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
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

import java.io.IOException;

public final class CharacterProto {
    /** The file descriptor under the name generated code gives an imported file's outer class (src/main/proto-existing). */
    public static final class Desc {
        /**
         * Delegates to the outer class, so both names hand out the same FileDescriptor object.
         */
        public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
            return CharacterProto.getDescriptor();
        }
    }


  /**
   * Implemented by Character; it declares no members of its own.
   */
  public interface CharacterOrBuilder extends com.google.protobuf.k0_2 {
  }

  /**
   * Once built, the values do not change. Fields are written only by the constructors, by
   * buildPartial, and by the string getters, which replace a ByteString with its decoded String
   * and nothing else.
   */
  public static final class Character extends
          GeneratedMessageV3 implements
          CharacterOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * One shared empty instance is returned. mergeFrom and toBuilder test for it by identity so
     * they can skip needless copying.
     */
    public static Character getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    /**
     * Use {@link #newBuilder()} to construct.
     */
    private Character(GeneratedMessageV3.Builder<?> builder) {
      // Only base-class state is taken from the builder here. buildPartial assigns every field and
      // the has-bits right after this call.
      super(builder);
    }

    /**
     * Strings and enum numbers are given explicit starting values so their getters never meet
     * null. Numbers and booleans keep Java's zero defaults, and bitField0_ stays 0, so no
     * has-method reports true.
     */
    private Character() {
      name_ = "";
      vocation_ = 0;
      clan_ = 0;
      worldReplica_ = "";
      worldReplicaIp_ = "";
      originalWorldReplicaIfInGlobalWar_ = "";
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return CharacterProto.characterDescriptor;
    }
    public static Builder newBuilder() {
      // toBuilder on the default instance yields a brand-new empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Character prototype) {
      // Only fields whose has-bit is set in the prototype are copied, along with its unknown
      // fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }

    @Override
    protected
    FieldAccessorTable internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective table to Character and Builder on
      // first use, and later calls reuse that binding.
      return CharacterProto.characterFieldAccessorTable.ensureFieldAccessorsInitialized(
              Character.class, Builder.class);
    }

    /**
     * Mirrors the message's fields and has-bits. buildPartial copies primitives and swaps
     * immutable references, so later setter calls on the builder do not change messages already
     * built from it.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            MessageOrBuilder {
      @Override
      protected
      FieldAccessorTable internalGetFieldAccessorTable() {
        return CharacterProto.characterFieldAccessorTable.ensureFieldAccessorsInitialized(
                Character.class, Builder.class);
      }

      // Construct using Character.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        // The parent passed here is the one onChanged reports to when this builder sits inside
        // another builder.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Base-class state, including unknown fields, is reset first. Each field then goes back to
        // the same starting value the empty message uses.
        super.clear();
        name_ = "";
        experience_ = 0L;
        vocation_ = 0;
        clan_ = 0;
        gold_ = 0L;
        worldId_ = 0;
        worldReplica_ = "";
        worldReplicaIp_ = "";
        worldReplicaPort_ = 0;
        worldIsOpenPvp_ = false;
        originalWorldReplicaIfInGlobalWar_ = "";
        nameLocked_ = false;
        lockedInCharacterMarket_ = false;
        deleted_ = false;
        // 0x3FFF has the low 14 bits set, one per field from 0x1 (name) to 0x2000 (deleted).
        // Clearing it makes every has-method on the next built message report false.
        bitField0_ &= ~0x00003FFF;
        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return CharacterProto.characterDescriptor;
      }

      @Override
      public Character getDefaultInstanceForType() {
        return Character.getDefaultInstance();
      }

      @Override
      public Character build() {
        // isInitialized further down only ever memoizes and returns true, so the check below never
        // throws for this type and build gives the same result as buildPartial.
        Character result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Character buildPartial() {
        // The copy rule differs by field kind. String and enum values are copied whether or not
        // their bit is set, while number and boolean values are copied only when set. An unset
        // number therefore keeps the new Character's zero default.
        final Character result = new Character(this);
        int from_bitField0_ = bitField0_;
        // The result's bits are rebuilt one at a time rather than copied wholesale. For example,
        // builder bits 0x5 (name and vocation) give result bits 0x5.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        // This may copy a raw ByteString taken from a merged message. The Character getter decodes
        // it later.
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.experience_ = experience_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        result.vocation_ = vocation_;
        if (((from_bitField0_ & 0x00000008) != 0)) {
          to_bitField0_ |= 0x00000008;
        }
        result.clan_ = clan_;
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.gold_ = gold_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.worldId_ = worldId_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          to_bitField0_ |= 0x00000040;
        }
        result.worldReplica_ = worldReplica_;
        if (((from_bitField0_ & 0x00000080) != 0)) {
          to_bitField0_ |= 0x00000080;
        }
        result.worldReplicaIp_ = worldReplicaIp_;
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.worldReplicaPort_ = worldReplicaPort_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.worldIsOpenPvp_ = worldIsOpenPvp_;
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          to_bitField0_ |= 0x00000400;
        }
        result.originalWorldReplicaIfInGlobalWar_ = originalWorldReplicaIfInGlobalWar_;
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.nameLocked_ = nameLocked_;
          to_bitField0_ |= 0x00000800;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.lockedInCharacterMarket_ = lockedInCharacterMarket_;
          to_bitField0_ |= 0x00001000;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          result.deleted_ = deleted_;
          to_bitField0_ |= 0x00002000;
        }
        // Bits are installed only after every value is in place.
        result.bitField0_ = to_bitField0_;
        // The base class is told the builder has produced a message, which matters when this
        // builder is nested in a parent.
        onBuilt();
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
      public Builder mergeFrom(Message other) {
        // A Character takes the typed path below. Any other Message is merged by the base class
        // through the field descriptors.
        if (other instanceof Character) {
          return mergeFrom((Character)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only fields set in other overwrite this builder, and each one also raises its bit here.
       * Fields unset in other keep their current values.
       */
      public Builder mergeFrom(Character other) {
        // The default instance has no bits set and no unknown fields, so merging it would change
        // nothing.
        if (other == Character.getDefaultInstance()) return this;
        if (other.hasName()) {
          bitField0_ |= 0x00000001;
          // The raw Object is copied, possibly an undecoded ByteString, which is why the builder's
          // getName also handles ByteString.
          name_ = other.name_;
          onChanged();
        }
        if (other.hasExperience()) {
          setExperience(other.getExperience());
        }
        if (other.hasVocation()) {
          setVocation(other.getVocation());
        }
        if (other.hasClan()) {
          setClan(other.getClan());
        }
        if (other.hasGold()) {
          setGold(other.getGold());
        }
        if (other.hasWorldId()) {
          setWorldId(other.getWorldId());
        }
        if (other.hasWorldReplica()) {
          bitField0_ |= 0x00000040;
          worldReplica_ = other.worldReplica_;
          onChanged();
        }
        if (other.hasWorldReplicaIp()) {
          bitField0_ |= 0x00000080;
          worldReplicaIp_ = other.worldReplicaIp_;
          onChanged();
        }
        if (other.hasWorldReplicaPort()) {
          setWorldReplicaPort(other.getWorldReplicaPort());
        }
        if (other.hasWorldIsOpenPvp()) {
          setWorldIsOpenPvp(other.getWorldIsOpenPvp());
        }
        if (other.hasOriginalWorldReplicaIfInGlobalWar()) {
          bitField0_ |= 0x00000400;
          originalWorldReplicaIfInGlobalWar_ = other.originalWorldReplicaIfInGlobalWar_;
          onChanged();
        }
        if (other.hasNameLocked()) {
          setNameLocked(other.getNameLocked());
        }
        if (other.hasLockedInCharacterMarket()) {
          setLockedInCharacterMarket(other.getLockedInCharacterMarket());
        }
        if (other.hasDeleted()) {
          setDeleted(other.getDeleted());
        }
        // Unknown fields from other are merged in, including enum numbers the parser could not
        // map.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * The whole message is parsed first and then merged as a unit, so the fields of the stream
       * are combined with the builder by the same rules as mergeFrom(Character).
       */
      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        Character parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // When parsing fails, the fields read before the error are kept as an unfinished
          // message, and the exception is rethrown.
          parsedMessage = (Character) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            // This runs on success and on failure, so data parsed before an error still reaches
            // this builder before the exception leaves.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * This uses the same bit layout as the message's bitField0_, which buildPartial relies on
       * when copying bit by bit.
       */
      private int bitField0_;

      private Object name_ = "";
      /**
       * @return the name
       */
      public String getName() {
        // Holds either a String or a ByteString taken from a merged message. Valid UTF-8 is
        // decoded once and cached. Invalid bytes are decoded again on each call.
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
              String value) {
        // Null is rejected before any state changes, so a failed call leaves both the value and
        // the bit as they were.
        if (value == null) { throw new NullPointerException(); }
        name_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      private long experience_ ;
      /**
       * @param value The experience to set.
       * @return This builder for chaining.
       */
      public Builder setExperience(long value) {

        // Any long is stored as given, negative values included. The bit is then raised so the
        // value is written even when it is zero.
        experience_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      private int vocation_ = 0;
      /**
       * @param value The vocation to set.
       * @return This builder for chaining.
       */
      public Builder setVocation(CharacterClasses.VocationGroup.Vocation value) {
        // Null is rejected before the bit is raised.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        // Only the enum's number is kept, which is what writeTo, equals and hashCode work with.
        vocation_ = value.getNumber();
        onChanged();
        return this;
      }

      private int clan_ = 0;
      /**
       * @param value The clan to set.
       * @return This builder for chaining.
       */
      public Builder setClan(ClanOuterClass.ClanInfo.Clan value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        // The number is stored, and getClan maps it back to a constant when read.
        clan_ = value.getNumber();
        onChanged();
        return this;
      }

      private long gold_ ;
      /**
       * @param value The gold to set.
       * @return This builder for chaining.
       */
      public Builder setGold(long value) {

        gold_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }

      private int worldId_ ;
      /**
       * @param value The worldId to set.
       * @return This builder for chaining.
       */
      public Builder setWorldId(int value) {

        // Any int is stored unchanged. Raising the bit means a worldId of 0 is still serialized
        // and counts in equals.
        worldId_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }

      private Object worldReplica_ = "";
      /**
       * @param value The worldReplica to set.
       * @return This builder for chaining.
       */
      public Builder setWorldReplica(
              String value) {
        if (value == null) { throw new NullPointerException(); }
        worldReplica_ = value;
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }

      private Object worldReplicaIp_ = "";
      /**
       * @param value The worldReplicaIp to set.
       * @return This builder for chaining.
       */
      public Builder setWorldReplicaIp(
              String value) {
        if (value == null) { throw new NullPointerException(); }
        worldReplicaIp_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }

      private int worldReplicaPort_ ;
      /**
       * @param value The worldReplicaPort to set.
       * @return This builder for chaining.
       */
      public Builder setWorldReplicaPort(int value) {

        // Any int is stored unchanged. Its bit, 0x100, is the ninth one.
        worldReplicaPort_ = value;
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
      }

      private boolean worldIsOpenPvp_ ;
      /**
       * @param value The worldIsOpenPvp to set.
       * @return This builder for chaining.
       */
      public Builder setWorldIsOpenPvp(boolean value) {

        // Setting false still raises bit 0x200, so hasWorldIsOpenPvp then reports true and writeTo
        // emits field 10.
        worldIsOpenPvp_ = value;
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }

      private Object originalWorldReplicaIfInGlobalWar_ = "";
      /**
       * @param value The originalWorldReplicaIfInGlobalWar to set.
       * @return This builder for chaining.
       */
      public Builder setOriginalWorldReplicaIfInGlobalWar(
              String value) {
        if (value == null) { throw new NullPointerException(); }
        // This field's bit is 0x400, which is not in field-number order. writeTo and the parser
        // use the same 0x400 bit for field 13.
        originalWorldReplicaIfInGlobalWar_ = value;
        bitField0_ |= 0x00000400;
        onChanged();
        return this;
      }

      private boolean nameLocked_ ;
      /**
       * @param value The nameLocked to set.
       * @return This builder for chaining.
       */
      public Builder setNameLocked(boolean value) {

        nameLocked_ = value;
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
      }

      private boolean lockedInCharacterMarket_ ;
      /**
       * @param value The lockedInCharacterMarket to set.
       * @return This builder for chaining.
       */
      public Builder setLockedInCharacterMarket(boolean value) {

        lockedInCharacterMarket_ = value;
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
      }

      private boolean deleted_ ;
      /** Whether the character is deleted (still listed until it is removed for good). */
      public Builder setDeleted(boolean value) {

        // Its bit is 0x2000, the highest of the fourteen, and it is written to the wire as field
        // number 14.
        deleted_ = value;
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
      }
    }

    @Override
    public Builder newBuilderForType() {
      // Returns a fresh builder, since newBuilder starts from the default instance.
      return newBuilder();
    }
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      // Used when this message's builder is nested, so that changes are reported to the parent.
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
      // Returns an empty message with the same starting values as the private no-argument
      // constructor.
      return new Character();
    }

    /**
     * There is one presence bit per field: name 0x1, experience 0x2, vocation 0x4, clan 0x8, gold
     * 0x10, worldId 0x20, worldReplica 0x40, worldReplicaIp 0x80, worldReplicaPort 0x100,
     * worldIsOpenPvp 0x200, originalWorldReplicaIfInGlobalWar 0x400, nameLocked 0x800,
     * lockedInCharacterMarket 0x1000, deleted 0x2000.
     */
    private int bitField0_;
    /**
     * Holds a String, or a ByteString straight from the parser. It is volatile so a decoded String
     * cached by one thread is seen by others.
     */
    private volatile Object name_;
    /**
     * @return whether the name field is set
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * @return the name
     */
    public String getName() {
      // The parser stores raw bytes and they are decoded here on first read. The String is cached
      // only when the bytes are valid UTF-8, so invalid bytes are decoded again on every call.
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }

    private long experience_ ;
    /**
     * @return whether the experience field is set
     */
    public boolean hasExperience() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return the experience
     */
    public long getExperience() {
      return experience_;
    }

    private int vocation_ ;
    /**
     * @return whether the vocation field is set
     */
    public boolean hasVocation() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return the vocation
     */
    public CharacterClasses.VocationGroup.Vocation getVocation() {
      // Maps the stored number back to a constant. A number with no matching constant comes back
      // as UNKNOWN instead of null.
      CharacterClasses.VocationGroup.Vocation result = CharacterClasses.VocationGroup.Vocation.valueOf(vocation_);
      return result == null ? CharacterClasses.VocationGroup.Vocation.UNKNOWN : result;
    }

    private int clan_ ;
    /**
     * @return whether the clan field is set
     */
    public boolean hasClan() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * @return the clan
     */
    public ClanOuterClass.ClanInfo.Clan getClan() {
      // Same mapping as getVocation, with UNKNOWN_CLAN as the fallback for a number that has no
      // constant.
      ClanOuterClass.ClanInfo.Clan result = ClanOuterClass.ClanInfo.Clan.valueOf(clan_);
      return result == null ? ClanOuterClass.ClanInfo.Clan.UNKNOWN_CLAN : result;
    }

    private long gold_ ;
    /**
     * @return whether the gold field is set
     */
    public boolean hasGold() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * @return the gold
     */
    public long getGold() {
      return gold_;
    }

    private int worldId_ ;
    /**
     * @return whether the worldId field is set
     */
    public boolean hasWorldId() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * @return the worldId
     */
    public int getWorldId() {
      return worldId_;
    }

    /**
     * Holds a String or a ByteString, decoded lazily by getWorldReplica in the same way as name_.
     */
    private volatile Object worldReplica_;
    /**
     * @return whether the worldReplica field is set
     */
    public boolean hasWorldReplica() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * @return the worldReplica
     */
    public String getWorldReplica() {
      // Decodes a ByteString on first read and caches the String only when the bytes are valid
      // UTF-8.
      Object ref = worldReplica_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          worldReplica_ = s;
        }
        return s;
      }
    }

    private volatile Object worldReplicaIp_;
    /**
     * @return whether the worldReplicaIp field is set
     */
    public boolean hasWorldReplicaIp() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * @return the worldReplicaIp
     */
    public String getWorldReplicaIp() {
      // Follows the same lazy-decode rule as getName.
      Object ref = worldReplicaIp_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          worldReplicaIp_ = s;
        }
        return s;
      }
    }

    private int worldReplicaPort_ ;
    /**
     * @return whether the worldReplicaPort field is set
     */
    public boolean hasWorldReplicaPort() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * @return the worldReplicaPort
     */
    public int getWorldReplicaPort() {
      return worldReplicaPort_;
    }

    private boolean worldIsOpenPvp_ ;
    /**
     * @return whether the worldIsOpenPvp field is set
     */
    public boolean hasWorldIsOpenPvp() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * @return the worldIsOpenPvp
     */
    public boolean getWorldIsOpenPvp() {
      return worldIsOpenPvp_;
    }

    private volatile Object originalWorldReplicaIfInGlobalWar_;
    /**
     * @return whether the originalWorldReplicaIfInGlobalWar field is set
     */
    public boolean hasOriginalWorldReplicaIfInGlobalWar() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * @return the originalWorldReplicaIfInGlobalWar
     */
    public String getOriginalWorldReplicaIfInGlobalWar() {
      // Follows the same lazy-decode rule as getName.
      Object ref = originalWorldReplicaIfInGlobalWar_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          originalWorldReplicaIfInGlobalWar_ = s;
        }
        return s;
      }
    }

    private boolean nameLocked_ ;
    /**
     * @return whether the nameLocked field is set
     */
    public boolean hasNameLocked() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * @return the nameLocked
     */
    public boolean getNameLocked() {
      return nameLocked_;
    }

    private boolean lockedInCharacterMarket_ ;
    /**
     * @return whether the lockedInCharacterMarket field is set
     */
    public boolean hasLockedInCharacterMarket() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * @return the lockedInCharacterMarket
     */
    public boolean getLockedInCharacterMarket() {
      return lockedInCharacterMarket_;
    }

    private boolean deleted_ ;
    public boolean hasDeleted() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /** Whether the character is deleted (still listed until it is removed for good). */
    public boolean getDeleted() {
      return deleted_;
    }

    /**
     * -1 means not yet checked, 1 true and 0 false. The method below only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field here is checked for presence, so the first call records true and later calls
      // return it at once.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // Each field is written only when its bit is set, so an unset field costs no bytes. A set
      // field is written even when it holds zero or an empty value.
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessageV3.writeString(output, 1, name_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt64(2, experience_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeEnum(3, vocation_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeEnum(4, clan_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeInt64(5, gold_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeInt32(6, worldId_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        GeneratedMessageV3.writeString(output, 7, worldReplica_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        GeneratedMessageV3.writeString(output, 8, worldReplicaIp_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeInt32(9, worldReplicaPort_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeBool(10, worldIsOpenPvp_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeBool(11, nameLocked_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        output.writeBool(12, lockedInCharacterMarket_);
      }
      // Field 14 is emitted before field 13. Readers match fields by tag, and the parsing
      // constructor accepts them in either order.
      if (((bitField0_ & 0x00002000) != 0)) {
        output.writeBool(14, deleted_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        GeneratedMessageV3.writeString(output, 13, originalWorldReplicaIfInGlobalWar_);
      }
      // Unknown fields, such as unmapped enum numbers, go last so they round-trip.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1. The size is computed once and reused, which is sound because
      // the message does not change after it is built.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // This must add exactly the fields writeTo writes, so that the size matches the bytes
      // produced.
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.computeStringSize(1, name_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
                .computeInt64Size(2, experience_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
                .computeEnumSize(3, vocation_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
                .computeEnumSize(4, clan_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream
                .computeInt64Size(5, gold_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream
                .computeInt32Size(6, worldId_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += GeneratedMessageV3.computeStringSize(7, worldReplica_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += GeneratedMessageV3.computeStringSize(8, worldReplicaIp_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += CodedOutputStream
                .computeInt32Size(9, worldReplicaPort_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += CodedOutputStream
                .computeBoolSize(10, worldIsOpenPvp_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += CodedOutputStream
                .computeBoolSize(11, nameLocked_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        size += CodedOutputStream
                .computeBoolSize(12, lockedInCharacterMarket_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        size += CodedOutputStream
                .computeBoolSize(14, deleted_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += GeneratedMessageV3.computeStringSize(13, originalWorldReplicaIfInGlobalWar_);
      }
      size += unknownFields.getSerializedSize();
      // The size is stored for the next call.
      memoizedSize = size;
      return size;
    }

    /**
     * Two messages are equal only when each field has the same presence and, where present, the
     * same value, and their unknown fields are equal as well.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Character)) {
        // Non-Character messages fall back to the base class's comparison.
        return super.equals(obj);
      }
      Character other = (Character) obj;

      if (hasName() != other.hasName()) return false;
      if (hasName()) {
        if (!getName()
                .equals(other.getName())) return false;
      }
      if (hasExperience() != other.hasExperience()) return false;
      if (hasExperience()) {
        if (getExperience()
                != other.getExperience()) return false;
      }
      if (hasVocation() != other.hasVocation()) return false;
      if (hasVocation()) {
        // Raw enum numbers are compared, not the mapped constants.
        if (vocation_ != other.vocation_) return false;
      }
      if (hasClan() != other.hasClan()) return false;
      if (hasClan()) {
        if (clan_ != other.clan_) return false;
      }
      if (hasGold() != other.hasGold()) return false;
      if (hasGold()) {
        if (getGold()
                != other.getGold()) return false;
      }
      if (hasWorldId() != other.hasWorldId()) return false;
      if (hasWorldId()) {
        if (getWorldId()
                != other.getWorldId()) return false;
      }
      if (hasWorldReplica() != other.hasWorldReplica()) return false;
      if (hasWorldReplica()) {
        if (!getWorldReplica()
                .equals(other.getWorldReplica())) return false;
      }
      if (hasWorldReplicaIp() != other.hasWorldReplicaIp()) return false;
      if (hasWorldReplicaIp()) {
        if (!getWorldReplicaIp()
                .equals(other.getWorldReplicaIp())) return false;
      }
      if (hasWorldReplicaPort() != other.hasWorldReplicaPort()) return false;
      if (hasWorldReplicaPort()) {
        if (getWorldReplicaPort()
                != other.getWorldReplicaPort()) return false;
      }
      if (hasWorldIsOpenPvp() != other.hasWorldIsOpenPvp()) return false;
      if (hasWorldIsOpenPvp()) {
        if (getWorldIsOpenPvp()
                != other.getWorldIsOpenPvp()) return false;
      }
      if (hasOriginalWorldReplicaIfInGlobalWar() != other.hasOriginalWorldReplicaIfInGlobalWar()) return false;
      if (hasOriginalWorldReplicaIfInGlobalWar()) {
        if (!getOriginalWorldReplicaIfInGlobalWar()
                .equals(other.getOriginalWorldReplicaIfInGlobalWar())) return false;
      }
      if (hasNameLocked() != other.hasNameLocked()) return false;
      if (hasNameLocked()) {
        if (getNameLocked()
                != other.getNameLocked()) return false;
      }
      if (hasLockedInCharacterMarket() != other.hasLockedInCharacterMarket()) return false;
      if (hasLockedInCharacterMarket()) {
        if (getLockedInCharacterMarket()
                != other.getLockedInCharacterMarket()) return false;
      }
      if (hasDeleted() != other.hasDeleted()) return false;
      if (hasDeleted()) {
        if (getDeleted()
                != other.getDeleted()) return false;
      }
      // Unknown fields take part too, so messages that differ only in unmapped enum numbers are
      // not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A zero memo means not yet computed, so a hash that happens to work out to 0 is recomputed
      // on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from 41, mixes in the descriptor with 19, then for each set field multiplies by 37
      // and adds the field number, then multiplies by 53 and adds the value's hash. Unknown fields
      // are folded in last with 29.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasName()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasExperience()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + Internal.hashLong(
                getExperience());
      }
      if (hasVocation()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + vocation_;
      }
      if (hasClan()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + clan_;
      }
      if (hasGold()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + Internal.hashLong(
                getGold());
      }
      if (hasWorldId()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getWorldId();
      }
      if (hasWorldReplica()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getWorldReplica().hashCode();
      }
      if (hasWorldReplicaIp()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getWorldReplicaIp().hashCode();
      }
      if (hasWorldReplicaPort()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getWorldReplicaPort();
      }
      if (hasWorldIsOpenPvp()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + Internal.hashBoolean(
                getWorldIsOpenPvp());
      }
      if (hasOriginalWorldReplicaIfInGlobalWar()) {
        // Field 13 is mixed in before 11 here. The order is fixed, so equal messages still get
        // equal hashes.
        hash = (37 * hash) + 13;
        hash = (53 * hash) + getOriginalWorldReplicaIfInGlobalWar().hashCode();
      }
      if (hasNameLocked()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + Internal.hashBoolean(
                getNameLocked());
      }
      if (hasLockedInCharacterMarket()) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + Internal.hashBoolean(
                getLockedInCharacterMarket());
      }
      if (hasDeleted()) {
        hash = (37 * hash) + 14;
        hash = (53 * hash) + Internal.hashBoolean(
                getDeleted());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      // Memoized for later calls, which is sound because the message does not change after it is
      // built.
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy. Any other message is copied into a new builder
      // through mergeFrom.
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Parser<Character> getParserForType() {
      return PARSER;
    }

    @Override
    public Character getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse builds a new Character through the parsing constructor below.
     */
    @Deprecated public static final Parser<Character>
            PARSER = new AbstractParser<Character>() {
      @Override
      public Character parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        // On failure the exception carries the partly filled message, which Builder.mergeFrom
        // recovers.
        return new Character(input, extensionRegistry);
      }
    };

    public static Parser<Character> parser() {
        // Returns the same object as PARSER.
        return PARSER;
    }

    /**
     * Reads tags until the input ends, storing each known field and raising its bit. If a field
     * repeats, the last value read wins.
     */
    private Character(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // Sets the starting values first, so fields absent from the input read as empty or zero.
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three bits, combined with the wire type.
          // readTag returns 0 at the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 = (1 << 3) | 2, which is field 1 as a length-delimited value.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              // The raw bytes are stored and UTF-8 decoding is left to getName.
              name_ = bs;
              break;
            }
            // 16 = (2 << 3) | 0, which is field 2 as a varint.
            case 16: {
              bitField0_ |= 0x00000002;
              experience_ = input.readInt64();
              break;
            }
            case 24: {
              // A number with no Vocation constant is kept in unknown fields under field 3 and the
              // bit stays clear, so hasVocation reports false while writeTo still emits the number
              // among the unknown fields.
              int rawValue = input.readEnum();
              if (CharacterClasses.VocationGroup.Vocation.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                vocation_ = rawValue;
              }
              break;
            }
            case 32: {
              // Unmapped clan numbers are handled the same way, under field 4.
              int rawValue = input.readEnum();
              if (ClanOuterClass.ClanInfo.Clan.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(4, rawValue);
              } else {
                bitField0_ |= 0x00000008;
                clan_ = rawValue;
              }
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              gold_ = input.readInt64();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              worldId_ = input.readInt32();
              break;
            }
            // 58 = (7 << 3) | 2.
            case 58: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              worldReplica_ = bs;
              break;
            }
            case 66: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000080;
              worldReplicaIp_ = bs;
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              worldReplicaPort_ = input.readInt32();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              worldIsOpenPvp_ = input.readBool();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000800;
              nameLocked_ = input.readBool();
              break;
            }
            case 96: {
              bitField0_ |= 0x00001000;
              lockedInCharacterMarket_ = input.readBool();
              break;
            }
            // 112 = (14 << 3) | 0, which is field 14 as a varint and sets bit 0x2000.
            case 112: {
              bitField0_ |= 0x00002000;
              deleted_ = input.readBool();
              break;
            }
            // 106 = (13 << 3) | 2, which is field 13 and sets bit 0x400.
            case 106: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000400;
              originalWorldReplicaIfInGlobalWar_ = bs;
              break;
            }
            default: {
              // Any other tag is stored as an unknown field. A false result, returned for an
              // end-group tag, stops the loop.
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The exception is given this partly built message, so callers can keep the fields read so
        // far.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // A plain I/O error is wrapped in the protobuf exception type, which also carries the
        // partial message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // This runs on every path, so even an aborted parse leaves a usable unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    private static final Character DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor: all fields empty and no bits set.
      DEFAULT_INSTANCE = new Character();
    }

  }

  public static Descriptors.FileDescriptor
  getDescriptor() {
    // Backs Character.getDescriptor and Desc.getDescriptor.
    return fileDescriptor;
  }
  /**
   * Static initializers run top to bottom, so this must come before characterDescriptor, which
   * reads it through getDescriptor.
   */
  private static Descriptors.FileDescriptor
          fileDescriptor = com.google.protobuf.ExistingDescriptors.load("app/proto3/CharacterProto.proto");
  private static final Descriptors.Descriptor
          characterDescriptor =
          getDescriptor().getMessageTypes().get(0);
  private static final
  GeneratedMessageV3.FieldAccessorTable
          characterFieldAccessorTable = new
          GeneratedMessageV3.FieldAccessorTable(
          characterDescriptor,
          new String[]{"Name", "Experience", "Vocation", "Clan", "Gold", "WorldId", "WorldReplica", "WorldReplicaIp", "WorldReplicaPort", "WorldIsOpenPvp", "OriginalWorldReplicaIfInGlobalWar", "NameLocked", "LockedInCharacterMarket", "Deleted",});

  static {
    // Touching both outer classes makes sure they are initialized, and their descriptors with
    // them, when this class loads.
    ClanOuterClass.getDescriptor();
    CharacterClasses.getDescriptor();
  }
}
