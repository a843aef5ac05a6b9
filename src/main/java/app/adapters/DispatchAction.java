/*
 * Packs one of three deferred actions into a Kotlin no-argument function. The kind field picks the
 * action, and target and payload carry the objects it works on, each cast to the type that kind
 * expects. Calling invoke runs that action and returns Unit. Kind 0 sends a cart item's quantity
 * to its holder's actionsBinder, kind 1 retries garage work chosen by the garage state, and any
 * other kind asks the dashboard view model to disable a tag.
 */
package app.adapters;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


import app.garage.state.GarageState;

import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;

import cart.tolldashboard.DashboardEvent;

import app.order.model.ProductItem;

import kotlin.Unit;

import timber.log.Timber;

public final class DispatchAction implements Function0 {
    /**
     * Only 0 and 1 have their own cases; every other value, such as 2 or -1, falls to the
     * dashboard case.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public DispatchAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                CartItemHolder cartItemHolder = (CartItemHolder) target;
                ProductItem productItem = (ProductItem) payload;
                Intrinsics.checkNotNullParameter(productItem, "$cartItem");
                Integer num = productItem.quantity;
                cartItemHolder.actionsBinder.invoke(num);
                return Unit.INSTANCE;
            case 1:
                // For kind 1 the roles swap: target holds the state and payload holds the
                // fragment, the reverse of the other two cases.
                GarageState garageState = (GarageState) target;
                Intrinsics.checkNotNullParameter(garageState, "$state");
                AldavoGarageFragment aldavoGarageFragment = (AldavoGarageFragment) payload;
                Intrinsics.checkNotNullParameter(aldavoGarageFragment, "this$0");
                // Each no-connectivity error repeats the call that failed, passing the car's
                // nickname for a failed update; an empty state reloads, and any other state is
                // only logged as a warning.
                if (garageState instanceof GarageState.ErrorFetchingCarsNoConnectivityState) {
                    aldavoGarageFragment.getViewModel().fetchCars();
                } else if (garageState instanceof GarageState.ErrorUpdatingCarNoConnectivityState) {
                    aldavoGarageFragment.getViewModel().updateSelectedCarNickname(((GarageState.ErrorUpdatingCarNoConnectivityState) garageState).car.nickname);
                } else if (garageState instanceof GarageState.EmptyState) {
                    aldavoGarageFragment.getViewModel().reload();
                } else {
                    Timber.w("Unsupported state at handleFetchingCarsNoConnectivityError method: %s", new Object[]{garageState.getClass().getSimpleName()});
                }
                return Unit.INSTANCE;
            default:
                DashboardFragment dashboardFragment = (DashboardFragment) target;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                DashboardEvent dashboardEvent = (DashboardEvent) payload;
                Intrinsics.checkNotNullParameter(dashboardEvent, "$viewState");
                // The cast expects a DisableTagError; any other DashboardEvent throws
                // ClassCastException.
                dashboardFragment.getViewModel().disableTag(((DashboardEvent.DisableTagError) dashboardEvent).tag);
                return Unit.INSTANCE;
        }
    }
}
