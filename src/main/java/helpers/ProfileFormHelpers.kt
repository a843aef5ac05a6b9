package helpers

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.zaldetra.cart.mobile.R

/** The coroutine scope of this screen's view: its jobs end when the view is destroyed. */
val Fragment.viewLifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope

/**
 * Puts [layout] in its error state with the message [messageRes] (and the error icon when
 * [showIcon]); the state stays until the layout's error is cleared.
 */
fun Fragment.applyErrorState(layout: TextInputLayout, @StringRes messageRes: Int, showIcon: Boolean) {
    layout.isErrorEnabled = true
    layout.error = getString(messageRes)
    layout.errorIconDrawable = if (showIcon) ContextCompat.getDrawable(requireContext(), R.drawable.ic_field_error) else null
}
