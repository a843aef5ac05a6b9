package app.ralreto;

import Fq.h;
import Fq.i_2;

import Lq.f_2;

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

/**
 * One listener class shared by several screens. action picks the branch, and target must be the
 * type that branch casts to, or onClick throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        int i = this.action;
        // Action 0 is the scheduling summary and 1 the cart warning, with 2 to 10 below. Any other
        // value falls through to the credit card holder name step.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    LocationDisabledBottomSheet.Companion companion = LocationDisabledBottomSheet.Companion;
                    i_2.f((LocationDisabledBottomSheet) obj, "this$0");
                    LocationDisabledBottomSheet locationDisabledBottomSheet = (LocationDisabledBottomSheet) obj;
                    // Both callbacks run, dismiss first and then cancel, before S0() is called on
                    // the sheet.
                    locationDisabledBottomSheet.onDismissListener.c();
                    locationDisabledBottomSheet.onCancelListener.c();
                    locationDisabledBottomSheet.S0();
                } else if (i == 3) {
                    f_2<Object>[] kPropertyArr4 = CarAlertFragment.delegatedProperties;
                    // onButtonClick receives the fragment itself, and U0(false, false) follows
                    // only after the callback returns.
                    i_2.f((CarAlertFragment) obj, "this$0");
                    ((CarAlertFragment) obj).onButtonClick.i((CarAlertFragment) obj);
                    ((CarAlertFragment) obj).U0(false, false);
                } else if (i == 4) {
                    NoGasStationsNearbyBottomSheet.Companion companion2 = NoGasStationsNearbyBottomSheet.companion;
                    // Only the secondary callback runs; this branch does not close the sheet.
                    i_2.f((NoGasStationsNearbyBottomSheet) obj, "this$0");
                    ((NoGasStationsNearbyBottomSheet) obj).onSecondaryButtonClick.c();
                } else if (i == 5) {
                    f_2<Object>[] kPropertyArr = CarSchedulingCarServicesFragment.delegatedProperties;
                    i_2.f((CarSchedulingCarServicesFragment) obj, "this$0");
                    ((SchedulingCarServicesViewModel) ((CarSchedulingCarServicesFragment) obj).viewModel.getValue()).navigateToDealersMap();
                } else if (i == 6) {
                    i_2.f((DealerMaintenanceItem) obj, "this$0");
                    ((DealerMaintenanceItem) obj).onSelect.i(((DealerMaintenanceItem) obj).data);
                } else if (i == 7) {
                    i_2.f((ItemHolder) obj, "this$0");
                    CartActionListener cartActionListener = ((ItemHolder) obj).listener;
                    // With no listener set, the click does nothing.
                    if (cartActionListener != null) {
                        cartActionListener.onClick();
                    }
                } else if (i == 8) {
                    f_2<Object>[] kPropertyArr2 = CouponInfoFragment.propertyDelegates;
                    i_2.f((CouponInfoFragment) obj, "this$0");
                    // Nothing happens when s() returns true. Otherwise r() is called on the parent
                    // nav controller, and the click is ignored if there is none.
                    if (!h.i((CouponInfoFragment) obj).s()) {
                        NavController findParentNavController = FragmentUtils.findParentNavController((CouponInfoFragment) obj);
                        if (findParentNavController != null) {
                            findParentNavController.r();
                            return;
                        }
                        return;
                    }
                    return;
                } else if (i == 9) {
                    i_2.f((ActionBottomSheet) obj, "this$0");
                    ((ActionBottomSheet) obj).onAction.c();
                    ((ActionBottomSheet) obj).S0();
                } else if (i == 10) {
                    f_2<Object>[] kPropertyArr5 = DordaRelPaymentFailureFragment.delegatedProperties;
                    i_2.f((DordaRelPaymentFailureFragment) obj, "this$0");
                    ((DordaRelPaymentFailureFragment) obj).onButtonClick();
                } else {
                    f_2<Object>[] kPropertyArr6 = CreditCardHolderNameFragment.delegatedProperties;
                    // The holder name step is used through its CreditCardStepFragment base. The
                    // shared creditCardFragment advances a step, and nothing happens when it is
                    // null.
                    CreditCardStepFragment creditCardStepFragment = (CreditCardHolderNameFragment) obj;
                    i_2.f(creditCardStepFragment, "this$0");
                    CreditCardFragment creditCardFragment = creditCardStepFragment.creditCardFragment;
                    if (creditCardFragment != null) {
                        creditCardFragment.nextStep();
                    }
                }
            } else {
                i_2.f((CartWarning) obj, "this$0");
                ((CartWarning) obj).primaryAction.i((CartWarning) obj);
            }
        } else {
            f_2<Object>[] kPropertyArr3 = SchedulingSummaryFragment.delegatedProperties;
            i_2.f((SchedulingSummaryFragment) obj, "this$0");
            Navigator navigator = ((SchedulingSummaryFragment) obj).navigation;
            if (navigator != null) {
                Context requireContext = ((SchedulingSummaryFragment) obj).requireContext();
                i_2.e(requireContext, "requireContext(...)");
                navigator.openProfile(requireContext);
                return;
            }
            // Unlike the other null checks here, a missing navigator is not ignored. i_2.l gets
            // the property name and the branch then ends by throwing.
            i_2.l("navigation");
            throw null;
        }
    }
}
