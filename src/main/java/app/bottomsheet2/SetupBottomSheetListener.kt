/*
 * When the dialog is shown, this expands its bottom sheet and attaches a
 * BottomSheetBackgroundCallback to the sheet's behavior. From then on that callback handles every
 * state change.
 */
package app.bottomsheet2

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SetupBottomSheetListener(private val dialog: BottomSheetDialog, private val host: BottomSheetDialogConfigurator) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        // The !! throws if the dialog has no design_bottom_sheet view.
        val bottomSheet: FrameLayout = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!

        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val bottomSheetCallback = BottomSheetBackgroundCallback(behavior, host)
        behavior.addBottomSheetCallback(bottomSheetCallback)
    }
}
