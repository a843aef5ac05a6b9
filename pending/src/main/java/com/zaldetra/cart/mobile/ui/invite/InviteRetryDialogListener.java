package com.zaldetra.cart.mobile.ui.invite;

import Eq.l_2;

import Fq.i_2;

import ak.o_2;

import app.dashboard.ui.DashboardFragmentFactory;

import com.zaldetra.cart.components.CartWarning;
import com.google.android.material.bottomsheet.c_2;

import invite.InviteFriendsViewModel;

import kotlinx.coroutines.b_2;

import loyalty.state.LoyaltyListState;

import sq.e_2;

public final class InviteRetryDialogListener implements l_2 {
    public final CartWarning warning;
    public final InviteFriendsFragment fragment;

    public InviteRetryDialogListener(CartWarning cartWarning, InviteFriendsFragment inviteFriendsFragment) {
        this.warning = cartWarning;
        this.fragment = inviteFriendsFragment;
    }

    @Override // Eq.l_2
    public final Object i(Object obj) {
        c_2 dialog = (c_2) obj;
        i_2.f(dialog, "dialog");
        // onDismiss is replaced first, so the handleBackNavigation callback set by
        // InviteStateHandler is no longer the one attached when the dialog is handled next.
        this.warning.onDismiss = new DashboardFragmentFactory(3);
        dialog.T0();
        InviteFriendsViewModel viewModel = (InviteFriendsViewModel) this.fragment.viewModel$delegate.getValue();
        // LoadingState is passed to uiState before the reload starts, so the loading branch can
        // run ahead of the result.
        viewModel.uiState.k(LoyaltyListState.LoadingState.INSTANCE);
        b_2.a(o_2.p(viewModel), null, null, new InviteFriendsViewModel$loadInvitationCode$1(viewModel, null), 3);
        return e_2.a;
    }
}
