/*
 * Client side of a Binder interface with one call. asInterface turns an IBinder into an
 * OpenIdInterface, using an in-process implementation when one is registered and otherwise
 * wrapping the binder in OpenIdProxy. The proxy's queryOpenId writes the descriptor token and
 * three strings into a Parcel, runs transaction 1, rethrows any remote exception and returns the
 * single string reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {

    public abstract class OpenIdStub extends Binder implements OpenIdInterface {

        public static OpenIdInterface asInterface(IBinder binder) {
            // A null binder yields null instead of a proxy.
            if (binder == null) {
                return null;
            }
            // A local object registered under the same descriptor is returned directly and skips
            // parceling; the instanceof test would also reject null.
            IInterface iface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            return iface != null && iface instanceof OpenIdInterface
                ? (OpenIdInterface) iface
                : new OpenIdProxy(binder);
        }

        public static class OpenIdProxy implements OpenIdInterface {
            public IBinder remote;

            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String queryOpenId(String packageName, String sign, String salt) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String res;
                try {
                    // The receiver reads the token first and then the three strings by position,
                    // so this write order is part of the call's contract.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(sign);
                    data.writeString(salt);
                    // Flag 0 makes the call synchronous, so reply is filled before transact
                    // returns.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    res = reply.readString();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }

                return res;
            }
        }
    }
}
