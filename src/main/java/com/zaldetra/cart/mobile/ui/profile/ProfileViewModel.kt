/*
 * Builds the profile screen state: the user's name, a version label and the option rows allowed by
 * feature flags, published through LiveData. loadProfile loads the user and then the options one
 * after the other inside viewModelScope, and only then posts one ProfileView, so observers get a
 * single complete value per load. The options start as every ProfileOptionView value in
 * declaration order.
 */
package com.zaldetra.cart.mobile.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.flags.CartFlag
import flags.CartFlagHandler
import kotlinx.coroutines.launch
import app.di.providers.UserRepositoryProvider
import app.profile.account.ProfileUser
import app.profile.account.ProfileView

class ProfileViewModel(
    val profileInteractor: UserRepositoryProvider,
    val featureFlagService: CartFlagHandler
) : ViewModel() {
    val mutableProfile = MutableLiveData<ProfileView>()
    /**
     * Only narrows the declared type; it is the same object as mutableProfile.
     */
    val profile = mutableProfile as LiveData<ProfileView>

    fun loadProfile() {
        viewModelScope.launch {
            val versionName = "3.07.0"
            val user = loadUserInfo()
            val options = getOptionsList()
            // Setting value directly is allowed because viewModelScope runs on the main
            // dispatcher.
            mutableProfile.value = ProfileView(user, versionName, options)
        }
    }

    private suspend fun getOptionsList(): MutableList<ProfileOptionView> {
        val optionsList = ProfileOptionView.values().toMutableList()
        // Flags is removed on every load, whatever any flag says.
        optionsList.remove(ProfileOptionView.Flags)
        // Order of these checks doesn't matter: each removes a different entry, and remove leaves
        // the list unchanged if the entry is missing.
        isLoginOnCarAvailable(optionsList)
        isInviteFriendsAvailable(optionsList)
        return optionsList
    }

    private suspend fun loadUserInfo(): ProfileUser {
        val user = profileInteractor.userRepository.getUser()
        // A null user or a null name both give an empty name instead of failing.
        return ProfileUser(user?.fullName.orEmpty())
    }

    // Removes the invite friends option when its feature flag is off.
    private suspend fun isInviteFriendsAvailable(optionsList: MutableList<ProfileOptionView>) {
        if (!featureFlagService.checkFlag(CartFlag.INVITE_FRIENDS_ACTIVE_BRAVOLIO, false, false)) {
            optionsList.remove(ProfileOptionView.InviteFriends)
        }
    }

    // Removes the login on car option when its feature flag is off.
    private suspend fun isLoginOnCarAvailable(optionsList: MutableList<ProfileOptionView>) {
        if (!featureFlagService.checkFlag(CartFlag.CART_ANDROID_AUTOMOTIVE_LOGIN_ACTIVE, false, false)) {
            optionsList.remove(ProfileOptionView.LoginCar)
        }
    }
}
