/*
 * Client side of a Binder interface. Subclasses build a request with obtainRequestParcel, which
 * writes the interface token first, and send it with transactWithReply or transactOneway. Both
 * send methods recycle the request parcel, so the caller must not use it afterwards.
 */
package ipc2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
  private final IBinder remote;

  private final String descriptor;

  protected RemoteProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  protected final void transactWithReply(int code, Parcel parcel) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, parcel, reply, 0);
      // Rethrows any exception that the remote side wrote into the reply.
      reply.readException();
    } finally {
      parcel.recycle();
      reply.recycle();
    }
  }

  protected final Parcel obtainRequestParcel() {
    Parcel request = Parcel.obtain();
    request.writeInterfaceToken(descriptor);
    return request;
  }

  protected final void transactOneway(int code, Parcel request) throws RemoteException {
    // Sends the given transaction code as a one-way call.
    try {
      remote.transact(code, request, null, IBinder.FLAG_ONEWAY);
    } finally {
      request.recycle();
    }
  }
}
