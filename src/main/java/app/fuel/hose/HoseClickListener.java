/*
 * Handles row clicks for two list adapters: kind 0 sends a Hose to the HoseAdapter handler, and
 * any other kind sends a RestaurantItemView to the RestaurantListAdapter menu callback.
 */
package app.fuel.hose;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import restaurants.RestaurantListAdapter;

import com.zaldetra.cart.food.foodcore.restaurant.list.RestaurantItemView;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;

import kotlin.jvm.internal.Intrinsics;

public final class HoseClickListener implements View.OnClickListener {
    public final int kind;
    public final ListAdapter adapter;
    public final Object item;

    public HoseClickListener(ListAdapter adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // adapter and item are cast by kind, so a mismatched kind throws ClassCastException on
        // click.
        switch (this.kind) {
            case 0:
                HoseAdapter hoseAdapter = (HoseAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(hoseAdapter, "this$0");
                Hose hose = (Hose) this.item;
                hoseAdapter.handler.invoke(hose);
                return;
            default:
                RestaurantListAdapter restaurantListAdapter = (RestaurantListAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(restaurantListAdapter, "this$0");
                RestaurantItemView restaurantItemView = (RestaurantItemView) this.item;
                Intrinsics.checkNotNullParameter(restaurantItemView, "$restaurant");
                restaurantListAdapter.onMenuClick.invoke(restaurantItemView);
                return;
        }
    }
}
