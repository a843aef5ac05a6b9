/*
 * Loads the logged-in user's full name on the view model's coroutine scope and publishes it as the
 * card holder name through LiveData.
 */
package com.zaldetra.cart.wallet.addcard.creditcard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import user3.UserRepository2 as UserRepository

class CreditCardHolderNameViewModel(
    private val userRepository: UserRepository
) : ViewModel() {
    private val mutableHolderName: MutableLiveData<String> = MutableLiveData()
    val holderName: MutableLiveData<String> = mutableHolderName

    fun loadUserName() {
        viewModelScope.launch {
            // A missing user or a missing full name becomes an empty string, so observers get a
            // non-null value.
            val fullName = userRepository.getLoggedUser()?.fullName.orEmpty()
            mutableHolderName.setValue(fullName)
        }
    }
}
