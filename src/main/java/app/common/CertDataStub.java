/*
 * Receiving side of a binder interface for certificate data. Incoming calls are dispatched by
 * transaction code to getCertData or getHashCode, and fromBinder gives callers either the local
 * object or a proxy.
 */
package app.common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseStub;
import ipc.ParcelWriter;

import remote.WrappedObject;

public abstract class CertDataStub extends BaseStub implements CertData {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static CertData fromBinder(IBinder binder) {
        // queryLocalInterface returns the object itself when the binder lives in this process;
        // otherwise calls are wrapped in CertDataProxy.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (iInterface instanceof CertData) {
            return (CertData) iInterface;
        }
        return new CertDataProxy(binder);
    }

    @Override
    protected final boolean handleTransact(int transactionCode, Parcel data, Parcel parcel2, int flags) throws RemoteException {
        // Code 1 writes the wrapped cert data and code 2 the hash code, each after a no-exception
        // marker; any other code returns false.
        if (transactionCode != 1) {
            if (transactionCode != 2) {
                return false;
            }
            int hashCode = getHashCode();
            parcel2.writeNoException();
            parcel2.writeInt(hashCode);
            return true;
        }
        WrappedObject wrap = getCertData();
        parcel2.writeNoException();
        ParcelWriter.writeParcelable(parcel2, wrap);
        return true;
    }
}
