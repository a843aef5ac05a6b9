package common

import androidx.fragment.app.FragmentActivity
import com.zaldetra.cart.R
import com.zaldetra.cart.components.CartWarning

/**
 * The no-connection warning of a whole screen: its primary button runs [onRetry], its secondary
 * one [onLeave] (FiatWalletActivity passes its balance reload and finish). It can't be dismissed
 * otherwise, so the screen never stays without data and without a way out.
 */
fun FragmentActivity.showNoConnectionError(onRetry: () -> Unit, onLeave: () -> Unit) {
    CartWarning.Builder().apply {
        title = getString(R.string.connection_error_no_connection_title)
        message = getString(R.string.connection_error_no_connection_message)
        setBarColor(CartWarning.BarColor.RED)
        cancelable = false
    }.build().apply {
        setPrimaryAction(getString(R.string.connection_error_no_connection_retry)) { onRetry() }
        secondaryButtonText = getString(R.string.fiatwallet_until_you_top_up_failed_cta_dismiss)
        secondaryAction = { onLeave() }
    }.show(supportFragmentManager, null)
}
