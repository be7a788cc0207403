/*
 * Client-side binder proxy base: subclasses build a request with newRequestParcel, fill it, and
 * pass it to transact, which returns the reply.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected BaseProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    protected final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    protected final Parcel transact(int transactionCode, Parcel request)
            throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            binder.transact(transactionCode, request, response, 0);
            // Rethrows any exception the remote side wrote into the reply.
            response.readException();
        } catch (RuntimeException e) {
            response.recycle();
            throw e;
        } finally {
            // The request is always recycled, so callers must not touch it afterwards; the
            // returned reply belongs to the caller, who reads and recycles it.
            request.recycle();
        }
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
