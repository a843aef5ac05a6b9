package app.cart.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.text.TextUtils;
import android.util.Log;

import app.carmenu.MenuAdapter;

import com.zaldetra.cart.mobile.auto.HomeCarActivity;
import com.google.android.apps.auto.sdk.MenuItem;

import java.util.ArrayList;

public final class CarMenuAdapter extends MenuAdapter {

    public final HomeCarActivity activity;
    public final ArrayList<MenuItem> menuItems;

    public final Function1<Integer, Unit> listener;

    public CarMenuAdapter(HomeCarActivity activity, Function1<Integer, Unit> listener) {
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
        String title = adapter.activity.getString(customString);
        // An empty title only logs a warning (in the builder). The item is still returned.
        return new MenuItem.Builder().setTitle(title).build();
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
