/*
 * Turns each pending-debit event it is invoked with into a UI effect on
 * AldavoDebitPendingFragment: it swaps the list and empty views, shows a protocol dialog or a red
 * warning, routes to debit details or payment, or forwards selection events to the fragment's
 * DebitSelectionHandler. The observer keeps no state of its own, and everything goes through the
 * held fragment, its binding and its view model. DebitsUpdated has an effect only after a
 * DebitsLoaded has run, because only DebitsLoaded installs the DebitPendingAdapter that later
 * updates reuse. Events of any other type match no branch and do nothing.
 */
package com.zaldetra.cart.legal.aldavo.debits.pending;

import actions.ProtocolConfirmAction;
import actions.WarningDismissAction;
import adapter.DebitPendingAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import binding.ZapayDebitPendingBinding;
import buttons.WarningDismissListener;
import callbacks.ProtocolCancelAction;
import clicks.DebitClickListener;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.legal.aldavo.debits.interaction.DebitDetailsView;
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView;
import events.DebitPendingEvent;
import handlers.DebitCheckListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listeners.WarningConfirmListener;
import navigation.DebitDetailsDirection;
import navigation.PaymentDirection;
import protocol.ProtocolDialog;
import routing.FragmentRouter;
import selection.DebitSelectionHandler;
import views.ViewVisibility;
import warnings.WarningConfirmAction;

/**
 * Reacts to the pending-debit events of {@link AldavoDebitPendingFragment}.
 */
public final class AldavoDebitPendingObserver implements Function1 {
    /**
     * Fixed at construction; every branch reaches views, strings, navigation and the selection
     * handler through it.
     */
    public final AldavoDebitPendingFragment fragment;

    public AldavoDebitPendingObserver(AldavoDebitPendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast assumes only DebitPendingEvent values are passed; any other object raises
        // ClassCastException.
        DebitPendingEvent event = (DebitPendingEvent) o;
        AldavoDebitPendingFragment fragment = this.fragment;
        if (event instanceof DebitPendingEvent.DebitsLoaded) {
            DebitPendingEvent.DebitsLoaded loaded = (DebitPendingEvent.DebitsLoaded) event;
            // Hides the empty view and shows the list, the reverse of the NoDebits branch, so
            // after either event only one of the two is visible.
            fragment.getBinding().emptyView.setVisibility(4);
            ViewVisibility.show(fragment.getBinding().debitList);
            ZapayDebitPendingBinding binding = fragment.getBinding();
            // A fresh adapter replaces any earlier one on each DebitsLoaded, so a repeated load
            // starts from a new adapter instead of diffing against the old list.
            DebitPendingAdapter adapter = new DebitPendingAdapter<>();
            binding.debitList.setAdapter(adapter);
            adapter.clickListener = new DebitClickListener(6, fragment);
            adapter.checkListener = new DebitCheckListener(5, fragment);
            // The list is handed over last, after both the click and check listeners are attached.
            adapter.submitList(loaded.getDebits());
        } else if (event instanceof DebitPendingEvent.ProtocolNotice) {
            // Only the protocol number goes to the dialog, together with confirm and cancel
            // actions bound to the fragment.
            String protocol = ((DebitPendingEvent.ProtocolNotice) event).protocol.getNumber();
            ProtocolDialog.show(new ProtocolConfirmAction(22, fragment), new ProtocolCancelAction(23, fragment), fragment, protocol);
        } else {
            boolean isProtocolWarning = event instanceof DebitPendingEvent.ProtocolWarning;
            // Stays null unless the DebitsUpdated branch finds a DebitPendingAdapter on the list.
            ListAdapter listAdapter = null;
            if (isProtocolWarning) {
                String protocol = ((DebitPendingEvent.ProtocolWarning) event).protocol.getNumber();
                WarningConfirmAction confirmAction = new WarningConfirmAction(4, fragment);
                WarningDismissAction dismissAction = new WarningDismissAction(24, fragment);
                // Builds the warning from the fragment's string resources, the protocol number and
                // a red bar; the buttons are attached after build(), the primary one through
                // setPrimaryButton and the secondary one by setting its fields directly.
                CartWarning.Builder builder = new CartWarning.Builder();
                String title = fragment.getString(2132020523);
                builder.title = title;
                String message = fragment.getString(2132020522);
                builder.message = message;
                builder.protocol = protocol;
                builder.iconRes = 2131231307;
                builder.setBarColor(CartWarning.BarColor.RED);
                CartWarning warning = builder.build();
                String confirmText = fragment.getString(2132019115);
                warning.setPrimaryButton(confirmText, new WarningConfirmListener(1, confirmAction));
                String dismissText = fragment.getString(2132019114);
                WarningDismissListener dismissListener = new WarningDismissListener(2, dismissAction);
                warning.secondaryButtonText = dismissText;
                warning.secondaryButtonListener = dismissListener;
                // Shown on the parent fragment manager with no tag.
                warning.show(fragment.getParentFragmentManager(), null);
            } else if (event instanceof DebitPendingEvent.NoDebits) {
                // Mirror of the DebitsLoaded branch: the list is hidden and the empty view shown.
                fragment.getBinding().debitList.setVisibility(4);
                ViewVisibility.show(fragment.getBinding().emptyView);
            } else if (event instanceof DebitPendingEvent.OpenDebitDetails) {
                DebitDetailsView debitDetails = ((DebitPendingEvent.OpenDebitDetails) event).debitDetails;
                DebitDetailsDirection direction = new DebitDetailsDirection(debitDetails);
                FragmentRouter.of(fragment).navigate(direction);
            } else if (event instanceof DebitPendingEvent.DebitsUpdated) {
                DebitPendingEvent.DebitsUpdated updated = (DebitPendingEvent.DebitsUpdated) event;
                // Reuses the adapter installed by DebitsLoaded; if there is none, or it is another
                // type, the update is dropped, so a DebitsUpdated that arrives before any
                // DebitsLoaded leaves the screen unchanged.
                RecyclerView.Adapter adapter = fragment.getBinding().debitList.getAdapter();
                if (adapter instanceof DebitPendingAdapter) {
                    listAdapter = (DebitPendingAdapter) adapter;
                }
                if (listAdapter != null) {
                    // submitList lets the ListAdapter diff the new debits against its current
                    // list, with no new adapter built.
                    listAdapter.submitList(updated.debits);
                }
            } else if (event instanceof DebitPendingEvent.OpenPayment) {
                PaymentView payment = ((DebitPendingEvent.OpenPayment) event).payment;
                PaymentDirection direction = new PaymentDirection(payment);
                FragmentRouter.of(fragment).navigate(direction);
            } else if (event instanceof DebitPendingEvent.ResetSelection) {
                DebitSelectionHandler handler = fragment.debitSelectionHandler;
                handler.reset();
            } else if (event instanceof DebitPendingEvent.SelectionConfirmation) {
                DebitSelectionHandler handler = fragment.debitSelectionHandler;
                // The handler gets a callback bound to the view model's selectDebit(String,
                // boolean, boolean), so a confirmed choice goes back to the view model; the
                // warning and blocked branches pass the same target, each through its own callback
                // class.
                handler.confirm((DebitPendingEvent.SelectionConfirmation) event,
                        new AldavoDebitPendingFragment$setupObservers$1$1(3, fragment.getViewModel(), AldavoDebitPendingViewModel.class,
                        "selectDebit", "selectDebit(Ljava/lang/String;ZZ)V", 0));
            } else if (event instanceof DebitPendingEvent.SelectionWarning) {
                DebitSelectionHandler handler = fragment.debitSelectionHandler;
                DebitPendingEvent.SelectionWarning warning = (DebitPendingEvent.SelectionWarning) event;
                handler.warn(new AldavoDebitPendingFragment$setupObservers$1$2(3, fragment.getViewModel(), AldavoDebitPendingViewModel.class,
                        "selectDebit", "selectDebit(Ljava/lang/String;ZZ)V", 0), warning);
            } else if (event instanceof DebitPendingEvent.SelectionBlocked) {
                DebitSelectionHandler handler = fragment.debitSelectionHandler;
                DebitPendingEvent.SelectionBlocked blocked = (DebitPendingEvent.SelectionBlocked) event;
                handler.block(new AldavoDebitPendingFragment$setupObservers$1$3(3, fragment.getViewModel(), AldavoDebitPendingViewModel.class,
                        "selectDebit", "selectDebit(Ljava/lang/String;ZZ)V", 0), blocked);
            }
        }
        // Unit is returned for every event, whether or not a branch matched.
        return Unit.INSTANCE;
    }
}
