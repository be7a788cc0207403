// Stand-in for Play services' safe-parcel reader, reading what ParcelWriter writes.
package parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelReader {
    private ParcelReader() {
    }

    public static int readHeader(Parcel in) {
        return in.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    private static int readSize(Parcel in, int header) {
        int size = header >>> 16;
        return size == ParcelWriter.LONG_SIZE ? in.readInt() : size;
    }

    /** Reads the object header; returns where the object's data ends. */
    public static int validateObjectHeader(Parcel in) {
        int header = readHeader(in);
        if (getFieldId(header) != ParcelWriter.OBJECT_ID) {
            // Play services' reader throws its own parse exception here; this stub throws
            // IllegalArgumentException instead.
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int size = readSize(in, header);
        return in.dataPosition() + size;
    }

    public static boolean readBoolean(Parcel in, int header) {
        // Play services' reader throws when a boolean field's size is not 4; this stub discards
        // the size unchecked.
        readSize(in, header);
        return in.readInt() != 0;
    }

    public static int readInt(Parcel in, int header) {
        readSize(in, header);
        return in.readInt();
    }

    public static String readString(Parcel in, int header) {
        int size = readSize(in, header);
        return size == 0 ? null : in.readString();
    }

    public static IBinder readBinder(Parcel in, int header) {
        int size = readSize(in, header);
        return size == 0 ? null : in.readStrongBinder();
    }

    public static void skipUnknownField(Parcel in, int header) {
        int size = readSize(in, header);
        in.setDataPosition(in.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel in, int end) {
        if (in.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    public static <T> ArrayList<T> createTypedList(Parcel in, int header, Parcelable.Creator<T> creator) {
        int size = readSize(in, header);
        return size == 0 ? null : in.createTypedArrayList(creator);
    }
}
