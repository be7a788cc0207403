/*
 * Defines two protocol buffer message types: an Effect holding an optional Type enum and a
 * repeated list of Detail entries, and a nested Detail holding an optional value, a duration in
 * milliseconds and a Source enum, each with its own builder. The outer class loads the file
 * descriptor once from a named proto resource, and its static block picks out the two message
 * descriptors and prepares their field accessor tables, which the messages and builders return
 * from internalGetFieldAccessorTable. Bytes are read by each message's private stream constructor,
 * reached through its PARSER, which records field presence in bitField0_ and keeps unrecognized
 * tags and enum numbers as unknown fields. writeTo and getSerializedSize emit only the present
 * fields, followed by those unknown fields. Builders collect values, produce messages through
 * buildPartial, and merge parsed or existing messages field by field.
 */
package app.cache.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EffectsProto {
    /** The file descriptor under the name generated code gives an imported file's outer class (src/main/proto-existing). */
    public static final class Desc {
        public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
            return EffectsProto.getDescriptor();
        }
    }

    /**
     * This initializer runs before the static block below because static initializers run in
     * textual order. The block calls getDescriptor(), so moving this declaration after the block
     * would leave the field null when the block reads it.
     */
    private static FileDescriptor fileDescriptor = com.google.protobuf.ExistingDescriptors.load("app/cache/proto/EffectsProto.proto");
    private static final Descriptor effectDescriptor;
    private static final FieldAccessorTable effectFieldAccessorTable;
    private static final Descriptor detailDescriptor;
    private static final FieldAccessorTable detailFieldAccessorTable;

    public static FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Effect is taken as index 0 of the file's top-level message types, so the lookup depends
        // on Effect staying the first message declared in the proto file.
        effectDescriptor = getDescriptor().getMessageTypes().get(0);
        // Property names for the accessor table, paired in order with the descriptor's fields:
        // Type with field 1 and Details with field 2.
        String[] effectFieldNames= {
                "Type", "Details"
        };
        effectFieldAccessorTable = new FieldAccessorTable( effectDescriptor, effectFieldNames);
        // Detail is found as the first nested type inside Effect's descriptor, not among the
        // top-level types.
        detailDescriptor = effectDescriptor.getNestedTypes().get(0);
        // Paired in order with Detail's fields 1, 2 and 3.
        String[] detailFieldNames= {
                "Value", "DurationMilliseconds", "Source"
        };
        detailFieldAccessorTable = new FieldAccessorTable( detailDescriptor, detailFieldNames);
    }

    public interface EffectOrBuilder extends com.google.protobuf.k0_2 {
    }

    /**
     * Its fields are set only in the constructors and in Builder.buildPartial, so a message does
     * not change after it is returned; the size and hash caches below rely on that.
     */
    public static final class Effect extends GeneratedMessageV3 implements EffectOrBuilder {
        private static final long serialVersionUID = 0;
        /**
         * A shared empty message. toBuilder skips merging for it and Builder.mergeEffect returns
         * at once when given it; both tests compare by identity.
         */
        private static final Effect DEFAULT_INSTANCE = new Effect();
        /** @deprecated */
        @Deprecated
        public static final Parser<Effect> PARSER = new AbstractParser<Effect>() {
            @Override
            public Effect parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Effect(input, extensionRegistry);
            }
        };

        public static Parser<Effect> parser() {
            return PARSER;
        }
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Bit 1 (value 1) means type is present. The detail list has no presence bit in the
         * message; an empty list counts as absent.
         */
        private int bitField0_;
        /**
         * Stored as the raw enum number; the lookup to a constant happens in getType.
         */
        private int type_;
        private List<Effect.Detail> details_;

        private Effect(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * These are the defaults used by DEFAULT_INSTANCE and the starting state of the parsing
         * constructor: type number 0 and the shared empty list.
         */
        private Effect() {
            this.type_ = 0;
            this.details_ = Collections.emptyList();
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new Effect();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields until input ends or parseUnknownField declines a tag. A tag combines field
         * number and wire type as (number << 3) | type, so 8 is field 1 as a varint and 18 is
         * field 2 as a length-delimited message.
         */
        private Effect(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Dereferences the registry only so that a null registry throws NullPointerException
            // before reading starts.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // Local bit 2 records that details_ has been replaced by a fresh ArrayList during this
            // parse, so the finally block knows to seal it.
            int mutableBitField0 = 0;
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        // readTag returns 0 at end of input, which ends the loop.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            int rawValue = input.readEnum();
                            // A number with no Type constant, such as 50 in the gap between 46 and
                            // 55, is kept as unknown field 1 so that writeTo still emits it, while
                            // hasType stays false.
                            if (Effect.Type.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                this.bitField0_ |= 1;
                                this.type_ = rawValue;
                            }
                            break;
                        case 18:
                            // The first detail swaps the shared empty list for a new ArrayList,
                            // and later details append to it. Entries keep wire order, duplicates
                            // included.
                            if ((mutableBitField0 & 2) == 0) {
                                this.details_ = new ArrayList<>();
                                mutableBitField0 |= 2;
                            }
                            // readMessage reads a length prefix and parses exactly that many bytes
                            // with Detail's parser, passing on the same registry.
                            this.details_.add(input.readMessage(Effect.Detail.PARSER, extensionRegistry));
                            break;
                        default:
                            // Unrecognized fields are stored in the unknown set. A false return
                            // stops parsing.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message rides on the exception, so Builder.mergeFrom can merge
                // what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so callers see one exception type that carries
                // the partial message.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message reached through the
                // exception holds a sealed list and built unknown fields.
                if ((mutableBitField0 & 2) != 0) {
                    this.details_ = Collections.unmodifiableList(this.details_);
                }
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the shared accessor table to Effect and Builder on first use; later calls
            // return the same table.
            return EffectsProto.effectFieldAccessorTable.ensureFieldAccessorsInitialized(Effect.class, Builder.class);
        }

        public static final Descriptor getDescriptor() {
            return EffectsProto.effectDescriptor;
        }

        @Override
        public final boolean isInitialized() {
            // The first call stores 1 and returns true. Later calls return true straight from the
            // cache.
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
         * True when type was read from the wire with a known number, or was set on a builder
         * through setType before building.
         */
        public boolean hasType() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Returns UNKNOWN (number 0) both for an absent type and for a number with no constant.
         * Callers must use hasType to tell an explicit UNKNOWN from a missing type.
         */
        public Effect.Type getType() {
            Effect.Type result = Effect.Type.valueOf(this.type_);
            return result == null ? Effect.Type.UNKNOWN : result;
        }

        /**
         * Returns the held list itself, not a copy.
         */
        public List<Effect.Detail> getDetailsList() {
            return this.details_;
        }

        public int getDetailsCount() {
            return this.details_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getDetailsCount() - 1.
         */
        public Effect.Detail getDetails(int index) {
            return this.details_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Type is written as field 1 only when present. An absent type therefore adds no
            // bytes, while an explicit UNKNOWN writes tag 8 and the value 0.
            if ((this.bitField0_ & 1) != 0) {
                output.writeEnum(1, this.type_);
            }

            // Each detail is written as a separate field 2 entry in list order, which is the form
            // the parser accepts.
            for (int i = 0; i < this.details_.size(); i++) {
                output.writeMessage(2, this.details_.get(i));
            }

            // Unknown fields follow the known fields. These include unrecognized enum numbers kept
            // by the parser.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is inherited, and -1 is treated as not yet computed. The cache relies
            // on the message's fields not changing after construction.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) != 0) {
                    // For type BLOCK_ATTACKS (number 3) this adds 2 bytes: one byte for tag 8 and
                    // one for the varint 3.
                    size += CodedOutputStream.computeEnumSize(1, this.type_);
                }

                for (int i = 0; i < this.details_.size(); i++) {
                    // computeMessageSize counts the tag, the length prefix and the nested Detail's
                    // own size, which that Detail computes and caches as well.
                    size += CodedOutputStream.computeMessageSize(2, this.details_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Checks identity first. Objects of other types go to the inherited comparison.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Effect)) {
                return super.equals(obj);
            } else {
                Effect other = (Effect)obj;
                // Type must have the same presence on both sides, and its raw numbers are compared
                // only when both have it. The detail lists are then compared element by element in
                // order. Last, the unknown fields must match, so a message holding an unrecognized
                // enum number differs from one without it.
                if (this.hasType() != other.hasType()) {
                    return false;
                } else if (this.hasType() && this.type_ != other.type_) {
                    return false;
                } else if (!this.getDetailsList().equals(other.getDetailsList())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public int hashCode() {
            // memoizedHashCode is inherited, and 0 means not yet computed. A hash that really
            // comes out as 0 is therefore recomputed on every call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                // Mixes in the descriptor first, then each present field as (hash * 37 + number) *
                // 53 + value. With type DECREASE_SPEED (8), that step is (hash * 37 + 1) * 53 + 8.
                // The int arithmetic wraps on overflow.
                int hash = 779 + getDescriptor().hashCode();
                if (this.hasType()) {
                    hash = (hash * 37 + 1) * 53 + this.type_;
                }

                // An empty list adds nothing, which matches equals, where two empty lists are
                // equal.
                if (this.getDetailsCount() > 0) {
                    hash = (hash * 37 + 2) * 53 + this.getDetailsList().hashCode();
                }

                // Unknown fields enter the hash as they enter equals, which keeps the hashes of
                // equal messages equal.
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static Effect getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, which toBuilder turns into a fresh, empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            // Used when this builder is nested under a parent builder; the parent is then told of
            // changes through onChanged.
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a plain new Builder. Any other
            // message is merged in field by field.
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeEffect(this);
        }

        @Override
        public Parser<Effect> getParserForType() {
            return PARSER;
        }

        @Override
        public Effect getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * getValueDescriptor looks values up by ordinal(), so the constants must stay in the
         * proto's declaration order; a constant inserted out of order would be paired with another
         * value's descriptor. Numbers 47 to 54 have no constant.
         */
        public enum Type implements ProtocolMessageEnum {
            UNKNOWN(0),
            INCREASE_SPEED(1),
            INCREASE_ATTACK_SPEED(2),
            BLOCK_ATTACKS(3),
            BLOCK_SPELLS(4),
            PVP_BATTLE(5),
            INCREASE_ARMOR(6),
            RESIST_SPELL_DAMAGE(7),
            DECREASE_SPEED(8),
            BURNING(9),
            POISONED(10),
            ADDING_MANA(11),
            ADDING_HEALTH(12),
            INCREASE_ATTACK(13),
            MANA_SHIELD(14),
            GOLDEN(15),
            INCREASE_MIN_ATTACK(16),
            REFLECT_ATTACK(17),
            BLEEDING(18),
            HEALTH_LEECH(19),
            INCREASE_MIN_SPELL_POWER(20),
            ADD_RANGE(21),
            CALLED(22),
            INVISIBLE(23),
            PROTECTION_ZONE(24),
            REFLECT_DECREASE_SPEED(25),
            DECREASE_ARMOR(26),
            DECREASE_ATTACK_SPEED(27),
            DECREASE_ATTACK(28),
            RESUSCITATE(29),
            INCREASE_STANDING_REGENERATION(30),
            REDUCE_SPELL_POWER(31),
            SUMMON_SYNERGY(32),
            INCREASE_STANDING_ARMOR(33),
            GEAR_LOCK(34),
            RESUSCITATED(35),
            STANDING_ANTI_SWAP(36),
            CURSED(37),
            RAID_RAGE(38),
            HUNTING(39),
            FEAR(40),
            CONQUEROR(41),
            LUCK(42),
            INCREASE_MAGIC(43),
            RESIST_PVP_DAMAGE(44),
            INCREASE_DAMAGE_INFLICTED_ON_BOSSES(45),
            LURED(46),
            BESTIARY(55),
            TRAINING(56),
            REPUTATION_JOB_SICKNESS(57),
            DUNGEON(58),
            ARENA(59),
            TELEPORT_SICKNESS(60),
            INSTANCE_SICKNESS(61),
            BATTLE(62);

            private static final EnumLiteMap<Type> internalValueMap;
            private static final Type[] VALUES;
            private final int number;

            Type(int number) {
                this.number = number;
            }

            @Override
            public final int getNumber() {
                return this.number;
            }

            /** @deprecated */
            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for any number with no constant, such as a negative value or 47 to 54.
             * Callers in this file turn null into an unknown field or into UNKNOWN.
             */
            public static Type forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return INCREASE_SPEED;
                    case 2:
                        return INCREASE_ATTACK_SPEED;
                    case 3:
                        return BLOCK_ATTACKS;
                    case 4:
                        return BLOCK_SPELLS;
                    case 5:
                        return PVP_BATTLE;
                    case 6:
                        return INCREASE_ARMOR;
                    case 7:
                        return RESIST_SPELL_DAMAGE;
                    case 8:
                        return DECREASE_SPEED;
                    case 9:
                        return BURNING;
                    case 10:
                        return POISONED;
                    case 11:
                        return ADDING_MANA;
                    case 12:
                        return ADDING_HEALTH;
                    case 13:
                        return INCREASE_ATTACK;
                    case 14:
                        return MANA_SHIELD;
                    case 15:
                        return GOLDEN;
                    case 16:
                        return INCREASE_MIN_ATTACK;
                    case 17:
                        return REFLECT_ATTACK;
                    case 18:
                        return BLEEDING;
                    case 19:
                        return HEALTH_LEECH;
                    case 20:
                        return INCREASE_MIN_SPELL_POWER;
                    case 21:
                        return ADD_RANGE;
                    case 22:
                        return CALLED;
                    case 23:
                        return INVISIBLE;
                    case 24:
                        return PROTECTION_ZONE;
                    case 25:
                        return REFLECT_DECREASE_SPEED;
                    case 26:
                        return DECREASE_ARMOR;
                    case 27:
                        return DECREASE_ATTACK_SPEED;
                    case 28:
                        return DECREASE_ATTACK;
                    case 29:
                        return RESUSCITATE;
                    case 30:
                        return INCREASE_STANDING_REGENERATION;
                    case 31:
                        return REDUCE_SPELL_POWER;
                    case 32:
                        return SUMMON_SYNERGY;
                    case 33:
                        return INCREASE_STANDING_ARMOR;
                    case 34:
                        return GEAR_LOCK;
                    case 35:
                        return RESUSCITATED;
                    case 36:
                        return STANDING_ANTI_SWAP;
                    case 37:
                        return CURSED;
                    case 38:
                        return RAID_RAGE;
                    case 39:
                        return HUNTING;
                    case 40:
                        return FEAR;
                    case 41:
                        return CONQUEROR;
                    case 42:
                        return LUCK;
                    case 43:
                        return INCREASE_MAGIC;
                    case 44:
                        return RESIST_PVP_DAMAGE;
                    case 45:
                        return INCREASE_DAMAGE_INFLICTED_ON_BOSSES;
                    case 46:
                        return LURED;
                    case 55:
                        return BESTIARY;
                    case 56:
                        return TRAINING;
                    case 57:
                        return REPUTATION_JOB_SICKNESS;
                    case 58:
                        return DUNGEON;
                    case 59:
                        return ARENA;
                    case 60:
                        return TELEPORT_SICKNESS;
                    case 61:
                        return INSTANCE_SICKNESS;
                    case 62:
                        return BATTLE;
                    default:
                        return null;
                }
            }

            /**
             * Type is taken as index 0 of Effect's enum types.
             */
            public static final EnumDescriptor getTypeDescriptor() {
                return Effect.getDescriptor().getEnumTypes().get(0);
            }

            @Override
            public final EnumValueDescriptor getValueDescriptor() {
                // INCREASE_SPEED (ordinal 1) gets the descriptor's second value. The lookup goes
                // by position, not by number, so BESTIARY (number 55) is found at position 47.
                return getTypeDescriptor().getValues().get(this.ordinal());
            }

            static {
                internalValueMap = new EnumLiteMap<Type>() {
                    @Override
                    public Type findValueByNumber(int number) {
                        return Type.forNumber(number);
                    }
                };
                VALUES = values();
            }
            /**
             * Reached through the value's descriptor, which yields the same enum descriptor that
             * getTypeDescriptor returns.
             */
            @Override public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getValueDescriptor().getType(); }
        }

        /**
         * Holds three optional scalar fields with one presence bit each. With no repeated field,
         * its parsing constructor has no list to seal.
         */
        public static final class Detail extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            /**
             * Has no initializer, so each constructor sets it to -1; the parsing constructor does
             * so through this().
             */
            private byte memoizedIsInitialized;
            /**
             * Presence bits: 1 for value, 2 for durationMilliseconds, 4 for source.
             */
            private int bitField0_;
            private int value_;
            private int durationMilliseconds_;
            private int source_;
            /**
             * A shared empty Detail, compared by identity in toBuilder and in
             * DetailBuilder.mergeDetail.
             */
            private static final Detail DEFAULT_INSTANCE = new Detail();
            /** @deprecated */
            @Deprecated
            public static final Parser<Detail> PARSER = new AbstractParser<Detail>() {
                @Override
                public Detail parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Detail(input, extensionRegistry);
                }
            };

            private Detail(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private Detail() {
                this.memoizedIsInitialized = -1;
                // Source 0 is Source.UNKNOWN. value_ and durationMilliseconds_ keep Java's default
                // of 0.
                this.source_ = 0;
            }

            @Override
            protected Object newInstance(UnusedPrivateParameter unused) {
                return new Detail();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * The tags handled here are 8, 16 and 24, meaning fields 1, 2 and 3, each as a varint.
             * Value and duration are read as int32, so a negative number arrives as a ten-byte
             * varint and still reads back correctly.
             */
            private Detail(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // wins; the same holds for fields 2 and 3.
                            case 8:
                                this.bitField0_ |= 1;
                                this.value_ = input.readInt32();
                                break;
                            case 16:
                                this.bitField0_ |= 2;
                                this.durationMilliseconds_ = input.readInt32();
                                break;
                            case 24:
                                int rawValue = input.readEnum();
                                // As in Effect, a number with no Source constant, such as 7, is
                                // kept as unknown field 3 and leaves hasSource false.
                                if (Detail.Source.valueOf(rawValue) == null) {
                                    unknownFields.mergeVarintField(3, rawValue);
                                } else {
                                    this.bitField0_ |= 4;
                                    this.source_ = rawValue;
                                }
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // The unknown set is built even when parsing fails, so the partial message
                    // carried by the exception is complete enough to merge.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return EffectsProto.detailFieldAccessorTable.ensureFieldAccessorsInitialized(Detail.class, DetailBuilder.class);
            }

            public static final Descriptor getDescriptor() {
                return EffectsProto.detailDescriptor;
            }

            @Override
            public final boolean isInitialized() {
                // Same caching scheme as Effect.isInitialized: the first call stores 1 and returns
                // true.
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

            public boolean hasValue() {
                return (this.bitField0_ & 1) != 0;
            }

            /**
             * Returns 0 when the field is absent. Use hasValue to tell that from an explicit 0.
             */
            public int getValue() {
                return this.value_;
            }

            public boolean hasDurationMilliseconds() {
                return (this.bitField0_ & 2) != 0;
            }

            /**
             * Returns 0 when the field is absent. Use hasDurationMilliseconds to tell that from an
             * explicit 0.
             */
            public int getDurationMilliseconds() {
                return this.durationMilliseconds_;
            }

            public boolean hasSource() {
                return (this.bitField0_ & 4) != 0;
            }

            /**
             * Returns UNKNOWN when source is absent or holds a number with no constant.
             */
            public Detail.Source getSource() {
                Detail.Source result = Detail.Source.valueOf(this.source_);
                return result == null ? Detail.Source.UNKNOWN : result;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Each field is written only when its presence bit is set, in field-number order.
                // An explicit 0 is therefore written, but an absent field is not.
                if ((this.bitField0_ & 1) != 0) {
                    output.writeInt32(1, this.value_);
                }

                if ((this.bitField0_ & 2) != 0) {
                    output.writeInt32(2, this.durationMilliseconds_);
                }

                if ((this.bitField0_ & 4) != 0) {
                    output.writeEnum(3, this.source_);
                }

                this.unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if ((this.bitField0_ & 1) != 0) {
                        // computeInt32Size charges ten bytes for a negative value. With its tag, a
                        // duration of -1 costs 11 bytes, against 2 bytes for a duration of 1.
                        size += CodedOutputStream.computeInt32Size(1, this.value_);
                    }

                    if ((this.bitField0_ & 2) != 0) {
                        size += CodedOutputStream.computeInt32Size(2, this.durationMilliseconds_);
                    }

                    if ((this.bitField0_ & 4) != 0) {
                        size += CodedOutputStream.computeEnumSize(3, this.source_);
                    }

                    size += this.unknownFields.getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof Detail)) {
                    return super.equals(obj);
                } else {
                    Detail other = (Detail)obj;
                    // Presence must match first, so an explicit 0 differs from an absent field.
                    // Values are compared only when both sides have the field.
                    if (this.hasValue() != other.hasValue()) {
                        return false;
                    } else if (this.hasValue() && this.getValue() != other.getValue()) {
                        return false;
                    } else if (this.hasDurationMilliseconds() != other.hasDurationMilliseconds()) {
                        return false;
                    } else if (this.hasDurationMilliseconds() && this.getDurationMilliseconds() != other.getDurationMilliseconds()) {
                        return false;
                    } else if (this.hasSource() != other.hasSource()) {
                        return false;
                    } else if (this.hasSource() && this.source_ != other.source_) {
                        return false;
                    } else {
                        return this.unknownFields.equals(other.unknownFields);
                    }
                }
            }

            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                } else {
                    // Same mixing as Effect.hashCode, with field numbers 1 to 3. A value of 5 in
                    // field 1 gives (hash * 37 + 1) * 53 + 5.
                    int hash = 779 + getDescriptor().hashCode();
                    if (this.hasValue()) {
                        hash = (hash * 37 + 1) * 53 + this.getValue();
                    }

                    if (this.hasDurationMilliseconds()) {
                        hash = (hash * 37 + 2) * 53 + this.getDurationMilliseconds();
                    }

                    if (this.hasSource()) {
                        hash = (hash * 37 + 3) * 53 + this.source_;
                    }

                    hash = hash * 29 + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            public static Detail getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public DetailBuilder newBuilderForType() {
                return newBuilder();
            }

            public static DetailBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            @Override
            protected DetailBuilder newBuilderForType(BuilderParent parent) {
                return new DetailBuilder(parent);
            }

            @Override
            public DetailBuilder toBuilder() {
                // The default instance has nothing to copy, so it gets a plain new DetailBuilder.
                return this == DEFAULT_INSTANCE ? new DetailBuilder() : (new DetailBuilder()).mergeDetail(this);
            }

            @Override
            public Parser<Detail> getParserForType() {
                return PARSER;
            }

            @Override
            public Detail getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * A mutable staging area. Setters store a value and its presence bit, buildPartial
             * copies them into a fresh Detail, and the builder stays usable afterwards.
             */
            public static final class DetailBuilder extends GeneratedMessageV3.Builder<DetailBuilder> implements MessageOrBuilder {
                private int bitField0_;
                private int value_;
                private int durationMilliseconds_;
                private int source_ = 0;

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return EffectsProto.detailFieldAccessorTable.ensureFieldAccessorsInitialized(Detail.class, DetailBuilder.class);
                }

                private DetailBuilder() {
                    this.maybeForceBuilderInitialization();
                }

                private DetailBuilder(BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (alwaysUseFieldBuilders) {
                    }

                }

                @Override
                public DetailBuilder clear() {
                    super.clear();
                    // Each field is reset to 0 and its presence bit cleared. The masks -2, -3 and
                    // -5 are ~1, ~2 and ~4, so a bitField0_ of 7 becomes 6, then 4, then 0.
                    this.value_ = 0;
                    this.bitField0_ &= -2;
                    this.durationMilliseconds_ = 0;
                    this.bitField0_ &= -3;
                    this.source_ = 0;
                    this.bitField0_ &= -5;
                    return this;
                }

                @Override
                public Descriptor getDescriptorForType() {
                    return detailDescriptor;
                }

                @Override
                public Detail getDefaultInstanceForType() {
                    return Detail.getDefaultInstance();
                }

                @Override
                public Detail build() {
                    // Returns the same message as buildPartial once isInitialized reports true.
                    Detail result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                @Override
                public Detail buildPartial() {
                    // The Builder-taking constructor takes the builder's unknown fields through
                    // the superclass. Below, only present fields are copied, and their presence
                    // bits are translated one by one.
                    Detail result = new Detail(this);
                    int fromBitField0 = this.bitField0_;
                    int toBitField0 = 0;
                    if ((fromBitField0 & 1) != 0) {
                        result.value_ = this.value_;
                        toBitField0 |= 1;
                    }

                    if ((fromBitField0 & 2) != 0) {
                        result.durationMilliseconds_ = this.durationMilliseconds_;
                        toBitField0 |= 2;
                    }

                    if ((fromBitField0 & 4) != 0) {
                        toBitField0 |= 4;
                    }

                    // Source is copied whether or not bit 4 is set. After construction or clear
                    // the builder holds 0, so an absent source reads as UNKNOWN.
                    result.source_ = this.source_;
                    result.bitField0_ = toBitField0;
                    this.onBuilt();
                    return result;
                }

                @Override
                public DetailBuilder clone() {
                    return super.clone();
                }

                @Override
                public DetailBuilder setField(FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public DetailBuilder clearField(FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public DetailBuilder addRepeatedField(FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public DetailBuilder mergeFrom(Message other) {
                    // A Detail merges directly through mergeDetail; any other message goes to the
                    // inherited merge.
                    if (other instanceof Detail) {
                        return this.mergeDetail((Detail)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public DetailBuilder mergeDetail(Detail other) {
                    // The shared default has no present fields and no unknown fields, so skipping
                    // it changes nothing.
                    if (other == Detail.getDefaultInstance()) {
                        return this;
                    } else {
                        // Only fields present in other overwrite this builder's values, and absent
                        // ones leave them as they are. Merging {value 3} into {value 1, duration
                        // 500} yields {value 3, duration 500}.
                        if (other.hasValue()) {
                            this.setValue(other.getValue());
                        }

                        if (other.hasDurationMilliseconds()) {
                            this.setDurationMilliseconds(other.getDurationMilliseconds());
                        }

                        if (other.hasSource()) {
                            this.setSource(other.getSource());
                        }

                        // Unknown fields from other are merged in rather than replacing the
                        // existing ones, so both sets of unrecognized data are kept.
                        this.mergeUnknownFields(other.unknownFields);
                        this.onChanged();
                        return this;
                    }
                }

                @Override
                public final DetailBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final DetailBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                public DetailBuilder setValue(int value) {
                    this.bitField0_ |= 1;
                    this.value_ = value;
                    this.onChanged();
                    return this;
                }

                public DetailBuilder setDurationMilliseconds(int value) {
                    this.bitField0_ |= 2;
                    this.durationMilliseconds_ = value;
                    this.onChanged();
                    return this;
                }

                public DetailBuilder setSource(Detail.Source value) {
                    // Throws NullPointerException for a null source before any state changes.
                    value.getClass();
                    this.bitField0_ |= 4;
                    this.source_ = value.getNumber();
                    this.onChanged();
                    return this;
                }

                /**
                 * Merges even a partly parsed message: when parsing fails, the finally block
                 * merges what the exception carried, and then the underlying exception is
                 * rethrown.
                 */
                @Override
                public DetailBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Detail parsedMessage = null;

                    try {
                        parsedMessage = Detail.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Detail)e.getUnfinishedMessage();
                        // unwrapIOException yields the IOException that the parse failure wrapped,
                        // if there is one, and otherwise the parse exception itself.
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeDetail(parsedMessage);
                        }

                    }

                    return this;
                }
            }

            /**
             * getValueDescriptor looks values up by ordinal(), so these constants must keep the
             * proto's declaration order. Here numbers and ordinals coincide, from 0 to 4.
             */
            public static enum Source implements ProtocolMessageEnum {
                UNKNOWN(0),
                SPELL(1),
                EQUIPMENT(2),
                OTHER(3),
                PET(4);

                private static final EnumLiteMap<Source> internalValueMap;
                private static final Source[] VALUES;
                private final int number;

                Source(int number) {
                    this.number = number;
                }

                @Override
                public final int getNumber() {
                    return this.number;
                }

                /** @deprecated */
                @Deprecated
                public static Source valueOf(int value) {
                    return forNumber(value);
                }

                /**
                 * Returns null for anything outside 0 to 4, and the parser then keeps such a
                 * number as unknown field 3.
                 */
                public static Source forNumber(int value) {
                    switch(value) {
                        case 0:
                            return UNKNOWN;
                        case 1:
                            return SPELL;
                        case 2:
                            return EQUIPMENT;
                        case 3:
                            return OTHER;
                        case 4:
                            return PET;
                        default:
                            return null;
                    }
                }

                public static final EnumDescriptor getSourceDescriptor() {
                    // Source is taken as index 0 of Detail's enum types.
                    return Detail.getDescriptor().getEnumTypes().get(0);
                }

                @Override
                public final EnumValueDescriptor getValueDescriptor() {
                    return getSourceDescriptor().getValues().get(this.ordinal());
                }

                static {
                    internalValueMap = new EnumLiteMap<Source>() {
                        @Override
                        public Source findValueByNumber(int number) {
                            return Source.forNumber(number);
                        }
                    };
                    VALUES = values();
                }
                @Override public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getValueDescriptor().getType(); }
            }
        }

        /**
         * Bit 1 of bitField0_ marks type as set. Bit 2 marks details_ as a private ArrayList that
         * this builder may change. Without bit 2, the list may be the shared empty list or a list
         * borrowed from another message, and it must be copied before any change.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements EffectOrBuilder {
            private int bitField0_;
            private int type_ = 0;
            private List<Effect.Detail> details_;
            /**
             * Once created, it owns the detail entries and details_ is set to null, so every
             * detail path checks this field first.
             */
            private RepeatedFieldBuilderV3<Effect.Detail, Effect.Detail.DetailBuilder, com.google.protobuf.MessageOrBuilder> detailsBuilder_;

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return EffectsProto.effectFieldAccessorTable.ensureFieldAccessorsInitialized(Effect.class, Builder.class);
            }

            private Builder() {
                // Starts with the shared empty list and bit 2 clear, so the first change copies
                // the list.
                this.details_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.details_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // alwaysUseFieldBuilders is an inherited static flag. When it is set, the detail
                // entries move into a RepeatedFieldBuilderV3 from the start.
                if (alwaysUseFieldBuilders) {
                    this.getDetailsFieldBuilder();
                }

            }

            @Override
            public Builder clear() {
                super.clear();
                this.type_ = 0;
                this.bitField0_ &= -2;
                // Resets whichever store currently holds the details. Clearing bit 2 marks the
                // shared empty list as not owned.
                if (this.detailsBuilder_ == null) {
                    this.details_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    this.detailsBuilder_.clear();
                }

                return this;
            }

            @Override
            public Descriptor getDescriptorForType() {
                return EffectsProto.effectDescriptor;
            }

            @Override
            public Effect getDefaultInstanceForType() {
                return Effect.getDefaultInstance();
            }

            @Override
            public Effect build() {
                Effect result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public Effect buildPartial() {
                // new Effect(this) takes the builder's unknown fields through the superclass
                // constructor; the known fields are copied below.
                Effect result = new Effect(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                // Only the type presence bit is carried over, because the detail list has no
                // presence bit.
                if ((fromBitField0 & 1) != 0) {
                    toBitField0 |= 1;
                }

                // Type is copied even when unset. After construction or clear the builder holds 0,
                // which reads as UNKNOWN.
                result.type_ = this.type_;
                if (this.detailsBuilder_ == null) {
                    // The builder's own list is sealed and ownership is given up, so the message
                    // and the builder share it. The next change through the builder first copies
                    // it in ensureDetailsIsMutable, which leaves the built message untouched.
                    if ((this.bitField0_ & 2) != 0) {
                        this.details_ = Collections.unmodifiableList(this.details_);
                        this.bitField0_ &= -3;
                    }

                    result.details_ = this.details_;
                } else {
                    // When a field builder holds the details, it produces the message's list.
                    result.details_ = this.detailsBuilder_.build();
                }

                result.bitField0_ = toBitField0;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder addRepeatedField(FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Effect) {
                    return this.mergeEffect((Effect)other);
                } else {
                    // Non-Effect messages are merged by the inherited, descriptor-driven merge.
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeEffect(Effect other) {
                // The shared default has nothing to merge, so the builder is returned unchanged.
                if (other == Effect.getDefaultInstance()) {
                    return this;
                } else {
                    // A present type in other overwrites this builder's type; an absent one leaves
                    // it as it is.
                    if (other.hasType()) {
                        this.setType(other.getType());
                    }

                    if (this.detailsBuilder_ == null) {
                        // Details are appended after the existing ones and never replace them.
                        // Merging a message with 2 details into a builder holding 3 gives 5.
                        if (!other.details_.isEmpty()) {
                            // An empty builder list borrows other's list without copying and stays
                            // not owned, so a later change copies it first.
                            if (this.details_.isEmpty()) {
                                this.details_ = other.details_;
                                this.bitField0_ &= -3;
                            } else {
                                this.ensureDetailsIsMutable();
                                this.details_.addAll(other.details_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.details_.isEmpty()) {
                        // An empty field builder is discarded so that other's list can be borrowed
                        // the same way. A new field builder is made only when
                        // alwaysUseFieldBuilders is set.
                        if (this.detailsBuilder_.isEmpty()) {
                            this.detailsBuilder_.dispose();
                            this.detailsBuilder_ = null;
                            this.details_ = other.details_;
                            this.bitField0_ &= -3;
                            this.detailsBuilder_ = alwaysUseFieldBuilders ? this.getDetailsFieldBuilder() : null;
                        } else {
                            // addAllMessages appends other's entries after the builder's existing
                            // ones.
                            this.detailsBuilder_.addAllMessages(other.details_);
                        }
                    }

                    // Unknown fields are merged in, not replaced.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public Builder setType(Effect.Type value) {
                // Throws NullPointerException for a null type before any state changes.
                value.getClass();
                this.bitField0_ |= 1;
                this.type_ = value.getNumber();
                this.onChanged();
                return this;
            }

            /**
             * Copies the current list into a new ArrayList the first time a change is needed and
             * marks the copy as owned. Later calls do nothing while bit 2 stays set.
             */
            private void ensureDetailsIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.details_ = new ArrayList<>(this.details_);
                    this.bitField0_ |= 2;
                }

            }

            private RepeatedFieldBuilderV3<Effect.Detail, Effect.Detail.DetailBuilder, com.google.protobuf.MessageOrBuilder> getDetailsFieldBuilder() {
                if (this.detailsBuilder_ == null) {
                    // Hands the current list to the field builder together with whether this
                    // builder owns it, so a borrowed list is not changed in place.
                    this.detailsBuilder_ = new RepeatedFieldBuilderV3<>(this.details_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
                    // From here on details_ is null and must not be read; the field builder is the
                    // only store of details.
                    this.details_ = null;
                }

                return this.detailsBuilder_;
            }

            /**
             * Same partial-merge behaviour as DetailBuilder.mergeFrom: when parsing fails, the
             * type and details read so far are still merged before the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Effect parsedMessage = null;

                try {
                    parsedMessage = Effect.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Effect)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeEffect(parsedMessage);
                    }

                }

                return this;
            }
        }
    }
}
