package garage.own;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.map.domain.models.BaseItem;

import app.map.MapItemAdapter;

import garage.CarListAdapter;

/**
 * The cases of garage.ClickHandler the garage car list and the map item list use: the type selects
 * the branch, and first and second must have the types that branch casts them to.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ClickHandler(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object second = this.second;
        Object first = this.first;
        switch (this.type) {
            case 0:
                CarListAdapter adapter = (CarListAdapter) first;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Car data = (Car) second;
                Intrinsics.checkNotNullParameter(data, "$data");
                adapter.onCarSelected.invoke(data);
                return;
            case 4:
                BaseItem item = (BaseItem) first;
                Intrinsics.checkNotNullParameter(item, "$item");
                MapItemAdapter mapItemAdapter = (MapItemAdapter) second;
                Intrinsics.checkNotNullParameter(mapItemAdapter, "this$0");
                // Closed map items ignore the click and reach no listener.
                if (item.isOpen) {
                    mapItemAdapter.onItemClick.invoke(item);
                }
                return;
            default:
                // No other type is handed out by these screens.
                return;
        }
    }
}
