/*
 * Reacts to a fetched signature state by choosing how the fragment confirms the given card, then
 * closes the bottom sheet. The fragment, card and sheet are fixed at construction. Each call to
 * invoke reads the state, picks one branch and ends with dismiss, unless the state type is
 * unknown, in which case an exception leaves the sheet open.
 */
package app.wallet.actions;

import app.signatures.SignatureState;

import com.zaldetra.cart.wallet.main.mobile.models.CreditCardModel;

import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CardStateHandler implements Function1 {
    public final NewWalletCardFragment fragment;
    public final UserCreditCard card;
    public final HostedFragmentBottomSheet bottomSheet;

    public CardStateHandler(NewWalletCardFragment newWalletCardFragment, UserCreditCard userCreditCard, HostedFragmentBottomSheet hostedFragmentBottomSheet) {
        this.fragment = newWalletCardFragment;
        this.card = userCreditCard;
        this.bottomSheet = hostedFragmentBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SignatureState state = (SignatureState) obj;
        KProperty<Object>[] kPropertyArr = NewWalletCardFragment.propertyDelegates;
        NewWalletCardFragment newWalletCardFragment = this.fragment;
        Intrinsics.checkNotNullParameter(newWalletCardFragment, "this$0");
        UserCreditCard userCreditCard = this.card;
        Intrinsics.checkNotNullParameter(userCreditCard, "$userCreditCard");
        HostedFragmentBottomSheet hostedFragmentBottomSheet = this.bottomSheet;
        Intrinsics.checkNotNullParameter(hostedFragmentBottomSheet, "$bottomSheet");
        Intrinsics.checkNotNullParameter(state, "state");
        // Both no-signature states confirm without the flag, which is the same call
        // WalletCardAction makes.
        if (state instanceof SignatureState.HasNoSignatures) {
            newWalletCardFragment.getViewModel().confirmCard(userCreditCard, false);
        } else if (state instanceof SignatureState.Empty) {
            newWalletCardFragment.getViewModel().confirmCard(userCreditCard, false);
        } else if (state instanceof SignatureState.HasSignatures) {
            SignatureState.HasSignatures hasSignatures = (SignatureState.HasSignatures) state;
            // Flags are checked in this order, so more than one card wins over the others: with
            // hasMoreThanOneCard and hasCoupons both true, confirmCard gets false, not true.
            if (hasSignatures.hasMoreThanOneCard) {
                newWalletCardFragment.getViewModel().confirmCard(userCreditCard, false);
            } else if (hasSignatures.hasTorvoTra) {
                // This branch does not confirm. It stores the card on the fragment and reports the
                // selection through the fragment's state callback, so the card is still held by
                // the fragment after the sheet closes.
                newWalletCardFragment.pendingCard = userCreditCard;
                newWalletCardFragment.getOnStateChanged().invoke(new CreditCardModel.CardSelected(userCreditCard));
            } else if (hasSignatures.hasCoupons) {
                newWalletCardFragment.getViewModel().confirmCard(userCreditCard, true);
            } else {
                newWalletCardFragment.getViewModel().confirmCard(userCreditCard, false);
            }
        } else if (!(state instanceof SignatureState.ErrorFetchingSignatures) && !(state instanceof SignatureState.Idle)) {
            throw new NoWhenBranchMatchedException();
        }
        hostedFragmentBottomSheet.dismiss();
        return Unit.INSTANCE;
    }
}
