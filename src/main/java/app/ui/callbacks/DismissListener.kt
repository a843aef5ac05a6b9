package app.ui.callbacks

import android.app.Dialog

/**
 * A sheet button's listener that only closes the sheet it is given (the food bottom sheet passes
 * itself to its button listeners and does not close on its own). kind keeps the merged lambda's
 * number.
 */
class DismissListener(val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        (p as Dialog).dismiss()
    }
}
