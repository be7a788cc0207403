/*
 * Writes an IInterface into a parcel as its binder, sending null when the interface itself is
 * null.
 */
package ipc;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes binder interfaces into a reply parcel; a null interface goes out as a null binder.
 */
public final class ParcelWriter {
    /**
     * Only static helpers; never instantiated.
     */
    private ParcelWriter() {
    }

    public static void writeParcelable(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
