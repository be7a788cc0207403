// Stand-in for Play services' object wrapper interface: an object handed across a binder.
package remote;

import android.os.IBinder;
import android.os.IInterface;

public interface WrappedObject extends IInterface {

    /** The local wrapper behind the binder when in the same process, else one that holds the binder. */
    static WrappedObject fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if (local instanceof WrappedObject) {
            return (WrappedObject) local;
        }
        return () -> binder;
    }
}
