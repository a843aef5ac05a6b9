/*
 * Serves as a Kotlin one-argument callback whose behaviour is set by the id given at construction.
 * With id 0 the argument is the map's ClusterManager: it is stored on the fragment, and the view
 * model's mapItems are then observed with the fragment's mapItemsObserver, scoped to the
 * fragment's view lifecycle owner. Any other id treats the argument as a BaseItem and passes it to
 * the fragment's selectItem.
 */
package app.map.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.zaldetra.cart.map.BaseMapViewModel;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import com.google.maps.android.clustering.ClusterManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapItemCallback implements Function1 {
    public final int id;
    public final MobileBaseMapFragment fragment;

    public MapItemCallback(MobileBaseMapFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        MobileBaseMapFragment fragment = this.fragment;
        switch (id) {
            case 0:
                {
                    // Stores the cluster manager and starts observing the map items
                    ClusterManager clusterManager = (ClusterManager) arg;
                    // The manager is assigned before observing starts, so the field is already set
                    // whenever mapItemsObserver runs.
                    fragment.clusterManager = clusterManager;
                    BaseMapViewModel model = fragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    Observer observer = fragment.mapItemsObserver;
                    model.mapItems.observe(viewLifecycleOwner, observer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // An argument of any other type fails here with ClassCastException.
                    BaseItem item = (BaseItem) arg;
                    fragment.selectItem(item);
                    return Unit.INSTANCE;
                }
        }
    }
}
