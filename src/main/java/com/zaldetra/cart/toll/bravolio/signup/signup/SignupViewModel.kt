/*
 * A view model for a signup form that loads the form's data from a state source, checks the
 * fields, fills in an incomplete user's first name and CPF, and decides whether the form may go on
 * to the address step. Every outcome is pushed to one single-event state stream, uiState.
 * finishUserRegister and getUserInfo set Idle on it before their async work. boolState carries the
 * incomplete-user check, and user holds the stored user loaded at construction. identityChecked is
 * set by storeCheckIdentityResult and read by verifyAndPerformSignup, so the sheet result must be
 * stored before the next call to verifyAndPerformSignup.
 */
package com.zaldetra.cart.toll.bravolio.signup.signup

import app.analytics3.AnalyticsContract
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartGenericHttpError
import com.zaldetra.cart.toll.bravolio.signup.signup.domain.exceptions.UserCreationNotFound
import com.zaldetra.cart.toll.bravolio.signup.signup.interaction.SignupUIErrorState
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm
import com.zaldetra.cart.user.ui.ErrorWhileCompleteUserInfoException
import com.zaldetra.cart.user.ui.ErrorWhileCompleteUserInfoWhenNotAvailable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.AppLogger as Logger
import app.payment.card.CreditCardRepository
import app.signup.SignupFormInput
import signup.SignupState
import source.StateSource
import app.ui.SingleEventLiveData
import user3.User
import user3.UserRepository2 as UserRepository
import user3.copy
import validation.BirthdayValidator
import validation.CpfValidator
import validation.FieldValidator
import validation.GenderValidator
import validation.NameValidator
import validation.NonEmptyValidator
import validation.RgValidator

class SignupViewModel(
    private val signupRepository: StateSource,
    private val creditCardService: CreditCardRepository,
    private val userRepository: UserRepository,
    private val logService: AnalyticsContract
) : ViewModel() {

    /**
     * exposedUiState is the same object as uiState, so a write through either one reaches the same
     * observers.
     */
    @JvmField val uiState = SingleEventLiveData<SignupState>()
    val exposedUiState: SingleEventLiveData<SignupState> = uiState

    private val mutableBoolState = MutableLiveData<Boolean>()
    /**
     * The public property is the same MutableLiveData as the private one, typed as mutable.
     */
    val boolState: MutableLiveData<Boolean> = mutableBoolState

    fun checkIfUserIsIncomplete() {
        // Each call launches its own check in viewModelScope, and the latest finished check wins.
        viewModelScope.launch {
            mutableBoolState.value = userRepository.isUserIncomplete()
        }
    }

    fun finishUserRegister(form: SignupForm) {
        // Idle is set synchronously, before the coroutine starts, so observers are reset before
        // any result arrives.
        uiState.value = SignupState.Idle.INSTANCE

        viewModelScope.launch {
            // A user who is already complete is dismissed without any update call.
            if (!userRepository.isUserIncomplete()) {
                uiState.value = SignupState.Dismissed.INSTANCE
            } else {
                // Only firstName and cpf are taken from the form. If getUser gives null, the run
                // branch below logs the case and shows a generic error.
                userRepository.getUser()?.copy(firstName = form.firstName, cpf = form.cpf)?.let {
                    userRepository
                        .updateUser(user = it)
                        .catch { e ->
                            val error = when {
                                // Only an HTTP 409 maps to INVALID_USER_INFO. Any other failure,
                                // HTTP or not, maps to GENERIC and is also written to the debug
                                // log. Both branches report the failure to analytics.
                                e is CartGenericHttpError && e.httpStatusCode == 409 -> {
                                    logService.logException(ErrorWhileCompleteUserInfoException(e))
                                    SignupUIErrorState.INVALID_USER_INFO
                                }
                                else -> {
                                    Logger.d(e)

                                    logService.logException(ErrorWhileCompleteUserInfoException(e))
                                    SignupUIErrorState.GENERIC
                                }
                            }

                            uiState.value = SignupState.UIError(error)
                        }.collect {
                            // Dismissed is set once for each value that updateUser emits. After a
                            // caught error nothing is emitted, so the error state stays.
                            uiState.value = SignupState.Dismissed.INSTANCE
                        }
                } ?: run {

                    logService.logException(ErrorWhileCompleteUserInfoWhenNotAvailable.INSTANCE)
                    uiState.value = SignupState.UIError(SignupUIErrorState.GENERIC)
                }
            }
        }
    }


    /** The form's check as the shared text watchers name it (each keystroke submits the form). */
    fun submit(form: SignupForm) = formStateChanged(form)

    fun formStateChanged(form: SignupForm) {
        viewModelScope.launch {
            // The value is true when the user is incomplete, and only then are the name and CPF
            // checked. A complete user with an empty CPF can still pass.
            val isUserTollComplete = userRepository.isUserIncomplete()

            // collect all validations
            val validations = mutableListOf<FieldValidator>()

            if (isUserTollComplete) {
                // First and last names are joined with one space, so "Ana" and an empty last name
                // give "Ana ".
                validations.add(NameValidator("${form.firstName} ${form.lastName}"))
                validations.add(CpfValidator(form.cpf))
            }

            validations.add(RgValidator(form.rg))
            validations.add(BirthdayValidator(form.birthday))
            validations.add(GenderValidator(form.gender))
            validations.add(NonEmptyValidator(form.mothername))

            // check if all validations are ok and assure that terms was accepted
            val isValid = validations.all { it.isValid() } && form.acceptedTerms

            // inform ui
            uiState.value = SignupState.SignupFormValidation(isValid)
        }
    }

    fun getUserInfo() {
        uiState.value = SignupState.Idle.INSTANCE
        viewModelScope.launch {
            signupRepository
                .getSource()
                .catch {
                    // UserCreationNotFound maps to MARKETPLACE_USER_NOT_FOUND, and every other
                    // error maps to GENERIC.
                    uiState.value = when (it) {
                        is UserCreationNotFound -> {
                            SignupState.UIError(SignupUIErrorState.MARKETPLACE_USER_NOT_FOUND)
                        }
                        else -> SignupState.UIError(SignupUIErrorState.GENERIC)
                    }
                }.collect {
                    // Each value from the source is cast to SignupFormInput before it is posted.
                    uiState.value = SignupState.UserInfoFetched(it as SignupFormInput)
                }
        }
    }

    private val mutableUser = MutableLiveData<User?>()

    /** The stored user, loaded when the screen's view model is made; the form reads its name and CPF. */
    val user: LiveData<User?> = mutableUser

    /** Whether the identity was confirmed on the credit card policy sheet. */
    private var identityChecked = false

    /**
     * This block comes after mutableUser's declaration, so the field already exists when the
     * coroutine writes to it.
     */
    init {
        viewModelScope.launch {
            mutableUser.value = userRepository.getUser()
        }
    }

    /** The policy sheet was accepted: the identity counts as checked without a card. */
    fun storeCheckIdentityResult(sheet: DialogFragment) {
        // Nothing shown resets the flag, so it stays true for the rest of this view model's life.
        identityChecked = true
    }

    /**
     * Without a default credit card the identity must first be checked on the policy sheet; once
     * it is (or with a card) the form goes on to the address step.
     */
    fun verifyAndPerformSignup(form: SignupForm, sheet: DialogFragment) {
        // All three conditions must hold to show CreditCardUnavailable. For example, with no card
        // and no check but the sheet already added, the form still goes to the address step.
        if (creditCardService.getDefaultCard() == null && !identityChecked && !sheet.isAdded) {
            uiState.value = SignupState.CreditCardUnavailable()
        } else {
            uiState.value = SignupState.NavigateToAddress(form)
        }
    }
}
