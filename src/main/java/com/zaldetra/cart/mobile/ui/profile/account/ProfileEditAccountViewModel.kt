/*
 * Backs a profile account edit form by loading the stored user, checking the form as it changes,
 * and sending the edited user to the repository. `loadProfile` keeps the loaded user in
 * `savedProfile` and publishes it through `profileState`. Form edits reach `formStateChanged`,
 * which sets `formValid` and `isFormChanged`. Saving is meant to start at
 * `cpfLinkedValidationFlow`, which either stops with a `UiState` or calls
 * `updateProfileAccountData`. Each outcome reaches the screen through `uiState`, together with the
 * `loading` and `formEnabled` flags.
 */
package com.zaldetra.cart.mobile.ui.profile.account

import app.analytics3.AnalyticsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartGenericHttpError
import com.zaldetra.cart.user.GenderType
import com.zaldetra.cart.user.ui.ErrorWhileCompleteUserInfoException
import com.zaldetra.cart.user.ui.ErrorWhileCompleteUserInfoWhenNotAvailable
import app.ui.SingleEventLiveData
import common.isFullName
import common.startOfDay
import common.toLocalDateOrNull
import profile.account.ui.ProfileAccountFormData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger
import app.di.providers.UserRepositoryProvider
import user3.User
import user3.copy
import user3.UserRepository2 as UserRepository
import validation.isValidCpf

internal class ProfileEditAccountViewModel(
    val userRepository: UserRepository,
    val logService: AnalyticsContract,
    val profileInteractor: UserRepositoryProvider
) : ViewModel() {

    /**
     * The last profile read by `loadProfile`; cancel restores it, and its `certified` and `cpf`
     * values decide how saving proceeds.
     */
    private var savedProfile: User? = null
    var isFormChanged = false
    var gender: GenderType? = null

    val mutableUiState = MutableLiveData<ProfileEditAccountViewModel.UiState>()
    val uiState: MutableLiveData<ProfileEditAccountViewModel.UiState> = mutableUiState

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = mutableLoading

    private val mutableFormEnabled = MutableLiveData<Boolean>().apply {
        value = false
    }
    val formEnabled: MutableLiveData<Boolean> = mutableFormEnabled

    private val mutableFormValid = MutableLiveData<Boolean>().apply {
        value = false
    }
    val formValid: MutableLiveData<Boolean> = mutableFormValid

    private val mutableProfile = MutableLiveData<User>()
    val profileState: MutableLiveData<User> = mutableProfile

    private val mutableEvents = SingleEventLiveData<Triple<String, String, String>>()
    val events: SingleEventLiveData<Triple<String, String, String>> = mutableEvents


    /**
     * Reads the current user from the provider's repository and publishes it as both the saved
     * copy and the shown profile.
     */
    fun loadProfile() {
        viewModelScope.launch {
            mutableLoading.setValue(true)
            // A missing profile leaves the loading state untouched
            profileInteractor.userRepository.getUser()?.let {
                savedProfile = it
                mutableProfile.setValue(it)
                mutableLoading.setValue(false)
            }
        }
    }

    /**
     * Returns null when the repository has no user. Otherwise it returns a copy of the stored user
     * with the form values placed in the fields exactly as mapped below. The birthday is parsed
     * with the `dd/MM/yyyy` pattern and moved to the start of that day. Text that does not parse
     * leaves `birthday` null.
     */
    private suspend fun buildNewUserData(form: ProfileAccountFormData): User? {
        val dbData =  profileInteractor.userRepository.getUser()
        val convertFormBirthdayToLDT = form.birthday
            .toLocalDateOrNull("dd/MM/yyyy")?.run {
                startOfDay()
            }
        return dbData?.copy(
            fullName = form.taxId,
            cpf = form.name,
            rg = form.rg,
            motherName = form.documentNumber,
            gender = form.gender,
            birthday = convertFormBirthdayToLDT
        )
    }

    fun formStateChanged(form: ProfileAccountFormData) {
        // The form counts as valid only when all six checks pass; a null gender alone makes it
        // invalid.
        mutableFormValid.postValue(
            form.taxId.isFullName() &&
                    form.isBirthdayValid() &&
                    form.name.isValidCpf() &&
                    form.hasRgNumber() &&
                    form.gender != null &&
                    form.documentNumber.isFullName()
        )
        // `isFormChanged` is written only after `buildNewUserData` has read the repository inside
        // this coroutine, so a read right after this call can still see the previous value. It
        // uses `!=` against the shown profile, so the result depends on how `User` defines
        // equality.
        viewModelScope.launch {
            val newUserData = buildNewUserData(form)
            isFormChanged = profileState.value != newUserData
        }
    }

    /**
     * Disables the form and shows loading before building the user from the form and the stored
     * record.
     */
    fun updateProfileAccountData(form: ProfileAccountFormData) {

        viewModelScope.launch {
            mutableFormEnabled.postValue(false)
            mutableLoading.postValue(true)

            val userData = buildNewUserData(form)
            userData?.let {
                // A user whose saved profile is certified is sent through `updateWithoutCpfUser`.
                // Any other user, including one whose profile was never loaded, goes through
                // `updateUser`.
                val isCertifiedUser = savedProfile?.certified == true
                val userUpdateRequest = if (!isCertifiedUser) {
                    userRepository.updateUser(userData)
                } else userRepository.updateWithoutCpfUser(userData)

                // On an error, an HTTP 409 becomes `Conflict` and any other error becomes
                // `Failure`; both are logged to analytics. Loading is cleared and the form is
                // re-enabled so the user can retry.
                userUpdateRequest.catch { throwable ->
                    mutableUiState.setValue(
                        when {
                            // HTTP 409 Conflict
                            throwable is CartGenericHttpError && throwable.httpStatusCode == 409 -> {
                                ProfileEditAccountViewModel.UiState.Conflict.also {
                                    logService.logError(ErrorWhileCompleteUserInfoException(throwable))
                                }
                            }

                            else -> {
                                Logger.d(throwable)
                                logService.logError(ErrorWhileCompleteUserInfoException(throwable))
                                ProfileEditAccountViewModel.UiState.Failure(throwable)
                            }
                        }
                    )
                    mutableLoading.setValue(false)
                    mutableFormEnabled.setValue(true)
                }.collect {
                    mutableLoading.setValue(false)
                    mutableUiState.setValue(
                        ProfileEditAccountViewModel.UiState.Success
                    )
                }
            } ?: run {
                logService.logError(ErrorWhileCompleteUserInfoWhenNotAvailable.INSTANCE)
                mutableUiState.setValue(
                    ProfileEditAccountViewModel.UiState.Failure(ErrorWhileCompleteUserInfoWhenNotAvailable.INSTANCE)
                )
                mutableLoading.setValue(false)
                mutableFormEnabled.setValue(true)
            }
        }
    }

    /**
     * Checks the CPF before saving and hands off to `updateProfileAccountData` only when nothing
     * blocks it.
     */
    fun cpfLinkedValidationFlow(form: ProfileAccountFormData) {
        viewModelScope.launch {
            mutableLoading.setValue(true)
            // A certified user may not change the CPF. Any form value that differs from the saved
            // `cpf` ends the flow here, and `isRegister` is true when the saved `cpf` is null or
            // empty.
            val isCertifiedUserNotSendNewCpf =
                savedProfile?.certified == true && form.name != savedProfile?.cpf
            if (isCertifiedUserNotSendNewCpf) {
                mutableLoading.setValue(false)
                mutableUiState.setValue(
                    ProfileEditAccountViewModel.UiState.IsCpfNotEditable(
                        savedProfile?.cpf.isNullOrEmpty()
                    )
                )
                return@launch
            }
            userRepository.checkCpfLinked(cpf = form.name)
                .catch { throwable ->
                    Logger.d(throwable)
                    mutableLoading.setValue(false)
                    mutableUiState.setValue(ProfileEditAccountViewModel.UiState.Failure(throwable))
                }
                .collect {
                    // An empty result means the CPF is not linked elsewhere, so every such
                    // emission starts a save.
                    if (it.isEmpty()) {
                        updateProfileAccountData(form)
                    } else {
                        // The linked entries are joined with "; " and end with ";". For example,
                        // two entries "a" and "b" become "a; b;".
                        mutableUiState.setValue(ProfileEditAccountViewModel.UiState.NotValidCPF(it.joinToString("; ") + if (it.isNotEmpty()) ";" else ""))
                        mutableLoading.setValue(false)
                    }
                }
        }
    }

    /** Puts the form in edit mode. */
    fun onEditProfileClick() {
        mutableFormEnabled.value = true
    }

    /** Leaves edit mode and shows the saved profile again, dropping the unsaved edits. */
    fun onCancelClick() {
        mutableFormEnabled.value = false
        isFormChanged = false
        savedProfile?.let { mutableProfile.value = it }
    }

    /**
     * The one-off outcomes that the screen reacts to after a save or a CPF check.
     */
    sealed class UiState {
        object Success : UiState()
        object Conflict : UiState()
        data class IsCpfNotEditable(val isRegister: Boolean) : UiState()
        data class NotValidCPF(val email: String) : UiState()
        data class Failure(val throwable: Throwable) : UiState()
    }
}
