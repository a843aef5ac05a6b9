/*
 * Sends a drawer callback stub to a remote binder: notify writes the stub as a strong binder, so
 * the remote side can call back into it, under transaction code 5.
 */
package app.carmenu;

import android.os.IBinder;
import android.os.Parcel;

import remote.InterfaceProxy;

public final class DrawerCallbackProxy extends InterfaceProxy implements MenuEventListener {
    public DrawerCallbackProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void notify(DrawerCallbackStub drawerCallbackStub) {
        Parcel parcel = Start();
        parcel.writeStrongBinder(drawerCallbackStub);
        transactAndReadExceptionReturnVoid(parcel, 5);
    }
}
