/*
 * When invoked, runs onGranted if GPS is enabled on the fragment's activity and onDenied
 * otherwise; requireActivity throws when the fragment is detached.
 */
package permissions

import androidx.fragment.app.Fragment
import app.ui.isGpsEnabled

class GpsCheckAction(
    private val fragment: Fragment,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireActivity()
        if (context.isGpsEnabled()) {
            onGranted()
        } else {
            onDenied()
        }
    }
}
