/*
 * Observer that turns each DebitState for the car payment authorization screen into changes on its
 * fragment: the progress bar, the cart list, navigation through FragmentNavigation, and dialogs.
 * SuccessFetchingDebits installs a new LoyaltyButtonAdapter, and SuccessSelectingDebit later
 * updates it in place only when that adapter is already attached. Branches that read viewBinding
 * or alertDialogs throw when those fields are null, while the Cancelled branch tolerates a missing
 * view. States that match no branch are ignored.
 */
package com.zaldetra.cart.legal.aldavo.payment.auto;

import alert.AlertDialogs;

import app.callbacks.CallbackAdapter;

import app.cart.providers.FragmentProvider;

import app.cart.providers.FragmentSupplierLambda;

import app.debits.model.DebitState;

import app.ui.ViewExtensionsKt;

import app.ui.binding3.LayoutTextViewBinding;

import app.ui.callbacks.own.DeferredProvider;

import app.ui.callbacks.InjectedValueProvider;

import app.ui.callbacks.ProviderSwitch;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.FragmentResultProvider;

import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView;
import com.zaldetra.cart.legal.aldavo.payment.interaction.ShoppingCartItemView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import loyalty.buttons.LoyaltyButtonAdapter;

import fragmentnav.FragmentNavigation;

import emptylist.EmptyListRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;


import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class CarAldavoPaymentStateObserver implements Function1 {
    /**
     * Screen the observer works on; branches read its view, binding, bundle, dialogs and view
     * model.
     */
    public final CarAldavoPaymentAuthorizationFragment fragment;

    public CarAldavoPaymentStateObserver(CarAldavoPaymentAuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DebitState debitState = (DebitState) obj;
        CarAldavoPaymentAuthorizationFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Cancelled looks up the progress bar by the fragment's progressBarId in its current view.
        // If there is no view yet or no such child, nothing is shown.
        boolean z = debitState instanceof DebitState.Cancelled;
        LegalContentLoadingProgressBar legalContentLoadingProgressBar = null;
        if (z) {
            View view = fragment.getView();
            if (view != null) {
                legalContentLoadingProgressBar = (LegalContentLoadingProgressBar) view.findViewById(fragment.progressBarId);
            }
            if (legalContentLoadingProgressBar != null) {
                ViewExtensionsKt.show(legalContentLoadingProgressBar);
            }
        } else if (debitState instanceof DebitState.Dismissed) {
            // Dismissed only hides the progress bar through the fragment.
            fragment.hideProgressBar();
        } else if (debitState instanceof DebitState.SuccessFetchingDebits) {
            // This fetch branch reads the debits list directly, with no sorting step.
            DebitState.SuccessFetchingDebits successFetchingDebits = (DebitState.SuccessFetchingDebits) debitState;
            fragment.hideProgressBar();
            // A fresh adapter per fetch replaces whatever list was shown before; the adapter gets
            // a CallbackAdapter built around the fragment.
            ListAdapter loyaltyButtonAdapter = new LoyaltyButtonAdapter(new CallbackAdapter(fragment));
            ArrayList arrayList = new ArrayList();
            // Selected debits are kept in order; for example, A (selected), B (not) and C
            // (selected) yield rows for A and C.
            for (Object obj2 : successFetchingDebits.debits) {
                if (((DebitPendingView) obj2).isSelected) {
                    arrayList.add(obj2);
                }
            }
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                DebitPendingView debit = (DebitPendingView) it.next();
                Intrinsics.checkNotNullParameter(debit, "debit");
                arrayList2.add(new ShoppingCartItemView(debit));
            }
            // An empty cart still gets an adapter with an empty list, but an EmptyListRunnable for
            // the fragment is posted to the RecyclerView to run later on the UI thread.
            if (arrayList2.isEmpty()) {
                LayoutTextViewBinding layoutTextViewBinding = fragment.viewBinding;
                if (layoutTextViewBinding != null) {
                    EmptyListRunnable emptyListRunnable = new EmptyListRunnable(1, fragment);
                    RecyclerView recyclerView2 = (RecyclerView) layoutTextViewBinding.iconView;
                    recyclerView2.post(emptyListRunnable);
                } else {
                    // A missing viewBinding is not tolerated: Intrinsics.throwUninitializedPropertyAccessException throws here and in
                    // every later branch that reads it.
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            }
            // Rows are submitted before setAdapter, so the RecyclerView is handed an adapter that
            // already holds them.
            loyaltyButtonAdapter.submitList(arrayList2);
            LayoutTextViewBinding layoutTextViewBinding2 = fragment.viewBinding;
            if (layoutTextViewBinding2 != null) {
                ((RecyclerView) layoutTextViewBinding2.iconView).setAdapter(loyaltyButtonAdapter);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        } else if (debitState instanceof DebitState.SuccessSelectingDebit) {
            DebitState.SuccessSelectingDebit successSelectingDebit = (DebitState.SuccessSelectingDebit) debitState;
            LayoutTextViewBinding layoutTextViewBinding3 = fragment.viewBinding;
            if (layoutTextViewBinding3 != null) {
                RecyclerView.Adapter adapter = ((RecyclerView) layoutTextViewBinding3.iconView).getAdapter();
                ListAdapter listAdapter;
                // Without a LoyaltyButtonAdapter attached, the selection update is dropped and
                // Unit is returned.
                if (adapter instanceof LoyaltyButtonAdapter) {
                    listAdapter = (LoyaltyButtonAdapter) adapter;
                } else {
                    listAdapter = null;
                }
                if (listAdapter != null) {
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj3 : successSelectingDebit.debits) {
                        if (((DebitPendingView) obj3).isSelected) {
                            arrayList3.add(obj3);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        DebitPendingView debit2 = (DebitPendingView) it2.next();
                        Intrinsics.checkNotNullParameter(debit2, "debit");
                        arrayList4.add(new ShoppingCartItemView(debit2));
                    }
                    // Same empty-list handling as the fetch branch, repeated after each selection
                    // that leaves nothing selected.
                    if (arrayList4.isEmpty()) {
                        LayoutTextViewBinding layoutTextViewBinding4 = fragment.viewBinding;
                        if (layoutTextViewBinding4 != null) {
                            EmptyListRunnable emptyListRunnable2 = new EmptyListRunnable(1, fragment);
                            RecyclerView recyclerView5 = (RecyclerView) layoutTextViewBinding4.iconView;
                            recyclerView5.post(emptyListRunnable2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    }
                    // Submitting to the existing adapter lets ListAdapter diff against the
                    // previous rows.
                    listAdapter.submitList(arrayList4);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        } else if (debitState instanceof DebitState.SuccessFetchingPaymentAuthData) {
            // The payment is put into paymentBundle under "payment" and then read back. Navigation
            // to the payment screen happens only when that read gives a non-null PaymentView, and
            // the bundle keeps the value afterwards.
            DebitState.SuccessFetchingPaymentAuthData successFetchingPaymentAuthData = (DebitState.SuccessFetchingPaymentAuthData) debitState;
            fragment.hideProgressBar();
            fragment.paymentBundle.putParcelable("payment", successFetchingPaymentAuthData.payment);
            PaymentView paymentView = (PaymentView) fragment.paymentBundle.getParcelable("payment");
            if (paymentView != null) {
                FragmentNavigation.of(fragment).navigateToPayment(paymentView);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } else if (debitState instanceof DebitState.Reset) {
            FragmentNavigation.of(fragment).navigateBack();
        } else if (debitState instanceof DebitState.Loading) {
            fragment.hideProgressBar();
            DeferredProvider deferredProvider = new DeferredProvider(10, fragment);
            ProviderSwitch providerSwitch = new ProviderSwitch(12, fragment);
            FragmentResultProvider fragmentResultProvider = new FragmentResultProvider(12);
            deferredProvider.invoke();
            FragmentNavigation.of(fragment).showDialog(providerSwitch, fragmentResultProvider);
            return Unit.INSTANCE;
        } else if (debitState instanceof DebitState.Empty) {
            // Empty follows the same pattern: the supplier lambda runs first, then a dialog with a
            // negative-click handler is opened.
            fragment.hideProgressBar();
            Function0 fragmentSupplierLambda = new FragmentSupplierLambda(14, fragment);
            InjectedValueProvider injectedValueProvider = new InjectedValueProvider(16, fragment);
            FragmentProvider fragmentProvider = new FragmentProvider(15);
            fragment.getClass();
            Intrinsics.checkNotNullParameter(fragmentProvider, "negativeClickListener");
            fragmentSupplierLambda.invoke();
            FragmentNavigation.of(fragment).showDialogWithNegativeClick(injectedValueProvider, fragmentProvider);
            return Unit.INSTANCE;
        } else if (debitState instanceof DebitState.ErrorSelectingRequiredDebit) {
            // Each error state goes to alertDialogs; this one only shows a notice, with no
            // callback.
            AlertDialogs alertDialogs = fragment.alertDialogs;
            if (alertDialogs != null) {
                alertDialogs.showNotice();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("debitSelectionHandler");
            throw null;
        } else if (debitState instanceof DebitState.ErrorSelectingDependsOn) {
            AlertDialogs alertDialogs2 = fragment.alertDialogs;
            if (alertDialogs2 != null) {
                alertDialogs2.showYesNoDialog((DebitState.ErrorSelectingDependsOn) debitState, new com.zaldetra.cart.legal.aldavo.debits.pending.SelectDebitOnYesNoDialog(3, fragment.getViewModel(), AldavoDebitPendingViewModel.class, "selectDebit", "selectDebit(Ljava/lang/String;ZZ)V", 0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("debitSelectionHandler");
                throw null;
            }
        } else if (debitState instanceof DebitState.ErrorSelectingDependencyOf) {
            AlertDialogs alertDialogs3 = fragment.alertDialogs;
            if (alertDialogs3 != null) {
                alertDialogs3.showStateDialog(new com.zaldetra.cart.legal.aldavo.debits.pending.SelectDebitOnStateDialog(3, fragment.getViewModel(), AldavoDebitPendingViewModel.class, "selectDebit", "selectDebit(Ljava/lang/String;ZZ)V", 0), (DebitState.ErrorSelectingDependencyOf) debitState);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("debitSelectionHandler");
            throw null;
        }
        // Unmatched states, like branches that fall through, end with Unit.
        return Unit.INSTANCE;
    }
}
