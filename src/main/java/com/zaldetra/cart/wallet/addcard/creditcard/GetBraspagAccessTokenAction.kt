/*
 * Registers a credit card through three chained flows: fetch a Braspag access token, send the card
 * data to Cielo, then add the returned card through the repository. Each later stage is collected
 * in a new coroutine launched in viewModelScope from the previous stage's collect, so invoke
 * returns when the token flow completes, not when the card is added. The stages share state
 * through the view model's cieloCreditCard, registerCreditCard and address. An error in any stage
 * goes to handleError with the same saveCard and isRetry flags, and the stages after it never run.
 */
package com.zaldetra.cart.wallet.addcard.creditcard

import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.user.Address
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisteredCreditCard
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.copy
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.zaldetra.cart.wallet.addcard.creditcard.CreditCardResult as CreditCardUiState

internal class GetBraspagAccessTokenAction(
    private val viewModel: CreditCardViewModel,
    private val saveCard: Boolean,
    private val isRetry: Boolean
) {
    suspend operator fun invoke() {
        // Only this token flow is collected in the caller's coroutine; if it fails, handleError
        // runs and Cielo is never contacted.
        viewModel.creditCardRepository.getBraspagAccessToken()
            .catch { viewModel.handleError(it, saveCard, isRetry) }
            .collect { token ->
                viewModel.cieloCreditCard = viewModel.cieloCreditCard.copy(
                    accessToken = token.accessToken,
                    deviceFingerPrint = viewModel.registerCreditCard.deviceFingerPrint
                )

                // cieloCreditCard was replaced just above with the new token and fingerprint, so
                // the launched Cielo request reads that updated copy.
                viewModel.viewModelScope.launch {
                    viewModel.cieloRepository.sendCardDataToCielo(viewModel.cieloCreditCard)
                        .catch { viewModel.handleError(it, saveCard, isRetry) }
                        .collect { card ->
                            card.addressId = viewModel.registerCreditCard.addressId
                            card.nickname = viewModel.registerCreditCard.nickname

                            // The card returned by Cielo is mutated in place so that its address
                            // id, nickname and fingerprint come from registerCreditCard rather
                            // than from Cielo before it is copied below.
                            card.deviceFingerPrint =
                                viewModel.registerCreditCard.deviceFingerPrint
                            viewModel.viewModelScope.launch {
                                // Inside this block, cardNumber, cvv and holderName in the copy
                                // below resolve to cieloCreditCard's properties, so the entered
                                // values travel with the Cielo result.
                                with(viewModel.cieloCreditCard) {

                                    val expirationDate:String? = viewModel.cieloCreditCard.expirationDate
                                    val brand: String = card.brand
                                    val address: Address = viewModel.address

                                    // The request merges the Cielo result with local data: brand
                                    // comes from the Cielo card, a null nickname becomes an empty
                                    // string, and expirationMonth is always sent as null; isRetry
                                    // is passed through to the repository.
                                    viewModel.creditCardRepository.addCreditCard(
                                        creditCard = card.copy(
                                            expirationDate = expirationDate,
                                            cardNumber = cardNumber,
                                            cvv = cvv,
                                            brand = brand,
                                            holder = holderName,
                                            nickname = card.nickname.orEmpty(),
                                            deviceFingerPrint = card.deviceFingerPrint,
                                            address = address,
                                            addressId = card.addressId,
                                            expirationMonth = null,
                                        ),isRetry
                                    )
                                        .catch {
                                            viewModel.handleError(
                                                it,
                                                saveCard,
                                                isRetry
                                            )
                                        }
                                        .collect { creditCard ->
                                            val selectedCard = RegisteredCreditCard(
                                                id = creditCard.id,
                                                lastFourDigits = creditCard.lastFourDigits,
                                                cardBrand = creditCard.cardBrand,
                                                cardType = creditCard.cardType,
                                                mainHolder = creditCard.favorite,
                                                nickname = creditCard.nickname,
                                                deviceFingerPrint = viewModel.registerCreditCard.deviceFingerPrint,
                                                cardNumber = viewModel.cieloCreditCard.cardNumber,
                                                cvv = viewModel.cieloCreditCard.cvv,
                                                holder = viewModel.cieloCreditCard.holderName,
                                                expirationDate = viewModel.cieloCreditCard.expirationDate,
                                                address = viewModel.address,
                                            )

                                            // saveCard picks the outcome: true posts
                                            // CardRegistered with a card built from the response
                                            // plus the locally held number, cvv, holder and
                                            // expiry; false posts only CardAdded.
                                            viewModel.postState(if (saveCard) CreditCardUiState.CardRegistered(selectedCard) else CreditCardUiState.CardAdded)
                                            // Success is logged after the state is posted, using
                                            // the brand from registerCreditCard rather than the
                                            // one Cielo returned.
                                            viewModel.walletLogService.logCardInsert(
                                                viewModel.registerCreditCard.brand,
                                                AnalyticsEvent.InsertCard.CardInsertStatus.SUCCESS
                                            )
                                        }
                                }
                            }
                        }
                }
            }
    }
}
