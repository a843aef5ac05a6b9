/*
 * Acts as the callback for a bottom sheet, run with the sheet as its argument, and always returns
 * Unit. kind picks one of three branches. The first dismisses the sheet and then runs an
 * onboarding alert's action. The second opens a registered car's app url and pops the register-car
 * screen. The third checks the availability of a license plate and then dismisses the sheet.
 */
package onboarding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;

import cart.garage.RegisteredCarStatus;

import androidx.fragment.app.FragmentActivity;

import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.PelvizoRegisterCarFragment;
import com.zaldetra.cart.onboarding.ui.OnboardingActivity;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.LicensePlateViewModel;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cart.onboarding.OnboardingAction;


import kotlin.Unit;

// Shared bottom sheet callback; kind selects which screen's action runs.
public final class ActionListenerDispatcher implements Function1 {

    /**
     * Values 0 and 1 have their own branches, and any other value runs the license plate check.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ActionListenerDispatcher(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        final Object p = this.payload;
        final Object o = this.owner;
        int i = kind;
        // The argument is cast to a bottom sheet before the switch, so every branch needs that
        // type.
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) obj;
        switch (i) {
            case 0: {
                int resultCode = OnboardingActivity.CANCELED_RESULT_CODE;
                OnboardingActivity activity = (OnboardingActivity) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                OnboardingAction.Alert alert = (OnboardingAction.Alert) p;
                Intrinsics.checkNotNullParameter(alert, "$alert");
                Intrinsics.checkNotNullParameter(sheet, "it");
                // The sheet is dismissed before the alert's action runs, so that action does not
                // start while the sheet is still open.
                sheet.dismiss();
                activity.handleEffect(alert.action);
                return Unit.INSTANCE;
            }
            // Case 1 leaves the sheet open. The url is opened only while the fragment is attached
            // to an activity, but popBackStackIfNeeded runs either way.
            case 1: {
                PelvizoRegisterCarFragment fragment = (PelvizoRegisterCarFragment) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RegisteredCarStatus registeredCarStatus = (RegisteredCarStatus) p;
                Intrinsics.checkNotNullParameter(registeredCarStatus, "$registeredCarStatus");
                Intrinsics.checkNotNullParameter(sheet, "it");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    String url = registeredCarStatus.androidAppUrl;
                    // A null androidAppUrl is passed to openUrl as an empty string.
                    ContextUtils.openUrl(activity, url == null ? "" : url);
                }
                fragment.popBackStackIfNeeded();
                return Unit.INSTANCE;
            }
            // The default branch asks the plate view model to check the captured plate and then
            // dismisses the sheet.
            default: {
                LicensePlateFragment fragment = (LicensePlateFragment) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String plate = (String) p;
                Intrinsics.checkNotNullParameter(sheet, "it");
                fragment.plateViewModel().checkPlateAvailability(plate);
                sheet.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
