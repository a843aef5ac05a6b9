package wallet.card;

import kotlinx.coroutines.flow.Flow;

import payment.debits.DebitsPendingProtocol;

/**
 * There are two ways to start a card request: by card id, or from a pending-debit model. Both
 * report the result through a Flow.
 */
public interface CardRequestFactory {

    /**
     * Creates a request using the provided card identifier.
     *
     * @param cardId The identifier of the card.
     * @return A [Flow] emitting the result of the card request.
     */
    Flow createRequest(String cardId);

    /**
     * Creates a request using the provided model data.
     *
     * @param debit The debit details required for the request.
     * @return A [Flow] emitting the result of the request.
     */
    Flow createRequestFromModel(DebitsPendingProtocol debit);
}
