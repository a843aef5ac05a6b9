package app.dashboard.ui;

import kotlin.jvm.internal.Intrinsics;

import maps.MapsLauncher;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import app.dealer.DealerNavigator;

import com.zaldetra.cart.velmetro.shell.CarFuelFragment;
import com.zaldetra.cart.velmetro.shell.VelmetroInitialScreen;
import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStations;
import com.zaldetra.cart.mobile.auto.container.HomeCarNavigator;
import com.zaldetra.cart.mobile.auto.HomeCarActivity;
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment;

import kotlin.Unit;

/**
 * Handles the dashboard fuel action. The route depends on whether velmetro is available and
 * whether stations were already supplied.
 */
public final class CarFuelAction implements Function0 {
    public final DashboardCarFragment fragment;
    public final FuelStations fuelStations;
    public final String partnerType;

    public CarFuelAction(DashboardCarFragment dashboardCarFragment, FuelStations fuelStations, String partnerType) {
        this.fragment = dashboardCarFragment;
        this.fuelStations = fuelStations;
        this.partnerType = partnerType;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] dashboardCarProperties = DashboardCarFragment.bindingProperties;
        DashboardCarFragment dashboardCarFragment = this.fragment;
        Intrinsics.checkNotNullParameter(dashboardCarFragment, "this$0");
        String partnerType = this.partnerType;
        Intrinsics.checkNotNullParameter(partnerType, "$partnerType");
        // When velmetro is unavailable, only the wallet warning is shown. Otherwise the dashboard
        // is shown first and the fuel screen opens after it.
        if (dashboardCarFragment.getViewModel().velmetroAvailability.isAvailable()) {
            DealerNavigator navigator = dashboardCarFragment.getNavigator();
            // With no navigator, each step is skipped silently. Any navigator present is cast to
            // HomeCarNavigator.
            if (navigator != null) {
                ((HomeCarNavigator) navigator).showDashboard();
            }
            FuelStations fuelStations2 = this.fuelStations;
            // When stations are known, the map fragment opens directly with them. When they are
            // null, the velmetro screen opens instead, and partnerType is used only on that path.
            if (fuelStations2 != null) {
                DealerNavigator navigator2 = dashboardCarFragment.getNavigator();
                if (navigator2 != null) {
                    VelmetroInitialScreen velmetroInitialScreen = dashboardCarFragment.getViewModel().velmetroInitialScreen;
                    HomeCarNavigator homeCarNavigator = (HomeCarNavigator) navigator2;
                    Intrinsics.checkNotNullParameter(velmetroInitialScreen, "velmetroInitialScreen");
                    HomeCarActivity homeCarActivity = homeCarNavigator.getHomeActivity();
                    // Maps are initialized against the host activity before the fragment is shown.
                    // Without an activity that step is skipped, but the fragment is still shown.
                    if (homeCarActivity != null) {
                        MapsLauncher.initialize(homeCarActivity);
                    }
                    HomeCarNavigator.showFragment$default(homeCarNavigator, CarFuelFragment.Factory.create(velmetroInitialScreen, fuelStations2, null, 4), false, 6);
                }
            } else {
                DealerNavigator navigator3 = dashboardCarFragment.getNavigator();
                if (navigator3 != null) {
                    VelmetroInitialScreen velmetroInitialScreen2 = dashboardCarFragment.getViewModel().velmetroInitialScreen;
                    ((HomeCarNavigator) navigator3).openVelmetroScreen(velmetroInitialScreen2, partnerType);
                }
            }
        } else {
            DealerNavigator navigator4 = dashboardCarFragment.getNavigator();
            if (navigator4 != null) {
                ((HomeCarNavigator) navigator4).showWalletWarning();
            }
        }
        return Unit.INSTANCE;
    }
}
