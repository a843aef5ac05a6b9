/*
 * Client-side binder proxy that turns each MenuControllerInterface call into one transaction with
 * a fixed code: registerCallback uses 1, showMenu 2, goBack 5, refresh 6 and hide 7. The receiving
 * side can tell these calls apart only by those codes.
 */
package app.carmenu;

import android.os.IBinder;
import android.os.Parcel;

import remote.InterfaceProxy;
import remote.TransactionCodes;

public final class MenuControllerProxy extends InterfaceProxy implements MenuControllerInterface {
    public MenuControllerProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void hide() {
        // No arguments are added, so the request carries only what newRequestParcel has already
        // put into it.
        Parcel parcel = this.newRequestParcel();
        this.transactChecked(parcel, 7);
    }

    @Override
    public final void registerCallback(MenuController.MenuSelectionListener callback) {
        Parcel parcel = this.newRequestParcel();
        int defaultCode = TransactionCodes.DEFAULT_CODE;
        // The listener goes across as a strong binder so the remote side can invoke it later.
        parcel.writeStrongBinder(callback);
        this.transactChecked(parcel, 1);
    }

    @Override
    public final void showMenu() {
        Parcel parcel = this.newRequestParcel();
        this.transactChecked(parcel, 2);
    }

    @Override
    public final void goBack() {
        Parcel parcel = this.newRequestParcel();
        this.transactChecked(parcel, 5);
    }

    @Override
    public final void refresh() {
        Parcel parcel = this.newRequestParcel();
        this.transactChecked(parcel, 6);
    }
}
