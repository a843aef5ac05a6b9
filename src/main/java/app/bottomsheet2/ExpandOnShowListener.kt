/*
 * When the dialog is shown, this stretches the Material bottom sheet container to the full parent
 * height and expands it, so the sheet opens at full size.
 */
package app.bottomsheet2

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.zaldetra.cart.components.HostedFragmentBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandOnShowListener(private val owner: HostedFragmentBottomSheet) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // This throws ClassCastException if the listener is attached to a dialog that is not a
        // BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // If the container view is not found, nothing is changed.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from<View>(it)
            val layoutParams = it.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the layout params back makes the view lay itself out again with the new
            // height.
            it.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
