package com.zaldetra.cart.toll.bravolio.talneVo.checkout

import plan.TalneVoPlanRepository
import app.payment.card.CreditCardRepository
import app.ui.DateFormatter
import app.ui.SingleEventLiveData
import formatting.centsToDouble
import formatting.formatNumber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.interaction.TalneVoCheckoutError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import nordenix.NordeNixView
import talnevo.TalneVoState

class TalneVoCheckoutViewModel(
    private val talneVoPlanRepository: TalneVoPlanRepository,
    private val creditCardService: CreditCardRepository,
) : ViewModel() {

    val mutableState: SingleEventLiveData<TalneVoState> =
        SingleEventLiveData()

    val state: SingleEventLiveData<TalneVoState> = mutableState

    private val mutableExpanded = MutableLiveData(false)

    /** Whether the plan card shows its details. */
    val expanded: LiveData<Boolean> = mutableExpanded

    /** The user's default card as it is now. */
    fun defaultCard() = creditCardService.getDefaultCard()

    fun toggleExpanded() {
        mutableExpanded.value = mutableExpanded.value != true
    }

    /**
     * After the card sheet closes: the fetched plan is shown again with the user's default card as
     * it is now (a card may have been added). Before the plan is fetched there is nothing to update.
     */
    fun confirm() {
        val fetched = mutableState.value as? TalneVoState.NordeNixFetched ?: return
        mutableState.value = TalneVoState.NordeNixFetched(fetched.nordeNixView, creditCardService.getDefaultCard())
    }

    fun initScreen() {
        // Initial is set before the fetch starts, so a previous result or error is replaced while
        // loading.
        mutableState.value = TalneVoState.Initial.instance
        viewModelScope.launch {
            talneVoPlanRepository.nordeNix()
                .catch { throwable ->
                    val error = when (throwable) {
                        is NoConnectivityException -> TalneVoCheckoutError.CONNECTION
                        else -> TalneVoCheckoutError.GENERAL
                    }
                    // A connectivity failure maps to CONNECTION; any other upstream failure maps
                    // to GENERAL. Flow.catch only sees failures from nordeNix(), not exceptions
                    // thrown inside collect.
                    mutableState.value = TalneVoState.UiError(error)
                }
                .collect { nordeNix ->
                    val minimumBalance = nordeNix.minimumBalance.centsToDouble()
                        .formatNumber(fractionDigits = 2, useGroupSeparator = true)
                    // Amounts are converted from cents and shown with two decimals and a group
                    // separator.
                    val firstCharge = nordeNix.firstCharge.centsToDouble()
                        .formatNumber(fractionDigits = 2, useGroupSeparator = true)
                    val followingCharge = nordeNix.followingCharge.centsToDouble()
                        .formatNumber(fractionDigits = 2, useGroupSeparator = true)
                    val monthlyPayment = nordeNix.monthlyPayment.centsToDouble()
                        .formatNumber(fractionDigits = 2, useGroupSeparator = true)
                    // A null end date becomes an empty creditUntil, while exemptionEndDate keeps
                    // the raw nullable value.
                    val exemptionEndDate = nordeNix.exemptionEndDate
                        ?.let { DateFormatter.formatDateOnly(it) }.orEmpty()

                    val nordeNixView = NordeNixView(
                        nordeNix.isDefault,
                        nordeNix.description,
                        nordeNix.exemptionEndDate,
                        exemptionEndDate,
                        firstCharge,
                        followingCharge,
                        minimumBalance,
                        monthlyPayment,
                        nordeNix.name,
                    )

                    // Runs once per emitted plan. It sits in collect, outside catch, so a failure
                    // here is not mapped to UiError.
                    val creditCard = creditCardService.getDefaultCard()

                    mutableState.value =
                        TalneVoState.NordeNixFetched(nordeNixView, creditCard)
                }
        }
    }
}
