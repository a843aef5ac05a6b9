/*
 * Server-side base for a binder interface: it registers itself under a descriptor and routes
 * incoming transactions to a dispatch method that subclasses supply.
 */
package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
    public RemoteStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Subclasses must override this, because the base body throws a NullPointerException.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Overridden by subclasses
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean handled = false;
        // Codes up to 0xFFFFFF are application calls: the descriptor token is enforced, so a
        // mismatch throws, and the call goes to dispatchTransaction. Higher codes go first to
        // Binder's own handling.
        if (code <= 0xFFFFFF) {
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        } else {
            handled = super.onTransact(code, data, reply, flags);
        }
        if (handled) {
            return true;
        }
        return dispatchTransaction(code, data, reply);
    }
}
