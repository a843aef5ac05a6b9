/*
 * Binder interface for requesting an install referrer Bundle. Proxy2 marshals the request into one
 * transaction against the remote binder and unmarshals the reply.
 */
package app.referrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements InstallReferrerService {
        public static final int transactionCode;

        static {
            transactionCode = 0;
        }

        public static final class Proxy2 implements InstallReferrerService {
            /**
             * No constructor sets this field, so it must be assigned before getInstallReferrer
             * runs.
             */
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    // The 1 marks a present Bundle, mirroring the reply side, where 0 means null;
                    // the bundle argument itself must be non-null.
                    obtain.writeInt(1);
                    bundle.writeToParcel(obtain, 0);
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception the remote side reported, before the reply payload is
                    // read.
                    obtain2.readException();
                    Bundle createFromParcel = obtain2.readInt() != 0 ? Bundle.CREATOR.createFromParcel(obtain2) : null;
                    return createFromParcel;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
