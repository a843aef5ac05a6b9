package app.ui

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Helpers for the app's bottom sheets. */
object BottomSheetUtils {
    /**
     * Puts a shown sheet back to its collapsed state; a sheet whose dialog is not shown (or is not
     * a bottom sheet dialog) is left as it is.
     */
    @JvmStatic
    fun reset(sheet: BottomSheetDialogFragment) {
        (sheet.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
