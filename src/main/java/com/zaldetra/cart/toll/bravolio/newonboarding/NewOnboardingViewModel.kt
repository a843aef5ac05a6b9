/*
 * Decides where the onboarding flow goes, based on a stored seen flag and the invite-friends
 * feature flag, and publishes the results through two LiveData. Both methods launch in
 * viewModelScope, so the main dispatcher lets them set values directly and the work is cancelled
 * when the view model is cleared.
 */
package com.zaldetra.cart.toll.bravolio.newonboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.flags.CartFlag
import kotlinx.coroutines.launch

class NewOnboardingViewModel(
    private val onboardingInteractor: OnboardingInteractor,
    private val featureFlagService: FeatureFlagService,
) : ViewModel() {

    sealed class ScreenState {
         object LoadingState : ScreenState()
         object ErrorState : ScreenState()
    }

    sealed class NavigationEvent {
        object BackEvent : NavigationEvent()
        object NextEvent : NavigationEvent()
        object CloseEvent : NavigationEvent()
    }

    private var mutableScreenState = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> get() = mutableScreenState

    private var mutableNavigation = MutableLiveData<NavigationEvent>()
    val navigation: LiveData<NavigationEvent> get() = mutableNavigation

    /**
     * Marks onboarding seen before reading the flag, so later isNeededShowOnboard calls yield
     * BackEvent. With the flag on the state becomes LoadingState, with it off ErrorState.
     */
    fun checkNextScreen() {
        viewModelScope.launch {
            onboardingInteractor.preferences.markOnboardingSeen()
            if (featureFlagService.isEnabled(CartFlag.INVITE_FRIENDS_ACTIVE_BRAVOLIO, false, false)) {
                mutableScreenState.value = ScreenState.LoadingState
            } else {
                mutableScreenState.value = ScreenState.ErrorState
            }
        }
    }

    fun isNeededShowOnboard() {
        viewModelScope.launch {
            // Example: not seen with the flag on gives NextEvent, not seen with the flag off gives
            // CloseEvent, and seen gives BackEvent without reading the flag.
            mutableNavigation.value = when {
                !onboardingInteractor.preferences.isOnboardingSeen() ->
                    when {
                        (featureFlagService.isEnabled(CartFlag.INVITE_FRIENDS_ACTIVE_BRAVOLIO, false, false)) -> {
                            NavigationEvent.NextEvent
                        }
                        else -> {
                            NavigationEvent.CloseEvent
                        }
                    }
                else -> {
                    NavigationEvent.BackEvent
                }
            }
        }
    }

}
