/*
 * Defines an immutable message, Reason, that carries at most one of seven variant messages, along
 * with the variants themselves and a builder for each type. Six variants have no fields of their
 * own, and ListAdminEntries carries one optional string. The outer static block must run first,
 * because it builds the file descriptor and then, by index, the descriptor and accessor table for
 * each type, which the getDescriptor, l0, f and D0 methods hand out. Bytes pass through each
 * type's PARSER into a parsing constructor, and builders produce messages through buildPartial.
 * writeTo and getSerializedSize turn a message back into bytes, and mergeFrom joins the parse path
 * to the builder path.
 */
package app.action;

public final class ChoiceResolver {

  /**
   * Assigned exactly once, as the first step of the static block below. Every other descriptor
   * field is then read out of it through getDescriptor(), so nothing in this class may use those
   * fields before that block has run.
   */
  private static
      com.google.protobuf.
      q_2.h_2
      descriptor;

  /**
   * Descriptor for Reason. Reason.getDescriptor and the Reason builder's f() return it, and the
   * seven nested descriptors below are taken out of it by index.
   */
  private static final com.google.protobuf.q_2.b_2
      reasonDescriptor;
  /**
   * Shared accessor table for Reason. l0 on the message and D0 on its builder both return it,
   * after passing it through d(...) with Reason.class and Reason.Builder.class.
   */
  private static final
      com.google.protobuf.I_2.f_2
      reasonFieldAccessorTable;
  /**
   * Descriptor of the first nested variant, taken at index 0 under reasonDescriptor. It matches
   * case number 1 of ReasonCase.
   */
  private static final com.google.protobuf.q_2.b_2
      defaultReasonDescriptor;
  private static final
      com.google.protobuf.I_2.f_2
      defaultReasonFieldAccessorTable;
  /**
   * Nested index 1, paired with case 2. Died.getDescriptor and Died.Builder.f() return it.
   */
  private static final com.google.protobuf.q_2.b_2
      diedDescriptor;
  private static final
      com.google.protobuf.I_2.f_2
      diedFieldAccessorTable;
  /**
   * Nested index 2, paired with case 3. BuyCoins.getDescriptor and BuyCoins.Builder.f() return it.
   */
  private static final com.google.protobuf.q_2.b_2
      buyCoinsDescriptor;
  private static final
      com.google.protobuf.I_2.f_2
      buyCoinsFieldAccessorTable;
  /**
   * Nested index 3, paired with case 4. BuyPremium.getDescriptor and BuyPremium.Builder.f() return
   * it.
   */
  private static final com.google.protobuf.q_2.b_2
      buyPremiumDescriptor;
  private static final
      com.google.protobuf.I_2.f_2
      buyPremiumFieldAccessorTable;
  /**
   * Nested index 4, paired with case 5. This is the only variant whose accessor table is given a
   * field name.
   */
  private static final com.google.protobuf.q_2.b_2
      listAdminEntriesDescriptor;
  private static final
      com.google.protobuf.I_2.f_2
      listAdminEntriesFieldAccessorTable;
  /**
   * Nested index 5, paired with case 6. SleepInBed.getDescriptor and SleepInBed.Builder.f() return
   * it.
   */
  private static final com.google.protobuf.q_2.b_2
      sleepInBedDescriptor;
  private static final
      com.google.protobuf.I_2.f_2
      sleepInBedFieldAccessorTable;
  /**
   * Nested index 6, the last one, paired with case 7. ForcedClose.getDescriptor and
   * ForcedClose.Builder.f() return it.
   */
  private static final com.google.protobuf.q_2.b_2
      forcedCloseDescriptor;
  private static final
      com.google.protobuf.I_2.f_2
      forcedCloseFieldAccessorTable;
  /**
   * A plain static getter with no lazy setup. It returns whatever the static block assigned, and
   * the static block itself calls it right after that assignment to reach the nested message
   * lists.
   */
  public static
      com.google.protobuf.q_2.h_2
      getDescriptor() {
    return descriptor;
  }
  static {
    java.lang.String[] descriptorData = {
      ""
    };
    // This assignment has to come first in the block. Every later step calls getDescriptor(),
    // which would return null before this line runs.
    descriptor = com.google.protobuf.q_2.h_2.w("app/action/ChoiceResolver.proto");
    // Index 0 of the top-level list is Reason. Each nested class's getDescriptor returns the field
    // filled here or below, so changing an index changes which descriptor that class reports.
    reasonDescriptor = getDescriptor().r().get(0);
    // The names array holds eight entries: the seven member names in field-number order, 1 for
    // DefaultReason through 7 for ForcedClose, and then "Reason".
    reasonFieldAccessorTable = new
      com.google.protobuf.I_2.f_2(
        reasonDescriptor,
        new java.lang.String[] { "DefaultReason", "Died", "BuyCoins", "BuyPremium", "ListAdminEntries", "SleepInBed", "ForcedClose", "Reason", });
    // The nested indexes are the case numbers minus one. For example, Died is case 2 and is read
    // from t().get(1), and ForcedClose is case 7 and is read from t().get(6).
    defaultReasonDescriptor = reasonDescriptor.t().get(0);
    // Variants without fields get an empty names array. The only nested table built with a name is
    // ListAdminEntries, which lists "Name".
    defaultReasonFieldAccessorTable = new
      com.google.protobuf.I_2.f_2(
        defaultReasonDescriptor,
        new java.lang.String[] { });
    diedDescriptor = reasonDescriptor.t().get(1);
    diedFieldAccessorTable = new
      com.google.protobuf.I_2.f_2(
        diedDescriptor,
        new java.lang.String[] { });
    buyCoinsDescriptor = reasonDescriptor.t().get(2);
    buyCoinsFieldAccessorTable = new
      com.google.protobuf.I_2.f_2(
        buyCoinsDescriptor,
        new java.lang.String[] { });
    buyPremiumDescriptor = reasonDescriptor.t().get(3);
    buyPremiumFieldAccessorTable = new
      com.google.protobuf.I_2.f_2(
        buyPremiumDescriptor,
        new java.lang.String[] { });
    // ListAdminEntries sits at index 4 and is case 5. Because it has the single field "Name", its
    // table is the only nested one with a non-empty names array.
    listAdminEntriesDescriptor = reasonDescriptor.t().get(4);
    listAdminEntriesFieldAccessorTable = new
      com.google.protobuf.I_2.f_2(
        listAdminEntriesDescriptor,
        new java.lang.String[] { "Name", });
    sleepInBedDescriptor = reasonDescriptor.t().get(5);
    sleepInBedFieldAccessorTable = new
      com.google.protobuf.I_2.f_2(
        sleepInBedDescriptor,
        new java.lang.String[] { });
    // Last nested entry. Reordering these seven blocks is harmless only as long as each index
    // still pairs with the same class.
    forcedCloseDescriptor = reasonDescriptor.t().get(6);
    forcedCloseFieldAccessorTable = new
      com.google.protobuf.I_2.f_2(
        forcedCloseDescriptor,
        new java.lang.String[] { });
  }

  /**
   * Immutable message holding at most one variant. reasonCase_ records which one (0 for none, 1 to
   * 7 for a variant) and reason_ holds the variant object, so the two fields are always read and
   * written as a pair. Instances come from the parsing constructor through PARSER, or from
   * Builder.buildPartial.
   */
  public static final class Reason extends
      com.google.protobuf.
      I_2
      implements com.google.protobuf.k0_2 {
    private static final long serialVersionUID = 0L;
    /**
     * Constructor for the builder path. Reason.Builder.buildPartial calls it and then sets
     * reason_, bitField0_ and reasonCase_ on the new object directly.
     */
    private Reason(com.google.protobuf.I_2.b_2<?> builder) {
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE, for p0, and as the first step of the parsing constructor.
     * reasonCase_ stays 0 and reason_ stays null, meaning no variant is set.
     */
    private Reason() {
    }

    /**
     * Returns the set held in b. writeTo appends it after the active member, and equals and
     * hashCode both include it.
     */
    @Override
    public final com.google.protobuf.S0_2
    N() {
      return this.b;
    }
    /**
     * Reads tags until it gets tag 0 or s0 returns false. A tag is (field number << 3) | wire
     * type, so the seven cases 10, 18, 26, 34, 42, 50 and 58 are fields 1 to 7 with wire type 2,
     * meaning each one is a length-delimited nested message.
     */
    private Reason(
        com.google.protobuf.k_2 input,
        com.google.protobuf.w_2 extensionRegistry)
        throws com.google.protobuf.L_2 {
      this();
      // A null registry is rejected before any input is read, so no partial object is ever built
      // for that case.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // This builder is passed only to s0 in the default branch. The finally block builds it into
      // b whether or not parsing succeeded.
      com.google.protobuf.S0_2.b_2 unknownFields =
          com.google.protobuf.S0_2.X();
      boolean done = false;
      try {
        while (!done) {
          // L() yields the next tag. A value of 0 is handled by the first case and ends the loop.
          int tag = input.L();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 = 1<<3 | 2, which is field 1, DefaultReason.
            case 10: {
              DefaultReason.Builder subBuilder = null;
              // If this same variant is already active, the earlier value is copied into a
              // builder, so the newly parsed one is merged into it instead of replacing it. A
              // different active variant is simply overwritten below.
              if (reasonCase_ == 1) {
                subBuilder = ((DefaultReason) reason_).toBuilder();
              }
              reason_ =
                  input.B(DefaultReason.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeDefaultReason((DefaultReason) reason_);
                reason_ = subBuilder.buildPartial();
              }
              // The case is set only after B returns. If the nested parse throws, the previous
              // case and value stay as they were on the partial object.
              reasonCase_ = 1;
              break;
            }
            // Tag 18 = 2<<3 | 2, which is field 2, Died. A second field-2 entry in the same stream
            // merges into the first through mergeDied.
            case 18: {
              Died.Builder subBuilder = null;
              if (reasonCase_ == 2) {
                subBuilder = ((Died) reason_).toBuilder();
              }
              reason_ =
                  input.B(Died.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeDied((Died) reason_);
                reason_ = subBuilder.buildPartial();
              }
              reasonCase_ = 2;
              break;
            }
            // Tag 26 = 3<<3 | 2, which is field 3, BuyCoins.
            case 26: {
              BuyCoins.Builder subBuilder = null;
              if (reasonCase_ == 3) {
                subBuilder = ((BuyCoins) reason_).toBuilder();
              }
              reason_ =
                  input.B(BuyCoins.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeBuyCoins((BuyCoins) reason_);
                reason_ = subBuilder.buildPartial();
              }
              reasonCase_ = 3;
              break;
            }
            // Tag 34 = 4<<3 | 2, which is field 4, BuyPremium. For example, a stream with field 2
            // (Died) followed by field 4 ends with reasonCase_ 4 and reason_ holding the
            // BuyPremium, because the Died value is overwritten, not merged.
            case 34: {
              BuyPremium.Builder subBuilder = null;
              if (reasonCase_ == 4) {
                subBuilder = ((BuyPremium) reason_).toBuilder();
              }
              reason_ =
                  input.B(BuyPremium.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeBuyPremium((BuyPremium) reason_);
                reason_ = subBuilder.buildPartial();
              }
              reasonCase_ = 4;
              break;
            }
            // Tag 42 = 5<<3 | 2, which is field 5. For example, two field-5 entries, the first
            // with name "a" and the second with no name, leave reasonCase_ at 5 and the name at
            // "a". This is because mergeListAdminEntries copies a name only when the incoming
            // message has one.
            case 42: {
              ListAdminEntries.Builder subBuilder = null;
              if (reasonCase_ == 5) {
                subBuilder = ((ListAdminEntries) reason_).toBuilder();
              }
              reason_ =
                  input.B(ListAdminEntries.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeListAdminEntries((ListAdminEntries) reason_);
                reason_ = subBuilder.buildPartial();
              }
              reasonCase_ = 5;
              break;
            }
            // Tag 50 = 6<<3 | 2, which is field 6, SleepInBed.
            case 50: {
              SleepInBed.Builder subBuilder = null;
              if (reasonCase_ == 6) {
                subBuilder = ((SleepInBed) reason_).toBuilder();
              }
              reason_ =
                  input.B(SleepInBed.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeSleepInBed((SleepInBed) reason_);
                reason_ = subBuilder.buildPartial();
              }
              reasonCase_ = 6;
              break;
            }
            // Tag 58 = 7<<3 | 2, which is field 7, ForcedClose. This is the highest field number
            // the switch recognizes.
            case 58: {
              ForcedClose.Builder subBuilder = null;
              if (reasonCase_ == 7) {
                subBuilder = ((ForcedClose) reason_).toBuilder();
              }
              reason_ =
                  input.B(ForcedClose.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeForcedClose((ForcedClose) reason_);
                reason_ = subBuilder.buildPartial();
              }
              reasonCase_ = 7;
              break;
            }
            // Every other tag goes to s0, including a known field number with an unexpected wire
            // type. For example, tag 8 = 1<<3 | 0 is field 1 as a varint. A false return from s0
            // stops the loop without an error.
            default: {
              if (!s0(input,
                      unknownFields,
                      extensionRegistry,
                      tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.L_2 e) {
        // The L_2 error is rethrown after l(this) is applied to it, so the partly filled Reason is
        // passed along with the failure.
        throw e.l(this);
      } catch (java.io.IOException e) {
        // Any other IOException is wrapped into a new L_2 and handled the same way. Callers of
        // this constructor therefore see only L_2.
        throw new com.google.protobuf.L_2(e).l(this);
      } finally {
        // This runs on success and on failure alike, so b is set even on the object that the catch
        // blocks passed to l(this). n0() is called after b is assigned in both cases.
        this.b = unknownFields.build();
        n0();
      }
    }
    /**
     * Reading the outer static field forces ChoiceResolver's static block to run first, so the
     * value returned here is already assigned.
     */
    public static final com.google.protobuf.q_2.b_2
        getDescriptor() {
      return ChoiceResolver.reasonDescriptor;
    }

    /**
     * Gives the base class the shared Reason accessor table, passed through d(...) with this class
     * and its Builder.
     */
    @Override
    protected com.google.protobuf.I_2.f_2
        l0() {
      return ChoiceResolver.reasonFieldAccessorTable
          .d(
              Reason.class, Builder.class);
    }

    /**
     * The numbers match the field numbers used in the parse tags, in writeTo and in hashCode. For
     * example, DIED is 2 because Died is read from tag 18 and written as field 2. REASON_NOT_SET
     * is 0, the value reasonCase_ starts with, so all four places must change together.
     */
    public enum ReasonCase implements com.google.protobuf.K_2.c_2 {
      DEFAULT_REASON(1),
      DIED(2),
      BUY_COINS(3),
      BUY_PREMIUM(4),
      LIST_ADMIN_ENTRIES(5),
      SLEEP_IN_BED(6),
      FORCED_CLOSE(7),
      REASON_NOT_SET(0);
      private final int value;
      private ReasonCase(int value) {
        this.value = value;
      }

      /**
       * Maps 0 to 7 onto the constants and returns null for any other number, for example 8 or -1.
       */
      public static ReasonCase forNumber(int value) {
        switch (value) {
          case 1: return DEFAULT_REASON;
          case 2: return DIED;
          case 3: return BUY_COINS;
          case 4: return BUY_PREMIUM;
          case 5: return LIST_ADMIN_ENTRIES;
          case 6: return SLEEP_IN_BED;
          case 7: return FORCED_CLOSE;
          case 0: return REASON_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * Within this file reasonCase_ only takes the values 0 to 7, from the field initializer, the
     * parsing cases and the builder copy. So the result here is never null.
     */
    public ReasonCase
    getReasonCase() {
      return ReasonCase.forNumber(
          reasonCase_);
    }

    /**
     * True only while variant 5 is active. A Reason with another variant, or with none, reports
     * false, even though getListAdminEntries still returns a default ListAdminEntries in that
     * case.
     */
    public boolean hasListAdminEntries() {
      return reasonCase_ == 5;
    }
    /**
     * Variant message with no fields of its own. Its whole content is the set in b, so two
     * instances are equal exactly when their b sets are equal.
     */
    public static final class DefaultReason extends
        com.google.protobuf.
        I_2
        implements com.google.protobuf.k0_2 {
      private static final long serialVersionUID = 0L;
      /**
       * Constructor for the builder path. buildPartial calls it and then adds nothing, because
       * there are no fields to copy.
       */
      private DefaultReason(com.google.protobuf.I_2.b_2<?> builder) {
        super(builder);
      }
      private DefaultReason() {
      }

      @Override
      public final com.google.protobuf.S0_2
      N() {
        return this.b;
      }
      /**
       * Parsing constructor with no known fields. Every non-zero tag goes to s0, so for example
       * tag 10, which Reason treats as its field 1, is just one more tag here.
       */
      private DefaultReason(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws com.google.protobuf.L_2 {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        com.google.protobuf.S0_2.b_2 unknownFields =
            com.google.protobuf.S0_2.X();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.L();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!s0(input,
                        unknownFields,
                        extensionRegistry,
                        tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.L_2 e) {
          throw e.l(this);
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.L_2(e).l(this);
        } finally {
          // Assigned in finally, so b is also set on the object that was handed to l(this) when
          // parsing failed.
          this.b = unknownFields.build();
          n0();
        }
      }
      /**
       * Reading the outer field triggers ChoiceResolver's static block if it has not run yet.
       */
      public static final com.google.protobuf.q_2.b_2
          getDescriptor() {
        return ChoiceResolver.defaultReasonDescriptor;
      }

      @Override
      protected com.google.protobuf.I_2.f_2
          l0() {
        return ChoiceResolver.defaultReasonFieldAccessorTable
            .d(
                DefaultReason.class, Builder.class);
      }

      /**
       * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false. Only 1
       * is ever stored, so isInitialized always returns true for this type.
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
      public void writeTo(com.google.protobuf.m_2 output)
                          throws java.io.IOException {
        // With no fields, the output is just the bytes of b. An instance whose b serializes to
        // nothing writes nothing.
        b.writeTo(output);
      }
  
      /**
       * The result is cached in an inherited field where -1 means not yet computed. After the
       * first call the stored value is returned, which relies on b not changing after
       * construction.
       */
      @Override
      public int getSerializedSize() {
        int size = this.a_5;
        if (size != -1) return size;
  
        size = 0;
        size += b.getSerializedSize();
        this.a_5 = size;
        return size;
      }

      /**
       * Takes the identity shortcut first. An argument that is not a DefaultReason goes to the
       * base class's equals. Two DefaultReason objects are compared only by their b sets.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof DefaultReason)) {
          return super.equals(obj);
        }
        DefaultReason other = (DefaultReason) obj;

        if (!b.equals(other.b)) return false;
        return true;
      }

      /**
       * Memoized in memoizedHashCode, where 0 means not computed, so a hash that works out to
       * exactly 0 is recomputed on each call. The value is 29 * (779 + descriptor hash) + b's
       * hash.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 779;
        hash = hash + getDescriptor().hashCode();
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * DEFAULT_INSTANCE.toBuilder() takes its first branch, so this returns a fresh, empty
       * Builder without any merge.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Copies prototype into a fresh builder. mergeDefaultReason returns at once if prototype is
       * the default instance itself.
       */
      public static Builder newBuilder(DefaultReason prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeDefaultReason(prototype);
      }
      /**
       * The merge is skipped only for the identical default instance. Any other instance, even one
       * whose b is empty, goes through mergeDefaultReason.
       */
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeDefaultReason(this);
      }

      /**
       * Builder tied to the parent object supplied by the base class. Apart from that constructor
       * it behaves like newBuilder().
       */
      @Override
      protected Builder o0(
          com.google.protobuf.I_2.c_2 parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      /**
       * Returns a fresh empty instance. The argument is not used.
       */
      @Override
      protected Object p0(com.google.protobuf.I_2.g_2 unused) {
        return new DefaultReason();
      }

      /**
       * Builder with no fields of its own. All of its state lives in the base class, which is why
       * clear and buildPartial have nothing type-specific to do.
       */
      public static final class Builder extends
          com.google.protobuf.
          I_2.b_2<Builder>
          implements com.google.protobuf.k0_2 {
        @Override
        protected com.google.protobuf.I_2.f_2
            D0() {
          return ChoiceResolver.defaultReasonFieldAccessorTable
              .d(
                  DefaultReason.class, Builder.class);
        }

        private Builder() {
          super();
          initFields();
        }

        private Builder(
            com.google.protobuf.I_2.c_2 parent) {
          super(parent);
          initFields();
        }
        private void initFields() {
          // only reads the library flag; there are no nested field builders here
               if (com.google.protobuf.I_2.c) {
          }
        }
        /**
         * Resets only the base-class state, because this builder declares no fields.
         */
        @Override
        public Builder clear() {
          super.clear();
          return this;
        }

        /**
         * This override and the five after it only call super. Declaring Builder as the return
         * type keeps chained calls on this concrete class.
         */
        @Override
        public Builder clone() {
          return super.clone();
        }
        @Override
        public Builder l(
            com.google.protobuf.q_2.g_2 field,
            Object value) {
          return super.l(field, value);
        }
        @Override
        public Builder U(
            com.google.protobuf.q_2.g_2 field) {
          return super.U(field);
        }
        @Override
        public final Builder Y(
            final com.google.protobuf.S0_2 unknownFields) {
          return super.Y(unknownFields);
        }
        @Override
        public final Builder s0(
            final com.google.protobuf.S0_2 unknownFields) {
          return super.s0(unknownFields);
        }
        @Override
        public Builder a(
            com.google.protobuf.q_2.g_2 field,
            Object value) {
          return super.a(field, value);
        }
        /**
         * Reports the DefaultReason descriptor, the same one that DefaultReason.getDescriptor
         * returns.
         */
        @Override
        public com.google.protobuf.q_2.b_2
            f() {
          return ChoiceResolver.defaultReasonDescriptor;
        }

        @Override
        public DefaultReason getDefaultInstanceForType() {
          return DefaultReason.getDefaultInstance();
        }

        /**
         * isInitialized always returns true for DefaultReason, so build returns the same object
         * that buildPartial produced.
         */
        @Override
        public DefaultReason build() {
          DefaultReason result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.t0(result);
          }
          return result;
        }

        /**
         * Creates the message from this builder and then calls I0(). There is no field copying,
         * unlike ListAdminEntries.Builder.
         */
        @Override
        public DefaultReason buildPartial() {
          DefaultReason result = new DefaultReason(this);
          I0();
          return result;
        }

        /**
         * A DefaultReason goes to the typed merge. Any other message type is left to the base
         * class's M.
         */
        @Override
        public Builder M(com.google.protobuf.e0_2 other) {
          if (other instanceof DefaultReason) {
            return mergeDefaultReason((DefaultReason)other);
          } else {
            super.M(other);
            return this;
          }
        }

        /**
         * The shared default instance is recognized by identity and ignored. Otherwise its b set
         * is passed to s0 and J0() is called.
         */
        public Builder mergeDefaultReason(DefaultReason other) {
          if (other == DefaultReason.getDefaultInstance()) return this;
          this.s0(other.b);
          J0();
          return this;
        }

        /**
         * Parses a whole DefaultReason with PARSER and merges it. On an L_2 error, whatever e.b()
         * yields, cast to DefaultReason, is still merged in the finally block before the exception
         * from o() propagates.
         */
        @Override
        public Builder mergeFrom(
            com.google.protobuf.k_2 input,
            com.google.protobuf.w_2 extensionRegistry)
            throws java.io.IOException {
          DefaultReason parsedMessage = null;
          try {
            parsedMessage = PARSER.e(input, extensionRegistry);
          } catch (com.google.protobuf.L_2 e) {
            parsedMessage = (DefaultReason) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeDefaultReason(parsedMessage);
            }
          }
          return this;
        }
      }

      /**
       * Shared empty instance. toBuilder and mergeDefaultReason compare against it by identity, so
       * a separate instance that merely equals it still goes through the merge path.
       */
      private static final DefaultReason DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new DefaultReason();
      }

      public static DefaultReason getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Each call to e runs the parsing constructor, so every parse returns a new DefaultReason.
       */
      @Deprecated
      public static final com.google.protobuf.v0_2<DefaultReason>
          PARSER = new com.google.protobuf.c_2<DefaultReason>() {
            @Override
        public DefaultReason e(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
                throws com.google.protobuf.L_2 {
              return new DefaultReason(input, extensionRegistry);
            }
          };

      @Override
      public com.google.protobuf.v0_2<DefaultReason>
          getParserForType() {
        return PARSER;
      }

      @Override
      public DefaultReason getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Field-less variant with case number 2. Like the other field-less variants, it is carried
     * only for its presence in the Reason and for the set in b.
     */
    public static final class Died extends
        com.google.protobuf.
        I_2
        implements com.google.protobuf.k0_2 {
      private static final long serialVersionUID = 0L;
      private Died(com.google.protobuf.I_2.b_2<?> builder) {
        super(builder);
      }
      private Died() {
      }

      @Override
      public final com.google.protobuf.S0_2
      N() {
        return this.b;
      }
      /**
       * Parsing constructor with no recognized field. Tags go to s0 until tag 0 or a false return,
       * and failures are rethrown as L_2 after l(this).
       */
      private Died(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws com.google.protobuf.L_2 {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        com.google.protobuf.S0_2.b_2 unknownFields =
            com.google.protobuf.S0_2.X();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.L();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!s0(input,
                        unknownFields,
                        extensionRegistry,
                        tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.L_2 e) {
          throw e.l(this);
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.L_2(e).l(this);
        } finally {
          // b is built here on both the success and failure paths. n0() follows it.
          this.b = unknownFields.build();
          n0();
        }
      }
      public static final com.google.protobuf.q_2.b_2
          getDescriptor() {
        return ChoiceResolver.diedDescriptor;
      }

      @Override
      protected com.google.protobuf.I_2.f_2
          l0() {
        return ChoiceResolver.diedFieldAccessorTable
            .d(
                Died.class, Builder.class);
      }

      /**
       * Only 1 is ever stored here, so isInitialized always returns true and Died.Builder.build
       * accepts every builder.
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
      public void writeTo(com.google.protobuf.m_2 output)
                          throws java.io.IOException {
        b.writeTo(output);
      }
  
      /**
       * The cached size equals b's serialized size. Because there is no field, an instance differs
       * from the default one only through b.
       */
      @Override
      public int getSerializedSize() {
        int size = this.a_5;
        if (size != -1) return size;
  
        size = 0;
        size += b.getSerializedSize();
        this.a_5 = size;
        return size;
      }

      /**
       * Two Died objects are equal exactly when their b sets are equal. A Died compared with a
       * different message type goes to the base class's equals.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof Died)) {
          return super.equals(obj);
        }
        Died other = (Died) obj;

        if (!b.equals(other.b)) return false;
        return true;
      }

      /**
       * The hash is 29 * (779 + D) + U, where D is the Died descriptor's hash and U is b's hash.
       * Because D differs per type, field-less variants with equal b sets still tend to hash
       * differently.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 779;
        hash = hash + getDescriptor().hashCode();
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(Died prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeDied(prototype);
      }
      /**
       * Only the default instance gets an unmerged fresh builder. Every other instance is copied
       * through mergeDied.
       */
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeDied(this);
      }

      @Override
      protected Builder o0(
          com.google.protobuf.I_2.c_2 parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      @Override
      protected Object p0(com.google.protobuf.I_2.g_2 unused) {
        return new Died();
      }

      /**
       * Builder for Died with no fields. Its set, merge and build steps act only on base-class
       * state and on the set merged from other instances.
       */
      public static final class Builder extends
          com.google.protobuf.
          I_2.b_2<Builder>
          implements com.google.protobuf.k0_2 {
        @Override
        protected com.google.protobuf.I_2.f_2
            D0() {
          return ChoiceResolver.diedFieldAccessorTable
              .d(
                  Died.class, Builder.class);
        }

        private Builder() {
          super();
          initFields();
        }

        private Builder(
            com.google.protobuf.I_2.c_2 parent) {
          super(parent);
          initFields();
        }
        private void initFields() {
          // only reads the library flag; there are no nested field builders here
               if (com.google.protobuf.I_2.c) {
          }
        }
        @Override
        public Builder clear() {
          super.clear();
          return this;
        }

        @Override
        public Builder clone() {
          return super.clone();
        }
        @Override
        public Builder l(
            com.google.protobuf.q_2.g_2 field,
            Object value) {
          return super.l(field, value);
        }
        @Override
        public Builder U(
            com.google.protobuf.q_2.g_2 field) {
          return super.U(field);
        }
        @Override
        public final Builder Y(
            final com.google.protobuf.S0_2 unknownFields) {
          return super.Y(unknownFields);
        }
        @Override
        public final Builder s0(
            final com.google.protobuf.S0_2 unknownFields) {
          return super.s0(unknownFields);
        }
        @Override
        public Builder a(
            com.google.protobuf.q_2.g_2 field,
            Object value) {
          return super.a(field, value);
        }
        @Override
        public com.google.protobuf.q_2.b_2
            f() {
          return ChoiceResolver.diedDescriptor;
        }

        @Override
        public Died getDefaultInstanceForType() {
          return Died.getDefaultInstance();
        }

        /**
         * isInitialized is always true here, so build never fails where buildPartial succeeds.
         */
        @Override
        public Died build() {
          Died result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.t0(result);
          }
          return result;
        }

        @Override
        public Died buildPartial() {
          Died result = new Died(this);
          I0();
          return result;
        }

        @Override
        public Builder M(com.google.protobuf.e0_2 other) {
          if (other instanceof Died) {
            return mergeDied((Died)other);
          } else {
            super.M(other);
            return this;
          }
        }

        /**
         * Identity with the default instance means there is nothing to merge. Otherwise other's b
         * is passed to s0 and J0() is called.
         */
        public Builder mergeDied(Died other) {
          if (other == Died.getDefaultInstance()) return this;
          this.s0(other.b);
          J0();
          return this;
        }

        /**
         * PARSER builds a complete Died first. On an L_2 error, the object from e.b() is merged in
         * the finally block before the exception from o() is thrown.
         */
        @Override
        public Builder mergeFrom(
            com.google.protobuf.k_2 input,
            com.google.protobuf.w_2 extensionRegistry)
            throws java.io.IOException {
          Died parsedMessage = null;
          try {
            parsedMessage = PARSER.e(input, extensionRegistry);
          } catch (com.google.protobuf.L_2 e) {
            parsedMessage = (Died) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeDied(parsedMessage);
            }
          }
          return this;
        }
      }

      /**
       * Identity with this object is what toBuilder and mergeDied test for.
       */
      private static final Died DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Died();
      }

      public static Died getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Every parse runs the private parsing constructor and so returns a fresh Died.
       */
      @Deprecated
      public static final com.google.protobuf.v0_2<Died>
          PARSER = new com.google.protobuf.c_2<Died>() {
            @Override
        public Died e(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
                throws com.google.protobuf.L_2 {
              return new Died(input, extensionRegistry);
            }
          };

      @Override
      public com.google.protobuf.v0_2<Died>
          getParserForType() {
        return PARSER;
      }

      @Override
      public Died getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Field-less variant with case number 3, written by Reason as field 3 and read from tag 26.
     */
    public static final class BuyCoins extends
        com.google.protobuf.
        I_2
        implements com.google.protobuf.k0_2 {
      private static final long serialVersionUID = 0L;
      private BuyCoins(com.google.protobuf.I_2.b_2<?> builder) {
        super(builder);
      }
      private BuyCoins() {
      }

      @Override
      public final com.google.protobuf.S0_2
      N() {
        return this.b;
      }
      /**
       * Parsing constructor that recognizes no field numbers. Everything other than tag 0 is
       * passed to s0.
       */
      private BuyCoins(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws com.google.protobuf.L_2 {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        com.google.protobuf.S0_2.b_2 unknownFields =
            com.google.protobuf.S0_2.X();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.L();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!s0(input,
                        unknownFields,
                        extensionRegistry,
                        tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.L_2 e) {
          throw e.l(this);
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.L_2(e).l(this);
        } finally {
          // b is built before n0() on every exit, including the one where an L_2 is thrown.
          this.b = unknownFields.build();
          n0();
        }
      }
      public static final com.google.protobuf.q_2.b_2
          getDescriptor() {
        return ChoiceResolver.buyCoinsDescriptor;
      }

      @Override
      protected com.google.protobuf.I_2.f_2
          l0() {
        return ChoiceResolver.buyCoinsFieldAccessorTable
            .d(
                BuyCoins.class, Builder.class);
      }

      /**
       * Cache for isInitialized. -1 means not yet computed, and the first call stores 1.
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
      public void writeTo(com.google.protobuf.m_2 output)
                          throws java.io.IOException {
        b.writeTo(output);
      }
  
      /**
       * Computed once and reused. The value is just b's size, because the class writes nothing
       * else.
       */
      @Override
      public int getSerializedSize() {
        int size = this.a_5;
        if (size != -1) return size;
  
        size = 0;
        size += b.getSerializedSize();
        this.a_5 = size;
        return size;
      }

      /**
       * Compares only the b sets once both objects are BuyCoins.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof BuyCoins)) {
          return super.equals(obj);
        }
        BuyCoins other = (BuyCoins) obj;

        if (!b.equals(other.b)) return false;
        return true;
      }

      /**
       * 0 in memoizedHashCode means not yet computed. Otherwise the computation is the same as in
       * the other field-less variants: 29 * (779 + descriptor hash) + b's hash.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 779;
        hash = hash + getDescriptor().hashCode();
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(BuyCoins prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeBuyCoins(prototype);
      }
      /**
       * The default instance gets a fresh builder. Any other instance is copied in through
       * mergeBuyCoins.
       */
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeBuyCoins(this);
      }

      @Override
      protected Builder o0(
          com.google.protobuf.I_2.c_2 parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      @Override
      protected Object p0(com.google.protobuf.I_2.g_2 unused) {
        return new BuyCoins();
      }

      /**
       * Builder for BuyCoins with no fields. Its only merge work is passing other's b to s0.
       */
      public static final class Builder extends
          com.google.protobuf.
          I_2.b_2<Builder>
          implements com.google.protobuf.k0_2 {
        @Override
        protected com.google.protobuf.I_2.f_2
            D0() {
          return ChoiceResolver.buyCoinsFieldAccessorTable
              .d(
                  BuyCoins.class, Builder.class);
        }

        private Builder() {
          super();
          initFields();
        }

        private Builder(
            com.google.protobuf.I_2.c_2 parent) {
          super(parent);
          initFields();
        }
        private void initFields() {
          // only reads the library flag; there are no nested field builders here
               if (com.google.protobuf.I_2.c) {
          }
        }
        @Override
        public Builder clear() {
          super.clear();
          return this;
        }

        @Override
        public Builder clone() {
          return super.clone();
        }
        @Override
        public Builder l(
            com.google.protobuf.q_2.g_2 field,
            Object value) {
          return super.l(field, value);
        }
        @Override
        public Builder U(
            com.google.protobuf.q_2.g_2 field) {
          return super.U(field);
        }
        @Override
        public final Builder Y(
            final com.google.protobuf.S0_2 unknownFields) {
          return super.Y(unknownFields);
        }
        @Override
        public final Builder s0(
            final com.google.protobuf.S0_2 unknownFields) {
          return super.s0(unknownFields);
        }
        @Override
        public Builder a(
            com.google.protobuf.q_2.g_2 field,
            Object value) {
          return super.a(field, value);
        }
        @Override
        public com.google.protobuf.q_2.b_2
            f() {
          return ChoiceResolver.buyCoinsDescriptor;
        }

        @Override
        public BuyCoins getDefaultInstanceForType() {
          return BuyCoins.getDefaultInstance();
        }

        /**
         * Because isInitialized is always true, this returns buildPartial's result unchanged.
         */
        @Override
        public BuyCoins build() {
          BuyCoins result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.t0(result);
          }
          return result;
        }

        /**
         * Creates the BuyCoins from this builder and then calls I0().
         */
        @Override
        public BuyCoins buildPartial() {
          BuyCoins result = new BuyCoins(this);
          I0();
          return result;
        }

        @Override
        public Builder M(com.google.protobuf.e0_2 other) {
          if (other instanceof BuyCoins) {
            return mergeBuyCoins((BuyCoins)other);
          } else {
            super.M(other);
            return this;
          }
        }

        /**
         * Returns at once for the shared default instance. For any other instance, other's b goes
         * to s0 and J0() follows.
         */
        public Builder mergeBuyCoins(BuyCoins other) {
          if (other == BuyCoins.getDefaultInstance()) return this;
          this.s0(other.b);
          J0();
          return this;
        }

        /**
         * The object taken from e.b() on an L_2 error is merged in finally before o()'s exception
         * propagates. On success the fully parsed message is merged.
         */
        @Override
        public Builder mergeFrom(
            com.google.protobuf.k_2 input,
            com.google.protobuf.w_2 extensionRegistry)
            throws java.io.IOException {
          BuyCoins parsedMessage = null;
          try {
            parsedMessage = PARSER.e(input, extensionRegistry);
          } catch (com.google.protobuf.L_2 e) {
            parsedMessage = (BuyCoins) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeBuyCoins(parsedMessage);
            }
          }
          return this;
        }
      }

      /**
       * Compared by identity in toBuilder and mergeBuyCoins.
       */
      private static final BuyCoins DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new BuyCoins();
      }

      public static BuyCoins getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Anonymous parser whose e method delegates to the parsing constructor. Each call yields a
       * new BuyCoins.
       */
      @Deprecated
      public static final com.google.protobuf.v0_2<BuyCoins>
          PARSER = new com.google.protobuf.c_2<BuyCoins>() {
            @Override
        public BuyCoins e(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
                throws com.google.protobuf.L_2 {
              return new BuyCoins(input, extensionRegistry);
            }
          };

      @Override
      public com.google.protobuf.v0_2<BuyCoins>
          getParserForType() {
        return PARSER;
      }

      @Override
      public BuyCoins getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Field-less variant with case number 4, written by Reason as field 4 and read from tag 34.
     */
    public static final class BuyPremium extends
        com.google.protobuf.
        I_2
        implements com.google.protobuf.k0_2 {
      private static final long serialVersionUID = 0L;
      private BuyPremium(com.google.protobuf.I_2.b_2<?> builder) {
        super(builder);
      }
      private BuyPremium() {
      }

      @Override
      public final com.google.protobuf.S0_2
      N() {
        return this.b;
      }
      /**
       * No case besides 0 is recognized, so any tag such as 10 or 18 goes to s0 here.
       */
      private BuyPremium(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws com.google.protobuf.L_2 {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        com.google.protobuf.S0_2.b_2 unknownFields =
            com.google.protobuf.S0_2.X();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.L();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!s0(input,
                        unknownFields,
                        extensionRegistry,
                        tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.L_2 e) {
          throw e.l(this);
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.L_2(e).l(this);
        } finally {
          // The finally block always sets b, so even a failed parse leaves a consistent object for
          // l(this).
          this.b = unknownFields.build();
          n0();
        }
      }
      public static final com.google.protobuf.q_2.b_2
          getDescriptor() {
        return ChoiceResolver.buyPremiumDescriptor;
      }

      @Override
      protected com.google.protobuf.I_2.f_2
          l0() {
        return ChoiceResolver.buyPremiumFieldAccessorTable
            .d(
                BuyPremium.class, Builder.class);
      }

      /**
       * Only 1 is ever stored, so isInitialized is always true.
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
      public void writeTo(com.google.protobuf.m_2 output)
                          throws java.io.IOException {
        b.writeTo(output);
      }
  
      /**
       * Reuses the cached size after the first call. There is no field branch, so only b
       * contributes.
       */
      @Override
      public int getSerializedSize() {
        int size = this.a_5;
        if (size != -1) return size;
  
        size = 0;
        size += b.getSerializedSize();
        this.a_5 = size;
        return size;
      }

      /**
       * Equality is decided only by b once the type matches.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof BuyPremium)) {
          return super.equals(obj);
        }
        BuyPremium other = (BuyPremium) obj;

        if (!b.equals(other.b)) return false;
        return true;
      }

      /**
       * Computed once and cached unless the result is 0. The mix is 29 * (779 + descriptor hash) +
       * b's hash.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 779;
        hash = hash + getDescriptor().hashCode();
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(BuyPremium prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeBuyPremium(prototype);
      }
      /**
       * Copies a non-default instance through mergeBuyPremium. The default instance needs no copy.
       */
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeBuyPremium(this);
      }

      @Override
      protected Builder o0(
          com.google.protobuf.I_2.c_2 parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      @Override
      protected Object p0(com.google.protobuf.I_2.g_2 unused) {
        return new BuyPremium();
      }

      /**
       * Builder for BuyPremium with no fields. Its builds create a new BuyPremium and call I0().
       */
      public static final class Builder extends
          com.google.protobuf.
          I_2.b_2<Builder>
          implements com.google.protobuf.k0_2 {
        @Override
        protected com.google.protobuf.I_2.f_2
            D0() {
          return ChoiceResolver.buyPremiumFieldAccessorTable
              .d(
                  BuyPremium.class, Builder.class);
        }

        private Builder() {
          super();
          initFields();
        }

        private Builder(
            com.google.protobuf.I_2.c_2 parent) {
          super(parent);
          initFields();
        }
        private void initFields() {
          // only reads the library flag; there are no nested field builders here
               if (com.google.protobuf.I_2.c) {
          }
        }
        @Override
        public Builder clear() {
          super.clear();
          return this;
        }

        @Override
        public Builder clone() {
          return super.clone();
        }
        @Override
        public Builder l(
            com.google.protobuf.q_2.g_2 field,
            Object value) {
          return super.l(field, value);
        }
        @Override
        public Builder U(
            com.google.protobuf.q_2.g_2 field) {
          return super.U(field);
        }
        @Override
        public final Builder Y(
            final com.google.protobuf.S0_2 unknownFields) {
          return super.Y(unknownFields);
        }
        @Override
        public final Builder s0(
            final com.google.protobuf.S0_2 unknownFields) {
          return super.s0(unknownFields);
        }
        @Override
        public Builder a(
            com.google.protobuf.q_2.g_2 field,
            Object value) {
          return super.a(field, value);
        }
        @Override
        public com.google.protobuf.q_2.b_2
            f() {
          return ChoiceResolver.buyPremiumDescriptor;
        }

        @Override
        public BuyPremium getDefaultInstanceForType() {
          return BuyPremium.getDefaultInstance();
        }

        /**
         * isInitialized never fails for this type, so build and buildPartial give the same result.
         */
        @Override
        public BuyPremium build() {
          BuyPremium result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.t0(result);
          }
          return result;
        }

        @Override
        public BuyPremium buildPartial() {
          BuyPremium result = new BuyPremium(this);
          I0();
          return result;
        }

        @Override
        public Builder M(com.google.protobuf.e0_2 other) {
          if (other instanceof BuyPremium) {
            return mergeBuyPremium((BuyPremium)other);
          } else {
            super.M(other);
            return this;
          }
        }

        /**
         * Skips the shared default instance by identity. Otherwise it merges other's b through s0
         * and calls J0().
         */
        public Builder mergeBuyPremium(BuyPremium other) {
          if (other == BuyPremium.getDefaultInstance()) return this;
          this.s0(other.b);
          J0();
          return this;
        }

        /**
         * Even when PARSER throws, the object from e.b() is merged before the exception from o()
         * leaves this method.
         */
        @Override
        public Builder mergeFrom(
            com.google.protobuf.k_2 input,
            com.google.protobuf.w_2 extensionRegistry)
            throws java.io.IOException {
          BuyPremium parsedMessage = null;
          try {
            parsedMessage = PARSER.e(input, extensionRegistry);
          } catch (com.google.protobuf.L_2 e) {
            parsedMessage = (BuyPremium) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeBuyPremium(parsedMessage);
            }
          }
          return this;
        }
      }

      /**
       * Identity with this object is how toBuilder and mergeBuyPremium detect an empty source.
       */
      private static final BuyPremium DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new BuyPremium();
      }

      public static BuyPremium getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Deprecated
      public static final com.google.protobuf.v0_2<BuyPremium>
          PARSER = new com.google.protobuf.c_2<BuyPremium>() {
            @Override
        public BuyPremium e(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
                throws com.google.protobuf.L_2 {
              return new BuyPremium(input, extensionRegistry);
            }
          };

      @Override
      public com.google.protobuf.v0_2<BuyPremium>
          getParserForType() {
        return PARSER;
      }

      @Override
      public BuyPremium getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Variant with one optional string field, field number 1. Presence is tracked in bit 0x1 of
     * bitField0_, separately from the value, so an unset name and a name set to "" are different
     * states.
     */
    public static final class ListAdminEntries extends
        com.google.protobuf.
        I_2
        implements com.google.protobuf.k0_2 {
      private static final long serialVersionUID = 0L;
      private ListAdminEntries(com.google.protobuf.I_2.b_2<?> builder) {
        super(builder);
      }
      /**
       * name_ starts as "" with the presence bit clear, so the default instance reports hasName
       * false and getName "".
       */
      private ListAdminEntries() {
        name_ = "";
      }

      @Override
      public final com.google.protobuf.S0_2
      N() {
        return this.b;
      }
      /**
       * Besides tag 0, only tag 10 is recognized. Any other tag, including 8 (field 1 as a
       * varint), goes to s0.
       */
      private ListAdminEntries(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws com.google.protobuf.L_2 {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        com.google.protobuf.S0_2.b_2 unknownFields =
            com.google.protobuf.S0_2.X();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.L();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 = 1<<3 | 2, the length-delimited field 1. The raw bytes are stored and
              // turned into a String only when getName is called. A repeated field 1 overwrites
              // the earlier value.
              case 10: {
                com.google.protobuf.j_2 bs = input.s();
                bitField0_ |= 0x00000001;
                name_ = bs;
                break;
              }
              default: {
                if (!s0(input,
                        unknownFields,
                        extensionRegistry,
                        tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.L_2 e) {
          throw e.l(this);
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.L_2(e).l(this);
        } finally {
          // b is set on every exit, so a partly read object handed to l(this) has both b and any
          // name read so far.
          this.b = unknownFields.build();
          n0();
        }
      }
      public static final com.google.protobuf.q_2.b_2
          getDescriptor() {
        return ChoiceResolver.listAdminEntriesDescriptor;
      }

      @Override
      protected com.google.protobuf.I_2.f_2
          l0() {
        return ChoiceResolver.listAdminEntriesFieldAccessorTable
            .d(
                ListAdminEntries.class, Builder.class);
      }

      /**
       * Bit 0x1 means a name was read from the input or copied from a builder whose own bit was
       * set.
       */
      private int bitField0_;
      /**
       * Holds either a String or the j_2 bytes stored by the parser. Because it is volatile, a
       * String cached by getName on one thread is visible to reads on other threads.
       */
      private volatile java.lang.Object name_;
      /**
       * Reports only the presence bit. The default instance answers false even though its getName
       * returns "".
       */
      public boolean hasName() {
        return (bitField0_ & 0x00000001) != 0;
      }
      /**
       * Returns a stored String directly. Otherwise it decodes the stored bytes with d0() on each
       * call that still finds bytes there.
       */
      public java.lang.String getName() {
        java.lang.Object ref = name_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        }
        com.google.protobuf.j_2 bs =
            (com.google.protobuf.j_2) ref;
        java.lang.String s = bs.d0();
        // cache the decoded text only when the bytes are valid UTF-8
        if (bs.O()) {
          name_ = s;
        }
        return s;
      }

      /**
       * No required fields are checked, so only 1 is ever stored and isInitialized is always true.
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
       * Field 1 is written only when the presence bit is set. So after setName("") an empty field
       * 1 is written, while the default instance writes none. name_ is passed as stored, either
       * String or bytes.
       */
      @Override
      public void writeTo(com.google.protobuf.m_2 output)
                          throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
          com.google.protobuf.I_2.v0(output, 1, name_);
        }
        b.writeTo(output);
      }
  
      /**
       * Uses the same presence test as writeTo. If the two disagreed, the cached size would not
       * match the bytes actually written.
       */
      @Override
      public int getSerializedSize() {
        int size = this.a_5;
        if (size != -1) return size;
  
        size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
          size += com.google.protobuf.I_2.e0(1, name_);
        }
        size += b.getSerializedSize();
        this.a_5 = size;
        return size;
      }

      /**
       * Presence is compared before value. An instance with name "" set is not equal to one with
       * no name, even though getName returns "" for both.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof ListAdminEntries)) {
          return super.equals(obj);
        }
        ListAdminEntries other = (ListAdminEntries) obj;

        if (hasName() != other.hasName()) return false;
        if (hasName()) {
          if (!getName()
              .equals(other.getName())) return false;
        }
        if (!b.equals(other.b)) return false;
        return true;
      }

      /**
       * Adds 37 * hash + 1 (the field number) and then 53 * hash + the name's hash only when a
       * name is present. Two instances differing only in presence therefore usually hash
       * differently.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 779;
        hash = hash + getDescriptor().hashCode();
        if (hasName()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getName().hashCode();
        }
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(ListAdminEntries prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeListAdminEntries(prototype);
      }
      /**
       * A non-default instance is copied through mergeListAdminEntries, which brings over both
       * name_ and its presence bit.
       */
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeListAdminEntries(this);
      }

      @Override
      protected Builder o0(
          com.google.protobuf.I_2.c_2 parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      @Override
      protected Object p0(com.google.protobuf.I_2.g_2 unused) {
        return new ListAdminEntries();
      }

      /**
       * Builder with its own presence bit and name_. Both start as unset and "" respectively,
       * matching the default message.
       */
      public static final class Builder extends
          com.google.protobuf.
          I_2.b_2<Builder>
          implements com.google.protobuf.k0_2 {
        /**
         * Bit 0x1 mirrors hasName on the message that buildPartial will produce.
         */
        private int bitField0_;
        /**
         * Like the message's field, this can hold a String or bytes, because merges copy the other
         * message's stored object as is.
         */
        private java.lang.Object name_ = "";

        @Override
        protected com.google.protobuf.I_2.f_2
            D0() {
          return ChoiceResolver.listAdminEntriesFieldAccessorTable
              .d(
                  ListAdminEntries.class, Builder.class);
        }

        private Builder() {
          super();
          initFields();
        }

        private Builder(
            com.google.protobuf.I_2.c_2 parent) {
          super(parent);
          initFields();
        }
        private void initFields() {
          // only reads the library flag; there are no nested field builders here
               if (com.google.protobuf.I_2.c) {
          }
        }
        /**
         * Clears the name and its presence bit together. The ~0x1 mask leaves any other bits in
         * bitField0_ untouched.
         */
        @Override
        public Builder clear() {
          super.clear();
          name_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }

        @Override
        public Builder clone() {
          return super.clone();
        }
        @Override
        public Builder l(
            com.google.protobuf.q_2.g_2 field,
            Object value) {
          return super.l(field, value);
        }
        @Override
        public Builder U(
            com.google.protobuf.q_2.g_2 field) {
          return super.U(field);
        }
        @Override
        public final Builder Y(
            final com.google.protobuf.S0_2 unknownFields) {
          return super.Y(unknownFields);
        }
        @Override
        public final Builder s0(
            final com.google.protobuf.S0_2 unknownFields) {
          return super.s0(unknownFields);
        }
        @Override
        public Builder a(
            com.google.protobuf.q_2.g_2 field,
            Object value) {
          return super.a(field, value);
        }
        @Override
        public com.google.protobuf.q_2.b_2
            f() {
          return ChoiceResolver.listAdminEntriesDescriptor;
        }

        @Override
        public ListAdminEntries getDefaultInstanceForType() {
          return ListAdminEntries.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this type, so build returns buildPartial's result.
         */
        @Override
        public ListAdminEntries build() {
          ListAdminEntries result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.t0(result);
          }
          return result;
        }

        /**
         * Maps the builder's bit 0x1 to a value of 1 on the result and copies name_ as is, String
         * or bytes. For example, after setName("x") the result has hasName true and getName "x".
         * Without setName it has hasName false and getName "".
         */
        @Override
        public ListAdminEntries buildPartial() {
          ListAdminEntries result = new ListAdminEntries(this);
          int to_bitField0_ = (bitField0_ & 0x00000001) == 0 ? 0 : 1;
          result.name_ = name_;
          result.bitField0_ = to_bitField0_;
          I0();
          return result;
        }

        @Override
        public Builder M(com.google.protobuf.e0_2 other) {
          if (other instanceof ListAdminEntries) {
            return mergeListAdminEntries((ListAdminEntries)other);
          } else {
            super.M(other);
            return this;
          }
        }

        /**
         * Copies the stored name object only when other has a name, so merging an instance without
         * one leaves this builder's name and bit unchanged. other's b is merged in either case.
         */
        public Builder mergeListAdminEntries(ListAdminEntries other) {
          if (other == ListAdminEntries.getDefaultInstance()) return this;
          if (other.hasName()) {
            bitField0_ |= 0x00000001;
            name_ = other.name_;
            J0();
          }
          this.s0(other.b);
          J0();
          return this;
        }

        /**
         * Parses a complete ListAdminEntries first. On an L_2 error, the object from e.b() is
         * merged in finally, which can bring in a name read before the failure, and then o()'s
         * exception is thrown.
         */
        @Override
        public Builder mergeFrom(
            com.google.protobuf.k_2 input,
            com.google.protobuf.w_2 extensionRegistry)
            throws java.io.IOException {
          ListAdminEntries parsedMessage = null;
          try {
            parsedMessage = PARSER.e(input, extensionRegistry);
          } catch (com.google.protobuf.L_2 e) {
            parsedMessage = (ListAdminEntries) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeListAdminEntries(parsedMessage);
            }
          }
          return this;
        }

        /**
         * Rejects null with NullPointerException. The presence bit is set even for "", so the
         * empty string is then written as field 1.
         */
        public Builder setName(
            java.lang.String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          name_ = value;
          J0();
          return this;
        }
      }

      /**
       * Holds name "" with the presence bit clear. toBuilder and mergeListAdminEntries compare
       * against it by identity.
       */
      private static final ListAdminEntries DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new ListAdminEntries();
      }

      public static ListAdminEntries getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Each call to e constructs a new ListAdminEntries from the input.
       */
      @Deprecated
      public static final com.google.protobuf.v0_2<ListAdminEntries>
          PARSER = new com.google.protobuf.c_2<ListAdminEntries>() {
            @Override
        public ListAdminEntries e(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
                throws com.google.protobuf.L_2 {
              return new ListAdminEntries(input, extensionRegistry);
            }
          };

      @Override
      public com.google.protobuf.v0_2<ListAdminEntries>
          getParserForType() {
        return PARSER;
      }

      @Override
      public ListAdminEntries getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Field-less variant with case number 6, written by Reason as field 6 and read from tag 50.
     */
    public static final class SleepInBed extends
        com.google.protobuf.
        I_2
        implements com.google.protobuf.k0_2 {
      private static final long serialVersionUID = 0L;
      private SleepInBed(com.google.protobuf.I_2.b_2<?> builder) {
        super(builder);
      }
      private SleepInBed() {
      }

      @Override
      public final com.google.protobuf.S0_2
      N() {
        return this.b;
      }
      /**
       * Nothing but tag 0 is special. All other tags are handed to s0, and a false result ends
       * parsing.
       */
      private SleepInBed(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws com.google.protobuf.L_2 {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        com.google.protobuf.S0_2.b_2 unknownFields =
            com.google.protobuf.S0_2.X();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.L();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!s0(input,
                        unknownFields,
                        extensionRegistry,
                        tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.L_2 e) {
          throw e.l(this);
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.L_2(e).l(this);
        } finally {
          // Set in finally, so b exists on both successful and failed parses.
          this.b = unknownFields.build();
          n0();
        }
      }
      public static final com.google.protobuf.q_2.b_2
          getDescriptor() {
        return ChoiceResolver.sleepInBedDescriptor;
      }

      @Override
      protected com.google.protobuf.I_2.f_2
          l0() {
        return ChoiceResolver.sleepInBedFieldAccessorTable
            .d(
                SleepInBed.class, Builder.class);
      }

      /**
       * Cache for isInitialized. The first call stores 1 and every later call returns true from
       * it.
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
      public void writeTo(com.google.protobuf.m_2 output)
                          throws java.io.IOException {
        b.writeTo(output);
      }
  
      /**
       * Only b contributes to the size. The first computed value is reused on later calls.
       */
      @Override
      public int getSerializedSize() {
        int size = this.a_5;
        if (size != -1) return size;
  
        size = 0;
        size += b.getSerializedSize();
        this.a_5 = size;
        return size;
      }

      /**
       * Equal exactly when the b sets are equal, once the argument is a SleepInBed.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof SleepInBed)) {
          return super.equals(obj);
        }
        SleepInBed other = (SleepInBed) obj;

        if (!b.equals(other.b)) return false;
        return true;
      }

      /**
       * Same scheme as the other field-less variants: 29 * (779 + descriptor hash) + b's hash,
       * cached unless it is 0.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 779;
        hash = hash + getDescriptor().hashCode();
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(SleepInBed prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeSleepInBed(prototype);
      }
      /**
       * The default instance yields a fresh builder. Others are copied through mergeSleepInBed.
       */
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeSleepInBed(this);
      }

      @Override
      protected Builder o0(
          com.google.protobuf.I_2.c_2 parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      @Override
      protected Object p0(com.google.protobuf.I_2.g_2 unused) {
        return new SleepInBed();
      }

      /**
       * Builder for SleepInBed with no fields of its own.
       */
      public static final class Builder extends
          com.google.protobuf.
          I_2.b_2<Builder>
          implements com.google.protobuf.k0_2 {
        @Override
        protected com.google.protobuf.I_2.f_2
            D0() {
          return ChoiceResolver.sleepInBedFieldAccessorTable
              .d(
                  SleepInBed.class, Builder.class);
        }

        private Builder() {
          super();
          initFields();
        }

        private Builder(
            com.google.protobuf.I_2.c_2 parent) {
          super(parent);
          initFields();
        }
        private void initFields() {
          // only reads the library flag; there are no nested field builders here
               if (com.google.protobuf.I_2.c) {
          }
        }
        @Override
        public Builder clear() {
          super.clear();
          return this;
        }

        @Override
        public Builder clone() {
          return super.clone();
        }
        @Override
        public Builder l(
            com.google.protobuf.q_2.g_2 field,
            Object value) {
          return super.l(field, value);
        }
        @Override
        public Builder U(
            com.google.protobuf.q_2.g_2 field) {
          return super.U(field);
        }
        @Override
        public final Builder Y(
            final com.google.protobuf.S0_2 unknownFields) {
          return super.Y(unknownFields);
        }
        @Override
        public final Builder s0(
            final com.google.protobuf.S0_2 unknownFields) {
          return super.s0(unknownFields);
        }
        @Override
        public Builder a(
            com.google.protobuf.q_2.g_2 field,
            Object value) {
          return super.a(field, value);
        }
        @Override
        public com.google.protobuf.q_2.b_2
            f() {
          return ChoiceResolver.sleepInBedDescriptor;
        }

        @Override
        public SleepInBed getDefaultInstanceForType() {
          return SleepInBed.getDefaultInstance();
        }

        /**
         * Since isInitialized always returns true, this never throws where buildPartial succeeds.
         */
        @Override
        public SleepInBed build() {
          SleepInBed result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.t0(result);
          }
          return result;
        }

        @Override
        public SleepInBed buildPartial() {
          SleepInBed result = new SleepInBed(this);
          I0();
          return result;
        }

        @Override
        public Builder M(com.google.protobuf.e0_2 other) {
          if (other instanceof SleepInBed) {
            return mergeSleepInBed((SleepInBed)other);
          } else {
            super.M(other);
            return this;
          }
        }

        /**
         * Ignores the shared default instance by identity. Otherwise it merges other's b through
         * s0 and calls J0().
         */
        public Builder mergeSleepInBed(SleepInBed other) {
          if (other == SleepInBed.getDefaultInstance()) return this;
          this.s0(other.b);
          J0();
          return this;
        }

        /**
         * Merges the parsed message on success. On an L_2 error it merges the e.b() object before
         * rethrowing through o().
         */
        @Override
        public Builder mergeFrom(
            com.google.protobuf.k_2 input,
            com.google.protobuf.w_2 extensionRegistry)
            throws java.io.IOException {
          SleepInBed parsedMessage = null;
          try {
            parsedMessage = PARSER.e(input, extensionRegistry);
          } catch (com.google.protobuf.L_2 e) {
            parsedMessage = (SleepInBed) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeSleepInBed(parsedMessage);
            }
          }
          return this;
        }
      }

      /**
       * Identity with this instance marks an empty source in toBuilder and mergeSleepInBed.
       */
      private static final SleepInBed DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new SleepInBed();
      }

      public static SleepInBed getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Deprecated
      public static final com.google.protobuf.v0_2<SleepInBed>
          PARSER = new com.google.protobuf.c_2<SleepInBed>() {
            @Override
        public SleepInBed e(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
                throws com.google.protobuf.L_2 {
              return new SleepInBed(input, extensionRegistry);
            }
          };

      @Override
      public com.google.protobuf.v0_2<SleepInBed>
          getParserForType() {
        return PARSER;
      }

      @Override
      public SleepInBed getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Field-less variant with case number 7, the highest one. Reason writes it as field 7 and
     * reads it from tag 58.
     */
    public static final class ForcedClose extends
        com.google.protobuf.
        I_2
        implements com.google.protobuf.k0_2 {
      private static final long serialVersionUID = 0L;
      private ForcedClose(com.google.protobuf.I_2.b_2<?> builder) {
        super(builder);
      }
      private ForcedClose() {
      }

      @Override
      public final com.google.protobuf.S0_2
      N() {
        return this.b;
      }
      /**
       * Parsing constructor with no recognized field. Tags go to s0 until tag 0 or a false return.
       */
      private ForcedClose(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws com.google.protobuf.L_2 {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        com.google.protobuf.S0_2.b_2 unknownFields =
            com.google.protobuf.S0_2.X();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.L();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!s0(input,
                        unknownFields,
                        extensionRegistry,
                        tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.L_2 e) {
          throw e.l(this);
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.L_2(e).l(this);
        } finally {
          // b is built on every exit path before n0() is called.
          this.b = unknownFields.build();
          n0();
        }
      }
      public static final com.google.protobuf.q_2.b_2
          getDescriptor() {
        return ChoiceResolver.forcedCloseDescriptor;
      }

      @Override
      protected com.google.protobuf.I_2.f_2
          l0() {
        return ChoiceResolver.forcedCloseFieldAccessorTable
            .d(
                ForcedClose.class, Builder.class);
      }

      /**
       * Only 1 is ever stored, so isInitialized is always true for ForcedClose.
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
      public void writeTo(com.google.protobuf.m_2 output)
                          throws java.io.IOException {
        b.writeTo(output);
      }
  
      /**
       * Cached after the first call. The value is b's size alone.
       */
      @Override
      public int getSerializedSize() {
        int size = this.a_5;
        if (size != -1) return size;
  
        size = 0;
        size += b.getSerializedSize();
        this.a_5 = size;
        return size;
      }

      /**
       * Once both objects are ForcedClose, only their b sets decide equality.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof ForcedClose)) {
          return super.equals(obj);
        }
        ForcedClose other = (ForcedClose) obj;

        if (!b.equals(other.b)) return false;
        return true;
      }

      /**
       * The hash is 29 * (779 + D) + U, with D the ForcedClose descriptor hash and U b's hash. It
       * is recomputed whenever the cached value is 0.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 779;
        hash = hash + getDescriptor().hashCode();
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(ForcedClose prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeForcedClose(prototype);
      }
      /**
       * A non-default instance is copied through mergeForcedClose. The default instance gets a
       * fresh builder.
       */
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeForcedClose(this);
      }

      @Override
      protected Builder o0(
          com.google.protobuf.I_2.c_2 parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      @Override
      protected Object p0(com.google.protobuf.I_2.g_2 unused) {
        return new ForcedClose();
      }

      /**
       * Builder for ForcedClose with no fields. Every build goes through buildPartial, which
       * creates the message and calls I0().
       */
      public static final class Builder extends
          com.google.protobuf.
          I_2.b_2<Builder>
          implements com.google.protobuf.k0_2 {
        @Override
        protected com.google.protobuf.I_2.f_2
            D0() {
          return ChoiceResolver.forcedCloseFieldAccessorTable
              .d(
                  ForcedClose.class, Builder.class);
        }

        private Builder() {
          super();
          initFields();
        }

        private Builder(
            com.google.protobuf.I_2.c_2 parent) {
          super(parent);
          initFields();
        }
        private void initFields() {
          // only reads the library flag; there are no nested field builders here
               if (com.google.protobuf.I_2.c) {
          }
        }
        @Override
        public Builder clear() {
          super.clear();
          return this;
        }

        @Override
        public Builder clone() {
          return super.clone();
        }
        @Override
        public Builder l(
            com.google.protobuf.q_2.g_2 field,
            Object value) {
          return super.l(field, value);
        }
        @Override
        public Builder U(
            com.google.protobuf.q_2.g_2 field) {
          return super.U(field);
        }
        @Override
        public final Builder Y(
            final com.google.protobuf.S0_2 unknownFields) {
          return super.Y(unknownFields);
        }
        @Override
        public final Builder s0(
            final com.google.protobuf.S0_2 unknownFields) {
          return super.s0(unknownFields);
        }
        @Override
        public Builder a(
            com.google.protobuf.q_2.g_2 field,
            Object value) {
          return super.a(field, value);
        }
        @Override
        public com.google.protobuf.q_2.b_2
            f() {
          return ChoiceResolver.forcedCloseDescriptor;
        }

        @Override
        public ForcedClose getDefaultInstanceForType() {
          return ForcedClose.getDefaultInstance();
        }

        /**
         * isInitialized always returns true, so build gives the same result as buildPartial.
         */
        @Override
        public ForcedClose build() {
          ForcedClose result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.t0(result);
          }
          return result;
        }

        @Override
        public ForcedClose buildPartial() {
          ForcedClose result = new ForcedClose(this);
          I0();
          return result;
        }

        @Override
        public Builder M(com.google.protobuf.e0_2 other) {
          if (other instanceof ForcedClose) {
            return mergeForcedClose((ForcedClose)other);
          } else {
            super.M(other);
            return this;
          }
        }

        /**
         * Skips the shared default instance by identity. Otherwise it passes other's b to s0 and
         * calls J0().
         */
        public Builder mergeForcedClose(ForcedClose other) {
          if (other == ForcedClose.getDefaultInstance()) return this;
          this.s0(other.b);
          J0();
          return this;
        }

        /**
         * On an L_2 error, the e.b() object is still merged in finally before the exception from
         * o() propagates.
         */
        @Override
        public Builder mergeFrom(
            com.google.protobuf.k_2 input,
            com.google.protobuf.w_2 extensionRegistry)
            throws java.io.IOException {
          ForcedClose parsedMessage = null;
          try {
            parsedMessage = PARSER.e(input, extensionRegistry);
          } catch (com.google.protobuf.L_2 e) {
            parsedMessage = (ForcedClose) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeForcedClose(parsedMessage);
            }
          }
          return this;
        }
      }

      /**
       * Shared empty ForcedClose, compared by identity in toBuilder and mergeForcedClose.
       */
      private static final ForcedClose DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new ForcedClose();
      }

      public static ForcedClose getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Deprecated
      public static final com.google.protobuf.v0_2<ForcedClose>
          PARSER = new com.google.protobuf.c_2<ForcedClose>() {
            @Override
        public ForcedClose e(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
                throws com.google.protobuf.L_2 {
              return new ForcedClose(input, extensionRegistry);
            }
          };

      @Override
      public com.google.protobuf.v0_2<ForcedClose>
          getParserForType() {
        return PARSER;
      }

      @Override
      public ForcedClose getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    private int bitField0_;
    /**
     * Which variant reason_ holds: 0 for none, 1 to 7 as in ReasonCase. getReasonCase, writeTo,
     * getSerializedSize, equals and hashCode all branch on it.
     */
    private int reasonCase_ = 0;
    /**
     * Holds the variant object whose class matches reasonCase_. It is cast to that class by the
     * getters and in writeTo, so the two fields must never disagree.
     */
    private java.lang.Object reason_;
    /**
     * Returns the stored variant only while case 1 is active. Otherwise it returns the shared
     * default DefaultReason rather than null.
     */
    public DefaultReason getDefaultReason() {
      if (reasonCase_ == 1) {
         return (DefaultReason) reason_;
      }
      return DefaultReason.getDefaultInstance();
    }

    /**
     * Case 2 returns the stored Died. Any other case, including 0, returns Died's shared default
     * instance.
     */
    public Died getDied() {
      if (reasonCase_ == 2) {
         return (Died) reason_;
      }
      return Died.getDefaultInstance();
    }

    /**
     * Case 3 returns the stored BuyCoins. Otherwise it returns the shared default BuyCoins.
     */
    public BuyCoins getBuyCoins() {
      if (reasonCase_ == 3) {
         return (BuyCoins) reason_;
      }
      return BuyCoins.getDefaultInstance();
    }

    /**
     * Case 4 returns the stored BuyPremium. Otherwise it returns the shared default BuyPremium.
     */
    public BuyPremium getBuyPremium() {
      if (reasonCase_ == 4) {
         return (BuyPremium) reason_;
      }
      return BuyPremium.getDefaultInstance();
    }

    /**
     * With Died active, this returns the default ListAdminEntries, whose hasName is false and
     * getName is "". Use hasListAdminEntries or getReasonCase to tell "not this variant" apart
     * from "this variant with no name".
     */
    public ListAdminEntries getListAdminEntries() {
      if (reasonCase_ == 5) {
         return (ListAdminEntries) reason_;
      }
      return ListAdminEntries.getDefaultInstance();
    }

    /**
     * Case 6 returns the stored SleepInBed. Otherwise it returns the shared default instance.
     */
    public SleepInBed getSleepInBed() {
      if (reasonCase_ == 6) {
         return (SleepInBed) reason_;
      }
      return SleepInBed.getDefaultInstance();
    }

    /**
     * Case 7 returns the stored ForcedClose. Otherwise it returns the shared default instance.
     */
    public ForcedClose getForcedClose() {
      if (reasonCase_ == 7) {
         return (ForcedClose) reason_;
      }
      return ForcedClose.getDefaultInstance();
    }

    /**
     * Variants are not checked. Only 1 is ever stored, so isInitialized always returns true.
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
     * At most one of these branches matches, so at most one member is written. It goes under the
     * field number equal to its case number, for example case 5 as field 5, and b follows.
     */
    @Override
    public void writeTo(com.google.protobuf.m_2 output)
                        throws java.io.IOException {
      if (reasonCase_ == 1) {
        output.K0(1, (DefaultReason) reason_);
      }
      if (reasonCase_ == 2) {
        output.K0(2, (Died) reason_);
      }
      if (reasonCase_ == 3) {
        output.K0(3, (BuyCoins) reason_);
      }
      if (reasonCase_ == 4) {
        output.K0(4, (BuyPremium) reason_);
      }
      if (reasonCase_ == 5) {
        output.K0(5, (ListAdminEntries) reason_);
      }
      if (reasonCase_ == 6) {
        output.K0(6, (SleepInBed) reason_);
      }
      if (reasonCase_ == 7) {
        output.K0(7, (ForcedClose) reason_);
      }
      b.writeTo(output);
    }

    /**
     * Mirrors writeTo branch for branch. If a case is added to one and not the other, the cached
     * size and the written bytes disagree.
     */
    @Override
    public int getSerializedSize() {
      int size = this.a_5;
      if (size != -1) return size;

      size = 0;
      if (reasonCase_ == 1) {
        size += com.google.protobuf.m_2
          .G(1, (DefaultReason) reason_);
      }
      if (reasonCase_ == 2) {
        size += com.google.protobuf.m_2
          .G(2, (Died) reason_);
      }
      if (reasonCase_ == 3) {
        size += com.google.protobuf.m_2
          .G(3, (BuyCoins) reason_);
      }
      if (reasonCase_ == 4) {
        size += com.google.protobuf.m_2
          .G(4, (BuyPremium) reason_);
      }
      if (reasonCase_ == 5) {
        size += com.google.protobuf.m_2
          .G(5, (ListAdminEntries) reason_);
      }
      if (reasonCase_ == 6) {
        size += com.google.protobuf.m_2
          .G(6, (SleepInBed) reason_);
      }
      if (reasonCase_ == 7) {
        size += com.google.protobuf.m_2
          .G(7, (ForcedClose) reason_);
      }
      size += b.getSerializedSize();
      this.a_5 = size;
      return size;
    }

    /**
     * Different active cases make two Reasons unequal even when both members are empty. For
     * example, an empty Died is not equal to an empty BuyCoins, because the ReasonCase values
     * differ.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Reason)) {
        return super.equals(obj);
      }
      Reason other = (Reason) obj;

      if (!getReasonCase().equals(other.getReasonCase())) return false;
      // Case 0 compares no member, so two Reasons with no variant differ only by their b sets.
      switch (reasonCase_) {
        case 1:
          if (!getDefaultReason()
              .equals(other.getDefaultReason())) return false;
          break;
        case 2:
          if (!getDied()
              .equals(other.getDied())) return false;
          break;
        case 3:
          if (!getBuyCoins()
              .equals(other.getBuyCoins())) return false;
          break;
        case 4:
          if (!getBuyPremium()
              .equals(other.getBuyPremium())) return false;
          break;
        case 5:
          if (!getListAdminEntries()
              .equals(other.getListAdminEntries())) return false;
          break;
        case 6:
          if (!getSleepInBed()
              .equals(other.getSleepInBed())) return false;
          break;
        case 7:
          if (!getForcedClose()
              .equals(other.getForcedClose())) return false;
          break;
        case 0:
        default:
      }
      if (!b.equals(other.b)) return false;
      return true;
    }

    /**
     * For case 5 the hash is 29 * (53 * (37 * (779 + D) + 5) + H) + U, where D is the descriptor
     * hash, H the member's hash and U b's hash. Case 0 skips the two middle steps.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = hash + getDescriptor().hashCode();
      switch (reasonCase_) {
        case 1:
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getDefaultReason().hashCode();
          break;
        case 2:
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getDied().hashCode();
          break;
        case 3:
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getBuyCoins().hashCode();
          break;
        case 4:
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getBuyPremium().hashCode();
          break;
        case 5:
          hash = (37 * hash) + 5;
          hash = (53 * hash) + getListAdminEntries().hashCode();
          break;
        case 6:
          hash = (37 * hash) + 6;
          hash = (53 * hash) + getSleepInBed().hashCode();
          break;
        case 7:
          hash = (37 * hash) + 7;
          hash = (53 * hash) + getForcedClose().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + b.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Returns a fresh, empty builder, because toBuilder on DEFAULT_INSTANCE skips the merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * A non-default Reason is copied through mergeReason, which brings over only the active member
     * and b.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeReason(this);
    }

    @Override
    protected Builder o0(
        com.google.protobuf.I_2.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    protected Object p0(com.google.protobuf.I_2.g_2 unused) {
      return new Reason();
    }

    /**
     * Holds its own reasonCase_ and reason_ pair, which buildPartial copies into the message. A
     * later set or merge for a different variant replaces the earlier one, so only the last
     * variant given survives.
     */
    public static final class Builder extends
        com.google.protobuf.
        I_2.b_2<Builder>
        implements com.google.protobuf.k0_2 {
      @Override
      protected com.google.protobuf.I_2.f_2
          D0() {
        return ChoiceResolver.reasonFieldAccessorTable
            .d(
                Reason.class, Builder.class);
      }

      private Builder() {
        super();
        initFields();
      }

      private Builder(
          com.google.protobuf.I_2.c_2 parent) {
        super(parent);
        initFields();
      }
      private void initFields() {
        // only reads the library flag; field builders are created lazily elsewhere
             if (com.google.protobuf.I_2.c) {
        }
      }
      /**
       * Resets the variant pair together with the base-class state, so a cleared builder builds a
       * Reason with case 0.
       */
      @Override
      public Builder clear() {
        super.clear();
        reasonCase_ = 0;
        reason_ = null;
        return this;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder l(
          com.google.protobuf.q_2.g_2 field,
          Object value) {
        return super.l(field, value);
      }
      @Override
      public Builder U(
          com.google.protobuf.q_2.g_2 field) {
        return super.U(field);
      }
      @Override
      public final Builder Y(
          final com.google.protobuf.S0_2 unknownFields) {
        return super.Y(unknownFields);
      }
      @Override
      public final Builder s0(
          final com.google.protobuf.S0_2 unknownFields) {
        return super.s0(unknownFields);
      }
      @Override
      public Builder a(
          com.google.protobuf.q_2.g_2 field,
          Object value) {
        return super.a(field, value);
      }
      @Override
      public com.google.protobuf.q_2.b_2
          f() {
        return ChoiceResolver.reasonDescriptor;
      }

      @Override
      public Reason getDefaultInstanceForType() {
        return Reason.getDefaultInstance();
      }

      @Override
      public Reason build() {
        Reason result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }

      /**
       * Copies a member only for the active case, so a builder with case 0 yields a Reason whose
       * reason_ stays null. The case number is copied after the member.
       */
      @Override
      public Reason buildPartial() {
        Reason result = new Reason(this);
        // Each block takes the field builder's b() result when that field builder is non-null, and
        // the stored object otherwise. Only the block matching reasonCase_ runs.
        if (reasonCase_ == 1) {
          if (defaultReasonBuilder_ == null) {
            result.reason_ = reason_;
          } else {
            result.reason_ = defaultReasonBuilder_.b();
          }
        }
        if (reasonCase_ == 2) {
          if (diedBuilder_ == null) {
            result.reason_ = reason_;
          } else {
            result.reason_ = diedBuilder_.b();
          }
        }
        if (reasonCase_ == 3) {
          if (buyCoinsBuilder_ == null) {
            result.reason_ = reason_;
          } else {
            result.reason_ = buyCoinsBuilder_.b();
          }
        }
        if (reasonCase_ == 4) {
          if (buyPremiumBuilder_ == null) {
            result.reason_ = reason_;
          } else {
            result.reason_ = buyPremiumBuilder_.b();
          }
        }
        if (reasonCase_ == 5) {
          if (listAdminEntriesBuilder_ == null) {
            result.reason_ = reason_;
          } else {
            result.reason_ = listAdminEntriesBuilder_.b();
          }
        }
        if (reasonCase_ == 6) {
          if (sleepInBedBuilder_ == null) {
            result.reason_ = reason_;
          } else {
            result.reason_ = sleepInBedBuilder_.b();
          }
        }
        if (reasonCase_ == 7) {
          if (forcedCloseBuilder_ == null) {
            result.reason_ = reason_;
          } else {
            result.reason_ = forcedCloseBuilder_.b();
          }
        }
        result.bitField0_ = 0;
        result.reasonCase_ = reasonCase_;
        I0();
        return result;
      }

      @Override
      public Builder M(com.google.protobuf.e0_2 other) {
        if (other instanceof Reason) {
          return mergeReason((Reason)other);
        } else {
          super.M(other);
          return this;
        }
      }

      /**
       * Merges by variant. If other's case equals this builder's case, the two members are merged;
       * otherwise other's member replaces this builder's. REASON_NOT_SET changes only b. For
       * example, a builder holding Died merged with a Reason holding SleepInBed ends with case 6.
       */
      public Builder mergeReason(Reason other) {
        if (other == Reason.getDefaultInstance()) return this;
        switch (other.getReasonCase()) {
          case DEFAULT_REASON: {
            mergeDefaultReason(other.getDefaultReason());
            break;
          }
          case DIED: {
            mergeDied(other.getDied());
            break;
          }
          case BUY_COINS: {
            mergeBuyCoins(other.getBuyCoins());
            break;
          }
          case BUY_PREMIUM: {
            mergeBuyPremium(other.getBuyPremium());
            break;
          }
          case LIST_ADMIN_ENTRIES: {
            mergeListAdminEntries(other.getListAdminEntries());
            break;
          }
          case SLEEP_IN_BED: {
            mergeSleepInBed(other.getSleepInBed());
            break;
          }
          case FORCED_CLOSE: {
            mergeForcedClose(other.getForcedClose());
            break;
          }
          default: {
            break;
          }
        }
        this.s0(other.b);
        J0();
        return this;
      }

      /**
       * Parses a whole Reason with PARSER and merges it through mergeReason. On an L_2 error, the
       * e.b() object is merged in finally before o()'s exception propagates.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws java.io.IOException {
        Reason parsedMessage = null;
        try {
          parsedMessage = PARSER.e(input, extensionRegistry);
        } catch (com.google.protobuf.L_2 e) {
          parsedMessage = (Reason) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeReason(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder-side case number, read by every set and merge method below to decide between
       * merging and replacing.
       */
      private int reasonCase_ = 0;
      private java.lang.Object reason_;

      /**
       * Field builder for variant 1. While it is null, values are stored directly in reason_. When
       * it is non-null, set and merge go through it and buildPartial reads its b().
       */
      private com.google.protobuf.J0_2<
          DefaultReason, DefaultReason.Builder, Object> defaultReasonBuilder_;

      /**
       * Replaces whatever variant was active, even one of another type, and switches the case to
       * 1. Without a field builder, a null value throws NullPointerException before anything
       * changes.
       */
      public Builder setDefaultReason(DefaultReason value) {
        if (defaultReasonBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reason_ = value;
          J0();
        } else {
          defaultReasonBuilder_.i(value);
        }
        reasonCase_ = 1;
        return this;
      }

      /**
       * Merges into the existing value only when case 1 is already active and that value is not
       * the shared default instance. Otherwise value is stored as is. For example, after
       * setDied(d), mergeDefaultReason(x) stores x, sets case 1 and drops d.
       */
      public Builder mergeDefaultReason(DefaultReason value) {
        if (defaultReasonBuilder_ == null) {
          if (reasonCase_ == 1 &&
              reason_ != DefaultReason.getDefaultInstance()) {
            reason_ = DefaultReason.newBuilder((DefaultReason) reason_)
                .mergeDefaultReason(value).buildPartial();
          } else {
            reason_ = value;
          }
          J0();
        } else {
          if (reasonCase_ == 1) {
            defaultReasonBuilder_.g(value);
          }
          defaultReasonBuilder_.i(value);
        }
        reasonCase_ = 1;
        return this;
      }

      private com.google.protobuf.J0_2<
          Died, Died.Builder, Object> diedBuilder_;

      /**
       * Stores value and switches the case to 2, dropping any other active variant.
       */
      public Builder setDied(Died value) {
        if (diedBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reason_ = value;
          J0();
        } else {
          diedBuilder_.i(value);
        }
        reasonCase_ = 2;
        return this;
      }

      /**
       * With case 2 active and holding d1, mergeDied(d2) stores a new Died built by merging d2
       * into a copy of d1 through Died.Builder. With any other case, d2 is stored directly.
       */
      public Builder mergeDied(Died value) {
        if (diedBuilder_ == null) {
          if (reasonCase_ == 2 &&
              reason_ != Died.getDefaultInstance()) {
            reason_ = Died.newBuilder((Died) reason_)
                .mergeDied(value).buildPartial();
          } else {
            reason_ = value;
          }
          J0();
        } else {
          if (reasonCase_ == 2) {
            diedBuilder_.g(value);
          }
          diedBuilder_.i(value);
        }
        reasonCase_ = 2;
        return this;
      }

      private com.google.protobuf.J0_2<
          BuyCoins, BuyCoins.Builder, Object> buyCoinsBuilder_;

      /**
       * Stores value under case 3, replacing any other variant.
       */
      public Builder setBuyCoins(BuyCoins value) {
        if (buyCoinsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reason_ = value;
          J0();
        } else {
          buyCoinsBuilder_.i(value);
        }
        reasonCase_ = 3;
        return this;
      }

      /**
       * Merges into a non-default BuyCoins already held under case 3. In every other state it
       * stores value directly and sets case 3.
       */
      public Builder mergeBuyCoins(BuyCoins value) {
        if (buyCoinsBuilder_ == null) {
          if (reasonCase_ == 3 &&
              reason_ != BuyCoins.getDefaultInstance()) {
            reason_ = BuyCoins.newBuilder((BuyCoins) reason_)
                .mergeBuyCoins(value).buildPartial();
          } else {
            reason_ = value;
          }
          J0();
        } else {
          if (reasonCase_ == 3) {
            buyCoinsBuilder_.g(value);
          }
          buyCoinsBuilder_.i(value);
        }
        reasonCase_ = 3;
        return this;
      }

      private com.google.protobuf.J0_2<
          BuyPremium, BuyPremium.Builder, Object> buyPremiumBuilder_;

      /**
       * Stores value under case 4, replacing any other variant.
       */
      public Builder setBuyPremium(BuyPremium value) {
        if (buyPremiumBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reason_ = value;
          J0();
        } else {
          buyPremiumBuilder_.i(value);
        }
        reasonCase_ = 4;
        return this;
      }

      /**
       * Merges into a non-default BuyPremium already held under case 4. Otherwise it stores value
       * and sets case 4.
       */
      public Builder mergeBuyPremium(BuyPremium value) {
        if (buyPremiumBuilder_ == null) {
          if (reasonCase_ == 4 &&
              reason_ != BuyPremium.getDefaultInstance()) {
            reason_ = BuyPremium.newBuilder((BuyPremium) reason_)
                .mergeBuyPremium(value).buildPartial();
          } else {
            reason_ = value;
          }
          J0();
        } else {
          if (reasonCase_ == 4) {
            buyPremiumBuilder_.g(value);
          }
          buyPremiumBuilder_.i(value);
        }
        reasonCase_ = 4;
        return this;
      }

      private com.google.protobuf.J0_2<
          ListAdminEntries, ListAdminEntries.Builder, Object> listAdminEntriesBuilder_;

      /**
       * Takes a builder and calls build() on it at once. The stored ListAdminEntries is a separate
       * object, so later changes to that builder are not seen here.
       */
      public Builder setListAdminEntries(ListAdminEntries.Builder builderForValue) {
        if (listAdminEntriesBuilder_ == null) {
          reason_ = builderForValue.build();
          J0();
        } else {
          listAdminEntriesBuilder_.i(builderForValue.build());
        }
        reasonCase_ = 5;
        return this;
      }

      /**
       * With case 5 active and name "a" stored, merging one with name "b" gives "b", while merging
       * one without a name keeps "a". With another case active, value simply replaces that
       * variant.
       */
      public Builder mergeListAdminEntries(ListAdminEntries value) {
        if (listAdminEntriesBuilder_ == null) {
          if (reasonCase_ == 5 &&
              reason_ != ListAdminEntries.getDefaultInstance()) {
            reason_ = ListAdminEntries.newBuilder((ListAdminEntries) reason_)
                .mergeListAdminEntries(value).buildPartial();
          } else {
            reason_ = value;
          }
          J0();
        } else {
          if (reasonCase_ == 5) {
            listAdminEntriesBuilder_.g(value);
          }
          listAdminEntriesBuilder_.i(value);
        }
        reasonCase_ = 5;
        return this;
      }

      private com.google.protobuf.J0_2<
          SleepInBed, SleepInBed.Builder, Object> sleepInBedBuilder_;

      /**
       * Stores value under case 6, replacing any other variant.
       */
      public Builder setSleepInBed(SleepInBed value) {
        if (sleepInBedBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reason_ = value;
          J0();
        } else {
          sleepInBedBuilder_.i(value);
        }
        reasonCase_ = 6;
        return this;
      }

      /**
       * Merges into a non-default SleepInBed already held under case 6. Otherwise it stores value
       * directly and sets case 6.
       */
      public Builder mergeSleepInBed(SleepInBed value) {
        if (sleepInBedBuilder_ == null) {
          if (reasonCase_ == 6 &&
              reason_ != SleepInBed.getDefaultInstance()) {
            reason_ = SleepInBed.newBuilder((SleepInBed) reason_)
                .mergeSleepInBed(value).buildPartial();
          } else {
            reason_ = value;
          }
          J0();
        } else {
          if (reasonCase_ == 6) {
            sleepInBedBuilder_.g(value);
          }
          sleepInBedBuilder_.i(value);
        }
        reasonCase_ = 6;
        return this;
      }

      private com.google.protobuf.J0_2<
          ForcedClose, ForcedClose.Builder, Object> forcedCloseBuilder_;

      /**
       * Merges into a non-default ForcedClose already held under case 7. From an empty builder it
       * simply stores value and sets case 7.
       */
      public Builder mergeForcedClose(ForcedClose value) {
        if (forcedCloseBuilder_ == null) {
          if (reasonCase_ == 7 &&
              reason_ != ForcedClose.getDefaultInstance()) {
            reason_ = ForcedClose.newBuilder((ForcedClose) reason_)
                .mergeForcedClose(value).buildPartial();
          } else {
            reason_ = value;
          }
          J0();
        } else {
          if (reasonCase_ == 7) {
            forcedCloseBuilder_.g(value);
          }
          forcedCloseBuilder_.i(value);
        }
        reasonCase_ = 7;
        return this;
      }
    }

    /**
     * Holds case 0 and a null reason_. toBuilder and mergeReason compare against it by identity.
     */
    private static final Reason DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Reason();
    }

    public static Reason getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every call to e runs Reason's parsing constructor, so each parse returns a new Reason with
     * its own b.
     */
    @Deprecated
    public static final com.google.protobuf.v0_2<Reason>
        PARSER = new com.google.protobuf.c_2<Reason>() {
          @Override
      public Reason e(
              com.google.protobuf.k_2 input,
              com.google.protobuf.w_2 extensionRegistry)
              throws com.google.protobuf.L_2 {
            return new Reason(input, extensionRegistry);
          }
        };

    @Override
    public com.google.protobuf.v0_2<Reason>
        getParserForType() {
      return PARSER;
    }

    @Override
    public Reason getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
}
