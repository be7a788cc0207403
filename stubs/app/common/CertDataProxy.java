// Stand-in for Play services' certificate data proxy: calls CertDataStub's codes 1 and 2 over the binder.
package app.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseProxy;
import remote.WrappedObject;

final class CertDataProxy extends BaseProxy implements CertData {
    CertDataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public WrappedObject getCertData() throws RemoteException {
        Parcel reply = transact(1, newRequestParcel());
        WrappedObject wrapped = WrappedObject.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return wrapped;
    }

    @Override
    public int getHashCode() throws RemoteException {
        Parcel reply = transact(2, newRequestParcel());
        int hashCode = reply.readInt();
        reply.recycle();
        return hashCode;
    }
}
