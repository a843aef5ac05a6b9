package extensions

import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** Calls [listener] with the field's text after every change. */
fun EditText.addTextListener(listener: (String) -> Unit) {
    doAfterTextChanged { listener(it?.toString().orEmpty()) }
}

/** Calls [listener] with the view's focus on every focus change. */
fun View.onFocusChanged(listener: (Boolean) -> Unit) {
    setOnFocusChangeListener { _, hasFocus -> listener(hasFocus) }
}
