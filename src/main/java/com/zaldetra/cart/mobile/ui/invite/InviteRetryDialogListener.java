/*
 * Retry action for the invite error warning. When pressed, it dismisses the sheet, puts the invite
 * view model into the loading state and asks it for the invitation code again.
 */
package com.zaldetra.cart.mobile.ui.invite;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;



import com.zaldetra.cart.components.CartWarning;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import invite.InviteFriendsViewModel;


import loyalty.state.LoyaltyListState;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class InviteRetryDialogListener implements Function1 {
    public final CartWarning warning;
    public final InviteFriendsFragment fragment;

    public InviteRetryDialogListener(CartWarning cartWarning, InviteFriendsFragment inviteFriendsFragment) {
        this.warning = cartWarning;
        this.fragment = inviteFriendsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The warning's dismiss listener is replaced with a no-op before dismiss(), so closing the
        // sheet to retry does not run the handler that InviteStateHandler attached.
        this.warning.onDismissListener = () -> Unit.INSTANCE;
        dialog.dismiss();
        InviteFriendsViewModel viewModel = this.fragment.getViewModel();
        // The loading state is set before the reload starts, so the state moves from error to
        // loading ahead of any new result.
        viewModel.uiState.setValue(LoyaltyListState.LoadingState.INSTANCE);
        InviteFriendsSupportKt.loadInvitationCode(viewModel);
        return Unit.INSTANCE;
    }
}
