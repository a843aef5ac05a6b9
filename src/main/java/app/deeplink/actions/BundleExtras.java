/*
 * Static helpers that read typed Parcelable extras from a Bundle and register a back callback on a
 * dispatcher; the typed getParcelable and OnBackInvokedDispatcher calls both need API level 33 or
 * later.
 */
package app.deeplink.actions;

import android.os.Bundle;

import com.zaldetra.cart.lorlatia.model.DealerUiModel;
import android.window.OnBackInvokedDispatcher;

import android.window.OnBackInvokedCallback;

import com.zaldetra.cart.connectivity.model.Category;
import com.zaldetra.cart.lorlatia.model.SchedulingCarInfo;

public final class BundleExtras {
    public static Object getSchedulingCarInfo(Bundle bundle) {
        // Reads the same "scheduling_car_info" key that CarDealerMapFragment reads in its lazy;
        // returns null when absent.
        return bundle.getParcelable("scheduling_car_info", SchedulingCarInfo.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback backInvokedCallback) {
        // 1000000 is the overlay priority
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backInvokedCallback);
    }

    /** The dealer of a car scheduling summary (LazyProvider); null when absent. */
    public static Object getDealerUiModel(Bundle bundle) {
        // CarDealerMapFragment.openSchedulingService writes this key.
        return bundle.getParcelable("scheduling_car_model", DealerUiModel.class);
    }

    public static Object getConnectivityServicesUiModel(Bundle bundle) {
        return bundle.getParcelable("connectivity_services_ui_model", Category.class);
    }
}
