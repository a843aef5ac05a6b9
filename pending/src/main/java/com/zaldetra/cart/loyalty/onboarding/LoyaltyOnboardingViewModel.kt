package com.zaldetra.cart.loyalty.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.loyalty.domain.model.LoyaltyFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import loyalty.model.LoyaltyButton
import loyalty.model.LoyaltyButtonAction
import loyalty.model.LoyaltyOnboarding
import loyalty.repository.LoyaltyRepository
import loyalty.onboarding.LoyaltyOnboardingState

class LoyaltyOnboardingViewModel(private val loyaltyInteractor: LoyaltyRepository) : ViewModel() {

    private val mutableState = MutableLiveData<LoyaltyOnboardingState>()

    val state: LiveData<LoyaltyOnboardingState> = mutableState

    private var onboardingMessage =
        LoyaltyOnboarding("", "", "", LoyaltyButton("", LoyaltyButtonAction("", "")), "")

    /**
     * Clears loading on both the error and success paths, since every status check ends here.
     */
    private fun loadOnboardingMessage(type: LoyaltyFlow, dealer: String?) {
        viewModelScope.launch {
            mutableState.postValue(LoyaltyOnboardingState.OnboardingFlow(type))
            loyaltyInteractor
                .getLoyaltyMember(type.member)
                .catch {
                    mutableState.value = LoyaltyOnboardingState.Error(it)
                    setLoading(false)
                }
                .collect {
                    // A null dealer is stored as an empty string, so the state never carries a
                    // null dealer.
                    onboardingMessage = onboardingMessage.copy(
                        title = it.contentInfo.title,
                        description = it.contentInfo.description,
                        image = it.contentInfo.image,
                        button = it.contentInfo.button,
                        dealer = dealer ?: ""
                    )
                    mutableState.postValue(LoyaltyOnboardingState.Success(onboardingMessage))
                    setLoading(false)
                }
        }
    }

    /**
     * Assigns the value directly, so it must run on the main thread. viewModelScope runs there by
     * default.
     */
    fun setLoading(loading: Boolean) {
        mutableState.value = LoyaltyOnboardingState.Loading(loading)
    }

    /**
     * A failed user-data load leads to the REGISTER flow, and each emitted value to MAIN.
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

    fun getOthersLoyaltyStatus(searchValue: String) {
        viewModelScope.launch {
            setLoading(true)
            loyaltyInteractor.getLoyaltyByName(searchValue).catch {
                loadOnboardingMessage(LoyaltyFlow.REGISTER, "")
            }.collect {
                // A found result does not pick a flow itself. It re-checks the user data to choose
                // between MAIN and REGISTER.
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
                    // A null or empty dealer counts as not registered.
                    if (!it.associatedDealer.isNullOrEmpty()) {
                        loadOnboardingMessage(LoyaltyFlow.MAIN, it.associatedDealer)
                    } else {
                        loadOnboardingMessage(LoyaltyFlow.REGISTER, "")
                    }
                }
        }
    }
}
