/*
 * Handles an exception delivered to the history fragment. A NoConnectivityException opens a dialog
 * through FragmentUtils.showDialog, and its action calls the view model's loadInitialData. Any
 * other exception goes to the fragment's showError, with that same reload as its retry action.
 * Both branches take the view model from the fragment's lazy holder.
 */
package com.zaldetra.cart.velmetro.shell.fuel.history.mobile;

import app.ui.FragmentUtils;

import app.ui.callbacks.DeferredProvider;

import com.zaldetra.cart.http.NoConnectivityException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ErrorObserver implements Function1 {
    public final HistoryFragment fragment;

    public ErrorObserver(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast assumes each value is an Exception, so any other non-null type throws
        // ClassCastException here.
        Exception exc = (Exception) obj;
        KProperty[] kPropertyArr = HistoryFragment.delegatedProperties;
        HistoryFragment historyFragment = this.fragment;
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        if (exc instanceof NoConnectivityException) {
            FragmentUtils.showDialog(historyFragment, new HistoryFragment$setupObservers$1$3$1(0, (HistoryViewModel) historyFragment.viewModelLazy.getValue(), HistoryViewModel.class, "loadInitialData", "loadInitialData()V", 0), new DeferredProvider(23, historyFragment), 4);
        } else {
            HistoryFragment$setupObservers$1$3$2 historyFragment$setupObservers$1$3$2 = new HistoryFragment$setupObservers$1$3$2(0, (HistoryViewModel) historyFragment.viewModelLazy.getValue(), HistoryViewModel.class, "loadInitialData", "loadInitialData()V", 0);
            // A null value fails the instanceof test above and lands in this branch, where
            // checkNotNull throws before showError runs.
            Intrinsics.checkNotNull(exc);
            historyFragment.showError(historyFragment$setupObservers$1$3$2, exc);
        }
        return Unit.INSTANCE;
    }
}
