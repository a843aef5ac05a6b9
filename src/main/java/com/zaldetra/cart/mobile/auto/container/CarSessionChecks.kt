package com.zaldetra.cart.mobile.auto.container

import app.payment.card.CreditCardRepository
import app.ui.SingleEventLiveData
import cart.payment.creditcard.CreditCard2
import com.zaldetra.cart.mobile.domain.interactor.UserCreditCardInteractor
import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import user3.UserRepository2

/*
 * The car nav host's user checks (HomeCarNavHostViewModel.kt: login, then a card, then the car
 * session) under the names they are written with, over the repositories the view model holds.
 */

/** The user's saved cards from the wallet, one at a time. */
@OptIn(ExperimentalCoroutinesApi::class)
fun UserCreditCardInteractor.getCards(): Flow<UserCreditCard> =
    walletRepository.statements.flatMapConcat { it.asFlow() }

/** Keeps the card for the car's payments (the repository holds one card: the last one kept). */
fun CreditCardRepository.addCard(card: CreditCard2) = saveDefaultCard(card)

/** Whether a card for the car's payments is kept. */
fun CreditCardRepository.hasCards(): Boolean = hasDefaultCard()

suspend fun UserRepository2.isLoggedIn(): Boolean = isUserLoggedIn()

/** Whether the car session has already started (the session is then left running as it is). */
fun UserRepository2.isRunning(): Boolean = isSessionActive()

/** Starts (or restarts) the logged car session's clock. */
fun UserRepository2.updateSession() = markSessionStart()

/** Hands the new state to the host's observers. */
fun <T> SingleEventLiveData<T>.setState(state: T) = setValue(state)
