/*
 * Confirms a fixed card through the wallet fragment's view model when invoked, always with the
 * flag false, and returns Unit. It makes the same confirmation as the fallback and no-signature
 * paths of CardStateHandler, but it does not dismiss any sheet.
 */
package app.wallet.actions;

import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WalletCardAction implements Function0 {
    public final NewWalletCardFragment fragment;
    public final UserCreditCard card;

    public WalletCardAction(NewWalletCardFragment newWalletCardFragment, UserCreditCard userCreditCard) {
        this.fragment = newWalletCardFragment;
        this.card = userCreditCard;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty<Object>[] kPropertyArr = NewWalletCardFragment.propertyDelegates;
        NewWalletCardFragment newWalletCardFragment = this.fragment;
        // Both captured values are checked for null on each call, so a null passed to the
        // constructor fails only here.
        Intrinsics.checkNotNullParameter(newWalletCardFragment, "this$0");
        UserCreditCard userCreditCard = this.card;
        Intrinsics.checkNotNullParameter(userCreditCard, "$userCreditCard");
        newWalletCardFragment.getViewModel().confirmCard(userCreditCard, false);
        return Unit.INSTANCE;
    }
}
