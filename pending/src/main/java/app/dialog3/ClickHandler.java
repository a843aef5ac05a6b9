/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores a kind code and a target object, and onClick switches on the kind, casts the target to
 * the type that branch expects and calls into it. A branch runs a callback held by the target,
 * moves within the target's navigation graph, or opens a dialog or alert. Nothing checks the
 * pairing of kind and target except the cast, so each creator must pass the target type its kind
 * expects.
 */
package app.dialog3;

import app.di.modules.own.CommonUtils2;

import app.ui.garage.CarViewHolder;

import app.util2.UtilsKt;

import app.scheduling.car.CarSchedulingNavigator;

import app.bravolio.failnav.FromFailPaymentToDashboardAction;

import dordarel.FromDordaRelFailureToDashboard;

import kotlin.jvm.internal.Intrinsics;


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

import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

public final class ClickHandler implements View.OnClickListener {

    // Selects which of the shared click behaviours below this listener runs.
    public final int kind;
    /**
     * The object the chosen branch acts on; its required type depends on kind, for example a
     * CarViewHolder for kind 6.
     */
    public final Object target;

    /**
     * Both values are stored as given; a mismatched pair fails only on click, with a
     * ClassCastException from the branch's cast.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // Kinds 0 to 9 have their own branches; every other value, negative ones included, falls
        // to the default branch. Each branch first checks the target through Intrinsics, so a null
        // target throws before any side effect.
        switch (this.kind) {
            case 0:
                CartPaymentFailureWarning warning = (CartPaymentFailureWarning) target;
                Intrinsics.checkNotNullParameter(warning, "this$0");
                // The warning passes itself to its own tertiary callback, so the callback acts on
                // the instance that was clicked.
                warning.onTertiaryAction.invoke(warning);
                return;
            case 1:
                FoodBottomSheet sheet = (FoodBottomSheet) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.onCancelClickListener.invoke(sheet);
                return;
            case 2:
                Fragment schedulingFragment = (CarSchedulingSummaryFragment) target;
                Intrinsics.checkNotNullParameter(schedulingFragment, "this$0");
                // The three texts are read from the fragment's resources before the alert is
                // shown, which needs the fragment attached to a context.
                CarSchedulingNavigator carSchedulingNavigator = UtilsKt.requireParentNavigator(schedulingFragment);
                CarAlertFragment.Type type = CarAlertFragment.Type.INFO_ICON;
                String string = schedulingFragment.getString(2132017295);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = schedulingFragment.getString(2132017294);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = schedulingFragment.getString(2132020249);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                CarSchedulingNavigator.Defaults.showCarAlertDefaults(carSchedulingNavigator, string, string2, string3, null, type, 56);
                return;
            case 3:
                int i = MinusPlusView.DEFAULT_VALUE;
                MinusPlusView minusPlusView = (MinusPlusView) target;
                Intrinsics.checkNotNullParameter(minusPlusView, "this$0");
                // The add button is shown first. The listener is only dereferenced, so a null
                // onMinusListener throws a NullPointerException before changeValue(1) runs.
                minusPlusView.showAddButton();
                minusPlusView.onMinusListener.getClass();
                Unit unit = Unit.INSTANCE;
                minusPlusView.changeValue(1);
                return;
            case 4:
                TalneVoUnderstandingFragment portabilityFragment = (TalneVoUnderstandingFragment) target;
                Intrinsics.checkNotNullParameter(portabilityFragment, "this$0");
                ((TalneVoUnderstandingViewModel) portabilityFragment.viewModel.getValue()).startChat();
                return;
            case 5:
                PixPaymentCarFragment.Companion companion = PixPaymentCarFragment.Companion;
                PixPaymentCarFragment pixFragment = (PixPaymentCarFragment) target;
                Intrinsics.checkNotNullParameter(pixFragment, "this$0");
                // Each click builds a new SupplyHowToPayCarDialog and hands it to the shell
                // navigator.
                CommonUtils2.requireShellNavigator(pixFragment).showDialog(new SupplyHowToPayCarDialog(), null);
                return;
            case 6:
                CarViewHolder holder = (CarViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Reports the holder's adapter position at click time rather than at bind time, so
                // the handler sees the row's current place. It can be RecyclerView.NO_POSITION
                // (-1) while a layout is pending.
                holder.eventHandler.invoke(Integer.valueOf(holder.getAdapterPosition()));
                return;
            case 7:
                DordaRelPaymentFailureFragment deliveryFragment = (DordaRelPaymentFailureFragment) target;
                Intrinsics.checkNotNullParameter(deliveryFragment, "this$0");
                // Kinds 7 and 9 both lead to the dashboard, each through its own action object
                // built with false.
                NavHostFragment.findNavController(deliveryFragment).navigate(new FromDordaRelFailureToDashboard(false));
                return;
            case 8:
                LorlaTiaDetailsFragment dealerFragment = (LorlaTiaDetailsFragment) target;
                Intrinsics.checkNotNullParameter(dealerFragment, "this$0");
                // Pops the back stack of the fragment's nav controller instead of navigating to a
                // named destination.
                NavHostFragment.findNavController(dealerFragment).popBackStack();
                return;
            case 9:
                BravoLioFailPaymentFragment failFragment = (BravoLioFailPaymentFragment) target;
                Intrinsics.checkNotNullParameter(failFragment, "this$0");
                NavHostFragment.findNavController(failFragment).navigate(new FromFailPaymentToDashboardAction(false));
                return;
            default:
                CreditCardCVVFragment cvvFragment = (CreditCardCVVFragment) target;
                Intrinsics.checkNotNullParameter(cvvFragment, "this$0");
                // A null creditCardFragment makes this click do nothing.
                CreditCardFragment creditCardFragment = cvvFragment.creditCardFragment;
                if (creditCardFragment != null) {
                    creditCardFragment.showValidThruStep();
                    return;
                }
                return;
        }
    }
}
