/*
 * Makes a BottomSheetDialog open at full screen height. When the dialog is shown, the listener
 * finds the sheet's container view by resource id, sets its height to MATCH_PARENT and switches
 * its BottomSheetBehavior to expanded.
 */
package app.dialog3

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.zaldetra.cart.wallet.CartPaymentFailureWarning
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val cartPaymentFailureWarning: CartPaymentFailureWarning
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // The cast throws ClassCastException if this listener is attached to any other dialog
        // type.
        val bottomSheetDialog = dialog as BottomSheetDialog
        // If no view has this id, the result is null and the let block is skipped, so the sheet
        // keeps its default size and state.
        val bottomSheet = bottomSheetDialog
            .findViewById<View>(2131362746)

        // Stretch the sheet to full height and open it expanded
        bottomSheet?.let {
            val sheetBehavior = BottomSheetBehavior.from(it)
            val layoutParams = it.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning layoutParams back requests a new layout, which is what applies the changed
            // height.
            it.layoutParams = layoutParams
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
