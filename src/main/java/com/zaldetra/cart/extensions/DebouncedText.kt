package com.zaldetra.cart.extensions

import android.widget.EditText
import kotlinx.coroutines.CoroutineScope

/** [EditText.doOnDebouncedTextChanged] for callers that pass the field first. */
fun doOnDebouncedTextChanged(
    editText: EditText,
    coroutineScope: CoroutineScope,
    debounceDuration: Long,
    action: (String) -> Unit,
) = editText.doOnDebouncedTextChanged(coroutineScope, debounceDuration, action)
