/*
 * Renders each LoyaltyListState for the invite-friends screen. On success, it hides the loading
 * view, fills in the invited count and the invitation code, and wires the copy and share buttons
 * to that code. On loading, it shows the loading view. On error, it hides the loading view and
 * shows a red, cancelable CartWarning with a retry button and a secondary button. Any other state
 * throws NoWhenBranchMatchedException, so each new state type needs its own branch here.
 */
package com.zaldetra.cart.mobile.ui.invite;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.invitation.model.InvitationCode;
import app.ui.ViewExtensionsKt;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaldetra.cart.components.CartWarning;

import invite.InviteCodeCopyListener;

import kotlin.NoWhenBranchMatchedException;

import loyalty.state.LoyaltyListState;

import kotlin.Unit;

import ui.binding.InviteFriendsFragmentBinding;
import app.bootstrap.NavArgsHelper;

public final class InviteStateHandler implements Function1 {
    public final InviteFriendsFragment fragment;

    public InviteStateHandler(InviteFriendsFragment inviteFriendsFragment) {
        this.fragment = inviteFriendsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LoyaltyListState loyaltyListState = (LoyaltyListState) obj;
        if (loyaltyListState instanceof LoyaltyListState.SuccessState) {
            InvitationCode invitationCode = ((LoyaltyListState.SuccessState) loyaltyListState).invitationCode;
            InviteFriendsFragmentBinding binding = this.fragment.getBinding();
            ViewExtensionsKt.hide(binding.loadingView);
            int campaignCount = invitationCode.campaignCount;
            // Single-digit counts are shown with a leading zero
            binding.invitedCountText.setText((campaignCount >= 0 && campaignCount < 10) ? NavArgsHelper.append(campaignCount, "0") : String.valueOf(campaignCount));
            binding.invitationCodeText.setText(invitationCode.code);
            AppCompatTextView appCompatTextView = binding.copyCodeButton;
            // Listeners are rebuilt on each success and setOnClickListener replaces the earlier
            // ones, so copy and share act on the code from the latest success.
            appCompatTextView.setOnClickListener(new InviteCodeCopyListener(appCompatTextView, this.fragment, invitationCode));
            binding.shareButton.setOnClickListener(new InviteShareListener(this.fragment, invitationCode, this.fragment.analytics));
        } else if (Intrinsics.areEqual(loyaltyListState, LoyaltyListState.LoadingState.INSTANCE)) {
            ViewExtensionsKt.show(this.fragment.getBinding().loadingView);
        } else if (Intrinsics.areEqual(loyaltyListState, LoyaltyListState.ErrorState.INSTANCE)) {
            ViewExtensionsKt.hide(this.fragment.getBinding().loadingView);
            CartWarning.Builder builder = new CartWarning.Builder();
            String string = this.fragment.getString(2132020250);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            builder.title = string;
            String string2 = this.fragment.getString(2132018944);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            builder.message = string2;
            builder.setBarColor(CartWarning.BarColor.RED);
            builder.cancelable = true;
            CartWarning create = builder.build();
            String string3 = this.fragment.getString(2132018146);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // The retry listener gets the built warning so it can clear the warning's dismiss
            // listener before dismissing it.
            create.setPrimaryAction(string3, new InviteRetryDialogListener(create, this.fragment));
            String string4 = this.fragment.getString(2132018013);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            create.secondaryButtonText = string4;
            create.secondaryAction = warning -> { warning.dismiss(); return Unit.INSTANCE; };
            // The dismiss listener refers to the fragment's handleBackNavigation, and the retry
            // action replaces it with a no-op, so a retry does not run it.
            create.onDismissListener = new RenderErrorNavigateUp(0, this.fragment, InviteFriendsFragment.class,
                    "handleBackNavigation", "handleBackNavigation()V", 0);
            // The warning is shown on the activity's fragment manager; requireActivity throws
            // IllegalStateException if the fragment is not attached.
            create.show(this.fragment.requireActivity().getSupportFragmentManager(), null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
