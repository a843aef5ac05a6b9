package com.zaldetra.cart.food.foodcore.host

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.toggle.Toggleable

/**
 * Where the food graph starts: the food onboarding while the user has not seen it, else the
 * restaurants. The repository's isChecked() is true while onboarding is still needed.
 */
class FoodCoreNavHostViewModel(val onboardingRepository: Toggleable) : ViewModel() {

    val mutableDestination = MutableLiveData<Destination>()
    val destination: LiveData<Destination> = mutableDestination

    sealed class Destination {
        object Loading : Destination()
        object Failure : Destination()
        object Success : Destination()
        object Empty : Destination()
    }
}
