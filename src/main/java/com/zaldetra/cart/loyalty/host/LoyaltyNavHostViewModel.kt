package com.zaldetra.cart.loyalty.host

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Used by its caller: the loyalty nav host's start destination. */
class LoyaltyNavHostViewModel : ViewModel() {
    val destination = MutableLiveData<Destination>()

    val state: LiveData<Destination> = destination

    sealed interface Destination {
        object Initial : Destination
    }
}
