/*
 * Runs the user-data form step inside the car scheduling flow. A submitted form or a next-step
 * request hands the dealer to the parent navigator, which opens the summary. A failed registration
 * shows a pending-info alert, and showNetworkError shows a generic error alert. Both alerts retry
 * through loadUserPendingData or go back through handleBackPressed. Dependencies come from an
 * injector that is built lazily on first use and then shared by inject and injector.
 */
package com.zaldetra.cart.lorlatia.scheduling.userdata.car;

import kotlin.jvm.internal.Intrinsics;

import animation.CameraAnimator;
import app.lorlatia.di.LorlaTiaInjectorImpl;
import app.ui.ContextUtils;

import app.lorlatia.di.LorlaTiaComponentProvider;
import app.lorlatia.di.LorlaTiaInjector;
import app.scheduling.car.CarSchedulingNavigator;
import app.util2.UtilsKt;

import com.zaldetra.cart.R;
import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.lorlatia.model.DealerUiModel;
import com.zaldetra.cart.user.car.CarUserInfoRegisterFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Car Scheduling Info Register step. This is decorated to support
 * the Scheduling flow.
 */
public final class CarSchedulingUserInfoRegisterFragment extends CarUserInfoRegisterFragment
    implements LorlaTiaComponentProvider{

    public static final int DEFAULT_FLAG = 0;
    /**
     * Built on the first injector() call. requireContext throws if the fragment is not attached,
     * so inject must not run before attachment.
     */
    public final Lazy coordinator = LazyKt.lazy(() -> new LorlaTiaInjectorImpl(new CameraAnimator(22), ContextUtils.getCoreFeatureInjector(requireContext())));
    /**
     * Read later as a possibly null DealerUiModel. A null dealer stops navigation to the summary.
     */
    public final Lazy dealer = LazyKt.lazy(new adapters.own.FragmentSupplier(11, this));

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public void inject() {
        injector().injectCarUserData(this);
    }

    @Override
    public void onUserInfoSubmitted() {
        // When the dealer is null the method returns without navigating or showing any message, so
        // the user stays on this step.
        DealerUiModel dealer = (DealerUiModel) this.dealer.getValue();
        if (dealer != null) {
            // The navigator is looked up only after the dealer check passes.
            CarSchedulingNavigator navigator = UtilsKt.requireParentNavigator(this);
            navigator.navigateToSummary(dealer);
        }
    }

    /**
     * Shown when registration fails. It uses the pending-info strings rather than the schedule
     * error strings.
     */
    public void showError() {
        CarSchedulingNavigator navigator = UtilsKt.requireParentNavigator(this);
        String errorTitle = getString(R.string.lorlatia_schedule_pending_info_title);
        Intrinsics.checkNotNullExpressionValue(errorTitle, "getString(...)");
        String errorMessage = getString(R.string.lorlatia_schedule_pending_info_description);
        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
        // The confirm label reuses dialog_archive_button, and the cancel label reuses
        // dialog_alert_cancel_button. These are the same two labels that showNetworkError uses.
        String confirmAction = getString(R.string.dialog_archive_button);
        Intrinsics.checkNotNullExpressionValue(confirmAction, "getString(...)");
        String cancelAction = getString(R.string.dialog_alert_cancel_button);
        Intrinsics.checkNotNullExpressionValue(cancelAction, "getString(...)");
        // Confirm retries through loadUserPendingData and cancel steps back as the toolbar does.
        // showNetworkError builds the same alert, differing only in title and description text.
        navigator.showCarAlert(
                errorTitle, errorMessage, confirmAction, cancelAction,
                (Function0) new ShowErrorReloadAction(0, this, CarSchedulingUserInfoRegisterFragment.class, "loadUserPendingData", "loadUserPendingData()V", 0),
                (Function0) new ShowErrorBackAction(0, this, CarSchedulingUserInfoRegisterFragment.class, "handleBackPressed", "handleBackPressed()V", 0),
                CarAlertFragment.Type.ERROR
        );
    }

    @Override
    public void navigateToNextStep() {
        // The next step of the scheduling flow is the summary, as for a submitted form.
        onUserInfoSubmitted();
    }

    @Override
    public void onRegistrationFailed() {
        // A failed registration shows the pending-info alert, not the network alert.
        showError();
    }

    @Override
    public void navigateBack() {
        // Back navigation goes through the parent navigator's onBackPressed, not through this
        // fragment's handleBackPressed.
        UtilsKt.requireParentNavigator(this).onBackPressed();
    }

    /**
     * Builds its alert from the schedule_error title and description. Callers choose between this
     * and showError based on the kind of failure.
     */
    public void showNetworkError() {
        CarSchedulingNavigator navigator = UtilsKt.requireParentNavigator(this);
        String errorTitle = getString(R.string.schedule_error_title);
        Intrinsics.checkNotNullExpressionValue(errorTitle, "getString(...)");
        String errorMessage = getString(R.string.schedule_error_description);
        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
        String confirmAction = getString(R.string.dialog_archive_button);
        Intrinsics.checkNotNullExpressionValue(confirmAction, "getString(...)");
        String cancelAction = getString(R.string.dialog_alert_cancel_button);
        Intrinsics.checkNotNullExpressionValue(cancelAction, "getString(...)");
        navigator.showCarAlert(
                errorTitle, errorMessage, confirmAction, cancelAction,
                (Function0) new ShowNetworkErrorReloadAction(0, this, CarSchedulingUserInfoRegisterFragment.class, "loadUserPendingData", "loadUserPendingData()V", 0),
                (Function0) new ShowNetworkErrorBackAction(0, this, CarSchedulingUserInfoRegisterFragment.class, "handleBackPressed", "handleBackPressed()V", 0),
                CarAlertFragment.Type.ERROR
        );
    }

    @Override
    public LorlaTiaInjector injector() {
        // The cast assumes the lazily created value implements LorlaTiaInjector. Otherwise it
        // throws ClassCastException on first use.
        return (LorlaTiaInjector) this.coordinator.getValue();
    }
}
