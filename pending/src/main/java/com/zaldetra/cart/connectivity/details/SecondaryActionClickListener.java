package com.zaldetra.cart.connectivity.details;

import Fq.i_2;

import Pq.u_2;

import ak.o_2;

import android.view.View;

import androidx.annotation.NonNull;

import com.zaldetra.cart.connectivity.model.Action;
import com.zaldetra.cart.connectivity.model.Item;

import viewmodel.ConnectivityDetailsViewModel;

/**
 * Click handler for the secondary button of one connectivity item.
 */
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
        i_2.f(fragment, "this$0");
        Item item = this.item;
        ConnectivityDetailsViewModel viewModel = (ConnectivityDetailsViewModel) fragment.viewModelLazy.getValue();
        u_2 scope = o_2.p(viewModel);
        String link = null;
        // Logs the click, then opens the secondary button's action link
        kotlinx.coroutines.b_2.a(scope, null, null,
                new ConnectivityDetailsViewModel$logActionButtonClickedEvent$1(viewModel, null), 3);
        // A missing action becomes an empty link. False marks the secondary button; the primary
        // handler passes true.
        Action action = item.content.secondaryButton.action;
        if (action != null) {
            link = action.link;
        }
        fragment.openActionLink(link == null ? "" : link, false);
    }
}
