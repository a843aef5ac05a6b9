/*
 * Receives drawer events from a remote process and forwards them to the MenuController that owns
 * the given DrawerHost. Opening and closing both reset the controller's item stack and push the
 * matching state to its listener.
 */
package app.carmenu;

import android.os.Parcel;
import android.util.Log;

import app.drawer.DrawerHost;
import remote.RemoteStub;

public final class DrawerCallbackStub extends RemoteStub {
    public final DrawerHost host;

    public DrawerCallbackStub(DrawerHost drawerHost) {
        super("com.google.android.apps.auto.sdk.IDrawerCallback");
        this.host = drawerHost;
    }

    @Override // remote.RemoteStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                // Acknowledged without further handling.
                break;
            case 2:
                // Assumes the host's owner is a MenuController; any other owner fails here with
                // ClassCastException.
                MenuController menuController = (MenuController) this.host.owner;
                Log.d("CSL.MenuController", "onDrawerOpening");
                // Clearing the stack makes each opening or closing start from an empty item stack;
                // with no listener set, only this reset happens.
                menuController.itemStack.clear();
                if (menuController.listener != null) {
                    menuController.listener.update(menuController.openedState);
                    break;
                }
                break;
            case 3:
                MenuController menuController2 = (MenuController) this.host.owner;
                Log.d("CSL.MenuController", "onDrawerClosed");
                menuController2.itemStack.clear();
                if (menuController2.listener != null) {
                    menuController2.listener.update(menuController2.closedState);
                    break;
                }
                break;
            case 4:
                // Acknowledged without further handling.
                break;
            default:
                // Unknown codes return false so Binder treats the call as unhandled; handled codes
                // reach the no-exception reply header below.
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
