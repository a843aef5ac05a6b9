/*
 * Drives a fuel payment screen through LiveData fed by flows from two repositories: a benefits
 * balance, a polled PIX payment state, and the result of confirming a pump code with a payment
 * method. Each public call launches a coroutine in viewModelScope, so its work stops when the
 * ViewModel is cleared. The balance and confirmation calls raise loading when they start and lower
 * it on an emission or an error. Only the payment poll is kept in a job, so a new poll cancels the
 * old one.
 */
package com.zaldetra.cart.velmetro.shell.fuel.payment

import app.analytics3.AnalyticsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.PixPaymentState
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartDetailedHttpError
import velmetro.data.VelmetroRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.velmetro.supply.PaymentResult
import app.velmetro.supply.SupplyVelmetroApi

class PaymentViewModel(
    private val velmetroPoller: VelmetroRepository,
    private val logService: AnalyticsContract,
    val velmetroPumpRepository: SupplyVelmetroApi
) : ViewModel() {

    /**
     * Mirrors the last balance published to fiatBalance, and is set to 0.0 when the balance flow
     * fails, so callers can read it without observing.
     */
    var fiatBenefitsBalance: Double = 0.0
    /**
     * Overwritten with the paid flag of every successful poll result and read by the predicate
     * handed to the poller.
     */
    var pixEnabled = false
    /**
     * Holds only the latest payment poll; getPayment cancels it before starting another.
     */
    private var paymentJob: Job? = null

    private val mutablePaymentResult = MutableLiveData<PaymentState>()
    private val mutablePixPaymentState = MutableLiveData<PixPaymentState>()
    private val mutableFiatBalance = MutableLiveData<Double>()
    private val mutableLoading = MutableLiveData<Boolean>()

    val paymentResult: MutableLiveData<PaymentState> = mutablePaymentResult
    val pixPaymentState: MutableLiveData<PixPaymentState> = mutablePixPaymentState
    val fiatBalance: MutableLiveData<Double> = mutableFiatBalance
    val loading: MutableLiveData<Boolean> = mutableLoading

    /**
     * Loading stays true until the flow emits or fails; each later emission updates both the field
     * and the LiveData again.
     */
    fun getFiatBenefitsBalance() {
        viewModelScope.launch {
            mutableLoading.value = true
            velmetroPumpRepository.observeState()
                .catch { context ->
                    mutableLoading.value = false
                    // The failure is tracked only when its message is non-null, and the balance
                    // then falls back to 0.0.
                    context.localizedMessage?.let { message -> logService.trackScreen(message) }
                    mutableFiatBalance.value = 0.0.also { fiatBenefitsBalance = it }
                }
                .collect { state ->
                    state.currentBalance.let { balance ->
                        fiatBenefitsBalance = balance
                        mutableFiatBalance.value = balance
                        mutableLoading.value = false
                    }
                }
        }
    }

    /** Polls the payment of the given transaction (the reserve id) until it is paid or fails. */
    fun checkPaymentStatus(transactionId: String) = getPayment(transactionId)

    fun getPayment(reserveId: String) {
        paymentJob?.cancel()
        paymentJob = viewModelScope.launch {
            // A new request replaces the earlier poll
            val scopedProvider = { pixEnabled || mutablePixPaymentState.value is PixPaymentState.PixPaymentStarted }
            velmetroPoller.observeFuelStations(reserveId, scopedProvider as () -> Boolean)
                .catch { context ->
                    context.localizedMessage?.let { message -> logService.trackScreen(message) }
                    // Any flow failure is published as the started state rather than as an error
                    // state.
                    mutablePixPaymentState.value = PixPaymentState.PixPaymentStarted.INSTANCE
                }
                .collect { state ->
                    when (state) {
                        is PaymentResult.PaymentSuccess -> {
                            val paymentConclusion = state.paymentConclusion
                            pixEnabled = paymentConclusion.paid
                            // For example, paid true gives PixPaymentSuccess with fuelName "" when
                            // none is given, paid false with canceled true resets to started, and
                            // paid false with canceled false or null leaves the state unchanged.
                            if (paymentConclusion.paid) {
                                mutablePixPaymentState.value = PixPaymentState.PixPaymentSuccess(
                                    paymentConclusion.total,
                                    paymentConclusion.price,
                                    paymentConclusion.volume,
                                    paymentConclusion.fuelName ?: ""
                                )
                            } else if (paymentConclusion.canceled == true) {
                                mutablePixPaymentState.value = PixPaymentState.PixPaymentStarted.INSTANCE
                            }
                        }
                        is PaymentResult.ErrorOnPayment -> {
                            mutablePixPaymentState.value =
                                PixPaymentState.PixPaymentRetriesFail(state.exception)
                        }
                    }
                }
        }
    }

    /**
     * Every value the confirmation emits first triggers cancelFueling, then clears loading and
     * publishes the mapped state: PaymentSuccess with the data for PIX, and PaymentIdle for any
     * other method, including null.
     */
    fun executeByPaymentMethod(reserveId: String, paymentMethod: String?) {
        viewModelScope.launch {
            mutableLoading.value = true
            velmetroPumpRepository.confirmPumpCode(reserveId, paymentMethod)
                .catch { context ->
                    mutableLoading.value = false
                    // Non-null only for a CartDetailedHttpError whose httpError code is "FO-401";
                    // any other throwable goes to the generic failure branch.
                    val error = context.takeIf { it is CartDetailedHttpError }
                        ?.let { it as CartDetailedHttpError }
                        ?.httpError
                        ?.takeIf { it.errorCode == "FO-401" }
                    // A null paymentMethod matches neither name, because the nullable equals
                    // returns false, so it ends in PaymentFail.
                    if (error != null && (paymentMethod.equals("WALLET", ignoreCase = true) ||
                                paymentMethod.equals("FIAT_BENEFIT", ignoreCase = true))
                    ) {
                        mutablePaymentResult.value = PaymentState.InsufficientFiatBalance(paymentMethod == "PIX")
                    } else {
                        logService.logFailure(context)
                        // The flag is true only for an exact, case-sensitive "PIX".
                        mutablePaymentResult.value = PaymentState.PaymentFail(context, paymentMethod == "PIX")
                    }
                }
                .map { paymentData ->
                    if (paymentMethod == "PIX") PaymentState.PaymentSuccess(paymentData)
                    else PaymentState.PaymentIdle.INSTANCE
                }
                .collect { state ->
                    velmetroPumpRepository.cancelFueling()
                    mutableLoading.value = false
                    mutablePaymentResult.value = state
                }
        }
    }
}
