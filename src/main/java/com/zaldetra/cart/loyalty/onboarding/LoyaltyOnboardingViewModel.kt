/*
 * Drives the loyalty onboarding screen. Each status check ends in loadOnboardingMessage, which
 * records the flow, posts an OnboardingFlow state, then fetches member content and stores Success
 * or Error in mutableState. toStep turns those raw states into screen steps by combining the flow
 * with whether the cart brand is Peugeot. The flow and onboardingMessage fields carry the latest
 * load's result into onOfferDetailsClick.
 */
package com.zaldetra.cart.loyalty.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.loyalty4.LoyaltyOnboardingToHomeAction
import app.ui.SingleEventLiveData
import com.zaldetra.cart.loyalty.R
import com.zaldetra.cart.model.Brand
import com.zaldetra.cart.loyalty.domain.model.LoyaltyFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import loyalty.model.LoyaltyButton
import loyalty.model.LoyaltyButtonAction
import loyalty.model.LoyaltyOnboarding
import loyalty.repository.LoyaltyRepository
import loyalty.onboarding.LoyaltyOnboardingState
import ui.support.CartBrandFinder

class LoyaltyOnboardingViewModel(private val loyaltyInteractor: LoyaltyRepository) : ViewModel() {

    private val mutableState = MutableLiveData<LoyaltyOnboardingState>()

    val state: LiveData<OnboardingStep> = MediatorLiveData<OnboardingStep>().apply {
        // States that toStep maps to null are dropped, so the screen keeps its last step while
        // loading.
        addSource(mutableState) { toStep(it)?.let(::setValue) }
    }

    /** Where the action button leads: the loyalty home for members, the subscribe form otherwise. */
    val navigation = SingleEventLiveData<NavDirections>()

    /**
     * Written by loadOnboardingMessage before its fetch starts. It is null until the first load,
     * and toStep and onOfferDetailsClick treat null as not MAIN.
     */
    private var flow: LoyaltyFlow? = null

    private fun toStep(state: LoyaltyOnboardingState): OnboardingStep? {
        val peugeot = CartBrandFinder.findCartBrand() == Brand.PEUGEOT
        return when (state) {
            is LoyaltyOnboardingState.Error -> OnboardingStep.Error(state.error.message)
            is LoyaltyOnboardingState.Success -> when {
                // Any flow other than MAIN, including null, shows an unsubscribed step.
                flow != LoyaltyFlow.MAIN -> if (peugeot) OnboardingStep.UnsubscribedPeugeot else OnboardingStep.UnsubscribedNotPeugeot
                else -> if (peugeot) OnboardingStep.SubscribedPeugeot else OnboardingStep.SubscribedNotPeugeot
            }
            else -> null
        }
    }

    fun onOfferDetailsClick(source: String?) {
        navigation.value = if (flow == LoyaltyFlow.MAIN) {
            // An explicit source wins. Otherwise the dealer from the last successful load is used,
            // which is "" before any load.
            LoyaltyOnboardingToHomeAction(source ?: onboardingMessage.dealerCode)
        } else {
            ActionOnlyNavDirections(R.id.id_0b27)
        }
    }

    /** The error step's contact action asks for the programme status again. */
    fun onContactClick() = getLoyaltyCategory()

    private var onboardingMessage =
        LoyaltyOnboarding("", "", "", LoyaltyButton("", LoyaltyButtonAction("", "")), "")

    private fun loadOnboardingMessage(type: LoyaltyFlow, dealer: String?) {
        flow = type
        viewModelScope.launch {
            // Posted before the fetch. Because it is neither Error nor Success, toStep maps it to
            // null.
            mutableState.postValue(LoyaltyOnboardingState.OnboardingFlow(type))
            loyaltyInteractor
                .getLoyaltyMember(type.member)
                .catch {
                    // Set directly because catch runs in viewModelScope, whose dispatcher is the
                    // main thread.
                    mutableState.value = LoyaltyOnboardingState.Error(it)
                    setLoading(false)
                }
                .collect {
                    onboardingMessage = LoyaltyOnboarding(
                        it.contentInfo.title,
                        it.contentInfo.description,
                        it.contentInfo.image,
                        it.contentInfo.button,
                        dealer ?: ""
                    )
                    mutableState.postValue(LoyaltyOnboardingState.Success(onboardingMessage))
                    // Success is posted but Loading(false) is set immediately, so Loading reaches
                    // mutableState first. toStep ignores it either way.
                    setLoading(false)
                }
        }
    }

    fun setLoading(loading: Boolean) {
        mutableState.value = LoyaltyOnboardingState.Loading(loading)
    }

    /**
     * If user data loads, the flow is MAIN; if loading fails, it is REGISTER. Every emission
     * starts a new onboarding load with an empty dealer.
     */
    fun getLoyaltyCategory() {
        viewModelScope.launch {
            loyaltyInteractor.loadUserData().catch {
                loadOnboardingMessage(LoyaltyFlow.REGISTER, "")
            }.collect {
                loadOnboardingMessage(LoyaltyFlow.MAIN, "")
            }
        }
    }

    /**
     * A failed lookup goes straight to REGISTER. Any emission leaves the choice of flow to
     * getLoyaltyCategory.
     */
    fun getOthersLoyaltyStatus(searchValue: String) {
        viewModelScope.launch {
            setLoading(true)
            loyaltyInteractor.getLoyaltyByName(searchValue).catch {
                loadOnboardingMessage(LoyaltyFlow.REGISTER, "")
            }.collect {
                getLoyaltyCategory()
            }
        }
    }

    fun getPeugeotLoyaltyStatus() {
        viewModelScope.launch {
            setLoading(true)
            loyaltyInteractor.getRegisterStatus().catch {
                loadOnboardingMessage(LoyaltyFlow.REGISTER, "")
            }
                .collect {
                    // For example, a dealer of "D1" loads MAIN with "D1" as the dealer, while null
                    // or "" loads REGISTER.
                    if (!it.associatedDealer.isNullOrEmpty()) {
                        loadOnboardingMessage(LoyaltyFlow.MAIN, it.associatedDealer)
                    } else {
                        loadOnboardingMessage(LoyaltyFlow.REGISTER, "")
                    }
                }
        }
    }
}
