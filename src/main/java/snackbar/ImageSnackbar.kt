package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Used by its caller (DispatchLambda 28, the redeemed coupon
 * screen): a long snackbar with the given message on the given view, shown above the anchor view.
 */
object ImageSnackbar {

    @JvmStatic
    fun show(view: View, message: String, anchorView: View?) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            .setAnchorView(anchorView)
            .show()
    }
}
