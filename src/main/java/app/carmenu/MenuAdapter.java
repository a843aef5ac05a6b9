package app.carmenu;

import android.os.Bundle;

import com.google.android.apps.auto.sdk.MenuItem;

/**
 * app.cart.actions.CarMenuAdapter extends it: the project's menu
 * adapter on the Android Auto SDK's. Subclasses give their items by position and get the clicks;
 * the SDK's calls are forwarded to them. The position of the last click is kept as the menu's
 * state, so a new adapter can be put back where the old one was.
 */
public abstract class MenuAdapter extends com.google.android.apps.auto.sdk.MenuAdapter {
    private static final String KEY_SELECTED = "car_menu_selected";

    private int selectedPosition = -1;

    public abstract MenuItem getItem(int position);

    public abstract int getItemCount();

    public abstract void onItemClick(int position);

    @Override
    public final int getMenuItemCount() {
        return getItemCount();
    }

    @Override
    public final MenuItem getMenuItem(int position) {
        return getItem(position);
    }

    @Override
    public final void onMenuItemClicked(int position) {
        selectedPosition = position;
        onItemClick(position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public Bundle saveState() {
        Bundle state = new Bundle();
        state.putInt(KEY_SELECTED, selectedPosition);
        return state;
    }

    public void restoreState(Bundle state) {
        selectedPosition = state.getInt(KEY_SELECTED, -1);
    }
}
