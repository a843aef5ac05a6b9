/*
 * Drives CarAldavoDebitPendingFragment from pending-debit events through the car UI: a progress
 * bar for Loading, CarNavigator for the protocol dialog, warnings and debit details, and a
 * PagedListView for the list. The ProtocolNotice, ProtocolWarning, NoDebits and DebitsLoaded
 * branches call hideLoading first, so the bar shown on Loading goes away once content, a dialog or
 * a warning replaces it. The DebitsUpdated, selection and OpenDebitDetails branches do not call
 * hideLoading here. Both DebitsLoaded and DebitsUpdated end in fragment.showDebits, and the load
 * wraps its debits in a new DebitsUpdated event to get there. All state lives in the fragment.
 */
package com.zaldetra.cart.legal.aldavo.debits.pending.auto;

import actions.CarProtocolCancelAction;
import adapter.DebitPendingAdapter;
import android.view.View;
import androidx.activity.CarProtocolConfirmAction;
import buttons.CarWarningConfirmAction;
import car.CarNavigator;
import carbinding.CarZapayDebitPendingBinding;
import carcallbacks.CarWarningDismissAction;
import checks.CarDebitCheckListener;
import clicks.DebitClickListener;
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel;
import com.google.android.apps.auto.sdk.ui.PagedListView;
import events.DebitPendingEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import selection.DebitSelectionHandler;
import views.ViewVisibility;

/**
 * Reacts to the pending-debit events of {@link CarAldavoDebitPendingFragment}.
 */
public final class CarAldavoDebitPendingObserver implements Function1 {
    /**
     * Fixed at construction; views, the binding, the progress-bar id and the selection handler are
     * all reached through it.
     */
    public final CarAldavoDebitPendingFragment fragment;

    public CarAldavoDebitPendingObserver(CarAldavoDebitPendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        DebitPendingEvent event = (DebitPendingEvent) o;
        CarAldavoDebitPendingFragment fragment = this.fragment;
        // Only Loading uses this local bar; the other branches hide loading through
        // fragment.hideLoading instead.
        boolean isLoading = event instanceof DebitPendingEvent.Loading;
        LegalContentLoadingProgressBar progressBar = null;
        if (isLoading) {
            // getView is null when the fragment has no view, and findViewById can return null, so
            // both are checked and a Loading event is then ignored.
            View view = fragment.getView();
            if (view != null) {
                progressBar = (LegalContentLoadingProgressBar) view.findViewById(fragment.progressBarId);
            }
            if (progressBar != null) {
                ViewVisibility.show(progressBar);
            }
        } else if (event instanceof DebitPendingEvent.ProtocolNotice) {
            // The actions are built first and become the navigator's confirm and cancel handlers
            // once the loading bar is hidden.
            CarProtocolConfirmAction confirmAction = new CarProtocolConfirmAction(3, fragment);
            CarProtocolCancelAction cancelAction = new CarProtocolCancelAction(18, fragment);
            fragment.hideLoading();
            CarNavigator.from(fragment).showProtocolDialog(confirmAction, cancelAction);
        } else if (event instanceof DebitPendingEvent.ProtocolWarning) {
            CarWarningConfirmAction confirmAction = new CarWarningConfirmAction(28, fragment);
            CarWarningDismissAction dismissAction = new CarWarningDismissAction(3, fragment);
            fragment.hideLoading();
            // The warning gets resource ids rather than resolved strings, and no protocol number
            // is passed.
            CarNavigator.from(fragment).showWarning(2132020523, 2132020522, confirmAction, dismissAction);
        } else if (event instanceof DebitPendingEvent.NoDebits) {
            fragment.hideLoading();
            // Only the empty view is shown; the list's visibility is not touched here.
            CarZapayDebitPendingBinding viewBinding = fragment.viewBinding;
            ViewVisibility.show(viewBinding.emptyView);
        } else if (event instanceof DebitPendingEvent.DebitsLoaded) {
            DebitPendingEvent.DebitsLoaded loaded = (DebitPendingEvent.DebitsLoaded) event;
            fragment.hideLoading();
            // Listeners and the debit list go in before the adapter is set on the PagedListView,
            // so it already holds its items when attached.
            DebitPendingAdapter adapter = new DebitPendingAdapter<>();
            adapter.checkListener = new CarDebitCheckListener(fragment);
            adapter.clickListener = new DebitClickListener(7, fragment);
            adapter.submitList(loaded.getDebits());
            CarZapayDebitPendingBinding viewBinding = fragment.viewBinding;
            ((PagedListView) viewBinding.debitList).setAdapter(adapter);
            // Repackages the loaded debits as a DebitsUpdated so that the first load and later
            // updates share showDebits.
            fragment.showDebits(new DebitPendingEvent.DebitsUpdated(loaded.debits));
        } else if (event instanceof DebitPendingEvent.DebitsUpdated) {
            // Later updates go straight to showDebits without building a new adapter.
            fragment.showDebits((DebitPendingEvent.DebitsUpdated) event);
        } else if (event instanceof DebitPendingEvent.ResetSelection) {
            DebitSelectionHandler handler = fragment.debitSelectionHandler;
            handler.reset();
        } else if (event instanceof DebitPendingEvent.SelectionConfirmation) {
            DebitSelectionHandler handler = fragment.debitSelectionHandler;
            // As in the warning and blocked branches, the handler is given a callback bound to the
            // view model's selectDebit(String, boolean, boolean), each through its own callback
            // class.
            handler.confirm((DebitPendingEvent.SelectionConfirmation) event,
                    new CarAldavoDebitPendingFragment$setupObservers$1$1(3, fragment.getViewModel(), AldavoDebitPendingViewModel.class,
                    "selectDebit", "selectDebit(Ljava/lang/String;ZZ)V", 0));
        } else if (event instanceof DebitPendingEvent.SelectionWarning) {
            DebitSelectionHandler handler = fragment.debitSelectionHandler;
            DebitPendingEvent.SelectionWarning warning = (DebitPendingEvent.SelectionWarning) event;
            handler.warn(new CarAldavoDebitPendingFragment$setupObservers$1$2(3, fragment.getViewModel(), AldavoDebitPendingViewModel.class,
                    "selectDebit", "selectDebit(Ljava/lang/String;ZZ)V", 0), warning);
        } else if (event instanceof DebitPendingEvent.SelectionBlocked) {
            DebitSelectionHandler handler = fragment.debitSelectionHandler;
            DebitPendingEvent.SelectionBlocked blocked = (DebitPendingEvent.SelectionBlocked) event;
            handler.block(new CarAldavoDebitPendingFragment$setupObservers$1$3(3, fragment.getViewModel(), AldavoDebitPendingViewModel.class,
                    "selectDebit", "selectDebit(Ljava/lang/String;ZZ)V", 0), blocked);
        } else if (event instanceof DebitPendingEvent.OpenDebitDetails) {
            DebitPendingEvent.OpenDebitDetails openDetails = (DebitPendingEvent.OpenDebitDetails) event;
            // Details open through the car navigator rather than a fragment route, and the loading
            // bar is left as it is.
            CarNavigator.from(fragment).openDebitDetails(openDetails.debitDetails);
        }
        // Every event, matched or not, returns Unit.
        return Unit.INSTANCE;
    }
}
