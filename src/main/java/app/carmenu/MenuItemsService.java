/*
 * Binder interface with one call that fetches the menu items as a list.
 */
package app.carmenu;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface MenuItemsService extends IInterface {
    ArrayList getItems() throws RemoteException;
}
