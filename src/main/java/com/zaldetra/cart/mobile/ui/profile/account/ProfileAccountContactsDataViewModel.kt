package com.zaldetra.cart.mobile.ui.profile.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsContract as LogService
import app.di.providers.UserRepositoryProvider as ProfileInteractor
import com.zaldetra.cart.user.ui.ErrorWhileCompleteUserInfoException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.AppLogger
import app.ui.SingleEventLiveData
import profile.account.ui.PhoneFormState
import user3.User
import user3.UserRepository2 as UserInfoRepository
import user3.copy

/**
 * Handles user information
 */
class ProfileAccountContactsDataViewModel @Inject constructor(
    private val userRepository: UserInfoRepository,
    private val logService: LogService,
    private val profileInteractor: ProfileInteractor
) : ViewModel() {

    /** User mutable live data */
    private val mutableUserData = SingleEventLiveData<User>()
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
            val user = profileInteractor.userRepository.getUser() ?: return@launch
            mutableUserData.setValue(user)
            mutableAccountEditEnabled.setValue(false)
        }
    }

    /** Updates the user phone number */
    fun updatePhoneNumber(phoneNumber: String) {
        viewModelScope.launch {
            // catch only handles failures from the repository flow; an exception thrown inside the
            // collect block below is not caught by it.
            profileInteractor.userRepository.updatePhoneNumber(phoneNumber)
                .catch {
                    AppLogger.d(it)
                    mutableIsSaving.postValue(false)
                    mutableAccountEditEnabled.setValue(false)
                }
                .collect {
                    // Runs once per value the update flow emits, so each emission also starts a
                    // separate user update.
                    mutableNavigation.postValue(Unit)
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
            userRepository.updateUser(newUser)
                .catch {
                    AppLogger.d(it)
                    logService.logError(ErrorWhileCompleteUserInfoException(it))
                    mutableAccountEditEnabled.postValue(false)
                    mutableSaveEvent.postValue(BaseViewmodel.ResultState.Failure(it))
                }
                .collect {
                    mutableAccountEditEnabled.postValue(false)
                    mutableSaveEvent.postValue(BaseViewmodel.ResultState.Success)
                }
        }
    }


    /** The phone field's text as typed, published on every change. */
    @JvmField
    val phoneInput = MutableLiveData<app.form.InputValue>()

    /** Whether the typed phone is a valid, non-blank number. */
    @JvmField
    val phoneValid = MutableLiveData<Boolean>()

    private val mutablePhoneEditEnabled = MutableLiveData<Boolean>()
    val phoneEditEnabled: MutableLiveData<Boolean> = mutablePhoneEditEnabled

    private val mutableSaveEvent = MutableLiveData<BaseViewmodel.ResultState>()
    val saveEvent: MutableLiveData<BaseViewmodel.ResultState> = mutableSaveEvent

    /**
     * Returns null when there is no current profile; only the phone changes, other fields are
     * kept.
     */
    private suspend fun buildNewUserData(phoneNumber: String) : User? {
        val user = profileInteractor.userRepository.getUser()

        return user?.copy(
            phone = phoneNumber,
        )
    }

    private val mutableContactData = MutableLiveData<User>()
    val contactData: MutableLiveData<User> = mutableContactData

    private val mutableNavigation = MutableLiveData<Unit>()
    val navigation: MutableLiveData<Unit> = mutableNavigation

    /** The phone as typed (without the +55 country prefix) and whether it is a valid number. */
    private var phone = ""
    private val mutableFormState = MutableLiveData<PhoneFormState>()
    val formState: LiveData<PhoneFormState> = mutableFormState

    fun setPhone(phoneNumber: String) {
        phone = phoneNumber
        mutableFormState.value = PhoneFormState(phoneNumber)
    }

    /** Edit mode of the phone field: the field takes input and the save button shows until saved. */
    fun setPhoneEditEnabled(enabled: Boolean) {
        mutablePhoneEditEnabled.value = enabled
        mutableIsSaving.value = enabled
    }

    fun onPhoneClicked() {
        if (mutablePhoneEditEnabled.value != true) setPhoneEditEnabled(true)
    }

    /** The e-mail is changed on its own screen (code confirmation); the host reacts to the event. */
    fun onEmailClicked() {
        mutableNavigation.value = Unit
    }

    /** Sends the typed phone's digits (the field is masked) with the Brazilian country prefix; an invalid number is not sent. */
    fun savePhone() {
        val form = PhoneFormState(phone)
        mutableFormState.value = form
        if (!form.isPhoneValid) return
        mutablePhoneEditEnabled.value = false
        updatePhoneNumber("+55" + phone.filter { it.isDigit() })
    }
}
