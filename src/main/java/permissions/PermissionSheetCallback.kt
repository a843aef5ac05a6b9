/*
 * Primary-button action for the location warning sheet. It requests fine location with request
 * code 101 and routes the result through PermissionResultHandlerWithSettings, then dismisses the
 * sheet.
 */
package permissions

import android.Manifest
import androidx.fragment.app.Fragment
import app.ui.callbacks2.DelegatingProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PermissionSheetCallback(
    private val fragment: Fragment,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit,
    private val onRationale: () -> Unit
) : (BottomSheetDialogFragment) -> Unit {
    override fun invoke(bottomSheet: BottomSheetDialogFragment) {
        PermissionRequester.requestPermissions(
            fragment,
            false,
            101,
            PermissionResultHandlerWithSettings(
                GpsCheckAction(fragment, onGranted, onDenied),
                DelegatingProvider(1, onRationale),
                onRationale,
                onRationale
            ),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // dismissAllowingStateLoss lets the dismissal go through even after the host's state has
        // been saved.
        bottomSheet.dismissAllowingStateLoss()
    }
}
