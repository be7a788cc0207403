// Stand-in for Play services' safe-parcel writer: an object header with its size, then fields as (id, size) headers and values.
package parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelWriter {
    static final int OBJECT_ID = 0x4F45;
    static final int LONG_SIZE = 0xFFFF;

    private ParcelWriter() {
    }

    private static void writeHeader(Parcel out, int id, int size) {
        if (size >= LONG_SIZE) {
            out.writeInt(id | (LONG_SIZE << 16));
            out.writeInt(size);
        } else {
            out.writeInt(id | (size << 16));
        }
    }

    /** Writes a header whose size is filled in later; returns where the data starts. */
    private static int beginVariable(Parcel out, int id) {
        out.writeInt(id | (LONG_SIZE << 16));
        out.writeInt(0);
        return out.dataPosition();
    }

    private static void finishVariable(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static int beginObjectHeader(Parcel out) {
        return beginVariable(out, OBJECT_ID);
    }

    public static void finishObjectHeader(Parcel out, int start) {
        finishVariable(out, start);
    }

    public static int beginHeader(Parcel out) {
        return beginObjectHeader(out);
    }

    public static void finishHeader(Parcel out, int start) {
        finishObjectHeader(out, start);
    }

    public static void writeBoolean(Parcel out, int id, boolean value) {
        writeHeader(out, id, 4);
        out.writeInt(value ? 1 : 0);
    }

    public static void writeInt(Parcel out, int id, int value) {
        writeHeader(out, id, 4);
        out.writeInt(value);
    }

    public static void writeString(Parcel out, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(out, id, 0);
            }
            return;
        }
        int start = beginVariable(out, id);
        out.writeString(value);
        finishVariable(out, start);
    }

    public static void writeBinder(Parcel out, int id, IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                writeHeader(out, id, 0);
            }
            return;
        }
        int start = beginVariable(out, id);
        out.writeStrongBinder(binder);
        finishVariable(out, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel out, int id, List<T> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(out, id, 0);
            }
            return;
        }
        int start = beginVariable(out, id);
        // Parcel.writeTypedList writes the count, then a 1 (0 for null) before each item; the Play
        // services writer instead writes the count, then each item with its byte size in place of
        // that 1 (0 for null), and takes a parcelable-flags argument this stub lacks.
        out.writeTypedList(list);
        finishVariable(out, start);
    }
}
