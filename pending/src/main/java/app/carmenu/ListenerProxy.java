/*
 * Client-side binder proxy that registers an EventDispatcher with the remote side by sending it in
 * transaction code 1.
 */
package app.carmenu;

import android.os.IBinder;
import android.os.Parcel;

import remote.InterfaceProxy;
import remote.TransactionCodes;

public final class ListenerProxy extends InterfaceProxy implements ListenerInterface {
    public ListenerProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public void registerListener(EventDispatcher registry) {
        Parcel parcel = this.newRequestParcel();
        int defaultCode = TransactionCodes.DEFAULT_CODE;
        // Written as a strong binder, so the receiver gets a live reference it can call back into
        // rather than a flattened copy of the dispatcher.
        parcel.writeStrongBinder(registry);
        this.transactChecked(parcel, 1);
    }
}
