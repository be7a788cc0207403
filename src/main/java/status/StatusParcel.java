/*
 * Parcelable carrying an error message and numeric code. It can be built from a Throwable through
 * an ErrorInfo, and toResult turns it into an Event2 with the same values. The message is never
 * null. Parcel output writes the message as field 1 and the code as field 2 inside a header.
 */
package status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.K40;
import com.google.android.gms.internal.ads.fc0;

import errors.ErrorInfo;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

public final class StatusParcel extends ParcelableBase {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new StatusParcelCreator();
    public final String message;
    public final int errorCode;

    StatusParcel(String message, int errorCode) {
        // A null message is stored as "", so readers never see null.
        this.message = message == null ? "" : message;
        this.errorCode = errorCode;
    }

    public static StatusParcel fromThrowable(Throwable throwable) {
        ErrorInfo errorInfo = K40.a(throwable);
        // The throwable's own message is used unless fc0.d rejects it, in which case ErrorInfo's
        // message is used; the code always comes from ErrorInfo.
        String message = fc0.d(throwable.getMessage()) ? errorInfo.message : throwable.getMessage();
        return new StatusParcel(message, errorInfo.code);
    }

    public final Event2 toResult() {
        return new Event2(this.message, this.errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here must be passed to finishHeader after every field is
        // written.
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.message, false);
        ParcelWriter.writeInt(parcel, 2, this.errorCode);
        ParcelWriter.finishHeader(parcel, header);
    }
}
