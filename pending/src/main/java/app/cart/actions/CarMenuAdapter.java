package app.cart.actions;

import app.ui.callbacks.FragmentActionHandler;

import android.text.TextUtils;
import android.util.Log;

import app.carmenu.MenuAdapter;

import com.zaldetra.cart.mobile.auto.HomeCarActivity;
import com.google.android.apps.auto.sdk.MenuItem;

import java.util.ArrayList;

public final class CarMenuAdapter extends MenuAdapter {

    public final HomeCarActivity activity;
    public final ArrayList<MenuItem> menuItems;

    public final FragmentActionHandler listener;

    public CarMenuAdapter(HomeCarActivity activity, FragmentActionHandler listener) {
        this.activity = activity;
        this.listener = listener;
        this.menuItems = new ArrayList();
        // Items go in at positions 0, 1 and 2. onItemClick passes that position on, so reordering
        // these lines changes which action runs.
        menuItems.add(createMenuItem(this, 2132019022));
        menuItems.add(createMenuItem(this, 2132019021));
        menuItems.add(createMenuItem(this, 2132019020));
    }

    /** Builds a menu item with the given title and validates it like the SDK's builder does. */
    public static MenuItem createMenuItem(CarMenuAdapter adapter, int customString) {
        MenuItem item = new MenuItem();

        String title = adapter.activity.getString(customString);
        item.d = title;
        // An empty title only logs a warning. The item is still returned.
        if (TextUtils.isEmpty(item.d)) {
            Log.w("CSL.MenuItem", "MenuItem title should be non-empty");
        }
        int type = item.b;
        if (type != 1 && item.F) {
            throw new IllegalArgumentException("MenuItem is not a checkbox type but is checked");
        }
        if (type != 3 && item.G != null) {
            throw new IllegalArgumentException("The menu is not a special view, but has remote views");
        }
        if ((item.z != null ? 1 : 0) + (item.f != 0 ? 1 : 0) + (item.A != null ? 1 : 0) > 1) {
            throw new IllegalArgumentException("Cannot set multiple icon types.");
        }
        if (item.B != 0 && type != 0) {
            throw new IllegalArgumentException("Cannot set right icon on non ITEM types.");
        }

        return item;
    }

    @Override
    public MenuItem getItem(int position) {
        return (MenuItem) menuItems.get(position);
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    @Override
    public void onItemClick(int position) {
        // The raw position goes to the listener without a bounds check.
        listener.invoke(position);
    }
}
