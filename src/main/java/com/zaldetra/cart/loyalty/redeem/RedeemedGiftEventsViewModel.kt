/*
 * Exposes one LiveData of ViewState that all loading, form-visibility, success and error updates
 * share, so observers only see the latest state. getUserData loads the logged user and caches it.
 * sendLead needs that cached user first: it registers the lead and then fetches the redeemed
 * coupon. redeemCoupon runs only the coupon fetch.
 */
package com.zaldetra.cart.loyalty.redeem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.loyalty.domain.model.ErrorTypeEnum
import com.zaldetra.cart.user.Address
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import loyalty.repository.LoyaltyRepository
import user3.User
import user3.UserRepository2 as UserRepository
import viewstate.ViewState

class RedeemedGiftEventsViewModel(
    private val userRepository: UserRepository,
    private val loyaltyInteractor: LoyaltyRepository
) :
    ViewModel() {

    private val mutableUiState = MutableLiveData<ViewState>()

    val uiState: LiveData<ViewState> = mutableUiState

    private var userData: User? = null

    suspend fun getUserData() {
        setLoading(true)
        // The !! turns a missing logged user into a failure, so both a null user and a thrown
        // error end in the PERSONAL_DATA error.
        runCatching { userRepository.getLoggedUser()!! }
            .onSuccess { user ->
                setLoading(false)
                // validateForm uses postValue, which is applied later on the main thread, so its
                // ComponentVisibility lands after the Success value set synchronously below.
                validateForm(user)
                // Cached for sendLead, which sends nothing until this is set.
                userData = user
                mutableUiState.value = ViewState.Success(user)
            }
            .onFailure {
                setLoading(false)
                validateForm(null)
                mutableUiState.value = ViewState.Error(ErrorTypeEnum.PERSONAL_DATA)
            }
    }

    fun sendLead(benefitId: String, address: Address?, dealerCode: String){
        viewModelScope.launch {
            setLoading(true)
            // With no cached user, nothing is registered and loading is only switched off.
            userData?.let {
                loyaltyInteractor.registerLoyalty(it, address, dealerCode)
                    .catch {
                        setLoading(false)
                        mutableUiState.value = ViewState.Error(ErrorTypeEnum.LEAD)
                    }.collect {
                        // Each emission of the registration flow starts its own coroutine in
                        // viewModelScope, so collecting the registration flow does not wait for
                        // the coupon fetch.
                        viewModelScope.launch {
                            setLoading(true)
                            loyaltyInteractor.getRedeemedCoupon(benefitId)
                                .catch {
                                    setLoading(false)
                                    mutableUiState.value = ViewState.Error(ErrorTypeEnum.REDEEM)
                                }
                                .collect {
                                    setLoading(false)
                                    mutableUiState.value = ViewState.Idle.INSTANCE
                                }
                        }
                    }
            } ?: setLoading(false)
        }
    }

    /** Redeems the gift or event again, the retry after a failed redemption. */
    fun redeemCoupon(benefitId: String) {
        viewModelScope.launch {
            setLoading(true)
            loyaltyInteractor.getRedeemedCoupon(benefitId)
                .catch {
                    setLoading(false)
                    mutableUiState.value = ViewState.Error(ErrorTypeEnum.REDEEM)
                }
                .collect {
                    setLoading(false)
                    mutableUiState.value = ViewState.Idle.INSTANCE
                }
        }
    }

    /**
     * True only when the user is non-null and all five fields are non-blank. For example, a blank
     * email gives ComponentVisibility(false).
     */
    private fun validateForm(user: User?) {
        val hasAllUserData = (
                user != null
                        && !user.phone.isNullOrBlank()
                        && !user.email.isNullOrBlank()
                        && !user.cpf.isNullOrBlank()
                        && !user.rg.isNullOrBlank()
                        && !user.fullName.isNullOrBlank()
                )

        mutableUiState.postValue(
            ViewState.ComponentVisibility(
                hasAllUserData
            )
        )
    }

    /**
     * Each Loading replaces whatever state was last shown, so callers set it to false before
     * writing Error or Idle.
     */
    private fun setLoading(isLoading: Boolean){
        mutableUiState.value = ViewState.Loading(isLoading)
    }
}
