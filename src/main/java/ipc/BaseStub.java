/*
 * Server-side binder base that registers itself under a descriptor and routes incoming calls to
 * handleTransact. Subclasses override handleTransact; the default handles nothing and returns
 * false.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseStub extends Binder implements IInterface {

    protected BaseStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    protected boolean handleTransact(int transactionCode, Parcel request, Parcel response,
                                     int flags) throws RemoteException {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply,
                                    int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions and go to Binder first,
        // falling back to handleTransact. User codes must carry this interface's token, or
        // enforceInterface throws.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransact(code, data, reply, flags);
    }
}
