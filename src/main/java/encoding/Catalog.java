/*
 * Steps form an immutable chain: add and addBinaryShift never change a step but return a new one
 * whose previous is this one, so many candidate encodings can branch from a shared prefix. EMPTY,
 * which writes zero bits, is the common root. appendTo writes only its own step, so emitting a
 * whole encoding means walking getPrevious back to EMPTY and writing the steps oldest first.
 */
package encoding;

import com.google.zxing.common.BitArray;

/**
 * One step of an encoding: a run of bits or a binary shift over the input bytes, linked back to the
 * step before it, so states share their common history.
 */
abstract class Catalog {
    static final Catalog EMPTY = new Bits(null, 0, 0);

    private final Catalog previous;

    Catalog(Catalog previous) {
        this.previous = previous;
    }

    final Catalog getPrevious() {
        return previous;
    }

    final Catalog add(int value, int bitCount) {
        return new Bits(this, value, bitCount);
    }

    final Catalog addBinaryShift(int start, int byteCount) {
        return new BinaryShift(this, start, byteCount);
    }

    abstract void appendTo(BitArray bits, byte[] text);

    private static final class Bits extends Catalog {
        private final int value;
        private final int bitCount;

        Bits(Catalog previous, int value, int bitCount) {
            super(previous);
            this.value = value;
            this.bitCount = bitCount;
        }

        @Override
        void appendTo(BitArray bits, byte[] text) {
            bits.appendBits(value, bitCount);
        }
    }

    /**
     * B/S code and length, then the bytes: 10 header bits for 1 to 31 bytes, 20 (a second B/S at the
     * 32nd byte) up to 62, and 21 (5 zero bits and an 11-bit length) above.
     */
    private static final class BinaryShift extends Catalog {
        private final int start;
        private final int byteCount;

        BinaryShift(Catalog previous, int start, int byteCount) {
            super(previous);
            this.start = start;
            this.byteCount = byteCount;
        }

        @Override
        void appendTo(BitArray bits, byte[] text) {
            for (int i = 0; i < byteCount; i++) {
                // For 40 bytes, code 31 and length 31 come before byte 0, then code 31 and length
                // 9 before byte 31, giving 20 header bits.
                if (i == 0 || (i == 31 && byteCount <= 62)) {
                    bits.appendBits(31, 5);
                    if (byteCount > 62) {
                        // The 16 bits hold the count minus 31; for example, 100 bytes give a
                        // single header of code 31 and 69, with no second header at byte 31.
                        bits.appendBits(byteCount - 31, 16);
                    } else if (i == 0) {
                        bits.appendBits(Math.min(byteCount, 31), 5);
                    } else {
                        bits.appendBits(byteCount - 31, 5);
                    }
                }
                // Each input byte is written as 8 bits, read from text at start + i, so start and
                // byteCount must stay within the array.
                bits.appendBits(text[start + i], 8);
            }
        }
    }
}
