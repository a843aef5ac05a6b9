package app.ui.callbacks2.own;


import android.view.View;


import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.velmetro.shell.fuel.payment.car.BenefitsFiatInfoCarDialog;
import com.zaldetra.cart.lorlatia.map.LorlaTiaListFragment;
import extensions.NavigationUtils;
import app.lorlatia.nav.ActionLorlaTiaListFragmentToLorlaTiaFilterFragment;
import app.navigation.NavControllerFinder;


/* Click listener shared by several screens; actionId selects the behaviour applied to receiver. */
/**
 * The app's own class of the live cases of the R8-merged app.ui.callbacks2.ActionClickListener (same kinds,
 * same constructor shape): the dismissing default case (BenefitsFiatInfoCarDialog), 7 (the debts payment's instalment row), the ones its callers construct,
 * written against the current screens. The other cases stay in the merged class.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chosen once at construction and never changed; it decides which branch of onClick runs and
     * what type the receiver is cast to.
     */
    public final int actionId;
    /**
     * Must be an instance of the type that the branch for actionId casts to, or the click fails
     * with a ClassCastException. It must also be non-null, since nearly every branch rejects null
     * through checkNotNullParameter.
     */
    public final Object receiver;

    public ActionClickListener(int i, Object obj) {
        this.actionId = i;
        this.receiver = obj;
    }

    /**
     * Each branch handles exactly one actionId and returns. Ids 0 to 28 have their own branches.
     * Any other value, including a negative one, reaches the default branch and is treated as a
     * dialog whose dismiss is called.
     */
    @Override
    public final void onClick(View view) {
        // Used only by branch 5. It stays false when the fragment has no arguments, so a missing
        // bundle counts as "not from a contextual card".
        boolean z = false;
        Object obj = this.receiver;
        switch (this.actionId) {
            case 7: {
                // The payment authorisation's instalment row: the plans of the payment are offered
                // again (the state's observer opens their list), unless the payment is not set up
                // yet (the view model's payment error, Submitted).
                com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment fragment = (com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationViewModel viewModel = fragment.getViewModel();
                app.payment.state.PaymentState state = viewModel.paymentManager.isInitialized()
                        ? new app.payment.state.PaymentState.SuccessFetchingInstallments(viewModel.paymentManager.getPaymentView())
                        : app.payment.state.PaymentState.Submitted.instance;
                viewModel.mutableUiState.setValue(state);
                return;
            }
            default:
                BenefitsFiatInfoCarDialog benefitsFiatInfoCarDialog = (BenefitsFiatInfoCarDialog) obj;
                Intrinsics.checkNotNullParameter(benefitsFiatInfoCarDialog, "this$0");
                benefitsFiatInfoCarDialog.dismiss();
                return;
            case 6: {
                // The dealer list's filter button: the filter screen, with the categories already chosen.
                LorlaTiaListFragment lorlaTiaListFragment = (LorlaTiaListFragment) obj;
                String[] array = lorlaTiaListFragment.getViewModel().getInteractor().getTypeFilters().toArray(new String[0]);
                NavigationUtils.navigateIfDestinationExists(NavControllerFinder.findNavController(lorlaTiaListFragment), new ActionLorlaTiaListFragmentToLorlaTiaFilterFragment(array));
                return;
            }
        }
    }
}
