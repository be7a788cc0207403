/*
 * Defines ClanInfo, a message type with no declared fields whose only content is its unknown-field
 * set `b`, plus a nested Clan enum with five numbered values. A static block creates the file
 * descriptor, takes its first message type, and builds a field accessor table that ClanInfo and
 * its Builder both look up. Parsing happens in a private constructor reached through PARSER.
 * Serialization, equality and hashing all delegate to `b`, and the Builder copies `b` in from
 * other messages through mergeClanInfo.
 */
package app.common3;

import com.google.protobuf.A0_2;
import com.google.protobuf.I_2;
import com.google.protobuf.K_2;
import com.google.protobuf.L_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.w_2;

import java.io.IOException;

public final class ClanOuterClass {
    /** The file descriptor under the name generated code gives an imported file's outer class (src/main/proto-existing). */
    public static final class Desc {
        public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
            return ClanOuterClass.getDescriptor().unwrap();
        }
    }

  /**
   * Message descriptor for ClanInfo, filled in once by the static block below and returned by both
   * ClanInfo.getDescriptor() and Builder.f().
   */
  private static final q_2.b_2
    internal_static_clf26_ClanInfo_descriptor;
  private static final
    com.google.protobuf.I_2.f_2
      internal_static_clf26_ClanInfo_fieldAccessorTable;

  public static q_2.h_2
      getDescriptor() {
    return descriptor;
  }
  private static  q_2.h_2
      descriptor;
  static {
    String[] descriptorData = {
      ""
    };
    q_2.h_2 root =
      q_2.h_2.w("app/common3/ClanOuterClass.proto");
    descriptor = root;
    // This must come after descriptor is assigned, because getDescriptor() reads that static
    // field; reversing the two steps would dereference null.
    internal_static_clf26_ClanInfo_descriptor =
      getDescriptor().r().get(0);
    // The empty name array matches ClanInfo having no declared fields, so the table maps no field
    // accessors.
    internal_static_clf26_ClanInfo_fieldAccessorTable = new
      com.google.protobuf.I_2.f_2(
        internal_static_clf26_ClanInfo_descriptor,
        new String[] { });
  }

  /**
   * Message with no fields of its own; everything it carries arrives as unknown fields in `b`.
   */
  public  static final class ClanInfo extends
      com.google.protobuf.I_2
      implements k0_2 {
  private static final long serialVersionUID = 0L;
    // Use ClanInfo.newBuilder() to construct.
    private ClanInfo(com.google.protobuf.I_2.b_2<?> builder) {
      super(builder);
    }
    /**
     * No-arg constructor shared by DEFAULT_INSTANCE and the parsing constructor, which calls
     * this() first.
     */
    private ClanInfo() {
    }

    public static final q_2.b_2
        getDescriptor() {
      return ClanOuterClass.internal_static_clf26_ClanInfo_descriptor;
    }

    @Override
    protected com.google.protobuf.I_2.f_2
        l0() {
      return ClanOuterClass.internal_static_clf26_ClanInfo_fieldAccessorTable
          .d(
              ClanOuterClass.ClanInfo.class, ClanOuterClass.ClanInfo.Builder.class);
    }

    @Override
    protected Object p0(
        com.google.protobuf.I_2.g_2 unused) {
      return new ClanInfo();
    }

    /**
     * Numbers run 0 to 4 in declaration order, so each constant's ordinal equals its number.
     */
    public enum Clan
        implements A0_2 {
      /**
       * <code>UNKNOWN_CLAN = 0;</code>
       */
      UNKNOWN_CLAN(0),
      /**
       * <code>MONSTER = 1;</code>
       */
      MONSTER(1),
      /**
       * <code>OTHERS = 2;</code>
       */
      OTHERS(2),
      /**
       * <code>MODERATOR = 3;</code>
       */
      MODERATOR(3),
      /**
       * <code>PLAYER = 4;</code>
       */
      PLAYER(4),
      ;


      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Clan valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Clan forNumber(int value) {
        // Any number outside 0..4 yields null rather than an exception, e.g. forNumber(5) and
        // forNumber(-1) both return null.
        switch (value) {
          case 0: return UNKNOWN_CLAN;
          case 1: return MONSTER;
          case 2: return OTHERS;
          case 3: return MODERATOR;
          case 4: return PLAYER;
          default: return null;
        }
      }
      public static final q_2.e_2
          getDescriptor() {
        return ClanOuterClass.ClanInfo.getDescriptor().r().get(0);
      }
      /**
       * Delegates to forNumber, so lookups of unlisted numbers also return null.
       */
      private static final K_2.d_2<Clan>
          VALUE_MAP = new K_2.d_2<Clan>() {
              @Override
              public Clan findValueByNumber(int id) {
                return Clan.forNumber(id);
              }
          };

      public final q_2.f_2
          e() {
        // Indexes by ordinal(), not by number; here they coincide (PLAYER is 4 both ways), but
        // reordering the constants would pair each with a different descriptor entry.
        return getDescriptor().r().get(ordinal());
      }
      private static final Clan[] VALUES = values();
      private final int value;

      private Clan(int id) {
        this.value = id;
      }
    }
    /**
     * Goes through DEFAULT_INSTANCE.toBuilder(), which takes the no-merge branch and returns an
     * empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Builder toBuilder() {
      // The default instance skips the merge; mergeClanInfo would return early for it anyway.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeClanInfo(this);
    }

    /**
     * Tri-state cache: -1 not yet checked, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // With no required fields there is nothing to check, so the first call stores 1 and every
      // later call returns true from the cache.
      memoizedIsInitialized = 1;
        return true;
      }

    @Override
    public void writeTo(m_2 output)
                        throws IOException {
        b.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // a_5 caches the size, with -1 meaning not yet computed; the cached value stays valid only
        // because the message does not change after construction.
        int size = a_5;
      if (size != -1) return size;

      size = 0;
        // The size is just that of the unknown fields, since no declared fields exist.
        size += b.getSerializedSize();
        a_5 = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ClanOuterClass.ClanInfo)) {
        // Objects of other types fall back to the superclass comparison.
        return super.equals(obj);
      }
      ClanOuterClass.ClanInfo other = (ClanOuterClass.ClanInfo) obj;

      // Two ClanInfo messages are equal exactly when their unknown-field sets are equal.
      if (!b.equals(other.b)) return false;
        return true;
    }

    @Override
    public int hashCode() {
      // Zero marks "not computed", so a hash that happens to come out as 0 is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts at 41, folds in the descriptor hash with multiplier 19, then the unknown fields
      // with 29.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + b.hashCode();
        this.memoizedHashCode = hash;
      return hash;
    }

    @Override
    public v0_2<ClanOuterClass.ClanInfo> getParserForType() {
      return PARSER;
    }

    @Override
    public ClanOuterClass.ClanInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }

    public static ClanOuterClass.ClanInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    protected Builder o0(
        com.google.protobuf.I_2.c_2 parent) {
      return new Builder(parent);
    }

    private ClanInfo(
        k_2 input,
        w_2 extensionRegistry)
        throws L_2 {
      this();
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      S0_2.b_2 unknownFields =
          S0_2.X();
      try {
        boolean done = false;
        // Tag 0 ends the loop; every other tag is handed with the unknown-field builder to s0, and
        // a false result also stops reading.
        while (!done) {
          int tag = input.L();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!s0(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (L_2 e) {
        throw e.l(this);
      } catch (java.io.IOException e) {
        // I/O failures other than L_2 are wrapped in a new L_2 so callers see one exception type.
        throw new L_2(e).l(this);
      } finally {
        // Runs on every exit, failures included, so the object given to e.l(this) in either catch
        // still ends up holding the fields read before the error.
        this.b = unknownFields.build();
        n0();
      }
    }

    private static final ClanOuterClass.ClanInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ClanOuterClass.ClanInfo();
    }

    /**
     * Each e() call parses into a fresh ClanInfo through the private parsing constructor.
     */
    @Deprecated public static final v0_2<ClanInfo>
        PARSER = new com.google.protobuf.c_2<ClanInfo>() {
      @Override
      public ClanInfo e(
          k_2 input,
          w_2 extensionRegistry)
          throws L_2 {
          return new ClanInfo(input, extensionRegistry);
      }
    };

    @Override
    public final S0_2
        N() {
      return this.b;
    }

    /**
     * Builds ClanInfo values, and holds unknown fields merged in from other messages until build
     * copies them into a new instance.
     */
    public static final class Builder extends
        com.google.protobuf.I_2.b_2<
          Builder> implements
        k0_2 {

      @Override
      protected com.google.protobuf.I_2.f_2
          D0() {
        return ClanOuterClass.internal_static_clf26_ClanInfo_fieldAccessorTable
            .d(
                ClanOuterClass.ClanInfo.class, ClanOuterClass.ClanInfo.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.I_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.I_2.c) {
        }
      }

      @Override
      public Builder l(
          q_2.g_2 field,
          Object value) {
        return super.l(field, value);
      }

      @Override
      public Builder clear() {
        super.clear();
        return this;
      }

      @Override
      public Builder U(
          q_2.g_2 field) {
        return super.U(field);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public q_2.b_2
          f() {
        return ClanOuterClass.internal_static_clf26_ClanInfo_descriptor;
      }

      @Override
      public ClanOuterClass.ClanInfo getDefaultInstanceForType() {
        return ClanOuterClass.ClanInfo.getDefaultInstance();
      }

      @Override
      public ClanOuterClass.ClanInfo build() {
        // isInitialized() on the new message is the only gate between buildPartial and the caller.
        ClanOuterClass.ClanInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }

      @Override
      public ClanOuterClass.ClanInfo buildPartial() {
        // The message is constructed from this Builder before I0() runs.
        ClanOuterClass.ClanInfo result = new ClanOuterClass.ClanInfo(this);
        I0();
        return result;
      }

      @Override
      public Builder M(e0_2 other) {
        // ClanInfo inputs take the type-specific merge; any other message type goes to the
        // superclass.
        if (other instanceof ClanOuterClass.ClanInfo) {
          return mergeClanInfo((ClanOuterClass.ClanInfo)other);
        } else {
          super.M(other);
          return this;
        }
      }

      public Builder mergeClanInfo(ClanOuterClass.ClanInfo other) {
        // Merging the default instance changes nothing, so it returns at once without calling
        // J0().
        if (other == ClanOuterClass.ClanInfo.getDefaultInstance()) return this;
        this.s0(other.b);
        J0();
        return this;
      }

      @Override
      public Builder mergeFrom(
          k_2 input,
          w_2 extensionRegistry)
          throws IOException {
        ClanOuterClass.ClanInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.e(input, extensionRegistry);
        } catch (L_2 e) {
          // On a parse failure, the ClanInfo from e.b() is kept so the finally block can still
          // merge it before e.o() is thrown.
          parsedMessage = (ClanOuterClass.ClanInfo) e.b();
          throw e.o();
        } finally {
          // parsedMessage is null only when neither the parse nor the exception supplied a
          // message, in which case nothing is merged.
          if (parsedMessage != null) {
            mergeClanInfo(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Builder a(
          q_2.g_2 field,
          Object value) {
        return super.a(field, value);
      }

      @Override
      public final Builder s0(
          final S0_2 unknownFields) {
        return super.s0(unknownFields);
      }

      @Override
      public final Builder Y(
          final S0_2 unknownFields) {
        return super.Y(unknownFields);
      }
    }
  }
}
