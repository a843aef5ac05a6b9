/*
 * Drives an address-list and loyalty-signup screen by publishing AddressState values through one
 * single-event LiveData. Each action marks the state as loading and launches a repository flow in
 * viewModelScope. Emissions go to a small FlowCollector class that calls back into updateState or
 * setLoading, while a catch block maps failures to a state. The loyalty calls chain:
 * subscribeLoyalty's collector starts createLoyaltyUser, whose collector may start ownedChassis.
 */
package com.zaldetra.cart.wallet.addcard.addresslist

import app.address2.AddressListItem
import app.address2.AddressState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartNotFoundRequestError
import com.zaldetra.cart.loyalty.LoyaltyErrorTypeEnum
import com.zaldetra.cart.user.Address
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.navigation3.AddressListFragmentArgs
import app.ui.SingleEventLiveData
import user3.UserRepository2 as UserRepository

class AddressListViewModel(private val userRepository: UserRepository) : ViewModel() {
    private val stateLiveData = SingleEventLiveData<AddressState>()
    val state: SingleEventLiveData<AddressState> = stateLiveData

    /**
     * Must be set before the loyalty calls; without loyaltyFormData their coroutines return at
     * once and emit nothing more.
     */
    var args: AddressListFragmentArgs? = null
    // Kotlin callers read it as addresses; Java sees getAddressList(), since getAddresses() is the fetch below.
    @get:JvmName("getAddressList")
    var addresses: List<Address> = listOf()

    fun getAddresses() {
        updateState(AddressState.Loading(true))

        viewModelScope.launch {
            userRepository.getUserAddresses()
                    .catch { throwable ->
                        val newState = when(throwable) {
                            is CartNotFoundRequestError -> AddressState.Loading(false)
                            else -> AddressState.Idle.INSTANCE
                        }

                        setLoading(false)
                        updateState(newState)
                    }
                    .collect(AddressesCollector(this@AddressListViewModel))
        }
    }

    fun createLoyaltyUser() {
        updateState(AddressState.Loading(true))

        viewModelScope.launch {
            val form = args?.loyaltyFormData ?: return@launch
            userRepository.createLoyaltyUserData(form)
                    .catch {
                        setLoading(false)

                        // Failure handling depends on the program: one named loyalty program gets
                        // Empty instead of an error, and every other name gets ShowError with
                        // ERROR_CREATE_LOYALTY_USER.
                        when (args?.loyaltyFormData?.loyaltyName) {
                            "Peugeot Lions" -> updateState(AddressState.Empty.INSTANCE)
                            else -> updateState(AddressState.ShowError(LoyaltyErrorTypeEnum.ERROR_CREATE_LOYALTY_USER))
                        }
                    }
                    .collect(CreateLoyaltyCollector(this@AddressListViewModel))
        }
    }

    fun ownedChassis() {
        // Loading is posted through setLoading here; this method is also entered from
        // CreateLoyaltyCollector partway through the signup chain.
        setLoading(true)

        viewModelScope.launch {
            val form = args?.loyaltyFormData ?: return@launch
            userRepository.ownedChassis(form)
                    .catch {
                        setLoading(false)
                        updateState(AddressState.ShowError(LoyaltyErrorTypeEnum.ERROR_LOYALTY_CHASSIS))
                    }
                    .collect(OwnedChassisCollector(this@AddressListViewModel))
        }
    }

    fun subscribeLoyalty(address: AddressListItem) {
        updateState(AddressState.Loading(true))

        viewModelScope.launch {
            val form = args?.loyaltyFormData ?: return@launch
            userRepository.updateUserData(form)
                    .catch {
                        setLoading(false)
                        updateState(AddressState.ShowError(LoyaltyErrorTypeEnum.ERROR_UPDATE_USER))
                    }
                    .collect(SubscribeLoyaltyCollector(this@AddressListViewModel))
        }
    }

    /**
     * Sets the value synchronously, so it must run on the main thread; viewModelScope and the
     * collectors it drives run there.
     */
    fun updateState(newState: AddressState) {
        stateLiveData.value = newState
    }

    /** The user picked [address] from the list: the choice is confirmed (none picked: nothing). */
    fun selectAddress(address: Address?) {
        if (address != null) updateState(AddressState.Confirmed.INSTANCE)
    }

    fun retry() = updateState(AddressState.Retry.INSTANCE)

    fun dismiss() = updateState(AddressState.Cancelled.INSTANCE)

    /**
     * Uses postValue, so any thread may call it, but observers get the value only after the main
     * thread handles the post, later than values set directly.
     */
    fun setLoading(isLoading: Boolean) {
        stateLiveData.postValue(AddressState.Loading(isLoading))
    }
}
