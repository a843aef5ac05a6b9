/*
 * Client-side wrapper around a remote IBinder: it builds request parcels stamped with an interface
 * descriptor, sends them, and turns any failure into an unchecked throw.
 */
package remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class InterfaceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public InterfaceProxy(IBinder remote, String interfaceDescriptor) {
        this.binder = remote;
        this.descriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newRequestParcel() {
        // Writing the token first lets the receiving stub's enforceInterface accept the call.
        // Callers write their arguments after it.
        Parcel parcel = Parcel.obtain();

        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Sends synchronously with flags 0 and rethrows any exception the remote side wrote into the
     * reply. Both parcels are recycled in every case, so data must not be used after this call.
     */
    public final void transactChecked(Parcel data, int transactionCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(transactionCode, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked exception be thrown undeclared. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
