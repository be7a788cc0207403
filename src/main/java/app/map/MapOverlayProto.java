/*
 * Four map-overlay message types built on the protocol buffer runtime, each an immutable message
 * paired with a mutable builder: an icon with an integer value, optional dialogue text and an enum
 * kind; a placement joining a compass position to an icon; a change record holding an integer id
 * and an icon; and a feature marker holding a repeated list of positions plus two dialogue texts.
 * Each parsing constructor reads tags from the coded input until tag 0 and passes any tag it does
 * not recognise, with an unknown-field set, to s0. Builders record which fields are present in a
 * bit mask and copy that mask into the message in buildPartial. writeTo, getSerializedSize, equals
 * and hashCode then use only the fields whose bits are set. The static initializer at the bottom
 * binds each message to its descriptor by position, and every descriptor and accessor-table lookup
 * in the nested classes depends on it.
 */
package app.map;

import app.action.DialogueTextProto;
import app.messages2.CompassProto;

import com.google.protobuf.A0_2;
import com.google.protobuf.E0_2;
import com.google.protobuf.I_2;
import com.google.protobuf.J0_2;
import com.google.protobuf.K_2;
import com.google.protobuf.L_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.h0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.w_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder whose static descriptor fields are shared by all four nested messages; the first
 * nested call to getDescriptor or l0 reads one of these fields, which triggers this class's static
 * initializer under normal Java class-initialization rules.
 */
public final class MapOverlayProto {
  /**
   * Calls unwrap on this file's own descriptor and returns the result, so callers get the standard
   * com.google.protobuf.Descriptors.FileDescriptor type.
   */
  public static final class Desc { public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() { return MapOverlayProto.getDescriptor().unwrap(); } }
  /**
   * Marker interface with no members of its own; MarkerPlacement is the only type here that
   * implements it, and the other three messages implement k0_2 directly.
   */
  public interface MarkerPlacementOrBuilder extends k0_2 {}

  /**
   * Message with field 1 as a repeated Position list, field 2 as text and field 18 as featureText.
   * In the message, bit 0x1 marks text and bit 0x2 marks featureText. The list has no presence
   * bit; an empty list counts as absent.
   */
  public  static final class FeatureMarker extends
      I_2 implements
      k0_2 {
    private static final long serialVersionUID = 0L;
    // Use FeatureMarker.newBuilder() to construct.
    private FeatureMarker(I_2.b_2<?> builder) {
      super(builder);
    }
    /**
     * Starts the list as the shared immutable empty list, so getters and writeTo never see null,
     * even on the default instance or when the input has no tag 10.
     */
    private FeatureMarker() {
      position = Collections.emptyList();
    }

    @Override
    public final S0_2
    N() {
      return this.b;
    }
    /**
     * Parsing constructor used only by PARSER. It loops until tag 0, or until s0 returns false for
     * a tag it was handed. A null registry is rejected before any byte is read.
     */
    private FeatureMarker(
        com.google.protobuf.k_2 input,
        w_2 extensionRegistry)
        throws L_2 {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Local flag whose bit 0x1 records that this parse has replaced the empty list with its own
      // ArrayList; the finally block checks it to decide whether the list must be wrapped as
      // read-only.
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
            // In a Java switch, the place of the default branch does not affect matching, so tags
            // 10, 18 and 146 still reach their own cases even though this branch comes first.
            default: {
              if (!s0(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 × 8 + 2). The first occurrence swaps the
            // immutable empty list for a fresh ArrayList. Every occurrence then appends one
            // Position, so elements keep their order on the wire.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                position = new ArrayList<CompassProto.Position>();
                mutable_bitField0_ |= 0x00000001;
              }
              position.add(input.B(CompassProto.Position.PARSER, extensionRegistry));
              break;
            }
            // Tag 18 is field 2 with wire type 2 (2 × 8 + 2). If text was already read, the new
            // message is merged onto the earlier one through a builder, so two occurrences combine
            // instead of the second silently replacing the first.
            case 18: {
              DialogueTextProto.DialogueText.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) != 0)) {
                subBuilder = text.toBuilder();
              }
              text = input.B(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(text);
                text = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 146 is field 18 with wire type 2 (18 × 8 + 2 = 146), matching the field number
            // that writeTo uses for featureText. Repeated occurrences are merged the same way as
            // text.
            case 146: {
              DialogueTextProto.DialogueText.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = featureText.toBuilder();
              }
              featureText = input.B(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(featureText);
                featureText = subBuilder.buildPartial();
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
        // The finally block runs on success and on failure. It wraps the list only if this parse
        // created it; otherwise the field still holds the immutable empty list from this().
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          position = Collections.unmodifiableList(position);
        }
        this.b = unknownFields.build();
        n0();
      }
    }
    /**
     * Returns the descriptor that the outer static initializer stores from index 3 of the file
     * descriptor.
     */
    public static final q_2.b_2
        getDescriptor() {
      return MapOverlayProto.featureDescriptor;
    }

    /**
     * Uses the accessor table built with the names Position, Text and FeatureText, which is bound
     * to this class and its builder.
     */
    @Override
    protected I_2.f_2
        l0() {
      return MapOverlayProto.featureFieldAccessorTable
          .d(
              FeatureMarker.class, FeatureMarker.FeatureMarkerBuilder.class);
    }

    /**
     * Presence bits for the two singular fields only: 0x1 for text and 0x2 for featureText. They
     * differ from the builder's layout, where the same fields use 0x2 and 0x4.
     */
    private int bitField0_;
    /**
     * Holds the list built during parsing or handed over by the builder. getPositionList returns
     * this field itself rather than a copy.
     */
    private List<CompassProto.Position> position;
    public List<CompassProto.Position> getPositionList() {
      return position;
    }
    public int getPositionCount() {
      return position.size();
    }
    /**
     * Passes the index straight to List.get, so any index outside 0 to count − 1 throws
     * IndexOutOfBoundsException.
     */
    public CompassProto.Position getPosition(int index) {
      return position.get(index);
    }

    private DialogueTextProto.DialogueText text;
    /**
     * Presence comes from the bit, not from a null check, so a text equal to the default instance
     * still counts as present when its bit is set.
     */
    public boolean hasText() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Never returns null: an unset field yields the DialogueText default instance.
     */
    public DialogueTextProto.DialogueText getText() {
      return text == null ? DialogueTextProto.DialogueText.getDefaultInstance() : text;
    }

    private DialogueTextProto.DialogueText featureText;
    public boolean hasFeatureText() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public DialogueTextProto.DialogueText getFeatureText() {
      return featureText == null ? DialogueTextProto.DialogueText.getDefaultInstance() : featureText;
    }

    /**
     * Cache for isInitialized: −1 means not yet checked and 1 means initialized. This type has no
     * required fields, so the first call stores 1 and every call returns true.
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
     * Writes the position elements in list order as field 1, then text as field 2 and featureText
     * as field 18 when their bits are set, and finally the unknown fields. Absent fields produce
     * no bytes at all.
     */
    @Override
    public void writeTo(m_2 output)
                        throws java.io.IOException {
      for (int i = 0; i < position.size(); i++) {
        output.K0(1, position.get(i));
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        output.K0(2, getText());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.K0(18, getFeatureText());
      }
      b.writeTo(output);
    }

    /**
     * A cached value other than −1 is returned directly. Otherwise the size is summed in the same
     * field order as writeTo and stored, so a message whose fields later change would report a
     * stale size.
     */
    @Override
    public int getSerializedSize() {
      int size = a_5;
      if (size != -1) return size;

      size = 0;
      // Each list element is sized on its own with its own field-1 tag, matching the per-element
      // write loop in writeTo.
      for (int i = 0; i < position.size(); i++) {
        size += m_2
          .G(1, position.get(i));
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += m_2
          .G(2, getText());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += m_2
          .G(18, getFeatureText());
      }
      size += b.getSerializedSize();
      a_5 = size;
      return size;
    }

    /**
     * Two markers are equal only if their position lists match element by element in the same
     * order, their presence bits agree, present texts are equal and their unknown fields are
     * equal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // An object of another type is handed to the superclass equals rather than being rejected
      // here.
      if (!(obj instanceof FeatureMarker)) {
        return super.equals(obj);
      }
      FeatureMarker other = (FeatureMarker) obj;

      if (!getPositionList()
          .equals(other.getPositionList())) return false;
      if (hasText() != other.hasText()) return false;
      if (hasText()) {
        if (!getText()
            .equals(other.getText())) return false;
      }
      if (hasFeatureText() != other.hasFeatureText()) return false;
      if (hasFeatureText()) {
        if (!getFeatureText()
            .equals(other.getFeatureText())) return false;
      }
      if (!b.equals(other.b)) return false;
      return true;
    }

    /**
     * The result is cached in memoizedHashCode, with 0 meaning not yet computed. A message whose
     * hash really works out to 0 is therefore recomputed on every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from 41 mixed with the descriptor hash. For each present field it applies 37 × hash
      // + field number, then 53 × hash + the value's hash. For example, a marker with only text
      // gets the field numbers 2 and not 18 mixed in, so the same DialogueText placed in
      // featureText hashes differently.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getPositionCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getPositionList().hashCode();
      }
      if (hasText()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getText().hashCode();
      }
      if (hasFeatureText()) {
        hash = (37 * hash) + 18;
        hash = (53 * hash) + getFeatureText().hashCode();
      }
      hash = (29 * hash) + b.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public FeatureMarkerBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Delegates to toBuilder on the default instance, which always takes the branch that returns a
     * fresh empty builder.
     */
    public static FeatureMarkerBuilder newBuilder() {
      return defaultInstance.toBuilder();
    }
    @Override
    public FeatureMarkerBuilder toBuilder() {
      return this == defaultInstance
          ? new FeatureMarkerBuilder() : new FeatureMarkerBuilder().mergeFrom11(this);
    }

    @Override
    protected FeatureMarkerBuilder o0(
        I_2.c_2 parent) {
      FeatureMarkerBuilder builder = new FeatureMarkerBuilder(parent);
      return builder;
    }

    @Override
    protected Object p0(I_2.g_2 unused) {
      return new FeatureMarker();
    }

    /**
     * Mutable counterpart of FeatureMarker with a different bit layout. Bit 0x1 means the builder
     * owns a private mutable copy of the position list, bit 0x2 marks text and bit 0x4 marks
     * featureText. Each field lives either in a plain field or in a lazily created field builder,
     * never in both at once.
     */
    public static final class FeatureMarkerBuilder extends
        I_2.b_2<
          FeatureMarkerBuilder> implements
        k0_2 {
      @Override
      public q_2.b_2
          f() {
        return MapOverlayProto.featureDescriptor;
      }

      @Override
      protected I_2.f_2
          D0() {
        return MapOverlayProto.featureFieldAccessorTable
            .d(
                FeatureMarker.class, FeatureMarker.FeatureMarkerBuilder.class);
      }

      private FeatureMarkerBuilder() {
        maybeForceBuilderInitialization();
      }

      private FeatureMarkerBuilder(
          I_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the static flag I_2.c is true, all three field builders are created right away.
       * Creating each one moves the plain field into it and sets the plain field to null.
       */
      private void maybeForceBuilderInitialization() {
        if (I_2
                .c) {
          getPositionsFieldBuilder();
          getTextFieldBuilder();
          getFeatureTextFieldBuilder();
        }
      }
      /**
       * Each field is reset through whichever storage is active. The list-ownership bit is cleared
       * only on the plain-list path, while the text and featureText bits are cleared on either
       * path.
       */
      @Override
      public FeatureMarkerBuilder clear() {
        super.clear();
        if (positionsBuilder == null) {
          position = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          positionsBuilder.f();
        }
        if (textBuilder == null) {
          text = null;
        } else {
          textBuilder.c();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (featureTextBuilder == null) {
          featureText = null;
        } else {
          featureTextBuilder.c();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      public FeatureMarker getDefaultInstanceForType() {
        return FeatureMarker.getDefaultInstance();
      }

      /**
       * The isInitialized check cannot fail for this type, since isInitialized always returns
       * true, so build returns the same result as buildPartial.
       */
      @Override
      public FeatureMarker build() {
        FeatureMarker result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }

      /**
       * Copies the fields into a new message and remaps the bits. Builder bit 0x2 becomes message
       * bit 0x1 and 0x4 becomes 0x2, while 0x1 (list ownership) is dropped. For example, a builder
       * mask of 0x7 yields a message mask of 0x3.
       */
      @Override
      public FeatureMarker buildPartial() {
        FeatureMarker result = new FeatureMarker(this);
        int from_bitField0_ = bitField0_;
        if (positionsBuilder == null) {
          // When the builder owns its list, the list is wrapped as read-only and ownership is
          // given up. The message and the builder then share that list, and the builder's next
          // edit copies it through ensurePositionsIsMutable, so the built message never sees later
          // changes.
          if (((bitField0_ & 0x00000001) != 0)) {
            position = Collections.unmodifiableList(position);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.position = position;
        } else {
          result.position = positionsBuilder.e();
        }
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (textBuilder == null) {
            result.text = text;
          } else {
            result.text = textBuilder.b();
          }
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          if (featureTextBuilder == null) {
            result.featureText = featureText;
          } else {
            result.featureText = featureTextBuilder.b();
          }
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        I0();
        return result;
      }

      /**
       * Dispatches a FeatureMarker to the typed merge and hands any other message type to the
       * superclass merge.
       */
      @Override
      public FeatureMarkerBuilder M(
          e0_2 other) {
        if (other instanceof FeatureMarker) {
          return mergeFrom11((FeatureMarker) other);
        } else {
          super.M(other);
          return this;
        }
      }

      /**
       * Merging the default instance is a no-op. Otherwise positions are appended after the
       * existing ones, present texts are merged field-wise rather than replaced, and unknown
       * fields are combined.
       */
      public FeatureMarkerBuilder mergeFrom11(FeatureMarker other) {
        if (other == FeatureMarker.getDefaultInstance()) return this;
        if (positionsBuilder == null) {
          if (!other.position.isEmpty()) {
            // If this builder's list is empty, the other message's list is adopted without copying
            // and the ownership bit is cleared, so the list is copied before any append. For
            // example, merging [A, B] into an empty builder shares that list; merging [C]
            // afterwards copies it to a new ArrayList holding [A, B, C].
            if (position.isEmpty()) {
              position = other.position;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensurePositionsIsMutable();
              position.addAll(other.position);
            }
            J0();
          }
        } else {
          if (!other.position.isEmpty()) {
            // When positionsBuilder.p() is true, the current field builder is passed to g() and
            // discarded, and the other list is adopted as a plain list. A new field builder is
            // recreated only when I_2.c is set. Otherwise the other list is handed to
            // positionsBuilder.b.
            if (positionsBuilder.p()) {
              positionsBuilder.g();
              positionsBuilder = null;
              position = other.position;
              bitField0_ = (bitField0_ & ~0x00000001);
              positionsBuilder = 
                I_2.c
                   ? getPositionsFieldBuilder() : null;
            } else {
              positionsBuilder.b(other.position);
            }
          }
        }
        if (other.hasText()) {
          mergeText(other.getText());
        }
        if (other.hasFeatureText()) {
          mergeFeatureText(other.getFeatureText());
        }
        s0(other.b);
        J0();
        return this;
      }

      /**
       * Parses a whole message with PARSER and then merges it. If parsing throws, the message
       * obtained from the exception is merged in the finally block before the exception from e.o()
       * propagates, so fields read before the failure are kept.
       */
      @Override
      public FeatureMarkerBuilder mergeFrom(
          com.google.protobuf.k_2 input,
          w_2 extensionRegistry)
          throws java.io.IOException {
        FeatureMarker parsedMessage = null;
        try {
          parsedMessage = PARSER.e(input, extensionRegistry);
        } catch (L_2 e) {
          parsedMessage = (FeatureMarker) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFrom11(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private List<CompassProto.Position> position =
        Collections.emptyList();
      /**
       * Copies the list into a new ArrayList at most once per ownership period. The bit records
       * that the builder now owns the list, so later appends skip the copy.
       */
      private void ensurePositionsIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          position = new ArrayList<CompassProto.Position>(position);
          bitField0_ |= 0x00000001;
         }
      }

      private 
        E0_2<
          CompassProto.Position, CompassProto.Position.Builder, Object> positionsBuilder;

      /**
       * Created lazily from the current list and a flag saying whether the builder owns that list.
       * The plain list is then set to null, so every later list access must check positionsBuilder
       * first.
       */
      private 
        E0_2<
          CompassProto.Position, CompassProto.Position.Builder, Object>
          getPositionsFieldBuilder() {
        if (positionsBuilder == null) {
          positionsBuilder = new
            E0_2<
              CompassProto.Position, CompassProto.Position.Builder, Object>(
                  position,
                  ((bitField0_ & 0x00000001) != 0),
                  B0(),
                  G0());
          position = null;
        }
        return positionsBuilder;
      }

      private DialogueTextProto.DialogueText text;
      private J0_2<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> textBuilder;
      /**
       * Reads from whichever storage is active and falls back to the DialogueText default instance
       * when the plain field is null.
       */
      public DialogueTextProto.DialogueText getText() {
        if (textBuilder == null) {
          return text == null ? DialogueTextProto.DialogueText.getDefaultInstance() : text;
        } else {
          return textBuilder.f();
        }
      }
      /**
       * Merges field-wise only when text is already present, non-null and not the default
       * instance. In every other case the value simply replaces the current text. Either way bit
       * 0x2 is set afterwards.
       */
      public FeatureMarkerBuilder mergeText(DialogueTextProto.DialogueText value) {
        if (textBuilder == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
              text != null &&
              text != DialogueTextProto.DialogueText.getDefaultInstance()) {
            text =
              DialogueTextProto.DialogueText.newBuilder(text).mergeFrom(value).buildPartial();
          } else {
            text = value;
          }
          J0();
        } else {
          textBuilder.g(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Seeds the field builder with getText(), which is the default instance when text is unset,
       * then sets the plain field to null so the field builder becomes the only storage.
       */
      private J0_2<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object>
          getTextFieldBuilder() {
        if (textBuilder == null) {
          textBuilder = new J0_2<
              DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object>(
                  getText(),
                  B0(),
                  G0());
          text = null;
        }
        return textBuilder;
      }

      private DialogueTextProto.DialogueText featureText;
      private J0_2<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> featureTextBuilder;
      public DialogueTextProto.DialogueText getFeatureText() {
        if (featureTextBuilder == null) {
          return featureText == null ? DialogueTextProto.DialogueText.getDefaultInstance() : featureText;
        } else {
          return featureTextBuilder.f();
        }
      }
      /**
       * Same merge-or-replace rule as mergeText, but it is guarded by and sets bit 0x4, which
       * buildPartial maps to the message's featureText bit 0x2.
       */
      public FeatureMarkerBuilder mergeFeatureText(DialogueTextProto.DialogueText value) {
        if (featureTextBuilder == null) {
          if (((bitField0_ & 0x00000004) != 0) &&
              featureText != null &&
              featureText != DialogueTextProto.DialogueText.getDefaultInstance()) {
            featureText =
              DialogueTextProto.DialogueText.newBuilder(featureText).mergeFrom(value).buildPartial();
          } else {
            featureText = value;
          }
          J0();
        } else {
          featureTextBuilder.g(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Lazily moves featureText into a field builder seeded with getFeatureText() and sets the
       * plain field to null afterwards.
       */
      private J0_2<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object>
          getFeatureTextFieldBuilder() {
        if (featureTextBuilder == null) {
          featureTextBuilder = new J0_2<
              DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object>(
                  getFeatureText(),
                  B0(),
                  G0());
          featureText = null;
        }
        return featureTextBuilder;
      }

      /**
       * This override and the ones after it only call the superclass, narrowing the return type to
       * FeatureMarkerBuilder so chained calls keep the concrete builder type. clone() forwards to
       * clone_2.
       */
      @Override
      public FeatureMarkerBuilder l(q_2.g_2 field, Object value) {
        return super.l(field, value);
      }

      @Override
      public FeatureMarkerBuilder U(q_2.g_2 field) {
        return super.U(field);
      }

      @Override
      public FeatureMarkerBuilder clone_2() {
        return super.clone_2();
      }

      @Override
      public FeatureMarkerBuilder a(q_2.g_2 field, Object value) {
        return super.a(field, value);
      }

      @Override
      public final FeatureMarkerBuilder s0(
          final S0_2 unknownFields) {
        return super.s0(unknownFields);
      }

      @Override
      public final FeatureMarkerBuilder Y(
          final S0_2 unknownFields) {
        return super.Y(unknownFields);
      }

      @Override
      public FeatureMarkerBuilder clone() {
        return clone_2();
      }
    }

    /**
     * Created by the static block through the no-argument constructor, so it has an empty list and
     * no presence bits. toBuilder and mergeFrom11 compare against it by identity, not by equals.
     */
    private static final FeatureMarker defaultInstance;

    static {
      defaultInstance = new FeatureMarker();
    }

    public static FeatureMarker getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Each parse builds a new FeatureMarker through the private parsing constructor, which is the
     * only path that reads tags.
     */
    @Deprecated
    public static final v0_2<
        FeatureMarker>
        PARSER = new com.google.protobuf.c_2<
        FeatureMarker>() {
      @Override
      public FeatureMarker e(
          com.google.protobuf.k_2 input,
          w_2 extensionRegistry)
          throws L_2 {
        return new FeatureMarker(input, extensionRegistry);
      }
    };

    @Override
    public v0_2<FeatureMarker> getParserForType() {
      return PARSER;
    }

    @Override
    public FeatureMarker getDefaultInstanceForType() {
      return defaultInstance;
    }

  }

  /**
   * Message with field 1 as an int id and field 2 as a MarkerIcon hint. Bits 0x1 and 0x2 have the
   * same meaning in the message and in its builder, so buildPartial copies them one to one.
   */
  public  static final class MapChange extends
      I_2 implements
      k0_2 {
    private static final long serialVersionUID = 0L;
    // Use MapChange.newBuilder() to construct.
    private MapChange(I_2.b_2<?> builder) {
      super(builder);
    }
    /**
     * The id starts at 0, so getMapChangeId returns 0 when the field is absent. Only
     * hasMapChangeId tells an explicit 0 apart from an unset id.
     */
    private MapChange() {
      mapChangeId_ = 0;
    }

    @Override
    public final S0_2
    N() {
      return this.b;
    }
    private MapChange(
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
            // Tag 8 is field 1 with wire type 0 (1 × 8 + 0). Each occurrence overwrites the id, so
            // the last value on the wire wins.
            case 8: {
              bitField0_ |= 0x00000001;
              mapChangeId_ = input.z();
              break;
            }
            // Tag 18 is field 2 with wire type 2. A second hint occurrence is merged onto the
            // first through MarkerIconBuilder.mergeFromMarkerIcon.
            case 18: {
              MarkerIcon.MarkerIconBuilder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = hint.toBuilder();
              }
              hint = input.B(MarkerIcon.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromMarkerIcon(hint);
                hint = subBuilder.buildPartial();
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
    /**
     * Returns the descriptor stored from index 2 of the file descriptor in the outer static
     * initializer.
     */
    public static final q_2.b_2
        getDescriptor() {
      return MapOverlayProto.mapChangeDescriptor;
    }

    @Override
    protected I_2.f_2
        l0() {
      return MapOverlayProto.mapChangeFieldAccessorTable
          .d(
              MapChange.class, MapChange.MapChangeBuilder.class);
    }

    private int bitField0_;
    private int mapChangeId_;
    public boolean hasMapChangeId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public int getMapChangeId() {
      return mapChangeId_;
    }

    private MarkerIcon hint;
    public boolean hasHint() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public MarkerIcon getHint() {
      return hint == null ? MarkerIcon.getDefaultInstance() : hint;
    }

    /**
     * No field here is required, so the first call caches 1 and isInitialized returns true for
     * every MapChange.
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
     * Writes the id and the hint only when their bits are set, in field-number order, followed by
     * the unknown fields.
     */
    @Override
    public void writeTo(m_2 output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.G0(1, mapChangeId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.K0(2, getHint());
      }
      b.writeTo(output);
    }

    /**
     * Cached with −1 as the not-computed marker. The id is sized as field 1 and the hint as a
     * length-prefixed field 2, matching writeTo.
     */
    @Override
    public int getSerializedSize() {
      int size = a_5;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += m_2
          .x(1, mapChangeId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += m_2
          .G(2, getHint());
      }
      size += b.getSerializedSize();
      a_5 = size;
      return size;
    }

    /**
     * Ids are compared as plain ints only when both sides have one; a present id of 0 is never
     * equal to an absent id because the presence check comes first.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof MapChange)) {
        return super.equals(obj);
      }
      MapChange other = (MapChange) obj;

      if (hasMapChangeId() != other.hasMapChangeId()) return false;
      if (hasMapChangeId()) {
        if (getMapChangeId()
            != other.getMapChangeId()) return false;
      }
      if (hasHint() != other.hasHint()) return false;
      if (hasHint()) {
        if (!getHint()
            .equals(other.getHint())) return false;
      }
      if (!b.equals(other.b)) return false;
      return true;
    }

    /**
     * The id value itself is mixed in after field number 1. For example, with only an id of 5 the
     * field step is hash = 37 × hash + 1, then hash = 53 × hash + 5.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasMapChangeId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getMapChangeId();
      }
      if (hasHint()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getHint().hashCode();
      }
      hash = (29 * hash) + b.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public MapChangeBuilder newBuilderForType() { return newBuilder(); }
    public static MapChangeBuilder newBuilder() {
      return defaultInstance.toBuilder();
    }
    /**
     * Mirrors FeatureMarker.toBuilder: the default instance yields an empty builder, and any other
     * message is copied in through mergeFrom9.
     */
    @Override
    public MapChangeBuilder toBuilder() {
      return this == defaultInstance
          ? new MapChangeBuilder() : new MapChangeBuilder().mergeFrom9(this);
    }

    @Override
    protected MapChangeBuilder o0(
        I_2.c_2 parent) {
      MapChangeBuilder builder = new MapChangeBuilder(parent);
      return builder;
    }

    @Override
    protected Object p0(I_2.g_2 unused) {
      return new MapChange();
    }

    /**
     * Builder whose bit layout matches the message: 0x1 is the id and 0x2 is the hint. Its hint
     * lives either in a plain field or in a lazily created field builder.
     */
    public static final class MapChangeBuilder extends
        I_2.b_2<
          MapChangeBuilder> implements
        k0_2 {
      @Override
      public q_2.b_2
          f() {
        return MapOverlayProto.mapChangeDescriptor;
      }

      @Override
      protected I_2.f_2
          D0() {
        return MapOverlayProto.mapChangeFieldAccessorTable
            .d(
                MapChange.class, MapChange.MapChangeBuilder.class);
      }

      private MapChangeBuilder() {
        maybeForceBuilderInitialization();
      }

      private MapChangeBuilder(
          I_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Only the hint has a field builder to create eagerly; the id is a plain int.
       */
      private void maybeForceBuilderInitialization() {
        if (I_2
                .c) {
          getHintFieldBuilder();
        }
      }
      /**
       * Resets the id to 0 and clears its bit, then resets the hint through whichever storage is
       * active and clears bit 0x2.
       */
      @Override
      public MapChangeBuilder clear() {
        super.clear();
        mapChangeId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (hintBuilder == null) {
          hint = null;
        } else {
          hintBuilder.c();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public MapChange getDefaultInstanceForType() {
        return MapChange.getDefaultInstance();
      }

      @Override
      public MapChange build() {
        MapChange result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }

      /**
       * Copies the id and the hint only when their bits are set. The hint comes from
       * hintBuilder.b() when a field builder exists and from the plain field otherwise.
       */
      @Override
      public MapChange buildPartial() {
        MapChange result = new MapChange(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.mapChangeId_ = mapChangeId_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (hintBuilder == null) {
            result.hint = hint;
          } else {
            result.hint = hintBuilder.b();
          }
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        I0();
        return result;
      }

      @Override
      public MapChangeBuilder M(
          e0_2 other) {
        if (other instanceof MapChange) {
          return mergeFrom9((MapChange) other);
        } else {
          super.M(other);
          return this;
        }
      }

      /**
       * Merging the default instance is a no-op. A present id overwrites this builder's id, while
       * a present hint is merged field-wise through mergeHint.
       */
      public MapChangeBuilder mergeFrom9(MapChange other) {
        if (other == MapChange.getDefaultInstance()) return this;
        if (other.hasMapChangeId()) {
          setMapChangeId(other.getMapChangeId());
        }
        if (other.hasHint()) {
          mergeHint(other.getHint());
        }
        s0(other.b);
        J0();
        return this;
      }

      /**
       * Parses a full MapChange and merges it. On failure, the message taken from the exception is
       * still merged in the finally block before the rethrow.
       */
      @Override
      public MapChangeBuilder mergeFrom(
          com.google.protobuf.k_2 input,
          w_2 extensionRegistry)
          throws java.io.IOException {
        MapChange parsedMessage = null;
        try {
          parsedMessage = PARSER.e(input, extensionRegistry);
        } catch (L_2 e) {
          parsedMessage = (MapChange) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFrom9(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int mapChangeId_ ;
      /**
       * Any value, including 0, marks the id as present. setMapChangeId(0) therefore produces a
       * different message from one with no id: writeTo emits the field and equals treats the two
       * as unequal.
       */
      public MapChangeBuilder setMapChangeId(int value) {
        bitField0_ |= 0x00000001;
        mapChangeId_ = value;
        J0();
        return this;
      }

      private MarkerIcon hint;
      private J0_2<
          MarkerIcon, MarkerIcon.MarkerIconBuilder, Object> hintBuilder;
      public MarkerIcon getHint() {
        if (hintBuilder == null) {
          return hint == null ? MarkerIcon.getDefaultInstance() : hint;
        } else {
          return hintBuilder.f();
        }
      }
      /**
       * Merges field-wise only when a non-default hint is already present; otherwise the value
       * replaces the hint. For example, if the current hint has iconTypeValue 3 and the value sets
       * only a description, the result keeps 3 and gains the description.
       */
      public MapChangeBuilder mergeHint(MarkerIcon value) {
        if (hintBuilder == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
              hint != null &&
              hint != MarkerIcon.getDefaultInstance()) {
            hint =
              MarkerIcon.newBuilder(hint).mergeFromMarkerIcon(value).buildPartial();
          } else {
            hint = value;
          }
          J0();
        } else {
          hintBuilder.g(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Lazily seeds a field builder with getHint(), the default icon when unset, then sets the
       * plain hint field to null.
       */
      private J0_2<
          MarkerIcon, MarkerIcon.MarkerIconBuilder, Object>
          getHintFieldBuilder() {
        if (hintBuilder == null) {
          hintBuilder = new J0_2<
              MarkerIcon, MarkerIcon.MarkerIconBuilder, Object>(
                  getHint(),
                  B0(),
                  G0());
          hint = null;
        }
        return hintBuilder;
      }

      @Override
      public MapChangeBuilder l(q_2.g_2 field, Object value) {
        return super.l(field, value);
      }

      @Override
      public MapChangeBuilder U(q_2.g_2 field) {
        return super.U(field);
      }

      @Override
      public MapChangeBuilder clone_2() {
        return super.clone_2();
      }

      @Override
      public final MapChangeBuilder s0(
          final S0_2 unknownFields) {
        return super.s0(unknownFields);
      }

      @Override
      public MapChangeBuilder a(q_2.g_2 field, Object value) {
        return super.a(field, value);
      }

      @Override
      public final MapChangeBuilder Y(
          final S0_2 unknownFields) {
        return super.Y(unknownFields);
      }

      @Override
      public MapChangeBuilder clone() {
        return clone_2();
      }
    }

    private static final MapChange defaultInstance;

    static {
      defaultInstance = new MapChange();
    }

    public static MapChange getDefaultInstance() {
      return defaultInstance;
    }

    @Deprecated
    public static final v0_2<
        MapChange>
        PARSER = new com.google.protobuf.c_2<
        MapChange>() {
      @Override
      public MapChange e(
          com.google.protobuf.k_2 input,
          w_2 extensionRegistry)
          throws L_2 {
        return new MapChange(input, extensionRegistry);
      }
    };

    @Override
    public v0_2<MapChange> getParserForType() {
      return PARSER;
    }

    @Override
    public MapChange getDefaultInstanceForType() {
      return defaultInstance;
    }

  }

  /**
   * Message with two singular fields: field 1 is a Position and field 2 is a MarkerIcon hint. Bits
   * 0x1 and 0x2 mean the same in the message and in its builder.
   */
  public  static final class MarkerPlacement extends
      I_2 implements
      MarkerPlacementOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use MarkerPlacement.newBuilder() to construct.
    private MarkerPlacement(I_2.b_2<?> builder) {
      super(builder);
    }
    /**
     * Nothing to initialize: both fields start null, and their getters return the default
     * instances in that case.
     */
    private MarkerPlacement() {
    }

    @Override
    public final S0_2
    N() {
      return this.b;
    }
    private MarkerPlacement(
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
            // Tag 10 is field 1 with wire type 2. Unlike FeatureMarker, where the same tag appends
            // to a list, here a repeated occurrence is merged onto the single earlier Position.
            case 10: {
              CompassProto.Position.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) != 0)) {
                subBuilder = position.toBuilder();
              }
              position = input.B(CompassProto.Position.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(position);
                position = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2. The same merge-on-repeat rule applies, using
            // MarkerIconBuilder.mergeFromMarkerIcon.
            case 18: {
              MarkerIcon.MarkerIconBuilder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = hint.toBuilder();
              }
              hint = input.B(MarkerIcon.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromMarkerIcon(hint);
                hint = subBuilder.buildPartial();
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
    /**
     * Returns the descriptor stored from index 1 of the file descriptor.
     */
    public static final q_2.b_2
        getDescriptor() {
      return MapOverlayProto.placementDescriptor;
    }

    @Override
    protected I_2.f_2
        l0() {
      return MapOverlayProto.placementFieldAccessorTable
          .d(
              MarkerPlacement.class, MarkerPlacement.Builder.class);
    }

    private int bitField0_;
    private CompassProto.Position position;
    public boolean hasPosition() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public CompassProto.Position getPosition() {
      return position == null ? CompassProto.Position.getDefaultInstance() : position;
    }

    private MarkerIcon hint;
    public boolean hasHint() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public MarkerIcon getHint() {
      return hint == null ? MarkerIcon.getDefaultInstance() : hint;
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
     * Writes the position as field 1 and the hint as field 2 when present, then the unknown
     * fields.
     */
    @Override
    public void writeTo(m_2 output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.K0(1, getPosition());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.K0(2, getHint());
      }
      b.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = a_5;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += m_2
          .G(1, getPosition());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += m_2
          .G(2, getHint());
      }
      size += b.getSerializedSize();
      a_5 = size;
      return size;
    }

    /**
     * Compares presence first and then the values of the present fields, so a present default
     * Position differs from an absent one.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof MarkerPlacement)) {
        return super.equals(obj);
      }
      MarkerPlacement other = (MarkerPlacement) obj;

      if (hasPosition() != other.hasPosition()) return false;
      if (hasPosition()) {
        if (!getPosition()
            .equals(other.getPosition())) return false;
      }
      if (hasHint() != other.hasHint()) return false;
      if (hasHint()) {
        if (!getHint()
            .equals(other.getHint())) return false;
      }
      if (!b.equals(other.b)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasPosition()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getPosition().hashCode();
      }
      if (hasHint()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getHint().hashCode();
      }
      hash = (29 * hash) + b.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }
    /**
     * The default instance yields an empty builder; any other message is copied through
     * mergeFrom10.
     */
    @Override
    public Builder toBuilder() {
      return this == defaultInstance
          ? new Builder() : new Builder().mergeFrom10(this);
    }

    @Override
    protected Builder o0(
        I_2.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    protected Object p0(I_2.g_2 unused) {
      return new MarkerPlacement();
    }

    /**
     * Builder for MarkerPlacement, with bit 0x1 for position and 0x2 for hint. Each field is held
     * either plainly or in a lazily created field builder.
     */
    public static final class Builder extends
        I_2.b_2<
          Builder> implements
        k0_2 {
      @Override
      public q_2.b_2
          f() {
        return MapOverlayProto.placementDescriptor;
      }

      @Override
      protected I_2.f_2
          D0() {
        return MapOverlayProto.placementFieldAccessorTable
            .d(
                MarkerPlacement.class, MarkerPlacement.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          I_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the static flag I_2.c is set, both field builders are created up front, which moves
       * both plain fields into them.
       */
      private void maybeForceBuilderInitialization() {
        if (I_2
                .c) {
          getPositionFieldBuilder();
          getHintFieldBuilder();
        }
      }
      /**
       * Resets both fields through their active storage and clears both presence bits.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (positionBuilder == null) {
          position = null;
        } else {
          positionBuilder.c();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (hintBuilder == null) {
          hint = null;
        } else {
          hintBuilder.c();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public MarkerPlacement getDefaultInstanceForType() {
        return MarkerPlacement.getDefaultInstance();
      }

      @Override
      public MarkerPlacement build() {
        MarkerPlacement result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }

      /**
       * Copies each present field from its active storage and carries the two bits over unchanged.
       */
      @Override
      public MarkerPlacement buildPartial() {
        MarkerPlacement result = new MarkerPlacement(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          if (positionBuilder == null) {
            result.position = position;
          } else {
            result.position = positionBuilder.b();
          }
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (hintBuilder == null) {
            result.hint = hint;
          } else {
            result.hint = hintBuilder.b();
          }
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        I0();
        return result;
      }

      @Override
      public Builder M(
          e0_2 other) {
        if (other instanceof MarkerPlacement) {
          return mergeFrom10((MarkerPlacement) other);
        } else {
          super.M(other);
          return this;
        }
      }

      /**
       * Merging the default instance does nothing. Present fields are merged field-wise rather
       * than replaced, and unknown fields are combined.
       */
      public Builder mergeFrom10(MarkerPlacement other) {
        if (other == MarkerPlacement.getDefaultInstance()) return this;
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasHint()) {
          mergeHint(other.getHint());
        }
        s0(other.b);
        J0();
        return this;
      }

      /**
       * Parses a complete MarkerPlacement and merges it, still merging the message obtained from
       * the exception if parsing fails part-way.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.k_2 input,
          w_2 extensionRegistry)
          throws java.io.IOException {
        MarkerPlacement parsedMessage = null;
        try {
          parsedMessage = PARSER.e(input, extensionRegistry);
        } catch (L_2 e) {
          parsedMessage = (MarkerPlacement) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFrom10(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private CompassProto.Position position;
      private J0_2<
          CompassProto.Position, CompassProto.Position.Builder, Object> positionBuilder;
      /**
       * Falls back to the Position default instance when neither storage holds a value, so it
       * never returns null.
       */
      public CompassProto.Position getPosition() {
        if (positionBuilder == null) {
          return position == null ? CompassProto.Position.getDefaultInstance() : position;
        } else {
          return positionBuilder.f();
        }
      }
      /**
       * Replaces the current position outright, unlike mergePosition. A null value is rejected
       * here only on the plain-field path; with a field builder the value goes to
       * positionBuilder.i.
       */
      public Builder setPosition(CompassProto.Position value) {
        if (positionBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          position = value;
          J0();
        } else {
          positionBuilder.i(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Combines with an existing non-default position through
       * CompassProto.Position.newBuilder(position).mergeFromCompass(value); otherwise it stores
       * the value as is. Bit 0x1 is set in both cases.
       */
      public Builder mergePosition(CompassProto.Position value) {
        if (positionBuilder == null) {
          if (((bitField0_ & 0x00000001) != 0) &&
              position != null &&
              position != CompassProto.Position.getDefaultInstance()) {
            position =
              CompassProto.Position.newBuilder(position).mergeFromCompass(value).buildPartial();
          } else {
            position = value;
          }
          J0();
        } else {
          positionBuilder.g(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Lazily creates the field builder from getPosition() and sets the plain position to null
       * afterwards.
       */
      private J0_2<
          CompassProto.Position, CompassProto.Position.Builder, Object>
          getPositionFieldBuilder() {
        if (positionBuilder == null) {
          positionBuilder = new J0_2<
              CompassProto.Position, CompassProto.Position.Builder, Object>(
                  getPosition(),
                  B0(),
                  G0());
          position = null;
        }
        return positionBuilder;
      }

      private MarkerIcon hint;
      private J0_2<
          MarkerIcon, MarkerIcon.MarkerIconBuilder, Object> hintBuilder;
      public MarkerIcon getHint() {
        if (hintBuilder == null) {
          return hint == null ? MarkerIcon.getDefaultInstance() : hint;
        } else {
          return hintBuilder.f();
        }
      }
      /**
       * Replaces the hint outright, rejecting null on the plain-field path, and marks bit 0x2.
       */
      public Builder setHint(MarkerIcon value) {
        if (hintBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          hint = value;
          J0();
        } else {
          hintBuilder.i(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merge-or-replace rule for the hint, identical to the one in MapChangeBuilder.
       */
      public Builder mergeHint(MarkerIcon value) {
        if (hintBuilder == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
              hint != null &&
              hint != MarkerIcon.getDefaultInstance()) {
            hint =
              MarkerIcon.newBuilder(hint).mergeFromMarkerIcon(value).buildPartial();
          } else {
            hint = value;
          }
          J0();
        } else {
          hintBuilder.g(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Lazily moves the hint into a field builder and sets the plain field to null.
       */
      private J0_2<
          MarkerIcon, MarkerIcon.MarkerIconBuilder, Object>
          getHintFieldBuilder() {
        if (hintBuilder == null) {
          hintBuilder = new J0_2<
              MarkerIcon, MarkerIcon.MarkerIconBuilder, Object>(
                  getHint(),
                  B0(),
                  G0());
          hint = null;
        }
        return hintBuilder;
      }

      @Override
      public Builder l(q_2.g_2 field, Object value) {
        return super.l(field, value);
      }

      @Override
      public Builder U(q_2.g_2 field) {
        return super.U(field);
      }

      @Override
      public Builder clone_2() {
        return super.clone_2();
      }

      @Override
      public final Builder s0(
          final S0_2 unknownFields) {
        return super.s0(unknownFields);
      }

      @Override
      public Builder a(q_2.g_2 field, Object value) {
        return super.a(field, value);
      }

      @Override
      public final Builder Y(
          final S0_2 unknownFields) {
        return super.Y(unknownFields);
      }

      @Override
      public Builder clone() {
        return clone_2();
      }
    }

    private static final MarkerPlacement defaultInstance;

    static {
      defaultInstance = new MarkerPlacement();
    }

    public static MarkerPlacement getDefaultInstance() {
      return defaultInstance;
    }

    @Deprecated
    public static final v0_2<
        MarkerPlacement>
        PARSER = new com.google.protobuf.c_2<
        MarkerPlacement>() {
      @Override
      public MarkerPlacement e(
          com.google.protobuf.k_2 input,
          w_2 extensionRegistry)
          throws L_2 {
        return new MarkerPlacement(input, extensionRegistry);
      }
    };

    /**
     * Static accessor for the same PARSER instance; of the four messages, only this one offers it.
     */
    public static v0_2<MarkerPlacement> parser() { return PARSER; }

    @Override
    public v0_2<MarkerPlacement> getParserForType() {
      return PARSER;
    }

    @Override
    public MarkerPlacement getDefaultInstanceForType() {
      return defaultInstance;
    }

  }

  /**
   * Message with field 1 as an int iconTypeValue, field 2 as a DialogueText description and field
   * 3 as an IconType enum, marked by bits 0x1, 0x2 and 0x4 in both the message and its builder.
   */
  public  static final class MarkerIcon extends
      I_2 implements
      k0_2 {
    private static final long serialVersionUID = 0L;
    // Use MarkerIcon.newBuilder() to construct.
    private MarkerIcon(I_2.b_2<?> builder) {
      super(builder);
    }
    /**
     * The enum starts at number 1, which forNumber maps to HINT, so an icon without field 3
     * reports HINT and not UNKNOWN_TYPE.
     */
    private MarkerIcon() {
      iconTypeValue_ = 0;
      iconType_ = 1;
    }

    @Override
    public final S0_2
    N() {
      return this.b;
    }
    private MarkerIcon(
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
            // Tag 8 is field 1 with wire type 0. The last occurrence wins.
            case 8: {
              bitField0_ |= 0x00000001;
              iconTypeValue_ = input.z();
              break;
            }
            // Tag 18 is field 2 with wire type 2. A repeated description is merged onto the
            // earlier one.
            case 18: {
              DialogueTextProto.DialogueText.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = description.toBuilder();
              }
              description = input.B(DialogueTextProto.DialogueText.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(description);
                description = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 24 is field 3 with wire type 0 (3 × 8 + 0). Only numbers 0 to 3 are stored and
            // mark bit 0x4. For example, a raw value of 7 maps to null, leaves iconType_ at 1 with
            // the bit clear, and is passed to unknownFields.r0 with field number 3.
            case 24: {
              int rawValue = input.u();
              IconType value = IconType.valueOf(rawValue);
              if (value == null) {
                // unrecognized enum numbers are kept as unknown fields
                unknownFields.r0(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                iconType_ = rawValue;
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
        this.b = unknownFields.build();
        n0();
      }
    }
    /**
     * Returns the descriptor stored from index 0 of the file descriptor, the first one the static
     * initializer reads.
     */
    public static final q_2.b_2
        getDescriptor() {
      return MapOverlayProto.descriptionDescriptor;
    }

    @Override
    protected I_2.f_2
        l0() {
      return MapOverlayProto.descriptionFieldAccessorTable
          .d(
              MarkerIcon.class, MarkerIcon.MarkerIconBuilder.class);
    }

    /**
     * Icon kinds whose wire numbers 0 to 3 equal their declaration order, which the e() method
     * below depends on.
     */
    public enum IconType
        implements A0_2 {
      UNKNOWN_TYPE(0),
      HINT(1),
      MONSTER(2),
      TELEPORT_HINT(3),
      ;

      @Override
      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static IconType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps 0 to 3 onto the constants and returns null for any other number; the parsing
       * constructor and getIconType both test for that null.
       */
      public static IconType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_TYPE;
          case 1: return HINT;
          case 2: return MONSTER;
          case 3: return TELEPORT_HINT;
          default: return null;
        }
      }

      /**
       * Number-to-constant lookup that simply forwards to forNumber, so it also yields null for
       * numbers outside 0 to 3.
       */
      private static final K_2.d_2<
          IconType> internalValueMap =
            new K_2.d_2<IconType>() {
              @Override
              public IconType findValueByNumber(int number) {
                return IconType.forNumber(number);
              }
            };

      /**
       * Indexes the enum's value descriptors by ordinal(), so reordering the constants would pair
       * each one with the wrong descriptor.
       */
      @Override
      public final q_2.f_2 e() {
        return getDescriptor().r().get(ordinal());
      }
      /**
       * Takes element 0 from the r() list of MarkerIcon's descriptor.
       */
      public static final q_2.e_2
          getDescriptor() {
        return MarkerIcon.getDescriptor().r().get(0);
      }

      private static final IconType[] VALUES = values();

      private final int value;

      private IconType(int value) {
        this.value = value;
      }
    }

    /**
     * Presence bits: 0x1 for iconTypeValue, 0x2 for description and 0x4 for iconType.
     */
    private int bitField0_;
    private int iconTypeValue_;
    public boolean hasIconTypeValue() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public int getIconTypeValue() {
      return iconTypeValue_;
    }

    private DialogueTextProto.DialogueText description;
    public boolean hasDescription() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public DialogueTextProto.DialogueText getDescription() {
      return description == null ? DialogueTextProto.DialogueText.getDefaultInstance() : description;
    }

    /**
     * Stores the raw enum number rather than the constant. Parsing only ever stores a known number
     * here, and the builder stores one through getNumber.
     */
    private int iconType_;
    public boolean hasIconType() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * Falls back to HINT when the stored number is not a known icon type.
     */
    public IconType getIconType() {
      IconType result = IconType.valueOf(iconType_);
      return result == null ? IconType.HINT : result;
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
    public void writeTo(m_2 output)
                        throws java.io.IOException {
      // Writes the int field, the description and the enum number in field order 1, 2, 3, each
      // only when its bit is set, followed by the unknown fields.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.G0(1, iconTypeValue_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.K0(2, getDescription());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.u0(3, iconType_);
      }
      b.writeTo(output);
    }

    /**
     * Cached with −1 meaning not yet computed. The enum is sized from its raw number as field 3.
     */
    @Override
    public int getSerializedSize() {
      int size = a_5;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += m_2
          .x(1, iconTypeValue_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += m_2
          .G(2, getDescription());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += m_2
          .l(3, iconType_);
      }
      size += b.getSerializedSize();
      a_5 = size;
      return size;
    }

    /**
     * The enum is compared by raw number and only when both sides have it set, so an unset field
     * (number 1) differs from an explicit HINT.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof MarkerIcon)) {
        return super.equals(obj);
      }
      MarkerIcon other = (MarkerIcon) obj;

      if (hasIconTypeValue() != other.hasIconTypeValue()) return false;
      if (hasIconTypeValue()) {
        if (getIconTypeValue()
            != other.getIconTypeValue()) return false;
      }
      if (hasDescription() != other.hasDescription()) return false;
      if (hasDescription()) {
        if (!getDescription()
            .equals(other.getDescription())) return false;
      }
      if (hasIconType() != other.hasIconType()) return false;
      if (hasIconType()) {
        if (iconType_ != other.iconType_) return false;
      }
      if (!b.equals(other.b)) return false;
      return true;
    }

    /**
     * The enum contributes its raw number after field number 3, just as the int field contributes
     * its value after field number 1.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasIconTypeValue()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getIconTypeValue();
      }
      if (hasDescription()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getDescription().hashCode();
      }
      if (hasIconType()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + iconType_;
      }
      hash = (29 * hash) + b.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public MarkerIconBuilder newBuilderForType() { return newBuilder(); }
    public static MarkerIconBuilder newBuilder() {
      return defaultInstance.toBuilder();
    }
    /**
     * Starts from an empty builder and merges the prototype in. mergeHint in the other builders
     * uses this to combine two icons.
     */
    public static MarkerIconBuilder newBuilder(MarkerIcon prototype) {
      return defaultInstance.toBuilder().mergeFromMarkerIcon(prototype);
    }
    @Override
    public MarkerIconBuilder toBuilder() {
      return this == defaultInstance
          ? new MarkerIconBuilder() : new MarkerIconBuilder().mergeFromMarkerIcon(this);
    }

    @Override
    protected MarkerIconBuilder o0(
        I_2.c_2 parent) {
      MarkerIconBuilder builder = new MarkerIconBuilder(parent);
      return builder;
    }

    @Override
    protected Object p0(I_2.g_2 unused) {
      return new MarkerIcon();
    }

    /**
     * Builder whose bit layout matches the message. Only the description can move into a field
     * builder; the two number fields are stored plainly.
     */
    public static final class MarkerIconBuilder extends
        I_2.b_2<
          MarkerIconBuilder> implements
        k0_2 {
      @Override
      public q_2.b_2
          f() {
        return MapOverlayProto.descriptionDescriptor;
      }

      @Override
      protected I_2.f_2
          D0() {
        return MapOverlayProto.descriptionFieldAccessorTable
            .d(
                MarkerIcon.class, MarkerIcon.MarkerIconBuilder.class);
      }

      private MarkerIconBuilder() {
        maybeForceBuilderInitialization();
      }

      private MarkerIconBuilder(
          I_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (I_2
                .c) {
          getDescriptionFieldBuilder();
        }
      }
      /**
       * Resets the enum to 1, not 0, so a cleared builder reports HINT, consistent with the
       * message's own default.
       */
      @Override
      public MarkerIconBuilder clear() {
        super.clear();
        iconTypeValue_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (descriptionBuilder == null) {
          description = null;
        } else {
          descriptionBuilder.c();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        iconType_ = 1;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      public MarkerIcon getDefaultInstanceForType() {
        return MarkerIcon.getDefaultInstance();
      }

      @Override
      public MarkerIcon build() {
        MarkerIcon result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.t0(result);
        }
        return result;
      }

      /**
       * iconTypeValue and description are copied only when their bits are set. iconType_ is copied
       * whatever its bit, so an unset enum still carries the number 1 into the message, while the
       * bit stays clear.
       */
      @Override
      public MarkerIcon buildPartial() {
        MarkerIcon result = new MarkerIcon(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.iconTypeValue_ = iconTypeValue_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (descriptionBuilder == null) {
            result.description = description;
          } else {
            result.description = descriptionBuilder.b();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        result.iconType_ = iconType_;
        result.bitField0_ = to_bitField0_;
        I0();
        return result;
      }

      @Override
      public MarkerIconBuilder M(
          e0_2 other) {
        if (other instanceof MarkerIcon) {
          return mergeFromMarkerIcon((MarkerIcon) other);
        } else {
          super.M(other);
          return this;
        }
      }

      /**
       * Merging the default instance is a no-op. A present int and a present enum overwrite this
       * builder's values, and a present description is merged field-wise.
       */
      public MarkerIconBuilder mergeFromMarkerIcon(MarkerIcon other) {
        if (other == MarkerIcon.getDefaultInstance()) return this;
        if (other.hasIconTypeValue()) {
          setIconTypeValue(other.getIconTypeValue());
        }
        if (other.hasDescription()) {
          mergeDescription(other.getDescription());
        }
        if (other.hasIconType()) {
          setIconType(other.getIconType());
        }
        s0(other.b);
        J0();
        return this;
      }

      /**
       * Parses a whole MarkerIcon and merges it, still merging the message obtained from the
       * exception in the finally block when parsing fails.
       */
      @Override
      public MarkerIconBuilder mergeFrom(
          com.google.protobuf.k_2 input,
          w_2 extensionRegistry)
          throws java.io.IOException {
        MarkerIcon parsedMessage = null;
        try {
          parsedMessage = PARSER.e(input, extensionRegistry);
        } catch (L_2 e) {
          parsedMessage = (MarkerIcon) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFromMarkerIcon(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int iconTypeValue_ ;
      /**
       * Any int, 0 included, marks the field present, so it is written and compared even when it
       * equals the default.
       */
      public MarkerIconBuilder setIconTypeValue(int value) {
        bitField0_ |= 0x00000001;
        iconTypeValue_ = value;
        J0();
        return this;
      }

      private DialogueTextProto.DialogueText description;
      private J0_2<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object> descriptionBuilder;
      public DialogueTextProto.DialogueText getDescription() {
        if (descriptionBuilder == null) {
          return description == null ? DialogueTextProto.DialogueText.getDefaultInstance() : description;
        } else {
          return descriptionBuilder.f();
        }
      }
      /**
       * Combines with an existing non-default description field-wise; otherwise it replaces it.
       * Bit 0x2 is set either way.
       */
      public MarkerIconBuilder mergeDescription(DialogueTextProto.DialogueText value) {
        if (descriptionBuilder == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
              description != null &&
              description != DialogueTextProto.DialogueText.getDefaultInstance()) {
            description =
              DialogueTextProto.DialogueText.newBuilder(description).mergeFrom(value).buildPartial();
          } else {
            description = value;
          }
          J0();
        } else {
          descriptionBuilder.g(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Lazily moves the description into a field builder seeded with getDescription() and sets
       * the plain field to null.
       */
      private J0_2<
          DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object>
          getDescriptionFieldBuilder() {
        if (descriptionBuilder == null) {
          descriptionBuilder = new J0_2<
              DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, Object>(
                  getDescription(),
                  B0(),
                  G0());
          description = null;
        }
        return descriptionBuilder;
      }

      /**
       * Starts at 1 to match the message default. setIconType rejects null and stores the
       * constant's number, so only numbers 0 to 3 can be set this way.
       */
      private int iconType_ = 1;
      public MarkerIconBuilder setIconType(IconType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        iconType_ = value.getNumber();
        J0();
        return this;
      }

      @Override
      public MarkerIconBuilder l(q_2.g_2 field, Object value) {
        return super.l(field, value);
      }

      @Override
      public MarkerIconBuilder U(q_2.g_2 field) {
        return super.U(field);
      }

      @Override
      public MarkerIconBuilder clone_2() {
        return super.clone_2();
      }

      @Override
      public final MarkerIconBuilder s0(
          final S0_2 unknownFields) {
        return super.s0(unknownFields);
      }

      @Override
      public MarkerIconBuilder a(q_2.g_2 field, Object value) {
        return super.a(field, value);
      }

      @Override
      public final MarkerIconBuilder Y(
          final S0_2 unknownFields) {
        return super.Y(unknownFields);
      }

      @Override
      public MarkerIconBuilder clone() {
        return clone_2();
      }
    }

    private static final MarkerIcon defaultInstance;

    static {
      defaultInstance = new MarkerIcon();
    }

    public static MarkerIcon getDefaultInstance() {
      return defaultInstance;
    }

    @Deprecated
    public static final v0_2<
        MarkerIcon>
        PARSER = new com.google.protobuf.c_2<
        MarkerIcon>() {
      @Override
      public MarkerIcon e(
          com.google.protobuf.k_2 input,
          w_2 extensionRegistry)
          throws L_2 {
        return new MarkerIcon(input, extensionRegistry);
      }
    };

    @Override
    public v0_2<MarkerIcon> getParserForType() {
      return PARSER;
    }

    @Override
    public MarkerIcon getDefaultInstanceForType() {
      return defaultInstance;
    }

  }

  /**
   * Descriptors and field accessor tables for the four messages, each assigned exactly once in the
   * static block below and read by the nested getDescriptor, l0, f and D0 methods.
   */
  private static final q_2.b_2
    descriptionDescriptor;
  private static final
    I_2.f_2 descriptionFieldAccessorTable;
  private static final q_2.b_2
    placementDescriptor;
  private static final
    I_2.f_2 placementFieldAccessorTable;
  private static final q_2.b_2
    mapChangeDescriptor;
  private static final
    I_2.f_2 mapChangeFieldAccessorTable;
  private static final q_2.b_2
    featureDescriptor;
  private static final
    I_2.f_2 featureFieldAccessorTable;

  /**
   * Returns the file descriptor assigned in the static block; it stays null until that block has
   * run.
   */
  public static q_2.h_2
      getDescriptor() {
    return descriptor;
  }
  private static  q_2.h_2
      descriptor;
  static {
    String[] descriptorData = {
      "" };
    descriptor = q_2.h_2.w("app/map/MapOverlayProto.proto");
    // Message descriptors are read by position in the order MarkerIcon 0, MarkerPlacement 1,
    // MapChange 2, FeatureMarker 3. Moving any block below would bind a message to another
    // message's descriptor and field-name table.
    int index = 0;
    descriptionDescriptor = getDescriptor().r().get(index++);
    // Field names in field-number order 1, 2, 3, matching the hasIconTypeValue, getDescription and
    // getIconType accessors of MarkerIcon.
    descriptionFieldAccessorTable = new
      I_2.f_2(
        descriptionDescriptor,
        new String[] {
      "IconTypeValue", "Description", "IconType", });
    placementDescriptor = getDescriptor().r().get(index++);
    // Names for MarkerPlacement's field 1 position and field 2 hint.
    placementFieldAccessorTable = new
      I_2.f_2(
        placementDescriptor,
        new String[] {
      "Position", "Hint", });
    mapChangeDescriptor = getDescriptor().r().get(index++);
    // Names for MapChange's field 1 id and field 2 hint.
    mapChangeFieldAccessorTable = new
      I_2.f_2(
        mapChangeDescriptor,
        new String[] {
      "MapChangeId", "Hint", });
    featureDescriptor = getDescriptor().r().get(index++);
    // Names for FeatureMarker's fields 1, 2 and 18, in the same order as its parsing cases and
    // writeTo.
    featureFieldAccessorTable = new
      I_2.f_2(
        featureDescriptor,
        new String[] {
      "Position", "Text", "FeatureText", });

    // Calling these static methods forces DialogueTextProto and CompassProto to initialize, since
    // the messages here hold DialogueText and Position values.
    DialogueTextProto.getDescriptor();
    CompassProto.getDescriptor();

  }
}
