/*
 * Polls the payment status of a reservation and turns each result into a PixPaymentState on
 * LiveData for the screen. getPayment starts one coroutine that collects the repository flow. The
 * paymentConcluded flag is both updated by that flow and read by the poll's stop condition.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pixpayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsContract
import app.velmetro.supply.PaymentResult
import app.velmetro.supply.SupplyVelmetroApi
import velmetro.data.VelmetroRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PixPaymentViewModel(
    private val velmetroPoller: VelmetroRepository,
    private val logService: AnalyticsContract,
    @Suppress("unused") private val velmetroPumpRepository: SupplyVelmetroApi,
) : ViewModel() {

    private val mutableState = MutableLiveData<PixPaymentState>()
    val state: LiveData<PixPaymentState> = mutableState

    /**
     * The poll lambda reads this flag on each check. Only a paid result sets it to true, and a
     * non-paid result sets it back to false.
     */
    var paymentConcluded = false
    private var paymentJob: Job? = null

    fun getPayment(reserveId: String) {
        paymentJob?.cancel()
        paymentJob = viewModelScope.launch {
            // Polling goes on until the payment is concluded; a new request replaces the earlier poll
            velmetroPoller.observeFuelStations(reserveId) { paymentConcluded }.catch {
                // A null message skips logging. Because catch emits nothing, collection and
                // polling end here.
                it.localizedMessage?.let { errorReason -> logService.trackScreen(errorReason) }
                mutableState.value = PixPaymentState.PixPaymentStarted.INSTANCE
            }.collect { result ->
                when (result) {
                    is PaymentResult.PaymentSuccess -> {
                        // If a result is neither paid nor canceled, for example paid=false with
                        // canceled=null, the state stays the same and polling continues.
                        paymentConcluded = result.paymentConclusion.paid
                        if (paymentConcluded) {
                            mutableState.value = PixPaymentState.PixPaymentSuccess(
                                result.paymentConclusion.total,
                                result.paymentConclusion.price,
                                result.paymentConclusion.volume,
                                result.paymentConclusion.fuelName.orEmpty(),
                            )
                        } else if (result.paymentConclusion.canceled == true) {
                            mutableState.value = PixPaymentState.PixPaymentStarted.INSTANCE
                        }
                    }

                    is PaymentResult.ErrorOnPayment -> {
                        // This error leaves paymentConcluded as it was, so the stop condition does
                        // not change.
                        mutableState.value = PixPaymentState.PixPaymentRetriesFail(result.exception)
                    }
                }
            }
        }
    }
}
