/*
 * When the dialog appears, it finds the Material bottom sheet container, stretches it to full
 * height and opens it fully expanded.
 */
package bottomsheet

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(val owner: PrivacyPolicyBottomSheet) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // Throws ClassCastException if the dialog is not a BottomSheetDialog.
        val d = di as BottomSheetDialog

        // If the sheet view is not found, nothing changes.
        d.findViewById<View>(R.id.design_bottom_sheet)?.let { bs ->
            BottomSheetBehavior.from<View>(bs).also { bsb ->
                val layoutParams = bs.layoutParams

                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                // Assigning the params back makes the new height take effect.
                bs.layoutParams = layoutParams

                bsb.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
