package app.ui.handlers;

import Fq.h;
import Fq.i_2;

import Lq.f_2;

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

/**
 * One click handler shared by many screens. type picks the action, and target must be an instance
 * of the class that branch casts to; otherwise the click throws ClassCastException.
 */
public final class ClickListener implements View.OnClickListener {
    public final int type;

    public final Object target;

    /**
     * type and target are fixed at construction; use a new instance to change the action.
     */
    public ClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        // Values 0 to 11 have their own branch. Any other value, negative ones included, falls to
        // default, which needs a CreditCardHolderNameFragment.
        switch (this.type) {
            case 0:
                f_2<Object>[] kPropertyArr = CarAlertFragment.delegatedProperties;
                CarAlertFragment carAlertFragment = (CarAlertFragment) obj;
                i_2.f(carAlertFragment, "this$0");
                // secondaryAction receives the fragment before U0(false, false) is called, so it
                // runs while the fragment is still in its current state.
                carAlertFragment.secondaryAction.i(carAlertFragment);
                carAlertFragment.U0(false, false);
                return;
            case 1:
                f_2<Object>[] kPropertyArr2 = MobileBaseMapFragment.propertyDelegates;
                MobileBaseMapFragment mobileBaseMapFragment = (MobileBaseMapFragment) obj;
                i_2.f(mobileBaseMapFragment, "this$0");
                mobileBaseMapFragment.onMapButtonClicked();
                return;
            case 2:
                DealerMaintenanceItem dealerMaintenanceItem = (DealerMaintenanceItem) obj;
                i_2.f(dealerMaintenanceItem, "this$0");
                dealerMaintenanceItem.onSelect.i(dealerMaintenanceItem.data);
                return;
            case 3:
                f_2<Object>[] kPropertyArr3 = AddressListFragment.delegatedProperties;
                AddressListFragment addressListFragment = (AddressListFragment) obj;
                i_2.f(addressListFragment, "this$0");
                AddressListViewModel viewModel = addressListFragment.getViewModel();
                // A cancelable screen reports Cancelled; otherwise the same button reports Retry.
                if (addressListFragment.getNavArgs().cancelable) {
                    viewModel.onEvent(AddressState.Cancelled.instance);
                    return;
                } else {
                    viewModel.onEvent(AddressState.Retry.instance);
                    return;
                }
            case 4:
                ItemHolder itemHolder = (ItemHolder) obj;
                i_2.f(itemHolder, "this$0");
                CartActionListener cartActionListener = itemHolder.listener;
                // With no listener set, the click does nothing.
                if (cartActionListener != null) {
                    cartActionListener.onAction();
                    return;
                }
                return;
            case 5:
                f_2<Object>[] kPropertyArr4 = CouponInfoFragment.propertyDelegates;
                CouponInfoFragment couponInfoFragment = (CouponInfoFragment) obj;
                i_2.f(couponInfoFragment, "this$0");
                couponInfoFragment.showCouponDetails();
                return;
            case 6:
                f_2<Object>[] kPropertyArr5 = CarDashboardFragment.delegatedProperties;
                CarDashboardFragment carDashboardFragment = (CarDashboardFragment) obj;
                i_2.f(carDashboardFragment, "this$0");
                M2.b_2.s(carDashboardFragment).r0();
                return;
            case 7:
                f_2<Object>[] kPropertyArr6 = DordaRelDetailsFragment.propertyRefs;
                DordaRelDetailsFragment dordaRelDetailsFragment = (DordaRelDetailsFragment) obj;
                i_2.f(dordaRelDetailsFragment, "this$0");
                h.i(dordaRelDetailsFragment).s();
                return;
            case 8:
                f_2<Object>[] kPropertyArr7 = DordaRelPaymentFailureFragment.delegatedProperties;
                DordaRelPaymentFailureFragment dordaRelPaymentFailureFragment = (DordaRelPaymentFailureFragment) obj;
                i_2.f(dordaRelPaymentFailureFragment, "this$0");
                dordaRelPaymentFailureFragment.onButtonClicked();
                return;
            case 9:
                f_2<Object>[] kPropertyArr8 = PumpCodeFragment.propertyDelegates;
                PumpCodeFragment pumpCodeFragment = (PumpCodeFragment) obj;
                i_2.f(pumpCodeFragment, "this$0");
                // The baseItem this fragment was opened with is passed on unchanged to the pump
                // info destination.
                BaseItem baseItem = pumpCodeFragment.getNavArgs().baseItem;
                h.i(pumpCodeFragment).o(new ToFendaLioAction(baseItem));
                return;
            case 10:
                f_2<Object>[] kPropertyArr9 = LoginPhoneFragment.bindingProperties;
                LoginPhoneFragment loginPhoneFragment = (LoginPhoneFragment) obj;
                i_2.f(loginPhoneFragment, "this$0");
                h.i(loginPhoneFragment).r();
                return;
            case 11:
                SupplyCarFragment.Factory factory = SupplyCarFragment.factory;
                SupplyCarFragment supplyCarFragment = (SupplyCarFragment) obj;
                i_2.f(supplyCarFragment, "this$0");
                supplyCarFragment.navigateBackToPumpCode();
                return;
            default:
                f_2<Object>[] kPropertyArr10 = CreditCardHolderNameFragment.delegatedProperties;
                // The target is cast to CreditCardHolderNameFragment but used through its
                // CreditCardStepFragment type to reach creditCardFragment.
                CreditCardStepFragment creditCardStepFragment = (CreditCardHolderNameFragment) obj;
                i_2.f(creditCardStepFragment, "this$0");
                CreditCardFragment creditCardFragment = creditCardStepFragment.creditCardFragment;
                // If the step is not attached to a CreditCardFragment, the click does nothing.
                if (creditCardFragment != null) {
                    creditCardFragment.showNumberStep();
                    return;
                }
                return;
        }
    }
}
