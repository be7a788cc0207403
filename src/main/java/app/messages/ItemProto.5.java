package app.messages;

import app.action.DialogueTextProto;
import app.cache.proto.EffectsProto;
import app.common3.LightProto;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemProto {

    /**
     * The descriptors and accessor tables are looked up by position in the file descriptor, so
     * their order must follow the message order in the schema.
     */
    private static final Descriptors.Descriptor firstDescriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable emptyMessageAccessorTable;
    private static final Descriptors.Descriptor dailyRewardDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable1;
    private static final Descriptors.Descriptor combatDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable2;
    private static final Descriptors.Descriptor countsDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable descriptor;
    private static final Descriptors.Descriptor foodDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable3;
    private static final Descriptors.Descriptor actionDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable4;
    private static final Descriptors.Descriptor cardDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable cardFieldAccessors;
    private static final Descriptors.Descriptor actionDescriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable actionAccessorTable;
    private static final Descriptors.Descriptor eighthMessageType;
    private static final GeneratedMessageV3.FieldAccessorTable modeFieldTable;

    public static final class ItemStats extends GeneratedMessageV3
            implements MessageOrBuilder {
        private static final ItemStats defaultInstance = new ItemStats();
        @Deprecated
        public static final Parser<ItemStats> PARSER = new com.google.protobuf.AbstractParser<ItemStats>() {
            @Override
            public ItemStats parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemStats(input, extensionRegistry);
            }
        };

        public static final class Effect extends GeneratedMessageV3
                implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final Effect defaultInstance = new Effect();
            @Deprecated
            public static final Parser<Effect> PARSER = new com.google.protobuf.AbstractParser<Effect>() {
                @Override
                public Effect parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Effect(input, extensionRegistry);
                }
            };
            private int bitField0;
            private int typeCode;
            private int value;
            private byte memoizedIsInitialized = -1;

            private Effect(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Effect() {
                typeCode = 0;
            }

            public static Effect getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ItemProto.countsDescriptor;
            }

            public static EffectBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            @Override
            public Effect getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * Numbers unknown to the enum read back as UNKNOWN, never as null.
             */
            public EffectsProto.Effect.Type getType() {
                EffectsProto.Effect.Type result = EffectsProto.Effect.Type.forNumberLegacy(typeCode);
                return result == null ? EffectsProto.Effect.Type.UNKNOWN : result;
            }

            public int getValue() {
                return value;
            }

            public boolean hasType() {
                return (bitField0 & 1) != 0;
            }

            public boolean hasValue() {
                return (bitField0 & 2) != 0;
            }

            @Override
            public EffectBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected EffectBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new EffectBuilder(parent);
            }

            /**
             * The shared default instance yields a fresh empty builder, and any other instance is
             * copied into a new builder.
             */
            @Override
            public EffectBuilder toBuilder() {
                return this == defaultInstance ? new EffectBuilder() : new EffectBuilder().mergeFromEffect(this);
            }

            /**
             * Presence is compared before value, so an unset field and a field explicitly set to
             * its default are not equal. Unknown fields take part in the comparison too.
             */
            @Override
            public boolean equals(final Object obj) {
                if(obj == this) {
                    return true;
                }
                if(!(obj instanceof Effect)) {
                    return super.equals(obj);
                }
                Effect other = (Effect) obj;
                if(hasType() != other.hasType()) {
                    return false;
                }
                if(hasType() && typeCode != other.typeCode) {
                    return false;
                }
                if(hasValue() != other.hasValue()) {
                    return false;
                }
                if(hasValue() && getValue() != other.getValue()) {
                    return false;
                }
                if(!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public Parser<Effect> getParserForType() {
                return PARSER;
            }

            /**
             * The size is cached in memoizedSize, where -1 means not yet computed. This is valid
             * because the message is immutable after it is built.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                // Only fields whose has-bit is set are counted, matching writeTo, so an explicitly
                // set zero still takes space on the wire.
                if ((bitField0 & 1) != 0) {
                    size += CodedOutputStream
                            .computeEnumSize(1, typeCode);
                }
                if ((bitField0 & 2) != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(2, value);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            /**
             * A value of 0 means the hash is not computed yet. In the rare case the real hash is
             * 0, it is simply recomputed on every call.
             */
            @Override
            public int hashCode() {
                if(memoizedHashCode != 0){
                    return memoizedHashCode;
                }

                // Each present field mixes in its field number and then its value, so two messages
                // with the same numbers in different fields hash differently.
                int hash = 779 + getDescriptor().hashCode();
                if (hasType()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + typeCode;
                }
                if(hasValue()){
                    hash = (hash * 37) + 2;
                    hash = (53 * hash) + getValue();
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            /**
             * Effect has no required fields, so the answer is always true. It is cached in
             * memoizedIsInitialized, where -1 means not yet checked.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if(isInitialized == 1){
                    return true;
                }
                if(isInitialized == 0){
                    return false;
                }

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.descriptor
                        .ensureFieldAccessorsInitialized(Effect.class, EffectBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
                return new Effect();
            }

            /**
             * The field order here must match getSerializedSize, and only set fields are written.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if((bitField0 & 1) != 0){
                    output.writeEnum(1, typeCode);
                }
                if((bitField0 & 2) != 0){
                    output.writeInt32(2, value);
                }
                unknownFields.writeTo(output);
            }

            private Effect(CodedInputStream input,
                           ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Delegates to the no-argument constructor first so fields start at their defaults
                // before any tag is read.
                this();
                // This dereference throws at once when the registry is null.
                extensionRegistry.getClass();
                UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
                boolean shouldBreakLoop = false;
                try {
                    while (!shouldBreakLoop) {
                        int inputTag = input.readTag();
                        switch (inputTag) {
                            case 0:
                                shouldBreakLoop = true;
                                break;

                            // Tag 8 is field 1 with varint wire type, the type enum.
                            case 8: {
                                int numEnum = input.readEnum();
                                // Unrecognised enum numbers are kept as unknown fields.
                                if (EffectsProto.Effect.Type.forNumberLegacy(numEnum) == null) {
                                    builder.mergeVarintField(1, numEnum);
                                    break;
                                }

                                bitField0 |= 1;
                                typeCode = numEnum;
                                break;
                            }

                            // Tag 16 is field 2 with varint wire type, the int32 value. A repeated
                            // occurrence overwrites the earlier one, so the last value on the wire
                            // wins.
                            case 16: {
                                bitField0 |= 2;
                                value = input.readInt32();
                                continue;
                            }

                            // Any other tag is kept as an unknown field. A false return from
                            // parseUnknownField means an end-group tag was reached, which also
                            // ends this message.
                            default:
                                if (parseUnknownField(input, builder, extensionRegistry, inputTag)) {
                                    break;
                                }
                                shouldBreakLoop = true;
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException exception) {
                    throw exception.setUnfinishedMessage(this);

                } catch (IOException exception) {
                    throw new InvalidProtocolBufferException(exception).setUnfinishedMessage(this);
                } finally {
                    unknownFields = builder.build();
                    makeExtensionsImmutable();
                }
            }

            public static final class EffectBuilder
                    extends GeneratedMessageV3.Builder<EffectBuilder>
                    implements MessageOrBuilder {
                private int bitField0;

                private int typeCode;
                private int value;

                private EffectBuilder() {
                    typeCode = 0;

                    maybeForceBuilderInitialization();
                }

                private EffectBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    typeCode = 0;

                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // Effect has no nested message fields, so there are no field builders to create.
                    if (Effect.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return ItemProto.descriptor
                            .ensureFieldAccessorsInitialized(Effect.class, EffectBuilder.class);
                }

                @Override
                public EffectBuilder l(Descriptors.FieldDescriptor field, Object value) {
                    return super.l(field, value);
                }

                @Override
                public Effect build() {
                    Effect result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder
                                .newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * The type number is always copied, but the has-bit is carried over only when it
                 * was set. An unset type therefore keeps number 0 and reads as absent.
                 */
                @Override
                public Effect buildPartial() {
                    // Bit 1 is the type field and bit 2 is the value field, in both the builder
                    // and the message.
                    Effect result = new Effect(this);
                    int fromBitField0 = bitField0;
                    int toBitField0 = 0;
                    if ((fromBitField0 & 1) != 0) {
                        toBitField0 |= 1;
                    }
                    result.typeCode = typeCode;
                    if ((fromBitField0 & 2) != 0) {
                        result.value = value;
                        toBitField0 |= 2;
                    }
                    result.bitField0 = toBitField0;
                    onBuilt();
                    return result;
                }

                /**
                 * Each value goes back to its default and its has-bit is cleared, so the message
                 * built next reports both fields as absent.
                 */
                @Override
                public EffectBuilder clear() {
                    super.clear();
                    typeCode = 0;
                    bitField0 = bitField0 & ~1;
                    value = 0;
                    bitField0 = bitField0 & ~2;
                    return this;
                }

                @Override
                public EffectBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public EffectBuilder clone() {
                    return super.clone();
                }

                @Override
                public Effect getDefaultInstanceForType() {
                    return Effect.getDefaultInstance();
                }

                /**
                 * Set fields of the other message replace this builder's values, and unknown
                 * fields are merged. Merging the shared default instance is skipped because it
                 * carries nothing.
                 */
                public EffectBuilder mergeFromEffect(Effect other) {
                    if (other == Effect.getDefaultInstance()) {
                        return this;
                    }

                    if(other.hasType()){
                        setType(other.getType());
                    }
                    if(other.hasValue()){
                        setValue(other.getValue());
                    }

                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * If parsing fails partway, whatever was decoded is still merged in before the
                 * error is rethrown, so the builder may hold a partial result.
                 */
                @Override
                public EffectBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Effect parsedMessage = null;
                    try {
                        parsedMessage = Effect.PARSER.parsePartialFrom(input, extensionRegistry);

                    } catch (InvalidProtocolBufferException exception) {
                        parsedMessage = (Effect) exception.getUnfinishedMessage();
                        throw exception.unwrapIOException();

                    } finally {
                        if (parsedMessage != null) {
                            mergeFromEffect(parsedMessage);
                        }

                    }

                    return this;
                }

                @Override
                public EffectBuilder mergeFrom(Message other) {
                    if (other instanceof Effect) {
                        return mergeFromEffect((Effect) other);
                    }

                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public final EffectBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public EffectBuilder a(Descriptors.FieldDescriptor field, Object value) {
                    return super.a(field, value);
                }

                /**
                 * Only the enum's number is stored. A null argument is rejected, so an unset type
                 * can only come from clear() or from never calling the setter.
                 */
                public EffectBuilder setType(EffectsProto.Effect.Type value) {
                    if (value != null) {
                        bitField0 |= 1;
                        typeCode = value.getNumber();
                        onChanged();

                    } else {
                        throw new NullPointerException();
                    }
                    return this;
                }

                @Override
                public final EffectBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                public EffectBuilder setValue(int value) {
                    bitField0 |= 2;
                    this.value = value;
                    onChanged();
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ItemProto.countsDescriptor;
                }
            }
        }

        public static final class ItemStatsBuilder extends GeneratedMessageV3.Builder<ItemStatsBuilder> implements MessageOrBuilder {
            private int bitField0;

            private int attack;
            private int defense;
            private int speed;
            private List<ItemStats.Effect> effects;
            private RepeatedFieldBuilderV3<ItemStats.Effect, ItemStats.Effect.EffectBuilder, MessageOrBuilder> effectsFieldBuilder;
            private int crit;
            private int mana;
            private int luck;
            private int range;

            private ItemStatsBuilder() {
                effects = Collections.emptyList();

                maybeForceBuilderInitialization();
            }

            private ItemStatsBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                effects = Collections.emptyList();

                maybeForceBuilderInitialization();
            }

            /**
             * Copy-on-write: the list may be shared with a built message or another message. It is
             * copied into an ArrayList before the first change, and bit 8 records that the copy
             * has been made.
             */
            private void ensureEffectsIsMutable() {
                if ((bitField0 & 8) == 0) {
                    effects = new ArrayList<>(effects);
                    bitField0 |= 8;
                }
            }

            /**
             * The field builder is created lazily. It takes over the current list and whether that
             * list is already a mutable copy. Setting effects to null afterwards makes the field
             * builder the only holder of the list.
             */
            private RepeatedFieldBuilderV3<ItemStats.Effect, ItemStats.Effect.EffectBuilder, MessageOrBuilder> getEffectsFieldBuilder() {
                if (effectsFieldBuilder == null) {
                    effectsFieldBuilder = new RepeatedFieldBuilderV3<>(effects, (bitField0 & 8) != 0, getParentForChildren(), isClean());
                    effects = null;
                }

                return effectsFieldBuilder;
            }

            private void maybeForceBuilderInitialization() {
                if (ItemStats.alwaysUseFieldBuilders) {
                    getEffectsFieldBuilder();
                }
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.accessorTable2
                        .ensureFieldAccessorsInitialized(ItemProto.ItemStats.class, ItemProto.ItemStats.ItemStatsBuilder.class);
            }

            @Override
            public ItemStatsBuilder l(Descriptors.FieldDescriptor field, Object value) {
                return super.l(field, value);
            }

            @Override
            public ItemStats build() {
                ItemStats result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ItemStats buildPartial() {
                ItemStats result = new ItemStats(this);
                int n = 0;
                int from_bitField0_ = bitField0;

                if ((from_bitField0_ & 1) != 0) {
                    result.attack = attack;
                    n |= 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    result.defense = defense;
                    n |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    result.speed = speed;
                    n |= 4;
                }
                // The effects list lives in one of two places: the plain list while no field
                // builder exists, or the field builder once one has been created. Only the active
                // one is read here.
                RepeatedFieldBuilderV3<ItemStats.Effect, ItemStats.Effect.EffectBuilder, MessageOrBuilder> repeatedFieldBuilder = effectsFieldBuilder;
                if(repeatedFieldBuilder == null) {
                    // Bit 8 in the builder means the list is a private mutable copy. The list is
                    // frozen and the bit dropped, so any later edit copies it again instead of
                    // changing the list now shared with the built message.
                    if ((bitField0 & 8) != 0) {
                        effects = Collections.unmodifiableList(effects);
                        bitField0 &= ~8;
                    }
                    result.effects = effects;
                } else {
                    result.effects = repeatedFieldBuilder.build();
                }
                // The builder's bit layout differs from the message's. The builder spends bit 8 on
                // list mutability, so crit, mana, luck and range sit one bit higher in the
                // builder. For example, builder bit 16 (crit) becomes message bit 8, and builder
                // bit 128 (range) becomes message bit 64.
                if((from_bitField0_ & 16) != 0){
                    result.crit = crit;
                    n |= 8;
                }
                if((from_bitField0_ & 32) != 0){
                    result.mana = mana;
                    n |= 16;
                }
                if((from_bitField0_ & 64) != 0){
                    result.luck = luck;
                    n |= 32;
                }
                if((from_bitField0_ & 128) != 0){
                    result.range = range;
                    n |= 64;
                }

                result.bitField0 = n;
                onBuilt();
                return result;
            }

            /**
             * Resetting the effects list takes one of two paths. Without a field builder it goes
             * back to the shared empty list and clears the mutability bit; with one, the field
             * builder's own contents are cleared.
             */
            @Override
            public ItemStatsBuilder clear() {
                super.clear();
                attack = 0;
                bitField0 &= ~1;
                defense = 0;
                bitField0 &= ~2;
                speed = 0;
                bitField0 &= ~4;
                RepeatedFieldBuilderV3<ItemStats.Effect, ItemStats.Effect.EffectBuilder, MessageOrBuilder> repeatedFieldBuilder = effectsFieldBuilder;
                if(repeatedFieldBuilder == null){
                    effects = Collections.emptyList();
                    bitField0 &= ~8;
                } else {
                    repeatedFieldBuilder.clear();
                }
                crit = 0;
                bitField0 &= ~16;
                mana = 0;
                bitField0 &= ~32;
                luck = 0;
                bitField0 &= ~64;
                range = 0;
                bitField0 &= ~128;
                return this;
            }

            @Override
            public ItemStatsBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public ItemStatsBuilder clone() {
                return super.clone();
            }

            @Override
            public ItemStats getDefaultInstanceForType() {
                return ItemStats.getDefaultInstance();
            }

            public ItemStatsBuilder mergeFromStats(ItemStats other) {
                if (other == ItemProto.ItemStats.getDefaultInstance()) {
                    return this;
                }
                // Each field is copied only when the other message has it set, so unset fields
                // never overwrite values already in this builder.
                if (other.hasOffset()) {
                    setAttack(other.getOffset());
                }
                if(other.hasTotal()) {
                    setDefense(other.getTotal());
                }
                if (other.hasMaxPage()) {
                    setSpeed(other.getMaxPage());
                }
                RepeatedFieldBuilderV3<ItemStats.Effect, ItemStats.Effect.EffectBuilder, MessageOrBuilder> repeatedFieldBuilder = effectsFieldBuilder;
                // When this builder has no effects yet, the other message's immutable list is
                // shared rather than copied, and bit 8 is cleared so the next edit triggers a
                // copy. Otherwise the entries are appended after the existing ones. Duplicates are
                // kept.
                if(repeatedFieldBuilder == null){
                    if (!other.effects.isEmpty()) {
                        if (effects.isEmpty()) {
                            effects = other.effects;
                            bitField0 &= ~8;
                        } else {
                            ensureEffectsIsMutable();
                            effects.addAll(other.effects);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.effects.isEmpty()) {
                        // An empty field builder is thrown away so the other list can be shared
                        // cheaply. It is created again only when alwaysUseFieldBuilders asks for
                        // field builders to exist at all times.
                        if (repeatedFieldBuilder.isEmpty()) {
                            repeatedFieldBuilder.dispose();
                            effectsFieldBuilder = null;
                            effects = other.effects;
                            bitField0 &= ~8;
                            repeatedFieldBuilder = ItemStats.alwaysUseFieldBuilders ? getEffectsFieldBuilder() : null;
                            effectsFieldBuilder = repeatedFieldBuilder;
                        } else {
                            repeatedFieldBuilder.addAllMessages(other.effects);
                        }
                    }
                }
                if (other.hasLimit()) {
                    setCrit(other.getLimit());
                }
                if (other.hasMinPage()) {
                    setMana(other.getMinPage());
                }
                if (other.hasCursor()) {
                    setLuck(other.getCursor());
                }
                if (other.hasRevision()) {
                    setRange(other.getRevision());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * As with Effect, a parse error still merges the partially decoded message before the
             * IOException is rethrown.
             */
            @Override
            public ItemStatsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemStats parsedMessage = null;
                try {
                    parsedMessage = ItemProto.ItemStats.PARSER.parsePartialFrom(input, extensionRegistry);

                } catch (InvalidProtocolBufferException exception) {
                    parsedMessage = (ItemStats) exception.getUnfinishedMessage();
                    throw exception.unwrapIOException();

                } finally {
                    if (parsedMessage != null) {
                        mergeFromStats(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public ItemStatsBuilder mergeFrom(Message other) {
                if (other instanceof ItemStats) {
                    return mergeFromStats((ItemStats) other);
                }

                super.mergeFrom(other);
                return this;
            }

            @Override
            public final ItemStatsBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public ItemStatsBuilder setRange(int value) {
                bitField0 |= 128;
                range = value;
                onChanged();
                return this;
            }

            public ItemStatsBuilder setDefense(int value) {
                bitField0 |= 2;
                defense = value;
                onChanged();
                return this;
            }

            public ItemStatsBuilder setAttack(int value) {
                bitField0 |= 1;
                attack = value;
                onChanged();
                return this;
            }

            public ItemStatsBuilder setCrit(int value) {
                bitField0 |= 16;
                crit = value;
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemProto.combatDescriptor;
            }

            @Override
            public ItemStatsBuilder a(Descriptors.FieldDescriptor field, Object value) {
                return super.a(field, value);
            }

            public ItemStatsBuilder setSpeed(int value) {
                bitField0 |= 4;
                speed = value;
                onChanged();
                return this;
            }

            public ItemStatsBuilder setMana(int value) {
                bitField0 |= 32;
                mana = value;
                onChanged();
                return this;
            }

            public ItemStatsBuilder setLuck(int value) {
                bitField0 |= 64;
                luck = value;
                onChanged();
                return this;
            }

            @Override
            public final ItemStatsBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }

        private int attack;
        private int defense;
        private int speed;
        private List<Effect> effects;
        private int crit;
        private int mana;
        private int luck;
        private int range;
        private int bitField0;
        private byte memoizedIsInitialized = -1;
    }

    public static final class Item
        extends GeneratedMessageV3
        implements MessageOrBuilder {

        /**
         * Identifies which member of the oneof is set. The constants carry the protobuf field
         * numbers, and 0 means none is set.
         */
        public enum TypeCase implements Internal.EnumLite {
            EQUIPMENT(6),
            FOOD(7),
            OTHER(8),
            TELEPORT(10),
            ACTION(14),
            CARD(15),
            TYPE_NOT_SET(0);

            private final int value;

            TypeCase(int value) {
                this.value = value;
            }

            /**
             * Returns null for numbers that belong to no case, which callers must check.
             */
            public static TypeCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return TYPE_NOT_SET;
                    case 6:
                        return EQUIPMENT;
                    case 7:
                        return FOOD;
                    case 8:
                        return OTHER;
                    case 10:
                        return TELEPORT;
                    case 14:
                        return ACTION;
                    case 15:
                        return CARD;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return value;
            }
        }

        private static final long serialVersionUID = 0L;
        private static final Item defaultInstance = new Item();
        @Deprecated
        public static final Parser<Item> PARSER = new com.google.protobuf.AbstractParser<Item>() {
            @Override
            public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemProto.Item(input, extensionRegistry);
            }
        };
        /**
         * Holds the field number of the oneof member in oneofValue, or 0 when no member is set.
         */
        private int oneofCase_ = 0;
        private Object oneofValue;
        private int bitField0;
        private int id_;
        private DialogueTextProto.DialogueText name_;
        private DialogueTextProto.DialogueText owner_;
        private int amount_;
        private boolean flag_;
        private boolean active_;
        private int price_;
        private LightProto.Light icon_;
        private int category;
        /**
         * Declared volatile so a value stored here by one thread is seen by others reading the
         * same instance.
         */
        private volatile Object description_;
        private int count_;
        private Stats stats_;
        private DialogueTextProto.DialogueText effect_;
        private byte memoizedIsInitialized = -1;

        public static Item.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Item getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.firstDescriptor;
        }

        public static Parser<Item> parser() {
            return PARSER;
        }

        /**
         * The has-methods test individual bits of bitField0, one bit per optional field.
         */
        public boolean hasRarity() {
            return (bitField0 & 8192) != 0;
        }

        public boolean hasLevel() {
            return (bitField0 & 16) != 0;
        }

        public boolean hasDescription() {
            return (bitField0 & 32768) != 0;
        }

        /**
         * Teleport presence comes from the oneof case and not from bitField0, because oneof
         * members track presence through oneofCase_.
         */
        public boolean hasTeleport() {
            return oneofCase_ == 10;
        }

        @Override
        public Item.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Item.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Item.Builder(builderParent);
        }

        /**
         * The shared default instance yields a fresh empty builder, so it is never merged into
         * itself.
         */
        @Override
        public Item.Builder toBuilder() {
            return this == defaultInstance ? new Item.Builder() : new Item.Builder().mergeFromItem(this);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * The oneof getters check the case number before casting. When another member is set, or
         * none, they return the default instance and never null.
         */
        public Action getAction() {
            if (oneofCase_ == 14) {
                return (Action) oneofValue;
            }
            return Action.getDefaultInstance();
        }

        public boolean getFlag() {
            return flag_;
        }

        public Card getCard() {
            if (oneofCase_ == 15) {
                return (Card) oneofValue;
            }
            return Card.getDefaultInstance();
        }

        /**
         * Unset message fields are stored as null and read back as the default instance.
         */
        public Stats getStats() {
            Stats stats = stats_;
            return stats == null ? Stats.getDefaultInstance() : stats;
        }

        @Override
        public Item getDefaultInstanceForType() {
            return defaultInstance;
        }

        public DialogueTextProto.DialogueText getName() {
            DialogueTextProto.DialogueText name = name_;
            return name == null ? DialogueTextProto.DialogueText.getDefaultInstance() : name;
        }

        public EquipmentDetail getEquipment() {
            if (oneofCase_ == 6) {
                return (EquipmentDetail) oneofValue;
            }
            return EquipmentDetail.getDefaultInstance();
        }

        public int getAmount() {
            return amount_;
        }

        public DialogueTextProto.DialogueText getOwner() {
            DialogueTextProto.DialogueText owner = owner_;
            return owner == null ? DialogueTextProto.DialogueText.getDefaultInstance() : owner;
        }

        public Bounds getFood() {
            if (oneofCase_ == 7) {
                return (Bounds) oneofValue;
            }
            return Bounds.getDefaultInstance();
        }

        public int getPrice() {
            return price_;
        }

        public boolean getActive() {
            return active_;
        }

        public LightProto.Light getIcon() {
            LightProto.Light icon = icon_;
            return icon == null ? LightProto.Light.getDefaultInstance() : icon;
        }

        public int getCategory() {
            return category;
        }
    }
}
