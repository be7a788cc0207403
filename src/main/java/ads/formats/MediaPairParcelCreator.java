/*
 * Rebuilds a ParcelableVideoInfo from a parcel by reading field headers until the end position
 * from the object header, then checking that reading ended exactly there. Field 1 is the
 * start-muted flag, field 2 the video controller binder and field 3 the second binder, matching
 * the ids ParcelableVideoInfo.writeToParcel writes.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class MediaPairParcelCreator implements Parcelable.Creator<ParcelableVideoInfo> {

    @Override
    public final ParcelableVideoInfo createFromParcel(Parcel parcel) {
        int start = ParcelReader.validateObjectHeader(parcel);
        boolean startMuted = false;
        IBinder videoController = null;
        IBinder interfaceBinder = null;

        // Absent fields stay false or null, a repeated id keeps its last value, and unknown ids
        // are skipped.
        while (parcel.dataPosition() < start) {
            int parcelablePart = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(parcelablePart)) {
                case 1:
                    startMuted = ParcelReader.readBoolean(parcel, parcelablePart);
                    break;
                case 2:
                    videoController = ParcelReader.readBinder(parcel, parcelablePart);
                    break;
                case 3:
                    interfaceBinder = ParcelReader.readBinder(parcel, parcelablePart);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, parcelablePart);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, start);

        return new ParcelableVideoInfo(startMuted, videoController, interfaceBinder);
    }

    @Override
    public final ParcelableVideoInfo[] newArray(int size) {
        return new ParcelableVideoInfo[size];
    }
}
