package com.zaldetra.cart.login.view.verificationCode

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.countdown.CounterState
import app.ui.showErrorAlertWithMessage
import cart.protocol.ErrorProtocol
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.view.LoginViewModel

/*
 * Used by AuthenticationCodeFragment, which names these: the
 * way back to the e-mail step with the flow's flags, the countdown text of a CounterState, an
 * error's message and the error sheet whose confirm button retries.
 */
object AuthenticationCodeFragmentDirections {
    fun actionCodeVerificationToEmail(email: String?, isCartUser: Boolean, isPasswordFlow: Boolean, isJustLogin: Boolean): NavDirections =
        object : NavDirections {
            override val actionId: Int = R.id.action_codeVerification_toEmail
            override val arguments: Bundle = Bundle().apply {
                putString("email", email)
                putBoolean("isCartUser", isCartUser)
                putBoolean("isPasswordFlow", isPasswordFlow)
                putBoolean("isJustLogin", isJustLogin)
            }
        }
}

/** The countdown's text (remaining time, "--:--" before it starts). */
val CounterState.value: String get() = remainingSeconds

fun ErrorProtocol.message(): String = describe()

val LoginViewModel.ValidateCodeState.ErrorOnValidateCode.message: ErrorProtocol get() = errorProtocol

fun Fragment.showErrorAlertWithMessage(message: String?, retry: () -> Unit) =
    showErrorAlertWithMessage(detailMsg = message, onConfirmClicked = retry)
