/*
 * Holds protocol-buffer message classes bound at class load to a descriptor loaded from a .proto
 * resource. LoginStatus carries login points, timestamps, a claimed flag, a day count, a repeated
 * int list and a time zone string; CosmeticUpdate carries an optional Answer with one item id and
 * an optional field-less Palette. Every message is immutable once made: bytes enter through PARSER
 * and each type's private stream constructor, and edits go through a Builder whose buildPartial
 * copies values and presence bits into a fresh message. Per-message descriptors and reflective
 * accessor tables come from the file descriptor by index, and unknown wire fields are kept through
 * every parse, merge and write.
 */
package app.proto3;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

public final class LoginRewardsOuterClass {
    /** The file descriptor under the name generated code gives an imported file's outer class (src/main/proto-existing). */
    public static final class Desc {
        public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
            return LoginRewardsOuterClass.getDescriptor();
        }
    }


    /**
     * Loaded once while the outer class initializes. Every descriptor below is picked from it by
     * position, so the message order in the .proto file has to stay LoginStatus, CosmeticUpdate,
     * Answer, Palette for indices 0 to 3.
     */
    private static Descriptors.FileDescriptor descriptor = com.google.protobuf.ExistingDescriptors.load("app/proto3/LoginRewardsOuterClass.proto");

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static final Descriptors.Descriptor messageDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        // The name list must follow the field order of LoginStatus in the descriptor.
        // FieldAccessorTable pairs names with fields by position, and when
        // ensureFieldAccessorsInitialized first runs it finds the get, set and has methods for
        // each name by reflection.
        messageDescriptor = getDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                messageDescriptor,
                new String[]{
                        "LoginPoints",
                        "LastLoginUnixSeconds",
                        "ClaimedForToday",
                        "NextResetThroughRewardedAdUnixSeconds",
                        "DaysLoggedIn",
                        "ClaimedOnceItems",
                        "EffectiveTimezone",
                        "LastTimezoneChangeUnixSeconds",
                });
    }

    public interface LoginStatusOrBuilder extends com.google.protobuf.k0_2 {
    }

    /**
     * Immutable login status message. Each scalar has explicit presence in bitField0_: 0x01 login
     * points, 0x02 last login, 0x04 claimed flag, 0x08 next reset, 0x10 days logged in, 0x20 time
     * zone and 0x40 last time zone change. A field set to its default still counts as present and
     * is still written, while the repeated list has no bit and is written whenever it is
     * non-empty.
     */
    public static final class LoginStatus extends
            GeneratedMessageV3 implements
            LoginStatusOrBuilder {
        private static final long serialVersionUID = 0L;

        private int bitField0_;
        private int loginPoints_;
        private long lastLoginUnixSeconds_;
        private boolean claimedForToday_;
        private long nextResetThroughRewardedAdUnixSeconds_;
        private int daysLoggedIn_;
        /**
         * Either the shared empty list or one frozen by makeImmutable at the end of parsing or in
         * buildPartial; builders and messages pass it between them by reference.
         */
        private Internal.IntList claimedOnceItems_;
        /**
         * Holds a String, or the raw ByteString read from the wire until getEffectiveTimezone
         * decodes it. Being volatile, a String cached by one thread is fully visible to readers on
         * other threads.
         */
        private volatile Object effectiveTimezone_;
        private long lastTimezoneChangeUnixSeconds_;

        // Use LoginStatus.newBuilder() to construct.
        private LoginStatus(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Backs DEFAULT_INSTANCE and the start of every parse. The list and the string start as
         * empty values rather than null, so getters and writeTo can use them without null checks.
         */
        private LoginStatus() {
            claimedOnceItems_ = emptyIntList();
            effectiveTimezone_ = "";
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new LoginStatus();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields until readTag returns 0 at end of input or an end-group tag ends the
         * message. A tag is the field number shifted left three bits plus the wire type. So 8, 16,
         * 24, 32, 40 and 64 are varints for fields 1 to 5 and 8; 48 and 50 are the unpacked and
         * packed forms of field 6; and 58 is field 7 as length-delimited bytes. A scalar that
         * occurs more than once keeps the last value read.
         */
        private LoginStatus(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // getClass throws NullPointerException when the registry is null, so a null registry
            // fails before any byte is consumed.
            extensionRegistry.getClass();
            // Flags local to this parse: 0x20 means the list has been swapped for a fresh mutable
            // one. It is unrelated to the message's own 0x20 time zone bit.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // Each branch sets the presence bit before reading the value. If the
                            // read throws, the unfinished message attached to the exception
                            // reports the field present with its default value.
                            bitField0_ |= 0x00000001;
                            loginPoints_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            lastLoginUnixSeconds_ = input.readInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            claimedForToday_ = input.readBool();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            nextResetThroughRewardedAdUnixSeconds_ = input.readInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            daysLoggedIn_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            // Unpacked field 6 carries one element per tag. The first element
                            // replaces the shared empty list with a new mutable one, so the empty
                            // list that other messages also hold is never written to.
                            if (!((mutable_bitField0_ & 0x00000020) != 0)) {
                                claimedOnceItems_ = newIntList();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            claimedOnceItems_.addInt(input.readInt32());
                            break;
                        }
                        // Packed field 6 is a byte length followed by back-to-back varints, e.g.
                        // 0x32 0x03 0x01 0x02 0x03 appends 1, 2 and 3. pushLimit stops reads at
                        // the end of that run and popLimit restores the outer limit; a zero-length
                        // run allocates nothing. Packed and unpacked runs may both appear and
                        // append to the same list in arrival order.
                        case 50: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000020) != 0) && input.getBytesUntilLimit() > 0) {
                                claimedOnceItems_ = newIntList();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                claimedOnceItems_.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 58: {
                            // The bytes are stored undecoded; UTF-8 checking and conversion wait
                            // until getEffectiveTimezone is first called.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            effectiveTimezone_ = bs;
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000040;
                            lastTimezoneChangeUnixSeconds_ = input.readInt64();
                            break;
                        }
                        default: {
                            // Any other tag, including a known field number with an unexpected
                            // wire type, is stored in unknownFields, which writeTo emits again
                            // after the known fields.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true; // was an end group tag
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message rides on the exception so Builder.mergeFrom can still
                // merge the fields read so far; a plain IOException is wrapped below so it carries
                // the same message.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike. The list is frozen only if this parse created
                // it, and unknown fields are finalized, so even an unfinished message attached to
                // an exception is immutable.
                if (((mutable_bitField0_ & 0x00000020) != 0)) {
                    claimedOnceItems_.makeImmutable();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return LoginRewardsOuterClass.messageDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflective accessors to LoginStatus and its Builder on first use; the
            // message and the Builder share this one table.
            return LoginRewardsOuterClass.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LoginStatus.class, Builder.class);
        }

        /**
         * Presence comes from the bit alone: a field set to 0 reports true, while an unset field
         * reads 0 from its getter and reports false.
         */
        public boolean hasLoginPoints() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public int getLoginPoints() {
            return loginPoints_;
        }

        public boolean hasLastLoginUnixSeconds() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public long getLastLoginUnixSeconds() {
            return lastLoginUnixSeconds_;
        }

        public boolean hasClaimedForToday() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public boolean getClaimedForToday() {
            return claimedForToday_;
        }

        public boolean hasNextResetThroughRewardedAdUnixSeconds() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        public long getNextResetThroughRewardedAdUnixSeconds() {
            return nextResetThroughRewardedAdUnixSeconds_;
        }

        public boolean hasDaysLoggedIn() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        public int getDaysLoggedIn() {
            return daysLoggedIn_;
        }

        /**
         * Returns the stored list itself, without copying; it is either the shared empty list or a
         * frozen one.
         */
        public List<Integer> getClaimedOnceItemsList() {
            return claimedOnceItems_;
        }

        public int getClaimedOnceItemsCount() {
            return claimedOnceItems_.size();
        }

        public boolean hasEffectiveTimezone() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        /**
         * Decodes a ByteString left by parsing. The String replaces the bytes only when they are
         * valid UTF-8. Otherwise the bytes stay stored, are decoded again on each call, and
         * writeTo keeps emitting the original bytes. A String stored by the default constructor or
         * a merge is returned as is.
         */
        public String getEffectiveTimezone() {
            Object ref = effectiveTimezone_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    effectiveTimezone_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        public boolean hasLastTimezoneChangeUnixSeconds() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        public long getLastTimezoneChangeUnixSeconds() {
            return lastTimezoneChangeUnixSeconds_;
        }

        /**
         * Used when this message is edited as a nested field of another builder; the parent
         * builder is notified of changes through onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * -1 means not yet checked, 1 means initialized and 0 means not initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * LoginStatus has no required fields, so after the first call the cached value is 1 and
         * the result is true. build() therefore does not throw for unset fields.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present scalars in field-number order, then each list element under its own tag
         * 48 (the unpacked form), then the preserved unknown fields. Example: with only login
         * points 5 set, the output is the two bytes 0x08 0x05.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeInt32(1, loginPoints_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeInt64(2, lastLoginUnixSeconds_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                output.writeBool(3, claimedForToday_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                output.writeInt64(4, nextResetThroughRewardedAdUnixSeconds_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                output.writeInt32(5, daysLoggedIn_);
            }
            for (int i = 0; i < claimedOnceItems_.size(); i++) {
                output.writeInt32(6, claimedOnceItems_.getInt(i));
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                writeString(output, 7, effectiveTimezone_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                output.writeInt64(8, lastTimezoneChangeUnixSeconds_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize, which starts at -1, after the first call; caching holds because
         * fields never change after construction. The total must match exactly what writeTo emits.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(1, loginPoints_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += CodedOutputStream
                        .computeInt64Size(2, lastLoginUnixSeconds_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += CodedOutputStream
                        .computeBoolSize(3, claimedForToday_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += CodedOutputStream
                        .computeInt64Size(4, nextResetThroughRewardedAdUnixSeconds_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(5, daysLoggedIn_);
            }
            {
                // Counts varint bytes for each element plus one tag byte per element, matching the
                // unpacked writes in writeTo; tag 48 fits in one byte. Example: [3, 200] costs 1 +
                // 2 value bytes plus 2 tag bytes, 5 in all. A negative element costs 10 value
                // bytes, since int32 varints are sign-extended to 64 bits.
                int dataSize = 0;
                for (int i = 0; i < claimedOnceItems_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(claimedOnceItems_.getInt(i));
                }
                size += dataSize;
                size += 1 * getClaimedOnceItemsList().size();
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                size += computeStringSize(7, effectiveTimezone_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                size += CodedOutputStream
                        .computeInt64Size(8, lastTimezoneChangeUnixSeconds_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Equal only when the same fields are present with equal values and the unknown fields
         * match, so a field set to 0 differs from an unset one. A non-LoginStatus argument is
         * handed to the base class comparison.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LoginStatus)) {
                return super.equals(obj);
            }
            LoginStatus other = (LoginStatus) obj;

            if (hasLoginPoints() != other.hasLoginPoints()) return false;
            if (hasLoginPoints()) {
                if (getLoginPoints()
                        != other.getLoginPoints()) return false;
            }
            if (hasLastLoginUnixSeconds() != other.hasLastLoginUnixSeconds()) return false;
            if (hasLastLoginUnixSeconds()) {
                if (getLastLoginUnixSeconds()
                        != other.getLastLoginUnixSeconds()) return false;
            }
            if (hasClaimedForToday() != other.hasClaimedForToday()) return false;
            if (hasClaimedForToday()) {
                if (getClaimedForToday()
                        != other.getClaimedForToday()) return false;
            }
            if (hasNextResetThroughRewardedAdUnixSeconds() != other.hasNextResetThroughRewardedAdUnixSeconds()) return false;
            if (hasNextResetThroughRewardedAdUnixSeconds()) {
                if (getNextResetThroughRewardedAdUnixSeconds()
                        != other.getNextResetThroughRewardedAdUnixSeconds()) return false;
            }
            if (hasDaysLoggedIn() != other.hasDaysLoggedIn()) return false;
            if (hasDaysLoggedIn()) {
                if (getDaysLoggedIn()
                        != other.getDaysLoggedIn()) return false;
            }
            // The list has no presence bit, so it is compared by content alone; two empty lists
            // are equal.
            if (!getClaimedOnceItemsList()
                    .equals(other.getClaimedOnceItemsList())) return false;
            if (hasEffectiveTimezone() != other.hasEffectiveTimezone()) return false;
            if (hasEffectiveTimezone()) {
                if (!getEffectiveTimezone()
                        .equals(other.getEffectiveTimezone())) return false;
            }
            if (hasLastTimezoneChangeUnixSeconds() != other.hasLastTimezoneChangeUnixSeconds()) return false;
            if (hasLastTimezoneChangeUnixSeconds()) {
                if (getLastTimezoneChangeUnixSeconds()
                        != other.getLastTimezoneChangeUnixSeconds()) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Mixes in the descriptor, then for each present field its number times 37 and its value
         * times 53, then the unknown fields. The result is cached in memoizedHashCode, where 0
         * means not computed, so a hash that comes out as 0 is recomputed on every call. Absent
         * fields add nothing, which matches equals.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasLoginPoints()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getLoginPoints();
            }
            if (hasLastLoginUnixSeconds()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + Internal.hashLong(
                        getLastLoginUnixSeconds());
            }
            if (hasClaimedForToday()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + Internal.hashBoolean(
                        getClaimedForToday());
            }
            if (hasNextResetThroughRewardedAdUnixSeconds()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + Internal.hashLong(
                        getNextResetThroughRewardedAdUnixSeconds());
            }
            if (hasDaysLoggedIn()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getDaysLoggedIn();
            }
            // An empty list contributes nothing, consistent with equals treating any two empty
            // lists as equal.
            if (getClaimedOnceItemsCount() > 0) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getClaimedOnceItemsList().hashCode();
            }
            if (hasEffectiveTimezone()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getEffectiveTimezone().hashCode();
            }
            if (hasLastTimezoneChangeUnixSeconds()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + Internal.hashLong(
                        getLastTimezoneChangeUnixSeconds());
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, which toBuilder turns into a blank Builder without
         * merging anything.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's present fields, list and unknown fields into a new Builder
         * through mergeFrom.
         */
        public static Builder newBuilder(LoginStatus prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Mutable counterpart of LoginStatus. Each setter stores the value, sets the presence bit
         * and calls onChanged, which informs a parent builder when this one is nested. Its bit
         * layout differs from the message's, and buildPartial translates between them.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements
                LoginStatusOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return LoginRewardsOuterClass.fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                LoginStatus.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                // Clears all eight builder bits, including the list-ownership bit 0x20. The list
                // is reset to the shared empty list below, so the next add must copy it rather
                // than write into it.
                bitField0_ = (bitField0_ & ~0x000000ff);
                loginPoints_ = 0;
                lastLoginUnixSeconds_ = 0L;
                claimedForToday_ = false;
                nextResetThroughRewardedAdUnixSeconds_ = 0L;
                daysLoggedIn_ = 0;
                claimedOnceItems_ = emptyIntList();
                effectiveTimezone_ = "";
                lastTimezoneChangeUnixSeconds_ = 0L;
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return LoginRewardsOuterClass.messageDescriptor;
            }

            @Override
            public LoginStatus getDefaultInstanceForType() {
                return LoginStatus.getDefaultInstance();
            }

            @Override
            public LoginStatus build() {
                LoginStatus result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LoginStatus buildPartial() {
                // Copies each present scalar into a new message and rebuilds the presence word;
                // unset scalars keep the message's defaults. The builder stays usable after the
                // call, so it can build again.
                LoginStatus result = new LoginStatus(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.loginPoints_ = loginPoints_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.lastLoginUnixSeconds_ = lastLoginUnixSeconds_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.claimedForToday_ = claimedForToday_;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.nextResetThroughRewardedAdUnixSeconds_ = nextResetThroughRewardedAdUnixSeconds_;
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.daysLoggedIn_ = daysLoggedIn_;
                    to_bitField0_ |= 0x00000010;
                }
                // In the builder, 0x20 marks a private mutable copy of the list,
                // so the later fields sit one bit higher than in the message.
                if (((bitField0_ & 0x00000020) != 0)) {
                    // After freezing and clearing the bit, the message and the builder share one
                    // list. A later add on this builder copies it first, so the built message
                    // never changes afterwards.
                    claimedOnceItems_.makeImmutable();
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.claimedOnceItems_ = claimedOnceItems_;
                // Builder bits 0x40 and 0x80 become message bits 0x20 and 0x40, so a builder
                // bitField0_ of 0xC1 yields 0x61 on the message.
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    to_bitField0_ |= 0x00000020;
                }
                // The time zone object is copied whether present or not; only the translated bit
                // decides presence.
                result.effectiveTimezone_ = effectiveTimezone_;
                if (((from_bitField0_ & 0x00000080) != 0)) {
                    result.lastTimezoneChangeUnixSeconds_ = lastTimezoneChangeUnixSeconds_;
                    to_bitField0_ |= 0x00000040;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A LoginStatus takes the typed merge below; any other message type goes through
                // the base class's reflective merge.
                if (other instanceof LoginStatus) {
                    return mergeFrom((LoginStatus) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Present scalars in other overwrite this builder's values; absent ones leave them
             * unchanged. List elements are appended, so merging [3] into [1, 2] gives [1, 2, 3].
             * Unknown fields are merged too. Passing the default instance returns at once, since
             * it has nothing set.
             */
            public Builder mergeFrom(LoginStatus other) {
                if (other == LoginStatus.getDefaultInstance()) return this;
                if (other.hasLoginPoints()) {
                    setLoginPoints(other.getLoginPoints());
                }
                if (other.hasLastLoginUnixSeconds()) {
                    setLastLoginUnixSeconds(other.getLastLoginUnixSeconds());
                }
                if (other.hasClaimedForToday()) {
                    setClaimedForToday(other.getClaimedForToday());
                }
                if (other.hasNextResetThroughRewardedAdUnixSeconds()) {
                    setNextResetThroughRewardedAdUnixSeconds(other.getNextResetThroughRewardedAdUnixSeconds());
                }
                if (other.hasDaysLoggedIn()) {
                    setDaysLoggedIn(other.getDaysLoggedIn());
                }
                if (!other.claimedOnceItems_.isEmpty()) {
                    if (claimedOnceItems_.isEmpty()) {
                        // An empty builder list takes other's list by reference instead of
                        // copying. Clearing 0x20 marks it as not owned, so the next add copies it
                        // before writing.
                        claimedOnceItems_ = other.claimedOnceItems_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureClaimedOnceItemsIsMutable();
                        claimedOnceItems_.addAll(other.claimedOnceItems_);
                    }
                    onChanged();
                }
                if (other.hasEffectiveTimezone()) {
                    // Sets builder bit 0x40, the time zone bit in the builder's layout, and copies
                    // the stored object as is, which may still be an undecoded ByteString.
                    bitField0_ |= 0x00000040;
                    effectiveTimezone_ = other.effectiveTimezone_;
                    onChanged();
                }
                if (other.hasLastTimezoneChangeUnixSeconds()) {
                    setLastTimezoneChangeUnixSeconds(other.getLastTimezoneChangeUnixSeconds());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * Parses a full message from the stream, then merges it. If parsing fails, the finally
             * block still merges the fields read before the error and then rethrows the original
             * IOException, so the builder can hold partial data after a failed call.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LoginStatus parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LoginStatus) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence bits: 0x01 to 0x10 match the message, 0x40 is the time zone and
             * 0x80 the last time zone change.
             */
            private int bitField0_;

            private int loginPoints_;

            /**
             * Any value, including 0, marks the field present, so it will be written even when
             * zero.
             */
            public Builder setLoginPoints(int value) {

                loginPoints_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            private long lastLoginUnixSeconds_;

            public Builder setLastLoginUnixSeconds(long value) {

                lastLoginUnixSeconds_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            private boolean claimedForToday_;

            public Builder setClaimedForToday(boolean value) {

                claimedForToday_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            private long nextResetThroughRewardedAdUnixSeconds_;

            public Builder setNextResetThroughRewardedAdUnixSeconds(long value) {

                nextResetThroughRewardedAdUnixSeconds_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            private int daysLoggedIn_;

            public Builder setDaysLoggedIn(int value) {

                daysLoggedIn_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty list; nothing is added until
             * ensureClaimedOnceItemsIsMutable has made a private copy.
             */
            private Internal.IntList claimedOnceItems_ = emptyIntList();

            /**
             * Copies at most once per hand-off. After the first call sets 0x20, later adds write
             * in place until buildPartial freezes the list or a merge installs another message's
             * list. Each of those clears the bit, so the following add copies again.
             */
            private void ensureClaimedOnceItemsIsMutable() {
                if (!((bitField0_ & 0x00000020) != 0)) {
                    claimedOnceItems_ = mutableCopy(claimedOnceItems_);
                    bitField0_ |= 0x00000020;
                }
            }

            /**
             * Appends without checking duplicates, so adding 4 twice stores [4, 4].
             */
            public Builder addClaimedOnceItems(int value) {
                ensureClaimedOnceItemsIsMutable();
                claimedOnceItems_.addInt(value);
                onChanged();
                return this;
            }

            /**
             * Holds a String or an undecoded ByteString, as the message field does; buildPartial
             * passes it through unchanged.
             */
            private Object effectiveTimezone_ = "";

            private long lastTimezoneChangeUnixSeconds_;

            /**
             * Uses builder bit 0x80, which buildPartial maps to message bit 0x40.
             */
            public Builder setLastTimezoneChangeUnixSeconds(long value) {

                lastTimezoneChangeUnixSeconds_ = value;
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }
        }

        /**
         * Shared all-default message. newBuilder, toBuilder and mergeFrom compare against it by
         * identity to skip work, and getDefaultInstanceForType returns it.
         */
        private static final LoginStatus DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new LoginStatus();
        }

        public static LoginStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parse of LoginStatus bytes runs the private stream constructor. parsePartialFrom
         * skips the initialization check, which this type passes in any case.
         */
        @Deprecated
        public static final Parser<LoginStatus>
                PARSER = new AbstractParser<LoginStatus>() {
            @Override
            public LoginStatus parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new LoginStatus(input, extensionRegistry);
            }
        };

        public static Parser<LoginStatus> parser() {
            return PARSER;
        }

        @Override
        public Parser<LoginStatus> getParserForType() {
            return PARSER;
        }

        @Override
        public LoginStatus getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Indices 1 to 3 must be CosmeticUpdate, Answer and Palette in that order. These fields
     * initialize after descriptor because Java runs static initializers in text order and
     * descriptor is declared earlier. Palette's accessor table gets an empty name list because
     * Palette has no fields.
     */
    private static final Descriptors.Descriptor cosmeticUpdateDescriptor = getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable cosmeticUpdateAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(cosmeticUpdateDescriptor, new String[]{"Collect", "Reset"});
    private static final Descriptors.Descriptor answerDescriptor = getDescriptor().getMessageTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable answerAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(answerDescriptor, new String[]{"ItemId"});
    private static final Descriptors.Descriptor paletteDescriptor = getDescriptor().getMessageTypes().get(3);
    private static final GeneratedMessageV3.FieldAccessorTable paletteAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(paletteDescriptor, new String[0]);

    // The daily reward requests: collect the reward of the chosen item (collect), or reset the
    // countdown after a rewarded ad (reset).
    public static final class CosmeticUpdate extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * The no-arg constructor leaves both sub-messages null and no bits set; the getters then
         * substitute the sub-messages' default instances.
         */
        private static final CosmeticUpdate DEFAULT_INSTANCE = new CosmeticUpdate();
        @Deprecated public static final Parser<CosmeticUpdate> PARSER = new AbstractParser<CosmeticUpdate>() {
            @Override
            public CosmeticUpdate parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CosmeticUpdate(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * Presence bits: 0x01 for collect, 0x02 for reset. The matching reference is null whenever
         * its bit is clear.
         */
        private int bitField0;
        private Answer collect_;
        private Palette reset_;

        public static CosmeticUpdate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LoginRewardsOuterClass.cosmeticUpdateDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<CosmeticUpdate> parser() {
            return PARSER;
        }

        public boolean hasCollect() {
            return (bitField0 & 0x00000001) != 0;
        }

        /**
         * Never returns null: an unset collect yields Answer's default instance, so only
         * hasCollect tells an absent field from one sent with no item id.
         */
        public Answer getCollect() {
            return collect_ == null ? Answer.getDefaultInstance() : collect_;
        }

        public boolean hasReset() {
            return (bitField0 & 0x00000002) != 0;
        }

        /**
         * Returns Palette's default instance when unset; because Palette has no fields, only
         * hasReset shows whether a reset was sent.
         */
        public Palette getReset() {
            return reset_ == null ? Palette.getDefaultInstance() : reset_;
        }


        @Override
        public CosmeticUpdate getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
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
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CosmeticUpdate)) {
                return super.equals(obj);
            }
            CosmeticUpdate other = (CosmeticUpdate) obj;
            // The getters substitute default instances, so the value comparison is also valid when
            // both sides lack the field; a presence mismatch fails first.
            if (hasCollect() != other.hasCollect() || !getCollect().equals(other.getCollect())) return false;
            if (hasReset() != other.hasReset() || !getReset().equals(other.getReset())) return false;
            return unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            // Same scheme as LoginStatus: the field numbers 1 and 2 are mixed in only for present
            // sub-messages, using their own memoized hashes.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasCollect()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getCollect().hashCode();
            }
            if (hasReset()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getReset().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the check always records and returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LoginRewardsOuterClass.cosmeticUpdateAccessorTable.ensureFieldAccessorsInitialized(CosmeticUpdate.class, CosmeticUpdate.Builder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CosmeticUpdate();
        }

        @Override
        public Parser<CosmeticUpdate> getParserForType() {
            return PARSER;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each present sub-message is written length-delimited, so an empty Palette still
            // costs two bytes, tag 0x12 and length 0, while an absent field writes nothing.
            // Unknown fields follow the known ones.
            if ((bitField0 & 0x00000001) != 0) {
                output.writeMessage(1, getCollect());
            }
            if ((bitField0 & 0x00000002) != 0) {
                output.writeMessage(2, getReset());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call. Example: collect with item id 7 and no reset costs one
            // tag byte, one length byte and the two-byte Answer, four bytes in all.
            int size = memoizedSize;
            if (size != -1) return size;
            size = 0;
            if ((bitField0 & 0x00000001) != 0) {
                size += CodedOutputStream.computeMessageSize(1, getCollect());
            }
            if ((bitField0 & 0x00000002) != 0) {
                size += CodedOutputStream.computeMessageSize(2, getReset());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        private CosmeticUpdate(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private CosmeticUpdate() {
        }

        /**
         * Tag 10 is field 1 and tag 18 is field 2, both length-delimited sub-messages. When a
         * field arrives twice, the second copy is merged over the first instead of replacing it:
         * its set fields win and the first copy's other fields remain. Unknown tags go into
         * unknownFields.
         */
        private CosmeticUpdate(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // A builder of the old value is taken only if this field was already
                            // seen; the newly read value is then merged over it.
                            Answer.Builder subBuilder = (bitField0 & 0x00000001) != 0 ? collect_.toBuilder() : null;
                            collect_ = input.readMessage(Answer.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(collect_);
                                collect_ = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000001;
                            break;
                        }
                        case 18: {
                            Palette.Builder subBuilder = (bitField0 & 0x00000002) != 0 ? reset_.toBuilder() : null;
                            reset_ = input.readMessage(Palette.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(reset_);
                                reset_ = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000002;
                            break;
                        }
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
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
                // Built in the finally block, so a message attached to a parse exception also has
                // the unknown fields read so far.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Keeps the two sub-messages as finished messages rather than nested builders; each setter
         * stores one, sets its bit and calls onChanged.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0;
            private Answer collect_;
            private Palette reset_;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return LoginRewardsOuterClass.cosmeticUpdateAccessorTable.ensureFieldAccessorsInitialized(CosmeticUpdate.class, CosmeticUpdate.Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return LoginRewardsOuterClass.cosmeticUpdateDescriptor;
            }

            @Override
            public CosmeticUpdate getDefaultInstanceForType() {
                return CosmeticUpdate.getDefaultInstance();
            }

            @Override
            public CosmeticUpdate build() {
                CosmeticUpdate result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public CosmeticUpdate buildPartial() {
                // Copies references and bits straight across; the sub-messages are never changed
                // in place, so the built message and the builder can share them.
                CosmeticUpdate result = new CosmeticUpdate(this);
                result.collect_ = collect_;
                result.reset_ = reset_;
                result.bitField0 = bitField0;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                // Nulls both references and clears both bits, returning to the default state.
                super.clear();
                collect_ = null;
                reset_ = null;
                bitField0 = 0;
                return this;
            }

            /**
             * A sub-message present on both sides is merged field by field. A builder collect with
             * item id 4 merged with another collect of item id 9 ends with 9, while another
             * collect without an item id keeps 4. A field present only in other is taken by
             * reference.
             */
            public Builder mergeFrom(CosmeticUpdate other) {
                if (other == CosmeticUpdate.getDefaultInstance()) return this;
                if (other.hasCollect()) {
                    setCollect((bitField0 & 0x00000001) != 0 ? collect_.toBuilder().mergeFrom(other.getCollect()).buildPartial() : other.getCollect());
                }
                if (other.hasReset()) {
                    setReset((bitField0 & 0x00000002) != 0 ? reset_.toBuilder().mergeFrom(other.getReset()).buildPartial() : other.getReset());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A CosmeticUpdate takes the typed merge; any other message goes through the base
                // class's reflective merge.
                if (other instanceof CosmeticUpdate) {
                    return mergeFrom((CosmeticUpdate) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // As in the LoginStatus builder, fields parsed before an error are merged in the
                // finally block before the exception is rethrown.
                CosmeticUpdate parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CosmeticUpdate) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setCollect(Answer value) {
                // Null is rejected with NullPointerException, so an absent collect can only be
                // expressed by leaving its bit clear.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                collect_ = value;
                onChanged();
                return this;
            }

            public Builder setCollect(Answer.Builder builderForValue) {
                // Builds the given builder at call time; later changes to that builder do not
                // reach this one.
                return setCollect(builderForValue.build());
            }

            public Builder setReset(Palette value) {
                // Same null rule as setCollect; even an empty Palette sets the reset bit.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                reset_ = value;
                onChanged();
                return this;
            }

            public Builder setReset(Palette.Builder builderForValue) {
                return setReset(builderForValue.build());
            }

        }
    }

    // The item a daily reward is collected for.
    public static final class Answer extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Answer DEFAULT_INSTANCE = new Answer();
        @Deprecated public static final Parser<Answer> PARSER = new AbstractParser<Answer>() {
            @Override
            public Answer parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Answer(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * Bit 0x01 marks itemId_ as present; the value is 0 whenever the bit is clear.
         */
        private int bitField0;
        private int itemId_;

        public static Answer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LoginRewardsOuterClass.answerDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<Answer> parser() {
            return PARSER;
        }

        public boolean hasItemId() {
            // True once the id was set or parsed, even when the id is 0.
            return (bitField0 & 0x00000001) != 0;
        }

        public int getItemId() {
            return itemId_;
        }


        @Override
        public Answer getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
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
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Answer)) {
                return super.equals(obj);
            }
            Answer other = (Answer) obj;
            // Since an unset id always holds 0, comparing the values alongside presence gives the
            // same answer as comparing them only when present.
            if (hasItemId() != other.hasItemId() || getItemId() != other.getItemId()) return false;
            return unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Field number 1 and the id are mixed in only when present, so an unset id adds
            // nothing beyond the descriptor and unknown fields.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasItemId()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getItemId();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LoginRewardsOuterClass.answerAccessorTable.ensureFieldAccessorsInitialized(Answer.class, Answer.Builder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Answer();
        }

        @Override
        public Parser<Answer> getParserForType() {
            return PARSER;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Example: item id 7 writes 0x08 0x07; an unset id writes nothing but any unknown
            // fields.
            if ((bitField0 & 0x00000001) != 0) {
                output.writeInt32(1, itemId_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call; the total must match what writeTo emits.
            int size = memoizedSize;
            if (size != -1) return size;
            size = 0;
            if ((bitField0 & 0x00000001) != 0) {
                size += CodedOutputStream.computeInt32Size(1, itemId_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        private Answer(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Answer() {
        }

        private Answer(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint; a repeated occurrence overwrites the
                        // earlier id, and other tags are kept as unknown fields.
                        case 8:
                            bitField0 |= 0x00000001;
                            itemId_ = input.readInt32();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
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
                // Built even on failure, so the unfinished message attached to an exception
                // carries the unknown fields read so far.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0;
            private int itemId_;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return LoginRewardsOuterClass.answerAccessorTable.ensureFieldAccessorsInitialized(Answer.class, Answer.Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return LoginRewardsOuterClass.answerDescriptor;
            }

            @Override
            public Answer getDefaultInstanceForType() {
                return Answer.getDefaultInstance();
            }

            @Override
            public Answer build() {
                Answer result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Answer buildPartial() {
                // Copies value and bit together, so the built message keeps the rule that an unset
                // id is 0.
                Answer result = new Answer(this);
                result.itemId_ = itemId_;
                result.bitField0 = bitField0;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                itemId_ = 0;
                bitField0 = 0;
                return this;
            }

            public Builder mergeFrom(Answer other) {
                // Only a present item id overwrites this builder's; unknown fields are merged, and
                // the default instance is skipped by identity.
                if (other == Answer.getDefaultInstance()) return this;
                if (other.hasItemId()) {
                    setItemId(other.getItemId());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Answer) {
                    return mergeFrom((Answer) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Answer parsedMessage = null;
                try {
                    // Whatever was read before a parse error is merged in the finally block, and
                    // then the exception propagates.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Answer) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setItemId(int value) {
                // Marks the id present even for 0, so it is written to the wire.
                bitField0 |= 0x00000001;
                itemId_ = value;
                onChanged();
                return this;
            }

        }
    }

    // The reset of the daily reward countdown; it carries nothing.
    public static final class Palette extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Palette DEFAULT_INSTANCE = new Palette();
        @Deprecated public static final Parser<Palette> PARSER = new AbstractParser<Palette>() {
            @Override
            public Palette parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Palette(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int bitField0;

        public static Palette getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LoginRewardsOuterClass.paletteDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<Palette> parser() {
            return PARSER;
        }


        @Override
        public Palette getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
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
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Palette)) {
                return super.equals(obj);
            }
            Palette other = (Palette) obj;
            // With no fields, two Palettes differ only in their unknown fields.
            return unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LoginRewardsOuterClass.paletteAccessorTable.ensureFieldAccessorsInitialized(Palette.class, Palette.Builder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Palette();
        }

        @Override
        public Parser<Palette> getParserForType() {
            return PARSER;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes only preserved unknown fields, so a Palette built from scratch serializes to
            // zero bytes.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;
            // Zero for a fresh Palette; only unknown fields add to the size.
            size = 0;
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        private Palette(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Palette() {
        }

        /**
         * Every tag except 0 is unknown to this type and is kept in unknownFields, so bytes
         * carrying other fields pass through a parse and re-serialize unchanged.
         */
        private Palette(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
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
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return LoginRewardsOuterClass.paletteAccessorTable.ensureFieldAccessorsInitialized(Palette.class, Palette.Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return LoginRewardsOuterClass.paletteDescriptor;
            }

            @Override
            public Palette getDefaultInstanceForType() {
                return Palette.getDefaultInstance();
            }

            @Override
            public Palette build() {
                Palette result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Palette buildPartial() {
                Palette result = new Palette(this);
                result.bitField0 = bitField0;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0 = 0;
                return this;
            }

            public Builder mergeFrom(Palette other) {
                // Only unknown fields carry over; the identity check skips the shared default
                // instance.
                if (other == Palette.getDefaultInstance()) return this;
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Palette) {
                    return mergeFrom((Palette) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Palette parsedMessage = null;
                try {
                    // A partly parsed Palette still has its unknown fields merged before the
                    // exception leaves this method.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Palette) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }
    }
}
