/*
 * Bundles several unrelated zero-argument callbacks into one Function0 class, and the integer kind
 * fixed at construction picks which body invoke runs. Each case casts the shared target to the
 * type it expects and then reads from it or acts on it. Three cases return a ViewModelFactory held
 * by a fragment. Others log a click and forward it, navigate up, build a resend timer, read a
 * parcelable argument, or test a view-model state. The fallback case returns a NavController.
 * Construction and invoke are the only calls, and they need no particular order.
 */
package app.alert;

import android.os.Parcelable;

import androidx.navigation.fragment.NavHostFragment;

import app.analytics4.AnalyticsService;
import app.di4.ViewModelFactory;
import app.ui.login.CodeViewModel;

import com.zaldetra.cart.connectivity.host.ConnectivityNavHostFragment;
import com.zaldetra.cart.food.foodcore.resume.list.car.CarResumeFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.car.PumpCodeCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpQrCodeFragment;
import com.zaldetra.cart.velmetro.shell.fuel.fendalio.FendaLioCarDialog;
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyState;
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyViewModel;
import com.zaldetra.cart.legal.legalcore.CarLegalFragment;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.mobile.auto.container.HomeCarNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DeferredCallback implements Function0 {
    /**
     * Values 0 to 7 select a named case, and any other value falls to the default branch, which
     * expects a ConnectivityNavHostFragment.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen case casts to, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public DeferredCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CarLegalFragment carLegalFragment = (CarLegalFragment) this.target;
                // Stops with an exception if target is null, before the factory field is read.
                Intrinsics.checkNotNullParameter(carLegalFragment, "this$0");
                ViewModelFactory viewModelFactory = carLegalFragment.navigator;
                // The factory field is filled in after construction, so reading it too early
                // reaches the throw below.
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                // This call always throws, and the throw null only ends the branch for Java's flow
                // analysis.
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 1:
                CarResumeFragment carResumeFragment = (CarResumeFragment) this.target;
                KProperty<Object>[] kPropertyArr2 = CarResumeFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(carResumeFragment, "this$0");
                AnalyticsService analyticsService = carResumeFragment.analyticsTracker;
                if (analyticsService != null) {
                    // The click is tracked before the view model handles it, with no extra
                    // properties, so the event is logged even if onContinueClicked fails.
                    analyticsService.track(new AnalyticsEvent.Click(Slug.NAVIGATION, ComponentType.BUTTON, DeviceType.AUTOMOTIVE, "Order Resume", "Food", "Continue Button", null, kotlin.collections.CollectionsKt.emptyList()));
                    carResumeFragment.getViewModel().onContinueClicked();
                    return Unit.INSTANCE;
                }
                // Reached when analyticsTracker is unset; neither the event nor the view-model
                // call happens.
                Intrinsics.throwUninitializedPropertyAccessException("logService");
                throw null;
            case 2:
                HomeCarNavigator homeCarNavigator = (HomeCarNavigator) this.target;
                Intrinsics.checkNotNullParameter(homeCarNavigator, "this$0");
                // Pops one destination on the host's navigation stack and returns Unit, because
                // Function0 must return a value.
                homeCarNavigator.host.navigateUp();
                return Unit.INSTANCE;
            case 3:
                KProperty<Object>[] kPropertyArr3 = PumpCodeCarFragment.delegatedProperties;
                PumpCodeCarFragment pumpCodeCarFragment = (PumpCodeCarFragment) this.target;
                Intrinsics.checkNotNullParameter(pumpCodeCarFragment, "this$0");
                ViewModelFactory viewModelFactory2 = pumpCodeCarFragment.router;
                if (viewModelFactory2 != null) {
                    return viewModelFactory2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 4:
                CodeViewModel codeViewModel = (CodeViewModel) this.target;
                Intrinsics.checkNotNullParameter(codeViewModel, "this$0");
                // Each invoke creates a new ResendTimer bound to this view model, not a shared
                // one.
                return new CodeViewModel.ResendTimer(codeViewModel);
            case 5:
                PumpQrCodeFragment pumpQrCodeFragment = (PumpQrCodeFragment) this.target;
                KProperty<Object>[] kPropertyArr4 = PumpQrCodeFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(pumpQrCodeFragment, "this$0");
                ViewModelFactory viewModelFactory3 = pumpQrCodeFragment.factory;
                if (viewModelFactory3 != null) {
                    return viewModelFactory3;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 6:
                FendaLioCarDialog fendaLioCarDialog = (FendaLioCarDialog) this.target;
                FendaLioCarDialog.Companion companion = FendaLioCarDialog.Companion;
                Intrinsics.checkNotNullParameter(fendaLioCarDialog, "this$0");
                // requireArguments throws if the dialog has no arguments, and the checkNotNull
                // below throws if the "store" key is missing or holds null.
                Parcelable parcelable = fendaLioCarDialog.requireArguments().getParcelable("store");
                Intrinsics.checkNotNull(parcelable);
                return (BaseItem) parcelable;
            case 7:
                // Unlike the other cases, this one does no null check, so a null target fails on
                // the first getState call.
                SupplyViewModel supplyViewModel = (SupplyViewModel) this.target;
                // Reads the state value up to four times and returns true only if it is a
                // FinishedResult, IdleResult, FailedResult or ResetResult; any other state type
                // gives false, boxed as Boolean.
                return Boolean.valueOf((supplyViewModel.getState().getValue() instanceof SupplyState.FinishedResult) || (supplyViewModel.getState().getValue() instanceof SupplyState.IdleResult) || (supplyViewModel.getState().getValue() instanceof SupplyState.FailedResult) || (supplyViewModel.getState().getValue() instanceof SupplyState.ResetResult));
            default:
                ConnectivityNavHostFragment connectivityNavHostFragment = (ConnectivityNavHostFragment) this.target;
                Intrinsics.checkNotNullParameter(connectivityNavHostFragment, "this$0");
                // navHostFragment is read through getValue, cast to NavHostFragment, and its
                // NavController is returned.
                return ((NavHostFragment) connectivityNavHostFragment.navHostFragment.getValue()).getNavController();
        }
    }
}
