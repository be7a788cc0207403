/*
 * Rebuilds a StatusParcel by walking the tagged fields of one parcel object up to its end
 * position. Field 1 becomes the message, field 2 the error code, and every other field id is
 * passed to skipUnknownField.
 */
package status;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Reads a status parcel as StatusParcel.writeToParcel writes it: field 1 the message, field 2 the
 * error code.
 */
public final class StatusParcelCreator implements Parcelable.Creator<StatusParcel> {
    @Override
    public StatusParcel createFromParcel(Parcel parcel) {
        // The returned position marks where this object's fields stop, and the loop reads headers
        // only up to it.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these starting values, so a parcel without field 2 yields error code
        // 0 and one without field 1 a null message.
        String message = null;
        int errorCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    message = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    errorCode = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StatusParcel(message, errorCode);
    }

    @Override
    public StatusParcel[] newArray(int size) {
        return new StatusParcel[size];
    }
}
