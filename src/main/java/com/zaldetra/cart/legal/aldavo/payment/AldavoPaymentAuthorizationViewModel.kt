/*
 * Drives the payment authorization screen by pushing PaymentState values into a single-event
 * LiveData, while PaymentManager holds the PaymentView being worked on. managePayment comes first:
 * it stores the payment in the manager, then a coroutine loads the favorite card and posts the
 * card status, the cart state and Cancelled, in that order. selectInstallment, submit, the view
 * setter and loadCreditCard then read or replace the manager's paymentView. Most of them post an
 * error state or throw while the manager still holds its placeholder.
 */
package com.zaldetra.cart.legal.aldavo.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsListener
import app.payment.state.PaymentState
import app.ui.SingleEventLiveData
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView
import com.zaldetra.cart.log.firebase.FirebaseEvents
import java.security.InvalidParameterException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AldavoPaymentAuthorizationViewModel(
    @JvmField val paymentManager: PaymentManager,
    val paymentAuthEventLog: AnalyticsListener
    ) : ViewModel() {

    /**
     * Exposed as a field, and uiState is the same object, so Java callers may set states directly.
     */
    @JvmField val mutableUiState = SingleEventLiveData<PaymentState>()
    val uiState: SingleEventLiveData<PaymentState> = mutableUiState

    /**
     * Throws IllegalStateException before posting anything if the manager still holds its
     * placeholder, because loadFavoriteCreditCard checks this first.
     */
    private suspend fun updateCurrentCreditCard() {
        paymentManager.loadFavoriteCreditCard()
        postCreditCardStatus()
    }

    /**
     * Submitted while the manager is uninitialized, otherwise null, so callers can use it with ?:
     * as an early result.
     */
    private val paymentError: PaymentState.Submitted?
        private get() = if (paymentManager.isInitialized().not()) PaymentState.Submitted.instance else null

    /**
     * If the manager is already initialized, this posts Idle and keeps the existing payment.
     * Otherwise it posts Failed at once, and the coroutine then posts card status, cart state and
     * Cancelled, so observers see four states in turn.
     */
    fun managePayment(payment: PaymentView) {
        if (paymentManager.isInitialized()) {
            mutableUiState.setValue(PaymentState.Idle.instance)
        } else {
            paymentManager.updatePayment(payment)
            mutableUiState.setValue(PaymentState.Failed.instance)
            viewModelScope.launch {
                updateCurrentCreditCard()
                if (paymentManager.isInitialized().not()) {
                    throw IllegalStateException()
                }
                // An empty cartItems list gives NoShoppingCartItems; any item gives
                // SuccessStartingPaymentManagement.
                postSyncUiState(if (paymentManager.paymentView.cartItems.isNotEmpty()) PaymentState.SuccessStartingPaymentManagement(paymentManager.paymentView) else PaymentState.NoShoppingCartItems(paymentManager.paymentView))
                postSyncUiState(PaymentState.Cancelled.instance)
            }
        }
    }

    private suspend fun postCreditCardStatus() {
        if (paymentManager.isInitialized().not()) {
            throw IllegalStateException()
        }
        // This is an identity check, so only the shared EMPTY_CREDIT_CARD instance yields
        // Finished; an equal but separate card counts as fetched.
        postSyncUiState(if (paymentManager.paymentView.creditCard === PaymentManager.EMPTY_CREDIT_CARD) PaymentState.Finished.instance else PaymentState.SuccessFetchingCreditCard(paymentManager.paymentView))
    }

    private suspend fun postSyncUiState(state: PaymentState) {
        // LiveData.setValue must run on the main thread, so coroutine results switch dispatchers
        // before setting.
        withContext(Dispatchers.Main) { mutableUiState.setValue(state) }
    }

    /**
     * A null argument or one equal to no listed installment throws inside runCatching and yields
     * Loading. On a match, the list's own element is stored, not the argument.
     */
    fun selectInstallment(installmentView: InstallmentView?) {
        mutableUiState.setValue(paymentError
                ?: kotlin.runCatching {
                    check(paymentManager.isInitialized())
                    paymentManager.paymentView
                        .installments
                        .find { it == installmentView }
                        ?.run {
                            paymentManager.paymentView = PaymentView.copy(paymentManager.paymentView, null, this, null, 0x28)
                            PaymentState.SuccessSelectingInstallment(paymentManager.paymentView)
                        } ?: throw InvalidParameterException()
                }.getOrDefault(PaymentState.Loading.instance)
        )
    }

    /**
     * The confirm event is logged even when the payment is uninitialized, in which case only
     * Submitted is posted.
     */
    fun submit() {
        paymentAuthEventLog.onEvent(FirebaseEvents.LEGAL_DID_CONFIRM_ALDAVO_PAYMENT)
        paymentError?.let(mutableUiState::setValue) ?: run {
            paymentAuthEventLog.onRetry()
            viewModelScope.launch {
                // The card check runs in the coroutine; an invalid card also logs onDismiss before
                // requesting registration.
                val isValid = paymentManager.assertValidAldavoCreditCard()
                val resultState =
                    if (isValid) PaymentState.SuccessSubmittingPayment(paymentManager.paymentView)
                    else {
                        paymentAuthEventLog.onDismiss()
                        PaymentState.CreditCardRegistrationRequired(true)
                    }
                postSyncUiState(resultState)
            }
        }
    }

    /**
     * The payment on screen. Setting it again (the wallet sheet closed, a card may have been
     * added) reloads the payment's credit card.
     */
    val view: androidx.lifecycle.MutableLiveData<PaymentView> = object : androidx.lifecycle.MutableLiveData<PaymentView>() {
        override fun setValue(value: PaymentView?) {
            super.setValue(value)
            // Setting null stores it without reloading. postValue ends in setValue on the main
            // thread, so it reloads too.
            if (value != null) loadCreditCard()
        }
    }

    /**
     * Reloads the favorite card, posts its status, then Cancelled. It throws inside the coroutine
     * if the manager is uninitialized.
     */
    fun loadCreditCard() {
        viewModelScope.launch {
            updateCurrentCreditCard()
            postSyncUiState(PaymentState.Cancelled.instance)
        }
    }

    /**
     * Reposts the status of the card already in paymentView without loading anything.
     */
    fun updateCreditCard() {
        viewModelScope.launch {
            postCreditCardStatus()
        }
    }
}
