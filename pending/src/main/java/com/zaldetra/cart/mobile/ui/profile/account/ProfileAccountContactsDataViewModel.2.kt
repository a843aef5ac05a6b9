package com.zaldetra.cart.mobile.ui.profile.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.logging.LogService
import app.ui.SingleEventLiveData
import user3.User
import user3.UserRepository2 as UserRepository
import profile.account.ui.PhoneFormState

class ProfileAccountContactsDataViewModel(
    private val userRepository: UserRepository,
    private val logService: LogService,
    private val profileInteractor: profile.feature.LegacyProfileFeature
) : ViewModel() {

    private val mutableUserData = app.ui.SingleEventLiveData<profile.account.ui.PhoneFormState>()
    val userData: SingleEventLiveData<PhoneFormState> = mutableUserData

    private val mutableAccountEditEnabled = MutableLiveData<Boolean>()
    val accountEditEnabled: MutableLiveData<Boolean> = mutableAccountEditEnabled

    private val mutablePhoneEditEnabled = MutableLiveData<Boolean>()
    val phoneEditEnabled: MutableLiveData<Boolean> = mutablePhoneEditEnabled

    private val mutableSaveEvent = MutableLiveData<Unit>()
    val saveEvent: MutableLiveData<Unit> = mutableSaveEvent

    /**
     * Returns null when there is no current profile; only the phone changes, other fields are
     * kept.
     */
    private suspend fun buildNewUserData(phoneNumber: String?) : User? {
        val user = profileInteractor.getCurrentProfile()

        return user?.copy(
            phone = phoneNumber,
        )
    }

    private val mutableContactData = MutableLiveData<User>()
    val contactData: MutableLiveData<User> = mutableContactData

    /**
     * Starts at false so observers get a value before any save begins.
     */
    private val mutableIsSaving = MutableLiveData<Boolean>()
        .apply { value = false }
    val isSaving: MutableLiveData<Boolean> = mutableIsSaving

    private val mutableNavigation = MutableLiveData<Unit>()
    val navigation: MutableLiveData<Unit> = mutableNavigation
}
