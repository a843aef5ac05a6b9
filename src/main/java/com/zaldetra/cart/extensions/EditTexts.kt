package com.zaldetra.cart.extensions

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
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
    callbackFlow {
        val watcher = doAfterTextChanged { trySend(it?.toString().orEmpty()) }
        awaitClose { removeTextChangedListener(watcher) }
    }.debounce(debounceDuration).onEach { action(it) }.launchIn(lifecycleScope)
}
