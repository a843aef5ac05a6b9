package com.zaldetra.cart.mobile.ui.profile.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.user.ui.ErrorWhileCompleteUserInfoException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.AppLogger
import user3.User

/**
 * Handles user information
 */
class ProfileAccountContactsDataViewModel @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    private val userRepository: UserInfoRepository,
    private val logService: LogService
) : BaseNavigatorViewModel() {

    /** User mutable live data */
    private val mutableUserData = MutableSingleLiveData<User>()
    val userData = mutableUserData as LiveData<User>

    /** Loading status mutable live data */
    private val mutableIsSaving = MutableLiveData<Boolean>()
    val isSaving = mutableIsSaving as LiveData<Boolean>

    /** Editing mode status mutable live data */
    private val mutableAccountEditEnabled = MutableLiveData<Boolean>()
    val accountEditEnabled = mutableAccountEditEnabled as LiveData<Boolean>

    fun loadProfile() {
        viewModelScope.launch {
            mutableAccountEditEnabled.setValue(true)
            // A null user ends the coroutine here, so the edit flag set above is never reset
            // below.
            val user = profileInteractor.profileRepository.getUser() ?: return@launch
            mutableUserData.k(user)
            mutableAccountEditEnabled.setValue(false)
        }
    }

    /** Updates the user phone number */
    fun updatePhoneNumber(phoneNumber: String) {
        viewModelScope.launch {
            // catch only handles failures from the repository flow; an exception thrown inside the
            // collect block below is not caught by it.
            profileInteractor.profileRepository.updatePhoneNumber(phoneNumber)
                .catch {
                    AppLogger.d(it)
                    mutableIsSaving.postValue(false)
                    mutableAccountEditEnabled.setValue(false)
                }
                .collect {
                    // Runs once per value the update flow emits, so each emission also starts a
                    // separate user update.
                    mutableNavigation.k(Unit)
                    mutableIsSaving.postValue(false)
                    mutableAccountEditEnabled.setValue(false)
                    mutableAccountEditEnabled.postValue(true)
                    updateUser(phoneNumber)
                }
        }
    }

    /** Updates the user data */
    private fun updateUser(phoneNumber: String) {
        viewModelScope.launch {
            // Nothing is sent when no user has been loaded yet.
            val newUser = buildNewUserData(phoneNumber) ?: return@launch
            userRepository.update(newUser)
                .catch {
                    AppLogger.d(it)
                    logService.sendException(ErrorWhileCompleteUserInfoException(it))
                    mutableAccountEditEnabled.postValue(false)
                }
                .collect {
                    mutableAccountEditEnabled.postValue(false)
                }
        }
    }

    /** Builds the new user from the previous one and the account info */
    private suspend fun buildNewUserData(phoneNumber: String): User? {
        val oldUser = mutableUserData.v() ?: return null
        return User(
            firstName = oldUser.firstName,
            lastName = oldUser.lastName,
            email = oldUser.email!!,
            country = oldUser.country,
            phone = phoneNumber,
            brand = oldUser.brand,
            tocVersionAccepted = oldUser.tocVersionAccepted,
            tocTimestamp = oldUser.tocTimestamp ?: NTPClient.getCurrentTimeInMillis()
        )
    }
}
