/*
 * Carries a start-muted flag, a video controller and a second binder across a parcel as fields 1
 * to 3, which MediaPairParcelCreator reads back. The controller binder is converted to a
 * VideoControllerInterface once, in the constructor. The second binder is kept raw and passed to
 * Nf.a6 on each getNativeAdInterface call.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.Nf;
import com.google.android.gms.internal.ads.Of;

import parcel.ParcelWriter;
import parcel.ParcelableBase;
import video.VideoControllerInterface;
import video.VideoControllerStub;

@Deprecated
public final class ParcelableVideoInfo extends ParcelableBase {
    private final boolean startMuted;
    private final VideoControllerInterface videoController;
    private final IBinder interfaceBinder;

    public final static Parcelable.Creator<ParcelableVideoInfo> CREATOR = new MediaPairParcelCreator();

    ParcelableVideoInfo(boolean startMuted,
                        IBinder videoController,
                        IBinder binder) {
        this.startMuted = startMuted;
        // A null binder stays null instead of being handed to VideoControllerStub.asInterface.
        this.videoController = videoController != null ? VideoControllerStub.asInterface(videoController) : null;
        this.interfaceBinder = binder;
    }

    public final boolean isStartMuted() {
        return startMuted;
    }

    public final VideoControllerInterface getVideoController() {
        return videoController;
    }

    public final Of getNativeAdInterface() {
        if (interfaceBinder == null) return null;
        else return Nf.a6(interfaceBinder);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int dataPos = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeBoolean(out, 1, isStartMuted());
        // The controller is turned back into its binder for writing. A null controller is written
        // as a null binder, and the constructor maps that back to a null controller when the
        // parcel is read.
        IInterface vc = videoController;
        ParcelWriter.writeBinder(out, 2, vc == null ? null : vc.asBinder(), false);
        ParcelWriter.writeBinder(out, 3, interfaceBinder, false);
        ParcelWriter.finishObjectHeader(out, dataPos);
    }
}
