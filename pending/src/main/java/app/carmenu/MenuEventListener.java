/*
 * Binder interface whose one method delivers a DrawerCallbackStub to a remote listener.
 */
package app.carmenu;

import android.os.IInterface;

public interface MenuEventListener extends IInterface {
    void notify(DrawerCallbackStub callback);
}
