// Stand-in for com.google.android.apps.auto.sdk.MenuAdapter (old Android Auto SDK).
package com.google.android.apps.auto.sdk;

public abstract class MenuAdapter {
    public abstract int getMenuItemCount();

    public abstract MenuItem getMenuItem(int position);

    public void onMenuItemClicked(int position) {}

    public void onEnter() {}

    public void onExit() {}

    /**
     * This does nothing here, while the SDK's version has the shown menu refresh its items.
     */
    public void notifyDataSetChanged() {}
}
