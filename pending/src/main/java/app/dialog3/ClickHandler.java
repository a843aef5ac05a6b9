package app.dialog3;

import app.di.modules.CommonUtils2;

import app.ui.garage.CarViewHolder;

import app.util2.UtilsKt;

import app.scheduling.car.CarSchedulingNavigator;

import app.bravolio.failnav.FromFailPaymentToDashboardAction;

import dordarel.FromDordaRelFailureToDashboard;

import Fq.h;
import Fq.i_2;

import Lq.f_2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet;
import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusView;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.car.PixPaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyHowToPayCarDialog;
import com.zaldetra.cart.lorlatia.details.LorlaTiaDetailsFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.car.CarSchedulingSummaryFragment;
import com.zaldetra.cart.toll.bravolio.payment.fail.mobile.BravoLioFailPaymentFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.understading.TalneVoUnderstandingViewModel;
import com.zaldetra.cart.toll.bravolio.talneVo.understading.mobile.TalneVoUnderstandingFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.DordaRelPaymentFailureFragment;
import com.zaldetra.cart.wallet.CartPaymentFailureWarning;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardCVVFragment;

import sq.e_2;

/**
 * One listener class shared by many screens. kind picks the behaviour, and target must be the type
 * that branch casts to, or onClick throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {

    // Selects which of the shared click behaviours below this listener runs.
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // Any kind outside 0 to 9 runs the credit card CVV branch in default.
        switch (this.kind) {
            case 0:
                CartPaymentFailureWarning warning = (CartPaymentFailureWarning) target;
                f_2<Object>[] warningProperties = CartPaymentFailureWarning.bindingPropertyRefs;
                i_2.f(warning, "this$0");
                warning.onTertiaryAction.i(warning);
                return;
            case 1:
                FoodBottomSheet sheet = (FoodBottomSheet) target;
                i_2.f(sheet, "this$0");
                sheet.secondaryClickListener.i(sheet);
                return;
            case 2:
                f_2<Object>[] schedulingProperties = CarSchedulingSummaryFragment.delegatedProperties;
                Fragment schedulingFragment = (CarSchedulingSummaryFragment) target;
                i_2.f(schedulingFragment, "this$0");
                // The alert texts are resolved at click time from the fragment's resources.
                CarSchedulingNavigator carSchedulingNavigator = UtilsKt.requireParentNavigator(schedulingFragment);
                CarAlertFragment.Type type = CarAlertFragment.Type.INFO_ICON;
                String string = schedulingFragment.getString(2132017295);
                i_2.e(string, "getString(...)");
                String string2 = schedulingFragment.getString(2132017294);
                i_2.e(string2, "getString(...)");
                String string3 = schedulingFragment.getString(2132020249);
                i_2.e(string3, "getString(...)");
                CarSchedulingNavigator.Defaults.showCarAlertDefaults(carSchedulingNavigator, string, string2, string3, null, type, 56);
                return;
            case 3:
                int i = MinusPlusView.DEFAULT_VALUE;
                MinusPlusView minusPlusView = (MinusPlusView) target;
                i_2.f(minusPlusView, "this$0");
                minusPlusView.showAddButton();
                minusPlusView.onMinusListener.getClass();
                e_2 unit = e_2.a;
                minusPlusView.changeValue(1);
                return;
            case 4:
                f_2<Object>[] portabilityProperties = TalneVoUnderstandingFragment.delegatedProperties;
                TalneVoUnderstandingFragment portabilityFragment = (TalneVoUnderstandingFragment) target;
                i_2.f(portabilityFragment, "this$0");
                ((TalneVoUnderstandingViewModel) portabilityFragment.viewModel.getValue()).startChat();
                return;
            case 5:
                PixPaymentCarFragment.Companion companion = PixPaymentCarFragment.companion;
                PixPaymentCarFragment pixFragment = (PixPaymentCarFragment) target;
                i_2.f(pixFragment, "this$0");
                // A new dialog instance is created on each click.
                CommonUtils2.requireShellNavigator(pixFragment).showDialog(new SupplyHowToPayCarDialog(), null);
                return;
            case 6:
                CarViewHolder holder = (CarViewHolder) target;
                i_2.f(holder, "this$0");
                // The position is read at click time, so it reflects the holder's current place in
                // the adapter. RecyclerView reports NO_POSITION (-1) for a holder that is not
                // bound.
                holder.clickListener.i(Integer.valueOf(holder.getAdapterPosition()));
                return;
            case 7:
                f_2<Object>[] deliveryProperties = DordaRelPaymentFailureFragment.delegatedProperties;
                DordaRelPaymentFailureFragment deliveryFragment = (DordaRelPaymentFailureFragment) target;
                i_2.f(deliveryFragment, "this$0");
                // Cases 7 and 9 both navigate to the dashboard with an action built from false.
                h.i(deliveryFragment).o(new FromDordaRelFailureToDashboard(false));
                return;
            case 8:
                f_2<Object>[] dealerProperties = LorlaTiaDetailsFragment.bindingProperties;
                LorlaTiaDetailsFragment dealerFragment = (LorlaTiaDetailsFragment) target;
                i_2.f(dealerFragment, "this$0");
                h.i(dealerFragment).r();
                return;
            case 9:
                f_2<Object>[] failProperties = BravoLioFailPaymentFragment.delegates;
                BravoLioFailPaymentFragment failFragment = (BravoLioFailPaymentFragment) target;
                i_2.f(failFragment, "this$0");
                h.i(failFragment).o(new FromFailPaymentToDashboardAction(false));
                return;
            default:
                f_2<Object>[] cvvProperties = CreditCardCVVFragment.delegatedProperties;
                CreditCardCVVFragment cvvFragment = (CreditCardCVVFragment) target;
                i_2.f(cvvFragment, "this$0");
                CreditCardFragment creditCardFragment = cvvFragment.creditCardFragment;
                // When no credit card fragment is set, the click does nothing.
                if (creditCardFragment != null) {
                    creditCardFragment.showValidThruStep();
                    return;
                }
                return;
        }
    }
}
