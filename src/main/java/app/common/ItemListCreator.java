/*
 * Rebuilds an ItemList from a parcel by reading tagged fields until the end position declared in
 * the object header.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class ItemListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ArrayList items = null;
        int id = 0;
        // Fields may arrive in any order, and unknown ids are skipped. A field never seen keeps
        // its default, so a parcel holding only field 1 yields that id and a null list.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                case 2:
                    items = ParcelReader.createTypedList(parcel, header, ClaimReferralRequest.CREATOR);
                    break;
                case 1:
                    id = ParcelReader.readInt(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped at the end position the header declared.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ItemList(id, items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ItemList[size];
    }
}
