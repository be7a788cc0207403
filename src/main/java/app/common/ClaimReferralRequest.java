/*
 * Carries one referral code across a Parcel in a tagged-field layout. writeToParcel opens an
 * object header, writes the code as field 1 and closes the header. CREATOR reads that header back,
 * walks the fields up to the recorded end and rebuilds the request from field 1.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

/**
 * Parcelable request to claim one referral, by its code; ItemList carries a list of them.
 */
public class ClaimReferralRequest extends ParcelableBase {
    public static final Parcelable.Creator<ClaimReferralRequest> CREATOR = new Parcelable.Creator<ClaimReferralRequest>() {
        @Override
        public ClaimReferralRequest createFromParcel(Parcel parcel) {
            // The returned end position bounds the field loop below, so reading never runs past
            // this object's data.
            int end = ParcelReader.validateObjectHeader(parcel);
            String code = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                if (ParcelReader.getFieldId(header) == 1) {
                    code = ParcelReader.readString(parcel, header);
                } else {
                    // Fields with other ids are skipped, so extra fields from a newer writer do
                    // not break this reader; code stays null when field 1 never appears.
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Runs after the loop, once every field up to the end has been consumed.
            ParcelReader.ensureAtEnd(parcel, end);
            return new ClaimReferralRequest(code);
        }

        @Override
        public ClaimReferralRequest[] newArray(int size) {
            return new ClaimReferralRequest[size];
        }
    };
    private final String code;

    public ClaimReferralRequest(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from beginObjectHeader must go back to finishObjectHeader, which closes the
        // header for this object's data.
        int safeParcel = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, code, false);
        ParcelWriter.finishObjectHeader(parcel, safeParcel);
    }
}
