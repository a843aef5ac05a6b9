// Stand-in for com.google.android.apps.auto.sdk.MenuController (old Android Auto SDK): holds the
// root menu adapter; a tap on an item (performItemClick) goes to the adapter as on the head unit.
package com.google.android.apps.auto.sdk;

public class MenuController {
    private MenuAdapter rootMenuAdapter;
    private boolean showing;

    public void setRootMenuAdapter(MenuAdapter adapter) {
        rootMenuAdapter = adapter;
    }

    public MenuAdapter getRootMenuAdapter() {
        return rootMenuAdapter;
    }

    public void showMenu() {
        showing = true;
    }

    public void hideMenu() {
        showing = false;
    }

    public boolean isMenuShowing() {
        return showing;
    }

    /** A tap on the item at position of the root menu. */
    public void performItemClick(int position) {
        if (rootMenuAdapter == null || position < 0 || position >= rootMenuAdapter.getMenuItemCount()) {
            throw new IndexOutOfBoundsException("No menu item at " + position);
        }
        rootMenuAdapter.onMenuItemClicked(position);
        hideMenu();
    }
}
