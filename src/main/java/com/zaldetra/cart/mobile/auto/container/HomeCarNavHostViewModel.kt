/*
 * Extension functions on CreditCardViewModel that pick the screen the car nav host should show.
 * checkUserRequirements loads the user's cards into creditCardService, then checks login, cards
 * and running status in that order, setting exactly one navHostState value. The session helpers
 * each start their own coroutine.
 */
package com.zaldetra.cart.mobile.auto.container

import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.mobile.auto.container.interaction.HomeCarNavHostState
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand
import cart.payment.creditcard.CreditCard2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.creditcard2.CreditCardViewModel

fun CreditCardViewModel.checkUserRequirements() {
    viewModelScope.launch {
        // A failing card fetch is recorded and does not count as having no cards; the checks
        // below still run against the cards already in creditCardService.
        var fetchFailed = false
        // collect suspends until the card flow ends or fails, so the checks below see every card
        // that arrived before completion.
        userCreditCardInteractor.getCards()
            .catch { fetchFailed = true }
            .collect {
                val cardStatus = CreditCardBrand.fromName(it.cardBrand)
                creditCardService.addCard(
                    CreditCard2(
                        it.cardId,
                        it.lastFourDigits,
                        cardStatus,
                        it.availableTokens
                    )
                )
            }
        // Login is checked first, so a logged-out user gets LOGIN_WARNING even when no cards were
        // loaded.
        if (!userRepository.isLoggedIn()) {
            clearLoggedCarSession()
            navHostState.setState(HomeCarNavHostState.LOGIN_WARNING)
        } else if (!creditCardService.hasCards() && !fetchFailed) {
            clearLoggedCarSession()
            navHostState.setState(HomeCarNavHostState.CREDIT_CARD_WARNING)
        } else if (userRepository.isRunning()) {
            navHostState.setState(HomeCarNavHostState.IS_RUNNING)
        } else {
            updateLoggedCarSession()
            navHostState.setState(HomeCarNavHostState.DASHBOARD)
        }
    }
}

/**
 * launch returns at once, so the caller sets navHostState before clearSession has finished.
 */
fun CreditCardViewModel.clearLoggedCarSession() {
    viewModelScope.launch {
        userRepository.clearSession()
    }
}

fun CreditCardViewModel.updateLoggedCarSession() {
    viewModelScope.launch {
        userRepository.updateSession()
    }
}
