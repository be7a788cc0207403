/*
 * Server side of a Binder interface. It registers itself under the descriptor and routes incoming
 * calls to dispatchTransaction, which subclasses override to handle each code.
 */
package ipc2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
  protected RemoteStub(String descriptor) {
    this.attachInterface(this, descriptor);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int what, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Codes above 0x00FFFFFF go to Binder's own handling first. Codes at or below it must begin
    // with the descriptor token, or enforceInterface throws.
    if (what > 0x00FFFFFF) {
      if (super.onTransact(what, data, reply, flags)) {
        return true;
      }
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }
    return dispatchTransaction(what, data, reply, flags);
  }

  protected boolean dispatchTransaction(int what, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    throw null;
  }
}
