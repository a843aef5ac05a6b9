package com.zaldetra.cart.login.view.forgotPassword

import androidx.fragment.app.Fragment
import app.countdown.CounterState
import app.ui.SingleEventLiveData
import app.ui.login.CodeViewModel
import app.ui.showErrorAlertWithMessage
import login.userinfo.UserInfoFormState

/*
 * Used by ForgotPasswordFragment, which names these: the
 * writable sides of CodeViewModel's form and countdown states (the same objects as emailResult and
 * uiState), the password form's state by its flags and the error sheet with its retry action.
 */
val CodeViewModel.mutableEmailResult: SingleEventLiveData<UserInfoFormState> get() = formState

val CodeViewModel.mutableUiState: SingleEventLiveData<CounterState> get() = counterState

/** The new-password form's state: the code's error is the form's hasErrorCode flag. */
fun UserInfoFormState(
    hasPasswordError: Boolean,
    hasConfirmPasswordError: Boolean,
    hasCodeError: Boolean,
    isDataValid: Boolean,
): UserInfoFormState = UserInfoFormState(false, false, false, hasPasswordError, hasConfirmPasswordError, hasCodeError, isDataValid, 0)

/** The error sheet with the error's description; its confirm button runs action2 (ask for a new code). */
fun Fragment.showErrorAlertWithMessage(message: String?, action2: () -> Unit) =
    showErrorAlertWithMessage(detailMsg = message, onConfirmClicked = action2)
