package com.zaldetra.cart.legal.aldavo.payment.processing

import app.analytics3.AnalyticsContract
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.legal.aldavo.debits.pending.domain.model.DebitsPaymentStatus
import com.zaldetra.cart.legal.aldavo.payment.PaymentManager
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentCheckoutView
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.CreditCard
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisteredCreditCard
import app.creditcard.CreditCardInteractor
import payment.debits.DebitPending
import payment.debits.DebitsPaymentResult
import payment.debits.DebitsToPayProtocol
import payment.debits.Installment
import app.dialog3.UserCreditCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import payment.state.PaymentState
import cart.protocol.AldavoProtocol
import cart.protocol.ErrorProtocol
import kotlinx.coroutines.flow.Flow
import app.ui.SingleEventLiveData
import utils.lastDigits

/**
 * Drives one card payment screen through PaymentState values on a single-event live data.
 * startCheckout or manageCheckout loads the card first, and performPayment then sends the debits
 * to the repository. PaymentStatusCollector and handleError turn the results into success or error
 * states. checkout and the manager's paymentView are the shared state, and every step needs the
 * manager to be initialized.
 */
class AldavoPaymentProcessingViewModel(
    private val paymentInteractor: CreditCardInteractor,
    @JvmField val paymentManager: PaymentManager,
    private val logService: AnalyticsContract
) : ViewModel() {

    /**
     * The checkout being paid. Card changes and non-connectivity errors replace it with a copy
     * through PaymentCheckoutView.copy, so its attempts count carries across retries.
     */
    @JvmField var checkout: PaymentCheckoutView? = null

    private val mutableState = SingleEventLiveData<PaymentState>()
    /**
     * Exposes the same instance as mutableState, so observers see every value set below.
     */
    val state: SingleEventLiveData<PaymentState> = mutableState

    /** One-off events of the wallet flow's results (a missing checkout, a checkout to show again). */
    @JvmField
    val events = SingleEventLiveData<screens.ProcessingEvent>()

    /**
     * Must run before the other entry points, because they read checkout and the manager's
     * paymentView that this sets up.
     */
    fun startCheckout(checkout: PaymentCheckoutView) {
        this.checkout = checkout
        paymentManager.updatePayment(checkout.payment)
        viewModelScope.launch {
            paymentManager.loadFavoriteCreditCardIfExpected()
            runInMainContext {
                // buildState(true) returns either SuccessFetchingCreditCard or Dismissed, or
                // throws when the manager is uninitialized, so the non-null assertion holds.
                buildState(true)!!.run {
                    when (this) {
                        is PaymentState.SuccessFetchingCreditCard -> {
                            mutableState.value = this
                            val currentCheckout = this@AldavoPaymentProcessingViewModel.checkout
                                ?: throw IllegalStateException(
                                    "this method must be in a flow that ensures the class consistency"
                                )
                            // The payment only starts by itself on the first attempt
                            if (currentCheckout.attempts == 0) {
                                // With attempts at 0 the payment starts by itself, and
                                // performPayment sets its own states from here.
                                performPayment()
                                // Returning null skips the trailing let, so nothing overwrites the
                                // states performPayment emits.
                                null
                            } else {
                                val error = ErrorProtocol(
                                    AldavoProtocol.Payment.INSTANCE,
                                    IllegalStateException("Error while processing aldavo payment!")
                                )
                                // card is read from the SuccessFetchingCreditCard receiver. A
                                // checkout that already failed (attempts 1 or more after
                                // handleError) shows this error instead of retrying on its own.
                                PaymentState.ErrorProcessingPayment(card, error)
                            }
                        }
                        else -> PaymentState.Dismissed.INSTANCE
                    }
                }?.let {
                    mutableState.value = it
                }
            }
        }
    }

    fun performPayment() {
        // The payment is gated in two steps. A null checkout gives Idle. Otherwise
        // buildState(false) gives Dismissed for the empty card, or null for a real card, and only
        // null reaches the launch below.
        val optionalState: PaymentState? = if (checkout == null) PaymentState.Idle.INSTANCE else null
        (optionalState ?: buildState(false))?.let {
            mutableState.value = it
        } ?: viewModelScope.launch {
            // An invalid card stops the flow here, and the screen is asked to register a card.
            if (paymentManager.assertValidAldavoCreditCard().not()) {
                runInMainContext {
                    mutableState.value = PaymentState.CreditCardRegistrationRequired(true)
                }
            } else {
                runInMainContext {
                    // Refreshing is shown before any request data is built, so a later throw
                    // leaves this state in place.
                    mutableState.value = PaymentState.Refreshing.INSTANCE
                }
                // Each paymentView read checks isInitialized again and throws
                // IllegalStateException if the manager is not ready.
                val reference = if (paymentManager.isInitialized()) {
                    paymentManager.paymentView.protocol
                } else {
                    throw IllegalStateException()
                }
                val items = if (paymentManager.isInitialized()) {
                    paymentManager.paymentView.cartItems
                } else {
                    throw IllegalStateException()
                }.map {
                    it.source
                }.map {
                    DebitPending(
                        it.id,
                        it.amount,
                        it.type,
                        it.description,
                        it.dueDate,
                        it.year,
                        it.dependsOn,
                        it.distinct,
                        it.isRequired
                    )
                }
                val debitsToPay = DebitsToPayProtocol(reference, ArrayList(items))

                // With a favorite card no card object is sent, and the request relies on cardId
                // instead.
                val creditCard = if (paymentManager.isFavorite()) {
                    null
                } else if (paymentManager.isInitialized()) {
                    paymentManager.paymentView.creditCard
                } else {
                    throw IllegalStateException()
                }

                // A blank cardId is sent as null rather than as an empty id.
                val cardId = paymentManager.cardId.takeIf { it.isNotBlank() }

                val checkoutId = if (paymentManager.isInitialized()) {
                    paymentManager.paymentView.car.id
                } else {
                    throw IllegalStateException()
                }

                val installment = if (paymentManager.isInitialized()) {
                    paymentManager.paymentView.installment
                } else {
                    throw IllegalStateException()
                }.let {
                    Installment(
                        it.count,
                        it.amount,
                        it.total,
                        it.fee,
                        it.coupon,
                        it.monthlyFee
                    )
                }
                (paymentInteractor.repository
                    .createCardRequest(checkoutId, debitsToPay, installment, creditCard, cardId) as Flow<DebitsPaymentResult>)
                    .catch {
                        // Only errors raised upstream in the repository flow reach this catch. A
                        // NullPointerException there is reported as InvalidPaymentArgumentError.
                        val error = if (it is NullPointerException) {
                            InvalidPaymentArgumentError
                        } else {
                            it
                        }
                        handleError(error)
                    }.collect(
                        PaymentStatusCollector(this@AldavoPaymentProcessingViewModel)
                    )
            }
        }
    }

    fun selectCreditCard(creditCard: RegisteredCreditCard) {
        val optionalState: PaymentState? = if (checkout == null) PaymentState.Idle.INSTANCE else null
        (optionalState ?: buildState(false))?.let {
            mutableState.value = it
        } ?: kotlin.run {
            val newCheckout = checkout?.let {
                paymentManager.applyRegisteredCreditCard(creditCard)
                PaymentCheckoutView.copy(it, paymentManager.paymentView, 0, 2)
            }
            checkout = newCheckout

            mutableState.value = PaymentState.SuccessUpdatingCreditCard(newCheckout!!)
        }
    }

    /**
     * Reloads the favorite card and emits the refreshed checkout. It relies on checkout having
     * been set by startCheckout, or the assertion below throws.
     */
    fun loadCreditCard() {
        viewModelScope.launch {
            paymentManager.loadFavoriteCreditCard()

            // Replaces checkout with a copy built from the freshly loaded paymentView.
            val newCheckout = checkout?.let { PaymentCheckoutView.copy(it, paymentManager.paymentView, 0, 2) }
            checkout = newCheckout

            mutableState.value = PaymentState.SuccessUpdatingCreditCard(newCheckout!!)
        }
    }

    /**
     * Repeats the card lookup of startCheckout but only emits SuccessFetchingCreditCard or
     * Dismissed, never starting a payment.
     */
    fun manageCheckout() {
        viewModelScope.launch {
            paymentManager.loadFavoriteCreditCardIfExpected()

            runInMainContext {
                mutableState.value = buildState(true)
            }
        }
    }

    /**
     * Moves state writes onto the main dispatcher, because the surrounding suspend calls may
     * return on other threads.
     */
    private suspend fun <T> runInMainContext(block: suspend () -> T): T =
        withContext(Dispatchers.Main) { block() }

    /**
     * Logs every error, then picks the state. NoConnectivityException keeps the attempts count,
     * while any other error raises it by one, for example 0 to 1, which stops startCheckout from
     * paying by itself next time.
     */
    private fun handleError(error: Throwable) {
        logService.logError(error)

        val errorProtocol = ErrorProtocol(
            AldavoProtocol.Payment.INSTANCE,
            error
        )

        val newState = if (error is NoConnectivityException) {
            PaymentState.ErrorProcessingPaymentNoConnection(
                toCardData(paymentManager.paymentView.creditCard),
                errorProtocol
            )
        } else {
            checkout?.let {
                val attempts = it.attempts + 1
                // The inner let shadows it, and attempts comes from the outer checkout read just
                // above.
                val newCheckout = checkout?.let { PaymentCheckoutView.copy(it, null, attempts, 1) }
                checkout = newCheckout
            }

            PaymentState.ErrorProcessingPayment(
                toCardData(paymentManager.paymentView.creditCard),
                errorProtocol
            )
        }

        mutableState.value = newState
    }

    /**
     * Returns a state to show, or null to proceed. For a real card it returns
     * SuccessFetchingCreditCard when refreshOfferFlow is true and null when false. For the empty
     * card it returns Dismissed.
     */
    private fun buildState(refreshOfferFlow: Boolean): PaymentState? {
        if (paymentManager.isInitialized().not()) {
            throw IllegalStateException()
        }

        val card = paymentManager.paymentView.creditCard
        // Compares by reference, so only the EMPTY_CREDIT_CARD instance itself counts as having no
        // card.
        return if (card !== PaymentManager.EMPTY_CREDIT_CARD) {
            if (refreshOfferFlow) {
                PaymentState.SuccessFetchingCreditCard(toCardData(card))
            } else {
                null
            }
        } else {
            PaymentState.Dismissed.INSTANCE
        }
    }

    /**
     * Builds the display model from the card number's last digits and the brand looked up by name.
     */
    private fun toCardData(card: CreditCard): UserCreditCardView {
        return UserCreditCardView(
            card.cardNumber.lastDigits(),
            CreditCardBrand.fromName(card.cardBrand)
        )
    }

    /**
     * Maps each payment result to a state. A successful PaymentInitiated or Success gives
     * SuccessProcessingPayment with both flags false, and BarcodeEmitted sets both flags true.
     * Fail, Unknown or an unsuccessful result goes through handleError. Success paths need a
     * non-null checkout.
     */
    private class PaymentStatusCollector(
        private val model: AldavoPaymentProcessingViewModel
    ) : FlowCollector<DebitsPaymentResult> {

        override suspend fun emit(value: DebitsPaymentResult) {
            if (value.success) {
                when (value.status) {
                    DebitsPaymentStatus.PaymentInitiated,
                    DebitsPaymentStatus.Success -> {
                        val checkout = model.checkout!!
                        val successState = PaymentState.SuccessProcessingPayment(
                            checkout,
                            /* analysisPending = */ false,
                            /* isBarcodeEmitted = */ false
                        )
                        model.mutableState.value = successState
                    }
                    DebitsPaymentStatus.BarcodeEmitted -> {
                        val checkout = model.checkout!!
                        val successState = PaymentState.SuccessProcessingPayment(
                            checkout,
                            /* analysisPending = */ true,
                            /* isBarcodeEmitted = */ true
                        )
                        model.mutableState.value = successState
                    }
                    DebitsPaymentStatus.Fail,
                    DebitsPaymentStatus.Unknown -> {
                        val message = "Failure while trying to pay: $value"
                        model.handleError(IllegalStateException(message))
                    }
                }
            } else {
                // An unsuccessful result carries its raw status text as the error message.
                model.handleError(Exception(value.status.raw))
            }
        }
    }

    /**
     * A singleton exception used in place of a NullPointerException from the payment request.
     */
    data object InvalidPaymentArgumentError : IllegalArgumentException(
        "Invalid aldavo payment arguments!"
    )
}
