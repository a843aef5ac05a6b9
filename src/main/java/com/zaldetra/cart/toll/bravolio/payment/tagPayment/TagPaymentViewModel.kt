/*
 * Looks up the tag payment status for a licence plate and tag serial number and reports the result
 * as a single-event PaymentState. enableTag collects the remote flow. A failure becomes an error
 * or ready state that is posted straight away, while each emitted status is mapped to a state and
 * passed to TagPaymentSuccessHandler. Posting uses postValue, so states may be set from a
 * background coroutine.
 */
package com.zaldetra.cart.toll.bravolio.payment.tagPayment

import app.analytics3.AnalyticsContract
import androidx.lifecycle.ViewModel
import app.payment.card.CreditCardRepository
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartInternalServerError
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartNotFoundRequestError
import com.zaldetra.cart.toll.bravolio.payment.tagPayment.domain.TagPaymentStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import payment.PaymentState
import payment.tag.events.TagPaymentSuccessHandler
import tags.remote.TagRemoteService
import app.ui.SingleEventLiveData

class TagPaymentViewModel(
    val creditCardService: CreditCardRepository,
    val tagPaymentService: TagRemoteService,
    val logService: AnalyticsContract
) : ViewModel() {

    private val mutableResult: SingleEventLiveData<PaymentState> = SingleEventLiveData()
    val result: SingleEventLiveData<PaymentState> = mutableResult

    /**
     * This is read when a status is mapped, so TagPaymentEnabledState carries the flag's value at
     * that moment.
     */
    var enabled : Boolean = true

    fun postState(state: PaymentState) = mutableResult.postValue(state)

    suspend fun enableTag(licensePlate: String, tagSerialNumber: String) {

        // catch sits above map and collect, so it handles only failures of the fetch flow. It then
        // ends the flow, so the handler receives nothing for that call.
        tagPaymentService.fetchTagsByPlateAndNumber(licensePlate, tagSerialNumber)
            .catch { e ->
                when (e) {
                    is CartBadRequestError -> {
                        postState(PaymentState.BadRequestErrorState(e.httpError?.errorCode ?: ""))
                    }
                    is CartInternalServerError -> {
                        postState(PaymentState.InternalErrorState(e.httpError?.errorCode ?: ""))
                    }
                    is CartNotFoundRequestError -> {
                        postState(PaymentState.CardRemovedState.INSTANCE)
                    }
                    else -> postState(PaymentState.ReadyState.INSTANCE)
                }
            }
            .map {
                when(it){
                    TagPaymentStatus.ENABLED -> PaymentState.TagPaymentEnabledState(enabled)
                    TagPaymentStatus.UNABLED -> PaymentState.ReadyState.INSTANCE
                }
            }
            .collect(TagPaymentSuccessHandler<PaymentState>(this))


    }

}
