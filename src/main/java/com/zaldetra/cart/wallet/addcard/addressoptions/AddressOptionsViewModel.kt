package com.zaldetra.cart.wallet.addcard.addressoptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.ui.SingleEventLiveData
import com.zaldetra.cart.user.Address
import state.AddressState
import user3.UserRepository2 as UserRepository
class AddressOptionsViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    private val mutableEvents = SingleEventLiveData<AddressState>()
    val events: SingleEventLiveData<AddressState> = mutableEvents

    fun postEvent(state: AddressState) {
        mutableEvents.postValue(state)
    }

    fun deleteAddress(id: Int) {
        postEvent(AddressState.Loading)

        viewModelScope.launch {
            // Success is posted once per emitted value, so a flow that completes without emitting
            // leaves Loading as the last state; catch handles only upstream failures.
            userRepository.deleteAddress(id.toString())
                .catch {
                    postEvent(AddressState.Error)
                }
                .collect {
                    postEvent(AddressState.Success)
                }
        }
    }

    /**
     * The user confirms the address shown (one typed in rather than picked from the saved ones):
     * it is saved on the user, Loading first, then Success or Error. The review's origin and the
     * address type don't change what is saved.
     */
    fun onWantToConfirmACustomAddress(address: Address, origin: String?, type: String?) {
        postEvent(AddressState.Loading)
        viewModelScope.launch {
            userRepository.updateAddress(address)
                .catch { postEvent(AddressState.Error) }
                .collect { postEvent(AddressState.Success) }
        }
    }
}
