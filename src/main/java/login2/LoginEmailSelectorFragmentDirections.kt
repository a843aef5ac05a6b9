package login2

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zaldetra.cart.R
import com.zaldetra.cart.code.CodeView

/** Safe Args directions of the recovery e-mail selector (LoginEmailSelectorFragment). */
object LoginEmailSelectorFragmentDirections {

    /** On to the confirmation that the code goes to the chosen e-mail. */
    fun actionLoginEmailSelectorFragmentToLoginEmailConfirmationFragment(
        maskedEmail: String,
        phoneNumber: String,
    ): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_loginEmailSelectorFragment_to_loginEmailConfirmationFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("maskedEmail", maskedEmail)
                putString("phoneNumber", phoneNumber)
            }
    }

    /** On to support, for a user without access to any listed e-mail. */
    fun actionLoginEmailSelectorFragmentToSupportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginEmailSelectorFragment_to_supportFragment)

    /** On to the code screen, showing the e-mail the code was sent to. */
    fun actionLoginEmailSelectorFragmentToEnterCodeFragment(
        phoneNumber: String,
        maskedEmail: String,
    ): NavDirections = FromLoginEmailSelectorToLoginCode(CodeView.EmailCodeView(maskedEmail))
}
