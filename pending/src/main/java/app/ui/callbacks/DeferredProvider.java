/*
 * Implements Kotlin's zero-argument function type with one class that serves many screens and
 * components, so each caller builds an instance with a number and a receiver instead of a lambda
 * of its own. invoke() switches on kind, casts target to the type that case expects, and either
 * returns a value or runs a side effect and returns Unit. The returned values include view-model
 * factories, navigation controllers, dependency-injection components, argument values, an adapter,
 * a Paint and a warning model. The two fields are set once in the constructor, and nothing is
 * cached between calls, so every invocation recomputes its result.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.BaseBundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import bottomsheet.PrivacyPolicyBottomSheet;
import animation.CameraAnimator;
import app.cart.ui2.LinkClickAction;
import app.di4.AppComponent;
import app.di4.ViewModelFactory;
import app.di2.FuelShellComponent;
import app.cart.host.CartHostFragment;
import cart.injection.CartComponent;
import app.lorlatia.di.LorlaTiaInjectorImpl;
import navigation.FragmentNavigation;
import app.checkout.payment.CartItemDecoration;
import pelvizo.registration.PelvizoRegisterCarFragmentArgs;
import app.ui2.ThemeResolverKt;
import app.tracking.CampaignTracker;
import app.ui.ContextUtils;
import app.ui.FragmentUtils;
import app.ui.ViewExtensionsKt;
import shellmodule.FuelShellModule;
import com.zaldetra.cart.MarketplaceApp;
import com.zaldetra.cart.benefits.list.mobile.BenefitsFragment;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.connectivity.lp.ConnectivityInfoFragment;
import com.zaldetra.cart.food.foodcore.menu.list.product.car.CarVenueProductsFragment;
import com.zaldetra.cart.food.foodcore.onboarding.OnboardingFragment;
import com.zaldetra.cart.velmetro.shell.fuel.history.car.HistoryCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.history.mobile.HistoryFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.car.PaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.FuelAmountCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.TypeOfFuelCarFragment;
import com.zaldetra.cart.garage.register.RegisterNewVehicleFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingFragment;
import com.zaldetra.cart.legal.aldavo.payment.auto.CarAldavoPaymentAuthorizationFragment;
import com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment;
import com.zaldetra.cart.loyalty.onboarding.LoyaltyOnboardingFragment;
import com.zaldetra.cart.loyalty.redeem.RedeemedGiftEventsFragment;
import com.zaldetra.cart.mobile.ui.faq.HelpCenterListAdapter;
import com.zaldetra.cart.mobile.ui.faq.HelpCenterListFragment;
import com.zaldetra.cart.lorlatia.host.LorlaTiaNavHostFragment;
import com.zaldetra.cart.lorlatia.pelvizo.details.ServiceOrProductDetailsFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.PelvizoRegisterCarFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingServiceFragment;
import com.zaldetra.cart.onboarding.ui.OnboardingActivity;
import com.zaldetra.cart.splash.SplashScreen;
import com.zaldetra.cart.toll.bravolio.main.home.plan.car.CarBravoLioPlanFragment;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.bottomSheets.UserDetailBottomSheet;
import com.zaldetra.cart.wallet.addcard.address.mobile.AddressFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared zero-argument callback; {@code kind} selects which screen's action runs on {@code target}.
 */
public final class DeferredProvider implements Function0 {
    /**
     * Selects the branch in invoke(); 0 to 28 have their own case, and every other value, negative
     * ones included, falls to the default branch, which expects a PaymentCarFragment.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch; its runtime type must match what that kind casts to, or
     * invoke() throws ClassCastException.
     */
    public final Object target;

    /**
     * No check ties kind to target here, so a mismatch only shows up when invoke() runs.
     */
    public DeferredProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns Object because the Function0 contract is erased; callers must cast the result to
     * what their kind produces, for example a ViewModelFactory for kind 1 or a Boolean for kind 7.
     */
    @Override
    public final Object invoke() {
        // Used as the answer for kinds 7 and 13 when the fragment has no arguments bundle.
        boolean fallback = false;
        // Stays null unless case 5 fills it, so case 25 returns null when the intent lacks the
        // extra.
        Object result = null;
        Object receiver = target;
        switch (kind) {
            case 0: {
                Fragment fragment = (BenefitsFragment) receiver;
                // The Kotlin null check throws NullPointerException at once when target is null,
                // instead of failing later inside the branch.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireParentFragment throws IllegalStateException if the fragment is not nested
                // in another fragment, so this kind must only be invoked while attached under a
                // parent.
                Fragment parentFragment = fragment.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment(...)");
                return parentFragment;
            }
            case 1: {
                ConnectivityInfoFragment fragment = (ConnectivityInfoFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewModelFactory viewModelFactory = fragment.viewModelFactory;
                // A lateinit-style field: if injection has not run before the first invoke, this
                // throws UninitializedPropertyAccessException rather than handing out null; the
                // following throw is never reached.
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            case 2: {
                FuelAmountCarFragment fragment = (FuelAmountCarFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The loading state is set before reload() so the screen shows progress while the
                // view model fetches again.
                fragment.setLoading(true);
                fragment.getViewModel().reload();
                return Unit.INSTANCE;
            }
            case 3: {
                Fragment fragment = (TypeOfFuelCarFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Builds the fuel component from the application-wide injector that the context
                // resolves to; requireContext throws if the fragment is detached.
                AppComponent appComponent = ContextUtils.getCoreFeatureInjector(context);
                // The result is discarded; the call only forces a NullPointerException when the
                // injector is null, before it is passed on.
                appComponent.getClass();
                // A new component is created on every call, so the caller must keep the instance
                // if it needs one shared graph; the default branch builds the same kind of
                // component.
                return new FuelShellComponent(new CampaignTracker(), new FuelShellModule(), appComponent);
            }
            case 4: {
                int canceledResultCode = OnboardingActivity.CANCELED_RESULT_CODE;
                OnboardingActivity activity = (OnboardingActivity) receiver;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewModelProvider.Factory viewModelFactory = activity.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            case 5: {
                Fragment fragment = (CarVenueProductsFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Either a missing bundle or a missing "restaurantId" key leaves result null, and
                // both cases become the empty string below.
                BaseBundle arguments = fragment.getArguments();
                if (arguments != null) {
                    result = arguments.getString("restaurantId");
                }
                // Example: arguments holding restaurantId "42" return "42"; no arguments return
                // "".
                return result == null ? "" : result;
            }
            case 6: {
                LorlaTiaNavHostFragment fragment = (LorlaTiaNavHostFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // navHost is a lazily computed holder, so the first getValue creates the
                // NavHostFragment; the controller it returns exists only once that fragment has
                // been created.
                return ((NavHostFragment) fragment.navHost.getValue()).getNavController();
            }
            case 7: {
                Fragment fragment = (OnboardingFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseBundle arguments = fragment.getArguments();
                // getBoolean also yields false when the bundle exists but lacks the key, so a
                // redirect happens only when it is explicitly true; the value is boxed to Boolean
                // by the return.
                return arguments != null ? arguments.getBoolean("should_redirect_to_restaurant") : fallback;
            }
            case 8: {
                HelpCenterListFragment fragment = (HelpCenterListFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The adapter receives the fragment itself, so it is bound to this screen's
                // lifetime.
                return new HelpCenterListAdapter(fragment);
            }
            case 9: {
                CarBravoLioPlanFragment fragment = (CarBravoLioPlanFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Pops back through the navigator linked to this fragment and returns Unit, so
                // this kind fits a back-button or close callback.
                FragmentNavigation.getNavigator(fragment).navigateBack();
                return Unit.INSTANCE;
            }
            case 10: {
                CarAldavoPaymentAuthorizationFragment fragment = (CarAldavoPaymentAuthorizationFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only forwards the confirm action to the view model; any state change or
                // navigation comes from that view model.
                fragment.getViewModel().confirmAuthorization();
                return Unit.INSTANCE;
            }
            case 11: {
                ServiceOrProductDetailsFragment fragment = (ServiceOrProductDetailsFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewModelFactory viewModelFactory = fragment.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            case 12: {
                int unset = MarketplaceApp.UNSET;
                MarketplaceApp app = (MarketplaceApp) receiver;
                Intrinsics.checkNotNullParameter(app, "this$0");
                // A fresh component is built on each invoke and provide() is called on it; nothing
                // is stored on the application here.
                return app.createComponent().provide();
            }
            case 13: {
                Fragment fragment = (PrivacyPolicyBottomSheet) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseBundle arguments = fragment.getArguments();
                // The explicit false default matches the no-bundle fallback, so a sheet opened
                // without arguments behaves as if the flag were false.
                return arguments != null ? arguments.getBoolean("is_renavam", false) : fallback;
            }
            case 14: {
                PelvizoRegisterCarFragment fragment = (PelvizoRegisterCarFragment) receiver;
                // navArgs is read lazily, so invoking this before the fragment has navigation
                // arguments fails when they are parsed.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // navArgs.getValue() must return PelvizoRegisterCarFragmentArgs, or the cast fails.
                return ((PelvizoRegisterCarFragmentArgs) fragment.navArgs.getValue()).registration;
            }
            case 15: {
                AldavoPaymentProcessingFragment fragment = (AldavoPaymentProcessingFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewModelFactory viewModelFactory = fragment.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            case 16: {
                LoyaltyOnboardingFragment fragment = (LoyaltyOnboardingFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Runs as a callback with no result beyond Unit; the expansion itself is left to
                // FragmentUtils.
                FragmentUtils.expandBottomSheet(fragment);
                return Unit.INSTANCE;
            }
            case 17: {
                CartItemDecoration decoration = (CartItemDecoration) receiver;
                Intrinsics.checkNotNullParameter(decoration, "this$0");
                // A new Paint per call with only its color set; callers that draw often should
                // keep the returned instance.
                Paint paint = new Paint();
                // The color is resolved from the decoration's context theme, so it follows
                // whatever theme that context carries.
                paint.setColor(ThemeResolverKt.resolveThemeColor(decoration.context, 2130968927));
                return paint;
            }
            case 18: {
                RedeemedGiftEventsFragment fragment = (RedeemedGiftEventsFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewModelFactory viewModelFactory = fragment.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            case 19: {
                HistoryCarFragment fragment = (HistoryCarFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewModelFactory viewModelFactory = fragment.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            // Unlike the other cases there is no parameter check, so a null target fails with
            // NullPointerException on the call itself.
            case 20: {
                ((LinkClickAction) receiver).invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                Fragment fragment = (CarSchedulingServiceFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                AppComponent appComponent = ContextUtils.getCoreFeatureInjector(context);
                appComponent.getClass();
                // Builds the scheduling injector from the core injector, with a new helper object
                // on every call, like the other component-building kinds.
                return new LorlaTiaInjectorImpl(new CameraAnimator(22), appComponent);
            }
            case 22: {
                RegisterNewVehicleFragment fragment = (RegisterNewVehicleFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewModelFactory viewModelFactory = fragment.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            case 23: {
                Fragment fragment = (HistoryFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Uses the fragment's context to start the screen; requireContext throws if the
                // fragment is no longer attached.
                FragmentNavigation.launch(context);
                return Unit.INSTANCE;
            }
            case 24: {
                AldavoDebitPendingFragment fragment = (AldavoDebitPendingFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Hides the content with View.INVISIBLE, which keeps its layout space, and then
                // shows the progress indicator, so the screen does not shift while loading.
                fragment.getBinding28().content.setVisibility(4);
                ViewExtensionsKt.show(fragment.getBinding28().progress);
                return Unit.INSTANCE;
            }
            case 25: {
                int defaultFlags = SplashScreen.defaultFlags;
                Activity activity = (SplashScreen) receiver;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reads the URI passed by a notification; an absent extra leaves null, and a
                // present one is parsed without validation.
                String stringExtra = activity.getIntent().getStringExtra("notification_uri");
                return stringExtra != null ? Uri.parse(stringExtra) : result;
            }
            case 26: {
                Fragment fragment = (AddressFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Builds a warning model with text from two string resources, a red bar and an
                // icon; a new warning is built on each invoke.
                CartWarning.Builder builder = new CartWarning.Builder();
                String title = fragment.getString(2132018400);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                builder.title = title;
                String message = fragment.getString(2132017227);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                builder.message = message;
                // The bar color is set through the setter while title, message and icon are
                // assigned directly to builder fields.
                builder.setBarColor(CartWarning.BarColor.RED);
                builder.iconRes = 2131231307;
                return builder.build();
            }
            case 27: {
                BottomSheetDialogFragment sheet = (UserDetailBottomSheet) receiver;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The policy is opened before the sheet is dismissed; dismissAllowingStateLoss
                // lets the dismissal proceed even after the host state has been saved.
                FragmentUtils.openPrivacyPolicy(sheet);
                sheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 28: {
                Fragment fragment = (CartHostFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                AppComponent appComponent = ContextUtils.getCoreFeatureInjector(context);
                appComponent.getClass();
                // Each call creates its own feature-flags module and helper object, so the cart
                // graph is fresh on every invoke unless the caller keeps it.
                return new CartComponent(new bindings.FeatureFlagsModule(0), new CameraAnimator(17), appComponent);
            }
            // Catches every kind not listed above, so an unexpected number does not throw by
            // itself but fails on the cast when target is not a PaymentCarFragment.
            default: {
                Fragment fragment = (PaymentCarFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                AppComponent appComponent = ContextUtils.getCoreFeatureInjector(context);
                appComponent.getClass();
                return new FuelShellComponent(new CampaignTracker(), new FuelShellModule(), appComponent);
            }
        }
    }
}
