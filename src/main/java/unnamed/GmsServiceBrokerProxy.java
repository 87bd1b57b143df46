/*
 * Client-side Binder proxy that marshals a getService call for the broker interface into a parcel,
 * sends it over the held IBinder and rethrows any exception the remote side reports.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;

public final class GmsServiceBrokerProxy implements IGmsServiceBroker {
    private final IBinder binder;

    @Override
    public final void getService(IGmsCallbacks callbacks, @Nullable GetServiceRequest request) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A null callbacks object is sent as a null binder.
            _data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            // The 1 or 0 flag tells the receiver whether a request object follows in the parcel.
            if (request != null) {
                _data.writeInt(1);
                request.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }

            // Flags 0 makes this a blocking call that waits for the reply.
            this.binder.transact(46, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }

    public GmsServiceBrokerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
