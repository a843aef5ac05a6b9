package com.zaldetra.cart.legal.aldavo.debits.pending.own;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.debitcard.list.DebitCardAdapter;
import app.debits.model.DebitState;
import app.garage.ui.DebitDetailsArgs;
import app.garage.ui.PaymentAuthArgs;
import app.navigation.NavControllerFinder;
import app.ui.ViewExtensionsKt;
import app.ui.binding3.RefreshListBinding;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel;
import com.zaldetra.cart.legal.aldavo.debits.pending.SelectDebitOnYesNoDialog;
import com.zaldetra.cart.legal.aldavo.debits.pending.SelectDebitOnStateDialog;
import com.zaldetra.cart.legal.aldavo.debits.pending.SelectDebitOnInfoDialog;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's own version of the R8-merged AldavoDebitPendingObserver (written against another
 * version of the screen, with its own event type): renders the pending-debit screen's DebitState
 * values onto its RefreshListBinding. A loaded list installs a fresh adapter whose card click opens
 * the debit's details and whose check box selects the debit; a selection change resubmits the list
 * to that adapter; an empty result shows the empty view; details and payment data navigate on; a
 * selection the debts' rules refuse shows the fragment's AlertDialogs for it. Other states leave
 * the screen as it is.
 */
public final class AldavoDebitPendingObserver implements Function1 {
    public final AldavoDebitPendingFragment fragment;

    public AldavoDebitPendingObserver(AldavoDebitPendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        DebitState state = (DebitState) o;
        AldavoDebitPendingFragment fragment = this.fragment;
        if (state instanceof DebitState.SuccessFetchingDebits) {
            RefreshListBinding binding = fragment.getBinding();
            // Loading hides the empty view and shows the list; Empty does the reverse.
            binding.emptyView.setVisibility(View.INVISIBLE);
            ViewExtensionsKt.show(binding.recyclerView);
            AldavoDebitPendingViewModel viewModel = fragment.getViewModel();
            DebitCardAdapter adapter = new DebitCardAdapter();
            binding.recyclerView.setAdapter(adapter);
            adapter.clickListener = item -> viewModel.updateState((DebitPendingView) item);
            adapter.checkedListener = (item, isChecked) -> viewModel.selectDebit(((DebitPendingView) item).id, isChecked, true);
            adapter.submitList(((DebitState.SuccessFetchingDebits) state).debits);
        } else if (state instanceof DebitState.Empty) {
            RefreshListBinding binding = fragment.getBinding();
            binding.recyclerView.setVisibility(View.INVISIBLE);
            ViewExtensionsKt.show(binding.emptyView);
        } else if (state instanceof DebitState.SuccessSelectingDebit) {
            // Without an adapter from a loaded list the update is dropped.
            RecyclerView.Adapter adapter = fragment.getBinding().recyclerView.getAdapter();
            if (adapter instanceof DebitCardAdapter) {
                ((DebitCardAdapter) adapter).submitList(((DebitState.SuccessSelectingDebit) state).debits);
            }
        } else if (state instanceof DebitState.SuccessFetchingDebitDetails) {
            NavControllerFinder.findNavController(fragment).navigate(
                    new DebitDetailsArgs(((DebitState.SuccessFetchingDebitDetails) state).details));
        } else if (state instanceof DebitState.SuccessFetchingPaymentAuthData) {
            NavControllerFinder.findNavController(fragment).navigate(
                    new PaymentAuthArgs(((DebitState.SuccessFetchingPaymentAuthData) state).payment));
        } else if (state instanceof DebitState.ErrorSelectingRequiredDebit) {
            fragment.alertDialogs.showNotice();
        } else if (state instanceof DebitState.ErrorSelectingDependsOn) {
            // The selection's dialogs answer through the view model's selectDebit, as the car screen's.
            fragment.alertDialogs.showYesNoDialog((DebitState.ErrorSelectingDependsOn) state, new SelectDebitOnYesNoDialog(3, fragment.getViewModel(), AldavoDebitPendingViewModel.class, "selectDebit", "selectDebit(Ljava/lang/String;ZZ)V", 0));
        } else if (state instanceof DebitState.ErrorSelectingDependencyOf) {
            fragment.alertDialogs.showStateDialog(new SelectDebitOnStateDialog(3, fragment.getViewModel(), AldavoDebitPendingViewModel.class, "selectDebit", "selectDebit(Ljava/lang/String;ZZ)V", 0), (DebitState.ErrorSelectingDependencyOf) state);
        } else if (state instanceof DebitState.ErrorSelectingDistinguishes) {
            fragment.alertDialogs.showInfoDialog(new SelectDebitOnInfoDialog(3, fragment.getViewModel(), AldavoDebitPendingViewModel.class, "selectDebit", "selectDebit(Ljava/lang/String;ZZ)V", 0), (DebitState.ErrorSelectingDistinguishes) state);
        }
        return Unit.INSTANCE;
    }
}
