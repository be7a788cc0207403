/*
 * Defines two protocol buffer message types: a Quest that holds an ordered list of QuestProgress
 * entries, and the QuestProgress entry itself, which carries an int id, a nested
 * QuestProto.QuestProgress state, a reward flag, a completion count and a 64-bit timestamp. A
 * static initialiser loads the file descriptor and binds each message type to its descriptor and
 * field accessor table, which the reflective accessors of the base classes rely on. Bytes come in
 * through each PARSER, whose stream constructor reads tags into fields, and go out through
 * writeTo, whose field order and byte counts getSerializedSize mirrors. Messages expose only
 * getters; QuestBuilder and QuestProgressBuilder collect changes, track which fields are set in
 * bitField0 bits, and produce messages through buildPartial.
 */
package proto3;

import app.proto.deps.QuestProto;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SampleWriter {
    /**
     * Set once by the static initialiser and returned by getDescriptor; both message descriptors
     * below are looked up from it, so it must be assigned first.
     */
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor questDescriptor;
    /**
     * Accessor tables pair each listed name with the descriptor's fields by position and are bound
     * lazily to the message and builder classes through ensureFieldAccessorsInitialized.
     */
    private static final GeneratedMessageV3.FieldAccessorTable questFieldAccessorTable;
    private static final Descriptors.Descriptor questProgressDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable questProgressFieldAccessorTable;

    static {

        String[] descriptorData = {""};
        // Loading must finish before the lookups below, because they index into the returned file
        // descriptor.
        descriptor = com.google.protobuf.ExistingDescriptors.load("proto3/SampleWriter.proto");
        // Index 0 takes the first top-level message type in the file as the Quest type.
        questDescriptor = getDescriptor().getMessageTypes().get(0);
        questFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                questDescriptor,
                new String[]{"Progresses",});
        // QuestProgress is the first type nested in Quest, so this lookup has to follow the
        // questDescriptor assignment.
        questProgressDescriptor = questDescriptor.getNestedTypes().get(0);
        // Five names, one for each QuestProgress field, in the order of field numbers 1 to 5 used
        // by writeTo.
        questProgressFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                questProgressDescriptor,
                new String[]{"QuestId",
                        "QuestState",
                        "ClaimedRewardBox",
                        "CompletionTimes",
                        "LastCompletionUnixSeconds",});
        // Calling a static method of QuestProto forces that class to initialise, so the descriptor
        // of the nested state type is ready before any QuestProgress field is read reflectively.
        QuestProto.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Message with a single repeated field number 1 of QuestProgress entries, plus any fields read
     * from input that this type does not recognise.
     */
    public static final class Quest extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Shared empty message; toBuilder and mergeQuest compare against it by identity to skip
         * copying.
         */
        private static final Quest DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<Quest> PARSER;
        private static final long serialVersionUID = 0;

        static {
            DEFAULT_INSTANCE = new Quest();
            // Every parse builds a new Quest through the stream constructor;
            // QuestBuilder.mergeFrom calls parsePartialFrom directly and merges the result.
            PARSER = new AbstractParser<Quest>() {

                public Quest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Quest(input, extensionRegistry);
                }
            };
        }

        /**
         * Caches the isInitialized answer: -1 means not yet checked, 1 means true, 0 means false.
         */
        private byte memoizedIsInitialized;
        /**
         * After construction this always holds a list that is not changed again: the shared empty
         * list, a list handed over by buildPartial, or an unmodifiable wrapper made after parsing.
         */
        private List<QuestProgress> progresses;

        /**
         * The builder constructor leaves progresses for buildPartial to assign.
         */
        private Quest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private Quest() {
            memoizedIsInitialized = -1;
            progresses = Collections.emptyList();
        }

        /**
         * Reads tags until the end of input (tag 0) or until parseUnknownField reports an
         * end-group tag, storing any unrecognised field in unknownFields so it is written back out
         * unchanged.
         */
        private Quest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry raises a NullPointerException before any bytes are read.
            if (extensionRegistry == null) {
                throw null;
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                // bit 1 is set once progresses holds a fresh mutable list
                int mutableBitField0 = 0;

                try {
                    boolean done;
                    for (done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // embedded QuestProgress; each occurrence appends one element, so
                            // three such records give a three-element list in input order.
                            case 10:
                                // The first element replaces the shared empty list with a private
                                // ArrayList, and bit 1 records that so later elements reuse it.
                                if ((mutableBitField0 & 1) == 0) {
                                    this.progresses = new ArrayList<>();
                                    mutableBitField0 |= 1;
                                }

                                this.progresses.add(input.readMessage(QuestProgress.PARSER, extensionRegistry));
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels with the exception, so a caller can still
                    // recover the entries read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O errors are wrapped so that callers only ever see
                    // InvalidProtocolBufferException, again carrying the partial message.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and on failure: a list created during parsing is frozen
                    // here, while the untouched shared empty list needs no wrapping.
                    if ((mutableBitField0 & 1) != 0) {
                        this.progresses = Collections.unmodifiableList(this.progresses);
                    }

                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static Quest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SampleWriter.questDescriptor;
        }

        /**
         * Goes through toBuilder, which gives a fresh empty builder for the default instance.
         */
        public static Quest.QuestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every entry and unknown field of prototype into a fresh builder via mergeQuest.
         */
        public static Quest.QuestBuilder newBuilder(Quest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeQuest(prototype);
        }

        public Quest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public int getProgressesCount() {
            return this.progresses.size();
        }

        public List<Quest.QuestProgress> getProgressesList() {
            return this.progresses;
        }

        protected Quest.QuestBuilder newBuilderForType(BuilderParent parent) {
            return new Quest.QuestBuilder(parent);
        }

        public Quest.QuestBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The default instance has nothing to copy, so it gets a bare builder; any other message
         * is merged into a new one.
         */
        public Quest.QuestBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Quest.QuestBuilder() : (new Quest.QuestBuilder()).mergeQuest(this);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Lists are compared element by element, then unknown fields; an object that is not a
         * Quest is left to the base class comparison.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Quest)) {
                return super.equals(obj);
            } else {
                Quest other = (Quest) obj;
                if (!this.getProgressesList().equals(other.getProgressesList())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public Parser<Quest> getParserForType() {
            return PARSER;
        }

        /**
         * A cached value of -1 means the size has not been computed yet; the sum is stored because
         * a built Quest has no setters. Each entry costs its tag, a length prefix and its body, so
         * two entries with 4-byte bodies total 1 + 1 + 4 twice, which is 12 bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.progresses.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.progresses.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * A cached value of 0 means no hash yet, so a hash that happens to come out as 0 is
         * recomputed on every call. The list is folded in with its field number only when it is
         * non-empty, so an empty list hashes the same as an absent field.
         */
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.getProgressesCount() > 0) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getProgressesList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * The message has no required fields, so nothing can fail: the first call records 1 and
         * returns true.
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

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the shared table to this class and its builder on first use, then returns it.
            return SampleWriter.questFieldAccessorTable.ensureFieldAccessorsInitialized(Quest.class, Quest.QuestBuilder.class);
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Quest();
        }

        /**
         * Writes entries as field 1 in list order, then unknown fields; the bytes written must
         * match getSerializedSize, which walks the same loop.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.progresses.size(); ++i) {
                output.writeMessage(1, this.progresses.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Message with five optional fields, numbered 1 to 5, whose presence is tracked separately
         * from their values.
         */
        public static final class QuestProgress extends GeneratedMessageV3 implements QuestProgressOrBuilder {
            private static final QuestProgress DEFAULT_INSTANCE;
            @Deprecated
            public static final Parser<QuestProgress> PARSER;
            private static final long serialVersionUID = 0;

            static {
                DEFAULT_INSTANCE = new QuestProgress();
                PARSER = new AbstractParser<QuestProgress>() {

                    public QuestProgress parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new QuestProgress(input, extensionRegistry);
                    }
                };
            }

            /**
             * Same -1/1/0 cache for isInitialized as in Quest.
             */
            private byte memoizedIsInitialized;
            private long lastCompletionUnixSeconds;
            /**
             * Presence bits: 1 questId, 2 questState, 4 claimedRewardBox, 8 completionTimes, 16
             * lastCompletionUnixSeconds. The has-methods, equals, hashCode, getSerializedSize and
             * writeTo all check them, so a field explicitly set to zero still counts as present.
             */
            private int bitField0;
            private int completionTimes;
            private boolean claimedRewardBox;
            /**
             * Stays null until a state is parsed or built in; getQuestState substitutes the
             * default instance.
             */
            private QuestProto.QuestProgress questState;
            private int questId;

            private QuestProgress(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private QuestProgress() {
                this.memoizedIsInitialized = -1;
            }

            /**
             * Parses the same way as the Quest constructor, but each known tag sets a presence bit
             * and stores a scalar or message value.
             */
            private QuestProgress(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw null;
                } else {
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                    try {
                        boolean done;
                        for (done = false; !done; ) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 as a varint (1 << 3 | 0); if it appears twice,
                                // the later value overwrites the earlier one.
                                case 8:
                                    this.bitField0 |= 1;
                                    this.questId = input.readInt32();
                                    break;
                                // Tag 18 is field 2, length-delimited. If the field was already
                                // read, the new message is merged over the old one, so two partial
                                // state records combine instead of the second simply replacing the
                                // first.
                                case 18:
                                    QuestProto.QuestProgress.QuestProgressBuilder subBuilder = null;
                                    if ((this.bitField0 & 2) != 0) {
                                        subBuilder = this.questState.toBuilder();
                                    }

                                    this.questState = input.readMessage(QuestProto.QuestProgress.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.questState);
                                        this.questState = subBuilder.buildPartial();
                                    }

                                    this.bitField0 |= 2;
                                    break;
                                // Tags 24, 32 and 40 are fields 3, 4 and 5 as varints; readInt64
                                // keeps the full 64-bit timestamp.
                                case 24:
                                    this.bitField0 |= 4;
                                    this.claimedRewardBox = input.readBool();
                                    break;
                                case 32:
                                    this.bitField0 |= 8;
                                    this.completionTimes = input.readInt32();
                                    break;
                                case 40:
                                    this.bitField0 |= 16;
                                    this.lastCompletionUnixSeconds = input.readInt64();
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
                        // Unknown fields are stored even when parsing fails, so the partial
                        // message attached to the exception is complete as far as it goes.
                        this.unknownFields = unknownFields.build();
                        this.makeExtensionsImmutable();
                    }

                }
            }

            public static QuestProgress getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return SampleWriter.questProgressDescriptor;
            }

            public static QuestProgress.QuestProgressBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public boolean getClaimedRewardBox() {
                return this.claimedRewardBox;
            }

            public QuestProgress getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public long getLastCompletionUnixSeconds() {
                return this.lastCompletionUnixSeconds;
            }

            public int getQuestId() {
                return this.questId;
            }

            /**
             * Each has-method tests one presence bit; the getters return the stored value whether
             * or not the bit is set.
             */
            public boolean hasClaimedRewardBox() {
                return (this.bitField0 & 4) != 0;
            }

            public boolean hasCompletionTimes() {
                return (this.bitField0 & 8) != 0;
            }

            public boolean hasLastCompletionUnixSeconds() {
                return (this.bitField0 & 16) != 0;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public boolean hasQuestId() {
                return (this.bitField0 & 1) != 0;
            }

            public boolean hasQuestState() {
                return (this.bitField0 & 2) != 0;
            }

            public QuestProgress.QuestProgressBuilder newBuilderForType() {
                return newBuilder();
            }

            protected QuestProgress.QuestProgressBuilder newBuilderForType(BuilderParent parent) {
                return new QuestProgress.QuestProgressBuilder(parent);
            }

            public int getCompletionTimes() {
                return this.completionTimes;
            }

            public QuestProgress.QuestProgressBuilder toBuilder() {
                // The default instance has nothing to copy, so it gets a bare builder; any other
                // message is merged into a new one.
                return this == DEFAULT_INSTANCE ? new QuestProgress.QuestProgressBuilder() : (new QuestProgress.QuestProgressBuilder()).mergeQuestProgress(this);
            }

            /**
             * A field's value is compared only after its presence matches on both sides, so a set
             * questId of 0 differs from an unset one even though both getters return 0.
             */
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof QuestProgress)) {
                    return super.equals(obj);
                } else {
                    QuestProgress other = (QuestProgress) obj;
                    if (this.hasQuestId() != other.hasQuestId()) {
                        return false;
                    } else if (this.hasQuestId() && this.getQuestId() != other.getQuestId()) {
                        return false;
                    } else if (this.hasQuestState() != other.hasQuestState()) {
                        return false;
                    } else if (this.hasQuestState() && !this.getQuestState().equals(other.getQuestState())) {
                        return false;
                    } else if (this.hasClaimedRewardBox() != other.hasClaimedRewardBox()) {
                        return false;
                    } else if (this.hasClaimedRewardBox() && this.getClaimedRewardBox() != other.getClaimedRewardBox()) {
                        return false;
                    } else if (this.hasCompletionTimes() != other.hasCompletionTimes()) {
                        return false;
                    } else if (this.hasCompletionTimes() && this.getCompletionTimes() != other.getCompletionTimes()) {
                        return false;
                    } else if (this.hasLastCompletionUnixSeconds() != other.hasLastCompletionUnixSeconds()) {
                        return false;
                    } else if (this.hasLastCompletionUnixSeconds() && this.getLastCompletionUnixSeconds() != other.getLastCompletionUnixSeconds()) {
                        return false;
                    } else {
                        return this.unknownFields.equals(other.unknownFields);
                    }
                }
            }

            public Parser<QuestProgress> getParserForType() {
                return PARSER;
            }

            /**
             * Only present fields add bytes, each being its tag plus its encoded value. For
             * example, questId 5 costs 2 bytes (tag 8 and one varint byte), while a negative int32
             * costs 11 because computeInt32Size sign-extends it to ten varint bytes.
             */
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if ((this.bitField0 & 1) != 0) {
                        size += CodedOutputStream.computeInt32Size(1, this.questId);
                    }

                    if ((this.bitField0 & 2) != 0) {
                        size += CodedOutputStream.computeMessageSize(2, this.getQuestState());
                    }

                    if ((this.bitField0 & 4) != 0) {
                        size += CodedOutputStream.computeBoolSize(3, this.claimedRewardBox);
                    }

                    if ((this.bitField0 & 8) != 0) {
                        size += CodedOutputStream.computeInt32Size(4, this.completionTimes);
                    }

                    if ((this.bitField0 & 16) != 0) {
                        size += CodedOutputStream.computeInt64Size(5, this.lastCompletionUnixSeconds);
                    }

                    size += this.unknownFields.getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            /**
             * Starts from 41 and the descriptor, then for each present field folds in 37 times the
             * running hash plus the field number, and 53 times that plus the value's hash; unknown
             * fields come last.
             */
            public int hashCode() {
                int memoizedHashCode = this.memoizedHashCode;
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                } else {
                    int hash = 41;
                    hash = 19 * hash + getDescriptor().hashCode();
                    if (this.hasQuestId()) {
                        hash = 37 * hash + 1;
                        hash = 53 * hash + this.getQuestId();
                    }

                    if (this.hasQuestState()) {
                        hash = 37 * hash + 2;
                        hash = 53 * hash + this.getQuestState().hashCode();
                    }

                    if (this.hasClaimedRewardBox()) {
                        hash = 37 * hash + 3;
                        hash = 53 * hash + Internal.hashBoolean(this.getClaimedRewardBox());
                    }

                    if (this.hasCompletionTimes()) {
                        hash = 37 * hash + 4;
                        hash = 53 * hash + this.getCompletionTimes();
                    }

                    if (this.hasLastCompletionUnixSeconds()) {
                        hash = 37 * hash + 5;
                        hash = 53 * hash + Internal.hashLong(this.getLastCompletionUnixSeconds());
                    }

                    hash = 29 * hash + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            /**
             * There are no required fields, so the first call records 1 and returns true.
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

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SampleWriter.questProgressFieldAccessorTable.ensureFieldAccessorsInitialized(QuestProgress.class, QuestProgress.QuestProgressBuilder.class);
            }

            /**
             * Never returns null: an unset state reads as the default instance of the nested type.
             */
            public QuestProto.QuestProgress getQuestState() {
                return this.questState == null ? QuestProto.QuestProgress.getDefaultInstance() : this.questState;
            }

            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new QuestProgress();
            }

            /**
             * Emits present fields in ascending field-number order and then unknown fields,
             * matching getSerializedSize byte for byte.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 1) != 0) {
                    output.writeInt32(1, this.questId);
                }

                if ((this.bitField0 & 2) != 0) {
                    output.writeMessage(2, this.getQuestState());
                }

                if ((this.bitField0 & 4) != 0) {
                    output.writeBool(3, this.claimedRewardBox);
                }

                if ((this.bitField0 & 8) != 0) {
                    output.writeInt32(4, this.completionTimes);
                }

                if ((this.bitField0 & 16) != 0) {
                    output.writeInt64(5, this.lastCompletionUnixSeconds);
                }

                this.unknownFields.writeTo(output);
            }

            /**
             * Mutable counterpart of QuestProgress. It uses the same presence-bit values as the
             * message and holds questState either directly in questState or through
             * questStateBuilder, never both at once.
             */
            public static final class QuestProgressBuilder extends GeneratedMessageV3.Builder<QuestProgressBuilder> implements QuestProgressOrBuilder {
                private int bitField0;
                private boolean claimedRewardBox;
                private int completionTimes;
                private long lastCompletionUnixSeconds;
                private int questId;
                private QuestProto.QuestProgress questState;
                /**
                 * Created lazily; once it exists it owns the state and questState is set to null.
                 */
                private SingleFieldBuilderV3<QuestProto.QuestProgress, QuestProto.QuestProgress.QuestProgressBuilder, MessageOrBuilder> questStateBuilder;

                /**
                 * A builder with a parent reports its changes to that parent through onChanged.
                 */
                private QuestProgressBuilder(BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                private QuestProgressBuilder() {
                    this.maybeForceBuilderInitialization();
                }

                /**
                 * Moves the current state, or the default instance, into a new single-field
                 * builder and nulls the plain field so the nested builder becomes the only holder.
                 */
                private SingleFieldBuilderV3<QuestProto.QuestProgress, QuestProto.QuestProgress.QuestProgressBuilder, MessageOrBuilder> getQuestStateFieldBuilder() {
                    if (this.questStateBuilder == null) {
                        this.questStateBuilder = new SingleFieldBuilderV3<>(this.getQuestState(), this.getParentForChildren(), this.isClean());
                        this.questState = null;
                    }

                    return this.questStateBuilder;
                }

                /**
                 * When the library-wide alwaysUseFieldBuilders flag is on, the nested state
                 * builder is created eagerly instead of on first use.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        this.getQuestStateFieldBuilder();
                    }

                }

                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return SampleWriter.questProgressFieldAccessorTable.ensureFieldAccessorsInitialized(QuestProgress.class, QuestProgress.QuestProgressBuilder.class);
                }

                public QuestProgress.QuestProgressBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return (QuestProgress.QuestProgressBuilder) super.setField(field, value);
                }

                /**
                 * Since isInitialized is always true here, this returns the same result as
                 * buildPartial.
                 */
                public QuestProgress build() {
                    QuestProgress result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                /**
                 * Copies only the fields whose bits are set and rebuilds the result's presence
                 * bits from scratch. For example, a builder with bits 1 and 4 set produces a
                 * message where only hasQuestId and hasClaimedRewardBox are true.
                 */
                public QuestProgress buildPartial() {
                    QuestProgress result = new QuestProgress(this);
                    int bitField0 = this.bitField0;
                    int to_bitField0 = 0;
                    if ((bitField0 & 1) != 0) {
                        result.questId = this.questId;
                        to_bitField0 |= 1;
                    }

                    if ((bitField0 & 2) != 0) {
                        if (this.questStateBuilder == null) {
                            result.questState = this.questState;
                        } else {
                            // A nested builder is built at this point, so later edits to it do not
                            // reach this result.
                            result.questState = this.questStateBuilder.build();
                        }

                        to_bitField0 |= 2;
                    }

                    if ((bitField0 & 4) != 0) {
                        result.claimedRewardBox = this.claimedRewardBox;
                        to_bitField0 |= 4;
                    }

                    if ((bitField0 & 8) != 0) {
                        result.completionTimes = this.completionTimes;
                        to_bitField0 |= 8;
                    }

                    if ((bitField0 & 16) != 0) {
                        result.lastCompletionUnixSeconds = this.lastCompletionUnixSeconds;
                        to_bitField0 |= 16;
                    }

                    result.bitField0 = to_bitField0;
                    // Lets the base builder record that a message was built from its current
                    // state.
                    this.onBuilt();
                    return result;
                }

                public QuestProgress.QuestProgressBuilder clear() {
                    super.clear();
                    this.questId = 0;
                    // -2 is all bits except the lowest, so this drops only the questId presence
                    // bit.
                    this.bitField0 &= -2;
                    // The state is reset in whichever holder currently owns it.
                    if (this.questStateBuilder == null) {
                        this.questState = null;
                    } else {
                        this.questStateBuilder.clear();
                    }

                    int bitField0 = this.bitField0;
                    this.claimedRewardBox = false;
                    this.completionTimes = 0;
                    this.lastCompletionUnixSeconds = 0L;
                    // -31 is ~30, which clears bits 2, 4, 8 and 16 together; with bit 1 already
                    // cleared, no presence bit remains set.
                    this.bitField0 = bitField0 & -31;
                    return this;
                }

                public QuestProgress.QuestProgressBuilder clearField(Descriptors.FieldDescriptor field) {
                    return (QuestProgress.QuestProgressBuilder) super.clearField(field);
                }

                public int getCompletionTimes() {
                    return this.completionTimes;
                }

                public QuestProgress.QuestProgressBuilder clone() {
                    return (QuestProgress.QuestProgressBuilder) super.clone();
                }

                public QuestProgress getDefaultInstanceForType() {
                    return QuestProgress.getDefaultInstance();
                }

                public int getQuestId() {
                    return this.questId;
                }

                public QuestProgress.QuestProgressBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    QuestProgress parsedMessage = null;

                    try {
                        parsedMessage = (QuestProgress) QuestProgress.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // On failure, the fields read before the error are still merged in by the
                        // finally block, and then the underlying IOException is rethrown.
                        parsedMessage = (QuestProgress) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeQuestProgress(parsedMessage);
                        }

                    }

                    return this;
                }

                /**
                 * A message of this same type takes the field-by-field merge; any other message
                 * goes to the reflective merge in the base class.
                 */
                public QuestProgressBuilder mergeFrom(Message other) {
                    if (other instanceof QuestProgress) {
                        return this.mergeQuestProgress((QuestProgress) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Only fields present in other are copied: scalars overwrite, questState merges
                 * into the current state, and unknown fields are appended. The default instance
                 * has nothing present, so it is skipped by identity.
                 */
                public QuestProgress.QuestProgressBuilder mergeQuestProgress(QuestProgress other) {
                    if (other == QuestProgress.getDefaultInstance()) {
                        return this;
                    } else {
                        if (other.hasQuestId()) {
                            this.setQuestId(other.getQuestId());
                        }

                        if (other.hasQuestState()) {
                            this.mergeQuestState(other.getQuestState());
                        }

                        if (other.hasClaimedRewardBox()) {
                            this.setClaimedRewardBox(other.getClaimedRewardBox());
                        }

                        if (other.hasCompletionTimes()) {
                            this.setCompletionTimes(other.getCompletionTimes());
                        }

                        if (other.hasLastCompletionUnixSeconds()) {
                            this.setLastCompletionUnixSeconds(other.getLastCompletionUnixSeconds());
                        }

                        this.mergeUnknownFields(other.unknownFields);
                        this.onChanged();
                        return this;
                    }
                }

                /**
                 * Without a nested builder, a set and non-default current state has value merged
                 * into it; if the current state sets one field and value sets another, the result
                 * has both. Otherwise value replaces it outright. Either way, presence bit 2 ends
                 * up set.
                 */
                public QuestProgress.QuestProgressBuilder mergeQuestState(QuestProto.QuestProgress value) {
                    if (this.questStateBuilder == null) {
                        if ((this.bitField0 & 2) != 0 && this.questState != null && this.questState != QuestProto.QuestProgress.getDefaultInstance()) {
                            this.questState = QuestProto.QuestProgress.newBuilder(this.questState).mergeFrom(value).buildPartial();
                        } else {
                            this.questState = value;
                        }

                        this.onChanged();
                    } else {
                        this.questStateBuilder.mergeFrom(value);
                    }

                    this.bitField0 |= 2;
                    return this;
                }

                public final QuestProgress.QuestProgressBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return (QuestProgress.QuestProgressBuilder) super.setUnknownFields(unknownFields);
                }

                /**
                 * Each setter marks its presence bit, stores the value and calls onChanged so that
                 * a parent builder learns of the change.
                 */
                public QuestProgress.QuestProgressBuilder setClaimedRewardBox(boolean value) {
                    this.bitField0 |= 4;
                    this.claimedRewardBox = value;
                    this.onChanged();
                    return this;
                }

                public QuestProgress.QuestProgressBuilder setCompletionTimes(int value) {
                    this.bitField0 |= 8;
                    this.completionTimes = value;
                    this.onChanged();
                    return this;
                }

                public QuestProgress.QuestProgressBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return (QuestProgress.QuestProgressBuilder) super.addRepeatedField(field, value);
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return SampleWriter.questProgressDescriptor;
                }

                public QuestProgress.QuestProgressBuilder setLastCompletionUnixSeconds(long value) {
                    this.bitField0 |= 16;
                    this.lastCompletionUnixSeconds = value;
                    this.onChanged();
                    return this;
                }

                public QuestProgress.QuestProgressBuilder setQuestId(int value) {
                    this.bitField0 |= 1;
                    this.questId = value;
                    this.onChanged();
                    return this;
                }

                public final QuestProgress.QuestProgressBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (QuestProgress.QuestProgressBuilder) super.mergeUnknownFields(unknownFields);
                }

                /**
                 * Reads from whichever holder owns the state and gives the default instance when
                 * nothing is stored.
                 */
                public QuestProto.QuestProgress getQuestState() {
                    return this.questStateBuilder == null ? (this.questState == null ? QuestProto.QuestProgress.getDefaultInstance() : this.questState) : (QuestProto.QuestProgress) this.questStateBuilder.getMessage();
                }

                /**
                 * Replaces any current state instead of merging; on the plain-field path a null
                 * value raises NullPointerException.
                 */
                public QuestProgressBuilder setQuestState(QuestProto.QuestProgress value) {
                    if (this.questStateBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.questState = value;
                        this.onChanged();
                    } else {
                        this.questStateBuilder.setMessage(value);
                    }

                    this.bitField0 |= 2;
                    return this;
                }
            }
        }

        /**
         * Mutable counterpart of Quest. Its entries live either in the plain progresses list or in
         * progressesBuilder, never both.
         */
        public static final class QuestBuilder extends GeneratedMessageV3.Builder<QuestBuilder> implements MessageOrBuilder {
            /**
             * Bit 1 set means progresses is a private ArrayList this builder may change. Clear
             * means the list may be shared: the empty list, another message's list, or a list
             * already handed to a built Quest.
             */
            private int bitField0;
            /**
             * When non-null, this owns the entries and progresses is null.
             */
            private RepeatedFieldBuilderV3<QuestProgress, QuestProgress.QuestProgressBuilder, QuestProgressOrBuilder> progressesBuilder;
            private List<QuestProgress> progresses = Collections.emptyList();

            private QuestBuilder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private QuestBuilder() {
                this.maybeForceBuilderInitialization();
            }

            /**
             * Copies on first write: a possibly shared list is replaced by a private ArrayList
             * with the same elements before any change, so built messages never see later edits.
             */
            private void ensureProgressesIsMutable() {
                if ((this.bitField0 & 1) == 0) {
                    this.progresses = new ArrayList<>(this.progresses);
                    this.bitField0 |= 1;
                }

            }

            /**
             * Hands the current list to a repeated-field builder, telling it through the bit
             * whether it may change that list in place, and nulls the plain field.
             */
            private RepeatedFieldBuilderV3<QuestProgress, QuestProgress.QuestProgressBuilder, QuestProgressOrBuilder> getProgressesFieldBuilder() {
                if (this.progressesBuilder == null) {
                    this.progressesBuilder = new RepeatedFieldBuilderV3<>(this.progresses, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.progresses = null;
                }

                return this.progressesBuilder;
            }

            /**
             * When the library-wide alwaysUseFieldBuilders flag is on, the repeated-field builder
             * is created eagerly instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getProgressesFieldBuilder();
                }

            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SampleWriter.questFieldAccessorTable.ensureFieldAccessorsInitialized(Quest.class, Quest.QuestBuilder.class);
            }

            public Quest.QuestBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Quest.QuestBuilder) super.setField(field, value);
            }

            /**
             * Since isInitialized is always true here, this returns the same result as
             * buildPartial.
             */
            public Quest build() {
                Quest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Without a field builder, the list is wrapped unmodifiable and bit 1 is cleared. The
             * built Quest and this builder then share it read-only, and the builder's next change
             * copies it first.
             */
            public Quest buildPartial() {
                Quest result = new Quest(this);
                int bitField0 = this.bitField0;
                RepeatedFieldBuilderV3<QuestProgress, QuestProgress.QuestProgressBuilder, QuestProgressOrBuilder> progressesBuilder = this.progressesBuilder;
                if (progressesBuilder == null) {
                    if ((bitField0 & 1) != 0) {
                        this.progresses = Collections.unmodifiableList(this.progresses);
                        this.bitField0 &= -2;
                    }

                    result.progresses = this.progresses;
                } else {
                    result.progresses = progressesBuilder.build();
                }

                this.onBuilt();
                return result;
            }

            /**
             * Resets the plain list to the shared empty list and marks it as not owned, or empties
             * the field builder if one exists.
             */
            public Quest.QuestBuilder clear() {
                super.clear();
                RepeatedFieldBuilderV3<QuestProgress, QuestProgress.QuestProgressBuilder, QuestProgressOrBuilder> progressesBuilder = this.progressesBuilder;
                if (progressesBuilder == null) {
                    this.progresses = Collections.emptyList();
                    this.bitField0 &= -2;
                } else {
                    progressesBuilder.clear();
                }

                return this;
            }

            public Quest.QuestBuilder clearField(Descriptors.FieldDescriptor field) {
                return (Quest.QuestBuilder) super.clearField(field);
            }

            public Quest.QuestBuilder clone() {
                return (Quest.QuestBuilder) super.clone();
            }

            public Quest getDefaultInstanceForType() {
                return Quest.getDefaultInstance();
            }

            /**
             * Parses a whole Quest and appends its entries; on failure the entries read so far are
             * merged before the IOException is rethrown.
             */
            public Quest.QuestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Quest parsedMessage = null;

                try {
                    parsedMessage = (Quest) Quest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Quest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeQuest(parsedMessage);
                    }

                }

                return this;
            }

            /**
             * A message of this same type takes the field-by-field merge; any other message goes
             * to the reflective merge in the base class.
             */
            public QuestBuilder mergeFrom(Message other) {
                if (other instanceof Quest) {
                    return this.mergeQuest((Quest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's entries after this builder's own and merges unknown fields. Merging
             * the default instance is a no-op, detected by identity.
             */
            public Quest.QuestBuilder mergeQuest(Quest other) {
                if (other == Quest.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.progressesBuilder == null) {
                        if (!other.progresses.isEmpty()) {
                            // An empty builder adopts other's list without copying and marks it as
                            // shared; merging a 3-entry Quest into a fresh builder reuses that
                            // very list.
                            if (this.progresses.isEmpty()) {
                                this.progresses = other.progresses;
                                this.bitField0 &= -2;
                            } else {
                                // Otherwise the list is made private and the entries are appended,
                                // so merging 2 entries into 3 gives 5 entries in order.
                                this.ensureProgressesIsMutable();
                                this.progresses.addAll(other.progresses);
                            }

                            this.onChanged();
                        }
                    } else if (!other.progresses.isEmpty()) {
                        // An empty field builder is discarded so that other's list can be adopted
                        // directly; a new field builder is created only when
                        // alwaysUseFieldBuilders is on.
                        if (this.progressesBuilder.isEmpty()) {
                            this.progressesBuilder.dispose();
                            this.progressesBuilder = null;
                            this.progresses = other.progresses;
                            this.bitField0 &= -2;
                            this.progressesBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getProgressesFieldBuilder() : null;
                        } else {
                            this.progressesBuilder.addAllMessages(other.progresses);
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final Quest.QuestBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Quest.QuestBuilder) super.setUnknownFields(unknownFields);
            }

            public Quest.QuestBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Quest.QuestBuilder) super.addRepeatedField(field, value);
            }

            public final Quest.QuestBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Quest.QuestBuilder) super.mergeUnknownFields(unknownFields);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SampleWriter.questDescriptor;
            }
        }

        /**
         * Read view shared by QuestProgress and QuestProgressBuilder, so code that only reads can
         * accept either one.
         */
        public interface QuestProgressOrBuilder extends MessageOrBuilder {


            int getCompletionTimes();

            QuestProto.QuestProgress getQuestState();
        }
    }
}
