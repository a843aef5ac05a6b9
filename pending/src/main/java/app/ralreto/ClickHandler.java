/*
 * Routes a view click to one of several screens or items, chosen by the action code given at
 * construction, and acts on the stored target object. Each code expects a target of one specific
 * type, and onClick casts the target to that type before calling into it. Codes 0 to 10 each have
 * their own branch, and any other code falls to the credit card holder name step. A target of the
 * wrong type for its code fails with a ClassCastException on the first click, not at construction.
 */
package app.ralreto;

import kotlin.jvm.internal.Intrinsics;


import app.holders.CartActionListener;
import app.holders.ItemHolder;
import app.navigation4.Navigator;
import app.sheets.ActionBottomSheet;
import app.ui.FragmentUtils;
import garage.dealer.items.DealerMaintenanceItem;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;

import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.components.LocationDisabledBottomSheet;
import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.map.mobile.NoGasStationsNearbyBottomSheet;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.SchedulingSummaryFragment;
import com.zaldetra.cart.lorlatia.scheduling.services.SchedulingCarServicesViewModel;
import com.zaldetra.cart.lorlatia.scheduling.services.car.CarSchedulingCarServicesFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.DordaRelPaymentFailureFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardHolderNameFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardStepFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must match the runtime type of target, because the cast
     * happens only when the view is clicked.
     */
    public final int action;
    /**
     * The object the chosen branch acts on. Every branch passes it through
     * Intrinsics.checkNotNullParameter, which throws before any work is done if it is null.
     */
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    LocationDisabledBottomSheet.Companion companion = LocationDisabledBottomSheet.Companion;
                    Intrinsics.checkNotNullParameter((LocationDisabledBottomSheet) obj, "this$0");
                    LocationDisabledBottomSheet locationDisabledBottomSheet = (LocationDisabledBottomSheet) obj;
                    // Both listeners run before the sheet closes, the dismiss listener first and
                    // then the cancel listener. dismissAllowingStateLoss lets the dismissal go
                    // through even after the host has saved its state.
                    locationDisabledBottomSheet.onDismissListener.invoke();
                    locationDisabledBottomSheet.onCancelListener.invoke();
                    locationDisabledBottomSheet.dismissAllowingStateLoss();
                } else if (i == 3) {
                    Intrinsics.checkNotNullParameter((CarAlertFragment) obj, "this$0");
                    ((CarAlertFragment) obj).onButtonClick.i((CarAlertFragment) obj);
                    ((CarAlertFragment) obj).dismiss();
                } else if (i == 4) {
                    NoGasStationsNearbyBottomSheet.Companion companion2 = NoGasStationsNearbyBottomSheet.Companion;
                    Intrinsics.checkNotNullParameter((NoGasStationsNearbyBottomSheet) obj, "this$0");
                    ((NoGasStationsNearbyBottomSheet) obj).onSecondaryButtonClick.invoke();
                } else if (i == 5) {
                    // Forwards to the view model held by the fragment's viewModel property, which
                    // is read here through getValue.
                    Intrinsics.checkNotNullParameter((CarSchedulingCarServicesFragment) obj, "this$0");
                    ((SchedulingCarServicesViewModel) ((CarSchedulingCarServicesFragment) obj).viewModel.getValue()).navigateToDealersMap();
                } else if (i == 6) {
                    Intrinsics.checkNotNullParameter((DealerMaintenanceItem) obj, "this$0");
                    ((DealerMaintenanceItem) obj).onSelect.invoke(((DealerMaintenanceItem) obj).data);
                } else if (i == 7) {
                    Intrinsics.checkNotNullParameter((ItemHolder) obj, "this$0");
                    CartActionListener cartActionListener = ((ItemHolder) obj).listener;
                    // If the holder has no listener, the click is ignored.
                    if (cartActionListener != null) {
                        cartActionListener.onClick();
                    }
                } else if (i == 8) {
                    Intrinsics.checkNotNullParameter((CouponInfoFragment) obj, "this$0");
                    // Tries the fragment's own navigation controller first. The parent graph's
                    // back stack is popped only when navigateUp returns false, and if no parent
                    // controller is found the click does nothing.
                    if (!NavHostFragment.findNavController((CouponInfoFragment) obj).navigateUp()) {
                        NavController findParentNavController = FragmentUtils.findParentNavController((CouponInfoFragment) obj);
                        if (findParentNavController != null) {
                            findParentNavController.popBackStack();
                            return;
                        }
                        return;
                    }
                    return;
                } else if (i == 9) {
                    Intrinsics.checkNotNullParameter((ActionBottomSheet) obj, "this$0");
                    ((ActionBottomSheet) obj).onAction.c();
                    ((ActionBottomSheet) obj).dismissAllowingStateLoss();
                } else if (i == 10) {
                    Intrinsics.checkNotNullParameter((DordaRelPaymentFailureFragment) obj, "this$0");
                    ((DordaRelPaymentFailureFragment) obj).onButtonClick();
                } else {
                    // Reached for code 11 and also for any negative or larger code, so in all
                    // those cases the target must be a CreditCardHolderNameFragment.
                    CreditCardStepFragment creditCardStepFragment = (CreditCardHolderNameFragment) obj;
                    Intrinsics.checkNotNullParameter(creditCardStepFragment, "this$0");
                    CreditCardFragment creditCardFragment = creditCardStepFragment.creditCardFragment;
                    // The step advances only if it is attached to its parent credit card fragment;
                    // otherwise the click is dropped.
                    if (creditCardFragment != null) {
                        creditCardFragment.navigateNext();
                    }
                }
            } else {
                Intrinsics.checkNotNullParameter((CartWarning) obj, "this$0");
                ((CartWarning) obj).primaryAction.invoke((CartWarning) obj);
            }
        } else {
            Intrinsics.checkNotNullParameter((SchedulingSummaryFragment) obj, "this$0");
            Navigator navigator = ((SchedulingSummaryFragment) obj).helper;
            // A null helper is treated as a lateinit property read before assignment, so the
            // method throws UninitializedPropertyAccessException naming navigation instead of
            // opening the profile.
            if (navigator != null) {
                Context requireContext = ((SchedulingSummaryFragment) obj).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                navigator.openProfile(requireContext);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("navigation");
            throw null;
        }
    }
}
