/*
 * Defines two message types over one file descriptor: PageRef, a repeated list of AuthMethodCase
 * entries in field 1, and AuthMethodCase, which carries an itemId, an EquipSlot slot and a nested
 * UpgradeInfo attributes value in fields 1 to 3. The static block resolves the file descriptor,
 * takes the two message descriptors by index and builds accessor tables from their field names.
 * Each message reads a stream in a private constructor, records field presence in bit flags and
 * keeps unmatched tags in b. Builders collect values, merge other messages or streams into them,
 * and buildPartial moves that state into a new message.
 */
package app.proto3;

import com.google.protobuf.E0_2;
import com.google.protobuf.I_2;
import com.google.protobuf.J0_2;
import com.google.protobuf.L_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.v0_2;
import items.ItemsProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the file descriptor plus the per-message descriptors and accessor tables that PageRef,
 * AuthMethodCase and both builders look up by static field.
 */
public final class LoginInfo {
  /**
   * Returns the result of unwrap() on LoginInfo's descriptor, so it relies on the static
   * initializer below having already set descriptor.
   */
  public static final class Desc { public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() { return LoginInfo.getDescriptor().unwrap(); } }
  /**
   * Adds nothing to k0_2; AuthMethodCase implements it.
   */
  public interface AuthMethodCaseOrBuilder extends k0_2 {}

  /**
   * Descriptor for the message whose accessor table lists ItemId, Slot and Attributes;
   * AuthMethodCase and its Builder return it.
   */
  private static final com.google.protobuf.q_2.b_2 internal_static_app_proto3_ItemInfo_descriptor;
  private static final I_2.f_2
      internal_static_app_proto3_ItemInfo_fieldAccessorTable;
  /**
   * Descriptor for the message whose accessor table lists only Items; PageRef and its Builder
   * return it.
   */
  private static final com.google.protobuf.q_2.b_2 internal_static_app_proto3_PageRef_descriptor;
  private static final I_2.f_2
      internal_static_app_proto3_PageRef_fieldAccessorTable;

  public static com.google.protobuf.q_2.h_2
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.q_2.h_2
      descriptor;
  static {
    String[] descriptorData = {
      ""
    };
    descriptor = com.google.protobuf.q_2.h_2.w("app/proto3/LoginInfo.proto");
    // Index 0 of the list returned by r() is taken as the ItemInfo message and index 1 as PageRef,
    // so the message order in the file descriptor must match these two lookups.
    internal_static_app_proto3_ItemInfo_descriptor =
      getDescriptor().r().get(0);
    // The names follow the order of fields 1, 2 and 3 that AuthMethodCase reads and writes:
    // ItemId, Slot, Attributes.
    internal_static_app_proto3_ItemInfo_fieldAccessorTable = new
      I_2.f_2(
        internal_static_app_proto3_ItemInfo_descriptor,
        new String[] { "ItemId", "Slot", "Attributes", });
    internal_static_app_proto3_PageRef_descriptor =
      getDescriptor().r().get(1);
    internal_static_app_proto3_PageRef_fieldAccessorTable = new
      I_2.f_2(
        internal_static_app_proto3_PageRef_descriptor,
        new String[] { "Items", });
    // Calling these static methods forces the ItemsProto and UpgradeProto classes to initialize,
    // since AuthMethodCase refers to their EquipSlot and UpgradeInfo types.
    ItemsProto.getDescriptor();
    UpgradeProto.getDescriptor();
  }

  /**
   * Message holding only a list of AuthMethodCase entries under field 1, plus any unrecognized
   * fields kept in b.
   */
  public static final class PageRef extends
      I_2 implements
      k0_2 {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance; toBuilder and mergeEquipment compare against it by reference to skip
     * copying.
     */
    private static final PageRef DEFAULT_INSTANCE = new PageRef();
    @Deprecated
    public static final v0_2<PageRef> PARSER = new com.google.protobuf.c_2<PageRef>() {
      @Override
      public PageRef e(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws L_2 {
        return new PageRef(input, extensionRegistry);
      }
    };
    /**
     * -1 means not yet checked, 1 initialized, 0 not; isInitialized only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * After construction this is the shared empty list, an unmodifiable wrapper from the parse
     * constructor, or whatever list a builder handed over in buildPartial.
     */
    private List<AuthMethodCase> items;

    private PageRef(I_2.b_2<?> builder) {
      super(builder);
    }
    private PageRef() {
      // Starting empty means a stream with no field-1 tags, and the default instance, give a
      // zero-length list rather than null.
      items = java.util.Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object p0(
        I_2.g_2 unused) {
      return new PageRef();
    }

    @Override
    public final S0_2
    N() {
      return this.b;
    }
    private PageRef(
        com.google.protobuf.k_2 input,
        com.google.protobuf.w_2 extensionRegistry)
        throws L_2 {
      this();
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x1 records that items has been replaced by a fresh ArrayList during this parse, so
      // the first entry allocates it and the finally block knows to wrap it.
      int mutable_bitField0_ = 0;
      S0_2.b_2 unknownFields =
          S0_2.X();
      try {
        boolean done = false;
        while (!done) {
          // A tag of 0 ends the loop; 10 is the only tag this message reads itself.
          int tag = input.L();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Although listed before case 10, this branch is reached only for tags matching no
            // case, since a Java switch selects by value; a false result from s0 ends the loop.
            default: {
              if (!s0(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10, so each one holds a
            // length-delimited AuthMethodCase; three such tags give a three-element list in stream
            // order.
            case 10: {
              // Only the first entry swaps the immutable empty list for an ArrayList; later
              // entries append to that same list.
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                items = new ArrayList<AuthMethodCase>();
                mutable_bitField0_ |= 0x00000001;
              }
              items.add(
                  input.B(AuthMethodCase.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (L_2 e) {
        // Parse errors are rethrown and I/O errors are wrapped in L_2; in both cases the finally
        // block below still completes the fields.
        throw e.l(this);
      } catch (IOException e) {
        throw new L_2(
            e).l(this);
      } finally {
        // Runs even when parsing fails, so a partly read message still gets an unmodifiable list;
        // with no entries read, items stays the empty list from the no-arg constructor.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          items = java.util.Collections.unmodifiableList(items);
        }
        // Unrecognized tags gathered in the loop end up in b, which equals, hashCode, writeTo and
        // getSerializedSize all include.
        this.b = unknownFields.build();
        n0();
      }
    }

    public static final com.google.protobuf.q_2.b_2
        getDescriptor() {
      return LoginInfo.internal_static_app_proto3_PageRef_descriptor;
    }

    @Override
    protected I_2.f_2
        l0() {
      return LoginInfo.internal_static_app_proto3_PageRef_fieldAccessorTable
          .d(
              PageRef.class, PageRef.Builder.class);
    }

    /**
     * Returns the stored list itself, not a copy; the parse constructor leaves it unmodifiable.
     */
    public List<AuthMethodCase> getItemsList() {
      return items;
    }

    public int getItemsCount() {
      return items.size();
    }

    /**
     * Two PageRefs are equal when their lists are equal element by element and their b values are
     * equal; objects of other types go to super.equals.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PageRef)) {
        return super.equals(obj);
      }
      PageRef other = (PageRef) obj;

      if (!getItemsList()
          .equals(other.getItemsList())) return false;
      if (!b.equals(other.b)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Zero stands for "not yet computed", so a hash that works out to 0 is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // Field number 1 and the list hash are mixed in only for a non-empty list; with an empty
      // list and descriptor hash d the result is 29 * (19 * 41 + d) + b.hashCode(), that is 29 *
      // (779 + d) plus b's hash.
      if (getItemsCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getItemsList().hashCode();
      }
      hash = (29 * hash) + b.hashCode();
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
    public void writeTo(com.google.protobuf.m_2 output)
                        throws IOException {
      // Each entry goes out as its own field-1 record in list order, which the tag-10 case of the
      // parse constructor reads back in the same order.
      for (int i = 0; i < items.size(); i++) {
        output.K0(1, items.get(i));
      }
      b.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // a_5 holds the computed size, with -1 treated as not yet computed.
      int size = a_5;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < items.size(); i++) {
        // One G(1, entry) term is added per element, matching the one-record-per-entry layout
        // writeTo produces.
        size += com.google.protobuf.m_2
          .G(1, items.get(i));
      }
      size += b.getSerializedSize();
      a_5 = size;
      return size;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Every new builder starts from the default instance, which toBuilder turns into a fresh
      // empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PageRef prototype) {
      // The prototype's entries and b are copied into the fresh builder through mergeEquipment.
      return DEFAULT_INSTANCE.toBuilder().mergeEquipment(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets a plain new Builder; any other
      // instance is merged into one.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeEquipment(this);
    }

    @Override
    protected Builder o0(
        I_2.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static PageRef getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public v0_2<PageRef> getParserForType() {
      return PARSER;
    }

    @Override
    public PageRef getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Entries live either in items, where bit 0x1 of bitField means the list is an ArrayList this
     * builder owns, or in itemsBuilder once getItemsFieldBuilder has created it, after which items
     * is null.
     */
    public static final class Builder
        extends I_2.b_2<Builder> implements
        k0_2 {

      @Override
      protected I_2.f_2
          D0() {
        return LoginInfo.internal_static_app_proto3_PageRef_fieldAccessorTable
            .d(
                PageRef.class, PageRef.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          I_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the static flag I_2.c is true, the field builder is created at once, so items is
        // held by itemsBuilder from the start.
        if (I_2.c) {
          getItemsFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        // Without a field builder the list goes back to the shared empty list and the ownership
        // bit clears, so the next addition copies before writing.
        if (itemsBuilder == null) {
          items = java.util.Collections.emptyList();
          bitField = (bitField & ~0x00000001);
        } else {
          itemsBuilder.f();
        }
        return this;
      }

      @Override
      public com.google.protobuf.q_2.b_2
          f() {
        return LoginInfo.internal_static_app_proto3_PageRef_descriptor;
      }

      @Override
      public PageRef getDefaultInstanceForType() {
        return PageRef.getDefaultInstance();
      }

      @Override
      public PageRef build() {
        PageRef result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3
            .t0(result);
        }
        return result;
      }

      @Override
      public PageRef buildPartial() {
        // The new message shares the builder's list; if the builder owned an ArrayList it is first
        // wrapped unmodifiable and the bit cleared, so a later addition through this builder
        // copies rather than changing the built message.
        PageRef result = new PageRef(this);
        int from_bitField = bitField;
        if (itemsBuilder == null) {
          if (((from_bitField & 0x00000001) != 0)) {
            items = java.util.Collections.unmodifiableList(items);
            bitField = (bitField & ~0x00000001);
          }
          result.items = items;
        } else {
          result.items = itemsBuilder.e();
        }
        I0();
        return result;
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
      public Builder a(
          com.google.protobuf.q_2.g_2 field,
          Object value) {
        return super.a(field, value);
      }

      /**
       * A PageRef takes the typed merge; any other message uses the generic merge in the
       * superclass.
       */
      @Override
      public Builder M(e0_2 other) {
        if (other instanceof PageRef) {
          return mergeEquipment((PageRef)other);
        } else {
          super.M(other);
          return this;
        }
      }

      /**
       * Appends other's entries after this builder's, then merges other's b; merging the default
       * instance returns at once with no change.
       */
      public Builder mergeEquipment(PageRef other) {
        if (other == PageRef.getDefaultInstance()) return this;
        if (itemsBuilder == null) {
          if (!other.items.isEmpty()) {
            // An empty builder shares other's list without copying and clears the bit, so
            // ensureItemsIsMutable copies only if more is added; merging [a, b] into an empty
            // builder shares that list, and merging [c] next copies it to [a, b, c].
            if (items.isEmpty()) {
              items = other.items;
              bitField = (bitField & ~0x00000001);
            } else {
              ensureItemsIsMutable();
              items.addAll(other.items);
            }
            J0();
          }
        } else {
          if (!other.items.isEmpty()) {
            // If itemsBuilder.p() is true, the field builder is dropped and, when I_2.c is true,
            // rebuilt around other's list, instead of other's entries being appended to it.
            if (itemsBuilder.p()) {
              itemsBuilder.g();
              itemsBuilder = null;
              items = other.items;
              bitField = (bitField & ~0x00000001);
              itemsBuilder =
                  I_2.c
                      ? getItemsFieldBuilder() : null;
            } else {
              itemsBuilder.b(other.items);
            }
          }
        }
        s0(other.b);
        J0();
        return this;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws IOException {
        // The whole message is parsed first and then merged; on a parse error the message from
        // e.b() is still merged in the finally block before the exception from e.o() is thrown.
        PageRef parsedMessage = null;
        try {
          parsedMessage = PageRef.PARSER.e(input, extensionRegistry);
        } catch (L_2 e) {
          parsedMessage = (PageRef) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeEquipment(parsedMessage);
          }
        }
        return this;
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

      /**
       * Only bit 0x1 is used: set means items is an ArrayList owned by this builder and may be
       * added to.
       */
      private int bitField;

      private java.util.List<AuthMethodCase> items = java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first change after starting from the empty list or from a shared list
       * copies it, so this builder never writes into a list another message holds.
       */
      private void ensureItemsIsMutable() {
        if (!((bitField & 0x00000001) != 0)) {
          items = new ArrayList<AuthMethodCase>(items);
         bitField |= 0x00000001;
        }
      }

      private E0_2<
              AuthMethodCase, AuthMethodCase.Builder, Object> itemsBuilder;

      private E0_2<
              AuthMethodCase, AuthMethodCase.Builder, Object>
              getItemsFieldBuilder() {
        // Built lazily from the current list and the ownership bit; items is then set to null, so
        // code must check itemsBuilder before touching items.
        if (itemsBuilder == null) {
          itemsBuilder = new E0_2<
                  AuthMethodCase, AuthMethodCase.Builder, Object>(
                  items,
                  ((bitField & 0x00000001) != 0),
                  B0(),
                  G0());
          items = null;
        }
        return itemsBuilder;
      }
    }
  }

  /**
   * Message with three optional fields: itemId as field 1, slot as field 2 stored as the EquipSlot
   * number, and attributes as field 3, an UpgradeInfo; each field has its own presence bit.
   */
  public static final class AuthMethodCase extends
      I_2 implements
      AuthMethodCaseOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final AuthMethodCase DEFAULT_INSTANCE = new AuthMethodCase();
    @Deprecated
    public static final v0_2<AuthMethodCase> PARSER = new com.google.protobuf.c_2<AuthMethodCase>() {
      @Override
      public AuthMethodCase e(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws L_2 {
        return new AuthMethodCase(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    /**
     * Raw enum number, 0 until set; getSlot turns it into an EquipSlot.
     */
    private int slot;
    private UpgradeProto.UpgradeInfo attributes;
    /**
     * Presence bits: 0x1 itemId, 0x2 slot, 0x4 attributes.
     */
    private int bitField;
    private int itemId;

    private AuthMethodCase(I_2.b_2<?> builder) {
      super(builder);
    }
    private AuthMethodCase() {
      slot = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object p0(
        I_2.g_2 unused) {
      return new AuthMethodCase();
    }

    @Override
    public final S0_2
    N() {
      return this.b;
    }
    private AuthMethodCase(
        com.google.protobuf.k_2 input,
        com.google.protobuf.w_2 extensionRegistry)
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
            // Tag 8 is field 1 as a varint, (1 << 3) | 0; a repeated occurrence overwrites the
            // earlier value.
            case 8: {
              bitField |= 0x00000001;
              itemId = input.z();
              break;
            }
            // Tag 16 is field 2 as a varint; a number EquipSlot.valueOf has no constant for goes
            // into unknownFields under field 2, leaving slot at 0 and hasSlot false.
            case 16: {
              int rawValue = input.u();
              if (ItemsProto.EquipSlotInfo.EquipSlot.valueOf(rawValue) == null) {
                unknownFields.r0(2, rawValue);
              } else {
                bitField |= 0x00000002;
                slot = rawValue;
              }
              break;
            }
            // Tag 26 is field 3, length-delimited, since (3 << 3) | 2 = 26; a second occurrence is
            // merged into the first rather than replacing it, through a builder made from the
            // earlier value.
            case 26: {
              UpgradeProto.UpgradeInfo.Builder subBuilder = null;
              if (((bitField & 0x00000004) != 0)) {
                subBuilder = attributes.toBuilder();
              }
              attributes =
                  input.B(UpgradeProto.UpgradeInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(attributes);
                attributes = subBuilder.buildPartial();
              }
              bitField |= 0x00000004;
              break;
            }
          }
        }
      } catch (L_2 e) {
        throw e.l(this);
      } catch (IOException e) {
        throw new L_2(
            e).l(this);
      } finally {
        // Unknown fields, including unrecognized slot numbers, are stored in b even when parsing
        // fails.
        this.b = unknownFields.build();
        n0();
      }
    }

    public static final com.google.protobuf.q_2.b_2
        getDescriptor() {
      return LoginInfo.internal_static_app_proto3_ItemInfo_descriptor;
    }

    @Override
    protected I_2.f_2
        l0() {
      return LoginInfo.internal_static_app_proto3_ItemInfo_fieldAccessorTable
          .d(
              AuthMethodCase.class, AuthMethodCase.Builder.class);
    }

    /**
     * Presence is tracked apart from the value, so an explicit itemId of 0 reports true here while
     * getItemId returns 0 either way.
     */
    public boolean hasItemId() {
      return ((bitField & 0x00000001) != 0);
    }

    public int getItemId() {
      return itemId;
    }

    public boolean hasSlot() {
      return ((bitField & 0x00000002) != 0);
    }

    /**
     * Numbers with no matching constant read as UNKNOWN_SLOT; the parse constructor never stores
     * such numbers, but buildPartial copies the builder's slot number as it is.
     */
    public ItemsProto.EquipSlotInfo.EquipSlot getSlot() {
      ItemsProto.EquipSlotInfo.EquipSlot result = ItemsProto.EquipSlotInfo.EquipSlot.valueOf(slot);
      return result == null ? ItemsProto.EquipSlotInfo.EquipSlot.UNKNOWN_SLOT : result;
    }

    public boolean hasAttributes() {
      return ((bitField & 0x00000004) != 0);
    }

    /**
     * An unset field reads as UpgradeInfo's default instance, never null.
     */
    public UpgradeProto.UpgradeInfo getAttributes() {
      return attributes == null ? UpgradeProto.UpgradeInfo.getDefaultInstance() : attributes;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof AuthMethodCase)) {
        return super.equals(obj);
      }
      AuthMethodCase other = (AuthMethodCase) obj;

      // Each field compares presence first and values only when both have it, so a set itemId of 0
      // differs from an unset one; slot is compared as raw numbers.
      if (hasItemId() != other.hasItemId()) return false;
      if (hasItemId()) {
        if (getItemId()
            != other.getItemId()) return false;
      }
      if (hasSlot() != other.hasSlot()) return false;
      if (hasSlot()) {
        if (slot != other.slot) return false;
      }
      if (hasAttributes() != other.hasAttributes()) return false;
      if (hasAttributes()) {
        if (!getAttributes()
            .equals(other.getAttributes())) return false;
      }
      if (!b.equals(other.b)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each present field adds 37 * hash + field number, then 53 * hash + value; with only itemId
      // 5 set and hash h after the descriptor step, this gives 37h + 1, then 53 * (37h + 1) + 5,
      // before b is folded in with 29.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasItemId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getItemId();
      }
      if (hasSlot()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + slot;
      }
      if (hasAttributes()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getAttributes().hashCode();
      }
      hash = (29 * hash) + b.hashCode();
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
    public void writeTo(com.google.protobuf.m_2 output)
                        throws IOException {
      // Only fields whose presence bit is set are written, in field-number order, followed by b.
      if (((bitField & 0x00000001) != 0)) {
        output.G0(1, itemId);
      }
      if (((bitField & 0x00000002) != 0)) {
        output.u0(2, slot);
      }
      if (((bitField & 0x00000004) != 0)) {
        output.K0(3, getAttributes());
      }
      b.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Same -1-means-not-computed caching through a_5 as PageRef.
      int size = a_5;
      if (size != -1) return size;

      size = 0;
      if (((bitField & 0x00000001) != 0)) {
        size += com.google.protobuf.m_2
          .x(1, itemId);
      }
      if (((bitField & 0x00000002) != 0)) {
        size += com.google.protobuf.m_2
          .l(2, slot);
      }
      if (((bitField & 0x00000004) != 0)) {
        size += com.google.protobuf.m_2
          .G(3, getAttributes());
      }
      size += b.getSerializedSize();
      a_5 = size;
      return size;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AuthMethodCase prototype) {
      // Only fields present in the prototype are copied, through mergeItem.
      return DEFAULT_INSTANCE.toBuilder().mergeItem(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeItem(this);
    }

    @Override
    protected Builder o0(
        I_2.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static AuthMethodCase getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static v0_2<AuthMethodCase> parser() { return PARSER; }

    @Override
    public v0_2<AuthMethodCase> getParserForType() {
      return PARSER;
    }

    @Override
    public AuthMethodCase getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * itemId, slot and attributes each keep a presence bit in bitField; attributes moves into
     * attributesBuilder once getAttributesFieldBuilder has created it.
     */
    public static final class Builder
        extends I_2.b_2<Builder> implements
        k0_2 {

      @Override
      protected I_2.f_2
          D0() {
        return LoginInfo.internal_static_app_proto3_ItemInfo_fieldAccessorTable
            .d(
                AuthMethodCase.class, AuthMethodCase.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          I_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (I_2.c) {
          getAttributesFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        // Every field goes back to its default and its bit clears, so a message built right after
        // clear reports none of the three fields present.
        itemId = 0;
        bitField = (bitField & ~0x00000001);
        slot = 0;
        bitField = (bitField & ~0x00000002);
        if (attributesBuilder == null) {
          attributes = null;
        } else {
          attributesBuilder.c();
        }
        bitField = (bitField & ~0x00000004);
        return this;
      }

      @Override
      public com.google.protobuf.q_2.b_2
          f() {
        return LoginInfo.internal_static_app_proto3_ItemInfo_descriptor;
      }

      @Override
      public AuthMethodCase getDefaultInstanceForType() {
        return AuthMethodCase.getDefaultInstance();
      }

      @Override
      public AuthMethodCase build() {
        AuthMethodCase result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3
            .t0(result);
        }
        return result;
      }

      @Override
      public AuthMethodCase buildPartial() {
        AuthMethodCase result = new AuthMethodCase(this);
        // Presence bits are copied one at a time into the message's own bitField, starting from 0.
        int from_bitField = bitField;
        int to_bitField = 0;
        if (((from_bitField & 0x00000001) != 0)) {
          result.itemId = itemId;
          to_bitField |= 0x00000001;
        }
        if (((from_bitField & 0x00000002) != 0)) {
          to_bitField |= 0x00000002;
        }
        // slot is copied whether or not bit 0x2 is set; only clear and setSlot write it here, so
        // an unset slot is 0, the same as the message default.
        result.slot = slot;
        if (((from_bitField & 0x00000004) != 0)) {
          if (attributesBuilder == null) {
            result.attributes = attributes;
          } else {
            result.attributes = attributesBuilder.b();
          }
          to_bitField |= 0x00000004;
        }
        result.bitField = to_bitField;
        I0();
        return result;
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
      public Builder a(
          com.google.protobuf.q_2.g_2 field,
          Object value) {
        return super.a(field, value);
      }

      @Override
      public Builder M(e0_2 other) {
        if (other instanceof AuthMethodCase) {
          return mergeItem((AuthMethodCase)other);
        } else {
          super.M(other);
          return this;
        }
      }

      /**
       * Scalar fields present in other overwrite this builder's values, attributes are merged into
       * the existing value through mergeAttributes, and other's b is merged last.
       */
      public Builder mergeItem(AuthMethodCase other) {
        if (other == AuthMethodCase.getDefaultInstance()) return this;
        if (other.hasItemId()) {
          setItemId(other.getItemId());
        }
        if (other.hasSlot()) {
          // setSlot gets the converted enum, so a number with no constant arrives as
          // UNKNOWN_SLOT's number.
          setSlot(other.getSlot());
        }
        if (other.hasAttributes()) {
          mergeAttributes(other.getAttributes());
        }
        s0(other.b);
        J0();
        return this;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws IOException {
        // Parses the whole message and then merges it; a failed parse still merges the message
        // from e.b() before the exception from e.o() is thrown.
        AuthMethodCase parsedMessage = null;
        try {
          parsedMessage = AuthMethodCase.PARSER.e(input, extensionRegistry);
        } catch (L_2 e) {
          parsedMessage = (AuthMethodCase) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeItem(parsedMessage);
          }
        }
        return this;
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

      private int bitField;

      private int itemId ;
      /**
       * @param value The itemId to set.
       * @return This builder for chaining.
       */
      public Builder setItemId(int value) {
        bitField |= 0x00000001;
        itemId = value;
        J0();
        return this;
      }

      private int slot = 0;
      /**
       * @param value The slot to set.
       * @return This builder for chaining.
       */
      public Builder setSlot(ItemsProto.EquipSlotInfo.EquipSlot value) {
        // Null is rejected, and the enum's number, not the constant, is stored.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField |= 0x00000002;
        slot = value.getNumber();
        J0();
        return this;
      }

      private UpgradeProto.UpgradeInfo attributes;
      private J0_2<
          UpgradeProto.UpgradeInfo, UpgradeProto.UpgradeInfo.Builder, UpgradeProto.ItemOrBuilder> attributesBuilder;

      /**
       * Once the field builder exists, attributes is null, so the value is read from
       * attributesBuilder instead.
       */
      public UpgradeProto.UpgradeInfo getAttributes() {
        if (attributesBuilder == null) {
          return attributes == null ? UpgradeProto.UpgradeInfo.getDefaultInstance() : attributes;
        } else {
          return attributesBuilder.f();
        }
      }

      public Builder setAttributes(UpgradeProto.UpgradeInfo value) {
        // Without a field builder a null value is rejected and the value stored directly;
        // otherwise it is passed to attributesBuilder.i. The presence bit is set on both paths.
        if (attributesBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          attributes = value;
          J0();
        } else {
          attributesBuilder.i(value);
        }
        bitField |= 0x00000004;
        return this;
      }

      public Builder mergeAttributes(UpgradeProto.UpgradeInfo value) {
        if (attributesBuilder == null) {
          // An existing non-default value is combined with value through a new UpgradeInfo
          // builder; otherwise value replaces it, so merging into an unset field just stores
          // value.
          if (((bitField & 0x00000004) != 0) &&
            attributes != null &&
            attributes != UpgradeProto.UpgradeInfo.getDefaultInstance()) {
            this.attributes =
              UpgradeProto.UpgradeInfo.newBuilder(this.attributes).mergeFrom(value).buildPartial();
          } else {
            this.attributes = value;
          }
          J0();
        } else {
          attributesBuilder.g(value);
        }
        bitField |= 0x00000004;
        return this;
      }

      private J0_2<
          UpgradeProto.UpgradeInfo, UpgradeProto.UpgradeInfo.Builder, UpgradeProto.ItemOrBuilder> getAttributesFieldBuilder() {
        // Built lazily from getAttributes(), which gives the default instance when unset;
        // attributes is then nulled, so reads must go through getAttributes.
        if (attributesBuilder == null) {
          attributesBuilder = new J0_2<>
              (getAttributes(), B0(), G0());
          attributes = null;
        }
        return attributesBuilder;
      }

    }
  }
}
