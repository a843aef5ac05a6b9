/*
 * Backs the tag delivery details screen with two LiveData channels: payment events (default card,
 * address summary) and screen state (navigation targets, loaded tag or error). User data comes
 * from the repository flow, collected in viewModelScope so collection stops when the ViewModel is
 * cleared. screenStarted hands each user to UserAddressCollector, which posts its result back
 * through mutableEvents. The saved delivery status reaches the screen only through onViewCreated,
 * using whatever getProgress last read.
 */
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
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.DordaRelDetailsNavigation
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.DordaRelDetailsNavigation.Target
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.DordaRelDetailsState
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.HandleError
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.HandleId
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.ModelTag

class DordaRelDetailsViewModel(private val creditCardService: CreditCardRepository, private val bravoLioUserRepository: LoadingController, private val sharedPreferences: SharedPreferences) : ViewModel() {

    val mutableEvents =
        SingleEventLiveData<PaymentEvent>()
    /**
     * This is the same object as mutableEvents, not a read-only view, so observers of either see
     * every value.
     */
    val events = mutableEvents

    fun checkDefaultCard() {
        // A default card produces DefaultCreditCard with its last four digits and brand resource;
        // no card produces Dismissed.
        val creditCard = creditCardService.getDefaultCard()
        if (creditCard != null) {
            mutableEvents.value = PaymentEvent.DefaultCreditCard(
                creditCard.lastFourDigits,
                creditCard.brand.resourceId,
            )
        } else {
            mutableEvents.value = PaymentEvent.Dismissed.instance
        }
    }

    fun screenStarted(form: AddressForm) {
        // Retried is set before the flow starts, so observers see it ahead of the address summary
        // or Cancelled.
        mutableEvents.value = PaymentEvent.Retried.instance
        viewModelScope.launch {
            // catch handles only errors thrown upstream by getUser; an exception inside
            // UserAddressCollector is not turned into Cancelled.
            bravoLioUserRepository.getUser().catch {
                mutableEvents.value = PaymentEvent.Cancelled.instance
            }.collect(UserAddressCollector(form, this@DordaRelDetailsViewModel))
        }
    }

    /** The tag delivery details screen's state. */
    val state = SingleEventLiveData<DordaRelDetailsState>()

    /** The delivery status last saved for the user's tag; read by getProgress. */
    private var progress: String = ""

    fun onBack() { state.value = DordaRelDetailsNavigation(Target.BACK) }
    fun onContactClicked() { state.value = DordaRelDetailsNavigation(Target.CONTACT) }
    fun onTrackTag() { state.value = DordaRelDetailsNavigation(Target.TRACK_TAG) }
    fun onGoTag() { state.value = DordaRelDetailsNavigation(Target.GO_TAG) }
    fun onShowHistory() { state.value = DordaRelDetailsNavigation(Target.HISTORY) }
    fun onShowTag() { state.value = DordaRelDetailsNavigation(Target.SHOW_TAG) }

    fun getProgress() {
        // A missing key gives null, which orEmpty turns into an empty string, so progress is never
        // null.
        progress = sharedPreferences.getString(TAG_DELIVERY_STATUS_KEY, null).orEmpty()
    }

    /** Loads the user the tag was ordered for; the tag is shown with its status, or the error. */
    fun onViewCreated(form: AddressForm) {
        viewModelScope.launch {
            // Each emitted user sets HandleId with the progress value at that moment; if
            // getProgress has not run yet, the status is empty.
            bravoLioUserRepository.getUser()
                .catch { state.value = HandleError }
                .collect { state.value = HandleId(ModelTag(progress)) }
        }
    }

    companion object {
        const val TAG_DELIVERY_STATUS_KEY = "tagDeliveryStatus"
    }
}
