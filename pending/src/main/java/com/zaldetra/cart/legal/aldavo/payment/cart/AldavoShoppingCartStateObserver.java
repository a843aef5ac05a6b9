/*
 * Observer that turns each DebitState emitted for the shopping cart into screen changes on its
 * fragment: showing or hiding the progress bar, building or updating the cart list, navigating, or
 * opening dialogs and warnings. It reads the fragment's viewBinding and debitSelectionHandler,
 * which must already be set, since each branch that reads them throws an uninitialized-property
 * exception when they are null. One state (SuccessFetchingDebits) installs a new list adapter, and
 * another (SuccessSelectingDebit) later refreshes it in place only if it is present. States that
 * match no branch are ignored.
 */
package com.zaldetra.cart.legal.aldavo.payment.cart;

import alert.AlertDialogs;

import app.debits.model.DebitState;

import app.dialog.DialogExtensionsKt;

import app.navigation.FragmentArgumentProvider;

import app.ui.ViewExtensionsKt;

import app.ui.binding3.SwitchableRootBinding;

import app.ui.callbacks.ArgumentValueSupplier;

import app.ui.callbacks.ProviderSwitch;

import app.ui.callbacks.ScreenProvider;

import app.ui.listeners.WarningActionHandler;

import app.wallet.actions.ListenerAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import aldavo.MultiActionRunnable;

import payment.cart.ui.AmountCartItemAdapter;

import kotlin.Unit;


import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;
import com.zaldetra.cart.legal.aldavo.payment.interaction.ShoppingCartItemView;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class AldavoShoppingCartStateObserver implements Function1 {
    /**
     * Screen the observer acts on; every branch reads views, fields, strings or navigation from
     * it.
     */
    public final AldavoShoppingCartFragment fragment;

    public AldavoShoppingCartStateObserver(AldavoShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The cast assumes only DebitState values are delivered; any other value throws
        // ClassCastException.
        DebitState debitState = (DebitState) obj;
        AldavoShoppingCartFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Cancelled shows the progress bar held in the binding's tertiary view, while most other
        // branches hide it.
        if (debitState instanceof DebitState.Cancelled) {
            SwitchableRootBinding switchableRootBinding = fragment.viewBinding;
            if (switchableRootBinding != null) {
                ViewExtensionsKt.show((LegalContentLoadingProgressBar) switchableRootBinding.tertiaryView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        } else if (debitState instanceof DebitState.Dismissed) {
            SwitchableRootBinding switchableRootBinding2 = fragment.viewBinding;
            if (switchableRootBinding2 != null) {
                ViewExtensionsKt.hide((LegalContentLoadingProgressBar) switchableRootBinding2.tertiaryView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        } else if (debitState instanceof DebitState.SuccessFetchingDebits) {
            DebitState.SuccessFetchingDebits successFetchingDebits = (DebitState.SuccessFetchingDebits) debitState;
            SwitchableRootBinding switchableRootBinding3 = fragment.viewBinding;
            if (switchableRootBinding3 != null) {
                ViewExtensionsKt.hide((LegalContentLoadingProgressBar) switchableRootBinding3.tertiaryView);
                // A fresh adapter is made on every fetch, so any list shown before is replaced
                // rather than merged; the adapter gets a ListenerAdapter built around the
                // fragment.
                ListAdapter amountCartItemAdapter = new AmountCartItemAdapter(new ListenerAdapter(1, fragment));
                // This branch reads getSortedDebits(), so rows follow that sorted order; the
                // selection branch below reads the plain debits list instead.
                Iterable sortedDebits = successFetchingDebits.getSortedDebits();
                ArrayList arrayList = new ArrayList();
                // Only selected debits become cart rows; for example, debits A (selected), B (not)
                // and C (selected) give rows for A and C, in that order.
                for (Object obj2 : sortedDebits) {
                    if (((DebitPendingView) obj2).isSelected) {
                        arrayList.add(obj2);
                    }
                }
                // The output is pre-sized to the filtered count (collectionSizeOrDefault falls
                // back to 10 for non-collections), with one ShoppingCartItemView per selected
                // debit.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    DebitPendingView debit = (DebitPendingView) it.next();
                    Intrinsics.checkNotNullParameter(debit, "debit");
                    arrayList2.add(new ShoppingCartItemView(debit));
                }
                // With no selected debit the empty list is still set, but a MultiActionRunnable
                // for the fragment is posted to the RecyclerView, so it runs later on the UI
                // thread rather than inside this callback.
                if (arrayList2.isEmpty()) {
                    SwitchableRootBinding switchableRootBinding4 = fragment.viewBinding;
                    if (switchableRootBinding4 != null) {
                        MultiActionRunnable multiActionRunnable = new MultiActionRunnable(0, fragment);
                        RecyclerView recyclerView2 = (RecyclerView) switchableRootBinding4.secondaryView;
                        recyclerView2.post(multiActionRunnable);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                }
                // Rows are submitted before setAdapter, so the RecyclerView is handed an adapter
                // that already holds them.
                amountCartItemAdapter.submitList(arrayList2);
                SwitchableRootBinding switchableRootBinding5 = fragment.viewBinding;
                if (switchableRootBinding5 != null) {
                    ((RecyclerView) switchableRootBinding5.secondaryView).setAdapter(amountCartItemAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        } else if (debitState instanceof DebitState.SuccessSelectingDebit) {
            DebitState.SuccessSelectingDebit successSelectingDebit = (DebitState.SuccessSelectingDebit) debitState;
            fragment.useNewView = true;
            SwitchableRootBinding switchableRootBinding6 = fragment.viewBinding;
            if (switchableRootBinding6 != null) {
                RecyclerView.Adapter adapter = ((RecyclerView) switchableRootBinding6.secondaryView).getAdapter();
                ListAdapter listAdapter;
                // If no AmountCartItemAdapter is attached, for example because no
                // SuccessFetchingDebits has arrived yet, the selection change is dropped and Unit
                // is returned.
                if (adapter instanceof AmountCartItemAdapter) {
                    listAdapter = (AmountCartItemAdapter) adapter;
                } else {
                    listAdapter = null;
                }
                if (listAdapter != null) {
                    // Same filter-and-map as the fetch branch, but over the unsorted debits list,
                    // so row order follows that list.
                    Iterable iterable = successSelectingDebit.debits;
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj3 : iterable) {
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
                    // A selection that leaves nothing selected posts the same runnable as the
                    // fetch branch, once for each such emission.
                    if (arrayList4.isEmpty()) {
                        SwitchableRootBinding switchableRootBinding7 = fragment.viewBinding;
                        if (switchableRootBinding7 != null) {
                            MultiActionRunnable multiActionRunnable2 = new MultiActionRunnable(0, fragment);
                            RecyclerView recyclerView5 = (RecyclerView) switchableRootBinding7.secondaryView;
                            recyclerView5.post(multiActionRunnable2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    }
                    // Submitting to the adapter already attached lets ListAdapter diff the old
                    // rows against the new ones instead of replacing the whole list.
                    listAdapter.submitList(arrayList4);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        } else if (debitState instanceof DebitState.SuccessFetchingPaymentAuthData) {
            DebitState.SuccessFetchingPaymentAuthData successFetchingPaymentAuthData = (DebitState.SuccessFetchingPaymentAuthData) debitState;
            SwitchableRootBinding switchableRootBinding8 = fragment.viewBinding;
            if (switchableRootBinding8 != null) {
                ViewExtensionsKt.hide((LegalContentLoadingProgressBar) switchableRootBinding8.tertiaryView);
                fragment.navigateWithView(successFetchingPaymentAuthData.payment);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        } else if (debitState instanceof DebitState.Reset) {
            fragment.navigateWithView(null);
        } else if (debitState instanceof DebitState.Loading) {
            SwitchableRootBinding switchableRootBinding9 = fragment.viewBinding;
            if (switchableRootBinding9 != null) {
                ViewExtensionsKt.hide((LegalContentLoadingProgressBar) switchableRootBinding9.tertiaryView);
                DialogExtensionsKt.showDialog(new ScreenProvider(12, fragment), new FragmentArgumentProvider(14, fragment), fragment, "");
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        } else if (debitState instanceof DebitState.Empty) {
            SwitchableRootBinding switchableRootBinding10 = fragment.viewBinding;
            if (switchableRootBinding10 != null) {
                ViewExtensionsKt.hide((LegalContentLoadingProgressBar) switchableRootBinding10.tertiaryView);
                DialogExtensionsKt.showDialogWithNegativeClick(new ProviderSwitch(14, fragment), new ArgumentValueSupplier(8, fragment), fragment, "");
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        } else if (debitState instanceof DebitState.UnselectRequired) {
            // UnselectRequired builds a yellow CartWarning whose message is formatted with the
            // debit's description. Its primary action receives both the fragment and this state,
            // its secondary action only a WarningActionHandler, and all texts are looked up from
            // resources on each emission.
            DebitState.UnselectRequired unselectRequired = (DebitState.UnselectRequired) debitState;
            CartWarning.Builder builder = new CartWarning.Builder();
            String string = fragment.getString(2132020616);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            builder.title = string;
            String string2 = fragment.getString(2132020613, unselectRequired.debit.description);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            builder.message = string2;
            builder.iconRes = 2131231287;
            builder.setBarColor(CartWarning.BarColor.YELLOW);
            CartWarning build = builder.build();
            String string3 = fragment.getString(2132020615);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            build.setPrimaryAction(string3, new app.billing.listeners.ActionHandler(1, fragment, unselectRequired));
            String string4 = fragment.getString(2132020614);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            WarningActionHandler warningActionHandler = new WarningActionHandler(5);
            build.secondaryButtonText = string4;
            build.secondaryAction = warningActionHandler;
            build.b1(fragment.getParentFragmentManager(), null);
        } else if (debitState instanceof DebitState.ErrorSelectingRequiredDebit) {
            AlertDialogs alertDialogs = fragment.debitSelectionHandler;
            if (alertDialogs != null) {
                alertDialogs.showNotice();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("debitSelectionHandler");
            throw null;
        } else if (debitState instanceof DebitState.ErrorSelectingDependsOn) {
            AlertDialogs alertDialogs2 = fragment.debitSelectionHandler;
            if (alertDialogs2 != null) {
                alertDialogs2.showYesNoDialog((DebitState.ErrorSelectingDependsOn) debitState, new AldavoShoppingCartFragment$setupObservers$1$1(3, fragment.getViewModel(), AldavoDebitPendingViewModel.class, "selectDebit", "selectDebit(Ljava/lang/String;ZZ)V", 0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("debitSelectionHandler");
                throw null;
            }
        } else if (debitState instanceof DebitState.ErrorSelectingDependencyOf) {
            AlertDialogs alertDialogs3 = fragment.debitSelectionHandler;
            if (alertDialogs3 != null) {
                alertDialogs3.showStateDialog(new AldavoShoppingCartFragment$setupObservers$1$2(3, fragment.getViewModel(), AldavoDebitPendingViewModel.class, "selectDebit", "selectDebit(Ljava/lang/String;ZZ)V", 0), (DebitState.ErrorSelectingDependencyOf) debitState);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("debitSelectionHandler");
            throw null;
        }
        // Unmatched states, and branches that fall through, end here with Unit and no further
        // effect.
        return Unit.INSTANCE;
    }
}
