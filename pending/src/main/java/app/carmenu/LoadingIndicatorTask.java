/*
 * Runnable that asks the owning MenuController's menu service to show a loading indication,
 * logging a RemoteException instead of propagating it.
 */
package app.carmenu;

import android.os.RemoteException;
import android.util.Log;

public final class LoadingIndicatorTask implements Runnable {
    public final MenuController.MenuHost menuHost;

    public LoadingIndicatorTask(MenuController.MenuHost menuHost) {
        this.menuHost = menuHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Fails fast with NullPointerException when no host was given.
        this.menuHost.getClass();
        try {
            ((MenuController) this.menuHost.owner).menuService.showLoadingIndication();
        } catch (RemoteException e) {
            Log.e("CSL.MenuController", "Error showing loading indication", e);
        }
    }
}
