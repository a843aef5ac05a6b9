package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Used by its callers: a blocking progress dialog shown while
 * a screen loads. Showing it twice or dismissing it when not shown does nothing.
 */
class ProgressDialogFragment : DialogFragment() {

    init {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(inflater.context)

    private var showRequested = false

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded && !manager.isStateSaved) {
            super.show(manager, tag)
            showRequested = true
        }
    }

    override fun dismiss() {
        if (isAdded || showRequested) {
            showRequested = false
            dismissAllowingStateLoss()
        }
    }
}
