/*
 * A Binder interface for a custom tabs service whose calls each return a boolean. The nested Proxy
 * turns a call into a transaction on the remote IBinder. It writes the interface token and the
 * arguments into a pooled Parcel, sends them under a fixed transaction code, rethrows any
 * exception reported in the reply, and reads an int back as the result. The Proxy's remote field
 * must be set before any call is made.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import tabs.ICustomTabsCallback;

public interface ICustomTabsService extends IInterface {

    boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle bundle) throws RemoteException;

    boolean startSession(ICustomTabsCallback callback) throws RemoteException;

    boolean warmup() throws RemoteException;

    public static abstract class Stub extends Binder implements ICustomTabsService {

        public static final int defaultFlags;

        static {
            defaultFlags = 0;
        }

        public static final class Proxy implements ICustomTabsService {

            /**
             * Every call is sent through this binder, and asBinder returns it. If it is null, each
             * call throws NullPointerException at transact.
             */
            public IBinder remote;

            @Override
            public boolean startSession(ICustomTabsCallback callback) throws RemoteException {
                // Both parcels come from the pool and are recycled in the finally block, so they
                // go back even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token goes first so that the receiving side can check the descriptor
                    // before it reads any argument.
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeStrongInterface(callback);
                    // Code 3 must match the receiver's code for this call. Flags of 0 make the
                    // call block until the reply arrives.
                    remote.transact(3, _data, _reply, 0);
                    // If the remote side reported an exception, it is rethrown here before any
                    // result is read.
                    _reply.readException();
                    // Any nonzero int counts as true.
                    return 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean mayLaunchUrl(ICustomTabsCallback callback,
                                        Uri url,
                                        Bundle options) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeStrongInterface(callback);
                    // A 1 or 0 marker tells the reader whether a Uri follows. A null url writes
                    // only the 0.
                    if (null != url) {
                        _data.writeInt(1);
                        url.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The options Bundle is always marked present and is written without a null
                    // check, so a null Bundle throws here.
                    _data.writeInt(1);
                    options.writeToParcel(_data, 0);
                    // A null typed list is written as the final argument.
                    _data.writeTypedList(null);
                    remote.transact(4, _data, _reply, 0);
                    _reply.readException();
                    return 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean warmup() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A single long argument of 0 follows the token.
                    _data.writeLong(0L);
                    // Code 2 is this call's transaction code.
                    remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    return 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
