/*
 * Defines a card message and three nested messages (price, ingredient, level), each with a
 * constructor that parses from a stream, a builder and a static PARSER. Parsing reads tags in a
 * loop and sets one presence bit per singular field. When a singular sub-message field appears
 * twice, the two values are merged. Repeated lists are wrapped unmodifiable when parsing ends.
 * writeTo, getSerializedSize, equals and hashCode all check the same presence bits, so an unset
 * field is skipped even when its stored value is a real default. Each builder keeps its own bits,
 * and buildPartial translates them into the message's bits.
 */
package app.card;

import app.action.DialogueTextProto;

import app.common3.LightProto;

import app.proto3.AppProto;

import com.google.protobuf.E0_2;
import com.google.protobuf.I_2;
import com.google.protobuf.J0_2;
import com.google.protobuf.K_2;
import com.google.protobuf.L_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.q_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.w_2;

import java.util.List;

public final class CardProto {
  /**
   * getDescriptor() returns this value. The static initialisers below read every message
   * descriptor out of it, so it must be assigned first.
   */
  private static q_2.h_2 descriptor = q_2.h_2.w("app/card/CardProto.proto");
  /**
   * Reads element 0 of getDescriptor().r(). Java runs static initialisers in text order, so this
   * line must stay after the descriptor assignment above or it would read a null field.
   */
  private static final q_2.b_2 cardDescriptor = (q_2.b_2) getDescriptor().r().get(0);
  /**
   * Each accessor table is built once in the static block. The message's l0() and the builder's
   * D0() then return it after calling .d with the message and builder classes.
   */
  private static final I_2.f_2 cardFieldAccessorTable;
  private static final q_2.b_2 priceDescriptor;
  private static final I_2.f_2 priceFieldAccessorTable;
  private static final q_2.b_2 ingredientDescriptor;
  private static final I_2.f_2 ingredientFieldAccessorTable;
  private static final q_2.b_2 levelDescriptor;
  private static final I_2.f_2 levelFieldAccessorTable;

  static {
    // Eleven names, one per card field, in the order id, name, description, flier, cost, fast-pass
    // coins, light, levels, health base, health per level and premium-prize tier. Description is
    // third here although it is field 7 on the wire. hashCode mixes the fields in this same order.
    String[] cardFields = {"Id", "Name", "Description", "Flier", "Cost", "FastPassKakeleCoins", "Light", "Levels",
        "HealthBase", "HealthPerLevel", "EligibleForPremiumPrize"};
    cardFieldAccessorTable = new I_2.f_2(cardDescriptor, cardFields);
    // The price type is nested entry 0 of the card type. The level type is nested entry 1, read a
    // few lines below.
    priceDescriptor = (q_2.b_2) cardDescriptor.t().get(0);
    String[] priceFields = {"Gold", "KakeleCoins", "ItemCost"};
    priceFieldAccessorTable = new I_2.f_2(priceDescriptor, priceFields);
    // The ingredient type is nested under the price type, not directly under the card. The Java
    // class Ingredient still sits inside Card beside Price.
    ingredientDescriptor = (q_2.b_2) priceDescriptor.t().get(0);
    String[] ingredientFields = {"ItemId", "Count"};
    ingredientFieldAccessorTable = new I_2.f_2(ingredientDescriptor, ingredientFields);
    levelDescriptor = (q_2.b_2) cardDescriptor.t().get(1);
    String[] levelFields = {"Level", "Description"};
    levelFieldAccessorTable = new I_2.f_2(levelDescriptor, levelFields);
    // Calling these static methods makes Java initialise the light, dialogue-text and app classes
    // before any Card is used. Card fields hold messages from all three.
    LightProto.getDescriptor();
    DialogueTextProto.getDescriptor();
    AppProto.getDescriptor();
  }

  /**
   * Returns the descriptor assigned at class load. The same object is shared by every caller.
   */
  public static q_2.h_2 getDescriptor() {
    return descriptor;
  }

  /**
   * Holds one card. It is filled either by the parsing constructor or by CardBuilder.buildPartial.
   * Outside this file its fields can only be read.
   */
  public static final class Card extends
      I_2 implements
      k0_2 {
    private static final long serialVersionUID = 0L;
    private Card(I_2.b_2<?> builder) {
      super(builder);
    }
    /**
     * Starts every empty or parsed card with the shared empty levels list and tier number 0.
     * DEFAULT_INSTANCE is built here, and the parsing constructor calls this first through this().
     */
    private Card() {
      levels_ = java.util.Collections.emptyList();
      eligibility_ = 0;
    }

    /**
     * Returns b. At the end of parsing, b is set from the unknownFields collector, which holds
     * unmatched tags and unmapped tier numbers.
     */
    @Override
    public final S0_2
    N() {
      return this.b;
    }
    /**
     * Loops over tags until it reads a zero tag or until s0 returns false. Each numbered case is a
     * field number shifted left three bits plus its wire type. For example, 18 = 2<<3|2 is the
     * length-delimited name and 24 = 3<<3|0 is the varint flier flag.
     */
    private Card(
        com.google.protobuf.k_2 input,
        w_2 extensionRegistry)
        throws L_2 {
      this();
      // A null registry fails at once, before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // These local bits cover repeated lists only. Here 0x80 means levels_ has been replaced by a
      // new ArrayList. It has no link to the health-base bit 0x80 in bitField0_.
      int mutable_bitField0_ = 0;
      S0_2.b_2 unknownFields =
          S0_2.X();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.L();
          switch (tag) {
            // A zero tag ends the loop normally.
            case 0:
              done = true;
              break;
            // The default label sits ahead of the cases, but Java still matches the numbered cases
            // first. Tags that match no case go to s0 along with the unknownFields collector, and
            // a false result ends the loop.
            default: {
              if (!s0(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1 as a varint (8 = 1<<3|0). If id appears more than once, the last value read
            // wins.
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.z();
              break;
            }
            // If a name has already been read, the earlier value becomes a builder and the new
            // value is merged into it. Two name entries therefore combine instead of the second
            // replacing the first.
            case 18: {
              DialogueTextProto.DialogueText.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = name_.toBuilder();
              }
              name_ = input.B(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(name_);
                name_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Field 3 is a varint boolean stored under presence bit 0x08.
            case 24: {
              bitField0_ |= 0x00000008;
              flier_ = input.r();
              break;
            }
            // Cost is field 4 (34 = 4<<3|2). Like name, a second cost entry is merged into the
            // first rather than replacing it.
            case 34: {
              Price.PriceBuilder subBuilder = null;
              if (((bitField0_ & 0x00000010) != 0)) {
                subBuilder = cost_.toBuilder();
              }
              cost_ = input.B(Price.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(cost_);
                cost_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Field 5 (40 = 5<<3|0) holds the fast-pass coin amount under bit 0x20.
            case 40: {
              bitField0_ |= 0x00000020;
              fastPassKakeleCoins_ = input.z();
              break;
            }
            // Light is field 6 (50 = 6<<3|2) and is merged the same way when it repeats.
            case 50: {
              LightProto.Light.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) != 0)) {
                subBuilder = light_.toBuilder();
              }
              light_ = input.B(LightProto.Light.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(light_);
                light_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            // Description is field 7 (58 = 7<<3|2) but uses presence bit 0x04. Bits follow the
            // order the fields are declared in, not their field numbers.
            case 58: {
              DialogueTextProto.DialogueText.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) != 0)) {
                subBuilder = description_.toBuilder();
              }
              description_ = input.B(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(description_);
                description_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Each field-8 entry adds one parsed Level. The list is created only when the first
            // entry arrives, so a card without levels keeps the shared empty list from this().
            case 66: {
              if (!((mutable_bitField0_ & 0x00000080) != 0)) {
                levels_ = new java.util.ArrayList<Level>();
                mutable_bitField0_ |= 0x00000080;
              }
              levels_.add(
                  input.B(Level.PARSER, extensionRegistry));
              break;
            }
            // Field 9 (72) takes bit 0x80 in the message. The builder uses 0x100 for the same
            // field.
            case 72: {
              bitField0_ |= 0x00000080;
              healthBase_ = input.z();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000100;
              healthPerLevel_ = input.z();
              break;
            }
            // Field 11 is read as a raw enum number. Only a number that Tier.valueOfNumber maps
            // sets bit 0x200. Any other number leaves hasEligibility false and eligibility_ at 0.
            case 88: {
              int rawValue = input.u();
              if (AppProto.Partnership.Tier.valueOfNumber(rawValue) == null) {
                // Unknown tier numbers are kept as unknown fields
                unknownFields.r0(11, rawValue);
              } else {
                bitField0_ |= 0x00000200;
                eligibility_ = rawValue;
              }
              break;
            }
          }
        }
      } catch (L_2 e) {
        throw e.l(this);
      } catch (java.io.IOException e) {
        throw new L_2(
            e).l(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000080) != 0)) {
          levels_ = java.util.Collections.unmodifiableList(levels_);
        }
        this.b = unknownFields.build();
        n0();
      }
    }
    /**
     * Returns the card descriptor taken from the file descriptor at class load.
     */
    public static final q_2.b_2
        getDescriptor() {
      return CardProto.cardDescriptor;
    }

    /**
     * Returns the shared card accessor table, bound through .d to Card and CardBuilder.
     */
    @Override
    protected I_2.f_2
        l0() {
      return CardProto.cardFieldAccessorTable
          .d(
              Card.class, CardBuilder.class);
    }

    /**
     * Holds two optional ints: an item id (field 1) and a count (field 2). It is the element type
     * of a price's item-cost list.
     */
    public static final class Ingredient extends
        I_2 implements
        k0_2 {
      private static final long serialVersionUID = 0L;
      private Ingredient(I_2.b_2<?> builder) {
        super(builder);
      }
      private Ingredient() {
      }

      @Override
      public final S0_2
      N() {
        return this.b;
      }
      /**
       * Only tags 8 and 16 (fields 1 and 2 as varints) are recognised. Everything else goes to s0
       * with the unknownFields collector.
       */
      private Ingredient(
          com.google.protobuf.k_2 input,
          w_2 extensionRegistry)
          throws L_2 {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        S0_2.b_2 unknownFields =
            S0_2.X();
        // If reading fails part way, the fields already read stay set on the ingredient passed to
        // l.
        try {
          boolean done = false;
          while (!done) {
            int tag = input.L();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!s0(input, unknownFields,
                        extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                bitField0_ |= 0x00000001;
                itemId_ = input.z();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                count_ = input.z();
                break;
              }
            }
          }
        } catch (L_2 e) {
          throw e.l(this);
        } catch (java.io.IOException e) {
          throw new L_2(
              e).l(this);
        } finally {
          // Assigned in finally, so an ingredient attached to a parse error still has b set.
          this.b = unknownFields.build();
          n0();
        }
      }
      public static final q_2.b_2
          getDescriptor() {
        return CardProto.ingredientDescriptor;
      }

      @Override
      protected I_2.f_2
          l0() {
        return CardProto.ingredientFieldAccessorTable
            .d(
                Ingredient.class, IngredientBuilder.class);
      }

      /**
       * Bit 0x01 marks item id as present and bit 0x02 marks count.
       */
      private int bitField0_;
      private int itemId_;
      public boolean hasItemId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * Returns 0 when the field is unset. Only hasItemId tells an unset id apart from an explicit
       * 0.
       */
      public int getItemId() {
        return itemId_;
      }

      private int count_;
      public boolean hasCount() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public int getCount() {
        return count_;
      }

      /**
       * -1 means not yet checked. This type has no required fields, so the first check stores 1
       * and every call returns true.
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

      /**
       * Writes only the fields whose bits are set, in field-number order, followed by b.
       */
      @Override
      public void writeTo(com.google.protobuf.m_2 output)
                          throws java.io.IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.G0(1, itemId_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.G0(2, count_);
        }
        this.b.writeTo(output);
      }

      /**
       * a_5 caches the size, with -1 meaning not yet computed. The first call sums the set fields
       * plus b and stores the total, and later calls return it directly.
       */
      @Override
      public int getSerializedSize() {
        int size = a_5;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += com.google.protobuf.m_2
            .x(1, itemId_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += com.google.protobuf.m_2
            .x(2, count_);
        }
        size += this.b.getSerializedSize();
        a_5 = size;
        return size;
      }

      /**
       * Presence is compared before values, so an unset count and an explicit count of 0 are
       * unequal. An object that is not an Ingredient falls through to super.equals.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof Ingredient)) {
          return super.equals(obj);
        }
        Ingredient other = (Ingredient) obj;

        if (hasItemId() != other.hasItemId()) return false;
        if (hasItemId()) {
          if (getItemId()
              != other.getItemId()) return false;
        }
        if (hasCount() != other.hasCount()) return false;
        if (hasCount()) {
          if (getCount()
              != other.getCount()) return false;
        }
        if (!b.equals(other.b)) return false;
        return true;
      }

      /**
       * Starts at 41, mixes in the descriptor's hash (times 19), then each set field's number
       * (times 37) and value (times 53), then b (times 29). For example, an ingredient with only
       * count 5 applies h = 37*h + 2 and then h = 53*h + 5. The result is cached in
       * memoizedHashCode, where 0 means not yet computed.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasItemId()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getItemId();
        }
        if (hasCount()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getCount();
        }
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }


      /**
       * Returns the single empty instance. mergeFrom treats it as a no-op by identity.
       */
      public static Ingredient getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public Ingredient getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public IngredientBuilder newBuilderForType() { return newBuilder(); }
      /**
       * DEFAULT_INSTANCE.toBuilder() takes the blank-builder path, so this returns a builder with
       * nothing set.
       */
      public static IngredientBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * The default instance has nothing to copy, so merging is skipped for it. Any other instance
       * is copied field by field through mergeFrom.
       */
      @Override
      public IngredientBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new IngredientBuilder() : new IngredientBuilder().mergeFrom(this);
      }

      @Override
      public v0_2<Ingredient> getParserForType() {
        return PARSER;
      }

      /**
       * Builds a builder that is given the parent argument. The plain newBuilder path creates
       * builders without one.
       */
      @Override
      protected IngredientBuilder o0(
          I_2.c_2 parent) {
        IngredientBuilder builder = new IngredientBuilder(parent);
        return builder;
      }

      /**
       * Returns a new empty ingredient. It is not the shared DEFAULT_INSTANCE.
       */
      @Override
      protected Object p0(
          I_2.g_2 unused) {
        return new Ingredient();
      }

      /**
       * Gathers item id and count with their own presence bits. build and buildPartial copy them
       * into a new Ingredient.
       */
      public static final class IngredientBuilder extends
          I_2.b_2<IngredientBuilder> implements
          k0_2 {
        @Override
        protected I_2.f_2
            D0() {
          return CardProto.ingredientFieldAccessorTable
              .d(
                  Ingredient.class, IngredientBuilder.class);
        }

        /**
         * Uses the same bit layout as Ingredient, so buildPartial copies bits one to one.
         */
        private int bitField0_;

        private int itemId_ ;
        /**
         * Sets the presence bit even for 0, so an explicit 0 is written on the wire and counts in
         * equals.
         */
        public IngredientBuilder setItemId(int value) {
          bitField0_ |= 0x00000001;
          itemId_ = value;
          J0();
          return this;
        }

        private int count_ ;
        public IngredientBuilder setCount(int value) {
          bitField0_ |= 0x00000002;
          count_ = value;
          J0();
          return this;
        }

        private IngredientBuilder() {
          maybeForceBuilderInitialization();
        }

        private IngredientBuilder(
            I_2.c_2 parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * The ingredient has no message-typed fields, so the I_2.c branch creates nothing.
         */
        private void maybeForceBuilderInitialization() {
          if (I_2.c) {
          }
        }
        /**
         * Returns both fields to 0 and clears both bits after super.clear(). A cleared builder
         * builds an ingredient equal to the default except for unknown fields.
         */
        @Override
        public IngredientBuilder clear() {
          super.clear();
          itemId_ = 0;
          bitField0_ = (bitField0_ & ~0x00000001);
          count_ = 0;
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        @Override
        public q_2.b_2
            f() {
          return CardProto.ingredientDescriptor;
        }

        @Override
        public Ingredient getDefaultInstanceForType() {
          return CardProto.Card.Ingredient.getDefaultInstance();
        }

        /**
         * For an ingredient the check always passes because isInitialized always returns true.
         * build then returns exactly what buildPartial made.
         */
        @Override
        public Ingredient build() {
          Ingredient result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.t0(result);
          }
          return result;
        }

        /**
         * Copies only the fields whose bits are set. Unset fields keep the 0 they got from the
         * constructor, and bitField0_ is set from the copied bits alone.
         */
        @Override
        public Ingredient buildPartial() {
          Ingredient result = new Ingredient(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.itemId_ = itemId_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.count_ = count_;
            to_bitField0_ |= 0x00000002;
          }
          result.bitField0_ = to_bitField0_;
          I0();
          return result;
        }

        @Override
        public IngredientBuilder clone() {
          return super.clone();
        }
        @Override
        public IngredientBuilder l(
            q_2.g_2 field,
            Object value) {
          return super.l(field, value);
        }
        @Override
        public IngredientBuilder U(
            q_2.g_2 field) {
          return super.U(field);
        }
        @Override
        public IngredientBuilder a(
            q_2.g_2 field,
            Object value) {
          return super.a(field, value);
        }
        /**
         * Another Ingredient goes to the typed mergeFrom. Any other message type is handed to
         * super.M.
         */
        @Override
        public IngredientBuilder M(e0_2 other) {
          if (other instanceof Ingredient) {
            return mergeFrom((Ingredient)other);
          } else {
            super.M(other);
            return this;
          }
        }

        /**
         * Fields set on other overwrite this builder's values, and unset ones leave them alone.
         * For example, merging {count 3} into {item 7, count 1} gives {item 7, count 3}. The
         * default instance returns at once, by identity.
         */
        public IngredientBuilder mergeFrom(Ingredient other) {
          if (other == CardProto.Card.Ingredient.getDefaultInstance()) return this;
          if (other.hasItemId()) {
            setItemId(other.getItemId());
          }
          if (other.hasCount()) {
            setCount(other.getCount());
          }
          this.s0(other.b);
          J0();
          return this;
        }

        /**
         * Parses a whole Ingredient first and then merges it. If parsing fails, whatever e.b()
         * returns is still merged in the finally block, which runs after e.o() is evaluated and
         * before the exception leaves.
         */
        @Override
        public IngredientBuilder mergeFrom(
            com.google.protobuf.k_2 input,
            w_2 extensionRegistry)
            throws java.io.IOException {
          Ingredient parsedMessage = null;
          try {
            parsedMessage = CardProto.Card.Ingredient.PARSER.e(input, extensionRegistry);
          } catch (L_2 e) {
            parsedMessage = (Ingredient) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public final IngredientBuilder Y(
            final S0_2 unknownFields) {
          return super.Y(unknownFields);
        }

        @Override
        public final IngredientBuilder s0(
            final S0_2 unknownFields) {
          return super.s0(unknownFields);
        }
      }

      /**
       * Built from the no-argument constructor when the class loads. The getters, newBuilder and
       * the mergeFrom short-circuit all use this same object.
       */
      private static final Ingredient DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Ingredient();
      }


      /**
       * Each parse call runs the parsing constructor. PARSER carries no state of its own between
       * calls.
       */
      @Deprecated
      public static final v0_2<
          Ingredient> PARSER = new com.google.protobuf.c_2<Ingredient>() {
        @Override
        public Ingredient e(
            com.google.protobuf.k_2 input,
            w_2 extensionRegistry)
            throws L_2 {
          return new Ingredient(input, extensionRegistry);
        }
      };
    }

    /**
     * Holds a level number (field 1) and a dialogue-text description (field 2).
     */
    public static final class Level extends
        I_2 implements
        k0_2 {
      private static final long serialVersionUID = 0L;
      private Level(I_2.b_2<?> builder) {
        super(builder);
      }
      private Level() {
      }

      @Override
      public final S0_2
      N() {
        return this.b;
      }
      /**
       * Tag 18 here means field 2, the description. When the field appears twice, the second value
       * is merged into the first, as in Card.
       */
      private Level(
          com.google.protobuf.k_2 input,
          w_2 extensionRegistry)
          throws L_2 {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        S0_2.b_2 unknownFields =
            S0_2.X();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.L();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!s0(input, unknownFields,
                        extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                bitField0_ |= 0x00000001;
                level_ = input.z();
                break;
              }
              case 18: {
                DialogueTextProto.DialogueText.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) != 0)) {
                  subBuilder = description_.toBuilder();
                }
                description_ = input.B(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(description_);
                  description_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
            }
          }
        } catch (L_2 e) {
          throw e.l(this);
        } catch (java.io.IOException e) {
          throw new L_2(
              e).l(this);
        } finally {
          this.b = unknownFields.build();
          n0();
        }
      }
      public static final q_2.b_2
          getDescriptor() {
        return CardProto.levelDescriptor;
      }

      @Override
      protected I_2.f_2
          l0() {
        return CardProto.levelFieldAccessorTable
            .d(
                Level.class, LevelBuilder.class);
      }

      /**
       * Bit 0x01 marks the level number as present and bit 0x02 marks the description.
       */
      private int bitField0_;
      private int level_;
      public boolean hasLevel() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      public int getLevel() {
        return level_;
      }

      private DialogueTextProto.DialogueText description_;
      public boolean hasDescription() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * Never returns null. An unset description yields DialogueText's default instance, and
       * hasDescription tells the two cases apart.
       */
      public DialogueTextProto.DialogueText getDescription() {
        return description_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : description_;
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

      /**
       * The description is written only when its bit is set, even though the getter would supply a
       * default value.
       */
      @Override
      public void writeTo(com.google.protobuf.m_2 output)
                          throws java.io.IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.G0(1, level_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.K0(2, getDescription());
        }
        this.b.writeTo(output);
      }

      /**
       * Cached in a_5 the same way as Ingredient's size. The description's share comes from G with
       * getDescription().
       */
      @Override
      public int getSerializedSize() {
        int size = a_5;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += com.google.protobuf.m_2
            .x(1, level_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += com.google.protobuf.m_2
            .G(2, getDescription());
        }
        size += this.b.getSerializedSize();
        a_5 = size;
        return size;
      }

      /**
       * Descriptions are compared with DialogueText.equals, and only when both sides have one.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof Level)) {
          return super.equals(obj);
        }
        Level other = (Level) obj;

        if (hasLevel() != other.hasLevel()) return false;
        if (hasLevel()) {
          if (getLevel()
              != other.getLevel()) return false;
        }
        if (hasDescription() != other.hasDescription()) return false;
        if (hasDescription()) {
          if (!getDescription()
              .equals(other.getDescription())) return false;
        }
        if (!b.equals(other.b)) return false;
        return true;
      }

      /**
       * Uses the same mixing as Ingredient. The description adds field number 2 and then its own
       * hashCode.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasLevel()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getLevel();
        }
        if (hasDescription()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getDescription().hashCode();
        }
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }


      public static Level getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public Level getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public LevelBuilder newBuilderForType() { return newBuilder(); }
      public static LevelBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      @Override
      public LevelBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new LevelBuilder() : new LevelBuilder().mergeFrom(this);
      }

      @Override
      public v0_2<Level> getParserForType() {
        return PARSER;
      }

      @Override
      protected LevelBuilder o0(
          I_2.c_2 parent) {
        LevelBuilder builder = new LevelBuilder(parent);
        return builder;
      }

      @Override
      protected Object p0(
          I_2.g_2 unused) {
        return new Level();
      }

      /**
       * Keeps the description either in description_ or in descriptionBuilder_, never both.
       * buildPartial reads whichever one is active.
       */
      public static final class LevelBuilder extends
          I_2.b_2<LevelBuilder> implements
          k0_2 {
        @Override
        protected I_2.f_2
            D0() {
          return CardProto.levelFieldAccessorTable
              .d(
                  Level.class, Level.LevelBuilder.class);
        }

        private int bitField0_;

        private int level_ ;
        public LevelBuilder setLevel(int value) {
          bitField0_ |= 0x00000001;
          level_ = value;
          J0();
          return this;
        }

        /**
         * Once getDescriptionFieldBuilder has run, description_ is null and every read and merge
         * goes through descriptionBuilder_.
         */
        private DialogueTextProto.DialogueText description_;
        private J0_2<
            DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> descriptionBuilder_;
        /**
         * Reads from descriptionBuilder_ when it exists. Otherwise it returns description_, or
         * DialogueText's default instance when that is null.
         */
        public DialogueTextProto.DialogueText getDescriptionValue() {
          if (descriptionBuilder_ == null) {
            return description_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : description_;
          }
          return descriptionBuilder_.f();
        }
        /**
         * With no nested builder, value is stored directly when nothing real is held yet (bit
         * clear, null, or the default instance). Otherwise the held text and value are merged
         * through a new DialogueText builder. The presence bit is set on both paths, so merging
         * even a default value marks the field present.
         */
        public LevelBuilder mergeDescription(
            DialogueTextProto.DialogueText value) {
          if (descriptionBuilder_ == null) {
            if (!((bitField0_ & 0x00000002) != 0) ||
                description_ == null ||
                description_ == DialogueTextProto.DialogueText.getDefaultInstance()) {
              description_ = value;
            } else {
              description_ = DialogueTextProto.DialogueText.newBuilder(description_).mergeFrom(value).buildPartial();
            }
            J0();
          } else {
            descriptionBuilder_.g(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }

        /**
         * Seeds descriptionBuilder_ with the current value, which is why getDescriptionValue must
         * run before description_ is nulled.
         */
        private J0_2<
            DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object>
        getDescriptionFieldBuilder() {
          if (descriptionBuilder_ == null) {
            descriptionBuilder_ = new J0_2<
                    DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object>(getDescriptionValue(),
                    B0(),
                    G0());
            description_ = null;
          }
          return descriptionBuilder_;
        }

        private LevelBuilder() {
          maybeForceBuilderInitialization();
        }

        private LevelBuilder(
            I_2.c_2 parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * When I_2.c is set, the nested description builder is created at once instead of on first
         * use.
         */
        private void maybeForceBuilderInitialization() {
          if (I_2.c) {
            getDescriptionFieldBuilder();
          }
        }
        /**
         * Clears descriptionBuilder_ through c() when it exists, so the nested builder object is
         * kept. Otherwise description_ is just set to null.
         */
        @Override
        public LevelBuilder clear() {
          super.clear();
          level_ = 0;
          bitField0_ = (bitField0_ & ~0x00000001);
          if (descriptionBuilder_ == null) {
            description_ = null;
          } else {
            descriptionBuilder_.c();
          }
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        @Override
        public q_2.b_2
            f() {
          return CardProto.levelDescriptor;
        }

        @Override
        public Level getDefaultInstanceForType() {
          return CardProto.Card.Level.getDefaultInstance();
        }

        @Override
        public Level build() {
          Level result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.t0(result);
          }
          return result;
        }

        /**
         * Takes the description from descriptionBuilder_.b() when that builder exists, and from
         * description_ otherwise. Either way this happens only when bit 0x02 is set.
         */
        @Override
        public Level buildPartial() {
          Level result = new Level(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.level_ = level_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            if (descriptionBuilder_ == null) {
              result.description_ = description_;
            } else {
              result.description_ = descriptionBuilder_.b();
            }
            to_bitField0_ |= 0x00000002;
          }
          result.bitField0_ = to_bitField0_;
          I0();
          return result;
        }

        @Override
        public LevelBuilder clone() {
          return super.clone();
        }
        @Override
        public LevelBuilder l(
            q_2.g_2 field,
            Object value) {
          return super.l(field, value);
        }
        @Override
        public LevelBuilder U(
            q_2.g_2 field) {
          return super.U(field);
        }
        @Override
        public LevelBuilder a(
            q_2.g_2 field,
            Object value) {
          return super.a(field, value);
        }
        @Override
        public LevelBuilder M(e0_2 other) {
          if (other instanceof Level) {
            return mergeFrom((Level)other);
          } else {
            super.M(other);
            return this;
          }
        }

        /**
         * Copies the level number and merges the description through mergeDescription. Two
         * descriptions therefore combine instead of one replacing the other.
         */
        public LevelBuilder mergeFrom(Level other) {
          if (other == CardProto.Card.Level.getDefaultInstance()) return this;
          if (other.hasLevel()) {
            setLevel(other.getLevel());
          }
          if (other.hasDescription()) {
            mergeDescription(other.getDescription());
          }
          this.s0(other.b);
          J0();
          return this;
        }

        /**
         * Parses a whole Level before merging. On failure the partial result from e.b() is merged
         * before e.o() propagates.
         */
        @Override
        public LevelBuilder mergeFrom(
            com.google.protobuf.k_2 input,
            w_2 extensionRegistry)
            throws java.io.IOException {
          Level parsedMessage = null;
          try {
            parsedMessage = CardProto.Card.Level.PARSER.e(input, extensionRegistry);
          } catch (L_2 e) {
            parsedMessage = (Level) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public final LevelBuilder Y(
            final S0_2 unknownFields) {
          return super.Y(unknownFields);
        }

        @Override
        public final LevelBuilder s0(
            final S0_2 unknownFields) {
          return super.s0(unknownFields);
        }
      }

      /**
       * Built from the no-argument constructor when the class loads. getDefaultInstance,
       * newBuilder and the identity check in mergeFrom all use this same object.
       */
      private static final Level DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Level();
      }


      /**
       * Each parse call runs the Level parsing constructor above.
       */
      @Deprecated
      public static final v0_2<
          Level> PARSER = new com.google.protobuf.c_2<Level>() {
        @Override
        public Level e(
            com.google.protobuf.k_2 input,
            w_2 extensionRegistry)
            throws L_2 {
          return new Level(input, extensionRegistry);
        }
      };
    }

    /**
     * Holds a gold amount stored as a long (field 1), a coin amount (field 2) and a repeated list
     * of ingredients as item costs (field 3).
     */
    public static final class Price extends
        I_2 implements
        k0_2 {
      private static final long serialVersionUID = 0L;
      private Price(I_2.b_2<?> builder) {
        super(builder);
      }
      /**
       * Starts with the shared empty list, so getItemCostList never returns null.
       */
      private Price() {
        itemCosts_ = java.util.Collections.emptyList();
      }

      @Override
      public final S0_2
      N() {
        return this.b;
      }
      /**
       * Tag 8 reads gold through input.A() into a long. Tag 16 reads the coin amount. Each tag 26
       * (3<<3|2) adds one parsed Ingredient.
       */
      private Price(
          com.google.protobuf.k_2 input,
          w_2 extensionRegistry)
          throws L_2 {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        // Bit 0x04 here means itemCosts_ has been replaced by a new ArrayList during this parse.
        int mutable_bitField0_ = 0;
        S0_2.b_2 unknownFields =
            S0_2.X();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.L();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!s0(input, unknownFields,
                        extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                bitField0_ |= 0x00000001;
                gold_ = input.A();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                kakeleCoins_ = input.z();
                break;
              }
              case 26: {
                if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                  itemCosts_ = new java.util.ArrayList<Ingredient>();
                  mutable_bitField0_ |= 0x00000004;
                }
                itemCosts_.add(
                    input.B(Ingredient.PARSER, extensionRegistry));
                break;
              }
            }
          }
        } catch (L_2 e) {
          throw e.l(this);
        } catch (java.io.IOException e) {
          throw new L_2(
              e).l(this);
        } finally {
          // Wraps the list unmodifiable only if this parse created it. Otherwise the shared empty
          // list from this() stays in place.
          if (((mutable_bitField0_ & 0x00000004) != 0)) {
            itemCosts_ = java.util.Collections.unmodifiableList(itemCosts_);
          }
          this.b = unknownFields.build();
          n0();
        }
      }
      public static final q_2.b_2
          getDescriptor() {
        return CardProto.priceDescriptor;
      }

      @Override
      protected I_2.f_2
          l0() {
        return CardProto.priceFieldAccessorTable
            .d(
                Price.class, PriceBuilder.class);
      }

      /**
       * Bit 0x01 marks gold and 0x02 the coin amount. The list has no presence bit, so an empty
       * list simply counts as absent.
       */
      private int bitField0_;
      private long gold_;
      public boolean hasGold() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * Returns 0L when gold is unset. hasGold distinguishes that from an explicit zero.
       */
      public long getGold() {
        return gold_;
      }

      private int kakeleCoins_;
      public boolean hasKakeleCoins() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public int getKakeleCoins() {
        return kakeleCoins_;
      }

      /** The shop coins price, under the name the shop handlers use. */
      public int getShopCoinsCost() {
        return getKakeleCoins();
      }

      private List<Ingredient> itemCosts_;
      /**
       * Returns the stored list itself, not a copy. Lists set by parsing are wrapped unmodifiable.
       */
      public java.util.List<Ingredient> getItemCostList() {
        return itemCosts_;
      }
      public int getItemCostCount() {
        return itemCosts_.size();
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

      /**
       * Each ingredient is written as its own field-3 entry, in list order. An empty list writes
       * nothing.
       */
      @Override
      public void writeTo(com.google.protobuf.m_2 output)
                          throws java.io.IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.I0(1, gold_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.G0(2, kakeleCoins_);
        }
        for (int i = 0; i < itemCosts_.size(); i++) {
          output.K0(3, itemCosts_.get(i));
        }
        this.b.writeTo(output);
      }

      /**
       * Sums each set scalar, then each ingredient's G(3, ...) share, then b. The total is cached
       * in a_5.
       */
      @Override
      public int getSerializedSize() {
        int size = a_5;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += com.google.protobuf.m_2
            .z(1, gold_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += com.google.protobuf.m_2
            .x(2, kakeleCoins_);
        }
        for (int i = 0; i < itemCosts_.size(); i++) {
          size += com.google.protobuf.m_2
            .G(3, itemCosts_.get(i));
        }
        size += this.b.getSerializedSize();
        a_5 = size;
        return size;
      }

      /**
       * The item-cost lists are compared with List.equals, which means same length and pairwise
       * Ingredient.equals in order. There is no presence check because the list has no bit.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof Price)) {
          return super.equals(obj);
        }
        Price other = (Price) obj;

        if (hasGold() != other.hasGold()) return false;
        if (hasGold()) {
          if (getGold()
              != other.getGold()) return false;
        }
        if (hasKakeleCoins() != other.hasKakeleCoins()) return false;
        if (hasKakeleCoins()) {
          if (getKakeleCoins()
              != other.getKakeleCoins()) return false;
        }
        if (!getItemCostList()
            .equals(other.getItemCostList())) return false;
        if (!b.equals(other.b)) return false;
        return true;
      }

      /**
       * Gold is hashed through K_2.h because it is a long. The list is mixed in only when it is
       * non-empty, so an empty list adds nothing.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasGold()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + K_2.h(
              getGold());
        }
        if (hasKakeleCoins()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getKakeleCoins();
        }
        if (getItemCostCount() > 0) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getItemCostList().hashCode();
        }
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }


      public static Price getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public Price getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public PriceBuilder newBuilderForType() { return newBuilder(); }
      public static PriceBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Returns a blank builder merged with prototype. CardBuilder.mergeCost uses this to combine
       * two prices.
       */
      public static PriceBuilder newBuilder(Price prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      @Override
      public PriceBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new PriceBuilder() : new PriceBuilder().mergeFrom(this);
      }

      @Override
      public v0_2<Price> getParserForType() {
        return PARSER;
      }

      @Override
      protected PriceBuilder o0(
          I_2.c_2 parent) {
        PriceBuilder builder = new PriceBuilder(parent);
        return builder;
      }

      @Override
      protected Object p0(
          I_2.g_2 unused) {
        return new Price();
      }

      /**
       * Holds gold, the coin amount and the item-cost list. Bit 0x04 tracks whether itemCosts_ is
       * a private list this builder may change.
       */
      public static final class PriceBuilder extends
          I_2.b_2<PriceBuilder> implements
          k0_2 {
        @Override
        protected I_2.f_2
            D0() {
          return CardProto.priceFieldAccessorTable
              .d(
                  Price.class, PriceBuilder.class);
        }

        /**
         * Bit 0x01 is gold and 0x02 the coin amount, as in Price. Bit 0x04 is ownership of
         * itemCosts_ and is never copied into a Price.
         */
        private int bitField0_;

        private long gold_ ;
        public PriceBuilder setGold(long value) {
          bitField0_ |= 0x00000001;
          gold_ = value;
          J0();
          return this;
        }

        private int kakeleCoins_ ;
        public PriceBuilder setKakeleCoins(int value) {
          bitField0_ |= 0x00000002;
          kakeleCoins_ = value;
          J0();
          return this;
        }

        /**
         * Starts as the shared empty list, which must not be changed. ensureItemCostsIsMutable
         * copies it before any change.
         */
        private java.util.List<Ingredient> itemCosts_ =
          java.util.Collections.emptyList();
        /**
         * Copies the list on first write. For example, after mergeFrom adopts another price's list
         * by reference and clears the bit, the next addAll first copies it into a new ArrayList.
         */
        private void ensureItemCostsIsMutable() {
          if (!((bitField0_ & 0x00000004) != 0)) {
            itemCosts_ = new java.util.ArrayList<Ingredient>(itemCosts_);
            bitField0_ |= 0x00000004;
           }
        }

        /**
         * When this is non-null it holds the list and itemCosts_ is null. Code paths check this
         * field before touching itemCosts_.
         */
        private E0_2<
            Ingredient, Ingredient.IngredientBuilder, Object> itemCostsBuilder_;

        /**
         * Seeds itemCostsBuilder_ with the current list and with whether this builder owns it,
         * then nulls itemCosts_.
         */
        private E0_2<
            Ingredient, Ingredient.IngredientBuilder, Object>
            getItemCostFieldBuilder() {
          if (itemCostsBuilder_ == null) {
            itemCostsBuilder_ = new E0_2<
                Ingredient, Ingredient.IngredientBuilder, Object>(
                    itemCosts_,
                    ((bitField0_ & 0x00000004) != 0),
                    B0(),
                    G0());
            itemCosts_ = null;
          }
          return itemCostsBuilder_;
        }

        private PriceBuilder() {
          maybeForceBuilderInitialization();
        }

        private PriceBuilder(
            I_2.c_2 parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * When I_2.c is set, the item-cost list builder is created eagerly.
         */
        private void maybeForceBuilderInitialization() {
          if (I_2.c) {
            getItemCostFieldBuilder();
          }
        }
        /**
         * Resets gold to 0L and the coin amount to 0. Without a nested list builder it also resets
         * itemCosts_ to the empty list and drops ownership. With one, it clears it through f().
         */
        @Override
        public PriceBuilder clear() {
          super.clear();
          gold_ = 0L;
          bitField0_ = (bitField0_ & ~0x00000001);
          kakeleCoins_ = 0;
          bitField0_ = (bitField0_ & ~0x00000002);
          if (itemCostsBuilder_ == null) {
            itemCosts_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            itemCostsBuilder_.f();
          }
          return this;
        }

        @Override
        public q_2.b_2
            f() {
          return CardProto.priceDescriptor;
        }

        @Override
        public Price getDefaultInstanceForType() {
          return CardProto.Card.Price.getDefaultInstance();
        }

        @Override
        public Price build() {
          Price result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.t0(result);
          }
          return result;
        }

        /**
         * The list is wrapped unmodifiable and the ownership bit is cleared, so the built Price
         * and this builder share it. Any later change through this builder copies it first.
         */
        @Override
        public Price buildPartial() {
          Price result = new Price(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.gold_ = gold_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.kakeleCoins_ = kakeleCoins_;
            to_bitField0_ |= 0x00000002;
          }
          if (itemCostsBuilder_ == null) {
            if (((bitField0_ & 0x00000004) != 0)) {
              itemCosts_ = java.util.Collections.unmodifiableList(itemCosts_);
              bitField0_ = (bitField0_ & ~0x00000004);
            }
            result.itemCosts_ = itemCosts_;
          } else {
            result.itemCosts_ = itemCostsBuilder_.e();
          }
          // Only the gold and coin bits reach the result. The message has no list bit.
          result.bitField0_ = to_bitField0_;
          I0();
          return result;
        }

        @Override
        public PriceBuilder clone() {
          return super.clone();
        }
        @Override
        public PriceBuilder l(
            q_2.g_2 field,
            Object value) {
          return super.l(field, value);
        }
        @Override
        public PriceBuilder U(
            q_2.g_2 field) {
          return super.U(field);
        }
        @Override
        public PriceBuilder a(
            q_2.g_2 field,
            Object value) {
          return super.a(field, value);
        }
        @Override
        public PriceBuilder M(e0_2 other) {
          if (other instanceof Price) {
            return mergeFrom((Price)other);
          } else {
            super.M(other);
            return this;
          }
        }

        /**
         * Gold and the coin amount from other overwrite. Item costs are appended, not replaced: a
         * builder holding [A] merged with [B, C] ends up with [A, B, C]. If this builder's list is
         * empty, it adopts other's list by reference and clears the ownership bit.
         */
        public PriceBuilder mergeFrom(Price other) {
          if (other == CardProto.Card.Price.getDefaultInstance()) return this;
          if (other.hasGold()) {
            setGold(other.getGold());
          }
          if (other.hasKakeleCoins()) {
            setKakeleCoins(other.getKakeleCoins());
          }
          if (itemCostsBuilder_ == null) {
            if (!other.itemCosts_.isEmpty()) {
              if (itemCosts_.isEmpty()) {
                itemCosts_ = other.itemCosts_;
                bitField0_ = (bitField0_ & ~0x00000004);
              } else {
                ensureItemCostsIsMutable();
                itemCosts_.addAll(other.itemCosts_);
              }
              J0();
            }
          } else {
            // When itemCostsBuilder_ exists, p() decides the path. Either the builder is discarded
            // and other's list adopted (with a new builder created again only if I_2.c is set), or
            // other's list is passed to its b method.
            if (!other.itemCosts_.isEmpty()) {
              if (itemCostsBuilder_.p()) {
                itemCostsBuilder_.g();
                itemCostsBuilder_ = null;
                itemCosts_ = other.itemCosts_;
                bitField0_ = (bitField0_ & ~0x00000004);
                itemCostsBuilder_ =
                  I_2.c
                     ? getItemCostFieldBuilder() : null;
              } else {
                itemCostsBuilder_.b(other.itemCosts_);
              }
            }
          }
          this.s0(other.b);
          J0();
          return this;
        }

        /**
         * Parses a whole Price first. A partial result from e.b() is still merged before e.o()
         * propagates.
         */
        @Override
        public PriceBuilder mergeFrom(
            com.google.protobuf.k_2 input,
            w_2 extensionRegistry)
            throws java.io.IOException {
          Price parsedMessage = null;
          try {
            parsedMessage = CardProto.Card.Price.PARSER.e(input, extensionRegistry);
          } catch (L_2 e) {
            parsedMessage = (Price) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public final PriceBuilder Y(
            final S0_2 unknownFields) {
          return super.Y(unknownFields);
        }

        @Override
        public final PriceBuilder s0(
            final S0_2 unknownFields) {
          return super.s0(unknownFields);
        }
      }

      /**
       * Built from the no-argument constructor when the class loads. The getters, newBuilder and
       * the mergeFrom short-circuit use this same object.
       */
      private static final Price DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Price();
      }


      /**
       * Each parse call runs the Price parsing constructor above.
       */
      @Deprecated
      public static final v0_2<
          Price> PARSER = new com.google.protobuf.c_2<Price>() {
        @Override
        public Price e(
            com.google.protobuf.k_2 input,
            w_2 extensionRegistry)
            throws L_2 {
          return new Price(input, extensionRegistry);
        }
      };
    }

    /**
     * Card bits: 0x01 id, 0x02 name, 0x04 description, 0x08 flier, 0x10 cost, 0x20 fast-pass
     * coins, 0x40 light, 0x80 health base, 0x100 health per level, 0x200 tier. Levels has no bit.
     */
    private int bitField0_;
    private int id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public int getId() {
      return id_;
    }

    private DialogueTextProto.DialogueText name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * Never returns null. An unset name yields DialogueText's default instance.
     */
    public DialogueTextProto.DialogueText getName() {
      return name_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name_;
    }

    private DialogueTextProto.DialogueText description_;
    public boolean hasDescription() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public DialogueTextProto.DialogueText getDescription() {
      return description_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : description_;
    }

    private boolean flier_;
    public boolean hasFlier() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public boolean getFlier() {
      return flier_;
    }

    private Price cost_;
    public boolean hasCost() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * An unset cost yields Price's default instance, which has no gold, no coin amount and an
     * empty item-cost list.
     */
    public Price getCost() {
      return cost_ == null ? Price.getDefaultInstance() : cost_;
    }

    private int fastPassKakeleCoins_;
    public boolean hasFastPassKakeleCoins() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    public int getFastPassKakeleCoins() {
      return fastPassKakeleCoins_;
    }

    private LightProto.Light light_;
    public boolean hasLight() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    public LightProto.Light getLight() {
      return light_ == null ? LightProto.Light.getDefaultInstance() : light_;
    }

    private List<Level> levels_;
    /**
     * Returns the stored list, not a copy. It is never null because every construction path
     * assigns at least the empty list.
     */
    public java.util.List<Level> getLevelsList() {
      return levels_;
    }
    public int getLevelsCount() {
      return levels_.size();
    }

    private int healthBase_;
    public boolean hasHealthBase() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    public int getHealthBase() {
      return healthBase_;
    }

    private int healthPerLevel_;
    public boolean hasHealthPerLevel() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    public int getHealthPerLevel() {
      return healthPerLevel_;
    }

    /**
     * Holds the raw tier number. The enum getter below maps it, and equals and hashCode use the
     * number directly.
     */
    private int eligibility_;
    public boolean hasEligibility() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * If valueOfNumber returns null for the stored number, Tier.DEFAULT is returned instead, so
     * this getter never returns null. With the field unset, the stored number is 0.
     */
    public AppProto.Partnership.Tier getEligibleForPremiumPrize() {
      AppProto.Partnership.Tier result = AppProto.Partnership.Tier.valueOfNumber(eligibility_);
      return result == null ? AppProto.Partnership.Tier.DEFAULT : result;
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

    /**
     * Writes fields in field-number order 1 to 11. Description (field 7, bit 0x04) therefore comes
     * after light, although its bit is checked third.
     */
    @Override
    public void writeTo(com.google.protobuf.m_2 output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.G0(1, id_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.K0(2, getName());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.m0(3, flier_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.K0(4, getCost());
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.G0(5, fastPassKakeleCoins_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.K0(6, getLight());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.K0(7, getDescription());
      }
      // Each level becomes a separate field-8 entry, in list order.
      for (int i = 0; i < levels_.size(); i++) {
        output.K0(8, levels_.get(i));
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.G0(9, healthBase_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.G0(10, healthPerLevel_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        // Writes the raw tier number, not the mapped enum, so the value written is the one stored.
        output.u0(11, eligibility_);
      }
      this.b.writeTo(output);
    }

    /**
     * Adds the share of each set field in the same order as writeTo, plus every level and b. The
     * total is cached in a_5 with -1 meaning not yet computed.
     */
    @Override
    public int getSerializedSize() {
      int size = a_5;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.m_2
          .x(1, id_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.m_2
          .G(2, getName());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.m_2
          .e(3, flier_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.m_2
          .G(4, getCost());
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += com.google.protobuf.m_2
          .x(5, fastPassKakeleCoins_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += com.google.protobuf.m_2
          .G(6, getLight());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.m_2
          .G(7, getDescription());
      }
      for (int i = 0; i < levels_.size(); i++) {
        size += com.google.protobuf.m_2
          .G(8, levels_.get(i));
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += com.google.protobuf.m_2
          .x(9, healthBase_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += com.google.protobuf.m_2
          .x(10, healthPerLevel_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += com.google.protobuf.m_2
          .l(11, eligibility_);
      }
      size += this.b.getSerializedSize();
      a_5 = size;
      return size;
    }

    /**
     * Compares presence and then value for each singular field. Levels are compared as lists, the
     * tier as raw numbers, and b last.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Card)) {
        return super.equals(obj);
      }
      Card other = (Card) obj;

      if (hasId() != other.hasId()) return false;
      if (hasId()) {
        if (getId()
            != other.getId()) return false;
      }
      if (hasName() != other.hasName()) return false;
      if (hasName()) {
        if (!getName()
            .equals(other.getName())) return false;
      }
      if (hasDescription() != other.hasDescription()) return false;
      if (hasDescription()) {
        if (!getDescription()
            .equals(other.getDescription())) return false;
      }
      if (hasFlier() != other.hasFlier()) return false;
      if (hasFlier()) {
        if (getFlier()
            != other.getFlier()) return false;
      }
      if (hasCost() != other.hasCost()) return false;
      if (hasCost()) {
        if (!getCost()
            .equals(other.getCost())) return false;
      }
      if (hasFastPassKakeleCoins() != other.hasFastPassKakeleCoins()) return false;
      if (hasFastPassKakeleCoins()) {
        if (getFastPassKakeleCoins()
            != other.getFastPassKakeleCoins()) return false;
      }
      if (hasLight() != other.hasLight()) return false;
      if (hasLight()) {
        if (!getLight()
            .equals(other.getLight())) return false;
      }
      if (!getLevelsList()
          .equals(other.getLevelsList())) return false;
      if (hasHealthBase() != other.hasHealthBase()) return false;
      if (hasHealthBase()) {
        if (getHealthBase()
            != other.getHealthBase()) return false;
      }
      if (hasHealthPerLevel() != other.hasHealthPerLevel()) return false;
      if (hasHealthPerLevel()) {
        if (getHealthPerLevel()
            != other.getHealthPerLevel()) return false;
      }
      if (hasEligibility() != other.hasEligibility()) return false;
      if (hasEligibility()) {
        if (eligibility_ != other.eligibility_) return false;
      }
      if (!b.equals(other.b)) return false;
      return true;
    }

    /**
     * Description is mixed in with its field number 7, straight after name, following the
     * descriptor order rather than field-number order. Levels are mixed in only when the list is
     * non-empty.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getId();
      }
      if (hasName()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasDescription()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getDescription().hashCode();
      }
      if (hasFlier()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + K_2.c(
            getFlier());
      }
      if (hasCost()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getCost().hashCode();
      }
      if (hasFastPassKakeleCoins()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getFastPassKakeleCoins();
      }
      if (hasLight()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getLight().hashCode();
      }
      if (getLevelsCount() > 0) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getLevelsList().hashCode();
      }
      if (hasHealthBase()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getHealthBase();
      }
      if (hasHealthPerLevel()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + getHealthPerLevel();
      }
      if (hasEligibility()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + eligibility_;
      }
      hash = (29 * hash) + b.hashCode();
      memoizedHashCode = hash;
      return hash;
    }


    /**
     * Returns the single empty card. CardBuilder.mergeFrom treats it as a no-op by identity.
     */
    public static Card getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Card getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public CardBuilder newBuilderForType() { return newBuilder(); }
    public static CardBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The default instance yields a blank builder. Any other card is copied in through mergeFrom,
     * which also merges its unknown fields.
     */
    @Override
    public CardBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new CardBuilder() : new CardBuilder().mergeFrom(this);
    }

    @Override
    public v0_2<Card> getParserForType() {
      return PARSER;
    }

    @Override
    protected CardBuilder o0(
        I_2.c_2 parent) {
      CardBuilder builder = new CardBuilder(parent);
      return builder;
    }

    @Override
    protected Object p0(
        I_2.g_2 unused) {
      return new Card();
    }

    /**
     * Bits 0x01 to 0x40 match Card. 0x80 marks ownership of levels_, and health base, health per
     * level and tier move up to 0x100, 0x200 and 0x400. buildPartial shifts them back down.
     */
    public static final class CardBuilder extends
        I_2.b_2<CardBuilder> implements
        k0_2 {
      @Override
      protected I_2.f_2
          D0() {
        return CardProto.cardFieldAccessorTable
            .d(
                Card.class, CardBuilder.class);
      }

      private int bitField0_;

      private int id_ ;
      /**
       * Sets the presence bit even for 0, so an explicit id of 0 is kept, written and compared.
       */
      public CardBuilder setId(int value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        J0();
        return this;
      }

      /**
       * At most one of name_ and nameBuilder_ holds the name. After getNameFieldBuilder runs,
       * name_ is null and nameBuilder_ carries the value.
       */
      private DialogueTextProto.DialogueText name_;
      private J0_2<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> nameBuilder_;
      public DialogueTextProto.DialogueText getNameValue() {
        if (nameBuilder_ == null) {
          return name_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name_;
        }
        return nameBuilder_.f();
      }
      /**
       * When nothing real is held yet, value is stored as given. Otherwise the held name and value
       * are merged through a DialogueText builder, so fields set in value win and the rest are
       * kept. The bit is set either way.
       */
      public CardBuilder mergeName(
          DialogueTextProto.DialogueText value) {
        if (nameBuilder_ == null) {
          if (!((bitField0_ & 0x00000002) != 0) ||
              name_ == null ||
              name_ == DialogueTextProto.DialogueText.getDefaultInstance()) {
            name_ = value;
          } else {
            name_ = DialogueTextProto.DialogueText.newBuilder(name_).mergeFrom(value).buildPartial();
          }
          J0();
        } else {
          nameBuilder_.g(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Seeds nameBuilder_ from getNameValue before name_ is nulled, so the current name carries
       * over.
       */
      private J0_2<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object>
      getNameFieldBuilder() {
        if (nameBuilder_ == null) {
          nameBuilder_ = new J0_2<
                  DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object>(getNameValue(),
                  B0(),
                  G0());
          name_ = null;
        }
        return nameBuilder_;
      }

      private DialogueTextProto.DialogueText description_;
      private J0_2<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> descriptionBuilder_;
      public DialogueTextProto.DialogueText getDescriptionValue() {
        if (descriptionBuilder_ == null) {
          return description_ == null ? DialogueTextProto.DialogueText.getDefaultInstance() : description_;
        }
        return descriptionBuilder_.f();
      }
      /**
       * Follows the same rule as mergeName, using bit 0x04. A description that is merged twice
       * combines the two texts.
       */
      public CardBuilder mergeDescription(
          DialogueTextProto.DialogueText value) {
        if (descriptionBuilder_ == null) {
          if (!((bitField0_ & 0x00000004) != 0) ||
              description_ == null ||
              description_ == DialogueTextProto.DialogueText.getDefaultInstance()) {
            description_ = value;
          } else {
            description_ = DialogueTextProto.DialogueText.newBuilder(description_).mergeFrom(value).buildPartial();
          }
          J0();
        } else {
          descriptionBuilder_.g(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      private J0_2<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object>
      getDescriptionFieldBuilder() {
        if (descriptionBuilder_ == null) {
          descriptionBuilder_ = new J0_2<
                  DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object>(getDescriptionValue(),
                  B0(),
                  G0());
          description_ = null;
        }
        return descriptionBuilder_;
      }

      private boolean flier_ ;
      public CardBuilder setFlier(boolean value) {
        bitField0_ |= 0x00000008;
        flier_ = value;
        J0();
        return this;
      }

      /**
       * Cost is held in cost_ or costBuilder_, never both at once.
       */
      private Price cost_;
      private J0_2<
          Price, Price.PriceBuilder, Object> costBuilder_;
      public Price getCostValue() {
        if (costBuilder_ == null) {
          return cost_ == null ? Price.getDefaultInstance() : cost_;
        }
        return costBuilder_.f();
      }
      /**
       * Combines prices through Price.newBuilder(cost_).mergeFrom(value). For example, a held cost
       * of gold 100 with ingredient A, merged with coin amount 5 and ingredient B, gives gold 100,
       * coin amount 5 and ingredients [A, B].
       */
      public CardBuilder mergeCost(
          Price value) {
        if (costBuilder_ == null) {
          if (!((bitField0_ & 0x00000010) != 0) ||
              cost_ == null ||
              cost_ == Price.getDefaultInstance()) {
            cost_ = value;
          } else {
            cost_ = Price.newBuilder(cost_).mergeFrom(value).buildPartial();
          }
          J0();
        } else {
          costBuilder_.g(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }

      private J0_2<
          Price, Price.PriceBuilder, Object>
      getCostFieldBuilder() {
        if (costBuilder_ == null) {
          costBuilder_ = new J0_2<
                  Price, Price.PriceBuilder, Object>(getCostValue(),
                  B0(),
                  G0());
          cost_ = null;
        }
        return costBuilder_;
      }

      private int fastPassKakeleCoins_ ;
      /**
       * Sets bit 0x20, which stays 0x20 in the built card.
       */
      public CardBuilder setFastPassKakeleCoins(int value) {
        bitField0_ |= 0x00000020;
        fastPassKakeleCoins_ = value;
        J0();
        return this;
      }

      private LightProto.Light light_;
      private J0_2<
          LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder> lightBuilder_;
      public LightProto.Light getLightValue() {
        if (lightBuilder_ == null) {
          return light_ == null ? LightProto.Light.getDefaultInstance() : light_;
        }
        return lightBuilder_.f();
      }
      /**
       * Stores value directly when no real light is held. Otherwise it merges the held light with
       * value through LightProto.Light.newBuilderFrom. Bit 0x40 is set either way.
       */
      public CardBuilder mergeLight(
          LightProto.Light value) {
        if (lightBuilder_ == null) {
          if (!((bitField0_ & 0x00000040) != 0) ||
              light_ == null ||
              light_ == LightProto.Light.getDefaultInstance()) {
            light_ = value;
          } else {
            light_ = LightProto.Light.newBuilderFrom(light_).mergeFrom(value).buildPartial();
          }
          J0();
        } else {
          lightBuilder_.g(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }

      private J0_2<
          LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder>
      getLightFieldBuilder() {
        if (lightBuilder_ == null) {
          lightBuilder_ = new J0_2<
                  LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder>(getLightValue(),
                  B0(),
                  G0());
          light_ = null;
        }
        return lightBuilder_;
      }

      /**
       * Starts as the shared empty list. ensureLevelsIsMutable must copy it before any change.
       */
      private java.util.List<Level> levels_ = java.util.Collections.emptyList();
      /**
       * Copies the levels list into a new ArrayList on first write and then sets ownership bit
       * 0x80.
       */
      private void ensureLevelsIsMutable() {
        if (!((bitField0_ & 0x00000080) != 0)) {
          levels_ = new java.util.ArrayList<Level>(levels_);
          bitField0_ |= 0x00000080;
         }
      }

      /**
       * When this is non-null it holds the levels and levels_ is null.
       */
      private E0_2<
          Level, Level.LevelBuilder, Object> levelsBuilder_;

      /**
       * Passes the current list and its ownership bit to the new list builder, then nulls levels_.
       */
      private E0_2<
          Level, Level.LevelBuilder, Object>
          getLevelsFieldBuilder() {
        if (levelsBuilder_ == null) {
          levelsBuilder_ = new E0_2<
              Level, Level.LevelBuilder, Object>(
                  levels_,
                  ((bitField0_ & 0x00000080) != 0),
                  B0(),
                  G0());
          levels_ = null;
        }
        return levelsBuilder_;
      }

      private int healthBase_ ;
      /**
       * Builder bit 0x100 becomes message bit 0x80 in buildPartial.
       */
      public CardBuilder setHealthBase(int value) {
        bitField0_ |= 0x00000100;
        healthBase_ = value;
        J0();
        return this;
      }

      private int healthPerLevel_ ;
      /**
       * Builder bit 0x200 becomes message bit 0x100 in buildPartial.
       */
      public CardBuilder setHealthPerLevel(int value) {
        bitField0_ |= 0x00000200;
        healthPerLevel_ = value;
        J0();
        return this;
      }

      /**
       * Holds the tier's number. 0 is the value left by construction and by clear.
       */
      private int eligibility_ = 0;
      /**
       * A null tier throws at once. Otherwise the enum's number is stored and bit 0x400 is set,
       * which becomes 0x200 in the card.
       */
      public CardBuilder setEligibility(AppProto.Partnership.Tier value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000400;
        eligibility_ = value.getNumber();
        J0();
        return this;
      }

      private CardBuilder() {
        maybeForceBuilderInitialization();
      }

      private CardBuilder(
          I_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When I_2.c is set, all five message-typed fields get their nested builders at once: name,
       * description, cost, light and levels.
       */
      private void maybeForceBuilderInitialization() {
        if (I_2.c) {
          getNameFieldBuilder();
          getDescriptionFieldBuilder();
          getCostFieldBuilder();
          getLightFieldBuilder();
          getLevelsFieldBuilder();
        }
      }
      /**
       * Resets every field and its bit. Nested builders that already exist are cleared in place
       * through c() or f() and kept, not dropped.
       */
      @Override
      public CardBuilder clear() {
        super.clear();
        id_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (nameBuilder_ == null) {
          name_ = null;
        } else {
          nameBuilder_.c();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (descriptionBuilder_ == null) {
          description_ = null;
        } else {
          descriptionBuilder_.c();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        flier_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        if (costBuilder_ == null) {
          cost_ = null;
        } else {
          costBuilder_.c();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        fastPassKakeleCoins_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        if (lightBuilder_ == null) {
          light_ = null;
        } else {
          lightBuilder_.c();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        if (levelsBuilder_ == null) {
          levels_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
        } else {
          levelsBuilder_.f();
        }
        healthBase_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        healthPerLevel_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        eligibility_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }

      @Override
      public q_2.b_2
          f() {
        return CardProto.cardDescriptor;
      }

      @Override
      public Card getDefaultInstanceForType() {
        return CardProto.Card.getDefaultInstance();
      }

      /**
       * The card has no required fields, so the check always passes and build returns the
       * buildPartial result.
       */
      @Override
      public Card build() {
        Card result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }

      /**
       * Copies each field whose builder bit is set and rewrites the bits into the card's layout.
       * For example, builder bits 0x100|0x400 (health base and tier) become card bits 0x80|0x200.
       */
      @Override
      public Card buildPartial() {
        Card result = new Card(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.id_ = id_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (nameBuilder_ == null) {
            result.name_ = name_;
          } else {
            result.name_ = nameBuilder_.b();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          if (descriptionBuilder_ == null) {
            result.description_ = description_;
          } else {
            result.description_ = descriptionBuilder_.b();
          }
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.flier_ = flier_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          if (costBuilder_ == null) {
            result.cost_ = cost_;
          } else {
            result.cost_ = costBuilder_.b();
          }
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.fastPassKakeleCoins_ = fastPassKakeleCoins_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          if (lightBuilder_ == null) {
            result.light_ = light_;
          } else {
            result.light_ = lightBuilder_.b();
          }
          to_bitField0_ |= 0x00000040;
        }
        // Without a nested builder, the levels list is wrapped unmodifiable and ownership is
        // dropped, so the card and this builder share it until the builder next changes it.
        if (levelsBuilder_ == null) {
          if (((bitField0_ & 0x00000080) != 0)) {
            levels_ = java.util.Collections.unmodifiableList(levels_);
            bitField0_ = (bitField0_ & ~0x00000080);
          }
          result.levels_ = levels_;
        } else {
          result.levels_ = levelsBuilder_.e();
        }
        // The builder's list bit has no counterpart in the message, so later bits shift down by one
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.healthBase_ = healthBase_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.healthPerLevel_ = healthPerLevel_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          to_bitField0_ |= 0x00000200;
        }
        // Copied whether or not its bit is set. When unset it is 0, the same value a new Card
        // holds.
        result.eligibility_ = eligibility_;
        result.bitField0_ = to_bitField0_;
        I0();
        return result;
      }

      @Override
      public CardBuilder clone() {
        return super.clone();
      }
      @Override
      public CardBuilder l(
          q_2.g_2 field,
          Object value) {
        return super.l(field, value);
      }
      @Override
      public CardBuilder U(
          q_2.g_2 field) {
        return super.U(field);
      }
      @Override
      public CardBuilder a(
          q_2.g_2 field,
          Object value) {
        return super.a(field, value);
      }
      /**
       * Another Card goes to the typed mergeFrom. Any other message type goes to super.M.
       */
      @Override
      public CardBuilder M(e0_2 other) {
        if (other instanceof Card) {
          return mergeFrom((Card)other);
        } else {
          super.M(other);
          return this;
        }
      }

      /**
       * Scalars set on other overwrite this builder's values. Name, description, cost and light
       * are merged with what is held, and levels are appended. For example, merging a card with
       * two levels into a builder with one leaves three.
       */
      public CardBuilder mergeFrom(Card other) {
        if (other == CardProto.Card.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasName()) {
          mergeName(other.getName());
        }
        if (other.hasDescription()) {
          mergeDescription(other.getDescription());
        }
        if (other.hasFlier()) {
          setFlier(other.getFlier());
        }
        if (other.hasCost()) {
          mergeCost(other.getCost());
        }
        if (other.hasFastPassKakeleCoins()) {
          setFastPassKakeleCoins(other.getFastPassKakeleCoins());
        }
        if (other.hasLight()) {
          mergeLight(other.getLight());
        }
        // If this builder has no levels, other's list is adopted by reference and ownership is
        // cleared, so a later change copies it first.
        if (levelsBuilder_ == null) {
          if (!other.levels_.isEmpty()) {
            if (levels_.isEmpty()) {
              levels_ = other.levels_;
              bitField0_ = (bitField0_ & ~0x00000080);
            } else {
              ensureLevelsIsMutable();
              levels_.addAll(other.levels_);
            }
            J0();
          }
        } else {
          // With a nested levels builder, p() decides whether to discard it and adopt other's
          // list, or to pass the list to its b method.
          if (!other.levels_.isEmpty()) {
            if (levelsBuilder_.p()) {
              levelsBuilder_.g();
              levelsBuilder_ = null;
              levels_ = other.levels_;
              bitField0_ = (bitField0_ & ~0x00000080);
              levelsBuilder_ =
                I_2.c
                   ? getLevelsFieldBuilder() : null;
            } else {
              levelsBuilder_.b(other.levels_);
            }
          }
        }
        if (other.hasHealthBase()) {
          setHealthBase(other.getHealthBase());
        }
        if (other.hasHealthPerLevel()) {
          setHealthPerLevel(other.getHealthPerLevel());
        }
        // The tier passes through the enum getter and back through setEligibility, so the number
        // copied is the mapped Tier's number.
        if (other.hasEligibility()) {
          setEligibility(other.getEligibleForPremiumPrize());
        }
        this.s0(other.b);
        J0();
        return this;
      }

      /**
       * Parses a whole Card first. A partial result from e.b() is still merged in finally before
       * e.o() propagates.
       */
      @Override
      public CardBuilder mergeFrom(
          com.google.protobuf.k_2 input,
          w_2 extensionRegistry)
          throws java.io.IOException {
        Card parsedMessage = null;
        try {
          parsedMessage = CardProto.Card.PARSER.e(input, extensionRegistry);
        } catch (L_2 e) {
          parsedMessage = (Card) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public final CardBuilder Y(
          final S0_2 unknownFields) {
        return super.Y(unknownFields);
      }

      @Override
      public final CardBuilder s0(
          final S0_2 unknownFields) {
        return super.s0(unknownFields);
      }
    }

    /**
     * Built from the no-argument constructor, with empty levels and tier 0. Used by the getters,
     * newBuilder and the identity check in mergeFrom.
     */
    private static final Card DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Card();
    }


    /**
     * Each parse call runs the Card parsing constructor. parser() and getParserForType return this
     * same object.
     */
    @Deprecated
    public static final v0_2<
        Card> PARSER = new com.google.protobuf.c_2<Card>() {
      @Override
      public Card e(
          com.google.protobuf.k_2 input,
          w_2 extensionRegistry)
          throws L_2 {
        return new Card(input, extensionRegistry);
      }
    };

    /**
     * Returns the same PARSER that getParserForType returns.
     */
    public static v0_2<Card> parser() {
      return PARSER;
    }
  }
}
