package listeners

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * For a bottom sheet that is shown fully open and closes without stopping half way: on show it
 * expands the sheet and skips the collapsed state when dragged down.
 */
class DefaultOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val behavior = (dialog as BottomSheetDialog).behavior
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
