/*
 * Acts as a zero-argument Kotlin function whose invoke() behaviour is picked by an integer tag
 * fixed at construction, with args holding the single object that branch works on, cast to the
 * fragment or activity type the tag implies. Some branches build a dependency-injection component
 * from the core injector found through a context, some read a value from the target's argument
 * bundle, several hand back an already-injected ViewModelFactory, one builds a warning, and the
 * rest run a side effect and return Unit. Tag and target must match, since a mismatched pair fails
 * at the first cast with ClassCastException.
 */
package adapters;

import app.di.modules.AppHelpers;
import app.di.modules.CartComponent;
import app.ui.ContextUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.benefits.host.BenefitsNavHostFragment;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.deeplink.DeeplinkNavigation$Stellafy$CouponData;
import com.zaldetra.cart.food.foodcore.restaurant.list.mobile.RestaurantListFragment;
import com.zaldetra.cart.velmetro.sybevel.host.SybeVelNavHostFragment;
import com.zaldetra.cart.velmetro.shell.fuel.history.car.HistoryCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.history.mobile.HistoryFragment;
import com.zaldetra.cart.velmetro.shell.fuel.map.car.FuelStationCarMapFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.car.PaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.car.PixPaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyCarFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.AldavoCarRegistrationFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingFragment;
import com.zaldetra.cart.login.automotive.LoginAutomotiveFragment;
import com.zaldetra.cart.login.view.email.LoginUserEmailFragment;
import com.zaldetra.cart.login.view.forgotPassword.ForgotPasswordFragment;
import com.zaldetra.cart.login.view.phone.LoginPhoneFragment;
import com.zaldetra.cart.mobile.auto.HomeAutomotiveActivity;
import com.zaldetra.cart.lorlatia.model.DealerUiModel;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingServiceFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile.SchedulingServiceFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.car.CarSchedulingSummaryFragment;
import com.zaldetra.cart.lorlatia.scheduling.userdata.car.CarSchedulingUserInfoRegisterFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.mobile.TagActivationDetailsFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagCamera.mobile.TagCameraFragment;

import app.di2.FuelShellComponent;
import app.di4.AppComponent;
import app.di4.ViewModelFactory;
import app.sybevel.di.SybeVelComponent;
import app.repository.StationRepository;
import app.util2.UtilsKt;

import kotlin.jvm.functions.Function0;
import app.navigation.FragmentNavigation;
import animation.CameraAnimator;

import java.io.Serializable;

import kotlin.Unit;

/**
 * Lazily supplies a value for one of several screens; classId selects the screen and args holds it.
 */
public final class FragmentSupplier implements Function0 {
    /**
     * Selects the branch of invoke(): values 0 to 21 each have their own case, and any other
     * value, negative ones included, falls through to the default supply-car branch.
     */
    public final int classId;
    /**
     * The target object for the selected branch; each branch casts it and then checks it non-null,
     * so a null value raises NullPointerException from the Kotlin intrinsic check rather than from
     * the cast.
     */
    public final Object args;

    /**
     * Stores both values without checking them, so a tag paired with the wrong target type only
     * fails later, when invoke() runs.
     */
    public FragmentSupplier(int classId, Object args) {
        this.classId = classId;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        // Holds the result for branches that read an optional value; it stays null when the
        // argument bundle or the entry is missing.
        Object value = null;
        switch (this.classId) {
            case 0:
                HistoryCarFragment.Companion historyCarCompanion = HistoryCarFragment.Companion;
                HistoryCarFragment historyCarFragment = (HistoryCarFragment) this.args;
                // Throws NullPointerException before any use of the fragment if args was null.
                Intrinsics.checkNotNullParameter(historyCarFragment, "this$0");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch may only run while it is attached.
                Context historyCarContext = historyCarFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(historyCarContext, "requireContext(...)");
                // Looks up the shared app component through the context; the getClass() call that
                // follows serves only as a null check, throwing NullPointerException if the lookup
                // gave null.
                AppComponent historyCarComponent = ContextUtils.getCoreFeatureInjector(historyCarContext);
                historyCarComponent.getClass();
                // A new fuel-shell component is built on every call, with fresh tracker and module
                // instances wrapped around the shared app component; nothing is cached here.
                return new FuelShellComponent(new app.tracking.CampaignTracker(), new shellmodule.FuelShellModule(), historyCarComponent);
            case 1:
                CarSchedulingServiceFragment carSchedulingServiceFragment = (CarSchedulingServiceFragment) this.args;
                Intrinsics.checkNotNullParameter(carSchedulingServiceFragment, "this$0");
                // From API 33 the typed getParcelable overload is used, which yields null unless
                // the stored value is a DealerUiModel; older releases use the untyped overload,
                // whose result is only checked by the cast at the return.
                if (Build.VERSION.SDK_INT >= 33) {
                    Bundle carArguments = carSchedulingServiceFragment.getArguments();
                    if (carArguments != null) {
                        value = (Parcelable) carArguments.getParcelable("scheduling_car_model", DealerUiModel.class);
                    }
                } else {
                    Bundle carArguments = carSchedulingServiceFragment.getArguments();
                    if (carArguments != null) {
                        value = carArguments.getParcelable("scheduling_car_model");
                    }
                }
                // Null when there are no arguments or no scheduling_car_model entry; on releases
                // below API 33 an entry of another Parcelable type makes this cast throw
                // ClassCastException.
                return (DealerUiModel) value;
            case 2:
                HistoryFragment historyFragment = (HistoryFragment) this.args;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                Context historyContext = historyFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(historyContext, "requireContext(...)");
                // Runs purely for its effect with the fragment's context and then returns Unit,
                // matching a Kotlin function that returns nothing.
                FragmentNavigation.open(historyContext);
                return Unit.INSTANCE;
            case 3:
                SchedulingServiceFragment schedulingServiceFragment = (SchedulingServiceFragment) this.args;
                Intrinsics.checkNotNullParameter(schedulingServiceFragment, "this$0");
                // Returns the injected factory; a null field means injection has not yet populated
                // it.
                ViewModelFactory schedulingFactory = schedulingServiceFragment.viewModelFactory;
                if (schedulingFactory != null) {
                    return schedulingFactory;
                }
                // Throws UninitializedPropertyAccessException naming viewModelFactory, so the
                // throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 4:
                AldavoDebitPendingFragment aldavoDebitPendingFragment = (AldavoDebitPendingFragment) this.args;
                Intrinsics.checkNotNullParameter(aldavoDebitPendingFragment, "this$0");
                // Triggers a refresh on the fragment's view model with the flag set to true;
                // getViewModel is called on each invocation, not stored.
                aldavoDebitPendingFragment.getViewModel().refresh(true);
                return Unit.INSTANCE;
            case 5:
                FuelStationCarMapFragment fuelStationCarMapFragment = (FuelStationCarMapFragment) this.args;
                Intrinsics.checkNotNullParameter(fuelStationCarMapFragment, "this$0");
                // Fuel preferences are refreshed only when the fragment holds a pending
                // repository; with none, nothing happens and Unit is still returned.
                StationRepository stationRepository = fuelStationCarMapFragment.getPendingState();
                if (stationRepository != null) {
                    fuelStationCarMapFragment.getViewModel().refreshFuelPreferences(stationRepository);
                }
                return Unit.INSTANCE;
            case 6:
                CarSchedulingSummaryFragment carSchedulingSummaryFragment = (CarSchedulingSummaryFragment) this.args;
                Intrinsics.checkNotNullParameter(carSchedulingSummaryFragment, "this$0");
                // Moves the fragment's navigation controller up one level, which requires the
                // fragment to be hosted in a navigation graph.
                UtilsKt.navController(carSchedulingSummaryFragment).navigateUp();
                return Unit.INSTANCE;
            case 7:
                LoginAutomotiveFragment loginAutomotiveFragment = (LoginAutomotiveFragment) this.args;
                Intrinsics.checkNotNullParameter(loginAutomotiveFragment, "this$0");
                // Same pattern as tag 3: return the injected factory, or throw if it was never
                // set.
                ViewModelFactory loginAutomotiveFactory = loginAutomotiveFragment.viewModelFactory;
                if (loginAutomotiveFactory != null) {
                    return loginAutomotiveFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 8:
                RestaurantListFragment restaurantListFragment = (RestaurantListFragment) this.args;
                Intrinsics.checkNotNullParameter(restaurantListFragment, "this$0");
                // Same factory-or-throw pattern for the restaurant list fragment.
                ViewModelFactory restaurantListFactory = restaurantListFragment.viewModelFactory;
                if (restaurantListFactory != null) {
                    return restaurantListFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 9:
                PaymentCarFragment.Companion paymentCarCompanion = PaymentCarFragment.Companion;
                PaymentCarFragment paymentCarFragment = (PaymentCarFragment) this.args;
                Intrinsics.checkNotNullParameter(paymentCarFragment, "this$0");
                // requireArguments throws IllegalStateException when the fragment has no arguments
                // bundle, while a bundle without fuel_name simply yields null.
                return paymentCarFragment.requireArguments().getString("fuel_name");
            case 10:
                PaymentFragment paymentFragment = (PaymentFragment) this.args;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                Context paymentContext = paymentFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(paymentContext, "requireContext(...)");
                // Same component construction as tag 0, here driven by the payment fragment's
                // context.
                AppComponent paymentComponent = ContextUtils.getCoreFeatureInjector(paymentContext);
                paymentComponent.getClass();
                return new FuelShellComponent(new app.tracking.CampaignTracker(), new shellmodule.FuelShellModule(), paymentComponent);
            case 11:
                CarSchedulingUserInfoRegisterFragment carSchedulingUserInfoFragment = (CarSchedulingUserInfoRegisterFragment) this.args;
                Intrinsics.checkNotNullParameter(carSchedulingUserInfoFragment, "this$0");
                // Same version-dependent read as tag 1, with the same key and expected
                // DealerUiModel type, so it behaves identically on missing or mistyped entries.
                if (Build.VERSION.SDK_INT >= 33) {
                    Bundle userArguments = carSchedulingUserInfoFragment.getArguments();
                    if (userArguments != null) {
                        value = (Parcelable) userArguments.getParcelable("scheduling_car_model", DealerUiModel.class);
                    }
                } else {
                    Bundle userArguments = carSchedulingUserInfoFragment.getArguments();
                    if (userArguments != null) {
                        value = userArguments.getParcelable("scheduling_car_model");
                    }
                }
                return (DealerUiModel) value;
            case 12:
                HomeAutomotiveActivity homeAutomotiveActivity = (HomeAutomotiveActivity) this.args;
                Intrinsics.checkNotNullParameter(homeAutomotiveActivity, "this$0");
                // An activity is itself a Context, so it goes to the injector directly without a
                // requireContext step.
                AppComponent activityComponent = ContextUtils.getCoreFeatureInjector(homeAutomotiveActivity);
                activityComponent.getClass();
                // Builds a new CartComponent on every call from freshly created module instances
                // plus the shared app component; the constructor's argument order must match its
                // declared parameters.
                return new CartComponent(new app.di.modules.MobileModule(), new support.SupportModule(), new profilemodule.ProfileModule(), new profilemodule.ProfileModule(), new app.di.modules.ServicesModule(), new app.di.modules.CarModule(),
                        new foodmodule.FoodModule(), new fuelmodule.FuelModule(), new historymodule.WalletHistoryModule(), new app.di.modules.ServicesModule(), activityComponent);
            case 13:
                PixPaymentCarFragment.Companion pixPaymentCarCompanion = PixPaymentCarFragment.Companion;
                PixPaymentCarFragment pixPaymentCarFragment = (PixPaymentCarFragment) this.args;
                Intrinsics.checkNotNullParameter(pixPaymentCarFragment, "this$0");
                // getFloat returns 0.0f when volume is absent, so a missing entry cannot be told
                // apart from a stored zero; the float is boxed to satisfy the Object result.
                return pixPaymentCarFragment.requireArguments().getFloat("volume");
            case 14:
                TagActivationDetailsFragment tagActivationDetailsFragment = (TagActivationDetailsFragment) this.args;
                Intrinsics.checkNotNullParameter(tagActivationDetailsFragment, "this$0");
                // Same factory-or-throw pattern for the tag activation fragment.
                ViewModelFactory tagActivationFactory = tagActivationDetailsFragment.viewModelFactory;
                if (tagActivationFactory != null) {
                    return tagActivationFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 15:
                LoginUserEmailFragment loginUserEmailFragment = (LoginUserEmailFragment) this.args;
                Intrinsics.checkNotNullParameter(loginUserEmailFragment, "this$0");
                // Reads the fragment's field named factory; a null value means it was never
                // injected, and the throw below follows.
                ViewModelFactory loginUserEmailFactory = loginUserEmailFragment.factory;
                if (loginUserEmailFactory != null) {
                    return loginUserEmailFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 16:
                BenefitsNavHostFragment benefitsNavHostFragment = (BenefitsNavHostFragment) this.args;
                Intrinsics.checkNotNullParameter(benefitsNavHostFragment, "this$0");
                Bundle arguments = benefitsNavHostFragment.getArguments();
                // Both a missing arguments bundle and a missing couponData entry give null here,
                // without throwing.
                Serializable serializable = arguments != null ? arguments.getSerializable("couponData") : null;
                // The instanceof test discards a stored value of any other type, so the result is
                // the coupon data or null and never a ClassCastException.
                if (serializable instanceof DeeplinkNavigation$Stellafy$CouponData) {
                    value = (DeeplinkNavigation$Stellafy$CouponData) serializable;
                }
                return value;
            case 17:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.args;
                Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                // Same factory-or-throw pattern for the forgot-password fragment.
                ViewModelFactory forgotPasswordFactory = forgotPasswordFragment.viewModelFactory;
                if (forgotPasswordFactory != null) {
                    return forgotPasswordFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 18:
                TagCameraFragment tagCameraFragment = (TagCameraFragment) this.args;
                Intrinsics.checkNotNullParameter(tagCameraFragment, "this$0");
                // A fresh warning is built on each call; getString needs the fragment attached to
                // a context and throws IllegalStateException otherwise.
                CartWarning.Builder builder = new CartWarning.Builder();
                String string = tagCameraFragment.getString(R.string.cart_toll_warning_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                builder.title = string;
                String string2 = tagCameraFragment.getString(R.string.cart_toll_warning_message);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                builder.message = string2;
                // The warning is given a red bar and a warning icon before build() produces the
                // finished object.
                builder.setBarColor(CartWarning.BarColor.RED);
                builder.iconRes = R.drawable.cart_ic_warning;
                return builder.build();
            case 19:
                SybeVelNavHostFragment sybeVelNavHostFragment = (SybeVelNavHostFragment) this.args;
                Intrinsics.checkNotNullParameter(sybeVelNavHostFragment, "this$0");
                // requireContext again demands an attached fragment before the injector lookup.
                Context sybeVelContext = sybeVelNavHostFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(sybeVelContext, "requireContext(...)");
                AppComponent sybeVelAppComponent = ContextUtils.getCoreFeatureInjector(sybeVelContext);
                sybeVelAppComponent.getClass();
                // A new SybeVelComponent and module are created on every call, wrapping the
                // shared app component.
                return new SybeVelComponent(new addcard.di.own.CommonUtils2(), sybeVelAppComponent);
            case 20:
                LoginPhoneFragment loginPhoneFragment = (LoginPhoneFragment) this.args;
                Intrinsics.checkNotNullParameter(loginPhoneFragment, "this$0");
                // Reads the fragment's authService field, which is typed as a ViewModelFactory,
                // and returns it when set.
                ViewModelFactory loginPhoneFactory = loginPhoneFragment.authService;
                if (loginPhoneFactory != null) {
                    return loginPhoneFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 21:
                AldavoCarRegistrationFragment aldavoCarRegistrationFragment = (AldavoCarRegistrationFragment) this.args;
                Intrinsics.checkNotNullParameter(aldavoCarRegistrationFragment, "this$0");
                // Same factory-or-throw pattern for the car registration fragment.
                ViewModelFactory aldavoCarRegistrationFactory = aldavoCarRegistrationFragment.viewModelFactory;
                if (aldavoCarRegistrationFactory != null) {
                    return aldavoCarRegistrationFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            default:
                // Reached by any tag not listed above; returns the supply-car view model's uiState
                // field as it stands at call time, with no copy made.
                SupplyCarFragment.Companion supplyCarCompanion = SupplyCarFragment.Companion;
                SupplyCarFragment supplyCarFragment = (SupplyCarFragment) this.args;
                Intrinsics.checkNotNullParameter(supplyCarFragment, "this$0");
                return supplyCarFragment.getViewModel().uiState;
        }
    }
}
