/*
 * Parcelable record of a service's id, enabled and visible flags, level and rank, all fixed at
 * construction.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

public class ServiceState extends ParcelableBase {
    /**
     * The creator that the Parcelable mechanism uses to rebuild instances.
     */
    public static final Parcelable.Creator<ServiceState> CREATOR = new ServiceStateCreator();
    private final int id;
    private final boolean enabled;
    private final boolean visible;
    private final int level;
    private final int rank;

    public ServiceState(int id, boolean enabled, boolean visible, int level, int rank) {
        this.id = id;
        this.enabled = enabled;
        this.visible = visible;
        this.level = level;
        this.rank = rank;
    }

    public int getId() {
        return this.id;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public int getLevel() {
        return this.level;
    }

    public int getRank() {
        return this.rank;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are tagged 1 to 5 in constructor order: id, enabled, visible, level and rank. The
        // reader must use the same numbers, so changing a tag on one side breaks reading on the
        // other.
        int safeParcel = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.getId());
        ParcelWriter.writeBoolean(parcel, 2, this.isEnabled());
        ParcelWriter.writeBoolean(parcel, 3, this.isVisible());
        ParcelWriter.writeInt(parcel, 4, this.getLevel());
        ParcelWriter.writeInt(parcel, 5, this.getRank());
        ParcelWriter.finishObjectHeader(parcel, safeParcel);
    }
}
