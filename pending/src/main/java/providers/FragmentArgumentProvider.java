/*
 * Produces a value or runs an action for one of several screens, picked by the kind code fixed at
 * construction. Argument cases read a typed value from the host fragment's Bundle. Component cases
 * build a new dependency-injection component on top of the app component found from the host's
 * context. Action cases (finish, navigate back, publish garage state) return VoidResult. Every
 * case casts host to one specific screen class, so a kind paired with the wrong host fails with
 * ClassCastException inside produce().
 */
package providers;

import app.di.modules.CartComponent;


import app.ui.ContextUtils;

import reflection.DelegatedProperty;

import navigation.FragmentNavigation;


import app.tracking.CampaignTracker;


import app.di4.AppComponent;
import app.di4.ViewModelFactory;

import app.deeplink.actions.BundleExtras;

import app.di2.FuelShellComponent;

import renneren.RenneRenViewModel;

import app.garage.state.GarageState;

import app.ui.SingleEventLiveData;

import core.VoidResult;

import lambdas.Producer;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.benefits.host.BenefitsNavHostFragment;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.food.foodcore.menu.list.catalog.car.CarVenueCatalogFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.car.PaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.car.PixPaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.CarSuccessFailFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments;
import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyCarFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.AldavoCarRegistrationFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.interaction.CarRegistrationView;
import com.zaldetra.cart.legal.aldavo.debits.settled.AldavoRenneRenFragment;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageViewModel;
import com.zaldetra.cart.legal.aldavo.garage.auto.CarAldavoGarageFragment;
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.lorlatia.details.car.CarLorlaTiaDetailsFragment;
import com.zaldetra.cart.lorlatia.model.SchedulingCarInfo;
import com.zaldetra.cart.lorlatia.scheduling.services.car.CarSchedulingCarServicesFragment;
import com.zaldetra.cart.navigation.faq.FaqNavigationActivity;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

/**
 * Shared lambda body for several screens; {@code kind} selects which value or action is produced
 * for the {@code host} screen.
 */
public final class FragmentArgumentProvider implements Producer {
    /**
     * Values 0 to 12 each have their own case; any other value falls through to the default case,
     * which reads the supply preferences.
     */
    public final int kind;
    /**
     * Must be an instance of the exact class that the chosen kind's case casts it to.
     */
    public final Object host;

    public FragmentArgumentProvider(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    @Override
    public final Object produce() {
        // Scratch holder reused by the argument cases; it starts null, so a fragment with no
        // arguments leaves it null for the checks that follow.
        Object result = null;
        Object host = this.host;
        switch (this.kind) {
            case 0: {
                CarSchedulingCarServicesFragment fragment = (CarSchedulingCarServicesFragment) host;
                DelegatedProperty<Object>[] delegatedProperties = CarSchedulingCarServicesFragment.$$delegatedProperties;
                // On API 33 and up the info is read through the BundleExtras helper; below that it
                // is read directly under the "scheduling_car_info" key.
                if (Build.VERSION.SDK_INT >= 33) {
                    Bundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        result = (Parcelable) BundleExtras.getSchedulingCarInfo(arguments);
                    }
                } else {
                    Bundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        result = (Parcelable) arguments.getParcelable("scheduling_car_info");
                    }
                }
                // Throws NullPointerException when the fragment has no arguments or no scheduling
                // info under either read path.
                Objects.requireNonNull(result);
                return (SchedulingCarInfo) result;
            }
            case 1: {
                PaymentCarFragment.Companion companion = PaymentCarFragment.Companion;
                PaymentCarFragment fragment = (PaymentCarFragment) host;
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments; a missing "store" entry is caught by the null check below.
                result = fragment.requireArguments().getParcelable("store");
                Objects.requireNonNull(result);
                return (BaseItem) result;
            }
            case 2: {
                AldavoRenneRenFragment fragment = (AldavoRenneRenFragment) host;
                ((RenneRenViewModel) fragment.viewModel$delegate.getValue()).finish(true);
                // Runs finish(true) on the lazily delegated view model; the VoidResult return only
                // satisfies the Producer contract.
                return VoidResult.INSTANCE;
            }
            case 3: {
                PixPaymentCarFragment.Companion companion = PixPaymentCarFragment.Companion;
                PixPaymentCarFragment fragment = (PixPaymentCarFragment) host;
                // Unlike the store case, there is no null check, so a missing "selected_hose"
                // entry returns null to the caller.
                return (Hose) fragment.requireArguments().getParcelable("selected_hose");
            }
            case 4: {
                FaqNavigationActivity activity = (FaqNavigationActivity) host;
                int flags = FaqNavigationActivity.NO_FLAGS;
                // The injector is looked up from the activity itself, and a missing one throws
                // before any module is built.
                AppComponent appComponent = ContextUtils.getCoreFeatureInjector(activity);
                Objects.requireNonNull(appComponent);
                // Each call builds a new component with new module instances, so nothing is cached
                // between calls.
                return new CartComponent(new app.di.modules.MobileModule(), new support.SupportModule(), new profilemodule.ProfileModule(), new profilemodule.ProfileModule(), new app.di.modules.ServicesModule(), new app.di.modules.CarModule(),
                        new foodmodule.FoodModule(), new fuelmodule.FuelModule(), new historymodule.WalletHistoryModule(), new app.di.modules.ServicesModule(), appComponent);
            }
            case 5: {
                DelegatedProperty<Object>[] delegatedProperties = AldavoGarageFragment.$$delegatedProperties;
                AldavoGarageFragment fragment = (AldavoGarageFragment) host;
                AldavoGarageViewModel viewModel = fragment.getViewModel();
                // A stored offline state takes priority; only when there is none is a car
                // exclusion state built from the repository's current cars.
                GarageState.OfflineState it = viewModel.getOfflineState();
                SingleEventLiveData<GarageState> singleEventLiveData = viewModel.stateEvents;
                if (it != null) {
                    // Publishing goes through LiveData.setValue, so this case must run on the main
                    // thread.
                    singleEventLiveData.setValue(it);
                } else {
                    singleEventLiveData.setValue(new GarageState.CarExclusionRequiredState(viewModel.repository.getCars()));
                }
                return VoidResult.INSTANCE;
            }
            case 6: {
                BenefitsNavHostFragment fragment = (BenefitsNavHostFragment) host;
                DelegatedProperty<Object>[] delegatedProperties = BenefitsNavHostFragment.PROPERTIES;
                ViewModelFactory viewModelFactory = fragment.viewModelFactory;
                // Mirrors a lateinit read: the factory is returned once it has been injected, and
                // reading it earlier throws.
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                throw new UninitializedPropertyAccessException("lateinit property viewModelFactory has not been initialized");
            }
            case 7: {
                CarVenueCatalogFragment fragment = (CarVenueCatalogFragment) host;
                DelegatedProperty<Object>[] delegatedProperties = CarVenueCatalogFragment.$$delegatedProperties;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    result = arguments.getString("restaurantId");
                }
                // Missing arguments or a missing "restaurantId" key both yield an empty string,
                // never null.
                if (result == null) {
                    return "";
                }
                return result;
            }
            case 8: {
                CarAldavoGarageFragment fragment = (CarAldavoGarageFragment) host;
                // Pops the host fragment's navigation back stack; no value is produced.
                FragmentNavigation.of(fragment).navigateBack();
                return VoidResult.INSTANCE;
            }
            case 9: {
                DelegatedProperty<Object>[] delegatedProperties = CarLorlaTiaDetailsFragment.$$delegatedProperties;
                CarLorlaTiaDetailsFragment fragment = (CarLorlaTiaDetailsFragment) host;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    result = arguments.getString("dealer_code");
                }
                // String.valueOf turns a null result into the text "null": if there are no
                // arguments, the caller receives "null" rather than an empty string.
                return String.valueOf(result);
            }
            case 10: {
                CarSuccessFailFragment.Companion companion = CarSuccessFailFragment.Companion;
                Fragment fragment = (CarSuccessFailFragment) host;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this case works only while the host is attached.
                Context requireContext = fragment.requireContext();
                AppComponent appComponent = ContextUtils.getCoreFeatureInjector(requireContext);
                Objects.requireNonNull(appComponent);
                // Each call creates a new tracker and module around the app component.
                return new FuelShellComponent(new CampaignTracker(), new shellmodule.FuelShellModule(), appComponent);
            }
            case 11: {
                AldavoCarRegistrationFragment fragment = (AldavoCarRegistrationFragment) host;
                // The navigator is an inner instance bound to this fragment, and a new one is
                // created on every call.
                AldavoCarRegistrationFragment.CarRegistrationNavigator carRegistrationNavigator = fragment.new CarRegistrationNavigator();
                CarView carView = fragment.getCarRegistrationArgs().carView;
                if (carView != null) {
                    // When the registration arguments carry a car, the navigator's registration is
                    // replaced with a copy that carries that car's nickname; otherwise the default
                    // registration is kept.
                    carRegistrationNavigator.carRegistration = CarRegistrationView.copy(carRegistrationNavigator.carRegistration, null, carView.nickname, 11);
                }
                return carRegistrationNavigator;
            }
            case 12: {
                DelegatedProperty<Object>[] delegatedProperties = DashboardFragment.$$delegatedProperties;
                DashboardFragment fragment = (DashboardFragment) host;
                // Builds a red warning bar whose title, message and icon all come from the host's
                // resources.
                CartWarning.Builder builder = new CartWarning.Builder();
                String string = fragment.getString(2132020250);
                builder.title = string;
                String string2 = fragment.getString(2132018944);
                builder.message = string2;
                builder.setBarColor(CartWarning.BarColor.RED);
                builder.iconRes = 2131231393;
                return builder.build();
            }
            default: {
                SupplyCarFragment.Factory factory = SupplyCarFragment.Factory;
                SupplyCarFragment fragment = (SupplyCarFragment) host;
                // Reached for any kind outside 0 to 12. Missing arguments throw in
                // requireArguments, and a missing "supply_preferences" entry throws at the null
                // check.
                Parcelable parcelable = fragment.requireArguments().getParcelable("supply_preferences");
                Objects.requireNonNull(parcelable);
                return (SupplyArguments) parcelable;
            }
        }
    }
}
