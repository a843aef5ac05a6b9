/*
 * A dialog show callback that finds the Material bottom-sheet container in the dialog, sets its
 * height to match the parent and puts its behavior into the expanded state.
 */
package app.ui.bottomsheet

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

// Shows the sheet at full height and fully expanded.
class ExpandedSheetShowListener(val fragment: CarRegistrationBottomSheet) : DialogInterface.OnShowListener {

    override fun onShow(d: DialogInterface?) {
        // The cast is unchecked, so showing any other kind of dialog throws ClassCastException
        // here.
        val bottomSheetDialog = d as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Without the container view, the dialog is left as shown.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from<View>(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Reassigning layoutParams makes the view lay itself out again with the new height.
            bottomSheet.layoutParams = layoutParams
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
