/*
 * Packs twenty-one zero-argument callbacks into one Function0. The constructor fixes a kind code
 * and a receiver object, and each invoke call switches on that code and casts the receiver to the
 * type that branch expects. Branches either build a dependency-injection component from the
 * app-level component found through the receiver's context, read a value from fragment arguments
 * or view-model fields, return a fragment's view-model factory, build a warning, or perform a side
 * effect and return Unit. Codes 0 through 19 have their own branches, and every other value goes
 * to the default branch. Nothing is cached, so each invoke repeats its work and may return a new
 * object.
 */
package app.providers2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import app.binding.ViewBindings;

import app.ui.ContextUtils;
import app.ui.FragmentUtils;

import app.common.CommonUtils2;

import app.garage.state.GarageState;

import app.login.di.LoginComponentImpl;

import app.di4.AppComponent;
import app.di4.ViewModelFactory;

import cart.injection.CartComponent;

import permissions.LocationPermissionUtils;


import animation.CameraAnimator;

import kotlin.Unit;

import maps.MapsInitializer2;

import app.car.order.CarOrderFragment;

import app.garage.ui.AldavoGarageBottomSheet;

import app.benefits.di.BenefitsInjectorImpl;

import app.ui.bottomsheet.CarRegistrationBottomSheet;

import app.ui.fragment.FragmentExtensionsKt;

import android.content.Context;
import android.os.BaseBundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.zaldetra.cart.benefits.host.BenefitsNavHostFragment;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.food.foodcore.host.FoodNavHostFragment;
import com.zaldetra.cart.food.foodcore.menu.list.catalog.car.CarVenueCatalogFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.car.PaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.PixPaymentViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.car.PixPaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.CarSuccessFailFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyCarFragment;
import com.zaldetra.cart.legal.aldavo.debits.settled.AldavoRenneRenFragment;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageViewModel;
import com.zaldetra.cart.legal.aldavo.garage.auto.CarAldavoGarageFragment;
import com.zaldetra.cart.login.automotive.LoginAutomotiveActivity;
import com.zaldetra.cart.login.view.LoginActivity;
import com.zaldetra.cart.login.view.accountPick.LoginAccountPickFragment;
import com.zaldetra.cart.lorlatia.details.car.CarLorlaTiaDetailsFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.DordaRelPaymentFailureFragment;
import com.zaldetra.cart.wallet.addcard.addressoptions.mobile.AddressOptionsFragment;

public final class FactoryDispatcher implements Function0 {
    /**
     * Selects the branch of invoke and must match the receiver's runtime type, since every branch
     * casts instance without checking and a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * Receiver object the chosen branch works on; it is final and read once per invoke.
     */
    public final Object instance;

    public FactoryDispatcher(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    /**
     * Runs the branch chosen by kind and returns its value; side-effect branches return
     * Unit.INSTANCE, and branch 17 may return null.
     */
    @Override
    public final Object invoke() {
        // Only branch 17 assigns this, and it stays null there when no hose name is found.
        String result = null;
        Object instance = this.instance;
        switch (kind) {
            case 0: {
                int defaultMode = LoginAutomotiveActivity.DEFAULT_MODE;
                LoginAutomotiveActivity activity = (LoginAutomotiveActivity) instance;
                // Throws a null-parameter exception naming this$0 when the receiver is null; the
                // later branches repeat the same guard.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Looks up the app-level component, with the activity serving as its own context.
                AppComponent component = ContextUtils.getCoreInjector(activity);
                // Dereferences the component, so a null lookup fails here with
                // NullPointerException rather than inside the new component.
                component.getClass();
                // Builds a new login component on every call; branch 7 builds the same shape for
                // the other login activity.
                return new LoginComponentImpl(new app.common.FragmentUtils(), new ViewBindings(0), new CommonUtils2(9), component);
            }
            case 1: {
                Fragment fragment = (FoodNavHostFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this branch must run only while the fragment is attached.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                AppComponent component = ContextUtils.getCoreInjector(context);
                component.getClass();
                // Cart component wired to the app-level component and created anew on each invoke.
                return new CartComponent(new ViewBindings(0), new CameraAnimator(17), component);
            }
            case 2: {
                PaymentCarFragment.Companion companion = PaymentCarFragment.Companion;
                Fragment fragment = (PaymentCarFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireArguments throws when the fragment has no arguments; a missing
                // selected_hose key yields null, which is returned as is.
                return (Hose) fragment.requireArguments().getParcelable("selected_hose");
            }
            case 3: {
                int flag = CarOrderFragment.DEFAULT_FLAG;
                CarOrderFragment fragment = (CarOrderFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The checks run in order: missing fine-location permission shows the info dialog,
                // permission granted with GPS off shows the retry dialog, and with both in place
                // nothing is shown.
                if (!LocationPermissionUtils.isFineLocationGranted(fragment)) {
                    fragment.showInfoDialog();
                } else {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    if (!FragmentUtils.isGpsEnabled(context)) {
                        fragment.showRetryDialog();
                    } else {
                        Unit unit = Unit.INSTANCE;
                    }
                }
                // Returns Unit whichever dialog, if any, was shown.
                return Unit.INSTANCE;
            }
            case 4: {
                AldavoRenneRenFragment fragment = (AldavoRenneRenFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Hides the list before showing the empty message, which switches the screen to
                // its empty state.
                fragment.hideList();
                fragment.showEmptyMessage();
                return Unit.INSTANCE;
            }
            case 5:
                // Returns the view model's paymentConcluded field directly, with no null guard on
                // the receiver.
                return ((PixPaymentViewModel) instance).paymentConcluded;
            case 6: {
                PixPaymentCarFragment.Companion companion = PixPaymentCarFragment.Companion;
                Fragment fragment = (PixPaymentCarFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getDouble yields 0.0 when fuel_price is absent, and the primitive is boxed to
                // Double for the Object return.
                return fragment.requireArguments().getDouble("fuel_price");
            }
            case 7: {
                int defaultValue = LoginActivity.defaultValue;
                LoginActivity activity = (LoginActivity) instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppComponent component = ContextUtils.getCoreInjector(activity);
                component.getClass();
                return new LoginComponentImpl(new app.common.FragmentUtils(), new ViewBindings(0), new CommonUtils2(9), component);
            }
            case 8: {
                Fragment fragment = (AddressOptionsFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CartWarning.Builder builder = new CartWarning.Builder();
                // The title and message come from the fragment's string resources, so the fragment
                // must be attached or getString throws.
                String title = fragment.getString(2132017231);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                builder.title = title;
                String message = fragment.getString(2132017230);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                builder.message = message;
                // A primary bar colour and an icon resource complete the warning before build
                // produces it.
                builder.setBarColor(CartWarning.BarColor.PRIMARY);
                builder.iconRes = 2131231320;
                return builder.build();
            }
            case 9: {
                LoginAccountPickFragment fragment = (LoginAccountPickFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Reads the fragment's injected factory. If it was never set, the next call throws
                // UninitializedPropertyAccessException naming viewModelFactory, and the throw
                // after it is never reached. Branches 14 and 16 and the default branch follow the
                // same pattern.
                ViewModelFactory viewModelFactory = fragment.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            case 10:
                // Delegates to the sheet's static helper, passing the sheet itself.
                return AldavoGarageBottomSheet.createThemedContext((AldavoGarageBottomSheet) instance);
            case 11: {
                AldavoGarageFragment fragment = (AldavoGarageFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AldavoGarageViewModel model = fragment.getViewModel();
                // Keeps the current state when there is one; when it is null, a
                // CarUpdateRequiredState carrying the repository's car is used instead.
                GarageState state = model.currentState();
                GarageState garageState = (state == null) ? new GarageState.CarUpdateRequiredState(model.repository.getCar()) : state;
                // Writes the chosen state back, so a missing state is replaced by the
                // update-required one.
                model.state.setValue(garageState);
                return Unit.INSTANCE;
            }
            case 12: {
                Fragment fragment = (BenefitsNavHostFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                AppComponent component = ContextUtils.getCoreInjector(context);
                component.getClass();
                // Benefits injector wired to the app-level component obtained from the attached
                // fragment's context.
                return new BenefitsInjectorImpl(new MapsInitializer2(22), component);
            }
            case 13: {
                DordaRelPaymentFailureFragment fragment = (DordaRelPaymentFailureFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Asks the failure screen's view model to retry the payment, then returns Unit.
                fragment.getViewModel().retryPayment();
                return Unit.INSTANCE;
            }
            case 14: {
                CarVenueCatalogFragment fragment = (CarVenueCatalogFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewModelFactory viewModelFactory = fragment.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            case 15: {
                CarAldavoGarageFragment fragment = (CarAldavoGarageFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Triggers a refresh on the garage view model, then returns Unit.
                fragment.getViewModel().refresh();
                return Unit.INSTANCE;
            }
            case 16: {
                CarLorlaTiaDetailsFragment fragment = (CarLorlaTiaDetailsFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewModelFactory viewModelFactory = fragment.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            case 17: {
                CarSuccessFailFragment.Companion factory = CarSuccessFailFragment.Companion;
                CarSuccessFailFragment fragment = (CarSuccessFailFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The view model's hoseName takes priority, and the selected hose's name is used
                // only when it is null. Example: hoseName null and no selected hose gives null;
                // hoseName null and a selected hose gives that hose's name.
                String text = fragment.getViewModel().hoseName;
                if (text == null) {
                    Hose hose = (Hose) fragment.selectedHose.getValue();
                    if (hose != null) {
                        result = hose.name;
                    }
                } else {
                    result = text;
                }
                return result;
            }
            case 18: {
                Fragment fragment = (CarRegistrationBottomSheet) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseBundle arguments = fragment.getArguments();
                // Defaults to false both when the sheet has no arguments and when is_renavam is
                // missing; the result is boxed to Boolean.
                return arguments != null ? arguments.getBoolean("is_renavam", false) : false;
            }
            case 19: {
                DashboardFragment fragment = (DashboardFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The helper can return null, and in that case nothing is popped and Unit is still
                // returned.
                NavController controller = FragmentExtensionsKt.getNavController(fragment);
                if (controller != null)
                    controller.popBackStack();
                return Unit.INSTANCE;
            }
            // Reached for every kind outside 0 to 19, so any other code expects a
            // SupplyCarFragment receiver.
            default: {
                SupplyCarFragment.Companion factory = SupplyCarFragment.Companion;
                SupplyCarFragment fragment = (SupplyCarFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewModelFactory viewModelFactory = fragment.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
        }
    }
}
