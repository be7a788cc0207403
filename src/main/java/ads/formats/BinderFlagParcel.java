/*
 * Carries a boolean flag and an optional binder across a parcel, written as fields 1 and 2 inside
 * an object header that BinderFlagParcelCreator reads back in the same numbering. The binder is
 * stored raw, and getInterface passes it to Nf.a6 on every call, returning null when no binder is
 * held.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.Nf;
import com.google.android.gms.internal.ads.Of;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

public final class BinderFlagParcel extends ParcelableBase {
    private final boolean enabled;
    private final IBinder binder;

    public final static Parcelable.Creator<BinderFlagParcel> CREATOR = new BinderFlagParcelCreator();

    BinderFlagParcel(boolean enabled,
                     IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public final Of getInterface() {
        if (binder == null) return null;
        else return Nf.a6(binder);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here must be handed to finishObjectHeader once both fields are
        // written.
        int dataPos = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeBoolean(out, 1, isEnabled());
        ParcelWriter.writeBinder(out, 2, binder, false);
        ParcelWriter.finishObjectHeader(out, dataPos);
    }
}
