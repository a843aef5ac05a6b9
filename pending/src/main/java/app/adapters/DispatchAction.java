package app.adapters;

import Eq.Function0;

import Fq.Intrinsics;

import Lq.KProperty;

import app.garage.state.GarageState;

import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;

import cart.tolldashboard.DashboardEvent;

import s6.ProductItem;

import sq.Unit;

import ur.a_2;

/**
 * One Function0 serves three callbacks: kind selects the branch, and target and payload must hold
 * the types that branch casts to, or invoke throws ClassCastException.
 */
public final class DispatchAction implements Function0 {
    public final int kind;
    public final Object payload;
    public final Object target;

    public DispatchAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // Eq.Function0
    public final Object invoke() {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // kind 0: target is the cart row holder and payload the item; the item's current
                // quantity goes to actionsBinder.
                CartItemHolder cartItemHolder = (CartItemHolder) target;
                ProductItem productItem = (ProductItem) payload;
                Intrinsics.f(productItem, "$cartItem");
                Integer num = productItem.quantity;
                cartItemHolder.actionsBinder.invoke(num);
                return Unit.INSTANCE;
            case 1:
                KProperty<Object>[] kPropertyArr = AldavoGarageFragment.properties;
                GarageState garageState = (GarageState) target;
                Intrinsics.f(garageState, "$state");
                AldavoGarageFragment aldavoGarageFragment = (AldavoGarageFragment) payload;
                Intrinsics.f(aldavoGarageFragment, "this$0");
                // Only the two no-connectivity errors and the empty state have a retry action; any
                // other state is only logged.
                if (garageState instanceof GarageState.ErrorFetchingCarsNoConnectivityState) {
                    aldavoGarageFragment.getViewModel().fetchCars();
                } else if (garageState instanceof GarageState.ErrorUpdatingCarNoConnectivityState) {
                    // Retries the update for the car carried by the error state itself.
                    aldavoGarageFragment.getViewModel().updateCar(((GarageState.ErrorUpdatingCarNoConnectivityState) garageState).car.id);
                } else if (garageState instanceof GarageState.EmptyState) {
                    aldavoGarageFragment.getViewModel().reload();
                } else {
                    a_2.a.m("Unsupported state at handleFetchingCarsNoConnectivityError method: %s", new Object[]{garageState.getClass().getSimpleName()});
                }
                return Unit.INSTANCE;
            // Every kind other than 0 or 1 lands here, so the payload must be a DisableTagError,
            // or the cast throws.
            default:
                KProperty<Object>[] kPropertyArr2 = DashboardFragment.propertyDelegates;
                DashboardFragment dashboardFragment = (DashboardFragment) target;
                Intrinsics.f(dashboardFragment, "this$0");
                DashboardEvent dashboardEvent = (DashboardEvent) payload;
                Intrinsics.f(dashboardEvent, "$viewState");
                dashboardFragment.getViewModel().disableTag(((DashboardEvent.DisableTagError) dashboardEvent).tag);
                return Unit.INSTANCE;
        }
    }
}
