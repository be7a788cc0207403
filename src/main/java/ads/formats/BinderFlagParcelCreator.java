/*
 * Rebuilds a BinderFlagParcel by reading field headers until the end position taken from the
 * object header, then checking that reading stopped exactly there.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class BinderFlagParcelCreator implements Parcelable.Creator<BinderFlagParcel> {
    @Override
    public final BinderFlagParcel createFromParcel(Parcel parcel) {
        int start = ParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        IBinder binder = null;

        // Fields may arrive in any order. A repeated field id keeps its last value, and a field
        // that never appears keeps its default of false or null.
        while (parcel.dataPosition() < start) {
            int parcelablePart = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(parcelablePart)) {
                case 1:
                    enabled = ParcelReader.readBoolean(parcel, parcelablePart);
                    break;
                case 2:
                    binder = ParcelReader.readBinder(parcel, parcelablePart);
                    break;
                default:
                    // Unknown field ids are skipped instead of rejected, so a writer that adds
                    // extra fields can still be read.
                    ParcelReader.skipUnknownField(parcel, parcelablePart);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, start);
        return new BinderFlagParcel(enabled, binder);
    }

    @Override
    public final BinderFlagParcel[] newArray(int size) {
        return new BinderFlagParcel[size];
    }
}
