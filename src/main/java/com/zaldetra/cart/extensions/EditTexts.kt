package com.zaldetra.cart.extensions

import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Never null: no text gives "". */
fun EditText.getTextOrEmpty(): String = text?.toString() ?: ""

/**
 * Calls [action] with the text once it has stayed unchanged for [debounceDuration] ms; stops with
 * [lifecycleScope].
 */
@OptIn(FlowPreview::class)
fun EditText.doOnDebouncedTextChanged(lifecycleScope: CoroutineScope, debounceDuration: Long, action: (String) -> Unit) {
    callbackFlow<CharSequence> { awaitTextInput(this@doOnDebouncedTextChanged) }
        .debounce(debounceDuration).onEach { notifyDebouncedText(it, action) }.launchIn(lifecycleScope)
}
