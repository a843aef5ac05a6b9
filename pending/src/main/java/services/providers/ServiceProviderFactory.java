/*
 * Builds one of several values chosen by the kind code fixed at construction: invoke switches on
 * it and returns a new object, an instance looked up from ServiceLocator, a shared singleton, or
 * kotlin's Unit. Codes 0, 1, 5 and 6 all yield Unit; codes 0 and 5 first read a static field.
 */
package services.providers;

import adapters.CampaignsAdapter;

import common.ServiceLocator;

import app.navigation4.ActivityNavigator;

import app.ui.handlers.PagedListViewListener;

import com.zaldetra.cart.MarketplaceApp;
import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusView;
import com.zaldetra.cart.velmetro.shell.services.ScreenReceiver;
import com.zaldetra.cart.garage.details.GarageCarDetailsFragment;
import com.zaldetra.cart.lorlatia.scheduling.services.car.CarSchedulingCarServicesFragment;

import firebase.FirebaseService;

import jobs.IoDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceProviderFactory implements Function0 {

    /**
     * Selects the branch taken by invoke; set once in the constructor.
     */
    public final int kind;

    public ServiceProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Reading this static field makes the JVM initialize ScreenReceiver if it has not
                // been already; the value itself plays no part in the result.
                int defaultValue = ScreenReceiver.defaultValue;
                return unit;
            case 1:
                return unit;
            case 2:
                return ServiceLocator.instance().get(FirebaseService.class).named("firebase");
            case 3:
                int unset = MarketplaceApp.UNSET;
                return new ActivityNavigator();
            case 4:
                return new CampaignsAdapter();
            case 5:
                int defaultValue2 = MinusPlusView.DEFAULT_VALUE;
                return unit;
            case 6:
                return unit;
            case 7:
                return new PagedListViewListener();
            // Any code outside 0–7, negatives included, lands here and gets the shared
            // IoDispatcher.INSTANCE.
            default:
                return IoDispatcher.INSTANCE;
        }
    }
}
