package wallet;

import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard;

/**
 * Used by the merged click listener that reaches it
 * (app.cart.ui.ClickListener, kind 1): a credit card row's click hands the row's card to the
 * adapter's listener.
 */
public final class CreditCardAdapter {
    /** Told which card the user picked. */
    public interface OnCreditCardSelectedListener {
        void onCreditCardSelected(UserCreditCard card);
    }

    public final OnCreditCardSelectedListener listener;

    public CreditCardAdapter(OnCreditCardSelectedListener listener) {
        this.listener = listener;
    }
}
