/*
 * Parcelable list of claim referral requests tagged with an id; ItemListCreator reads back what
 * writeToParcel writes.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

public class ItemList extends ParcelableBase {
    public static final Parcelable.Creator<ItemList> CREATOR = new ItemListCreator();
    private final int id;
    private List items;

    public ItemList(int id, List items) {
        this.id = id;
        this.items = items;
    }

    public final int getId() {
        return this.id;
    }

    public final List getItems() {
        return this.items;
    }

    public final void addItem(ClaimReferralRequest claim) {
        // The list can be null, whether from the constructor or from a parcel, so the first add
        // creates it.
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.add(claim);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field 1 is the id and field 2 the typed list; the header opened first is finished last,
        // so its length covers both fields.
        int safeParcel = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.id);
        ParcelWriter.writeTypedList(parcel, 2, this.items, false);
        ParcelWriter.finishObjectHeader(parcel, safeParcel);
    }
}
