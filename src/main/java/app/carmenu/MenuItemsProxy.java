/*
 * Client proxy for the menu items interface: getItems sends transaction 1, waits for the reply,
 * rethrows any remote exception and decodes the reply as a string list.
 */
package app.carmenu;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

import remote.InterfaceProxy;

public final class MenuItemsProxy extends InterfaceProxy implements MenuItemsService {
    public MenuItemsProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final ArrayList getItems() throws RemoteException {
        Parcel parcel = newRequestParcel();
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a blocking call that returns only after the remote side has
            // written its reply.
            binder.transact(1, parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path, since nothing reads it after the
            // transaction.
            parcel.recycle();
        }
        // Read the reply before recycling it; the catch recycles it early only on an
        // exception.
        ArrayList<String> createStringArrayList = reply.createStringArrayList();
        reply.recycle();
        return createStringArrayList;
    }
}
