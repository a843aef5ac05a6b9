/*
 * Loads the user's saved addresses and registers a new user, reporting each step through one
 * observable state. getAddress maps repository results into list items and publishes Loading, then
 * Addresses, Empty or Error. registerNewUser combines a signup form with addressForm, which must
 * be assigned first, and publishes Loading, then Registered or RegisterError.
 */
package com.zaldetra.cart.toll.bravolio.signup.addresslist

import state.AddressListState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address2.AddressListItem
import app.ui.SingleEventLiveData
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm
import com.zaldetra.cart.toll.bravolio.signup.userAddress.domain.UserAddressInteractor
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import user3.UserRepository2 as UserRepository

class UserAddressListViewModel (
    private val userRepository: UserRepository,
    private val userAddressInteractor: UserAddressInteractor,
) : ViewModel(){

    /**
     * Holds the last non-empty mapped result and is replaced on each such emission, not merged.
     */
    var addresses: List<AddressListItem> = emptyList()

    /**
     * Must be assigned before registerNewUser runs, or reading it throws
     * UninitializedPropertyAccessException inside the coroutine.
     */
    lateinit var addressForm: AddressForm
    private val mutableState : SingleEventLiveData<AddressListState> = SingleEventLiveData()
    /**
     * Exposes the same object as mutableState, so observers see every updateState call.
     */
    val state : SingleEventLiveData<AddressListState> = mutableState

    fun updateState(newState: AddressListState) {
        mutableState.value = newState
    }

    fun getAddress(){
        updateState(AddressListState.Loading)
        viewModelScope.launch {
            userRepository.getAddresses()
                .catch {
                    updateState(AddressListState.Error)
                }
                .collect {
                    // Both a null list and an empty list lead to Empty rather than an Addresses
                    // state with no items.
                    if(!it.isNullOrEmpty()) {
                        this@UserAddressListViewModel.addresses = it.map { address -> AddressListItem(
                            address.id,
                            address.street,
                            address.addressNumber,
                            address.complement,
                            address.neighborhood,
                            address.postalCode,
                            address.stateName,
                            address.stateCode,
                            address.cityName,
                            address.cityCode
                        ) }

                        updateState(AddressListState.Addresses(this@UserAddressListViewModel.addresses))
                    } else {
                        updateState(AddressListState.Empty)
                    }

                }

        }
    }

    fun registerNewUser(
        singForm: SignupForm
    ) {
        viewModelScope.launch {
            // Built before Loading is posted, so a missing addressForm fails without ever showing
            // Loading.
            val userInfo = singForm.toRegistration(addressForm)
            updateState(AddressListState.Loading)
            userAddressInteractor.registerUser(userInfo)
                .catch {
                    updateState(AddressListState.RegisterError)
                }.collect {
                    // Posted once per emission of the registration flow.
                    updateState(AddressListState.Registered(addressForm))
                }
        }
    }

}
