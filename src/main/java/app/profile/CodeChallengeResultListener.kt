/*
 * Handles the result bundle sent back from code-challenge confirmation on the email-update screen.
 * When the bundle flags an error, the listener sets the fragment's suppressTextWatch flag, stores
 * the conflicting email in the view model, shows an error icon and message on the email field and
 * disables the action button. A result without the error flag changes nothing.
 */
package app.profile

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zaldetra.cart.mobile.ui.profile.code.ProfileCodeConfirmationFragment
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateUserEmailFragment
import ui.support.PhoneValidator

class CodeChallengeResultListener(
    private val fragment: ProfileUpdateUserEmailFragment
) : Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, bundle: Bundle) {
        if (
            bundle.getBoolean(
                "code_challenge_confirmation_has_error",
                false
            )
        ) {
            // Set before any field below is touched, and it is not reset in this method.
            fragment.suppressTextWatch = true

            // A missing error type makes this cast throw, because null cannot be cast to the
            // non-null enum type.
            val errorType = bundle.getSerializable(
                "code_challenge_confirmation_error_type"
            ) as ProfileCodeConfirmationFragment.CodeChallengeErrorType

            val errorMessage = bundle.getString(
                "code_challenge_confirmation_message_error"
            )

            fragment.viewModel.email =
                bundle.getString(
                    "code_challenge_conflicted_email",
                    ""
                ) ?: ""

            fragment.binding.also {
                val erroDrawable = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    2131231287
                )
                // A null or blank message gives a null error, which clears the field's error text.
                // Otherwise the message is formatted by PhoneValidator.formatePhone and inserted
                // into a string resource.
                val finalErrorMessage = if (!errorMessage.isNullOrBlank()) {
                    when (errorType) {
                        ProfileCodeConfirmationFragment.CodeChallengeErrorType.CONFLICT_EMAIL -> {
                            fragment.getString(2132019796, PhoneValidator.formatePhone(errorMessage, 2, true))
                        }
                    }
                } else null

                it.emailInputLayout.also { layout ->
                    layout.errorIconDrawable = erroDrawable
                    layout.error = finalErrorMessage
                }
                // The button stays disabled after this method returns; nothing here enables it
                // again.
                it.actionButton.isEnabled = false
            }
        }
    }
}
