package warning

import androidx.fragment.app.Fragment
import com.zaldetra.cart.R
import com.zaldetra.cart.components.CartWarning

/**
 * The two default warnings of the profile screens, shown as a CartWarning sheet on the fragment's
 * parent fragment manager: a confirm warning (yellow: no connection, retry or close) and a
 * positive warning (red: something went wrong, retry or close). The primary button runs the
 * positive action, the secondary one the negative action; both dismiss the sheet first.
 */
private fun Fragment.showDefaultWarning(
    barColor: CartWarning.BarColor,
    title: Int,
    message: Int,
    detail: String,
    positive: () -> Unit,
    negative: () -> Unit,
) {
    val warning = CartWarning.Builder().apply {
        this.title = getString(title)
        this.message = getString(message)
        this.detail = detail
        setBarColor(barColor)
    }.build()
    warning.setPrimaryAction(getString(R.string.try_again)) {
        it.dismiss()
        positive()
    }
    warning.secondaryButtonText = getString(R.string.close)
    warning.secondaryAction = {
        it.dismiss()
        negative()
    }
    warning.show(parentFragmentManager, null)
}

/** The no-connection warning: retry runs [positiveButtonAction], close only dismisses. */
fun showConfirmWarningDefaults(positiveButtonAction: () -> Unit = {}, fragment: Fragment, protocol: String = "") =
    fragment.showDefaultWarning(
        CartWarning.BarColor.YELLOW, R.string.warning_no_connection_title, R.string.warning_no_connection_message,
        protocol, positiveButtonAction, {},
    )

fun Fragment.showConfirmWarningDefaults(onPositiveContinue: () -> Unit, onNegativeClose: () -> Unit) =
    showDefaultWarning(
        CartWarning.BarColor.YELLOW, R.string.warning_no_connection_title, R.string.warning_no_connection_message,
        "", onPositiveContinue, onNegativeClose,
    )

fun Fragment.showConfirmWarningDefaults(onPositiveClick: () -> Unit) =
    showConfirmWarningDefaults(onPositiveClick, {})

/** The generic error warning: retry runs [positiveButtonAction], close only dismisses. */
fun showPositiveWarningDefault(positiveButtonAction: () -> Unit = {}, fragment: Fragment, message: String = "") =
    showPositiveWarning(positiveButtonAction, {}, fragment, message)

fun Fragment.showPositiveWarningDefault(buttonPositive: () -> Unit) =
    showPositiveWarning(buttonPositive, {}, this, "")

fun showPositiveWarning(positive: () -> Unit, negative: () -> Unit, fragment: Fragment, protocol: String) =
    fragment.showDefaultWarning(
        CartWarning.BarColor.RED, R.string.warning_generic_error_title, R.string.generic_error_message,
        protocol, positive, negative,
    )
