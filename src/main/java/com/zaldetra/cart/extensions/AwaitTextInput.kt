/*
 * Turns an EditText's edits into values sent from this producer: a TextInputWatcher forwards each
 * change, and stays attached until the producer closes.
 */
package com.zaldetra.cart.extensions

import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<CharSequence>.awaitTextInput(editText: EditText) {
    TextInputWatcher(this).run {
        editText.addTextChangedListener(this)
        // Suspends until the channel closes or collection is cancelled, then detaches the watcher.
        awaitClose { editText.removeTextChangedListener(this) }
    }
}
