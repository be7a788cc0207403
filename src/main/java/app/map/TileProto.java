/*
 * Defines the Tile protocol-buffer message for map tiles. Tile values are read from the wire by a
 * tag-dispatching private constructor reached through PARSER, written back by writeTo in
 * field-number order, and assembled through Tile.Builder, whose buildPartial copies builder state
 * into a new Tile. The presence of each singular field is kept as one bit of a bitField0 integer.
 * The builder numbers its bits differently because it also tracks whether its two lists are
 * privately owned, and buildPartial translates between the two layouts. Three nested enums give
 * the accepted numbers for the enum-typed fields. The outer class loads the file descriptor and
 * builds the accessor table that reflective access and the enum descriptors read.
 */
package app.map;

import app.action.DialogueTextProto;
import app.common3.LightProto;
import app.messages2.ObjectDefinitions;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

/**
 * Outer holder for the Tile message and for the static descriptor and field accessor table that
 * Tile, its Builder and its enums all read.
 */
public final class TileProto {

    /**
     * A Tile does not change once it is built. Its fields are filled either by the parsing
     * constructor or by Builder.buildPartial and are then only read. The one exception is the two
     * String-typed fields, whose getters may replace a ByteString with its decoded String.
     */
    public static final class Tile extends
            GeneratedMessageV3 implements
            MessageOrBuilder {
        private static final long serialVersionUID = 0L;


        /**
         * Only Builder.buildPartial calls this constructor, and it then assigns every field and
         * bitField0 directly. The superclass constructor takes the builder's unknown fields.
         */
        private Tile(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets the proto defaults: enum fields get number 0, repeated fields the shared empty list
         * and string fields the empty string. Message fields stay null, which the getters turn
         * into default instances. This constructor builds DEFAULT_INSTANCE, serves newInstance and
         * is the first step of the parsing constructor.
         */
        private Tile() {
            blocking = 0;
            animationType = 0;
            weatherHashFactor = emptyIntList();
            variantHashFactor = emptyIntList();
            usedAnimationType = 0;
            interactedSoundId = "";
            ambientSoundId = "";
        }

        /**
         * Returns the fields the parser did not recognise, including enum numbers that match no
         * constant. writeTo appends them after all known fields.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        // Enum values that are not known are kept as unknown varint fields.
        private Tile(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // this() must run first so that any field absent from the input keeps its default, and
            // so that the list fields start as the shared empty list rather than null.
            this();
            // A null registry is rejected before any bytes are consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Local bits 0x400 and 0x800 record whether weatherHashFactor and variantHashFactor
            // have been replaced with a fresh mutable list. They are kept apart from
            // this.bitField0, where the same bit values mean usedAnimationType and
            // interactedSoundId are present.
            int mutable_bitField0_ = 0;
            // Collects fields with unrecognised tags plus rejected enum numbers. It is built into
            // this.unknownFields in the finally block, so even a failed parse leaves that field
            // set.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // Reads one field per iteration. It stops on tag 0 (end of input) or when
                // parseUnknownField reports an end-group tag.
                while (!done) {
                    // A tag is the field number shifted left three bits, ORed with the wire type.
                    // Tag 18 is field 2 with type 2 (length-delimited), and tag 32 is field 4 with
                    // type 0 (varint). Field 3 has no case here, so its tags fall to the default
                    // branch and are kept as unknown.
                    int tag = input.readTag();


                    // These builder variables are declared once per iteration and shared by every
                    // message-typed case of the matching type. Each case resets its variable to
                    // null before deciding whether to use it.
                    DialogueTextProto.DialogueText.Builder dialogueTextBuilder;


                    MapOverlayProto.MarkerIcon.MarkerIconBuilder markerIconBuilder;


                    ObjectDefinitions.TileFlags.TileFlagsBuilder tileFlagsBuilder;


                    LightProto.Light.Builder lightBuilder;


                    ObjectDefinitions.ObjectDef.Builder objectDefBuilder;
                    switch (tag) {
                        // readTag returns 0 when the input is exhausted, which ends the loop
                        // normally.
                        case 0:
                            done = true;
                            break;
                        // Field 1, a varint. A repeated occurrence overwrites the earlier value
                        // and sets presence bit 0x1.
                        case 8: {
                            this.bitField0 |= 0x00000001;
                            this.id = input.readInt32();
                            break;
                        }
                        // Field 2 (tag 18 = 2<<3 | 2). If name was already read, the earlier value
                        // seeds a builder and the new one is merged over it instead of replacing
                        // it. Two occurrences on the wire therefore combine rather than the last
                        // one winning.
                        case 18: {
                            dialogueTextBuilder = null;
                            if (((this.bitField0 & 0x00000002) != 0)) {
                                dialogueTextBuilder = this.name.toBuilder();
                            }
                            this.name =
                                    input.readMessage(
                                            DialogueTextProto.DialogueText.PARSER, extensionRegistry);
                            if (dialogueTextBuilder != null) {
                                dialogueTextBuilder.mergeFrom(this.name);
                                this.name = dialogueTextBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00000002;
                            break;
                        }
                        // Field 4 is read as an enum number, and only numbers BlockingType.valueOf
                        // recognises (0, 1, 2) set the field and bit 0x4. For example, a raw 7
                        // leaves blocking at 0 and is kept as unknown varint field 4. writeTo
                        // re-emits it after the known fields, so it survives a round trip.
                        case 32: {
                            int rawValue = input.readEnum();
                            if (TileProto.Tile.BlockingType.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(4, rawValue);
                            } else {
                                this.bitField0 |= 0x00000004;
                                this.blocking = rawValue;
                            }
                            break;
                        }
                        // Field 5 is stored as a plain boolean; the last occurrence wins.
                        case 40: {
                            this.bitField0 |= 0x00000008;
                            this.projectileBlocking = input.readBool();
                            break;
                        }
                        // Field 6 (tag 50 = 6<<3 | 2) is a DialogueText with the same
                        // merge-on-repeat handling as name.
                        case 50: {
                            dialogueTextBuilder = null;
                            if (((this.bitField0 & 0x00000010) != 0)) {
                                dialogueTextBuilder = this.description.toBuilder();
                            }
                            this.description =
                                    input.readMessage(
                                            DialogueTextProto.DialogueText.PARSER, extensionRegistry);
                            if (dialogueTextBuilder != null) {
                                dialogueTextBuilder.mergeFrom(this.description);
                                this.description = dialogueTextBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00000010;
                            break;
                        }
                        // Field 7 (tag 58). On a repeat the earlier light seeds a LightProto.Light
                        // builder and the new value is applied to it with mergeLight before
                        // buildPartial.
                        case 58: {
                            lightBuilder = null;
                            if (((this.bitField0 & 0x00000020) != 0)) {
                                lightBuilder = this.light.toBuilder();
                            }
                            this.light =
                                    input.readMessage(LightProto.Light.PARSER, extensionRegistry);
                            if (lightBuilder != null) {
                                lightBuilder.mergeLight(this.light);
                                this.light = lightBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00000020;
                            break;
                        }
                        // Field 8 (tag 66) is a TileFlags, merged on repeat through its
                        // TileFlagsBuilder.
                        case 66: {
                            tileFlagsBuilder = null;
                            if (((this.bitField0 & 0x00000040) != 0)) {
                                tileFlagsBuilder = this.attributes.toBuilder();
                            }
                            this.attributes =
                                    input.readMessage(
                                            ObjectDefinitions.TileFlags.PARSER, extensionRegistry);
                            if (tileFlagsBuilder != null) {
                                tileFlagsBuilder.mergeFrom(this.attributes);
                                this.attributes = tileFlagsBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00000040;
                            break;
                        }
                        // Field 9 is a boolean; the last occurrence wins.
                        case 72: {
                            this.bitField0 |= 0x00000080;
                            this.enabledForHousing = input.readBool();
                            break;
                        }
                        // Field 10 (tag 82) is a MarkerIcon, merged on repeat through its
                        // MarkerIconBuilder.
                        case 82: {
                            markerIconBuilder = null;
                            if (((this.bitField0 & 0x00000100) != 0)) {
                                markerIconBuilder = this.minimapHint.toBuilder();
                            }
                            this.minimapHint =
                                    input.readMessage(
                                            MapOverlayProto.MarkerIcon.PARSER, extensionRegistry);
                            if (markerIconBuilder != null) {
                                markerIconBuilder.mergeFrom(this.minimapHint);
                                this.minimapHint = markerIconBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00000100;
                            break;
                        }
                        // Field 11 holds animationType and is checked against
                        // VariantHashFactorMode, the enum its getter and setter use. Only 0 and 1
                        // are accepted; any other number goes to unknown field 11 and sets no bit.
                        case 88: {
                            int rawValue = input.readEnum();
                            if (TileProto.Tile.VariantHashFactorMode.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(11, rawValue);
                            } else {
                                this.bitField0 |= 0x00000200;
                                this.animationType = rawValue;
                            }
                            break;
                        }
                        // Field 12 sent unpacked (tag 96 = 12<<3 | 0) carries one value per tag.
                        // The first element replaces the shared empty list with a new mutable one
                        // and marks this with local bit 0x400, so later elements reuse that list.
                        case 96: {
                            if (!((mutable_bitField0_ & 0x00000400) != 0)) {
                                this.weatherHashFactor = newIntList();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            this.weatherHashFactor.addInt(input.readInt32());
                            break;
                        }
                        // Field 12 sent packed (tag 98 = 12<<3 | 2) is a length prefix followed by
                        // varints. pushLimit confines reads to that length so the loop stops at
                        // the end of the block, and popLimit restores the outer limit. For
                        // example, a prefix of 3 followed by the bytes 01 02 03 appends 1, 2 and
                        // 3.
                        case 98: {
                            int length = input.pushLimit(input.readRawVarint32());
                            // A new list is created only if none exists yet and the block is
                            // non-empty. A zero-length block therefore leaves the shared empty
                            // list in place. Packed and unpacked occurrences append to the same
                            // list in wire order.
                            if (!((mutable_bitField0_ & 0x00000400) != 0)
                                    && input.getBytesUntilLimit() > 0) {
                                this.weatherHashFactor = newIntList();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.weatherHashFactor.addInt(input.readInt32());
                            }
                            input.popLimit(length);
                            break;
                        }
                        // Field 13 unpacked (tag 104). The list handling matches field 12 but uses
                        // local bit 0x800.
                        case 104: {
                            if (!((mutable_bitField0_ & 0x00000800) != 0)) {
                                this.variantHashFactor = newIntList();
                                mutable_bitField0_ |= 0x00000800;
                            }
                            this.variantHashFactor.addInt(input.readInt32());
                            break;
                        }
                        // Field 13 packed (tag 106). Varints are read until the pushed limit is
                        // used up.
                        case 106: {
                            int length = input.pushLimit(input.readRawVarint32());
                            if (!((mutable_bitField0_ & 0x00000800) != 0)
                                    && input.getBytesUntilLimit() > 0) {
                                this.variantHashFactor = newIntList();
                                mutable_bitField0_ |= 0x00000800;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.variantHashFactor.addInt(input.readInt32());
                            }
                            input.popLimit(length);
                            break;
                        }
                        // Field 14 is checked against UsedAnimationType (0 to 2). Its presence bit
                        // in this.bitField0 is 0x400, which is unrelated to the local list bit of
                        // the same value.
                        case 112: {
                            int rawValue = input.readEnum();
                            if (TileProto.Tile.UsedAnimationType.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(14, rawValue);
                            } else {
                                this.bitField0 |= 0x00000400;
                                this.usedAnimationType = rawValue;
                            }
                            break;
                        }
                        // Field 15 (tag 122) is kept as raw bytes. getInteractedSoundId decodes
                        // them on first read, so bytes that are not valid UTF-8 do not fail the
                        // parse here.
                        case 122: {
                            ByteString bs = input.readBytes();
                            this.bitField0 |= 0x00000800;
                            this.interactedSoundId = bs;
                            break;
                        }
                        // The tag for field 16 is 130 and needs two varint bytes, because 16<<3 |
                        // 2 exceeds 127. The value is merged on repeat exactly like light.
                        case 130: {
                            lightBuilder = null;
                            if (((this.bitField0 & 0x00001000) != 0)) {
                                lightBuilder = this.usedLight.toBuilder();
                            }
                            this.usedLight =
                                    input.readMessage(LightProto.Light.PARSER, extensionRegistry);
                            if (lightBuilder != null) {
                                lightBuilder.mergeLight(this.usedLight);
                                this.usedLight = lightBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00001000;
                            break;
                        }
                        // Field 17 (tag 138) is a third DialogueText field, merged on repeat like
                        // name.
                        case 138: {
                            dialogueTextBuilder = null;
                            if (((this.bitField0 & 0x00002000) != 0)) {
                                dialogueTextBuilder = this.category.toBuilder();
                            }
                            this.category =
                                    input.readMessage(
                                            DialogueTextProto.DialogueText.PARSER, extensionRegistry);
                            if (dialogueTextBuilder != null) {
                                dialogueTextBuilder.mergeFrom(this.category);
                                this.category = dialogueTextBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00002000;
                            break;
                        }
                        // Field 18 (tag 144) is a varint; the last occurrence wins.
                        case 144: {
                            this.bitField0 |= 0x00004000;
                            this.implicitCeilingTileId = input.readInt32();
                            break;
                        }
                        // Field 19 (tag 154) is an ObjectDef, merged on repeat through its
                        // builder.
                        case 154: {
                            objectDefBuilder = null;
                            if (((this.bitField0 & 0x00008000) != 0)) {
                                objectDefBuilder = this.resource.toBuilder();
                            }
                            this.resource =
                                    input.readMessage(
                                            ObjectDefinitions.ObjectDef.PARSER, extensionRegistry);
                            if (objectDefBuilder != null) {
                                objectDefBuilder.mergeFrom(this.resource);
                                this.resource = objectDefBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x00008000;
                            break;
                        }
                        // Fields 20 and 21 (tags 160 and 168) are plain varints, and the last
                        // occurrence wins for each.
                        case 160: {
                            this.bitField0 |= 0x00010000;
                            this.minimapTileId = input.readInt32();
                            break;
                        }
                        case 168: {
                            this.bitField0 |= 0x00020000;
                            this.minimapAdditionalTileId = input.readInt32();
                            break;
                        }
                        // Field 22 (tag 178) is kept as raw bytes and decoded lazily, like field
                        // 15.
                        case 178: {
                            ByteString bs = input.readBytes();
                            this.bitField0 |= 0x00040000;
                            this.ambientSoundId = bs;
                            break;
                        }
                        // Every other tag is copied into unknownFields, including field 3 and
                        // fields this code does not define. A false return means an end-group tag
                        // closed this message, so the loop stops.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception. Callers such as
                // Builder.mergeFrom(CodedInputStream) can then still merge what was read before
                // the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so the constructor only ever throws
                // InvalidProtocolBufferException, which again carries the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs after success and failure alike. A list created during parsing is frozen so
                // the finished message cannot be changed through its list getter. A list never
                // touched is still the shared empty list, which needs no freezing.
                if (((mutable_bitField0_ & 0x00000400) != 0)) {
                    this.weatherHashFactor.makeImmutable();
                }
                if (((mutable_bitField0_ & 0x00000800) != 0)) {
                    this.variantHashFactor.makeImmutable();
                }
                // Unknown fields are built here so they include everything collected before any
                // error.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }


        /**
         * Returns the message descriptor, taken from the file descriptor at index 0. The three
         * enum descriptors below index into this descriptor's enum types.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return TileProto.tileDescriptor;
        }

        /**
         * Ties the reflective accessors to Tile and Builder. ensureFieldAccessorsInitialized fills
         * the shared table on first use and returns the same table afterwards.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TileProto.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TileProto.Tile.class,
                            TileProto.Tile.Builder.class);
        }


        /**
         * Each parse runs the private parsing constructor, so every call yields a new Tile.
         * parsePartialFrom is the only method overridden; the parseFrom variants of AbstractParser
         * call it and then add their initialization check.
         */
        @Deprecated
        public static final Parser<TileProto.Tile>
                PARSER = new AbstractParser<TileProto.Tile>() {
            @Override
            public TileProto.Tile parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TileProto.Tile(input, extensionRegistry);
            }
        };

        /**
         * Preferred accessor for PARSER; it returns the same instance.
         */
        public static Parser<TileProto.Tile> parser() {
            return PARSER;
        }

        @Override
        public Parser<TileProto.Tile> getParserForType() {
            return PARSER;
        }

        /**
         * Accepted numbers for field 4. forNumber maps 0, 1 and 2 to constants and every other
         * number to null. Both the parser and getBlocking treat null as an unknown value.
         */
        public enum BlockingType implements ProtocolMessageEnum {

            DOES_NOT_BLOCK(0),
            BLOCKS_CREATURES(1),
            BLOCKS_PLAYERS(2),
            ;


            /**
             * Returns the wire number passed to the constant's constructor. That number is what
             * the message stores and writes, not the ordinal.
             */
            @Override
            public final int getNumber() {
                return value;
            }


            /**
             * Gives the same result as forNumber, including null for unknown numbers.
             */
            @Deprecated
            public static TileProto.Tile.BlockingType valueOf(int value) {
                return forNumber(value);
            }


            /**
             * Returns null rather than throwing for unknown numbers, so callers must check the
             * result. For example, forNumber(2) is BLOCKS_PLAYERS and forNumber(3) is null.
             */
            public static TileProto.Tile.BlockingType forNumber(int value) {
                switch (value) {
                    case 0:
                        return DOES_NOT_BLOCK;
                    case 1:
                        return BLOCKS_CREATURES;
                    case 2:
                        return BLOCKS_PLAYERS;
                    default:
                        return null;
                }
            }

            /**
             * Exposes forNumber through the library's EnumLiteMap interface.
             */
            private static final Internal.EnumLiteMap<BlockingType>
                    internalValueMap =
                    new Internal.EnumLiteMap<TileProto.Tile.BlockingType>() {
                        @Override
                        public TileProto.Tile.BlockingType findValueByNumber(int number) {
                            return TileProto.Tile.BlockingType.forNumber(number);
                        }
                    };



            /**
             * Looks the descriptor up by ordinal(), so the constants must stay declared in the
             * same order as the values in the enum descriptor. Reordering them would pair
             * constants with the wrong value descriptors.
             */
            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }


            /**
             * Index 0 because BlockingType is the first enum type in Tile's descriptor.
             */
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return (Descriptors.EnumDescriptor) TileProto.Tile.getDescriptor().getEnumTypes().get(0);
            }

            private static final BlockingType[] valueArray =
                    values();


            /**
             * The wire number given in each constant's declaration.
             */
            private final int value;


            BlockingType(int value) {
                this.value = value;
            }



            /**
             * The descriptor of the enum type itself, reached through this constant's value
             * descriptor.
             */
            @Override public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getValueDescriptor().getType(); }
        }

        /**
         * Accepted numbers for field 11 (animationType). Only 0 and 1 map to constants; every
         * other number maps to null.
         */
        public enum VariantHashFactorMode implements ProtocolMessageEnum {

            CONTINUOUS(0),
            RANDOM(1),
            ;


            /**
             * Returns the declared wire number that animationType stores.
             */
            @Override
            public final int getNumber() {
                return value;
            }


            @Deprecated
            public static TileProto.Tile.VariantHashFactorMode valueOf(int value) {
                return forNumber(value);
            }


            /**
             * For example, forNumber(1) is RANDOM and forNumber(2) is null, which makes the parser
             * route 2 to the unknown fields.
             */
            public static TileProto.Tile.VariantHashFactorMode forNumber(int value) {
                switch (value) {
                    case 0:
                        return CONTINUOUS;
                    case 1:
                        return RANDOM;
                    default:
                        return null;
                }
            }

            /**
             * Exposes forNumber through EnumLiteMap, with the same null result for unknown
             * numbers.
             */
            private static final Internal.EnumLiteMap<VariantHashFactorMode>
                    internalValueMap =
                    new Internal.EnumLiteMap<TileProto.Tile.VariantHashFactorMode>() {
                        @Override
                        public TileProto.Tile.VariantHashFactorMode findValueByNumber(int number) {
                            return TileProto.Tile.VariantHashFactorMode.forNumber(number);
                        }
                    };



            /**
             * Indexed by ordinal(), so declaration order must match the descriptor's value order.
             */
            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }


            /**
             * Index 1 because this is the second enum type in Tile's descriptor.
             */
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return (Descriptors.EnumDescriptor) TileProto.Tile.getDescriptor().getEnumTypes().get(1);
            }

            private static final VariantHashFactorMode[] valueArray =
                    values();


            private final int value;


            VariantHashFactorMode(int value) {
                this.value = value;
            }



            @Override public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getValueDescriptor().getType(); }
        }

        /**
         * Accepted numbers for field 14: 0, 1 and 2 map to constants, and all others map to null.
         */
        public enum UsedAnimationType implements ProtocolMessageEnum {

            USED_ANIMATION_SEQUENCE(0),
            USED_ANIMATION_CONTINUOUS(1),
            USED_ANIMATION_ONCE(2),
            ;


            @Override
            public final int getNumber() {
                return value;
            }


            @Deprecated
            public static TileProto.Tile.UsedAnimationType valueOf(int value) {
                return forNumber(value);
            }


            /**
             * For example, forNumber(2) is USED_ANIMATION_ONCE and forNumber(5) is null.
             */
            public static TileProto.Tile.UsedAnimationType forNumber(int value) {
                switch (value) {
                    case 0:
                        return USED_ANIMATION_SEQUENCE;
                    case 1:
                        return USED_ANIMATION_CONTINUOUS;
                    case 2:
                        return USED_ANIMATION_ONCE;
                    default:
                        return null;
                }
            }

            private static final Internal.EnumLiteMap<UsedAnimationType>
                    internalValueMap =
                    new Internal.EnumLiteMap<TileProto.Tile.UsedAnimationType>() {
                        @Override
                        public TileProto.Tile.UsedAnimationType findValueByNumber(int number) {
                            return TileProto.Tile.UsedAnimationType.forNumber(number);
                        }
                    };



            /**
             * Indexed by ordinal(), so the three constants must keep the descriptor's value order.
             */
            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }


            /**
             * Index 2 because this is the third enum type in Tile's descriptor.
             */
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return (Descriptors.EnumDescriptor) TileProto.Tile.getDescriptor().getEnumTypes().get(2);
            }

            private static final UsedAnimationType[] valueArray =
                    values();


            private final int value;


            /**
             * Stores the declared wire number for getNumber.
             */
            UsedAnimationType(int value) {
                this.value = value;
            }



            @Override public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getValueDescriptor().getType(); }
        }

        /**
         * Message presence bits: 0x1 id, 0x2 name, 0x4 blocking, 0x8 projectileBlocking, 0x10
         * description, 0x20 light, 0x40 attributes, 0x80 enabledForHousing, 0x100 minimapHint,
         * 0x200 animationType, 0x400 usedAnimationType, 0x800 interactedSoundId, 0x1000 usedLight,
         * 0x2000 category, 0x4000 implicitCeilingTileId, 0x8000 resource, 0x10000 minimapTileId,
         * 0x20000 minimapAdditionalTileId, 0x40000 ambientSoundId. The two repeated fields have no
         * bit; an empty list plays that role.
         */
        private int bitField0;

        private int id;

        /**
         * Presence comes from the bit, not the value. An id explicitly set to 0 still reports true
         * and is written by writeTo, while an unset id reads as 0 but is skipped.
         */
        public boolean hasId() {
            return ((this.bitField0 & 0x00000001) != 0);
        }

        public int getId() {
            return this.id;
        }

        private DialogueTextProto.DialogueText name;

        public boolean hasName() {
            return ((this.bitField0 & 0x00000002) != 0);
        }

        /**
         * Never returns null: an absent name yields the DialogueText default instance. Use hasName
         * to tell "unset" from "set to an empty message".
         */
        public DialogueTextProto.DialogueText getName() {
            return this.name == null ? DialogueTextProto.DialogueText.getDefaultInstance() : this.name;
        }

        private int blocking;

        public boolean hasBlocking() {
            return ((this.bitField0 & 0x00000004) != 0);
        }

        /**
         * Maps the stored number back to a constant and falls back to DOES_NOT_BLOCK (number 0)
         * when none matches. The parser and setBlocking only store numbers that do match.
         */
        public TileProto.Tile.BlockingType getBlocking() {
            TileProto.Tile.BlockingType result = TileProto.Tile.BlockingType.valueOf(this.blocking);
            return result == null ? TileProto.Tile.BlockingType.DOES_NOT_BLOCK : result;
        }

        private boolean projectileBlocking;

        public boolean hasProjectileBlocking() {
            return ((this.bitField0 & 0x00000008) != 0);
        }

        public boolean getProjectileBlocking() {
            return this.projectileBlocking;
        }

        private DialogueTextProto.DialogueText description;

        public boolean hasDescription() {
            return ((this.bitField0 & 0x00000010) != 0);
        }

        public DialogueTextProto.DialogueText getDescription() {
            // Uses the same default-instance fallback as getName.
            return this.description == null ? DialogueTextProto.DialogueText.getDefaultInstance() : this.description;
        }

        private LightProto.Light light;

        public boolean hasLight() {
            return ((this.bitField0 & 0x00000020) != 0);
        }

        public LightProto.Light getLight() {
            // Returns LightProto.Light's default instance when light is null; hasLight reports
            // whether it was actually set.
            return this.light == null ? LightProto.Light.getDefaultInstance() : this.light;
        }

        private ObjectDefinitions.TileFlags attributes;

        public boolean hasAttributes() {
            return ((this.bitField0 & 0x00000040) != 0);
        }

        public ObjectDefinitions.TileFlags getAttributes() {
            // Returns the TileFlags default instance when attributes is absent.
            return this.attributes == null ? ObjectDefinitions.TileFlags.getDefaultInstance() : this.attributes;
        }

        private boolean enabledForHousing;

        public boolean hasEnabledForHousing() {
            return ((this.bitField0 & 0x00000080) != 0);
        }

        public boolean getEnabledForHousing() {
            return this.enabledForHousing;
        }

        private MapOverlayProto.MarkerIcon minimapHint;

        public boolean hasMinimapHint() {
            return ((this.bitField0 & 0x00000100) != 0);
        }

        public MapOverlayProto.MarkerIcon getMinimapHint() {
            // Returns the MarkerIcon default instance when minimapHint is absent.
            return this.minimapHint == null ? MapOverlayProto.MarkerIcon.getDefaultInstance() : this.minimapHint;
        }

        /**
         * Holds a VariantHashFactorMode number; it is 0 (CONTINUOUS) when unset.
         */
        private int animationType;

        public boolean hasAnimationType() {
            return ((this.bitField0 & 0x00000200) != 0);
        }

        /**
         * Unknown numbers fall back to CONTINUOUS, the constant for number 0.
         */
        public TileProto.Tile.VariantHashFactorMode getAnimationType() {
            TileProto.Tile.VariantHashFactorMode result = TileProto.Tile.VariantHashFactorMode.valueOf(this.animationType);
            return result == null ? TileProto.Tile.VariantHashFactorMode.CONTINUOUS : result;
        }

        /**
         * Always immutable after construction. It is either the shared empty list or a list frozen
         * by the parser or handed over by Builder.buildPartial.
         */
        private Internal.IntList weatherHashFactor;

        /**
         * Returns the internal list itself, not a copy. Because the list is immutable, attempts to
         * modify it through this view throw.
         */
        public List<Integer> getWeatherHashFactorList() {
            return this.weatherHashFactor;
        }

        public int getWeatherHashFactorCount() {
            return this.weatherHashFactor.size();
        }

        private Internal.IntList variantHashFactor;

        /**
         * Returns the internal immutable list directly, like getWeatherHashFactorList.
         */
        public List<Integer> getVariantHashFactorList() {
            return this.variantHashFactor;
        }

        public int getVariantHashFactorCount() {
            return this.variantHashFactor.size();
        }

        /**
         * Holds a UsedAnimationType number; it is 0 when unset.
         */
        private int usedAnimationType;

        public boolean hasUsedAnimationType() {
            return ((this.bitField0 & 0x00000400) != 0);
        }

        public TileProto.Tile.UsedAnimationType getUsedAnimationType() {
            TileProto.Tile.UsedAnimationType result = TileProto.Tile.UsedAnimationType.valueOf(this.usedAnimationType);
            // Unknown numbers fall back to USED_ANIMATION_SEQUENCE, the constant for number 0.
            return result == null ? TileProto.Tile.UsedAnimationType.USED_ANIMATION_SEQUENCE : result;
        }

        /**
         * Holds either the raw ByteString from parsing or a decoded String. It is volatile so that
         * a String cached by one thread's getter call is visible to other threads.
         */
        private volatile Object interactedSoundId;

        public boolean hasInteractedSoundId() {
            return ((this.bitField0 & 0x00000800) != 0);
        }

        /**
         * Decodes on demand. The decoded String replaces the bytes only when they are valid UTF-8.
         * For invalid bytes every call decodes again with replacement characters, and the original
         * bytes stay stored for writeTo.
         */
        public String getInteractedSoundId() {
            Object ref = this.interactedSoundId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.interactedSoundId = s;
                }
                return s;
            }
        }

        private LightProto.Light usedLight;

        public boolean hasUsedLight() {
            return ((this.bitField0 & 0x00001000) != 0);
        }

        public LightProto.Light getUsedLight() {
            // Returns LightProto.Light's default instance when usedLight is absent, as getLight
            // does.
            return this.usedLight == null ? LightProto.Light.getDefaultInstance() : this.usedLight;
        }

        private DialogueTextProto.DialogueText category;

        public boolean hasCategory() {
            return ((this.bitField0 & 0x00002000) != 0);
        }

        public DialogueTextProto.DialogueText getCategory() {
            // Returns the DialogueText default instance when category is absent.
            return this.category == null ? DialogueTextProto.DialogueText.getDefaultInstance() : this.category;
        }

        private int implicitCeilingTileId;

        public boolean hasImplicitCeilingTileId() {
            return ((this.bitField0 & 0x00004000) != 0);
        }

        public int getImplicitCeilingTileId() {
            return this.implicitCeilingTileId;
        }

        private ObjectDefinitions.ObjectDef resource;

        public boolean hasResource() {
            return ((this.bitField0 & 0x00008000) != 0);
        }

        public ObjectDefinitions.ObjectDef getResource() {
            // Returns the ObjectDef default instance when resource is absent.
            return this.resource == null ? ObjectDefinitions.ObjectDef.getDefaultInstance() : this.resource;
        }

        private int minimapTileId;

        public boolean hasMinimapTileId() {
            return ((this.bitField0 & 0x00010000) != 0);
        }

        public int getMinimapTileId() {
            return this.minimapTileId;
        }

        private int minimapAdditionalTileId;

        public boolean hasMinimapAdditionalTileId() {
            return ((this.bitField0 & 0x00020000) != 0);
        }

        public int getMinimapAdditionalTileId() {
            return this.minimapAdditionalTileId;
        }

        /**
         * Stored as a String or a raw ByteString, with the same lazy-decoding rule as
         * interactedSoundId.
         */
        private volatile Object ambientSoundId;

        public boolean hasAmbientSoundId() {
            return ((this.bitField0 & 0x00040000) != 0);
        }

        /**
         * Decodes and caches the value under the same rule as getInteractedSoundId: the String is
         * cached only for valid UTF-8.
         */
        public String getAmbientSoundId() {
            Object ref = this.ambientSoundId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.ambientSoundId = s;
                }
                return s;
            }
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No check here inspects any field, so the first call records 1 and every call returns
         * true. As a result, build() never throws because of this check.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each set field in field-number order, using the same numbers the parser's tags
         * encode, and then the unknown fields. Message fields are written through their getters,
         * so a null field would be written as its default instance.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((this.bitField0 & 0x00000001) != 0)) {
                output.writeInt32(1, this.id);
            }
            if (((this.bitField0 & 0x00000002) != 0)) {
                output.writeMessage(2, getName());
            }
            if (((this.bitField0 & 0x00000004) != 0)) {
                output.writeEnum(4, this.blocking);
            }
            if (((this.bitField0 & 0x00000008) != 0)) {
                output.writeBool(5, this.projectileBlocking);
            }
            if (((this.bitField0 & 0x00000010) != 0)) {
                output.writeMessage(6, getDescription());
            }
            if (((this.bitField0 & 0x00000020) != 0)) {
                output.writeMessage(7, getLight());
            }
            if (((this.bitField0 & 0x00000040) != 0)) {
                output.writeMessage(8, getAttributes());
            }
            if (((this.bitField0 & 0x00000080) != 0)) {
                output.writeBool(9, this.enabledForHousing);
            }
            if (((this.bitField0 & 0x00000100) != 0)) {
                output.writeMessage(10, getMinimapHint());
            }
            if (((this.bitField0 & 0x00000200) != 0)) {
                output.writeEnum(11, this.animationType);
            }
            // Repeated fields have no presence bit. Each element is written with its own field-12
            // tag in unpacked form, and an empty list writes nothing. The parser accepts both this
            // form and the packed form.
            for (int i = 0; i < this.weatherHashFactor.size(); i++) {
                output.writeInt32(12, this.weatherHashFactor.getInt(i));
            }
            for (int i = 0; i < this.variantHashFactor.size(); i++) {
                output.writeInt32(13, this.variantHashFactor.getInt(i));
            }
            if (((this.bitField0 & 0x00000400) != 0)) {
                output.writeEnum(14, this.usedAnimationType);
            }
            // writeString accepts either the String or the ByteString form of the stored value.
            if (((this.bitField0 & 0x00000800) != 0)) {
                writeString(output, 15, this.interactedSoundId);
            }
            if (((this.bitField0 & 0x00001000) != 0)) {
                output.writeMessage(16, getUsedLight());
            }
            if (((this.bitField0 & 0x00002000) != 0)) {
                output.writeMessage(17, getCategory());
            }
            if (((this.bitField0 & 0x00004000) != 0)) {
                output.writeInt32(18, this.implicitCeilingTileId);
            }
            if (((this.bitField0 & 0x00008000) != 0)) {
                output.writeMessage(19, getResource());
            }
            if (((this.bitField0 & 0x00010000) != 0)) {
                output.writeInt32(20, this.minimapTileId);
            }
            if (((this.bitField0 & 0x00020000) != 0)) {
                output.writeInt32(21, this.minimapAdditionalTileId);
            }
            if (((this.bitField0 & 0x00040000) != 0)) {
                writeString(output, 22, this.ambientSoundId);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Computes the byte count writeTo will produce, using the same bit tests field by field,
         * and caches it in memoizedSize, where -1 means not yet computed. The cache stays valid
         * because the fields that are written never change after construction.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((this.bitField0 & 0x00000001) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(1, this.id);
            }
            if (((this.bitField0 & 0x00000002) != 0)) {
                size += CodedOutputStream
                        .computeMessageSize(2, getName());
            }
            if (((this.bitField0 & 0x00000004) != 0)) {
                size += CodedOutputStream
                        .computeEnumSize(4, this.blocking);
            }
            if (((this.bitField0 & 0x00000008) != 0)) {
                size += CodedOutputStream
                        .computeBoolSize(5, this.projectileBlocking);
            }
            if (((this.bitField0 & 0x00000010) != 0)) {
                size += CodedOutputStream
                        .computeMessageSize(6, getDescription());
            }
            if (((this.bitField0 & 0x00000020) != 0)) {
                size += CodedOutputStream
                        .computeMessageSize(7, getLight());
            }
            if (((this.bitField0 & 0x00000040) != 0)) {
                size += CodedOutputStream
                        .computeMessageSize(8, getAttributes());
            }
            if (((this.bitField0 & 0x00000080) != 0)) {
                size += CodedOutputStream
                        .computeBoolSize(9, this.enabledForHousing);
            }
            if (((this.bitField0 & 0x00000100) != 0)) {
                size += CodedOutputStream
                        .computeMessageSize(10, getMinimapHint());
            }
            if (((this.bitField0 & 0x00000200) != 0)) {
                size += CodedOutputStream
                        .computeEnumSize(11, this.animationType);
            }
            {
                // Counts the element bytes plus one tag byte per element, matching the unpacked
                // writes. One byte suffices because tag 96 is below 128. For example, elements 1,
                // 300 and -1 take 1, 2 and 10 bytes, plus 3 tag bytes, for 16 in total.
                int dataSize = 0;
                for (int i = 0; i < this.weatherHashFactor.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(this.weatherHashFactor.getInt(i));
                }
                size += dataSize;
                size += 1 * this.getWeatherHashFactorList()
                        .size();
            }
            {
                // Same computation for field 13, whose unpacked tag 104 also fits in one byte.
                int dataSize = 0;
                for (int i = 0; i < this.variantHashFactor.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(this.variantHashFactor.getInt(i));
                }
                size += dataSize;
                size += 1 * this.getVariantHashFactorList()
                        .size();
            }
            if (((this.bitField0 & 0x00000400) != 0)) {
                size += CodedOutputStream
                        .computeEnumSize(14, this.usedAnimationType);
            }
            if (((this.bitField0 & 0x00000800) != 0)) {
                // computeStringSize measures whichever form, String or ByteString, is currently
                // stored.
                size += computeStringSize(15, this.interactedSoundId);
            }
            if (((this.bitField0 & 0x00001000) != 0)) {
                size += CodedOutputStream
                        .computeMessageSize(16, getUsedLight());
            }
            if (((this.bitField0 & 0x00002000) != 0)) {
                size += CodedOutputStream
                        .computeMessageSize(17, getCategory());
            }
            if (((this.bitField0 & 0x00004000) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(18, this.implicitCeilingTileId);
            }
            if (((this.bitField0 & 0x00008000) != 0)) {
                size += CodedOutputStream
                        .computeMessageSize(19, getResource());
            }
            if (((this.bitField0 & 0x00010000) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(20, this.minimapTileId);
            }
            if (((this.bitField0 & 0x00020000) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(21, this.minimapAdditionalTileId);
            }
            if (((this.bitField0 & 0x00040000) != 0)) {
                size += computeStringSize(22, this.ambientSoundId);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Compares presence first and then values, field by field, so a field set to its default
         * differs from one left unset. Arguments that are not Tiles go to the superclass
         * comparison. Enum fields compare raw numbers, string fields compare decoded Strings, and
         * the unknown fields must also match.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TileProto.Tile)) {
                return super.equals(obj);
            }
            TileProto.Tile other = (TileProto.Tile) obj;

            if (hasId() != other.hasId()) return false;
            if (hasId()) {
                if (getId() != other.getId()) return false;
            }
            if (hasName() != other.hasName()) return false;
            if (hasName()) {
                if (!getName()
                        .equals(other.getName())) return false;
            }
            if (hasBlocking() != other.hasBlocking()) return false;
            if (hasBlocking()) {
                // Compares the stored numbers rather than the constants returned by getBlocking.
                if (this.blocking != other.blocking) return false;
            }
            if (hasProjectileBlocking() != other.hasProjectileBlocking())
                return false;
            if (hasProjectileBlocking()) {
                if (getProjectileBlocking()
                        != other.getProjectileBlocking())
                    return false;
            }
            if (hasDescription() != other.hasDescription()) return false;
            if (hasDescription()) {
                if (!getDescription()
                        .equals(other.getDescription()))
                    return false;
            }
            if (hasLight() != other.hasLight()) return false;
            if (hasLight()) {
                if (!getLight()
                        .equals(other.getLight()))
                    return false;
            }
            if (hasAttributes() != other.hasAttributes()) return false;
            if (hasAttributes()) {
                if (!getAttributes()
                        .equals(other.getAttributes()))
                    return false;
            }
            if (hasEnabledForHousing() != other.hasEnabledForHousing())
                return false;
            if (hasEnabledForHousing()) {
                if (getEnabledForHousing()
                        != other.getEnabledForHousing()) return false;
            }
            if (hasMinimapHint() != other.hasMinimapHint()) return false;
            if (hasMinimapHint()) {
                if (!getMinimapHint()
                        .equals(other.getMinimapHint()))
                    return false;
            }
            if (hasAnimationType() != other.hasAnimationType())
                return false;
            if (hasAnimationType()) {
                if (this.animationType != other.animationType)
                    return false;
            }
            // Repeated fields are compared as whole lists in order, with no presence check; two
            // empty lists are equal.
            if (!getWeatherHashFactorList()
                    .equals(other.getWeatherHashFactorList()))
                return false;
            if (!getVariantHashFactorList()
                    .equals(other.getVariantHashFactorList()))
                return false;
            if (hasUsedAnimationType() != other.hasUsedAnimationType())
                return false;
            if (hasUsedAnimationType()) {
                if (this.usedAnimationType != other.usedAnimationType)
                    return false;
            }
            if (hasInteractedSoundId() != other.hasInteractedSoundId())
                return false;
            if (hasInteractedSoundId()) {
                if (!getInteractedSoundId()
                        .equals(other.getInteractedSoundId()))
                    return false;
            }
            if (hasUsedLight() != other.hasUsedLight()) return false;
            if (hasUsedLight()) {
                if (!getUsedLight()
                        .equals(other.getUsedLight()))
                    return false;
            }
            if (hasCategory() != other.hasCategory()) return false;
            if (hasCategory()) {
                if (!getCategory()
                        .equals(other.getCategory()))
                    return false;
            }
            if (hasImplicitCeilingTileId() != other.hasImplicitCeilingTileId()) return false;
            if (hasImplicitCeilingTileId()) {
                if (getImplicitCeilingTileId()
                        != other.getImplicitCeilingTileId()) return false;
            }
            if (hasResource() != other.hasResource()) return false;
            if (hasResource()) {
                if (!getResource()
                        .equals(other.getResource()))
                    return false;
            }
            if (hasMinimapTileId() != other.hasMinimapTileId()) return false;
            if (hasMinimapTileId()) {
                if (getMinimapTileId()
                        != other.getMinimapTileId()) return false;
            }
            if (hasMinimapAdditionalTileId() != other.hasMinimapAdditionalTileId())
                return false;
            if (hasMinimapAdditionalTileId()) {
                if (getMinimapAdditionalTileId()
                        != other.getMinimapAdditionalTileId()) return false;
            }
            if (hasAmbientSoundId() != other.hasAmbientSoundId()) return false;
            if (hasAmbientSoundId()) {
                if (!getAmbientSoundId()
                        .equals(other.getAmbientSoundId()))
                    return false;
            }
            // Unknown fields take part, so two Tiles that differ only in a rejected enum number
            // are not equal.
            if (!this.unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Agrees with equals: only fields that equals checks contribute. Each contributes its
         * field number via 37 and its value via 53, starting from 41 and the descriptor's hash,
         * and unknown fields are mixed in last via 29. For example, with only id = 5 set and
         * descriptor hash d, the steps are 19*41 + d, then 37*h + 1, then 53*h + 5, then 29*h +
         * the unknown-field hash.
         */
        @Override
        public int hashCode() {
            // Zero marks "not cached", so a hash that happens to compute as 0 is recomputed on
            // every call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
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
            if (hasBlocking()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + this.blocking;
            }
            if (hasProjectileBlocking()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + Internal.hashBoolean(
                        getProjectileBlocking());
            }
            if (hasDescription()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getDescription().hashCode();
            }
            if (hasLight()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getLight().hashCode();
            }
            if (hasAttributes()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getAttributes().hashCode();
            }
            if (hasEnabledForHousing()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + Internal.hashBoolean(
                        getEnabledForHousing());
            }
            if (hasMinimapHint()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + getMinimapHint().hashCode();
            }
            if (hasAnimationType()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + this.animationType;
            }
            // Lists contribute only when non-empty, which matches equals treating two empty lists
            // as equal.
            if (getWeatherHashFactorCount() > 0) {
                hash = (37 * hash) + 12;
                hash = (53 * hash) + getWeatherHashFactorList().hashCode();
            }
            if (getVariantHashFactorCount() > 0) {
                hash = (37 * hash) + 13;
                hash = (53 * hash) + getVariantHashFactorList().hashCode();
            }
            if (hasUsedAnimationType()) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + this.usedAnimationType;
            }
            if (hasInteractedSoundId()) {
                hash = (37 * hash) + 15;
                hash = (53 * hash) + getInteractedSoundId().hashCode();
            }
            if (hasUsedLight()) {
                hash = (37 * hash) + 16;
                hash = (53 * hash) + getUsedLight().hashCode();
            }
            if (hasCategory()) {
                hash = (37 * hash) + 17;
                hash = (53 * hash) + getCategory().hashCode();
            }
            if (hasImplicitCeilingTileId()) {
                hash = (37 * hash) + 18;
                hash = (53 * hash) + getImplicitCeilingTileId();
            }
            if (hasResource()) {
                hash = (37 * hash) + 19;
                hash = (53 * hash) + getResource().hashCode();
            }
            if (hasMinimapTileId()) {
                hash = (37 * hash) + 20;
                hash = (53 * hash) + getMinimapTileId();
            }
            if (hasMinimapAdditionalTileId()) {
                hash = (37 * hash) + 21;
                hash = (53 * hash) + getMinimapAdditionalTileId();
            }
            if (hasAmbientSoundId()) {
                hash = (37 * hash) + 22;
                hash = (53 * hash) + getAmbientSoundId().hashCode();
            }
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public TileProto.Tile.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, which toBuilder turns into a plain new Builder without
         * any merge.
         */
        public static TileProto.Tile.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The default instance needs no merge. Any other Tile is copied into a fresh builder
         * through mergeFrom(Tile), so later changes to the builder never affect this message.
         */
        @Override
        public TileProto.Tile.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new TileProto.Tile.Builder() : new TileProto.Tile.Builder().mergeFrom(this);
        }

        /**
         * Used by the library when this message is edited as a child of another builder; the
         * parent receives the change notifications.
         */
        @Override
        protected TileProto.Tile.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new TileProto.Tile.Builder(parent);
        }

        /**
         * Lets the library create an empty Tile reflectively; the new Tile holds the defaults set
         * by the no-argument constructor.
         */
        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new TileProto.Tile();
        }


        /**
         * Mutable counterpart of Tile. A singular message field is held either directly or, once
         * its field builder exists, inside a SingleFieldBuilderV3 that becomes the only copy.
         * buildPartial snapshots this state into a new Tile, and the builder stays usable
         * afterwards.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<TileProto.Tile.Builder>
                implements
                MessageOrBuilder {
            /**
             * Builder bit layout: 0x1 to 0x200 match the message's bits (id through
             * animationType). Bits 0x400 and 0x800 mean the weatherHashFactor and
             * variantHashFactor lists are privately owned and mutable. Then come usedAnimationType
             * 0x1000, interactedSoundId 0x2000, usedLight 0x4000, category 0x8000,
             * implicitCeilingTileId 0x10000, resource 0x20000, minimapTileId 0x40000,
             * minimapAdditionalTileId 0x80000 and ambientSoundId 0x100000. buildPartial shifts
             * these last nine right by two places to fit the message layout.
             */
            private int bitField0;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return TileProto.fieldAccessorTable
                        .ensureFieldAccessorsInitialized(TileProto.Tile.class,
                                TileProto.Tile.Builder.class);
            }


            /**
             * Both constructors create field builders up front only when the library's
             * alwaysUseFieldBuilders flag is set; otherwise the message fields are held directly.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Creating each SingleFieldBuilderV3 moves the current value into it and nulls the
             * plain field, so the getters then read from the field builder.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getNameFieldBuilder();
                    getDescriptionFieldBuilder();
                    getLightFieldBuilder();
                    getAttributesFieldBuilder();
                    getMinimapHintFieldBuilder();
                    getUsedLightFieldBuilder();
                    getCategoryFieldBuilder();
                    getResourceFieldBuilder();
                }
            }

            /**
             * Restores every field to its default and clears bits 0x1 through 0x100000. This
             * includes the two list-ownership bits, so the next list change copies instead of
             * writing into the shared empty list. Message fields that have a field builder are
             * cleared inside it, keeping the builder object and its parent link.
             */
            @Override
            public TileProto.Tile.Builder clear() {
                // The superclass clear resets the builder's unknown fields.
                super.clear();
                this.id = 0;
                this.bitField0 = (this.bitField0 & ~0x00000001);
                if (this.nameBuilder == null) {
                    this.name = null;
                } else {
                    this.nameBuilder.clear();
                }
                this.bitField0 = (this.bitField0 & ~0x00000002);
                this.blocking = 0;
                this.bitField0 = (this.bitField0 & ~0x00000004);
                this.projectileBlocking = false;
                this.bitField0 = (this.bitField0 & ~0x00000008);
                if (this.descriptionBuilder == null) {
                    this.description = null;
                } else {
                    this.descriptionBuilder.clear();
                }
                this.bitField0 = (this.bitField0 & ~0x00000010);
                if (this.lightBuilder == null) {
                    this.light = null;
                } else {
                    this.lightBuilder.clear();
                }
                this.bitField0 = (this.bitField0 & ~0x00000020);
                if (this.attributesBuilder == null) {
                    this.attributes = null;
                } else {
                    this.attributesBuilder.clear();
                }
                this.bitField0 = (this.bitField0 & ~0x00000040);
                this.enabledForHousing = false;
                this.bitField0 = (this.bitField0 & ~0x00000080);
                if (this.minimapHintBuilder == null) {
                    this.minimapHint = null;
                } else {
                    this.minimapHintBuilder.clear();
                }
                this.bitField0 = (this.bitField0 & ~0x00000100);
                this.animationType = 0;
                this.bitField0 = (this.bitField0 & ~0x00000200);
                this.weatherHashFactor = GeneratedMessageV3.emptyIntList();
                this.bitField0 = (this.bitField0 & ~0x00000400);
                this.variantHashFactor = GeneratedMessageV3.emptyIntList();
                this.bitField0 = (this.bitField0 & ~0x00000800);
                this.usedAnimationType = 0;
                this.bitField0 = (this.bitField0 & ~0x00001000);
                this.interactedSoundId = "";
                this.bitField0 = (this.bitField0 & ~0x00002000);
                if (this.usedLightBuilder == null) {
                    this.usedLight = null;
                } else {
                    this.usedLightBuilder.clear();
                }
                this.bitField0 = (this.bitField0 & ~0x00004000);
                if (this.categoryBuilder == null) {
                    this.category = null;
                } else {
                    this.categoryBuilder.clear();
                }
                this.bitField0 = (this.bitField0 & ~0x00008000);
                this.implicitCeilingTileId = 0;
                this.bitField0 = (this.bitField0 & ~0x00010000);
                if (this.resourceBuilder == null) {
                    this.resource = null;
                } else {
                    this.resourceBuilder.clear();
                }
                this.bitField0 = (this.bitField0 & ~0x00020000);
                this.minimapTileId = 0;
                this.bitField0 = (this.bitField0 & ~0x00040000);
                this.minimapAdditionalTileId = 0;
                this.bitField0 = (this.bitField0 & ~0x00080000);
                this.ambientSoundId = "";
                this.bitField0 = (this.bitField0 & ~0x00100000);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return TileProto.tileDescriptor;
            }

            @Override
            public TileProto.Tile getDefaultInstanceForType() {
                return TileProto.Tile.getDefaultInstance();
            }

            /**
             * Runs buildPartial followed by the initialization check, which for Tile always passes
             * because isInitialized returns true.
             */
            @Override
            public TileProto.Tile build() {
                TileProto.Tile result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies set fields into a new Tile and converts the builder's bit layout to the
             * message's. For example, a builder with bits 0x1000 (usedAnimationType) and 0x4000
             * (usedLight) yields a message with bits 0x400 and 0x1000.
             */
            @Override
            public TileProto.Tile buildPartial() {
                // new Tile(this) also takes the builder's unknown fields.
                TileProto.Tile result = new TileProto.Tile(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.id = this.id;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    // Without a field builder the stored message is shared as it is, since
                    // messages do not change. With a field builder, its build() produces the
                    // value.
                    if (this.nameBuilder == null) {
                        result.name = this.name;
                    } else {
                        result.name = this.nameBuilder.build();
                    }
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    to_bitField0_ |= 0x00000004;
                }
                // Enum values are copied unconditionally; only the presence bit depends on
                // from_bitField0_, and hasBlocking on the result reads only that bit.
                result.blocking = this.blocking;
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.projectileBlocking = this.projectileBlocking;
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    if (this.descriptionBuilder == null) {
                        result.description = this.description;
                    } else {
                        result.description = this.descriptionBuilder.build();
                    }
                    to_bitField0_ |= 0x00000010;
                }
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    if (this.lightBuilder == null) {
                        result.light = this.light;
                    } else {
                        result.light = this.lightBuilder.build();
                    }
                    to_bitField0_ |= 0x00000020;
                }
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    if (this.attributesBuilder == null) {
                        result.attributes = this.attributes;
                    } else {
                        result.attributes = this.attributesBuilder.build();
                    }
                    to_bitField0_ |= 0x00000040;
                }
                if (((from_bitField0_ & 0x00000080) != 0)) {
                    result.enabledForHousing = this.enabledForHousing;
                    to_bitField0_ |= 0x00000080;
                }
                if (((from_bitField0_ & 0x00000100) != 0)) {
                    if (this.minimapHintBuilder == null) {
                        result.minimapHint = this.minimapHint;
                    } else {
                        result.minimapHint = this.minimapHintBuilder.build();
                    }
                    to_bitField0_ |= 0x00000100;
                }
                if (((from_bitField0_ & 0x00000200) != 0)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.animationType = this.animationType;
                // Freezes the list and gives up ownership, so the new Tile and this builder share
                // one immutable list. A later change in the builder first copies the list through
                // ensureWeatherHashFactorIsMutable, leaving the built Tile untouched.
                if (((this.bitField0 & 0x00000400) != 0)) {
                    this.weatherHashFactor.makeImmutable();
                    this.bitField0 = (this.bitField0 &
                            ~0x00000400);
                }
                result.weatherHashFactor = this.weatherHashFactor;
                // Same hand-over for variantHashFactor, using builder bit 0x800.
                if (((this.bitField0 & 0x00000800) != 0)) {
                    this.variantHashFactor.makeImmutable();
                    this.bitField0 = (this.bitField0 &
                            ~0x00000800);
                }
                result.variantHashFactor = this.variantHashFactor;
                // From here on the builder bits sit two places above the message bits: builder
                // 0x1000 becomes message 0x400, because the list bits take no place in the
                // message.
                if (((from_bitField0_ & 0x00001000) != 0)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.usedAnimationType = this.usedAnimationType;
                if (((from_bitField0_ & 0x00002000) != 0)) {
                    to_bitField0_ |= 0x00000800;
                }
                // The String or ByteString object is shared as it is; both forms are immutable.
                result.interactedSoundId = this.interactedSoundId;
                if (((from_bitField0_ & 0x00004000) != 0)) {
                    if (this.usedLightBuilder == null) {
                        result.usedLight = this.usedLight;
                    } else {
                        result.usedLight = this.usedLightBuilder.build();
                    }
                    to_bitField0_ |= 0x00001000;
                }
                if (((from_bitField0_ & 0x00008000) != 0)) {
                    if (this.categoryBuilder == null) {
                        result.category = this.category;
                    } else {
                        result.category = this.categoryBuilder.build();
                    }
                    to_bitField0_ |= 0x00002000;
                }
                if (((from_bitField0_ & 0x00010000) != 0)) {
                    result.implicitCeilingTileId = this.implicitCeilingTileId;
                    to_bitField0_ |= 0x00004000;
                }
                if (((from_bitField0_ & 0x00020000) != 0)) {
                    if (this.resourceBuilder == null) {
                        result.resource = this.resource;
                    } else {
                        result.resource = this.resourceBuilder.build();
                    }
                    to_bitField0_ |= 0x00008000;
                }
                if (((from_bitField0_ & 0x00040000) != 0)) {
                    result.minimapTileId = this.minimapTileId;
                    to_bitField0_ |= 0x00010000;
                }
                if (((from_bitField0_ & 0x00080000) != 0)) {
                    result.minimapAdditionalTileId = this.minimapAdditionalTileId;
                    to_bitField0_ |= 0x00020000;
                }
                if (((from_bitField0_ & 0x00100000) != 0)) {
                    to_bitField0_ |= 0x00040000;
                }
                // Copied unconditionally like the other string field; presence comes only from
                // builder bit 0x100000.
                result.ambientSoundId = this.ambientSoundId;
                // The bits are assigned once, at the end, because the constructor left
                // result.bitField0 at 0.
                result.bitField0 = to_bitField0_;
                // onBuilt lets the library mark the builder clean, so later edits notify a parent
                // builder again.
                onBuilt();
                return result;
            }

            @Override
            public TileProto.Tile.Builder clone() {
                return super.clone();
            }

            /**
             * These reflective methods delegate to the superclass and only narrow the return type
             * so calls can be chained.
             */
            @Override
            public TileProto.Tile.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public TileProto.Tile.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public TileProto.Tile.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Tiles take the typed path below; any other message is merged field by field through
             * descriptor reflection in the superclass.
             */
            @Override
            public TileProto.Tile.Builder mergeFrom(Message other) {
                if (other instanceof TileProto.Tile) {
                    return mergeFrom((TileProto.Tile) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Applies each field the other message has set. Scalar, enum and string fields
             * overwrite, singular messages merge recursively through the mergeX methods, and
             * repeated fields append. Merging the default instance changes nothing and is detected
             * by identity.
             */
            public TileProto.Tile.Builder mergeFrom(TileProto.Tile other) {
                if (other == TileProto.Tile.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasName()) {
                    mergeName(other.getName());
                }
                if (other.hasBlocking()) {
                    // getBlocking returns a constant, and setBlocking stores its number again, so
                    // the value and bit 0x4 are both copied.
                    setBlocking(other.getBlocking());
                }
                if (other.hasProjectileBlocking()) {
                    setProjectileBlocking(other.getProjectileBlocking());
                }
                if (other.hasDescription()) {
                    mergeDescription(other.getDescription());
                }
                if (other.hasLight()) {
                    mergeLight(other.getLight());
                }
                if (other.hasAttributes()) {
                    mergeAttributes(other.getAttributes());
                }
                if (other.hasEnabledForHousing()) {
                    setEnabledForHousing(other.getEnabledForHousing());
                }
                if (other.hasMinimapHint()) {
                    mergeMinimapHint(other.getMinimapHint());
                }
                if (other.hasAnimationType()) {
                    setAnimationType(other.getAnimationType());
                }
                // When this builder's list is empty, the other message's immutable list is adopted
                // without copying and ownership is dropped, so a later change copies it first.
                // Otherwise the elements are appended to an owned copy. For example, [1, 2] merged
                // with [3] gives [1, 2, 3].
                if (!other.weatherHashFactor.isEmpty()) {
                    if (this.weatherHashFactor.isEmpty()) {
                        this.weatherHashFactor = other.weatherHashFactor;
                        this.bitField0 = (this.bitField0 & ~0x00000400);
                    } else {
                        ensureWeatherHashFactorIsMutable();
                        this.weatherHashFactor.addAll(other.weatherHashFactor);
                    }
                    onChanged();
                }
                // Same adopt-or-append rule for variantHashFactor, using ownership bit 0x800.
                if (!other.variantHashFactor.isEmpty()) {
                    if (this.variantHashFactor.isEmpty()) {
                        this.variantHashFactor = other.variantHashFactor;
                        this.bitField0 = (this.bitField0 & ~0x00000800);
                    } else {
                        ensureVariantHashFactorIsMutable();
                        this.variantHashFactor.addAll(other.variantHashFactor);
                    }
                    onChanged();
                }
                if (other.hasUsedAnimationType()) {
                    setUsedAnimationType(other.getUsedAnimationType());
                }
                // Copies the stored object as it is, String or ByteString, without decoding;
                // builder bit 0x2000 marks its presence.
                if (other.hasInteractedSoundId()) {
                    this.bitField0 |= 0x00002000;
                    this.interactedSoundId = other.interactedSoundId;
                    onChanged();
                }
                if (other.hasUsedLight()) {
                    mergeUsedLight(other.getUsedLight());
                }
                if (other.hasCategory()) {
                    mergeCategory(other.getCategory());
                }
                if (other.hasImplicitCeilingTileId()) {
                    setImplicitCeilingTileId(other.getImplicitCeilingTileId());
                }
                if (other.hasResource()) {
                    mergeResource(other.getResource());
                }
                if (other.hasMinimapTileId()) {
                    setMinimapTileId(other.getMinimapTileId());
                }
                if (other.hasMinimapAdditionalTileId()) {
                    setMinimapAdditionalTileId(other.getMinimapAdditionalTileId());
                }
                // Builder bit 0x100000 marks ambientSoundId as present; the raw stored object is
                // copied.
                if (other.hasAmbientSoundId()) {
                    this.bitField0 |= 0x00100000;
                    this.ambientSoundId = other.ambientSoundId;
                    onChanged();
                }
                // Unknown fields are merged too, so enum numbers rejected during parsing survive
                // the merge.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a whole Tile and merges it in. On a parse error the finally block still
             * merges whatever the parser had read before the exception propagates, unwrapped to
             * its IOException cause when there is one. The builder can therefore hold partial data
             * after a failure.
             */
            @Override
            public TileProto.Tile.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TileProto.Tile parsedMessage = null;
                try {
                    parsedMessage = TileProto.Tile.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TileProto.Tile) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int id;

            /**
             * Stores the value together with presence bit 0x1, so 0 set here counts as present,
             * unlike an untouched builder.
             */
            public TileProto.Tile.Builder setId(int value) {
                this.id = value;
                this.bitField0 |= 0x00000001;
                onChanged();
                return this;
            }

            private DialogueTextProto.DialogueText name;
            private SingleFieldBuilderV3<
                    DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> nameBuilder;

            /**
             * Reads from the field builder when one exists, because creating it nulled the plain
             * field.
             */
            public DialogueTextProto.DialogueText getName() {
                if (this.nameBuilder == null) {
                    return this.name == null ? DialogueTextProto.DialogueText.getDefaultInstance() : this.name;
                } else {
                    return this.nameBuilder.getMessage();
                }
            }

            /**
             * Merges into the current name only when one is set and is not the shared default
             * instance; otherwise the argument simply replaces it, which avoids a copy. With a
             * field builder the merge happens inside it, and onChanged is called only on the plain
             * path.
             */
            public TileProto.Tile.Builder mergeName(DialogueTextProto.DialogueText value) {
                if (this.nameBuilder == null) {
                    if (((this.bitField0 & 0x00000002) != 0)
                            && this.name != null
                            && this.name != DialogueTextProto.DialogueText.getDefaultInstance()) {
                        this.name =
                                DialogueTextProto.DialogueText.newBuilder(this.name).mergeFrom(value).buildPartial();
                    } else {
                        this.name = value;
                    }
                    onChanged();
                } else {
                    this.nameBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Creates the field builder once, seeded with the current value and the parent link,
             * and then nulls the plain field so the field builder holds the only copy.
             */
            private SingleFieldBuilderV3<
                    DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> getNameFieldBuilder() {
                if (this.nameBuilder == null) {
                    this.nameBuilder =
                            new SingleFieldBuilderV3<
                                    DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>(
                                    getName(),
                                    getParentForChildren(),
                                    isClean());
                    this.name = null;
                }
                return this.nameBuilder;
            }

            private int blocking = 0;

            /**
             * Null is rejected before the bit is set, and the enum's wire number is stored rather
             * than the constant.
             */
            public TileProto.Tile.Builder setBlocking(TileProto.Tile.BlockingType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x00000004;
                this.blocking = value.getNumber();
                onChanged();
                return this;
            }

            private boolean projectileBlocking;

            /**
             * Stores the value and bit 0x8; false set here still counts as present.
             */
            public TileProto.Tile.Builder setProjectileBlocking(boolean value) {
                this.projectileBlocking = value;
                this.bitField0 |= 0x00000008;
                onChanged();
                return this;
            }

            private DialogueTextProto.DialogueText description;
            private SingleFieldBuilderV3<
                    DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> descriptionBuilder;

            /**
             * Reads from the field builder when present, otherwise from the plain field with the
             * default-instance fallback.
             */
            public DialogueTextProto.DialogueText getDescription() {
                if (this.descriptionBuilder == null) {
                    return this.description == null ? DialogueTextProto.DialogueText.getDefaultInstance() : this.description;
                } else {
                    return this.descriptionBuilder.getMessage();
                }
            }

            /**
             * Follows the same merge-or-replace rule as mergeName, under bit 0x10.
             */
            public TileProto.Tile.Builder mergeDescription(DialogueTextProto.DialogueText value) {
                if (this.descriptionBuilder == null) {
                    if (((this.bitField0 & 0x00000010) != 0)
                            && this.description != null
                            && this.description != DialogueTextProto.DialogueText.getDefaultInstance()) {
                        this.description =
                                DialogueTextProto.DialogueText.newBuilder(this.description).mergeFrom(value).buildPartial();
                    } else {
                        this.description = value;
                    }
                    onChanged();
                } else {
                    this.descriptionBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x00000010;
                return this;
            }

            /**
             * Created only from maybeForceBuilderInitialization; afterwards description is read
             * and merged through this field builder.
             */
            private SingleFieldBuilderV3<
                    DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> getDescriptionFieldBuilder() {
                if (this.descriptionBuilder == null) {
                    this.descriptionBuilder =
                            new SingleFieldBuilderV3<
                                    DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>(
                                    getDescription(),
                                    getParentForChildren(),
                                    isClean());
                    this.description = null;
                }
                return this.descriptionBuilder;
            }

            private LightProto.Light light;
            private SingleFieldBuilderV3<
                    LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder> lightBuilder;

            /**
             * Reads from the field builder when present, otherwise from the plain field or the
             * Light default instance.
             */
            public LightProto.Light getLight() {
                if (this.lightBuilder == null) {
                    return this.light == null ? LightProto.Light.getDefaultInstance() : this.light;
                } else {
                    return this.lightBuilder.getMessage();
                }
            }

            /**
             * Follows the same merge-or-replace rule as mergeName. The combining is done by
             * Light's newBuilderFrom followed by mergeLight.
             */
            public TileProto.Tile.Builder mergeLight(LightProto.Light value) {
                if (this.lightBuilder == null) {
                    if (((this.bitField0 & 0x00000020) != 0)
                            && this.light != null
                            && this.light != LightProto.Light.getDefaultInstance()) {
                        this.light =
                                LightProto.Light.newBuilderFrom(this.light).mergeLight(value).buildPartial();
                    } else {
                        this.light = value;
                    }
                    onChanged();
                } else {
                    this.lightBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x00000020;
                return this;
            }

            /**
             * Seeds the field builder with the current light and nulls the plain field.
             */
            private SingleFieldBuilderV3<
                    LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder> getLightFieldBuilder() {
                if (this.lightBuilder == null) {
                    this.lightBuilder =
                            new SingleFieldBuilderV3<
                                    LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder>(
                                    getLight(),
                                    getParentForChildren(),
                                    isClean());
                    this.light = null;
                }
                return this.lightBuilder;
            }

            private ObjectDefinitions.TileFlags attributes;
            private SingleFieldBuilderV3<
                    ObjectDefinitions.TileFlags, ObjectDefinitions.TileFlags.TileFlagsBuilder, com.google.protobuf.MessageOrBuilder> attributesBuilder;

            /**
             * Reads from the field builder when present, otherwise from the plain field or the
             * TileFlags default instance.
             */
            public ObjectDefinitions.TileFlags getAttributes() {
                if (this.attributesBuilder == null) {
                    return this.attributes == null ? ObjectDefinitions.TileFlags.getDefaultInstance() : this.attributes;
                } else {
                    return this.attributesBuilder.getMessage();
                }
            }

            /**
             * Follows the same merge-or-replace rule as mergeName, under bit 0x40.
             */
            public TileProto.Tile.Builder mergeAttributes(ObjectDefinitions.TileFlags value) {
                if (this.attributesBuilder == null) {
                    if (((this.bitField0 & 0x00000040) != 0)
                            && this.attributes != null
                            && this.attributes != ObjectDefinitions.TileFlags.getDefaultInstance()) {
                        this.attributes =
                                ObjectDefinitions.TileFlags.newBuilder(this.attributes).mergeFrom(value).buildPartial();
                    } else {
                        this.attributes = value;
                    }
                    onChanged();
                } else {
                    this.attributesBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x00000040;
                return this;
            }

            /**
             * Seeds the field builder with the current attributes and nulls the plain field.
             */
            private SingleFieldBuilderV3<
                    ObjectDefinitions.TileFlags, ObjectDefinitions.TileFlags.TileFlagsBuilder, com.google.protobuf.MessageOrBuilder> getAttributesFieldBuilder() {
                if (this.attributesBuilder == null) {
                    this.attributesBuilder =
                            new SingleFieldBuilderV3<
                                    ObjectDefinitions.TileFlags, ObjectDefinitions.TileFlags.TileFlagsBuilder, com.google.protobuf.MessageOrBuilder>(
                                    getAttributes(),
                                    getParentForChildren(),
                                    isClean());
                    this.attributes = null;
                }
                return this.attributesBuilder;
            }

            private boolean enabledForHousing;

            /**
             * Stores the value and bit 0x80; false set here still counts as present.
             */
            public TileProto.Tile.Builder setEnabledForHousing(boolean value) {
                this.enabledForHousing = value;
                this.bitField0 |= 0x00000080;
                onChanged();
                return this;
            }

            private MapOverlayProto.MarkerIcon minimapHint;
            private SingleFieldBuilderV3<
                    MapOverlayProto.MarkerIcon, MapOverlayProto.MarkerIcon.MarkerIconBuilder, com.google.protobuf.MessageOrBuilder> minimapHintBuilder;

            /**
             * Reads from the field builder when present, otherwise from the plain field or the
             * MarkerIcon default instance.
             */
            public MapOverlayProto.MarkerIcon getMinimapHint() {
                if (this.minimapHintBuilder == null) {
                    return this.minimapHint == null ? MapOverlayProto.MarkerIcon.getDefaultInstance() : this.minimapHint;
                } else {
                    return this.minimapHintBuilder.getMessage();
                }
            }

            /**
             * Follows the same merge-or-replace rule as mergeName, under bit 0x100.
             */
            public TileProto.Tile.Builder mergeMinimapHint(MapOverlayProto.MarkerIcon value) {
                if (this.minimapHintBuilder == null) {
                    if (((this.bitField0 & 0x00000100) != 0)
                            && this.minimapHint != null
                            && this.minimapHint != MapOverlayProto.MarkerIcon.getDefaultInstance()) {
                        this.minimapHint =
                                MapOverlayProto.MarkerIcon.newBuilder(this.minimapHint).mergeFrom(value).buildPartial();
                    } else {
                        this.minimapHint = value;
                    }
                    onChanged();
                } else {
                    this.minimapHintBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x00000100;
                return this;
            }

            /**
             * Seeds the field builder with the current minimap hint and nulls the plain field.
             */
            private SingleFieldBuilderV3<
                    MapOverlayProto.MarkerIcon, MapOverlayProto.MarkerIcon.MarkerIconBuilder, com.google.protobuf.MessageOrBuilder> getMinimapHintFieldBuilder() {
                if (this.minimapHintBuilder == null) {
                    this.minimapHintBuilder =
                            new SingleFieldBuilderV3<
                                    MapOverlayProto.MarkerIcon, MapOverlayProto.MarkerIcon.MarkerIconBuilder, com.google.protobuf.MessageOrBuilder>(
                                    getMinimapHint(),
                                    getParentForChildren(),
                                    isClean());
                    this.minimapHint = null;
                }
                return this.minimapHintBuilder;
            }

            private int animationType = 0;

            /**
             * Takes a VariantHashFactorMode; null throws before bit 0x200 is set.
             */
            public TileProto.Tile.Builder setAnimationType(TileProto.Tile.VariantHashFactorMode value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x00000200;
                this.animationType = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty list; the builder owns the list only once bit 0x400 is
             * set.
             */
            private Internal.IntList weatherHashFactor = GeneratedMessageV3.emptyIntList();

            /**
             * Copy-on-write: the first change copies the current list, which may be shared with a
             * built Tile or another message, and marks it owned, so later changes skip the copy.
             */
            private void ensureWeatherHashFactorIsMutable() {
                if (!((this.bitField0 & 0x00000400) != 0)) {
                    this.weatherHashFactor = GeneratedMessageV3.mutableCopy(
                            this.weatherHashFactor);
                    this.bitField0 |= 0x00000400;
                }
            }

            /**
             * Starts as the shared empty list; the builder owns it only once bit 0x800 is set.
             */
            private Internal.IntList variantHashFactor = GeneratedMessageV3.emptyIntList();

            /**
             * Copy-on-write for variantHashFactor, under ownership bit 0x800.
             */
            private void ensureVariantHashFactorIsMutable() {
                if (!((this.bitField0 & 0x00000800) != 0)) {
                    this.variantHashFactor = GeneratedMessageV3.mutableCopy(
                            this.variantHashFactor);
                    this.bitField0 |= 0x00000800;
                }
            }

            private int usedAnimationType = 0;

            /**
             * Null throws before builder bit 0x1000 is set; buildPartial turns that bit into
             * message bit 0x400.
             */
            public TileProto.Tile.Builder setUsedAnimationType(TileProto.Tile.UsedAnimationType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x00001000;
                this.usedAnimationType = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Holds a String or ByteString. mergeFrom(Tile) copies it in raw form and clear resets
             * it to the empty string, with presence in builder bit 0x2000.
             */
            private Object interactedSoundId = "";

            private LightProto.Light usedLight;
            private SingleFieldBuilderV3<
                    LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder> usedLightBuilder;

            /**
             * Reads from the field builder when present, otherwise from the plain field or the
             * Light default instance.
             */
            public LightProto.Light getUsedLight() {
                if (this.usedLightBuilder == null) {
                    return this.usedLight == null ? LightProto.Light.getDefaultInstance() : this.usedLight;
                } else {
                    return this.usedLightBuilder.getMessage();
                }
            }

            /**
             * Follows the same merge-or-replace rule as mergeLight, under builder bit 0x4000,
             * which becomes message bit 0x1000.
             */
            public TileProto.Tile.Builder mergeUsedLight(LightProto.Light value) {
                if (this.usedLightBuilder == null) {
                    if (((this.bitField0 & 0x00004000) != 0)
                            && this.usedLight != null
                            && this.usedLight != LightProto.Light.getDefaultInstance()) {
                        this.usedLight =
                                LightProto.Light.newBuilderFrom(this.usedLight).mergeLight(value).buildPartial();
                    } else {
                        this.usedLight = value;
                    }
                    onChanged();
                } else {
                    this.usedLightBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x00004000;
                return this;
            }

            /**
             * Seeds the field builder with the current usedLight and nulls the plain field.
             */
            private SingleFieldBuilderV3<
                    LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder> getUsedLightFieldBuilder() {
                if (this.usedLightBuilder == null) {
                    this.usedLightBuilder =
                            new SingleFieldBuilderV3<
                                    LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder>(
                                    getUsedLight(),
                                    getParentForChildren(),
                                    isClean());
                    this.usedLight = null;
                }
                return this.usedLightBuilder;
            }

            private DialogueTextProto.DialogueText category;
            private SingleFieldBuilderV3<
                    DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> categoryBuilder;

            /**
             * Reads from the field builder when present, otherwise from the plain field or the
             * DialogueText default instance.
             */
            public DialogueTextProto.DialogueText getCategory() {
                if (this.categoryBuilder == null) {
                    return this.category == null ? DialogueTextProto.DialogueText.getDefaultInstance() : this.category;
                } else {
                    return this.categoryBuilder.getMessage();
                }
            }

            /**
             * Follows the same merge-or-replace rule as mergeName, under builder bit 0x8000, which
             * becomes message bit 0x2000.
             */
            public TileProto.Tile.Builder mergeCategory(
                    DialogueTextProto.DialogueText value) {
                if (this.categoryBuilder == null) {
                    if (((this.bitField0 & 0x00008000) != 0)
                            && this.category != null
                            && this.category != DialogueTextProto.DialogueText.getDefaultInstance()) {
                        this.category =
                                DialogueTextProto.DialogueText.newBuilder(this.category).mergeFrom(value).buildPartial();
                    } else {
                        this.category = value;
                    }
                    onChanged();
                } else {
                    this.categoryBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x00008000;
                return this;
            }

            /**
             * Seeds the field builder with the current category and nulls the plain field.
             */
            private SingleFieldBuilderV3<
                    DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder> getCategoryFieldBuilder() {
                if (this.categoryBuilder == null) {
                    this.categoryBuilder =
                            new SingleFieldBuilderV3<
                                    DialogueTextProto.DialogueText, DialogueTextProto.DialogueText.Builder, com.google.protobuf.MessageOrBuilder>(
                                    getCategory(),
                                    getParentForChildren(),
                                    isClean());
                    this.category = null;
                }
                return this.categoryBuilder;
            }

            private int implicitCeilingTileId;

            /**
             * Builder bit 0x10000 becomes message bit 0x4000 in buildPartial.
             */
            public TileProto.Tile.Builder setImplicitCeilingTileId(int value) {
                this.implicitCeilingTileId = value;
                this.bitField0 |= 0x00010000;
                onChanged();
                return this;
            }

            private ObjectDefinitions.ObjectDef resource;
            private SingleFieldBuilderV3<
                    ObjectDefinitions.ObjectDef, ObjectDefinitions.ObjectDef.Builder, com.google.protobuf.MessageOrBuilder> resourceBuilder;

            /**
             * Reads from the field builder when present, otherwise from the plain field or the
             * ObjectDef default instance.
             */
            public ObjectDefinitions.ObjectDef getResource() {
                if (this.resourceBuilder == null) {
                    return this.resource == null ? ObjectDefinitions.ObjectDef.getDefaultInstance() : this.resource;
                } else {
                    return this.resourceBuilder.getMessage();
                }
            }

            /**
             * Follows the same merge-or-replace rule as mergeName, under builder bit 0x20000,
             * which becomes message bit 0x8000.
             */
            public TileProto.Tile.Builder mergeResource(ObjectDefinitions.ObjectDef value) {
                if (this.resourceBuilder == null) {
                    if (((this.bitField0 & 0x00020000) != 0)
                            && this.resource != null
                            && this.resource != ObjectDefinitions.ObjectDef.getDefaultInstance()) {
                        this.resource =
                                ObjectDefinitions.ObjectDef.newBuilder(this.resource).mergeFrom(value).buildPartial();
                    } else {
                        this.resource = value;
                    }
                    onChanged();
                } else {
                    this.resourceBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x00020000;
                return this;
            }

            /**
             * Seeds the field builder with the current resource and nulls the plain field.
             */
            private SingleFieldBuilderV3<
                    ObjectDefinitions.ObjectDef, ObjectDefinitions.ObjectDef.Builder, com.google.protobuf.MessageOrBuilder> getResourceFieldBuilder() {
                if (this.resourceBuilder == null) {
                    this.resourceBuilder =
                            new SingleFieldBuilderV3<
                                    ObjectDefinitions.ObjectDef, ObjectDefinitions.ObjectDef.Builder, com.google.protobuf.MessageOrBuilder>(
                                    getResource(),
                                    getParentForChildren(),
                                    isClean());
                    this.resource = null;
                }
                return this.resourceBuilder;
            }

            private int minimapTileId;

            /**
             * Builder bit 0x40000 becomes message bit 0x10000.
             */
            public TileProto.Tile.Builder setMinimapTileId(int value) {
                this.minimapTileId = value;
                this.bitField0 |= 0x00040000;
                onChanged();
                return this;
            }

            private int minimapAdditionalTileId;

            /**
             * Builder bit 0x80000 becomes message bit 0x20000.
             */
            public TileProto.Tile.Builder setMinimapAdditionalTileId(int value) {
                this.minimapAdditionalTileId = value;
                this.bitField0 |= 0x00080000;
                onChanged();
                return this;
            }

            /**
             * Holds a String or ByteString with presence in builder bit 0x100000, which becomes
             * message bit 0x40000.
             */
            private Object ambientSoundId = "";

            /**
             * Replaces the builder's unknown fields wholesale, whereas mergeUnknownFields combines
             * them with those already held.
             */
            @Override
            public final TileProto.Tile.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final TileProto.Tile.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


        }


        /**
         * Shared empty Tile returned for absent values and used by newBuilder. The identity checks
         * against it in toBuilder and mergeFrom skip work that would change nothing.
         */
        private static final TileProto.Tile DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new TileProto.Tile();
        }

        public static TileProto.Tile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public TileProto.Tile getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * File descriptor obtained from ExistingDescriptors.load with this file's proto path when
     * TileProto is initialised. The message and enum descriptors are all taken from it by index.
     */
    private static Descriptors.FileDescriptor
            descriptor = com.google.protobuf.ExistingDescriptors.load("app/map/TileProto.proto");
    /**
     * Tile is the first message type in that file, hence index 0.
     */
    private static final Descriptors.Descriptor
            tileDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable
            fieldAccessorTable;

    static {
        // Field names in descriptor order. GeneratedMessageV3 pairs each entry with the descriptor
        // field at the same position and derives accessor names from it, for example getId and
        // hasId.
        fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        tileDescriptor,
                        new String[]{
                                "Id",
                                "Name",
                                "Blocking",
                                "ProjectileBlocking",
                                "Description",
                                "Light",
                                "Attributes",
                                "EnabledForHousing",
                                "MinimapHint",
                                "AnimationType",
                                "WeatherHashFactor",
                                "VariantHashFactor",
                                "UsedAnimationType",
                                "InteractedSoundId",
                                "UsedLight",
                                "Category",
                                "ImplicitCeilingTileId",
                                "Resource",
                                "MinimapTileId",
                                "MinimapAdditionalTileId",
                                "AmbientSoundId",
                        });
        // Calling each dependency's getDescriptor forces those classes to initialise, because
        // Tile's fields refer to their message types.
        ObjectDefinitions.getDescriptor();
        LightProto.getDescriptor();
        MapOverlayProto.getDescriptor();


        DialogueTextProto.getDescriptor();
    }

    /**
     * Returns the file descriptor that Tile.getDescriptor indexes into.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
