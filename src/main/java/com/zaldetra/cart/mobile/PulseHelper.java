package com.zaldetra.cart.mobile;

import android.app.Activity;

import app.di.modules.CarModule;
import app.di.modules.CartComponent;
import app.di.modules.MobileModule;
import app.di.modules.ServicesModule;
import app.di4.AppComponent;
import app.ui.ContextUtils;
import foodmodule.FoodModule;
import fuelmodule.FuelModule;
import historymodule.WalletHistoryModule;
import java.util.Objects;
import profilemodule.ProfileModule;
import support.SupportModule;

/**
 * Used by HomeActivity, whose injector it builds: the home
 * graph (CartComponent) over the process's root graph (ContextUtils' coreFeatureInjector, the
 * application's AppComponent), with a fresh module of each kind.
 */
public final class PulseHelper {

    private PulseHelper() {
    }

    public static Builder activityComponentBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Activity activity;
        private AppComponent component;

        public Builder activity(Activity activity) {
            this.activity = Objects.requireNonNull(activity, "activity");
            return this;
        }

        /** The graph the home graph is built over (the car's, with its device type); else the application's. */
        public Builder component(AppComponent component) {
            this.component = component;
            return this;
        }

        /** The activity must be set first; its application must be the app's component factory. */
        public CartComponent build() {
            if (activity == null) {
                throw new IllegalStateException("activity must be set");
            }
            AppComponent appComponent = component != null ? component : Objects.requireNonNull(ContextUtils.getCoreFeatureInjector(activity));
            // CartComponent's order: mobile, support, profile, account, wallet, car, food, fuel,
            // wallet history, toll.
            return new CartComponent(new MobileModule(), new SupportModule(), new ProfileModule(), new ProfileModule(),
                    new ServicesModule(), new CarModule(), new FoodModule(), new FuelModule(), new WalletHistoryModule(),
                    new ServicesModule(), appComponent);
        }
    }
}
