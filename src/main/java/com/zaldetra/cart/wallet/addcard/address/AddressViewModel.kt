/*
 * Drives a form for adding and editing addresses by sending each step's outcome to observers as an
 * AddressState in one SingleEventLiveData. createAddress and updateAddress set Loading, then
 * collect a user-repository flow on viewModelScope and end in Saved/Updated or Failure. The
 * postal-code lookup first checks the normalized length and then queries the address repository.
 */
package com.zaldetra.cart.wallet.addcard.address

import normalization.NumbersOnlyNormalizer
import app.ui.SingleEventLiveData
import user3.UserRepository2 as UserRepository
import com.zaldetra.cart.address.data.AddressRepository as AddressApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.user.Address
import events.AddressEvent as AddressState
import normalization.NormalizerHolder as PostalCodeValidator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class AddressViewModel(
    private val addressRepository: AddressApi,
    private val postalCodeValidator: PostalCodeValidator,
    val inputFormatter: NumbersOnlyNormalizer,
    private val userRepository: UserRepository,
) : ViewModel() {
    private val mutableState = SingleEventLiveData<AddressState>()
    val state: SingleEventLiveData<AddressState> = mutableState

    fun createAddress(
        address: Address,
        isFirstAddress: Boolean,
    ) {
        // Loading is set synchronously, before the coroutine starts, so observers see it ahead of
        // any result.
        setState(AddressState.Loading)
        viewModelScope.launch {
            userRepository
                .createAddress(address)
                .catch {
                    setState(AddressState.Failure)
                }.collect {
                    // Each emitted item is converted with toAddress and paired with the caller's
                    // isFirstAddress flag unchanged.
                    setState(AddressState.Saved(it.toAddress(), isFirstAddress))
                }
        }
    }

    fun setState(state: AddressState) {
        mutableState.value = state
    }

    fun getAddressByPostalCode(postalCode: String) {
        viewModelScope.launch {
            // Only the digits of the postal code count towards its length
            val trimmedPostalCode = postalCodeValidator.normalizer.normalize(postalCode)

            // An input that normalizes to 7 characters gives InvalidPostalCode and no request;
            // exactly 8 continues.
            if (trimmedPostalCode.length != VALID_POSTAL_CODE_LENGTH) {
                setState(AddressState.InvalidPostalCode)
                return@launch
            }

            setState(AddressState.SearchingPostalCode)
            addressRepository
                .getAddressByPostalCode(postalCode)
                .catch {
                    setState(AddressState.LookupFailed)
                }.collect {
                    setState(AddressState.PostalAddressLoaded(it))
                }
        }
    }

    fun updateAddress(address: Address) {
        setState(AddressState.Loading)
        viewModelScope.launch {
            userRepository
                .updateAddress(address)
                .catch { setState(AddressState.Failure) }
                .collect { setState(AddressState.Updated) }
        }
    }

    companion object {
        private const val VALID_POSTAL_CODE_LENGTH = 8
    }
}
