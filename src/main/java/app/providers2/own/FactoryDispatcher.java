/*
 * Runs one of nine lazily invoked tasks against the held instance, chosen by kind. Kinds 0 and 1
 * build the login and cart feature components on top of the app component, 10 builds a themed
 * context and 18 reads a sheet argument. Kinds 3, 4, 11, 15 and 19 drive screen state or
 * navigation and return Unit. Both fields are fixed at construction, and invoke casts instance to
 * the type its branch needs.
 */
package app.providers2.own;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import bindings.FeatureFlagsModule;
import app.ui.ContextUtils;
import app.ui.FragmentUtils;
import app.common.CommonUtils2;
import app.garage.state.GarageState;
import app.login.di.LoginComponentImpl;
import app.di4.AppComponent;
import cart.injection.CartComponent;
import permissions.LocationPermissionUtils;
import animation.CameraAnimator;
import kotlin.Unit;
import app.car.order.CarOrderFragment;
import app.garage.ui.AldavoGarageBottomSheet;
import app.ui.bottomsheet.CarRegistrationBottomSheet;
import app.ui.fragment.FragmentExtensionsKt;

import android.content.Context;
import android.os.BaseBundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.zaldetra.cart.food.foodcore.host.FoodNavHostFragment;
import com.zaldetra.cart.legal.aldavo.debits.settled.AldavoRenneRenFragment;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageViewModel;
import com.zaldetra.cart.legal.aldavo.garage.auto.CarAldavoGarageFragment;
import com.zaldetra.cart.login.automotive.LoginAutomotiveActivity;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;

/**
 * The app's own lazy factories for the screens that use one: the live kinds of the merged
 * app.providers2.FactoryDispatcher (0, 1, 3, 4, 10, 11, 15, 18, 19), whose other kinds have no
 * caller and name screen versions that no longer exist. kind picks the branch and instance is the
 * receiver that branch casts to.
 */
public final class FactoryDispatcher implements Function0 {
    /**
     * Any value outside the nine cases makes invoke throw IllegalArgumentException.
     */
    public final int kind;
    public final Object instance;

    public FactoryDispatcher(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public final Object invoke() {
        Object instance = this.instance;
        switch (kind) {
            case 0: {
                int defaultMode = LoginAutomotiveActivity.DEFAULT_MODE;
                LoginAutomotiveActivity activity = (LoginAutomotiveActivity) instance;
                // Kotlin's null check throws NullPointerException when the receiver is null, as in
                // every branch except kind 10.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppComponent component = ContextUtils.getCoreInjector(activity);
                // Calling getClass() throws NullPointerException if the context yields no app
                // component, so the failure comes here, before the login component is built.
                component.getClass();
                // Each invoke builds a new login component from fresh module instances, with the
                // app component passed last.
                return new LoginComponentImpl(new utils.FragmentUtils(), new FeatureFlagsModule(0), new CommonUtils2(9), component);
            }
            case 1: {
                Fragment fragment = (FoodNavHostFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException when the fragment is not attached.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                AppComponent component = ContextUtils.getCoreInjector(context);
                component.getClass();
                // As with kind 0, each invoke builds a new cart component over the same app
                // component.
                return new CartComponent(new FeatureFlagsModule(0), new CameraAnimator(17), component);
            }
            case 3: {
                int flag = CarOrderFragment.DEFAULT_FLAG;
                CarOrderFragment fragment = (CarOrderFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Without fine location the info dialog shows and GPS is never checked. With
                // location but GPS off, the retry dialog shows. With both, nothing is shown.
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
                return Unit.INSTANCE;
            }
            case 4: {
                AldavoRenneRenFragment fragment = (AldavoRenneRenFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The list is hidden and then the empty message is shown.
                fragment.hideList();
                fragment.showEmptyMessage();
                return Unit.INSTANCE;
            }
            case 10:
                // The sheet is not null-checked here, and the value returned is whatever
                // createThemedContext returns.
                return AldavoGarageBottomSheet.createThemedContext((AldavoGarageBottomSheet) instance);
            case 11: {
                AldavoGarageFragment fragment = (AldavoGarageFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AldavoGarageViewModel model = fragment.getViewModel();
                GarageState state = model.currentState();
                // A current state is kept as it is. With none, the fallback is
                // CarUpdateRequiredState for the current car, so the holder always gets a non-null
                // state.
                GarageState garageState = (state == null) ? new GarageState.CarUpdateRequiredState(model.currentCar()) : state;
                model.getState().setValue(garageState);
                return Unit.INSTANCE;
            }
            case 15: {
                CarAldavoGarageFragment fragment = (CarAldavoGarageFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().refresh();
                return Unit.INSTANCE;
            }
            case 18: {
                Fragment fragment = (CarRegistrationBottomSheet) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseBundle arguments = fragment.getArguments();
                // A sheet without arguments, or whose arguments lack is_renavam, yields false. The
                // result is returned boxed as a Boolean.
                return arguments != null ? arguments.getBoolean("is_renavam", false) : false;
            }
            case 19: {
                DashboardFragment fragment = (DashboardFragment) instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController controller = FragmentExtensionsKt.getNavController(fragment);
                // When no controller is found nothing is popped, and Unit is still returned.
                if (controller != null)
                    controller.popBackStack();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("no factory of kind " + kind);
        }
    }
}
