package ui

import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/** Form set-up shared by the toll signup screens. */
object FragmentHelper {
    /** A shown error is cleared as soon as the user edits the layout's field again. */
    @JvmStatic
    fun setupInputLayout(layout: TextInputLayout) {
        layout.editText?.doAfterTextChanged { layout.error = null }
    }
}
