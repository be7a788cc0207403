package encoding;

import com.google.zxing.common.BitArray;

import java.util.Deque;
import java.util.LinkedList;

/**
 * State representation during encoding.
 */
final class EncodingState {
    /**
     * The initial state.
     */
    static final EncodingState START = new EncodingState(Catalog.EMPTY, 0, 0, 0);

    /**
     * Immutable: every transition returns a new state linked to the earlier tokens.
     */
    private final Catalog token;
    private final int mode;
    private final int binaryShiftLength;
    private final int bitCount;

    private EncodingState(Catalog token, int mode, int binaryShiftLength, int bitCount) {
        this.token = token;
        this.mode = mode;
        this.binaryShiftLength = binaryShiftLength;
        this.bitCount = bitCount;
    }

    /**
     * Bits of the binary shift header for the given state's binary shift length.
     */
    private static int binaryShiftCost(EncodingState state) {
        // Header bits: 10 for 1 to 31 bytes, 20 for 32 to 62, 21 above 62.
        return state.binaryShiftLength > 62 ? 21 : state.binaryShiftLength > 31 ? 20 : state.binaryShiftLength > 0 ? 10 : 0;
    }

    /**
     * Returns a state equivalent to this one, with one more character appended in binary shift.
     */
    EncodingState addBinaryShift(int index) {
        Catalog token = this.token;
        int mode = this.mode;
        int bitCount = this.bitCount;
        // Latch to UPPER first when in PUNCT or DIGIT mode.
        if (mode == 4 || mode == 2) {
            int latch = HighLevelEncoder.latchCosts[mode][0];
            token = token.add(latch & 0xFFFF, latch >> 16);
            bitCount += latch >> 16;
            mode = 0;
        }
        // Byte cost plus the header growth from binaryShiftCost: 18 = 10 + 8 for the 1st and 32nd
        // byte, 9 = 1 + 8 for the 63rd byte, otherwise 8.
        int deltaBitCount = (binaryShiftLength == 0) ? 18 :
                (binaryShiftLength == 31) ? 18 :
                        (binaryShiftLength == 62) ? 9 :
                                8;

        EncodingState result = new EncodingState(token, mode, binaryShiftLength + 1, bitCount + deltaBitCount);
        // At 2078 bytes the shift is closed after this byte, and the next byte opens a new one.
        if (result.binaryShiftLength == 2078) {
            result =  result.endBinaryShift(index + 1);
        }
        return result;
    }

    /**
     * Returns an equivalent state, but with {@code binaryShiftLength} set to zero.
     */
    EncodingState endBinaryShift(int index) {
        if (binaryShiftLength == 0) {
            return this;
        }
        // The shift started binaryShiftLength bytes before index.
        Catalog token = this.token.addBinaryShift(index - binaryShiftLength,
                binaryShiftLength);

        return new EncodingState(token, mode, 0, bitCount);
    }

    int getBinaryShiftLength() {
        return binaryShiftLength;
    }

    int getBitCount() {
        return bitCount;
    }

    int getMode() {
        return mode;
    }

    /**
     * Returns true if "this" state is better (or equal) to be in than "that" arriving with
     * the same input characters.
     */
    boolean isBetterThan(EncodingState state) {
        // This state pays to latch into the other's mode. Equal cost counts as better.
        int cost = (bitCount + (HighLevelEncoder.latchCosts[mode][state.mode] >> 16));
        if (binaryShiftLength < state.binaryShiftLength) {
        	// add additional cost, if this state has a shorter binary length than "state"		
            cost += binaryShiftCost(state) - binaryShiftCost(this);
        } else if (binaryShiftLength > state.binaryShiftLength && state.binaryShiftLength > 0) {
            // Add additional 10 bits if shifting one state back is better, than continuing with binary shift
            // of "state"
            cost += 10;
        }
        return cost <= state.bitCount;
    }

    EncodingState latchTo(int mode, int value) {
        int bitCount = this.bitCount;
        Catalog token = this.token;
        if (mode != this.mode) {
            int latch = HighLevelEncoder.latchCosts[this.mode][mode];
            token = token.add(latch & 0xFFFF, latch >> 16);
            bitCount += latch >> 16;
        }
        // Character code: 4 bits in DIGIT mode, else 5
        int latch = mode == 2 ? 4 : 5;
        token = token.add(value, latch);
        return new EncodingState(token, mode, 0, bitCount + latch);
    }

    EncodingState shiftTo(int mode, int value) {
        Catalog token = this.token;
        // Shift 4 for DIGIT otherwise 5
        int postfix = this.mode == 2 ? 4 : 5;
        token = token.add(HighLevelEncoder.shiftCosts[this.mode][mode], postfix)
                .add(value, 5);
        // We don't actually shift
        return new EncodingState(token, this.mode, 0, bitCount + postfix + 5);
    }

    /**
     * Returns the bit-equivalent of this state
     */
    BitArray toBitArray(byte[] text) {
        // Add end token:
        Catalog endToken = endBinaryShift(text.length).token;
        Deque<Catalog> symbols = new LinkedList<>();
        // Tokens link backward from the end, so they are prepended to emit them first to last.
        for (Catalog token = endToken; token != null; token = token.getPrevious()) {
            symbols.addFirst(token);
        }

        // collect bits in the order produced by the linked list.
        BitArray bits = new BitArray();
        for (Catalog symbol : symbols) {
            symbol.appendTo(bits, text);
        }

        return bits;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", HighLevelEncoder.modeNames[mode], bitCount, binaryShiftLength);
    }
}
