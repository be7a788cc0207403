package app.messages;

import app.action.DialogueTextProto;
import app.cache.proto.EffectsProto;
import app.common3.AmbientProto;
import app.common3.CharacterClasses;
import app.common3.LightProto;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import items.ItemsProto;

import java.io.IOException;

// Protobuf file descriptor with the field accessor tables of its messages, and the CardDetail message with its Builder.
public final class ItemProto {
    private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[]{EffectsProto.getDescriptor(), ItemsProto.getDescriptor(), AmbientProto.getDescriptor(), LightProto.getDescriptor(), CharacterClasses.getDescriptor(), DialogueTextProto.getDescriptor()});
    private static final Descriptors.Descriptor firstDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable emptyMessageAccessorTable = new GeneratedMessageV3.FieldAccessorTable(firstDescriptor, new String[]{"", "Name", "Description", "MaxStack", "SellingGold", "Equipment", "Food", "Other", "Teleport", "Action", "Card", "DailyReward", "Light", "Rarity", "FastpassKakeleCoins", "SoundName", "AllowUnboundItemForFastpassPurchase", "FeatureName", "Indestructible", "Type"});
    private static final Descriptors.Descriptor dailyRewardDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable1;
    private static final Descriptors.Descriptor combatDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable2;
    private static final Descriptors.Descriptor countsDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable descriptor;
    private static final Descriptors.Descriptor equipmentDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable equipmentAccessorTable;
    private static final Descriptors.Descriptor foodDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable3;
    private static final Descriptors.Descriptor foodDescriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable foodAccessorTable;
    private static final Descriptors.Descriptor actionDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable accessorTable4;
    private static final Descriptors.Descriptor cardDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable cardFieldAccessors;
    private static final Descriptors.Descriptor actionDescriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable actionAccessorTable;
    private static final Descriptors.Descriptor eighthMessageType;
    private static final GeneratedMessageV3.FieldAccessorTable modeFieldTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        dailyRewardDescriptor = (Descriptors.Descriptor)firstDescriptor.getNestedTypes().get(0);
        accessorTable1 = new GeneratedMessageV3.FieldAccessorTable(dailyRewardDescriptor, new String[]{"MinLoginPoints", "Count", "IsClaimableOnce"});
        combatDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
        accessorTable2 = new GeneratedMessageV3.FieldAccessorTable(combatDescriptor, new String[]{"Attack", "Armor", "Magic", "FlagAttribute", "DefaultRemainingSeconds", "PetHealthRegen", "PetMaxHealthBonusPercent", "AdditionalBackpackSlots"});
        countsDescriptor = (Descriptors.Descriptor)combatDescriptor.getNestedTypes().get(0);
        descriptor = new GeneratedMessageV3.FieldAccessorTable(countsDescriptor, new String[]{"Flag", "Value"});
        equipmentDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
        equipmentAccessorTable = new GeneratedMessageV3.FieldAccessorTable(equipmentDescriptor, new String[]{"Slot", "Attributes", "Level", "Vocation", "Weapon", "Energy", "Properties"});
        foodDescriptor = (Descriptors.Descriptor)equipmentDescriptor.getNestedTypes().get(0);
        accessorTable3 = new GeneratedMessageV3.FieldAccessorTable(foodDescriptor, new String[]{"TwoHanded", "DirectDamage", "RangeSqm"});
        foodDescriptor2 = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(3);
        foodAccessorTable = new GeneratedMessageV3.FieldAccessorTable(foodDescriptor2, new String[]{"HealthGain", "ManaGain", "Level"});
        actionDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(4);
        accessorTable4 = new GeneratedMessageV3.FieldAccessorTable(actionDescriptor, new String[]{"HerbHealthPoints", "HerbManaPoints", "ExperienceLossReductionPercent"});
        cardDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(5);
        cardFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(cardDescriptor, new String[]{"Level"});
        actionDescriptor2 = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(6);
        actionAccessorTable = new GeneratedMessageV3.FieldAccessorTable(actionDescriptor2, new String[0]);
        eighthMessageType = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(7);
        modeFieldTable = new GeneratedMessageV3.FieldAccessorTable(eighthMessageType, new String[]{"", "FourLetterName"});
        EffectsProto.getDescriptor();
        ItemsProto.getDescriptor();
        AmbientProto.getDescriptor();
        LightProto.getDescriptor();
        CharacterClasses.getDescriptor();
        DialogueTextProto.getDescriptor();
    }

    public static final class CardDetail extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final CardDetail defaultInstance = new CardDetail();
        @Deprecated
        public static final Parser<CardDetail> PARSER = new AbstractParser<CardDetail>() {
            public CardDetail parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CardDetail(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private volatile Object fourLetterName;
        private int bitField0_;
        private int code;

        public static CardDetail getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.eighthMessageType;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilderFrom(CardDetail prototype) {
            return defaultInstance.toBuilder().mergeFromMessage(prototype);
        }

        public CardDetail getDefaultInstanceForType() {
            return defaultInstance;
        }

        public String getFourLetterName() {
            Object ref = this.fourLetterName;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.fourLetterName = s;
                }

                return s;
            }
        }

        public int getCode() {
            return this.code;
        }

        public boolean hasFourLetterName() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasCode() {
            return (this.bitField0_ & 1) != 0;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : (new Builder()).mergeFromMessage(this);
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof CardDetail)) {
                return super.equals(obj);
            } else {
                CardDetail other = (CardDetail)obj;
                if (this.hasCode() != other.hasCode()) {
                    return false;
                } else if (this.hasCode() && this.getCode() != other.getCode()) {
                    return false;
                } else if (this.hasFourLetterName() != other.hasFourLetterName()) {
                    return false;
                } else if (this.hasFourLetterName() && !this.getFourLetterName().equals(other.getFourLetterName())) {
                    return false;
                } else if (this.unknownFields.equals(other.unknownFields)) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        public Parser<CardDetail> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.code);
                }

                if ((this.bitField0_ & 2) != 0) {
                    size += computeStringSize(2, this.fourLetterName);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                if (this.hasCode()) {
                    hash = (hash * 37 + 1) * 53 + this.getCode();
                }

                if (this.hasFourLetterName()) {
                    hash = (hash * 37 + 2) * 53 + this.getFourLetterName().hashCode();
                }

                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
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

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemProto.modeFieldTable.ensureFieldAccessorsInitialized(CardDetail.class, Builder.class);
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CardDetail();
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt32(1, this.code);
            }

            if ((this.bitField0_ & 2) != 0) {
                writeString(output, 2, this.fourLetterName);
            }

            this.unknownFields.writeTo(output);
        }

        private CardDetail(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private CardDetail() {
            this.fourLetterName = "";
        }

        private CardDetail(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            while(!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.code = input.readInt32();
                                break;
                            case 18:
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 2;
                                this.fourLetterName = bs;
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                    throw t;
                }
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private Object fourLetterName = "";
            private int code;

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.modeFieldTable.ensureFieldAccessorsInitialized(CardDetail.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder clear() {
                super.clear();
                this.code = 0;
                this.bitField0_ &= -2;
                this.fourLetterName = "";
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ItemProto.eighthMessageType;
            }

            public CardDetail getDefaultInstanceForType() {
                return CardDetail.getDefaultInstance();
            }

            public CardDetail build() {
                CardDetail result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public CardDetail buildPartial() {
                CardDetail result = new CardDetail(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.code = this.code;
                    to_bitField0_ |= 1;
                }

                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ |= 2;
                }

                result.fourLetterName = this.fourLetterName;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof CardDetail) {
                    return this.mergeFromMessage((CardDetail)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFromMessage(CardDetail other) {
                if (other == CardDetail.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasCode()) {
                        this.setCode(other.getCode());
                    }

                    if (other.hasFourLetterName()) {
                        this.bitField0_ |= 2;
                        this.fourLetterName = other.fourLetterName;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CardDetail parsedMessage = null;

                try {
                    parsedMessage = (CardDetail)CardDetail.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CardDetail)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromMessage(parsedMessage);
                    }

                }

                return this;
            }

            public Builder setCode(int value) {
                this.bitField0_ |= 1;
                this.code = value;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
