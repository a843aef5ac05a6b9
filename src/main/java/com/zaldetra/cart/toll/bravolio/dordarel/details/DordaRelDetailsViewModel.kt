package com.zaldetra.cart.toll.bravolio.dordarel.details

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.card.CreditCardRepository
import app.payment3.PaymentEvent
import app.ui.SingleEventLiveData
import loading.LoadingController
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class DordaRelDetailsViewModel(private val creditCardService: CreditCardRepository, private val bravoLioUserRepository: LoadingController, private val sharedPreferences: SharedPreferences) : ViewModel() {

    val mutableEvents =
        SingleEventLiveData<PaymentEvent>()
    /**
     * Same instance as mutableEvents, not a read-only view.
     */
    val events = mutableEvents

    fun checkDefaultCard() {
        val creditCard = creditCardService.getDefaultCard()
        if (creditCard != null) {
            mutableEvents.value = PaymentEvent.DefaultCreditCard(
                creditCard.lastFourDigits,
                creditCard.brand.resourceId,
            )
        } else {
            // No default card yields Dismissed rather than no event.
            mutableEvents.value = PaymentEvent.Dismissed.instance
        }
    }

    fun screenStarted(form: AddressForm) {
        // Retried is posted before the flow is collected, so it always precedes ScreenOpened or
        // Cancelled.
        mutableEvents.value = PaymentEvent.Retried.instance
        viewModelScope.launch {
            // An upstream error ends collection and is reported as Cancelled.
            bravoLioUserRepository.getUser().catch {
                mutableEvents.value = PaymentEvent.Cancelled.instance
            }.collect(UserAddressCollector(form, this@DordaRelDetailsViewModel))
        }
    }

}
