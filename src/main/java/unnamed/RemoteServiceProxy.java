/*
 * Sends Binder transactions to a remote object under one interface descriptor. Callers get a
 * request from newRequestParcel, fill it, and pass it to a transact method, which recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }
    public final void transactVoid(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flag 0 waits for the reply; readException rethrows any exception the remote side
            // wrote into it.
            remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }
    public final Parcel transactForReply(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            remote.transact(i, parcel, obtain, 0);
            obtain.readException();
            // The caller owns this reply and must recycle it.
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
    public final void transactOneway(int i, Parcel parcel) throws RemoteException {
        try {
            // Flag 1 is FLAG_ONEWAY, so no reply is read and the call does not wait.
            remote.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
    public RemoteServiceProxy(IBinder iBinder, String str) {
        remote = iBinder;
        descriptor = str;
    }
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return remote;
    }
}
