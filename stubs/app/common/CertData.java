// Stand-in for Play services' certificate data binder interface, as CertDataStub serves it.
package app.common;

import android.os.IInterface;
import android.os.RemoteException;

import remote.WrappedObject;

public interface CertData extends IInterface {
    WrappedObject getCertData() throws RemoteException;

    int getHashCode() throws RemoteException;
}
