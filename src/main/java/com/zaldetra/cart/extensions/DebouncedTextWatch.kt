package com.zaldetra.cart.extensions

import android.widget.EditText
import kotlinx.coroutines.CoroutineScope

/**
 * [doOnDebouncedTextChanged] for callers with a TextWatcher-shaped action (text, start, before,
 * count): called with the whole text once it has stayed unchanged for [debounceTime] ms.
 */
fun EditText.doOnDebouncedTextChanged(
    scope: CoroutineScope,
    debounceTime: Long,
    action: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit
) = doOnDebouncedTextChanged(scope, debounceTime) { text: String -> action(text, 0, 0, text.length) }
