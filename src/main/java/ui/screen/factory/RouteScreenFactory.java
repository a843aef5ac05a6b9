/*
 * Builds the value for one of several fixed slots, chosen by an index given at construction.
 * Indices 5 and 7 return a new PagedListViewListener on every call. All other indices, including
 * values outside 0 to 8, return Unit.INSTANCE.
 */
package ui.screen.factory;

import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusCarView;
import com.zaldetra.cart.map.car.CarBaseMapFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingHourFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.bottomSheet.RouteSelectorBottomSheet;

import app.ui.handlers.PagedListViewListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// One no-argument function per index.
public final class RouteScreenFactory implements Function0 {
    /**
     * Fixed at construction and never range-checked; any value not listed below falls to the
     * default branch.
     */
    public final int index;

    public RouteScreenFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // For example, index 7 yields a new listener on each call, while index 3 or 12 yields
        // Unit.INSTANCE.
        switch (this.index) {
            case 0:
                RouteSelectorBottomSheet.Companion companion = RouteSelectorBottomSheet.Companion;
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return new PagedListViewListener();
            case 6:
                return Unit.INSTANCE;
            case 7:
                return new PagedListViewListener();
            case 8:
                int i = MinusPlusCarView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
