/*
 * Handles a click on a connectivity detail item's secondary button. It fires a logging coroutine
 * in the view model's scope and then asks the fragment to open the secondary button's link. The
 * click path is the same as for the primary button: only the button read and the final flag
 * differ.
 */
package com.zaldetra.cart.connectivity.details;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;


import android.view.View;

import androidx.annotation.NonNull;

import com.zaldetra.cart.connectivity.model.Action;
import com.zaldetra.cart.connectivity.model.Item;

import viewmodel.ConnectivityDetailsViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SecondaryActionClickListener implements android.view.View.OnClickListener
{

    @NonNull
    public final ConnectivityDetailsFragment fragment;

    @NonNull
    public final Item item;


    public  SecondaryActionClickListener(final ConnectivityDetailsFragment fragment, final Item item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        ConnectivityDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Item item = this.item;
        // The view model is read from the fragment's lazy holder, so it is created on first access
        // if needed, and the coroutine launched in its viewModelScope ends when that scope is
        // cancelled.
        ConnectivityDetailsViewModel viewModel = (ConnectivityDetailsViewModel) fragment.viewModelLazy.getValue();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        String link = null;
        // Logs the click, then opens the secondary button's action link
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectivityDetailsViewModel$logActionButtonClickedEvent$1(viewModel, null));
        Action action = item.content.secondaryButton.action;
        // When the secondary button has no action, link stays null and an empty string is sent;
        // false in the call below marks this as the secondary button, while the primary listener
        // passes true.
        if (action != null) {
            link = action.link;
        }
        fragment.openActionLink(link == null ? "" : link, false);
    }
}
