/*
 * Defines five protobuf message types with their builders: Point holds two optional ints, Frame
 * holds a repeated list of Points, OffsetSet and ContainedOffsets each hold four optional Frame
 * fields, and MainFrame holds one optional Frame. The outer static block takes each message
 * descriptor by position from the file descriptor (0 Point, 1 Frame, 2 OffsetSet, 3
 * ContainedOffsets, 4 MainFrame) and pairs it with a field-name table. Every nested class reads
 * those static fields, so touching any message first runs that block. Each message is parsed by a
 * private stream constructor that loops over tags, written by writeTo with a size cached in
 * getSerializedSize, and compared and hashed field by field together with its unknown fields.
 * Builders keep one presence bit per field, hold nested values either directly or in a field
 * builder, and buildPartial copies only the fields whose bits are set.
 */
package app.common3;

import com.google.protobuf.E0_2;
import com.google.protobuf.I_2;
import com.google.protobuf.J0_2;
import com.google.protobuf.L_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.h0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.w_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FrameOffsetsProto {
   /**
    * File-level descriptor, assigned once in the static block; every message descriptor below is
    * read from its r() list, so it must be assigned before any of them.
    */
   private static q_2.h_2 descriptor;
   /**
    * Descriptor at position 0 of the file descriptor's r() list, used by Point and PointBuilder.
    */
   private static final q_2.b_2 pointDescriptor;
   /**
    * Accessor table for Point, built from pointDescriptor and the names Horizontal and Vertical;
    * Point.l0 and PointBuilder.D0 both pass it their classes through d.
    */
   private static final I_2.f_2 pointAccessorTable;
   /**
    * Descriptor at position 1, used by Frame and its builder, whose only field is the repeated
    * Point list.
    */
   private static final q_2.b_2 frameDescriptor;
   private static final I_2.f_2 frameAccessorTable;
   /**
    * Descriptor at position 2, used by OffsetSet and its builder.
    */
   private static final q_2.b_2 offsetSetDescriptor;
   private static final I_2.f_2 offsetSetAccessorTable;
   /**
    * Descriptor at position 3, used by ContainedOffsets and its builder.
    */
   private static final q_2.b_2 containedOffsetsDescriptor;
   private static final I_2.f_2 containedOffsetsAccessorTable;
   /**
    * Descriptor at position 4, used by MainFrame and its builder.
    */
   private static final q_2.b_2 mainFrameDescriptor;
   private static final I_2.f_2 mainFrameAccessorTable;

   /**
    * The static block calls this right after assigning descriptor, so that assignment has to stay
    * first there or the lookups below would run on null.
    */
   public static q_2.h_2 getDescriptor() {
      return descriptor;
   }

   static {
      String[] descriptorData = new String[]{""};
      // Builds the file descriptor from the proto path through q_2.h_2.w; the five descriptor
      // lookups that follow depend on it, so nothing may be moved above this line.
      descriptor = q_2.h_2.w("app/common3/FrameOffsetsProto.proto");
      // The index alone decides which message each descriptor is; the order here must match the
      // nested classes (0 Point through 4 MainFrame), or a class would be paired with another
      // message's descriptor and field names.
      pointDescriptor = (q_2.b_2)getDescriptor().r().get(0);
      // Names are listed in the same order as the field numbers Point.writeTo uses: Horizontal is
      // written under 1 and Vertical under 2.
      String[] fieldNames = new String[]{"Horizontal", "Vertical"};
      // Each accessor table combines one descriptor with its field-name array; the message and
      // builder classes later call d on it with their own class objects.
      pointAccessorTable = new I_2.f_2(pointDescriptor, fieldNames);
      frameDescriptor = (q_2.b_2)getDescriptor().r().get(1);
      // fieldNames is reused for every table, so each new array must be assigned before the table
      // that reads it is constructed.
      fieldNames = new String[]{"Point"};
      frameAccessorTable = new I_2.f_2(frameDescriptor, fieldNames);
      offsetSetDescriptor = (q_2.b_2)getDescriptor().r().get(2);
      // OffsetSet names in the order of the numbers its writeTo uses: MainOffset 1, PrimaryOffset
      // 2, SecondaryOffset 3, SkinOffset 4.
      fieldNames = new String[]{"MainOffset", "PrimaryOffset", "SecondaryOffset", "SkinOffset"};
      offsetSetAccessorTable = new I_2.f_2(offsetSetDescriptor, fieldNames);
      containedOffsetsDescriptor = (q_2.b_2)getDescriptor().r().get(3);
      // ContainedOffsets has the same four-Frame layout under other names: MainOffset 1,
      // BaseOffset 2, ContainedOffset 3, ContainedBaseOffset 4.
      fieldNames = new String[]{"MainOffset", "BaseOffset", "ContainedOffset", "ContainedBaseOffset"};
      containedOffsetsAccessorTable = new I_2.f_2(containedOffsetsDescriptor, fieldNames);
      mainFrameDescriptor = (q_2.b_2)getDescriptor().r().get(4);
      // MainFrame's single name, matching the one field its writeTo emits under number 1.
      fieldNames = new String[]{"MainOffset"};
      mainFrameAccessorTable = new I_2.f_2(mainFrameDescriptor, fieldNames);
   }

   /**
    * Message with one optional Frame, mainOffset; presence lives in bit 1 of bitField0 rather than
    * in a null check, so getMainOffset can hand back Frame's default instance while hasMainOffset
    * reports false.
    */
   public static final class MainFrame extends I_2 implements k0_2 {
      private static final long serialVersionUID = 0L;
      /**
       * Bit 1 set means mainOffset came from the input or from a builder; writeTo,
       * getSerializedSize, equals and hashCode all test this bit, not the reference.
       */
      private int bitField0;
      /**
       * Null until parsed or copied in by buildPartial; getMainOffset replaces null with Frame's
       * default instance.
       */
      private Frame mainOffset;
      /**
       * Cache for isInitialized: -1 means not yet computed and 1 means initialized; both
       * constructors start it at -1.
       */
      private byte memoizedIsInitialized;
      /**
       * Shared empty instance; builders and toBuilder compare against it by identity to skip
       * merging work.
       */
      private static final MainFrame defaultInstance = new MainFrame();
      /**
       * Each parse constructs a new MainFrame through the private stream constructor;
       * MainFrameBuilder.mergeFrom also parses through this object before merging.
       */
      @Deprecated
      public static final v0_2<MainFrame> parser = new com.google.protobuf.c_2<MainFrame>() {
         // Delegates straight to the stream constructor, which throws NullPointerException before
         // reading anything when extensionRegistry is null.
         public MainFrame e(k_2 input, w_2 extensionRegistry) throws L_2 {
            return new MainFrame(input, extensionRegistry);
         }
      };

      /**
       * Called by buildPartial, which then writes mainOffset and bitField0 into the new object
       * directly; those private fields are reachable from the nested builder class.
       */
      private MainFrame(I_2.b_2<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      /**
       * Used for defaultInstance and by p0, so such a message has no bits set and a null
       * mainOffset.
       */
      private MainFrame() {
         this.memoizedIsInitialized = -1;
      }

      /**
       * Returns b, the unknown-field set the stream constructor builds from every tag its switch
       * did not handle.
       */
      public final S0_2 N() {
         return this.b;
      }

      // Reads fields from the input until the end tag or an unparseable unknown field.
      private MainFrame(k_2 input, w_2 extensionRegistry) throws L_2 {
         // Runs the empty constructor first so the isInitialized cache starts at -1 before any
         // field is read.
         this();
         // A null registry is rejected up front; without this check it would only fail later,
         // inside a nested parse.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            // Collects every tag the switch does not handle; it is turned into b in the finally
            // block so writeTo can emit those fields again.
            S0_2.b_2 unknownFields = S0_2.X();
            boolean done = false;

            try {
               while(!done) {
                  // A tag of 0 stops the loop; tag 10 is field number 1 shifted left three bits
                  // with wire type 2, a length-delimited nested message.
                  int tag = input.L();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     Frame.FrameBuilder subBuilder = null;
                     // If field 1 already appeared in this input, the earlier Frame becomes a
                     // builder and the new one is merged into it: a first occurrence with 2 points
                     // and a second with 1 leaves mainOffset with 3 points.
                     if ((this.bitField0 & 1) != 0) {
                        subBuilder = this.mainOffset.toBuilder();
                     }

                     // The nested Frame is read with Frame's own parser; if that throws, the
                     // assignment and the bit update below are skipped for this occurrence.
                     this.mainOffset = input.B(FrameOffsetsProto.Frame.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrame(this.mainOffset);
                        this.mainOffset = subBuilder.buildPartial();
                     }

                     // Setting the bit only after the value is stored keeps hasMainOffset from
                     // reporting true for an occurrence that failed to parse.
                     this.bitField0 |= 1;
                     break;
                  default:
                     // Other tags go to s0 with the unknown-field collector; when s0 returns
                     // false, reading stops as if the end had been reached.
                     if (!s0(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (L_2 e) {
               // Both catch paths call l with this partly filled message before rethrowing, so a
               // caller gets one exception type either way.
               throw e.l(this);
            } catch (IOException e) {
               // Plain IOExceptions are wrapped in a new L_2, so callers of the parser only need
               // to handle L_2.
               throw (new L_2(e)).l(this);
            } finally {
               // Runs on success and on failure, so b is assigned even when reading throws part
               // way through.
               this.b = unknownFields.build();
               this.n0();
            }

         }
      }

      /**
       * Returns the descriptor the outer static block took from position 4.
       */
      public static final q_2.b_2 getDescriptor() {
         return FrameOffsetsProto.mainFrameDescriptor;
      }

      /**
       * Passes MainFrame and MainFrameBuilder to d on the shared accessor table;
       * MainFrameBuilder.D0 makes the identical call.
       */
      protected I_2.f_2 l0() {
         return FrameOffsetsProto.mainFrameAccessorTable.d(MainFrame.class, MainFrame.MainFrameBuilder.class);
      }

      public v0_2<MainFrame> getParserForType() {
         return parser;
      }

      /**
       * Presence is read from bit 1, so a Frame set to the default instance still counts as
       * present.
       */
      public boolean hasMainOffset() {
         return (this.bitField0 & 1) != 0;
      }

      /**
       * Never returns null: an absent or unset field reads as Frame's default instance, whose
       * point list is empty.
       */
      public Frame getMainOffset() {
         return this.mainOffset == null ? FrameOffsetsProto.Frame.getDefaultInstance() : this.mainOffset;
      }

      /**
       * No field of this message is checked, so the first call turns the -1 cache into 1 and
       * returns true; later calls return the cached answer.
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
       * Field 1 is written only when bit 1 is set; the unknown fields in b follow, so fields this
       * class did not recognize on input are written out again.
       */
      public void writeTo(m_2 output) throws IOException {
         if ((this.bitField0 & 1) != 0) {
            output.K0(1, this.getMainOffset());
         }

         this.b.writeTo(output);
      }

      public int getSerializedSize() {
         // a_5 holds the cached size; any value other than -1 is returned as is, and a fresh
         // result is stored there before returning.
         int size = this.a_5;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            // The size is summed under the same condition writeTo uses for writing, so the two
            // agree; changing one of them without the other would make them disagree.
            if ((this.bitField0 & 1) != 0) {
               size += m_2.G(1, this.getMainOffset());
            }

            size += this.b.getSerializedSize();
            this.a_5 = size;
            return size;
         }
      }

      /**
       * Two MainFrames are equal when presence matches, the Frames match where present and the
       * unknown fields are equal; any other object type is handed to super.equals.
       */
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof MainFrame)) {
            return super.equals(obj);
         } else {
            MainFrame other = (MainFrame)obj;
            boolean result = true;
            // Presence is compared before value, so an absent field and a present default Frame
            // make the messages unequal.
            result = result && this.hasMainOffset() == other.hasMainOffset();
            if (this.hasMainOffset()) {
               result = result && this.getMainOffset().equals(other.getMainOffset());
            }

            result = result && this.b.equals(other.b);
            return result;
         }
      }

      public int hashCode() {
         // memoizedHashCode keeps the result after the first call; 0 is read as not yet computed.
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            // With mainOffset present, descriptor hash d, Frame hash h and unknown-field hash u,
            // the result is 29 * (53 * (37 * (779 + d) + 1) + h) + u, computed in int arithmetic
            // that wraps on overflow.
            hash = 779 + getDescriptor().hashCode();
            if (this.hasMainOffset()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getMainOffset().hashCode();
            }

            hash = 29 * hash + this.b.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      /**
       * Returns a new empty message; the argument is not read.
       */
      protected Object p0(I_2.g_2 unused) {
         return new MainFrame();
      }

      public static MainFrame getDefaultInstance() {
         return defaultInstance;
      }

      public MainFrame getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Goes through toBuilder on the default instance, which returns a new builder without
       * merging anything.
       */
      public static MainFrameBuilder newBuilder() {
         return getDefaultInstance().toBuilder();
      }

      public MainFrameBuilder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Starts from an empty builder and merges the prototype, so only its present field and its
       * unknown fields are copied in.
       */
      public static MainFrameBuilder newBuilderFrom(MainFrame prototype) {
         return getDefaultInstance().toBuilder().mergeMainFrame(prototype);
      }

      public MainFrameBuilder toBuilder() {
         // The default instance skips the merge; mergeMainFrame would return at once for it
         // anyway.
         return this == getDefaultInstance() ? new MainFrameBuilder() : (new MainFrameBuilder()).mergeMainFrame(this);
      }

      /**
       * Passes the parent to the builder's constructor, which then runs
       * maybeForceBuilderInitialization.
       */
      protected MainFrameBuilder o0(I_2.c_2 parent) {
         return new MainFrameBuilder(parent);
      }

      /**
       * Holds mainOffset either as a plain Frame or, once getMainOffsetFieldBuilder has run, in
       * mainOffsetBuilder; after that switch the plain field is null and every read, merge and
       * build goes through the field builder.
       */
      public static final class MainFrameBuilder extends I_2.b_2<MainFrameBuilder> implements k0_2 {
         /**
          * Bit 1 records that mainOffset was set or merged; buildPartial copies the field only
          * when this bit is set.
          */
         private int bitField0;
         private Frame mainOffset;
         /**
          * Created only by maybeForceBuilderInitialization when I_2.c is true; otherwise it stays
          * null and the plain mainOffset field is used.
          */
         private J0_2<Frame, Frame.FrameBuilder, Object> mainOffsetBuilder;

         protected I_2.f_2 D0() {
            return FrameOffsetsProto.mainFrameAccessorTable.d(MainFrame.class, MainFrame.MainFrameBuilder.class);
         }

         private MainFrameBuilder() {
            this.maybeForceBuilderInitialization();
         }

         private MainFrameBuilder(I_2.c_2 parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         /**
          * Creates the field builder up front only when I_2.c is true; in all other cases the
          * builder works on the plain reference.
          */
         private void maybeForceBuilderInitialization() {
            if (I_2.c) {
               this.getMainOffsetFieldBuilder();
            }

         }

         /**
          * Resets through whichever storage is active, calling c on the field builder when it
          * exists, and then clears bit 1.
          */
         public MainFrameBuilder clear() {
            super.clear();
            if (this.mainOffsetBuilder == null) {
               this.mainOffset = null;
            } else {
               this.mainOffsetBuilder.c();
            }

            // -2 has every bit set except the lowest, so bitField0 & -2 clears only bit 1: 3 & -2
            // gives 2.
            this.bitField0 &= -2;
            return this;
         }

         public MainFrameBuilder clone_2() {
            return super.clone_2();
         }

         public q_2.b_2 f() {
            return FrameOffsetsProto.mainFrameDescriptor;
         }

         public MainFrame getDefaultInstanceForType() {
            return FrameOffsetsProto.MainFrame.getDefaultInstance();
         }

         /**
          * Returns what buildPartial returns unless isInitialized reports false, in which case the
          * exception made by t0 is thrown.
          */
         public MainFrame build() {
            MainFrame result = this.buildPartial();
            if (!result.isInitialized()) {
               throw com.google.protobuf.a_2.a_3.t0(result);
            } else {
               return result;
            }
         }

         /**
          * Copies mainOffset only when bit 1 is set, taking it from the field builder through b()
          * when one exists, and marks the same bit on the result.
          */
         public MainFrame buildPartial() {
            MainFrame result = new MainFrame(this);
            // The result's bits are rebuilt from zero, so only fields actually copied are marked
            // present on it.
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               if (this.mainOffsetBuilder == null) {
                  result.mainOffset = this.mainOffset;
               } else {
                  result.mainOffset = this.mainOffsetBuilder.b();
               }

               to_bitField0_ |= 1;
            }

            result.bitField0 = to_bitField0_;
            this.I0();
            return result;
         }

         /**
          * A MainFrame takes the field-aware merge below; any other e0_2 is passed to super.M.
          */
         public MainFrameBuilder M(e0_2 other) {
            if (other instanceof MainFrame) {
               return this.mergeMainFrame((MainFrame)other);
            }

            super.M(other);
            return this;
         }

         /**
          * The default instance adds nothing and is skipped by identity; otherwise the present
          * field is merged through setMainOffset and other's unknown fields through s0.
          */
         public MainFrameBuilder mergeMainFrame(MainFrame other) {
            if (other == FrameOffsetsProto.MainFrame.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasMainOffset()) {
                  // Going through setMainOffset makes merges combine Frames: merging two
                  // MainFrames whose offsets hold 1 and 2 points leaves 3 points here.
                  this.setMainOffset(other.getMainOffset());
               }

               this.s0(other.b);
               this.J0();
               return this;
            }
         }

         /**
          * Parses a whole MainFrame first and merges it afterwards; if parsing throws, the message
          * cast from e.b() is still merged in the finally block before the exception from e.o()
          * leaves.
          */
         public MainFrameBuilder mergeFrom(k_2 input, w_2 extensionRegistry) throws IOException {
            MainFrame parsedMessage = null;

            try {
               parsedMessage = MainFrame.parser.e(input, extensionRegistry);
            } catch (L_2 e) {
               parsedMessage = (MainFrame)e.b();
               throw e.o();
            } finally {
               // parsedMessage stays null when neither the parser nor the exception produced a
               // message, and then the builder is left as it was.
               if (parsedMessage != null) {
                  this.mergeMainFrame(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Reads from whichever storage is active; an unset plain field reads as Frame's default
          * instance, never null.
          */
         public Frame getMainOffset() {
            if (this.mainOffsetBuilder == null) {
               return this.mainOffset == null ? Frame.getDefaultInstance() : this.mainOffset;
            } else {
               return this.mainOffsetBuilder.f();
            }
         }

         // Merges into the current value when one is already set.
         public MainFrameBuilder setMainOffset(Frame value) {
            // With no field builder the value goes to the plain field; with one it is handed to
            // the field builder's g and the plain field stays null.
            if (this.mainOffsetBuilder == null) {
               // Merging happens only when bit 1 is set and the current value is a real Frame
               // other than the shared default; unset, null or default values are simply replaced.
               if ((this.bitField0 & 1) != 0 && this.mainOffset != null && this.mainOffset != Frame.getDefaultInstance()) {
                  this.mainOffset = Frame.newBuilderFrom(this.mainOffset).mergeFrame(value).buildPartial();
               } else {
                  this.mainOffset = value;
               }

               this.J0();
            } else {
               this.mainOffsetBuilder.g(value);
            }

            // Bit 1 is set on both paths, so even an empty Frame counts as present afterwards.
            this.bitField0 |= 1;
            return this;
         }

         /**
          * Builds the field builder from the current value and then nulls the plain field so only
          * one of the two holds the Frame; later calls return the same builder.
          */
         private J0_2<Frame, Frame.FrameBuilder, Object> getMainOffsetFieldBuilder() {
            if (this.mainOffsetBuilder == null) {
               this.mainOffsetBuilder = new J0_2<>(this.getMainOffset(), this.B0(), this.G0());
               this.mainOffset = null;
            }

            return this.mainOffsetBuilder;
         }

         /**
          * This override and the ones after it call the inherited method and only narrow the
          * return type to MainFrameBuilder, so chained calls keep the builder's own methods in
          * view.
          */
         public final MainFrameBuilder s0(S0_2 unknownFields) {
            return super.s0(unknownFields);
         }

         public final MainFrameBuilder Y(S0_2 unknownFields) {
            return super.Y(unknownFields);
         }

         public MainFrameBuilder a(q_2.g_2 field, Object value) {
            return super.a(field, value);
         }

         public MainFrameBuilder l(q_2.g_2 field, Object value) {
            return super.l(field, value);
         }

         public MainFrameBuilder U(q_2.g_2 field) {
            return super.U(field);
         }

         /**
          * clone delegates to clone_2, which returns super.clone_2() typed as this builder.
          */
         public MainFrameBuilder clone() {
            return this.clone_2();
         }
      }
   }

   /**
    * Message with four optional Frame fields numbered 1 to 4, each with its own presence bit: 1
    * main, 2 base, 4 contained, 8 contained base.
    */
   public static final class ContainedOffsets extends I_2 implements k0_2 {
      private static final long serialVersionUID = 0L;
      /**
       * Bit values 1, 2, 4 and 8 map to fields 1 to 4; a message with main and contained offsets
       * present has bitField0 equal to 5.
       */
      private int bitField0;
      private Frame mainOffset;
      private Frame baseOffset;
      private Frame containedOffset;
      private Frame containedBaseOffset;
      private byte memoizedIsInitialized;
      /**
       * Assigned in the static block further down, together with parser, rather than at the
       * declaration.
       */
      private static final ContainedOffsets defaultInstance;
      @Deprecated
      public static final v0_2<ContainedOffsets> parser;

      private ContainedOffsets(I_2.b_2<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private ContainedOffsets() {
         this.memoizedIsInitialized = -1;
      }

      // Reads fields from the input until the end tag or an unparseable unknown field.
      private ContainedOffsets(k_2 input, w_2 extensionRegistry) throws L_2 {
         // The empty constructor runs first, leaving all four fields null and the isInitialized
         // cache at -1.
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            S0_2.b_2 unknownFields = S0_2.X();
            boolean done = false;

            try {
               while(!done) {
                  // Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited: field n gives
                  // n * 8 + 2, so field 3 gives 26.
                  int tag = input.L();
                  // One subBuilder variable serves every case; each case resets it to null first,
                  // so a builder from an earlier case is never merged into the wrong field.
                  Frame.FrameBuilder subBuilder;
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     subBuilder = null;
                     // A repeated field 1 is merged into the value already read, so points from
                     // both occurrences are kept.
                     if ((this.bitField0 & 1) != 0) {
                        subBuilder = this.mainOffset.toBuilder();
                     }

                     this.mainOffset = input.B(FrameOffsetsProto.Frame.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrame(this.mainOffset);
                        this.mainOffset = subBuilder.buildPartial();
                     }

                     this.bitField0 |= 1;
                     break;
                  case 18:
                     subBuilder = null;
                     // Tests bit 2, the bit of baseOffset; each case must test and set the bit of
                     // its own field, or repeats would be merged into the wrong value.
                     if ((this.bitField0 & 2) != 0) {
                        subBuilder = this.baseOffset.toBuilder();
                     }

                     this.baseOffset = input.B(FrameOffsetsProto.Frame.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrame(this.baseOffset);
                        this.baseOffset = subBuilder.buildPartial();
                     }

                     this.bitField0 |= 2;
                     break;
                  case 26:
                     subBuilder = null;
                     // Bit 4 belongs to containedOffset; a second occurrence of field 3 is merged
                     // into the first.
                     if ((this.bitField0 & 4) != 0) {
                        subBuilder = this.containedOffset.toBuilder();
                     }

                     this.containedOffset = input.B(FrameOffsetsProto.Frame.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrame(this.containedOffset);
                        this.containedOffset = subBuilder.buildPartial();
                     }

                     this.bitField0 |= 4;
                     break;
                  case 34:
                     subBuilder = null;
                     // Bit 8 belongs to containedBaseOffset, the last of the four fields.
                     if ((this.bitField0 & 8) != 0) {
                        subBuilder = this.containedBaseOffset.toBuilder();
                     }

                     this.containedBaseOffset = input.B(FrameOffsetsProto.Frame.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrame(this.containedBaseOffset);
                        this.containedBaseOffset = subBuilder.buildPartial();
                     }

                     this.bitField0 |= 8;
                     break;
                  default:
                     // Unknown tags are kept in the collector; a false return from s0 ends the
                     // loop.
                     if (!s0(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (L_2 e) {
               throw e.l(this);
            } catch (IOException e) {
               throw (new L_2(e)).l(this);
            } finally {
               // b is assigned whether the loop finished normally or threw.
               this.b = unknownFields.build();
               this.n0();
            }

         }
      }

      /**
       * Returns the descriptor stored at position 3 by the outer static block.
       */
      public static final q_2.b_2 getDescriptor() {
         return FrameOffsetsProto.containedOffsetsDescriptor;
      }

      public final S0_2 N() {
         return this.b;
      }

      /**
       * Pairs this message and its builder class with the shared accessor table through d.
       */
      protected I_2.f_2 l0() {
         return FrameOffsetsProto.containedOffsetsAccessorTable.d(ContainedOffsets.class, FrameOffsetsProto.ContainedOffsets.ContainedOffsetsBuilder.class);
      }

      public v0_2<ContainedOffsets> getParserForType() {
         return parser;
      }

      /**
       * Each has method tests one bit; the matching get method replaces a null field with Frame's
       * default, so a get never returns null.
       */
      public boolean hasMainOffset() {
         return (this.bitField0 & 1) != 0;
      }

      /**
       * Returns Frame's default instance when the field was never set, even though hasMainOffset
       * is then false.
       */
      public Frame getMainOffset() {
         return this.mainOffset == null ? FrameOffsetsProto.Frame.getDefaultInstance() : this.mainOffset;
      }

      public boolean hasBaseOffset() {
         return (this.bitField0 & 2) != 0;
      }

      public Frame getBaseOffset() {
         return this.baseOffset == null ? FrameOffsetsProto.Frame.getDefaultInstance() : this.baseOffset;
      }

      public boolean hasContainedOffset() {
         return (this.bitField0 & 4) != 0;
      }

      public Frame getContainedOffset() {
         return this.containedOffset == null ? FrameOffsetsProto.Frame.getDefaultInstance() : this.containedOffset;
      }

      public boolean hasContainedBaseOffset() {
         return (this.bitField0 & 8) != 0;
      }

      public Frame getContainedBaseOffset() {
         return this.containedBaseOffset == null ? FrameOffsetsProto.Frame.getDefaultInstance() : this.containedBaseOffset;
      }

      /**
       * No field is checked, so the first call stores 1 in the cache and every call returns true.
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
       * Fields are written in number order 1 to 4, each only when its bit is set, followed by the
       * unknown fields in b.
       */
      public void writeTo(m_2 output) throws IOException {
         if ((this.bitField0 & 1) != 0) {
            output.K0(1, this.getMainOffset());
         }

         if ((this.bitField0 & 2) != 0) {
            output.K0(2, this.getBaseOffset());
         }

         if ((this.bitField0 & 4) != 0) {
            output.K0(3, this.getContainedOffset());
         }

         if ((this.bitField0 & 8) != 0) {
            output.K0(4, this.getContainedBaseOffset());
         }

         this.b.writeTo(output);
      }

      /**
       * Cached in a_5 after the first computation; with only fields 1 and 3 present the size is
       * G(1, main) + G(3, contained) plus the unknown-field size.
       */
      public int getSerializedSize() {
         int size = this.a_5;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            // Each condition here matches the one in writeTo, so the size covers exactly the bytes
            // writeTo produces.
            if ((this.bitField0 & 1) != 0) {
               size += m_2.G(1, this.getMainOffset());
            }

            if ((this.bitField0 & 2) != 0) {
               size += m_2.G(2, this.getBaseOffset());
            }

            if ((this.bitField0 & 4) != 0) {
               size += m_2.G(3, this.getContainedOffset());
            }

            if ((this.bitField0 & 8) != 0) {
               size += m_2.G(4, this.getContainedBaseOffset());
            }

            size += this.b.getSerializedSize();
            this.a_5 = size;
            return size;
         }
      }

      /**
       * All four fields are compared by presence first and then by value where present, and the
       * unknown fields last.
       */
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ContainedOffsets)) {
            return super.equals(obj);
         } else {
            ContainedOffsets other = (ContainedOffsets)obj;
            boolean result = true;
            // A missing field on one side and a present default Frame on the other makes the
            // messages unequal.
            result = result && this.hasMainOffset() == other.hasMainOffset();
            if (this.hasMainOffset()) {
               result = result && this.getMainOffset().equals(other.getMainOffset());
            }

            result = result && this.hasBaseOffset() == other.hasBaseOffset();
            if (this.hasBaseOffset()) {
               result = result && this.getBaseOffset().equals(other.getBaseOffset());
            }

            result = result && this.hasContainedOffset() == other.hasContainedOffset();
            if (this.hasContainedOffset()) {
               result = result && this.getContainedOffset().equals(other.getContainedOffset());
            }

            result = result && this.hasContainedBaseOffset() == other.hasContainedBaseOffset();
            if (this.hasContainedBaseOffset()) {
               result = result && this.getContainedBaseOffset().equals(other.getContainedBaseOffset());
            }

            result = result && this.b.equals(other.b);
            return result;
         }
      }

      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            // Each present field mixes in its number with 37 and its Frame hash with 53, in number
            // order, so equal Frames under different fields still change the hash differently.
            hash = 779 + getDescriptor().hashCode();
            if (this.hasMainOffset()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getMainOffset().hashCode();
            }

            if (this.hasBaseOffset()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getBaseOffset().hashCode();
            }

            if (this.hasContainedOffset()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getContainedOffset().hashCode();
            }

            if (this.hasContainedBaseOffset()) {
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getContainedBaseOffset().hashCode();
            }

            hash = 29 * hash + this.b.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      /**
       * Returns a new empty message; the argument is not read.
       */
      protected Object p0(I_2.g_2 unused) {
         return new ContainedOffsets();
      }

      public static ContainedOffsets getDefaultInstance() {
         return defaultInstance;
      }

      public ContainedOffsets getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Returns a new empty builder by way of the default instance's toBuilder.
       */
      public static ContainedOffsetsBuilder newBuilder() {
         return getDefaultInstance().toBuilder();
      }

      public ContainedOffsetsBuilder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Copies only the prototype's present fields and unknown fields into an empty builder.
       */
      public static ContainedOffsetsBuilder newBuilderFrom(ContainedOffsets prototype) {
         return getDefaultInstance().toBuilder().mergeContainedOffsets(prototype);
      }

      /**
       * A non-default message is merged field by field into a new builder.
       */
      public ContainedOffsetsBuilder toBuilder() {
         return this == getDefaultInstance() ? new ContainedOffsetsBuilder() : (new ContainedOffsetsBuilder()).mergeContainedOffsets(this);
      }

      protected ContainedOffsetsBuilder o0(I_2.c_2 parent) {
         return new ContainedOffsetsBuilder(parent);
      }

      static {
         // defaultInstance is created here, before parser; the parser's e builds each message with
         // the stream constructor.
         defaultInstance = new ContainedOffsets();
         parser = new com.google.protobuf.c_2<ContainedOffsets>() {
            public ContainedOffsets e(k_2 input, w_2 extensionRegistry) throws L_2 {
               return new ContainedOffsets(input, extensionRegistry);
            }
         };
      }

      /**
       * Keeps each of the four Frames either in its plain field or, once its field builder exists,
       * in that field builder; bits 1, 2, 4 and 8 record which fields were set.
       */
      public static final class ContainedOffsetsBuilder extends I_2.b_2<ContainedOffsetsBuilder> implements k0_2 {
         /**
          * Bits 1, 2, 4 and 8 stand for main, base, contained and contained base, in that order.
          */
         private int bitField0;
         private Frame mainOffset;
         /**
          * Each of the four field builders is created only by maybeForceBuilderInitialization when
          * I_2.c is true, and creating one nulls its plain field.
          */
         private J0_2<Frame, Frame.FrameBuilder, Object> mainOffsetBuilder;
         private Frame baseOffset;
         private J0_2<Frame, Frame.FrameBuilder, Object> baseOffsetBuilder;
         private Frame containedOffset;
         private J0_2<Frame, Frame.FrameBuilder, Object> containedOffsetBuilder;
         private Frame containedBaseOffset;
         private J0_2<Frame, Frame.FrameBuilder, Object> containedBaseOffsetBuilder;

         protected I_2.f_2 D0() {
            return FrameOffsetsProto.containedOffsetsAccessorTable.d(FrameOffsetsProto.ContainedOffsets.class, FrameOffsetsProto.ContainedOffsets.ContainedOffsetsBuilder.class);
         }

         private ContainedOffsetsBuilder() {
            this.maybeForceBuilderInitialization();
         }

         private ContainedOffsetsBuilder(I_2.c_2 parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         /**
          * Creates all four field builders together, and only when I_2.c is true.
          */
         private void maybeForceBuilderInitialization() {
            if (I_2.c) {
               this.getMainOffsetFieldBuilder();
               this.getBaseOffsetFieldBuilder();
               this.getContainedOffsetFieldBuilder();
               this.getContainedBaseOffsetFieldBuilder();
            }

         }

         /**
          * Each field is reset through its active storage and then its bit cleared: -2, -3, -5 and
          * -9 are the complements of 1, 2, 4 and 8, so all four low bits end up 0.
          */
         public ContainedOffsetsBuilder clear() {
            super.clear();
            if (this.mainOffsetBuilder == null) {
               this.mainOffset = null;
            } else {
               this.mainOffsetBuilder.c();
            }

            this.bitField0 &= -2;
            if (this.baseOffsetBuilder == null) {
               this.baseOffset = null;
            } else {
               this.baseOffsetBuilder.c();
            }

            // Clearing base after main leaves bitField0 & 3 equal to 0.
            this.bitField0 &= -3;
            if (this.containedOffsetBuilder == null) {
               this.containedOffset = null;
            } else {
               this.containedOffsetBuilder.c();
            }

            this.bitField0 &= -5;
            if (this.containedBaseOffsetBuilder == null) {
               this.containedBaseOffset = null;
            } else {
               this.containedBaseOffsetBuilder.c();
            }

            this.bitField0 &= -9;
            return this;
         }

         public ContainedOffsetsBuilder clone_2() {
            return super.clone_2();
         }

         public q_2.b_2 f() {
            return FrameOffsetsProto.containedOffsetsDescriptor;
         }

         public ContainedOffsets getDefaultInstanceForType() {
            return FrameOffsetsProto.ContainedOffsets.getDefaultInstance();
         }

         /**
          * Returns the buildPartial result unless isInitialized reports false, which makes t0's
          * exception be thrown.
          */
         public ContainedOffsets build() {
            ContainedOffsets result = this.buildPartial();
            if (!result.isInitialized()) {
               throw com.google.protobuf.a_2.a_3.t0(result);
            } else {
               return result;
            }
         }

         /**
          * Copies each field whose bit is set, from its field builder through b() when one exists:
          * with bitField0 9, only mainOffset and containedBaseOffset are copied and the result's
          * bits are 9 as well.
          */
         public ContainedOffsets buildPartial() {
            ContainedOffsets result = new ContainedOffsets(this);
            // The builder's bits are read once; the result's bits start from 0 and gain only the
            // fields copied.
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               if (this.mainOffsetBuilder == null) {
                  result.mainOffset = this.mainOffset;
               } else {
                  result.mainOffset = this.mainOffsetBuilder.b();
               }

               to_bitField0_ |= 1;
            }

            if ((from_bitField0_ & 2) != 0) {
               if (this.baseOffsetBuilder == null) {
                  result.baseOffset = this.baseOffset;
               } else {
                  result.baseOffset = this.baseOffsetBuilder.b();
               }

               to_bitField0_ |= 2;
            }

            if ((from_bitField0_ & 4) != 0) {
               if (this.containedOffsetBuilder == null) {
                  result.containedOffset = this.containedOffset;
               } else {
                  result.containedOffset = this.containedOffsetBuilder.b();
               }

               to_bitField0_ |= 4;
            }

            if ((from_bitField0_ & 8) != 0) {
               if (this.containedBaseOffsetBuilder == null) {
                  result.containedBaseOffset = this.containedBaseOffset;
               } else {
                  result.containedBaseOffset = this.containedBaseOffsetBuilder.b();
               }

               to_bitField0_ |= 8;
            }

            result.bitField0 = to_bitField0_;
            this.I0();
            return result;
         }

         /**
          * Same-type messages go to mergeContainedOffsets; other e0_2 values go to super.M.
          */
         public ContainedOffsetsBuilder M(e0_2 other) {
            if (other instanceof ContainedOffsets) {
               return this.mergeContainedOffsets((ContainedOffsets)other);
            }

            super.M(other);
            return this;
         }

         /**
          * Each present field of other goes through its own merge method, so a Frame already set
          * here gains other's points instead of being replaced.
          */
         public ContainedOffsetsBuilder mergeContainedOffsets(ContainedOffsets other) {
            if (other == FrameOffsetsProto.ContainedOffsets.getDefaultInstance()) {
               return this;
            } else {
               // Fields absent in other leave this builder's value and bit unchanged.
               if (other.hasMainOffset()) {
                  this.mergeMainOffset(other.getMainOffset());
               }

               if (other.hasBaseOffset()) {
                  this.mergeBaseOffset(other.getBaseOffset());
               }

               if (other.hasContainedOffset()) {
                  this.mergeContainedOffset(other.getContainedOffset());
               }

               if (other.hasContainedBaseOffset()) {
                  this.mergeContainedBaseOffset(other.getContainedBaseOffset());
               }

               this.s0(other.b);
               this.J0();
               return this;
            }
         }

         /**
          * Parses into a complete message and merges it; on a parse error the message from e.b()
          * is merged in the finally block before e.o() is thrown.
          */
         public ContainedOffsetsBuilder mergeFrom(k_2 input, w_2 extensionRegistry) throws IOException {
            ContainedOffsets parsedMessage = null;

            try {
               parsedMessage = ContainedOffsets.parser.e(input, extensionRegistry);
            } catch (L_2 e) {
               // The cast message is kept so the finally block can merge it even though this block
               // throws.
               parsedMessage = (ContainedOffsets)e.b();
               throw e.o();
            } finally {
               // A null message leaves the builder unchanged.
               if (parsedMessage != null) {
                  this.mergeContainedOffsets(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Reads through the field builder when one exists, else returns the plain field or
          * Frame's default.
          */
         public Frame getMainOffset() {
            if (this.mainOffsetBuilder == null) {
               return this.mainOffset == null ? Frame.getDefaultInstance() : this.mainOffset;
            } else {
               return this.mainOffsetBuilder.f();
            }
         }

         /**
          * Replaces when the field is unset, null or the Frame default; otherwise builds a new
          * Frame from the current value merged with value, so points from both are kept, current
          * ones first.
          */
         public ContainedOffsetsBuilder mergeMainOffset(Frame value) {
            if (this.mainOffsetBuilder == null) {
               // The identity check against Frame's default keeps the shared default from being
               // used as a merge base; it is simply replaced.
               if ((this.bitField0 & 1) != 0 && this.mainOffset != null && this.mainOffset != Frame.getDefaultInstance()) {
                  this.mainOffset = Frame.newBuilderFrom(this.mainOffset).mergeFrame(value).buildPartial();
               } else {
                  this.mainOffset = value;
               }

               this.J0();
            } else {
               // With a field builder active, g receives the value and the plain field is not
               // touched.
               this.mainOffsetBuilder.g(value);
            }

            // Bit 1 is set on both paths, so merging an empty Frame still marks the field present.
            this.bitField0 |= 1;
            return this;
         }

         /**
          * Builds from the current value, then nulls the plain field so the two can never hold
          * different Frames; later calls return the same builder.
          */
         private J0_2<Frame, Frame.FrameBuilder, Object> getMainOffsetFieldBuilder() {
            if (this.mainOffsetBuilder == null) {
               this.mainOffsetBuilder = new J0_2<>(this.getMainOffset(), this.B0(), this.G0());
               this.mainOffset = null;
            }

            return this.mainOffsetBuilder;
         }

         public Frame getBaseOffset() {
            if (this.baseOffsetBuilder == null) {
               return this.baseOffset == null ? Frame.getDefaultInstance() : this.baseOffset;
            } else {
               return this.baseOffsetBuilder.f();
            }
         }

         /**
          * Same rule on bit 2 for baseOffset: a 2-point base merged with a 1-point Frame ends with
          * 3 points.
          */
         public ContainedOffsetsBuilder mergeBaseOffset(Frame value) {
            if (this.baseOffsetBuilder == null) {
               if ((this.bitField0 & 2) != 0 && this.baseOffset != null && this.baseOffset != Frame.getDefaultInstance()) {
                  this.baseOffset = Frame.newBuilderFrom(this.baseOffset).mergeFrame(value).buildPartial();
               } else {
                  this.baseOffset = value;
               }

               this.J0();
            } else {
               this.baseOffsetBuilder.g(value);
            }

            this.bitField0 |= 2;
            return this;
         }

         private J0_2<Frame, Frame.FrameBuilder, Object> getBaseOffsetFieldBuilder() {
            if (this.baseOffsetBuilder == null) {
               this.baseOffsetBuilder = new J0_2<>(this.getBaseOffset(), this.B0(), this.G0());
               this.baseOffset = null;
            }

            return this.baseOffsetBuilder;
         }

         public Frame getContainedOffset() {
            if (this.containedOffsetBuilder == null) {
               return this.containedOffset == null ? Frame.getDefaultInstance() : this.containedOffset;
            } else {
               return this.containedOffsetBuilder.f();
            }
         }

         /**
          * Same rule on bit 4 for containedOffset: replace when unset or default, merge when a
          * real Frame is already set.
          */
         public ContainedOffsetsBuilder mergeContainedOffset(Frame value) {
            if (this.containedOffsetBuilder == null) {
               if ((this.bitField0 & 4) != 0 && this.containedOffset != null && this.containedOffset != Frame.getDefaultInstance()) {
                  this.containedOffset = Frame.newBuilderFrom(this.containedOffset).mergeFrame(value).buildPartial();
               } else {
                  this.containedOffset = value;
               }

               this.J0();
            } else {
               this.containedOffsetBuilder.g(value);
            }

            this.bitField0 |= 4;
            return this;
         }

         private J0_2<Frame, Frame.FrameBuilder, Object> getContainedOffsetFieldBuilder() {
            if (this.containedOffsetBuilder == null) {
               this.containedOffsetBuilder = new J0_2<>(this.getContainedOffset(), this.B0(), this.G0());
               this.containedOffset = null;
            }

            return this.containedOffsetBuilder;
         }

         public Frame getContainedBaseOffset() {
            if (this.containedBaseOffsetBuilder == null) {
               return this.containedBaseOffset == null ? Frame.getDefaultInstance() : this.containedBaseOffset;
            } else {
               return this.containedBaseOffsetBuilder.f();
            }
         }

         /**
          * Same rule on bit 8 for containedBaseOffset, the highest bit this builder uses.
          */
         public ContainedOffsetsBuilder mergeContainedBaseOffset(Frame value) {
            if (this.containedBaseOffsetBuilder == null) {
               if ((this.bitField0 & 8) != 0 && this.containedBaseOffset != null && this.containedBaseOffset != Frame.getDefaultInstance()) {
                  this.containedBaseOffset = Frame.newBuilderFrom(this.containedBaseOffset).mergeFrame(value).buildPartial();
               } else {
                  this.containedBaseOffset = value;
               }

               this.J0();
            } else {
               this.containedBaseOffsetBuilder.g(value);
            }

            this.bitField0 |= 8;
            return this;
         }

         private J0_2<Frame, Frame.FrameBuilder, Object> getContainedBaseOffsetFieldBuilder() {
            if (this.containedBaseOffsetBuilder == null) {
               this.containedBaseOffsetBuilder = new J0_2<>(this.getContainedBaseOffset(), this.B0(), this.G0());
               this.containedBaseOffset = null;
            }

            return this.containedBaseOffsetBuilder;
         }

         /**
          * These overrides call the inherited methods and only narrow the return type to
          * ContainedOffsetsBuilder.
          */
         public final ContainedOffsetsBuilder s0(S0_2 unknownFields) {
            return super.s0(unknownFields);
         }

         public final ContainedOffsetsBuilder Y(S0_2 unknownFields) {
            return super.Y(unknownFields);
         }

         public ContainedOffsetsBuilder a(q_2.g_2 field, Object value) {
            return super.a(field, value);
         }

         public ContainedOffsetsBuilder l(q_2.g_2 field, Object value) {
            return super.l(field, value);
         }

         public ContainedOffsetsBuilder U(q_2.g_2 field) {
            return super.U(field);
         }

         /**
          * Delegates to clone_2, which returns super.clone_2() typed as this builder.
          */
         public ContainedOffsetsBuilder clone() {
            return this.clone_2();
         }
      }
   }

   /**
    * Message with four optional Frame fields, main, primary, secondary and skin, numbered 1 to 4
    * and tracked by bits 1, 2, 4 and 8; its code follows the same pattern as ContainedOffsets.
    */
   public static final class OffsetSet extends I_2 implements k0_2 {
      private static final long serialVersionUID = 0L;
      /**
       * Presence bits for the four Frames; with only primary and skin set the value is 2 + 8 = 10.
       */
      private int bitField0;
      private Frame mainOffset;
      private Frame primaryOffset;
      private Frame secondaryOffset;
      private Frame skinOffset;
      private byte memoizedIsInitialized;
      /**
       * Created in the static block below, before parser.
       */
      private static final OffsetSet defaultInstance;
      @Deprecated
      public static final v0_2<OffsetSet> parser;

      private OffsetSet(I_2.b_2<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private OffsetSet() {
         this.memoizedIsInitialized = -1;
      }

      // Reads fields from the input until the end tag or an unparseable unknown field.
      private OffsetSet(k_2 input, w_2 extensionRegistry) throws L_2 {
         // All four fields start null and no bit is set until the matching tag is read.
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            S0_2.b_2 unknownFields = S0_2.X();
            boolean done = false;

            try {
               while(!done) {
                  // Tag 10 is main, 18 primary, 26 secondary and 34 skin; each is field number * 8
                  // + 2.
                  int tag = input.L();
                  // Shared by all cases; each case sets it to null before deciding whether an
                  // earlier value exists.
                  Frame.FrameBuilder subBuilder;
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     subBuilder = null;
                     // A repeated main offset is merged into the earlier one rather than replacing
                     // it.
                     if ((this.bitField0 & 1) != 0) {
                        subBuilder = this.mainOffset.toBuilder();
                     }

                     this.mainOffset = input.B(FrameOffsetsProto.Frame.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrame(this.mainOffset);
                        this.mainOffset = subBuilder.buildPartial();
                     }

                     this.bitField0 |= 1;
                     break;
                  case 18:
                     subBuilder = null;
                     if ((this.bitField0 & 2) != 0) {
                        subBuilder = this.primaryOffset.toBuilder();
                     }

                     this.primaryOffset = input.B(FrameOffsetsProto.Frame.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrame(this.primaryOffset);
                        this.primaryOffset = subBuilder.buildPartial();
                     }

                     this.bitField0 |= 2;
                     break;
                  case 26:
                     subBuilder = null;
                     if ((this.bitField0 & 4) != 0) {
                        subBuilder = this.secondaryOffset.toBuilder();
                     }

                     this.secondaryOffset = input.B(FrameOffsetsProto.Frame.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrame(this.secondaryOffset);
                        this.secondaryOffset = subBuilder.buildPartial();
                     }

                     this.bitField0 |= 4;
                     break;
                  case 34:
                     subBuilder = null;
                     // Bit 8 marks skinOffset; a second skin field is merged into the first.
                     if ((this.bitField0 & 8) != 0) {
                        subBuilder = this.skinOffset.toBuilder();
                     }

                     this.skinOffset = input.B(FrameOffsetsProto.Frame.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrame(this.skinOffset);
                        this.skinOffset = subBuilder.buildPartial();
                     }

                     this.bitField0 |= 8;
                     break;
                  default:
                     // Unknown tags are kept; a false return from s0 stops reading.
                     if (!s0(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (L_2 e) {
               throw e.l(this);
            } catch (IOException e) {
               throw (new L_2(e)).l(this);
            } finally {
               // Assigned on every path, so a partly read message still carries the unknown fields
               // read so far.
               this.b = unknownFields.build();
               this.n0();
            }

         }
      }

      /**
       * Returns the descriptor the outer static block took from position 2.
       */
      public static final q_2.b_2 getDescriptor() {
         return FrameOffsetsProto.offsetSetDescriptor;
      }

      public final S0_2 N() {
         return this.b;
      }

      /**
       * Hands OffsetSet and its builder class to d on the shared accessor table.
       */
      protected I_2.f_2 l0() {
         return FrameOffsetsProto.offsetSetAccessorTable.d(OffsetSet.class, FrameOffsetsProto.OffsetSet.OffsetSetBuilder.class);
      }

      public v0_2<OffsetSet> getParserForType() {
         return parser;
      }

      /**
       * Presence comes from the bit; the get methods below return Frame's default for absent
       * fields.
       */
      public boolean hasMainOffset() {
         return (this.bitField0 & 1) != 0;
      }

      public Frame getMainOffset() {
         return this.mainOffset == null ? FrameOffsetsProto.Frame.getDefaultInstance() : this.mainOffset;
      }

      public boolean hasPrimaryOffset() {
         return (this.bitField0 & 2) != 0;
      }

      public Frame getPrimaryOffset() {
         return this.primaryOffset == null ? FrameOffsetsProto.Frame.getDefaultInstance() : this.primaryOffset;
      }

      public boolean hasSecondaryOffset() {
         return (this.bitField0 & 4) != 0;
      }

      public Frame getSecondaryOffset() {
         return this.secondaryOffset == null ? FrameOffsetsProto.Frame.getDefaultInstance() : this.secondaryOffset;
      }

      public boolean hasSkinOffset() {
         return (this.bitField0 & 8) != 0;
      }

      /**
       * skinOffset reads as Frame's default when absent, so callers must use hasSkinOffset to tell
       * absent from empty.
       */
      public Frame getSkinOffset() {
         return this.skinOffset == null ? FrameOffsetsProto.Frame.getDefaultInstance() : this.skinOffset;
      }

      /**
       * No field is checked here; the cache goes from -1 to 1 on the first call.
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
       * Only fields whose bits are set are written, in number order, followed by the unknown
       * fields.
       */
      public void writeTo(m_2 output) throws IOException {
         if ((this.bitField0 & 1) != 0) {
            output.K0(1, this.getMainOffset());
         }

         if ((this.bitField0 & 2) != 0) {
            output.K0(2, this.getPrimaryOffset());
         }

         if ((this.bitField0 & 4) != 0) {
            output.K0(3, this.getSecondaryOffset());
         }

         if ((this.bitField0 & 8) != 0) {
            output.K0(4, this.getSkinOffset());
         }

         this.b.writeTo(output);
      }

      /**
       * Cached in a_5 once computed; only a value of -1 there triggers the sum below.
       */
      public int getSerializedSize() {
         int size = this.a_5;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) != 0) {
               size += m_2.G(1, this.getMainOffset());
            }

            if ((this.bitField0 & 2) != 0) {
               size += m_2.G(2, this.getPrimaryOffset());
            }

            if ((this.bitField0 & 4) != 0) {
               size += m_2.G(3, this.getSecondaryOffset());
            }

            // Matches the skin condition in writeTo, so the reported size equals what writeTo
            // writes.
            if ((this.bitField0 & 8) != 0) {
               size += m_2.G(4, this.getSkinOffset());
            }

            size += this.b.getSerializedSize();
            this.a_5 = size;
            return size;
         }
      }

      /**
       * Compares presence, then value where present, for all four fields, and finally the unknown
       * fields.
       */
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof OffsetSet)) {
            return super.equals(obj);
         } else {
            OffsetSet other = (OffsetSet)obj;
            boolean result = true;
            result = result && this.hasMainOffset() == other.hasMainOffset();
            if (this.hasMainOffset()) {
               result = result && this.getMainOffset().equals(other.getMainOffset());
            }

            result = result && this.hasPrimaryOffset() == other.hasPrimaryOffset();
            if (this.hasPrimaryOffset()) {
               result = result && this.getPrimaryOffset().equals(other.getPrimaryOffset());
            }

            result = result && this.hasSecondaryOffset() == other.hasSecondaryOffset();
            if (this.hasSecondaryOffset()) {
               result = result && this.getSecondaryOffset().equals(other.getSecondaryOffset());
            }

            result = result && this.hasSkinOffset() == other.hasSkinOffset();
            if (this.hasSkinOffset()) {
               result = result && this.getSkinOffset().equals(other.getSkinOffset());
            }

            // Unknown fields take part in equality, so two messages differing only in fields this
            // class does not know are unequal.
            result = result && this.b.equals(other.b);
            return result;
         }
      }

      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            // Starts from 779 plus the descriptor hash; each present field adds 37 * hash + its
            // number and then 53 * hash + its Frame hash.
            hash = 779 + getDescriptor().hashCode();
            if (this.hasMainOffset()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getMainOffset().hashCode();
            }

            if (this.hasPrimaryOffset()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getPrimaryOffset().hashCode();
            }

            if (this.hasSecondaryOffset()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getSecondaryOffset().hashCode();
            }

            if (this.hasSkinOffset()) {
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getSkinOffset().hashCode();
            }

            hash = 29 * hash + this.b.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      /**
       * Returns a new empty message; the argument is not read.
       */
      protected Object p0(I_2.g_2 unused) {
         return new OffsetSet();
      }

      public static OffsetSet getDefaultInstance() {
         return defaultInstance;
      }

      public OffsetSet getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Returns a new empty builder through the default instance's toBuilder.
       */
      public static OffsetSetBuilder newBuilder() {
         return getDefaultInstance().toBuilder();
      }

      public OffsetSetBuilder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Only the prototype's present fields and unknown fields are merged into the new builder.
       */
      public static OffsetSetBuilder newBuilderFrom(OffsetSet prototype) {
         return getDefaultInstance().toBuilder().mergeOffsetSet(prototype);
      }

      /**
       * The default instance yields an empty builder without running the merge.
       */
      public OffsetSetBuilder toBuilder() {
         return this == getDefaultInstance() ? new OffsetSetBuilder() : (new OffsetSetBuilder()).mergeOffsetSet(this);
      }

      protected OffsetSetBuilder o0(I_2.c_2 parent) {
         return new OffsetSetBuilder(parent);
      }

      static {
         // defaultInstance first, then parser, whose e calls the stream constructor.
         defaultInstance = new OffsetSet();
         parser = new com.google.protobuf.c_2<OffsetSet>() {
            public OffsetSet e(k_2 input, w_2 extensionRegistry) throws L_2 {
               return new OffsetSet(input, extensionRegistry);
            }
         };
      }

      /**
       * Keeps each Frame either in a plain field or in its own field builder once created; bits 1,
       * 2, 4 and 8 record which fields were set.
       */
      public static final class OffsetSetBuilder extends I_2.b_2<OffsetSetBuilder> implements k0_2 {
         /**
          * Presence bits read by buildPartial and by the merge methods' choice between replacing
          * and merging.
          */
         private int bitField0;
         private Frame mainOffset;
         /**
          * Like the other three field builders, created only by maybeForceBuilderInitialization
          * when I_2.c is true.
          */
         private J0_2<Frame, Frame.FrameBuilder, Object> mainOffsetBuilder;
         private Frame primaryOffset;
         private J0_2<Frame, Frame.FrameBuilder, Object> primaryOffsetBuilder;
         private Frame secondaryOffset;
         private J0_2<Frame, Frame.FrameBuilder, Object> secondaryOffsetBuilder;
         private Frame skinOffset;
         private J0_2<Frame, Frame.FrameBuilder, Object> skinOffsetBuilder;

         protected I_2.f_2 D0() {
            return FrameOffsetsProto.offsetSetAccessorTable.d(OffsetSet.class, FrameOffsetsProto.OffsetSet.OffsetSetBuilder.class);
         }

         private OffsetSetBuilder() {
            this.maybeForceBuilderInitialization();
         }

         private OffsetSetBuilder(I_2.c_2 parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         /**
          * All four field builders are created together, and only when I_2.c is true.
          */
         private void maybeForceBuilderInitialization() {
            if (I_2.c) {
               this.getMainOffsetFieldBuilder();
               this.getPrimaryOffsetFieldBuilder();
               this.getSecondaryOffsetFieldBuilder();
               this.getSkinOffsetFieldBuilder();
            }

         }

         /**
          * Resets each Frame through its active storage and clears its bit with the complements
          * -2, -3, -5 and -9.
          */
         public OffsetSetBuilder clear() {
            super.clear();
            if (this.mainOffsetBuilder == null) {
               this.mainOffset = null;
            } else {
               this.mainOffsetBuilder.c();
            }

            this.bitField0 &= -2;
            if (this.primaryOffsetBuilder == null) {
               this.primaryOffset = null;
            } else {
               this.primaryOffsetBuilder.c();
            }

            this.bitField0 &= -3;
            if (this.secondaryOffsetBuilder == null) {
               this.secondaryOffset = null;
            } else {
               this.secondaryOffsetBuilder.c();
            }

            this.bitField0 &= -5;
            if (this.skinOffsetBuilder == null) {
               this.skinOffset = null;
            } else {
               this.skinOffsetBuilder.c();
            }

            // After this last mask the low four bits are all 0, so buildPartial would copy
            // nothing.
            this.bitField0 &= -9;
            return this;
         }

         public OffsetSetBuilder clone_2() {
            return super.clone_2();
         }

         public q_2.b_2 f() {
            return FrameOffsetsProto.offsetSetDescriptor;
         }

         public OffsetSet getDefaultInstanceForType() {
            return FrameOffsetsProto.OffsetSet.getDefaultInstance();
         }

         /**
          * Throws t0's exception only when isInitialized reports false; otherwise returns the
          * buildPartial result.
          */
         public OffsetSet build() {
            OffsetSet result = this.buildPartial();
            if (!result.isInitialized()) {
               throw com.google.protobuf.a_2.a_3.t0(result);
            } else {
               return result;
            }
         }

         /**
          * Copies only the Frames whose bits are set, from their field builders through b() when
          * present; with bitField0 6, primary and secondary are copied and the result's bits are
          * 6.
          */
         public OffsetSet buildPartial() {
            OffsetSet result = new OffsetSet(this);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               if (this.mainOffsetBuilder == null) {
                  result.mainOffset = this.mainOffset;
               } else {
                  result.mainOffset = this.mainOffsetBuilder.b();
               }

               to_bitField0_ |= 1;
            }

            if ((from_bitField0_ & 2) != 0) {
               if (this.primaryOffsetBuilder == null) {
                  result.primaryOffset = this.primaryOffset;
               } else {
                  result.primaryOffset = this.primaryOffsetBuilder.b();
               }

               to_bitField0_ |= 2;
            }

            if ((from_bitField0_ & 4) != 0) {
               if (this.secondaryOffsetBuilder == null) {
                  result.secondaryOffset = this.secondaryOffset;
               } else {
                  result.secondaryOffset = this.secondaryOffsetBuilder.b();
               }

               to_bitField0_ |= 4;
            }

            if ((from_bitField0_ & 8) != 0) {
               if (this.skinOffsetBuilder == null) {
                  result.skinOffset = this.skinOffset;
               } else {
                  result.skinOffset = this.skinOffsetBuilder.b();
               }

               to_bitField0_ |= 8;
            }

            // The result gets exactly the bits of the fields copied above.
            result.bitField0 = to_bitField0_;
            this.I0();
            return result;
         }

         /**
          * An OffsetSet takes mergeOffsetSet; any other e0_2 goes to super.M.
          */
         public OffsetSetBuilder M(e0_2 other) {
            if (other instanceof OffsetSet) {
               return this.mergeOffsetSet((OffsetSet)other);
            }

            super.M(other);
            return this;
         }

         /**
          * The default instance is skipped by identity; other messages merge each present field
          * through its merge method and then the unknown fields.
          */
         public OffsetSetBuilder mergeOffsetSet(OffsetSet other) {
            if (other == FrameOffsetsProto.OffsetSet.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasMainOffset()) {
                  this.mergeMainOffset(other.getMainOffset());
               }

               if (other.hasPrimaryOffset()) {
                  this.mergePrimaryOffset(other.getPrimaryOffset());
               }

               // A present secondary offset in other is merged into, not substituted for, a real
               // Frame already held here.
               if (other.hasSecondaryOffset()) {
                  this.mergeSecondaryOffset(other.getSecondaryOffset());
               }

               if (other.hasSkinOffset()) {
                  this.mergeSkinOffset(other.getSkinOffset());
               }

               this.s0(other.b);
               this.J0();
               return this;
            }
         }

         /**
          * Parses first, then merges; on a parse error the message from e.b() is merged before
          * e.o() is thrown.
          */
         public OffsetSetBuilder mergeFrom(k_2 input, w_2 extensionRegistry) throws IOException {
            OffsetSet parsedMessage = null;

            try {
               parsedMessage = OffsetSet.parser.e(input, extensionRegistry);
            } catch (L_2 e) {
               parsedMessage = (OffsetSet)e.b();
               throw e.o();
            } finally {
               // Nothing is merged when no message was obtained.
               if (parsedMessage != null) {
                  this.mergeOffsetSet(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Reads through the field builder when one exists; an unset plain field reads as Frame's
          * default.
          */
         public Frame getMainOffset() {
            if (this.mainOffsetBuilder == null) {
               return this.mainOffset == null ? Frame.getDefaultInstance() : this.mainOffset;
            } else {
               return this.mainOffsetBuilder.f();
            }
         }

         /**
          * Replaces an unset, null or default mainOffset; otherwise merges value into the current
          * Frame, so 2 current points and 3 new ones give 5.
          */
         public OffsetSetBuilder mergeMainOffset(Frame value) {
            if (this.mainOffsetBuilder == null) {
               // Both the bit and the identity check must pass; the shared default is never used
               // as the merge base.
               if ((this.bitField0 & 1) != 0 && this.mainOffset != null && this.mainOffset != Frame.getDefaultInstance()) {
                  this.mainOffset = Frame.newBuilderFrom(this.mainOffset).mergeFrame(value).buildPartial();
               } else {
                  this.mainOffset = value;
               }

               this.J0();
            } else {
               // With a field builder active, the value goes to its g and the plain field stays
               // null.
               this.mainOffsetBuilder.g(value);
            }

            this.bitField0 |= 1;
            return this;
         }

         /**
          * Builds from the current value and nulls the plain field, so only the field builder
          * holds the Frame afterwards.
          */
         private J0_2<Frame, Frame.FrameBuilder, Object> getMainOffsetFieldBuilder() {
            if (this.mainOffsetBuilder == null) {
               this.mainOffsetBuilder = new J0_2<>(this.getMainOffset(), this.B0(), this.G0());
               this.mainOffset = null;
            }

            return this.mainOffsetBuilder;
         }

         public Frame getPrimaryOffset() {
            if (this.primaryOffsetBuilder == null) {
               return this.primaryOffset == null ? Frame.getDefaultInstance() : this.primaryOffset;
            } else {
               return this.primaryOffsetBuilder.f();
            }
         }

         /**
          * Same merge-or-replace rule as mergeMainOffset, on bit 2 for primaryOffset.
          */
         public OffsetSetBuilder mergePrimaryOffset(Frame value) {
            if (this.primaryOffsetBuilder == null) {
               if ((this.bitField0 & 2) != 0 && this.primaryOffset != null && this.primaryOffset != Frame.getDefaultInstance()) {
                  this.primaryOffset = Frame.newBuilderFrom(this.primaryOffset).mergeFrame(value).buildPartial();
               } else {
                  this.primaryOffset = value;
               }

               this.J0();
            } else {
               this.primaryOffsetBuilder.g(value);
            }

            this.bitField0 |= 2;
            return this;
         }

         private J0_2<Frame, Frame.FrameBuilder, Object> getPrimaryOffsetFieldBuilder() {
            if (this.primaryOffsetBuilder == null) {
               this.primaryOffsetBuilder = new J0_2<>(this.getPrimaryOffset(), this.B0(), this.G0());
               this.primaryOffset = null;
            }

            return this.primaryOffsetBuilder;
         }

         public Frame getSecondaryOffset() {
            if (this.secondaryOffsetBuilder == null) {
               return this.secondaryOffset == null ? Frame.getDefaultInstance() : this.secondaryOffset;
            } else {
               return this.secondaryOffsetBuilder.f();
            }
         }

         /**
          * Same merge-or-replace rule on bit 4 for secondaryOffset.
          */
         public OffsetSetBuilder mergeSecondaryOffset(Frame value) {
            if (this.secondaryOffsetBuilder == null) {
               if ((this.bitField0 & 4) != 0 && this.secondaryOffset != null && this.secondaryOffset != Frame.getDefaultInstance()) {
                  this.secondaryOffset = Frame.newBuilderFrom(this.secondaryOffset).mergeFrame(value).buildPartial();
               } else {
                  this.secondaryOffset = value;
               }

               this.J0();
            } else {
               this.secondaryOffsetBuilder.g(value);
            }

            this.bitField0 |= 4;
            return this;
         }

         private J0_2<Frame, Frame.FrameBuilder, Object> getSecondaryOffsetFieldBuilder() {
            if (this.secondaryOffsetBuilder == null) {
               this.secondaryOffsetBuilder = new J0_2<>(this.getSecondaryOffset(), this.B0(), this.G0());
               this.secondaryOffset = null;
            }

            return this.secondaryOffsetBuilder;
         }

         public Frame getSkinOffset() {
            if (this.skinOffsetBuilder == null) {
               return this.skinOffset == null ? Frame.getDefaultInstance() : this.skinOffset;
            } else {
               return this.skinOffsetBuilder.f();
            }
         }

         /**
          * Same merge-or-replace rule on bit 8 for skinOffset.
          */
         public OffsetSetBuilder mergeSkinOffset(Frame value) {
            if (this.skinOffsetBuilder == null) {
               if ((this.bitField0 & 8) != 0 && this.skinOffset != null && this.skinOffset != Frame.getDefaultInstance()) {
                  this.skinOffset = Frame.newBuilderFrom(this.skinOffset).mergeFrame(value).buildPartial();
               } else {
                  this.skinOffset = value;
               }

               this.J0();
            } else {
               this.skinOffsetBuilder.g(value);
            }

            this.bitField0 |= 8;
            return this;
         }

         private J0_2<Frame, Frame.FrameBuilder, Object> getSkinOffsetFieldBuilder() {
            if (this.skinOffsetBuilder == null) {
               this.skinOffsetBuilder = new J0_2<>(this.getSkinOffset(), this.B0(), this.G0());
               this.skinOffset = null;
            }

            return this.skinOffsetBuilder;
         }

         /**
          * These overrides call the inherited methods and only narrow the return type to
          * OffsetSetBuilder.
          */
         public final OffsetSetBuilder s0(S0_2 unknownFields) {
            return super.s0(unknownFields);
         }

         public final OffsetSetBuilder Y(S0_2 unknownFields) {
            return super.Y(unknownFields);
         }

         public OffsetSetBuilder a(q_2.g_2 field, Object value) {
            return super.a(field, value);
         }

         public OffsetSetBuilder l(q_2.g_2 field, Object value) {
            return super.l(field, value);
         }

         public OffsetSetBuilder U(q_2.g_2 field) {
            return super.U(field);
         }

         /**
          * Delegates to clone_2, which returns super.clone_2() typed as this builder.
          */
         public OffsetSetBuilder clone() {
            return this.clone_2();
         }
      }
   }

   /**
    * Message holding a repeated list of Points under field 1; it keeps no presence bit, and an
    * empty list means the field is absent.
    */
   public static final class Frame extends I_2 implements k0_2 {
      private static final long serialVersionUID = 0L;
      /**
       * Set to the shared empty list by the empty constructor, to an unmodifiable wrapper by the
       * stream constructor, or to the builder's list by buildPartial.
       */
      private List<Point> point;
      private byte memoizedIsInitialized;
      /**
       * Its list is the shared empty list, which is why merges can test it by identity and skip
       * it.
       */
      private static final Frame defaultInstance = new Frame();
      /**
       * Each parse builds a new Frame with the stream constructor; the other messages use this
       * parser for their nested fields.
       */
      @Deprecated
      public static final v0_2<Frame> parser = new com.google.protobuf.c_2<Frame>() {
         public Frame e(k_2 input, w_2 extensionRegistry) throws L_2 {
            return new Frame(input, extensionRegistry);
         }
      };

      /**
       * Called by buildPartial, which assigns point right after.
       */
      private Frame(I_2.b_2<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      /**
       * Besides resetting the cache, this puts in the shared empty list, so a Frame with no points
       * holds no list of its own.
       */
      private Frame() {
         this.memoizedIsInitialized = -1;
         this.point = Collections.emptyList();
      }

      /**
       * Returns b, the unknown fields kept by the stream constructor.
       */
      public final S0_2 N() {
         return this.b;
      }

      // Reads fields from the input until the end tag or an unparseable unknown field.
      private Frame(k_2 input, w_2 extensionRegistry) throws L_2 {
         // The empty constructor runs first, so point starts as the shared empty list.
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            // Local flag, not a field: bit 1 means this constructor has replaced the empty list
            // with its own ArrayList.
            int mutable_bitField0_ = 0;
            S0_2.b_2 unknownFields = S0_2.X();
            boolean done = false;

            try {
               while(!done) {
                  // Tag 10 is field 1 with wire type 2; each occurrence carries one Point.
                  int tag = input.L();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     // The first Point swaps the shared empty list for a new ArrayList; later
                     // Points are appended to it, in input order.
                     if ((mutable_bitField0_ & 1) == 0) {
                        this.point = new ArrayList<>();
                        mutable_bitField0_ |= 1;
                     }

                     // Each occurrence adds exactly one Point, so three field-1 entries in the
                     // input give getPointCount 3.
                     this.point.add(input.B(FrameOffsetsProto.Point.parser, extensionRegistry));
                     break;
                  default:
                     // Unknown tags go to s0; reading stops when it returns false.
                     if (!s0(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (L_2 e) {
               throw e.l(this);
            } catch (IOException e) {
               throw (new L_2(e)).l(this);
            } finally {
               // Wrapping in finally means even a message that stopped part way exposes an
               // unmodifiable list, and only a list this constructor created is wrapped.
               if ((mutable_bitField0_ & 1) != 0) {
                  this.point = Collections.unmodifiableList(this.point);
               }

               // Assigned on every path, after the list is wrapped.
               this.b = unknownFields.build();
               this.n0();
            }

         }
      }

      /**
       * Returns the descriptor the outer static block took from position 1.
       */
      public static final q_2.b_2 getDescriptor() {
         return FrameOffsetsProto.frameDescriptor;
      }

      /**
       * Passes Frame and FrameBuilder to d on the shared accessor table.
       */
      protected I_2.f_2 l0() {
         return FrameOffsetsProto.frameAccessorTable.d(Frame.class, FrameOffsetsProto.Frame.FrameBuilder.class);
      }

      public v0_2<Frame> getParserForType() {
         return parser;
      }

      /**
       * Returns the stored list itself, not a copy.
       */
      public List<Point> getPointList() {
         return this.point;
      }

      /**
       * 0 for a Frame with no points, including the default instance.
       */
      public int getPointCount() {
         return this.point.size();
      }

      /**
       * Uses List.get, so an index outside 0 to getPointCount() - 1 throws
       * IndexOutOfBoundsException.
       */
      public Point getPoint(int index) {
         return this.point.get(index);
      }

      /**
       * No field is checked, so the first call records 1 and every call returns true.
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
       * Writes every Point under number 1 in list order; an empty list writes only the unknown
       * fields.
       */
      public void writeTo(m_2 output) throws IOException {
         for(int i = 0; i < this.point.size(); ++i) {
            output.K0(1, this.point.get(i));
         }

         this.b.writeTo(output);
      }

      /**
       * The size is cached in a_5 after the first computation.
       */
      public int getSerializedSize() {
         int size = this.a_5;
         if (size != -1) {
            return size;
         } else {
            size = 0;

            // Sums one entry per Point, matching the loop in writeTo.
            for(int i = 0; i < this.point.size(); ++i) {
               size += m_2.G(1, this.point.get(i));
            }

            size += this.b.getSerializedSize();
            this.a_5 = size;
            return size;
         }
      }

      /**
       * Frames are equal when their Point lists and unknown fields are equal.
       */
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof Frame)) {
            return super.equals(obj);
         } else {
            Frame other = (Frame)obj;
            boolean result = true;
            // List.equals is order-sensitive, so the same Points in a different order make the
            // Frames unequal.
            result = result && this.getPointList().equals(other.getPointList());
            result = result && this.b.equals(other.b);
            return result;
         }
      }

      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            // The list counts only when it is non-empty, so every empty Frame's hash depends only
            // on the descriptor and unknown fields.
            hash = 779 + getDescriptor().hashCode();
            if (this.getPointCount() > 0) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getPointList().hashCode();
            }

            hash = 29 * hash + this.b.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      /**
       * Returns a new empty message; the argument is not read.
       */
      protected Object p0(I_2.g_2 unused) {
         return new Frame();
      }

      public static Frame getDefaultInstance() {
         return defaultInstance;
      }

      public Frame getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Returns a new builder holding the shared empty list.
       */
      public static FrameBuilder newBuilder() {
         return getDefaultInstance().toBuilder();
      }

      public FrameBuilder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Copies the prototype's Points and unknown fields into an empty builder; with an empty own
       * list the prototype's list is adopted without copying.
       */
      public static FrameBuilder newBuilderFrom(Frame prototype) {
         return getDefaultInstance().toBuilder().mergeFrame(prototype);
      }

      /**
       * The default instance gets a new builder without merging.
       */
      public FrameBuilder toBuilder() {
         return this == getDefaultInstance() ? new FrameBuilder() : (new FrameBuilder()).mergeFrame(this);
      }

      protected FrameBuilder o0(I_2.c_2 parent) {
         return new FrameBuilder(parent);
      }

      /**
       * Keeps the Points either in point or, once created, in pointBuilder; whichever is active
       * holds the data and the other is null, and bit 1 says whether point is a private ArrayList
       * the builder may change.
       */
      public static final class FrameBuilder extends I_2.b_2<FrameBuilder> implements k0_2 {
         /**
          * Only bit 1 is used: set means point is this builder's own ArrayList, clear means it may
          * be shared or the empty list.
          */
         private int bitField0;
         /**
          * While bit 1 is clear this list must not be changed in place; ensurePointIsMutable
          * copies it first.
          */
         private List<Point> point;
         /**
          * Created when I_2.c is true, either at construction or after mergeFrame adopts another
          * Frame's list; otherwise it stays null.
          */
         private E0_2<Point, Point.PointBuilder, Object> pointBuilder;

         protected I_2.f_2 D0() {
            return FrameOffsetsProto.frameAccessorTable.d(Frame.class, FrameOffsetsProto.Frame.FrameBuilder.class);
         }

         private FrameBuilder() {
            // Starts with the shared empty list and bit 1 clear, so the first change makes a
            // private copy.
            this.point = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private FrameBuilder(I_2.c_2 parent) {
            super(parent);
            this.point = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         /**
          * Creates the repeated-field builder up front only when I_2.c is true.
          */
         private void maybeForceBuilderInitialization() {
            if (I_2.c) {
               this.getPointFieldBuilder();
            }

         }

         /**
          * With a plain list it returns to the shared empty list and clears bit 1; with a field
          * builder it calls f on that builder instead.
          */
         public FrameBuilder clear() {
            super.clear();
            if (this.pointBuilder == null) {
               this.point = Collections.emptyList();
               this.bitField0 &= -2;
            } else {
               // Bit 1 is left alone here because the plain list is not in use while the field
               // builder exists.
               this.pointBuilder.f();
            }

            return this;
         }

         public FrameBuilder clone_2() {
            return super.clone_2();
         }

         public q_2.b_2 f() {
            return FrameOffsetsProto.frameDescriptor;
         }

         public Frame getDefaultInstanceForType() {
            return FrameOffsetsProto.Frame.getDefaultInstance();
         }

         /**
          * Returns the buildPartial result unless isInitialized reports false.
          */
         public Frame build() {
            Frame result = this.buildPartial();
            if (!result.isInitialized()) {
               throw com.google.protobuf.a_2.a_3.t0(result);
            } else {
               return result;
            }
         }

         /**
          * Hands the current Points to the new Frame; with a plain list it is wrapped and bit 1
          * cleared, so a later merge here copies first and never changes the built Frame.
          */
         public Frame buildPartial() {
            Frame result = new Frame(this);
            int from_bitField0_ = this.bitField0;
            if (this.pointBuilder == null) {
               if ((from_bitField0_ & 1) != 0) {
                  // After this, builder and Frame hold the same unmodifiable list; clearing bit 1
                  // forces ensurePointIsMutable to copy before any change.
                  this.point = Collections.unmodifiableList(this.point);
                  this.bitField0 &= -2;
               }

               // When bit 1 was already clear the list is passed on unwrapped, as it was adopted
               // or is the shared empty list.
               result.point = this.point;
            } else {
               // With a field builder, the list for the Frame comes from its e().
               result.point = this.pointBuilder.e();
            }

            this.I0();
            return result;
         }

         /**
          * A Frame takes mergeFrame; any other e0_2 goes to super.M.
          */
         public FrameBuilder M(e0_2 other) {
            if (other instanceof Frame) {
               return this.mergeFrame((Frame)other);
            }

            super.M(other);
            return this;
         }

         /**
          * Appends other's Points after the ones already here: 2 points here merged with 3 gives
          * 5, in that order.
          */
         public FrameBuilder mergeFrame(Frame other) {
            // The default instance has no points, so it is skipped by identity.
            if (other == FrameOffsetsProto.Frame.getDefaultInstance()) {
               return this;
            } else {
               if (this.pointBuilder == null) {
                  // An empty other list changes nothing.
                  if (!other.point.isEmpty()) {
                     // With no Points of its own, the builder adopts other's list by reference and
                     // clears bit 1, so no copy is made until something is added.
                     if (this.point.isEmpty()) {
                        this.point = other.point;
                        this.bitField0 &= -2;
                     } else {
                        // A non-empty own list is made private first, then other's Points are
                        // appended.
                        this.ensurePointIsMutable();
                        this.point.addAll(other.point);
                     }

                     this.J0();
                  }
               } else if (!other.point.isEmpty()) {
                  // An empty field builder is dropped and the other list is adopted directly.
                  if (this.pointBuilder.p()) {
                     this.pointBuilder.g();
                     this.pointBuilder = null;
                     this.point = other.point;
                     this.bitField0 &= -2;
                     // The field builder is recreated around the adopted list only when I_2.c is
                     // true; otherwise the plain list stays in use.
                     this.pointBuilder = I_2.c ? this.getPointFieldBuilder() : null;
                  } else {
                     // A non-empty field builder takes other's Points through b.
                     this.pointBuilder.b(other.point);
                  }
               }

               // Unknown fields are merged in both branches, even when other has no points.
               this.s0(other.b);
               this.J0();
               return this;
            }
         }

         /**
          * Parses a whole Frame first; on a parse error the message from e.b() is merged before
          * e.o() is thrown.
          */
         public FrameBuilder mergeFrom(k_2 input, w_2 extensionRegistry) throws IOException {
            Frame parsedMessage = null;

            try {
               parsedMessage = Frame.parser.e(input, extensionRegistry);
            } catch (L_2 e) {
               parsedMessage = (Frame)e.b();
               throw e.o();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrame(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Copies the list into a new ArrayList and sets bit 1 the first time; while the bit stays
          * set later calls do nothing, so a copy happens again only after buildPartial or adoption
          * clears it.
          */
         private void ensurePointIsMutable() {
            if ((this.bitField0 & 1) == 0) {
               this.point = new ArrayList<>(this.point);
               this.bitField0 |= 1;
            }

         }

         /**
          * Passes the list and whether it is privately owned (bit 1) to the new E0_2, so the field
          * builder knows whether it may change that list.
          */
         private E0_2<Point, Point.PointBuilder, Object> getPointFieldBuilder() {
            if (this.pointBuilder == null) {
               this.pointBuilder = new E0_2<>(this.point, (this.bitField0 & 1) != 0, this.B0(), this.G0());
               // Nulling the plain list leaves the field builder as the only holder of the Points.
               this.point = null;
            }

            return this.pointBuilder;
         }

         /**
          * These overrides call the inherited methods and only narrow the return type to
          * FrameBuilder.
          */
         public final FrameBuilder s0(S0_2 unknownFields) {
            return super.s0(unknownFields);
         }

         public final FrameBuilder Y(S0_2 unknownFields) {
            return super.Y(unknownFields);
         }

         public FrameBuilder a(q_2.g_2 field, Object value) {
            return super.a(field, value);
         }

         public FrameBuilder l(q_2.g_2 field, Object value) {
            return super.l(field, value);
         }

         public FrameBuilder U(q_2.g_2 field) {
            return super.U(field);
         }

         /**
          * Delegates to clone_2, which returns super.clone_2() typed as this builder.
          */
         public FrameBuilder clone() {
            return this.clone_2();
         }
      }
   }

   /**
    * Message with two optional ints, horizontal under number 1 and vertical under number 2, each
    * with a presence bit; an absent field reads as 0.
    */
   public static final class Point extends I_2 implements k0_2 {
      private static final long serialVersionUID = 0L;
      /**
       * Bit 1 marks horizontal and bit 2 vertical; both set gives 3.
       */
      private int bitField0;
      /**
       * Stays 0 until set; only hasHorizontal tells a stored 0 from an absent field.
       */
      private int horizontal;
      /**
       * Same rule as horizontal, tested with bit 2.
       */
      private int vertical;
      private byte memoizedIsInitialized;
      /**
       * Both ints are 0 and no bit is set on this shared instance.
       */
      private static final Point defaultInstance = new Point();
      @Deprecated
      public static final v0_2<Point> parser = new com.google.protobuf.c_2<Point>() {
         public Point e(k_2 input, w_2 extensionRegistry) throws L_2 {
            return new Point(input, extensionRegistry);
         }
      };

      private Point(I_2.b_2<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private Point() {
         this.memoizedIsInitialized = -1;
      }

      // Reads fields from the input until the end tag or an unparseable unknown field.
      private Point(k_2 input, w_2 extensionRegistry) throws L_2 {
         // The empty constructor runs first, so both ints start at 0 with no bits set.
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            S0_2.b_2 unknownFields = S0_2.X();
            boolean done = false;

            try {
               while(!done) {
                  // Tags 8 and 16 are fields 1 and 2 with wire type 0, a varint: field number * 8
                  // + 0.
                  int tag = input.L();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     // The bit is set before z() reads the value, so it is already set if that
                     // read throws.
                     this.bitField0 |= 1;
                     // A repeated horizontal field overwrites the earlier value; ints have nothing
                     // to merge.
                     this.horizontal = input.z();
                     break;
                  case 16:
                     this.bitField0 |= 2;
                     this.vertical = input.z();
                     break;
                  default:
                     // Unknown tags are kept; a false return from s0 ends reading.
                     if (!s0(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (L_2 e) {
               throw e.l(this);
            } catch (IOException e) {
               throw (new L_2(e)).l(this);
            } finally {
               // Assigned on every path, whether or not reading finished.
               this.b = unknownFields.build();
               this.n0();
            }

         }
      }

      public static final q_2.b_2 getDescriptor() {
         return FrameOffsetsProto.pointDescriptor;
      }

      public final S0_2 N() {
         return this.b;
      }

      protected I_2.f_2 l0() {
         return FrameOffsetsProto.pointAccessorTable.d(Point.class, FrameOffsetsProto.Point.PointBuilder.class);
      }

      public v0_2<Point> getParserForType() {
         return parser;
      }

      /**
       * Presence is read from bit 1, independent of the stored value.
       */
      public boolean hasHorizontal() {
         return (this.bitField0 & 1) != 0;
      }

      /**
       * Returns 0 when the field is absent, the same as a stored 0.
       */
      public int getHorizontal() {
         return this.horizontal;
      }

      public boolean hasVertical() {
         return (this.bitField0 & 2) != 0;
      }

      public int getVertical() {
         return this.vertical;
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
       * G0 gets the number and int value; an absent field is not written even though its getter
       * returns 0.
       */
      public void writeTo(m_2 output) throws IOException {
         if ((this.bitField0 & 1) != 0) {
            output.G0(1, this.horizontal);
         }

         if ((this.bitField0 & 2) != 0) {
            output.G0(2, this.vertical);
         }

         this.b.writeTo(output);
      }

      /**
       * Cached in a_5 once computed; a value other than -1 is returned directly.
       */
      public int getSerializedSize() {
         int size = this.a_5;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) != 0) {
               // Counted under the same condition writeTo uses, so the size matches the written
               // bytes.
               size += m_2.x(1, this.horizontal);
            }

            if ((this.bitField0 & 2) != 0) {
               size += m_2.x(2, this.vertical);
            }

            size += this.b.getSerializedSize();
            this.a_5 = size;
            return size;
         }
      }

      /**
       * Values are compared only where present, so two Points that both lack horizontal are equal
       * on that field.
       */
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof Point)) {
            return super.equals(obj);
         } else {
            Point other = (Point)obj;
            boolean result = true;
            // A present 0 and an absent field differ, because presence is compared first.
            result = result && this.hasHorizontal() == other.hasHorizontal();
            if (this.hasHorizontal()) {
               result = result && this.getHorizontal() == other.getHorizontal();
            }

            result = result && this.hasVertical() == other.hasVertical();
            if (this.hasVertical()) {
               result = result && this.getVertical() == other.getVertical();
            }

            result = result && this.b.equals(other.b);
            return result;
         }
      }

      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            // The int itself is mixed in: with only horizontal 5 set, the hash is 29 * (53 * (37 *
            // (779 + d) + 1) + 5) + u for descriptor hash d and unknown-field hash u.
            hash = 779 + getDescriptor().hashCode();
            if (this.hasHorizontal()) {
               hash = 37 * hash + 1;
               // Negative values are added as they are; int arithmetic wraps on overflow.
               hash = 53 * hash + this.getHorizontal();
            }

            if (this.hasVertical()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getVertical();
            }

            hash = 29 * hash + this.b.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      /**
       * Returns a new empty message; the argument is not read.
       */
      protected Object p0(I_2.g_2 unused) {
         return new Point();
      }

      public static Point getDefaultInstance() {
         return defaultInstance;
      }

      public Point getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Returns a new builder with both fields unset.
       */
      public static PointBuilder newBuilder() {
         return getDefaultInstance().toBuilder();
      }

      public PointBuilder newBuilderForType() {
         return newBuilder();
      }

      /**
       * The default instance yields an empty builder; any other Point copies its present fields
       * through mergePoint.
       */
      public PointBuilder toBuilder() {
         return this == getDefaultInstance() ? new PointBuilder() : (new PointBuilder()).mergePoint(this);
      }

      protected PointBuilder o0(I_2.c_2 parent) {
         return new PointBuilder(parent);
      }

      /**
       * Holds the two ints and their bits directly; setters mark a field present and store it, and
       * merges copy only the fields present in the source.
       */
      public static final class PointBuilder extends I_2.b_2<PointBuilder> implements k0_2 {
         /**
          * Bit 1 for horizontal, bit 2 for vertical; buildPartial copies a value only when its bit
          * is set.
          */
         private int bitField0;
         private int horizontal;
         private int vertical;

         protected I_2.f_2 D0() {
            return FrameOffsetsProto.pointAccessorTable.d(Point.class, FrameOffsetsProto.Point.PointBuilder.class);
         }

         private PointBuilder() {
            this.maybeForceBuilderInitialization();
         }

         private PointBuilder(I_2.c_2 parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         // Point has no message fields, so there are no field builders to create.
         private void maybeForceBuilderInitialization() {
         }

         /**
          * Zeroes both values and clears bits 1 and 2, using -2 and -3, the complements of 1 and
          * 2.
          */
         public PointBuilder clear() {
            super.clear();
            this.horizontal = 0;
            this.bitField0 &= -2;
            this.vertical = 0;
            this.bitField0 &= -3;
            return this;
         }

         public PointBuilder clone_2() {
            return super.clone_2();
         }

         public q_2.b_2 f() {
            return FrameOffsetsProto.pointDescriptor;
         }

         public Point getDefaultInstanceForType() {
            return FrameOffsetsProto.Point.getDefaultInstance();
         }

         /**
          * Returns the buildPartial result unless isInitialized reports false.
          */
         public Point build() {
            Point result = this.buildPartial();
            if (!result.isInitialized()) {
               throw com.google.protobuf.a_2.a_3.t0(result);
            } else {
               return result;
            }
         }

         /**
          * Copies only values whose bits are set: after setVertical(7) alone, bitField0 is 2, so
          * the result has vertical 7, horizontal 0 and only hasVertical true.
          */
         public Point buildPartial() {
            Point result = new Point(this);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               result.horizontal = this.horizontal;
               to_bitField0_ |= 1;
            }

            if ((from_bitField0_ & 2) != 0) {
               result.vertical = this.vertical;
               to_bitField0_ |= 2;
            }

            // The result's bits match exactly the fields copied above.
            result.bitField0 = to_bitField0_;
            this.I0();
            return result;
         }

         /**
          * A Point takes mergePoint; any other e0_2 goes to super.M.
          */
         public PointBuilder M(e0_2 other) {
            if (other instanceof Point) {
               return this.mergePoint((Point)other);
            }

            super.M(other);
            return this;
         }

         /**
          * Present fields overwrite this builder's values and absent ones leave them alone, so
          * merging horizontal 3 into a builder with horizontal 1 and vertical 2 gives 3 and 2.
          */
         public PointBuilder mergePoint(Point other) {
            if (other == FrameOffsetsProto.Point.getDefaultInstance()) {
               return this;
            } else {
               // Going through setHorizontal marks the field present here even when the merged
               // value is 0.
               if (other.hasHorizontal()) {
                  this.setHorizontal(other.getHorizontal());
               }

               if (other.hasVertical()) {
                  this.setVertical(other.getVertical());
               }

               // The source's unknown fields are merged after the two ints.
               this.s0(other.b);
               this.J0();
               return this;
            }
         }

         /**
          * Parses a whole Point first; on a parse error the message from e.b() is merged before
          * e.o() is thrown.
          */
         public PointBuilder mergeFrom(k_2 input, w_2 extensionRegistry) throws IOException {
            Point parsedMessage = null;

            try {
               parsedMessage = Point.parser.e(input, extensionRegistry);
            } catch (L_2 e) {
               parsedMessage = (Point)e.b();
               throw e.o();
            } finally {
               if (parsedMessage != null) {
                  this.mergePoint(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Any int is stored, including 0 and negative values; the field counts as present
          * afterwards in every case.
          */
         public PointBuilder setHorizontal(int value) {
            this.bitField0 |= 1;
            this.horizontal = value;
            this.J0();
            return this;
         }

         /**
          * Sets bit 2 and stores the value; a later buildPartial copies it to the result.
          */
         public PointBuilder setVertical(int value) {
            this.bitField0 |= 2;
            this.vertical = value;
            this.J0();
            return this;
         }

         /**
          * These overrides call the inherited methods and only narrow the return type to
          * PointBuilder.
          */
         public final PointBuilder s0(S0_2 unknownFields) {
            return super.s0(unknownFields);
         }

         public final PointBuilder Y(S0_2 unknownFields) {
            return super.Y(unknownFields);
         }

         public PointBuilder a(q_2.g_2 field, Object value) {
            return super.a(field, value);
         }

         public PointBuilder l(q_2.g_2 field, Object value) {
            return super.l(field, value);
         }

         public PointBuilder U(q_2.g_2 field) {
            return super.U(field);
         }

         /**
          * Delegates to clone_2, which returns super.clone_2() typed as this builder.
          */
         public PointBuilder clone() {
            return this.clone_2();
         }
      }
   }
}
