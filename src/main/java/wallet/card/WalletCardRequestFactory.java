package wallet.card;

import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.CreditCard;

import kotlinx.coroutines.flow.Flow;

import payment.debits.DebitsToPayProtocol;
import payment.debits.Installment;

/**
 * Adds to CardRequestFactory a request built from a full CreditCard and its cvc. It pays the given
 * debits with the chosen installment.
 */
public interface WalletCardRequestFactory extends CardRequestFactory {
    /**
     * Creates a request for the provided credit card.
     *
     * @param walletId The wallet identifier.
     * @param debits The debits to pay.
     * @param installment The installment applied to the payment.
     * @param card The credit card used in the request.
     * @return A [Flow] emitting the result of the card request.
     */
    Flow createCardRequest(String walletId, DebitsToPayProtocol debits, Installment installment, CreditCard card, String cvc);
}
