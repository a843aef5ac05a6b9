/*
 * Packs many no-argument Kotlin callbacks into one class, with the kind chosen at construction
 * deciding what invoke does with the captured object. Some kinds perform an action on a screen or
 * view model and return Unit, such as reloading, showing alerts or a bottom sheet, or pushing an
 * error state. Others supply a value on demand: a fragment argument, a dependency-injection
 * component, a view model factory, a built warning banner or a configured HTTP client. The
 * captured object must be the exact type that the chosen kind casts to, or invoke throws
 * ClassCastException.
 */
package app.ui.callbacks;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import animation.CameraAnimator;
import app.auth.AuthService;
import app.bottomsheet2.BottomSheetArgsKt;
import app.bottomsheet2.BottomSheetFragment;
import app.di4.AppComponent;
import app.di4.ViewModelFactory;
import app.di2.FuelShellComponent;
import app.lorlatia.di.LorlaTiaInjectorImpl;
import app.ui.ContextUtils;
import app.ui.FragmentUtils;
import app.ui.SingleEventLiveData;
import app.ui.fragment.FragmentExtensionsKt;
import shellmodule.FuelShellModule;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import navigation.FragmentNavigation;
import permissions.LocationPermissionUtils;
import app.tracking.CampaignTracker;

import com.zaldetra.cart.benefits.list.mobile.BenefitsFragment;
import com.zaldetra.cart.benefits.subscription.domain.Subscription;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.components.dropdown.DropdownBottomSheet;
import com.zaldetra.cart.connectivity.lp.ConnectivityInfoFragment;
import com.zaldetra.cart.connectivity.lp.ConnectivityInfoViewModel;
import com.zaldetra.cart.food.foodcore.host.FoodCoreNavHostFragment;
import com.zaldetra.cart.food.foodcore.order.canceling.car.CarOrderCancelingFragment;
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment;
import com.zaldetra.cart.velmetro.shell.AlcoholNavHostFragment;
import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolCalculator.EthanolCalculatorFragment;
import com.zaldetra.cart.velmetro.shell.calculator.car.result.EthanolCalculatorResultFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.SupplyFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.TypeOfFuelCarFragment;
import com.zaldetra.cart.legal.aldavo.debits.BaseDebitViewModel;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel;
import com.zaldetra.cart.legal.aldavo.payment.auto.CarInstallmentListDialogFragment;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment;
import com.zaldetra.cart.mobile.ui.profile.delete.ProfileDeleteAccountFragment;
import com.zaldetra.cart.model.BottomSheetParams;
import com.zaldetra.cart.lorlatia.host.LorlaTiaNavHostFragment;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment;
import com.zaldetra.cart.lorlatia.scheduling.services.SchedulingCarServicesFragment;
import com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment;
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlateDetail.LicensePlateDetailBottomSheet;
import com.zaldetra.cart.toll.bravolio.signup.routeSelector.mobile.RouteSelectorFragment;
import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingPageFragment;

import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Zero-argument callback acting on the captured object; {@code kind} selects the behaviour.
 */
public final class FragmentActionLambda implements Function0 {
    /**
     * Values 0 to 28 select explicit branches. Any other value runs the default branch, which
     * expects a PaymentFragment.
     */
    public final int kind;
    /**
     * Despite the name, some kinds expect something other than a fragment: a Function0 (3), a
     * Context (6), a view model (16, 22) or an AuthService (24).
     */
    public final Object fragment;

    public FragmentActionLambda(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final Object self = this.fragment;
        switch (kind) {
            case 0: {
                BenefitsFragment benefitsFragment = (BenefitsFragment) self;
                // getParcelable yields null when the "subscription" key is absent. The Kotlin
                // not-null check then turns that into a NullPointerException instead of returning
                // null.
                Parcelable subscription = benefitsFragment.requireArguments().getParcelable("subscription");
                Intrinsics.checkNotNull(subscription);
                return (Subscription) subscription;
            }
            case 1: {
                ConnectivityInfoFragment infoFragment = (ConnectivityInfoFragment) self;
                ((ConnectivityInfoViewModel) infoFragment.getViewModel()).fetchLandingPageInfo();
                return Unit.INSTANCE;
            }
            case 2: {
                SupplyFragment supplyFragment = (SupplyFragment) self;
                // The supply arguments from the fragment's navigation args are passed on to the
                // view model.
                supplyFragment.getViewModel().getVelmetroStatus(supplyFragment.getNavArgs().supplyArguments);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Function0) self).invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                TypeOfFuelCarFragment typeOfFuelFragment = (TypeOfFuelCarFragment) self;
                Object hoseList = typeOfFuelFragment.requireArguments().getParcelableArrayList("hose_list_key");
                // A missing "hose_list_key" entry becomes Kotlin's empty list, so callers always
                // receive a list and never null.
                return hoseList == null ? EmptyList.INSTANCE : hoseList;
            }
            case 5: {
                LorlaTiaNavHostFragment navHostFragment = (LorlaTiaNavHostFragment) self;
                Context context = navHostFragment.requireContext();
                AppComponent appComponent = ContextUtils.getCoreFeatureInjector(context);
                // Each invoke builds a new injector from the context's core component, and nothing
                // is cached here, so the caller must hold on to the result if one shared instance
                // is needed.
                return new LorlaTiaInjectorImpl(new CameraAnimator(22), appComponent);
            }
            case 6: {
                // The captured object must itself be a Context. The string is resolved from that
                // context's resources on every call.
                return ((Context) self).getString(2132020578);
            }

            case 7: {
                DashboardCarFragment dashboardFragment = (DashboardCarFragment) self;
                // Checks run in order, permission first and GPS second, so at most one alert is
                // shown. The GPS check is reached only when fine location is granted, and nothing
                // happens when both conditions hold.
                if (!LocationPermissionUtils.isFineLocationGranted(dashboardFragment)) {
                    dashboardFragment.showPermissionRequiredAlert();
                } else {
                    Context context = dashboardFragment.requireContext();
                    if (!FragmentUtils.isGpsEnabled(context)) {
                        dashboardFragment.showGPSDisabledAlert();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                AlcoholNavHostFragment navHostFragment = (AlcoholNavHostFragment) self;
                Context context = navHostFragment.requireContext();
                AppComponent app = ContextUtils.getCoreFeatureInjector(context);
                // Kinds 8 and 9 build the same component from different host fragments, each time
                // with new tracker and module instances.
                return new FuelShellComponent(new CampaignTracker(), new FuelShellModule(), app);
            }
            case 9: {
                EthanolCalculatorFragment calculatorFragment = (EthanolCalculatorFragment) self;
                Context context = calculatorFragment.requireContext();
                AppComponent app = ContextUtils.getCoreFeatureInjector(context);
                return new FuelShellComponent(new CampaignTracker(), new FuelShellModule(), app);
            }
            case 10: {
                UserAddressOptionsFragment optionsFragment = (UserAddressOptionsFragment) self;

                // The builder's title and message are assigned directly from string resources, and
                // the bar is set to red before build() produces the warning. Kind 19 follows the
                // same steps with yellow.
                CartWarning.Builder builder = new CartWarning.Builder();
                String title = optionsFragment.getString(2132018400);
                builder.title = title;
                String message = optionsFragment.getString(2132017225);
                builder.message = message;
                builder.setBarColor(CartWarning.BarColor.RED);
                builder.iconRes = 2131231285;
                return builder.build();
            }
            case 11: {
                EthanolCalculatorResultFragment resultFragment = (EthanolCalculatorResultFragment) self;
                // Bundle.getFloat returns 0.0f when the key is absent, so a missing value becomes
                // zero rather than an error. The result is returned boxed.
                return resultFragment.requireArguments().getFloat("gasoline_value_key");
            }
            case 12: {
                CarOrderCancelingFragment cancelingFragment = (CarOrderCancelingFragment) self;
                // Kinds 12, 14, 20, 21, 23, 26 and 27 share this pattern: return the host's
                // injected factory field, or throw Kotlin's uninitialized-property exception
                // naming "viewModelFactory". This means they must run after injection has set the
                // field. The following throw null is never reached and only ends the branch for
                // the compiler.
                ViewModelFactory viewModelFactory = cancelingFragment.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
            }
            case 13: {
                CarInstallmentListDialogFragment dialogFragment = (CarInstallmentListDialogFragment) self;
                // Returns the fragment currently shown by the nearest navigation host. An empty
                // host raises an IllegalStateException with no message.
                Fragment currentFragment = FragmentNavigation.findNavHost(dialogFragment).getCurrentFragment();
                if (currentFragment == null) {
                    throw new IllegalStateException();
                } else {
                    return currentFragment;
                }
            }
            case 14: {
                QuadeRenLandingPageFragment landingPageFragment = (QuadeRenLandingPageFragment) self;
                // Same pattern, reading the tracker field. The thrown message still names
                // "viewModelFactory".
                ViewModelFactory viewModelFactory = landingPageFragment.tracker;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
            }
            case 15: {
                OrderCheckinFragment checkinFragment = (OrderCheckinFragment) self;
                checkinFragment.reloadOrder();
                return Unit.INSTANCE;
            }
            case 16: {
                BaseDebitViewModel debitViewModel = (BaseDebitViewModel) self;
                // Publishes the view model's current error state through its mutable state holder.
                // Kind 22 does the same through a SingleEventLiveData cast.
                debitViewModel.mutableState.setValue(debitViewModel.getErrorState());
                return Unit.INSTANCE;
            }
            case 17: {
                LicensePlateFragment plateFragment = (LicensePlateFragment) self;
                // The keyboard is hidden before the sheet opens. The sheet is attached to the
                // activity's fragment manager, not the fragment's child manager, under a fixed
                // tag.
                FragmentExtensionsKt.hideKeyboard(plateFragment);
                new LicensePlateDetailBottomSheet()
                        .show(plateFragment.requireActivity().getSupportFragmentManager(), "LicensePlateDetailBottomSheet");
                return Unit.INSTANCE;
            }
            case 18: {
                SchedulingCarInformationFragment informationFragment = (SchedulingCarInformationFragment) self;
                informationFragment.clearFirstInput();
                return Unit.INSTANCE;
            }
            case 19: {
                VoucherFragment voucherFragment = (VoucherFragment) self;

                CartWarning.Builder builder = new CartWarning.Builder();
                String title = voucherFragment.getString(2132020319);
                builder.title = title;
                String message = voucherFragment.getString(2132020318);
                builder.message = message;
                builder.setBarColor(CartWarning.BarColor.YELLOW);
                builder.iconRes = 2131231287;
                return builder.build();
            }
            case 20: {
                RouteSelectorFragment routeSelectorFragment = (RouteSelectorFragment) self;
                ViewModelFactory viewModelFactory = routeSelectorFragment.presenter;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
            }
            case 21: {
                SubscribeFragment subscribeFragment = (SubscribeFragment) self;
                ViewModelFactory viewModelFactory = subscribeFragment.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
            }
            case 22: {
                AldavoDebitPendingViewModel pendingViewModel = (AldavoDebitPendingViewModel) self;
                Object state = pendingViewModel.getErrorState();
                ((SingleEventLiveData) pendingViewModel.mutableState).setValue(state);
                return Unit.INSTANCE;
            }
            case 23: {
                ProfileDeleteAccountFragment deleteAccountFragment = (ProfileDeleteAccountFragment) self;
                ViewModelFactory viewModelFactory = deleteAccountFragment.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
            }
            case 24: {
                AuthService authService = (AuthService) self;
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Connect, read and write timeouts are each set to 20 seconds, and every invoke
                // builds a separate client.
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeout(20L, unit);
                builder.readTimeout(20L, unit);
                builder.writeTimeout(20L, unit);
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                builder.addInterceptor(logging);

                // Application interceptors run in the order they are added, so the logging
                // interceptor sees each request before the auth handler's interceptor processes
                // it.
                builder.addInterceptor(authService.getRequestHandlerInterceptor());
                return builder.build();
            }
            case 25: {
                BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) self;
                Bundle arguments = bottomSheetFragment.getArguments();
                BottomSheetParams params;
                if (arguments != null) {
                    // On API 33 and above the params come from the shared extractParams helper.
                    // Older versions read the "params" key directly.
                    params = (BottomSheetParams) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            ? (Parcelable) BottomSheetArgsKt.extractParams(arguments)
                            : arguments.getParcelable("params"));
                    if (params != null) {
                        return params;
                    }
                }
                // The fallback runs both when there are no arguments and when they hold no params,
                // so callers always receive a non-null BottomSheetParams.
                params = new BottomSheetParams("", "", "", false, 8);
                return params;
            }
            case 26: {
                SchedulingCarServicesFragment servicesFragment = (SchedulingCarServicesFragment) self;
                ViewModelFactory viewModelFactory = servicesFragment.serviceData;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
            }
            case 27: {
                FoodCoreNavHostFragment navHostFragment = (FoodCoreNavHostFragment) self;
                ViewModelFactory viewModelFactory = navHostFragment.featureConfig;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
            }
            case 28: {
                DropdownBottomSheet dropdownBottomSheet = (DropdownBottomSheet) self;
                String title = dropdownBottomSheet.requireArguments().getString("title");
                // A missing "title" argument becomes an empty string, so the result is never null.
                if (title == null) {
                    title = "";
                }
                return title;
            }

            default: {
                PaymentFragment paymentFragment = (PaymentFragment) self;
                // The fallback branch for any unlisted kind requests the payment identified by the
                // navigation args' reserveId.
                paymentFragment.getViewModel().getPayment(paymentFragment.getNavArgs().reserveId);
                return Unit.INSTANCE;
            }
        }
    }
}
