package com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.card.CreditCardRepository
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.BravoLioPlansInteractor
import formatting.formatCents
import java.time.LocalDateTime
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.payment4.PaymentOption
import plan.PlanPresentation
import app.ui.DateFormatter
import app.ui.SingleEventLiveData
import formatting.centsToDouble

class TagActivationDetailsViewModel(
    private val interactor: BravoLioPlansInteractor,
    private val creditCardService: CreditCardRepository
) : ViewModel() {

    private val _uiState = SingleEventLiveData<PaymentOption>()
    val uiState = _uiState

    /**
     * Reads the card synchronously. With no default card, the state becomes Unavailable.
     */
    /** Runs the screen's loads again (the default plan and the card brand), as its retry action. */
    fun retry() {
        getDefaultPlan()
        loadCardBrand()
    }

    fun loadCardBrand() {
        val card = creditCardService.getDefaultCard()
        if (card!= null) {
            val cardBrand = card.brand.resourceId
            val lastDigit = card.lastFourDigits
            _uiState.value = PaymentOption.DefaultCreditCard(lastDigit,cardBrand)
        } else {
            _uiState.value = PaymentOption.Unavailable.INSTANCE
        }
    }

    var planId = 0L
    /**
     * Each call starts a new collection in viewModelScope. The state goes to Pending first, then
     * to Success for each plan emitted, or to Cancelled if the upstream fails.
     */
    fun getDefaultPlan() {
        viewModelScope.launch {
            _uiState.value = PaymentOption.Pending.INSTANCE
            val plan = interactor.getDefaultPlan()
            // catch covers only upstream errors; an exception thrown inside collect is not turned
            // into Cancelled.
            plan.catch { _uiState.value = PaymentOption.Cancelled.INSTANCE }
                .collect {
                    plan -> planId = plan.firstCharge
                    // firstCharge, followingCharge, monthlyPayment, minimumBalance, discount date
                    val obj = PlanPresentation(
                        plan.firstCharge.formatCents(),
                        plan.followingCharge.formatCents(),
                        // Plans without a monthly payment fall back to 1790
                        plan.monthlyPayment.takeIf { it != 0L }?.formatCents() ?: 1790L.formatCents(),
                        plan.minimumBalance.formatCents(),
                        DateFormatter.formatDateOnly(plan.exemptionEndDate ?: LocalDateTime.now().plusYears(1))
                    )
                    _uiState.value = PaymentOption.Success(obj)
            }
        }
    }

    /** Where the screen goes next. */
    enum class Destination { DASHBOARD, PROFILE, PLAN_SELECTION, PAYMENT, ENROLL }

    private val _destination = SingleEventLiveData<Destination>()
    val destination = _destination

    fun returnToDashboard() {
        _destination.value = Destination.DASHBOARD
    }

    fun returnToProfileScreen() {
        _destination.value = Destination.PROFILE
    }

    fun navigateToPlanSelection() {
        _destination.value = Destination.PLAN_SELECTION
    }

    fun goToEnrollToday() {
        _destination.value = Destination.ENROLL
    }

    /**
     * The purchase of the plan's first charge with the default card is posted before the screen
     * moves on to the tag payment.
     */
    fun checkout() {
        _uiState.value = PaymentOption.ClickOnBuy(planId.centsToDouble(), creditCardService.getDefaultCard())
        _destination.value = Destination.PAYMENT
    }

    /**
     * Goes on with the activation once a card was added from the card sheet: the new default card
     * is read again, then the plan is checked out with it.
     */
    fun activate() {
        loadCardBrand()
        checkout()
    }
}
