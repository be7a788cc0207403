/*
 * Defines two protobuf message classes. Position has three int fields tracked by presence bits,
 * and Compass declares no fields but holds a nested Direction enum; each has a message class, a
 * Builder, a parser and a shared default instance. A message comes either from
 * Builder.buildPartial, which copies the builder's set fields and their bits, or from a parsing
 * constructor that reads tags until it gets tag 0 or s0 returns false. Both message types find
 * their descriptors and accessor tables in static fields of CompassProto, which are filled from
 * fileDescriptor in source order when the outer class initializes.
 */
package app.messages2;

public final class CompassProto {
    /** The file descriptor under the name generated code gives an imported file's outer class (src/main/proto-existing). */
    public static final class Desc {
        /**
         * Delegates to CompassProto.getDescriptor() on each call and unwraps the result, so this
         * class keeps no state of its own.
         */
        public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
            return CompassProto.getDescriptor().unwrap();
        }
    }

      /**
       * Adds no members to k0_2; in this file only Position implements it.
       */
      public interface PositionOrBuilder extends com.google.protobuf.k0_2 {
      }

      /**
       * Its values and bitField0_ are written only by the private constructors and by
       * Builder.buildPartial, and each has-method tests one bit of bitField0_.
       */
      public static final class Position extends
              com.google.protobuf.I_2 implements
              PositionOrBuilder {
            private static final long serialVersionUID = 0L;
            // Use Position.newBuilder() to construct.
            private Position(com.google.protobuf.I_2.b_2<?> builder) {
              super(builder);
            }
            /**
             * Leaves all three values at 0 with no presence bit set; DEFAULT_INSTANCE, p0 and the
             * parsing constructor all start from here.
             */
            private Position() {
              valueOne_ = 0;
              valueTwo_ = 0;
              valueThree_ = 0;
            }

            @Override
            public final com.google.protobuf.S0_2
            N() {
              return this.b;
            }
            /**
             * Parses one message from input by switching on each int that input.L() returns. Under
             * the protobuf tag layout (field number times 8 plus wire type), the cases 8, 16 and
             * 24 are fields 1, 2 and 3 with wire type 0.
             */
            private Position(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 registry)
                throws com.google.protobuf.L_2 {
              this();
              // A null registry is rejected before any input is read.
              if (registry == null) {
                throw new java.lang.NullPointerException();
              }
              com.google.protobuf.S0_2.b_2 unknownFields =
                  com.google.protobuf.S0_2.X();
              try {
                boolean done = false;
                while (!done) {
                  int tag = input.L();
                  // Java matches case labels by value whatever their order, so the default branch
                  // written first still runs only for tags other than 0, 8, 16 and 24.
                  switch (tag) {
                    case 0:
                      // Tag 0 ends the loop, and nothing more is read after it.
                      done = true;
                      break;
                    default: {
                      // Any other tag is passed to s0 together with the unknownFields builder; a
                      // false result stops the loop just as tag 0 does.
                      if (!s0(input, unknownFields,
                               registry, tag)) {
                        done = true;
                      }
                      break;
                    }
                    case 8: {
                      // Setting the bit records presence, so a field read as 0 still reports
                      // hasValueOne() true and is written out again by writeTo.
                      bitField0_ |= 0x00000001;
                      // If tag 8 appears twice, the later value overwrites the earlier one, so the
                      // last occurrence wins.
                      valueOne_ = input.z();
                      break;
                    }
                    case 16: {
                      bitField0_ |= 0x00000002;
                      valueTwo_ = input.z();
                      break;
                    }
                    case 24: {
                      bitField0_ |= 0x00000004;
                      valueThree_ = input.z();
                      break;
                    }
                  }
                }
              } catch (com.google.protobuf.L_2 e) {
                // Both failure paths end by throwing an L_2 on which l(this) has been called; a
                // plain IOException is first wrapped in a new L_2.
                throw e.l(this);
              } catch (java.io.IOException e) {
                throw new com.google.protobuf.L_2(
                    e).l(this);
              } finally {
                // Runs on success and on failure alike, so b is always assigned from whatever
                // unknownFields gathered before the loop stopped, and n0() is always called.
                this.b = unknownFields.build();
                n0();
              }
            }
          /**
           * Reading this CompassProto field triggers the outer class's static initialization if it
           * has not yet run, since initializing a nested class does not initialize its enclosing
           * class.
           */
          public static final com.google.protobuf.q_2.b_2 getDescriptor() {
            return CompassProto.internal_static_Position_descriptor;
          }

          @Override
          protected com.google.protobuf.I_2.f_2
          l0() {
            return CompassProto.internal_static_Position_fieldAccessorTable
                .d(
                    Position.class, Builder.class);
          }

          @Override
          protected Object p0(com.google.protobuf.I_2.g_2 unused) {
            return new Position();
          }

          /**
           * Presence bits: 0x1 for valueOne, 0x2 for valueTwo, 0x4 for valueThree; set while
           * parsing or copied by buildPartial.
           */
          private int bitField0_;

          private int valueOne_;
          public boolean hasValueOne() {
            return ((bitField0_ & 0x00000001) != 0);
          }
          /**
           * Returns 0 when the field is absent, so only hasValueOne() tells an absent field from
           * an explicit 0.
           */
          public int getValueOne() {
            return valueOne_;
          }

          private int valueTwo_;
          public boolean hasValueTwo() {
            return ((bitField0_ & 0x00000002) != 0);
          }
          /**
           * Like getValueOne, this gives 0 when absent; use hasValueTwo() to tell the two apart.
           */
          public int getValueTwo() {
            return valueTwo_;
          }

          private int valueThree_;
          public boolean hasValueThree() {
            return ((bitField0_ & 0x00000004) != 0);
          }
          /**
           * Like the other getters, this gives 0 when absent; check hasValueThree() first.
           */
          public int getValueThree() {
            return valueThree_;
          }

          /**
           * -1 means not yet computed, 1 means true and 0 means false.
           */
          private byte memoizedIsInitialized = -1;
          /**
           * Position has no required field, so the first call stores 1 and every call returns
           * true; nothing in this class ever stores 0.
           */
          @Override
          public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
          }

          /**
           * Writes only the present fields, in the order of field numbers 1, 2 and 3, each through
           * G0 with its number, then writes b; a message with no bit set writes only b.
           */
          @Override
          public void writeTo(com.google.protobuf.m_2 output)
                              throws java.io.IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
              output.G0(1, valueOne_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
              output.G0(2, valueTwo_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
              output.G0(3, valueThree_);
            }
            b.writeTo(output);
          }

          @Override
          public int getSerializedSize() {
            // a_5 caches the size, with -1 meaning not yet computed. The sum mirrors writeTo,
            // counting each present field through x with the same field number and then adding b's
            // size, so the two methods have to change together.
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
              size += com.google.protobuf.m_2
                .x(1, valueOne_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
              size += com.google.protobuf.m_2
                .x(2, valueTwo_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
              size += com.google.protobuf.m_2
                .x(3, valueThree_);
            }
            size += b.getSerializedSize();
            a_5 = size;
            return size;
          }

          @Override
          public boolean equals(final Object obj) {
            if (obj == this) {
             return true;
            }
            if (!(obj instanceof Position)) {
              // An argument that is not a Position is left to the superclass comparison.
              return super.equals(obj);
            }
            Position other = (Position) obj;

            if (hasValueOne() != other.hasValueOne()) return false;
            if (hasValueOne()) {
              if (getValueOne()
                  != other.getValueOne()) return false;
            }
            if (hasValueTwo() != other.hasValueTwo()) return false;
            if (hasValueTwo()) {
              if (getValueTwo()
                  != other.getValueTwo()) return false;
            }
            if (hasValueThree() != other.hasValueThree()) return false;
            if (hasValueThree()) {
              if (getValueThree()
                  != other.getValueThree()) return false;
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
            if (hasValueOne()) {
              hash = (37 * hash) + 1;
              hash = (53 * hash) + getValueOne();
            }
            if (hasValueTwo()) {
              hash = (37 * hash) + 2;
              hash = (53 * hash) + getValueTwo();
            }
            if (hasValueThree()) {
              hash = (37 * hash) + 3;
              hash = (53 * hash) + getValueThree();
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
          }

          @Override
          public Builder newBuilderForType() { return newBuilder(); }
          /**
           * Starts from the default instance, for which toBuilder returns a bare Builder.
           */
          public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
          }
          /**
           * Returns a Builder holding exactly the fields present in prototype, plus its b passed
           * through s0.
           */
          public static Builder newBuilder(Position prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFromCompass(prototype);
          }
          @Override
          public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFromCompass(this);
          }

          @Override
          protected Builder o0(
              com.google.protobuf.I_2.c_2 parent) {
            // Creates the Builder through its parent-taking constructor, so the parent reaches the
            // superclass.
            Builder builder = new Builder(parent);
            return builder;
          }
          /**
           * Mutable counterpart with its own values and a bitField0_ using the same bit layout as
           * Position. Setters set the bit and call J0, clear resets values and bits, and
           * buildPartial copies only the set fields into a new Position.
           */
          public static final class Builder extends
              com.google.protobuf.I_2.b_2<
                Builder> implements
              com.google.protobuf.k0_2 {
            @Override
            protected com.google.protobuf.I_2.f_2
                D0() {
              return CompassProto.internal_static_Position_fieldAccessorTable
                  .d(
                      Position.class, Builder.class);
            }

            // Construct using CompassProto.Position.newBuilder()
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
            public Builder clear() {
              super.clear();
              valueOne_ = 0;
              bitField0_ = (bitField0_ & ~0x00000001);
              valueTwo_ = 0;
              bitField0_ = (bitField0_ & ~0x00000002);
              valueThree_ = 0;
              bitField0_ = (bitField0_ & ~0x00000004);
              return this;
            }

            @Override
            public com.google.protobuf.q_2.b_2
                f() {
              return CompassProto.internal_static_Position_descriptor;
            }

            @Override
            public Position getDefaultInstanceForType() {
              return Position.getDefaultInstance();
            }

            @Override
            public Position build() {
              Position result = buildPartial();
              if (!result.isInitialized()) {
                throw com.google.protobuf.a_2.a_3
                  .t0(result);
              }
              return result;
            }

            @Override
            public Position buildPartial() {
              Position result = new Position(this);
              int from_bitField0_ = bitField0_;
              int to_bitField0_ = 0;
              if (((from_bitField0_ & 0x00000001) != 0)) {
                result.valueOne_ = valueOne_;
                to_bitField0_ |= 0x00000001;
              }
              if (((from_bitField0_ & 0x00000002) != 0)) {
                result.valueTwo_ = valueTwo_;
                to_bitField0_ |= 0x00000002;
              }
              if (((from_bitField0_ & 0x00000004) != 0)) {
                result.valueThree_ = valueThree_;
                to_bitField0_ |= 0x00000004;
              }
              result.bitField0_ = to_bitField0_;
              I0();
              return result;
            }

            @Override
            public Builder clone_2() {
              return super.clone_2();
            }

            @Override
            public Builder clone() {
              return clone_2();
            }

            @Override
            public Builder U(
                com.google.protobuf.q_2.g_2 field) {
              return super.U(field);
            }

            @Override
            public Builder l(
                com.google.protobuf.q_2.g_2 field,
                Object value) {
              return super.l(field, value);
            }

            @Override
            public Builder a(
                com.google.protobuf.q_2.g_2 field,
                Object value) {
              return super.a(field, value);
            }

            /**
             * A Position argument takes the typed merge; any other message goes to the superclass
             * merge.
             */
            @Override
            public Builder M(com.google.protobuf.e0_2 other) {
              if (other instanceof Position) {
                return mergeFromCompass((Position)other);
              } else {
                super.M(other);
                return this;
              }
            }

            /**
             * Returns at once when other is the default instance itself, which is an identity
             * check, not equality. Otherwise each field present in other overwrites the builder's
             * value through its setter, and absent fields leave the builder as it was. For
             * example, merging {valueOne 3} into a builder with valueOne 7 and valueTwo 2 leaves
             * valueOne 3 and valueTwo 2. Finally other.b goes to s0 and J0 is called.
             */
            public Builder mergeFromCompass(Position other) {
              if (other == Position.getDefaultInstance()) return this;
              if (other.hasValueOne()) {
                setValueOne(other.getValueOne());
              }
              if (other.hasValueTwo()) {
                setValueTwo(other.getValueTwo());
              }
              if (other.hasValueThree()) {
                setValueThree(other.getValueThree());
              }
              s0(other.b);
              J0();
              return this;
            }

            @Override
            public Builder mergeFrom(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
                throws java.io.IOException {
              Position parsedMessage = null;
              try {
                parsedMessage = PARSER.e(input, extensionRegistry);
              } catch (com.google.protobuf.L_2 e) {
                parsedMessage = (Position) e.b();
                throw e.o();
              } finally {
                if (parsedMessage != null) {
                  mergeFromCompass(parsedMessage);
                }
              }
              return this;
            }
            /**
             * Same bit layout as Position.bitField0_; buildPartial copies it bit by bit.
             */
            private int bitField0_;

            private int valueOne_ ;
            public int getValueOne() {
              return valueOne_;
            }
            /**
             * Marks the field present even when value is 0, so buildPartial carries it and writeTo
             * emits it.
             */
            public Builder setValueOne(int value) {
              bitField0_ |= 0x00000001;
              valueOne_ = value;
              J0();
              return this;
            }

            private int valueTwo_ ;
            public int getValueTwo() {
              return valueTwo_;
            }
            /**
             * Sets bit 0x2 before storing the value; like the other setters it returns this for
             * chaining.
             */
            public Builder setValueTwo(int value) {
              bitField0_ |= 0x00000002;
              valueTwo_ = value;
              J0();
              return this;
            }

            private int valueThree_ ;
            public int getValueThree() {
              return valueThree_;
            }
            public Builder setValueThree(int value) {
              bitField0_ |= 0x00000004;
              valueThree_ = value;
              J0();
              return this;
            }
            @Override
            public final Builder s0(
                final com.google.protobuf.S0_2 unknownFields) {
              return super.s0(unknownFields);
            }

            @Override
            public final Builder Y(
                final com.google.protobuf.S0_2 unknownFields) {
              return super.Y(unknownFields);
            }
          }

          /**
           * Shared empty instance, created with the no-argument constructor when Position
           * initializes; toBuilder and mergeFromCompass compare against it by identity.
           */
          private static final Position DEFAULT_INSTANCE;
          static {
            DEFAULT_INSTANCE = new Position();
          }

          public static Position getDefaultInstance() {
            return DEFAULT_INSTANCE;
          }

          /**
           * Each call creates a new Position through the parsing constructor; Builder.mergeFrom
           * reads through it.
           */
          @Deprecated public static final com.google.protobuf.v0_2<Position>
              PARSER = new com.google.protobuf.c_2<Position>() {
            @Override
            public Position e(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
                throws com.google.protobuf.L_2 {
              return new Position(input, extensionRegistry);
            }
          };

          public static com.google.protobuf.v0_2<Position> parser() {
              return PARSER;
          }

          @Override
          public com.google.protobuf.v0_2<Position> getParserForType() {
            return PARSER;
          }

          @Override
          public Position getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
          }

        }

      /**
       * Message with no declared fields. Parsing sends every nonzero tag to s0, and writeTo,
       * getSerializedSize, equals and hashCode depend only on b. It also contains the Direction
       * enum.
       */
      public static final class Compass extends
              com.google.protobuf.I_2 implements
              com.google.protobuf.k0_2 {
            private static final long serialVersionUID = 0L;
            // Use Compass.newBuilder() to construct.
            private Compass(com.google.protobuf.I_2.b_2<?> builder) {
              super(builder);
            }
            private Compass() {
            }

            @Override
            public final com.google.protobuf.S0_2
            N() {
              return this.b;
            }
            private Compass(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 registry)
                throws com.google.protobuf.L_2 {
              // With no field cases in the switch, every nonzero tag takes the default branch; the
              // loop ends on tag 0 or when s0 returns false.
              this();
              if (registry == null) {
                throw new java.lang.NullPointerException();
              }
              com.google.protobuf.S0_2.b_2 unknownFields =
                  com.google.protobuf.S0_2.X();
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
                               registry, tag)) {
                        done = true;
                      }
                      break;
                    }
                  }
                }
              } catch (com.google.protobuf.L_2 e) {
                throw e.l(this);
              } catch (java.io.IOException e) {
                throw new com.google.protobuf.L_2(
                    e).l(this);
              } finally {
                // As in Position, the finally block assigns b and calls n0() even when parsing
                // throws.
                this.b = unknownFields.build();
                n0();
              }
            }
          public static final com.google.protobuf.q_2.b_2 getDescriptor() {
            return CompassProto.internal_static_Compass_descriptor;
          }

          @Override
          protected com.google.protobuf.I_2.f_2
          l0() {
            return CompassProto.internal_static_Compass_fieldAccessorTable
                .d(
                    Compass.class, Builder.class);
          }

          @Override
          protected Object p0(com.google.protobuf.I_2.g_2 unused) {
            return new Compass();
          }

          /**
           * Same memo as Position; with no fields to check, it always ends up returning true.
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

          @Override
          public int getSerializedSize() {
            int size = a_5;
            if (size != -1) return size;

            size = b.getSerializedSize();
            a_5 = size;
            return size;
          }

          @Override
          public boolean equals(final Object obj) {
            if (obj == this) {
             return true;
            }
            if (!(obj instanceof Compass)) {
              return super.equals(obj);
            }
            Compass other = (Compass) obj;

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
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
          }

          @Override
          public Builder newBuilderForType() { return newBuilder(); }
          public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
          }
          @Override
          public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFromCompass(this);
          }

          @Override
          protected Builder o0(
              com.google.protobuf.I_2.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
          }
          /**
           * Holds no field state of its own; clear only delegates, and buildPartial creates a
           * Compass from this builder and calls I0().
           */
          public static final class Builder extends
              com.google.protobuf.I_2.b_2<
                Builder> implements
              com.google.protobuf.k0_2 {
            @Override
            protected com.google.protobuf.I_2.f_2
                D0() {
              return CompassProto.internal_static_Compass_fieldAccessorTable
                  .d(
                      Compass.class, Builder.class);
            }

            // Construct using CompassProto.Compass.newBuilder()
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
            public Builder clear() {
              super.clear();
              return this;
            }

            @Override
            public com.google.protobuf.q_2.b_2
                f() {
              return CompassProto.internal_static_Compass_descriptor;
            }

            @Override
            public Compass getDefaultInstanceForType() {
              return Compass.getDefaultInstance();
            }

            @Override
            public Compass build() {
              Compass result = buildPartial();
              if (!result.isInitialized()) {
                throw com.google.protobuf.a_2.a_3
                  .t0(result);
              }
              return result;
            }

            @Override
            public Compass buildPartial() {
              Compass result = new Compass(this);
              I0();
              return result;
            }

            @Override
            public Builder clone_2() {
              return super.clone_2();
            }

            @Override
            public Builder clone() {
              return clone_2();
            }

            @Override
            public Builder U(
                com.google.protobuf.q_2.g_2 field) {
              return super.U(field);
            }

            @Override
            public Builder l(
                com.google.protobuf.q_2.g_2 field,
                Object value) {
              return super.l(field, value);
            }

            @Override
            public Builder a(
                com.google.protobuf.q_2.g_2 field,
                Object value) {
              return super.a(field, value);
            }

            @Override
            public Builder M(com.google.protobuf.e0_2 other) {
              if (other instanceof Compass) {
                return mergeFromCompass((Compass)other);
              } else {
                super.M(other);
                return this;
              }
            }

            /**
             * An identity match with the default instance skips all work; otherwise only other.b
             * is passed to s0, followed by J0().
             */
            public Builder mergeFromCompass(Compass other) {
              if (other == Compass.getDefaultInstance()) return this;
              s0(other.b);
              J0();
              return this;
            }

            @Override
            public Builder mergeFrom(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
                throws java.io.IOException {
              Compass parsedMessage = null;
              try {
                parsedMessage = PARSER.e(input, extensionRegistry);
              } catch (com.google.protobuf.L_2 e) {
                parsedMessage = (Compass) e.b();
                throw e.o();
              } finally {
                if (parsedMessage != null) {
                  mergeFromCompass(parsedMessage);
                }
              }
              return this;
            }

            @Override
            public final Builder s0(
                final com.google.protobuf.S0_2 unknownFields) {
              return super.s0(unknownFields);
            }

            @Override
            public final Builder Y(
                final com.google.protobuf.S0_2 unknownFields) {
              return super.Y(unknownFields);
            }
          }

          /**
           * Each constant stores its own number, which getNumber returns; the numbers 0 to 4
           * happen to equal the declaration order.
           */
          public enum Direction
                  implements com.google.protobuf.A0_2 {
            UNKNOWN(0),
            NORTH(1),
            EAST(2),
            SOUTH(3),
            WEST(4);

            /**
             * Delegates to forNumber, so it also returns null for numbers with no constant.
             */
            private static final com.google.protobuf.K_2.d_2<Direction>
                internalValueMap = new com.google.protobuf.K_2.d_2<Direction>() {
                  @Override
                  public Direction findValueByNumber(int number) {
                    return Direction.forNumber(number);
                  }
                };
            private static final Direction[] VALUES = values();
            private final int value;

            private Direction(int value) {
              this.value = value;
            }

            /**
             * Any number outside 0 to 4, such as 5 or -1, gives null rather than UNKNOWN, so
             * callers have to check for null.
             */
            public static Direction forNumber(int value) {
              switch (value) {
                case 0: return UNKNOWN;
                case 1: return NORTH;
                case 2: return EAST;
                case 3: return SOUTH;
                case 4: return WEST;
                default: return null;
              }
            }

            /**
             * Takes element 0 of Compass.getDescriptor().r() and casts it, so Direction depends on
             * sitting at index 0 there.
             */
            public static final com.google.protobuf.q_2.e_2 getDescriptor() {
              return (com.google.protobuf.q_2.e_2) Compass.getDescriptor().r().get(0);
            }

            @Deprecated
            public static Direction valueOf(int value) {
              return forNumber(value);
            }

            @Override
            public final com.google.protobuf.q_2.f_2 e() {
              return (com.google.protobuf.q_2.f_2) getDescriptor().r().get(ordinal());
            }

            @Override
            public final int getNumber() {
              return this.value;
            }
          }

          /**
           * Created when Compass initializes; toBuilder and mergeFromCompass compare against it by
           * identity.
           */
          private static final Compass DEFAULT_INSTANCE;
          static {
            DEFAULT_INSTANCE = new Compass();
          }

          public static Compass getDefaultInstance() {
            return DEFAULT_INSTANCE;
          }

          /**
           * Each call builds a new Compass through the parsing constructor.
           */
          @Deprecated public static final com.google.protobuf.v0_2<Compass>
              PARSER = new com.google.protobuf.c_2<Compass>() {
            @Override
            public Compass e(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
                throws com.google.protobuf.L_2 {
              return new Compass(input, extensionRegistry);
            }
          };

          @Override
          public com.google.protobuf.v0_2<Compass> getParserForType() {
            return PARSER;
          }

          @Override
          public Compass getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
          }

        }

  /**
   * Must stay declared before internal_static_Position_descriptor, whose initializer calls
   * getDescriptor(); static initializers run in source order, so moving this field below that one
   * would make that call return null.
   */
  private static com.google.protobuf.q_2.h_2
      fileDescriptor = com.google.protobuf.q_2.h_2.w("app/messages2/CompassProto.proto");

  /**
   * Position's descriptor is taken from entry 0 of getDescriptor().r(), once, when CompassProto
   * initializes.
   */
  private static final com.google.protobuf.q_2.b_2
      internal_static_Position_descriptor = (com.google.protobuf.q_2.b_2) getDescriptor().r().get(0);
  /**
   * Assigned in the static block below, after the descriptor it wraps has been read.
   */
  private static final
    com.google.protobuf.I_2.f_2
      internal_static_Position_fieldAccessorTable;

  private static final com.google.protobuf.q_2.b_2
      internal_static_Compass_descriptor;
  private static final
    com.google.protobuf.I_2.f_2
      internal_static_Compass_fieldAccessorTable;

  static {
    // Three names for Position's three fields, passed to the accessor table together with
    // Position's descriptor.
    String[] positionFieldNames = {"ValueOne", "ValueTwo", "ValueThree"};
    internal_static_Position_fieldAccessorTable =
        new com.google.protobuf.I_2.f_2(internal_static_Position_descriptor, positionFieldNames);
    // Compass uses entry 1, the entry after Position's entry 0.
    internal_static_Compass_descriptor = (com.google.protobuf.q_2.b_2) getDescriptor().r().get(1);
    // Empty because Compass declares no fields.
    String[] compassFieldNames = new String[0];
    internal_static_Compass_fieldAccessorTable =
        new com.google.protobuf.I_2.f_2(internal_static_Compass_descriptor, compassFieldNames);
  }

  public static com.google.protobuf.q_2.h_2 getDescriptor() {
    return fileDescriptor;
  }
}
