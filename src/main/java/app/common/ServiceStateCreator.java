/*
 * Rebuilds a ServiceState from a Parcel. It reads the object header to learn where the data ends,
 * then loops over tagged fields and stores each known id in a local. All five locals then go to
 * the constructor in one call.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Reads a ServiceState back by the field ids its writeToParcel uses (1 to 5); unknown ids are skipped.
 */
public final class ServiceStateCreator implements Parcelable.Creator<ServiceState> {
    @Override
    public ServiceState createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // These starting values are what the state gets for any field missing from the parcel:
        // zero for the ints, false for the flags.
        int id = 0;
        boolean enabled = false;
        boolean visible = false;
        int level = 0;
        int rank = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Field order in the parcel does not matter, and if an id appears twice the last value
            // read is kept.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    id = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    visible = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    level = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    rank = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Called only after the loop has reached the end position that the header gave.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ServiceState(id, enabled, visible, level, rank);
    }

    @Override
    public ServiceState[] newArray(int size) {
        return new ServiceState[size];
    }
}
