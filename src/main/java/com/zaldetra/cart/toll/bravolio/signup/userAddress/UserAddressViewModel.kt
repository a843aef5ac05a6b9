/*
 * Turns postal-code lookups, new-user registration and address updates into a sequence of
 * UserAddressState values published through one SingleEventLiveData. Each operation launches a
 * coroutine in viewModelScope, collects a flow from the interactor or the repository, and maps
 * each emission or a caught exception to a matching state. setState is the one write path, so
 * observers see states in the order these calls set them.
 */
package com.zaldetra.cart.toll.bravolio.signup.userAddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.SingleEventLiveData
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm
import com.zaldetra.cart.toll.bravolio.signup.userAddress.domain.UserAddressInteractor
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm
import com.zaldetra.cart.user.Address
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.zaldetra.cart.toll.bravolio.signup.addresslist.toRegistration as toUserInfoRegistration
import state.UserAddressState
import user3.UserRepository2 as UserRepository
class UserAddressViewModel(
    private val userRepository: UserRepository,
    private val userAddressInteractor: UserAddressInteractor
) : ViewModel() {

    private val mutableState: SingleEventLiveData<UserAddressState> = SingleEventLiveData()
    val state = mutableState

    fun setState(newState: UserAddressState) {
        mutableState.value = newState
    }

    fun handlePostalCode(postalCode: String) {
        // viewModelScope runs on the main dispatcher, so the setState calls in this coroutine
        // happen on the main thread.
        viewModelScope.launch {
            // An invalid code ends the coroutine here, so no address fetch is attempted.
            if (!userAddressInteractor.isValid(postalCode)) {
                setState(UserAddressState.InvalidPostalCode)
                return@launch
            }
            setState(UserAddressState.PostalCodeValid)
            userAddressInteractor.fetchPostalAddress(
                postalCode
            )
                .catch {
                    setState(
                        UserAddressState.PostalCodeFailed
                    )
                }
                .collect { postalAddress ->
                    setState(UserAddressState.AddressLoaded(postalAddress))
                }
        }
    }

    fun registerNewUser(signupForm: SignupForm, addressForm: AddressForm) {

        viewModelScope.launch {
            val userInfo = signupForm.toUserInfoRegistration(addressForm)
            // Loading is set only after the form has been converted to registration data inside
            // the coroutine.
            setState(UserAddressState.Loading)
            userAddressInteractor.registerUser(userInfo)
                .catch {
                    setState(UserAddressState.RegisterFailed)
                }
                .collect {
                    setState(UserAddressState.RegisterSuccess)
                }
        }
    }

    fun updateAddress(address: Address) {
        // Loading is set before the launch, so observers get it right away.
        setState(UserAddressState.Loading)
        viewModelScope.launch {
            userRepository.updateAddress(address)
                .catch {
                    setState(UserAddressState.UpdateAddressFailed)
                }
                .collect {
                    setState(UserAddressState.UpdateAddressSuccess)
                }
        }
    }
}
