/*
 * Binder interface for steering a remote menu: showing, hiding, going back, refreshing, and
 * registering a selection callback.
 */
package app.carmenu;

import android.os.IInterface;

public interface MenuControllerInterface extends IInterface {
    void hide();

    void registerCallback(MenuController.MenuSelectionListener callback);

    void showMenu();

    void goBack();

    void refresh();

}
