/*
 * Sends each edited text into the producer's channel; only onTextChanged acts, and the other two
 * hooks do nothing.
 */
package com.zaldetra.cart.extensions

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

internal class TextInputWatcher(private val producer: ProducerScope<CharSequence>) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) = Unit

    override fun beforeTextChanged(text: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // trySend never suspends the UI thread; if the channel is full or closed, the value is
        // dropped and no exception is thrown.
        producer.trySend(text).isSuccess
    }

}
