/*
 * Defines the message types of an outfit and appearance wire format on protobuf's
 * GeneratedMessageV3. ColorSet has no fields of its own and carries the 34-value Color2 enum.
 * Appearance holds two enum colors, an aura number and a one-of that is either an Outfit of four
 * indices or a Clothing with a body color and a list of ClothingItems. Avatar holds six repeated
 * number lists, and Mounts holds a list of single-value Mount entries. Each type is read by a
 * private constructor that loops over wire tags, sized by getSerializedSize and written by
 * writeTo, and its Builder gathers values with presence bits and hands them to a new message in
 * buildPartial. Size, hash and initialization results are cached per message, because its fields
 * are written only while it is being parsed or built.
 */
package app.proto3;

import app.common3.LightProto;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the file descriptor and one descriptor and one accessor table per message type. Every
 * nested class reads these statics, so all of them come from this class's single static
 * initialisation, which must finish before any message, builder or parser is used.
 */
public final class OutfitProto {
    /** The file descriptor under the name generated code gives an imported file's outer class (src/main/proto-existing). */
    public static final class Desc {
        /**
         * Delegates, so both names return the same descriptor object.
         */
        public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
            return OutfitProto.getDescriptor();
        }
    }

    /**
     * Declared first because the initialiser on the next line and the static block below both call
     * getDescriptor(), which returns this field. Java runs static initialisers in source order, so
     * placing this field lower would leave it null at those calls and fail class loading with a
     * NullPointerException.
     */
    private static Descriptors.FileDescriptor descriptor = com.google.protobuf.ExistingDescriptors.load("app/proto3/OutfitProto.proto");
    /**
     * Message types are found by position in the loaded file: index 0 is ColorSet, 1 Appearance, 2
     * Avatar and 3 Mounts. The indices here and in the static block must follow the order of
     * messages in that descriptor, or each class would be bound to another type's fields.
     */
    private static final Descriptors.Descriptor colorSetDescriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable colorSetFieldAccessorTable;
    private static final Descriptors.Descriptor appearanceDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable appearanceFieldAccessorTable;
    private static final Descriptors.Descriptor outfitDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable outfitFieldAccessorTable;
    private static final Descriptors.Descriptor clothingDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable clothingFieldAccessorTable;
    private static final Descriptors.Descriptor clothingItemDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable clothingItemFieldAccessorTable;
    private static final Descriptors.Descriptor avatarDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable avatarFieldAccessorTable;
    private static final Descriptors.Descriptor mountsDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable mountsFieldAccessorTable;
    private static final Descriptors.Descriptor mountDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable mountFieldAccessorTable;

    static {
        // The name array is empty because ColorSet declares no fields; the table must still exist,
        // since ColorSet and its builder return it from internalGetFieldAccessorTable for the
        // library's reflective paths.
        colorSetFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                colorSetDescriptor,
                new String[]{});
        appearanceDescriptor = getDescriptor().getMessageTypes().get(1);
        // The names are the fields' camel-case names in descriptor order, with PlayerOutfit naming
        // the one-of. The library resolves them to accessor methods lazily, the first time
        // ensureFieldAccessorsInitialized runs for this table.
        appearanceFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                appearanceDescriptor,
                new String[]{"LightColor", "NameColor", "AuraId", "Outfit", "Clothing", "PlayerOutfit"});
        // Nested types are indexed inside Appearance: Outfit is at position 0 and Clothing at
        // position 1.
        outfitDescriptor = appearanceDescriptor.getNestedTypes().get(0);
        outfitFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                outfitDescriptor,
                new String[]{"BaseIndex", "PrimaryColorIndex", "SecondaryColorIndex", "SkinColorIndex"});
        clothingDescriptor = appearanceDescriptor.getNestedTypes().get(1);
        clothingFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                clothingDescriptor,
                new String[]{"BodyColorIndex", "Addon"});
        // ClothingItem is the first nested type of Clothing, so it is reached through the Clothing
        // descriptor, not the file.
        clothingItemDescriptor = clothingDescriptor.getNestedTypes().get(0);
        clothingItemFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                clothingItemDescriptor,
                new String[]{"AddonId", "ColorIndex"});
        // Avatar is the third top-level message, with six repeated fields listed in field-number
        // order.
        avatarDescriptor = getDescriptor().getMessageTypes().get(2);
        avatarFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                avatarDescriptor,
                new String[]{"OutfitId", "AddonId", "NameColor", "LightColor", "PetNameColor", "AuraId"});
        // Mounts is the fourth top-level message; its only field is the repeated Mount list.
        mountsDescriptor = getDescriptor().getMessageTypes().get(3);
        mountsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                mountsDescriptor,
                new String[]{"Mount"});
        // Mount is nested in Mounts at position 0 and has a single field named Value.
        mountDescriptor = mountsDescriptor.getNestedTypes().get(0);
        mountFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                mountDescriptor,
                new String[]{"Value"});
        // Calling into LightProto runs that class's static initialisation no later than this
        // block. Appearance and Avatar both read LightProto.Light.Color2 for their light colors.
        LightProto.getDescriptor();
    }

    /**
     * Every nested getDescriptor() and the Desc alias lead back to this one descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * A message with no fields of its own: it reads and writes only unknown fields. Its role is to
     * host the Color2 enum, whose descriptor is the first enum type of this message's descriptor.
     */
    public static final class ColorSet extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance; toBuilder and every merge method compare against it by identity
         * to skip work.
         */
        private static final ColorSet DEFAULT_INSTANCE = new ColorSet();
        @Deprecated
        public static final Parser<ColorSet> parser = new AbstractParser<ColorSet>() {
            @Override
            public ColorSet parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ColorSet(input, extensionRegistry);
            }
        };
        /**
         * -1 means not yet computed and 1 means initialized; isInitialized fills it on first use.
         */
        private byte memoizedIsInitialized = -1;

        public static final Descriptors.Descriptor getDescriptor() {
            return OutfitProto.colorSetDescriptor;
        }

        /**
         * Goes through toBuilder on the default instance, which returns a fresh empty builder
         * without merging anything.
         */
        public static ColorSetBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ColorSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ColorSetBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ColorSetBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ColorSetBuilder(parent);
        }

        @Override
        public ColorSetBuilder toBuilder() {
            // Identity check: the default instance has nothing to copy, so a bare builder is
            // returned; any other instance is merged into a new builder, which carries over its
            // unknown fields.
            return this == DEFAULT_INSTANCE
                    ? new ColorSetBuilder() : new ColorSetBuilder().mergeColorSet(this);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // A non-ColorSet argument falls back to the base class comparison, which works through
            // descriptors and field values.
            if (!(obj instanceof ColorSet)) {
                return super.equals(obj);
            }
            ColorSet other = (ColorSet) obj;

            // With no declared fields, two ColorSets differ only in the unknown fields they
            // carried from parsing or merging.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public Parser<ColorSet> getParserForType() {
            return parser;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until computed; the cached value stays correct because the
            // message is not changed after it is parsed or built.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Only unknown fields count, so a ColorSet built without any serializes to 0 bytes.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public int hashCode() {
            // 0 doubles as "not computed", so a hash that happens to work out to exactly 0 is
            // computed again on each call instead of being served from the cache.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from 41 and mixes in the descriptor's hash, so the message type takes part in
            // the result, then the unknown fields with step 29.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            // No ColorSet field is required, so the first call stores 1 and every call returns
            // true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the shared table to the message and builder
            // classes once, on the first reflective access, and returns the same table afterwards.
            return OutfitProto.colorSetFieldAccessorTable
                    .ensureFieldAccessorsInitialized(ColorSet.class, ColorSetBuilder.class);
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            // Used by the library to create instances reflectively; it returns a new empty
            // message, not the shared default.
            return new ColorSet();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writing only the unknown fields re-emits whatever the input carried, in the order
            // the unknown-field set holds it.
            unknownFields.writeTo(output);
        }

        @Override
        public ColorSet getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The base constructor takes the builder's unknown fields; ColorSet has nothing else to
         * copy.
         */
        private ColorSet(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ColorSet() {
        }

        /**
         * Reads tags until the input ends or a group ends: readTag returns 0 at the end of input,
         * and parseUnknownField returns false for an end-group tag. Every tag lands in the
         * unknown-field set, since ColorSet declares no fields.
         */
        private ColorSet(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // The registry is required even though no extension is read here; a null registry
            // fails before any byte is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the half-read message to the exception so a builder's mergeFrom can
                // still merge what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped, so callers see one exception type that also
                // carries the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even an unfinished message handed out
                // above holds a built, immutable unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Builder that holds nothing but unknown fields; building, merging and clearing all leave
         * that part to the base builder.
         */
        public static final class ColorSetBuilder extends
                GeneratedMessageV3.Builder<ColorSetBuilder> implements MessageOrBuilder {

            /**
             * ColorSet has no nested message fields, so there is no field builder to create here
             * even when the library's alwaysUseFieldBuilders switch is on.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OutfitProto.colorSetFieldAccessorTable
                        .ensureFieldAccessorsInitialized(ColorSet.class, ColorSetBuilder.class);
            }

            @Override
            public ColorSetBuilder setField(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.setField(field, value);
            }

            @Override
            public ColorSet build() {
                // buildPartial followed by the required-field check; as isInitialized always
                // returns true for ColorSet, build does not throw here.
                ColorSet result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ColorSet buildPartial() {
                // The message constructor takes the builder's unknown fields; onBuilt then updates
                // the base builder's change tracking.
                ColorSet result = new ColorSet(this);
                onBuilt();
                return result;
            }

            @Override
            public ColorSetBuilder clear() {
                super.clear();
                return this;
            }

            @Override
            public ColorSetBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public ColorSetBuilder clone() {
                return super.clone();
            }

            @Override
            public ColorSet getDefaultInstanceForType() {
                return ColorSet.getDefaultInstance();
            }

            @Override
            public ColorSetBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a whole message first and merges it afterwards. If parsing fails, the
                // finally block still merges the partial message taken from the exception, so the
                // builder keeps everything read before the error while the caller gets the
                // IOException.
                ColorSet parsedMessage = null;
                try {
                    parsedMessage = ColorSet.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ColorSet) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeColorSet(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public ColorSetBuilder mergeFrom(Message other) {
                // A ColorSet takes the typed path; any other Message goes to the base class, which
                // merges through descriptors and rejects a message of another type.
                if (other instanceof ColorSet) {
                    return mergeColorSet((ColorSet) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ColorSetBuilder mergeColorSet(ColorSet other) {
                // The shared default is empty, so merging it returns at once and does not mark the
                // builder changed.
                if (other == ColorSet.getDefaultInstance()) return this;
                // Unknown fields are merged, not replaced: entries with the same field number from
                // both sides are combined.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final ColorSetBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public ColorSetBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final ColorSetBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return OutfitProto.colorSetDescriptor;
            }

            /**
             * Top-level builder with no parent to notify of changes.
             */
            private ColorSetBuilder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Child-builder form created by newBuilderForType(parent); its changes are reported to
             * that parent.
             */
            private ColorSetBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }

        /**
         * Name-color palette numbered 0 to 33 in declaration order, so each constant's ordinal
         * equals its wire number. getValueDescriptor relies on that order matching the values in
         * the enum descriptor.
         */
        public enum Color2 implements ProtocolMessageEnum {
            UNKNOWN(0),
            GRAY(1),
            DARK_RED(2),
            LIGHT_GREEN(3),
            LIGHT_BLUE(4),
            PINK(5),
            YELLOW(6),
            BROWN(7),
            BLUE_GRAY(8),
            LIME(9),
            INDIGO(10),
            PURPLE(11),
            TEAL(12),
            ORANGE(13),
            WINE(14),
            NEON(15),
            IVORY(16),
            AQUA(17),
            FUCHSIA(18),
            SILVER(19),
            GOLD(20),
            SKY_BLUE(21),
            CRIMSON(22),
            EMERALD(23),
            TURQUOISE(24),
            MAGENTA(25),
            VIOLET(26),
            CORAL(27),
            MAROON(28),
            OLIVE(29),
            ROSE(30),
            BEIGE(31),
            PEACH(32),
            LAVENDER(33);

            private static final Internal.EnumLiteMap<Color2> internalValueMap =
                    new Internal.EnumLiteMap<Color2>() {
                        @Override
                        public Color2 findValueByNumber(int number) {
                            return Color2.forNumber(number);
                        }
                    };
            private static final Color2[] VALUES = values();
            private final int number;

            Color2(int value) {
                number = value;
            }

            /**
             * Maps a wire number to its constant and returns null outside 0..33, for example for
             * 34 or -1. Appearance and Avatar treat that null as an unknown value: during parsing
             * the raw number goes to unknown fields, and getters fall back to UNKNOWN.
             */
            public static Color2 forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return GRAY;
                    case 2:
                        return DARK_RED;
                    case 3:
                        return LIGHT_GREEN;
                    case 4:
                        return LIGHT_BLUE;
                    case 5:
                        return PINK;
                    case 6:
                        return YELLOW;
                    case 7:
                        return BROWN;
                    case 8:
                        return BLUE_GRAY;
                    case 9:
                        return LIME;
                    case 10:
                        return INDIGO;
                    case 11:
                        return PURPLE;
                    case 12:
                        return TEAL;
                    case 13:
                        return ORANGE;
                    case 14:
                        return WINE;
                    case 15:
                        return NEON;
                    case 16:
                        return IVORY;
                    case 17:
                        return AQUA;
                    case 18:
                        return FUCHSIA;
                    case 19:
                        return SILVER;
                    case 20:
                        return GOLD;
                    case 21:
                        return SKY_BLUE;
                    case 22:
                        return CRIMSON;
                    case 23:
                        return EMERALD;
                    case 24:
                        return TURQUOISE;
                    case 25:
                        return MAGENTA;
                    case 26:
                        return VIOLET;
                    case 27:
                        return CORAL;
                    case 28:
                        return MAROON;
                    case 29:
                        return OLIVE;
                    case 30:
                        return ROSE;
                    case 31:
                        return BEIGE;
                    case 32:
                        return PEACH;
                    case 33:
                        return LAVENDER;
                    default:
                        return null;
                }
            }

            /**
             * The enum descriptor is the first enum type declared inside ColorSet's message
             * descriptor.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return ColorSet.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Deprecated alias of forNumber, and the name that the Appearance and Avatar code
             * calls; it also returns null for unmapped numbers.
             */
            @Deprecated
            public static Color2 valueOfNumber(int value) {
                return forNumber(value);
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Indexes the descriptor's values by ordinal, so inserting a constant out of
                // numeric order would make this return another constant's value descriptor.
                return getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final int getNumber() {
                return number;
            }
        }
    }

    /**
     * Implemented by both Appearance and its Builder; it declares no methods of its own.
     */
    public interface AppearanceOrBuilder extends com.google.protobuf.k0_2 {
    }

    /**
     * Message with two enum colors (fields 7 and 8), an int32 aura number (field 14) and the
     * one-of PlayerOutfit, which holds either an Outfit (field 12) or a Clothing (field 13). The
     * scalar fields keep presence in bits, while the one-of keeps its value in playerOutfit_ and
     * its active field number in playerOutfitCase_.
     */
    public static final class Appearance extends GeneratedMessageV3 implements AppearanceOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Appearance DEFAULT_INSTANCE = new Appearance();
        @Deprecated
        public static final Parser<Appearance> parser = new AbstractParser<Appearance>() {
            @Override
            public Appearance parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Appearance(input, extensionRegistry);
            }
        };

        /**
         * The deprecated field, this accessor and PARSER below all return the same parser object.
         */
        public static Parser<Appearance> parser() {
            return parser;
        }
        public static final Parser<Appearance> PARSER = parser;
        /**
         * 0 when no arm is set, 12 for Outfit and 13 for Clothing; it decides how playerOutfit_ is
         * cast everywhere in this class.
         */
        private int playerOutfitCase_ = 0;
        private byte memoizedIsInitialized = -1;
        /**
         * Raw wire number of a LightProto.Light.Color2 value, meaningful only while bit 0x1 of
         * bits is set.
         */
        private int lightColor_;
        /**
         * Raw ColorSet.Color2 number, meaningful only while bit 0x2 is set.
         */
        private int nameColor_;
        /**
         * Presence mask: 0x1 light color, 0x2 name color, 0x4 aura number. The one-of keeps its
         * presence in playerOutfitCase_ instead.
         */
        private int bits;
        private int auraId_;
        /**
         * Holds an Outfit or a Clothing as named by playerOutfitCase_, and stays null when no arm
         * is set.
         */
        private Object playerOutfit_;

        public static Appearance getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OutfitProto.appearanceDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Appearance prototype) {
            // Starts from an empty builder and merges the prototype, so only the prototype's
            // present fields and active arm are copied.
            return DEFAULT_INSTANCE.toBuilder().mergeAppearance(prototype);
        }

        public int getAuraId() {
            return auraId_;
        }

        /**
         * Returns the stored Clothing only while that arm is active; otherwise it returns the
         * shared empty Clothing, even when the Outfit arm holds a value.
         */
        public Clothing getClothing() {
            if (playerOutfitCase_ == 13) {
                return (Clothing) playerOutfit_;
            }
            return Clothing.getDefaultInstance();
        }

        @Override
        public Appearance getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Converts the raw number back to a constant, falling back to UNKNOWN_TYPE when LightProto
         * defines none for it. Without hasLightColor() the raw value is left at 0, so the result
         * is whatever that enum maps 0 to.
         */
        public LightProto.Light.Color2 getLightColor() {
            LightProto.Light.Color2 result = LightProto.Light.Color2.valueOfNumber(lightColor_);
            return result == null ? LightProto.Light.Color2.UNKNOWN_TYPE : result;
        }

        /**
         * An unset name color leaves the raw value at 0, which maps to UNKNOWN, so callers need
         * hasNameColor() to tell "unset" from "set to UNKNOWN".
         */
        public ColorSet.Color2 getNameColor() {
            ColorSet.Color2 result = ColorSet.Color2.valueOfNumber(nameColor_);
            return result == null ? ColorSet.Color2.UNKNOWN : result;
        }

        /**
         * Returns the stored Outfit only while the arm number is 12; any other state yields the
         * shared empty Outfit.
         */
        public Outfit getOutfit() {
            if (playerOutfitCase_ == 12) {
                return (Outfit) playerOutfit_;
            }
            return Outfit.getDefaultInstance();
        }

        /**
         * Maps 12, 13 and 0 to OUTFIT, CLOTHING and PLAYEROUTFIT_NOT_SET, the values this class
         * stores in playerOutfitCase_.
         */
        public PlayerOutfitCase getPlayerOutfitCase() {
            return PlayerOutfitCase.forNumber(playerOutfitCase_);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Presence comes from bit 0x4 alone, so an aura number explicitly set to 0 still reports
         * true and is written.
         */
        public boolean hasAuraId() {
            return (bits & 0x00000004) != 0;
        }

        /**
         * One-of presence is the arm number itself, so hasClothing and hasOutfit cannot both be
         * true.
         */
        public boolean hasClothing() {
            return playerOutfitCase_ == 13;
        }

        public boolean hasLightColor() {
            return (bits & 0x00000001) != 0;
        }

        public boolean hasNameColor() {
            return (bits & 0x00000002) != 0;
        }

        public boolean hasOutfit() {
            return playerOutfitCase_ == 12;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // The default instance yields a bare builder; any other instance is merged into a
            // fresh one, which copies its active arm by reference.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeAppearance(this);
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Appearance)) {
                return super.equals(obj);
            }
            Appearance other = (Appearance) obj;

            // Presence must match before values are compared, so a light color explicitly set to 0
            // differs from one that was never set.
            if (hasLightColor() != other.hasLightColor()) return false;
            if (hasLightColor()) {
                if (lightColor_ != other.lightColor_) return false;
            }
            if (hasNameColor() != other.hasNameColor()) return false;
            if (hasNameColor()) {
                if (nameColor_ != other.nameColor_) return false;
            }
            if (hasAuraId() != other.hasAuraId()) return false;
            if (hasAuraId()) {
                if (getAuraId() != other.getAuraId()) return false;
            }
            // The active arms must match first; the switch then compares only that arm's value,
            // using the nested message's own equals.
            if (!getPlayerOutfitCase().equals(other.getPlayerOutfitCase())) return false;
            switch (playerOutfitCase_) {
                case 12:
                    if (!getOutfit().equals(other.getOutfit())) return false;
                    break;
                case 13:
                    if (!getClothing().equals(other.getClothing())) return false;
                    break;
                case 0:
                default:
            }
            // Unknown fields take part too, including enum numbers that parsing moved there
            // because no constant matched.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public Parser<Appearance> getParserForType() {
            return parser;
        }

        @Override
        public int getSerializedSize() {
            // Example: light color 3 and aura number 300 take 2 + 3 bytes. Each tag, 56 and 112,
            // fits in one byte because all field numbers here are below 16; 3 is a one-byte varint
            // and 300 needs two.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bits & 0x00000001) != 0)) {
                size += CodedOutputStream.computeEnumSize(7, lightColor_);
            }
            if (((bits & 0x00000002) != 0)) {
                size += CodedOutputStream.computeEnumSize(8, nameColor_);
            }
            // Only the active arm is counted, and computeMessageSize adds the tag and the length
            // prefix to the nested message's own cached size.
            if (playerOutfitCase_ == 12) {
                size += CodedOutputStream.computeMessageSize(12, (Outfit) playerOutfit_);
            }
            if (playerOutfitCase_ == 13) {
                size += CodedOutputStream.computeMessageSize(13, (Clothing) playerOutfit_);
            }
            if (((bits & 0x00000004) != 0)) {
                size += CodedOutputStream.computeInt32Size(14, auraId_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Each present field mixes in its field number with step 37 and its value with step
            // 53, so the same value in two different fields changes the hash differently; unset
            // fields add nothing.
            if (hasLightColor()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + lightColor_;
            }
            if (hasNameColor()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + nameColor_;
            }
            if (hasAuraId()) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + getAuraId();
            }
            // Only the active one-of arm contributes, marked by 12 or 13, with the nested message
            // supplying its own hash.
            switch (playerOutfitCase_) {
                case 12:
                    hash = (37 * hash) + 12;
                    hash = (53 * hash) + getOutfit().hashCode();
                    break;
                case 13:
                    hash = (37 * hash) + 13;
                    hash = (53 * hash) + getClothing().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + unknownFields.hashCode();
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
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OutfitProto.appearanceFieldAccessorTable
                    .ensureFieldAccessorsInitialized(Appearance.class, Builder.class);
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new Appearance();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in ascending field number, 7, 8, then 12 or 13, then 14, matching the
            // order getSerializedSize counts them; unknown fields follow at the end.
            if (((bits & 0x00000001) != 0)) {
                output.writeEnum(7, lightColor_);
            }
            if (((bits & 0x00000002) != 0)) {
                output.writeEnum(8, nameColor_);
            }
            if (playerOutfitCase_ == 12) {
                output.writeMessage(12, (Outfit) playerOutfit_);
            }
            if (playerOutfitCase_ == 13) {
                output.writeMessage(13, (Clothing) playerOutfit_);
            }
            if (((bits & 0x00000004) != 0)) {
                output.writeInt32(14, auraId_);
            }
            unknownFields.writeTo(output);
        }

        private Appearance(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Zeroes the raw enum numbers, which is also the value parsing and the builder leave for
         * enum fields that are unset.
         */
        private Appearance() {
            lightColor_ = 0;
            nameColor_ = 0;
        }

        /**
         * A tag is the field number times 8 plus the wire type: 56 is field 7 as a varint, 64
         * field 8 as a varint, 98 field 12 length-delimited, 106 field 13 length-delimited and 112
         * field 14 as a varint. Any other tag, including a known field with an unexpected wire
         * type, is kept in the unknown-field set.
         */
        private Appearance(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 56: {
                            int rawValue = input.readEnum();
                            // A number that Light.Color2 does not define is not dropped: it is
                            // stored as unknown field 7, so writeTo re-emits it, while
                            // hasLightColor() stays false.
                            if (LightProto.Light.Color2.valueOfNumber(rawValue) == null) {
                                unknownFields.mergeVarintField(7, rawValue);
                            } else {
                                bits |= 0x00000001;
                                lightColor_ = rawValue;
                            }
                            break;
                        }
                        case 64: {
                            int rawValue = input.readEnum();
                            // Same rule for the name color: ColorSet.Color2 defines 0..33, so a
                            // raw 40 becomes unknown field 8 and leaves bit 0x2 clear.
                            if (ColorSet.Color2.valueOfNumber(rawValue) == null) {
                                unknownFields.mergeVarintField(8, rawValue);
                            } else {
                                bits |= 0x00000002;
                                nameColor_ = rawValue;
                            }
                            break;
                        }
                        case 98: {
                            // A repeated field 12 while the Outfit arm is already active merges
                            // into the earlier Outfit instead of replacing it: a first chunk with
                            // base 1 and a second with primary 2 give an Outfit holding both. If
                            // the Clothing arm was active, the new Outfit replaces it and the arm
                            // switches to 12.
                            Outfit.OutfitBuilder subBuilder = null;
                            if (playerOutfitCase_ == 12) {
                                subBuilder = ((Outfit) playerOutfit_).toBuilder();
                            }
                            playerOutfit_ =
                                    input.readMessage(Outfit.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeOutfit((Outfit) playerOutfit_);
                                playerOutfit_ = subBuilder.buildPartial();
                            }
                            playerOutfitCase_ = 12;
                            break;
                        }
                        case 106: {
                            // Same merge-on-repeat rule for Clothing, where
                            // ClothingBuilder.mergeClothing appends the second chunk's add-ons
                            // after the first's.
                            Clothing.ClothingBuilder subBuilder = null;
                            if (playerOutfitCase_ == 13) {
                                subBuilder = ((Clothing) playerOutfit_).toBuilder();
                            }
                            playerOutfit_ =
                                    input.readMessage(Clothing.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeClothing((Clothing) playerOutfit_);
                                playerOutfit_ = subBuilder.buildPartial();
                            }
                            playerOutfitCase_ = 13;
                            break;
                        }
                        // The aura number is a plain int32; negative values arrive as ten-byte
                        // varints and are read back unchanged.
                        case 112: {
                            bits |= 0x00000004;
                            auraId_ = input.readInt32();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Four optional int32 indices, fields 1 to 4, with presence bits 0x1, 0x2, 0x4 and 0x8 in
         * that order.
         */
        public static final class Outfit extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final Outfit DEFAULT_INSTANCE = new Outfit();
            @Deprecated
            public static final Parser<Outfit> parser = new AbstractParser<Outfit>() {
                @Override
                public Outfit parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Outfit(input, extensionRegistry);
                }
            };
            /**
             * Starts at -1; isInitialized stores 1 on its first call, since no index is required.
             */
            private byte memoizedIsInitialized = -1;
            private int bits;
            private int skinColorIndex_;
            private int secondaryColorIndex_;
            private int primaryColorIndex_;
            private int baseIndex_;

            public static Outfit getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return OutfitProto.outfitDescriptor;
            }

            public static OutfitBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static OutfitBuilder newBuilder(Outfit prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeOutfit(prototype);
            }

            @Override
            public Outfit getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Returns 0 when the base index is unset, so hasBaseIndex() is the only way to tell
             * unset from 0.
             */
            public int getBaseIndex() {
                return baseIndex_;
            }

            public int getPrimaryColorIndex() {
                return primaryColorIndex_;
            }

            public int getSecondaryColorIndex() {
                return secondaryColorIndex_;
            }

            public int getSkinColorIndex() {
                return skinColorIndex_;
            }

            public boolean hasBaseIndex() {
                return (bits & 0x00000001) != 0;
            }

            public boolean hasPrimaryColorIndex() {
                return (bits & 0x00000002) != 0;
            }

            public boolean hasSecondaryColorIndex() {
                return (bits & 0x00000004) != 0;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            public boolean hasSkinColorIndex() {
                return (bits & 0x00000008) != 0;
            }

            @Override
            public OutfitBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected OutfitBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new OutfitBuilder(parent);
            }

            @Override
            public OutfitBuilder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new OutfitBuilder() : new OutfitBuilder().mergeOutfit(this);
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Outfit)) {
                    return super.equals(obj);
                }
                Outfit other = (Outfit) obj;

                // Each index compares presence before value, so an index set to 0 and an unset
                // index make the messages unequal.
                if (hasBaseIndex() != other.hasBaseIndex()) return false;
                if (hasBaseIndex()) {
                    if (getBaseIndex() != other.getBaseIndex()) return false;
                }
                if (hasPrimaryColorIndex() != other.hasPrimaryColorIndex()) return false;
                if (hasPrimaryColorIndex()) {
                    if (getPrimaryColorIndex() != other.getPrimaryColorIndex()) return false;
                }
                if (hasSecondaryColorIndex() != other.hasSecondaryColorIndex()) return false;
                if (hasSecondaryColorIndex()) {
                    if (getSecondaryColorIndex() != other.getSecondaryColorIndex()) return false;
                }
                if (hasSkinColorIndex() != other.hasSkinColorIndex()) return false;
                if (hasSkinColorIndex()) {
                    if (getSkinColorIndex() != other.getSkinColorIndex()) return false;
                }
                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            @Override
            public Parser<Outfit> getParserForType() {
                return parser;
            }

            @Override
            public int getSerializedSize() {
                // Example: base index 2 and skin index -1 give 2 + 11 bytes, since -1 as int32 is
                // sign-extended to a ten-byte varint behind its one-byte tag.
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (((bits & 0x00000001) != 0)) {
                    size += CodedOutputStream.computeInt32Size(1, baseIndex_);
                }
                if (((bits & 0x00000002) != 0)) {
                    size += CodedOutputStream.computeInt32Size(2, primaryColorIndex_);
                }
                if (((bits & 0x00000004) != 0)) {
                    size += CodedOutputStream.computeInt32Size(3, secondaryColorIndex_);
                }
                if (((bits & 0x00000008) != 0)) {
                    size += CodedOutputStream.computeInt32Size(4, skinColorIndex_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                // Each present index adds its field number, 1 to 4, and its value, so swapping two
                // values between fields changes the hash.
                if (hasBaseIndex()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getBaseIndex();
                }
                if (hasPrimaryColorIndex()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getPrimaryColorIndex();
                }
                if (hasSecondaryColorIndex()) {
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + getSecondaryColorIndex();
                }
                if (hasSkinColorIndex()) {
                    hash = (37 * hash) + 4;
                    hash = (53 * hash) + getSkinColorIndex();
                }
                hash = (29 * hash) + unknownFields.hashCode();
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
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OutfitProto.outfitFieldAccessorTable
                        .ensureFieldAccessorsInitialized(Outfit.class, OutfitBuilder.class);
            }

            @Override
            protected Object newInstance(UnusedPrivateParameter unused) {
                return new Outfit();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Writes tags 8, 16, 24 and 32 in that order for whichever indices are present.
                if (((bits & 0x00000001) != 0)) {
                    output.writeInt32(1, baseIndex_);
                }
                if (((bits & 0x00000002) != 0)) {
                    output.writeInt32(2, primaryColorIndex_);
                }
                if (((bits & 0x00000004) != 0)) {
                    output.writeInt32(3, secondaryColorIndex_);
                }
                if (((bits & 0x00000008) != 0)) {
                    output.writeInt32(4, skinColorIndex_);
                }
                unknownFields.writeTo(output);
            }

            private Outfit(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Outfit() {
            }

            /**
             * Tags 8, 16, 24 and 32 are fields 1 to 4 as varints; when a field occurs more than
             * once, the last value read wins.
             */
            private Outfit(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                bits |= 0x00000001;
                                baseIndex_ = input.readInt32();
                                break;
                            }
                            case 16: {
                                bits |= 0x00000002;
                                primaryColorIndex_ = input.readInt32();
                                break;
                            }
                            case 24: {
                                bits |= 0x00000004;
                                secondaryColorIndex_ = input.readInt32();
                                break;
                            }
                            case 32: {
                                bits |= 0x00000008;
                                skinColorIndex_ = input.readInt32();
                                break;
                            }
                            default: {
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Mirrors the message's four values and presence bits; setters set a bit, clear()
             * resets them, and buildPartial copies only values whose bit is set.
             */
            public static final class OutfitBuilder extends
                    GeneratedMessageV3.Builder<OutfitBuilder> implements MessageOrBuilder {
                /**
                 * Same bit layout as Outfit.bits, so buildPartial can carry the mask over bit by
                 * bit.
                 */
                private int bits;
                private int baseIndex_;
                private int primaryColorIndex_;
                private int secondaryColorIndex_;
                private int skinColorIndex_;

                /**
                 * Outfit has no nested message fields, so there is no field builder to create even
                 * under the library's alwaysUseFieldBuilders switch.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return OutfitProto.outfitFieldAccessorTable
                            .ensureFieldAccessorsInitialized(Outfit.class, OutfitBuilder.class);
                }

                @Override
                public OutfitBuilder setField(
                        final Descriptors.FieldDescriptor field,
                        final Object value) {
                    return super.setField(field, value);
                }

                @Override
                public Outfit build() {
                    // Outfit's isInitialized always returns true, so build behaves like
                    // buildPartial.
                    Outfit result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public Outfit buildPartial() {
                    Outfit result = new Outfit(this);
                    // Copies through a fresh mask, so the result carries exactly the builder's
                    // presence bits and an unset index stays 0 in the result.
                    int from_bitField0_ = bits;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) != 0)) {
                        result.baseIndex_ = baseIndex_;
                        to_bitField0_ |= 0x00000001;
                    }
                    if (((from_bitField0_ & 0x00000002) != 0)) {
                        result.primaryColorIndex_ = primaryColorIndex_;
                        to_bitField0_ |= 0x00000002;
                    }
                    if (((from_bitField0_ & 0x00000004) != 0)) {
                        result.secondaryColorIndex_ = secondaryColorIndex_;
                        to_bitField0_ |= 0x00000004;
                    }
                    if (((from_bitField0_ & 0x00000008) != 0)) {
                        result.skinColorIndex_ = skinColorIndex_;
                        to_bitField0_ |= 0x00000008;
                    }
                    result.bits = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public OutfitBuilder clear() {
                    // Each value is zeroed together with its bit, so a later buildPartial treats
                    // the field as absent and copies nothing.
                    super.clear();
                    baseIndex_ = 0;
                    bits = (bits & ~0x00000001);
                    primaryColorIndex_ = 0;
                    bits = (bits & ~0x00000002);
                    secondaryColorIndex_ = 0;
                    bits = (bits & ~0x00000004);
                    skinColorIndex_ = 0;
                    bits = (bits & ~0x00000008);
                    return this;
                }

                @Override
                public OutfitBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public OutfitBuilder clone() {
                    return super.clone();
                }

                @Override
                public Outfit getDefaultInstanceForType() {
                    return Outfit.getDefaultInstance();
                }

                @Override
                public OutfitBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Outfit parsedMessage = null;
                    try {
                        // Partial data from a failed parse is still merged by the finally block
                        // before the unwrapped IOException reaches the caller.
                        parsedMessage = Outfit.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Outfit) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeOutfit(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public OutfitBuilder mergeFrom(Message other) {
                    if (other instanceof Outfit) {
                        return mergeOutfit((Outfit) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public OutfitBuilder mergeOutfit(Outfit other) {
                    // Only fields present in other overwrite this builder's values; absent ones
                    // leave earlier values in place. Example: base 1, primary 2 merged with
                    // primary 5, skin 3 gives base 1, primary 5, skin 3.
                    if (other == Outfit.getDefaultInstance()) return this;
                    if (other.hasBaseIndex()) {
                        setBaseIndex(other.getBaseIndex());
                    }
                    if (other.hasPrimaryColorIndex()) {
                        setPrimaryColorIndex(other.getPrimaryColorIndex());
                    }
                    if (other.hasSecondaryColorIndex()) {
                        setSecondaryColorIndex(other.getSecondaryColorIndex());
                    }
                    if (other.hasSkinColorIndex()) {
                        setSkinColorIndex(other.getSkinColorIndex());
                    }
                    // Unknown fields from other are added to this builder's rather than replacing
                    // them.
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final OutfitBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public OutfitBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * Setting marks presence even for 0, so setBaseIndex(0) makes hasBaseIndex() true
                 * and the field is written.
                 */
                public OutfitBuilder setBaseIndex(int value) {
                    bits |= 0x00000001;
                    baseIndex_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Marks bit 0x2 and stores the value; onChanged notifies a parent builder, if any.
                 */
                public OutfitBuilder setPrimaryColorIndex(int value) {
                    bits |= 0x00000002;
                    primaryColorIndex_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Marks bit 0x4; any int, including negatives, is accepted.
                 */
                public OutfitBuilder setSecondaryColorIndex(int value) {
                    bits |= 0x00000004;
                    secondaryColorIndex_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Marks bit 0x8, the last of the four presence bits.
                 */
                public OutfitBuilder setSkinColorIndex(int value) {
                    bits |= 0x00000008;
                    skinColorIndex_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public final OutfitBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return OutfitProto.outfitDescriptor;
                }

                private OutfitBuilder() {
                    maybeForceBuilderInitialization();
                }

                private OutfitBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        /**
         * A body color index (field 1, bit 0x1) plus a repeated, ordered list of ClothingItem
         * add-ons (field 2).
         */
        public static final class Clothing extends GeneratedMessageV3 implements ClothingOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final Clothing DEFAULT_INSTANCE = new Clothing();
            @Deprecated
            public static final Parser<Clothing> parser = new AbstractParser<Clothing>() {
                @Override
                public Clothing parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Clothing(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            /**
             * Never null in a parsed or built Clothing; getAddonList returns this list itself, not
             * a copy.
             */
            private List<ClothingItem> addon_;
            private int bits;
            private int bodyColorIndex_;

            public static Clothing getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return OutfitProto.clothingDescriptor;
            }

            public static ClothingBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Starts empty and merges the prototype, so the new builder shares the prototype's
             * add-on list until its first change.
             */
            public static ClothingBuilder newBuilder(Clothing prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeClothing(prototype);
            }

            public List<ClothingItem> getAddonList() {
                return addon_;
            }

            /**
             * Returns 0 when the body color is unset; hasBodyColorIndex() tells the two apart.
             */
            public int getBodyColorIndex() {
                return bodyColorIndex_;
            }

            @Override
            public Clothing getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public boolean hasBodyColorIndex() {
                return (bits & 0x00000001) != 0;
            }

            @Override
            public ClothingBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected ClothingBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new ClothingBuilder(parent);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            @Override
            public ClothingBuilder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new ClothingBuilder() : new ClothingBuilder().mergeClothing(this);
            }

            /**
             * Implements ClothingOrBuilder, so add-ons can be read the same way from a message or
             * a builder.
             */
            @Override
            public int getAddonCount() {
                return addon_.size();
            }

            @Override
            public ClothingItem getAddon(int index) {
                // Throws IndexOutOfBoundsException from the list for an index outside 0 to
                // getAddonCount() - 1.
                return addon_.get(index);
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Clothing)) {
                    return super.equals(obj);
                }
                Clothing other = (Clothing) obj;

                if (hasBodyColorIndex() != other.hasBodyColorIndex()) return false;
                if (hasBodyColorIndex()) {
                    if (getBodyColorIndex() != other.getBodyColorIndex()) return false;
                }
                // List equality is ordered and element-wise, so the same add-ons in another order
                // make the messages unequal.
                if (!getAddonList().equals(other.getAddonList())) return false;
                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            @Override
            public Parser<Clothing> getParserForType() {
                return parser;
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                // Each add-on costs one tag byte, a length varint and its own size: an item with
                // add-on id 5 and color 2 is 4 bytes, so it adds 6 bytes here.
                if (((bits & 0x00000001) != 0)) {
                    size += CodedOutputStream.computeInt32Size(1, bodyColorIndex_);
                }
                for (int i = 0; i < addon_.size(); i++) {
                    size += CodedOutputStream.computeMessageSize(2, addon_.get(i));
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasBodyColorIndex()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getBodyColorIndex();
                }
                // An empty list leaves the hash unchanged, in line with equals, where two empty
                // lists are equal.
                if (getAddonCount() > 0) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getAddonList().hashCode();
                }
                hash = (29 * hash) + unknownFields.hashCode();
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
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OutfitProto.clothingFieldAccessorTable
                        .ensureFieldAccessorsInitialized(Clothing.class, ClothingBuilder.class);
            }

            @Override
            protected Object newInstance(UnusedPrivateParameter unused) {
                return new Clothing();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (((bits & 0x00000001) != 0)) {
                    output.writeInt32(1, bodyColorIndex_);
                }
                for (int i = 0; i < addon_.size(); i++) {
                    output.writeMessage(2, addon_.get(i));
                }
                unknownFields.writeTo(output);
            }

            private Clothing(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Clothing() {
                // Starts with the shared immutable empty list; parsing replaces it only when an
                // add-on actually arrives.
                addon_ = Collections.emptyList();
            }

            private Clothing(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                // Local flag for this parse: bit 0x2 is set once addon_ has been replaced with a
                // growable list.
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                bits |= 0x00000001;
                                bodyColorIndex_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2, length-delimited; each occurrence is one complete
                            // ClothingItem, appended in arrival order.
                            case 18: {
                                if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                                    addon_ = new ArrayList<>();
                                    mutable_bitField0_ |= 0x00000002;
                                }
                                addon_.add(
                                        input.readMessage(ClothingItem.parser, extensionRegistry));
                                break;
                            }
                            default: {
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // Freezes the list only if this parse created one, even when parsing stopped
                    // with an error, so the unfinished message handed out is read-only as well.
                    if (((mutable_bitField0_ & 0x00000002) != 0)) {
                        addon_ = Collections.unmodifiableList(addon_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * A pair of optional int32 values: add-on id (field 1, bit 0x1) and color index (field
             * 2, bit 0x2).
             */
            public static final class ClothingItem extends GeneratedMessageV3 implements MessageOrBuilder {
                private static final long serialVersionUID = 0L;
                private static final ClothingItem DEFAULT_INSTANCE = new ClothingItem();
                @Deprecated
                public static final Parser<ClothingItem> parser = new AbstractParser<ClothingItem>() {
                    @Override
                    public ClothingItem parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ClothingItem(input, extensionRegistry);
                    }
                };
                private byte memoizedIsInitialized = -1;
                private int bits;
                private int colorIndex_;
                private int addonId_;

                public static ClothingItem getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return OutfitProto.clothingItemDescriptor;
                }

                public static ClothingItemBuilder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                /**
                 * Returns 0 when the color index is unset; check hasColorIndex() first where 0 is
                 * a meaningful index.
                 */
                public int getColorIndex() {
                    return colorIndex_;
                }

                @Override
                public ClothingItem getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                public int getAddonId() {
                    return addonId_;
                }

                public boolean hasColorIndex() {
                    return (bits & 0x00000002) != 0;
                }

                public boolean hasAddonId() {
                    return (bits & 0x00000001) != 0;
                }

                @Override
                public ClothingItemBuilder newBuilderForType() {
                    return newBuilder();
                }

                @Override
                protected ClothingItemBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                    return new ClothingItemBuilder(parent);
                }

                @Override
                public ClothingItemBuilder toBuilder() {
                    return this == DEFAULT_INSTANCE
                            ? new ClothingItemBuilder() : new ClothingItemBuilder().mergeClothingItem(this);
                }

                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return unknownFields;
                }

                @Override
                public boolean equals(final Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof ClothingItem)) {
                        return super.equals(obj);
                    }
                    ClothingItem other = (ClothingItem) obj;

                    // Presence is compared before value for both fields, so an id set to 0 differs
                    // from an unset id.
                    if (hasAddonId() != other.hasAddonId()) return false;
                    if (hasAddonId()) {
                        if (getAddonId() != other.getAddonId()) return false;
                    }
                    if (hasColorIndex() != other.hasColorIndex()) return false;
                    if (hasColorIndex()) {
                        if (getColorIndex() != other.getColorIndex()) return false;
                    }
                    if (!unknownFields.equals(other.unknownFields)) return false;
                    return true;
                }

                @Override
                public Parser<ClothingItem> getParserForType() {
                    return parser;
                }

                @Override
                public int getSerializedSize() {
                    int size = memoizedSize;
                    if (size != -1) return size;

                    size = 0;
                    // Example: add-on id 5 and color index 2 take one tag byte and one value byte
                    // each, 4 bytes in all.
                    if (((bits & 0x00000001) != 0)) {
                        size += CodedOutputStream.computeInt32Size(1, addonId_);
                    }
                    if (((bits & 0x00000002) != 0)) {
                        size += CodedOutputStream.computeInt32Size(2, colorIndex_);
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSize = size;
                    return size;
                }

                @Override
                public int hashCode() {
                    if (memoizedHashCode != 0) {
                        return memoizedHashCode;
                    }
                    int hash = 41;
                    hash = (19 * hash) + getDescriptor().hashCode();
                    // Present fields add their field number and value; an item with neither set
                    // hashes from the descriptor and unknown fields alone.
                    if (hasAddonId()) {
                        hash = (37 * hash) + 1;
                        hash = (53 * hash) + getAddonId();
                    }
                    if (hasColorIndex()) {
                        hash = (37 * hash) + 2;
                        hash = (53 * hash) + getColorIndex();
                    }
                    hash = (29 * hash) + unknownFields.hashCode();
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
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return OutfitProto.clothingItemFieldAccessorTable
                            .ensureFieldAccessorsInitialized(ClothingItem.class, ClothingItemBuilder.class);
                }

                @Override
                protected Object newInstance(UnusedPrivateParameter unused) {
                    return new ClothingItem();
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    // Field 1 is written before field 2 whatever order the setters were called in.
                    if (((bits & 0x00000001) != 0)) {
                        output.writeInt32(1, addonId_);
                    }
                    if (((bits & 0x00000002) != 0)) {
                        output.writeInt32(2, colorIndex_);
                    }
                    unknownFields.writeTo(output);
                }

                private ClothingItem(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                private ClothingItem() {
                }

                /**
                 * Tag 8 reads the add-on id and tag 16 the color index; a repeated tag overwrites
                 * the earlier value.
                 */
                private ClothingItem(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    this();
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    bits |= 0x00000001;
                                    addonId_ = input.readInt32();
                                    break;
                                }
                                case 16: {
                                    bits |= 0x00000002;
                                    colorIndex_ = input.readInt32();
                                    break;
                                }
                                default: {
                                    if (!parseUnknownField(input, unknownFields,
                                            extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    } finally {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                    }
                }

                /**
                 * Mirrors ClothingItem's two values and presence bits; buildPartial copies only
                 * the values whose bit is set.
                 */
                public static final class ClothingItemBuilder extends
                        GeneratedMessageV3.Builder<ClothingItemBuilder> implements MessageOrBuilder {
                    private int bits;
                    private int addonId_;
                    private int colorIndex_;

                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        }
                    }

                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return OutfitProto.clothingItemFieldAccessorTable
                                .ensureFieldAccessorsInitialized(ClothingItem.class, ClothingItemBuilder.class);
                    }

                    @Override
                    public ClothingItemBuilder setField(
                            final Descriptors.FieldDescriptor field,
                            final Object value) {
                        return super.setField(field, value);
                    }

                    @Override
                    public ClothingItem build() {
                        ClothingItem result = buildPartial();
                        if (!result.isInitialized()) {
                            throw AbstractMessage.Builder.newUninitializedMessageException(result);
                        }
                        return result;
                    }

                    @Override
                    public ClothingItem buildPartial() {
                        ClothingItem result = new ClothingItem(this);
                        // Carries the mask over bit by bit, so an unset field stays 0 and absent
                        // in the result.
                        int from_bitField0_ = bits;
                        int to_bitField0_ = 0;
                        if (((from_bitField0_ & 0x00000001) != 0)) {
                            result.addonId_ = addonId_;
                            to_bitField0_ |= 0x00000001;
                        }
                        if (((from_bitField0_ & 0x00000002) != 0)) {
                            result.colorIndex_ = colorIndex_;
                            to_bitField0_ |= 0x00000002;
                        }
                        result.bits = to_bitField0_;
                        onBuilt();
                        return result;
                    }

                    @Override
                    public ClothingItemBuilder clear() {
                        // Zeroes both values with their bits so the next build treats them as
                        // absent.
                        super.clear();
                        addonId_ = 0;
                        bits = (bits & ~0x00000001);
                        colorIndex_ = 0;
                        bits = (bits & ~0x00000002);
                        return this;
                    }

                    @Override
                    public ClothingItemBuilder clearField(Descriptors.FieldDescriptor field) {
                        return super.clearField(field);
                    }

                    @Override
                    public ClothingItemBuilder clone() {
                        return super.clone();
                    }

                    @Override
                    public ClothingItem getDefaultInstanceForType() {
                        return ClothingItem.getDefaultInstance();
                    }

                    /**
                     * Reads the builder's current value, which stays 0 until setAddonId or a merge
                     * supplies one.
                     */
                    public int getAddonId() {
                        return addonId_;
                    }

                    @Override
                    public ClothingItemBuilder mergeFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        ClothingItem parsedMessage = null;
                        try {
                            // If parsing fails, the finally block merges the partial item before
                            // the unwrapped IOException is thrown.
                            parsedMessage = ClothingItem.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (ClothingItem) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        } finally {
                            if (parsedMessage != null) {
                                mergeClothingItem(parsedMessage);
                            }
                        }
                        return this;
                    }

                    @Override
                    public ClothingItemBuilder mergeFrom(Message other) {
                        if (other instanceof ClothingItem) {
                            return mergeClothingItem((ClothingItem) other);
                        } else {
                            super.mergeFrom(other);
                            return this;
                        }
                    }

                    /**
                     * Copies only fields present in other. Example: id 3, color 1 merged with
                     * color 4 gives id 3, color 4.
                     */
                    public ClothingItemBuilder mergeClothingItem(ClothingItem other) {
                        if (other == ClothingItem.getDefaultInstance()) return this;
                        if (other.hasAddonId()) {
                            setAddonId(other.getAddonId());
                        }
                        if (other.hasColorIndex()) {
                            setColorIndex(other.getColorIndex());
                        }
                        this.mergeUnknownFields(other.unknownFields);
                        onChanged();
                        return this;
                    }

                    @Override
                    public final ClothingItemBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                        return super.mergeUnknownFields(unknownFields);
                    }

                    /**
                     * Marks bit 0x2 even for 0, so the color index is written.
                     */
                    public ClothingItemBuilder setColorIndex(int value) {
                        bits |= 0x00000002;
                        colorIndex_ = value;
                        onChanged();
                        return this;
                    }

                    @Override
                    public ClothingItemBuilder addRepeatedField(
                            Descriptors.FieldDescriptor field,
                            Object value) {
                        return super.addRepeatedField(field, value);
                    }

                    /**
                     * Marks bit 0x1 and stores the id; onChanged then notifies a parent builder,
                     * if any.
                     */
                    public ClothingItemBuilder setAddonId(int value) {
                        bits |= 0x00000001;
                        addonId_ = value;
                        onChanged();
                        return this;
                    }

                    @Override
                    public final ClothingItemBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                        return super.setUnknownFields(unknownFields);
                    }

                    @Override
                    public Descriptors.Descriptor getDescriptorForType() {
                        return OutfitProto.clothingItemDescriptor;
                    }

                    private ClothingItemBuilder() {
                        maybeForceBuilderInitialization();
                    }

                    private ClothingItemBuilder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }
                }
            }

            /**
             * Keeps add-ons in one of two forms: a plain list in addon_, guarded by copy-on-write
             * bit 0x2, or, once getAddonFieldBuilder has run, a RepeatedFieldBuilderV3 in
             * addonBuilder_ with addon_ set to null. Each list method checks addonBuilder_ first
             * to pick the active form.
             */
            public static final class ClothingBuilder extends
                    GeneratedMessageV3.Builder<ClothingBuilder> implements ClothingOrBuilder {
                /**
                 * 0x1 marks the body color as set; 0x2 means addon_ is a private ArrayList this
                 * builder may change in place.
                 */
                private int bits;
                private int bodyColorIndex_;
                /**
                 * Non-null only after getAddonFieldBuilder; from then on it, not addon_, holds the
                 * add-ons.
                 */
                private RepeatedFieldBuilderV3<
                        ClothingItem, ClothingItem.ClothingItemBuilder, MessageOrBuilder> addonBuilder_;
                /**
                 * Starts as the shared empty list, which must not be modified;
                 * ensureAddonIsMutable copies it before the first change.
                 */
                private List<ClothingItem> addon_ = Collections.emptyList();

                /**
                 * Copy-on-write: the current list may be shared with a built Clothing or with a
                 * message merged in, so it is copied into a new ArrayList once, and bit 0x2 keeps
                 * later changes from copying again.
                 */
                private void ensureAddonIsMutable() {
                    if (!((bits & 0x00000002) != 0)) {
                        addon_ = new ArrayList<>(addon_);
                        bits |= 0x00000002;
                    }
                }

                private RepeatedFieldBuilderV3<
                        ClothingItem, ClothingItem.ClothingItemBuilder, MessageOrBuilder>
                getAddonFieldBuilder() {
                    // Created on first use from the current list; the second argument says whether
                    // that list is already private to this builder. addon_ is then nulled so no
                    // code keeps using a stale list, and only mergeClothing's empty-builder path
                    // returns the builder to list form.
                    if (addonBuilder_ == null) {
                        addonBuilder_ = new RepeatedFieldBuilderV3<>(
                                addon_,
                                ((bits & 0x00000002) != 0),
                                getParentForChildren(),
                                isClean());
                        addon_ = null;
                    }
                    return addonBuilder_;
                }

                private void maybeForceBuilderInitialization() {
                    // Under the library's alwaysUseFieldBuilders switch the field builder is
                    // created at construction, so list form is skipped altogether.
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        getAddonFieldBuilder();
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return OutfitProto.clothingFieldAccessorTable
                            .ensureFieldAccessorsInitialized(Clothing.class, ClothingBuilder.class);
                }

                /**
                 * Inserts at index and shifts later add-ons right; an index above the current size
                 * throws IndexOutOfBoundsException from the list.
                 */
                public ClothingBuilder addAddon(int index, ClothingItem value) {
                    if (addonBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureAddonIsMutable();
                        addon_.add(index, value);
                        onChanged();
                    } else {
                        addonBuilder_.addMessage(index, value);
                    }
                    return this;
                }

                /**
                 * Builds the given item builder right away, so later changes to builderForValue do
                 * not reach the stored add-on.
                 */
                public ClothingBuilder addAddon(ClothingItem.ClothingItemBuilder builderForValue) {
                    if (addonBuilder_ == null) {
                        ensureAddonIsMutable();
                        addon_.add(builderForValue.build());
                        onChanged();
                    } else {
                        addonBuilder_.addMessage(builderForValue.build());
                    }
                    return this;
                }

                @Override
                public ClothingBuilder setField(
                        final Descriptors.FieldDescriptor field,
                        final Object value) {
                    return super.setField(field, value);
                }

                @Override
                public Clothing build() {
                    // Clothing's isInitialized always returns true, so build returns the
                    // buildPartial result unchanged.
                    Clothing result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public Clothing buildPartial() {
                    // In list form the mutable list is wrapped read-only and handed to the result,
                    // and bit 0x2 is cleared so the next change copies it again instead of
                    // altering the built message's list.
                    Clothing result = new Clothing(this);
                    int from_bitField0_ = bits;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) != 0)) {
                        result.bodyColorIndex_ = bodyColorIndex_;
                        to_bitField0_ |= 0x00000001;
                    }
                    if (addonBuilder_ == null) {
                        if (((bits & 0x00000002) != 0)) {
                            addon_ = Collections.unmodifiableList(addon_);
                            bits = (bits & ~0x00000002);
                        }
                        result.addon_ = addon_;
                    } else {
                        result.addon_ = addonBuilder_.build();
                    }
                    // Only the body-color bit is carried over; the add-on list needs no presence
                    // bit.
                    result.bits = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public ClothingBuilder clear() {
                    // In list form the shared empty list is put back; in builder form the field
                    // builder is emptied but kept.
                    super.clear();
                    bodyColorIndex_ = 0;
                    bits = (bits & ~0x00000001);
                    if (addonBuilder_ == null) {
                        addon_ = Collections.emptyList();
                        bits = (bits & ~0x00000002);
                    } else {
                        addonBuilder_.clear();
                    }
                    return this;
                }

                @Override
                public int getAddonCount() {
                    // Reads from whichever storage is active, so the count is right in both forms.
                    if (addonBuilder_ == null) {
                        return addon_.size();
                    } else {
                        return addonBuilder_.getCount();
                    }
                }

                @Override
                public ClothingBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public ClothingBuilder clone() {
                    return super.clone();
                }

                @Override
                public ClothingItem getAddon(int index) {
                    // Same dispatch as getAddonCount; in builder form getMessage builds the item
                    // from its child builder when one exists.
                    if (addonBuilder_ == null) {
                        return addon_.get(index);
                    } else {
                        return addonBuilder_.getMessage(index);
                    }
                }

                /**
                 * Switches this builder to field-builder form for good and returns a child builder
                 * for the item at index, whose edits appear in the next build.
                 */
                public ClothingItem.ClothingItemBuilder getAddonBuilder(int index) {
                    return getAddonFieldBuilder().getBuilder(index);
                }

                @Override
                public Clothing getDefaultInstanceForType() {
                    return Clothing.getDefaultInstance();
                }

                @Override
                public ClothingBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Clothing parsedMessage = null;
                    try {
                        // Partial data from a failed parse is merged in the finally block before
                        // the unwrapped IOException is thrown.
                        parsedMessage = Clothing.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Clothing) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeClothing(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public ClothingBuilder mergeFrom(Message other) {
                    if (other instanceof Clothing) {
                        return mergeClothing((Clothing) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * The body color is overwritten only when other has it; add-ons are appended after
                 * this builder's own. Example: [a] merged with [b, c] gives [a, b, c]. An empty
                 * builder adopts other's list without copying and clears bit 0x2, so the first
                 * later change copies it.
                 */
                public ClothingBuilder mergeClothing(Clothing other) {
                    if (other == Clothing.getDefaultInstance()) return this;
                    if (other.hasBodyColorIndex()) {
                        setBodyColorIndex(other.getBodyColorIndex());
                    }
                    if (addonBuilder_ == null) {
                        if (!other.addon_.isEmpty()) {
                            if (addon_.isEmpty()) {
                                addon_ = other.addon_;
                                bits = (bits & ~0x00000002);
                            } else {
                                ensureAddonIsMutable();
                                addon_.addAll(other.addon_);
                            }
                            onChanged();
                        }
                    } else {
                        // In builder form an empty field builder is discarded and replaced by
                        // other's list, returning to list form unless alwaysUseFieldBuilders
                        // forces a new field builder.
                        if (!other.addon_.isEmpty()) {
                            if (addonBuilder_.isEmpty()) {
                                addonBuilder_.dispose();
                                addonBuilder_ = null;
                                addon_ = other.addon_;
                                bits = (bits & ~0x00000002);
                                addonBuilder_ =
                                        GeneratedMessageV3.alwaysUseFieldBuilders ?
                                                getAddonFieldBuilder() : null;
                            } else {
                                addonBuilder_.addAllMessages(other.addon_);
                            }
                        }
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final ClothingBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                /**
                 * Removes the add-on at index and shifts later ones left; the list is made private
                 * first so a shared list stays untouched.
                 */
                public ClothingBuilder removeAddon(int index) {
                    if (addonBuilder_ == null) {
                        ensureAddonIsMutable();
                        addon_.remove(index);
                        onChanged();
                    } else {
                        addonBuilder_.remove(index);
                    }
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return OutfitProto.clothingDescriptor;
                }

                /**
                 * Marks bit 0x1 even for 0, so the body color is written.
                 */
                public ClothingBuilder setBodyColorIndex(int value) {
                    bits |= 0x00000001;
                    bodyColorIndex_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public ClothingBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final ClothingBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                private ClothingBuilder() {
                    maybeForceBuilderInitialization();
                }

                private ClothingBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        /**
         * Gathers Appearance values: two raw enum numbers and the aura number with presence bits
         * 0x1, 0x2 and 0x4, plus the one-of as an arm number and a value in playerOutfit_. Setting
         * or merging one arm overwrites the other, because both share playerOutfit_ and
         * playerOutfitCase_.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements AppearanceOrBuilder {
            /**
             * Holds the Outfit or Clothing for the arm named by playerOutfitCase_, or null after
             * clear().
             */
            private Object playerOutfit_;
            private int bits;
            private int auraId_;
            // never created here, so the oneof value is always kept in playerOutfit_
            private SingleFieldBuilderV3<Outfit, Outfit.OutfitBuilder, MessageOrBuilder> outfitBuilder_;
            private SingleFieldBuilderV3<Clothing, Clothing.ClothingBuilder, ClothingOrBuilder> clothingBuilder_;
            /**
             * 0, 12 or 13, with the same meaning as in Appearance.
             */
            private int playerOutfitCase_ = 0;
            private int lightColor_ = 0;
            private int nameColor_ = 0;

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OutfitProto.appearanceFieldAccessorTable
                        .ensureFieldAccessorsInitialized(Appearance.class, Builder.class);
            }

            @Override
            public Builder setField(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.setField(field, value);
            }

            @Override
            public Appearance build() {
                // Appearance's isInitialized always returns true, so build returns the
                // buildPartial result as it is.
                Appearance result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Appearance buildPartial() {
                // The enum numbers are copied whether or not their bit is set; the result's bits
                // decide whether writeTo, equals and hashCode look at them.
                Appearance result = new Appearance(this);
                int from_bitField0_ = bits;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.lightColor_ = lightColor_;
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.nameColor_ = nameColor_;
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.auraId_ = auraId_;
                    to_bitField0_ |= 0x00000004;
                }
                // Only the active arm's value is handed over; with no arm set the result keeps a
                // null playerOutfit_ and case 0.
                if (playerOutfitCase_ == 12) {
                    if (outfitBuilder_ == null) {
                        result.playerOutfit_ = playerOutfit_;
                    } else {
                        result.playerOutfit_ = outfitBuilder_.build();
                    }
                }
                if (playerOutfitCase_ == 13) {
                    if (clothingBuilder_ == null) {
                        result.playerOutfit_ = playerOutfit_;
                    } else {
                        result.playerOutfit_ = clothingBuilder_.build();
                    }
                }
                result.bits = to_bitField0_;
                result.playerOutfitCase_ = playerOutfitCase_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                // Resets the three scalar fields with their bits and drops the one-of value along
                // with its case.
                super.clear();
                lightColor_ = 0;
                bits = (bits & ~0x00000001);
                nameColor_ = 0;
                auraId_ = 0;
                bits = (bits & ~0x00000002);
                bits = (bits & ~0x00000004);
                playerOutfitCase_ = 0;
                playerOutfit_ = null;
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Appearance getDefaultInstanceForType() {
                return Appearance.getDefaultInstance();
            }

            /**
             * When the Clothing arm already holds a non-default value, the two are merged through
             * ClothingBuilder.mergeClothing, so add-on lists concatenate and a body color present
             * in value wins. Otherwise value replaces whatever was stored, including an Outfit.
             */
            public Builder mergeClothing(Clothing value) {
                if (clothingBuilder_ == null) {
                    if (playerOutfitCase_ == 13 &&
                            playerOutfit_ != Clothing.getDefaultInstance()) {
                        playerOutfit_ = Clothing.newBuilder((Clothing) playerOutfit_)
                                .mergeClothing(value).buildPartial();
                    } else {
                        playerOutfit_ = value;
                    }
                    onChanged();
                } else {
                    if (playerOutfitCase_ == 13) {
                        clothingBuilder_.mergeFrom(value);
                    }
                    clothingBuilder_.setMessage(value);
                }
                playerOutfitCase_ = 13;
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Appearance parsedMessage = null;
                try {
                    // If parsing fails, the partial Appearance is still merged in the finally
                    // block before the unwrapped IOException is thrown.
                    parsedMessage = Appearance.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Appearance) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeAppearance(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Appearance) {
                    return mergeAppearance((Appearance) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars present in other overwrite this builder's; for the one-of, other's active
             * arm is merged through mergeOutfit or mergeClothing, and an unset arm in other leaves
             * this builder's arm alone. Example: this builder holds an Outfit with base 1 and
             * other holds a Clothing with body 4, so the result holds only the Clothing.
             */
            public Builder mergeAppearance(Appearance other) {
                if (other == Appearance.getDefaultInstance()) return this;
                if (other.hasLightColor()) {
                    // other sets the bit only for numbers its enum defines, so the round trip
                    // through the constant keeps the number.
                    setLightColor(other.getLightColor());
                }
                if (other.hasNameColor()) {
                    setNameColor(other.getNameColor());
                }
                if (other.hasAuraId()) {
                    setAuraId(other.getAuraId());
                }
                switch (other.getPlayerOutfitCase()) {
                    case OUTFIT: {
                        mergeOutfit(other.getOutfit());
                        break;
                    }
                    case CLOTHING: {
                        mergeClothing(other.getClothing());
                        break;
                    }
                    default:
                        break;
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Example: a current Outfit with base 2 and primary 5 merged with a value holding
             * primary 7 and secondary 1 gives base 2, primary 7, secondary 1. When another arm or
             * no arm is active, value replaces the stored object outright.
             */
            public Builder mergeOutfit(Outfit value) {
                if (outfitBuilder_ == null) {
                    if (playerOutfitCase_ == 12 &&
                            playerOutfit_ != Outfit.getDefaultInstance()) {
                        playerOutfit_ = Outfit.newBuilder((Outfit) playerOutfit_)
                                .mergeOutfit(value).buildPartial();
                    } else {
                        playerOutfit_ = value;
                    }
                    onChanged();
                } else {
                    if (playerOutfitCase_ == 12) {
                        outfitBuilder_.mergeFrom(value);
                    }
                    outfitBuilder_.setMessage(value);
                }
                playerOutfitCase_ = 12;
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Any int is accepted and marks presence, including 0 and negatives.
             */
            public Builder setAuraId(int value) {
                bits |= 0x00000004;
                auraId_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds builderForValue immediately and switches the arm to Clothing, dropping any
             * Outfit.
             */
            public Builder setClothing(Clothing.ClothingBuilder builderForValue) {
                if (clothingBuilder_ == null) {
                    playerOutfit_ = builderForValue.build();
                    onChanged();
                } else {
                    clothingBuilder_.setMessage(builderForValue.build());
                }
                playerOutfitCase_ = 13;
                return this;
            }

            /**
             * Replaces the one-of value outright, unlike mergeClothing; a null value throws before
             * any state changes.
             */
            public Builder setClothing(Clothing value) {
                if (clothingBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    playerOutfit_ = value;
                    onChanged();
                } else {
                    clothingBuilder_.setMessage(value);
                }
                playerOutfitCase_ = 13;
                return this;
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return OutfitProto.appearanceDescriptor;
            }

            /**
             * Stores the constant's number, not the constant; a null value throws before the bit
             * is set.
             */
            public Builder setLightColor(LightProto.Light.Color2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bits |= 0x00000001;
                lightColor_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Stores the ColorSet.Color2 number, 0 to 33, and marks bit 0x2; null throws first.
             */
            public Builder setNameColor(ColorSet.Color2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bits |= 0x00000002;
                nameColor_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Builds builderForValue immediately and switches the arm to Outfit, dropping any
             * Clothing.
             */
            public Builder setOutfit(Outfit.OutfitBuilder builderForValue) {
                if (outfitBuilder_ == null) {
                    playerOutfit_ = builderForValue.build();
                    onChanged();
                } else {
                    outfitBuilder_.setMessage(builderForValue.build());
                }
                playerOutfitCase_ = 12;
                return this;
            }

            /**
             * Replaces the one-of value with value and switches the arm to 12; null throws before
             * any state changes.
             */
            public Builder setOutfit(Outfit value) {
                if (outfitBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    playerOutfit_ = value;
                    onChanged();
                } else {
                    outfitBuilder_.setMessage(value);
                }
                playerOutfitCase_ = 12;
                return this;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }

        /**
         * Names the one-of arms by field number: 12 for Outfit, 13 for Clothing, 0 for none.
         */
        public enum PlayerOutfitCase implements Internal.EnumLite {
            OUTFIT(12),
            CLOTHING(13),
            PLAYEROUTFIT_NOT_SET(0);

            private final int value;

            PlayerOutfitCase(int value) {
                this.value = value;
            }

            /**
             * Returns null for any other number; Appearance stores only 0, 12 or 13.
             */
            public static PlayerOutfitCase forNumber(int value) {
                switch (value) {
                    case 12:
                        return OUTFIT;
                    case 13:
                        return CLOTHING;
                    case 0:
                        return PLAYEROUTFIT_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Read-only add-on access shared by Clothing and ClothingBuilder.
         */
        public interface ClothingOrBuilder extends MessageOrBuilder {
            int getAddonCount();

            Clothing.ClothingItem getAddon(int index);
        }
    }

    /**
     * Six repeated fields: outfit ids (1), add-on ids (2), name colors (3), light colors (4), pet
     * name colors (5) and aura ids (6). Number lists are IntLists; color lists hold raw enum
     * numbers as Integers and are shown to callers through enum views.
     */
    public static final class Avatar extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Turns a stored number into a ColorSet.Color2 on each read, mapping numbers outside 0..33
         * to UNKNOWN instead of null.
         */
        private static final Internal.ListAdapter.Converter<Integer, ColorSet.Color2> nameColor_converter_ =
                new Internal.ListAdapter.Converter<Integer, ColorSet.Color2>() {
                    @Override
                    public ColorSet.Color2 convert(Integer from) {
                        ColorSet.Color2 result = ColorSet.Color2.valueOfNumber(from);
                        return result == null ? ColorSet.Color2.UNKNOWN : result;
                    }
                };
        /**
         * Same conversion for light colors, with LightProto's UNKNOWN_TYPE as the fallback.
         */
        private static final Internal.ListAdapter.Converter<Integer, LightProto.Light.Color2> lightColor_converter_ =
                new Internal.ListAdapter.Converter<Integer, LightProto.Light.Color2>() {
                    @Override
                    public LightProto.Light.Color2 convert(Integer from) {
                        LightProto.Light.Color2 result = LightProto.Light.Color2.valueOfNumber(from);
                        return result == null ? LightProto.Light.Color2.UNKNOWN_TYPE : result;
                    }
                };
        /**
         * Same mapping as the name-color converter, held as its own instance for pet name colors.
         */
        private static final Internal.ListAdapter.Converter<Integer, ColorSet.Color2> petNameColor_converter_ =
                new Internal.ListAdapter.Converter<Integer, ColorSet.Color2>() {
                    @Override
                    public ColorSet.Color2 convert(Integer from) {
                        ColorSet.Color2 result = ColorSet.Color2.valueOfNumber(from);
                        return result == null ? ColorSet.Color2.UNKNOWN : result;
                    }
                };
        private static final Avatar DEFAULT_INSTANCE = new Avatar();
        @Deprecated
        public static final Parser<Avatar> parser = new AbstractParser<Avatar>() {
            @Override
            public Avatar parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Avatar(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * Each list is the shared empty list, a list frozen at the end of parsing, or one frozen
         * and handed over by AvatarBuilder.buildPartial.
         */
        private Internal.IntList outfitId_;
        private Internal.IntList addonId_;
        private List<Integer> nameColor_;
        private List<Integer> lightColor_;
        private List<Integer> petNameColor_;
        private Internal.IntList auraId_;

        public static Avatar getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OutfitProto.avatarDescriptor;
        }

        public static AvatarBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AvatarBuilder newBuilder(Avatar prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeAvatar(prototype);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public int getAddonIdCount() {
            return addonId_.size();
        }

        /**
         * Returns the stored list itself, which is read-only once the message exists.
         */
        public List<Integer> getAddonIdList() {
            return addonId_;
        }

        public int getAuraIdCount() {
            return auraId_.size();
        }

        public List<Integer> getAuraIdList() {
            return auraId_;
        }

        @Override
        public Avatar getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public int getLightColorCount() {
            return lightColor_.size();
        }

        /**
         * Wraps the raw numbers in a new adapter on each call; elements are converted on access,
         * not copied.
         */
        public List<LightProto.Light.Color2> getLightColorList() {
            return new Internal.ListAdapter<>(lightColor_, lightColor_converter_);
        }

        public int getNameColorCount() {
            return nameColor_.size();
        }

        public List<ColorSet.Color2> getNameColorList() {
            return new Internal.ListAdapter<>(nameColor_, nameColor_converter_);
        }

        public int getOutfitIdCount() {
            return outfitId_.size();
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Avatar)) {
                return super.equals(obj);
            }
            Avatar other = (Avatar) obj;

            // Color lists are compared as raw numbers, so two Avatars are equal only when they
            // hold the same numbers in the same order for every field.
            if (!getOutfitIdList().equals(other.getOutfitIdList())) return false;
            if (!getAddonIdList().equals(other.getAddonIdList())) return false;
            if (!nameColor_.equals(other.nameColor_)) return false;
            if (!lightColor_.equals(other.lightColor_)) return false;
            if (!petNameColor_.equals(other.petNameColor_)) return false;
            if (!getAuraIdList().equals(other.getAuraIdList())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        public List<Integer> getOutfitIdList() {
            return outfitId_;
        }

        public int getPetNameColorCount() {
            return petNameColor_.size();
        }

        @Override
        public Parser<Avatar> getParserForType() {
            return parser;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            // every element is written with its own one-byte tag
            size = 0;
            {
                // Example: outfit ids [1, 300] give a data size of 1 + 2 = 3 bytes, and adding the
                // count of 2 gives 5; a single aura id of -1 adds 10 + 1 = 11.
                int dataSize = 0;
                for (int i = 0; i < outfitId_.size(); i++) {
                    dataSize += CodedOutputStream.computeInt32SizeNoTag(outfitId_.getInt(i));
                }
                size += dataSize;
                size += getOutfitIdList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < addonId_.size(); i++) {
                    dataSize += CodedOutputStream.computeInt32SizeNoTag(addonId_.getInt(i));
                }
                size += dataSize;
                size += getAddonIdList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < nameColor_.size(); i++) {
                    dataSize += CodedOutputStream.computeEnumSizeNoTag(nameColor_.get(i));
                }
                size += dataSize;
                size += nameColor_.size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < lightColor_.size(); i++) {
                    dataSize += CodedOutputStream.computeEnumSizeNoTag(lightColor_.get(i));
                }
                size += dataSize;
                size += lightColor_.size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < petNameColor_.size(); i++) {
                    dataSize += CodedOutputStream.computeEnumSizeNoTag(petNameColor_.get(i));
                }
                size += dataSize;
                size += petNameColor_.size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < auraId_.size(); i++) {
                    dataSize += CodedOutputStream.computeInt32SizeNoTag(auraId_.getInt(i));
                }
                size += dataSize;
                size += getAuraIdList().size();
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public List<ColorSet.Color2> getPetNameColorList() {
            return new Internal.ListAdapter<>(petNameColor_, petNameColor_converter_);
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Each non-empty list mixes in its field number and the list's hash; empty lists are
            // skipped, which keeps the hash in step with equals.
            if (getOutfitIdCount() > 0) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getOutfitIdList().hashCode();
            }
            if (getAddonIdCount() > 0) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getAddonIdList().hashCode();
            }
            if (getNameColorCount() > 0) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + nameColor_.hashCode();
            }
            if (getLightColorCount() > 0) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + lightColor_.hashCode();
            }
            if (getPetNameColorCount() > 0) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + petNameColor_.hashCode();
            }
            if (getAuraIdCount() > 0) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getAuraIdList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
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
        public AvatarBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OutfitProto.avatarFieldAccessorTable
                    .ensureFieldAccessorsInitialized(Avatar.class, AvatarBuilder.class);
        }

        @Override
        protected AvatarBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new AvatarBuilder(parent);
        }

        @Override
        public AvatarBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new AvatarBuilder() : new AvatarBuilder().mergeAvatar(this);
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new Avatar();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Every element is written unpacked, one tag per value, in field order 1 to 6; the
            // example ids [1, 300] become the five bytes 08 01 08 AC 02, matching
            // getSerializedSize.
            for (int i = 0; i < outfitId_.size(); i++) {
                output.writeInt32(1, outfitId_.getInt(i));
            }
            for (int i = 0; i < addonId_.size(); i++) {
                output.writeInt32(2, addonId_.getInt(i));
            }
            for (int i = 0; i < nameColor_.size(); i++) {
                output.writeEnum(3, nameColor_.get(i));
            }
            for (int i = 0; i < lightColor_.size(); i++) {
                output.writeEnum(4, lightColor_.get(i));
            }
            for (int i = 0; i < petNameColor_.size(); i++) {
                output.writeEnum(5, petNameColor_.get(i));
            }
            for (int i = 0; i < auraId_.size(); i++) {
                output.writeInt32(6, auraId_.getInt(i));
            }
            unknownFields.writeTo(output);
        }

        private Avatar(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts every list as a shared immutable empty list; parsing swaps one out only when that
         * field appears.
         */
        private Avatar() {
            outfitId_ = emptyIntList();
            addonId_ = emptyIntList();
            nameColor_ = Collections.emptyList();
            lightColor_ = Collections.emptyList();
            petNameColor_ = Collections.emptyList();
            auraId_ = emptyIntList();
        }

        /**
         * Each field is accepted in both encodings: one value per tag (8, 16, 24, 32, 40, 48) or
         * packed into a length-delimited run (10, 18, 26, 34, 42, 50). Bits 0x1 to 0x20 of
         * mutable_bitField0_ record, for fields 1 to 6, which lists have been replaced by growable
         * ones.
         */
        private Avatar(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                outfitId_ = newIntList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            outfitId_.addInt(input.readInt32());
                            break;
                        }
                        case 10: {
                            // Packed run: the length varint becomes a read limit, and values are
                            // read until it is used up. Example: bytes 0A 03 01 AC 02 give tag 10,
                            // length 3 and the ids 1 and 300. An empty run creates no list,
                            // leaving the shared empty one in place.
                            int limit = input.pushLimit(input.readRawVarint32());
                            if (!((mutable_bitField0_ & 0x00000001) != 0)
                                    && input.getBytesUntilLimit() > 0) {
                                outfitId_ = newIntList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                outfitId_.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 16: {
                            // Add-on ids follow the same lazy-list rule as outfit ids, using bit
                            // 0x2.
                            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                                addonId_ = newIntList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            addonId_.addInt(input.readInt32());
                            break;
                        }
                        case 18: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if (!((mutable_bitField0_ & 0x00000002) != 0)
                                    && input.getBytesUntilLimit() > 0) {
                                addonId_ = newIntList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                addonId_.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 24: {
                            int rawValue = input.readEnum();
                            // Name-color numbers with no constant go to unknown field 3, one
                            // varint each, so they are written back after the known fields and
                            // never appear in getNameColorList.
                            if (ColorSet.Color2.valueOfNumber(rawValue) == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                                    nameColor_ = new ArrayList<>();
                                    mutable_bitField0_ |= 0x00000004;
                                }
                                nameColor_.add(rawValue);
                            }
                            break;
                        }
                        case 26: {
                            // Packed enums are checked one by one; known numbers join nameColor_,
                            // unknown ones go to unknown field 3, and the list is created only
                            // when a known number arrives.
                            int oldLimit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                int rawValue = input.readEnum();
                                if (ColorSet.Color2.valueOfNumber(rawValue) == null) {
                                    unknownFields.mergeVarintField(3, rawValue);
                                } else {
                                    if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                                        nameColor_ = new ArrayList<>();
                                        mutable_bitField0_ |= 0x00000004;
                                    }
                                    nameColor_.add(rawValue);
                                }
                            }
                            input.popLimit(oldLimit);
                            break;
                        }
                        case 32: {
                            int rawValue = input.readEnum();
                            // Light colors are checked against LightProto.Light.Color2; numbers it
                            // does not define go to unknown field 4.
                            if (LightProto.Light.Color2.valueOfNumber(rawValue) == null) {
                                unknownFields.mergeVarintField(4, rawValue);
                            } else {
                                if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                                    lightColor_ = new ArrayList<>();
                                    mutable_bitField0_ |= 0x00000008;
                                }
                                lightColor_.add(rawValue);
                            }
                            break;
                        }
                        case 34: {
                            int oldLimit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                int rawValue = input.readEnum();
                                if (LightProto.Light.Color2.valueOfNumber(rawValue) == null) {
                                    unknownFields.mergeVarintField(4, rawValue);
                                } else {
                                    if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                                        lightColor_ = new ArrayList<>();
                                        mutable_bitField0_ |= 0x00000008;
                                    }
                                    lightColor_.add(rawValue);
                                }
                            }
                            input.popLimit(oldLimit);
                            break;
                        }
                        case 40: {
                            int rawValue = input.readEnum();
                            // Pet name colors use the ColorSet.Color2 range like name colors, but
                            // unmatched numbers go to unknown field 5.
                            if (ColorSet.Color2.valueOfNumber(rawValue) == null) {
                                unknownFields.mergeVarintField(5, rawValue);
                            } else {
                                if (!((mutable_bitField0_ & 0x00000010) != 0)) {
                                    petNameColor_ = new ArrayList<>();
                                    mutable_bitField0_ |= 0x00000010;
                                }
                                petNameColor_.add(rawValue);
                            }
                            break;
                        }
                        case 42: {
                            int oldLimit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                int rawValue = input.readEnum();
                                if (ColorSet.Color2.valueOfNumber(rawValue) == null) {
                                    unknownFields.mergeVarintField(5, rawValue);
                                } else {
                                    if (!((mutable_bitField0_ & 0x00000010) != 0)) {
                                        petNameColor_ = new ArrayList<>();
                                        mutable_bitField0_ |= 0x00000010;
                                    }
                                    petNameColor_.add(rawValue);
                                }
                            }
                            input.popLimit(oldLimit);
                            break;
                        }
                        case 48: {
                            // Aura ids use bit 0x20 for their growable list, in both the single
                            // and the packed form below.
                            if (!((mutable_bitField0_ & 0x00000020) != 0)) {
                                auraId_ = newIntList();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            auraId_.addInt(input.readInt32());
                            break;
                        }
                        case 50: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if (!((mutable_bitField0_ & 0x00000020) != 0)
                                    && input.getBytesUntilLimit() > 0) {
                                auraId_ = newIntList();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                auraId_.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Freezes only the lists this parse created, even after an error; untouched fields
                // still hold the shared empty lists.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    outfitId_.makeImmutable();
                }
                if (((mutable_bitField0_ & 0x00000002) != 0)) {
                    addonId_.makeImmutable();
                }
                if (((mutable_bitField0_ & 0x00000004) != 0)) {
                    nameColor_ = Collections.unmodifiableList(nameColor_);
                }
                if (((mutable_bitField0_ & 0x00000008) != 0)) {
                    lightColor_ = Collections.unmodifiableList(lightColor_);
                }
                if (((mutable_bitField0_ & 0x00000010) != 0)) {
                    petNameColor_ = Collections.unmodifiableList(petNameColor_);
                }
                if (((mutable_bitField0_ & 0x00000020) != 0)) {
                    auraId_.makeImmutable();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Holds six lists, each either shared (with a built message, a merged message or the empty
         * default) or private to this builder. Bits 0x1 to 0x20, in field order, mark the private
         * ones, and the ensure...IsMutable methods make a private copy before any change.
         */
        public static final class AvatarBuilder extends
                GeneratedMessageV3.Builder<AvatarBuilder> implements MessageOrBuilder {
            private int bits;
            private Internal.IntList outfitId_ = emptyIntList();
            private Internal.IntList addonId_ = emptyIntList();
            private List<Integer> nameColor_ = Collections.emptyList();
            private List<Integer> lightColor_ = Collections.emptyList();
            private List<Integer> petNameColor_ = Collections.emptyList();
            private Internal.IntList auraId_ = emptyIntList();

            /**
             * mutableCopy gives a growable copy of the int list; the bit then prevents further
             * copies until buildPartial shares the list again.
             */
            private void ensureAddonIdIsMutable() {
                if (!((bits & 0x00000002) != 0)) {
                    addonId_ = mutableCopy(addonId_);
                    bits |= 0x00000002;
                }
            }

            private void ensureAuraIdIsMutable() {
                if (!((bits & 0x00000020) != 0)) {
                    auraId_ = mutableCopy(auraId_);
                    bits |= 0x00000020;
                }
            }

            /**
             * Color lists are plain ArrayLists of raw numbers, copied the same way before the
             * first change.
             */
            private void ensureLightColorIsMutable() {
                if (!((bits & 0x00000008) != 0)) {
                    lightColor_ = new ArrayList<>(lightColor_);
                    bits |= 0x00000008;
                }
            }

            private void ensureNameColorIsMutable() {
                if (!((bits & 0x00000004) != 0)) {
                    nameColor_ = new ArrayList<>(nameColor_);
                    bits |= 0x00000004;
                }
            }

            private void ensureOutfitIdIsMutable() {
                if (!((bits & 0x00000001) != 0)) {
                    outfitId_ = mutableCopy(outfitId_);
                    bits |= 0x00000001;
                }
            }

            private void ensurePetNameColorIsMutable() {
                if (!((bits & 0x00000010) != 0)) {
                    petNameColor_ = new ArrayList<>(petNameColor_);
                    bits |= 0x00000010;
                }
            }

            /**
             * Avatar has no message-typed fields, so there is nothing to create here even under
             * alwaysUseFieldBuilders.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OutfitProto.avatarFieldAccessorTable
                        .ensureFieldAccessorsInitialized(Avatar.class, AvatarBuilder.class);
            }

            @Override
            public AvatarBuilder setField(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.setField(field, value);
            }

            @Override
            public Avatar build() {
                Avatar result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Avatar buildPartial() {
                // Each private list is frozen in place and shared with the result, and its bit is
                // cleared, so a later change copies it first and leaves the built Avatar
                // unchanged.
                Avatar result = new Avatar(this);
                if (((bits & 0x00000001) != 0)) {
                    outfitId_.makeImmutable();
                    bits = (bits & ~0x00000001);
                }
                result.outfitId_ = outfitId_;
                if (((bits & 0x00000002) != 0)) {
                    addonId_.makeImmutable();
                    bits = (bits & ~0x00000002);
                }
                result.addonId_ = addonId_;
                if (((bits & 0x00000004) != 0)) {
                    nameColor_ = Collections.unmodifiableList(nameColor_);
                    bits = (bits & ~0x00000004);
                }
                result.nameColor_ = nameColor_;
                if (((bits & 0x00000008) != 0)) {
                    lightColor_ = Collections.unmodifiableList(lightColor_);
                    bits = (bits & ~0x00000008);
                }
                result.lightColor_ = lightColor_;
                if (((bits & 0x00000010) != 0)) {
                    petNameColor_ = Collections.unmodifiableList(petNameColor_);
                    bits = (bits & ~0x00000010);
                }
                result.petNameColor_ = petNameColor_;
                if (((bits & 0x00000020) != 0)) {
                    auraId_.makeImmutable();
                    bits = (bits & ~0x00000020);
                }
                result.auraId_ = auraId_;
                onBuilt();
                return result;
            }

            @Override
            public AvatarBuilder clear() {
                // Puts back the shared empty lists and clears every private-copy bit.
                super.clear();
                outfitId_ = emptyIntList();
                bits = (bits & ~0x00000001);
                addonId_ = emptyIntList();
                bits = (bits & ~0x00000002);
                nameColor_ = Collections.emptyList();
                bits = (bits & ~0x00000004);
                lightColor_ = Collections.emptyList();
                bits = (bits & ~0x00000008);
                petNameColor_ = Collections.emptyList();
                bits = (bits & ~0x00000010);
                auraId_ = emptyIntList();
                bits = (bits & ~0x00000020);
                return this;
            }

            @Override
            public AvatarBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public AvatarBuilder clone() {
                return super.clone();
            }

            @Override
            public Avatar getDefaultInstanceForType() {
                return Avatar.getDefaultInstance();
            }

            @Override
            public AvatarBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Avatar parsedMessage = null;
                try {
                    // Partial data from a failed parse is merged by the finally block before the
                    // unwrapped IOException is thrown.
                    parsedMessage = Avatar.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Avatar) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeAvatar(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public AvatarBuilder mergeFrom(Message other) {
                if (other instanceof Avatar) {
                    return mergeAvatar((Avatar) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends each of other's non-empty lists after this builder's. Example: outfit ids
             * [4] merged with [7, 9] give [4, 7, 9]. When this builder's list is empty it adopts
             * other's list by reference and clears the bit, so the first later change copies it.
             */
            public AvatarBuilder mergeAvatar(Avatar other) {
                if (other == Avatar.getDefaultInstance()) return this;
                if (!other.outfitId_.isEmpty()) {
                    if (outfitId_.isEmpty()) {
                        outfitId_ = other.outfitId_;
                        bits = (bits & ~0x00000001);
                    } else {
                        ensureOutfitIdIsMutable();
                        outfitId_.addAll(other.outfitId_);
                    }
                    onChanged();
                }
                if (!other.addonId_.isEmpty()) {
                    if (addonId_.isEmpty()) {
                        addonId_ = other.addonId_;
                        bits = (bits & ~0x00000002);
                    } else {
                        ensureAddonIdIsMutable();
                        addonId_.addAll(other.addonId_);
                    }
                    onChanged();
                }
                if (!other.nameColor_.isEmpty()) {
                    if (nameColor_.isEmpty()) {
                        nameColor_ = other.nameColor_;
                        bits = (bits & ~0x00000004);
                    } else {
                        ensureNameColorIsMutable();
                        nameColor_.addAll(other.nameColor_);
                    }
                    onChanged();
                }
                if (!other.lightColor_.isEmpty()) {
                    if (lightColor_.isEmpty()) {
                        lightColor_ = other.lightColor_;
                        bits = (bits & ~0x00000008);
                    } else {
                        ensureLightColorIsMutable();
                        lightColor_.addAll(other.lightColor_);
                    }
                    onChanged();
                }
                if (!other.petNameColor_.isEmpty()) {
                    if (petNameColor_.isEmpty()) {
                        petNameColor_ = other.petNameColor_;
                        bits = (bits & ~0x00000010);
                    } else {
                        ensurePetNameColorIsMutable();
                        petNameColor_.addAll(other.petNameColor_);
                    }
                    onChanged();
                }
                if (!other.auraId_.isEmpty()) {
                    if (auraId_.isEmpty()) {
                        auraId_ = other.auraId_;
                        bits = (bits & ~0x00000020);
                    } else {
                        ensureAuraIdIsMutable();
                        auraId_.addAll(other.auraId_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final AvatarBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return OutfitProto.avatarDescriptor;
            }

            @Override
            public AvatarBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final AvatarBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            private AvatarBuilder() {
                maybeForceBuilderInitialization();
            }

            private AvatarBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    /**
     * A repeated list of Mount entries as field 1, kept in arrival order.
     */
    public static final class Mounts extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Mounts DEFAULT_INSTANCE = new Mounts();
        @Deprecated
        public static final Parser<Mounts> parser = new AbstractParser<Mounts>() {
            @Override
            public Mounts parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Mounts(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * The shared empty list until parsing or building provides one; getMountList returns it
         * directly.
         */
        private List<Mount> mount_;

        public static Mounts getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OutfitProto.mountsDescriptor;
        }

        public static MountsBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MountsBuilder newBuilder(Mounts prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeMounts(prototype);
        }

        @Override
        public Mounts getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public int getMountCount() {
            return mount_.size();
        }

        public List<Mount> getMountList() {
            return mount_;
        }

        @Override
        public MountsBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected MountsBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new MountsBuilder(parent);
        }

        @Override
        public MountsBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new MountsBuilder() : new MountsBuilder().mergeMounts(this);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Mounts)) {
                return super.equals(obj);
            }
            Mounts other = (Mounts) obj;

            // Ordered, element-wise comparison: the same mounts in another order make the messages
            // unequal.
            if (!getMountList().equals(other.getMountList())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public Parser<Mounts> getParserForType() {
            return parser;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each entry costs one tag byte, a length varint and its own size; a Mount with value
            // 7 is 2 bytes, so it adds 4 here.
            for (int i = 0; i < mount_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, mount_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // An empty list adds nothing, matching equals for two empty lists.
            if (getMountCount() > 0) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getMountList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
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
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OutfitProto.mountsFieldAccessorTable
                    .ensureFieldAccessorsInitialized(Mounts.class, MountsBuilder.class);
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new Mounts();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < mount_.size(); i++) {
                // Each entry is written as a length-delimited field 1 in list order, then unknown
                // fields.
                output.writeMessage(1, mount_.get(i));
            }
            unknownFields.writeTo(output);
        }

        private Mounts(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Mounts() {
            // Starts with the shared immutable empty list; parsing replaces it only when the first
            // Mount arrives.
            mount_ = Collections.emptyList();
        }

        /**
         * Tag 10 is field 1, length-delimited; each occurrence is one Mount appended to a growable
         * list that the finally block freezes, even after an error.
         */
        private Mounts(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                mount_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            mount_.add(
                                    input.readMessage(Mount.parser, extensionRegistry));
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    mount_ = Collections.unmodifiableList(mount_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * A single optional int32 value, field 1, with presence bit 0x1.
         */
        public static final class Mount extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final Mount DEFAULT_INSTANCE = new Mount();
            @Deprecated
            public static final Parser<Mount> parser = new AbstractParser<Mount>() {
                @Override
                public Mount parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Mount(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private int bits;
            private int value_;

            public static Mount getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return OutfitProto.mountDescriptor;
            }

            public static MountBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            @Override
            public Mount getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Returns 0 when no value is set; hasValue() tells unset from 0.
             */
            public int getValue() {
                return value_;
            }

            public boolean hasValue() {
                return (bits & 0x00000001) != 0;
            }

            @Override
            public MountBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected MountBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new MountBuilder(parent);
            }

            @Override
            public MountBuilder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new MountBuilder() : new MountBuilder().mergeMount(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Mount)) {
                    return super.equals(obj);
                }
                Mount other = (Mount) obj;

                // Presence is compared before the value, so a Mount with value 0 differs from one
                // without a value.
                if (hasValue() != other.hasValue()) return false;
                if (hasValue()) {
                    if (getValue() != other.getValue()) return false;
                }
                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            @Override
            public Parser<Mount> getParserForType() {
                return parser;
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (((bits & 0x00000001) != 0)) {
                    // Example: value 7 takes tag 8 plus one byte, 2 bytes in all; a set value of 0
                    // also takes 2 bytes, while an unset value takes none.
                    size += CodedOutputStream.computeInt32Size(1, value_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasValue()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getValue();
                }
                hash = (29 * hash) + unknownFields.hashCode();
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
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OutfitProto.mountFieldAccessorTable
                        .ensureFieldAccessorsInitialized(Mount.class, MountBuilder.class);
            }

            @Override
            protected Object newInstance(UnusedPrivateParameter unused) {
                return new Mount();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (((bits & 0x00000001) != 0)) {
                    output.writeInt32(1, value_);
                }
                unknownFields.writeTo(output);
            }

            private Mount(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Mount() {
            }

            /**
             * Tag 8 reads the value; a repeated tag overwrites it, so the last value wins.
             */
            private Mount(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                bits |= 0x00000001;
                                value_ = input.readInt32();
                                break;
                            }
                            default: {
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Mirrors Mount's value and presence bit; buildPartial copies the value only when the
             * bit is set.
             */
            public static final class MountBuilder extends
                    GeneratedMessageV3.Builder<MountBuilder> implements MessageOrBuilder {
                private int bits;
                private int value_;

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return OutfitProto.mountFieldAccessorTable
                            .ensureFieldAccessorsInitialized(Mount.class, MountBuilder.class);
                }

                @Override
                public MountBuilder setField(
                        final Descriptors.FieldDescriptor field,
                        final Object value) {
                    return super.setField(field, value);
                }

                @Override
                public Mount build() {
                    Mount result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public Mount buildPartial() {
                    Mount result = new Mount(this);
                    // Carries the single presence bit over so an unset builder yields an unset
                    // Mount.
                    int from_bitField0_ = bits;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) != 0)) {
                        result.value_ = value_;
                        to_bitField0_ |= 0x00000001;
                    }
                    result.bits = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public MountBuilder clear() {
                    super.clear();
                    // Zeroes the value with its bit, so the next build has no value.
                    value_ = 0;
                    bits = (bits & ~0x00000001);
                    return this;
                }

                @Override
                public MountBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public MountBuilder clone() {
                    return super.clone();
                }

                @Override
                public Mount getDefaultInstanceForType() {
                    return Mount.getDefaultInstance();
                }

                @Override
                public MountBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Mount parsedMessage = null;
                    try {
                        // If parsing fails, the partial Mount is merged in the finally block
                        // before the unwrapped IOException is thrown.
                        parsedMessage = Mount.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Mount) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeMount(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public MountBuilder mergeFrom(Message other) {
                    if (other instanceof Mount) {
                        return mergeMount((Mount) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Copies the value only when other has it set, so merging an unset Mount keeps
                 * this builder's value.
                 */
                public MountBuilder mergeMount(Mount other) {
                    if (other == Mount.getDefaultInstance()) return this;
                    if (other.hasValue()) {
                        setValue(other.getValue());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final MountBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public MountBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * Marks presence even for 0, so the value is written.
                 */
                public MountBuilder setValue(int value) {
                    bits |= 0x00000001;
                    value_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public final MountBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return OutfitProto.mountDescriptor;
                }

                private MountBuilder() {
                    maybeForceBuilderInitialization();
                }

                private MountBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }

        /**
         * Same two-form storage as ClothingBuilder: a copy-on-write list in mount_ guarded by bit
         * 0x1, or a RepeatedFieldBuilderV3 once getMountFieldBuilder has run, after which mount_
         * is null.
         */
        public static final class MountsBuilder extends
                GeneratedMessageV3.Builder<MountsBuilder> implements MessageOrBuilder {
            private int bits;
            private RepeatedFieldBuilderV3<
                    Mount, Mount.MountBuilder, MessageOrBuilder> mountBuilder_;
            /**
             * Starts as the shared empty list, which must not be modified; ensureMountIsMutable
             * copies it before the first change.
             */
            private List<Mount> mount_ = Collections.emptyList();

            /**
             * Copies a possibly shared list into a private ArrayList once, and bit 0x1 prevents
             * copying again until buildPartial shares it.
             */
            private void ensureMountIsMutable() {
                if (!((bits & 0x00000001) != 0)) {
                    mount_ = new ArrayList<>(mount_);
                    bits |= 0x00000001;
                }
            }

            private RepeatedFieldBuilderV3<
                    Mount, Mount.MountBuilder, MessageOrBuilder>
            getMountFieldBuilder() {
                // Moves the current list into a new field builder and nulls mount_, so from then
                // on all mount access must go through mountBuilder_.
                if (mountBuilder_ == null) {
                    mountBuilder_ = new RepeatedFieldBuilderV3<>(
                            mount_,
                            ((bits & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    mount_ = null;
                }
                return mountBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getMountFieldBuilder();
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OutfitProto.mountsFieldAccessorTable
                        .ensureFieldAccessorsInitialized(Mounts.class, MountsBuilder.class);
            }

            @Override
            public MountsBuilder setField(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.setField(field, value);
            }

            @Override
            public Mounts build() {
                Mounts result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Mounts buildPartial() {
                Mounts result = new Mounts(this);
                // In list form the private list is wrapped read-only and shared with the result,
                // and its bit is cleared so a later change copies it first.
                if (mountBuilder_ == null) {
                    if (((bits & 0x00000001) != 0)) {
                        mount_ = Collections.unmodifiableList(mount_);
                        bits = (bits & ~0x00000001);
                    }
                    result.mount_ = mount_;
                } else {
                    result.mount_ = mountBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public MountsBuilder clear() {
                super.clear();
                // In list form the shared empty list is restored; in builder form the field
                // builder is emptied but kept.
                if (mountBuilder_ == null) {
                    mount_ = Collections.emptyList();
                    bits = (bits & ~0x00000001);
                } else {
                    mountBuilder_.clear();
                }
                return this;
            }

            @Override
            public MountsBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public MountsBuilder clone() {
                return super.clone();
            }

            @Override
            public Mounts getDefaultInstanceForType() {
                return Mounts.getDefaultInstance();
            }

            @Override
            public MountsBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Mounts parsedMessage = null;
                try {
                    // Partial data from a failed parse is still merged in the finally block before
                    // the unwrapped IOException is thrown.
                    parsedMessage = Mounts.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Mounts) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeMounts(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public MountsBuilder mergeFrom(Message other) {
                if (other instanceof Mounts) {
                    return mergeMounts((Mounts) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's entries after this builder's: [m1] merged with [m2, m3] gives [m1,
             * m2, m3]. An empty builder adopts other's list by reference and clears bit 0x1.
             */
            public MountsBuilder mergeMounts(Mounts other) {
                if (other == Mounts.getDefaultInstance()) return this;
                if (mountBuilder_ == null) {
                    if (!other.mount_.isEmpty()) {
                        if (mount_.isEmpty()) {
                            mount_ = other.mount_;
                            bits = (bits & ~0x00000001);
                        } else {
                            ensureMountIsMutable();
                            mount_.addAll(other.mount_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.mount_.isEmpty()) {
                        // An empty field builder is discarded and replaced by other's list,
                        // returning to list form unless alwaysUseFieldBuilders forces a new field
                        // builder.
                        if (mountBuilder_.isEmpty()) {
                            mountBuilder_.dispose();
                            mountBuilder_ = null;
                            mount_ = other.mount_;
                            bits = (bits & ~0x00000001);
                            mountBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getMountFieldBuilder() : null;
                        } else {
                            mountBuilder_.addAllMessages(other.mount_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final MountsBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public MountsBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final MountsBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return OutfitProto.mountsDescriptor;
            }

            private MountsBuilder() {
                maybeForceBuilderInitialization();
            }

            private MountsBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }
}
