package app.client;

import app.messages2.CompassProto;

public class PackedValues {
    // value2 goes to bits 17 and up, value1 to bits 2..16, value3 to the two low bits
    public static int pack(int value1, int value2, int value3) {
        // The fields do not overlap only if value3 is 0..3 and value1 and value2 are 0..32767.
        // Larger values spill into the next field, and the addition corrupts both. Example:
        // pack(5, 3, 1) = 20 + 393216 + 1 = 393237.
        return (value1 << 2) + (value2 << 17) + value3;
    }

    public static int packOf(CompassProto.Position pos) {
        return pack(pos.getValueOne(), pos.getValueTwo(), pos.getValueThree());
    }

    public static int unpackFirst(int packed) {
        // Masks 15 bits after the shift, so a negative packed value still yields 0..32767.
        return packed >> 2 & 0x7fff;
    }

    public static int unpackSecond(int packed) {
        // value2 has room for 15 bits at bit 17. Bits above 31 are lost when packing.
        return packed >> 17 & 0x7fff;
    }

    public static int unpackLowBits(int packed) {
        return packed & 0x3;
    }
}
