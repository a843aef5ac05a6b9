/*
 * Drives the payment step of a portability request and publishes each outcome as a one-shot state.
 * loadScreen must run first: it stores ScreenInit with the date and default card, or NoCard.
 * askPortability then collects the session flow, turning each emission into ScreenLoaded and each
 * failure into NoConnectivity or, through selectPaymentMethod, a success or failure state; both
 * paths read details from the ScreenInit left by loadScreen.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.payment.talneVoPayment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.card.CreditCardRepository
import app.ui.SingleEventLiveData
import addcard.di.own.CommonUtils2
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError
import model.PaymentDetails
import com.zaldetra.cart.toll.bravolio.talneVo.payment.talneVoPayment.interaction.TalneVoPaymentState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import session.SessionRepository
import java.util.Calendar

class TalneVoPaymentViewModel(private val creditCardService: CreditCardRepository, private val talneVoRepository: SessionRepository) : ViewModel() {
    /**
     * Kept private so only this class writes states; views observe it through state.
     */
    private val mutableState = SingleEventLiveData<TalneVoPaymentState>()

    val state: SingleEventLiveData<TalneVoPaymentState> = mutableState

    fun askPortability(tagNumber: String, accountId: String) {
        viewModelScope.launch {
            talneVoRepository.createSession(tagNumber, accountId)
                .catch { e ->
                    when(e) {
                        is NoConnectivityException -> mutableState.value = TalneVoPaymentState.NoConnectivity
                        is CartBadRequestError -> selectPaymentMethod(e.httpError?.errorCode)
                        else -> selectPaymentMethod("1")
                    }
                }
                .collect {
                    mutableState.value = TalneVoPaymentState.ScreenLoaded(
                        (mutableState.value as? TalneVoPaymentState.ScreenInit)?.details!!
                    )
                }
        }
    }

    fun selectPaymentMethod(paymentMethod: String?) {
        // Throws ClassCastException unless the current state is ScreenInit, so loadScreen must
        // have found a card.
        val details = (mutableState.value as TalneVoPaymentState.ScreenInit).details
        val currentDate = details.currentDate
        // Code "2" leads to the success screen, any other code to the failure screen
        if (paymentMethod == "2") {
            mutableState.value = TalneVoPaymentState.ScreenSuccess(currentDate, paymentMethod)
        } else {
            // For example, code "7" gives ScreenFailure(date, "7"), and null gives
            // ScreenFailure(date, "1").
            mutableState.value = TalneVoPaymentState.ScreenFailure(currentDate, paymentMethod ?: "1")
        }
    }

    fun loadScreen() {
        val currentDate = CommonUtils2.formatDateTime(Calendar.getInstance().time)
        val defaultCard = creditCardService.getDefaultCard()

        if (defaultCard != null) {
            mutableState.value = TalneVoPaymentState.ScreenInit(
                PaymentDetails(
                    currentDate = currentDate,
                    cardBrand = defaultCard.brand.resourceId,
                    lastCardNumber = defaultCard.lastFourDigits
                )
            )
        } else {
            mutableState.value = TalneVoPaymentState.NoCard
        }
    }
}
