/*
 * Serves as one shared View.OnClickListener for many screens: clickType picks the action, and
 * target is the screen object it acts on. Each case casts target to the type it expects and checks
 * it is non-null, then runs that screen's callback, dismisses a bottom sheet, or pops navigation
 * back. Any clickType outside 0 to 10 falls to the default case. A target of the wrong type for
 * its clickType throws ClassCastException when clicked, not at construction.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavControllerFinder;


import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.util2.UtilsKt;

import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.components.LocationDisabledBottomSheet;
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet;
import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusView;
import com.zaldetra.cart.login.view.forgotPassword.ForgotPasswordFragment;
import com.zaldetra.cart.login.view.invite.form.LoginInviteFormFragment;
import com.zaldetra.cart.map.mobile.NoGasStationsNearbyBottomSheet;
import com.zaldetra.cart.lorlatia.scheduling.services.car.CarSchedulingCarServicesFragment;
import com.zaldetra.cart.toll.bravolio.payment.fail.mobile.BravoLioFailPaymentFragment;
import com.zaldetra.cart.toll.bravolio.payment.success.TagUsageInfoBottomSheet;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.DordaRelPaymentFailureFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.garage.ui.AldavoGarageBottomSheet;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the switch case, and it must agree with the runtime type of target.
     */
    public final int clickType;
    /**
     * The screen the action runs on; each case casts it to the class that case names.
     */
    public final Object target;

    public ClickListener(int clickType, Object target) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        Object target = this.target;

        switch (clickType) {
            case 0: {
                FoodBottomSheet sheet = (FoodBottomSheet) target;
                // checkNotNullParameter throws if the target is null, so a null target fails on
                // click in every case.
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The OK callback receives the sheet itself as its argument.
                sheet.onOkClickListener.invoke(sheet);
                return;
            }
            case 1: {
                int i = MinusPlusView.DEFAULT_VALUE;
                MinusPlusView minusPlusView = ((MinusPlusView) target);
                Intrinsics.checkNotNullParameter(minusPlusView, "this$0");
                // This only fires the view's max-reached listener; nothing here changes the view's
                // value.
                minusPlusView.onMaxReachedListener.invoke();
                return;
            }
            case 2: {
                BottomSheetDialogFragment sheet = (HostedFragmentBottomSheet) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // State-loss-tolerant dismissal, so the click does not throw if the host has
                // already saved its state.
                sheet.dismissAllowingStateLoss();
                return;
            }
            case 3: {
                LocationDisabledBottomSheet.Companion companion = LocationDisabledBottomSheet.Companion;
                LocationDisabledBottomSheet bottomSheet = ((LocationDisabledBottomSheet) target);
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                // Opens the system location settings, reports the dismissal to the sheet, then
                // dismisses it, in that order.
                bottomSheet.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                bottomSheet.notifyDismiss();
                bottomSheet.dismissAllowingStateLoss();
                return;
            }
            case 4: {
                NoGasStationsNearbyBottomSheet.Companion companion2 = NoGasStationsNearbyBottomSheet.Companion;
                NoGasStationsNearbyBottomSheet sheet = (NoGasStationsNearbyBottomSheet) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.getOnPrimaryButtonClick().invoke();
                return;
            }
            case 5: {
                CarSchedulingCarServicesFragment fragment = ((CarSchedulingCarServicesFragment) target);
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Pops through the navigator from requireParentNavigator, unlike the later cases,
                // which use findNavController on the fragment.
                UtilsKt.requireParentNavigator(fragment).popBackStack();
                return;
            }
            case 6: {
                AldavoGarageBottomSheet sheet = (AldavoGarageBottomSheet) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The sheet's callback runs before the sheet is dismissed.
                sheet.dependencyA.invoke();
                sheet.dismissAllowingStateLoss();
                return;
            }
            case 7: {
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavControllerFinder.findNavController(fragment).popBackStack();
                return;
            }
            case 8: {
                DordaRelPaymentFailureFragment fragment = ((DordaRelPaymentFailureFragment) target);
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // count a retry only when the previous attempt failed on payment
                if (fragment.getArgs().paymentError) {
                    SharedPreferences sharedPreferences = fragment.getViewModel().sharedPreferences;
                    // The retry count lives in SharedPreferences under paymentRetryIntKey and
                    // defaults to 0, so a stored 2 becomes 3. apply writes asynchronously, and the
                    // back navigation below happens whether or not the count changed.
                    int i = sharedPreferences.getInt("paymentRetryIntKey", 0);
                    sharedPreferences.edit().putInt("paymentRetryIntKey", i + 1).apply();
                }
                NavControllerFinder.findNavController(fragment).popBackStack();
                return;
            }
            case 9: {
                LoginInviteFormFragment loginInviteFormFragment = (LoginInviteFormFragment) target;
                Intrinsics.checkNotNullParameter(loginInviteFormFragment, "this$0");
                NavControllerFinder.findNavController(loginInviteFormFragment).popBackStack();
                return;
            }
            case 10: {
                BravoLioFailPaymentFragment bravoLioFailPaymentFragment = (BravoLioFailPaymentFragment) target;
                Intrinsics.checkNotNullParameter(bravoLioFailPaymentFragment, "this$0");
                // The inclusive pop removes the toll fragment destination as well, so navigation
                // returns to whatever lies beneath it.
                NavControllerFinder.findNavController(bravoLioFailPaymentFragment).popBackStack(com.zaldetra.cart.mobile.R.id.tollFragment, true);
                return;
            }
            default: {
                TagUsageInfoBottomSheet tagUsageInfoBottomSheet = (TagUsageInfoBottomSheet) target;
                Intrinsics.checkNotNullParameter(tagUsageInfoBottomSheet, "this$0");
                // Runs the content callback, then dismisses the sheet; every unmatched clickType
                // ends here.
                tagUsageInfoBottomSheet.contentProvider.invoke();
                tagUsageInfoBottomSheet.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
