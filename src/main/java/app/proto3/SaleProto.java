/*
 * Defines the SaleEffect protobuf message and its nested PremiumDiscount and PremiumGrant
 * messages, along with the descriptor lookups and reflection accessor tables they use. Each
 * message reads itself tag by tag from a CodedInputStream in a private parsing constructor. It
 * writes itself back through writeTo, whose byte count getSerializedSize computes once and caches.
 * SaleEffect holds one optional int32 percentage and a single choice slot: saleType_ keeps the
 * value and saleTypeCase_ keeps which member it is, so parsing or setting any member replaces the
 * one before. Built messages are never changed afterwards; edits go through the builders, whose
 * buildPartial copies their state into a fresh message. The static block must finish before any
 * accessor table is used, and Java class initialization ensures that as soon as a nested class
 * touches SaleProto.
 */
package app.proto3;

import app.common3.LightProto;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Has no instance state of its own; it is a static holder for the file descriptor, the per-message
 * descriptors and accessor tables, and the nested message classes.
 */
public final class SaleProto {
   
    /**
     * Loaded once during class initialization. The static block below picks message types out of
     * it by position, so the loaded file must declare its types in the order those indexes assume.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor = com.google.protobuf.ExistingDescriptors.load("app/proto3/SaleProto.proto");

    /**
     * Every message-level getDescriptor in this class resolves through this value, so all of them
     * depend on the load above having succeeded.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Descriptor and accessor-table pairs, one pair per message type. The static block assigns
     * each pair exactly once, and every instance and builder of that type then shares it.
     */
    private static final com.google.protobuf.Descriptors.Descriptor saleEffectDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable saleEffectAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor premiumGrantDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable premiumGrantAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor premiumDiscountDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable premiumDiscountAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor saleDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable saleAccessorTable;

    static {
        // Top-level index 0 is bound to SaleEffect and index 1 to the type whose table names a
        // single Sale field. Reordering the types in the descriptor file would attach each table
        // to the wrong type.
        saleEffectDescriptor = getDescriptor().getMessageTypes().get(0);
        // The names are camel-case base names that the reflection table pairs with the
        // descriptor's fields by position. The names after the last field pair with its oneof
        // groups, which here is only SaleType.
        saleEffectAccessorTable = new GeneratedMessageV3.FieldAccessorTable(saleEffectDescriptor, new String[]{"PremiumDiscount", "Boost", "MapEventId", "ChangeName", "ChangeToWorld", "NameColor", "LightColor", "ChangePetName", "PetNameColor", "ItemId", "PetId", "OutfitId", "MountId", "HouseId", "AddonId", "AuraId", "DiscountCoinsPercent", "SaleType"});
        // Nested index 0 is PremiumGrant and nested index 1 is PremiumDiscount. These indexes
        // follow the declaration order inside the descriptor, not the order of the classes below.
        premiumGrantDescriptor = saleEffectDescriptor.getNestedTypes().get(0);
        // PremiumGrant declares no fields, so its table is given no names at all.
        premiumGrantAccessorTable = new GeneratedMessageV3.FieldAccessorTable(premiumGrantDescriptor, new String[0]);
        premiumDiscountDescriptor = saleEffectDescriptor.getNestedTypes().get(1);
        premiumDiscountAccessorTable = new GeneratedMessageV3.FieldAccessorTable(premiumDiscountDescriptor, new String[]{"Mode", "Type"});
        // The second top-level type gets a table here even though none of the message classes
        // below refers to saleAccessorTable.
        saleDescriptor = getDescriptor().getMessageTypes().get(1);
        saleAccessorTable = new GeneratedMessageV3.FieldAccessorTable(saleDescriptor, new String[]{"Sale"});
        // Calling getDescriptor on each imported proto class runs its static initialization first.
        // The enum and descriptor types referred to below are then ready before any message here
        // is parsed or reflected on.
        LightProto.getDescriptor();
        BoostProto.getDescriptor();
        AppProto.getDescriptor();
        OutfitProto.getDescriptor();
        AuthProto.getDescriptor();
    }

    /**
     * An immutable message with one optional int32 field, number 1, and a oneof of sixteen members
     * numbered 2 through 17. The presence of field 1 is tracked by bit 0x10000 of bitField0_. The
     * oneof keeps its value boxed in saleType_ and its member number in saleTypeCase_, where 0
     * means no member is set.
     */
    public static final class SaleEffect extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits. Only bit 0x10000 is read or written anywhere here; it marks that field 1
         * was given explicitly, so an explicit 0 can be told apart from absence.
         */
        private int bitField0_;
        /**
         * Holds the member number of the oneof value currently stored, equal to an EffectType
         * number. At 0, saleType_ is ignored by every getter, writer and comparison.
         */
        private int saleTypeCase_ = 0;
        /**
         * An Integer for enum and int32 members, a PremiumDiscount or PremiumGrant for members 2,
         * 5 and 9, and either a ByteString or a cached String for member 6.
         */
        private Object saleType_;
        private int discountCoinsPercent_;
        /**
         * Cached result of isInitialized: -1 means not yet checked, 1 means true and 0 means
         * false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * The shared parser only forwards to the private stream constructor. AbstractParser's
         * parseFrom methods call parsePartialFrom and then check the result's initialization
         * themselves.
         */
        @Deprecated
        public static final Parser<SaleEffect> PARSER = new AbstractParser<SaleEffect>() {
            public SaleEffect parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SaleEffect(input, extensionRegistry);
            }
        };
        /**
         * Every getter on this shared empty instance returns its default. toBuilder and the merge
         * methods compare against it by identity so that empty input skips all copying.
         */
        private static final SaleEffect DEFAULT_INSTANCE = new SaleEffect();

        /**
         * Fills fields directly, which is possible because the instance is not yet visible to any
         * caller. A tag is the field number times 8 plus the wire type, so 18 is field 2
         * length-delimited and 136 is field 17 varint. A tag that matches no case, including a
         * known field number sent with an unexpected wire type, goes to the default branch.
         */
        private SaleEffect(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Throws NullPointerException for a null registry before any input is consumed.
            extensionRegistry.getClass();
            // Gathers every field this type does not define, so writeTo can emit them again
            // unchanged.
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // enum values this build does not know are kept as unknown varint fields
                    switch (tag) {
                        // readTag returns 0 at the end of input, so this is the normal way the
                        // loop ends.
                        case 0:
                            done = true;
                            break;
                        // Field 1, the coin discount percentage. The presence bit is set even for
                        // an explicit 0, and a later copy of the field overwrites the earlier
                        // value.
                        case 8:
                            this.bitField0_ |= 0x10000;
                            this.discountCoinsPercent_ = input.readInt32();
                            break;
                        // Field 2 is a nested message. If the oneof already holds a
                        // PremiumDiscount, the new one is merged into it, so fields spread across
                        // several occurrences combine; a different prior member is simply
                        // replaced.
                        case 18:
                            PremiumDiscount.PremiumDiscountBuilder subBuilder = null;
                            if (this.saleTypeCase_ == 2) {
                                subBuilder = ((PremiumDiscount) this.saleType_).toBuilder();
                            }
                            // The nested parse reads exactly the length-prefixed bytes of this
                            // field, then returns control to this loop for the next tag.
                            this.saleType_ = input.readMessage(PremiumDiscount.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergePremiumDiscount((PremiumDiscount) this.saleType_);
                                // buildPartial is used rather than build because a message read
                                // from input may be incomplete; any checks are left to later
                                // callers.
                                this.saleType_ = subBuilder.buildPartial();
                            }
                            this.saleTypeCase_ = 2;
                            break;
                        // Field 3, a BoostType enum. When the number does not resolve,
                        // saleTypeCase_ is not touched, so whatever member was current before
                        // stays current.
                        case 24:
                            int rawValue = input.readEnum();
                            if (BoostProto.BoostType.forNumber(rawValue) == null) {
                                builder.mergeVarintField(3, rawValue);
                            } else {
                                this.saleTypeCase_ = 3;
                                this.saleType_ = rawValue;
                            }
                            break;
                        // Field 4 stores any int32 boxed, negative values included; the Integer is
                        // unboxed again by getMapEventId and writeTo.
                        case 32:
                            this.saleType_ = input.readInt32();
                            this.saleTypeCase_ = 4;
                            break;
                        // Fields 5 and 9 both carry a PremiumGrant, so only the stored case number
                        // tells them apart. A merge happens only when the same member number was
                        // already current.
                        case 42:
                            PremiumGrant.PremiumGrantBuilder subBuilder2 = null;
                            if (this.saleTypeCase_ == 5) {
                                subBuilder2 = ((PremiumGrant) this.saleType_).toBuilder();
                            }
                            this.saleType_ = input.readMessage(PremiumGrant.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergePremiumGrant((PremiumGrant) this.saleType_);
                                this.saleType_ = subBuilder2.buildPartial();
                            }
                            this.saleTypeCase_ = 5;
                            break;
                        // Field 6 is kept as raw bytes, and UTF-8 decoding is put off until
                        // getChangeToWorld is first called.
                        case 50:
                            ByteString bs = input.readBytes();
                            this.saleTypeCase_ = 6;
                            this.saleType_ = bs;
                            break;
                        // Fields 7 and 10 both resolve through the OutfitProto color enum, while
                        // field 8 uses the LightProto one. Each check therefore has to use the
                        // enum that matches its own field number.
                        case 56:
                            int rawValue2 = input.readEnum();
                            if (OutfitProto.ColorSet.Color2.valueOfNumber(rawValue2) == null) {
                                builder.mergeVarintField(7, rawValue2);
                            } else {
                                this.saleTypeCase_ = 7;
                                this.saleType_ = rawValue2;
                            }
                            break;
                        case 64:
                            int rawValue3 = input.readEnum();
                            if (LightProto.Light.Color2.valueOfNumber(rawValue3) == null) {
                                builder.mergeVarintField(8, rawValue3);
                            } else {
                                this.saleTypeCase_ = 8;
                                this.saleType_ = rawValue3;
                            }
                            break;
                        case 74:
                            PremiumGrant.PremiumGrantBuilder subBuilder3 = null;
                            if (this.saleTypeCase_ == 9) {
                                subBuilder3 = ((PremiumGrant) this.saleType_).toBuilder();
                            }
                            this.saleType_ = input.readMessage(PremiumGrant.PARSER, extensionRegistry);
                            if (subBuilder3 != null) {
                                subBuilder3.mergePremiumGrant((PremiumGrant) this.saleType_);
                                this.saleType_ = subBuilder3.buildPartial();
                            }
                            this.saleTypeCase_ = 9;
                            break;
                        case 80:
                            int rawValue4 = input.readEnum();
                            if (OutfitProto.ColorSet.Color2.valueOfNumber(rawValue4) == null) {
                                builder.mergeVarintField(10, rawValue4);
                            } else {
                                this.saleTypeCase_ = 10;
                                this.saleType_ = rawValue4;
                            }
                            break;
                        // Fields 11 through 17 are int32 members, all handled alike; only the case
                        // number stored with the value separates them.
                        case 88:
                            this.saleType_ = input.readInt32();
                            this.saleTypeCase_ = 11;
                            break;
                        case 96:
                            this.saleType_ = input.readInt32();
                            this.saleTypeCase_ = 12;
                            break;
                        case 104:
                            this.saleType_ = input.readInt32();
                            this.saleTypeCase_ = 13;
                            break;
                        case 112:
                            this.saleType_ = input.readInt32();
                            this.saleTypeCase_ = 14;
                            break;
                        case 120:
                            this.saleType_ = input.readInt32();
                            this.saleTypeCase_ = 15;
                            break;
                        // Tag 128 is field 16 with wire type 0. From here on a tag needs a
                        // two-byte varint, which readTag decodes the same way.
                        case 128:
                            this.saleType_ = input.readInt32();
                            this.saleTypeCase_ = 16;
                            break;
                        case 136:
                            this.saleType_ = input.readInt32();
                            this.saleTypeCase_ = 17;
                            break;
                        default:
                            // parseUnknownField returns false on an end-group tag, which also ends
                            // the loop.
                            if (!parseUnknownField(input, builder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets a builder's mergeFrom keep what was
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so callers see a single exception type that still
                // carries the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message ends up with a
                // non-null unknown-field set.
                this.unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by SaleEffectBuilder.buildPartial, which then assigns the fields itself; the
         * superclass constructor takes the builder's unknown fields.
         */
        private SaleEffect(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Used for DEFAULT_INSTANCE and by the parsing constructor. Fields keep their Java
         * defaults, so the oneof starts unset and field 1 starts absent.
         */
        private SaleEffect() {
        }

        /**
         * ensureFieldAccessorsInitialized binds the shared table to the concrete message and
         * builder classes on first use, then returns that same table on every later call.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SaleProto.saleEffectAccessorTable.ensureFieldAccessorsInitialized(SaleEffect.class, SaleEffectBuilder.class);
        }

        /**
         * Lets the protobuf runtime create a blank instance reflectively; the unused parameter
         * only marks this as that runtime hook.
         */
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SaleEffect();
        }

        /**
         * Each number equals the field number of a oneof member, so getSaleTypeCase can pass
         * saleTypeCase_ straight to forNumber. Number 1 has no entry because field 1, the coin
         * discount percentage, lies outside the oneof.
         */
        public enum EffectType implements Internal.EnumLite {
            PREMIUM_DISCOUNT(2), BOOST(3), MAP_EVENT_ID(4), 
            CHANGE_NAME(5), CHANGE_TO_WORLD(6), NAME_COLOR(7), 
            LIGHT_COLOR(8), CHANGE_PET_NAME(9), PET_NAME_COLOR(10), 
            ITEM_ID(11), PET_ID(12), OUTFIT_ID(13), 
            MOUNT_ID(14), HOUSE_ID(15), ADDON_ID(16), 
            AURA_ID(17), SALETYPE_NOT_SET(0);

            private final int number;

            private EffectType(int value) {
                this.number = value;
            }

            /**
             * Returns null for numbers with no member, such as 1 or 18. saleTypeCase_ is only ever
             * assigned 0 or 2 through 17 in this class, so getSaleTypeCase never receives such a
             * number.
             */
            public static EffectType forNumber(int value) {
                switch (value) {
                    case 0:
                        return SALETYPE_NOT_SET;
                    case 2:
                        return PREMIUM_DISCOUNT;
                    case 3:
                        return BOOST;
                    case 4:
                        return MAP_EVENT_ID;
                    case 5:
                        return CHANGE_NAME;
                    case 6:
                        return CHANGE_TO_WORLD;
                    case 7:
                        return NAME_COLOR;
                    case 8:
                        return LIGHT_COLOR;
                    case 9:
                        return CHANGE_PET_NAME;
                    case 10:
                        return PET_NAME_COLOR;
                    case 11:
                        return ITEM_ID;
                    case 12:
                        return PET_ID;
                    case 13:
                        return OUTFIT_ID;
                    case 14:
                        return MOUNT_ID;
                    case 15:
                        return HOUSE_ID;
                    case 16:
                        return ADDON_ID;
                    case 17:
                        return AURA_ID;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.number;
            }
        }

        /**
         * Returns SALETYPE_NOT_SET when no member is stored, so switch statements such as the one
         * in mergeSaleEffect always get a non-null value.
         */
        public EffectType getSaleTypeCase() {
            return EffectType.forNumber(this.saleTypeCase_);
        }

        /**
         * A message with two optional enum fields. Field 1, stored in type, resolves through
         * AuthProto.CacheSettings.Period, and field 2, stored in mode, resolves through
         * AppProto.Partnership.Tier. Each field keeps its raw number together with a presence bit:
         * bit 1 for type and bit 2 for mode.
         */
        public static final class PremiumDiscount extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private int bitField0_;
            private int type;
            private int mode;
            private byte memoizedIsInitialized = -1;

            @Deprecated
            public static final Parser<PremiumDiscount> PARSER = new AbstractParser<PremiumDiscount>() {
                public PremiumDiscount parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new PremiumDiscount(input, extensionRegistry);
                }
            };
            private static final PremiumDiscount DEFAULT_INSTANCE = new PremiumDiscount();

            /**
             * Uses the same loop as SaleEffect's parser, but only tags 8 and 16 are known. A
             * number that its enum cannot resolve goes to the unknown fields under its own field
             * number and leaves the field and its presence bit untouched.
             */
            private PremiumDiscount(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                int rawValue = input.readEnum();
                                if (AuthProto.CacheSettings.Period.valueOf(rawValue) == null) {
                                    builder.mergeVarintField(1, rawValue);
                                } else {
                                    // The presence bit is raised only for a number that resolved,
                                    // so hasType stays false when only an unknown value arrived.
                                    this.bitField0_ |= 1;
                                    this.type = rawValue;
                                }
                                break;
                            case 16:
                                int rawValue2 = input.readEnum();
                                if (AppProto.Partnership.Tier.valueOfNumber(rawValue2) == null) {
                                    builder.mergeVarintField(2, rawValue2);
                                } else {
                                    this.bitField0_ |= 2;
                                    this.mode = rawValue2;
                                }
                                break;
                            default:
                                if (!parseUnknownField(input, builder, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = builder.build();
                    makeExtensionsImmutable();
                }
            }

            private PremiumDiscount(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Both fields start at number 0, which the getters then resolve through their enums.
             */
            private PremiumDiscount() {
                this.type = 0;
                this.mode = 0;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SaleProto.premiumDiscountAccessorTable.ensureFieldAccessorsInitialized(PremiumDiscount.class, PremiumDiscountBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new PremiumDiscount();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public static PremiumDiscount getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public PremiumDiscount getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return SaleProto.premiumDiscountDescriptor;
            }

            /**
             * Starts from the default instance, which toBuilder turns into a blank builder without
             * copying anything.
             */
            public static PremiumDiscountBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Returns a builder holding the prototype's present fields and unknown fields. If the
             * prototype is the default instance, the merge skips it and the builder stays blank.
             */
            public static PremiumDiscountBuilder newBuilderFrom(PremiumDiscount prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergePremiumDiscount(prototype);
            }

            @Override
            public PremiumDiscountBuilder toBuilder() {
                // The default instance has nothing to copy, so it gets a blank builder; any other
                // instance is merged field by field into a new builder.
                return this == DEFAULT_INSTANCE ? new PremiumDiscountBuilder() : new PremiumDiscountBuilder().mergePremiumDiscount(this);
            }

            /**
             * Used when this message is edited as a child of another builder, so that edits can
             * notify that parent.
             */
            @Override
            protected PremiumDiscountBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new PremiumDiscountBuilder(parent);
            }

            @Override
            public PremiumDiscountBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public Parser<PremiumDiscount> getParserForType() {
                return PARSER;
            }

            /**
             * True only when field 1 was parsed with a resolvable value or set through the
             * builder. The stored number alone cannot tell, since 0 is also the unset value.
             */
            public boolean hasType() {
                return (this.bitField0_ & 0x1) != 0;
            }

            /**
             * Falls back to UNKNOWN whenever valueOf returns null for the stored number. An unset
             * field reads as whatever Period number 0 maps to.
             */
            public AuthProto.CacheSettings.Period getType() {
                AuthProto.CacheSettings.Period result = AuthProto.CacheSettings.Period.valueOf(this.type);
                return result == null ? AuthProto.CacheSettings.Period.UNKNOWN : result;
            }

            public boolean hasMode() {
                return (this.bitField0_ & 2) != 0;
            }

            /**
             * Works like getType: it resolves the stored number through Tier.valueOfNumber and
             * falls back to DEFAULT when there is no match.
             */
            public AppProto.Partnership.Tier getMode() {
                AppProto.Partnership.Tier result = AppProto.Partnership.Tier.valueOfNumber(this.mode);
                return result == null ? AppProto.Partnership.Tier.DEFAULT : result;
            }

            /**
             * There are no required fields to check. The cache starts at -1, the first call sets
             * it to 1, and nothing here sets it to 0, so every call returns true.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes only the fields whose presence bit is set, in field-number order, and then
             * the unknown fields, so values that were read but not understood are passed through.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0_ & 0x1) != 0) {
                    output.writeEnum(1, this.type);
                }
                if ((this.bitField0_ & 0x2) != 0) {
                    output.writeEnum(2, this.mode);
                }
                this.unknownFields.writeTo(output);
            }

            /**
             * memoizedSize starts at -1 in the base class, so the size is computed once and
             * reused, which holds because the message never changes after it is built. Example:
             * type 3 alone costs one tag byte plus one value byte, for a size of 2.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if ((this.bitField0_ & 0x1) != 0) {
                    size2 += CodedOutputStream.computeEnumSize(1, this.type);
                }
                if ((this.bitField0_ & 0x2) != 0) {
                    size2 += CodedOutputStream.computeEnumSize(2, this.mode);
                }
                int size3 = size2 + this.unknownFields.getSerializedSize();
                this.memoizedSize = size3;
                return size3;
            }

            /**
             * Objects of other types fall back to the base class equality. Presence must match
             * first, and values are compared only where present, so two messages that both lack
             * type are equal whatever number each stores.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof PremiumDiscount)) {
                    return super.equals(obj);
                }
                PremiumDiscount other = (PremiumDiscount) obj;
                if (hasType() != other.hasType()) {
                    return false;
                }
                if ((!hasType() || this.type == other.type) && hasMode() == other.hasMode()) {
                    return (!hasMode() || this.mode == other.mode) && this.unknownFields.equals(other.unknownFields);
                }
                return false;
            }

            /**
             * A cached 0 means the hash has not been computed, so a message whose hash happens to
             * be exactly 0 is recomputed on each call. Each present field multiplies the running
             * hash by 37 and adds its field number, then multiplies by 53 and adds its raw enum
             * number; unknown fields are mixed in last with factor 29.
             */
            @Override
            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                }
                int hash2 = 779 + getDescriptor().hashCode();
                if (hasType()) {
                    // Example: with only type present and set to 3, hash2 becomes 53 times (37
                    // times the seed plus 1), plus 3, and the mode step is skipped.
                    hash2 = (53 * ((37 * hash2) + 1)) + this.type;
                }
                if (hasMode()) {
                    hash2 = (53 * ((37 * hash2) + 2)) + this.mode;
                }
                int hash3 = (29 * hash2) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash3;
                return hash3;
            }

            /**
             * The mutable counterpart of PremiumDiscount, holding raw enum numbers and the same
             * two presence bits. buildPartial copies these ints into a new message, so later edits
             * to the builder do not reach messages already built.
             */
            public static final class PremiumDiscountBuilder extends GeneratedMessageV3.Builder<PremiumDiscountBuilder> implements MessageOrBuilder {
                private int bitField0_;
                private int type_ = 0;
                private int mode_ = 0;

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return SaleProto.premiumDiscountAccessorTable.ensureFieldAccessorsInitialized(PremiumDiscount.class, PremiumDiscountBuilder.class);
                }

                /**
                 * maybeForceBuilderInitialization has an empty body, since this message has no
                 * nested message fields to prepare.
                 */
                private PremiumDiscountBuilder() {
                    maybeForceBuilderInitialization();
                }

                private PremiumDiscountBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                }

                /**
                 * -2 and -3 are the complements of bits 1 and 2, so each mask clears one presence
                 * bit and leaves the other alone.
                 */
                @Override
                public PremiumDiscountBuilder clear() {
                    super.clear();
                    this.type_ = 0;
                    this.bitField0_ &= -2;
                    this.mode_ = 0;
                    this.bitField0_ &= -3;
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return SaleProto.premiumDiscountDescriptor;
                }

                @Override
                public PremiumDiscount getDefaultInstanceForType() {
                    return PremiumDiscount.getDefaultInstance();
                }

                /**
                 * Throws only if the result is not initialized, which never happens here because
                 * isInitialized always returns true, so in practice this matches buildPartial.
                 */
                @Override
                public PremiumDiscount build() {
                    PremiumDiscount result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw newUninitializedMessageException(result);
                }

                /**
                 * Both values are copied even when their bit is clear. An unset value is 0 either
                 * way, and presence travels only in to_bitField0_.
                 */
                @Override
                public PremiumDiscount buildPartial() {
                    PremiumDiscount result = new PremiumDiscount(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 0x1) != 0) {
                        to_bitField0_ |= 1;
                    }
                    result.type = this.type_;
                    if ((from_bitField0_ & 0x2) != 0) {
                        to_bitField0_ |= 2;
                    }
                    result.mode = this.mode_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public PremiumDiscountBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    PremiumDiscount parsedMessage = null;
                    try {
                        parsedMessage = PremiumDiscount.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (PremiumDiscount) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergePremiumDiscount(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Throws NullPointerException for null. The builder stores the enum's number,
                 * which getType later resolves back through Period.valueOf.
                 */
                public PremiumDiscountBuilder setType(AuthProto.CacheSettings.Period value) {
                    value.getClass();
                    this.bitField0_ |= 1;
                    this.type_ = value.getNumber();
                    onChanged();
                    return this;
                }

                /**
                 * Also throws NullPointerException for null, and stores the Tier number with
                 * presence bit 2.
                 */
                public PremiumDiscountBuilder setMode(AppProto.Partnership.Tier value) {
                    value.getClass();
                    this.bitField0_ |= 2;
                    this.mode_ = value.getNumber();
                    onChanged();
                    return this;
                }

                @Override
                public PremiumDiscountBuilder clone() {
                    return super.clone();
                }

                @Override
                public PremiumDiscountBuilder mergeFrom(com.google.protobuf.Message other) {
                    if (other instanceof PremiumDiscount) {
                        return mergePremiumDiscount((PremiumDiscount) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * The identity check skips the default instance cheaply. Only fields present in
                 * other overwrite this builder, so merging a message that has only mode set keeps
                 * this builder's type.
                 */
                public PremiumDiscountBuilder mergePremiumDiscount(PremiumDiscount other) {
                    if (other == PremiumDiscount.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasType()) {
                        setType(other.getType());
                    }
                    if (other.hasMode()) {
                        setMode(other.getMode());
                    }
                    // Unknown fields are merged rather than replaced, so entries from both sides
                    // survive.
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * This override and the four after it only narrow the return type to this builder
                 * for chaining; the behavior is the base class's.
                 */
                @Override
                public final PremiumDiscountBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final PremiumDiscountBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public PremiumDiscountBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public PremiumDiscountBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public PremiumDiscountBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }
            }
        }

        /**
         * A message with no fields of its own; an instance carries only unknown fields, which it
         * keeps through parsing, merging and writing. Inside SaleEffect, storing one under case 5
         * or case 9 is what makes that member current.
         */
        public static final class PremiumGrant extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private byte memoizedIsInitialized = -1;

            @Deprecated
            public static final Parser<PremiumGrant> PARSER = new AbstractParser<PremiumGrant>() {
                public PremiumGrant parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new PremiumGrant(input, extensionRegistry);
                }
            };
            private static final PremiumGrant DEFAULT_INSTANCE = new PremiumGrant();

            /**
             * Every tag other than 0 is unknown to this type, so the loop only collects fields
             * until the input ends or a group closes.
             */
            private PremiumGrant(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!parseUnknownField(input, builder, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = builder.build();
                    makeExtensionsImmutable();
                }
            }

            private PremiumGrant(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private PremiumGrant() {
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SaleProto.premiumGrantAccessorTable.ensureFieldAccessorsInitialized(PremiumGrant.class, PremiumGrantBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new PremiumGrant();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public static PremiumGrant getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public PremiumGrant getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return SaleProto.premiumGrantDescriptor;
            }

            public static PremiumGrantBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static PremiumGrantBuilder newBuilderFrom(PremiumGrant prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergePremiumGrant(prototype);
            }

            @Override
            public PremiumGrantBuilder toBuilder() {
                // The default instance gets a blank builder; any other instance has its unknown
                // fields merged into a new one.
                return this == DEFAULT_INSTANCE ? new PremiumGrantBuilder() : new PremiumGrantBuilder().mergePremiumGrant(this);
            }

            @Override
            protected PremiumGrantBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new PremiumGrantBuilder(parent);
            }

            @Override
            public PremiumGrantBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public Parser<PremiumGrant> getParserForType() {
                return PARSER;
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            /**
             * The output is exactly the unknown fields, so an instance without any serializes to
             * zero bytes.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                this.unknownFields.writeTo(output);
            }

            /**
             * Cached the same way as PremiumDiscount's size; the result is just the unknown
             * fields' byte count.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int size3 = this.unknownFields.getSerializedSize();
                this.memoizedSize = size3;
                return size3;
            }

            /**
             * Two PremiumGrant messages are equal when their unknown fields match, so any two
             * empty ones are equal.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof PremiumGrant)) {
                    return super.equals(obj);
                }
                PremiumGrant other = (PremiumGrant) obj;
                return this.unknownFields.equals(other.unknownFields);
            }

            /**
             * Uses the same seed and final factor 29 as the other messages, with no field terms in
             * between.
             */
            @Override
            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                }
                int hash2 = 779 + getDescriptor().hashCode();
                int hash3 = (29 * hash2) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash3;
                return hash3;
            }

            /**
             * Has no state beyond what the base builder keeps for unknown fields.
             */
            public static final class PremiumGrantBuilder extends GeneratedMessageV3.Builder<PremiumGrantBuilder> implements MessageOrBuilder {

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return SaleProto.premiumGrantAccessorTable.ensureFieldAccessorsInitialized(PremiumGrant.class, PremiumGrantBuilder.class);
                }

                private PremiumGrantBuilder() {
                    maybeForceBuilderInitialization();
                }

                private PremiumGrantBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                }

                @Override
                public PremiumGrantBuilder clear() {
                    super.clear();
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return SaleProto.premiumGrantDescriptor;
                }

                @Override
                public PremiumGrant getDefaultInstanceForType() {
                    return PremiumGrant.getDefaultInstance();
                }

                @Override
                public PremiumGrant build() {
                    PremiumGrant result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw newUninitializedMessageException(result);
                }

                /**
                 * The message constructor takes the builder's unknown fields, which are all the
                 * content this type can hold.
                 */
                @Override
                public PremiumGrant buildPartial() {
                    PremiumGrant result = new PremiumGrant(this);
                    onBuilt();
                    return result;
                }

                @Override
                public PremiumGrantBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    PremiumGrant parsedMessage = null;
                    try {
                        parsedMessage = PremiumGrant.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (PremiumGrant) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergePremiumGrant(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public PremiumGrantBuilder clone() {
                    return super.clone();
                }

                @Override
                public PremiumGrantBuilder mergeFrom(com.google.protobuf.Message other) {
                    if (other instanceof PremiumGrant) {
                        return mergePremiumGrant((PremiumGrant) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Skips the default instance; otherwise only unknown fields can differ, so they
                 * are merged in.
                 */
                public PremiumGrantBuilder mergePremiumGrant(PremiumGrant other) {
                    if (other == PremiumGrant.getDefaultInstance()) {
                        return this;
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final PremiumGrantBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final PremiumGrantBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public PremiumGrantBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public PremiumGrantBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public PremiumGrantBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static SaleEffect getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public SaleEffect getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SaleProto.saleEffectDescriptor;
        }

        /**
         * Starts from the default instance, which toBuilder turns into a blank builder.
         */
        public static SaleEffectBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Separates an explicit 0 from an absent field 1, since both read as 0 from
         * getDiscountCoinsPercent.
         */
        public boolean hasDiscountCoinsPercent() {
            return (this.bitField0_ & 0x10000) != 0;
        }

        public int getDiscountCoinsPercent() {
            return this.discountCoinsPercent_;
        }

        /**
         * Returns the same value as getDiscountCoinsPercent, which is 0 when field 1 is absent.
         */
        public int getCoinDiscountPercent() {
            return getDiscountCoinsPercent();
        }

        @Override
        public SaleEffectBuilder toBuilder() {
            // The default instance gets a blank builder; any other instance is merged into a new
            // builder through mergeSaleEffect.
            return this == DEFAULT_INSTANCE ? new SaleEffectBuilder() : new SaleEffectBuilder().mergeSaleEffect(this);
        }

        @Override
        protected SaleEffectBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new SaleEffectBuilder(parent);
        }

        @Override
        public SaleEffectBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Parser<SaleEffect> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the held PremiumDiscount only while member 2 is current and the empty default
         * otherwise, so callers never get null.
         */
        public PremiumDiscount getPremiumDiscount() {
            return this.saleTypeCase_ == 2 ? (PremiumDiscount) this.saleType_ : PremiumDiscount.getDefaultInstance();
        }

        /**
         * An unresolvable stored number and a different current member both yield
         * UNKNOWN_BOOST_TYPE, so getSaleTypeCase is needed to tell the two apart.
         */
        public BoostProto.BoostType getBoost() {
            if (this.saleTypeCase_ == 3) {
                BoostProto.BoostType boostType = BoostProto.BoostType.forNumber((Integer) this.saleType_);
                return boostType == null ? BoostProto.BoostType.UNKNOWN_BOOST_TYPE : boostType;
            }
            return BoostProto.BoostType.UNKNOWN_BOOST_TYPE;
        }

        /**
         * Returns 0 both when member 4 is not current and when it holds 0; getSaleTypeCase
         * separates those cases. The same holds for every int32 member getter below.
         */
        public int getMapEventId() {
            if (this.saleTypeCase_ == 4) {
                return (Integer) this.saleType_;
            }
            return 0;
        }

        /**
         * Members 5 and 9 hold the same type, and each getter checks its own case number. While
         * change-pet-name is current, this getter returns the default instance.
         */
        public PremiumGrant getChangeName() {
            return this.saleTypeCase_ == 5 ? (PremiumGrant) this.saleType_ : PremiumGrant.getDefaultInstance();
        }

        /**
         * Any member other than 6 yields an empty string. After parsing, member 6 holds a
         * ByteString that is decoded on each call until a valid UTF-8 check lets the decoded
         * String replace it; from then on the String is returned directly. Invalid bytes are still
         * decoded, with replacement characters, but are never cached, so getSerializedSize and
         * writeTo keep seeing the original bytes.
         */
        public String getChangeToWorld() {
            Object ref = "";
            if (this.saleTypeCase_ == 6) {
                ref = this.saleType_;
            }
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8() && this.saleTypeCase_ == 6) {
                this.saleType_ = s;
            }
            return s;
        }

        /**
         * Fields 7 and 10 both resolve through OutfitProto.ColorSet.Color2 and fall back to its
         * UNKNOWN when the number does not resolve or another member is current.
         */
        public OutfitProto.ColorSet.Color2 getNameColor() {
            if (this.saleTypeCase_ == 7) {
                OutfitProto.ColorSet.Color2 color2 = OutfitProto.ColorSet.Color2.valueOfNumber((Integer) this.saleType_);
                return color2 == null ? OutfitProto.ColorSet.Color2.UNKNOWN : color2;
            }
            return OutfitProto.ColorSet.Color2.UNKNOWN;
        }

        /**
         * Field 8 resolves through LightProto.Light.Color2 and falls back to UNKNOWN_TYPE in the
         * same two situations.
         */
        public LightProto.Light.Color2 getLightColor() {
            if (this.saleTypeCase_ == 8) {
                LightProto.Light.Color2 color2 = LightProto.Light.Color2.valueOfNumber((Integer) this.saleType_);
                return color2 == null ? LightProto.Light.Color2.UNKNOWN_TYPE : color2;
            }
            return LightProto.Light.Color2.UNKNOWN_TYPE;
        }

        public PremiumGrant getChangePetName() {
            return this.saleTypeCase_ == 9 ? (PremiumGrant) this.saleType_ : PremiumGrant.getDefaultInstance();
        }

        public OutfitProto.ColorSet.Color2 getPetNameColor() {
            if (this.saleTypeCase_ == 10) {
                OutfitProto.ColorSet.Color2 color2 = OutfitProto.ColorSet.Color2.valueOfNumber((Integer) this.saleType_);
                return color2 == null ? OutfitProto.ColorSet.Color2.UNKNOWN : color2;
            }
            return OutfitProto.ColorSet.Color2.UNKNOWN;
        }

        public int getItemId() {
            if (this.saleTypeCase_ == 11) {
                return (Integer) this.saleType_;
            }
            return 0;
        }

        public int getPetId() {
            if (this.saleTypeCase_ == 12) {
                return (Integer) this.saleType_;
            }
            return 0;
        }

        public int getOutfitId() {
            if (this.saleTypeCase_ == 13) {
                return (Integer) this.saleType_;
            }
            return 0;
        }

        public int getMountId() {
            if (this.saleTypeCase_ == 14) {
                return (Integer) this.saleType_;
            }
            return 0;
        }

        public int getHouseId() {
            if (this.saleTypeCase_ == 15) {
                return (Integer) this.saleType_;
            }
            return 0;
        }

        public int getAddonId() {
            if (this.saleTypeCase_ == 16) {
                return (Integer) this.saleType_;
            }
            return 0;
        }

        /**
         * The only presence check offered for a oneof member. It is true exactly when member 17 is
         * current, even if its value is 0.
         */
        public boolean hasAuraId() {
            return this.saleTypeCase_ == 17;
        }

        public int getAuraId() {
            if (this.saleTypeCase_ == 17) {
                return (Integer) this.saleType_;
            }
            return 0;
        }

        /**
         * Nothing here sets the cache to 0, so, as in the nested messages, every call returns
         * true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Field 1 comes first when its bit is set, then at most one member, since saleTypeCase_
         * holds a single number and each test matches only its own, and finally the unknown
         * fields. Example: discount 10 with item 42 writes tag 8, then 10, then tag 88, then 42.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x10000) != 0) {
                output.writeInt32(1, this.discountCoinsPercent_);
            }
            if (this.saleTypeCase_ == 2) {
                output.writeMessage(2, (PremiumDiscount) this.saleType_);
            }
            if (this.saleTypeCase_ == 3) {
                output.writeEnum(3, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 4) {
                output.writeInt32(4, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 5) {
                output.writeMessage(5, (PremiumGrant) this.saleType_);
            }
            if (this.saleTypeCase_ == 6) {
                // writeString accepts either the raw ByteString or the String cached by
                // getChangeToWorld, so caching a valid UTF-8 value does not change the output
                // bytes.
                writeString(output, 6, this.saleType_);
            }
            if (this.saleTypeCase_ == 7) {
                output.writeEnum(7, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 8) {
                output.writeEnum(8, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 9) {
                output.writeMessage(9, (PremiumGrant) this.saleType_);
            }
            if (this.saleTypeCase_ == 10) {
                output.writeEnum(10, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 11) {
                output.writeInt32(11, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 12) {
                output.writeInt32(12, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 13) {
                output.writeInt32(13, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 14) {
                output.writeInt32(14, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 15) {
                output.writeInt32(15, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 16) {
                output.writeInt32(16, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 17) {
                output.writeInt32(17, (Integer) this.saleType_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Mirrors writeTo term by term, so the length prefix an enclosing message writes for this
         * one matches the bytes writeTo emits. Example: discount 10 with item 42 costs 2 + 2 = 4
         * bytes, while item -1 alone costs 11, because a negative int32 takes ten varint bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 0x10000) != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.discountCoinsPercent_);
            }
            if (this.saleTypeCase_ == 2) {
                size2 += CodedOutputStream.computeMessageSize(2, (PremiumDiscount) this.saleType_);
            }
            if (this.saleTypeCase_ == 3) {
                size2 += CodedOutputStream.computeEnumSize(3, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 4) {
                size2 += CodedOutputStream.computeInt32Size(4, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 5) {
                size2 += CodedOutputStream.computeMessageSize(5, (PremiumGrant) this.saleType_);
            }
            if (this.saleTypeCase_ == 6) {
                // computeStringSize measures either form of member 6 the same way writeString
                // encodes it.
                size2 += computeStringSize(6, this.saleType_);
            }
            if (this.saleTypeCase_ == 7) {
                size2 += CodedOutputStream.computeEnumSize(7, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 8) {
                size2 += CodedOutputStream.computeEnumSize(8, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 9) {
                size2 += CodedOutputStream.computeMessageSize(9, (PremiumGrant) this.saleType_);
            }
            if (this.saleTypeCase_ == 10) {
                size2 += CodedOutputStream.computeEnumSize(10, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 11) {
                size2 += CodedOutputStream.computeInt32Size(11, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 12) {
                size2 += CodedOutputStream.computeInt32Size(12, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 13) {
                size2 += CodedOutputStream.computeInt32Size(13, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 14) {
                size2 += CodedOutputStream.computeInt32Size(14, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 15) {
                size2 += CodedOutputStream.computeInt32Size(15, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 16) {
                size2 += CodedOutputStream.computeInt32Size(16, (Integer) this.saleType_);
            }
            if (this.saleTypeCase_ == 17) {
                size2 += CodedOutputStream.computeInt32Size(17, (Integer) this.saleType_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SaleEffect)) {
                return super.equals(obj);
            }
            SaleEffect other = (SaleEffect) obj;
            if (hasDiscountCoinsPercent() != other.hasDiscountCoinsPercent()) {
                return false;
            }
            if ((hasDiscountCoinsPercent() && getDiscountCoinsPercent() != other.getDiscountCoinsPercent()) || !getSaleTypeCase().equals(other.getSaleTypeCase())) {
                return false;
            }
            switch (this.saleTypeCase_) {
                case 2:
                    if (!getPremiumDiscount().equals(other.getPremiumDiscount())) {
                        return false;
                    }
                    break;
                case 3:
                    if (!getBoost().equals(other.getBoost())) {
                        return false;
                    }
                    break;
                case 4:
                    if (getMapEventId() != other.getMapEventId()) {
                        return false;
                    }
                    break;
                case 5:
                    if (!getChangeName().equals(other.getChangeName())) {
                        return false;
                    }
                    break;
                case 6:
                    if (!getChangeToWorld().equals(other.getChangeToWorld())) {
                        return false;
                    }
                    break;
                case 7:
                    if (!getNameColor().equals(other.getNameColor())) {
                        return false;
                    }
                    break;
                case 8:
                    if (!getLightColor().equals(other.getLightColor())) {
                        return false;
                    }
                    break;
                case 9:
                    if (!getChangePetName().equals(other.getChangePetName())) {
                        return false;
                    }
                    break;
                case 10:
                    if (!getPetNameColor().equals(other.getPetNameColor())) {
                        return false;
                    }
                    break;
                case 11:
                    if (getItemId() != other.getItemId()) {
                        return false;
                    }
                    break;
                case 12:
                    if (getPetId() != other.getPetId()) {
                        return false;
                    }
                    break;
                case 13:
                    if (getOutfitId() != other.getOutfitId()) {
                        return false;
                    }
                    break;
                case 14:
                    if (getMountId() != other.getMountId()) {
                        return false;
                    }
                    break;
                case 15:
                    if (getHouseId() != other.getHouseId()) {
                        return false;
                    }
                    break;
                case 16:
                    if (getAddonId() != other.getAddonId()) {
                        return false;
                    }
                    break;
                case 17:
                    if (getAuraId() != other.getAuraId()) {
                        return false;
                    }
                    break;
            }
            return this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = 779 + getDescriptor().hashCode();
            if (hasDiscountCoinsPercent()) {
                hash2 = (53 * ((37 * hash2) + 1)) + getDiscountCoinsPercent();
            }
            switch (this.saleTypeCase_) {
                case 2:
                    hash2 = (53 * ((37 * hash2) + 2)) + getPremiumDiscount().hashCode();
                    break;
                case 3:
                    hash2 = (53 * ((37 * hash2) + 3)) + getBoost().getNumber();
                    break;
                case 4:
                    hash2 = (53 * ((37 * hash2) + 4)) + getMapEventId();
                    break;
                case 5:
                    hash2 = (53 * ((37 * hash2) + 5)) + getChangeName().hashCode();
                    break;
                case 6:
                    hash2 = (53 * ((37 * hash2) + 6)) + getChangeToWorld().hashCode();
                    break;
                case 7:
                    hash2 = (53 * ((37 * hash2) + 7)) + getNameColor().getNumber();
                    break;
                case 8:
                    hash2 = (53 * ((37 * hash2) + 8)) + getLightColor().getNumber();
                    break;
                case 9:
                    hash2 = (53 * ((37 * hash2) + 9)) + getChangePetName().hashCode();
                    break;
                case 10:
                    hash2 = (53 * ((37 * hash2) + 10)) + getPetNameColor().getNumber();
                    break;
                case 11:
                    hash2 = (53 * ((37 * hash2) + 11)) + getItemId();
                    break;
                case 12:
                    hash2 = (53 * ((37 * hash2) + 12)) + getPetId();
                    break;
                case 13:
                    hash2 = (53 * ((37 * hash2) + 13)) + getOutfitId();
                    break;
                case 14:
                    hash2 = (53 * ((37 * hash2) + 14)) + getMountId();
                    break;
                case 15:
                    hash2 = (53 * ((37 * hash2) + 15)) + getHouseId();
                    break;
                case 16:
                    hash2 = (53 * ((37 * hash2) + 16)) + getAddonId();
                    break;
                case 17:
                    hash2 = (53 * ((37 * hash2) + 17)) + getAuraId();
                    break;
            }
            int hash3 = (29 * hash2) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        /**
         * The mutable mirror of SaleEffect, with the same presence bit and oneof slot plus
         * optional nested field builders for the three message members. Each setter or merge for a
         * member makes that member current and replaces whatever was there.
         */
        public static final class SaleEffectBuilder extends GeneratedMessageV3.Builder<SaleEffectBuilder> implements MessageOrBuilder {
            private int bitField0_;
            private int saleTypeCase_ = 0;
            private Object saleType_;
            private int discountCoinsPercent_;
            /**
             * When non-null, a nested builder owns its member's value, and buildPartial asks it
             * for a freshly built message instead of reading saleType_.
             */
            private SingleFieldBuilderV3<PremiumDiscount, PremiumDiscount.PremiumDiscountBuilder, MessageOrBuilder> premiumDiscountBuilder_;
            private SingleFieldBuilderV3<PremiumGrant, PremiumGrant.PremiumGrantBuilder, MessageOrBuilder> changeNameBuilder_;
            private SingleFieldBuilderV3<PremiumGrant, PremiumGrant.PremiumGrantBuilder, MessageOrBuilder> changePetNameBuilder_;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SaleProto.saleEffectAccessorTable.ensureFieldAccessorsInitialized(SaleEffect.class, SaleEffectBuilder.class);
            }

            private SaleEffectBuilder() {
                maybeForceBuilderInitialization();
            }

            private SaleEffectBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public SaleEffectBuilder clear() {
                // -65537 is the complement of 0x10000, so only field 1's presence bit is cleared;
                // the oneof is reset to no member.
                super.clear();
                this.discountCoinsPercent_ = 0;
                this.bitField0_ &= -65537;
                this.saleTypeCase_ = 0;
                this.saleType_ = null;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SaleProto.saleEffectDescriptor;
            }

            @Override
            public SaleEffect getDefaultInstanceForType() {
                return SaleEffect.getDefaultInstance();
            }

            @Override
            public SaleEffect build() {
                SaleEffect result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public SaleEffect buildPartial() {
                SaleEffect result = new SaleEffect(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (this.saleTypeCase_ == 2) {
                    if (this.premiumDiscountBuilder_ == null) {
                        result.saleType_ = this.saleType_;
                    } else {
                        result.saleType_ = this.premiumDiscountBuilder_.build();
                    }
                }
                if (this.saleTypeCase_ == 3) {
                    result.saleType_ = this.saleType_;
                }
                if (this.saleTypeCase_ == 4) {
                    result.saleType_ = this.saleType_;
                }
                if (this.saleTypeCase_ == 5) {
                    if (this.changeNameBuilder_ == null) {
                        result.saleType_ = this.saleType_;
                    } else {
                        result.saleType_ = this.changeNameBuilder_.build();
                    }
                }
                if (this.saleTypeCase_ == 6) {
                    result.saleType_ = this.saleType_;
                }
                if (this.saleTypeCase_ == 7) {
                    result.saleType_ = this.saleType_;
                }
                if (this.saleTypeCase_ == 8) {
                    result.saleType_ = this.saleType_;
                }
                if (this.saleTypeCase_ == 9) {
                    if (this.changePetNameBuilder_ == null) {
                        result.saleType_ = this.saleType_;
                    } else {
                        result.saleType_ = this.changePetNameBuilder_.build();
                    }
                }
                if (this.saleTypeCase_ == 10) {
                    result.saleType_ = this.saleType_;
                }
                if (this.saleTypeCase_ == 11) {
                    result.saleType_ = this.saleType_;
                }
                if (this.saleTypeCase_ == 12) {
                    result.saleType_ = this.saleType_;
                }
                if (this.saleTypeCase_ == 13) {
                    result.saleType_ = this.saleType_;
                }
                if (this.saleTypeCase_ == 14) {
                    result.saleType_ = this.saleType_;
                }
                if (this.saleTypeCase_ == 15) {
                    result.saleType_ = this.saleType_;
                }
                if (this.saleTypeCase_ == 16) {
                    result.saleType_ = this.saleType_;
                }
                if (this.saleTypeCase_ == 17) {
                    result.saleType_ = this.saleType_;
                }
                if ((from_bitField0_ & 0x10000) != 0) {
                    result.discountCoinsPercent_ = this.discountCoinsPercent_;
                    to_bitField0_ |= 65536;
                }
                result.bitField0_ = to_bitField0_;
                result.saleTypeCase_ = this.saleTypeCase_;
                onBuilt();
                return result;
            }

            @Override
            public SaleEffectBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SaleEffect parsedMessage = null;
                try {
                    parsedMessage = SaleEffect.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SaleEffect) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeSaleEffect(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Sets bit 0x10000, so even a value of 0 counts as present and is written.
             */
            public SaleEffectBuilder setDiscountCoinsPercent(int value) {
                this.bitField0_ |= 65536;
                this.discountCoinsPercent_ = value;
                onChanged();
                return this;
            }

            /**
             * When member 2 already holds a non-default PremiumDiscount and there is no nested
             * builder, the fields present in value are merged over it through a new builder;
             * otherwise value becomes the member outright. Either way member 2 becomes current.
             */
            public SaleEffectBuilder mergePremiumDiscount(PremiumDiscount value) {
                if (this.premiumDiscountBuilder_ == null) {
                    if (this.saleTypeCase_ == 2 && this.saleType_ != PremiumDiscount.getDefaultInstance()) {
                        this.saleType_ = PremiumDiscount.newBuilderFrom((PremiumDiscount) this.saleType_).mergePremiumDiscount(value).buildPartial();
                    } else {
                        this.saleType_ = value;
                    }
                    onChanged();
                } else {
                    if (this.saleTypeCase_ == 2) {
                        this.premiumDiscountBuilder_.mergeFrom(value);
                    }
                    this.premiumDiscountBuilder_.setMessage(value);
                }
                this.saleTypeCase_ = 2;
                return this;
            }

            /**
             * Throws NullPointerException for null and stores only the enum's number, boxed, in
             * the same form the parser uses.
             */
            public SaleEffectBuilder setBoost(BoostProto.BoostType value) {
                value.getClass();
                this.saleTypeCase_ = 3;
                this.saleType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Replaces any current member; a value of 0 still makes member 4 current.
             */
            public SaleEffectBuilder setMapEventId(int value) {
                this.saleTypeCase_ = 4;
                this.saleType_ = value;
                onChanged();
                return this;
            }

            /**
             * Works like mergePremiumDiscount, but for member 5. A PremiumGrant stored under
             * member 9 is not merged, because the check requires case 5.
             */
            public SaleEffectBuilder mergeChangeName(PremiumGrant value) {
                if (this.changeNameBuilder_ == null) {
                    if (this.saleTypeCase_ == 5 && this.saleType_ != PremiumGrant.getDefaultInstance()) {
                        this.saleType_ = PremiumGrant.newBuilderFrom((PremiumGrant) this.saleType_).mergePremiumGrant(value).buildPartial();
                    } else {
                        this.saleType_ = value;
                    }
                    onChanged();
                } else {
                    if (this.saleTypeCase_ == 5) {
                        this.changeNameBuilder_.mergeFrom(value);
                    }
                    this.changeNameBuilder_.setMessage(value);
                }
                this.saleTypeCase_ = 5;
                return this;
            }

            /**
             * Like setBoost, this and setLightColor store only the enum's number, here for member
             * 7 and member 8 respectively.
             */
            public SaleEffectBuilder setNameColor(OutfitProto.ColorSet.Color2 value) {
                value.getClass();
                this.saleTypeCase_ = 7;
                this.saleType_ = value.getNumber();
                onChanged();
                return this;
            }

            public SaleEffectBuilder setLightColor(LightProto.Light.Color2 value) {
                value.getClass();
                this.saleTypeCase_ = 8;
                this.saleType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Works like mergeChangeName, but keyed to member 9 and its own nested builder.
             */
            public SaleEffectBuilder mergeChangePetName(PremiumGrant value) {
                if (this.changePetNameBuilder_ == null) {
                    if (this.saleTypeCase_ == 9 && this.saleType_ != PremiumGrant.getDefaultInstance()) {
                        this.saleType_ = PremiumGrant.newBuilderFrom((PremiumGrant) this.saleType_).mergePremiumGrant(value).buildPartial();
                    } else {
                        this.saleType_ = value;
                    }
                    onChanged();
                } else {
                    if (this.saleTypeCase_ == 9) {
                        this.changePetNameBuilder_.mergeFrom(value);
                    }
                    this.changePetNameBuilder_.setMessage(value);
                }
                this.saleTypeCase_ = 9;
                return this;
            }

            public SaleEffectBuilder setPetNameColor(OutfitProto.ColorSet.Color2 value) {
                value.getClass();
                this.saleTypeCase_ = 10;
                this.saleType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Each int setter from here on makes its own member current and boxes the value, so
             * calling setItemId(5) after setMountId(7) leaves only item 5.
             */
            public SaleEffectBuilder setItemId(int value) {
                this.saleTypeCase_ = 11;
                this.saleType_ = value;
                onChanged();
                return this;
            }

            public SaleEffectBuilder setPetId(int value) {
                this.saleTypeCase_ = 12;
                this.saleType_ = value;
                onChanged();
                return this;
            }

            public SaleEffectBuilder setOutfitId(int value) {
                this.saleTypeCase_ = 13;
                this.saleType_ = value;
                onChanged();
                return this;
            }

            public SaleEffectBuilder setMountId(int value) {
                this.saleTypeCase_ = 14;
                this.saleType_ = value;
                onChanged();
                return this;
            }

            public SaleEffectBuilder setHouseId(int value) {
                this.saleTypeCase_ = 15;
                this.saleType_ = value;
                onChanged();
                return this;
            }

            public SaleEffectBuilder setAddonId(int value) {
                this.saleTypeCase_ = 16;
                this.saleType_ = value;
                onChanged();
                return this;
            }

            public SaleEffectBuilder setAuraId(int value) {
                this.saleTypeCase_ = 17;
                this.saleType_ = value;
                onChanged();
                return this;
            }

            @Override
            public SaleEffectBuilder clone() {
                return super.clone();
            }

            @Override
            public SaleEffectBuilder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof SaleEffect) {
                    return mergeSaleEffect((SaleEffect) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * The default instance is skipped by identity, and field 1 is copied only when other
             * has it. Message members merge into a current member of the same number, while enum
             * and int members replace. Member 6 copies the held object as it is, String or
             * ByteString, with no decoding. A source with no member set leaves this builder's
             * oneof alone.
             */
            public SaleEffectBuilder mergeSaleEffect(SaleEffect other) {
                if (other == SaleEffect.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDiscountCoinsPercent()) {
                    setDiscountCoinsPercent(other.getDiscountCoinsPercent());
                }
                switch (other.getSaleTypeCase()) {
                    case PREMIUM_DISCOUNT:
                        mergePremiumDiscount(other.getPremiumDiscount());
                        break;
                    case BOOST:
                        setBoost(other.getBoost());
                        break;
                    case MAP_EVENT_ID:
                        setMapEventId(other.getMapEventId());
                        break;
                    case CHANGE_NAME:
                        mergeChangeName(other.getChangeName());
                        break;
                    case CHANGE_TO_WORLD:
                        this.saleTypeCase_ = 6;
                        this.saleType_ = other.saleType_;
                        onChanged();
                        break;
                    case NAME_COLOR:
                        setNameColor(other.getNameColor());
                        break;
                    case LIGHT_COLOR:
                        setLightColor(other.getLightColor());
                        break;
                    case CHANGE_PET_NAME:
                        mergeChangePetName(other.getChangePetName());
                        break;
                    case PET_NAME_COLOR:
                        setPetNameColor(other.getPetNameColor());
                        break;
                    case ITEM_ID:
                        setItemId(other.getItemId());
                        break;
                    case PET_ID:
                        setPetId(other.getPetId());
                        break;
                    case OUTFIT_ID:
                        setOutfitId(other.getOutfitId());
                        break;
                    case MOUNT_ID:
                        setMountId(other.getMountId());
                        break;
                    case HOUSE_ID:
                        setHouseId(other.getHouseId());
                        break;
                    case ADDON_ID:
                        setAddonId(other.getAddonId());
                        break;
                    case AURA_ID:
                        setAuraId(other.getAuraId());
                        break;
                }
                // Unknown fields from other are added to this builder's own rather than replacing
                // them.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * This override and the four after it only narrow the return type for chaining; the
             * behavior is the base class's.
             */
            @Override
            public final SaleEffectBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final SaleEffectBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public SaleEffectBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public SaleEffectBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public SaleEffectBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
        }
    }
}
