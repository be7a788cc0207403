// Stand-in for the ads SDK's video controller binder stub: wraps a binder as the interface.
package video;

import android.os.IBinder;
import android.os.IInterface;

public final class VideoControllerStub {
    private VideoControllerStub() {
    }

    public static VideoControllerInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        return local instanceof VideoControllerInterface ? (VideoControllerInterface) local : () -> binder;
    }
}
