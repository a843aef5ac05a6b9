/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores an
 * integer selector and a target object. onClick switches on the selector, casts the target to the
 * class that branch expects, and runs that screen's action, either a method on the target or a
 * call on its NavController. Selector and target must be paired correctly when the listener is
 * created: each branch casts without checking, so a wrong pairing fails only at click time with a
 * ClassCastException. A null target fails the Kotlin not-null check in every branch before any
 * action runs.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;


import android.view.View;

import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpCodeFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyCarFragment;
import com.zaldetra.cart.login.view.phone.LoginPhoneFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.CarDashboardFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.DordaRelDetailsFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.DordaRelPaymentFailureFragment;
import com.zaldetra.cart.wallet.addcard.addresslist.AddressListViewModel;
import com.zaldetra.cart.wallet.addcard.addresslist.mobile.AddressListFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardHolderNameFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardStepFragment;

import app.address2.AddressState;

import garage.dealer.items.DealerMaintenanceItem;

import cart.CartActionListener;
import cart.ItemHolder;

import pump.navigation.ToFendaLioAction;
import androidx.navigation.fragment.NavHostFragment;

public final class ClickListener implements View.OnClickListener {
    /**
     * Branch selector fixed at construction; values 0 to 11 pick a specific screen, and every
     * other value, negatives included, reaches the default credit-card branch.
     */
    public final int type;

    /**
     * Object the selected branch acts on; its runtime class must be the one cast to in the branch
     * that type selects.
     */
    public final Object target;

    public ClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                // Runs the alert's secondary action with the alert itself as argument and only
                // then dismisses it, so the action runs before the dialog is dismissed.
                CarAlertFragment carAlertFragment = (CarAlertFragment) obj;
                Intrinsics.checkNotNullParameter(carAlertFragment, "this$0");
                carAlertFragment.secondaryAction.invoke(carAlertFragment);
                carAlertFragment.dismiss();
                return;
            case 1:
                MobileBaseMapFragment mobileBaseMapFragment = (MobileBaseMapFragment) obj;
                Intrinsics.checkNotNullParameter(mobileBaseMapFragment, "this$0");
                mobileBaseMapFragment.onMapButtonClicked();
                return;
            case 2:
                DealerMaintenanceItem dealerMaintenanceItem = (DealerMaintenanceItem) obj;
                Intrinsics.checkNotNullParameter(dealerMaintenanceItem, "this$0");
                // Passes the item's own data to its onSelect callback, so the callback learns
                // which entry was chosen.
                dealerMaintenanceItem.onSelect.invoke(dealerMaintenanceItem.data);
                return;
            case 3:
                AddressListFragment addressListFragment = (AddressListFragment) obj;
                Intrinsics.checkNotNullParameter(addressListFragment, "this$0");
                AddressListViewModel viewModel = addressListFragment.getViewModel();
                // The cancelable navigation argument decides the event: true sends Cancelled and
                // false sends Retry to the same view model.
                if (addressListFragment.getNavArgs().cancelable) {
                    viewModel.onEvent(AddressState.Cancelled.instance);
                    return;
                } else {
                    viewModel.onEvent(AddressState.Retry.instance);
                    return;
                }
            case 4:
                ItemHolder itemHolder = (ItemHolder) obj;
                Intrinsics.checkNotNullParameter(itemHolder, "this$0");
                CartActionListener cartActionListener = itemHolder.listener;
                // The listener may be unset, in which case the click does nothing.
                if (cartActionListener != null) {
                    cartActionListener.onAction();
                    return;
                }
                return;
            case 5:
                CouponInfoFragment couponInfoFragment = (CouponInfoFragment) obj;
                Intrinsics.checkNotNullParameter(couponInfoFragment, "this$0");
                couponInfoFragment.showCouponDetails();
                return;
            case 6:
                CarDashboardFragment carDashboardFragment = (CarDashboardFragment) obj;
                Intrinsics.checkNotNullParameter(carDashboardFragment, "this$0");
                M2.b_2.s(carDashboardFragment).r0();
                return;
            case 7:
                DordaRelDetailsFragment dordaRelDetailsFragment = (DordaRelDetailsFragment) obj;
                Intrinsics.checkNotNullParameter(dordaRelDetailsFragment, "this$0");
                // Moves up one level in the navigation graph, unlike branch 10, which pops the
                // back stack.
                NavHostFragment.findNavController(dordaRelDetailsFragment).navigateUp();
                return;
            case 8:
                DordaRelPaymentFailureFragment dordaRelPaymentFailureFragment = (DordaRelPaymentFailureFragment) obj;
                Intrinsics.checkNotNullParameter(dordaRelPaymentFailureFragment, "this$0");
                dordaRelPaymentFailureFragment.onButtonClicked();
                return;
            case 9:
                PumpCodeFragment pumpCodeFragment = (PumpCodeFragment) obj;
                Intrinsics.checkNotNullParameter(pumpCodeFragment, "this$0");
                // The item received through this screen's arguments is forwarded unchanged into
                // the next destination's action.
                BaseItem baseItem = pumpCodeFragment.getNavArgs().baseItem;
                NavHostFragment.findNavController(pumpCodeFragment).navigate(new ToFendaLioAction(baseItem));
                return;
            case 10:
                LoginPhoneFragment loginPhoneFragment = (LoginPhoneFragment) obj;
                Intrinsics.checkNotNullParameter(loginPhoneFragment, "this$0");
                NavHostFragment.findNavController(loginPhoneFragment).popBackStack();
                return;
            case 11:
                SupplyCarFragment.Factory factory = SupplyCarFragment.factory;
                SupplyCarFragment supplyCarFragment = (SupplyCarFragment) obj;
                Intrinsics.checkNotNullParameter(supplyCarFragment, "this$0");
                supplyCarFragment.navigateBackToPumpCode();
                return;
            // Catches every selector not matched above. The target is cast to
            // CreditCardHolderNameFragment but held as CreditCardStepFragment to reach the parent
            // creditCardFragment; if that reference is null the click is ignored, otherwise the
            // parent returns to the card-number step.
            default:
                CreditCardStepFragment creditCardStepFragment = (CreditCardHolderNameFragment) obj;
                Intrinsics.checkNotNullParameter(creditCardStepFragment, "this$0");
                CreditCardFragment creditCardFragment = creditCardStepFragment.creditCardFragment;
                if (creditCardFragment != null) {
                    creditCardFragment.showNumberStep();
                    return;
                }
                return;
        }
    }
}
