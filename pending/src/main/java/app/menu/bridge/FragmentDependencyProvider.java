/*
 * Supplies one dependency per call for one of several fragments, chosen by the id given at
 * construction. Ids 0, 2, 5 and 6 return the fragment's view model factory, and id 1 returns a
 * fuel name. Ids 3 and 4 return a newly built injector or component, and any other id returns the
 * state of a supply screen's view model. The fragment is stored as a plain Fragment and cast
 * inside invoke, so each id must be paired with the fragment class its case expects. Nothing is
 * cached here, so each invoke repeats the lookup or construction.
 */
package app.menu.bridge;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.animation.CameraAnimator;
import app.di4.CoreFeatureInjector;
import app.di4.ViewModelFactory;
import app.fragment.FragmentUtils;
import app.maps.MapsInitializer2;
import app.lorlatia.di.LorlaTiaInjectorImpl;
import app.packageinfo.FragmentInjector;
import app.settings.AldavoComponent;
import app.ui.ContextUtils;

import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetailsFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.car.PixPaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;
import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyCarFragment;
import com.zaldetra.cart.legal.aldavo.AldavoHostFragment;
import com.zaldetra.cart.login.view.phone.LoginPhoneFragment;
import com.zaldetra.cart.mobile.auto.container.HomeCarNavHostFragment;
import com.zaldetra.cart.lorlatia.details.car.CarLorlaTiaDetailsFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import legal.di.LegalComponent;

public final class FragmentDependencyProvider implements Function0 {
    /**
     * Fixed for the life of the object; it decides both the cast and the value returned.
     */
    public final int id;
    public final Fragment fragment;

    public FragmentDependencyProvider(Fragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    // The id selects which fragment is captured and which dependency it supplies.
    @Override
    public final Object invoke() {
        String str = null;
        switch (this.id) {
            case 0: {
                MenuItemDetailsFragment menuItemDetailsFragment = (MenuItemDetailsFragment) this.fragment;
                // Every case first checks the captured fragment for null, so a null fragment fails
                // on invoke rather than at construction.
                Intrinsics.checkNotNullParameter(menuItemDetailsFragment, "this$0");
                ViewModelFactory viewModelFactory = menuItemDetailsFragment.viewModelFactory;
                // The factory field stays null until the fragment is injected; calling before then
                // throws UninitializedPropertyAccessException naming viewModelFactory, so invoke
                // must come after injection.
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            case 1: {
                PixPaymentCarFragment pixPaymentCarFragment = (PixPaymentCarFragment) this.fragment;
                Intrinsics.checkNotNullParameter(pixPaymentCarFragment, "this$0");
                // requireArguments throws if the fragment was created without arguments. When the
                // "fuel_name" argument is present it wins; otherwise the name comes from the hose
                // delegate.
                String string = pixPaymentCarFragment.requireArguments().getString("fuel_name");
                if (string == null) {
                    Hose hose = (Hose) pixPaymentCarFragment.hoseDelegate.getValue();
                    // With neither the argument nor a hose the result is null: no "fuel_name" and
                    // a null hose give null, so the caller must accept a null name.
                    if (hose != null) {
                        str = hose.name;
                    }
                    return str;
                }
                str = string;
                return str;
            }
            case 2: {
                HomeCarNavHostFragment homeCarNavHostFragment = (HomeCarNavHostFragment) this.fragment;
                Intrinsics.checkNotNullParameter(homeCarNavHostFragment, "this$0");
                ViewModelFactory viewModelFactory = homeCarNavHostFragment.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            case 3: {
                CarLorlaTiaDetailsFragment carLorlaTiaDetailsFragment = (CarLorlaTiaDetailsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(carLorlaTiaDetailsFragment, "this$0");
                // requireContext throws unless the fragment is attached, so this case works only
                // while it is attached.
                Context context = carLorlaTiaDetailsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                CoreFeatureInjector coreFeatureInjector = ContextUtils.getCoreFeatureInjector(context);
                // A new injector is built on each call, wrapping the core injector found through
                // the context.
                return new LorlaTiaInjectorImpl(new CameraAnimator(22), coreFeatureInjector);
            }
            case 4: {
                AldavoHostFragment aldavoHostFragment = (AldavoHostFragment) this.fragment;
                Intrinsics.checkNotNullParameter(aldavoHostFragment, "this$0");
                LegalComponent legalComponent = MapsInitializer2.getLegalComponent(aldavoHostFragment);
                // Likewise a new component is built on each call, around the legal component
                // obtained from the fragment.
                return new AldavoComponent(new FragmentInjector(), new FragmentUtils(), legalComponent);
            }
            case 5: {
                LoginPhoneFragment loginPhoneFragment = (LoginPhoneFragment) this.fragment;
                Intrinsics.checkNotNullParameter(loginPhoneFragment, "this$0");
                ViewModelFactory viewModelFactory = loginPhoneFragment.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            case 6: {
                DashboardFragment dashboardFragment = (DashboardFragment) this.fragment;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                ViewModelFactory viewModelFactory = dashboardFragment.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            // Any id outside 0 to 6 lands here; the fragment must then be a SupplyCarFragment or
            // the cast throws ClassCastException.
            default: {
                SupplyCarFragment supplyCarFragment = (SupplyCarFragment) this.fragment;
                Intrinsics.checkNotNullParameter(supplyCarFragment, "this$0");
                // Returns the view model's state field itself, read at the moment of the call.
                return supplyCarFragment.getViewModel().state;
            }
        }
    }
}
